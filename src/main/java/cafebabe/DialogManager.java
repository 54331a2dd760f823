/*
 * Process-wide holder of the app's custom dialogs, built with CustomDialog.Builder on the context
 * captured by the first getInstance call. The show methods replace what is on screen: the
 * not-allowed notice first closes every dialog that dismissCustomDialog tracks, and the progress
 * dialog replaces any earlier progress dialog. dismissCustomDialog clears four of the dialog
 * fields, and resetInstance drops the singleton so that the next getInstance binds a new context.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.app.about.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

public class DialogManager {
    private static final Object LOCK = new Object();
    public static final String TAG = DialogManager.class.getSimpleName();

    /**
     * Volatile so that the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile DialogManager instance;

    public CustomDialog alertDialog;
    public CustomDialog confirmDialog;
    public Context mContext;
    public CustomDialog progressDialog;
    public CustomDialog upgradeDialog;
    /**
     * The device new-version dialog of the upgrade screen (DeviceUpgradeActivity checks whether it
     * is showing before refreshing its list).
     */
    public CustomDialog newVersionDialog;

    private DialogManager(@NonNull Context context) {
        this.mContext = context;
    }

    /**
     * Only the first call's context is kept; later calls return the same instance and ignore their
     * argument until resetInstance.
     */
    public static DialogManager getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DialogManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null context or message only logs and returns. Otherwise the method closes the tracked
     * dialogs and shows a non-cancelable dialog whose single button dismisses upgradeDialog.
     */
    public final void showNotAllowUpgradeDialog(String str) {
        if (mContext == null) {
            Logger.printLog(true, TAG, "showNotAllowUpgradeDialog mContext is null");
            return;
        }
        if (str == null) {
            Logger.printLog(true, TAG, "showNotAllowUpgradeDialog msg is null.");
            return;
        }
        dismissCustomDialog();
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.mTitle = mContext.getString(R.string.update);
        builder.mMessage = str;
        builder.mIsCancelable = false;
        CustomDialog.Builder negativeButton = builder.setNegativeButton(R.string.add_device_dialog_btn_ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                DialogManager.this.upgradeDialog.dismiss();
            }
        });
        // The two constant strings differ, so create() is the branch taken.
        CustomDialog customDialog = TextUtils.equals("", "choose") ? negativeButton.createItemChooser() : negativeButton.create();
        this.upgradeDialog = customDialog;
        customDialog.setCanceledOnTouchOutside(false);
        this.upgradeDialog.show();
    }

    /**
     * A tip that the upgrade cannot start now (gateway busy, low battery): the not-allowed notice.
     */
    public final void showTipDialog(String str) {
        showNotAllowUpgradeDialog(str);
    }

    /**
     * When equals is true, the dialog cannot be cancelled and onCancelListener is ignored; when
     * false, cancelling is allowed and reports to the listener. The old progress dialog is
     * dismissed even if the method then returns early.
     */
    public final void showCustomProgressDialog(String str, boolean equals, DialogInterface.OnCancelListener onCancelListener) {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.progressDialog = null;
        }
        if (mContext == null) {
            Logger.printLog(true, TAG, "showProgressDialog mContext is null");
            return;
        }
        if (str == null) {
            Logger.printLog(true, TAG, "showProgressDialog msg || cancelListener is null.");
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.mMessage = str;
        builder.mStyle = CustomDialog.Style.PROGRESS;
        if (!equals) {
            builder.mIsCancelable = true;
            builder.mOnCancelListener = onCancelListener;
        }
        // A BadTokenException from show(), raised when the window token is no longer valid, is
        // logged and leaves progressDialog set but not shown.
        try {
            this.progressDialog = TextUtils.equals("", "choose") ? builder.createItemChooser() : builder.create();
            if (equals) {
                this.progressDialog.setCancelable(false);
            }
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
        } catch (WindowManager.BadTokenException unused) {
            Logger.printError(true, TAG, "showProgressDialog() Exception=");
        }

    }

    /**
     * Each of progressDialog, alertDialog, confirmDialog and upgradeDialog is dismissed if showing
     * and then set to null; newVersionDialog is not touched.
     */
    public final void dismissCustomDialog() {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            this.progressDialog = null;
        }
        Dialog dialog2 = this.alertDialog;
        if (dialog2 != null) {
            if (dialog2.isShowing()) {
                this.alertDialog.dismiss();
            }
            this.alertDialog = null;
        }
        Dialog dialog3 = this.confirmDialog;
        if (dialog3 != null) {
            if (dialog3.isShowing()) {
                this.confirmDialog.dismiss();
            }
            this.confirmDialog = null;
        }
        Dialog dialog4 = this.upgradeDialog;
        if (dialog4 != null) {
            if (dialog4.isShowing()) {
                this.upgradeDialog.dismiss();
            }
            this.upgradeDialog = null;
        }
        Object[] logParts = {"dismissCustomDialog: both -> null"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
    }

    /**
     * Clears the singleton without taking LOCK; the next getInstance call builds a new manager
     * from its own context.
     */
    public static void resetInstance() {
        instance = null;
    }
}
