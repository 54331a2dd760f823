/*
 * Decides whether lottery and score data should be preloaded. startPreload resets the pending
 * flags on the LotteryPreloadManager singleton. preloadIfNeeded returns early when the "score"
 * feature is unsupported or there is no network, and otherwise acts only if the restart flag or
 * any of the five refresh flags is set. A needed preload runs only with login state 1 and a
 * non-empty, fresh access token; in every other needed case the pending flags are reset.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

public class LotteryHelper {

    private static final String TAG = LotteryHelper.class.getSimpleName();

    private LotteryHelper() {
    }

    public static final class Preloader {

        /**
         * Makes the same reset call that preloadIfNeeded makes when a needed preload cannot run.
         */
        public static void startPreload() {
            LotteryPreloadManager.getInstance().resetPreloadPendingFlags();
        }

        public static void preloadIfNeeded() {
            boolean needPreload;
            LotteryPreloadManager lotteryPreloadManager = LotteryPreloadManager.getInstance();
            boolean checkFeatureSupport = CustCommUtil.isFeatureSupported("score");
            // This return and the no-network return leave every flag untouched, so a later call
            // can still act on them.
            if (!checkFeatureSupport) {
                String tag = LotteryPreloadManager.TAG;
                Object[] messages = {"current feature not support and return."};
                Logger.writeLog(tag, Logger.join(messages, "|"));
                Logger.printLog(tag, messages);
                return;
            }
            boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext());
            if (!isNetworkAvailable) {
                Logger.info(true, LotteryPreloadManager.TAG, "preload failed no network");
                return;
            }
            Logger.info(true, LotteryPreloadManager.TAG,
                    "mIsRestartPreload = ", lotteryPreloadManager.preloadEnabled,
                    " mIsRefreshPersonalInfo", lotteryPreloadManager.personalInfoPending,
                    " mIsRefreshAllTasks", lotteryPreloadManager.allTasksPending,
                    " mIsRefreshWinnersData", lotteryPreloadManager.winnersPending,
                    " mIsRefreshAwardInfoData", lotteryPreloadManager.awardInfoPending,
                    " mIsRefreshConfigData", lotteryPreloadManager.configPending);
            // Any single set flag is enough; with all six false the method does nothing further.
            if (lotteryPreloadManager.preloadEnabled || lotteryPreloadManager.personalInfoPending
                    || lotteryPreloadManager.allTasksPending || lotteryPreloadManager.winnersPending
                    || lotteryPreloadManager.awardInfoPending || lotteryPreloadManager.configPending) {
                needPreload = true;
            } else {
                needPreload = false;
            }
            if (needPreload) {
                int loginState = DataBaseApi.getHmsLoginState();
                // Login state 1 is the only state that allows preloading. Any other state falls
                // through to resetPreloadPendingFlags.
                if (loginState != 1) {
                    Logger.info(true, LotteryPreloadManager.TAG, "preload failed loginState = ", loginState);
                } else {
                    // The restart flag is cleared before the token check. A stale or empty token
                    // therefore still consumes it and ends in resetPreloadPendingFlags.
                    lotteryPreloadManager.preloadEnabled = false;
                    Logger.info(true, LotteryPreloadManager.TAG, "Lottery sign in preload");
                    String accessToken = DataBaseApi.getAccessToken();
                    // On success this returns before the reset below, so the pending flags are
                    // left as they are after preload and the score config refresh.
                    if (!TextUtils.isEmpty(accessToken) && BaseHmsLoginClient.isTokenFresh()) {
                        lotteryPreloadManager.preload();
                        ScoreManager.getInstance().refreshScoreConfig();
                        return;
                    }
                }
                lotteryPreloadManager.resetPreloadPendingFlags();
            }
        }
    }
}
