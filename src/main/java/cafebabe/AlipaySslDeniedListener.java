/*
 * Click handler for an SSL prompt dialog: it cancels the dialog, records an SSLDenied net event
 * with value "2" when a reporter is returned, handles a newly built pay result, and then finishes
 * the host activity.
 */
package cafebabe;

import android.content.DialogInterface;

final class AlipaySslDeniedListener implements DialogInterface.OnClickListener {
    final SslDialogHost host;

    AlipaySslDeniedListener(SslDialogHost sslDialogHost) {
        this.host = sslDialogHost;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.host.sslDialog.cancel();
        NetReporter reporter = com.alipay.sdk.widget.j.ɩ(this.host.dialogHost);
        if (reporter != null) {
            reporter.statistics.record("net", "SSLDenied", "2");
        }
        PayResultParser.handle(PayResultParser.build());
        this.host.dialogHost.activity.finish();
    }
}
