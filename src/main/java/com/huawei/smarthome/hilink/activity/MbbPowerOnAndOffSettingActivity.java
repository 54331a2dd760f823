/*
 * Runs a settings screen for two device options, auto power-off (an on/off switch plus a 30, 60 or
 * 90 minute delay) and fast boot (an on/off switch), reading and writing both through the
 * EntityService from Entity.getCurrentImpl(). initView wires the views and switch listeners;
 * initComplete then builds the option labels, asks the device for the auto power-off state and
 * shows the fast boot row only when the cached "module-switch" model allows it. Each switch change
 * is sent at once and reverted if the device rejects it. Tapping the time row opens
 * MbbEcoDialogNewActivity, whose result is mapped back to an option index and sent. The right-hand
 * time text view is shared state: it both shows the delay and supplies it for later updates, and
 * mCurrentIndex mirrors it as an index into mItems.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAutoPowerOffEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFastBootSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.text.Normalizer;

/**
 * 开关机设置界面
 */
public class MbbPowerOnAndOffSettingActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Fallback delay in seconds (1800, i.e. 30 minutes), used when the delay cannot be parsed from
     * the displayed text.
     */
    private static final int AUTO_POWEROFF_TIME_INIT = 30 * 60;
    private static final int AUTO_POWEROFF_TIME_OPTION_TOTAL = 3;
    /**
     * Count of leading characters parsed as minutes. It fits because every option is two digits,
     * e.g. "60 min" gives "60", then 3600 seconds.
     */
    private static final int INTERCEPT_STRING = 2;

    private static final String AUTO_POWEROFF_TIME_SHORT = "30";
    private static final String AUTO_POWEROFF_TIME_MEDIUM = "60";
    private static final String AUTO_POWEROFF_TIME_LONG = "90";
    private static final String SPACE = " ";

    /**
     * Keys below: "id", "title" and "original" are extras sent to the picker activity, and "Name"
     * is the extra read back from its result.
     */
    private static final String CHILD_ACTIVITY_ID = "id";
    private static final String CHILD_ACTIVITY_TITLE = "title";
    private static final String CHILD_ACTIVITY_INIT = "original";
    private static final String CHILD_ACTIVITY_SET_VALUE = "Name";
    private static final String TAG = "MbbPowerOnAndOffSettingActivity";
    /**
     * Passed as the status when the switch was toggled rather than a list item picked: the delay
     * is then taken from the text already on screen and no index is changed.
     */
    private static final int LAST_TIME_AUTO_POWEROFF_TIME_FLAG = -1;

    private DeviceAutoPowerOffEntityModel mAutoPowerOffModel;
    private LinearLayout mAutoPowerLayout;
    private LinearLayout mAutoPowerTimeLayout;
    private SlipButtonView mAutoPowerOffSwitch;
    private TextView mAutoPowerOffTv;
    private TextView mAutoPowerOffTimeLeftTv;
    private TextView mAutoPowerOffTimeRightTv;
    private LinearLayout mQuickStartLayout;
    private TextView mQuickStartTv;
    private SlipButtonView mQuickStartSwitch;
    /**
     * Stays -1 until setCurrentIndex runs after a successful status read; sent to the picker as
     * the initially selected option.
     */
    private int mCurrentIndex = -1;
    /**
     * Labels for the three delay options in order 30, 60, 90; filled by loadString from
     * initComplete, so indexes 0 to 2 match the index values used in setCurrentIndex and
     * onActivityResult.
     */
    private String[] mItems = new String[AUTO_POWEROFF_TIME_OPTION_TOTAL];

    private EntityService mEntity = Entity.getCurrentImpl();

    @Override
    public void initView() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("initView"));
        setContentView(R.layout.mbb_layout_power_switch_setting);
        createWaitingDialogBase();
        // 自动关机设置
        mAutoPowerLayout = findViewById(R.id.auto_power_on_off_layout);
        ViewUtils5.setVisibilityForDeviceType(mAutoPowerLayout);
        mAutoPowerOffTv = findViewById(R.id.auto_power_on_off_txt);
        mAutoPowerOffSwitch = findViewById(R.id.auto_power_on_off_switch_btn);
        // Shows off until getAutoPowerOffStatus reports the device state.
        mAutoPowerOffSwitch.setChecked(false);
        mAutoPowerTimeLayout = findViewById(R.id.auto_poweroff_time_layout);
        mAutoPowerOffTimeLeftTv = findViewById(R.id.auto_power_left_tv);
        mAutoPowerOffTimeRightTv = findViewById(R.id.auto_power_right_tv);
        mAutoPowerOffSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean newState) {
                // The time row is visible only while auto power-off is on, and the change is sent
                // with the flag so the current delay is reused.
                if (newState) {
                    mAutoPowerTimeLayout.setVisibility(View.VISIBLE);
                } else {
                    mAutoPowerTimeLayout.setVisibility(View.GONE);
                }
                setAutoPowerOffStatus(newState, LAST_TIME_AUTO_POWEROFF_TIME_FLAG);
            }
        });
        // 快速启动设置
        mQuickStartLayout = findViewById(R.id.quick_start_layout);
        mQuickStartTv = findViewById(R.id.quick_start_txt);
        mQuickStartSwitch = findViewById(R.id.quick_start_switch_btn);
        mQuickStartSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean newState) {
                setFastBootStatus(newState);
            }
        });
        // One listener serves all three rows; onClick tells them apart by view id.
        initOnClickListener(this, new View[] {mAutoPowerLayout, mAutoPowerTimeLayout, mQuickStartLayout});
    }

    /**
     * Sends 1 for on and 0 for off; on a null or error reply the switch is set back to the
     * opposite of the requested state, with no toast.
     */
    private void setFastBootStatus(final boolean isCheckState) {
        MbbFastBootSwitchModel model = new MbbFastBootSwitchModel();
        if (isCheckState) {
            model.fastbootswitch = 1;
        } else {
            model.fastbootswitch = 0;
        }
        mEntity.updateFastBootSwitch(model, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if ((data == null) || (data.errorCode != 0)) {
                    FileLogger.writeLog(6,
                            TAG,
                            FileLogger.joinArgs("setFastBootStatus: response error"));
                    mQuickStartSwitch.setChecked(!isCheckState);
                    return;
                }
                FileLogger.writeLog(4,
                        TAG,
                        FileLogger.joinArgs("setFastBootStatus: response success"));
            }
        });
    }

    @Override
    public void initComplete() {
        // Labels are built first so mItems is filled before any reply or list pick uses it.
        loadString();
        getAutoPowerOffStatus();
        showQuickStartLayout();
    }

    private void showQuickStartLayout() {
        GlobalModuleSwitchIoEntityModel moduleSwitch = null;
        BaseEntityModel entity = DeviceCacheUtils.getCachedModel("module-switch");
        // A missing cached model, one of another type, or a fast boot flag other than 1 all hide
        // the row and skip the device query.
        if (entity instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitch = (GlobalModuleSwitchIoEntityModel) entity;
        }
        /* 是否支持快速启动 */
        if ((moduleSwitch != null) && (moduleSwitch.getFastBootEnabled()) == 1) {
            FileLogger.writeLog(4,
                    TAG,
                    FileLogger.joinArgs("moduleSwitch.fastboot_enabled = ",
                            moduleSwitch.getFastBootEnabled()));
            mQuickStartLayout.setVisibility(View.VISIBLE);
        } else {
            FileLogger.writeLog(6,
                    TAG,
                    FileLogger.joinArgs("moduleSwitch = null"));
            mQuickStartLayout.setVisibility(View.GONE);
            return;
        }
        getFastBootStatus();
    }

    private void getFastBootStatus() {
        mEntity.getFastBootSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                // A wrong reply type or nonzero error code leaves the switch shown as off.
                if (!(data instanceof MbbFastBootSwitchModel) || (data.errorCode != 0)) {
                    FileLogger.writeLog(6,
                            TAG,
                            FileLogger.joinArgs("getFastBootStatus: response error"));
                    mQuickStartSwitch.setChecked(false);
                    return;
                }
                MbbFastBootSwitchModel fastBootModel = (MbbFastBootSwitchModel) data;
                FileLogger.writeLog(4,
                        TAG,
                        FileLogger.joinArgs("getFastBootStatus: response fastBootModel.fastbootswitch=",
                                fastBootModel.fastbootswitch));
                // Only the value 1 means on; any other value shows the switch off.
                if (fastBootModel.fastbootswitch == 1) {
                    mQuickStartSwitch.setChecked(true);
                } else {
                    mQuickStartSwitch.setChecked(false);
                }
            }
        });
    }

    private void loadString() {
        // Each label is the minute count, a space and the localized minute word, e.g. "30 "
        // followed by that word.
        mItems[0] = AUTO_POWEROFF_TIME_SHORT + SPACE
            + this.getResources().getString(R.string.IDS_plugin_settings_minute_numbers);
        mItems[1] = AUTO_POWEROFF_TIME_MEDIUM + SPACE
            + this.getResources().getString(R.string.IDS_plugin_settings_minute_numbers);
        mItems[2] = AUTO_POWEROFF_TIME_LONG + SPACE
            + this.getResources().getString(R.string.IDS_plugin_settings_minute_numbers);
    }

    private void getAutoPowerOffStatus() {
        mEntity.getDeviceAutoPowerOff(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                // On failure the time text stays empty, so later switch toggles and taps on the
                // time row stop at their empty-text checks.
                if (!(data instanceof DeviceAutoPowerOffEntityModel) || (data.errorCode != 0)) {
                    FileLogger.logError(TAG, "getAutoPoweroffStatus error");
                    return;
                }
                mAutoPowerOffModel = (DeviceAutoPowerOffEntityModel) data;
                if (mAutoPowerOffModel.getSwitchStatus() == 1) {
                    mAutoPowerOffSwitch.setChecked(true);
                    mAutoPowerTimeLayout.setVisibility(View.VISIBLE);
                } else {
                    mAutoPowerOffSwitch.setChecked(false);
                }
                // 秒转换为分钟
                int value = mAutoPowerOffModel.getInterval() / 60;

                mAutoPowerOffTimeRightTv.setText(value + SPACE
                    + getResources().getString(R.string.IDS_plugin_settings_minute_numbers));
                // The index is derived from the text just set, so it always matches what is
                // displayed.
                setCurrentIndex();
            }
        });
    }

    private void setCurrentIndex() {
        String time = mAutoPowerOffTimeRightTv.getText().toString();
        // Checked in the order 30, 60, 90 with "contains", so the first match wins; text matching
        // none, e.g. "45 ...", falls back to index 0.
        if (time.contains(AUTO_POWEROFF_TIME_SHORT)) {
            mCurrentIndex = 0;
        } else if (time.contains(AUTO_POWEROFF_TIME_MEDIUM)) {
            mCurrentIndex = 1;
        } else if (time.contains(AUTO_POWEROFF_TIME_LONG)) {
            mCurrentIndex = 2;
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("mCurrentIndex no grade"));
            mCurrentIndex = 0;
        }
    }

    /**
     * 登录状态变化时的处理
     *
     * @param loginState 当前登录状态
     */
    @Override
    public void handleSendLoginStatus(int loginState) {
        // The base class is notified before the reconnect check, so it sees every login change
        // even while reconnecting.
        super.handleSendLoginStatus(loginState);
        FileLogger.writeLog(4,
                TAG,
                FileLogger.joinArgs("handleSendLoginStatus = ", loginState));
        // 重连过程中不做处理
        if (isReconnecting()) {
            return;
        }
        // A login state of 0 enables the controls; any other state disables them.
        if (loginState == 0) {
            // 登录成功，启用界面控件
            setViewEnabled(true);
        } else {
            setViewEnabled(false);
        }
    }

    /**
     * wifi断开时的回调
     * 重连过程中不做处理
     */
    @Override
    public void handleWifiDisConnected() {
        FileLogger.writeLog(4,
                TAG,
                FileLogger.joinArgs("handleWifiDisConnected()"));
        // While reconnecting, neither the base handler nor the disabling below runs.
        if (isReconnecting()) {
            return;
        }
        super.handleWifiDisConnected();
        setViewEnabled(false);
    }

    private void setViewEnabled(boolean isEnable) {
        // Enables or disables the rows and switches together and recolors their labels to match.
        ViewUtils5.setViewsEnabled(isEnable, mAutoPowerLayout,
            mAutoPowerOffSwitch, mAutoPowerTimeLayout, mQuickStartLayout, mQuickStartSwitch);
        ViewUtils5.setTextViewsColor(isEnable, this,
            mAutoPowerOffTv, mAutoPowerOffTimeLeftTv, mAutoPowerOffTimeRightTv, mQuickStartTv);
    }

    /**
     * Builds the request from either the displayed text (status -1) or an mItems label (status 0
     * to 2; other values use item 0), then passes the same status on so the reply handler knows
     * which case it was.
     */
    private void setAutoPowerOffStatus(final boolean isEnabled, final int status) {
        final DeviceAutoPowerOffEntityModel model = new DeviceAutoPowerOffEntityModel();
        model.setSwitchStatus(isEnabled ? 1 : 0);
        // The empty check runs before the status is looked at, so nothing is sent until a delay
        // has been loaded and shown.
        if (TextUtils.isEmpty(mAutoPowerOffTimeRightTv.getText().toString())) {
            FileLogger.writeLog(6,
                    TAG,
                    FileLogger.joinArgs("get autoPowerTime is error."));
            return;
        }
        String str;
        if (status == LAST_TIME_AUTO_POWEROFF_TIME_FLAG) {
            str = mAutoPowerOffTimeRightTv.getText().toString();
        } else if ((status < 0) || (status >= mItems.length)) {
            str = mItems[0];
        } else {
            str = mItems[status];
        }

        try {
            // The first two characters are read as minutes and turned into seconds, e.g. status 2
            // gives "90 ..." and 5400. Text of two characters or fewer leaves the interval unset
            // on the model.
            if (str.length() > INTERCEPT_STRING) {
                model.setInterval(Integer.parseInt(str.substring(0, INTERCEPT_STRING)) * 60);
            }
        } catch (NumberFormatException e) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("get time failed."));
            model.setInterval(AUTO_POWEROFF_TIME_INIT);
        }
        // The switch state and the original status are forwarded so the reply handler can roll
        // back or record the pick.
        setPoweroffStatus(isEnabled, status, model);
    }

    private void setPoweroffStatus(final boolean isEnabled, final int status,
        DeviceAutoPowerOffEntityModel model) {
        mEntity.fetchDeviceAutoPowerOff(model, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data == null || data.errorCode != 0) {
                    // The switch is rolled back only when it was toggled. A failed list pick
                    // leaves the switch alone, and both cases show the toast. A switch rolled back
                    // to on shows the time row again, enabled like the switch.
                    if (status == LAST_TIME_AUTO_POWEROFF_TIME_FLAG) {
                        mAutoPowerOffSwitch.setChecked(!isEnabled);
                        if (mAutoPowerOffSwitch.getChecked()) {
                            mAutoPowerTimeLayout.setVisibility(View.VISIBLE);
                            mAutoPowerTimeLayout.setEnabled(mAutoPowerOffSwitch.isEnabled());
                        } else {
                            mAutoPowerTimeLayout.setVisibility(View.GONE);
                        }
                    }
                    ToastUtil.showShortToast(getApplicationContext(),
                        getString(R.string.IDS_common_modify_failed));
                    FileLogger.writeLog(6,
                            TAG,
                            FileLogger.joinArgs("set time failed"));
                    return;
                }
                // On success after a list pick, the new label and index are stored only now, so a
                // failed pick leaves the old delay displayed and mCurrentIndex unchanged.
                if (status != LAST_TIME_AUTO_POWEROFF_TIME_FLAG) {
                    mCurrentIndex = status;
                    // An out-of-range status is stored as item 0, matching the label sent by
                    // setAutoPowerOffStatus.
                    if ((status < 0) || (status >= mItems.length)) {
                        mAutoPowerOffTimeRightTv.setText(mItems[0]);
                        mCurrentIndex = 0;
                    } else {
                        mAutoPowerOffTimeRightTv.setText(mItems[status]);
                    }
                }
                FileLogger.writeLog(4,
                        TAG,
                        FileLogger.joinArgs("set time succeed"));
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            FileLogger.writeLog(6,
                    TAG,
                    FileLogger.joinArgs("onClick: para error."));
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.auto_power_on_off_layout) {
            // Tapping anywhere on a row toggles its switch, which then fires that switch's change
            // listener.
            mAutoPowerOffSwitch.performClick();
        } else if (viewId == R.id.auto_poweroff_time_layout) {
            // The picker is opened only after a delay has been loaded, since the current index
            // would otherwise be meaningless.
            if (TextUtils.isEmpty(mAutoPowerOffTimeRightTv.getText().toString())) {
                FileLogger.writeLog(6,
                        TAG,
                        FileLogger.joinArgs("get autoPowerTime is error"));
                return;
            }
            Intent intent = new Intent();
            intent.setClass(this, MbbEcoDialogNewActivity.class);
            intent.putExtra(CHILD_ACTIVITY_TITLE, mAutoPowerOffTimeLeftTv.getText());
            // Request code and id are both 3; onActivityResult relies on result code 3 rather than
            // the request code.
            intent.putExtra(CHILD_ACTIVITY_ID, 3);
            intent.putExtra(CHILD_ACTIVITY_INIT, mCurrentIndex);
            startActivityForResult(intent, 3);
        } else if (viewId == R.id.quick_start_layout) {
            mQuickStartSwitch.performClick();
        } else {
            FileLogger.logWarn(TAG, "id has no power_on_off_layout");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent returns before the base class is called.
        if (data == null) {
            FileLogger.writeLog(6,
                    TAG,
                    FileLogger.joinArgs("onActivityResult: data is null!"));
            return;
        }
        Bundle dat = data.getExtras();
        String powerTimeString = "";
        // If the extras are missing, the string stays empty and, with result code 3, maps to index
        // 0; a present bundle without the key returns early instead.
        if (dat != null) {
            powerTimeString = dat.getString(CHILD_ACTIVITY_SET_VALUE);
            if (powerTimeString == null) {
                FileLogger.writeLog(6,
                        TAG,
                        FileLogger.joinArgs("powerTimeString is null!"));
                return;
            }
        }

        FileLogger.writeLog(4,
                TAG,
                FileLogger.joinArgs("resultCode:", resultCode, " name:", powerTimeString));
        if (resultCode == 3) {
            // NFKC folds compatibility forms such as full-width digits into ASCII, e.g. "６０"
            // becomes "60", so the prefix checks below can match.
            powerTimeString = Normalizer.normalize(powerTimeString, Normalizer.Form.NFKC);
            int index = 0;
            if (powerTimeString.startsWith(AUTO_POWEROFF_TIME_SHORT)) {
                index = 0;
            } else if (powerTimeString.startsWith(AUTO_POWEROFF_TIME_MEDIUM)) {
                index = 1;
            } else if (powerTimeString.startsWith(AUTO_POWEROFF_TIME_LONG)) {
                index = 2;
            } else {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs("index no grade"));
                index = 0;
            }
            // A request is sent only when the picked option differs from the current one, and
            // always with auto power-off on.
            if (mCurrentIndex != index) {
                FileLogger.writeLog(4,
                        TAG,
                        FileLogger.joinArgs("onActivityResult: setAutoPoweroffStatus"));
                setAutoPowerOffStatus(true, index);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** 初始化OnClickListener */
    protected void initOnClickListener(View.OnClickListener listener, View[] views) {
        // A null listener or array does nothing; null entries in the array are skipped.
        if ((listener == null) || (views == null)) {
            FileLogger.writeLog(6,
                    TAG,
                    FileLogger.joinArgs("initOnClickListener: para error."));
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
