package cafebabe;

import android.content.DialogInterface;
import android.view.WindowManager;

/**
 * Closes the dialog and logs, without rethrowing, an IllegalArgumentException or BadTokenException
 * raised by a window that has already gone. It does not touch mDialogIdle.
 */
final class DismissClickListener2 implements DialogInterface.OnClickListener {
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
    }
}
