/*
 * Tracks a firmware download for HOTAService and reports it through local broadcasts of KEY_ACTION
 * intents carrying an Event. Progress goes out as event 12294 with a percentage. A result that is
 * not intact or cannot be unzipped goes out as 12292 after old files are removed, and a finished
 * unzip goes out as 12293 with the firmware version. The service's cancelled flag silences
 * progress events and ends onSuccess early, and failures are retried by posting a
 * DownloadRetryRunnable to the service handler.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;
import cafebabe.Logger5;

import com.huawei.perrier.ota.base.event.Event;

import java.io.File;

/**
 * Firmware download callback
 *
 */
class FirmwareDownloadListener implements DownloadCallback<File> {
    @Override
    public void onProgress(long total, long current) {
        Logger5.info(HOTAService.TAG, "download Hota Firmware onProgress total:" + total + " current:" + current);
        hotaService.downloadOffset = total;
        // The division runs in long before the cast, e.g. current 512 with firmwareSize 1024 gives
        // 51200 / 1024 = 50. firmwareSize must be non-zero or integer division throws
        // ArithmeticException.
        final int progress = (int) (current * 100L / hotaService.firmwareSize);
        // Events fire only when the percentage changes, so many small chunks within the same
        // percent send one broadcast. status is updated even while cancelled, so that percentage
        // is not announced again later.
        if (hotaService.status != progress) {
            Logger5.info(HOTAService.TAG, "download progress: " + String.valueOf(progress));
            if (!hotaService.cancelled) {
                Event event = new Event<>(12294, Integer.valueOf(progress));
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            }
            hotaService.status = progress;
        }
    }

    @Override
    public void onSuccess(File file) {
        Logger5.info(HOTAService.TAG, "download succeed." + file.getPath());
        if (hotaService.cancelled) {
            return;
        }
        // The intactness check runs before unzipping, and both failure paths clear old files and
        // send 12292 with TRUE.
        if (!hotaService.isCotaFilesIntact()) {
            hotaService.deleteOldFiles();
            Event event = new Event<>(12292, Boolean.TRUE);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            return;
        }
        try {
            hotaService.unzipCotaFirmware(hotaService.zipFileName);
        } catch (Exception e) {
            e.printStackTrace();
            hotaService.deleteOldFiles();
            Event event = new Event<>(12292, Boolean.TRUE);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            return;
        }
        Event event = new Event<>(12293, hotaService.getHotaFirmwareVersion());
        Intent intent = new Intent("KEY_ACTION");
        intent.putExtra("KEY_EVENT", event);
        LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
    }

    FirmwareDownloadListener(HOTAService hotaService) {
        this.hotaService = hotaService;
    }

    @Override
    public void onFailure(final String error) {
        Logger5.info(HOTAService.TAG, "download failed: " + String.valueOf(error));
        // The retry runs after 2000 ms through the service handler, carrying this listener and the
        // error text.
        hotaService.handler.postDelayed(new DownloadRetryRunnable(this, error), 2000L);
    }

    final HOTAService hotaService;
}
