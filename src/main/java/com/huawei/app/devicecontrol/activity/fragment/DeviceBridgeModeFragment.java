/*
 * Mode page of the bridge control screen, hosted by DeviceBridgeDetailActivity. It puts two
 * buttons, back home and out home, side by side on one pager page. A click on either sends the
 * control name mode with value 0 or 1 through the activity's sendControlAction. The activity style
 * is set to the fixed online title color in refreshColor, and in onResume only when colorSync is
 * on.
 */
package com.huawei.app.devicecontrol.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.Logger;

import com.huawei.app.devicecontrol.activity.devices.DeviceBridgeDetailActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网桥控制(模式).
 */
public class DeviceBridgeModeFragment extends BaseBridgeFragment implements View.OnClickListener {
    private static final String TAG = DeviceBridgeModeFragment.class.getSimpleName();
    /**
     * Kept as fields so onClick can tell the two buttons apart by identity.
     */
    private DeviceControlButton backHomeButton;
    private DeviceControlButton outHomeButton;
    private DeviceBridgeDetailActivity activity;
    /**
     * 设置背景衬底
     */
    public ImageView windowBg;

    /**
     * onCreate
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onCreateView
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // On this early return activity stays null, and refreshColor then does nothing.
        if (inflater == null || !(activity instanceof DeviceBridgeDetailActivity)) {
            Logger.printError(true, TAG, "inflater is null or not from DeviceBridgeDetailActivity");
            return null;
        }
        this.activity = (DeviceBridgeDetailActivity) activity;
        View mContentView = inflater.inflate(R.layout.fragment_device_bridge_mode, container, false);
        windowBg = mContentView.findViewById(R.id.hw_otherdevice_window_bg);
        CustomViewPager viewContainer = mContentView.findViewById(R.id.hw_device_bridge_control_container);
        // Two views per page, so both buttons fit on a single page.
        viewContainer.setViewCountOnEachPage(2);

        // Both buttons are built in code and use this fragment as their click listener.
        backHomeButton = new DeviceControlButton(activity);
        backHomeButton.setType(DeviceControlButton.Type.NORMAL);
        backHomeButton.setIcon(R.drawable.icon_back_home);

        backHomeButton.setTitle(getResources().getString(R.string.bridge_device_back_home));
        backHomeButton.setOnClickListener(this);

        List<View> viewList = new ArrayList<View>(2);
        viewList.add(backHomeButton);

        outHomeButton = new DeviceControlButton(activity);
        outHomeButton.setType(DeviceControlButton.Type.NORMAL);
        outHomeButton.setIcon(R.drawable.icon_out_home);
        outHomeButton.setTitle(getResources().getString(R.string.bridge_device_out_home));
        outHomeButton.setOnClickListener(this);

        viewList.add(outHomeButton);
        viewContainer.addViews(viewList);
        // The adapter is refreshed after the views are added so the pager shows them.
        viewContainer.pagerAdapter.notifyDataSetChanged();
        return mContentView;
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // Uses a fixed theme color rather than a picked one, because this page has no color
        // picker.
        if (colorSync) {
            activity.applyStyle(ContextCompat.getColor(activity, R.color.title_bg_color_online));
        }
    }

    /**
     * onDetach
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * onClick
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // The two buttons map to mode 0 (back home) and mode 1 (out home). Any other view sends
        // nothing.
        Map valueMap = new HashMap(1);
        if (view == backHomeButton) {
            valueMap.put("mode", 0);
            activity.sendControlAction("mode", valueMap);
            return;
        }

        if (view == outHomeButton) {
            valueMap.put("mode", 1);
            activity.sendControlAction("mode", valueMap);
        }
    }

    /**
     * 刷新颜色
     *
     */
    @Override
    public final void refreshColor() {
        // Null until onCreateView has succeeded. Unlike onResume, this path applies the color
        // whether or not colorSync is set.
        if (activity == null) {
            return;
        }
        activity.applyStyle(ContextCompat.getColor(activity, R.color.title_bg_color_online));
    }
}
