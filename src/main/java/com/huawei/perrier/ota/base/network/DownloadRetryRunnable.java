/*
 * Picks an action from a failure message when run: a cancel message removes old files through the
 * owner's hotaService, and any other message is sent as event 12292 with true over the app's local
 * broadcast.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;

import com.huawei.perrier.ota.base.event.Event;

class DownloadRetryRunnable implements Runnable {
    final FirmwareDownloadListener owner;
    final String message;

    @Override
    public void run() {
        // The match ignores case, so "download CANCELED" also takes the cleanup path.
        if (!message.equalsIgnoreCase("Download canceled")) {
            Event event = new Event<>(12292, true);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
        } else {
            owner.hotaService.deleteOldFiles();
        }
    }

    DownloadRetryRunnable(FirmwareDownloadListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
