/*
 * Shows brute-force cracking attack records as RecyclerView rows. Each row has a device message
 * built from the attacker's MAC, an optional time, a block button and a divider. The caller fills
 * attackInfoList and may set listener. onBindViewHolder reads the record at the position, styles
 * the button from the record's block value, and attaches a click handler that passes the position
 * and record to the listener. The context given to the constructor is used for inflation, strings
 * and colors; when it is null, the message is cleared and the button is left unstyled.
 */
package com.huawei.mw.plugin.inspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.view.AutoTextView;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbCrackDefenseEntityModel;
import com.huawei.mw.plugin.inspection.R;

import java.util.List;
import java.util.Locale;

/**
 * 暴力破解防御列表
 *
 */
public class MbbDefenseViolentAdapter extends RecyclerView.Adapter {
    private Context mContext;

    /**
     * 攻击记录列表
     */
    public List<MbbCrackDefenseEntityModel.AttackInfoEntityModel> attackInfoList;

    /**
     * OnItemClickListener
     */
    public ViolentClickListener listener;

    public MbbDefenseViolentAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return attackInfoList == null ? 0 : attackInfoList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_defense_history_item, parent, false);
        return new ViolentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViolentViewHolder mViewHolder = (ViolentViewHolder) holder;
        // Bounds are checked here directly, so a null list or an index outside it leaves the row
        // unbound instead of throwing.
        if (mViewHolder != null && attackInfoList != null && position >= 0 && position < attackInfoList.size()) {
            final MbbCrackDefenseEntityModel.AttackInfoEntityModel model = attackInfoList.get(position);
            if (model != null) {
                // 设备信息
                TextView textView = mViewHolder.messageView;
                String mac = model.getMac();
                // The message is written only when both a MAC and a context exist. Otherwise it is
                // cleared, so a recycled row never shows an earlier attacker.
                if (!TextUtils.isEmpty(mac) && mContext != null) {
                    textView.setText(String.format(Locale.ROOT,
                        mContext.getString(R.string.defense_successful_interception), mac.toUpperCase(Locale.ROOT)));
                } else {
                    textView.setText("");
                }

                // An empty formatted time hides the time view. A non-empty one makes it visible
                // again, in case a recycled row had hidden it.
                final String displayText = CommonExtendUtil.getDisplayTime(model.getTime());
                if (TextUtils.isEmpty(displayText)) {
                    mViewHolder.timeView.setVisibility(View.GONE);
                } else {
                    mViewHolder.timeView.setVisibility(View.VISIBLE);
                    mViewHolder.timeView.setText(displayText);
                }

                AutoTextView button = mViewHolder.button;
                // The block value selects one of three button looks. 0 is an enabled blue block
                // action. 1 is a disabled, end-aligned already-blocked label on an empty
                // background. Any other value shows the block label greyed out and disabled.
                final int block = model.getBlock();
                if (mContext != null) {
                    switch (block) {
                        case 0:
                            button.setEnabled(true);
                            button.setTextColor(ContextCompat.getColor(mContext, R.color.mbb_color_basic_blue));
                            button.setBackgroundResource(R.drawable.mbb_selector_list_item_button_bg);
                            button.setGravity(Gravity.CENTER);
                            button.setText(mContext.getResources().getString(R.string.IDS_plugin_wifiuser_block));
                            break;
                        case 1:
                            button.setEnabled(false);
                            button.setTextColor(ContextCompat.getColor(mContext, R.color.black_40alpha));
                            button.setBackgroundResource(R.drawable.mbb_shape_list_item_button_null);
                            button.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                            button.setText(
                                mContext.getResources().getString(R.string.IDS_plugin_safe_wifi_password_already_block));
                            break;
                        default:
                            button.setEnabled(false);
                            button.setTextColor(ContextCompat.getColor(mContext, R.color.black_40alpha));
                            button.setBackgroundResource(R.drawable.mbb_selector_list_item_button_bg);
                            button.setGravity(Gravity.CENTER);
                            button.setText(mContext.getResources().getString(R.string.IDS_plugin_wifiuser_block));
                            break;
                    }
                }
                ((ViolentViewHolder) holder).button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener == null) {
                            return;
                        }
                        listener.onItemClick(position, model);
                    }
                });
                if (attackInfoList.size() == 0) {
                    mViewHolder.divider.setVisibility(View.GONE);
                } else {
                    // Only the last row hides its divider. With four records, position 3 is GONE
                    // and positions 0 to 2 are VISIBLE.
                    if (position == attackInfoList.size() - 1) {
                        mViewHolder.divider.setVisibility(View.GONE);
                    } else {
                        mViewHolder.divider.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * OnItemClickListener
     *
     */
    public interface ViolentClickListener {
        /**
         * OnItemClick
         *
         * @param position 当前位置
         * @param infoEntity 当前实体
         */
        void onItemClick(int position, MbbCrackDefenseEntityModel.AttackInfoEntityModel infoEntity);
    }

    /**
     * Caches the message, time, button and divider views of one row. The itemView must be
     * non-null, since findViewById is called on it without a guard.
     */
    final class ViolentViewHolder extends RecyclerView.ViewHolder {
        private TextView messageView;

        private TextView timeView;

        private AutoTextView button;

        private View divider;

        private ViolentViewHolder(@NonNull View itemView) {
            super(itemView);
            messageView = (TextView) itemView.findViewById(R.id.crack_message);
            timeView = (TextView) itemView.findViewById(R.id.crack_time);
            button = (AutoTextView) itemView.findViewById(R.id.crack_button);
            divider = itemView.findViewById(R.id.mbb_crack_content_divide);
        }
    }

}
