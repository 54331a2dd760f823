/*
 * Supplies ExperienceDevice entries to a ViewPager, inflating one card per position and binding
 * its name, description, background and image. Native entries with ids 101q and 101t get bundled
 * images. On click, 101q calls SmartLightExperience.jumpToSmartLightPage, and 101t starts
 * ExperienceSweepRobotActivity with a shared-element transition and the device fields as extras.
 * Entries that are not native load an icon from an id-based URI. getItemPosition always reports
 * POSITION_NONE, so notifyDataSetChanged recreates every page, which is how entries appended to
 * the shared list become visible.
 */
package com.huawei.smarthome.experience;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;

import cafebabe.IconUtils;
import cafebabe.AppInitializer;
import cafebabe.ClassResolver;
import cafebabe.SmartLightExperience;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;

public class ExperienceViewPageAdapter extends PagerAdapter {

    private static final String TAG = ExperienceViewPageAdapter.class.getSimpleName();

    /**
     * The same list object the activity fills, assigned without copying, so the activity's appends
     * change getCount.
     */
    ArrayList<ExperienceDevice> devices;
    Activity mActivity;
    /**
     * Set by the activity before each setAdapter call, from the spread-screen check.
     */
    boolean isSpreaded = false;
    String whereFrom;
    /**
     * The page ViewPager last reported as current; nothing here reads it.
     */
    private View primaryView;

    public ExperienceViewPageAdapter(ArrayList<ExperienceDevice> devices, Activity activity, String from) {
        this.devices = devices;
        this.mActivity = activity;
        this.whereFrom = from;
    }

    @Override
    public int getCount() {
        return devices == null ? 0 : devices.size();
    }

    @Override
    public float getPageWidth(int position) {
        // Half width lets two cards sit side by side on a spread screen.
        if (isSpreaded) {
            return 0.5f;
        } else {
            return 1f;
        }
    }

    @Override
    public Object instantiateItem(@Nullable final ViewGroup container, final int position) {
        // Without a container, nothing is inflated or added.
        if (container == null) {
            return null;
        }
        View retView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.experience_adapter_layout, container, false);
        // Added before the early returns, so every returned view is in the container that
        // destroyItem removes it from.
        container.addView(retView);
        if (devices == null || devices.isEmpty()) {
            return retView;
        }
        // The modulo keeps the index in range even if position passes the list size, e.g. position
        // 5 with 4 entries maps to 1.
        final int index = position % devices.size();

