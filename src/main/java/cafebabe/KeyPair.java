package cafebabe;

public final class KeyPair {

    static final String DEFAULT_KEY = "d";

    public String value;

    public String name;

    /**
     * Holder of the shared instance.
     */
    public static final class SingletonHolder {
        /**
         * The single instance is created when SingletonHolder is first loaded. Its public fields
         * are shared and writable by every caller.
         */
        private static final KeyPair INSTANCE = new KeyPair();

        /**
         * Gets instance.
         *
         * @return the instance
         */
        public static KeyPair getInstance() {
            return INSTANCE;
        }
    }
}
