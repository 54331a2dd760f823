package cafebabe;

/**
 * Screen resources of the home page that outlive MainActivity in static caches.
 */
public final class ScreenStateHelper {
    private ScreenStateHelper() {
    }

    /**
     * Drops the home wallpaper picture and its blurred copy that MainActivity's onCreate had
     * HomeWallpaperManager build (initBackground, blur); the next home page decodes them again.
     * Serves MainActivity.onDestroy.
     */
    public static void releaseResources() {
        HomeWallpaperManager.resetBackgroundDrawable();
        BitmapBlurrer.getInstance().blurredBitmap = null;
    }
}
