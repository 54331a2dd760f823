/*
 * Timer editing screen. It reads a device and an optional existing timer from the launch intent
 * and hands both to DeviceTimerPresenter. It then acts as that presenter's view through the
 * PayViewCallback methods, which fill the time and repeat rows, return the parsed start and end
 * times, the selected switch id and the sunrise/sunset code, and show toasts or a loading dialog.
 * The open and close switches enable or disable the start and end rows together with the sunrise
 * and sunset toggles. Products 113G, 123R and 123S also get a switch picker and a shared
 * save/delete confirmation dialog whose meaning follows isEditMode; other products save and delete
 * directly. A bus listener closes the screen when the edited device is deleted.
 */
package com.huawei.app.devicecontrol.activity.time;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DialogHelper2;
import cafebabe.BaseUtil;
import cafebabe.DeviceTimerContract;
import cafebabe.DeviceTimerPresenter;
import cafebabe.DeviceUtils2;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper;
import cafebabe.EventBus;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.PayViewCallback;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TimerDataUtil;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.io.Serializable;
import java.util.Locale;

public class TimeConfigActivity extends BaseActivity implements PayViewCallback, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private static final String TAG = TimeConfigActivity.class.getSimpleName();

    /**
     * Bottom sheet for choosing switch1, switch2 or switch3. It is built the first time the switch
     * row is tapped and reused after that.
     */
    private Dialog switchDialog;

    /**
     * One dialog serves as both the save-changes prompt and the delete prompt.
     * showSaveOrDeleteDialog rewrites its texts from isEditMode each time it is shown.
     */
    private Dialog deleteDialog;

    private RelativeLayout switchOneItem;

    private RelativeLayout switchTwoItem;

    private RelativeLayout switchThreeItem;

    private CheckBox switchOneCheckBox;

    private CheckBox switchTwoCheckBox;

    private CheckBox switchThreeCheckBox;

    /**
     * True once a switch counts as chosen, and trySaveTimer will not save while it is false. It is
     * set in advance for 113G, and the picker's cancel and back handlers recompute it from
     * selectedSwitchId.
     */
    private boolean switchSelected;

    private View switchDivideLine;

    private SettingItemView switchItem;

    private TextView switchCancelView;

    private TextView dialogTitleView;

    private TextView dialogCancelView;

    private TextView dialogSureView;

    /**
     * Picker content, inflated in onCreate only for supported products and placed into
     * switchDialog when that dialog is first built.
     */
    private View switchDialogView;

    /**
     * Content of deleteDialog, also inflated only for supported products.
     */
    private View dialogView;

    private TextView switchOneNameView;

    private TextView switchTwoNameView;

    private TextView switchThreeNameView;

    private String switchOneName;

    private String switchTwoName;

    private String switchThreeName;

    /**
     * Chosen switch service id. It is "switch1", "switch2" or "switch3", an empty string when
     * nothing is chosen, or null when the supported-product setup never ran.
     */
    private String selectedSwitchId;

    private ForegroundOverlayHelper statusBarHelper;

    /**
     * Presenter created in onCreate. Every load, save, delete and time/repeat dialog request goes
     * through it.
     */
    DeviceTimerContract timePresenter;

    private HiLinkDeviceEntity deviceEntity;

    private SettingItemView startTimeItem;

    private SettingItemView endTimeItem;

    private SettingItemView repeatItem;

    private HwButton sureButton;

    private RelativeLayout sunriseLayout;

    private RelativeLayout sunsetLayout;

    private HwSwitch openSwitch;

    private HwSwitch closeSwitch;

    private HwSwitch sunriseSwitch;

    private HwSwitch sunsetSwitch;

    /**
     * Read from the intent with a default of true, and returned unchanged by isActive.
     */
    private boolean userExperienceFlag;

    private HwAppBar appBar;

    private LoadDialog loadingDialog;

    private String mProductId;

    /**
     * Decides what deleteDialog means. True gives the save-changes prompt, whose cancel closes the
     * screen; false gives the delete prompt. It must also be true for trySaveTimer's
     * unchanged-values shortcut to apply.
     */
    private boolean isEditMode;

    /**
     * Row values captured near the end of onCreate. trySaveTimer compares the current rows with
     * these snapshots to skip saving when nothing changed.
     */
    private String initialRepeat;

    private String initialSwitchValue;

    private String initialStartTime;

    private String initialEndTime;

    /**
     * Sunrise/sunset code from computeSunriseSunsetCode. It is reassigned right before each
     * saveTimer call and returned by getCurrentName.
     */
    String sunriseSunsetCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        statusBarHelper = new ForegroundOverlayHelper();
        // Window styling is applied before super.onCreate and before the layout is set.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer_config);
        // Without an intent, or without the device extra, there is nothing to configure, so the
        // screen closes at once.
        if (getIntent() == null) {
            finish();
            return;
        }
        Intent intent = new SafeIntent(getIntent());
        if (intent.getSerializableExtra("transfer_device_info_flag") == null) {
            finish();
            return;
        }
        Serializable serializableTimerEntityFlag
                = intent.getSerializableExtra("transfer_device_info_flag");
        // If the device extra has another type, deviceEntity stays null. The screen still opens,
        // but the product-specific setup further down is skipped.
        if (serializableTimerEntityFlag instanceof HiLinkDeviceEntity) {
            deviceEntity = (HiLinkDeviceEntity) serializableTimerEntityFlag;
        }
        Serializable serializableNormalTimeEntityFlag =
                intent.getSerializableExtra("transfer_device_signle_time_info");
        // Existing timer, present when editing. Null means a new timer is being created.
        DeviceTimeDelayValueEntity entity = null;
        if (serializableNormalTimeEntityFlag instanceof DeviceTimeDelayValueEntity) {
            entity = (DeviceTimeDelayValueEntity) serializableNormalTimeEntityFlag;
        }
        Serializable serializableTimeSwitchParamFlag =
                intent.getSerializableExtra("transfer_device_signle_time_param_info");
        TimeTaskSwitchParam param = null;
        // Optional switch parameter passed to the presenter together with the timer; null when
        // absent or of another type.
        if (serializableTimeSwitchParamFlag instanceof TimeTaskSwitchParam) {
            param = (TimeTaskSwitchParam) serializableTimeSwitchParamFlag;
        }
        userExperienceFlag = intent.getBooleanExtra("user_experience_flag", true);

        appBar = findViewById(R.id.device_timer_config_title);
        repeatItem = findViewById(R.id.device_time_config_repeat);
        startTimeItem = findViewById(R.id.device_time_config_start_time);
        endTimeItem = findViewById(R.id.device_time_config_end_time);
        sureButton = findViewById(R.id.device_time_config_sure_btn);
        // The sure button is sized to half the screen width, so a screen 1080 px wide gives 540
        // px. onConfigurationChanged repeats this sizing.
        if (sureButton.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) sureButton.getLayoutParams()).width =
                    getResources().getDisplayMetrics().widthPixels / 2;
        }
        openSwitch = findViewById(R.id.device_control_time_config_open_switch);
        closeSwitch = findViewById(R.id.device_control_time_config_close_switch);
        sunriseLayout = findViewById(R.id.device_control_time_sunrise_layout);
        sunsetLayout = findViewById(R.id.device_control_time_sunset_layout);
        sunriseSwitch = findViewById(R.id.device_control_sunrise_switch);
        sunsetSwitch = findViewById(R.id.device_control_sunset_switch);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            // listen to left Icon click
            @Override
            public void onLeftIconClick() {
                // For supported products the left icon opens the save-changes prompt, and that
                // prompt's cancel closes the screen. Other products confirm leaving through the
                // give-up prompt.
                if (isSupportedProduct()) {
                    isEditMode = true;
                    showSaveOrDeleteDialog();
                    return;
                }
                showGiveUpDialog();
            }

            // listen to right Icon click
            @Override
            public void onRightIconClick() {
                // The right icon saves. Supported products go through trySaveTimer, so the switch
                // requirement and the unchanged-values check apply. Other products compute the
                // sunrise/sunset code and save directly.
                if (isSupportedProduct()) {
                    isEditMode = false;
                    trySaveTimer();
                } else {
                    sunriseSunsetCode = computeSunriseSunsetCode();
                    timePresenter.saveTimer();
                }
            }
        });
        openSwitch.setOnCheckedChangeListener(this);
        closeSwitch.setOnCheckedChangeListener(this);
        repeatItem.setOnClickListener(this);
        startTimeItem.setOnClickListener(this);
        endTimeItem.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        sunriseSwitch.setOnCheckedChangeListener(this);
        sunsetSwitch.setOnCheckedChangeListener(this);
        // The sure button is the delete action, so it is shown only when an existing timer was
        // passed in.
        if (entity != null) {
            sureButton.setVisibility(View.VISIBLE);
            appBar.setTitle(R.string.IDS_edit_timer);
        } else {
            sureButton.setVisibility(View.GONE);
            appBar.setTitle(R.string.new_timer);
        }
        // The flag is true on wide layouts (landscape fold or spread screen).
        // onConfigurationChanged later updates it through updateCenterStyle.
        timePresenter = new DeviceTimerPresenter(this, deviceEntity,
                ScreenLayoutUtils.isMateXLandscape(this) || ScreenLayoutUtils.isScreenSpreaded(this));
        timePresenter.setTimeDelayValue(entity);
        timePresenter.setSwitchParam(param);
        // The loading dialog is created once and reused by setMode, dismissLoadingDialog and
        // onConfigurationChanged.
        loadingDialog = new LoadDialog(this);
        // Default loading message; setMode replaces it whenever it shows the dialog.
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(R.string.hw_common_device_modify_location_modifing);
        }
        // Runs only when both the timer id and the device id are present. The timer id is narrowed
        // to int for the tag update.
        if (entity != null && entity.getId() != null && deviceEntity != null && deviceEntity.getDeviceId() != null) {
            TimerDataUtil.updateTimerNewTag(this, deviceEntity.getDeviceId(), "timerID",
                    entity.getId().intValue());
        }
        // Registered before the early return below, so closing on device deletion works for every
        // product, and onDestroy unregisters it. The listener field is initialised when the object
        // is constructed, so it is already non-null here.
        EventBus.register(mEventBusCallback, 0, "device_Deleted");

        // Without device info, mProductId stays null and isSupportedProduct returns false. None of
        // the picker or confirmation views are created in that case; every later use of them sits
        // behind isSupportedProduct or behind a listener attached only in this branch.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return;
        }
        mProductId = deviceEntity.getDeviceInfo().getProductId();
        if (isSupportedProduct()) {
            switchItem = findViewById(R.id.device_chose_switch_item);
            switchDivideLine = findViewById(R.id.switch_divide_line);
            // Picker and confirmation layouts are inflated without a parent. They are attached
            // only when their dialogs are first built.
            switchDialogView = LayoutInflater.from(this).inflate(R.layout.layout_device_switch_chose, null);
            switchOneCheckBox = switchDialogView.findViewById(R.id.switch_one_check_box);
            switchTwoCheckBox = switchDialogView.findViewById(R.id.switch_two_check_box);
            switchThreeCheckBox = switchDialogView.findViewById(R.id.switch_three_check_box);
            switchCancelView = switchDialogView.findViewById(R.id.switch_select_cancel);
            switchOneNameView = switchDialogView.findViewById(R.id.switch_one_name);
            switchTwoNameView = switchDialogView.findViewById(R.id.switch_two_name);
            switchThreeNameView = switchDialogView.findViewById(R.id.switch_three_name);
            switchThreeItem = switchDialogView.findViewById(R.id.switch_three_item);
            switchTwoItem = switchDialogView.findViewById(R.id.switch_two_item);
            switchOneItem = switchDialogView.findViewById(R.id.switch_one_item);
            dialogView = LayoutInflater.from(this).inflate(R.layout.new_custom_dialog_layout, null);
            dialogTitleView = dialogView.findViewById(R.id.title_view);
            dialogCancelView = dialogView.findViewById(R.id.cancel_view);
            dialogSureView = dialogView.findViewById(R.id.sure_view);
            // 113G has a single switch: switch1 is preselected and the picker row keeps its layout
            // visibility. 123R shows the picker row with the third option hidden; 123S shows all
            // three options.
            if ("113G".equals(mProductId)) {
                selectedSwitchId = "switch1";
                switchSelected = true;
            } else if ("123R".equals(mProductId)) {
                switchItem.setVisibility(View.VISIBLE);
                switchDivideLine.setVisibility(View.VISIBLE);
                switchThreeItem.setVisibility(View.GONE);
            } else if ("123S".equals(mProductId)) {
                switchItem.setVisibility(View.VISIBLE);
                switchDivideLine.setVisibility(View.VISIBLE);
            }
            // Picker and dialog controls get listeners only for supported products, and onClick
            // dispatches them by view id.
            switchItem.setOnClickListener(this);
            switchOneCheckBox.setOnClickListener(this);
            switchTwoCheckBox.setOnClickListener(this);
            switchThreeCheckBox.setOnClickListener(this);
            switchCancelView.setOnClickListener(this);
            switchThreeItem.setOnClickListener(this);
            switchTwoItem.setOnClickListener(this);
            switchOneItem.setOnClickListener(this);
            dialogCancelView.setOnClickListener(this);
            dialogSureView.setOnClickListener(this);
            // Snapshots taken after the presenter has received the timer, for the unchanged-values
            // check in trySaveTimer.
            initialStartTime = startTimeItem.getItemValue();
            initialEndTime = endTimeItem.getItemValue();
            initialRepeat = repeatItem.getItemValue();
            // When DeviceUtils2 returns an entity for the same device id, it replaces the one from
            // the intent, so the service names are read from that entity.
            if (!TextUtils.isEmpty(deviceEntity.getDeviceId())
                    && DeviceUtils2.getDeviceEntity(deviceEntity.getDeviceId()) != null) {
                deviceEntity = DeviceUtils2.getDeviceEntity(deviceEntity.getDeviceId());
            }
            if (deviceEntity != null && deviceEntity.getServices() != null && !deviceEntity.getServices().isEmpty()) {
                // Switch names come from each service's data map under "name", matched by service
                // id switch1, switch2 or switch3. Any other service id is only logged.
                for (ServiceEntity service : deviceEntity.getServices()) {
                    if (service != null && service.getServiceId() != null && service.getDataMap() != null) {
                        Object nameObject = service.getDataMap().get("name");
                        if (nameObject != null) {
                            String name = String.valueOf(nameObject);
                            if (TextUtils.equals(service.getServiceId(), "switch1")) {
                                switchOneName = name;
                            } else if (TextUtils.equals(service.getServiceId(), "switch2")) {
                                switchTwoName = name;
                            } else if (TextUtils.equals(service.getServiceId(), "switch3")) {
                                switchThreeName = name;
                            } else {
                                Logger.printLog(true, TAG, "invalid switch name");
                            }
                        }
                    }
                }
                // Fallback names are filled in only inside this branch. If the device has no
                // services, the three names stay null.
                if (TextUtils.isEmpty(switchOneName)) {
                    switchOneName = getString(R.string.switch_one);
                }
                if (TextUtils.isEmpty(switchTwoName)) {
                    switchTwoName = getString(R.string.switch_two);
                }
                if (TextUtils.isEmpty(switchThreeName)) {
                    switchThreeName = getString(R.string.switch_three);
                }
                switchOneNameView.setText(switchOneName);
                switchTwoNameView.setText(switchTwoName);
                switchThreeNameView.setText(switchThreeName);
            }
            // Products other than 113G restore the switch from the edited timer's sid. A new
            // timer, or an unknown sid, starts unselected with the placeholder text. Whatever text
            // the row ends up with becomes initialSwitchValue.
            if (!"113G".equals(mProductId)) {
                if (entity != null) {
                    if (TextUtils.equals(entity.getSid(), "switch1")) {
                        switchSelected = true;
                        selectedSwitchId = "switch1";
                        switchItem.setItemValue(switchOneName);
                    } else if (TextUtils.equals(entity.getSid(), "switch2")) {
                        switchSelected = true;
                        selectedSwitchId = "switch2";
                        switchItem.setItemValue(switchTwoName);
                    } else if (TextUtils.equals(entity.getSid(), "switch3")) {
                        switchSelected = true;
                        selectedSwitchId = "switch3";
                        switchItem.setItemValue(switchThreeName);
                    } else {
                        selectedSwitchId = "";
                        switchSelected = false;
                        switchItem.setItemValue(getResources().getString(R.string.switch_unselected));
                    }
                } else {
                    selectedSwitchId = "";
                    switchSelected = false;
                    switchItem.setItemValue(getResources().getString(R.string.switch_unselected));
                }
                initialSwitchValue = switchItem.getItemValue();
            }
        }
    }

    /**
     * Returns true only for product ids 113G, 123R and 123S. A null or empty id, as left when
     * there is no device info, gives false.
     */
    final boolean isSupportedProduct() {
        if (TextUtils.isEmpty(mProductId)) {
            return false;
        }
        return "113G".equals(mProductId)
                || "123R".equals(mProductId)
                || "123S".equals(mProductId);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // For supported products the sure button opens deleteDialog in delete mode; other products
        // delete straight away through the presenter.
        if (view.getId() == R.id.device_time_config_sure_btn) {
            if (isSupportedProduct()) {
                isEditMode = false;
                showSaveOrDeleteDialog();
            } else {
                timePresenter.deleteTimer();
            }
        } else if (view.getId() == R.id.device_time_config_repeat) {
            timePresenter.showRepeatDialog();
        } else if (view.getId() == R.id.device_time_config_start_time) {
            timePresenter.showStartTimeDialog();
        } else if (view.getId() == R.id.device_time_config_end_time) {
            timePresenter.showEndTimeDialog();
        } else if (view.getId() == R.id.device_chose_switch_item) {
            // The picker dialog is built once: bottom-aligned and full width. It cannot be
            // dismissed by touching outside or by the default cancel, only through its own
            // controls or the back key handled below.
            if (switchDialog == null) {
                switchDialog = new Dialog(this, R.style.Custom_Dialog_Style);
                switchDialog.setContentView(switchDialogView);
                switchDialog.setCanceledOnTouchOutside(false);
                switchDialog.setCancelable(false);
                Window window = switchDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(layoutParams);
                }
                switchDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back is handled only on key-up. Like the cancel link, it restores
                        // switchSelected from whether an id had been chosen and then dismisses the
                        // picker. Returning false leaves the event unconsumed.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event != null
                                && event.getAction() == KeyEvent.ACTION_UP) {
                            if (TextUtils.isEmpty(selectedSwitchId)) {
                                switchSelected = false;
                            } else {
                                switchSelected = true;
                            }
                            if (switchDialog != null && switchDialog.isShowing()) {
                                switchDialog.dismiss();
                            }
                        }
                        return false;
                    }
                });
            }
            // Check boxes are re-synced to selectedSwitchId every time the picker opens, so a tick
            // left from an earlier, cancelled visit is cleared.
            if ("switch1".equals(selectedSwitchId)) {
                switchOneCheckBox.setChecked(true);
                switchTwoCheckBox.setChecked(false);
                switchThreeCheckBox.setChecked(false);
            } else if ("switch2".equals(selectedSwitchId)) {
                switchTwoCheckBox.setChecked(true);
                switchOneCheckBox.setChecked(false);
                switchThreeCheckBox.setChecked(false);
            } else if ("switch3".equals(selectedSwitchId)) {
                switchThreeCheckBox.setChecked(true);
                switchOneCheckBox.setChecked(false);
                switchTwoCheckBox.setChecked(false);
            } else {
                switchThreeCheckBox.setChecked(false);
                switchOneCheckBox.setChecked(false);
                switchTwoCheckBox.setChecked(false);
            }
            switchDialog.show();
        } else if (view.getId() == R.id.switch_select_cancel) {
            // Cancel keeps the previous choice: switchSelected becomes true only if an id had
            // already been chosen.
            if (TextUtils.isEmpty(selectedSwitchId)) {
                switchSelected = false;
            } else {
                switchSelected = true;
            }
            if (switchDialog != null && switchDialog.isShowing()) {
                switchDialog.dismiss();
            }
        } else if (view.getId() == R.id.switch_one_check_box || view.getId() == R.id.switch_one_item) {
            onSwitchItemClicked(view);
        } else if (view.getId() == R.id.switch_two_check_box || view.getId() == R.id.switch_two_item) {
            onSwitchItemClicked(view);
        } else if (view.getId() == R.id.switch_three_check_box || view.getId() == R.id.switch_three_item) {
            onSwitchItemClicked(view);
        } else if (view.getId() == R.id.cancel_view) {
            onDialogButtonClicked(view.getId());
        } else if (view.getId() == R.id.sure_view) {
            onDialogButtonClicked(view.getId());
        } else {
            Logger.printLog(true, TAG, "onClick error");
        }
    }

    /**
     * Handles both buttons of deleteDialog after dismissing it. In save-changes mode, cancel
     * closes the screen and confirm runs trySaveTimer. In delete mode, cancel only dismisses and
     * confirm deletes through the presenter.
     */
    private void onDialogButtonClicked(int btnId) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        if (btnId == R.id.cancel_view) {
            if (isEditMode) {
                finish();
            }
        } else {
            if (isEditMode) {
                trySaveTimer();
            } else {
                timePresenter.deleteTimer();
            }
        }
    }

    /**
     * Builds deleteDialog on first use with the same bottom, full-width window as the picker. It
     * then sets the title, the button texts and the confirm text colour for the current
     * isEditMode. It depends on dialogView, so it is reached only for supported products.
     */
    final void showSaveOrDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new Dialog(this, R.style.Custom_Dialog_Style);
            deleteDialog.setContentView(dialogView);
            deleteDialog.setCanceledOnTouchOutside(false);
            deleteDialog.setCancelable(false);
            Window window = deleteDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
        if (isEditMode) {
            dialogTitleView.setText(R.string.save_modify);
            dialogCancelView.setText(R.string.cancel_view);
            dialogSureView.setText(R.string.bodyweight_dialog_ok);
            dialogSureView.setTextColor(ContextCompat.getColor(this, R.color.custom_dialog_text_color));
        } else {
            dialogTitleView.setText(R.string.delete_device_timer);
            dialogCancelView.setText(R.string.bodyweight_dialog_cancel);
            dialogSureView.setText(R.string.tv_delete);
            dialogSureView.setTextColor(ContextCompat.getColor(this, R.color.material_rad_color));
        }
        deleteDialog.show();
    }

    /**
     * Closes without saving only in save-changes mode when the start, end, repeat and switch rows
     * all equal their onCreate snapshots. Otherwise it saves if a switch is selected, or shows a
     * toast asking for one. For example, the right icon sets isEditMode to false, so
     * isTimeUnchanged is false and even an unchanged timer is saved.
     */
    final void trySaveTimer() {
        boolean isTimeUnchanged = TextUtils.equals(startTimeItem.getItemValue(), initialStartTime)
                && TextUtils.equals(endTimeItem.getItemValue(), initialEndTime) && isEditMode;
        if (isTimeUnchanged && TextUtils.equals(repeatItem.getItemValue(), initialRepeat)
                && TextUtils.equals(switchItem.getItemValue(), initialSwitchValue)) {
            finish();
        } else if (switchSelected) {
            sunriseSunsetCode = computeSunriseSunsetCode();
            timePresenter.saveTimer();
        } else {
            ToastUtil.showShortToast(BaseUtil.getAppContext(), R.string.please_chose_switch);
        }
    }

    /**
     * Closes the picker and marks a switch as selected. It then writes that switch's name into the
     * row and its id into selectedSwitchId.
     */
    private void onSwitchItemClicked(View view) {
        if (switchDialog != null && switchDialog.isShowing()) {
            switchDialog.dismiss();
        }
        switchSelected = true;
        if (view.getId() == R.id.switch_one_check_box || view.getId() == R.id.switch_one_item) {
            switchItem.setItemValue(switchOneName);
            selectedSwitchId = "switch1";
        } else if (view.getId() == R.id.switch_two_check_box || view.getId() == R.id.switch_two_item) {
            switchItem.setItemValue(switchTwoName);
            selectedSwitchId = "switch2";
        } else if (view.getId() == R.id.switch_three_check_box || view.getId() == R.id.switch_three_item) {
            switchItem.setItemValue(switchThreeName);
            selectedSwitchId = "switch3";
        } else {
            Logger.printLog(true, TAG, "on error switch clicked");
        }
    }

    /**
     * Null for products that never ran the supported setup; an empty string when nothing was
     * chosen.
     */
    @Override
    public final String getSelectedId() {
        return selectedSwitchId;
    }

    /**
     * 显示放弃设置弹窗
     */
    final void showGiveUpDialog() {
        // Only a confirm callback is supplied, and confirming closes the screen.
        DialogConfig dialogConfig = new DialogConfig(null, getString(R.string.IDS_common_give_up_edit_mode_prompt));
        dialogConfig.setCallbacks(new DialogConfig.ConfirmCallback() {
            @Override
            public final void onConfirm() {
                finish();
            }
        }, null);
        DialogHelper2.showPromptDialog(this, dialogConfig);
    }

    /**
     * Writes the given text into the repeat row.
     */
    @Override
    public final void showTitle(String workflow) {
        repeatItem.setItemValue(workflow);
    }

    /**
     * Reports whether the start row is enabled; onCheckedChanged drives that state from
     * openSwitch.
     */
    @Override
    public final boolean hasPermission() {
        return startTimeItem.isEnabled();
    }

    /**
     * Reports whether the end row is enabled; onCheckedChanged drives that state from closeSwitch.
     */
    @Override
    public final boolean isScanning() {
        return endTimeItem.isEnabled();
    }

    /**
     * Dims and disables the start row, then unchecks openSwitch. If openSwitch was checked,
     * onCheckedChanged also dims the sunrise layout and clears its toggle.
     */
    @Override
    public final void requestPermission() {
        startTimeItem.setAlpha(0.2F);
        startTimeItem.setEnabled(false);
        openSwitch.setChecked(false);
    }

    /**
     * Dims and disables the end row, then unchecks closeSwitch. If closeSwitch was checked,
     * onCheckedChanged also dims the sunset layout and clears its toggle.
     */
    @Override
    public final void startScan() {
        endTimeItem.setAlpha(0.2F);
        endTimeItem.setEnabled(false);
        closeSwitch.setChecked(false);
    }

    /**
     * This override and the ones after it, up to onConfirm, each show a single fixed short toast
     * and change no screen state.
     */
    @Override
    public final void resetState() {
        ToastUtil.showShortToast(this, R.string.device_time_config_no_week_msg);
    }

    @Override
    public final void onSave() {
        ToastUtil.showShortToast(this, R.string.device_time_config_no_start_end_msg);
    }

    @Override
    public final void hideProgress() {
        ToastUtil.showShortToast(this, R.string.create_fail);
    }

    @Override
    public final void showProgress() {
        ToastUtil.showShortToast(this, R.string.hw_otherdevices_setting_modify_name_fail);
    }

    @Override
    public final void clearSelection() {
        ToastUtil.showShortToast(this, R.string.hw_otherdevices_setting_delete_device_fail);
    }

    @Override
    public final void onRetry() {
        ToastUtil.showShortToast(BaseUtil.getAppContext(), R.string.device_is_controling);
    }

    @Override
    public final void openSettings() {
        ToastUtil.showShortToast(BaseUtil.getAppContext(), R.string.device_is_upgrading);
    }

    @Override
    public final void refreshList() {
        ToastUtil.showShortToast(BaseUtil.getAppContext(), R.string.msg_cloud_login_fail);
    }

    @Override
    public final void onConfirm() {
        ToastUtil.showShortToast(this, R.string.hw_common_device_modify_location_time_out_tip);
    }

    /**
     * Writes a zero-padded start time, so (7, 5) becomes "07:05"; parseTimeValue reads this format
     * back. Negative values leave the row unchanged.
     */
    @Override
    public final void highlightItem(int index, int position) {
        if (index < 0 || position < 0) {
            return;
        }
        String indexString = String.format(Locale.ENGLISH, "%02d", Integer.valueOf(index));
        String positionString = String.format(Locale.ENGLISH, "%02d", Integer.valueOf(position));
        startTimeItem.setItemValue(indexString + ":" + positionString);
    }

    /**
     * Writes a zero-padded end time in the same way, so (23, 0) becomes "23:00". Negative values
     * leave the row unchanged.
     */
    @Override
    public final void scrollTo(int index, int position) {
        if (index < 0 || position < 0) {
            return;
        }
        String indexString = String.format(Locale.ENGLISH, "%02d", Integer.valueOf(index));
        String positionString = String.format(Locale.ENGLISH, "%02d", Integer.valueOf(position));
        endTimeItem.setItemValue(indexString + ":" + positionString);
    }

    /**
     * Sets the toggles from a code: "1" turns on sunrise only, "2" sunset only, "3" both, and "0"
     * or any other value neither. Null changes nothing. This is the reverse of
     * computeSunriseSunsetCode.
     */
    @Override
    public final void showSubtitle(String key) {
        if (key == null) {
            return;
        }
        switch (key) {
            case "0":
                sunriseSwitch.setChecked(false);
                sunsetSwitch.setChecked(false);
                break;
            case "1":
                sunriseSwitch.setChecked(true);
                sunsetSwitch.setChecked(false);
                break;
            case "2":
                sunriseSwitch.setChecked(false);
                sunsetSwitch.setChecked(true);
                break;
            case "3":
                sunriseSwitch.setChecked(true);
                sunsetSwitch.setChecked(true);
                break;
            default:
                sunriseSwitch.setChecked(false);
                sunsetSwitch.setChecked(false);
                break;
        }
    }

    /**
     * Shows the loading dialog unless it is already visible. Modes 1, 2 and 3 each pick their own
     * message, and any other mode reuses the mode-2 message. A call made while the dialog is
     * showing changes neither the message nor its visibility.
     */
    @Override
    public final void setMode(int mode) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            if (mode == 1) {
                if (loadingDialog.messageView != null) {
                    loadingDialog.messageView.setText(R.string.hw_common_device_control_time_create);
                }
            } else if (mode == 2) {
                if (loadingDialog.messageView != null) {
                    loadingDialog.messageView.setText(R.string.hw_common_device_modify_location_modifing);
                }
            } else if (mode == 3) {
                if (loadingDialog.messageView != null) {
                    loadingDialog.messageView.setText(R.string.IDS_plugin_settings_profile_deleting);
                }
            } else {
                if (loadingDialog.messageView != null) {
                    loadingDialog.messageView.setText(R.string.hw_common_device_modify_location_modifing);
                }
            }
            loadingDialog.show();
        }
    }

    @Override
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final boolean isActive() {
        return userExperienceFlag;
    }

    /**
     * Unlike the left icon, back on a supported product leaves without any prompt. Other products
     * confirm through the give-up dialog.
     */
    @Override
    public void onBackPressed() {
        if (isSupportedProduct()) {
            finish();
        } else {
            showGiveUpDialog();
        }
    }

    /**
     * openSwitch controls the start row and the sunrise toggle; closeSwitch controls the end row
     * and the sunset toggle. Turning either off also unchecks its toggle, so a sunrise or sunset
     * flag cannot stay set while its action is off.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == openSwitch) {
            if (isChecked) {
                startTimeItem.setAlpha(1.0F);
                startTimeItem.setEnabled(true);
                sunriseLayout.setAlpha(1.0F);
                sunriseSwitch.setEnabled(true);
            } else {
                startTimeItem.setAlpha(0.2F);
                startTimeItem.setEnabled(false);
                sunriseLayout.setAlpha(0.2F);
                sunriseSwitch.setEnabled(false);
                sunriseSwitch.setChecked(false);
            }
        } else if (buttonView == closeSwitch) {
            if (isChecked) {
                endTimeItem.setAlpha(1.0F);
                endTimeItem.setEnabled(true);
                sunsetLayout.setAlpha(1.0F);
                sunsetSwitch.setEnabled(true);
            } else {
                endTimeItem.setAlpha(0.2F);
                endTimeItem.setEnabled(false);
                sunsetLayout.setAlpha(0.2F);
                sunsetSwitch.setEnabled(false);
                sunsetSwitch.setChecked(false);
            }
        } else {
            Logger.printLog(true, TAG, "unexpected buttonView");
        }
    }

    /**
     * Encodes the toggles as "1" for sunrise only, "2" for sunset only, "3" for both and "0" for
     * neither. If either layout is GONE, the result is "0" whatever the toggles show.
     */
    final String computeSunriseSunsetCode() {
        String code;
        if (sunriseLayout.getVisibility() == View.GONE || sunsetLayout.getVisibility() == View.GONE) {
            code = "0";
        } else if (sunriseSwitch.isChecked()) {
            if (sunsetSwitch.isChecked()) {
                code = "3";
            } else {
                code = "1";
            }
        } else if (sunsetSwitch.isChecked()) {
            code = "2";
        } else {
            code = "0";
        }
        return code;
    }

    /**
     * Start time as {hour, minute} read from the start row, or null when the row cannot be parsed.
     */
    @Override
    public final int[] getSelectedIndexes() {
        return parseTimeValue(startTimeItem);
    }

    /**
     * End time as {hour, minute} read from the end row, or null when the row cannot be parsed.
     */
    @Override
    public final int[] getCheckedIndexes() {
        return parseTimeValue(endTimeItem);
    }

    /**
     * Turns "HH:MM" into {hour, minute}. Colons are stripped and exactly four characters must
     * remain: "07:30" gives {7, 30}, while "7:30" leaves "730" and returns null. Null, empty or
     * non-numeric values also return null.
     */
    private static int[] parseTimeValue(SettingItemView itemView) {
        int[] result = new int[2];
        String time = itemView.getItemValue();
        if (time == null || TextUtils.isEmpty(time) || time.replace(":", "").length() != 4) {
            return null;
        }
        String hour;
        String minute;
        int hourTime;
        int minuteTime;
        try {
            hour = time.replace(":", "").substring(0, 2);
            minute = time.replace(":", "").substring(2, 4);
            hourTime = Integer.parseInt(hour);
            minuteTime = Integer.parseInt(minute);
            result[0] = hourTime;
            result[1] = minuteTime;
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "getEndTime NumberFormatException");
            return null;
        }
        return result;
    }

    /**
     * Returns the code stored at the last save attempt, or null if no save has been attempted yet.
     */
    @Override
    public final String getCurrentName() {
        return sunriseSunsetCode;
    }

    /**
     * Re-applies the half-width sure button and the presenter's layout style. On wide layouts it
     * then centres the loading dialog at 448 dp width; otherwise it docks the dialog at the bottom
     * at full width. A missing dialog window ends the method only after the earlier steps have
     * run.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (sureButton.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) sureButton.getLayoutParams()).width =
                    getResources().getDisplayMetrics().widthPixels / 2;
        }
        timePresenter.updateCenterStyle(
                ScreenLayoutUtils.isMateXLandscape(this) || ScreenLayoutUtils.isScreenSpreaded(this));
        if (loadingDialog != null) {
            Window dialogWindow = loadingDialog.getWindow();
            if (dialogWindow == null) {
                return;
            }
            if (ScreenLayoutUtils.isMateXLandscape(this) || ScreenLayoutUtils.isScreenSpreaded(this)) {
                dialogWindow.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                if (lp != null) {
                    lp.width = ScreenLayoutUtils.dipToPx(this, 448.0F);
                    dialogWindow.setAttributes(lp);
                }
            } else {
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                if (lp != null) {
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialogWindow.setAttributes(lp);
                }
            }
        }
    }

    /**
     * Unregisters the deletion listener added in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregisterAll(mEventBusCallback);
    }

    @Override
    public final Activity getActivity() {
        return TimeConfigActivity.this;
    }

    /**
     * Closes this screen when a "device_Deleted" event carries, under "entity_key", a device whose
     * id matches the one being edited. Events of another action, events without an intent, and
     * events arriving while no device is set are ignored.
     */
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null || !TextUtils.equals(event.mAction, "device_Deleted")
                    || event.mIntent == null || deviceEntity == null) {
                return;
            }
            Object[] logParams = {"action = ", event.mAction};
            Logger.recordLog(TAG, Logger.joinParams(logParams, "|"));
            Logger.debug(TAG, logParams);
            Intent intent = event.mIntent;
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializableEntity = safeIntent.getSerializableExtra("entity_key");
            if (serializableEntity != null && serializableEntity instanceof HiLinkDeviceEntity
                    && TextUtils.equals(deviceEntity.getDeviceId(), ((HiLinkDeviceEntity) serializableEntity).getDeviceId())) {
                finish();
            }
        }
    };
}
