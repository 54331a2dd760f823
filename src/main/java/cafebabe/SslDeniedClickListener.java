/*
 * Click handler that cancels the SSL dialog, records an SSLDenied net event with value "1" when a
 * reporter is returned, handles a newly built pay result and finishes the host activity. It
 * differs from AlipaySslDeniedListener only in the recorded value.
 */
package cafebabe;

import android.content.DialogInterface;

final class SslDeniedClickListener implements DialogInterface.OnClickListener {
    final SslDialogHost host;

    SslDeniedClickListener(SslDialogHost dialogHost) {
        this.host = dialogHost;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.host.sslDialog.cancel();
        NetReporter holderReporter = com.alipay.sdk.widget.j.ɩ(this.host.dialogHost);
        if (holderReporter != null) {
            holderReporter.statistics.record("net", "SSLDenied", "1");
        }
        PayResultParser.handle(PayResultParser.build());
        this.host.dialogHost.activity.finish();
    }
}
