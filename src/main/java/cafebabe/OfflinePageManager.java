package cafebabe;

/**
 * Decides whether an offline device opens the offline page (DeviceJumpHelper).
 */
public final class OfflinePageManager {
    private static final OfflinePageManager INSTANCE = new OfflinePageManager();

    private OfflinePageManager() {
    }

    /** Shared instance (DeviceJumpHelper). */
    public static OfflinePageManager getInstance() {
        return INSTANCE;
    }

    /**
     * DeviceJumpHelper: every UI category may show the offline page; the device lists (DeviceClickHandler,
     * RecycleViewAdapter) open DeviceOfflineActivity for every offline device as well.
     */
    public boolean isOfflinePageSupported(int uiCategory, String prodId) {
        return true;
    }
}
