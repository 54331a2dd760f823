/*
 * Shows a screen for choosing among three network-control modes for a device: password,
 * authorization and whitelist. Each mode is a ModeTab holding its fragment, label, icon and top
 * tip, kept in modeTabs in the same 0, 1, 2 order used by the view tags, currentPosition and the
 * device mode value. On start the screen either selects authorization directly or queries the
 * device for its current mode. Tapping a different tab asks for confirmation and then sends the
 * new mode to the device. While that request is pending the switching flag blocks further taps.
 */
package com.huawei.mw.plugin.inspection.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.HomeConfirmDialog;
import com.huawei.hilinkcomp.common.ui.firewall.FlashingShieldView;
import com.huawei.hilinkcomp.common.ui.firewall.Guidelines;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall.StealNetModelBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.StealNetEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.fragment.AuthorizationModeFragment;
import com.huawei.mw.plugin.inspection.fragment.NormalModeFragment;
import com.huawei.mw.plugin.inspection.fragment.WhiteListModeFragment;

import java.util.ArrayList;

/**
 * 网络控制模式切换页面
 */
public class NetControlActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * 网控页面布局
     */
    private static final int NET_CONTROL_LAYOUT_ID = R.layout.activity_net_control;

    /**
     * 根布局
     */
    private LinearLayout rootLayout;

    /**
     * Top area whose background is swapped together with rootLayout's in applyModeTheme.
     */
    private LinearLayout topLayout;

    /**
     * 顶部旋转的盾牌view
     */
    private FlashingShieldView shieldView;

    /**
     * 顶部连接方式提示文字
     */
    private TextView connectNetTypeTip;

    /**
     * 密码模式图标布局
     */
    private RelativeLayout pwdStyleLayout;

    /**
     * 认证模式图标布局
     */
    private RelativeLayout permissionStyleLayout;

    /**
     * 白名单模式图标布局
     */
    private RelativeLayout whitelistStyleLayout;

    /**
     * 密码模式图标动画场景
     */
    private RelativeLayout passwordAnimationLayout;

    /**
     * 认证模式图标动画场景
     */
    private RelativeLayout permissionAnimationLayout;

    /**
     * 白名单模式图标动画场景
     */
    private RelativeLayout whitelistAnimationLayout;

    /**
     * 需要显示的fragment集合
     */
    private ArrayList<ModeTab> modeTabs = new ArrayList<>(3);

    /**
     * 管理fragment
     */
    private FragmentManager fragmentManager;

    /**
     * 当前选中的模式fragment position
     */
    private int selectedPosition;

    /**
     * 刚进去界面时默认就是密码模式
     */
    int currentPosition = 0;

    /**
     * Set by requestSwitchMode and cleared by stopSwitching; while it is true, onClick ignores
     * every tab tap, so only one mode change can be pending at a time.
     */
    boolean switching;

    /**
     * 结束模式切换中的状态
     *
     * @param activity 当前页面
     * @return 始终为 false
     */
    static boolean stopSwitching(NetControlActivity activity) {
        // Returning false lets a caller clear the flag and yield false from the same expression.
        activity.switching = false;
        return false;
    }

    @Override
    public void initView() {
        setContentView(NET_CONTROL_LAYOUT_ID);
        rootLayout = findViewById(R.id.netControl_root_layout);
        topLayout = findViewById(R.id.netControl_top_layout);
        shieldView = findViewById(R.id.net_control_flashingShieldView);
        connectNetTypeTip = findViewById(R.id.connect_net_type_tip_tv);
        pwdStyleLayout = findViewById(R.id.pwd_style_layout);
        permissionStyleLayout = findViewById(R.id.permission_style_layout);
        whitelistStyleLayout = findViewById(R.id.whitelist_style_layout);
        passwordAnimationLayout = findViewById(R.id.password_animation_layout);
        permissionAnimationLayout = findViewById(R.id.permission_animation_layout);
        whitelistAnimationLayout = findViewById(R.id.whitelist_animation_layout);
        // The tags are the positions read back in onClick, and they must match the order of the
        // modeTabs.add calls below.
        pwdStyleLayout.setTag(0);
        permissionStyleLayout.setTag(1);
        whitelistStyleLayout.setTag(2);
        pwdStyleLayout.setOnClickListener(this);
        permissionStyleLayout.setOnClickListener(this);
        whitelistStyleLayout.setOnClickListener(this);
        // bindViews runs findViewById, so it must come after setContentView above.
        ModeTab normal =
                new ModeTab(new NormalModeFragment()).bindViews(R.id.pwd_style_txt, R.id.pwd_model_img);
        normal.tipRes = R.string.net_control_normal_tip;
        normal.selectedIconRes = R.drawable.firewall_password_press;
        normal.unselectedIconRes = R.drawable.firewall_password_no_press;
        ModeTab authorization = new ModeTab(new AuthorizationModeFragment()).bindViews(R.id.permission_style_txt,
                R.id.permission_model_img);
        authorization.tipRes = R.string.net_control_permission_tip;
        authorization.selectedIconRes = R.drawable.firewall_authorize_press;
        authorization.unselectedIconRes = R.drawable.firewall_authorize_no_press;
        ModeTab whitelist =
                new ModeTab(new WhiteListModeFragment()).bindViews(R.id.whitelist_style_txt, R.id.whitelist_model_img);
        whitelist.tipRes = R.string.net_control_white_tip;
        whitelist.selectedIconRes = R.drawable.firewall_whitelist_press;
        whitelist.unselectedIconRes = R.drawable.firewall_whitelist_no_press;
        // List order defines each position: 0 is normal or password, 1 is authorization and 2 is
        // whitelist.
        modeTabs.add(normal);
        modeTabs.add(authorization);
        modeTabs.add(whitelist);
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        // When opened with jumpSource "homeActivity", no device query is made. Password (position
        // 0) is cleared and authorization (position 1) is shown.
        if (intent != null && TextUtils.equals("homeActivity",
                intent.getStringExtra("jumpSource"))) {
            selectMode(currentPosition, false);
            selectMode(1, true);
            currentPosition = 1;
        } else {
            // The result goes to NetControlQueryModeCallback, which receives this activity. The
            // loading dialog stays up until code outside this method dismisses it.
            showLoadingDialog();
            Entity entity = Entity.getInstance();
            NetControlQueryModeCallback callback = new NetControlQueryModeCallback(this);
            entity.builder = new StealNetModelBuilder();
            Entity.query(entity.builder, callback);
        }
        HomeBiReportUtils.getInstance()
                .addSingleBiData(this, "key_firewall", "net_control_times",
                        "NetControlActivity");
    }

    @Override
    public void onClick(View view) {
        // Taps are dropped while a switch is pending, and also for any view whose tag is not an
        // Integer.
        if (view == null || switching || !(view.getTag() instanceof Integer)) {
            return;
        }
        // The tapped position is stored in a field rather than a local, because the dialog's
        // confirm handler reads it later.
        selectedPosition = (int) view.getTag();
        // The press animation plays even when the tapped tab is already selected, before the early
        // return below.
        if (selectedPosition == 0) {
            startScaleAnimation(passwordAnimationLayout);
        } else if (selectedPosition == 1) {
            startScaleAnimation(permissionAnimationLayout);
        } else if (selectedPosition == 2) {
            startScaleAnimation(whitelistAnimationLayout);
        }
        if (selectedPosition == currentPosition) {
            // 点击的是已经选中的模式
            return;
        }
        if (selectedPosition == 0) {
            showSwitchPrompt(getString(R.string.password_switching_prompt));
        } else if (selectedPosition == 1) {
            showSwitchPrompt(getString(R.string.authorization_switching_prompt));
        } else if (selectedPosition == 2) {
            showSwitchPrompt(getString(R.string.whitelist_switching_prompt));
        }
        // Records a mode-switch attempt with the target position as text, for example "2" for
        // whitelist. This is logged before the user confirms or cancels.
        HomeBiReportUtils.getInstance()
                .addSingleBiData(this, "key_firewall", "switch_mode_times",
                        String.valueOf(selectedPosition));
    }

    /**
     * scale 动画效果
     *
     * @param targetLayout 需要做动画的view
     */
    private void startScaleAnimation(View targetLayout) {
        // 缩放动画
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetLayout, "scaleY", 1.0F, 0.9F, 1.0F);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetLayout, "scaleX", 1.0F, 0.9F, 1.0F);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleY).with(scaleX);
        animSet.setDuration(500L);
        animSet.start();
    }

    /**
     * 切换模式的弹窗提示
     *
     * @param title 提示文字
     */
    private void showSwitchPrompt(String title) {
        HomeConfirmDialog dialog = new HomeConfirmDialog(this);
        dialog.setPromptString(title);
        dialog.setOnCancelClickListener(() -> dialog.dismiss());
        // selectedPosition is read when confirm is pressed, not when the dialog is built. The
        // request is sent before the dialog is dismissed.
        dialog.setOnConfirmClickListener(() -> {
            requestSwitchMode(NetControlActivity.this, selectedPosition);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 模式选项：对应的fragment、文字和图标
     */
    final class ModeTab {
        Fragment fragment;

        TextView labelView;

        ImageView iconView;

        int tipRes;

        int selectedIconRes;

        int unselectedIconRes;

        Guidelines guidelines;

        ModeTab(Fragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Each tab looks up the same R.id.guidelines view, so all three tabs share one Guidelines
         * instance.
         */
        final ModeTab bindViews(int label, int icon) {
            this.labelView = findViewById(label);
            this.iconView = findViewById(icon);
            this.guidelines = findViewById(R.id.guidelines);
            return this;
        }

        /**
         * Changes only the icon and label colour. The tip, fragment and theme are handled by
         * selectMode.
         */
        final void setSelect(boolean select) {
            iconView.setImageResource(select ? selectedIconRes : unselectedIconRes);
            int colorId = select ? R.color.fire_wall_text_white_color : R.color.fire_wall_white_60alpha;
            labelView.setTextColor(ContextCompat.getColor(NetControlActivity.this, colorId));
        }
    }

    private void selectMode(int position, boolean select) {
        // Positions outside 0 to modeTabs.size() - 1 are ignored, so -1 or 3 leave the screen
        // unchanged.
        if (position >= modeTabs.size() || position < 0) {
            return;
        }
        ModeTab tab = modeTabs.get(position);
        tab.setSelect(select);
        // Deselecting only dims the tab. Selecting also shows that tab's tip, swaps in its
        // fragment and applies its theme.
        if (select) {
            connectNetTypeTip.setText(tab.tipRes);
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // has been saved, instead of throwing. The trade-off is that the change may not be
            // restored.
            fragmentManager.beginTransaction().replace(R.id.content_frame_layout, tab.fragment).commitAllowingStateLoss();
            applyModeTheme(tab.guidelines, position);
        }
    }

    /**
     * Sets the guideline mode, shield mode and the shared background for the top and root layouts.
     * A position other than 0, 1 or 2 leaves them unchanged.
     */
    private void applyModeTheme(Guidelines guidelines, int position) {
        // 设置view的状态，动画更换，顶部背景色的变换等
        if (position == 0) {
            guidelines.setModel(Guidelines.GuidelinesMode.PASSWORD);
            shieldView.setShieldMode(FlashingShieldView.ShieldMode.PASSWORD);
            topLayout.setBackgroundResource(R.drawable.shape_gradient_fire_wall_password_mode);
            rootLayout.setBackgroundResource(R.drawable.shape_gradient_fire_wall_password_mode);
        } else if (position == 1) {
            guidelines.setModel(Guidelines.GuidelinesMode.AUTHORIZE);
            shieldView.setShieldMode(FlashingShieldView.ShieldMode.AUTHORIZE);
            topLayout.setBackgroundResource(R.drawable.shape_gradient_fire_wall_authorize_mode);
            rootLayout.setBackgroundResource(R.drawable.shape_gradient_fire_wall_authorize_mode);
        } else if (position == 2) {
            guidelines.setModel(Guidelines.GuidelinesMode.WHITELIST);
            shieldView.setShieldMode(FlashingShieldView.ShieldMode.WHITELIST);
            topLayout.setBackgroundResource(R.drawable.shape_gradient_fire_wall_whitelist_mode);
            rootLayout.setBackgroundResource(R.drawable.shape_gradient_fire_wall_whitelist_mode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 关闭动画效果
        shieldView.removeAllMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        shieldView.startAnimationMessages();
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // Repeats the device mode query from initComplete whenever the float hint is hidden.
        showLoadingDialog();
        Entity entity = Entity.getInstance();
        NetControlQueryModeCallback callback = new NetControlQueryModeCallback(this);
        entity.builder = new StealNetModelBuilder();
        Entity.query(entity.builder, callback);
    }

    /**
     * 将选中状态从当前模式切换到指定模式
     *
     * @param activity 当前页面
     * @param position 新的模式
     */
    static void switchMode(NetControlActivity activity, int position) {
        // The old tab is deselected before the new one is selected, so only one tab looks active.
        // If position equals currentPosition, that tab is cleared and then selected again.
        activity.selectMode(activity.currentPosition, false);
        activity.selectMode(position, true);
        // currentPosition is updated last, after selectMode has used the old value to find the tab
        // to dim.
        activity.currentPosition = position;
    }

    /**
     * 向设备下发新的模式
     *
     * @param activity 当前页面
     * @param mode 要切换到的模式
     */
    static void requestSwitchMode(NetControlActivity activity, int mode) {
        // The flag is set before the request is sent, so taps are blocked at once.
        // NetControlSwitchModeCallback receives the target mode.
        activity.switching = true;
        activity.showLoadingDialog();
        StealNetEntityModel model = new StealNetEntityModel();
        // The tab position is sent unchanged as the device mode value.
        model.setStealNetModel(mode);
        Entity entity = Entity.getInstance();
        NetControlSwitchModeCallback callback = new NetControlSwitchModeCallback(activity, mode);
        entity.builder = new StealNetModelBuilder(model);
        Entity.update(entity.builder, callback);
    }

    @Override
    public String getSupportRegion() {
        // Returns the fixed region code "ZH" to the base activity.
        return "ZH";
    }
}
