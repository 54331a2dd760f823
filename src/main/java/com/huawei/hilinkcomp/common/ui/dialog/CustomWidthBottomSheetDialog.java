/*
 * A Material bottom sheet dialog whose window, once created, is sized to fill the screen in both
 * width and height.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 使用宽度可定义 CustomWidthBottomSheetDialog 实现BottomSheetDialog
 * 在onCreate中调用 getWindow().setLayout(WIDTH, HEIGHT)方法可以设置宽高
 * {@link android.app.Dialog#getWindow()} 和 {@link android.view.Window#setLayout(int, int)}
 */
final class CustomWidthBottomSheetDialog extends BottomSheetDialog {
    CustomWidthBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate so these sizes replace any window layout the base class
        // applies during its own creation.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
