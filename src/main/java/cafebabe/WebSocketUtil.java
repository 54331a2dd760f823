package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebSocketResponseModel;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Event socket of the local router (MBB) page: one connection at a time. The page's handler gets
 * 1010 when the socket is open (it then subscribes) and 1009 per event, with the event as
 * WebSocketResponseModel under "websocket_entity" in the message data.
 */
public final class WebSocketUtil {
    private static final String TAG = WebSocketUtil.class.getSimpleName();

    private static final int MSG_CONNECTED = 1010;

    private static final int MSG_EVENT = 1009;

    private static final Object LOCK = new Object();

    private static WebSocketClient sClient;

    private WebSocketUtil() {
    }

    /**
     * Replaces any open connection with a new one to url.
     */
    public static void openEventWebSocket(String url, Handler handler) {
        synchronized (LOCK) {
            closeWebSocketConnect();
            try {
                sClient = new EventClient(new URI(url), handler);
            } catch (URISyntaxException e) {
                Logger.printError(true, TAG, "connect bad uri");
                return;
            }
            sClient.connect();
        }
    }

    /**
     * Sends the builder's request (e.g. the subscribe message) on the open connection.
     */
    public static void sendRequest(BaseBuilder builder) {
        synchronized (LOCK) {
            if (sClient == null || !sClient.isOpen() || builder == null) {
                Logger.printLog(true, TAG, "sendRequest: socket not open");
                return;
            }
            sClient.send(builder.makeRequestStream());
        }
    }

    public static void closeWebSocketConnect() {
        synchronized (LOCK) {
            if (sClient != null) {
                sClient.close();
                sClient = null;
            }
        }
    }

    static final class EventClient extends WebSocketClient {
        private final Handler handler;

        EventClient(URI uri, Handler handler) {
            super(uri);
            this.handler = handler;
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            handler.sendEmptyMessage(MSG_CONNECTED);
        }

        @Override
        public void onMessage(String message) {
            WebSocketResponseModel model;
            try {
                model = JSON.parseObject(message, WebSocketResponseModel.class);
            } catch (JSONException e) {
                Logger.printError(true, TAG, "event parse error");
                return;
            }
            if (model == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("websocket_entity", model);
            Message msg = handler.obtainMessage(MSG_EVENT);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            Logger.printLog(true, TAG, "socket closed ", Integer.valueOf(code));
        }

        @Override
        public void onError(Exception ex) {
            Logger.printError(true, TAG, "socket error");
        }
    }
}
