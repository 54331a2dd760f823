package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;

/**
 * Compares the password field with originalPassword after each edit to set isPasswordChanged and
 * show or hide the apply option, then clears the SSID and password error tips.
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
    WifiSingleSettingActivity.access$18900(this$0);
    boolean bool;
    // bool is true only while passwordTipView is still hidden, so the tip is shown once and never
    // hidden again from here.
    if ((this$0.passwordTipView.getVisibility() == 0) || (this$0.passwordEdit.getText() == null)) {
      bool = false;
    } else {
      bool = true;
    }
    if ((bool) && (!this$0.passwordEdit.getText().toString().equals(this$0.originalPassword))) {
      this$0.passwordTipView.setVisibility(0);
    }
    if ((this$0.passwordEdit.getText() != null) && (this$0.passwordEdit.getText().toString().equals(this$0.originalPassword)))
    {
      this$0.isPasswordChanged = false;
      // Typing back the original password undoes the change: the apply option is hidden and
      // unchecked.
      if ((this$0.isApplyOptionSupported) && (this$0.isApplyOptionEnabled))
      {
        this$0.applyOptionLayout.setVisibility(8);
        this$0.applyOptionCheckBox.setChecked(false);
      }
      // This runs after the uncheck above, so it can only hide the tip when the apply option is
      // supported but not enabled.
      if ((this$0.isApplyOptionSupported) && (HomeDeviceManager.isLocalDevice()) && (!this$0.isApplyTipDisabled)
          && (this$0.applyOptionCheckBox.isChecked()) && (this$0.isApplyTipHideable)) {
        this$0.localApplyTipView.setVisibility(8);
      }
    }
    else
    {
      this$0.isPasswordChanged = true;
      if ((this$0.isApplyOptionSupported) && (this$0.isApplyOptionEnabled)) {
        this$0.applyOptionLayout.setVisibility(0);
      }
      if ((this$0.isApplyOptionSupported) && (HomeDeviceManager.isLocalDevice()) && (!this$0.isApplyTipDisabled)
          && (this$0.applyOptionCheckBox.isChecked())) {
        this$0.localApplyTipView.setVisibility(0);
      }
    }
    WifiSingleSettingActivity.access$19400(this$0, "2.4GHz");
    // Any edit clears both error tips and the selected state of both fields, not only the
    // password's.
    if ((this$0.ssidErrorTipView.getVisibility() == 0) || (this$0.passwordErrorTipView.getVisibility() == 0))
    {
      this$0.ssidErrorTipView.setVisibility(8);
      this$0.passwordErrorTipView.setVisibility(8);
      this$0.ssidEdit.setSelected(false);
      this$0.passwordEdit.setSelected(false);
    }
  }
  
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // 144: visible password, 129: hidden password
    if (this$0.showCipher.isChecked())
    {
      // Only switches when the type differs, so a keystroke does not reapply an unchanged input
      // type.
      if (this$0.passwordEdit.getInputType() != 144) {
        this$0.passwordEdit.setInputType(144);
      }
    }
    else if (this$0.passwordEdit.getInputType() == 144) {
      this$0.passwordEdit.setInputType(129);
    }
  }
}
