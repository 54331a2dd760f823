/*
 * Lists device search results, one row per MainHelpHolder, with the device icon, a name whose
 * matched keywords are coloured blue, an arrow and a divider. Horizontal row padding is computed
 * once from the screen layout mode in initItemPadding, called by the constructor and callable
 * again after the layout mode changes. Binding picks the icon URL by region and local-asset rules,
 * builds the highlighted name through HighlightHelper using the holder's productIds as keywords,
 * and passes clicks with the position and entity to itemClickListener.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.MainHelpHolder;
import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.List;
import java.util.Locale;

/**
 * 搜索结果列表adapter
 */
public class SearchDeviceItemAdapter extends RecyclerView.Adapter {
    private static final String TAG = SearchDeviceItemAdapter.class.getSimpleName();
    /**
     * Assigned directly by the caller; null yields an empty list.
     */
    public List<MainHelpHolder> items;
    /**
     * May be null, in which case row clicks are ignored.
     */
    public ItemClickListener itemClickListener;
    private Context mContext;
    private int mItemPadding;
    private String screenType;

    public SearchDeviceItemAdapter(Context context) {
        mContext = context;
        initItemPadding();
    }

    /**
     * 初始化搜索列表 padding
     */
    public final void initItemPadding() {
        // 根据屏幕尺寸，调整 item 的 paddingStart 与 paddingEnd
        int imgPadding = 16;
        // The stored mode is also read during binding to decide whether to apply the padding.
        screenType = ScreenLayoutUtils.getScreenLayoutMode(mContext);
        if (TextUtils.equals(screenType, "pad_land")) {
            imgPadding = 48;
        } else if (TextUtils.equals(screenType, "pad_port")) {
            imgPadding = 32;
        } else if (TextUtils.equals(screenType, "big_phone")) {
            imgPadding = 24;
        } else {
            Object[] defaultLog = {"use default itemPadding"};
            Logger.writeLog(TAG, Logger.joinArgs(defaultLog, "|"));
            Logger.writeLogFile(TAG, defaultLog);
        }
        // The 16dp base is subtracted, so pad_land gives 32dp, pad_port 16dp, big_phone 8dp, and
        // every other mode 0dp.
        mItemPadding = ScreenLayoutUtils.dipToPx(mContext, imgPadding - 16);
        Object[] paddingLog = {"search result mItemPadding = ", mItemPadding, ", mColumnsType = ", screenType};
        Logger.writeLog(TAG, Logger.joinArgs(paddingLog, "|"));
        Logger.writeLogFile(TAG, paddingLog);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }

