/*
 * Saves the index chosen in the room filter dialog on the device list activity, which preselects
 * it next time, and starts a presenter search with the chosen name.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import cafebabe.ItemSelectListener;

final class DeviceFilterListener implements ItemSelectListener {
    final HandSceneActionDeviceListActivity activity;

    DeviceFilterListener(HandSceneActionDeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int index, String name) {
        activity.filterIndex = index;
        activity.presenter.onSearch(name);
    }
}
