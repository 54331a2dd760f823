/*
 * Runs the multi-step guide for the "mine" screen. setupViews appends the share, experience,
 * QR-code and third-party-device steps; show and prepareViews append the score and lottery steps
 * after a 500 ms delay. Progress is kept in three internal-storage keys: guide_mine_state_key,
 * guide_mine_third_party_device_state_key and guide_mine_score_lottery_key. onResume starts at the
 * first stage whose key is not "done", next skips steps that isGuideInvalid rejects, and onStop
 * steps the index back by one. Tags on the later steps, checked through hasGuideTag, stop repeated
 * init calls from appending the same step twice.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 我的界面新手引导
 */
public class MineGuide extends GuideLifeCycle {
    static final String TAG = MineGuide.class.getSimpleName();

    /**
     * Expects views[0] as the share target, views[1] as the experience target and an optional
     * views[2] ListView. Steps are shown in the order their configs are appended. The score and
     * lottery steps are appended later, by show() or prepareViews().
     */
    @Override
    public final void setupViews(final View... views) {
        // With fewer than two views nothing is appended. A null views[0] or views[1] is handled by
        // each init method on its own, so the other steps are still added.
        if (views == null || views.length < 2) {
            Logger.printLog(true, TAG, "-->MineGuide init Fail views is null or views len less 2");
            return;
        }
        Logger.printLog(true, TAG, "-->MineGuide start init");
        initMinShareConfig(views[0]);
        initMineExperienceConfig(views[1]);
        // The ListView is optional; passing null makes both the QR-code and third-party init
        // return without adding a step.
        View listView = views.length > 2 ? views[2] : null;
        initQrCodeConfig(listView);
        initThirdPartyDeviceConfig(listView);
    }

