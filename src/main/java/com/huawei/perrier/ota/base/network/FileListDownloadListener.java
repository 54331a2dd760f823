/*
 * Handles the outcome of downloading filelist.xml for HOTAService. A file that parseCotaFilelist
 * accepts leads on to the changelog download, passing the same notifyFailure flag along. A
 * rejected file or a failed download posts event 12291 through a local broadcast, but only when
 * notifyFailure is false.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.Logger5;
import cafebabe.AppGlobals;

import com.huawei.perrier.ota.base.event.Event;

import java.io.File;

/**
 * filelist.xml
 *
 */
class FileListDownloadListener implements DownloadCallback<File> {
    @Override
    public void onProgress(long total, long current) {
        Logger5.info(HOTAService.TAG, "download filelist.xml onProgress total:" + total + " current:" + current);
    }

    @Override
    public void onSuccess(File file) {
        Logger5.info(HOTAService.TAG, "download filelist.xml succeed." + file.getPath());
        final boolean isPerrierValidate = hotaService.parseCotaFilelist(file);
        if (isPerrierValidate) {
            // With no changelog URL, a valid file list ends the chain here and nothing is
            // broadcast.
            if (!TextUtils.isEmpty(hotaService.changeLogUrl)) {
                hotaService.downloadChangeLogFile(notifyFailure);
            }
        } else {
            if (!notifyFailure) {
                Event event = new Event<>(12291);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onFailure(String error) {
        Logger5.info(HOTAService.TAG, "download filelist.xml failed: " + String.valueOf(error));
        // An error text of "downloading!" in any case posts no event. A null error is logged as
        // "null" and, since equalsIgnoreCase(null) is false, does post the event.
        if (!notifyFailure && !"downloading!".equalsIgnoreCase(error)) {
            Event event = new Event<>(12291);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
        }
    }

    FileListDownloadListener(HOTAService hotaService, boolean notifyFailure) {
        this.hotaService = hotaService;
        this.notifyFailure = notifyFailure;
    }

    /**
     * 通知标记
     */
    final boolean notifyFailure;

    final HOTAService hotaService;
}
