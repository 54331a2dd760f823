/*
 * A dialog that lists a router's Wi-Fi names and its Wi-Fi and login passwords, with every
 * password masked until the user reveals it. onCreate inflates the layout and binds the views. If
 * both models are set, it fills the rows, picks the button bar from dialogType, and shows or hides
 * the 5G and game-band rows from the three support flags. Four checkbox listeners switch a
 * password between plain text and a mask. Tapping a password's text clicks the matching checkbox.
 * The models, type and flags are read once in onCreate, so they must be set before the dialog is
 * created; the listeners read the models again on each toggle.
 */
package com.huawei.smarthome.hilink.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;

/**
 * Router  Cfg Back up remind Dialog
 *
 */
public final class RouterCfgBackupConfirmDialog extends Dialog
{

    /**
     * dialogType
     */
    private DialogType dialogType;

    /**
     * 2.4 ssid title
     */
    private TextView ssid2gTitle;

    /**
     * 2.4 wifi SSID
     */
    private TextView ssid2gValue;

    /**
     * 2.4 pwd title
     */
    private TextView pwd2gTitle;

    /**
     * 5G SSID layout
     */
    private LinearLayout wifi5gNameLayout;

    /** 5g游戏 WiFi SSID布局. */
    private LinearLayout wifi5gGameNameLayout;

    /**
     * 5G ssid
     */
    private TextView ssid5gValue;

    /**
     * 5G pwd layout
     */
    private RelativeLayout pwd5gLayout;

    /**
     * 5G game pwd layout
     */
    private RelativeLayout pwd5gGameLayout;

    /** 5g游戏 WiFi SSID. */
    private TextView ssid5gGameValue;

    /**
     * wifi CipherEye
     */
    CheckBox wifi2gCipherEye;

    /** 5g WiFi CipherEye. */
    CheckBox wifi5gCipherEye;

    /** 5g游戏 WiFi CipherEye. */
    CheckBox wifi5gGameCipherEye;

    /**
     * 5G PWD
     */
    TextView pwd5gValue;

    /**
     * 5G game PWD
     */
    TextView pwd5gGameValue;

    /**
     * 2.4G wifi pwd
     */
    TextView pwd2gValue;

    /**
     * cipher cb
     */
    CheckBox loginCipherEye;

    /**
     * Secure login pwd
     */
    TextView loginPwdValue;

    /**
     * confirm Button
     */
    private Button confirmButton;

    /**
     * cancel Button
     */
    private Button cancelButton;

    /**
     * LinearLayout cancelButtonLayout
     */
    private LinearLayout cancelButtonLayout;

    /**
     * LinearLayout confirmButtonLayout
     */
    private LinearLayout confirmButtonLayout;

    /**
     * separated line
     */
    private View buttonSeparator;

    /**
     * router info model
     */
    WifiBackUpModel wifiModel;

    /**
     * router info model
     */
    SecureBackUpModel secureModel;

    /**
     * Read only in onCreate. When getCanConfigDbho is false, this flag makes the separate 5G SSID
     * and password rows visible.
     */
    private boolean isSupport5GhzWifi;
    /**
     * Combined with isSupport5GhzGameWifi: tri-band without game Wi-Fi shows two 5G bands, and
     * tri-band with game Wi-Fi shows a game band.
     */
    private boolean isSupportTriBand;
    private boolean isSupport5GhzGameWifi;


    /**
     * Dialog type class
     *
     */
    public enum DialogType
    {
        /**
         * cancel button
         */
        CANCEL_BUTTON,

        /**
         * confirm button
         */
        CONFIRM_BUTTON,

        /**
         * all button
         */
        ALL_DIALOG_BUTTON
    }

