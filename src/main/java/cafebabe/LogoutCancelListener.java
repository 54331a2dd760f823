package cafebabe;

import android.content.DialogInterface;

/**
 * The cancel button of the router logout confirmation: closes the dialog and keeps the session.
 */
public final class LogoutCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
