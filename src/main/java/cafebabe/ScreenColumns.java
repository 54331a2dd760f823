package cafebabe;

import android.content.Context;

/**
 * Picks grid column counts from the screen width and layout state reported by ScreenLayoutUtils.
 */
public class ScreenColumns {

    private static final String TAG = ScreenColumns.class.getSimpleName();

    private ScreenColumns() {
    }

    /**
     * Checks run in order and the first match wins: isMateXLandscape in multi-window gives 4,
     * isMateXLandscape alone 7, width strictly between 470 and 600 gives 4, a spread screen 5,
     * else 3. Example: width 500 on a spread screen gives 4, since the width check comes first.
     */
    public static int getScreenColumns(Context context) {
        int screenWidth = ScreenLayoutUtils.getScreenWidth(context);
        if (ScreenLayoutUtils.isMateXLandscape(context) && ScreenLayoutUtils.isInMultiWindow()) {
            return 4;
        }
        if (ScreenLayoutUtils.isMateXLandscape(context)) {
            return 7;
        }
        if (screenWidth > 470 && screenWidth < 600) {
            return 4;
        }
        if (ScreenLayoutUtils.isScreenSpreaded(context)) {
            return 5;
        }
        return 3;
    }

    public static int getSpreadColumns(Context context) {
        if (ScreenLayoutUtils.isScreenSpreaded(context)) {
            return 4;
        }
        return 3;
    }

    /**
     * Returns 0 rather than a column count for widths of 470 or less.
     */
    public static int getWideColumns(Context context) {
        if (ScreenLayoutUtils.getScreenWidth(context) > 470) {
            return 4;
        }
        return 0;
    }
}
