/*
 * Tests the static voice player on Robolectric's fake media player: a second play must stop the
 * first without reporting its end, and a source that fails to open must report its end at once.
 * Media info registered per path gives each fake clip a length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VoicePlayerTest {

    private int firstEnds;
    private int secondEnds;

    @After
    public void stop() {
        // The player is static, so stopping it after each test keeps one test's playback from
        // reaching the next.
        VoicePlayer.stop();
    }

    @Test
    public void aNewPlayStopsTheOneBeforeAndItsEndReachesTheListener() {
        // Each clip lasts 1000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/voice/first"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/voice/second"), new ShadowMediaPlayer.MediaInfo(1000, 0));

        VoicePlayer.play("/voice/first", player -> firstEnds++);
        VoicePlayer.play("/voice/second", player -> secondEnds++);
        // Three seconds is well past the 1000 ms clip, so the second play has had time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The first play was stopped by the second, so its completion listener never ran.
        assertEquals(0, firstEnds);
        assertEquals(1, secondEnds);
    }

    @Test
    public void aVoiceThatCannotBeReadEndsAtOnce() {
        // Opening this path throws an IOException from setDataSource.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/voice/missing"), new IOException("no such file"));

        VoicePlayer.play("/voice/missing", player -> firstEnds++);

        // No looper time passed, so the listener must have been called straight away when opening
        // failed.
        assertEquals(1, firstEnds);
    }
}
