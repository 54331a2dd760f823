/*
 * A dialog anchored to the bottom of the screen that runs in one of two modes. SWITCH_SIGNAL shows
 * a title and a list, and row clicks are reported through DeviceDialogListener.onItemSelected.
 * DOWNLOAD_NOTIFY_MODE hides the title and list and shows a frame container instead. The
 * constructor inflates the layout and places the window, and setViewType is then expected before
 * show, because show, selectItem and the OK button all branch on viewType. In list mode, callers
 * set the public listener and an adapter on mListView before show, so the list height can be sized
 * from the row count.
 */
package com.huawei.homevision.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.DisplayUtils2;

import com.huawei.smarthome.homevision.R;

/**
 * Room/Mode Dialog
 *
 */
public class DeviceHomeVisionDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = DeviceHomeVisionDialog.class.getSimpleName();

    /**
     * ViewType
     */
    public enum ViewType {
        /**
         * switch signal mode
         */
        SWITCH_SIGNAL,

        /**
         * download notify mode.
         */
        DOWNLOAD_NOTIFY_MODE
    }

    /**
     * DeviceDialogListener
     */
    public interface DeviceDialogListener {
        /**
         * onItemSelected
         *
         * @param position select index
         */
        void onItemSelected(int position);

        /**
         * onSwitchSignalConfirm
         */
        void onSwitchSignalConfirm();

        /**
         * onDownloadConfirm
         */
        void onDownloadConfirm();
    }

    /**
     * Kept for the dipToPx conversions in the constructor and in show.
     */
    private Context mContext;

    /**
     * Room List
     */
    public ListView mListView;

    private Button mCancelBtn;

    private Button okButton;

    /**
     * Title Text
     */
    public TextView mTitleView;
    /**
     * Visible only in DOWNLOAD_NOTIFY_MODE; nothing in this class adds content to it.
     */
    private FrameLayout fragmentContainer;

    /**
     * listener
     */
    public DeviceDialogListener listener;

    /**
     * viewType
     */
    public ViewType viewType;

    /**
     * Inflates the layout with no parent, wires both buttons to onClick and stretches the window
     * to full width at the bottom of the screen. With Gravity.BOTTOM the y value is an offset up
     * from the bottom edge, here dipToPx of 16, which leaves a gap under the dialog. The list's
     * item click listener is not set here but in setViewType.
     */
    public DeviceHomeVisionDialog(@NonNull Context context, int theme) {
        super(context, theme);

        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_vision_dialog, null);
        mListView = view.findViewById(R.id.device_mode_room_list);
        mCancelBtn = view.findViewById(R.id.device_mode_room_list_cancel);
        okButton = view.findViewById(R.id.ok_btn);
        mTitleView = view.findViewById(R.id.device_mode_dialog_title);
        fragmentContainer = view.findViewById(R.id.device_mode_dialog_fragment);

        mCancelBtn.setOnClickListener(this);
        okButton.setOnClickListener(this);

        setContentView(view);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                lp.y = ScreenLayoutUtils.dipToPx(mContext, 16);
                window.setAttributes(lp);
            }
        }
    }

    /**
     * setViewType
     *
     * @param model viewTypeMode
     */
    public final void setViewType(ViewType model) {
        // A null mode is ignored, so the previous mode and its view setup stay in place.
        if (model == null) {
            return;
        }
        this.viewType = model;

        if (viewType == ViewType.SWITCH_SIGNAL) {
            mListView.setVisibility(View.VISIBLE);
            mTitleView.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.GONE);
            okButton.setText(R.string.button_ok);
            mCancelBtn.setText(R.string.button_cancle);
            // Row clicks reach onItemClick only after this registration, which happens only in
            // list mode.
            mListView.setOnItemClickListener(this);

            // Touches outside do not close the dialog in list mode, while they do in download
            // mode.
            setCanceledOnTouchOutside(false);
        } else if (viewType == ViewType.DOWNLOAD_NOTIFY_MODE) {
            mListView.setVisibility(View.GONE);
            mTitleView.setVisibility(View.GONE);

            okButton.setText(R.string.homevision_device_download_sure);
            mCancelBtn.setText(R.string.homevision_device_download_cancle);
            fragmentContainer.setVisibility(View.VISIBLE);

            setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        int vId = v.getId();
        // Cancel only dismisses and calls no listener method. OK does not dismiss the dialog here.
        if (vId == R.id.device_mode_room_list_cancel) {
            dismiss();
        } else if (vId == R.id.ok_btn) {
            if (listener == null) {
                Logger.printError(true, TAG, "onClick mListener is null");
                return;
            }
            // Any other mode, including a viewType that was never set and is still null, goes to
            // onDownloadConfirm.
            if (viewType == ViewType.SWITCH_SIGNAL) {
                listener.onSwitchSignalConfirm();
            } else {
                listener.onDownloadConfirm();
            }
        }
    }

    /**
     * Click Item to notify onItemSelected
     *
     * @param parent Room/Mode List, please refer to view(SWITCH_SIGNAL)
     * @param view Item View
     * @param position Item selected position
     * @param id row id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the tapped row checked before notifying, so the list's checked state already
        // matches when onItemSelected runs. With no listener the row is still checked.
        mListView.setItemChecked(position, true);
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    /**
     * selectItem
     *
     * @param position selected index
     */
    public final void selectItem(int position) {
        // Ignored unless in list mode. setSelection jumps to the row, setItemChecked marks it and
        // smoothScrollToPosition scrolls it into view.
        if (viewType == ViewType.SWITCH_SIGNAL) {
            mListView.setSelection(position);
            mListView.setItemChecked(position, true);
            mListView.smoothScrollToPosition(position);
        }
    }

    /**
     * show
     */
    @Override
    public void show() {
        // Sizes the list before the window is shown. Without an adapter, the height is left as the
        // layout sets it and only an error is logged.
        try {
            if (viewType == ViewType.SWITCH_SIGNAL) {
                // 列表最大高度为可视区域高度的80%
                int maxContainerHeight = Float.valueOf((DisplayUtils2.getDisplayHeight() -
                        DisplayUtils2.getStatusBarHeight()) * 0.8f).intValue();
                // 每行高度56dp
                int itemHeight = ScreenLayoutUtils.dipToPx(mContext, 56);
                // 获取适配器
                ListAdapter listAdapter = mListView.getAdapter();
                if (listAdapter == null) {
                    Logger.printError(true, TAG, "fixListViewHeight listAdapter is null");
                } else if (itemHeight <= 0) {
                    Logger.printError(true, TAG, "fixListViewHeight itemHeight is < 0");
                } else {
                    // Full height with every row shown, plus fixed title and button bands. For
                    // example, 12 rows at 150 px plus 150 + 150 gives 2100 px, compared with a cap
                    // of 80% of display height minus status bar, e.g. 2000 * 0.8 = 1600.
                    int containerHeight = itemHeight * listAdapter.getCount();
                    int titleHeight = ScreenLayoutUtils.dipToPx(mContext, 56);
                    int btnHeight = ScreenLayoutUtils.dipToPx(mContext, 56);
                    containerHeight += titleHeight + btnHeight;

                    // 列表总高度大于最大高度，完整地显示指定数目的item
                    if (containerHeight > maxContainerHeight) {
                        // Integer division keeps only whole rows: (1600 - 300) / 150 = 8, so the
                        // list becomes 1200 px tall and the remaining rows scroll.
                        maxContainerHeight = (maxContainerHeight - titleHeight - btnHeight) / itemHeight * itemHeight;
                        mListView.setVerticalScrollBarEnabled(true);

                        ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
                        // The capped height is applied only when the list's params are
                        // LinearLayout params; otherwise only the scroll bar setting changes.
                        if (layoutParams instanceof LinearLayout.LayoutParams) {
                            ((LinearLayout.LayoutParams)layoutParams).height = maxContainerHeight;
                            mListView.setLayoutParams((LinearLayout.LayoutParams)layoutParams);
                        }
                    } else { // 列表总高度小于最大高度，按WRAP_CONTENT显示
                        // New params give a list that fits its natural height, replacing any cap
                        // set by an earlier show.
                        mListView.setLayoutParams(
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT));
                        mListView.setVerticalScrollBarEnabled(false);
                    }
                }
            }

            // If an IllegalArgumentException or BadTokenException is thrown during sizing or here,
            // the dialog is not shown and show returns normally.
            super.show();
        } catch (IllegalArgumentException ignore) {
            // ignored
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "meet BadTokenException");
        }
    }
}
