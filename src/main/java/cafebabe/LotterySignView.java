/*
 * Controls the header of the lottery sign-in screen. It finds the counter and panel views, resizes
 * the header for landscape pads, spread MateX folds and portrait pads, and fills the three
 * counters. The constructor shows zero counts until refreshSignState copies the remaining draws,
 * credit sum and cost per draw from LotteryStorage. Clicks on the rule text open
 * LotteryRuleActivity and report a BI event. Rapid repeat clicks are ignored through the shared
 * ClickGuard time.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.lottery.activity.LotteryRuleActivity;
import com.huawei.smarthome.lottery.activity.LotterySignActivity;
import com.huawei.smarthome.operation.R;

import java.util.LinkedHashMap;

/**
 * 积分管理各元素控制类
 *
 */
public class LotterySignView implements View.OnClickListener {
    private static final String TAG = LotterySignView.class.getSimpleName();
    /**
     * 每日剩余抽奖次数
     */
    public TextView dailyChancesView;
    /**
     * 用户所拥有的积分
     */
    private TextView myScoresView;
    /**
     * 用户参与一次所需消耗的积分
     */
    private TextView costOnceView;
    /**
     * 顶部背景层
     */
    public RelativeLayout headRoot;
    /**
     * 头部下方的抽奖面板
     */
    public View lotteryPanelView;
    @NonNull
    public Activity mActivity;

