/*
 * Walks the user through learning the network settings from an old router on a two-page pager,
 * with an image on each page and matching instruction text in a separate text view. Support for
 * WAN/LAN self-adaptation and one-line learning comes first from intent extras and is then
 * replaced by the cached device-info capability. If that capability is missing, it is requested
 * from the device, and the pages are rebuilt when a successful response arrives. The next and back
 * buttons move through the steps via stepNumber and position. The second "next" opens the diagnose
 * screen for a result, and the learned configuration is relayed to this screen's caller.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cafebabe.DeviceCacheUtils;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.NoScrollViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 老设备学习配置步骤指引
 */
public class GetNetworkConfigSubstepFromOldActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "GetNetworkConfigSubstepFromOldActivity";
    /**
     * Prefix put before the third-step text when one-line learning is supported. Otherwise the
     * number 3 is passed into the format string instead.
     */
    private static final String STEP_PREFIX = "3. ";
    private static final int INIT_SIZE = 256;
    /**
     * Smallest image array setLastPic will touch, since it replaces index 1. It is also the page
     * index set by the second "next".
     */
    private static final int OLD_LEARN_STEPS = 2;
    /**
     * Marks that no click has chosen a page yet. onClick does not switch pages while position is
     * negative.
     */
    private static final int DEFAULT_VALUE = -1;
    /**
     * Zero-based index of the second page.
     */
    private static final int STEP_TWO = 1;
    private static final String SYMBOL = "\n";
    private static final int REQUEST_CODE_SBU_STEP_WAN_LEARN_CONFIG = 1; // 下一步跳转页面的requesCode

    /**
     * ImageView数据
     */
    private List<ImageView> viewPagers = new ArrayList<>(10);
    /**
     * Page index shared by onClick, which changes it, and setViewPagerData, which reapplies it
     * after a rebuild.
     */
    private int position = DEFAULT_VALUE;
    private List<String> viewPagerTexts = new ArrayList<>(10);

    /**
     * 文案及图片容器
     */
    private NoScrollViewPager viewPager;

    /**
     * 每页下面的按钮
     */
    private Button nextButton;

    /**
     * 适配器
     */
    private PagerAdapter adapter;

    /**
     * 信息
     */
    private TextView infoTextView;

    /**
     * 路由器信息
     */
    private DeviceInfoEntityModel routerInfo;

    /**
     * 页面步骤的枚举
     * FIRST 第一个页面
     * SECOND 第二个页面
     */
    enum StepNumber {
        FIRST,
        SECOND,
        /**
         * setStepNum is only called with FIRST and SECOND here, so THIRD would fall to the default
         * branches of onClick and do nothing.
         */
        THIRD
    }

    /**
     * 当前的步骤
     */
    private StepNumber stepNumber;

    /**
     * 是否支持lan或者wan自适应，默认不支持
     */
    private boolean isSupportWanLanSelfAdaption;

    /**
     * 设备是否支持老设备一键学习配置，默认不支持
     */
    private boolean isSupportOneLineLearn;

    /**
     * 返回按钮
     */
    private ImageView imageViewBack;

    @Override
    public void initView() {
        setContentView(R.layout.substep_network_donfig_activity);

        // routerInfo stays null when the cache has no device-info entry or holds another model
        // type. Later steps then fall back to default names and images.
        BaseEntityModel model = DeviceCacheUtils.getModel("device-info");
        if (model instanceof DeviceInfoEntityModel) {
            this.routerInfo = (DeviceInfoEntityModel) model;
        }
        Intent intent = getIntent();
        // The extras act only as defaults. initRouterCap overwrites both flags when the cached
        // model carries a home capability.
        if (intent != null) {
            isSupportWanLanSelfAdaption = intent.getBooleanExtra("wanLanSelf", false);
            isSupportOneLineLearn = intent.getBooleanExtra("onelineLearn", false);
        }
        // Must run before initViewPagerImage at the end of initView, because the page text and
        // images depend on these two flags.
        initRouterCap();
        //获得控件，初始化
        viewPager = findViewById(R.id.substep_viewpager);
        nextButton = findViewById(R.id.substep_button);
        infoTextView = findViewById(R.id.substep_textview);
        imageViewBack = findViewById(R.id.substep_back);

        // 默认情况下，都可以滑动
        viewPager.setCanScroll(true);

        // 当前的步骤
        setStepNum(StepNumber.FIRST);

        nextButton.setOnClickListener(this);
        imageViewBack.setOnClickListener(this);

        // The adapter must exist before initViewPagerImage, since setViewPagerData calls
        // notifyDataSetChanged on it. The capability callback also uses it to know the views are
        // ready.
        adapter = new MyPagerAdapter();
        viewPager.setAdapter(adapter);

        initViewPagerImage();
    }

    private void initRouterCap() {
        // Falls back to a device request when there is no cached info or no home capability. Until
        // a reply comes, the intent extras decide the pages.
        if (routerInfo == null || routerInfo.getHomeCap() == null) {
            getDeviceCap();
        } else {
            isSupportOneLineLearn = routerInfo.getHomeCap().isSupportOneLineOldRouterLearn();
            isSupportWanLanSelfAdaption = routerInfo.getHomeCap().isSupportWanOrLanSelfAdaption();
        }
    }

    /**
     * 作用: 获取设备能力
     */
    private void getDeviceCap() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getDeviceCap"));
        Entity entity = Entity.getInstance();
        // Only a GlobalModuleSwitchIoEntityModel with errorCode 0 updates the flags. Any other
        // reply leaves them and the pages unchanged.
        ResponseCallback4 mCapabilityCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseObj) {
                if (baseObj instanceof GlobalModuleSwitchIoEntityModel) {
                    GlobalModuleSwitchIoEntityModel model = (GlobalModuleSwitchIoEntityModel) baseObj;
                    if (model.errorCode == 0) {
                        isSupportWanLanSelfAdaption = model.isSupportWanOrLanSelfAdaption();
                        isSupportOneLineLearn = model.isSupportOneLineOldRouterLearn();
                        // If the reply arrives before the adapter is set, nothing is rebuilt here,
                        // and the initViewPagerImage call at the end of initView uses the new
                        // flags.
                        if (adapter != null) {
                            initViewPagerImage();
                        }
                    }
                }
            }
        };

        // The builder is stored on the shared Entity instance and then passed to sendRequest.
        entity.currentBuilder = new GlobalModuleSwitchBuilder();
        Entity.sendRequest(entity.currentBuilder, mCapabilityCallback);
    }

    /**
     * Chooses the third-step text from four cases: self-adaptation yes or no, times one-line
     * learning yes or no. A non-empty router friendly name replaces the default device name. For
     * example, with adaptation on, one-line off and the friendly name "R1", the result is the
     * not_one_lan_new string formatted with 3, "R1", 4.
     */
    private void initViewPagerImage() {
        String content;
        int[] photoId; // 存储图片资源
        if (isSupportWanLanSelfAdaption) { // 设备支持自适应
            // A new array is made on every call because setLastPic overwrites index 1 in place.
            photoId = new int[]{R.drawable.learn_router_config_one_step, R.drawable.img_replace_honor_02};
            content = STEP_PREFIX + getString(R.string.IDS_plugin_learn_network_config_third_step,
                    getString(R.string.IDS_plugin_learn_network_config_third_step_default));
            if (!isSupportOneLineLearn) {
                content = String.format(Locale.ENGLISH,
                        getString(R.string.IDS_plugin_learn_network_config_third_step_not_one_lan_new), 3,
                        getString(R.string.IDS_plugin_learn_network_config_third_step_default), 4);
            }
            if (routerInfo != null && !TextUtils.isEmpty(routerInfo.getFriendlyName())) {
                content = isSupportOneLineLearn ? STEP_PREFIX + getString(R.string.IDS_plugin_learn_network_config_third_step,
                        routerInfo.getFriendlyName()) : String.format(Locale.ENGLISH,
                        getString(R.string.IDS_plugin_learn_network_config_third_step_not_one_lan_new), 3,
                        routerInfo.getFriendlyName(), 4);
            }
        } else {
            photoId = new int[]{R.drawable.learn_router_config_one_step, R.drawable.img_replace_honor_02};
            content = STEP_PREFIX + getString(R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan,
                    getString(R.string.IDS_plugin_learn_network_config_third_step_default));
            if (!isSupportOneLineLearn) {
                content = String.format(Locale.ENGLISH,
                        getString(R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new),
                        3, getString(R.string.IDS_plugin_learn_network_config_third_step_default), 4);
            }

            if (routerInfo != null && !TextUtils.isEmpty(routerInfo.getFriendlyName())) {
                content = isSupportOneLineLearn ? STEP_PREFIX + getString(R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan,
                        routerInfo.getFriendlyName()) : String.format(Locale.ENGLISH,
                        getString(R.string.IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new),
                        3, routerInfo.getFriendlyName(), 4);
            }
        }

        setLastPic(photoId);
        setViewPagerData(photoId, content);
    }

    private void setLastPic(int[] photoId) {
        // Without router info, or with fewer than two images, the default second image is kept.
        if (photoId == null || photoId.length < OLD_LEARN_STEPS || routerInfo == null) {
            return;
        }

        // 根据SmartDeviceId，和外壳型号，来查找图片资源
        if (routerInfo.getCustInfo() != null && routerInfo.getCustInfo().getCustDeviceName() != null) {
            photoId[1] = GuideImageSetUtils.getResourcesByDeviceModel(routerInfo.getSmartDevProdId(),
                    routerInfo.getCustInfo().getCustDeviceName(), "OLDROUTER_LEARING");
        } else if (routerInfo.getFriendlyName() != null) {
            photoId[1] = GuideImageSetUtils.getResourcesByDeviceModel(routerInfo.getSmartDevProdId(),
                    routerInfo.getFriendlyName(), "OLDROUTER_LEARING");
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("other type"));
        }
    }

    /**
     * Builds one ImageView per photo id and exactly two texts. The first text is the first-step
     * string with 1. The second is the second-step string with 2, then a newline, then content.
     * Empty content leaves the current pages untouched.
     */
    private void setViewPagerData(int[] photoId, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Cleared first so that a rebuild from the capability callback replaces the pages instead
        // of appending to them.
        viewPagers.clear();
        viewPagerTexts.clear();
        StringBuilder stage2bString = new StringBuilder(INIT_SIZE);
        stage2bString.append(
                String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_learn_network_config_second_step_new), 2))
                .append(SYMBOL).append(content);
        String[] textStr = new String[2];
        textStr[0] = String.format(Locale.ENGLISH,
                getString(R.string.IDS_plugin_learn_network_config_firt_step_new), 1);
        textStr[1] = stage2bString.toString();
        for (int i = 0; i < photoId.length; i++) {
            ImageView image = new ImageView(this);
            image.setImageResource(photoId[i]);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            viewPagers.add(image);
        }
        viewPagerTexts.addAll(Arrays.asList(textStr));
        // On the first build, position is still -1.
        viewPager.setCurrentItem(position, true);
        // After any rebuild, the info text shows the first page's text, whatever the current page
        // is.
        infoTextView.setText(viewPagerTexts.get(0));
        // Makes the pager re-read getCount and pick up the new views.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.substep_button) {
            // 判断当前处于什么步骤
            switch (stepNumber) {
                case FIRST:
                    position = STEP_TWO;
                    // 设置步骤信息
                    setStepNum(StepNumber.SECOND);
                    break;
                case SECOND:
                    position = OLD_LEARN_STEPS;
                    Intent intent = new Intent();
                    // 跳转到诊断页面
                    intent.setClassName(getPackageName(), DiagnoseGetNetworkConfigFromOldActivity.class.getName());
                    startActivityForResult(intent, REQUEST_CODE_SBU_STEP_WAN_LEARN_CONFIG);
                    break;
                default:

                    break;
            }
        } else if (viewId == R.id.substep_back) {
            switch (stepNumber) {
                case FIRST:
                    finish();
                    // Returns at once so no page switch is tried on a finishing activity.
                    return;
                case SECOND:
                    // 设置步骤信息
                    setStepNum(StepNumber.FIRST);
                    position = 0;
                    break;
                default:

                    break;
            }
        } else {
            FileLogger.logInfo(TAG, "view not match");
        }
        // Stays negative only until a step button has been handled, for example when an unmatched
        // view is clicked first.
        if (position < 0) {
            return;
        }
        // 界面进行切换
        viewPager.setCurrentItem(position, true);
        // There are only two texts, so position 2 from the second "next" leaves the current text
        // in place.
        if (viewPagerTexts != null && viewPagerTexts.size() > position) {
            infoTextView.setText(viewPagerTexts.get(position));
        }
    }


    @Override
    public void initComplete() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        Serializable serializableObj = data.getSerializableExtra("learnResult");
        if (serializableObj instanceof WanLearnConfigEntityModel) {
            WanLearnConfigEntityModel entityModel = (WanLearnConfigEntityModel) serializableObj;
            boolean isLearnResultPppoe = data.getBooleanExtra("learn_result_pppoe", false);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("learnResult", entityModel);
            bundle.putBoolean("learn_result_pppoe", isLearnResultPppoe);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 适配器
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewPagers == null ? 0 : viewPagers.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // An index outside the list yields null and adds nothing to the container.
            if (viewPagers == null || position < 0 || position >= viewPagers.size()) {
                return null;
            }
            container.addView(viewPagers.get(position));
            return viewPagers.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private void setStepNum(StepNumber stepNumber) {
        this.stepNumber = stepNumber;
    }
}
