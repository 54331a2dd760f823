/*
 * Picks an INetConnect implementation from a URL scheme. "http" in any letter case gets the HTTP
 * one, and every other scheme gets NetConnectImpl.
 */
package cafebabe;

import android.content.Context;

import com.huawei.mw.plugin.app.appspport.http.HttpNetConnectImpl;
import com.huawei.mw.plugin.app.appspport.http.INetConnect;
import com.huawei.mw.plugin.app.appspport.http.NetConnectImpl;

public class NetConnectFactory {
    private static final String TAG = NetConnectFactory.class.getSimpleName();

    private NetConnectFactory() {
    }

    public static INetConnect createNetConnect(String scheme, Context context, String host) {
        // This runs before the null check, so the keep-alive host is updated even when no
        // connection is returned.
        INetConnect.setKeepAliveHost(host);
        if (context == null) {
            return null;
        }
        if ("http".equalsIgnoreCase(scheme)) {
            return new HttpNetConnectImpl(context);
        }
        return new NetConnectImpl(context);
    }
}
