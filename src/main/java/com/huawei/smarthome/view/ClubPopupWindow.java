/*
 * Builds a popup whose content is inflated from the club layout and exposes the service agreement
 * and privacy statement rows as public fields, so the caller can attach click handlers after
 * constructing it.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;

/**
 * Club popup window.
 */
public class ClubPopupWindow extends PopupWindow {
    private View mRootView;

    public LinearLayout serviceAgreementView;
    public LinearLayout privacyStatementView;

    public ClubPopupWindow(Context context) {
        super(context);
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_pop_window_club, null);
        serviceAgreementView = mRootView.findViewById(R.id.ll_club_service_agreement);
        privacyStatementView = mRootView.findViewById(R.id.ll_club_privacy_statement);

        // The width is the content width plus 12 dp converted to pixels, and the height wraps the
        // inflated content.
        setWidth(ScreenLayoutUtils.getContentWidth(context) + ScreenLayoutUtils.dipToPxAppContext(12.0f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(mRootView);
    }
}
