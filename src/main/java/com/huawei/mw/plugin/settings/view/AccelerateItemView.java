/*
 * Compound view that inflates a provider item layout into itself. It shows a provider name and
 * icon, plus a rotating background and an accelerating label that start hidden. Every constructor
 * calls initView. initView finds the child views, builds an endless linear rotation animator on
 * the animated background, and sets the idle state: default icon, static background shown,
 * animated background and label gone. The animator, the animated image and the label are public,
 * and callers are left to start the animation and switch the views.
 */
package com.huawei.mw.plugin.settings.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.mw.plugin.settings.R;

public class AccelerateItemView extends LinearLayout {
    /**
     * This drawable is used at start-up and whenever no drawable matches a provider ID.
     */
    private static final int defaultIconRes = R.drawable.online_course_icon_common;

    private Context context;
    private TextView providerNameView;
    private ImageView vipkidImage;
    public ImageView vipkidAnimImage;
    private ImageView vipkidStaticImage;
    public TextView acceleratingText;
    public ObjectAnimator rotationAnimator;

    public AccelerateItemView (@NonNull Context context)
    {
        super(context);
        this.context = context;
        initView();
    }

    public AccelerateItemView (@NonNull Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initView();
    }
    public AccelerateItemView (@NonNull Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs,defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView()
    {
        // Passing this view as the root attaches the layout's children directly to this
        // LinearLayout. The returned view is this view.
        View view =  LayoutInflater.from(context).inflate(R.layout.online_course_gallery_item, this);
        vipkidImage = view.findViewById(R.id.online_course_vipkid_image);
        vipkidAnimImage = view.findViewById(R.id.online_course_vipkid_background_image_anim);
        vipkidStaticImage = view.findViewById(R.id.online_course_vipkid_background_image_no_anim);
        acceleratingText = view.findViewById(R.id.online_course_is_accelerating_tv);
        providerNameView = view.findViewById(R.id.online_course_accelerate_provider_name);
        // The rotation ends at 359 rather than 360, so on restart the first frame (0) does not
        // repeat the angle of the last frame.
        rotationAnimator = ObjectAnimator.ofFloat(vipkidAnimImage, "rotation", 0, 359);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(Animation.INFINITE); // 设置动画重复次数
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART); // 动画重复模式
        // One full turn takes 2500 ms. The animator is only built here and is never started.
        rotationAnimator.setDuration(2500);

        vipkidImage.setImageResource(defaultIconRes);
        vipkidAnimImage.setVisibility(View.GONE);
        vipkidStaticImage.setVisibility(View.VISIBLE);
        acceleratingText.setVisibility(View.GONE);
    }

    public void setProviderName(String providerName)
    {
        providerNameView.setText(providerName);
    }

    public void setProviderIcon(int providerId)
    {
        // The method looks for a drawable whose resource name is the decimal ID. For example,
        // providerId 12 looks up a drawable named "12". getIdentifier returns 0 when no such
        // drawable exists.
        String providerIdString = String.valueOf(providerId);
        // The lookup uses the application context and package, not this view's context.
        int bit = App.getAppContext().getResources().getIdentifier(providerIdString, "drawable", App.getAppContext().getPackageName());
        if (vipkidImage == null)
        {
            return;
        }

        if (bit == 0)
        {
            vipkidImage.setImageResource(defaultIconRes);
        }
        else
        {
            vipkidImage.setImageResource(bit);
        }
    }
}
