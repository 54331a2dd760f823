package com.huawei.smarthome.deviceadd.ui.activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Suppresses the text selection action mode.
 */
final class AddDeviceWifiNoActionModeCallback implements ActionMode.Callback {
    final AddDeviceWifiSettingActivity addDeviceWifiSettingActivity;

    AddDeviceWifiNoActionModeCallback(AddDeviceWifiSettingActivity addDeviceWifiSettingActivity) {
        this.addDeviceWifiSettingActivity = addDeviceWifiSettingActivity;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Returning false cancels the action mode, so no cut, copy or paste menu appears and the
        // other callbacks are not reached.
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
    }
}
