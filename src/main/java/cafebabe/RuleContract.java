package cafebabe;

import android.app.Activity;
import android.content.Context;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.homeservice.adapter.scene.IntelligentMineAdapter;

import java.util.List;

/**
 * 联动接口定义
 */
public interface RuleContract {
    /**
     * 规则联动presenter层
     */
    interface SceneRuleContract extends Startable {
        /**
         * 获取adapter数据
         *
         * @return adapter数据
         */
        List<RuleInfoEntity> getDataList();

        /**
         * 隐藏加载框
         */
        void hideLoading();

        /**
         * 设置全选
         *
         * @param isSelectAll 是否全选
         */
        void setSelectAll(boolean isSelectAll);

        /**
         * 设置删除按钮状态
         *
         * @param isEnabled 是否可用
         */
        void setDeleteEnabled(boolean isEnabled);

        /**
         * 设置按钮状态
         *
         * @param isEnabled 是否可用
         */
        void setEnabled(boolean isEnabled);

        /**
         * 设置全选个数
         *
         * @param count 选择数目
         */
        void setCount(int count);

        /**
         * 显示添加弹窗
         *
         * @param isBlock  是否被禁用
         * @param type     类型
         * @param context  context
         * @param activity activity
         * @param adapter  adapter
         */
        void showEditDialog(boolean isBlock, int type, Context context, Activity activity,
            IntelligentMineAdapter adapter);

        /**
         * 设置选中状态
         *
         * @param isChecked 是否默认
         * @param position  position
         */
        void setItemChecked(boolean isChecked, int position);
    }

    /**
     * 规则联动View
     */
    interface SceneRuleView extends PresenterView<SceneRuleContract> {
        /**
         * 显示错误弹窗
         *
         * @param errorCode 错误码
         */
        void showErrorCode(int errorCode);

        /**
         * 显示联动规则
         *
         * @param ruleInfos 规则列表
         */
        void showRules(List<RuleInfoEntity> ruleInfos);

        /**
         * 获取全部规则
         */
        void loadRules();

        /**
         * 显示提示
         *
         * @param msg 提示
         */
        void showMessage(String msg);
    }
}