        if (index < devices.size() && index >= 0) {
            final ExperienceDevice device = devices.get(index);
            if (device == null) {
                return retView;
            }
            retView.findViewById(R.id.experience_device)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cards that are not native ignore clicks. The entry is
                                    // fetched again by index at click time, so it reflects the
                                    // list contents then, not at binding.
                                    if (device.getNative()) {
                                        if (devices == null || mActivity == null) {
                                            return;
                                        }
                                        if (index < devices.size() && index >= 0) {
                                            ExperienceDevice curDevice = devices.get(index);
                                            if (curDevice == null) {
                                                return;
                                            }

                                            // 101q opens its page directly, without the transition
                                            // or extras built below.
                                            if (TextUtils.equals(curDevice.getDeviceId(), "101q")) {
                                                SmartLightExperience.getInstance().jumpToSmartLightPage(mActivity, whereFrom);
                                                return;
                                            }

                                            // Pairs each card view, searched within the clicked
                                            // view, with its transition name for the scene
                                            // transition into the next activity.
                                            SharedElementPair[] pairs = new SharedElementPair[4];
                                            View imageView = v.findViewById(R.id.view_image);
                                            View nameView = v.findViewById(R.id.device_name);
                                            View bkView = v.findViewById(R.id.background);
                                            pairs[0] = new SharedElementPair(imageView, "view_image");
                                            pairs[1] = new SharedElementPair(bkView, "background");
                                            pairs[2] = new SharedElementPair(nameView, "device_name");
                                            View dsvView = v.findViewById(R.id.device_description);
                                            pairs[3] = new SharedElementPair(dsvView, "device_description");
                                            Intent intent = new Intent();
                                            intent.putExtra("user_experience_flag", true);
                                            intent.putExtra(ExperienceDevice.EXP_ID,
                                                    curDevice.getDeviceId());
                                            intent.putExtra(ExperienceDevice.EXP_NAME,
                                                    curDevice.getDeviceName());
                                            intent.putExtra(ExperienceDevice.EXP_DSP,
                                                    curDevice.getDeviceDsp());
                                            intent.putExtra(ExperienceDevice.EXP_BK_GROUND,
                                                    curDevice.getBackground());
                                            intent.putExtra(ExperienceDevice.EXP_URL,
                                                    curDevice.getExperienceUrl());
                                            intent.putExtra(ExperienceDevice.EXP_NATIVE,
                                                    curDevice.getNative());
                                            intent.putExtra("where_from", whereFrom);
                                            // Only 101t starts an activity; other native ids reach
                                            // the fuzzyData call below and start nothing.
                                            if (TextUtils.equals(curDevice.getDeviceId(), "101t")) {
                                                intent.setClass(mActivity, ExperienceSweepRobotActivity.class);
                                                mActivity.startActivity(intent,
                                                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                                                                mActivity, pairs)
                                                                .toBundle());
                                                return;
                                            }

                                            try {
                                                Object[] args = {curDevice.getDeviceId()};
                                                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                                        .getMethod("fuzzyData", String.class).invoke(null, args);
                                            } catch (Throwable throwable) {
                                                // As in ExperienceDevice.toString, the cause is
                                                // rethrown unchecked when one exists.
                                                Throwable cause = throwable.getCause();
                                                throw sneakyThrow(cause != null ? cause : throwable);
                                            }
                                        }
                                    }
                                }
                            });
            ImageView imageView = retView.findViewById(R.id.view_image);
            HwTextView nameView = retView.findViewById(R.id.device_name);
            HwTextView descView = retView.findViewById(R.id.device_description);
            ImageView bkView = retView.findViewById(R.id.background);

            nameView.setText(device.getDeviceName());
            descView.setText(device.getDeviceDsp());
            // Throws if the string is not a color Color.parseColor accepts. For 101q and 101t, the
            // drawables set below replace this color.
            bkView.setBackgroundColor(Color.parseColor(device.getBackground()));

            if (device.getNative()) {
                if (TextUtils.equals(device.getDeviceId(), "101q")) {
                    imageView.setImageResource(R.drawable.experience_light_on);
                    bkView.setBackgroundResource(R.drawable.experience_yellow);
                } else if (TextUtils.equals(device.getDeviceId(), "101t")) {
                    // Assumes the image sits in a RelativeLayout; the robot image is set to the
                    // cs_150_dp size in both directions.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                    if (params != null) {
                        params.height = mActivity.getResources().getDimensionPixelSize(R.dimen.cs_150_dp);
                        params.width = mActivity.getResources().getDimensionPixelSize(R.dimen.cs_150_dp);
                        imageView.requestLayout();
                        imageView.setImageResource(R.drawable.experience_robot);
                        bkView.setBackgroundResource(R.drawable.experience_blue);
                        imageView.setLayoutParams(params);
                    }

                } else {
                    try {
                        Object[] args = {device.getDeviceId()};
                        ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        throw sneakyThrow(cause != null ? cause : throwable);
                    }
                }
            } else {
                // Entries that are not native get their image from the URI IconUtils builds from
                // the device id.
                AppInitializer.setImageByUrlLoad(imageView, IconUtils.getOnlineOffDeviceUri(device.getDeviceId()));
            }

        }
        return retView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only View objects are removed, matching what instantiateItem returns.
        if (container != null && object != null) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof View) {
            this.primaryView = (View) object;
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and recreate all pages,
        // so no position tracking is needed when the list changes.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem uses the page view itself as its key object.
        return view == object;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A concrete Pair subclass, so an array of pairs can be created, since generic arrays of
     * Pair<View, String> cannot, and passed to makeSceneTransitionAnimation.
     */
    static final class SharedElementPair extends Pair<View, String> {
        SharedElementPair(View view, String name) {
            super(view, name);
        }
    }
}
