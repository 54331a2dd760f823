/*
 * Dialog key listener that consumes every back-key event, both press and release, so back cannot
 * close the dialog; other keys pass on.
 */
package cafebabe;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
