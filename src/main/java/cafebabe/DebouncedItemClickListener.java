package cafebabe;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

/**
 * 带防抖的 ItemClickListener
 */
public abstract class DebouncedItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Starts at 0 and elapsedRealtime counts from boot, so the first click passes unless it comes
     * within a second of boot.
     */
    private long lastClickTime = 0;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = SystemClock.elapsedRealtime();
        // 点击间隔 1000 毫秒生效
        if (currentTime - lastClickTime < 1000) {
            return;
        }
        // Only accepted clicks move the window: taps at 10000, 10600 and 11200 ms fire, drop (600
        // < 1000), fire (1200).
        lastClickTime = currentTime;
        onDebouncedItemClick(parent, view, position, id);
    }

    /**
     * 点击回调，将 onItemClick 包一层
     *
     * @param parent   The AbsListView where the click happened
     * @param view     The view within the AbsListView that was clicked
     * @param position The position of the view in the list
     * @param id       The row id of the item that was clicked
     */
    public abstract void onDebouncedItemClick(AdapterView<?> parent, View view, int position, long id);
}
