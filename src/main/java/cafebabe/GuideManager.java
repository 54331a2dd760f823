/*
 * Builds and manages a full-screen guide overlay for one FragmentActivity. The overlay is a
 * BackgroundView holding a content view plus optional close and next buttons, and it is attached
 * to the activity's android.R.id.content container. Callers first pass a GuideConfig to setConfig,
 * which builds or reuses a tooltip as contentView and records the layout type. They then call
 * show, which returns early when the stored guide status says the guide is finished, creates the
 * background on first use, and attaches it. updateView pushes the config's target rectangle, frame
 * bitmap, offsets and button placement into the background, and dismiss detaches it again. Close
 * and next taps are forwarded to guideCallback; close first asks for confirmation and, on confirm,
 * records the finished state through the GuideStatus singleton.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.guide.BackgroundView;
import com.huawei.smarthome.homecommon.ui.guide.CloseGuideImgView;
import com.huawei.smarthome.homecommon.ui.guide.NextImgView;

/**
 * 新手引导管理类
 *
 */
public class GuideManager {
    private static final String TAG = GuideManager.class.getSimpleName();

    /**
     * 记录新手引导状态的 sp 文件名
     */
    private static final String GUIDE_STATUS_PREFERENCE = "GuideStatus";

    /**
     * sp 文件中记录是否展示新手引导的 key
     */
    private static final String GUIDE_STATUS_KEY = "guide_status";

    /**
     * Shared by every instance and loaded lazily in checkGuideClosed. While no application context
     * is available it stays null, and each later check tries to load it again.
     */
    private static SharedPreferences guideStatusPrefs;

    /**
     * Set by show after attaching the overlay, and cleared only by dismiss once the background has
     * actually been removed from a parent.
     */
    public boolean guideShown;

    /**
     * Created lazily by show through createBackgroundView. Its child count tells show whether the
     * content and buttons still need to be added before attaching.
     */
    public BackgroundView backgroundView;

    /**
     * Exists only if showNextButton was true when the child views were last added. updateView
     * skips the icon update while it is null.
     */
    private NextImgView nextButton;

    /**
     * Recreated each time the child views are added while showCloseButton is true.
     */
    private CloseGuideImgView closeButton;

    /**
     * Stays null until setConfig receives a non-null config. Until then, updateView applies only
     * the layout type and returns.
     */
    private GuideConfig guideConfig;

    private FragmentActivity activity;

    /**
     * Reused across setConfig calls and set to null by dismiss, so the first setConfig after a
     * dismiss builds a fresh tooltip.
     */
    private GuideNextView tooltipView;

    /**
     * 引导页内容视图
     */
    public GuideViewBase contentView;

    /**
     * 引导回调
     */
    public GuideListener guideCallback;

    /**
     * 是否显示关闭按钮，默认展示
     */
    public boolean showCloseButton = true;

    /**
     * 是否显示下一步按钮，默认展示
     */
    public boolean showNextButton = true;

    /**
     * 引导页布局类型
     */
    public int guideViewType = 2;

    /**
     * Guards against opening the close confirmation twice. It is set before the dialog is built
     * and cleared on confirm, on cancel, or when showing the dialog throws IllegalStateException,
     * so a second tap while the dialog is pending does nothing.
     */
    boolean closingDialog = false;

    /**
     * 新手引导管理类构造函数
     *
     * @param activity 页面 Activity
     */
    public GuideManager(@NonNull final FragmentActivity activity) {
        // Only the activity is stored here; no view is created until show or createBackgroundView
        // runs.
        this.activity = activity;
    }

