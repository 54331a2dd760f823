/*
 * fastjson property filter, where returning false leaves a property out of the serialized JSON.
 * WifiBgnSwitch, matched case-insensitively, is dropped when its value is -1 or is not an Integer,
 * null included. ssid is kept only as a non-empty String, and every other property is kept.
 * Example: {ssid:"", WifiBgnSwitch:1} serializes to WifiBgnSwitch alone.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.serializer.PropertyFilter;

/**
 * wifi配置参数过滤器
 *
 */
public class WifiConfigPropertyFilter implements PropertyFilter {
    private static final String TAG = WifiConfigPropertyFilter.class.getSimpleName();

    @Override
    public boolean apply(Object object, String name, Object value) {
        if ("WifiBgnSwitch".equalsIgnoreCase(name)) {
            int bgnSwitch;
            if (value instanceof Integer) {
                bgnSwitch = (int) value;
            } else {
                Logger.printLog(true, TAG, "isInValidBgnValue param is not integer");
                bgnSwitch = -1;
            }
            Object[] logParts = {"bgnSwitch:", bgnSwitch};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.write(TAG, logParts);
            if (bgnSwitch == -1) {
                return false;
            }
        }
        if ("ssid".equalsIgnoreCase(name)) {
            if (value instanceof String) {
                return !TextUtils.isEmpty((String) value);
            } else {
                return false;
            }
        }
        return true;
    }
}
