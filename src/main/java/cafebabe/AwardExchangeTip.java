/*
 * Shows a top tip that reminds the user of unclaimed rewards. checkPluginAndShow is the entry
 * point: it checks the plugin list, flushes pending marks, and then queues a one-shot idle task
 * that queries the reward activity through AwardHelper. The success callback filters the rewards
 * against stored lists and a 24-hour click window before calling show or dismiss. The fields
 * exchangeDone, queryInFlight, rewardItems, mLotteryId and lotteryInfo are shared between that
 * callback and the click handlers. Both buttons record the click time, which drives the next
 * reminder decision.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.view.toptipviews.TipViewNotice;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LotteryActivityInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MarkExchangeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.MyRewardActivity;
import com.huawei.smarthome.hilink.model.RewardItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页奖励兑换提示类
 *
 */
public class AwardExchangeTip extends TipViewNotice {
    static final String TAG = AwardExchangeTip.class.getSimpleName();

    /**
     * 活动ID
     */
    String mLotteryId;

    /**
     * 待提醒的奖励列表
     */
    List<RewardItemModel> rewardItems = new ArrayList<>(10);

    /**
     * 抽奖活动信息
     */
    LotteryActivityInfoModel lotteryInfo;

    /**
     * 奖励查询成功后置为true，避免重复查询
     */
    boolean exchangeDone;

    /**
     * 当前是否正有一次调用在进行。以免再次调用
     */
    private boolean queryInFlight = false;

