/*
 * Lists app records with a name, an icon and a start time, and spins a circular indicator on rows
 * whose connHit is 1. Each holder gets its own looping linear rotation when it is created. Binding
 * either starts that rotation through startAnimation or cancels it and hides the indicator. An
 * attach listener, kept in the item view's tag so that a rebind can remove the previous one,
 * starts the rotation again when a hit row is reattached.
 */
package com.huawei.mw.plugin.settings.smartqos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosSceneDetailRecyclerItem;
import com.huawei.mw.plugin.settings.smartqos.view.CustomCircleImageView;

import java.util.List;

/**
 * 智能管控-场景设置页面ConnHit命中推荐列表Adapter
 *
 */
public class SmartQosAppRecordRecyclerAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept by reference; the count and every binding read the caller's current list.
     */
    List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> dataList;

    public SmartQosAppRecordRecyclerAdapter(@NonNull Context context , List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> dataList) {
        this.context = context;
        this.dataList =  dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {
        View itemAttachView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.smart_qos_scene_detail_connhit_item , parent , false);

        // Each holder gets its own Animation object, so cancelling one row's rotation does not
        // affect other rows.
        Animation rotateAnim = AnimationUtils.loadAnimation(context , R.anim.smart_qos_anim_circle);
        rotateAnim.setFillAfter(true);
        rotateAnim.setRepeatMode(Animation.RESTART);
        // Infinite restart repeats with a linear interpolator give a constant-speed spin with no
        // pause between turns.
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setInterpolator(new LinearInterpolator());
        ViewHolder holder = new ViewHolder(itemAttachView);
        holder.animImageView.setAnimation(rotateAnim);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder , int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // An empty or null list leaves the recycled row as it was.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        final SmartQosSceneDetailRecyclerItem.AppRecordInfo item = dataList.get(position);
        if (item == null) {
            return ;
        }
        viewHolder.providerNameView.setText(item.getAppName());
        viewHolder.appImageView.setImageResource(item.getImageId());
        viewHolder.startTimeView.setText(item.getStartTime());

        // Only connHit 1 spins the indicator; any other value cancels the rotation and removes the
        // indicator from the layout.
        if (item.getConnHit() == 1) {
            startAnimation(viewHolder.animImageView);
        } else {
            View imgView = viewHolder.animImageView;
            if (imgView != null) {
                Animation animation = imgView.getAnimation();
                if (animation != null) {
                    // The cancelled animation stays on the view, and startAnimation restarts it
                    // later because it has then either ended or never started.
                    animation.cancel();
                }
                imgView.setVisibility(View.GONE);
            }
        }
        // The tag holds the listener from this holder's previous binding; removing it keeps
        // exactly one attach listener per item view.
        if (viewHolder.itemView.getTag() instanceof View.OnAttachStateChangeListener) {
            viewHolder.itemView
                    .removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) viewHolder.itemView.getTag());
        }

        // Captures this binding's item, so a reattached row checks the entity it currently shows.
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // This calls startAnimation again each time a hit row is reattached to the window.
                if (item.getConnHit() == 1) {
                    startAnimation(viewHolder.animImageView);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        };

        viewHolder.itemView.addOnAttachStateChangeListener(listener);
        // Stored so the next binding of this holder can find and remove this listener.
        viewHolder.itemView.setTag(listener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    /**
     * An existing animation is reused and started again if it has not started yet or has ended
     * (for example after cancel). A missing one is rebuilt with the same settings as in
     * onCreateViewHolder. The view is always made visible at the end.
     */
    final void startAnimation(View view) {
        if (view == null) {
            return ;
        }
        Animation animation = view.getAnimation();
        if (animation != null) {
            // An animation that is already running is left alone, so repeated binds and reattaches
            // do not reset the spin.
            if (!animation.hasStarted() || animation.hasEnded()) {
                animation.start();
            }
        } else {
            animation = AnimationUtils.loadAnimation(this.context ,
                    R.anim.smart_qos_anim_circle);
            animation.setInterpolator(new LinearInterpolator());
            animation.setFillAfter(true);

            animation.setRepeatMode(Animation.RESTART);

            animation.setRepeatCount(Animation.INFINITE);

            animation.setInterpolator(new LinearInterpolator());

            view.setAnimation(animation);

            animation.start();
        }
        view.setVisibility(View.VISIBLE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView providerNameView;
        TextView startTimeView;
        CustomCircleImageView appImageView;
        /**
         * Rotating indicator that onCreateViewHolder gives its own animation.
         */
        ImageView animImageView;

        ViewHolder(View itemView) {
            super(itemView);
            providerNameView = itemView.findViewById(R.id.smart_qos_scene_detail_connhit_item_provider_name);
            appImageView = itemView.findViewById(R.id.smart_qos_scene_detail_connhit_item_app_image);
            startTimeView = itemView.findViewById(R.id.smart_qos_scene_detail_connhit_item_start_time);
            animImageView = itemView.findViewById(R.id.smart_qos_scene_detail_connhit_item_anim_image);
        }
    }
}
