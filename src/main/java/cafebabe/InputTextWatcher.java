package cafebabe;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.huawei.app.devicecontrol.activity.devices.sonoff.DeviceSonoffExpandSettingActivity;
import com.huawei.smarthome.devicecontrol.R;

/**
 * Watches the pulse-length input of the delay dialog (DeviceSonoffExpandSettingActivity, whose
 * public mEditText is the dialog's input when the watcher is added): while the text is outside
 * 1..3600 seconds, the rule the confirm button applies, the field shows the range hint as its
 * error; valid or empty text clears it.
 */
public final class InputTextWatcher implements TextWatcher {
    final DeviceSonoffExpandSettingActivity activity;

    /**
     * Serves DeviceSonoffExpandSettingActivity.initNameDialog (added on each dialog show).
     */
    public InputTextWatcher(DeviceSonoffExpandSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = activity.mEditText;
        if (editText == null || editable == null) {
            return;
        }
        String text = editable.toString().trim();
        boolean isValid = text.isEmpty() || (text.matches("^([1-9]\\d{0,3}|3600)$") && Integer.parseInt(text) <= 3600);
        editText.setError(isValid ? null : activity.getString(R.string.pulse_length_hint));
    }
}
