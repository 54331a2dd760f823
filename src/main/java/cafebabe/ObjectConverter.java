package cafebabe;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 类型转换类
 */
public class ObjectConverter<T> {

    private static final String TAG = ObjectConverter.class.getSimpleName();

    private ObjectConverter() {
    }

    /**
     * 转成以 clazz 类型为 T 的 list
     *
     * @param object 待转型的object
     * @param clazz clazz 类型为 T 的 list
     * @param <T> 泛型
     * @return ArrayList 转型结果
     */
    public static <T> ArrayList<T> convertToList(Object object, Class<T> clazz) {
        // A non-List object or a null clazz yields an empty list, never null.
        List list = null;
        if (object instanceof List) {
            list = (List) object;
        }
        if (list == null || clazz == null) {
            return CommonUtils3.newEmptyArrayList();
        }

        // Elements that are not instances of clazz, including null elements, are dropped silently,
        // so the result can be shorter than the input.
        ArrayList<T> arrayList = new ArrayList<>(list.size());
        for (Object value : list) {
            if (clazz.isInstance(value)) {
                try {
                    arrayList.add(clazz.cast(value));
                } catch (ClassCastException e) {
                    Logger.printError(true, TAG, "convertToListT ClassCastException");
                }
            }
        }
        return arrayList;
    }

    /**
     * Entries whose value is not a String are left out of the result.
     */
    public static Map<String, String> convertToStringMap(Object object) {
        return convertToMap(object, String.class);
    }

    /**
     * Keeps every entry with a String key and a non-null value.
     */
    public static Map<String, Object> convertToObjectMap(Object object) {
        return convertToMap(object, Object.class);
    }

    public static Map<String, Integer> convertToIntegerMap(Object object) {
        return convertToMap(object, Integer.class);
    }

    /**
     * 转成以 String 为 key，clazz 类型为 value 的 map
     *
     * @param object object
     * @param clazz clazz
     * @param <T> 泛型
     * @return Map<String, T> 转型结果
     */
    private static <T> Map<String, T> convertToMap(Object object, Class<T> clazz) {
        if (object == null) {
            Logger.printError(true, TAG, "convertToMapInteger object is null");
            return null;
        }

        if (!(object instanceof Map)) {
            return null;
        }

        Map map = (Map) object;
        Set<Map.Entry> set = map.entrySet();
        Map<String, T> tmpMap = new HashMap<>(set.size());
        for (Map.Entry entry : set) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            T v = convertTo(value, clazz);
            // Entries with a non-String key, or a null or mismatched value, are dropped. Surviving
            // keys are unique because the source map's keys were unique.
            if (key instanceof String && v != null) {
                tmpMap.put((String) key, v);
            }
        }
        return tmpMap;
    }

    /**
     * 类型转换
     *
     * @param object object
     * @param clazz clazz
     * @param <T> 泛型
     * @return T 转型结果
     */
    public static <T> T convertTo(Object object, Class<T> clazz) {
        // isInstance is false for null, and for primitive classes such as int.class, so both
        // return null.
        if (clazz != null && clazz.isInstance(object)) {
            try {
                return clazz.cast(object);
            } catch (ClassCastException e) {
                // 捕获类型转换异常, 继续运行
                Logger.printError(true, TAG, "ClassCastException convert excep");
            }
        }
        return null;
    }

    /**
     * 转回字符串
     *
     * @param object object
     * @return String 转型结果，可能为空字符串
     */
    public static String convertToString(Object object) {
        // A null or non-String object gives "", so "" cannot tell a missing value from an empty
        // one.
        String object1 = convertTo(object, String.class);
        return object1 == null ? "" : object1;
    }

    /**
     * 转回通用字节数组 byte[]
     *
     * @param object 待转型的object
     * @return byte[] 结果, 可能为null
     */
    public static byte[] convertToByteArray(Object object) {
        // Returns the same array instance, not a copy.
        return object instanceof byte[] ? (byte[]) object : null;
    }

    /**
     * 转回 LinearLayout.LayoutParams
     *
     * @param object 待转型的 object
     * @return LinearLayout.LayoutParams 结果，可能为空
     */
    public static LinearLayout.LayoutParams convertToLinearLayoutParams(Object object) {
        return convertTo(object, LinearLayout.LayoutParams.class);
    }

    /**
     * 转回 RelativeLayout.LayoutParams
     *
     * @param object 待转型的 object
     * @return RelativeLayout.LayoutParams 结果，可能为空
     */
    public static RelativeLayout.LayoutParams convertToRelativeLayoutParams(Object object) {
        return convertTo(object, RelativeLayout.LayoutParams.class);
    }

    /**
     * double 转 int
     *
     * @param x 类型为 double 的 value
     * @return int 转型结果
     */
    public static int doubleToInt(double x) {
        // Truncates toward zero: 2.9 gives 2, -2.9 gives -2. NaN gives 0, and values outside the
        // int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        return (int) x;
    }

    /**
     * long 转 int
     *
     * @param x 类型为 long 的 value
     * @return int 转型结果
     */
    public static int longToInt(long x) {
        // Keeps only the low 32 bits: 4294967297L gives 1, and 2147483648L gives -2147483648.
        return (int) x;
    }

    /**
     * int 转 long
     */
    public static long intToLong(int x) {
        return x;
    }

    /**
     * int 转 float
     */
    public static float intToFloat(int x) {
        // Values above 2^24 lose precision: 16777217 gives 16777216.0f.
        return x;
    }

    /**
     * double 转 float
     */
    public static float doubleToFloat(double x) {
        // Rounds to the nearest float. Magnitudes beyond Float.MAX_VALUE become Infinity.
        return (float) x;
    }

    /**
     * float 转 long
     *
     * @param x 类型为 float 的 value
     * @return long 转型结果
     */
    public static long floatToLong(float x) {
        // Truncates toward zero. NaN gives 0, and out-of-range values clamp to Long.MAX_VALUE or
        // MIN_VALUE.
        return (long) x;
    }

    /**
     * long 转 float
     */
    public static float longToFloat(long x) {
        // Values above 2^24 in magnitude are rounded to the nearest float.
        return x;
    }

    /**
     * float 转 int
     *
     * @param x 类型为 float 的 value
     * @return int 转型结果
     */
    public static int floatToInt(float x) {
        // Truncates toward zero like doubleToInt: 2.9f gives 2.
        return (int) x;
    }
}
