package cafebabe;

import static org.junit.Assert.assertArrayEquals;

import com.google.zxing.LuminanceSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The QR scanner's crop of the camera frame reports crop support, so a further crop must work.
 */
@RunWith(RobolectricTestRunner.class)
public class CroppedLuminanceSourceTest {
    @Test
    public void cropOfACropReadsTheRightPixels() {
        byte[] frame = new byte[16];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (byte) i;
        }
        // 4x4 frame, first crop 3x3 at (1,1), then 2x2 at (1,1) inside it: frame pixels (2,2)..(3,3).
        CroppedLuminanceSource source = new CroppedLuminanceSource(frame, new int[]{4, 4, 1, 1}, 3, 3);
        LuminanceSource cropped = source.crop(1, 1, 2, 2);
        assertArrayEquals(new byte[]{10, 11, 14, 15}, cropped.getMatrix());
    }
}
