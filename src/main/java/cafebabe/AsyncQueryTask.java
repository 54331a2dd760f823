package cafebabe;

import android.os.AsyncTask;

/**
 * DeviceAddTask: runs a query off the main thread on the executor it is started with.
 */
final class AsyncQueryTask extends AsyncTask<Void, Void, Void> {
    private final Runnable query;

    AsyncQueryTask(Runnable query) {
        this.query = query;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        query.run();
        return null;
    }
}
