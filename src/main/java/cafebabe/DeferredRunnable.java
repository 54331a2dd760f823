package cafebabe;

/**
 * 延时任务
 */
final class DeferredRunnable implements Runnable {
    final NetConfigDispatcher dispatcher;

    final boolean flag;

    final DeferredDisconnectCallback callback;

    /**
     * 构造方法
     *
     * @param dispatcher
     *            调度器
     * @param flag
     *            标志位
     * @param deferredCallback
     *            回调
     */
    DeferredRunnable(NetConfigDispatcher dispatcher, boolean flag, DeferredDisconnectCallback deferredCallback) {
        this.dispatcher = dispatcher;
        this.flag = flag;
        this.callback = deferredCallback;
    }

    @Override
    public void run() {
        // Silent mode is turned off before the device is unregistered. Both calls get the same
        // flag.
        dispatcher.disableSilentMode(this.flag);

        dispatcher.unregisterDevice(this.callback, this.flag);
    }
}
