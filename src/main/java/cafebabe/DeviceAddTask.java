/*
 * Background job that initializes local SDK state, then starts an asynchronous configuration query
 * on the shared thread pool. If a JSON configuration string was given, it parses the string to set
 * up BLE device adding and the current and default languages. The query runs concurrently with
 * this parsing, so the language settings can be applied before the query completes.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleConfigApi;

final class DeviceAddTask implements Runnable {
    private final String configJson;
    private final SdkInitializer task;

    DeviceAddTask(SdkInitializer sdkInitializer, String str) {
        this.task = sdkInitializer;
        this.configJson = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SdkInitializer sdkInitializer = this.task;
        String str = this.configJson;
        sdkInitializer.initLocal();
        ConfigSingleton instance = ConfigSingleton.getInstance();
        new AsyncQueryTask(new ConfigQuery(instance)).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
        // An empty or null string skips BLE and language setup without logging.
        if (!TextUtils.isEmpty(str)) {
            DeviceAddConfig config = JsonUtil.parseObject(str, DeviceAddConfig.class);
            // A null parse result logs a warning and skips BLE and language setup, but the query
            // already started keeps running.
            if (config == null) {
                LogUtil2.warn(true, SdkInitializer.TAG, "device add part fail.");
                return;
            }
            BleConfigApi.init(null, AppConfig2.getAppKey(), config.mSpeakerUrlType);
            LanguageHelper.setCurrentLanguage(config.mLanguage);
            LanguageHelper.setDefaultLanguage(config.mCountry);
        }
    }
}
