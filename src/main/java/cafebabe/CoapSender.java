/*
 * Sends CoAP requests to a device. Each static helper checks its inputs, builds a request with one
 * of the coap builders, stores the target IP in CoapClientManager and only then hands the builder
 * to a CoapClientManager send method. The IP is shared state in CoapClientManager, so it is set
 * right before each send. The instance part carries a uriVersion that picks the SPEKE handshake
 * URI and a californium CoapServer that stopServer shuts down while running is true.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapIdentifyAdvancedCodeBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapIdentifyCodeBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapQueryDeviceBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapRegisterBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapSpekeBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapIdentifyCodeEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionParam;

public class CoapSender {
    public static final String TAG = CoapSender.class.getSimpleName();
    public org.eclipse.californium.core.CoapServer coapServer;
    /**
     * A value of 1 switches spekeHandshake to the version-two SPEKE URI; any other value keeps the
     * builder's default URI.
     */
    public int uriVersion = 0;
    public BaseBuilder builder = null;
    /**
     * Guards stopServer so that stop and destroy run at most once per running period.
     */
    public boolean running = false;

    /**
     * An invalid IP is answered with a null response through the callback instead of silence;
     * valid requests go over DTLS with the caller's i and the builder's own encryption setting.
     */
    public static void writeAdvancedIdentifyCode(String str, CoapIdentifyCodeEntity coapIdentifyCodeEntity, CoapSessionParam coapParams, int i, EntityCallback controlCallback) {
        if (!DataFuzzer.isValidIpAddress(str)) {
            Logger4.warn(true, TAG, "writeAdvancedIdentifyCode input error");
            controlCallback.onResponse(null);
            return;
        }
        CoapIdentifyAdvancedCodeBuilder coapIdentifyAdvancedCodeBuilder = new CoapIdentifyAdvancedCodeBuilder(coapIdentifyCodeEntity, coapParams.getSerialNumber1(), coapParams.getSerialNumber2());
        CoapClientManager.setIpAddress(str);
        Logger4.info(true, TAG, "writeAdvancedIdentifyCode: ip = ", DataFuzzer.fuzzyData(str));
        CoapClientManager.postDtls(coapIdentifyAdvancedCodeBuilder, i, coapIdentifyAdvancedCodeBuilder.getCoapEncrypt(), controlCallback);
    }

    /**
     * Port rule: i == 2 sends to 5685, any other value to 5683. An empty IP or payload returns
     * without calling the callback.
     */
    public static void sendRegisterInfo(String str, String str2, int i, EntityCallback controlCallback) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            Logger4.warn(true, TAG, "sendRegisterInfo input invalid");
            return;
        }
        CoapRegisterBuilder coapRegisterBuilder = new CoapRegisterBuilder(str2);
        CoapClientManager.setIpAddress(str);
        Logger4.info(true, TAG, "sendRegisterInfo: ip = ", DataFuzzer.fuzzyData(str));
        CoapClientManager.postToPort(coapRegisterBuilder, i == 2 ? 5685 : 5683, controlCallback);
    }

    /**
     * Always sent to 5683. Only the IP and str3 are checked, so str2 may be empty; empty inputs
     * return without a callback.
     */
    public static void sendPinData(String str, String str2, String str3, ControlCallback controlCallback) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str3)) {
            Logger4.warn(true, TAG, "sendPinData input invalid");
            return;
        }
        CoapQueryDeviceBuilder coapQueryDeviceBuilder = new CoapQueryDeviceBuilder(str2, str3);
        CoapClientManager.setIpAddress(str);
        Logger4.info(true, TAG, "sendPinData: ip = ", DataFuzzer.fuzzyData(str));
        CoapClientManager.postToPort(coapQueryDeviceBuilder, 5683, controlCallback);
    }

    /**
     * The request carries both serial numbers plus the session id and sequence from coapParams,
     * and goes through getLocalInfo rather than a port-specific post; a bad IP is answered with
     * null.
     */
    public static void writeIdentifyCode(String str, CoapIdentifyCodeEntity coapIdentifyCodeEntity, CoapSessionParam coapParams, EntityCallback controlCallback) {
        if (!DataFuzzer.isValidIpAddress(str)) {
            Logger4.warn(true, TAG, "writeIdentifyCode input error");
            controlCallback.onResponse(null);
            return;
        }
        CoapIdentifyCodeBuilder coapIdentifyCodeBuilder = new CoapIdentifyCodeBuilder(coapParams.getSerialNumber1(), coapParams.getSerialNumber2(), coapParams.getSessionId(), coapParams.getSequence());
        coapIdentifyCodeBuilder.setCoapIdentifyCodeEntity(coapIdentifyCodeEntity);
        CoapClientManager.setIpAddress(str);
        Logger4.info(true, TAG, "writeIdentifyCode: ip = ", DataFuzzer.fuzzyData(str));
        CoapClientManager.getLocalInfo(coapIdentifyCodeBuilder, controlCallback);
    }

    /**
     * running is cleared before stopping, so a repeated call does nothing; stop always runs before
     * destroy.
     */
    public final void stopServer() {
        if (this.running) {
            Logger4.debug(true, TAG, "stopCoapServer");
            this.running = false;
            this.coapServer.stop();
            this.coapServer.destroy();
        }
    }

    public final void spekeHandshake(String str, String str2, int i, ControlCallback controlCallback) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            Logger4.warn(true, TAG, "spekeHandshake input invalid");
            return;
        }
        CoapSpekeBuilder coapSpekeBuilder = new CoapSpekeBuilder(str2);
        if (this.uriVersion == 1) {
            coapSpekeBuilder.setUriSpekeVersionTwo();
        }
        CoapClientManager.setIpAddress(str);
        Logger4.info(true, TAG, "spekeHandshake: ip = ", DataFuzzer.fuzzyData(str));
        // Sent with sendToPort, using the same port rule as sendRegisterInfo: i == 2 gives 5685,
        // anything else 5683.
        CoapClientManager.sendToPort(coapSpekeBuilder, i == 2 ? 5685 : 5683, controlCallback);
    }
}
