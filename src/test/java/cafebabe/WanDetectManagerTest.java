package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;

/**
 * A long WAN type scan ends after more than 40 polls on any device.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class WanDetectManagerTest {
    @Test
    public void longScanEndsPastFortyPollsWithoutOneLineLearn() throws Exception {
        WanDetectManager manager = WanDetectManager.getInstance();
        manager.isWanLanAdapter = false;
        manager.isSupportOneLineLearn = false;
        manager.isLongScan = true;
        final int[] results = new int[1];
        manager.detectCallbacks.clear();
        manager.detectCallbacks.add(new RequestCallback3() {
            @Override
            public <T> void onRequestFailure(int i, int i2, T t) {
            }

            @Override
            public <T extends BaseEntityModel> void onRequestSuccess(int i, int i2, T t) {
                results[0]++;
            }
        });
        Field count = WanDetectManager.class.getDeclaredField("detectCount");
        count.setAccessible(true);
        count.setInt(manager, 41);
        Field callbackField = WanDetectManager.class.getDeclaredField("scanningWanTypeCallback");
        callbackField.setAccessible(true);
        DetectWanStatusEntityModel status = new DetectWanStatusEntityModel();
        status.errorCode = 0;
        status.setAccessStatus("Up");
        status.setSearchingStatus("Searching");
        status.setWanResult("1");
        ((ResponseCallback4) callbackField.get(manager)).onResponse(status);
        assertEquals(1, results[0]);
        assertEquals(0, count.getInt(manager));
    }
}
