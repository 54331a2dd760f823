package app.wificonfig;

import com.jd.smartcloudmobilesdk.utils.AsyncTask;

/**
 * A smart-cloud AsyncTask whose result may be delivered (AsyncTask checks the type when a result
 * arrives for a task that was not cancelled).
 */
public abstract class TaskGuard<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
