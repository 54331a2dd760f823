/*
 * Lets an Android Handler delegate its messages to JDSoftApConfig. The returned boolean tells the
 * Handler whether the message was consumed; true means its own handleMessage is not called.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

import com.jd.smartcloudmobilesdk.confignet.wifi.JDSoftApConfig;

/**
 * Handler callback that forwards every message to JDSoftApConfig.handleMessage.
 */
public final class SoftApCallback implements Handler.Callback {
    private final JDSoftApConfig softApConfig;

    public SoftApCallback(JDSoftApConfig jDSoftApConfig) {
        this.softApConfig = jDSoftApConfig;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return this.softApConfig.handleMessage(message);
    }
}
