/*
 * Syncs each third party's local access token with the tokens returned by the cloud account query.
 * A refresh event is posted whenever a party changes between bound and unbound. Parties with no
 * cloud token whose app is installed are collected. When the stored notice cycle says a notice is
 * due, they are announced from a background handler thread that repeats the event every ten
 * seconds, within a shared budget of five. A join task is published when at least one party has a
 * cloud token. The update requires the thirdDevice feature and a stored access token.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Update third party token status
 */
public class ThirdPartyBindStateUpdater
{
    private static final String TAG = ThirdPartyBindStateUpdater.class.getSimpleName();

    /**
     * 第三方解绑提示频率（时间长度单位：毫秒）
     */
    private static final int DAY_7 = 7 * 24 * 60 * 60 * 1000;

    /**
     * 第三方解绑提示间隔（时间长度单位：毫秒）
     */
    private static final int TIME_INTERVAL = 10 * 1000;

    /**
     * 解绑提示最大次数
     */
    private static final int MAX_UNBIND_TAKENOTE_COUNT = 5;

    /**
     * Created for each due notice run in onRequestSuccess and quit by the posted task once a
     * notice stops being due; sHandler posts to its looper.
     */
    private static HandlerThread sHandlerThread;

    private static Handler sHandler;

    /**
     * 计数器锁
     */
    private static final Object LOCK = new Object();

    /**
     * 剩余通知次数
     */
    private static volatile int remainingNotices = MAX_UNBIND_TAKENOTE_COUNT;

    private ThirdPartyBindStateUpdater()
    {
    }

    /**
     * Queries the cloud and updates the token status of all third-party devices
     */
    public static void updateAllBindStates()
    {
        if (!CustCommUtil.isFeatureSupported("thirdDevice"))
        {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.info(TAG, messages);
            return;
        }
        // Without an access token the cloud query is not sent.
        if (TextUtils.isEmpty(DataBaseApi.getAccessToken()))
        {
            Logger.printLog(true, TAG, "updateAllThirdBindState no at");
            return;
        }
        ThirdPartyAccountManager.queryAccount(new RequestCallback()
        {
            @Override
            public void onRequestFailure(int code, Object obj)
            {
                Logger.printLog(true, TAG, "updateAllThirdBindState fail statusCode:", code);
            }

            @Override
            public void onRequestSuccess(int code, Object obj)
            {
                // The response maps party id to cloud token; a body that cannot be converted ends
                // the update with a log.
                Map<String, String> response = ObjectConverter.convertToStringMap(obj);
                if (response == null)
                {
                    Logger.printLog(true, TAG, "updateAllThirdBindState invalid response");
                    return;
                }

                List<ThirdPartyInfoHolder> partyInfos = ThirdPartyManager.getThirdPartyList();
                if (response == null || partyInfos == null)
                {
                    return;
                }

                boolean hasJoinTask = false;
                boolean isNeedNotify = false;
                ArrayList<String> unbindBrands = new ArrayList<>(5);
                // Evaluated once before the loop, so every party is judged against the same cycle
                // state.
                boolean isNoticeDue = isNoticeDue();
                for (ThirdPartyInfoHolder partyInfo : partyInfos)
                {
                    if (partyInfo == null)
                    {
                        continue;
                    }
                    String thirdPartyId = (partyInfo.thirdPartyInfo == null) ? "" :
                        partyInfo.thirdPartyInfo.getThirdPartyId();
                    String tokenAtCloud = "";
                    // A missing or empty token counts as unbound at the cloud; tokenAtCloud then
                    // stays empty and is written locally below.
                    String cloudToken = response.get(thirdPartyId);

                    if (TextUtils.isEmpty(cloudToken))
                    {
                        String packageName = (partyInfo.thirdPartyInfo == null) ? "" : partyInfo.thirdPartyInfo
                            .getPackageName();
                        // Only parties with a package name whose app is installed on the device
                        // are listed for the notice.
                        if (isNoticeDue && !StringUtils.isEmpty(packageName))
                        {
                            PackageInfoHelper.getInstance();
                            if (PackageInfoHelper.isPackageInstalled(packageName))
                            {
                                unbindBrands.add(
                                    (partyInfo.thirdPartyInfo == null) ? "" : partyInfo.thirdPartyInfo.getBrandName());
                                isNeedNotify = true;
                            }
                        }
                    }
                    else
                    {
                        tokenAtCloud = cloudToken;
                        hasJoinTask = true;
                    }
                    String tokenAtLocal = MineDataBaseApi.getThirdAccessToken(thirdPartyId);
                    // The local token is overwritten with the cloud value, which clears it when
                    // the cloud has none.
                    if (!TextUtils.equals(tokenAtLocal, tokenAtCloud))
                    {
                        MineDataBaseApi.setThirdAccessToken(thirdPartyId, tokenAtCloud);
                        boolean isEmptyAtLocal = TextUtils.isEmpty(tokenAtLocal);
                        boolean isEmptyAtCloud = TextUtils.isEmpty(tokenAtCloud);

                        // The event fires only when exactly one side is empty: local "" and cloud
                        // "abc" (newly bound), or the reverse. A change from one non-empty token
                        // to another is stored without an event.
                        if (isEmptyAtLocal ^ isEmptyAtCloud)
                        {
                            EventDispatcher.post(new EventDispatcher.Event2("refresh_third_bind_state",
                                ThirdPartyManager.getThirdPartyInfoById(thirdPartyId)));
                        }
                    }
                }

                if (isNeedNotify && isNoticeDue)
                {
                    // A fresh thread and handler are created before scheduling, because
                    // scheduleUnbindNotice posts on sHandler.
                    sHandlerThread = new HandlerThread("third_notice");
                    sHandlerThread.start();
                    sHandler = new Handler(sHandlerThread.getLooper());
                    scheduleUnbindNotice(unbindBrands);
                }

                if (hasJoinTask)
                {
                    JoinTaskPublisher.publishJoinTask("gpy2l9ymu1r6z8cadyd4");
                }
            }
        });
    }

