/*
 * Helpers for setting up a device session. getAppIp turns the Wi-Fi address int into a dotted
 * string for the app's own IP. SessionCallbackWrapper sits between a session request and its
 * EntityCallback and decides which response reaches the caller.
 */
package cafebabe;

import android.content.Context;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionResponseEntityModel;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

public final class SecuritySessionHelper {
    static final String LOG_TAG = "b";
    private WifiDeviceScanner3 deviceManager = WifiDeviceScanner3.getInstance();
    String sessionId;
    DeviceConfigNetworkTask2 deviceEntity;

    /**
     * 0 and -1 count as no address and give "", as does a failed lookup. Example: 0x0101A8C0 is
     * byte-reversed to 0xC0A80101, and its bytes C0 A8 01 01 give 192.168.1.1.
     */
    static String getAppIp(Context context) {
        String str = "";
        int wifiIpAddress = NetworkUtils3.getWifiIpAddress(context);
        if (!(wifiIpAddress == 0 || wifiIpAddress == -1)) {
            try {
                str = InetAddress.getByAddress(BigInteger.valueOf((long) Integer.reverseBytes(wifiIpAddress)).toByteArray()).getHostAddress();
            } catch (UnknownHostException e) {
                LogUtil2.error(true, LOG_TAG, "getAppIp get application failed");
            }
            LogUtil2.info(true, LOG_TAG, "get app ip: ", CommonLibUtil2.fuzzyData(str));
        }
        return str;
    }

    /**
     * Passes at most one response to the delegate. With the error check on, a first response gets
     * through only if it is a CoapSessionResponseEntityModel with errcode 0. A rejected first
     * response leaves responded false, so the next response is delivered instead. With the check
     * off, the first response goes through and every later one is dropped.
     */
    static final class SessionCallbackWrapper implements EntityCallback {
        private boolean firstResponseReceived = false;
        private boolean needsErrorCheck;
        private EntityCallback delegate;
        private boolean responded = false;

        SessionCallbackWrapper(EntityCallback entityCallback, boolean z, byte b) {
            this(entityCallback, z);
        }

        private SessionCallbackWrapper(@Nullable EntityCallback entityCallback, boolean z) {
            this.needsErrorCheck = z;
            this.delegate = entityCallback;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            if (!this.firstResponseReceived) {
                LogUtil2.info(true, SecuritySessionHelper.LOG_TAG, "CreateSessionCallback: first response");
                this.firstResponseReceived = true;
                if (this.needsErrorCheck) {
                    boolean isSessionResponse = baseEntityModel instanceof CoapSessionResponseEntityModel;
                    boolean success = false;
                    if (isSessionResponse) {
                        int errcode = ((CoapSessionResponseEntityModel) baseEntityModel).getErrcode();
                        LogUtil2.info(true, SecuritySessionHelper.LOG_TAG, "response errorCode is: ", Integer.valueOf(errcode));
                        if (errcode == 0) {
                            success = true;
                        }
                    }
                    if (!success) {
                        return;
                    }
                }
            } else {
                LogUtil2.info(true, SecuritySessionHelper.LOG_TAG, "CreateSessionCallback: second response");
                if (this.responded) {
                    return;
                }
            }
            this.responded = true;
            this.delegate.onResponse(baseEntityModel);
        }
    }
}
