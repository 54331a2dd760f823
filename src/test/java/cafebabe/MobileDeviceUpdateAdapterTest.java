package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Device update list: a recycled row is bound again for another device with a new version.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileDeviceUpdateAdapterTest {
    @Test
    public void recycledCheckboxLeavesEarlierDeviceSelected() {
        List<Object> toggled = new ArrayList<>();
        MobileDeviceUpdateAdapter adapter = new MobileDeviceUpdateAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(device("A", true), device("B", false)), null, null,
                (button, isChecked) -> toggled.add(button.getTag()));
        adapter.getView(1, adapter.getView(0, null, null), null);
        assertEquals(new ArrayList<>(), toggled);
    }

    private static OnlineUpdateStatusEntityModel device(String name, boolean checked) {
        OnlineUpdateStatusEntityModel model = new OnlineUpdateStatusEntityModel();
        model.setDeviceName(name);
        model.setSn(name);
        model.setIsSupportOnlineUpg(1);
        model.setUpdateState(18);
        model.setVersion("2.0");
        model.setCurrentVersion("1.0");
        model.setCheckDevice(checked);
        return model;
    }
}
