package cafebabe;

import static org.junit.Assert.assertFalse;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.device.SevenDeviceRecord;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;

/**
 * The gateway's seven-day record list builds each row's text through
 * DeviceRuleHelper.buildSevenDeviceRecord.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRuleHelperTest {
    @Test
    public void lockAlarmRecordOfLockShowsNoNullText() {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("113L");
        HiLinkDeviceEntity lock = new HiLinkDeviceEntity();
        lock.setDeviceId("lock1");
        lock.setDeviceInfo(info);
        DeviceHistoryListEntity history = new DeviceHistoryListEntity();
        history.setServiceId("lockAlarm");
        history.setData("{\"alarm\":1}");
        history.setTimestamp(RuleDisplayUtils.formatDateToUtc(new Date()));

        SevenDeviceRecord record = DeviceRuleHelper.buildSevenDeviceRecord(RuntimeEnvironment.getApplication(),
            true, new ArrayList<SevenDeviceRecord>(), history, lock);

        assertFalse(record.getRecordText(), record.getRecordText().contains("null"));
    }
}
