/*
 * Shows one book as a horizontal strip of seven full-screen backgrounds, with an animated
 * character on each of its five pages, and slides between pages on button taps or swipes.
 * onCreateView binds the views and caches the book's backgrounds, and onResume jumps the strip to
 * the page held in MainActivity.backSeason. Each slide moves every background and character by one
 * screen width. It keeps only nearby character frames in MainActivity.memoryCache and stores the
 * new page in MainActivity.backSibled and backSeason. control_RLP_Buttons_ForceDirection then
 * enables buttons against the saved progress. Other taps open dialogs, toggle audio, broadcast
 * commands, or run a retried network check before the shop opens.
 */
package elsavia.brain.game.com.babakaram.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Bazarche;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment.Bazarche_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Note_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.UserCards_DF;

/**
 * Acts as the click listener for its buttons and the touch listener for the page backgrounds. The
 * current book and page are read from and written to static fields of MainActivity, so they
 * outlive any single instance of this fragment and are shared with whatever else reads those
 * fields.
 */
public class ActivityIntro_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {



    private ObjectAnimator objectAnimator10;
    /**
     * objectAnimator11 to objectAnimator15 move iv_char1 to iv_char5. Every jump in onResume and
     * every slide in onClick replaces them with new instances rather than reusing the old ones.
     */
    private ObjectAnimator objectAnimator11;
    private ObjectAnimator objectAnimator12;
    private ObjectAnimator objectAnimator13;
    private ObjectAnimator objectAnimator14;
    private ObjectAnimator objectAnimator15;
    private ObjectAnimator objectAnimator16;
    private ObjectAnimator scaleX1;
    private ObjectAnimator scaleY1;
    private ObjectAnimator scaleX2;
    private ObjectAnimator scaleY2;


    /**
     * Next and previous page buttons. onTouch also routes horizontal swipes to them, but only
     * while they are enabled and visible, so their state gates both input paths.
     */
    private ImageView iv_right;
    private ImageView iv_left;
    private ImageView iv_path;
    /**
     * The seven strip backgrounds: iv_back0 holds the book's start image, iv_back1 to iv_back5 the
     * five page images, and iv_back6 the end image. When page p is shown, background k sits at x =
     * (k − p) × screen width, so exactly one of them covers the screen.
     */
    private ImageView iv_back0;
    private ImageView iv_back3;
    private ImageView iv_back2;
    private ImageView iv_back1;
    private ImageView iv_back5;
    private ImageView iv_back4;
    private ImageView iv_back6;
    /**
     * One character per page; each is drawn by an AnimationDrawable set as the view's background,
     * not as its image.
     */
    private ImageView iv_char1;
    private ImageView iv_char2;
    private ImageView iv_char3;
    private ImageView iv_char4;
    private ImageView iv_char5;
    private ImageView iv_coin;
    private ImageView iv_coinBack;
    private ImageView iv_setting;
    /**
     * Panel behind the music, sound and note buttons; it is shown and hidden together with them by
     * the settings button.
     */
    private ImageView iv_backSetting;
    private ImageView iv_backSetting2;
    private ImageView iv_music;
    private ImageView iv_sound;
    private ImageView iv_note;
    private ImageView iv_level;
    private ImageView iv_purchase;
    private ImageView iv_playGame;

    private TextView tv_userCoin;
    private TextView tv_level;
    /**
     * Lottie view that is played and visible only when the shown page equals the user's saved
     * progress, and hidden in every other case by control_RLP_Buttons_ForceDirection.
     */
    private LottieAnimationView iv_wave;

    private Handler handler2;

    /**
     * Shared by all five characters: each loadCharecterAnimationN overwrites it, so whichever
     * CharecterStarter runs starts the drawable built most recently, not necessarily the one for
     * its own character.
     */
    private AnimationDrawable animationDrawable;
    private AnimationDrawable animationDrawableCoin;
    /**
     * Duration in milliseconds of slides toward the next page; slides toward the previous page use
     * a literal 1000 instead, which matches this default.
     */
    private int swepAnimationTime = 1000;
    int swepAllAnimationTime = 250;
    private int season;
    private int book;
    private int level;
    private int coin;

    private float textSize = 20;
    /**
     * Pointer x at ACTION_DOWN and at ACTION_UP on a page background, in that view's pixels; -1
     * before any touch has been seen.
     */
    private float x1 = -1;
    private float x2 = -1;
    /**
     * Filled lazily from getParentFragmentManager by getData, postData and tryAgainMethod the
     * first time any of them runs, then reused for the progress and retry dialogs.
     */
    private FragmentManager fm;
    /**
     * objectAnimator0 to objectAnimator6 move iv_back0 to iv_back6; like the character animators
     * they are rebuilt on every jump or slide.
     */
    private ObjectAnimator objectAnimator0;
    private ObjectAnimator objectAnimator1;
    private ObjectAnimator objectAnimator2;
    private ObjectAnimator objectAnimator3;
    private ObjectAnimator objectAnimator4;
    private ObjectAnimator objectAnimator5;
    private ObjectAnimator objectAnimator6;
    private AnimatorSet animatorSet1;
    private AnimatorSet animatorSet2;
    private int playGameFlage;
    /**
     * Set at the start of a slide handler in onClick and cleared at the end of the same
     * synchronous block, so it never spans the animation itself.
     */
    private boolean onTransition = false;
    /**
     * Copies of MainActivity.backSeason and backSibled taken in onResume; the slide handlers read
     * and write the MainActivity fields directly instead.
     */
    private int backSeason;
    private int backSibled;
    /**
     * 0 while the settings panel is closed, 1 while it is open; each tap on iv_setting flips it
     * and shows or hides the panel to match.
     */
    private int laySettingSituation = 0;
    private Bazarche_DF bazarche_df;


