/*
 * Sends outgoing byte payloads straight to the output stream of the BluetoothConnector2
 * singleton's connected thread. Construction also makes the given processor the singleton's
 * receiver, replacing any earlier one.
 */
package cafebabe;

import java.io.IOException;

public final class ChunkedSocketWriter extends PayloadHandler {
    public ChunkedSocketWriter(BytesProcessor bytesProcessor) {
        super(bytesProcessor);
        BluetoothConnector2.getInstance().receiver = bytesProcessor;
    }

    @Override // cafebabe.PayloadHandler
    public final boolean doHandle(byte[] bArr) {
        BluetoothConnector2.ConnectedThread connectedThread;
        BluetoothConnector2 instance = BluetoothConnector2.getInstance();
        // State and thread are read under the singleton's lock, but the write happens outside it.
        // Any state other than 3 skips the write, and true is returned then too, and also when the
        // write throws.
        synchronized (instance) {
            if (instance.mState != 3) {
                return true;
            }
            connectedThread = instance.connectedThread;
        }
        try {
            if (bArr.length > 50) {
                HexUtils.bytesToHex(bArr);
            } else {
                HexUtils.bytesToHex(bArr);
            }
            connectedThread.outputStream.write(bArr);
        } catch (IOException e) {
            e.printStackTrace();
            AppLog.verbose("Exception during write");
        }
        return true;
    }
}
