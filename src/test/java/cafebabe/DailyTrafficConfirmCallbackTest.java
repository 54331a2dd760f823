package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job A-30: the daily data-limit prompt, shown with mobile data already off, leaves the monthly
 * prompt's state as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTrafficConfirmCallbackTest {
    @Test
    public void dailyLimitWithDataOffKeepsMonthlyFlag() {
        App.getInstance().init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TrafficNotificationUtils.setTrafficMessageTypeFlag(2);
        TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(3);
        DialupMobileDataSwitchEntityModel dataOff = new DialupMobileDataSwitchEntityModel();
        dataOff.errorCode = 0;
        dataOff.setDataSwitch(0);
        new DailyTrafficConfirmCallback(TrafficNotifyManager.getInstance(), activity).onResponse(dataOff);
        assertEquals(4, TrafficNotificationUtils.getTrafficDailyMessageTypeFlag());
        assertEquals(2, TrafficNotificationUtils.getTrafficMessageTypeFlag());
    }
}
