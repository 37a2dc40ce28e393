// Stand-in for the YouTube stream extractor (package youtubeExtractor), whose source is not in the
// tree: only the members this app calls. Streams come from the app's backend, not from youtube.com.
package youtubeExtractor;

public class Format {

    /**
     * Stored, but unlike the real Format not readable through getItag().
     */
    private final int itag;
    private final String ext;
    private final int height;
    private final int audioBitrate;
    private final boolean isDashContainer;

    /** height is -1 for an audio-only stream and audioBitrate is -1 for a video-only one. */
    Format(int itag, String ext, int height, int audioBitrate, boolean isDashContainer) {
        this.itag = itag;
        this.ext = ext;
        this.height = height;
        this.audioBitrate = audioBitrate;
        this.isDashContainer = isDashContainer;
    }

    public String getExt() {
        return ext;
    }

    public int getHeight() {
        return height;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public boolean isDashContainer() {
        return isDashContainer;
    }
}
