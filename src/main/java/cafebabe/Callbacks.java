package cafebabe;

/**
 * Callback.
 *
 */
public interface Callbacks {

    /**
     * Result listener
     *
     */
    interface ResultListener {
        /**
         * Called with the result
         *
         * @param result content
         */
        void onResult(Object result);
    }

}
