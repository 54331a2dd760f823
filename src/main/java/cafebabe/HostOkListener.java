/*
 * Applies the host picked by index which: it saves the tips flag, sets the cloud host,
 * reinitializes SSL settings, fills in environment list and branch version defaults, and hands
 * each new value to fuzzyData through reflection. Non-debug builds then reset stored data and
 * reinitialize; debug builds instead open a second, speaker host chooser handled by
 * HostCancelListener and SpeakerHostOkListener.
 */
package cafebabe;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.huawei.app.login.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.DeviceEnvironmentUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.login.LauncherActivity;

public final class HostOkListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final LoginDialogManager loginManager;

    public HostOkListener(LoginDialogManager loginManager, Activity activity) {
        this.loginManager = loginManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The flag is the checkbox state HostTipsCheckListener recorded, saved as "true" or
        // "false".
        DataBaseApi.setInternalStorage("is_host_tips_checked", String.valueOf(loginManager.hostTipsChecked));
        IotHostManager.getInstance().setHostMessage(which);
        CloudHttpClient.initSslConfig();
        invokeFuzzyData(IotHostManager.getInstance().getCloudHostName());
        // Index 0 or 1 pins the environment list to "/device/guide/"; any other index keeps a
        // stored list and falls back to the debug environment only when the stored value is null
        // or empty.
        if (which == 0 || which == 1) {
            DataBaseApi.setInternalStorage("environment_list", "/device/guide/");
            IotHostManager.getInstance().setEnvironmentList("/device/guide/");
        } else if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("environment_list"))) {
            DeviceEnvironmentUtils.setDebugEnvironment();
        }
        invokeFuzzyData(IotHostManager.getInstance().getEnvironmentList());
        // Branch index 2 is written only when no value is stored yet, so an existing choice is
        // left as it is.
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("key_version_branch_index"))) {
            DataBaseApi.setInternalStorage("key_version_branch_index", "2");
            IotHostManager.setBranchVersionIndex(2);
            invokeFuzzyData(IotHostManager.getBranchVersion());
        }
        IotHostManager.getInstance().refreshEnvironmentList();
        DataBaseApi.setInternalStorage("is_beta_need_choose_host", "false");
        // Non-debug builds apply the host at once by wiping cached state and reinitializing; debug
        // builds get a chooser preselected at item 2 that the user cannot cancel.
        if (!DebugUtil.isDebug(BaseUtil2.getAppContext())) {
            DebugUtil.resetDebugFlag();
            GrsManager.resetGrsInfo();
            DataBaseApi.clearData();
            AppInitializer.init();

            if (activity instanceof LauncherActivity) {
                ((LauncherActivity) activity).initView();
            }
        } else {
            CustomDialog.Builder hostDialogBuilder = new CustomDialog.Builder(activity);
            hostDialogBuilder.mStyle = CustomDialog.Style.ITEMS;
            hostDialogBuilder.mTitle = hostDialogBuilder.mContext.getString(R.string.host_title);
            hostDialogBuilder = hostDialogBuilder.setItems(R.array.host_speaker_items).setSelectedItem(2);
            hostDialogBuilder.mIsCancelable = false;
            hostDialogBuilder = hostDialogBuilder
                .setNegativeButton(R.string.host_cancel, new HostCancelListener(loginManager, activity))
                .setPositiveButton(R.string.host_ok, new SpeakerHostOkListener(loginManager, activity));
            loginManager.hostSelectDialog = TextUtils.equals("", "choose")
                ? hostDialogBuilder.createItemChooser() : hostDialogBuilder.create();
            loginManager.hostSelectDialog.show();
        }
        loginManager.areaSelectDialog = null;
    }

    /**
     * 通过反射调用fuzzyData，异常原样抛出
     *
     * @param data 待处理的数据
     */
    private static void invokeFuzzyData(String data) {
        try {
            Class<?> fuzzyClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            fuzzyClass.getMethod("fuzzyData", String.class).invoke(null, new Object[] {data});
        } catch (Throwable throwable) {
            // Reflection wraps an exception thrown inside fuzzyData in InvocationTargetException;
            // unwrapping its cause lets that original exception escape, while a failure with no
            // cause is rethrown unchanged.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so any throwable, checked or not, leaves without
     * being declared; the RuntimeException return type only lets callers write "throw
     * rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
