package com.soldelix.appsaracms;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import Fragments.Dynamic_New;
import get_set.Download;

/**
 * Downloads the PDF named by Dynamic_New.BASE_URL_PDF_NEW + LAST_PDF_NAME_NEW into the app's
 * files folder under LAST_PDF_NAME_NEW, where the viewers look for it. Progress goes out as local
 * "message_progress" broadcasts with a Download under "download22", about once a second. The
 * last one always has progress 100: the receivers close their progress dialog and open the viewer
 * only on that value. After a failure the partial file is deleted first, so the viewer finds no
 * file and asks for a re-download.
 */
public class DownloadService extends IntentService
{
    private static final int MB = 1024 * 1024;

    public DownloadService()
    {
        // IntentService runs intents one at a time on a single worker thread, so further download
        // requests queue behind this one.
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        // This resolves to the same files-folder path that the viewers open.
        File outputFile = getFileStreamPath(Dynamic_New.LAST_PDF_NAME_NEW);
        HttpURLConnection connection = null;
        // These are declared outside the try, so the final broadcast after a failure still reports
        // the bytes read so far.
        long total = 0;
        int totalFileSize = 0;
        try
        {
            // The static fields are read when the intent is handled, not when it was sent. A name
            // changed in between means the later file is downloaded.
            URL url = new URL(Dynamic_New.BASE_URL_PDF_NEW + Dynamic_New.LAST_PDF_NAME_NEW);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // -1 when the server sends no length; progress then stays at 0 until the end.
            long fileSize = connection.getContentLength();
            // This is whole megabytes, truncated. For example, 5,500,000 bytes gives 5, and
            // anything under 1 MB, or -1, gives 0.
            totalFileSize = (int) (fileSize / MB);

            InputStream input = new BufferedInputStream(connection.getInputStream());
            OutputStream output = new FileOutputStream(outputFile);
            try
            {
                byte[] data = new byte[8192];
                int count;
                long lastSent = System.currentTimeMillis();
                while ((count = input.read(data)) != -1)
                {
                    total += count;
                    output.write(data, 0, count);
                    // Progress is sent at most once a second. A download that finishes faster
                    // sends only the final 100.
                    if (System.currentTimeMillis() - lastSent >= 1000)
                    {
                        // For example, 3,000,000 of 4,000,000 bytes gives 75. The full 4,000,000
                        // would give 100, so it is held at 99.
                        lastSent = System.currentTimeMillis();
                        // Held below 100 until the file is complete and closed.
                        int progress = fileSize > 0 ? (int) Math.min(99, total * 100 / fileSize) : 0;
                        sendProgress(progress, (int) (total / MB), totalFileSize);
                    }
                }
                output.flush();
            }
            finally
            {
                // Both streams are closed even when a read or write throws, so the file is
                // released before the catch deletes it.
                output.close();
                input.close();
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // A partial file would otherwise be opened as if complete.
            outputFile.delete();
        }
        finally
        {
            if (connection != null)
            {
                connection.disconnect();
            }
        }
        // This is sent after success and failure alike. The receivers tell them apart only by
        // whether the file exists.
        sendProgress(100, (int) (total / MB), totalFileSize);
    }

    private void sendProgress(int progress, int currentFileSize, int totalFileSize)
    {
        Download download = new Download();
        download.setProgress(progress);
        download.setCurrentFileSize(currentFileSize);
        download.setTotalFileSize(totalFileSize);
        Intent intent = new Intent("message_progress");
        intent.putExtra("download22", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
