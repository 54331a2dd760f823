package com.huawei.smarthome.hilink.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.model.nps.MbbNpsManager;

final class MbbRouterNpsQueryCallback implements MbbNpsManager.OnQueryFinishedCallback {
    final MbbRouterFragmentView fragmentView;

    MbbRouterNpsQueryCallback(MbbRouterFragmentView mbbRouterFragmentView) {
        fragmentView = mbbRouterFragmentView;
    }

    /**
     * Receives the questionnaire url. An empty url, or a fragment whose view is null, hides the
     * card instead of showing it.
     */
    @Override
    public final void onQueryFinished(String str) {
        if (fragmentView.mView == null || TextUtils.isEmpty(str)) {
            FileLogger.writeLog(4, "MbbRouterFragmentView", FileLogger.joinArgs(new Object[]{"hide nps card"}));
            fragmentView.npsCardContainer.setVisibility(View.GONE);
            return;
        }
        FileLogger.writeLog(4, "MbbRouterFragmentView", FileLogger.joinArgs(new Object[]{"show nps card"}));
        fragmentView.npsCardContainer.setVisibility(View.VISIBLE);
        // Listeners are set again on every result and replace the earlier ones, so "join now"
        // always opens the latest url.
        TextView textView = (TextView) fragmentView.mView.findViewById(R.id.button_not_join);
        TextView textView2 = (TextView) fragmentView.mView.findViewById(R.id.button_join_now);
        textView.setOnClickListener(new MbbRouterNpsNotJoinClickListener(this));
        textView2.setOnClickListener(new MbbRouterNpsJoinClickListener(this, str));
    }
}
