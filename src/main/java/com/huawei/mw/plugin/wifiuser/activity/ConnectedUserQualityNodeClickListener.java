package com.huawei.mw.plugin.wifiuser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;

/**
 * Click handler that opens HiLinkQualityLowActivity for one topology node.
 */
final class ConnectedUserQualityNodeClickListener implements View.OnClickListener {
    final ConnectedUserInformationActivity activity;
    final NetNodeView.NodeAttrs nodeAttrs;

    ConnectedUserQualityNodeClickListener(ConnectedUserInformationActivity activity, NetNodeView.NodeAttrs nodeAttrs) {
        this.activity = activity;
        this.nodeAttrs = nodeAttrs;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext, HiLinkQualityLowActivity.class);
        Bundle bundle = new Bundle();
        // NodeAttrs travels as a Serializable extra under "node_serializable_key"; the receiving
        // activity must read the same key.
        bundle.putSerializable("node_serializable_key", nodeAttrs);
        intent.putExtras(bundle);
        // The result comes back to the activity's onActivityResult with request code 10011.
        activity.startActivityForResult(intent, 10011);
    }
}
