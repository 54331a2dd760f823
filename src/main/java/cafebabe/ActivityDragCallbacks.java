package cafebabe;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity拖动回调
 */
public interface ActivityDragCallbacks {

    /**
     * Activity拖动监听
     *
     */
    public interface ActivityDragListener {
        /**
         * 准备拖动
         */
        void onDragPrepare();

        /**
         * 拖动开始
         */
        void onDragStarted();

        /**
         * 拖动完成
         */
        void onDragFinished();

        /**
         * 拖动中断
         */
        void onDragAborted();

        /**
         * 拖动恢复
         */
        void onDragRestored();

        /**
         * 恢复状态
         * @param bundle bundle信息
         */
        void onRestoreState(Bundle bundle);

        /**
         * 获取宿主Activity
         * @return Activity
         */
        Activity getHostActivity();

        /**
         * 刷新
         */
        void invalidate();
    }

    /**
     * Activity生命周期监听
     *
     */
    public interface ActivityLifecycleListener {
        /**
         * 开始启动
         */
        void start();

        /**
         * Activity恢复
         */
        void onActivityResumed();

        /**
         * Activity暂停
         */
        void onActivityPaused();

        /**
         * Activity结束
         */
        void onActivityStopped();
    }
}
