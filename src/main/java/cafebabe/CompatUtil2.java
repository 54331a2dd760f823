/*
 * Static helpers for null and emptiness checks, number conversion that tolerates bad text,
 * extraction of a trailing number, and creation of empty containers. isEmptyObject inspects only
 * its first argument and logs through LogUtil2 when that argument is null, an empty string, or an
 * empty map or collection. The parsing helpers never throw on bad text: they log and return a
 * default, and parseTrailingNumber builds on parseLongOrDefault. The other methods keep no state
 * and are independent of one another.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * CompatUtil 工具类
 *
 */
public final class CompatUtil2 {
    private static final List<String> urlSchemes = Arrays.asList("https:", "http:");

    /**
     * 判空操作
     *
     * @param tag 传入打印的信息tag
     * @param objects 传入object实体
     * @return 判空结果
     */
    public static boolean isEmptyObject(String tag, @NonNull Object... objects) {
        // Returns true for null, for a string StringUtils5 treats as empty, and for an empty Map
        // or Collection; any other non-null type, such as an Integer, gives false.
        boolean isNullOrEmptyObject = false;
        // 只检查第一个传入的对象
        Object obj = objects[0];
        // Each branch wraps the single object in a one-element array, so its loop runs at most
        // once.
        if (obj instanceof String) {
            String[] objs = {(String) obj};
            for (String object : objs) {
                if (StringUtils5.isEmpty(object)) {
                    LogUtil2.error(true, "CompatUtil", tag, "string is null");
                    isNullOrEmptyObject = true;
                    break;
                }
            }
        } else if (obj instanceof Map) {
            Map[] maps = {(Map) obj};
            for (Map map : maps) {
                if (map == null) {
                    LogUtil2.error(true, "CompatUtil", tag, "collection is null");
                    isNullOrEmptyObject = true;
                    break;
                }
                if (map.isEmpty()) {
                    LogUtil2.error(true, "CompatUtil", tag, "collection.size == 0");
                    isNullOrEmptyObject = true;
                    break;
                }
            }
        } else if (obj instanceof Collection) {
            Collection[] collections = {(Collection) obj};
            for (Collection collection : collections) {
                if (collection == null) {
                    LogUtil2.error(true, "CompatUtil", tag, "collection is null");
                    isNullOrEmptyObject = true;
                    break;
                }
                if (collection.isEmpty()) {
                    LogUtil2.error(true, "CompatUtil", tag, "collection.size == 0");
                    isNullOrEmptyObject = true;
                    break;
                }
            }
        } else if (obj == null) {
            // A null argument reaches this branch because instanceof is false for null, and it
            // gets only the generic log line below.
            isNullOrEmptyObject = true;
        }

        if (isNullOrEmptyObject) {
            LogUtil2.error(true, "CompatUtil", tag, "object is isNullOrEmptyObject");
            return true;
        }
        return false;
    }

    /**
     * 获取空ArrayList
     *
     * @param <T> 泛型
     * @return 空列表
     */
    public static <T> ArrayList<T> asList() {
        // Each call returns a new mutable list with capacity 0, so a caller can add to it without
        // affecting other callers.
        return new ArrayList<>(0);
    }

    /**
     * 获取空List<T>
     *
     * @param <T> 泛型
     * @return 结果<T>
     */
    public static <T> ArrayList<T> emptyList() {
        // Same result as asList: a fresh, mutable, zero-capacity list on every call.
        return new ArrayList<>(0);
    }

    /**
     * HashMap
     *
     * @param <T> 泛型
     * @return HashMap<T>
     */
    public static <T> HashMap<String, T> newHashMap() {
        // Keys are fixed to String and only the value type is generic; the initial capacity is 10.
        return new HashMap<>(10);
    }

    /**
     * 获取Integer对象的int
     *
     * @param objVal 传入参数
     * @param defaultValue 默认参数
     * @return 转换结果
     */
    public static int toIntOrDefault(Object objVal, int defaultValue) {
        // Only an Integer is unboxed, so a Long, a String or any other type falls back, e.g.
        // toIntOrDefault(5L, -1) returns -1.
        if (objVal == null) {
            return defaultValue;
        }
        if (objVal instanceof Integer) {
            return ((Integer) objVal).intValue();
        }
        return defaultValue;
    }

    /**
     * 获取Long对象的long
     *
     * @param objVal 传入参数
     * @return long对象
     */
    public static long toLong(Object objVal) {
        // Only a Long is unboxed; null, an Integer or any other type gives 0, which cannot be told
        // apart from a real zero.
        if (objVal instanceof Long) {
            return ((Long) objVal).longValue();
        }
        return 0L;
    }

