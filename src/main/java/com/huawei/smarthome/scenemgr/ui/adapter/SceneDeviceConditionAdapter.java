/*
 * Shows device trigger conditions as a single-choice list, each row a name with a radio button.
 * mCheckedPosition, set when a row or its radio button is tapped, decides which button is checked;
 * until the first tap mDefaultPosition decides instead. A tap reports the entity to clickListener
 * and redraws the whole list so only one button stays checked, and with no listener set a tap
 * changes nothing.
 */
package com.huawei.smarthome.scenemgr.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.entity.entity.model.rule.ConditionDeviceSetItemEntity;
import com.huawei.smarthome.scenemgr.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 触发条件设备列表展示适配器
 *
 */
public class SceneDeviceConditionAdapter extends RecyclerView.Adapter {
    private static final String TAG = SceneDeviceConditionAdapter.class.getSimpleName();

    /**
     * 设备列表
     */
    public List<ConditionDeviceSetItemEntity> mDataList = new ArrayList<>(10);

    /**
     * 选中的设备列表
     */
    public List<ConditionDeviceSetItemEntity> mSelectedDataList = new ArrayList<>(10);

    /**
     * 默认选中index
     */
    public int mDefaultPosition = -1;

    /**
     * 选中位置
     */
    public int mCheckedPosition = -1;

    /**
     * activity
     */
    private Activity mActivity;

    /**
     * 触发条件项 点击监听回调
     */
    public OnConditionItemClickListener clickListener;

    /**
     * 构造方法
     *
     * @param activity 当前的activity
     */
    public SceneDeviceConditionAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public int getItemCount() {
        if (mDataList == null || mDataList.isEmpty()) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // With no activity there is no context to inflate with, so null is returned.
        if (mActivity == null) {
            return null;
        }
        // Inflated against the parent with attachToRoot false, so the RecyclerView attaches the
        // view itself while the parent's layout parameters still apply.
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.intelligence_device_condition_item, viewGroup,
                false
        );
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Both click handlers capture this position; the full redraw after each tap rebinds every
        // row, so each handler gets its current position again.
        ConditionDeviceSetItemEntity entity = mDataList.get(position);
        holder.nameText.setText(entity.getFirstItemName());
        if (holder.itemView != null && entity != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(entity);
                        // The position is stored only after the listener runs, and the whole list
                        // is redrawn so the previously checked button is cleared.
                        mCheckedPosition = position;
                        notifyDataSetChanged();
                    }
                }
            });
        }

        // 默认里面设置其中一个为true时
        if (mCheckedPosition == -1) {
            // Example: default 2 and no tap yet checks row 2; after tapping row 0,
            // mCheckedPosition 0 takes over and row 2 is unchecked.
            if (mDefaultPosition == position) {
                holder.mRadioButton.setChecked(true);
            } else {
                holder.mRadioButton.setChecked(false);
            }
        } else {
            // 选中哪一个radioButton
            if (mCheckedPosition == position) {
                holder.mRadioButton.setChecked(true);
            } else {
                holder.mRadioButton.setChecked(false);
            }
        }

        boolean isLastItem = false;
        // Only the last row hides its divider; both states are set every time because holders are
        // reused.
        if (position >= 0 && position == getItemCount() - 1) {
            isLastItem = true;
        }
        if (isLastItem) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        if (holder.mRadioButton != null && entity != null) {
            // The radio button gets the same handler as the row, so tapping the button itself
            // takes the same path as tapping the row.
            holder.mRadioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(entity);
                        mCheckedPosition = position;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * 设备条件项的点击监听回调
     */
    public interface OnConditionItemClickListener {
        /**
         * 条件项点击事件
         *
         * @param entity 对应设备
         */
        void onItemClick(ConditionDeviceSetItemEntity entity);
    }

    /**
     * 自定义ViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RadioButton mRadioButton;
        private TextView nameText;
        private View dividerView;
        private RelativeLayout rootLayout;

        /**
         * 构造方法
         *
         * @param itemView View对象
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, and default padding is applied to the root
            // layout.
            nameText = itemView.findViewById(R.id.scene_device_condition_item_name);
            mRadioButton = itemView.findViewById(R.id.radiobutton);
            dividerView = itemView.findViewById(R.id.intelligent_condition_divider);
            rootLayout = itemView.findViewById(R.id.device_control_second_root);
            ScreenLayoutUtils.setViewPaddingDefault(rootLayout);
        }
    }
}
