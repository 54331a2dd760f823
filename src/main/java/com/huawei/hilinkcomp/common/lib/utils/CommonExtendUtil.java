/*
 * Static helpers for UI input and display text. They parse numbers leniently, returning zero and
 * logging on failure, and check MAC addresses, rewriting a valid one into colon form in an
 * EditText. They also reshape time strings, detect spaces, CJK text and control characters, build
 * Wi-Fi 5 SSID names of at most 32 characters, and produce SHA-256 hex digests. No state is kept
 * between calls; isRightUrlKey chains isContainSpace, isChineseString and isChineseSymbol, and
 * isCorrectMac relies on the radix parseInt.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.EditText;

import cafebabe.FileLogger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonExtendUtil {
    private static final String TAG = "CommonLibUtils";

    private static final int HEX = 16;

    private static final int EVEN = 2;

    /**
     * 月份下标
     */
    private static final int DAY_INDEX = 5;

    private static final int MAC_SECOND_INDEX = 1;

    /**
     * 小时下标
     */
    private static final int HOUR_INDEX = 6;

    /**
     * ssid最大长度
     */
    private static final int SSID_MAX_LEN = 32;

    /**
     * ascii不可打印字符最大值
     */
    private static final char ASCII_NOT_DISPLAY_CHAR_MAX = 31;

    /**
     * ascii码删除字符最大值
     */
    private static final char ASCII_CHAR_DEL = 127;

    /**
     * ascii码表定义的制表字符最大值
     */
    private static final char ASCII_CHAR_TAB = 9;

    /**
     * 第一个冒号的位置
     */
    private static final int FIRST_COLON_POSITION = 2;

    /**
     * 最后冒号的位置
     */
    private static final int LAST_COLON_POSITION = 14;

    /**
     * 冒号间距
     */
    private static final int COLON_POS_GAP = 3;

    /**
     * 冒号
     */
    private static final String COLON_SEPARATOR = ":";

    /**
     * 年分隔符
     */
    private static final String YEAR_SEPARATOR = "/";

    /**
     * 空格分隔符
     */
    private static final String SEPARATOR = " ";

    /**
     * -号分隔符
     */
    private static final String HORIZONTAL_LINE_SEPARATOR = "-";

    /**
     * 位运算 0xff
     */
    private static final int BYTE_OPERATE_0XFF = 0xFF;

    /**
     * 转换int数据
     *
     * @param str 字符串
     * @return int
     */
    public static int parseInt(String str) {
        // Zero comes back both for the text "0" and for anything Integer.parseInt rejects (null,
        // empty, non-numeric or out of int range), so callers cannot tell a failure from a real
        // zero.
        int result = 0;
        try {
            result = Integer.parseInt(str);
        } catch (NumberFormatException numberFormatException) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"NumberFormatException"}));
        }
        return result;
    }

    /**
     *  转换int数据
     *
     * @param str  字符串
     * @param base 十六进制
     * @return int
     */
    public static int parseInt(String str, int base) {
        // The radix is passed straight through with the same zero fallback, so with base 16 "ff"
        // gives 255 and "fg" gives 0.
        int result = 0;
        try {
            result = Integer.parseInt(str, base);
        } catch (NumberFormatException numberFormatException) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"NumberFormatException"}));
        }
        return result;
    }


    /**
     * 转换long数据
     *
     * @param str 字符串
     * @return long
     */
    public static long parseLong(String str) {
        // Null, non-numeric or out-of-range text gives 0 and a log line instead of an exception.
        long result = 0;
        try {
            result = Long.parseLong(str);
        } catch (NumberFormatException numberFormatException) {
            FileLogger.log(5, TAG, FileLogger.format(new Object[]{"parseLong has exception"}));
        }
        return result;
    }

    /**
     * 转换long数据
     *
     * @param str  字符串
     * @param base base
     * @return long
     */
    public static long parseLong(String str, int base) {
        long result = 0;
        try {
            result = Long.parseLong(str, base);
        } catch (NumberFormatException numberFormatException) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"Long NumberFormatException"}));
        }
        return result;
    }

    /**
     * 检测是否是合法的mac地址
     *
     * @param str    字符串
     * @param macTxt 文本mac
     * @return 是否是合法的mac地址
     */
    public static boolean isCorrectMac(String str, EditText macTxt) {
        // mac地址长度是12个字符
        if (!TextUtils.isEmpty(str) && macTxt != null) {
            // Upper-casing and stripping colons and hyphens makes "aa-bb-cc-dd-ee-ff",
            // "AA:BB:CC:DD:EE:FF" and "aabbccddeeff" reduce to the same twelve hex digits before
            // the pattern test.
            String mac = str.toUpperCase(Locale.ENGLISH).replaceAll(COLON_SEPARATOR, "")
                    .replaceAll(HORIZONTAL_LINE_SEPARATOR, "");
            if (mac.matches("([A-F0-9]{2}){6}")) {
                // 第二个字符是单播地址，奇数不合法
                if (CommonExtendUtil.parseInt(String.valueOf(mac.charAt(MAC_SECOND_INDEX)), HEX) % EVEN != 0) {
                    // Only the second hex digit is read: in "01..." it is 1, odd, so false is
                    // returned and the field is left untouched; in "AA..." it is A (10), even, so
                    // checking continues.
                    return false;
                }
                StringBuilder sb = new StringBuilder(mac);
                // Colons go in at 2, 5, 8, 11 and 14 because each insert lengthens the builder by
                // one, so a gap of 3 spans two digits plus the colon just added; "AABBCCDDEEFF"
                // becomes "AA:BB:CC:DD:EE:FF".
                for (int index = FIRST_COLON_POSITION; index <= LAST_COLON_POSITION; index += COLON_POS_GAP) {
                    sb.insert(index, COLON_SEPARATOR);
                }
                // The field is rewritten only on success; every false return leaves what the user
                // typed.
                macTxt.setText(sb.toString());
                return true;
            }
        }
        return false;
    }

    /**
     * 获取显示时间字符串
     *
     * @param oldTime old time
     * @return 结果字符串
     */
    public static String getDisplayTime(String oldTime) {
        if (TextUtils.isEmpty(oldTime)) {
            return "";
        }
        // Keeps the first five characters with colons turned into slashes, then everything from
        // index 6, dropping index 5; "12:31 08:00" yields "12/31" and "08:00", joined as "12/31
        // 08:00".
        String time = oldTime.substring(0, HOUR_INDEX - 1).replace(COLON_SEPARATOR, YEAR_SEPARATOR);
        String day = oldTime.substring(HOUR_INDEX);
        if (TextUtils.isEmpty(time)) {
            return day;
        } else {
            return time + SEPARATOR + day;
        }
    }

    /**
     * 安全获取某项值，防止下标越界异常
     *
     * @param list  数组
     * @param index item下标
     * @param <T>   item类型
     * @return	item项
     */
    public static <T> T getListChild(List<T> list, int index) {
        // A null list, a negative index or one at or past size gives null; a null element at a
        // valid index also gives null, so null alone does not mean a bad index.
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }

        return list.get(index);
    }

    /**
     * 判断字符串中是否包含汉字、空格
     *
     * @param inStr key
     * @return true|false
     */
    public static boolean isRightUrlKey(String inStr) {
        // 空字符认为正确，否则设值时页面显示异常
        if (TextUtils.isEmpty(inStr)) {
            return true;
        }

        // 如果有空格，认为错误
        if (isContainSpace(inStr)) {
            return false;
        }

        // 如果判断包含中文，认为错误
        if (isChineseString(inStr)) {
            return false;
        }

        // 如果有中文符号，认为错误
        char[] charArr = inStr.toCharArray();
        // The per-character scan catches what the 4E00–9FBF regex misses, such as full-width
        // forms, general punctuation and CJK symbols.
        for (char aCharArr : charArr) {
            if (isChineseSymbol(aCharArr)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断输入字符是否是中文字符
     *
     * @param c char
     * @return true or false
     */
    public static boolean isChineseSymbol(char c) {
        // The test is by the Unicode block of one UTF-16 char; ASCII letters, digits and symbols
        // sit in BASIC_LATIN and return false, while a full-width comma or a curly quote returns
        // true.
        Character.UnicodeBlock blockOfC = Character.UnicodeBlock.of(c);
        if (blockOfC == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
            return true;
        } else if (blockOfC == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) {
            return true;
        } else if (blockOfC == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) {
            return true;
        } else if (blockOfC == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
            return true;
        } else if (blockOfC == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) {
            return true;
        } else if (blockOfC == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C) {
            return true;
        } else if (blockOfC == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D) {
            return true;
        } else if (blockOfC == Character.UnicodeBlock.GENERAL_PUNCTUATION) {
            return true;
        } else if (blockOfC == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }
        return false;
    }

    /**
     * 字符串中是否包括中文
     *
     * @param str str
     * @return true or false
     */
    public static boolean isChineseString(String str) {
        if (str == null) {
            return false;
        }

        Pattern p = Pattern.compile("[\\u4E00-\\u9FBF]+");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否包含空格
     *
     * @param key key
     * @return true or false
     */
    public static boolean isContainSpace(String key) {
        // \s matches tabs and line breaks as well as spaces; the argument must be non-null for
        // Pattern.matcher, which isRightUrlKey ensures through its empty check.
        Pattern p = Pattern.compile("\\s+");
        Matcher m = p.matcher(key);
        return m.find();
    }

    /**
     * 测量文字宽度
     *
     * @param text    文字
     * @param textSize 字体大小
     * @return 宽度
     */
    public static float getTextWidth(String text, float textSize) {
        float width = 0;
        if (!TextUtils.isEmpty(text)) {
            // A fresh TextPaint with only the size set measures in the default typeface, so widths
            // can differ from a view using another font or style.
            TextPaint paint = new TextPaint();
            paint.setTextSize(textSize);
            width = paint.measureText(text);
        }
        return width;
    }

    /**
     * 获取Integer值,防空指针异常
     *
     * @param value integer
     * @return integer
     */
    public static int getIntValue(Integer value) {
        int ret = 0;
        if (value != null) {
            ret = value;
        }
        return ret;
    }

    /**
     * 获取Wifi5 的 SSID名
     *
     * @param ssid ssid
     * @param key key
     * @param isCompatible true or false
     * @return ssid
     */
    public static String getWifi5SsidName(String ssid, String key, boolean isCompatible) {
        String name = "";
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(key)) {
            return name;
        }
        // The key is kept whole and the SSID is cut to make room: with a 3-character key, a
        // 40-character SSID keeps its first 29 characters, and the result is 32 long.
        int maxLength = SSID_MAX_LEN - key.length();
        // A key of 32 characters or more drops the SSID entirely and is itself cut to its first 32
        // characters.
        if (maxLength <= 0) {
            FileLogger.log(4, TAG, FileLogger.format(new Object[]{"maxLength < 1"}));
            name = key.substring(0, SSID_MAX_LEN);
            return name;
        }

        name = ssid;
        if (ssid.length() > maxLength) {
            name = ssid.substring(0, maxLength);
        }

        if (isCompatible) {
            // 兼容汉字 UTF-8 进行转换
            try {
                // Runs on the already char-trimmed name; if getSubString throws, that trimmed name
                // is kept and only a log line records it.
                name = CommonLibUtils.getSubString(name, maxLength);
            } catch (UnsupportedEncodingException e) {
                FileLogger.log(6, TAG,
                        FileLogger.format(new Object[]{"setCompatibilityWifi5Name() UnsupportedEncodingException"}));
            }
        }
        name = name + key;
        return name;
    }

    /**
     * 判断字符是否合法
     *
     * @param value str
     * @return true or false
     */
    public static boolean isValidHeadValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // && binds tighter than ||, so a char fails when it is a control code 0–31 other than
            // tab, or is 127 and above; "a\tb" passes, and any non-ASCII char fails.
            if (c <= ASCII_NOT_DISPLAY_CHAR_MAX && c != ASCII_CHAR_TAB || c >= ASCII_CHAR_DEL) {
                FileLogger.log(5, TAG, FileLogger.format(new Object[]{"not valid value"}));
                return false;
            }
        }
        return true;
    }

    /**
     * 获取字符串拼接摘要
     *
     * @param str 字符串
     * @return 拼接后的字符串
     */
    public static String getEncryptedString(String str) {
        if (str == null) {
            return "";
        }
        String getEncryptedStr = "";
        MessageDigest msgDigest;
        try {
            // The input's UTF-8 bytes are hashed in one update after reset; a missing algorithm or
            // charset returns "" instead of throwing.
            msgDigest = MessageDigest.getInstance("SHA-256");
            if (msgDigest == null) {
                return getEncryptedStr;
            }
            msgDigest.reset();
            msgDigest.update(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"NoSuchAlgorithmException"}));
            return getEncryptedStr;
        } catch (UnsupportedEncodingException e) {
            FileLogger.log(6, TAG, FileLogger.format(new Object[]{"UnsupportedEncodingException"}));
            return getEncryptedStr;
        }
        byte[] bytes = msgDigest.digest();
        final int capacity = 16;
        StringBuffer sb = new StringBuffer(capacity);
        for (byte singleByte : bytes) {
            // Masking with 0xFF maps the signed byte to 0–255, so -1 gives "ff" rather than
            // "ffffffff"; values below 16 get a leading zero (0x0A becomes "0a"), so the 32-byte
            // digest always yields 64 lowercase hex characters.
            String hexByte = Integer.toHexString(singleByte & BYTE_OPERATE_0XFF);
            if (hexByte.length() == 1) {
                sb.append("0");
                sb.append(hexByte);
            } else {
                sb.append(hexByte);
            }
        }
        getEncryptedStr = sb.toString();
        return getEncryptedStr;
    }

    /**
     * 比较字符串，忽略大小写
     *
     * @param str1 字符串
     * @param str2 字符串
     * @return 比较结果
     */
    public static boolean equalsIgnoreCase(String str1, String str2) {
        // Either argument null, including both, returns false.
        if (str1 == null || str2 == null) {
            return false;
        }
        return str1.equalsIgnoreCase(str2);
    }

    private CommonExtendUtil() {
    }
}
