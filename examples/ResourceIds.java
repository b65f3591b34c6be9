// A caller of both resource-id tables: names a few resources and prints their ids.
// Run after the build: java -cp target/classes examples/ResourceIds.java
public class ResourceIds {
    public static void main(String[] args) {
        print("com.ixnotro.R.layout.gioco", com.ixnotro.R.layout.gioco);
        print("com.ixnotro.R.string.play", com.ixnotro.R.string.play);
        print("com.ixnotro.R.raw.gameover", com.ixnotro.R.raw.gameover);
        print("com.ixnotro.R.menu.menuactivity", com.ixnotro.R.menu.menuactivity);
        // The fonty.game ids are printed under the com.ixnotro ones, and the tests require each
        // pair to be equal.
        print("fonty.game.R.layout.gioco", fonty.game.R.layout.gioco);
        print("fonty.game.R.string.play", fonty.game.R.string.play);
        print("fonty.game.R.raw.gameover", fonty.game.R.raw.gameover);
        print("fonty.game.R.menu.menuactivity", fonty.game.R.menu.menuactivity);
    }

    private static void print(String name, int id) {
        // %08x zero-pads each id to eight hex digits so the package, type and entry bytes line up
        // in one column.
        System.out.printf("%-32s 0x%08x%n", name, id);
    }
}
