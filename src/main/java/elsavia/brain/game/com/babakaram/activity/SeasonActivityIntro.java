/*
 * Hosts ActivityIntro_Fragment as the season intro and acts as its command hub. Six receivers,
 * registered in onCreate and unregistered in onDestroy, react to in-app broadcasts for music
 * volume, back, play, previous book, next book and music on/off. onCreate copies the intent extras
 * into MainActivity's static fields and derives the book number and the season within that book.
 * The play and book-change receivers later read and update those values. Each navigation path out,
 * to MainActivity or SeasonActivity, finishes this activity.
 */
package elsavia.brain.game.com.babakaram.activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;

import elsavia.brain.game.com.babakaram.ActivityEnhanced;
import elsavia.brain.game.com.babakaram.G;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.SharedObject;
import elsavia.brain.game.com.babakaram.dialog_fragment.Bazarche_DF;
import elsavia.brain.game.com.babakaram.fragment_tavalod.ActivityIntro_Fragment;

public class SeasonActivityIntro extends ActivityEnhanced {
    /**
     * Each receiver is paired with its filter; all six are registered as not exported, so
     * broadcasts from other apps do not reach them.
     */
    SetMusicVolumeReceiver setMusicVolumReceiver;
    IntentFilter setMusicVolumFilter;
    BackPressedReceiver backPressedReceiver;
    IntentFilter backPressedFilter;
    PlayPressedReceiver playPressedReceiver;
    IntentFilter playPressedFilter;
    LoadBeforeBookReceiver loadBeforeBookReceiver;
    IntentFilter loadBeforeBookFilter;
    LoadNextBookReceiver loadNextBookReceiver;
    IntentFilter loadNextBookFilter;
    MusicComandReceiver musicComandReceiver;
    IntentFilter musicComandFilter;
    Bazarche_DF bazarche_df;
    String originActivity;
    /**
     * Taken from the launching intent (BOOK defaults to 1, the others to -1) and passed back
     * unchanged whenever this activity hands off to MainActivity.
     */
    int level, season, book, coin;
    private ActivityIntro_Fragment activityIntro_fragment;
    LinearLayout lay_noche;
    ImageView iv_noche;
    SharedObject sharedObject;
    /**
     * Created only on the path from MainActivity; otherwise both stay null, which is why onDestroy
     * checks handler before removing callbacks.
     */
    private Handler handler;
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_season_intro );
        initFragments();
        MainActivity.activity = "SeasonIntro";
        lay_noche = findViewById( R.id.lay_noche );
        setMusicVolumReceiver = new SetMusicVolumeReceiver();
        setMusicVolumFilter = new IntentFilter( "SetMusicVolum" );
        ContextCompat.registerReceiver( this, setMusicVolumReceiver, setMusicVolumFilter, ContextCompat.RECEIVER_NOT_EXPORTED );
        backPressedReceiver = new BackPressedReceiver();
        backPressedFilter = new IntentFilter( "BackPressed" );
        ContextCompat.registerReceiver( this, backPressedReceiver, backPressedFilter, ContextCompat.RECEIVER_NOT_EXPORTED );
        playPressedReceiver = new SeasonActivityIntro.PlayPressedReceiver();
        playPressedFilter = new IntentFilter( "PlayPressed" );
        ContextCompat.registerReceiver( this, playPressedReceiver, playPressedFilter, ContextCompat.RECEIVER_NOT_EXPORTED );
        loadBeforeBookReceiver = new SeasonActivityIntro.LoadBeforeBookReceiver();
        loadBeforeBookFilter = new IntentFilter( "LoadBeforeBook" );
        ContextCompat.registerReceiver( this, loadBeforeBookReceiver, loadBeforeBookFilter, ContextCompat.RECEIVER_NOT_EXPORTED );
        loadNextBookReceiver = new SeasonActivityIntro.LoadNextBookReceiver();
        loadNextBookFilter = new IntentFilter( "LoadNextBook" );
        ContextCompat.registerReceiver( this, loadNextBookReceiver, loadNextBookFilter, ContextCompat.RECEIVER_NOT_EXPORTED );
        musicComandReceiver = new SeasonActivityIntro.MusicComandReceiver();
        musicComandFilter = new IntentFilter( "MUSICCOMAND" );
        ContextCompat.registerReceiver( this, musicComandReceiver, musicComandFilter, ContextCompat.RECEIVER_NOT_EXPORTED );


        sharedObject = SharedObject.getSingletonInstance( this.getApplicationContext() );
        level = getIntent().getIntExtra( "LEVEL", -1 );
        season = getIntent().getIntExtra( "SEASON", -1 );
        book = getIntent().getIntExtra( "BOOK", 1 );
        coin = getIntent().getIntExtra( "COIN", -1 );
        MainActivity.userLevel = level;
        MainActivity.userSeason = season;
        MainActivity.book = book;
        MainActivity.userCoin = coin;
        // Only the values 1 and 0 update the flags; a missing key (-1) or any other value leaves
        // soundSituation and musicSituation as they were.
        if (Hawk.get( "SOUND", -1 ) == 1)
            MainActivity.soundSituation = 1;
        if (Hawk.get( "SOUND", -1 ) == 0)
            MainActivity.soundSituation = 0;
        if (Hawk.get( "MUSIC", -1 ) == 1)
            MainActivity.musicSituation = 1;
        if (Hawk.get( "MUSIC", -1 ) == 0)
            MainActivity.musicSituation = 0;
        // Seasons are grouped five per book: season 7 gives book (6 / 5) + 1 = 2 and in-book
        // season (6 % 5) + 1 = 2. This overwrites the MainActivity.book assigned from the BOOK
        // extra above.
        MainActivity.book = (season - 1) / 5 + 1;
        MainActivity.backSeason = ((season - 1) % 5) + 1;
        MainActivity.backSibled=MainActivity.backSeason;
        // Coming from MainActivity, the overlay zooms in over 100 ms, the fragment is added when
        // that ends, and the overlay flips out one second later. Coming from SeasonActivity, the
        // overlay stays hidden and the fragment is added at once. Any other value of from adds no
        // fragment.
        if (MainActivity.from.equals( "MainActivity" )) {
            lay_noche.setVisibility( View.VISIBLE );
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    YoYo.with( Techniques.FlipOutX )
                            .duration( 500 )
                            .playOn( lay_noche );
                }
            };
            if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1)
                MainActivity.s.playShortResource( R.raw.male_jump, 0.3f );

            YoYo.with( Techniques.ZoomIn )
                    .duration( 100 )
                    .onEnd( new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            // commitAllowingStateLoss avoids an exception if this callback fires
                            // after the activity state has been saved.
                            getSupportFragmentManager().beginTransaction().add( R.id.topfragment, activityIntro_fragment ).commitAllowingStateLoss();
                            handler.postDelayed( runnable, 1000 );
                        }
                    } )
                    .playOn( lay_noche );

        } else if (MainActivity.from.equals( "SeasonActivity" )) {
            lay_noche.setVisibility( View.INVISIBLE );
            getSupportFragmentManager().beginTransaction().add( R.id.topfragment, activityIntro_fragment ).commitAllowingStateLoss();
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
        }

    }

    /**
     * Creates the fragment once; both branches of onCreate add this same instance to topfragment.
     */
    private void initFragments() {
        if (activityIntro_fragment == null)
            activityIntro_fragment = new ActivityIntro_Fragment();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory( level );
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Every receiver registered in onCreate is unregistered here, and the pending flip-out is
        // cancelled so it does not run on a destroyed activity.
        super.onDestroy();
        unregisterReceiver( setMusicVolumReceiver );
        unregisterReceiver( backPressedReceiver );
        unregisterReceiver( playPressedReceiver );
        unregisterReceiver( loadBeforeBookReceiver );
        unregisterReceiver( loadNextBookReceiver );
        unregisterReceiver( musicComandReceiver );
        if (handler != null)
            handler.removeCallbacks( runnable );
    }

    @Override
    public void onBackPressed() {
        // Returns to MainActivity with the values this activity was started with, not with any
        // book changed later by the receivers.
        super.onBackPressed();
        Intent intent = new Intent( this, MainActivity.class );
        intent.putExtra( "LEVEL", level );
        intent.putExtra( "SEASON", season );
        intent.putExtra( "BOOK", book );
        intent.putExtra( "COIN", coin );
        finish();
        startActivity( intent );
    }

    private void startLightsAnimation() {
    }


    //Receiver
    public class SetMusicVolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A volume of 1 restores full level on both players, 0 drops them to 0.01 rather than
            // silence, and any other value changes nothing.
            if (MainActivity.musicVolum == 1) {
                ((G) getApplicationContext()).mp_Menu.setVolume( 1, 1 );
                ((G) getApplicationContext()).mp_Game.setVolume( 1, 1 );
            } else if (MainActivity.musicVolum == 0) {
                ((G) getApplicationContext()).mp_Menu.setVolume( 0.01f, 0.01f );
                ((G) getApplicationContext()).mp_Game.setVolume( 0.01f, 0.01f );
            }
        }
    }

    public class BackPressedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same hand-off as onBackPressed, but triggered by a broadcast and without calling
            // super.
            Intent intent2 = new Intent( SeasonActivityIntro.this, MainActivity.class );
            intent2.putExtra( "LEVEL", level );
            intent2.putExtra( "SEASON", season );
            intent2.putExtra( "BOOK", book );
            intent2.putExtra( "COIN", coin );
            startActivity( intent2 );
            finish();
        }
    }

    public class PlayPressedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent intent2 = new Intent( SeasonActivityIntro.this, SeasonActivity.class );
            intent2.putExtra( "BOOK", book );
            // Rebuilds the absolute season from the book and the in-book season: book 2 and
            // backSibled 3 give (2 - 1) * 5 + 3 = 8. BOOK is the field from this activity's
            // intent, while SEASON uses MainActivity.book, which the book receivers may have
            // changed.
            intent2.putExtra( "SEASON", ((MainActivity.book-1)*5)+MainActivity.backSibled );
            intent2.putExtra( "LEVEL", level );
            intent2.putExtra( "COIN", coin );
            startActivity( intent2 );

            finish();

        }
    }

    public class LoadBeforeBookReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Moves to the last season (5) of the previous book and rebuilds the intro by
            // replacing the fragment with a fresh instance; any exception from the transaction is
            // caught and ignored.
            MainActivity.book--;
            MainActivity.backSeason=5;
            MainActivity.backSibled = MainActivity.backSeason;
            try {
                getSupportFragmentManager().beginTransaction().replace( R.id.topfragment, new ActivityIntro_Fragment() ).commitAllowingStateLoss();
            } catch (Exception e) {
            }

        }
    }

    public class LoadNextBookReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Moves to season 1 of the next book and replaces the fragment with a fresh instance
            // so it redraws for that book; unlike the previous-book receiver, this commit is not
            // wrapped in a try.
            MainActivity.book++;
            MainActivity.backSeason=1;
            MainActivity.backSibled = MainActivity.backSeason;
            getSupportFragmentManager().beginTransaction().replace( R.id.topfragment, new ActivityIntro_Fragment() ).commitAllowingStateLoss();
        }
    }

    public class MusicComandReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The COMAND extra must be present, since a null value throws on compareTo. "Off"
            // disables music, stores MUSIC as 0 and pauses the menu player; "On" enables it,
            // stores 1 and starts it; other strings do nothing.
            String comand = intent.getStringExtra( "COMAND" );
            if (comand.compareTo( "Off" ) == 0) {
                ((G) getApplicationContext()).setIs_Enable_Music( false );
                Hawk.put("MUSIC",0);
                ((G) getApplicationContext()).getMp_Menu().pause();
            } else if (comand.compareTo( "On" ) == 0) {
                ((G) getApplicationContext()).setIs_Enable_Music( true );
                Hawk.put("MUSIC",1);
                ((G) getApplicationContext()).getMp_Menu().start();
            }
        }
    }

}
