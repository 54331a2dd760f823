package cafebabe;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;

/**
 * Loads an input stream in the background and hands it on when done.
 *
 */
public class StreamLoadTask extends AsyncTask
{
    private static final String TAG = StreamLoadTask.class.getSimpleName();

    /**
     * execute before doInBackground loading resource.
     */
    @Override
    protected void onPreExecute()
    {
    }

    /**
     * Loads the stream in the background.
     * @param elements contexts, the first one is used
     * @return the loaded stream, or null on failure
     */
    @Override
    protected Object doInBackground(Object[] elements)
    {
        return loadStream((Context[]) elements);
    }

    /**
     * Hands the loaded stream on once the task has finished.
     * @param object the loaded stream
     */
    @Override
    protected void onPostExecute(Object object)
    {
        InputStream stream = (InputStream) object;
        if (null == stream)
        {
            return;
        }
        TrustManagerHolder.loadCustomCerts(stream);
    }

    /**
     * Progress updates are ignored.
     * @param object progress values
     */
    @Override
    protected void onProgressUpdate(Object[] object)
    {
    }

    /**
     * Opens the stream.
     * @param context contexts, the first one is used
     * @return the stream, or null on failure
     */
    private static InputStream loadStream(Context... context)
    {
        InputStream data = null;
        try
        {
            data = CertAssetLoader.open(context[0]);
        }
        catch (Exception ex)
        {
            Log.e(TAG, "Could not open certificate asset", ex);
        }
        return data;
    }
}
