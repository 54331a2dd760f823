/*
 * Runs a use case through a scheduler and routes its outcome back through the same scheduler.
 * execute stores the request values, wraps the callback in a CallbackForwarder and queues the use
 * case. The forwarder then sends success or error bundles to notifyResponse or notifyError.
 */
package com.huawei.hwid;

import android.os.Bundle;

public final class UseCaseHandler {
    private final UseCaseScheduler scheduler;

    /**
     * Handed to the use case in place of the caller's callback, so results reach the caller only
     * through the scheduler. With ThreadPoolScheduler, that means on the main thread.
     */
    static final class CallbackForwarder implements UseCase.UseCaseCallback {
        private final UseCase.UseCaseCallback callback;
        private final UseCaseHandler handler;

        public CallbackForwarder(UseCase.UseCaseCallback callback, UseCaseHandler useCaseHandler) {
            this.callback = callback;
            this.handler = useCaseHandler;
        }

        @Override
        public final void onSuccess(Bundle bundle) {
            handler.notifySuccess(bundle, callback);
        }

        @Override
        public final void onError(Bundle bundle) {
            handler.notifyError(bundle, callback);
        }
    }

    static final class UseCaseRunnable implements Runnable {
        UseCase useCase;

        UseCaseRunnable(UseCase useCase) {
            this.useCase = useCase;
        }

        @Override
        public final void run() {
            useCase.run();
        }
    }

    public UseCaseHandler(UseCaseScheduler useCaseScheduler) {
        this.scheduler = useCaseScheduler;
    }

    public final <T extends UseCase.RequestValues> void execute(UseCase<T> useCase, T values, UseCase.UseCaseCallback callback) {
        // Values and callback are set before scheduling because run may start on another thread as
        // soon as the use case is queued.
        useCase.setRequestValues(values);
        useCase.setUseCaseCallback(new CallbackForwarder(callback, this));
        this.scheduler.execute(new UseCaseRunnable(useCase));
    }

    public final void notifySuccess(Bundle bundle, UseCase.UseCaseCallback callback) {
        this.scheduler.notifyResponse(bundle, callback);
    }

    private void notifyError(Bundle bundle, UseCase.UseCaseCallback callback) {
        this.scheduler.notifyError(bundle, callback);
    }
}
