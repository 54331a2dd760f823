/*
 * Builds a thread label for log lines and joins string lists. getThreadName masks the current
 * thread's name through FuzzyUtil.fuzzyData whenever it contains an http or https scheme, then
 * appends the Java thread id and the OS thread id. FuzzyUtil.getPidAndTid calls both methods here
 * to compose its log prefix.
 */
package com.huawei.iotplatform.security.common.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * 线程名与字符串拼接的兼容性处理类
 */
public class CompatUtil {
    private static final String LINE_STRING = "-";

    private static final String EMPTY_STRING = "";

    private static final String LEFT_BRACKETS = "( ";

    private static final String RIGHT_BRACKETS = " )";

    private static final int INIT_VALUE = 0;

    private CompatUtil() {

    }

    /**
     * Substrings that trigger masking of the thread name; the loop stops at the first match, so
     * the name is masked at most once.
     */
    private static final List<String> FUZZY_LIST = Arrays.asList("https:", "http:");

    /**
     * 线程名脱敏
     * 主要是防止url脱敏内容泄漏
     *
     * @return 线程名
     */
    public static String getThreadName() {
        Thread tmp = Thread.currentThread();
        StringBuilder threadName = new StringBuilder(EMPTY_STRING).append(Thread.currentThread().getName());
        // Masking replaces the whole name, not only the URL: a name longer than eight characters
        // keeps just its first three and last three characters.
        for (String url : FUZZY_LIST) {
            if (!TextUtils.isEmpty(url) && threadName.toString().contains(url)) {
                threadName = new StringBuilder(FuzzyUtil.fuzzyData(threadName.toString()));
                break;
            }
        }
        // Process.myTid gives the OS thread id, a separate number from Thread.getId; for a thread
        // named "main" the result looks like "main( 2-1234 )".
        int pid = android.os.Process.myTid();
        StringBuffer stringBuffer = new StringBuffer(threadName.toString());
        stringBuffer.append(LEFT_BRACKETS);
        stringBuffer.append(tmp.getId());
        stringBuffer.append(LINE_STRING);
        stringBuffer.append(pid);
        stringBuffer.append(RIGHT_BRACKETS);
        return stringBuffer.toString();
    }

    /**
     * 拼接字符串
     *
     * @param data 待拼接数据
     * @return 拼接后的字符串
     */
    @NonNull
    public static String join(List<String> data) {
        // A null list gives an empty string; otherwise the elements are copied into an array and
        // concatenated in list order with no separator.
        if (data == null) {
            return EMPTY_STRING;
        }
        CharSequence[] content = new String[data.size()];
        for (int index = INIT_VALUE; index < content.length; index++) { // 确保是String，在copy一份
            content[index] = data.get(index);
        }
        return TextUtils.concat(content) != null ? TextUtils.concat(content).toString() : EMPTY_STRING;
    }
}