    /**
     * 展示引导页
     */
    public final void show() {
        // When the guide is already finished, the method only logs and returns, leaving any
        // overlay that is already attached untouched.
        boolean isGuideClosed = checkGuideClosed();
        Object[] logParams = {"show() isGuideClosed: ", isGuideClosed};
        Logger.writeLog(TAG, Logger.joinParams(logParams, "|"));
        Logger.printInfo(TAG, logParams);
        if (isGuideClosed) {
            return;
        }
        // On the first call this creates the background, which also adds its child views and
        // applies updateView.
        if (backgroundView == null) {
            backgroundView = createBackgroundView();
        }
        if (backgroundView == null) {
            Logger.printError(true, TAG, "show() mBackgroundView is null");
            return;
        }
        Activity currentActivity = activity;
        if (currentActivity == null) {
            Logger.printError(true, TAG, "show() mActivity is null");
            return;
        }
        ViewGroup root = currentActivity.findViewById(android.R.id.content);
        // A detached background gets its children rebuilt only when it is empty, as after dismiss
        // removed them, and is then attached; an attached one is only refreshed. For example,
        // show, dismiss, show reuses the same background object: it finds zero children, rebuilds
        // the content and buttons, updates them and attaches again.
        if (backgroundView.getParent() == null) {
            if (backgroundView.getChildCount() == 0) {
                addGuideChildViews();
                updateView();
            }
            root.addView(backgroundView);
        } else {
            updateView();
        }
        // The visible state is marked both on this manager and on the shared GuideStatus instance;
        // dismiss clears both.
        guideShown = true;
        GuideStatus.InstanceHolder.getInstance().isGuideShowing = true;
        root.requestLayout();
    }

    /**
     * 检测新手引导是否完成
     *
     * @return true，引导已完成
     */
    private static boolean checkGuideClosed() {
        // The stored guide_status string is read only on the call that first obtains the
        // preferences. A value of "true" there is copied into every per-guide key through
        // setGuideState before returning true.
        if (guideStatusPrefs == null) {
            Context context = AppContextUtils.getAppContext();
            if (context != null) {
                guideStatusPrefs = context.getSharedPreferences(GUIDE_STATUS_PREFERENCE, Context.MODE_PRIVATE);
            }

            if (guideStatusPrefs != null) {
                if (TextUtils.equals("true",
                    guideStatusPrefs.getString(GUIDE_STATUS_KEY, ""))) {
                    GuideStatus.InstanceHolder.getInstance().setGuideState(true);
                    return true;
                }
            }
        }

        // Otherwise the guide counts as finished only when GuideStatus reports all guides closed
        // and these four per-guide keys all read "done". Any other value, including a missing one,
        // gives false.
        if (GuideStatus.InstanceHolder.getInstance().isGuideClosed()) {
            return TextUtils.equals("done",
                DataBaseApi.getInternalStorage("guide_device_list_item_state_key")) && TextUtils.equals(
                "done", DataBaseApi.getInternalStorage("guide_mine_third_party_device_state_key"))
                && TextUtils.equals("done",
                DataBaseApi.getInternalStorage("guide_home_lottery_key"))
                && TextUtils.equals("done",
                DataBaseApi.getInternalStorage("guide_mine_lottery_key"));
        }
        return false;
    }

    /**
     * 清理引导页
     */
    public final void dismiss() {
        // Nothing to do when show or createBackgroundView never ran.
        if (backgroundView == null) {
            return;
        }
        backgroundView.removeAllViews();
        // Children are removed first. If the background was never attached, the method returns
        // here, and guideShown and isGuideShowing keep their values.
        ViewGroup parent = (ViewGroup) backgroundView.getParent();
        if (parent == null) {
            return;
        }
        // The overlay is detached first, then the shown flags are cleared and the tooltip
        // reference is dropped, so the next setConfig creates a new tooltip. contentView keeps its
        // old value until setConfig replaces it.
        parent.removeView(backgroundView);
        guideShown = false;
        GuideStatus.InstanceHolder.getInstance().isGuideShowing = false;
        tooltipView = null;
    }

