package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;

/**
 * Compares the password field with password2gOriginal after each edit to set is2gPwdChanged and
 * show or hide the password sync option, then clears the SSID and password error tips.
 */
final class WifiSinglePassword2gWatcher
  implements TextWatcher
{
  final WifiSingleSettingActivity activity;

  WifiSinglePassword2gWatcher(WifiSingleSettingActivity paramWifiSingleSettingActivity)
  {
    activity = paramWifiSingleSettingActivity;
  }
  
  public final void afterTextChanged(Editable paramEditable)
  {
    activity.showCipher.setVisibility(View.VISIBLE);
    activity.showCipher.setEnabled(true);
    WifiSingleSettingActivity.checkMenuBtn(activity);
    boolean bool;
    // bool is true only while mPasswordTip is still hidden, so the tip is shown once and never
    // hidden again from here.
    if ((activity.mPasswordTip.getVisibility() == 0) || (activity.password2gEdit.getText() == null)) {
      bool = false;
    } else {
      bool = true;
    }
    if ((bool) && (!activity.password2gEdit.getText().toString().equals(activity.password2gOriginal))) {
      activity.mPasswordTip.setVisibility(View.VISIBLE);
    }
    if ((activity.password2gEdit.getText() != null) && (activity.password2gEdit.getText().toString().equals(activity.password2gOriginal)))
    {
      activity.is2gPwdChanged = false;
      // Typing back the original password undoes the change: the password sync option is hidden and
      // unchecked.
      if ((activity.isSupportSyncPwd) && (!activity.syncPwdOriginalEnableFlag))
      {
        activity.passwordSyncHideLayout.setVisibility(View.GONE);
        activity.passwordSyncHideCheckbox.setChecked(false);
      }
      // This runs after the uncheck above, so it can only hide the tip when the password sync option is
      // supported but not enabled.
      if ((activity.isSupportSyncPwd) && (HomeDeviceManager.isLocalDevice()) && (!activity.isHuaweiIdLogin)
          && (activity.passwordSyncHideCheckbox.isChecked()) && (activity.syncPwdOriginalEnableFlag)) {
        activity.checkPasswordSyncLayout.setVisibility(View.GONE);
      }
    }
    else
    {
      activity.is2gPwdChanged = true;
      if ((activity.isSupportSyncPwd) && (!activity.syncPwdOriginalEnableFlag)) {
        activity.passwordSyncHideLayout.setVisibility(View.VISIBLE);
      }
      if ((activity.isSupportSyncPwd) && (HomeDeviceManager.isLocalDevice()) && (!activity.isHuaweiIdLogin)
          && (activity.passwordSyncHideCheckbox.isChecked())) {
        activity.checkPasswordSyncLayout.setVisibility(View.VISIBLE);
      }
    }
    WifiSingleSettingActivity.updatePwdLevel(activity, "2.4GHz");
    // Any edit clears both error tips and the selected state of both fields, not only the
    // password's.
    if ((activity.mSsidErrTip2g.getVisibility() == 0) || (activity.pwdErrorTip2g.getVisibility() == 0))
    {
      activity.mSsidErrTip2g.setVisibility(View.GONE);
      activity.pwdErrorTip2g.setVisibility(View.GONE);
      activity.ssidEdit2g.setSelected(false);
      activity.password2gEdit.setSelected(false);
    }
  }
  
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // 145: visible password, 129: hidden password
    if (activity.showCipher.isChecked())
    {
      // Only switches when the type differs, so a keystroke does not reapply an unchanged input
      // type.
      if (activity.password2gEdit.getInputType() != 145) {
        activity.password2gEdit.setInputType(145);
      }
    }
    else if (activity.password2gEdit.getInputType() == 145) {
      activity.password2gEdit.setInputType(129);
    }
  }
}
