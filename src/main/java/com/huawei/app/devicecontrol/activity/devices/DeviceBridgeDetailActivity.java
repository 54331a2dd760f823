/*
 * Builds a bridge detail screen whose tabs come from the device's product profile. initView()
 * scans the profile for three characteristics (mode/mode, discovery/enable, switch/on) and creates
 * a mode, sub-device list and light fragment for each one it finds, in that order. With two or
 * more fragments it shows a ViewPager with a row of CheckedTextView tabs. With one fragment it
 * adds that fragment directly, and with none it falls back to a sub-device list fragment. Service
 * updates arrive through putService, which pushes mode, switch, brightness and colour values into
 * the fragments' views; reset() replays every stored service through it. Tab clicks and page
 * swipes keep the pager, mCurrentPosition, tab colours and each fragment's colour-sync flag in
 * step.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppContextHolder;
import cafebabe.LocaleUtil;

import com.huawei.app.devicecontrol.activity.fragment.BaseBridgeFragment;
import com.huawei.app.devicecontrol.activity.fragment.DeviceBridgeLightFragment;
import com.huawei.app.devicecontrol.activity.fragment.DeviceBridgeModeFragment;
import com.huawei.app.devicecontrol.activity.fragment.DeviceBridgeSubDeviceListFragment;
import com.huawei.app.devicecontrol.adapter.BridgeModePagerAdapter;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.ColourEntity;
import com.huawei.smarthome.common.entity.servicetype.DiscoveryEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.ModeEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 网关子设备详情页
 */
public class DeviceBridgeDetailActivity extends BaseDeviceActivity {
    /**
     * 日志
     */
    private static final String TAG = DeviceBridgeDetailActivity.class.getSimpleName();
    /**
     * Fragments in tab order (mode, sub-devices, light), holding only those the profile enables;
     * the same list backs the pager adapter.
     */
    public List<BaseBridgeFragment> mFragmentList;
    /**
     * 界面布局
     */
    private View mContentView;
    /**
     * Set only when the profile has discovery/enable; it stays null in the no-tab fallback, which
     * creates its own instance instead.
     */
    private DeviceBridgeSubDeviceListFragment subDeviceFragment;
    private DeviceBridgeModeFragment modeFragment;
    private DeviceBridgeLightFragment lightFragment;
    private List<CharSequence> tabTitles;
    private List<CheckedTextView> tabViews;
    /**
     * Index of the tab last clicked. It starts at 0 and is changed only by TabClickListener, and
     * updateTabStyle uses it to decide which tab gets the selected text colour.
     */
    private int mCurrentPosition;
    /**
     * Both tab colours are chosen by updateTabStyle and reused by TabClickListener until the next
     * style change.
     */
    private int selectedTabTextColor;
    private int unselectedTabTextColor;
    private BridgeModePagerAdapter pagerAdapter;
    private LinearLayout tabLayout;
    private ViewPager viewPager;
    private boolean hasMode;
    /**
     * 是否有发现属性
     */
    public boolean hasDiscovery;
    private boolean hasSwitch;
    /**
     * 设备型号对应的产品详细描述配置信息
     */
    public DeviceProfileConfig deviceProfileConfig;

