package cafebabe;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class GuestEditMultiSwitchSaveCallback implements ResponseCallback3 {
    final GuestNetworkPresenter presenter;

    GuestEditMultiSwitchSaveCallback(GuestNetworkPresenter guestNetworkPresenter) {
        this.presenter = guestNetworkPresenter;
    }

    /**
     * Same shape as the guest save callback, but error code -2 is also accepted as success here.
     */
    public void onResponse(BaseEntityModel baseEntityModel) {
        // Cancelling the timer first keeps it from firing after this reply.
        if (this.presenter.checkSaveDataTimer != null) {
            this.presenter.checkSaveDataTimer.cancel();
            this.presenter.checkSaveDataTimer = null;
        }
        if (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == -1 || baseEntityModel.errorCode == -2) {
            GuestNetworkPresenter.handleSaveSuccess(this.presenter);
            return;
        }
        this.presenter.activity.dismissWaitingDialogBase();
        Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs(new Object[]{"setWlanMultiSwitchSettings() -- failed"}));
        HiLinkBaseActivity.setReconnecting(false);
    }
}