    /**
     * Protected, so instances can only be created from this package or from subclasses.
     */
    protected RouterCfgBackupConfirmDialog() {
        super(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or the lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.router_cfg_backup_remind_dialog_layout);
        // Tapping outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);

        // refresh view
        this.ssid2gTitle = this.findViewById(R.id.cfg_back_up_remind_2g_wifi_name_title);
        // Every id below must exist in the inflated layout. findViewById returns null for a
        // missing id, and the later setText or setVisibility call would then throw.
        this.ssid2gValue = this.findViewById(R.id.cfg_back_up_remind_2g_wifi_name_value);
        this.pwd2gTitle = this.findViewById(R.id.cfg_back_up_remind_2g_wifi_pwd_title);
        this.pwd2gValue = this.findViewById(R.id.cfg_back_up_remind_2g_wifi_pwd_value);
        this.wifi2gCipherEye = this.findViewById(R.id.cfg_back_up_remind_showPw_2g);

        this.wifi5gNameLayout = this.findViewById(R.id.cfg_back_up_remind_5g_wifi_name_ll);
        this.ssid5gValue = this.findViewById(R.id.cfg_back_up_remind_5g_wifi_name_value);
        this.pwd5gLayout = this.findViewById(R.id.cfg_back_up_remind_5g_wifi_pwd_ll);
        this.pwd5gValue = this.findViewById(R.id.cfg_back_up_remind_5g_wifi_pwd_value);
        this.wifi5gCipherEye = this.findViewById(R.id.cfg_back_up_remind_showPw_5g);

        this.wifi5gGameNameLayout = this.findViewById(R.id.cfg_back_up_remind_5g_game_wifi_name_ll);
        this.ssid5gGameValue = this.findViewById(R.id.cfg_back_up_remind_5g_game_wifi_name_value);
        this.pwd5gGameLayout = this.findViewById(R.id.cfg_back_up_remind_5g_game_wifi_pwd_ll);
        this.pwd5gGameValue = this.findViewById(R.id.cfg_back_up_remind_5g_game_wifi_pwd_value);
        this.wifi5gGameCipherEye = this.findViewById(R.id.cfg_back_up_remind_showPw_5g_game);

        this.loginPwdValue = this.findViewById(R.id.cfg_back_up_remind_login_pwd_value);
        this.loginCipherEye = this.findViewById(R.id.cfg_back_up_remind_secure_show_loginPw);

        this.confirmButton = this.findViewById(R.id.cfg_back_up_remind_dialog_confirm_btn);
        this.cancelButton = this.findViewById(R.id.cfg_back_up_remind_dialog_cancel_btn);
        this.buttonSeparator = this.findViewById(R.id.button_Segregated_line);
        this.cancelButtonLayout = this.findViewById(R.id.cfg_back_up_remind_dialog_cancel_btn_ll);
        this.confirmButtonLayout = this.findViewById(R.id.cfg_back_up_remind_dialog_confirm_btn_ll);

        // Both models are required. If either is null, no row text is filled and the button and
        // band rows keep the layout's defaults, but the listeners below are still attached.
        if (this.wifiModel != null && this.secureModel != null) {
            this.ssid2gValue.setText(this.wifiModel.getSsid());
            // Any non-empty password shows as eight asterisks, whatever its length, so the mask
            // never reveals the real length. An empty password shows as empty text.
            this.pwd2gValue.setText(TextUtils.isEmpty(this.wifiModel.getPwd()) ? "" : "********");
            this.loginPwdValue.setText(TextUtils.isEmpty(this.secureModel.getLoginPwd()) ? "" : "********");
            // A dialogType of null matches none of these branches and leaves the button bar as the
            // layout defines it. Only ALL_DIALOG_BUTTON shows the separator between the two
            // buttons.
            if (dialogType == DialogType.CONFIRM_BUTTON) {
                this.buttonSeparator.setVisibility(View.GONE);
                this.confirmButtonLayout.setVisibility(View.VISIBLE);
                this.cancelButtonLayout.setVisibility(View.GONE);
            } else if (dialogType == DialogType.CANCEL_BUTTON) {
                this.buttonSeparator.setVisibility(View.GONE);
                this.cancelButtonLayout.setVisibility(View.VISIBLE);
                this.confirmButtonLayout.setVisibility(View.GONE);
            } else if (dialogType == DialogType.ALL_DIALOG_BUTTON) {
                this.buttonSeparator.setVisibility(View.VISIBLE);
                this.cancelButtonLayout.setVisibility(View.VISIBLE);
                this.confirmButtonLayout.setVisibility(View.VISIBLE);
            }

            // When getCanConfigDbho is true, the separate 5G rows are always hidden. The game rows
            // are hidden as well for a tri-band router without game Wi-Fi.
            if (wifiModel.getCanConfigDbho()) {
                this.wifi5gNameLayout.setVisibility(View.GONE);
                this.pwd5gLayout.setVisibility(View.GONE);
                if (isSupportTriBand && !isSupport5GhzGameWifi) {
                    wifi5gGameNameLayout.setVisibility(View.GONE);
                    pwd5gGameLayout.setVisibility(View.GONE);
                }
            } else {
                // Fills the first 5G row from getSsid5G and getPwd5G and retitles the 2.4G rows.
                if (isSupport5GhzWifi) {
                    showFiveGhzWifiInfo();
                }
                // Tri-band without game Wi-Fi reuses the game rows for a second 5G band. If
                // isSupport5GhzWifi is also true, showFiveGhzWifiInfo runs twice, and the values
                // set below override its 5G row text.
                if (isSupportTriBand && !isSupport5GhzGameWifi) {
                    showFiveGhzWifiInfo();
                    // show the first 5G band, falling back to a name derived from the 2.4G SSID
                    String ssid5G = wifiModel.getSsid5G();
                    String pwd5G = wifiModel.getPwd5G();
                    // The stored values are used only when both SSID and password are non-empty.
                    // Otherwise a name is built from the 2.4G SSID and the password shows a fixed
                    // mask even if it is empty.
                    if (!TextUtils.isEmpty(ssid5G) && !TextUtils.isEmpty(pwd5G)) {
                        this.ssid5gValue.setText(ssid5G);
                        this.pwd5gValue.setText(TextUtils.isEmpty(pwd5G) ? "" : "********");
                    } else {
                        // 64 is only the builder's starting capacity. For a 2.4G SSID of "Home",
                        // this gives "Home_5G_1".
                        ssid5gValue.setText(new StringBuilder(64).append(wifiModel.getSsid()).append("_5G_1"));
                        pwd5gValue.setText("********");
                    }
                    // 三频路由显示5g2信息.
                    String ssid5gGame = wifiModel.getSsid5gGame();
                    String pwd5gGame = wifiModel.getPwd5gGame();
                    if (!TextUtils.isEmpty(ssid5gGame) && !TextUtils.isEmpty(pwd5gGame)) {
                        this.ssid5gGameValue.setText(ssid5gGame);
                        this.pwd5gGameValue.setText(TextUtils.isEmpty(pwd5gGame) ? "" : "********");
                    } else {
                        // For a 2.4G SSID of "Home", this gives "Home_5G_2".
                        ssid5gGameValue.setText(new StringBuilder(64).append(wifiModel.getSsid()).append("_5G_2"));
                        pwd5gGameValue.setText("********");
                    }
                    // The game rows are made visible here because they now carry the second 5G
                    // band.
                    wifi5gGameNameLayout.setVisibility(View.VISIBLE);
                    pwd5gGameLayout.setVisibility(View.VISIBLE);
                }
            }
            // Runs after the getCanConfigDbho branch, so for a tri-band router with game Wi-Fi it
            // sets the game rows in both cases.
            if (isSupportTriBand && isSupport5GhzGameWifi) {
                String ssid5gGame = wifiModel.getSsid5gGame();
                String pwd5gGame = wifiModel.getPwd5gGame();
                if (isSupport5GhzGameWifi) {
                    wifi5gGameNameLayout.setVisibility(View.VISIBLE);
                    pwd5gGameLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(ssid5gGame) && !TextUtils.isEmpty(pwd5gGame)) {
                        this.ssid5gGameValue.setText(ssid5gGame);
                        this.pwd5gGameValue.setText("********");
                    } else {
                        // The fallback name depends on getCanConfigDbho. For "Home", it is
                        // "Home_5G_Game" when that is false and "Home_Game" when it is true.
                        String originSsid = wifiModel.getSsid();
                        String gameSsid;
                        if (!wifiModel.getCanConfigDbho()) {
                            gameSsid = new StringBuilder().append(originSsid).append("_5G_Game").toString();
                        } else {
                            gameSsid = new StringBuilder().append(originSsid).append("_Game").toString();
                        }
                        this.ssid5gGameValue.setText(gameSsid);
                        // The password always shows a mask here, so a fallback row looks the same
                        // as one with a stored password.
                        this.pwd5gGameValue.setText("********");
                    }
                } else {
                    wifi5gGameNameLayout.setVisibility(View.GONE);
                    pwd5gGameLayout.setVisibility(View.GONE);
                }
            }
        }

