/*
 * Holds one row of a task list, and which views it finds depends on the view type given at
 * construction. Types 4 and 5 look up a task row with name, score, button, animation and credit
 * views. Types 1 to 3 look up a title row with a left image. Any other type only logs an error and
 * leaves all view fields null. setTaskName and setButton check their view for null first, so they
 * do nothing when the current type lacks that view.
 */
package com.huawei.smarthome.score.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * TaskListAdapter item ViewHolder
 *
 */
public class TaskItemViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = TaskItemViewHolder.class.getSimpleName();

    private int mViewType;

    public View itemLayout;
    public View bottomLayout;
    private HwTextView titleTv;
    public HwTextView scoreTv;
    public HwButton button;
    public View animView;
    public HwTextView creditTv;

    public ImageView leftImage;

    public TaskItemViewHolder(@NonNull View itemView, int viewType) {
        super(itemView);
        mViewType = viewType;
        if (viewType == 4 || viewType == 5) {
            itemLayout = itemView.findViewById(R.id.score_task_item_layout);
            bottomLayout = itemView.findViewById(R.id.score_task_item_bottom);
            titleTv = itemView.findViewById(R.id.score_task_name);
            scoreTv = itemView.findViewById(R.id.score_task_score);
            button = itemView.findViewById(R.id.score_task_button);
            animView = itemView.findViewById(R.id.score_task_anim);
            creditTv = itemView.findViewById(R.id.score_task_credit);
        } else if (viewType == 1 || viewType == 2 || viewType == 3) {
            titleTv = itemView.findViewById(R.id.score_task_title);
            itemLayout = itemView.findViewById(R.id.score_task_item_layout);
            leftImage = itemView.findViewById(R.id.score_task_left_image);
        } else {
            Logger.printError(true, TAG, "unknown item view type");
        }
    }

    /**
     * Sets the name, then posts a task that runs after layout so scoreTv has a measured width. The
     * title then gets end padding equal to that width plus a dimension, keeping room beside the
     * score.
     */
    public final void setTaskName(String tv) {
        if (titleTv == null) {
            return;
        }
        titleTv.setText(tv);
        titleTv.post(new Runnable() {
            @Override
            public final void run() {
                // For title rows scoreTv is null, so the width is 0 and no padding is set. The
                // same happens if the score view has not been measured yet.
                int measuredWidth = scoreTv == null ? 0 : scoreTv.getMeasuredWidth();
                if (measuredWidth <= 0) {
                    return;
                }
                // For example, a score width of 120 px plus a 24 px dimension gives 144 px of
                // padding.
                int paddingEnd = measuredWidth + BaseUtil.getAppContext()
                    .getResources()
                    .getDimensionPixelSize(R.dimen.operation_8_dp);
                // In right-to-left layouts the end side is the left, so the padding goes there.
                // Each call also sets the other three paddings to zero.
                if (ScreenLayoutUtils.isRtl()) {
                    titleTv.setPadding(paddingEnd, 0, 0, 0);
                } else {
                    titleTv.setPadding(0, 0, paddingEnd, 0);
                }

            }
        });
    }

    /**
     * 设置按钮状态
     *
     * @param content    文本内容
     * @param colorId    文本颜色 R.color.xxx
     * @param drawableId 背景颜色
     */
    public final void setButton(String content, int colorId, int drawableId) {
        // Only task rows have a button, so for title rows this call does nothing.
        if (button != null) {
            button.setText(content);
            Context context = itemView.getContext();
            // The text is set even without a context, but the color and background need one to
            // resolve their two resource ids.
            if (context == null) {
                return;
            }
            button.setTextColor(ContextCompat.getColor(context, colorId));
            button.setBackground(ContextCompat.getDrawable(context, drawableId));
        }
    }
}
