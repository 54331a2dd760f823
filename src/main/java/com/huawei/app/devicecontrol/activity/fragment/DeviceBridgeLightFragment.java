/*
 * Color-light page of the bridge control screen, shown only inside DeviceBridgeDetailActivity.
 * onCreateView inflates the layout and wires three input paths to the activity's
 * sendControlAction: brightness from the pull view, RGB from the color picker, and on/off from the
 * switch button built by SwitchLightButtonFactory. The picked color also repaints the background.
 * When colorSync is set, that color is passed on to the activity's applyStyle. refreshColor and
 * onResume repaint from mColor. Page dots under the button pager are built only when there are
 * more than four buttons, and PageChangeListener keeps the current page's dot highlighted.
 */
package com.huawei.app.devicecontrol.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SwitchLightButtonFactory;
import cafebabe.ViewUtils;

import com.huawei.app.devicecontrol.activity.devices.DeviceBridgeDetailActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.LampPullBackGroundView;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.ui.view.ColorPickerView;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网桥控制(调色灯).
 *
 */
public class DeviceBridgeLightFragment extends BaseBridgeFragment implements BaseControlButton.Callback2 {
    /**
     * Log tag, used when the fragment is not hosted by the expected activity.
     */
    private static final String TAG = DeviceBridgeLightFragment.class.getSimpleName();

    /**
     * 网桥activity
     */
    DeviceBridgeDetailActivity activity;

    /**
     * profile配置
     */
    private DeviceProfileConfig profileConfig;

    /**
     * fragment view
     */
    private View mContentView;

    /**
     * 背景
     */
    public LampPullBackGroundView pullBackgroundView;

    /**
     * 选择颜色
     */
    public ColorPickerView colorPicker;

    /**
     * 灯光背景
     */
    View colorBackground;

    /**
     * 透明背景
     */
    public View transparentBg;

    /**
     * 颜色
     */
    public int mColor;

    /**
     * Only the buttons of type 1 end up here. This list feeds the view pager and the page-dot
     * count.
     */
    private List<View> buttons = new ArrayList<View>(10);

    /**
     * 控制页面
     */
    private CustomViewPager viewPager;

    /**
     * Row that holds the page dots; it is hidden when there are four buttons or fewer.
     */
    private ViewGroup indicatorContainer;

    /**
     * 按钮切换分页
     */
    private ImageView[] pageIndicators;

    /**
     * switch按钮
     */
    public BaseControlButton switchButton;

