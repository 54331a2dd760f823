/*
 * Helpers for the VLAN screen: load the VLAN list into an adapter, prepare and show a drop-down
 * PopupWindow with a RecyclerView, and toggle an EditText between editable and greyed-out. A
 * typical order is getVlanPopupWindow to inflate the content, initPopupWindowData to configure the
 * window, showPopupWindow to display it, and getAllOperator to fill the adapter. Every method
 * returns silently when a required argument is null.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.ui.adapter.VlanAdapter;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModelListModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * VLAN相关界面操作工具类
 */
public class VlanOperatorUtil {

    private static final int SIZE = 10;

    private VlanOperatorUtil() {
    }

    /**
     * 获取所有vlan的信息
     * @param adapter VlanAdapter
     * @param activity Activity
     * @param context Context
     */
    public static void getAllOperator(VlanAdapter adapter, final Activity activity, final Context context) {
        // A null argument returns before any request is sent, so the adapter is left unchanged.
        if (context == null || adapter == null || activity == null) {
            return;
        }

        // The result arrives asynchronously through the callback, so this method returns before
        // the data is set.
        Entity.getCurrentImpl().getVlanModelList(new ResponseCallback3() {
            @Override
            public void onResponse(final BaseEntityModel baseEntityModel) {
                // Any other model type, including null, is ignored and the adapter keeps its
                // previous data.
                if (baseEntityModel instanceof VlanModelListModel) {
                    final VlanModelListModel vlanModelListModel = (VlanModelListModel) baseEntityModel;
                    final List vlanModelList = vlanModelListModel.getVlanModeList();
                    // The list is read on the callback thread, but the adapter is changed and
                    // notified on the UI thread, because RecyclerView adapters must be updated on
                    // the main thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setData(vlanModelList, context);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * 初始化Vlan筛选窗口
     *
     * @param context        Context
     * @param recyclerView   RecyclerView
     * @param popupWindow    PopupWindow
     * @param popContentView popContentView
     */
    public static void initPopupWindowData(
            Context context, RecyclerView recyclerView, PopupWindow popupWindow, View popContentView) {
        // Nothing is configured unless all four arguments are non-null.
        if (context == null || recyclerView == null || popupWindow == null || popContentView == null) {
            return;
        }

        // VLAN筛选窗口列表设置线性布局和布局方向
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Measuring with UNSPECIFIED in both directions gives the content view its natural size
        // before it is attached to the window.
        popContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // 设置VLAN筛选窗口参数
        popupWindow.setContentView(popContentView);
        // 设置外部可点击隐藏给窗口
        popupWindow.setOutsideTouchable(true);
        // 获取焦点
        popupWindow.setFocusable(true);
        // 不设置背景
        popupWindow.setBackgroundDrawable(null);
        // With WRAP_CONTENT for both width and height, the window takes the size of its content
        // instead of filling the screen.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 获取VLAN筛选下拉列表视图
     *
     * @param context Context
     * @return VLAN筛选下拉列表视图
     */
    public static View getVlanPopupWindow(Context context) {
        if (context == null) {
            return null;
        }
        // Inflating with a null root means the layout's own root layout_ attributes are not
        // applied. The caller must attach the view, for example as the popup content.
        return LayoutInflater.from(context).inflate(R.layout.vlan_operator_popupwindow, null);
    }

    /**
     * 设置输入框编辑状态
     * @param showVlanPriority EditText
     * @param context Context
     * @param state 状态
     */
    public static void setEditTextState(EditText showVlanPriority, Context context, boolean state) {
        if (showVlanPriority == null || context == null) {
            return;
        }
        // Empty text always makes the field editable and black, regardless of state.
        if (TextUtils.isEmpty(showVlanPriority.getText())) {
            showVlanPriority.setFocusable(true);
            showVlanPriority.setFocusableInTouchMode(true);
            showVlanPriority.setTextColor(ContextCompat.getColor(context, R.color.black));
            return;
        }

        // For non-empty text, state decides. For example, with text "5" and state false, the field
        // cannot take focus and is drawn in black_20alpha; with state true, it is focusable and
        // black.
        showVlanPriority.setFocusable(state);
        showVlanPriority.setFocusableInTouchMode(state);
        if (state) {
            showVlanPriority.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            showVlanPriority.setTextColor(ContextCompat.getColor(context, R.color.black_20alpha));
        }
    }

    /**
     * 显示popup窗口
     *
     * @param imageView   ImageView
     * @param popupWindow PopupWindow
     */
    public static void showPopupWindow(ImageView imageView, PopupWindow popupWindow) {
        if (imageView == null || popupWindow == null) {
            return;
        }
        // The arrow icon is switched to ic_spinner2 before the window opens, so it reflects the
        // open state.
        imageView.setImageResource(R.drawable.ic_spinner2);
        // The window is anchored below the image view, aligned to its left edge by default.
        popupWindow.showAsDropDown(imageView);
    }
}
