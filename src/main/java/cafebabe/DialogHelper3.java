/*
 * Builds and shows an alert dialog with a title, a message and an optional negative button.
 * Touching outside does not close it, and BackKeyListener receives its key events. Any throwable
 * from show is logged with its stack trace, and the dialog is returned either way.
 */
package cafebabe;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 对话框管理类
 *
 */
public final class DialogHelper3 {
    /**
     * 通用弹框
     * setTitle 标题
     * setMessage 弹框提示的信息部分
     * negativeButton 按钮
     * onClick 按钮点击回调事件
     * 点击弹框外部不会关闭
     *
     * @param context        context
     * @param title          title
     * @param message        message
     * @param negativeButton negativeButton
     * @param onClick        onClick
     *
     * @return 创建的对话框
     */
    public static Dialog showAlertDialog(
        Context context, String title, String message, String negativeButton,
        DialogInterface.OnClickListener onClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        TextUtils.isEmpty(null);
        // The button is added only when its text is non-empty; without it, onClick is never
        // attached.
        if (!(TextUtils.isEmpty(negativeButton))) {
            builder.setNegativeButton(negativeButton, onClick);
        }
        builder.setTitle(title);
        builder.setMessage(message);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BackKeyListener());
        // The caller gets the dialog even when show failed, so it must not assume the dialog is
        // visible.
        try {
            dialog.show();
        } catch (Throwable throwable) {
            String prefix = String.format("[%s][%s]", "mspl", "showDialog ");
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            DebugLog.logWithTimestamp(prefix + " " + writer.toString());
        }
        return dialog;
    }
}
