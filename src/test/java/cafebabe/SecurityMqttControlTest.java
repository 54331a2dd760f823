package cafebabe;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A device that is not protected is controlled as a common device, so its command goes out; a
 * protected one that is not trusted is refused. Either way the caller gets an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityMqttControlTest {
    @Test
    public void controlAlwaysAnswersTheCaller() {
        ModifyDevicePropertyEntity2 entity = new ModifyDevicePropertyEntity2();
        entity.deviceId = "dev1";
        entity.serviceId = "switch";
        entity.proId = "";
        entity.extras = Collections.singletonMap("on", 1);
        AtomicInteger code = new AtomicInteger(99);
        SecurityMqttControl.getInstance().controlDevice(entity, (errorCode, msg, data) -> code.set(errorCode));
        assertEquals(-4, code.get());
        entity.gatewayId = "gw1";
        SensitiveDeviceManager.updateProtectedDeviceIds("dev1", 1);
        SecurityMqttControl.getInstance().controlDevice(entity, (errorCode, msg, data) -> code.set(errorCode));
        assertEquals(-1, code.get());
    }
}
