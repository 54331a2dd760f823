/*
 * Runs the automatic login for the MBB setup guide as a process-wide singleton that holds the
 * current activity, a waiting dialog, a loading timer and pending credentials. checkDeviceAndLogin
 * shows the dialog and fetches basic device info, plus the device info when a product id is given.
 * If a fetch fails or the product id does not match, it either starts the network type check with
 * a 60 s timeout or shows a failure toast. A device whose restore-default status is 1 goes through
 * login, which opens the guide welcome page on success or the MBB login page on failure; any other
 * device opens the main activity with is_need_login set.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.hilink.R;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * MBB guide auto login helper
 *
 */
public final class MbbAutoLoginHelper {
    /**
     * Delay in milliseconds (60 s) before the pending timer hides the dialog and shows the failure
     * toast.
     */
    private static final long LOADING_TIME_OUT = 60000;
    /**
     * Shared by every flow; dismissWaitingDialog nulls it after closing it, so the next
     * showWaitingDialog builds a fresh one.
     */
    private CustomAlertDialog mWaitingDialogBase = null;
    /**
     * Non-null only while a timeout is pending, which is what lets startLoadingTimeout refuse to
     * arm a second one.
     */
    private Timer loadingTimer;
    /**
     * Message view inside the dialog layout; showWaitingDialog replaces its text on each call.
     */
    private TextView mWaitingTextBase;
    /**
     * Set to true when the flow hands off to the network type check or opens the main activity;
     * nothing in this class resets it.
     */
    public boolean autoLoginStarted = false;

    /**
     * A domain check of the outer CPE guide is running (set by the guide before it starts the
     * check, cleared when the check ends), so its results are counted.
     */
    public boolean mIsStartCheckDomain = false;
    /**
     * When null, login falls back to the cipher password. Both login callbacks zero these
     * characters and then drop the reference.
     */
    public char[] password;
    /**
     * When null, login takes the name from a string resource of the app context.
     */
    public String mUserName;
    /**
     * Overwritten by checkDeviceAndLogin and login; the callbacks use it to start the next screen
     * and finish the current one.
     */
    public Activity mActivity;

    /**
     * the getInstance of MbbAutoLoginHelper
     *
     */
    public final static class SingletonHolder {
        /**
         * Created during class initialization of this holder, which happens on the first
         * getInstance call, so the JVM guarantees a single instance.
         */
        private static MbbAutoLoginHelper INSTANCE = new MbbAutoLoginHelper();

        public static MbbAutoLoginHelper getInstance() {
            return INSTANCE;
        }
    }

    private MbbAutoLoginHelper() {
    }

