package cafebabe;

import android.view.View;

/**
 * Click callback that gives the clicked view and its adapter position.
 */
public interface ItemClickCallback2 {
    /**
     * 子业务对外暴露的点击接口
     *
     * @param view     View
     * @param position 对应的adapter的position
     */
    void onItemClick(View view, int position);
}
