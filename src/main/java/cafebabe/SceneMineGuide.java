/*
 * Shows a single-step guide over the add-scene view and, once it is closed, records "done" in
 * local storage under "guide_my_scene_state_key". setupViews must run before onResume, because
 * onResume attaches the layout listener only when it has the target view. While the guide is
 * unfinished and the app was not opened by a deep link, each global layout pass restarts the guide
 * at the first config. dismiss stores "done", and onStop detaches the listener and closes a shown
 * window.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeservice.R;

public class SceneMineGuide extends GuideLifeCycle {
    /**
     * 类名
     */
    private static final String TAG = SceneMineGuide.class.getSimpleName();
    /**
     * 添加场景的目标视图
     */
    private View sceneView;

    /**
     * 窗口视图树监听
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Runs on every layout pass of the target's tree, and re-checks the deep link and stored
        // state each time because the listener stays attached until dismiss or onStop removes it.
        // It then resets currentIndex to 0 before calling next().
        @Override
        public final void onGlobalLayout() {
            if (DeepLinkState.getInstance().hasDeepLink()) {
                Logger.printLog(true, TAG, "onGlobalLayout : deepLink pull up app does not display user guide");
                return;
            }
            GuideStatus.InstanceHolder.getInstance();
            if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_my_scene_state_key"))) {
                return;
            }
            currentIndex = 0;
            next();
        }
    };

    /**
     * 导览生命周期：在Activity onResume生命周期调用
     * <p>
     * 导览未完成且不是通过deepLink拉起时，展示导览并添加布局监听
     */
    @Override
    public final void onResume() {
        // Both checks come before super.onResume, so a finished guide or a deep-link launch skips
        // the base lifecycle as well as the listener.
        if (DeepLinkState.getInstance().hasDeepLink()) {
            Logger.printLog(true, TAG, "onResume : sceneMineGuide : deepLink pull up app does not show user guide");
            return;
        }
        GuideStatus.InstanceHolder.getInstance();
        if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_my_scene_state_key"))) {
            return;
        }
        super.onResume();
        if (sceneView != null) {
            sceneView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        }
    }

    /**
     * 导览生命周期：在Activity onStop生命周期调用
     *
     * 页面不可见时，需要让指引浮层立即消失，并把GuideWindow引用清空
     */
    @Override
    public final void onStop() {
        super.onStop();
        // Detached so that layout passes while the page is hidden do not restart the guide.
        if (sceneView != null) {
            sceneView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        // 退出导览
        if (guideWindow != null && guideWindow.guideShown) {
            guideWindow.dismiss();
            // 清空引用
            guideWindow = null;
        }
    }

    /**
     * 关闭导览并记录导览已完成
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        GuideStatus.InstanceHolder.getInstance();
        // Storing "done" is what stops both onResume and the layout listener from showing the
        // guide again, in this and later sessions.
        DataBaseApi.setInternalStorage("guide_my_scene_state_key", "done");
        if (sceneView != null) {
            sceneView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
    }

    /**
     * 准备好Guide所需Views
     */
    @Override
    public final void prepareViews(View... views) {
    }

    /**
     * 初始化Guide配置
     */
    @Override
    public final void setupViews(View... views) {
        if (views == null || views.length == 0) {
            return;
        }
        // Only the first view is used; extra views are ignored, and a missing or empty array
        // leaves guideConfigs unchanged.
        sceneView = views[0];
        GuideConfig autoConfig = new GuideConfig(sceneView);
        autoConfig.textRes = R.string.homecommon_sdk_guide_scene_add;
        autoConfig.marginTop = R.drawable.guide_scene_add_arrow;
        autoConfig.gravity = 2;
        autoConfig.iconRes = R.drawable.guide_known;
        // 指引浮层的圆角-高亮view形状
        autoConfig.frameRes = R.drawable.guide_scene_add_frame;
        autoConfig.offsetX = 2;
        autoConfig.mStyle = 2;
        // The description offset is the negated dimension: for a 24px dimension it is -24 in
        // left-to-right layouts and +24 in right-to-left ones.
        int descOffsetX = 0 - BaseUtil2.getDimensionPixelSize(R.dimen.guide_ilg_mine_add_desc_offset_x);
        int descOffsetY = BaseUtil2.getDimensionPixelSize(R.dimen.guide_ilg_mine_add_desc_offset_y);
        if (ScreenLayoutUtils.isRtl()) {
            descOffsetX = -descOffsetX;
        }
        autoConfig.descOffsetX = descOffsetX;
        autoConfig.descOffsetY = descOffsetY;
        autoConfig.handOffset = BaseUtil2.getDimensionPixelSize(R.dimen.guide_ilg_mine_arrow_margin_left);
        // 裁剪不需要的dp大小length
        int length = BaseUtil2.getDimensionPixelSize(R.dimen.guide_ilg_mine_fix_target_bottom);
        // 裁剪左侧不需要的dp大小
        autoConfig.fixLeft = 0;
        // 裁剪右侧不需要的dp大小
        autoConfig.fixRight = 0;
        // 裁剪顶部不需要的dp大小
        autoConfig.fixTop = 0;
        // 裁剪底部不需要的dp大小
        autoConfig.fixBottom = length;
        autoConfig.nextMargin = BaseUtil2.getDimensionPixelSize(R.dimen.guide_ilg_mine_next_margin_bottom);
        autoConfig.tag = "intelligent_scenes_add_tag";
        guideConfigs.add(autoConfig);
    }
}
