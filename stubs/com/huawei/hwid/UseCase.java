/*
 * Stand-in for the account kit use case: a unit of work run with its request values, which tells
 * its callback the outcome as a bundle.
 */
package com.huawei.hwid;

import android.os.Bundle;

public abstract class UseCase<T extends UseCase.RequestValues> {
    private T requestValues;
    private UseCaseCallback useCaseCallback;

    /**
     * The input of a use case.
     */
    public interface RequestValues {
    }

    /**
     * Told the outcome of a use case.
     */
    public interface UseCaseCallback {
        void onSuccess(Bundle bundle);

        void onError(Bundle bundle);
    }

    public void setRequestValues(T values) {
        requestValues = values;
    }

    public void setUseCaseCallback(UseCaseCallback callback) {
        useCaseCallback = callback;
    }

    protected UseCaseCallback getUseCaseCallback() {
        return useCaseCallback;
    }

    public void run() {
        executeUseCase(requestValues);
    }

    protected abstract void executeUseCase(T values);
}
