package com.huawei.smarthome.deviceadd.utils;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.entity.model.cloud.NfcDeviceRegister;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.deviceadd.entity.NfcDeviceRegisterCallbackEntity;
import com.huawei.smarthome.deviceadd.entity.WalletQueryRequestEntity;
import com.huawei.smarthome.deviceadd.entity.WalletRequestEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;
import com.hw.passsdk.WalletPassApi;

import java.util.ArrayList;
import java.util.List;

import cafebabe.BaseUtil2;
import cafebabe.CloudConfig;
import cafebabe.CloudHttpClient;
import cafebabe.DeviceFacade;
import cafebabe.DeviceRepository;
import cafebabe.DeviceStatusHelper;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.RequestCallback;
import cafebabe.ResultCallback20;

/**
 * Queries the wallet for device key passes and stores the result on the helper. Then, on the main
 * thread, it either offers registration, sends the user to the wallet or shows an error.
 */
public final class NfcWalletPassQueryTask implements Runnable {
    final HandAddNfcDeviceHelper helper;

    public NfcWalletPassQueryTask(HandAddNfcDeviceHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        WalletRequestEntity walletRequestEntity = new WalletRequestEntity();
        // This pass type id must match the one appended to the jump URL in showJumpDialog.
        walletRequestEntity.setPassTypeIdentifier("hwpass.devicekey.samsonite");
        walletRequestEntity.setQueryType("BIND_READER_ID");
        WalletQueryRequestEntity queryRequestEntity = new WalletQueryRequestEntity(walletRequestEntity);
        String queryParam = JSON.toJSONString(queryRequestEntity);
        WalletPassApi walletPassApi = new WalletPassApi(helper.mContext);
        WalletPassApiResponse walletPassApiResponse = walletPassApi.queryPass(queryParam);
        // On a null response, cardInfoList and returnCode keep their previous values. With the
        // initial empty list and null code this ends in the wallet version message.
        if (walletPassApiResponse == null) {
            Logger.error(true, HandAddNfcDeviceHelper.TAG, "walletPassApiResponse is null");
        } else {
            helper.cardInfoList = walletPassApiResponse.getCardInfoList();
            helper.returnCode = walletPassApiResponse.getReturnCode();
        }
        // Dialogs are touched only on the main thread, hence the post through the main-looper
        // handler.
        helper.mHandler.post(new Runnable() {
            @Override
            public final void run() {
                // Closes the dialog that was shown while the query ran.
                if (helper.dialog != null) {
                    helper.dialog.dismiss();
                }
                Object[] startArgs = {"start to handle data"};
                Logger.saveLog(HandAddNfcDeviceHelper.TAG, Logger.joinArgs(startArgs, "|"));
                Logger.debug(HandAddNfcDeviceHelper.TAG, startArgs);
                // Any card in the list means the query returned data. The return code is consulted
                // only when the list is null or empty.
                if (helper.cardInfoList != null && !helper.cardInfoList.isEmpty()) {
                    Logger.info(true, HandAddNfcDeviceHelper.TAG, "get deviceList");
                    List<HiLinkDeviceEntity> deviceList = new ArrayList<>(0);
                    String currentHomeId = DataBaseApi.getCurrentHomeId();
                    String lastId = DataBaseApi.getInternalStorage("last_id");
                    // Devices are read only when both the current home id and "last_id" are set.
                    // Otherwise the list stays empty and findUnregisteredLock takes the first
                    // valid lock as new.
                    if (!TextUtils.isEmpty(currentHomeId) && !TextUtils.isEmpty(lastId)) {
                        ArrayList<DeviceInfoTable> deviceInfoList = DataBaseApi.getDeviceInfo(lastId, currentHomeId);
                        if (deviceInfoList != null) {
                            deviceList = DeviceStatusHelper.fillDeviceNames(DeviceRepository.toHiLinkDevices(deviceInfoList));
                        }
                    }
                    helper.mDeviceList = deviceList;
                    helper.findUnregisteredLock();
                    // Set when findUnregisteredLock, in this run or an earlier one, picked a lock.
                    if (helper.cloudEntity != null) {
                        if (helper.dialog != null) {
                            if (helper.dialog.isShowing()) {
                                helper.dialog.dismiss();
                            }
                            helper.dialog = null;
                        }
                        CustomDialog.Builder builder = new CustomDialog.Builder(helper.mContext);
                        builder.mMessage = BaseUtil2.getString(R.string.has_data_from_wallet);
                        builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
                        builder.mGravity = Gravity.CENTER_HORIZONTAL;
                        builder.mIsCancelable = false;
                        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Object[] cancelArgs = {"cancel to register"};
                                Logger.saveLog(HandAddNfcDeviceHelper.TAG, Logger.joinArgs(cancelArgs, "|"));
                                Logger.debug(HandAddNfcDeviceHelper.TAG, cancelArgs);
                            }
                        });
                        builder.setPositiveButton(BaseUtil2.getString(R.string.nfc_register), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Object[] readyArgs = {"ready to register nfc device"};
                                Logger.saveLog(HandAddNfcDeviceHelper.TAG, Logger.joinArgs(readyArgs, "|"));
                                Logger.debug(HandAddNfcDeviceHelper.TAG, readyArgs);
                                if (!helper.checkNetwork()) {
                                    return;
                                }
                                helper.showProgressDialog(R.string.register_nfc_ing);
                                String lockId = "";
                                if (!TextUtils.isEmpty(helper.cloudEntity.getLockId())) {
                                    lockId = helper.cloudEntity.getLockId();
                                } else {
                                    Logger.error(true, HandAddNfcDeviceHelper.TAG, "walletId is null");
                                    helper.showMessageDialog(R.string.register_nfc_fail, false);
                                    return;
                                }
                                // Registration needs the 16-character serial prefix of the lock
                                // id; a 20-character id yields its first 16.
                                if (TextUtils.isEmpty(lockId) || lockId.length() < 16) {
                                    return;
                                }
                                String sn = lockId.substring(0, 16);
                                // "21CW" is the product id used for this lookup, in the
                                // registration body and in the setting screen extras.
                                MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId("21CW");
                                NfcDeviceRegister registerInfo = null;
                                if (mainHelpEntity != null) {
                                    helper.mDeviceNameSpreading = GetDeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
                                    NfcDeviceRegister.DeviceInfo deviceInfo = new NfcDeviceRegister.DeviceInfo();
                                    deviceInfo.setSn(sn);
                                    deviceInfo.setModel(mainHelpEntity.getDeviceModel());
                                    deviceInfo.setDeviceType(mainHelpEntity.getDeviceTypeId());
                                    deviceInfo.setManufacturer(mainHelpEntity.getManufacturerId());
                                    deviceInfo.setProductId("21CW");
                                    registerInfo = new NfcDeviceRegister();
                                    deviceInfo.setProtType(5);
                                    deviceInfo.setHiLinkVersion("1.0");
                                    registerInfo.setDeviceInfo(deviceInfo);
                                    registerInfo.setDeviceName(helper.mDeviceNameSpreading);
                                }
                                String homeId = DataBaseApi.getCurrentHomeId();
                                // Without a home id or a product entry nothing is sent, and the
                                // user sees the failure message.
                                if (TextUtils.isEmpty(homeId) || registerInfo == null) {
                                    Logger.error(true, HandAddNfcDeviceHelper.TAG,
                                        "nfc device get homeId is null or registerInfo is null");
                                    helper.showMessageDialog(R.string.register_nfc_fail, false);
                                    return;
                                }
                                CloudConfig.getInstance();
                                RequestCallback callback = new RequestCallback() {
                                    @Override
                                    public final void onRequestSuccess(int i, Object o) {
                                        // Only status 200 with a non-null body counts as
                                        // registered. Any other status shows the failure message.
                                        if (i != 200) {
                                            helper.showMessageDialog(R.string.register_nfc_fail, false);
                                            return;
                                        }
                                        if (o != null) {
                                            Object[] successArgs = {"register success"};
                                            Logger.saveLog(HandAddNfcDeviceHelper.TAG, Logger.joinArgs(successArgs, "|"));
                                            Logger.debug(HandAddNfcDeviceHelper.TAG, successArgs);
                                            NfcDeviceRegisterCallbackEntity registerCallbackEntity = JsonUtil2.parseObject(o.toString(),
                                                NfcDeviceRegisterCallbackEntity.class);
                                            // deviceId is set before showMessageDialog(..., true),
                                            // because that dialog's confirm button navigates with
                                            // it.
                                            helper.deviceId = registerCallbackEntity.getDeviceId();
                                            helper.showMessageDialog(R.string.register_nfc_success, true);
                                            // Refreshes the home's device list. Only a result of 0
                                            // posts the "device_Added" event.
                                            DeviceRepository.getHomeHilinkDevices(1, homeId, new ResultCallback20() {
                                                @Override
                                                public final void onResult(int i, String s, @Nullable Object result) {
                                                    if (i != 0) {
                                                        Logger.error(true, HandAddNfcDeviceHelper.TAG,
                                                            "refreshInterconnectDevice fail");
                                                        return;
                                                    }
                                                    Object[] refreshArgs = {"refreshInterconnectDevice success "};
                                                    Logger.saveLog(HandAddNfcDeviceHelper.TAG, Logger.joinArgs(refreshArgs, "|"));
                                                    Logger.debug(HandAddNfcDeviceHelper.TAG, refreshArgs);
                                                    EventBus.post(new EventBus.Event2("device_Added"));
                                                }
                                            }, 3, true);
                                            // Same name derivation as the confirm button, here
                                            // written to the device record.
                                            helper.deviceName = GetDeviceInfoUtils.getCurrentDeviceName(helper.mDeviceNameSpreading,
                                                helper.deviceId);
                                            DeviceFacade.getInstance();
                                            DeviceFacade.modifyDeviceName(helper.deviceId, helper.deviceName, new ResultCallback20() {
                                                @Override
                                                public final void onResult(int i, String s, Object o) {
                                                    Object[] modifyArgs = {"start to modify name success"};
                                                    Logger.saveLog(HandAddNfcDeviceHelper.TAG, Logger.joinArgs(modifyArgs, "|"));
                                                    Logger.debug(HandAddNfcDeviceHelper.TAG, modifyArgs);
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public final void onRequestFailure(int i, Object o) {
                                        Logger.error(true, HandAddNfcDeviceHelper.TAG, "register fail because of request");
                                        helper.showMessageDialog(R.string.register_nfc_fail, false);
                                    }
                                };
                                // Posted only when checkRequest accepts the callback. For home id
                                // "h1", the URL is the cloud URL followed by
                                // "/home-manager/v1/homes/h1/devices/device-register".
                                if (CloudConfig.checkRequest(callback, true)) {
                                    String request = CloudConfig.getCloudUrl() + "/home-manager/v1/homes/" + homeId
                                        + "/devices/device-register";
                                    CloudHttpClient.postRequest(request, registerInfo, callback);
                                }
                            }
                        });
                        if (TextUtils.equals("", "choose")) {
                            helper.dialog = builder.createItemChooser();
                        } else {
                            helper.dialog = builder.create();
                        }
                        helper.dialog.show();
                    } else {
                        // Every card was invalid or already matched, so the user is offered to add
                        // a pass in the wallet.
                        Logger.error(true, HandAddNfcDeviceHelper.TAG, "there are not new package to register");
                        helper.showJumpDialog(BaseUtil2.getString(R.string.no_data_from_wallet),
                            BaseUtil2.getString(R.string.nfc_add),
                            "wallet://com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.addcard&passtype=");
                    }
                } else if (TextUtils.isEmpty(helper.returnCode)) {
                    // No cards and no return code are reported the same way as an outdated wallet.
                    Logger.error(true, HandAddNfcDeviceHelper.TAG, "both cardInfoList and returnCode are null");
                    helper.showMessageDialog(R.string.wallet_version_too_low, false);
                } else {
                    // Return codes go through a hashCode switch confirmed by equals: "93005" gives
                    // 0, "93006" gives 1 and "93008" gives 2. Any other code keeps 65535 and falls
                    // through to the jump-to-wallet branch.
                    String str = helper.returnCode;
                    char c = 65535;
                    switch (str.hashCode()) {
                        case 54207707:
                            if (str.equals("93005")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 54207708:
                            if (str.equals("93006")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 54207710:
                            if (str.equals("93008")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    // Code 0 reports a failed search, code 1 an outdated wallet. Code 2 reports
                    // the license, and its jump opens the wallet rather than the add-card page.
                    if (c == 0) {
                        Logger.error(true, HandAddNfcDeviceHelper.TAG, "query wallet param is null.");
                        helper.showMessageDialog(R.string.search_nfc_fail, false);
                    } else if (c != 1) {
                        if (c != 2) {
                            Object[] noDataArgs = {"there is no data in wallet, need to jump to wallet"};
                            Logger.saveLog(HandAddNfcDeviceHelper.TAG, Logger.joinArgs(noDataArgs, "|"));
                            Logger.debug(HandAddNfcDeviceHelper.TAG, noDataArgs);
                            helper.showJumpDialog(BaseUtil2.getString(R.string.no_data_from_wallet),
                                BaseUtil2.getString(R.string.nfc_add),
                                "wallet://com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.addcard&passtype=");
                        } else {
                            Logger.error(true, HandAddNfcDeviceHelper.TAG, "not agree wallet license");
                            helper.showJumpDialog(BaseUtil2.getString(R.string.no_wallet_license),
                                BaseUtil2.getString(R.string.nfc_set_config),
                                "wallet://com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.openwallet&passtype=");
                        }
                    } else {
                        Logger.error(true, HandAddNfcDeviceHelper.TAG, "wallet version is too low.");
                        helper.showMessageDialog(R.string.wallet_version_too_low, false);
                    }
                }
            }
        });
    }
}
