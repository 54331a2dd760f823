package cafebabe;

import android.view.View;

public final class HalfSecondDebouncedClickListener extends DebouncedClickListener {

    /**
     * 原始 listener
     */
    final View.OnClickListener delegate;

    public HalfSecondDebouncedClickListener(View.OnClickListener actualListener) {
        // Uses a 500 ms window, half that of the 1000 ms variant.
        super(500L, (byte) 0);
        delegate = actualListener;
    }

    @Override
    public final void onDebouncedClick(View v) {
        delegate.onClick(v);
    }
}
