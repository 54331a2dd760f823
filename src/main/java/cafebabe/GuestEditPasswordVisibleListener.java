package cafebabe;

import android.text.Editable;
import android.text.Selection;
import android.widget.CompoundButton;

/**
 * Toggles whether the guest password field shows its characters while typing.
 */
final class GuestEditPasswordVisibleListener implements CompoundButton.OnCheckedChangeListener {
    final GuestNetworkPresenter presenter;

    GuestEditPasswordVisibleListener(GuestNetworkPresenter guestNetworkPresenter) {
        this.presenter = guestNetworkPresenter;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 145 is TYPE_CLASS_TEXT with the visible-password variation; 129 is TYPE_CLASS_TEXT with the password
        // variation, which masks each character.
        if (isChecked) {
            this.presenter.cipherEditText.setInputType(145);
        } else {
            this.presenter.cipherEditText.setInputType(129);
        }
        // Changing the input type can move the caret, so it is put back at the end of the current
        // text.
        Editable text = this.presenter.cipherEditText.getEditableText();
        if (text != null) {
            Selection.setSelection(text, text.length());
        }
    }
}
