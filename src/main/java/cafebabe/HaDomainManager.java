package cafebabe;

import android.content.Context;
import android.text.TextUtils;

/**
 * Holds the download state of the HA (analytics) domain that DomainLoadUtils.loadHaDomainFromGrs
 * fetches from GRS (1003 downloading, 1004 failed, 1005 downloaded) and keeps the fetched URL,
 * in the manner of KnowledgeDomainManager.
 */
public class HaDomainManager {
    private static final Object LOCK = new Object();

    private static volatile HaDomainManager instance;

    public int mDownloadState;

    /**
     * 获取实例
     *
     * @return 实例对象
     */
    public static HaDomainManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HaDomainManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the HA domain URL in the app's private preferences; nothing is stored without a
     * context or URL.
     */
    public final void saveHaUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        context.getSharedPreferences("ha_domain", Context.MODE_PRIVATE).edit().putString("grs_host_ha_url", url).apply();
    }
}
