package cafebabe;

import android.content.Context;
import android.os.Bundle;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;

/**
 * Starts activities for the callers that name it this way; ActivityNavigator does the work.
 */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void startActivity(Context context, IntentBuilder intentBuilder) {
        ActivityNavigator.startActivity(context, intentBuilder);
    }

    public static void startActivityNewTask(Context context, IntentBuilder intentBuilder) {
        ActivityNavigator.startActivityNewTask(context, intentBuilder);
    }

    public static void startSingleTaskActivity(Context context, String activityName, Bundle bundle) {
        ActivityNavigator.startSingleTaskActivity(context, activityName, bundle);
    }
}
