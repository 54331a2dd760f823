/*
 * Multi-step guide view built on the guide_next layout. It holds a description text, an arrow
 * image (guide_arrow) and a hand image (guide_arrow1) inside a RelativeLayout. The constructor
 * inflates the layout; the setters then fill in text and images, and the layout methods rebuild
 * the views' layout params from a position code and start margins. Right-to-left layouts are
 * handled by flipping the arrow, measuring the description width from the other side and setting
 * start margins explicitly.
 */
package cafebabe;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.R;

/**
 * 多步骤引导页
 */
public final class GuideNextView extends GuideViewBase {
    @Override
    protected final int getLayoutId() {
        return R.layout.guide_next;
    }

    public GuideNextView(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // Runs after the base constructor has chosen the activity, which the inflater uses.
        initView();
    }

    /**
     * 设置描述，最大宽度由目标view位置和屏幕宽度决定
     *
     * @param descriptionRes 描述文本
     * @param dipX           偏移值
     */
    public final void setDescription(View v, String descriptionRes, int dipX) {
        TextView textView = (TextView) this.mView.findViewById(R.id.guide_description);
        int[] locationInWindow = new int[2];
        int widthV = 0;
        if (v != null) {
            v.getLocationOnScreen(locationInWindow);
            widthV = v.getWidth();
        }
        // Available width is the screen width minus the target's x and dipX: a screen of 1080, x
        // of 200 and dipX of 40 give 840.
        int width = CommonLibUtil.getScreenWidth(textView.getContext()) - locationInWindow[0] - dipX;
        if (ScreenLayoutUtils.isRtl()) {
            // In RTL the width is x plus the target width plus dipX, for example 200 + 100 + 40 =
            // 340.
            width = locationInWindow[0] + widthV + dipX;
        }
        // A further 16 dp is subtracted; with a null target both the x position and the target
        // width stay 0.
        textView.setMaxWidth(width - ScreenLayoutUtils.dipToPxAppContext(16.0f));
        textView.setText(descriptionRes);
    }

    /**
     * 设置箭头图片
     *
     * @param arrowRes 箭头图片资源
     */
    public final void setArrowImage(int arrowRes) {
        ImageView imageView = this.mView.findViewById(R.id.guide_arrow);
        if (ScreenLayoutUtils.isRtl()) {
            // Flips the arrow image horizontally in RTL layouts.
            imageView.setRotationY(180.0f);
        }
        imageView.setImageDrawable(ContextCompat.getDrawable(this.activity, arrowRes));
    }

    /**
     * 设置手指图片
     *
     * @param handsRes 手势图片资源
     */
    public final void setHandImage(int handsRes) {
        ((ImageView) this.mView.findViewById(R.id.guide_arrow1)).setImageDrawable(
                ContextCompat.getDrawable(this.activity, handsRes));
    }

