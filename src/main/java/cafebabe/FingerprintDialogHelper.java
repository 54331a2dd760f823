/*
 * Single shared holder for a fingerprint prompt dialog, its views and a seconds countdown. The
 * countdown runs on message 8738 through timerHandler, which reposts itself every 1000 ms while
 * counting is true and updates timeText. When it reaches zero, it dismisses the dialog and calls
 * mCallback.onTimeout. Callers assign the public dialog, views, callback and flags.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

import java.util.Locale;

public final class FingerprintDialogHelper {
    private static final Object LOCK = new Object();
    /**
     * volatile so that the double-checked creation in getInstance gives other threads a fully
     * built instance.
     */
    private static volatile FingerprintDialogHelper instance;

    public TimerHandler timerHandler = new TimerHandler(this);
    public TextView tipText;
    public TextView timeText;
    public ImageView mImageView;
    public Dialog mDialog;
    public Context mContext;
    public int mTime = 10;
    public boolean counting = false;
    public DialogCallback mCallback;

    public static final class TimerHandler extends cafebabe.WeakRefHandler {
        @Override
        public final void handleMessage(Object obj, Message message) {
            FingerprintDialogHelper fingerprintDialogHelper = (FingerprintDialogHelper) obj;
            // Each tick while counting lowers mTime, shows it while the dialog is up and posts the
            // next tick a second later. Starting from 10, ticks one to ten show 00:09 down to
            // 00:00, and tick eleven finds mTime at 0, dismisses the dialog and calls onTimeout. A
            // tick while counting is false resets mTime to 10 and posts nothing, which ends the
            // chain.
            if (fingerprintDialogHelper != null && message != null && message.what == 8738) {
                if (!fingerprintDialogHelper.counting) {
                    fingerprintDialogHelper.mTime = 10;
                } else if (fingerprintDialogHelper.mTime <= 0) {
                    fingerprintDialogHelper.dismissDialog();
                    if (fingerprintDialogHelper.mCallback != null) {
                        fingerprintDialogHelper.mCallback.onTimeout();
                    }
                } else {
                    fingerprintDialogHelper.mTime--;
                    int i = fingerprintDialogHelper.mTime;
                    if (fingerprintDialogHelper.mDialog != null && fingerprintDialogHelper.mDialog.isShowing()) {
                        TextView textView = fingerprintDialogHelper.timeText;
                        Locale locale = Locale.ENGLISH;
                        StringBuilder stringBuilder = new StringBuilder("00:");
                        stringBuilder.append(String.format(locale, "%02d", new Object[]{Integer.valueOf(i)}));
                        textView.setText(stringBuilder.toString());
                    }
                    fingerprintDialogHelper.timerHandler.sendEmptyMessageDelayed(8738, 1000);
                }
            }
        }

        TimerHandler(FingerprintDialogHelper fingerprintDialogHelper) {
            super(fingerprintDialogHelper);
        }
    }

    public interface DialogCallback {
        void onTimeout();
    }

    public static FingerprintDialogHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new FingerprintDialogHelper();
                }
            }
        }
        return instance;
    }

    public final void showUpFinger() {
        // Changes the views only while the dialog is showing; mImageView and tipText must already
        // be set by then.
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mImageView.setVisibility(View.VISIBLE);
            this.tipText.setVisibility(View.VISIBLE);
            this.mImageView.setImageResource(R.drawable.ic_public_microphone);
            this.tipText.setText(R.string.up_finger);
        }
    }

    public final void cancel() {
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mImageView.setVisibility(View.VISIBLE);
            this.tipText.setVisibility(View.VISIBLE);
            this.mImageView.setImageResource(R.drawable.ic_public_revoke);
            this.tipText.setText(R.string.loose_finger);
        }
    }

    public final void dismissDialog() {
        this.counting = false;
        // mDialog is cleared only if it was showing, and mTime is left unchanged. Clearing
        // counting makes the next pending tick stop the countdown.
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mDialog.dismiss();
            this.mDialog = null;
        }
    }

    private FingerprintDialogHelper() {
    }
}
