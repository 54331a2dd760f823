package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

/**
 * Makes the view holders of the scene lists: each item type asks for its layout id, and
 * createViewHolder builds the holder for a layout id.
 */
public interface ViewHolderFactory {
    int getDescriptionLayout();

    int getConditionTitleLayout();

    int getActionLayout();

    int getSecondaryConditionTitleLayout();

    int getActionTitleLayout();

    int getTimeRangeLayout();

    int getSceneTypeLayout();

    int getAutoItemLayout();

    int getOneKeyItemLayout();

    int getConditionTitleHolderLayout();

    int getConditionTimeLayout();

    int getFootLayout();

    BaseViewHolder createViewHolder(int type, View itemView);

    // The names the list items use for their layouts.

    /**
     * Layout of DetailDescriptionBean.
     */
    default int getFooterCount() {
        return getDescriptionLayout();
    }

    /**
     * Layout of DetailConditionTitleBean.
     */
    default int getItemCount() {
        return getConditionTitleLayout();
    }

    /**
     * Layout of DetailActionBean.
     */
    default int getSpanSize() {
        return getActionLayout();
    }

    /**
     * Layout of RecommendConditionTitleEntity.
     */
    default int getTitleRes() {
        return getSecondaryConditionTitleLayout();
    }

    /**
     * Layout of DetailActionTitleBean.
     */
    default int getPaddingTop() {
        return getActionTitleLayout();
    }

    /**
     * Layout of DetailTimeRangeBean.
     */
    default int getMarginStart() {
        return getTimeRangeLayout();
    }

    /**
     * Layout of RecommendSceneTypeBean.
     */
    default int getPaddingBottom() {
        return getSceneTypeLayout();
    }

    /**
     * Layout of RecommendAutoSceneBean.
     */
    default int getIconRes() {
        return getAutoItemLayout();
    }

    /**
     * Layout of RecommendOneKeySceneBean.
     */
    default int getMarginEnd() {
        return getOneKeyItemLayout();
    }

    /**
     * Layout of DetailConditionBean.
     */
    default int getHeaderCount() {
        return getConditionTitleHolderLayout();
    }

    /**
     * Layout of RecommendAutoTimeConditionBean.
     */
    default int getEmptyRes() {
        return getConditionTimeLayout();
    }

    /**
     * Layout of FootViewBean.
     */
    default int getSubtitleRes() {
        return getFootLayout();
    }
}