    @Override
    public final void show(final View... views) {
        // When the app was opened through a deep link, no score or lottery step is scheduled.
        if (DeepLinkState.getInstance().hasDeepLink()) {
            Logger.printLog(true, TAG, "onGlobalLayout : deepLink pull up app does not show user guide");
            return;
        }

        if (views.length == 0) {
            Logger.printLog(true, TAG, "views length is zero");
            return;
        }

        Logger.printLog(true, TAG, "onUpgrade");

        // Both targets must be non-null; otherwise show returns without scheduling anything.
        if (views.length >= 2 && views[0] != null && views[1] != null) {
            final View firstView = views[0];
            final View secondView = views[1];

            // 这里延迟500毫秒加载显示引导页
            firstView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // View.postDelayed runs this on the UI thread. Both init calls return early
                    // when their tag is already present, so repeated show or prepareViews calls do
                    // not duplicate the steps.
                    initLotteryConfig(firstView);
                    initMineLotteryConfig(secondView);

                    // Shows the score step only if the stored progress allows it; see
                    // showScoreAndLotteryGuide.
                    showScoreAndLotteryGuide();
                }
            }, 500L);
        }
    }

    /**
     * Same delayed score and lottery setup as show, but without the deep-link check.
     */
    @Override
    public final void prepareViews(final View... views) {
        if (views.length < 2) {
            return;
        }
        final View firstView = views[0];
        final View secondView = views[1];
        if (firstView == null || secondView == null) {
            return;
        }
        firstView.postDelayed(new Runnable() {
            @Override
            public void run() {
                initLotteryConfig(firstView);
                initMineLotteryConfig(secondView);

                showScoreAndLotteryGuide();
            }
        }, 500L);
    }

    /**
     * 当 上一次引导学习到分享设备时，这次在onResume的时候继续学习引导。
     */
    @Override
    public final void onResume() {
        if (DeepLinkState.getInstance().hasDeepLink()) {
            Logger.printLog(true, TAG, "onGlobalLayout : deepLink pull up app does not show user guide");
            return;
        }
        GuideStateHolder.INSTANCE.getInstance();
        // Example: guide_mine_state_key is "done" but the third-party key is not, so the start is
        // the index tagged third_party_device_tag. If that lookup returns -1, the check below
        // treats the guide as completed.
        int startGuideIndex;
        if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_mine_state_key"))) {
            startGuideIndex = 0;
        } else {
            GuideStateHolder.INSTANCE.getInstance();
            if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_mine_third_party_device_state_key"))) {
                startGuideIndex = getGuideConfigIndex("third_party_device_tag");
            } else {
                GuideStateHolder.INSTANCE.getInstance();
                if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_mine_score_lottery_key"))) {
                    startGuideIndex = getGuideConfigIndex("my_score_guide_tag");
                } else {
                    startGuideIndex = -1;
                }
            }
        }
        Logger.printLog(true, TAG, "startGuideIndex :", startGuideIndex);
        if (startGuideIndex == -1) {
            Logger.printLog(true, TAG, "guide completed");
            return;
        }

        // A window that is already showing is left alone, so resuming does not restart the
        // sequence.
        if (guideWindow != null && guideWindow.guideShown) {
            return;
        }

        // Set before delegating, so currentIndex already holds the chosen step when the base
        // resume runs.
        currentIndex = startGuideIndex;
        super.onResume();
    }


    /**
     * 显示指定steps步索引后的一步
     */
    @Override
    public final void next() {
        // 对于隐藏起来的guide 直接显示下一个
        while (true) {
            Logger.printLog(true, TAG, "mGuideConfigList size:", guideConfigs.size());
            // Skips steps that isGuideInvalid rejects. Example: with configs [valid, invalid,
            // invalid, valid] and currentIndex 1, the loop advances to 3. If every remaining step
            // is invalid, the index ends equal to the size.
            if (currentIndex >= guideConfigs.size()) {
                break;
            }
            GuideConfig config = guideConfigs.get(currentIndex);
            if (isGuideInvalid(config)) {
                currentIndex++;
            } else {
                break;
            }
        }
        super.next();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The window is dropped so that a later onResume does not find guideShown set on a stale
        // window.
        if (guideWindow != null) {
            guideWindow.dismiss();
            guideWindow = null;
        }
        // Never goes below zero: an index of 3 becomes 2, and 0 stays 0.
        if (currentIndex > 0) {
            // 将当前引导索引退回一位，下次进入该界面时显示当前引导
            currentIndex--;
        }
    }

    /**
     * 引导退出,保存引导完成状态
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        GuideStateHolder.INSTANCE.getInstance();
        // The first two stages are marked done whenever the guide exits, whatever step it reached.
        DataBaseApi.setInternalStorage("guide_mine_state_key", "done");
        GuideStateHolder.INSTANCE.getInstance();
        DataBaseApi.setInternalStorage("guide_mine_third_party_device_state_key", "done");

        // If the score step was never appended, the score/lottery key stays unset, so a later
        // delayed showScoreAndLotteryGuide can still show it.
        int lotteryGuideIndex = getGuideConfigIndex("my_score_guide_tag");
        if (lotteryGuideIndex == -1) {
            Logger.printLog(true, TAG, "lotteryGuideIndex is error");
            return;
        }

        GuideConfig scoreConfig = guideConfigs.get(lotteryGuideIndex);
        if (scoreConfig == null) {
            Logger.printLog(true, TAG, "scoreConfig is null");
            return;
        }

        // 积分所在行是否可视，如果可视为false，则不可视为true
        if (!isGuideInvalid(scoreConfig)) {
            Logger.printLog(true, TAG, "setMineScoreAndLotteryGuideCompleted true");
            GuideStateHolder.INSTANCE.getInstance();
            DataBaseApi.setInternalStorage("guide_mine_score_lottery_key", "done");
        }
    }

    final boolean hasGuideTag(String tag) {
        // Linear scan that skips null entries. The QR-code, third-party, score and lottery init
        // methods use it so that each tagged step is appended at most once.
        for (GuideConfig config : guideConfigs) {
            if (config != null && TextUtils.equals(tag, config.tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化我的--分享设备引导
     */
    private void initMinShareConfig(View minshare) {
        if (minshare == null) {
            return;
        }
        GuideConfig shareConfig = new GuideConfig(minshare);
        shareConfig.textRes = R.string.homecommon_sdk_guide_mine_share;
        shareConfig.marginTop = com.huawei.smarthome.R.drawable.guide_mine_share_arrow;
        shareConfig.gravity = 1;
        shareConfig.lineCount = 2;
        shareConfig.frameRes = com.huawei.smarthome.R.drawable.guide_mine_share_frame;
        shareConfig.offsetX = 2;

        // Dimensions are resolved to pixels; in RTL the horizontal offset is negated.
        int offsetX = BaseUtil2.getDimensionPixelSize(R.dimen.guide_mine_share_desc_offset_x);
        int offsetY = BaseUtil2.getDimensionPixelSize(R.dimen.guide_mine_share_desc_offset_y);
        if (ScreenLayoutUtils.isRtl()) {
            offsetX = -offsetX;
        }
        shareConfig.adjustedOffsetX = offsetX;
        shareConfig.offsetY = offsetY;
        guideConfigs.add(shareConfig);
    }

    /**
     * 初始化我的--惠要好产品-到这里了解更多引导
     */
    private void initMineExperienceConfig(View experienceBottomView) {
        if (experienceBottomView == null) {
            return;
        }
        GuideConfig mineExpConfig = new GuideConfig(experienceBottomView);
        mineExpConfig.textRes = R.string.homecommon_sdk_guide_mine_experience;
        mineExpConfig.marginTop = com.huawei.smarthome.R.drawable.guide_mine_exp_arrow;
        mineExpConfig.gravity = 2;
        mineExpConfig.lineCount = 2;
        mineExpConfig.frameRes = com.huawei.smarthome.R.drawable.guide_mine_exp_frame;
        mineExpConfig.iconRes = R.drawable.guide_next;
        mineExpConfig.offsetX = 1;

        // The offset starts out negative: a dimension of 20px gives -20, and RTL turns it back
        // into +20.
        int offsetX = 0 - BaseUtil2.getDimensionPixelSize(R.dimen.guide_mine_exp_desc_offset_x);
        int offsetY = BaseUtil2.getDimensionPixelSize(R.dimen.guide_mine_exp_desc_offset_y);
        if (ScreenLayoutUtils.isRtl()) {
            offsetX = -offsetX;
        }
        mineExpConfig.adjustedOffsetX = offsetX;
        mineExpConfig.offsetY = offsetY;
        mineExpConfig.handOffset = BaseUtil2.getDimensionPixelSize(R.dimen.guide_mine_exp_arrow_margin_left);
        mineExpConfig.nextMarginBottom = BaseUtil2.getDimensionPixelSize(R.dimen.guide_mine_exp_next_margin_bottom);
        guideConfigs.add(mineExpConfig);
    }

    /**
     * 初始化我的--二维码--引导
     */
    private void initQrCodeConfig(View listViewTarget) {
        if (hasGuideTag("qr_code_guide_tag")) {
            Logger.printLog(true, TAG, "initQrCodeConfig isContainConfig");
            return;
        }

        // The instanceof test also rejects null.
        if (!(listViewTarget instanceof ListView)) {
            Logger.printLog(true, TAG, "qrCodeView no listView");
            return;
        }
        // getChildAt indexes the ListView's currently attached rows, not adapter positions, so it
        // returns null when no row is laid out yet.
        View target = ((ListView) listViewTarget).getChildAt(0);
        if (target == null) {
            Logger.printLog(true, TAG, "targetView is null");
            return;
        }
        GuideConfig qrConfig = new GuideConfig(target);
        qrConfig.textRes = R.string.homecommon_sdk_guide_mine_qrcode;
        qrConfig.marginTop = com.huawei.smarthome.R.drawable.guide_device_exp_arrow;
        qrConfig.gravity = 2;
        qrConfig.lineCount = 1;
        qrConfig.iconRes = R.drawable.guide_next;
        // On a MateX in landscape the pad variant of the frame is used; the same choice is made
        // for the third-party, score and lottery steps.
        if (ScreenLayoutUtils.isMateXLandscape(target.getContext())) {
            qrConfig.frameRes = com.huawei.smarthome.R.drawable.guide_mine_third_party_device_frame_pad;
        } else {
            qrConfig.frameRes = com.huawei.smarthome.R.drawable.guide_mine_third_party_device_frame;
        }
        qrConfig.offsetX = 1;

        int offsetX = BaseUtil2.getDimensionPixelSize(R.dimen.guide_mine_qr_desc_offset_x);
        if (ScreenLayoutUtils.isRtl()) {
            offsetX = -offsetX;
        }
        qrConfig.adjustedOffsetX = offsetX;
        qrConfig.offsetY = 0;
        qrConfig.tag = "qr_code_guide_tag";
        guideConfigs.add(qrConfig);
    }

    /**
     * 初始化我的--第三方设备引导
     */
    private void initThirdPartyDeviceConfig(View listViewTarget) {
        Logger.printLog(true, TAG, "initThirdPartyDeviceConfig");
        if (hasGuideTag("third_party_device_tag")) {
            Logger.printLog(true, TAG, "initThirdPartyDeviceConfig isContainConfig");
            return;
        }
        if (listViewTarget == null || !(listViewTarget instanceof ListView)) {
            Logger.printLog(true, TAG, "thirdPartyDeviceView is null");
            return;
        }

        // When third-party devices are disabled, no step is added, so later lookups of
        // third_party_device_tag find nothing.
        if (CustCommUtil.isThirdPartyDeviceDisabled()) {
            return;
        }

        // Targets the fourth attached row; this is null when fewer than four rows are laid out.
        View target = ((ListView) listViewTarget).getChildAt(3);
        if (target == null) {
            Logger.printLog(true, TAG, "targetView is null");
            return;
        }
        GuideConfig thirdPartyDeviceConfig = new GuideConfig(target);
        thirdPartyDeviceConfig.textRes = R.string.homecommon_sdk_guide_third_party_device;
        thirdPartyDeviceConfig.marginTop = R.drawable.guide_scene_auto_arrow;
        thirdPartyDeviceConfig.lineCount = 1;
        thirdPartyDeviceConfig.gravity = 1;
        thirdPartyDeviceConfig.offsetX = 2;
        thirdPartyDeviceConfig.handOffset = BaseUtil2
            .getDimensionPixelSize(R.dimen.guide_mine_third_party_device_arrow_margin_left);
        thirdPartyDeviceConfig.iconRes = R.drawable.guide_known;
        thirdPartyDeviceConfig.tag = "third_party_device_tag";

        if (ScreenLayoutUtils.isMateXLandscape(target.getContext())) {
            thirdPartyDeviceConfig.frameRes = com.huawei.smarthome.R.drawable.guide_mine_third_party_device_frame_pad;
        } else {
            thirdPartyDeviceConfig.frameRes = com.huawei.smarthome.R.drawable.guide_mine_third_party_device_frame;
        }

        guideConfigs.add(thirdPartyDeviceConfig);
    }

    private void initLotteryConfig(View scoreView) {
        if (hasGuideTag("my_score_guide_tag")) {
            Logger.printLog(true, TAG, "initLotteryConfig isContainConfig");
            return;
        }
        // Both callers reject null views before the delayed task, so scoreView is non-null here.
        GuideConfig scoreConfig = new GuideConfig(scoreView);
        scoreConfig.textRes = R.string.homecommon_sdk_mine_guide_score_beans;
        scoreConfig.marginTop = com.huawei.smarthome.R.drawable.guide_my_score_arrow;
        scoreConfig.gravity = 2;
        scoreConfig.lineCount = 2;

        if (ScreenLayoutUtils.isMateXLandscape(scoreView.getContext())) {
            scoreConfig.frameRes = com.huawei.smarthome.R.drawable.guide_lottery_sign_pad;
        } else {
            scoreConfig.frameRes = com.huawei.smarthome.R.drawable.guide_lottery_sign;
        }
        scoreConfig.iconRes = R.drawable.guide_next;
        scoreConfig.offsetX = 1;

        int offsetX = BaseUtil2.getDimensionPixelSize(R.dimen.guide_mine_score_desc_offset_x);
        int offsetY = BaseUtil2.getDimensionPixelSize(R.dimen.guide_mine_score_desc_offset_y);
        if (ScreenLayoutUtils.isRtl()) {
            offsetX = -offsetX;
        }
        scoreConfig.adjustedOffsetX = offsetX;
        scoreConfig.offsetY = offsetY;
        scoreConfig.nextMarginBottom = BaseUtil2.getDimensionPixelSize(R.dimen.guide_lottery_next_bottom);
        scoreConfig.handOffset = BaseUtil2.getDimensionPixelSize(R.dimen.guide_mine_score_arrow_margin_left);
        scoreConfig.tag = "my_score_guide_tag";

        // Only when the score step is valid is the third-party step's index, looked up by tag,
        // passed to resetConfigIcon. This runs before the append, so the score step is not yet in
        // the list.
        if (!isGuideInvalid(scoreConfig)) {
            resetConfigIcon(getGuideConfigIndex("third_party_device_tag"));
        }
        guideConfigs.add(scoreConfig);
    }

    private void initMineLotteryConfig(View lotteryView) {
        if (hasGuideTag("mine_lottery_guide_tag")) {
            Logger.printLog(true, TAG, "initLotteryConfig isContainConfig");
            return;
        }
        GuideConfig lotteryConfig = new GuideConfig(lotteryView);
        lotteryConfig.textRes = R.string.homecommon_sdk_mine_guide_lottery_new;
        lotteryConfig.marginTop = com.huawei.smarthome.R.drawable.guide_mine_qrcode_arrow;
        lotteryConfig.gravity = 2;

        if (ScreenLayoutUtils.isMateXLandscape(lotteryView.getContext())) {
            lotteryConfig.frameRes = com.huawei.smarthome.R.drawable.guide_lottery_sign_pad;
        } else {
            lotteryConfig.frameRes = com.huawei.smarthome.R.drawable.guide_lottery_sign;
        }

        lotteryConfig.offsetX = 1;
        lotteryConfig.lineCount = 2;

        // Starts negative like the experience offset and is mirrored in RTL.
        int offsetX = 0 - BaseUtil2.getDimensionPixelSize(R.dimen.guide_mine_lottery_desc_offset_x);
        if (ScreenLayoutUtils.isRtl()) {
            offsetX = -offsetX;
        }
        lotteryConfig.adjustedOffsetX = offsetX;
        lotteryConfig.offsetY = 0;
        lotteryConfig.handOffset = BaseUtil2.getDimensionPixelSize(R.dimen.guide_mine_lottery_arrow_margin_left);
        lotteryConfig.nextMarginBottom = BaseUtil2.getDimensionPixelSize(R.dimen.guide_lottery_next_bottom);
        // The lottery step is appended last and uses the same guide_known icon as the third-party
        // step.
        lotteryConfig.iconRes = R.drawable.guide_known;
        lotteryConfig.tag = "mine_lottery_guide_tag";
        guideConfigs.add(lotteryConfig);
    }

    /**
     * 其他我的引导都已完成且积分抽奖引导未完成时，显示积分抽奖引导
     */
    private void showScoreAndLotteryGuide() {
        Logger.printLog(true, TAG, "showScoreAndLotteryGuide");
        GuideStateHolder.INSTANCE.getInstance();
        // Order matters: the guide stops if the score/lottery stage is already done, or if either
        // earlier stage is not done yet.
        if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_mine_score_lottery_key"))) {
            Logger.printLog(true, TAG, "isMineLotteryGuideCompleted is true");
            return;
        }
        GuideStateHolder.INSTANCE.getInstance();
        if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_mine_state_key"))) {
            Logger.printLog(true, TAG, "isMineGuideCompleted : false");
            return;
        }
        GuideStateHolder.INSTANCE.getInstance();
        if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_mine_third_party_device_state_key"))) {
            Logger.printLog(true, TAG, "isMineThirdPartyDeviceGuideCompleted is false");
            return;
        }
        // -1 means the delayed init has not appended the score step.
        int index = getGuideConfigIndex("my_score_guide_tag");
        if (index == -1) {
            Logger.printLog(true, TAG, "lotteryGuideIndex is error");
            return;
        }

        if (guideWindow != null && guideWindow.guideShown) {
            return;
        }
        // Marks the guide resumed and jumps straight to the score step; next() then skips it, and
        // the lottery step, if they are invalid.
        isResumed = true;
        currentIndex = index;

        next();
    }
}
