package elsavia.brain.game.com.babakaram;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;

/**
 * The application. It holds the menu and game music players that the screens pause and start, and
 * the context through which Hawk reaches its storage.
 */
public class G extends Application {

    static Context context;

    public MediaPlayer mp_Menu;
    public MediaPlayer mp_Game;
    private boolean is_Enable_Music;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        mp_Menu = createLoopingPlayer(R.raw.music_menu);
        mp_Game = createLoopingPlayer(R.raw.music_game);
    }

    /**
     * MediaPlayer.create gives null when the platform cannot prepare the file; an idle player then
     * stands in, so the screens' unchecked start() and pause() calls stay safe.
     */
    private MediaPlayer createLoopingPlayer(int rawId) {
        MediaPlayer mediaPlayer = MediaPlayer.create(this, rawId);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setLooping(true);
        return mediaPlayer;
    }

    public MediaPlayer getMp_Menu() {
        return mp_Menu;
    }

    public MediaPlayer getMp_Game() {
        return mp_Game;
    }

    public void setIs_Enable_Music(boolean is_Enable_Music) {
        this.is_Enable_Music = is_Enable_Music;
    }
}
