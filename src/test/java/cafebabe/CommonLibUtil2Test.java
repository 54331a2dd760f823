package cafebabe;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * The local-control message header carries getUtcTimestamp: a "Z" time must be UTC, whatever the
 * phone's zone.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonLibUtil2Test {
    @Test
    public void utcTimestampIsUtcOnAPhoneEastOfGreenwich() throws Exception {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            String stamp = CommonLibUtil2.getUtcTimestamp();
            SimpleDateFormat utc = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            long skew = Math.abs(utc.parse(stamp).getTime() - System.currentTimeMillis());
            assertTrue("stamp " + stamp + " is off by " + skew + " ms", skew < 60000L);
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
