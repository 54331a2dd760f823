/*
 * Stand-in for the mobile services API call: a named request that turns the transport result
 * into the result of its task.
 */
package com.huawei.hms.common.internal;

import cafebabe.CompletionSource;

public abstract class TaskApiCall {
    private final String uri;
    private final String requestJson;

    public TaskApiCall(String uri, String requestJson) {
        this.uri = uri;
        this.requestJson = requestJson;
    }

    public abstract void doExecute(AnyClient client, ResponseErrorCode responseErrorCode, String body,
        CompletionSource source);
}
