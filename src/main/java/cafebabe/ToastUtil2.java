/*
 * Shows toasts through SupportToast with the application from AppGlobals. The show methods call
 * SupportToast right away on the calling thread. The post methods wrap the same call in a Runnable
 * sent to a Handler on the main looper, so they can be called from any thread.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.StringRes;

public final class ToastUtil2 {
    /**
     * Created at class load and bound to the main looper, so every posted toast runs on the UI
     * thread.
     */
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static boolean sDisabled;

    public static void showShortToast(CharSequence charSequence) {
        SupportToast.showShortToast(AppGlobals.application, charSequence.toString());
    }

    /**
     * The resource id is resolved to text from the application's resources before the toast is
     * shown.
     */
    public static void showShortToastRes(@StringRes final int i) {
        SupportToast.showShortToast(AppGlobals.application,
                AppGlobals.application.getResources().getText(i).toString());
    }

    public static void showLongToast(CharSequence charSequence) {
        SupportToast.showLongToast(AppGlobals.application, charSequence.toString());
    }

    public static void postShortToastRes(@StringRes final int i) {
        // The resource text is looked up when the Runnable runs, not when it is posted.
        sMainHandler.post(new Runnable() {
            @Override
            public final void run() {
                SupportToast.showShortToast(AppGlobals.application,
                        AppGlobals.application.getResources().getText(i).toString());
            }
        });
    }

    public static void postLongToast(final CharSequence charSequence) {
        // charSequence.toString() is evaluated only when the Runnable runs, so a mutable sequence
        // shows its content at that moment.
        sMainHandler.post(new Runnable() {
            @Override
            public final void run() {
                SupportToast.showLongToast(AppGlobals.application, charSequence.toString());
            }
        });
    }

    public static void postShortToast(final CharSequence charSequence) {
        sMainHandler.post(new Runnable() {
            @Override
            public final void run() {
                SupportToast.showShortToast(AppGlobals.application, charSequence.toString());
            }
        });
    }

    public static void disable() {
        sDisabled = true;
    }
}
