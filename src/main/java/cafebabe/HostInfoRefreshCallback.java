/*
 * Refreshes this device's detail screen from a new host list. The loading dialog closes first, a
 * successful list is cached as host_info_active, and each entry whose MAC matches mMacAddress
 * becomes the presenter's host model, sets the device name, parent-control row and icon, and is
 * drawn by initHomeView. Failures only close the dialog.
 */
package cafebabe;

import android.view.View;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity;

public final class HostInfoRefreshCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    public HostInfoRefreshCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Dismissed before the type check, so the dialog closes on failure too.
        this.presenter.activity.dismissLoadingDialog();
        if ((baseEntityModel instanceof WlanHostInfoIoEntityModel) && baseEntityModel.errorCode == 0) {
            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) baseEntityModel;
            EntityCache.putModel("host_info_active", wlanHostInfoIoEntityModel);
            if (wlanHostInfoIoEntityModel.getWlanHostList() != null) {
                ConnectedUserPresenter connectedUserPresenter = this.presenter;
                // Computed once per response and passed into the logo lookup for each match.
                boolean isMbb = Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB;
                // The loop has no break: every matching entry is processed in turn and the last
                // one stays as the presenter's model. Each entry's MAC must be non-null, since
                // equalsIgnoreCase is called on it.
                for (int i = 0; i < wlanHostInfoIoEntityModel.getWlanHostList().size(); i++) {
                    if (wlanHostInfoIoEntityModel.getWlanHostList().get(i) != null
                            && wlanHostInfoIoEntityModel.getWlanHostList().get(i).getMacAddress()
                            .equalsIgnoreCase(connectedUserPresenter.mMacAddress)) {
                        connectedUserPresenter.mInnerWlanHostInfoModel = wlanHostInfoIoEntityModel.getWlanHostList().get(i);
                        MacLogoUtils.DeviceDataModel deviceDataModel = new MacLogoUtils.DeviceDataModel(
                                connectedUserPresenter.mInnerWlanHostInfoModel.getMacAddress(),
                                connectedUserPresenter.mInnerWlanHostInfoModel.getHostName(),
                                connectedUserPresenter.mInnerWlanHostInfoModel.getVendorClassId(),
                                connectedUserPresenter.mInnerWlanHostInfoModel.isHwTypeOptionNew(), isMbb);
                        MacLogoUtils.MacLogoData macLogoData =
                                MacLogoUtils.getMacLogoData(connectedUserPresenter.activity, deviceDataModel);
                        // A non-empty actual name wins; only an exact empty string falls back to
                        // the name from the MAC logo data, and a null actual name is copied as it
                        // is.
                        if (!"".equals(connectedUserPresenter.mInnerWlanHostInfoModel.getActualName())) {
                            connectedUserPresenter.mDeviceName = connectedUserPresenter.mInnerWlanHostInfoModel.getActualName();
                        } else {
                            connectedUserPresenter.mDeviceName = macLogoData.getName();
                        }
                        ConnectedUserInformationActivity activity = connectedUserPresenter.activity;
                        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel =
                                connectedUserPresenter.mInnerWlanHostInfoModel;
                        if (innerWlanHostInfoIoEntityModel != null) {
                            // Devices whose model reports isHiLinkDevice() true get no
                            // parent-control row; all others show it.
                            if (innerWlanHostInfoIoEntityModel.isHiLinkDevice()) {
                                activity.parentControlLayout.setVisibility(View.GONE);
                                activity.parentControlLine.setVisibility(View.GONE);
                            } else {
                                activity.parentControlLayout.setVisibility(View.VISIBLE);
                                activity.parentControlLine.setVisibility(View.VISIBLE);
                            }
                            activity.userImage.setImageDrawable(Utils.getHostInfoDrawable(activity.mContext,
                                    innerWlanHostInfoIoEntityModel, false));
                        }
                        // The gray state and initHomeView come after the model and name are set,
                        // because initHomeView reads mInnerWlanHostInfoModel and passes
                        // mDeviceName to the header.
                        connectedUserPresenter.activity.setGrayOrNot(true);
                        connectedUserPresenter.initHomeView();
                    }
                }
            }
        }
    }
}
