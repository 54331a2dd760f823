/*
 * Forwards a view click to the owning dialog's confirm listener, passing the dialog and 0. It does
 * nothing when no listener is set.
 */
package cafebabe;

import android.view.View;

final class OnClickForwarder implements View.OnClickListener {
    final CustomDialog2 owner;

    OnClickForwarder(CustomDialog2 customDialog) {
        this.owner = customDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.confirmListener != null) {
            this.owner.confirmListener.onClick(this.owner, 0);
        }
    }
}
