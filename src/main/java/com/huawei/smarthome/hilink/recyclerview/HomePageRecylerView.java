/*
 * Lists backed-up router configurations, one card per RouterCfgModel, showing WAN type, Wi-Fi
 * names with masked keys, backup time, router image and name. setBackupInfo supplies the list,
 * which the inner BackupAdapter reads directly. The adapter must therefore be created from an
 * instance of this view, whose list, resources and click listener it uses. onBindViewHolder fills
 * each card in three passes (WAN, Wi-Fi bands, picture and name) and sets the visibility of each
 * row it touches, since holders are reused. Clicks report the bound position and model to the
 * OnItemClickListener.
 */
package com.huawei.smarthome.hilink.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.utils.RouterImageUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.smarthome.hilink.R;

import java.util.List;

/**
 * 首页recycleView
 *
 */
public class HomePageRecylerView extends RecyclerView {
    /**
     * Shown in place of any non-empty Wi-Fi key; an empty or null key is set as it is, so the
     * field shows nothing.
     */
    private String maskedPassword = "******";
    /**
     * Read by BackupAdapter on every bind and count; null gives zero items.
     */
    private List<RouterCfgModel> backupList;
    /**
     * Read at bind time, so a listener set later reaches only cards bound after that.
     */
    OnItemClickListener itemClickListener;

    /**
     * 设置条目点击监听器
     *
     * @param listener 回调
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public HomePageRecylerView(Context context) {
        super(context);
    }

    public HomePageRecylerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePageRecylerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(int position, RouterCfgModel data);
    }

    /**
     * Only the reference is stored and nothing here notifies the adapter, so rows change only when
     * the adapter is refreshed or rebinds.
     */
    public void setBackupInfo(List<RouterCfgModel> data) {
        this.backupList = data;
    }

