/*
 * Lists games by name in a RecyclerView and notifies one optional listener when any row is tapped.
 * The game list and the listener are both public fields, so callers may replace either one. A
 * replaced list only appears on screen after the adapter is told the data changed.
 */
package com.huawei.mw.plugin.wifiuser.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameInfo;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

public class GameListAdapter extends RecyclerView.Adapter {
    public List<GameInfo> games;
    private Context context;
    public OnGameSelectListener listener;

    public GameListAdapter(@NonNull Context context, List<GameInfo> games) {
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
        view = LayoutInflater.from(context).inflate(R.layout.adapter_game_list, parent, false);
        return new GameListViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameListViewHolder myHolder = (GameListViewHolder) holder;
        // An invalid position or a null entry returns before the name and click listener are set,
        // so the recycled row keeps its earlier content and listener.
        if (games == null || position < 0 || position >= games.size()) {
            return;
        }
        GameInfo info = games.get(position);
        if (info == null) {
            return;
        }
        myHolder.gameNameText.setText(info.getGameName());
        // The listener field is read at tap time, so a listener assigned after binding still
        // receives taps.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGameSelect();
                }
            }
        });
    }


    final class GameListViewHolder extends RecyclerView.ViewHolder {

        private TextView gameNameText;

        GameListViewHolder(View view) {
            super(view);
            gameNameText = view.findViewById(R.id.game_name_tv);
        }
    }

    /**
     * Called with no arguments, so this call alone does not tell the listener which game was
     * chosen.
     */
    public interface OnGameSelectListener {
        void onGameSelect();
    }

}
