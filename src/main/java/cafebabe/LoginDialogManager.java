/*
 * Keeps one shared set of login-flow dialogs: a six-device login prompt, a security check prompt,
 * an area switch confirmation, plus host and area dialog references that sibling listener classes
 * set and clear. Each show method fills CustomDialog.Builder fields, attaches listeners holding
 * this manager or the activity, stores the built dialog in a field and shows it. Checkbox
 * listeners write the check flags, and the OK listeners save them. changeCountry applies a country
 * switch: on the launcher it resets the customization country and then asks for a host or rebuilds
 * the view; elsewhere it saves the region and deletes local databases, files and settings.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.huawei.app.login.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageManger;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.login.LauncherActivity;

import java.io.File;
import java.util.Locale;

public class LoginDialogManager {
    public static final String TAG = LoginDialogManager.class.getSimpleName();

    /**
     * Starts checked; HostTipsCheckListener writes it and HostOkListener saves it.
     */
    boolean hostTipsChecked = true;
    public CustomDialog loginEndDialog;
    /**
     * Holds the speaker host chooser built by HostOkListener; both of its buttons reset it to
     * null.
     */
    public CustomDialog hostSelectDialog;
    public CustomDialog securityCheckDialog;
    public CustomDialog areaDialog;
    /**
     * Cleared to null by ClearAreaSelectDialogListener and by HostOkListener when they run.
     */
    public CustomDialog areaSelectDialog;
    /**
     * The progress dialog the store page shows while its login runs; one at a time.
     */
    public CustomDialog mWaitingDialog;
    /**
     * Read once when the class loads, so changeCountry compares against that value for the life of
     * the process.
     */
    private static final String defaultRegion = CustCommUtil.getDefaultCountryCode();
    /**
     * Reset to true each time the security dialog opens, then follows its checkbox until
     * SecurityOkListener saves it.
     */
    private boolean securityTipsChecked = true;
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile LoginDialogManager instance = null;
    private CustomDialog sixDeviceLoginDialog;
    private static final Object LOCK = new Object();

    /**
     * 获取LoginDialogManager对象实例
     *
     * @return 对象实例
     */
    public static LoginDialogManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from each building an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LoginDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the login flow by posting "start_loging", then closes the dialog; a dismiss that
     * throws IllegalArgumentException or BadTokenException is logged rather than crashing the
     * click.
     */
    static final class SixDevicePositiveListener implements DialogInterface.OnClickListener {
        private SixDevicePositiveListener() {
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            EventBus.post(new EventBus.Event2("start_loging"));
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                    Logger.printError(true, TAG, "PositiveClick illegal argument or bad token exception.");
                }
            }
        }
    }

    /**
     * Only closes the dialog, with the same guarded dismiss as the positive button.
     */
    static final class SixDeviceNegativeListener implements DialogInterface.OnClickListener {
        private SixDeviceNegativeListener() {
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                    Logger.printError(true, TAG, "NegativeClick illegal argument or bad token exception.");
                }
            }
        }
    }

    /**
     * 6设备批量登录的弹出对话框
     *
     * @param activity 当前Activity
     */
    public final void showSixDeviceLoginDialog(Activity activity) {
        // Returns early for a null or finishing activity, so no dialog is attached to a window
        // that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CustomDialog.Builder sixDeviceLoginBuilder = new CustomDialog.Builder(activity);
        sixDeviceLoginBuilder.mMessage = BaseUtil2.getString(R.string.login_in_six_device_new);
        sixDeviceLoginBuilder.mStyle = CustomDialog.Style.NORMAL;
        // Not cancelable: the user has to answer yes or no.
        sixDeviceLoginBuilder.mIsCancelable = false;
        sixDeviceLoginBuilder = sixDeviceLoginBuilder
            .setPositiveButton(R.string.IDS_device_common_yes, new SixDevicePositiveListener())
            .setNegativeButton(R.string.IDS_device_common_no, new SixDeviceNegativeListener());
        sixDeviceLoginDialog = TextUtils.equals("", "choose")
            ? sixDeviceLoginBuilder.createItemChooser() : sixDeviceLoginBuilder.create();
        sixDeviceLoginDialog.show();
    }

    /**
     * 销毁登录结束对话框
     */
    public final void dismissLoginEndDialog() {
        // A dialog is dismissed only while showing, but the reference is cleared either way; the
        // dismiss event is posted even when no dialog was held.
        if (loginEndDialog != null) {
            if (loginEndDialog.isShowing()) {
                loginEndDialog.dismiss();
            }
            loginEndDialog = null;
        }
        EventBus.post(new EventBus.Event2("login_end_dismiss_dialog"));
    }

    /**
     * 展示安全检查对话框
     *
     * @param activity         当前Activity
     * @param isRootWarn       手机是否ROOT的标志位
     * @param isKeyguardSecure 手机是否设置锁屏的标志位
     */
    public final void showSecurityCheckDialog(final Activity activity, boolean isRootWarn, boolean isKeyguardSecure) {
        // The activity must not be null here; a finishing activity gets no dialog.
        if (activity.isFinishing()) {
            return;
        }
        // Reset for each showing so a choice made in an earlier dialog does not carry over.
        securityTipsChecked = true;
        CustomDialog.Builder securityCheckBuilder = new CustomDialog.Builder(activity);
        securityCheckBuilder.mStyle = CustomDialog.Style.NORMAL_NEW;
        securityCheckBuilder.mTitle = securityCheckBuilder.mContext.getString(R.string.launcher_security_check_title);
        securityCheckBuilder.mCheckedChangeListener = new SecurityTipsCheckListener(this);
        securityCheckBuilder.mIsCancelable = false;
        securityCheckBuilder = securityCheckBuilder
            .setNegativeButton(R.string.launcher_security_check_cancel, new SecurityCancelListener(activity))
            .setPositiveButton(R.string.launcher_security_check_ok, new SecurityOkListener(activity, this));
        // Cancelling finishes the activity, the same outcome as the negative button.
        securityCheckBuilder.mOnCancelListener = new ActivityFinishOnCancelListener(activity);
        // Each warning is added only when its case holds, root warning for a rooted device and key
        // guard warning when no secure lock screen is set; both can appear together.
        if (isRootWarn) {
            securityCheckBuilder.rootMessage =
                securityCheckBuilder.mContext.getString(R.string.launcher_dialog_root_content);
        }
        if (!isKeyguardSecure) {
            securityCheckBuilder.keyGuardMessage =
                securityCheckBuilder.mContext.getString(R.string.launcher_dialog_key_guard_content);
        }
        securityCheckDialog = TextUtils.equals("", "choose")
            ? securityCheckBuilder.createItemChooser() : securityCheckBuilder.create();
        securityCheckDialog.show();
    }

    /**
     * 更新正在显示的对话框的窗口属性。
     *
     * @param dialog 需要更新的对话框
     */
    public static void updateDialog(CustomDialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        // Window attributes are reapplied from the dialog's own context; an
        // IllegalArgumentException from that is logged and the dialog keeps its old attributes.
        try {
            ScreenLayoutUtils.setDialogAttributes(dialog.getWindow(), dialog.getContext());
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "updateDialog illegal argument exception.");
        }
    }

    /**
     * 切换国家
     *
     * @param activity    当前activity触发
     * @param countryCode 选择切换的国家
     */
    public static void changeCountry(Activity activity, String countryCode) {
        // An empty or null code, or a null activity, is ignored before anything is saved.
        if (TextUtils.isEmpty(countryCode) || activity == null) {
            return;
        }
        // The code is set in memory and saved through the activity before either path below runs.
        CustCommUtil.setSelectedCountryCode(countryCode);
        CustCommUtil.saveSelectedCountryCode(activity, countryCode);
        Context context = BaseUtil2.getAppContext();
        if (activity instanceof LauncherActivity) {
            LauncherActivity launcherActivity = (LauncherActivity) activity;
            // "CN" in any letter case gives "ZH"; otherwise the upper-cased code is looked up in
            // foreignCloudCountries, e.g. "de" matches if "DE" is listed and gives "FOREIGNCLOUD",
            // and any other code gives "OVERSEA".
            if ("CN".equalsIgnoreCase(countryCode)) {
                launcherActivity.initCustCountry("ZH");
            } else {
                launcherActivity.initCustCountry(
                    CustCommUtil.foreignCloudCountries.contains(countryCode.toUpperCase(Locale.ROOT))
                        ? "FOREIGNCLOUD" : "OVERSEA");
            }
            // Failures of these two setters are only logged; the switch carries on.
            if (!CustCommUtil.setUserSelectedCountryEffectCode(context)) {
                Logger.printLog(true, TAG, " setUserSelectedCountryEffectCode failed");
            }
            if (!CustCommUtil.setInitMccCountryCodeTaiwan(context, "")) {
                Logger.printLog(true, TAG, " setInitMccCountryCodeTaiwan failed");
            }
            CustCommUtil.setCountrySwitchFlag(context, false);
            // needChooseHost is true in debug builds, so the launcher goes on to host checking;
            // otherwise its view is rebuilt at once.
            if (needChooseHost(activity.getBaseContext())) {
                launcherActivity.checkHostSetting();
            } else {
                launcherActivity.initView();
            }
            // The launcher path ends here and skips the data wipe below.
            return;
        }
        CustCommUtil.resetCountryInfo();
        // Off the launcher, "ZH" is chosen by an exact, case-sensitive match with the default
        // country code rather than by "CN".
        if (TextUtils.equals(defaultRegion, countryCode)) {
            CustCommUtil.saveRegion(context, "ZH");
            CustCommUtil.setRegion("ZH");
        } else {
            CustCommUtil.saveRegion(context,
                CustCommUtil.foreignCloudCountries.contains(countryCode.toUpperCase(Locale.ROOT))
                    ? "FOREIGNCLOUD" : "OVERSEA");
            CustCommUtil.setRegion(CustCommUtil.foreignCloudCountries.contains(countryCode.toUpperCase(Locale.ROOT))
                ? "FOREIGNCLOUD"
                : "OVERSEA");
        }
        boolean isGuideClosed = GuideStatus.InstanceHolder.getInstance().isGuideClosed();
        if (isGuideClosed) {
            GuideStatus.InstanceHolder.getInstance().setGuideState(isGuideClosed);
        }
        // 切换地区后清除本地数据
        GrsManager.resetGrsInfo();
        DataBaseApi.deleteAllDb();
        InternalStorageManger.delete();
        DeviceListManager.deleteOtherList();
        LogZipUploader.deleteRecursively(new File(activity.getFilesDir(), "h5"));
        new DeviceVersionInfoDataTableManager().clear();
        SequenceManager.resetAppSettings();
        DeviceProfileManager.deleteDeviceProfile();
        DeviceVersionDao.deleteAllDeviceVersions();
        ProcessUtils2.exitAll(false, true);
        SpekePairing.clear();
    }

    /**
     * 判断是否需要弹窗选择主机环境
     *
     * @param context 当前页面上下文
     * @return 需要选择为true，不需要选择为false
     */
    public static boolean needChooseHost(Context context) {
        // A null context or a global region never asks for a host; otherwise only debug builds do,
        // and a non-debug build has its debug flag reset before returning false.
        if (context != null && !CustCommUtil.isGlobalRegion()) {
            boolean isNeedChooseHost = TextUtils.equals("true",
                DataBaseApi.getInternalStorage("is_beta_need_choose_host"));
            // 调试版本时，显示选择框
            if (DebugUtil.isDebug(context)) {
                return true;
            }
            DebugUtil.resetDebugFlag();
            return false;
        }
        return false;
    }

    /**
     * 弹窗确认切换地区
     *
     * @param activity    当前Activity
     * @param countryCode 国家码
     */
    public final void showAreaDialog(final Activity activity, final String countryCode) {
        // A null activity shows nothing.
        if (activity == null) {
            return;
        }
        CustomDialog.Builder areaBuilder = new CustomDialog.Builder(activity);
        areaBuilder.mStyle = CustomDialog.Style.NORMAL_NEW;
        areaBuilder.mTitleColor = ContextCompat.getColor(activity, R.color.emui_color_text_primary);
        areaBuilder.mTitle = areaBuilder.mContext.getString(R.string.dialog_area_title);
        areaBuilder.contentTextColor = ContextCompat.getColor(activity, R.color.emui_color_text_primary);
        areaBuilder.mMessage = BaseUtil2.getString(R.string.dialog_area_content);
        // Cancelable, so back closes it without running either button listener.
        areaBuilder.mIsCancelable = true;
        areaBuilder.negativeTextColor = R.color.dialog_area_cancel_button_color;
        areaBuilder = areaBuilder.setNegativeButton(R.string.dialog_area_cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Cancel finishes the activity; when GrsManager's knowledge flag is set, it also
                // sets the login flag and posts "grs_select_account_is_not_the_desired".
                activity.finish();
                if (GrsManager.getKnowledgeFlag()) {
                    GrsManager.setLoginFlag(true);
                    EventBus.post(new EventBus.Event2("grs_select_account_is_not_the_desired"));
                }
            }
        });
        areaBuilder.mPositiveButtonColor = R.color.dialog_area_ensure_button_color;
        areaBuilder = areaBuilder.setPositiveButton(R.string.dialog_area_ensure, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Confirm applies the switch with the country code captured when the dialog was
                // built.
                changeCountry(activity, countryCode);
            }
        });
        areaDialog = TextUtils.equals("", "choose") ? areaBuilder.createItemChooser() : areaBuilder.create();
        areaDialog.show();
    }

    /**
     * 记录是否勾选同意。
     */
    static final class SecurityTipsCheckListener implements CompoundButton.OnCheckedChangeListener {
        LoginDialogManager loginManager;

        SecurityTipsCheckListener(LoginDialogManager loginManager) {
            this.loginManager = loginManager;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Null-checked because the listener can be built without a manager; then the click is
            // simply not recorded.
            if (loginManager != null) {
                loginManager.securityTipsChecked = isChecked;
            }
        }
    }

    /**
     * Saves the security checkbox state as "true" or "false" and, on the launcher, continues with
     * the agreement and ad check; this listener does not dismiss the dialog itself.
     */
    static final class SecurityOkListener implements DialogInterface.OnClickListener {
        Activity mActivity;
        LoginDialogManager loginManager;

        SecurityOkListener(Activity activity, LoginDialogManager loginManager) {
            this.mActivity = activity;
            this.loginManager = loginManager;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (loginManager != null) {
                DataBaseApi.setInternalStorage("is_security_tips_checked",
                    String.valueOf(loginManager.securityTipsChecked));
            }
            if (mActivity instanceof LauncherActivity) {
                ((LauncherActivity) mActivity).checkAgreementAndAd();
            }
        }
    }

    /**
     * Finishes the activity without saving the checkbox state.
     */
    static final class SecurityCancelListener implements DialogInterface.OnClickListener {
        Activity mActivity;

        SecurityCancelListener(Activity activity) {
            this.mActivity = activity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    /**
     * Handles a cancel of the security dialog by finishing the activity, as the negative button
     * does.
     */
    static final class ActivityFinishOnCancelListener implements DialogInterface.OnCancelListener {
        Activity mActivity;

        ActivityFinishOnCancelListener(Activity activity) {
            this.mActivity = activity;
        }

        @Override
        public final void onCancel(DialogInterface dialog) {
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }
}
