/*
 * Provides a template for IFTTT scene screens. onCreate inflates a shared layout with an app bar,
 * a content frame and a no-data hint, then calls the subclass hooks in a fixed order: parseIntent,
 * initViews, createContentView, and later initData and initListener. The later two run only after
 * the decor view's first post and a second post to mBaseHandler. Subclasses set the app bar style
 * and title through setTitleAndStyle before initViews returns, because onCreate reads them right
 * after that call. One progress dialog that cannot be cancelled is built per activity and is shown
 * or hidden through showLoadingDialog and dismissLoadingDialog, guarded by a shown flag.
 */
package com.huawei.smarthome.homeservice.activity.scene;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.R;

/**
 * IFTTT模块页面的基类
 */
public abstract class BaseIftttActivity extends BaseActivity {
    private static final String TAG = BaseIftttActivity.class.getSimpleName();

    /**
    * 空页面提示图片
    */
    protected ImageView emptyPageImage;

    /**
    * 标题显示样式枚举
    */
    public enum TitleStyle {
        /**
        * 标题样式1: 返回键+标题
        */
        TITLE_STYLE,
        /**
        * 标题样式2: 返回键+标题+日志
        */
        BACK_STYLE_WITH_LOG_ICON,
        /**
        * 标题样式3: 返回键+标题居中
        */
        BACK_CENTER_TEXT_STYLE,
        /**
        * 标题样式4: 取消键和确认键+标题
         */
        ENSURE_CANCEL_STYLE,
        /**
        * 标题样式五： 取消键、删除数字以及确定键、标题居中
        */
        ENSURE_CANCEL_STYLE_SECOND,
        /**
        * 标题样式六： 返回键+筛选键
        */
        BACK_STYLE_WITH_FILTER_ICON,
        /**
        * 标题样式七： 返回键+右侧日志图标
        */
        BACK_STYLE_WITH_RIGHT_LOG_ICON
    }

    /**
    * Context
    */
    protected Context mContext;

    /**
    * 页面跳转时，intent
    */
    protected Intent mIntent;

    /**
    * 头部导航栏
    */
    protected HwAppBar appBar;

    /**
    * activity 销毁标志
    */
    public boolean mIsDestroyed;

