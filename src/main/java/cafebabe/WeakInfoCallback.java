/*
 * Refreshes the weak-signal banner and the rate display for this device from a new host list,
 * which is also cached as host_info_active. Each entry whose MAC matches mMacAddress, ignoring
 * case, becomes the presenter's host model and is drawn; there is no break, so the last match
 * stays.
 */
package cafebabe;

import android.view.View;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity;

public final class WeakInfoCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    public WeakInfoCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof WlanHostInfoIoEntityModel) && baseEntityModel.errorCode == 0) {
            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) baseEntityModel;
            EntityCache.putModel("host_info_active", wlanHostInfoIoEntityModel);
            if (wlanHostInfoIoEntityModel.getWlanHostList() != null) {
                ConnectedUserPresenter connectedUserPresenter = this.presenter;
                for (int i = 0; i < wlanHostInfoIoEntityModel.getWlanHostList().size(); i++) {
                    if (wlanHostInfoIoEntityModel.getWlanHostList().get(i) != null
                            && wlanHostInfoIoEntityModel.getWlanHostList().get(i).getMacAddress()
                            .equalsIgnoreCase(connectedUserPresenter.mMacAddress)) {
                        connectedUserPresenter.mInnerWlanHostInfoModel = wlanHostInfoIoEntityModel.getWlanHostList().get(i);
                        // getWeakInfo() must be non-null; its three fields are compared as exact
                        // strings.
                        String weakFlag = connectedUserPresenter.mInnerWlanHostInfoModel.getWeakInfo().getWeakFlag();
                        boolean z = "true".equals(connectedUserPresenter.mInnerWlanHostInfoModel.getWeakInfo()
                                .getWeakFltEnable());
                        String suggestValue = connectedUserPresenter.mInnerWlanHostInfoModel.getWeakInfo().getSuggestValue();
                        // The banner needs weakFlag true, weak filtering not already true, suggest
                        // value 2, and a device that is active and not blocked: weakFlag true,
                        // filter false and suggest 2 on an active, unblocked device shows it,
                        // while suggest 1 hides it.
                        boolean isSuggestBlock = "true".equals(weakFlag) && !z && "2".equals(suggestValue);
                        ConnectedUserInformationActivity activity = connectedUserPresenter.activity;
                        boolean isBlockUser = connectedUserPresenter.mIsBlockUser;
                        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerModel =
                                connectedUserPresenter.mInnerWlanHostInfoModel;
                        if (innerModel != null) {
                            if (isSuggestBlock && !isBlockUser && innerModel.isActives()) {
                                activity.signalWeakLayout.setVisibility(View.VISIBLE);
                            } else {
                                activity.signalWeakLayout.setVisibility(View.GONE);
                            }
                        }
                        // Same rate rule as initHomeView: 1 shows live rates and any other value
                        // removes the layout.
                        if (connectedUserPresenter.mInnerWlanHostInfoModel.getShowDeviceRealRate() == 1) {
                            connectedUserPresenter.activity.updateRateText(
                                    connectedUserPresenter.mInnerWlanHostInfoModel.getDownRate(),
                                    connectedUserPresenter.mInnerWlanHostInfoModel.getUpRate());
                        } else {
                            connectedUserPresenter.activity.removeDeviceRateLayout();
                        }
                    }
                }
            }
        }
    }
}
