/*
 * Binds the bottom tab items of a RecyclerView, each showing a title, an icon and an optional dot.
 * Binding reads a style value from HomeWallpaperManager and compares each position with
 * selectedPosition to pick title colors and which icon list to draw from. The selected tab gets
 * full alpha and the medium typeface, and the others get the alpha from getUnselectedAlpha. The
 * item views bound at positions 0 to 2 are kept in fields. The item count comes from itemCount,
 * while the dot position depends on the size of tabs.
 */
package com.huawei.smarthome.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.HomeWallpaperManager;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;

import java.util.List;

/**
 * 首页底部Tab页适配器
 *
 */
public class MainGridViewAdapter extends RecyclerView.Adapter {
    static final String TAG = MainGridViewAdapter.class.getSimpleName();
    TabChangeListener tabChangeListener;
    private Context mContext;
    private int itemCount;
    private List<Integer> tabs;
    private List<Integer> unselectedIcons;
    private List<Integer> selectedIcons;
    private List<Integer> titleIds;
    private Integer selectedPosition;
    private boolean showDot;
    private View firstTab;
    private View secondTab;
    private View thirdTab;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any missing child view makes binding stop here, so the item keeps whatever it showed
        // before.
        final TabViewHolder holder = (TabViewHolder) viewHolder;
        if (holder == null
                || holder.titleText == null
                || holder.dotImage == null
                || holder.iconImage == null) {
            return;
        }

        // A click logs a performance timing entry tagged with the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.logPerformance(TAG, "Tab Change the start time", position);
                if (tabChangeListener != null) {
                    // The listener interface declares no callback to invoke.
                    TabChangeListener listener = tabChangeListener;
                }
            }
        });

        // Each bind for positions 0, 1 or 2 overwrites the stored view, so a field always holds
        // the view most recently bound for that position.
        View itemView = holder.itemView;
        switch (position) {
            case 0:
                firstTab = itemView;
                break;
            case 1:
                secondTab = itemView;
                break;
            case 2:
                thirdTab = itemView;
                break;
            default:
                break;
        }
        int blueColor = ContextCompat.getColor(mContext, R.color.tab_text_color_blue);
        int blackColor = ContextCompat.getColor(mContext, R.color.tab_text_color_black);
        int whiteColor = ContextCompat.getColor(mContext, R.color.white);

        HomeWallpaperManager.getInstance();
        int[] styleIds = HomeWallpaperManager.getStyleIds();
        int wallpaperIndex = HomeWallpaperManager.currentPosition;
        // Reads the style value at currentPosition when isInRange accepts it for the array length,
        // and otherwise uses styleIds[0]. Only a value of 1 counts as the black style.
        boolean isBlackStyle = (HomeWallpaperManager.isInRange(wallpaperIndex, styleIds.length)
                ? styleIds[wallpaperIndex] : styleIds[0]) == 1;
        // The alternate scheme applies only when the black style is active and tab 0 is selected.
        // For example, with style 1 and selected 0, tab 2 gets a white title and an icon from
        // selectedIcons. Any other combination gives black titles and icons from unselectedIcons.
        if (!isBlackStyle || !selectedPosition.equals(0)) {
            bindTitle(holder, position, blueColor, blackColor);
            bindIcon(holder, position, unselectedIcons);
        } else {
            bindTitle(holder, position, blueColor, whiteColor);
            bindIcon(holder, position, selectedIcons);
        }

        // The dot can appear only on the last entry of tabs. Every other case sets GONE
        // explicitly, so a reused view does not keep a dot.
        if (position == tabs.size() - 1 && showDot) {
            holder.dotImage.setVisibility(View.VISIBLE);
        } else {
            holder.dotImage.setVisibility(View.GONE);
        }
    }

    /**
     * The list parameter hides the field of the same name and holds whichever icon list the caller
     * chose. The selected flag and alpha both depend only on whether this position matches
     * selectedPosition.
     */
    private void bindIcon(TabViewHolder holder, int position, List<Integer> selectedIcons) {
        holder.iconImage.setSelected(position == selectedPosition);
        holder.iconImage.setImageResource(selectedIcons.get(position));
        if (position == selectedPosition) {
            holder.iconImage.setAlpha(1.0f);
        } else {
            holder.iconImage.setAlpha(getUnselectedAlpha());
        }
    }

    private void bindTitle(TabViewHolder holder, int position, int blueColor, int chooseColor) {
        holder.titleText.setText(titleIds.get(position));
        // Both typefaces are created again on every bind. The selected title uses the named medium
        // family.
        Typeface typefaceNormal = Typeface.create("", Typeface.NORMAL);
        Typeface typefaceBold = Typeface.create("HwChinese-medium", Typeface.NORMAL);
        if (position == selectedPosition) {
            holder.titleText.setTypeface(typefaceBold);
            holder.titleText.setTextColor(blueColor);
            holder.titleText.setAlpha(1.0f);
        } else {
            holder.titleText.setTypeface(typefaceNormal);
            holder.titleText.setTextColor(chooseColor);
            holder.titleText.setAlpha(getUnselectedAlpha());
        }
    }

    /**
     * Returns 0.5 in every case except one: getPosition() returns 4, the device is foldable and
     * isScreenSpreaded reports true. Only that combination gives 1.0.
     */
    private float getUnselectedAlpha() {
        float unselectedAlpha;
        if (HomeWallpaperManager.getPosition() != 4) {
            unselectedAlpha = 0.5f;
        } else {
            if (!ScreenLayoutUtils.isFoldableScreen()) {
                unselectedAlpha = 0.5f;
            } else {
                if (ScreenLayoutUtils.isScreenSpreaded(mContext)) {
                    unselectedAlpha = 1.0f;
                } else {
                    unselectedAlpha = 0.5f;
                }
            }
        }
        return unselectedAlpha;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * A null parent yields a null holder, and no view is inflated.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new TabViewHolder(inflater.inflate(R.layout.main_tab_item, parent, false));
    }

    /**
     * Looks each child view up once, when the item is inflated, so binding can reuse the
     * references.
     */
    final class TabViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private ImageView iconImage;
        private ImageView dotImage;

        private TabViewHolder(View view) {
            super(view);

            this.titleText = view.findViewById(R.id.tab_item_name);
            this.dotImage = view.findViewById(R.id.tab_bottom_img_dot);
            this.iconImage = view.findViewById(R.id.tab_bottom_icon);
        }
    }

    public interface TabChangeListener {
    }
}
