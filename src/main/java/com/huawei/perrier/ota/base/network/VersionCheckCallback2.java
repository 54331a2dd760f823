/*
 * Receives the answer to a version check for HOTAService. A 2xx answer is read as text and handed
 * to parseVersionResponse unless checkInProgress is set. Any other status closes the response and
 * broadcasts the version state, and a transport failure posts event 12291 locally when
 * notifyFailure is false.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.Logger5;
import cafebabe.AppGlobals;

import com.huawei.perrier.ota.base.event.Event;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 版本检查回调
 *
 */
class VersionCheckCallback2 implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        Logger5.info(HOTAService.TAG, e.toString());
        if (!notifyFailure) {
            Event event = new Event<>(12291);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Logger5.info(HOTAService.TAG, "onResponse: " + response.toString());
        if (response == null) {
            return;
        }
        // Any status from 200 to 299 counts as success, so 204 does while 304 goes to the else
        // branch.
        if (response.code() >= 200 && response.code() < 300) {
            // string() reads the whole body into memory and closes it, even when the parse is then
            // skipped.
            String responseString = response.body().string();
            Logger5.info(HOTAService.TAG, "stopCheckNewVersion: " + hotaService.checkInProgress);
            if (!hotaService.checkInProgress) {
                hotaService.parseVersionResponse(responseString, notifyFailure);
            }
        } else {
            Logger5.info(HOTAService.TAG, "response not success");
            response.close();
            hotaService.broadcastVersionState(notifyFailure);
        }
    }

    VersionCheckCallback2(HOTAService hotaService, boolean notifyFailure) {
        this.hotaService = hotaService;
        this.notifyFailure = notifyFailure;
    }

    /**
     * 通知标记
     */
    final boolean notifyFailure;

    final HOTAService hotaService;
}
