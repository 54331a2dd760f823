/*
 * Holds shared SDK state in one instance reached through Holder: a service cache, a connector,
 * config, and session and service handles. initLocal runs once per process. It marks itself
 * initialized under a lock, starts key caching, and copies string entries from the
 * ailife_domain.properties asset into DomainConfigManager's domainMap. It then sets up network
 * logging and the WhiteBox component. addDevice hands a device JSON string, together with this
 * instance, to a DeviceAddTask run through ThreadUtil.
 */
package cafebabe;

import android.content.Context;
import android.content.res.AssetManager;

import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * sdk proxy function initiator
 */
public final class SdkInitializer {
    /**
     * log tag
     *
     */
    public static final String TAG = "b";

    /**
     * lock
     */
    private final Object lock = new Object();

    /**
     * Service cache
     *
     */
    public Map<String, AddDeviceContract.ServiceHolder> callbacks = new ConcurrentHashMap<>();

    /**
     * Thread pool Helper
     *
     */
    public WifiConnector threadPoolHelper;

    /**
     *  config
     *
     */
    public AddDeviceContract.KitConfig kitConfig;

    /**
     *  sessionholder
     *
     */
    public AddDeviceContract.SessionHolder sessionHolder;

    /**
     *  ServiceHandle
     *
     */
    public AddDeviceContract.ServiceHandle serviceHandle;

    /**
     * Whether it has been initialized
     */
    private boolean initialized = false;

    private SdkInitializer() {}

    /**
     * Package-visible route to the private constructor, used by Holder; the byte value is ignored.
     */
    SdkInitializer(byte unused) {
        this();
    }

    /**
     * Singleton mode
     */
    public static final class Holder {
        /**
         * Created when Holder is first initialized, which the JVM does once and thread-safely.
         */
        private static final SdkInitializer INSTANCE = new SdkInitializer((byte) 0);

        public static SdkInitializer getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Loads the domain properties from the assets and initializes the security components, only once.
     */
    final void initLocal() {
        try {
            // Only the first caller gets past this check. The flag is set before any work, so
            // later calls return early even if this one threw.
            synchronized (lock) {
                if (initialized) {
                    LogUtil2.info(true, TAG, "initLocal already init");
                    return;
                }
                initialized = true;
            }
            LogUtil2.info(true, TAG, "initLocal init");
            KeyStore2.cacheKeyAsync("Jqxd4hbg6l9mnaGZ24Iz=G2edgi9kl0es1",
                "Jqxd4hbg6l9mnaGZ24Iz=G2edJHGggthjGTjSJgGrlkd93");
            DomainConfigManager domainConfig = DomainConfigManager.getInstance();
            LogUtil2.debug(DomainConfigManager.TAG, "loadProperties start");
            Context context = AppConfig2.getContext();
            // Without a context or asset manager, the properties step is skipped, but network and
            // WhiteBox setup still run.
            if (context != null) {
                AssetManager assets = context.getAssets();
                if (assets != null) {
                    Properties properties = new Properties();
                    InputStream stream = null;
                    try {
                        try {
                            // The asset stream comes from a static method found by reflection that
                            // takes the AssetManager and the file name. A wrapped exception is
                            // unwrapped before rethrowing.
                            stream = (InputStream) ((Class) ClassResolver.resolve('\0', 0, 11))
                                .getMethod("\u01c3", AssetManager.class, String.class)
                                .invoke(null, assets, "ailife_domain.properties");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (stream != null) {
                            properties.load(stream);
                            LogUtil2.info(true, DomainConfigManager.TAG, "loadProperties finished");
                        }
                    } catch (IOException e) {
                        LogUtil2.error(true, DomainConfigManager.TAG, "loadProperties found exception");
                    } finally {
                        // The stream is closed whether or not loading succeeded.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                LogUtil2.error(true, DomainConfigManager.TAG,
                                    "loadProperties found exception when close");
                            }
                        }
                    }
                    for (Map.Entry<Object, Object> entry : properties.entrySet()) {
                        // Non-string keys or values are skipped, and an existing key in domainMap
                        // is overwritten.
                        if (entry.getKey() instanceof String && entry.getValue() instanceof String) {
                            domainConfig.domainMap.put((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                    LogUtil2.debug(DomainConfigManager.TAG, "loadProperties size ", domainConfig.domainMap.size());
                }
            }

            // These run only after the domain map has been filled.
            NetworkUtil2.initLogAndSecurity();
            WhiteBox.init(AppConfig2.getContext());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * add device
     *
     * @param deviceJson device json
     */
    public final void addDevice(String deviceJson) {
        LogUtil2.info(true, TAG, "device add init.");
        // The device JSON and this instance are handed to ThreadUtil.execute inside a
        // DeviceAddTask.
        ThreadUtil.execute(new DeviceAddTask(this, deviceJson));
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
