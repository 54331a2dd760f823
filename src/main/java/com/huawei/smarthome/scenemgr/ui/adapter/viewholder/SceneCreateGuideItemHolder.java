/*
 * Holds the views of one recommendation card in the scene creation guide, looked up once by id
 * when the holder is built.
 */
package com.huawei.smarthome.scenemgr.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.scenemgr.ui.R;

/**
 * 推荐创建引导页holder
 */
public class SceneCreateGuideItemHolder extends RecyclerView.ViewHolder {
    /**
     * Public fields so the owning adapter fills the card directly; each may be null if the layout
     * lacks that id.
     */
    public View mRootView;

    public ImageView cardImage;

    public TextView cardText;

    public SceneCreateGuideItemHolder(@NonNull View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.recommend_card_item);
        cardImage = itemView.findViewById(R.id.card_image);
        cardText = itemView.findViewById(R.id.card_text);
    }
}
