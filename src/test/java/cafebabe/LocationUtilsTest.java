package cafebabe;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The scan list filter of LocationUtils keeps entries that have no SSID, such as Bluetooth devices.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationUtilsTest {
    @Test
    public void removeSameSsidDeviceKeepsDeviceWithoutSsid() {
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return Context.WIFI_SERVICE.equals(name) ? null : super.getSystemService(name);
            }
        };
        AddDeviceInfo bluetoothDevice = new AddDeviceInfo();
        bluetoothDevice.setSourceType("ble");
        List<AddDeviceInfo> devices = new ArrayList<>();
        devices.add(bluetoothDevice);

        List<AddDeviceInfo> result = LocationUtils.removeSameSsidDevice(devices, context);

        assertEquals(1, result.size());
    }
}
