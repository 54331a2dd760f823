package cafebabe;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View helpers under the name the card and list screens use: background and image setters
 * (ViewUtils6), enabled-state helpers (ViewUtils5) and dp-based margins.
 */
public final class ViewUtils {
    private static final float PHONE_PADDING_DP = 16.0f;

    private static final float WIDE_PADDING_DP = 24.0f;

    private static final float SPACING_DP = 12.0f;

    private static final int WIDE_SCREEN_DP = 600;

    private ViewUtils() {
    }

    public static void setViewBackground(View view, int resourceId) {
        ViewUtils6.setViewBackground(view, resourceId);
    }

    public static void setBackGroundResource(View view, int resourceId) {
        ViewUtils6.setBackGroundResource(view, resourceId);
    }

    public static void setImageResource(ImageView imageView, int resourceId) {
        ViewUtils6.setImageResource(imageView, resourceId);
    }

    public static void setImageBackground(ImageView imageView, int resourceId) {
        ViewUtils6.setImageBackground(imageView, resourceId);
    }

    public static void setViewsEnabled(boolean enable, View... views) {
        ViewUtils5.setViewsEnabled(enable, views);
    }

    public static void setTextViewsColor(boolean enable, Context context, TextView... views) {
        ViewUtils5.setTextViewsColor(enable, context, views);
    }

    public static Spannable applySmallSecondLine(String secondLine, Context context) {
        return ViewUtils5.applySmallSecondLine(secondLine, context);
    }

    public static void setHorizontalMargins(View view, int left, int right) {
        ScreenUtils.setHorizontalMargins(view, left, right);
    }

    /**
     * Converts dp to whole pixels of the context's screen.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return Math.round(dp);
        }
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The page's side padding: 16 dp, or 24 dp on screens at least 600 dp wide.
     */
    public static int getScreenPadding(Context context) {
        if (context == null) {
            return 0;
        }
        boolean isWide = context.getResources().getConfiguration().screenWidthDp >= WIDE_SCREEN_DP;
        return dpToPx(context, isWide ? WIDE_PADDING_DP : PHONE_PADDING_DP);
    }

    /**
     * The spacing between cards, 12 dp.
     */
    public static int getSpacingPx(Context context) {
        return dpToPx(context, SPACING_DP);
    }

    /**
     * Sets the view's start margin in dp; views without margin parameters are left unchanged.
     */
    public static void setStartMarginDp(Context context, View view, int marginDp) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(dpToPx(context, marginDp));
        view.setLayoutParams(params);
    }

    /**
     * Drops the image view's drawable so its bitmap can be freed.
     */
    public static void recycleImageView(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }
}
