/*
 * Opens the node's web page after a login-session request: a successful session whose error
 * category is ok starts DeviceWebUiActivity with URL, domain and cookie, and every other response
 * falls back to openRouterManager with the node's web URL.
 */
package cafebabe;

import android.content.Intent;
import android.net.Uri;

import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkFreeLoginSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.activity.DeviceWebUiActivity;

public final class FreeLoginCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    public FreeLoginCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof HiLinkFreeLoginSessionEntityModel) && baseEntityModel.errorCode == 0) {
            HiLinkFreeLoginSessionEntityModel hiLinkFreeLoginSessionEntityModel =
                    (HiLinkFreeLoginSessionEntityModel) baseEntityModel;
            if ("ok".equals(hiLinkFreeLoginSessionEntityModel.getErrorCategory())) {
                Intent intent = new Intent(this.presenter.activity, DeviceWebUiActivity.class);
                intent.putExtra("start_device_url", "http://" + this.presenter.mNodeAttrs.getIpAddress()
                        + hiLinkFreeLoginSessionEntityModel.getUrl());
                intent.putExtra("start_domain", this.presenter.mNodeAttrs.getIpAddress());
                intent.putExtra("start_device_cookies", hiLinkFreeLoginSessionEntityModel.getCookie());
                this.presenter.activity.startActivity(intent);
                return;
            }
        }
        ConnectedUserPresenter connectedUserPresenter = this.presenter;
        connectedUserPresenter.openRouterManager(Uri.parse(connectedUserPresenter.mNodeAttrs.getWebUrl()).toString());
    }
}
