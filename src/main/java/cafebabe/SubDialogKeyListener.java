/*
 * Acts only on the back key for the sub dialog. Back first clears focus from the manager's name
 * field and consumes the key. It is also consumed while the drag view is attached to a parent.
 * Otherwise it returns false so the dialog's default back handling runs.
 */
package cafebabe;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class SubDialogKeyListener implements DialogInterface.OnKeyListener {
    final SubDialogManager manager;

    SubDialogKeyListener(SubDialogManager manager2) {
        this.manager = manager2;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event == null) {
            return false;
        }
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (this.manager.nameEdit.isFocused()) {
            this.manager.nameEdit.clearFocus();
            return true;
        }
        if (this.manager.classifyView.getDragView() != null && this.manager.classifyView.getDragView().getParent() != null) {
            return true;
        }
        return false;
    }
}