    @Override
    protected final void initView() {
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            // Everything below depends on this profile, looked up by product id. Without device
            // info or a profile, all three flags stay false and the fallback fragment is used.
            deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo.getDeviceInfo().getProductId());
            if (deviceProfileConfig != null) {
                List<ServiceInfo> serviceInfoList = deviceProfileConfig.getServices();
                if (serviceInfoList != null && !serviceInfoList.isEmpty()) {
                    for (ServiceInfo serviceInfo : serviceInfoList) {
                        if (serviceInfo == null) {
                            continue;
                        }
                        List<CharacteristicInfo> characteristicInfoList = serviceInfo.getCharacteristics();
                        if (characteristicInfoList == null || characteristicInfoList.isEmpty()) {
                            continue;
                        }
                        for (CharacteristicInfo characteristicInfo : characteristicInfoList) {
                            if (characteristicInfo == null) {
                                continue;
                            }
                            String name = characteristicInfo.getCharacteristicName();
                            // A flag is set only when both the service id and the characteristic
                            // name match, so a "mode" service whose characteristic has another
                            // name adds no tab.
                            if (TextUtils.equals(serviceInfo.getServiceId(), "mode") && TextUtils.equals(name, "mode")) {
                                hasMode = true;
                            } else if (TextUtils.equals(serviceInfo.getServiceId(), "discovery")
                                && TextUtils.equals(name, "enable")) {
                                hasDiscovery = true;
                            } else if (TextUtils.equals(serviceInfo.getServiceId(), "switch")
                                && TextUtils.equals(name, "on")) {
                                hasSwitch = true;
                            }
                        }
                    }
                }
            }
        }
        // Capacity 3 matches the three possible fragments.
        mFragmentList = new ArrayList<>(3);
        tabTitles = new ArrayList<>(3);
        tabViews = new ArrayList<>(3);
        tabLayout = findViewById(R.id.bridge_tab);

        if (hasMode) {
            modeFragment = new DeviceBridgeModeFragment();
            String mode = getString(R.string.IDS_common_mode);
            mFragmentList.add(modeFragment);
            tabTitles.add(mode);
        }

        if (hasDiscovery) {
            subDeviceFragment = new DeviceBridgeSubDeviceListFragment();
            String subDevices = getString(R.string.IDS_main_menu_subtitle_device);
            mFragmentList.add(subDeviceFragment);
            tabTitles.add(subDevices);
        }

        if (hasSwitch) {
            lightFragment = new DeviceBridgeLightFragment();
            String light = getString(R.string.socket_switch_light);
            mFragmentList.add(lightFragment);
            tabTitles.add(light);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Example: a profile with mode and switch gives two fragments, so the tabs [mode, light]
        // are shown over the pager. With only discovery, a single fragment is added without tabs.
        if (mFragmentList.size() > 1) {
            pagerAdapter = new BridgeModePagerAdapter(fragmentManager, mFragmentList, tabTitles);
            tabLayout.setVisibility(View.VISIBLE);
            viewPager = findViewById(R.id.viewpager);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setVisibility(View.VISIBLE);
            viewPager.addOnPageChangeListener(new PageChangeListener());
            addTabs();
            // The argument is a style choice, not a page index: 0 gives the dark-text tab style
            // used when the sub-device list comes first, and 1 gives the white style.
            if (pagerAdapter.getItem(0) != null && pagerAdapter.getItem(0).equals(subDeviceFragment)) {
                updateTabStyle(0);
            } else {
                updateTabStyle(1);
            }

            // Only the page currently shown gets colour sync turned on; PageChangeListener moves
            // this flag when the page changes.
            int i = viewPager.getCurrentItem();
            if (i >= 0 && i < mFragmentList.size() && mFragmentList.get(i) != null) {
                mFragmentList.get(i).setColorSync(true);
            }
        } else if (mFragmentList.size() == 1) {
            // A single fragment is placed straight into the content container, and no tabs or
            // pager are set up.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            BaseBridgeFragment fragment = mFragmentList.get(0);
            fragment.setColorSync(true);
            transaction.add(R.id.bridge_detail_content, fragment);
            transaction.commit();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // With no recognised service this fresh list fragment is shown. It is kept in neither
            // mFragmentList nor subDeviceFragment, so putService never reaches it.
            BaseBridgeFragment fragment = new DeviceBridgeSubDeviceListFragment();
            fragment.setColorSync(true);
            transaction.add(R.id.bridge_detail_content, fragment);
            transaction.commit();
        }
    }

    @Override
    protected final void init() {

    }

    /**
     * Creates one tab per adapter page. Each tab has weight 1.0, so the tabs split the row width
     * equally.
     */
    private void addTabs() {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            CheckedTextView tab = new CheckedTextView(this);
            LinearLayout.LayoutParams checkedTextLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
            tabLayout.addView(tab, checkedTextLayoutParams);
            tab.requestLayout();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            tab.setText(pagerAdapter.getPageTitle(i));
            tab.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tab.setGravity(Gravity.CENTER);
            // Only the first tab starts selected, which matches the pager's initial item 0 and
            // mCurrentPosition 0.
            if (i == 0) {
                tab.setSelected(true);
            }
            tabViews.add(tab);
            // Each listener keeps its own index, which later maps to the pager item and the
            // tabViews entry.
            tab.setOnClickListener(new TabClickListener(i));
        }
    }

    @Override
    protected final void release() {

    }

    @Override
    protected final View initContentView() {
        // Inflates once with the application context and caches the view for later calls.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(R.layout.activity_device_bridge_detail, null);
        }

        return mContentView;
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceType) {
        if (TextUtils.isEmpty(serviceType)) {
            return null;
        }
        // Returns a new, empty entity for each service type this page handles; an empty or unknown
        // type gives null.
        switch (serviceType) {
            case "discovery":
                return new DiscoveryEntity();
            case "mode":
                return new ModeEntity();
            case "faultDetection":
                return new FaultDetectionEntity();
            case "switch":
                return new BinarySwitchEntity();
            case "brightness":
                return new BrightnessEntity();
            case "colour":
                return new ColourEntity();
            default:
                return null;
        }
    }

    @Override
    public final void putService(String serviceType, BaseServiceTypeEntity entity) {
        // Mode updates apply only when the mode tab exists and the entity really is a ModeEntity.
        if (modeFragment != null && entity != null
            && !TextUtils.isEmpty(serviceType) && "mode".equals(serviceType)
            && entity instanceof ModeEntity) {
            int modeFlag = ((ModeEntity) entity).getMode();
            if (modeFragment.windowBg != null) {
                // Mode 0 selects image_back_mode, mode 1 selects image_out_mode, and any other
                // value selects the default bridge background.
                if (modeFlag == 0) {
                    modeFragment.windowBg.setImageResource(R.drawable.image_back_mode);
                } else if (modeFlag == 1) {
                    modeFragment.windowBg.setImageResource(R.drawable.image_out_mode);
                } else {
                    modeFragment.windowBg.setImageResource(R.drawable.image_bridge_bg);
                }
            }
        }

        // Light updates require the light fragment. A matched "switch" or "brightness" returns
        // early, so each call handles one service type.
        if (lightFragment != null && entity != null && !TextUtils.isEmpty(serviceType)) {
            if ("switch".equals(serviceType)) {
                if (entity instanceof BinarySwitchEntity) {
                    BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) entity;
                    if (lightFragment.switchButton != null) {
                        // A power state of 1 means on. Any other value turns the colour picker and
                        // brightness control off, sets them to half alpha, and shows the
                        // transparent overlay.
                        boolean onStatus = (binarySwitchEntity.getPowerSwitchOnState() == 1);
                        lightFragment.switchButton.setSelected(onStatus);
                        lightFragment.switchButton.bindData(binarySwitchEntity.getPowerSwitchOnState());
                        lightFragment.colorPicker.setEnabled(onStatus);
                        lightFragment.colorPicker.setAlpha(onStatus ? 1f : 0.5f);
                        lightFragment.pullBackgroundView.setEnabled(onStatus);
                        lightFragment.pullBackgroundView.setAlpha(onStatus ? 1f : 0.5f);
                        lightFragment.transparentBg.setVisibility(onStatus ? View.GONE : View.VISIBLE);
                    }
                }
                return;
            }
            if ("brightness".equals(serviceType)) {
                if (entity instanceof BrightnessEntity) {
                    BrightnessEntity brightnessEntity = (BrightnessEntity) entity;
                    if (lightFragment.pullBackgroundView != null) {
                        lightFragment.pullBackgroundView.setCurrentProgress(brightnessEntity.getBrightness());
                    }
                }
                return;
            }
            if ("colour".equals(serviceType)) {
                if (entity instanceof ColourEntity) {
                    ColourEntity colourEntity = (ColourEntity) entity;
                    // Color.rgb gives an opaque colour, so a reported 255,255,255 becomes
                    // 0xFFFFFFFF, which equals -1.
                    lightFragment.mColor = Color.rgb(colourEntity.getRed(),
                        colourEntity.getGreen(), colourEntity.getBlue());
                    if (lightFragment.colorPicker != null) {
                        // A pure white report (-1) is replaced by the picker's current colour, so
                        // the picker is never set to white from device data.
                        if (lightFragment.mColor == -1) {
                            lightFragment.mColor = lightFragment.colorPicker.getColor();
                        }
                        lightFragment.colorPicker.setColor(lightFragment.mColor);
                    }
                    // The fragment background is updated even when the picker is null, using the
                    // raw reported colour.
                    lightFragment.setBackgroundColor(lightFragment.mColor);
                }
            }
        }
    }

    @Override
    protected final List<DeviceDetectionTextSwitcherEntity> getDetectionEntities() {
        // Maps each fault code value to its localized description, for the detection text
        // switcher.
        ArrayMap<Integer, String> arrayMap = new ArrayMap<>(10);
        List<DeviceDetectionTextSwitcherEntity> detectionList = new ArrayList<>(10);
        // Without profile services the list is empty. Otherwise one entry is always returned, even
        // if no fault descriptions were found.
        if (deviceProfileConfig == null
            || deviceProfileConfig.getServices() == null
            || deviceProfileConfig.getServices().isEmpty()) {
            return detectionList;
        }
        for (ServiceInfo serviceInfo : deviceProfileConfig.getServices()) {
            List<EnumInfo> enumInfoList = getFaultEnumList(serviceInfo);
            // Only the first service that yields a non-empty fault code list fills the map; later
            // services are ignored.
            if (!enumInfoList.isEmpty()) {
                fillFaultDescriptions(enumInfoList, arrayMap);
                break;
            }
        }
        // The entry uses type 2, the warning icon and the code-to-text map, which may be empty.
        DeviceDetectionTextSwitcherEntity detectionTextSwitcherEntity = new DeviceDetectionTextSwitcherEntity(
            2, R.drawable.icon_worning, arrayMap);
        detectionList.add(detectionTextSwitcherEntity);
        return detectionList;
    }

    /**
     * Returns the enum list of the "code" characteristic in the "faultDetection" service. For any
     * other service, a missing characteristic or a null list, it returns an empty list and never
     * null.
     */
    private static List<EnumInfo> getFaultEnumList(ServiceInfo serviceInfo) {
        List<EnumInfo> enumInfoList = new ArrayList<>(10);
        if (serviceInfo == null
            || !TextUtils.equals(serviceInfo.getServiceId(), "faultDetection")
            || serviceInfo.getCharacteristics() == null
            || serviceInfo.getCharacteristics().isEmpty()) {
            return enumInfoList;
        }
        for (CharacteristicInfo characteristicInfo : serviceInfo.getCharacteristics()) {
            if (characteristicInfo != null && TextUtils.equals(characteristicInfo.getCharacteristicName(), "code")) {
                // Only the first "code" characteristic counts; its own list is returned as it is,
                // not copied.
                return characteristicInfo.getEnumList() == null ? enumInfoList : characteristicInfo.getEnumList();
            }
        }
        return enumInfoList;
    }

    private static void fillFaultDescriptions(List<EnumInfo> enumInfoList, ArrayMap<Integer, String> arrayMap) {
        for (EnumInfo enumInfo : enumInfoList) {
            if (enumInfo != null) {
                // Chinese descriptions are used when the locale is Chinese and English ones
                // otherwise. A repeated enum value overwrites the earlier description.
                arrayMap.put(enumInfo.getEnumValue(),
                    LocaleUtil.isChineseLanguage() ? enumInfo.getChineseDesc() : enumInfo.getEnglishDesc());
            }
        }
    }

    @Override
    public final void reset() {
        // Replays every stored service entity so the fragments show the current state again.
        if (mServiceTypeMap != null) {
            for (Map.Entry<String, BaseServiceTypeEntity> entry : mServiceTypeMap.entrySet()) {
                putService(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public final void finishPage() {

    }

    @Override
    public final boolean isDeviceOnline() {
        return false;
    }

    /**
     * Argument 1 selects white tab drawables with white text; any other value selects the
     * dark-text set. Only the tab at mCurrentPosition gets the selected colour.
     */
    private void updateTabStyle(int currentPage) {
        Drawable leftTabDrawable;
        Drawable rightTabDrawable;
        Drawable middleTabDrawable;

        if (currentPage != 1) {
            leftTabDrawable = ContextCompat.getDrawable(this,
                R.drawable.tab_main_left_header);
            rightTabDrawable = ContextCompat.getDrawable(this,
                R.drawable.tab_main_right_header);
            middleTabDrawable = ContextCompat.getDrawable(this,
                R.drawable.tab_main_middle_header);
            unselectedTabTextColor = Color.BLACK;
            selectedTabTextColor = ContextCompat.getColor(this, R.color.main_tab_text_color);
        } else {
            leftTabDrawable = ContextCompat.getDrawable(this,
                R.drawable.tab_main_left_white_header);
            rightTabDrawable = ContextCompat.getDrawable(this,
                R.drawable.tab_main_right_white_header);
            middleTabDrawable = ContextCompat.getDrawable(this,
                R.drawable.tab_main_middle_white_header);
            unselectedTabTextColor = Color.WHITE;
            selectedTabTextColor = ContextCompat.getColor(this, R.color.white_85alpha);
        }

        for (CheckedTextView tab : tabViews) {
            // The first tab gets the left drawable and the last gets the right drawable. With two
            // tabs there is no middle one; with three, only index 1 uses the middle drawable.
            if (tabViews.indexOf(tab) == 0) {
                tab.setBackground(leftTabDrawable);
            } else if (tabViews.indexOf(tab) == tabViews.size() - 1) {
                tab.setBackground(rightTabDrawable);
            } else {
                tab.setBackground(middleTabDrawable);
            }
            if (tab == tabViews.get(mCurrentPosition)) {
                tab.setTextColor(selectedTabTextColor);
            } else {
                tab.setTextColor(unselectedTabTextColor);
            }
        }
    }

    /**
     * 根据主色调排版
     *
     * @param color 主色调
     */
    public final void applyStyle(int color) {
        setTitleBackgroundColor(color);
        if (color == Color.WHITE) {
            setStatusBarColorAndIconTone(color, true);
            mTitle.setStyle(1);
        } else {
            setStatusBarColorAndIconTone(color, false);
            mTitle.setStyle(2);
        }
    }

    /**
     * Moves the pager to its tab and recolours every tab with the colours from the last
     * updateTabStyle call.
     */
    final class TabClickListener implements View.OnClickListener {
        private int mPosition;

        TabClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View view) {
            // mCurrentPosition is updated here, before the next updateTabStyle reads it, so the
            // selected colour lands on this tab.
            viewPager.setCurrentItem(mPosition);
            mCurrentPosition = mPosition;
            for (int i = 0; i < tabViews.size(); i++) {
                CheckedTextView tab = tabViews.get(i);
                if (mPosition == i) {
                    tab.setSelected(true);
                    tab.setTextColor(selectedTabTextColor);
                } else {
                    tab.setSelected(false);
                    tab.setTextColor(unselectedTabTextColor);
                }
            }

        }
    }

    final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Runs when the page changes. It clicks the matching tab, gives colour sync only to the
         * shown fragment, and picks the tab style for that page.
         */
        @Override
        public void onPageSelected(int position) {
            // The bounds check keeps the position valid for both tabViews and the adapter before
            // either is indexed.
            if (position >= 0 && position < tabViews.size() && position < pagerAdapter.getCount()) {
                // Clicking the tab in code reuses TabClickListener to update mCurrentPosition and
                // tab selection, so that must happen before updateTabStyle below.
                tabViews.get(position).performClick();

                Fragment fragment = pagerAdapter.getItem(position);
                if (fragment == null) {
                    return;
                }
                for (BaseBridgeFragment bridgeFragment : mFragmentList) {
                    if (bridgeFragment != null) {
                        // Only the fragment now shown syncs and refreshes its colour; all others
                        // have sync turned off.
                        if (fragment.equals(bridgeFragment)) {
                            bridgeFragment.setColorSync(true);
                            bridgeFragment.refreshColor();
                        } else {
                            bridgeFragment.setColorSync(false);
                        }
                    }
                }

                // The sub-device page uses the dark-text style (0); every other page uses the
                // white style (1).
                if (fragment.equals(subDeviceFragment)) {
                    updateTabStyle(0);
                } else {
                    updateTabStyle(1);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
