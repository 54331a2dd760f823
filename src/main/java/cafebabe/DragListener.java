package cafebabe;

/**
 * 拖拽Item的事件接口
 *
 */
public interface DragListener {
    /**
     * 拖拽Item启动的操作
     */
    void onDragStart();

    /**
     * 拖拽Item执行移动时的操作动作
     */
    void onDragMove();

    /**
     * 拖拽Item结束时候的操作动作
     */
    void onDragEnd();
}
