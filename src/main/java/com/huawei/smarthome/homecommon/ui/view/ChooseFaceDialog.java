/*
 * Builds a dialog anchored to the bottom of the screen that lists ServiceEntity items in a
 * ListView, with an optional title and a cancel button. A caller fills the Builder's public mTitle
 * and entities fields and then calls create(). create() inflates the layout, fills a ViewAdapter
 * and attaches click listeners that receive the Builder itself. Cancel and select callbacks are
 * held in static fields, so each set call replaces the single listener shared by every instance
 * until it is set again.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.homecommon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择人脸对比结果
 *
 */
public class ChooseFaceDialog extends Dialog
{
    /**
     * Static, so one listener serves every instance of this dialog, and a later setCancelListener
     * call replaces the earlier one.
     */
    static CancelListener cancelListener;

    public interface CancelListener
    {
        void onCancel();
    }

    static SelectListener selectListener;

    public interface SelectListener
    {
        void onSelect(ServiceEntity s);
    }

    /**
     * Always applies the CustomDialog style through the private two-argument constructor.
     */
    public ChooseFaceDialog(@NonNull Context context)
    {
        this(context, R.style.CustomDialog);
    }

    private ChooseFaceDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
    }

    public static void setCancelListener(CancelListener listener)
    {
        cancelListener = listener;
    }

    public static void setSelectListener(SelectListener listener)
    {
        selectListener = listener;
    }

    public static class Builder
    {
        /**
         * Holds the dialog from the latest create() call; each call replaces it with a new
         * instance.
         */
        ChooseFaceDialog dialog;

        private Context mContext;

        /**
         * An empty or null title hides the title view in create() instead of leaving a blank line.
         */
        public String mTitle = "";

        /**
         * A null list is swapped for an empty list in create(), so the dialog shows no rows
         * instead of giving the adapter null.
         */
        public List<ServiceEntity> entities;

        /**
         * @param context context
         */
        public Builder(@NonNull Context context)
        {
            mContext = context;
        }

        /**
         * Returns null when the context is null or the inflater service is not a LayoutInflater.
         * Otherwise it builds a new dialog from the field values at the time of the call, so
         * reassigning mTitle or entities afterwards does not change a dialog already created.
         */
        public final ChooseFaceDialog create()
        {
            if (mContext == null)
            {
                return null;
            }

            dialog = new ChooseFaceDialog(mContext);

            Object service = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (!(service instanceof LayoutInflater))
            {
                return null;
            }
            LayoutInflater inflater = (LayoutInflater) service;

            // Inflated without a parent, so the root's own layout params are not applied and its
            // size comes from the params passed below.
            View rootView = inflater.inflate(mContext.getResources().getLayout(R.layout.haique_choose_face_layout), null);

            if (mContext != null)
            {
                TextView title = rootView.findViewById(R.id.tv_title);
                if (!TextUtils.isEmpty(mTitle))
                {
                    title.setText(mTitle);
                    title.setVisibility(View.VISIBLE);
                }
                else
                {
                    title.setVisibility(View.GONE);
                }
                ViewAdapter adapter = new ViewAdapter(mContext);
                ListView listView = rootView.findViewById(R.id.list_view);
                listView.setAdapter(adapter);

                if (entities == null)
                {
                    adapter.mList = new ArrayList<ServiceEntity>();
                }
                else
                {
                    adapter.mList = entities;
                }
                // The adapter was attached to the ListView before its list was assigned, so this
                // refresh is what makes the rows appear.
                adapter.notifyDataSetChanged();

                Button cancel = rootView.findViewById(R.id.listview_cancel);
                // Both listeners receive this Builder, whose dialog and entities fields are
                // already set at this point.
                cancel.setOnClickListener(new ChooseFaceCancelClickListener(this));

                listView.setOnItemClickListener(new ChooseFaceItemClickListener(this));
            }

            dialog.addContentView(rootView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(rootView);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null)
            {
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = null;
                lp = dialogWindow.getAttributes();
                if (lp != null)
                {
                    // The window spans the full screen width.
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    float padding = 8.0f;
                    // Converts 8dp to pixels, rounding to the nearest whole pixel, e.g. density
                    // 3.0 gives 8*3+0.5 = 24.5, stored as 24. With BOTTOM gravity this y offset
                    // lifts the dialog that far above the bottom edge.
                    lp.y = (int) (padding * mContext.getResources().getDisplayMetrics().density + 0.5f);
                    dialogWindow.setAttributes(lp);
                }
            }
            return dialog;
        }
    }
}
