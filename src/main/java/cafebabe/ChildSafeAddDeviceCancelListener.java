package cafebabe;

import android.view.View;

final class ChildSafeAddDeviceCancelListener implements View.OnClickListener {
    final ChildSafeDialogHelper helper;

    ChildSafeAddDeviceCancelListener(ChildSafeDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        // Cancel only closes the dialog; nothing is sent.
        helper.dialog.dismiss();
    }
}
