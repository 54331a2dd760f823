/*
 * Base Runnable that times queued work. The constructor stamps the creation time, and run calls
 * the subclass's doRun between two timestamps. In debug builds it counts all threads before
 * running and builds a one-line-per-thread description when there are more than 400. After running
 * it compares the time spent waiting (creation to start) and running against 5 milliseconds.
 */
package cafebabe;

import android.os.Process;

import java.util.Map;

public abstract class TimedRunnable implements Runnable {
    private static final int THREAD_COUNT_THRESHOLD = 400;
    private static final int TIME_THRESHOLD = 5;
    private static final String PATH_SEPARATOR = System.lineSeparator();
    private static final String TAG = TimedRunnable.class.getSimpleName();
    /**
     * Set at construction, so the wait time covers any delay between creating the task and a
     * thread starting it.
     */
    private long mStartTime = 0;

    public abstract void doRun();

    public abstract String getIdentify();

    public TimedRunnable() {
        this.mStartTime = System.currentTimeMillis();
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        if (DebugUtil.isDebug(BaseUtil2.getAppContext())) {
            Map allStackTraces = Thread.getAllStackTraces();
            int size = allStackTraces.size();
            getClass().getName();
            getThreadName();
            getIdentify();
            if (size > 400) {
                getSimpleAllThreadStackDesc();
            }
        }
        doRun();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (DebugUtil.isDebug(BaseUtil2.getAppContext())) {
            // For a task created at 1000, started at 1008 and finished at 1010, the wait is 8 and
            // the run time 2; the wait alone passes the 5 ms check.
            long waitTime = currentTimeMillis - this.mStartTime;
            long runTime = currentTimeMillis2 - currentTimeMillis;
            if (waitTime > 5 || runTime > 5) {
                getClass().getName();
                getThreadName();
                getIdentify();
            }
        }
    }

    private String getThreadName() {
        return Thread.currentThread().getName();
    }

    /**
     * Like a thread dump but without frames: a header with the pid and thread count, then one line
     * per thread with name, priority, id, group and state.
     */
    private String getSimpleAllThreadStackDesc() {
        StringBuffer stringBuffer = new StringBuffer(16);
        Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
        stringBuffer.append(PATH_SEPARATOR);
        stringBuffer.append("PID (");
        stringBuffer.append(Process.myPid());
        stringBuffer.append(") :");
        stringBuffer.append(PATH_SEPARATOR);
        stringBuffer.append("DALVIK THREADS (");
        stringBuffer.append(allStackTraces.size());
        stringBuffer.append(") :");
        stringBuffer.append(PATH_SEPARATOR);
        // A thread without a group is shown as "TERMINATED".
        String str = "TERMINATED";
        for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
            Thread thread = entry.getKey();
            ThreadGroup threadGroup = thread.getThreadGroup();
            if (threadGroup != null) {
                str = threadGroup.getName();
            } else {
                str = "TERMINATED";
            }
            stringBuffer.append("----\"");
            stringBuffer.append(thread.getName());
            stringBuffer.append("\"");
            stringBuffer.append(" prio=");
            stringBuffer.append(thread.getPriority());
            stringBuffer.append(" tid=");
            stringBuffer.append(thread.getId());
            stringBuffer.append(" group=");
            stringBuffer.append(str);
            stringBuffer.append(" ");
            stringBuffer.append(thread.getState());
            stringBuffer.append(PATH_SEPARATOR);
        }
        stringBuffer.append(PATH_SEPARATOR);
        return stringBuffer.toString();
    }
}
