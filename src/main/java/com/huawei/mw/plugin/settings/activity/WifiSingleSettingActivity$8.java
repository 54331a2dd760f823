package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the 5GHz input and runs its checks on every change.
 */
final class WifiSingleSettingActivity$8
  implements TextWatcher
{
  final WifiSingleSettingActivity this$0;

  WifiSingleSettingActivity$8(WifiSingleSettingActivity paramWifiSingleSettingActivity)
  {
    this$0 = paramWifiSingleSettingActivity;
  }
  
  public final void afterTextChanged(Editable paramEditable)
  {
    // The text is checked by validateSsid5g before it is passed on tagged "5GHz".
    WifiSingleSettingActivity.checkMenuBtn(this$0);
    String str = paramEditable.toString();
    this$0.validateSsid5g(str);
    WifiSingleSettingActivity.checkNfcSsid(this$0, str, "5GHz");
  }
  
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
