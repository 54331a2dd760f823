/*
 * Holds the settings of one user-guide step as mostly public fields that callers fill in after
 * construction. GuideLifeCycle keeps a list of these and passes each to GuideManager.setConfig. It
 * also looks steps up by configKey, restores iconRes and judges a step by its mTargetView.
 */
package cafebabe;

import android.graphics.Rect;
import android.view.View;

import com.huawei.smarthome.homecommon.R;

/**
 * 引导页配置
 */
public final class GuideConfig {
    public boolean isFullScreen;
    public Rect highlightRect;
    public boolean isClickable;
    private boolean showCloseButton;
    private boolean showNextButton;
    /**
     * Lookup key matched by GuideLifeCycle.getGuideConfigIndex; it is null by default, so a step
     * without one is never found.
     */
    public String configKey;
    int mType;
    public int mStyle;
    /**
     * Target view of the step; GuideLifeCycle.isGuideInvalid treats a null, non-visible or
     * obscured target as invalid.
     */
    public View mTargetView;
    public int descriptionRes;
    public int titleRes;
    public int elevation;
    public int highlightPadding;
    public int highlightRadius;
    public int backgroundColor;
    public int width;
    public int height;
    public int radius;
    public int marginStart;
    public int marginEnd;
    /**
     * Defaults to R.drawable.guide_next, the same drawable name that
     * GuideLifeCycle.resetConfigIcon writes back.
     */
    public int iconRes;
    public int lineCount;
    public int gravity;
    public int textOffsetX;
    public int textOffsetY;
    public int offsetX;
    public int marginTop;
    public int arrowOffset;
    public int handOffset;

    /**
     * Guide step settings the guide screens set and GuideManager reads: the step's tag, its
     * text, frame, hand and next-button resources, and the offsets and margins that place them.
     */
    public String tag;
    public String showFor;
    public Rect targetRect;
    public boolean hideTargetRect;
    public boolean canTargetClicked;
    public boolean autoArrow;
    public int frameRes;
    public int textRes;
    public int offsetY;
    public int adjustedOffsetX;
    public int offsetXRtl;
    public int fixTargetLeft;
    public int fixTargetRight;
    public int fixTargetTop;
    public int fixTargetBottom;
    public int descriptionGravity;
    public int nextIconRes;
    public int handRes;
    public int stepNextLefRight;
    public int stepDescLeftRight;
    public int stepNextTopBottom;
    public int stepHandMarginLeft;
    public int stepNextMarginBottom;
    public int stepClosedMarginTop;
    public int closeMarginTop;
    public int targetFrameRes;
    public int nextMarginBottom;
    public int nextButtonMarginBottom;
    public int descOffsetX;
    public int descOffsetY;
    public int nextViewOffsetX;
    public int nextViewOffsetY;
    public int fixLeft;
    public int fixTop;
    public int fixRight;
    public int fixBottom;
    public int handImageRes;
    public int handOffsetTop;
    public int handOffsetEnd;
    public int nextMargin;
    public int nextBottom;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    /**
     * Sets the non-zero defaults: mType, gravity and lineCount to 2, mStyle to 1, iconRes to
     * guide_next and both button flags to true. The zero, false and null assignments repeat Java's
     * field defaults, and every field not set here keeps its default. The byte parameter only
     * separates this signature from the public one.
     */
    private GuideConfig(View view, byte b) {
        this.mType = 2;
        this.showCloseButton = true;
        this.showNextButton = true;
        this.iconRes = R.drawable.guide_next;
        this.lineCount = 2;
        this.gravity = 2;
        this.textOffsetX = 0;
        this.textOffsetY = 0;
        this.mStyle = 1;
        this.highlightPadding = 0;
        this.highlightRadius = 0;
        this.backgroundColor = 0;
        this.width = 0;
        this.isClickable = false;
        this.height = 0;
        this.marginStart = 0;
        this.marginEnd = 0;
        this.isFullScreen = false;
        this.highlightRect = null;
        this.configKey = null;
        this.descriptionRes = 0;
        this.titleRes = 0;
        this.radius = 0;
        this.elevation = 0;
        this.mTargetView = view;
    }

    public GuideConfig(View view) {
        // Delegates with a zero byte, a value that is never read.
        this(view, (byte) 0);
    }
}
