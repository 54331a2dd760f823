/*
 * Shows short toasts from any thread through one lazily created instance. On the main thread the
 * toast is shown at once with the caller's context. From other threads the resource id is posted
 * as message 2011 to a handler on the main looper, which shows it with the application context
 * from BaseUtil2. The handler also accepts message 2012 for a long toast.
 */
package cafebabe;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.huawei.smarthome.common.lib.utils.ToastUtil;

public class ToastManager {
    private static volatile ToastManager sInstance = null;
    private static final Object LOCK_OBJECT = new Object();
    private static final String TAG = ToastManager.class.getSimpleName();
    private ToastHandler mHandler = new ToastHandler(this, Looper.getMainLooper());

    private ToastManager() {
    }

    /**
     * Double-checked locking. The volatile field makes the fully built instance visible to other
     * threads, and the lock ensures only one instance is created.
     */
    public static ToastManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK_OBJECT) {
                if (sInstance == null) {
                    sInstance = new ToastManager();
                }
            }
        }
        return sInstance;
    }

    public final void showShortToast(Context context, int i) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ToastUtil.showShortToast(context, i);
        } else if (this.mHandler != null) {
            Message obtainMessage = this.mHandler.obtainMessage(2011);
            obtainMessage.obj = Integer.valueOf(i);
            obtainMessage.sendToTarget();
        }
    }

    /**
     * Receives the manager as obj and logs rather than acts when it or the message is null.
     * Messages with a what other than 2011 or 2012, or with a non-Integer obj, are ignored.
     */
    static final class ToastHandler extends WeakRefHandler {
        ToastHandler(ToastManager toastManager, Looper looper) {
            super(toastManager, looper);
        }

        @Override
        public final void handleMessage(Object obj, Message message) {
            ToastManager toastManager = (ToastManager) obj;
            if (message == null) {
                Logger.printError(true, ToastManager.TAG, "msg == null");
            } else if (toastManager == null) {
                Logger.printError(true, ToastManager.TAG, "toastManager == null");
            } else {
                int i = message.what;
                if (i != 2011) {
                    if (i == 2012 && (message.obj instanceof Integer)) {
                        ToastUtil.showLongToast(BaseUtil2.getAppContext(), ((Integer) message.obj).intValue());
                    }
                } else if (message.obj instanceof Integer) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), ((Integer) message.obj).intValue());
                }
            }
        }
    }
}
