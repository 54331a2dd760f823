/*
 * Opens a URL in whatever installed activity handles ACTION_VIEW for it, launching from the
 * application context; an empty URL is ignored.
 */
package cafebabe;

import android.content.Intent;
import android.net.Uri;

/**
 * URL帮助类
 *
 */
public class UrlOpener {
    private static final String TAG = UrlOpener.class.getSimpleName();

    private UrlOpener() {
    }

    /**
     * 打开链接
     *
     * @param url 目标链接
     */
    public static void openUrl(String url) {
        if (StringUtils3.isEmpty(url)) {
            return;
        }
        Intent launchIntent = new Intent();
        launchIntent.setAction(Intent.ACTION_VIEW);
        launchIntent.setData(Uri.parse(url));
        // When no activity can handle the URL, nothing happens. NEW_TASK is needed because the
        // launch comes from the application context, not from an activity.
        if (launchIntent.resolveActivity(AppContextHolder.getAppContext().getPackageManager()) != null) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContextHolder.getAppContext().startActivity(launchIntent);
        }
    }
}
