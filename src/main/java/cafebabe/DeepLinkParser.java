package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.entity.model.DeepLinkEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 三方启动Intent的解析工具类
 *
 */
public class DeepLinkParser {
    private static final String TAG = DeepLinkParser.class.getSimpleName();

    private DeepLinkParser() {
    }

    /**
     * 解析三方启动Intent的主方法
     * 解析输入的URL字符串，并根据解析结果构建DeepLinkEntity对象。
     *
     * @param action 输入的URL字符串
     * @return 解析后的DeepLinkEntity对象，如果action无效，则返回null
     */
    public static DeepLinkEntity parseDeepLink(String action) {
        Logger.printLog(true, TAG, "getDeepLinkEntity()");
        // 检查输入的action字符串是否为空
        if (TextUtils.isEmpty(action)) {
            Logger.printLog(true, TAG, "TextUtils.isEmpty(action)");
            return null;
        }

        // addClassName runs before the query is parsed, so a className taken from the path comes
        // first in its list.
        HashMap<String, ArrayList<String>> paramMap = new HashMap<>(10);

        // 如果action字符串中不包含问号，则说明action字符串是一个className的直接调用
        if (!action.contains("?")) {
            addClassName(stripAfterComma(action), paramMap);
        } else {
            String className;
            int index = action.indexOf("?");
            // A '?' at position 0 gives an empty class name, which is still stored as className.
            if (index > 0 && action.length() > index) {
                className = action.substring(0, index);
            } else {
                className = "";
            }

            // 解析问号左边的类名
            addClassName(className, paramMap);

            // 其余部分是请求参数，先移除后面的逗号部分
            String params;
            // This skips the '?' itself: for "A?x=1,y" the params become "x=1,y" and then "x=1"
            // after the comma cut.
            index += 1;
            if (index < action.length()) {
                params = action.substring(index);
                if (params.contains(",")) {
                    int indexComma = params.indexOf(",");
                    if (indexComma >= 0 && indexComma < params.length()) {
                        params = params.substring(0, indexComma);
                    }
                }
            } else {
                params = "";
            }

            paramMap = parseQueryParams(params, paramMap);
        }

        if (paramMap == null || paramMap.isEmpty()) {
            Logger.printLog(true, TAG, "paramMap == null");
            return null;
        }

        // 创建DeepLinkEntity对象并设置类名和参数
        DeepLinkEntity entity = new DeepLinkEntity();
        if (paramMap.containsKey("className")) {
            entity.setClassName(getFirstParamValue("className", paramMap));
        }
        // The param values name other keys of the query: "A?param=id&id=7" yields parameters
        // {id=7}.
        if (paramMap.containsKey("param")) {
            entity.setParameters(buildParamMap(paramMap.get("param"), paramMap));
        }
        return entity;
    }

    // 检查字符串中是否包含“Intent://”字段，如果有，取其后的字符串作为类名
    private static void addClassName(String className, HashMap<String, ArrayList<String>> paramMap) {
        String modifiedClassName = className;
        if (modifiedClassName.contains("Intent://")) {
            // 解析Intent中的类名
            int index = modifiedClassName.indexOf("Intent://") + 9;
            if (index < modifiedClassName.length()) {
                modifiedClassName = modifiedClassName.substring(index);

                ArrayList<String> classNameList = new ArrayList<>(10);
                classNameList.add(modifiedClassName);
                paramMap.put("className", classNameList);
            }
            return;
        }

        ArrayList<String> classNameList = new ArrayList<>(10);
        classNameList.add(modifiedClassName);
        paramMap.put("className", classNameList);
    }

    /**
     * Keeps the text before the first comma; a string without a comma comes back unchanged.
     */
    private static String stripAfterComma(String params) {
        if (params.contains(",")) {
            int indexOfComma = params.indexOf(",");
            return (indexOfComma >= 0 && indexOfComma < params.length()) ? params.substring(0, indexOfComma) : params;
        }
        return params;
    }

    private static HashMap<String, ArrayList<String>> parseQueryParams(
        String params, HashMap<String, ArrayList<String>> paramMap) {
        // Pairs are split on '&'. A pair with no '=', or one like "x=" (split drops the trailing
        // empty string, leaving one part), is skipped.
        String[] paramArray = params.split("&");
        for (int i = 0; i < paramArray.length; ++i) {
            String[] keyValuePair = paramArray[i].split("=");
            // With exactly one '=', key and value are taken as they are; repeated keys append to
            // the same list in order of appearance.
            if (keyValuePair.length == 2) {
                String key = keyValuePair[0];
                String value = keyValuePair[1];
                ArrayList<String> paramValue;
                if (paramMap.containsKey(key)) {
                    paramValue = paramMap.get(key);
                } else {
                    paramValue = new ArrayList<>(10);
                }
                paramValue.add(value);
                paramMap.put(key, paramValue);
            } else {
                // More than one '=' splits only at the first, so "u=a=b" gives key u and value
                // "a=b"; here an empty key or value drops the pair.
                if (keyValuePair.length > 2) {
                    String key;
                    int indexFirst = paramArray[i].indexOf("=");
                    if (indexFirst < paramArray[i].length()) {
                        key = paramArray[i].substring(0, indexFirst);
                    } else {
                        key = "";
                    }
                    String value;
                    indexFirst += 1;
                    if (indexFirst < paramArray[i].length()) {
                        value = paramArray[i].substring(indexFirst);
                    } else {
                        value = "";
                    }

                    // 只有当key和value都不为空时才添加到paramMap中
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        ArrayList<String> paramValue;
                        if (paramMap.containsKey(key)) {
                            paramValue = paramMap.get(key);
                        } else {
                            paramValue = new ArrayList<>(10);
                        }
                        paramValue.add(value);
                        paramMap.put(key, paramValue);
                    }
                }
            }
        }
        return paramMap;
    }

    // 构建DeepLinkEntity对象的参数部分。
    private static Map<String, String> buildParamMap(
        ArrayList<String> paramList, HashMap<String, ArrayList<String>> paramMap) {
        Map<String, String> innerParamMap = new HashMap<>(10);

        // Every listed name gets an entry; a name with no value maps to an empty string instead of
        // being left out.
        if (paramList != null && !paramList.isEmpty()) {
            for (String paramKey : paramList) {
                String paramValue = getFirstParamValue(paramKey, paramMap);
                if (!TextUtils.isEmpty(paramValue)) {
                    Logger.printLog(true, TAG, "paramKey = ", paramKey);
                    innerParamMap.put(paramKey, paramValue);
                } else {
                    Logger.printLog(true, TAG, "paramKey = ", paramKey, " TextUtils.isEmpty(paramValue)");
                    innerParamMap.put(paramKey, "");
                }
            }
        }
        return innerParamMap;
    }

    // 获取给定参数键的第一个参数值
    private static String getFirstParamValue(String paramKey, HashMap<String, ArrayList<String>> paramMap) {
        // Returns "" for an empty key, an empty map or a key with no values; otherwise it returns
        // the first value through CommonUtils.getItem.
        if (TextUtils.isEmpty(paramKey) || paramMap == null || paramMap.isEmpty()) {
            return "";
        }

        ArrayList<String> paramValues = paramMap.get(paramKey);
        return (paramValues == null || paramValues.isEmpty()) ? "" : CommonUtils.getItem(paramValues, 0);
    }
}
