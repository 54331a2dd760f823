package com.huawei.smarthome.hilink.view;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cafebabe.SignalIconHelper;

import com.huawei.mw.plugin.settings.activity.QuestionnarieActivity;
import com.huawei.smarthome.hilink.activity.HiLinkMainActivity;
import com.huawei.smarthome.hilink.model.nps.MbbNpsManager;

final class MbbRouterFragmentView$13$5 implements View.OnClickListener {
    final MbbRouterFragmentView$13 parentCallback;
    final String val$url;

    MbbRouterFragmentView$13$5(MbbRouterFragmentView$13 mbbRouterFragmentView$13, String str) {
        parentCallback = mbbRouterFragmentView$13;
        val$url = str;
    }

    @Override
    public final void onClick(View view) {
        SignalIconHelper helper = parentCallback.fragmentView.signalPresenter;
        String str = val$url;
        Fragment fragment;
        // The hosting activity is used as the intent context only when it is a HiLinkMainActivity.
        // Otherwise the context passed is null.
        Intent intent = new Intent((fragment = helper.mRouterFragmentView).getActivity() instanceof HiLinkMainActivity ? (HiLinkMainActivity) fragment.getActivity() : null, QuestionnarieActivity.class);
        // The flag is appended with "?", so the url must not already carry a query string.
        intent.putExtra("url", str + "?mbbClick=1");
        // Request code 1416 lets the fragment tell this questionnaire result apart from other
        // results.
        helper.mRouterFragmentView.startActivityForResult(intent, 1416);
        MbbNpsManager.getInstance().biReport("NPS_EVENT_JOIN");
    }
}
