/*
 * Immutable value that bundles a source's URL, length and MIME type; toString prints all three.
 */
package cafebabe;

public final class SourceInfo {
    public final String mime;
    public final String url;

    public final long length;

    public SourceInfo(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }

    @Override
    public final String toString() {
        return "SourceInfo{url='" + this.url + '\'' + ", length=" + this.length + ", mime='" + this.mime + '\'' + '}';
    }
}
