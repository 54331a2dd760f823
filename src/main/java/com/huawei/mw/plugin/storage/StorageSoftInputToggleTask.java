package com.huawei.mw.plugin.storage;

import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class StorageSoftInputToggleTask extends TimerTask
{
  final StorageActivity activity;

  StorageSoftInputToggleTask(StorageActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // Flag 2 is HIDE_NOT_ALWAYS; the type check also covers a null service, avoiding a bad cast.
    if ((this.activity.getSystemService("input_method") instanceof InputMethodManager)) {
      ((InputMethodManager)this.activity.getSystemService("input_method")).toggleSoftInput(0, 2);
    }
  }
}
