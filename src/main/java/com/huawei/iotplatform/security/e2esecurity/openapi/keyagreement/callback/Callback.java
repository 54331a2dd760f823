package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback;

import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.AbstractCallback;

/**
 * The caller's side of a key agreement: it carries the messages to the peer
 * ({@link #sendMsg}) and is told the outcome ({@link #onFinished}, an ErrorInfo code).
 */
public interface Callback extends AbstractCallback {
}
