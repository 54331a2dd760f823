package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Implementation behind PluginServiceBridge. The bridge passes BIND_AUTO_CREATE as flags and
 * returns these booleans unchanged.
 */
public interface PluginServiceLibrary {
    /**
     * unbindService
     *
     * @param context           上下文对象
     * @param serviceConnection 连接对象
     * @return boolean
     */
    boolean unbindService(Context context, ServiceConnection serviceConnection);

    /**
     * bindService
     *
     * @param context           上下文对象
     * @param intent            服务绑定的Intent
     * @param serviceConnection 服务连接对象
     * @param flags             绑定标志
     * @return boolean
     */
    boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection,
                        int flags);
}
