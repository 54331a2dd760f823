/*
 * Finishes a LIST_INT pick from the dialog that ConditionPresenter.addDeviceSetItem opens. It
 * converts the chosen entry with the item's ratios and passes the resulting value and a readable
 * label to deliverConditionResultToView.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.entity.model.rule.ConditionDeviceSetItemEntity;

final class ListEnumResultCallback implements IntStringCallback {
    private final ConditionDeviceSetItemEntity item;
    final ConditionPresenter presenter;

    ListEnumResultCallback(ConditionPresenter conditionPresenter, ConditionDeviceSetItemEntity conditionDeviceSetItemEntity) {
        this.presenter = conditionPresenter;
        this.item = conditionDeviceSetItemEntity;
    }

    @Override
    public final void onResult(int index, String resultValue) {
        Logger.printLog(true, ConditionPresenter.TAG, " showListEnumDialog() index = ", Integer.valueOf(index), " resultValue = ", resultValue);
        // An empty result delivers nothing.
        if (!TextUtils.isEmpty(resultValue)) {
            String unit = this.item.getUnit();
            if (TextUtils.isEmpty(unit)) {
                unit = "";
            }
            Integer[] values = this.item.getSecondItemValues();
            // The label shows values[index] scaled by the UI ratio and rounded to its decimal
            // places. When there are no values, or the index lies outside them, resultValue is
            // shown as it is. The label is built as first-item name, then shown value, then unit,
            // with a missing unit treated as empty.
            String displayValue = values != null && values.length > 0 && index >= 0 && index < values.length
                    ? SceneRuleUtils.setDecimalScale(SceneRuleUtils.formatRatioValue(values[index], Float.valueOf(this.item.getUiRatio())), SceneRuleUtils.getDecimalPlaces(this.item.getUiRatio()))
                    : resultValue;
            this.presenter.deliverConditionResultToView(SceneRuleUtils.getRatioValueAt(this.item.getSecondItemValues(), index, Float.valueOf(this.item.getSecondItemRatio()), resultValue), this.item.getFirstItemName() + displayValue + unit, this.item.getConflictType(), this.item.getConflictEntity());
        }
    }
}
