/*
 * Shows the slide-gesture settings as two groups of three radio options, one group for the left
 * side and one for the right. onCreateView inflates the layout, asks the device for the current
 * actions and attaches a click listener to each option. selectOption is where checked state
 * changes: GetSlideActionCallback calls it with values read from the device, and each click
 * listener calls it before sending a write. The package-private fields below are read directly by
 * those helper classes.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger5;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.support.widget.RadioButtonTextView;

public class TouchSettingsSlideFragment extends TouchSettingsFragment {
    private static final String TAG = "TouchSettingsFragmentSlide";
    RadioButtonTextView leftLastOrNextOption;
    RadioButtonTextView leftNoneOption;
    RadioButtonTextView leftVolumeOption;
    private ImageView rippleView;
    RadioButtonTextView rightLastOrNextOption;
    RadioButtonTextView rightNoneOption;
    RadioButtonTextView rightVolumeOption;
    /**
     * Side and action codes passed to ProtocolAPI and compared in selectOption.
     * GetSlideActionCallback maps a negative reported action to noneAction (255).
     */
    int leftSide = 1;
    int rightSide = 2;
    int volumeAction = 0;
    int lastOrNextAction = 1;
    int noneAction = 255;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup view, @Nullable Bundle bundle) {
        Logger5.info(TAG, "onCreateView()");
        // Without a parent container no view is built, and the device query and listener setup are
        // skipped as well.
        if (view == null) {
            return null;
        }
        View associatedView = layoutInflater.inflate(R.layout.fragment_touchsettings_slide, view, false);
        rippleView = associatedView.findViewById(R.id.ripple_view);
        leftVolumeOption = associatedView.findViewById(R.id.left_slide_volume_control);
        leftLastOrNextOption = associatedView.findViewById(R.id.left_slide_last_or_next);
        leftNoneOption = associatedView.findViewById(R.id.left_slide_none);
        rightVolumeOption = associatedView.findViewById(R.id.right_slide_volume_control);
        rightLastOrNextOption = associatedView.findViewById(R.id.right_slide_last_or_next);
        rightNoneOption = associatedView.findViewById(R.id.right_slide_none);
        Logger5.info(TAG, "getSlideAction");
        // The query goes out once the option views are found. Its result arrives through
        // GetSlideActionCallback, which calls selectOption on those views.
        ProtocolAPI.getInstance().getSlideAction(new GetSlideActionCallback(this));
        leftVolumeOption.setOnClickListener(new LeftVolumeClickListener(this));
        leftLastOrNextOption.setOnClickListener(new LeftLastOrNextClickListener(this));
        leftNoneOption.setOnClickListener(new LeftNoneClickListener(this));
        rightVolumeOption.setOnClickListener(new RightVolumeClickListener(this));
        rightLastOrNextOption.setOnClickListener(new RightLastOrNextClickListener(this));
        rightNoneOption.setOnClickListener(new RightNoneClickListener(this));
        return associatedView;
    }

    /**
     * For the given side, when the option matching action is not already checked, it checks that
     * option and unchecks the other two. For example, selectOption(2, 1) checks right last-or-next
     * and unchecks right volume and right none. A side other than leftSide or rightSide, or an
     * action other than the three codes, changes nothing.
     */
    public final void selectOption(int side, int action) {
        if (side == this.leftSide) {
            if (action == this.volumeAction) {
                if (!this.leftVolumeOption.getChecked()) {
                    this.leftVolumeOption.setChecked(true);
                    this.leftLastOrNextOption.setChecked(false);
                    this.leftNoneOption.setChecked(false);
                }
            } else if (action == this.lastOrNextAction) {
                if (!this.leftLastOrNextOption.getChecked()) {
                    this.leftVolumeOption.setChecked(false);
                    this.leftLastOrNextOption.setChecked(true);
                    this.leftNoneOption.setChecked(false);
                }
            } else if (action == this.noneAction && !this.leftNoneOption.getChecked()) {
                this.leftVolumeOption.setChecked(false);
                this.leftLastOrNextOption.setChecked(false);
                this.leftNoneOption.setChecked(true);
            }
        } else if (side == this.rightSide) {
            if (action == this.volumeAction) {
                if (!this.rightVolumeOption.getChecked()) {
                    this.rightVolumeOption.setChecked(true);
                    this.rightLastOrNextOption.setChecked(false);
                    this.rightNoneOption.setChecked(false);
                }
            } else if (action == this.lastOrNextAction) {
                if (!this.rightLastOrNextOption.getChecked()) {
                    this.rightVolumeOption.setChecked(false);
                    this.rightLastOrNextOption.setChecked(true);
                    this.rightNoneOption.setChecked(false);
                }
            } else if (action == this.noneAction && !this.rightNoneOption.getChecked()) {
                this.rightVolumeOption.setChecked(false);
                this.rightLastOrNextOption.setChecked(false);
                this.rightNoneOption.setChecked(true);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        Logger5.info(TAG, "onActivityCreated()");
        super.onActivityCreated(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        Logger5.info(TAG, "onResume()");
        super.onResume();
    }
}
