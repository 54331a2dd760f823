/*
 * Holds a current version, a minimum version and a list of supported versions. They are filled
 * directly, or parsed from a JSON object, and toJson writes the two version strings back out.
 * Parsing does not throw: every failure is logged and leaves the affected fields unset or partly
 * filled.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：版本信息实体类
 */
public final class VersionInfo {
    public String currentVersion;

    public String minVersion;

    public List<String> supportVersions;

    public VersionInfo() {
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    public VersionInfo(String currentVersion, String minVersion, List<String> supportVersions) {
        this.currentVersion = currentVersion;
        this.minVersion = minVersion;
        this.supportVersions = supportVersions;
    }

    /**
     * 初始化版本信息
     *
     * @param jsonVersion json格式的版本信息
     */
    public VersionInfo(@NonNull JSONObject jsonVersion) {
        // if the jsonversion is not null, analysis version information
        if (jsonVersion != null) {
            // Both strings are read in one try. A missing currentVersion skips minVersion as well,
            // while a missing minVersion leaves an already-read currentVersion in place.
            try {
                this.currentVersion = jsonVersion.getString("currentVersion");
                this.minVersion = jsonVersion.getString("minVersion");
            } catch (JSONException exception) {
                LogUtil.error("VersionInfo", "generate version info object from json object error");
            }
            try {
                int i = 0;
                // The list is created before the lookup, so a missing "supportVersions" key leaves
                // it empty rather than null.
                this.supportVersions = new ArrayList<String>(1);
                JSONArray jsonArray = jsonVersion.getJSONArray("supportVersions");
                if (jsonArray == null) {
                    LogUtil.error("VersionInfo", "get support version failed");
                    return;
                }
                // Copies the elements in order and exits by return once i reaches the array
                // length.
                while (true) {
                    if (i < jsonArray.length()) {
                        this.supportVersions.add(jsonArray.getString(i));
                        i++;
                    } else {
                        return;
                    }
                }
            } catch (JSONException exception2) {
                // Entries added before the failure stay in the list.
                LogUtil.error("VersionInfo", "no support version list");
                return;
            }
        } else {
            // With a null argument, all three fields stay null.
            LogUtil.error("VersionInfo", "jsonVersion is null");
        }
    }

    /**
     * 将类对象转换成json对象
     *
     * @return json对象
     */
    public JSONObject toJson() {
        // Only the two version strings are written; supportVersions is not. With org.json, putting
        // a null value removes the key, so a null field is absent from the output.
        JSONObject jsonVersion = new JSONObject();
        try {
            jsonVersion.put("currentVersion", this.currentVersion);
            jsonVersion.put("minVersion", this.minVersion);
        } catch (JSONException exception) {
            LogUtil.error("VersionInfo", "get json version information failed");
        }
        return jsonVersion;
    }
}
