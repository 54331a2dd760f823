/*
 * Lets the user choose a scene condition type from two cards, one for a timer and one for a
 * device. A ConditionPickerPresenter, built with this activity as its listener, reads the
 * launching intent and then receives the card clicks: the timer card calls onStartEdit and the
 * device card calls onFinishEdit. The presenter turns the timer card on or off through
 * onSaveStateChanged and the device card through onLoadStateChanged, and it gets the result code
 * and data of every activity result. Clicks pass through a debounce whose timestamp is a static
 * field in ClickGuard.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.ClickGuard;
import cafebabe.ConditionPickerPresenter;
import cafebabe.SceneStateContract;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.view.TwoLinesImageWithRightElementItem;

/**
 * 添加场景-添加条件-条件类型选择
 *
 */
public class SceneConditionTypeActivity extends IntelligentBaseActivity
        implements SceneStateContract.Listener, View.OnClickListener {
    private static final String TAG = SceneConditionTypeActivity.class.getSimpleName();

    private HwAppBar mHwAppBar;

    private TwoLinesImageWithRightElementItem timerItem;

    private TwoLinesImageWithRightElementItem deviceItem;

    private View mContentView;

    /**
     * Null until onCreate; onActivityResult and onClick check it before use.
     */
    private SceneStateContract.Presenter presenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode and data reach the presenter; requestCode is dropped here.
        if (presenter != null) {
            presenter.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_condition_type);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.scene_bg_color1));
        updateRootViewMargin(findViewById(R.id.scence_condition_type_layout), 0, 0);
        mHwAppBar = findViewById(R.id.scene_condition_type_app_bar);
        timerItem = findViewById(R.id.scene_condition_type_timer);
        deviceItem = findViewById(R.id.scene_condition_type_device);
        mContentView = findViewById(R.id.content_layout);
        mHwAppBar.setTitle(getResources().getString(R.string.scenemgr_ui_sdk_auto_scene));

        // Both cards use the same background selector and differ only in icon, title and
        // description.
        timerItem.setLeftImageResource(R.drawable.icon_time_condition_multicolor);
        timerItem.setTitleText(getResources().getString(R.string.scenemgr_ui_sdk_scene_condition_type_timer_title));
        timerItem.setDescriptionText(getResources().getString(R.string.scenemgr_ui_sdk_scene_condition_type_timer_description));
        timerItem.setItemBackground(ContextCompat.getDrawable(this, R.drawable.selector_scene_card_background));

        deviceItem.setLeftImageResource(R.drawable.icon_device_condition_multicolor);
        deviceItem.setTitleText(getResources().getString(R.string.scenemgr_ui_sdk_scene_condition_type_device_title));
        deviceItem.setDescriptionText(getResources().getString(R.string.scenemgr_ui_sdk_scene_condition_type_device_description));
        deviceItem.setItemBackground(ContextCompat.getDrawable(this, R.drawable.selector_scene_card_background));
        // Both cards share this activity's onClick, which tells them apart by view id.
        timerItem.setOnClickListener(this);
        deviceItem.setOnClickListener(this);

        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                SceneConditionTypeActivity.this.finish();
            }
        });
        presenter = new ConditionPickerPresenter(this, this);
        // handleIntent runs before start(), so the presenter has the launch extras before it
        // starts work.
        presenter.handleIntent(getIntent());
        presenter.start();
        // Padding and margins are applied here and again in onConfigurationChanged.
        ScreenLayoutUtils.setViewPaddingDefault(mHwAppBar);
        ScreenLayoutUtils.setViewDefaultMargins(mContentView);
    }

    /**
     * 事件监听
     *
     * @param view 当前被点击的view
     */
    @Override
    public void onClick(View view) {
        // Ignore clicks arriving within 800 ms of the last accepted one
        long currentTimeMillis = System.currentTimeMillis();
        // ClickGuard.lastClickTime is static, so the window counts from the last click accepted by
        // any code that updates that field, not only by these two cards.
        long interval = currentTimeMillis - ClickGuard.lastClickTime;
        boolean isFastClick;
        // Example: last accepted at 1000 ms, a click at 1500 gives 500 and is dropped without
        // moving the timestamp; a click at 1900 gives 900, is accepted and stores 1900. An
        // interval of 0 or below, as after the clock is set back, is accepted too.
        if (interval > 0L && interval < 800L) {
            isFastClick = true;
        } else {
            // Only accepted clicks move the timestamp, so a burst of quick taps does not keep
            // stretching the window.
            ClickGuard.lastClickTime = currentTimeMillis;
            isFastClick = false;
        }
        if (isFastClick) {
            return;
        }
        // This check comes after the timestamp update, so a click with a null view or presenter
        // still starts a new 800 ms window.
        if (view == null || presenter == null) {
            return;
        }
        int id = view.getId();
        // Timer card goes to onStartEdit, device card to onFinishEdit; any other id does nothing.
        if (id == R.id.scene_condition_type_timer) {
            presenter.onStartEdit();
        } else if (id == R.id.scene_condition_type_device) {
            presenter.onFinishEdit();
        }
    }

    /**
     * Enables or disables the timer card as the presenter asks: when disabled it takes no clicks
     * or focus and is drawn at 0.38 opacity, when enabled at full opacity. The null check covers
     * calls made before onCreate.
     */
    @Override
    public final void onSaveStateChanged(boolean enable) {
        if (timerItem == null) {
            return;
        }
        timerItem.setClickable(enable);
        timerItem.setFocusable(enable);
        if (enable) {
            timerItem.setAlpha(1.0F);
        } else {
            timerItem.setAlpha(0.38F);
        }
    }

    /**
     * Same toggling as onSaveStateChanged, but for the device card.
     */
    @Override
    public final void onLoadStateChanged(boolean enable) {
        if (deviceItem == null) {
            return;
        }
        deviceItem.setClickable(enable);
        deviceItem.setFocusable(enable);
        if (enable) {
            deviceItem.setAlpha(1.0F);
        } else {
            deviceItem.setAlpha(0.38F);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the same padding and margins as onCreate so they follow the new configuration.
        super.onConfigurationChanged(newConfig);
        ScreenLayoutUtils.setViewPaddingDefault(mHwAppBar);
        ScreenLayoutUtils.setViewDefaultMargins(mContentView);
    }
}
