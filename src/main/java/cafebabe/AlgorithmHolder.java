package cafebabe;

public final class AlgorithmHolder {
    public AlgorithmConfig alg = new AlgorithmConfig();

    /**
     * Holder-class idiom: the instance is created on first access, and class initialization makes
     * that thread-safe.
     */
    public static final class InstanceHolder {
        private static final AlgorithmHolder instance = new AlgorithmHolder();

        public static AlgorithmHolder getInstance() {
            return instance;
        }
    }
}
