package com.huawei.mw.plugin.wifiuser.activity;

import android.net.Uri;
import android.view.View;

import cafebabe.ConnectedUserPresenter;
import cafebabe.FileLogger;
import cafebabe.FreeLoginCallback;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkFreeLoginSessionBuilder;

final class ConnectedUserControlDeviceClickListener implements View.OnClickListener {
    final ConnectedUserInformationActivity activity;

    ConnectedUserControlDeviceClickListener(ConnectedUserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ConnectedUserPresenter presenter = activity.presenter;
        // Does nothing without node attributes, with an empty web URL, or when
        // HomeDeviceManager.isbLocal() is false.
        if (presenter.mNodeAttrs == null || "".equals(presenter.mNodeAttrs.getWebUrl())
                || !HomeDeviceManager.isbLocal()) {
            return;
        }
        try {
            Boolean.valueOf(presenter.supportsFreeCtl);
            // With free-login support, a session request is sent and this handler returns; the
            // page is not opened here.
            if (presenter.supportsFreeCtl) {
                // Open a free-login session with the device before showing its web page
                Entity entity = presenter.mEntity;
                String macAddress = presenter.mMacAddress;
                FreeLoginCallback callback = new FreeLoginCallback(presenter);
                entity.currentBuilder = new HiLinkFreeLoginSessionBuilder(macAddress);
                Entity.sendRequest(entity.currentBuilder, callback);
                return;
            }
            // Without free-login support, the node's web URL is opened directly.
            presenter.openRouterManager(Uri.parse(presenter.mNodeAttrs.getWebUrl()).toString());
        } catch (IllegalArgumentException e) {
            FileLogger.error(5, "ConnectedUserInformationActivity",
                    FileLogger.joinMessage(new Object[]{"webUrl cannot open ", e.toString()}));
        }
    }
}
