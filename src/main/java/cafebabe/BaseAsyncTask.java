/*
 * Lets subclasses supply only createTask, whose ApiResult becomes the AsyncTask's background
 * result.
 */
package cafebabe;

import android.os.AsyncTask;

public abstract class BaseAsyncTask<Result> extends AsyncTask {
    protected abstract ApiResult<Result> createTask();

    @Override // android.os.AsyncTask
    protected Object doInBackground(Object[] params) {
        return createTask();
    }
}