    /**
     * 更新引导布局（位置等信息）
     */
    public final void updateView() {
        // Needs a non-null backgroundView; show and createBackgroundView call this only after one
        // exists. The layout type is applied even when no config is set.
        backgroundView.setGuideViewType(guideViewType);
        if (guideConfig == null) {
            return;
        }
        // An explicit targetRect takes priority. Otherwise the target's measured bounds in window
        // coordinates are used with no shift. Without a target view, the background keeps whatever
        // rectangle it had before.
        if (guideConfig.mTargetView != null) {
            if (guideConfig.targetRect != null) {
                backgroundView.setTargetRect(guideConfig.targetRect);
            } else {
                backgroundView.setTargetRect(ViewUtils2.getViewRectInWindow(guideConfig.mTargetView, 0));
            }
        }
        // 更新nextButton的图片
        ImageView nextImage = nextButton;
        // The next button icon comes from config.iconRes and is set only when that button exists.
        if (nextImage != null) {
            nextImage.setImageDrawable(ContextCompat.getDrawable(activity, guideConfig.iconRes));
            // The same gravity is applied again unconditionally further down, so the location is
            // set even when there is no next button.
            backgroundView.setNextButtonLocation(guideConfig.gravity);
        }
        // 缩放目标frame
        scaleTargetFrame();
        // 折叠屏下首页引导框的缩放
        scaleHomepageBatFrame();
        // 更新NextButton位置
        backgroundView.setNextButtonMarginBottom(guideConfig.nextButtonMarginBottom);
        // 更新CloseButton位置
        backgroundView.setCloseMarginTop(guideConfig.closeMarginTop);
        // 更新NextButton与文字的相对位置
        backgroundView.setNextButtonLocation(guideConfig.gravity);
        // 设置箭头偏移
        backgroundView.setHandOffsetTop(guideConfig.handOffsetTop);
        // 设置是否显示高亮区域
        backgroundView.setHideTargetRect(guideConfig.hideTargetRect);
        // 设置Next按钮的偏移
        backgroundView.setNextViewOffSet(guideConfig.nextViewOffsetX, guideConfig.nextViewOffsetY);
        // 设置目标区域上下左右的修正值
        backgroundView.setFixTarget(guideConfig.fixLeft, guideConfig.fixTop, guideConfig.fixRight,
            guideConfig.fixBottom);
        // 设置箭头位置
        backgroundView.setArrowLocation(guideConfig.offsetX);
        // 设置高亮区域的形状
        backgroundView.setTargetStyle(guideConfig.mStyle);
        // 设置高亮区域是否可点击
        backgroundView.setCanTargetClicked(guideConfig.canTargetClicked);
        // 设置CloseButton位置
        backgroundView.setCloseLocation(guideConfig.lineCount);
        // 更新目标区域
        backgroundView.updateTargetRect();
    }

    /**
     * Decodes config.frameRes, resizes it to the target view according to config.tag, and hands
     * the result to the background as the highlight frame.
     */
    private void scaleTargetFrame() {
        // 对图片进行缩放
        if (guideConfig == null) {
            Logger.printLog(true, TAG, "mGuideConfig is null");
            return;
        }
        // Only negative ids skip the frame; any other id is decoded as given.
        if (guideConfig.frameRes < 0) {
            Logger.printLog(true, TAG, "getTargetFrame less zero");
            return;
        }
        Bitmap temp = BitmapFactory.decodeResource(activity.getResources(), guideConfig.frameRes);
        View targetView = guideConfig.mTargetView;
        // Without a target view, the decoded bitmap is used at its own size.
        if (targetView == null) {
            backgroundView.setTargetFrameBitmap(temp);
            return;
        }
        Bitmap bitmap;
        // Each tag derives its size from the target's measured size, adjusted by padding
        // dimensions. For example, under lottery_guide_tag a 300x200 target with a 20 px padding
        // becomes (300+20)x(200/2+20) = 320x120.
        if (TextUtils.equals("virtual_device", guideConfig.tag)
            || TextUtils.equals("home_login_tag", guideConfig.tag)) {
            bitmap = BitmapUtils.scaleBitmap(temp, targetView.getMeasuredWidth(), targetView.getMeasuredHeight());
        } else if (TextUtils.equals("third_party_device_tag", guideConfig.tag)
            || TextUtils.equals("qr_code_guide_tag", guideConfig.tag)) {
            bitmap = BitmapUtils.scaleBitmap(temp,
                targetView.getMeasuredWidth() - AppContextUtils.getDimensionPixelSize(R.dimen.guide_common_padding_24),
                targetView.getMeasuredHeight());
        } else if (TextUtils.equals("intelligent_scenes_add_tag", guideConfig.tag)) {
            bitmap = BitmapUtils.scaleBitmap(temp,
                targetView.getMeasuredWidth() - AppContextUtils.getDimensionPixelSize(R.dimen.guide_common_padding_8),
                targetView.getMeasuredHeight() - AppContextUtils.getDimensionPixelSize(R.dimen.guide_common_padding_8));
        } else if (TextUtils.equals("intelligent_scene_edit_tag", guideConfig.tag)) {
            bitmap = BitmapUtils.scaleBitmap(temp, targetView.getMeasuredWidth(), targetView.getMeasuredHeight());
        } else if (TextUtils.equals("lottery_guide_tag", guideConfig.tag)) {
            bitmap = BitmapUtils.scaleBitmap(temp,
                targetView.getMeasuredWidth() + AppContextUtils.getDimensionPixelSize(R.dimen.guide_common_padding_32),
                targetView.getMeasuredHeight() / 2
                    + AppContextUtils.getDimensionPixelSize(R.dimen.guide_common_padding_32));
        } else if (TextUtils.equals("my_score_guide_tag", guideConfig.tag) || TextUtils.equals(
            "mine_lottery_guide_tag", guideConfig.tag)) {
            // This branch takes getHeight, the laid-out height, where the other branches use the
            // measured height.
            bitmap = BitmapUtils.scaleBitmap(temp, targetView.getMeasuredWidth(),
                targetView.getHeight() + AppContextUtils.getDimensionPixelSize(R.dimen.guide_common_padding_8));
        } else if (TextUtils.equals("one_key_guide_tag", guideConfig.tag) || TextUtils.equals(
            "smart_key_guide_tag", guideConfig.tag)) {
            // Only the width follows the target; the height stays the decoded bitmap's own height.
            bitmap = BitmapUtils.scaleBitmap(temp,
                targetView.getMeasuredWidth() + AppContextUtils.getDimensionPixelSize(R.dimen.guide_common_padding_12),
                temp.getHeight());
        } else {
            // Tags not listed keep the decoded bitmap unscaled.
            bitmap = temp;
            Logger.printLog(true, TAG, "no bitmap zoom");
        }

        backgroundView.setTargetFrameBitmap(bitmap);
    }

