/*
 * Runs once DeviceBinder finishes binding after handleNfcMessage and opens the screen that the NFC
 * action names. "nfccard" opens NfcCardActivity and "speedtest" opens WifiTestActivity; any other
 * action is only logged and nothing starts.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;

import com.huawei.smarthome.hilink.activity.NfcCardActivity;
import com.huawei.smarthome.hilink.activity.WifiTestActivity;

/**
 * NFC监听器
 *
 */
final class NfcActionListener implements DeviceBinder.OnCompleteListener {
    private final String nfcMessage;

    private final Context context;

    NfcActionListener(String nfcMessage, Context context) {
        this.nfcMessage = nfcMessage;
        this.context = context;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent();
        // NEW_TASK is required because the stored context may not be an Activity. CLEAR_TOP clears
        // any activities that sit above an existing instance of the target.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if ("nfccard".equals(nfcMessage)) {
            intent.setClassName(context, NfcCardActivity.class.getName());
        } else if ("speedtest".equals(nfcMessage)) {
            intent.setClassName(context, WifiTestActivity.class.getName());
        } else {
            Logger.info("CompHilinkApi", "Other nfcMessage:", nfcMessage);
            return;
        }
        context.startActivity(intent);
    }
}
