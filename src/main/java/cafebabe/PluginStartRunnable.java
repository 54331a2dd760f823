/*
 * Runs on an activity's UI thread to start a prepared plugin intent through
 * PluginLauncher.startRepluginActivity. It then records the result as a statistics event and, if
 * the start failed, kills the other processes.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

final class PluginStartRunnable implements Runnable {
    final PluginLauncher launcher;
    final Activity activity;
    final Intent intent;
    final String deviceType;

    PluginStartRunnable(PluginLauncher launcher, Activity activity, Intent intent, String deviceType) {
        this.launcher = launcher;
        this.activity = activity;
        this.intent = intent;
        this.deviceType = deviceType;
    }

    @Override
    public final void run() {
        boolean isStart = launcher.startRepluginActivity(activity, intent, deviceType);
        ActivityStackUtil.notifyPluginStarted();
        StatisticsEvent2 instance = StatisticsEvent2.getInstance();
        // The happen time is formatted as yyyyMMddHHmmssSSS, a 17-digit timestamp to the
        // millisecond.
        instance.mHappenTime = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH)
                .format(Long.valueOf(System.currentTimeMillis()));
        instance.params = new HashMap<>(2);
        // A success records loadresult 1. A failure records loadresult 0 with failedreason
        // "-1000".
        if (isStart) {
            instance.params.put("loadresult", 1);
        } else {
            instance.params.put("loadresult", 0);
            instance.params.put("failedreason", "-1000");
        }
        // The event is written as one JSON string that holds eventid, etype, happentime and the
        // params object.
        JSONObject param = new JSONObject(instance.params);
        Map<String, Object> map = new HashMap<>(4);
        map.put("eventid", instance.mEventId);
        map.put("etype", instance.mEventType);
        map.put("happentime", instance.mHappenTime);
        map.put("param", param);
        EventLogger.recordEventString(new JSONObject(map).toString());
        Logger.printLog(true, PluginLauncher.TAG, " runOnUiThread | Plugin startup isStart:", isStart);
        // A failed start kills the other processes so that the plugin framework starts fresh on
        // the next try.
        if (!isStart) {
            Logger.printError(true, PluginLauncher.TAG, "Kill plugin processes, let replugin reset.");
            ProcessUtils2.killOtherProcesses();
        }
    }
}
