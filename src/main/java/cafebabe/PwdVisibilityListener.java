/*
 * Switches a TextView between visible and hidden password input when a CompoundButton is toggled,
 * then puts the cursor after the last character.
 */
package cafebabe;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class PwdVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    private TextView passwordView;

    public PwdVisibilityListener(TextView passwordView) {
        this.passwordView = passwordView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // With no view there is nothing to change, so the missing view is logged under the
        // MbbPwdHideShowUtil tag and the toggle is ignored.
        if (this.passwordView == null) {
            FileLogger.writeLog(Log.ERROR, "MbbPwdHideShowUtil", FileLogger.joinArgs(new Object[]{"mPwdTextView is null."}));
            return;
        }
        if (isChecked) {
            this.passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            this.passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // The cursor is moved to the end after the input type changes. A view without editable
        // text returns null here and its cursor is left as it is.
        Editable etext = this.passwordView.getEditableText();
        if (etext != null) {
            Selection.setSelection(etext, etext.length());
        }
    }
}
