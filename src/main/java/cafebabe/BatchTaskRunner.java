/*
 * Runs as a background task that starts one ProfileVersionTask for each distinct id on the shared
 * thread pool, then reports finishing as soon as all are submitted, without waiting for them.
 */
package cafebabe;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BatchTaskRunner extends BackgroundTask<Object> {
    private Set<String> tasks;

    @Override
    public final ApiResult<Object> createTask() {
        Iterator<String> it = this.tasks.iterator();
        while (it.hasNext()) {
            new ProfileVersionTask(it.next()).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
        }
        return new ApiResult<>(0, "task finish");
    }

    public BatchTaskRunner(List<String> list) {
        // Copying into a HashSet drops duplicate ids, so each id gets one task; a null list throws
        // NullPointerException here.
        this.tasks = new HashSet(list);
    }
}
