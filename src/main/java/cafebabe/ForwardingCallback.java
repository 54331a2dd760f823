package cafebabe;

/**
 * 将结果转发给目标监听器
 *
 */
final class ForwardingCallback implements ResultHandler<Object> {
    final CallbackDispatcher owner;
    final ResultListener target;

    ForwardingCallback(CallbackDispatcher owner, ResultListener target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onResult(int errorCode, String message, Object data) {
        // Passes each result unchanged to CallbackDispatcher together with the stored target
        // listener.
        CallbackDispatcher.dispatchResult(target, errorCode, message, data);
    }
}
