package cafebabe;

import android.view.View;

import com.huawei.smarthome.mine.SettingsActivity;

/**
 * The push switch: forwards clicks to SettingsActivity.syncPushSwitch and holds the activity strongly for as
 * long as the view keeps this listener.
 */
public final class SettingsActivitySecondClickListener implements View.OnClickListener {
    private final SettingsActivity activity;

    public SettingsActivitySecondClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity.syncPushSwitch(this.activity);
    }
}
