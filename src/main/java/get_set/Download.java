/*
 * Parcelable holder for three ints, so a download's progress can travel inside an Intent. The
 * private Parcel constructor and writeToParcel must read and write the same fields in the same
 * order. CREATOR is what Android uses to rebuild the object from that parcel.
 */
package get_set;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Progress of one file download, sent by DownloadService in its "message_progress" broadcasts.
 * Progress is 0-100; the sizes are whole megabytes.
 */
public class Download implements Parcelable
{
    private int progress;
    private int currentFileSize;
    private int totalFileSize;

    /**
     * Public no-argument constructor for the sender, which fills the fields through the setters;
     * all start at 0.
     */
    public Download()
    {
    }

    private Download(Parcel in)
    {
        progress = in.readInt();
        currentFileSize = in.readInt();
        totalFileSize = in.readInt();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(int currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public int getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Field order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeInt(currentFileSize);
        dest.writeInt(totalFileSize);
    }

    public static final Parcelable.Creator<Download> CREATOR = new Parcelable.Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            // Used when an array of downloads is unparcelled; its slots start null.
            return new Download[size];
        }
    };
}
