/*
 * Second step of loadMacFilter: caches a successful 5 GHz filter response and adds its policy 0
 * MACs to blockedMacList, skipping exact duplicates, then stores the count and sends message 7.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class WlanFilter5gCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    WlanFilter5gCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof WlanFilterResponseEntityModel) && baseEntityModel.errorCode == 0) {
            WlanFilterResponseEntityModel wlanFilterResponseEntityModel = (WlanFilterResponseEntityModel) baseEntityModel;
            EntityCache.putModel("mac_filter_5g", wlanFilterResponseEntityModel);
            ConnectedUserPresenter connectedUserPresenter = this.presenter;
            if (wlanFilterResponseEntityModel != null && wlanFilterResponseEntityModel.getMacFilterPolicy() == 0
                    && wlanFilterResponseEntityModel.getMacAddress() != null) {
                // Example: 2.4 GHz gave [A, B] and 5 GHz returns [B, C] with policy 0, so the list
                // becomes [A, B, C] and the count 3.
                for (int i = 0; i < wlanFilterResponseEntityModel.getMacAddress().size(); i++) {
                    if (!connectedUserPresenter.blockedMacList.contains(wlanFilterResponseEntityModel.getMacAddress().get(i))) {
                        connectedUserPresenter.blockedMacList.add(wlanFilterResponseEntityModel.getMacAddress().get(i));
                    }
                }
            }
        }
        // Runs on failure too, so the count then reflects only the 2.4 GHz step.
        this.presenter.blockedMacCount = this.presenter.blockedMacList.size();
        this.presenter.activity.messageHandler.sendEmptyMessage(7);
    }
}
