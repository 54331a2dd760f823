/*
 * Decides whether a view shown under an Arabic system locale should be forced back to
 * left-to-right. It combines a region flag read reflectively from another class with the system
 * locale and the default locale's layout direction. The region lookup is repeated on each
 * fixRtlLayout call, and any reflective failure counts as not global. A lazily created singleton
 * is also available through double-checked locking.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 解决图标标题和框架左右颠倒问题
 */
public class LayoutDirectionHelper {
    private static final Object LOCK = new Object();

    private static final String TAG = LayoutDirectionHelper.class.getSimpleName();

    private static volatile LayoutDirectionHelper instance;

    private LayoutDirectionHelper() {
    }

    public static LayoutDirectionHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LayoutDirectionHelper();
                }
            }
        }
        return instance;
    }

    // CHECK_OFF IllegalCatch,CyclomaticComplexity,ReturnCount
    private static boolean isGlobalRegion() {
        boolean isGlobalRegion = false;
        try {
            Class<?> custUtils = Class.forName("com.huawei.smarthome.cust.CustCommUtil");
            Method method = custUtils.getMethod("isGlobalRegion");
            // The Class object is passed as the receiver, which Method.invoke ignores for a static
            // method. A non-Boolean result leaves the answer false.
            Object retVal = method.invoke(custUtils);
            if (retVal instanceof Boolean) {
                isGlobalRegion = (Boolean) retVal;
            }
        } catch (ClassNotFoundException | NoSuchMethodException
            | IllegalAccessException | InvocationTargetException | IllegalArgumentException ignore) {
            Logger.printError(true, TAG, "isGlobalRegion : invoke method failed");
        }

        return isGlobalRegion;
    }

    /**
     * 如果是在阿语区域下修改布局
     *
     * @param view 需要修改布局的view
     */
    // CHECK_OFF CyclomaticComplexity,NestedIfDepth
    public static void fixRtlLayout(View view) {
        if (view == null) {
            return;
        }

        // With the same locale both times: in the global region an Arabic locale returns here, and
        // any other language fails the Arabic test below. Views are therefore only changed outside
        // the global region.
        if (isGlobalRegion()) {
            Locale locale = LanguageUtils.getSystemLocale();
            boolean isArLanguage = false;
            if (locale != null && locale.getLanguage().equalsIgnoreCase("ar")) {
                isArLanguage = true;
            }
            if (isArLanguage) {
                return;
            }
        }

        Locale arab = LanguageUtils.getSystemLocale();
        boolean isArabLanguage = false;
        if (arab != null && arab.getLanguage().equalsIgnoreCase("ar")) {
            isArabLanguage = true;
        }
        // Both conditions are needed: the system locale language must be ar, and
        // Locale.getDefault() must resolve to RTL. For example, a system locale of ar with a
        // default locale of en leaves the view untouched.
        if (isArabLanguage
            && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            // A TextView keeps its layout but gets left gravity and LTR text direction. Any other
            // view has its whole layout direction set to LTR.
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setGravity(Gravity.LEFT);
                textView.setTextDirection(View.TEXT_DIRECTION_LTR);
            } else {
                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

    public static boolean isRtl() {
        // Checks only Locale.getDefault(), not the system locale that fixRtlLayout tests.
        return (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
            == View.LAYOUT_DIRECTION_RTL);
    }
}
