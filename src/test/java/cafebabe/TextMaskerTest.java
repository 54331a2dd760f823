package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The masked text hides every second letter or digit; the unmasked text is returned as given.
 */
@RunWith(RobolectricTestRunner.class)
public class TextMaskerTest {
    @Test
    public void returnsMaskedAndPlainText() {
        assertEquals("a*c*2*", TextMasker.appendMasked("abc123"));
        assertEquals("abc123", TextMasker.appendUnmasked("abc123"));
    }
}
