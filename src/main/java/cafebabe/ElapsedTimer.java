package cafebabe;

/**
 * Tracks elapsed time with a daemon thread.
 *
 */
public class ElapsedTimer
{
    private static final String TAG = ElapsedTimer.class.getSimpleName();

    /**
     * Thread that updates the elapsed time.
     */
    public TimerThread timerThread = new TimerThread();

    /**
     * Creation time in milliseconds.
     */
    public long startTime;

    /**
     * Set to the creation time.
     */
    public long lastTime;

    /**
     * Time subtracted from the elapsed time.
     */
    public long pausedDuration;

    /**
     * Elapsed time, updated by the timer thread.
     */
    public volatile long elapsedTime;

    /**
     * Time added to the elapsed time.
     */
    public long offset;

    /**
     * Records the creation time and starts the timer thread.
     */
    public ElapsedTimer()
    {
        this.lastTime = this.startTime = System.currentTimeMillis();
        this.pausedDuration = 0L;
        this.elapsedTime = 0L;
        this.offset = 0L;
        this.timerThread.start();
    }

    /**
     * Daemon thread that recomputes the elapsed time every millisecond.
     */
    public final class TimerThread extends Thread
    {
        /**
         * While true, the elapsed time is updated.
         */
        public volatile boolean running = true;

        private TimerThread()
        {
            setDaemon(true);
        }

        @Override
        public final void run()
        {
            while (true)
            {
                if (this.running)
                {
                    ElapsedTimer.this.elapsedTime =
                        (System.currentTimeMillis() - ElapsedTimer.this.startTime) - ElapsedTimer.this.pausedDuration + ElapsedTimer.this.offset;
                }
                try
                {
                    sleep(1);
                }
                catch (InterruptedException e)
                {
                    Logger.printError(true, TAG, "Interrupted fail");
                }
            }
        }
    }
}
