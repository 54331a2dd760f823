/*
 * Runnable base for prioritised tasks that carries a priority and a task name and orders
 * HIGH-priority tasks ahead of all others.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

abstract class PriorityTask implements Runnable, Comparable {
    Priority priority;
    String taskName;

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        PriorityTask priorityTask = (PriorityTask) obj;
        if (priorityTask == null) {
            return 1;
        }
        // High priority tasks are ordered first
        int thisHigh = this.priority == Priority.HIGH ? 1 : 0;
        int otherHigh = priorityTask.priority == Priority.HIGH ? 1 : 0;
        // HIGH against non-HIGH gives 0 - 1 = -1, so the HIGH task sorts first. Two HIGH tasks or
        // two non-HIGH tasks compare equal, and a null other gives 1.
        return otherHigh - thisHigh;
    }

    PriorityTask(Priority priority2, String str) {
        this.priority = priority2;
        this.taskName = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PriorityTask) || ((PriorityTask) obj).priority != this.priority) {
            return false;
        }
        // Equal priority is required but not enough, because Object.equals then demands the same
        // instance.
        return super.equals(obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Mixes the identity hash h, the priority hash p and the task-name hash n as (h * 31 + p)
        // * 31 + n.
        int hashCode = ((super.hashCode() * 31) + (this.priority != null ? this.priority.hashCode() : 0)) * 31;
        String str = this.taskName;
        return hashCode + (str != null ? str.hashCode() : 0);
    }
}
