package cafebabe;

import android.view.View;

final class ChildSafeDialogHelper$4 implements View.OnClickListener {
    final ChildSafeDialogHelper helper;

    ChildSafeDialogHelper$4(ChildSafeDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        // Cancel only closes the dialog; nothing is sent.
        helper.dialog.dismiss();
    }
}
