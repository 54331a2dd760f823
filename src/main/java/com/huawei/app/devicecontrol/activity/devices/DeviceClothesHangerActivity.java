/*
 * Runs the control screen for a clothes hanger device. It inflates one layout, loads the device
 * profile for the "clothesHanger" service (or builds a fallback profile), and turns the profile's
 * characteristics into three top countdown panels and a pager of bottom buttons. Device state
 * arrives through putService, which replays action and height as progress animations and status
 * text, updates the lighting icon and restarts the per-minute countdowns kept by the inner
 * handler. User input flows the other way: taps change the ClothesHangerEntity cached in
 * mServiceTypeMap first, then send a control map unless in user-experience mode. initView must
 * have run before init, which registers listeners on views that initView looks up.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.ClickGuard;
import cafebabe.ClothesHangerControl;
import cafebabe.Logger;
import cafebabe.SafeHandler;

import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.app.devicecontrol.view.device.ClothesHangerView;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.device.DeviceTimeDialog;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.ClothesHangerEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 衣架.
 */
public class DeviceClothesHangerActivity extends BaseDeviceActivity implements View.OnClickListener, BaseControlButton.Callback2 {
    private static final String TAG = DeviceClothesHangerActivity.class.getSimpleName();

    /**
     * Bottom buttons are matched by type value index plus one, so these give types 1 (dryButton),
     * 2 (windDryButton) and 3 (sterilizationButton). lightingButton uses INDEX_DISINFECTING + 2,
     * which is type 4.
     */
    private static final int INDEX_DRYING = 0;
    private static final int INDEX_AIR_DRYING = 1;
    private static final int INDEX_DISINFECTING = 2;
    /**
     * Type codes given to the three top countdown panels by initControlButtonTypes when their
     * time-left characteristic is listed in the profile.
     */
    private static final int DRYING_DELAY_BUTTON = 0;
    private static final int AIR_DRYING_DELAY_BUTTON = 1;
    private static final int DISINFECT_DELAY_BUTTON = 2;

    /**
     * Each countdown has its own message code, so removing or reposting one countdown's messages
     * never touches another's.
     */
    private static final int MINUTE_UNIT = 60;
    private static final int MSG_DRYING_TIMER = 0;
    private static final int MSG_AIR_DRYING_TIMER = 1;
    private static final int MSG_DISINFECT_TIMER = 2;
    private static final int MSG_RESET_ICON_AND_TEXT = 4;

    /**
     * Service id used for every lookup in mServiceTypeMap, for every control message sent and for
     * the fallback profile built in initView.
     */
    private static final String SERVICE_ID = "clothesHanger";

    /**
     * A countdown tick is reposted RESET_DELAY_TIME * MINUTE_UNIT = 1000 * 60 = 60000 ms later, so
     * one tick takes one minute of remaining time off.
     */
    private static final int RESET_DELAY_TIME = 1000;
    /**
     * Small counts reused as list capacities, animator repeat counts, the pager's offscreen limit
     * and, as TWO_TIME and ONE_TIME, the action and height values 2 and 1.
     */
    private static final int ONE_TIME = 1;
    private static final int TWO_TIME = 2;
    private static final int THREE_TIME = 3;

    /**
     * Minutes offered by the time dialog. dryTimeOptions serves both drying and air drying. Each
     * array is index-aligned with its label list from initText, so picker index 2 means 90 minutes
     * of drying or 15 minutes of disinfecting.
     */
    private static final Integer[] dryTimeOptions = {30, 60, 90, 120, 150, 180};
    private static final Integer[] disinfectTimeOptions = {5, 10, 15, 20, 25, 30};

    /**
     * Runs the three countdowns and the status-text reset. It is created with the activity, so
     * countdowns can be scheduled from the first putService.
     */
    private final ClothesHangerHandler handler = new ClothesHangerHandler(this);

    /**
     * Last height and action replayed by applyActionAndHeight, where -1 means nothing has been
     * applied yet. setAction resets lastHeight to -1 to force a replay even at an unchanged
     * height.
     */
    private int lastHeight = -1;
    private int lastAction = -1;

    private TextView actionStateText;
    private ClothesHangerView clothesHangerView;

    // 衣架底部控制按钮
    private DeviceBottomControlButton dryButton; // 干衣
    private DeviceBottomControlButton windDryButton; // 风干
    private DeviceBottomControlButton sterilizationButton; // 消毒
    private DeviceBottomControlButton lightingButton; // 照明

    private DeviceTopControlButton dryingDelayButton;
    private DeviceTopControlButton airDryDelayButton;
    private DeviceTopControlButton disinfectDelayButton;

    /**
     * Buttons built by ClothesHangerControl from the profile. mViewList keeps only the
     * DeviceBottomControlButton ones, in list order, and these become the pager pages.
     */
    private List<BaseControlButton> controlButtons;
    private List<View> mViewList = new ArrayList<>(1);

    /**
     * The single inflated layout shared by initView and initContentView. Whichever runs first
     * inflates it, and the other reuses it, so both work on the same views.
     */
    private View mContentView;
    /**
     * When true, playHeightAnimation and playActionAnimation pick the variants that set the
     * position flags read by onClick instead of the plain ones.
     */
    private boolean isAnimationEnabled = true;
    /**
     * Profile from DeviceProfileManager for the device's product id, or the fallback built in
     * initView when none is found.
     */
    private DeviceProfileConfig deviceProfileConfig;

