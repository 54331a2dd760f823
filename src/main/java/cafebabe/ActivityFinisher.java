/*
 * Runnable that, when run, calls finish() on the object held in field a of the stored holder.
 */
package cafebabe;

public final class ActivityFinisher implements Runnable {
    final com.alipay.sdk.widget.j holder;

    public ActivityFinisher(com.alipay.sdk.widget.j jVar) {
        this.holder = jVar;
    }

    @Override
    public final void run() {
        this.holder.a.finish();
    }
}
