/*
 * Defines an abstract controller for a task that subclasses start, cancel, finish and abort, with
 * empty hooks they may override.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;

import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;

public abstract class ActionController {
    private long mLastTime = -1;
    protected Context mContext;

    /**
     * Maps the kind code to a subclass: 2 gives a device update controller, 3 a firmware one, and
     * any other value returns null, so callers must check the result.
     */
    public static ActionController createUpdateController(Context context, int i, Handler handler) {
        if (i == 2) {
            return new DeviceUpdateController(context, handler);
        }
        if (i != 3) {
            return null;
        }
        return new FirmwareUpdateController(context, handler);
    }

    public abstract void abort();

    public abstract void cancelTask();

    public void dismissDialog() {
    }

    public abstract void finishTask();

    protected ActionController(Context context) {
        this.mContext = context;
        this.mLastTime = SharedPreferencesUtil.getLongSharedPre(this.mContext, "last_update_app_time");
    }

    /**
     * Unlike the Context constructor, this reads no stored time: mContext stays null and mLastTime
     * stays -1.
     */
    protected ActionController() {
    }

    public void onConfigurationChanged(Context context) {
    }

    public void onTaskFinished() {
    }

    public void onTaskStarted() {
    }

    public abstract void setLoading(boolean z);

    public abstract void startTask();
}
