/*
 * Sets the LED toggle from a status response, only when the request succeeded, the error category
 * is ok and the reply's MAC equals presenter.mMacAddress; status 1 checks the toggle and any other
 * status unchecks it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkLedStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity;

final class LedStateCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    LedStateCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof HiLinkLedStatusResponseEntityModel) && baseEntityModel.errorCode == 0) {
            HiLinkLedStatusResponseEntityModel hiLinkLedStatusResponseEntityModel =
                    (HiLinkLedStatusResponseEntityModel) baseEntityModel;
            if (TextUtils.equals(hiLinkLedStatusResponseEntityModel.getErrorCategory(), "ok")) {
                ConnectedUserInformationActivity activity = this.presenter.activity;
                String macAddress = this.presenter.mMacAddress;
                // TextUtils.equals is case-sensitive, unlike the host-list callbacks, so a MAC
                // differing only in letter case leaves the toggle as it was, as does any other
                // response.
                if (hiLinkLedStatusResponseEntityModel != null
                        && TextUtils.equals(macAddress, hiLinkLedStatusResponseEntityModel.getMac())) {
                    if (hiLinkLedStatusResponseEntityModel.getStatus() == 1) {
                        activity.ledControlButton.setChecked(true);
                        return;
                    }
                    activity.ledControlButton.setChecked(false);
                }
            }
        }
    }
}
