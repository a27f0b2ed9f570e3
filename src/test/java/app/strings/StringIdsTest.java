/*
 * Uses reflection to check the StringIds constants against the app's compiled string resources.
 */
package app.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StringIdsTest {
    @Test
    public void eachIdNamesItsStringInTheApp() throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Field[] fields = StringIds.class.getFields();
        // getFields counts public fields, inherited ones included, so adding or removing a
        // constant means changing 41.
        assertEquals(41, fields.length);
        for (Field field : fields) {
            int id = field.getInt(null);
            // getResourceEntryName throws for an id that has no resource, so a stale value fails
            // here before the name is compared.
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertFalse(field.getName(), resources.getString(id).isEmpty());
        }
    }
}
