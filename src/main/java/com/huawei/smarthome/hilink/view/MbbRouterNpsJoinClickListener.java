package com.huawei.smarthome.hilink.view;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cafebabe.SignalIconHelper;

import com.huawei.mw.plugin.settings.activity.QuestionnarieActivity;
import com.huawei.smarthome.hilink.activity.HiLinkMainActivity;
import com.huawei.smarthome.hilink.model.nps.MbbNpsManager;

final class MbbRouterNpsJoinClickListener implements View.OnClickListener {
    final MbbRouterNpsQueryCallback parentCallback;
    final String questionnaireUrl;

    MbbRouterNpsJoinClickListener(MbbRouterNpsQueryCallback queryCallback, String questionnaireUrl) {
        parentCallback = queryCallback;
        this.questionnaireUrl = questionnaireUrl;
    }

    @Override
    public final void onClick(View view) {
        SignalIconHelper helper = parentCallback.fragmentView.signalPresenter;
        String str = questionnaireUrl;
        Fragment fragment;
        // The hosting activity is used as the intent context only when it is a HiLinkMainActivity.
        // Otherwise the context passed is null.
        Intent intent = new Intent((fragment = helper.mRouterFragmentView).getActivity() instanceof HiLinkMainActivity ? (HiLinkMainActivity) fragment.getActivity() : null, QuestionnarieActivity.class);
        // The flag is appended with "?", so the url must not already carry a query string.
        intent.putExtra("url", str + "?mbbClick=1");
        // Request code 1416 lets the fragment tell this questionnaire result apart from other
        // results.
        helper.mRouterFragmentView.startActivityForResult(intent, MbbNpsManager.REQUEST_CODE_NPS);
        MbbNpsManager.getInstance().biReport("NPS_EVENT_JOIN");
    }
}
