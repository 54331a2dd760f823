/*
 * Posted by IftttActionPresenter.onServiceSelected to the UI thread when the fetched device has no
 * enabled visit-point service; it asks the presenter's view to show the device menu anchored at
 * the stored view.
 */
package cafebabe;

import android.view.View;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * runnable
 *
 */
final class VisitPointDialogRunnable implements Runnable
{
    final IftttActionPresenter presenter;
    final View view;
    final HiLinkDeviceEntity entity;

    VisitPointDialogRunnable(IftttActionPresenter IftttActionPresenterPara, View viewPara, HiLinkDeviceEntity deviceEntityPara) {
        this.presenter = IftttActionPresenterPara;
        this.view = viewPara;
        this.entity = deviceEntityPara;
    }

    @Override
    public void run() {
        this.presenter.mActionView.showDeviceMenu(this.view, this.entity);
    }
}
