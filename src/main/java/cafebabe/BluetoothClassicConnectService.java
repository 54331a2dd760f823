/*
 * Manages one classic Bluetooth RFCOMM link as a process-wide singleton and reports its progress
 * through numbered states via setState. connect cancels any existing work and starts a
 * ConnectThread, which waits out a cool-down, opens a socket to SPP_UUID and, on success, hands it
 * to connected. connected runs a pooled ConnectedThread that passes incoming bytes to
 * dataListener. write sends bytes on the caller's thread through that thread's output stream. The
 * thread fields, connectStartTime and the state changes made by connect, connected and stop are
 * guarded by LOCK, and any read or connect failure reports state 3.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.SystemClock;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

public final class BluetoothClassicConnectService extends BluetoothConnectServiceBase {
    private static BluetoothClassicConnectService instance;
    /**
     * Guards singleton creation and both thread fields; ConnectThread also takes it to clear
     * connectThread before handing its socket off.
     */
    private static final Object LOCK = new byte[0];
    public static final UUID SPP_UUID = UUID.fromString("82ff3820-8411-400c-b85a-55bdb32cf056");
    private ResponseCallback5 dataListener;
    private ConnectThread connectThread;
    private ConnectedThread connectedThread;
    /**
     * Uptime in milliseconds of the last teardown done by connect or stop. It stays 0 until one
     * happens and is passed to each new ConnectThread, which uses it to compute its wait.
     */
    private long connectStartTime = 0;

    private BluetoothClassicConnectService(Context context) {
        super(context);
    }

    /**
     * Only the first call creates the singleton, so later context arguments are ignored, but every
     * call replaces stateListener with the given callback.
     */
    public static BluetoothClassicConnectService getInstance(Context context, ProgressCallback progressCallback) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new BluetoothClassicConnectService(context);
            }
            instance.stateListener = progressCallback;
        }
        return instance;
    }

    @Override
    public void connect(BluetoothDevice bluetoothDevice) {
        // Tears down any pending connect or open link and stamps the time, so the new
        // ConnectThread waits until 3 seconds have passed since that teardown. State 1 is set even
        // for a null device, in which case no thread is started.
        synchronized (LOCK) {
            if (this.connectThread != null) {
                this.connectThread.cancel();
                this.connectThread = null;
                this.connectStartTime = SystemClock.uptimeMillis();
            }
            if (this.connectedThread != null) {
                this.connectedThread.cancel();
                this.connectedThread = null;
                this.connectStartTime = SystemClock.uptimeMillis();
            }
            setState(1);
            if (bluetoothDevice != null) {
                FileLogger.writeLog(4, "BluetoothClassicConnectService", FileLogger.joinArgs("call connect() to dev addr: ", CommonLibUtils.setMacHint(bluetoothDevice.getAddress())));
                this.connectThread = new ConnectThread(bluetoothDevice, this.connectStartTime);
                this.connectThread.start();
            }
        }
    }

    /**
     * Reached from ConnectThread after a successful connect; any leftover threads are canceled
     * before the reader starts. A null socket returns after clearing both threads, without
     * changing state; otherwise the reader runs on the shared pool and the state becomes 2.
     */
    public void connected(BluetoothSocket bluetoothSocket, String str) {
        synchronized (LOCK) {
            if (this.connectThread != null) {
                this.connectThread.cancel();
                this.connectThread = null;
            }
            if (this.connectedThread != null) {
                this.connectedThread.cancel();
                this.connectedThread = null;
            }
            if (bluetoothSocket == null) {
                FileLogger.writeLog(6, "BluetoothClassicConnectService", FileLogger.joinArgs("connected, Socket is null"));
                return;
            }
            this.connectedThread = new ConnectedThread(bluetoothSocket, str);
            ThreadPoolHelper.getInstance().execute(this.connectedThread);
            setState(2);
        }
    }

    @Override
    public void stop() {
        // Same teardown as connect, including the timestamp that delays the next attempt, followed
        // by state 0.
        synchronized (LOCK) {
            if (this.connectThread != null) {
                this.connectThread.cancel();
                this.connectThread = null;
                this.connectStartTime = SystemClock.uptimeMillis();
            }
            if (this.connectedThread != null) {
                this.connectedThread.cancel();
                this.connectedThread = null;
                this.connectStartTime = SystemClock.uptimeMillis();
            }
            setState(0);
        }
    }

    @Override
    public int getState() {
        return 64;
    }

    @Override
    public void write(byte[] bArr, ResponseCallback5 dataCallback) {
        ConnectedThread connectedThread;
        if (dataCallback != null) {
            this.dataListener = dataCallback;
        }
        synchronized (LOCK) {
            if (this.mState != 2) {
                return;
            }
            connectedThread = this.connectedThread;
        }
        if (!(bArr == null || connectedThread == null)) {
            Integer.valueOf(bArr.length);
            if (bArr != null) {
                try {
                    connectedThread.outStream.write(bArr);
                } catch (IOException unused) {
                    FileLogger.writeLog(5, "BluetoothClassicConnectService", FileLogger.joinArgs("Exception during write, error"));
                }
            }
        }
    }

    /**
     * Owns the connected socket and its two streams; run keeps reading until a read fails.
     */
    final class ConnectedThread implements Runnable {
        private final InputStream inStream;
        final OutputStream outStream;
        private final BluetoothSocket socket;

        /**
         * Both streams stay null when the socket is null or getInputStream throws; if only
         * getOutputStream throws, the input stream already obtained is kept.
         */
        ConnectedThread(BluetoothSocket bluetoothSocket, String str) {
            this.socket = bluetoothSocket;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            if (bluetoothSocket != null) {
                try {
                    inputStream = this.socket.getInputStream();
                    outputStream = this.socket.getOutputStream();
                } catch (IOException unused) {
                    FileLogger.logWarn("BluetoothClassicConnectService", "ConnectedThread--IOException--temp sockets not created");
                }
            }
            this.inStream = inputStream;
            this.outStream = outputStream;
        }

        @Override
        public void run() {
            // One 80-byte buffer is reused and zeroed before each read, so bytes past the count
            // given to onBytes are 0. For example, a 5-byte read leaves indexes 5 to 79 at zero.
            byte[] bArr = new byte[80];
            while (true) {
                try {
                    Arrays.fill(bArr, (byte) 0);
                    int read = this.inStream.read(bArr);
                    if (BluetoothClassicConnectService.this.dataListener != null) {
                        BluetoothClassicConnectService.this.dataListener.onBytes(read, bArr);
                    }
                } catch (IOException unused) {
                    // Any read failure ends the loop and reports state 3 from this reader thread.
                    FileLogger.writeLog(5, "BluetoothClassicConnectService", FileLogger.joinArgs("IOException,connectionLost.data read socket disconnected error,read thread exit."));
                    BluetoothClassicConnectService.this.setState(3);
                    return;
                }
            }
        }

        /**
         * Input, output and socket are closed in separate try blocks, so a failure closing one
         * still lets the others close.
         */
        public void cancel() {
            try {
                if (this.inStream != null) {
                    this.inStream.close();
                }
            } catch (IOException unused) {
                FileLogger.writeLog(5, "BluetoothClassicConnectService", FileLogger.joinArgs("close() of mInStream failed, error"));
            }
            try {
                if (this.outStream != null) {
                    this.outStream.close();
                }
            } catch (IOException unused2) {
                FileLogger.writeLog(5, "BluetoothClassicConnectService", FileLogger.joinArgs("close() of mOutStream failed, error"));
            }
            try {
                if (this.socket != null) {
                    this.socket.close();
                }
            } catch (IOException unused3) {
                FileLogger.writeLog(5, "BluetoothClassicConnectService", FileLogger.joinArgs("close() of connect socket failed, error"));
            }
        }
    }

    /**
     * Opens the RFCOMM socket on its own thread and, on success, passes it to connected.
     */
    final class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private long connectStartTime = 0;
        private String socketType;
        private final BluetoothSocket socket;

        @SuppressLint({"NewApi"})
        ConnectThread(BluetoothDevice bluetoothDevice, long j) {
            this.connectStartTime = j;
            this.device = bluetoothDevice;
            BluetoothSocket bluetoothSocket = null;
            this.socketType = "Secure";
            if (this.device == null) {
                this.socket = null;
                return;
            }
            try {
                bluetoothSocket = this.device.createRfcommSocketToServiceRecord(BluetoothClassicConnectService.SPP_UUID);
            } catch (IOException unused) {
                FileLogger.logWarn("BluetoothClassicConnectService", "Socket Type: ", this.socketType, " :ConnectThread IOException");
            }
            this.socket = bluetoothSocket;
        }

        @Override
        public void run() {
            setName("ConnectThread".concat(String.valueOf(this.socketType)));
            // Example: a teardown at uptime 10000 and a start at 11200 give j = 1200, so the
            // thread sleeps 1800 ms. With connectStartTime still 0, the difference is usually far
            // above 3000 and no sleep happens.
            long uptimeMillis = SystemClock.uptimeMillis();
            long j = uptimeMillis - this.connectStartTime;
            // Keep at least 3 seconds between the last cancellation and a new connection attempt
            if (uptimeMillis > 0 && j <= 3000) {
                CommonLibUtils.threadSleep(3000 - j);
            }
            // Discovery is stopped before the blocking connect, since an ongoing scan slows RFCOMM
            // connections.
            if (BluetoothClassicConnectService.this.bluetoothAdapter != null) {
                BluetoothClassicConnectService.this.bluetoothAdapter.cancelDiscovery();
            }
            if (this.socket == null) {
                FileLogger.logError("BluetoothClassicConnectService", "ConnectThread: mSocket == null");
                BluetoothClassicConnectService.this.setState(3);
                return;
            }
            try {
                // Blocks until the link is up or fails; on failure the code reports state 3 and
                // closes the socket.
                this.socket.connect();
            } catch (IOException e) {
                FileLogger.logWarn("BluetoothClassicConnectService", "IOException e mSocket connect failed");
                BluetoothClassicConnectService.this.setState(3);
                cancel();
                return;
            }
            // Clearing connectThread first keeps connected from calling cancel on this thread,
            // which would close the socket just opened.
            synchronized (BluetoothClassicConnectService.LOCK) {
                BluetoothClassicConnectService.this.connectThread = null;
            }
            BluetoothClassicConnectService.this.connected(this.socket, this.socketType);
        }

        /**
         * Closes only the socket; connect and stop call this to abort an attempt that is still
         * blocking in connect.
         */
        public void cancel() {
            try {
                if (this.socket != null) {
                    this.socket.close();
                }
            } catch (IOException unused) {
                FileLogger.writeLog(5, "BluetoothClassicConnectService", FileLogger.joinArgs("close() of connect ", this.socketType, " socket failed"));
            }
        }
    }
}
