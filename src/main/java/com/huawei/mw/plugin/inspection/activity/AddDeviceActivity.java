/*
 * Screen for adding one device to a MAC filter whitelist, by name and MAC address. initComplete
 * relies on the views, the prompt dialog and the single MacItemInfo that initView creates.
 * initComplete reads cached host and device info and takes the whitelist model from the launching
 * intent. It then disables adding when the first filter item is full and builds a dropdown of
 * wireless hosts not yet listed. onClick checks the input, appends the shared MacItemInfo to the
 * whitelist and sends the update. On success it renames the host and closes the screen; on failure
 * it takes the entry back out.
 */
package com.huawei.mw.plugin.inspection.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AddDeviceMacPopWindow;
import cafebabe.EntityCache;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.channel.FirewallAddDevicePromptDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 防火墙添加设备时，展示设备信息的Activity
 *
 */
public class AddDeviceActivity extends HiLinkBaseActivity implements View.OnClickListener {
    EditText nameEditText;
    EditText macEditText;
    private Button addButton;
    String deviceName;
    String macAddress;
    private TextView addMacLinkView;
    View macBottomView;
    ImageView markImage;
    /**
     * Built only when the intent carries a non-empty whitelist with a MAC list, so it and the
     * mark-image listener can be absent.
     */
    AddDeviceMacPopWindow popupWindow;
    /**
     * Never null once initComplete has passed the cache lookup, because an empty model replaces a
     * missing or mistyped cache entry.
     */
    WlanHostInfoIoEntityModel hostInfo;

    /**
     * 标记下拉菜单
     */
    boolean dropDownShown = false;

