/*
 * Masks strings for logging by replacing their middle with asterisks, and builds a log prefix from
 * the process id and a masked thread label. fuzzyData picks how many characters to keep at each
 * end based on the length, and the private fuzzy helper does the replacement, falling back to
 * three asterisks when the kept ends would cover the whole string.
 */
package com.huawei.iotplatform.security.common.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 脱敏工具类
 */
public class FuzzyUtil {

    private static final int FUZZY_LENGTH = 8;

    private static final int FUZZY_MIN_LENGTH = 2;

    private static final int FUZZY = 3;

    private static final int FUZZY_MIN = 1;

    private static final int INIT_CAPACITY = 16;

    private static final int DEFAULT_LIST_SIZE = 10;

    private static final String ASTERISK = "*";

    private static final String ASTERISK_TWO = "**";

    private static final String ASTERISK_THREE = "***";

    private static final String LEFT = "(";

    private static final String RIGHT = ")";

    private static final String COLON = ":";

    private static final String SPACE = " ";

    private static final String MODULE_NAME = "com.huawei.security";

    private FuzzyUtil() {
    }

    /**
     * 数据脱敏
     *
     * @param data 脱敏数据
     * @return 脱敏后的数据
     */
    public static String fuzzyData(String data) {
        // Null or empty input is returned unchanged, so null stays null.
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        int length = data.length();
        // Strings of length 1 or 2 always become "**", which hides even their exact length.
        if (length <= FUZZY_MIN_LENGTH) {
            return ASTERISK_TWO;
        } else if (length <= FUZZY_LENGTH) {
            // Lengths 3 to 8 keep the first character and length / 3 - 1 trailing ones: "abcdef"
            // (6) keeps 1 and 1 to give "a****f", and "abc" (3) keeps 1 and 0 to give "a**".
            return fuzzy(data, FUZZY_MIN, (length / FUZZY) - FUZZY_MIN);
        } else {
            // Longer strings keep three characters at each end: "abcdefghij" becomes "abc****hij".
            return fuzzy(data, FUZZY, FUZZY);
        }
    }

    /**
     * 获取pid和tid
     *
     * @return pid和tid
     */
    public static String getPidAndTid() {
        // The result is two spaces, the module name constant, the pid in parentheses, a colon, the
        // CompatUtil thread label and two spaces, joined with no separators.
        int pid = android.os.Process.myPid();
        List<String> list = new ArrayList<>(DEFAULT_LIST_SIZE);
        list.add(SPACE);
        list.add(SPACE);
        list.add(MODULE_NAME);
        list.add(LEFT);
        list.add("" + pid);
        list.add(RIGHT);
        list.add(COLON);
        list.add(CompatUtil.getThreadName());
        list.add(SPACE);
        list.add(SPACE);
        return CompatUtil.join(list);
    }

    private static String fuzzy(String orig, int begin, int end) {
        if (TextUtils.isEmpty(orig)) {
            return orig;
        }
        int length = orig.length();
        // Replacement needs non-negative bounds and at least one character left to mask; otherwise
        // the fixed "***" is returned.
        boolean result = begin >= 0 && end >= 0 && length > begin + end;
        if (result) {
            StringBuffer buffer = new StringBuffer(orig);
            StringBuffer fuzzy = new StringBuffer(INIT_CAPACITY);
            for (int index = 0; index < (length - begin - end); ++index) {
                fuzzy.append(ASTERISK);
            }
            // The span from begin up to length - end is replaced by an equal number of asterisks,
            // so the output has the same length as the input.
            buffer.replace(begin, length - end, fuzzy.toString());
            return buffer.toString();
        } else {
            return ASTERISK_THREE;
        }
    }
}
