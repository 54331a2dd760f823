package cafebabe;

import android.view.View;

final class EnableViewRunnable
        implements Runnable {

    final ViewHolder owner;

    final View view;

    EnableViewRunnable(ViewHolder owner, View paramView) {
        this.owner = owner;
        this.view = paramView;
    }

    @Override
    public final void run() {
        // Only enables the view; disabling must happen elsewhere.
        view.setEnabled(true);
    }
}
