package cafebabe;

import java.util.List;

/**
 * Callback that forwards a list result to the communication callback
 *
 */
final class ListResultCallback4 implements ResultCallback17 {

    /**
     * Local reference
     */
    final AiLifeCoreServiceBinder outer;

    /**
     * Local reference
     */
    final CommCallback listener;

    ListResultCallback4(AiLifeCoreServiceBinder outer, CommCallback listener) {
        this.outer = outer;
        this.listener = listener;
    }

    /**
     * Forward the result to the listener
     *
     * @param code status
     * @param msg Description Information Field
     * @param bodyData Response content field
     */
    @Override
    public final void onResult( int code, String msg, Object bodyData) {
        // A non-List bodyData throws ClassCastException. A null bodyData passes through as a null
        // list.
        List list = (List) bodyData;
        AiLifeCoreServiceBinder.sendCallbackResult(listener, code, msg, list);
    }
}
