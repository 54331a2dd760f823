package com.huawei.app.devicecontrol.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * CallingStateListener
 */
public class CallingStateListener extends PhoneStateListener {
    public TelephonyManager telephonyManager;
    public boolean listening = false;
    public CallStateCallback listener;
    private int lastState = -1;

    /**
     * With a null context, or a service that is not a TelephonyManager, telephonyManager stays
     * null and startListening does nothing.
     */
    public CallingStateListener(Context context) {
        if (context == null) {
            return;
        }
        Object phoneSystemService = context.getSystemService(Context.TELEPHONY_SERVICE);
        if (phoneSystemService instanceof TelephonyManager) {
            telephonyManager = (TelephonyManager) phoneSystemService;
        }
    }

    public final void startListening() {
        if (listening || telephonyManager == null) {
            return;
        }
        listening = true;
        telephonyManager.listen(this, PhoneStateListener.LISTEN_CALL_STATE);

        // Delivers the current call state at once. A repeat of the same state is not passed on again
        // in onCallStateChanged.
        onCallStateChanged(telephonyManager.getCallState(), "0");
    }

    @Override
    public void onCallStateChanged(int state, String callNumber) {
        // Callbacks repeating the last delivered state are dropped and never reach the listener.
        if (listener != null && state != lastState) {
            lastState = state;
            listener.notifyCallState(state);
        }
    }

    /**
     * CallStateCallback
     */
    public interface CallStateCallback {
        /**
         * 电话状态回调
         * @param callState 电话状态
         */
        void notifyCallState(int callState);
    }
}
