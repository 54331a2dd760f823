package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * Chart values are rounded to one decimal whatever separator the device locale uses.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatFormatter2Test {
    @Test
    public void roundsUnderCommaLocale() {
        Locale original = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(12.3f, FloatFormatter2.formatFloat(12.34f), 0.0001f);
        } finally {
            Locale.setDefault(original);
        }
    }
}
