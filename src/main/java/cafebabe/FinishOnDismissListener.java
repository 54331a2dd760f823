/*
 * Finishes the given activity when a dialog button is clicked, when the dialog is cancelled, or
 * when this object runs as a Runnable; all three paths go through run().
 */
package cafebabe;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnDismissListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {
    private final Activity activity;

    public FinishOnDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        run();
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.finish();
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        run();
    }
}
