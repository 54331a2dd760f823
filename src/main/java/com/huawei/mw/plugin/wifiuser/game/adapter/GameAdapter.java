/*
 * Lists game names in a RecyclerView and reports a tap on any row to one optional listener. The
 * listener gets no per-row data, so a tap only signals that some game was pressed. Long presses
 * are consumed so they trigger nothing else.
 */
package com.huawei.mw.plugin.wifiuser.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameInfo;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

public class GameAdapter extends RecyclerView.Adapter {
    private List<GameInfo> games;
    private Context context;
    /**
     * Set by the caller after construction; while it is null, row taps are ignored.
     */
    public OnItemClickListener listener;

    public GameAdapter(@NonNull Context context, List<GameInfo> games) {
        this.context = context;
        this.games = games;
    }

    @Override
    public int getItemCount() {
        if (games == null) {
            return 0;
        }
        return games.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.adapter_my_game, parent, false);
        return new GameViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameViewHolder myHolder = (GameViewHolder) holder;
        // A new listener is attached on every bind and replaces the one from the holder's previous
        // position.
        myHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick();
                }
            }
        });
        myHolder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Long press is consumed without further action
                return true;
            }
        });
        // A null list, an out-of-range position, a null entry or an empty name leaves the text
        // view unchanged, so a recycled row keeps the name it last showed.
        if (games != null && position >= 0 && position < games.size()) {
            GameInfo info = games.get(position);
            if (info != null && !TextUtils.isEmpty(info.getGameName())) {
                myHolder.gameNameText.setText(info.getGameName());
            }
        }
    }


    final class GameViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private TextView gameNameText;

        GameViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.my_game_item_layout);
            gameNameText = view.findViewById(R.id.game_name_tv);
        }
    }

    /**
     * Callback for a row tap; it receives no position or game, so every row produces the same
     * call.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }

}
