package cafebabe;

import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The device reports when its upgrade began as a UTC stamp; the page times the upgrade from it.
 */
public class UpgradeUtilsTest {
    @Test
    public void upgradeJustStartedHasLittleElapsed() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            DeviceUpgradeItem item = new DeviceUpgradeItem("1", "001", "Lock");
            item.setTimestamp(format.format(new Date()));
            long elapsed = UpgradeUtils.getUpgradeElapsedMillis(item);
            assertTrue("elapsed " + elapsed, elapsed >= 0 && elapsed < 60000);
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
