package com.huawei.mw.plugin.storage;

/**
 * Redraws the file list after the kept selection was marked on the new listing, and updates the
 * selection buttons while selection mode is on.
 */
final class SelectionSyncedRunnable implements Runnable {
    final StorageActivity activity;

    SelectionSyncedRunnable(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public final void run() {
        activity.fileListAdapter.notifyDataSetChanged();
        if (StorageActivity.isInSelectionMode()) {
            activity.updateSelectionButtons();
        }
    }
}
