package cafebabe;

import android.view.View;

import com.huawei.smarthome.mine.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    private final SettingsActivity settingsActivity;

    public SettingsClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The vibrate switch: its new state is saved (the click has toggled it already).
        SettingsActivity.syncVibrateSwitch(settingsActivity);
    }
}
