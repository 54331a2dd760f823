/*
 * Lists reading-lamp modes in a RecyclerView, one row per LampModeEntity, with each mode's icon
 * and name. The entry whose status is 1 is shown as the current mode. onBindViewHolder colours
 * that entry's name and puts its icon in the selected state. A row tap reports the entry's mMode
 * to the public listener only when that row is not already the current one. The list is held by
 * reference, so callers that change it need to notify the adapter for the rows to refresh.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LampModeEntity;
import cafebabe.Logger;
import cafebabe.ViewUtils;

import com.huawei.smarthome.common.ui.view.SmartSizeTextView;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

/**
 * 护眼台灯模式列表适配器
 */
public class ReadingLampModeAdapter extends RecyclerView.Adapter {
    private static final String TAG = ReadingLampModeAdapter.class.getSimpleName();

    private List<LampModeEntity> mList;
    private Context mContext;

    /**
     * 模式选中接口
     */
    @FunctionalInterface
    public interface LampModeListener {
        /**
         * 选中接口
         *
         * @param mode 选中模式
         */
        void onModeSelected(int mode);
    }

    /**
     * listener
     */
    public LampModeListener listener;


    /**
     * 构造方法
     *
     * @param context    context
     * @param entityList entityList
     */
    public ReadingLampModeAdapter(Context context, List<LampModeEntity> entityList) {
        this.mContext = context;
        // Keeps the caller's list by reference rather than copying it, so the caller's edits
        // appear on the next bind.
        this.mList = entityList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 获取文件夹布局
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_reading_lamp_mode, parent, false);
        // 返回ViewHolder
        return new LampModeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LampModeViewHolder viewHolder = (LampModeViewHolder) holder;
        if (viewHolder == null) {
            Logger.error(true, TAG, "onBindViewHolder holder null");
            return;
        }

        // Positions that no longer fit the list log an error and return, so the row keeps whatever
        // content it last showed.
        if (position >= mList.size() || position < 0) {
            Logger.error(true, TAG, "onBindViewHolder position error");
            return;
        }

        final LampModeEntity entity = mList.get(position);
        if (entity == null) {
            Logger.error(true, TAG, "onBindViewHolder entity null");
            return;
        }

        // 设置模式图标
        ViewUtils.setBackGroundResource(viewHolder.modeIcon, entity.mImageResource);

        // 设置模式名称
        viewHolder.modeName.setText(entity.mModeName);
        // Status 1 marks the active mode, which gets the lamp open colour and a selected icon.
        // Every other status gets black text and an unselected icon, which also resets recycled
        // rows.
        viewHolder.modeName.setTextColor(
            entity.status == 1 ? ContextCompat.getColor(mContext, R.color.device_control_lamp_text_open_color) :
                Color.BLACK);
        viewHolder.modeIcon.setSelected(entity.status == 1);

        // 点击监听
        viewHolder.modeContainer.setOnClickListener(v -> {
                // Tapping the active mode does nothing, and a tap is dropped while listener is
                // unset. entity is captured at bind time, so the reported mode is the one shown
                // when the row was bound.
                if (listener != null && entity.status != 1) {
                    listener.onModeSelected(entity.mMode);
                }
            }
        );
    }


    /**
     * ViewHolder
     */
    final class LampModeViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout modeContainer;
        private SmartSizeTextView modeName;
        private ImageView modeIcon;

        /**
         * LampModeViewHolder
         *
         * @param itemView itemView
         */
        LampModeViewHolder(View itemView) {
            super(itemView);
            // The ids come from item_reading_lamp_mode, which onCreateViewHolder inflates.
            modeContainer = itemView.findViewById(R.id.ll_reading_lamp_mode);
            modeName = itemView.findViewById(R.id.tv_reading_lamp_mode);
            modeIcon = itemView.findViewById(R.id.iv_reading_lamp_mode);
        }
    }
}
