package cafebabe;

import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.List;

/**
 * DragSort监听回调接口
 *
 */
public interface ClassifyDragCallback extends DragSortCallback {
    /**
     * onMove
     *
     * @param page page
     * @param newPosition  newPosition
     * @return true or false
     */
    boolean onMove(int page, int newPosition);

    /**
     * onDragOverPosition
     *
     * @param recyclerView  recyclerView
     * @param page page
     * @param oldPosition oldPosition
     * @return true or false
     */
    boolean onDragOverPosition(SafeLayoutRecyclerView recyclerView, int page, int oldPosition);

    /**
     * createDropTarget
     *
     * @param recyclerView recyclerView
     * @param page page
     * @param itemPosition itemPosition
     * @return MergeInfo
     */
    MergeInfo createDropTarget(SafeLayoutRecyclerView recyclerView, int page, int itemPosition);

    /**
     * getItemPosition
     *
     * @param position position
     * @param adapter adapter
     * @return position
     */
    int getItemPosition(int position, PrimitiveSimpleAdapter.SimpleSubAdapter adapter);

    /**
     * onItemDrop
     *
     * @param recyclerView recyclerView
     * @param pageNum pageNum
     * @param position position
     */
    void onItemDrop(SafeLayoutRecyclerView recyclerView, int pageNum, int position);

    /**
     * canSwap
     *
     * @param page page
     * @param position position
     * @return true or false
     */
    boolean canSwap(int page, int position);

    /**
     * onDragHover
     *
     * @param recyclerView recyclerView
     * @param page page
     * @param position position
     */
    void onDragHover(SafeLayoutRecyclerView recyclerView, int page, int position);

    /**
     * onDragClear
     *
     * @param recyclerView recyclerView
     * @param page page
     * @param position position
     */
    void onDragClear(SafeLayoutRecyclerView recyclerView, int page, int position);

    /**
     * getItems
     *
     * @param pageNum pageNum
     * @return items
     */
    List<?> getItems(int pageNum);
}
