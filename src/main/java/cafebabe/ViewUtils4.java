/*
 * Static view helpers: fragment show and hide transactions, text measurement with a new Paint,
 * ActionBar and navigation-bar heights, a null-checked text colour setter and a one-second
 * fast-click check. The only shared state is the last click time used by isFastClick.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils4 {
    private static final String TAG = ViewUtils4.class.getSimpleName();

    /**
     * Starts at 0, so the first call counts as a normal click.
     */
    private static long lastClickTime = 0;

    private ViewUtils4() {
    }

    /**
     * Fragment隐藏
     *
     * @param fragmentManager fragmentManager
     * @param fragment fragment
     * @param containerViewId containerViewId
     */
    public static void hideFragment(FragmentManager fragmentManager, Fragment fragment, int containerViewId) {
        if (fragmentManager == null || fragment == null) {
            return;
        }

        // Adding and hiding in one transaction attaches the fragment without showing it. The
        // fragment must not already be added to this manager, because FragmentManager rejects a
        // second add.
        FragmentTransaction validation = fragmentManager.beginTransaction();
        validation.add(containerViewId, fragment);
        validation.hide(fragment);
        validation.commit();
    }

    /**
     * 显示Fragment
     *
     * @param fragmentManager fragmentManager
     * @param fragment fragment
     * @param containerViewId containerViewId
     * @param tag tag
     */
    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerViewId,
        @NonNull String tag) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        FragmentTransaction validation = fragmentManager.beginTransaction();
        // replace removes every fragment in the container before adding this one under the tag.
        // commit only schedules the transaction, so the change is not immediate.
        validation.replace(containerViewId, fragment, tag);
        validation.show(fragment);
        validation.commit();
    }

    /**
     * 得到字体高度
     *
     * @param fontSize 字体大小
     * @return 字体宽高
     */
    public static float getTextHeight(float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Height runs from the top line down to the descent, rounded up, plus 2 px. top is
        // negative, so top -20.3 and descent 5.1 give ceil(25.4) + 2 = 28.
        return ObjectConverter.doubleToFloat(Math.ceil(fontMetrics.descent - fontMetrics.top) + 2);
    }

    /**
     * 获得文本长度
     *
     * @param fontSize 字体大小
     * @param text 文本内容
     * @return 文字宽度
     */
    public static float getTextWidth(float fontSize, String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        int length = text.length();
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        float[] widths = new float[length];
        // getTextWidths fills one advance width per character, and their sum is the width of the
        // whole run.
        paint.getTextWidths(text, widths);
        float textWidth = 0;
        for (int j = 0; j < length; j++) {
            textWidth += widths[j];
        }
        return textWidth;
    }

    /**
     * 获取ActionBar高度
     *
     * @param context 上下文
     * @return ActionBar高度 px
     */
    public static int getActionBarHeight(Context context) {
        // 默认值
        int result = ObjectConverter.floatToInt(56.0f);
        // Without a context or resources the fallback is 56 taken as raw pixels, not scaled by
        // density.
        if (context == null || context.getResources() == null) {
            return result;
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (displayMetrics == null) {
            return result;
        }

        // Converts 56 dp to px, so it scales with density only. For example, density 3 gives
        // 168.
        result =
            ObjectConverter.floatToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56.0f, displayMetrics));

        return result;
    }

    /**
     * 安全设置文本颜色
     *
     * @param view TextView view
     * @param color 字体颜色
     */
    public static void setTextColorSafe(TextView view, int color) {
        if (view == null) {
            return;
        }
        view.setTextColor(color);
    }

    /**
     * Coding standards optimization-obtain the dynamic bar height
     *
     * @param activity context used to obtain the window service
     * @return height
     */
    public static int getVirtualBarHeightFromRealMetrics(Context activity) {
        // Any context whose window service is a WindowManager works; any other result gives 0.
        Object object = activity.getSystemService(Context.WINDOW_SERVICE);
        if (!(object instanceof WindowManager)) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) object;
        Display defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        DisplayMetrics metrics = new DisplayMetrics();
        int navigationBarHeight = 0;
        try {
            // getRealMetrics is reached through reflection. The bar height is the full display
            // height minus the height apps can use: 2340 real minus 2214 usable gives 126. Any
            // reflection failure is logged and 0 is returned.
            Class<?> clazz = Class.forName("android.view.Display");
            Method method = clazz.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(defaultDisplay, realMetrics);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int realHeight = realMetrics.heightPixels;
            int displayHeight = metrics.heightPixels;
            navigationBarHeight = realHeight - displayHeight;
        } catch (NoSuchMethodException exception) {
            Logger.printError(true, TAG, "getVirtualBarHeight() NoSuchMethodException");
        } catch (IllegalAccessException exception) {
            Logger.printError(true, TAG, "getVirtualBarHeight() IllegalAccessException");
        } catch (InvocationTargetException exception) {
            Logger.printError(true, TAG, "getVirtualBarHeight() InvocationTargetException");
        } catch (ClassNotFoundException exception) {
            Logger.printError(true, TAG, "getVirtualBarHeight() ClassNotFoundException");
        }
        return navigationBarHeight;
    }

    /**
     * 是否快速点击，间隔小于1秒视为快速点击
     *
     * @return true，快速点击
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeInterval = time - lastClickTime;
        // The time is recorded even for a fast click, so taps every 0.6 s keep counting as fast;
        // only a tap 1000 ms or more after the previous one counts as normal.
        lastClickTime = time;
        if (timeInterval < 1000) {
            return true;
        }
        return false;
    }
}
