package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the 5GHz input and runs its checks on every change.
 */
final class WifiSingleSsid5gCheckWatcher
  implements TextWatcher
{
  final WifiSingleSettingActivity activity;

  WifiSingleSsid5gCheckWatcher(WifiSingleSettingActivity paramWifiSingleSettingActivity)
  {
    activity = paramWifiSingleSettingActivity;
  }
  
  public final void afterTextChanged(Editable paramEditable)
  {
    // The text is checked by validateSsid5g before it is passed on tagged "5GHz".
    WifiSingleSettingActivity.checkMenuBtn(activity);
    String str = paramEditable.toString();
    activity.validateSsid5g(str);
    WifiSingleSettingActivity.checkNfcSsid(activity, str, "5GHz");
  }
  
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
