package cafebabe;

import android.content.DialogInterface;

final class GuestEditSaveDialogCancelListener implements DialogInterface.OnCancelListener {
    final GuestNetworkPresenter presenter;

    GuestEditSaveDialogCancelListener(GuestNetworkPresenter guestNetworkPresenter) {
        this.presenter = guestNetworkPresenter;
    }

    /**
     * Cancelling the dialog clears the saving flag; otherwise it stays set after the user backs
     * out.
     */
    public void onCancel(DialogInterface dialogInterface) {
        this.presenter.saving = false;
    }
}
