/*
 * Device settings screen for plugin-driven devices that replaces the plain delete action with a
 * plugin-aware flow. Deletion first checks that the product's plugin is installed, and offers a
 * download dialog if it is not. When it is installed, the network is checked, a wait dialog is
 * shown and a shared callback reports the outcome. Camera devices first bind to the plugin's
 * remote control service so the plugin removes the device; other devices report success at once.
 * The callback posts message 1 or 2 to the handler, which either runs the base-class deletion or
 * dismisses the dialog with an error toast.
 */
package com.huawei.smarthome.external.devicecontrol;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import cafebabe.BaseUtil2;
import cafebabe.Logger;
import cafebabe.DialogHelper;
import cafebabe.PluginServiceBridge;
import cafebabe.RemoteCallbackStub2;
import cafebabe.RemoteControlInterface;
import cafebabe.RePluginDelegate;
import cafebabe.ResultCallback20;
import cafebabe.WeakRefHandler;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

/**
 * 插件设备设置界面
 *
 */
public class PluginSettingActivity extends DeviceSettingActivity {
    /**
     * Log tag for the delete flow's file and logcat lines.
     */
    static final String TAG = PluginSettingActivity.class.getSimpleName();

    /**
     * Results of the delete flow arrive here as message 1 for success or 2 for failure instead of
     * being acted on inside the plugin callbacks.
     */
    ActivityHandler messageHandler = new ActivityHandler(this);

    /**
     * Dispatches delete results: what 1 continues with the base-class deletion, and every other
     * value takes the failure path.
     */
    static final class ActivityHandler extends WeakRefHandler<PluginSettingActivity> {
        private ActivityHandler(PluginSettingActivity weakRef) {
            super(weakRef);
        }

