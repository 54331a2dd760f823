/*
 * Holds a track's title, artist, album, cover URL and four playback flags as public mutable
 * fields.
 */
package cafebabe;

public final class TrackOptions {

    public String title;

    public String artist;

    public String album;

    public String coverUrl;

    public boolean repeat;

    public boolean shuffle;

    public boolean fadeIn;

    public boolean fadeOut;
}