    /**
     * Looks up every row of a backup card once; if view is null all fields stay null.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private ImageView routerImageView;
        private TextView routerName;
        private TextView backupTimeView;
        private LinearLayout wanTypeLayout;
        private TextView accountView;
        private LinearLayout pppoeLayout;
        private TextView pwdView;
        private TextView wanNameView;
        private LinearLayout wifi24NameLayout;
        private TextView wifi2gSsidTitle;
        private TextView wifi2gSsid;
        private LinearLayout wifi24PwdLayout;
        private TextView wifi2gPwdTitle;
        private TextView wifi2gPwd;
        private LinearLayout wifi5NameLayout;
        private TextView wifi5gSsid;
        private TextView wifi5gSsidTitle;
        private LinearLayout wifi5PwdLayout;
        private TextView wifi5gPwd;
        private TextView wifi5gPwdTitle;
        private LinearLayout wifi5GameNameLayout;
        private TextView wifi5gGameSsid;
        private TextView wifi5gGameSsidTitle;
        private LinearLayout wifi5GamePwdLayout;
        private TextView wifi5gGamePwd;
        private TextView wifi5gGamePwdTitle;

        public RecyclerViewHolder(View view) {
            super(view);
            if (view == null) {
                return;
            }
            routerImageView = view.findViewById(R.id.cfg_diagnose_find_im);
            routerName = view.findViewById(R.id.cfg_diagnose_find_name);
            backupTimeView = view.findViewById(R.id.cfg_diagnose_find_time);
            wanTypeLayout = view.findViewById(R.id.cfg_backup_wan_type_layout);
            accountView = view.findViewById(R.id.cfg_diagnose_find_account);
            pppoeLayout = view.findViewById(R.id.cfg_backup_ppoe_layout);
            pwdView = view.findViewById(R.id.cfg_diagnose_find_pwd);
            wanNameView = view.findViewById(R.id.cfg_diagnose_find_wan_name);
            wifi24NameLayout = view.findViewById(R.id.cfg_backup_24wifi_name_layout);
            wifi2gSsidTitle = view.findViewById(R.id.cfg_back_up_find_wifi_2g_ssid_title);
            wifi2gSsid = view.findViewById(R.id.cfg_diagnose_find_wifi_2g_ssid);
            wifi24PwdLayout = view.findViewById(R.id.cfg_backup_24wifi_pwd_layout);
            wifi2gPwdTitle = view.findViewById(R.id.cfg_back_up_find_wifi_2g_pwd_title);
            wifi2gPwd = view.findViewById(R.id.cfg_diagnose_find_wifi_2g_pwd);
            wifi5NameLayout = view.findViewById(R.id.cfg_backup_5wifi_name_layout);
            wifi5gSsid = view.findViewById(R.id.cfg_diagnose_find_wifi_5g_ssid);
            wifi5gSsidTitle = view.findViewById(R.id.cfg_diagnose_find_wifi_5g_ssid_title);
            wifi5PwdLayout = view.findViewById(R.id.cfg_backup_5wifi_pwd_layout);
            wifi5gPwd = view.findViewById(R.id.cfg_diagnose_find_wifi_5g_pwd);
            wifi5gPwdTitle = view.findViewById(R.id.cfg_diagnose_find_wifi_5g_pwd_title);
            wifi5GameNameLayout = view.findViewById(R.id.cfg_backup_5game_wifi_name_layout);
            wifi5gGameSsid = view.findViewById(R.id.cfg_diagnose_find_wifi_5g_game_ssid);
            wifi5gGameSsidTitle = view.findViewById(R.id.cfg_diagnose_find_wifi_5g_game_ssid_title);
            wifi5GamePwdLayout = view.findViewById(R.id.cfg_backup_5game_wifi_pwd_layout);
            wifi5gGamePwd = view.findViewById(R.id.cfg_diagnose_find_wifi_5g_game_pwd);
            wifi5gGamePwdTitle = view.findViewById(R.id.cfg_diagnose_find_wifi_5g_game_pwd_title);
        }
    }

    /**
     * 备份viewAdapter
     *
     */
    public class BackupAdapter extends RecyclerView.Adapter {
        /**
         * Inflates with attachToRoot false so RecyclerView attaches the row itself.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_backup_layout, parent, false);
            return new RecyclerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because every holder comes from onCreateViewHolder above.
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            // A missing list or an out-of-range position leaves the holder as it was last bound.
            if (backupList == null || backupList.isEmpty() || position < 0 || position >= backupList.size()) {
                return;
            }
            // 取对应的模块
            final RouterCfgModel data = backupList.get(position);
            // The WAN block is made visible first because a reused holder may still have it hidden
            // from a model of unknown type.
            if (viewHolder != null && data != null) {
                // wan口设置
                viewHolder.wanTypeLayout.setVisibility(VISIBLE);
                // PPP_Routed puts the username on the second line and Static puts the IP address
                // there. IP_Routed hides that line, and any other type hides the whole WAN block
                // and logs a warning.
                if (TextUtils.equals(data.getType(), "PPP_Routed")) {
                    viewHolder.accountView.setText(getResources().getString(R.string.cfg_backup_type_wan_title_value_pppoe));
                    viewHolder.pwdView.setText(data.getUsername());
                    viewHolder.wanNameView.setText(getResources().getString(R.string.cfg_backup_type_wan_title_pppoe));
                    viewHolder.pppoeLayout.setVisibility(VISIBLE);
                } else if (TextUtils.equals(data.getType(), "IP_Routed")) {
                    viewHolder.accountView.setText(getResources().getString(R.string.cfg_backup_type_wan_title_value));
                    viewHolder.pppoeLayout.setVisibility(GONE);
                } else if (TextUtils.equals(data.getType(), "Static")) {
                    viewHolder.accountView.setText(getResources().getString(R.string.cfg_backup_type_wan_title_value_static));
                    viewHolder.pwdView.setText(data.getIpAddr());
                    viewHolder.wanNameView.setText(getResources().getString(R.string.cfg_backup_type_wan_title_two));
                    viewHolder.pppoeLayout.setVisibility(VISIBLE);
                } else {
                    viewHolder.wanTypeLayout.setVisibility(GONE);
                    viewHolder.pppoeLayout.setVisibility(GONE);
                    FileLogger.writeLog(5, "HomePageRecylerView",
                            FileLogger.joinArgs(new Object[] {"configWanType is exception"}));
                }
            }

            // wifi 2.4g的名字密码
            if (viewHolder != null && data != null) {
                // Generic 2.4G titles are set first; they remain only when the 5G rows are hidden,
                // otherwise band-specific titles replace them.
                viewHolder.wifi2gSsidTitle.setText(R.string.cfg_backup_enter_name_huawei);
                viewHolder.wifi2gPwdTitle.setText(R.string.cfg_backup_enter_password_content);
                String sharedKey2G = data.getSharedKey2G();
                // E.g. key "abc123" shows "******", while "" shows an empty field.
                viewHolder.wifi2gPwd.setText(!TextUtils.isEmpty(sharedKey2G) ? maskedPassword : sharedKey2G);
                viewHolder.wifi2gSsid.setText(data.getSsid2G());
                viewHolder.wifi24NameLayout.setVisibility(VISIBLE);
                viewHolder.wifi24PwdLayout.setVisibility(VISIBLE);
                // 根据DbhoEnable状态配置5g显示
                int eableStatus = data.getDbhoEnable();
                // Any DbhoEnable value other than 1 shows separate 5G rows; 1 hides them and may
                // show only the game band.
                if (eableStatus != 1) {
                    viewHolder.wifi5NameLayout.setVisibility(VISIBLE);
                    viewHolder.wifi5PwdLayout.setVisibility(VISIBLE);
                    viewHolder.wifi2gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
                    viewHolder.wifi2gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_2g);
                    viewHolder.wifi5gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
                    viewHolder.wifi5gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g);
                    String sharedKey5G = data.getSharedKey5G();
                    viewHolder.wifi5gPwd.setText(!TextUtils.isEmpty(sharedKey5G) ? maskedPassword : sharedKey5G);
                    viewHolder.wifi5gSsid.setText(data.getSsid5G());
                    // Game rows appear only when the model has a game SSID.
                    if (TextUtils.isEmpty(data.getSsid5gGame())) {
                        viewHolder.wifi5GameNameLayout.setVisibility(GONE);
                        viewHolder.wifi5GamePwdLayout.setVisibility(GONE);
                    } else {
                        // Checked in order: prodId "007A" or game value "2" selects the numbered
                        // 5G titles. "003Y", "0Z3Y" or game value "1" selects the plain 5G and
                        // game titles. Anything else logs both values and keeps the 5G titles set
                        // above. With game value "2" and prodId "003Y", the first branch wins.
                        viewHolder.wifi5GameNameLayout.setVisibility(VISIBLE);
                        viewHolder.wifi5GamePwdLayout.setVisibility(VISIBLE);
                        // 根据产品型号和游戏模式值设置5g标题
                        if ("007A".equals(data.getProdId()) || "2".equals(data.getRouterGameValue())) {
                            viewHolder.wifi5gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_1);
                            viewHolder.wifi5gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_1);
                            viewHolder.wifi5gGameSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
                            viewHolder.wifi5gGamePwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_2);
                        } else if ("003Y".equals(data.getProdId()) || "0Z3Y".equals(data.getProdId())
                                || "1".equals(data.getRouterGameValue())) {
                            viewHolder.wifi5gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
                            viewHolder.wifi5gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g);
                            viewHolder.wifi5gGameSsidTitle.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
                            viewHolder.wifi5gGamePwdTitle.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
                        } else {
                            FileLogger.writeLog(4, "HomePageRecylerView",
                                    FileLogger.joinArgs(new Object[] {" prodId is = ",
                                            data.getProdId(), "--gameValue = ", data.getRouterGameValue()}));
                        }
                        viewHolder.wifi5gGameSsid.setText(data.getSsid5gGame());
                        String string = data.getSharedKey5gGame();
                        viewHolder.wifi5gGamePwd.setText(!TextUtils.isEmpty(string) ? maskedPassword : string);
                    }
                } else {
                    // Every 5G row is hidden first so a reused holder keeps no rows from an
                    // earlier card.
                    viewHolder.wifi5NameLayout.setVisibility(GONE);
                    viewHolder.wifi5PwdLayout.setVisibility(GONE);
                    viewHolder.wifi5GameNameLayout.setVisibility(GONE);
                    viewHolder.wifi5GamePwdLayout.setVisibility(GONE);
                    // For these product ids or game value "1", only the game band is shown.
                    // Without a game SSID, the name is built from the 2.4G SSID, e.g. "Home"
                    // becomes "Home_Game".
                    if ("003Y".equals(data.getProdId())
                            || "0Z3Y".equals(data.getProdId()) || "1".equals(data.getRouterGameValue())) {
                        viewHolder.wifi5GameNameLayout.setVisibility(VISIBLE);
                        viewHolder.wifi5GamePwdLayout.setVisibility(VISIBLE);
                        if (!TextUtils.isEmpty(data.getSsid5gGame())) {
                            viewHolder.wifi5gGameSsid.setText(data.getSsid5gGame());
                        } else {
                            viewHolder.wifi5gGameSsid.setText(data.getSsid2G() + "_Game");
                        }
                        String sharedKey5gGame = data.getSharedKey5gGame();
                        viewHolder.wifi5gGamePwd.setText(!TextUtils.isEmpty(sharedKey5gGame) ? maskedPassword : sharedKey5gGame);
                        viewHolder.wifi5gGameSsidTitle.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
                        viewHolder.wifi5gGamePwdTitle.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
                    }
                }
            }

            if (viewHolder != null && data != null) {
                viewHolder.backupTimeView.setText(data.getBackupTime());
                // SimpleRouterInfo carries only the product id into the image lookup; a result of
                // 0 means no match and leaves the current image in place.
                SimpleRouterInfo meshInfo = new SimpleRouterInfo();
                if (!TextUtils.isEmpty(data.getProdId())) {
                    meshInfo.setProId(data.getProdId());
                    int drawableRes = RouterImageUtil.getInstance().getRouterMeshDrawable(meshInfo, false);
                    if (drawableRes != 0) {
                        viewHolder.routerImageView.setImageResource(drawableRes);
                    }
                } else {
                    // A model without a product id gets a fixed default router image.
                    viewHolder.routerImageView.setImageResource(R.drawable.router_huawei_ws5200_12);
                }
                // An empty router name hides the view instead of leaving a blank line.
                if (TextUtils.isEmpty(data.getRouterName())) {
                    viewHolder.routerName.setVisibility(GONE);
                } else {
                    viewHolder.routerName.setVisibility(VISIBLE);
                    viewHolder.routerName.setText(data.getRouterName());
                }
            }

            // The click callback keeps the position and model captured by this bind.
            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(position, data);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items, like an empty one.
            if (backupList == null) {
                return 0;
            }
            return backupList.size();
        }
    }
}
