package com.huawei.mw.plugin.settings.activity;

import android.text.Selection;
import android.widget.CompoundButton;

final class ShowPasswordCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final GuestnetworkActivity guestActivity;

    ShowPasswordCheckedChangeListener(GuestnetworkActivity activity) {
        this.guestActivity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean ischecked) {
        // With no password field, nothing happens.
        if (this.guestActivity.passwordEdit != null) {
            // 145 shows the password as plain text, 129 hides it.
            if (ischecked) {
                this.guestActivity.passwordEdit.setInputType(145);
            } else {
                this.guestActivity.passwordEdit.setInputType(129);
            }
            // After the input type changes, the cursor is put back at the end of the text.
            if (this.guestActivity.passwordEdit.getEditableText() != null) {
                Selection.setSelection(this.guestActivity.passwordEdit.getEditableText(), this.guestActivity.passwordEdit.getEditableText().length());
            }
        }
    }
}
