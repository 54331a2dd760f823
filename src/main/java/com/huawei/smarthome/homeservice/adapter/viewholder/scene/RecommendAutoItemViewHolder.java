/*
 * Fills a card for a recommended automatic scene and opens its detail page on tap. bindData stores
 * the context and RecommendAutoSceneBean in fields, picks a background, and sets the name and
 * hot-value texts. The background is a bundled drawable for four known ids, or otherwise an image
 * from the bean's URL shown through SceneImageManager. The click listener is registered once in
 * the constructor and reads mContext and sceneBean only when clicked, so it acts on the most
 * recent bind. Taps are throttled through a static click time in ClickGuard, which the one-key
 * holder also uses.
 */
package com.huawei.smarthome.homeservice.adapter.viewholder.scene;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import cafebabe.ClickGuard;
import cafebabe.Logger;
import cafebabe.SceneImageManager;
import cafebabe.SceneRecommendHelper;
import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.scene.RecommendAutoSceneBean;
import com.huawei.smarthome.homeservice.interfaces.scene.BaseViewHolder;

/**
 * 推荐条目
 *
 */
public class RecommendAutoItemViewHolder extends BaseViewHolder {

    private static final String TAG = RecommendAutoItemViewHolder.class.getSimpleName();

    private ImageView sceneImage;

    private TextView sceneNameText;

    private TextView hotValueText;

    private ImageView hotValueIcon;

    private LinearLayout sceneTagLayout;

    private View mView;

    /**
     * Set by each bindData that receives a matching bean and read by the click listener; null
     * until the first such bind.
     */
    private RecommendAutoSceneBean sceneBean;

    /**
     * Only overwritten with non-null contexts, so a null argument keeps the context from an
     * earlier bind.
     */
    private Context mContext;

    /**
     * RecommendAutoItemViewHolder
     *
     * @param itemView a specific view of item
     */
    public RecommendAutoItemViewHolder(View itemView) {
        super(itemView);
        this.mView = itemView;
        sceneImage = itemView.findViewById(R.id.img_content);
        sceneNameText = itemView.findViewById(R.id.sence_name);
        hotValueText = itemView.findViewById(R.id.hotvalue_txt);
        hotValueIcon = itemView.findViewById(R.id.hotvalue_img);
        sceneTagLayout = itemView.findViewById(R.id.scene_tag);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickView) {
                long currentTime = System.currentTimeMillis();
                // Taps less than 500 ms after the last accepted one are dropped without moving the
                // stored time. With the last tap at 1000 ms, a tap at 1300 gives 300 and is
                // dropped; a tap at 1600 gives 600, passes and becomes the new reference. A zero
                // or negative interval passes.
                long interval = currentTime - ClickGuard.lastClickTime;
                // Ignore repeated clicks within 500 ms
                if (interval > 0L && interval < 500L) {
                    return;
                }
                ClickGuard.lastClickTime = currentTime;
                SceneRecommendHelper.startRecommendDetail(mContext, sceneBean, mView);
            }
        });
    }

    /**
     * 绑定数据
     *
     * @param context        上下文对象
     * @param viewTypeBean 数据对象
     */
    @Override
    public final void bindData(Context context, ViewTypeProvider viewTypeBean) {
        if (context != null) {
            this.mContext = context;
        }
        if (!(viewTypeBean instanceof RecommendAutoSceneBean)) {
            return;
        }
        sceneBean = (RecommendAutoSceneBean) viewTypeBean;
        // Ids 11, 14, 35 and 18 each map to a bundled drawable.
        String id = sceneBean.getId();
        mView.setVisibility(View.VISIBLE);
        // 设置推荐场景背景图片
        if (TextUtils.equals(id, "11")) {
            setSceneBackground(R.drawable.clean_air);
        } else if (TextUtils.equals(id, "14")) {
            setSceneBackground(R.drawable.morning_clock);
        } else if (TextUtils.equals(id, "35")) {
            setSceneBackground(R.drawable.close_air_conditioner);
        } else if (TextUtils.equals(id, "18")) {
            setSceneBackground(R.drawable.intelligent_power_saving);
        } else {
            // Any other id, including null, goes to SceneImageManager with the bean's image URL
            // and id.
            SceneImageManager
                    .showSceneBackground(mView, sceneImage, sceneBean.getImgUrl(), sceneBean.getId());
        }

        // Both texts are set on every bind to the same color resource, resolved through the stored
        // context.
        sceneNameText.setTextColor(ContextCompat.getColor(mContext, R.color.scene_white_100alpha));
        hotValueText.setTextColor(ContextCompat.getColor(mContext, R.color.scene_white_100alpha));

        String hotValue = sceneBean.getHotValue();
        // TextUtils.isEmpty treats null and "" alike. INVISIBLE rather than GONE keeps the icon
        // and text taking their space, so the card layout does not shift.
        if (!TextUtils.isEmpty(hotValue)) {
            hotValueIcon.setVisibility(View.VISIBLE);
            hotValueText.setVisibility(View.VISIBLE);
            // A hot value of "12" is shown as "12w".
            hotValueText.setText(hotValue + "w");
        } else {
            hotValueIcon.setVisibility(View.INVISIBLE);
            hotValueText.setVisibility(View.INVISIBLE);
        }
        sceneTagLayout.setVisibility(View.VISIBLE);
        String sceneName = sceneBean.getSceneName();
        sceneNameText.setText(sceneName);
    }

    /**
     * Applies a rounded drawable built from a resource id. If the image view or the drawable is
     * null it only logs, and the current image stays in place.
     */
    private void setSceneBackground(int resSceneBg) {
        if (sceneImage == null) {
            Logger.printLog(true, TAG, "mSceneBackground is null");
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
