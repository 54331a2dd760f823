package app.wificonfig;

/**
 * Marks a smart-cloud AsyncTask whose result may be delivered (AsyncTask checks the type when a
 * result arrives for a task that was not cancelled).
 */
public interface TaskGuard {
}
