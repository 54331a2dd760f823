/*
 * Finishes an LED on or off request: toggling is enabled again and the switch shows the requested
 * state on success or its opposite on failure.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity;

public final class LedStatusCallback implements ResponseCallback {
    final ConnectedUserPresenter presenter;
    /**
     * The requested state; with true and a failed request the switch ends unchecked.
     */
    final boolean isCheckState;

    public LedStatusCallback(ConnectedUserPresenter connectedUserPresenter, boolean z) {
        this.presenter = connectedUserPresenter;
        this.isCheckState = z;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // canToggle is restored before any check, so a failed response also unlocks the control.
        this.presenter.canToggle = true;
        ConnectedUserInformationActivity activity = this.presenter.activity;
        SlipButtonView ledControlButton = activity.ledControlButton;
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            ledControlButton.setChecked(this.isCheckState);
        } else {
            // Restore the previous state on failure
            ledControlButton.setChecked(!this.isCheckState);
        }
    }
}
