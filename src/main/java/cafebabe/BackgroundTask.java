package cafebabe;

import android.os.AsyncTask;

/**
 * A cloud request run off the main thread: the request runs in createTask (or doInBackground),
 * and its ApiResult comes back to onPostExecute on the main thread.
 *
 * @param <T> the result type handed to onPostExecute
 */
public abstract class BackgroundTask<T> extends AsyncTask<Object, Object, T> {
    /**
     * Runs the request. A task overrides this or doInBackground().
     */
    protected ApiResult createTask() {
        return new ApiResult<>(-1, "no request to run");
    }

    protected ApiResult doInBackground() {
        return createTask();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T doInBackground(Object... params) {
        return (T) doInBackground();
    }
}
