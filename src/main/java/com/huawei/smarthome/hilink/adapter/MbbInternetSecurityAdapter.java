/*
 * Fills a list of network-security items, each row showing a title, a count text and a bar whose
 * width shows progress as a share of the item's total. The bar's width can only be known after
 * layout, so getView registers one-shot global-layout listeners that measure the row and then
 * resize the bar image. A hidden placeholder text shows the total count so the count area is
 * measured at its widest value, and the bar gets what remains. countWidth and progressWidth are
 * scratch fields shared by every row, rewritten each time a listener fires.
 */
package com.huawei.smarthome.hilink.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.model.MbbNetworkSecurityItemInfo;

import java.util.ArrayList;

/**
 * 网络安全适配器
 *
 */
public class MbbInternetSecurityAdapter extends BaseAdapter {
    /**
     * 数据
     */
    public ArrayList<MbbNetworkSecurityItemInfo> items = new ArrayList<>();
    /**
     * Used to inflate rows and format the count strings.
     */
    private Context mContext;
    /**
     * Last measured width of a row's count placeholder, overwritten by each row's listener.
     */
    private int countWidth;
    /**
     * Last measured width of a row's progress layout, overwritten by each row's listener.
     */
    private int progressWidth;

    public MbbInternetSecurityAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Never returns null: an out-of-range index or null list yields an empty item.
     */
    private MbbNetworkSecurityItemInfo getItemAt(int index) {
        if (items == null || index < 0 || index >= items.size()) {
            return new MbbNetworkSecurityItemInfo();
        }
        return items.get(index);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MbbInternetSecurityViewHolder holder;
        // View-holder reuse: a new row caches its child views in the tag, and a recycled row reads
        // them back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_internet_security_item, null);
            holder = new MbbInternetSecurityViewHolder();
            holder.countPlace = convertView.findViewById(R.id.mbb_security_item_count_place);
            holder.mTitle = convertView.findViewById(R.id.mbb_security_item_text);
            holder.progressImage = convertView.findViewById(R.id.mbb_security_item_progress);
            holder.countText = convertView.findViewById(R.id.mbb_security_item_count);
            holder.progressLayout = convertView.findViewById(R.id.mbb_security_item_progress_lyt);
            convertView.setTag(holder);
        } else if (convertView.getTag() instanceof MbbInternetSecurityViewHolder) {
            holder = (MbbInternetSecurityViewHolder) convertView.getTag();
        } else {
            // A recycled view with some other tag gets no holder, so binding is skipped and the
            // view is returned as it was.
            holder = null;
        }
        if (items != null && position >= 0 && position < items.size()) {
            MbbNetworkSecurityItemInfo itemInfo = getItemAt(position);
            if (itemInfo != null && holder != null) {
                // 占位文本用总次数，用于测量次数文本的宽度
                holder.countPlace.setText(mContext.getString(R.string.IDS_mbb_plugin_internet_security_item_times,
                    itemInfo.getAllProgress()));
                // A null or empty title is shown as an empty string.
                String str = itemInfo.getTitle();
                holder.mTitle.setText(StringUtils.isEmpty(str) ? "" : str);
                holder.countText.setText(mContext.getString(R.string.IDS_mbb_plugin_internet_security_item_times,
                    itemInfo.getProgress()));
                // Measured widths are zero until layout, so the bar is sized once the placeholder
                // has been laid out.
                holder.countPlace.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            countWidth = holder.countPlace.getMeasuredWidth();
                            countWidth = holder.countPlace.getMeasuredWidth();
                            progressWidth = holder.progressLayout.getMeasuredWidth();
                            ViewGroup.LayoutParams imageParams = holder.progressImage.getLayoutParams();
                            // Bar width is (progressWidth - countWidth) * progress / allProgress,
                            // e.g. 300px layout, 60px count, 3 of 12 gives 240 * 3 / 12 = 60px; a
                            // total of 0 gives width 0 and avoids dividing by zero.
                            if (imageParams instanceof ViewGroup.MarginLayoutParams) {
                                ((ViewGroup.MarginLayoutParams) imageParams).width = itemInfo.getAllProgress() == 0
                                    ? 0
                                    : (progressWidth - countWidth) * itemInfo.getProgress() / itemInfo.getAllProgress();
                                holder.progressImage.requestLayout();
                            }
                            // Removes itself so the resize runs once per bind and not on every
                            // later layout pass.
                            holder.countPlace.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                // Registers the same calculation on the progress layout, so the bar is resized
                // whichever of the two views reports its layout.
                holder.progressLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            progressWidth = holder.progressLayout.getMeasuredWidth();
                            countWidth = holder.countPlace.getMeasuredWidth();
                            progressWidth = holder.progressLayout.getMeasuredWidth();
                            ViewGroup.LayoutParams imageParams = holder.progressImage.getLayoutParams();
                            if (imageParams instanceof ViewGroup.MarginLayoutParams) {
                                ((ViewGroup.MarginLayoutParams) imageParams).width = itemInfo.getAllProgress() == 0
                                    ? 0
                                    : (progressWidth - countWidth) * itemInfo.getProgress() / itemInfo.getAllProgress();
                                holder.progressImage.requestLayout();
                            }
                            holder.progressLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
            }
        }
        return convertView;
    }

    /**
     * Caches one row's child views so findViewById runs only when the row is first inflated.
     */
    final static class MbbInternetSecurityViewHolder {
        TextView countPlace;

        TextView mTitle;

        ImageView progressImage;

        TextView countText;

        LinearLayout progressLayout;
    }
}
