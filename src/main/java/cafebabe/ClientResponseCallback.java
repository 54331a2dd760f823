package cafebabe;

final class ClientResponseCallback implements ResultCallback {
    ClientResponseCallback(final AiLifeCoreServiceBinder owner, final CommCallback client) {
        this.owner = owner;
        this.client = client;
    }

    @Override
    public final void onResult(int code, String result, Object obj) {
        // obj must be a String, otherwise the cast throws. The result goes to the client given at
        // construction.
        String content = (String) obj;
        AiLifeCoreServiceBinder.sendCallbackResult(client, code, result, content);
    }

    final AiLifeCoreServiceBinder owner;
    final CommCallback client;
}
