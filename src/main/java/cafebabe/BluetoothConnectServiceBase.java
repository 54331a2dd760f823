/*
 * Abstract base for a Bluetooth connection service: the constructor captures the context and the
 * system default adapter and starts in state 0, while subclasses supply connect, write, stop and
 * getState. Subclasses change state through setState, which stores the value and then forwards it
 * to the listener if one is set.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * Bluetooth Connect Service Base
 *
 */
public abstract class BluetoothConnectServiceBase {
    protected BluetoothAdapter bluetoothAdapter;
    protected Context mContext;
    protected int mState;
    protected ProgressCallback stateListener;

    BluetoothConnectServiceBase(Context context) {
        // A null context is only logged, and construction still goes on and stores null.
        if (context == null) {
            FileLogger.logError("BluetoothConnectServiceBase", "context is null");
        }
        this.mContext = context;
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.mState = 0;
        this.stateListener = null;
    }

    protected final void setState(int state) {
        this.mState = state;
        ProgressCallback progressCallback = this.stateListener;
        if (progressCallback != null) {
            progressCallback.onProgress(state);
        }
    }

    public abstract void stop();

    public abstract int getState();

    public abstract void connect(BluetoothDevice bluetoothDevice);

    public abstract void write(byte[] bytes, ResponseCallback5 responseCallback5);
}
