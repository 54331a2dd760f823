/*
 * Runnable that sets its stored view back to enabled when run, so a view disabled earlier can be
 * restored by scheduling this task.
 */
package cafebabe;

import android.view.View;

final class EnableViewRunnable
        implements Runnable {

    final WidgetClickListener owner;

    final View view;

    EnableViewRunnable(WidgetClickListener owner, View paramView) {
        this.owner = owner;
        this.view = paramView;
    }

    @Override
    public final void run() {
        view.setEnabled(true);
    }
}
