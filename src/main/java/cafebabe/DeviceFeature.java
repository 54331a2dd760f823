package cafebabe;

import android.content.Context;

/**
 * 扩展属性设置设置接口
 */
public interface DeviceFeature {
    /**
     * 设备是否支持
     *
     * @param context    上下文
     * @param deviceType 设备类型
     * @return true：支持 false: 不支持
     */
    boolean isSupported(Context context, String deviceType);

    /**
     * 设备设置方法
     *
     * @param deviceId 设备ID
     * @param listener 设置进度监听接口
     */
    void setListener(String deviceId, ProgressListener listener);
}
