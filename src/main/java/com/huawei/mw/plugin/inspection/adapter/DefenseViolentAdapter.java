/*
 * Shows each CrackDefenseEntityModel.AttackInfoEntityModel in attackInfoList as one row. A row
 * holds a message built from the entry's MAC, a display time that is hidden when empty, and a
 * block button. The button's enabled state, colour, background and text depend on the entry's
 * getBlock value. Callers assign attackInfoList and blockListener directly and refresh the adapter
 * themselves. A tap on the button is passed to blockListener with the row's position and model.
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

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CrackDefenseEntityModel;
import com.huawei.mw.plugin.inspection.R;

import java.util.List;
import java.util.Locale;

/**
 * 暴力破解防御记录适配器
 *
 */

public class DefenseViolentAdapter extends RecyclerView.Adapter {
    /**
     * 数据
     */
    public List<CrackDefenseEntityModel.AttackInfoEntityModel> attackInfoList;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 暴力破解阻断监听
     */
    public OnBlockClickListener blockListener;

    /**
     * 构造方法
     *
     * @param context    上下文
     */
    public DefenseViolentAdapter(Context context) {
        // The context is used to inflate rows and to look up strings and colours. While it is
        // null, the message is cleared and the button's look is left untouched.
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count follows attackInfoList; a null list shows no rows.
        return attackInfoList == null ? 0 : attackInfoList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, so rows depend on that
        // context being set.
        View view =  LayoutInflater.from(context).inflate(R.layout.prevent_history, parent, false);
        return new DefenseViolentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        DefenseViolentHolder defenseViolentHolder = (DefenseViolentHolder) viewHolder;
        if (defenseViolentHolder == null) {
            return;
        }
        // The bounds check comes before get, so a position outside the list returns without
        // binding instead of throwing.
        if (attackInfoList == null || position < 0 || position >= attackInfoList.size()) {
            return;
        }

        final CrackDefenseEntityModel.AttackInfoEntityModel model = attackInfoList.get(position);
        if (model == null) {
            return;
        }
        TextView messageView = defenseViolentHolder.messageView;
        String mac = model.getMac();
        // Without a MAC or a context, the message is cleared so a recycled holder does not keep its old text.
        if (!TextUtils.isEmpty(mac) && context != null) {
            mac = String.format(Locale.ROOT,
                    context.getString(R.string.defense_successful_interception),
                    mac.toUpperCase(Locale.ROOT));
            messageView.setText(mac);
        } else {
            messageView.setText("");
        }

        String time = CommonExtendUtil.getDisplayTime(model.getTime());
        // An empty display time hides the time view. Otherwise the view is made visible again,
        // because a reused holder may have hidden it.
        if (TextUtils.isEmpty(time)) {
            defenseViolentHolder.timeView.setVisibility(View.GONE);
        } else {
            defenseViolentHolder.timeView.setVisibility(View.VISIBLE);
            defenseViolentHolder.timeView.setText(time);
        }

        Button blockView = defenseViolentHolder.blockButton;
        // A value of 1 disables the button, removes its background and shows the already-blocked
        // text. A value of 0 enables it with the theme colour, the selector background and the
        // block text. Any other value shows the block text but leaves the button disabled.
        int block = model.getBlock();
        // Without a context the button keeps whatever look and enabled state a previous bind gave
        // it.
        if (context != null) {
            if (block == 1) {
                blockView.setEnabled(false);
                blockView.setTextColor(ContextCompat.getColor(context, R.color.black_40alpha));
                blockView.setBackgroundResource(0);
                blockView.setText(context.getResources().getString(R.string.IDS_plugin_safe_wifi_password_already_block));
            } else if (block == 0) {
                blockView.setEnabled(true);
                blockView.setTextColor(ContextCompat.getColor(context, R.color.fire_wall_theme_color));
                blockView.setBackgroundResource(R.drawable.firewall_button_selector);
                blockView.setText(context.getResources().getString(R.string.IDS_plugin_wifiuser_block));
            } else {
                blockView.setEnabled(false);
                blockView.setTextColor(ContextCompat.getColor(context, R.color.black_40alpha));
                blockView.setBackgroundResource(R.drawable.firewall_button_selector);
                blockView.setText(context.getResources().getString(R.string.IDS_plugin_wifiuser_block));
            }
        }
        // The handler is set on every bind, but a disabled view delivers no clicks, so only rows
        // drawn as enabled report taps. blockListener is called without a null check, so it must
        // be set before then.
        defenseViolentHolder.blockButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                blockListener.onBlockClick(position, model);
            }
        });

    }

    /**
     * 阻断按钮点击监听接口
     */
    public interface OnBlockClickListener {
        /**
         * 按钮点击监听
         *
         * @param position 点击位置
         * @param model 数据
         */
        void onBlockClick(int position, CrackDefenseEntityModel.AttackInfoEntityModel model);
    }

    /**
     * 内部holder
     */
    public class DefenseViolentHolder extends RecyclerView.ViewHolder {
        private TextView messageView;
        private TextView timeView;
        private Button blockButton;

        private DefenseViolentHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            // Looks up the three views of the prevent_history layout.
            messageView = itemView.findViewById(R.id.prevent_message);
            timeView = itemView.findViewById(R.id.prevent_time);
            blockButton = itemView.findViewById(R.id.prevent_block);
        }
    }


}