    /**
     * Applies only on a folded screen and only for the homepage guide tag. It replaces the frame
     * just set by scaleTargetFrame with the decoded frame widened by the 12 padding, height
     * unchanged. It reads guideConfig.tag directly, relying on updateView having already returned
     * when no config is set.
     */
    private void scaleHomepageBatFrame() {
        if (ScreenLayoutUtils.isMateXFolded() && TextUtils.equals("homepage_guide_bat_tag", guideConfig.tag)) {
            Bitmap temp = BitmapFactory.decodeResource(activity.getResources(), guideConfig.frameRes);
            Bitmap bitmap = BitmapUtils.scaleBitmap(temp,
                temp.getWidth() + AppContextUtils.getDimensionPixelSize(R.dimen.guide_common_padding_12),
                temp.getHeight());
            backgroundView.setTargetFrameBitmap(bitmap);
        }
    }

    /**
     * 构造引导页
     *
     * @return 新手引导背景
     */
    public final BackgroundView createBackgroundView() {
        // Returns null when there is no activity; show treats that as failure and logs it.
        if (activity == null) {
            Logger.printError(true, TAG, "createGuideLayout mActivity is null");
            return null;
        }

        // Overwrites the backgroundView field; a background created earlier is not detached here.
        backgroundView = new BackgroundView(activity);
        // 拦截点击，不传递给下层页面
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                return;
            }
        });
        addGuideChildViews();

        backgroundView.setClickable(true);
        // Children are added before updateView so that the next button exists when its icon is
        // set.
        updateView();
        return backgroundView;
    }

    /**
     * Adds the content first, then close, then next, which fixes their child order inside the
     * background. New button instances are created on every call and replace the fields.
     */
    private void addGuideChildViews() {
        if (contentView != null) {
            backgroundView.addView(contentView.getView());
        }
        if (showCloseButton) {
            closeButton = new CloseGuideImgView(activity);
            closeButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.guide_close));
            LinearLayout.LayoutParams closeButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            closeButton.setLayoutParams(closeButtonParams);
            closeButton.setOnClickListener(new View.OnClickListener() {
                // 这个是点击关闭引导按钮的事件
                @Override
                public final void onClick(View v) {
                    // Uses the static ViewUtils2.lastClickTime, so a tap within 500 ms of any
                    // earlier tap recorded there is ignored. The timestamp is updated even when
                    // the tap is ignored.
                    boolean isFastDoubleClick = (System.currentTimeMillis() - ViewUtils2.lastClickTime) < 500;
                    ViewUtils2.lastClickTime = System.currentTimeMillis();
                    if (isFastDoubleClick) {
                        return;
                    }
                    // Without an activity or a callback no dialog is shown, and closingDialog
                    // stays false.
                    if (!closingDialog) {
                        if (activity != null && guideCallback != null) {
                            closingDialog = true;
                            try {
                                PromptDialogBuilder cl = new PromptDialogBuilder(null,
                                    activity.getString(R.string.homecommon_sdk_guide_close_dialog));
                                cl.setSubtitle(activity.getString(R.string.homecommon_sdk_guide_close_yes));
                                cl.setWidth(ContextCompat.getColor(activity, R.color.dialog_confirm_button));
                                cl.setButtonText(activity.getString(R.string.homecommon_sdk_guide_close_no));
                                cl.setHeight(ContextCompat.getColor(activity, R.color.dialog_confirm_button));
                                cl.setListeners(new PromptDialogBuilder.ConfirmListener() {
                                    @Override
                                    public final void onConfirm() {
                                        // Confirming records every guide key as done before
                                        // notifying the callback.
                                        GuideStatus.InstanceHolder.getInstance().setGuideState(true);
                                        guideCallback.onClose();
                                        closingDialog = false;
                                    }
                                }, new PromptDialogBuilder.CancelListener() {
                                    @Override
                                    public final void onCancel() {
                                        closingDialog = false;
                                    }
                                });
                                DialogHelper2.showPromptDialog(activity, cl);
                            } catch (IllegalStateException e) {
                                Logger.printError(false, TAG, "IllegalStateException when showConfirmDialog");
                                closingDialog = false;
                            }
                        }
                    }
                }
            });
            backgroundView.addView(closeButton);
        }
        if (showNextButton) {
            nextButton = new NextImgView(activity);
            LinearLayout.LayoutParams nextButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            nextButton.setLayoutParams(nextButtonParams);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Next only forwards to the callback; moving to another step is left to it.
                    if (guideCallback != null) {
                        guideCallback.onNext();
                    }
                }
            });
            backgroundView.addView(nextButton);
        }
    }

    /**
     * 设置 BackgroundView config 信息
     *
     * @param config 配置参数
     */
    public final void setConfig(GuideConfig config) {
        // A null config leaves the previous config and content view unchanged.
        if (config == null) {
            Logger.printLog(true, TAG, "setConfig config is null");
            return;
        }
        this.guideConfig = config;

        // Needs the activity. A reused tooltip has its images cleared before it is refilled from
        // the new config.
        if (tooltipView == null) {
            tooltipView = new GuideNextView(activity);
        }

        tooltipView.clearImages();
        // A textRes, marginTop or handRes of zero skips that part of the tooltip.
        if (guideConfig.textRes != 0) {
            tooltipView.setDescription(guideConfig.mTargetView,
                activity.getString(guideConfig.textRes), guideConfig.nextViewOffsetX);
        }
        tooltipView.layoutArrowAndDescription(guideConfig.offsetX,
            guideConfig.handOffset, guideConfig.arrowOffset);
        if (guideConfig.marginTop != 0) {
            tooltipView.setArrowImage(guideConfig.marginTop);
        }
        if (guideConfig.handRes != 0) {
            tooltipView.setHandImage(guideConfig.handRes);
            // With a hand image, this three-view layout is applied after the two-part layout set
            // above.
            tooltipView.layoutThreeViews(guideConfig.offsetX,
                guideConfig.handOffset,
                guideConfig.handOffsetEnd, guideConfig.arrowOffset);
        }

        // sub_room_guide_tag gets no content view. Every other tag, including an empty one, uses
        // the tooltip, and third_party_device_tag also centers its text. The background only picks
        // this up when its children are next added, because updateView does not re-add content.
        if (TextUtils.isEmpty(config.tag) || !TextUtils.equals(config.tag, "sub_room_guide_tag")) {
            if (!TextUtils.isEmpty(config.tag) && TextUtils.equals(config.tag, "third_party_device_tag")) {
                tooltipView.centerDescription();
            }
            contentView = tooltipView;
        } else {
            contentView = null;
        }
        // mType replaces the default layout type of 2 and reaches the background on the next
        // updateView.
        guideViewType = config.mType;
    }
}
