package cafebabe;

import android.content.DialogInterface;

final class SslDeniedClickListener implements DialogInterface.OnClickListener {
    final DialogHost host;

    SslDeniedClickListener(DialogHost dialogHost) {
        this.host = dialogHost;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.host.sslDialog.cancel();
        NetReporter holderReporter = this.host.reporterHolder.reporter;
        if (holderReporter != null) {
            holderReporter.statistics.record("net", "SSLDenied", "1");
        }
        PayResultParser.handle(PayResultParser.build());
        this.host.activity.finish();
    }
}
