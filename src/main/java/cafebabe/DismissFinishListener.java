/*
 * Click handler that dismisses the given dialog and then finishes the activity. Both must be
 * non-null. Dismissing first keeps the dialog from staying attached to the closing activity.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DismissFinishListener implements View.OnClickListener {
    final Dialog dialog;
    final Activity activity;

    public DismissFinishListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog shownDialog = this.dialog;
        Activity activity = this.activity;
        shownDialog.dismiss();
        activity.finish();
    }
}
