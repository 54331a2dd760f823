package cafebabe;

/**
 * 抽奖活动的Dialog管理类
 *
 */
public class LotteryDialogManager {
    /**
     * Singleton holder. The volatile field and its own lock give the same double-checked creation
     * as LotteryPreloadManager.
     */
    private static final String TAG = LotteryDialogManager.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static volatile LotteryDialogManager sInstance = null;

    private LotteryDialogManager() {
    }

    public static LotteryDialogManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LotteryDialogManager();
                }
            }
        }
        return sInstance;
    }
}