    /**
     * Inflates the layout, snapshots MainActivity's book and user values, wires every listener and
     * binds this book's backgrounds from the cache. It does not place the strip or the characters;
     * onResume does that, which is why the characters start invisible here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_activity_intro, container, false);
        Log.i("testing", "onCreateView: start");
        // book is copied once per view. Every per-character table in this fragment is indexed as
        // (book − 1) × 5 + page, e.g. book 2, page 3 gives index 8.
        book = MainActivity.book;
        level = MainActivity.userLevel;
        season = MainActivity.userSeason;
        coin = MainActivity.userCoin;
        iv_wave = view.findViewById(R.id.iv_wave);
        iv_char1 = view.findViewById(R.id.iv_char1);
        iv_char2 = view.findViewById(R.id.iv_char2);
        iv_char3 = view.findViewById(R.id.iv_char3);
        iv_char4 = view.findViewById(R.id.iv_char4);
        iv_char5 = view.findViewById(R.id.iv_char5);
        iv_coinBack = view.findViewById(R.id.iv_coinBack);
        iv_purchase = view.findViewById(R.id.iv_purchase);
        tv_userCoin = view.findViewById(R.id.tv_userCoin);
        iv_coin = view.findViewById(R.id.iv_coin);
        iv_setting = view.findViewById(R.id.iv_setting);
        iv_backSetting = view.findViewById(R.id.iv_backSetting);
        iv_backSetting2 = view.findViewById(R.id.iv_backSetting2);
        iv_path = view.findViewById(R.id.iv_path);
        iv_music = view.findViewById(R.id.iv_music);
        iv_sound = view.findViewById(R.id.iv_sound);
        iv_note = view.findViewById(R.id.iv_note);
        iv_setting.setImageResource(R.mipmap.setting);
        iv_level = view.findViewById(R.id.iv_level);
        tv_level = view.findViewById(R.id.tv_level);

            // Unlike the settings buttons, the book badge and its number are always visible.
            iv_level.setVisibility(View.VISIBLE);
            tv_level.setVisibility(View.VISIBLE);
        // All of these route to onClick, which dispatches on the view id.
        iv_coinBack.setOnClickListener(this);
        iv_purchase.setOnClickListener(this);
        iv_level.setOnClickListener(this);
        iv_music.setOnClickListener(this);
        iv_sound.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        iv_backSetting.setOnClickListener(this);
        iv_backSetting2.setOnClickListener(this);
        iv_path.setOnClickListener(this);
        iv_coin.setOnClickListener(this);
        tv_userCoin.setOnClickListener(this);
        iv_note.setOnClickListener(this);

        iv_level.setBackgroundResource(R.mipmap.book);
        // The badge number comes from Hawk key USER_BOOK with 1 if missing; the coin text set
        // below uses USER_COIN, where a missing value shows as -1.
        tv_level.setText(String.valueOf(Hawk.get("USER_BOOK", 1)));
        // The settings sub-buttons start hidden, which matches laySettingSituation starting at 0.
        iv_backSetting.setVisibility(View.GONE);
        iv_backSetting2.setVisibility(View.GONE);
        iv_path.setVisibility(View.GONE);
        iv_music.setVisibility(View.GONE);
        iv_sound.setVisibility(View.GONE);
        iv_note.setVisibility(View.GONE);
        // for calculate text size
        textSize = (MainActivity.height * 0.024f);
        if (textSize > 28) {
            textSize = 24;
        }
        if (MainActivity.height >= 800) {
            if (MainActivity.dpi < 240) {
                textSize = textSize + 5;
            }

        }
        // for ui
        tv_userCoin.setText(String.valueOf(Hawk.get("USER_COIN", -1)));

        // Marks the first onResume after this view was created; that onResume places the current
        // page's character at x 0 instead of at its chLeft offset, then clears the flag.
        MainActivity.isSeasonIntro = true;
        // Characters stay invisible until onResume has jumped them to their positions; it makes
        // them visible at its end, so they never show at the layout's default spot.
        iv_char1.setVisibility(View.INVISIBLE);
        iv_char2.setVisibility(View.INVISIBLE);
        iv_char3.setVisibility(View.INVISIBLE);
        iv_char4.setVisibility(View.INVISIBLE);
        iv_char5.setVisibility(View.INVISIBLE);
        // Margins come from chLeft, chTop, chRight and chBottom at this character's index, e.g.
        // book 1 uses indices 1 to 5. The work is posted so it runs from the view's queue once the
        // view is attached, when its layout params exist.
        iv_char1.post(new Runnable() {
            @Override
            public void run() {
                setMargins(iv_char1, MainActivity.chLeft[(book - 1) * 5 + 1], MainActivity.chTop[(book - 1) * 5 + 1], MainActivity.chRight[(book - 1) * 5 + 1], MainActivity.chBottom[(book - 1) * 5 + 1]);
            }
        });
        iv_char2.post(new Runnable() {
            @Override
            public void run() {
                setMargins(iv_char2, MainActivity.chLeft[(book - 1) * 5 + 2], MainActivity.chTop[(book - 1) * 5 + 2], MainActivity.chRight[(book - 1) * 5 + 2], MainActivity.chBottom[(book - 1) * 5 + 2]);
            }
        });
        iv_char3.post(new Runnable() {
            @Override
            public void run() {
                setMargins(iv_char3, MainActivity.chLeft[(book - 1) * 5 + 3], MainActivity.chTop[(book - 1) * 5 + 3], MainActivity.chRight[(book - 1) * 5 + 3], MainActivity.chBottom[(book - 1) * 5 + 3]);
            }
        });
        iv_char4.post(new Runnable() {
            @Override
            public void run() {
                setMargins(iv_char4, MainActivity.chLeft[(book - 1) * 5 + 4], MainActivity.chTop[(book - 1) * 5 + 4], MainActivity.chRight[(book - 1) * 5 + 4], MainActivity.chBottom[(book - 1) * 5 + 4]);
            }
        });
        iv_char5.post(new Runnable() {
            @Override
            public void run() {
                setMargins(iv_char5, MainActivity.chLeft[(book - 1) * 5 + 5], MainActivity.chTop[(book - 1) * 5 + 5], MainActivity.chRight[(book - 1) * 5 + 5], MainActivity.chBottom[(book - 1) * 5 + 5]);
            }
        });

        // for PlayListener
        iv_right = view.findViewById(R.id.iv_right);
        iv_left = view.findViewById(R.id.iv_left);
        iv_playGame = view.findViewById(R.id.iv_playGame);
        iv_back0 = view.findViewById(R.id.iv_back0);
        iv_back1 = view.findViewById(R.id.goldT1);
        iv_back2 = view.findViewById(R.id.goldT5);
        iv_back3 = view.findViewById(R.id.goldT20);
        iv_back4 = view.findViewById(R.id.jon2);
        iv_back5 = view.findViewById(R.id.jon5);
        iv_back6 = view.findViewById(R.id.jon20);
        iv_right.setOnClickListener(this);
        iv_playGame.setOnClickListener(this);
        iv_left.setOnClickListener(this);
        // Only the five page backgrounds take swipes; the start and end images iv_back0 and
        // iv_back6 have no touch listener.
        iv_back1.setOnTouchListener(this);
        iv_back2.setOnTouchListener(this);
        iv_back3.setOnTouchListener(this);
        iv_back4.setOnTouchListener(this);
        iv_back5.setOnTouchListener(this);
        // free the backgrounds of the previously shown book
        if (MainActivity.lastBook != 0) {
            removeBacks(MainActivity.lastBook);
        }
        // The cache is filled and lastBook updated before the views are bound. Start and end
        // images are indexed by book, page images by (book − 1) × 5 + 1 to + 5.
        loadBacksToMemoryCache(book);
        MainActivity.lastBook = book;
        MainActivity.memoryCache.loadBitmap(MainActivity.backStartIds[book], iv_back0);
        MainActivity.memoryCache.loadBitmap(MainActivity.backResIds[(book - 1) * 5 + 1], iv_back1);
        MainActivity.memoryCache.loadBitmap(MainActivity.backResIds[(book - 1) * 5 + 2], iv_back2);
        MainActivity.memoryCache.loadBitmap(MainActivity.backResIds[(book - 1) * 5 + 3], iv_back3);
        MainActivity.memoryCache.loadBitmap(MainActivity.backResIds[(book - 1) * 5 + 4], iv_back4);
        MainActivity.memoryCache.loadBitmap(MainActivity.backResIds[(book - 1) * 5 + 5], iv_back5);
        MainActivity.memoryCache.loadBitmap(MainActivity.backEndIds[book], iv_back6);
        // The twelve views that slide together get hardware layers, so moving them recomposites
        // cached layers instead of redrawing their bitmaps every animation frame.
        iv_back0.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        iv_back1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        iv_back2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        iv_back3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        iv_back4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        iv_back5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        iv_back6.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        iv_char1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        iv_char2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        iv_char3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        iv_char4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        iv_char5.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        animatorSet1 = new AnimatorSet();
        animatorSet2 = new AnimatorSet();


        return view;
    }

    /**
     * Restarts the coin animation, jumps the strip and characters to the saved page with 1 ms
     * animators that act as instant moves, and starts that page's character. It then loads the
     * frames of the neighbouring characters, sets the buttons, and finally shows the characters.
     */
    @Override
    public void onResume() {
        super.onResume();
        playCoin();
        new Thread(new Runnable() {
            @Override
            public void run() {

            }
        });
        // The page to restore. A backSeason outside 1 to 5 skips every positioning branch below,
        // but control_RLP_Buttons_ForceDirection still runs with it.
        backSeason = MainActivity.backSeason;
        backSibled = MainActivity.backSibled;
        season = Hawk.get("USER_SEASON", -1);
        // Page 1 layout: with a width of 1080, iv_back0 sits at -1080, iv_back1 at 0 and iv_back6
        // at 5400. Character k sits at (k − 1) × 1080 plus its chLeft, so character 1 is on
        // screen.
        if (backSeason == 1) {
            // for back
            objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-1)).setDuration(1);
            objectAnimator0.start();
            objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", 0).setDuration(1);
            objectAnimator1.start();
            objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width).setDuration(1);
            objectAnimator2.start();
            objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width * 2).setDuration(1);
            objectAnimator3.start();
            objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width * 3).setDuration(1);
            objectAnimator4.start();
            objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width * 4).setDuration(1);
            objectAnimator5.start();
            objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 5).setDuration(1);
            objectAnimator6.start();

            // for animate char
            if (!MainActivity.isSeasonIntro)
                objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(1);
            else {
                objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", 0).setDuration(1);
                MainActivity.isSeasonIntro = false;
            }
            objectAnimator11.start();
            objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width + MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(1);
            objectAnimator12.start();
            objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width * 2 + MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(1);
            objectAnimator13.start();
            objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width * 3 + MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(1);
            objectAnimator14.start();
            objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width * 4 + MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(1);
            objectAnimator15.start();
            // Starts the character of page 1, then loads page 2's character and, from book 2 on,
            // the previous book's fifth character, so both pages reachable by one slide already
            // have frames. These loads run on the UI thread, unlike those in the slide handlers.
            playChar1();
            // next back will be seen
            loadChar(MainActivity.book, 2);
            if (MainActivity.book > 1)
                loadChar(MainActivity.book - 1, 5);

        } else if (backSeason == 2) {
            // for back
            objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-2)).setDuration(1);
            // Page 2 layout: every view is one width further left than on page 1, so iv_back2 and
            // character 2 are on screen; the neighbours loaded afterwards are characters 3 and 1.
            objectAnimator0.start();
            objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * (-1)).setDuration(1);
            objectAnimator1.start();
            objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", 0).setDuration(1);
            objectAnimator2.start();
            objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width).setDuration(1);
            objectAnimator3.start();
            objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width * 2).setDuration(1);
            objectAnimator4.start();
            objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width * 3).setDuration(1);
            objectAnimator5.start();
            objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 4).setDuration(1);
            objectAnimator6.start();

            //for animate char
            objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.width * (-1) + MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(1);
            objectAnimator11.start();
            if (!MainActivity.isSeasonIntro)
                objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(1);
            else {
                objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", 0).setDuration(1);
                MainActivity.isSeasonIntro = false;
            }
            objectAnimator12.start();
            objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width + MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(1);
            objectAnimator13.start();
            objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width * 2 + MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(1);
            objectAnimator14.start();
            objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width * 3 + MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(1);
            objectAnimator15.start();
            // Starts page 2's character, then loads its neighbours on pages 3 and 1.
            playChar2();
            loadChar(MainActivity.book, 3);
            loadChar(MainActivity.book, 1);

        } else if (backSeason == 3) {
            // for back
            objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-3)).setDuration(1);
            // Page 3 layout: two widths further left than page 1, with iv_back3 at 0; afterwards
            // characters 4 and 2 are loaded as neighbours.
            objectAnimator0.start();
            objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * (-2)).setDuration(1);
            objectAnimator1.start();
            objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * (-1)).setDuration(1);
            objectAnimator2.start();
            objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", 0).setDuration(1);
            objectAnimator3.start();
            objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width).setDuration(1);
            objectAnimator4.start();
            objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width * 2).setDuration(1);
            objectAnimator5.start();
            objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 3).setDuration(1);
            objectAnimator6.start();

            // for animate char
            objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.width * (-2) + MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(1);
            objectAnimator11.start();
            objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width * (-1) + MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(1);
            objectAnimator12.start();
            if (!MainActivity.isSeasonIntro)
                objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(1);
            else {
                objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", 0).setDuration(1);
                MainActivity.isSeasonIntro = false;
            }

            objectAnimator13.start();
            objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width + MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(1);
            objectAnimator14.start();
            objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width * 2 + MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(1);
            objectAnimator15.start();

            // Starts page 3's character, then loads its neighbours on pages 4 and 2.
            playChar3();
            loadChar(MainActivity.book, 4);
            loadChar(MainActivity.book, 2);

        } else if (backSeason == 4) {
            // for back
            objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-4)).setDuration(1);
            // Page 4 layout: iv_back4 at 0, iv_back6 one width to the right, and character 4 at
            // its chLeft offset.
            objectAnimator0.start();
            objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * (-3)).setDuration(1);
            objectAnimator1.start();
            objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * (-2)).setDuration(1);
            objectAnimator2.start();
            objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width * (-1)).setDuration(1);
            objectAnimator3.start();
            objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", 0).setDuration(1);
            objectAnimator4.start();
            objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width).setDuration(1);
            objectAnimator5.start();
            objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 2).setDuration(1);
            objectAnimator6.start();

            objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.width * (-3) + MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(1);
            objectAnimator11.start();
            objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width * (-2) + MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(1);
            objectAnimator12.start();
            objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width * (-1) + MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(1);
            objectAnimator13.start();
            if (!MainActivity.isSeasonIntro)
                objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(1);
            else {
                objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", 0).setDuration(1);
                MainActivity.isSeasonIntro = false;
            }

            objectAnimator14.start();
            objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width + MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(1);
            objectAnimator15.start();

            Log.i("testing", "onResume: 0 + load playchar4");
            playChar4();
            Log.i("testing", "onResume: 0 + load finishedPlay");
            Log.i("testing", "onResume: 0 + load start");
            // Loads the neighbours of page 4, which are characters 5 and 3 of this book.
            loadChar(MainActivity.book, 5);
            loadChar(MainActivity.book, 3);
            Log.i("testing", "onResume: 0 + load finished");

        } else if (backSeason == 5) {
            // for back
            objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-5)).setDuration(1);
            // Page 5 layout: iv_back5 at 0 and the end image iv_back6 one width to the right, so
            // only the last page is on screen.
            objectAnimator0.start();
            objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * (-4)).setDuration(1);
            objectAnimator1.start();
            objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * (-3)).setDuration(1);
            objectAnimator2.start();
            objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width * (-2)).setDuration(1);
            objectAnimator3.start();
            objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width * (-1)).setDuration(1);
            objectAnimator4.start();
            objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", 0).setDuration(1);
            objectAnimator5.start();
            objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width).setDuration(1);
            objectAnimator6.start();

            // for animate char
            objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.width * (-4) + MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(1);
            objectAnimator11.start();
            objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width * (-3) + MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(1);
            objectAnimator12.start();
            objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width * (-2) + MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(1);
            objectAnimator13.start();
            objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width * (-1) + MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(1);
            objectAnimator14.start();
            if (!MainActivity.isSeasonIntro)

                objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(1);
            else {
                objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", 0).setDuration(1);
                MainActivity.isSeasonIntro = false;
            }
            objectAnimator15.start();
            // Starts page 5's character and loads character 4; the next book's first character is
            // loaded only when a next book exists, i.e. book + 1 does not pass endBook.
            playChar5();
            loadChar(MainActivity.book, 4);
            if (MainActivity.book + 1 <= MainActivity.endBook)
                loadChar(MainActivity.book + 1, 1);
        }
        // Runs after positioning so the button state matches the restored page.
        control_RLP_Buttons_ForceDirection(backSeason);
        iv_char1.setVisibility(View.VISIBLE);
        iv_char2.setVisibility(View.VISIBLE);
        iv_char3.setVisibility(View.VISIBLE);
        iv_char4.setVisibility(View.VISIBLE);
        iv_char5.setVisibility(View.VISIBLE);
        Log.i("testing", "onResume: finished");
    }

    /**
     * Decodes the seven background bitmaps of the given book into MainActivity.memoryCache, each
     * requested at screen size divided by Dxy_back (e.g. 1080 / 2 = 540 wide). Keys are the
     * resource ids as strings, the same keys removeBacks evicts. Without a context nothing is
     * decoded.
     */
    private void loadBacksToMemoryCache(int book) {


        if (getContext() != null) {
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backStartIds[book]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(getContext().getResources(), MainActivity.backStartIds[book], MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backResIds[(book - 1) * 5 + 1]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(getContext().getResources(), MainActivity.backResIds[(book - 1) * 5 + 1], MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backResIds[(book - 1) * 5 + 2]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(getContext().getResources(), MainActivity.backResIds[(book - 1) * 5 + 2], MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backResIds[(book - 1) * 5 + 3]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(getContext().getResources(), MainActivity.backResIds[(book - 1) * 5 + 3], MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backResIds[(book - 1) * 5 + 4]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(getContext().getResources(), MainActivity.backResIds[(book - 1) * 5 + 4], MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backResIds[(book - 1) * 5 + 5]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(getContext().getResources(), MainActivity.backResIds[(book - 1) * 5 + 5], MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backEndIds[book]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(getContext().getResources(), MainActivity.backEndIds[book], MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));
        }
    }

    /**
     * Evicts the start image, the five page images and the end image of the given book. Each case
     * removes indices (book − 1) × 5 + 1 to + 5, e.g. case 3 removes 11 to 15; a book above 10
     * hits default, where only the start and end images are removed.
     */
    private void removeBacks(int book) {
        MainActivity.memoryCache.remove(String.valueOf(MainActivity.backStartIds[book]));
        switch (book) {
            case 1:
                for (int i = 1; i <= 5; i++) {
                    MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
                }
                break;
            case 2:
                for (int i = 6; i <= 10; i++) {
                    MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
                }
                break;
            case 3:
                for (int i = 11; i <= 15; i++) {
                    MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
                }
                break;
            case 4:
                for (int i = 16; i <= 20; i++) {
                    MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
                }
                break;
            case 5:
                for (int i = 21; i <= 25; i++) {
                    MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
                }
                break;
            case 6:
                for (int i = 26; i <= 30; i++) {
                    MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
                }
                break;
            case 7:
                for (int i = 31; i <= 35; i++) {
                    MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
                }
                break;
            case 8:
                for (int i = 36; i <= 40; i++) {
                    MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
                }
                break;
            case 9:
                for (int i = 41; i <= 45; i++) {
                    MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
                }
                break;
            case 10:
                for (int i = 46; i <= 50; i++) {
                    MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
                }
                break;
            default:

                break;
        }
        MainActivity.memoryCache.remove(String.valueOf(MainActivity.backEndIds[book]));
    }

    /**
     * Builds a looping coin animation: frameCoin[0] holds the frame count and frameCoin[1..n] the
     * resource ids used as cache keys, each shown for coinDelay. Frames are only read from
     * memoryCache; this method decodes nothing itself.
     */
    private void loadCoinAnimation() {

        animationDrawableCoin = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameCoin[0]; i++) {
            Drawable drawable = new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCoin[i])));

            animationDrawableCoin.addFrame(drawable, MainActivity.coinDelay);

        }
        animationDrawableCoin.setOneShot(false);
        // setBackground exists only from API 16, so older devices use the earlier
        // setBackgroundDrawable.
        if (MainActivity.sdk < 16)
            iv_coin.setBackgroundDrawable(animationDrawableCoin);
        else
            iv_coin.setBackground(animationDrawableCoin);


    }

    /**
     * The start is posted to iv_coin rather than called directly, so it runs from the view's queue
     * after the new drawable is in place.
     */
    private void playCoin() {
        loadCoinAnimation();
        iv_coin.post(new coinStarter());
    }

    /**
     * Starts whatever animationDrawableCoin holds at the moment it runs.
     */
    class coinStarter implements Runnable {

        @Override
        public void run() {
            animationDrawableCoin.start();
        }
    }

    /**
     * Requests a garbage collection and drops the animator references. Animators already running
     * are not cancelled by this, and every later use builds fresh animators before touching any
     * field, so none is read while null.
     */
    @Override
    public void onPause() {
        super.onPause();
        System.gc();
        if (objectAnimator0 != null)
            objectAnimator0 = null;
        if (objectAnimator1 != null)
            objectAnimator1 = null;
        if (objectAnimator2 != null)
            objectAnimator2 = null;
        if (objectAnimator3 != null)
            objectAnimator3 = null;
        if (objectAnimator4 != null)
            objectAnimator4 = null;
        if (objectAnimator5 != null)
            objectAnimator5 = null;
        if (objectAnimator6 != null)
            objectAnimator6 = null;
        if (objectAnimator10 != null)
            objectAnimator10 = null;
        if (objectAnimator11 != null)
            objectAnimator11 = null;
        if (objectAnimator12 != null)
            objectAnimator12 = null;
        if (objectAnimator13 != null)
            objectAnimator13 = null;
        if (objectAnimator14 != null)
            objectAnimator14 = null;
        if (objectAnimator15 != null)
            objectAnimator15 = null;
        if (objectAnimator16 != null)
            objectAnimator16 = null;
    }

    /**
     * Clears MainActivity.isSeasonIntro, then drops the same animator references as onPause plus
     * handler2.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        MainActivity.isSeasonIntro = false;
        System.gc();
        if (objectAnimator0 != null)
            objectAnimator0 = null;
        if (objectAnimator1 != null)
            objectAnimator1 = null;
        if (objectAnimator2 != null)
            objectAnimator2 = null;
        if (objectAnimator3 != null)
            objectAnimator3 = null;
        if (objectAnimator4 != null)
            objectAnimator4 = null;
        if (objectAnimator5 != null)
            objectAnimator5 = null;
        if (objectAnimator6 != null)
            objectAnimator6 = null;
        if (objectAnimator10 != null)
            objectAnimator10 = null;
        if (objectAnimator11 != null)
            objectAnimator11 = null;
        if (objectAnimator12 != null)
            objectAnimator12 = null;
        if (objectAnimator13 != null)
            objectAnimator13 = null;
        if (objectAnimator14 != null)
            objectAnimator14 = null;
        if (objectAnimator15 != null)
            objectAnimator15 = null;
        if (objectAnimator16 != null)
            objectAnimator16 = null;
        if (handler2 != null) {
            handler2 = null;

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();


    }


    /**
     * Builds a looping frame animation for character 1 of the current book at index (book − 1) × 5
     * + 1. frameCh[index][0] is the frame count, frameCh[index][1..n] are resource ids used as
     * cache keys, and charDelay[index] is the time per frame. It sets the shared animationDrawable
     * and installs it as iv_char1's background.
     */
    private void loadCharecterAnimation1() {
        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameCh[(book - 1) * 5 + 1][0]; i++) {
            Drawable drawable = new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[(book - 1) * 5 + 1][i])));
            animationDrawable.addFrame(drawable, MainActivity.charDelay[(book - 1) * 5 + 1]);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < 16)
            iv_char1.setBackgroundDrawable(animationDrawable);
        else
            iv_char1.setBackground(animationDrawable);

    }

    /**
     * Same as loadCharecterAnimation1 for character 2, at index (book − 1) × 5 + 2; it overwrites
     * the shared animationDrawable as well.
     */
    private void loadCharecterAnimation2() {
        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameCh[(book - 1) * 5 + 2][0]; i++) {
            Drawable drawable = new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[(book - 1) * 5 + 2][i])));
            animationDrawable.addFrame(drawable, MainActivity.charDelay[(book - 1) * 5 + 2]);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < 16)
            iv_char2.setBackgroundDrawable(animationDrawable);
        else
            iv_char2.setBackground(animationDrawable);

    }

    /**
     * Same as loadCharecterAnimation1 for character 3, at index (book − 1) × 5 + 3.
     */
    private void loadCharecterAnimation3() {

        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameCh[(book - 1) * 5 + 3][0]; i++) {
            Drawable drawable = new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[(book - 1) * 5 + 3][i])));
            animationDrawable.addFrame(drawable, MainActivity.charDelay[(book - 1) * 5 + 3]);

        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < 16)
            iv_char3.setBackgroundDrawable(animationDrawable);
        else
            iv_char3.setBackground(animationDrawable);

    }

    /**
     * Same as loadCharecterAnimation1 for character 4, at index (book − 1) × 5 + 4.
     */
    private void loadCharecterAnimation4() {

        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameCh[(book - 1) * 5 + 4][0]; i++) {
            Drawable drawable = new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[(book - 1) * 5 + 4][i])));
            animationDrawable.addFrame(drawable, MainActivity.charDelay[(book - 1) * 5 + 4]);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < 16)
            iv_char4.setBackgroundDrawable(animationDrawable);
        else
            iv_char4.setBackground(animationDrawable);

    }

    /**
     * Same as loadCharecterAnimation1 for character 5, at index (book − 1) × 5 + 5.
     */
    private void loadCharecterAnimation5() {
        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameCh[(book - 1) * 5 + 5][0]; i++) {

            Drawable drawable = new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[(book - 1) * 5 + 5][i])));
            animationDrawable.addFrame(drawable, MainActivity.charDelay[(book - 1) * 5 + 5]);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < 16)
            iv_char5.setBackgroundDrawable(animationDrawable);
        else
            iv_char5.setBackground(animationDrawable);


    }

    /**
     * Turns a horizontal swipe on a page background into a press of the left or right button,
     * using only the start and end x of the gesture; vertical movement is ignored.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down position is stored; ACTION_MOVE events fall through the switch
                // unchanged.
                x1 = event.getX();

                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                // A finger moving right by more than 20 px goes to the previous page, e.g. down at
                // 150 and up at 300. Down at 300 and up at 150 gives x1 − x2 = 150 and goes to the
                // next page. Moves of 20 px or less do nothing.
                if (x2 - x1 > 20) {
                    if (iv_left.isEnabled() && iv_left.getVisibility() == View.VISIBLE) {
                        onClick(iv_left);
                    }

                }
                if (x1 - x2 > 20) {
                    if (iv_right.isEnabled() && iv_right.getVisibility() == View.VISIBLE) {
                        onClick(iv_right);

                    }

                }
        }
        // Returning true for every event claims the gesture, which is what keeps ACTION_UP coming
        // to this view after ACTION_DOWN.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Dispatches every tap by view id, after playing the shared click animation on the tapped view
     * when an activity is attached.
     */
    @Override
    public void onClick(View view) {
        if (getActivity()!=null){
            StaticUtils.btnClickAnimate(view, getActivity());
        }
        int id = view.getId();
        if (id == R.id.iv_setting) {
                // Opening the panel enlarges the gear and shows the sub-buttons with icons taken
                // from Hawk. MUSIC other than 1 shows the muted icon, while a SOUND value other
                // than 0 or 1 leaves the sound icon as it already is.
                if (laySettingSituation == 0) {
                    iv_setting.setScaleX(1.2f);
                    iv_setting.setScaleY(1.2f);
                    iv_backSetting.setVisibility(View.VISIBLE);
                    iv_music.setVisibility(View.VISIBLE);
                    iv_sound.setVisibility(View.VISIBLE);
                    iv_note.setVisibility(View.VISIBLE);
                    if (Hawk.get("MUSIC", -1) == 1) {

                        iv_music.setImageResource(R.mipmap.unmute_music2);

                    } else {

                        iv_music.setImageResource(R.mipmap.mute_music2);
                    }
                    if (Hawk.get("SOUND", -1) == 1) {

                        iv_sound.setImageResource(R.mipmap.unmute_sound2);

                    } else if (Hawk.get("SOUND", -1) == 0) {
                        iv_sound.setImageResource(R.mipmap.mute_sound2);

                    }

                    laySettingSituation = 1;


                }
                else if (laySettingSituation == 1) {
                    // Closing restores the gear's scale and hides the panel and its sub-buttons.
                    iv_setting.setScaleX(1);
                    iv_setting.setScaleY(1);
                    iv_backSetting.setVisibility(View.GONE);
                    iv_music.setVisibility(View.GONE);
                    iv_sound.setVisibility(View.GONE);
                    iv_note.setVisibility(View.GONE);


                    laySettingSituation = 0;
                }
        } else if (id == R.id.iv_music) {
                // The stored MUSIC value picks the command: 1 sends "Off", anything else sends
                // "On", as a MUSICCOMAND broadcast limited to this app's package. Only the icon
                // changes here; nothing in this method writes MUSIC.
                if (Hawk.get("MUSIC", -1) == 1) {
                    iv_music.setImageResource(R.mipmap.mute_music2);

                    Intent intent = new Intent("MUSICCOMAND");

                    intent.putExtra("COMAND", "Off");
                    if (getContext() != null)
                        intent.setPackage(getContext().getPackageName());
                    if (getContext() != null)
                        getContext().sendBroadcast(intent);


                } else {
                    iv_music.setImageResource(R.mipmap.unmute_music2);
                    Intent intent = new Intent("MUSICCOMAND");
                    intent.putExtra("COMAND", "On");
                    if (getContext() != null)
                        intent.setPackage(getContext().getPackageName());
                    if (getContext() != null)
                        getContext().sendBroadcast(intent);

                }
        } else if (id == R.id.iv_sound) {
                // Flips Hawk SOUND between 1 and 0 and keeps MainActivity.soundSituation equal to
                // it. A missing value (-1) matches neither branch, so the tap then changes
                // nothing.
                if (Hawk.get("SOUND", -1) == 1) {
                    iv_sound.setImageResource(R.mipmap.mute_sound2);
                    MainActivity.soundSituation = 0;

                    Hawk.put("SOUND", 0);

                } else if (Hawk.get("SOUND", -1) == 0) {
                    iv_sound.setImageResource(R.mipmap.unmute_sound2);

                    MainActivity.soundSituation = 1;

                    Hawk.put("SOUND", 1);
                }
        } else if (id == R.id.iv_note) {
                // Opens the note dialog for the page on screen, with Season = (book − 1) × 5 +
                // backSibled, e.g. book 3, page 2 gives 12. Any exception, such as having no
                // parent fragment manager while detached, is swallowed and the tap does nothing.
                try {
                    FragmentManager fm = getParentFragmentManager();
                    Note_DF note_df = new Note_DF();
                    Bundle bundle = new Bundle();
                    int s=(MainActivity.book - 1) * 5 + MainActivity.backSibled;
                    bundle.putInt("Season", s);
                    note_df.setArguments(bundle);
                    note_df.show(fm, "Dialog Fragment"  );

                } catch (Exception ignored) {
                }
        } else if (id == R.id.iv_playGame) {

                // Sends a PlayPressed broadcast limited to this app's package; with no context
                // nothing is sent.
                Intent intent = new Intent("PlayPressed");
                if (getContext() != null)
                    intent.setPackage(getContext().getPackageName());
                if (getContext() != null)
                    getContext().sendBroadcast(intent);
        } else if (id == R.id.iv_coinBack || id == R.id.iv_coin || id == R.id.iv_purchase || id == R.id.tv_userCoin) {

                // The coin, purchase button and coin text all lead to the shop.
                if (getContext() != null) {
                    // When MainActivity.market is 4, a getVersion request with its progress dialog
                    // shown must succeed first. The first entry of appModel2Array then decides
                    // whether a second, geo request is needed before the shop opens.
                    if (MainActivity.market == 4) {
                        getData("getVersion", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                if (MainActivity.market == 4) {
                                    if (MainActivity.appModel2Array.get(0).getNeedCheckIpUrl() == 1) {
                                        // The geo request runs with open and isShowPb false, so no
                                        // progress dialog is shown. Afterwards isIr decides
                                        // between opening Bazarche and showing a Toast message.
                                        getData("getGeo", new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                if (MainActivity.isIr) {
                                                    startActivity(new Intent(getContext(), Bazarche.class));
                                                } else
                                                    Toast.makeText(getContext(), "در حال حاضر فروشگاه در دسترس نیست", Toast.LENGTH_LONG).show();
                                            }

                                            // Left empty: when retries run out the shop simply is
                                            // not opened.
                                            @Override
                                            public void onTryFinished() {

                                            }
                                        }, false, false);
                                    } else {
                                        startActivity(new Intent(getContext(), Bazarche.class));
                                    }
                                }
                            }

                            @Override
                            public void onTryFinished() {
                            }
                        }, true, true);
                    }
                    else {
                        // Other markets skip both requests, set isIr and open the shop directly.
                        MainActivity.isIr = true;
                        startActivity(new Intent(getContext(), Bazarche.class));
                    }
                }
                else
                    {
                        MainActivity.isIr = true;
                        startActivity(new Intent(getContext(), Bazarche.class));
                }

        } else if (id == R.id.iv_right) {
                // Slide toward the next page. disableViews hides and disables left, right and
                // play, and onTouch checks exactly that state, so neither taps nor swipes can
                // start another slide until control_RLP_Buttons_ForceDirection sets the buttons
                // again.
                if (!onTransition) {

                    disableViews();
                    onTransition = true;

                    // Page 1 to 2 keeps frames only for pages 1 to 3. It evicts characters 4 and
                    // 5, the next book's first character, and the previous book's fifth character
                    // when book is 3 or more, then loads characters 1 and 3 on a worker thread.
                    if (MainActivity.backSibled == 1) {


                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);
                        removeChar(MainActivity.book, 4);
                        removeChar(MainActivity.book, 5);
                        if (MainActivity.book + 1 <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);
                        MainActivity.backSibled = MainActivity.backSibled + 1;
                        // Decoding runs on a new thread so the slide is not held up. The thread
                        // reads MainActivity.book when it runs, not when it was started.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book, 1);
                                loadChar(MainActivity.book, 3);
                            }
                        }).start();
                        // for swep decorate
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-2)).setDuration(swepAnimationTime);
                        // The targets equal onResume's page 2 layout; OvershootInterpolator lets
                        // each view pass its target slightly and settle back.
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * (-1)).setDuration(swepAnimationTime);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", 0).setDuration(swepAnimationTime);
                        objectAnimator2.setInterpolator(new OvershootInterpolator());
                        objectAnimator2.start();
                        objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width).setDuration(swepAnimationTime);
                        objectAnimator3.setInterpolator(new OvershootInterpolator());
                        objectAnimator3.start();
                        objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width * 2).setDuration(swepAnimationTime);
                        objectAnimator4.setInterpolator(new OvershootInterpolator());
                        objectAnimator4.start();
                        objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width * 3).setDuration(swepAnimationTime);
                        objectAnimator5.setInterpolator(new OvershootInterpolator());
                        objectAnimator5.start();
                        objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 4).setDuration(swepAnimationTime);
                        objectAnimator6.setInterpolator(new OvershootInterpolator());
                        objectAnimator6.start();
                        // for character animate

                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.width * (-1) + MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(swepAnimationTime);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(swepAnimationTime);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width + MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(swepAnimationTime);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width * 2 + MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(swepAnimationTime);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width * 3 + MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(swepAnimationTime);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());
                        // Only the last character animator gets an end listener. All twelve
                        // animators share one duration and start together, so it fires once the
                        // slide is done and sets the buttons for the new value of backSibled.
                        objectAnimator15.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);
                            }
                        });
                        objectAnimator15.start();
                        // Starts the new page's character while the slide is still running.
                        playChar2();


                    } else if (MainActivity.backSibled == 2) {
                        // Page 2 to 3: evicts characters 1 and 5 and the next book's first
                        // character, then loads 4 and reloads 2 in the background, leaving frames
                        // for pages 2 to 4.
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);
                        removeChar(MainActivity.book, 1);

                        removeChar(MainActivity.book, 5);
                        if (MainActivity.book + 1 <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);
                        MainActivity.backSibled = MainActivity.backSibled + 1;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book, 4);
                                loadChar(MainActivity.book, 2);
                            }
                        }).start();
                        // for swep decorate
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-3)).setDuration(swepAnimationTime);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * (-2)).setDuration(swepAnimationTime);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * (-1)).setDuration(swepAnimationTime);
                        objectAnimator2.setInterpolator(new OvershootInterpolator());
                        objectAnimator2.start();
                        objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", 0).setDuration(swepAnimationTime);
                        objectAnimator3.setInterpolator(new OvershootInterpolator());
                        objectAnimator3.start();
                        objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width).setDuration(swepAnimationTime);
                        objectAnimator4.setInterpolator(new OvershootInterpolator());
                        objectAnimator4.start();
                        objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width * 2).setDuration(swepAnimationTime);
                        objectAnimator5.setInterpolator(new OvershootInterpolator());
                        objectAnimator5.start();
                        objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 3).setDuration(swepAnimationTime);
                        objectAnimator6.setInterpolator(new OvershootInterpolator());
                        objectAnimator6.start();

                        // for character animate
                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.width * (-2) + MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(swepAnimationTime);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width * (-1) + MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(swepAnimationTime);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(swepAnimationTime);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width + MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(swepAnimationTime);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width * 2 + MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(swepAnimationTime);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());


                        objectAnimator15.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);


                            }
                        });
                        objectAnimator15.start();
                        playChar3();


                    } else if (MainActivity.backSibled == 3) {
                        // Page 3 to 4: evicts characters 1 and 2 and the next book's first
                        // character, then loads 5 and 3, leaving frames for pages 3 to 5.
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);
                        removeChar(MainActivity.book, 1);
                        removeChar(MainActivity.book, 2);
                        if (MainActivity.book + 1 <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);
                        MainActivity.backSibled = MainActivity.backSibled + 1;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book, 5);
                                loadChar(MainActivity.book, 3);
                            }
                        }).start();
                        // for swep decorate
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-4)).setDuration(swepAnimationTime);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * (-3)).setDuration(swepAnimationTime);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * (-2)).setDuration(swepAnimationTime);
                        objectAnimator2.setInterpolator(new OvershootInterpolator());
                        objectAnimator2.start();
                        objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width * (-1)).setDuration(swepAnimationTime);
                        objectAnimator3.setInterpolator(new OvershootInterpolator());
                        objectAnimator3.start();
                        objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", 0).setDuration(swepAnimationTime);
                        objectAnimator4.setInterpolator(new OvershootInterpolator());
                        objectAnimator4.start();
                        objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width).setDuration(swepAnimationTime);
                        objectAnimator5.setInterpolator(new OvershootInterpolator());
                        objectAnimator5.start();
                        objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 2).setDuration(swepAnimationTime);
                        objectAnimator6.setInterpolator(new OvershootInterpolator());
                        objectAnimator6.start();

                        // for character animate
                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.width * (-3) + MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(swepAnimationTime);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width * (-2) + MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(swepAnimationTime);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width * (-1) + MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(swepAnimationTime);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(swepAnimationTime);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width + MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(swepAnimationTime);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());

                        objectAnimator15.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);

                            }
                        });
                        objectAnimator15.start();

                        playChar4();


                    } else if (MainActivity.backSibled == 4) {
                        // Page 4 to 5: evicts characters 1 and 2. The thread loads the next book's
                        // first character, if a next book exists, and character 4, so the pages on
                        // both sides of page 5 are covered.
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);
                        removeChar(MainActivity.book, 1);
                        removeChar(MainActivity.book, 2);

                        MainActivity.backSibled = MainActivity.backSibled + 1;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (MainActivity.book + 1 <= MainActivity.endBook)
                                    loadChar(MainActivity.book + 1, 1);
                                loadChar(MainActivity.book, 4);
                            }
                        }).start();

                        // for swep decorate
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-5)).setDuration(swepAnimationTime);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * (-4)).setDuration(swepAnimationTime);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * (-3)).setDuration(swepAnimationTime);
                        objectAnimator2.setInterpolator(new OvershootInterpolator());
                        objectAnimator2.start();
                        objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width * (-2)).setDuration(swepAnimationTime);
                        objectAnimator3.setInterpolator(new OvershootInterpolator());
                        objectAnimator3.start();
                        objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width * (-1)).setDuration(swepAnimationTime);
                        objectAnimator4.setInterpolator(new OvershootInterpolator());
                        objectAnimator4.start();
                        objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", 0).setDuration(swepAnimationTime);
                        objectAnimator5.setInterpolator(new OvershootInterpolator());
                        objectAnimator5.start();
                        objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width).setDuration(swepAnimationTime);
                        objectAnimator6.setInterpolator(new OvershootInterpolator());
                        objectAnimator6.start();

                        // for character animate
                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.width * (-4) + MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(swepAnimationTime);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width * (-3) + MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(swepAnimationTime);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width * (-2) + MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(swepAnimationTime);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width * (-1) + MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(swepAnimationTime);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(swepAnimationTime);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());


                        objectAnimator15.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);


                            }
                        });
                        objectAnimator15.start();
                        playChar5();


                    } else if (MainActivity.backSibled == 5) {
                        // From page 5 there is no slide. Characters 1 to 4 are evicted, and the
                        // next book's first two characters are loaded before a LoadNextBook
                        // broadcast is sent from the worker thread. backSibled does not change
                        // here and no end listener runs, so the buttons stay as disableViews left
                        // them.
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);
                        removeChar(MainActivity.book, 1);
                        removeChar(MainActivity.book, 2);
                        removeChar(MainActivity.book, 3);
                        removeChar(MainActivity.book, 4);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book + 1, 1);
                                loadChar(MainActivity.book + 1, 2);
                                Intent intent = new Intent("LoadNextBook");

                                if (getContext() != null)
                                    intent.setPackage(getContext().getPackageName());
                                if (getContext() != null)
                                    getContext().sendBroadcast(intent);
                            }
                        }).start();

                    }
                    // Cleared before any slide finishes, because the hidden, disabled buttons are
                    // what block repeat input during the animation.
                    onTransition = false;
                }
                // backSeason follows backSibled so that a later onResume restores this page; this
                // runs even when onTransition blocked the slide.
                MainActivity.backSeason=MainActivity.backSibled;
        } else if (id == R.id.iv_left) {
                // Slide toward the previous page, guarded by disableViews in the same way as the
                // forward slide.
                if (!onTransition) {
                    disableViews();
                    onTransition = true;
                    // Page 5 to 4: evicts characters 1 and 2 and the next book's first character,
                    // then loads 3 and 5 in the background, leaving frames for pages 3 to 5.
                    if (MainActivity.backSibled == 5) {


                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);
                        removeChar(MainActivity.book, 1);
                        removeChar(MainActivity.book, 2);
                        if (MainActivity.book + 1 <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);
                        MainActivity.backSibled = MainActivity.backSibled - 1;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book, 3);
                                loadChar(MainActivity.book, 5);
                            }
                        }).start();

                        // for swep decorate
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-4)).setDuration(1000);
                        // Targets equal onResume's page 4 layout; the literal 1000 ms equals the
                        // default swepAnimationTime.
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * (-3)).setDuration(1000);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * (-2)).setDuration(1000);
                        objectAnimator2.setInterpolator(new OvershootInterpolator());
                        objectAnimator2.start();
                        objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width * (-1)).setDuration(1000);
                        objectAnimator3.setInterpolator(new OvershootInterpolator());
                        objectAnimator3.start();
                        objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", 0).setDuration(1000);
                        objectAnimator4.setInterpolator(new OvershootInterpolator());
                        objectAnimator4.start();
                        objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width).setDuration(1000);
                        objectAnimator5.setInterpolator(new OvershootInterpolator());
                        objectAnimator5.start();
                        objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 2).setDuration(1000);
                        objectAnimator6.setInterpolator(new OvershootInterpolator());
                        objectAnimator6.start();

                        // for character animate
                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.width * (-3) + MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(1000);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width * (-2) + MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(1000);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width * (-1) + MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(1000);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(1000);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width + MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(1000);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());

                        objectAnimator15.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);


                            }
                        });
                        objectAnimator15.start();
                        playChar4();


                    } else if (MainActivity.backSibled == 4) {

                        // Page 4 to 3: evicts characters 1 and 5 and the next book's first
                        // character, then loads 2 and 4, leaving frames for pages 2 to 4.
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);
                        removeChar(MainActivity.book, 1);
                        removeChar(MainActivity.book, 5);
                        if (MainActivity.book + 1 <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);
                        MainActivity.backSibled = MainActivity.backSibled - 1;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book, 2);
                                loadChar(MainActivity.book, 4);
                            }
                        }).start();

