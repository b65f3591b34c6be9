/*
 * Runs the fonty.game id table through the same layout checks as com.ixnotro, then requires both
 * tables to hold the same type classes, field names and values.
 */
package fonty.game;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class RTest {
    @Test
    public void callerGetsIdByTypeAndName() {
        // These are the com.ixnotro ids written in decimal, so 2130903048 is 0x7f030008.
        assertEquals(2130903048, R.layout.gioco);
        assertEquals(2131165348, R.string.play);
        assertEquals(2131034113, R.raw.gameover);
    }

    @Test
    public void idsFollowPackagerLayout() throws IllegalAccessException {
        com.ixnotro.RTest.assertPackagerLayout(R.class);
    }

    @Test
    public void sameTypesNamesAndValuesAsComIxnotro() throws IllegalAccessException {
        Map<String, Map<String, Integer>> expected = ids(com.ixnotro.R.class);
        Map<String, Map<String, Integer>> actual = ids(R.class);
        // Comparing one type at a time after the key sets match makes a failure name the type
        // class that differs.
        assertEquals("type classes", expected.keySet(), actual.keySet());
        for (String type : expected.keySet()) {
            assertEquals(type, expected.get(type), actual.get(type));
        }
    }

    private static Map<String, Map<String, Integer>> ids(Class<?> table) throws IllegalAccessException {
        // TreeMaps keyed by name make the result independent of the order in which reflection
        // returns classes and fields.
        Map<String, Map<String, Integer>> types = new TreeMap<>();
        for (Class<?> type : table.getDeclaredClasses()) {
            Map<String, Integer> ids = new TreeMap<>();
            for (Field field : type.getDeclaredFields()) {
                // The null receiver works because the ids are static fields.
                ids.put(field.getName(), field.getInt(null));
            }
            types.put(type.getSimpleName(), ids);
        }
        return types;
    }
}
