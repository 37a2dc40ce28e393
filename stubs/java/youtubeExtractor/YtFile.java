// Stand-in for the YouTube stream extractor (package youtubeExtractor), whose source is not in the
// tree: only the members this app calls. Streams come from the app's backend, not from youtube.com.
package youtubeExtractor;

public class YtFile {

    private final Format format;
    private final String url;

    YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public Format getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }
}
