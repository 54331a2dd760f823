package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Wiping the preferences also empties the ones already loaded, except the two kept files.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefsHelperTest {
    @Test
    public void cleanSharedPreferenceDropsLoadedValues() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("SmartHome", 0).edit().putString("token", "abc").commit();
        context.getSharedPreferences("GuideStatus", 0).edit().putString("guide", "done").commit();
        SharedPrefsHelper.cleanSharedPreference(context);
        assertNull(context.getSharedPreferences("SmartHome", 0).getString("token", null));
        assertEquals("done", context.getSharedPreferences("GuideStatus", 0).getString("guide", null));
    }
}
