package cafebabe;

import android.content.Context;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

/**
 * The helpers of OperateInterceptor under the name these callers use.
 */
public final class SceneGuard {
    private SceneGuard() {
    }

    public static boolean isInterceptOperate(Context context, boolean isNeedToast) {
        return OperateInterceptor.isInterceptOperate(context, isNeedToast);
    }

    public static boolean isNeedTryIntercept(AddDeviceInfo addDeviceInfo) {
        return OperateInterceptor.isNeedTryIntercept(addDeviceInfo);
    }

    public static boolean shouldInterceptDialog(Context context) {
        return OperateInterceptor.shouldInterceptDialog(context);
    }

    public static boolean shouldInterceptOperate(Context context) {
        return OperateInterceptor.shouldInterceptOperate(context);
    }
}
