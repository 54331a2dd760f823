package cafebabe;

import android.view.VelocityTracker;

import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

/**
 * Drag-and-sort hooks for a SafeLayoutRecyclerView. computeTargetPosition turns the drag state,
 * item height, items per row and fling velocity into the position the dragged item should take.
 */
public interface DragSortCallback {
    /**
     * 拖动开始
     *
     * @param recyclerView  recyclerView
     * @param itemPosition  拖动位置
     */
    void onDragStarted(SafeLayoutRecyclerView recyclerView, int itemPosition);

    /**
     * 拖动结束
     *
     * @param recyclerView  recyclerView
     * @param itemPosition  拖动位置
     */
    void onDragEnded(SafeLayoutRecyclerView recyclerView, int itemPosition);

    /**
     * 拖动取消
     *
     * @param recyclerView  recyclerView
     * @param itemPosition  拖动位置
     */
    void onDragCanceled(SafeLayoutRecyclerView recyclerView, int itemPosition);

    /**
     * 拖动结束
     *
     * @param recyclerView  recyclerView
     * @param itemPosition  拖动位置
     */
    void onDrop(SafeLayoutRecyclerView recyclerView, int itemPosition);

    /**
     * 获取位置
     * @param dragState             拖动状态
     * @param itemHeight            itemHeight
     * @param itemsPerRow           每行item个数
     * @param velocityTracker       VelocityTracker velocityTracker
     * @return 位置
     */
    int computeTargetPosition(DragState dragState, int itemHeight, int itemsPerRow, VelocityTracker velocityTracker);

    /**
     * 设置是否允许拖动
     *
     * @param adapterId 适配器Id
     * @param dragging  是否拖动
     */
    void setDragEnabled(int adapterId, boolean dragging);

    /**
     * 获取拖动方向，可以横竖拖动
     *
     * @return 拖动方向
     */
    int getDirection();
}
