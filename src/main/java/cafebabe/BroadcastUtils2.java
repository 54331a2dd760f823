/*
 * Wraps Android broadcast sending and receiver registration in static helpers of two kinds.
 * Methods that go through the application context use the system-wide broadcast bus.
 * sendBroadcast, registerReceiver and unregisterReceiver go through LocalBroadcastManager and stay
 * inside the app process. A receiver must be removed by the unregister method of the same kind
 * that registered it. Each method returns silently on a null context, and logs instead of acting
 * when getApplicationContext() returns null. The last three methods are aliases that delegate
 * unchanged.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 跟sendBroadcast和registerReceiver有关的方法的封装
 *
 */
public class BroadcastUtils2 {
    private static final String TAG = BroadcastUtils2.class.getSimpleName();

    /**
     * Private so the class serves only as a holder of static methods and is never instantiated.
     */
    private BroadcastUtils2() {
    }

    /**
     * 对广播加权限发送
     *
     * @param context           上下文对象
     * @param intent            广播Intent
     * @param receiverPermisson 权限
     */
    public static final void sendBroadcastPermission(Context context, Intent intent, String receiverPermisson) {
        if (context == null) {
            return;
        }

        // This mutates the caller's Intent so it is delivered only to receivers in this app's own
        // package. Those receivers must also hold receiverPermisson; a null permission adds no
        // such requirement.
        intent.setPackage(context.getPackageName());

        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "sendBroadcastPermission error context");
        } else {
            context.getApplicationContext().sendBroadcast(intent, receiverPermisson);
        }
    }

    /**
     * 非对广播加权限发送
     *
     * @param context 上下文对象
     * @param intent  广播Intent
     *                仅限系统广播使用
     */
    public static final void sendSystemBroadcast(Context context, Intent intent) {
        // Returns silently when either the context or the intent is null.
        if (context == null || intent == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "sendSystemBroadcast error context");
        } else {
            // No package restriction and no permission are applied, so matching receivers in any
            // app can get this broadcast.
            context.getApplicationContext().sendBroadcast(intent);
        }
    }

    /**
     * 注册广播接收器(加权限)
     *
     * @param context           上下文对象
     * @param receiver          广播接收对象
     * @param intentFilter      intent过滤器
     * @param permissionForSend 权限
     */
    public static final void registerReceiverPermission(Context context, BroadcastReceiver receiver,
                                                        IntentFilter intentFilter, String permissionForSend) {
        if (context == null || receiver == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "registerReceiverPermission error context");
        } else {
            // Only senders holding permissionForSend can reach the receiver, and null means none
            // is required. The null scheduler makes onReceive run on the main thread. Because the
            // registration is on the application context, it outlives any activity until
            // unregisterSystemReceiver removes it.
            context.getApplicationContext().registerReceiver(receiver, intentFilter, permissionForSend, null);
        }
    }

    /**
     * 发送本地广播
     *
     * @param context 上下文
     * @param intent  广播信息
     */
    public static final void sendBroadcast(Context context, Intent intent) {
        if (context == null) {
            return;
        }

        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "sendBroadcast error context");
        } else {
            // Local broadcasts reach only receivers added through registerReceiver in this class,
            // within the same process. Receivers registered with the system methods never see
            // them.
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
            if (localBroadcastManager != null) {
                localBroadcastManager.sendBroadcast(intent);
            }
        }
    }

    /**
     * 注册非系统广播接收器
     *
     * @param context      上下文对象
     * @param receiver     广播接收对象
     * @param intentFilter intent过滤器
     */
    public static final void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        if (context == null || receiver == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "registerReceiver error context");
        } else {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
            if (localBroadcastManager != null) {
                // The registration lasts until unregisterReceiver is called with the same receiver
                // object. A receiver registered through the system methods instead would not hear
                // broadcasts sent by sendBroadcast.
                localBroadcastManager.registerReceiver(receiver, intentFilter);
            }
        }
    }

    /**
     * 反注册非系统广播接收器
     *
     * @param context  上下文对象
     * @param receiver 广播接收对象
     */
    public static final void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "unregisterReceiver error context");
        } else {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
            if (localBroadcastManager != null) {
                // Removes the receiver from every filter it was registered under in the local
                // manager, so one call undoes several registerReceiver calls for the same object.
                localBroadcastManager.unregisterReceiver(receiver);
            }
        }
    }

    /**
     * 注册系统广播接收器
     *
     * @param context      上下文对象
     * @param receiver     广播接收对象
     * @param intentFilter intent过滤器
     */
    public static final void registerSystemReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        if (context == null || receiver == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "registerSystemReceiver error context");
        } else {
            // Registered on the application context, so the receiver stays active beyond the
            // calling activity's life and must be removed with unregisterSystemReceiver.
            context.getApplicationContext().registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 反注册系统广播接收器
     *
     * @param context  上下文对象
     * @param receiver 广播接收对象
     */
    public static final void unregisterSystemReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger.printError(true, TAG, "unregisterSystemReceiver error context");
        } else {
            // The platform throws IllegalArgumentException for a receiver that is not, or is no
            // longer, registered. Catching it means a repeated unregister only logs an error
            // instead of crashing.
            try {
                context.getApplicationContext().unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "IllegalArgumentException: Receiver not registered");
            }
        }
    }

    /**
     * Receivers registered on the application context (see registerSystemReceiver), under the
     * names the main screens use.
     */
    public static final void registerGlobalReceiver(Context context, BroadcastReceiver receiver,
                                                    IntentFilter intentFilter) {
        registerSystemReceiver(context, receiver, intentFilter);
    }

    /**
     * Counterpart of registerGlobalReceiver. It removes the receiver from the application context
     * with the same not-registered handling as unregisterSystemReceiver.
     */
    public static final void unregisterGlobalReceiver(Context context, BroadcastReceiver receiver) {
        unregisterSystemReceiver(context, receiver);
    }

    /**
     * Alias of registerReceiverPermission, with identical null handling and permission semantics.
     */
    public static final void registerReceiverWithPermission(Context context, BroadcastReceiver receiver,
                                                            IntentFilter intentFilter, String permissionForSend) {
        registerReceiverPermission(context, receiver, intentFilter, permissionForSend);
    }
}
