package cafebabe;

import android.view.View;

import com.huawei.smarthome.mine.SettingsActivity;

/**
 * The sound switch: forwards clicks to SettingsActivity.syncSoundSwitch and holds the activity
 * strongly for as long
 * as the view keeps this listener.
 */
public final class SettingsActivityFirstClickListener implements View.OnClickListener {
    private final SettingsActivity activity;

    public SettingsActivityFirstClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity.syncSoundSwitch(this.activity);
    }
}
