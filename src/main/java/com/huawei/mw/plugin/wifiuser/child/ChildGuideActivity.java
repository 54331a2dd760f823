/*
 * Runs a parental-control introduction screen that shows three guide pages in a ViewPager and
 * advances them every 3 seconds with a Timer. The title and description animate to follow the
 * selected page, and a row of dot indicators marks the current page. initComplete marks the guide
 * as seen and asks the router for child-safe data to count existing child entries. It also asks
 * for WAN info and shows a blocking reminder when the connection type is bridged. The start button
 * then leads either to the main child-safe screen or to device selection, and touching the pager
 * pauses the auto-advance.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.app.Activity;
import android.app.Dialog;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cafebabe.DismissFinishListener;
import cafebabe.FileLogger;
import cafebabe.HilinkEntitySender;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainAllDataEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildGuideAdapter;
import com.huawei.mw.plugin.wifiuser.model.ChildGuideModel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ChildGuideActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    /**
     * Its models list is set to guideModels in initView, and every auto-advance step takes its
     * size as the modulus.
     */
    private ChildGuideAdapter guideAdapter;
    TextView descView;
    LinearLayout indicatorLayout;
    RelativeLayout infoLayout;
    TextView moreRemindView;
    ViewPager viewPager;
    private Entity entity = Entity.getInstance();
    /**
     * Index of the page whose text was last shown; onPageSelected compares it with the new index
     * to pick the slide-in direction.
     */
    int currentPosition;
    /**
     * Replaced on each touch-up: a cancelled java.util.Timer or TimerTask throws
     * IllegalStateException if scheduled again, so the touch handler nulls both on cancel.
     */
    Timer timer;
    TimerTask timerTask;
    ArrayList<ChildGuideModel> guideModels = new ArrayList<>(16);
    Context context;
    TextView startButton;
    /**
     * Child entries reported by the router; it stays 0 until the child-safe response succeeds, and
     * 16 or more switches the start button to the main screen.
     */
    int deviceCount = 0;
    TextView titleView;

    public ChildGuideActivity() {
        // Runs on the Timer thread, so the page change is posted to the UI thread; the index
        // wraps, e.g. with 3 pages item 2 becomes (2 + 1) % 3 = 0.
        this.timerTask = new TimerTask() {
            public final void run() {
                ChildGuideActivity.this.runOnUiThread(new Runnable() {
                    public final void run() {
                        ChildGuideActivity.this.viewPager.setCurrentItem((ChildGuideActivity.this.viewPager.getCurrentItem() + 1) % ChildGuideActivity.this.guideAdapter.models.size());
                    }
                });
            }
        };
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onBackClick(View view) {
        super.onBackClick(view);
        onBackPressed();
    }

    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Only the start button is handled; the activity finishes in both branches right after
     * launching the next screen.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.child_guide_start_button) {
            Intent intent;
            // At 16 or more existing entries no new plan is created; the main screen opens
            // directly.
            if (deviceCount >= 16) {
                intent = new Intent(this, ChildSafeMainActivity.class);
                startActivity(intent);
            } else {
                intent = new Intent(this, ChildDeviceSelectActivity.class);
                // The count and create flag go to the selection screen, and request code 1006 ties
                // its result to onActivityResult.
                intent.putExtra("rulesCount", deviceCount);
                intent.putExtra("IS_CREATE_INTENT_KEY", true);
                startActivityForResult(intent, 1006);
            }

            finish();
        }

    }

    /**
     * Only result code 10 for request 1006 opens the main child-safe screen; any other result does
     * nothing here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1006 && resultCode == 10) {
            startActivity(new Intent(this, ChildSafeMainActivity.class));
        }

    }

    /**
     * Must run before initComplete, which relies on the views, guideModels and adapter that are
     * assigned here.
     */
    public void initView() {
        setContentView(R.layout.activity_child_guide);
        context = this;
        infoLayout = findViewById(R.id.guide_info_layout);
        titleView = findViewById(R.id.guide_title);
        descView = findViewById(R.id.guide_desc);
        viewPager = findViewById(R.id.child_guide_viewpager);
        indicatorLayout = findViewById(R.id.child_guide_indicator);
        moreRemindView = findViewById(R.id.child_guide_more_remind);
        startButton = findViewById(R.id.child_guide_start_button);
        guideAdapter = new ChildGuideAdapter(context);
        guideModels.add(new ChildGuideModel(getString(R.string.home_child_guide_plan_choose), getString(R.string.home_child_guide_plan_choose_tip), R.drawable.img_start_parent_control_1));
        guideModels.add(new ChildGuideModel(getString(R.string.home_child_guide_plan_online), getString(R.string.home_child_guide_plan_online_tip), R.drawable.img_start_parent_control_2));
        guideModels.add(new ChildGuideModel(getString(R.string.home_child_guide_plan_limit), getString(R.string.home_child_guide_plan_limit_tip), R.drawable.img_start_parent_control_3));
        if (guideModels != null) {
            guideAdapter.models = guideModels;
        } else {
            guideAdapter.models = new ArrayList<>(16);
        }
        viewPager.setAdapter(guideAdapter);
        timer = new Timer();
        // The first advance comes 3000 ms after setup, then one every 3000 ms.
        timer.schedule(timerTask, 3000, 3000);
        // The first page's text is set directly because onPageSelected is not called for the page
        // shown initially.
        titleView.setText(R.string.home_child_guide_plan_choose);
        descView.setText(R.string.home_child_guide_plan_choose_tip);
    }

    public void initComplete() {
        // The flag is stored before the request, so it is set whatever the response turns out to
        // be.
        SharedPreferencesUtil.setBooleanSharedPre(context, "guide_show_key", true);
        showLoadingDialog();
        HilinkEntitySender.getInstance();
        // The loading dialog is dismissed on every response. A successful child-safe model with a
        // null child list leaves deviceCount at 0 and the button text unchanged; a wrong type or
        // non-zero error code shows a toast.
        HilinkEntitySender.sendChildSafeMainMessage(new ResponseCallback4() {
            public final void onResponse(BaseEntityModel baseEntityModel) {
                ChildGuideActivity.this.dismissLoadingDialog();
                if (baseEntityModel instanceof ChildSafeMainAllDataEntity && baseEntityModel.errorCode == 0) {
                    ChildSafeMainAllDataEntity childSafeMainAllDataEntity = (ChildSafeMainAllDataEntity) baseEntityModel;
                    if (childSafeMainAllDataEntity.getChildMessages() != null) {
                        ChildGuideActivity.this.deviceCount = childSafeMainAllDataEntity.getChildMessages().size();
                        FileLogger.log(4, "ChildGuideActivity", FileLogger.concat(new Object[]{"getDeviceCount:", Integer.valueOf(ChildGuideActivity.this.deviceCount)}));
                        // For example 16 entries show the reminder and the other button label,
                        // while 15 hide the reminder and keep the start-plan label.
                        if (ChildGuideActivity.this.deviceCount >= 16) {
                            ChildGuideActivity.this.moreRemindView.setVisibility(View.VISIBLE);
                            ChildGuideActivity.this.startButton.setText(ChildGuideActivity.this.getString(R.string.IDS_plugin_green_chanel_add_no));
                        } else {
                            ChildGuideActivity.this.moreRemindView.setVisibility(View.GONE);
                            ChildGuideActivity.this.startButton.setText(ChildGuideActivity.this.getString(R.string.home_child_start_set_plan));
                        }
                    }
                } else {
                    ToastUtil.showLongToast(ChildGuideActivity.this.context, R.string.IDS_plugin_appmng_info_erro_1);
                }
            }
        });
        // One dot per guide page; dp sizes become pixels as dp × density + 0.5, truncated. At
        // density 3.0 the current dot is 6 dp = 18 px, the others 4 dp = 12 px, each with an 8 dp
        // = 24 px left margin.
        for (int i = 0; i < guideModels.size(); i++) {

            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams;
            if (i == viewPager.getCurrentItem()) {
                layoutParams = new LinearLayout.LayoutParams((int) ((6.0f * getResources().getDisplayMetrics().density) + 0.5f), (int) ((6.0f * getResources().getDisplayMetrics().density) + 0.5f));
                imageView.setImageResource(R.drawable.diot_select);
            } else {
                layoutParams = new LinearLayout.LayoutParams((int) ((4.0f * getResources().getDisplayMetrics().density) + 0.5f), (int) ((4.0f * getResources().getDisplayMetrics().density) + 0.5f));
                imageView.setImageResource(R.drawable.diot_not_select);
            }
            layoutParams.leftMargin = (int) ((8.0f * getResources().getDisplayMetrics().density) + 0.5f);
            imageView.setLayoutParams(layoutParams);
            indicatorLayout.addView(imageView);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public final void onPageScrollStateChanged(int state) {
            }

            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Dots are resized at once, while the text swap and animation wait 200 ms on mHandler
            // with the selected position captured.
            public final void onPageSelected(final int position) {
                for (int i2 = 0; i2 < indicatorLayout.getChildCount(); i2++) {
                    View childAt = indicatorLayout.getChildAt(i2);
                    ImageView imageView = childAt instanceof ImageView ? (ImageView) childAt : null;
                    if (imageView != null) {
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        if (i2 == position) {
                            imageView.setImageResource(R.drawable.diot_select);
                            layoutParams.width = (int) ((context.getResources().getDisplayMetrics().density * 6.0f) + 0.5f);
                            layoutParams.height = (int) ((context.getResources().getDisplayMetrics().density * 6.0f) + 0.5f);
                        } else {
                            imageView.setImageResource(R.drawable.diot_not_select);
                            layoutParams.width = (int) ((context.getResources().getDisplayMetrics().density * 4.0f) + 0.5f);
                            layoutParams.height = (int) ((context.getResources().getDisplayMetrics().density * 4.0f) + 0.5f);
                        }
                        imageView.setLayoutParams(layoutParams);
                    }
                }
                mHandler.postDelayed(new Runnable() {
                    public final void run() {
                        // The bounds check stops an index outside guideModels from reaching get();
                        // currentPosition is still updated afterwards.
                        if (position >= 0 && position < guideModels.size()) {
                            titleView.setText(guideModels.get(position).getPlanText());
                            descView.setText(guideModels.get(position).getPlanInfo());
                            infoLayout.setAlpha(0.0f);
                            PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
                            // A same or higher index slides in from +500 px, a lower one from −500
                            // px. Wrapping from page 2 to 0 gives 0 < 2, so the text enters from
                            // the left.
                            PropertyValuesHolder ofFloat2 = position >= currentPosition ? PropertyValuesHolder.ofFloat("translationX", 500.0f, 0.0f) : PropertyValuesHolder.ofFloat("translationX", -500.0f, 0.0f);
                            ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(infoLayout, ofFloat, ofFloat2);
                            ofPropertyValuesHolder.setDuration(500L);
                            ofPropertyValuesHolder.start();
                        }
                        currentPosition = position;
                    }
                }, 200);
            }
        });
        // Auto-scrolling pauses while the pager is touched and resumes on release.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            // Returning false leaves the event to the ViewPager, so swiping still works while the
            // timer is paused.
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                            break;
                        }
                        break;
                    // Either object may have been nulled on touch-down, so each is recreated only
                    // when missing before scheduling resumes.
                    case MotionEvent.ACTION_UP:
                        if (timer == null) {
                            timer = new Timer();
                        }
                        if (timerTask == null) {
                            timerTask = new TimerTask() {
                                public final void run() {
                                    runOnUiThread(new Runnable() {
                                        public final void run() {
                                            // guideModels is the same list the adapter holds, so
                                            // this check keeps the modulus from being zero.
                                            if (!guideModels.isEmpty()) {
                                                ChildGuideActivity.this.viewPager.setCurrentItem((ChildGuideActivity.this.viewPager.getCurrentItem() + 1) % ChildGuideActivity.this.guideAdapter.models.size());
                                            }
                                        }
                                    });
                                }
                            };
                        }
                        timer.schedule(timerTask, 3000, 3000);
                        break;
                }
                return false;
            }
        });
        Entity entity = this.entity;
        // Responses that arrive after the activity begins finishing are ignored. Only an errorCode
        // of 0 together with connection type "Bridged" shows the reminder dialog.
        final ResponseCallback4 wanInfoCallback = new ResponseCallback4() {
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (!isFinishing()) {
                    if (baseEntityModel instanceof DefaultWanInfoEntityModel) {
                        if (baseEntityModel.errorCode == 0 && "Bridged".equals(((DefaultWanInfoEntityModel) baseEntityModel).getConnectionType())) {
                            final Activity activity = ChildGuideActivity.this;
                            if (activity != null && !activity.isFinishing()) {
                                final Dialog customCommonDialog = new Dialog(activity, R.style.Custom_Dialog_Style);
                                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_common_remind_ui, null);
                                // The cancel button and its divider are hidden, so the OK button
                                // is the only action left.
                                inflate.findViewById(R.id.tv_dialog_common_cancel).setVisibility(View.GONE);
                                inflate.findViewById(R.id.view_dialog_common_btn_line).setVisibility(View.GONE);
                                TextView textView2 = inflate.findViewById(R.id.tv_dialog_common_ok);
                                ((TextView) inflate.findViewById(R.id.tv_dialog_common_msg)).setText(R.string.home_child_bridged_remind);
                                // The OK button gets a DismissFinishListener built from the dialog
                                // and this activity.
                                textView2.setOnClickListener(new DismissFinishListener(customCommonDialog, activity));
                                customCommonDialog.addContentView(inflate, new WindowManager.LayoutParams(-1, -2));
                                customCommonDialog.setContentView(inflate);
                                // With both outside-touch and back-key cancel turned off, the OK
                                // button is the only way to close the dialog.
                                customCommonDialog.setCanceledOnTouchOutside(false);
                                customCommonDialog.setCancelable(false);
                                // Window attributes are applied before show() so the dialog
                                // appears with them.
                                DensityUtils.setPickerDialogAttributes(customCommonDialog.getWindow(), activity);
                                customCommonDialog.show();
                            }
                        }
                    }
                }
            }
        };
        // The builder is stored on the shared Entity instance and then passed to sendRequest along
        // with the callback.
        entity.currentBuilder = new DefaultWanInfoBuilder();
        Entity.sendRequest(entity.currentBuilder, wanInfoCallback);
    }

    /**
     * Cancelling the timer stops its thread from posting further page changes to a destroyed
     * activity.
     */
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
