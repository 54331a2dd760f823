/*
 * Static helpers that tolerate bad input: null and emptiness checks, list and array accessors that
 * return null or empty values instead of throwing, lenient number parsing with defaults, quiet
 * closing, reflective method calls and a thread label builder. Most methods return a fallback
 * value rather than pass on an error, and several log through Logger with the class's simple name
 * as tag. FUZZY_LIST is the one piece of shared state, read both by getThreadName to decide
 * whether a thread name is masked and by startsWithScheme. rethrow lets getThreadName pass on
 * checked exceptions from a reflective call without declaring them.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonUtils3<T> {
    private static final String TAG = CommonUtils3.class.getSimpleName();

    /**
     * URL 前缀，用于线程名模糊化及 scheme 判断
     */
    private static final List<String> FUZZY_LIST = Arrays.asList("https:", "http:");

    /**
     * Protected so the class can be subclassed but not created directly; each static method
     * declares its own type parameter, independent of the class's T.
     */
    protected CommonUtils3() {
    }

    /**
     * 功能描述：判断传参的第一个是否是空
     *
     * @param preMsg
     * @param arrObj
     * @return boolean true 表示空
     */
    public static boolean isFirstNull(String preMsg, @NonNull Object... arrObj) {
        // The loop runs exactly once and checks only arrObj[0], so later arguments are ignored,
        // and an empty arrObj throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i <= 0; i++) {

            if (arrObj[0] == null) {
                return true;
            }
        }

        return false;
    }

    /**
     * 功能描述：判断传参的列表元素是否存在为null或者为空的
     *
     * @param preMsg
     * @param arrObj
     * @return boolean true 表示空
     */
    public static boolean isNullOrEmpty(String preMsg, @NonNull Object... arrObj) {

        // Scans the arguments in order and stops at the first null or empty one. Strings go
        // through StringUtils3.isEmpty, and maps and collections count as empty at size 0; any
        // other non-null object passes. For ("a", emptyList, null) it logs twice at index 1 and
        // returns true.
        for (int i = 0; i <= arrObj.length - 1; i++) {
            boolean flag = false;
            if (arrObj[i] instanceof String) {
                if (StringUtils3.isEmpty((String) arrObj[i])) {
                    Logger.printError(true, TAG, preMsg, "string is null");
                    flag = true;
                }
            } else if (arrObj[i] instanceof Map) {
                Map map = (Map) arrObj[i];
                if (map == null) {
                    Logger.printError(true, TAG, preMsg, "collection is null");
                    flag = true;
                } else if (map.isEmpty()) {
                    Logger.printError(true, TAG, preMsg, "collection.size == 0");
                    flag = true;
                }
            } else if (arrObj[i] instanceof Collection) {
                Collection collection = (Collection) arrObj[i];
                if (collection == null) {
                    Logger.printError(true, TAG, preMsg, "collection is null");
                    flag = true;
                } else if (collection.isEmpty()) {
                    Logger.printError(true, TAG, preMsg, "collection.size == 0");
                    flag = true;
                }
            } else if (arrObj[i] == null) {
                flag = true;
            }
            if (flag) {
                Logger.printError(true, TAG, preMsg, "object is isNullOrEmptyObject");
                return true;
            }
        }

        return false;
    }

    /**
     * 功能描述：创建一个初始容量为10的ArrayList
     *
     * @return {@link ArrayList <T>}
     */
    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>(10);
    }

    /**
     * 功能描述：创建一个空的ArrayList
     *
     * @return {@link ArrayList < T >}
     */
    public static <T> ArrayList<T> newEmptyArrayList() {
        return new ArrayList<T>(0);
    }

    /**
     * 功能描述：创建一个初始容量为10的HashMap
     *
     * @return {@link HashMap <String, T>}
     */
    public static <T> HashMap<String, T> newHashMap() {
        return new HashMap<>(10);
    }

    /**
     * 功能描述：获取一个对象转成Int的安全类型
     *
     * @param objOrigin 待转换对象
     * @param objDefault 默认值
     * @return 如果是非integer/long的类型返回默认值
     */
    public static int toIntOr(Object objOrigin, int objDefault) {
        // A Long is narrowed by intValue and keeps its low 32 bits, so 4294967297L gives 1; any
        // other type, including Short or Double, returns objDefault.
        if (objOrigin instanceof Integer) {
            return ((Integer) objOrigin).intValue();
        } else if (objOrigin instanceof Long) {
            return ((Long) objOrigin).intValue();
        }
        return objDefault;
    }

    /**
     * 功能描述：获取一个对象转成Long的安全类型，非integer/long的类型返回默认值
     */
    public static long toLongOr(Object objOrigin, long objDefault) {
        // Widening from Integer loses nothing; any type other than Integer or Long, including
        // null, returns objDefault.
        if (objOrigin instanceof Integer) {
            return ((Integer) objOrigin).longValue();
        } else if (objOrigin instanceof Long) {
            return ((Long) objOrigin).longValue();
        }
        return objDefault;
    }

    /**
     * 功能描述：Close the given Closeable
     *
     * @param preMsg
     * @param closeables
     */
    public static void closeQuietly(String preMsg, @NonNull Closeable... closeables) {
        // Null entries are skipped and an IOException from one close does not stop the later ones;
        // unchecked exceptions still propagate.
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException closeException) {
                    // 忽略关闭异常
                }
            }
        }
    }

    /**
     * 功能描述：获取线程名字，附带线程id和tid
     *
     * @return {@link String}
     */
    public static String getThreadName() {
        // Builds a label of the form name( javaId-tid ), for example worker( 12-3456 ), with the
        // name masked first if it holds a URL prefix.
        Thread currentThread = Thread.currentThread();
        String threadName = "" + Thread.currentThread().getName();
        // 线程名中含有URL时进行模糊化
        for (String str : FUZZY_LIST) {
            // Only the first matching prefix triggers masking; the break makes sure fuzzyData is
            // applied at most once.
            if (!StringUtils3.isEmpty(str) && threadName.contains(str)) {
                try {
                    // The masking method is looked up by reflection on the class returned by
                    // ClassResolver and called as a static method with the whole thread name.
                    threadName = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, threadName);
                } catch (Throwable throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // the cause is unwrapped and rethrown unchanged through rethrow.
                    Throwable cause = throwable.getCause();
                    throw rethrow(cause != null ? cause : throwable);
                }
                break;
            }
        }
        // The kernel thread id from Process.myTid is separate from the Java Thread.getId, so both
        // are shown.
        int tid = android.os.Process.myTid();
        StringBuffer stringBuffer = new StringBuffer(threadName).append("( "
        ).append(currentThread.getId()).append("-").append(tid).append(" )");
        return stringBuffer.toString();
    }

    /**
     * 功能描述：获取一个List集合的第一个安全实例
     *
     * @param originData
     * @return {@link T} orinRet 如果集合为空，则返回null
     */
    public static <T> T first(List<T> originData) {
        // Goes through the iterator and returns the first element, so an empty list and a list
        // whose first element is null both give null.
        if (originData == null) {
            return null;
        }

        for (T item : originData) {
            return item;
        }
        return null;
    }

    /**
     * 功能描述：获取第一个jsonObject
     *
     * @param arrayJsonData
     * @return 第一个元素为JSONObject时返回该元素，否则返回null
     */
    public static JSONObject firstJsonObject(JSONArray arrayJsonData) {
        if (arrayJsonData == null) {
            return null;
        }

        // Only the first element is examined: if it is not a JSONObject the result is null, even
        // when later elements are.
        for (Object object : arrayJsonData) {
            return object instanceof JSONObject ? (JSONObject) object : null;
        }

        return null;
    }

    /**
     * 功能描述：按索引获取一个item实例
     *
     * @param originData List数据源
     * @param indexValue 索引位置，越界时返回null
     * @return {@link T} orinRet
     */
    public static <T> T getItem(List<T> originData, int indexValue) {
        if (originData == null) {
            return null;
        }

        // Out-of-range indexes, negative or at least size, give null instead of
        // IndexOutOfBoundsException.
        if (indexValue < 0 || indexValue >= originData.size()) {
            return null;
        }
        return originData.get(indexValue);
    }

    /**
     * 功能描述：获取指定下标的字符串，越界时返回空串
     *
     * @param originArrayStr
     * @param position       数组中的位置
     * @return {@link String}
     */
    public static String getStringAt(String[] originArrayStr, int position) {
        if (originArrayStr == null) {
            return "";
        }

        // Out-of-range positions give the empty string; a null stored in the array is returned as
        // is.
        if (position < 0 || position >= originArrayStr.length) {
            return "";
        }
        return originArrayStr[position];
    }

    /**
     * 功能描述：安全转换String为Long类型，失败返回Long.MIN_VALUE
     *
     * @param Data
     * @return {@link Long}
     */
    public static long parseLong(String Data) {
        // There is no trimming, so " 5" fails; null also raises NumberFormatException, and both
        // give Long.MIN_VALUE.
        try {
            return Long.parseLong(Data);
        } catch (NumberFormatException ex) {
            return Long.MIN_VALUE;
        }
    }
    /**
     * 功能描述：字符串转换为Int，整数解析失败时按浮点数解析
     */
    public static int parseIntOr(String intString, int intDefault) {
        // Trims first, then tries an int and falls back to a float cast to int. "12.9" gives 12
        // (truncated toward zero); "3000000000" fails as an int, parses as 3.0E9 and saturates to
        // Integer.MAX_VALUE; "abc" gives intDefault.
        if (intString == null || intString.trim().isEmpty()) {
            return intDefault;
        }

        String tempValue = intString.trim();
        try {
            return Integer.parseInt(tempValue);
        }catch (NumberFormatException intException) {
            Logger.printError(true, TAG, "integerException NumberFormatException");
            try {
                return (int) Float.valueOf(tempValue).floatValue();
            } catch (NumberFormatException floatException) {
                Logger.printError(true, TAG, "floatException NumberFormatException");
            }
            return intDefault;
        }
    }

    public static int getInteger(String intString) {
        return parseIntOr(intString, 0);
    }

    /**
     * Unlike parseIntOr there is no floating-point fallback, so "12.5" returns longDefault.
     */
    public static long getLong(String longString, long longDefault) {
        if (longString == null || longString.trim().isEmpty()) {
            return longDefault;
        }

        String tempValue = longString.trim();
        try {
            return Long.parseLong(tempValue);
        } catch (NumberFormatException longException) {
            Logger.printError(true, TAG, "integerException NumberFormatException");
            return longDefault;
        }
    }

    /**
     * 功能描述：转换成整数
     *
     * @param sValue
     * @return 返回值
     */
    public static int parseInt(String sValue) {
        return parseIntOr(sValue, 0);
    }

    /**
     * 功能描述：转换成float
     *
     * @param sValue
     * @return 返回值
     */
    private static float parseFloatSafe(String sValue) {
        // Null, empty and unparsable input all give 0, so the result cannot tell a failure from a
        // real zero.
        if (TextUtils.isEmpty(sValue)) {
            return 0;
        }
        String tempValue = sValue.trim();
        float fDefault = 0;
        try {
            return Float.parseFloat(tempValue);
        } catch (NumberFormatException floatException) {
            Logger.printError(true, TAG, "NumberFormatException");
            return fDefault;
        }
    }

    public static float parseFloat(String sValue) {
        return parseFloatSafe(sValue);
    }

    /**
     * 功能描述：对整数进行安全的除法计算
     *
     * @param intMolecular  整数被除数
     * @param intDenominant 整数除数
     * @return 返回结果，除数为0时返回0
     */
    public static int safeDivide(int intMolecular, int intDenominant) {
        // Integer division truncates toward zero: 7 / 2 is 3 and -7 / 2 is -3; a zero divisor
        // returns 0 instead of throwing.
        int intRet = 0;
        if (intDenominant == 0) {
            return intRet;
        }
        return intMolecular / intDenominant;
    }

    /**
     * 功能描述：拼接字符串列表
     *
     * @param arrayStr
     * @return {@link String}
     */
    @NonNull
    public static String join(List<String> arrayStr) {
        // Concatenates with no separator, so ["a", "b"] gives "ab" and an empty list gives "".
        if (arrayStr == null) {
            return "";
        }
        CharSequence[] arrayCSStr = new CharSequence[arrayStr.size()];
        for (int i = 0; i < arrayCSStr.length; i++) {
            arrayCSStr[i] = arrayStr.get(i);
        }
        return TextUtils.concat(arrayCSStr) == null ? "" : TextUtils.concat(arrayCSStr).toString();
    }

    /**
     * 功能描述：反射一个对象的方法
     *
     * @param classOriginObj 对象实例
     * @param stringName     方法名
     * @param object         方法的参数
     * @return {@link Object} 反射方法的返回值
     */
    @Nullable
    public static Object invokeMethod(Object classOriginObj, String stringName, Object... object) {
        if (classOriginObj == null) {
            Logger.printLog(true, TAG, "invoke object", stringName, "failed");
            return null;
        }

        try {
            // getMethods lists public methods, inherited ones included. The first one whose name
            // matches is taken whatever its parameters, so with overloads the choice depends on
            // the order getMethods returns. Argument mismatches and reflection failures are logged
            // and give null, and so does a void or null-returning method.
            Class classObj = classOriginObj.getClass();
            Method[] methods = classObj.getMethods();
            Method methodName = null;
            for (Method method : methods) {
                if (method == null) {
                    continue;
                }
                if (StringUtils3.isEquals(method.getName(), stringName)) {
                    methodName = method;
                    break;
                }
            }
            if (methodName == null) {
                Logger.printLog(true, TAG, "invoke object", stringName, "failed");
                return null;
            }
            return methodName.invoke(classOriginObj, object);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException |SecurityException
                reflectError) {
            Logger.printError(true, TAG, "invoke object", stringName, "failed");
        }
        return null;
    }

    /**
     * 功能描述：判断字符串是否以http或https开头
     *
     * @param url
     * @return boolean
     */
    public static boolean startsWithScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String fuzzyItem : FUZZY_LIST) {
            if (url.startsWith(fuzzyItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 功能描述：将float相除
     *
     * @param molecular   被除数
     * @param denominator 除数
     * @return {@link float}
     */
    public static float floatDiv(float molecular, float denominator) {
        // Float division never throws: a zero denominator gives Infinity, or NaN for 0 / 0.
        return molecular / denominator;
    }

    /**
     * 功能描述：判断是否为海外版本
     */
    public static boolean isOverseas(Context context) {
        if (context == null) {
            return false;
        }
        // Reads a private preferences file (mode 0); only the exact value OVERSEA counts, and a
        // missing key reads as "".
        SharedPreferences sp = context.getSharedPreferences("NewCountryCode", 0);
        if (sp == null) {
            return false;
        }
        return "OVERSEA".equals(sp.getString("country_code", ""));
    }

    /**
     * 功能描述：创建一个初始容量为0的ArrayList
     *
     * @return {@link ArrayList < T >}
     */
    public static <T> ArrayList<T> newZeroCapacityList() {
        return new ArrayList<>(0);
    }

    /**
     * 功能描述：获取一个对象转成Int的安全类型，若非数字，返回Integer.MIN_VALUE
     */
    public static int toIntOrMinValue(Object objOrigin) {
        // Integer.MIN_VALUE marks a non-integer input, so a real Integer.MIN_VALUE argument gives
        // the same result; Long values keep their low 32 bits.
        if (objOrigin instanceof Integer) {
            return ((Integer) objOrigin).intValue();
        } else if (objOrigin instanceof Long) {
            return ((Long) objOrigin).intValue();
        }
        return Integer.MIN_VALUE;
    }

    /**
    功能描述  : int -> byte
    @param
    @return:
     */
    public static byte getByte(int intParam) {
        // Keeps the low 8 bits as a signed byte, so 200 becomes -56.
        return (byte) intParam;
    }

    /**
     * 功能描述: double相除
     * @param: double
     * @return: double
     */
    public static double divide(double viewWidth, double viewHeight) {
        // A zero divisor gives Infinity or NaN, not an exception.
        return viewWidth / viewHeight;
    }

    /**
     * 功能描述: 将long类型转换为int类型
     * @param: long
     * @return: int
     */
    public static int longToInt(long objLockTime) {
        // Keeps the low 32 bits, so values beyond the int range wrap, for example 2147483648L
        // gives Integer.MIN_VALUE.
        return (int) objLockTime;
    }

    /**
     * Each call returns a new zero-length array.
     */
    public static int[] emptyIntArray() {
        return new int[0];
    }
    public static String[] emptyStringArray() {
        return new String[0];
    }
    public static byte[] emptyByteArray() {
        return new byte[0];
    }

    /**
     * 功能描述：在不声明受检异常的情况下重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown leaves unchanged even when it is a checked
        // exception; the RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

}
