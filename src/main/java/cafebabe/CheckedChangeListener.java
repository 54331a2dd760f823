package cafebabe;

import android.widget.CompoundButton;

/**
 * Ignores a null button. Otherwise passes the checked state and the button tag, converted by
 * CommonUtils3.toIntOrMinValue.
 */
public abstract class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (compoundButton != null) {
            onSwitchChanged(z, CommonUtils3.toIntOrMinValue(compoundButton.getTag()));
        }
    }

    public abstract void onSwitchChanged(boolean z, int i);
}
