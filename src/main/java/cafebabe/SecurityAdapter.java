/*
 * Holds process-wide security state in a singleton reached through SecurityAdapterHolder: the
 * local identity, the PIN configuration and a DeviceAuthManager. init fills these fields once
 * under lock. isReady checks them under the same lock and reports any problem to an optional
 * SecurityCallback. emptyListener is a SecurityCallback whose three methods do nothing.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class SecurityAdapter {
    /**
     * lock of Security adapter
     */
    public final Object lock = new Object();

    public IdentityInfo2 identityInfo;

    public PinConfig config;

    public DeviceAuthManager deviceAuthManager;
    /**
     * flag of Security adapter initialized
     */
    public volatile boolean initialized = false;

    Map<String, String> extras = new HashMap<>();

    /**
     * listener that ignores all callbacks
     */
    public SecurityCallback emptyListener = new SecurityCallback() {
        @Override
        public final void onSessionReady(SessionKey sessionKey) {
            // nothing to do here
        }

        @Override
        public final void onData(@NonNull JSONObject jsonObject) {
            // nothing to do here
        }

        @Override
        public final void onError(NegotiateException exception) {
            // nothing to do here
        }
    };

    private SecurityAdapter() {
        // A default PinConfig keeps config non-null even before init.
        config = new PinConfig();
    }

    public final boolean isReady(SecurityCallback listener) {
        synchronized (lock) {
            // Not being initialized is reported with code -1, and a missing identity or manager
            // after init with -268435455; with a null listener, only the return value signals the
            // failure.
            if (!initialized) {
                LogUtil.error("SecurityAdapter", "not init");
                if (listener != null) {
                    listener.onError(new NegotiateException(-1, "not init"));
                }
                return false;
            }
            if (identityInfo == null || deviceAuthManager == null) {
                LogUtil.error("SecurityAdapter", "local identityInfo or mDeviceAuthManager is null");
                if (listener != null) {
                    listener.onError(new NegotiateException(-268435455, "local identityInfo is null"));
                }
                return false;
            }
            return true;
        }
    }

    /**
     * This method is used to initialize SecurityAdapter.
     *
     * @param identityInfo local user identity
     * @param config       pin config
     *
     * @return true if the SecurityAdapter init successfully.
     */
    public final boolean init(@NonNull IdentityInfo2 identityInfo, @NonNull PinConfig config) {
        LogUtil.info("SecurityAdapter", "init security adapter");
        synchronized (lock) {
            // A second init returns true but keeps the first identity and config, ignoring the new
            // arguments.
            if (initialized) {
                LogUtil.warn("SecurityAdapter", "the SecurityAdapter is already init");
                return true;
            }

            this.deviceAuthManager = DeviceAuthManager.getInstance();
            this.identityInfo = identityInfo;
            this.config = config;
            initialized = true;
            LogUtil.info("SecurityAdapter", "init SecurityAdapter success");
        }
        return true;
    }

    public static final class SecurityAdapterHolder {
        /**
         * Created when SecurityAdapterHolder is first initialized, which the JVM does once and
         * with thread safety.
         */
        private static final SecurityAdapter INSTANCE = new SecurityAdapter();

        public static SecurityAdapter getInstance() {
            return INSTANCE;
        }
    }
}
