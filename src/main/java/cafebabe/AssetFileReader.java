/*
 * Reads a text asset from the app's assets into a String, decoding it as UTF-8. readAssetFile gets
 * the InputStream from a static method looked up by reflection on the class that ClassResolver
 * returns, hands it to streamToText, and closes it in its finally block. An empty name or an
 * IOException gives an empty string. Any other failure is rethrown unchanged through
 * rethrowUnchecked.
 */
package cafebabe;

import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class AssetFileReader {
    private static final String TAG = AssetFileReader.class.getSimpleName();

    private AssetFileReader() {
    }

    /**
     * Needs a non-empty asset name. TextUtils.isEmpty rejects both null and "", and the method
     * logs and returns "".
     */
    public static String readAssetFile(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger.printError(true, TAG, "getContentFromAssetsFile,fileName is empty");
            return "";
        }
        AssetManager assets = BaseUtil2.getAppContext().getResources().getAssets();
        InputStream inputStream = null;
        try {
            try {
                Object classWithChar = ClassResolver.resolve((char) 0, 0, 11);
                inputStream = (InputStream) ((Class) classWithChar).getMethod("ǃ", AssetManager.class, String.class).invoke(null, assets, str);
            } catch (Throwable th) {
                // pass on the exception raised inside the reflected call
                Throwable cause = th.getCause();
                // Any caught throwable that carries a cause is replaced by that cause. An
                // IOException thrown inside the invoked method therefore reaches the IOException
                // handler below unwrapped.
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            return streamToText(inputStream);
        } catch (IOException unused) {
            Logger.printError(false, TAG, "IOException ");
            return "";
        } catch (Throwable th) {
            // Failures other than IOException propagate with their original type, checked or not,
            // without being wrapped.
            throw rethrowUnchecked(th);
        } finally {
            IoUtils2.close(inputStream);
        }
    }

    /**
     * Reads in chunks of up to 1024 chars until read returns -1; for example, 2500 chars take
     * reads of 1024, 1024 and 452. IOExceptions from read are not caught here and go to the
     * caller, which turns them into "".
     */
    private static String streamToText(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder("");
        if (inputStream == null) {
            Logger.printError(true, TAG, "streamToText inputStream is null");
            return sb.toString();
        }
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            char[] cArr = new char[1024];
            while (true) {
                int read = bufferedReader.read(cArr);
                if (read == -1) {
                    break;
                }
                sb.append(cArr, 0, read);
            }
            return sb.toString();
        } catch (UnsupportedEncodingException unused) {
            // This exception can only come from the InputStreamReader constructor, before any
            // read, so the builder is still empty here.
            Logger.error(TAG, "streamToText UnsupportedEncodingException");
            return sb.toString();
        } finally {
            CommonUtils3.closeQuietly(TAG, bufferedReader, inputStreamReader);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw, and the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
