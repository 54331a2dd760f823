/*
 * Shows toasts with a custom layout from any thread, keeping the current one in a single static
 * field. On the main thread the toast is built and shown directly. From other threads the text is
 * posted to a main-looper Handler, and dispatchMessage builds the toast from the application
 * context. FLAG_SHOW and FLAG_REMOVE messages re-show a toast every three seconds until a delayed
 * remove cancels it, which keeps a resource toast up for a given number of milliseconds. Each new
 * show first cancels the current toast and any pending remove.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.huawei.perrier.R;

/**
 * toast公共类
 *
 */
public final class SupportToast extends Toast {

    /**
     * Interval in milliseconds between re-shows while a timed toast still has a remove pending.
     */
    private static final int TIMEOUT_LONG = 3000;
    private static final int FLAG_REMOVE = 1;
    private static final int FLAG_SHOW = 2;
    /**
     * Message codes for work posted from other threads; dispatchMessage also handles what value
     * 4082 as a short text toast.
     */
    private static final int SHOW_TOAST = 4080;
    private static final int SHOW_SHORT_TOAST = 4081;
    private static final int SHOW_TOAST_WITHTIME = 4083;
    private static final int SHOW_SHORT_TOAST_CENTER = 4084;
    private static final Object lock = new Object();
    private static volatile Toast currentToast = null;

    /**
     * Bound to the main looper, so every toast posted from a worker thread is created and shown on
     * the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                Logger5.logError("SupportToastUtil", "msg == null");
                return;
            }
            super.handleMessage(msg);
            int code = msg.what;
            // Cancels and clears the toast, then drops any pending re-show so the loop stops.
            if (code == SupportToast.FLAG_REMOVE) {
                if (SupportToast.currentToast != null) {
                    SupportToast.currentToast.cancel();
                    SupportToast.currentToast = null;
                }
                if (hasMessages(SupportToast.FLAG_SHOW)) {
                    removeMessages(SupportToast.FLAG_SHOW);
                }
            } else if (code == SupportToast.FLAG_SHOW) {
                if (SupportToast.currentToast != null) {
                    SupportToast.currentToast.show();
                }
                // A re-show is scheduled only while a remove is still pending. For example, a 7000
                // ms toast is shown at 0, 3000 and 6000 ms, and the remove at 7000 ms cancels it
                // and the re-show queued for 9000 ms.
                if (hasMessages(SupportToast.FLAG_REMOVE)) {
                    sendEmptyMessageDelayed(SupportToast.FLAG_SHOW, TIMEOUT_LONG);
                }
            } else {
                // Text toasts and timed resource toasts from other threads arrive here.
                SupportToast.dispatchMessage(msg, code);
            }
        }
    };

    /**
     * 显示长时长toast
     *
     * @param context 当前页面上下文对象
     * @param message 显示内容
     */
    public static void showLongToast(Context context, CharSequence message) {
        if (context == null) {
            return;
        }
        // Cancels the previous toast and any pending timed remove before the new one appears.
        cancelCurrentToast();
        if (Looper.getMainLooper() == Looper.myLooper()) {
            currentToast = makeToast(context, message, Toast.LENGTH_LONG);
            if (currentToast != null) {
                currentToast.show();
            }
        } else {
            // The context is not put in the message; dispatchMessage builds the toast from
            // AppGlobals.appContext instead.
            Message msg = handler.obtainMessage(SHOW_TOAST);
            msg.obj = message;
            msg.sendToTarget();
        }
    }

    /**
     * 显示短时长toast
     *
     * @param context 当前页面上下文对象
     * @param message 显示文本
     */
    public static void showShortToast(Context context, CharSequence message) {
        if (context == null) {
            return;
        }
        cancelCurrentToast();
        if (Looper.getMainLooper() == Looper.myLooper()) {
            currentToast = makeToast(context, message, Toast.LENGTH_SHORT);
            // makeToast returns null only for a null context, which was already ruled out above.
            if (currentToast == null) {
                return;
            }
            currentToast.show();
        } else {
            Message msg = handler.obtainMessage(SHOW_SHORT_TOAST);
            msg.obj = message;
            msg.sendToTarget();
        }
    }

