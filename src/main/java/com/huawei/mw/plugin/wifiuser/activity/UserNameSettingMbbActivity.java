/*
 * Shows a dialog-styled screen where the user renames a connected device, either by typing a name
 * or by picking an owner and a device type on two wheels that fill the text field from a format
 * pattern. initView reads the device's id, MAC, current name and host record from the launching
 * intent or from cached entities, fills both wheels and preselects the pair whose formatted name
 * equals the current name; initComplete then wires the wheels, the text watcher and the buttons.
 * Confirming may first send a device-name change request when the cached module switch enables it,
 * and saveUserName then either stores a local nickname on MBB devices or sends an updated host
 * record. On success the trimmed name is returned under the "userNameOK" extra with RESULT_OK and
 * the screen closes, while isSubmitting blocks repeated confirms until a failure clears it.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.EntityCache;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.textwheel.WheelTextView;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ChangeDeviceNameInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class UserNameSettingMbbActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    private static final String TAG = "UserNameSettingActivity";

    /**
     * Sentinel for "no wheel pair matched" in selectMatchingItems; it equals the -1 both match
     * indexes start with.
     */
    private static final int DOES_NOT_EXIST = -1;

    /**
     * Offset given to both wheels through setOffset; the owner wheel's listener also raises any
     * smaller reported index to this value and then subtracts it before indexing nameFormats.
     */
    private static final int INDEX_FOR_USER = 2;

    /**
     * Used twice: as a character cap through the LengthFilter, and as the UTF-8 byte budget in
     * getCharCountWithinByteLimit, so for multi-byte text the byte budget is the tighter limit.
     */
    private static final int DEFAULT_NAME_LENGTH = 64;

    private LinearLayout dialogLayout;

    private Context mContext;

    private int mScreenWidth;

    private String macAddress;

    private String deviceId;

    private TextView cancelButton;

    private TextView confirmButton;

    private TextView clearUserNameView;

    EditText userNameEdit;

    /**
     * Filled from resource arrays in initView; element 0 of both arrays is read there without a
     * length check, so both arrays must be non-empty.
     */
    String[] nameFormats = new String[0];

    String[] deviceTypes = new String[0];

    int selectedFormatIndex = 0;

    String selectedDeviceType = "";

    WheelTextView userChooseView;

    WheelTextView deviceChooseView;

    /**
     * Name the device had when the screen opened; it drives the wheel preselection and is written
     * back into wlanHostInfo when a host-info update fails.
     */
    private String mDeviceName = "";

    private GlobalModuleSwitchIoEntityModel globalModuleSwitch;

    private NetNodeView.NodeAttrs nodeAttrs;

    /**
     * Host record sent in saveUserName; its actual name is changed in place before the request, so
     * a failed request must restore it.
     */
    private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo = null;

    private EntityService mEntity = null;

    /**
     * Set on confirm and cleared on every failure path; on success the activity finishes without
     * clearing it, so later taps stay ignored.
     */
    private boolean isSubmitting = false;

    @Override
    public void initView()
    {
        // The theme is set before setContentView so the dialog style applies to the inflated
        // layout.
        setTheme(R.style.notice_dialog);
        setContentView(R.layout.user_name_setting_layout_mbb);
        mContext = this;
        dialogLayout = findViewById(R.id.modify_name_dialog);
        // updateDialogLayout reads mContext, so the assignment just above must come first.
        updateDialogLayout();
        cancelButton = findViewById(R.id.id_cancel_btn);
        confirmButton = findViewById(R.id.id_confrim_ok);
        clearUserNameView = findViewById(R.id.clear_user_name);
        mEntity = Entity.getCurrentImpl();

        userNameEdit = findViewById(R.id.wifiuser_user_name_et);
        userChooseView = findViewById(R.id.user_choose);
        deviceChooseView = findViewById(R.id.device_choose);

        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null)
        {
            bundle = intent.getExtras();
        }

        // Without extras, the device id, MAC and name are not read and the edit text gets no click
        // listener; the id and MAC stay null and the name stays empty.
        if (bundle != null)
        {
            deviceId = bundle.getString("current_device_id");
            Serializable serializable = bundle.getSerializable("node_attr_serializable_key");
            if (serializable != null)
            {
                // A serializable of any other type falls back to the node kept by
                // Utils.getComeFromNetNode.
                if (serializable instanceof NetNodeView.NodeAttrs)
                {
                    this.nodeAttrs = (NetNodeView.NodeAttrs) serializable;
                }
                else
                {
                    this.nodeAttrs = Utils.getComeFromNetNode();
                }

                if (this.nodeAttrs != null)
                {
                    this.macAddress = nodeAttrs.getMacAddress();
                    mDeviceName = nodeAttrs.getDeviceName();
                    wlanHostInfo = nodeAttrs.getInnerWlanHostInfoModel();

                    if (this.macAddress != null)
                    {
                        // Locale.ENGLISH keeps upper-casing independent of the device locale, for
                        // example of the Turkish dotted i; this MAC is the key for the MBB
                        // nickname in saveUserName.
                        this.macAddress = this.macAddress.toUpperCase(Locale.ENGLISH);
                    }
                }
            }
            else
            {
                // When no node attributes are passed, the MAC and name come from plain extras, and
                // a name extra of any non-String type is ignored.
                macAddress = bundle.getString("current_device_mac");

                Object object = bundle.get("deviceName");
                if (object instanceof String)
                {
                    mDeviceName = (String) object;
                }

                WlanHostInfoIoEntityModel model = null;
                BaseEntityModel entityModel = EntityCache.getEntity("host_info");
                if (entityModel instanceof WlanHostInfoIoEntityModel)
                {
                    model = (WlanHostInfoIoEntityModel) entityModel;
                }

                if (model != null)
                {
                    List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostInfoList = model.getWlanHostList();
                    if (wlanHostInfoList != null && !wlanHostInfoList.isEmpty())
                    {
                        // Takes the first entry of the cached host list as the record that
                        // saveUserName will update.
                        wlanHostInfo = wlanHostInfoList.get(0);
                    }
                }
            }
            // Tapping the edit text focuses it, selects all of its text and shows the soft
            // keyboard.
            EditText[] editTexts = {userNameEdit};
            int length = editTexts.length;
            for (int index = 0; index < length; index++)
            {
                editTexts[index].setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public final void onClick(View view)
                    {
                        if (view != null && view.getId() == R.id.wifiuser_user_name_et)
                        {
                            userNameEdit.requestFocus();
                            userNameEdit.setSelectAllOnFocus(true);
                            CommonLibUtils.showSoftKeyBoard(userNameEdit, true);
                        }
                    }
                });
            }
        }

        nameFormats = getResources().getStringArray(R.array.wifiuser_name_array);
        deviceTypes = getResources().getStringArray(R.array.wifiuser_device_type_array);

        // Each owner label is formatted with an empty string, so its slot stays blank; the
        // thirteen labels become the owner wheel's items in this order.
        String defaultName0 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_1), "");
        String defaultName1 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_2), "");
        String defaultName2 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_3), "");
        String defaultName3 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_4), "");
        String defaultName4 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_5), "");
        String defaultName5 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_6), "");
        String defaultName6 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_7), "");
        String defaultName7 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_8), "");
        String defaultName8 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_9), "");
        String defaultName9 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_10), "");
        String defaultName10 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_11), "");
        String defaultName11 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_12), "");
        String defaultName12 = String.format(Locale.ROOT, getResources().getString(R.string.IDS_plugin_wifiuser_device_ower_13), "");

        String[] defaultUserNames = {
                defaultName0,
                defaultName1,
                defaultName2,
                defaultName3,
                defaultName4,
                defaultName5,
                defaultName6,
                defaultName7,
                defaultName8,
                defaultName9,
                defaultName10,
                defaultName11,
                defaultName12
        };

        // Both wheels get the same offset, which the owner listener relies on when it subtracts
        // INDEX_FOR_USER.
        deviceChooseView.setOffset(INDEX_FOR_USER);
        userChooseView.setOffset(INDEX_FOR_USER);
        List<String> userList = new ArrayList<>(Arrays.asList(defaultUserNames));
        userChooseView.setItems(userList);
        List<String> deviceList = new ArrayList<>(Arrays.asList(deviceTypes));
        deviceChooseView.setItems(deviceList);

        // The starting text joins the first format with the first device type; selectMatchingItems
        // then moves the wheels to the current name when a pair reproduces it.
        userNameEdit.setText(String.format(Locale.ROOT, nameFormats[0], deviceTypes[0]));
        // Caps the length at 64 characters; the byte budget is enforced separately in
        // afterTextChanged.
        userNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DEFAULT_NAME_LENGTH)});
        selectMatchingItems();
    }

    /**
     * 遍历查找deviceName
     */
    private void selectMatchingItems()
    {
        // Formats every format and device-type pair and compares it with mDeviceName; with 3
        // formats and 5 types that is up to 15 strings. The break leaves only the inner loop, so a
        // later format that also matches replaces the stored indexes.
        int matchingFormatIndex = -1;
        int matchingDeviceIndex = -1;
        for (int format = 0; format < nameFormats.length; format++)
        {
            for (int device = 0; device < deviceTypes.length; device++)
            {
                String formattedName = String.format(Locale.ROOT, nameFormats[format], deviceTypes[device]);
                if (formattedName.equals(mDeviceName))
                {
                    matchingFormatIndex = format;
                    matchingDeviceIndex = device;
                    break;
                }
            }
        }

        // Without a match, both wheels keep their default selection.
        if (matchingFormatIndex != DOES_NOT_EXIST)
        {
            userChooseView.setSelection(matchingFormatIndex);
            deviceChooseView.setSelection(matchingDeviceIndex);
        }
    }

    /**
     * Sizes the dialog to the screen and docks it, and is run again on each configuration change.
     */
    private void updateDialogLayout()
    {
        Window window = getWindow();
        if (window == null)
        {
            return;
        }
        // Only LinearLayout parameters can carry the new width; any other type leaves the layout
        // unchanged.
        ViewGroup.LayoutParams layoutParams = dialogLayout.getLayoutParams();
        if (!(layoutParams instanceof LinearLayout.LayoutParams))
        {
            return;
        }
        LinearLayout.LayoutParams dialogParams = (LinearLayout.LayoutParams) layoutParams;
        this.mScreenWidth = CommonLibUtils.getScreenWidth(mContext);
        // Screen width minus a 16 dp margin on each side; with a 1080 px screen where 16 dp is 48
        // px, the width is 1080 - 96 = 984.
        int dialogWidth = this.mScreenWidth - CommonLibUtils.dip2px(this.mContext, 16.0f) * 2;
        // On a spread screen or a tablet in landscape the dialog takes half the width, 540 px for
        // 1080, centred; otherwise it uses the margin width, docked at the bottom with 16 dp of
        // bottom padding.
        if (BigScreenUtil.isScreenSpreaded(this.mContext) || DensityUtils.isPadLandscapeMode(this.mContext))
        {
            dialogParams.width = (int) (this.mScreenWidth * 0.5);
            window.setGravity(Gravity.CENTER);
        }
        else
        {
            dialogParams.width = dialogWidth;
            window.getDecorView().setPadding(0, 0, 0, CommonLibUtils.dip2px(this.mContext, 16.0f));
            window.setGravity(Gravity.BOTTOM);
        }
        dialogLayout.setLayoutParams(dialogParams);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        // Recomputed so the width follows the new screen width, for example after a rotation.
        updateDialogLayout();
    }

    @Override
    public void initComplete()
    {
        userChooseView.setOnWheelViewListener(new WheelTextView.OnWheelViewListener()
        {
            @Override
            public final void onSelected(int selectedIndex, String selectedItem)
            {
                // The owner wheel pairs its choice with the device wheel's current item, or with
                // the first device type when that wheel reports a negative index.
                selectedFormatIndex = selectedIndex;
                if (deviceChooseView.getSelectedIndex() < 0)
                {
                    selectedDeviceType = deviceTypes[0];
                }
                else
                {
                    selectedDeviceType = deviceChooseView.getSelectedItem();
                }

                Integer.valueOf(deviceChooseView.getSelectedIndex());
                // Maps the wheel index onto nameFormats: index 0 or 1 is raised to 2 and gives
                // format 0, while index 6 with 3 formats gives min(4, 2) = 2, the last format.
                if (selectedIndex < INDEX_FOR_USER)
                {
                    selectedIndex = INDEX_FOR_USER;
                }
                int formatIndex = Math.min(selectedIndex - INDEX_FOR_USER, nameFormats.length - 1);
                String text = String.format(Locale.ROOT, nameFormats[formatIndex], selectedDeviceType);
                userNameEdit.setText(text);
                if (userNameEdit.getText() != null)
                {
                    // Puts the cursor after the new text so further typing appends.
                    userNameEdit.setSelection(userNameEdit.getText().toString().length());
                }
            }
        });

        deviceChooseView.setOnWheelViewListener(new WheelTextView.OnWheelViewListener()
        {
            @Override
            public final void onSelected(int selectedIndex, String selectedItem)
            {
                // The device wheel pairs its new item with the owner wheel's index, clamped into
                // the nameFormats range: -1 becomes 0, and 5 with 3 formats becomes 2.
                selectedFormatIndex = userChooseView.getSelectedIndex();
                selectedDeviceType = selectedItem;
                if (selectedFormatIndex < 0)
                {
                    selectedFormatIndex = 0;
                }
                if (selectedFormatIndex >= nameFormats.length)
                {
                    selectedFormatIndex = nameFormats.length - 1;
                }
                Integer.valueOf(deviceChooseView.getSelectedIndex());
                String text = String.format(Locale.ROOT, nameFormats[selectedFormatIndex], selectedDeviceType);
                userNameEdit.setText(text);
                if (userNameEdit.getText() != null)
                {
                    userNameEdit.setSelection(userNameEdit.getText().toString().length());
                }
            }
        });

        userNameEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public final void afterTextChanged(Editable editable)
            {
                String changedText = userNameEdit.getText().toString();
                // Empty text hides the clear icon and skips the byte check.
                if (TextUtils.isEmpty(changedText))
                {
                    clearUserNameView.setVisibility(View.GONE);
                    return;
                }
                if (userNameEdit.hasFocus())
                {
                    clearUserNameView.setVisibility(View.VISIBLE);
                }
                // Trims the text to its longest prefix within 64 UTF-8 bytes; 22 three-byte
                // characters make 66 bytes, so the count is 21 and the text is cut to 21
                // characters.
                int totalCount = UserNameSettingMbbActivity.getCharCountWithinByteLimit(changedText);
                if (changedText.length() > totalCount && totalCount >= 0)
                {
                    // setText runs this watcher again, but the shortened text fits the budget, so
                    // the second pass changes nothing.
                    userNameEdit.setText(changedText.substring(0, totalCount));
                }
            }
        });

        userNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public final void onFocusChange(View view, boolean isFocus)
            {
                // Losing focus leaves the icon as it is; only empty text hides it.
                if (isFocus)
                {
                    clearUserNameView.setVisibility(View.VISIBLE);
                }
            }
        });
        clearUserNameView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // When the cached module switch is missing or of another type, confirm skips the
        // name-change request and goes straight to saveUserName.
        BaseEntityModel baseEntityModel = EntityCache.getEntity("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel)
        {
            globalModuleSwitch = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
    }

    /**
     * Routes taps from the clear icon, cancel and confirm; any other view id is only logged.
     */
    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.clear_user_name)
        {
            userNameEdit.setText("");
        }
        else if (viewId == R.id.id_cancel_btn)
        {
            finish();
        }
        else
        {
            if (viewId == R.id.id_confrim_ok)
            {
                // Drops repeated confirm taps while a request is in flight.
                if (isSubmitting)
                {
                    return;
                }
                isSubmitting = true;
                // A name made only of whitespace is rejected and the flag is cleared so the user
                // can retry.
                if ("".equals(userNameEdit.getText().toString().trim()))
                {
                    ToastUtil.showShortToast(mContext, mContext.getString(R.string.IDS_plugin_wifiuser_input_device_name));
                    isSubmitting = false;
                    return;
                }
                // With hostname change enabled, the device-name request must succeed before
                // saveUserName runs; an error code other than 0 or a null model stops there with a
                // failure toast.
                if (globalModuleSwitch != null
                        && globalModuleSwitch.getHostnameChangeEnabled() == 1)
                {
                    ChangeDeviceNameInfoEntityModel nameInfoModel = new ChangeDeviceNameInfoEntityModel();
                    nameInfoModel.setActualName(userNameEdit.getText().toString().trim());
                    nameInfoModel.setId(deviceId);
                    nameInfoModel.getId();
                    this.mEntity.applyChangeDeviceNameInfo(nameInfoModel, new ResponseCallback3()
                    {
                        @Override
                        public final void onResponse(BaseEntityModel model)
                        {
                            if (model != null && model.errorCode == 0)
                            {
                                saveUserName();
                            }
                            else
                            {
                                isSubmitting = false;
                                ToastUtil.showShortToast(UserNameSettingMbbActivity.this.mContext, UserNameSettingMbbActivity.this.mContext.getString(R.string.IDS_common_modify_failed));
                            }
                        }
                    });
                }
                else
                {
                    saveUserName();
                }
                // The keyboard is hidden right after the request is sent, without waiting for its
                // response.
                CommonLibUtils.showSoftKeyBoard(userNameEdit, false);
            }
            else
            {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"viewId = ", Integer.valueOf(viewId)}));
            }
        }
    }

    /**
     * Stores the trimmed name and, on success, returns it to the caller and closes the screen.
     */
    private void saveUserName()
    {
        Entity.DEVICE_TYPE deviceType = Entity.getDeviceType();
        // On MBB devices the name is kept only as a local nickname keyed by the upper-cased MAC,
        // with no network request.
        if (deviceType == Entity.DEVICE_TYPE.MBB)
        {
            MacLogoUtils.saveDeviceNickname(this, macAddress, userNameEdit.getText().toString().trim());
            Intent intent = new Intent();
            intent.putExtra("userNameOK", userNameEdit.getText().toString().trim());
            setResult(RESULT_OK, intent);
            ToastUtil.showShortToast(mContext, mContext.getString(R.string.IDS_common_modify_successful));
            finish();
            return;
        }
        if (wlanHostInfo != null)
        {
            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = new WlanHostInfoIoEntityModel();
            // The shared record is changed before sending, which is why the failure branch
            // restores mDeviceName into it.
            wlanHostInfo.setActualName(userNameEdit.getText().toString().trim());
            wlanHostInfoIoEntityModel.getWlanHostList().add(wlanHostInfo);
            this.mEntity.applyWlanHostInfo(wlanHostInfoIoEntityModel, new ResponseCallback3()
            {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel)
                {
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0)
                    {
                        isSubmitting = false;
                        // Error code 9003 gets its own device-name message; a null model or any
                        // other code gets the general failure message.
                        if (baseEntityModel == null || baseEntityModel.errorCode != 9003)
                        {
                            ToastUtil.showShortToast(UserNameSettingMbbActivity.this.mContext, UserNameSettingMbbActivity.this.mContext.getString(R.string.IDS_plugin_settings_profile_setting_fail));
                        }
                        else
                        {
                            ToastUtil.showShortToast(UserNameSettingMbbActivity.this.mContext, UserNameSettingMbbActivity.this.mContext.getString(R.string.IDS_plugin_wifiuser_devicename_setting_fail));
                        }

                        UserNameSettingMbbActivity.this.wlanHostInfo.setActualName(UserNameSettingMbbActivity.this.mDeviceName);
                        return;
                    }

                    ToastUtil.showShortToast(UserNameSettingMbbActivity.this.mContext, UserNameSettingMbbActivity.this.mContext.getString(R.string.IDS_common_settings_successfull));
                    Intent intent = new Intent();
                    intent.putExtra("userNameOK", userNameEdit.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        else
        {
            isSubmitting = false;
            // Without a host record there is nothing to send, so the flag is cleared and a failure
            // toast is shown.
            ToastUtil.showShortToast(mContext, mContext.getString(R.string.IDS_plugin_settings_profile_setting_fail));
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        CommonLibUtils.showSoftKeyBoard(userNameEdit, false);
    }

    /**
     * Returns how many UTF-16 chars of the string fit in 64 UTF-8 bytes without splitting a code
     * point; a string within the budget returns its full length, and an empty string returns 0.
     */
    static int getCharCountWithinByteLimit(@NonNull String action)
    {
        int i = 0;
        int j = 0;
        while (i < action.length())
        {
            // Each code point is encoded on its own, so the byte total is the sum of the single
            // code point encodings.
            int charCount = Character.charCount(action.codePointAt(i));
            String substring = action.substring(i, i + charCount);
            try
            {
                // Every Java platform must support UTF-8, so the catch is not expected to run; if
                // it did, that code point would add no bytes to the total.
                j += substring.getBytes("UTF-8").length;
            }
            catch (UnsupportedEncodingException e)
            {
                FileLogger.writeLog(5, UserNameSettingMbbActivity.TAG, FileLogger.joinArgs(new Object[]{"String cannot be converted to bytes!"}));
            }
            i += charCount;
            // The check runs after i is advanced. Stepping i back drops the code point that
            // crossed the limit, so the kept prefix never exceeds the byte budget.
            if (j > DEFAULT_NAME_LENGTH)
            {
                //剔除尾数,防止i++导致超过64个字节
                i -= charCount;
                break;
            }
        }
        //如果上面是循环没有执行或者正常结束循环,此时i是当前text的长度,
        return i;
    }

    /**
     * Overridden with an empty body, so this activity does no translucent-window setup of its own.
     */
    @Override
    public void setTranslucentWindows()
    {

    }
}
