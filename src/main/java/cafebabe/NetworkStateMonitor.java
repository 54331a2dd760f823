/*
 * Reports network connectivity to a caller-supplied Handler and prepares a non-cancelable
 * network-error prompt whose confirm button calls mDialogListener. NetworkChangeListener reacts to
 * the "network_changed" event by dropping queued status messages before posting a fresh one, so
 * the handler receives only the latest state. getServerTime separately reads the date a remote
 * server reports on a URL connection.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.family.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NetworkStateMonitor {
    private static final String TAG = NetworkStateMonitor.class.getSimpleName();
    public Context mContext = null;
    public EventBus.EventListener mEventCallback = null;
    public BaseDialogFragment mDialog;
    public ConfirmListener mDialogListener = null;
    private Handler mHandler = null;

    /**
     * mContext must be assigned before createNetworkErrorDialog runs; with a null context mDialog
     * stays null.
     */
    public NetworkStateMonitor(Context context, Handler handler) {
        this.mHandler = handler;
        this.mContext = context;
        this.mEventCallback = new NetworkChangeListener();
        createNetworkErrorDialog();
    }

    class NetworkChangeListener implements EventBus.EventListener {
        private NetworkChangeListener() {
        }

        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            // Events without an action are ignored, as are other actions and events arriving with
            // no handler set.
            String action = event.mAction;
            if (action == null) {
                return;
            }
            if ("network_changed".equals(action) && NetworkStateMonitor.this.mHandler != null) {
                // Both pending status codes are removed first, so a stale status queued before the
                // change is never delivered after the new one.
                if (NetworkStateMonitor.this.mHandler.hasMessages(2000002)) {
                    NetworkStateMonitor.this.mHandler.removeMessages(2000002);
                }
                if (NetworkStateMonitor.this.mHandler.hasMessages(2000001)) {
                    NetworkStateMonitor.this.mHandler.removeMessages(2000001);
                }
                NetworkStateMonitor.this.sendNetworkStatus();
            }
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public final void createNetworkErrorDialog() {
        Context context = this.mContext;
        if (context == null) {
            return;
        }
        DialogConfig dialogConfig = new DialogConfig(context.getString(R.string.IDS_plugin_update_prompt_title), this.mContext.getString(R.string.h5_network_error));
        dialogConfig.disableCancelable();
        dialogConfig.setSubtitle(this.mContext.getString(R.string.IDS_common_ok));
        dialogConfig.setConfirmCallback(new DialogConfig.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The listener is read when the button is pressed, so it may be assigned after the
                // dialog is built, or left null to make confirm a no-op.
                if (NetworkStateMonitor.this.mDialogListener != null) {
                    NetworkStateMonitor.this.mDialogListener.onConfirm();
                }
            }
        }, null);
        this.mDialog = DialogHelper2.createPromptDialog(dialogConfig);
    }

    /**
     * Posts 2000001 (connected) or 2000002 (not connected) to the handler.
     *
     * @return false only when a handler is set and the network is not connected.
     */
    public final boolean sendNetworkStatus() {
        boolean isConnected;
        Handler handler = this.mHandler;
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            if (!NetworkUtils2.isNetworkConnected(this.mContext)) {
                obtainMessage.what = 2000002;
                this.mHandler.sendMessage(obtainMessage);
                isConnected = false;
            } else {
                obtainMessage.what = 2000001;
                this.mHandler.sendMessage(obtainMessage);
                isConnected = true;
            }
            return isConnected;
        }
        // With no handler nothing is posted, and the method reports connected.
        return true;
    }

    /**
     * Reads the date of the server response, formatted as yyyyMMddHHmmss.
     *
     * @return the formatted date, or null if the connection fails.
     */
    public static String getServerTime() {
        String str = null;
        URLConnection openConnection = null;
        try {
            openConnection = new URL(UriConstants.getUrlVmallSmarthome()).openConnection();
            openConnection.setReadTimeout(6000);
            openConnection.connect();
            // URLConnection.getDate returns 0 when the response carries no Date header, so the
            // result is then the epoch start rather than null.
            long date = openConnection.getDate();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            // Calendar.getInstance and this SimpleDateFormat use the device's default time zone,
            // so the string is in local time.
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(date);
            str = simpleDateFormat.format(instance.getTime());
            return str;
        } catch (IOException e) {
            return str;
        } finally {
            // Runs on both the success and failure paths; only HTTP connections are disconnected.
            if (openConnection instanceof HttpURLConnection) {
                ((HttpURLConnection) openConnection).disconnect();
            }
        }
    }
}
