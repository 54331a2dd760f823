package cafebabe;

/**
 * Reaches the single GuideStatus under the name these callers use.
 */
public enum GuideStateHolder {
    INSTANCE;

    public GuideStatus getInstance() {
        return GuideStatus.InstanceHolder.getInstance();
    }
}
