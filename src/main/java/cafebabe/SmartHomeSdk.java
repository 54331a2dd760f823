/*
 * Static entry point that stores configuration in AppConfig2. init records the application context
 * and the device id. Each setter passes its argument straight to one AppConfig2 setter, which is
 * not always the one its own name suggests; for example, setAccessToken calls setProductName.
 */
package cafebabe;

import android.content.Context;

import androidx.annotation.NonNull;

public class SmartHomeSdk {
    private static final String TAG = SmartHomeSdk.class.getSimpleName();

    private SmartHomeSdk() {
    }

    public static void init(@NonNull Context context, String str) {
        // Despite the annotation, a null context is checked and logged, and the call returns
        // without initializing AppConfig2.
        if (context == null) {
            LogUtil2.error(true, TAG, "context is null");
            return;
        }
        AppConfig2.init(context.getApplicationContext());
        AppConfig2.setDeviceId(str);
    }

    public static void setAccessToken(String str) {
        AppConfig2.setProductName(str);
    }

    public static void setAccountName(String str) {
        AppConfig2.setToken(str);
    }

    public static void setCurrentHomeId(String str) {
        AppConfig2.setBuildNumber(str);
    }

    public static void setPhoneAccountId(String str) {
        AppConfig2.setVersionIfEmpty(str);
    }

    public static void setRegion(String str) {
        AppConfig2.setRegion(str);
    }

    public static void setUserId(String str) {
        AppConfig2.setProductKey(str);
    }

    public static void setCallback(GuideParams guideParams) {
        // A null GuideParams is ignored, so any configuration set earlier stays in place.
        if (guideParams == null) {
            return;
        }
        AppConfig2.setConfig(guideParams);
    }
}
