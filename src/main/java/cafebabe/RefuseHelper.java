/*
 * Keeps a process-wide map from a string key to lists of longs and persists it as one JSON string
 * under refuse_data in the RefuseHelper preferences file. loadData fills the map from storage only
 * while it is empty, and saveData writes the whole map back.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 拒绝记录的存取辅助类
 *
 */
public class RefuseHelper {
    static final String TAG = RefuseHelper.class.getSimpleName();
    private static final RefuseHelper INSTANCE = new RefuseHelper();
    Map<String, ArrayList<Long>> refuseRecords = new HashMap(16);

    private RefuseHelper() {
    }

    public static RefuseHelper getInstance() {
        return INSTANCE;
    }

    final void loadData() {

        // Any record already in memory stops the load, so stored data is never merged into
        // existing entries.
        if (this.refuseRecords.size() > 0) {
            return;
        }

        Context context = AppContextHolder2.getContext();
        if (context == null) {
            return;
        }

        String string = context.getSharedPreferences("RefuseHelper", 0).getString("refuse_data", "");
        if (TextUtils.isEmpty(string)) {
            return;
        }

        // Values that are not ArrayList are skipped. Inside each list only Double items are kept,
        // cut to long by longValue, so 2.9 becomes 2.
        Map dataMap = JsonUtil.parseObject(string, new HashMap(16).getClass());
        for (java.lang.Object key : dataMap.keySet()) {
            if (key != null) {
                java.lang.Object value = dataMap.get(key);
                if (!(value instanceof ArrayList)) {
                    continue;
                }

                ArrayList values = (ArrayList) value;

                int size = values.size();

                ArrayList list = new ArrayList(10);
                for (int i = 0; i < size; i++) {
                    java.lang.Object item = values.get(i);
                    if (item instanceof Double) {
                        list.add(Long.valueOf(((Double) item).longValue()));
                    }
                }

                this.refuseRecords.put(key.toString(), list);
            }
        }
        Logger4.info(true, TAG, " getData size = ", Integer.valueOf(this.refuseRecords.size()));
    }

    final void saveData() {
        Context context = AppContextHolder2.getContext();
        if (context == null) {
            return;
        }

        SharedPreferences.Editor edit = context.getSharedPreferences("RefuseHelper", 0).edit();
        edit.putString("refuse_data", JSON.toJSONString(this.refuseRecords));
        // apply writes asynchronously, so the stored value can lag briefly behind this call.
        edit.apply();
        Logger4.info(true, TAG, "saveData");
    }
}
