/*
 * Stand-in for the smart-cloud SDK message connection: a TCP connection to the cloud message
 * server carrying one JSON message per line. The server address is not fixed here: it is the
 * setting "message_server" ("host:port") of the SDK's shared preferences file "jd_smart_sdk";
 * without it no connection is made and sending fails.
 */
package smartcloud.internal.core.devicecontrol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class MessageConnection {
    private static final int CONNECT_TIMEOUT = 15000;

    /**
     * The user of a connection: makes its messages and reads what arrives.
     */
    public interface ConnectionListener {
        String initAuth();

        String connectionMsg(String feedId, String type);

        void readMsg(String message);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long heartbeatInterval = 30000L;
    public volatile boolean stopped;
    public volatile long lastResponseTime;
    public final Runnable startTask;
    public final Runnable heartbeatTask;
    private final Context context;
    private final ConnectionListener listener;
    private volatile Socket socket;

    public MessageConnection(Context context, final ConnectionListener listener) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.listener = listener;
        startTask = new Runnable() {
            @Override
            public void run() {
                connectAndRead();
            }
        };
        heartbeatTask = new Runnable() {
            @Override
            public void run() {
                if (stopped) {
                    close();
                    return;
                }
                if (!sendMessage(listener.connectionMsg("", "heartbeat"))) {
                    reconnect();
                }
                handler.postDelayed(this, heartbeatInterval);
            }
        };
    }

    private void connectAndRead() {
        String address = context.getSharedPreferences("jd_smart_sdk", Context.MODE_PRIVATE)
            .getString("message_server", "");
        int colon = address.lastIndexOf(':');
        if (stopped || colon <= 0) {
            return;
        }
        try {
            Socket connected = new Socket();
            connected.connect(new InetSocketAddress(address.substring(0, colon),
                Integer.parseInt(address.substring(colon + 1))), CONNECT_TIMEOUT);
            socket = connected;
            sendMessage(listener.initAuth());
            BufferedReader reader = new BufferedReader(
                new InputStreamReader(connected.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while (!stopped && (line = reader.readLine()) != null) {
                listener.readMsg(line);
            }
        } catch (IOException | NumberFormatException e) {
            close();
        }
    }

    public boolean sendMessage(String message) {
        Socket current = socket;
        if (current == null || message == null) {
            return false;
        }
        try {
            OutputStream out = current.getOutputStream();
            out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Drops the connection and opens it again in the background.
     */
    public void reconnect() {
        close();
        if (!stopped) {
            new Thread(startTask, "jd-message-connection").start();
        }
    }

    private void close() {
        Socket current = socket;
        socket = null;
        if (current != null) {
            try {
                current.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
