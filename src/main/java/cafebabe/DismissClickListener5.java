package cafebabe;

import android.view.View;

final class DismissClickListener5 implements View.OnClickListener {
    final ChildSafeNavigator navigator;

    DismissClickListener5(ChildSafeNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        // Closes whichever dialog the navigator holds now; that field must be set before the
        // click.
        this.navigator.dialog.dismiss();
    }
}
