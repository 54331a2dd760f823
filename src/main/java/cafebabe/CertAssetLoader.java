package cafebabe;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the root-CA BKS stores the trust managers load: the updatable copy kept in the app's
 * files directory (null while there is none, callers then fall back to the bundled asset) and
 * the bundled asset itself.
 */
public final class CertAssetLoader {
    private static final String TAG = CertAssetLoader.class.getSimpleName();

    private static final String STORE_NAME = "hmsrootcas.bks";

    private CertAssetLoader() {
    }

    /**
     * The updatable store in the files directory, or null when it is missing or unreadable.
     */
    public static InputStream openCertStream(Context context) {
        if (context == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), STORE_NAME);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new FileInputStream(file);
        } catch (IOException e) {
            Logger.printLog(true, TAG, "open cert store failed");
            return null;
        }
    }

    /**
     * Stream for the background reload of the trust manager (the updatable store).
     */
    public static InputStream open(Context context) {
        return openCertStream(context);
    }

    /**
     * The updatable store of the application context, or null.
     */
    public static InputStream openStream() {
        return openCertStream(AppContextHolder.appContext);
    }

    /**
     * The bundled store from the context's assets, or null on failure.
     */
    public static InputStream openContextStream(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getAssets().open(STORE_NAME);
        } catch (IOException e) {
            Logger.printLog(true, TAG, "open cert asset failed");
            return null;
        }
    }
}
