/*
 * Empty-state child shown by GlobalHomeFragment when it finds no devices. While this child is in
 * view it hides the parent's add-device button and offers its own button. That button calls the
 * parent's reportAddDevice under the same shared 1000 ms click guard. Margins for the title, the
 * add area and the device area are recomputed for each screen class, both on creation and on every
 * configuration change.
 */
package com.huawei.smarthome.commoversea.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.ClickGuard;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.commoversea.R;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * 首页NoDeviceFragment
 *
 */

public class NoDeviceFragment extends Fragment {
    private TextView mTextView;
    private LinearLayout homepageDeviceLayout;
    private RelativeLayout addLayout;
    /**
     * Set only when the parent is a GlobalHomeFragment; otherwise the add button does nothing.
     */
    private GlobalHomeFragment parentHomeFragment;

    @Override
    public void onConfigurationChanged(Configuration params) {
        super.onConfigurationChanged(params);
        updateView();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        return inflater.inflate(R.layout.fragment_no_device, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view == null) {
            return;
        }
        mTextView = view.findViewById(R.id.no_device_title);
        homepageDeviceLayout = view.findViewById(R.id.linearLayout_homepage_device);
        addLayout = view.findViewById(R.id.relativeLayout_add);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof GlobalHomeFragment) {
            parentHomeFragment = (GlobalHomeFragment) parentFragment;
        }
        if (parentHomeFragment != null && parentHomeFragment.addDeviceLayout != null) {
            // INVISIBLE hides the parent's button but keeps its space in the layout; nothing in
            // this class makes it visible again.
            parentHomeFragment.addDeviceLayout.setVisibility(View.INVISIBLE);
        }
        ImageView imageView = view.findViewById(R.id.add_device_button);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (parentHomeFragment != null) {
                    // 1秒内的重复点击不处理
                    long currentTimeMillis = System.currentTimeMillis();
                    long interval = currentTimeMillis - ClickGuard.lastClickTime;
                    // Reads and updates the same ClickGuard.lastClickTime as the parent's button,
                    // so a click on either one blocks the other for the next 1000 ms.
                    boolean isFastClick = interval > 0L && interval < 1000L;
                    if (!isFastClick) {
                        ClickGuard.lastClickTime = currentTimeMillis;
                    }
                    if (isFastClick) {
                        return;
                    }
                    parentHomeFragment.reportAddDevice();
                }
            }
        });
        updateView();
    }

    /**
     * Applies margins in two passes over one map keyed "normal", "big_phone", "pad_port" and
     * "pad_land". The first pass sets the add area's margins. The second reuses the same arrays
     * with only the second element replaced, then applies them to the device area.
     */
    private void updateView() {
        ScreenLayoutUtils.updateViewMarginByOffset(mTextView, 0);

        AbstractMap<String, Integer> offsetSizeMap = new HashMap<>(2);
        int defaultOffset = 4;
        offsetSizeMap.put("offset_left", defaultOffset);
        offsetSizeMap.put("offset_right", defaultOffset);
        int padLandColNum = 9;
        int[] landSize = ScreenLayoutUtils.computeMarginsFromOffsets(getContext(),
            2,
            padLandColNum,
            offsetSizeMap);
        HashMap<String, int[]> configs = new HashMap<>(4);
        configs.put("pad_land", landSize);
        int bigPhoneMargin = 20;
        int phoneMargin = 12;
        // Phones get equal first and third elements: 12 dp on normal screens and 20 dp on big
        // phones, with zeros elsewhere.
        int[] phoneNormalSize = ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPxAppContext(phoneMargin),
            0, ScreenLayoutUtils.dipToPxAppContext(phoneMargin), 0);
        configs.put("normal", phoneNormalSize);
        int[] bigPhoneSize = ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPxAppContext(bigPhoneMargin),
            0, ScreenLayoutUtils.dipToPxAppContext(bigPhoneMargin), 0);
        configs.put("big_phone", bigPhoneSize);
        int padColNum = 6;
        int[] padSize = ScreenLayoutUtils.computeMarginsFromOffsets(getContext(),
            1,
            padColNum,
            offsetSizeMap);
        configs.put("pad_port", padSize);
        ScreenLayoutUtils.setViewMarginsFromMap(addLayout, getContext(), configs);

        int logoMargin = 60;
        // Only the second element of each array changes, to 60 dp in pixels; for example, 180 px
        // at density 3. The other elements are kept from the first pass, so the device area shares
        // the add area's horizontal margins.
        landSize[1] = ScreenLayoutUtils.dipToPxAppContext(logoMargin);
        phoneNormalSize[1] = ScreenLayoutUtils.dipToPxAppContext(logoMargin);
        bigPhoneSize[1] = ScreenLayoutUtils.dipToPxAppContext(logoMargin);
        padSize[1] = ScreenLayoutUtils.dipToPxAppContext(logoMargin);
        configs.put("pad_port", padSize);
        configs.put("pad_land", landSize);
        configs.put("big_phone", bigPhoneSize);
        configs.put("normal", phoneNormalSize);
        ScreenLayoutUtils.setViewMarginsFromMap(homepageDeviceLayout, getContext(), configs);
    }
}
