package cafebabe;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.huawei.app.devicecontrol.activity.devices.sonoff.DeviceSonoffExpandSettingActivity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;

/**
 * Watches the pulse-length input of the delay dialog (DeviceSonoffExpandSettingActivity): the
 * range hint turns red while the text is outside 1..3600 seconds, the rule the confirm button
 * applies, and back to the default colour otherwise (the buttons reset it the same way).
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
        CustomNewDialog.Builder builder = activity.dialogBuilder;
        if (builder == null || editable == null) {
            return;
        }
        String text = editable.toString().trim();
        boolean isValid = text.isEmpty() || (text.matches("^([1-9]\\d{0,3}|3600)$") && Integer.parseInt(text) <= 3600);
        builder.showWarningForId(R.string.pulse_length_hint);
        builder.showWarningWithColor(ContextCompat.getColor(activity, isValid ? R.color.black : R.color.emui_functional_red));
    }
}
