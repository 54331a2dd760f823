package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File info sent before a file share: the digest element keeps its leading zero.
 */
@RunWith(RobolectricTestRunner.class)
public class TlvUtilsTest {
    @Test
    public void digestKeepsLeadingZero() throws Exception {
        File file = File.createTempFile("share", ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("file 4".getBytes(StandardCharsets.UTF_8));
        }
        try {
            byte[] info = TlvUtils.encodeFileInfo(file.getPath());
            // The digest element comes last, so the message ends with the 64-char hex digest.
            assertEquals("03d46f2b62f47b7b03971079e623f4fa8e30cb0205e96b63ca03522c48a728c2",
                new String(info, info.length - 64, 64, StandardCharsets.US_ASCII));
        } finally {
            file.delete();
        }
    }
}
