/*
 * Holds remotely delivered parameters in one shared instance. parseParameters reads a JSON object
 * whose "parameters" array holds groupId, key and value fields, and indexes each entry by key. Two
 * volatile flags record loading and readiness and are changed through synchronized setters.
 */
package cafebabe;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程参数配置类
 */
public final class RemoteParamConfig {
    private static RemoteParamConfig instance = new RemoteParamConfig();
    private ConcurrentHashMap<String, ParamEntry> paramMap = null;

    /**
     * 标记是否正在加载
     */
    private volatile boolean loading = false;

    /**
     * 标记是否已加载完成
     */
    private volatile boolean ready = false;

    /**
     * 远程参数回调
     */
    public ParamCallback callback = null;


    public static RemoteParamConfig getInstance() {
        return instance;
    }

    /**
     * 解析参数
     *
     * @param response json格式配置项
     * @throws JSONException json解析异常
     */
    public void parseParameters(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        // getJSONArray and getString throw JSONException when the array or a field is missing.
        JSONArray jsonArray = jsonObject.getJSONArray("parameters");
        ParamEntry[] parameters = new ParamEntry[jsonArray.length()];
        // A fresh map is filled and assigned only after every item parses, so a JSONException part
        // way leaves the previous map in place.
        ConcurrentHashMap<String, ParamEntry> paramMap = new ConcurrentHashMap<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.getJSONObject(i);
            String groupId = item.getString("groupId");
            String key = item.getString("key");
            String value = item.getString("value");

            parameters[i] = new ParamEntry(value, groupId);
            // Duplicate keys keep the entry that appears last in the array.
            paramMap.put(key, parameters[i]);
        }
        this.paramMap = paramMap;
    }

    /**
     * 标记加载完成
     */
    public synchronized void finishLoading() {
        this.loading = false;
    }

    /**
     * 标记已就绪
     */
    public synchronized void markReady() {
        this.ready = true;
    }
}