    /**
    * Activity根据不同的初始标题样式
    */
    private TitleStyle titleStyle;
    private String mTitleName;
    private FrameLayout containerLayout;
    private LinearLayout noDataHintLayout;
    private CustomDialog loadingDialog;
    /**
     * Set when a show is requested and cleared on dismiss, so repeated show calls do nothing while
     * the dialog is already up, even before isShowing reports true.
     */
    private boolean isLoadingDialogShowing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIntent = getIntent();
        mContext = this;
        // Without a launching intent, onCreate stops after the base setup: no layout is set and
        // none of the subclass hooks run.
        if (mIntent == null) {
            Logger.printLog(true, TAG, "onCreate(): Incoming parameter exception");
            return;
        }
        mIsDestroyed = false;
        // Runs before the layout is inflated, so subclasses can only read intent data and set the
        // title style here, not touch views.
        parseIntent(mIntent);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_base_ifttt, null);
        setContentView(rootView);
        appBar = rootView.findViewById(R.id.title_bar);
        containerLayout = rootView.findViewById(R.id.base_ifttt_activity_container_fl);
        updateRootAppbarMargin(appBar, 0, 0);
        updateRootViewMargin(containerLayout, 0, 0);
        noDataHintLayout = rootView.findViewById(R.id.base_ifttt_activity_no_data_hint_ll);
        emptyPageImage = rootView.findViewById(R.id.base_empty_page_iv);
        // Subclass view setup runs before the app bar is styled, so a setTitleAndStyle call made
        // here still takes effect.
        initViews();
        // Calling equals on the constant means a null titleStyle (setTitleAndStyle never called)
        // does not throw and falls through to the final else.
        if (TitleStyle.TITLE_STYLE.equals(titleStyle)) { // 标题样式1: 返回键+标题
            appBar.setTitle(mTitleName);
            appBar.setLeftIconImage(R.drawable.common_appbar_back);
        } else if (TitleStyle.BACK_STYLE_WITH_LOG_ICON.equals(titleStyle)) { // 标题样式2: 返回键+标题+日志
            appBar.setTitle(mTitleName);
            appBar.setLeftIconImage(R.drawable.cs_menu_account_center_press_emui5);
            appBar.setRightIconImage(R.drawable.auto_atatusbar_record);
        } else if (TitleStyle.BACK_CENTER_TEXT_STYLE.equals(titleStyle)) { // 标题样式3: 返回键+标题居中
            appBar.setCenterTitle(mTitleName);
            appBar.setLeftIconImage(R.drawable.cs_menu_account_center_press_emui5);
        } else if (TitleStyle.ENSURE_CANCEL_STYLE.equals(titleStyle)) { // 标题样式4: 取消键和确认键+标题
            appBar.setCenterTitle(mTitleName);
            appBar.setLeftIconImage(R.drawable.common_appbar_cancel);
            appBar.setRightIconImage(R.drawable.common_appbar_ok);
        } else if (TitleStyle.BACK_STYLE_WITH_FILTER_ICON.equals(titleStyle)) { // 标题样式6: 返回键 + 筛选
            appBar.setTitle(mTitleName);
            appBar.setLeftIconImage(R.drawable.common_appbar_back);
            appBar.setRightIconImage(R.drawable.ic_filter);
        } else if (TitleStyle.ENSURE_CANCEL_STYLE_SECOND.equals(titleStyle)) { // 标题样式五： 取消键、删除数字以及确定键、标题居中
            appBar.setCenterTitle(mTitleName, R.drawable.shape_ifttt_choosed_deleted_count_black);
            appBar.setLeftIconImage(R.drawable.common_appbar_cancel);
            appBar.setRightIconImage(R.drawable.common_appbar_ok);
        } else if (TitleStyle.BACK_STYLE_WITH_RIGHT_LOG_ICON.equals(titleStyle)) {
            appBar.setTitle(mTitleName);
            appBar.setLeftIconImage(R.drawable.cs_menu_account_center_press_emui5);
            appBar.setRightIconImage(R.drawable.ifttt_ic_date_1);
            // 24 dp converted to pixels for the screen density, e.g. 72 px at a density of 3.0.
            int midIconWith = ScreenLayoutUtils.dipToPx(mContext, 24.0F);
            appBar.setMiddleIconImage(R.drawable.ifttt_icon_today_1, midIconWith);
        } else {
            appBar.setLeftIconImage(R.drawable.common_appbar_cancel);
            appBar.setCenterTitle(mTitleName, R.drawable.shape_ifttt_choosed_deleted_count_black);
            appBar.setRightIconImage(R.drawable.common_appbar_ok);
        }
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.normal_backgroud_emui));
        // Builds a progress dialog with cancelable set to false; it is built only when
        // loadingDialog is still null.
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.mStyle = CustomDialog.Style.PROGRESS;
        builder.mIsCancelable = false;
        builder.mMessage = BaseUtil.getString(R.string.ifttt_request_data_dialog_tips_content);
        if (loadingDialog == null) {
            // create item selector dialog
            if (TextUtils.equals("", "choose")) {
                loadingDialog = builder.createItemChooser();
            } else {
                loadingDialog = builder.create();
            }
        }
        // While the dialog is up, the back key is consumed and a toast is shown instead, so the
        // request cannot be left by pressing back; other keys pass through.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ToastUtil.showShortToast(BaseUtil.getAppContext(),
                        getString(R.string.ifttt_request_data_toast_tips_content));
                    return true;
                }
                return false;
            }
        });
        // The subclass view fills the frame container; setNoDataHintVisibility later swaps it with
        // the hint layout.
        View containetView = createContentView();
        containerLayout.addView(containetView);
        Window viewWindowIfttt = getWindow();
        if (viewWindowIfttt != null) {
            View decorView = viewWindowIfttt.getDecorView();
            if (decorView != null) {
                // Defers data loading until the decor view's queue runs, then queues once more on
                // the base handler, so initData and the listeners run after onCreate has returned.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        mBaseHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                initData();
                                // The listener is attached only here, so icon taps are not
                                // forwarded to the subclass until then; the bar's middle icon is
                                // routed to onRightIconClick and its right icon to
                                // onMiddleIconClick.
                                appBar.setAppBarListener(new HwAppBar.AppBarListener() {
                                    @Override
                                    public void onLeftIconClick() {
                                        onBackAction();
                                    }

                                    @Override
                                    public void onMiddleIconClick() {
                                        BaseIftttActivity.this.onRightIconClick();
                                    }

                                    @Override
                                    public void onRightIconClick() {
                                        BaseIftttActivity.this.onMiddleIconClick();
                                    }
                                });
                                initListener();
                            }
                        });
                    }
                });
            }
        }
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        onBackAction();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Set first so that code checking mIsDestroyed sees the page as gone; a showing dialog is
        // dismissed here so it does not outlive the window.
        mIsDestroyed = true;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            isLoadingDialogShowing = false;
        }
        super.onDestroy();
    }

    /**
    * 解析intent 携带的数据
    *
    * @param intent 页面跳转时 intent
    */
    protected abstract void parseIntent(Intent intent);

    /**
    * 初始化界面元素
    */
    protected abstract void initViews();

    /**
    * 初始化数据
    */
    protected abstract void initData();

    /**
    * 创建子类界面
    *
    * @return View 子类内容view
    */
    protected abstract View createContentView();

    /**
    * 返回键及导航栏左侧图标点击
    */
    protected abstract void onBackAction();

    /**
    * 界面元素监听
    */
    protected abstract void initListener();

    /**
    * 中间图标点击
    */
    protected abstract void onMiddleIconClick();

    /**
    * 右侧图标点击
    */
    protected void onRightIconClick() {

    }

    /**
    * 展示Loading UI
    */
    protected final void showLoadingDialog() {
        // Needs a built dialog, no show already pending, and an activity that is not finishing;
        // calling twice shows the dialog once.
        if (loadingDialog != null && !isLoadingDialogShowing && !isFinishing()) {
            isLoadingDialogShowing = true;
            loadingDialog.show();
        }
    }

    /**
    * 消失Loading UI
    */
    protected final void dismissLoadingDialog() {
        // Checks the dialog's own isShowing state rather than the flag; if the activity is
        // finishing, the flag stays set and onDestroy handles the dismissal.
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
            isLoadingDialogShowing = false;
        }
    }

    /**
    * 设置导航栏样式和标题
    *
    * @param style    导航栏样式
    * @param titleRes 导航栏标题
    */
    protected final void setTitleAndStyle(TitleStyle style, String titleRes) {
        // Only stores the values; onCreate applies them once, so calling this after initViews has
        // returned does not change the app bar.
        titleStyle = style;
        mTitleName = titleRes;
    }

    /**
    * 设置无数据界面的显示
    *
    * @param visibility 控件显示状态
    */
    public final void setNoDataHintVisibility(int visibility) {
        // VISIBLE hides the content frame and any other value shows it, so at most one of content
        // and hint is visible.
        if (visibility == View.VISIBLE) {
            containerLayout.setVisibility(View.GONE);
        } else {
            containerLayout.setVisibility(View.VISIBLE);
        }
        noDataHintLayout.setVisibility(visibility);
    }
}
