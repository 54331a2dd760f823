package cafebabe;

/**
 * 将结果转发给目标监听器
 *
 */
final class ForwardingCallback implements ResultCallback17<Object> {
    final AiLifeCoreServiceBinder owner;
    final CommCallback target;

    ForwardingCallback(AiLifeCoreServiceBinder owner, CommCallback target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onResult(int errorCode, String message, Object data) {
        // Passes each result unchanged to AiLifeCoreServiceBinder together with the stored target
        // listener.
        AiLifeCoreServiceBinder.dispatchCallbackResult(target, errorCode, message, data);
    }
}
