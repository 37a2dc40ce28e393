// Stand-in for the YouTube stream extractor (package youtubeExtractor), whose source is not in the
// tree: only the members this app calls. Instead of reading youtube.com, extract() asks the app's
// backend (string resource api_url) for <api_url>ytstreams/<videoId>, which answers
// {"success":"true","title":"...","streams":[{"itag":18,"url":"...","ext":"mp4","height":360,
// "audioBitrate":96,"dash":false}, ...]}. A stream without "height" is audio only (-1), one without
// "audioBitrate" has no audio (-1). onExtractionComplete gets the streams keyed by itag, or null
// (with null meta) when the link has no video id or the request or its answer fails.
package youtubeExtractor;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class YouTubeExtractor extends AsyncTask<String, Void, SparseArray<YtFile>> {

    private final Context context;
    private boolean includeWebM = true;
    private VideoMeta videoMeta;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    /**
     * Starts the extraction of a youtube.com/watch?v=... or youtu.be/... link. The backend lists
     * every stream itself, so there is no DASH manifest to parse; includeWebM=false leaves out the
     * streams whose extension is webm.
     */
    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        // parseDashManifest is ignored in this stub, unlike the real extractor, where true also
        // reads the DASH manifest for further streams.
        this.includeWebM = includeWebM;
        execute(youtubeLink);
    }

    @Override
    protected SparseArray<YtFile> doInBackground(String... params) {
        String videoId = videoIdOf(params[0]);
        if (videoId == null) {
            return null;
        }
        // The real extractor needs no resource; here a missing api_url string gives identifier 0,
        // and getString then throws Resources.NotFoundException.
        String apiUrl = context.getString(context.getResources()
                .getIdentifier("api_url", "string", context.getPackageName()));
        try {
            JSONObject response = new JSONObject(get(apiUrl + "ytstreams/" + videoId));
            if (!"true".equals(response.optString("success"))) {
                return null;
            }
            JSONArray streams = response.getJSONArray("streams");
            SparseArray<YtFile> files = new SparseArray<>();
            for (int i = 0; i < streams.length(); i++) {
                JSONObject stream = streams.getJSONObject(i);
                String ext = stream.getString("ext");
                if (!includeWebM && ext.equalsIgnoreCase("webm")) {
                    continue;
                }
                int itag = stream.getInt("itag");
                Format format = new Format(itag, ext, stream.optInt("height", -1),
                        stream.optInt("audioBitrate", -1), stream.optBoolean("dash", false));
                files.put(itag, new YtFile(format, stream.getString("url")));
            }
            videoMeta = new VideoMeta(response.optString("title"));
            return files;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(SparseArray<YtFile> ytFiles) {
        onExtractionComplete(ytFiles, videoMeta);
    }

    /** The v= parameter of a watch link, or the path of a youtu.be link; null if there is none. */
    private static String videoIdOf(String link) {
        if (link == null) {
            return null;
        }
        Uri uri = Uri.parse(link);
        String id = uri.getHost() != null && uri.getHost().endsWith("youtu.be")
                ? uri.getLastPathSegment() : uri.getQueryParameter("v");
        return id == null || id.isEmpty() ? null : id;
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
