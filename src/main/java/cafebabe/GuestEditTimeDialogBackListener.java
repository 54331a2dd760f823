package cafebabe;

import android.view.View;

final class GuestEditTimeDialogBackListener implements View.OnClickListener {
    final GuestNetworkPresenter presenter;

    GuestEditTimeDialogBackListener(GuestNetworkPresenter guestNetworkPresenter) {
        this.presenter = guestNetworkPresenter;
    }

    /**
     * timeDialog must be non-null on click. Nulling it afterwards lets a later open build a fresh
     * dialog.
     */
    public void onClick(View view) {
        this.presenter.timeDialog.dismiss();
        this.presenter.timeDialog = null;
    }
}
