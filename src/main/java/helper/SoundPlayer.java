/*
 * Wraps a SoundPool that holds one sound: load builds the pool and loads an asset into it, play
 * plays it, and release frees the pool. play does nothing before load or after release.
 */
package helper;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one short sound from the app's assets.
 */
public class SoundPlayer {
    private SoundPool soundPool;
    private int soundId;

    public void load(Context context, String assetName) {
        // Up to three plays can overlap.
        soundPool = new SoundPool.Builder().setMaxStreams(3).build();
        // try-with-resources closes the descriptor after the pool has been given it; an asset that
        // cannot be opened is only logged.
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetName)) {
            soundId = soundPool.load(fd, 1);
        } catch (IOException e) {
            Log.e("SoundPlayer", "cannot load " + assetName, e);
        }
    }

    public void play() {
        if (soundPool != null) {
            // Full volume on both sides, priority 1, no loop, normal rate.
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