    /**
     * 布局箭头和描述，由position和margin决定
     *
     * @param position       布局位置
     * @param dipArrowMarginStart       箭头marginStart
     * @param dipTextMarginStart        描述marginStart
     */
    public final void layoutArrowAndDescription(int position, int dipArrowMarginStart, int dipTextMarginStart) {
        ImageView imageView = this.mView.findViewById(R.id.guide_arrow);
        TextView textView = (TextView) this.mView.findViewById(R.id.guide_description);
        // Fresh params on each call replace whatever rules and margins earlier calls set.
        RelativeLayout.LayoutParams arrowLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams descriptionLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == 2) {
            // Rule 3 is RelativeLayout.BELOW. Position 2 puts the arrow under the description; any
            // other value puts the description under the arrow and gives the arrow a bottom
            // margin.
            arrowLayoutParams.addRule(3, R.id.guide_description);
            arrowLayoutParams.setMargins(dipArrowMarginStart,
                    BaseUtil2.getDimensionPixelSize(R.dimen.guide_next_arrow_margin_top), 0, 0);
        } else {
            descriptionLayoutParams.addRule(3, R.id.guide_arrow);
            arrowLayoutParams.setMargins(dipArrowMarginStart,
                    BaseUtil2.getDimensionPixelSize(R.dimen.guide_next_arrow_margin_top), 0,
                    BaseUtil2.getDimensionPixelSize(R.dimen.guide_next_arrow_margin_bottom));
        }
        // setMargins fills the left margin, which falls on the start edge only in LTR.
        descriptionLayoutParams.setMargins(dipTextMarginStart, 0, 0, 0);
        if (ScreenLayoutUtils.isRtl()) {
            // Once set, start and end margins take precedence over left and right, so in RTL these
            // margins land on the right edge.
            arrowLayoutParams.setMarginStart(dipArrowMarginStart);
            arrowLayoutParams.setMarginEnd(0);
            descriptionLayoutParams.setMarginStart(dipTextMarginStart);
            descriptionLayoutParams.setMarginEnd(0);
        }
        imageView.setLayoutParams(arrowLayoutParams);
        textView.setLayoutParams(descriptionLayoutParams);
    }

    /**
     * 布局三个view，由position和margin决定
     *
     * @param position       布局位置
     * @param dipArrowMarginStart       箭头marginStart
     * @param dipHandMarginStart    手指marginStart
     * @param dipTextMarginStart        描述marginStart
     */
    public final void layoutThreeViews(int position, int dipArrowMarginStart, int dipHandMarginStart,
            int dipTextMarginStart) {
        ImageView imageArrow1;

        TextView description;
        ImageView imageArrow;

        RelativeLayout.LayoutParams arrowLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams handLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams descriptionLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Uses the same position rule as layoutArrowAndDescription, extended to the hand image.
        if (position == 2) {
            arrowLayoutParams.addRule(3, R.id.guide_description);
            arrowLayoutParams.setMargins(dipArrowMarginStart,
                    BaseUtil2.getDimensionPixelSize(R.dimen.guide_next_arrow_margin_top), 0, 0);
        } else {
            descriptionLayoutParams.addRule(3, R.id.guide_arrow);
            descriptionLayoutParams.addRule(3, R.id.guide_arrow1);
            arrowLayoutParams.setMargins(dipArrowMarginStart,
                    BaseUtil2.getDimensionPixelSize(R.dimen.guide_next_arrow_margin_top32), 0,
                    BaseUtil2.getDimensionPixelSize(R.dimen.guide_next_arrow_margin_bottom));
            // The hand image gets a margin only in this branch; with position 2 it keeps bare
            // wrap-content params and no rules.
            handLayoutParams.setMargins(dipHandMarginStart, 0, 0,
                    BaseUtil2.getDimensionPixelSize(R.dimen.guide_next_hand_margin_bottom));
        }
        descriptionLayoutParams.setMargins(dipTextMarginStart, 0, 0, 0);
        if (ScreenLayoutUtils.isRtl()) {
            descriptionLayoutParams.setMarginStart(dipTextMarginStart);
            descriptionLayoutParams.setMarginEnd(0);
            handLayoutParams.setMarginStart(dipHandMarginStart);
            handLayoutParams.setMarginEnd(0);
            arrowLayoutParams.setMarginStart(dipArrowMarginStart);
            arrowLayoutParams.setMarginEnd(0);
        }
        // Views are looked up after the params are built, and each view receives its own params
        // object.
        imageArrow = this.mView.findViewById(R.id.guide_arrow);
        imageArrow1 = this.mView.findViewById(R.id.guide_arrow1);
        description = (TextView) this.mView.findViewById(R.id.guide_description);
        imageArrow.setLayoutParams(arrowLayoutParams);
        imageArrow1.setLayoutParams(handLayoutParams);
        description.setLayoutParams(descriptionLayoutParams);
    }

    /**
     * 设置描述control居中显示
     */
    public final void centerDescription() {
        ((TextView) this.mView.findViewById(R.id.guide_description)).setGravity(Gravity.CENTER);
    }

    /**
     * 清空2个图片
     */
    public final void clearImages() {
        ImageView arrow = (ImageView) this.mView.findViewById(R.id.guide_arrow);
        ImageView hand = (ImageView) this.mView.findViewById(R.id.guide_arrow1);
        // Clearing both drawables leaves the views in place but empty.
        arrow.setImageDrawable(null);
        hand.setImageDrawable(null);
    }
}
