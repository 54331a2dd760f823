/*
 * Static entry points that open screens from a Context. Named screens are built as IntentBuilder
 * targets and passed through startActivity, which hands them to HilinkApi for a launch with a
 * transition. URL launches go to HilinkApi.handleNfcMessage and single-task launches go to
 * ActivityStackManager instead. Most methods do nothing when the context is null; the URL launcher
 * checks the URL instead.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;

import java.util.Locale;

public class ActivityNavigator {
    private static final String TAG = ActivityNavigator.class.getSimpleName();

    private ActivityNavigator() {
    }

    /**
     * Needs both a context and a builder; if either is null the launch is silently skipped.
     */
    public static void startActivity(Context context, IntentBuilder intentBuilder) {
        if (context != null && intentBuilder != null) {
            intentBuilder.toString();
            RouterHelper.isNotSupported();
            HilinkApi.startIntentWithTransition(context, intentBuilder);
        }
    }

    /**
     * Only the URL is checked here; the context is passed on as given, even if it is null.
     */
    public static void startUrlActivity(Context context, String url) {
        if (url != null) {
            RouterHelper.isNotSupported();
            HilinkApi.handleNfcMessage(context, url);
        }
    }

    /**
     * The builder must be non-null, because its intent field is read before startActivity does its
     * own null check.
     */
    public static void startActivityNewTask(Context context, IntentBuilder intentBuilder) {
        if (context != null) {
            if (intentBuilder.intent != null) {
                // setFlags replaces any flags the builder already set. The launch then reuses an
                // existing instance of the activity and clears the activities above it.
                intentBuilder.intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            startActivity(context, intentBuilder);
        }
    }

    public static void startSingleTaskActivity(Context context, String activityName, Bundle bundle) {
        if (context != null) {
            RouterHelper.isNotSupported();
            ActivityStackManager.getInstance().startSingleTaskActivity(context, activityName, bundle);
        }
    }

    public static void openUpgradeSettings(Context context) {
        if (context != null) {
            RouterHelper.isNotSupported();
            startActivity(context, new IntentBuilder(context, IntentBuilder.ActivityEnum.UPGRADE_SETTING_ACTIVITY));
        }
    }

    public static void openQrCodeActivity(Context context) {
        if (context != null) {
            RouterHelper.isNotSupported();
            startActivity(context, new IntentBuilder(context, IntentBuilder.ActivityEnum.QR_CODE_ACTIVITY));
        }
    }

    public static void openFaqActivity(Context context) {
        if (context != null) {
            RouterHelper.isNotSupported();
            Locale locale;
            // Before API 24 the single configuration locale is read; from API 24 on, the first
            // entry of the locale list, the primary one, is read.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                locale = context.getResources().getConfiguration().locale;
            } else {
                locale = context.getResources().getConfiguration().getLocales().get(0);
            }
            IntentBuilder intentBuilder = new IntentBuilder(context, IntentBuilder.ActivityEnum.FAQ_ACTIVITY);
            // Extras are attached only when the builder produced an intent: the locale goes under
            // "local" and the language-override flag under "set_language".
            if (!TextUtils.isEmpty("local") && intentBuilder.intent != null) {
                intentBuilder.intent.putExtra("local", locale);
            }
            boolean isLanguageOverridden = LanguageUtils.isLanguageOverridden();
            if (!TextUtils.isEmpty("set_language") && intentBuilder.intent != null) {
                intentBuilder.intent.putExtra("set_language", isLanguageOverridden);
            }
            startActivity(context, intentBuilder);
        }
    }

    public static void openRouterGuideAdd(Context context) {
        if (context != null) {
            RouterHelper.isNotSupported();
            startActivity(context, new IntentBuilder(context, IntentBuilder.ActivityEnum.ROUTER_GUIDE_ADD_ACTIVITY));
        }
    }
}
