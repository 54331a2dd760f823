/*
 * Two static string helpers: a blank check that treats spaces, tabs and line-separator characters
 * as empty, and a formatter that looks up a string resource by name and formats it in Locale.ROOT.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.local.feedback.utils.ReflectUtils;

import java.util.Locale;

/**
 * StringUtils
 *
 */
public class StringUtils2 {
    private static final String TAG = StringUtils2.class.getSimpleName();

    private StringUtils2() {
    }

    /**
     * 去除空格、换行后判断是否为空
     *
     * @param inputStr 输入字符串
     * @return 空件返回true，不为空返回false
     */
    public static boolean isEmpty(String inputStr) {
        // Null or "" counts as empty and is logged.
        if (TextUtils.isEmpty(inputStr)) {
            Logger.printLog(true, TAG, "inputStr is empty");
            return true;
        }

        // Returns false at the first character that is not a space, tab or part of
        // System.lineSeparator(); " \t" gives true, " a" gives false. A carriage return counts as
        // blank only where the line separator contains it.
        for (int i = 0; i < inputStr.length(); i++) {
            char tempChar = inputStr.charAt(i);
            // 遇到既非空格、制表符，也非换行符的字符时，直接返回
            if ((tempChar != ' ') && (tempChar != '\t')
                    && (System.lineSeparator().indexOf(tempChar) < 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 格式化字符串
     *
     * @param context 上下文
     * @param formatResourceName 字符串
     * @param params 参数
     * @return 格式化后的字符串
     */
    public static String formatResString(Context context, String formatResourceName,
                                         Object... params) {
        // The resource id is found from its name through ReflectUtils. Locale.ROOT keeps numbers
        // independent of the device locale, so "%d" with 5 gives "5".
        int stringResourceId = ReflectUtils.getStringResourceId(formatResourceName);
        String formatResString = context.getString(stringResourceId);
        return String.format(Locale.ROOT, formatResString, params);
    }
}
