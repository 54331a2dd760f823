package cafebabe;

import android.app.Dialog;

import com.alipay.sdk.widget.j;

/**
 * The certificate warning of a payment page: the dialog shown and the page container it was
 * shown over (AlipaySslDeniedListener, SslDeniedClickListener).
 */
public final class SslDialogHost {
    public final j dialogHost;

    public final Dialog sslDialog;

    public SslDialogHost(j dialogHost, Dialog sslDialog) {
        this.dialogHost = dialogHost;
        this.sslDialog = sslDialog;
    }
}