    public LotterySignView(@NonNull LotterySignActivity activity) {
        mActivity = activity;
        dailyChancesView = activity.findViewById(R.id.lottery_daily_chances_left);
        myScoresView = activity.findViewById(R.id.lottery_my_scores);
        costOnceView = activity.findViewById(R.id.lottery_cost_once);
        headRoot = activity.findViewById(R.id.lottery_sign_head_root);
        lotteryPanelView = activity.findViewById(R.id.lottery_rv_panel);
        String screenLayoutMode = ScreenLayoutUtils.getScreenLayoutMode(mActivity);
        // The pad_land test comes first, so a MateX in that mode takes this branch. Layouts that
        // match none of the three branches keep the sizes from the layout XML.
        if (StringUtils3.isEquals(screenLayoutMode, "pad_land")) {
            float marginHorizontal = pxToDip(mActivity,
                    mActivity.getResources().getDimension(R.dimen.lottery_margin_for_land));
            // Height is the converted original header height plus the screen width minus both side
            // margins. For example, with pxToDip giving 100 and 16 and a width of 360, this is 100
            // + (360 - 32) = 428.
            float headHeight =
                    pxToDip(mActivity,
                            mActivity.getResources().getDimension(R.dimen.lottery_sign_head_root_original_height))
                            + (ScreenLayoutUtils.getScreenWidth(mActivity) - marginHorizontal * 2);
            ScreenLayoutUtils.setViewHeight(headRoot, headHeight);
            headRoot.setBackgroundResource(R.drawable.sign_lottery_bg_for_land);
            ScreenLayoutUtils.setViewWidthByColumns(dailyChancesView, 1, 4);
        } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(mActivity)) {
            adjustHeadForFoldScreen();
        } else if (StringUtils3.isEquals(screenLayoutMode, "pad_port")
                && !ScreenLayoutUtils.isMateX()) {
            int topHeight =
                    pxToDip(mActivity,
                            mActivity.getResources()
                                    .getDimension(R.dimen.lottery_sign_head_root_original_height));
            int lotteryColumn = mActivity.getResources().getInteger(R.integer.column_of_lottery_panel_for_port);
            // The header height is the span width for the portrait panel column count from
            // resources, added to the converted original height.
            float headHeight = ScreenLayoutUtils.getSpanWidth(mActivity, lotteryColumn, 1) + topHeight;
            ScreenLayoutUtils.setViewHeight(headRoot, headHeight);
            headRoot.setBackgroundResource(R.drawable.sign_lottery_bg_for_port);
            ScreenLayoutUtils.setViewWidthByColumns(dailyChancesView, 1, 4);
        }
        activity.findViewById(R.id.sign_tv_lottery_rule).setOnClickListener(this);
        // Zero placeholders fill the counters before any LotteryStorage data is read.
        updateCounters(0, 0, 0);
    }

    /**
     * Used for a spread MateX. dailyChancesView gets column arguments 1 and 2, where the pad
     * branches pass 1 and 4, and the header height becomes the span width for 4 columns plus the
     * converted original height.
     */
    public final void adjustHeadForFoldScreen() {
        if (mActivity == null) {
            return;
        }
        ScreenLayoutUtils.setViewWidthByColumns(dailyChancesView, 1, 2);
        int topHeight = pxToDip(mActivity, mActivity.getResources()
                .getDimension(R.dimen.lottery_sign_head_root_original_height));
        float headHeight =
                ScreenLayoutUtils.getSpanWidth(mActivity, 4, 1) + topHeight;
        ScreenLayoutUtils.setViewHeight(headRoot, headHeight);
    }

    @Override
    public void onClick(View view) {
        // 600 毫秒内的重复点击不处理
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - ClickGuard.lastClickTime;
        boolean isFastClick;
        // A click 1 to 599 ms after the last accepted one is ignored and does not move the stored
        // time. For example, with a last time of 1000, a click at 1400 gives 400 and is dropped,
        // while one at 1700 gives 700, is accepted and stores 1700. An interval of zero or below
        // counts as a new click.
        if (interval > 0L && interval < 600L) {
            isFastClick = true;
        } else {
            ClickGuard.lastClickTime = currentTime;
            isFastClick = false;
        }
        if (isFastClick || view == null) {
            return;
        }
        if (view.getId() == R.id.sign_tv_lottery_rule) {
            Logger.printLog(true, TAG, "lottery rule");
            Intent ruleIntent = new Intent();
            String activityClassName = LotteryRuleActivity.class.getName();
            String packName = mActivity.getPackageName();
            ruleIntent.setClassName(packName, activityClassName);
            mActivity.startActivity(ruleIntent);
            // 埋点赋值
            LinkedHashMap<String, String> getEventDataMap = new LinkedHashMap<>(10);
            ActivityStackManager.getInstance();
            BiEventReporter.getInstance(ActivityStackManager.currentActivity())
                    .onEvent("key_rule_of_lottery", getEventDataMap);
        } else {
            Logger.printLog(true, TAG, "No such view id");
        }
    }

    /**
     * 刷新签到页面各元素状态
     */
    public final void refreshSignState() {
        // Without a sign task the counters keep their previous values, which are zeros if nothing
        // was loaded yet.
        if (LotteryStorage.getSignTask() == null) {
            Logger.printLog(true, TAG, "signTask = null");
            return;
        }
        updateCounters(LotteryStorage.getRemainingDrawCount(), LotteryStorage.getCreditSum(),
                LotteryStorage.getConsumeCreditOnce());
    }

    private void updateCounters(int chances, int myScores, int costOnce) {
        // Each count both selects the plural form and fills the format argument, so counts of 1
        // and 3 can give different wording, each with its number.
        String chancesTotal = mActivity.getResources()
                .getQuantityString(
                        R.plurals.sign_lottery_draw_award_of_times_new,
                        chances,
                        chances);
        String chancesCount = Integer.toString(chances);
        // The digits alone are passed along so setChancesText can style them inside the full
        // sentence.
        setChancesText(chancesTotal, chancesCount);
        myScoresView.setText(
                mActivity.getResources()
                        .getQuantityString(R.plurals.sign_lottery_draw_award_my_scores, myScores, myScores));
        costOnceView.setText(
                mActivity.getResources()
                        .getQuantityString(R.plurals.sign_lottery_draw_award_scores_cost, costOnce, costOnce));
    }

    private void setChancesText(String str1, String str2) {
        int textColor = BaseUtil2.getColor(R.color.lottery_sign_white_primary);
        int textSize = BaseUtil2.getDimensionPixelSize(R.dimen.lottery_sp_18);
        String textType = BaseUtil2.getString(R.string.emui_text_font_family_regular);
        // highlightText receives the full sentence, the number string, the regular font family,
        // the 18sp size in pixels and the white color. Its result replaces the view text.
        SpannableString spanString = StringUtils3.highlightText(str1, str2, textType, textSize, textColor);
        dailyChancesView.setText(spanString);
    }

    /**
     * 通过反射调用 pxToDip 将像素值换算为 dip
     */
    private static int pxToDip(Context context, float px) {
        try {
            Object[] args = new Object[]{context, px};
            // Calls a static pxToDip(Context, float) on a class resolved through ClassResolver. px
            // is boxed to Float, which invoke accepts for the primitive float parameter, and the
            // Integer result is unboxed. A failure in the target is unwrapped from its cause and
            // thrown unchanged.
            return (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("pxToDip", Context.class, float.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * 不声明受检异常地重新抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked-cast rethrow as in AutoScanManager's callback: a checked exception leaves
        // without a throws clause, and the method never returns.
        throw (T) thrown;
    }
}
