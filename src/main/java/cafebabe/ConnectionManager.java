package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionResponseEntityModel;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * CoAP session helper of the device registration: the key (product id) the cloud URL is resolved
 * with, the phone's Wi-Fi address, and the merge of the unicast and broadcast session replies.
 */
public final class ConnectionManager {
    public static final String LOG_TAG = "ConnectionManager";

    /**
     * Key of the device whose cloud URL is written with the verify code (its product id).
     */
    public String sessionId;

    /**
     * Device task held for the register flow; AddDeviceManager2.resetRegisterState releases and
     * clears it for unregister_router sources.
     */
    public ContextInitializer deviceEntity;

    /**
     * The Wi-Fi address of the phone as dotted text, or "" when none is known (0 or -1).
     */
    public static String getAppIp(Context context) {
        int ipInt = NetworkUtils2.getWifiIpAddress(context);
        if (ipInt == 0 || ipInt == -1) {
            return "";
        }
        // The int holds the first octet in its lowest byte.
        byte[] ipBytes = BigInteger.valueOf(Integer.reverseBytes(ipInt) & 0xFFFFFFFFL).toByteArray();
        byte[] address = new byte[4];
        int copy = Math.min(4, ipBytes.length);
        System.arraycopy(ipBytes, ipBytes.length - copy, address, 4 - copy, copy);
        try {
            return InetAddress.getByAddress(address).getHostAddress();
        } catch (UnknownHostException e) {
            Logger4.error(true, LOG_TAG, "getAppIp failed");
            return "";
        }
    }

    /**
     * Merges the unicast reply and the optional broadcast reply so the callback gets one result:
     * with broadcast on, a first reply that is not a session reply with errcode 0 is held back and
     * the next reply is forwarded whatever it holds; later replies are ignored.
     */
    public static final class SessionResponseHandler implements CoapResponseCallback {
        private final CoapResponseCallback callback;
        private final boolean isBroadcastEnable;
        private boolean firstResponseReceived;
        private boolean callbackSent;

        public SessionResponseHandler(CoapResponseCallback callback, boolean isBroadcastEnable) {
            this.callback = callback;
            this.isBroadcastEnable = isBroadcastEnable;
        }

        @Override
        public synchronized void onResponse(BaseEntityModel response) {
            if (callbackSent || callback == null) {
                return;
            }
            if (!firstResponseReceived) {
                firstResponseReceived = true;
                if (isBroadcastEnable && !(response instanceof CoapSessionResponseEntityModel
                    && ((CoapSessionResponseEntityModel) response).getErrcode() == 0)) {
                    Logger4.info(true, LOG_TAG, "session reply held back for the other channel");
                    return;
                }
            }
            callbackSent = true;
            callback.onResponse(response);
        }
    }
}
