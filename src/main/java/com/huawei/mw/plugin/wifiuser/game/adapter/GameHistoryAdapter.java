/*
 * Shows up to ten game acceleration records in one of two row layouts, chosen by mode, and shows
 * or hides an optional empty view as data arrives. The list starts empty, so nothing appears until
 * updateHistory replaces the held records. Mode 0 rows show a start time with reduced-delay and
 * packet-loss percentages under the single name passed with the records. Other modes show each
 * record's own date, game name, loss, average delay, reduction and Wi-Fi quality. Every metric
 * line goes through formatLabel, which joins a localized label with a value and a unit.
 */
package com.huawei.mw.plugin.wifiuser.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.ui.utils.GameUtil;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameHistoryModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GameHistoryAdapter extends RecyclerView.Adapter {
    /**
     * The adapter's own copy of the shown records; the initial capacity matches the ten-entry cap
     * in updateHistory.
     */
    private ArrayList<GameHistoryModel> mHistory = new ArrayList<>(10);

    private Context context;

    private View emptyView;

    // 切换展示页面显示情况：0代表页面一展示情况，见 R.layout.phone_game_record,1代表页面二展示情况，见R.layout.game_history_item
    private int mode = 0;

    // 游戏名称
    private String gameName;

    public GameHistoryAdapter(@NonNull Context context) {
        this.context = context;
    }

    public GameHistoryAdapter(@NonNull Context context, View emptyView, int mode) {
        this.context = context;
        this.emptyView = emptyView;
        this.mode = mode;
    }

    public final void updateHistory(List<GameHistoryModel> history, String name) {
        gameName = name;
        mHistory.clear();
        // Null and empty input both clear the list and reveal the empty view.
        if (history == null || history.isEmpty()) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // With 15 records, subList keeps indices 0 to 9, and addAll then copies those
            // references into mHistory, so later structural changes to the caller's list do not
            // change what is shown.
            if (history.size() > 10) { // 只显示前10条记录
                history = history.subList(0, 10);
            }
            mHistory.addAll(history);
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mHistory.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        int layoutId = mode == 0 ? R.layout.phone_game_record : R.layout.game_history_item;
        view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder myHolder = (HistoryViewHolder) holder;
        if (position < 0 || position >= mHistory.size()) {
            return;
        }
        GameHistoryModel item = mHistory.get(position);
        if (myHolder == null || item == null) {
            return;
        }
        String countTime;
        String reduceDelay;
        String reducePacket;
        // In mode 0 the name comes from updateHistory rather than from the record, so every row
        // carries the same name.
        if (mode == 0) {
            myHolder.timeText.setText(item.getStartTime());
            myHolder.gameNameText.setText(gameName == null ? "" : gameName);

            // A value of zero or below is shown as "0", and only a positive value is printed
            // through String.valueOf; the packet-loss line on the next line applies the same rule,
            // with the condition written the other way round.
            reduceDelay = item.getReduceDelayPercent() <= 0 ? "0" : String.valueOf(item.getReduceDelayPercent());
            reducePacket = item.getReduceLossPacket() > 0 ? String.valueOf(item.getReduceLossPacket()) : "0";
            countTime = GameUtil.getDuringTime(item.getTime());

            // The "%%" pattern follows the value placeholder, so String.format prints a literal
            // percent sign after the value.
            myHolder.delayText.setText(formatLabel(context.getString(R.string.game_reduce_delay_tips), reduceDelay,
                    "%%"));
            myHolder.reduceDelayText.setText(formatLabel(
                    context.getString(R.string.IDS_plugin_settings_game_reduce_packet_loss), reducePacket, "%%"));

        } else {
            myHolder.timeText.setText(item.getDate());
            myHolder.gameNameText.setText(item.getGameName() == null ? "" : item.getGameName());

            {
                String delay = String.valueOf(item.getAverageDelay());
                countTime = GameUtil.getDuringTime(item.getAccelerateTime());

                myHolder.cartonText.setText(formatLabel(context.getString(R.string.game_loss_package),
                        String.valueOf(item.getPacketLoss()), "%%"));
                myHolder.delayText.setText(formatLabel(context.getString(R.string.game_wlan_average_delay), delay,
                        "ms"));
                myHolder.reduceDelayText.setText(formatLabel(context.getString(R.string.game_reduce_delay),
                        String.valueOf(item.getReducePercent()), "%%"));
                // A null pattern leaves the value without a unit; GameUtil.getWifiState first maps
                // the quality to a string resource.
                myHolder.stableText.setText(formatLabel(context.getString(R.string.game_wifi_average_stable),
                        context.getString(GameUtil.getWifiState(item.getQuality())), null));

            }
        }
        // Both modes assign countTime before this point, so the duration line is always filled.
        myHolder.countTimeText.setText(formatLabel(context.getString(R.string.game_acrl_time), countTime, ""));
    }

    /**
     * Builds a format string from the label, two spaces, a %s placeholder unless the pattern
     * already starts with one, and then the pattern, and fills in the value using Locale.ROOT.
     * Example: label "Delay", value "30" and pattern "ms" give "Delay  %sms" and then "Delay
     * 30ms". A null or empty pattern gives "Delay  30", and an empty value is shown as "--".
     */
    private static String formatLabel(String label, String value, String pattern) {
        String format = label + "  ";
        if (!TextUtils.isEmpty(pattern)) {
            if (!pattern.startsWith("%s")) {
                format += "%s";
            }
            format += pattern;
        } else {
            format += "%s";
        }
        if (TextUtils.isEmpty(value)) {
            value = "--";
        }
        return String.format(Locale.ROOT, format, value);
    }

    final class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView gameNameText;
        private TextView timeText;
        private TextView delayText;
        private TextView reduceDelayText;
        private TextView cartonText;
        private TextView stableText;
        private TextView countTimeText;

        HistoryViewHolder(View view) {
            super(view);

            gameNameText = view.findViewById(R.id.game_name_text);
            // The name view starts hidden in both layouts; binding sets its text but never makes
            // it visible.
            gameNameText.setVisibility(View.GONE);
            timeText = view.findViewById(R.id.accelerate_time_text);
            delayText = view.findViewById(R.id.game_delay_text);
            reduceDelayText = view.findViewById(R.id.accelerate_reduce_delay_text);
            cartonText = view.findViewById(R.id.accelerate_reduce_carton_text);
            stableText = view.findViewById(R.id.game_stable_text);
            countTimeText = view.findViewById(R.id.game_count_time_text);
        }
    }
}
