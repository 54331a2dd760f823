/*
 * Callback run when a device refresh finishes. It logs the result code and the task's retry count,
 * then resends the LocalCommandTask's command with the same command id, params and callback,
 * whatever the refresh returned.
 */
package cafebabe;

final class CommandRetryCallback implements CommandResultCallback<Object> {
    final LocalCommandTask task;

    CommandRetryCallback(LocalCommandTask localCommandTask) {
        this.task = localCommandTask;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        CoapLogUtil.info(true, "LocalControl-CoapCommandTask", "RefreshDeviceAuthInfoTask", i, "sendCommadRetry ：",
                this.task.retryCount);
        LocalControlManager2.getInstance();
        // The count passed on was already raised by LocalCommandTask.createTask before the refresh
        // that leads here was queued.
        LocalControlManager2.sendCommandWithRetry(this.task.commandId, this.task.params, this.task.resultCallback, this.task.retryCount);
    }
}
