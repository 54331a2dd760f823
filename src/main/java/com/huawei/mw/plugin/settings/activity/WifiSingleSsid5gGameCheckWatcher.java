package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Same flow as the 5GHz watcher, but for the second 5GHz band.
 */
final class WifiSingleSsid5gGameCheckWatcher
  implements TextWatcher
{
  final WifiSingleSettingActivity activity;

  WifiSingleSsid5gGameCheckWatcher(WifiSingleSettingActivity paramWifiSingleSettingActivity)
  {
    activity = paramWifiSingleSettingActivity;
  }
  
  public final void afterTextChanged(Editable paramEditable)
  {
    // The text is validated against the second 5 GHz error tip, then passed on tagged "5GHz_2".
    WifiSingleSettingActivity.checkMenuBtn(activity);
    String str = paramEditable.toString();
    activity.validateSsid(str, activity.mSsidErrTip5gGame);
    WifiSingleSettingActivity.checkNfcSsid(activity, str, "5GHz_2");
  }
  
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
