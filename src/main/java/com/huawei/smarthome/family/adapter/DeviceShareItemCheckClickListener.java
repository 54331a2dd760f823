package com.huawei.smarthome.family.adapter;

import android.view.View;

final class DeviceShareItemCheckClickListener implements View.OnClickListener
{
    final DeviceSharedSelectAdapter adapter;

    final int position;

    DeviceShareItemCheckClickListener(final DeviceSharedSelectAdapter adapter, final int position)
    {
        this.adapter = adapter;
        this.position = position;
    }


    /**
     * Toggles the stored position and rebinds only that row. It then refreshes the bottom bar's
     * count, confirm state and select-all label.
     */
    @Override
    public final void onClick(final View view)
    {
        if (this.adapter.checkedStates.get(this.position))
        {
            this.adapter.checkedStates.put(this.position, false);
        }
        else
        {
            this.adapter.checkedStates.put(this.position, true);
        }

        this.adapter.notifyItemChanged(this.position);
        this.adapter.updateSelectionUi();
    }
}
