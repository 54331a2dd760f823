package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.hilink.entity.entity.model.LoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LoginOutputEntityModel;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

/**
 * Router login step of HandDeviceAddActivity.startLoginRouter (source type "unregister_router"):
 * logs in to the router with the user name and password AddRouterLoginActivity passed (extras
 * "wifiname"/"wifipwd"), then hands the flow back to the activity.
 */
public final class HandDeviceRouterLogin {
    private static final String TAG = HandDeviceRouterLogin.class.getSimpleName();

    /** Always true: this helper exists only in the router add flow (HandDeviceNetworkConfig's failure check). */
    public final boolean mIsRouterAdd = true;

    /** Copied from the activity's "auto_login" extra before message 1 is sent (startLoginRouter). */
    public boolean mIsAutoLogin = false;

    /** Message 1 (sent by startLoginRouter) starts the login. */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null && msg.what == 1) {
                login();
            }
        }
    };

    private final HandDeviceAddActivity activity;
    private final AddDeviceInfo deviceInfo;
    private final String userName;
    private final String password;

    /** HandDeviceAddActivity.startLoginRouter: (activity, scanned router, user name, password). */
    public HandDeviceRouterLogin(HandDeviceAddActivity activity, AddDeviceInfo deviceInfo, String userName,
        String password) {
        this.activity = activity;
        this.deviceInfo = deviceInfo;
        this.userName = userName;
        this.password = password;
    }

    private void login() {
        Logger.printLog(true, TAG, "router login, auto: ", mIsAutoLogin);
        LoginInputEntityModel loginInput = new LoginInputEntityModel();
        loginInput.setName(userName);
        loginInput.setPassWord(password);
        LoginManager.login(activity, loginInput, new LoginManager.LoginCallback() {
            @Override
            public void onSuccess(LoginOutputEntityModel model) {
                // Same split as startLoginRouter's progress ceiling: the local HomeMbb manager and
                // the global region end here (100), otherwise the router is registered next.
                if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() || CustCommUtil.isGlobalRegion()) {
                    activity.updateHomeMbbLoginSuccess();
                } else {
                    activity.updateLoginRouterSuccess(deviceInfo);
                }
            }

            @Override
            public void onFailure(DeviceTypeUtils.DeviceType deviceType, int errorCode, BaseEntityModel error) {
                Logger.printLog(true, TAG, "router login failed: ", errorCode);
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                PromptDialogFragment.PromptContent content = new PromptDialogFragment.PromptContent();
                content.primaryText = activity.getString(mIsAutoLogin
                    ? R.string.IDS_mbb_plugin_auto_Login_fail_toast : R.string.IDS_plugin_login_router_fail);
                activity.updateProcessFailureView("", content,
                    activity.getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text));
            }
        });
    }
}
