package cafebabe;

import java.util.ArrayList;

/**
 * 联动规则列表接口
 */
public interface RuleListContract {
    /**
     * 回调
     */
    interface RuleListCallback extends PresenterView<RuleListView> {
        /**
         * 展示刷新数据
         *
         * @param allGroupsData allGroupsData
         * @param isRuleEnable  规则是否可用
         */
        void onListUpdated(ArrayList<ViewTypeProvider> allGroupsData, boolean isRuleEnable);

        /**
         * 展示到列表
         *
         * @param allGroupsData allGroupsData
         * @param isRuleEnable  isRuleEnable
         */
        void onListLoaded(ArrayList<ViewTypeProvider> allGroupsData, boolean isRuleEnable);
    }
}
