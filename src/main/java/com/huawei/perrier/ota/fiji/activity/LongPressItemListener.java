/*
 * Applies a long-press pick as soon as a row is tapped. It marks the row, closes the dialog, sends
 * a set frame with a 3000 ms timeout, and queries again through loadLongPressAction. That query
 * sends message 5, so the greet and language steps run again.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.view.View;
import android.widget.AdapterView;

import cafebabe.CommandFrame;
import cafebabe.Logger5;

import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.spp.protocol.main.LinkDataHandleHelper;

final class LongPressItemListener implements AdapterView.OnItemClickListener {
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
        // Row 0 is sent as value 9 and row 1 as 255, and any other row sends nothing.
        if (this.activity.selectedIndex == 0) {
            setLongPress(9);
        } else if (this.activity.selectedIndex == 1) {
            setLongPress(255);
        }
    }
    private void setLongPress(int value) {
        ProtocolAPI api = ProtocolAPI.getInstance();
        // position here is the field, fixed at 1 by the constructor, not the tapped row. It fills
        // the side byte and becomes LongPressSetCallback's type.
        LongPressSetCallback listener = new LongPressSetCallback(this.activity, value, position);
        Logger5.info("ProtocolAPI", "setLongPressAction " + position + ";" + value);
        // Long-press set frame: side, then action value
        byte[] bytes = {43, 22, (byte) position, 1, (byte) value};
        CommandFrame frame = LinkDataHandleHelper.getInstance().buildFrames(bytes);
        frame.payload = listener;
        frame.timeOut = 3000;
        api.enqueueCommand(frame);
        this.activity.loadLongPressAction();
    }
    LongPressItemListener(DeviceSettingActivity activity) {
        this.activity = activity;
        this.position = 1;
    }
    final int position;
}
