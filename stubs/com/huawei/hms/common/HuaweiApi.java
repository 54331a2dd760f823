/*
 * Stand-in for the mobile services API base class. No services core is on this machine, so each
 * call is answered by the transport as failed with 907135003 (services core not available) and
 * the call turns that into its own result.
 */
package com.huawei.hms.common;

import android.content.Context;

import cafebabe.CompletedTask;
import cafebabe.CompletionSource;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;

public class HuaweiApi<O extends Api.ApiOptions> {
    private static final int CORE_NOT_AVAILABLE = 907135003;

    private final Context context;

    public HuaweiApi(Context context, Api<O> api, O options, AbstractClientBuilder clientBuilder) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public <T> CompletedTask<T> doWrite(TaskApiCall call) {
        CompletionSource<T> source = new CompletionSource<>();
        call.doExecute(null, new ResponseErrorCode(1, CORE_NOT_AVAILABLE, "services core not available"), "", source);
        return source.task;
    }
}