    public AwardExchangeTip(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public View onCreateView(@NonNull final Context context, ViewGroup root) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with a null root, so layout params from the XML root element are not applied to
        // the returned view.
        View rootView = layoutInflater.inflate(R.layout.home_xb_award_exchange_tip, null);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the clicked view's context, which shadows the context parameter of
                // onCreateView.
                final Context context = view.getContext();
                int viewId = view.getId();
                if (viewId == R.id.check_award_view) {
                    // 点击查看按钮
                    context.startActivity(MyRewardActivity.getIntent(context, mLotteryId, lotteryInfo));
                    // MyRewardActivity receives the stored lottery id and info, which may still be
                    // null if no query has succeeded yet.
                    dismiss();
                } else if (viewId == R.id.ignore_award_view) {
                    // 点击忽略按钮
                    if (!rewardItems.isEmpty()) {
                        // Each pending reward becomes a OneAwardModel holding its award id and end
                        // time, and the whole batch is marked exchanged in one call.
                        List<MarkExchangeModel.OneAwardModel> markingAwardList = new ArrayList<>();
                        for (RewardItemModel mRewardItem: rewardItems) {
                            MarkExchangeModel.OneAwardModel oneAward = new MarkExchangeModel.OneAwardModel(mRewardItem.getAwardId(), mRewardItem.getEndTime());
                            markingAwardList.add(oneAward);
                        }
                        AwardHelper.markAwardsExchanged(markingAwardList);
                    }
                    dismiss();
                } else {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("do nothing, onClick:", viewId));
                }
                // Runs after every click, including unknown ids, and restarts the 24-hour window
                // checked in the query callback.
                new AwardHelper.AwardSpPrefs().setLastClickShowTime(System.currentTimeMillis());
            }
        };

        rootView.findViewById(R.id.check_award_view).setOnClickListener(clickListener);
        rootView.findViewById(R.id.ignore_award_view).setOnClickListener(clickListener);
        return rootView;
    }

    @Override
    public void show() {
        super.show();
        // show and dismiss both clear queryInFlight, so a queued idle task may query again after
        // the tip changes state, unless exchangeDone is already set.
        queryInFlight = false;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        queryInFlight = false;
    }

    /**
     * 根据插件列表检查是否需要查询奖励并展示提示
     *
     * @param innerPlugInEntityList 插件信息列表
     * @param result 状态值，为1时不展示
     */
    public final void checkPluginAndShow(ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel> innerPlugInEntityList, int result) {
        // A null or empty list returns at once, without marking pending awards or changing
        // visibility.
        if (innerPlugInEntityList == null || innerPlugInEntityList.isEmpty()) {
            return;
        }
        boolean isUpdate = false;
        for (PluginInfoEntityModel.InnerPluginInfoIoEntityModel model : innerPlugInEntityList) {
            // Only the entry whose package name equals com.huawei.hilink.trehunt.v2 counts.
            // isUpdate ends true only when that plugin is present and result is not 1.
            if (model == null || !TextUtils.equals(model.getPkgName(), "com.huawei.hilink.trehunt.v2")) {
                continue;
            }
            isUpdate = result != 1;
            break;
        }

        // Pending awards are flushed on every call that gets this far, before the visibility
        // decision.
        AwardHelper.markPendingAwardsExchanged();

        // Without the plugin, or with result 1, the tip hides and exchangeDone is reset so a later
        // call can query again.
        if (!isUpdate) {
            dismiss();
            exchangeDone = false;
            return;
        }

        // After one successful query, further calls neither query again nor change visibility.
        if (exchangeDone) {
            return;
        }

        // The query is deferred to the first idle moment of the calling thread's looper, so this
        // method must run on a thread that has a Looper.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // State is checked again at idle time because repeated calls may have queued
                // several tasks before any of them ran.
                if (exchangeDone) {
                    return false;
                }
                if (queryInFlight) {
                    return false;
                }
                queryInFlight = true;
                AwardHelper.queryAwardActivity(mLotteryId, lotteryInfo, new AwardHelper.AwardCallback() {
                    @Override
                    public void onSuccess(String lotteryId, LotteryActivityInfoModel lotteryInfo, @NonNull List<RewardItemModel> allAwardList) {
                        // 先标记完成
                        exchangeDone = true;
                        // 仅在尚未设置时保存活动ID和活动信息
                        if (TextUtils.isEmpty(mLotteryId)) {
                            // Values from the response fill mLotteryId and lotteryInfo only when
                            // those are empty or null, so the first known values are kept.
                            mLotteryId = lotteryId;
                        }
                        if (AwardExchangeTip.this.lotteryInfo == null) {
                            AwardExchangeTip.this.lotteryInfo = lotteryInfo;
                        }
                        // 开始处理数据
                        if (allAwardList.isEmpty()) {
                            // When there are no awards at all the tip hides, and exchangeDone
                            // stays true, so no further query runs.
                            dismiss();
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onSuccess, no any Exchanged AwardList"));
                            return;
                        }
                        // rewardItems is cleared only after a non-empty response, so the ignore
                        // button acts on the latest filtered set.
                        rewardItems.clear();
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checkToShowTip, allAwardList:", allAwardList.size()));

                        AwardHelper.AwardSpPrefs spAwardHelper = new AwardHelper.AwardSpPrefs();
                        // 过滤掉已过期、已点击兑换和已忽略的奖励
                        List<MarkExchangeModel.OneAwardModel> alreadyFailAwardList = spAwardHelper.getFailIgnoreAwardList();
                        List<RewardItemModel> notOutDateAndNoExchangeAwardList = new ArrayList<>(10);
                        for (RewardItemModel item : allAwardList) {
                            // Keeps awards that are not out of date, not clicked for exchange and
                            // not in the stored fail-ignore list, matching by award id alone.
                            if (!item.isOutDate() && !item.isClickExchange() && !containsAward(item, alreadyFailAwardList)) {
                                notOutDateAndNoExchangeAwardList.add(item);
                            }
                        }
                        if (notOutDateAndNoExchangeAwardList.isEmpty()) {
                            dismiss();
                            return;
                        }
                        rewardItems.addAll(notOutDateAndNoExchangeAwardList);

                        // If any kept award is missing from the stored already-shown list, the tip
                        // shows at once.
                        List<RewardItemModel> notExchangedShowedAwardList = filterUnexchanged(spAwardHelper, notOutDateAndNoExchangeAwardList);
                        if (!notExchangedShowedAwardList.isEmpty()) {
                            Integer.valueOf(notExchangedShowedAwardList.size());
                            show();
                            return;
                        }
                        // 距上次点击超过24小时则再次提示
                        long timeIntervel = System.currentTimeMillis() - spAwardHelper.getLastClickShowTime();
                        // Otherwise the tip shows again only when at least 86400000 ms (24 hours)
                        // have passed since the last click. For example, a click 23 hours ago
                        // keeps it hidden.
                        if (timeIntervel >= 86400000L) {
                            Integer.valueOf(notOutDateAndNoExchangeAwardList.size());
                            show();
                        } else {
                            Long.valueOf(timeIntervel / 60000L);
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("onFail errorCode=", errorCode, errorMsg));

                        // A failure only hides the tip. exchangeDone stays false and dismiss
                        // clears queryInFlight, so a later call can retry.
                        dismiss();
                    }
                });
                // Returning false unregisters the idle task after one run, so each queued task
                // triggers at most one query.
                return false;
            }
        });

    }

    /**
     * 查找某个award是否是在list中
     *
     * @param findItem 查找项
     * @param theList List
     * @return 是否含有
     */
    private static boolean containsAward(@NonNull RewardItemModel findItem, @NonNull List<MarkExchangeModel.OneAwardModel> theList) {
        // Comparison is by award id only, and end time is ignored.
        if (theList.isEmpty()) {
            return false;
        }
        for (MarkExchangeModel.OneAwardModel key : theList) {
            if (TextUtils.equals(findItem.getAwardId(), key.getAwardId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 过滤出不在已提醒列表中的奖励，已提醒列表为空时返回空列表
     *
     * @param spAwardHelper 持久化存储对象
     * @param theDataList 需要过滤的列表
     * @return 过滤后的列表
     */
    @NonNull
    static List<RewardItemModel> filterUnexchanged(AwardHelper.AwardSpPrefs spAwardHelper, List<RewardItemModel> theDataList) {
        List<RewardItemModel> notExchangedShowedAwardList = new ArrayList<>(10);
        List<MarkExchangeModel.OneAwardModel> notExchangeShowedAwardList = spAwardHelper.getNotExchangedShowedList();
        // An empty stored list gives an empty result rather than theDataList, so with nothing
        // recorded the caller falls through to the 24-hour rule.
        if (notExchangeShowedAwardList.isEmpty()) {
            return notExchangedShowedAwardList;
        }
        for (RewardItemModel item : theDataList) {
            // For example, data ids A and B with stored list {A} give [B].
            if (!containsAward(item, notExchangeShowedAwardList)) {
                notExchangedShowedAwardList.add(item);
            }
        }
        return notExchangedShowedAwardList;
    }
}
