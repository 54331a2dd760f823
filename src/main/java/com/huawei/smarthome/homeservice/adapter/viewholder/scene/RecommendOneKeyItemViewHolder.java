/*
 * Fills a card for a recommended one-key scene and opens its detail page on tap. bindData skips a
 * null context or another bean type. It then picks a background: bundled drawables for two ids,
 * otherwise SceneImageManager with the bean's URL. It sets the hot-value and name texts and
 * installs a new click listener on each bind. The listener captures this bind's context and bean,
 * and it shares the ClickGuard click time with the automatic-scene holder to throttle taps.
 */
package com.huawei.smarthome.homeservice.adapter.viewholder.scene;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import cafebabe.ClickGuard;
import cafebabe.Logger;
import cafebabe.SceneImageManager;
import cafebabe.SceneRecommendHelper;
import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.scene.RecommendOneKeySceneBean;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

/**
 * 推荐条目
 *
 */
public class RecommendOneKeyItemViewHolder extends BaseViewHolder {
    private static final String TAG = RecommendOneKeyItemViewHolder.class.getSimpleName();

    private View mView;

    private ImageView sceneImage;

    private TextView sceneNameText;

    private TextView hotValueText;

    private ImageView hotValueIcon;

    private LinearLayout sceneTagLayout;

    /**
     * RecommendOneKeyItemViewHolder
     *
     * @param itemView a specific view of item
     */
    public RecommendOneKeyItemViewHolder(View itemView) {
        super(itemView);
        this.mView = itemView;
        sceneImage = itemView.findViewById(R.id.img_content);
        sceneNameText = itemView.findViewById(R.id.sence_name);
        hotValueText = itemView.findViewById(R.id.hotvalue_txt);
        hotValueIcon = itemView.findViewById(R.id.hotvalue_img);
        sceneTagLayout = itemView.findViewById(R.id.scene_tag);
    }

    /**
     * 绑定数据
     *
     * @param context        上下文对象
     * @param viewTypeData 数据对象
     */
    @Override
    public final void bindData(Context context, ViewTypeProvider viewTypeData) {
        // Unlike the automatic-scene holder, a null context stops the bind entirely, leaving the
        // previous content.
        if (context == null || !(viewTypeData instanceof RecommendOneKeySceneBean)) {
            return;
        }
        RecommendOneKeySceneBean oneKeySceneBean = (RecommendOneKeySceneBean) viewTypeData;
        mView.setVisibility(View.VISIBLE);
        // 设置推荐场景背景图片
        if (TextUtils.equals(oneKeySceneBean.getId(), "3")) {
            setSceneBackground(R.drawable.leavehome);
        } else if (TextUtils.equals(oneKeySceneBean.getId(), "13")) {
            setSceneBackground(R.drawable.gohome);
        } else {
            // Ids other than 3 and 13, including null, load the background through
            // SceneImageManager.
            SceneImageManager.showSceneBackground(mView, sceneImage, oneKeySceneBean.getImgUrl(), oneKeySceneBean.getId());
        }

        String hotValue = oneKeySceneBean.getHotValue();
        // Works like an emptiness check: null and "" both hide the icon and text as INVISIBLE,
        // which keeps their space.
        if (hotValue != null && hotValue.length() > 0) {
            hotValueIcon.setVisibility(View.VISIBLE);
            hotValueText.setVisibility(View.VISIBLE);
            hotValueText.setText(hotValue + "w");
        } else {
            hotValueIcon.setVisibility(View.INVISIBLE);
            hotValueText.setVisibility(View.INVISIBLE);
        }
        sceneTagLayout.setVisibility(View.VISIBLE);
        String sceneName = oneKeySceneBean.getSceneName();
        sceneNameText.setText(sceneName);
        // setOnClickListener replaces the listener from any earlier bind, so a recycled card opens
        // the scene it currently shows.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickView) {
                long currentTime = System.currentTimeMillis();
                // Taps less than 500 ms after the last accepted one are dropped without moving the
                // stored time. For example, with the last tap at 1000 ms, a tap at 1400 is dropped
                // and a tap at 1600 is accepted.
                long interval = currentTime - ClickGuard.lastClickTime;
                // Ignore repeated clicks within 500 ms
                if (interval > 0L && interval < 500L) {
                    return;
                }
                ClickGuard.lastClickTime = currentTime;
                SceneRecommendHelper.startRecommendDetail(context, oneKeySceneBean, mView);
            }
        });
    }

    /**
     * Logs and returns when the image view or the rounded drawable is null, keeping whatever image
     * was set before.
     */
    private void setSceneBackground(int resSceneBg) {
        if (sceneImage == null) {
            Logger.printLog(true, TAG, "mImgSceneBg is null");
            return;
        }
        RoundedBitmapDrawable roundImage = SceneImageManager.createRoundedDrawableFromResource(resSceneBg);
        if (roundImage == null) {
            Logger.printLog(true, TAG, "roundImage is null");
            return;
        }
        sceneImage.setImageDrawable(roundImage);
    }
}
