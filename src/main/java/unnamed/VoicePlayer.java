package unnamed;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice message at a time: a new play stops the one before.
 */
public class VoicePlayer {

    /**
     * The one player in use, shared by all callers; null when nothing plays.
     */
    private static MediaPlayer player;

    public static void play(String path, MediaPlayer.OnCompletionListener listener) {
        // Stops and releases any earlier voice before this one starts.
        stop();
        player = new MediaPlayer();
        player.setOnCompletionListener(listener);
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            // nothing to play: the playback ends at once
            listener.onCompletion(player);
            // Released after the listener has run.
            stop();
        }
    }

    public static void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
