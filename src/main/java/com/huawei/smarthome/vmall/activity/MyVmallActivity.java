/*
 * A menu screen of seven vmall rows; each click is reported and then routed. Four rows open vmall
 * web pages, two open an information page, and the feedback row opens a web page behind a 600 ms
 * double-click guard. Web rows pass through openUrl, which checks the network and stores the URL
 * in currentUrl. It then either opens the detail activity or forces an HMS login, and a later
 * matching login result makes onActivityResult open the detail with the stored URL. updateView
 * sets row paddings and divider margins on creation and after each configuration change. On a
 * MateX in landscape, a foreground overlay is added when the detail opens and removed on resume.
 */
package com.huawei.smarthome.vmall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.ClickGuard;
import cafebabe.CommonUtils3;
import cafebabe.ForegroundOverlay;
import cafebabe.HmsLoginFacade;
import cafebabe.LanguageUtils;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.about.InformationActivitySingleProcess;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.List;

public class MyVmallActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = MyVmallActivity.class.getSimpleName();

    private HwAppBar appBar;

    private LinearLayout rootLayout;

    private View addressItem;

    /**
     * Holds the URL from the last openUrl call, which needsLogin and openVmallDetail read. It
     * stays empty until the first web row is clicked, so a matching activity result before that
     * passes an empty URL.
     */
    private String currentUrl = "";

    private View shoppingCartItem;
    private View orderItem;
    private View couponItem;
    private View afterSalesPolicyItem;
    private View privacyItem;
    private View feedbackItem;

    private Context mContext;

    /**
     * Holds the overlay added in openVmallDetail so that onResume and the next openVmallDetail can
     * remove it.
     */
    private ForegroundOverlay floatViewHelper;

    /**
     * Maps row ids to report names. Only five rows are mapped, so shopping cart and privacy clicks
     * report null.
     */
    private SparseArray<String> itemNames = new SparseArray<>(9);

    /**
     * All seven rows, in the order: order, shopping cart, address, coupon, policy, privacy,
     * feedback. updateView pads each one.
     */
    private List<View> mItemList = CommonUtils3.newArrayList();
    /**
     * The four divider views that updateView gives margins to.
     */
    private List<View> dividerList = CommonUtils3.newArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vmall);

        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));

        mContext = this;
        floatViewHelper = new ForegroundOverlay();
        rootLayout = findViewById(R.id.activity_my_vmall);

        appBar = findViewById(R.id.my_vmall_app_bar);
        appBar.setTitle(R.string.my_vmall_of_mine);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }

            @Override
            public void onRightIconClick() {
            }
        });

        // Every row follows the same steps: this activity becomes its click listener, it is added
        // to mItemList, its child with id text gets the row's label, and that label gets an RTL
        // fix.
        orderItem = findViewById(R.id.my_vmall_order_item);
        orderItem.setOnClickListener(this);
        mItemList.add(orderItem);
        TextView orderText = orderItem.findViewById(R.id.text);
        orderText.setText(R.string.my_vmall_order);
        LayoutDirectionHelper.getInstance().fixRtlLayout(orderText);

        shoppingCartItem = findViewById(R.id.my_vmall_shopping_cart_item);
        shoppingCartItem.setOnClickListener(this);
        mItemList.add(shoppingCartItem);
        TextView shoppingCartText = shoppingCartItem.findViewById(R.id.text);
        shoppingCartText.setText(R.string.my_vmall_shopping_cart);
        LayoutDirectionHelper.getInstance().fixRtlLayout(shoppingCartText);

        addressItem = findViewById(R.id.my_vmall_address_item);
        addressItem.setOnClickListener(this);
        mItemList.add(addressItem);
        TextView addressText = addressItem.findViewById(R.id.text);
        addressText.setText(R.string.my_vmall_address);
        LayoutDirectionHelper.getInstance().fixRtlLayout(addressText);

        couponItem = findViewById(R.id.my_vmall_discount_coupon_item);
        couponItem.setOnClickListener(this);
        mItemList.add(couponItem);
        TextView couponText = couponItem.findViewById(R.id.text);
        couponText.setText(R.string.my_vmall_discount_coupon);
        LayoutDirectionHelper.getInstance().fixRtlLayout(couponText);

        afterSalesPolicyItem = findViewById(R.id.my_vmall_after_sales_service_policy_item);
        afterSalesPolicyItem.setOnClickListener(this);
        mItemList.add(afterSalesPolicyItem);
        TextView afterSalesPolicyText = afterSalesPolicyItem.findViewById(R.id.text);
        afterSalesPolicyText.setText(R.string.my_vmall_after_sales_service_policy);
        LayoutDirectionHelper.getInstance().fixRtlLayout(afterSalesPolicyText);

        privacyItem = findViewById(R.id.my_vmall_privacy_statement_item);
        privacyItem.setOnClickListener(this);
        mItemList.add(privacyItem);
        TextView privacyText = privacyItem.findViewById(R.id.text);
        privacyText.setText(R.string.my_vmall_privacy_statement);
        LayoutDirectionHelper.getInstance().fixRtlLayout(privacyText);

        feedbackItem = findViewById(R.id.my_vmall_after_sales_feedback_item);
        feedbackItem.setOnClickListener(this);
        mItemList.add(feedbackItem);
        TextView feedbackText = feedbackItem.findViewById(R.id.text);
        feedbackText.setText(R.string.my_vmall_feedback_manger);
        LayoutDirectionHelper.getInstance().fixRtlLayout(feedbackText);

        // The root layout margin is updated only here, with both extra arguments 0; updateView
        // does not repeat it on configuration changes.
        updateRootViewMargin(rootLayout, 0, 0);

        View shoppingCartDivider = findViewById(R.id.my_vmall_shopping_cart_item_divider);
        dividerList.add(shoppingCartDivider);
        View orderDivider = findViewById(R.id.my_vmall_order_item_divider);
        dividerList.add(orderDivider);
        View afterSalesDivider = findViewById(R.id.my_vmall_after_sales_feedback_item_divider);
        dividerList.add(afterSalesDivider);
        View serviceAgreementsDivider = findViewById(R.id.my_vmall_service_agreements_item_divider);
        dividerList.add(serviceAgreementsDivider);

        // Must come after both lists are filled, since it iterates them.
        updateView();

        itemNames.put(R.id.my_vmall_order_item, "order");
        itemNames.put(R.id.my_vmall_address_item, "address");
        itemNames.put(R.id.my_vmall_discount_coupon_item, "privilege");
        itemNames.put(R.id.my_vmall_after_sales_feedback_item, "feedback");
        itemNames.put(R.id.my_vmall_after_sales_service_policy_item, "protocol");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the row paddings and divider margins after each configuration change; the root
        // layout margin is not reapplied.
        updateView();
    }

    private void updateView() {
        updateViewMargin(appBar);
        for (View value : mItemList) {
            // The four numbers are passed unchanged to setViewPaddingByScreen for every row.
            ScreenLayoutUtils.setViewPaddingByScreen(value, 48, 48, 16, 16);
        }
        for (View value : dividerList) {
            updateViewMargin(value, 16, 16, 48, 48);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the detail page in MateX landscape removes the overlay added in
        // openVmallDetail. Both overlay fields are checked because no overlay may have been
        // attached yet.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            // 移除前景遮罩
            ForegroundOverlay overlay = floatViewHelper;
            if (overlay.foregroundView != null && overlay.contentView != null) {
                overlay.contentView.removeView(overlay.foregroundView);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // A null view is logged and ignored before any report is sent.
        if (view == null) {
            Logger.printError(true, TAG, "onClick the view is null");
            return;
        }
        int id = view.getId();
        // Reported before routing, so every click is counted. That includes feedback clicks the
        // guard later drops and clicks on unmapped rows, which report a null name.
        BiEventReporter2.reportMineVmall(itemNames.get(id));
        switch (id) {
            case R.id.my_vmall_address_item:
                openUrl(UriConstants.getMyVmallAddressUrl());
                break;
            case R.id.my_vmall_discount_coupon_item:
                openUrl(UriConstants.getMyVmallDiscountCouponUrl());
                break;
            case R.id.my_vmall_order_item:
                openUrl(UriConstants.getMyVmallOrderUrl());
                break;
            case R.id.my_vmall_shopping_cart_item:
                openUrl(UriConstants.getMyVmallShoppingCartUrl());
                break;
            case R.id.my_vmall_after_sales_service_policy_item:
                showInformationPage("user_agreement_vmall");
                break;
            case R.id.my_vmall_privacy_statement_item:
                showInformationPage("smarthome_privacy_statement_vmall");
                break;
            case R.id.my_vmall_after_sales_feedback_item:
                // 600 毫秒内的重复点击忽略
                long currentTime = System.currentTimeMillis();
                // ClickGuard.lastClickTime is a static field on ClickGuard, not per-activity
                // state. Example: last accepted click at 1000 ms and now 1400 gives an interval of
                // 400, so the click is ignored and the stamp stays 1000. At 1700 the interval is
                // 700, so the page opens and 1700 is stored. A zero or negative interval counts as
                // a normal click.
                long interval = currentTime - ClickGuard.lastClickTime;
                boolean isFastClick = false;
                if (interval > 0L && interval < 600L) {
                    isFastClick = true;
                } else {
                    ClickGuard.lastClickTime = currentTime;
                }
                if (!isFastClick) {
                    openUrl(UriConstants.getMyVmallFeedbackManager());
                }
                break;
            default:
                break;
        }
    }

    private void showInformationPage(String type) {
        // Three guards end the call: no context, a host without window focus, and no network
        // (getConnectedType returning -1), where a toast is shown.
        if (mContext == null) {
            return;
        }
        if (mContext instanceof BaseActivity
            && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
            return;
        }
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showSafeToast(mContext, getString(R.string.IDS_plugin_skytone_feedback_failed));
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(mContext.getPackageName(), InformationActivitySingleProcess.class.getName());
        intent.putExtra("from", true);
        intent.putExtra("type", type);
        // The locale sent is the configuration locale before Android N, and the first entry of the
        // locale list from N on.
        intent.putExtra("local", Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? mContext.getResources()
            .getConfiguration().locale : mContext.getResources().getConfiguration().getLocales().get(0));
        intent.putExtra("set_language", LanguageUtils.isLanguageOverridden());
        mContext.startActivity(intent);
    }

    private void openUrl(String url) {
        // Without a network a toast is shown and currentUrl keeps its previous value.
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showSafeToast(mContext, getString(R.string.IDS_plugin_skytone_feedback_failed));
            return;
        }

        currentUrl = url;
        // The detail opens directly when the HMS login state is 1 or when needsLogin matches the
        // URL. Otherwise forceLogin is called, and onActivityResult can open the detail when a
        // matching result arrives.
        if (DataBaseApi.getHmsLoginState() == 1 || needsLogin()) {
            openVmallDetail();
        } else {
            HmsLoginFacade.HmsLoginActions.forceLogin();
        }
    }

    private boolean needsLogin() {
        // Compares currentUrl with the after-sales policy, contact-us and feedback URLs; a true
        // result lets openUrl skip the login state check.
        return TextUtils.equals(UriConstants.getMyVmallAfterSalesServicePolicyUrl(), currentUrl) || TextUtils.equals(
            UriConstants.getMyVmallHelpContactus(), currentUrl) || TextUtils.equals(
            UriConstants.getMyVmallFeedbackManager(), currentUrl);
    }

    private void openVmallDetail() {
        // When the vmall feature is unsupported or the region is global, nothing happens and no
        // message is shown.
        if (CustCommUtil.isFeatureSupported("vmall") && !CustCommUtil.isGlobalRegion()) {
            Intent intent = new Intent();
            // When isMultipleProcessOpened is true the SingleProcess variant is started, otherwise
            // the MultipleProcess one.
            if (ActivityStackManager.getInstance().isMultipleProcessOpened(mContext)) {
                intent.setClassName(getPackageName(), VmallDetailActivitySingleProcess.class.getName());
            } else {
                intent.setClassName(getPackageName(), VmallDetailActivityMultipleProcess.class.getName());
            }
            // CLEAR_TOP with SINGLE_TOP reuses an existing detail activity in the task and removes
            // the activities above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("extra_vmall_url", currentUrl);
            // Only the feedback URL carries the extra flag.
            if (TextUtils.equals(UriConstants.getMyVmallFeedbackManager(), currentUrl)) {
                intent.putExtra("extra_myvmall_flag", true);
            }
            startActivity(intent);

            if (ScreenLayoutUtils.isMateXLandscape(this)) {
                // 先移除旧的前景遮罩再重新添加
                ForegroundOverlay overlay = floatViewHelper;
                // Removing the old overlay first keeps at most one attached when the detail is
                // opened repeatedly.
                if (overlay.foregroundView != null && overlay.contentView != null) {
                    overlay.contentView.removeView(overlay.foregroundView);
                }
                floatViewHelper.addForegroundOverlay(this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Opens the detail only for request 1001 with result 300 while BaseUtil2's loginFlag is
        // false, using whatever currentUrl the last openUrl stored.
        if (1001 == requestCode && 300 == resultCode && !BaseUtil2.getInstance().loginFlag) {
            openVmallDetail();
        }
    }

    /**
     * 跳转至该页面
     *
     * @param context 跳转Context
     */
    public static void launch(Context context) {
        // A null context starts nothing, and neither does a BaseActivity without focus, which is
        // also logged; other context types skip the focus check.
        if (context == null) {
            return;
        }
        if (context instanceof BaseActivity
            && !((BaseActivity) context).isCurrentActivityHasFocus()) {
            Object[] logParts = new Object[] {"isCurrentActivityHasFocus is false"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            return;
        }
        Intent intent = new Intent(context, MyVmallActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getSupportRegion() {
        // Reports ZH as the supported region, the same value the cool-play detail pages return.
        return "ZH";
    }
}
