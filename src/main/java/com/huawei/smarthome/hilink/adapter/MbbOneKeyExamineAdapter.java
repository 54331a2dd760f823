/*
 * Drives the one-key self-check RecyclerView, one row per MbbOneKeyExamineModel in the public
 * models list. onBindViewHolder sets icon, title and content, then uses the model's check status
 * to pick which of the progress spinner, waiting text, optimize image, optimize button and
 * manual-optimize area are visible. The content color depends on status, model id and optimize
 * status. Taps on a row or its optimize button carry the row position in the view tag to onClick,
 * which passes it to the IndexClickListener. The public clickable flag decides whether those taps
 * are accepted when a row is bound.
 */
package com.huawei.smarthome.hilink.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.IndexClickListener;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.model.MbbOneKeyExamineModel;

import java.util.ArrayList;

/**
 * 一键自查RecyclerView的Adapter
 *
 */
public class MbbOneKeyExamineAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * 数据的集合
     */
    public ArrayList<MbbOneKeyExamineModel> models = new ArrayList<>();
    /**
     * 控制是否可以进行点击事件
     */
    public boolean clickable = false;
    /**
     * Receives the position of a tapped row or optimize button; a null listener makes taps do
     * nothing.
     */
    private IndexClickListener listener;

    public MbbOneKeyExamineAdapter(IndexClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null models list counts as empty.
        return models == null ? 0 : models.size();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        Object tagObject = v.getTag();
        // Only views tagged with an Integer position by onBindViewHolder are handled; any other
        // tag is ignored.
        if (!(tagObject instanceof Integer)) {
            return;
        }
        int tag = (int) tagObject;
        // Only the row layout and the optimize button forward taps; other ids are dropped.
        if (id == R.id.one_check_item || id == R.id.one_check_item_optimize_btn) {
            if (listener == null) {
                return;
            }
            listener.onClick(tag);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        // Inflating with parent and attachToRoot false gives the row the RecyclerView's layout
        // params without adding it yet.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mbb_layout_one_key_examine_item, parent, false);
        if (view == null) {
            return null;
        }
        MbbOneClickDiagnoseViewHolder holder = new MbbOneClickDiagnoseViewHolder(view);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Assumes every holder came from onCreateViewHolder of this adapter.
        MbbOneClickDiagnoseViewHolder diagnoseViewHolder = (MbbOneClickDiagnoseViewHolder) holder;
        if (models == null || holder == null || position < 0 || position >= models.size()) {
            return;
        }
        MbbOneKeyExamineModel model = models.get(position);
        if (model == null) {
            return;
        }
        diagnoseViewHolder.icon.setImageResource(model.getIcon());
        diagnoseViewHolder.mTitle.setText(model.getTitle());
        // Content is first shown only when non-empty and not in status 10001; the status helpers
        // below then set content visibility again for each known status.
        if (!TextUtils.isEmpty(model.getContent()) && model.getCheckResultStatus() != 10001) {
            diagnoseViewHolder.content.setVisibility(View.VISIBLE);
            diagnoseViewHolder.content.setText(model.getContent());
        } else {
            diagnoseViewHolder.content.setVisibility(View.GONE);
        }
        diagnoseViewHolder.itemLayout.setOnClickListener(this);
        // Each known status calls one helper that sets every state view, so a recycled holder
        // keeps nothing from its last binding.
        switch (model.getCheckResultStatus()) {
            case 10000:
                // 检测中
                diagnoseViewHolder.setBindView4Waiting();
                break;
            case 10001:
                // 等待中
                diagnoseViewHolder.setBindView4WaitingOrHiddenUnitGone();
                break;
            case 10002:
                // 显示优化图标
                diagnoseViewHolder.setBindView4Completed();
                break;
            case 10003:
                // 显示手动优化或优化按钮
                diagnoseViewHolder.setBindView4ManualRemoval(model);
                break;
            case 10004:
                // 只显示内容
                diagnoseViewHolder.setBindView4Failure();
                break;
            // Unknown statuses are only logged, so the state views keep whatever visibility they
            // had before.
            default:
                FileLogger.writeLog(4, "MbbOneKeyExamineAdapter", FileLogger.joinArgs(new Object[]{
                    "setCheckViewVisibleStatus other status", model.getCheckResultStatus()}));
        }
        // Color order matters: status 10002 wins, then id 1003 with optimize status 20000, then id
        // 1000 with 20001; every other combination is shown in red.
        if (model.getCheckResultStatus() == 10002) {
            diagnoseViewHolder.content.setTextColor(App.getAppContext().getResources()
                    .getColor(R.color.mbb_color_text_secondary));
        } else if (model.getId() == 1003 && model.getOptimizeStatus() == 20000) {
            diagnoseViewHolder.content.setTextColor(App.getAppContext().getResources()
                .getColor(R.color.mbb_color_text_secondary));
        } else if (model.getId() == 1000 && model.getOptimizeStatus() == 20001) {
            diagnoseViewHolder.content.setTextColor(ContextCompat.getColor(App.getAppContext(),
                R.color.mbb_color_main_statistics_over));
        } else {
            // 剩下的都是红色
            diagnoseViewHolder.content.setTextColor(App.getAppContext().getResources()
                    .getColor(R.color.mbb_color_basic_red));
        }
        // Attaching a click listener makes a view clickable, so the clickable settings below must
        // come after it to hold.
        diagnoseViewHolder.mCheckResult.setOnClickListener(this);
        // Both tags hold the row's position, which onClick passes to the listener.
        diagnoseViewHolder.mCheckResult.setTag(position);
        diagnoseViewHolder.itemLayout.setTag(position);
        // When false, taps on both the row and the button are blocked even though listeners are
        // set.
        if (clickable) {
            diagnoseViewHolder.itemLayout.setClickable(true);
            diagnoseViewHolder.mCheckResult.setClickable(true);
        } else {
            diagnoseViewHolder.itemLayout.setClickable(false);
            diagnoseViewHolder.mCheckResult.setClickable(false);
        }
    }

    /**
     * 一键自查RecyclerView的ViewHolder
     *
     */
    public class MbbOneClickDiagnoseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds one row's child views, looked up once when the row is created.
         */
        ImageView icon;

        TextView mTitle;

        TextView content;

        ImageView optimizeImage;

        TextView waitingText;

        ProgressBar checkingProgress;

        Button mCheckResult;

        LinearLayout itemLayout;

        LinearLayout manualOptimizeLayout;

        TextView manualOptimizeText;

        public MbbOneClickDiagnoseViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.one_check_item_icon);
            mTitle = itemView.findViewById(R.id.one_check_item_title);
            content = itemView.findViewById(R.id.one_check_item_content);
            optimizeImage = itemView.findViewById(R.id.one_check_item_optimize_img);
            waitingText = itemView.findViewById(R.id.one_check_item_waiting);
            checkingProgress = itemView.findViewById(R.id.one_check_item_checking);
            mCheckResult = itemView.findViewById(R.id.one_check_item_optimize_btn);
            itemLayout = itemView.findViewById(R.id.one_check_item);
            manualOptimizeLayout = itemView.findViewById(R.id.one_check_item_manual_optimize);
            manualOptimizeText = itemView.findViewById(R.id.one_check_item_manual_optimize_text);
        }

        // 设置底层视图的可见状态
        // 检测中
        void setBindView4Waiting() {
            // Checking: only the spinner shows, and the row is disabled.
            checkingProgress.setVisibility(View.VISIBLE);
            optimizeImage.setVisibility(View.GONE);
            waitingText.setVisibility(View.GONE);
            mCheckResult.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
            manualOptimizeLayout.setVisibility(View.GONE);
            itemLayout.setEnabled(false);
        }
        // 等待中
        void setBindView4WaitingOrHiddenUnitGone() {
            // Waiting: only the waiting text shows, and the row is disabled.
            checkingProgress.setVisibility(View.GONE);
            optimizeImage.setVisibility(View.GONE);
            waitingText.setVisibility(View.VISIBLE);
            mCheckResult.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
            manualOptimizeLayout.setVisibility(View.GONE);
            itemLayout.setEnabled(false);
        }
        // 显示优化图标
        void setBindView4Completed() {
            // Completed: the optimize image and content show; the row stays disabled.
            checkingProgress.setVisibility(View.GONE);
            optimizeImage.setVisibility(View.VISIBLE);
            waitingText.setVisibility(View.GONE);
            mCheckResult.setVisibility(View.GONE);
            manualOptimizeLayout.setVisibility(View.GONE);
            itemLayout.setEnabled(false);
            content.setVisibility(View.VISIBLE);
        }

        // 显示手动优化或优化按钮
        void setBindView4ManualRemoval(MbbOneKeyExamineModel model) {
            // Model id 1000 gets the manual-optimize area with the row enabled, and its hint text
            // hides at optimize status 20001. Other ids get the optimize button instead, hidden at
            // status 20000, with the row disabled.
            if (model.getId() == 1000) {
                manualOptimizeLayout.setVisibility(View.VISIBLE);
                if (model.getOptimizeStatus() == 20001) {
                    manualOptimizeText.setVisibility(View.GONE);
                } else {
                    manualOptimizeText.setVisibility(View.VISIBLE);
                }
                mCheckResult.setVisibility(View.GONE);
                itemLayout.setEnabled(true);
            } else {
                manualOptimizeLayout.setVisibility(View.GONE);
                if (model.getOptimizeStatus() == 20000) {
                    mCheckResult.setVisibility(View.GONE);
                } else {
                    mCheckResult.setVisibility(View.VISIBLE);
                }
                itemLayout.setEnabled(false);
            }
            optimizeImage.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            checkingProgress.setVisibility(View.GONE);
            waitingText.setVisibility(View.GONE);
        }
        // 只显示内容
        void setBindView4Failure() {
            // Failure: only the content shows, and the row is disabled.
            checkingProgress.setVisibility(View.GONE);
            mCheckResult.setVisibility(View.GONE);
            optimizeImage.setVisibility(View.GONE);
            waitingText.setVisibility(View.GONE);
            manualOptimizeLayout.setVisibility(View.GONE);
            itemLayout.setEnabled(false);
            content.setVisibility(View.VISIBLE);
        }
    }
}
