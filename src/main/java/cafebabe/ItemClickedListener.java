package cafebabe;

import android.view.View;

/**
 * Click callback that passes the view, its position and the typed item.
 */
public interface ItemClickedListener<T> {
    /**
     * 传object方法
     * 回调T的方法
     *
     * @param object 传递过来的T
     */
    void onItemClicked(View view, int position, T object);
}
