/*
 * Runs two seconds after a failed firmware download: a message equal to "Download canceled",
 * ignoring case, deletes the cota local files through the owning callback's service, and any other
 * message broadcasts event 12292 locally.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;

import com.huawei.perrier.ota.base.event.Event;

class FirmwareRetryRunnable implements Runnable {
    final FirmwareDownloadCallback owner;
    final String message;

    @Override
    public void run() {
        if (!message.equalsIgnoreCase("Download canceled")) {
            // Unlike the unzip failure paths in FirmwareDownloadCallback, this event carries no
            // true argument.
            Event event = new Event<>(12292);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
        } else {
            owner.service.deleteCotaLocalFiles();
        }
    }

    FirmwareRetryRunnable(FirmwareDownloadCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
}
