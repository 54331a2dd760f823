/*
 * Reacts to the download of the file list used for a version check: a downloaded file goes to
 * service.handleVersionCheck, and event 12291 is broadcast locally when that check returns false
 * or the download fails. The silent flag suppresses both broadcasts, so a background check only
 * logs.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;
import cafebabe.Logger5;

import com.huawei.perrier.ota.base.event.Event;

import java.io.File;

class FileListDownloadCallback implements DownloadCallback<File> {
    final HOTAService service;
    final boolean silent;

    @Override
    public void onSuccess(File result) {
        Logger5.d(HOTAService.TAG, "download filelist.xml succeed.");
        boolean filesIntact = service.handleVersionCheck(result, silent);
        // A true result sends nothing here; any follow-up is left to handleVersionCheck.
        if (!filesIntact && !silent) {
            Event event = new Event<>(12291);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
        }
    }

    @Override
    public void onFailure(String msg) {
        Logger5.d(HOTAService.TAG, "download filelist.xml failed: " + msg);
        if (!silent) {
            Event event = new Event<>(12291);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
        }
    }

    @Override
    public void onProgress(long total, long current) {
        // Progress is only logged; no event is sent for the file list.
        Logger5.d(HOTAService.TAG, "download filelist.xml onProgress total:" + total + " current:" + current);
    }

    FileListDownloadCallback(HOTAService service, boolean silent) {
        this.service = service;
        this.silent = silent;
    }
}
