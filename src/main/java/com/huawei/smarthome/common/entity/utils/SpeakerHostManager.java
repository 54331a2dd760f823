/*
 * Picks one of three cloud environments (commercial, test or mirror) once per process and builds
 * host:port strings for the app SDK and the device cloud from that choice. The lazily created
 * singleton applies the stored choice only in a debug build. Otherwise, or when the stored value
 * is missing or not a number, it stays commercial. Domains come from DomainConfig, with port 6443
 * for the SDK and 5443 for the device cloud.
 */
package com.huawei.smarthome.common.entity.utils;

import cafebabe.BaseUtil2;
import cafebabe.DebugUtil;
import cafebabe.Logger;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;

/**
 * 获取各环境下sdk、设备云的url
 *
 */
public class SpeakerHostManager {

    /**
     * 商用（生产）环境
     */
    public static final int SPEAKER_URL_TYPE_COMMERCIAL = 0;

    /**
     * 测试环境
     */
    public static final int SPEAKER_URL_TYPE_TEST = 1;

    /**
     * 镜像环境
     */
    public static final int SPEAKER_URL_TYPE_MIRROR = 2;

    private static final String DOMAIN_PORT_SPLIT_SYMBOL = ":";

    private static final int SPEAKER_CLOUD_APP_PORT = 6443;

    private static final int SPEAKER_CLOUD_DEVICE_PORT = 5443;

    /**
     * This equals SPEAKER_URL_TYPE_COMMERCIAL, so the default environment is commercial.
     */
    private static final int BEAT_DEFAULT_HOST = 0;

    private static final Object LOCK = new Object();

    private static final String TAG = SpeakerHostManager.class.getSimpleName();

    /**
     * volatile supports the double-checked locking in getInstance.
     */
    private static volatile SpeakerHostManager sInstance;

    /**
     * Fixed after construction, and there is no setter, so a new stored value takes effect only in
     * a new process.
     */
    private int mSpeakerUrlType;

    private SpeakerHostManager() {
        mSpeakerUrlType = BEAT_DEFAULT_HOST;
        DebugUtil.checkDebugMode();
        // The value is read before the debug check but is used only in debug builds.
        String speakerHostCheckValue = DataBaseApi.getInternalStorage("key_is_speaker_host_check");
        // 非调试版本固定使用商用环境域名
        if (!DebugUtil.isDebug(BaseUtil2.getAppContext())) {
            DebugUtil.checkDebugMode();
            return;
        }
        // A stored number other than 0, 1 or 2, such as 7, is kept as the type but falls through
        // to the commercial domains in both getters.
        if (speakerHostCheckValue != null) {
            try {
                mSpeakerUrlType = Integer.parseInt(speakerHostCheckValue);
            } catch (NumberFormatException e) {
                mSpeakerUrlType = BEAT_DEFAULT_HOST;
                Logger.printError(true, TAG, "NumberFormatException");
            }
        }
    }

    /**
     * 获取单例实例
     *
     * @return SpeakerHostManager
     */
    public static SpeakerHostManager getInstance() {
        // The first check skips the lock once the instance exists; the second, under the lock,
        // keeps two threads from both constructing it.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new SpeakerHostManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取local current speaker host type
     *
     * @return current speaker host type id
     */
    public int getSpeakerUrlType() {
        return mSpeakerUrlType;
    }

    /**
     * 获取SDK Url
     *
     * @return String
     */
    public String getSpeakerSdkUrl() {
        // Example: type 1 gives the develop app domain followed by ":6443".
        if (mSpeakerUrlType == SPEAKER_URL_TYPE_TEST) {
            return getProperty("speaker_cloud_develop_app_domain")
                    + DOMAIN_PORT_SPLIT_SYMBOL + SPEAKER_CLOUD_APP_PORT;
        }
        if (mSpeakerUrlType == SPEAKER_URL_TYPE_MIRROR) {
            return getProperty("speaker_cloud_mirror_app_domain")
                    + DOMAIN_PORT_SPLIT_SYMBOL + SPEAKER_CLOUD_APP_PORT;
        }
        return getProperty("speaker_cloud_commercial_app_domain")
                + DOMAIN_PORT_SPLIT_SYMBOL + SPEAKER_CLOUD_APP_PORT;
    }

    /**
     * 获取设备云URL
     *
     * @return 设备云URL
     */
    public String getSpeakerDeviceUrl() {
        // Same selection as getSpeakerSdkUrl, but with the device domain keys and port 5443.
        if (mSpeakerUrlType == SPEAKER_URL_TYPE_TEST) {
            return getProperty("speaker_cloud_develop_domain")
                    + DOMAIN_PORT_SPLIT_SYMBOL + SPEAKER_CLOUD_DEVICE_PORT;
        }
        if (mSpeakerUrlType == SPEAKER_URL_TYPE_MIRROR) {
            return getProperty("speaker_cloud_mirror_domain")
                    + DOMAIN_PORT_SPLIT_SYMBOL + SPEAKER_CLOUD_DEVICE_PORT;
        }
        return getProperty("speaker_cloud_commercial_domain")
                + DOMAIN_PORT_SPLIT_SYMBOL + SPEAKER_CLOUD_DEVICE_PORT;
    }

    /**
     * Returns whatever DomainConfig holds for the key; if that is null, the concatenation in the
     * getters yields the text "null" before the port.
     */
    private String getProperty(String domainUrlKey) {
        return DomainConfig.getInstance().getProperty(domainUrlKey);
    }
}