    /**
     * onCreateView
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return View
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // On this early return no field is set, so activity and colorBackground stay null; the
        // null checks in refreshColor and setBackgroundColor depend on that.
        if (inflater == null || !(activity instanceof DeviceBridgeDetailActivity)) {
            Logger.printError(true, TAG, "inflater is null or not from DeviceBridgeDetailActivity");
            return null;
        }
        mContentView = inflater.inflate(R.layout.fragment_device_bridge_light, container, false);
        this.activity = (DeviceBridgeDetailActivity) activity;
        // This config is read from the activity and later handed to the button factory that builds
        // the control buttons.
        profileConfig = this.activity.deviceProfileConfig;

        // 控制仪表盘
        pullBackgroundView = mContentView.findViewById(R.id.bridge_light_background_view);
        // The minimum of 10 is set before the listener is attached. Each reported progress is sent
        // as a one-entry map, brightness to progress, under the control name brightness.
        pullBackgroundView.setMin(10);
        pullBackgroundView.setOnProgressValueChangeListener(new LampPullBackGroundView.OnProgressValueChangeListener() {
            @Override
            public void onProgressValueChanged(int progress) {
                Map valueMap = new HashMap(1);
                valueMap.put("brightness", progress);
                DeviceBridgeLightFragment.this.activity.sendControlAction("brightness", valueMap);
            }
        });

        // 颜色选择器，选择颜色触发更新背景颜色
        colorPicker = mContentView.findViewById(R.id.bridge_light_colorpickerview);
        // Picking a color only repaints the local background, and the activity style when
        // colorSync is on. The device command is sent by the separate changed listener below.
        colorPicker.setOnColorSelectedListener(new ColorPickerView.ColorSelectedListener() {
            @Override
            public final void onColorSelected(int color, int red, int green, int blue) {
                setBackgroundColor(color);
            }
        });
        // 颜色选择器，选择颜色触发设备颜色更改
        colorPicker.setColorChangedListener(new ColorPickerView.ColorChangedListener() {
            @Override
            public final void onColorChanged(int red, int green, int blue) {
                // The three channels go out in one map under the control name colour; for example,
                // pure red sends red 255, green 0, blue 0.
                Map valueMap = new HashMap(3);
                valueMap.put("red", red);
                valueMap.put("green", green);
                valueMap.put("blue", blue);
                DeviceBridgeLightFragment.this.activity.sendControlAction("colour", valueMap);
            }
        });

        colorBackground = mContentView.findViewById(R.id.bridge_light_bg);
        transparentBg = mContentView.findViewById(R.id.bridge_light_transparent_bg);
        // Passing a null listener still marks an Android view as clickable. The overlay therefore
        // consumes touches instead of letting them reach the views below.
        transparentBg.setOnClickListener(null);

        // 控制按钮
        viewPager = mContentView.findViewById(R.id.device_bridge_control_light_button_container);
        indicatorContainer = mContentView.findViewById(R.id.NavigationViewGroup);

        SwitchLightButtonFactory controlButtonFactory = new SwitchLightButtonFactory();
        List<BaseControlButton> buttonList = controlButtonFactory.createButtons(this.activity, profileConfig);
        // Cleared first so the list does not hold buttons from an earlier view creation.
        buttons.clear();
        if (buttonList != null) {
            for (BaseControlButton button : buttonList) {
                if (button != null) {
                    // Every non-null button gets this fragment as its click callback, but only
                    // type 1 is kept. If several buttons have type 1, switchButton ends up as the
                    // last one.
                    if (button.getType() == 1) {
                        switchButton = button;
                        buttons.add(button);
                    }
                    button.setButtonClickCallback(this);
                }
            }
        }
        viewPager.setAlignLeft(false);
        viewPager.addViews(buttons);
        // The adapter is told about the added views before the pager lays them out.
        viewPager.pagerAdapter.notifyDataSetChanged();
        viewPager.setOffscreenPageLimit(2);

        // Page dots appear only with more than 4 buttons; otherwise the dot row is hidden. Count
        // is size / 4 rounded up, so 5 or 6 buttons give 2 dots.
        if (buttons.size() > 4) {
            // 分页指示器
            pageIndicators = new ImageView[(buttons.size() + 3) / 4];
            // A single 6 dp square params object with a 4 dp left margin is shared by every dot.
            LinearLayout.LayoutParams indicatesParam = new LinearLayout
                    .LayoutParams(ScreenLayoutUtils.dipToPxAppContext(6.0F),
                    ScreenLayoutUtils.dipToPxAppContext(6.0F));
            indicatesParam.setMargins(ScreenLayoutUtils.dipToPxAppContext(4.0F), 0, 0, 0);
            for (int i = 0; i < pageIndicators.length; i++) {
                ImageView image = new ImageView(getActivity());
                image.setLayoutParams(indicatesParam);
                pageIndicators[i] = image;
                // The first dot starts highlighted because the pager opens on page 0.
                if (i == 0) {
                    ViewUtils.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_fo_new);
                } else {
                    ViewUtils.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_new);
                }
                indicatorContainer.addView(pageIndicators[i]);
            }
            // The listener is registered only here, so pageIndicators is never null when it runs.
            viewPager.addOnPageChangeListener(new PageChangeListener());
        } else {
            indicatorContainer.setVisibility(View.GONE);
        }
        // Called last, after the layout, listeners and buttons are all in place.
        this.activity.reset();
        return mContentView;
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // Repaints from mColor rather than the last picked color. Nothing is done unless color
        // sync is on and the view was inflated.
        if (colorSync) {
            int color = mColor;
            if (colorBackground != null) {
                colorBackground.setBackgroundColor(color);
                if (colorSync) {
                    activity.applyStyle(color);
                }
            }
        }
    }

    /**
     * The picked color is not stored in mColor, so a later refreshColor or onResume repaints with
     * mColor instead. Does nothing before the view exists.
     */
    public final void setBackgroundColor(int color) {
        if (colorBackground != null) {
            colorBackground.setBackgroundColor(color);
            if (colorSync) {
                activity.applyStyle(color);
            }
        }
    }

    /**
     * onDetach
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onAction(BaseControlButton button, String menuId, String dataType, Object data) {
    }

    @Override
    public final void onControlButtonClick(BaseControlButton button) {
        // Toggles the switch locally before sending. For example, a selected button becomes
        // unselected, binds 0 and sends on = 0 under the control name switch. Clicks from other
        // buttons are ignored.
        if (button == switchButton) {
            Map valueMap = new HashMap(1);
            if (switchButton.isSelected()) {
                switchButton.setSelected(false);
                switchButton.bindData(0);
                valueMap.put("on", 0);
            } else {
                switchButton.setSelected(true);
                switchButton.bindData(1);
                valueMap.put("on", 1);
            }
            activity.sendControlAction("switch", valueMap);
        }
    }

    /**
     * 刷新颜色
     */
    @Override
    public final void refreshColor() {
        // Null until onCreateView has succeeded, so an early call does nothing.
        if (activity == null) {
            return;
        }
        int color = mColor;
        // Unlike onResume, this repaints even when colorSync is off. applyStyle is still called
        // only when syncing.
        if ((colorBackground != null)) {
            colorBackground.setBackgroundColor(color);
            if (colorSync) {
                activity.applyStyle(color);
            }
        }
    }

    /**
     * 页签切换监听器
     */
    final class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public final void onPageSelected(int position) {
            // Positions with no matching dot are ignored, which keeps the array index in range.
            if (position >= pageIndicators.length) {
                return;
            }
            // The selected dot is highlighted and every other dot is reset, so exactly one dot is
            // marked.
            ViewUtils.setViewBackground(pageIndicators[position], R.drawable.icon_home_paging_fo_new);
            for (int i = 0; i < pageIndicators.length; i++) {
                if (position != i) {
                    ViewUtils.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_new);
                }
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
        }
    }
}
