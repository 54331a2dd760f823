/*
 * Static display and layout helpers: screen size in pixels from the default display's metrics,
 * right-to-left detection from the current locale, horizontal margins for views inside relative,
 * linear or frame layouts, and dp-to-pixel conversion. A null context or an unavailable window
 * service yields freshly constructed metrics, whose width and height are 0.
 */
package cafebabe;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.text.TextUtilsCompat;

/**
 * 屏幕相关类
 *
 */
public class ScreenUtils {
    private static final String TAG = ScreenUtils.class.getSimpleName();

    /**
     * The private constructor blocks instantiation because every member is static.
     */
    private ScreenUtils() {

    }

    /**
     * Every failure path returns an unfilled DisplayMetrics rather than null, so callers get 0
     * instead of an exception.
     */
    private static DisplayMetrics createDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (context == null) {
            return displayMetrics;
        }
        WindowManager windowManager = null;
        // The instanceof check guards the cast against a null or foreign service object.
        if ((context.getSystemService(Context.WINDOW_SERVICE) instanceof WindowManager)) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        if (windowManager == null || windowManager.getDefaultDisplay() == null) {
            return displayMetrics;
        }
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * get the height of screen.
     *
     * @param context Context
     * @return int height
     */
    public static int getScreenHeight(Context context) {
        return createDisplayMetrics(context).heightPixels;
    }

    /**
     * get the width of screen.
     *
     * @param context Context
     * @return int width
     */
    public static int getScreenWidth(Context context) {
        return createDisplayMetrics(context).widthPixels;
    }

    /**
     * Whether the layout direction of the current locale is right-to-left.
     *
     * @param context Context
     * @return boolean true: RTL, false: other layout direction or null context
     */
    public static boolean isRtl(Context context) {
        // The context only serves as a null check; the direction comes from LocaleUtil's locale
        // alone.
        return context != null && TextUtilsCompat.getLayoutDirectionFromLocale(LocaleUtil.getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * setHorizontalMargins
     *
     * @param view   view
     * @param left   left margin
     * @param right  right margin
     */
    public static void setHorizontalMargins(View view, int left, int right) {
        if (view == null) {
            Logger.printLog(true, TAG, "view is null");
            return;
        }
        ViewGroup.LayoutParams viewGroupParams = view.getLayoutParams();
        RelativeLayout.LayoutParams relativeLayoutParams = null;
        LinearLayout.LayoutParams linearLayoutParams = null;
        FrameLayout.LayoutParams frameLayoutParams = null;
        // Only these three parameter types are handled; any other type, including null parameters,
        // is logged and left unchanged.
        if (viewGroupParams instanceof RelativeLayout.LayoutParams) {
            relativeLayoutParams = (RelativeLayout.LayoutParams) viewGroupParams;
        } else if (viewGroupParams instanceof LinearLayout.LayoutParams) {
            linearLayoutParams = (LinearLayout.LayoutParams) viewGroupParams;
        } else if (viewGroupParams instanceof FrameLayout.LayoutParams) {
            frameLayoutParams = (FrameLayout.LayoutParams) viewGroupParams;
        } else {
            Logger.printLog(true, TAG, "do not instanceof viewGroupParams:", viewGroupParams);
            return;
        }

        // setMargins also zeroes the top and bottom margins. Setting the parameters again makes
        // the view lay itself out with the new values.
        if (relativeLayoutParams != null) {
            relativeLayoutParams.setMargins(left, 0, right, 0);
            view.setLayoutParams(relativeLayoutParams);
        }
        if (linearLayoutParams != null) {
            linearLayoutParams.setMargins(left, 0, right, 0);
            view.setLayoutParams(linearLayoutParams);
        }
        if (frameLayoutParams != null) {
            frameLayoutParams.setMargins(left, 0, right, 0);
            view.setLayoutParams(frameLayoutParams);
        }
    }

    /**
     * Converts dp to whole pixels of the context's screen.
     */
    public static int dipToPx(Context context, int dp) {
        if (context == null) {
            return dp;
        }
        // For example, 16 dp at density 2.75 gives 44.0, which rounds to 44 px; a null context
        // returns dp unchanged.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
