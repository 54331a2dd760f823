/*
 * Client for the SMS retriever call. a() builds a request from the app's own package name. If the
 * request yields a non-empty parameter, it sends it to the service under "hwid.startSmsRetriever".
 * Otherwise it returns a task that has already failed, without contacting the service.
 */
package com.huawei.hms.a.a.c;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cafebabe.CompletedTask;
import cafebabe.CompletionSource;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.support.api.client.Status;

public class a_2 extends HuaweiApi<Api.ApiOptions.NoOptions> {
    public a_2(Activity activity, Api<Api.ApiOptions.NoOptions> api, Api.ApiOptions.NoOptions noOptions, AbstractClientBuilder abstractClientBuilder) {
        super(activity, api, noOptions, abstractClientBuilder);
    }

    public a_2(Context context, Api<Api.ApiOptions.NoOptions> api, Api.ApiOptions.NoOptions noOptions, AbstractClientBuilder abstractClientBuilder) {
        super(context, api, noOptions, abstractClientBuilder);
    }

    /**
     * The returned task completes according to the response handling in com.huawei.hms.a.a.d.a_2.
     */
    public CompletedTask<Void> a() {
        com.huawei.hms.a.a.a.a_2 request = b();
        String param = request.a();
        if (!TextUtils.isEmpty(param)) {
            return doWrite(new com.huawei.hms.a.a.d.a_2("hwid.startSmsRetriever", param));
        }
        // On the failure path the exception is set before the task is returned, so listeners see
        // it fail with status 2020 and "sms param is invalid".
        CompletionSource completionSource = new CompletionSource();
        completionSource.setException(new ApiException(new Status(2020, "sms param is invalid")));
        return completionSource.task;
    }

    private com.huawei.hms.a.a.a.a_2 b() {
        String packageName = getContext().getPackageName();
        return new com.huawei.hms.a.a.a.a_2(packageName);
    }
}
