package cafebabe;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * Opens the speaker's page from the stereo guide (StereoGuideActivity's "hilink" startSpeakerApp
 * bridge call).
 */
public final class SpeakerLauncher {
    private static final String TAG = SpeakerLauncher.class.getSimpleName();

    private SpeakerLauncher() {
    }

    /**
     * Opens the control page of the guide's speaker, resolved and handed over as SevenSubDeviceActivity
     * does (DeviceActivityResolver, entity JSON in "transfer_device_info_flag"). The page's app type is
     * only logged: no other target per type is known. Serves StereoGuideActivity.SpeakerJsBridge.
     */
    public static void launch(Activity activity, HiLinkDeviceEntity entity, int appType) {
        Logger.printLog(true, TAG, "launch appType ", appType);
        if (activity == null || entity == null || entity.getDeviceInfo() == null) {
            Logger.printError(true, TAG, "launch: no activity or device");
            return;
        }
        Class<? extends Activity> target =
            DeviceActivityResolver.resolveActivity(entity.getDeviceInfo().getDeviceType(), entity);
        if (target == null) {
            Logger.printError(true, TAG, "launch: no page for the device");
            return;
        }
        Intent intent = new Intent(activity, target);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(entity));
        activity.startActivity(intent);
    }
}
