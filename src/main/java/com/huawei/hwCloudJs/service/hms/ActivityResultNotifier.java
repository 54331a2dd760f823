/*
 * Singleton observable that routes activity results to callbacks registered by request code. Each
 * registration wraps the callback in a ResultFilter. A filter delivers the first result with its
 * request code and returns false from then on. startForResult registers the filter before
 * launching, and turns a launch with no handling activity into a cancelled result for that
 * callback alone.
 */
package com.huawei.hwCloudJs.service.hms;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.huawei.hwCloudJs.support.observer.AbstractDataObservable;
import com.huawei.hwCloudJs.support.observer.DataPayload;
import com.huawei.hwCloudJs.support.observer.DataReceiver;

public class ActivityResultNotifier extends AbstractDataObservable<ActivityResultNotifier.ActivityResult>
{
    private static final String TAG = "ActivityResultNotifier";

    private static ActivityResultNotifier instance = new ActivityResultNotifier();

    public static ActivityResultNotifier getInstance()
    {
        return instance;
    }

    /**
     * Registers on the shared instance, so callers may use any reference to reach the same
     * observers.
     */
    public void register(int requestCode, ResultCallback callback)
    {
        getInstance().register(new ResultFilter(requestCode, callback));
    }

    /**
     * The filter is added before the launch so an early result is not missed. If no activity
     * handles the intent, the callback receives a cancelled result and the filter is spent.
     */
    public void startForResult(Activity context, Intent intent, int requestCode, ResultCallback callback)
    {
        ResultFilter filter = new ResultFilter(requestCode, callback);
        getInstance().register(filter);
        try
        {
            context.startActivityForResult(intent, requestCode);
        }
        catch (ActivityNotFoundException e)
        {
            // The cancelled result goes straight to this filter rather than through the
            // observable, so no other registered filter sees it.
            ActivityResult result = new ActivityResult();
            result.setRequestCode(requestCode);
            result.setResultCode(Activity.RESULT_CANCELED);
            filter.matches(result);
        }
    }

    public static final class ActivityResult extends DataPayload
    {
        private int resultCode;

        private int requestCode;

        /**
         * Stays null unless setData is called.
         */
        private Intent data;

        public final Intent getData()
        {
            return data;
        }

        public final void setResultCode(int resultCode)
        {
            this.resultCode = resultCode;
        }

        public final void setData(Intent data)
        {
            this.data = data;
        }

        public final int getResultCode()
        {
            return resultCode;
        }

        public final void setRequestCode(int requestCode)
        {
            this.requestCode = requestCode;
        }

        public final int getRequestCode()
        {
            return requestCode;
        }
    }

    /**
     * Single-use receiver: one request code, one callback, and a done flag that stops any second
     * delivery.
     */
    static final class ResultFilter implements DataReceiver
    {
        private int requestCode;

        private ResultCallback callback;

        private boolean done;

        public ResultFilter(int requestCode, ResultCallback callback)
        {
            this.requestCode = requestCode;
            this.callback = callback;
        }

        // Returns false once the matching result was delivered
        public final boolean matches(ActivityResult data)
        {
            // With requestCode 7: a result with code 3 returns true and delivers nothing; code 7
            // calls the callback and returns false; any later result returns false.
            if (!done && requestCode == data.requestCode)
            {
                done = true;
                callback.onResult(data);
                return false;
            }
            return !done;
        }

        @Override
        public final boolean onReceive(DataPayload payload)
        {
            // The cast assumes every payload is an ActivityResult; any other payload type throws
            // ClassCastException.
            return matches((ActivityResult) payload);
        }
    }

    public interface ResultCallback
    {
        void onResult(ActivityResult result);
    }
}
