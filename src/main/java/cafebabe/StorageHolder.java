package cafebabe;

/**
 * 存储持有
 *
 */
public final class StorageHolder {
    /**
     * Process-wide slot that stays null until assigned; callers check for null first.
     */
    public static InternalStorageProvider storage = null;
}
