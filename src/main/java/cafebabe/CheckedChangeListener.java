/*
 * Turns checked-change events into onSwitchChanged calls that carry the new state and the button's
 * tag converted to an int.
 */
package cafebabe;

import android.widget.CompoundButton;

public abstract class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Events with a null button are dropped, so onSwitchChanged is not called for them.
        if (buttonView != null) {
            onSwitchChanged(isChecked, CommonUtils3.toIntOrMinValue(buttonView.getTag()));
        }
    }

    public abstract void onSwitchChanged(boolean z, int i);
}
