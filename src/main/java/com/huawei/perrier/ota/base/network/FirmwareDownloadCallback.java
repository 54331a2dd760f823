/*
 * Drives the end of a firmware download on the service: success checks the local files, then
 * unzips the package and broadcasts event 12293 with the firmware version, while a failed check or
 * unzip deletes the local files and broadcasts 12292 with true. A failure hands its message to
 * FirmwareRetryRunnable after 2 seconds, and progress becomes whole percentages broadcast as 12294
 * only when the value changes. The service's cancelled flag silences success handling and progress
 * events.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;
import cafebabe.Logger5;

import com.huawei.perrier.ota.base.event.Event;

import java.io.File;

class FirmwareDownloadCallback implements DownloadCallback<File> {
    final HOTAService service;

    @Override
    public void onSuccess(File result) {
        Logger5.d(HOTAService.TAG, "download succeed." + result.getPath());
        // A cancelled download skips the integrity check, the unzip and every event, leaving the
        // files as they are.
        if (service.cancelled) {
            return;
        }
        boolean filesIntact = service.isLocalFilesIntact();
        if (!filesIntact) {
            service.deleteAllLocalFiles();
            Event event = new Event<>(12292, true);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
        } else {
            try {
                service.unzipHotaFirmware(service.hotaZipFileName);
            } catch (Exception e) {
                Logger5.e(HOTAService.TAG,"Exception");
                service.deleteAllLocalFiles();
                Event event2 = new Event<>(12292, true);
                Intent intent2 = new Intent("KEY_ACTION");
                intent2.putExtra("KEY_EVENT", event2);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent2);
                // Returning here keeps event 12293 from following the failure event.
                return;
            }
            Event event = new Event<>(12293, service.getHotaFirmwareVersion());
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
        }
    }

    @Override
    public void onFailure(String msg) {
        Logger5.d(HOTAService.TAG, "download failed: " + msg);
        // The failure message travels with the runnable, which chooses between cleanup and an
        // event once 2000 ms have passed.
        service.handler.postDelayed(new FirmwareRetryRunnable(this, msg), 2000);
    }

    @Override
    public void onProgress(long total, long current) {
        Logger5.d(HOTAService.TAG, "download Cota Firmware onProgress total:" + total + " current:" + current);
        // The percentage below needs firmwareSize above 0; a zero size makes the long division
        // throw ArithmeticException.
        service.downloadOffset = total;
        // The division runs in long before the cast: 512,000 of 1,024,000 bytes gives
        // 51,200,000 / 1,024,000 = 50.
        int progress = (int) (current * 100 / service.firmwareSize);
        // service.status holds the last percentage seen, so repeated calls at 50 send one event;
        // it is updated even when cancelled suppresses the broadcast.
        if (service.status != progress) {
            Logger5.d(HOTAService.TAG, "download progress: " + progress);
            if (!service.cancelled) {
                Event event = new Event<>(12294, Integer.valueOf(progress));
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            }
            service.status = progress;
        }
    }

    FirmwareDownloadCallback(HOTAService service) {
        this.service = service;
    }
}
