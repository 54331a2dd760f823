/*
 * Closes the camera hint dialog from ConditionPresenter.setFilterText when its positive button is
 * tapped; a null dialog is ignored.
 */
package cafebabe;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    private final ConditionPresenter presenter;

    DismissClickListener(ConditionPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
