/*
 * Applies a short-press pick on tap. It marks the row, closes the dialog, writes the value for
 * side 1 and queries again. The query's callback sends message 4, so the long-press, greet and
 * language queries run again.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.view.View;
import android.widget.AdapterView;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

final class ShortPressItemListener implements AdapterView.OnItemClickListener {

    private final DeviceSettingActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedIndex = position;
        if (this.activity.itemAdapter.selectedIndex != position) {
            this.activity.itemAdapter.selectedIndex = position;
        }
        this.activity.itemAdapter.notifyDataSetChanged();
        if (this.activity.dialog != null) {
            this.activity.dialog.dismiss();
            this.activity.dialogView = null;
        }
        // Rows 0 to 2 are sent as their own index and row 3 as 255, the mapping
        // ShortPressQueryCallback reads back. Any other row sends nothing.
        if (this.activity.selectedIndex == 0 || this.activity.selectedIndex == 1 || this.activity.selectedIndex == 2) {
            int value = this.activity.selectedIndex;
            // this.position is the field, fixed at 1, not the tapped row. ShortPressResultCallback
            // updates the row only for type 1.
            ProtocolAPI.getInstance().setShortPressAction(this.position, value,
                    new ShortPressResultCallback(this.activity, value, this.position));
            ProtocolAPI.getInstance().clearQueue();
            ProtocolAPI.getInstance().getShortPressAction(new ShortPressQueryCallback(this.activity));
        } else if (this.activity.selectedIndex == 3) {
            ProtocolAPI.getInstance().setShortPressAction(this.position, 255,
                    new ShortPressResultCallback(this.activity, 255, this.position));
            ProtocolAPI.getInstance().clearQueue();
            ProtocolAPI.getInstance().getShortPressAction(new ShortPressQueryCallback(this.activity));
        }
    }
    ShortPressItemListener(DeviceSettingActivity activity) {
        this.activity = activity;
        this.position = 1;
    }
    final int position;
}
