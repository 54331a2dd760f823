package com.huawei.mw.plugin.storage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import cafebabe.FileListUtils;
import cafebabe.FileLogger;

import java.util.Locale;

final class LengthTextWatcher
  implements TextWatcher
{
  final StorageActivity activity;

  final EditText editText;

  final TextView errorView;

  LengthTextWatcher(StorageActivity activity, EditText editText, TextView errorView)
  {
    this.activity = activity;
    this.editText = editText;
    this.errorView = errorView;
  }

  /**
   * Validates the name on each edit; the positive button is enabled only for a checkNewFileName code
   * not listed below.
   */
  @Override
  public final void afterTextChanged(Editable editable)
  {
    FileLogger.writeLog(4, "StorageActivity", FileLogger.buildMessage(new Object[] { "editText is changed" }));
    // The name is trimmed first, so leading and trailing spaces never count toward the checks.
    switch (FileListUtils.checkNewFileName(StorageActivity.fileList, StorageActivity.getCurrentPathWithSlash(), this.editText.getText().toString().trim()))
    {
    case 2:
      this.activity.setPositiveButtonEnabled(false);
      StorageActivity.showInputTips(this.editText, this.errorView, this.activity.getString(R.string.IDS_plugin_strage_file_name_error));
      return;
    case 3:
      this.activity.setPositiveButtonEnabled(false);
      StorageActivity.showInputTips(this.editText, this.errorView, this.activity.getString(R.string.IDS_plugin_stroage_illegal_chars));
      return;
    case 4:
      this.activity.setPositiveButtonEnabled(false);
      // The limit shown is 255, formatted with the English locale so the number is not localized.
      StorageActivity.showInputTips(this.editText, this.errorView, String.format(Locale.ENGLISH, this.activity.getString(R.string.IDS_plugin_strage_file_name_limit_new), new Object[] { Integer.valueOf(255) }));
      return;
    // Code 1 disables the button without showing any error tip.
    case 1:
      this.activity.setPositiveButtonEnabled(false);
      return;
    case 6:
      this.activity.setPositiveButtonEnabled(false);
      StorageActivity.showInputTips(this.editText, this.errorView, this.activity.getString(R.string.IDS_plugin_storage_file_name_longer));
      return;
    // Every other code counts as valid and clears the error tip.
    default:
      this.activity.setPositiveButtonEnabled(true);
      StorageActivity.hideInputTips(this.editText, this.errorView);
      return;
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence sequence, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence sequence, int start, int before, int count)
  {
  }
}
