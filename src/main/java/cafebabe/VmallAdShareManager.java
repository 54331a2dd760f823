/*
 * Keeps the share configurations from the last reply and looks up an entry by URL.
 * setShareConfigListCallback parses the "shareConfigList" array into shareConfigs, replacing the
 * previous list. It then reports the entry matching the given URL to the callback as a success or
 * a failure. findShareInfoByUrl can also be called on its own against the stored list.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.hilink.entity.entity.model.VmallAdShareInfo;

import java.util.List;

public class VmallAdShareManager {
    private static final Object lock = new Object();
    private static volatile VmallAdShareManager instance;
    static final String TAG = VmallAdShareManager.class.getSimpleName();
    /**
     * Null until the first non-empty "shareConfigList" arrives. Each later non-empty list replaces
     * it whole.
     */
    List<VmallAdShareInfo> shareConfigs;

    public static VmallAdShareManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new VmallAdShareManager();
                }
            }
        }
        return instance;
    }

    /**
     * Both sides are trimmed before comparing, so a stored " x " matches the argument "x". Null
     * entries, null stored URLs and a null argument never match. The first match wins, and null is
     * returned when nothing matches.
     */
    public final VmallAdShareInfo findShareInfoByUrl(String str) {
        if (this.shareConfigs == null || this.shareConfigs.isEmpty()) {
            Logger.printError(true, TAG, "No matching information found");
            return null;
        }
        for (VmallAdShareInfo vmallAdShareInfo : this.shareConfigs) {
            if (vmallAdShareInfo != null) {
                String shareWapUrl = vmallAdShareInfo.getShareWapUrl();
                if (!(shareWapUrl == null || str == null || !TextUtils.equals(str.trim(), shareWapUrl.trim()))) {
                    return vmallAdShareInfo;
                }
            }
        }
        return null;
    }

    void setShareConfigListCallback(JSONObject shareJsonData, String url, RequestCallback callBack) {
        if (shareJsonData == null || callBack == null) {
            Logger.printError(true, TAG, "setShareConfigListCallback shareJsonData or callBack is null");
            return;
        }
        JSONArray jSONArray = shareJsonData.getJSONArray("shareConfigList");
        // When the array is missing or empty, the stored list is kept and the callback is not
        // called at all. Both callback calls pass 0 as the first argument.
        if (jSONArray != null && jSONArray.size() > 0) {
            this.shareConfigs = JsonUtil2.parseArray(jSONArray.toJSONString(), VmallAdShareInfo.class);
            VmallAdShareInfo vmallAdShareInfo = findShareInfoByUrl(url);
            if (vmallAdShareInfo != null) {
                callBack.onRequestSuccess(0, vmallAdShareInfo);
            } else {
                callBack.onRequestFailure(0, "vmallAdShareInfo == null");
            }
        }
    }
}
