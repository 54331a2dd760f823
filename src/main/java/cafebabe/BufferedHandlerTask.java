/*
 * Extends BaseScanEvent with a public Handler field and a 2048-byte static buffer shared by every
 * instance.
 */
package cafebabe;

import android.os.Handler;

public class BufferedHandlerTask extends BaseScanEvent {
    private static final String TAG = BufferedHandlerTask.class.getSimpleName();
    public Handler mHandler;
    private static byte[] buffer = new byte[2048];
}
