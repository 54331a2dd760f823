/*
 * Looks up the stored knowledge-service URL. When it is absent, it posts a
 * "knowledge_domain_missed" event and returns an empty string. The singleton accessor uses
 * double-checked locking on a volatile field.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * 域名管理
 */
public class KnowledgeDomainManager {
    private static final String TAG = KnowledgeDomainManager.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static volatile KnowledgeDomainManager instance;

    public int mDownloadState;

    /**
     * 获取实例
     *
     * @return 实例对象
     */
    public static KnowledgeDomainManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new KnowledgeDomainManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取domain
     *
     * @return 域名
     */
    public static String getKnowledgeDomain() {
        // This lookup is static and does not touch the singleton; every call that finds no value
        // posts a fresh event, so repeated calls post repeatedly.
        String urlStr = DataBaseApi.getInternalStorage("grs_host_knowledge_url");
        if (TextUtils.isEmpty(urlStr)) {
            Logger.printLog(true, TAG,
                    "getProperty domain is null, download config from cloud.");
            EventBus.post(
                    new EventBus.Event2("knowledge_domain_missed"));
            return "";
        }
        return urlStr;
    }
}
