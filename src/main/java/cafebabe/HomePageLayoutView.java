package cafebabe;

import android.view.ViewGroup;

import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

/**
 * Layout contract for the home page. It binds list and header containers, refreshes the layout and
 * tracks the current index.
 */
public interface HomePageLayoutView {
    /**
     * 绑定RecyclerView
     *
     * @param holder holder
     * @param callback mCallback
     */
    void bindRecyclerView(ViewGroup holder, SafeLayoutRecyclerView callback);

    /**
     * 绑定顶部Header
     *
     * @param holder holder
     */
    void bindHeader(ViewGroup holder);

    /**
     * 刷新布局
     */
    void refreshLayout();

    /**
     * 修改position
     *
     * @param position position
     */
    void setCurrentIndex(int position);
}
