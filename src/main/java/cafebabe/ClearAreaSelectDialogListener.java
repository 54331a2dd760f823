/*
 * Handles a dialog button click by dismissing the dialog and finishing the activity it was shown
 * over.
 */
package cafebabe;

import android.app.Activity;
import android.content.DialogInterface;

public final class ClearAreaSelectDialogListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final LoginDialogManager loginManager;

    public ClearAreaSelectDialogListener(LoginDialogManager loginManager, Activity activity) {
        this.loginManager = loginManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.finish();
        // Clears the shared reference so later code sees no area-select dialog held by the
        // manager.
        loginManager.areaSelectDialog = null;
    }
}
