/*
 * Gathers string helpers: null and emptiness checks, UTF-8 size limits, charset conversion, random
 * and truncated strings, concatenation, safe substring and index lookups, highlighted spans and
 * plural-aware count text. Size checks measure encoded UTF-8 bytes rather than characters. The
 * String variant of isTooManyChar encodes its input and hands off to the byte variant, whose limit
 * depends on DebugUtil and the application context from BaseUtil2. Number parsing is forwarded to
 * NumberParser2.
 */
package cafebabe;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * 字符串工具类
 */
public class StringUtils3 {
    private static final String TAG = StringUtils3.class.getSimpleName();

    StringUtils3() {
    }

    /**
     * 判断字符串是否为空白
     *
     * @param cs 字符串
     * @return 是否
     */
    public static boolean isBlank(String cs) {
        // trim removes leading and trailing characters up to U+0020, so a string of spaces and
        // tabs counts as blank, while isEmpty below treats it as non-empty.
        return cs == null || cs.trim().length() == 0;
    }

    /**
     * 判空
     *
     * @param object object
     * @return 判定结果
     */
    public static boolean isEmpty(String object) {
        return object == null || object.length() == 0;
    }

    public static boolean isEquals(String actual, String expected) {
        // null equals only null. Otherwise TextUtils.equals compares contents, so a non-null
        // actual against a null expected is false.
        if (actual == null) {
            return expected == null;
        } else {
            return TextUtils.equals(actual, expected);
        }
    }

    /**
     * 判断 map 是否为 null 或 empty 的
     *
     * @param map map
     * @return boolean
     */
    public static boolean isMapEmpty(Map<?, ?> map) {
        return (map == null || map.isEmpty());
    }

    /**
     * 判断 list 是否为 null 或 empty 的
     *
     * @param list list
     * @return boolean
     */
    public static boolean isListEmpty(List<?> list) {
        return (list == null || list.isEmpty());
    }

    /**
     * 判断字符串是否过长
     *
     * @param inputStr 输入需要判断的字符串
     * @return 字符串是否过长
     */
    public static boolean isOver1Kb(String inputStr) {
        // Compares the UTF-8 byte length, not the char count. Four hundred characters of three
        // bytes each make 1200 bytes, which is over 1024, while exactly 1024 bytes is not over.
        int maxInputLength = 1 * 1024;
        if (TextUtils.isEmpty(inputStr)) {
            return false;
        }

        int byteLength = 0;
        try {
            byte[] buff = inputStr.getBytes("UTF-8");
            if (buff == null) {
                return false;
            }

            byteLength = buff.length;
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "isTooManyCharOver1Kb error");
            return false;
        }

