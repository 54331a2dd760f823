/*
 * Thread pool that wraps every submitted task in a PriorityRunnable so that waiting tasks leave
 * the queue in priority order. Runnables that are also okhttp3.Call take their priority from the
 * HttpRequest tag; all other runnables get priority 0.
 */
package com.huawei.vmall.network.core;


import com.huawei.vmall.network.HttpRequest;

import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Request;

/**
 * 可执行带优先级任务的线程池封装
 */
public class PriorityThreadPool extends ThreadPoolExecutor {
    private static final int CORE_POOL_SIZE = 5;
    private static final int MAXIMUM_POOL_SIZE = 10;
    private static final long KEEP_ALIVE_TIME = 60;
    private static final TimeUnit UNIT = TimeUnit.SECONDS;

    private static final int DEFAULT_RUN_PRIORITY = 0;

    /**
     * PriorityBlockingQueue is unbounded (10 is only its initial capacity), so offers never fail
     * and the executor stays at its 5 core threads. The field is static, so every instance made by
     * newInstance shares this queue.
     */
    private static final BlockingQueue<Runnable> WORK_QUEUE = new PriorityBlockingQueue<Runnable>(MAXIMUM_POOL_SIZE);

    private PriorityThreadPool(ThreadFactory tf) {
        super(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_TIME, UNIT, WORK_QUEUE, tf);
    }

    /**
     * 生成PriorityThreadPool实例工厂方法
     *
     * @return PriorityThreadPool实例
     */
    public static PriorityThreadPool newInstance() {
        return new PriorityThreadPool(new HttpThreadFactory());
    }

    @Override
    public void execute(final Runnable command) {
        if (command == null) {
            return;
        }
        PriorityRunnable pRunnable;
        if (command instanceof Call) {

            Request request = ((Call) command).request();
            // A Call without an HttpRequest tag is returned from without being run.
            if (request == null || !(request.tag() instanceof HttpRequest)) {
                return;
            }

            HttpRequest httpRequest = (HttpRequest) request.tag();
            pRunnable = new PriorityRunnable(httpRequest.getPriority()) {
                @Override
                public void run() {
                    command.run();
                }
            };
        } else {

            pRunnable = new PriorityRunnable(DEFAULT_RUN_PRIORITY) {
                @Override
                public void run() {
                    command.run();
                }
            };
        }
        // Priority only matters for tasks that wait in the queue. For example, with five threads
        // busy, tasks queued with priorities 3 and 1 run as 1, then 3.
        super.execute(pRunnable);
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
    }

    /**
     * 内部类，Thread的create Factory
     */
    static class HttpThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            // The random UUID keeps thread names unique.
            String threadName = "HttpThread" + "::::" + UUID.randomUUID();
            return new Thread(r, threadName);
        }
    }
}