// for swep decorate
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-3)).setDuration(1000);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * (-2)).setDuration(1000);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * (-1)).setDuration(1000);
                        objectAnimator2.setInterpolator(new OvershootInterpolator());
                        objectAnimator2.start();
                        objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", 0).setDuration(1000);
                        objectAnimator3.setInterpolator(new OvershootInterpolator());
                        objectAnimator3.start();
                        objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width).setDuration(1000);
                        objectAnimator4.setInterpolator(new OvershootInterpolator());
                        objectAnimator4.start();
                        objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width * 2).setDuration(1000);
                        objectAnimator5.setInterpolator(new OvershootInterpolator());
                        objectAnimator5.start();
                        objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 3).setDuration(1000);
                        objectAnimator6.setInterpolator(new OvershootInterpolator());
                        objectAnimator6.start();

                        // for character animate
                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.width * (-2) + MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(1000);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width * (-1) + MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(1000);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(1000);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width + MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(1000);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width * 2 + MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(1000);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());
                        objectAnimator15.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);


                            }
                        });
                        objectAnimator15.start();
                        playChar3();


                    } else if (MainActivity.backSibled == 3) {
                        // Page 3 to 2: evicts characters 4 and 5 and the next book's first
                        // character, then loads 1 and 3, leaving frames for pages 1 to 3.
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);
                        removeChar(MainActivity.book, 4);
                        removeChar(MainActivity.book, 5);
                        if (MainActivity.book + 1 <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);
                        MainActivity.backSibled = MainActivity.backSibled - 1;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book, 1);
                                loadChar(MainActivity.book, 3);
                            }
                        }).start();
