/*
 * Helpers for lottery awards. queryAwardActivity chooses one of three request chains depending on
 * whether a lottery id and an activity model are already known, and hands the AwardCallback down
 * the chosen chain. markAwardsExchanged reports awards to the server and stores any set whose
 * report failed in AwardSpPrefs, so markPendingAwardsExchanged can resend it later. fetchNetTime
 * reads the Date header of an HTTP response and stores it in two static fields, paired with the
 * local clock reading at that moment. AwardQueryCallback reads those fields to estimate the
 * current network time, and it parses award times through formatAwardTime and the shared
 * dateFormat.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.common.lib.utils.RouterSharedPrefs;
import com.huawei.hilinkcomp.common.ui.base.IPluginCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LotteryActivityInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MarkExchangeModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.model.RewardItemModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class AwardHelper {
    /**
     * TAG
     */
    static final String TAG = AwardHelper.class.getSimpleName();

    /**
     * 时间解析格式
     */
    static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 商城页面地址
     */
    private static final String URL_VMALL_SMARTHOME = DomainUtil.getDomain("domain_home_market") + "/smarthome-mall.html";

    /**
     * 上一次网络时间同步时的本地时间
     */
    static long lastSyncElapsedMillis = 0;

    /**
     * 最后一次同步得到的网络时间
     */
    static long netTimeMillis = 0;

    /**
     * 私有化构造函数
     */
    private AwardHelper() {
    }

    /**
     * 通过名称获取兑换链接
     *
     * @param context Context
     * @param name    name
     * @return 兑换跳转链接
     */
    public static String getExchangeUrlByName(@NonNull Context context, String name) {
        // The name is checked against IDS_hunt_has_quan_unit, IDS_hunt_has_ma_unit and
        // IDS_hunt_has_Eka_unit in that order, so a name containing more than one unit gets the
        // link of the first match. A null name or a name with no match is logged, and the method
        // returns the empty string.
        String exchangeLink = "";
        if (name != null && name.contains(context.getString(R.string.IDS_hunt_has_quan_unit))) {
            exchangeLink = DomainUtil.getDomain("domain_home_market_store") + "/member/coupon";
        } else if (name != null && name.contains(context.getString(R.string.IDS_hunt_has_ma_unit))) {
            exchangeLink = DomainUtil.getDomain("domain_home_market_store") + "/priority";
        } else if (name != null && name.contains(context.getString(R.string.IDS_hunt_has_Eka_unit))) {
            exchangeLink = DomainUtil.getDomain("domain_home_jd") + "/my/ecard_bind.html";
        } else {
            FileLogger.logInfo(TAG, "Except getExchangeUrlByName:", name);
        }
        return exchangeLink;
    }

    // 名称含E卡单位时返回 true
    public static boolean hasEkaUnit(Context context, String rewardName) {
        // A null context or a null name gives false instead of throwing.
        return context != null
                && rewardName != null
                && rewardName.contains(context.getString(R.string.IDS_hunt_has_Eka_unit));
    }

    // 名称含券单位时返回 true
    public static boolean hasQuanUnit(Context context, String rewardName) {
        // Uses the same null handling as hasEkaUnit.
        return context != null
                && rewardName != null
                && rewardName.contains(context.getString(R.string.IDS_hunt_has_quan_unit));
    }

    /**
     * 查询抽奖活动奖励
     *
     * @param lotteryId     抽奖 id
     * @param activityModel 抽奖活动信息
     * @param callback      结果回调
     */
    public static void queryAwardActivity(String lotteryId, LotteryActivityInfoModel activityModel, @NonNull AwardCallback callback) {
        if (TextUtils.isEmpty(lotteryId)) {
            // No id: fetch every activity first. LotteryIdCallback takes the id of the first one
            // and then continues as the branch below does.
            AwardActivityApi.getInstance().getAllAwardActivities(new AwardActivitiesCallback(new LotteryIdCallback(callback)));
        } else if (activityModel == null) {
            // The id is known but there is no model. The activity info is fetched, and the id and
            // callback travel on to ActivityInfoCallback3.
            AwardActivityApi.getInstance().getActivityInfo(lotteryId,
                    new ActivityInfoCallback2(new ActivityInfoCallback3(lotteryId, callback)));
        } else {
            // Starts a background time sync so the validity check in AwardQueryCallback gets a
            // fresh reference. The sync and the award-list request are not ordered, so the first
            // result may still use the previous sync values.
            ThreadPoolManager.getInstance().execute(new NetTimeSyncTask());
            AwardActivityApi.getInstance().getExchangedAwardList(lotteryId, "1", new IsWinningCallback(new AwardQueryCallback(callback, lotteryId, activityModel)));
        }
    }

    /**
     * 补刷标记兑换接口
     */
    public static void markPendingAwardsExchanged() {
        // Resends only what an earlier markAwardsExchanged call stored as failed. An empty stored
        // list makes no request.
        AwardSpPrefs ignoreSpPrefs = new AwardSpPrefs();
        List<MarkExchangeModel.OneAwardModel> failedList = ignoreSpPrefs.getFailIgnoreAwardList();
        if (!failedList.isEmpty()) {
            markAwardsExchanged(failedList);
        }
    }

    /**
     * 奖品兑换（可用）标记（上报后台），失败时保存待补刷的列表
     *
     * @param markAwards 待标记的奖品列表
     */
    public static void markAwardsExchanged(List<MarkExchangeModel.OneAwardModel> markAwards) {
        // Null or empty input returns before the stored failures are read, so nothing stored is
        // resent from here.
        if (markAwards == null || markAwards.isEmpty()) {
            return;
        }

        // The new awards and earlier failures are merged in a HashSet. An award present in both is
        // sent once, as judged by OneAwardModel's equals and hashCode.
        Set<MarkExchangeModel.OneAwardModel> allMarkAwardSet = new HashSet<>(markAwards);
        AwardSpPrefs ignoreSpPrefs = new AwardSpPrefs();
        List<MarkExchangeModel.OneAwardModel> lastFailList = ignoreSpPrefs.getFailIgnoreAwardList();
        if (!lastFailList.isEmpty()) {
            allMarkAwardSet.addAll(lastFailList);
        }

        MarkExchangeModel model = new MarkExchangeModel(allMarkAwardSet);
        // The anonymous callback captures ignoreSpPrefs and the merged set. On success the stored
        // list is cleared. On failure the whole merged set, old and new entries together, replaces
        // it, so no pending award is dropped between attempts.
        AwardActivityApi.getInstance().markAwardExchanged(model, new ActivityInfoCallback2(new IPluginCallback() {
            @Override
            public <T> void onResult(int errorCode, @Nullable T result) {
                if (errorCode == 0) {
                    // Clearing also removes the earlier failures, because they were part of this
                    // request.
                    ignoreSpPrefs.setFailIgnoreAwardList(null);
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs("Success markAwardExchanged size:",
                            allMarkAwardSet.size()));
                } else {
                    ignoreSpPrefs.setFailIgnoreAwardList(new ArrayList<>(allMarkAwardSet));
                    FileLogger.logWarn(TAG, "Fail markingAward, errCode=", errorCode, ", result:", result);
                }
            }
        }));
    }

    /**
     * 格式化领奖时间
     *
     * @param time time
     * @return 格式化后时间
     */
    static String formatAwardTime(String time) {
        // Reshapes a value of the form yyyy-MM-ddTHH:mm:ssZ into yyyy-MM-dd HH:mm:ss, which
        // matches dateFormat. Null or empty input gives the empty string.
        String formatTime = time;
        if (TextUtils.isEmpty(formatTime)) {
            return "";
        }
        // Whenever the string contains Z, the last character is dropped. The code expects Z to be
        // the final character.
        if (formatTime.contains("Z")) {
            formatTime = formatTime.substring(0, formatTime.length() - 1);
        }
        if (formatTime.contains("T")) {
            // With two or more pieces, the first two are joined by a space and the rest are
            // dropped. A trailing T alone produces one piece, and the result becomes empty.
            String[] formatArray = formatTime.split("T");
            if (formatArray.length > 1) {
                formatTime = formatArray[0] + " " + formatArray[1];
            } else {
                formatTime = "";
            }
        }
        return formatTime;
    }

    /**
     * 异步获取网络时间
     */
    static void syncNetTime() {
        // Returns at once. The static fields change later on the pool thread, and only if the
        // fetch succeeds.
        ThreadPoolManager.getInstance().execute(new NetTimeSyncTask());
    }

    /**
     * 获取当前的网络时间
     *
     * @return 网络时间
     */
    static long fetchNetTime() {
        // Makes a blocking request, so the shown code calls it only through NetTimeSyncTask on a
        // pool thread. It returns the Date header in milliseconds, or 0 when the URL fails
        // validation, the connection is not HTTP, the header is absent, or an exception is caught.
        HttpURLConnection conn = null;
        long currentTimeMillis = 0L;
        try {
            if (!CommonLibUtil.isValidateUrl(URL_VMALL_SMARTHOME)) {
                return 0;
            }
            URL url = new URL(URL_VMALL_SMARTHOME);
            URLConnection uc = url.openConnection();
            if (!(uc instanceof HttpURLConnection)) {
                return currentTimeMillis;
            }
            conn = (HttpURLConnection) uc;
            // The 6000 ms limit bounds the connect step and the read of the response.
            conn.setConnectTimeout(6000);
            conn.setReadTimeout(6000);
            conn.connect();
            // getDate fetches the response headers, which completes the request. The body is never
            // read.
            currentTimeMillis = conn.getDate();
            if (currentTimeMillis > 0) {
                netTimeMillis = currentTimeMillis;
                // The wall-clock reading paired with netTimeMillis lets later code add the time
                // that has passed since this sync.
                lastSyncElapsedMillis = System.currentTimeMillis();
                DateFormat logFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                FileLogger.logInfo(TAG, "currentNetTime=", logFormat.format(new Date(currentTimeMillis)));
            }
        } catch (MalformedURLException exp) {
            FileLogger.logWarn(TAG, "getCurrentNetTime, form exception!");
        } catch (IOException exp) {
            FileLogger.logWarn(TAG, "getCurrentNetTime, io exception!");
        } finally {
            if (conn != null) {
                // Runs whenever a connection object was obtained, including after a caught
                // exception.
                conn.disconnect();
            }
        }
        return currentTimeMillis;
    }

    /**
     * 已领取优惠券回调
     */
    public interface AwardCallback {
        /**
         * 成功
         *
         * @param lotteryActivityId 活动Id
         * @param activityModel     抽奖活动信息
         * @param couponList        优惠券列表
         */
        void onSuccess(String lotteryActivityId, LotteryActivityInfoModel activityModel, @NonNull List<RewardItemModel> couponList);

        /**
         * 失败
         *
         * @param errorCode 错误码
         * @param error     错误信息
         */
        void onFail(int errorCode, String error);
    }

    /**
     * 奖品记录存储
     */
    public static final class AwardSpPrefs extends RouterSharedPrefs {
        /**
         * 构造函数
         */
        public AwardSpPrefs() {
            // Every instance opens the same file through the application context, so the helpers
            // can create a new instance for each use.
            super(App.getAppContext(), "sp_hunt_award_file");
        }

        /**
         * set failed list(with failed or ignore)
         *
         * @param mRewardList mRewardList
         */
        public final void setFailIgnoreAwardList(List<MarkExchangeModel.OneAwardModel> mRewardList) {
            // Each key passes through getAccountKey. A setter and its getter must use the same raw
            // key string.
            putList(getAccountKey("key_fail_ignore_award_list"), mRewardList);
        }

        /**
         * get failed list
         *
         * @return List failed list
         */
        @NonNull
        public final List<MarkExchangeModel.OneAwardModel> getFailIgnoreAwardList() {
            // Non-null by contract: callers call isEmpty on the result or iterate it without a
            // null check.
            return getList(getAccountKey("key_fail_ignore_award_list"), MarkExchangeModel.OneAwardModel.class);
        }

        /**
         * set not exchanged but show list
         *
         * @param rewardList rewardList
         */
        public final void setNotExchangedShowedList(List<MarkExchangeModel.OneAwardModel> rewardList) {
            putList(getAccountKey("key_not_exchanged_but_showed_list"), rewardList);
        }

        /**
         * get not exchanged but show list
         *
         * @return List not exchanged but shown
         */
        @NonNull
        public final List<MarkExchangeModel.OneAwardModel> getNotExchangedShowedList() {
            return getList(getAccountKey("key_not_exchanged_but_showed_list"), MarkExchangeModel.OneAwardModel.class);
        }

        /**
         * set last click show time
         *
         * @param time time
         */
        public final void setLastClickShowTime(long time) {
            putLong(getAccountKey("key_last_click_show_time"), time);
        }

        /**
         * get last click show time
         *
         * @return long last click show time
         */
        @NonNull
        public final long getLastClickShowTime() {
            // Returns 0 when nothing has been stored.
            return getLong(getAccountKey("key_last_click_show_time"), 0L);
        }
    }
}
