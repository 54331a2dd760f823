/*
 * Lets the user rename a network device, either by typing a name or by picking an owner and a
 * device type on two wheels that fill in a name pattern. The save button in the title bar is shown
 * only while the text is non-empty and differs from the original name; that same rule also drives
 * the back-press confirmation. On save, two independent requests may run: a cloud rename for a
 * cloud device whose MAC matches, and a write of the name into the router's host entry, which is
 * fetched first when none is held. mIsSaving blocks repeated saves until a failure path clears it.
 * initComplete uses views that initView looks up, so it relies on initView having run first.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cafebabe.DeviceCommunicateControl;
import cafebabe.CommunicationCallback;
import cafebabe.DeviceCommunicationControl;
import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.EventDispatcher;
import cafebabe.HilinkDeviceManager;
import cafebabe.ResultCallback;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.textwheel.WheelTextView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.hilinkcomp.hilink.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Screen for renaming one device, identified by the MAC held in mMacAddress.
 */
public class UserNameSettingActivity extends HiLinkBaseActivity {
    /**
     * Node attributes passed in the extras; when present they supply the MAC, the original name
     * and the router host entry.
     */
    private NetNodeView.NodeAttrs mNodeAttrs;

    /**
     * Listener shared by every instance for the unsaved-changes dialog; it only closes the dialog,
     * so the user stays on this screen.
     */
    private static DialogInterface.OnClickListener sDismissListener =
            new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            };

    private DialogInterface.OnClickListener mBackConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Calls the base implementation directly, because the overridden onBackPressed would
            // see the visible save button and open the dialog again.
            UserNameSettingActivity.super.onBackPressed();
        }
    };

    /**
     * Limit in weighted units, where each CJK ideograph counts three and every other char counts
     * one. Both the initial truncation in initView and NameLengthWatcher use it.
     */
    private int mMaxNameLength = 64;

    /**
     * Owner labels for the owner wheel, filled in initView from thirteen string resources.
     */
    private String[] mOwnerNames = new String[0];

    /**
     * Name patterns indexed like the owner list; each is formatted with the selected device type
     * as its sole argument.
     */
    String[] mNameFormats = new String[0];

    String[] mDeviceTypes = new String[0];

    int mSelectedOwnerIndex = 0;

    EditText mNameEditText;

    WheelTextView mDeviceTypeWheel;

    WheelTextView mOwnerWheel;

    CustomTitle mCustomTitle;

    /**
     * Router host entry for this device; while it is null, a save first fetches the host list to
     * find it.
     */
    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel mHostInfo = null;

    private Entity mEntity = null;

    /**
     * Name the device had on entry. The edit field is compared with it to decide whether the save
     * button is shown, and a failed router save restores it.
     */
    String mDeviceName = "";
    /**
     * Used as the gateway id for the cloud device lookup when no router MAC is known.
     */
    private String mDeviceId;
    private String mRouterMac;
    private HilinkDeviceManager mDeviceManager;

    String mSelectedDeviceType = "";
    /**
     * Set when a save starts and cleared on the blank-name, host-not-found and router-failure
     * paths, so further taps are ignored in between.
     */
    private boolean mIsSaving = false;

    Context mContext;
    /**
     * MAC of the device being renamed. It is compared case-insensitively with cloud devices and
     * case-sensitively with router host entries.
     */
    String mMacAddress = "";

    private HilinkDeviceEntity mDeviceEntity;

    /**
     * Focuses the name input, selects its text, shows the keyboard and refreshes the save button.
     */
    void focusNameEditor() {
        this.mNameEditText.requestFocus();
        this.mNameEditText.setSelectAllOnFocus(true);
        CommonLibUtils.showSoftKeyBoard(this.mNameEditText, true);
        // Same visibility rule as updateMenuButton, inlined here.
        if (this.mNameEditText.getText() == null || TextUtils.equals(this.mDeviceName, this.mNameEditText.getText().toString()) || TextUtils.isEmpty(this.mNameEditText.getText().toString())) {
            this.mCustomTitle.setMenuBtnVisible(false);
        } else {
            this.mCustomTitle.setMenuBtnVisible(true);
        }
    }

    /**
     * Save handler for the title-bar menu button. It starts an asynchronous cloud rename when a
     * matching cloud device with an id exists, and in every non-blank case it also starts the
     * router host-entry update. Each path, on success, sets the result and finishes the activity
     * by itself.
     */
    public void onRightMenuClick(View view) {
        if (!this.mIsSaving) {
            this.mIsSaving = true;
            // A blank or all-space name is rejected and the guard is cleared so the user can fix
            // the text and tap again.
            if ("".equals(this.mNameEditText.getText().toString().trim())) {
                ToastUtil.showShortToast(this.mContext, this.mContext.getString(R.string.IDS_plugin_wifiuser_input_device_name));
                this.mIsSaving = false;
                return;
            }
            // The current gateway entity supplies the router MAC. If there is no entity,
            // mRouterMac keeps its earlier value, which may be null.
            this.mDeviceManager = HilinkDeviceManager.getInstance();
            this.mDeviceEntity = this.mDeviceManager.deviceEntity;
            if (this.mDeviceEntity != null) {
                this.mRouterMac = this.mDeviceEntity.getDeviceInfo().getMac();
            }
            // Devices are listed by router MAC when one is known, otherwise by treating mDeviceId
            // as a gateway id.
            List<HilinkDeviceEntity> devicesByMac = this.mRouterMac != null ? DeviceCommunicateControl.getDevicesByMac(this.mRouterMac) : DeviceCommunicateControl.getDevicesByGatewayId(this.mDeviceId);
            HilinkDeviceEntity hilinkDeviceEntity = null;
            if (devicesByMac != null) {
                Iterator<HilinkDeviceEntity> it = devicesByMac.iterator();
                while (it.hasNext()) {
                    HilinkDeviceEntity next = it.next();
                    // The first device whose MAC matches, ignoring case, is chosen; entries that
                    // are null are skipped.
                    if (next != null && this.mMacAddress != null && this.mMacAddress.equalsIgnoreCase(next.getDeviceInfo().getMac())) {
                        hilinkDeviceEntity = next;
                        break;
                    }
                }
            }
            // With no matching device, or one without an id, no cloud request is sent and only the
            // router path below runs.
            if (hilinkDeviceEntity != null) {
                if (hilinkDeviceEntity.getDeviceId() != null) {
                    String deviceId = hilinkDeviceEntity.getDeviceId();
                    final HilinkDeviceEntity modifiedDevice = hilinkDeviceEntity;
                    ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
                    modifyDeviceNameEntity.setName(this.mNameEditText.getText().toString().trim());
                    // Sends the trimmed name for the current home; the callback reports the
                    // outcome through resultCode.
                    DeviceCommunicationControl.modifyDeviceName(DataBaseApi.getCurHomeId(), deviceId, modifyDeviceNameEntity, new CommunicationCallback() {
                        @Override
                        public final <T> void onResult(int resultCode, String message, T data) {
                            // Code 0 means success: the trimmed name goes back as the "userNameOK"
                            // extra, a device-change event is posted, and the activity finishes.
                            if (resultCode == 0) {
                                ToastUtil.showShortToast(UserNameSettingActivity.this.mContext, UserNameSettingActivity.this.mContext.getString(R.string.hw_otherdevices_setting_modify_name_success));
                                Intent intent = new Intent();
                                intent.putExtra("userNameOK", UserNameSettingActivity.this.mNameEditText.getText().toString().trim());
                                UserNameSettingActivity.this.setResult(Activity.RESULT_OK, intent);
                                // A zero delay still defers hiding the button to a later turn of
                                // the handler's message loop.
                                UserNameSettingActivity.this.mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public final void run() {
                                        UserNameSettingActivity.this.mCustomTitle.setMenuBtnVisible(false);
                                    }
                                }, 0);
                                String trim = UserNameSettingActivity.this.mNameEditText.getText().toString().trim();
                                ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
                                // If the field has been emptied by the time the callback runs, the
                                // event carries a setting info that was never marked as modified.
                                if (!"".equals(trim)) {
                                    CommonLibUtils.formatStringByStar(trim);
                                    modifyDeviceSettingInfo.setHasModify(true);
                                    modifyDeviceSettingInfo.setDeviceInfo(modifiedDevice);
                                    modifyDeviceSettingInfo.setDeviceName(trim);
                                }
                                DeviceChangeEvent deviceChangeEvent = new DeviceChangeEvent("devicechange");
                                deviceChangeEvent.settingInfo = modifyDeviceSettingInfo;
                                EventDispatcher.post(deviceChangeEvent);
                                UserNameSettingActivity.this.finish();
                            } else if (resultCode == -2) {
                                ToastUtil.showShortToast(App.getAppContext(), R.string.hw_common_device_modify_location_time_out_tip);
                            } else if (resultCode == -3) {
                                if (!DataBaseApi.getNetWorkInitState()) {
                                    ToastUtil.showShortToast(App.getAppContext(), R.string.device_control_initial_network);
                                    return;
                                }
                                ToastUtil.showShortToast(App.getAppContext(), R.string.msg_cloud_login_fail);
                            } else {
                                ToastUtil.showShortToast(App.getAppContext(), R.string.hw_otherdevices_setting_modify_name_fail);
                            }
                        }
                    });
                }
            }
            // Router path: a known host entry is written straight away; otherwise the host list is
            // read first.
            if (this.mHostInfo != null) {
                saveHostName();
            } else {
                Entity entity = this.mEntity;
                EntityResponseCallback callback = new EntityResponseCallback() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        boolean isFound = false;
                        // The response counts only if it is a host-list model with error code 0.
                        if ((baseEntityModel instanceof WlanHostInfoIoEntityModel) && baseEntityModel.errorCode == 0) {
                            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) baseEntityModel;
                            if (wlanHostInfoIoEntityModel.getWlanHostList() != null) {
                                for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel next : wlanHostInfoIoEntityModel.getWlanHostList()) {
                                    // Each entry whose MAC equals mMacAddress exactly becomes
                                    // mHostInfo and is saved. The loop keeps scanning after a
                                    // match.
                                    if (next != null && UserNameSettingActivity.this.mMacAddress != null && UserNameSettingActivity.this.mMacAddress.equals(next.getMacAddress())) {
                                        UserNameSettingActivity.this.mHostInfo = next;
                                        isFound = true;
                                        UserNameSettingActivity.this.saveHostName();
                                    }
                                }
                            }
                        }
                        // No matching entry, or a failed read, clears the guard so the user can
                        // retry.
                        if (!isFound) {
                            UserNameSettingActivity.this.mIsSaving = false;
                            ToastUtil.showShortToast(UserNameSettingActivity.this.mContext, UserNameSettingActivity.this.mContext.getString(R.string.IDS_plugin_settings_profile_setting_fail));
                        }
                    }
                };
                // Without a model argument the builder makes a read request. It is stored on the
                // shared entity before sending.
                entity.currentBuilder = new WlanHostInfoBuilder();
                Entity.sendRequest(entity.currentBuilder, callback);
            }
            // Hides the keyboard as soon as the requests are sent, without waiting for their
            // results.
            CommonLibUtils.showSoftKeyBoard(this.mNameEditText, false);
        }
    }

    /**
     * Writes the trimmed name into mHostInfo, which must be non-null, and sends it to the router
     * as a one-entry host list. On failure the entry's name is rolled back to mDeviceName. On
     * success the result is set and the activity finishes, as on the cloud path.
     */
    final void saveHostName() {
        WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = new WlanHostInfoIoEntityModel();
        // The held entry is changed before the request, so the failure branch below must undo it
        // to keep it matching the router.
        this.mHostInfo.setActualName(this.mNameEditText.getText().toString().trim());
        wlanHostInfoIoEntityModel.getWlanHostList().add(this.mHostInfo);
        Entity entity = this.mEntity;
        EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    UserNameSettingActivity.this.mIsSaving = false;
                    // Error code 9003 gets a message specific to device names; a null response or
                    // any other nonzero code gets the generic settings failure.
                    if (baseEntityModel == null || baseEntityModel.errorCode != 9003) {
                        ToastUtil.showShortToast(UserNameSettingActivity.this.mContext, UserNameSettingActivity.this.mContext.getString(R.string.IDS_plugin_settings_profile_setting_fail));
                    } else {
                        ToastUtil.showShortToast(UserNameSettingActivity.this.mContext, UserNameSettingActivity.this.mContext.getString(R.string.IDS_plugin_wifiuser_devicename_setting_fail));
                    }
                    UserNameSettingActivity.this.mHostInfo.setActualName(UserNameSettingActivity.this.mDeviceName);
                    // Recomputes the save-button state after the rollback, using the current text.
                    UserNameSettingActivity.updateMenuButton(UserNameSettingActivity.this);
                    return;
                }
                ToastUtil.showShortToast(UserNameSettingActivity.this.mContext, UserNameSettingActivity.this.mContext.getString(R.string.IDS_common_settings_successfull));
                Intent intent = new Intent();
                intent.putExtra("userNameOK", UserNameSettingActivity.this.mNameEditText.getText().toString().trim());
                UserNameSettingActivity.this.setResult(Activity.RESULT_OK, intent);
                UserNameSettingActivity.this.mHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        UserNameSettingActivity.this.mCustomTitle.setMenuBtnVisible(false);
                    }
                }, 0);
                UserNameSettingActivity.this.finish();
            }
        };
        entity.currentBuilder = new WlanHostInfoBuilder(wlanHostInfoIoEntityModel);
        // Uses sendRequestDirect with a builder that carries the model, unlike the plain
        // sendRequest used for the earlier read.
        Entity.sendRequestDirect(entity.currentBuilder, callback);
    }

    /**
     * Shows the save button only when the entered name is non-empty and differs from the original name.
     */
    static void updateMenuButton(UserNameSettingActivity userNameSettingActivity) {
        if (userNameSettingActivity.mNameEditText.getText() == null || TextUtils.equals(userNameSettingActivity.mDeviceName, userNameSettingActivity.mNameEditText.getText().toString()) || TextUtils.isEmpty(userNameSettingActivity.mNameEditText.getText().toString())) {
            userNameSettingActivity.mCustomTitle.setMenuBtnVisible(false);
        } else {
            userNameSettingActivity.mCustomTitle.setMenuBtnVisible(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Visibility 0 is View.VISIBLE. A visible save button means unsaved changes, so a dialog
        // built with both listeners opens instead of leaving the screen.
        if (this.mCustomTitle.getMenuButton().getVisibility() == 0) {
            createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog), sDismissListener, this.mBackConfirmListener);
            showConfirmDialogBase();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard so it does not stay open once this screen is paused.
        CommonLibUtils.showSoftKeyBoard(this.mNameEditText, false);
    }

    /**
     * Counts CJK ideographs; each one weighs three units against the name length limit.
     */
    public static int countChineseChars(String str) {
        // Null counts as zero, because initView calls this before it checks mDeviceName for null.
        if (str == null) {
            return 0;
        }
        int count = 0;
        for (int index = 0; index < str.length(); index++) {
            // Checks one UTF-16 char at a time against a range inside the basic plane, so
            // surrogate pairs never count.
            if (String.valueOf(str.charAt(index)).matches("[一-龥]")) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void initView() {
        WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel;
        setContentView(R.layout.user_name_setting_layout);
        setNavigationBarBlack();
        this.mContext = this;
        this.mEntity = Entity.getInstance();
        this.mNameEditText = (EditText) findViewById(R.id.wifiuser_user_name_et);
        this.mOwnerWheel = (WheelTextView) findViewById(R.id.user_choose);
        this.mDeviceTypeWheel = (WheelTextView) findViewById(R.id.device_choose);
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            // Extras carrying NodeAttrs take precedence; the other keys are read only when it is
            // absent.
            if (bundle.getSerializable("node_attr_serializable_key") instanceof NetNodeView.NodeAttrs) {
                this.mNodeAttrs = (NetNodeView.NodeAttrs) bundle.getSerializable("node_attr_serializable_key");
                if (this.mNodeAttrs != null) {
                    this.mMacAddress = this.mNodeAttrs.getMacAddress();
                    this.mDeviceName = this.mNodeAttrs.getDeviceName();
                    this.mHostInfo = this.mNodeAttrs.getInnerWlanHostInfoModel();
                }
            } else {
                this.mMacAddress = bundle.getString("current_device_mac");
                this.mDeviceId = bundle.getString("deviceId");
                // A missing or non-string "deviceName" becomes "", so later equality checks never
                // see null from this source.
                this.mDeviceName = bundle.get("deviceName") instanceof String ? (String) bundle.get("deviceName") : "";
                // A cached value of another type is treated like an empty cache.
                BaseEntityModel entity = EntityCache.getEntity("host_info");
                if (entity != null && !(entity instanceof WlanHostInfoIoEntityModel)) {
                    wlanHostInfoIoEntityModel = null;
                } else {
                    wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) entity;
                }
                if (wlanHostInfoIoEntityModel != null) {
                    List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostList = wlanHostInfoIoEntityModel.getWlanHostList();
                    if (wlanHostList != null && !wlanHostList.isEmpty()) {
                        // Takes the first cached host entry without checking its MAC against
                        // mMacAddress.
                        this.mHostInfo = wlanHostList.get(0);
                    }
                }
            }
            // The click handler is attached only when extras were present.
            this.mNameEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (view != null && view.getId() == R.id.wifiuser_user_name_et) {
                        UserNameSettingActivity.this.focusNameEditor();
                    }
                }
            });
        }
        this.mNameFormats = getResources().getStringArray(R.array.wifiuser_name_array);
        this.mDeviceTypes = getResources().getStringArray(R.array.wifiuser_device_type_array);
        // Each owner resource is formatted with "" as its argument, giving thirteen plain labels.
        this.mOwnerNames = new String[]{String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_1), ""), String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_2), ""), String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_3), ""), String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_4), ""), String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_5), ""), String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_6), ""), String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_7), ""), String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_8), ""), String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_9), ""), String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_10), ""), String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_11), ""), String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_12), ""), String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_13), "")};
        // Two padding rows on each wheel; the owner listener compensates for them.
        this.mDeviceTypeWheel.setOffset(2);
        this.mOwnerWheel.setOffset(2);
        int matchedType = -1;
        int matchedFormat = -1;
        this.mOwnerWheel.setItems(new ArrayList(Arrays.asList(this.mOwnerNames)));
        this.mDeviceTypeWheel.setItems(new ArrayList(Arrays.asList(this.mDeviceTypes)));
        this.mCustomTitle = (CustomTitle) findViewById(R.id.custom_title_user_name_setting);
        this.mCustomTitle.setMenuBtnVisible(false);
        int chineseCount = countChineseChars(this.mDeviceName);
        if (this.mDeviceName != null) {
            // Weighted length is length plus twice the CJK count. For example, 30 chars of which
            // 20 are CJK gives 30 + 60 - 20 = 70, which exceeds 64, so only the first 21 chars (64
            // / 3) are kept and the caret goes to index 21.
            if ((this.mDeviceName.length() + (chineseCount * 3)) - chineseCount > this.mMaxNameLength) {
                this.mNameEditText.setText(this.mDeviceName.substring(0, this.mMaxNameLength / 3));
                this.mNameEditText.setSelection(this.mMaxNameLength / 3);
            } else {
                this.mNameEditText.setText(this.mDeviceName);
                this.mNameEditText.setSelection(this.mDeviceName.length());
            }
        }
        EditText editText = this.mNameEditText;
        // The watcher is added after setText, so it does not act on the initial text.
        editText.addTextChangedListener(new NameLengthWatcher(this.mMaxNameLength, editText));
        // Find the owner/device-type combination that produces the current device name.
        int formatIndex = 0;
        while (true) {
            if (formatIndex < this.mNameFormats.length) {
                int typeIndex = 0;
                while (true) {
                    if (typeIndex >= this.mDeviceTypes.length) {
                        // This break leaves only the inner loop. The outer loop keeps going, so
                        // the last format that matches decides the selection.
                        break;
                    }
                    if (String.format(this.mNameFormats[formatIndex], this.mDeviceTypes[typeIndex]).equals(this.mDeviceName)) {
                        matchedFormat = formatIndex;
                        matchedType = typeIndex;
                        break;
                    }
                    typeIndex++;
                }
                formatIndex++;
            } else {
                break;
            }
        }
        // The wheels are left at their defaults when no format and type pair reproduces the name.
        if (matchedFormat != -1) {
            this.mOwnerWheel.setSelection(matchedFormat);
            this.mDeviceTypeWheel.setSelection(matchedType);
        }
    }

    @Override
    public void initComplete() {
        this.mDeviceTypeWheel.setOnWheelViewListener(new WheelTextView.OnWheelViewListener() {
            @Override
            public final void onSelected(int i, String str) {
                UserNameSettingActivity userNameSettingActivity = UserNameSettingActivity.this;
                // The owner index is read from the wheel and reset to 0 if it is outside the range
                // of mNameFormats.
                userNameSettingActivity.mSelectedOwnerIndex = userNameSettingActivity.mOwnerWheel.getSelectedIndex();
                userNameSettingActivity.mSelectedDeviceType = str;
                if (userNameSettingActivity.mSelectedOwnerIndex < 0 || userNameSettingActivity.mSelectedOwnerIndex >= userNameSettingActivity.mNameFormats.length) {
                    userNameSettingActivity.mSelectedOwnerIndex = 0;
                }
                Integer.valueOf(userNameSettingActivity.mSelectedOwnerIndex);
                Integer.valueOf(userNameSettingActivity.mDeviceTypeWheel.getSelectedIndex());
                // setText fires both text watchers, so a long pattern can be cut by
                // NameLengthWatcher.
                userNameSettingActivity.mNameEditText.setText(String.format(userNameSettingActivity.mNameFormats[userNameSettingActivity.mSelectedOwnerIndex], userNameSettingActivity.mSelectedDeviceType));
                if (userNameSettingActivity.mNameEditText.getText() == null || TextUtils.equals(userNameSettingActivity.mDeviceName, userNameSettingActivity.mNameEditText.getText().toString()) || TextUtils.isEmpty(userNameSettingActivity.mNameEditText.getText().toString())) {
                    userNameSettingActivity.mCustomTitle.setMenuBtnVisible(false);
                } else {
                    userNameSettingActivity.mCustomTitle.setMenuBtnVisible(true);
                }
            }
        });
        this.mOwnerWheel.setOnWheelViewListener(new WheelTextView.OnWheelViewListener() {
            @Override
            public final void onSelected(int i, String str) {
                UserNameSettingActivity userNameSettingActivity = UserNameSettingActivity.this;
                // Keeps the raw wheel position; only the format lookup below adjusts for the
                // offset rows.
                userNameSettingActivity.mSelectedOwnerIndex = i;
                // With no type selected, the first device type is used.
                if (userNameSettingActivity.mDeviceTypeWheel.getSelectedIndex() < 0) {
                    userNameSettingActivity.mSelectedDeviceType = userNameSettingActivity.mDeviceTypes[0];
                } else {
                    userNameSettingActivity.mSelectedDeviceType = userNameSettingActivity.mDeviceTypeWheel.getSelectedItem();
                }
                Integer.valueOf(userNameSettingActivity.mSelectedOwnerIndex);
                Integer.valueOf(userNameSettingActivity.mDeviceTypeWheel.getSelectedIndex());
                // The wheel position includes the two offset rows, so it is clamped and shifted back by two.
                String format = String.format(userNameSettingActivity.mNameFormats[(i < 2 ? 2 : i > 14 ? 14 : i) - 2], userNameSettingActivity.mSelectedDeviceType);
                userNameSettingActivity.mNameEditText.setText(format);
                if (userNameSettingActivity.mNameEditText.getText() == null || TextUtils.equals(userNameSettingActivity.mDeviceName, userNameSettingActivity.mNameEditText.getText().toString()) || TextUtils.isEmpty(userNameSettingActivity.mNameEditText.getText().toString())) {
                    userNameSettingActivity.mCustomTitle.setMenuBtnVisible(false);
                } else {
                    userNameSettingActivity.mCustomTitle.setMenuBtnVisible(true);
                }
            }
        });
        // Refreshes the save button after every edit, whether typed or set by a wheel.
        this.mNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                if (UserNameSettingActivity.this.mNameEditText.getText() == null || TextUtils.equals(UserNameSettingActivity.this.mDeviceName, UserNameSettingActivity.this.mNameEditText.getText().toString()) || TextUtils.isEmpty(UserNameSettingActivity.this.mNameEditText.getText().toString())) {
                    UserNameSettingActivity.this.mCustomTitle.setMenuBtnVisible(false);
                } else {
                    UserNameSettingActivity.this.mCustomTitle.setMenuBtnVisible(true);
                }
            }
        });
    }

    /**
     * Drops the last typed character when the weighted name length exceeds the limit.
     */
    final class NameLengthWatcher implements TextWatcher {
        /**
         * Limit in the same weighted units as mMaxNameLength.
         */
        int maxWidth;
        EditText mEditText;

        NameLengthWatcher(int maxWidth, EditText editText) {
            this.maxWidth = maxWidth;
            this.mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (this.mEditText != null && this.mEditText.getText() != null) {
                // Weight is measured on the trimmed text, so leading and trailing spaces do not
                // count toward the limit.
                String trim = this.mEditText.getText().toString().trim();
                int chineseCount = UserNameSettingActivity.countChineseChars(trim);
                // For example, 31 ASCII chars plus 12 CJK chars weigh 43 + 24 = 67, which exceeds
                // 64.
                if ((trim.length() + (chineseCount * 3)) - chineseCount > this.maxWidth) {
                    if (editable.length() > 0) {
                        int length = editable.length() - 1;
                        // Deleting fires this watcher again, so an overlong paste is cut one char
                        // at a time from the end until it fits, with a toast shown on each pass.
                        editable.delete(length, length + 1);
                    }
                    Toast.makeText(UserNameSettingActivity.this.mContext, R.string.IDS_plugin_skytone_feedback_overrun, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Posted through EventDispatcher under the name "devicechange" after a successful cloud
     * rename.
     */
    public static final class DeviceChangeEvent extends EventDispatcher.Event {
        /**
         * Carries the renamed device and its new name when the trimmed name was non-empty;
         * otherwise it is an unmodified default.
         */
        public ModifyDeviceSettingInfo settingInfo;

        DeviceChangeEvent(String str) {
            super(str);
        }
    }
}
