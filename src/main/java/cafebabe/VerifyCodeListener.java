/*
 * Handles the two buttons of a verify-code dialog by calling back into SecurityShareManager. On
 * confirm it also updates RefuseHelper's refusal records, reloading them before the edit and
 * saving them after, so each change is written through.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Button listener for VerifyCodeDialog on behalf of SecurityShareManager. Confirm records a refusal
 * time for the requesting phone; cancel hands the code and requestJson back to owner.
 */
final class VerifyCodeListener implements VerifyCodeDialog.ButtonListener {
    final SecurityShareManager owner;
    final JSONObject requestJson;
    final String deviceId;

    VerifyCodeListener(final SecurityShareManager owner, final JSONObject requestJson, final String deviceId) {
        this.owner = owner;
        this.requestJson = requestJson;
        this.deviceId = deviceId;
    }

    @Override
    public final void onConfirm(VerifyCodeDialog dialog, View view, String verifyCode) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The refusal message is sent even when no requesting phone id is known; only the record
        // keeping depends on one.
        this.owner.sendRefuseMsg(deviceId);
        RefuseHelper refuseHelper = RefuseHelper.getInstance();
        String phoneId = this.owner.requestPhoneId;
        if (!TextUtils.isEmpty(phoneId)) {
            refuseHelper.loadData();
            // Keeps at most the last three refusal timestamps per phone.
            ArrayList<Long> list = refuseHelper.refuseRecords.get(phoneId);
            if (list == null) {
                list = new ArrayList<>(3);
                // When more than 20 phones are tracked, adding a new one wipes all records first,
                // which bounds the map. Example: with 21 phones stored, a 22nd phone refusing
                // leaves only that phone in the map.
                if (refuseHelper.refuseRecords.size() > 20) {
                    Logger4.info(true, RefuseHelper.TAG, " refuseAction clear");
                    refuseHelper.refuseRecords.clear();
                }
                refuseHelper.refuseRecords.put(phoneId, list);
            }
            // Example: [t1, t2, t3] plus a new time t4 becomes [t2, t3, t4].
            if (list.size() == 3) {
                list.remove(0);
            }
            Logger4.info(true, RefuseHelper.TAG, " refuseAction add");
            list.add(System.currentTimeMillis());
            refuseHelper.saveData();
        }
    }

    @Override
    public final void onCancel(VerifyCodeDialog dialog, View view, String verifyCode) {
        // Passes the entered code and the original request on to the owner; this listener does not
        // dismiss the dialog here.
        this.owner.acceptInputPin(dialog, verifyCode, requestJson);
    }
}
