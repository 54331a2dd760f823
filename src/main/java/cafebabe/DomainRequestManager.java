/*
 * Fetches the domain list, using static state shared with DomainRequestCallback.
 * requestDomainIfNeeded decides whether to fetch. requestDomain lets only one request run at a
 * time, guarded by the requesting flag, which the callback clears and then may retry.
 * markCommercialRequestPending sets a one-shot flag that the next requestDomainIfNeeded call
 * consumes. deleteUnusedDatabase separately drops the DomainsTable table.
 */
package cafebabe;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseHelperHiLink;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.DomainConfigBuilder;

/**
 * 请求域名管理
 *
 */
public final class DomainRequestManager {
    private static final String LOG_TAG = "DomainRequestManager";

    /**
     * True while a request is in flight; it is set in requestDomain and cleared only by
     * DomainRequestCallback.
     */
    static boolean requesting;

    private static boolean commercialRequestPending;

    /**
     * 判断域名是否需要重新请求
     */
    public static void requestDomainIfNeeded() {
        // The pending flag is consumed even when no request follows, and this branch skips the
        // isNeedRequestDomain check, so when App.isChinaCountry is false nothing is requested.
        if (commercialRequestPending) {
            commercialRequestPending = false;
            if (App.isChinaCountry()) {
                String commercialDomain = DomainUtil.getCommercialDomain(App.getAppContext());
                if (TextUtils.isEmpty(commercialDomain)) {
                    return;
                }
                requestDomain(3);
            }
        } else if (DomainUtil.isNeedRequestDomain()) {
            requestDomain(3);
        }
    }

    /**
     * 请求域名，有重试机制
     *
     * @param retryCount 重试次数
     */
    static void requestDomain(int retryCount) {
        FileLogger.log(4, LOG_TAG, FileLogger.buildMessage(new Object[]{"requestDomain"}));
        // A second call while a request runs is dropped, including its retry count.
        if (requesting) {
            // 正在请求，避免多次请求
            return;
        }
        requesting = true;
        DomainConfigBuilder domainConfigBuilder = new DomainConfigBuilder();
        RestfulService2.getModel(domainConfigBuilder, new DomainRequestCallback(domainConfigBuilder, retryCount));
    }

    /**
     * 标记域名请求的等待标志
     */
    public static void markCommercialRequestPending() {
        commercialRequestPending = true;
    }

    /**
     * 清理数据库中未使用的表
     *
     * @param context 上下文
     */
    public static void deleteUnusedDatabase(Context context) {
        if (context == null) {
            FileLogger.log(5, LOG_TAG, FileLogger.buildMessage(new Object[]{"deleteUnusedDatabase context is null"}));
            return;
        }
        DataBaseHelperHiLink dbHelper = DataBaseHelperHiLink.getInstance(context);
        try {
            dbHelper.getDatabase().execSQL("drop table if exists DomainsTable");
        } catch (SQLiteException exception) {
            FileLogger.log(6, LOG_TAG, FileLogger.buildMessage(new Object[]{"deleteUnusedDatabase exception"}));
        } finally {
            // Closing is in finally, so the database is closed whether the drop succeeds or
            // throws.
            dbHelper.closeDatabase();
        }
    }
}
