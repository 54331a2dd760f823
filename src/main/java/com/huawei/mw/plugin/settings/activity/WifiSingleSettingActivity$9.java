package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Same flow as the 5GHz watcher, but for the second 5GHz band.
 */
final class WifiSingleSettingActivity$9
  implements TextWatcher
{
  final WifiSingleSettingActivity this$0;

  WifiSingleSettingActivity$9(WifiSingleSettingActivity paramWifiSingleSettingActivity)
  {
    this$0 = paramWifiSingleSettingActivity;
  }
  
  public final void afterTextChanged(Editable paramEditable)
  {
    // The text is validated against the second 5 GHz error tip, then passed on tagged "5GHz_2".
    WifiSingleSettingActivity.checkMenuBtn(this$0);
    String str = paramEditable.toString();
    this$0.validateSsid(str, this$0.mSsidErrTip5gGame);
    WifiSingleSettingActivity.checkNfcSsid(this$0, str, "5GHz_2");
  }
  
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
