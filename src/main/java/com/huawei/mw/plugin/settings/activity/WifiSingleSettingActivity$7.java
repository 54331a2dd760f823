package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;

/**
 * Compares the password field with password2gOriginal after each edit to set is2gPwdChanged and
 * show or hide the password sync option, then clears the SSID and password error tips.
 */
final class WifiSingleSettingActivity$7
  implements TextWatcher
{
  final WifiSingleSettingActivity this$0;

  WifiSingleSettingActivity$7(WifiSingleSettingActivity paramWifiSingleSettingActivity)
  {
    this$0 = paramWifiSingleSettingActivity;
  }
  
  public final void afterTextChanged(Editable paramEditable)
  {
    this$0.showCipher.setVisibility(0);
    this$0.showCipher.setEnabled(true);
    WifiSingleSettingActivity.checkMenuBtn(this$0);
    boolean bool;
    // bool is true only while mPasswordTip is still hidden, so the tip is shown once and never
    // hidden again from here.
    if ((this$0.mPasswordTip.getVisibility() == 0) || (this$0.password2gEdit.getText() == null)) {
      bool = false;
    } else {
      bool = true;
    }
    if ((bool) && (!this$0.password2gEdit.getText().toString().equals(this$0.password2gOriginal))) {
      this$0.mPasswordTip.setVisibility(0);
    }
    if ((this$0.password2gEdit.getText() != null) && (this$0.password2gEdit.getText().toString().equals(this$0.password2gOriginal)))
    {
      this$0.is2gPwdChanged = false;
      // Typing back the original password undoes the change: the password sync option is hidden and
      // unchecked.
      if ((this$0.isSupportSyncPwd) && (!this$0.syncPwdOriginalEnableFlag))
      {
        this$0.passwordSyncHideLayout.setVisibility(8);
        this$0.passwordSyncHideCheckbox.setChecked(false);
      }
      // This runs after the uncheck above, so it can only hide the tip when the password sync option is
      // supported but not enabled.
      if ((this$0.isSupportSyncPwd) && (HomeDeviceManager.isLocalDevice()) && (!this$0.isHuaweiIdLogin)
          && (this$0.passwordSyncHideCheckbox.isChecked()) && (this$0.syncPwdOriginalEnableFlag)) {
        this$0.checkPasswordSyncLayout.setVisibility(8);
      }
    }
    else
    {
      this$0.is2gPwdChanged = true;
      if ((this$0.isSupportSyncPwd) && (!this$0.syncPwdOriginalEnableFlag)) {
        this$0.passwordSyncHideLayout.setVisibility(0);
      }
      if ((this$0.isSupportSyncPwd) && (HomeDeviceManager.isLocalDevice()) && (!this$0.isHuaweiIdLogin)
          && (this$0.passwordSyncHideCheckbox.isChecked())) {
        this$0.checkPasswordSyncLayout.setVisibility(0);
      }
    }
    WifiSingleSettingActivity.updatePwdLevel(this$0, "2.4GHz");
    // Any edit clears both error tips and the selected state of both fields, not only the
    // password's.
    if ((this$0.mSsidErrTip2g.getVisibility() == 0) || (this$0.pwdErrorTip2g.getVisibility() == 0))
    {
      this$0.mSsidErrTip2g.setVisibility(8);
      this$0.pwdErrorTip2g.setVisibility(8);
      this$0.ssidEdit2g.setSelected(false);
      this$0.password2gEdit.setSelected(false);
    }
  }
  
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // 145: visible password, 129: hidden password
    if (this$0.showCipher.isChecked())
    {
      // Only switches when the type differs, so a keystroke does not reapply an unchanged input
      // type.
      if (this$0.password2gEdit.getInputType() != 145) {
        this$0.password2gEdit.setInputType(145);
      }
    }
    else if (this$0.password2gEdit.getInputType() == 145) {
      this$0.password2gEdit.setInputType(129);
    }
  }
}
