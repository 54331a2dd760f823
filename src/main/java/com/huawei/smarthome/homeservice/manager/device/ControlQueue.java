package com.huawei.smarthome.homeservice.manager.device;

/**
 * 维护一个位置的队列
 *
 */

public class ControlQueue<T> {
    /**
     * Holds at most one item. add refuses a second until clear is called, keeping the first, and
     * nothing here is synchronized.
     */
    private T mQueue;

    /**
     * 往队列添加一条数据.
     *
     * @param queue 添加的队列
     * @return 是否添加成功
     */
    public boolean add(T queue) {
        if (mQueue != null) {
            return false;
        }

        mQueue = queue;
        return true;
    }

    /**
     * 获取对象.
     *
     * @return 获取的对象
     */
    public T get() {
        return mQueue;
    }

    /**
     * 清空队列.
     */
    public void clear() {
        mQueue = null;
    }
}
