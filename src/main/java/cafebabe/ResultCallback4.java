package cafebabe;

/**
 * Local connection failures also arrive here, with code 1 and a text message.
 */
public interface ResultCallback4 {
    /**
     * Called with the result of a wearKit method call
     *
     * @param resultCode the result code to indicate whether the invocation is successful
     * @param resultVal  the data to return
     */
    void onResult(int resultCode, Object resultVal);
}
