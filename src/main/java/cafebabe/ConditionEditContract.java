/*
 * Declares the contract for the page that edits a rule's conditions. The presenter reads a
 * SafeIntent, loads and saves or deletes the rule, and holds the rule's conditions, action
 * displays, device, time range and logic setting. Its mutators add, edit and remove conditions,
 * set the time range and repeat type, and confirm a selection. The view binds input fields,
 * validates them, shows cancel and logic dialogs, takes the repeat and logic modes, and redraws
 * through refreshView after presenter changes.
 */
package cafebabe;

import android.widget.EditText;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.TimeRangeEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;

import java.util.List;

/**
 * 编辑满足条件页面
 */
public interface ConditionEditContract {

    /**
     * 编辑满足条件页面的View
     */
    interface View2 extends PresenterView<Presenter> {

        /**
         * Pairs each EditText with a view id; the presenter's bindInputField takes only the
         * EditText.
         */
        void bindInputField(int viewId, EditText editText);

        boolean isInputValid();

        /**
         * The listener receives the dialog's button clicks. Showing and dismissing stay with the
         * view through showCancelDialog and showConditionLogicDialog.
         */
        void showDialog(BaseCustomDialog.OnButtonClickListener listener);

        void showCancelDialog();

        void showConditionLogicDialog();

        void setRepeatMode(int repeatMode);

        void setLogicMode(int logicMode);

        void refreshView();
    }

    /**
     * 编辑满足条件页面的Presenter
     */
    interface Presenter extends Startable {

        void handleIntent(SafeIntent intent);

        void loadRule();

        /**
         * The position argument picks which condition in the list receives the data entity.
         */
        void setConditionData(int position, ConditionDeviceDataEntity dataEntity);

        void bindInputField(EditText editText);

        void saveRule();

        void deleteRule();

        RuleInfoEntity getRuleInfo();

        List<BaseConditionEntity> getConditions();

        List<ConditionActionDisplayEntity> getActionDisplays();

        HiLinkDeviceEntity getDeviceEntity();

        boolean hasTimeRange();

        /**
         * getLogic, isLogicOr and getLogicText expose one logic setting as a raw value, a flag and
         * display text.
         */
        String getLogic();

        boolean isLogicOr();

        String getLogicText();

        void clearConditions();

        TimeRangeEntity getTimeRange();

        boolean isRuleEnabled();

        boolean isRepeatEnabled();

        boolean isConditionEmpty();

        void addCondition();

        void editCondition();

        void setTimeRange(TimeRangeEntity timeRange);

        void selectDevice();

        void removeCondition();

        void setRepeatType(int repeatType);

        void confirmSelection();
    }
}
