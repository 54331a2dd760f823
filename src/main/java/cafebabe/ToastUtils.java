/*
 * Shows long-duration toasts with a custom layout through a lazily created singleton that
 * remembers the last toast and cancels it before showing the next, so messages replace each other
 * instead of queueing.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.zhixuan.sapplibrary.R;

/**
 * Toast 显示工具类
 *
 */
public final class ToastUtils {
    private static final Object LOCK = new Object();

    private static volatile ToastUtils instance;

    private Toast toast = null;

    /**
     * Handler() binds to the looper of the thread that first calls getInstance, so that thread
     * must have one.
     */
    private Handler mHandler = new Handler();

    private ToastUtils() {

    }

    /**
     * 获取 ToastUtils 的单例
     *
     * @return 返回 ToastUtils 的实例
     */
    public static ToastUtils getInstance() {
        ToastUtils localInstance = instance;
        if (localInstance == null) {
            synchronized (LOCK) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new ToastUtils();
                }
            }
        }
        return localInstance;
    }

    /**
     * 显示吐司
     *
     * @param context 上下文
     * @param content 显示内容
     */
    public final void showToast(Context context, String content) {
        // With a null context nothing is shown, and any earlier toast stays on screen.
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(context);
        // The layout is inflated without a parent and must contain a TextView with id message;
        // otherwise text is null and setText throws.
        View view = LayoutInflater.from(context).inflate(R.layout.define_toast, null);
        TextView text = (TextView) view.findViewById(R.id.message);
        toast.setView(view);
        text.setText(content);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
