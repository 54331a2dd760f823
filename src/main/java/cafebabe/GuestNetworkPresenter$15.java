package cafebabe;

import android.content.DialogInterface;

final class GuestNetworkPresenter$15 implements DialogInterface.OnCancelListener {
    final GuestNetworkPresenter this$0;

    GuestNetworkPresenter$15(GuestNetworkPresenter guestNetworkPresenter) {
        this.this$0 = guestNetworkPresenter;
    }

    /**
     * Cancelling the dialog clears the saving flag; otherwise it stays set after the user backs
     * out.
     */
    public void onCancel(DialogInterface dialogInterface) {
        this.this$0.saving = false;
    }
}
