/*
 * Shows a single device picture chosen by view mode: the cube alone, the dock alone, or the dock
 * with the cube. The three drawables are loaded once in the constructor, and setViewMode only
 * swaps which one the image view displays. setViewHeight resizes the view and getResources routes
 * through ScreenSleepUtils.applyFontScale.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceViewContracts;
import cafebabe.ScreenSleepUtils;

import com.huawei.smarthome.devicecontrol.R;

public class SiemensAirDetectorDeviceImageView extends RelativeLayout implements DeviceViewContracts.ModeView {
    private static final String TAG = SiemensAirDetectorDeviceImageView.class.getSimpleName();

    private Context mContext;
    private View mRootView;

    private ImageView deviceImageView;

    private Drawable dockDrawable;
    private Drawable dockWithCubeDrawable;
    private Drawable cubeDrawable;

    public SiemensAirDetectorDeviceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        cubeDrawable = ContextCompat.getDrawable(getContext(), R.drawable.image_cube);
        dockWithCubeDrawable = ContextCompat.getDrawable(getContext(), R.drawable.image_dock_with_cube);
        dockDrawable = ContextCompat.getDrawable(getContext(), R.drawable.image_dock);

        // Inflating with this as the root makes mRootView this view, so findViewById on the view
        // itself finds the picture.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_siemens_air_detector_deviceimage, this);
        deviceImageView = (ImageView) findViewById(R.id.iv_siemens_air_detector_device_pic);
    }

    @Override
    public void setViewMode(String mode) {
        // A null mode returns early; a mode that matches none of the checks below leaves the
        // current picture unchanged.
        if (mode == null) {
            return;
        }
        // show the device picture matching the view mode
        if (deviceImageView != null) {
            // Both cube colours share one picture. The mode strings are distinct, so at most one
            // of these branches sets the image.
            if (mode.equals("BLUE_CUBE_VIEW")
                || mode.equals("RED_CUBE_VIEW")) {
                deviceImageView.setImageDrawable(cubeDrawable);
            }
            if (mode.equals("DOCK_VIEW")) {
                deviceImageView.setImageDrawable(dockDrawable);
            }
            if (mode.equals("DOCK_WITH_BLUE_CUBE_VIEW")
                || mode.equals("DOCK_WITH_RED_CUBE_VIEW")) {
                deviceImageView.setImageDrawable(dockWithCubeDrawable);
            }
        }
    }

    @Override
    public void setPresenter(DeviceViewContracts.ViewCallback viewCallback) {
    }

    @Override
    public void setViewHeight(int height) {
        if (mRootView == null) {
            return;
        }
        // Replaces the height in the layout params supplied by the parent, so the view must
        // already have them.
        ViewGroup.LayoutParams lp = mRootView.getLayoutParams();
        lp.height = height;
        mRootView.setLayoutParams(lp);
    }

    @Override
    public Resources getResources() {
        return ScreenSleepUtils.applyFontScale(super.getResources());
    }
}
