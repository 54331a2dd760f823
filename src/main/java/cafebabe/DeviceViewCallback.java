package cafebabe;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;

import java.util.Map;

/**
 * 设备相关方法回调接口
 */
public interface DeviceViewCallback {
    /**
     * 获取设备上的属性
     *
     * @param serviceType 属性名称
     * @return 属性实体类
     */
    BaseServiceTypeEntity getService(@NonNull String serviceType);

    /**
     * 将设备上属性添加至serviceMap
     *
     * @param serviceType 属性名称
     * @param serviceTypeEntity 属性实体类
     */
    void putService(String serviceType, BaseServiceTypeEntity serviceTypeEntity);

    /**
     * 获取设备deviceId
     *
     * @return 设备deviceId
     */
    String getDeviceId_2();

    /**
     * 获取设备基本信息
     *
     * @return 设备基本信息实体类
     */
    DeviceInfoEntity getBasicDeviceInfo();

    /**
     * 根据property名称更新属性具体值
     *
     * @param serviceId 属性id
     * @param value 属性值
     */
    void updateState(String serviceId, String value);

    /**
     * 刷新设备列表
     */
    void onRefresh();

    /**
     * 隐藏设备列表控件
     */
    void hideEmptyView();

    /**
     * 隐藏错误提示控件
     */
    void hideError();

    /**
     * 展开设备列表控件并更换页面文字描述
     */
    void showEmptyView();

    /**
     * Counterpart to hideError().
     */
    void showError();

    /**
     * 向设备发送命令
     *
     * @param serviceId 实体唯一id
     * @param command 命令
     * @param timeStamp 命令时间戳
     */
    void sendCommand(String serviceId, String command, String timeStamp);

    /**
     * 设备开关命令
     *
     * @return 是否开启
     */
    boolean isSwitchOn();

    /**
     * 获取设备连接状态
     *
     * @return 是否连接成功
     */
    boolean isDeviceReady();

    /**
     * 获取设备在线状态
     *
     * @return 是否在线
     */
    boolean isDeviceOnline();

    /**
     * 中断页面
     */
    void finishPage();

    Activity getActivity();

    /**
     * 刷新页面数据
     */
    void refreshView();

    /**
     * Has no parameters, so the title must come from state the implementation already holds.
     */
    void updateTitle();

    /**
     * Paired with enableControls().
     */
    void disableControls();

    void enableControls();

    Map<String, BaseServiceTypeEntity> getTimerMap();

    /**
     * putService() adds entries to this map, keyed by service type.
     */
    Map<String, BaseServiceTypeEntity> getServiceMap();

    void showToast(String content);

    boolean hasTimer();

    void notifyDataChanged();

    void setDevice(HiLinkDeviceEntity hiLinkDeviceEntity);

    void setStatus(int result);

    /**
     * Reports progress as a value out of max.
     */
    void setProgress(int progress, int max);

    /**
     * Paired with showLoadingDialog() and dismissLoadingDialog().
     */
    boolean isLoading();

    void showLoadingDialog();

    void dismissLoadingDialog();

    void setDelay(DelayEntity delayEntity);

    /**
     * Adds one timer entry. getTimerMap() and hasTimer() read timer state.
     */
    void addTimer(TimerEntity timer);

    /**
     * The copies of the service entities taken before the last control (getTimerMap), by service
     * id.
     */
    default Map<String, BaseServiceTypeEntity> getOldServiceMap() {
        return getTimerMap();
    }

    /**
     * A control command finished (whatever its result).
     */
    void onControlFinished();

    /**
     * A service of the device changed; the page shows the new state.
     */
    default void onServiceChanged() {
        notifyDataChanged();
    }

    /**
     * The phone has no network: the page tells the user.
     */
    default void showNetworkOffTip() {
        showError();
    }

    /**
     * 设备是否可控制
     *
     * @return 可控制时为true
     */
    boolean isControlEnabled();

    /**
     * 设置标题栏背景色
     *
     * @param color 颜色值
     */
    void setTitleBackgroundColor(String color);
}
