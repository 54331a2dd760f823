package cafebabe;

/**
 * Start-up picture warm-up. SmartHomeApp runs preload() once on a worker thread of the main
 * process ("SmartHomeApp_02_preLoadPic"), so the first screen finds its picture decoded.
 */
public final class PicturePreloader {
    private static final String TAG = PicturePreloader.class.getSimpleName();

    private PicturePreloader() {
    }

    /**
     * Decodes the home wallpaper into HomeWallpaperManager's cache (the picture the home page shows
     * first; MainActivity's initBackground then finds it ready). Serves SmartHomeApp's preLoadPic task.
     */
    public static void preload() {
        if (AppContextHolder.getAppContext() == null) {
            Logger.printError(true, TAG, "preload: no app context");
            return;
        }
        HomeWallpaperManager.getBackgroundDrawable();
    }
}
