/*
 * Shows the trigger conditions of a rule being edited and lets the user delete them or open a time
 * picker. getItemViewType maps each entity's class to a view type: device 1, daily timer 2, once
 * timer 4, anything else 0. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills a row only when the entity has the class that holder expects. The constructor keeps the
 * caller's list itself rather than a copy, so a deletion through a row's arrow changes the
 * caller's list; the list is then rebound and the ConditionListener is told. Tapping a timer row
 * first notifies the listener, then starts SceneTimeConditionPickerActivity for a result from the
 * hosting activity, passing the tapped timer and the other timer conditions.
 */
package com.huawei.smarthome.scenemgr.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.RuleDisplayUtils;
import cafebabe.ConditionActionUtils;

import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDailyTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.activity.SceneTimeConditionPickerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建智能管理时候的 加减号item的adapter
 **/
public class IntelligentEditConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = IntelligentEditConditionAdapter.class.getSimpleName();

    /**
     * 跳转时间详情和删除item
     */
    public interface ConditionListener {

        /**
         * 页面跳转
         *
         * @param position 当前对象的位置
         */
        void onTimerItemClick(int position);

        /**
         * 删除项目
         */
        void onItemRemoved();

        /**
         * 当前item的位置
         *
         * @param position item的位置
         * @param entity   设备实体
         */
        void onDeviceItemClick(int position, ConditionDeviceDataEntity entity);
    }

    /**
     * 当前adapter的list数据
     */
    List<BaseConditionEntity> mDataList = new ArrayList<>(10);

    /**
     * 从activity中启动时，用于activity真正得管理跳转
     */
    Context mContext;

    /**
     * 点击事件监听
     */
    public ConditionListener listener;

    /**
     * Constructor of IntelligentEditConditionAdapter
     *
     * @param context   页面上下文
     * @param listData 条件实体列表
     */
    public IntelligentEditConditionAdapter(Context context, List<BaseConditionEntity> listData) {
        this.mContext = context;
        // A null list is ignored, so mDataList keeps its empty default.
        if (listData != null) {
            this.mDataList = listData;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            return null;
        }
        // Daily and once timers share the time condition layout but get different holder classes,
        // so onBindViewHolder can tell them apart.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.scene_detail_device_item, parent, false);
            return new ConditionDeviceViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.scene_detail_time_condition_item, parent, false);
            return new DailyTimerViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.scene_detail_time_condition_item, parent, false);
            return new OnceTimerViewHolder(view);
        } else {
            // Type 0 covers every condition that is neither a device nor a timer. It uses the
            // weather layout with a DailyTimerViewHolder. Because binding that holder requires a
            // ConditionDailyTimerEntity, such rows are left as inflated and get no listeners.
            View view = LayoutInflater.from(mContext).inflate(R.layout.weather_condition_item, parent, false);
            return new DailyTimerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ConditionDeviceViewHolder) {
            ConditionDeviceViewHolder conditionDeviceViewHolder = (ConditionDeviceViewHolder) viewHolder;
            if (position < 0 || position >= mDataList.size()) {
                return;
            }
            BaseConditionEntity conditionEntity = mDataList.get(position);
            // An entity of another class, or one whose display entity is null, leaves the row
            // unbound.
            if (conditionEntity instanceof ConditionDeviceDataEntity) {
                final ConditionDeviceDataEntity deviceEntity = (ConditionDeviceDataEntity) conditionEntity;
                // The device condition is converted to a display entity so the same icon and
                // description helpers as the action list can be used.
                ConditionActionDisplayEntity displayEntity = RuleDisplayUtils.toConditionDisplayEntity(deviceEntity);
                if (displayEntity != null) {
                    RuleDisplayUtils.setDeviceIcon(conditionDeviceViewHolder.iconView, 
                        displayEntity.getProductId(),
                        displayEntity.getDeviceId());
                    conditionDeviceViewHolder.titleView.setText(displayEntity.getItemName());
                    conditionDeviceViewHolder.subtitleView.setText(ConditionActionUtils.getActionDescription(displayEntity));
                    // The arrow removes only this condition. Unlike the action list, no
                    // neighbouring entry is removed with it. The captured position is checked
                    // first because earlier deletions may have shortened the list.
                    conditionDeviceViewHolder.arrowView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (position < 0 || position >= mDataList.size()) {
                                return;
                            }
                            mDataList.remove(position);
                            // Rebinds all rows so every captured position matches the list again,
                            // then tells the listener.
                            notifyDataSetChanged();
                            if (listener != null) {
                                listener.onItemRemoved();
                            }
                        }
                    });
                    // Passes both the bound position and the device entity, so the listener does
                    // not have to look the entry up again.
                    conditionDeviceViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onDeviceItemClick(position, deviceEntity);
                            }
                        }
                    });
                }
            }
        } else if (viewHolder instanceof DailyTimerViewHolder) {
            DailyTimerViewHolder dailyTimeViewHolder = (DailyTimerViewHolder) viewHolder;
            if (position < 0 || position >= mDataList.size()) {
                return;
            }
            BaseConditionEntity conditionEntity = mDataList.get(position);
            if (conditionEntity instanceof ConditionDailyTimerEntity) {
                final ConditionDailyTimerEntity dailyTimerEntity = (ConditionDailyTimerEntity) conditionEntity;
                String time = dailyTimerEntity.getTime();
                // The days text goes in front of the time, separated by a space. If the days text
                // is empty, only the raw time string is shown.
                String dayOfWeekText = RuleDisplayUtils.getDaysOfWeekText(mContext, dailyTimerEntity.getDaysOfWeek());
                if (!TextUtils.isEmpty(dayOfWeekText)) {
                    time = dayOfWeekText + " " + time;
                }
                dailyTimeViewHolder.titleView.setText(time);
                // Deletes the daily timer, using the same range check and full rebind as the
                // device row.
                dailyTimeViewHolder.arrowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (position < 0 || position >= mDataList.size()) {
                            return;
                        }
                        mDataList.remove(position);
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemRemoved();
                        }
                    }
                });
                dailyTimeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is told before the picker starts. Without an Activity
                        // context, only the listener is called.
                        if (listener != null) {
                            listener.onTimerItemClick(position);
                        }
                        if (!(mContext instanceof Activity)) {
                            return;
                        }
                        Activity activity = (Activity) mContext;
                        Intent intent = new Intent();
                        // Targets the picker by class name inside this app's own package.
                        intent.setClassName(activity.getPackageName(), SceneTimeConditionPickerActivity.class.getName());
                        intent.putExtra("key_transfer_condition_timer_entity", dailyTimerEntity);
                        // Collects every other DAILY_TIMER or ONCE_TIMER condition, skipping the
                        // tapped position and any null entries, so the picker receives the
                        // remaining time conditions next to the one being edited. Device and other
                        // conditions are left out.
                        ArrayList<BaseConditionEntity> baseConditionArray = new ArrayList<>(10);
                        if (mDataList != null && !mDataList.isEmpty()) {
                            for (int i = 0, size = mDataList.size(); i < size; i++) {
                                if (i == position) {
                                    continue;
                                }
                                BaseConditionEntity baseEntity = mDataList.get(i);
                                if (baseEntity == null) {
                                    continue;
                                }
                                //List过滤保存entity时段
                                if (TextUtils.equals(baseEntity.getType(), "DAILY_TIMER")
                                    || TextUtils.equals(baseEntity.getType(), "ONCE_TIMER")) {
                                    baseConditionArray.add(baseEntity);
                                }
                            }
                        }
                        intent.putExtra("key_transfer_condition_timer_list", baseConditionArray);
                        // Request code 0. The result goes to the hosting activity's
                        // onActivityResult, not to this adapter.
                        activity.startActivityForResult(intent, 0);
                    }
                });
            }
        } else if (viewHolder instanceof OnceTimerViewHolder) {
            OnceTimerViewHolder OnceTimerViewHolder = (OnceTimerViewHolder) viewHolder;
            if (position < 0 || position >= mDataList.size()) {
                return;
            }
            BaseConditionEntity conditionEntity = mDataList.get(position);
            if (conditionEntity instanceof ConditionOnceTimerEntity) {
                final ConditionOnceTimerEntity onceTimerEntity = (ConditionOnceTimerEntity) conditionEntity;
                String time = onceTimerEntity.getTriggerDateTime();
                String shortTime = time;
                // A value longer than 16 characters is cut to the five characters at indexes 11 to
                // 15. A null value, or one of 16 characters or fewer, is kept as it is.
                if (time != null && time.length() > 16) {
                    shortTime = time.substring(11, 16);
                }
                // The title is the R.string.hw_once text, a space and shortTime. If that text is
                // empty, time keeps the full raw value instead.
                String dayOfWeekText = mContext.getResources().getString(R.string.hw_once);
                if (!TextUtils.isEmpty(dayOfWeekText)) {
                    time = dayOfWeekText + " " + shortTime;
                }
                // setText is skipped while time is still null, which leaves the text the row
                // already had.
                if (time != null) {
                    OnceTimerViewHolder.titleView.setText(time);
                }
                // Deletes the once timer with the same range check, rebind and listener call as
                // the other rows.
                OnceTimerViewHolder.arrowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (position < 0 || position >= mDataList.size()) {
                            return;
                        }
                        mDataList.remove(position);
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemRemoved();
                        }
                    }
                });
                // Does the same as the daily timer tap: notifies the listener, then opens the
                // picker with this entity and the other timer conditions.
                OnceTimerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onTimerItemClick(position);
                        }
                        Activity activity = (Activity) mContext;
                        Intent intent = new Intent();
                        intent.setClassName(activity.getPackageName(), SceneTimeConditionPickerActivity.class.getName());
                        // The once timer is sent under the same extra key as a daily timer. The
                        // picker receives either entity class under that key.
                        intent.putExtra("key_transfer_condition_timer_entity", onceTimerEntity);
                        ArrayList<BaseConditionEntity> baseConditionArray = new ArrayList<>(10);
                        if (mDataList != null && !mDataList.isEmpty()) {
                            for (int i = 0, size = mDataList.size(); i < size; i++) {
                                if (i == position) {
                                    continue;
                                }
                                BaseConditionEntity baseEntity = mDataList.get(i);
                                if (baseEntity == null) {
                                    continue;
                                }
                                //List过滤保存entity时段
                                if (TextUtils.equals(baseEntity.getType(), "DAILY_TIMER")
                                    || TextUtils.equals(baseEntity.getType(), "ONCE_TIMER")) {
                                    baseConditionArray.add(baseEntity);
                                }
                            }
                        }
                        intent.putExtra("key_transfer_condition_timer_list", baseConditionArray);
                        activity.startActivityForResult(intent, 0);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both an out-of-range position and an unknown entity class return 0, which selects the
        // weather layout.
        if (position < 0 || position >= mDataList.size()) {
            return 0;
        }
        BaseConditionEntity baseConditionEntity = mDataList.get(position);
        if (baseConditionEntity instanceof ConditionDeviceDataEntity) {
            return 1;
        } else if (baseConditionEntity instanceof ConditionDailyTimerEntity) {
            return 2;
        } else if (baseConditionEntity instanceof ConditionOnceTimerEntity) {
            return 4;
        }
        return 0;
    }

    final class ConditionDeviceViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private ImageView iconView;

        private TextView subtitleView;

        private ImageView arrowView;

        /**
         * Looks up the list pattern views once. When a context is present, it also gives the row
         * the scene card background selector.
         */
        ConditionDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.hwlistpattern_text1);
            iconView = itemView.findViewById(R.id.hwlistpattern_icon);
            subtitleView = itemView.findViewById(R.id.hwlistpattern_text2);
            arrowView = itemView.findViewById(R.id.scene_detail_device_right_icon);
            if (mContext != null) {
                itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_scene_card_background));
            }
        }
    }

    final class DailyTimerViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private ImageView arrowView;

        /**
         * Reads the title and arrow by the same ids in both layouts that use this holder. Views
         * missing from a layout would be null.
         */
        DailyTimerViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.scene_detail_time_condition_title);
            arrowView = itemView.findViewById(R.id.scene_detail_time_condition_arrow);
        }
    }

    final class OnceTimerViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private ImageView arrowView;

        /**
         * Uses the same time condition layout ids as DailyTimerViewHolder. The two holders differ
         * only in class, so that binding can choose between them.
         */
        OnceTimerViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.scene_detail_time_condition_title);
            arrowView = itemView.findViewById(R.id.scene_detail_time_condition_arrow);
        }
    }
}
