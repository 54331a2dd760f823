package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.os.Message;

import androidx.annotation.Nullable;

import cafebabe.ResultCallback20;

import cafebabe.ResultCallback;
import com.huawei.smarthome.devicecontrol.R;

/**
 * Result callback for one step of a mode sequence; steps run in order by mIndex through
 * modeParams.
 */
final class AirCleanerModeStepCallback implements ResultCallback20 {
    final SpecialOfferAirCleanerActivity.ModeCommandHandler outer;

    AirCleanerModeStepCallback(SpecialOfferAirCleanerActivity.ModeCommandHandler modeCommandHandler) {
        this.outer = modeCommandHandler;
    }

    @Override // cafebabe.ResultCallback
    public final void onResult(int resultCode, String msg, @Nullable Object resultObj) {
        String unused = SpecialOfferAirCleanerActivity.TAG;
        Integer.valueOf(resultCode);
        // Only code 0 counts as success; any other code abandons the remaining steps.
        if (resultCode == 0) {
            // Last step done: reset index and lists so the next sequence starts at 0, then report
            // success.
            if (this.outer.mIndex == this.outer.modeParams.size() - 1) {
                SpecialOfferAirCleanerActivity.ModeCommandHandler modeCommandHandler = this.outer;
                modeCommandHandler.mIndex = 0;
                modeCommandHandler.serviceNames.clear();
                modeCommandHandler.modeParams.clear();
                modeCommandHandler.activity.modeChanging = false;
                SpecialOfferAirCleanerActivity.ModeCommandHandler handler = this.outer;
                handler.activity.showToastOnMainThread(
                        handler.activity.getString(R.string.aircleaner_execution_succeed));
                handler.activity.updateModeIndicator(handler.mMode);
                handler.activity.dismissLoadingDialog();
                return;
            }
            SpecialOfferAirCleanerActivity.ModeCommandHandler modeCommandHandler2 = this.outer;
            // Advance before sending message 2 so the handler issues the next step, e.g. index 0
            // to 1 of 3.
            modeCommandHandler2.mIndex++;
            Message message = modeCommandHandler2.activity.modeHandler.obtainMessage();
            message.what = 2;
            modeCommandHandler2.activity.modeHandler.sendMessage(message);
            return;
        }
        SpecialOfferAirCleanerActivity.ModeCommandHandler modeCommandHandler3 = this.outer;
        // Failure resets the same state as success, so a later sequence starts from step 0.
        modeCommandHandler3.mIndex = 0;
        modeCommandHandler3.serviceNames.clear();
        modeCommandHandler3.modeParams.clear();
        modeCommandHandler3.activity.modeChanging = false;
        SpecialOfferAirCleanerActivity.ModeCommandHandler handler = this.outer;
        handler.activity.showToastOnMainThread( handler.activity.getString(R.string.aircleaner_execution_failed));
        handler.activity.dismissLoadingDialog();
    }
}
