/*
 * Stand-in for the account kit scheduler of use cases and of their answers.
 */
package com.huawei.hwid;

import android.os.Bundle;

public interface UseCaseScheduler {
    void execute(Runnable runnable);

    void notifyResponse(Bundle bundle, UseCase.UseCaseCallback callback);

    void notifyError(Bundle bundle, UseCase.UseCaseCallback callback);
}