    // 此消息主要处理在其他线程里面创建toast
    static void dispatchMessage(Message msg, int code) {
        if (msg == null) {
            Logger5.logError("SupportToastUtil", "msg == null");
            return;
        }
        switch (code) {
            case SHOW_TOAST:
            case SHOW_SHORT_TOAST:
            case 4082:
            case SHOW_SHORT_TOAST_CENTER:
                Object msgObj = msg.obj;
                if (msgObj instanceof CharSequence) {
                    CharSequence charMessage = castTo(msgObj, CharSequence.class);
                    if (charMessage != null) {
                        // Only SHOW_TOAST is long; every other text code, including the centred
                        // one, is short.
                        int length = (code != SHOW_TOAST) ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
                        currentToast = makeToast(AppGlobals.appContext, charMessage, length);
                        if (currentToast != null) {
                            if (code == SHOW_SHORT_TOAST_CENTER) {
                                currentToast.setGravity(Gravity.CENTER, 0, 0);
                            }
                            currentToast.show();
                        }
                    }
                }
                break;
            case SHOW_TOAST_WITHTIME: {
                Object resObj = msg.obj;
                if (resObj instanceof Integer) {
                    Integer resId = castTo(resObj, Integer.class);
                    if (resId != null && AppGlobals.appContext != null) {
                        // Uses the platform's plain toast for a string resource, not the custom
                        // layout built by makeToast.
                        currentToast = Toast.makeText(AppGlobals.appContext, resId, Toast.LENGTH_LONG);
                        handler.sendEmptyMessage(SupportToast.FLAG_SHOW);
                        // arg1 is the total display time in milliseconds before FLAG_REMOVE ends
                        // the re-show loop started just above.
                        handler.sendEmptyMessageDelayed(FLAG_REMOVE, msg.arg1);
                    }
                }
            }
            break;
            default:
                Logger5.logInfo("SupportToastUtil", "handleMessage other");
                break;
        }
    }

    private static void cancelCurrentToast() {
        Toast toast = currentToast;
        if (toast != null) {
            toast.cancel();
            currentToast = null;
        }
        // Removing the pending remove also ends any re-show loop, because FLAG_SHOW only re-posts
        // itself while a remove is pending.
        if (handler.hasMessages(FLAG_REMOVE)) {
            handler.removeMessages(FLAG_REMOVE);
        }
    }

    private static Toast makeToast(@NonNull Context context, CharSequence message, int duration) {
        if (context == null) {
            return null;
        }
        // Falls back to a plain Toast with no view or set duration when no LayoutInflater is
        // available or the layout lacks a TextView with id message.
        Toast result = new Toast(context);
        Object inflatServiceObj = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater inflater;
        if (inflatServiceObj instanceof LayoutInflater) {
            inflater = (LayoutInflater) inflatServiceObj;
        } else {
            inflater = null;
        }
        if (inflater == null) {
            return result;
        }
        // Inflated with no parent because the view becomes the toast's own root.
        View atrributeView = inflater.inflate(R.layout.perrier_toast_hub, null);
        if (!(atrributeView.findViewById(R.id.message) instanceof TextView)) {
            return result;
        }
        TextView messageText = atrributeView.findViewById(R.id.message);
        messageText.setText(message);
        result.setView(atrributeView);
        result.setDuration(duration);
        return result;
    }

    private static <T> T castTo(Object obj, Class<T> type) {
        // Returns null instead of throwing for a null or wrong-type object; the isInstance check
        // already rules out the cast failure caught below.
        if (!type.isInstance(obj)) {
            return null;
        }
        T value;
        try {
            value = type.cast(obj);
        } catch (ClassCastException classCastException) {
            Logger5.logError("SupportToastUtil", "ClassCastException convert excep");
            return null;
        }
        return value;
    }

    /**
     * Passes a null context to Toast; the class is used only through its static methods.
     */
    protected SupportToast() {
        super(null);
    }
}
