package cafebabe;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class GuestNetworkPresenter$13 implements ResponseCallback3 {
    final GuestNetworkPresenter this$0;

    GuestNetworkPresenter$13(GuestNetworkPresenter guestNetworkPresenter) {
        this.this$0 = guestNetworkPresenter;
    }

    /**
     * Same shape as the guest save callback, but error code -2 is also accepted as success here.
     */
    public void onResponse(BaseEntityModel baseEntityModel) {
        // Cancelling the timer first keeps it from firing after this reply.
        if (this.this$0.checkSaveDataTimer != null) {
            this.this$0.checkSaveDataTimer.cancel();
            this.this$0.checkSaveDataTimer = null;
        }
        if (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == -1 || baseEntityModel.errorCode == -2) {
            GuestNetworkPresenter.handleSaveSuccess(this.this$0);
            return;
        }
        this.this$0.activity.dismissWaitingDialogBase();
        Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs(new Object[]{"setWlanMultiSwitchSettings() -- failed"}));
        HiLinkBaseActivity.setReconnecting(false);
    }
}