        return byteLength > maxInputLength;
    }

    /**
     * 判断字符串是否超过最大值
     *
     * @param inputStr 输入需要判断的字符串
     * @return 字符串是否过长
     */
    public static boolean isOver64Kb(String inputStr) {
        // Uses the same measure as isOver1Kb with a limit of 65536 bytes. Null or empty input is
        // never over.
        int maxInputLength = 64 * 1024;
        if (TextUtils.isEmpty(inputStr)) {
            return false;
        }

        int byteLength = 0;
        try {
            byte[] buff = inputStr.getBytes("UTF-8");
            if (buff == null) {
                return false;
            }

            byteLength = buff.length;
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "isTooManyCharOver64Kb error");
            return false;
        }

        return byteLength > maxInputLength;
    }

    /**
     * 是否输入了过多的字符减少OOM的可能
     *
     * @param inputStr 输入需要判断的字符串
     * @return boolean
     */
    public static boolean isTooManyChar(String inputStr) {
        if (TextUtils.isEmpty(inputStr)) {
            return false;
        }

        try {
            // Encodes once and applies the byte-array limit, so a multi-byte string is judged by
            // its encoded size.
            return isTooManyChar(inputStr.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "isTooManyChar error");
            return false;
        }
    }

    /**
     * 判断字节数组是否超过上限（调试版 5MB，否则 2MB）
     *
     * @param inputBytes 输入需要判断的字节数组
     * @return boolean
     */
    public static boolean isTooManyChar(byte[] inputBytes) {
        if (inputBytes == null) {
            return false;
        }
        Context context = BaseUtil2.getAppContext();
        // The limit is 5242880 bytes in a debug build and 2097152 otherwise. The application
        // context is needed to decide which applies.
        int maxInputLength = DebugUtil.isDebug(context) ? 5 * 1024 * 1024 : 2 * 1024 * 1024;
        return inputBytes.length > maxInputLength;
    }

    /**
     * 可使用于数据上报之外的日志上报检查
     *
     * @param inputBytes 输入需要判断的字节数组
     * @return boolean
     */
    public static boolean isTooManyCharForLog(byte[] inputBytes) {
        if (inputBytes == null) {
            return false;
        }
        // A fixed 6291456-byte limit that does not depend on the debug state.
        int maxInputLength = 6 * 1024 * 1024;
        return inputBytes.length > maxInputLength;
    }

    /**
     * getBytes
     *
     * @param msg msg
     * @return byte[]
     */
    public static byte[] getUtf8Bytes(String msg) {
        return getBytes(msg, "UTF-8");
    }

    private static byte[] getBytes(String msg, String msgType) {
        // Null text or an empty charset name gives an empty array. An unsupported charset becomes
        // an unchecked IllegalStateException whose message starts with the charset name.
        if (msg == null || TextUtils.isEmpty(msgType)) {
            return CommonUtils3.emptyByteArray();
        }
        try {
            return msg.getBytes(msgType);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(msgType + "UnsupportedEncodingException");
        }
    }

    /**
     * newString
     *
     * @param data data
     * @param msgType msgType
     * @return String
     */
    private static String newString(byte[] data, String msgType) {
        // Mirrors getBytes: null data or an empty charset name gives an empty string, and an
        // unsupported charset throws IllegalStateException.
        if (data == null || TextUtils.isEmpty(msgType)) {
            return "";
        }
        try {
            return new String(data, msgType);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(msgType + "UnsupportedEncodingException");
        }
    }

    /**
     * toUtf8String
     *
     * @param data data
     * @return String
     */
    public static String toUtf8String(byte[] data) {
        return newString(data, "UTF-8");
    }


    /**
     * 生成随机字符串，字符是小写字母和数字的随机组合
     *
     * @return 随机字符串
     */
    public static String generateRandomString() {
        String targetStr = "";
        int maxLen = 10;
        String type = "char";
        int charType = 2;
        int charAnchor = 26;
        int numAnchor = 10;
        StringBuffer buffer = new StringBuffer(512);
        Random random = new SecureRandom();
        for (int i = 0; i < maxLen; i++) {
            // Each of the 10 positions picks 0 or 1 with equal chance. A 0 appends a letter from a
            // to z and a 1 appends a digit from 0 to 9, so a given letter has a 1 in 52 chance and
            // a given digit a 1 in 20 chance.
            int randomType = random.nextInt(charType);
            if (type.equalsIgnoreCase(randomType % 2 == 0 ? "char" : "num")) {
                buffer.append((char) (random.nextInt(charAnchor) + 'a'));
            } else {
                buffer.append(String.valueOf(random.nextInt(numAnchor)));
            }
            targetStr = buffer.toString();
        }
        return targetStr;
    }

    /**
     * 规则名称为空时使用默认名称代替，过长时截断
     *
     * @param ruleName 规则名称
     * @return 合法的名称
     */
    public static String truncateRuleName(String ruleName) {
        String invalidName = "invalidIFTTTRuleName";
        int ruleNameMaxLen = 32;
        // A name longer than 32 chars keeps its first 32 UTF-16 units, and exactly 32 is kept
        // whole. Null or empty input gets the fixed placeholder name.
        if (!TextUtils.isEmpty(ruleName) && ruleName.length() > ruleNameMaxLen) {
            return ruleName.substring(0, ruleNameMaxLen);
        } else if (TextUtils.isEmpty(ruleName)) {
            return invalidName;
        }
        return ruleName;
    }

    /**
     * 将字符串连接起来输出
     *
     * @param strings 要处理的字符串组
     * @return String
     */
    public static String concatToString(String[] strings) {
        // A null array yields the text "null" instead of throwing.
        if (strings == null) {
            return "null";
        }

        if (TextUtils.concat(strings) == null) {
            return "null";
        }

        return TextUtils.concat(strings).toString();
    }

    /**
     * 将字符串组连接起来输出
     *
     * @param arrayList 要处理的字符串组
     * @return String
     */
    public static String joinConcatenated(List<String[]> arrayList) {
        StringBuffer buffer = new StringBuffer(512);
        if (arrayList == null) {
            buffer.append("null");
            return buffer.toString();
        }

        // Every entry, including the last, is followed by a comma. For example, [["a","b"], null]
        // gives "ab,null,". A null list gives "null" and an empty list gives an empty string.
        for (String[] strings : arrayList) {
            if ((strings == null) || (TextUtils.concat(strings) == null)) {
                buffer.append("null");
            } else {
                buffer.append(TextUtils.concat(strings).toString());
            }
            buffer.append(",");
        }
        return buffer.toString();
    }

    /**
     * 安全地Substring
     *
     * @param beSubStr 要处理的字符串
     * @param length 截取的长度
     * @return String
     */
    public static String safeSubstring(String beSubStr, int length) {
        if (beSubStr == null) {
            return "";
        }
        int subBeginIndex = 0;
        // The substring always starts at index 0. ("hello", 3) gives "hel", ("hi", 5) gives an
        // empty string, and any negative length also gives an empty string.
        if (length > beSubStr.length()) {
            return "";
        } else if (subBeginIndex + length < 0) {
            return "";
        }
        return beSubStr.substring(subBeginIndex, length);
    }

    /**
     * 高亮显示焦点的文本
     *
     * @param text 完整文本
     * @param focusText 焦点文本
     * @param typeface 高亮显示字体
     * @param textSize 高亮显示字号
     * @param color 高亮显示颜色
     * @return 处理后的文本
     */
    @NonNull
    public static SpannableString highlightText(String text, String focusText, String typeface, int textSize,
        int color) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(focusText) || TextUtils.isEmpty(typeface)) {
            return new SpannableString("");
        }

        SpannableString result = new SpannableString(text);
        // Only the first occurrence of focusText is styled. If it is absent, the text comes back
        // without spans.
        int indexStart = text.indexOf(focusText);
        if (indexStart < 0) {
            Logger.printError(true, TAG, "Did not find this focusText");
            return result;
        }
        int indexEnd = indexStart + focusText.length();
        // EXCLUSIVE_EXCLUSIVE keeps the spans from growing over text inserted at either edge.
        // AbsoluteSizeSpan takes the size in pixels.
        result.setSpan(new TypefaceSpan(typeface), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new ForegroundColorSpan(color), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new AbsoluteSizeSpan(textSize), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * indexOfSafe
     *
     * @param text text
     * @param target target
     * @return int
     */
    // CHECK_OFF ConstantName
    public static int indexOfSafe(String text, String target) {
        // 0 is returned for a match at the start and also for no match or empty input, so callers
        // cannot tell these apart. For example, ("abc", "c") gives 2 and ("abc", "x") gives 0.
        int indexOf = 0;
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(target)) {
            indexOf = text.indexOf(target);
        }
        return indexOf >= 0 ? indexOf : 0;
    }

    public static String getCountText(int count, @PluralsRes int id, @StringRes int idZero) {
        // A count of zero uses a separate string resource, formatted with Locale.ROOT and the
        // count. Other counts pick a plural form, with count as both the quantity and the format
        // argument. The application context is used here without a null check.
        if (count == 0) {
            return String.format(Locale.ROOT, BaseUtil2.getAppContext().getResources().getString(idZero), count);
        } else {
            return BaseUtil2.getAppContext().getResources().getQuantityString(id, count, count);
        }
    }

    // Number parsing under the names callers use here; NumberParser2 does the work.

    public static int parseStringNum(String str) {
        return NumberParser2.parseStringNum(str);
    }

    public static int parseHexInt(String str) {
        return NumberParser2.parseHexInt(str);
    }

    public static boolean parseBooleanValue(Object obj) {
        return NumberParser2.parseBooleanValue(obj);
    }

    public static int parseObjectInt(Object obj) {
        return NumberParser2.parseObjectInt(obj);
    }

    public static double parseDoubleOr(String str, double def) {
        return NumberParser2.parseDoubleOr(str, def);
    }
}
