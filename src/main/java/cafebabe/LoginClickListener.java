/*
 * OK-button handler for the not-logged-in dialog: it closes the dialog, marks ScanDialogManager
 * idle again, and then either shows a no-network toast or starts the HMS login flow.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.R;

final class LoginClickListener implements DialogInterface.OnClickListener {
    final Context context;

    LoginClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            // Dismissal failures of these two kinds are logged, not thrown, so the idle flag below
            // is still reset.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                Logger.printError(true, ScanDialogManager.TAG, "showNoScanDialog--string--IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                Logger.printError(true, ScanDialogManager.TAG, "showNoScanDialog--string--BadTokenException");
            }
        }
        ScanDialogManager.mDialogIdle = true;
        // Login starts only with a connection; LoginClickListener does not repeat the scan check
        // afterwards.
        if (!NetworkUtils2.isNetworkConnected(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.login_success_unnet));
        } else {
            HmsAccountManager.startLoginFlow(null, true);
        }
    }
}
