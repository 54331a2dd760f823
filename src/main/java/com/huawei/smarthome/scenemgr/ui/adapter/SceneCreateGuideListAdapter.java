/*
 * Shows recommended-scene cards in a RecyclerView, all built from one layout and one holder class.
 * onBindViewHolder tries each entry's type in a fixed order. A RecommendSceneTypeBean becomes a
 * scene-creation card, a RecommendAutoSceneBean an automatic recommended scene, and a
 * RecommendOneKeySceneBean a one-key recommended scene; any other type is only logged. Each branch
 * sets the card image and text, then installs a root-view click listener that opens a target
 * activity by class-name string with extras. All these listeners read and write the same
 * ClickGuard.lastClickTime, so a tap on any card within 800 ms of the last accepted tap is
 * ignored.
 */
package com.huawei.smarthome.scenemgr.ui.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AbilityTracker;
import cafebabe.BaseUtil;
import cafebabe.BiEventReporter;
import cafebabe.ClickGuard;
import cafebabe.Logger;
import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.entity.scene.RecommendAutoSceneBean;
import com.huawei.smarthome.homeservice.entity.scene.RecommendOneKeySceneBean;
import com.huawei.smarthome.homeservice.entity.scene.RecommendSceneTypeBean;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.viewholder.SceneCreateGuideItemHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SceneCreateGuideListAdapter
 *
 */