    /**
     * 标记窗口焦点
     */
    boolean hasWindowFocus;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_device);
        nameEditText = (EditText) findViewById(R.id.device_name_editText);
        macEditText = (EditText) findViewById(R.id.device_mac_editText);
        addButton = (Button) findViewById(R.id.add_device);
        addMacLinkView = (TextView) findViewById(R.id.add_mac_link);
        macBottomView = findViewById(R.id.add_mac_bottom);
        markImage = findViewById(R.id.add_device_mark);
        tipLayout = findViewById(R.id.add_device_tip_layout);
        promptDialog = new FirewallAddDevicePromptDialog(this);
        // One entry object serves every add click, and onClick fills it in place. Because the
        // failure path removes this same instance, a retry after a failure does not leave a second
        // copy in the lists.
        macItemInfo = new MacItemInfo();
    }

    @Override
    public void initComplete() {
        addMacLinkView.setOnClickListener(this);
        addButton.setOnClickListener(this);
        BaseEntityModel hostInfoModel = EntityCache.getModel("host_info_active");
        if (hostInfoModel instanceof WlanHostInfoIoEntityModel) {
            hostInfo = (WlanHostInfoIoEntityModel) hostInfoModel;
        } else {
            hostInfo = new WlanHostInfoIoEntityModel();
        }
        BaseEntityModel deviceInfoModel = EntityCache.getModel("device-info");
        if (deviceInfoModel instanceof DeviceInfoEntityModel) {
            // A capacity of 0 keeps the default of 32, so the full check always has a positive
            // limit.
            int capacity = ((DeviceInfoEntityModel) deviceInfoModel).getMacFilterCapacity();
            FileLogger.writeLog(Log.INFO, "AddDeviceActivity",
                    FileLogger.joinArgs(new Object[]{"macFilterCapacity:", capacity}));
            if (capacity != 0) {
                macCapacity = capacity;
            }
        }

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // If the extra is missing, of another type or holds an empty filter list, the method
        // returns here. In that case no full tip, no duplicate list and no dropdown are set up.
        Serializable model = intent.getSerializableExtra("whiteList");
        if (model instanceof WlanFilterEnhanceIoEntityModel) {
            whiteListModel = (WlanFilterEnhanceIoEntityModel) model;
            if (whiteListModel == null || whiteListModel.getFilterList() == null
                    || whiteListModel.getFilterList().size() <= 0) {
                return;
            }
        } else {
            return;
        }

        // Only the first filter item's MAC list drives the capacity check, the duplicate list and
        // the dropdown. onClick, however, adds the new entry to every filter item.
        WlanFilterEnhanceItem macItem = whiteListModel.getFilterList().get(0);
        if (macItem != null) {
            List<MacItemInfo> macItemInfo = macItem.getWmacAddress();
            if (macItemInfo == null) {
                return;
            }
            // Example: with a capacity of 32 and 32 entries already listed, the tip is shown and
            // the add button is greyed out and disabled, so onClick cannot run the add path.
            if (macItemInfo.size() >= macCapacity) {
                tipLayout.setVisibility(View.VISIBLE);
                addButton.setEnabled(false);
                addButton.setTextColor(ContextCompat.getColor(this, R.color.black_30alpha));
            }
            List<InnerWlanHostInfoIoEntityModel> list = new ArrayList<>(16);
            if (hostInfo != null) {
                existingMacList = new ArrayList<>(macItemInfo.size());
                for (MacItemInfo macitem : macItemInfo) {
                    if (macitem != null) {
                        existingMacList.add(macitem.getMacAddresses());
                    }
                }
                // Offers only hosts whose interface type is neither PLC nor Ethernet and whose MAC
                // string does not already appear in the whitelist. The MAC match is exact, so a
                // difference in letter case counts as a new device.
                for (InnerWlanHostInfoIoEntityModel mhostInfo : hostInfo.getWlanHostList()) {
                    if (mhostInfo != null
                            && !"PLC".equals(mhostInfo.getInterfaceType())
                            && !"Ethernet".equals(mhostInfo.getInterfaceType())
                            && !existingMacList.contains(mhostInfo.getMacAddress())) {
                        list.add(mhostInfo);
                    }
                }
                popupWindow = new AddDeviceMacPopWindow(this, list);
                // Acts as a toggle. It closes an open dropdown and shows the up icon. Otherwise it
                // opens the dropdown under macBottomView with the down icon, but only once
                // onWindowFocusChanged has set hasWindowFocus.
                markImage.setOnClickListener(v -> {
                    if (dropDownShown && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        markImage.setImageResource(R.drawable.ic_public_up);
                        dropDownShown = false;
                    } else {
                        if (hasWindowFocus) {
                            popupWindow.showAsDropDown(macBottomView, 0, 0);
                            markImage.setImageResource(R.drawable.ic_public_down);
                            dropDownShown = true;
                        }
                    }
                });

                // Picking a host closes the dropdown and copies its host name and MAC into the two
                // fields. The user can still edit them before pressing add.
                popupWindow.listener = o -> {
                    if (o instanceof InnerWlanHostInfoIoEntityModel) {
                        InnerWlanHostInfoIoEntityModel item = (InnerWlanHostInfoIoEntityModel) o;
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        nameEditText.setText(item.getHostName());
                        macEditText.setText(item.getMacAddress());
                    }
                };
            }
        }
    }

    /**
     * MAC过滤白名单可容纳的最大设备数量
     */
    private int macCapacity = 32;
    private FirewallAddDevicePromptDialog promptDialog;
    WlanFilterEnhanceIoEntityModel whiteListModel;
    private List<String> existingMacList;

    private RelativeLayout tipLayout;
    MacItemInfo macItemInfo;

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();

        // The link only opens the prompt dialog and never reaches the add path.
        if (viewId == R.id.add_mac_link) {
            // 点击查看更多
            promptDialog.show();
            return;
        }
        if (viewId == R.id.add_device) {
            // Checks run in order: a blank name, then the MAC format, then a MAC already in the
            // whitelist. Each failure shows a toast and sends nothing. The MAC is read again after
            // validation, so the stored value is the trimmed field text.
            deviceName = nameEditText.getText().toString().trim();
            if (TextUtils.isEmpty(deviceName)) {
                ToastUtil.showShortToast(this, R.string.modify_device_location_room_irregularity_info_allspace);
                return;
            }
            if (!CommonExtendUtil.isCorrectMac(macEditText.getText().toString().trim(), macEditText)) {
                ToastUtil.showShortToast(this, getString(R.string.static_ip_clone_mac_input_error));
                return;
            }
            macAddress = macEditText.getText().toString().trim();
            // existingMacList is null when initComplete returned early, and then no duplicate
            // check is made.
            if (existingMacList != null && existingMacList.contains(macAddress)) {
                ToastUtil.showShortToast(this, getString(R.string.already_in_whitelist_tip));
                return;
            }
            String deviceName2 = deviceName;
            String macAddress2 = macAddress;
            if (whiteListModel != null && whiteListModel.getFilterList() != null) {
                macItemInfo.setHostName(deviceName2);
                macItemInfo.setMacAddresses(macAddress2);
                // Adds the same instance to every filter item's MAC list. This changes the model
                // taken from the intent before the update is sent, so the request carries the
                // whole list with the new entry.
                for (WlanFilterEnhanceItem itemInfo : whiteListModel.getFilterList()) {
                    if (itemInfo != null) {
                        List<MacItemInfo> macitem = itemInfo.getWmacAddress();
                        if (macitem != null) {
                            macitem.add(macItemInfo);
                        }
                    }
                }
                WlanFilterEnhanceIoEntityModel model = whiteListModel;
                showLoadingDialog();
                // The reply handler first removes the loading dialog, then treats errorCode 0 as
                // success and any other code as failure.
                Entity.getCurrentImpl().updateWlanFilter(model, entityModel -> {
                    dismissLoadingDialog();
                    if (entityModel.errorCode == 0) {
                        nameEditText.setText("");
                        macEditText.setText("");
                        ToastUtil.showShortToast(this, getString(R.string.smarthome_family_add_user_success));

                        WlanHostInfoIoEntityModel model1 = new WlanHostInfoIoEntityModel();
                        // Looks up the host with the added MAC in the cached host info. With no
                        // match, the screen closes without renaming. Otherwise it sends a model
                        // holding only that host with the entered name, and the screen closes when
                        // that call returns, whatever its result.
                        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel newHostInfo = hostInfo.getDeviceHostInfo(macAddress);
                        if (newHostInfo == null) {
                            finish();
                            return;
                        }
                        newHostInfo.setActualName(deviceName);
                        model1.getWlanHostList().add(newHostInfo);
                        Entity.getCurrentImpl().setWlanHostInfo(model1, entityModel12 -> finish());
                    } else {
                        ToastUtil.showShortToast(this, getString(R.string.smarthome_family_add_user_fail));
                        // Removes the entry from every list it was added to, so the in-memory
                        // whitelist matches its state before the click.
                        for (WlanFilterEnhanceItem itemInfo : whiteListModel.getFilterList()) {
                            if (itemInfo != null) {
                                List<MacItemInfo> macitem = itemInfo.getWmacAddress();
                                if (macitem != null) {
                                    macitem.remove(macItemInfo);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flag is set to true on any focus change, including losing focus. Once the first
        // focus event has arrived, the dropdown can always open.
        hasWindowFocus = true;
    }
}
