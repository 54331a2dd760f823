/*
 * Finishes a weak-signal filter change: success refreshes the weak view, failure flips
 * blockToggleState back, resets the switch and shows a toast, and the waiting dialog closes either
 * way.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity;

public final class WeakFilterCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;

    public WeakFilterCallback(ConnectedUserPresenter connectedUserPresenter) {
        this.presenter = connectedUserPresenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            ConnectedUserPresenter connectedUserPresenter = this.presenter;
            connectedUserPresenter.blockToggleState = !connectedUserPresenter.blockToggleState;
            ConnectedUserInformationActivity activity = this.presenter.activity;
            // The switch shows the inverse of blockToggleState: if the state was true before the
            // failed request, it becomes false and the switch ends checked.
            activity.ignoreWeakSwitch.setChecked(!this.presenter.blockToggleState);
            ToastUtil.showShortToast(this.presenter.activity,
                    this.presenter.activity.getString(R.string.IDS_common_setting_failed));
        } else {
            this.presenter.activity.updateWeakView();
        }
        this.presenter.activity.dismissWaitingDialogBase();
    }
}
