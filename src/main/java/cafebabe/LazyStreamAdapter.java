/*
 * Adapts a caller-supplied InputStream to LazyInputStream, whose іΙ() returns it unchanged, so
 * ConfigStringProvider can read config from that stream.
 */
package cafebabe;

import android.content.Context;

import com.huawei.agconnect.config.LazyInputStream;

import java.io.InputStream;

final class LazyStreamAdapter extends LazyInputStream {
    final InputStream stream;

    LazyStreamAdapter(Context context, InputStream inputStream) {
        super(context);
        this.stream = inputStream;
    }

    @Override
    public final InputStream іΙ() {
        return this.stream;
    }
}
