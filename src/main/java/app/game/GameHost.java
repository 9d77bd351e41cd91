package app.game;

/**
 * Hears how the game's resource download goes (ResourceDownloadManager), on the main thread.
 */
public interface GameHost {

    /**
     * Percent of the round's bytes downloaded so far.
     */
    void onProgressUpdate(int progress);

    /**
     * Total bytes of the files this round downloads.
     */
    void onTotalSize(long totalSize);

    /**
     * A ResourceDownloadManager.StatusCodes value.
     */
    void onStateChanged(int state);
}
