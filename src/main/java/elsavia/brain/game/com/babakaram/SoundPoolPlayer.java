/*
 * Loads a fixed set of sound effects into one SoundPool when it is built and plays them by raw
 * resource id. Each raw id maps to the sample id that load returned. A load-complete callback
 * counts the loads that succeed and raises isSoundReady when the count reaches the number of
 * effects.
 */
package elsavia.brain.game.com.babakaram;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Plays the game's short sound effects. All of them are loaded into one SoundPool when the player is
 * made; isSoundReady turns true once every effect has loaded.
 */
public class SoundPoolPlayer {

    private static final int[] RAW_IDS = {R.raw.beep3, R.raw.card, R.raw.claps, R.raw.claps2, R.raw.clickbutton,
            R.raw.clock0, R.raw.clock2, R.raw.coin, R.raw.disapear, R.raw.lost, R.raw.male_jump, R.raw.mono,
            R.raw.negative, R.raw.positive, R.raw.repeat, R.raw.roulette, R.raw.sound_help,
            R.raw.sound_load_char_on_top, R.raw.success, R.raw.timeout, R.raw.wrong};

    public boolean isSoundReady = false;
    private final SoundPool soundPool;
    private final SparseIntArray soundIds = new SparseIntArray();
    private int loadedCount = 0;

    public SoundPoolPlayer(Context context) {
        // At most four effects sound at once, and they play as game audio.
        soundPool = new SoundPool.Builder().setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Only loads with status 0 are counted, so one failed load leaves isSoundReady
                // false.
                if (status == 0 && ++loadedCount == RAW_IDS.length) {
                    isSoundReady = true;
                }
            }
        });
        for (int rawId : RAW_IDS) {
            soundIds.put(rawId, soundPool.load(context, rawId, 1));
        }
    }

    public void playShortResource(int rawId) {
        playShortResource(rawId, 1f);
    }

    public void playShortResource(int rawId, float volume) {
        // Both channels get the same volume, with priority 1, no looping (0) and the normal rate
        // (1f).
        soundPool.play(soundIds.get(rawId), volume, volume, 1, 0, 1f);
    }
}
