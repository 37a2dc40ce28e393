// Stand-in for the YouTube stream extractor (package youtubeExtractor), whose source is not in the
// tree: only the members this app calls. Streams come from the app's backend, not from youtube.com.
package youtubeExtractor;

public class VideoMeta {

    private final String title;

    VideoMeta(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
