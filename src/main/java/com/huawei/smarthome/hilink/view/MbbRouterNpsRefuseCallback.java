package com.huawei.smarthome.hilink.view;

import android.view.View;
import cafebabe.FileLogger;

import com.huawei.smarthome.hilink.model.nps.MbbNpsManager;

final class MbbRouterNpsRefuseCallback implements MbbNpsManager.RefuseNpsCallback {
    final MbbRouterNpsNotJoinClickListener parentListener;

    MbbRouterNpsRefuseCallback(MbbRouterNpsNotJoinClickListener notJoinListener) {
        parentListener = notJoinListener;
    }

    /**
     * Once the refusal succeeds, the decline is reported and the card is hidden. GONE (8) also
     * frees the card's layout space.
     */
    @Override
    public final void onRefuseSuccess() {
        MbbNpsManager.getInstance().biReport("NPS_EVENT_NOT_JOIN");
        parentListener.parentCallback.fragmentView.npsCardContainer.setVisibility(View.GONE);
    }

    /**
     * A failed refusal is only logged, and the card is left as it was.
     */
    @Override
    public final void onRefuseFailed() {
        FileLogger.writeLog(5, "refuse nps failed.", FileLogger.joinArgs());
    }
}