        @Override
        public final void handleMessage(PluginSettingActivity act, Message msg) {
            // The activity passed in can be null, and then the message is dropped.
            if (act == null) {
                return;
            }
            if (msg.what == 1) {
                act.deleteDeviceViaBaseClass();
                return;
            }
            // The wait dialog was shown before the plugin call, so failure dismisses it here.
            if (act.loadDialog != null) {
                act.loadDialog.dismiss();
            }
            // Every failure shows the cloud-login-failure text, including camera-side errors and a
            // failed bind.
            ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                R.string.msg_cloud_login_fail);
        }
    }

    /**
     * Lets the handler reach the base-class deletion, which deleteDeviceFromSettings here overrides.
     */
    private void deleteDeviceViaBaseClass() {
        super.deleteDeviceFromSettings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isrouter extra defaults to true when the intent lacks it.
        Intent intent = getIntent();
        if (intent != null) {
            setIsRouter(intent.getBooleanExtra("isrouter", true));
        }
    }

    /**
     * Overrides the settings delete action and routes it through the plugin checks described for
     * this screen.
     */
    @Override
    public final void deleteDeviceFromSettings() {
        // Without a device entity nothing is deleted and no feedback is shown.
        if (mDeviceEntity == null) {
            return;
        }
        // Without device info there is no product id to look up a plugin, so plain base-class
        // deletion is used.
        if (mDeviceEntity.getDeviceInfo() == null) {
            super.deleteDeviceFromSettings();
            return;
        }
        // 先查看对应厂商的插件是否已经安装成功
        PluginInfoTable info = PluginUtil.getInstalledPluginInfo(mDeviceEntity.getDeviceInfo().getProductId());
        // A null row means no installed plugin for this product. The dialog's callback acts only
        // on result 1101, and any other result leaves the screen open with nothing deleted.
        if (info == null) {
            // 提示对应插件未下载
            DialogHelper.getInstance().showNormalDialog(R.string.homecommon_sdk_IDS_device_control_replugin_delete_download_warning, new ResultCallback20<Object>() {
                /**
                 * 下载插件结果回调
                 * @param resultCode 回调码
                 */
                @Override
                public void onResult(int resultCode, String s, Object message) {
                    // 初始化插件并关闭界面
                    if (resultCode == 1101) {
                        PluginUtil.initPlugin(mDeviceEntity);
                        finish();
                    }
                }
            });
        } else {
            // -10 and -11 stop the delete with a toast, and any other state proceeds.
            int networkState = DeviceManager.checkNetworkState();
            if (networkState == -10) {
                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_no_network);
                return;
            }
            if (networkState == -11) {
                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_cloud_login_fail);
                return;
            }

            // loadDialog is used without a null check, but its messageView may be null. In that
            // case the dialog is shown with its existing text.
            if (loadDialog.messageView != null) {
                loadDialog.messageView.setText(R.string.hw_otherdevices_setting_delete_device_wait_tip);
            }
            loadDialog.show();

            // 执行插件删除设备流程
            final ResultCallback20<Object> callback = new ResultCallback20<Object>() {
                /**
                 * 插件删除结果回调
                 * @param errCode 错误码
                 * @param errorMessage 错误信息
                 * @param o 响应数据
                 */
                @Override
                public void onResult(int errCode, String errorMessage, @Nullable Object o) {
                    // Each result is logged twice, joined with "|" to the log file and as
                    // arguments to logcat.
                    Object[] logArgs = {" deletePluginDevice errCode=", errCode};
                    Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);
                    // Only errCode 0 leads to deletion; -1 and all other codes post the failure
                    // message.
                    if (errCode == 0) {
                        messageHandler.sendEmptyMessage(1);
                    } else {
                        messageHandler.sendEmptyMessage(2);
                    }
                }
            };

            // Camera devices must be removed inside the plugin's service before the local deletion
            // runs.
            if (PluginUtil.isCameraDevice(mDeviceEntity.getDeviceInfo().getProductId())) {
                // 摄像头删除设备流程需要先连接服务
                Object obj = PluginUtil.getDeviceServiceProperty(mDeviceEntity, "deviceInfo", "deviceID");
                // A missing or non-String device id fails at once without binding.
                if (!(obj instanceof String)) {
                    callback.onResult(-1, "", "");
                    return;
                }
                final String deviceId = (String) obj;
                // The connection performs the plugin-side delete as soon as it is connected.
                ServiceConnection conn = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        Object[] logArgs = {"Binding dana success"};
                        Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.printInfo(TAG, logArgs);
                        RemoteControlInterface danaInterface = null;
                        // A null binder leaves danaInterface null, so the method only logs and
                        // posts no result.
                        if (service != null) {
                            IInterface danaIInterfact = service.queryLocalInterface("com.danaleplugin.video.IReomteControlAidlInterface");
                            // if danaIInterface not null, type is RemoteControlInterface, if danaIInterface is null, type is RemoteControlProxy
                            if (danaIInterfact != null && danaIInterfact instanceof RemoteControlInterface) {
                                danaInterface = (RemoteControlInterface) danaIInterfact;
                            } else {
                                danaInterface = new RemoteControlInterface.Stub.RemoteControlProxy(service);
                            }
                        }
                        if (danaInterface == null) {
                            Logger.info(true, TAG, "danaInterface == null");
                            return;
                        }
                        // Inside the anonymous RemoteCallback, this would mean the callback, so
                        // the connection is captured for unbinding there.
                        final ServiceConnection connection = this;
                        try {
                            // Asks the plugin service to run function 12 for this device id; the
                            // outcome arrives through onSuccess or onFailure.
                            danaInterface.invokeFunction(12, deviceId, new RemoteCallbackStub2.RemoteCallback() {
                                @Override
                                public void onFailure(int funcId, int optionType, String resultData) throws RemoteException {
                                    Logger.info(true, TAG, "delete dana device failed ,errorCode = ", optionType);
                                    // The service is unbound before reporting, whatever the error
                                    // code.
                                    PluginServiceBridge.unbindService(BaseUtil2.getAppContext(), connection);
                                    // optionType 100010 is reported as errCode 0, so the local
                                    // deletion still proceeds; any other code becomes -1.
                                    if (optionType == 100010) {
                                        callback.onResult(0, "operation failure", "");
                                        return;
                                    } else {
                                        callback.onResult(-1, "operation failure", "");
                                    }
                                }

                                @Override
                                public void onSuccess(int resultData) throws RemoteException {
                                    Object[] successArgs = {"delete dana device Success"};
                                    Logger.writeToFile(TAG, Logger.joinArgs(successArgs, "|"));
                                    Logger.printInfo(TAG, successArgs);
                                    // The service is unbound first, then success triggers message
                                    // 1 and the base-class deletion.
                                    PluginServiceBridge.unbindService(BaseUtil2.getAppContext(), connection);
                                    callback.onResult(0, "operation success", "");
                                }
                            });
                        } catch (RemoteException e) {
                            Logger.error(true, TAG, "deleteDanaDevice: remote exception");
                            // Here this is the ServiceConnection itself, so the failed call
                            // releases its own binding.
                            PluginServiceBridge.unbindService(BaseUtil2.getAppContext(), this);
                            callback.onResult(-1, "", "");
                        }
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        Object[] logArgs = {"Binding dana failed "};
                        Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.printInfo(TAG, logArgs);
                        callback.onResult(-1, "", "");
                    }
                };
                // Targets the remote control service class inside the installed plugin named by
                // the table row.
                Intent intent = RePluginDelegate.createIntent(info.getPluginName(),"com.danaleplugin.video.remote.RemoteControlService");
                // 连接摄像头插件服务，执行删除设备操作
                if (!PluginServiceBridge.bindService(BaseUtil2.getAppContext(), intent, conn)) {
                    callback.onResult(-1, "", "");
                }
                // Returns so the camera path does not fall through to the immediate success below.
                return;
            }
            // 非摄像头设备可直接进行删除
            callback.onResult(0, "", "");
        }
    }
}