        // set the login password cipher listener
        this.loginCipherEye.setOnCheckedChangeListener(new LoginCipherListener());

        // clicking the password text toggles the cipher eye
        this.loginPwdValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // performClick toggles the checkbox, and the toggle fires its change listener.
                // Tapping the password text therefore behaves the same as tapping the eye.
                RouterCfgBackupConfirmDialog.this.loginCipherEye.performClick();
            }
        });


        // set the 2.4G password cipher listener
        this.wifi2gCipherEye.setOnCheckedChangeListener(new Wifi2gCipherListener());

        // clicking the password text toggles the cipher eye
        this.pwd2gValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RouterCfgBackupConfirmDialog.this.wifi2gCipherEye.performClick();
            }
        });

        // set the 5G password cipher listener
        this.wifi5gCipherEye.setOnCheckedChangeListener(new Wifi5gCipherListener());
        // clicking the password text toggles the cipher eye
        this.pwd5gValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RouterCfgBackupConfirmDialog.this.wifi5gCipherEye.performClick();
            }
        });

        // set the 5G Game radio button listener.
        this.wifi5gGameCipherEye.setOnCheckedChangeListener(new Wifi5gGameCipherListener());
        // clicking the password text toggles the cipher eye
        this.pwd5gGameValue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                RouterCfgBackupConfirmDialog.this.wifi5gGameCipherEye.performClick();
            }
        });

        // add listener to confirm button
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // do nothing
            }
        });

        // add listener to cancel button
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // do nothing
            }
        });
    }

    /**
     * Must only be called once wifiModel is non-null, as it is from onCreate. It swaps the 2.4G
     * row titles for other string resources, reveals both 5G rows, and fills them from getSsid5G
     * and a masked getPwd5G. Callers may overwrite these values afterwards.
     */
    private void showFiveGhzWifiInfo() {
        this.ssid2gTitle.setText(R.string.router_backup_wifi_modify_ssid_2g_end);
        this.pwd2gTitle.setText(R.string.router_backup_wifi_modify_pwd_2g_end);

        this.wifi5gNameLayout.setVisibility(View.VISIBLE);
        this.pwd5gLayout.setVisibility(View.VISIBLE);

        this.ssid5gValue.setText(this.wifiModel.getSsid5G());
        this.pwd5gValue.setText(TextUtils.isEmpty(this.wifiModel.getPwd5G()) ? "" : "********");
    }


    /**
     * wifi pwd 2.4g cipher click listener
     */
    final class Wifi2gCipherListener implements CheckBox.OnCheckedChangeListener
    {
        private Wifi2gCipherListener() {
        }

        /**
         * Checked shows getPwd as stored, and unchecked restores the same mask onCreate uses, so
         * repeated toggles always alternate between those two texts. Does nothing while wifiModel
         * is null.
         */
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (wifiModel == null) {
                return;
            }

            if (isChecked) {
                pwd2gValue.setText(wifiModel.getPwd());
            } else {
                pwd2gValue.setText(TextUtils.isEmpty(wifiModel.getPwd()) ? "" : "********");
            }
        }
    }

    /**
     * wifi pwd 5g cipher click listener
     */
    final class Wifi5gCipherListener implements CheckBox.OnCheckedChangeListener
    {
        private Wifi5gCipherListener() {
        }

        /**
         * Checking shows getPwd5G as stored, even when onCreate filled the row with a fallback
         * name and mask because that value was empty. In that case the row then shows empty text.
         * Unchecking applies the empty-or-asterisks rule.
         */
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (wifiModel == null) {
                return;
            }

            if (isChecked) {
                pwd5gValue.setText(wifiModel.getPwd5G());
            } else {
                pwd5gValue.setText(TextUtils.isEmpty(wifiModel.getPwd5G()) ? "" : "********");
            }
        }
    }

    /**
     * wifi pwd 5g game cipher click listener
     */
    final class Wifi5gGameCipherListener implements CheckBox.OnCheckedChangeListener
    {
        private Wifi5gGameCipherListener() {
        }

        /**
         * Mirrors the 5G listener for getPwd5gGame. The game rows may hold the second 5G band or
         * the game band, but both read the same model field.
         */
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (wifiModel == null) {
                return;
            }

            if (isChecked) {
                pwd5gGameValue.setText(wifiModel.getPwd5gGame());
            } else {
                pwd5gGameValue.setText(TextUtils.isEmpty(wifiModel.getPwd5gGame()) ? "" : "********");
            }
        }
    }


    /**
     * secure loginPwd cipher click listener
     */
    final class LoginCipherListener implements  CheckBox.OnCheckedChangeListener
    {
        private LoginCipherListener() {
        }

        /**
         * Reveals or masks getLoginPwd from the secure model, not the Wi-Fi model. It does nothing
         * while secureModel is null, so the login row keeps whatever text it had.
         */
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (secureModel == null) {
                return;
            }
            if (isChecked) {
                loginPwdValue.setText(secureModel.getLoginPwd());
            } else {
                loginPwdValue.setText(TextUtils.isEmpty(secureModel.getLoginPwd()) ? "" : "********");
            }
        }
    }

}
