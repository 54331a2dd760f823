/*
 * Drives the lottery sign-in page: the constructor binds the draw panel, the horizontal prize
 * strip and the winner marquee from the activity, and sizes them for the current screen layout
 * mode. Tapping a panel cell sends a draw request, and the reply is handled on the main thread. On
 * success it deducts credits, stores the draw counts and puts the won award in the tapped cell; on
 * failure it restores touch and shows a toast or a dialog leading to the score page. When the
 * panel animation ends, the other cells are refilled with shuffled prizes from the prize strip's
 * list. State shared across these steps is mPersonalInfo, both adapters and the activity's
 * touchEnabled flag.
 */
package cafebabe;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDrawEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardDrawRequest;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.response.AwardDrawResponse;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.lottery.activity.LotterySignActivity;
import com.huawei.smarthome.lottery.adapter.AwardInfoAdapter;
import com.huawei.smarthome.lottery.adapter.LotteryAdapter;
import com.huawei.smarthome.lottery.view.LotteryMarqueeView;
import com.huawei.smarthome.lottery.view.LotteryRecyclerView;
import com.huawei.smarthome.lottery.view.SpacesItemDecoration;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.activity.ScoreMainActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

/**
 * 抽奖控制类，负责控制抽奖页面的布局
 *
 */
public class LotterySignController {
    static final String TAG = LotterySignController.class.getSimpleName();

    /**
     * User info cached by loadPersonalInfo. After each successful draw its credit sum is lowered
     * locally and saved, so the gift card can refresh without another server call.
     */
    PersonalInfoEntity mPersonalInfo;

    public LotterySignActivity mActivity;
    public LinearLayout mDrawAgainLayout;
    public LotteryRecyclerView mPanelRecyclerView;
    public RecyclerView mPrizesRecyclerView;
    public LotteryMarqueeView mMarqueeView;
    public LotteryAdapter mAdapter;
    private View mGiftCardView;
    /**
     * Holds the prize catalogue for the strip. Its awardList is also what the draw result is
     * matched against and what the panel's other cells are filled from.
     */
    private AwardInfoAdapter mAwardInfoAdapter;

