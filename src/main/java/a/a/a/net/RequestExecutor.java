/*
 * Shared pool for all network tasks: 5 core threads, up to 10, idle extra threads kept 15 minutes,
 * and at most 50 waiting tasks.
 */
package a.a.a.net;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 网络请求总控制器
 */
public class RequestExecutor
{
  public static final TimeUnit keepAliveUnit = TimeUnit.MINUTES;
  public static BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>( 50 );
  public static ThreadPoolExecutor executor = new ThreadPoolExecutor( 5, 10, 15, keepAliveUnit, workQueue );

  public static void execute( Runnable runnable )
  {
    if ( runnable != null )
    {
      try
      {
        // When all threads and the queue are full, the rejection is caught here and the task is
        // dropped, so its callback receives no message.
        executor.execute( runnable );
      }
      catch ( Exception e )
      {
        e.printStackTrace();
      }
    }
  }

}
