/*
 * Holds one process-wide ThreadPoolExecutor behind a singleton. getInstance builds the executor on
 * first use and rebuilds it after a shutdown, reusing the same work queue and rejection handler.
 * execute forwards tasks to whichever executor is current.
 */
package cafebabe;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 构建线程池 进行子线程创建
 * 这个类只负责分配并行处理
 */
public final class ThreadPoolManager {
    /**
     * 空闲线程存活时间的单位
     **/
    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
    private static ThreadPoolManager INSTANCE = new ThreadPoolManager();
    private volatile ThreadPoolExecutor threadPool = null;
    private RejectedExecutionHandler rejectedHandler = new ThreadPoolExecutor.DiscardOldestPolicy();
    /**
     * With a capacity of 3: once the 2 core threads are busy, three tasks wait here before the
     * pool grows toward 5 threads; with 5 running and 3 waiting, DiscardOldestPolicy drops the
     * oldest queued task to admit the new one.
     */
    private BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue(3);

    private ThreadPoolManager()
    {
    }

    public static synchronized ThreadPoolManager getInstance()
    {
        if (INSTANCE.threadPool == null || INSTANCE.threadPool.isShutdown()) 
        {
           try {
                ThreadPoolManager threadPoolManager = INSTANCE;
                // Threads above the core count of two stay alive for 3600 seconds of idleness.
                threadPoolManager.threadPool = new ThreadPoolExecutor(2, 5, 3600, KEEP_ALIVE_UNIT, threadPoolManager.workQueue, INSTANCE.rejectedHandler);
            } catch (IllegalArgumentException exception) 
           {
                Logger3.logError("ThreadPoolManager", "IllegalArgumentException");
            }
       }
       return INSTANCE;
     }
    /**
     * 提交任务执行
     * @param command 任务
     **/
    public final void execute(Runnable command) 
    {
       // The volatile field is read once, so the null check and the call use the same executor; a
       // null executor or a null command makes the call do nothing.
       ThreadPoolExecutor threadPoolExecutor = this.threadPool;
       if (threadPoolExecutor !=null && command != null)
      {
            try 
         {
               threadPoolExecutor.execute(command);
           } catch (RejectedExecutionException exception) 
           {
               Logger3.writeLog(6, "ThreadPoolManager", Logger3.joinArgs("RejectedExecutionException"));
           }
       }
     }
}
