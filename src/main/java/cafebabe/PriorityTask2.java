/*
 * Base for runnable tasks that carry a priority and a key. compareTo ranks HIGH tasks ahead of all
 * others, so a queue that takes the smallest element first runs them first.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

/**
 * 任务和优先级
 */
abstract class PriorityTask2 implements Comparable, Runnable {
    Priority priority;

    String key;

    @Override
    public boolean equals(Object obj) {
        // super.equals is Object's identity test, so only the same object, with the same priority,
        // counts as equal.
        return !(null == obj)
            && (obj instanceof PriorityTask2 && ((PriorityTask2) obj).priority == this.priority
            && super.equals(obj));
    }

    @Override
    public int compareTo(Object obj) {
        PriorityTask2 priorityTask = (PriorityTask2) obj;
        if (priorityTask == null) {
            return 1;
        }
        // Returns -1 when only this task is HIGH, 1 when only the other is, and 0 otherwise, so
        // all non-HIGH priorities rank together. This task ranks after a null argument.
        return ((priorityTask.priority == Priority.HIGH) ? 1 : 0)
            - ((priority == Priority.HIGH) ? 1 : 0);
    }

    PriorityTask2(Priority priority, String key) {
        this.priority = priority;
        this.key = key;
    }

    @Override
    public int hashCode() {
        // Starts from the identity hash, to match the identity-based equals.
        int i = super.hashCode();
        i *= 31;
        i = i + (priority != null ? priority.hashCode() : 0);
        i *= 31;
        i = i + (key != null ? key.hashCode() : 0);
        return i;
    }
}
