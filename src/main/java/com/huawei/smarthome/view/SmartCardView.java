/*
 * A card container that inflates a fixed layout into itself and then takes content views, a
 * snapshot image and a title through setter calls. Every content setter adds the given view to the
 * same inner RelativeLayout with match-parent size. The setters differ only in margins, centering
 * rule or a white CardView wrapper. Each call adds a view rather than replacing one, so repeated
 * calls stack children. The snapshot setters show a bitmap taken from a view, and the blur variant
 * also fades the snapshot and title bar to 0.31 alpha.
 */
package com.huawei.smarthome.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.huawei.hilinkcomp.common.ui.utils.WxShareUtil;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.base.App;

/**
 *
 * 卡片布局
 *
 */
public class SmartCardView extends FrameLayout {
    /**
     * Used for the dipToPx conversions and for building the CardView wrapper.
     */
    private Context mContext;

    private RelativeLayout contentLayout;

    private ImageView snapshotView;

    private TextView mTitleView;

    private RelativeLayout cardTitleLayout;

    private ImageView titleIcon;

    /**
     * Read again from shared preferences on each setRoomView call; a missing preference counts as
     * true.
     */
    boolean chineseArea;

    public SmartCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor must call initView, because all setters use the views it looks up and
        // those fields would otherwise be null.
        initView(context);
    }

    public SmartCardView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Inflating with this view as root attaches the layout's views as children, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.smart_card_layout, this);

        contentLayout = (RelativeLayout) findViewById(R.id.view_containt);

        snapshotView = (ImageView) findViewById(R.id.view_snapshort);

        mTitleView = (TextView) findViewById(R.id.title_text);

        cardTitleLayout = (RelativeLayout) findViewById(R.id.card_title);

        titleIcon = (ImageView) findViewById(R.id.title_icon);
    }

    /**
     * 设置房间的板块
     *
     * @param view 房间的板块
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setRoomView(View view) {
        chineseArea = SharedPrefsHelper.getBooleanDefaultTrue(App.getInstance(), "isChineseArea");

        // Outside the Chinese area the room view gets no margins and is only centered vertically.
        // Inside it, start and end margins from dipToPx(4) are applied and the view is centered
        // both ways.
        if (!chineseArea) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            contentLayout.addView(view, params);
        } else {
            RelativeLayout.LayoutParams pa = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            pa.setMargins(ScreenLayoutUtils.dipToPx(mContext, 4), 0, ScreenLayoutUtils.dipToPx(mContext, 4), 0);
            pa.addRule(RelativeLayout.CENTER_IN_PARENT);
            contentLayout.addView(view, pa);
        }

    }

    /**
     * 通用板块设置
     *
     * @param view 板块
     */
    public void setView(View view) {
        // Passes zero for all four margins, giving the same placement as setDeviceView except that
        // setMargins is also called.
        setView(view, 0, 0, 0, 0);
    }

    public void setView(View view, int startX, int startY, int endX, int endY) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Each argument goes through ScreenLayoutUtils.dipToPx before it becomes the left, top,
        // right or bottom margin.
        int dispStartX = ScreenLayoutUtils.dipToPx(mContext, startX);
        int dispStartY = ScreenLayoutUtils.dipToPx(mContext, startY);
        int dispEndX = ScreenLayoutUtils.dipToPx(mContext, endX);
        int dispEndY = ScreenLayoutUtils.dipToPx(mContext, endY);
        params.setMargins(dispStartX, dispStartY, dispEndX, dispEndY);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentLayout.addView(view, params);
    }

    /**
     * 设置设备的板块
     *
     * @param view 设备板块
     */
    public void setDeviceView(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentLayout.addView(view, params);
    }

    /**
     * Same layout as setDeviceView: match parent, centered, no margins.
     */
    public void setHandSceneView(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentLayout.addView(view, params);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setTankViewHead(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        int left = ScreenLayoutUtils.dipToPx(mContext, 0);
        int top = ScreenLayoutUtils.dipToPx(mContext, 8);
        params.setMargins(left, top, left, 0);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        // The view is wrapped in a new white CardView with compat padding on and corner-overlap
        // prevention off. The card, not the view, receives the layout params: a top margin from
        // dipToPx(8) and zero on the sides.
        CardView cardView = new CardView(mContext);
        cardView.setPreventCornerOverlap(false);
        cardView.setCardBackgroundColor(Color.WHITE);
        cardView.setUseCompatPadding(true);
        cardView.addView(view);
        contentLayout.addView(cardView, params);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setSnapBlurView(View view) {
        if (view != null) {
            // A null view leaves the image and alphas untouched; otherwise
            // WxShareUtil.getCacheBitmap supplies the bitmap shown in snapshotView.
            Bitmap bitmap = WxShareUtil.getCacheBitmap(view);
            snapshotView.setImageBitmap(bitmap);
            // Sets alpha on both the snapshot and the title bar. setSnapView sets no alpha, so
            // 0.31 stays in place after a later setSnapView call.
            snapshotView.setAlpha(0.31f);
            cardTitleLayout.setAlpha(0.31f);
        }

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setSnapView(View view) {
        if (view != null) {
            Bitmap bitmap = WxShareUtil.getCacheBitmap(view);
            snapshotView.setImageBitmap(bitmap);
        }
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * 设置标题图标的点击监听
     *
     * @param onClickListener 点击事件
     */
    public void setOnDismissListener(OnClickListener onClickListener) {
        // The listener goes only to the title icon, and only if the inflated layout provided one.
        if (titleIcon != null) {
            titleIcon.setOnClickListener(onClickListener);
        }
    }
}
