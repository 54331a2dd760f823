package cafebabe;

import android.view.View;

final class GuestNetworkPresenter$7 implements View.OnClickListener {
    final GuestNetworkPresenter this$0;

    GuestNetworkPresenter$7(GuestNetworkPresenter guestNetworkPresenter) {
        this.this$0 = guestNetworkPresenter;
    }

    /**
     * timeDialog must be non-null on click. Nulling it afterwards lets a later open build a fresh
     * dialog.
     */
    public void onClick(View view) {
        this.this$0.timeDialog.dismiss();
        this.this$0.timeDialog = null;
    }
}
