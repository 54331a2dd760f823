/*
 * Loads the devices that can be offered as trigger conditions on the condition picker page and
 * hands them to the ConditionPickerPresenter that created it. On a successful result it replaces
 * presenter.selectedDevices with the filtered list, sorted by room, and then posts message 0 so
 * the presenter's DisplayHandler refreshes the view state. The filter depends on presenter.mLogic
 * and presenter.canAddConditionTypes, so those fields must already be set by handleIntent before
 * start triggers this callback. Under "and" logic a device also needs a condition whose conflict
 * type is still allowed.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleUiEntity;

import java.util.Iterator;
import java.util.List;

// 场景 回调
final class ConditionDeviceCallback implements ResultCallback20 {
    final ConditionPickerPresenter presenter;

    ConditionDeviceCallback(ConditionPickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int result, String msg, @Nullable Object data) {
        // A non-zero result only logs and returns. selectedDevices is not cleared and no message
        // is posted, so the view keeps its previous state.
        if (result != 0) {
            Logger.printLog(true, ConditionPickerPresenter.TAG, "getDevicesFromDatabase, errCode: ", result);
            return;
        }
        // The list is cleared before the type check. Null or non-list data therefore leaves it
        // empty, and the refresh still runs, so onLoadStateChanged(false) is reported.
        presenter.selectedDevices.clear();
        if (data != null && data instanceof List) {
            List<HiLinkDeviceEntity> list = ObjectConverter.convertToList(data, HiLinkDeviceEntity.class);
            // Filtering removes entries from the converted list in place, so only the survivors
            // are copied into selectedDevices.
            filterConditionDevices(list);
            presenter.selectedDevices.addAll(list);
            SceneRuleHelper.sortDevicesByRoom(presenter.selectedDevices);
        }
        // handler is created in start before the device request, so it is normally set here.
        // Removing pending 0 messages first collapses repeated results into a single refresh.
        if (presenter.handler != null) {
            presenter.handler.removeMessages(0);
            presenter.handler.sendEmptyMessage(0);
        }
    }

    // 根据逻辑判断家列表中是否有能添加的设备
    private void filterConditionDevices(List<HiLinkDeviceEntity> deviceEntities) {
        if (deviceEntities.isEmpty()) {
            return;
        }
        // Removal goes through the iterator so that entries can be dropped while looping without a
        // ConcurrentModificationException.
        Iterator<HiLinkDeviceEntity> iterator = deviceEntities.iterator();
        while (iterator.hasNext()) {
            HiLinkDeviceEntity deviceEntity = iterator.next();
            if (deviceEntity == null) {
                iterator.remove();
                continue;
            }

            // 过滤家
            boolean isFamilyDev = TextUtils.equals(deviceEntity.getRole(), "family");
            // Entries whose role is exactly "family" are dropped before any device-info checks.
            if (isFamilyDev) {
                iterator.remove();
                continue;
            }

            // 获取设备基本信息
            DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
            if (deviceInfoEntity == null) {
                iterator.remove();
                continue;
            }
            String productId = deviceInfoEntity.getProductId();

            // 根据设备是否可显示来过滤设备
            if (!SceneRecommendHelper.isDeviceVisible(deviceEntity, deviceInfoEntity)) {
                Logger.writeLog(ConditionPickerPresenter.TAG,
                    Logger.joinLogParts(
                    new Object[]{"filterConditionDevices, ", productId, " wearable device do not display"}, "|"));
                Logger.writeLogFile(ConditionPickerPresenter.TAG,
                    new Object[]{"filterConditionDevices, ", productId, " wearable device do not display"});
                iterator.remove();
                continue;
            }

            // 根据设备是否可显示来过滤设备
            if (!SceneRecommendHelper.isDeviceDisplayable(deviceEntity)) {
                Logger.writeLog(ConditionPickerPresenter.TAG,
                    Logger.joinLogParts(
                    new Object[]{"filterConditionDevices, ", productId, " device do not display"}, "|"));
                Logger.writeLogFile(ConditionPickerPresenter.TAG,
                    new Object[]{"filterConditionDevices, ", productId, " device do not display"});
                iterator.remove();
                continue;
            }

            // A product with no trigger conditions is removed under both logics.
            if (!SceneRuleUtils.hasConditions(productId)) {
                iterator.remove();
                continue;
            }

            // or的话,存在触发条件熟悉设备都可添加, 后需再从触发条件中进行筛选
            if (!TextUtils.equals("and", presenter.mLogic)) {
                // For any logic other than "and", including a null mLogic, a device that passed
                // the checks above is kept without consulting canAddConditionTypes.
                continue;
            }
            SceneRuleManager sceneRuleManager = SceneRuleManager.getInstance();
            RuleUiEntity ruleUiEntity = sceneRuleManager.getRuleUiEntity(productId);
            // Under "and" a product without a RuleUiEntity cannot be matched against the allowed
            // conflict types, so it is removed.
            if (ruleUiEntity == null) {
                iterator.remove();
                continue;
            }
            // The device is removed unless a branch below clears the flag. A null or empty
            // canAddConditionTypes therefore removes every device under "and", with only a log
            // line.
            boolean removeFlag = true;
            if (presenter.canAddConditionTypes == null || presenter.canAddConditionTypes.isEmpty()) {
                Logger.writeLog(ConditionPickerPresenter.TAG,
                    Logger.joinLogParts(new Object[]{" isAllConditionConflict, canAddConditionTypes is null"}, "|"));
                Logger.writeLogFile(ConditionPickerPresenter.TAG,
                    new Object[]{" isAllConditionConflict, canAddConditionTypes is null"});
            } else if (presenter.canAddConditionTypes.size() == 5) {
                // When exactly 5 types are allowed, the device is kept without inspecting its
                // conditions.
                removeFlag = false;
            } else {
                List<ConditionUiInfo> conditionUiInfoList = ruleUiEntity.getConditionUiInfo();
                if (conditionUiInfoList != null && !conditionUiInfoList.isEmpty()) {
                    for (ConditionUiInfo info : conditionUiInfoList) {
                        if (info == null) {
                            continue;
                        }
                        String conflictType = info.getConflictType();
                        // One match is enough to keep the device. For example, with allowed types
                        // ["A","B"] and conditions with conflict types "C" and "B", the second
                        // clears removeFlag. Null entries and empty conflict types never match.
                        if (!TextUtils.isEmpty(conflictType) && presenter.canAddConditionTypes.contains(conflictType)) {
                            removeFlag = false;
                        }
                    }
                }
            }
            if (removeFlag) {
                iterator.remove();
            }
        }
    }
}
