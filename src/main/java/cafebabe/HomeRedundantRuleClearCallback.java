package cafebabe;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoManager;

import java.util.ArrayList;

/**
 * Callback that acts only on result 0. It converts the result into HomeInfoEntity items and clears
 * redundant rules against them using the stored "last_id". Other codes clear nothing.
 */
public final class HomeRedundantRuleClearCallback implements ResultCallback20 {
    final CommControl commControl;

    public HomeRedundantRuleClearCallback(CommControl commControl) {
        this.commControl = commControl;
    }

    @Override
    public void onResult(int i, String str, Object obj) {
        if (i == 0) {
            ArrayList convertToList = ObjectConverter.convertToList(obj, HomeInfoEntity.class);
            RuleInfoManager.clearRedundancyRule(HomeController.toHomeInfoTables(DataBaseApi.getInternalStorage("last_id"), convertToList));
            Logger.printLog(true, CommControl.TAG, "clear Home RedundancyData end");
        }
    }
}
