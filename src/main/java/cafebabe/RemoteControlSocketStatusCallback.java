package cafebabe;

/**
 * Forwards each status code as a handler message, so onHandlerMessage handles it on the handler's looper
 * thread.
 */
public final class RemoteControlSocketStatusCallback implements Callbacks2.IntCallback {
    final RemoteControlManager manager;

    public RemoteControlSocketStatusCallback(RemoteControlManager RemoteControlManager) {
        manager = RemoteControlManager;
    }

    /**
     * socket状态变化通知
     *
     * @param nStatus 状态码
     */
    @Override
    public final void onProgress(int nStatus) {
        manager.handler.sendEmptyMessage(nStatus);
    }
}
