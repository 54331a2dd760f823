/*
 * Posted by onServiceSelected to the UI thread when enabled visit-point services were found; it
 * passes that service list to the presenter's view to show as a menu for the stored view.
 */
package cafebabe;

import android.view.View;

import java.util.List;

/**
 * runnable
 *
 */
final class VisitPointServicesRunnable implements Runnable
{
    final IftttActionPresenter presenter;
    final View view;
    final List services;

    VisitPointServicesRunnable(IftttActionPresenter IftttActionPresenterPara, View viewPara, List servicesPara) {
        this.presenter = IftttActionPresenterPara;
        this.view = viewPara;
        this.services = servicesPara;
    }

    @Override
    public void run() {
        this.presenter.mActionView.showServiceMenu(this.view, this.services);
    }
}
