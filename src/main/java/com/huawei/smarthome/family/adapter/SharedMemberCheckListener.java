package com.huawei.smarthome.family.adapter;

import android.widget.CompoundButton;

/**
 * 成员选择
 */
final class SharedMemberCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final int index;
    final int position;

    final ChoiceSharedMemberAdapter choiceSharedMemberAdapter;

    /**
     * The arguments arrive as (position, index), while the adapter passes the same member index
     * for both.
     */
    SharedMemberCheckListener(final ChoiceSharedMemberAdapter adapter, final int position, final int index)
    {
        this.choiceSharedMemberAdapter = adapter;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked)
    {
        if (compoundButton == null)
        {
            return;
        }
        // Only user taps count. Programmatic setChecked during binding returns here, so a rebind
        // does not change the count or the ids.
        if (!compoundButton.isPressed())
        {
            return;
        }
        if (isChecked)
        {
            this.choiceSharedMemberAdapter.selectedCount++;
            this.choiceSharedMemberAdapter.checkedStates.put(position, true);
            // Ids are member indexes as strings. Removal by an equal string drops the first
            // matching entry.
            this.choiceSharedMemberAdapter.selectedIds.add(index + "");
            if (this.choiceSharedMemberAdapter.selectionListener != null)
            {
                this.choiceSharedMemberAdapter.selectionListener.onSelectionChanged(this.choiceSharedMemberAdapter.selectedCount,
                    this.choiceSharedMemberAdapter.selectedIds);
            }
        }
        else
        {
            // The listener is told the new count and id list after each change.
            this.choiceSharedMemberAdapter.selectedCount--;
            this.choiceSharedMemberAdapter.checkedStates.put(position, false);
            this.choiceSharedMemberAdapter.selectedIds.remove(index + "");
            if (this.choiceSharedMemberAdapter.selectionListener != null)
            {
                this.choiceSharedMemberAdapter.selectionListener.onSelectionChanged(this.choiceSharedMemberAdapter.selectedCount,
                    this.choiceSharedMemberAdapter.selectedIds);
            }
        }
    }
}
