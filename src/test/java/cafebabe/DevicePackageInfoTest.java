package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A hardware version filled in by the caller is written under the Hardware key.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePackageInfoTest {
    @Test
    public void writesHardwareVersion() {
        DevicePackageInfo info = new DevicePackageInfo();
        info.hardware = "VER.A";
        assertEquals("VER.A", info.toJson().optString("Hardware"));
    }
}
