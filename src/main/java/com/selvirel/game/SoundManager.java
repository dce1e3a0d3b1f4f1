/*
 * Static holder of one MediaPlayer for looping music and one SoundPool for the two effects. init
 * must run before the other methods. Each start or play reads the volume and the on/off switches
 * again, so a settings change applies at the next call.
 */
package com.selvirel.game;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

/**
 * Music and the win and lose sounds of the game screen. They follow the stored settings that
 * sharedvalue.loadSettings reads: music on, sound on, and the volume of the settings SeekBar.
 */
final class SoundManager {
    private static final float VOLUME_MAX = 10f;
    static MediaPlayer music = null;
    static SoundPool soundPool = null;
    private static int winSound = 0;
    private static int loseSound = 0;

    private SoundManager() {
    }

    /**
     * The volume is the setting divided by 10, capped at 1: a setting of 5 gives 0.5, and 12 gives
     * 1.
     */
    private static float volume() {
        return Math.min((Integer) sharedvalue.sizeSetting / VOLUME_MAX, 1f);
    }

    static void init(Context context) {
        // Releasing the old players first means a repeated init does not keep two sets alive.
        if (music != null) {
            music.release();
        }
        music = MediaPlayer.create(context, R.raw.music);
        // MediaPlayer.create returns null when it cannot make a player; music then simply stays
        // off.
        if (music != null) {
            music.setLooping(true);
        }
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        winSound = soundPool.load(context, R.raw.win, 1);
        loseSound = soundPool.load(context, R.raw.lose, 1);
    }

    static void startMusic() {
        if (music != null && (Boolean) sharedvalue.musicOn) {
            music.setVolume(volume(), volume());
            music.start();
        }
    }

    static void stopMusic() {
        if (music != null && music.isPlaying()) {
            music.pause();
            // Rewinding to 0 makes the next startMusic play from the beginning.
            music.seekTo(0);
        }
    }

    private static void play(int sound) {
        if ((Boolean) sharedvalue.soundOn) {
            soundPool.play(sound, volume(), volume(), 1, 0, 1f);
        }
    }

    static void playWinSound() {
        play(winSound);
    }

    static void playLoseSound() {
        play(loseSound);
    }
}
