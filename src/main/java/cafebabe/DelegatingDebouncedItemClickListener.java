package cafebabe;

import android.view.View;
import android.widget.AdapterView;

public final class DelegatingDebouncedItemClickListener extends DebouncedItemClickListener {

    /**
     * 原始 listener
     */
    final AdapterView.OnItemClickListener delegate;

    /**
     * The delegate is not checked here; a null listener fails only when a debounced click reaches
     * it.
     */
    public DelegatingDebouncedItemClickListener(AdapterView.OnItemClickListener actualListener) {
        delegate = actualListener;
    }

    @Override
    public final void onDebouncedItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Called only for clicks that pass the 1000 ms window in the parent.
        delegate.onItemClick(parent, view, position, id);
    }
}
