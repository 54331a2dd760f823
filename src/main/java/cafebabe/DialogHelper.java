package cafebabe;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;

public class DialogHelper {
    public static final String TAG = DialogHelper.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static volatile DialogHelper instance;

    public BaseDialogFragment dialogFragment;

    /**
     * Lazily created singleton; double-checked locking on LOCK with a volatile field keeps it to
     * one instance across threads.
     */
    public static DialogHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DialogHelper();
                }
            }
        }
        return instance;
    }
}