    /**
     * check device to handle auto login
     */
    public final void checkDeviceAndLogin(Context context, boolean handleAutoLogin, boolean flagNeedWaitDialog, final String prodId) {
        // Only an Activity can host the dialog and start the next screen, so any other context
        // returns with nothing done.
        if (!(context instanceof Activity)) {
            return;
        }
        this.mActivity = (Activity) context;
        if (flagNeedWaitDialog) {
            // Dropping the old reference forces a dialog built on this activity instead of one
            // left over from an earlier activity.
            this.mWaitingDialogBase = null;
            showWaitingDialog(this.mActivity, this.mActivity.getString(R.string.IDS_common_connecting));
        }
        new DeviceBasicInfoBuilder();
        // The request is asynchronous; everything after it runs in the callback.
        Entity.getMbbImpl().getBasicInfo(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // A wrong model type or a non-zero error code means the device could not be read.
                // With handleAutoLogin the flow marks itself started, arms the 60 s timeout and
                // starts the network type check; otherwise it hides the dialog and shows the
                // failure toast.
                if (!(baseEntityModel instanceof DeviceBasicInfoEntityModel) || baseEntityModel.errorCode != 0) {
                    if (handleAutoLogin) {
                        MbbAutoLoginHelper.this.autoLoginStarted = true;
                        MbbAutoLoginHelper.this.startLoadingTimeout();
                        SmartConnectionManager.getInstance().startCheckNetWorkType();
                        return;
                    }
                    MbbAutoLoginHelper.this.dismissWaitingDialog();
                    ToastUtil.showShortToast(MbbAutoLoginHelper.this.mActivity, MbbAutoLoginHelper.this.mActivity.getString(R.string.IDS_common_settings_fail));
                    return;
                }
                final DeviceBasicInfoEntityModel basicInfo = (DeviceBasicInfoEntityModel) baseEntityModel;
                // The fetched info goes into the device cache under mbb_device_basic_info before
                // any branch runs.
                DeviceCacheUtils.put("mbb_device_basic_info", basicInfo);
                // Without a product id nothing needs matching, so the restore-default status alone
                // picks the path.
                if (TextUtils.isEmpty(prodId)) {
                    // Status 1 leads to the automatic login. Any other value opens the main
                    // activity with is_need_login true and the current activity finishes.
                    if (basicInfo.getRestoreDefaultStatus() == 1) {
                        MbbAutoLoginHelper.this.login(MbbAutoLoginHelper.this.mActivity);
                        return;
                    }
                    MbbAutoLoginHelper.this.dismissWaitingDialog();
                    MbbAutoLoginHelper.this.autoLoginStarted = true;
                    Intent intent = new Intent();
                    intent.setClassName(MbbAutoLoginHelper.this.mActivity, "com.huawei.smarthome.hilink.activity.HiLinkMainActivity");
                    intent.putExtra("is_need_login", true);
                    // The description is built from the stored cur_hilink_info2 record, or is an
                    // empty string if that record does not parse.
                    intent.putExtra("transfer_device_info_flag", getDeviceInfo(DataBaseApi.getInternalStorage("cur_hilink_info2")));
                    // This runs after the extra is built, so the devType inside that extra depends
                    // on the device type that was current before this line.
                    Entity.setDeviceType(Entity.DEVICE_TYPE.MBB);
                    MbbAutoLoginHelper.this.mActivity.startActivity(intent);
                    MbbAutoLoginHelper.this.mActivity.finish();
                } else {
                    // With a product id, the device info is fetched as well so that its smart
                    // product id can be compared.
                    Entity.getMbbImpl().getDeviceInfo(new ResponseCallback3() {
                        @Override
                        public final void onResponse(BaseEntityModel baseEntityModel) {
                            // Only a readable device info is compared; a failed fetch skips the
                            // comparison and falls through to the restore-default branch below.
                            if ((baseEntityModel instanceof DeviceInfoEntityModel) && baseEntityModel.errorCode == 0) {
                                DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
                                Logger3.writeLog(4, "MbbGuideAutoLoginUtil", Logger3.joinArgs(new Object[]{"prodId:", CommonLibUtil.formatStringByStar(prodId)}));
                                // TextUtils.equals treats two nulls as equal. A mismatch takes the
                                // same path as a failed basic-info fetch.
                                if (!TextUtils.equals(deviceInfoEntityModel.getSmartDevProdId(), prodId)) {
                                    if (handleAutoLogin) {
                                        MbbAutoLoginHelper.this.autoLoginStarted = true;
                                        MbbAutoLoginHelper.this.startLoadingTimeout();
                                        SmartConnectionManager.getInstance().startCheckNetWorkType();
                                        return;
                                    }
                                    MbbAutoLoginHelper.this.dismissWaitingDialog();
                                    ToastUtil.showShortToast(MbbAutoLoginHelper.this.mActivity, MbbAutoLoginHelper.this.mActivity.getString(R.string.IDS_common_settings_fail));
                                    return;
                                }
                            }
                            // Same routing as the branch without a product id.
                            if (basicInfo.getRestoreDefaultStatus() == 1) {
                                MbbAutoLoginHelper.this.login(MbbAutoLoginHelper.this.mActivity);
                                return;
                            }
                            MbbAutoLoginHelper.this.dismissWaitingDialog();
                            MbbAutoLoginHelper.this.autoLoginStarted = true;
                            Intent intent = new Intent();
                            intent.setClassName(MbbAutoLoginHelper.this.mActivity, "com.huawei.smarthome.hilink.activity.HiLinkMainActivity");
                            intent.putExtra("is_need_login", true);
                            intent.putExtra("transfer_device_info_flag", getDeviceInfo(DataBaseApi.getInternalStorage("cur_hilink_info2")));
                            Entity.setDeviceType(Entity.DEVICE_TYPE.MBB);
                            MbbAutoLoginHelper.this.mActivity.startActivity(intent);
                            MbbAutoLoginHelper.this.mActivity.finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the JSON device description passed to the main activity, or "" if the stored info can't be parsed.
     */
    private static String getDeviceInfo(String internalStorage) {
        // Parses the stored string with the JSON device-info builder.
        BaseEntityModel baseEntityModel = new DeviceInfoBuilder().makeResponseEntity(internalStorage);
        if (!(baseEntityModel instanceof DeviceInfoEntityModel)) {
            return "";
        }
        DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
        HilinkDeviceEntity hilinkDeviceEntity = new HilinkDeviceEntity();
        // The status is always online. Both the device id and the sn come from the serial number.
        hilinkDeviceEntity.setStatus("online");
        // Customer info is optional; without it, the name and the model stay unset.
        if (deviceInfoEntityModel.getCustInfo() != null) {
            hilinkDeviceEntity.setDevName(deviceInfoEntityModel.getCustInfo().getCustZhFriendlyName());
        }
        hilinkDeviceEntity.setDeviceId(deviceInfoEntityModel.getSerialNumber());
        Device device = new Device();
        device.setDeviceInfo(deviceInfoEntityModel);
        hilinkDeviceEntity.setDevice(device);
        hilinkDeviceEntity.setIsLocalDevice(true);
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setMac(deviceInfoEntityModel.getMacAddress1());
        // Without smart device info the product id stays unset.
        if (deviceInfoEntityModel.getSmartDevInfo() != null) {
            deviceInfoEntity.setProdId(deviceInfoEntityModel.getSmartDevInfo().getProdId());
        }
        // The code is 061 when the current device type is MBB and 001 otherwise.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            deviceInfoEntity.setDevType("061");
        } else {
            deviceInfoEntity.setDevType("001");
        }
        deviceInfoEntity.setMac(deviceInfoEntityModel.getMacAddress1());
        deviceInfoEntity.setSn(deviceInfoEntityModel.getSerialNumber());
        deviceInfoEntity.setManufacturer(deviceInfoEntityModel.getManufacturerId());
        if (deviceInfoEntityModel.getCustInfo() != null) {
            deviceInfoEntity.setModel(deviceInfoEntityModel.getCustInfo().getCustDeviceType());
        }
        hilinkDeviceEntity.setDeviceInfo(deviceInfoEntity);
        // Serialized with fastjson into the string sent as the transfer_device_info_flag extra.
        return JSON.toJSONString(hilinkDeviceEntity);
    }

    /**
     * start loading time out
     */
    public final void startLoadingTimeout() {
        // A pending timer makes this a no-op, so repeated calls do not push the deadline back.
        if (this.loadingTimer != null) {
            Logger3.writeLog(4, "MbbGuideAutoLoginUtil", Logger3.joinArgs(new Object[]{"handleLoadingTimeOut return"}));
            return;
        }
        // java.util.Timer runs the task once, on its own background thread, after LOADING_TIME_OUT
        // milliseconds.
        this.loadingTimer = new Timer();
        Logger3.logInfo("MbbGuideAutoLoginUtil", "handleLoadingTimeOut enter");
        this.loadingTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                Logger3.writeLog(4, "MbbGuideAutoLoginUtil", Logger3.joinArgs(new Object[]{"handleLoadingTimeOut"}));
                MbbAutoLoginHelper.this.dismissWaitingDialog();
                if (MbbAutoLoginHelper.this.mActivity != null) {
                    ToastUtil.showShortToast(MbbAutoLoginHelper.this.mActivity, MbbAutoLoginHelper.this.mActivity.getString(R.string.IDS_common_settings_fail));
                }
                // Clearing the timer afterwards lets a later startLoadingTimeout arm a new one.
                MbbAutoLoginHelper.this.cancelLoadingTimeout();
            }
        }, LOADING_TIME_OUT);
    }

    /**
     * Starts the domain check wait: the outdoor CPE check results (outdoor_cpe_check_* events, after
     * the network type check) must arrive before the loading timeout; each result cancels it.
     */
    public final void startCheckDomain() {
        startLoadingTimeout();
    }

    /**
     * cancel timeout loading
     */
    public final void cancelLoadingTimeout() {
        // With no timer pending this does nothing.
        if (this.loadingTimer != null) {
            Logger3.writeLog(4, "MbbGuideAutoLoginUtil", Logger3.joinArgs(new Object[]{"clearTimer"}));
            this.loadingTimer.cancel();
            // Nulling the field is what lets startLoadingTimeout create a new timer.
            this.loadingTimer = null;
        }
    }

    /**
     * MBB login
     */
    public final void login(final Activity activity) {
        // A null activity returns before any state changes.
        if (activity == null) {
            return;
        }
        this.mActivity = activity;
        // The flag is written to the device cache before the request is sent.
        DeviceCacheUtils.putString("mbb_need_jumpto_guide", "True");
        showWaitingDialog(activity, activity.getString(R.string.IDS_plugin_wifi_close_time_login_watting));
        final LoginRequestEntityModel loginRequestEntityModel = new LoginRequestEntityModel();
        if (this.mUserName == null) {
            Context appContext = App.getAppContext();
            // Without an app context the name is an empty string.
            loginRequestEntityModel.setName(appContext != null ? appContext.getString(com.huawei.hilinkcomp.common.entity.R.string.IDS_IDS_mbb_plugin_settings_cipher) : "");
        } else {
            loginRequestEntityModel.setName(this.mUserName);
        }
        char[] passwordChars = this.password;
        if (passwordChars == null) {
            // The cipher password is used only when an activity provider is registered; otherwise
            // the password is an empty string.
            loginRequestEntityModel.setPassword(ActivityHolder.activityProvider != null ? RestfulUtil.getCipherPassword() : "");
        } else {
            // new String copies the characters, so zeroing the array later leaves the request's
            // copy unchanged.
            loginRequestEntityModel.setPassword(new String(passwordChars));
        }
        NetworkModeSwitch.loginMbb(Entity.getCurrentImpl(), activity, loginRequestEntityModel, new NetworkModeSwitch.LoginCallbackWithModel() {
            @Override
            public final void loginSuccess(Entity.DEVICE_TYPE deviceType, LoginRequestEntityModel requestEntityModel, LoginResponseEntityModel loginResponseEntityModel) {
                DeviceCacheUtils.putString("need_modify_login_password", "True");
                // The CBC key is initialized before saveUserNameAndPwd encrypts the password with
                // encryptCbcMode.
                AesCbcKeyManager.initCbcKey();
                saveUserNameAndPwd(activity, loginRequestEntityModel.getPassword(), loginRequestEntityModel.getName());
                MbbAutoLoginHelper.this.dismissWaitingDialog();
                Intent intent = new Intent();
                intent.setClassName(MbbAutoLoginHelper.this.mActivity, "com.huawei.smarthome.hilink.activity.MbbGuideWelcomeActivity");
                MbbAutoLoginHelper.this.mActivity.startActivity(intent);
                MbbAutoLoginHelper.this.mActivity.finish();
                // Credentials are cleared after either outcome. The array is zeroed before the
                // reference is dropped, so the password characters do not stay in it.
                if (MbbAutoLoginHelper.this.mUserName != null) {
                    MbbAutoLoginHelper.this.mUserName = null;
                }
                if (MbbAutoLoginHelper.this.password != null) {
                    Arrays.fill(MbbAutoLoginHelper.this.password, (char) 0);
                    MbbAutoLoginHelper.this.password = null;
                }
            }

            @Override
            public final void loginFail(Entity.DEVICE_TYPE deviceType, int errorCode, BaseEntityModel baseEntityModel) {
                Logger3.writeLog(5, "MbbGuideAutoLoginUtil", Logger3.joinArgs(new Object[]{"MBB Guide login failed, errorCode:", Integer.valueOf(errorCode)}));
                MbbAutoLoginHelper.this.dismissWaitingDialog();
                Intent intent = new Intent();
                intent.setClassName(MbbAutoLoginHelper.this.mActivity, "com.huawei.smarthome.hilink.activity.LoginActivityForMbb");
                // The login page receives mbb_guide_auto_login_failed as true after a failed
                // automatic attempt.
                intent.putExtra("mbb_guide_auto_login_failed", true);
                MbbAutoLoginHelper.this.mActivity.startActivity(intent);
                MbbAutoLoginHelper.this.mActivity.finish();
                if (MbbAutoLoginHelper.this.mUserName != null) {
                    MbbAutoLoginHelper.this.mUserName = null;
                }
                if (MbbAutoLoginHelper.this.password != null) {
                    Arrays.fill(MbbAutoLoginHelper.this.password, (char) 0);
                    MbbAutoLoginHelper.this.password = null;
                }
            }

            // The password is stored encrypted in CBC mode and the user name as given, both in
            // shared preferences.
            private void saveUserNameAndPwd(Activity activity, String pwd, String name) {
                SharedPreferencesUtil.setStringSharedPre(activity, "user_password", CommonLibUtils.encryptCbcMode(pwd));
                SharedPreferencesUtil.setStringSharedPre(activity, "user_name", name);
            }
        });
    }

    /**
     * show waiting dialog
     */
    public final void showWaitingDialog(Activity activity, String str) {
        // Nothing is shown for a null, destroyed or finishing activity.
        if (activity == null) {
            return;
        }
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // The dialog is built once and then reused; later calls only change its message text.
            if (this.mWaitingDialogBase == null) {
                createWaitingDialog(activity);
            }
            if (this.mWaitingTextBase != null) {
                this.mWaitingTextBase.setText(str);
            }
            // show() is skipped while the dialog is already showing. A window-token or argument
            // error from show() is logged and not rethrown.
            if (this.mWaitingDialogBase != null && !this.mWaitingDialogBase.isShowing()) {
                try {
                    this.mWaitingDialogBase.show();
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    Logger3.writeLog(5, "MbbGuideAutoLoginUtil", Logger3.joinArgs(new Object[]{"showWaitingDialogBase() Exception."}));
                }
            }
        }
    }

    private void createWaitingDialog(Activity activity) {
        try {
            if (activity == null || !activity.isFinishing()) {
                if (this.mWaitingDialogBase == null) {
                    this.mWaitingDialogBase = new CustomAlertDialog.Builder(activity).create();
                    View inflate = LayoutInflater.from(activity).inflate(com.huawei.hilinkcomp.common.ui.base.R.layout.progress_dialog_hilink, null);
                    this.mWaitingTextBase = (TextView) inflate.findViewById(com.huawei.hilinkcomp.common.ui.base.R.id.progress_message);
                    // Neither a touch outside nor the back key cancels it, so it stays until
                    // dismissWaitingDialog closes it, directly or through the timeout.
                    this.mWaitingDialogBase.setCanceledOnTouchOutside(false);
                    this.mWaitingDialogBase.setCancelable(false);
                    this.mWaitingDialogBase.setView(inflate);
                    return;
                }
                return;
            }
            Logger3.logError("MbbGuideAutoLoginUtil", "---current Activity is finish");
        } catch (IllegalArgumentException e) {
            Logger3.writeLog(5, "MbbGuideAutoLoginUtil", Logger3.joinArgs(new Object[]{"createWaitingDialogBase Exception."}));
        }
    }

    public final void dismissWaitingDialog() {
        // Only a showing dialog is dismissed and nulled. A dialog that exists but is hidden stays
        // referenced and is reused.
        if (this.mWaitingDialogBase != null && this.mWaitingDialogBase.isShowing()) {
            this.mWaitingDialogBase.dismiss();
            this.mWaitingDialogBase = null;
        }
    }
}
