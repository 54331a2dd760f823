package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;

/**
 * Holds the loading dialog that ShowDialogTask shows and DismissDialogTask dismisses. Message 1,
 * queued 15 s after each show, dismisses it if it is still showing.
 */
public class LoadingDialogHelper {
    final Context context;
    final boolean cancelable;
    LoadingDialog loadingDialog;

    /**
     * Serves ShowDialogTask (message 1 after a show) and DismissDialogTask (removes message 1).
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                new DismissDialogTask(LoadingDialogHelper.this).run();
            }
        }
    };

    public LoadingDialogHelper(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    /**
     * The dialog ShowDialogTask builds on its first run: a spinning progress indicator.
     */
    final class LoadingDialog extends Dialog {
        LoadingDialog(Context context) {
            super(context);
            setContentView(new ProgressBar(context));
        }
    }
}
