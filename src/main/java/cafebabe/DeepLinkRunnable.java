/*
 * Runnable that, when run, passes its stored DeepLinkActivity to the activity's static
 * handleNetworkTimeout method, so the timeout handling can be scheduled as a task.
 */
package cafebabe;

import com.huawei.smarthome.activity.DeepLinkActivity;

public final class DeepLinkRunnable implements Runnable {

    private final DeepLinkActivity activity;

    public DeepLinkRunnable(DeepLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DeepLinkActivity.handleNetworkTimeout(activity);
    }
}
