/*
 * Runs repeating timed tasks on Android Handlers. Tasks are first registered through addTask or
 * addAndStart. start then posts every registered task that is not yet running after its own
 * interval. Each TimedTask reschedules itself from run, ticking without limit or a fixed number of
 * times before a single onTimeout. removeTask and stopAll cancel pending posts, drop handler
 * references and unregister tasks, so a task must be registered and started again to resume.
 */
package cafebabe;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskScheduler {

    private ArrayList<TimedTask> registeredTasks = new ArrayList<>(10);

    private ArrayList<TimedTask> runningTasks;

    /**
     * Each task owns a Handler created in its constructor on the calling thread, which therefore
     * needs a Looper; posted runs execute on that handler's thread.
     */
    public static abstract class TimedTask implements Runnable {

        Handler handler;

        long intervalMillis;

        /**
         * Replaced by the constructor: -1 means unlimited, and any other value is the number of
         * ticks left.
         */
        AtomicInteger remainingCount = new AtomicInteger();

        public abstract void onTick();

        public abstract void onTimeout();

        public TimedTask(long j) {
            this(j, -1);
        }

        public TimedTask(long j, int i) {
            this.handler = new Handler();
            this.intervalMillis = j;
            this.remainingCount = new AtomicInteger(i);
        }

        @Override
        public void run() {
            // A handler cleared by removeTask or stopAll is recreated here, so a run that still
            // happens can reschedule itself.
            if (this.handler == null) {
                this.handler = new Handler();
            }
            // -1 means repeat without limit
            if (this.remainingCount.get() == -1) {
                onTick();
                Handler handler = this.handler;
                if (handler != null) {
                    handler.postDelayed(this, this.intervalMillis);
                    return;
                }
                return;
            }
            AtomicInteger atomicInteger = this.remainingCount;
            // A count of 3 gives ticks on the first three runs, which decrement it to 2, 1 and 0,
            // and onTimeout on the fourth, which is not reposted, so the task then stops.
            if (atomicInteger.decrementAndGet() >= 0) {
                onTick();
                Handler handler2 = this.handler;
                if (handler2 != null) {
                    handler2.postDelayed(this, this.intervalMillis);
                    return;
                }
                return;
            }
            onTimeout();
        }
    }

    public final boolean stopAll() {
        // Returns false when start was never called. The flag stays true only while each running
        // task is non-null and has a handler. Each such task has the callbacks of every registered
        // task removed from its handler, and the handler is then cleared. Once the flag turns
        // false, later entries are no longer processed. Both lists are still emptied.
        ArrayList<TimedTask> arrayList = this.runningTasks;
        boolean z = false;
        if (arrayList != null) {
            z = true;
            Iterator<TimedTask> it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    this.runningTasks.clear();
                    break;
                }
                TimedTask next = it.next();
                if (next != null && z) {
                    ArrayList<TimedTask> arrayList2 = this.registeredTasks;
                    boolean z2 = false;
                    if (next.handler != null && arrayList2 != null) {
                        int size = arrayList2.size();
                        for (int i = 0; i < size; i++) {
                            next.handler.removeCallbacks(arrayList2.get(i));
                        }
                        next.handler = null;
                        z2 = true;
                    }
                    if (!z2) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            }
        }
        ArrayList<TimedTask> arrayList3 = this.registeredTasks;
        if (arrayList3 != null) {
            arrayList3.clear();
        }
        return z;
    }

    public final boolean removeTask(TimedTask timedTask) {
        ArrayList<TimedTask> arrayList = this.runningTasks;
        boolean z = false;
        // True only if the task was running and still had a handler; it is unregistered in every
        // case, so start will not post it again.
        if (arrayList != null && arrayList.remove(timedTask) && timedTask.handler != null) {
            timedTask.handler.removeCallbacks(timedTask);
            timedTask.handler = null;
            z = true;
        }
        ArrayList<TimedTask> arrayList2 = this.registeredTasks;
        if (arrayList2 != null) {
            arrayList2.remove(timedTask);
        }
        return z;
    }

    public final void start() {
        ArrayList<TimedTask> arrayList = this.registeredTasks;
        if (arrayList != null) {
            // Tasks already running are skipped, so calling start again posts only newly
            // registered ones; a handler cleared earlier is recreated before posting.
            if (this.runningTasks == null) {
                this.runningTasks = new ArrayList<>(10);
            }
            Iterator<TimedTask> it = arrayList.iterator();
            while (it.hasNext()) {
                TimedTask next = it.next();
                if (next != null && !this.runningTasks.contains(next)) {
                    this.runningTasks.add(next);
                    if (next.handler == null) {
                        next.handler = new Handler();
                    }
                    next.handler.postDelayed(next, next.intervalMillis);
                }
            }
        }
    }

    public final boolean addTask(TimedTask timedTask) {
        if (this.registeredTasks == null) {
            this.registeredTasks = new ArrayList<>(10);
        }
        // A task already registered is rejected with false and stays registered once; a null task
        // is accepted, and start later skips it.
        if (this.registeredTasks.contains(timedTask)) {
            return false;
        }
        this.registeredTasks.add(timedTask);
        return true;
    }

    public final void addAndStart(TimedTask... timedTaskArr) {
        boolean z;
        int length = timedTaskArr.length;
        for (int i = 0; i < length; i++) {
            TimedTask timedTask = timedTaskArr[i];
            // Null entries and tasks already registered are skipped; start then posts every
            // registered task not yet running, including ones added earlier but never started.
            if (timedTask != null) {
                ArrayList<TimedTask> registered = this.registeredTasks;
                if (timedTask == null || registered == null) {
                    z = false;
                } else {
                    z = registered.contains(timedTask);
                }
                if (!z) {
                    addTask(timedTask);
                }
            }
        }
        start();
    }

    /** The form some callers use for addAndStart. */
    public final void addTasks(TimedTask... timedTaskArr) {
        addAndStart(timedTaskArr);
    }

    /** The form some callers use for stopAll. */
    public final boolean clearAll() {
        return stopAll();
    }
}
