/*
 * Stand-in for the push kit instance id: an anonymous id made once per install and kept in the
 * app's shared preferences file "push_stand_in". No push server is reached, so no push token is
 * issued: getToken answers an empty token.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import cafebabe.CompletedTask;
import cafebabe.CompletionSource;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

import java.util.UUID;

public final class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public CompletedTask<String> getAAID() {
        SharedPreferences settings = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
        String id = settings.getString("aaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            settings.edit().putString("aaid", id).apply();
        }
        CompletionSource<String> source = new CompletionSource<>();
        source.setResult(id);
        return source.task;
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty()) {
            throw new ApiException(new Status(907122036, "app id is invalid"));
        }
        return "";
    }
}