        RecyclerView.ViewHolder viewHolder;
        View searchResultsView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.layout_hand_search_item, parent, false);
        viewHolder = new SearchResultViewHolder(searchResultsView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultViewHolder searchResultHolder = (SearchResultViewHolder) holder;
        if (searchResultHolder == null) {
            return;
        }

        MainHelpHolder helpHolder = null;
        if (items != null && position >= 0 && position < getItemCount()) {
            helpHolder = items.get(position);
        }
        if (helpHolder == null) {
            return;
        }

        MainHelpEntity entity = helpHolder.helpEntity;
        if (entity == null) {
            return;
        }

        searchResultHolder.rightArrowView.setImageResource(R.drawable.icon_back_big);
        // The last row hides its divider, so no line is drawn below the final result.
        if (items != null && position == items.size() - 1) {
            searchResultHolder.mDivideLine.setVisibility(View.GONE);
        } else {
            searchResultHolder.mDivideLine.setVisibility(View.VISIBLE);
        }

        if (entity != null) {
            String deviceId = entity.getDeviceId();
            String imgUrl;
            // Same icon rule as the catalogue list: global region always uses the local asset URI;
            // local-preferred checks that the asset exists before using it; otherwise the cloud
            // root path is joined with the entity's icon path.
            if (CustCommUtil.isGlobalRegion()) {
                imgUrl = AppInitializer.getLocalIconAssetUri(deviceId, "iconB.png");
            } else if (CustCommUtil.isLocalIconPreferred()) {
                if (AppInitializer.isAssetExists(AppInitializer.getLocalIconRelativePath(deviceId, "iconB.png"))) {
                    imgUrl = AppInitializer.getLocalIconAssetUri(deviceId, "iconB.png");
                } else {
                    imgUrl = IotHostManager.getInstance().getCloudUrlRootPath() + entity.getIcon();
                }
            } else {
                imgUrl = IotHostManager.getInstance().getCloudUrlRootPath() + entity.getIcon();
            }
            // An empty URL skips loading, leaving whatever image the recycled view had.
            if (!TextUtils.isEmpty(imgUrl)) {
                AppInitializer.setImageWithPlaceholder(searchResultHolder.iconView, imgUrl, R.drawable.device_img_default);
            }
        }

        MainHelpEntity helpEntity = helpHolder.helpEntity;
        if (searchResultHolder.nameView != null) {
            String deviceName = GetDeviceInfoUtils.getDeviceNameSpreading(helpEntity);
            List<String> keywordList = helpHolder.productIds;
            // Falls back to plain text when no keyword matched moving forward, which is when
            // highlight returns null.
            Spannable spannable = new HighlightHelper(deviceName, keywordList).highlight();
            if (spannable != null) {
                searchResultHolder.nameView.setText(spannable);
            } else {
                searchResultHolder.nameView.setText(deviceName);
            }
        }
        // Normal and pad_small rows keep their layout padding; other modes get the same start and
        // end padding.
        if (!TextUtils.equals(screenType, "normal")
            && !TextUtils.equals(screenType, "pad_small")) {
            searchResultHolder.itemView.setPadding(mItemPadding, 0, mItemPadding, 0);
        }
        final MainHelpEntity entity2 = entity;
        // The bind-time position is captured, so a click reports that index even if the list later
        // shifts.
        final int position2 = position;
        searchResultHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position2, entity2);
                }
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(int position, MainHelpEntity entity);
    }

    /**
     * Colours keyword matches in a device name, walking the keywords in order so each match is
     * searched for after the end of the previous one.
     */
    final class HighlightHelper {
        // 原始文本
        private String text;

        // 高亮关键词集合
        private List<String> keywords;

        private HighlightHelper(@NonNull String text, @NonNull List<String> keywords) {
            this.text = text;
            this.keywords = keywords;
        }

        public final Spannable highlight() {
            int cursor = 0; // 当前已被高亮到的字符游标
            Spannable spannable = new SpannableString(text);

            // 按顺序遍历所有关键词，从游标处开始查找
            for (String keyword : keywords) {
                // Matching ignores case by lowercasing both strings with the English locale before
                // indexOf.
                int start = text.toLowerCase(Locale.ENGLISH).indexOf(keyword.toLowerCase(Locale.ENGLISH), cursor);
                if (start != -1) {
                    // 如果能匹配到，说明关键词在文本中的位置一定大于等于cursor游标，高亮当前
                    int end = start + keyword.length();
                    // Rejects matches that do not move the cursor; an empty keyword is found at
                    // the cursor itself, giving end equal to cursor, so it is skipped.
                    if (end > cursor) { // 排除未向后推进的匹配
                        int color = ContextCompat.getColor(mContext, R.color.emui_functional_blue);
                        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Example: in "Smart Lamp" with keywords smart then lamp, smart covers 0
                        // to 5, the cursor moves to 5, and lamp is found at 6, so the cursor ends
                        // at 10.
                        cursor = end;
                    }
                } else {
                    // 从游标处查找失败，则从文本开头重新查找，仅高亮游标之前的匹配
                    start = text.toLowerCase(Locale.ENGLISH).indexOf(keyword.toLowerCase(Locale.ENGLISH));
                    // With keywords lamp then smart, lamp moves the cursor to 10, smart is missing
                    // after 10 but found at 0, so it is coloured while the cursor stays 10.
                    if (start != -1 && start < cursor) {
                        int end = start + keyword.length();
                        int color = ContextCompat.getColor(mContext, R.color.emui_functional_blue);
                        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            // cursor > 0 说明按顺序高亮成功
            return cursor > 0 ? spannable : null;
        }
    }

    /**
     * Holds the four row views looked up once from the inflated search item layout.
     */
    final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private ImageView rightArrowView;
        private View mDivideLine;

        private SearchResultViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.icon_item_type);
            nameView = view.findViewById(R.id.item_title);
            rightArrowView = view.findViewById(R.id.icon_item_right);
            mDivideLine = view.findViewById(R.id.line_divide_list_top);
        }
    }
}
