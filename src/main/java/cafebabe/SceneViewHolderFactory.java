/*
 * Maps scene list layout resource ids to view holder types for the ViewHolderFactory contract.
 * Each getter hands out one layout id, and createViewHolder later receives one of those ids
 * together with a view and returns the matching holder. A caller therefore builds the view from
 * the id it got and then asks here for its holder. Getters and createViewHolder must stay in step:
 * a layout id handed out by a getter but missing from createViewHolder yields a null holder.
 */
package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.adapter.viewholder.scene.DetailActionTitleViewHolder;
import com.huawei.smarthome.homeservice.adapter.viewholder.scene.DetailActionViewHolder;
import com.huawei.smarthome.homeservice.adapter.viewholder.scene.DetailConditionTimeViewHolder;
import com.huawei.smarthome.homeservice.adapter.viewholder.scene.DetailConditionTitleHolder;
import com.huawei.smarthome.homeservice.adapter.viewholder.scene.DetailConditionTitleViewHolder;
import com.huawei.smarthome.homeservice.adapter.viewholder.scene.DetailDescriptionViewHolder;
import com.huawei.smarthome.homeservice.adapter.viewholder.scene.DetailTimeRangeHolder;
import com.huawei.smarthome.homeservice.adapter.viewholder.scene.FootViewHolder;
import com.huawei.smarthome.homeservice.adapter.viewholder.scene.RecommendAutoItemViewHolder;
import com.huawei.smarthome.homeservice.adapter.viewholder.scene.RecommendOneKeyItemViewHolder;
import com.huawei.smarthome.homeservice.adapter.viewholder.scene.RecommendSceneTypeViewHolder;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

public final class SceneViewHolderFactory implements ViewHolderFactory {
    private static final int ACTION_LAYOUT = R.layout.holder_detail_action;
    private static final int ACTION_TITLE_LAYOUT = R.layout.holder_detail_action_title;
    private static final int AUTO_ITEM_LAYOUT = R.layout.holder_rec_auto_scence_item;
    private static final int CONDITION_TIME_LAYOUT = R.layout.holder_datail_condition_time_layout;
    private static final int CONDITION_TITLE_HOLDER_LAYOUT = R.layout.holder_detail_condition_title_layout;
    private static final int CONDITION_TITLE_LAYOUT = R.layout.holder_detail_condition_title;
    private static final int DETAIL_DESCRIPTION_LAYOUT = R.layout.holder_detail_description;
    /**
     * FOOT_LAYOUT and SCENE_TYPE_LAYOUT are the only public constants, readable from outside the
     * factory.
     */
    public static final int FOOT_LAYOUT = R.layout.load_more_foot_view;
    private static final int ONEKEY_ITEM_LAYOUT = R.layout.holder_rec_onekey_scence_item;
    public static final int SCENE_TYPE_LAYOUT = R.layout.holder_rec_scence_type;
    private static final int TIME_RANGE_LAYOUT = R.layout.holder_detail_timerange;

    @Override
    public final int getDescriptionLayout() {
        return DETAIL_DESCRIPTION_LAYOUT;
    }

    @Override
    public final int getConditionTitleLayout() {
        return CONDITION_TITLE_LAYOUT;
    }

    @Override
    public final int getActionLayout() {
        return ACTION_LAYOUT;
    }

    @Override
    public final int getSecondaryConditionTitleLayout() {
        return CONDITION_TITLE_LAYOUT;
    }

    @Override
    public final int getActionTitleLayout() {
        return ACTION_TITLE_LAYOUT;
    }

    @Override
    public final int getTimeRangeLayout() {
        return TIME_RANGE_LAYOUT;
    }

    @Override
    public final int getSceneTypeLayout() {
        return SCENE_TYPE_LAYOUT;
    }

    @Override
    public final int getAutoItemLayout() {
        return AUTO_ITEM_LAYOUT;
    }

    @Override
    public final int getOneKeyItemLayout() {
        return ONEKEY_ITEM_LAYOUT;
    }

    @Override
    public final int getConditionTitleHolderLayout() {
        return CONDITION_TITLE_HOLDER_LAYOUT;
    }

    @Override
    public final int getConditionTimeLayout() {
        return CONDITION_TIME_LAYOUT;
    }

    @Override
    public final int getFootLayout() {
        return FOOT_LAYOUT;
    }

    @Override
    public final BaseViewHolder createViewHolder(int i, View view) {
        // Ids are compared one by one against the constants; for example, the value from
        // getFootLayout passes every earlier check and reaches the last one, yielding a
        // FootViewHolder.
        if (i == SCENE_TYPE_LAYOUT) {
            return new RecommendSceneTypeViewHolder(view);
        }
        if (i == AUTO_ITEM_LAYOUT) {
            return new RecommendAutoItemViewHolder(view);
        }
        if (i == ONEKEY_ITEM_LAYOUT) {
            return new RecommendOneKeyItemViewHolder(view);
        }
        if (i == DETAIL_DESCRIPTION_LAYOUT) {
            return new DetailDescriptionViewHolder(view);
        }
        if (i == CONDITION_TITLE_LAYOUT) {
            return new DetailConditionTitleViewHolder(view);
        }
        if (i == CONDITION_TITLE_HOLDER_LAYOUT) {
            return new DetailConditionTitleHolder(view);
        }
        if (i == ACTION_TITLE_LAYOUT) {
            return new DetailActionTitleViewHolder(view);
        }
        if (i == ACTION_LAYOUT) {
            return new DetailActionViewHolder(view);
        }
        if (i == TIME_RANGE_LAYOUT) {
            return new DetailTimeRangeHolder(view);
        }
        if (i == CONDITION_TIME_LAYOUT) {
            return new DetailConditionTimeViewHolder(view);
        }
        if (i == FOOT_LAYOUT) {
            return new FootViewHolder(view);
        }
        // Any id not among these constants gives null, so callers must check the result.
        return null;
    }
}
