/*
 * fastjson property filter that decides which fields are serialized, comparing names without
 * regard to case. WifiBgnSwitch is dropped when its value is not an Integer or equals -1. ssid is
 * kept only when it is a non-empty String. Every other property is kept.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.serializer.PropertyFilter;

/**
 * wifi配置过滤器
 */
public class WifiConfigFilter implements PropertyFilter {
    private static final String TAG = WifiConfigFilter.class.getSimpleName();

    @Override
    public boolean apply(Object obj, String name, Object value) {
        boolean result = false;
        if ("WifiBgnSwitch".equalsIgnoreCase(name)) {
            int bgnSwitch;
            if (value instanceof Integer) {
                bgnSwitch = ((Integer) value).intValue();
            } else {
                LogUtil2.warn(true, TAG, "isInValidBgnValue param is not integer");
                bgnSwitch = -1;
            }
            LogUtil2.info(true, TAG, "bgnSwitch:", bgnSwitch);
            // A value that is not an Integer was mapped to -1, so it is excluded as well. Any
            // other integer reaches the check below and is kept, because its name is not ssid.
            if (bgnSwitch == -1) {
                return result;
            }
        }
        // 非ssid字段, 或ssid为非空字符串时保留
        if (!"ssid".equalsIgnoreCase(name) || value instanceof String && !TextUtils.isEmpty((String) value)) {
            LogUtil2.debug(true, TAG, "default");
            result = true;
        }
        return result;
    }
}
