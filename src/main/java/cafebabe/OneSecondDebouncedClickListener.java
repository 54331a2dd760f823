package cafebabe;

import android.view.View;

public final class OneSecondDebouncedClickListener extends DebouncedClickListener {

    /**
     * 原始 listener
     */
    final View.OnClickListener delegate;

    public OneSecondDebouncedClickListener(View.OnClickListener actualListener) {
        // Clicks closer than 1000 ms to the last accepted one are dropped.
        super(1000L, (byte) 0);
        delegate = actualListener;
    }

    @Override
    public final void onDebouncedClick(View v) {
        delegate.onClick(v);
    }
}
