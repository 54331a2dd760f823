/*
 * OK-button handler for the unsupported-registration dialog: it dismisses the dialog, logging
 * rather than throwing on the two window errors, and then posts a "check_app_update" event to the
 * event bus. It does not reset ScanDialogManager.mDialogIdle.
 */
package cafebabe;

import android.content.DialogInterface;
import android.view.WindowManager;

final class UpdateClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                Logger.printError(true, ScanDialogManager.TAG, "showNoScanDialog--string--IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                Logger.printError(true, ScanDialogManager.TAG, "showNoScanDialog--string--BadTokenException");
            }
        }
        EventBus.post(new EventBus.Event2("check_app_update"));
    }
}
