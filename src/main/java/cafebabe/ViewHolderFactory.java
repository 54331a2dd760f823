package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

/**
 * Creates view holders and supplies layout settings for card items.
 */
public interface ViewHolderFactory {
    /**
     * Plain accessors. This interface sets no ranges and does not say whether the counts include
     * one another.
     */
    int getHeaderCount();

    int getFooterCount();

    int getItemCount();

    int getSpanSize();

    int getPaddingTop();

    int getPaddingBottom();

    int getMarginStart();

    int getMarginEnd();

    int getIconRes();

    int getTitleRes();

    int getSubtitleRes();

    int getEmptyRes();

    /**
     * Create a BaseViewHolder according to the type of view and pass in the itemView.
     *
     * @param type view type
     * @param itemView view
     * @return BaseViewHolder for the given view type
     */
    BaseViewHolder createViewHolder(int type, View itemView);
}
