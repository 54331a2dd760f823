/*
 * Shows a one-step guide anchored to the second supplied view and records completion under the
 * internal-storage key guide_coolplay_state_key. setupViews builds the single step config.
 * onResume delegates to the base lifecycle only while that key is not "done". onNext and dismiss
 * both write "done", so once either has run the guide does not resume again; onNext also reports
 * the time elapsed since startTime.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * 酷玩新手引导
 */
public class CoolPlayGuide extends GuideLifeCycle {
    private static final String TAG = CoolPlayGuide.class.getSimpleName();

    /**
     * 新手引导退出监听
     */
    @Override
    public final void onNext() {
        super.dismiss();
        GuideStateHolder.INSTANCE.getInstance();
        // Written after the base dismiss so the step is gone before it is marked finished.
        DataBaseApi.setInternalStorage("guide_coolplay_state_key", "done");
        Logger.printLog(true, TAG, "BI_USER_GUIDE finish coolplay");
        BiEventReporter2.reportNewUserGuide("vmall_coolplay",
            System.currentTimeMillis() - startTime, "continue");
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        GuideStateHolder.INSTANCE.getInstance();
        DataBaseApi.setInternalStorage("guide_coolplay_state_key", "done");
    }

    @Override
    public final void onResume() {
        GuideStateHolder.INSTANCE.getInstance();
        // Any stored value other than "done", including nothing stored yet, lets the base resume
        // run.
        if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_coolplay_state_key"))) {
            super.onResume();
        }
    }

    @Override
    public final void prepareViews(final View... views) {
        // no-op
    }

    @Override
    public final void onStop() {
        // Calls the base dismiss directly, which skips the done-flag write in this class's
        // dismiss, so stopping does not mark the guide finished.
        super.onStop();
        super.dismiss();
    }

    @Override
    public final void setupViews(final View... views) {
        // views[0] is ignored; with fewer than two views no step is appended.
        if (views == null || views.length <= 1) {
            return;
        }
        View cooPlayTabView = views[1];
        GuideConfig coolPlayConfig = new GuideConfig(cooPlayTabView);
        coolPlayConfig.textRes = R.string.homecommon_sdk_guide_vmall_collplay_tab_new;
        coolPlayConfig.marginTop = com.huawei.smarthome.R.drawable.guide_coolplay_arrow;

        coolPlayConfig.gravity = 1;
        coolPlayConfig.iconRes = R.drawable.guide_known;
        coolPlayConfig.frameRes = com.huawei.smarthome.R.drawable.guide_coolplay_frame;
        coolPlayConfig.offsetX = 1;

        int offsetX = BaseUtil2.getDimensionPixelSize(R.dimen.guide_ilg_cool_play_desc_offset_x);
        int offsetY = BaseUtil2.getDimensionPixelSize(R.dimen.guide_ilg_cool_play_desc_offset_y);
        // In right-to-left layouts the horizontal text offset is mirrored by negating it, e.g.
        // 24px becomes -24px.
        if (ScreenLayoutUtils.isRtl()) {
            offsetX = -offsetX;
        }
        coolPlayConfig.adjustedOffsetX = offsetX;
        coolPlayConfig.offsetY = offsetY;
        coolPlayConfig.handOffset = BaseUtil2.getDimensionPixelSize(R.dimen.guide_ilg_cool_play_arrow_margin_left);
        coolPlayConfig.paddingLeft = 0;
        coolPlayConfig.paddingTop = 0;
        coolPlayConfig.paddingRight = 0;
        coolPlayConfig.paddingBottom = 0;
        guideConfigs.add(coolPlayConfig);
    }
}
