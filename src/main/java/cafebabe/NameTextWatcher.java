package cafebabe;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;

/**
 * Watches the device-name field of the rename dialog: while the typed name breaks the naming rule
 * the dialog shows the rule (the check the OK button makes), otherwise the hint is cleared.
 */
public final class NameTextWatcher implements TextWatcher {
    private final DeviceSettingActivity activity;

    public NameTextWatcher(DeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (activity == null || activity.dialogErrorInfo == null || editable == null) {
            return;
        }
        if (DeviceOperationHelper.checkName(editable.toString())) {
            activity.dialogErrorInfo.setText("");
        } else {
            activity.dialogErrorInfo.setText(DeviceOperationHelper.getRoomIrregularityInfo(activity));
        }
    }
}