public class SceneCreateGuideListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final String TAG = SceneCreateGuideListAdapter.class.getSimpleName();
    /**
     * Put into the intent as a fresh ArrayList copy on each click of the automatic-scene creation
     * card.
     */
    static final List<String> auxiliaryDisplayList = Arrays.asList("TIMER", "DEVICE_EVENT",
            "DEVICE_STATUS", "DEVICE_STATUS_CONTINUE", "");

    /**
     * Activity的Context
     */
    Context mContext;

    /**
     * 推荐场景卡片卡片
     */
    private ArrayList<ViewTypeProvider> beanList;

    /**
     * 构造函数
     *
     * @param data       数据列表
     * @param context the context
     */
    public SceneCreateGuideListAdapter(@NonNull final ArrayList<ViewTypeProvider> data, @NonNull Context context) {
        mContext = context;
        // Keeps the caller's list itself rather than a copy. Changes the caller makes are seen at
        // the next bind, as long as the adapter is notified.
        beanList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        if (layoutInflater == null) {
            Logger.printLog(true, TAG, "layoutInflater is null");
            return null;
        }
        // Every entry uses the same card layout whatever viewType is; getItemViewType is not
        // overridden, so viewType is always 0.
        View view = layoutInflater.inflate(R.layout.holder_recommend_card_item, parent, false);
        return new SceneCreateGuideItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return (beanList == null || beanList.isEmpty()) ? 0 : beanList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Logger.printLog(true, TAG, "holder is null");
            return;
        }
        if (holder instanceof SceneCreateGuideItemHolder) {
            SceneCreateGuideItemHolder childHolder = (SceneCreateGuideItemHolder) holder;
            // Rejects a position outside the current list, e.g. position 5 when beanList has 5
            // entries.
            if (beanList == null || beanList.isEmpty() || position < 0 || position >= beanList.size()) {
                Logger.printError(true, TAG, "parameter is wrong");
                return;
            }
            ViewTypeProvider data = beanList.get(position);
            // ret starts false, and setExtraSceneType returns true only when it handled a
            // RecommendSceneTypeBean; the order of the checks below decides which branch binds
            // each entry.
            boolean ret = false;
            ret = setExtraSceneType(data, childHolder, ret);
            if (ret == false) {
                // Reached only for entries that are not a RecommendSceneTypeBean; true means a
                // RecommendAutoSceneBean was handled, even if nothing was drawn.
                ret = setAutoScene(data, childHolder, ret);
                if (ret == true) {
                    return;
                }
                // One-key beans are tried last; an entry matching none of the three types leaves
                // the holder showing whatever it last bound.
                if (data instanceof RecommendOneKeySceneBean) {
                    setOneKeyScene((RecommendOneKeySceneBean) data, childHolder);
                    return;
                }
                Logger.printLog(true, TAG, "data : no match it");
            } else {
                return;
            }
        } else {
            Logger.printLog(true, TAG, "no holder");
        }
    }

    /**
     * Fills a one-key scene card and sets a click handler that opens RecommendDetailActivity with
     * sence_type 1. Returns without changes if the holder, the bean or the context is null.
     */
    private void setOneKeyScene(RecommendOneKeySceneBean oneKeySceneBean, SceneCreateGuideItemHolder childHolder) {
        if (childHolder == null || oneKeySceneBean == null || mContext == null) {
            return;
        }
        String sceneId = oneKeySceneBean.getId();
        // Only ids "3", "13" and "4" set an image. Any other id clears the background.
        switch (sceneId) {
            case "3":
                Drawable leaveHomeDrawable = BaseUtil.getAppContext().getDrawable(R.drawable.icon_scene_leave_home);
                if (leaveHomeDrawable != null) {
                    childHolder.cardImage.setBackground(leaveHomeDrawable);
                }
                break;
            case "13":
                Drawable goHomeDrawable = BaseUtil.getDrawable(R.drawable.icon_scene_go_home);
                if (goHomeDrawable != null) {
                    childHolder.cardImage.setBackground(goHomeDrawable);
                }
                break;
            case "4":
                Drawable sleepDrawable = BaseUtil.getDrawable(R.drawable.icon_scene_sleep);
                if (sleepDrawable != null) {
                    childHolder.cardImage.setBackground(sleepDrawable);
                }
                break;
            default:
                // Holders are recycled, so clearing the background keeps a card from showing the
                // previous scene's image.
                childHolder.cardImage.setBackground(null);
                break;
        }
        String sceneName = oneKeySceneBean.getSceneName();
        childHolder.cardText.setText(sceneName);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 防止快速重复点击
                long currentTime = System.currentTimeMillis();
                // Debounce: if the last accepted tap was at 10000 ms and this one is at 10500 ms,
                // the interval is 500, under 800, so the tap is dropped. At 10900 ms the interval
                // is 900 and the tap goes through. An interval of 0 or less is not treated as a
                // repeat.
                long interval = currentTime - ClickGuard.lastClickTime;
                if (interval > 0L && interval < 800L) {
                    return;
                }
                // The timestamp is updated only when a tap is accepted, so dropped taps do not
                // extend the 800 ms window.
                ClickGuard.lastClickTime = currentTime;
                Intent intent = new Intent();
                // The target is resolved at click time from the app's package name and a
                // class-name string.
                intent.setClassName(mContext.getPackageName(),
                        "com.huawei.smarthome.scenemgr.ui.activity.RecommendDetailActivity");
                // 是否需要打开视频
                intent.putExtra("is_show_video", false);
                intent.putExtra("id", oneKeySceneBean.getId());
                // The one-key listener sends 1 under sence_type and the automatic-scene listener
                // sends 0; the other detail keys are shared by both.
                intent.putExtra("sence_type", 1);
                intent.putExtra("video_url", oneKeySceneBean.getVideoUrl());
                intent.putExtra("rule_info", oneKeySceneBean.getRuleInfo());
                intent.putExtra("sence_name", oneKeySceneBean.getSceneName());
                intent.putExtra("conditions_tip", oneKeySceneBean.getConditions());
                intent.putExtra("actions_tip", oneKeySceneBean.getActions());
                AbilityTracker.reportOneKeyRecommendScene("一键场景", oneKeySceneBean.getSceneName());
                oneKeySceneBean.getSceneName();
                // Started for a result with request code 0 when the context is an Activity; any
                // other context gets a plain start.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).startActivityForResult(intent, 0);
                } else {
                    mContext.startActivity(intent);
                }
            }
        };
        // The listener is attached only if the holder has a root view.
        if (childHolder.mRootView != null) {
            childHolder.mRootView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Handles RecommendAutoSceneBean entries and returns true for them; for anything else it
     * returns ret unchanged. The card setup and listener follow setOneKeyScene but send sence_type
     * 0 and also timeRange.
     */
    private boolean setAutoScene(ViewTypeProvider data, SceneCreateGuideItemHolder childHolder, boolean ret) {
        if (data instanceof RecommendAutoSceneBean) {
            RecommendAutoSceneBean autoSceneBean = (RecommendAutoSceneBean) data;
            if (childHolder != null && autoSceneBean != null) {
                String sceneId = autoSceneBean.getId();
                // Only ids "11" and "15" set an image. Any other id clears the background.
                switch (sceneId) {
                    case "11":
                        Drawable nightAirdrawable = BaseUtil.getDrawable(R.drawable.icon_scene_purify);
                        if (nightAirdrawable != null) {
                            childHolder.cardImage.setBackground(nightAirdrawable);
                        }
                        break;
                    case "15":
                        Drawable sunsetdrawable = BaseUtil.getDrawable(R.drawable.icon_scene_sunset);
                        if (sunsetdrawable != null) {
                            childHolder.cardImage.setBackground(sunsetdrawable);
                        }
                        break;
                    default:
                        childHolder.cardImage.setBackground(null);
                        break;
                }
                String sceneName = autoSceneBean.getSceneName();
                childHolder.cardText.setText(sceneName);

                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 防止快速重复点击
                        long currentTime = System.currentTimeMillis();
                        long interval = currentTime - ClickGuard.lastClickTime;
                        if (interval > 0L && interval < 800L) {
                            return;
                        }
                        ClickGuard.lastClickTime = currentTime;
                        Intent intent = new Intent();
                        // Uses the Context overload of setClassName, which takes the package from
                        // mContext, and names the same detail activity as the one-key listener.
                        intent.setClassName(mContext, "com.huawei.smarthome.scenemgr.ui.activity" + "" +
                                ".RecommendDetailActivity");
                        // 是否需要打开视频
                        intent.putExtra("is_show_video", false);
                        intent.putExtra("id", autoSceneBean.getId());
                        intent.putExtra("sence_type", 0);
                        intent.putExtra("video_url", autoSceneBean.getVideoUrl());
                        intent.putExtra("rule_info", autoSceneBean.getRuleInfo());
                        intent.putExtra("sence_name", autoSceneBean.getSceneName());
                        intent.putExtra("conditions_tip", autoSceneBean.getConditions());
                        intent.putExtra("actions_tip", autoSceneBean.getActions());
                        // Only the automatic-scene extras include timeRange.
                        intent.putExtra("timeRange", autoSceneBean.getTimeRange());
                        AbilityTracker.reportOneKeyRecommendScene("智能场景", autoSceneBean.getSceneName());
                        autoSceneBean.getSceneName();
                        // As with one-key cards, an Activity context starts the detail screen for
                        // a result; no exception is caught here, unlike the creation cards.
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).startActivityForResult(intent, 0);
                        } else {
                            mContext.startActivity(intent);
                        }
                    }
                };
                if (childHolder.mRootView != null) {
                    childHolder.mRootView.setOnClickListener(onClickListener);
                }
            }
            // Set for every RecommendAutoSceneBean, even when the holder was null and nothing was
            // drawn, so onBindViewHolder stops without trying the one-key branch.
            ret = true;
        }
        return ret;
    }

    /**
     * Handles RecommendSceneTypeBean entries, the cards that start scene creation. isAutoScene
     * chooses between the condition-type screen for an automatic scene and the device-action list
     * for a manual one. Both cards show the same scene_custom text and differ only in image,
     * target and extras.
     */
    private boolean setExtraSceneType(ViewTypeProvider data, SceneCreateGuideItemHolder childHolder, boolean ret) {
        if (data instanceof RecommendSceneTypeBean) {
            if (((RecommendSceneTypeBean) data).isAutoScene()) {
                Drawable drawable = BaseUtil.getAppContext().getDrawable(R.drawable.ic_create_auto_scene);
                if (drawable != null) {
                    childHolder.cardImage.setBackground(drawable);
                }
                String nameStr = BaseUtil.getAppContext().getString(R.string.scene_custom);
                childHolder.cardText.setText(nameStr);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 防止快速重复点击
                        long currentTime = System.currentTimeMillis();
                        long interval = currentTime - ClickGuard.lastClickTime;
                        if (interval > 0L && interval < 800L) {
                            return;
                        }
                        ClickGuard.lastClickTime = currentTime;
                        // mContext is checked only at click time; when it is null the tap is still
                        // accepted and its timestamp recorded, but nothing opens.
                        if (mContext != null) {
                            Intent conditionIntent = new Intent();
                            conditionIntent.setClassName(mContext,
                                    "com.huawei.smarthome.scenemgr.ui.activity.SceneConditionTypeActivity");
                            // Extras for the condition-type screen: an empty jump target, logic
                            // "or", the auxiliary display list and the create-scene flag.
                            conditionIntent.putExtra("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT", "");
                            conditionIntent.putExtra("key_transfer_logic", "or");
                            conditionIntent.putExtra("key_transfer_actions_auxiliary_display_list",
                                    new ArrayList<>(auxiliaryDisplayList));
                            conditionIntent.putExtra("key_transfer_is_create_scene", true);
                            // If no activity matches the class name, startActivity throws
                            // ActivityNotFoundException; it is caught and logged, so the tap does
                            // nothing instead of crashing.
                            try {
                                mContext.startActivity(conditionIntent);
                            } catch (ActivityNotFoundException e) {
                                Logger.printError(true, TAG, "Activity Not Found!");
                            }
                        }
                    }
                };
                if (childHolder.mRootView != null) {
                    childHolder.mRootView.setOnClickListener(onClickListener);
                }
            } else {
                // Manual-creation card: a different image, the same text, and a listener that
                // opens the device-action list.
                Drawable drawable = BaseUtil.getAppContext().getDrawable(R.drawable.ic_create_handle_scene);
                if (drawable != null) {
                    childHolder.cardImage.setBackground(drawable);
                }
                String nameStr = BaseUtil.getAppContext().getString(R.string.scene_custom);
                childHolder.cardText.setText(nameStr);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 防止快速重复点击
                        long currentTime = System.currentTimeMillis();
                        long interval = currentTime - ClickGuard.lastClickTime;
                        if (interval > 0L && interval < 800L) {
                            return;
                        }
                        ClickGuard.lastClickTime = currentTime;
                        if (mContext != null) {
                            Intent sceneIntent = new Intent();
                            sceneIntent.setClassName(mContext.getPackageName(),
                                    "com.huawei.smarthome.scenemgr.ui.activity.HandSceneActionDeviceListActivity");
                            // Starts with an action total count of 0, alongside the create-scene
                            // flag.
                            sceneIntent.putExtra("key_transfer_actions_total_count", 0);
                            sceneIntent.putExtra("key_transfer_is_create_scene", true);
                            try {
                                mContext.startActivity(sceneIntent);
                            } catch (ActivityNotFoundException e) {
                                Logger.printError(true, TAG, "Activity Not Found!");
                            }
                        }
                    }
                };
                if (childHolder.mRootView != null) {
                    childHolder.mRootView.setOnClickListener(onClickListener);
                }
            }
            // True for both branches, so onBindViewHolder returns right after binding a
            // RecommendSceneTypeBean.
            ret = true;
        }
        return ret;
    }

}
