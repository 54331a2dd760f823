package cafebabe;

import android.view.View;

/**
 * Click callback that passes the clicked view and its index.
 */
public interface ItemClickListener {
    /**
     * 参数view
     * 回调view的方法
     *
     * @param view  参数view
     * @param index OnClick的索引
     */
    void onItemClick(View view, int index);
}
