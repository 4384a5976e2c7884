/*
 * Checks SpUtils round trips by type. String, int, boolean and long values come back through the
 * matching getter, while other types are written as their text.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void valuesComeBackByTheTypeTheyWereStoredWith() {
        SpUtils.put("s", "text");
        SpUtils.put("i", 7);
        SpUtils.putBoolean("b", true);
        SpUtils.put("l", 9L);
        assertEquals("text", SpUtils.get("s", ""));
        assertEquals(7, SpUtils.getInt("i", 0));
        assertTrue(SpUtils.getBoolean("b", false));
        assertEquals(9L, SpUtils.getValue("l", 0L));
        // Missing keys give the default; a default of an unsupported type gives null.
        assertFalse(SpUtils.getBoolean("missing", false));
        // The key exists, but a Double default still gives null, because the default's type
        // chooses how the value is read.
        assertNull(SpUtils.getValue("s", 1.5d));
    }

    @Test
    public void unsupportedTypesAreStoredAsTextAndNullNeverRemovesAKey() {
        SpUtils.put("d", 1.5d);
        // 1.5d is stored as its toString, "1.5", so it reads back through the String getter.
        assertEquals("1.5", SpUtils.get("d", ""));
        SpUtils.put("d", null);
        assertEquals("1.5", SpUtils.get("d", ""));
    }
}