    public LotterySignController(LotterySignActivity activity) {
        mActivity = activity;

        mDrawAgainLayout = (LinearLayout) mActivity.findViewById(R.id.lottery_ll_draw_again);
        mPanelRecyclerView = (LotteryRecyclerView) mActivity.findViewById(R.id.lottery_rv_panel);
        // Three columns; the refill loop in onAnimationEnd assumes nine cells, i.e. a 3x3 grid.
        mPanelRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));

        mAdapter = new LotteryAdapter(mActivity);
        mAdapter.animationCallback = new LotteryAdapter.AnimationCallback() {
            @Override
            public void onItemClick(final int position) {
                // 点击后设置点击的宫格时间和禁止宫格点击
                mActivity.lastTapTime = System.currentTimeMillis();
                // Blocks further taps while a draw is in flight; only onAnimationEnd or
                // handlerDrawAwardFailed turn it back on.
                mActivity.touchEnabled = false;
                LotteryManager lotteryManager = LotteryManager.getInstance();
                ResultCallback20 drawCallback = new ResultCallback20() {
                    @Override
                    public void onResult(final int errorCode, final String errorMessage, @Nullable Object data) {
                        // The reply updates views and the adapter, so its handling is wrapped in a
                        // Runnable passed to AppExecutor.executeInMainThread rather than run on
                        // the callback's thread.
                        AppExecutor.executeInMainThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.printLog(true, TAG, "drawAward errorCode = ", errorCode);
                                if (errorCode == 0) {
                                    // 用户的累积积分减去本次抽奖消耗的积分
                                    AwardDrawResponse awardDrawResponse
                                            = data instanceof AwardDrawResponse ? (AwardDrawResponse) data : null;
                                    handlerDrawAwardSuccess(awardDrawResponse, position);
                                } else {
                                    handlerDrawAwardFailed(errorMessage);
                                }
                            }
                        });
                    }
                };
                Logger.printLog(true, LotteryManager.TAG, "drawAward start");
                // Without a network the callback is invoked at once with -3, so the failure path
                // runs and no request is sent.
                if (!NetworkUtil.isNetworkAvailable(AppContextUtils.getAppContext())) {
                    drawCallback.onResult(-3, ErrorMessages.getErrorMessage(-3), null);
                    return;
                }
                String activityCode = LotteryStorage.getActivityCode();
                String lotteryId = LotteryStorage.getLotteryId();
                // The request needs both values from LotteryStorage; if either is empty the draw
                // is reported as an error instead of being sent.
                if (!TextUtils.isEmpty(activityCode) && !TextUtils.isEmpty(lotteryId)) {
                    AwardDrawRequest awardDrawRequest = new AwardDrawRequest();
                    awardDrawRequest.setActivityCode(activityCode);
                    awardDrawRequest.setLotteryId(lotteryId);
                    LotteryApi.drawAward(awardDrawRequest, drawCallback, 3);
                    return;
                }
                drawCallback.onResult(-1, ErrorMessages.getErrorMessage(-2), null);
            }

            @Override
            public void onAnimationEnd() {
                // Runs after the panel animation: re-enables the draw-again control and taps, then
                // decorates the cells that were not drawn so the panel shows other possible
                // prizes.
                mActivity.setDrawAgainEnabled(true);
                mActivity.touchEnabled = true;
                LotteryAdapter adapter = mAdapter;
                List<AwardDetailEntity> awardList = mAwardInfoAdapter.awardList;
                if (awardList == null) {
                    Logger.printLog(true, LotteryAdapter.TAG, "awardInfoEntities = null");
                    return;
                }
                if (awardList.isEmpty()) {
                    Logger.printLog(true, LotteryAdapter.TAG, "The lottery data set does not meet the conditions");
                    return;
                }
                // A selectedPosition of -1 means nothing is selected (handlerDrawAwardFailed
                // resets it to -1), so there is no won cell to keep and the panel is left as it
                // is.
                if (adapter.selectedPosition == -1) {
                    Logger.printLog(true, LotteryAdapter.TAG, "mSelectedPosition Not selected");
                    return;
                }
                // 打乱奖品顺序，随机填入未选中的宫格
                List<AwardDetailEntity> shuffledAwards = new ArrayList<>(awardList);
                Collections.shuffle(shuffledAwards);
                List<Integer> freePositions = new ArrayList<>(adapter.indexes);
                // List.remove(int) removes by index, so this drops the element at index
                // selectedPosition from the copied list of cell positions.
                freePositions.remove(adapter.selectedPosition);
                Random random = new SecureRandom();
                for (AwardDetailEntity entity : shuffledAwards) {
                    if (entity == null) {
                        continue;
                    }
                    String awardSpecId = entity.getAwardSpecId();
                    if (TextUtils.isEmpty(awardSpecId)) {
                        Logger.printLog(true, LotteryAdapter.TAG, "awardName = ", entity.getAwardName(),
                                ", awardSpecId is empty");
                        continue;
                    }
                    // Skips the award that already sits in the selected cell, so the won prize
                    // does not appear twice.
                    if (awardSpecId.equals(adapter.awards.get(adapter.selectedPosition).getAwardSpecId())) {
                        continue;
                    }
                    int size = freePositions.size();
                    // The loop stops while free cells remain: at 0 free cells normally, but at 1
                    // when the selected cell's view type is 1 or 2. For example, with 8 free cells
                    // and a type-1 selection, at most 7 prizes are placed.
                    if (size == (adapter.getItemViewType(adapter.selectedPosition) != 1
                            && adapter.getItemViewType(adapter.selectedPosition) != 2 ? 0 : 1)) {
                        break;
                    }
                    // Picks a random remaining cell and removes it from the pool, so each cell
                    // gets at most one prize. SecureRandom chooses the cell; Collections.shuffle
                    // above uses its own default source.
                    int index = random.nextInt(size);
                    int freePosition = freePositions.get(index);
                    freePositions.remove(index);
                    adapter.awards.set(freePosition, entity);
                }
                // 剩余空宫格填充为未中奖
                for (int i = 0; i < 9; i++) {
                    // Any cell whose view type is still -1 after the placement gets a fresh entity
                    // with award type "0".
                    if (adapter.getItemViewType(i) == -1) {
                        AwardDetailEntity emptyEntity = new AwardDetailEntity();
                        emptyEntity.setAwardType(Integer.toString(0));
                        adapter.awards.set(i, emptyEntity);
                    }
                }
                // One full refresh after all replacements, because many cells may have changed.
                adapter.notifyDataSetChanged();
            }
        };
        mPanelRecyclerView.setAdapter(mAdapter);

        mGiftCardView = mActivity.findViewById(R.id.lottery_iv_card_gift);
        mPrizesRecyclerView = (RecyclerView) mActivity.findViewById(R.id.lottery_rv_prizes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPrizesRecyclerView.setLayoutManager(layoutManager);

        mAwardInfoAdapter = new AwardInfoAdapter(mActivity);
        mPrizesRecyclerView.setAdapter(mAwardInfoAdapter);
        mMarqueeView = (LotteryMarqueeView) mActivity.findViewById(R.id.lottery_lmw_winning_bar);
        String layoutMode = ScreenLayoutUtils.getScreenLayoutMode(mActivity);
        // 根据不同布局，重新设置各view的宽度，并为recyclerView添加item间距
        if (StringUtils3.isEquals(layoutMode, "pad_land")) {
            int spaceMargin = DensityUtils2.dipToPx(mActivity, 6);
            SpacesItemDecoration itemSpaceDecoration
                    = new SpacesItemDecoration(spaceMargin);
            mPrizesRecyclerView.addItemDecoration(itemSpaceDecoration);
            ScreenLayoutUtils.setViewWidthByColumns(mPrizesRecyclerView, 1, 8);
            ScreenLayoutUtils.setViewWidthByColumns(mMarqueeView, 1, 8);
            mDrawAgainLayout.setBackgroundResource(R.drawable.lottery_sign_draw_again_bgd_for_land);
        } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(mActivity)) {
            applyMateXLayout(false);
        } else if (StringUtils3.isEquals(layoutMode, "pad_port")) {
            int spaceMargin = DensityUtils2.dipToPx(mActivity, 6);
            SpacesItemDecoration itemSpaceDecoration
                    = new SpacesItemDecoration(spaceMargin);
            mPrizesRecyclerView.addItemDecoration(itemSpaceDecoration);
            ScreenLayoutUtils.setViewWidthByColumns(mPrizesRecyclerView, 1, 6);
            ScreenLayoutUtils.setViewWidthByColumns(mMarqueeView, 1, 6);
            mDrawAgainLayout.setBackgroundResource(R.drawable.lottery_sign_draw_again_bgd_for_port);
        } else {
            int spaceMargin = DensityUtils2.dipToPx(mActivity, 4);
            SpacesItemDecoration itemSpaceDecoration
                    = new SpacesItemDecoration(spaceMargin);
            mPrizesRecyclerView.addItemDecoration(itemSpaceDecoration);
        }
    }

    /**
     * Applies the four-column MateX sizing. It can be called again later, for example when the
     * screen unfolds. Passing true also rebinds both lists so their items re-measure against the
     * new widths.
     */
    public final void applyMateXLayout(boolean before) {
        if (mActivity == null) {
            return;
        }
        ScreenLayoutUtils.setViewWidthByColumns(mMarqueeView, 1, 4);
        // Existing decorations are removed first; otherwise each call would add another 6dp
        // spacing on top of the previous one.
        clearItemDecorations(mPrizesRecyclerView);
        int spaceMargin = DensityUtils2.dipToPx(mActivity, 6);
        SpacesItemDecoration itemSpaceDecoration = new SpacesItemDecoration(spaceMargin);
        mPrizesRecyclerView.addItemDecoration(itemSpaceDecoration);
        ScreenLayoutUtils.setViewWidthByColumns(mPrizesRecyclerView, 1, 4);
        mDrawAgainLayout.setBackgroundResource(R.drawable.lottery_sign_draw_again_bgd_for_matex);
        if (before) {
            // Setting the same adapter again makes the RecyclerView drop its current item views
            // and bind them afresh.
            mPanelRecyclerView.setAdapter(mPanelRecyclerView.getAdapter());
            mPrizesRecyclerView.setAdapter(mPrizesRecyclerView.getAdapter());
        }
    }

    public static void clearItemDecorations(RecyclerView recyclerView) {
        // Always removes index 0 until the count reaches zero. This avoids index shifts that
        // removing by an increasing index would cause.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    private void handlerDrawAwardFailed(String errorMessage) {
        Logger.printLog(true, TAG, "handlerDrawAwardFailed drawAward failed");
        // Undoes what onItemClick set up: taps are allowed again and no cell stays selected, so
        // onAnimationEnd will not refill the panel.
        mActivity.touchEnabled = true;
        mAdapter.selectedPosition = -1;
        // 积分不足时，提示前往积分商城
        if (TextUtils.equals(errorMessage, ErrorMessages.getErrorMessage(910010504))) {
            LotteryDialogManager dialogManager = LotteryDialogManager.getInstance();
            LotterySignActivity activity = mActivity;
            DialogListener dialogListener = new DialogListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                    // Opens the score page only while this activity has focus; otherwise it just
                    // logs a warning, so nothing is started over another screen.
                    if (mActivity == null || !mActivity.isCurrentActivityHasFocus()) {
                        Object[] logArgs = {"isCurrentActivityHasFocus is false"};
                        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.warn(TAG, logArgs);
                    } else {
                        // 前往积分商城界面
                        ActivityStackManager.getInstance().startSingleTaskActivity(
                                mActivity, ScoreMainActivity.class.getName(), null);
                    }
                }
            };
            if (activity != null) {
                String message = AppContextUtils.getString(R.string.score_no_more_messgae);
                CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                boolean isRtlText = false;
                if (message != null) {
                    int rtlCharCount = 0;
                    int otherCharCount = 0;
                    // Counts characters in the Arabic Unicode blocks against all others. For
                    // example, 10 Arabic letters and 3 spaces gives 10 > 3, so the text is treated
                    // as right-to-left. A tie, or a null message, counts as not right-to-left.
                    for (char c : message.toCharArray()) {
                        // 阿拉伯文字符区间
                        if ((c >= '\ufe70' && c <= '\ufeff') || (c >= '\u0600' && c <= '\u06ff')
                                || (c >= '\u0750' && c <= '\u077f') || (c >= '\ufb50' && c <= '\ufdff')) {
                            rtlCharCount++;
                        } else {
                            otherCharCount++;
                        }
                    }
                    isRtlText = rtlCharCount > otherCharCount;
                }
                // Right-to-left text is aligned to START; otherwise 0 is passed and the dialog
                // keeps its own default alignment.
                builder.contentGravity = isRtlText ? Gravity.START : 0;
                builder.mMessage = message;
                builder.mIsCancelable = true;
                builder = builder.setPositiveButton(R.string.score_no_more_go_to,
                        new LotteryDialogManager.PositiveClickListener(dialogManager, dialogListener));
                builder.positiveTextColor = R.color.dialog_confirm_button;
                builder = builder.setNegativeButton(R.string.cancel,
                        new LotteryDialogManager.NegativeClickListener(dialogManager, dialogListener));
                builder.negativeTextColor = R.color.dialog_confirm_button;
                builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
                builder.mGravity = 3;
                Dialog dialog;
                if (TextUtils.equals("", "choose")) {
                    dialog = builder.createItemChooser();
                } else {
                    dialog = builder.create();
                }
                // Only shows the dialog if it is not already on screen.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } else {
            // Any other failure message is shown as a toast if it is not empty.
            ToastUtil.showToastIfNotEmpty(errorMessage);
        }
    }

    /**
     * Handles a reply with error code 0, which does not by itself mean a prize was won.
     */
    private void handlerDrawAwardSuccess(AwardDrawResponse awardDrawResponse, int position) {
        AwardDetailEntity awardDetailEntity;
        // 扣除本次抽奖消耗的积分并刷新卡片
        if (mPersonalInfo != null) {
            // Credits are deducted locally for every accepted draw, won or not. For example, a sum
            // of 100 and a cost of 20 per draw saves 80 and refreshes the card.
            int creditSum = mPersonalInfo.getCreditSum() - LotteryStorage.getConsumeCreditOnce();
            Logger.printLog(true, TAG, "setCreditSum mPersonalInfo != null creditSum = ", creditSum,
                    " getCreditSum = ", mPersonalInfo.getCreditSum(),
                    " getOnceConsumeCredit = ", LotteryStorage.getConsumeCreditOnce());
            mPersonalInfo.setCreditSum(creditSum);
            LotteryStorage.savePersonalInfo(mPersonalInfo);
            refreshGiftCard();
        }
        if (awardDrawResponse != null && awardDrawResponse.getLotteryResult() != null
                && awardDrawResponse.getLotteryResult().getAwardDraw() != null) {
            String rewardType = awardDrawResponse.getLotteryResult().getAwardDraw().getAwardType();
            String awardName = awardDrawResponse.getLotteryResult().getAwardDraw().getAwardName();
            String eventId = "result_prizes_none";
            // Maps award type "2" to the coupon event and "1" to the gift event; any other value,
            // including null, is reported as no prize.
            if (TextUtils.equals(rewardType, "2")) {
                eventId = "result_prizes_coupon";
            } else if (TextUtils.equals(rewardType, "1")) {
                eventId = "result_prizes_gift";
            }
            LinkedHashMap<String, String> eventMap = new LinkedHashMap<>(10);
            eventMap.put("key_lottery_prize_title", awardName);
            eventMap.put("key_lottery_prize_type", eventId);
            BiEventReporter.getInstance(ActivityStackManager.getInstance().currentActivity())
                    .onEvent("key_result_participate_lottery", eventMap);
        }
        // 判断抽奖结果是否成功
        if (!isDrawAwardSuccess(awardDrawResponse, position)) {
            Logger.printLog(true, TAG, "handlerDrawAwardSuccess drawAward no prize");
            awardDetailEntity = new AwardDetailEntity();
            awardDetailEntity.setAwardType("0");
            if (awardDrawResponse != null) {
                String exchangeCode = getExchangeCode(awardDrawResponse);
                if (!TextUtils.isEmpty(exchangeCode)) {
                    // An exchange code from the reply is kept even on a no-prize cell, so it is
                    // not lost when the award cannot be matched.
                    awardDetailEntity.setExchangeCode(exchangeCode);
                }
            }
            mAdapter.updateAward(awardDetailEntity, position);
        }
    }

    /**
     * Returns true only when the reply names an award whose awardSpecId appears in the prize
     * catalogue. In that case it also updates the tapped cell. Every earlier return yields false
     * and leaves the cell to the caller.
     */
    final boolean isDrawAwardSuccess(AwardDrawResponse awardDrawResponse, int position) {
        if (awardDrawResponse == null) {
            Logger.printLog(true, TAG, "isDrawAwardSuccess awardDrawResponse is null");
            // With no reply body the server's counts are unknown, so the stored daily draw count
            // is bumped by one locally, e.g. 2 becomes 3. Listeners are notified either way.
            LotteryStorage.setDayDrawnCount(
                    String.valueOf(LotteryStorage.getDayDrawnCount() + 1));
            EventBus.post(new EventBus.Event2("draw_count_changed"));
            return false;
        }
        AwardDrawResponse.DrawResultEntity drawResult = awardDrawResponse.getLotteryResult();
        if (drawResult == null) {
            Logger.printLog(true, TAG, "isDrawAwardSuccess drawResult is null");
            LotteryStorage.setDayDrawnCount(
                    String.valueOf(LotteryStorage.getDayDrawnCount() + 1));
            EventBus.post(new EventBus.Event2("draw_count_changed"));
            return false;
        }
        // 抽奖次数保存到缓存中
        int remainCount = drawResult.getDayDrawnCount();
        // When a result exists, the server's max and drawn counts replace the local ones. This
        // happens before the award checks, so counts refresh even for a draw without a prize.
        LotteryStorage.setMaxDayDrawCount(String.valueOf(drawResult.getMaxDayDrawCount()));
        LotteryStorage.setDayDrawnCount(String.valueOf(remainCount));
        EventBus.post(new EventBus.Event2("draw_count_changed"));

        AwardDrawEntity awardDrawEntity = drawResult.getAwardDraw();
        if (awardDrawEntity == null) {
            Logger.printLog(true, TAG, "isDrawAwardSuccess awardDraw is null");
            return false;
        }

        String awardSpecId = awardDrawEntity.getAwardSpecId();
        if (TextUtils.isEmpty(awardSpecId)) {
            Logger.printLog(true, TAG, "isDrawAwardSuccess awardSpecId is empty");
            return false;
        }
        String awardId = awardDrawEntity.getAwardId();
        if (TextUtils.isEmpty(awardId)) {
            Logger.printLog(true, TAG, "isDrawAwardSuccess awardId is empty");
            return false;
        }
        // 中了优惠券时自动兑换优惠券
        if (TextUtils.equals(awardDrawEntity.getAwardType(), "2")) {
            Logger.printLog(true, TAG, "autoExchangeCouponAward");
            AwardExchangeRequest awardExchangeRequest = new AwardExchangeRequest();
            awardExchangeRequest.setAwardId(awardId);
            AwardExchangeRequest.ExchangeEntity exchangeEntity = new AwardExchangeRequest.ExchangeEntity();
            exchangeEntity.setExchangeType("self");
            awardExchangeRequest.setExchange(exchangeEntity);
            LotteryManager lotteryManager = LotteryManager.getInstance();
            ResultCallback20 exchangeCallback = new ResultCallback20() {
                @Override
                public void onResult(final int errorCode, final String errorMessage, @Nullable Object data) {
                    Logger.printLog(true, TAG, "autoExchangeCouponAward errorCode :", errorCode);
                }
            };
            CloudManager.getInstance().exchangeAwardWithRetry(awardExchangeRequest, exchangeCallback, 3);
        }
        List<AwardDetailEntity> awardDetailEntities = mAwardInfoAdapter.awardList;
        // An empty catalogue means the won award cannot be placed, so the draw is reported as no
        // prize.
        if (awardDetailEntities.isEmpty()) {
            Logger.printLog(true, TAG, "isDrawAwardSuccess awardDetailEntities.isEmpty()");
            return false;
        }
        for (AwardDetailEntity detailEntity : awardDetailEntities) {
            if (detailEntity == null) {
                continue;
            }
            // The first catalogue entry with the same awardSpecId wins. That entry is modified in
            // place, so the exchange code and award id also show up in the prize list's own data.
            if (awardSpecId.equals(detailEntity.getAwardSpecId())) {
                if (detailEntity != null && awardDrawResponse != null) {
                    String exchangeCode = getExchangeCode(awardDrawResponse);
                    if (!TextUtils.isEmpty(exchangeCode)) {
                        detailEntity.setExchangeCode(exchangeCode);
                    }
                }
                detailEntity.setAwardId(awardId);
                mAdapter.updateAward(detailEntity, position);
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the nested reply path down to the self-help exchange code. If any level is null it
     * returns an empty string, which callers skip through their TextUtils.isEmpty checks.
     */
    static String getExchangeCode(AwardDrawResponse awardDrawResponse) {
        String awardDetailDrawCode = "";
        if (awardDrawResponse == null) {
            return awardDetailDrawCode;
        }
        if (awardDrawResponse.getLotteryResult() != null
                && awardDrawResponse.getLotteryResult().getAwardDraw() != null
                && awardDrawResponse.getLotteryResult().getAwardDraw().getExchange() != null
                && awardDrawResponse.getLotteryResult().getAwardDraw().getExchange().getSelfHelp() != null
                && awardDrawResponse.getLotteryResult().getAwardDraw().getExchange().getSelfHelp().getExchangeCode() != null) {
            awardDetailDrawCode = awardDrawResponse
                    .getLotteryResult().getAwardDraw().getExchange().getSelfHelp().getExchangeCode();
        }
        return awardDetailDrawCode;
    }

    /**
     * 设置奖品列表
     */
    public final void setAwardDetailList(List<AwardDetailEntity> awardDetailEntityList) {
        // Only a non-null empty list gets the empty-data background; a null list and a non-empty
        // list both clear the background with 0.
        if (awardDetailEntityList != null && awardDetailEntityList.isEmpty()) {
            mPrizesRecyclerView.setBackgroundResource(DefaultsConfig.emptyDataBgColor);
        } else {
            mPrizesRecyclerView.setBackgroundResource(0);
        }
        // This list becomes the adapter's awardList, which both onAnimationEnd and
        // isDrawAwardSuccess read. It should therefore be set before the first draw.
        mAwardInfoAdapter.setAwardList(awardDetailEntityList);
    }

    /**
     * 设置跑马灯上展示的信息
     */
    public final void setAwardRecordList(List<AwardRecordEntity> awardRecordList) {
        // A null or empty record list is ignored, so the marquee keeps its previous records.
        if (awardRecordList == null || awardRecordList.isEmpty()) {
            Logger.printLog(true, TAG, "awardRecordList = null");
            return;
        }
        mMarqueeView.setAwardRecordList(awardRecordList);
    }

    /**
     * 获取并加载用户信息
     */
    public final void loadPersonalInfo() {
        PersonalInfoEntity personalInfo = LotteryStorage.getPersonalInfo();
        // With nothing stored, mPersonalInfo keeps its earlier value and the card is not
        // refreshed.
        if (personalInfo == null) {
            Logger.printLog(true, TAG, "personalInfo = null");
            return;
        }
        mPersonalInfo = personalInfo;
        refreshGiftCard();
    }

    /**
     * 根据积分数量刷新卡片背景
     */
    public final void refreshGiftCard() {
        // 加载背景
        if (mDrawAgainLayout == null || mGiftCardView == null) {
            return;
        }
        // Chooses card artwork with the same layout-mode order as the constructor. Here pad_port
        // also excludes any MateX device, so a folded MateX falls through to the default artwork.
        String layoutMode = ScreenLayoutUtils.getScreenLayoutMode(mActivity);

        int hasGiftBackgroundId;
        int noGiftBackgroundId;
        if (StringUtils3.isEquals(layoutMode, "pad_land")) {
            hasGiftBackgroundId = R.drawable.lottery_card_gift_1_for_land;
            noGiftBackgroundId = R.drawable.lottery_card_gift_0_for_land;
        } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(mActivity)) {
            hasGiftBackgroundId = R.drawable.lottery_card_gift_1_for_matex;
            noGiftBackgroundId = R.drawable.lottery_card_gift_0_for_matex;
        } else if (StringUtils3.isEquals(layoutMode, "pad_port")
                && !ScreenLayoutUtils.isMateX()) {
            hasGiftBackgroundId = R.drawable.lottery_card_gift_1_for_port;
            noGiftBackgroundId = R.drawable.lottery_card_gift_0_for_port;
        } else {
            hasGiftBackgroundId = R.drawable.lottery_card_gift_1;
            noGiftBackgroundId = R.drawable.lottery_card_gift_0;
        }
        // mPersonalInfo must already be set, e.g. by loadPersonalInfo. A positive credit sum shows
        // the draw-again layout and the gift artwork; zero or less hides it. For example, 80
        // credits shows it, while 0 hides it.
        if (mPersonalInfo.getCreditSum() > 0) {
            // Visibility is changed only when it differs, which avoids needless layout requests on
            // repeated refreshes.
            if (mDrawAgainLayout.getVisibility() != View.VISIBLE) {
                mDrawAgainLayout.setVisibility(View.VISIBLE);
            }
            mGiftCardView.setBackgroundResource(hasGiftBackgroundId);
        } else {
            if (mDrawAgainLayout.getVisibility() != View.GONE) {
                mDrawAgainLayout.setVisibility(View.GONE);
            }
            mGiftCardView.setBackgroundResource(noGiftBackgroundId);
        }
    }
}
