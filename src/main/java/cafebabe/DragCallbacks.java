package cafebabe;

/**
 * 拖动回调
 *
 */
public interface DragCallbacks {

    /**
     * 拖动状态回调
     *
     */
    public interface DragStateListener {
        /**
         * 拖动开始
         */
        void onDragStart();

        /**
         * 拖动结束
         */
        void onDragEnd();

        /**
         * 拖动取消
         */
        void onDragCancel();
    }

    /**
     * 拖动相关事件回调
     *
     */
    public interface DragEventListener {
        /**
         * 重置拖动
         */
        void onDragReset();

        /**
         * item被选中
         *
         * @param index 索引
         */
        void onItemSelected(int index);
    }
}
