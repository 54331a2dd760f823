/*
 * Looks up a string resource in the given package for a path. The path's UTF-8 bytes are hashed
 * with SHA-256, passed to HexUtil2.toHex and prefixed with "agc_" to form the resource name. That
 * name is then resolved through the context's resources. A failed hash, an unknown name or a
 * missing resource each make resolve return null instead of throwing.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class ResourceStringProvider implements JsonPathResolver {
    private static final String AGC_RESOURCE_PREFIX = "agc_";
    private final Context context;
    private final String packageName;

    private static String buildResourceKey(String path) {
        try {
            return AGC_RESOURCE_PREFIX + HexUtil2.toHex(MessageDigest.getInstance("SHA-256").digest(path.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            // An empty key marks a hashing failure, and resolve turns it into null.
            return "";
        }
    }

    ResourceStringProvider(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override // cafebabe.JsonPathResolver
    public String resolve(String path) {
        String resourceKey = buildResourceKey(path);
        if (TextUtils.isEmpty(resourceKey)) {
            return null;
        }
        int identifier = this.context.getResources().getIdentifier(resourceKey, "string", this.packageName);
        // getIdentifier returns 0 when the package has no string resource with that name.
        if (identifier == 0) {
            return null;
        }
        try {
            return this.context.getResources().getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
