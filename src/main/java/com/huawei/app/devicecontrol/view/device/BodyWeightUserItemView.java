/*
 * Shows one body-weight-scale user row (radio image, head icon and name) as a Checkable list item.
 * The checked flag is copied to the radio image's selected state, so a selector drawable can show
 * the choice.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 体脂秤用户头像、昵称显示列表选中类
 */
public class BodyWeightUserItemView extends RelativeLayout implements Checkable {
    /**
     * The radio image; its selected state follows setChecked.
     */
    private ImageView mView;
    private ImageView mHeadIcon;
    private TextView mNameText;
    private boolean mIsChecked;

    public BodyWeightUserItemView(Context context) {
        this(context, null);
    }

    public BodyWeightUserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.bodyweight_user_item_layout, this);
        mView = view.findViewById(R.id.user_item_radio);
        mHeadIcon = view.findViewById(R.id.user_item_head_icon);
        mNameText = view.findViewById(R.id.user_name);
    }

    @Override
    public void setChecked(boolean checked) {
        mIsChecked = checked;
        // The selected state is set on whatever view mView points to at the time, so after setView
        // the replacement view shows the state.
        mView.setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    @Override
    public void toggle() {
        // Flips the state through setChecked, so the image stays in step.
        setChecked(!mIsChecked);
    }

    public ImageView getView() {
        return mView;
    }

    /**
     * Swaps only the stored reference; the view already in the layout is left in place.
     */
    public void setView(ImageView view) {
        mView = view;
    }

    public ImageView getHead() {
        return mHeadIcon;
    }

    public void setHead(ImageView head) {
        mHeadIcon = head;
    }

    public TextView getName() {
        return mNameText;
    }

    /**
     * Changes only the reference getName returns; the layout keeps its original name view.
     */
    public void setName(TextView name) {
        mNameText = name;
    }
}
