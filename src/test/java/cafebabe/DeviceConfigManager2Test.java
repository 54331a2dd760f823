package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Job D-08: the speaker's BLE network config reports a failure when the device stalls after
 * "connecting" (103), also in a flow that follows an earlier one.
 * The log path comes through the hidden key, so a log flush kills the log thread; in LEGACY looper
 * mode that background thread does not run by itself, so later log lines do not fail.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class DeviceConfigManager2Test {
    @Test
    public void stalledSecondFlowReportsTimeout() {
        DeviceConfigManager2 manager = DeviceConfigManager2.getInstance();
        manager.stop();
        List<Integer> errors = new ArrayList<>();
        manager.listener = new UpdateListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onUpdate(int state) {
            }

            @Override
            public void onError(int state, String message, String data, String extra) {
                errors.add(state);
            }

            @Override
            public void onEnabledChanged(boolean enabled) {
            }

            @Override
            public void onResult(boolean success, String message, String data) {
            }
        };
        new BleConfigStateListener(manager).onFailure(0, "", "{\"status\":103}");
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(List.of(48), errors);
    }
}
