/*
 * Shows one book of the game as a horizontal strip of seven full-screen panels (a start image,
 * five season panels and an end image), with an animated character over each season panel, and
 * lets the player move between seasons by arrow taps or swipes. onCreateView binds the views and
 * swaps the cached background bitmaps to this book. onResume snaps the strip to
 * MainActivity.backSeason and starts that season's character. onClick slides every view by one
 * screen width per step and hands over to the next or previous book at the ends. Character frames
 * live in the shared MainActivity.memoryCache only while they belong to the shown season or a
 * neighbour, and control_RLP_Buttons_ForceDirection unlocks the arrows and play button against the
 * stored USER_SEASON.
 */
package elsavia.brain.game.com.babakaram.fragment_tavalod;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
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
 * One instance listens for clicks on every button and for touches on the season panels, so onClick
 * and onTouch both branch on the view they receive rather than on separate listener objects.
 */
public class ActivityIntro_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * Season slot from 1 to 5 copied from MainActivity.backSeason on each resume; it picks which
     * of the five placements onResume applies, and a value outside that range matches none of
     * them.
     */
    private int backSeason;
    /**
     * Reached global season, first copied from MainActivity.userSeason and then re-read on resume
     * from the stored USER_SEASON, which yields -1 when the key was never written.
     */
    private int season;
    /**
     * Duration in milliseconds of every rightward slide; the leftward slides use a literal 1000,
     * the same value, so both directions move at one speed only while the two agree.
     */
    private int swepAnimationTime = 1000;
    int swepAllAnimationTime = 250;
    /**
     * book is copied once in onCreateView and drives every row index of the form (book - 1) * 5 +
     * n, so book 1 uses rows 1 to 5 and book 2 rows 6 to 10 of the character tables.
     */
    private int book, level, coin;
    /**
     * Starts at 20 and is recomputed from the screen height in onCreateView.
     */
    private float textSize = 2 * 10;
    /**
     * Local copy of MainActivity.backSibled taken in onResume; the arrow branches step and read
     * the MainActivity field itself, not this one.
     */
    private int backSibled, playGameFlage;
    /**
     * Parent fragment manager cached lazily by postData, getData and tryAgainMethod, so the
     * dialogs they show all attach to the same manager.
     */
    private FragmentManager fragmentManager;
    private ImageView iv_left, iv_music, iv_sound, iv_note;
    private ImageView iv_setting, iv_level, iv_path, iv_backSetting, iv_backSetting2, iv_coinBack, iv_coin, iv_purchase;
    private ImageView iv_back0, iv_back1, iv_back2, iv_back3, iv_back4, iv_back5, iv_back6, iv_playGame;
    private ImageView iv_char1, iv_char2, iv_char3, iv_char4, iv_char5, iv_right;
    private LottieAnimationView iv_wave;
    private TextView tv_level, tv_userCoin;
    private ObjectAnimator scaleX1, scaleY1, scaleX2, scaleY2;
    private Bazarche_DF bazarche_df;
    /**
     * Horizontal touch positions at ACTION_DOWN and ACTION_UP; onTouch compares them to tell a
     * swipe from a tap, and both stay -1 until the first touch.
     */
    private float x1 = -1, x2 = -1;
    /**
     * Animators for the seven background panels, numbered like iv_back0 to iv_back6; each
     * placement or slide replaces them with new instances, and onPause and onDestroy drop the
     * references.
     */
    private ObjectAnimator objectAnimator0, objectAnimator1, objectAnimator2, objectAnimator3, objectAnimator4, objectAnimator5, objectAnimator6;
    /**
     * objectAnimator11 to objectAnimator15 drive iv_char1 to iv_char5; during a slide
     * objectAnimator15 also carries the end listener that restores the buttons.
     */
    private ObjectAnimator objectAnimator10, objectAnimator11, objectAnimator12, objectAnimator13, objectAnimator14, objectAnimator15, objectAnimator16;
    private AnimatorSet animatorSet1, animatorSet2;
    /**
     * Guards the two arrow branches of onClick against re-entry; it is raised before a step starts
     * and cleared at the end of the same branch, right after the animators have been started.
     */
    private boolean onTransition = false;
    /**
     * 0 while the settings sub-menu is collapsed and 1 while it is open; each tap on iv_setting
     * switches between the two.
     */
    private int laySettingSituation = 0;
    /**
     * animationDrawable holds the most recently built character animation; every CharecterStarter
     * runnable starts whatever this field holds at the moment it runs, and animationDrawableCoin
     * serves the coin in the same way.
     */
    private AnimationDrawable animationDrawable, animationDrawableCoin;
    private Handler handler2;

    /**
     * Binds the views, collapses the settings sub-menu, queues each character's margins and
     * replaces the previous book's cached backgrounds with this book's; placing the strip on
     * screen is left to onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_activity_intro, container, false);
        Log.i("testing", "onCreateView: start");

        // Snapshot of the shared game state; later changes to MainActivity.book or the user values
        // do not reach these fields until the view is created again.
        book = MainActivity.book;
        level = MainActivity.userLevel;
        season = MainActivity.userSeason;
        coin = MainActivity.userCoin;

        iv_wave = rootView.findViewById(R.id.iv_wave);

        iv_char1 = rootView.findViewById(R.id.iv_char1);
        iv_char2 = rootView.findViewById(R.id.iv_char2);
        iv_char3 = rootView.findViewById(R.id.iv_char3);
        iv_char4 = rootView.findViewById(R.id.iv_char4);
        iv_char5 = rootView.findViewById(R.id.iv_char5);

        iv_coinBack = rootView.findViewById(R.id.iv_coinBack);
        iv_purchase = rootView.findViewById(R.id.iv_purchase);
        tv_userCoin = rootView.findViewById(R.id.tv_userCoin);
        iv_coin = rootView.findViewById(R.id.iv_coin);

        iv_setting = rootView.findViewById(R.id.iv_setting);
        iv_backSetting = rootView.findViewById(R.id.iv_backSetting);
        iv_backSetting2 = rootView.findViewById(R.id.iv_backSetting2);
        iv_path = rootView.findViewById(R.id.iv_path);
        iv_music = rootView.findViewById(R.id.iv_music);
        iv_sound = rootView.findViewById(R.id.iv_sound);
        iv_note = rootView.findViewById(R.id.iv_note);
        iv_setting.setImageResource(R.mipmap.setting);

        iv_level = rootView.findViewById(R.id.iv_level);
        tv_level = rootView.findViewById(R.id.tv_level);

        iv_level.setVisibility(View.VISIBLE);
        tv_level.setVisibility(View.VISIBLE);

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

        // The level button always shows the book image with the stored book number over it; the
        // (int) cast requires USER_BOOK to be stored as an Integer, and 1 is shown when it was
        // never written.
        iv_level.setBackgroundResource(R.mipmap.book);
        tv_level.setText(String.valueOf((int) Hawk.get("USER_BOOK", 1)));

        // The sub-menu starts collapsed to match laySettingSituation = 0; the first iv_setting tap
        // opens it.
        iv_backSetting.setVisibility(View.GONE);
        iv_backSetting2.setVisibility(View.GONE);
        iv_path.setVisibility(View.GONE);
        iv_music.setVisibility(View.GONE);
        iv_sound.setVisibility(View.GONE);
        iv_note.setVisibility(View.GONE);

        // Text size scales with screen height, is capped and then bumped on low-density tall
        // screens. Example: height 1000 gives 24, not above 28, and with dpi 160 the bump gives
        // 29; height 1280 gives 30.72, reset to 24, then 29 with dpi 200.
        textSize = MainActivity.height * 0.024f;
        if (textSize > 28)
            textSize = 24;
        if (MainActivity.height >= 800 && MainActivity.dpi < 240)
            textSize += 5;

        // Shows -1 when USER_COIN was never stored; onResume writes the same value again every
        // time the fragment returns.
        tv_userCoin.setText(String.valueOf((int) Hawk.get("USER_COIN", -1)));

        // Marks the first resume after this view was created; that resume puts the current
        // season's character at x = 0 instead of its chLeft position and clears the flag.
        MainActivity.isSeasonIntro = true;

        // Characters stay invisible until onResume has moved them to the positions of the current
        // season, so they never appear at their raw layout spot.
        iv_char1.setVisibility(View.INVISIBLE);
        iv_char2.setVisibility(View.INVISIBLE);
        iv_char3.setVisibility(View.INVISIBLE);
        iv_char4.setVisibility(View.INVISIBLE);
        iv_char5.setVisibility(View.INVISIBLE);

        // Margins are set in a runnable posted to the view so they apply after it is attached;
        // character n of the book takes row (book - 1) * 5 + n of chLeft, chTop, chRight and
        // chBottom, for example row 12 for book 3 character 2.
        iv_char1.post(new Runnable() {
            @Override
            public void run() {
                setMargins(iv_char1, MainActivity.chLeft[((book - 1) * 5) + 1], MainActivity.chTop[((book - 1) * 5) + 1], MainActivity.chRight[((book - 1) * 5) + 1], MainActivity.chBottom[((book - 1) * 5) + 1]);
            }
        });

        iv_char2.post(new Runnable() {
            @Override
            public void run() {
                setMargins(iv_char2, MainActivity.chLeft[((book - 1) * 5) + 2], MainActivity.chTop[((book - 1) * 5) + 2], MainActivity.chRight[((book - 1) * 5) + 2], MainActivity.chBottom[((book - 1) * 5) + 2]);
            }
        });

        iv_char3.post(new Runnable() {
            @Override
            public void run() {
                setMargins(iv_char3, MainActivity.chLeft[((book - 1) * 5) + 3], MainActivity.chTop[((book - 1) * 5) + 3], MainActivity.chRight[((book - 1) * 5) + 3], MainActivity.chBottom[((book - 1) * 5) + 3]);
            }
        });

        iv_char4.post(new Runnable() {
            @Override
            public void run() {
                setMargins(iv_char4, MainActivity.chLeft[((book - 1) * 5) + 4], MainActivity.chTop[((book - 1) * 5) + 4], MainActivity.chRight[((book - 1) * 5) + 4], MainActivity.chBottom[((book - 1) * 5) + 4]);
            }
        });

        iv_char5.post(new Runnable() {
            @Override
            public void run() {
                setMargins(iv_char5, MainActivity.chLeft[((book - 1) * 5) + 5], MainActivity.chTop[((book - 1) * 5) + 5], MainActivity.chRight[((book - 1) * 5) + 5], MainActivity.chBottom[((book - 1) * 5) + 5]);
            }
        });

        iv_right = rootView.findViewById(R.id.iv_right);
        iv_left = rootView.findViewById(R.id.iv_left);
        iv_playGame = rootView.findViewById(R.id.iv_playGame);

        // iv_back1 to iv_back5 are bound to layout ids with unrelated names; the field number, not
        // the id, is what the placement code treats as the season panel number.
        iv_back0 = rootView.findViewById(R.id.iv_back0);
        iv_back1 = rootView.findViewById(R.id.goldT1);
        iv_back2 = rootView.findViewById(R.id.goldT5);
        iv_back3 = rootView.findViewById(R.id.goldT20);
        iv_back4 = rootView.findViewById(R.id.jon2);
        iv_back5 = rootView.findViewById(R.id.jon5);
        iv_back6 = rootView.findViewById(R.id.jon20);

        // The arrows and play button share onClick; swipes on the panels end up in the same arrow
        // branches through onTouch.
        iv_right.setOnClickListener(this);
        iv_playGame.setOnClickListener(this);
        iv_left.setOnClickListener(this);

        // Only the five season panels detect swipes; the start and end panels and the characters
        // receive no touch listener.
        iv_back1.setOnTouchListener(this);
        iv_back2.setOnTouchListener(this);
        iv_back3.setOnTouchListener(this);
        iv_back4.setOnTouchListener(this);
        iv_back5.setOnTouchListener(this);

        // The previously shown book's backgrounds are evicted before this book's are decoded, so
        // two books' background sets do not sit in the cache together; 0 means no book has been
        // shown yet.
        if (MainActivity.lastBook != 0)
            removeBacks(MainActivity.lastBook);

        // Decoding has to finish before the loadBitmap calls below, which fill the views from the
        // same cache by resource id; lastBook is then updated so the next view knows which set to
        // evict.
        loadBacksToMemoryCache(book);
        MainActivity.lastBook = book;

        // Start and end images are indexed by book directly, while the five season panels use
        // (book - 1) * 5 + n; for book 2 that is backStartIds[2], backResIds[6] to [10] and
        // backEndIds[2].
        MainActivity.memoryCache.loadBitmap(MainActivity.backStartIds[book], iv_back0);

        MainActivity.memoryCache.loadBitmap(MainActivity.backResIds[(book - 1) * 5 + 1], iv_back1);
        MainActivity.memoryCache.loadBitmap(MainActivity.backResIds[(book - 1) * 5 + 2], iv_back2);
        MainActivity.memoryCache.loadBitmap(MainActivity.backResIds[(book - 1) * 5 + 3], iv_back3);
        MainActivity.memoryCache.loadBitmap(MainActivity.backResIds[(book - 1) * 5 + 4], iv_back4);
        MainActivity.memoryCache.loadBitmap(MainActivity.backResIds[(book - 1) * 5 + 5], iv_back5);

        MainActivity.memoryCache.loadBitmap(MainActivity.backEndIds[book], iv_back6);

        // Hardware layers keep each moving view's rendering in a GPU texture, so changing its x
        // during a slide moves the texture instead of redrawing the bitmap on every frame.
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

        // Both sets are created empty here and never started in the code that follows.
        animatorSet1 = new AnimatorSet();
        animatorSet2 = new AnimatorSet();

        return rootView;
    }

    /**
     * Decodes the book's start image, its five season images and its end image, each sampled
     * toward width / Dxy_back by height / Dxy_back pixels, and stores them under the resource id
     * turned into a string. Nothing is decoded when the fragment has no context, for example when
     * it is detached.
     */
    private void loadBacksToMemoryCache(int bookNumber) {
        Context context = getContext();
        if (context != null) {
            // String.valueOf of the resource id is the cache key; removeBacks evicts with exactly
            // the same keys, so both sides must keep building them the same way.
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backStartIds[bookNumber]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(context.getResources(), MainActivity.backStartIds[bookNumber],
                            MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));

            // Season panels of book b occupy backResIds[(b - 1) * 5 + 1] to [(b - 1) * 5 + 5]; for
            // b = 2 these are indices 6 to 10.
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backResIds[(bookNumber - 1) * 5 + 1]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(context.getResources(), MainActivity.backResIds[(bookNumber - 1) * 5 + 1],
                            MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backResIds[(bookNumber - 1) * 5 + 2]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(context.getResources(), MainActivity.backResIds[(bookNumber - 1) * 5 + 2],
                            MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backResIds[(bookNumber - 1) * 5 + 3]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(context.getResources(), MainActivity.backResIds[(bookNumber - 1) * 5 + 3],
                            MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backResIds[(bookNumber - 1) * 5 + 4]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(context.getResources(), MainActivity.backResIds[(bookNumber - 1) * 5 + 4],
                            MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backResIds[(bookNumber - 1) * 5 + 5]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(context.getResources(), MainActivity.backResIds[(bookNumber - 1) * 5 + 5],
                            MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));

            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.backEndIds[bookNumber]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(context.getResources(), MainActivity.backEndIds[bookNumber],
                            MainActivity.width / MainActivity.Dxy_back, MainActivity.height / MainActivity.Dxy_back));
        }
    }


    /**
     * Evicts the seven background bitmaps of the given book with the same string keys
     * loadBacksToMemoryCache used. The season panel ranges are written out for books 1 to 10; for
     * any other number only the start and end images are removed.
     */
    private void removeBacks(int bookNimber) {

        MainActivity.memoryCache.remove(String.valueOf(MainActivity.backStartIds[bookNimber]));
        // Each branch covers indices (n - 1) * 5 + 1 to n * 5 of backResIds; for book 4 that is 16
        // to 20.
        if (bookNimber == 1) {
            for (int i = 1; i <= 5; i++)
                MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
        } else if (bookNimber == 2) {
            for (int i = 6; i <= 10; i++)
                MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
        } else if (bookNimber == 3) {
            for (int i = 11; i <= 15; i++)
                MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
        } else if (bookNimber == 4) {
            for (int i = 16; i <= 20; i++)
                MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
        } else if (bookNimber == 5) {
            for (int i = 21; i <= 25; i++)
                MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
        } else if (bookNimber == 6) {
            for (int i = 26; i <= 30; i++)
                MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
        } else if (bookNimber == 7) {
            for (int i = 31; i <= 35; i++)
                MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
        } else if (bookNimber == 8) {
            for (int i = 36; i <= 40; i++)
                MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
        } else if (bookNimber == 9) {
            for (int i = 41; i <= 45; i++)
                MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
        } else if (bookNimber == 10) {
            for (int i = 46; i <= 50; i++)
                MainActivity.memoryCache.remove(String.valueOf(MainActivity.backResIds[i]));
        }
        MainActivity.memoryCache.remove(String.valueOf(MainActivity.backEndIds[bookNimber]));

    }

    /**
     * Builds a looping coin animation from bitmaps already in memoryCache rather than decoding
     * them: frameCoin[0] holds the frame count and frameCoin[1] to frameCoin[count] the resource
     * ids used as keys, each frame lasting coinDelay milliseconds.
     */
    private void loadCoinAnimation() {
        animationDrawableCoin = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameCoin[0]; i++) {
            animationDrawableCoin.addFrame(new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCoin[i]))), MainActivity.coinDelay);
        }
        animationDrawableCoin.setOneShot(false);
        // setBackground exists only from API 16 (JELLY_BEAN), so older devices fall back to the
        // deprecated setBackgroundDrawable with the same effect.
        if (MainActivity.sdk < Build.VERSION_CODES.JELLY_BEAN) {
            iv_coin.setBackgroundDrawable(animationDrawableCoin);
        } else {
            iv_coin.setBackground(animationDrawableCoin);
        }
    }

    /**
     * Rebuilds the coin animation on each resume and starts it from a runnable posted to the coin
     * view, because an AnimationDrawable started before its view is attached to a window may not
     * animate.
     */
    private void playCoin() {
        loadCoinAnimation();
        iv_coin.post(new coinStarter());
    }

    /**
     * Refreshes the coin count, restarts the coin animation and snaps the strip to the season in
     * MainActivity.backSeason with 1 ms animators. It then starts that season's character, decodes
     * the neighbouring characters on the main thread, sets the arrows and play button for that
     * season and makes all five characters visible.
     */
    @Override
    public void onResume() {
        super.onResume();

        tv_userCoin.setText(String.valueOf((int) Hawk.get("USER_COIN", -1)));

        playCoin();

        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        });

        // backSeason decides the placement below; backSibled is only kept as a local copy, and the
        // season number is re-read from storage.
        backSeason = MainActivity.backSeason;
        backSibled = MainActivity.backSibled;
        season = (int) Hawk.get("USER_SEASON", -1);

        // Placement rule for season s: panel k goes to x = (k - s) * width and character n to (n -
        // s) * width + chLeft[row], so the current season's panel ends at 0. For s = 1 with width
        // 1080, iv_back0 goes to -1080, iv_back1 to 0 and iv_back3 to 2160.
        if (backSeason == 1) {
            // A 1 ms duration makes the jump practically immediate while still setting the
            // position through the x property, the same way the slides do.
            objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -1).setDuration(1);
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

            // On the first resume after view creation the current character goes to x = 0, which
            // is what -width + width evaluates to, and the flag is cleared; every later resume
            // puts it at chLeft of its row like the other characters.
            if (!MainActivity.isSeasonIntro) {
                objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.width - MainActivity.width + +MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(1);
            } else {
                objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", -MainActivity.width + MainActivity.width).setDuration(1);
                MainActivity.isSeasonIntro = false;
            }
            objectAnimator11.start();
            objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(1);
            objectAnimator12.start();
            objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", (MainActivity.width * 2) + MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(1);
            objectAnimator13.start();
            objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", (MainActivity.width * 3) + MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(1);
            objectAnimator14.start();
            objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", (MainActivity.width * 4) + MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(1);
            objectAnimator15.start();

            // Only the current character animates; character 2 is decoded now, and on book 2 or
            // later so is the previous book's fifth character, so both neighbours are in the cache
            // before the player moves to them.
            playChar1();
            loadChar(MainActivity.book, 2);

            // Book 1 has no earlier book, so nothing is decoded on the left side of season 1.
            if (MainActivity.book > 1)
                loadChar(MainActivity.book - 1, 5);
        } else if (backSeason == 2) {

            // Season 2 placement: every view sits one width further left than in season 1, so
            // iv_back2 ends at 0 and iv_back0 at -2 * width.
            objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -2).setDuration(1);
            objectAnimator0.start();
            objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * -1).setDuration(1);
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

            // Character 1 is one width left of the screen; character 2, the current one, follows
            // the intro rule below.
            objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", (MainActivity.width * -1) + MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(1);
            objectAnimator11.start();

            if (!MainActivity.isSeasonIntro) {
                objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width - MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(1);
            } else {
                objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", -MainActivity.width + MainActivity.width).setDuration(1);
                MainActivity.isSeasonIntro = false;
            }
            objectAnimator12.start();
            objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(1);
            objectAnimator13.start();
            objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", (MainActivity.width * 2) + MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(1);
            objectAnimator14.start();
            objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", (MainActivity.width * 3) + MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(1);
            objectAnimator15.start();

            // Season 2 keeps characters 1 and 3 of the same book decoded as its two neighbours.
            playChar2();
            loadChar(MainActivity.book, 3);
            loadChar(MainActivity.book, 1);

        } else if (backSeason == 3) {

            // Season 3 placement: iv_back3 ends at 0, with two panels on each side, from iv_back0
            // at -3 * width to iv_back6 at 3 * width.
            objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -3).setDuration(1);
            objectAnimator0.start();
            objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * -2).setDuration(1);
            objectAnimator1.start();
            objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * -1).setDuration(1);
            objectAnimator2.start();
            objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", 0).setDuration(1);
            objectAnimator3.start();
            objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width).setDuration(1);
            objectAnimator4.start();
            objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width * 2).setDuration(1);
            objectAnimator5.start();
            objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 3).setDuration(1);
            objectAnimator6.start();

            objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", (MainActivity.width * -2) + MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(1);
            objectAnimator11.start();
            objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", (MainActivity.width * -1) + MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(1);
            objectAnimator12.start();

            if (!MainActivity.isSeasonIntro) {
                objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width - MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(1);
            } else {
                objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", -MainActivity.width + MainActivity.width).setDuration(1);
                MainActivity.isSeasonIntro = false;
            }
            objectAnimator13.start();
            objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", (MainActivity.width * 1) + MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(1);
            objectAnimator14.start();
            objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", (MainActivity.width * 2) + MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(1);
            objectAnimator15.start();

            // Characters 2 and 4 are decoded as the neighbours of season 3.
            playChar3();
            loadChar(MainActivity.book, 4);
            loadChar(MainActivity.book, 2);

        } else if (backSeason == 4) {

            // Season 4 placement: iv_back4 ends at 0 and iv_back6 one width to the right.
            objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -4).setDuration(1);
            objectAnimator0.start();
            objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * -3).setDuration(1);
            objectAnimator1.start();
            objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * -2).setDuration(1);
            objectAnimator2.start();
            objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width * -1).setDuration(1);
            objectAnimator3.start();
            objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", 0).setDuration(1);
            objectAnimator4.start();
            objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", MainActivity.width).setDuration(1);
            objectAnimator5.start();
            objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width * 2).setDuration(1);
            objectAnimator6.start();

            objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", (MainActivity.width * -3) + MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(1);
            objectAnimator11.start();
            objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", (MainActivity.width * -2) + MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(1);
            objectAnimator12.start();
            objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", (MainActivity.width * -1) + MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(1);
            objectAnimator13.start();

            if (!MainActivity.isSeasonIntro) {
                objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width - MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(1);
            } else {
                objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", -MainActivity.width + MainActivity.width).setDuration(1);
                MainActivity.isSeasonIntro = false;
            }
            objectAnimator14.start();
            objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(1);
            objectAnimator15.start();

            Log.i("testing", "onResume: 0 + load playchar4");
            // Characters 3 and 5 are decoded as the neighbours of season 4.
            playChar4();
            Log.i("testing", "onResume: 0 + load finishedPlay");

            Log.i("testing", "onResume: 0 + load start");
            loadChar(MainActivity.book, 5);
            loadChar(MainActivity.book, 3);
            Log.i("testing", "onResume: 0 + load finished");

        } else if (backSeason == 5) {

            // Season 5 placement: iv_back5 ends at 0 and the end panel iv_back6 sits one width to
            // the right.
            objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -5).setDuration(1);
            objectAnimator0.start();
            objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * -4).setDuration(1);
            objectAnimator1.start();
            objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * -3).setDuration(1);
            objectAnimator2.start();
            objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width * -2).setDuration(1);
            objectAnimator3.start();
            objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width * -1).setDuration(1);
            objectAnimator4.start();
            objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", 0).setDuration(1);
            objectAnimator5.start();
            objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width).setDuration(1);
            objectAnimator6.start();

            objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", (MainActivity.width * -4) + MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(1);
            objectAnimator11.start();
            objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", (MainActivity.width * -3) + MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(1);
            objectAnimator12.start();
            objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", (MainActivity.width * -2) + MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(1);
            objectAnimator13.start();
            objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", (MainActivity.width * -1) + MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(1);
            objectAnimator14.start();

            if (!MainActivity.isSeasonIntro) {
                objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width - MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(1);
            } else {
                objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", -MainActivity.width + MainActivity.width).setDuration(1);
                MainActivity.isSeasonIntro = false;
            }
            objectAnimator15.start();

            // Character 4 is the left neighbour; the right neighbour is the next book's first
            // character, decoded only when book + 1 does not pass endBook.
            playChar5();
            loadChar(MainActivity.book, 4);

            if ((MainActivity.book + 1) <= MainActivity.endBook)
                loadChar(MainActivity.book + 1, 1);

        }

        // Runs after the placement so the arrows and play button match the season just shown; it
        // is also what makes the three buttons visible again.
        control_RLP_Buttons_ForceDirection(backSeason);

        // Characters are shown only now that each one has its x for the current season.
        iv_char1.setVisibility(View.VISIBLE);
        iv_char2.setVisibility(View.VISIBLE);
        iv_char3.setVisibility(View.VISIBLE);
        iv_char4.setVisibility(View.VISIBLE);
        iv_char5.setVisibility(View.VISIBLE);

        Log.i("testing", "onResume: finished");

    }

    /**
     * Requests a garbage collection and drops every animator reference; onResume builds fresh
     * animators for whatever season it restores.
     */
    @Override
    public void onPause() {
        super.onPause();
        System.gc();
        objectAnimator0 = null;
        objectAnimator1 = null;
        objectAnimator2 = null;
        objectAnimator3 = null;
        objectAnimator4 = null;
        objectAnimator5 = null;
        objectAnimator6 = null;

        objectAnimator10 = null;
        objectAnimator11 = null;
        objectAnimator12 = null;
        objectAnimator13 = null;
        objectAnimator14 = null;
        objectAnimator15 = null;
        objectAnimator16 = null;
    }

    /**
     * Resets the shared isSeasonIntro flag, which onCreateView sets again for the next view,
     * requests a garbage collection and drops the animator and handler references in the same way
     * as onPause.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MainActivity.isSeasonIntro = false;
        System.gc();
        objectAnimator0 = null;
        objectAnimator1 = null;
        objectAnimator2 = null;
        objectAnimator3 = null;
        objectAnimator4 = null;
        objectAnimator5 = null;
        objectAnimator6 = null;

        objectAnimator10 = null;
        objectAnimator11 = null;
        objectAnimator12 = null;
        objectAnimator13 = null;
        objectAnimator14 = null;
        objectAnimator15 = null;
        objectAnimator16 = null;

        if (handler2 != null)
            handler2 = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Builds the looping animation of character 1 of the current book from cached frames: with row
     * r = (book - 1) * 5 + 1, frameCh[r][0] is the frame count, frameCh[r][1..count] the frame ids
     * used as cache keys, and each frame lasts charDelay[r] ms. It overwrites the shared
     * animationDrawable and sets it as iv_char1's background.
     */
    private void loadCharecterAnimation1() {
        animationDrawable = new AnimationDrawable();
        // Frames are only looked up here, never decoded; loadChar must already have put them in
        // the cache, which onResume and the earlier arrow steps arrange for the season being
        // entered.
        for (int i = 1; i <= MainActivity.frameCh[((book - 1) * 5) + 1][0]; i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[((book - 1) * 5) + 1][i]))), MainActivity.charDelay[((book - 1) * 5) + 1]);
        }
        // setOneShot(false) makes the frame sequence repeat until the drawable is replaced.
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < Build.VERSION_CODES.JELLY_BEAN) {
            iv_char1.setBackgroundDrawable(animationDrawable);
        } else {
            iv_char1.setBackground(animationDrawable);
        }
    }

    /**
     * Same construction for character 2, row (book - 1) * 5 + 2 of frameCh and charDelay, set as
     * iv_char2's background; for book 1 that is row 2.
     */
    private void loadCharecterAnimation2() {
        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameCh[((book - 1) * 5) + 2][0]; i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[((book - 1) * 5) + 2][i]))), MainActivity.charDelay[((book - 1) * 5) + 2]);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < Build.VERSION_CODES.JELLY_BEAN) {
            iv_char2.setBackgroundDrawable(animationDrawable);
        } else {
            iv_char2.setBackground(animationDrawable);
        }
    }

    /**
     * Same construction for character 3, row (book - 1) * 5 + 3, set as iv_char3's background; for
     * book 2 that is row 8.
     */
    private void loadCharecterAnimation3() {
        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameCh[((book - 1) * 5) + 3][0]; i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[((book - 1) * 5) + 3][i]))), MainActivity.charDelay[((book - 1) * 5) + 3]);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < Build.VERSION_CODES.JELLY_BEAN) {
            iv_char3.setBackgroundDrawable(animationDrawable);
        } else {
            iv_char3.setBackground(animationDrawable);
        }
    }

    /**
     * Same construction for character 4, row (book - 1) * 5 + 4, set as iv_char4's background; for
     * book 3 that is row 14.
     */
    private void loadCharecterAnimation4() {
        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameCh[((book - 1) * 5) + 4][0]; i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[((book - 1) * 5) + 4][i]))), MainActivity.charDelay[((book - 1) * 5) + 4]);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < Build.VERSION_CODES.JELLY_BEAN) {
            iv_char4.setBackgroundDrawable(animationDrawable);
        } else {
            iv_char4.setBackground(animationDrawable);
        }
    }

    /**
     * Same construction for character 5, row (book - 1) * 5 + 5, set as iv_char5's background; for
     * book 2 that is row 10.
     */
    private void loadCharecterAnimation5() {
        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameCh[((book - 1) * 5) + 5][0]; i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCh[((book - 1) * 5) + 5][i]))), MainActivity.charDelay[((book - 1) * 5) + 5]);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < Build.VERSION_CODES.JELLY_BEAN) {
            iv_char5.setBackgroundDrawable(animationDrawable);
        } else {
            iv_char5.setBackground(animationDrawable);
        }
    }

    /**
     * Turns a horizontal swipe on a season panel into an arrow press: a finger moving more than 20
     * px to the right presses the left arrow, more than 20 px to the left the right arrow.
     * Example: down at x = 300 and up at x = 200 gives x1 - x2 = 100, so iv_right is pressed.
     * Returning true consumes each event, which is what keeps ACTION_UP arriving after
     * ACTION_DOWN.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP: {
                x2 = motionEvent.getX();
                // An arrow reacts only while enabled and visible, so swipes during a slide, when
                // disableViews has hidden both arrows, or toward a locked direction are ignored.
                if ((x2 - x1) > 20)
                    if (iv_left.isEnabled() && iv_left.getVisibility() == View.VISIBLE)
                        onClick(iv_left);
                if ((x1 - x2) > 20)
                    if (iv_right.isEnabled() && iv_right.getVisibility() == View.VISIBLE)
                        onClick(iv_right);
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // Movements under 21 px in either direction fall through both checks and count as
                // a plain tap.
                x1 = motionEvent.getX();
                break;
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Handles each click: the settings toggle and its music, sound and note entries, the cards
     * dialog, play, the shop, and the two arrows that move the strip by one season or change
     * books.
     */
    @Override
    public void onClick(View view) {

        // The press animation needs an activity and is skipped when the fragment is detached; the
        // action itself still runs.
        if (getActivity() != null)
            StaticUtils.btnClickAnimate(view, getActivity());

        switch (view.getId()) {
            case R.id.iv_setting:// setting submenue
                // First tap enlarges the gear to 1.2 and opens the sub-menu with icons that mirror
                // the stored MUSIC and SOUND values; the second tap shrinks it back and hides them
                // again.
                if (laySettingSituation == 0) {
                    iv_setting.setScaleX((float) 1.2);
                    iv_setting.setScaleY((float) 1.2);
                    iv_backSetting.setVisibility(View.VISIBLE);
                    iv_music.setVisibility(View.VISIBLE);
                    iv_sound.setVisibility(View.VISIBLE);
                    iv_note.setVisibility(View.VISIBLE);
                    if ((int) Hawk.get("MUSIC", -1) == 1)
                        iv_music.setImageResource(R.mipmap.unmute_music2);
                    else
                        iv_music.setImageResource(R.mipmap.mute_music2);

                    // A SOUND value other than 0 or 1, such as -1 when missing, leaves the icon as
                    // the layout set it.
                    if ((int) Hawk.get("SOUND", -1) == 1) {
                        iv_sound.setImageResource(R.mipmap.unmute_sound2);
                    } else if ((int) Hawk.get("SOUND", -1) == 0) {
                        iv_sound.setImageResource(R.mipmap.mute_sound2);
                    }
                    laySettingSituation = 1;
                } else if (laySettingSituation == 1) {
                    iv_setting.setScaleX(1);
                    iv_setting.setScaleY(1);
                    iv_backSetting.setVisibility(View.GONE);
                    iv_music.setVisibility(View.GONE);
                    iv_sound.setVisibility(View.GONE);
                    iv_note.setVisibility(View.GONE);
                    laySettingSituation = 0;
                }
                break;
            case R.id.iv_music:
                // This branch only swaps the icon and sends Off or On in a MUSICCOMAND broadcast
                // limited to this app's package by setPackage; it writes no MUSIC value itself,
                // and the icon is re-read from MUSIC the next time the sub-menu opens.
                if ((int) Hawk.get("MUSIC", -1) == 1) {
                    iv_music.setImageResource(R.mipmap.mute_music2);
                    Intent intent_MUSIC = new Intent("MUSICCOMAND");
                    intent_MUSIC.putExtra("COMAND", "Off");
                    if (getContext() != null)
                        intent_MUSIC.setPackage(getContext().getPackageName());
                    if (getContext() != null)
                        getContext().sendBroadcast(intent_MUSIC);
                } else {
                    iv_music.setImageResource(R.mipmap.unmute_music2);
                    Intent intent_MUSIC = new Intent("MUSICCOMAND");
                    intent_MUSIC.putExtra("COMAND", "On");
                    if (getContext() != null)
                        intent_MUSIC.setPackage(getContext().getPackageName());
                    if (getContext() != null)
                        getContext().sendBroadcast(intent_MUSIC);
                }
                break;
            case R.id.iv_sound:
                // Flips both the stored SOUND value and MainActivity.soundSituation between 1 and
                // 0; a missing value (-1) matches neither branch and nothing changes.
                if ((int) Hawk.get("SOUND", -1) == 1) {
                    iv_sound.setImageResource(R.mipmap.mute_sound2);
                    MainActivity.soundSituation = 0;
                    Hawk.put("SOUND", 0);
                } else if ((int) Hawk.get("SOUND", -1) == 0) {
                    iv_sound.setImageResource(R.mipmap.unmute_sound2);
                    MainActivity.soundSituation = 1;
                    Hawk.put("SOUND", 1);
                }
                break;
            case R.id.iv_note:

                // The note dialog receives the global season number, for example book 3 at season
                // 2 gives (3 - 1) * 5 + 2 = 12; any exception, such as from a detached fragment,
                // is swallowed and no dialog opens.
                try {
                    FragmentManager fm = getParentFragmentManager();
                    Note_DF editNameDialogFragment = new Note_DF();
                    Bundle bundle = new Bundle();
                    bundle.putInt("Season", (MainActivity.book - 1) * 5 + MainActivity.backSibled);
                    editNameDialogFragment.setArguments(bundle);
                    editNameDialogFragment.show(fm, "Dialog Fragment");
                } catch (Exception e) {
                }
                break;

            case R.id.iv_level:
                // Opens the cards dialog on the parent manager; failures are swallowed the same
                // way and leave the screen unchanged.
                try {
                    FragmentManager fm = getParentFragmentManager();
                    UserCards_DF editNameDialogFragment = new UserCards_DF();
                    editNameDialogFragment.show(fm, "Dialog Fragment");
                } catch (Exception e) {
                }
                break;
            case R.id.iv_playGame:
                //play game
                Intent play = new Intent("PlayPressed");
                // The PlayPressed broadcast goes only to this app's package; the fragment does not
                // start the game itself.
                if (getContext() != null)
                    play.setPackage(getContext().getPackageName());
                if (getContext() != null)
                    getContext().sendBroadcast(play);
                break;
            case R.id.iv_coinBack:
            case R.id.iv_coin:
            case R.id.iv_purchase:
            case R.id.tv_userCoin:
                // With a context and a market value of 4, the shop opens only after a getVersion
                // request succeeds, and, when the first app model asks for an IP check, after a
                // getGeo request as well, with isIr then choosing between the shop and a long
                // toast. Any other market value sets isIr and opens the shop at once.
                if (getContext() != null) {
                    if (MainActivity.market == 4) {
                        // The version request shows its progress dialog and closes it when done
                        // (true, true), while the nested geo request runs without showing one
                        // (false, false).
                        getData("getVersion", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                if (MainActivity.market == 4) {
                                    if (MainActivity.appModel2Array.get(0).getNeedCheckIpUrl() == 1) {

                                        getData("getGeo", new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                // isIr is checked only after the getGeo request has
                                                // reported success.
                                                if (MainActivity.isIr)
                                                    startActivity(new Intent(getContext(), Bazarche.class));
                                                else
                                                    Toast.makeText(getContext(), "در حال حاضر فروشگاه در دسترس نیست", Toast.LENGTH_LONG).show();
                                            }

                                            // When automatic retries run out nothing extra happens
                                            // here; tryAgainMethod shows its own retry dialog.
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
                    } else {
                        MainActivity.isIr = true;
                        startActivity(new Intent(getContext(), Bazarche.class));

                    }
                } else {
                    MainActivity.isIr = true;
                    startActivity(new Intent(getContext(), Bazarche.class));
                }
                break;
            case R.id.iv_right:
                // Right arrow. Each step from season s to s + 1 evicts characters no longer next
                // to s + 1, increments MainActivity.backSibled, decodes the new neighbours on a
                // worker thread and slides all twelve views one width left with an overshoot. The
                // buttons come back only when objectAnimator15 ends. From season 5 nothing slides:
                // the next book's first two characters are decoded and LoadNextBook is broadcast.
                if (!onTransition) {
                    // Hiding and disabling the arrows and play button first stops further taps and
                    // swipes from starting a second step while this one runs.
                    disableViews();
                    onTransition = true;
                    if (MainActivity.backSibled == 1) {
                        // Season 1 to 2: the previous book's fifth character is evicted only when
                        // book - 1 > 1, that is from book 3 on; characters 4 and 5 and the next
                        // book's first character also go, leaving 1 to 3.
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);

                        removeChar(MainActivity.book, 4);
                        removeChar(MainActivity.book, 5);

                        if ((MainActivity.book + 1) <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);

                        MainActivity.backSibled++;

                        // Decoding on a worker thread lets the slide start at once instead of
                        // waiting for the new neighbours' frames; characters 1 and 3 are the
                        // neighbours of season 2.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book, 1);
                                loadChar(MainActivity.book, 3);
                            }
                        });
                        thread.start();

                        // Targets follow the onResume rule for season 2: panel k to (k - 2) *
                        // width, so iv_back2 arrives at 0. OvershootInterpolator lets each view
                        // pass its target slightly and settle back.
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -2).setDuration(swepAnimationTime);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * -1).setDuration(swepAnimationTime);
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

                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", (MainActivity.width * -1) + MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(swepAnimationTime);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(swepAnimationTime);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(swepAnimationTime);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", (MainActivity.width * 2) + MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(swepAnimationTime);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", (MainActivity.width * 3) + MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(swepAnimationTime);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());
                        // The listener sits on the last animator started; all twelve share the
                        // same duration and interpolator, so when it fires the strip is in place
                        // and the buttons are set for the season now in backSibled.
                        objectAnimator15.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);
                            }
                        });
                        objectAnimator15.start();

                        // Character 2 was decoded as a neighbour of season 1, so its frames can be
                        // read from the cache as soon as the slide starts.
                        playChar2();
                    } else if (MainActivity.backSibled == 2) {
                        // Season 2 to 3: characters 1 and 5 and the next book's first are evicted,
                        // leaving 2 and 3, and the worker decodes 4 and reloads 2 before the strip
                        // moves one more width left.
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);

                        removeChar(MainActivity.book, 1);
                        removeChar(MainActivity.book, 5);

                        if ((MainActivity.book + 1) <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);

                        MainActivity.backSibled++;

                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book, 4);
                                loadChar(MainActivity.book, 2);
                            }
                        });
                        thread.start();

                        // Season 3 targets: iv_back3 to 0, iv_back0 to -3 * width and iv_back6 to
                        // 3 * width.
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -3).setDuration(swepAnimationTime);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * -2).setDuration(swepAnimationTime);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * -1).setDuration(swepAnimationTime);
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

                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", (MainActivity.width * -2) + MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(swepAnimationTime);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", (MainActivity.width * -1) + MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(swepAnimationTime);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(swepAnimationTime);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(swepAnimationTime);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", (MainActivity.width * 2) + MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(swepAnimationTime);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());
                        objectAnimator15.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);
                            }
                        });
                        objectAnimator15.start();

                        // Character 3 was decoded as the neighbour of season 2, so it can start
                        // animating while it slides in.
                        playChar3();
                    } else if (MainActivity.backSibled == 3) {
                        // Season 3 to 4: characters 1 and 2 and the next book's first are evicted,
                        // leaving 3 and 4; the worker decodes 5 and reloads 3.
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);

                        removeChar(MainActivity.book, 1);
                        removeChar(MainActivity.book, 2);

                        if ((MainActivity.book + 1) <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);

                        MainActivity.backSibled++;

                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book, 5);
                                loadChar(MainActivity.book, 3);
                            }
                        });
                        thread.start();

                        // Season 4 targets: iv_back4 to 0, every other panel at (k - 4) * width.
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -4).setDuration(swepAnimationTime);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * -3).setDuration(swepAnimationTime);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * -2).setDuration(swepAnimationTime);
                        objectAnimator2.setInterpolator(new OvershootInterpolator());
                        objectAnimator2.start();
                        objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width * -1).setDuration(swepAnimationTime);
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

                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", (MainActivity.width * -3) + MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(swepAnimationTime);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", (MainActivity.width * -2) + MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(swepAnimationTime);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", (MainActivity.width * -1) + MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(swepAnimationTime);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(swepAnimationTime);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(swepAnimationTime);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());
                        objectAnimator15.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);
                            }
                        });
                        objectAnimator15.start();

                        playChar4();
                    } else if (MainActivity.backSibled == 4) {

                        // Season 4 to 5: characters 1 and 2 are evicted; the worker decodes the
                        // next book's first character when book + 1 does not pass endBook, and
                        // reloads 4 as the left neighbour of season 5.
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);

                        removeChar(MainActivity.book, 1);
                        removeChar(MainActivity.book, 2);

                        MainActivity.backSibled++;

                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if ((MainActivity.book + 1) <= MainActivity.endBook)
                                    loadChar(MainActivity.book + 1, 1);
                                loadChar(MainActivity.book, 4);
                            }
                        });
                        thread.start();

                        // Season 5 targets: iv_back5 to 0 and the end panel iv_back6 to one width
                        // right.
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -5).setDuration(swepAnimationTime);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * -4).setDuration(swepAnimationTime);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * -3).setDuration(swepAnimationTime);
                        objectAnimator2.setInterpolator(new OvershootInterpolator());
                        objectAnimator2.start();
                        objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width * -2).setDuration(swepAnimationTime);
                        objectAnimator3.setInterpolator(new OvershootInterpolator());
                        objectAnimator3.start();
                        objectAnimator4 = ObjectAnimator.ofFloat(iv_back4, "x", MainActivity.width * -1).setDuration(swepAnimationTime);
                        objectAnimator4.setInterpolator(new OvershootInterpolator());
                        objectAnimator4.start();
                        objectAnimator5 = ObjectAnimator.ofFloat(iv_back5, "x", 0).setDuration(swepAnimationTime);
                        objectAnimator5.setInterpolator(new OvershootInterpolator());
                        objectAnimator5.start();
                        objectAnimator6 = ObjectAnimator.ofFloat(iv_back6, "x", MainActivity.width).setDuration(swepAnimationTime);
                        objectAnimator6.setInterpolator(new OvershootInterpolator());
                        objectAnimator6.start();

                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", (MainActivity.width * -4) + MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(swepAnimationTime);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", (MainActivity.width * -3) + MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(swepAnimationTime);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", (MainActivity.width * -2) + MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(swepAnimationTime);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", (MainActivity.width * -1) + MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(swepAnimationTime);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(swepAnimationTime);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());
                        objectAnimator15.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);
                            }
                        });
                        objectAnimator15.start();

                        playChar5();
                    } else if (MainActivity.backSibled == 5) {

                        // From the last season the right arrow leaves the book: characters 1 to 4
                        // are evicted, backSibled stays 5 and nothing slides. The worker decodes
                        // the next book's first two characters and only then broadcasts
                        // LoadNextBook, limited to this app's package.
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);

                        removeChar(MainActivity.book, 1);
                        removeChar(MainActivity.book, 2);
                        removeChar(MainActivity.book, 3);
                        removeChar(MainActivity.book, 4);

                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Both decodes return before the broadcast below is built, so the
                                // broadcast is sent after the frames are in the cache.
                                loadChar(MainActivity.book + 1, 1);
                                loadChar(MainActivity.book + 1, 2);

                                Intent playNeWBook = new Intent("LoadNextBook");
                                if (getContext() != null)
                                    playNeWBook.setPackage(getContext().getPackageName());
                                if (getContext() != null)
                                    getContext().sendBroadcast(playNeWBook);
                            }
                        });
                        thread.start();
                    }
                    // onTransition is cleared as soon as the animators have started; until the end
                    // listener runs, the hidden and disabled arrows are what keep a second step
                    // from starting.
                    onTransition = false;
                }
                // Records the season reached in shared state so the next onResume restores it;
                // after the book-changing step it stays 5.
                MainActivity.backSeason = MainActivity.backSibled;

                break;
            case R.id.iv_left:
                // Left arrow, the mirror of the right arrow: each step from season s to s - 1
                // evicts characters not next to s - 1, decrements backSibled, decodes the new
                // neighbours off the main thread and slides every view one width right over 1000
                // ms. From season 1 nothing slides: this book's characters are evicted, the
                // previous book's characters 5 and 4 are decoded and LoadBeforeBook is broadcast.
                if (!onTransition) {
                    disableViews();
                    onTransition = true;
                    // Season 5 to 4: characters 1 and 2 and the next book's first are evicted, and
                    // the worker decodes 3 and reloads 5 as the neighbours of season 4.
                    if (MainActivity.backSibled == 5) {
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);

                        removeChar(MainActivity.book, 1);
                        removeChar(MainActivity.book, 2);

                        if ((MainActivity.book + 1) <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);

                        MainActivity.backSibled--;

                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book, 3);
                                loadChar(MainActivity.book, 5);
                            }
                        });
                        thread.start();

                        // Season 4 targets, identical to the onResume placement for backSeason 4:
                        // iv_back4 ends at 0.
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -4).setDuration(1000);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * -3).setDuration(1000);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * -2).setDuration(1000);
                        objectAnimator2.setInterpolator(new OvershootInterpolator());
                        objectAnimator2.start();
                        objectAnimator3 = ObjectAnimator.ofFloat(iv_back3, "x", MainActivity.width * -1).setDuration(1000);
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

                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", (MainActivity.width * -3) + MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(1000);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", (MainActivity.width * -2) + MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(1000);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", (MainActivity.width * -1) + MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(1000);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(1000);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(1000);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());
                        objectAnimator15.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);
                            }
                        });
                        objectAnimator15.start();

                        playChar4();
                    } else if (MainActivity.backSibled == 4) {
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);

                        removeChar(MainActivity.book, 1);
                        removeChar(MainActivity.book, 5);

                        if ((MainActivity.book + 1) <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);

                        MainActivity.backSibled--;

                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book, 2);
                                loadChar(MainActivity.book, 4);
                            }
                        });
                        thread.start();

                        // Season 3 targets: iv_back3 ends at 0 with iv_back0 at -3 * width.
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -3).setDuration(1000);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * -2).setDuration(1000);
                        objectAnimator1.setInterpolator(new OvershootInterpolator());
                        objectAnimator1.start();
                        objectAnimator2 = ObjectAnimator.ofFloat(iv_back2, "x", MainActivity.width * -1).setDuration(1000);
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

                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", (MainActivity.width * -2) + MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(1000);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", (MainActivity.width * -1) + MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(1000);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(1000);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(1000);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", (MainActivity.width * 2) + MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(1000);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());
                        objectAnimator15.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);
                            }
                        });
                        objectAnimator15.start();

                        playChar3();
                    } else if (MainActivity.backSibled == 3) {
                        if (MainActivity.book - 1 > 1)
                            removeChar(MainActivity.book - 1, 5);

                        removeChar(MainActivity.book, 4);
                        removeChar(MainActivity.book, 5);

                        if ((MainActivity.book + 1) <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);

                        MainActivity.backSibled--;

                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadChar(MainActivity.book, 1);
                                loadChar(MainActivity.book, 3);
                            }
                        });
                        thread.start();


                        // Season 2 targets: iv_back2 ends at 0 and iv_back6 at 4 * width.
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -2).setDuration(1000);
                        objectAnimator0.setInterpolator(new OvershootInterpolator());
                        objectAnimator0.start();
                        objectAnimator1 = ObjectAnimator.ofFloat(iv_back1, "x", MainActivity.width * -1).setDuration(1000);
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

                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", (MainActivity.width * -1) + MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(1000);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(1000);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(1000);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", (MainActivity.width * 2) + MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(1000);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", (MainActivity.width * 3) + MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(1000);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());
                        objectAnimator15.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);
                            }
                        });
                        objectAnimator15.start();

                        playChar2();
                    } else if (MainActivity.backSibled == 2) {

                        if ((MainActivity.book + 1) <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);

                        removeChar(MainActivity.book, 5);
                        removeChar(MainActivity.book, 4);
                        removeChar(MainActivity.book, 3);

                        MainActivity.backSibled--;

                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (MainActivity.book > 1)
                                    loadChar(MainActivity.book - 1, 5);
                                loadChar(MainActivity.book, 2);
                            }
                        });
                        thread.start();

                        // Season 1 targets, the same values onResume uses for backSeason 1 outside
                        // the intro case: iv_back1 at 0 and the start panel one width left.
                        objectAnimator0 = ObjectAnimator.ofFloat(iv_back0, "x", MainActivity.width * -1).setDuration(1000);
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

                        objectAnimator11 = ObjectAnimator.ofFloat(iv_char1, "x", MainActivity.chLeft[((book - 1) * 5) + 1]).setDuration(1000);
                        objectAnimator11.setInterpolator(new OvershootInterpolator());
                        objectAnimator11.start();
                        objectAnimator12 = ObjectAnimator.ofFloat(iv_char2, "x", MainActivity.width + MainActivity.chLeft[((book - 1) * 5) + 2]).setDuration(1000);
                        objectAnimator12.setInterpolator(new OvershootInterpolator());
                        objectAnimator12.start();
                        objectAnimator13 = ObjectAnimator.ofFloat(iv_char3, "x", (MainActivity.width * 2) + MainActivity.chLeft[((book - 1) * 5) + 3]).setDuration(1000);
                        objectAnimator13.setInterpolator(new OvershootInterpolator());
                        objectAnimator13.start();
                        objectAnimator14 = ObjectAnimator.ofFloat(iv_char4, "x", (MainActivity.width * 3) + MainActivity.chLeft[((book - 1) * 5) + 4]).setDuration(1000);
                        objectAnimator14.setInterpolator(new OvershootInterpolator());
                        objectAnimator14.start();
                        objectAnimator15 = ObjectAnimator.ofFloat(iv_char5, "x", (MainActivity.width * 4) + MainActivity.chLeft[((book - 1) * 5) + 5]).setDuration(1000);
                        objectAnimator15.setInterpolator(new OvershootInterpolator());
                        objectAnimator15.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                control_RLP_Buttons_ForceDirection(MainActivity.backSibled);
                            }
                        });
                        objectAnimator15.start();

                        playChar1();
                    } else if (MainActivity.backSibled == 1) {

                        removeChar(MainActivity.book, 1);
                        removeChar(MainActivity.book, 2);
                        removeChar(MainActivity.book, 3);
                        removeChar(MainActivity.book, 4);
                        removeChar(MainActivity.book, 5);

                        if ((MainActivity.book + 1) <= MainActivity.endBook)
                            removeChar(MainActivity.book + 1, 1);

                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The previous book's last two characters are decoded before
                                // LoadBeforeBook is sent, so the broadcast always follows the
                                // decoding.
                                loadChar(MainActivity.book - 1, 5);
                                loadChar(MainActivity.book - 1, 4);

                                Intent playNeWBook = new Intent("LoadBeforeBook");
                                if (getContext() != null)
                                    getContext().sendBroadcast(playNeWBook.setPackage(getContext().getPackageName()));
                            }
                        });
                        thread.start();
                    }
                    onTransition = false;
                }
                // Stores the season reached for the next onResume; after the book-changing step it
                // stays 1.
                MainActivity.backSeason = MainActivity.backSibled;

                break;
        }

    }

    /**
     * Hides and disables both arrows and the play button and stops the wave; each arrow step calls
     * it before anything moves.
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
     * Shows the three buttons and the wave but leaves all three disabled;
     * control_RLP_Buttons_ForceDirection, its only caller, then enables the ones the season
     * allows.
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
     * Sets the arrows, play button and wave for a season slot. The right arrow is locked only at
     * season 5 of a book not yet passed, play is locked for seasons after the reached one, the
     * wave plays only on the reached season, and the left arrow is hidden only on the first season
     * of book 1.
     */
    private void control_RLP_Buttons_ForceDirection(int backSibled) {
        enableViews();
        // g = (book - 1) * 5 + backSibled is the global season on screen, compared with the stored
        // USER_SEASON (1 when absent). Example: book 2 at season 3 gives g = 8; with USER_SEASON
        // 10 it is a passed season, with 8 the reached one and with 6 a locked one.
        if (((book - 1) * 5) + backSibled < (int) Hawk.get("USER_SEASON", 1)) {
            iv_right.setEnabled(true);
            // At season 5 of a passed book the right arrow takes the book-change image, since
            // pressing it there loads the next book.
            if (backSibled == 5)
                iv_right.setImageResource(R.mipmap.right_book);
            else
                iv_right.setImageResource(R.mipmap.right);
            iv_playGame.setImageResource(R.mipmap.play);
            iv_playGame.setEnabled(true);
            // Passed seasons are playable again but show no wave; it marks only the reached
            // season.
            iv_wave.cancelAnimation();
            iv_wave.setVisibility(View.INVISIBLE);
        } else if (((book - 1) * 5) + backSibled == (int) Hawk.get("USER_SEASON", 1)) {

            // On the last season of the reached book the right arrow is locked with the book
            // image, so the next book cannot be opened yet.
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
        } else if (((book - 1) * 5) + backSibled > (int) Hawk.get("USER_SEASON", 1)) {

            // Locked seasons inside a book can still be browsed with the right arrow; only leaving
            // the book is blocked, and play shows the locked image.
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
        // g % 5 == 1 marks the first season of a book, for example g = 6 for book 2; there the
        // left arrow changes books with the book image, and on book 1 it is hidden because no
        // earlier book exists.
        if ((((book - 1) * 5) + backSibled) % 5 == 1)
            if (MainActivity.book == 1) {
                iv_left.setEnabled(false);
                iv_left.setVisibility(View.INVISIBLE);
            } else {
                iv_left.setImageResource(R.mipmap.left_book);
                iv_left.setEnabled(true);
                iv_left.setVisibility(View.VISIBLE);
            }
        else {
            iv_left.setImageResource(R.mipmap.left);
            iv_left.setEnabled(true);
            iv_left.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the margins only when the view's layout params are MarginLayoutParams, otherwise it
     * does nothing; requestLayout makes the new margins take effect on the next layout pass.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Posted by playChar1 so the shared animationDrawable starts on the view's next turn of the
     * main message queue, after the new background is attached.
     */
    class CharecterStarter1 implements Runnable {
        @Override
        public void run() {
            animationDrawable.start();
        }
    }

    /**
     * Builds character 5's animation, then posts its starter to iv_char5; building first matters
     * because the starter reads the shared field when it runs.
     */
    private void playChar5() {
        loadCharecterAnimation5();
        iv_char5.post(new CharecterStarter5());
    }

    /**
     * Starts the shared animationDrawable; posted by playChar5.
     */
    class CharecterStarter5 implements Runnable {
        @Override
        public void run() {
            animationDrawable.start();
        }
    }

    /**
     * Builds character 4's animation and posts its starter to iv_char4, the same two-step order as
     * playChar5.
     */
    private void playChar4() {
        loadCharecterAnimation4();
        iv_char4.post(new CharecterStarter4());
    }

    /**
     * Starts the shared animationDrawable; posted by playChar4.
     */
    class CharecterStarter4 implements Runnable {
        @Override
        public void run() {
            animationDrawable.start();
        }
    }

    /**
     * Builds character 3's animation and posts its starter to iv_char3.
     */
    private void playChar3() {
        loadCharecterAnimation3();
        iv_char3.post(new CharecterStarter3());
    }

    /**
     * Starts the shared animationDrawable; posted by playChar3.
     */
    class CharecterStarter3 implements Runnable {
        @Override
        public void run() {
            animationDrawable.start();
        }
    }

    /**
     * Builds character 2's animation and posts its starter to iv_char2.
     */
    private void playChar2() {
        loadCharecterAnimation2();
        iv_char2.post(new CharecterStarter2());
    }

    /**
     * Starts the shared animationDrawable; posted by playChar2.
     */
    class CharecterStarter2 implements Runnable {
        @Override
        public void run() {
            animationDrawable.start();
        }
    }

    /**
     * Builds character 1's animation and posts its starter to iv_char1.
     */
    private void playChar1() {
        loadCharecterAnimation1();
        iv_char1.post(new CharecterStarter1());
    }

    /**
     * Starts the coin animation built by loadCoinAnimation; posted by playCoin to the coin view.
     */
    class coinStarter implements Runnable {
        @Override
        public void run() {
            animationDrawableCoin.start();
        }
    }

    /**
     * Decodes every frame of one character into the cache at screen size divided by Dxy_char.
     * Example: book 2, character 3 uses row 8, with frameCh[8][0] frames. It runs on both the main
     * thread and worker threads. Nothing is decoded when the fragment has no context.
     */
    private void loadChar(int book, int character) {
        // The context check keeps getResources from being reached on a detached fragment; the
        // worker threads started by the arrow steps take the same path.
        Context context = getContext();
        if (context == null)
            return;
        // Keys are the frame resource ids turned into strings, the same keys
        // loadCharecterAnimation reads and removeChar evicts.
        for (int i = 1; i <= MainActivity.frameCh[((book - 1) * 5) + character][0]; i++) {
            MainActivity.memoryCache.addBitmapToMemoryCache(String.valueOf(MainActivity.frameCh[((book - 1) * 5) + character][i]),
                    MainActivity.memoryCache.decodeSampledBitmapFromResource(context.getResources(), MainActivity.frameCh[((book - 1) * 5) + character][i],
                            MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char));

        }
    }

    /**
     * Evicts every frame of one character by the keys loadChar stored; the row is (book - 1) * 5 +
     * character, so book 1 character 5 uses row 5 and frameCh[5][0] frames.
     */
    private void removeChar(int book, int character) {
        for (int i = 1; i <= MainActivity.frameCh[((book - 1) * 5) + character][0]; i++) {
            MainActivity.memoryCache.remove(String.valueOf(MainActivity.frameCh[((book - 1) * 5) + character][i]));
        }
    }

    /**
     * Callback for getData and postData: onMethodFinished after a successful request,
     * onTryFinished once the automatic retries are used up and the retry dialog is about to show.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    /**
     * Sends method with object through a Progress_Dialog, passing the current tryCounter and then
     * raising it, so each attempt counts toward tryCounterLimit. Success resets the counter and
     * calls onMethodFinished; an error goes to tryAgainMethod on the UI thread. The dialog is
     * shown only when makeDialog_Visible is true, and any exception, such as
     * getParentFragmentManager throwing on a detached fragment, is swallowed.
     */
    private void postData(String method, Object object, MethodFinished methodFinished, boolean makeDialog_Visible, boolean closeDialog_AtFinished) {
        try {
            if (fragmentManager == null)
                fragmentManager = getParentFragmentManager();

            // tryCounter++ passes the old value, so the first attempt of a series runs with 0 and
            // the next one with 1.
            Progress_Dialog progress_dialog = new Progress_Dialog(method, object, MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    // A success ends the series, so the next request starts counting from 0 again.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {//handle if post did not be successfull
                    // The retry is skipped entirely when the fragment has lost its activity.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tryAgainMethod("post", method, object, methodFinished, makeDialog_Visible, closeDialog_AtFinished);
                            }
                        });
                    }
                }
            });
            if (makeDialog_Visible)
                progress_dialog.show(fragmentManager, "Open");
        } catch (Exception e) {
        }
    }

    /**
     * Below tryCounterLimit, the request is repeated automatically as it was sent. At the limit,
     * onTryFinished fires and a dialog offers a manual retry. Example with a limit of 3: attempts
     * run with counter 0, 1 and 2, and the dialog appears when the counter reaches 3.
     */
    private void tryAgainMethod(final String reguest, final String method, final Object object, final MethodFinished methodFinished,// retry the request, or ask the user once the retry limit is reached
                                final boolean makeDialog_Visible, final boolean closeDialog_AtFinished) {
        // When the fragment is detached nothing happens: no retry, no onTryFinished and no dialog.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Below the limit the request is resent the same way, get or post, with the
                    // same callback and dialog flags.
                    if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                        if (reguest.equals("post")) postData(method, object, methodFinished, makeDialog_Visible, closeDialog_AtFinished);
                        else getData(method, methodFinished, makeDialog_Visible, closeDialog_AtFinished);
                    } else {
                        // The caller is told first, then a dialog offers retry and exit buttons on
                        // the cached fragment manager.
                        methodFinished.onTryFinished();
                        try {
                            if (fragmentManager == null)
                                fragmentManager = getParentFragmentManager();

                            TryAgain_Dialog tryAgain_dialog = new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید" + "\n" +
                                    "لطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "", new TryAgain_Dialog.PublicNoticeListener() {
                                @Override
                                public void onYesClicked() {
                                    // Resetting the counter gives the manual retry a fresh series
                                    // of automatic attempts.
                                    MainActivity.tryCounter = 0;
                                    if (reguest.equals("get"))
                                        getData(method, methodFinished, makeDialog_Visible, closeDialog_AtFinished);
                                    else if (reguest.equals("post"))
                                        postData(method, object, methodFinished, makeDialog_Visible, closeDialog_AtFinished);
                                }

                                @Override
                                public void onNoClicked() {
                                    // Exit only resets the counter, so the next request of any
                                    // kind starts a new series.
                                    MainActivity.tryCounter = 0;
                                }

                                @Override
                                public void onOkClicked() {

                                }
                            });
                            tryAgain_dialog.show(fragmentManager, "");
                        } catch (Exception e) {
                        }
                    }
                }
            });
        }
    }

    /**
     * Same flow as postData for a request without a payload; closeDialog_AtFinished goes to the
     * dialog's constructor, and errors go straight to tryAgainMethod, which moves to the UI thread
     * itself.
     */
    private void getData(String method, MethodFinished methodFinished, boolean makeDialog_Visible, boolean closeDialog_AtFinished) {
        try {
            if (fragmentManager == null)
                fragmentManager = getParentFragmentManager();

            // As in postData, the counter's old value goes to the dialog and the shared counter is
            // raised.
            Progress_Dialog progress_dialog = new Progress_Dialog(method, MainActivity.tryCounter++, closeDialog_AtFinished);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {//if get data was successfull
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    // Success resets the shared counter before the callback, so a request started
                    // inside onMethodFinished, like getGeo after getVersion, begins its own series
                    // at 0.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {//handle if get data was not successfull
                    // new Object() fills the object parameter, which the get path of
                    // tryAgainMethod never reads.
                    tryAgainMethod("get", method, new Object(), methodFinished, makeDialog_Visible, closeDialog_AtFinished);
                }
            });
            if (makeDialog_Visible)
                progress_dialog.show(fragmentManager, "Open");
        } catch (Exception e) {
        }
    }

}
