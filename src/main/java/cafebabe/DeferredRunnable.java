package cafebabe;

/**
 * 延时任务
 */
final class DeferredRunnable implements Runnable {
    final SecurityShareManager dispatcher;

    final boolean flag;

    final ModifyDevicePropertyEntity2 callback;

    /**
     * 构造方法
     *
     * @param dispatcher
     *            调度器
     * @param flag
     *            标志位
     * @param deferredCallback
     *            控制指令实体
     */
    DeferredRunnable(SecurityShareManager dispatcher, boolean flag, ModifyDevicePropertyEntity2 deferredCallback) {
        this.dispatcher = dispatcher;
        this.flag = flag;
        this.callback = deferredCallback;
    }

    @Override
    public void run() {
        // The deferred control request is dispatched on the main thread; flag marks another user.
        dispatcher.dispatchRequest(this.callback, this.flag);
    }
}
