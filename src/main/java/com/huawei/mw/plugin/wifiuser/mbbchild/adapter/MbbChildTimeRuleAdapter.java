/*
 * Feeds a list widget with time rules, each row wrapped in a swipeable SlideView that holds the
 * rule's time ranges, its weekdays and an enable switch. getView reuses a converted row through
 * the holder kept in its tag, or builds a new SlideView around the inflated content. It then
 * rebinds all listeners to the current position, scrolls any swiped row back to rest, and fills in
 * the title, days and switch state. Switch changes, row clicks and slide events all go to one
 * public listener, which may be null.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ChildAppListUtil;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.view.SlideView;

import java.util.Arrays;
import java.util.List;

/**
 * 孩子安全时间规则
 */
public class MbbChildTimeRuleAdapter extends BaseAdapter {
    /**
     * Starts unset, so getCount returns 0 until the host assigns a list.
     */
    public List<ChildFrameModel> frameModels;

    public TimeRuleListener listener;

    private Context mContext;

    public MbbChildTimeRuleAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        if (frameModels == null) {
            return 0;
        }
        return frameModels.size();
    }

    @Override
    public Object getItem(int position) {
        // Uses the same lookup as getView, so both see the same model for a position.
        return ChildAppListUtil.getListItem(frameModels, position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertView00 = convertView;
        RuleViewHolder holder;
        // A new row inflates its content with the SlideView as parent but unattached, hands it to
        // setContentView, and stores the holder in the tag for reuse.
        if (convertView00 == null) {
            SlideView slideView = new SlideView(mContext);
            convertView00 = slideView;

            slideView.setContentView(
                LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_child_time_rule_list_item_adapter, slideView, false));
            holder = new RuleViewHolder(slideView);
            convertView00.setTag(holder);
        } else {
            Object obj = convertView.getTag();
            // A recycled view carrying some other tag is returned unchanged rather than bound.
            if (!(obj instanceof RuleViewHolder)) {
                return convertView00;
            }
            holder = (RuleViewHolder) obj;
        }

        final ChildFrameModel frameModel = ChildAppListUtil.getListItem(frameModels, position);
        if (frameModel == null) {
            // Without a model, the row is returned as it came, with no fields updated.
            return convertView00;
        }

        // 开关事件
        holder.switchView.setOnChangedListener(checkState -> {
            // Listeners are set again on each bind so the captured position matches the current
            // row; the switch callback passes only the position, not the new state.
            if (listener != null) {
                listener.onRuleSwitch(position);
            }
        });

        //规则点击事件
        holder.holderView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRuleClick(position);
            }
        });

        // 设置滑动事件
        holder.slideView.setOnSlideListener((view, status) -> {
            if (listener != null) {
                listener.onRuleSlide(view, status);
            }
        });

        // 滑动复位并通知状态
        SlideView slideView = holder.slideView;
        // A row left swiped open is scrolled back to x = 0. With scrollX 120, deltaX is -120 and
        // the duration argument is 360, three per pixel; invalidate then requests a redraw.
        if (slideView.getScrollX() != 0) {
            int scrollX = slideView.getScrollX();
            int deltaX = 0 - scrollX;
            slideView.mScroller.startScroll(scrollX, 0, deltaX, 0, Math.abs(deltaX) * 3);
            slideView.invalidate();
        }
        // State 0 is reported through the view's slideListener field on every bind, even when no
        // scroll back was needed.
        slideView.slideListener.onSlideStateChanged(slideView, 0);

        // 设置标题
        StringBuilder strBuilder = new StringBuilder(10);
        TextView titleView = holder.titleView;
        String results = "";
        // From and to are comma-separated lists paired by index, and a from entry with no matching
        // to entry is skipped. Example: "08:00,14:00" and "10:00,16:00" build "08:00 - 10:00
        // 14:00 - 16:00  ".
        if (!TextUtils.isEmpty(frameModel.getTimeFrom()) && !TextUtils.isEmpty(frameModel.getTimeTo())) {
            List<String> fromList = Arrays.asList(frameModel.getTimeFrom().split(","));
            List<String> toList = Arrays.asList(frameModel.getTimeTo().split(","));
            int frameLength = fromList.size();
            for (int i = 0; i < frameLength; i++) {
                if (toList.size() > i) {
                    strBuilder.append(fromList.get(i));
                    strBuilder.append(" - ");
                    strBuilder.append(toList.get(i));
                    strBuilder.append("  ");
                }
            }
            // Removes one trailing character once the text has at least two, so the example above
            // ends with a single space.
            if (strBuilder.length() >= 2) {
                strBuilder.delete(strBuilder.length() - 1, strBuilder.length());
            }

            results = strBuilder.toString();
        } else {
            // If either end is missing, the title is set to an empty string.
            results = strBuilder.toString();
        }
        titleView.setText(results);

        // 设置天数
        TextView infoView = holder.dayInfoView;
        StringBuilder daysBuilder = new StringBuilder(10);
        // isEveryDay starts true and is cleared by any weekday flag other than 1. The every-day
        // text therefore replaces the day list only when all seven flags are 1; otherwise the set
        // days are listed Monday to Sunday, each followed by a space.
        boolean isEveryDay = true;
        if (frameModel.getMonday() == 1) {
            daysBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_monday));
            daysBuilder.append(" ");
        } else {
            isEveryDay = false;
        }
        if (frameModel.getTuesday() == 1) {
            daysBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_tuesday));
            daysBuilder.append(" ");
        } else {
            isEveryDay = false;
        }
        if (frameModel.getWednesday() == 1) {
            daysBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_wednesday));
            daysBuilder.append(" ");
        } else {
            isEveryDay = false;
        }
        if (frameModel.getThursday() == 1) {
            daysBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_thuesday));
            daysBuilder.append(" ");
        } else {
            isEveryDay = false;
        }
        if (frameModel.getFriday() == 1) {
            daysBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_friday));
            daysBuilder.append(" ");
        } else {
            isEveryDay = false;
        }
        if (frameModel.getSaturday() == 1) {
            daysBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_saturday));
            daysBuilder.append(" ");
        } else {
            isEveryDay = false;
        }
        if (frameModel.getSunday() == 1) {
            daysBuilder.append(mContext.getString(R.string.IDS_plugin_parent_control_sunday));
            daysBuilder.append(" ");
        } else {
            isEveryDay = false;
        }

        // 每天
        if (isEveryDay) {
            infoView.setText(mContext.getString(R.string.IDS_plugin_parent_control_time_model_everyday));
        } else {
            infoView.setText(daysBuilder.toString());
        }

        // The switch shows on only for an enable value of exactly 1.
        holder.switchView.setChecked(frameModel.getEnable() == 1);

        return convertView00;
    }

    /**
     * Caches the row views found inside the SlideView and keeps the SlideView itself, so getView
     * can reset its scroll and attach the slide listener.
     */
    final static class RuleViewHolder {
        SlideView slideView;
        RelativeLayout holderView;
        TextView titleView;
        TextView dayInfoView;
        SlipButtonView switchView;

        private RuleViewHolder(SlideView slideView) {
            // 标题
            this.titleView = slideView.findViewById(R.id.tv_rule_title);
            // 天数
            this.dayInfoView = slideView.findViewById(R.id.tv_rule_day_info);
            // 开关
            this.switchView = slideView.findViewById(R.id.daily_time_switch);
            this.holderView = slideView.findViewById(R.id.holder);

            // 设置点击变化
            slideView.findViewById(R.id.view_content).setBackgroundResource(R.drawable.selector_view_bg);
            this.slideView = slideView;
            this.slideView.setBackgroundResource(R.drawable.selector_view_bg);
        }
    }

    /**
     * One callback per row event; every position passed is the one captured when the row was last
     * bound.
     */
    public interface TimeRuleListener {
        /**
         * 开关状态改变监听
         *
         * @param position 位置
         */
        void onRuleSwitch(int position);

        /**
         * item点击监听
         *
         * @param position 位置
         */
        void onRuleClick(int position);

        /**
         * 滑动监听
         *
         * @param view   View
         * @param status 滑动状态
         */
        void onRuleSlide(View view, int status);
    }
}
