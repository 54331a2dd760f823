/*
 * Shows a list of CommonDataItem rows for a check screen, each with an icon, a name and a divider,
 * and reports taps to an ItemClickListener by row position. Rows whose key is 1 take taps only
 * through their firewall button, and all other rows take taps on the whole item layout. The
 * ViewHolder exposes its result, waiting, progress and check-mark views publicly so outside code
 * can update a row's state, and fadeInResult animates the result in. findPositionByKey maps an
 * item key to a row position for such updates.
 */
package com.huawei.smarthome.hilink.adapter;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.CheckMarkCustomView;

import java.util.List;

/**
 * 概述：带有点击的诊断列表
 */
public class ClickCheckAdapter extends RecyclerView.Adapter {
    /**
     * 带有icon和内容的数据
     */
    public List<CommonDataItem> items;

    /**
     * 点击回调
     */
    ItemClickListener clickListener;

    /**
     * 列表项视图
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public boolean checked = false;

        /**
         * 图标 图片视图
         */
        private ImageView iconView;

        /**
         * 内容 文本视图
         */
        public TextView contentView;

        /**
         * 分割线 水平线
         */
        private View horizontalLine;

        /**
         * 列表项布局
         */
        private View itemLayout;

        /**
         * 诊断结果文字视图
         */
        public TextView resultView;

        /**
         * 等待检测文字视图
         */
        public TextView waitingView;

        /**
         * 终点对号 自定义视图
         */
        public CheckMarkCustomView checkMarkView;

        /**
         * 检测转菊花 进度条
         */
        public ProgressBar progressBar;

        public TextView channelEnableView;

        /**
         * Read from resources once per holder at construction, through the item layout's context.
         */
        public String wifiInterferenceTitle;

        /**
         * 开启防火墙按钮
         */
        public Button openFirewallButton;

        /**
         * Private, so only this adapter's onCreateViewHolder creates holders; every lookup expects
         * the ids of click_check_item_layout.
         */
        private ViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iv_check_item_icon);
            contentView = view.findViewById(R.id.tv_check_item_content);
            horizontalLine = view.findViewById(R.id.view_horizontal_line);
            resultView = view.findViewById(R.id.tv_check_item_result);
            waitingView = view.findViewById(R.id.tv_waitting_check);
            checkMarkView = view.findViewById(R.id.iv_check_end_flag);
            progressBar = view.findViewById(R.id.pb_checking_flag);
            channelEnableView = view.findViewById(R.id.tv_channel_enable_check);
            itemLayout = view.findViewById(R.id.ll_click_check_item_layout);
            wifiInterferenceTitle = itemLayout.getContext().getResources()
                    .getString(R.string.wifi_interference_detection);
            openFirewallButton = view.findViewById(R.id.bt_open_firewall);
        }

        /**
         * 渐入跳动 更新结果视图
         */
        public final void fadeInResult() {
            // Fades resultView from alpha 0 to 1 over 500 ms, slowing toward the end. Visibility
            // is set right after start, so the view first appears at alpha 0 and then fades in.
            final long animDuration = 500L;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(resultView, "alpha", 0f, 1f);
            objectAnimator.setDuration(animDuration);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.start();
            resultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击监听
     */
    public interface ItemClickListener {
        /**
         * 点击回调函数
         *
         * @param position 被点击项的位置
         */
        void onClick(int position);

    }

    /**
     * ClickCheckAdapter 构造函数
     *
     * @param items 数据
     * @param listener 点击回调
     */
    public ClickCheckAdapter(List<CommonDataItem> items, ItemClickListener listener) {
        // With a null list neither field is stored, so items and clickListener both stay null and
        // the adapter shows no rows.
        if (items == null) {
            return;
        }
        this.items = items;
        this.clickListener = listener;
    }

    /**
     * 通过key查找位置
     *
     * @param key 数据
     * @return 返回位置
     */
    public final int findPositionByKey(int key) {
        if (items == null) {
            return -1;
        }

        // Linear scan that returns the first matching index; for example, keys [3, 1, 5] with key
        // 1 give 1, and key 7 gives -1.
        for (int i = 0; i < items.size(); i++) {
            CommonDataItem item = items.get(i);
            // A null element ends the search with -1, even when a later item has the key.
            if (item == null) {
                return -1;
            }

            if (item.getKey() == key) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, so every holder comes from the same layout and can be
        // recycled for any position.
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View layoutView = layoutInflater.inflate(R.layout.click_check_item_layout, parent, false);

        return new ClickCheckAdapter.ViewHolder(layoutView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item is fetched through getListChild, and a null result leaves the holder unbound.
        CommonDataItem item = CommonExtendUtil.getListChild(items, position);
        if (item != null) {
            viewHolder.iconView.setImageResource(item.getIconId());
            viewHolder.contentView.setText(item.getName());
            // Only the last row hides its divider; with 4 items, that is position 3.
            if (position == (items.size() - 1)) {
                viewHolder.horizontalLine.setVisibility(View.GONE);
            } else {
                viewHolder.horizontalLine.setVisibility(View.VISIBLE);
            }

            // Key 1 rows clear the row listener and wire up the firewall button, and other rows do
            // the reverse. Clearing the opposite listener matters because holders are recycled, so
            // a holder once bound to key 1 would otherwise keep a live button listener.
            if (item.getKey() == 1) {
                viewHolder.itemLayout.setOnClickListener(null);
                viewHolder.openFirewallButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // A null listener makes the tap do nothing; the position reported is the
                        // one captured at bind time.
                        if (clickListener != null) {
                            clickListener.onClick(position);
                        }
                    }
                });
            } else {
                viewHolder.openFirewallButton.setOnClickListener(null);
                viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (clickListener != null) {
                            clickListener.onClick(position);
                        }
                    }
                });
            }
        }
    }
}
