/*
 * Renders the rows of one AbnormalInfoEntityModel in a RecyclerView. The public attackMode flag
 * picks which of the model's two lists is shown. getAttackInfoList rows show an interception
 * message with the upper-cased MAC and a time, and have no button. getAbnormalInfoList rows show a
 * prevented or access message, a time, and a button that asks to flip the block state. Callers
 * assign infoModel and attackMode directly, and the adapter sends no change notice of its own, so
 * the list changes only when it is rebound. A button tap reaches the OnItemClickListener with an
 * AbnormalHandleEntityModel that describes the requested state.
 */
package com.huawei.mw.plugin.inspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.OnItemClickListener;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbnormalHandleEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbnormalInfoEntityModel;
import com.huawei.mw.plugin.inspection.R;

import java.util.List;
import java.util.Locale;

/**
 * 安全路由适配器
 *
 */
public class BoxAbnormalInfoAdapter extends RecyclerView.Adapter {
    /**
     * Receives button taps from abnormal-list rows. It is called without a null check, so it must
     * be set before such a row can be tapped.
     */
    OnItemClickListener clickListener;
    /**
     * Shared data source for both modes. While it is null, getItemCount reports zero rows and
     * binding does nothing.
     */
    public AbnormalInfoEntityModel infoModel;
    /**
     * Chooses the list that both getItemCount and onBindViewHolder read. Change it together with
     * infoModel before a refresh so the row count and the bound data come from the same list.
     */
    public boolean attackMode;
    /**
     * 上下文
     */
    private Context context;

    /**
     * 构造函数
     *
     * @param listener 按钮点击监听
     * @param context 上下文
     */
    public BoxAbnormalInfoAdapter(OnItemClickListener listener, Context context) {
        clickListener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count comes from the same list that binding uses. For example, with attackMode true,
        // 3 attack entries and 5 abnormal entries give 3 rows.
        if (attackMode) {
            return infoModel == null || infoModel.getAttackInfoList() == null ? 0 : infoModel.getAttackInfoList().size();
        }
        return infoModel == null || infoModel.getAbnormalInfoList() == null ? 0 : infoModel.getAbnormalInfoList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent so the parent's layout params apply, but it is
        // not attached, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.abnormal_info_item, parent, false);
        return new AbnormalInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AbnormalInfoHolder abnormalHolder = (AbnormalInfoHolder) holder;
        // The attack branch always returns, so none of the abnormal-row code below runs for these
        // rows.
        if (attackMode) {
            if (abnormalHolder == null || infoModel == null || infoModel.getAttackInfoList() == null) {
                return;
            }
            List<AbnormalInfoEntityModel.AttackInfo> infoList = infoModel.getAttackInfoList();
            AbnormalInfoEntityModel.AttackInfo info = CommonExtendUtil.getListChild(infoList, position);

            if (info == null || context == null) {
                return;
            }

            String mac = info.getDeviceMac();
            // With an empty MAC the message is cleared, so a recycled row does not keep its old text.
            if (!TextUtils.isEmpty(mac)) {
                // Formats the MAC with Locale.ROOT and upper-cases it. For example,
                // aa:bb:cc:dd:ee:01 is shown as AA:BB:CC:DD:EE:01 inside the interception text.
                abnormalHolder.infoText.setText(String.format(Locale.ROOT,
                    context.getString(R.string.defense_successful_interception), mac.toUpperCase(Locale.ROOT)));
            } else {
                abnormalHolder.infoText.setText("");
            }
            abnormalHolder.timeText.setText(CommonExtendUtil.getDisplayTime(info.getAttackTime()));

            // The button is hidden on every attack row, because the same holder may earlier have
            // shown an abnormal row with a visible button.
            abnormalHolder.actionButton.setVisibility(View.GONE);
            // Only the last row hides its divider. With 3 items, positions 0 and 1 show it and
            // position 2 hides it. Both outcomes are set explicitly because holders are reused.
            if (position == infoList.size() - 1) {
                abnormalHolder.bottomDivider.setVisibility(View.GONE);
                return;
            }
            abnormalHolder.bottomDivider.setVisibility(View.VISIBLE);
            return;

        }
        if (abnormalHolder == null || infoModel == null || infoModel.getAbnormalInfoList() == null) {
            return;
        }
        List<AbnormalInfoEntityModel.AbnormalInfo> infoList = infoModel.getAbnormalInfoList();
        AbnormalInfoEntityModel.AbnormalInfo info = CommonExtendUtil.getListChild(infoList, position);
        if (info == null || context == null) {
            return;
        }
        abnormalHolder.timeText.setText(CommonExtendUtil.getDisplayTime(info.getAbnormalTime()));
        abnormalHolder.actionButton.setVisibility(View.VISIBLE);
        // A fresh request model is built on each bind and captured by the click handler. Its MAC
        // comes from infoModel as a whole, and its URL info comes from this row.
        final AbnormalHandleEntityModel model = new AbnormalHandleEntityModel();
        model.setDeviceMac(infoModel.getDeviceMac());
        model.setUrlInfo(info.getDeviceInfo());
        // A block value of 1 is treated as blocked: the row shows the prevented text and a release
        // button, and the request asks for block false. Any other value shows the access text and
        // a prevent button, and the request asks for block true.
        if (info.getBlock() == 1) {
            abnormalHolder.infoText.setText(String.format(Locale.ROOT,
                    context.getString(R.string.safe_successful_prevent),
                    info.getDeviceInfo()));
            abnormalHolder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.black_60alpha));
            abnormalHolder.actionButton.setText(R.string.safe_box_abnormal_release);
            model.setBlock(false);
        } else {
            abnormalHolder.infoText.setText(String.format(Locale.ROOT,
                    context.getString(R.string.safe_box_abnormal_access),
                    info.getDeviceInfo()));
            abnormalHolder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.fire_wall_theme_color));
            abnormalHolder.actionButton.setText(R.string.safe_box_abnormal_prevent);
            model.setBlock(true);
        }
        // The handler is replaced on every bind, so a reused button reports this row's position
        // and model. The position is captured at bind time.
        abnormalHolder.actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clickListener.onItemClick(view, position, model);
            }
        });
        if (position == infoList.size() - 1) {
            abnormalHolder.bottomDivider.setVisibility(View.GONE);
            return;
        }
        abnormalHolder.bottomDivider.setVisibility(View.VISIBLE);
    }


    /**
     * 内部 holder 类
     */
    public class AbnormalInfoHolder extends RecyclerView.ViewHolder {
        private TextView infoText;
        private TextView timeText;
        private Button actionButton;
        private View bottomDivider;

        private AbnormalInfoHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            // Looks up the four views of the abnormal_info_item layout that binding fills.
            infoText = itemView.findViewById(R.id.abnormal_info);
            timeText = itemView.findViewById(R.id.abnormal_time);
            actionButton = itemView.findViewById(R.id.abnormal_button);
            bottomDivider = itemView.findViewById(R.id.abnormal_bottom);
        }
    }
}
