/*
 * Converts the scene-info payload to RuleInfoEntity objects, folds them into scene beans with
 * convertRuleInfoEntities, stores the beans in scenesList and posts RuleUiTask to show them.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;

import java.util.ArrayList;

public final class RuleLoadCallback implements ResultCallback20 {
    private final HomePresenter presenter;

    public RuleLoadCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(int code, String msg, @Nullable Object obj) {
        ArrayList<RuleInfoEntity> list = ObjectConverter.convertToList(obj, RuleInfoEntity.class);
        // A null converted list makes convertRuleInfoEntities return null, which is stored and
        // later passed to the view.
        presenter.scenesList = HomePresenter.convertRuleInfoEntities(list);
        presenter.handler.post(new RuleUiTask(presenter));
        Logger.printLog(true, HomePresenter.TAG, "refreshLocalRuleData getData");
    }
}
