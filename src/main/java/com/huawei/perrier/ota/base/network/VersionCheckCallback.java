/*
 * Handles the answer to a version check request. A failed call broadcasts event 12291 and a status
 * outside 200 to 299 broadcasts 12296, each unless silent, and the latter also stores
 * HAS_NEW_VERSION as false through ConnectHelper. A successful answer's body is passed to
 * service.parseComponents together with silent unless service.checkInProgress is set.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;
import cafebabe.ConnectHelper;
import cafebabe.Logger5;

import com.huawei.perrier.ota.base.event.Event;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VersionCheckCallback implements Callback {
    final HOTAService service;
    final boolean silent;

    @Override
    public void onFailure(Call call, IOException e) {
        Logger5.d(HOTAService.TAG,e.toString());
        if (!silent) {
            Event event = new Event<>(12291);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Logger5.d(HOTAService.TAG,"onResponse: " + response.code());
        // For example 404 or 302 take this branch, while 200 and 204 go on to read the body.
        if (response.code() < 200 || response.code() >= 300) {
            Logger5.d(HOTAService.TAG,"response not success");
            ConnectHelper.put("HAS_NEW_VERSION", false);
            if (!silent) {
                Event event = new Event<>(12296);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent);
            }
            // The response is closed here because its body is never read on this path.
            response.close();
            return;
        }
        // string() reads the whole body and closes it, so no separate close is needed on this
        // path.
        String content = response.body().string();
        Logger5.d(HOTAService.TAG,"stopCheckNewVersion: "+service.checkInProgress);
        if (!service.checkInProgress) {
            service.parseComponents(content, silent);
        }
    }

    VersionCheckCallback(HOTAService service, boolean silent) {
        this.service = service;
        this.silent = silent;
    }
}
