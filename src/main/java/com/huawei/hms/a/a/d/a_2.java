/*
 * Handles the response to a task call and completes its CompletionSource. doExecute casts the
 * client to b, which throws ClassCastException if it is another type, and passes on the response
 * string. The status code and message come from the parsed body when it carries a code, otherwise
 * from the transport's ResponseErrorCode.
 */
package com.huawei.hms.a.a.d;

import cafebabe.CompletionSource;

import com.huawei.hms.a.a.b.b;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.common.internal.TaskApiCall;
import com.huawei.hms.support.api.client.Status;

public class a_2 extends TaskApiCall {
    public a_2(String str, String str2) {
        super(str, str2);
    }

    @Override
    public void doExecute(AnyClient anyClient, ResponseErrorCode responseErrorCode, String str, CompletionSource completionSource) {
        a((b) anyClient, responseErrorCode, str, completionSource);
    }

    /**
     * Example: when the body has no code and responseErrorCode.getStatusCode() is 0, the task
     * succeeds with null. When the body code is 7, the task fails with status 7 and the body's
     * message.
     */
    protected void a(b client, ResponseErrorCode responseErrorCode, String str, CompletionSource<Void> completionSource) {
        com.huawei.hms.a.a.a.b parse = com.huawei.hms.a.a.a.b.b(str);
        Number statusCode = parse.a();
        String statusMessage = parse.b();
        // This fallback affects only the reported error; success is judged separately by
        // getStatusCode, not by getErrorCode.
        if (statusCode == null) {
            statusCode = responseErrorCode.getErrorCode();
            statusMessage = responseErrorCode.getErrorReason();
        }
        if (a(responseErrorCode, parse.a())) {
            completionSource.setResult(null);
        } else {
            completionSource.setException(new ApiException(new Status(statusCode.intValue(), statusMessage)));
        }
    }

    /**
     * A code in the body, when present, takes precedence over the transport status.
     */
    private boolean a(ResponseErrorCode responseErrorCode, Integer num) {
        if (num == null) {
            return responseErrorCode.getStatusCode() == 0;
        }
        return num.intValue() == 0;
    }
}
