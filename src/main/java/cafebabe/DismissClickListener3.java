package cafebabe;

import android.content.DialogInterface;

/**
 * Positive-button handler for the "ray" dialog. It dismisses whichever dialog was clicked and
 * ignores a null one.
 */
final class DismissClickListener3 implements DialogInterface.OnClickListener {
    final LinkSpan linkSpan;

    DismissClickListener3(LinkSpan linkSpan) {
        this.linkSpan = linkSpan;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
