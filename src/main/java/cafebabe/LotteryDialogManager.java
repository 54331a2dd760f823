/*
 * Lazily created singleton for lottery dialogs, plus two button listeners that dismiss the dialog
 * first and then report a confirm or a cancel to a DialogListener. Unlike CancelClickListener and
 * ConfirmClickListener, these notify the listener after dismissal and skip a null listener.
 */
package cafebabe;

import android.content.DialogInterface;

/**
 * 抽奖活动的Dialog管理类
 *
 */
public class LotteryDialogManager {
    private static final String TAG = LotteryDialogManager.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static volatile LotteryDialogManager sInstance = null;

    private LotteryDialogManager() {
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the instance
     * exists, and the second null check under LOCK stops two threads from each creating one.
     */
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

    /**
     * Positive button of a lottery dialog: closes the dialog, then tells the listener.
     */
    public static final class PositiveClickListener implements DialogInterface.OnClickListener {
        private final LotteryDialogManager manager;
        private final DialogListener listener;

        public PositiveClickListener(LotteryDialogManager manager, DialogListener listener) {
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    /**
     * Negative button of a lottery dialog: closes the dialog, then tells the listener.
     */
    public static final class NegativeClickListener implements DialogInterface.OnClickListener {
        private final LotteryDialogManager manager;
        private final DialogListener listener;

        public NegativeClickListener(LotteryDialogManager manager, DialogListener listener) {
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (listener != null) {
                listener.onCancel();
            }
        }
    }
}