    private static void scheduleUnbindNotice(final ArrayList<String> brandNames)
    {
        // A null or empty brand list posts nothing.
        if (StringUtils.isListEmpty(brandNames))
        {
            return;
        }

        synchronized (LOCK)
        {
            // The budget check and decrement share one lock, so concurrent callers cannot both
            // take the last notice.
            if (remainingNotices <= 0)
            {
                return;
            }
            remainingNotices--;
        }

        sHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Rechecked at run time: if the cycle changed during the 10 s delay, the thread is
                // stopped and nothing is posted.
                if (!isNoticeDue())
                {
                    sHandlerThread.quitSafely();
                    return;
                }

                Intent intent = new Intent();

                // Brand names reach the event subscriber as a string list extra under
                // "string_list".
                intent.putStringArrayListExtra("string_list", brandNames);

                EventDispatcher.post(new EventDispatcher.Event2("has_third_unbind_app", intent));

                // Chains the next notice 10 s later; the chain ends when the budget reaches zero
                // or the notice is no longer due.
                scheduleUnbindNotice(brandNames);
            }
        }, TIME_INTERVAL);
    }

    /**
     * Decides from the stored notice cycle whether the unbind notice is due.
     *
     * @return true if the notice should be shown
     */
    private static boolean isNoticeDue()
    {
        // Cycle codes: -2 never shows; -1 shows only until ThirdPartyStorage records it as shown;
        // 0 shows every time; any other value shows once more than seven days have passed since
        // the stored show time.
        long cycle = ThirdPartyStorage.getCycle();
        if (-2L == cycle)
        {
            return false;
        }

        if (-1L == cycle)
        {
            return !ThirdPartyStorage.isShowed();
        }
        else if (0L == cycle)
        {
            return true;
        }

        long now = System.currentTimeMillis();
        long timeDuration = now - ThirdPartyStorage.getShowTime();
        // Example: a notice shown 8 days ago gives 691,200,000 ms, which is more than 604,800,000,
        // so it is due; at exactly 7 days it is not, because the comparison is strict.
        return DAY_7 < timeDuration;
    }

    /**
     * 判断错误码
     *
     * @param errCode 错误码
     * @return 是否为授权相关错误码
     */
    public static boolean isAuthErrorCode(int errCode)
    {
        // Three fixed codes count as authorization errors; every other code returns false.
        return errCode == 10002
            || errCode == 10004
            || errCode == 10007;
    }
}