    /**
     * Looks up every view, then builds the profile and buttons. Order matters: initTopButton must
     * come before initTime and initControlButtonTypes, because both write to the three top panels.
     * viewPager must be found before the bottom buttons are added to it.
     */
    @Override
    protected final void initView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(R.layout.activity_hw_other_devices_clotheshanger, null);
        }

        clothesHangerView = mContentView.findViewById(R.id.clotheshanger_view);
        actionStateText = mContentView.findViewById(R.id.hw_other_devices_clotheshanger_action_state_tv);
        mTopImageView = mContentView.findViewById(R.id.hw_other_devices_clotheshanger_top_iv);
        suspendImageView = mContentView.findViewById(R.id.hw_other_devices_clotheshanger_suspend_iv);
        bottomImageView = mContentView.findViewById(R.id.hw_other_devices_clotheshanger_bottom_iv);

        initTopButton();

        viewPager = mContentView.findViewById(R.id.customViewPager);

        initText();

        initTime();

        // 初始化deviceProfileConfig
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            // The profile lookup needs a product id. Missing device info or a null id leaves
            // deviceProfileConfig null, so the fallback below is used.
            String productId = mDeviceInfo.getDeviceInfo().getProductId();
            if (productId != null) {
                deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
            }
        }

        // Fallback profile with one clothesHanger service and twelve characteristics. action and
        // height take enum values 0, 1 and 2; airDry, drying and lighting take 0 and 1; the six
        // time fields get no enum list. Because all three time-left names are included, the
        // fallback makes all three top panels visible.
        if (deviceProfileConfig == null) {
            deviceProfileConfig = new DeviceProfileConfig();
            List<ServiceInfo> services = new ArrayList<>(ONE_TIME);
            deviceProfileConfig.setServices(services);

            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.setServiceId(SERVICE_ID);
            // Capacity 12 matches the twelve characteristics added below: action, height, airDry,
            // drying, lighting and seven time fields.
            List<CharacteristicInfo> characteristicInfoList = new ArrayList<>(12);
            serviceInfo.setCharacteristics(characteristicInfoList);

            CharacteristicInfo actionInfo = new CharacteristicInfo();
            actionInfo.setCharacteristicName("action");
            characteristicInfoList.add(actionInfo);
            List<EnumInfo> actionEnumValueList = new ArrayList<>(THREE_TIME);
            EnumInfo actionEnumInfo1 = new EnumInfo();
            actionEnumInfo1.setEnumValue(0);
            actionEnumValueList.add(actionEnumInfo1);

            EnumInfo actionEnumInfo2 = new EnumInfo();
            actionEnumInfo2.setEnumValue(1);
            actionEnumValueList.add(actionEnumInfo2);

            EnumInfo actionEnumInfo3 = new EnumInfo();
            actionEnumInfo3.setEnumValue(2);
            actionEnumValueList.add(actionEnumInfo3);

            actionInfo.setEnumList(actionEnumValueList);

            CharacteristicInfo heightInfo = new CharacteristicInfo();
            heightInfo.setCharacteristicName("height");
            characteristicInfoList.add(heightInfo);
            List<EnumInfo> heightEnumValueList = new ArrayList<>(THREE_TIME);
            EnumInfo heightEnumInfo1 = new EnumInfo();
            heightEnumInfo1.setEnumValue(0);
            heightEnumValueList.add(heightEnumInfo1);

            EnumInfo heightEnumInfo2 = new EnumInfo();
            heightEnumInfo2.setEnumValue(1);
            heightEnumValueList.add(heightEnumInfo2);

            EnumInfo heightEnumInfo3 = new EnumInfo();
            heightEnumInfo3.setEnumValue(2);
            heightEnumValueList.add(heightEnumInfo3);

            heightInfo.setEnumList(heightEnumValueList);

            CharacteristicInfo airDryInfo = new CharacteristicInfo();
            airDryInfo.setCharacteristicName("airDry");
            characteristicInfoList.add(airDryInfo);
            List<EnumInfo> airDryEnumValueList = new ArrayList<>(TWO_TIME);
            EnumInfo airDryEnumInfo1 = new EnumInfo();
            airDryEnumInfo1.setEnumValue(0);
            airDryEnumValueList.add(airDryEnumInfo1);

            EnumInfo airDryEnumInfo2 = new EnumInfo();
            airDryEnumInfo2.setEnumValue(1);
            airDryEnumValueList.add(airDryEnumInfo2);

            airDryInfo.setEnumList(airDryEnumValueList);

            CharacteristicInfo dryingInfo = new CharacteristicInfo();
            dryingInfo.setCharacteristicName("drying");
            characteristicInfoList.add(dryingInfo);
            List<EnumInfo> dryingEnumValueList = new ArrayList<>(TWO_TIME);
            EnumInfo dryingEnumInfo1 = new EnumInfo();
            dryingEnumInfo1.setEnumValue(0);
            dryingEnumValueList.add(dryingEnumInfo1);

            EnumInfo dryingEnumInfo2 = new EnumInfo();
            dryingEnumInfo2.setEnumValue(1);
            dryingEnumValueList.add(dryingEnumInfo2);

            dryingInfo.setEnumList(dryingEnumValueList);

            CharacteristicInfo airDryTimeLeftInfo = new CharacteristicInfo();
            airDryTimeLeftInfo.setCharacteristicName("airDryTimeLeft");
            characteristicInfoList.add(airDryTimeLeftInfo);

            CharacteristicInfo airDryTimeInfo = new CharacteristicInfo();
            airDryTimeInfo.setCharacteristicName("airDryTime");
            characteristicInfoList.add(airDryTimeInfo);

            CharacteristicInfo disinfectInfo = new CharacteristicInfo();
            disinfectInfo.setCharacteristicName("disinfect");
            characteristicInfoList.add(disinfectInfo);

            CharacteristicInfo disinfectTimeInfo = new CharacteristicInfo();
            disinfectTimeInfo.setCharacteristicName("disinfectTime");
            characteristicInfoList.add(disinfectTimeInfo);

            CharacteristicInfo disinfectTimeLeftInfo = new CharacteristicInfo();
            disinfectTimeLeftInfo.setCharacteristicName("disinfectTimeLeft");
            characteristicInfoList.add(disinfectTimeLeftInfo);

            CharacteristicInfo dryTimeLeftInfo = new CharacteristicInfo();
            dryTimeLeftInfo.setCharacteristicName("dryTimeLeft");
            characteristicInfoList.add(dryTimeLeftInfo);

            CharacteristicInfo dryTimeInfo = new CharacteristicInfo();
            dryTimeInfo.setCharacteristicName("dryTime");
            characteristicInfoList.add(dryTimeInfo);

            CharacteristicInfo lightingInfo = new CharacteristicInfo();
            lightingInfo.setCharacteristicName("lighting");
            characteristicInfoList.add(lightingInfo);

            List<EnumInfo> lightingEnumValueList = new ArrayList<>(TWO_TIME);
            EnumInfo lightingEnumInfo1 = new EnumInfo();
            lightingEnumInfo1.setEnumValue(0);
            lightingEnumValueList.add(lightingEnumInfo1);

            EnumInfo lightingEnumInfo2 = new EnumInfo();
            lightingEnumInfo2.setEnumValue(1);
            lightingEnumValueList.add(lightingEnumInfo2);

            lightingInfo.setEnumList(lightingEnumValueList);

            services.add(serviceInfo);
        }

        // Must run after initTopButton, since it sets visibility and type on the three top panels
        // looked up there.
        initControlButtonTypes(deviceProfileConfig.getServices());

        ClothesHangerControl hangerControl = new ClothesHangerControl();
        // ClothesHangerControl decides which buttons exist and which type each gets.
        // initBottomButtons then sorts the bottom ones into fields by type.
        controlButtons = hangerControl.createButtons(this, deviceProfileConfig);

        initBottomButtons(controlButtons);

        // Pages are added before the adapter is notified, so the pager picks up the bottom buttons
        // collected in mViewList.
        viewPager.addViews(mViewList);
        viewPager.pagerAdapter.notifyDataSetChanged();
        viewPager.setOffscreenPageLimit(TWO_TIME);

        mTitle.setStyle(2);
        // The title bar and the status bar share the clothes_hanger_bg colour, so the top of the
        // screen blends with the layout.
        int color = ContextCompat.getColor(this, R.color.clothes_hanger_bg);
        setTitleBackgroundColor(color);
        setWindowStatusBarColor(color);
    }

    /**
     * Shows and types a top countdown panel for each time-left characteristic of the clothesHanger
     * service. Null services, other service ids and empty characteristic lists are skipped, and
     * other characteristic names are only logged. Panels whose name never appears keep the
     * visibility set in the layout. A repeated name just repeats the same two calls.
     */
    private void initControlButtonTypes(List<ServiceInfo> services) {
        if (services == null || services.isEmpty()) {
            return;
        }
        for (ServiceInfo serviceInfo : services) {
            if (serviceInfo == null) {
                continue;
            }
            if (!TextUtils.equals(serviceInfo.getServiceId(), SERVICE_ID)) {
                continue;
            }
            List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
            if (characteristics == null || characteristics.isEmpty()) {
                continue;
            }
            for (CharacteristicInfo characteristicInfo : characteristics) {
                if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "dryTimeLeft")) {
                    dryingDelayButton.setVisibility(View.VISIBLE);
                    dryingDelayButton.setType(DRYING_DELAY_BUTTON);
                } else if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "airDryTimeLeft")) {
                    airDryDelayButton.setVisibility(View.VISIBLE);
                    airDryDelayButton.setType(AIR_DRYING_DELAY_BUTTON);
                } else if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "disinfectTimeLeft")) {
                    disinfectDelayButton.setVisibility(View.VISIBLE);
                    disinfectDelayButton.setType(DISINFECT_DELAY_BUTTON);
                } else {
                    Logger.printLog(true, TAG,"initControlButtonType other type");
                }
            }
        }
    }

    /**
     * Builds a STATUS-style title. When its view sits in a RelativeLayout, the view is centred in
     * its parent and the ABOVE rule is removed, so it is no longer placed above a sibling.
     */
    @Override
    protected final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        NewCustomTitle mTitle = builder.build();
        mTitle.setStyle(2);
        View titleView = mTitle.getTitle();
        if (titleView != null) {
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                params.removeRule(RelativeLayout.ABOVE);
                titleView.setLayoutParams(params);
            }
        }
        return mTitle;
    }

    /**
     * Loads the three panel titles, then shows 0 minutes on every panel. The titles must be set
     * first, because setDryTimeText and the two others read them.
     */
    private void initTime() {
        dryTimeText = this.getResources().getString(R.string.clotheshanger_dry_left_time);
        airDryTimeText = this.getResources().getString(R.string.clotheshanger_wind_dry_left_time);
        disinfectTimeText = this.getResources().getString(R.string.clotheshanger_sterilization_left_time);
        setDryTimeText(0);
        setAirDryTimeText(0);
        setDisinfectTimeText(0);
    }

    /**
     * Finds the three countdown panels and gives them the shared white style. Every later panel
     * write depends on this having run.
     */
    private void initTopButton() {
        dryingDelayButton = mContentView.findViewById(R.id.hw_other_devices_clotheshanger_drying_delay_info_dcb);
        airDryDelayButton = mContentView.findViewById(R.id.hw_other_devices_clotheshanger_airdry_delay_info_dcb);
        disinfectDelayButton = mContentView.findViewById(R.id.hw_other_devices_clotheshanger_disinfection_delay_info_dcb);

        setupTopButtonStyle(dryingDelayButton);
        setupTopButtonStyle(airDryDelayButton);
        setupTopButtonStyle(disinfectDelayButton);
    }

    /**
     * White title at 70% alpha, with white value and unit text, so all three panels look the same
     * on the coloured background.
     */
    private void setupTopButtonStyle(DeviceTopControlButton button) {
        button.setTitleColor(ContextCompat.getColor(this, R.color.white));
        button.setTitleAlpha(0.7f);
        button.setValueTextColor(ContextCompat.getColor(this, R.color.white));
        button.setUnitTextColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Types 1 to 4 fill dryButton, windDryButton, sterilizationButton and lightingButton; when a
     * type appears twice, the later button wins. Every bottom button, matched or not, gets this
     * activity as its click callback and becomes a pager page. Buttons of other classes are
     * dropped. A field left null makes the matching update method return early.
     */
    private void initBottomButtons(List<BaseControlButton> controlButtons) {
        if (controlButtons == null || controlButtons.isEmpty()) {
            return;
        }
        for (BaseControlButton button : controlButtons) {
            if (button instanceof DeviceBottomControlButton) {
                if (button.getType() == INDEX_DRYING + 1) {
                    dryButton = (DeviceBottomControlButton) button;
                } else if (button.getType() == INDEX_AIR_DRYING + 1) {
                    windDryButton = (DeviceBottomControlButton) button;
                } else if (button.getType() == INDEX_DISINFECTING + 1) {
                    sterilizationButton = (DeviceBottomControlButton) button;
                } else if (button.getType() == INDEX_DISINFECTING + 2) {
                    lightingButton = (DeviceBottomControlButton) button;
                } else {
                    Logger.printLog(true, TAG, "initControlButton other type");
                }
                button.setButtonClickCallback(this);
                mViewList.add(button);
            }
        }
    }

    /**
     * Returns the shared layout, inflating it here if initView has not done so yet, so both paths
     * hand out the same view tree.
     */
    @Override
    protected final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(
                    R.layout.activity_hw_other_devices_clotheshanger, null);
        }
        return mContentView;
    }

    /**
     * The three image views request action 0, 2 or 1 through setAction, guarded by the position
     * flags the animations set. The panels pass false to the mode handlers, so a panel tap can
     * open the time dialog for an idle mode but never stops a running one.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        Integer.valueOf(view.getId());
        if (view.getId() == R.id.hw_other_devices_clotheshanger_top_iv) {
            // Already at the top, so another top request would change nothing and is ignored.
            if (mIsTop) {
                return;
            }

            // Leaving the bottom; clearing animationFinished lets the pause tap work again while
            // the hanger is moving.
            atBottom = false;
            animationFinished = false;
            setAction(0);
        } else if (view.getId() == R.id.hw_other_devices_clotheshanger_suspend_iv) {
            // Pause is accepted only while moving: not at either end and not after a finished
            // animation. Setting animationFinished before sending also blocks a second pause tap.
            if (atBottom || mIsTop || animationFinished) {
                return;
            }

            animationFinished = true;
            setAction(2);
        } else if (view.getId() == R.id.hw_other_devices_clotheshanger_bottom_iv) {
            if (atBottom) {
                return;
            }

            // Leaving the top; clearing both flags lets later top and pause taps through while
            // moving down.
            animationFinished = false;
            mIsTop = false;
            setAction(1);
        } else if (view.getId() == R.id.hw_other_devices_clotheshanger_drying_delay_info_dcb) {
            onDryingClicked(false);
        } else if (view.getId() == R.id.hw_other_devices_clotheshanger_airdry_delay_info_dcb) {
            onAirDryClicked(false);
        } else if (view.getId() == R.id.hw_other_devices_clotheshanger_disinfection_delay_info_dcb) {
            onDisinfectClicked(false);
        } else {
            Logger.printLog(true, TAG,"onClick other view");
        }
    }

    /**
     * Entry point for device state. Only the clothesHanger service is handled, and a null entity
     * is ignored before the id is checked.
     */
    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity serviceTypeEntity) {
        if (serviceTypeEntity == null) {
            return;
        }

        if (TextUtils.equals(serviceId, SERVICE_ID)) {
            handleServiceEntity(serviceTypeEntity);
        }
    }

    /**
     * Applies position first, then lighting, then restarts the countdowns and redraws the mode
     * buttons and panels. Entities of any other class are ignored.
     */
    private void handleServiceEntity(BaseServiceTypeEntity serviceTypeEntity) {
        if (serviceTypeEntity instanceof ClothesHangerEntity) {
            ClothesHangerEntity clothesHangerEntity = (ClothesHangerEntity) serviceTypeEntity;
            clothesHangerEntity.toString();
            applyActionAndHeight(clothesHangerEntity.getAction(), clothesHangerEntity.getHeight());
            updateLightingIcon(clothesHangerEntity.getLighting());
            updateFromEntity(clothesHangerEntity);
        }
    }

    /**
     * Height picks the branch. At height 0, a change in either action or height replays. At
     * heights 1 and 2, only a height change replays, so a new action at the same end is ignored
     * until setAction clears lastHeight. lastAction is recorded only in the height 0 branch.
     * Example: (0,0) then (2,0) animates twice, while (2,1) then (0,1) animates once. Heights
     * outside 0 to 2 do nothing and leave lastHeight unchanged.
     */
    private void applyActionAndHeight(int action, int height) {
        switch (height) {
            case 0:
                if (lastHeight == height && lastAction == action) {
                    return;
                }

                updateStatusText(action, height);
                playActionAnimation(action);
                lastAction = action;
                lastHeight = height;
                break;
            case ONE_TIME:
                if (lastHeight != height) {
                    updateStatusText(action, height);
                    playHeightAnimation(action);
                    lastHeight = height;
                }
                break;
            case TWO_TIME:
                if (lastHeight != height) {
                    updateStatusText(action, height);
                    playHeightAnimationForAction(action);
                    lastHeight = height;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Height 1 branch. Action 2 runs a to-top animation: the flag-setting one when
     * isAnimationEnabled is true, the plain one otherwise. Action 1 goes down and then loops. Any
     * other action leaves the view as it is.
     */
    private void playHeightAnimation(int action) {
        if (action == TWO_TIME) {
            if (isAnimationEnabled) {
                animateToTopFinish();
            } else {
                animateToTop();
            }
        } else if (action == ONE_TIME) {
            animateToBottomThenPause();
        } else {
            Integer.valueOf(action);
        }
    }

    /**
     * Height 0 branch. Action 0 goes up and then loops, and action 2 settles at the middle. Any
     * other value, including 1, goes down and then loops.
     */
    private void playActionAnimation(int action) {
        if (action == 0) {
            animateUpThenPause();
        } else if (action == TWO_TIME) {
            if (isAnimationEnabled) {
                animateToMiddleFinish();
            } else {
                animateToMiddle();
            }
        } else {
            animateToBottomThenPause();
        }
    }

    /**
     * Height 2 branch. Action 2 settles at the bottom, action 0 goes up and then loops, and other
     * actions change nothing.
     */
    private void playHeightAnimationForAction(int action) {
        if (action == TWO_TIME) {
            animateToBottomFinish();
        } else if (action == 0) {
            animateUpThenPause();
        } else {
            Integer.valueOf(action);
        }
    }

    // 更新灯光状态图标
    private void updateLightingIcon(int lighting) {
        // Returns when the profile produced no type-4 button. Only the value 1 counts as on; every
        // other value, including unexpected ones, shows the icon unselected.
        if (lightingButton == null) {
            return;
        }
        if (lighting == 1) { // 开
            lightingButton.setIconSelect(true);
        } else { // 关
            lightingButton.setIconSelect(false);
        }
    }

    // 从实体类更新数据
    private void updateFromEntity(ClothesHangerEntity clothesHangerEntity) {
        // Countdowns restart from the device's own remaining minutes before the views are redrawn,
        // so every push resynchronises the local per-minute count with the device.
        scheduleDryingTimer(clothesHangerEntity.getDryingState(), clothesHangerEntity.getDryTimeLeft());
        scheduleAirDryTimer(clothesHangerEntity.getAirDry(), clothesHangerEntity.getAirDryTimeLeft());
        scheduleDisinfectTimer(clothesHangerEntity.getDisinfect(), clothesHangerEntity.getDisinfectTimeLeft());
        refreshAllViews(clothesHangerEntity);
    }

    @Override
    protected final void release() {
        // Stops and drops every position animator, so no listener keeps writing to the hanger view
        // after release.
        cancelAnimations();
    }

    /**
     * Gives the framework an empty ClothesHangerEntity to fill for the clothesHanger service, and
     * null for any other id.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String srvId) {
        if (TextUtils.equals(srvId, SERVICE_ID)) {
            return new ClothesHangerEntity();
        }
        return null;
    }

    /**
     * Callback from the bottom buttons. The last accepted click time lives in the static
     * ClickGuard.lastClickTime, so it is shared with every other user of that field.
     */
    @Override
    public final void onAction(BaseControlButton controlButton, String deviceId, String modeType, Object value) {
        // 600 ms 内的重复点击不处理
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a click accepted at 10000 ms and the next one at 10400 ms gives an interval of
        // 400, so the second is dropped. A click at 10700 ms is accepted and becomes the new
        // reference. A zero or negative interval also counts as a new click and resets the
        // reference.
        long interval = currentTimeMillis - ClickGuard.lastClickTime;
        boolean isFastClick;
        if (interval > 0L && interval < 600L) {
            isFastClick = true;
        } else {
            ClickGuard.lastClickTime = currentTimeMillis;
            isFastClick = false;
        }
        if (isFastClick) {
            return;
        }

        // Mode buttons pass true: an idle mode opens the time dialog, and a running one is
        // switched off at once.
        if (TextUtils.equals(modeType, "drying")) {
            onDryingClicked(true);
        } else if (TextUtils.equals(modeType, "airDry")) {
            onAirDryClicked(true);
        } else if (TextUtils.equals(modeType, "disinfect")) {
            onDisinfectClicked(true);
        } else if (TextUtils.equals(modeType, "lighting")) {
            // 开关照明
            BaseServiceTypeEntity baseServiceTypeEntity = mServiceTypeMap.get(SERVICE_ID);
            ClothesHangerEntity clothesHangerEntity = baseServiceTypeEntity instanceof ClothesHangerEntity ? (ClothesHangerEntity) baseServiceTypeEntity : null;
            if (clothesHangerEntity != null) {
                if (clothesHangerEntity.getLighting() == 1) {
                    clothesHangerEntity.setLighting(0);
                } else {
                    clothesHangerEntity.setLighting(1);
                }
                updateLightingIcon(clothesHangerEntity.getLighting());

                Map<String, Object> controlSet = new HashMap<>(1);
                controlSet.put("lighting", clothesHangerEntity.getLighting());
                if (!mIsUserExperience) {
                    sendControlAction(SERVICE_ID, controlSet);
                }
            }
        } else {
            Logger.printLog(true, TAG,"onClickResult other characteristicName");
        }
    }

    /**
     * Which mode the open time dialog is for. It is set just before showTimeDialog and read for
     * the dialog title, the item list and by DialogCallback. It stays empty until the first
     * request.
     */
    private String currentMode = "";

    // 干衣点击处理
    private void onDryingClicked(boolean triggerControl) {
        // Reads the cached entity; without one the click is ignored. Drying state 0 opens the
        // dialog. Any other state stops drying through startDrying(0, 0), but only when
        // triggerControl is true.
        BaseServiceTypeEntity baseServiceTypeEntity = mServiceTypeMap.get(SERVICE_ID);
        ClothesHangerEntity clothesHangerEntity = baseServiceTypeEntity instanceof ClothesHangerEntity ? (ClothesHangerEntity) baseServiceTypeEntity : null;
        if (clothesHangerEntity == null) {
            return;
        }

        if (clothesHangerEntity.getDryingState() == 0) {
            // 干衣状态为0 - 弹出时间选择框
            currentMode = "drying";
            showTimeDialog();
        } else {
            // 干衣正在进行
            if (triggerControl) {
                startDrying(0, 0);
            }
        }
    }

    // 风干点击处理
    private void onAirDryClicked(boolean triggerControl) {
        // Same flow as drying, using the airDry state: 0 opens the dialog, otherwise
        // startAirDrying(0, 0) runs when triggerControl is true.
        BaseServiceTypeEntity baseServiceTypeEntity = mServiceTypeMap.get(SERVICE_ID);
        ClothesHangerEntity clothesHangerEntity = baseServiceTypeEntity instanceof ClothesHangerEntity ? (ClothesHangerEntity) baseServiceTypeEntity : null;
        if (clothesHangerEntity == null) {
            return;
        }

        if (clothesHangerEntity.getAirDry() == 0) {
            currentMode = "airDry";
            showTimeDialog();
        } else {
            if (triggerControl) {
                startAirDrying(0, 0);
            }
        }
    }

    // 消毒点击处理
    private void onDisinfectClicked(boolean triggerControl) {
        // Same flow as drying, using the disinfect state: 0 opens the dialog, otherwise
        // startDisinfecting(0, 0) runs when triggerControl is true.
        BaseServiceTypeEntity baseServiceTypeEntity = mServiceTypeMap.get(SERVICE_ID);
        ClothesHangerEntity clothesHangerEntity = baseServiceTypeEntity instanceof ClothesHangerEntity ? (ClothesHangerEntity) baseServiceTypeEntity : null;
        if (clothesHangerEntity == null) {
            return;
        }

        if (clothesHangerEntity.getDisinfect() == 0) {
            currentMode = "disinfect";
            showTimeDialog();
        } else {
            if (triggerControl) {
                startDisinfecting(0, 0);
            }
        }
    }

    /**
     * Both fields are replaced with a fresh builder and dialog on every showTimeDialog call.
     */
    private DeviceTimeDialog.Builder<String> timeDialogBuilder;
    private DeviceTimeDialog timeDialog;
    /**
     * Labels built once in initText, index-aligned with dryTimeOptions and disinfectTimeOptions
     * respectively.
     */
    private List<String> dryTimeLabels;
    private List<String> disinfectTimeLabels;

    /**
     * The picker value reported by the dialog, and the minutes DialogCallback.onConfirm maps it
     * to.
     */
    private int selectedTimeIndex;
    private int selectedMinutes;

    // 显示时间选择对话框
    private void showTimeDialog() {
        // Reset on each showing, so confirming without scrolling picks the first option: 30
        // minutes for drying or air drying, 5 minutes for disinfecting.
        selectedTimeIndex = 0;

        timeDialogBuilder = new DeviceTimeDialog.Builder<>(this);

        String timeTitle;
        // Any mode other than the three returns before a dialog is built or shown.
        switch (currentMode) {
            case "drying":
                timeTitle = dryTimeSetTitle;
                break;
            case "airDry":
                timeTitle = windDryTimeSetTitle;
                break;
            case "disinfect":
                timeTitle = sterilizationTimeSetTitle;
                break;
            default:
                return;
        }
        timeDialogBuilder.setTimeDialogTitle(timeTitle);

        // Disinfecting uses its own labels, while drying and air drying share the dry labels. A
        // null or empty list leaves the builder's own items untouched.
        if (TextUtils.equals(currentMode, "disinfect")) {
            if (disinfectTimeLabels != null && !disinfectTimeLabels.isEmpty()) {
                timeDialogBuilder.items = disinfectTimeLabels;
            }
        } else {
            if (dryTimeLabels != null && !dryTimeLabels.isEmpty()) {
                timeDialogBuilder.items = dryTimeLabels;
            }
        }

        timeDialogBuilder.setTimeDialogListener(new DialogCallback());
        // Stores the picker value as an index into the options array; onConfirm range-checks it
        // before use.
        timeDialogBuilder.timeChangedListener = new DeviceTimeDialog.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(int pickerId, int newValue) {
                selectedTimeIndex = newValue;
            }
        };
        timeDialog = timeDialogBuilder.build();
        timeDialog.show();
        // The window gravity is set to BOTTOM after showing, so the dialog docks at the bottom
        // edge of the screen.
        WindowManager.LayoutParams params = timeDialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        timeDialog.getWindow().setAttributes(params);
    }

    /**
     * Listener for the time dialog. Both buttons dismiss the dialog and only log the
     * IllegalArgumentException or BadTokenException that dismiss can throw when its window is
     * gone. Only confirm sends a command.
     */
    final class DialogCallback implements BaseDeviceDialog.ButtonListener {
        @Override
        public void onCancel(Dialog dialog) {
            if (dialog == null) {
                return;
            }
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(true, TAG, "BadTokenException");
            }
        }

        /**
         * Maps selectedTimeIndex through the options array for currentMode, then starts that mode
         * with enable 1. Example: drying with index 3 gives dryTimeOptions[3] = 120, so
         * startDrying(1, 120) runs. An out-of-range index returns before anything is sent and
         * before the dialog is dismissed.
         */
        @Override
        public void onConfirm(Dialog dialog) {

            // Determine which mode we're setting
            if (TextUtils.equals(currentMode, "disinfect")) {
                if (selectedTimeIndex < 0 || selectedTimeIndex >= disinfectTimeOptions.length) {
                    return;
                }
                selectedMinutes = disinfectTimeOptions[selectedTimeIndex];
            } else {
                if (selectedTimeIndex < 0 || selectedTimeIndex >= dryTimeOptions.length) {
                    return;
                }
                selectedMinutes = dryTimeOptions[selectedTimeIndex];

            }

            // Apply the selected time to the appropriate mode
            switch (currentMode) {
                case "drying":
                    startDrying(1, selectedMinutes);
                    break;
                case "airDry":
                    startAirDrying(1, selectedMinutes);
                    break;
                case "disinfect":
                    startDisinfecting(1, selectedMinutes);
                    break;
            }

            if (dialog == null) {
                return;
            }
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(true, TAG, "BadTokenException");
            }
        }
    }

    // 设置动作
    private void setAction(int action) {
        // Requests a move: action 0 from the top image, 1 from the bottom image, 2 from the pause
        // image. Action 0 at height 1, or action 1 at height 2, only refreshes the status text and
        // sends nothing. Otherwise the action is written to the cached entity and lastHeight is
        // cleared, so applyActionAndHeight replays even at the same height. Then {action} is sent
        // unless in user-experience mode.
        BaseServiceTypeEntity baseServiceTypeEntity = mServiceTypeMap.get(SERVICE_ID);
        ClothesHangerEntity clothesHangerEntity = baseServiceTypeEntity instanceof ClothesHangerEntity ? (ClothesHangerEntity) baseServiceTypeEntity : null;
        if (clothesHangerEntity == null) {
            return;
        }
        if (clothesHangerEntity.getHeight() == 1 && action == 0) {
            updateStatusText(action, 1);
            return;
        }
        if (clothesHangerEntity.getHeight() == 2 && action == 1) {
            updateStatusText(action, 2);
            return;
        }

        clothesHangerEntity.setAction(action);
        lastHeight = -1;
        applyActionAndHeight(clothesHangerEntity.getAction(), clothesHangerEntity.getHeight());

        Map<String, Object> controlSet = new HashMap<>(1);
        controlSet.put("action", action);
        if (!mIsUserExperience) {
            sendControlAction(SERVICE_ID, controlSet);
        }
    }

    // 开始干衣
    private void startDrying(int enable, int durationMinutes) {
        // Used both to start, with (1, minutes), and to stop, with (0, 0). The entity is updated
        // first, with total time and time left set to the same value. The countdown then restarts
        // from that value, the views refresh, and {drying, dryTime} is sent unless in
        // user-experience mode. Stopping removes the pending tick and shows 0 on the panel.
        BaseServiceTypeEntity baseServiceTypeEntity = mServiceTypeMap.get(SERVICE_ID);
        ClothesHangerEntity clothesHangerEntity = baseServiceTypeEntity instanceof ClothesHangerEntity ? (ClothesHangerEntity) baseServiceTypeEntity : null;
        if (clothesHangerEntity == null) {
            return;
        }

        clothesHangerEntity.setDryingState(enable);
        clothesHangerEntity.setDryTime(durationMinutes);
        clothesHangerEntity.setDryTimeLeft(durationMinutes);

        // Schedule timer for the new duration
        scheduleDryingTimer(clothesHangerEntity.getDryingState(), clothesHangerEntity.getDryTimeLeft());

        // Update UI
        updateDryView(clothesHangerEntity.getDryingState(), clothesHangerEntity.getDryTimeLeft());

        // Send control message
        Map<String, Object> controlSet = new HashMap<>(2);
        controlSet.put("drying", enable);
        controlSet.put("dryTime", durationMinutes);
        if (!mIsUserExperience) {
            sendControlAction(SERVICE_ID, controlSet);
        }
    }

    // 开始风干
    private void startAirDrying(int enable, int durationMinutes) {
        // Same steps as startDrying for air drying, sending {airDry, airDryTime}. A (0, 0) call
        // stops the countdown and shows 0.
        BaseServiceTypeEntity baseServiceTypeEntity = mServiceTypeMap.get(SERVICE_ID);
        ClothesHangerEntity clothesHangerEntity = baseServiceTypeEntity instanceof ClothesHangerEntity ? (ClothesHangerEntity) baseServiceTypeEntity : null;
        if (clothesHangerEntity == null) {
            return;
        }

        clothesHangerEntity.setAirDry(enable);
        clothesHangerEntity.setAirDryTime(durationMinutes);
        clothesHangerEntity.setAirDryTimeLeft(durationMinutes);

        // Schedule timer for the new duration
        scheduleAirDryTimer(clothesHangerEntity.getAirDry(), clothesHangerEntity.getAirDryTimeLeft());

        // Update UI
        updateAirDryView(clothesHangerEntity.getAirDry(), clothesHangerEntity.getAirDryTimeLeft());

        // Send control message
        Map<String, Object> controlSet = new HashMap<>(2);
        controlSet.put("airDry", enable);
        controlSet.put("airDryTime", durationMinutes);
        if (!mIsUserExperience) {
            sendControlAction(SERVICE_ID, controlSet);
        }
    }

    // 开始消毒
    private void startDisinfecting(int enable, int durationMinutes) {
        // Same steps as startDrying for disinfecting, sending {disinfect, disinfectTime}. A (0, 0)
        // call stops the countdown and shows 0.
        BaseServiceTypeEntity baseServiceTypeEntity = mServiceTypeMap.get(SERVICE_ID);
        ClothesHangerEntity clothesHangerEntity = baseServiceTypeEntity instanceof ClothesHangerEntity ? (ClothesHangerEntity) baseServiceTypeEntity : null;
        if (clothesHangerEntity == null) {
            return;
        }

        clothesHangerEntity.setDisinfect(enable);
        clothesHangerEntity.setDisinfectTime(durationMinutes);
        clothesHangerEntity.setDisinfectTimeLeft(durationMinutes);

        // Schedule timer for the new duration
        scheduleDisinfectTimer(clothesHangerEntity.getDisinfect(), clothesHangerEntity.getDisinfectTimeLeft());

        // Update UI
        updateDisinfectView(clothesHangerEntity.getDisinfect(), clothesHangerEntity.getDisinfectTimeLeft());

        // Send control message
        Map<String, Object> controlSet = new HashMap<>(2);
        controlSet.put("disinfect", enable);
        controlSet.put("disinfectTime", durationMinutes);
        if (!mIsUserExperience) {
            sendControlAction(SERVICE_ID, controlSet);
        }
    }

    // 定时器管理
    private boolean scheduleDryingTimer(int dryingState, int dryTimeLeft) {
        // Any pending tick is removed first, so only one countdown chain runs. When drying is 1,
        // the first tick is posted at once; otherwise the countdown just stops. The result tells
        // whether a chain was started. A time left of 0 still posts a tick, which the handler then
        // ignores.
        if (dryingState == 1 && dryTimeLeft >= 0) {
            handler.removeMessages(MSG_DRYING_TIMER);
            handler.sendEmptyMessage(MSG_DRYING_TIMER);
            return true;
        } else {
            handler.removeMessages(MSG_DRYING_TIMER);
            return false;
        }
    }

    private boolean scheduleAirDryTimer(int airDry, int airDryTimeLeft) {
        // Same rule as scheduleDryingTimer, using the air drying message code.
        if (airDry == 1 && airDryTimeLeft >= 0) {
            handler.removeMessages(MSG_AIR_DRYING_TIMER);
            handler.sendEmptyMessage(MSG_AIR_DRYING_TIMER);
            return true;
        } else {
            handler.removeMessages(MSG_AIR_DRYING_TIMER);
            return false;
        }
    }

    private boolean scheduleDisinfectTimer(int disinfect, int disinfectTimeLeft) {
        // Same rule as scheduleDryingTimer, using the disinfecting message code.
        if (disinfect == 1 && disinfectTimeLeft >= 0) {
            handler.removeMessages(MSG_DISINFECT_TIMER);
            handler.sendEmptyMessage(MSG_DISINFECT_TIMER);
            return true;
        } else {
            handler.removeMessages(MSG_DISINFECT_TIMER);
            return false;
        }
    }

    /**
     * Redraws all three modes from the entity's states and remaining minutes, without touching the
     * countdowns.
     */
    private void refreshAllViews(ClothesHangerEntity clothesHangerEntity) {
        Integer.valueOf(clothesHangerEntity.getDryingState());
        Integer.valueOf(clothesHangerEntity.getDryTimeLeft());
        Integer.valueOf(clothesHangerEntity.getAirDry());
        Integer.valueOf(clothesHangerEntity.getAirDryTimeLeft());
        Integer.valueOf(clothesHangerEntity.getDisinfect());
        Integer.valueOf(clothesHangerEntity.getDisinfectTimeLeft());

        updateDryView(clothesHangerEntity.getDryingState(), clothesHangerEntity.getDryTimeLeft());
        updateAirDryView(clothesHangerEntity.getAirDry(), clothesHangerEntity.getAirDryTimeLeft());
        updateDisinfectView(clothesHangerEntity.getDisinfect(), clothesHangerEntity.getDisinfectTimeLeft());
    }

    // UI更新方法
    private void updateDryView(int dryingState, int dryTimeLeft) {
        // Returns when no type-1 button exists. While drying is 1, the panel shows the remaining
        // minutes and the button is relabelled and selected. Any other state shows 0 on the panel
        // and deselects the button.
        if (dryButton == null) {
            return;
        }

        if (dryingState == 1) {
            setDryTimeText(dryTimeLeft);
            dryButton.bindData(getResources().getString(R.string.clotheshanger_dry));
            dryButton.setIconSelect(true);
        } else {
            setDryTimeText(0);
            dryButton.setIconSelect(false);
        }
    }

    /**
     * Same rule as updateDryView, for the air drying button and panel.
     */
    private void updateAirDryView(int airDry, int airDryTimeLeft) {
        if (windDryButton == null) {
            return;
        }
        if (airDry == 1) {
            setAirDryTimeText(airDryTimeLeft);
            windDryButton.bindData(getResources().getString(R.string.clotheshanger_wind_dry));
            windDryButton.setIconSelect(true);
        } else {
            setAirDryTimeText(0);
            windDryButton.setIconSelect(false);
        }
    }

    /**
     * Same rule as updateDryView, for the disinfecting button and panel.
     */
    private void updateDisinfectView(int disinfect, int disinfectTimeLeft) {
        if (sterilizationButton == null) {
            return;
        }
        if (disinfect == 1) {
            setDisinfectTimeText(disinfectTimeLeft);
            sterilizationButton.bindData(getResources().getString(R.string.clotheshanger_sterilization));
            sterilizationButton.setIconSelect(true);
        } else {
            setDisinfectTimeText(0);
            sterilizationButton.setIconSelect(false);
        }
    }

    /**
     * Panel titles loaded in initTime; every set...TimeText call rewrites the title from these.
     */
    private String dryTimeText;
    private String airDryTimeText;
    private String disinfectTimeText;

    /**
     * Rewrites the whole panel on each call: title, minute value, the "Min" unit, no arrow and not
     * clickable. It is called from initTime, from updateDryView and so from every countdown tick.
     */
    private void setDryTimeText(int minutes) {
        dryingDelayButton.setTitle(dryTimeText);
        dryingDelayButton.setValue(String.valueOf(minutes));
        dryingDelayButton.setUnit("Min");
        dryingDelayButton.setArrowVisible(false);
        dryingDelayButton.setClickable(false);
    }

    private void setAirDryTimeText(int minutes) {

        airDryDelayButton.setTitle(airDryTimeText);
        airDryDelayButton.setValue(String.valueOf(minutes));
        airDryDelayButton.setUnit("Min");
        airDryDelayButton.setArrowVisible(false);
        airDryDelayButton.setClickable(false);
    }

    private void setDisinfectTimeText(int minutes) {
        disinfectDelayButton.setTitle(disinfectTimeText);
        disinfectDelayButton.setValue(String.valueOf(minutes));
        disinfectDelayButton.setUnit("Min");
        disinfectDelayButton.setArrowVisible(false);
        disinfectDelayButton.setClickable(false);
    }

    /**
     * Per-minute countdowns for the three modes, plus the status-text reset. Each tick shows the
     * current remaining minutes, posts the next tick 60000 ms later, then decrements the cached
     * entity. Example: drying started with 30 shows 30 at once and 29 a minute later. After the
     * tick that shows 1, the value drops to 0, and the next tick ends the chain without redrawing.
     */
    static final class ClothesHangerHandler extends SafeHandler {
        ClothesHangerHandler(DeviceClothesHangerActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object obj, Message message) {
            // A null activity or a null message is ignored.
            DeviceClothesHangerActivity activity = (DeviceClothesHangerActivity) obj;
            if (activity == null || message == null) {
                return;
            }

            switch (message.what) {
                case MSG_DRYING_TIMER:
                    BaseServiceTypeEntity baseServiceTypeEntity = activity.mServiceTypeMap.get(SERVICE_ID);
                    ClothesHangerEntity clothesHangerEntity = baseServiceTypeEntity instanceof ClothesHangerEntity ? (ClothesHangerEntity) baseServiceTypeEntity : null;
                    // The chain ends when no entity is cached or drying is no longer 1, for
                    // example after startDrying(0, 0) or a device push that changed the state.
                    if (clothesHangerEntity == null || clothesHangerEntity.getDryingState() != 1) {
                        return;
                    }

                    int dryTimeLeft = clothesHangerEntity.getDryTimeLeft();
                    if (dryTimeLeft <= 0) {
                        return;
                    }

                    // Puts the same entity back under the service id; the decrement below then
                    // changes that cached object.
                    activity.mServiceTypeMap.put(SERVICE_ID, clothesHangerEntity);
                    activity.updateDryView(clothesHangerEntity.getDryingState(), dryTimeLeft);

                    // The next tick is posted before the decrement, and the view already shows the
                    // value before decrementing.
                    activity.handler.sendEmptyMessageDelayed(MSG_DRYING_TIMER, RESET_DELAY_TIME * MINUTE_UNIT);

                    clothesHangerEntity.setDryTimeLeft(dryTimeLeft - 1);
                    break;
                // Same steps as the drying tick, using airDry and airDryTimeLeft.
                case MSG_AIR_DRYING_TIMER:
                    baseServiceTypeEntity = activity.mServiceTypeMap.get(SERVICE_ID);
                    clothesHangerEntity = baseServiceTypeEntity instanceof ClothesHangerEntity ? (ClothesHangerEntity) baseServiceTypeEntity : null;
                    if (clothesHangerEntity == null || clothesHangerEntity.getAirDry() != 1) {
                        return;
                    }

                    int airDryTimeLeft = clothesHangerEntity.getAirDryTimeLeft();
                    if (airDryTimeLeft <= 0) {
                        return;
                    }

                    activity.mServiceTypeMap.put(SERVICE_ID, clothesHangerEntity);
                    activity.updateAirDryView(clothesHangerEntity.getAirDry(), airDryTimeLeft);

                    activity.handler.sendEmptyMessageDelayed(MSG_AIR_DRYING_TIMER, RESET_DELAY_TIME * MINUTE_UNIT);

                    clothesHangerEntity.setAirDryTimeLeft(airDryTimeLeft - 1);
                    break;
                // Same steps as the drying tick, using disinfect and disinfectTimeLeft.
                case MSG_DISINFECT_TIMER:
                    baseServiceTypeEntity = activity.mServiceTypeMap.get(SERVICE_ID);
                    clothesHangerEntity = baseServiceTypeEntity instanceof ClothesHangerEntity ? (ClothesHangerEntity) baseServiceTypeEntity : null;
                    if (clothesHangerEntity == null || clothesHangerEntity.getDisinfect() != 1) {
                        return;
                    }

                    int disinfectTimeLeft = clothesHangerEntity.getDisinfectTimeLeft();
                    if (disinfectTimeLeft <= 0) {
                        return;
                    }

                    activity.mServiceTypeMap.put(SERVICE_ID, clothesHangerEntity);
                    activity.updateDisinfectView(clothesHangerEntity.getDisinfect(), disinfectTimeLeft);

                    activity.handler.sendEmptyMessageDelayed(MSG_DISINFECT_TIMER, RESET_DELAY_TIME * MINUTE_UNIT);

                    clothesHangerEntity.setDisinfectTimeLeft(disinfectTimeLeft - 1);
                    break;

                // Hides the status text. updateStatusText removes any queued message of this kind
                // whenever it shows a moving text or hides the line.
                case MSG_RESET_ICON_AND_TEXT:
                    activity.actionStateText.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Progress values of the hanger view: 0 is the top end, 50 the middle and 100 the bottom end,
     * as the animation listeners treat them.
     */
    private static final Integer MIDDLE_POSITION = 50;
    private static final Integer TOP_POSITION = 0;
    private static final Integer BOTTOM_POSITION = 100;

    private static final int MSG_RESET_CIRCLE_VIEW = 3;

    /**
     * Position flags set by the finishing animation listeners and by the user-experience loop
     * listeners. onClick reads them to drop taps that would not change anything, and
     * animationFinished also blocks a second pause tap.
     */
    private boolean mIsTop;
    private boolean atBottom;
    private boolean animationFinished;

    /**
     * Tap targets for moving up, pausing and moving down. Their listeners are registered in init.
     */
    private ImageView mTopImageView;
    private ImageView suspendImageView;
    private ImageView bottomImageView;

    private String upAtTopText;
    private String bottomAtBottomText;
    private String upingText;
    private String bottomingText;
    private String dryTimeSetTitle;
    private String windDryTimeSetTitle;
    private String sterilizationTimeSetTitle;

    /**
     * cancelAnimations cancels and nulls every animator field, and each animate method calls it
     * first. The null checks in the animate methods therefore always succeed, and each run builds
     * fresh animators starting from the view's current progress.
     */
    private ValueAnimator moveUpAnimator;
    private ValueAnimator moveDownAnimator;
    private AnimatorSet animatorSet;
    private String pauseText;
    private ValueAnimator toTopAnimator;
    private ValueAnimator toTopResetAnimator;
    private ValueAnimator moveToMiddleAnimator;
    private ValueAnimator middleResetAnimator;
    private ValueAnimator moveToBottomAnimator;
    private ValueAnimator toBottomAnimator;
    private CustomViewPager viewPager;

    /**
     * Loads the status texts and dialog titles, then builds the picker labels. Dry labels are the
     * minutes followed by the unit string, for example "30" plus the unit. Disinfect labels pad
     * only the first entry with a leading "0", giving "05" plus the unit, then "10" plus the unit
     * and so on up to "30" plus the unit.
     */
    private void initText() {
        upingText = this.getResources().getString(R.string.clotheshanger_uping);
        upAtTopText = this.getResources().getString(R.string.clotheshanger_up_at_top);
        bottomingText = this.getResources().getString(R.string.clotheshanger_bottoming);
        bottomAtBottomText = this.getResources().getString(R.string.clotheshanger_bottom_at_bottom);
        pauseText = this.getResources().getString(R.string.clotheshanger_pause);
        dryTimeSetTitle = this.getResources().getString(R.string.clotheshanger_dry_time_set);
        windDryTimeSetTitle = this.getResources().getString(R.string.clotheshanger_wind_dry_time_set);
        sterilizationTimeSetTitle = this.getResources().getString(R.string.clotheshanger_sterilization_time_set);

        String minuteUnitString = this.getResources().getString(R.string.hw_common_device_delay_custom_minute);
        dryTimeLabels = new ArrayList<>(dryTimeOptions.length);
        for (int minutes : dryTimeOptions) {
            dryTimeLabels.add(new StringBuilder(Integer.toString(minutes)).append(minuteUnitString).toString());
        }

        int timeOptionslength = disinfectTimeOptions.length;
        disinfectTimeLabels = new ArrayList<>(timeOptionslength);
        disinfectTimeLabels.add(new StringBuilder("0").append(disinfectTimeOptions[0]).append(minuteUnitString).toString());
        for (int i = 1; i < timeOptionslength; i++) {
            disinfectTimeLabels.add(new StringBuilder(Integer.toString(disinfectTimeOptions[i])).append(minuteUnitString).toString());
        }
    }

    @Override
    protected final void init() {
        // User-experience mode and offline devices get a local entity with lighting 0, action 2
        // and height 0. It is cached and replayed through putService exactly as a device push
        // would be, so the hanger settles at the middle with the pause text. Online devices post
        // MSG_RESET_CIRCLE_VIEW instead, removing any queued copy first.
        if (mIsUserExperience || TextUtils.equals(mStatus, "offline")) {
            ClothesHangerEntity serviceEntity = new ClothesHangerEntity();
            serviceEntity.setLighting(0);
            serviceEntity.setAction(TWO_TIME);
            serviceEntity.setHeight(0);
            mServiceTypeMap.put(SERVICE_ID, serviceEntity);
            putService(SERVICE_ID, serviceEntity);
        } else {
            handler.removeMessages(MSG_RESET_CIRCLE_VIEW);
            handler.sendEmptyMessage(MSG_RESET_CIRCLE_VIEW);
        }
        // Listeners are registered in both cases, on views that initView has already looked up.
        mTopImageView.setOnClickListener(this);
        suspendImageView.setOnClickListener(this);
        bottomImageView.setOnClickListener(this);

        dryingDelayButton.setOnClickListener(this);
        airDryDelayButton.setOnClickListener(this);
        disinfectDelayButton.setOnClickListener(this);
    }

    @Override
    public final void onControlButtonClick(BaseControlButton controlButton) {

    }

    @Override
    public final void finishPage() {

    }

    /**
     * Moves to the top over one second, starting one below the current progress, then plays the
     * loop animation after it. The loop runs 50 to 0 without end normally, and twice in
     * user-experience mode. Example: from progress 80 the first part runs 79 to 0, then 50 to 0
     * repeatedly.
     */
    private void animateUpThenPause() {
        cancelAnimations();

        // 衣架向上 - 从当前位置到0
        int currentProgress = clothesHangerView.getProgress();
        ValueAnimator continuousMove = ValueAnimator.ofInt(currentProgress - 1, TOP_POSITION);

        continuousMove.setDuration(1000L);
        continuousMove.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                Object value = animation.getAnimatedValue();
                if (value instanceof Integer) {
                    clothesHangerView.setProgress((int) value);
                }
            }
        });

        if (moveUpAnimator == null) {
            createUpAnimator();
        }

        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
        }

        // 连续播放：向上 -> 向上循环
        animatorSet.playSequentially(continuousMove, moveUpAnimator);
        animatorSet.start();
    }

    // 衣架悬停在顶部
    private void animateToTop() {
        // Plain to-top variant, used when isAnimationEnabled is false. It moves from the current
        // progress to 0 in one second and shows the at-top text at once, without setting the
        // position flags.
        cancelAnimations();

        // 衣架到达顶部 - 百分比0
        int progressFrom = clothesHangerView.getProgress();
        if (toTopResetAnimator == null) {
            toTopResetAnimator = ValueAnimator.ofInt(progressFrom, TOP_POSITION);
            toTopResetAnimator.setDuration(1000L);
            toTopResetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    Object value = animation.getAnimatedValue();
                    if (value instanceof Integer) {
                        clothesHangerView.setProgress((int) value);
                    }
                }
            });
        }

        toTopResetAnimator.start();

        actionStateText.setVisibility(View.VISIBLE);
        actionStateText.setText(upAtTopText);
    }

    /**
     * Moves from the current progress to 0 in one second. Only when the final value 0 arrives do
     * the flags record the top, which makes onClick ignore further top and pause taps.
     */
    private void animateToTopFinish() {
        cancelAnimations();

        // 衣架到达顶部 - 百分比0
        int progressFrom = clothesHangerView.getProgress();
        if (toTopAnimator == null) {
            toTopAnimator = ValueAnimator.ofInt(progressFrom, TOP_POSITION);
            toTopAnimator.setDuration(1000L);
            toTopAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    Object value = animation.getAnimatedValue();
                    if (!(value instanceof Integer)) {
                        return;
                    }
                    int position = (int) value;
                    clothesHangerView.setProgress(position);

                    // 完全到达顶部
                    if (position == TOP_POSITION) {
                        mIsTop = true;
                        atBottom = false;
                        animationFinished = true;
                    }
                }
            });
        }

        // 开始到顶部动画
        toTopAnimator.start();
    }

    /**
     * Plain to-middle variant. No duration is set, so ValueAnimator's default duration applies. It
     * starts one below the current progress, ends at 50 and shows the pause text without touching
     * the flags.
     */
    private void animateToMiddle() {
        cancelAnimations();

        // 衣架移入中间 - 从当前位置到百分比50
        int currentProgress = clothesHangerView.getProgress();
        if (moveToMiddleAnimator == null) {
            moveToMiddleAnimator = ValueAnimator.ofInt(currentProgress - 1, MIDDLE_POSITION);
            moveToMiddleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    Object value = animation.getAnimatedValue();
                    if (value instanceof Integer) {
                        clothesHangerView.setProgress((int) value);
                    }
                }
            });
        }

        moveToMiddleAnimator.start();
        actionStateText.setVisibility(View.VISIBLE);
        actionStateText.setText(pauseText);
    }

    /**
     * A 1 ms animator, so in practice a jump to 50. Reaching 50 clears both end flags and sets
     * animationFinished, which blocks the pause tap until another move starts.
     */
    private void animateToMiddleFinish() {
        cancelAnimations();

        // 衣架移入中间 - 从当前位置到百分比50
        int currentProgress = clothesHangerView.getProgress();
        if (middleResetAnimator == null) {
            // 衣架到达中间位置 - 百分比50
            middleResetAnimator = ValueAnimator.ofInt(currentProgress - 1, MIDDLE_POSITION);
            middleResetAnimator.setDuration(1L);
            middleResetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    Object value = animation.getAnimatedValue();
                    if (!(value instanceof Integer)) {
                        return;
                    }
                    int position = (int) value;
                    clothesHangerView.setProgress(position);

                    // 完全到达中间位置
                    if (position == MIDDLE_POSITION) {
                        mIsTop = false;
                        atBottom = false;
                        animationFinished = true;
                    }
                }
            });
        }

        middleResetAnimator.start();

        actionStateText.setVisibility(View.VISIBLE);
        actionStateText.setText(pauseText);
    }

    /**
     * Goes from one below the current progress to 100 in one second, then loops 50 to 100.
     * Example: from 20 it runs 19 to 100, then 50 to 100 repeatedly, without end outside
     * user-experience mode.
     */
    private void animateToBottomThenPause() {
        cancelAnimations();

        // 衣架到达底部 - 从当前位置到百分比100
        int currentProgress = clothesHangerView.getProgress();

        if (moveToBottomAnimator == null) {
            moveToBottomAnimator = ValueAnimator.ofInt(currentProgress - 1, BOTTOM_POSITION);
            moveToBottomAnimator.setDuration(1000L);
            moveToBottomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    Object value = animation.getAnimatedValue();
                    if (value instanceof Integer) {
                        clothesHangerView.setProgress((int) value);
                    }
                }
            });
        }

        if (moveDownAnimator == null) {
            createDownAnimator();
        }

        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
        }

        // 连续播放：到底部 -> 开始向下循环
        animatorSet.playSequentially(moveToBottomAnimator, moveDownAnimator);
        animatorSet.start();
    }

    // 衣架悬停在底部
    private void animateToBottomFinish() {
        // Goes from one below the current progress to 100 in one second. On reaching 100 the flags
        // mark the bottom, so further bottom and pause taps are ignored.
        cancelAnimations();

        // 衣架到达底部 - 从当前位置到百分比100
        int currentProgress = clothesHangerView.getProgress();

        if (toBottomAnimator == null) {
            toBottomAnimator = ValueAnimator.ofInt(currentProgress - 1, BOTTOM_POSITION);
            toBottomAnimator.setDuration(1000L);
            toBottomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    Object value = animation.getAnimatedValue();
                    if (!(value instanceof Integer)) {
                        return;
                    }
                    int position = (int) value;
                    clothesHangerView.setProgress(position);

                    // 完全到达底部
                    if (position == BOTTOM_POSITION) {
                        mIsTop = false;
                        atBottom = true;
                        animationFinished = true;
                    }
                }
            });
        }

        toBottomAnimator.start();
    }

    // 创建向上循环动画
    private void createUpAnimator() {
        // The loop half of the up motion, 50 to 0 in one second with RESTART. In user-experience
        // mode, a repeat count of 1 plays it twice; its listener, on reaching 0, shows the at-top
        // text and marks the top unless animationFinished is set. Otherwise it repeats until
        // cancelled and only moves the view.
        moveUpAnimator = ValueAnimator.ofInt(MIDDLE_POSITION, TOP_POSITION);
        moveUpAnimator.setDuration(1000L);
        if (mIsUserExperience) {
            moveUpAnimator.setRepeatCount(ONE_TIME);
            moveUpAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    Object value = animation.getAnimatedValue();
                    if (!(value instanceof Integer)) {
                        return;
                    }
                    int valueInt = (int) value;
                    if (valueInt == TOP_POSITION) {
                        actionStateText.setText(upAtTopText);
                        if (!animationFinished) {
                            mIsTop = true;
                            atBottom = false;
                        }
                    }
                    clothesHangerView.setProgress(valueInt);
                }
            });
        } else {
            moveUpAnimator.setRepeatCount(ValueAnimator.INFINITE);
            moveUpAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    Object value = animation.getAnimatedValue();
                    if (value instanceof Integer) {
                        clothesHangerView.setProgress((int) value);
                    }
                }
            });
        }
        moveUpAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    // 创建向下循环动画
    private void createDownAnimator() {
        // The loop half of the down motion, 50 to 100 in one second with RESTART. In
        // user-experience mode it plays twice, and on reaching 100 it shows the at-bottom text and
        // marks the bottom unless animationFinished is set. Otherwise it repeats until cancelled.
        moveDownAnimator = ValueAnimator.ofInt(MIDDLE_POSITION, BOTTOM_POSITION);
        moveDownAnimator.setDuration(1000L);
        if (mIsUserExperience) {
            moveDownAnimator.setRepeatCount(ONE_TIME);
            moveDownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    Object value = animation.getAnimatedValue();
                    if (!(value instanceof Integer)) {
                        return;
                    }
                    int valueInt = (int) value;
                    if (valueInt == BOTTOM_POSITION) {
                        actionStateText.setText(bottomAtBottomText);
                        if (!animationFinished) {
                            atBottom = true;
                            mIsTop = false;
                        }
                    }
                    clothesHangerView.setProgress(valueInt);
                }
            });
        } else {
            moveDownAnimator.setRepeatCount(ValueAnimator.INFINITE);
            moveDownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        return;
                    }
                    Object value = animation.getAnimatedValue();
                    if (value instanceof Integer) {
                        clothesHangerView.setProgress((int) value);
                    }
                }
            });
        }
        moveDownAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    // 取消所有动画
    private void cancelAnimations() {
        // Cancels and nulls every animator, including the AnimatorSet that chains the move and
        // loop parts, so no old listener keeps writing progress. It is called first by every
        // animate method and by release.
        if (moveUpAnimator != null) {
            moveUpAnimator.cancel();
            moveUpAnimator = null;
        }
        if (moveDownAnimator != null) {
            moveDownAnimator.cancel();
            moveDownAnimator = null;
        }
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }

        if (toTopResetAnimator != null) {
            toTopResetAnimator.cancel();
            toTopResetAnimator = null;
        }

        if (toTopAnimator != null) {
            toTopAnimator.cancel();
            toTopAnimator = null;
        }

        if (moveToMiddleAnimator != null) {
            moveToMiddleAnimator.cancel();
            moveToMiddleAnimator = null;
        }

        if (middleResetAnimator != null) {
            middleResetAnimator.cancel();
            middleResetAnimator = null;
        }

        if (moveToBottomAnimator != null) {
            moveToBottomAnimator.cancel();
            moveToBottomAnimator = null;
        }

        if (toBottomAnimator != null) {
            toBottomAnimator.cancel();
            toBottomAnimator = null;
        }
    }

    /**
     * Chooses the status line from action and height. Action 2 shows upAtTopText at height 1 and
     * bottomAtBottomText at height 2. Action 0 shows upAtTopText at height 1 and upingText
     * otherwise. Action 1 shows bottomAtBottomText at height 2 and bottomingText otherwise.
     * Anything else hides the line; for example (2, 0) hides it. All branches except the two
     * action-2 end texts remove a queued MSG_RESET_ICON_AND_TEXT first, so a pending hide cannot
     * blank the new text.
     */
    private void updateStatusText(int action, int height) {
        if (height == 1 && action == 2) {
            actionStateText.setText(upAtTopText);
            actionStateText.setVisibility(View.VISIBLE);
        } else if (height == 2 && action == 2) {
            actionStateText.setText(bottomAtBottomText);
            actionStateText.setVisibility(View.VISIBLE);
        } else if (action == 0) {
            handler.removeMessages(MSG_RESET_ICON_AND_TEXT);
            if (height == 1) {
                actionStateText.setText(upAtTopText);
                actionStateText.setVisibility(View.VISIBLE);
            } else {
                actionStateText.setText(upingText);
                actionStateText.setVisibility(View.VISIBLE);
            }
        } else if (action == 1) {
            handler.removeMessages(MSG_RESET_ICON_AND_TEXT);
            if (height == 2) {
                actionStateText.setText(bottomAtBottomText);
                actionStateText.setVisibility(View.VISIBLE);
            } else {
                actionStateText.setText(bottomingText);
                actionStateText.setVisibility(View.VISIBLE);
            }
        } else {
            handler.removeMessages(MSG_RESET_ICON_AND_TEXT);
            actionStateText.setVisibility(View.INVISIBLE);
        }
    }
}
