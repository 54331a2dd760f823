/*
 * Shared base for score-area screens. onCreate sets a non-translucent status bar and clears the
 * hide-navigation layout flag unless ScreenLayoutUtils reports its special landscape case.
 * Subclasses assign appBar and contentView and call refreshAppBar to reapply the bar icon margins
 * and the content margins.
 */
package com.huawei.smarthome.score.activity;

import android.os.Bundle;
import android.view.View;

import cafebabe.ScreenLayoutUtils;
import cafebabe.StatusBarHelper;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 积分基类Activity
 */
public abstract class ScoreBaseActivity extends BaseActivity implements View.OnClickListener {
    protected HwAppBar appBar;
    protected View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.getInstance().setTranslucentWindows(ScoreBaseActivity.this, false);
        if (!ScreenLayoutUtils.isMateXLandscape(this)) {
            View decorView = getWindow().getDecorView();
            // Clearing only this bit keeps the other system UI flags, so content is no longer laid
            // out as if the navigation bar were hidden.
            decorView.setSystemUiVisibility(
                decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    /**
     * 刷新导航栏 和内容区margin
     */
    protected final void refreshAppBar() {
        // Either field may be left null; a null field is skipped.
        if (appBar != null) {
            appBar.updateLeftIconMargin();
            appBar.updateRightIconMargin();
        }
        if (contentView != null) {
            ScreenLayoutUtils.setViewDefaultMargins(contentView);
        }
    }

    /**
     * An empty default, so subclasses override it only when they have clickable views.
     */
    @Override
    public void onClick(View view) {
        // 需要重写
    }

    @Override
    public String getSupportRegion() { return "ZH"; }
}
