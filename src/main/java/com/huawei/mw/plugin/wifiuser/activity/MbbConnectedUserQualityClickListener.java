package com.huawei.mw.plugin.wifiuser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Opens the low-quality detail screen for this node.
 */
final class MbbConnectedUserQualityClickListener implements View.OnClickListener {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserQualityClickListener(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, HiLinkQualityLowActivity.class);
        Bundle bundle = new Bundle();
        // nodeAttrs is passed as Serializable under "node_serializable_key". The result comes back
        // under request code 10011.
        bundle.putSerializable("node_serializable_key", this.activity.nodeAttrs);
        intent.putExtras(bundle);
        this.activity.startActivityForResult(intent, 10011);
    }
}
