/*
 * Wraps a result callback to time one control request, from construction to onResult. On the
 * result it logs a summary map and passes that map, as a JSON string, to the wrapped callback in
 * place of the original message.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public final class CommonControlCallback implements ResultCallback<Object> {
    /**
     * Stays -1 unless a caller sets it before the result arrives.
     */
    public int channel;
    public Map<String, ?> characteristics;
    private String deviceId;
    private String serviceId;
    private long startTime;
    private long endTime;
    private ResultCallback<Object> callback;

    @Override
    public final void onResult(int i, String str, Object obj) {
        this.endTime = System.currentTimeMillis();
        Map hashMap = new HashMap();
        hashMap.put("errorCode", Integer.valueOf(i));
        if (str == null) {
            str = "";
        }
        hashMap.put("msg", str);
        hashMap.put("deviceId", Logger4.maskSensitiveInfo(this.deviceId));
        hashMap.put("serviceId", this.serviceId);
        // Only the characteristic keys are logged, not their values, and a null map gives an empty
        // string.
        hashMap.put("characteristics", this.characteristics != null ? this.characteristics.keySet().toString() : "");
        hashMap.put("channel", Integer.valueOf(this.channel));
        hashMap.put("startTime", Long.valueOf(this.startTime));
        hashMap.put("endTime", Long.valueOf(this.endTime));
        // For example, a start of 1000 and an end of 1250 give a costTime of 250 ms.
        hashMap.put("costTime", Long.valueOf(this.endTime - this.startTime));
        Logger4.info(true, "CommonControlCallback", "controlInfo", hashMap.toString());
        String toJSONString = JSON.toJSONString(hashMap);
        // The wrapped callback gets the same code and object, but its message is this JSON
        // summary. With no wrapped callback, the result is only logged.
        if (this.callback != null) {
            this.callback.onResult(i, toJSONString, obj);
        }
    }

    public CommonControlCallback(String str, String str2, ResultCallback<Object> resultCallback) {
        this.callback = resultCallback;
        this.deviceId = str;
        this.serviceId = str2;
        this.channel = -1;
        this.startTime = System.currentTimeMillis();
    }
}
