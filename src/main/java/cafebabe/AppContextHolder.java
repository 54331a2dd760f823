package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;

import java.util.Locale;

/**
 * The app's context and service holder under another name its callers use; everything is shared
 * with BaseUtil2, plus the app-wide state flags.
 */
public final class AppContextHolder extends BaseUtil2 {
    /**
     * Application context set by components that start before the app is initialized.
     */
    public static Context appContext;

    private static final Settings SETTINGS = new Settings();
    private static final ScreenInfo SCREEN_INFO = new ScreenInfo();
    private static Context updateCheckContext;

    private AppContextHolder() {
    }

    /**
     * App settings read by the plugin connector.
     */
    public static final class Settings {
        public boolean killProcessEnabled;
    }

    /**
     * Layout figures of the current screen.
     */
    public static final class ScreenInfo {
        public int edgeMargin;
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    public static ScreenInfo getScreenInfo() {
        Context context = getAppContext();
        if (context != null) {
            // 16 dp, the page edge margin of the app's layouts.
            SCREEN_INFO.edgeMargin = Math.round(16 * context.getResources().getDisplayMetrics().density);
        }
        return SCREEN_INFO;
    }

    public static void setContext(Context context) {
        if (context != null) {
            setGlobalContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /**
     * Falls back to the early application context when the app has not set one yet.
     */
    public static Context ensureAppContext() {
        if (getAppContext() == null && appContext != null) {
            setGlobalContext(appContext);
        }
        return getAppContext();
    }

    public static BaseUtil2 ensureInitialized() {
        ensureAppContext();
        return getInstance();
    }

    /**
     * Records the state code and hands it to every registered handler.
     */
    public static void notifyState(int code) {
        setCurrentCode(code);
        dispatchChanged(code);
    }

    public static void sendEventCode(int code) {
        notifyState(code);
    }

    public static void setErrorCode(int code) {
        setCurrentCode(code);
    }

    public static void clearState() {
        setCurrentCode(0);
    }

    public static void setDatabase(DatabaseAccess database) {
        setDatabaseAccess(database);
    }

    public static Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs) {
        return queryUri(uri, projection, selection, selectionArgs);
    }

    public static String getStringById(int id) {
        return getString(id);
    }

    public static String getDirPath(String dirType) {
        return getExternalFilesDirPath(dirType);
    }

    public static void startService(Intent intent) {
        startServiceSafely(intent);
    }

    public static void updateLocale(Context context, Locale locale) {
        updateLanguageContext(context, locale);
    }

    public static void updateLanguage(Context context, String language) {
        updateLanguageContext(context, language);
    }

    public static boolean isActivityManagerAvailable() {
        Context context = getAppContext();
        return context != null && context.getSystemService(Context.ACTIVITY_SERVICE) != null;
    }

    /**
     * A narrow screen (under 360 dp) or a large font makes the small-screen layout.
     */
    public static boolean isSmallScreenMode() {
        Context context = getAppContext();
        if (context == null) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.screenWidthDp < 360 || configuration.fontScale > 1.15f;
    }

    public static String getAppKey() {
        return AppConfig2.getAppKey();
    }

    public static String getProductName() {
        return AppConfig2.getProductName();
    }

    public static String getDeviceId() {
        return AppConfig2.getDeviceId();
    }

    public static void setUpdateCheckContext(Context context) {
        updateCheckContext = context;
    }

    public static Context getUpdateCheckContext() {
        return updateCheckContext;
    }

    /**
     * Saves the wallpaper index the home screens read (HomeWallpaperManager.currentPosition).
     */
    public static void savePosition(int position) {
        HomeWallpaperManager.currentPosition = position;
    }

    /**
     * The wallpaper position last saved, handed to screens that draw the home background.
     */
    public static int getHomeWallpaperInfo() {
        return HomeWallpaperManager.currentPosition;
    }

    public static void clearCachedDeviceInfo() {
        EntityCache.remove("device-info");
    }
}
