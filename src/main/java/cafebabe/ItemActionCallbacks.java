package cafebabe;

/**
 * 子项操作回调
 *
 */
public interface ItemActionCallbacks {

    /**
     * 子项触摸事件回调
     *
     */
    public interface ItemTouchListener {
        /**
         * 当 item 被拖动时回调
         *
         */
        void onItemMoved();

        /**
         * 当 item 被放置时回调
         *
         */
        void onItemDropped();

        /**
         * item 的 TAG 变更回调
         *
         * @param tag 标签
         */
        void onItemTagChanged(String tag);
    }

    /**
     * 子项状态回调
     */
    public interface ItemStateListener {
        /**
         * 重置为初始状态
         */
        void onStateReset();

        /**
         * 隐藏状态
         */
        void onStateHidden();

        /**
         * 显示状态
         */
        void onStateShown();

        /**
         * 状态改变
         */
        void onStateChanged();

        /**
         * 状态绑定
         */
        void onStateBound();

        /**
         * 状态解绑
         */
        void onStateUnbound();
    }
}
