/*
 * Checks the com.ixnotro id table: one test reads a few ids by type class and field name, and the
 * other passes the table to assertPackagerLayout, which reads each nested class's static fields by
 * reflection and checks the bit layout of every id.
 */
package com.ixnotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void callerGetsIdByTypeAndName() {
        // 0x7f030008 splits as package byte 0x7f, type byte 0x03 and entry index 8.
        assertEquals(0x7f030008, R.layout.gioco);
        assertEquals(0x7f0700a4, R.string.play);
        assertEquals(0x7f050001, R.raw.gameover);
    }

    @Test
    public void idsFollowPackagerLayout() throws IllegalAccessException {
        assertPackagerLayout(R.class);
    }

    /**
     * Checks every id of a table as the resource packager assigns them: package byte 0x7f, one type
     * byte per type class and none shared, entry indices unique and running from 0 with no gap, and
     * no attr ids.
     */
    public static void assertPackagerLayout(Class<?> table) throws IllegalAccessException {
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : table.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // An attr class with no fields adds nothing more below, since the field loop does not
            // run and typeByte stays -1.
            if (type.getSimpleName().equals("attr")) {
                assertEquals("attr ids", 0, fields.length);
            }
            Set<Integer> entries = new HashSet<>();
            int typeByte = -1;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // The unsigned shift keeps a high byte from sign-extending, so the package byte
                // compares as a value from 0 to 255.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte < 0) {
                    // The first field fixes the type byte that every later field of this class
                    // must match.
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(name + " type byte", typeByte, (id >> 16) & 0xff);
                assertTrue(name + " entry index repeats", entries.add(id & 0xffff));
                // With the indices unique and each below the field count, n fields must use
                // exactly 0 to n-1.
                assertTrue(name + " entry index leaves a gap", (id & 0xffff) < fields.length);
            }
            // A class with no fields keeps -1 and claims no type byte; put returns the class that
            // held this byte before, so null means it is unshared.
            if (typeByte >= 0) {
                assertNull(type.getSimpleName() + " shares its type byte",
                        typeOwners.put(typeByte, type.getSimpleName()));
            }
        }
    }
}
