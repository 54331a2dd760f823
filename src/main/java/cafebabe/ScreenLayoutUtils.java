package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Screen Layout Utils
 * Used to manage the responsive layout based on breakpoints.
 */
public class ScreenLayoutUtils {
    private static final String TAG = ScreenLayoutUtils.class.getSimpleName();
    /**
     * Magic window cache: -1 unchecked, 1 enabled, 0 disabled.
     */
    private static int sMagicStatus = -1;
    /**
     * Set once isPadDevice has completed a measurement; sIsPadScreen then holds the cached answer.
     */
    private static boolean sPadChecked = false;
    private static boolean sIsPadScreen = false;
    /**
     * True when the extended magic window API could not give a Boolean; selects the fallback
     * lookup.
     */
    private static boolean sIsException = false;

    private ScreenLayoutUtils() {
    }

    /**
     * Converts dip to px in the base with application context
     *
     * @param dip dip value
     * @return px after converting the dip
     */
    public static int dipToPxAppContext(float dip) {
        return dipToPx(BaseUtil2.getAppContext(), dip);
    }

    public static int dipToPx(Context context, float dip) {
        if (context == null) {
            return (int) dip;
        }

        Resources res = context.getResources();
        if (res == null) {
            return (int) dip;
        }

        DisplayMetrics metrics = res.getDisplayMetrics();
        if (metrics == null) {
            return (int) dip;
        }

        float density = metrics.density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px. Without a context, resources or metrics
        // the dp value is returned truncated, as if the density were 1.
        return (int) (dip * density + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        if (context == null) {
            return (int) sp;
        }

        Resources res = context.getResources();
        if (res == null) {
            return (int) sp;
        }

        DisplayMetrics metrics = res.getDisplayMetrics();
        if (metrics == null) {
            return (int) sp;
        }

        // scaledDensity also applies the user's font scale, so sp sizes follow the text size
        // setting.
        float density = metrics.scaledDensity;
        return (int) (sp * density + 0.5f);
    }

    public static FragmentActivity getFragmentActivity(Context context) {
        // Returns null when the chain ends before reaching a FragmentActivity.
        while (!(context instanceof FragmentActivity)) {
            // Walk up the ContextWrapper chain; any other context ends the search.
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return (FragmentActivity)context;
    }

    public static DisplayMetrics getRealDisplayMetrics(Context context) {
        FragmentActivity activity = getFragmentActivity(context);
        if (activity != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();
            // Real metrics are the full display size, without window decorations subtracted. The
            // result is null when the context does not lead to a FragmentActivity.
            display.getRealMetrics(metrics);
            return metrics;
        }
        return null;
    }

    /**
     * Checks whether a large or xlarge screen is in spread mode. A pad window whose width equals
     * 9/16 of the display height plus one pixel is not treated as spread.
     *
     * @param context activity context
     * @return whether the screen is spread
     */
    public static boolean isScreenSpreaded(Context context) {
        if (context == null) {
            return false;
        }

        Resources resources = context.getResources();
        if (resources == null) {
            return false;
        }

        Configuration config = resources.getConfiguration();
        if (config == null) {
            return false;
        }

        // check if we are running on a device with large or xlarge screen layout
        boolean isLarge = (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
            Configuration.SCREENLAYOUT_SIZE_LARGE;
        boolean isXLarge = (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
            Configuration.SCREENLAYOUT_SIZE_XLARGE;
        if (isLarge || isXLarge) {
            boolean flag = false;
            if (context instanceof Activity) {
                Window window = ((Activity)context).getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attr = window.getAttributes();
                    if (attr != null) {
                        DisplayMetrics metrics = getDisplayMetrics(window);
                        // The width is compared in pixels against 9/16 of the display height plus
                        // one. For example, a display height of 1600 px gives 1600 * 9 / 16 + 1 =
                        // 901. If the metrics could not be read they are empty, and the target is
                        // 1.
                        int target = metrics.heightPixels * 9 / 16 + 1;
                        String model = Build.MODEL;
                        // An absent fold property reads as the "unknown" default and so counts as
                        // no fold display.
                        boolean isPadLand = TextUtils.equals(
                            DeviceProperties.get("ro.config.hw_fold_disp",
                            "unknown"), "unknown")
                            && (TextUtils.isEmpty(model) || !model.contains("RVL-AL09")) && isPadDevice();
                        flag = isPadLand && attr.width == target;
                    }
                }
            }
            // Any large or xlarge layout counts as spread unless the pad-land width match above
            // holds. This includes contexts that are not an Activity.
            return !flag;
        }

        // Non-large or xlarge screen layout
        return false;
    }

    /**
     * Obtain screen parameters
     *
     * @param window activity window
     * @return display metrics, empty if they cannot be obtained
     */
    public static DisplayMetrics getDisplayMetrics(Window window) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (window == null) {
            return outMetrics;
        }

        WindowManager manager = window.getWindowManager();
        if (manager == null) {
            return outMetrics;
        }

        Display defaultDisplay = manager.getDefaultDisplay();
        if (defaultDisplay == null) {
            return outMetrics;
        }

        defaultDisplay.getMetrics(outMetrics);
        return outMetrics;
    }

    /**
     * Adjust the properties of the dialog box to suit the needs of the maximum or expansion mode.
     *
     * @param window  activity window to adjust Window
     * @param context activity context
     */
    public static void setDialogAttributes(Window window, Context context) {
        if (window == null || context == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }

        if (isMateXLandscape(context) || isScreenSpreaded(context)) {
            // Spread or folded-landscape dialogs get a fixed 448 dp width, centered.
            layoutParams.width = dipToPx(context, 448f);
            layoutParams.gravity = Gravity.CENTER;
        } else {
            DisplayMetrics displayMetrics = getDisplayMetrics(window);
            int width = getScreenWidth(context);
            int gutterWidth = BaseUtil2.getLayoutConfig().gutterStart + BaseUtil2.getLayoutConfig().gutterEnd;
            // A 48 dp padding applies only for widths 361 to 599 dp; everything else, including
            // exactly 360, uses 32.
            int paddingDp = width > 360 && width < 600 ? 48 : 32;
            // The screen width is in px and the padding is converted, while the layout config
            // gutters are subtracted unchanged, so they are treated as px.
            layoutParams.width = displayMetrics.widthPixels - dipToPx(context, paddingDp) - gutterWidth;
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.y = dipToPx(context, 16);
        }

        // setAttributes can throw IllegalArgumentException when the window is not attached; it is
        // logged and the width change is dropped.
        try {
            window.setAttributes(layoutParams);
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "not attached to window manager");
        }
    }

    /**
     * Adjusts the attributes of the dialog box to suit the needs of the maximum or expansion patterns adaptively.
     *
     * @param window  activity window to adjust Window
     * @param context activity context
     */
    public static void setDialogAttributesSimple(Window window, Context context) {
        if (window == null || context == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }

        if (isMateXLandscape(context) || isScreenSpreaded(context)) {
            layoutParams.width = dipToPx(context, 448f);
            layoutParams.gravity = Gravity.CENTER;
        } else {
            DisplayMetrics displayMetrics = getDisplayMetrics(window);
            int paddingDp = 0;
            int width = getScreenWidth(context);
            int gutterWidth = BaseUtil2.getLayoutConfig().gutterStart + BaseUtil2.getLayoutConfig().gutterEnd;
            // Only widths 361 to 599 dp get 16 dp padding; all others get 0. Unlike
            // setDialogAttributes, there is no y offset and setAttributes is not guarded.
            if (width > 360 && width < 600) {
                paddingDp = 16;
            } else if (width >= 600 && width < 840) {
                paddingDp = 0;
            } else if (width >= 840) {
                paddingDp = 0;
            }
            layoutParams.width = displayMetrics.widthPixels - dipToPx(context, paddingDp) - gutterWidth;
            layoutParams.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(layoutParams);
    }

    public static boolean isHuaweiSpecialModel() {
        // Matches the manufacturer and either device string, ignoring case.
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)
                && ("unknownRLI".equalsIgnoreCase(Build.DEVICE) || "HWTAH".equalsIgnoreCase(Build.DEVICE));
    }

    /**
     * Set the width of the View to adjust the view size.
     *
     * @param view    View
     * @param context Activity context to be adjusted
     */
    public static void setViewWidthForScreen(View view, Context context) {
        if (view == null || context == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        // The real metrics also require the context to lead to a FragmentActivity; otherwise
        // nothing is changed.
        DisplayMetrics displayMetrics = getRealDisplayMetrics(context);
        if (displayMetrics == null) {
            return;
        }

        int width = getScreenWidth(context);
        if (width >= 840) {
            layoutParams.width = dipToPx(context, getSpanWidth(context, 4, 1));
        } else if (width >= 600) {
            layoutParams.width = dipToPx(context, getSpanWidth(context, 3, 1));
        } else {
            // Below 600 dp the width is half of the real display width in px.
            layoutParams.width = displayMetrics.widthPixels / 2;
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setViewWidthWithMargin(View view, Context context) {
        if (view == null || context == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        // Used only as a gate: without a FragmentActivity in the context chain the view is left
        // unchanged.
        DisplayMetrics displayMetrics = getRealDisplayMetrics(context);
        if (displayMetrics == null) {
            return;
        }

        int width = getScreenWidth(context);
        if (width >= 840) {
            // Spans of 8, 6 or 4 columns with gutter type 0, plus 16 dp.
            layoutParams.width = dipToPx(context, getSpanWidth(context, 8, 0) + 16f);
        } else if (width >= 600) {
            layoutParams.width = dipToPx(context, getSpanWidth(context, 6, 0) + 16f);
        } else {
            layoutParams.width = dipToPx(context, getSpanWidth(context, 4, 0) + 16f);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets the view width on pads to a column span and on phones to match parent with start and end margins.
     *
     * @param view the view to be rendered
     */
    public static void applyPadLayoutWidth(View view) {
        int[] twoPanelSizes = new int[] { 8, 8 };
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // Default values for start and end spacing are set to 0.
            ViewGroup.MarginLayoutParams marginLayoutParams = (layoutParams instanceof ViewGroup.MarginLayoutParams)
                    ? (ViewGroup.MarginLayoutParams) layoutParams
                    : new ViewGroup.MarginLayoutParams(layoutParams);
            marginLayoutParams.setMarginStart(0);
            marginLayoutParams.setMarginEnd(0);
            float expHeight = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 8);
            float expWidth = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 0);
            String currentMode = ScreenLayoutUtils.getScreenLayoutMode(view.getContext());
            // pad_small is laid out as big_phone.
            if (StringUtils3.isEquals(ScreenLayoutUtils.getScreenLayoutMode(view.getContext()),
                    "pad_small")) {
                currentMode = "big_phone";
            }
            if (StringUtils3.isEquals("pad_land", currentMode)) {
                // Pad modes use an eight-column span with gutter type 1 and leave the margins at
                // 0.
                float value = ScreenLayoutUtils.getSpanWidth(view.getContext(),
                        twoPanelSizes[0], 1);
                layoutParams.width = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), value);
            } else if (StringUtils3.isEquals("pad_port", currentMode)) {
                float value = ScreenLayoutUtils.getSpanWidth(view.getContext(),
                        twoPanelSizes[1], 1);
                layoutParams.width = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), value);
            } else if (StringUtils3.isEquals("big_phone", currentMode)) {
                // big_phone gets 8 dp at each side; other phone modes get 0.
                marginLayoutParams.setMarginStart((int) expWidth + (int) expHeight);
                marginLayoutParams.setMarginEnd((int) expWidth + (int) expHeight);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                marginLayoutParams.setMarginStart((int) expWidth);
                marginLayoutParams.setMarginEnd((int) expWidth);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Adjust the adjacent spacing of the two views in the double-panel layout.
     *
     * @param context activity context
     * @param first   first panel view in double-panel layout
     * @param second  second panel view in double-panel layout
     */
    public static void setAdjacentMargins(Context context, View first, View second) {
        if (first == null || second == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParamsA = first.getLayoutParams();
        ViewGroup.LayoutParams layoutParamsB = second.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParamsA = null;
        ViewGroup.MarginLayoutParams marginParamsB = null;
        // Both views must use MarginLayoutParams, otherwise neither is changed.
        if (layoutParamsA instanceof ViewGroup.MarginLayoutParams
            && layoutParamsB instanceof ViewGroup.MarginLayoutParams) {
            marginParamsA = (ViewGroup.MarginLayoutParams)layoutParamsA;
            marginParamsB = (ViewGroup.MarginLayoutParams)layoutParamsB;
        }

        if (marginParamsA == null || marginParamsB == null) {
            Logger.printError(true, TAG, "layoutParams is null");
            return;
        }

        int width = getScreenWidth(context);
        // Each side gets half the gap, so the panels sit 12 dp apart from 600 dp up and 16 dp
        // apart below.
        float pading = width >= 600 ? 6f : 8f;
        int value = dipToPx(context, pading);
        marginParamsA.setMarginEnd(value);
        marginParamsB.setMarginStart(value);

        first.setLayoutParams(layoutParamsA);
        second.setLayoutParams(layoutParamsB);
    }

    public static String getNormalizedLayoutMode(Context context) {
        String screenLayoutMode = ScreenLayoutUtils.getScreenLayoutMode(context);
        // pad_small is reported as big_phone; all other modes pass through.
        if (StringUtils3.isEquals(screenLayoutMode, "pad_small")) {
            return "big_phone";
        }
        return ScreenLayoutUtils.getScreenLayoutMode(context);
    }

    public static int[] computeMarginsFromOffsets(
            Context context,
            int columns,
            int gutter,
            Map<String, Integer> offsets) {
        // Order is start, top, end, bottom, in px.
        int[] defaultMargins = new int[4];
        if (context == null) {
            return defaultMargins;
        }
        int topOffset = 0;
        int endOffset = 0;
        int bottomOffset = 0;
        int startOffsetValue = 0;
        if (!StringUtils3.isMapEmpty(offsets)) {
            // Missing keys default to 0 dp.
            int startOffset = offsets.containsKey("offset_left") ? offsets.get("offset_left") : 0;
            topOffset = offsets.containsKey("offset_top") ? offsets.get("offset_top") : 0;
            endOffset = offsets.containsKey("offset_right") ? offsets.get("offset_right") : 0;
            bottomOffset = offsets.containsKey("offset_bottom") ? offsets.get("offset_bottom") : 0;
            startOffsetValue = startOffset;
        }
        // columns and gutter are passed as the first and last column indexes, with gutter type 2.
        // The start and end offsets are subtracted in dp before conversion, while top and bottom
        // offsets are converted as given.
        float[] margins = getColumnEdges(context, columns, gutter, 2);
        // The {0, 0} sentinel from getColumnEdges leaves all four margins at 0.
        if (margins[0] == 0 && margins[1] == 0) {
            return defaultMargins;
        }
        margins[0] -= startOffsetValue;
        margins[1] -= endOffset;
        float startMargin = margins[0];
        defaultMargins[0] = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), startMargin);
        defaultMargins[1] = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), topOffset);
        float endMargin = margins[1];
        defaultMargins[2] = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), endMargin);
        defaultMargins[3] = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), bottomOffset);
        return defaultMargins;
    }

    /**
     * Obtains the page mode. For phones, unfolded screens, and big screens.
     *
     * @param context activity context
     * @return screen mode
     */
    public static String getScreenLayoutMode(Context context) {
        // An empty string means no mode; callers that compare or check emptiness treat it as no
        // margins.
        if (context == null) {
            return "";
        }

        int width = getScreenWidth(context);
        String layoutMode;
        // Thresholds are in dp: 840 and up pad_land, 600 and up pad_port. At 360 to 599 it is
        // pad_small only if isMateXFolded holds. Above 360 it is big_phone, and 360 or below is
        // normal, so exactly 360 dp is normal unless folded.
        if (width >= 840) {
            layoutMode = "pad_land";
        } else if (width >= 600) {
            layoutMode = "pad_port";
        } else if (width >= 360 && isMateXFolded()) {
            layoutMode = "pad_small";
        } else if (width > 360) {
            layoutMode = "big_phone";
        } else {
            layoutMode = "normal";
        }
        return layoutMode;
    }

    /**
     * Sets the view margins to the mode defaults without offset.
     *
     * @param view view
     */
    public static void clearViewMargins(View view) {
        if (view == null || view.getContext() == null) {
            Logger.printError(true, TAG, "view||margins is null");
            return;
        }

        // With zero offsets this applies the full mode margin at start and end, and it also sets
        // top and bottom to 0.
        int[] margins = computeMargins(view.getContext(), 0, 0, 0);
        setViewMargins(view, margins);
    }

    /**
     * Set the margin of view based on device type and impl.
     *
     * @param view    view
     * @param context context
     * @param impl    margins per screen mode
     */
    public static void setViewMarginsFromMap(View view, Context context, HashMap<String, int[]> impl) {
        if (view == null || impl == null || impl.isEmpty()) {
            Logger.printError(true, TAG, "view||margins is null");
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
        }
        if (marginParams == null) {
            Logger.printError(true, TAG, "layoutParams is null");
            return;
        }

        int width = getScreenWidth(context);
        int[] margins;
        // Same thresholds as getScreenLayoutMode, but pad_small is looked up under its own key
        // here rather than mapped to big_phone. The map therefore needs a pad_small entry for
        // folded pads.
        if (width >= 840) {
            margins = impl.get("pad_land");
        } else if (width >= 600) {
            margins = impl.get("pad_port");
        } else if (width >= 360 && isMateXFolded()) {
            margins = impl.get("pad_small");
        } else {
            margins = width > 360
                    ? impl.get("big_phone")
                    : impl.get("normal");
        }

        // Each array must hold start, top, end and bottom in px; shorter arrays are rejected.
        if (margins == null || margins.length < 4) {
            Logger.printError(true, TAG, "margins is null");
            return;
        }

        // Relative params take start and end so they follow the layout direction; otherwise index
        // 0 is left and index 2 is right.
        if (marginParams.isMarginRelative()) {
            marginParams.setMarginStart(margins[0]);
            marginParams.setMarginEnd(margins[2]);
            marginParams.topMargin = margins[1];
            marginParams.bottomMargin = margins[3];
        } else {
            marginParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        }

        view.setLayoutParams(marginParams);
        view.requestLayout();
    }

    /**
     * To reset the view margins to the default.
     *
     * @param view view
     */
    public static void setViewDefaultMargins(View view) {
        if (view == null || view.getContext() == null) {
            Logger.printError(true, TAG, "view||margins is null");
            return;
        }

        // A 16 dp offset gives start and end of 32 dp on pad_land, 16 on pad_port, 8 on big_phone
        // and 0 on normal. Top and bottom are set to 0.
        int[] margins = computeMargins(view.getContext(), 16, 16, 0);
        setViewMargins(view, margins);
    }

    public static void setViewMargins(View view, int[] margins) {
        if (view == null || margins == null || margins.length < 4) {
            Logger.printError(true, TAG, "view||margins is null");
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
        }
        if (marginLayoutParams == null) {
            Logger.printError(true, TAG, "layoutParams is null");
            return;
        }

        // Index 0 is start (or left) and index 2 is end (or right); indexes 1 and 3 are top and
        // bottom. Values are used as px with no conversion.
        if (marginLayoutParams.isMarginRelative()) {
            marginLayoutParams.setMarginStart(margins[0]);
            marginLayoutParams.setMarginEnd(margins[2]);
        } else {
            marginLayoutParams.leftMargin = margins[0];
            marginLayoutParams.rightMargin = margins[2];
        }
        marginLayoutParams.topMargin = margins[1];
        marginLayoutParams.bottomMargin = margins[3];
        view.setLayoutParams(marginLayoutParams);
        view.requestLayout();
    }

    /**
     * Dynamically gets the content width.
     *
     * @param context activity context
     * @return content width
     */
    public static int getContentWidth(Context context) {
        if (context == null) {
            return 0;
        }

        int width = getScreenWidth(context);
        float[] margins;
        if (width >= 840) {
            // Each pair names the last two columns of that mode's grid (12, 8 or 4 columns). The
            // start margin therefore covers everything before them, and the difference is the
            // width of those two columns. For example, 700 dp gives 700 - 527 - 32 = 141 dp, which
            // is 2 * 58.5 + 24. If the edges come back {0, 0}, the full screen width is returned.
            margins = ScreenLayoutUtils.getColumnEdges(context, 10, 11, 0);
        } else if (width >= 600) {
            margins = ScreenLayoutUtils.getColumnEdges(context, 6, 7, 0);
        } else {
            margins = ScreenLayoutUtils.getColumnEdges(context, 2, 3, 0);
        }
        float startMargin = margins[0];
        float endMargin = margins[1];
        float contentWidth = width - startMargin - endMargin;
        // The width is in dp up to here; only the result is converted to px.
        return ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), contentWidth);
    }

    /**
     * Obtain the accurate column layout width.
     *
     * @param context activity context
     * @param start   number of columns spanned from the first column
     * @param end     gutter type
     * @return column width
     */
    public static float getSpanWidth(Context context, int start, int end) {
        if (context == null) {
            return 0f;
        }
        if (start <= 0) {
            return 0f;
        }
        // The first column is always 0 and the last is start - 1. So the returned span covers
        // start columns plus the gutters between them. For example, pad_port at 700 dp with gutter
        // type 1 gives 700 - 32 - 437 = 231 dp, which is 3 * 69 + 2 * 12. A start larger than the
        // column count gets {0, 0} and so returns 0.
        float[] margins = getColumnEdges(context, 0, start - 1, end);
        // For gutter types 0 to 2 the padding is never zero, so a zero edge only comes from the
        // {0, 0} sentinel.
        if (margins[0] == 0 || margins[1] == 0) {
            return 0f;
        }
        int width = getScreenWidth(context);
        return width - margins[0] - margins[1];
    }

    public static void updateViewMargin(View view) {
        updateViewMarginByOffset(view, 16);
    }

    public static void updateViewMarginByOffset(View view, int offset) {
        if (view == null || view.getContext() == null) {
            return;
        }

        // pad_small is treated as big_phone, matching computeMargins.
        String layoutMode = getScreenLayoutMode(view.getContext());
        if (StringUtils3.isEquals(getScreenLayoutMode(view.getContext()), "pad_small")) {
            layoutMode = "big_phone";
        }

        final int padLandMargins = 48;
        final int padPortMargins = 32;
        final int phoneMargins = 24;
        final int phoneMin = 16;
        int margins;
        if (StringUtils3.isEquals("pad_land", layoutMode)) {
            margins = padLandMargins;
        } else if (StringUtils3.isEquals("pad_port", layoutMode)) {
            margins = padPortMargins;
        } else if (StringUtils3.isEquals("big_phone", layoutMode)) {
            margins = phoneMargins;
        } else {
            margins = phoneMin;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
            if (marginLayoutParams.isMarginRelative()) {
                // The offset is subtracted in dp before conversion. For example, pad_land with the
                // default 16 gives 32 dp on each side.
                marginLayoutParams.setMarginStart(ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(),
                    margins - offset));
                marginLayoutParams.setMarginEnd(ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(),
                    margins - offset));
            } else {
                marginLayoutParams.leftMargin = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(),
                    margins - offset);
                marginLayoutParams.rightMargin = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(),
                    margins - offset);
            }
            view.setLayoutParams(marginLayoutParams);
            view.requestLayout();
        }
    }

    /**
     * Obtain the default horizontal spacing for the current mode.
     *
     * @param context   activity context
     * @param spaceShow gutter type: 0 normal, 1 half shrink, 2 half expand
     * @return margins as start, top, end, bottom in px
     */
    public static int[] getDefaultMargins(Context context, int spaceShow) {
        return computeMargins(context, 16, 16, spaceShow);
    }

    /**
     * Returns start, top, end, bottom in px with top and bottom always 0. The offsets are
     * subtracted in dp before conversion. For example, pad_land with a 16 dp offset gives 48 - 16
     * = 32 dp.
     */
    public static int[] computeMargins(Context context, int startOffset, int endOffset, int spaceShow) {
        int[] defaultMargins = new int[4];
        if (context == null) {
            return defaultMargins;
        }

        String currentMode = getScreenLayoutMode(context);
        // pad_small is folded into big_phone here, so it never reaches the final else.
        if (StringUtils3.isEquals(getScreenLayoutMode(context), "pad_small")) {
            currentMode = "big_phone";
        }
        if (StringUtils3.isEmpty(currentMode)) {
            return defaultMargins;
        }

        int margin;
        if (StringUtils3.isEquals("pad_land", currentMode)) {
            // Gutter types 0 and 1 share the full mode margin, type 2 uses 8 dp and any other type
            // 0. normal mode ignores the type.
            if (spaceShow == 0
                || spaceShow == 1) {
                margin = 48;
            } else if (spaceShow == 2) {
                margin = 8;
            } else {
                margin = 0;
            }
        } else if (StringUtils3.isEquals("pad_port", currentMode)) {
            if (spaceShow == 0
                || spaceShow == 1) {
                margin = 32;
            } else if (spaceShow == 2) {
                margin = 8;
            } else {
                margin = 0;
            }
        } else if (StringUtils3.isEquals("big_phone", currentMode)) {
            if (spaceShow == 0
                || spaceShow == 1) {
                margin = 24;
            } else if (spaceShow == 2) {
                margin = 8;
            } else {
                margin = 0;
            }
        } else if (StringUtils3.isEquals("normal", currentMode)) {
            margin = 16;
        } else {
            // Only an unrecognised mode reaches this return, leaving all four values at 0.
            return defaultMargins;
        }

        defaultMargins[0] = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), margin - startOffset);
        defaultMargins[2] = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), margin - endOffset);
        defaultMargins[1] = 0;
        defaultMargins[3] = 0;
        return defaultMargins;
    }

    /**
     * Obtain the left and right margins of the grid layout.
     *
     * @param context   activity context
     * @param cMin      The minimum column.
     * @param cMax      The maximum column.
     * @param spaceShow gutter type: 0 normal, 1 half shrink, 2 half expand
     * @return float[2] Margins at the start and end.
     */
    public static float[] getColumnEdges(Context context, int cMin, int cMax, int spaceShow) {
        // Maps a column range of the current mode's grid to start and end margins in dp. Each
        // column's width is counted together with one gutter, so the start margin includes the
        // gutter before cMin and the end margin includes the gutter after cMax. For example, in
        // pad_port at 700 dp with gutter type 0 (8 columns, 32 dp padding, 24 dp gutter), the
        // content is 700 - 64 - 7 * 24 = 468. The column step is 468 / 8 + 24 = 82.5. Columns 0..2
        // then give start 32 and end 32 + 5 * 82.5 = 444.5. The result is {0, 0} for a negative or
        // reversed range, an index at or beyond the column count, a null context, an empty mode,
        // or an unknown gutter type.
        final float[] noneMargin = { 0f, 0f };
        if (cMin < 0 || cMax < 0 || cMin > cMax) {
            return noneMargin;
        }
        if (context == null) {
            return noneMargin;
        }

        String currentMode = getScreenLayoutMode(context);
        // pad_small uses the big_phone grid.
        if (StringUtils3.isEquals(currentMode, "pad_small")) {
            currentMode = "big_phone";
        }
        if (StringUtils3.isEmpty(currentMode)) {
            return noneMargin;
        }

        int spaceValue = getGutterForType(spaceShow);
        if (spaceValue == 0) {
            return noneMargin;
        }

        int columns;
        int padding;
        if (StringUtils3.isEquals("pad_land", currentMode)) {
            columns = 12;
            if (spaceShow == 0
                || spaceShow == 1) {
                padding = 48;
            } else if (spaceShow == 2) {
                padding = 8;
            } else {
                padding = 0;
            }
        } else if (StringUtils3.isEquals("pad_port", currentMode)) {
            columns = 8;
            if (spaceShow == 0
                || spaceShow == 1) {
                padding = 32;
            } else if (spaceShow == 2) {
                padding = 8;
            } else {
                padding = 0;
            }
        } else if (StringUtils3.isEquals("big_phone", currentMode)) {
            columns = 4;
            if (spaceShow == 0
                || spaceShow == 1) {
                padding = 24;
            } else if (spaceShow == 2) {
                padding = 8;
            } else {
                padding = 0;
            }
        } else if (StringUtils3.isEquals("normal", currentMode)) {
            columns = 4;
            padding = 16;
        } else {
            return noneMargin;
        }

        if (cMin >= columns || cMax >= columns) {
            return noneMargin;
        }

        int width = getScreenWidth(context);
        int contentWidth = width - 2 * padding - spaceValue * (columns - 1);
        float columnWidth = contentWidth / (float)columns + spaceValue;
        float startMargin = padding + cMin * columnWidth;
        float endMargin = padding + columnWidth * (columns - cMax - 1);
        return new float[]{startMargin, endMargin};
    }

    /**
     * Obtains the display width in pixels minus twice the start gutter.
     *
     * @param context activity context
     * @return available width, 0 if not positive
     */
    public static int getAvailableWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (context != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        }
        int screenWidth = metrics.widthPixels;
        if (screenWidth == 0) {
            return 0;
        }
        // The start gutter is subtracted twice, and the result is clamped at 0. A null context
        // leaves the metrics empty, so the result is 0.
        int contentWidth = screenWidth - BaseUtil2.getLayoutConfig().gutterStart
            - BaseUtil2.getLayoutConfig().gutterStart;
        if (contentWidth > 0) {
            return contentWidth;
        }
        return 0;
    }

    /**
     * Obtains the screen width of the current activity dp value.
     *
     * @param context context
     * @return Screen width dp value.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }

        if (context.getResources() == null) {
            return 0;
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts px to dp, rounded by adding 0.5. For example, 1080 px at density 3 is 360 dp.
        // All mode thresholds in this class compare against this value.
        int dpWidth = ObjectConverter.floatToInt((displayMetrics.widthPixels / displayMetrics.density) + 0.5f);
        return dpWidth;
    }

    public static int getScreenHeight(Context context) {
        if (context.getResources() == null) {
            return 0;
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return ObjectConverter.floatToInt((displayMetrics.heightPixels / displayMetrics.density) + 0.5f);
    }

    /**
     * Obtain the real width of the Activity. Note that this parameter is not cached.
     *
     * @param context context
     * @return real width in pixels, 0 if unavailable
     */
    public static int getActivityWidthPixels(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = getRealDisplayMetrics(context);
        if (metrics == null) {
            return 0;
        }
        // Real width in px, or 0 when the context does not lead to a FragmentActivity.
        return metrics.widthPixels;
    }

    public static int getColumnWidth(Context context, int margins, int gutter, int column) {
        // The values are dp and the division is integer. For example, 360 dp with 16 dp margins, 8
        // dp gutters and 4 columns gives (360 - 32 - 24) / 4 = 76. column must not be 0, or the
        // division throws ArithmeticException.
        return (getScreenWidth(context) - margins * 2 - gutter * (column - 1)) / column;
    }

    /**
     * Sets the horizontal padding with 32 on both sides for large screens and 0 for phones.
     *
     * @param view view object
     */
    public static void setViewPaddingDefault(View view) {
        setViewPaddingByScreen(view, 32, 32, 0, 0);
    }

    /**
     * Set the horizontal spacing of the view based on the current screen.
     */
    public static void setViewPaddingByScreen(
            View view, int paddingLandDp,
            int paddingPortDp,
            int phonePadding,
            int phoneMinPadding) {
        if (view == null) {
            return;
        }

        Context context = BaseUtil2.getAppContext();
        int width = ScreenLayoutUtils.getScreenWidth(view.getContext());
        if (width >= 840) {
            // The first argument becomes left padding and the second right padding, so these are
            // absolute sides. Pad-portrait subtracts 16 dp from both, and phones above 360 dp add
            // 8 dp. The defaults of 32 and 32 give 32, 16, 8 and 0 dp across the four ranges. Top
            // and bottom padding are set to 0.
            view.setPadding(ScreenLayoutUtils.dipToPx(context, paddingLandDp), 0,
                ScreenLayoutUtils.dipToPx(context, paddingPortDp), 0);
        } else if (width >= 600) {
            view.setPadding(ScreenLayoutUtils.dipToPx(context, paddingLandDp - 16), 0,
                ScreenLayoutUtils.dipToPx(context, paddingPortDp - 16), 0);
        } else if (width > 360) {
            view.setPadding(ScreenLayoutUtils.dipToPx(context, phonePadding + 8), 0,
                ScreenLayoutUtils.dipToPx(context, phoneMinPadding + 8), 0);
        } else {
            view.setPadding(ScreenLayoutUtils.dipToPx(context, phonePadding), 0,
                ScreenLayoutUtils.dipToPx(context, phoneMinPadding), 0);
        }
    }

    /**
     * Set the view content width and spacing.
     *
     * @param view       view objects
     * @param twoMargins The left and right views of the view, setting the width based on layout width.
     * @param padding    The left and right sides of the view have intervals.
     */
    public static void setViewPaddingAndWidth(View view, int[] twoMargins, int padding) {
        if (view == null) {
            return;
        }

        // Adjust the width based on the architecture layout.
        view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        int expHeight = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 8);
        int expWidth = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), padding);
        String currentMode = ScreenLayoutUtils.getScreenLayoutMode(view.getContext());
        if (StringUtils3.isEquals(ScreenLayoutUtils.getScreenLayoutMode(view.getContext()),
            "pad_small")) {
            currentMode = "big_phone";
        }
        if (StringUtils3.isEquals("pad_land", currentMode)) {
            // twoMargins needs at least two entries in pad modes: index 0 is the pad_land span and
            // index 1 the pad_port span, both with gutter type 1.
            float value = ScreenLayoutUtils.getSpanWidth(view.getContext(), twoMargins[0], 1);
            layoutParams.width = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), value);
        } else if (StringUtils3.isEquals("pad_port", currentMode)) {
            float value = ScreenLayoutUtils.getSpanWidth(view.getContext(), twoMargins[1], 1);
            layoutParams.width = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), value);
        } else if (StringUtils3.isEquals("big_phone", currentMode)) {
            view.setPadding(expWidth + expHeight, view.getPaddingTop(),
                expWidth + expHeight, view.getPaddingBottom());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            view.setPadding(expWidth, view.getPaddingTop(),
                expWidth, view.getPaddingBottom());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Check whether the device reports no fold display, is not an RVL-AL09 model and is a pad.
     *
     * @return True if all conditions hold.
     */
    public static boolean isMateXFolded() {
        // True only with no fold property, a model that does not contain the excluded string, and
        // a pad device.
        if (TextUtils.equals(DeviceProperties.get("ro.config.hw_fold_disp", "unknown"), "unknown")) {
            String model = Build.MODEL;
            if (TextUtils.isEmpty(model) || !model.contains("RVL-AL09")) {
                return isPadDevice();
            }
        }
        return false;
    }

    /**
     * Determine if it is landscape in expand mode.
     *
     * @param context activity context
     * @return landscape in expand mode
     */
    public static boolean isMateXLandscape(Context context) {
        if (context == null || context.getResources() == null) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return false;
        }
        int orientation = configuration.orientation;
        // Requires both the condition from isMateXFolded and landscape orientation.
        return ScreenLayoutUtils.isMateXFolded() && Configuration.ORIENTATION_LANDSCAPE == orientation;
    }

    /**
     * Check whether the current screen in small screen mode.
     *
     * @param context activity context
     * @return True if the screen diagonal is below 9 inches.
     */
    public static boolean isSmallScreen(Context context) {
        if (context == null) {
            return false;
        }
        if (context.getResources() == null) {
            return false;
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // Diagonal in inches from pixels per dpi. For example, 1080 x 2340 at 400 dpi is about
        // 6.44 inches.
        double x = Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2);
        double y = Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        return screenInches < 9;
    }

    /**
     * Check whether the current screen is in 7-inch mode.
     *
     * @param context activity context
     * @return True if the current screen is in 7-inch mode.
     */
    public static boolean isSevenInchScreen(Context context) {
        if (context.getResources() == null) {
            return false;
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        double x = Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2);
        double y = Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        // The open range (6.96, 8.45) stops where isPadDevice starts counting the pad diagonal.
        return screenInches < 8.45f && screenInches > 6.96;
    }

    /**
     * Check whether the device reports a fold display.
     *
     * @return True if it is mate x.
     */
    public static boolean isMateX() {
        return !TextUtils.equals(DeviceProperties.get("ro.config.hw_fold_disp",
            "unknown"), "unknown");
    }

    /**
     * Check whether it is a PAD product. The result is cached once determined.
     *
     * @return True if it is PAD product.
     */
    public static boolean isPadDevice() {
        // The cache is written only after a full measurement. The early returns for a missing
        // context, resources or window manager are not cached, so later calls try again.
        if (sPadChecked) {
            return sIsPadScreen;
        }
        Context context = BaseUtil2.getAppContext();
        if (context == null || context.getResources() == null
            || context.getResources().getDisplayMetrics() == null || context.getResources().getConfiguration() == null) {
            return false;
        }
        WindowManager windowManager = BaseUtil2.getWindowManager();
        if (windowManager == null || windowManager.getDefaultDisplay() == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Logger.debug(true, TAG, "Pixels:", displayMetrics.widthPixels, "x", displayMetrics.heightPixels,
            " dpi:", displayMetrics.xdpi, "x", displayMetrics.ydpi,
            " point:", point.x, "x", point.y);
        float xDpi = displayMetrics.xdpi;
        float yDpi = displayMetrics.ydpi;
        // Using the smaller of the two dpi values gives the larger inch estimate. For example,
        // 1600 x 2560 px at 280 dpi is about 5.71 by 9.14 inches, a diagonal of about 10.78, which
        // is at least 8.45.
        float dpi = Math.min(xDpi, yDpi);
        double x = CommonUtils3.floatDiv(point.x, dpi);
        double y = CommonUtils3.floatDiv(point.y, dpi);
        double screenInches = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        boolean isPadInchesMode = screenInches >= 8.45f;
        Logger.debug(true, TAG, "screenInches:", screenInches, "isPadInchesMode:", isPadInchesMode);
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        boolean isPadGoogleMode = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        Logger.debug(true, TAG, "screenLayout:", screenLayout,
            "isPadGoogleMode:", isPadGoogleMode);
        sPadChecked = true;
        // A pad needs both a large or xlarge screen layout and a diagonal of at least 8.45 inches.
        // Either one alone gives false.
        if (!isPadGoogleMode) {
            sIsPadScreen = false;
            return false;
        }
        sIsPadScreen = isPadInchesMode;
        return sIsPadScreen;
    }

    /**
     * Check whether it is in multi-window mode
     *
     * @return true: the multi-window mode is enabled
     */
    public static boolean isInMultiWindow() {
        Activity activity = BaseUtil2.getTopActivity();
        // The SDK check comes first because isInMultiWindowMode exists only from API level 24.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity != null && activity.isInMultiWindowMode();
    }

    /**
     * Check whether the magic window mode is enabled for this application. The result is cached.
     *
     * @return true: magic window is enabled
     */
    public static boolean isMagicWindowEnabled() {
        Object[] statusLog = {"getMagicWindowEnable sMagicStatus = ", sMagicStatus};
        Logger.writeLog(TAG, Logger.joinArgs(statusLog, "|"));
        Logger.writeLogFile(TAG, statusLog);
        boolean isEnable;
        // -1 means not yet checked. After the first call the result is stored as 1 or 0 and never
        // re-queried, even when both reflective lookups failed and 0 was stored.
        if (sMagicStatus == -1) {
            boolean isEnableTemp = isHwMagicWinEnabledApps();
            sMagicStatus = isEnableTemp ? 1 : 0;
            isEnable = isEnableTemp;
        } else {
            isEnable = (sMagicStatus == 1);
        }
        Object[] enableLog = {"getMagicWindowEnable isEnable = ", isEnable};
        Logger.writeLog(TAG, Logger.joinArgs(enableLog, "|"));
        Logger.writeLogFile(TAG, enableLog);
        return isEnable;
    }

    /**
     * Check whether the magic window mode is enabled for the current application.
     *
     * @return true: Application enables magic window mode.
     */
    private static boolean isHwMagicWinEnabledApps() {
        // Try the extended API first; fall back to the app list only if it failed.
        boolean isEnable = isHwMagicWinEnabledEx();
        Object[] stateLog = {"getHwMagicWinEnabled sIsException = ", sIsException, " isEnable = ", isEnable};
        Logger.writeLog(TAG, Logger.joinArgs(stateLog, "|"));
        Logger.writeLogFile(TAG, stateLog);
        // sIsException is false only when the extended API returned a Boolean. In that case its
        // answer is final, and the per-app map is consulted only after that API failed.
        if (!sIsException) {
            return isEnable;
        }
        try {
            Class<?> windowObjectClass = Class.forName("com.huawei.android.magicwin.HwMagicWindowManager");
            Method method = windowObjectClass.getMethod("getHwMagicWinEnabledApps");
            Object objectReflex = method.invoke(null);
            if (!(objectReflex instanceof Map<?, ?>)) {
                return false;
            }
            Map appsList = (Map<?, ?>) objectReflex;
            // The map is keyed by this package name. A missing key or a non-Boolean value falls
            // through to false.
            if (appsList.containsKey(BaseUtil2.getPackageName())) {
                Logger.debug(true, TAG, " getHwMagicWinEnabled is true");
                objectReflex = appsList.get(BaseUtil2.getPackageName());
                if (objectReflex instanceof Boolean) {
                    boolean isEnableTemp = (boolean)objectReflex;
                    Logger.debug(true, TAG, " getHwMagicWinEnabled isEnableTemp = ", isEnableTemp);
                    return isEnableTemp;
                }
            }
        } catch (ClassNotFoundException expClass) {
            Logger.printError(true, TAG, "getHwMagicWinEnabled invalid class");
        } catch (NoSuchMethodException expMethod) {
            Logger.printError(true, TAG, "getHwMagicWinEnabled invalid method");
        } catch (SecurityException expSecurity) {
            Logger.printError(true, TAG, "getHwMagicWinEnabled SecurityException");
        } catch (IllegalArgumentException expArgument) {
            Logger.printError(true, TAG, "getHwMagicWinEnabled invalid argument");
        } catch (IllegalAccessException expAccess) {
            Logger.printError(true, TAG, "getHwMagicWinEnabled IllegalAccessException");
        } catch (InvocationTargetException expInvocation) {
            Logger.printError(true, TAG, "getHwMagicWinEnabled InvocationTargetException");
        }
        return false;
    }

    /**
     * Check through the extended API whether magic window mode is enabled for this package.
     * Marks sIsException when the API cannot be used.
     *
     * @return true: magic window mode is enabled.
     */
    private static boolean isHwMagicWinEnabledEx() {
        try {
            Class<?> windowObjectClass = Class.forName("com.huawei.android.magicwin.HwMagicWindowManagerEx");
            Method method = windowObjectClass.getMethod("getHwMagicWinEnabled", String.class);
            Object objectReflex = method.invoke(null, BaseUtil2.getPackageName());
            // A result that is not a Boolean counts as a failure too and sets sIsException below.
            if (objectReflex instanceof Boolean) {
                boolean isEnableTemp = (boolean)objectReflex;
                sIsException = false;
                Logger.debug(true, TAG, " getHwMagicWindowEnable isEnable = ", isEnableTemp);
                return isEnableTemp;
            }
        } catch (ClassNotFoundException expClass) {
            Logger.printError(true, TAG, "getHwMagicWindowEnable invalid class");
        } catch (NoSuchMethodException expMethod) {
            Logger.printError(true, TAG, "getHwMagicWindowEnable invalid method");
        } catch (SecurityException expSecurity) {
            Logger.printError(true, TAG, "getHwMagicWindowEnable SecurityException");
        } catch (IllegalArgumentException expArgument) {
            Logger.printError(true, TAG, "getHwMagicWindowEnable invalid argument");
        } catch (IllegalAccessException expAccess) {
            Logger.printError(true, TAG, "getHwMagicWindowEnable IllegalAccessException");
        } catch (InvocationTargetException expInvocation) {
            Logger.printError(true, TAG, "getHwMagicWindowEnable InvocationTargetException");
        }
        sIsException = true;
        return false;
    }

    /**
     * Sets the image view to the image or background resources based on the device type.
     *
     * @param view  target image view
     * @param resId resId
     */
    public static void setImageOrBackgroundResource(ImageView view, int resId) {
        if (view == null) {
            return;
        }

        // In folded landscape the drawable is set as the image content; everywhere else it is set
        // as the background.
        boolean isMateXLandScreen = isMateXLandscape(BaseUtil2.getAppContext());
        if (isMateXLandScreen) {
            view.setImageResource(resId);
        } else {
            view.setBackgroundResource(resId);
        }
    }

    /**
     * Set the View width.
     *
     * @param view  view
     * @param value width
     * @param isDp  Y / N dp unit
     */
    public static void setViewWidth(View view, float value, boolean isDp) {
        if (view == null) {
            return;
        }

        // The view must already have layout params. When isDp is false the value is rounded and
        // used as px.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (isDp) {
            layoutParams.width = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), value);
        } else {
            layoutParams.width = Math.round(value);
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Set the view height.
     *
     * @param view  view
     * @param value height in dp
     */
    public static void setViewHeight(View view, float value) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), value);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Set View Start Distance
     *
     * @param view  view
     * @param value margin value
     * @param isDp  Y / N, DP, unit
     */
    public static void setViewMarginStart(View view, float value, boolean isDp) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
            if (isDp) {
                marginLayoutParams.setMarginStart(ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), value));
            } else {
                marginLayoutParams.setMarginStart(Math.round(value));
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Set View End Distance
     *
     * @param view  view
     * @param value margin value
     * @param isDp  Y / N, DP, unit
     */
    public static void setViewMarginEnd(View view, float value, boolean isDp) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
            if (isDp) {
                marginLayoutParams.setMarginEnd(ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), value));
            } else {
                marginLayoutParams.setMarginEnd(Math.round(value));
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Set the margin at the top of the View
     *
     * @param view view
     */
    public static void setViewTopMarginDp(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
            marginLayoutParams.topMargin = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 6);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Set the margin at the bottom of the View
     *
     * @param view  view
     * @param value margin value
     */
    public static void setViewBottomMarginDp(View view, float value) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
            marginLayoutParams.bottomMargin = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), value);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Set View Width
     *
     * @param view                  current view
     * @param twoPanelWidthLargeNum gutter type used for the span
     * @param twoMargins            number of columns the view spans
     */
    public static void setViewWidthByColumns(View view, int twoPanelWidthLargeNum, int twoMargins) {
        if (view == null) {
            return;
        }
        // twoMargins is the column count and twoPanelWidthLargeNum is the gutter type. The width
        // is measured with the application context.
        float value = ScreenLayoutUtils.getSpanWidth(BaseUtil2.getAppContext(), twoMargins,
                twoPanelWidthLargeNum);
        ScreenLayoutUtils.setViewWidth(view, value, true);
    }

    /**
     * screenWidth is in dp and the result is px per card, or 0 when spaceBetween is 0. Phones up
     * to 470 dp get no inter-card gap; other widths get 4 dp per gap. For example, 400 dp with 2
     * cards at density 3 and zero gutters gives (1200 - 120 - 0) / 2 = 540 px.
     */
    public static int computeCardWidthWithGap(int screenWidth, int spaceBetween) {
        final int maxPadding = 96;
        final int midPadding = 64;
        final int phoneMax = 470;
        final int phoneMin = 360;
        final int gap = 4;
        final int oneColumn = 1;
        final int edge = 8;
        final int modePad = 48;
        int modeWidth;
        int contentWidth;
        int cardWidth;
        int sizeWidth;
        if (screenWidth >= 840) {
            modeWidth = maxPadding;
            contentWidth = (spaceBetween - oneColumn) * gap;
        } else if (screenWidth >= 600) {
            modeWidth = midPadding;
            contentWidth = (spaceBetween - oneColumn) * gap;
        } else if (screenWidth <= phoneMax) {
            modeWidth = modePad;
            if (screenWidth <= phoneMin) {
                modeWidth = 32;
            }
            contentWidth = 0;
        } else {
            modeWidth = modePad;
            contentWidth = (spaceBetween - oneColumn) * gap;
        }
        cardWidth = BaseUtil2.getLayoutConfig().gutterStart + BaseUtil2.getLayoutConfig().gutterEnd;
        sizeWidth = 0;
        if (spaceBetween != 0) {
            // The side padding is reduced by 8 dp before conversion.
            sizeWidth = (dipToPx(BaseUtil2.getAppContext(), screenWidth)
                    - dipToPx(BaseUtil2.getAppContext(), modeWidth - edge)
                    - dipToPx(BaseUtil2.getAppContext(), contentWidth) - cardWidth)
                    / spaceBetween;
        }
        return sizeWidth;
    }

    /**
     * Like computeCardWidthWithGap, but with the full side padding and gaps of 12 dp (8 dp on
     * phones up to 470 dp). For example, 700 dp with 3 cards at density 2 and zero gutters gives
     * (1400 - 128 - 48) / 3 = 408 px.
     */
    public static int computeCardWidthSpaced(int screenWidth, int spaceBetween) {
        final int maxPadding = 96;
        final int midPadding = 64;
        final int phoneMax = 470;
        final int phoneMin = 360;
        final int gap12 = 12;
        final int gap8 = 8;
        final int modePad = 48;
        int modeWidth;
        int contentWidth;
        int cardWidth;
        int sizeWidth;
        if (screenWidth >= 840) {
            modeWidth = maxPadding;
            contentWidth = (spaceBetween - 1) * gap12;
        } else if (screenWidth >= 600) {
            modeWidth = midPadding;
            contentWidth = (spaceBetween - 1) * gap12;
        } else if (screenWidth <= phoneMax) {
            modeWidth = modePad;
            if (screenWidth <= phoneMin) {
                modeWidth = 32;
            }
            contentWidth = (spaceBetween - 1) * gap8;
        } else {
            modeWidth = modePad;
            contentWidth = (spaceBetween - 1) * gap12;
        }
        cardWidth = BaseUtil2.getLayoutConfig().gutterStart + BaseUtil2.getLayoutConfig().gutterEnd;
        sizeWidth = 0;
        if (spaceBetween != 0) {
            sizeWidth = (dipToPx(BaseUtil2.getAppContext(), screenWidth)
                    - dipToPx(BaseUtil2.getAppContext(), modeWidth)
                    - dipToPx(BaseUtil2.getAppContext(), contentWidth) - cardWidth)
                    / spaceBetween;
        }
        return sizeWidth;
    }

    /**
     * On medium screens, set the width of the view to a six-column span.
     *
     * @param view    view
     * @param context context used to obtain the screen width
     */
    public static void setViewWidthForMidScreen(View view, Context context) {
        int screenWidth = getScreenWidth(context);
        // Only 600 to 839 dp applies a six-column span with gutter type 0; other widths leave the
        // view unchanged.
        if (screenWidth >= 600 && screenWidth < 840) {
            if (view == null) {
                return;
            }
            float value = getSpanWidth(BaseUtil2.getAppContext(), 6, 0);
            setViewWidth(view, value, true);
        }
    }

    /**
     * Checks whether the width to height ratio exceeds 0.65.
     *
     * @param visualScreenWidth  width
     * @param visualScreenHeight height
     * @return true if both are non-zero and the ratio exceeds 0.65
     */
    public static boolean isTallAspectRatio(int visualScreenWidth, int visualScreenHeight) {
        if (visualScreenWidth == 0 || visualScreenHeight == 0) {
            return false;
        }
        // Uses float division. For example, 1080 / 1600 = 0.675, which is above the limit.
        return (visualScreenWidth * 1.0f) / visualScreenHeight > 0.65f;
    }

    /**
     * Determine if the Android system is in right-to-left display mode.
     *
     * @return true: Right-to-Left false: Left-to-Right
     */
    public static boolean isRtl() {
        // Follows the default locale, not the layout direction of any view or configuration.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Returns the array[4].
     *
     * @param start The dp-value is set to the start index of the margin view.
     * @param top The dp-value is set to the top value of the margin view.
     * @param end The dp-value is set to the end value of the margin view.
     * @param bottom The dp-value is set to the bottom value of view.
     * @return array of start, top, end, bottom
     */
    public static int[] createMarginArray(int start, int top, int end, int bottom) {
        return new int[]{start, top, end, bottom};
    }

    /**
     * Gutter in dp per type: 0 is 24, 1 is 12, 2 is 8. Any other type gives 0, which
     * getColumnEdges treats as no grid.
     */
    private static int getGutterForType(int spaceShow) {
        int spaceValue;
        if (spaceShow == 0) {
            spaceValue = 24;
        } else if (spaceShow == 1) {
            spaceValue = 12;
        } else if (spaceShow == 2) {
            spaceValue = 8;
        } else {
            spaceValue = 0;
        }
        return spaceValue;
    }

    /** dp to px with the application context (the form some callers use). */
    public static int dpToPx(float dip) {
        return dipToPxAppContext(dip);
    }

    /** Whether the device has a fold display (see isMateX). */
    public static boolean isFoldableScreen() {
        return isMateX();
    }

    /** Real display width in px, 0 when the context leads to no activity. */
    public static int getRealScreenWidth(Context context) {
        DisplayMetrics metrics = getRealDisplayMetrics(context);
        return metrics == null ? 0 : metrics.widthPixels;
    }

    /** A pad-sized window: 600 dp wide or more (the pad_port / pad_land modes). */
    public static boolean isLargeScreen(Context context) {
        return context != null && getScreenWidth(context) >= 600;
    }

    /** Column-span width on pads, match parent on phones (see applyPadLayoutWidth). */
    public static void updateWidthForPhonePadOrWindow(View view) {
        applyPadLayoutWidth(view);
    }

    /** The bottom button's width: the column span of the screen plus 16 dp (see setViewWidthWithMargin). */
    public static void updateButtonLayout(View button, Context context) {
        setViewWidthWithMargin(button, context);
    }
}
