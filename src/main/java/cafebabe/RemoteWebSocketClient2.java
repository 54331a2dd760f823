/*
 * Remote-control web socket client that sorts incoming command messages by prefix and reports
 * connection loss to RemoteControlManager. Messages starting with transferscreencap: go to
 * ScreenshotHelper, and messages with none of the checked prefixes are logged as unhandled. On
 * close, progress goes to the inherited listener when one is set, then
 * RemoteControlManager.onSocketClosed runs. A connect failure reports progress only.
 */
package cafebabe;

import android.text.TextUtils;

import java.net.URI;

/**
 * Socket client
 */
public class RemoteWebSocketClient2 extends SecureWebSocketClient {

    private static final String TAG = RemoteWebSocketClient2.class.getSimpleName();

    /**
     * SecureWebSocketClient
     *
     * @param uri              Socket中的uri链接
     * @param s                SecureWebSocketClient中的s字段
     */
    public RemoteWebSocketClient2(URI uri, String s) {
        super(uri, s);
    }

    /**
     * 处理cmd类消息
     *
     * @param message cmd消息
     */
    @Override
    protected final void onCmdMessage(String message) {
        Object[] logArgs = {"client received server messages"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // startsWith is called on message directly, so a null message throws here.
        if (message.startsWith("current") || message.startsWith("max") || message.startsWith("screen")) {
            if (resultCallback == null) {
                return;
            }
            if (!TextUtils.isEmpty(message)) {
            }
        } else if (message.startsWith("transferscreencap:")) {
            ScreenshotHelper.handleScreenshotChunk(message);
        } else {
            Object[] ignoreArgs = {"don't handle this msg"};
            Logger.writeLog(TAG, Logger.joinArgs(ignoreArgs, "|"));
            Logger.writeLogFile(TAG, ignoreArgs);
        }
    }

    /**
     * 连接断开
     *
     * @param message String
     * @param b       boolean
     */
    @Override
    protected final void onClosed(String message, boolean b) {
        // b marks a close started by the server. A server close with reason forbidden, while a
        // listener is set, reports 999 in place of 3 and returns early. Every other close reports
        // 3. Both paths end in onSocketClosed.
        if (b) {
            Logger.printError(true, TAG, "Server disconnected ...");
            if (TextUtils.equals("forbidden", message) && listener != null) {
                Logger.printError(true, TAG, "max connect error ...");
                listener.onProgress(999);
                RemoteControlManager.getInstance().onSocketClosed();
                return;
            }
        } else {
            Logger.printError(true, TAG, "Client disconnected ...");
        }
        if (listener != null) {
            listener.onProgress(3);
        }
        // onSocketClosed stops queued reconnect messages and resets the manager's state on each
        // close path.
        RemoteControlManager.getInstance().onSocketClosed();
    }

    /**
     * 连接socket失败
     */
    @Override
    protected final void onConnectFailed() {
        // Only progress 3 is reported here; onSocketClosed is not called, so a running reconnect
        // loop keeps its schedule.
        Logger.printLog(true, TAG, "connection onError");
        if (listener != null) {
            listener.onProgress(3);
        }
    }
}
