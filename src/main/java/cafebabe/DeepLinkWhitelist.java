/*
 * Builds the Bundle that carries an incoming deep link uri and checks link actions against a fixed
 * list.
 */
package cafebabe;

import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

public class DeepLinkWhitelist {
    private static final String TAG = DeepLinkWhitelist.class.getSimpleName();

    /**
     * A fixed-size list from Arrays.asList; contains scans these exact strings one by one.
     */
    private static List<String> actionWhitelist = Arrays.asList(
        "ResidentCardEdit", "device", "com", "hwsmartwear",
        "com.huawei.app.ifttt.activity.IftttLogListActivity",
        "com.huawei.smarthome.scenemgr.ui.activity.IntelligentRecordActivity",
        "com.huawei.app.scenemgr.ui.activity.IntelligentRecordActivity",
        "com.huawei.app.ifttt.activity.SceneEditActivity",
        "com.huawei.smarthome.plugin.communicate.HostRemoteControlService",
        "com.huawei.smarthome.lottery.activity.LotterySignActivity",
        "com.huawei.smarthome.activity.VmallDetailActivity",
        "com.huawei.smarthome.score.activity.ScoreMainActivity",
        "com.huawei.smarthome.message.activity.MessageCenterDetailActivity",
        "jumpToDeviceActivity",
        "com.huawei.smarthome.activity.CoolPlayDetailActivity");

    private DeepLinkWhitelist() {
    }

    /**
     * Stores the uri under "_original", the key DeepLinkRouter reads it back from.
     */
    public static Bundle createBundle(Uri uri) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("_original", uri);
        return bundle;
    }

    /**
     * Matching is exact and case-sensitive, so an entry such as com passes only as the whole
     * string com, not as a prefix of a longer action.
     */
    public static boolean isLegalAction(String action) {
        if (StringUtils.isEmpty(action)) {
            Logger.printLog(true, TAG, "isLegalAction: action is null or empty");
            return true; // leave origin uri unchecked
        }

        if (!actionWhitelist.contains(action)) {
            Logger.printLog(true, TAG, "isLegalAction: action = ", action, " is not in white list");
            return false;
        }
        return true;
    }
}
