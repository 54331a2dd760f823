package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.Logger;
import cafebabe.MirrorFloatWindow;
import cafebabe.SceneRuleManager;
import cafebabe.ValueCallback2;

import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.homepage.bean.ScenesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The scenes card of the home page: a grid of the home's manual scenes. Tapping a scene runs it;
 * the card then shows for a moment that the scene ran, or that it failed. A scene the cloud
 * reports as no longer valid offers to open its editor.
 */
public class HomeScenesView extends LinearLayout {
    static final String TAG = HomeScenesView.class.getSimpleName();

    private static final int SPAN_COUNT = 2;
    private static final int ITEM_PADDING_DP = 12;
    private static final int RESULT_SCENE_INVALID = 4;
    private static final int RESULT_SCENE_DELETED = 5;
    private static final int RESULT_DEVICE_REMOVED = 6;

    /**
     * Context the view was made with.
     */
    final Context mContext;

    /**
     * Holder being dragged, null when none is.
     */
    ScenesViewHolder selectedHolder;

    /**
     * Window that shows the copy of a dragged scene.
     */
    final MirrorFloatWindow floatWindow;

    /**
     * Whether the scenes can be rearranged.
     */
    boolean isEditMode;

    /**
     * Whether a scene is being run; the page does not refresh meanwhile.
     */
    public boolean scenesBusy;

    private final RecyclerView recyclerView;
    private final GridLayoutManager layoutManager;
    private final ScenesAdapter adapter;
    private SmartNestedScrollView scrollView;

    public HomeScenesView(Context context) {
        this(context, null);
    }

    public HomeScenesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(VERTICAL);
        floatWindow = new MirrorFloatWindow();
        recyclerView = new RecyclerView(context);
        layoutManager = new GridLayoutManager(context, SPAN_COUNT);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ScenesAdapter(this);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /**
     * Shows the given scenes; the card hides when there are none.
     *
     * @param scenes scenes of the home
     */
    public void setData(List<ScenesBean> scenes) {
        adapter.scenes.clear();
        if (scenes != null) {
            for (ScenesBean scene : scenes) {
                if (scene != null) {
                    adapter.scenes.add(scene);
                }
            }
        }
        setStyle();
        adapter.notifyDataSetChanged();
        setVisibility(adapter.scenes.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Lays the scenes out again: a single scene takes the whole row, more share it two by two.
     */
    public void setStyle() {
        if (adapter.scenes.size() == 1) {
            layoutManager.setSpanSizeLookup(new HomeScenesFullSpanLookup(this, SPAN_COUNT));
        } else {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
        }
        recyclerView.requestLayout();
    }

    public void setScrollView(SmartNestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Ends a drag: the dragged scene is shown in its place again and the list redrawn.
     */
    void handleDragEnd() {
        selectedHolder = null;
        adapter.notifyDataSetChanged();
        if (scrollView != null) {
            scrollView.requestLayout();
        }
    }

    private void runScene(final ScenesBean scene, final ScenesViewHolder holder) {
        if (scenesBusy || TextUtils.isEmpty(scene.getRuleId())) {
            return;
        }
        scenesBusy = true;
        Logger.logPerformance(TAG, "Scene execution the start");
        SceneRuleManager.getInstance().executeScene(scene.getRuleId(), true, new ValueCallback2() {
            @Override
            public void onFailure(int code, Object obj) {
                // The manager reports a run without error through onFailure with code 0.
                post(() -> {
                    scenesBusy = false;
                    if (code == 0) {
                        holder.itemView.post(new HomeScenesExecutedStatusTask(adapter, holder));
                    } else {
                        holder.itemView.post(new HomeScenesExecuteFailedTask(adapter, holder));
                    }
                });
            }

            @Override
            public void onSuccess2(int code, Object obj) {
                post(() -> {
                    scenesBusy = false;
                    if (code == RESULT_SCENE_INVALID || code == RESULT_SCENE_DELETED
                        || code == RESULT_DEVICE_REMOVED) {
                        showInvalidSceneDialog(scene);
                    } else {
                        holder.itemView.post(new HomeScenesExecuteFailedTask(adapter, holder));
                    }
                });
            }
        });
    }

    private void showInvalidSceneDialog(ScenesBean scene) {
        if (!(mContext instanceof FragmentActivity)) {
            return;
        }
        DialogConfig dialogConfig = new DialogConfig(null, scene.getName());
        dialogConfig.setCallbacks(new HomeScenesInvalidEditCallback(adapter, scene),
            new HomeScenesInvalidCancelCallback(adapter));
        DialogHelper2.showDialogFragment((FragmentActivity) mContext, PromptDialogFragment.newInstance(dialogConfig));
    }

    /**
     * Adapter of the scene cards.
     */
    static final class ScenesAdapter extends RecyclerView.Adapter<ScenesViewHolder> {
        final HomeScenesView homeScenesView;
        final List<ScenesBean> scenes = new ArrayList<>();

        ScenesAdapter(HomeScenesView homeScenesView) {
            this.homeScenesView = homeScenesView;
        }

        @NonNull
        @Override
        public ScenesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_PADDING_DP,
                context.getResources().getDisplayMetrics());
            LinearLayout card = new LinearLayout(context);
            card.setOrientation(VERTICAL);
            card.setPadding(padding, padding, padding, padding);
            card.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
            TextView description = new TextView(context);
            description.setMaxLines(2);
            description.setEllipsize(TextUtils.TruncateAt.END);
            TextView status = new TextView(context);
            status.setVisibility(GONE);
            card.addView(description);
            card.addView(status);
            return new ScenesViewHolder(card, description, status);
        }

        @Override
        public void onBindViewHolder(@NonNull final ScenesViewHolder holder, int position) {
            final ScenesBean scene = scenes.get(position);
            holder.descriptionView.setText(scene.getName());
            holder.statusView.setVisibility(GONE);
            holder.descriptionView.setMaxLines(2);
            holder.descriptionView.setEllipsize(TextUtils.TruncateAt.END);
            holder.itemView.setEnabled(scene.isOneKeySceneEnable());
            holder.itemView.setOnClickListener(view -> homeScenesView.runScene(scene, holder));
            holder.itemView.setOnLongClickListener(new HomeScenesLongClickListener(this));
        }

        @Override
        public int getItemCount() {
            return scenes.size();
        }
    }

    /**
     * A scene card: its text and the status line shown after a run.
     */
    static final class ScenesViewHolder extends RecyclerView.ViewHolder {
        final TextView descriptionView;
        final TextView statusView;

        ScenesViewHolder(View itemView, TextView descriptionView, TextView statusView) {
            super(itemView);
            this.descriptionView = descriptionView;
            this.statusView = statusView;
        }
    }
}
