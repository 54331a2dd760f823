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
        // Ignores the clicked view and forwards to the static handler with the held activity.
        SettingsActivity.onSettingsClick(settingsActivity);
    }
}
