package a.a.a.request;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job D-28's partner SDK: the Wi-Fi name goes out in the multicast payload as unsigned octets.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartConfigUtilsTest {
    @Test
    public void payloadV4EncodesNonAsciiSsidBytesAsUnsignedOctets() {
        // "\u00e9" is C3 A9 in UTF-8; the pair goes out as 239.126.195.169 = ef7ec3a9.
        String payload = SmartConfigUtils.buildPayloadV4("\u00e9", "");

        assertTrue(payload, payload.contains("ef7ec3a9:10000,0,21\r\n"));
    }
}
