package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * JSON writer of the cafebabe converters: a primitive array is written as a JSON array.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {
    @Test
    public void writesPrimitiveArrayAsJsonArray() {
        assertEquals("[1,2]", JsonUtils.toJson(new int[] {1, 2}));
    }
}
