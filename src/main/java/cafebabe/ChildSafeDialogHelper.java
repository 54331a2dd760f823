/*
 * Holds an activity and uses it to open the child safe-network main screen for a device MAC, and
 * to show or hide one reusable loading dialog. The dialog is built lazily on the first show and
 * kept in a field, so dismissLoadingDialog only acts after showLoadingDialog has built it. Both
 * dialog methods catch window errors and log them instead of throwing.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.activity.MbbChildSafeNetworkMainActivity;

import java.util.Arrays;

public final class ChildSafeDialogHelper {
    Dialog dialog;

    /**
     * Built once by showLoadingDialog and reused on later calls; stays null if the activity was
     * finishing at the first show.
     */
    Dialog loadingDialog;

    public Activity activity;

    public ChildSafeDialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 跳转到儿童安全上网主页
     *
     * @param macAddress mac
     */
    public final void startSafeNetworkMain(char[] macAddress) {
        if (macAddress == null) {
            return;
        }
        Intent intent = new Intent(activity, MbbChildSafeNetworkMainActivity.class);
        // The MAC travels as a char array extra rather than a String.
        intent.putExtra("lastDeviceMac", macAddress);
        activity.startActivity(intent);
        // The caller's array is zeroed after startActivity returns, so it no longer holds the MAC
        // once this method ends.
        Arrays.fill(macAddress, '\0');
    }

    /**
     * showLoadingDialog
     */
    public final void showLoadingDialog() {
        // Building is skipped while the activity is finishing, which leaves loadingDialog null so
        // the show below does nothing.
        if (loadingDialog == null && !activity.isFinishing()) {
            loadingDialog = new Dialog(activity, R.style.WaitDialogTheme);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.wait_dialog_new_hilink);
            DensityUtils.setDialogShowPosition(loadingDialog.getWindow(), activity);
        }
        // Showing a dialog whose window token is gone throws; the error is logged rather than
        // passed to the caller.
        try {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        } catch (WindowManager.BadTokenException | IllegalArgumentException exception) {
            Logger3.logError("MbbChildStartUtils", "showLoadingDialog() error");
        }
    }

    /**
     * 隐藏加载中弹框
     */
    void dismissLoadingDialog() {
        // Skipped when the dialog was never built or the activity is finishing.
        if (loadingDialog != null && !activity.isFinishing()) {
            try {
                loadingDialog.dismiss();
            } catch (WindowManager.BadTokenException | IllegalArgumentException exception) {
                Logger3.writeLog(Log.ERROR, "MbbChildStartUtils",
                        Logger3.joinArgs(new Object[]{"dismissLoadingDialog() error"}));
            }
        }
    }
}
