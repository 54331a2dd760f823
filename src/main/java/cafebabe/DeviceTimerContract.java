package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;

/**
 * Presenter of the device timer screen (DeviceTimerPresenter): edits the repeat days, start and
 * end time of one timer, then saves or deletes it.
 */
public interface DeviceTimerContract {
    void showRepeatDialog();

    void showStartTimeDialog();

    void showEndTimeDialog();

    void saveTimer();

    void deleteTimer();

    void setTimeDelayValue(DeviceTimeDelayValueEntity timeDelayValue);

    void setSwitchParam(TimeTaskSwitchParam switchParam);

    void updateCenterStyle(boolean isCenterDialog);
}
