/*
 * Handles the delete-host response: success drops this device from the cached host list, shows a
 * toast, broadcasts the change and closes the screen, while failure shows an error toast.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

public final class DeleteHostCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    public DeleteHostCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            BaseEntityModel cachedModel = EntityCache.getCachedModel("host_info_active");
            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = cachedModel instanceof WlanHostInfoIoEntityModel
                    ? (WlanHostInfoIoEntityModel) cachedModel : null;
            ConnectedUserPresenter connectedUserPresenter = this.presenter;
            // The first entry whose MAC matches presenter.mMacAddress, ignoring case, is removed
            // and the list cached again; with no cache or no match the cache is left as it is.
            if (!(wlanHostInfoIoEntityModel == null || wlanHostInfoIoEntityModel.getWlanHostList() == null)) {
                for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel
                        : wlanHostInfoIoEntityModel.getWlanHostList()) {
                    if (!(connectedUserPresenter.mMacAddress == null || innerWlanHostInfoIoEntityModel == null
                            || !connectedUserPresenter.mMacAddress.equalsIgnoreCase(innerWlanHostInfoIoEntityModel.getMacAddress()))) {
                        wlanHostInfoIoEntityModel.getWlanHostList().remove(innerWlanHostInfoIoEntityModel);
                        EntityCache.putModel("host_info_active", wlanHostInfoIoEntityModel);
                        // Stopping right after the removal keeps the for-each iterator from
                        // advancing over a changed list, which standard Java lists answer with
                        // ConcurrentModificationException.
                        break;
                    }
                }
            }
            ToastUtil.showShortToast(this.presenter.activity, R.string.IDS_common_success);
            this.presenter.activity.sendConnectedUserBroadcast(true);
            this.presenter.activity.finish();
        } else {
            ToastUtil.showShortToast(this.presenter.activity, R.string.IDS_plugin_settings_profile_delete_fail);
        }
        // Reset on both paths so another submit is possible after any response.
        this.presenter.canSubmit = true;
    }
}
