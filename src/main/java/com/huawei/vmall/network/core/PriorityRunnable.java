/*
 * Base task for PriorityThreadPool. compareTo orders tasks by mPriority in ascending order, so the
 * PriorityBlockingQueue hands out the lower number first. Any object that is not a
 * PriorityRunnable compares as equal.
 */
package com.huawei.vmall.network.core;

/**
 * 为PriorityThreadPool服务的Runnable的实现类
 */
public abstract class PriorityRunnable implements Runnable, Comparable<Object> {
    private static final int DEFAULT_PRIORITY = 0;

    private int mPriority;

    /**
     * 构造函数
     *
     * @param priority 优先级
     */
    public PriorityRunnable(int priority) {
        mPriority = priority;
    }

    @Override
    public int compareTo(Object obj) {
        if (!(obj instanceof PriorityRunnable)) {
            return DEFAULT_PRIORITY;
        }
        return this.mPriority - ((PriorityRunnable) obj).mPriority;
    }
}
