/*
 * Shows a popup list of network names loaded from a string-array resource and reports the tapped
 * entry. initView builds the content view and a vertical RecyclerView whose adapter reads the
 * names and the listener from the window through a SoftReference. Each bind fills a row's text,
 * hides the divider under the last row and attaches a click handler. That handler calls the
 * window's listener with the row's name and an IPv6 flag: false for row 0, true for row 1.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;

import com.huawei.smarthome.hilink.R;

import java.lang.ref.SoftReference;

/**
 * 网络选择弹框
 *
 */
public class NetWorkSelectWindow extends PopupWindow {
    /**
     * 布局
     */
    private View contentView;

    /**
     * 列表
     */
    private RecyclerView recyclerView;

    /**
     * 适配器
     */
    public NetWorkAdapter adapter;

    /**
     * 数组
     */
    public String[] networkNames;

    /**
     * 监听器
     */
    public OnNetworkSelectListener listener;

    /**
     * Each constructor passes its arguments to PopupWindow and then runs initView, so the content,
     * list and adapter exist as soon as the window is built.
     */
    public NetWorkSelectWindow(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public NetWorkSelectWindow(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NetWorkSelectWindow(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent, so the root's own layout parameters are not applied; the
        // wrap-content params set below supply them instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.network_select_window, null);
        setContentView(contentView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        Drawable backgroundDrawable = context.getDrawable(R.drawable.network_select_background);
        setBackgroundDrawable(backgroundDrawable);
        contentView.setLayoutParams(params);
        contentView.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY);
        recyclerView = contentView.findViewById(R.id.network_select_recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The row count and the click mapping both follow this array's order, so reordering the
        // resource changes which entry reports IPv6.
        networkNames = context.getResources().getStringArray(R.array.network_ipv4_ipv6);
        // Created after networkNames is set, since the adapter reads the array through the window
        // whenever the list asks for its count.
        adapter = new NetWorkAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 下拉选择框适配器
     *
     */
    public static final class NetWorkAdapter extends RecyclerView.Adapter {
        /**
         * Soft reference to the owning window; a cleared reference makes getItemCount report an
         * empty list and onBindViewHolder skip the bind.
         */
        private SoftReference<NetWorkSelectWindow> windowRef;

        NetWorkAdapter(NetWorkSelectWindow window) {
            windowRef = new SoftReference<NetWorkSelectWindow>(window);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final NetWorkHolder netWorkHolder = (NetWorkHolder) holder;
            // Read once into a local so the null check and the get below use the same reference.
            final SoftReference<NetWorkSelectWindow> windowRef = this.windowRef;
            if (windowRef == null) {
                return;
            }
            final NetWorkSelectWindow window = windowRef.get();
            if (window == null || window.networkNames == null) {
                FileLogger.writeLog(5, "NetWorkAdapter", FileLogger.buildMessage(new Object[]{"netWorkReference is null"}));
                return;
            }
            if (netWorkHolder != null) {
                // Guards the array index; a position outside the names leaves the row's previous
                // text in place.
                if (position >= 0 && position < window.networkNames.length) {
                    String showName = window.networkNames[position];
                    netWorkHolder.titleText.setText(showName);
                }
                // Example: with two names, position 1 is last and its divider is made invisible,
                // so no line shows below the final row while the row keeps its height.
                if (position == window.networkNames.length - 1) {
                    netWorkHolder.divider.setVisibility(View.INVISIBLE);
                } else {
                    netWorkHolder.divider.setVisibility(View.VISIBLE);
                }
                // A new handler replaces the earlier one on every bind, so a recycled row reports
                // its current position. The listener is read at click time, so it may be set after
                // the window is built; position 0 reports isIpv6 false, position 1 reports true,
                // and any later row does nothing.
                netWorkHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (window.listener != null) {
                            if (position == 0) {
                                window.listener.onSelectClick(window.networkNames[position], false);
                            } else if (position == 1) {
                                window.listener.onSelectClick(window.networkNames[position], true);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the reference or the window is gone or the names are missing,
            // otherwise the number of names.
            SoftReference<NetWorkSelectWindow> weakReference = windowRef;
            if (weakReference == null) {
                return 0;
            }
            NetWorkSelectWindow networkSelectWindow = this.windowRef.get();
            if (networkSelectWindow == null || networkSelectWindow.networkNames == null) {
                return 0;
            } else {
                return networkSelectWindow.networkNames.length;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // Inflated against the parent so its layout params apply, but not attached;
            // RecyclerView attaches the row itself.
            View view = layoutInflater.inflate(R.layout.network_select_item, parent, false);
            return new NetWorkHolder(view);
        }

        /**
         * 列表项 holder
         *
         */
        protected static class NetWorkHolder extends RecyclerView.ViewHolder {
            private TextView titleText;
            private View divider;
            private View itemLayout;

            /**
             * Looks up the text, divider and clickable layout once per holder; with a null view
             * all three fields stay null.
             */
            private NetWorkHolder(View view) {
                super(view);
                if (view != null) {
                    titleText = view.findViewById(R.id.network_item_text);
                    divider = view.findViewById(R.id.network_item_text_line);
                    itemLayout = view.findViewById(R.id.network_item_layout);
                }
            }
        }
    }

    /**
     * 监听器
     */
    public interface OnNetworkSelectListener {
        /**
         * 点击按钮监听器
         *
         * @param showText 显示文字 Network name
         * @param isIpv6   是否显示ipv6
         */
        void onSelectClick(String showText, boolean isIpv6);
    }
}
