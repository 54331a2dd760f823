package cafebabe;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Accessory battery: a battery answer without a body reaches the battery callback as null.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothConnectorTest {
    @Test
    public void batteryAnswerWithoutBodyReportsNull() {
        final boolean[] called = {false};
        final BatteryPercent[] received = {new BatteryPercent()};
        EventDispatcher.Holder.INSTANCE.batteryCallbacks.put("battaryCallbak", new BatteryCallback() {
            @Override
            public void onBatteryPercent(BatteryPercent batteryPercent) {
                called[0] = true;
                received[0] = batteryPercent;
            }
        });
        try {
            BluetoothConnector.getInstance().onResult(new DeviceResult2(889, "", ""));
        } finally {
            EventDispatcher.Holder.INSTANCE.batteryCallbacks.remove("battaryCallbak");
        }
        assertTrue(called[0]);
        assertNull(received[0]);
    }
}