    /**
     * 两个小数相除，分母为0时返回0
     *
     * @param numerator 分子
     * @param denominator 分母
     * @return 相除结果
     */
    public static float safeDivide(float numerator, float denominator) {
        // Any denominator within 0.000001 of zero counts as zero, so safeDivide(1f, 0.0000005f)
        // returns 0 rather than about 2000000.
        if (Math.abs(denominator - 0.0f) < 0.000001f) {
            return 0.0f;
        }
        return numerator / denominator;
    }

    /**
     * 将字符串解析为long，失败时返回默认值
     *
     * @param sourceValue 传入参数
     * @param defaultValue 默认参数
     * @return 解析结果
     */
    public static long parseLongOrDefault(String sourceValue, long defaultValue) {
        // Text is trimmed before parsing, so " 42 " gives 42, while null, blank text or a value
        // like "4.2" keeps defaultValue.
        long result = defaultValue;
        if (sourceValue == null || sourceValue.trim().isEmpty()) {
            return result;
        }
        String valueResult = sourceValue.trim();
        try {
            result = Long.parseLong(valueResult);
        } catch (NumberFormatException integerException) {
            LogUtil2.error(true, "CompatUtil", "integerException NumberFormatException");
        }
        return result;
    }

    /**
     * 字符转数字（安全机制）
     *
     * @param sourceValue 需要转换的值
     * @return 结果
     */
    public static int parseIntSafe(String sourceValue) {
        // -1 is the result for null or blank input and when both parse attempts fail.
        int result = -1;
        if (sourceValue == null || sourceValue.trim().isEmpty()) {
            return result;
        }
        String valueResult = sourceValue.trim();
        try {
            result = Integer.parseInt(valueResult);
        } catch (NumberFormatException integerException) {
            LogUtil2.error(true, "CompatUtil", "integerException NumberFormatException");
            // The float fallback lets decimal text convert by truncating toward zero: "3.7" gives
            // 3 and "-2.9" gives -2, and values beyond int range saturate through Float.intValue.
            try {
                Float floatResult = Float.valueOf(valueResult);
                result = floatResult.intValue();
            } catch (NumberFormatException floatException) {
                LogUtil2.error(true, "CompatUtil", "floatException NumberFormatException");
            }
        }
        return result;
    }

    /**
     * 获取字符串后面连续的数字
     *
     * @param title 字符串
     * @return 结果
     */
    public static long parseTrailingNumber(String title) {
        // Long.MAX_VALUE is returned for empty input and whenever no trailing number can be
        // parsed.
        long count = Long.MAX_VALUE;
        if (TextUtils.isEmpty(title)) {
            return count;
        }
        int lastNumberIndex = title.length() - 1;
        // Walks back from the end while the characters are digits; for "Room12" it stops at index
        // 3, so firstIndex is 4 and "12" parses to 12.
        while (lastNumberIndex >= 0 && Character.isDigit(title.charAt(lastNumberIndex))) {
            lastNumberIndex--;
        }
        int firstIndex = lastNumberIndex + 1;
        // When the last character is not a digit, firstIndex equals the length and the substring
        // is empty, which parseLongOrDefault maps to Long.MAX_VALUE; a digit run too long for a
        // long falls back the same way.
        String content = title.substring(firstIndex);
        count = parseLongOrDefault(content, count);
        return count;
    }

    /**
     * 获取空字符串数组
     *
     * @return 空字符串数组
     */
    public static String[] emptyStringArray() {
        return new String[0];
    }

    /**
     * 获取空字节数组
     *
     * @return 空字节数组
     */
    public static byte[] emptyByteArray() {
        return new byte[0];
    }

    /**
     * 获取列表的第一个元素，列表为null或为空时返回null
     *
     * @param <T> 泛型
     * @param list 目标列表
     * @return 第一个元素，列表为null或为空时返回null
     * @see #getFirstFromCollection(Collection) 集合版实现，功能相同但参数类型不同
     */
    public static <T> T getFirstElement(List<T> list) {
        if (list == null) {
            return null;
        }
        // Uses the iterator rather than get(0), so an empty list yields null instead of throwing.
        Iterator<T> iterator = list.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /**
     * 获取集合的第一个元素，集合为null或为空时返回null
     *
     * @param <T> 泛型
     * @param collection 目标集合
     * @return 第一个元素，集合为null或为空时返回null
     */
    public static <T> T getFirstFromCollection(Collection<T> collection) {
        if (collection == null) {
            return null;
        }
        Iterator<T> iterator = collection.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }
}
