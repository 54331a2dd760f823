package com.huawei.mw.plugin.storage;

import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class StorageActivity$30 extends TimerTask
{
  final StorageActivity this$0;

  StorageActivity$30(StorageActivity activity)
  {
    super();
    this.this$0 = activity;
  }

  @Override
  public final void run()
  {
    // Flag 2 is HIDE_NOT_ALWAYS; the type check also covers a null service, avoiding a bad cast.
    if ((this.this$0.getSystemService("input_method") instanceof InputMethodManager)) {
      ((InputMethodManager)this.this$0.getSystemService("input_method")).toggleSoftInput(0, 2);
    }
  }
}
