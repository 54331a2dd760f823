/*
 * Finishes a LIST_ENUM pick: resultValue is delivered unchanged, together with a label that joins
 * the item's first-item name and the chosen entry's name.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.entity.model.rule.ConditionDeviceSetItemEntity;

final class ListEnumSelectCallback implements ItemSelectListener {
    private final ConditionDeviceSetItemEntity item;
    final ConditionPresenter presenter;

    ListEnumSelectCallback(ConditionPresenter conditionPresenter, ConditionDeviceSetItemEntity conditionDeviceSetItemEntity) {
        this.presenter = conditionPresenter;
        this.item = conditionDeviceSetItemEntity;
    }

    @Override
    public final void onResult(int index, String resultValue) {
        Logger.printLog(true, ConditionPresenter.TAG, " showListEnumDialog() index = ", Integer.valueOf(index), " resultValue = ", resultValue);
        if (!TextUtils.isEmpty(resultValue)) {
            String finalFirstItemName = "";
            if (this.item.getFirstItemName() != null) {
                finalFirstItemName = "" + this.item.getFirstItemName();
            }
            // Example: the first-item name "Mode " with names ["Auto", "Eco"] and index 1 gives
            // "Mode Eco". An index outside the names leaves only the first-item name, and a null
            // first-item name starts from an empty string.
            if (!(this.item.getSecondItemNames() == null || this.item.getSecondItemNames().length <= index || index < 0)) {
                finalFirstItemName = finalFirstItemName + this.item.getSecondItemNames()[index];
            }
            this.presenter.deliverConditionResultToView(resultValue, finalFirstItemName, this.item.getConflictType(), this.item.getConflictEntity());
        }
    }
}
