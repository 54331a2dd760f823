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
    // The text is checked against wifi5gSecondConfig, then passed on tagged "5GHz_2".
    WifiSingleSettingActivity.access$18900(this$0);
    String str = paramEditable.toString();
    WifiSingleSettingActivity.access$12700(this$0, str, this$0.wifi5gSecondConfig);
    WifiSingleSettingActivity.access$19300(this$0, str, "5GHz_2");
  }
  
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