// for swep decorate
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-2)).setDuration(1000);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * (-1)).setDuration(1000);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", 0).setDuration(1000);
                        objectAnimator2.setInterpolator(new OvershootInterpolator());
                        objectAnimator2.start();
                        objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width).setDuration(1000);
                        objectAnimator3.setInterpolator(new OvershootInterpolator());
                        objectAnimator3.start();
                        objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width * 2).setDuration(1000);
                        objectAnimator4.setInterpolator(new OvershootInterpolator());
                        objectAnimator4.start();
                        objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width * 3).setDuration(1000);
                        objectAnimator5.setInterpolator(new OvershootInterpolator());
                        objectAnimator5.start();
                        objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 4).setDuration(1000);
                        objectAnimator6.setInterpolator(new OvershootInterpolator());
                        objectAnimator6.start();

                        // for character animate
                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.width * (-1) + MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(1000);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(1000);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width + MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(1000);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width * 2 + MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(1000);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width * 3 + MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(1000);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());
                        objectAnimator15.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);


                            }
                        });
                        objectAnimator15.start();
                        playChar2();


                    } else if (MainActivity.backSibled == 2) {
                        // Page 2 to 1: evicts characters 3 to 5 and the next book's first
                        // character. It then loads the previous book's fifth character, from book
                        // 2 on, and character 2, covering both neighbours of page 1.
                        if (MainActivity.book + 1 <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);
                        removeChar(MainActivity.book, 5);
                        removeChar(MainActivity.book, 4);
                        removeChar(MainActivity.book, 3);
                        MainActivity.backSibled = MainActivity.backSibled - 1;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (MainActivity.book > 1)
                                    loadChar(MainActivity.book - 1, 5);
                                loadChar(MainActivity.book, 2);
                            }
                        }).start();

                        // for swep decorate
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * (-1)).setDuration(1000);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", 0).setDuration(1000);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width).setDuration(1000);
                        objectAnimator2.setInterpolator(new OvershootInterpolator());
                        objectAnimator2.start();
                        objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width * 2).setDuration(1000);
                        objectAnimator3.setInterpolator(new OvershootInterpolator());
                        objectAnimator3.start();
                        objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width * 3).setDuration(1000);
                        objectAnimator4.setInterpolator(new OvershootInterpolator());
                        objectAnimator4.start();
                        objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width * 4).setDuration(1000);
                        objectAnimator5.setInterpolator(new OvershootInterpolator());
                        objectAnimator5.start();
                        objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 5).setDuration(1000);
                        objectAnimator6.setInterpolator(new OvershootInterpolator());
                        objectAnimator6.start();

                        // for character animate
                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.chLeft[(book - 1) * 5 + 1]).setDuration(1000);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width + MainActivity.chLeft[(book - 1) * 5 + 2]).setDuration(1000);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width * 2 + MainActivity.chLeft[(book - 1) * 5 + 3]).setDuration(1000);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width * 3 + MainActivity.chLeft[(book - 1) * 5 + 4]).setDuration(1000);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width * 4 + MainActivity.chLeft[(book - 1) * 5 + 5]).setDuration(1000);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());
                        objectAnimator15.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);


                            }
                        });
                        objectAnimator15.start();
                        playChar1();


                    } else if (MainActivity.backSibled == 1) {
                        // From page 1 there is no slide. All five of this book's characters and
                        // the next book's first are evicted, and the previous book's last two
                        // characters are loaded before a LoadBeforeBook broadcast. On book 1, page
                        // 1, control_RLP_Buttons_ForceDirection hides and disables iv_left, which
                        // blocks both the tap and the swipe.
                        removeChar(MainActivity.book, 1);

                        removeChar(MainActivity.book, 2);
                        removeChar(MainActivity.book, 3);
                        removeChar(MainActivity.book, 4);
                        removeChar(MainActivity.book, 5);
                        if (MainActivity.book + 1 <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);
                      new Thread(new Runnable() {
                        @Override
                        public void run() {
                            loadChar(MainActivity.book - 1, 5);
                            loadChar(MainActivity.book - 1, 4);
                            Intent intent = new Intent("LoadBeforeBook");

                            if (getContext() != null)
                                intent.setPackage(getContext().getPackageName());
                            if (getContext() != null)
                                getContext().sendBroadcast(intent);

                        }
                    }).start();
                    }

                    onTransition = false;
                }
                MainActivity.backSeason=MainActivity.backSibled;
        } else if (id == R.id.iv_level) {
                // Opens the user cards dialog; any exception while showing it is swallowed.
                try {
                    FragmentManager f = getParentFragmentManager();
                    UserCards_DF successDialogFragment = new UserCards_DF();
                    successDialogFragment.show(f, "Dialog Fragment");
                } catch (Exception ignored) {
                }
        }

    }

    /**
     * Hides and disables the three controls and stops the wave for the length of a slide.
     */
    private void disableViews() {
        iv_right.setVisibility(View.INVISIBLE);
        iv_playGame.setVisibility(View.INVISIBLE);
        iv_left.setVisibility(View.INVISIBLE);
        iv_right.setEnabled(false);
        iv_playGame.setEnabled(false);
        iv_left.setEnabled(false);
        iv_wave.cancelAnimation();
        iv_wave.setVisibility(View.INVISIBLE);
    }

    /**
     * Makes the controls visible again but leaves all three disabled;
     * control_RLP_Buttons_ForceDirection, its only caller, decides which ones to enable
     * afterwards.
     */
    private void enableViews() {
        iv_right.setVisibility(View.VISIBLE);
        iv_playGame.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setEnabled(false);
        iv_playGame.setEnabled(false);
        iv_left.setEnabled(false);
        iv_wave.playAnimation();
        iv_wave.setVisibility(View.VISIBLE);
    }

    /**
     * Compares the page on screen with the saved progress. With book 2 and page 3, currentSeason
     * is 8: if USER_SEASON is 10 the page is done, so right and play are enabled and the wave is
     * hidden. If USER_SEASON is 8, play is enabled and the wave plays; if it is 5, play is locked.
     * Right stays usable on every page except page 5.
     */
    private void control_RLP_Buttons_ForceDirection(int backSibled) {
        enableViews();
        // A missing USER_SEASON counts as 1, so only the first page of the first book is treated
        // as current.
        int currentSeason = (book - 1) * 5 + backSibled;
        int seasonTemp = Hawk.get("USER_SEASON", 1);
        if (currentSeason < seasonTemp) {

            // Page 5 shows the book-change arrow instead of the plain arrow.
            iv_right.setEnabled(true);
            if (backSibled == 5)
                iv_right.setImageResource(R.mipmap.right_book);
            else
                iv_right.setImageResource(R.mipmap.right);
            iv_playGame.setImageResource(R.mipmap.play);
            iv_playGame.setEnabled(true);

            iv_wave.cancelAnimation();
            iv_wave.setVisibility(View.INVISIBLE);

        } else if (currentSeason == seasonTemp  )  {
            // At the saved progress the next book is not yet reached, so on page 5 right is
            // locked; on pages 1 to 4 moving ahead stays allowed.
            if (backSibled == 5) {
                iv_right.setEnabled(false);
                iv_right.setImageResource(R.mipmap.right_locked_book);
            } else {
                iv_right.setEnabled(true);
                iv_right.setImageResource(R.mipmap.right);
            }
            iv_playGame.setImageResource(R.mipmap.play);
            iv_playGame.setEnabled(true);
            iv_wave.playAnimation();
            iv_wave.setVisibility(View.VISIBLE);
        } else if (currentSeason > seasonTemp)  {

                // Pages past the progress can still be browsed, but play is locked and the wave
                // hidden.
                if (backSibled == 5) {
                    iv_right.setEnabled(false);
                    iv_right.setImageResource(R.mipmap.right_locked_book);
                } else {
                    iv_right.setImageResource(R.mipmap.right);
                    iv_right.setEnabled(true);
                }


            iv_playGame.setImageResource(R.mipmap.playlock);
            iv_playGame.setEnabled(false);
            iv_wave.cancelAnimation();
            iv_wave.setVisibility(View.INVISIBLE);
        }

        // currentSeason % 5 == 1 marks the first page of a book, e.g. 6 is book 2, page 1. There
        // the left button either disappears on book 1 or shows the book-change arrow.
        if (currentSeason % 5 == 1) {
            if (MainActivity.book == 1) {
                iv_left.setEnabled(false);
                iv_left.setVisibility(View.INVISIBLE);
            } else {
                iv_left.setImageResource(R.mipmap.left_book);
                iv_left.setEnabled(true);
                iv_left.setVisibility(View.VISIBLE);
            }

        } else {
            iv_left.setImageResource(R.mipmap.left);
            iv_left.setEnabled(true);

            iv_left.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Changes margins only when the view's layout params support them and does nothing otherwise;
     * requestLayout makes the new margins take effect.
     */
    private void setMargins(View v, int left, int top, int right, int bottom) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            v.requestLayout();

        }
    }

    /**
     * Builds the drawable for character 5, then posts its start to the view's queue. Since the
     * starter reads the shared animationDrawable, it starts whichever drawable was built last.
     */
    private void playChar5() {
        loadCharecterAnimation5();
        iv_char5.post(new CharecterStarter5());
    }

    /**
     * Same as playChar5 for character 4.
     */
    private void playChar4() {
        loadCharecterAnimation4();

        iv_char4.post(new CharecterStarter4());

    }

    /**
     * Same as playChar5 for character 3.
     */
    private void playChar3() {
        loadCharecterAnimation3();

        iv_char3.post(new CharecterStarter3());

    }

    /**
     * Same as playChar5 for character 2.
     */
    private void playChar2() {
        loadCharecterAnimation2();

        iv_char2.post(new CharecterStarter2());

    }

    /**
     * Same as playChar5 for character 1.
     */
    private void playChar1() {
        loadCharecterAnimation1();
        iv_char1.post(new CharecterStarter1());
    }

    /**
     * Starts the shared animationDrawable as it stands when this runs; CharecterStarter1 to
     * CharecterStarter4 below do exactly the same.
     */
    class CharecterStarter5 implements Runnable {


        @Override
        public void run() {
            animationDrawable.start();

        }
    }

    class CharecterStarter4 implements Runnable {


        @Override
        public void run() {
            animationDrawable.start();

        }
    }

    class CharecterStarter3 implements Runnable {


        @Override
        public void run() {

            animationDrawable.start();

        }
    }

    class CharecterStarter2 implements Runnable {


        @Override
        public void run() {
            animationDrawable.start();
        }
    }

    class CharecterStarter1 implements Runnable {


        @Override
        public void run() {
            animationDrawable.start();
        }
    }

    /**
     * Decodes every frame of one character into memoryCache, each requested at screen size divided
     * by Dxy_char, keyed by resource id. It is called from worker threads and from onResume, and
     * returns without loading when the fragment has no context. The book parameter shadows the
     * field of the same name.
     */
    private void loadChar(int book, int charNumber) {
        Context context = getContext();
        if (context == null)
            return;
        // For book 2, character 3 the row is frameCh[8]; its element 0 gives the frame count, so
        // elements 1 to that count are loaded.
        for (int i = 1; i <= MainActivity.frameCh[(book - 1) * 5 + charNumber][0]; i++) {
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.frameCh[(book - 1) * 5 + charNumber][i]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(context.getResources(), MainActivity.frameCh[(book - 1) * 5 + charNumber][i], MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char));
        }
    }

    /**
     * Evicts the same keys loadChar adds for that book and character. It needs no context, so it
     * works even while detached.
     */
    private void removeChar(int book, int charNumber) {


        for (int i = 1; i <= MainActivity.frameCh[(book - 1) * 5 + charNumber][0]; i++) {
            MainActivity.memoryCache.remove(String.valueOf(MainActivity.frameCh[(book - 1) * 5 + charNumber][i]));
        }
    }

    /**
     * Sends a request carrying the object o through a Progress_Dialog. Success calls
     * onMethodFinished, and failure goes to tryAgainMethod as a "post". Any exception while
     * setting up is swallowed.
     */
    private void postData(String request, final Object o, final MethodFinished methodFinished, final boolean open, final boolean isShowPb) {
        try {
            if (fm ==null) fm =getParentFragmentManager();
            // tryCounter is passed before it is incremented, so the first attempt gets 0 and
            // leaves the counter at 1.
            Progress_Dialog progress_dialog =new Progress_Dialog(request,o, MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    // A success resets the shared counter so the next request starts again from 0.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    if (getActivity() != null) {

                        // Switches to the UI thread before retrying, since the error callback may
                        // arrive elsewhere.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tryAgainMethod("post", request, new Object(), methodFinished,open,isShowPb);
                            }
                        });
                    }
                }
            });
            // The dialog is shown only when open is true.
            if (open)
                progress_dialog.show(fm,"Open");
        } catch (Exception e) {
        }
    }


    /**
     * Retries a failed request until MainActivity.tryCounter reaches tryCounterLimit. With a limit
     * of 3, attempts run with counters 0, 1 and 2; after the third failure the counter is 3, so
     * onTryFinished is called and a retry dialog with two buttons is shown.
     */
    private void tryAgainMethod(String method, final String request, final Object o, final MethodFinished methodFinished, final boolean open, final boolean isShowPb) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each retry increments the counter again inside getData, which is what ends
                    // the loop.
                    if (MainActivity.tryCounter < MainActivity.tryCounterLimit)
                        getData(request, methodFinished, open,isShowPb);
                    else {
                        // The caller is told first that retries are used up, then the user is
                        // offered a manual retry.
                        methodFinished.onTryFinished();
                        try {
                            if (fm ==null) fm =getParentFragmentManager();
                            TryAgain_Dialog successDialogFragment = new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\nلطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false, 0, false,
                                    true, "تلاش مجدد", "خروج", "", new TryAgain_Dialog.PublicNoticeListener() {
                                @Override
                                public void onOkClicked() {

                                }

                                @Override
                                public void onYesClicked() {

                                    // A manual retry resets the counter, so it gets a full new
                                    // round of automatic retries, and reissues the same kind of
                                    // request.
                                    MainActivity.tryCounter = 0;

                                    if (method.equals("get")) {
                                        getData(request, methodFinished, open,isShowPb);

                                    } else if (method.equals("post")) {
                                        postData(request, o, methodFinished, open,isShowPb);

                                    }
                                }

                                @Override
                                public void onNoClicked() {
                                    // Declining only resets the counter; the request is not sent
                                    // again.
                                    MainActivity.tryCounter = 0;
                                }


                            });
                            successDialogFragment.show(fm, "");
                        } catch (Exception e) {
                        }

                    }
                }
            });

        }

    }

    /**
     * Sends a request through a Progress_Dialog; success resets tryCounter and calls
     * onMethodFinished, and failure hands off to tryAgainMethod as a "get". Any exception during
     * setup is swallowed, in which case neither callback runs.
     */
    private void getData(String request,final MethodFinished methodFinished, final boolean open, final boolean isShowPb) {
        try {
            if (fm ==null) fm =getParentFragmentManager();
           // tryCounter is post-incremented here too, so consecutive failures raise it by one per
           // attempt.
           Progress_Dialog progress_dialog =new Progress_Dialog(request, MainActivity.tryCounter++,isShowPb);
          progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
              @Override
              public void onDataReceived() {
                  Log.i("data00","onDataReceived: receive Data successfully" );
                  MainActivity.tryCounter = 0;

                  methodFinished.onMethodFinished();
              }

              @Override
              public void onDataError() {

               // For a get request the Object argument is never used by tryAgainMethod.
               tryAgainMethod("get",request, new Object(), methodFinished,open,isShowPb);
              }
          });
            if (open)
                progress_dialog.show(fm,"Open");



        } catch (Exception e) {
        }
    }


    /**
     * onMethodFinished is called after a request succeeds; onTryFinished is called once automatic
     * retries are used up.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();

    }

}
