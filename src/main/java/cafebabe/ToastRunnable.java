/*
 * Runnable that shows a short toast with the string for resId, using the context from AppConfig2.
 * It does nothing when the context or its resources are null.
 */
package cafebabe;

import android.content.Context;
import android.widget.Toast;

/**
 * 显示Toast的Runnable
 */
public final class ToastRunnable implements Runnable {
    final int resId;

    public ToastRunnable(int resId) {
        this.resId = resId;
    }

    @Override
    public final void run() {
        Context context = AppConfig2.getContext();
        if (context != null && context.getResources() != null) {
            Toast.makeText(context, context.getResources().getString(this.resId), Toast.LENGTH_SHORT).show();
        }
    }
}
