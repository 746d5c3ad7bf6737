package elsavia.brain.game.com.babakaram.activity;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.BlindAnimation;
import com.easyandroidanimations.library.FadeInAnimation;
import com.easyandroidanimations.library.FlipHorizontalAnimation;
import com.easyandroidanimations.library.ParallelAnimator;
import com.easyandroidanimations.library.PuffInAnimation;
import com.easyandroidanimations.library.ScaleInAnimation;
import com.easyandroidanimations.library.TransferAnimation;
import com.google.gson.Gson;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.G;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.SharedObject;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity_match.Bazarche;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment.Bazarche_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.EndGame_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.FinishLevel_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.HidenWords_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Note_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.UserCards_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.WordNumber_DF;
import elsavia.brain.game.com.babakaram.model.WordModel;

/**
 * Level screen. Holds the view fields for the level screen; initViews binds those
 * views from the layout, sets their initial visibility and click listeners, and
 * applies the saved theme.
 *
 * Level screen built from word rows: each row is a LinearLayout whose tag, parsed as an int,
 * selects its word in adminWords, with one ImageView per letter slot.
 *
 * Level screen with four letter rows: a four-letter and a five-letter word on row 4, a five-letter
 * word on row 3 and a six-letter word on row 5. Each row is revealed by filling its buttons from
 * an entry of adminWords.
 *
 * Game screen with fixed word rows, from two-letter rows 1 and 6 to the four-letter row 3. Each
 * row's layout tag holds the index of its word in adminWords.
 *
 * Screen for playing one level. Placed letters and found words are kept in Hawk so an unfinished
 * level can be restored when it is opened again.
 *
 * One level of the game. The player drags across up to seven letter views, and lines between them
 * are drawn on canvas. On release, the letters form a word that is checked against adminWords,
 * then against the RWords list, and otherwise counted as a miss. Found admin words fill their row
 * of letter cells, one chosen row also pays coins, and when every admin word is found the level
 * ends one second later.
 *
 * Screen where the player links letter buttons 1 to 7 with drawn lines. Each pointN is read as {x,
 * y}, and paths and selectedLetters record the links in the order they are made.
 *
 * Draws the connecting line between two of seven letter points on a shared canvas and records each
 * step in paths and selectedLetters; every drawLinePointAToPointB method follows the same
 * sequence.
 *
 * Level screen with up to seven letter buttons. Touches are hit-tested against the buttons, and
 * lines are drawn between button centres on canvas, which drawingImageView shows. selectedLetters
 * keeps the chosen letter numbers in order, and paths keeps the drawn segments as text.
 *
 * Screen for one level. It loads the level's words into adminWords and adminRWords and animates
 * the letter tiles and circle3 into view.
 *
 * Level screen that arranges a word's letters in a ring, each slot being a letter image plus an
 * optional counter label. Slot n (1 to 7) ties together letterN, letterNuN, chNuMasterN,
 * charArray[n-1], degrees[n-1], xN/yN and xNuN/yNuN.
 *
 * Level screen with seven letter tiles (letter1..letter7), each paired with a number label
 * (letterNu1..letterNu7). Tile k and label k are shuffled by the same mapping, so each label stays
 * with its tile.
 *
 * Level screen for a word board of twelve word slots. Each slot is named rowN_wordL and has a
 * layout, one image view per letter and one char field per letter. L is the slot's letter count,
 * and guid treats letter L as the one that completes the word.
 *
 * The level screen. Every button click is routed through onClick by view id.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {



    private int i = 265;

    float x1, y1, x2, y2, x3, y3, x4, y4, x5, y5, x6, y6, x7, y7, xx1, yy1, xx2, yy2, xx3, yy3, xx4, yy4, xx5, yy5, xx6, yy6, xx7, yy7;
    float xNu1, yNu1, xNu2, yNu2, xNu3, yNu3, xNu4, yNu4, xNu5, yNu5, xNu6, yNu6, xNu7, yNu7;

    RelativeLayout relativeLayout;
    float letterWidth_px;
    ConstraintLayout mainLay;
    boolean isTraining=false;
    boolean isGame;
    ScaleAnimation zoom1;
    /**
     * Starts with six zeroed entries, so index 6 or above throws ArrayIndexOutOfBoundsException.
     */
    int[] maxX = {0, 0, 0, 0, 0, 0};
    /**
     * Evaluated once per instance at construction and scaled from a 720-pixel reference width. For
     * example, a width of 720 gives 57, and 1080 gives 1080*57/720 = 85 after integer truncation.
     * Multiplying before dividing keeps that precision. MainActivity.width must already be set
     * when this activity is constructed.
     */
    int topLetterSize=MainActivity.width*57/720;
    Bazarche_DF bazarche_df;

    LinearLayout lay_row1_word7;
    LinearLayout lay_row6_word7;
    LinearLayout lay_row2_word6;
    LinearLayout lay_row5_word6;
    LinearLayout lay_row4_word5;
    LinearLayout lay_row3_word5;
    LinearLayout lay_row4_word4;
    LinearLayout lay_row3_word4;
    LinearLayout lay_row2_word3;
    LinearLayout lay_row5_word3;
    LinearLayout lay_row6_word2;
    LinearLayout lay_row1_word2;
    LinearLayout lay_row5;
    LinearLayout lay_row2;
    LinearLayout lay_row4;
    LinearLayout lay_row3;
    LinearLayout lay_row1;
    LinearLayout lay_row6;

    public ImageView btn_row1_word7_1;
    public ImageView btn_row1_word7_2;
    public ImageView btn_row1_word7_3;
    public ImageView btn_row1_word7_4;
    public ImageView btn_row1_word7_5;
    public ImageView btn_row1_word7_6;
    public ImageView btn_row1_word7_7;

    public ImageView btn_row6_word7_1;
    public ImageView btn_row6_word7_2;
    public ImageView btn_row6_word7_3;
    public ImageView btn_row6_word7_4;
    public ImageView btn_row6_word7_5;
    public ImageView btn_row6_word7_6;
    public ImageView btn_row6_word7_7;

    public ImageView btn_row2_word6_1;
    public ImageView btn_row2_word6_2;
    public ImageView btn_row2_word6_3;
    public ImageView btn_row2_word6_4;
    public ImageView btn_row2_word6_5;
    public ImageView btn_row2_word6_6;

    public ImageView btn_row5_word6_1;
    public ImageView btn_row5_word6_2;
    public ImageView btn_row5_word6_3;
    public ImageView btn_row5_word6_4;
    public ImageView btn_row5_word6_5;
    public ImageView btn_row5_word6_6;

    public ImageView btn_row4_word5_1;
    public ImageView btn_row4_word5_2;
    public ImageView btn_row4_word5_3;
    public ImageView btn_row4_word5_4;
    public ImageView btn_row4_word5_5;

    public ImageView btn_row3_word5_1;
    public ImageView btn_row3_word5_2;
    public ImageView btn_row3_word5_3;
    public ImageView btn_row3_word5_4;
    public ImageView btn_row3_word5_5;

    public ImageView btn_row4_word4_1;
    public ImageView btn_row4_word4_2;
    public ImageView btn_row4_word4_3;
    public ImageView btn_row4_word4_4;

    public ImageView btn_row3_word4_1;
    public ImageView btn_row3_word4_2;
    public ImageView btn_row3_word4_3;
    public ImageView btn_row3_word4_4;

    public ImageView btn_row2_word3_1;
    public ImageView btn_row2_word3_2;
    public ImageView btn_row2_word3_3;

    public ImageView btn_row5_word3_1;
    public ImageView btn_row5_word3_2;
    public ImageView btn_row5_word3_3;

    public ImageView btn_row6_word2_1;
    public ImageView btn_row6_word2_2;

    public ImageView btn_row1_word2_1;
    public ImageView btn_row1_word2_2;

    public int buttonWidth;
    public int buttonWidthHalf;


    public float[] points;
    float[] degrees = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    public int[] point1;
    public int[] point2;
    public int[] point3;
    public int[] point4;
    public int[] point5;
    public int[] point6;
    public int[] point7;
    String[] paths;
    public int wrongAnswerNu = 0;
    /**
     * Each of these arrays is one slot longer than the word length in its name. Word2CharCount has
     * 3 slots and Word7CharCount has 8.
     */
    int[] Word2CharCount = new int[3];
    int[] Word3CharCount = new int[4];
    int[] Word4CharCount = new int[5];
    int[] Word5CharCount = new int[6];
    int[] Word6CharCount = new int[7];
    int[] Word7CharCount = new int[8];
    WordModel saveWord = new WordModel();
    /**
     * Static, so it belongs to the class rather than to one activity instance. Its contents stay
     * and remain visible after this activity is destroyed or recreated.
     */
    public static String[] userRWords;
    String[] adminWords;
    int adminWordIndex;
    AnimationDrawable animationDrawable;
    String[] adminRWords;
    int adminRWordIndex;
    String[] userWords;
    int userWordsNo;
    private int theme = 0;
    int extraPackCountFinded = 1;
    int hidenWordFinded = 0;
    String originActivity;
    Paint mPaint;
    Canvas canvas;
    public Bitmap bitmap;
    ImageView drawingImageView;
    ImageView iv_back;
    ImageView iv_sound;
    ImageView iv_music;
    ImageView iv_level;
    ImageView iv_guid;
    ImageView iv_freind_help;
    ImageView iv_coin;
    ImageView iv_coins1;
    ImageView iv_coins2;
    ImageView iv_coins3;
    ImageView iv_coins4;
    ImageView iv_coins5;
    ImageView iv_coins6;
    ImageView iv_coins7;
    ImageView iv_coinBack;//just for back of coin
    ImageView iv_setting;
    ImageView iv_hidenWords;
    ImageView iv_note;
    LottieAnimationView iv_success;
    TextView tv_totalHidenWord;
    TextView tv_level;
    TextView tv_hiden;


    int coin;
    private int wordHatCoin;

    TextView tv_userCoin;
    TextView tv_userWordPre;
    TextView tv_userWordPreTarget;
    TextView userWordPre;
    ImageView iv_cheer;
    ImageView iv_shufle;
    ImageView targetCoin;

    int count;
    int season;
    int level;
    Random rand;
    Handler handler, handler2;
    Timer timer, timer1, timer2, timer3, timer4, timer5;
    ObjectAnimator translateY1;
    ObjectAnimator translateX2;
    ObjectAnimator translateY2;
    ObjectAnimator translateX1;
    int[] selectedLetters;
    String preUserWord = "userWord";
    int laySettingSituation = 0;
    int letterCount;
    SharedObject sharedObject;


    int from;
    int to;

    AnimationSet animSet;
    int foundNoOfWordByUser;
    boolean isHat;
    ImageView circle3;
    Timer timer0;
    float radias;
    IntentFilter intentFilter;
    private Progress_Dialog progress_dialog;
    boolean lockPage = false;
    IntentFilter intentFilter1;
    IntentFilter intentFilter2;
    FinishReceiver finishReceiver;
    public Animation shake;
    public Animation scale1;
    ImageView hand;

    IntentFilter intentFilter4;
    EndGameReceiver endGameReceiver;
    FragmentManager fm;

    public Animation rotate;
    YesWordNumberListReceiver yesWordNumberListReceiver;

    WordModel word;
    Coin18 coin18;
    int delBefore;
    TextView letterNu1, letterNu2, letterNu3, letterNu4, letterNu5, letterNu6, letterNu7;
    ImageView letter1, letter2, letter3, letter4, letter5, letter6, letter7;
    ImageView iv_parde;
    ImageView iv_path;
    ImageView iv_guidNu;

    ImageView iv_backSetting;
    ImageView iv_backSetting2;
    ImageView iv_purchase;
    ImageView iv_theme;

    AnimatorSet Set1;
    AnimatorSet Set2;

    ImageView test;


    /**
     * A non-static inner class, so each instance holds a reference to its LevelActivity. Because
     * it has no no-argument constructor of its own, it can only be created and registered from
     * code, not declared to the system. It keeps no state and only calls coinAnimation on each
     * broadcast.
     */
    private class Coin18 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            coinAnimation();
        }
    }

    /**
     * The same rule as Coin18 applies: it is tied to a LevelActivity instance and only calls
     * guidNu on each broadcast.
     */
    class YesWordNumberListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            guidNu();
        }
    }


    int buttonTouch = 0;
    /**
     * Starts as an empty string rather than null.
     */
    String userWord = "";
    /**
     * Public and mutable, so other classes can replace its elements. charArrayNu starts with the
     * same four code points but is a separate array.
     */
    public char[] charArray = {0x067E, 0x0628, 0x0627, 0x067E};
    int chNu1 = 0;
    int chNu2 = 0;
    int chNu3 = 0;
    int chNu4 = 0;
    int chNu5 = 0;
    int chNu6 = 0;
    int chNu7 = 0;
    int chNuMaster1 = 0;
    int chNuMaster2 = 0;
    int chNuMaster3 = 0;
    int chNuMaster4 = 0;
    int chNuMaster5 = 0;
    int chNuMaster6 = 0;
    int chNuMaster7 = 0;

    String strAllWord = "";
    /**
     * Starts equal to charArray but does not share storage with it.
     */
    char[] charArrayNu = {0x067E, 0x0628, 0x0627, 0x067E};


    /**
     * Has 33 entries, f0 to f32, the same count as letterTopId and alphabetCharArray. Any index
     * from 0 to 32 is therefore in range for all three arrays.
     */
    public int[] letterId = {R.mipmap.f0, R.mipmap.f1, R.mipmap.f2, R.mipmap.f3, R.mipmap.f4, R.mipmap.f5, R.mipmap.f6, R.mipmap.f7, R.mipmap.f8, R.mipmap.f9, R.mipmap.f10, R.mipmap.f11, R.mipmap.f12, R.mipmap.f13, R.mipmap.f14, R.mipmap.f15, R.mipmap.f16, R.mipmap.f17, R.mipmap.f18, R.mipmap.f19, R.mipmap.f20, R.mipmap.f21, R.mipmap.f22, R.mipmap.f23, R.mipmap.f24, R.mipmap.f25, R.mipmap.f26, R.mipmap.f27, R.mipmap.f28, R.mipmap.f29, R.mipmap.f30, R.mipmap.f31, R.mipmap.f32};
    /**
     * Holds the same resources as letterId but is a separate array object, so writing into one
     * does not change the other.
     */
    public int[] letterTopId = {R.mipmap.f0, R.mipmap.f1, R.mipmap.f2, R.mipmap.f3, R.mipmap.f4, R.mipmap.f5, R.mipmap.f6, R.mipmap.f7, R.mipmap.f8, R.mipmap.f9, R.mipmap.f10, R.mipmap.f11, R.mipmap.f12, R.mipmap.f13, R.mipmap.f14, R.mipmap.f15, R.mipmap.f16, R.mipmap.f17, R.mipmap.f18, R.mipmap.f19, R.mipmap.f20, R.mipmap.f21, R.mipmap.f22, R.mipmap.f23, R.mipmap.f24, R.mipmap.f25, R.mipmap.f26, R.mipmap.f27, R.mipmap.f28, R.mipmap.f29, R.mipmap.f30, R.mipmap.f31, R.mipmap.f32};
    private ObjectAnimator objectAnimator10;
    /**
     * Every cell starts as a space character, not '\0'.
     */
    public char char_row1_word2_1 = ' ';
    public char char_row1_word2_2 = ' ';

    public char char_row6_word2_1 = ' ';
    public char char_row6_word2_2 = ' ';

    public char char_row2_word3_1 = ' ';
    public char char_row2_word3_2 = ' ';
    public char char_row2_word3_3 = ' ';

    public char char_row5_word3_1 = ' ';
    public char char_row5_word3_2 = ' ';
    public char char_row5_word3_3 = ' ';

    public char char_row3_word4_1 = ' ';
    public char char_row3_word4_2 = ' ';
    public char char_row3_word4_3 = ' ';
    public char char_row3_word4_4 = ' ';

    public char char_row4_word4_1 = ' ';
    public char char_row4_word4_2 = ' ';
    public char char_row4_word4_3 = ' ';
    public char char_row4_word4_4 = ' ';


    public char char_row4_word5_1 = ' ';
    public char char_row4_word5_2 = ' ';
    public char char_row4_word5_3 = ' ';
    public char char_row4_word5_4 = ' ';
    public char char_row4_word5_5 = ' ';
    public char char_row3_word5_1 = ' ';
    public char char_row3_word5_2 = ' ';
    public char char_row3_word5_3 = ' ';
    public char char_row3_word5_4 = ' ';
    public char char_row3_word5_5 = ' ';


    public char char_row5_word6_1 = ' ';
    public char char_row5_word6_2 = ' ';
    public char char_row5_word6_3 = ' ';
    public char char_row5_word6_4 = ' ';
    public char char_row5_word6_5 = ' ';
    public char char_row5_word6_6 = ' ';
    public char char_row2_word6_1 = ' ';
    public char char_row2_word6_2 = ' ';
    public char char_row2_word6_3 = ' ';
    public char char_row2_word6_4 = ' ';
    public char char_row2_word6_5 = ' ';
    public char char_row2_word6_6 = ' ';

    public char char_row6_word7_1 = ' ';
    public char char_row6_word7_2 = ' ';
    public char char_row6_word7_3 = ' ';
    public char char_row6_word7_4 = ' ';
    public char char_row6_word7_5 = ' ';
    public char char_row6_word7_6 = ' ';
    public char char_row6_word7_7 = ' ';
    public char char_row1_word7_1 = ' ';
    public char char_row1_word7_2 = ' ';
    public char char_row1_word7_3 = ' ';
    public char char_row1_word7_4 = ' ';
    public char char_row1_word7_5 = ' ';
    public char char_row1_word7_6 = ' ';
    public char char_row1_word7_7 = ' ';
    /**
     * All twelve row flags start false for each new activity instance.
     */
    public boolean row1_word2 = false;
    public boolean row6_word2 = false;
    public boolean row2_word3 = false;
    public boolean row5_word3 = false;
    public boolean row3_word4 = false;
    public boolean row4_word4 = false;
    public boolean row4_word5 = false;
    public boolean row3_word5 = false;
    public boolean row5_word6 = false;
    public boolean row2_word6 = false;
    public boolean row6_word7 = false;
    public boolean row1_word7 = false;
    /**
     * Has 33 code points, matching the length of letterId. Adding or removing an entry here
     * without doing the same there breaks that shared index range.
     */
    public char[] alphabetCharArray = {0x0622, 0x0627, 0x0628, 0x067E, 0x062A, 0x062B, 0x062C, 0x0686, 0x062D, 0x062E, 0x062F, 0x0630, 0x0631, 0x0632, 0x0698, 0x0633, 0x0634, 0x0635, 0x0636, 0x0637, 0x0638, 0x0639, 0x063A, 0x0641, 0x0642, 0x06A9, 0x06AF, 0x0644, 0x0645, 0x0646, 0x0648, 0x0647, 0x06CC};

    static {
        // Runs once, when the class is first loaded. If the library cannot be found, loading the
        // class throws UnsatisfiedLinkError, so the activity cannot be created at all.
        System.loadLibrary("native-lib");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);

        mainLay = findViewById(R.id.mainLay);
        MainActivity.activity="Level";

        coin18 = new Coin18();
        intentFilter1 = new IntentFilter("COINANIMATION");
        ContextCompat.registerReceiver(this, coin18, intentFilter1, ContextCompat.RECEIVER_NOT_EXPORTED);

        sharedObject = SharedObject.getSingletonInstance(getApplicationContext());

        season = getIntent().getIntExtra("SEASON", -1);
        level = getIntent().getIntExtra("LEVEL", -1);
        coin = getIntent().getIntExtra("COIN", -1);
        originActivity = getIntent().getStringExtra("ORIGINACTIVITY");

        isGame = false;
        // isGame is true only when the opened level is the stored USER_LEVEL; replaying an earlier
        // level leaves it false.
        if (level == Hawk.get("USER_LEVEL", -1)) {
            isGame = true;
        }

        // A stored value of -1 (key missing) matches neither branch, so MainActivity keeps its
        // current sound and music flags.
        if ((Hawk.get("SOUND", -1) == 1)) {
            MainActivity.soundSituation = 1;
        }
        if ((Hawk.get("SOUND", -1) == 0)) {
            MainActivity.soundSituation = 0;
        }

        if ((Hawk.get("MUSIC", -1) == 1)) {
            MainActivity.musicSituation = 1;
        }
        if ((Hawk.get("MUSIC", -1) == 0)) {
            MainActivity.musicSituation = 0;
        }

        // Each counter array has one slot more than the word length it tracks, so indexes 0..n are
        // all zeroed.
        for (int i = 0; i <= 2; i++) {
            Word2CharCount[i] = 0;
        }
        for (int i = 0; i <= 3; i++) {
            Word3CharCount[i] = 0;
        }
        for (int i = 0; i <= 4; i++) {
            Word4CharCount[i] = 0;
        }
        for (int i = 0; i <= 5; i++) {
            Word5CharCount[i] = 0;
        }
        for (int i = 0; i <= 6; i++) {
            Word6CharCount[i] = 0;
        }
        for (int i = 0; i <= 7; i++) {
            Word7CharCount[i] = 0;
        }


        initViews();

        // When PATH is missing (-1), the layout's own visibility is kept.
        if (Hawk.get("PATH", -1) == 1) {
            drawingImageView.setVisibility(View.VISIBLE);
        } else if (Hawk.get("PATH", -1) == 0) {
            drawingImageView.setVisibility(View.GONE);
        }
        // Raising translationZ keeps the path overlay drawn above sibling views with lower
        // elevation, such as the letter buttons.
        ViewCompat.setTranslationZ(drawingImageView, 20);

        scale1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale1);
        scale1.reset();
        rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);


        mPaint = new Paint();
        // theme is still 0 here, so the first colour applies; alpha 190 of 255 is about 75%
        // opaque.
        if (theme == 0) {
            mPaint.setColor(Color.argb(190, 119, 60, 124));

        } else if (theme == 1) {
            mPaint.setColor(Color.argb(200, 35, 0, 120));

        }

        mPaint.setStrokeWidth(20);
        mPaint.setAntiAlias(true);

        point1 = new int[2];
        point2 = new int[2];
        point3 = new int[2];
        point4 = new int[2];
        point5 = new int[2];
        point6 = new int[2];
        point7 = new int[2];
        points = new float[10];
        paths = new String[10];
        paths[0] = "0";
        for (int i = 0; i < 10; i++) {
            paths[i] = "0";
        }

        selectedLetters = new int[10];
        for (int a = 0; a < 10; a++) {
            selectedLetters[a] = 0;
        }

        letterCount = 7;
        delBefore = 0;
        tv_totalHidenWord.setText(String.valueOf(Hawk.get("TOTAL_HIDEN_WORD_FINDED",-1)));

        userWord = "";
        userWords = new String[30];
        userWords[0] = "0";
        userWordsNo = 0;
        foundNoOfWordByUser = 0;
        adminWords = new String[16];
        adminRWords = new String[16];
        userRWords = new String[16];
        userRWords[0] = "0";

        buttonWidth = letter1.getWidth() + 1;
        buttonWidthHalf = letter1.getWidth() / 2;


        drawingImageView = findViewById(R.id.drawingImageView);
        // ARGB_4444 uses 2 bytes per pixel; a 1080x1920 screen needs about 4 MB, half of
        // ARGB_8888.
        bitmap = Bitmap.createBitmap(MainActivity.width, MainActivity.height, Bitmap.Config.ARGB_4444);
        canvas = new Canvas(bitmap);
        drawingImageView.setImageBitmap(bitmap);


        // Season 1 uses extraWordCount1, seasons 2 to 4 use extraWordCount2, and later seasons use
        // extraWordCount3. A missing total reads as -1.
        if ((Hawk.get("TOTAL_HIDEN_WORD_FINDED",-1) >= MainActivity.extraWordCount1 && MainActivity.userSeason == 1) ||
                (Hawk.get("TOTAL_HIDEN_WORD_FINDED",-1) >= MainActivity.extraWordCount2 && MainActivity.userSeason == 2) ||
                (Hawk.get("TOTAL_HIDEN_WORD_FINDED",-1) >= MainActivity.extraWordCount2 && MainActivity.userSeason == 3) ||
                (Hawk.get("TOTAL_HIDEN_WORD_FINDED",-1) >= MainActivity.extraWordCount2 && MainActivity.userSeason == 4) ||
                (Hawk.get("TOTAL_HIDEN_WORD_FINDED",-1) >= MainActivity.extraWordCount3 && MainActivity.userSeason > 4)) {
            iv_hidenWords.clearAnimation();
            animSet = new AnimationSet(false);
            // The pulse scales between 95% and 105% around the pixel point (40, 15). With REVERSE
            // and 500 ms, one grow-and-shrink cycle takes 1 s.
            zoom1 = new ScaleAnimation(.95f, 1.05f, .95f, 1.05f, 40, 15);
            zoom1.setDuration(500);
            zoom1.setRepeatCount(Animation.INFINITE);
            zoom1.setRepeatMode(Animation.REVERSE);
            iv_hidenWords.setAnimation(zoom1);
        }

        // setTouchListener and the two calls after it read word, so they must stay after
        // loadWords().
        loadWords();
        setTouchListener();

        startAnimateCharWords(word.getWordChars());
        loadWordPlaces(word);


        // The END receiver and the end-game dialog are set up only on the final level.
        if (level == MainActivity.endLevel) {
            endGameReceiver=new EndGameReceiver();

            intentFilter4 = new IntentFilter("END");
            ContextCompat.registerReceiver(this, endGameReceiver, intentFilter4, ContextCompat.RECEIVER_NOT_EXPORTED);

            // Any exception from show() is swallowed, so the level still loads without the dialog.
            try {
                EndGame_DF endGame_df = new EndGame_DF();
                endGame_df.show(getSupportFragmentManager(), "Dialog Fragment");
            }
            catch (Exception e){

            }

        }


        // After this assignment, the first tap on test loads level 464, the next 465, and so on.
        // Each tap reloads the words and the letter layout.
        i = 463;

        // Set a click listener for button widget
        test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                i = i + 1;
                level=i;
                Toast.makeText(LevelActivity.this, "level = " + level, Toast.LENGTH_SHORT).show();
                loadWords();
                startAnimateCharWords(word.getWordChars());
                loadWordPlaces(word);

            }
        });

        // userRWords[0] is a numeric string ("0" from above unless loadWords changed it); parseInt
        // throws on anything non-numeric.
        hidenWordFinded = Integer.parseInt(userRWords[0]);
        // This shows found/total hidden words, e.g. "2/5".
        tv_hiden.setText(String.valueOf(hidenWordFinded).concat("/").concat(String.valueOf(word.getrWordNo())));

        // The hand hint shows only on user level 1 (also the default when unset). The flag is set
        // when the animation ends, so the hint runs once.
        if ((!Hawk.get("ShowCase_Hand", false)) && (Hawk.get("USER_LEVEL", 1) == 1)) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2700);
            hand.setVisibility(View.VISIBLE);
            TranslateAnimation transanim = new TranslateAnimation( x2, x1, y2, y1);
            transanim.setDuration(1500);
            transanim.setAnimationListener(new Animation.AnimationListener() {
                                               @Override
                                               public void onAnimationEnd(Animation animation) {
                                                   Hawk.put("ShowCase_Hand", true);
                                               }

                                               @Override
                                               public void onAnimationRepeat(Animation animation) {
                                               }

                                               @Override
                                               public void onAnimationStart(Animation animation) {
                                               }
                                           });
                    hand.setAnimation(transanim);
        }

        if ((!Hawk.get("ShowCase_Guid", false)) && Hawk.get("USER_LEVEL", 1) == 2) {

        }

        if ((!Hawk.get("ShowCase_Shufle", false)) && Hawk.get("USER_LEVEL", 1) == 3) {

        }

        if ((!Hawk.get("ShowCase_GuidNu", false)) && Hawk.get("USER_LEVEL", 1) == 5) {
        }

        if ((!Hawk.get("ShowCase_HidenWords", false)) && Hawk.get("USER_LEVEL", 1) == 6) {
        }

    }

    /**
     * letter1 and letter2 always get a listener. Each later letter needs a longer word: a 4-char
     * word wires letter1 to letter5, a 5-char word wires six and a 6-char word all seven.
     * buttonTouch records which letter was touched before the event goes to the activity's
     * onTouchEvent. While lockPage is set, the listener returns false so the touch is not consumed.
     */
    private void setTouchListener() {
        letter1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!lockPage) {
                    buttonTouch = 1;
                    onTouchEvent(event);
                    return true;
                }
                return false;
            }
        });

        letter2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!lockPage) {
                    buttonTouch = 2;
                    onTouchEvent(event);
                    return true;
                }
                return false;
            }
        });

        if (word.getWordChars().length() > 1) {
            letter3.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!lockPage) {
                        buttonTouch = 3;
                        onTouchEvent(event);
                        return true;
                    }
                    return false;
                }
            });
        }
        if (word.getWordChars().length() > 2) {

            letter4.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!lockPage) {
                        buttonTouch = 4;
                        onTouchEvent(event);
                        return true;
                    }
                    return false;
                }
            });
        }

        if (word.getWordChars().length() > 3) {

            letter5.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!lockPage) {

                        buttonTouch = 5;
                        onTouchEvent(event);
                        return true;
                    }
                    return false;
                }
            });
        }

        if (word.getWordChars().length() > 4) {
            letter6.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!lockPage) {

                        buttonTouch = 6;
                        onTouchEvent(event);
                        return true;
                    }
                    return false;
                }
            });
        }

        if (word.getWordChars().length() > 5) {
            letter7.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!lockPage) {

                        buttonTouch = 7;
                        onTouchEvent(event);
                        return true;
                    }
                    return false;
                }
            });
        }
    }



    /**
     * start() is posted to the view's queue, so it runs after the drawable has been set as the
     * background and the view is attached.
     */
    private void playCoin() {
        loadCoinAnimation();
        iv_coin.post(new coinStarter());

    }

    class coinStarter implements Runnable {

        @Override
        public void run() {
            animationDrawable.start();
        }
    }

    private void loadCoinAnimation() {
        animationDrawable = new AnimationDrawable();
        // frameCoin[0] holds the frame count, and frameCoin[1..n] hold the cache keys. For
        // example, frameCoin[0] = 3 adds the frames keyed by frameCoin[1], [2] and [3].
        for (int i = 1; i <= MainActivity.frameCoin[0]; i++) {
            animationDrawable.addFrame
                    (new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCoin[i]))), MainActivity.coinDelay);
        }
        // The coin animation loops until stopped instead of ending on its last frame.
        animationDrawable.setOneShot(false);
        // setBackground only exists from API 16; older devices use the deprecated
        // setBackgroundDrawable.
        if (MainActivity.sdk < 16) {
            iv_coin.setBackgroundDrawable(animationDrawable);
        } else {
            iv_coin.setBackground(animationDrawable);
        }
    }

    /**
     * Binds every view this screen uses, hides the optional parts, routes clicks to this activity
     * and applies the saved theme. It has to run after the content view is set, because any id
     * missing from the layout makes findViewById return null and the first call on that view
     * throws. isGame and level must already be set, since they choose the level label.
     */
    private void initViews() {
        relativeLayout = findViewById(R.id.relativeLayout);
        tv_userCoin = findViewById(R.id.tv_userCoin);

        userWordPre = findViewById(R.id.userWordPre);
        tv_userWordPre = findViewById(R.id.tv_userWordPre);
        tv_userWordPreTarget = findViewById(R.id.tv_userWordPreTarget);

        tv_userCoin = findViewById(R.id.tv_userCoin);
        tv_hiden = findViewById(R.id.tv_hiden);
        tv_totalHidenWord = findViewById(R.id.tv_totalHidenWord);

        // This reads the coin count held statically in MainActivity, so it shows that value at
        // bind time and does not follow later changes.
        tv_userCoin.setText(String.valueOf(MainActivity.userCoin));
        iv_success = findViewById(R.id.iv_success);
        iv_level = findViewById(R.id.iv_level);
        tv_level = findViewById(R.id.tv_level);

        iv_level.setVisibility(View.VISIBLE);
        tv_level.setVisibility(View.VISIBLE);

        iv_level.setBackgroundResource(R.mipmap.level);

        // In game mode the label shows the saved progress, which is 1 when nothing is stored yet.
        // Otherwise it shows the level field, so level must be assigned before this call.
        if (isGame) {
            tv_level.setText(String.valueOf(Hawk.get("USER_LEVEL", 1)));
        } else {
            tv_level.setText(String.valueOf(level));
        }
        iv_parde = findViewById(R.id.iv_parde);
        iv_parde.setVisibility(View.VISIBLE);
        // A hardware layer renders this view into an off-screen texture. Alpha or transform
        // animations on it can then reuse that texture instead of redrawing its content every
        // frame.
        iv_parde.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        targetCoin = findViewById(R.id.targetCoin);
        iv_coins1 = findViewById(R.id.iv_coins1);
        iv_coins2 = findViewById(R.id.iv_coins2);
        iv_coins3 = findViewById(R.id.iv_coins3);
        iv_coins4 = findViewById(R.id.iv_coins4);
        iv_coins5 = findViewById(R.id.iv_coins5);
        iv_coins6 = findViewById(R.id.iv_coins6);
        iv_coins7 = findViewById(R.id.iv_coins7);
        iv_coinBack = findViewById(R.id.iv_coinBack);
        iv_purchase = findViewById(R.id.iv_purchase);
        iv_music = findViewById(R.id.iv_music);
        iv_note = findViewById(R.id.iv_note);
        iv_path = findViewById(R.id.iv_path);
        iv_sound = findViewById(R.id.iv_sound);
        iv_setting = findViewById(R.id.iv_setting);
        iv_backSetting = findViewById(R.id.iv_backSetting);
        iv_backSetting2 = findViewById(R.id.iv_backSetting2);
        iv_theme = findViewById(R.id.iv_theme);
        iv_coin = findViewById(R.id.iv_coin);
        drawingImageView = findViewById(R.id.drawingImageView);
        circle3 = findViewById(R.id.circle3);
        iv_shufle = findViewById(R.id.iv_shufle);
        iv_guid = findViewById(R.id.iv_guid);
        iv_freind_help = findViewById(R.id.iv_freind_help);
        iv_guidNu = findViewById(R.id.iv_guidNu);
        iv_hidenWords = findViewById(R.id.iv_hidenWords);
        btn_row1_word2_1 = findViewById(R.id.btn_row1_word2_1);
        btn_row1_word2_2 = findViewById(R.id.btn_row1_word2_2);
        btn_row6_word2_1 = findViewById(R.id.btn_row6_word2_1);
        btn_row6_word2_2 = findViewById(R.id.btn_row6_word2_2);
        btn_row2_word3_1 = findViewById(R.id.btn_row2_word3_1);
        btn_row2_word3_2 = findViewById(R.id.btn_row2_word3_2);
        btn_row2_word3_3 = findViewById(R.id.btn_row2_word3_3);
        btn_row5_word3_1 = findViewById(R.id.btn_row5_word3_1);
        btn_row5_word3_2 = findViewById(R.id.btn_row5_word3_2);
        btn_row5_word3_3 = findViewById(R.id.btn_row5_word3_3);
        btn_row3_word4_1 = findViewById(R.id.btn_row3_word4_1);
        btn_row3_word4_2 = findViewById(R.id.btn_row3_word4_2);
        btn_row3_word4_3 = findViewById(R.id.btn_row3_word4_3);
        btn_row3_word4_4 = findViewById(R.id.btn_row3_word4_4);
        btn_row4_word4_1 = findViewById(R.id.btn_row4_word4_1);
        btn_row4_word4_2 = findViewById(R.id.btn_row4_word4_2);
        btn_row4_word4_3 = findViewById(R.id.btn_row4_word4_3);
        btn_row4_word4_4 = findViewById(R.id.btn_row4_word4_4);
        btn_row4_word5_1 = findViewById(R.id.btn_row4_word5_1);
        btn_row4_word5_2 = findViewById(R.id.btn_row4_word5_2);
        btn_row4_word5_3 = findViewById(R.id.btn_row4_word5_3);
        btn_row4_word5_4 = findViewById(R.id.btn_row4_word5_4);
        btn_row4_word5_5 = findViewById(R.id.btn_row4_word5_5);
        btn_row3_word5_1 = findViewById(R.id.btn_row3_word5_1);
        btn_row3_word5_2 = findViewById(R.id.btn_row3_word5_2);
        btn_row3_word5_3 = findViewById(R.id.btn_row3_word5_3);
        btn_row3_word5_4 = findViewById(R.id.btn_row3_word5_4);
        btn_row3_word5_5 = findViewById(R.id.btn_row3_word5_5);
        btn_row5_word6_1 = findViewById(R.id.btn_row5_word6_1);
        btn_row5_word6_2 = findViewById(R.id.btn_row5_word6_2);
        btn_row5_word6_3 = findViewById(R.id.btn_row5_word6_3);
        btn_row5_word6_4 = findViewById(R.id.btn_row5_word6_4);
        btn_row5_word6_5 = findViewById(R.id.btn_row5_word6_5);
        btn_row5_word6_6 = findViewById(R.id.btn_row5_word6_6);
        btn_row2_word6_1 = findViewById(R.id.btn_row2_word6_1);
        btn_row2_word6_2 = findViewById(R.id.btn_row2_word6_2);
        btn_row2_word6_3 = findViewById(R.id.btn_row2_word6_3);
        btn_row2_word6_4 = findViewById(R.id.btn_row2_word6_4);
        btn_row2_word6_5 = findViewById(R.id.btn_row2_word6_5);
        btn_row2_word6_6 = findViewById(R.id.btn_row2_word6_6);
        btn_row6_word7_1 = findViewById(R.id.btn_row6_word7_1);
        btn_row6_word7_2 = findViewById(R.id.btn_row6_word7_2);
        btn_row6_word7_3 = findViewById(R.id.btn_row6_word7_3);
        btn_row6_word7_4 = findViewById(R.id.btn_row6_word7_4);
        btn_row6_word7_5 = findViewById(R.id.btn_row6_word7_5);
        btn_row6_word7_6 = findViewById(R.id.btn_row6_word7_6);
        btn_row6_word7_7 = findViewById(R.id.btn_row6_word7_7);
        btn_row1_word7_1 = findViewById(R.id.btn_row1_word7_1);
        btn_row1_word7_2 = findViewById(R.id.btn_row1_word7_2);
        btn_row1_word7_3 = findViewById(R.id.btn_row1_word7_3);
        btn_row1_word7_4 = findViewById(R.id.btn_row1_word7_4);
        btn_row1_word7_5 = findViewById(R.id.btn_row1_word7_5);
        btn_row1_word7_6 = findViewById(R.id.btn_row1_word7_6);
        btn_row1_word7_7 = findViewById(R.id.btn_row1_word7_7);
        letter1 = findViewById(R.id.letter1);
        letter2 = findViewById(R.id.letter2);
        letter3 = findViewById(R.id.letter3);
        letter4 = findViewById(R.id.letter4);
        letter5 = findViewById(R.id.letter5);
        letter6 = findViewById(R.id.letter6);
        letter7 = findViewById(R.id.letter7);
        hand = findViewById(R.id.hand);
        test = findViewById(R.id.test);
        iv_cheer = findViewById(R.id.iv_cheer);

        letterNu1 = findViewById(R.id.letterNu1);
        letterNu2 = findViewById(R.id.letterNu2);
        letterNu3 = findViewById(R.id.letterNu3);
        letterNu4 = findViewById(R.id.letterNu4);
        letterNu5 = findViewById(R.id.letterNu5);
        letterNu6 = findViewById(R.id.letterNu6);
        letterNu7 = findViewById(R.id.letterNu7);

        lay_row1_word7 = findViewById(R.id.lay_row1_word7);
        lay_row1_word2 = findViewById(R.id.lay_row1_word2);
        lay_row2_word6 = findViewById(R.id.lay_row2_word6);
        lay_row2_word3 = findViewById(R.id.lay_row2_word3);
        lay_row3_word5 = findViewById(R.id.lay_row3_word5);
        lay_row3_word4 = findViewById(R.id.lay_row3_word4);
        lay_row4_word4 = findViewById(R.id.lay_row4_word4);
        lay_row4_word5 = findViewById(R.id.lay_row4_word5);
        lay_row5_word3 = findViewById(R.id.lay_row5_word3);
        lay_row5_word6 = findViewById(R.id.lay_row5_word6);
        lay_row6_word2 = findViewById(R.id.lay_row6_word2);
        lay_row6_word7 = findViewById(R.id.lay_row6_word7);

        lay_row1 = findViewById(R.id.lay_row1);
        lay_row2 = findViewById(R.id.lay_row2);
        lay_row3 = findViewById(R.id.lay_row3);
        lay_row4 = findViewById(R.id.lay_row4);
        lay_row5 = findViewById(R.id.lay_row5);
        lay_row6 = findViewById(R.id.lay_row6);

        // Every word layout and every row container starts GONE, so none take up space until they
        // are made visible again. A layout shown later also needs its row container visible, or it
        // stays hidden.
        lay_row1_word7.setVisibility(View.GONE);
        lay_row1_word2.setVisibility(View.GONE);
        lay_row2_word6.setVisibility(View.GONE);
        lay_row2_word3.setVisibility(View.GONE);
        lay_row3_word5.setVisibility(View.GONE);
        lay_row3_word4.setVisibility(View.GONE);
        lay_row4_word4.setVisibility(View.GONE);
        lay_row4_word5.setVisibility(View.GONE);
        lay_row5_word3.setVisibility(View.GONE);
        lay_row5_word6.setVisibility(View.GONE);
        lay_row6_word2.setVisibility(View.GONE);
        lay_row6_word7.setVisibility(View.GONE);
        lay_row1.setVisibility(View.GONE);
        lay_row2.setVisibility(View.GONE);
        lay_row3.setVisibility(View.GONE);
        lay_row4.setVisibility(View.GONE);
        lay_row5.setVisibility(View.GONE);
        lay_row6.setVisibility(View.GONE);


        // All these views share this activity's onClick, which must tell them apart by view.
        // Adding a view here without handling it there leaves its tap doing nothing.
        iv_coinBack.setOnClickListener(this);
        iv_purchase.setOnClickListener(this);
        iv_music.setOnClickListener(this);
        iv_note.setOnClickListener(this);
        iv_level.setOnClickListener(this);
        iv_path.setOnClickListener(this);
        iv_sound.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        iv_theme.setOnClickListener(this);
        iv_backSetting.setOnClickListener(this);
        iv_backSetting2.setOnClickListener(this);
        tv_userCoin.setOnClickListener(this);
        iv_coin.setOnClickListener(this);


        // These settings buttons get listeners above but start hidden. They can only be tapped
        // once something sets them visible again.
        iv_sound.setVisibility(View.GONE);
        iv_music.setVisibility(View.GONE);
        iv_note.setVisibility(View.GONE);
        iv_path.setVisibility(View.GONE);
        iv_theme.setVisibility(View.GONE);
        iv_backSetting.setVisibility(View.GONE);
        iv_backSetting2.setVisibility(View.GONE);


        iv_shufle.setOnClickListener(this);
        iv_guid.setOnClickListener(this);
        iv_freind_help.setOnClickListener(this);
        iv_guidNu.setOnClickListener(this);
        iv_hidenWords.setOnClickListener(this);

        // APPLY THEME
        if (((String) Hawk.get("Theme", "Normal")).compareTo("Normal") == 0) {
            // Only the exact string "Normal" selects this branch. A missing key also lands here
            // through the default, and the put below then stores "Normal" explicitly.
            iv_theme.setImageResource(R.mipmap.themenormal);
            circle3.setImageResource(R.mipmap.sininormal);
            Hawk.put("Theme", "Normal");
            // theme mirrors the stored string: 0 for "Normal", 1 for "Paint".
            theme = 0;
        } else {
            // Any other stored value, including an unknown one, is treated as the paint theme. The
            // put below overwrites it with "Paint", so after this the store only ever holds one of
            // the two values.
            iv_theme.setImageResource(R.mipmap.themepaint);
            circle3.setImageResource(R.mipmap.sini3);
            Hawk.put("Theme", "Paint");
            theme = 1;
        }
    }



    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // Reveals the first visible word that the player has already found but that is not shown yet.
    private void showWordOnTop() {
        // Rows are tried in a fixed order, from two-letter words up to seven-letter words, so the
        // shortest pending word is revealed first. Each reveal returns at once, so one call
        // reveals at most one word. Visibility is tested before the tag is parsed, so a hidden row
        // never needs a numeric tag.
        if (lay_row1_word2.getVisibility() == View.VISIBLE) {
            // A visible row whose tag is not a decimal integer throws NumberFormatException. A tag
            // outside adminWords throws ArrayIndexOutOfBoundsException. A missing tag throws
            // NullPointerException.
            if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row1_word2.getTag().toString())])) {
                // A row already on the board is passed over, so the next pending row in order gets
                // the reveal instead.
                if (!row1_word2) {
                    setWord2_1();
                    return;
                }
            }
        }
        if (lay_row6_word2.getVisibility() == View.VISIBLE) {
            if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row6_word2.getTag().toString())])) {
                if (!row6_word2) {
                    setWord2_2();
                    return;
                }
            }
        }
        if (lay_row2_word3.getVisibility() == View.VISIBLE) {
            if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())])) {
                if (!row2_word3) {
                    setWord3_1();
                    return;
                }
            }
        }
        if (lay_row5_word3.getVisibility() == View.VISIBLE) {
            if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())])) {
                if (!row5_word3) {
                    setWord3_2();
                    return;
                }
            }
        }
        if (lay_row3_word4.getVisibility() == View.VISIBLE) {
            if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())])) {
                if (!row3_word4) {
                    setWord4_1();
                    return;
                }
            }
        }
        if (lay_row4_word4.getVisibility() == View.VISIBLE) {
            if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())])) {
                if (!row4_word4) {
                    setWord4_2();
                    return;
                }
            }
        }
        if (lay_row4_word5.getVisibility() == View.VISIBLE) {
            if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())])) {
                if (!row4_word5) {
                    setWord5_1();
                    return;
                }
            }
        }
        if (lay_row3_word5.getVisibility() == View.VISIBLE) {
            if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())])) {
                if (!row3_word5) {
                    setWord5_2();
                    return;
                }
            }
        }
        if (lay_row5_word6.getVisibility() == View.VISIBLE) {
            if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())])) {
                if (!row5_word6) {
                    setWord6_1();
                    return;
                }
            }
        }
        if (lay_row2_word6.getVisibility() == View.VISIBLE) {
            if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())])) {
                if (!row2_word6) {
                    setWord6_2();
                    return;
                }
            }
        }
        if (lay_row6_word7.getVisibility() == View.VISIBLE) {
            if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())])) {
                if (!row6_word7) {
                    setWord7_1();
                    return;
                }
            }
        }
        if (lay_row1_word7.getVisibility() == View.VISIBLE) {
            if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())])) {
                if (!row1_word7) {
                    // This is the last branch, so no return is needed. If no row matched, the call
                    // changes nothing.
                    setWord7_2();
                }
            }
        }
    }

    /**
     * Reveals row 1's seven-letter word. It sets the filled background on all seven slots, puts
     * each letter's image in, records the letters in char_row1_word7_*, marks the row done and
     * animates each slot in. Only the first seven characters are used; a word longer than seven
     * letters shows truncated.
     */
    private void setWord7_2() {
        btn_row1_word7_1.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row1_word7_2.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row1_word7_3.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row1_word7_4.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row1_word7_5.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row1_word7_6.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row1_word7_7.setBackgroundResource(R.drawable.backlettertopfull);
        // getLetterIndex must give a valid index into letterTopId for every character of the word,
        // or this lookup throws ArrayIndexOutOfBoundsException.
        btn_row1_word7_1.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(0))]);
        char_row1_word7_1 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(0);
        btn_row1_word7_2.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(1))]);
        char_row1_word7_2 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(1);
        btn_row1_word7_3.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(2))]);
        char_row1_word7_3 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(2);
        btn_row1_word7_4.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(3))]);
        char_row1_word7_4 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(3);
        btn_row1_word7_5.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(4))]);
        char_row1_word7_5 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(4);
        btn_row1_word7_6.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(5))]);
        char_row1_word7_6 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(5);
        btn_row1_word7_7.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(6))]);
        char_row1_word7_7 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(6);
        // The flag is set before any animation starts, so a showWordOnTop call made while this row
        // is still animating already skips it.
        row1_word7 = true;
        // The value 2 records row 1 as the seven-letter row revealed last; setWord7_1 writes 1
        // here instead.
        Word7CharCount[0] = 2;
        // Each slot runs its own animation, and the seven are started one after another without
        // waiting. Each listener leaves its slot VISIBLE once that slot's animation ends.
        BlindAnimation anim1 = new BlindAnimation(btn_row1_word7_1).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row1_word7_1.setVisibility(View.VISIBLE);
            }
        });
        anim1.animate();
        BlindAnimation anim2 = new BlindAnimation(btn_row1_word7_2).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row1_word7_2.setVisibility(View.VISIBLE);
            }
        });
        anim2.animate();
        BlindAnimation anim3 = new BlindAnimation(btn_row1_word7_3).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row1_word7_3.setVisibility(View.VISIBLE);
            }
        });
        anim3.animate();
        BlindAnimation anim4 = new BlindAnimation(btn_row1_word7_4).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row1_word7_4.setVisibility(View.VISIBLE);
            }
        });
        anim4.animate();
        BlindAnimation anim5 = new BlindAnimation(btn_row1_word7_5).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row1_word7_5.setVisibility(View.VISIBLE);
            }
        });
        anim5.animate();
        BlindAnimation anim6 = new BlindAnimation(btn_row1_word7_6).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row1_word7_6.setVisibility(View.VISIBLE);
            }
        });
        anim6.animate();
        BlindAnimation anim7 = new BlindAnimation(btn_row1_word7_7).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row1_word7_7.setVisibility(View.VISIBLE);
            }
        });
        anim7.animate();
    }

    /**
     * Same steps as setWord7_2 but for row 6: it fills the row 6 slots and char_row6_word7_* from
     * the first seven characters of that row's word and sets row6_word7.
     */
    private void setWord7_1() {
        btn_row6_word7_1.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row6_word7_2.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row6_word7_3.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row6_word7_4.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row6_word7_5.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row6_word7_6.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row6_word7_7.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row6_word7_1.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(0))]);
        char_row6_word7_1 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(0);
        btn_row6_word7_2.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(1))]);
        char_row6_word7_2 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(1);
        btn_row6_word7_3.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(2))]);
        char_row6_word7_3 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(2);
        btn_row6_word7_4.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(3))]);
        char_row6_word7_4 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(3);
        btn_row6_word7_5.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(4))]);
        char_row6_word7_5 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(4);
        btn_row6_word7_6.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(5))]);
        char_row6_word7_6 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(5);
        btn_row6_word7_7.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(6))]);
        char_row6_word7_7 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(6);
        row6_word7 = true;
        // The value 1 marks row 6 as the seven-letter row revealed last, as opposed to 2 for row
        // 1.
        Word7CharCount[0] = 1;
        BlindAnimation anim1 = new BlindAnimation(btn_row6_word7_1).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row6_word7_1.setVisibility(View.VISIBLE);
            }
        });
        anim1.animate();
        BlindAnimation anim2 = new BlindAnimation(btn_row6_word7_2).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row6_word7_2.setVisibility(View.VISIBLE);
            }
        });
        anim2.animate();
        BlindAnimation anim3 = new BlindAnimation(btn_row6_word7_3).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row6_word7_3.setVisibility(View.VISIBLE);
            }
        });
        anim3.animate();
        BlindAnimation anim4 = new BlindAnimation(btn_row6_word7_4).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row6_word7_4.setVisibility(View.VISIBLE);
            }
        });
        anim4.animate();
        BlindAnimation anim5 = new BlindAnimation(btn_row6_word7_5).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row6_word7_5.setVisibility(View.VISIBLE);
            }
        });
        anim5.animate();
        BlindAnimation anim6 = new BlindAnimation(btn_row6_word7_6).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row6_word7_6.setVisibility(View.VISIBLE);
            }
        });
        anim6.animate();
        BlindAnimation anim7 = new BlindAnimation(btn_row6_word7_7).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row6_word7_7.setVisibility(View.VISIBLE);
            }
        });
        anim7.animate();
    }

    /**
     * Six-letter counterpart for row 2. It fills six slots and char_row2_word6_* from the first
     * six characters of the word, so that word must have at least six characters. It sets
     * row2_word6 before animating and writes 2 into Word6CharCount[0].
     */
    private void setWord6_2() {
        btn_row2_word6_1.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row2_word6_2.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row2_word6_3.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row2_word6_4.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row2_word6_5.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row2_word6_6.setBackgroundResource(R.drawable.backlettertopfull);
        // As in the seven-letter methods, each character must map through getLetterIndex to a
        // valid letterTopId index.
        btn_row2_word6_1.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(0))]);
        char_row2_word6_1 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(0);
        btn_row2_word6_2.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(1))]);
        char_row2_word6_2 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(1);
        btn_row2_word6_3.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(2))]);
        char_row2_word6_3 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(2);
        btn_row2_word6_4.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(3))]);
        char_row2_word6_4 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(3);
        btn_row2_word6_5.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(4))]);
        char_row2_word6_5 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(4);
        btn_row2_word6_6.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(5))]);
        char_row2_word6_6 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(5);
        row2_word6 = true;
        Word6CharCount[0] = 2;
        BlindAnimation anim1 = new BlindAnimation(btn_row2_word6_1).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row2_word6_1.setVisibility(View.VISIBLE);
            }
        });
        anim1.animate();
        BlindAnimation anim2 = new BlindAnimation(btn_row2_word6_2).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row2_word6_2.setVisibility(View.VISIBLE);
            }
        });
        anim2.animate();
        BlindAnimation anim3 = new BlindAnimation(btn_row2_word6_3).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row2_word6_3.setVisibility(View.VISIBLE);
            }
        });
        anim3.animate();
        BlindAnimation anim4 = new BlindAnimation(btn_row2_word6_4).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row2_word6_4.setVisibility(View.VISIBLE);
            }
        });
        anim4.animate();
        BlindAnimation anim5 = new BlindAnimation(btn_row2_word6_5).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row2_word6_5.setVisibility(View.VISIBLE);
            }
        });
        anim5.animate();
        BlindAnimation anim6 = new BlindAnimation(btn_row2_word6_6).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                btn_row2_word6_6.setVisibility(View.VISIBLE);
            }
        });
        anim6.animate();
    }

	// Fills the row's buttons with the letters of the word picked by the layout's tag and reveals them.
	private void setWord6_1() {
		// Backgrounds are switched before any letter is read. If reading the word fails, every
		// button in the row already shows the filled background.
		btn_row5_word6_1.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row5_word6_2.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row5_word6_3.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row5_word6_4.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row5_word6_5.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row5_word6_6.setBackgroundResource(R.drawable.backlettertopfull);
		// The layout tag must parse as a decimal int that indexes adminWords, and that word needs
		// at least six characters. A missing tag throws NullPointerException and a non-numeric tag
		// throws NumberFormatException. A shorter word throws StringIndexOutOfBoundsException
		// partway through, so earlier buttons keep their new letters and later ones don't get
		// theirs.
		btn_row5_word6_1.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(0))]);
		char_row5_word6_1 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(0);
		btn_row5_word6_2.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(1))]);
		char_row5_word6_2 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(1);
		btn_row5_word6_3.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(2))]);
		char_row5_word6_3 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(2);
		btn_row5_word6_4.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(3))]);
		char_row5_word6_4 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(3);
		btn_row5_word6_5.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(4))]);
		char_row5_word6_5 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(4);
		btn_row5_word6_6.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(5))]);
		char_row5_word6_6 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(5);
		// Characters past the sixth are never read, so a longer word fills the row with its first
		// six letters.
		row5_word6 = true;
		Word6CharCount[0] = 1;
		// The six animations start back to back and run together. Each button is set VISIBLE only
		// in its own end callback, so until that fires its visibility is whatever it was before.
		new BlindAnimation(btn_row5_word6_1).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row5_word6_1.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row5_word6_2).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row5_word6_2.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row5_word6_3).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row5_word6_3.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row5_word6_4).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row5_word6_4.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row5_word6_5).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row5_word6_5.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row5_word6_6).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row5_word6_6.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
	}
    /**
     * Same steps as setWord6_1, for the five-letter word on row 3 chosen by lay_row3_word5's tag.
     * The word needs at least five characters, and any beyond the fifth are ignored.
     */
    private void setWord5_2() {
        btn_row3_word5_1.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row3_word5_2.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row3_word5_3.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row3_word5_4.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row3_word5_5.setBackgroundResource(R.drawable.backlettertopfull);
		btn_row3_word5_1.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(0))]);
		char_row3_word5_1 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(0);
		btn_row3_word5_2.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(1))]);
		char_row3_word5_2 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(1);
		btn_row3_word5_3.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(2))]);
		char_row3_word5_3 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(2);
		btn_row3_word5_4.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(3))]);
		char_row3_word5_4 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(3);
		btn_row3_word5_5.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(4))]);
		char_row3_word5_5 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(4);
		row3_word5 = true;
		// Rows 3 and 4 share Word5CharCount. Slot 0 ends up 2 or 1 depending on whether this
		// method or setWord5_1 ran last.
		Word5CharCount[0] = 2;
		new BlindAnimation(btn_row3_word5_1).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row3_word5_1.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row3_word5_2).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row3_word5_2.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row3_word5_3).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row3_word5_3.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row3_word5_4).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row3_word5_4.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row3_word5_5).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row3_word5_5.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
	}
    /**
     * Same steps for row 4's five-letter word, chosen by lay_row4_word5's tag. Slot 0 of the
     * shared Word5CharCount gets 1 here, where setWord5_2 writes 2.
     */
    private void setWord5_1() {
        btn_row4_word5_1.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word5_2.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word5_3.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word5_4.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word5_5.setBackgroundResource(R.drawable.backlettertopfull);
		btn_row4_word5_1.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(0))]);
		char_row4_word5_1 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(0);
		btn_row4_word5_2.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(1))]);
		char_row4_word5_2 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(1);
		btn_row4_word5_3.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(2))]);
		char_row4_word5_3 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(2);
		btn_row4_word5_4.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(3))]);
		char_row4_word5_4 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(3);
		btn_row4_word5_5.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(4))]);
		char_row4_word5_5 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(4);
		row4_word5 = true;
		Word5CharCount[0] = 1;
		new BlindAnimation(btn_row4_word5_1).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row4_word5_1.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word5_2).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row4_word5_2.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word5_3).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row4_word5_3.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word5_4).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row4_word5_4.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word5_5).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row4_word5_5.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
	}
	/**
	 * Same steps for the four-letter word on row 4, chosen by lay_row4_word4's tag. Only the first
	 * four characters are read, and a shorter word throws partway through as in setWord6_1.
	 */
	private void setWord4_2() {
		btn_row4_word4_1.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word4_2.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word4_3.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word4_4.setBackgroundResource(R.drawable.backlettertopfull);
		btn_row4_word4_1.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(0))]);
		char_row4_word4_1 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(0);
		btn_row4_word4_2.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(1))]);
		char_row4_word4_2 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(1);
		btn_row4_word4_3.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(2))]);
		char_row4_word4_3 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(2);
		btn_row4_word4_4.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(3))]);
		char_row4_word4_4 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(3);
		row4_word4 = true;
		// Slot 0 of Word4CharCount gets 2 here, while setWord6_1 writes 1 into its own array.
		Word4CharCount[0] = 2;
		new BlindAnimation(btn_row4_word4_1).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row4_word4_1.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word4_2).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row4_word4_2.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word4_3).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row4_word4_3.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word4_4).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
    	        btn_row4_word4_4.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    }

    /**
     * Reveals the whole four-letter word in row 3. The tag of lay_row3_word4 must parse as an int,
     * or parseInt throws NumberFormatException. The word at that index needs at least four
     * characters, or charAt throws StringIndexOutOfBoundsException.
     */
    public void setWord4_1() {
        this.btn_row3_word4_1.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row3_word4_2.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row3_word4_3.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row3_word4_4.setBackgroundResource(R.drawable.backlettertopfull);
        // getLetterIndex maps the character to its position in letterTopId. Each image and its
        // char_ field must come from the same character so the shown and stored letters agree.
        this.btn_row3_word4_1.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row3_word4.getTag().toString())].charAt(0))]);
        this.char_row3_word4_1 = this.adminWords[Integer.parseInt(this.lay_row3_word4.getTag().toString())].charAt(0);
        this.btn_row3_word4_2.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row3_word4.getTag().toString())].charAt(1))]);
        this.char_row3_word4_2 = this.adminWords[Integer.parseInt(this.lay_row3_word4.getTag().toString())].charAt(1);
        this.btn_row3_word4_3.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row3_word4.getTag().toString())].charAt(2))]);
        this.char_row3_word4_3 = this.adminWords[Integer.parseInt(this.lay_row3_word4.getTag().toString())].charAt(2);
        this.btn_row3_word4_4.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row3_word4.getTag().toString())].charAt(3))]);
        this.char_row3_word4_4 = this.adminWords[Integer.parseInt(this.lay_row3_word4.getTag().toString())].charAt(3);
        // The row flag is raised before the animations start, so code checking it sees the row as
        // solved at once.
        this.row3_word4 = true;
        this.Word4CharCount[0] = 1;
        // The blind animation plays first, and each tile is made VISIBLE only when its own
        // animation ends.
        new BlindAnimation(this.btn_row3_word4_1).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row3_word4_1.setVisibility(View.VISIBLE);
            }
        }).animate();
        new BlindAnimation(this.btn_row3_word4_2).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row3_word4_2.setVisibility(View.VISIBLE);
            }
        }).animate();
        new BlindAnimation(this.btn_row3_word4_3).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row3_word4_3.setVisibility(View.VISIBLE);
            }
        }).animate();
        new BlindAnimation(this.btn_row3_word4_4).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row3_word4_4.setVisibility(View.VISIBLE);
            }
        }).animate();
    }

    /**
     * Same as setWord4_1 for the lower three-letter row 5. It records 2 in Word3CharCount[0].
     */
    private void setWord3_2() {
        this.btn_row5_word3_1.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row5_word3_2.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row5_word3_3.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row5_word3_1.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row5_word3.getTag().toString())].charAt(0))]);
        this.char_row5_word3_1 = this.adminWords[Integer.parseInt(this.lay_row5_word3.getTag().toString())].charAt(0);
        this.btn_row5_word3_2.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row5_word3.getTag().toString())].charAt(1))]);
        this.char_row5_word3_2 = this.adminWords[Integer.parseInt(this.lay_row5_word3.getTag().toString())].charAt(1);
        this.btn_row5_word3_3.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row5_word3.getTag().toString())].charAt(2))]);
        this.char_row5_word3_3 = this.adminWords[Integer.parseInt(this.lay_row5_word3.getTag().toString())].charAt(2);
        this.row5_word3 = true;
        this.Word3CharCount[0] = 2;
        new BlindAnimation(this.btn_row5_word3_1).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row5_word3_1.setVisibility(View.VISIBLE);
            }
        }).animate();
        new BlindAnimation(this.btn_row5_word3_2).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row5_word3_2.setVisibility(View.VISIBLE);
            }
        }).animate();
        new BlindAnimation(this.btn_row5_word3_3).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row5_word3_3.setVisibility(View.VISIBLE);
            }
        }).animate();
    }

    /**
     * Same as setWord4_1 for the upper three-letter row 2. It records 1 in Word3CharCount[0].
     */
    private void setWord3_1() {
        this.btn_row2_word3_1.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row2_word3_2.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row2_word3_3.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row2_word3_1.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row2_word3.getTag().toString())].charAt(0))]);
        this.char_row2_word3_1 = this.adminWords[Integer.parseInt(this.lay_row2_word3.getTag().toString())].charAt(0);
        this.btn_row2_word3_2.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row2_word3.getTag().toString())].charAt(1))]);
        this.char_row2_word3_2 = this.adminWords[Integer.parseInt(this.lay_row2_word3.getTag().toString())].charAt(1);
        this.btn_row2_word3_3.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row2_word3.getTag().toString())].charAt(2))]);
        this.char_row2_word3_3 = this.adminWords[Integer.parseInt(this.lay_row2_word3.getTag().toString())].charAt(2);
        this.row2_word3 = true;
        this.Word3CharCount[0] = 1;
        new BlindAnimation(this.btn_row2_word3_1).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row2_word3_1.setVisibility(View.VISIBLE);
            }
        }).animate();
        new BlindAnimation(this.btn_row2_word3_2).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row2_word3_2.setVisibility(View.VISIBLE);
            }
        }).animate();
        new BlindAnimation(this.btn_row2_word3_3).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row2_word3_3.setVisibility(View.VISIBLE);
            }
        }).animate();
    }

    /**
     * Same as setWord4_1 for the lower two-letter row 6. It records 2 in Word2CharCount[0].
     */
    private void setWord2_2() {
        this.btn_row6_word2_1.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row6_word2_2.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row6_word2_1.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row6_word2.getTag().toString())].charAt(0))]);
        this.char_row6_word2_1 = this.adminWords[Integer.parseInt(this.lay_row6_word2.getTag().toString())].charAt(0);
        this.btn_row6_word2_2.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row6_word2.getTag().toString())].charAt(1))]);
        this.char_row6_word2_2 = this.adminWords[Integer.parseInt(this.lay_row6_word2.getTag().toString())].charAt(1);
        this.row6_word2 = true;
        this.Word2CharCount[0] = 2;
        new BlindAnimation(this.btn_row6_word2_1).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row6_word2_1.setVisibility(View.VISIBLE);
            }
        }).animate();
        new BlindAnimation(this.btn_row6_word2_2).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row6_word2_2.setVisibility(View.VISIBLE);
            }
        }).animate();
    }

    /**
     * Same as setWord4_1 for the upper two-letter row 1. It records 1 in Word2CharCount[0].
     */
    private void setWord2_1() {
        this.btn_row1_word2_1.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row1_word2_2.setBackgroundResource(R.drawable.backlettertopfull);
        this.btn_row1_word2_1.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row1_word2.getTag().toString())].charAt(0))]);
        this.char_row1_word2_1 = this.adminWords[Integer.parseInt(this.lay_row1_word2.getTag().toString())].charAt(0);
        this.btn_row1_word2_2.setImageResource(this.letterTopId[getLetterIndex(this.adminWords[Integer.parseInt(this.lay_row1_word2.getTag().toString())].charAt(1))]);
        this.char_row1_word2_2 = this.adminWords[Integer.parseInt(this.lay_row1_word2.getTag().toString())].charAt(1);
        this.row1_word2 = true;
        this.Word2CharCount[0] = 1;
        new BlindAnimation(this.btn_row1_word2_1).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row1_word2_1.setVisibility(View.VISIBLE);
            }
        }).animate();
        new BlindAnimation(this.btn_row1_word2_2).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                LevelActivity.this.btn_row1_word2_2.setVisibility(View.VISIBLE);
            }
        }).animate();
    }

    public void doSomethingMemoryIntensive() {
        if (getAvailableMemory().lowMemory) {
        }
    }

    /**
     * Fills a fresh MemoryInfo from the system on every call. lowMemory is true when the system
     * considers itself low on memory.
     */
    private ActivityManager.MemoryInfo getAvailableMemory() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(mi);
        return mi;
    }
    
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. SeasonActivity is then started with the
        // current level, season and coins.
        super.onBackPressed();
        Intent intent = new Intent(this, SeasonActivity.class);
        intent.putExtra("LEVEL", level);
        intent.putExtra("SEASON", season);
        intent.putExtra("COIN", coin);
        // Tells SeasonActivity which screen sent the user back.
        intent.putExtra("ORIGINACTIVITY", "LevelActivity");
        startActivity(intent);

    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling discards every task still scheduled on a Timer and ends its thread. A live
        // Timer would otherwise keep running tasks against this destroyed activity.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        if (this.timer0 != null) {
            this.timer0.cancel();
            this.timer0 = null;
        }
        if (this.timer1 != null) {
            this.timer1.cancel();
            this.timer1 = null;
        }
        if (this.timer2 != null) {
            this.timer2.cancel();
            this.timer2 = null;
        }
        if (this.timer3 != null) {
            this.timer3.cancel();
            this.timer3 = null;
        }
        if (this.timer4 != null) {
            this.timer4.cancel();
            this.timer4 = null;
        }
        if (this.timer5 != null) {
            this.timer5.cancel();
            this.timer5 = null;
        }
        if (this.handler != null) {
            this.handler = null;
        }
        if (this.handler2 != null) {
            this.handler2 = null;
        }
        // Runs without a null check, so bitmap must be set before the activity is destroyed. After
        // recycle its pixels are freed, and drawing it throws.
        this.bitmap.recycle();
        this.bitmap = null;
        this.mPaint = null;
        this.canvas = null;
        this.letterId = null;
        this.letterTopId = null;
        this.alphabetCharArray = null;
        this.Word2CharCount = null;
        this.Word3CharCount = null;
        this.Word4CharCount = null;
        this.Word5CharCount = null;
        this.Word6CharCount = null;
        this.Word7CharCount = null;
        this.point1 = null;
        this.point2 = null;
        this.point3 = null;
        this.point4 = null;
        this.point5 = null;
        this.point6 = null;
        this.point7 = null;
        this.paths = null;
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on coin18 being set only when it is registered.
        if (this.coin18 != null) {
            unregisterReceiver(this.coin18);
        }
        this.word = null;
        this.saveWord = null;
        this.animationDrawable = null;
        // Cancelling before dropping the reference stops a running animation from drawing on views
        // that are being torn down.
        if (this.animSet != null) {
            this.animSet.cancel();
        }
        if (this.animSet != null) {
            this.animSet = null;
        }
        if (this.zoom1 != null) {
            this.zoom1.cancel();
        }
        if (this.zoom1 != null) {
            this.zoom1 = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A 1 ms animation parks iv_parde one full screen height above the top, so the slide in
        // the delayed runnable below always starts from off screen, even when the activity resumes
        // with the view already lowered.
        this.objectAnimator10 = ObjectAnimator.ofFloat(this.iv_parde, "Y", new float[]{((float) (-1 * MainActivity.height))}).setDuration(1);
        this.objectAnimator10.start();
        if (this.isGame) {
            this.iv_hidenWords.setVisibility(View.VISIBLE);
            this.tv_totalHidenWord.setVisibility(View.VISIBLE);
            this.tv_hiden.setVisibility(View.VISIBLE);
            this.iv_freind_help.setVisibility(View.VISIBLE);
        } else {
            this.iv_hidenWords.setVisibility(View.GONE);
            this.tv_totalHidenWord.setVisibility(View.GONE);
            this.tv_hiden.setVisibility(View.GONE);
            // iv_freind_help becomes INVISIBLE and keeps its layout space, while the other
            // hidden-word views become GONE and give theirs up.
            this.iv_freind_help.setVisibility(View.INVISIBLE);
        }
        recoverySaveWord();
        // Hawk falls back to -1 when no coin total is stored, so -1 on screen means no saved
        // value.
        this.tv_userCoin.setText(String.valueOf(Hawk.get("USER_COIN", Integer.valueOf(-1))));
        this.tv_totalHidenWord.setText(String.valueOf(Hawk.get("TOTAL_HIDEN_WORD_FINDED", Integer.valueOf(-1))));
        // When nothing is stored the pack count defaults to 1, which gives the lowest threshold of
        // 5.
        this.extraPackCountFinded = Hawk.get("EXTRA_PACK_COUNT_FINDED", Integer.valueOf(1)).intValue();
        // number of hidden words needed before the hidden-words button starts pulsing
        int count = 0;
        // Sets the pulse threshold from the pack count: 1 gives 5, 2 to 4 give 10, and 5 or more
        // give 20. Zero or a negative count leaves the threshold at 0.
        switch (this.extraPackCountFinded) {
            case 1:
                count = 5;
                break;
            case 2:
            case 3:
            case 4:
                count = 10;
                break;
            default:
                if (this.extraPackCountFinded >= 5) {
                    count = 20;
                    break;
                }
                break;
        }
        // This reads back the text set just above. If the total was never saved it is -1, so it
        // stays below any threshold of 0 or more and the button does not pulse.
        if (Integer.parseInt(this.tv_totalHidenWord.getText().toString()) >= count) {
            Glide.with(getApplicationContext()).load(Integer.valueOf((int) R.mipmap.hiden)).into(this.iv_hidenWords);
            this.iv_hidenWords.clearAnimation();
            this.animSet = new AnimationSet(false);
            // With this constructor, 40 and 15 are absolute pixel offsets for the pivot, not
            // fractions of the view size. The image swings between 95% and 105% of its size.
            this.zoom1 = new ScaleAnimation(0.95f, 1.05f, 0.95f, 1.05f, 40.0f, 15.0f);
            this.zoom1.setDuration(500);
            // A repeat count of -1 repeats forever. With REVERSE, each 500 ms half grows and the
            // next shrinks, so the image pulses until clearAnimation is called.
            this.zoom1.setRepeatCount(Animation.INFINITE);
            this.zoom1.setRepeatMode(Animation.REVERSE);
            this.iv_hidenWords.setAnimation(this.zoom1);
        } else {
            this.iv_hidenWords.setImageResource(R.mipmap.hiden);
            Glide.with(getApplicationContext()).load(Integer.valueOf((int) R.mipmap.hiden)).into(this.iv_hidenWords);
            // onResume runs on every return to this screen, so a pulse started on an earlier
            // resume must be cleared once the total is below the threshold.
            this.iv_hidenWords.clearAnimation();
        }
        this.iv_coin.setVisibility(View.VISIBLE);
        playCoin();
        // This Handler is bound to the main looper, so the slide runs on the UI thread one second
        // after resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The target Y is 55% of the screen height minus the whole height, so the view
                // stays 45% above the top edge. With height 2000: 2000*55/100 - 2000 = 1100 - 2000
                // = -900. The multiply comes before the divide because this is integer arithmetic.
                LevelActivity.this.objectAnimator10 = ObjectAnimator.ofFloat(LevelActivity.this.iv_parde, "Y", new float[]{(float) ((MainActivity.height * 55) / 100 - MainActivity.height)}).setDuration(700);
                LevelActivity.this.objectAnimator10.start();
            }
        }, 1000);
    }

    // this function recovers the saved words from Hawk storage
    private void recoverySaveWord() {
        // Restores the words and top tiles saved for the current level, or, when the saved word
        // count already reaches the level's target, runs the finish step and clears the saved
        // progress. A first run only creates the empty stored model.
        Gson gson = new Gson();
        String hawk_saveWord = Hawk.get("ISFIRST","Not_Found");
        // The first run, when no ISFIRST key exists, only stores an empty WordModel and restores
        // nothing, even when isGame is true.
        if(hawk_saveWord.compareTo("Not_Found") == 0 ){
            Hawk.put("ISFIRST","no");
            saveWord.setDetail("saveWord");
            saveWord.setWord1("");
            saveWord.setWord2("");
            saveWord.setWord3("");
            saveWord.setWord4("");
            saveWord.setWord5("");
            saveWord.setWord6("");
            saveWord.setWord7("");
            saveWord.setWord8("");
            saveWord.setWord9("");
            saveWord.setWord10("");
            saveWord.setWord11("");
            saveWord.setWord12("");
            saveWord.setWord13("");
            saveWord.setWord14("");
            saveWord.setWord15("");

            saveWord.setrWord1("");
            saveWord.setrWord2("");
            saveWord.setrWord3("");
            saveWord.setrWord4("");
            saveWord.setrWord5("");
            saveWord.setrWord6("");
            saveWord.setrWord7("");
            saveWord.setrWord8("");
            saveWord.setrWord9("");
            saveWord.setrWord10("");
            saveWord.setrWord11("");
            saveWord.setrWord12("");
            saveWord.setrWord13("");
            saveWord.setrWord14("");
            saveWord.setrWord15("");
            Hawk.put("SaveWord",gson.toJson(saveWord));
        }else {
            try {
                // After the first run, saved progress is read only when isGame is true; otherwise
                // this method does nothing.
                if (isGame) {
                    // Gson returns null for a null string, so a missing "SaveWord" entry leaves
                    // saveWord null and the next line throws into the catch at the bottom. Fields
                    // missing from the JSON come back null, which is why each one is replaced with
                    // "" below. The compareTo calls further down depend on none of them being
                    // null.
                    saveWord = gson.fromJson((String) Hawk.get("SaveWord"), WordModel.class);
                    if (saveWord.getWord1() == null) {
                        saveWord.setWord1("");
                    }
                    if (saveWord.getWord2() == null) {
                        saveWord.setWord2("");
                    }
                    if (saveWord.getWord3() == null) {
                        saveWord.setWord3("");
                    }
                    if (saveWord.getWord4() == null) {
                        saveWord.setWord4("");
                    }
                    if (saveWord.getWord5() == null) {
                        saveWord.setWord5("");
                    }
                    if (saveWord.getWord6() == null) {
                        saveWord.setWord6("");
                    }
                    if (saveWord.getWord7() == null) {
                        saveWord.setWord7("");
                    }
                    if (saveWord.getWord8() == null) {
                        saveWord.setWord8("");
                    }
                    if (saveWord.getWord9() == null) {
                        saveWord.setWord9("");
                    }
                    if (saveWord.getWord10() == null) {
                        saveWord.setWord10("");
                    }
                    if (saveWord.getWord11() == null) {
                        saveWord.setWord11("");
                    }
                    if (saveWord.getWord12() == null) {
                        saveWord.setWord12("");
                    }
                    if (saveWord.getWord13() == null) {
                        saveWord.setWord13("");
                    }
                    if (saveWord.getWord14() == null) {
                        saveWord.setWord14("");
                    }
                    if (saveWord.getWord15() == null) {
                        saveWord.setWord15("");
                    }

                    if (saveWord.getrWord1() == null) {
                        saveWord.setrWord1("");
                    }
                    if (saveWord.getrWord2() == null) {
                        saveWord.setrWord2("");
                    }
                    if (saveWord.getrWord3() == null) {
                        saveWord.setrWord3("");
                    }
                    if (saveWord.getrWord4() == null) {
                        saveWord.setrWord4("");
                    }
                    if (saveWord.getrWord5() == null) {
                        saveWord.setrWord5("");
                    }
                    if (saveWord.getrWord6() == null) {
                        saveWord.setrWord6("");
                    }
                    if (saveWord.getrWord7() == null) {
                        saveWord.setrWord7("");
                    }
                    if (saveWord.getrWord8() == null) {
                        saveWord.setrWord8("");
                    }
                    if (saveWord.getrWord9() == null) {
                        saveWord.setrWord9("");
                    }
                    if (saveWord.getrWord10() == null) {
                        saveWord.setrWord10("");
                    }
                    if (saveWord.getrWord11() == null) {
                        saveWord.setrWord11("");
                    }
                    if (saveWord.getrWord12() == null) {
                        saveWord.setrWord12("");
                    }
                    if (saveWord.getrWord13() == null) {
                        saveWord.setrWord13("");
                    }
                    if (saveWord.getrWord14() == null) {
                        saveWord.setrWord14("");
                    }
                    if (saveWord.getrWord15() == null) {
                        saveWord.setrWord15("");
                    }

                    int allWordsCount = 0;

                    if(saveWord.getWord1().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord2().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord3().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord4().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord5().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord6().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord7().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord8().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord9().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord10().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord11().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord12().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord13().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord14().compareTo("")!=0) allWordsCount++;
                    if(saveWord.getWord15().compareTo("")!=0) allWordsCount++;
                    // adminWords[0] must hold the number of words this level needs, as a decimal
                    // string. A non-numeric value throws NumberFormatException and ends in the
                    // toast.
                    if(allWordsCount < Integer.parseInt(adminWords[0]) ){

                        // The load sound plays only when the player is ready and soundSituation is
                        // 1; the success sound further down follows the same rule.
                        if(MainActivity.s.isSoundReady && MainActivity.soundSituation == 1){
                            MainActivity.s.playShortResource(R.raw.sound_load_char_on_top);
                        }


                        // set all rwords and userwords

                        for (int i = 1;i<=15;i++) userRWords[i] = "";
                        // userRWords[0] holds the count as a decimal string, and entries 1 to that
                        // count are filled in order, skipping empty saved fields, so gaps among
                        // rWord1 to rWord15 close up. Example: with only rWord2 and rWord5 set,
                        // the result is ["2", rWord2, rWord5, "", ...]. The array needs at least
                        // 16 entries.
                        userRWords[0] = "0";
                        if(saveWord.getrWord1().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord1();
                        }
                        if(saveWord.getrWord2().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord2();
                        }
                        if(saveWord.getrWord3().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord3();
                        }
                        if(saveWord.getrWord4().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord4();
                        }
                        if(saveWord.getrWord5().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord5();
                        }
                        if(saveWord.getrWord6().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord6();
                        }
                        if(saveWord.getrWord7().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord7();
                        }
                        if(saveWord.getrWord8().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord8();
                        }
                        if(saveWord.getrWord9().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord9();
                        }
                        if(saveWord.getrWord10().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord10();
                        }
                        if(saveWord.getrWord11().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord11();
                        }
                        if(saveWord.getrWord12().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord12();
                        }
                        if(saveWord.getrWord13().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord13();
                        }
                        if(saveWord.getrWord14().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord14();
                        }
                        if(saveWord.getrWord15().compareTo("")!=0) {
                            userRWords[0] = String.valueOf( Integer.parseInt(userRWords[0])+1 );
                            userRWords[Integer.parseInt(userRWords[0])] = saveWord.getrWord15();
                        }
                        // The hidden-word counter shows found over total, e.g. "2/5" when two are
                        // restored and word.getrWordNo() returns 5. A null word throws here and
                        // ends in the toast.
                        hidenWordFinded = Integer.parseInt(userRWords[0]);
                        tv_hiden.setText(String.valueOf(hidenWordFinded).concat("/").concat(String.valueOf(word.getrWordNo())));

                        // go for really user word
                        for (int i = 1;i<=15;i++) userWords[i] = "";
                        // Same packing as userRWords, into userWords. showWordOnTop() takes no
                        // argument, and userWord is set just before each call, so keep each
                        // assignment and its call together.
                        userWords[0] = "0";
                        if(saveWord.getWord1().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord1();
                            userWord = saveWord.getWord1();
                            showWordOnTop();
                        }
                        if(saveWord.getWord2().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord2();
                            userWord = saveWord.getWord2();
                            showWordOnTop();
                        }
                        if(saveWord.getWord3().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord3();
                            userWord = saveWord.getWord3();
                            showWordOnTop();
                        }
                        if(saveWord.getWord4().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord4();
                            userWord = saveWord.getWord4();
                            showWordOnTop();
                        }
                        if(saveWord.getWord5().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord5();
                            userWord = saveWord.getWord5();
                            showWordOnTop();
                        }
                        if(saveWord.getWord6().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord6();
                            userWord = saveWord.getWord6();
                            showWordOnTop();
                        }
                        if(saveWord.getWord7().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord7();
                            userWord = saveWord.getWord7();
                            showWordOnTop();
                        }
                        if(saveWord.getWord8().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord8();
                            userWord = saveWord.getWord8();
                            showWordOnTop();
                        }
                        if(saveWord.getWord9().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord9();
                            userWord = saveWord.getWord9();
                            showWordOnTop();
                        }
                        if(saveWord.getWord10().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord10();
                            userWord = saveWord.getWord10();
                            showWordOnTop();
                        }
                        if(saveWord.getWord11().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord11();
                            userWord = saveWord.getWord11();
                            showWordOnTop();
                        }
                        if(saveWord.getWord12().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord12();
                            userWord = saveWord.getWord12();
                            showWordOnTop();
                        }
                        if(saveWord.getWord13().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord13();
                            userWord = saveWord.getWord13();
                            showWordOnTop();
                        }
                        if(saveWord.getWord14().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord14();
                            userWord = saveWord.getWord14();
                            showWordOnTop();
                        }
                        if(saveWord.getWord15().compareTo("")!=0) {
                            userWords[0] = String.valueOf(Integer.parseInt(userWords[0])+1) ;
                            userWords[Integer.parseInt(userWords[0])] = saveWord.getWord15();
                            userWord = saveWord.getWord15();
                            showWordOnTop();
                        }
                        setLetterNu();
                        // The letter counts are shown only when the stored GuidNumber flag is
                        // true. A value under that key that is not a Boolean throws
                        // ClassCastException and ends in the toast.
                        if((Boolean)Hawk.get("GuidNumber",false)){
                            letterNu1.setText(String.valueOf(chNu1));
                            letterNu2.setText(String.valueOf(chNu2));
                            letterNu3.setText(String.valueOf(chNu3));
                            letterNu4.setText(String.valueOf(chNu4));
                            letterNu5.setText(String.valueOf(chNu5));
                            letterNu6.setText(String.valueOf(chNu6));
                            letterNu7.setText(String.valueOf(chNu7));
                        }
                        iv_success.playAnimation();

                        // set image to place
                           int char_row1_word2_1_int = (int)Hawk.get("char_row1_word2_1",-1);
                           // Each tile slot is stored in Hawk under a key equal to its field name
                           // and holds an index, with -1 meaning the slot is empty. The same index
                           // selects both the image in letterTopId and the char in
                           // alphabetCharArray, so the two arrays must keep one shared order. Both
                           // the image and the char field are set; restoring only the image would
                           // leave the field at ' '. A stored value that is not an Integer throws
                           // on the cast.
                           if(char_row1_word2_1_int!=-1){
                               Glide.with(getApplicationContext()).load(letterTopId[char_row1_word2_1_int]).into(btn_row1_word2_1);
                               char_row1_word2_1 = alphabetCharArray[char_row1_word2_1_int];
                           }

                        int char_row1_word2_2_int = (int)Hawk.get("char_row1_word2_2",-1);
                        if(char_row1_word2_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word2_2_int]).into(btn_row1_word2_2);
                            char_row1_word2_2 = alphabetCharArray[char_row1_word2_2_int];
                        }

                        int char_row6_word2_1_int = (int)Hawk.get("char_row6_word2_1",-1);
                        if(char_row6_word2_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word2_1_int]).into(btn_row6_word2_1);
                            char_row6_word2_1 = alphabetCharArray[char_row6_word2_1_int];
                        }

                        int char_row6_word2_2_int = (int)Hawk.get("char_row6_word2_2",-1);
                        if(char_row6_word2_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word2_2_int]).into(btn_row6_word2_2);
                            char_row6_word2_2 = alphabetCharArray[char_row6_word2_2_int];
                        }
                        int char_row2_word3_1_int = (int)Hawk.get("char_row2_word3_1",-1);
                        if(char_row2_word3_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word3_1_int]).into(btn_row2_word3_1);
                            char_row2_word3_1 = alphabetCharArray[char_row2_word3_1_int];
                        }

                        int char_row2_word3_2_int = (int)Hawk.get("char_row2_word3_2",-1);
                        if(char_row2_word3_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word3_2_int]).into(btn_row2_word3_2);
                            char_row2_word3_2 = alphabetCharArray[char_row2_word3_2_int];
                        }

                        int char_row2_word3_3_int = (int)Hawk.get("char_row2_word3_3",-1);
                        if(char_row2_word3_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word3_3_int]).into(btn_row2_word3_3);
                            char_row2_word3_3 = alphabetCharArray[char_row2_word3_3_int];
                        }

                        int char_row5_word3_1_int = (int)Hawk.get("char_row5_word3_1",-1);
                        if(char_row5_word3_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word3_1_int]).into(btn_row5_word3_1);
                            char_row5_word3_1 = alphabetCharArray[char_row5_word3_1_int];
                        }

                        int char_row5_word3_2_int = (int)Hawk.get("char_row5_word3_2",-1);
                        if(char_row5_word3_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word3_2_int]).into(btn_row5_word3_2);
                            char_row5_word3_2 = alphabetCharArray[char_row5_word3_2_int];
                        }

                        int char_row5_word3_3_int = (int)Hawk.get("char_row5_word3_3",-1);
                        if(char_row5_word3_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word3_3_int]).into(btn_row5_word3_3);
                            char_row5_word3_3 = alphabetCharArray[char_row5_word3_3_int];
                        }

                        int char_row3_word4_1_int = (int)Hawk.get("char_row3_word4_1",-1);
                        if(char_row3_word4_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word4_1_int]).into(btn_row3_word4_1);
                            char_row3_word4_1 = alphabetCharArray[char_row3_word4_1_int];
                        }

                        int char_row3_word4_2_int = (int)Hawk.get("char_row3_word4_2",-1);
                        if(char_row3_word4_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word4_2_int]).into(btn_row3_word4_2);
                            char_row3_word4_2 = alphabetCharArray[char_row3_word4_2_int];
                        }

                        int char_row3_word4_3_int = (int)Hawk.get("char_row3_word4_3",-1);
                        if(char_row3_word4_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word4_3_int]).into(btn_row3_word4_3);
                            char_row3_word4_3 = alphabetCharArray[char_row3_word4_3_int];
                        }

                        int char_row3_word4_4_int = (int)Hawk.get("char_row3_word4_4",-1);
                        if(char_row3_word4_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word4_4_int]).into(btn_row3_word4_4);
                            char_row3_word4_4 = alphabetCharArray[char_row3_word4_4_int];
                        }

                        int char_row4_word4_1_int = (int)Hawk.get("char_row4_word4_1",-1);
                        if(char_row4_word4_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word4_1_int]).into(btn_row4_word4_1);
                            char_row4_word4_1 = alphabetCharArray[char_row4_word4_1_int];
                        }

                        int char_row4_word4_2_int = (int)Hawk.get("char_row4_word4_2",-1);
                        if(char_row4_word4_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word4_2_int]).into(btn_row4_word4_2);
                            char_row4_word4_2 = alphabetCharArray[char_row4_word4_2_int];
                        }

                        int char_row4_word4_3_int = (int)Hawk.get("char_row4_word4_3",-1);
                        if(char_row4_word4_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word4_3_int]).into(btn_row4_word4_3);
                            char_row4_word4_3 = alphabetCharArray[char_row4_word4_3_int];
                        }

                        int char_row4_word4_4_int = (int)Hawk.get("char_row4_word4_4",-1);
                        if(char_row4_word4_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word4_4_int]).into(btn_row4_word4_4);
                            char_row4_word4_4 = alphabetCharArray[char_row4_word4_4_int];
                        }

                        int char_row4_word5_1_int = (int)Hawk.get("char_row4_word5_1",-1);
                        if(char_row4_word5_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word5_1_int]).into(btn_row4_word5_1);
                            char_row4_word5_1 = alphabetCharArray[char_row4_word5_1_int];
                        }

                        int char_row4_word5_2_int = (int)Hawk.get("char_row4_word5_2",-1);
                        if(char_row4_word5_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word5_2_int]).into(btn_row4_word5_2);
                            char_row4_word5_2 = alphabetCharArray[char_row4_word5_2_int];
                        }

                        int char_row4_word5_3_int = (int)Hawk.get("char_row4_word5_3",-1);
                        if(char_row4_word5_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word5_3_int]).into(btn_row4_word5_3);
                            char_row4_word5_3 = alphabetCharArray[char_row4_word5_3_int];
                        }

                        int char_row4_word5_4_int = (int)Hawk.get("char_row4_word5_4",-1);
                        if(char_row4_word5_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word5_4_int]).into(btn_row4_word5_4);
                            char_row4_word5_4 = alphabetCharArray[char_row4_word5_4_int];
                        }

                        int char_row4_word5_5_int = (int)Hawk.get("char_row4_word5_5",-1);
                        if(char_row4_word5_5_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row4_word5_5_int]).into(btn_row4_word5_5);
                            char_row4_word5_5 = alphabetCharArray[char_row4_word5_5_int];
                        }

                        int char_row3_word5_1_int = (int)Hawk.get("char_row3_word5_1",-1);
                        if(char_row3_word5_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word5_1_int]).into(btn_row3_word5_1);
                            char_row3_word5_1 = alphabetCharArray[char_row3_word5_1_int];
                        }

                        int char_row3_word5_2_int = (int)Hawk.get("char_row3_word5_2",-1);
                        if(char_row3_word5_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word5_2_int]).into(btn_row3_word5_2);
                            char_row3_word5_2 = alphabetCharArray[char_row3_word5_2_int];
                        }

                        int char_row3_word5_3_int = (int)Hawk.get("char_row3_word5_3",-1);
                        if(char_row3_word5_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word5_3_int]).into(btn_row3_word5_3);
                            char_row3_word5_3 = alphabetCharArray[char_row3_word5_3_int];
                        }

                        int char_row3_word5_4_int = (int)Hawk.get("char_row3_word5_4",-1);
                        if(char_row3_word5_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word5_4_int]).into(btn_row3_word5_4);
                            char_row3_word5_4 = alphabetCharArray[char_row3_word5_4_int];
                        }

                        int char_row3_word5_5_int = (int)Hawk.get("char_row3_word5_5",-1);
                        if(char_row3_word5_5_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row3_word5_5_int]).into(btn_row3_word5_5);
                            char_row3_word5_5 = alphabetCharArray[char_row3_word5_5_int];
                        }

                        int char_row5_word6_1_int = (int)Hawk.get("char_row5_word6_1",-1);
                        if(char_row5_word6_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word6_1_int]).into(btn_row5_word6_1);
                            char_row5_word6_1 = alphabetCharArray[char_row5_word6_1_int];
                        }

                        int char_row5_word6_2_int = (int)Hawk.get("char_row5_word6_2",-1);
                        if(char_row5_word6_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word6_2_int]).into(btn_row5_word6_2);
                            char_row5_word6_2 = alphabetCharArray[char_row5_word6_2_int];
                        }

                        int char_row5_word6_3_int = (int)Hawk.get("char_row5_word6_3",-1);
                        if(char_row5_word6_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word6_3_int]).into(btn_row5_word6_3);
                            char_row5_word6_3 = alphabetCharArray[char_row5_word6_3_int];
                        }

                        int char_row5_word6_4_int = (int)Hawk.get("char_row5_word6_4",-1);
                        if(char_row5_word6_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word6_4_int]).into(btn_row5_word6_4);
                            char_row5_word6_4 = alphabetCharArray[char_row5_word6_4_int];
                        }

                        int char_row5_word6_5_int = (int)Hawk.get("char_row5_word6_5",-1);
                        if(char_row5_word6_5_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word6_5_int]).into(btn_row5_word6_5);
                            char_row5_word6_5 = alphabetCharArray[char_row5_word6_5_int];
                        }

                        int char_row5_word6_6_int = (int)Hawk.get("char_row5_word6_6",-1);
                        if(char_row5_word6_6_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row5_word6_6_int]).into(btn_row5_word6_6);
                            char_row5_word6_6 = alphabetCharArray[char_row5_word6_6_int];
                        }

                        int char_row2_word6_1_int = (int)Hawk.get("char_row2_word6_1",-1);
                        if(char_row2_word6_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word6_1_int]).into(btn_row2_word6_1);
                            char_row2_word6_1 = alphabetCharArray[char_row2_word6_1_int];
                        }

                        int char_row2_word6_2_int = (int)Hawk.get("char_row2_word6_2",-1);
                        if(char_row2_word6_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word6_2_int]).into(btn_row2_word6_2);
                            char_row2_word6_2 = alphabetCharArray[char_row2_word6_2_int];
                        }

                        int char_row2_word6_3_int = (int)Hawk.get("char_row2_word6_3",-1);
                        if(char_row2_word6_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word6_3_int]).into(btn_row2_word6_3);
                            char_row2_word6_3 = alphabetCharArray[char_row2_word6_3_int];
                        }

                        int char_row2_word6_4_int = (int)Hawk.get("char_row2_word6_4",-1);
                        if(char_row2_word6_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word6_4_int]).into(btn_row2_word6_4);
                            char_row2_word6_4 = alphabetCharArray[char_row2_word6_4_int];
                        }

                        int char_row2_word6_5_int = (int)Hawk.get("char_row2_word6_5",-1);
                        if(char_row2_word6_5_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word6_5_int]).into(btn_row2_word6_5);
                            char_row2_word6_5 = alphabetCharArray[char_row2_word6_5_int];
                        }

                        int char_row2_word6_6_int = (int)Hawk.get("char_row2_word6_6",-1);
                        if(char_row2_word6_6_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row2_word6_6_int]).into(btn_row2_word6_6);
                            char_row2_word6_6 = alphabetCharArray[char_row2_word6_6_int];
                        }

                        int char_row6_word7_1_int = (int)Hawk.get("char_row6_word7_1",-1);
                        if(char_row6_word7_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_1_int]).into(btn_row6_word7_1);
                            char_row6_word7_1 = alphabetCharArray[char_row6_word7_1_int];
                        }

                        int char_row6_word7_2_int = (int)Hawk.get("char_row6_word7_2",-1);
                        if(char_row6_word7_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_2_int]).into(btn_row6_word7_2);
                            char_row6_word7_2 = alphabetCharArray[char_row6_word7_2_int];
                        }

                        int char_row6_word7_3_int = (int)Hawk.get("char_row6_word7_3",-1);
                        if(char_row6_word7_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_3_int]).into(btn_row6_word7_3);
                            char_row6_word7_3 = alphabetCharArray[char_row6_word7_3_int];
                        }

                        int char_row6_word7_4_int = (int)Hawk.get("char_row6_word7_4",-1);
                        if(char_row6_word7_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_4_int]).into(btn_row6_word7_4);
                            char_row6_word7_4 = alphabetCharArray[char_row6_word7_4_int];
                        }

                        int char_row6_word7_5_int = (int)Hawk.get("char_row6_word7_5",-1);
                        if(char_row6_word7_5_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_5_int]).into(btn_row6_word7_5);
                            char_row6_word7_5 = alphabetCharArray[char_row6_word7_5_int];
                        }

                        int char_row6_word7_6_int = (int)Hawk.get("char_row6_word7_6",-1);
                        if(char_row6_word7_6_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_6_int]).into(btn_row6_word7_6);
                            char_row6_word7_6 = alphabetCharArray[char_row6_word7_6_int];
                        }

                        int char_row6_word7_7_int = (int)Hawk.get("char_row6_word7_7",-1);
                        if(char_row6_word7_7_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row6_word7_7_int]).into(btn_row6_word7_7);
                            char_row6_word7_7 = alphabetCharArray[char_row6_word7_7_int];
                        }

                        int char_row1_word7_1_int = (int)Hawk.get("char_row1_word7_1",-1);
                        if(char_row1_word7_1_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_1_int]).into(btn_row1_word7_1);
                            char_row1_word7_1 = alphabetCharArray[char_row1_word7_1_int];
                        }

                        int char_row1_word7_2_int = (int)Hawk.get("char_row1_word7_2",-1);
                        if(char_row1_word7_2_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_2_int]).into(btn_row1_word7_2);
                            char_row1_word7_2 = alphabetCharArray[char_row1_word7_2_int];
                        }

                        int char_row1_word7_3_int = (int)Hawk.get("char_row1_word7_3",-1);
                        if(char_row1_word7_3_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_3_int]).into(btn_row1_word7_3);
                            char_row1_word7_3 = alphabetCharArray[char_row1_word7_3_int];
                        }

                        int char_row1_word7_4_int = (int)Hawk.get("char_row1_word7_4",-1);
                        if(char_row1_word7_4_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_4_int]).into(btn_row1_word7_4);
                            char_row1_word7_4 = alphabetCharArray[char_row1_word7_4_int];
                        }

                        int char_row1_word7_5_int = (int)Hawk.get("char_row1_word7_5",-1);
                        if(char_row1_word7_5_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_5_int]).into(btn_row1_word7_5);
                            char_row1_word7_5 = alphabetCharArray[char_row1_word7_5_int];
                        }

                        int char_row1_word7_6_int = (int)Hawk.get("char_row1_word7_6",-1);
                        if(char_row1_word7_6_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_6_int]).into(btn_row1_word7_6);
                            char_row1_word7_6 = alphabetCharArray[char_row1_word7_6_int];
                        }

                        int char_row1_word7_7_int = (int)Hawk.get("char_row1_word7_7",-1);
                        if(char_row1_word7_7_int!=-1){
                            Glide.with(getApplicationContext()).load(letterTopId[char_row1_word7_7_int]).into(btn_row1_word7_7);
                            char_row1_word7_7 = alphabetCharArray[char_row1_word7_7_int];
                        }
                    }else
                    {
                        // The level counts as finished once the number of saved words reaches the
                        // count in adminWords[0]. Input on the whole layout is switched off and
                        // lockPage is set first, so no tile can be touched during the one second
                        // before the delayed step below runs.
                        disableEnable(mainLay,false);
                        lockPage = true;
                        if(MainActivity.s.isSoundReady && MainActivity.soundSituation == 1 ){
                            MainActivity.s.playShortResource(R.raw.success);
                        }
                        // A Handler already created is reused rather than replaced.
                        if(handler == null){
                            handler = new Handler();
                        }
                        // Posted with a one-second delay, after the success sound. The Handler is
                        // created on first use on the thread calling this method and then reused
                        // for later posts.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Clears entries 0 to 9 of selectedLetters, so that array must
                                // have at least 10 entries.
                                for (int i2 = 0;i2<10;i2++){
                                    selectedLetters[i2] = 0;
                                }
                                buttonTouch = 0;
                                // Coins, level and season only advance when the finished level is
                                // the newest one the user has reached. Replaying an older level
                                // skips all of that and goes back to SeasonActivity.
                                if(level == MainActivity.userLevel) {
                                    // increase user coin
                                    MainActivity.userCoin = ((int)Hawk.get("USER_COIN", -1)) + MainActivity.coinPointPerSeasonLevels[MainActivity.userSeason];
                                    // The reward is looked up with userSeason as it was before the
                                    // level is incremented, so it pays for the season of the level
                                    // just finished; the season is recomputed only further down.
                                    // For example, finishing level 5 pays from index 1, and only
                                    // after that does the new level 6 move userSeason to 2.
                                    Hawk.put("USER_COIN", MainActivity.userCoin);
                                    coinAnimation();
                                    // increase user level
                                    MainActivity.userLevel = MainActivity.userLevel+1;
                                    // Saved before sendClient() and the server checks below, which
                                    // read USER_LEVEL back from Hawk.
                                    Hawk.put("USER_LEVEL", MainActivity.userLevel);
                                    sendClient();
                                    // Without a stored USERCODE a token is fetched first and saved
                                    // inside the callback, and the level is sent only after that.
                                    // With no connection the fetch is skipped and nothing is sent
                                    // for this level.
                                    if(((String)Hawk.get("USERCODE","NotFound")).compareTo("NotFound") == 0){
                                        // No request is made without a connection; the level
                                        // increase above is still saved.
                                        if(LevelActivity.this.hasInternetConnection()) {
                                            getData("getNewToken", new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {
                                                    Hawk.put("USERCODE",MainActivity.tokenModel.getToken());
                                                    // USER_LEVEL has already been incremented and saved,
                                                    // so this reads the level just reached, not the one
                                                    // just finished. It is sent only when that level is
                                                    // 1 or a multiple of 5, e.g. finishing level 9
                                                    // stores 10, which is sent, while finishing level 10
                                                    // stores 11, which is not.
                                                    if( (int)Hawk.get("USER_LEVEL",1)==1 ||(int)Hawk.get("USER_LEVEL",1)%5==0){
                                                        try {
                                                            getClientByTokenAndSend_USER_LEVEL_toServer();
                                                        } catch (IOException e) {
                                                            // An IOException while sending is only printed; the
                                                            // token has already been stored, so later level-ups
                                                            // take the branch below.
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onTryFinished() {
                                                }
                                            }, false,false);
                                        }
                                    }else {
                                        try {
                                            // Same rule as in the token callback: only a stored
                                            // level of 1 or a multiple of 5 is sent. Any exception
                                            // here is dropped so the season update and the dialog
                                            // below still run.
                                            if((int)Hawk.get("USER_LEVEL",1)==1 ||(int)Hawk.get("USER_LEVEL",1)%5==0){
                                                getClientByTokenAndSend_USER_LEVEL_toServer();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                    // Maps the new level to a season: levels 1 to 5 are season 1,
                                    // 6 to 13 season 2 and 14 to 23 season 3, then each season
                                    // holds 20 levels. From level 24 to 563 the season equals
                                    // (level - 24) / 20 + 4, e.g. level 544 gives 520 / 20 + 4 =
                                    // 30 and level 24 gives 4. A level outside 1 to 563 leaves
                                    // userSeason at its previous value.
                                    if(MainActivity.userLevel>=1 && MainActivity.userLevel<=5)
                                        MainActivity.userSeason = 1;
                                    else if(MainActivity.userLevel>=6 && MainActivity.userLevel<=13)
                                        MainActivity.userSeason = 2;
                                    else if(MainActivity.userLevel>=14 && MainActivity.userLevel<=23)
                                        MainActivity.userSeason = 3;
                                    else if(MainActivity.userLevel>=24 && MainActivity.userLevel<=43)
                                        MainActivity.userSeason = 4;
                                    else if(MainActivity.userLevel>=44 && MainActivity.userLevel<=63)
                                        MainActivity.userSeason = 5;
                                    else if(MainActivity.userLevel>=64 && MainActivity.userLevel<=83)
                                        MainActivity.userSeason = 6;
                                    else if(MainActivity.userLevel>=84 && MainActivity.userLevel<=103)
                                        MainActivity.userSeason = 7;
                                    else if(MainActivity.userLevel>=104 && MainActivity.userLevel<=123)
                                        MainActivity.userSeason = 8;
                                    else if(MainActivity.userLevel>=124 && MainActivity.userLevel<=143)
                                        MainActivity.userSeason = 9;
                                    else if(MainActivity.userLevel>=144 && MainActivity.userLevel<=163)
                                        MainActivity.userSeason = 10;
                                    else if(MainActivity.userLevel>=164 && MainActivity.userLevel<=183)
                                        MainActivity.userSeason = 11;
                                    else if(MainActivity.userLevel>=184 && MainActivity.userLevel<=203)
                                        MainActivity.userSeason = 12;
                                    else if(MainActivity.userLevel>=204 && MainActivity.userLevel<=223)
                                        MainActivity.userSeason = 13;
                                    else if(MainActivity.userLevel>=224 && MainActivity.userLevel<=243)
                                        MainActivity.userSeason = 14;
                                    else if(MainActivity.userLevel>=244 && MainActivity.userLevel<=263)
                                        MainActivity.userSeason = 15;
                                    else if(MainActivity.userLevel>=264 && MainActivity.userLevel<=283)
                                        MainActivity.userSeason = 16;
                                    else if(MainActivity.userLevel>=284 && MainActivity.userLevel<=303)
                                        MainActivity.userSeason = 17;
                                    else if(MainActivity.userLevel>=304 && MainActivity.userLevel<=323)
                                        MainActivity.userSeason = 18;
                                    else if(MainActivity.userLevel>=324 && MainActivity.userLevel<=343)
                                        MainActivity.userSeason = 19;
                                    else if(MainActivity.userLevel>=344 && MainActivity.userLevel<=363)
                                        MainActivity.userSeason = 20;
                                    else if(MainActivity.userLevel>=364 && MainActivity.userLevel<=383)
                                        MainActivity.userSeason = 21;
                                    else if(MainActivity.userLevel>=384 && MainActivity.userLevel<=403)
                                        MainActivity.userSeason = 22;
                                    else if(MainActivity.userLevel>=404 && MainActivity.userLevel<=423)
                                        MainActivity.userSeason = 23;
                                    else if(MainActivity.userLevel>=424 && MainActivity.userLevel<=443)
                                        MainActivity.userSeason = 24;
                                    else if(MainActivity.userLevel>=444 && MainActivity.userLevel<=463)
                                        MainActivity.userSeason = 25;
                                    else if(MainActivity.userLevel>=464 && MainActivity.userLevel<=483)
                                        MainActivity.userSeason = 26;
                                    else if(MainActivity.userLevel>=484 && MainActivity.userLevel<=503)
                                        MainActivity.userSeason = 27;
                                    else if(MainActivity.userLevel>=504 && MainActivity.userLevel<=523)
                                        MainActivity.userSeason = 28;
                                    else if(MainActivity.userLevel>=524 && MainActivity.userLevel<=543)
                                        MainActivity.userSeason = 29;
                                    else if(MainActivity.userLevel>=544 && MainActivity.userLevel<=563)
                                        MainActivity.userSeason = 30;

                                    // Stores the season just computed, or the unchanged one when
                                    // the level is outside the mapped range.
                                    Hawk.put("USER_SEASON", MainActivity.userSeason);

                                    // DialogFragment.show commits a fragment transaction, which
                                    // throws IllegalStateException once the activity has saved its
                                    // state. This code runs one second after the finish, when the
                                    // user may already have left, and in that case the catch drops
                                    // the dialog.
                                    try {
                                        FragmentManager fm = getSupportFragmentManager();
                                        FinishLevel_DF alertDialog = new FinishLevel_DF();
                                        if (fm != null) {
                                            // The dialog is skipped when no fragment manager is
                                            // returned.
                                            alertDialog.show(fm, "Dialog Fragment");
                                        }
                                    }catch (Exception e){

                                    }



                                }else{
                                    // A replay returns to SeasonActivity with the stored
                                    // USER_LEVEL (1 if absent) and this screen's coin and season.
                                    // No coins are added on this path.
                                    Intent intent = new Intent(LevelActivity.this, SeasonActivity.class);
                                    intent.putExtra("LEVEL", (int) Hawk.get("USER_LEVEL",1));
                                    intent.putExtra("COIN", coin);
                                    intent.putExtra("SEASON", season);
                                    startActivity(intent);
                                }
                            }
                        },1000);
                        // Reset here and again inside the delayed step, which runs one second
                        // later.
                        buttonTouch = 0;

                        // The saved words are cleared right away, before the delayed step runs.
                        // Leaving the screen during that second therefore still leaves no
                        // half-finished progress stored for this level.
                        saveWord.setrWord1("");
                        saveWord.setrWord2("");
                        saveWord.setrWord3("");
                        saveWord.setrWord4("");
                        saveWord.setrWord5("");
                        saveWord.setrWord6("");
                        saveWord.setrWord7("");
                        saveWord.setrWord8("");
                        saveWord.setrWord9("");
                        saveWord.setrWord10("");
                        saveWord.setrWord11("");
                        saveWord.setrWord12("");
                        saveWord.setrWord13("");
                        saveWord.setrWord14("");
                        saveWord.setrWord15("");

                        // The level's own words are cleared too, so the stored word count starts
                        // from zero on the next visit.
                        saveWord.setWord1("");
                        saveWord.setWord2("");
                        saveWord.setWord3("");
                        saveWord.setWord4("");
                        saveWord.setWord5("");
                        saveWord.setWord6("");
                        saveWord.setWord7("");
                        saveWord.setWord8("");
                        saveWord.setWord9("");
                        saveWord.setWord10("");
                        saveWord.setWord11("");
                        saveWord.setWord12("");
                        saveWord.setWord13("");
                        saveWord.setWord14("");
                        saveWord.setWord15("");

                        // The cleared model replaces the stored one at once, before the delayed
                        // step.
                        Hawk.put("SaveWord",gson.toJson(saveWord));

                        // Deleting every tile key makes each Hawk.get(key, -1) in the restore path
                        // return -1, so the next visit to this level starts with all top tiles
                        // empty and every char field left at ' '.
                        Hawk.delete("char_row1_word2_1");
                        Hawk.delete("char_row1_word2_2");
                        Hawk.delete("char_row6_word2_1");
                        Hawk.delete("char_row6_word2_2");
                        Hawk.delete("char_row2_word3_1");
                        Hawk.delete("char_row2_word3_2");
                        Hawk.delete("char_row2_word3_3");
                        Hawk.delete("char_row5_word3_1");
                        Hawk.delete("char_row5_word3_2");
                        Hawk.delete("char_row5_word3_3");
                        Hawk.delete("char_row3_word4_1");
                        Hawk.delete("char_row3_word4_2");
                        Hawk.delete("char_row3_word4_3");
                        Hawk.delete("char_row3_word4_4");
                        Hawk.delete("char_row4_word4_1");
                        Hawk.delete("char_row4_word4_2");
                        Hawk.delete("char_row4_word4_3");
                        Hawk.delete("char_row4_word4_4");
                        Hawk.delete("char_row4_word5_1");
                        Hawk.delete("char_row4_word5_2");
                        Hawk.delete("char_row4_word5_3");
                        Hawk.delete("char_row4_word5_4");
                        Hawk.delete("char_row4_word5_5");
                        Hawk.delete("char_row3_word5_1");
                        Hawk.delete("char_row3_word5_2");
                        Hawk.delete("char_row3_word5_3");
                        Hawk.delete("char_row3_word5_4");
                        Hawk.delete("char_row3_word5_5");
                        Hawk.delete("char_row5_word6_1");
                        Hawk.delete("char_row5_word6_2");
                        Hawk.delete("char_row5_word6_3");
                        Hawk.delete("char_row5_word6_4");
                        Hawk.delete("char_row5_word6_5");
                        Hawk.delete("char_row5_word6_6");
                        Hawk.delete("char_row2_word6_1");
                        Hawk.delete("char_row2_word6_2");
                        Hawk.delete("char_row2_word6_3");
                        Hawk.delete("char_row2_word6_4");
                        Hawk.delete("char_row2_word6_5");
                        Hawk.delete("char_row2_word6_6");
                        Hawk.delete("char_row6_word7_1");
                        Hawk.delete("char_row6_word7_2");
                        Hawk.delete("char_row6_word7_3");
                        Hawk.delete("char_row6_word7_4");
                        Hawk.delete("char_row6_word7_5");
                        Hawk.delete("char_row6_word7_6");
                        Hawk.delete("char_row6_word7_7");
                        Hawk.delete("char_row1_word7_1");
                        Hawk.delete("char_row1_word7_2");
                        Hawk.delete("char_row1_word7_3");
                        Hawk.delete("char_row1_word7_4");
                        Hawk.delete("char_row1_word7_5");
                        Hawk.delete("char_row1_word7_6");
                        Hawk.delete("char_row1_word7_7");

                    }
                }
            } catch (Exception ex) {
                // Any failure in the restore or finish steps, such as a null saveWord or word, a
                // bad index, or a stored value of the wrong type, only shows a short toast.
                // Anything already written to Hawk or to the views before the failure stays as it
                // is.
                Toast.makeText(this, "crash: "+ex.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Resets the letter counts and subtracts every letter already used in the user's words.
    private void setLetterNu() {
        String mystring = "";
        // userWords[0] holds the word count and the words sit at 1..count. A non-numeric first
        // entry throws NumberFormatException, and a count of zero leaves every letter at its
        // master value.
        for (int i = 1; i <= Integer.parseInt(userWords[0]); i++) {
            mystring = mystring.concat(userWords[i]);
        }
        // Alef with madda is folded into plain alef so it uses up the same letter.
        mystring = mystring.replace('آ', 'ا');
        chNu1 =chNuMaster1;
        chNu2=chNuMaster2;
        chNu3=chNuMaster3;
        chNu4=chNuMaster4;
        chNu5=chNuMaster5;
        chNu6=chNuMaster6;
        chNu7=chNuMaster7;
        if(mystring.length()!=0){
        for (int j = 0; j < mystring.length(); j++) {
            // Only lengths 2 to 7 are matched; any other length leaves all counts at their master
            // values.
            if (charArray.length == 2) {
                if (mystring.charAt(j) == charArray[0]) chNu1 -= 1;
                if (mystring.charAt(j) == charArray[1]) chNu2 -= 1;
            } else if (charArray.length == 3) {
                if (mystring.charAt(j) == charArray[0]) chNu1 -= 1;
                if (mystring.charAt(j) == charArray[1]) chNu2 -= 1;
                if (mystring.charAt(j) == charArray[2]) chNu3 -= 1;
            } else if (charArray.length == 4) {
                if (mystring.charAt(j) == charArray[0]) chNu1 -= 1;
                if (mystring.charAt(j) == charArray[1]) chNu2 -= 1;
                if (mystring.charAt(j) == charArray[2]) chNu3 -= 1;
                // A letter listed twice, as 'پ' is here, lowers both of its counts on each use:
                // the word "پاپ" takes 2 from chNu1 and chNu4 and 1 from chNu3.
                if (mystring.charAt(j) == charArray[3]) chNu4 -= 1;
            } else if (charArray.length == 5) {

                if (mystring.charAt(j) == charArray[0]) chNu1 -= 1;
                if (mystring.charAt(j) == charArray[1]) chNu2 -= 1;
                if (mystring.charAt(j) == charArray[2]) chNu3 -= 1;
                if (mystring.charAt(j) == charArray[3]) chNu4 -= 1;
                if (mystring.charAt(j) == charArray[4]) chNu5 -= 1;

            } else if (charArray.length == 6) {

                if (mystring.charAt(j) == charArray[0]) chNu1 -= 1;
                if (mystring.charAt(j) == charArray[1]) chNu2 -= 1;
                if (mystring.charAt(j) == charArray[2]) chNu3 -= 1;
                if (mystring.charAt(j) == charArray[3]) chNu4 -= 1;
                if (mystring.charAt(j) == charArray[4]) chNu5 -= 1;
                if (mystring.charAt(j) == charArray[5]) chNu6 -= 1;


            } else if (charArray.length == 7) {
                if (mystring.charAt(j) == charArray[0]) chNu1 -= 1;
                if (mystring.charAt(j) == charArray[1]) chNu2 -= 1;
                if (mystring.charAt(j) == charArray[2]) chNu3 -= 1;
                if (mystring.charAt(j) == charArray[3]) chNu4 -= 1;
                if (mystring.charAt(j) == charArray[4]) chNu5 -= 1;
                if (mystring.charAt(j) == charArray[5]) chNu6 -= 1;
                if (mystring.charAt(j) == charArray[6]) chNu7 -= 1;

            }

        }}
            // The animation plays on every call, even with no words.
            iv_success.playAnimation();
        }

    @Override
    protected void onStart() {
        super.onStart();
        finishReceiver = new LevelActivity.FinishReceiver();
        intentFilter = new IntentFilter("FINISH");
        // Not exported, so only this app's broadcasts reach these receivers.
        ContextCompat.registerReceiver(this,finishReceiver, intentFilter,ContextCompat.RECEIVER_NOT_EXPORTED);
        yesWordNumberListReceiver = new YesWordNumberListReceiver();
        intentFilter2 = new IntentFilter("YESWORDNUMBER");
        ContextCompat.registerReceiver(this,yesWordNumberListReceiver, intentFilter2,ContextCompat.RECEIVER_NOT_EXPORTED);

    }
    @Override
    protected void onStop() {
        super.onStop();
        // New receivers are created in each onStart, so every register must be matched by exactly
        // one unregister here.
        unregisterReceiver(finishReceiver);
        unregisterReceiver(yesWordNumberListReceiver);

    }

    /**
     * Drives the whole drag. ACTION_DOWN starts a path on the letter in buttonTouch. ACTION_MOVE
     * redraws finished segments and extends, shortens or stretches the open one. ACTION_UP builds
     * the word and scores it. Returns true on every path, so every event reaching the activity is
     * consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event){

        // buttonTouch holds 1 to 7 for the letter the drag began on; while it is 0, nothing is
        // processed. This method sets it back to 0 on ACTION_UP and again when the level ends.
        if(buttonTouch!=0){

            int action = event.getAction();

            // Positions are read on every event rather than once, so lines follow the letters
            // where they are now. Each array receives x at [0] and y at [1].
            letter1.getLocationInWindow(point1);//gereftan vaziat touch nesbat be kole safe...
            letter2.getLocationInWindow(point2);
            letter3.getLocationInWindow(point3);
            letter4.getLocationInWindow(point4);
            letter5.getLocationInWindow(point5);
            letter6.getLocationInWindow(point6);
            letter7.getLocationInWindow(point7);

            // Only DOWN, MOVE and UP are handled. Any other action, ACTION_CANCEL included,
            // changes no state and reaches the final return.
            switch (action) {
                case (MotionEvent.ACTION_DOWN):
                    buttonWidth = letter1.getWidth() + 1;
                    buttonWidthHalf = letter1.getWidth() / 2;
                    // start the path from the touched letter
                    if (buttonTouch == 1) {
                        startAnimationLetter1();
                        // Only slot 1 is written. paths[0] is expected to be "0", as left by the
                        // last ACTION_UP, so the path begins with no finished segments and letter
                        // 1 as the open end. selectedLetters starts with a count of 1 and letter
                        // 1.
                        paths[1] = "1..";
                        selectedLetters[0] = 1;
                        selectedLetters[1] = 1;
                    } else if (buttonTouch == 2) {
                        startAnimationLetter2();
                        paths[1] = "2..";
                        selectedLetters[0] = 1;
                        selectedLetters[1] = 2;
                    } else if (buttonTouch == 3) {
                        startAnimationLetter3();
                        paths[1] = "3..";
                        selectedLetters[0] = 1;
                        selectedLetters[1] = 3;
                    } else if (buttonTouch == 4) {
                        startAnimationLetter4();
                        paths[1] = "4..";
                        selectedLetters[0] = 1;
                        selectedLetters[1] = 4;
                    } else if (buttonTouch == 5) {
                        // Letter 5 starts a path only when the word has more than four letters;
                        // letters 6 and 7 need more than five and six. Otherwise paths[1] keeps
                        // its reset value "0", which the move handler's switch passes to default.
                        // Letters 1 to 4 are not checked against the length.
                        if (word.getWordChars().length() > 4) {
                            startAnimationLetter5();
                            paths[1] = "5..";
                            selectedLetters[0] = 1;
                            selectedLetters[1] = 5;
                        }
                    } else if (buttonTouch == 6) {
                        if (word.getWordChars().length() > 5) {
                            startAnimationLetter6();
                            paths[1] = "6..";
                            selectedLetters[0] = 1;
                            selectedLetters[1] = 6;
                        }
                    } else if (buttonTouch == 7 && word.getWordChars().length() > 6) {
                        startAnimationLetter7();
                        paths[1] = "7..";
                        selectedLetters[0] = 1;
                        selectedLetters[1] = 7;
                    }
                    break;
                case (MotionEvent.ACTION_MOVE): {

                    if(canvas!=null) {
                        // Clears the whole layer before the finished segments are redrawn. Without
                        // this, the open segment from the previous move and any segment removed by
                        // going back would stay on screen. CLEAR mode makes every pixel
                        // transparent, whatever colour is passed.
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    }

                    // redraw every finished segment of the path
                    for(int k=1;k<=Integer.parseInt(paths[0]);k++){

                        // Each finished segment "a..b" runs from the centre of letter a to the
                        // centre of letter b. The centre is the window position plus
                        // buttonWidthHalf on both axes. With point1 = {100, 400}, point2 = {300,
                        // 400} and buttonWidthHalf 40, "1..2" is drawn from (140, 440) to (340,
                        // 440). Strings are matched whole, so "0" and open "a.." slots draw
                        // nothing, and no "a..a" case exists.
                        if(paths[k].compareTo("1..2") ==0)
                            canvas.drawLine(point1[0] + buttonWidthHalf,point1[1] + buttonWidthHalf,point2[0]+buttonWidthHalf,point2[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("1..3") ==0)
                            canvas.drawLine(point1[0] + buttonWidthHalf,point1[1] + buttonWidthHalf,point3[0]+buttonWidthHalf,point3[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("1..4") ==0)
                            canvas.drawLine(point1[0] + buttonWidthHalf,point1[1] + buttonWidthHalf,point4[0]+buttonWidthHalf,point4[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("1..5") ==0)
                            canvas.drawLine(point1[0] + buttonWidthHalf,point1[1] + buttonWidthHalf,point5[0]+buttonWidthHalf,point5[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("1..6") ==0)
                            canvas.drawLine(point1[0] + buttonWidthHalf,point1[1] + buttonWidthHalf,point6[0]+buttonWidthHalf,point6[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("1..7") ==0)
                            canvas.drawLine(point1[0] + buttonWidthHalf,point1[1] + buttonWidthHalf,point7[0]+buttonWidthHalf,point7[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("2..3") ==0)
                            canvas.drawLine(point2[0] + buttonWidthHalf,point2[1] + buttonWidthHalf,point3[0]+buttonWidthHalf,point3[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("2..1") ==0)
                            canvas.drawLine(point2[0] + buttonWidthHalf,point2[1] + buttonWidthHalf,point1[0]+buttonWidthHalf,point1[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("2..4") ==0)
                            canvas.drawLine(point2[0] + buttonWidthHalf,point2[1] + buttonWidthHalf,point4[0]+buttonWidthHalf,point4[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("2..5") ==0)
                            canvas.drawLine(point2[0] + buttonWidthHalf,point2[1] + buttonWidthHalf,point5[0]+buttonWidthHalf,point5[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("2..6") ==0)
                            canvas.drawLine(point2[0] + buttonWidthHalf,point2[1] + buttonWidthHalf,point6[0]+buttonWidthHalf,point6[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("2..7") ==0)
                            canvas.drawLine(point2[0] + buttonWidthHalf,point2[1] + buttonWidthHalf,point7[0]+buttonWidthHalf,point7[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("3..2") ==0)
                            canvas.drawLine(point3[0] + buttonWidthHalf,point3[1] + buttonWidthHalf,point2[0]+buttonWidthHalf,point2[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("3..1") ==0)
                            canvas.drawLine(point3[0] + buttonWidthHalf,point3[1] + buttonWidthHalf,point1[0]+buttonWidthHalf,point1[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("3..4") ==0)
                            canvas.drawLine(point3[0] + buttonWidthHalf,point3[1] + buttonWidthHalf,point4[0]+buttonWidthHalf,point4[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("3..5") ==0)
                            canvas.drawLine(point3[0] + buttonWidthHalf,point3[1] + buttonWidthHalf,point5[0]+buttonWidthHalf,point5[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("3..6") ==0)
                            canvas.drawLine(point3[0] + buttonWidthHalf,point3[1] + buttonWidthHalf,point6[0]+buttonWidthHalf,point6[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("3..7") ==0)
                            canvas.drawLine(point3[0] + buttonWidthHalf,point3[1] + buttonWidthHalf,point7[0]+buttonWidthHalf,point7[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("4..1") ==0)
                            canvas.drawLine(point4[0] + buttonWidthHalf,point4[1] + buttonWidthHalf,point1[0]+buttonWidthHalf,point1[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("4..2") ==0)
                            canvas.drawLine(point4[0] + buttonWidthHalf,point4[1] + buttonWidthHalf,point2[0]+buttonWidthHalf,point2[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("4..3") ==0)
                            canvas.drawLine(point4[0] + buttonWidthHalf,point4[1] + buttonWidthHalf,point3[0]+buttonWidthHalf,point3[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("4..5") ==0)
                            canvas.drawLine(point4[0] + buttonWidthHalf,point4[1] + buttonWidthHalf,point5[0]+buttonWidthHalf,point5[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("4..6") ==0)
                            canvas.drawLine(point4[0] + buttonWidthHalf,point4[1] + buttonWidthHalf,point6[0]+buttonWidthHalf,point6[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("4..7") ==0)
                            canvas.drawLine(point4[0] + buttonWidthHalf,point4[1] + buttonWidthHalf,point7[0]+buttonWidthHalf,point7[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("5..1") ==0)
                            canvas.drawLine(point5[0] + buttonWidthHalf,point5[1] + buttonWidthHalf,point1[0]+buttonWidthHalf,point1[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("5..2") ==0)
                            canvas.drawLine(point5[0] + buttonWidthHalf,point5[1] + buttonWidthHalf,point2[0]+buttonWidthHalf,point2[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("5..3") ==0)
                            canvas.drawLine(point5[0] + buttonWidthHalf,point5[1] + buttonWidthHalf,point3[0]+buttonWidthHalf,point3[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("5..4") ==0)
                            canvas.drawLine(point5[0] + buttonWidthHalf,point5[1] + buttonWidthHalf,point4[0]+buttonWidthHalf,point4[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("5..6") ==0)
                            canvas.drawLine(point5[0] + buttonWidthHalf,point5[1] + buttonWidthHalf,point6[0]+buttonWidthHalf,point6[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("5..7") ==0)
                            canvas.drawLine(point5[0] + buttonWidthHalf,point5[1] + buttonWidthHalf,point7[0]+buttonWidthHalf,point7[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("6..1") ==0)
                            canvas.drawLine(point6[0] + buttonWidthHalf,point6[1] + buttonWidthHalf,point1[0]+buttonWidthHalf,point1[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("6..2") ==0)
                            canvas.drawLine(point6[0] + buttonWidthHalf,point6[1] + buttonWidthHalf,point2[0]+buttonWidthHalf,point2[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("6..3") ==0)
                            canvas.drawLine(point6[0] + buttonWidthHalf,point6[1] + buttonWidthHalf,point3[0]+buttonWidthHalf,point3[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("6..4") ==0)
                            canvas.drawLine(point6[0] + buttonWidthHalf,point6[1] + buttonWidthHalf,point4[0]+buttonWidthHalf,point4[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("6..5") ==0)
                            canvas.drawLine(point6[0] + buttonWidthHalf,point6[1] + buttonWidthHalf,point5[0]+buttonWidthHalf,point5[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("6..7") ==0)
                            canvas.drawLine(point6[0] + buttonWidthHalf,point6[1] + buttonWidthHalf,point7[0]+buttonWidthHalf,point7[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("7..1") ==0)
                            canvas.drawLine(point7[0] + buttonWidthHalf,point7[1] + buttonWidthHalf,point1[0]+buttonWidthHalf,point1[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("7..2") ==0)
                            canvas.drawLine(point7[0] + buttonWidthHalf,point7[1] + buttonWidthHalf,point2[0]+buttonWidthHalf,point2[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("7..3") ==0)
                            canvas.drawLine(point7[0] + buttonWidthHalf,point7[1] + buttonWidthHalf,point3[0]+buttonWidthHalf,point3[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("7..4") ==0)
                            canvas.drawLine(point7[0] + buttonWidthHalf,point7[1] + buttonWidthHalf,point4[0]+buttonWidthHalf,point4[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("7..5") ==0)
                            canvas.drawLine(point7[0] + buttonWidthHalf,point7[1] + buttonWidthHalf,point5[0]+buttonWidthHalf,point5[1] + buttonWidthHalf, mPaint);

                        if(paths[k].compareTo("7..6") ==0)
                            canvas.drawLine(point7[0] + buttonWidthHalf,point7[1] + buttonWidthHalf,point6[0]+buttonWidthHalf,point6[1] + buttonWidthHalf, mPaint);

                    }

                    // the open segment starts from the last selected letter
                    int pathCount = Integer.parseInt(paths[0]);
                    // nextPath is the slot of the open segment, one past the last finished one.
                    // Both values are read once per event. Every check below therefore sees
                    // paths[pathCount] as it was before any call in this event changed the slots
                    // or paths[0].
                    int nextPath = pathCount + 1;
                    // Switches on the open segment "a..". Each case tests the other six letters in
                    // a fixed order, and the first one under the finger wins through break. If no
                    // letter is under the finger, the open segment is stretched to it. Any slot
                    // that is not an open end goes to default and draws nothing more.
                    switch (paths[nextPath]) {
                        // Open end at letter 1. The same pattern repeats for every letter, shown
                        // here for letter 2 under the finger.
                        case "1..": {
                            if(isOnLetter2(event)){
                                // A letter not yet in the path is joined in this first check only
                                // while nextPath is below letterCount. With letterCount 5,
                                // nextPath can reach 4, so one drag holds four segments and five
                                // letters. After that the finger can only go back or stretch the
                                // line.
                                if(nextPath < letterCount) {
                                    // Letter 2 is already in the path.
                                    if (isSelectedBefore(2)) {
                                        // The last finished segment ran from letter 2 to letter 1,
                                        // so the finger has moved back onto the letter the path
                                        // just left. deletBefreLine gets the open slot and "2..",
                                        // the open end to fall back to. For any other letter
                                        // already in the path, the line only follows the finger,
                                        // so no letter joins a path twice.
                                        if(paths[pathCount].compareTo("2..1") ==0) {
                                            deletBefreLine(nextPath,"2.." );
                                        } else {
                                            drawLinePoint1ToEvent(event);
                                        }
                                    } else {
                                        // Letter 2 is new, so drawLinePoint1ToPoint2 receives the
                                        // open slot nextPath.
                                        drawLinePoint1ToPoint2(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("2..1") ==0) {
                                    deletBefreLine(nextPath, "2..");
                                } else {
                                    drawLinePoint1ToEvent(event);
                                }
                                // Checked again with the same pathCount taken at the start of the
                                // event. The first part fires only while letter 2 is still not in
                                // the path, and the second repeats the going-back test on "2..1".
                                if (paths[pathCount].compareTo("2..1") != 0 && !isSelectedBefore(2)) {
                                    drawLinePoint1ToPoint2(nextPath);
                                }else if(paths[pathCount].compareTo("2..1") == 0){
                                    deletBefreLine(nextPath, "2..");
                                }
                                break;
                            }
                            if(isOnLetter3(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(3)) {
                                        if(paths[pathCount].compareTo("3..1") ==0) {
                                            deletBefreLine(nextPath,"3.." );
                                        } else {
                                            drawLinePoint1ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint1ToPoint3(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("3..1") ==0) {
                                    deletBefreLine(nextPath, "3..");
                                } else {
                                    drawLinePoint1ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("3..1") != 0 && !isSelectedBefore(3)) {
                                    drawLinePoint1ToPoint3(nextPath);
                                }else if(paths[pathCount].compareTo("3..1") == 0){
                                    deletBefreLine(nextPath, "3..");
                                }
                                break;
                            }
                            if(isOnLetter4(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(4)) {
                                        if(paths[pathCount].compareTo("4..1") ==0) {
                                            deletBefreLine(nextPath,"4.." );
                                        } else {
                                            drawLinePoint1ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint1ToPoint4(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("4..1") ==0) {
                                    deletBefreLine(nextPath, "4..");
                                } else {
                                    drawLinePoint1ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("4..1") != 0 && !isSelectedBefore(4)) {
                                    drawLinePoint1ToPoint4(nextPath);
                                }else if(paths[pathCount].compareTo("4..1") == 0){
                                    deletBefreLine(nextPath, "4..");
                                }
                                break;
                            }
                            if(isOnLetter5(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(5)) {
                                        if(paths[pathCount].compareTo("5..1") ==0) {
                                            deletBefreLine(nextPath,"5.." );
                                        } else {
                                            drawLinePoint1ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint1ToPoint5(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("5..1") ==0) {
                                    deletBefreLine(nextPath, "5..");
                                } else {
                                    drawLinePoint1ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("5..1") != 0 && !isSelectedBefore(5)) {
                                    drawLinePoint1ToPoint5(nextPath);
                                }else if(paths[pathCount].compareTo("5..1") == 0){
                                    deletBefreLine(nextPath, "5..");
                                }
                                break;
                            }
                            if(isOnLetter6(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(6)) {
                                        if(paths[pathCount].compareTo("6..1") ==0) {
                                            deletBefreLine(nextPath,"6.." );
                                        } else {
                                            drawLinePoint1ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint1ToPoint6(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("6..1") ==0) {
                                    deletBefreLine(nextPath, "6..");
                                } else {
                                    drawLinePoint1ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("6..1") != 0 && !isSelectedBefore(6)) {
                                    drawLinePoint1ToPoint6(nextPath);
                                }else if(paths[pathCount].compareTo("6..1") == 0){
                                    deletBefreLine(nextPath, "6..");
                                }
                                break;
                            }
                            if(isOnLetter7(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(7)) {
                                        if(paths[pathCount].compareTo("7..1") ==0) {
                                            deletBefreLine(nextPath,"7.." );
                                        } else {
                                            drawLinePoint1ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint1ToPoint7(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("7..1") ==0) {
                                    deletBefreLine(nextPath, "7..");
                                } else {
                                    drawLinePoint1ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("7..1") != 0 && !isSelectedBefore(7)) {
                                    drawLinePoint1ToPoint7(nextPath);
                                }else if(paths[pathCount].compareTo("7..1") == 0){
                                    deletBefreLine(nextPath, "7..");
                                }
                                break;
                            }
                            // The finger is over no other letter, so the open segment from letter
                            // 1 follows it.
                            drawLinePoint1ToEvent(event);
                            break;
                        }
                        // Open end at letter 2, with the same rules as case "1..". Here "x..2" is
                        // the segment that counts as going back onto letter x.
                        case "2..": {
                            if(isOnLetter1(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(1)) {
                                        if(paths[pathCount].compareTo("1..2") ==0) {
                                            deletBefreLine(nextPath,"1.." );
                                        } else {
                                            drawLinePoint2ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint2ToPoint1(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("1..2") ==0) {
                                    deletBefreLine(nextPath, "1..");
                                } else {
                                    drawLinePoint2ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("1..2") != 0 && !isSelectedBefore(1)) {
                                    drawLinePoint2ToPoint1(nextPath);
                                }else if(paths[pathCount].compareTo("1..2") == 0){
                                    deletBefreLine(nextPath, "1..");
                                }
                                break;
                            }
                            if(isOnLetter3(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(3)) {
                                        if(paths[pathCount].compareTo("3..2") ==0) {
                                            deletBefreLine(nextPath,"3.." );
                                        } else {
                                            drawLinePoint2ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint2ToPoint3(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("3..2") ==0) {
                                    deletBefreLine(nextPath, "3..");
                                } else {
                                    drawLinePoint2ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("3..2") != 0 && !isSelectedBefore(3)) {
                                    drawLinePoint2ToPoint3(nextPath);
                                }else if(paths[pathCount].compareTo("3..2") == 0){
                                    deletBefreLine(nextPath, "3..");
                                }
                                break;
                            }
                            if(isOnLetter4(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(4)) {
                                        if(paths[pathCount].compareTo("4..2") ==0) {
                                            deletBefreLine(nextPath,"4.." );
                                        } else {
                                            drawLinePoint2ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint2ToPoint4(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("4..2") ==0) {
                                    deletBefreLine(nextPath, "4..");
                                } else {
                                    drawLinePoint2ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("4..2") != 0 && !isSelectedBefore(4)) {
                                    drawLinePoint2ToPoint4(nextPath);
                                }else if(paths[pathCount].compareTo("4..2") == 0){
                                    deletBefreLine(nextPath, "4..");
                                }
                                break;
                            }
                            if(isOnLetter5(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(5)) {
                                        if(paths[pathCount].compareTo("5..2") ==0) {
                                            deletBefreLine(nextPath,"5.." );
                                        } else {
                                            drawLinePoint2ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint2ToPoint5(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("5..2") ==0) {
                                    deletBefreLine(nextPath, "5..");
                                } else {
                                    drawLinePoint2ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("5..2") != 0 && !isSelectedBefore(5)) {
                                    drawLinePoint2ToPoint5(nextPath);
                                }else if(paths[pathCount].compareTo("5..2") == 0){
                                    deletBefreLine(nextPath, "5..");
                                }
                                break;
                            }
                            if(isOnLetter6(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(6)) {
                                        if(paths[pathCount].compareTo("6..2") ==0) {
                                            deletBefreLine(nextPath,"6.." );
                                        } else {
                                            drawLinePoint2ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint2ToPoint6(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("6..2") ==0) {
                                    deletBefreLine(nextPath, "6..");
                                } else {
                                    drawLinePoint2ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("6..2") != 0 && !isSelectedBefore(6)) {
                                    drawLinePoint2ToPoint6(nextPath);
                                }else if(paths[pathCount].compareTo("6..2") == 0){
                                    deletBefreLine(nextPath, "6..");
                                }
                                break;
                            }
                            if(isOnLetter7(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(7)) {
                                        if(paths[pathCount].compareTo("7..2") ==0) {
                                            deletBefreLine(nextPath,"7.." );
                                        } else {
                                            drawLinePoint2ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint2ToPoint7(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("7..2") ==0) {
                                    deletBefreLine(nextPath, "7..");
                                } else {
                                    drawLinePoint2ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("7..2") != 0 && !isSelectedBefore(7)) {
                                    drawLinePoint2ToPoint7(nextPath);
                                }else if(paths[pathCount].compareTo("7..2") == 0){
                                    deletBefreLine(nextPath, "7..");
                                }
                                break;
                            }
                            // The finger is over no other letter, so the open segment from letter
                            // 2 follows it.
                            drawLinePoint2ToEvent(event);
                            break;
                        }
                        // Open end at letter 3, with the same rules as case "1..". Here "x..3" is
                        // the segment that counts as going back onto letter x.
                        case "3..": {
                            if(isOnLetter1(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(1)) {
                                        if(paths[pathCount].compareTo("1..3") ==0) {
                                            deletBefreLine(nextPath,"1.." );
                                        } else {
                                            drawLinePoint3ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint3ToPoint1(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("1..3") ==0) {
                                    deletBefreLine(nextPath, "1..");
                                } else {
                                    drawLinePoint3ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("1..3") != 0 && !isSelectedBefore(1)) {
                                    drawLinePoint3ToPoint1(nextPath);
                                }else if(paths[pathCount].compareTo("1..3") == 0){
                                    deletBefreLine(nextPath, "1..");
                                }
                                break;
                            }
                            if(isOnLetter2(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(2)) {
                                        if(paths[pathCount].compareTo("2..3") ==0) {
                                            deletBefreLine(nextPath,"2.." );
                                        } else {
                                            drawLinePoint3ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint3ToPoint2(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("2..3") ==0) {
                                    deletBefreLine(nextPath, "2..");
                                } else {
                                    drawLinePoint3ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("2..3") != 0 && !isSelectedBefore(2)) {
                                    drawLinePoint3ToPoint2(nextPath);
                                }else if(paths[pathCount].compareTo("2..3") == 0){
                                    deletBefreLine(nextPath, "2..");
                                }
                                break;
                            }
                            if(isOnLetter4(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(4)) {
                                        if(paths[pathCount].compareTo("4..3") ==0) {
                                            deletBefreLine(nextPath,"4.." );
                                        } else {
                                            drawLinePoint3ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint3ToPoint4(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("4..3") ==0) {
                                    deletBefreLine(nextPath, "4..");
                                } else {
                                    drawLinePoint3ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("4..3") != 0 && !isSelectedBefore(4)) {
                                    drawLinePoint3ToPoint4(nextPath);
                                }else if(paths[pathCount].compareTo("4..3") == 0){
                                    deletBefreLine(nextPath, "4..");
                                }
                                break;
                            }
                            if(isOnLetter5(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(5)) {
                                        if(paths[pathCount].compareTo("5..3") ==0) {
                                            deletBefreLine(nextPath,"5.." );
                                        } else {
                                            drawLinePoint3ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint3ToPoint5(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("5..3") ==0) {
                                    deletBefreLine(nextPath, "5..");
                                } else {
                                    drawLinePoint3ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("5..3") != 0 && !isSelectedBefore(5)) {
                                    drawLinePoint3ToPoint5(nextPath);
                                }else if(paths[pathCount].compareTo("5..3") == 0){
                                    deletBefreLine(nextPath, "5..");
                                }
                                break;
                            }
                            if(isOnLetter6(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(6)) {
                                        if(paths[pathCount].compareTo("6..3") ==0) {
                                            deletBefreLine(nextPath,"6.." );
                                        } else {
                                            drawLinePoint3ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint3ToPoint6(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("6..3") ==0) {
                                    deletBefreLine(nextPath, "6..");
                                } else {
                                    drawLinePoint3ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("6..3") != 0 && !isSelectedBefore(6)) {
                                    drawLinePoint3ToPoint6(nextPath);
                                }else if(paths[pathCount].compareTo("6..3") == 0){
                                    deletBefreLine(nextPath, "6..");
                                }
                                break;
                            }
                            if(isOnLetter7(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(7)) {
                                        if(paths[pathCount].compareTo("7..3") ==0) {
                                            deletBefreLine(nextPath,"7.." );
                                        } else {
                                            drawLinePoint3ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint3ToPoint7(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("7..3") ==0) {
                                    deletBefreLine(nextPath, "7..");
                                } else {
                                    drawLinePoint3ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("7..3") != 0 && !isSelectedBefore(7)) {
                                    drawLinePoint3ToPoint7(nextPath);
                                }else if(paths[pathCount].compareTo("7..3") == 0){
                                    deletBefreLine(nextPath, "7..");
                                }
                                break;
                            }
                            drawLinePoint3ToEvent(event);
                            break;
                        }
                        // Open end at letter 4, with the same rules as case "1..". Here "x..4" is
                        // the segment that counts as going back onto letter x.
                        case "4..": {
                            if(isOnLetter1(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(1)) {
                                        if(paths[pathCount].compareTo("1..4") ==0) {
                                            deletBefreLine(nextPath,"1.." );
                                        } else {
                                            drawLinePoint4ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint4ToPoint1(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("1..4") ==0) {
                                    deletBefreLine(nextPath, "1..");
                                } else {
                                    drawLinePoint4ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("1..4") != 0 && !isSelectedBefore(1)) {
                                    drawLinePoint4ToPoint1(nextPath);
                                }else if(paths[pathCount].compareTo("1..4") == 0){
                                    deletBefreLine(nextPath, "1..");
                                }
                                break;
                            }
                            if(isOnLetter2(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(2)) {
                                        if(paths[pathCount].compareTo("2..4") ==0) {
                                            deletBefreLine(nextPath,"2.." );
                                        } else {
                                            drawLinePoint4ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint4ToPoint2(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("2..4") ==0) {
                                    deletBefreLine(nextPath, "2..");
                                } else {
                                    drawLinePoint4ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("2..4") != 0 && !isSelectedBefore(2)) {
                                    drawLinePoint4ToPoint2(nextPath);
                                }else if(paths[pathCount].compareTo("2..4") == 0){
                                    deletBefreLine(nextPath, "2..");
                                }
                                break;
                            }
                            if(isOnLetter3(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(3)) {
                                        if(paths[pathCount].compareTo("3..4") ==0) {
                                            deletBefreLine(nextPath,"3.." );
                                        } else {
                                            drawLinePoint4ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint4ToPoint3(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("3..4") ==0) {
                                    deletBefreLine(nextPath, "3..");
                                } else {
                                    drawLinePoint4ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("3..4") != 0 && !isSelectedBefore(3)) {
                                    drawLinePoint4ToPoint3(nextPath);
                                }else if(paths[pathCount].compareTo("3..4") == 0){
                                    deletBefreLine(nextPath, "3..");
                                }
                                break;
                            }
                            if(isOnLetter5(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(5)) {
                                        if(paths[pathCount].compareTo("5..4") ==0) {
                                            deletBefreLine(nextPath,"5.." );
                                        } else {
                                            drawLinePoint4ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint4ToPoint5(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("5..4") ==0) {
                                    deletBefreLine(nextPath, "5..");
                                } else {
                                    drawLinePoint4ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("5..4") != 0 && !isSelectedBefore(5)) {
                                    drawLinePoint4ToPoint5(nextPath);
                                }else if(paths[pathCount].compareTo("5..4") == 0){
                                    deletBefreLine(nextPath, "5..");
                                }
                                break;
                            }
                            if(isOnLetter6(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(6)) {
                                        if(paths[pathCount].compareTo("6..4") ==0) {
                                            deletBefreLine(nextPath,"6.." );
                                        } else {
                                            drawLinePoint4ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint4ToPoint6(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("6..4") ==0) {
                                    deletBefreLine(nextPath, "6..");
                                } else {
                                    drawLinePoint4ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("6..4") != 0 && !isSelectedBefore(6)) {
                                    drawLinePoint4ToPoint6(nextPath);
                                }else if(paths[pathCount].compareTo("6..4") == 0){
                                    deletBefreLine(nextPath, "6..");
                                }
                                break;
                            }
                            if(isOnLetter7(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(7)) {
                                        if(paths[pathCount].compareTo("7..4") ==0) {
                                            deletBefreLine(nextPath,"7.." );
                                        } else {
                                            drawLinePoint4ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint4ToPoint7(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("7..4") ==0) {
                                    deletBefreLine(nextPath, "7..");
                                } else {
                                    drawLinePoint4ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("7..4") != 0 && !isSelectedBefore(7)) {
                                    drawLinePoint4ToPoint7(nextPath);
                                }else if(paths[pathCount].compareTo("7..4") == 0){
                                    deletBefreLine(nextPath, "7..");
                                }
                                break;
                            }
                            drawLinePoint4ToEvent(event);
                            break;
                        }
                        // Open end at letter 5, with the same rules as case "1..". Here "x..5" is
                        // the segment that counts as going back onto letter x.
                        case "5..": {
                            if(isOnLetter1(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(1)) {
                                        if(paths[pathCount].compareTo("1..5") ==0) {
                                            deletBefreLine(nextPath,"1.." );
                                        } else {
                                            drawLinePoint5ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint5ToPoint1(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("1..5") ==0) {
                                    deletBefreLine(nextPath, "1..");
                                } else {
                                    drawLinePoint5ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("1..5") != 0 && !isSelectedBefore(1)) {
                                    drawLinePoint5ToPoint1(nextPath);
                                }else if(paths[pathCount].compareTo("1..5") == 0){
                                    deletBefreLine(nextPath, "1..");
                                }
                                break;
                            }
                            if(isOnLetter2(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(2)) {
                                        if(paths[pathCount].compareTo("2..5") ==0) {
                                            deletBefreLine(nextPath,"2.." );
                                        } else {
                                            drawLinePoint5ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint5ToPoint2(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("2..5") ==0) {
                                    deletBefreLine(nextPath, "2..");
                                } else {
                                    drawLinePoint5ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("2..5") != 0 && !isSelectedBefore(2)) {
                                    drawLinePoint5ToPoint2(nextPath);
                                }else if(paths[pathCount].compareTo("2..5") == 0){
                                    deletBefreLine(nextPath, "2..");
                                }
                                break;
                            }
                            if(isOnLetter3(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(3)) {
                                        if(paths[pathCount].compareTo("3..5") ==0) {
                                            deletBefreLine(nextPath,"3.." );
                                        } else {
                                            drawLinePoint5ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint5ToPoint3(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("3..5") ==0) {
                                    deletBefreLine(nextPath, "3..");
                                } else {
                                    drawLinePoint5ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("3..5") != 0 && !isSelectedBefore(3)) {
                                    drawLinePoint5ToPoint3(nextPath);
                                }else if(paths[pathCount].compareTo("3..5") == 0){
                                    deletBefreLine(nextPath, "3..");
                                }
                                break;
                            }
                            if(isOnLetter4(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(4)) {
                                        if(paths[pathCount].compareTo("4..5") ==0) {
                                            deletBefreLine(nextPath,"4.." );
                                        } else {
                                            drawLinePoint5ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint5ToPoint4(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("4..5") ==0) {
                                    deletBefreLine(nextPath, "4..");
                                } else {
                                    drawLinePoint5ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("4..5") != 0 && !isSelectedBefore(4)) {
                                    drawLinePoint5ToPoint4(nextPath);
                                }else if(paths[pathCount].compareTo("4..5") == 0){
                                    deletBefreLine(nextPath, "4..");
                                }
                                break;
                            }
                            if(isOnLetter6(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(6)) {
                                        if(paths[pathCount].compareTo("6..5") ==0) {
                                            deletBefreLine(nextPath,"6.." );
                                        } else {
                                            drawLinePoint5ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint5ToPoint6(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("6..5") ==0) {
                                    deletBefreLine(nextPath, "6..");
                                } else {
                                    drawLinePoint5ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("6..5") != 0 && !isSelectedBefore(6)) {
                                    drawLinePoint5ToPoint6(nextPath);
                                }else if(paths[pathCount].compareTo("6..5") == 0){
                                    deletBefreLine(nextPath, "6..");
                                }
                                break;
                            }
                            if(isOnLetter7(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(7)) {
                                        if(paths[pathCount].compareTo("7..5") ==0) {
                                            deletBefreLine(nextPath,"7.." );
                                        } else {
                                            drawLinePoint5ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint5ToPoint7(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("7..5") ==0) {
                                    deletBefreLine(nextPath, "7..");
                                } else {
                                    drawLinePoint5ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("7..5") != 0 && !isSelectedBefore(7)) {
                                    drawLinePoint5ToPoint7(nextPath);
                                }else if(paths[pathCount].compareTo("7..5") == 0){
                                    deletBefreLine(nextPath, "7..");
                                }
                                break;
                            }
                            drawLinePoint5ToEvent(event);
                            break;
                        }
                        // Open end at letter 6, with the same rules as case "1..". Here "x..6" is
                        // the segment that counts as going back onto letter x.
                        case "6..": {
                            if(isOnLetter1(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(1)) {
                                        if(paths[pathCount].compareTo("1..6") ==0) {
                                            deletBefreLine(nextPath,"1.." );
                                        } else {
                                            drawLinePoint6ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint6ToPoint1(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("1..6") ==0) {
                                    deletBefreLine(nextPath, "1..");
                                } else {
                                    drawLinePoint6ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("1..6") != 0 && !isSelectedBefore(1)) {
                                    drawLinePoint6ToPoint1(nextPath);
                                }else if(paths[pathCount].compareTo("1..6") == 0){
                                    deletBefreLine(nextPath, "1..");
                                }
                                break;
                            }
                            if(isOnLetter2(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(2)) {
                                        if(paths[pathCount].compareTo("2..6") ==0) {
                                            deletBefreLine(nextPath,"2.." );
                                        } else {
                                            drawLinePoint6ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint6ToPoint2(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("2..6") ==0) {
                                    deletBefreLine(nextPath, "2..");
                                } else {
                                    drawLinePoint6ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("2..6") != 0 && !isSelectedBefore(2)) {
                                    drawLinePoint6ToPoint2(nextPath);
                                }else if(paths[pathCount].compareTo("2..6") == 0){
                                    deletBefreLine(nextPath, "2..");
                                }
                                break;
                            }
                            if(isOnLetter3(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(3)) {
                                        if(paths[pathCount].compareTo("3..6") ==0) {
                                            deletBefreLine(nextPath,"3.." );
                                        } else {
                                            drawLinePoint6ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint6ToPoint3(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("3..6") ==0) {
                                    deletBefreLine(nextPath, "3..");
                                } else {
                                    drawLinePoint6ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("3..6") != 0 && !isSelectedBefore(3)) {
                                    drawLinePoint6ToPoint3(nextPath);
                                }else if(paths[pathCount].compareTo("3..6") == 0){
                                    deletBefreLine(nextPath, "3..");
                                }
                                break;
                            }
                            if(isOnLetter4(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(4)) {
                                        if(paths[pathCount].compareTo("4..6") ==0) {
                                            deletBefreLine(nextPath,"4.." );
                                        } else {
                                            drawLinePoint6ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint6ToPoint4(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("4..6") ==0) {
                                    deletBefreLine(nextPath, "4..");
                                } else {
                                    drawLinePoint6ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("4..6") != 0 && !isSelectedBefore(4)) {
                                    drawLinePoint6ToPoint4(nextPath);
                                }else if(paths[pathCount].compareTo("4..6") == 0){
                                    deletBefreLine(nextPath, "4..");
                                }
                                break;
                            }
                            if(isOnLetter5(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(5)) {
                                        if(paths[pathCount].compareTo("5..6") ==0) {
                                            deletBefreLine(nextPath,"5.." );
                                        } else {
                                            drawLinePoint6ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint6ToPoint5(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("5..6") ==0) {
                                    deletBefreLine(nextPath, "5..");
                                } else {
                                    drawLinePoint6ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("5..6") != 0 && !isSelectedBefore(5)) {
                                    drawLinePoint6ToPoint5(nextPath);
                                }else if(paths[pathCount].compareTo("5..6") == 0){
                                    deletBefreLine(nextPath, "5..");
                                }
                                break;
                            }
                            if(isOnLetter7(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(7)) {
                                        if(paths[pathCount].compareTo("7..6") ==0) {
                                            deletBefreLine(nextPath,"7.." );
                                        } else {
                                            drawLinePoint6ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint6ToPoint7(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("7..6") ==0) {
                                    deletBefreLine(nextPath, "7..");
                                } else {
                                    drawLinePoint6ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("7..6") != 0 && !isSelectedBefore(7)) {
                                    drawLinePoint6ToPoint7(nextPath);
                                }else if(paths[pathCount].compareTo("7..6") == 0){
                                    deletBefreLine(nextPath, "7..");
                                }
                                break;
                            }
                            drawLinePoint6ToEvent(event);
                            break;
                        }
                        // Open end at letter 7, with the same rules as case "1..". Here "x..7" is
                        // the segment that counts as going back onto letter x.
                        case "7..": {
                            if(isOnLetter1(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(1)) {
                                        if(paths[pathCount].compareTo("1..7") ==0) {
                                            deletBefreLine(nextPath,"1.." );
                                        } else {
                                            drawLinePoint7ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint7ToPoint1(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("1..7") ==0) {
                                    deletBefreLine(nextPath, "1..");
                                } else {
                                    drawLinePoint7ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("1..7") != 0 && !isSelectedBefore(1)) {
                                    drawLinePoint7ToPoint1(nextPath);
                                }else if(paths[pathCount].compareTo("1..7") == 0){
                                    deletBefreLine(nextPath, "1..");
                                }
                                break;
                            }
                            if(isOnLetter2(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(2)) {
                                        if(paths[pathCount].compareTo("2..7") ==0) {
                                            deletBefreLine(nextPath,"2.." );
                                        } else {
                                            drawLinePoint7ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint7ToPoint2(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("2..7") ==0) {
                                    deletBefreLine(nextPath, "2..");
                                } else {
                                    drawLinePoint7ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("2..7") != 0 && !isSelectedBefore(2)) {
                                    drawLinePoint7ToPoint2(nextPath);
                                }else if(paths[pathCount].compareTo("2..7") == 0){
                                    deletBefreLine(nextPath, "2..");
                                }
                                break;
                            }
                            if(isOnLetter3(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(3)) {
                                        if(paths[pathCount].compareTo("3..7") ==0) {
                                            deletBefreLine(nextPath,"3.." );
                                        } else {
                                            drawLinePoint7ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint7ToPoint3(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("3..7") ==0) {
                                    deletBefreLine(nextPath, "3..");
                                } else {
                                    drawLinePoint7ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("3..7") != 0 && !isSelectedBefore(3)) {
                                    drawLinePoint7ToPoint3(nextPath);
                                }else if(paths[pathCount].compareTo("3..7") == 0){
                                    deletBefreLine(nextPath, "3..");
                                }
                                break;
                            }
                            if(isOnLetter4(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(4)) {
                                        if(paths[pathCount].compareTo("4..7") ==0) {
                                            deletBefreLine(nextPath,"4.." );
                                        } else {
                                            drawLinePoint7ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint7ToPoint4(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("4..7") ==0) {
                                    deletBefreLine(nextPath, "4..");
                                } else {
                                    drawLinePoint7ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("4..7") != 0 && !isSelectedBefore(4)) {
                                    drawLinePoint7ToPoint4(nextPath);
                                }else if(paths[pathCount].compareTo("4..7") == 0){
                                    deletBefreLine(nextPath, "4..");
                                }
                                break;
                            }
                            if(isOnLetter5(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(5)) {
                                        if(paths[pathCount].compareTo("5..7") ==0) {
                                            deletBefreLine(nextPath,"5.." );
                                        } else {
                                            drawLinePoint7ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint7ToPoint5(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("5..7") ==0) {
                                    deletBefreLine(nextPath, "5..");
                                } else {
                                    drawLinePoint7ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("5..7") != 0 && !isSelectedBefore(5)) {
                                    drawLinePoint7ToPoint5(nextPath);
                                }else if(paths[pathCount].compareTo("5..7") == 0){
                                    deletBefreLine(nextPath, "5..");
                                }
                                break;
                            }
                            if(isOnLetter6(event)){
                                if(nextPath < letterCount) {
                                    if (isSelectedBefore(6)) {
                                        if(paths[pathCount].compareTo("6..7") ==0) {
                                            deletBefreLine(nextPath,"6.." );
                                        } else {
                                            drawLinePoint7ToEvent(event);
                                        }
                                    } else {
                                        drawLinePoint7ToPoint6(nextPath);
                                    }
                                } else if(paths[pathCount].compareTo("6..7") ==0) {
                                    deletBefreLine(nextPath, "6..");
                                } else {
                                    drawLinePoint7ToEvent(event);
                                }
                                if (paths[pathCount].compareTo("6..7") != 0 && !isSelectedBefore(6)) {
                                    drawLinePoint7ToPoint6(nextPath);
                                }else if(paths[pathCount].compareTo("6..7") == 0){
                                    deletBefreLine(nextPath, "6..");
                                }
                                break;
                            }
                            drawLinePoint7ToEvent(event);
                            break;
                        }
                        // Reached when the open slot holds no "a.." value, for example "0" after a
                        // drag began on a letter beyond the word's length. Nothing is drawn beyond
                        // the finished segments.
                        default:
                            break;
                    }

                    // preview of the letters selected so far
                    String txtContent1 = "";
                    // selectedLetters holds 1-based letter numbers and charArray is 0-based, hence
                    // the minus one: letter 1 reads charArray[0].
                    for(int z=1;z<=selectedLetters[0];z++){
                        txtContent1= txtContent1.concat(String.valueOf(charArray[selectedLetters[z] - 1]));
                    }
                    // The preview is made visible on every move, so it shows the letters as they
                    // are added or removed.
                    userWordPre.setVisibility(View.VISIBLE);
                    userWordPre.setText(txtContent1);
                    return true;
                }
                case (MotionEvent.ACTION_UP):

                    // Resets slots 0 to 9 to "0", so the next drag starts with zero finished
                    // segments and no old segment string can be redrawn. paths must therefore hold
                    // at least ten entries.
                    for(int i=0;i<10;i++){
                        paths[i] = "0";
                    }
                    String txtContent = "";
                    // Builds the word in drag order and plays the finish animation of each
                    // selected letter. A path over 3 then 1 gives charArray[2] followed by
                    // charArray[0].
                    for(int z=1;z<=selectedLetters[0];z++){
                        txtContent= txtContent.concat(String.valueOf(charArray[selectedLetters[z] - 1]));
                        if(selectedLetters[z]==1){
                            finishAnimationLetter1();
                        }
                        else if(selectedLetters[z]==2){
                            finishAnimationLetter2();
                        }
                        else if(selectedLetters[z]==3){
                            finishAnimationLetter3();
                        }
                        else if(selectedLetters[z]==4){
                            finishAnimationLetter4();
                        }
                        else if(selectedLetters[z]==5){
                            finishAnimationLetter5();
                        }
                        else if(selectedLetters[z]==6){
                            finishAnimationLetter6();
                        }
                        else if(selectedLetters[z]==7){
                            finishAnimationLetter7();
                        }
                    }

                    userWord = txtContent;

                    userWordPre.setVisibility(View.VISIBLE);
                    userWordPre.setText(txtContent);

                    // Admin words are checked first. The RWords list is checked only when the word
                    // is not an admin word, and anything else counts as a miss.
                    if(isUserWordInAdminWords(userWord)){

                        userWordPre.setVisibility(View.VISIBLE);
                        // Replaces the built text set just above with preUserWord before the
                        // outcome is shown.
                        userWordPre.setText(preUserWord);
                        // This admin word was found before, so it gives no score: only the repeat
                        // sound, an animation on the preview and the repeated background.
                        if(isUserWordRepeated(userWord)){

                            // Sounds play only while MainActivity.s reports it is ready and
                            // soundSituation is 1. Every sound in this method uses the same check.
                            if(MainActivity.s.isSoundReady && MainActivity.soundSituation == 1)
                                MainActivity.s.playShortResource(R.raw.repeat);

                            startAnimationKalameGhablan(userWordPre);
                            userWordPre.setBackgroundResource(R.drawable.usertextpre_repeated);
                            // Scheduled with a 500 ms period, but the task cancels the timer held
                            // in the field on its first run, so the reset happens once, 500 ms
                            // after release. runOnUiThread is needed because Timer tasks run on
                            // the timer's own thread, while views may only be changed on the UI
                            // thread.
                            timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // The field is read when the task runs. A newer Timer stored
                                    // in the field by a later release is cancelled instead of this
                                    // one.
                                    if(timer!=null) {
                                        timer.cancel();
                                    }
                                    runOnUiThread(new TimerTask() {
                                        @Override
                                        public void run() {
                                            userWordPre.setBackgroundResource(R.drawable.usertextpre_ondrowing);
                                            if (canvas != null) {
                                                // In CLEAR mode the colour argument has no effect,
                                                // so this clears the same way as the TRANSPARENT
                                                // clear in the move handler.
                                                canvas.drawColor(Color.RED, PorterDuff.Mode.CLEAR);//remove draws
                                            }
                                            userWordPre.setText("");
                                            userWordPre.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                }
                            }, 500, 500);
                        }else{  //yani kalameye user dorost :)!

                            // New admin word: the right-answer background now, reset 500 ms later
                            // in the same way as a repeat.
                            userWordPre.setBackgroundResource(R.drawable.usertextpre_rightanswer);
                            timer1 = new Timer();
                            timer1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if(timer1!=null) {
                                        timer1.cancel();
                                    }
                                    runOnUiThread(new TimerTask() {
                                        @Override
                                        public void run() {
                                            userWordPre.setBackgroundResource(R.drawable.usertextpre_ondrowing);
                                            if (canvas != null) {
                                                canvas.drawColor(Color.RED, PorterDuff.Mode.CLEAR);//remove draws
                                            }
                                            userWordPre.setText("");
                                            userWordPre.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                }
                            }, 500, 500);

                            if(MainActivity.s.isSoundReady && MainActivity.soundSituation == 1)
                                MainActivity.s.playShortResource(R.raw.success);

                            // userWords[0] is the found count as text. It is raised first and then
                            // used as the slot, so with "2" before, the word lands in userWords[3]
                            // and the count reads "3".
                            userWords[0] = String.valueOf(Integer.valueOf(userWords[0])+1);
                            userWords[Integer.parseInt(userWords[0])] = userWord;
                            // Without braces, only the switch depends on isGame; the row checks
                            // after it run in both modes.
                            if(isGame)
                            switch (adminWordIndex) {
                                case 1:
                                    saveWord.setWord1(userWord);
                                    break;
                                case 2:
                                    saveWord.setWord2(userWord);
                                    break;
                                case 3:
                                    saveWord.setWord3(userWord);
                                    break;
                                case 4:
                                    saveWord.setWord4(userWord);
                                    break;
                                case 5:
                                    saveWord.setWord5(userWord);
                                    break;
                                case 6:
                                    saveWord.setWord6(userWord);
                                    break;
                                case 7:
                                    saveWord.setWord7(userWord);
                                    break;
                                case 8:
                                    saveWord.setWord8(userWord);
                                    break;
                                case 9:
                                    saveWord.setWord9(userWord);
                                    break;
                                case 10:
                                    saveWord.setWord10(userWord);
                                    break;
                                case 11:
                                    saveWord.setWord11(userWord);
                                    break;
                                case 12:
                                    saveWord.setWord12(userWord);
                                    break;
                                case 13:
                                    saveWord.setWord13(userWord);
                                    break;
                                case 14:
                                    saveWord.setWord14(userWord);
                                    break;
                                case 15:
                                    saveWord.setWord15(userWord);
                                    break;
                                default:
                                    break;
                            }

                            // fill every visible row whose admin word has now been found
                            if (lay_row1_word2.getVisibility() == View.VISIBLE && isUserWordRepeated(adminWords[(Integer.parseInt(lay_row1_word2.getTag().toString()))]) && row1_word2 == false) {
                                btn_row1_word2_1.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row1_word2_2.setBackgroundResource(R.drawable.backlettertopfull);
                                // Each cell shows letterTopId[getLetterIndex(c)] for its character
                                // c, loaded by Glide with the application context. The char_row
                                // fields keep the same characters.
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row1_word2.getTag().toString()))].charAt(0))]).into(btn_row1_word2_1);
                                char_row1_word2_1 = adminWords[(Integer.parseInt(lay_row1_word2.getTag().toString()))].charAt(0);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row1_word2.getTag().toString()))].charAt(1))]).into(btn_row1_word2_2);
                                char_row1_word2_2 = adminWords[(Integer.parseInt(lay_row1_word2.getTag().toString()))].charAt(1);
                                row1_word2 = true;
                                // Slot 0 names which two-letter row was filled most recently: 1
                                // for this row 1, 2 for row 6.
                                Word2CharCount[0] = 1;

                                puffInVerbOnTopAnimation(btn_row1_word2_1);
                                puffInVerbOnTopAnimation(btn_row1_word2_2);

                                // Row 1's two-letter word pays only when wordHatCoin is 1. One
                                // coin image is placed over each cell, sent to targetCoin one
                                // after another, and two coins are added.
                                if (wordHatCoin == 1) {
                                    iv_coins1.setX(getRelativeLeft(btn_row1_word2_1));
                                    iv_coins1.setY(getRelativeTop(btn_row1_word2_1));
                                    iv_coins2.setX(getRelativeLeft(btn_row1_word2_2));
                                    iv_coins2.setY(getRelativeTop(btn_row1_word2_2));
                                    // post defers the first coin move until this touch event has
                                    // been handled. Each new Handler is created inside a UI-thread
                                    // runnable, so the later moves also run on the UI thread, 100
                                    // ms apart: here at 0 and 100 ms.
                                    iv_coins1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapView1(iv_coins1, targetCoin);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swapView1(iv_coins2, targetCoin);
                                                }
                                            }, 100);
                                        }
                                    });
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                                        MainActivity.s.playShortResource(R.raw.success);
                                    }
                                    // One coin per letter cell of the paying row.
                                    addUserCoin(2);
                                    // Makes the cheer image play below, in game mode only.
                                    isHat=true;
                                }
                            }
                            // Two-letter row 6, slot 2 of its pair. It pays two coins when
                            // wordHatCoin is 12, with the same 0 and 100 ms timing as row 1.
                            if (lay_row6_word2.getVisibility() == View.VISIBLE && isUserWordRepeated(adminWords[(Integer.parseInt(lay_row6_word2.getTag().toString()))]) && row6_word2 == false) {
                                btn_row6_word2_1.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row6_word2_2.setBackgroundResource(R.drawable.backlettertopfull);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row6_word2.getTag().toString()))].charAt(0))]).into(btn_row6_word2_1);
                                char_row6_word2_1 = adminWords[(Integer.parseInt(lay_row6_word2.getTag().toString()))].charAt(0);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row6_word2.getTag().toString()))].charAt(1))]).into(btn_row6_word2_2);
                                char_row6_word2_2 = adminWords[(Integer.parseInt(lay_row6_word2.getTag().toString()))].charAt(1);
                                row6_word2 = true;
                                Word2CharCount[0] = 2;

                                puffInVerbOnTopAnimation(btn_row6_word2_1);
                                puffInVerbOnTopAnimation(btn_row6_word2_2);

                                if (wordHatCoin == 12) {
                                    iv_coins1.setX(getRelativeLeft(btn_row6_word2_1));
                                    iv_coins1.setY(getRelativeTop(btn_row6_word2_1));
                                    iv_coins2.setX(getRelativeLeft(btn_row6_word2_2));
                                    iv_coins2.setY(getRelativeTop(btn_row6_word2_2));
                                    iv_coins1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapView1(iv_coins1, targetCoin);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swapView1(iv_coins2, targetCoin);
                                                }
                                            }, 100);
                                        }
                                    });
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                                        MainActivity.s.playShortResource(R.raw.success);
                                    }
                                    addUserCoin(2);
                                    isHat=true;
                                }
                            }
                            // Three-letter row 2, slot 1 of its pair; the tagged admin word needs
                            // at least three characters. It pays three coins when wordHatCoin is
                            // 3.
                            if (lay_row2_word3.getVisibility() == View.VISIBLE && isUserWordRepeated(adminWords[(Integer.parseInt(lay_row2_word3.getTag().toString()))]) && row2_word3 == false) {
                                btn_row2_word3_1.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row2_word3_2.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row2_word3_3.setBackgroundResource(R.drawable.backlettertopfull);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row2_word3.getTag().toString()))].charAt(0))]).into(btn_row2_word3_1);
                                char_row2_word3_1 = adminWords[(Integer.parseInt(lay_row2_word3.getTag().toString()))].charAt(0);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row2_word3.getTag().toString()))].charAt(1))]).into(btn_row2_word3_2);
                                char_row2_word3_2 = adminWords[(Integer.parseInt(lay_row2_word3.getTag().toString()))].charAt(1);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row2_word3.getTag().toString()))].charAt(2))]).into(btn_row2_word3_3);
                                char_row2_word3_3 = adminWords[(Integer.parseInt(lay_row2_word3.getTag().toString()))].charAt(2);
                                row2_word3 = true;
                                Word3CharCount[0] = 1;

                                puffInVerbOnTopAnimation(btn_row2_word3_1);
                                puffInVerbOnTopAnimation(btn_row2_word3_2);
                                puffInVerbOnTopAnimation(btn_row2_word3_3);

                                if (wordHatCoin == 3) {
                                    iv_coins1.setX(getRelativeLeft(btn_row2_word3_1));
                                    iv_coins1.setY(getRelativeTop(btn_row2_word3_1));
                                    iv_coins2.setX(getRelativeLeft(btn_row2_word3_2));
                                    iv_coins2.setY(getRelativeTop(btn_row2_word3_2));
                                    iv_coins3.setX(getRelativeLeft(btn_row2_word3_3));
                                    iv_coins3.setY(getRelativeTop(btn_row2_word3_3));
                                    // The three coins leave at 0, 100 and 200 ms after the posted
                                    // runnable runs.
                                    iv_coins1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapView1(iv_coins1, targetCoin);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swapView1(iv_coins2, targetCoin);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            swapView1(iv_coins3, targetCoin);
                                                        }
                                                    }, 100);
                                                }
                                            }, 100);
                                        }
                                    });
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                                        MainActivity.s.playShortResource(R.raw.success);
                                    }
                                    addUserCoin(3);
                                    isHat=true;
                                }
                            }
                            // Three-letter row 5, slot 2 of its pair, so Word3CharCount[0] becomes
                            // 2. It pays three coins when wordHatCoin is 10.
                            if (lay_row5_word3.getVisibility() == View.VISIBLE && isUserWordRepeated(adminWords[(Integer.parseInt(lay_row5_word3.getTag().toString()))]) && row5_word3 == false) {
                                btn_row5_word3_1.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row5_word3_2.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row5_word3_3.setBackgroundResource(R.drawable.backlettertopfull);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row5_word3.getTag().toString()))].charAt(0))]).into(btn_row5_word3_1);
                                char_row5_word3_1 = adminWords[(Integer.parseInt(lay_row5_word3.getTag().toString()))].charAt(0);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row5_word3.getTag().toString()))].charAt(1))]).into(btn_row5_word3_2);
                                char_row5_word3_2 = adminWords[(Integer.parseInt(lay_row5_word3.getTag().toString()))].charAt(1);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row5_word3.getTag().toString()))].charAt(2))]).into(btn_row5_word3_3);
                                char_row5_word3_3 = adminWords[(Integer.parseInt(lay_row5_word3.getTag().toString()))].charAt(2);
                                row5_word3 = true;
                                Word3CharCount[0] = 2;
                                puffInVerbOnTopAnimation(btn_row5_word3_1);
                                puffInVerbOnTopAnimation(btn_row5_word3_2);
                                puffInVerbOnTopAnimation(btn_row5_word3_3);

                                if (wordHatCoin == 10) {
                                    iv_coins1.setX(getRelativeLeft(btn_row5_word3_1));
                                    iv_coins1.setY(getRelativeTop(btn_row5_word3_1));
                                    iv_coins2.setX(getRelativeLeft(btn_row5_word3_2));
                                    iv_coins2.setY(getRelativeTop(btn_row5_word3_2));
                                    iv_coins3.setX(getRelativeLeft(btn_row5_word3_3));
                                    iv_coins3.setY(getRelativeTop(btn_row5_word3_3));
                                    iv_coins1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapView1(iv_coins1, targetCoin);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swapView1(iv_coins2, targetCoin);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            swapView1(iv_coins3, targetCoin);
                                                        }
                                                    }, 100);
                                                }
                                            }, 100);
                                        }
                                    });
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                                        MainActivity.s.playShortResource(R.raw.success);
                                    }
                                    addUserCoin(3);
                                    isHat=true;
                                }
                            }
                            // Four-letter row 3, slot 1 of its pair. It pays four coins when
                            // wordHatCoin is 5, leaving at 0, 100, 200 and 300 ms.
                            if (lay_row3_word4.getVisibility() == View.VISIBLE && isUserWordRepeated(adminWords[(Integer.parseInt(lay_row3_word4.getTag().toString()))]) && row3_word4 == false) {
                                btn_row3_word4_1.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row3_word4_2.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row3_word4_3.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row3_word4_4.setBackgroundResource(R.drawable.backlettertopfull);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row3_word4.getTag().toString()))].charAt(0))]).into(btn_row3_word4_1);
                                char_row3_word4_1 = adminWords[(Integer.parseInt(lay_row3_word4.getTag().toString()))].charAt(0);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row3_word4.getTag().toString()))].charAt(1))]).into(btn_row3_word4_2);
                                char_row3_word4_2 = adminWords[(Integer.parseInt(lay_row3_word4.getTag().toString()))].charAt(1);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row3_word4.getTag().toString()))].charAt(2))]).into(btn_row3_word4_3);
                                char_row3_word4_3 = adminWords[(Integer.parseInt(lay_row3_word4.getTag().toString()))].charAt(2);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row3_word4.getTag().toString()))].charAt(3))]).into(btn_row3_word4_4);
                                char_row3_word4_4 = adminWords[(Integer.parseInt(lay_row3_word4.getTag().toString()))].charAt(3);

                                row3_word4 = true;
                                Word4CharCount[0] = 1;

                                puffInVerbOnTopAnimation(btn_row3_word4_1);
                                puffInVerbOnTopAnimation(btn_row3_word4_2);
                                puffInVerbOnTopAnimation(btn_row3_word4_3);
                                puffInVerbOnTopAnimation(btn_row3_word4_4);

                                if (wordHatCoin == 5) {

                                    iv_coins1.setX(getRelativeLeft(btn_row3_word4_1));
                                    iv_coins1.setY(getRelativeTop(btn_row3_word4_1));
                                    iv_coins2.setX(getRelativeLeft(btn_row3_word4_2));
                                    iv_coins2.setY(getRelativeTop(btn_row3_word4_2));
                                    iv_coins3.setX(getRelativeLeft(btn_row3_word4_3));
                                    iv_coins3.setY(getRelativeTop(btn_row3_word4_3));
                                    iv_coins4.setX(getRelativeLeft(btn_row3_word4_4));
                                    iv_coins4.setY(getRelativeTop(btn_row3_word4_4));

                                    iv_coins1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapView1(iv_coins1, targetCoin);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swapView1(iv_coins2, targetCoin);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            swapView1(iv_coins3, targetCoin);
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    swapView1(iv_coins4, targetCoin);
                                                                }
                                                            }, 100);
                                                        }
                                                    }, 100);
                                                }
                                            }, 100);
                                        }
                                    });
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                                        MainActivity.s.playShortResource(R.raw.success);
                                    }
                                    addUserCoin(4);
                                    isHat=true;

                                }
                            }
                            // Four-letter row 4, slot 2 of its pair. It pays four coins when
                            // wordHatCoin is 8, with the same timing as row 3.
                            if (lay_row4_word4.getVisibility() == View.VISIBLE && isUserWordRepeated(adminWords[(Integer.parseInt(lay_row4_word4.getTag().toString()))]) && row4_word4 == false) {
                                btn_row4_word4_1.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row4_word4_2.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row4_word4_3.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row4_word4_4.setBackgroundResource(R.drawable.backlettertopfull);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row4_word4.getTag().toString()))].charAt(0))]).into(btn_row4_word4_1);
                                char_row4_word4_1 = adminWords[(Integer.parseInt(lay_row4_word4.getTag().toString()))].charAt(0);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row4_word4.getTag().toString()))].charAt(1))]).into(btn_row4_word4_2);
                                char_row4_word4_2 = adminWords[(Integer.parseInt(lay_row4_word4.getTag().toString()))].charAt(1);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row4_word4.getTag().toString()))].charAt(2))]).into(btn_row4_word4_3);
                                char_row4_word4_3 = adminWords[(Integer.parseInt(lay_row4_word4.getTag().toString()))].charAt(2);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row4_word4.getTag().toString()))].charAt(3))]).into(btn_row4_word4_4);
                                char_row4_word4_4 = adminWords[(Integer.parseInt(lay_row4_word4.getTag().toString()))].charAt(3);
                                row4_word4 = true;
                                Word4CharCount[0] = 2;

                                puffInVerbOnTopAnimation(btn_row4_word4_1);
                                puffInVerbOnTopAnimation(btn_row4_word4_2);
                                puffInVerbOnTopAnimation(btn_row4_word4_3);
                                puffInVerbOnTopAnimation(btn_row4_word4_4);

                                if (wordHatCoin == 8) {

                                    iv_coins1.setX(getRelativeLeft(btn_row4_word4_1));
                                    iv_coins1.setY(getRelativeTop(btn_row4_word4_1));
                                    iv_coins2.setX(getRelativeLeft(btn_row4_word4_2));
                                    iv_coins2.setY(getRelativeTop(btn_row4_word4_2));
                                    iv_coins3.setX(getRelativeLeft(btn_row4_word4_3));
                                    iv_coins3.setY(getRelativeTop(btn_row4_word4_3));
                                    iv_coins4.setX(getRelativeLeft(btn_row4_word4_4));
                                    iv_coins4.setY(getRelativeTop(btn_row4_word4_4));

                                    iv_coins1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapView1(iv_coins1, targetCoin);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swapView1(iv_coins2, targetCoin);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            swapView1(iv_coins3, targetCoin);
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    swapView1(iv_coins4, targetCoin);
                                                                }
                                                            }, 100);
                                                        }
                                                    }, 100);
                                                }
                                            }, 100);
                                        }
                                    });
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                                        MainActivity.s.playShortResource(R.raw.success);
                                    }
                                    addUserCoin(4);
                                    isHat=true;

                                }
                            }
                            // Five-letter row 4 is slot 1 of its pair, and row 3 is slot 2. It
                            // pays five coins when wordHatCoin is 7, leaving from 0 to 400 ms in
                            // 100 ms steps.
                            if (lay_row4_word5.getVisibility() == View.VISIBLE && isUserWordRepeated(adminWords[(Integer.parseInt(lay_row4_word5.getTag().toString()))]) && row4_word5 == false) {

                                btn_row4_word5_1.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row4_word5_2.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row4_word5_3.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row4_word5_4.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row4_word5_5.setBackgroundResource(R.drawable.backlettertopfull);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row4_word5.getTag().toString()))].charAt(0))]).into(btn_row4_word5_1);
                                char_row4_word5_1 = adminWords[(Integer.parseInt(lay_row4_word5.getTag().toString()))].charAt(0);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row4_word5.getTag().toString()))].charAt(1))]).into(btn_row4_word5_2);
                                char_row4_word5_2 = adminWords[(Integer.parseInt(lay_row4_word5.getTag().toString()))].charAt(1);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row4_word5.getTag().toString()))].charAt(2))]).into(btn_row4_word5_3);
                                char_row4_word5_3 = adminWords[(Integer.parseInt(lay_row4_word5.getTag().toString()))].charAt(2);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row4_word5.getTag().toString()))].charAt(3))]).into(btn_row4_word5_4);
                                char_row4_word5_4 = adminWords[(Integer.parseInt(lay_row4_word5.getTag().toString()))].charAt(3);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row4_word5.getTag().toString()))].charAt(4))]).into(btn_row4_word5_5);
                                char_row4_word5_5 = adminWords[(Integer.parseInt(lay_row4_word5.getTag().toString()))].charAt(4);

                                row4_word5 = true;
                                Word5CharCount[0] = 1;

                                puffInVerbOnTopAnimation(btn_row4_word5_1);
                                puffInVerbOnTopAnimation(btn_row4_word5_2);
                                puffInVerbOnTopAnimation(btn_row4_word5_3);
                                puffInVerbOnTopAnimation(btn_row4_word5_4);
                                puffInVerbOnTopAnimation(btn_row4_word5_5);

                                if (wordHatCoin == 7) {

                                    iv_coins1.setX(getRelativeLeft(btn_row4_word5_1));
                                    iv_coins1.setY(getRelativeTop(btn_row4_word5_1));
                                    iv_coins2.setX(getRelativeLeft(btn_row4_word5_2));
                                    iv_coins2.setY(getRelativeTop(btn_row4_word5_2));
                                    iv_coins3.setX(getRelativeLeft(btn_row4_word5_3));
                                    iv_coins3.setY(getRelativeTop(btn_row4_word5_3));
                                    iv_coins4.setX(getRelativeLeft(btn_row4_word5_4));
                                    iv_coins4.setY(getRelativeTop(btn_row4_word5_4));
                                    iv_coins5.setX(getRelativeLeft(btn_row4_word5_5));
                                    iv_coins5.setY(getRelativeTop(btn_row4_word5_5));

                                    iv_coins1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapView1(iv_coins1, targetCoin);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swapView1(iv_coins2, targetCoin);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            swapView1(iv_coins3, targetCoin);
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    swapView1(iv_coins4, targetCoin);
                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            swapView1(iv_coins5, targetCoin);
                                                                        }
                                                                    }, 100);
                                                                }
                                                            }, 100);
                                                        }
                                                    }, 100);
                                                }
                                            }, 100);
                                        }
                                    });
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                                        MainActivity.s.playShortResource(R.raw.success);
                                    }
                                    addUserCoin(5);
                                    isHat=true;

                                }
                            }
                            // Five-letter row 3, slot 2 of its pair. It pays five coins when
                            // wordHatCoin is 6; the tagged admin word needs at least five
                            // characters.
                            if (lay_row3_word5.getVisibility() == View.VISIBLE && isUserWordRepeated(adminWords[(Integer.parseInt(lay_row3_word5.getTag().toString()))]) && row3_word5 == false) {

                                btn_row3_word5_1.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row3_word5_2.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row3_word5_3.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row3_word5_4.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row3_word5_5.setBackgroundResource(R.drawable.backlettertopfull);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row3_word5.getTag().toString()))].charAt(0))]).into(btn_row3_word5_1);
                                char_row3_word5_1 = adminWords[(Integer.parseInt(lay_row3_word5.getTag().toString()))].charAt(0);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row3_word5.getTag().toString()))].charAt(1))]).into(btn_row3_word5_2);
                                char_row3_word5_2 = adminWords[(Integer.parseInt(lay_row3_word5.getTag().toString()))].charAt(1);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row3_word5.getTag().toString()))].charAt(2))]).into(btn_row3_word5_3);
                                char_row3_word5_3 = adminWords[(Integer.parseInt(lay_row3_word5.getTag().toString()))].charAt(2);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row3_word5.getTag().toString()))].charAt(3))]).into(btn_row3_word5_4);
                                char_row3_word5_4 = adminWords[(Integer.parseInt(lay_row3_word5.getTag().toString()))].charAt(3);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row3_word5.getTag().toString()))].charAt(4))]).into(btn_row3_word5_5);
                                char_row3_word5_5 = adminWords[(Integer.parseInt(lay_row3_word5.getTag().toString()))].charAt(4);
                                row3_word5 = true;
                                Word5CharCount[0] = 2;

                                puffInVerbOnTopAnimation(btn_row3_word5_1);
                                puffInVerbOnTopAnimation(btn_row3_word5_2);
                                puffInVerbOnTopAnimation(btn_row3_word5_3);
                                puffInVerbOnTopAnimation(btn_row3_word5_4);
                                puffInVerbOnTopAnimation(btn_row3_word5_5);

                                if (wordHatCoin == 6) {

                                    iv_coins1.setX(getRelativeLeft(btn_row3_word5_1));
                                    iv_coins1.setY(getRelativeTop(btn_row3_word5_1));
                                    iv_coins2.setX(getRelativeLeft(btn_row3_word5_2));
                                    iv_coins2.setY(getRelativeTop(btn_row3_word5_2));
                                    iv_coins3.setX(getRelativeLeft(btn_row3_word5_3));
                                    iv_coins3.setY(getRelativeTop(btn_row3_word5_3));
                                    iv_coins4.setX(getRelativeLeft(btn_row3_word5_4));
                                    iv_coins4.setY(getRelativeTop(btn_row3_word5_4));
                                    iv_coins5.setX(getRelativeLeft(btn_row3_word5_5));
                                    iv_coins5.setY(getRelativeTop(btn_row3_word5_5));

                                    iv_coins1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapView1(iv_coins1, targetCoin);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swapView1(iv_coins2, targetCoin);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            swapView1(iv_coins3, targetCoin);
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    swapView1(iv_coins4, targetCoin);
                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            swapView1(iv_coins5, targetCoin);
                                                                        }
                                                                    }, 100);
                                                                }
                                                            }, 100);
                                                        }
                                                    }, 100);
                                                }
                                            }, 100);
                                        }
                                    });
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                                        MainActivity.s.playShortResource(R.raw.success);
                                    }
                                    addUserCoin(5);
                                    isHat=true;

                                }
                            }
                            // Six-letter row 5 is slot 1 of its pair. It pays six coins when
                            // wordHatCoin is 9, leaving from 0 to 500 ms in 100 ms steps.
                            if (lay_row5_word6.getVisibility() == View.VISIBLE && isUserWordRepeated(adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))]) && row5_word6 == false) {
                                btn_row5_word6_1.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row5_word6_2.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row5_word6_3.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row5_word6_4.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row5_word6_5.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row5_word6_6.setBackgroundResource(R.drawable.backlettertopfull);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))].charAt(0))]).into(btn_row5_word6_1);
                                char_row5_word6_1 = adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))].charAt(0);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))].charAt(1))]).into(btn_row5_word6_2);
                                char_row5_word6_2 = adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))].charAt(1);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))].charAt(2))]).into(btn_row5_word6_3);
                                char_row5_word6_3 = adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))].charAt(2);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))].charAt(3))]).into(btn_row5_word6_4);
                                char_row5_word6_4 = adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))].charAt(3);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))].charAt(4))]).into(btn_row5_word6_5);
                                char_row5_word6_5 = adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))].charAt(4);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))].charAt(5))]).into(btn_row5_word6_6);
                                char_row5_word6_6 = adminWords[(Integer.parseInt(lay_row5_word6.getTag().toString()))].charAt(5);
                                row5_word6 = true;
                                Word6CharCount[0] = 1;

                                puffInVerbOnTopAnimation(btn_row5_word6_1);
                                puffInVerbOnTopAnimation(btn_row5_word6_2);
                                puffInVerbOnTopAnimation(btn_row5_word6_3);
                                puffInVerbOnTopAnimation(btn_row5_word6_4);
                                puffInVerbOnTopAnimation(btn_row5_word6_5);
                                puffInVerbOnTopAnimation(btn_row5_word6_6);

                                if (wordHatCoin == 9) {

                                    iv_coins1.setX(getRelativeLeft(btn_row5_word6_1));
                                    iv_coins1.setY(getRelativeTop(btn_row5_word6_1));
                                    iv_coins2.setX(getRelativeLeft(btn_row5_word6_2));
                                    iv_coins2.setY(getRelativeTop(btn_row5_word6_2));
                                    iv_coins3.setX(getRelativeLeft(btn_row5_word6_3));
                                    iv_coins3.setY(getRelativeTop(btn_row5_word6_3));
                                    iv_coins4.setX(getRelativeLeft(btn_row5_word6_4));
                                    iv_coins4.setY(getRelativeTop(btn_row5_word6_4));
                                    iv_coins5.setX(getRelativeLeft(btn_row5_word6_5));
                                    iv_coins5.setY(getRelativeTop(btn_row5_word6_5));
                                    iv_coins6.setX(getRelativeLeft(btn_row5_word6_6));
                                    iv_coins6.setY(getRelativeTop(btn_row5_word6_6));

                                    iv_coins1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapView1(iv_coins1, targetCoin);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swapView1(iv_coins2, targetCoin);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            swapView1(iv_coins3, targetCoin);
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    swapView1(iv_coins4, targetCoin);
                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            swapView1(iv_coins5, targetCoin);
                                                                            new Handler().postDelayed(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    swapView1(iv_coins6, targetCoin);
                                                                                }
                                                                            }, 100);
                                                                        }
                                                                    }, 100);
                                                                }
                                                            }, 100);
                                                        }
                                                    }, 100);
                                                }
                                            }, 100);
                                        }
                                    });
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                                        MainActivity.s.playShortResource(R.raw.success);
                                    }
                                    addUserCoin(6);
                                    isHat=true;
                                }

                            }
                            // Six-letter row 2, slot 2 of its pair. It pays six coins when
                            // wordHatCoin is 4, with the same timing as row 5.
                            if (lay_row2_word6.getVisibility() == View.VISIBLE && isUserWordRepeated(adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))]) && row2_word6 == false) {
                                btn_row2_word6_1.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row2_word6_2.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row2_word6_3.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row2_word6_4.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row2_word6_5.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row2_word6_6.setBackgroundResource(R.drawable.backlettertopfull);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))].charAt(0))]).into(btn_row2_word6_1);
                                char_row2_word6_1 = adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))].charAt(0);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))].charAt(1))]).into(btn_row2_word6_2);
                                char_row2_word6_2 = adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))].charAt(1);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))].charAt(2))]).into(btn_row2_word6_3);
                                char_row2_word6_3 = adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))].charAt(2);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))].charAt(3))]).into(btn_row2_word6_4);
                                char_row2_word6_4 = adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))].charAt(3);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))].charAt(4))]).into(btn_row2_word6_5);
                                char_row2_word6_5 = adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))].charAt(4);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))].charAt(5))]).into(btn_row2_word6_6);
                                char_row2_word6_6 = adminWords[(Integer.parseInt(lay_row2_word6.getTag().toString()))].charAt(5);
                                row2_word6 = true;
                                Word6CharCount[0] = 2;

                                puffInVerbOnTopAnimation(btn_row2_word6_1);
                                puffInVerbOnTopAnimation(btn_row2_word6_2);
                                puffInVerbOnTopAnimation(btn_row2_word6_3);
                                puffInVerbOnTopAnimation(btn_row2_word6_4);
                                puffInVerbOnTopAnimation(btn_row2_word6_5);
                                puffInVerbOnTopAnimation(btn_row2_word6_6);

                                if (wordHatCoin == 4) {

                                    iv_coins1.setX(getRelativeLeft(btn_row2_word6_1));
                                    iv_coins1.setY(getRelativeTop(btn_row2_word6_1));
                                    iv_coins2.setX(getRelativeLeft(btn_row2_word6_2));
                                    iv_coins2.setY(getRelativeTop(btn_row2_word6_2));
                                    iv_coins3.setX(getRelativeLeft(btn_row2_word6_3));
                                    iv_coins3.setY(getRelativeTop(btn_row2_word6_3));
                                    iv_coins4.setX(getRelativeLeft(btn_row2_word6_4));
                                    iv_coins4.setY(getRelativeTop(btn_row2_word6_4));
                                    iv_coins5.setX(getRelativeLeft(btn_row2_word6_5));
                                    iv_coins5.setY(getRelativeTop(btn_row2_word6_5));
                                    iv_coins6.setX(getRelativeLeft(btn_row2_word6_6));
                                    iv_coins6.setY(getRelativeTop(btn_row2_word6_6));

                                    iv_coins1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapView1(iv_coins1, targetCoin);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swapView1(iv_coins2, targetCoin);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            swapView1(iv_coins3, targetCoin);
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    swapView1(iv_coins4, targetCoin);
                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            swapView1(iv_coins5, targetCoin);
                                                                            new Handler().postDelayed(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    swapView1(iv_coins6, targetCoin);
                                                                                }
                                                                            }, 100);
                                                                        }
                                                                    }, 100);
                                                                }
                                                            }, 100);
                                                        }
                                                    }, 100);
                                                }
                                            }, 100);
                                        }
                                    });
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                                        MainActivity.s.playShortResource(R.raw.success);
                                    }
                                    addUserCoin(6);
                                    isHat=true;

                                }
                            }
                            // Seven-letter row 6 is slot 1 of its pair and pays seven coins when
                            // wordHatCoin is 11. The last coin waits 200 ms instead of 100, so the
                            // coins leave at 0, 100, 200, 300, 400, 500 and 700 ms.
                            if (lay_row6_word7.getVisibility() == View.VISIBLE && isUserWordRepeated(adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))]) && row6_word7 == false) {
                                btn_row6_word7_1.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row6_word7_2.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row6_word7_3.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row6_word7_4.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row6_word7_5.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row6_word7_6.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row6_word7_7.setBackgroundResource(R.drawable.backlettertopfull);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(0))]).into(btn_row6_word7_1);
                                char_row6_word7_1 = adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(0);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(1))]).into(btn_row6_word7_2);
                                char_row6_word7_2 = adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(1);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(2))]).into(btn_row6_word7_3);
                                char_row6_word7_3 = adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(2);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(3))]).into(btn_row6_word7_4);
                                char_row6_word7_4 = adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(3);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(4))]).into(btn_row6_word7_5);
                                char_row6_word7_5 = adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(4);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(5))]).into(btn_row6_word7_6);
                                char_row6_word7_6 = adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(5);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(6))]).into(btn_row6_word7_7);
                                char_row6_word7_7 = adminWords[(Integer.parseInt(lay_row6_word7.getTag().toString()))].charAt(6);
                                row6_word7 = true;
                                Word7CharCount[0] = 1;

                                puffInVerbOnTopAnimation(btn_row6_word7_1);
                                puffInVerbOnTopAnimation(btn_row6_word7_2);
                                puffInVerbOnTopAnimation(btn_row6_word7_3);
                                puffInVerbOnTopAnimation(btn_row6_word7_4);
                                puffInVerbOnTopAnimation(btn_row6_word7_5);
                                puffInVerbOnTopAnimation(btn_row6_word7_6);
                                puffInVerbOnTopAnimation(btn_row6_word7_7);

                                if (wordHatCoin == 11) {

                                    iv_coins1.setX(getRelativeLeft(btn_row6_word7_1));
                                    iv_coins1.setY(getRelativeTop(btn_row6_word7_1));
                                    iv_coins2.setX(getRelativeLeft(btn_row6_word7_2));
                                    iv_coins2.setY(getRelativeTop(btn_row6_word7_2));
                                    iv_coins3.setX(getRelativeLeft(btn_row6_word7_3));
                                    iv_coins3.setY(getRelativeTop(btn_row6_word7_3));
                                    iv_coins4.setX(getRelativeLeft(btn_row6_word7_4));
                                    iv_coins4.setY(getRelativeTop(btn_row6_word7_4));
                                    iv_coins5.setX(getRelativeLeft(btn_row6_word7_5));
                                    iv_coins5.setY(getRelativeTop(btn_row6_word7_5));
                                    iv_coins6.setX(getRelativeLeft(btn_row6_word7_6));
                                    iv_coins6.setY(getRelativeTop(btn_row6_word7_6));
                                    iv_coins7.setX(getRelativeLeft(btn_row6_word7_7));
                                    iv_coins7.setY(getRelativeTop(btn_row6_word7_7));

                                    iv_coins1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapView1(iv_coins1, targetCoin);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swapView1(iv_coins2, targetCoin);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            swapView1(iv_coins3, targetCoin);
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    swapView1(iv_coins4, targetCoin);
                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            swapView1(iv_coins5, targetCoin);
                                                                            new Handler().postDelayed(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    swapView1(iv_coins6, targetCoin);
                                                                                    new Handler().postDelayed(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            swapView1(iv_coins7, targetCoin);
                                                                                        }
                                                                                    }, 200);
                                                                                }
                                                                            }, 100);
                                                                        }
                                                                    }, 100);
                                                                }
                                                            }, 100);
                                                        }
                                                    }, 100);
                                                }
                                            }, 100);
                                        }
                                    });
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                                        MainActivity.s.playShortResource(R.raw.success);
                                    }
                                    addUserCoin(7);
                                    isHat=true;

                                }

                            }
                            // Seven-letter row 1, slot 2 of its pair. It pays seven coins when
                            // wordHatCoin is 2, with the same timing as row 6, including the 200
                            // ms final step.
                            if (lay_row1_word7.getVisibility() == View.VISIBLE && isUserWordRepeated(adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))]) && row1_word7 == false) {
                                btn_row1_word7_1.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row1_word7_2.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row1_word7_3.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row1_word7_4.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row1_word7_5.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row1_word7_6.setBackgroundResource(R.drawable.backlettertopfull);
                                btn_row1_word7_7.setBackgroundResource(R.drawable.backlettertopfull);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(0))]).into(btn_row1_word7_1);
                                char_row1_word7_1 = adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(0);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(1))]).into(btn_row1_word7_2);
                                char_row1_word7_2 = adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(1);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(2))]).into(btn_row1_word7_3);
                                char_row1_word7_3 = adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(2);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(3))]).into(btn_row1_word7_4);
                                char_row1_word7_4 = adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(3);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(4))]).into(btn_row1_word7_5);
                                char_row1_word7_5 = adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(4);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(5))]).into(btn_row1_word7_6);
                                char_row1_word7_6 = adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(5);
                                Glide.with(getApplicationContext())
                                        .load(letterTopId[getLetterIndex(adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(6))]).into(btn_row1_word7_7);
                                char_row1_word7_7 = adminWords[(Integer.parseInt(lay_row1_word7.getTag().toString()))].charAt(6);
                                row1_word7 = true;
                                Word7CharCount[0] = 2;

                                puffInVerbOnTopAnimation(btn_row1_word7_1);
                                puffInVerbOnTopAnimation(btn_row1_word7_2);
                                puffInVerbOnTopAnimation(btn_row1_word7_3);
                                puffInVerbOnTopAnimation(btn_row1_word7_4);
                                puffInVerbOnTopAnimation(btn_row1_word7_5);
                                puffInVerbOnTopAnimation(btn_row1_word7_6);
                                puffInVerbOnTopAnimation(btn_row1_word7_7);

                                if (wordHatCoin == 2) {

                                    iv_coins1.setX(getRelativeLeft(btn_row1_word7_1));
                                    iv_coins1.setY(getRelativeTop(btn_row1_word7_1));
                                    iv_coins2.setX(getRelativeLeft(btn_row1_word7_2));
                                    iv_coins2.setY(getRelativeTop(btn_row1_word7_2));
                                    iv_coins3.setX(getRelativeLeft(btn_row1_word7_3));
                                    iv_coins3.setY(getRelativeTop(btn_row1_word7_3));
                                    iv_coins4.setX(getRelativeLeft(btn_row1_word7_4));
                                    iv_coins4.setY(getRelativeTop(btn_row1_word7_4));
                                    iv_coins5.setX(getRelativeLeft(btn_row1_word7_5));
                                    iv_coins5.setY(getRelativeTop(btn_row1_word7_5));
                                    iv_coins6.setX(getRelativeLeft(btn_row1_word7_6));
                                    iv_coins6.setY(getRelativeTop(btn_row1_word7_6));
                                    iv_coins7.setX(getRelativeLeft(btn_row1_word7_7));
                                    iv_coins7.setY(getRelativeTop(btn_row1_word7_7));

                                    iv_coins1.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            swapView1(iv_coins1, targetCoin);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swapView1(iv_coins2, targetCoin);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            swapView1(iv_coins3, targetCoin);
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    swapView1(iv_coins4, targetCoin);
                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            swapView1(iv_coins5, targetCoin);
                                                                            new Handler().postDelayed(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    swapView1(iv_coins6, targetCoin);
                                                                                    new Handler().postDelayed(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            swapView1(iv_coins7, targetCoin);
                                                                                        }
                                                                                    }, 200);
                                                                                }
                                                                            }, 100);
                                                                        }
                                                                    }, 100);
                                                                }
                                                            }, 100);
                                                        }
                                                    }, 100);
                                                }
                                            }, 100);
                                        }
                                    });
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                                        MainActivity.s.playShortResource(R.raw.success);
                                    }
                                    addUserCoin(7);
                                    isHat=true;

                                }
                            }

                            // The cheer image and the "SaveWord" store happen only in game mode.
                            if(isGame) {
                                if(isHat) {
                                    // nextInt(4) gives 0 to 3, so s is 1 to 4 and every value has
                                    // a case.
                                    int s = (new Random()).nextInt(4)+1;
                                    switch (s) {
                                        case 1: {
                                            iv_cheer.setBackgroundResource(R.mipmap.soltani);
                                            break;
                                        }
                                        case 2: {
                                            iv_cheer.setBackgroundResource(R.mipmap.mashtibashi);
                                            break;
                                        }
                                        case 3: {
                                            iv_cheer.setBackgroundResource(R.mipmap.eyvala);
                                            break;
                                        }
                                        case 4: {
                                            iv_cheer.setBackgroundResource(R.mipmap.daskhosh);
                                            break;
                                        }
                                    }
                                    iv_cheer.setVisibility(View.VISIBLE);
                                    // ZoomIn runs for 300 ms. When it ends, Landing (300 ms) and
                                    // SlideOutUp (3000 ms) are both started on the same view at
                                    // the same time.
                                    YoYo.with(Techniques.ZoomIn)
                                            .duration(300)
                                            .onEnd(new YoYo.AnimatorCallback() {
                                                @Override
                                                public void call(Animator animator) {
                                                    YoYo.with(Techniques.Landing)
                                                            .duration(300)
                                                            .onEnd(new YoYo.AnimatorCallback() {
                                                                @Override
                                                                public void call(Animator animator) {
                                                                }
                                                            })
                                                            .playOn(iv_cheer);
                                                    YoYo.with(Techniques.SlideOutUp)
                                                            .duration(3000)
                                                            .playOn(iv_cheer);
                                                }
                                            })
                                            .playOn(iv_cheer);
                                    // Cleared so that the next word plays the cheer only if it
                                    // pays coins again.
                                    isHat=false;
                                }
                                // The whole saveWord is stored as JSON under "SaveWord" after
                                // every new admin word.
                                Hawk.put("SaveWord", new Gson().toJson(saveWord));
                            }
                            // Letter numbers are refreshed after every new admin word and written
                            // to the seven labels only while "GuidNumber" is true.
                            setLetterNu();
                            if(Hawk.get("GuidNumber", false)) {
                                letterNu1.setText(String.valueOf(chNu1));
                                letterNu2.setText(String.valueOf(chNu2));
                                letterNu3.setText(String.valueOf(chNu3));
                                letterNu4.setText(String.valueOf(chNu4));
                                letterNu5.setText(String.valueOf(chNu5));
                                letterNu6.setText(String.valueOf(chNu6));
                                letterNu7.setText(String.valueOf(chNu7));
                            }

                        }
                    }

                    else if(isUserWordInAdminRWords(userWord)){

                        // Reached only when the word is not an admin word but is in the RWords
                        // list. The preview again shows preUserWord instead of the built text.
                        userWordPre.setVisibility(View.VISIBLE);
                        userWordPre.setText(preUserWord);
                        // An RWord that was already found gets the same repeat sound, repeated
                        // background and one-shot 500 ms reset as a repeated admin word.
                        if(isUserRWordRepeated(userWord)){

                            startAnimationKalameGhablan(userWordPre);

                            if(MainActivity.s.isSoundReady && MainActivity.soundSituation == 1)
                                MainActivity.s.playShortResource(R.raw.repeat);

                            userWordPre.setBackgroundResource(R.drawable.usertextpre_repeated);
                            timer2 = new Timer();
                            timer2.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if(timer2!=null) {
                                        timer2.cancel();
                                    }
                                    runOnUiThread(new TimerTask() {
                                        @Override
                                        public void run() {
                                            userWordPre.setBackgroundResource(R.drawable.usertextpre_ondrowing);
                                            if (canvas != null) {
                                                canvas.drawColor(Color.RED, PorterDuff.Mode.CLEAR);//remove draws
                                            }
                                            userWordPre.setText("");
                                            userWordPre.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                }
                            }, 500, 500);
                        }
                        else if(level>=MainActivity.extraWordsLevelStart){

                            // A new RWord counts only from level MainActivity.extraWordsLevelStart
                            // on. Below that level, this branch is skipped, and the word is
                            // neither counted nor stored.
                            playRWordAnimation(userWordPre);

                            // The count is raised in both modes. The word itself is written to
                            // userRWords[count] only in game mode, a few lines below.
                            userRWords[0] = String.valueOf(Integer.valueOf(userRWords[0])+1);
                            if(isGame) {
                                switch (adminRWordIndex) {
                                    case 1:
                                        saveWord.setrWord1(userWord);
                                        break;
                                    case 2:
                                        saveWord.setrWord2(userWord);
                                        break;
                                    case 3:
                                        saveWord.setrWord3(userWord);
                                        break;
                                    case 4:
                                        saveWord.setrWord4(userWord);
                                        break;
                                    case 5:
                                        saveWord.setrWord5(userWord);
                                        break;
                                    case 6:
                                        saveWord.setrWord6(userWord);
                                        break;
                                    case 7:
                                        saveWord.setrWord7(userWord);
                                        break;
                                    case 8:
                                        saveWord.setrWord8(userWord);
                                        break;
                                    case 9:
                                        saveWord.setrWord9(userWord);
                                        break;
                                    case 10:
                                        saveWord.setrWord10(userWord);
                                        break;
                                    case 11:
                                        saveWord.setrWord11(userWord);
                                        break;
                                    case 12:
                                        saveWord.setrWord12(userWord);
                                        break;
                                    case 13:
                                        saveWord.setrWord13(userWord);
                                        break;
                                    case 14:
                                        saveWord.setrWord14(userWord);
                                        break;
                                    case 15:
                                        saveWord.setrWord15(userWord);
                                        break;
                                }
                                // Shows found over total for this level; after the third find with
                                // getrWordNo() returning 8, it reads "3/8". The pre-increment
                                // makes the shown value already include this word.
                                tv_hiden.setText(String.valueOf(++hidenWordFinded)+"/"+String.valueOf(word.getrWordNo()));
                                // Uses the count raised above as the slot, so with "2" before this
                                // word it lands in userRWords[3].
                                userRWords[Integer.parseInt(userRWords[0])] = userWord;

                                if(MainActivity.s.isSoundReady && MainActivity.soundSituation == 1)
                                    MainActivity.s.playShortResource(R.raw.beep3);

                                // Plays on every new RWord in game mode, whether or not the
                                // highlight threshold below is reached.
                                startHidenAnimation(iv_hidenWords);

                                // Running total across all levels, kept under
                                // "TOTAL_HIDEN_WORD_FINDED". With the key absent, the default -1
                                // makes the first stored value 0.
                                Hawk.put("TOTAL_HIDEN_WORD_FINDED", Hawk.get("TOTAL_HIDEN_WORD_FINDED", -1)+1);
                                tv_totalHidenWord.setText(String.valueOf(Hawk.get("TOTAL_HIDEN_WORD_FINDED", -1)));

                                // hidden words needed before the hidden-words button is highlighted
                                extraPackCountFinded = Hawk.get("EXTRA_PACK_COUNT_FINDED", 1);
                                // Found hidden words needed before the hidden-words button is
                                // highlighted. Pack 1 needs 5, packs 2 to 4 need 10, and pack 5
                                // and above need 20. A pack of 0 or less needs 0, so the highlight
                                // is immediate. With the key absent, pack 1 is used. Example: pack
                                // 3 with a total of 10 meets its threshold.
                                int s = extraPackCountFinded==1?5:(extraPackCountFinded==2||extraPackCountFinded==3||extraPackCountFinded==4?10:(extraPackCountFinded>=5?20:0));

                                // Compares the total as shown in tv_totalHidenWord, which was set
                                // from the stored value on the line above, so both always agree
                                // here.
                                if(Integer.parseInt(tv_totalHidenWord.getText().toString())>=s ){

                                    // Swaps in the highlighted image once the threshold is met; it
                                    // is swapped again on every later RWord while the total stays
                                    // at or above it.
                                    Glide.with(getApplicationContext())
                                            .load(R.mipmap.hiden)
                                            .into(iv_hidenWords);
                                    // Removes any earlier animation on the button, so only the
                                    // pulse set below runs on it.
                                    iv_hidenWords.clearAnimation();

                                    animSet = new AnimationSet(false);
                                    // With this constructor, the pivot 40, 15 is in absolute
                                    // pixels from the view's top left corner, not a fraction of
                                    // its size. The view pulses between 95% and 105% of its size.
                                    zoom1 = new ScaleAnimation(
                                            0.95f, 1.05f,
                                            0.95f, 1.05f,
                                            40.0f,
                                            15.0f);
                                    // 500 ms each way, repeated forever in reverse mode, so one
                                    // full pulse out and back takes 1000 ms.
                                    zoom1.setDuration(500);
                                    zoom1.setRepeatCount(Animation.INFINITE);
                                    zoom1.setRepeatMode(Animation.REVERSE);
                                    iv_hidenWords.setAnimation(zoom1);
                                }
                            }
                            userWordPre.setBackgroundResource(R.drawable.usertextpre_rightanswer);
                            timer3 = new Timer();
                            timer3.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    if(timer3!=null) {
                                        timer3.cancel();
                                    }
                                    runOnUiThread(new TimerTask() {
                                        @Override
                                        public void run() {
                                            userWordPre.setBackgroundResource(R.drawable.usertextpre_ondrowing);
                                            if (canvas != null) {
                                                canvas.drawColor(Color.RED, PorterDuff.Mode.CLEAR);//remove draws
                                            }
                                            userWordPre.setText("");
                                            userWordPre.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                }
                            }, 500, 500);
                        }
                        // RWords progress is stored in game mode whether the word was new,
                        // repeated or below the extra-word level.
                        if(isGame) {
                            Hawk.put("SaveWord", new Gson().toJson(saveWord));
                        }

                    }
                    else {
                        // wrong answer: hint buttons are highlighted after a number of misses
                        wrongAnswerNu++;
                        // Compared with ==, so each hint is highlighted once per cycle. At 20 the
                        // count also returns to 0, so the same hints come again at 26, 35 and 40
                        // misses in total.
                        if (wrongAnswerNu == 6) {
                            startHidenAnimation(iv_shufle);
                        } else if (wrongAnswerNu == 15) {
                            startHidenAnimation(iv_guid);
                        } else if (wrongAnswerNu == 20) {
                            startHidenAnimation(iv_guidNu);
                            wrongAnswerNu = 0;
                        }

                        userWordPre.setBackgroundResource(R.drawable.usertextpre_wronganswer);

                        if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
                            MainActivity.s.playShortResource(R.raw.negative);
                        }

                        // A fresh Path starts at (0, 0), so this draws one straight line from the
                        // canvas origin to (x1, y1). Unlike the timer tasks, this line does not
                        // check canvas for null first.
                        Path path = new Path();
                        path.lineTo(x1, y1);
                        canvas.drawPath(path, mPaint);
                        // Same one-shot reset as the other outcomes: cancelled on its first run,
                        // 500 ms after release, and applied on the UI thread.
                        timer4 = new Timer();
                        timer4.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if(timer4!=null) {
                                    timer4.cancel();
                                }
                                runOnUiThread(new TimerTask() {
                                    @Override
                                    public void run() {
                                        userWordPre.setBackgroundResource(R.drawable.usertextpre_ondrowing);
                                        if (canvas != null) {
                                            canvas.drawColor(Color.RED, PorterDuff.Mode.CLEAR);//remove draws
                                        }
                                        userWordPre.setText("");
                                        userWordPre.setVisibility(View.INVISIBLE);
                                    }
                                });
                            }
                        }, 500, 500);
                    }

                    // all admin words found: finish the level
                    if(userWords[0].compareTo(adminWords[0]) == 0){

                        // Runs after every release, including repeats, RWords and misses. The two
                        // counts are compared as decimal text: the level ends when userWords[0]
                        // reads the same as adminWords[0], for example "5" and "5".
                        if(MainActivity.s.isSoundReady && MainActivity.soundSituation == 1)
                            MainActivity.s.playShortResource(R.raw.success);

                        // One Handler is kept for the activity and created the first time a level
                        // end is reached. onTouchEvent runs on the UI thread, so the Handler binds
                        // to that thread's looper.
                        if(handler==null){
                            handler= new Handler();
                        }

                        // Level-end work waits 1000 ms, so the sound, filled cells and coin moves
                        // of the last word are seen first. It runs on the UI thread, because the
                        // handler was created there.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Clears slots 0 to 9, so selectedLetters must hold at least ten
                                // entries and the next preview starts from zero letters.
                                for(int i=0;i<10;i++){
                                    selectedLetters[i]=0;
                                }

                                // With 0, onTouchEvent processes no further events until
                                // buttonTouch is set to a letter again.
                                buttonTouch=0;
                                // Rewards, level, season and the finish dialog apply only when
                                // this is the player's newest level. Replaying an older level
                                // skips all of that and opens SeasonActivity instead.
                                if(level==MainActivity.userLevel) {
                                    disableEnable(mainLay, false);
                                    lockPage=true;
                                    // The reward is coinPointPerSeasonLevels indexed by userSeason
                                    // before the level and season are raised below. With USER_COIN
                                    // 120 and an entry of 25 for that season, the stored total
                                    // becomes 145. With the key absent, the default -1 is added to
                                    // instead.
                                    MainActivity.userCoin =Hawk.get("USER_COIN", -1)+ MainActivity.coinPointPerSeasonLevels[MainActivity.userSeason];
                                    Hawk.put("USER_COIN", MainActivity.userCoin);
                                    coinAnimation();
                                    // The level is raised and stored before anything is sent, so
                                    // every USER_LEVEL read below already sees the new level.
                                    MainActivity.userLevel++;
                                    Hawk.put("USER_LEVEL", MainActivity.userLevel);
                                    sendClient();
                                    // "NotFound" is the default returned for a missing USERCODE.
                                    // Without a code, a new token is fetched first, and only when
                                    // a connection is present; without one, neither the token nor
                                    // the level is sent now.
                                    if(((String)Hawk.get("USERCODE", "NotFound")).compareTo("NotFound")==0){
                                        if(hasInternetConnection()){
                                            getData("getNewToken", new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {
                                                    Hawk.put("USERCODE", MainActivity.tokenModel.getToken());
                                                    // The level is sent only when it is 1 or a multiple
                                                    // of 5. Finishing level 9 stores 10 and sends it;
                                                    // finishing level 10 stores 11 and sends nothing.
                                                    if(Hawk.get("USER_LEVEL", 1)==1||Hawk.get("USER_LEVEL", 1)%5==0){
                                                        try {
                                                            getClientByTokenAndSend_USER_LEVEL_toServer();
                                                        } catch (IOException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onTryFinished() {

                                                }
                                            }, false, false);
                                        }
                                    }
                                    else{
                                        // Any exception from the send is dropped here, while the
                                        // fetch branch above catches only IOException.
                                        try {
                                            if(Hawk.get("USER_LEVEL", 1)==1||Hawk.get("USER_LEVEL", 1)%5==0){
                                                getClientByTokenAndSend_USER_LEVEL_toServer();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }

                                    // Season from the level just raised. Levels 1 to 5 are season
                                    // 1, 6 to 13 season 2, and 14 to 23 season 3. After that each
                                    // season spans 20 levels, from 24 to 43 (season 4) up to 544
                                    // to 563 (season 30). In that range, season = (level - 24) /
                                    // 20 + 4; level 100 gives 76 / 20 + 4 = 7. Below 1 or above
                                    // 563, userSeason keeps its previous value.
                                    if (MainActivity.userLevel >= 1 && MainActivity.userLevel <= 5) {
                                        MainActivity.userSeason = 1;
                                    } else if (MainActivity.userLevel >= 6 && MainActivity.userLevel <= 13) {
                                        MainActivity.userSeason = 2;
                                    } else if (MainActivity.userLevel >= 14 && MainActivity.userLevel <= 23) {
                                        MainActivity.userSeason = 3;
                                    } else if (MainActivity.userLevel >= 24 && MainActivity.userLevel <= 43) {
                                        MainActivity.userSeason = 4;
                                    } else if (MainActivity.userLevel >= 44 && MainActivity.userLevel <= 63) {
                                        MainActivity.userSeason = 5;
                                    } else if (MainActivity.userLevel >= 64 && MainActivity.userLevel <= 83) {
                                        MainActivity.userSeason = 6;
                                    } else if (MainActivity.userLevel >= 84 && MainActivity.userLevel <= 103) {
                                        MainActivity.userSeason = 7;
                                    } else if (MainActivity.userLevel >= 104 && MainActivity.userLevel <= 123) {
                                        MainActivity.userSeason = 8;
                                    } else if (MainActivity.userLevel >= 124 && MainActivity.userLevel <= 143) {
                                        MainActivity.userSeason = 9;
                                    } else if (MainActivity.userLevel >= 144 && MainActivity.userLevel <= 163) {
                                        MainActivity.userSeason = 10;
                                    } else if (MainActivity.userLevel >= 164 && MainActivity.userLevel <= 183) {
                                        MainActivity.userSeason = 11;
                                    } else if (MainActivity.userLevel >= 184 && MainActivity.userLevel <= 203) {
                                        MainActivity.userSeason = 12;
                                    } else if (MainActivity.userLevel >= 204 && MainActivity.userLevel <= 223) {
                                        MainActivity.userSeason = 13;
                                    } else if (MainActivity.userLevel >= 224 && MainActivity.userLevel <= 243) {
                                        MainActivity.userSeason = 14;
                                    } else if (MainActivity.userLevel >= 244 && MainActivity.userLevel <= 263) {
                                        MainActivity.userSeason = 15;
                                    } else if (MainActivity.userLevel >= 264 && MainActivity.userLevel <= 283) {
                                        MainActivity.userSeason = 16;
                                    } else if (MainActivity.userLevel >= 284 && MainActivity.userLevel <= 303) {
                                        MainActivity.userSeason = 17;
                                    } else if (MainActivity.userLevel >= 304 && MainActivity.userLevel <= 323) {
                                        MainActivity.userSeason = 18;
                                    } else if (MainActivity.userLevel >= 324 && MainActivity.userLevel <= 343) {
                                        MainActivity.userSeason = 19;
                                    } else if (MainActivity.userLevel >= 344 && MainActivity.userLevel <= 363) {
                                        MainActivity.userSeason = 20;
                                    } else if (MainActivity.userLevel >= 364 && MainActivity.userLevel <= 383) {
                                        MainActivity.userSeason = 21;
                                    } else if (MainActivity.userLevel >= 384 && MainActivity.userLevel <= 403) {
                                        MainActivity.userSeason = 22;
                                    } else if (MainActivity.userLevel >= 404 && MainActivity.userLevel <= 423) {
                                        MainActivity.userSeason = 23;
                                    } else if (MainActivity.userLevel >= 424 && MainActivity.userLevel <= 443) {
                                        MainActivity.userSeason = 24;
                                    } else if (MainActivity.userLevel >= 444 && MainActivity.userLevel <= 463) {
                                        MainActivity.userSeason = 25;
                                    } else if (MainActivity.userLevel >= 464 && MainActivity.userLevel <= 483) {
                                        MainActivity.userSeason = 26;
                                    } else if (MainActivity.userLevel >= 484 && MainActivity.userLevel <= 503) {
                                        MainActivity.userSeason = 27;
                                    } else if (MainActivity.userLevel >= 504 && MainActivity.userLevel <= 523) {
                                        MainActivity.userSeason = 28;
                                    } else if (MainActivity.userLevel >= 524 && MainActivity.userLevel <= 543) {
                                        MainActivity.userSeason = 29;
                                    } else if (MainActivity.userLevel >= 544 && MainActivity.userLevel <= 563) {
                                        MainActivity.userSeason = 30;
                                    }
                                    // Stored even when the season did not change.
                                    Hawk.put("USER_SEASON", MainActivity.userSeason);

                                    // DialogFragment.show can throw once the activity has saved
                                    // its state. Such an exception is dropped and the finish
                                    // dialog does not appear.
                                    try {
                                        FragmentManager fm = getSupportFragmentManager();
                                        FinishLevel_DF fl= new FinishLevel_DF();
                                        if (fm != null) {
                                            fl.show(fm, "Dialog Fragment");
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                else{
                                    // No reward on a replay. SeasonActivity receives USER_LEVEL
                                    // (default 1) and this activity's coin and season values.
                                    Intent intend = new Intent(LevelActivity.this, SeasonActivity.class);
                                    intend.putExtra("LEVEL", Hawk.get("USER_LEVEL", 1));
                                    intend.putExtra("COIN", coin);
                                    intend.putExtra("SEASON", season);
                                    startActivity(intend);
                                }
                            }
                        }, 1000);
                    }
                    // Set at once on release; the level-end handler sets it to 0 again a second
                    // later.
                    buttonTouch = 0;
                    return true;
            }
        }
        // Reached for ACTION_DOWN, unhandled actions and every event while buttonTouch is 0; all
        // of them are consumed.
        return true;

    }

    /**
     * Adds the link from letter 1 to letter 2. Every drawLinePointAToPointB method follows the
     * same four steps: draw the segment, bump the count in paths[0], write the path entries at
     * negative and negative + 1, then append B to selectedLetters and animate letter B.
     */
    private void drawLinePoint1ToPoint2(int negative) {
        // Points hold a button's top-left corner, so adding buttonWidthHalf to both x and y joins
        // the centres and assumes square buttons. For example, a corner at (100, 200) with a
        // half-width of 40 is drawn from (140, 240).
        canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, mPaint);
        // paths[0] keeps the link count as a decimal string, so "3" becomes "4". It must hold a
        // parseable integer, because Integer.parseInt throws NumberFormatException on anything
        // else, including "".
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        // The closed segment "1..2" goes at index negative, and the open end "2.." goes right
        // after it. Both indexes must fit in paths.
        paths[0 + negative] = "1..2";
        paths[0 + negative + 1] = "2..";

        // selectedLetters[0] is the count of selected letters, and the letters follow from index
        // 1. The pre-increment grows the count first and then stores at the new index: a count of
        // 2 becomes 3, and selectedLetters[3] = 2. The array needs room for that index.
        selectedLetters[++selectedLetters[0]] = 2;


        // The animation starts only after the line and all the bookkeeping are written.
        startAnimationLetter2();
    }

    private void drawLinePoint1ToPoint3(int negative) {
        canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, mPaint);

        // An empty count is treated as 0, so it becomes "1" instead of throwing, and a long toast
        // is shown to the player.
        if (paths[0].compareTo("") != 0) {
            paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);
        } else {
            paths[0] = String.valueOf(Integer.parseInt("0") + 1);
            Toast.makeText(getApplicationContext(), "ایراد ناشناخته ای در این قسمت بازی وجود دارد . اگر سازنده بازی را از این ایراد مطلع کنید بسیار ممنونیم", Toast.LENGTH_LONG).show();
        }



        paths[0 + negative] = "1..3";
        paths[0 + negative + 1] = "3..";

        selectedLetters[++selectedLetters[0]] = 3;

        startAnimationLetter3();
    }

    private void drawLinePoint1ToPoint4(int negative) {
        canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "1..4";
        paths[0 + negative + 1] = "4..";

        selectedLetters[++selectedLetters[0]] = 4;

        startAnimationLetter4();
    }

    private void drawLinePoint1ToPoint5(int negative) {
        canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "1..5";
        paths[0 + negative + 1] = "5..";

        selectedLetters[++selectedLetters[0]] = 5;

        startAnimationLetter5();

    }

    private void drawLinePoint1ToPoint6(int negative) {
        canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "1..6";
        paths[0 + negative + 1] = "6..";

        selectedLetters[++selectedLetters[0]] = 6;

        startAnimationLetter6();
    }

    private void drawLinePoint1ToPoint7(int negative) {
        canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "1..7";
        paths[0 + negative + 1] = "7..";

        selectedLetters[++selectedLetters[0]] = 7;

        startAnimationLetter7();
    }

    //############################################################
    private void drawLinePoint2ToPoint1(int negative) {
        canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "2..1";
        paths[0 + negative + 1] = "1..";

        selectedLetters[++selectedLetters[0]] = 1;

        startAnimationLetter1();
    }

    private void drawLinePoint2ToPoint3(int negative) {
        canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "2..3";
        paths[0 + negative + 1] = "3..";

        selectedLetters[++selectedLetters[0]] = 3;

        startAnimationLetter3();
    }

    private void drawLinePoint2ToPoint4(int negative) {
        canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "2..4";
        paths[0 + negative + 1] = "4..";

        selectedLetters[++selectedLetters[0]] = 4;

        startAnimationLetter4();
    }

    private void drawLinePoint2ToPoint5(int negative) {
        canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "2..5";
        paths[0 + negative + 1] = "5..";

        selectedLetters[++selectedLetters[0]] = 5;

        startAnimationLetter5();
    }

    private void drawLinePoint2ToPoint6(int negative) {
        canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "2..6";
        paths[0 + negative + 1] = "6..";

        selectedLetters[++selectedLetters[0]] = 6;

        startAnimationLetter6();
    }

    private void drawLinePoint2ToPoint7(int negative) {
        canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "2..7";
        paths[0 + negative + 1] = "7..";

        selectedLetters[++selectedLetters[0]] = 7;

        startAnimationLetter7();

    }

    //############################################################
    private void drawLinePoint3ToPoint1(int negative) {
        canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "3..1";
        paths[0 + negative + 1] = "1..";

        selectedLetters[++selectedLetters[0]] = 1;

        startAnimationLetter1();
    }

    private void drawLinePoint3ToPoint2(int negative) {
        canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "3..2";
        paths[0 + negative + 1] = "2..";

        selectedLetters[++selectedLetters[0]] = 2;

        startAnimationLetter2();
    }

    private void drawLinePoint3ToPoint4(int negative) {
        canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "3..4";
        paths[0 + negative + 1] = "4..";

        selectedLetters[++selectedLetters[0]] = 4;

        startAnimationLetter4();
    }

    private void drawLinePoint3ToPoint5(int negative) {
        canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "3..5";
        paths[0 + negative + 1] = "5..";

        selectedLetters[++selectedLetters[0]] = 5;

        startAnimationLetter5();
    }

    private void drawLinePoint3ToPoint6(int negative) {
        canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "3..6";
        paths[0 + negative + 1] = "6..";

        selectedLetters[++selectedLetters[0]] = 6;

        startAnimationLetter6();
    }

    /**
     * Plays the word effect: a bounce spin of tv_userWordPre, a transfer onto
     * tv_userWordPreTarget, and a fade-in. Then userWordPre is shown again and tv_userWordPre is
     * hidden and snapped back.
     */
    private void playRWordAnimation(final View v) {
        // Posting defers the work until v has been laid out, so its size and position read below
        // are real values, not zero.
        v.post(new Runnable() {
            @Override
            public void run() {
                // This is v's position, captured before anything moves. tv_userWordPre is later
                // sent back to it.
                final float backX = v.getX();
                final float backY = v.getY();

                // The real word is hidden while its copies animate and is only shown again after
                // the fade-in ends.
                userWordPre.setVisibility(View.INVISIBLE);
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);

                // Both copies show the current word, so the transfer looks like the same text
                // moving.
                tv_userWordPre.setText(userWordPre.getText());
                tv_userWordPreTarget.setText(userWordPre.getText());

                // With one value, the animator runs from the view's current rotation to 360. It
                // gives a full spin only when the rotation starts at 0.
                ObjectAnimator loadingAnimation = ObjectAnimator.ofFloat(tv_userWordPre, "rotation", 360f).setDuration(1000);
                loadingAnimation.setInterpolator(new BounceInterpolator());

                final AnimatorSet set = new AnimatorSet();
                set.setStartDelay(100);
                set.playSequentially(loadingAnimation);
                set.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        set.setStartDelay(800);
                        // Chained in onAnimationEnd, so the transfer waits for the 100 ms delay
                        // plus the 1000 ms spin.
                        new TransferAnimation(tv_userWordPre)
                                .setDestinationView(tv_userWordPreTarget)
                                .setDuration(500).setListener(new AnimationListener() {
                            @Override
                            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                                new FadeInAnimation(tv_userWordPre).setDuration(500)
                                        .setListener(new AnimationListener() {
                                            @Override
                                            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                                                userWordPre.setVisibility(View.VISIBLE);
                                                tv_userWordPre.setVisibility(View.INVISIBLE);

                                                // The 2 ms durations and the 1 ms delay make this an
                                                // almost instant jump while tv_userWordPre is
                                                // invisible.
                                                ObjectAnimator loadingAnimation2x = ObjectAnimator.ofFloat(tv_userWordPre, "x", backX).setDuration(2);
                                                ObjectAnimator loadingAnimation2y = ObjectAnimator.ofFloat(tv_userWordPre, "y", backY).setDuration(2);

                                                AnimatorSet loadingAnimationSet = new AnimatorSet();
                                                loadingAnimationSet.setStartDelay(1);
                                                loadingAnimationSet.playTogether(loadingAnimation2x, loadingAnimation2y);

                                                tv_totalHidenWord.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                                                loadingAnimationSet.start();

                                            }
                                        })
                                        .animate();
                            }
                        })
                                .animate();
                    }

                });

                // The hardware layer is set just before the set starts, so it is in place for the
                // rotation.
                v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                set.start();
            }
        });
    }

    /**
     * Plays a puff-in with an anticipating overshoot on v, which ends visible.
     */
    private void puffInVerbOnTopAnimation(final View v) {
        // Posted so the pivot below uses v's measured width and height, which are zero before
        // layout.
        v.post(new Runnable() {
            @Override
            public void run() {
                // The pivot is the centre, so the puff scales around the middle of v.
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);

                PuffInAnimation puffIn = new PuffInAnimation(v);
                puffIn.setInterpolator(new AnticipateInterpolator());
                puffIn.setListener(new AnimationListener() {
                    @Override
                    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                        v.setVisibility(View.VISIBLE);
                    }
                }).setListener(new AnimationListener() {
                    @Override
                    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                        btn_row1_word2_1.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        btn_row1_word7_1.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }).animate();
            }
        });
    }

    /**
     * Requires i + 1 < paths.length, since slot i + 1 is written, and room in selectedLetters for
     * one more entry.
     */
    private void drawLinePoint3ToPoint7(int i) {
        // Draws from the centre of point 3 to the centre of point 7.
        canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, point7[0] + buttonWidthHalf, point7[1]
                + buttonWidthHalf, mPaint);
        // Throws NumberFormatException if paths[0] is not an integer string. With "2" it becomes
        // "3".
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        // Replaces whatever was in slot i with the finished segment from 3 to 7.
        paths[i] = ("3..7");
        // Leaves an open segment starting at the new endpoint, so a later call writing slot i + 1
        // turns it into a full segment.
        paths[i + 1] = ("7..");
        // The pre-increment makes the count and the stored position move together. With
        // selectedLetters[0] at 2, the count becomes 3 and 7 is stored at index 3. Without spare
        // capacity this throws ArrayIndexOutOfBoundsException.
        selectedLetters[++selectedLetters[0]] = 7;
        // Runs only after paths and selectedLetters already reflect the new letter.
        startAnimationLetter7();
    }

    /**
     * Same steps as drawLinePoint3ToPoint7, with 4 as the start and 1 as the new endpoint. Several
     * endpoints are reachable from more than one start, and each start has its own method.
     */
    private void drawLinePoint4ToPoint1(int i) {
        canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, point1[0] + buttonWidthHalf, point1[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("4..1");
        paths[i + 1] = ("1..");
        selectedLetters[++selectedLetters[0]] = 1;
        startAnimationLetter1();
    }

    private void drawLinePoint4ToPoint2(int i) {
        canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, point2[0] + buttonWidthHalf, point2[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("4..2");
        paths[i + 1] = ("2..");
        selectedLetters[++selectedLetters[0]] = 2;
        startAnimationLetter2();
    }

    private void drawLinePoint4ToPoint3(int i) {
        canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, point3[0] + buttonWidthHalf, point3[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("4..3");
        paths[i + 1] = ("3..");
        selectedLetters[++selectedLetters[0]] = 3;
        startAnimationLetter3();
    }

    private void drawLinePoint4ToPoint5(int i) {
        canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, point5[0] + buttonWidthHalf, point5[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("4..5");
        paths[i + 1] = ("5..");
        selectedLetters[++selectedLetters[0]] = 5;
        startAnimationLetter5();
    }

    private void drawLinePoint4ToPoint6(int i) {
        canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, point6[0] + buttonWidthHalf, point6[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("4..6");
        paths[i + 1] = ("6..");
        selectedLetters[++selectedLetters[0]] = 6;
        startAnimationLetter6();
    }

    private void drawLinePoint4ToPoint7(int i) {
        canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, point7[0] + buttonWidthHalf, point7[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("4..7");
        paths[i + 1] = ("7..");
        selectedLetters[++selectedLetters[0]] = 7;
        startAnimationLetter7();
    }

    private void drawLinePoint5ToPoint1(int i) {
        canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, point1[0] + buttonWidthHalf, point1[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("5..1");
        paths[i + 1] = ("1..");
        selectedLetters[++selectedLetters[0]] = 1;
        startAnimationLetter1();
    }

    private void drawLinePoint5ToPoint2(int i) {
        canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, point2[0] + buttonWidthHalf, point2[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("5..2");
        paths[i + 1] = ("2..");
        selectedLetters[++selectedLetters[0]] = 2;
        startAnimationLetter2();
    }

    private void drawLinePoint5ToPoint3(int i) {
        canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, point3[0] + buttonWidthHalf, point3[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("5..3");
        paths[i + 1] = ("3..");
        selectedLetters[++selectedLetters[0]] = 3;
        startAnimationLetter3();
    }

    /**
     * Here 5 connects back to 4, so the endpoint can be a lower number than the start. Nothing in
     * these methods checks whether the endpoint was already in selectedLetters, so the same letter
     * number can be appended twice.
     */
    private void drawLinePoint5ToPoint4(int i) {
        canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, point4[0] + buttonWidthHalf, point4[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("5..4");
        paths[i + 1] = ("4..");
        selectedLetters[++selectedLetters[0]] = 4;
        startAnimationLetter4();
    }

    private void drawLinePoint5ToPoint6(int i) {
        canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, point6[0] + buttonWidthHalf, point6[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("5..6");
        paths[i + 1] = ("6..");
        selectedLetters[++selectedLetters[0]] = 6;
        startAnimationLetter6();
    }

    private void drawLinePoint5ToPoint7(int i) {
        canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, point7[0] + buttonWidthHalf, point7[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("5..7");
        paths[i + 1] = ("7..");
        selectedLetters[++selectedLetters[0]] = 7;
        startAnimationLetter7();
    }

    private void drawLinePoint6ToPoint1(int i) {
        canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, point1[0] + buttonWidthHalf, point1[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("6..1");
        paths[i + 1] = ("1..");
        selectedLetters[++selectedLetters[0]] = 1;
        startAnimationLetter1();
    }

    private void drawLinePoint6ToPoint2(int i) {
        canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, point2[0] + buttonWidthHalf, point2[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("6..2");
        paths[i + 1] = ("2..");
        selectedLetters[++selectedLetters[0]] = 2;
        startAnimationLetter2();
    }

    private void drawLinePoint6ToPoint3(int i) {
        canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, point3[0] + buttonWidthHalf, point3[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("6..3");
        paths[i + 1] = ("3..");
        selectedLetters[++selectedLetters[0]] = 3;
        startAnimationLetter3();
    }

    private void drawLinePoint6ToPoint4(int i) {
        canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, point4[0] + buttonWidthHalf, point4[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("6..4");
        paths[i + 1] = ("4..");
        selectedLetters[++selectedLetters[0]] = 4;
        startAnimationLetter4();
    }

    private void drawLinePoint6ToPoint5(int i) {
        canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, point5[0] + buttonWidthHalf, point5[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("6..5");
        paths[i + 1] = ("5..");
        selectedLetters[++selectedLetters[0]] = 5;
        startAnimationLetter5();
    }

    private void drawLinePoint6ToPoint7(int i) {
        canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, point7[0] + buttonWidthHalf, point7[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("6..7");
        paths[i + 1] = ("7..");
        selectedLetters[++selectedLetters[0]] = 7;
        startAnimationLetter7();
    }

    /**
     * For a start of 7, endpoints 1 through 5 each have their own method.
     */
    private void drawLinePoint7ToPoint1(int i) {
        canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, point1[0] + buttonWidthHalf, point1[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("7..1");
        paths[i + 1] = ("1..");
        selectedLetters[++selectedLetters[0]] = 1;
        startAnimationLetter1();
    }

    private void drawLinePoint7ToPoint2(int i) {
        canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, point2[0] + buttonWidthHalf, point2[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("7..2");
        paths[i + 1] = ("2..");
        selectedLetters[++selectedLetters[0]] = 2;
        startAnimationLetter2();
    }

    private void drawLinePoint7ToPoint3(int i) {
        canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, point3[0] + buttonWidthHalf, point3[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("7..3");
        paths[i + 1] = ("3..");
        selectedLetters[++selectedLetters[0]] = 3;
        startAnimationLetter3();
    }

    private void drawLinePoint7ToPoint4(int i) {
        canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, point4[0] + buttonWidthHalf, point4[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("7..4");
        paths[i + 1] = ("4..");
        selectedLetters[++selectedLetters[0]] = 4;
        startAnimationLetter4();
    }

    private void drawLinePoint7ToPoint5(int i) {
        canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, point5[0] + buttonWidthHalf, point5[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("7..5");
        paths[i + 1] = ("5..");
        selectedLetters[++selectedLetters[0]] = 5;
        startAnimationLetter5();
    }

	/**
	 * Joins letter 7 to letter 6 and records the move. pathNum is the slot of the open segment
	 * from 7, and slot pathNum + 1 must also exist in paths.
	 */
	private void drawLinePoint7ToPoint6(int pathNum) {
		canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, point6[0] + buttonWidthHalf,
				point6[1] + buttonWidthHalf, mPaint);
		// The line count in paths[0] is kept as decimal text, so it is parsed, changed and written
		// back. A non-numeric value throws NumberFormatException.
		paths[0] = Integer.toString(Integer.parseInt(paths[0]) + 1);
		// Closes the segment as "7..6" and opens "6.." in the next slot for the next move from
		// letter 6.
		paths[pathNum] = "7..6";
		paths[pathNum + 1] = "6..";
		// Pre-increment raises the count first, so letters are stored from index 1 on. With count
		// 2, the 6 lands in selectedLetters[3] and the count becomes 3.
		selectedLetters[++selectedLetters[0]] = 6;
		startAnimationLetter6();
	}

	/**
	 * Undoes the last step: lowers the line count, puts oldPath back into the previous slot,
	 * shrinks the last letter and removes it from the selection.
	 */
	private void deletBefreLine(int pathNum, String oldPath) {
		paths[0] = Integer.toString(Integer.parseInt(paths[0]) - 1);
		paths[pathNum - 1] = oldPath;
		// Must run before the clear below, because it reads selectedLetters[selectedLetters[0]].
		// Swapped, it would shrink the letter selected before the last one.
		finishAnimationLetter();
		// Post-decrement zeroes the top slot at the current count, then lowers the count: count 3
		// clears selectedLetters[3] and leaves 2.
		selectedLetters[selectedLetters[0]--] = 0;
	}

	/**
	 * Rubber-band line from letter 1's centre to the finger in raw screen coordinates. invalidate
	 * makes drawingImageView redraw with the updated canvas. The other drawLinePointNToEvent
	 * methods follow the same pattern.
	 */
	private void drawLinePoint1ToEvent(MotionEvent event) {
		canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, event.getRawX(),
				event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	private void drawLinePoint2ToEvent(MotionEvent event) {
		canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf,
				event.getRawX(), event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	private void drawLinePoint3ToEvent(MotionEvent event) {
		canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf,
				event.getRawX(), event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	private void drawLinePoint4ToEvent(MotionEvent event) {
		canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf,
				event.getRawX(), event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	private void drawLinePoint5ToEvent(MotionEvent event) {
		canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf,
				event.getRawX(), event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	private void drawLinePoint6ToEvent(MotionEvent event) {
		canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf,
				event.getRawX(), event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	private void drawLinePoint7ToEvent(MotionEvent event) {
		canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf,
				event.getRawX(), event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	/**
	 * Shrinks the most recently selected letter. With nothing selected, the index is 0 and the
	 * count itself (0) is read; that matches no case, so nothing happens. Values outside 1..7 are
	 * ignored the same way.
	 */
	private void finishAnimationLetter() {
		switch (selectedLetters[selectedLetters[0]]) {
			case 1:
				finishAnimationLetter1();
				break;
			case 2:
				finishAnimationLetter2();
				break;
			case 3:
				finishAnimationLetter3();
				break;
			case 4:
				finishAnimationLetter4();
				break;
			case 5:
				finishAnimationLetter5();
				break;
			case 6:
				finishAnimationLetter6();
				break;
			case 7:
				finishAnimationLetter7();
				break;
		}
	}

	/**
	 * Inclusive on all four edges of a buttonWidth square, and true only when the word has more
	 * than six characters, so letters beyond the word length never register. Corner (100, 200)
	 * with buttonWidth 80 accepts x 100..180 and y 200..280.
	 */
	private boolean isOnLetter7(MotionEvent event) {
		return event.getRawX() >= point7[0] &&
				event.getRawX() <= point7[0] + buttonWidth &&
				event.getRawY() >= point7[1] &&
				event.getRawY() <= point7[1] + buttonWidth &&
				word.getWordChars().length() > 6;
	}

	/**
	 * Same test for letter 6. Each isOnLetterN needs a word of at least N characters.
	 */
	private boolean isOnLetter6(MotionEvent event) {
		return event.getRawX() >= point6[0] &&
				event.getRawX() <= point6[0] + buttonWidth &&
				event.getRawY() >= point6[1] &&
				event.getRawY() <= point6[1] + buttonWidth &&
				word.getWordChars().length() > 5;
	}

	private boolean isOnLetter5(MotionEvent event) {
		return event.getRawX() >= point5[0] &&
				event.getRawX() <= point5[0] + buttonWidth &&
				event.getRawY() >= point5[1] &&
				event.getRawY() <= point5[1] + buttonWidth &&
				word.getWordChars().length() > 4;
	}

	private boolean isOnLetter4(MotionEvent event) {
		return event.getRawX() >= point4[0] &&
				event.getRawX() <= point4[0] + buttonWidth &&
				event.getRawY() >= point4[1] &&
				event.getRawY() <= point4[1] + buttonWidth &&
				word.getWordChars().length() > 3;
	}

	private boolean isOnLetter3(MotionEvent event) {
		return event.getRawX() >= point3[0] &&
				event.getRawX() <= point3[0] + buttonWidth &&
				event.getRawY() >= point3[1] &&
				event.getRawY() <= point3[1] + buttonWidth &&
				word.getWordChars().length() > 2;
	}

	private boolean isOnLetter2(MotionEvent event) {
		return event.getRawX() >= point2[0] &&
				event.getRawX() <= point2[0] + buttonWidth &&
				event.getRawY() >= point2[1] &&
				event.getRawY() <= point2[1] + buttonWidth &&
				word.getWordChars().length() > 1;
	}

	private boolean isOnLetter1(MotionEvent event) {
		return event.getRawX() >= point1[0] &&
				event.getRawX() <= point1[0] + buttonWidth &&
				event.getRawY() >= point1[1] &&
				event.getRawY() <= point1[1] + buttonWidth &&
				word.getWordChars().length() > 0;
	}

	// ********************************BUTTON COMPLETED ANIMATION**************************************
	private void finishAnimationLetter7() {
		// Shrinks the letter from 1.4x back to normal size over 400 ms, starting at the 1.4x that
		// startAnimationLetter7 leaves it at. The pivot xx7/yy7 is the one stored by the last
		// start call, so the letter shrinks about the point it grew from.
		letter7.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx7, yy7);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		// Fill-after keeps the final scale once the animation ends instead of snapping back.
		scale.setFillAfter(true);
		letter7.setAnimation(scale);
	}
	private void finishAnimationLetter6() {
		letter6.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx6, yy6);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		scale.setFillAfter(true);
		letter6.setAnimation(scale);
	}
	private void finishAnimationLetter5() {
		letter5.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx5, yy5);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		scale.setFillAfter(true);
		letter5.setAnimation(scale);
	}
	private void finishAnimationLetter4() {
		letter4.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx4, yy4);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		scale.setFillAfter(true);
		letter4.setAnimation(scale);
	}
	private void finishAnimationLetter3() {
		letter3.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx3, yy3);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		scale.setFillAfter(true);
		letter3.setAnimation(scale);
	}
	private void finishAnimationLetter2() {
		letter2.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx2, yy2);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		scale.setFillAfter(true);
		letter2.setAnimation(scale);
	}
	private void finishAnimationLetter1() {
		letter1.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx1, yy1);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		scale.setFillAfter(true);
		letter1.setAnimation(scale);
	}
	// ********************************BUTTON START ANIMATION****************************************/

	private void startAnimationLetter7() {
		// The sound plays only for a selection count of 2 to 7, so the first letter is silent. It
		// also needs the sound player to be ready and soundSituation to be 1.
		switch (selectedLetters[0]) {
			case 7:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1)
				{
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 6:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 5:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 4:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 3:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 2:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
		}

		letter7.clearAnimation();
		// The pivot is x7 plus half the view size, with getWidth()/2 in integer division: x7 = 100
		// and width 81 give 140.0.
		xx7 = x7 + letter7.getWidth() / 2;
		yy7 = y7 + letter7.getHeight() / 2;
		AnimationSet animationSet1 = new AnimationSet(false);
		// Grows to 1.6x in 1000 ms, then settles at 1.4x in another 1000 ms. Fill-after holds 1.4x
		// until finishAnimationLetter7 shrinks it back.
		ScaleAnimation scale1 = new ScaleAnimation(1, 1.6f, 1, 1.6f, xx7, yy7);
		ScaleAnimation scale2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx7, yy7);
		scale1.setDuration(1000);
		scale2.setDuration(1000);
		animationSet1.addAnimation(scale1);
		animationSet1.addAnimation(scale2);
		scale1.setFillAfter(true);
		scale2.setFillAfter(true);
		letter7.setAnimation(scale1);
		letter7.setAnimation(scale2);
	}
	private void startAnimationLetter6() {
		// drawLinePoint7ToPoint6 raises the count before calling this, so the count already
		// includes letter 6 when the sound is chosen.
		switch (selectedLetters[0]) {
			case 7:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 6:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 5:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 4:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 3:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 2:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
		}

		letter6.clearAnimation();
		xx6 = x6 + letter6.getWidth() / 2;
		yy6 = y6 + letter6.getHeight() / 2;
		AnimationSet animationSet1 = new AnimationSet(false);
		ScaleAnimation scale1 = new ScaleAnimation(1, 1.6f, 1, 1.6f, xx6, yy6);
		ScaleAnimation scale2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx6, yy6);
		scale1.setDuration(1000);
		scale2.setDuration(1000);
		animationSet1.addAnimation(scale1);
		animationSet1.addAnimation(scale2);
		scale1.setFillAfter(true);
		scale2.setFillAfter(true);
		letter6.setAnimation(scale1);
		letter6.setAnimation(scale2);
	}

	private void startAnimationLetter5() {
		switch (selectedLetters[0]) {
			case 7:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 6:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 5:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 4:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 3:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 2:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
		}

		letter5.clearAnimation();
		xx5 = x5 + letter5.getWidth() / 2;
		yy5 = y5 + letter5.getHeight() / 2;
		AnimationSet animationSet1 = new AnimationSet(false);
		ScaleAnimation scale1 = new ScaleAnimation(1, 1.6f, 1, 1.6f, xx5, yy5);
		ScaleAnimation scale2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx5, yy5);
		scale1.setDuration(1000);
		scale2.setDuration(1000);
		animationSet1.addAnimation(scale1);
		animationSet1.addAnimation(scale2);
		scale1.setFillAfter(true);
		scale2.setFillAfter(true);
		letter5.setAnimation(scale1);
		letter5.setAnimation(scale2);
	}
	private void startAnimationLetter4() {
		switch (selectedLetters[0]) {
			case 7:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 6:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 5:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 4:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 3:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 2:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
		}

		letter4.clearAnimation();
		xx4 = x4 + letter4.getWidth() / 2;
		yy4 = y4 + letter4.getHeight() / 2;
		AnimationSet animationSet1 = new AnimationSet(false);
		ScaleAnimation scale1 = new ScaleAnimation(1, 1.6f, 1, 1.6f, xx4, yy4);
		ScaleAnimation scale2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx4, yy4);
		scale1.setDuration(1000);
		scale2.setDuration(1000);
		animationSet1.addAnimation(scale1);
		animationSet1.addAnimation(scale2);
		scale1.setFillAfter(true);
		scale2.setFillAfter(true);
		letter4.setAnimation(scale1);
		letter4.setAnimation(scale2);
	}

    // Letter scale animations, and checks whether a typed word was already used or exists in the admin word lists.
    private void startAnimationLetter3(){


        // The sound plays only when the count of selected letters is 2 to 7, sound is on
        // (soundSituation == 1) and the player is ready. Any other count stays silent.
        switch (selectedLetters[0]) {
            case 2:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 3:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 4:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 5:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 6:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 7:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            default:
                break;
        }


        letter3.clearAnimation();
        // The pivot uses half the view size, with int division. For example, x3 = 100 and width 81
        // give 100 + 40 = 140.
        xx3 = x3 + letter3.getWidth()/2;;
        yy3 = y3 + letter3.getHeight()/2;;

        AnimationSet animationSet = new AnimationSet(false);

        // Grows from 1.0 to 1.6, then the second animation shrinks from 1.6 to 1.4. Each runs for
        // 1000 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.6f, 1.0f,1.6f, xx3, yy3);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx3, yy3);

        scaleAnimation.setDuration(1000);
        scaleAnimation2.setDuration(1000);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(scaleAnimation2);
        // fillAfter keeps the final scale after the animation ends instead of snapping back to
        // 1.0.
        scaleAnimation.setFillAfter(true);
        scaleAnimation2.setFillAfter(true);
        letter3.setAnimation(scaleAnimation);
        letter3.setAnimation(scaleAnimation2);
    }

    private void startAnimationLetter2(){


        switch (selectedLetters[0]) {
            case 2:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 3:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 4:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 5:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 6:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 7:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            default:
                break;
        }
        letter2.clearAnimation();
        // Same pivot rule as letter 3, using half of letter2's size.
        xx2 = x2 + letter2.getWidth()/2;;
        yy2 = y2 + letter2.getHeight()/2;;

        AnimationSet animationSet = new AnimationSet(false);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.6f, 1.0f,1.6f, xx2, yy2);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx2, yy2);

        scaleAnimation.setDuration(1000);
        scaleAnimation2.setDuration(1000);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(scaleAnimation2);
        scaleAnimation.setFillAfter(true);
        scaleAnimation2.setFillAfter(true);
        letter2.setAnimation(scaleAnimation);
        letter2.setAnimation(scaleAnimation2);
    }


    private void startAnimationLetter1(){


        switch (selectedLetters[0]) {
            case 2:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 3:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 4:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 5:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 6:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            case 7:
                if ((MainActivity.soundSituation == 1) && (MainActivity.s.isSoundReady))
                    MainActivity.s.playShortResource(R.raw.mono);
                break;
            default:
                break;
        }
        letter1.clearAnimation();
        // Same pivot rule as letter 3, using half of letter1's size.
        xx1 = x1 + letter1.getWidth()/2;;
        yy1 = y1 + letter1.getHeight()/2;;

        AnimationSet animationSet = new AnimationSet(false);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.6f, 1.0f,1.6f, xx1, yy1);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx1, yy1);

        scaleAnimation.setDuration(1000);
        scaleAnimation2.setDuration(1000);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(scaleAnimation2);
        scaleAnimation.setFillAfter(true);
        scaleAnimation2.setFillAfter(true);
        letter1.setAnimation(scaleAnimation);
        letter1.setAnimation(scaleAnimation2);
    }

    /**
     * selectedLetters[0] is the count, and only slots 1..count are compared. With a count of 0
     * this always returns false.
     */
    public boolean isSelectedBefore(int x){
        for(int i=1;i<=selectedLetters[0];i++){
            if(selectedLetters[i]==x)return true;
        }
        return false;
    }
    /**
     * userWords[0] is a numeric count string. "0" skips the loop, and any other non-numeric text
     * makes parseInt throw. The array must hold at least count+1 entries.
     */
    private boolean isUserWordRepeated(String wrd){
        if(userWords[0].compareTo("0")!=0){
            for(int i=1;i<=Integer.parseInt(userWords[0]);i++){
                if(wrd.compareTo(userWords[i])==0) return true;
            }
        }
        return false;
    }

    private boolean isUserRWordRepeated(String wrd){
        // Outside game mode a word never counts as already used in userRWords.
        if(!isGame)return false;
        if(userRWords[0].compareTo("0")!=0){
            for(int i=1;i<=Integer.parseInt(userRWords[0]);i++){
                if(wrd.compareTo(userRWords[i])==0) return true;
            }
        }
        return false;
    }

    /**
     * Looks the word up in adminWords, where slot 0 holds the count as text and slots 1..count
     * hold words. On a match it records adminWordIndex and preUserWord. wrd must be non-empty,
     * because charAt(0) is read when there is no exact match.
     */
    private boolean isUserWordInAdminWords(String wrd){
        for(int i=1;i<=Integer.parseInt(adminWords[0]);i++){
            if(wrd.compareTo(adminWords[i])==0){
                adminWordIndex =i;
                preUserWord=adminWords[i];
                return true;
            }
        }

        // Retry with a leading alef replaced by alef with madda
        if(wrd.charAt(0)=='ا')
        {
            // An exact match always wins over this variant. When only the madda form matches,
            // userWord is overwritten with that form, so later code sees the admin spelling.
            String ww="آ"+wrd.substring(1);
            for(int i=1;i<=Integer.parseInt(adminWords[0]);i++){
                if(ww.compareTo(adminWords[i])==0){
                    adminWordIndex =i;
                    preUserWord=adminWords[i];
                    userWord=ww;
                    return true;
                }
            }
        }


        return false;
    }

    /**
     * Same lookup against adminRWords, recording adminRWordIndex instead. wrd must be non-empty
     * for the same reason.
     */
    private boolean isUserWordInAdminRWords(String wrd){
        for(int i=1;i<=Integer.parseInt(adminRWords[0]);i++){
            if(wrd.compareTo(adminRWords[i])==0){
                adminRWordIndex =i;
                preUserWord=adminRWords[i];
                return true;
            }
        }
        // Retry with a leading alef replaced by alef with madda
        if(wrd.charAt(0)=='ا')
        {
            // On a match here, userWord is rewritten to the madda spelling, as in the admin-word
            // lookup.
            String ww="آ"+wrd.substring(1);
            for(int i=1;i<=Integer.parseInt(adminRWords[0]);i++){
                if(ww.compareTo(adminRWords[i])==0){
                    adminRWordIndex =i;
                    preUserWord=adminRWords[i];
                    userWord=ww;
                    return true;
                }
            }
        }

        return false;
    }

    // loadWordPlaces places the word buttons and their rows on screen for a level,
    // sizes the buttons and coins to fit, and shows the hat-coin hint for the chosen word.
    /**
     * Shows one slot for each of the first getWordNo() words (at most 15). Each slot is tagged
     * with the 1-based number of its word as a string, and its buttons are animated in. After that
     * the buttons and coins are sized, and in game mode the hint word's slot is marked. Word i is
     * read only when getWordNo() is above i-1, so 0 shows nothing and anything over 15 behaves
     * like 15. A word whose length is outside 2..7 gets no slot.
     */
    private void loadWordPlaces(WordModel wordM) {
        // Letter count of the widest row; it sets the button size below.
        int maxWordLength = 0;
        // Word 1 always takes the first slot of its length, since nothing has been placed yet.
        // Both the row container and the slot are made visible because a slot only shows inside a
        // visible row.
        if (wordM.getWordNo() > 0) {
            if (wordM.getWord1().length() == 2) {
                lay_row1.setVisibility(View.VISIBLE);
                lay_row1_word2.setVisibility(View.VISIBLE);
                // The tag records which word fills this slot. The sizing pass below counts only
                // slots whose tag is non-null.
                lay_row1_word2.setTag("1");
                animateInBtnsRow1Word2();
            } else if (wordM.getWord1().length() == 3) {
                lay_row2.setVisibility(View.VISIBLE);
                lay_row2_word3.setVisibility(View.VISIBLE);
                lay_row2_word3.setTag("1");
                animateInBtnsRow2Word3();
            } else if (wordM.getWord1().length() == 4) {
                lay_row3.setVisibility(View.VISIBLE);
                lay_row3_word4.setVisibility(View.VISIBLE);
                lay_row3_word4.setTag("1");
                animateInBtnsRow3Word4();
            } else if (wordM.getWord1().length() == 5) {
                lay_row4.setVisibility(View.VISIBLE);
                lay_row4_word5.setVisibility(View.VISIBLE);
                lay_row4_word5.setTag("1");
                animateInBtnsRow4Word5();
            } else if (wordM.getWord1().length() == 6) {
                lay_row5.setVisibility(View.VISIBLE);
                lay_row5_word6.setVisibility(View.VISIBLE);
                lay_row5_word6.setTag("1");
                animateInBtnsRow5Word6();
            } else if (wordM.getWord1().length() == 7) {
                lay_row6.setVisibility(View.VISIBLE);
                lay_row6_word7.setVisibility(View.VISIBLE);
                lay_row6_word7.setTag("1");
                animateInBtnsRow6Word7();
            }
        }
        // From word 2 on, a visible first slot means an earlier word of the same length already
        // took it, so this word goes to that length's second slot in the mirrored row. For
        // example, two four-letter words put word 1 on row 3 (lay_row3_word4) and word 2 on row 4
        // (lay_row4_word4).
        if (wordM.getWordNo() > 1) {
            if (wordM.getWord2().length() == 2) {
                // A third word of one length also finds the first slot visible and lands on the
                // same second slot again, replacing that slot's tag with its own number.
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("2");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("2");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord2().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("2");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("2");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord2().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("2");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("2");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord2().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("2");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("2");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord2().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("2");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("2");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord2().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("2");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("2");
                    animateInBtnsRow1Word7();
                }
            }
        }
        // Words 3 to 15 repeat the word 2 placement rules. The blocks differ only in the getter
        // they read and the number they store as the tag.
        if (wordM.getWordNo() > 2) {
            if (wordM.getWord3().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("3");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("3");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord3().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("3");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("3");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord3().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("3");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("3");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord3().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("3");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("3");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord3().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("3");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("3");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord3().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("3");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("3");
                    animateInBtnsRow1Word7();
                }
            }
        }
        if (wordM.getWordNo() > 3) {
            if (wordM.getWord4().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("4");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("4");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord4().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("4");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("4");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord4().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("4");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("4");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord4().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("4");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("4");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord4().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("4");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("4");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord4().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("4");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("4");
                    animateInBtnsRow1Word7();
                }
            }
        }
        if (wordM.getWordNo() > 4) {
            if (wordM.getWord5().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("5");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("5");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord5().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("5");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("5");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord5().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("5");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("5");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord5().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("5");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("5");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord5().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("5");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("5");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord5().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("5");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("5");
                    animateInBtnsRow1Word7();
                }
            }
        }
        if (wordM.getWordNo() > 5) {
            if (wordM.getWord6().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("6");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("6");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord6().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("6");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("6");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord6().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("6");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("6");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord6().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("6");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("6");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord6().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("6");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("6");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord6().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("6");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("6");
                    animateInBtnsRow1Word7();
                }
            }
        }
        if (wordM.getWordNo() > 6) {
            if (wordM.getWord7().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("7");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("7");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord7().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("7");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("7");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord7().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("7");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("7");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord7().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("7");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("7");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord7().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("7");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("7");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord7().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("7");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("7");
                    animateInBtnsRow1Word7();
                }
            }
        }
        if (wordM.getWordNo() > 7) {
            if (wordM.getWord8().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("8");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("8");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord8().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("8");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("8");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord8().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("8");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("8");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord8().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("8");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("8");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord8().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("8");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("8");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord8().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("8");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("8");
                    animateInBtnsRow1Word7();
                }
            }
        }
        if (wordM.getWordNo() > 8) {
            if (wordM.getWord9().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("9");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("9");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord9().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("9");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("9");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord9().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("9");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("9");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord9().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("9");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("9");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord9().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("9");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("9");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord9().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("9");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("9");
                    animateInBtnsRow1Word7();
                }
            }
        }
        if (wordM.getWordNo() > 9) {
            if (wordM.getWord10().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("10");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("10");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord10().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("10");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("10");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord10().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("10");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("10");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord10().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("10");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("10");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord10().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("10");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("10");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord10().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("10");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("10");
                    animateInBtnsRow1Word7();
                }
            }
        }
        if (wordM.getWordNo() > 10) {
            if (wordM.getWord11().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("11");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("11");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord11().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("11");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("11");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord11().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("11");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("11");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord11().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("11");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("11");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord11().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("11");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("11");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord11().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("11");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("11");
                    animateInBtnsRow1Word7();
                }
            }
        }
        if (wordM.getWordNo() > 11) {
            if (wordM.getWord12().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("12");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("12");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord12().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("12");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("12");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord12().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("12");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("12");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord12().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("12");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("12");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord12().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("12");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("12");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord12().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("12");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("12");
                    animateInBtnsRow1Word7();
                }
            }
        }
        if (wordM.getWordNo() > 12) {
            if (wordM.getWord13().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("13");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("13");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord13().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("13");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("13");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord13().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("13");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("13");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord13().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("13");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("13");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord13().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("13");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("13");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord13().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("13");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("13");
                    animateInBtnsRow1Word7();
                }
            }
        }
        if (wordM.getWordNo() > 13) {
            if (wordM.getWord14().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("14");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("14");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord14().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("14");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("14");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord14().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("14");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("14");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord14().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("14");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("14");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord14().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("14");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("14");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord14().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("14");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("14");
                    animateInBtnsRow1Word7();
                }
            }
        }
        if (wordM.getWordNo() > 14) {
            if (wordM.getWord15().length() == 2) {
                if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word2.setVisibility(View.VISIBLE);
                    lay_row1_word2.setTag("15");
                    animateInBtnsRow1Word2();
                } else {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word2.setVisibility(View.VISIBLE);
                    lay_row6_word2.setTag("15");
                    animateInBtnsRow6Word2();
                }
            } else if (wordM.getWord15().length() == 3) {
                if (lay_row2_word3.getVisibility() != View.VISIBLE) {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word3.setVisibility(View.VISIBLE);
                    lay_row2_word3.setTag("15");
                    animateInBtnsRow2Word3();
                } else {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word3.setVisibility(View.VISIBLE);
                    lay_row5_word3.setTag("15");
                    animateInBtnsRow5Word3();
                }
            } else if (wordM.getWord15().length() == 4) {
                if (lay_row3_word4.getVisibility() != View.VISIBLE) {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word4.setVisibility(View.VISIBLE);
                    lay_row3_word4.setTag("15");
                    animateInBtnsRow3Word4();
                } else {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setVisibility(View.VISIBLE);
                    lay_row4_word4.setTag("15");
                    animateInBtnsRow4Word4();
                }
            } else if (wordM.getWord15().length() == 5) {
                if (lay_row4_word5.getVisibility() != View.VISIBLE) {
                    lay_row4.setVisibility(View.VISIBLE);
                    lay_row4_word5.setVisibility(View.VISIBLE);
                    lay_row4_word5.setTag("15");
                    animateInBtnsRow4Word5();
                } else {
                    lay_row3.setVisibility(View.VISIBLE);
                    lay_row3_word5.setVisibility(View.VISIBLE);
                    lay_row3_word5.setTag("15");
                    animateInBtnsRow3Word5();
                }
            } else if (wordM.getWord15().length() == 6) {
                if (lay_row5_word6.getVisibility() != View.VISIBLE) {
                    lay_row5.setVisibility(View.VISIBLE);
                    lay_row5_word6.setVisibility(View.VISIBLE);
                    lay_row5_word6.setTag("15");
                    animateInBtnsRow5Word6();
                } else {
                    lay_row2.setVisibility(View.VISIBLE);
                    lay_row2_word6.setVisibility(View.VISIBLE);
                    lay_row2_word6.setTag("15");
                    animateInBtnsRow2Word6();
                }
            } else if (wordM.getWord15().length() == 7) {
                if (lay_row6_word7.getVisibility() != View.VISIBLE) {
                    lay_row6.setVisibility(View.VISIBLE);
                    lay_row6_word7.setVisibility(View.VISIBLE);
                    lay_row6_word7.setTag("15");
                    animateInBtnsRow6Word7();
                } else {
                    lay_row1.setVisibility(View.VISIBLE);
                    lay_row1_word7.setVisibility(View.VISIBLE);
                    lay_row1_word7.setTag("15");
                    animateInBtnsRow1Word7();
                }
            }
        }

        // Row width in letters, taken from the tagged slots. Row 1 gives 2, 7, or 9 when both
        // slots are used.
        if (lay_row1_word2.getTag() != null)
            maxX[0] = 2;
        if (lay_row1_word7.getTag() != null)
            maxX[0] = maxX[0] + 7;
        // Rows in use. Each row counts once, even when both of its slots are filled.
        int noOfRows = 0;
        if (lay_row1_word2.getTag() != null || lay_row1_word7.getTag() != null)
            noOfRows++;

        // Row 2 gives 3, 6, or 9.
        if (lay_row2_word3.getTag() != null)
            maxX[1] = 3;
        if (lay_row2_word6.getTag() != null)
            maxX[1] = maxX[1] + 6;
        if (lay_row2_word3.getTag() != null || lay_row2_word6.getTag() != null)
            noOfRows++;

        // Row 3 gives 4, 5, or 9.
        if (lay_row3_word4.getTag() != null)
            maxX[2] = 4;
        if (lay_row3_word5.getTag() != null)
            maxX[2] = maxX[2] + 5;
        if (lay_row3_word4.getTag() != null || lay_row3_word5.getTag() != null)
            noOfRows++;

        // Row 4 gives 5, 4, or 9.
        if (lay_row4_word5.getTag() != null)
            maxX[3] = 5;
        if (lay_row4_word4.getTag() != null)
            maxX[3] = maxX[3] + 4;
        if (lay_row4_word5.getTag() != null || lay_row4_word4.getTag() != null)
            noOfRows++;

        // Row 5 gives 6, 3, or 9.
        if (lay_row5_word6.getTag() != null)
            maxX[4] = 6;
        if (lay_row5_word3.getTag() != null)
            maxX[4] = maxX[4] + 3;
        if (lay_row5_word6.getTag() != null || lay_row5_word3.getTag() != null)
            noOfRows++;

        // Row 6 gives 7, 2, or 9.
        if (lay_row6_word7.getTag() != null)
            maxX[5] = 7;
        if (lay_row6_word2.getTag() != null)
            maxX[5] = maxX[5] + 2;
        if (lay_row6_word7.getTag() != null || lay_row6_word2.getTag() != null)
            noOfRows++;

        // Largest row width across the six rows. It stays 0 when no slot is tagged.
        if (maxX[0] > 0)
            maxWordLength = maxX[0];
        if (maxX[1] > maxWordLength)
            maxWordLength = maxX[1];
        if (maxX[2] > maxWordLength)
            maxWordLength = maxX[2];
        if (maxX[3] > maxWordLength)
            maxWordLength = maxX[3];
        if (maxX[4] > maxWordLength)
            maxWordLength = maxX[4];
        if (maxX[5] > maxWordLength)
            maxWordLength = maxX[5];
        // Resizing happens only while every row is under 9 letters, that is, while no row holds
        // both of its slots. Otherwise the buttons and coins keep the sizes they already have.
        if (maxWordLength < 9) {
            // The first button's params are reused so their type matches what the parent layout
            // expects. The same instance is then set on every button, so all buttons share one
            // size, and a later change to it resizes them all at once.
            ViewGroup.LayoutParams layoutParams = btn_row1_word2_1.getLayoutParams();
            // Example: with a width of 1080 and a widest row of 4 letters, 1080/4 = 270. That is
            // capped at 1080/7 = 154, so short words never get bigger buttons than a seven-letter
            // row would.
            int size = MainActivity.width / maxWordLength;
            if (size > MainActivity.width / 7)
                size = MainActivity.width / 7;
            // The height cap applies only from 4 rows up; with 3 rows or fewer, width alone
            // decides. All rows together may use at most 38% of the height. Example: with a height
            // of 1920 and 5 rows, 154*5 = 770 exceeds 1920*38/100 = 729, so size becomes 729/5 =
            // 145.
            if (noOfRows > 3) {
                // Multiplying before dividing keeps the integer result close: 1920*38 = 72960, and
                // /100 gives 729.
                if (size * noOfRows > MainActivity.height * 38 / 100)
                    size = MainActivity.height * 38 / 100 / noOfRows;
            }
            // Buttons are square, so width and height take the same value.
            layoutParams.height = size;
            layoutParams.width = size;
            btn_row1_word2_1.setLayoutParams(layoutParams);
            btn_row1_word2_2.setLayoutParams(layoutParams);
            btn_row1_word7_1.setLayoutParams(layoutParams);
            btn_row1_word7_2.setLayoutParams(layoutParams);
            btn_row1_word7_3.setLayoutParams(layoutParams);
            btn_row1_word7_4.setLayoutParams(layoutParams);
            btn_row1_word7_5.setLayoutParams(layoutParams);
            btn_row1_word7_6.setLayoutParams(layoutParams);
            btn_row1_word7_7.setLayoutParams(layoutParams);
            btn_row2_word3_1.setLayoutParams(layoutParams);
            btn_row2_word3_2.setLayoutParams(layoutParams);
            btn_row2_word3_3.setLayoutParams(layoutParams);
            btn_row2_word6_1.setLayoutParams(layoutParams);
            btn_row2_word6_2.setLayoutParams(layoutParams);
            btn_row2_word6_3.setLayoutParams(layoutParams);
            btn_row2_word6_4.setLayoutParams(layoutParams);
            btn_row2_word6_5.setLayoutParams(layoutParams);
            btn_row2_word6_6.setLayoutParams(layoutParams);
            btn_row3_word4_1.setLayoutParams(layoutParams);
            btn_row3_word4_2.setLayoutParams(layoutParams);
            btn_row3_word4_3.setLayoutParams(layoutParams);
            btn_row3_word4_4.setLayoutParams(layoutParams);
            btn_row3_word5_1.setLayoutParams(layoutParams);
            btn_row3_word5_2.setLayoutParams(layoutParams);
            btn_row3_word5_3.setLayoutParams(layoutParams);
            btn_row3_word5_4.setLayoutParams(layoutParams);
            btn_row3_word5_5.setLayoutParams(layoutParams);
            btn_row4_word4_1.setLayoutParams(layoutParams);
            btn_row4_word4_2.setLayoutParams(layoutParams);
            btn_row4_word4_3.setLayoutParams(layoutParams);
            btn_row4_word4_4.setLayoutParams(layoutParams);
            btn_row4_word5_1.setLayoutParams(layoutParams);
            btn_row4_word5_2.setLayoutParams(layoutParams);
            btn_row4_word5_3.setLayoutParams(layoutParams);
            btn_row4_word5_4.setLayoutParams(layoutParams);
            btn_row4_word5_5.setLayoutParams(layoutParams);
            btn_row5_word3_1.setLayoutParams(layoutParams);
            btn_row5_word3_2.setLayoutParams(layoutParams);
            btn_row5_word3_3.setLayoutParams(layoutParams);
            btn_row5_word6_1.setLayoutParams(layoutParams);
            btn_row5_word6_2.setLayoutParams(layoutParams);
            btn_row5_word6_3.setLayoutParams(layoutParams);
            btn_row5_word6_4.setLayoutParams(layoutParams);
            btn_row5_word6_5.setLayoutParams(layoutParams);
            btn_row5_word6_6.setLayoutParams(layoutParams);
            btn_row6_word7_1.setLayoutParams(layoutParams);
            btn_row6_word7_2.setLayoutParams(layoutParams);
            btn_row6_word7_3.setLayoutParams(layoutParams);
            btn_row6_word7_4.setLayoutParams(layoutParams);
            btn_row6_word7_5.setLayoutParams(layoutParams);
            btn_row6_word7_6.setLayoutParams(layoutParams);
            btn_row6_word7_7.setLayoutParams(layoutParams);
            btn_row6_word2_1.setLayoutParams(layoutParams);
            btn_row6_word2_2.setLayoutParams(layoutParams);
            // The coins get their own params object, taken from iv_coins1, with only width and
            // height copied from the buttons. They match the button size without sharing the
            // buttons' instance, and all seven coins share this one object.
            ViewGroup.LayoutParams layoutParams1 = iv_coins1.getLayoutParams();
            layoutParams1.width = layoutParams.width;
            layoutParams1.height = layoutParams.height;
            iv_coins1.setLayoutParams(layoutParams1);
            iv_coins2.setLayoutParams(layoutParams1);
            iv_coins3.setLayoutParams(layoutParams1);
            iv_coins4.setLayoutParams(layoutParams1);
            iv_coins5.setLayoutParams(layoutParams1);
            iv_coins6.setLayoutParams(layoutParams1);
            iv_coins7.setLayoutParams(layoutParams1);
        }
        // The hint word is marked only in game mode.
        if (isGame) {
            // An empty detail means there is no hint word, and nothing is marked.
            if (wordM.getDetail().compareTo("") != 0) {
                String word = "";
                // detail holds the 1-based number of the hint word. parseInt throws on text that
                // is not an integer. A number outside 1..15 leaves word empty, so none of the
                // length branches below match and no slot is marked.
                switch (Integer.parseInt(wordM.getDetail())) {
                    case 1:
                        word = wordM.getWord1();
                        break;
                    case 2:
                        word = wordM.getWord2();
                        break;
                    case 3:
                        word = wordM.getWord3();
                        break;
                    case 4:
                        word = wordM.getWord4();
                        break;
                    case 5:
                        word = wordM.getWord5();
                        break;
                    case 6:
                        word = wordM.getWord6();
                        break;
                    case 7:
                        word = wordM.getWord7();
                        break;
                    case 8:
                        word = wordM.getWord8();
                        break;
                    case 9:
                        word = wordM.getWord9();
                        break;
                    case 10:
                        word = wordM.getWord10();
                        break;
                    case 11:
                        word = wordM.getWord11();
                        break;
                    case 12:
                        word = wordM.getWord12();
                        break;
                    case 13:
                        word = wordM.getWord13();
                        break;
                    case 14:
                        word = wordM.getWord14();
                        break;
                    case 15:
                        word = wordM.getWord15();
                        break;
                }
                // The hint's slot is found again from the word's length and from whether that
                // length's first slot holds the hint word, whose number its tag carries. Each
                // branch paints every button of the chosen slot with the hat coin and stores that
                // slot's number in wordHatCoin.
                if (word.length() == 2) {
                    if (!wordM.getDetail().equals(lay_row1_word2.getTag())) {
                        btn_row6_word2_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row6_word2_2.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 12;
                    } else {
                        btn_row1_word2_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row1_word2_2.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 1;
                    }
                } else if (word.length() == 3) {
                    if (!wordM.getDetail().equals(lay_row2_word3.getTag())) {
                        btn_row5_word3_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row5_word3_2.setImageResource(R.mipmap.hatcoin2);
                        btn_row5_word3_3.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 10;
                    } else {
                        btn_row2_word3_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row2_word3_2.setImageResource(R.mipmap.hatcoin2);
                        btn_row2_word3_3.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 3;
                    }

                } else if (word.length() == 4) {
                    if (!wordM.getDetail().equals(lay_row3_word4.getTag())) {
                        btn_row4_word4_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row4_word4_2.setImageResource(R.mipmap.hatcoin2);
                        btn_row4_word4_3.setImageResource(R.mipmap.hatcoin2);
                        btn_row4_word4_4.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 8;
                    } else {
                        btn_row3_word4_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row3_word4_2.setImageResource(R.mipmap.hatcoin2);
                        btn_row3_word4_3.setImageResource(R.mipmap.hatcoin2);
                        btn_row3_word4_4.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 5;
                    }

                } else if (word.length() == 5) {
                    if (!wordM.getDetail().equals(lay_row4_word5.getTag())) {
                        btn_row3_word5_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row3_word5_2.setImageResource(R.mipmap.hatcoin2);
                        btn_row3_word5_3.setImageResource(R.mipmap.hatcoin2);
                        btn_row3_word5_4.setImageResource(R.mipmap.hatcoin2);
                        btn_row3_word5_5.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 6;
                    } else {
                        btn_row4_word5_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row4_word5_2.setImageResource(R.mipmap.hatcoin2);
                        btn_row4_word5_3.setImageResource(R.mipmap.hatcoin2);
                        btn_row4_word5_4.setImageResource(R.mipmap.hatcoin2);
                        btn_row4_word5_5.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 7;
                    }

                } else if (word.length() == 6) {
                    if (!wordM.getDetail().equals(lay_row5_word6.getTag())) {
                        btn_row2_word6_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row2_word6_2.setImageResource(R.mipmap.hatcoin2);
                        btn_row2_word6_3.setImageResource(R.mipmap.hatcoin2);
                        btn_row2_word6_4.setImageResource(R.mipmap.hatcoin2);
                        btn_row2_word6_5.setImageResource(R.mipmap.hatcoin2);
                        btn_row2_word6_6.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 4;
                    } else {
                        btn_row5_word6_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row5_word6_2.setImageResource(R.mipmap.hatcoin2);
                        btn_row5_word6_3.setImageResource(R.mipmap.hatcoin2);
                        btn_row5_word6_4.setImageResource(R.mipmap.hatcoin2);
                        btn_row5_word6_5.setImageResource(R.mipmap.hatcoin2);
                        btn_row5_word6_6.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 9;
                    }

                } else if (word.length() == 7) {
                    if (!wordM.getDetail().equals(lay_row6_word7.getTag())) {
                        btn_row1_word7_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row1_word7_2.setImageResource(R.mipmap.hatcoin2);
                        btn_row1_word7_3.setImageResource(R.mipmap.hatcoin2);
                        btn_row1_word7_4.setImageResource(R.mipmap.hatcoin2);
                        btn_row1_word7_5.setImageResource(R.mipmap.hatcoin2);
                        btn_row1_word7_6.setImageResource(R.mipmap.hatcoin2);
                        btn_row1_word7_7.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 2;
                    } else {
                        btn_row6_word7_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row6_word7_2.setImageResource(R.mipmap.hatcoin2);
                        btn_row6_word7_3.setImageResource(R.mipmap.hatcoin2);
                        btn_row6_word7_4.setImageResource(R.mipmap.hatcoin2);
                        btn_row6_word7_5.setImageResource(R.mipmap.hatcoin2);
                        btn_row6_word7_6.setImageResource(R.mipmap.hatcoin2);
                        btn_row6_word7_7.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 11;
                    }

                }
            }
        }
    }


    /**
     * All seven tiles start together. Each animate() call is made back to back with no delay, so
     * the tiles scale in and flip in step over 500 ms.
     */
    private void animateInBtnsRow6Word7()
    {
        // ParallelAnimator runs the scale-in and the horizontal flip on the same view at once,
        // under the duration set on the animator.
        ParallelAnimator p1 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row6_word7_1))
                .add(new FlipHorizontalAnimation(btn_row6_word7_1));
        p1.setDuration(500);
        p1.animate();
        ParallelAnimator p2 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row6_word7_2))
                .add(new FlipHorizontalAnimation(btn_row6_word7_2));
        p2.setDuration(500);
        p2.animate();
        ParallelAnimator p3 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row6_word7_3))
                .add(new FlipHorizontalAnimation(btn_row6_word7_3));
        p3.setDuration(500);
        p3.animate();
        ParallelAnimator p4 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row6_word7_4))
                .add(new FlipHorizontalAnimation(btn_row6_word7_4));
        p4.setDuration(500);
        p4.animate();
        ParallelAnimator p5 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row6_word7_5))
                .add(new FlipHorizontalAnimation(btn_row6_word7_5));
        p5.setDuration(500);
        p5.animate();
        ParallelAnimator p6 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row6_word7_6))
                .add(new FlipHorizontalAnimation(btn_row6_word7_6));
        p6.setDuration(500);
        p6.animate();
        ParallelAnimator p7 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row6_word7_7))
                .add(new FlipHorizontalAnimation(btn_row6_word7_7));
        p7.setDuration(500);
        p7.animate();
    }

    /**
     * Six tiles, each scaling in and flipping together over 500 ms, all started at once.
     */
    private void animateInBtnsRow5Word6()
    {
        ParallelAnimator p1 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row5_word6_1))
                .add(new FlipHorizontalAnimation(btn_row5_word6_1));
        p1.setDuration(500);
        p1.animate();
        ParallelAnimator p2 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row5_word6_2))
                .add(new FlipHorizontalAnimation(btn_row5_word6_2));
        p2.setDuration(500);
        p2.animate();
        ParallelAnimator p3 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row5_word6_3))
                .add(new FlipHorizontalAnimation(btn_row5_word6_3));
        p3.setDuration(500);
        p3.animate();
        ParallelAnimator p4 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row5_word6_4))
                .add(new FlipHorizontalAnimation(btn_row5_word6_4));
        p4.setDuration(500);
        p4.animate();
        ParallelAnimator p5 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row5_word6_5))
                .add(new FlipHorizontalAnimation(btn_row5_word6_5));
        p5.setDuration(500);
        p5.animate();
        ParallelAnimator p6 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row5_word6_6))
                .add(new FlipHorizontalAnimation(btn_row5_word6_6));
        p6.setDuration(500);
        p6.animate();
    }

    /**
     * Five tiles, each scaling in and flipping together over 500 ms, all started at once.
     */
    private void animateInBtnsRow4Word5()
    {
        ParallelAnimator p1 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row4_word5_1))
                .add(new FlipHorizontalAnimation(btn_row4_word5_1));
        p1.setDuration(500);
        p1.animate();
        ParallelAnimator p2 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row4_word5_2))
                .add(new FlipHorizontalAnimation(btn_row4_word5_2));
        p2.setDuration(500);
        p2.animate();
        ParallelAnimator p3 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row4_word5_3))
                .add(new FlipHorizontalAnimation(btn_row4_word5_3));
        p3.setDuration(500);
        p3.animate();
        ParallelAnimator p4 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row4_word5_4))
                .add(new FlipHorizontalAnimation(btn_row4_word5_4));
        p4.setDuration(500);
        p4.animate();
        ParallelAnimator p5 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row4_word5_5))
                .add(new FlipHorizontalAnimation(btn_row4_word5_5));
        p5.setDuration(500);
        p5.animate();
    }

    /**
     * Four tiles, each scaling in and flipping together over 500 ms, all started at once.
     */
    private void animateInBtnsRow3Word4()
    {
        ParallelAnimator p1 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row3_word4_1))
                .add(new FlipHorizontalAnimation(btn_row3_word4_1));
        p1.setDuration(500);
        p1.animate();
        ParallelAnimator p2 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row3_word4_2))
                .add(new FlipHorizontalAnimation(btn_row3_word4_2));
        p2.setDuration(500);
        p2.animate();
        ParallelAnimator p3 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row3_word4_3))
                .add(new FlipHorizontalAnimation(btn_row3_word4_3));
        p3.setDuration(500);
        p3.animate();
        ParallelAnimator p4 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row3_word4_4))
                .add(new FlipHorizontalAnimation(btn_row3_word4_4));
        p4.setDuration(500);
        p4.animate();
    }
    /**
     * Three tiles. setDuration returns the animator, so the last tile chains animate() directly
     * with the same 500 ms result.
     */
    private void animateInBtnsRow2Word3()
    {
        ParallelAnimator p1 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row2_word3_1))
                .add(new FlipHorizontalAnimation(btn_row2_word3_1));
        p1.setDuration(500);
        p1.animate();
        ParallelAnimator p2 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row2_word3_2))
                .add(new FlipHorizontalAnimation(btn_row2_word3_2));
        p2.setDuration(500);
        p2.animate();
        ParallelAnimator p3 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row2_word3_3))
                .add(new FlipHorizontalAnimation(btn_row2_word3_3));
        p3.setDuration(500).animate();
    }
    /**
     * Two tiles, 500 ms each, both started at once.
     */
    private void animateInBtnsRow1Word2()
    {
        ParallelAnimator p1 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row1_word2_1))
                .add(new FlipHorizontalAnimation(btn_row1_word2_1));
        p1.setDuration(500);
        p1.animate();
        ParallelAnimator p2 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row1_word2_2))
                .add(new FlipHorizontalAnimation(btn_row1_word2_2));
        p2.setDuration(500).animate();

    }
    /**
     * Seven tiles, each scaling in and flipping together over 500 ms, all started at once.
     */
    private void animateInBtnsRow1Word7()
    {
        ParallelAnimator p1 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row1_word7_1))
                .add(new FlipHorizontalAnimation(btn_row1_word7_1));
        p1.setDuration(500);
        p1.animate();
        ParallelAnimator p2 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row1_word7_2))
                .add(new FlipHorizontalAnimation(btn_row1_word7_2));
        p2.setDuration(500);
        p2.animate();
        ParallelAnimator p3 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row1_word7_3))
                .add(new FlipHorizontalAnimation(btn_row1_word7_3));
        p3.setDuration(500);
        p3.animate();
        ParallelAnimator p4 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row1_word7_4))
                .add(new FlipHorizontalAnimation(btn_row1_word7_4));
        p4.setDuration(500);
        p4.animate();
        ParallelAnimator p5 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row1_word7_5))
                .add(new FlipHorizontalAnimation(btn_row1_word7_5));
        p5.setDuration(500);
        p5.animate();
        ParallelAnimator p6 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row1_word7_6))
                .add(new FlipHorizontalAnimation(btn_row1_word7_6));
        p6.setDuration(500);
        p6.animate();
        ParallelAnimator p7 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row1_word7_7))
                .add(new FlipHorizontalAnimation(btn_row1_word7_7));
        p7.setDuration(500);
        p7.animate();
    }
    /**
     * Six tiles, each scaling in and flipping together over 500 ms, all started at once.
     */
    private void animateInBtnsRow2Word6()
    {
        ParallelAnimator p1 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row2_word6_1))
                .add(new FlipHorizontalAnimation(btn_row2_word6_1));
        p1.setDuration(500);
        p1.animate();
        ParallelAnimator p2 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row2_word6_2))
                .add(new FlipHorizontalAnimation(btn_row2_word6_2));
        p2.setDuration(500);
        p2.animate();
        ParallelAnimator p3 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row2_word6_3))
                .add(new FlipHorizontalAnimation(btn_row2_word6_3));
        p3.setDuration(500);
        p3.animate();
        ParallelAnimator p4 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row2_word6_4))
                .add(new FlipHorizontalAnimation(btn_row2_word6_4));
        p4.setDuration(500);
        p4.animate();
        ParallelAnimator p5 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row2_word6_5))
                .add(new FlipHorizontalAnimation(btn_row2_word6_5));
        p5.setDuration(500);
        p5.animate();
        ParallelAnimator p6 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row2_word6_6))
                .add(new FlipHorizontalAnimation(btn_row2_word6_6));
        p6.setDuration(500);
        p6.animate();
    }
    /**
     * Five tiles, each scaling in and flipping together over 500 ms, all started at once.
     */
    private void animateInBtnsRow3Word5()
    {
        ParallelAnimator p1 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row3_word5_1))
                .add(new FlipHorizontalAnimation(btn_row3_word5_1));
        p1.setDuration(500);
        p1.animate();
        ParallelAnimator p2 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row3_word5_2))
                .add(new FlipHorizontalAnimation(btn_row3_word5_2));
        p2.setDuration(500);
        p2.animate();
        ParallelAnimator p3 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row3_word5_3))
                .add(new FlipHorizontalAnimation(btn_row3_word5_3));
        p3.setDuration(500);
        p3.animate();
        ParallelAnimator p4 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row3_word5_4))
                .add(new FlipHorizontalAnimation(btn_row3_word5_4));
        p4.setDuration(500);
        p4.animate();
        ParallelAnimator p5 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row3_word5_5))
                .add(new FlipHorizontalAnimation(btn_row3_word5_5));
        p5.setDuration(500);
        p5.animate();
    }
    /**
     * Four tiles, each scaling in and flipping together over 500 ms, all started at once.
     */
    private void animateInBtnsRow4Word4()
    {
        ParallelAnimator p1 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row4_word4_1))
                .add(new FlipHorizontalAnimation(btn_row4_word4_1));
        p1.setDuration(500);
        p1.animate();
        ParallelAnimator p2 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row4_word4_2))
                .add(new FlipHorizontalAnimation(btn_row4_word4_2));
        p2.setDuration(500);
        p2.animate();
        ParallelAnimator p3 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row4_word4_3))
                .add(new FlipHorizontalAnimation(btn_row4_word4_3));
        p3.setDuration(500);
        p3.animate();
        ParallelAnimator p4 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row4_word4_4))
                .add(new FlipHorizontalAnimation(btn_row4_word4_4));
        p4.setDuration(500);
        p4.animate();
    }
    /**
     * Three tiles, 500 ms each. The last one chains animate() onto setDuration.
     */
    private void animateInBtnsRow5Word3()
    {
        ParallelAnimator p1 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row5_word3_1))
                .add(new FlipHorizontalAnimation(btn_row5_word3_1));
        p1.setDuration(500);
        p1.animate();
        ParallelAnimator p2 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row5_word3_2))
                .add(new FlipHorizontalAnimation(btn_row5_word3_2));
        p2.setDuration(500);
        p2.animate();
        ParallelAnimator p3 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row5_word3_3))
                .add(new FlipHorizontalAnimation(btn_row5_word3_3));
        p3.setDuration(500).animate();
    }
    /**
     * Two tiles, 500 ms each, both started at once.
     */
    private void animateInBtnsRow6Word2()
    {
        ParallelAnimator p1 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row6_word2_1))
                .add(new FlipHorizontalAnimation(btn_row6_word2_1));
        p1.setDuration(500);
        p1.animate();
        ParallelAnimator p2 = new ParallelAnimator()
                .add(new ScaleInAnimation(btn_row6_word2_2))
                .add(new FlipHorizontalAnimation(btn_row6_word2_2));
        p2.setDuration(500).animate();
    }



    /**
     * Returns the first index i where alphabetCharArray[i] equals letter, or -1 if no entry in
     * range matches. The local i shadows the field i.
     */
    private int getLetterIndex(char letter) {

        int letterIndex = -1;
        for(int i =0; i< letterId.length; i++){
            if(letter == alphabetCharArray[i]){
                letterIndex = i;
                break;
            }
        }

        return letterIndex;
    }

    private void loadWords() {

        Gson gson = new Gson();
        // The model is used below without a null check, so jsonStringToWordModel must return a
        // model for every reachable level id.
        word = jsonStringToWordModel(getWordById(level));

        // The indicator is visible only when both conditions hold: the level is at or past
        // MainActivity.extraWordsLevelStart, and the level has at least one word in the rWord set.
        // In every other case it is GONE, so it takes no layout space.
        if(level >= MainActivity.extraWordsLevelStart && word.getrWordNo() > 0)
            iv_hidenWords.setVisibility(View.VISIBLE);
        else
            iv_hidenWords.setVisibility(View.GONE);

        // This replaces the default array with a new one whose length is the string's length, so
        // charArray's length is not fixed at 4 after this point.
        if(word.getWordChars() != null) {
            charArray = word.getWordChars().toCharArray();

        }else {
            // fallback letters when the level has none
            charArray[0] = 'ا';
            charArray[1] = 'ر';
            charArray[2] = 'و';
            charArray[3] = 'ر';
        }

        // Slot 0 holds the word count as a decimal string, and slots 1..count hold the words. A
        // count of 3 gives {"3", word1, word2, word3}. The array must be at least count + 1 long,
        // or the loop below throws ArrayIndexOutOfBoundsException.
        adminWords[0] = String.valueOf(word.getWordNo());
        // post() defers this until circle3 has been laid out. Before layout getWidth() and
        // getHeight() return 0, which would put the pivot at the top-left corner instead of the
        // bottom-right.
        circle3.post(new Runnable() {
            @Override
            public void run() {
                // Pivoting at the view's own width and height anchors the scale-in and flip at its
                // bottom-right corner.
                circle3.setPivotX(circle3.getWidth());
                circle3.setPivotY(circle3.getHeight());
                ParallelAnimator p1 = new ParallelAnimator()
                        .add(new ScaleInAnimation(circle3))
                        .add(new FlipHorizontalAnimation(circle3));
                // 700 ms, so the circle runs 200 ms longer than the 500 ms letter tiles.
                p1.setDuration(500+200);
                p1.animate();
            }
        });



            // Only indexes 1 to 15 have a getter, so a count above 15 leaves the higher slots
            // unassigned. A count of 0 or less skips the loop and leaves just slot 0.
            for (int i = 1; i <= word.getWordNo(); i++) {
                if (i == 1) adminWords[i] = word.getWord1();
                if (i == 2) adminWords[i] = word.getWord2();
                if (i == 3) adminWords[i] = word.getWord3();
                if (i == 4) adminWords[i] = word.getWord4();
                if (i == 5) adminWords[i] = word.getWord5();
                if (i == 6) adminWords[i] = word.getWord6();
                if (i == 7) adminWords[i] = word.getWord7();
                if (i == 8) adminWords[i] = word.getWord8();
                if (i == 9) adminWords[i] = word.getWord9();
                if (i == 10) adminWords[i] = word.getWord10();
                if (i == 11) adminWords[i] = word.getWord11();
                if (i == 12) adminWords[i] = word.getWord12();
                if (i == 13) adminWords[i] = word.getWord13();
                if (i == 14) adminWords[i] = word.getWord14();
                if (i == 15) adminWords[i] = word.getWord15();
            }



        // Same layout as adminWords: slot 0 holds the count, and slots 1..count hold the words.
        // The array needs at least count + 1 entries.
        adminRWords[0] = String.valueOf(word.getrWordNo());
        // The local i here and in the loop above shadows the field i. These loops never read or
        // change the field.
        for(int i=1;i<=word.getrWordNo();i++){


            if(i==1) adminRWords[i] = word.getrWord1();
            if(i==2) adminRWords[i] = word.getrWord2();
            if(i==3) adminRWords[i] = word.getrWord3();
            if(i==4) adminRWords[i] = word.getrWord4();
            if(i==5) adminRWords[i] = word.getrWord5();
            if(i==6) adminRWords[i] = word.getrWord6();
            if(i==7) adminRWords[i] = word.getrWord7();
            if(i==8) adminRWords[i] = word.getrWord8();
            if(i==9) adminRWords[i] = word.getrWord9();
            if(i==10) adminRWords[i] = word.getrWord10();
            if(i==11) adminRWords[i] = word.getrWord11();
            if(i==12) adminRWords[i] = word.getrWord12();
            if(i==13) adminRWords[i] = word.getrWord13();
            if(i==14) adminRWords[i] = word.getrWord14();
            if(i==15) adminRWords[i] = word.getrWord15();
        }

    }
	
    // Turns a JSON-like string of word data into a WordModel by splitting on commas
    // and cutting each value out of its "key":value pair at a fixed offset.
    public WordModel jsonStringToWordModel(String jsonStr) {
    	WordModel wordModel = new WordModel();
		
    	// Drops the first and last characters, the enclosing braces, so the last pair carries no
    	// trailing brace. An empty string throws here.
    	jsonStr = jsonStr.substring(1, jsonStr.length() - 1);
    	// A comma inside any value splits its pair apart and shifts every later piece, so values
    	// must be comma-free.
    	String[] spliteed = jsonStr.split(",");

    	// Assumes at least 35 pieces, one per key handled below; fewer throws
    	// ArrayIndexOutOfBoundsException, and any pieces past the 35th are ignored.
    	for (int i = 0; i < 35; i++) {
    		// Each offset is the length of the quoted key, colon and opening quote, with no spaces
    		// allowed. For example, "word1":"abc" has length 13 and substring(9, 12) gives abc.
    		// The trailing -1 drops the closing quote. The quotes in each contains() test keep
    		// "rWord1" from matching "rWord10".
    		if (spliteed[i].contains("\"detail\"")) wordModel.setDetail(spliteed[i].substring(10, spliteed[i].length() - 1));
    		if (spliteed[i].contains("\"rWord1\"")) wordModel.setrWord1(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord2\"")) wordModel.setrWord2(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord3\"")) wordModel.setrWord3(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord4\"")) wordModel.setrWord4(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord5\"")) wordModel.setrWord5(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord6\"")) wordModel.setrWord6(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord7\"")) wordModel.setrWord7(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord8\"")) wordModel.setrWord8(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord9\"")) wordModel.setrWord9(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord10\"")) wordModel.setrWord10(spliteed[i].substring(11, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord11\"")) wordModel.setrWord11(spliteed[i].substring(11, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord12\"")) wordModel.setrWord12(spliteed[i].substring(11, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord13\"")) wordModel.setrWord13(spliteed[i].substring(11, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord14\"")) wordModel.setrWord14(spliteed[i].substring(11, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"rWord15\"")) wordModel.setrWord15(spliteed[i].substring(11, spliteed[i].length() - 1));

                if (spliteed[i].contains("\"wordChars\"")) wordModel.setWordChars(spliteed[i].substring(13, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word1\"")) wordModel.setWord1(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word2\"")) wordModel.setWord2(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word3\"")) wordModel.setWord3(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word4\"")) wordModel.setWord4(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word5\"")) wordModel.setWord5(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word6\"")) wordModel.setWord6(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word7\"")) wordModel.setWord7(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word8\"")) wordModel.setWord8(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word9\"")) wordModel.setWord9(spliteed[i].substring(9, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word10\"")) wordModel.setWord10(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word11\"")) wordModel.setWord11(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word12\"")) wordModel.setWord12(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word13\"")) wordModel.setWord13(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word14\"")) wordModel.setWord14(spliteed[i].substring(10, spliteed[i].length() - 1));
                if (spliteed[i].contains("\"word15\"")) wordModel.setWord15(spliteed[i].substring(10, spliteed[i].length() - 1));

                // Numeric values are read unquoted to the end of the piece, with no trimming, so a
                // quoted or padded number throws NumberFormatException.
                if (spliteed[i].contains("\"wordNo\"")) wordModel.setWordNo(Integer.parseInt(spliteed[i].substring(9)));
    		if (spliteed[i].contains("\"rWordNo\"")) wordModel.setrWordNo(Integer.parseInt(spliteed[i].substring(10)));
    		if (spliteed[i].contains("\"wordId\"")) wordModel.setWordId(Integer.parseInt(spliteed[i].substring(9)));
    	}
    	return wordModel;
    }

    /**
     * Lays out the letters of resultText on a circle, one image slot per letter, and counts how
     * often each letter occurs across the level's words. It requires adminWords to hold a decimal
     * word count at index 0 followed by that many words. The letter and counter views and mPaint
     * must be bound, and MainActivity's screen metrics must be set. A non-numeric adminWords[0]
     * throws NumberFormatException, and a count larger than the array allows throws
     * ArrayIndexOutOfBoundsException.
     */
    private void startAnimateCharWords(String resultText) {
        // A non-null word replaces charArray with a new array of its chars, so its length decides
        // how many slots are used below.
        if(resultText!=null)
        charArray = resultText.toCharArray();
        else{
            // A null word rewrites entries 0 to 3 of the existing array in place. This relies on
            // charArray still having at least four entries, as its initial value does.
            charArray[0] = 'ت';
            charArray[1] = 'س';
            charArray[2] = 'ت';
            charArray[3] = 'ت';
        }

        //calculate number of select char words

        for (int z=1;z<=Integer.parseInt(adminWords[0]);z++){
         // Words sit at indices 1 to adminWords[0], and index 0 is the count itself. Example:
         // {"2", "ab", "c"} appends "abc". strAllWord is not cleared here, so each call appends to
         // whatever earlier calls left.
         strAllWord = strAllWord.concat(adminWords[z]);

        }
        // Alef with madda is folded into plain alef so both count as the same letter. Only the
        // combined words are folded, not charArray.
        strAllWord = strAllWord.replace('آ', 'ا');
        charArrayNu = strAllWord.toCharArray();

        // Every character of the combined words is compared with every slot, so a letter that
        // appears twice in charArray raises both of its counters. Example: slots {a, b, a} over
        // "aba" give 2, 1, 2. Counters start at 0 and this class only increments them, so the
        // totals grow across calls. Only lengths 2 to 7 are counted.
        for (char c :charArrayNu){
            if(charArray.length==2){
                if(c==charArray[0])
                    ++chNuMaster1;
                if(c==charArray[1])
                    ++chNuMaster2;
            }else if(charArray.length==3){
                if(c==charArray[0])
                    ++chNuMaster1;
                if(c==charArray[1])
                    ++chNuMaster2;
                if(c==charArray[2])
                    ++chNuMaster3;
            }else if(charArray.length==4){
                if(c==charArray[0])
                    ++chNuMaster1;
                if(c==charArray[1])
                    ++chNuMaster2;
                if(c==charArray[2])
                    ++chNuMaster3;
                if(c==charArray[3])
                    ++chNuMaster4;
            }else if(charArray.length==5){
                if(c==charArray[0])
                    ++chNuMaster1;
                if(c==charArray[1])
                    ++chNuMaster2;
                if(c==charArray[2])
                    ++chNuMaster3;
                if(c==charArray[3])
                    ++chNuMaster4;
                if(c==charArray[4])
                    ++chNuMaster5;
            }else if(charArray.length==6){
                if(c==charArray[0])
                    ++chNuMaster1;
                if(c==charArray[1])
                    ++chNuMaster2;
                if(c==charArray[2])
                    ++chNuMaster3;
                if(c==charArray[3])
                    ++chNuMaster4;
                if(c==charArray[4])
                    ++chNuMaster5;
                if(c==charArray[5])
                    ++chNuMaster6;
            }else if(charArray.length==7){
                if(c==charArray[0])
                    ++chNuMaster1;
                if(c==charArray[1])
                    ++chNuMaster2;
                if(c==charArray[2])
                    ++chNuMaster3;
                if(c==charArray[3])
                    ++chNuMaster4;
                if(c==charArray[4])
                    ++chNuMaster5;
                if(c==charArray[5])
                    ++chNuMaster6;
                if(c==charArray[6])
                    ++chNuMaster7;

            }

        }
        // All seven counter labels are reset to 0, including slots the current word does not use.
        // The totals in chNuMaster1 to chNuMaster7 are not written to them here.
        letterNu1.setText(String.valueOf(0));
        letterNu2.setText(String.valueOf(0));
        letterNu3.setText(String.valueOf(0));
        letterNu4.setText(String.valueOf(0));
        letterNu5.setText(String.valueOf(0));
        letterNu6.setText(String.valueOf(0));
        letterNu7.setText(String.valueOf(0));
        letter1.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        letter1.getMeasuredWidth();
        letter1.getMeasuredHeight();

        // Screen metrics come from static fields on MainActivity, so that activity must have
        // filled them before this runs.
        int width = MainActivity.width;
        int height = MainActivity.height;
        float dpi = MainActivity.dpi;

        // Multiplying before dividing keeps integer arithmetic from dropping to 0. For example,
        // 1080 * 27 / 100 = 291, with 291.6 truncated.
        int formulaWidthRafayLeg = (width*27)/100;


        // Pixels per dp, so 480 dpi gives 3. It is used for the 45 dp letter and the 10 dp stroke.
        float pixels4 = dpi/160;
        // The initial letter side is 45 dp in pixels, 135 px at 480 dpi. One of the ratio
        // corrections below may replace it.
        w_pxInit:
        letterWidth_px = 45*pixels4;

        //scale the first letter to the screen density
        float valueEdittext4 = 45;
        // This is the percentage by which the pixel width exceeds 45: 0 at 160 dpi and 100 at 320
        // dpi. One plus that figure becomes letter1's scale, and the other letters are not scaled
        // here.
        float vOnW4 = ((letterWidth_px-valueEdittext4)/valueEdittext4)*100;
        letter1.setScaleX(1+vOnW4);
        letter1.setScaleY(1+vOnW4);

        // Radius from the parent's origin to each letter: 27% of the width less half a letter.
        // Example: 1080 px at 480 dpi gives 291 - 67.5 = 223.5. Against a 135 px letter that is a
        // ratio of about 1.66, so neither correction below applies.
        radias = formulaWidthRafayLeg - (letterWidth_px/2);
        // Below a radius-to-letter ratio of 1.62, the letter is shrunk to half the radius and the
        // radius is recomputed. Example: 720 px wide at 480 dpi gives 194 - 67.5 = 126.5 against
        // 135 (ratio 0.94), so the letter becomes 63.25 and the radius 162.375. This branch only
        // changes the numbers. View sizes are written only in the next branch, and this result can
        // still trigger it, since 162.375 / 63.25 is about 2.57.
        if(radias/letterWidth_px < 1.62){
            letterWidth_px = radias / 2;

            radias = formulaWidthRafayLeg - (letterWidth_px/2);
        }
        // Above a ratio of 2.2, the letter is again set to half the radius and all seven views are
        // resized to it, truncated to whole pixels. Example: 1440 px at 320 dpi gives 388 - 45 =
        // 343 against 90 (ratio 3.8), so letters become 171.5, stored as 171, with radius 302.25.
        // Continuing the 720 px case, the letter becomes 81.19 and the radius 153.41.
        if(radias/letterWidth_px > 2.2){
            letterWidth_px = radias / 2;

            radias = formulaWidthRafayLeg - (letterWidth_px/2);

            letter1.getLayoutParams().width = (int) letterWidth_px;
            letter1.getLayoutParams().height = (int) letterWidth_px;

            letter2.getLayoutParams().width = (int) letterWidth_px;
            letter2.getLayoutParams().height = (int) letterWidth_px;

            letter3.getLayoutParams().width = (int) letterWidth_px;
            letter3.getLayoutParams().height = (int) letterWidth_px;

            letter4.getLayoutParams().width = (int) letterWidth_px;
            letter4.getLayoutParams().height = (int) letterWidth_px;

            letter5.getLayoutParams().width = (int) letterWidth_px;
            letter5.getLayoutParams().height = (int) letterWidth_px;

            letter6.getLayoutParams().width = (int) letterWidth_px;
            letter6.getLayoutParams().height = (int) letterWidth_px;

            letter7.getLayoutParams().width = (int) letterWidth_px;
            letter7.getLayoutParams().height = (int) letterWidth_px;
        }

        // Posted so it runs after layout, because before then getWidth() and getHeight() return 0
        // and the pivot would sit at the corner. There is one post per counter label, for all
        // seven labels, however many letters are used.
        letterNu1.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu1.setPivotX(letterNu1.getWidth() / 2.0F);
                letterNu1.setPivotY(letterNu1.getHeight() / 2.0F);
            }

        });


        letterNu2.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu2.setPivotX(letterNu2.getWidth() / 2.0F);
                letterNu2.setPivotY(letterNu2.getHeight() / 2.0F);
            }

        });

        letterNu3.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu3.setPivotX(letterNu3.getWidth() / 2.0F);
                letterNu3.setPivotY(letterNu3.getHeight() / 2.0F);
            }

        });

        letterNu4.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu4.setPivotX(letterNu4.getWidth() / 2.0F);
                letterNu4.setPivotY(letterNu4.getHeight() / 2.0F);
            }

        });
        letterNu5.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu5.setPivotX(letterNu5.getWidth() / 2.0F);
                letterNu5.setPivotY(letterNu5.getHeight() / 2.0F);
            }

        });
        letterNu6.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu6.setPivotX(letterNu6.getWidth() / 2.0F);
                letterNu6.setPivotY(letterNu6.getHeight() / 2.0F);
            }

        });
        letterNu7.post(new Runnable() {
            @Override
            public void run() {
                //to rotate from center
                letterNu7.setPivotX(letterNu7.getWidth() / 2.0F);
                letterNu7.setPivotY(letterNu7.getHeight() / 2.0F);
            }

        });
        // A 10 dp stroke is 30 px at 480 dpi. mPaint must already be created.
        mPaint.setStrokeWidth(10*pixels4);
        //theme 0 or 1
        if(theme==0){
            // Theme 0 uses the backnull background and puts counters inside the ring of letters,
            // while theme 1 uses backnumber and puts them outside. Any other theme value sets
            // neither background nor new counter coordinates, so the labels get their previous
            // xNu/yNu values (0 at first).
            letterNu1.setBackgroundResource(R.drawable.backnull);
            letterNu2.setBackgroundResource(R.drawable.backnull);
            letterNu3.setBackgroundResource(R.drawable.backnull);
            letterNu4.setBackgroundResource(R.drawable.backnull);
            letterNu5.setBackgroundResource(R.drawable.backnull);
            letterNu6.setBackgroundResource(R.drawable.backnull);
            letterNu7.setBackgroundResource(R.drawable.backnull);
        }else if(theme==1){
            letterNu1.setBackgroundResource(R.drawable.backnumber);
            letterNu2.setBackgroundResource(R.drawable.backnumber);
            letterNu3.setBackgroundResource(R.drawable.backnumber);
            letterNu4.setBackgroundResource(R.drawable.backnumber);
            letterNu5.setBackgroundResource(R.drawable.backnumber);
            letterNu6.setBackgroundResource(R.drawable.backnumber);
            letterNu7.setBackgroundResource(R.drawable.backnumber);
        }
        //place the letters on a circle
        float angleStep;
        // Each case handles one word length from 2 to 7 and repeats the same steps for that many
        // slots: show, animate, load images, compute letter and counter positions, place and tilt.
        // Any other length, including 0, 1 or more than 7, places nothing.
        switch (charArray.length) {
            case 2:
                // Angle step in radians, because Math.cos and Math.sin take radians. For two
                // letters this is 6.2431855 / 2 = 3.1216, so they sit at 0 and 3.1216.
                angleStep = 6.2431855F / charArray.length;
                for (int k =0; k <charArray.length; k++) {
                        // degrees holds radians despite its name. Only the first charArray.length
                        // entries are rewritten. Its 10 entries cover the 7 letters the switch
                        // supports.
                        degrees[k] = k * angleStep;
                }

                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
                // Counter labels are made visible only when Hawk.get("GuidNumber", false) returns
                // true. They are not hidden here when it is false.
                if(Hawk.get("GuidNumber", false)){
                    letterNu1.setVisibility(View.VISIBLE);
                    letterNu2.setVisibility(View.VISIBLE);
                }

                // RotateIn for 1000 ms, played once with repeat 0. Only this two-letter case also
                // animates the counter labels.
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter2);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letterNu1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letterNu2);


                // alphabetCharArray and letterId are parallel arrays: the drawable at letterId[j]
                // is loaded for alphabetCharArray[j]. The loop does not stop at the first match,
                // so a character listed twice loads its last drawable. A character not listed
                // leaves the view's image unchanged. Using the application context ties the load
                // to the app's lifetime rather than this activity's.
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[0]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter1);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[1]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter2);

                /*solve angle degree*/

                x1 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                // Each slot sits at (r cos θ, r sin θ), and the
                // Float.parseFloat(String.valueOf(...)) wrapping turns each double into a float
                // through its decimal text. setX and setY place a view's top-left corner in its
                // parent's coordinates. The circle's centre is therefore the parent's origin, and
                // negative values fall left of or above it.
                x2 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));


                y1 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                y2 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));

                if(theme==0){
                    // Counters share the letters' angles but use a different radius: r -
                    // letterWidth_px for theme 0 and r + letterWidth_px for theme 1. With r =
                    // 223.5 and 135 px letters, that is 88.5 or 358.5.
                    xNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));

                    yNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                }else if(theme==1){
                    xNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));

                    yNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                }
                letter1.setX(x1);
                letter1.setY(y1);

                letter2.setX(x2);
                letter2.setY(y2);

                letterNu1.setX(xNu1);
                letterNu1.setY(yNu1);

                letterNu2.setX(xNu2);
                letterNu2.setY(yNu2);

                // Each slot has a fixed tilt, the same in every case: 25, 20, 17, 10, 28, 4 and 8
                // degrees for slots 1 to 7.
                letter1.setRotation(25);
                letter2.setRotation(20);
                break;
            case 3:
                // Same steps as the two-letter case with three slots, 6.2431855 / 3 = 2.0811 rad
                // apart.
                angleStep = 6.2431855F / charArray.length;
                for (int k =0; k <charArray.length; k++) {
                    degrees[k] = k * angleStep;
                }

                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
                letter3.setVisibility(View.VISIBLE);
                if(Hawk.get("GuidNumber", false)){
                    letterNu1.setVisibility(View.VISIBLE);
                    letterNu2.setVisibility(View.VISIBLE);
                    letterNu3.setVisibility(View.VISIBLE);
                }
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter2);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter3);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[0]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter1);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[1]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter2);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[2]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter3);
                /*solve angle degree*/

                x1 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                x2 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                x3 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));


                y1 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                y2 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                y3 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                if(theme==0){
                    xNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));

                    yNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                }else if(theme==1){
                    xNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));

                    yNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                }
                letter1.setX(x1);
                letter1.setY(y1);

                letter2.setX(x2);
                letter2.setY(y2);

                letter3.setX(x3);
                letter3.setY(y3);

                letterNu1.setX(xNu1);
                letterNu1.setY(yNu1);

                letterNu2.setX(xNu2);
                letterNu2.setY(yNu2);

                letterNu3.setX(xNu3);
                letterNu3.setY(yNu3);

                letter1.setRotation(25);
                letter2.setRotation(20);
                letter3.setRotation(17);
                break;
            case 4:
                // Four slots, 6.2431855 / 4 = 1.5608 rad (about 89.4 degrees) apart, at 0, 1.56,
                // 3.12 and 4.68.
                angleStep = 6.2431855F / charArray.length;
                for (int k =0; k <charArray.length; k++) {
                    degrees[k] = k * angleStep;
                }

                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
                letter3.setVisibility(View.VISIBLE);
                letter4.setVisibility(View.VISIBLE);
                if(Hawk.get("GuidNumber", false)){
                    letterNu1.setVisibility(View.VISIBLE);
                    letterNu2.setVisibility(View.VISIBLE);
                    letterNu3.setVisibility(View.VISIBLE);
                    letterNu4.setVisibility(View.VISIBLE);
                }
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                            }
                        })
                        .playOn(letter1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                            }
                        })
                        .playOn(letter2);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                            }
                        })
                        .playOn(letter3);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                            }
                        })
                        .playOn(letter4);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[0]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter1);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[1]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter2);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[2]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter3);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[3]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter4);
                /*solve angle degree*/

                x1 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                x2 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                x3 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                x4 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));

                y1 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                y2 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                y3 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                y4 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));

                if(theme==0){
                    xNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                    xNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));

                    yNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                    yNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                }else if(theme==1){
                    xNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                    xNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));

                    yNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                    yNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                }
                letter1.setX(x1);
                letter1.setY(y1);

                letter2.setX(x2);
                letter2.setY(y2);

                letter3.setX(x3);
                letter3.setY(y3);

                letter4.setX(x4);
                letter4.setY(y4);

                letterNu1.setX(xNu1);
                letterNu1.setY(yNu1);

                letterNu2.setX(xNu2);
                letterNu2.setY(yNu2);

                letterNu3.setX(xNu3);
                letterNu3.setY(yNu3);

                letterNu4.setX(xNu4);
                letterNu4.setY(yNu4);

                // This case sets no rotation on letter1, so it keeps whatever rotation it already
                // has.
                letter2.setRotation(20);
                letter3.setRotation(17);
                letter4.setRotation(10);
                break;
            case 5:
                // Five slots, 6.2431855 / 5 = 1.2486 rad apart.
                angleStep = 6.2431855F / charArray.length;
                for (int k =0; k <charArray.length; k++) {
                    degrees[k] = k * angleStep;
                }

                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
                letter3.setVisibility(View.VISIBLE);
                letter4.setVisibility(View.VISIBLE);
                letter5.setVisibility(View.VISIBLE);
                if(Hawk.get("GuidNumber", false)){
                    letterNu1.setVisibility(View.VISIBLE);
                    letterNu2.setVisibility(View.VISIBLE);
                    letterNu3.setVisibility(View.VISIBLE);
                    letterNu4.setVisibility(View.VISIBLE);
                    letterNu5.setVisibility(View.VISIBLE);
                }
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter2);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter3);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter4);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter5);


                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[0]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter1);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[1]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter2);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[2]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter3);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[3]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter4);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[4]== alphabetCharArray[j]){
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter5);
                    }

                /*solve angle degree*/

                x1 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                x2 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                x3 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                x4 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                x5 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));

                y1 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                y2 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                y3 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                y4 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                y5 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));


                if(theme==0){

                    xNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                    xNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                    xNu5 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));

                    yNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                    yNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                    yNu5 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                }else if(theme==1){

                    xNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                    xNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                    xNu5 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));

                    yNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                    yNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                    yNu5 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                }

                letter1.setX(x1);
                letter1.setY(y1);

                letter2.setX(x2);
                letter2.setY(y2);

                letter3.setX(x3);
                letter3.setY(y3);

                letter4.setX(x4);
                letter4.setY(y4);
                letter5.setX(x5);
                letter5.setY(y5);

                letterNu1.setX(xNu1);
                letterNu1.setY(yNu1);

                letterNu2.setX(xNu2);
                letterNu2.setY(yNu2);

                letterNu3.setX(xNu3);
                letterNu3.setY(yNu3);

                letterNu4.setX(xNu4);
                letterNu4.setY(yNu4);

                letterNu5.setX(xNu5);
                letterNu5.setY(yNu5);
                letter1.setRotation(25);
                letter2.setRotation(20);
                letter3.setRotation(17);
                letter4.setRotation(10);
                letter5.setRotation(28);
                break;
            case 6:
                // Six slots, 6.2431855 / 6 = 1.0405 rad apart.
                angleStep = 6.2431855F / charArray.length;
                for (int k =0; k <charArray.length; k++) {
                    degrees[k] = k * angleStep;
                }

                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
                letter3.setVisibility(View.VISIBLE);
                letter4.setVisibility(View.VISIBLE);
                letter5.setVisibility(View.VISIBLE);
                letter6.setVisibility(View.VISIBLE);
                if(Hawk.get("GuidNumber", false)){
                    letterNu1.setVisibility(View.VISIBLE);
                    letterNu2.setVisibility(View.VISIBLE);
                    letterNu3.setVisibility(View.VISIBLE);
                    letterNu4.setVisibility(View.VISIBLE);
                    letterNu5.setVisibility(View.VISIBLE);
                    letterNu6.setVisibility(View.VISIBLE);
                }
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter2);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter3);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter4);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter5);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter6);


                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[0]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter1);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[1]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter2);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[2]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter3);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[3]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter4);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[4]== alphabetCharArray[j]){
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter5);
                    }
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[5]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter6);

                /*solve angle degree*/

                x1 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                x2 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                x3 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                x4 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                x5 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));
                x6 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[5]))));

                y1 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                y2 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                y3 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                y4 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                y5 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                y6 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[5]))));

                if(theme==0){
                     xNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                     xNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                    xNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                    xNu5 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));
                    xNu6 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[5]))));

                     yNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                     yNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                    yNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                    yNu5 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                    yNu6 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[5]))));
                }else if(theme==1){
                    xNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                    xNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                    xNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                    xNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                    xNu5 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));
                    xNu6 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[5]))));

                    yNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                    yNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                    yNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                    yNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                    yNu5 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                    yNu6 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[5]))));

                }
                letter1.setX(x1);
                letter1.setY(y1);

                letter2.setX(x2);
                letter2.setY(y2);

                letter3.setX(x3);
                letter3.setY(y3);

                letter4.setX(x4);
                letter4.setY(y4);

                letter5.setX(x5);
                letter5.setY(y5);

                letter6.setX(x6);
                letter6.setY(y6);

                letterNu1.setX(xNu1);
                letterNu1.setY(yNu1);

                letterNu2.setX(xNu2);
                letterNu2.setY(yNu2);

                letterNu3.setX(xNu3);
                letterNu3.setY(yNu3);

                letterNu4.setX(xNu4);
                letterNu4.setY(yNu4);

                letterNu5.setX(xNu5);
                letterNu5.setY(yNu5);

                letterNu6.setX(xNu6);
                letterNu6.setY(yNu6);
                letter1.setRotation(25);
                letter2.setRotation(20);
                letter3.setRotation(17);
                letter4.setRotation(10);
                letter5.setRotation(28);
                letter6.setRotation(4);
                break;
            case 7:
                // Seven slots, 6.2431855 / 7 = 0.8919 rad apart.
                angleStep = 6.2431855F / charArray.length;
                for (int k =0; k <charArray.length; k++) {
                    degrees[k] = k * angleStep;
                }

                letter1.setVisibility(View.VISIBLE);
                letter2.setVisibility(View.VISIBLE);
                letter3.setVisibility(View.VISIBLE);
                letter4.setVisibility(View.VISIBLE);
                letter5.setVisibility(View.VISIBLE);
                letter6.setVisibility(View.VISIBLE);
                letter7.setVisibility(View.VISIBLE);
                if(Hawk.get("GuidNumber", false)){
                    letterNu1.setVisibility(View.VISIBLE);
                    letterNu2.setVisibility(View.VISIBLE);
                    letterNu3.setVisibility(View.VISIBLE);
                    letterNu4.setVisibility(View.VISIBLE);
                    letterNu5.setVisibility(View.VISIBLE);
                    letterNu6.setVisibility(View.VISIBLE);
                    letterNu7.setVisibility(View.VISIBLE);
                }

                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter1);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter2);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter3);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter4);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter5);
                YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter6);
                // The seventh letter zooms in instead of rotating in.
                YoYo.with(Techniques.ZoomIn)
                        .duration(1000)
                        .repeat(0)
                        .playOn(letter7);


                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[0]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter1);

                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[1]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter2);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[2]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter3);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[3]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter4);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[4]== alphabetCharArray[j]){
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter5);
                    }
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[5]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter6);
                for (int j = 0; j<alphabetCharArray.length; j++)
                    if(charArray[6]== alphabetCharArray[j])
                        Glide.with(getApplicationContext())
                                .load(letterId[j])
                                .into(letter7);


                /*solve angle degree*/

                x1 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                x2 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                x3 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                x4 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                x5 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));
                x6 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[5]))));
                x7 = radias*(Float.parseFloat(String.valueOf(Math.cos(degrees[6]))));

                y1 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                y2 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                y3 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                y4 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                y5 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                y6 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[5]))));
                y7 = radias*(Float.parseFloat(String.valueOf(Math.sin(degrees[6]))));

                if(theme==0){
                     xNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                     xNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                     xNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                     xNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                     xNu5 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));
                     xNu6 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[5]))));
                     xNu7 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[6]))));


                     yNu1 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                     yNu2 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                     yNu3 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                     yNu4 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                     yNu5 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                     yNu6 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[5]))));
                     yNu7 = (radias-letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[6]))));
                 }else if(theme==1){
                     xNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[0]))));
                     xNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[1]))));
                     xNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[2]))));
                     xNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[3]))));
                     xNu5 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[4]))));
                     xNu6 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[5]))));
                     xNu7 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.cos(degrees[6]))));


                     yNu1 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[0]))));
                     yNu2 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[1]))));
                     yNu3 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[2]))));
                     yNu4 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[3]))));
                     yNu5 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[4]))));
                     yNu6 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[5]))));
                     yNu7 = (radias+letterWidth_px)*(Float.parseFloat(String.valueOf(Math.sin(degrees[6]))));
                 }
                letter1.setX(x1);
                letter1.setY(y1);

                letter2.setX(x2);
                letter2.setY(y2);

                letter3.setX(x3);
                letter3.setY(y3);

                letter4.setX(x4);
                letter4.setY(y4);

                letter5.setX(x5);
                letter5.setY(y5);

                letter6.setX(x6);
                letter6.setY(y6);

                letter7.setX(x7);
                letter7.setY(y7);

                letterNu1.setX(xNu1);
                letterNu1.setY(yNu1);

                letterNu2.setX(xNu2);
                letterNu2.setY(yNu2);

                letterNu3.setX(xNu3);
                letterNu3.setY(yNu3);

                letterNu4.setX(xNu4);
                letterNu4.setY(yNu4);

                letterNu5.setX(xNu5);
                letterNu5.setY(yNu5);

                letterNu6.setX(xNu6);
                letterNu6.setY(yNu6);

                letterNu7.setX(xNu7);
                letterNu7.setY(yNu7);
                letter1.setRotation(25);
                letter2.setRotation(20);
                letter3.setRotation(17);
                letter4.setRotation(10);
                letter5.setRotation(28);
                letter6.setRotation(4);
                letter7.setRotation(8);
                break;

        }
    }

    /**
     * Moves the letter views and their number views to a random permutation of
     * the current slots, using the same permutation for both, and updates the
     * stored x/y values to follow the moved views.
     */
    private void translateAllLetters() {

        // A fresh Random is made on every call, so no draw sequence carries over from one shuffle
        // to the next.
        rand = new Random();
        // The arrays have size 8 and only indices 1..7 are used, so index k matches letterk and
        // slot 0 is never read.
        int[] orderList = new int[8];
        float[] letterX = new float[8];
        float[] letterY = new float[8];
        float[] letterRX = new float[8];
        float[] letterRY = new float[8];
        // These copies are taken before any x/y field is reassigned below. Without them, a field
        // already overwritten for one tile would pass a wrong value to a later tile that takes the
        // same slot.
        letterRX[1] = x1;
        letterRX[2] = x2;
        letterRX[3] = x3;
        letterRX[4] = x4;
        letterRX[5] = x5;
        letterRX[6] = x6;
        letterRX[7] = x7;

        letterRY[1] = y1;
        letterRY[2] = y2;
        letterRY[3] = y3;
        letterRY[4] = y4;
        letterRY[5] = y5;
        letterRY[6] = y6;
        letterRY[7] = y7;

        // Zero marks a free entry. Draws are always 1 or more, so a zero never blocks a draw.
        // Entries beyond the word length stay 0.
        orderList[1] = 0;
        orderList[2] = 0;
        orderList[3] = 0;
        orderList[4] = 0;
        orderList[5] = 0;
        orderList[6] = 0;
        orderList[7] = 0;


        // The number labels have their own coordinate arrays but receive the same order values, so
        // label k always lands where tile k lands.
        int[] orderListNu = new int[8];
        float[] letterNuX = new float[8];
        float[] letterNuY = new float[8];
        float[] letterRNuX = new float[8];
        float[] letterRNuY = new float[8];
        letterRNuX[1] = xNu1;
        letterRNuX[2] = xNu2;
        letterRNuX[3] = xNu3;
        letterRNuX[4] = xNu4;
        letterRNuX[5] = xNu5;
        letterRNuX[6] = xNu6;
        letterRNuX[7] = xNu7;

        letterRNuY[1] = yNu1;
        letterRNuY[2] = yNu2;
        letterRNuY[3] = yNu3;
        letterRNuY[4] = yNu4;
        letterRNuY[5] = yNu5;
        letterRNuY[6] = yNu6;
        letterRNuY[7] = yNu7;

        orderListNu[1] = 0;
        orderListNu[2] = 0;
        orderListNu[3] = 0;
        orderListNu[4] = 0;
        orderListNu[5] = 0;
        orderListNu[6] = 0;
        orderListNu[7] = 0;


        // This builds a random permutation of 1..n, where n is the word length, by redrawing j
        // until it is unused. Example, n = 3: orderList[1..3] may become 2, 3, 1. Then letter1
        // goes to slot 2, letter2 to slot 3 and letter3 to slot 1, while letter4..7 keep 0 and do
        // not move. The word must have at most seven chars because the arrays stop at index 7.
        // With n = 0 the loop does not run and nothing moves.
        for (int i = 1; i <= word.getWordChars().length(); i++) {
            int j;
            do {
                j = rand.nextInt(word.getWordChars().length()) + 1;
            } while (j == orderList[1] || j == orderList[2] || j == orderList[3] || j == orderList[4] || j == orderList[5] || j == orderList[6] || j == orderList[7]);
            orderList[i] = j;
            // The labels get exactly the same permutation as the tiles.
            orderListNu[i] = j;
        }

        // All live positions are read before the first setX below. The moves read only these
        // copies, so a tile lands on its slot's old position even when that slot's own tile has
        // already moved.
        letterX[1] = letter1.getX();
        letterX[2] = letter2.getX();
        letterX[3] = letter3.getX();
        letterX[4] = letter4.getX();
        letterX[5] = letter5.getX();
        letterX[6] = letter6.getX();
        letterX[7] = letter7.getX();

        letterY[1] = letter1.getY();
        letterY[2] = letter2.getY();
        letterY[3] = letter3.getY();
        letterY[4] = letter4.getY();
        letterY[5] = letter5.getY();
        letterY[6] = letter6.getY();
        letterY[7] = letter7.getY();

        letterNuX[1] = letterNu1.getX();
        letterNuX[2] = letterNu2.getX();
        letterNuX[3] = letterNu3.getX();
        letterNuX[4] = letterNu4.getX();
        letterNuX[5] = letterNu5.getX();
        letterNuX[6] = letterNu6.getX();
        letterNuX[7] = letterNu7.getX();

        letterNuY[1] = letterNu1.getY();
        letterNuY[2] = letterNu2.getY();
        letterNuY[3] = letterNu3.getY();
        letterNuY[4] = letterNu4.getY();
        letterNuY[5] = letterNu5.getY();
        letterNuY[6] = letterNu6.getY();
        letterNuY[7] = letterNu7.getY();

        // Each of these seven blocks moves letter1 to slot orderList[1]. The stored x1/y1 take
        // that slot's stored values and the view takes that slot's live position. At most one
        // condition matches. A 0 matches none, which leaves letter1 as it was.
        if (orderList[1] == 1) {
            x1 = letterRX[1];
            y1 = letterRY[1];
            letter1.setX(letterX[1]);
            letter1.setY(letterY[1]);
        }
        if (orderList[1] == 2) {
            x1 = letterRX[2];
            y1 = letterRY[2];
            letter1.setX(letterX[2]);
            letter1.setY(letterY[2]);
        }
        if (orderList[1] == 3) {
            x1 = letterRX[3];
            y1 = letterRY[3];
            letter1.setX(letterX[3]);
            letter1.setY(letterY[3]);
        }
        if (orderList[1] == 4) {
            x1 = letterRX[4];
            y1 = letterRY[4];
            letter1.setX(letterX[4]);
            letter1.setY(letterY[4]);
        }
        if (orderList[1] == 5) {
            x1 = letterRX[5];
            y1 = letterRY[5];
            letter1.setX(letterX[5]);
            letter1.setY(letterY[5]);
        }
        if (orderList[1] == 6) {
            x1 = letterRX[6];
            y1 = letterRY[6];
            letter1.setX(letterX[6]);
            letter1.setY(letterY[6]);
        }
        if (orderList[1] == 7) {
            x1 = letterRX[7];
            y1 = letterRY[7];
            letter1.setX(letterX[7]);
            letter1.setY(letterY[7]);
        }

        // The same rule applies to letter2 and, in the blocks that follow, to letter3 through
        // letter7. Each tile reads only the snapshot arrays, so the order of these blocks does not
        // change the result.
        if (orderList[2] == 1) {
            x2 = letterRX[1];
            y2 = letterRY[1];
            letter2.setX(letterX[1]);
            letter2.setY(letterY[1]);
        }
        if (orderList[2] == 2) {
            x2 = letterRX[2];
            y2 = letterRY[2];
            letter2.setX(letterX[2]);
            letter2.setY(letterY[2]);
        }
        if (orderList[2] == 3) {
            x2 = letterRX[3];
            y2 = letterRY[3];
            letter2.setX(letterX[3]);
            letter2.setY(letterY[3]);
        }
        if (orderList[2] == 4) {
            x2 = letterRX[4];
            y2 = letterRY[4];
            letter2.setX(letterX[4]);
            letter2.setY(letterY[4]);
        }
        if (orderList[2] == 5) {
            x2 = letterRX[5];
            y2 = letterRY[5];
            letter2.setX(letterX[5]);
            letter2.setY(letterY[5]);
        }
        if (orderList[2] == 6) {
            x2 = letterRX[6];
            y2 = letterRY[6];
            letter2.setX(letterX[6]);
            letter2.setY(letterY[6]);
        }
        if (orderList[2] == 7) {
            x2 = letterRX[7];
            y2 = letterRY[7];
            letter2.setX(letterX[7]);
            letter2.setY(letterY[7]);
        }

        if (orderList[3] == 1) {
            x3 = letterRX[1];
            y3 = letterRY[1];
            letter3.setX(letterX[1]);
            letter3.setY(letterY[1]);
        }
        if (orderList[3] == 2) {
            x3 = letterRX[2];
            y3 = letterRY[2];
            letter3.setX(letterX[2]);
            letter3.setY(letterY[2]);
        }
        if (orderList[3] == 3) {
            x3 = letterRX[3];
            y3 = letterRY[3];
            letter3.setX(letterX[3]);
            letter3.setY(letterY[3]);
        }
        if (orderList[3] == 4) {
            x3 = letterRX[4];
            y3 = letterRY[4];
            letter3.setX(letterX[4]);
            letter3.setY(letterY[4]);
        }
        if (orderList[3] == 5) {
            x3 = letterRX[5];
            y3 = letterRY[5];
            letter3.setX(letterX[5]);
            letter3.setY(letterY[5]);
        }
        if (orderList[3] == 6) {
            x3 = letterRX[6];
            y3 = letterRY[6];
            letter3.setX(letterX[6]);
            letter3.setY(letterY[6]);
        }
        if (orderList[3] == 7) {
            x3 = letterRX[7];
            y3 = letterRY[7];
            letter3.setX(letterX[7]);
            letter3.setY(letterY[7]);
        }

        if (orderList[4] == 1) {
            x4 = letterRX[1];
            y4 = letterRY[1];
            letter4.setX(letterX[1]);
            letter4.setY(letterY[1]);
        }
        if (orderList[4] == 2) {
            x4 = letterRX[2];
            y4 = letterRY[2];
            letter4.setX(letterX[2]);
            letter4.setY(letterY[2]);
        }
        if (orderList[4] == 3) {
            x4 = letterRX[3];
            y4 = letterRY[3];
            letter4.setX(letterX[3]);
            letter4.setY(letterY[3]);
        }
        if (orderList[4] == 4) {
            x4 = letterRX[4];
            y4 = letterRY[4];
            letter4.setX(letterX[4]);
            letter4.setY(letterY[4]);
        }
        if (orderList[4] == 5) {
            x4 = letterRX[5];
            y4 = letterRY[5];
            letter4.setX(letterX[5]);
            letter4.setY(letterY[5]);
        }
        if (orderList[4] == 6) {
            x4 = letterRX[6];
            y4 = letterRY[6];
            letter4.setX(letterX[6]);
            letter4.setY(letterY[6]);
        }
        if (orderList[4] == 7) {
            x4 = letterRX[7];
            y4 = letterRY[7];
            letter4.setX(letterX[7]);
            letter4.setY(letterY[7]);
        }

        if (orderList[5] == 1) {
            x5 = letterRX[1];
            y5 = letterRY[1];
            letter5.setX(letterX[1]);
            letter5.setY(letterY[1]);
        }
        if (orderList[5] == 2) {
            x5 = letterRX[2];
            y5 = letterRY[2];
            letter5.setX(letterX[2]);
            letter5.setY(letterY[2]);
        }
        if (orderList[5] == 3) {
            x5 = letterRX[3];
            y5 = letterRY[3];
            letter5.setX(letterX[3]);
            letter5.setY(letterY[3]);
        }
        if (orderList[5] == 4) {
            x5 = letterRX[4];
            y5 = letterRY[4];
            letter5.setX(letterX[4]);
            letter5.setY(letterY[4]);
        }
        if (orderList[5] == 5) {
            x5 = letterRX[5];
            y5 = letterRY[5];
            letter5.setX(letterX[5]);
            letter5.setY(letterY[5]);
        }
        if (orderList[5] == 6) {
            x5 = letterRX[6];
            y5 = letterRY[6];
            letter5.setX(letterX[6]);
            letter5.setY(letterY[6]);
        }
        if (orderList[5] == 7) {
            x5 = letterRX[7];
            y5 = letterRY[7];
            letter5.setX(letterX[7]);
            letter5.setY(letterY[7]);
        }

        if (orderList[6] == 1) {
            x6 = letterRX[1];
            y6 = letterRY[1];
            letter6.setX(letterX[1]);
            letter6.setY(letterY[1]);
        }
        if (orderList[6] == 2) {
            x6 = letterRX[2];
            y6 = letterRY[2];
            letter6.setX(letterX[2]);
            letter6.setY(letterY[2]);
        }
        if (orderList[6] == 3) {
            x6 = letterRX[3];
            y6 = letterRY[3];
            letter6.setX(letterX[3]);
            letter6.setY(letterY[3]);
        }
        if (orderList[6] == 4) {
            x6 = letterRX[4];
            y6 = letterRY[4];
            letter6.setX(letterX[4]);
            letter6.setY(letterY[4]);
        }
        if (orderList[6] == 5) {
            x6 = letterRX[5];
            y6 = letterRY[5];
            letter6.setX(letterX[5]);
            letter6.setY(letterY[5]);
        }
        if (orderList[6] == 6) {
            x6 = letterRX[6];
            y6 = letterRY[6];
            letter6.setX(letterX[6]);
            letter6.setY(letterY[6]);
        }
        if (orderList[6] == 7) {
            x6 = letterRX[7];
            y6 = letterRY[7];
            letter6.setX(letterX[7]);
            letter6.setY(letterY[7]);
        }

        if (orderList[7] == 1) {
            x7 = letterRX[1];
            y7 = letterRY[1];
            letter7.setX(letterX[1]);
            letter7.setY(letterY[1]);
        }
        if (orderList[7] == 2) {
            x7 = letterRX[2];
            y7 = letterRY[2];
            letter7.setX(letterX[2]);
            letter7.setY(letterY[2]);
        }
        if (orderList[7] == 3) {
            x7 = letterRX[3];
            y7 = letterRY[3];
            letter7.setX(letterX[3]);
            letter7.setY(letterY[3]);
        }
        if (orderList[7] == 4) {
            x7 = letterRX[4];
            y7 = letterRY[4];
            letter7.setX(letterX[4]);
            letter7.setY(letterY[4]);
        }
        if (orderList[7] == 5) {
            x7 = letterRX[5];
            y7 = letterRY[5];
            letter7.setX(letterX[5]);
            letter7.setY(letterY[5]);
        }
        if (orderList[7] == 6) {
            x7 = letterRX[6];
            y7 = letterRY[6];
            letter7.setX(letterX[6]);
            letter7.setY(letterY[6]);
        }
        if (orderList[7] == 7) {
            x7 = letterRX[7];
            y7 = letterRY[7];
            letter7.setX(letterX[7]);
            letter7.setY(letterY[7]);
        }

        // The labels follow orderListNu, which equals orderList entry for entry, so each label
        // moves to the same slot index as its tile. Both the stored and the live label positions
        // come from the label arrays, never from the tile arrays.
        if (orderListNu[1] == 1) {
            xNu1 = letterRNuX[1];
            yNu1 = letterRNuY[1];
            letterNu1.setX(letterNuX[1]);
            letterNu1.setY(letterNuY[1]);
        }
        if (orderListNu[1] == 2) {
            xNu1 = letterRNuX[2];
            yNu1 = letterRNuY[2];
            letterNu1.setX(letterNuX[2]);
            letterNu1.setY(letterNuY[2]);
        }
        if (orderListNu[1] == 3) {
            xNu1 = letterRNuX[3];
            yNu1 = letterRNuY[3];
            letterNu1.setX(letterNuX[3]);
            letterNu1.setY(letterNuY[3]);
        }
        if (orderListNu[1] == 4) {
            xNu1 = letterRNuX[4];
            yNu1 = letterRNuY[4];
            letterNu1.setX(letterNuX[4]);
            letterNu1.setY(letterNuY[4]);
        }
        if (orderListNu[1] == 5) {
            xNu1 = letterRNuX[5];
            yNu1 = letterRNuY[5];
            letterNu1.setX(letterNuX[5]);
            letterNu1.setY(letterNuY[5]);
        }
        if (orderListNu[1] == 6) {
            xNu1 = letterRNuX[6];
            yNu1 = letterRNuY[6];
            letterNu1.setX(letterNuX[6]);
            letterNu1.setY(letterNuY[6]);
        }
        if (orderListNu[1] == 7) {
            xNu1 = letterRNuX[7];
            yNu1 = letterRNuY[7];
            letterNu1.setX(letterNuX[7]);
            letterNu1.setY(letterNuY[7]);
        }

        if (orderListNu[2] == 1) {
            xNu2 = letterRNuX[1];
            yNu2 = letterRNuY[1];
            letterNu2.setX(letterNuX[1]);
            letterNu2.setY(letterNuY[1]);
        }
        if (orderListNu[2] == 2) {
            xNu2 = letterRNuX[2];
            yNu2 = letterRNuY[2];
            letterNu2.setX(letterNuX[2]);
            letterNu2.setY(letterNuY[2]);
        }
        if (orderListNu[2] == 3) {
            xNu2 = letterRNuX[3];
            yNu2 = letterRNuY[3];
            letterNu2.setX(letterNuX[3]);
            letterNu2.setY(letterNuY[3]);
        }
        if (orderListNu[2] == 4) {
            xNu2 = letterRNuX[4];
            yNu2 = letterRNuY[4];
            letterNu2.setX(letterNuX[4]);
            letterNu2.setY(letterNuY[4]);
        }
        if (orderListNu[2] == 5) {
            xNu2 = letterRNuX[5];
            yNu2 = letterRNuY[5];
            letterNu2.setX(letterNuX[5]);
            letterNu2.setY(letterNuY[5]);
        }
        if (orderListNu[2] == 6) {
            xNu2 = letterRNuX[6];
            yNu2 = letterRNuY[6];
            letterNu2.setX(letterNuX[6]);
            letterNu2.setY(letterNuY[6]);
        }
        if (orderListNu[2] == 7) {
            xNu2 = letterRNuX[7];
            yNu2 = letterRNuY[7];
            letterNu2.setX(letterNuX[7]);
            letterNu2.setY(letterNuY[7]);
        }

        if (orderListNu[3] == 1) {
            xNu3 = letterRNuX[1];
            yNu3 = letterRNuY[1];
            letterNu3.setX(letterNuX[1]);
            letterNu3.setY(letterNuY[1]);
        }
        if (orderListNu[3] == 2) {
            xNu3 = letterRNuX[2];
            yNu3 = letterRNuY[2];
            letterNu3.setX(letterNuX[2]);
            letterNu3.setY(letterNuY[2]);
        }
        if (orderListNu[3] == 3) {
            xNu3 = letterRNuX[3];
            yNu3 = letterRNuY[3];
            letterNu3.setX(letterNuX[3]);
            letterNu3.setY(letterNuY[3]);
        }
        if (orderListNu[3] == 4) {
            xNu3 = letterRNuX[4];
            yNu3 = letterRNuY[4];
            letterNu3.setX(letterNuX[4]);
            letterNu3.setY(letterNuY[4]);
        }
        if (orderListNu[3] == 5) {
            xNu3 = letterRNuX[5];
            yNu3 = letterRNuY[5];
            letterNu3.setX(letterNuX[5]);
            letterNu3.setY(letterNuY[5]);
        }
        if (orderListNu[3] == 6) {
            xNu3 = letterRNuX[6];
            yNu3 = letterRNuY[6];
            letterNu3.setX(letterNuX[6]);
            letterNu3.setY(letterNuY[6]);
        }
        if (orderListNu[3] == 7) {
            xNu3 = letterRNuX[7];
            yNu3 = letterRNuY[7];
            letterNu3.setX(letterNuX[7]);
            letterNu3.setY(letterNuY[7]);
        }

        if (orderListNu[4] == 1) {
            xNu4 = letterRNuX[1];
            yNu4 = letterRNuY[1];
            letterNu4.setX(letterNuX[1]);
            letterNu4.setY(letterNuY[1]);
        }
        if (orderListNu[4] == 2) {
            xNu4 = letterRNuX[2];
            yNu4 = letterRNuY[2];
            letterNu4.setX(letterNuX[2]);
            letterNu4.setY(letterNuY[2]);
        }
        if (orderListNu[4] == 3) {
            xNu4 = letterRNuX[3];
            yNu4 = letterRNuY[3];
            letterNu4.setX(letterNuX[3]);
            letterNu4.setY(letterNuY[3]);
        }
        if (orderListNu[4] == 4) {
            xNu4 = letterRNuX[4];
            yNu4 = letterRNuY[4];
            letterNu4.setX(letterNuX[4]);
            letterNu4.setY(letterNuY[4]);
        }
        if (orderListNu[4] == 5) {
            xNu4 = letterRNuX[5];
            yNu4 = letterRNuY[5];
            letterNu4.setX(letterNuX[5]);
            letterNu4.setY(letterNuY[5]);
        }
        if (orderListNu[4] == 6) {
            xNu4 = letterRNuX[6];
            yNu4 = letterRNuY[6];
            letterNu4.setX(letterNuX[6]);
            letterNu4.setY(letterNuY[6]);
        }
        if (orderListNu[4] == 7) {
            xNu4 = letterRNuX[7];
            yNu4 = letterRNuY[7];
            letterNu4.setX(letterNuX[7]);
            letterNu4.setY(letterNuY[7]);
        }

        if (orderListNu[5] == 1) {
            xNu5 = letterRNuX[1];
            yNu5 = letterRNuY[1];
            letterNu5.setX(letterNuX[1]);
            letterNu5.setY(letterNuY[1]);
        }
        if (orderListNu[5] == 2) {
            xNu5 = letterRNuX[2];
            yNu5 = letterRNuY[2];
            letterNu5.setX(letterNuX[2]);
            letterNu5.setY(letterNuY[2]);
        }
        if (orderListNu[5] == 3) {
            xNu5 = letterRNuX[3];
            yNu5 = letterRNuY[3];
            letterNu5.setX(letterNuX[3]);
            letterNu5.setY(letterNuY[3]);
        }
        if (orderListNu[5] == 4) {
            xNu5 = letterRNuX[4];
            yNu5 = letterRNuY[4];
            letterNu5.setX(letterNuX[4]);
            letterNu5.setY(letterNuY[4]);
        }
        if (orderListNu[5] == 5) {
            xNu5 = letterRNuX[5];
            yNu5 = letterRNuY[5];
            letterNu5.setX(letterNuX[5]);
            letterNu5.setY(letterNuY[5]);
        }
        if (orderListNu[5] == 6) {
            xNu5 = letterRNuX[6];
            yNu5 = letterRNuY[6];
            letterNu5.setX(letterNuX[6]);
            letterNu5.setY(letterNuY[6]);
        }
        if (orderListNu[5] == 7) {
            xNu5 = letterRNuX[7];
            yNu5 = letterRNuY[7];
            letterNu5.setX(letterNuX[7]);
            letterNu5.setY(letterNuY[7]);
        }

        if (orderListNu[6] == 1) {
            xNu6 = letterRNuX[1];
            yNu6 = letterRNuY[1];
            letterNu6.setX(letterNuX[1]);
            letterNu6.setY(letterNuY[1]);
        }
        if (orderListNu[6] == 2) {
            xNu6 = letterRNuX[2];
            yNu6 = letterRNuY[2];
            letterNu6.setX(letterNuX[2]);
            letterNu6.setY(letterNuY[2]);
        }
        if (orderListNu[6] == 3) {
            xNu6 = letterRNuX[3];
            yNu6 = letterRNuY[3];
            letterNu6.setX(letterNuX[3]);
            letterNu6.setY(letterNuY[3]);
        }
        if (orderListNu[6] == 4) {
            xNu6 = letterRNuX[4];
            yNu6 = letterRNuY[4];
            letterNu6.setX(letterNuX[4]);
            letterNu6.setY(letterNuY[4]);
        }
        if (orderListNu[6] == 5) {
            xNu6 = letterRNuX[5];
            yNu6 = letterRNuY[5];
            letterNu6.setX(letterNuX[5]);
            letterNu6.setY(letterNuY[5]);
        }
        if (orderListNu[6] == 6) {
            xNu6 = letterRNuX[6];
            yNu6 = letterRNuY[6];
            letterNu6.setX(letterNuX[6]);
            letterNu6.setY(letterNuY[6]);
        }
        if (orderListNu[6] == 7) {
            xNu6 = letterRNuX[7];
            yNu6 = letterRNuY[7];
            letterNu6.setX(letterNuX[7]);
            letterNu6.setY(letterNuY[7]);
        }

        if (orderListNu[7] == 1) {
            xNu7 = letterRNuX[1];
            yNu7 = letterRNuY[1];
            letterNu7.setX(letterNuX[1]);
            letterNu7.setY(letterNuY[1]);
        }
        if (orderListNu[7] == 2) {
            xNu7 = letterRNuX[2];
            yNu7 = letterRNuY[2];
            letterNu7.setX(letterNuX[2]);
            letterNu7.setY(letterNuY[2]);
        }
        if (orderListNu[7] == 3) {
            xNu7 = letterRNuX[3];
            yNu7 = letterRNuY[3];
            letterNu7.setX(letterNuX[3]);
            letterNu7.setY(letterNuY[3]);
        }
        if (orderListNu[7] == 4) {
            xNu7 = letterRNuX[4];
            yNu7 = letterRNuY[4];
            letterNu7.setX(letterNuX[4]);
            letterNu7.setY(letterNuY[4]);
        }
        if (orderListNu[7] == 5) {
            xNu7 = letterRNuX[5];
            yNu7 = letterRNuY[5];
            letterNu7.setX(letterNuX[5]);
            letterNu7.setY(letterNuY[5]);
        }
        if (orderListNu[7] == 6) {
            xNu7 = letterRNuX[6];
            yNu7 = letterRNuY[6];
            letterNu7.setX(letterNuX[6]);
            letterNu7.setY(letterNuY[6]);
        }
        if (orderListNu[7] == 7) {
            xNu7 = letterRNuX[7];
            yNu7 = letterRNuY[7];
            letterNu7.setX(letterNuX[7]);
            letterNu7.setY(letterNuY[7]);
        }
    }

    // Reveals the next hidden letter on the board, saves it and charges 50 coins.
    public void guid() {

            // The hint sound plays only when the sound player is ready and soundSituation is 1.
            // With any other setting the hint still runs, without sound.
            if (MainActivity.s.isSoundReady) {
                if (MainActivity.soundSituation == 1) {
                    MainActivity.s.playShortResource(R.raw.sound_help);
                }
            }
            // The chain is ordered by letter position first and by word second. It fills position
            // 1 of every open word, seven-letter words first, then position 2 of every word, and
            // so on. Only the first matching branch runs, so one call fills one slot at most.
            // Reordering the branches changes which letter a hint reveals.
            if ((lay_row1_word7.getVisibility() == View.VISIBLE) && !row1_word7 && char_row1_word7_1 == ' ') {
                // The layout tag is parsed as an int and picks this slot's answer in adminWords.
                // getLetterIndex turns the answer's letter into an index into letterTopId, which
                // gives the image to load. A missing tag or a tag that isn't numeric throws here,
                // before anything is shown or saved.
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(0))]).into(btn_row1_word7_1);
                rotateGuidVerbOnTopAnimation(btn_row1_word7_1);
                // Writing the char is what makes this branch's ' ' check fail on the next call, so
                // the next hint moves on to another slot.
                char_row1_word7_1 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(0);
                if (isGame) {
                    // The key is the same as the field name. The stored value is the letter index,
                    // not the char, so restoring depends on getLetterIndex keeping the same
                    // mapping. Outside game mode the letter is shown but not saved.
                    Hawk.put("char_row1_word7_1", getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(0)));
                }
            } else if (lay_row6_word7.getVisibility() == View.VISIBLE && !row6_word7 && char_row6_word7_1 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(0))]).into(btn_row6_word7_1);
                rotateGuidVerbOnTopAnimation(btn_row6_word7_1);
                char_row6_word7_1 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(0);
                if (isGame) {
                    Hawk.put("char_row6_word7_1", getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(0)));
                }
            } else if ((lay_row2_word6.getVisibility() == View.VISIBLE) && !row2_word6 && char_row2_word6_1 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(0))]).into(btn_row2_word6_1);
                rotateGuidVerbOnTopAnimation(btn_row2_word6_1);
                char_row2_word6_1 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(0);
                if (isGame) {
                    Hawk.put("char_row2_word6_1", getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(0)));
                }
            } else if ((lay_row5_word6.getVisibility() == View.VISIBLE) && !row5_word6 && char_row5_word6_1 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(0))]).into(btn_row5_word6_1);
                rotateGuidVerbOnTopAnimation(btn_row5_word6_1);
                char_row5_word6_1 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(0);
                if (isGame) {
                    Hawk.put("char_row5_word6_1", getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(0)));
                }
            } else if ((lay_row3_word5.getVisibility() == View.VISIBLE) && !row3_word5 && char_row3_word5_1 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(0))]).into(btn_row3_word5_1);
                rotateGuidVerbOnTopAnimation(btn_row3_word5_1);
                char_row3_word5_1 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(0);
                if (isGame) {
                    Hawk.put("char_row3_word5_1", getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(0)));
                }
            } else if ((lay_row4_word5.getVisibility() == View.VISIBLE) && !row4_word5 && char_row4_word5_1 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(0))]).into(btn_row4_word5_1);
                rotateGuidVerbOnTopAnimation(btn_row4_word5_1);
                char_row4_word5_1 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(0);
                if (isGame) {
                    Hawk.put("char_row4_word5_1", getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(0)));
                }
            } else if ((lay_row4_word4.getVisibility() == View.VISIBLE) && !row4_word4 && char_row4_word4_1 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(0))]).into(btn_row4_word4_1);
                rotateGuidVerbOnTopAnimation(btn_row4_word4_1);
                char_row4_word4_1 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(0);
                if (isGame) {
                    Hawk.put("char_row4_word4_1", getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(0)));
                }
            } else if ((lay_row3_word4.getVisibility() == View.VISIBLE) && !row3_word4 && char_row3_word4_1 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(0))]).into(btn_row3_word4_1);
                rotateGuidVerbOnTopAnimation(btn_row3_word4_1);
                char_row3_word4_1 = adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(0);
                if (isGame) {
                    Hawk.put("char_row3_word4_1", getLetterIndex(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(0)));
                }
            } else if (lay_row5_word3.getVisibility() == View.VISIBLE && !row5_word3 && char_row5_word3_1 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(0))]).into(btn_row5_word3_1);
                rotateGuidVerbOnTopAnimation(btn_row5_word3_1);
                char_row5_word3_1 = adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(0);
                if (isGame) {
                    Hawk.put("char_row5_word3_1", getLetterIndex(adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(0)));
                }
            } else if (lay_row2_word3.getVisibility() == View.VISIBLE && !row2_word3 && char_row2_word3_1 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(0))]).into(btn_row2_word3_1);
                rotateGuidVerbOnTopAnimation(btn_row2_word3_1);
                char_row2_word3_1 = adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(0);
                if (isGame) {
                    Hawk.put("char_row2_word3_1", getLetterIndex(adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(0)));
                }
            } else if ((lay_row6_word2.getVisibility() == View.VISIBLE) && !row6_word2 && char_row6_word2_1 == ' ') {
                // Only the row6 two-letter slots load with a fixed square override of
                // topLetterSize pixels. The other slots use Glide's default sizing, taken from the
                // target view.
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word2.getTag().toString())].charAt(0))]).apply(new RequestOptions().override(topLetterSize, topLetterSize)).into(btn_row6_word2_1);
                rotateGuidVerbOnTopAnimation(btn_row6_word2_1);
                char_row6_word2_1 = adminWords[Integer.parseInt(lay_row6_word2.getTag().toString())].charAt(0);
                if (isGame) {
                    Hawk.put("char_row6_word2_1", getLetterIndex(adminWords[Integer.parseInt(lay_row6_word2.getTag().toString())].charAt(0)));
                }
            } else if (lay_row1_word2.getVisibility() == View.VISIBLE && !row1_word2 && char_row1_word2_1 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word2.getTag().toString())].charAt(0))]).into(btn_row1_word2_1);
                rotateGuidVerbOnTopAnimation(btn_row1_word2_1);
                char_row1_word2_1 = adminWords[Integer.parseInt(lay_row1_word2.getTag().toString())].charAt(0);
                if (isGame) {
                    Hawk.put("char_row1_word2_1", getLetterIndex(adminWords[Integer.parseInt(lay_row1_word2.getTag().toString())].charAt(0)));
                }
            } else if ((lay_row1_word7.getVisibility() == View.VISIBLE) && !row1_word7 && char_row1_word7_2 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(1))]).into(btn_row1_word7_2);
                rotateGuidVerbOnTopAnimation(btn_row1_word7_2);
                char_row1_word7_2 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(1);
                if (isGame) {
                    Hawk.put("char_row1_word7_2", getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(1)));
                }
            } else if ((lay_row6_word7.getVisibility() == View.VISIBLE) && !row6_word7 && char_row6_word7_2 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(1))]).into(btn_row6_word7_2);
                rotateGuidVerbOnTopAnimation(btn_row6_word7_2);
                char_row6_word7_2 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(1);
                if (isGame) {
                    Hawk.put("char_row6_word7_2", getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(1)));
                }
            } else if ((lay_row2_word6.getVisibility() == View.VISIBLE) && !row2_word6 && char_row2_word6_2 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(1))]).into(btn_row2_word6_2);
                rotateGuidVerbOnTopAnimation(btn_row2_word6_2);
                char_row2_word6_2 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(1);
                if (isGame) {
                    Hawk.put("char_row2_word6_2", getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(1)));
                }
            } else if ((lay_row5_word6.getVisibility() == View.VISIBLE) && !row5_word6 && char_row5_word6_2 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(1))]).into(btn_row5_word6_2);
                rotateGuidVerbOnTopAnimation(btn_row5_word6_2);
                char_row5_word6_2 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(1);
                if (isGame) {
                    Hawk.put("char_row5_word6_2", getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(1)));
                }
            } else if ((lay_row3_word5.getVisibility() == View.VISIBLE) && !row3_word5 && char_row3_word5_2 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(1))]).into(btn_row3_word5_2);
                rotateGuidVerbOnTopAnimation(btn_row3_word5_2);
                char_row3_word5_2 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(1);
                if (isGame) {
                    Hawk.put("char_row3_word5_2", getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(1)));
                }
            } else if ((lay_row4_word5.getVisibility() == View.VISIBLE) && !row4_word5 && char_row4_word5_2 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(1))]).into(btn_row4_word5_2);
                rotateGuidVerbOnTopAnimation(btn_row4_word5_2);
                char_row4_word5_2 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(1);
                if (isGame) {
                    Hawk.put("char_row4_word5_2", getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(1)));
                }
            } else if ((lay_row4_word4.getVisibility() == View.VISIBLE) && !row4_word4 && char_row4_word4_2 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(1))]).into(btn_row4_word4_2);
                rotateGuidVerbOnTopAnimation(btn_row4_word4_2);
                char_row4_word4_2 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(1);
                if (isGame) {
                    Hawk.put("char_row4_word4_2", getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(1)));
                }
            } else if ((lay_row3_word4.getVisibility() == View.VISIBLE) && !row3_word4 && char_row3_word4_2 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(1))]).into(btn_row3_word4_2);
                rotateGuidVerbOnTopAnimation(btn_row3_word4_2);
                char_row3_word4_2 = adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(1);
                if (isGame) {
                    Hawk.put("char_row3_word4_2", getLetterIndex(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(1)));
                }
            } else if (lay_row5_word3.getVisibility() == View.VISIBLE && !row5_word3 && char_row5_word3_2 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(1))]).into(btn_row5_word3_2);
                rotateGuidVerbOnTopAnimation(btn_row5_word3_2);
                char_row5_word3_2 = adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(1);
                if (isGame) {
                    Hawk.put("char_row5_word3_2", getLetterIndex(adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(1)));
                }
            } else if (lay_row2_word3.getVisibility() == View.VISIBLE && !row2_word3 && char_row2_word3_2 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(1))]).into(btn_row2_word3_2);
                rotateGuidVerbOnTopAnimation(btn_row2_word3_2);
                char_row2_word3_2 = adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(1);
                if (isGame) {
                    Hawk.put("char_row2_word3_2", getLetterIndex(adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(1)));
                }
            } else if ((lay_row6_word2.getVisibility() == View.VISIBLE) && !row6_word2 && char_row6_word2_2 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word2.getTag().toString())].charAt(1))]).apply(new RequestOptions().override(topLetterSize, topLetterSize)).into(btn_row6_word2_2);
                rotateGuidVerbOnTopAnimation(btn_row6_word2_2);
                char_row6_word2_2 = adminWords[Integer.parseInt(lay_row6_word2.getTag().toString())].charAt(1);
                if (isGame) {
                    Hawk.put("char_row6_word2_2", getLetterIndex(adminWords[Integer.parseInt(lay_row6_word2.getTag().toString())].charAt(1)));
                }
                // Position 2 is the last slot of a two-letter word, so the word is rebuilt from
                // its chars and passed to helpFinishedAWord. Because of the chain order, the
                // earlier slots of this word were checked first in this call, so none of them is
                // still ' ' when this branch runs.
                userWord = "";
                // Clearing userWord first keeps earlier input out of the result. For example,
                // chars 'a' and 'b' give "ab".
                userWord = userWord.concat(String.valueOf(char_row6_word2_1)).concat(String.valueOf(char_row6_word2_2));
                helpFinishedAWord();
            } else if (lay_row1_word2.getVisibility() == View.VISIBLE && !row1_word2 && char_row1_word2_2 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word2.getTag().toString())].charAt(1))]).into(btn_row1_word2_2);
                rotateGuidVerbOnTopAnimation(btn_row1_word2_2);
                char_row1_word2_2 = adminWords[Integer.parseInt(lay_row1_word2.getTag().toString())].charAt(1);
                if (isGame) {
                    Hawk.put("char_row1_word2_2", getLetterIndex(adminWords[Integer.parseInt(lay_row1_word2.getTag().toString())].charAt(1)));
                }
                // Same completion step for the other two-letter word: the two chars are joined in
                // slot order before the word is handed on.
                userWord = "";
                userWord = userWord.concat(String.valueOf(char_row1_word2_1)).concat(String.valueOf(char_row1_word2_2));
                helpFinishedAWord();
            } else if ((lay_row1_word7.getVisibility() == View.VISIBLE) && !row1_word7 && char_row1_word7_3 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(2))]).into(btn_row1_word7_3);
                rotateGuidVerbOnTopAnimation(btn_row1_word7_3);
                char_row1_word7_3 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(2);
                if (isGame) {
                    Hawk.put("char_row1_word7_3", getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(2)));
                }
            } else if ((lay_row6_word7.getVisibility() == View.VISIBLE) && !row6_word7 && char_row6_word7_3 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(2))]).into(btn_row6_word7_3);
                rotateGuidVerbOnTopAnimation(btn_row6_word7_3);
                char_row6_word7_3 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(2);
                if (isGame) {
                    Hawk.put("char_row6_word7_3", getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(2)));
                }
            } else if ((lay_row2_word6.getVisibility() == View.VISIBLE) && !row2_word6 && char_row2_word6_3 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(2))]).into(btn_row2_word6_3);
                rotateGuidVerbOnTopAnimation(btn_row2_word6_3);
                char_row2_word6_3 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(2);
                if (isGame) {
                    Hawk.put("char_row2_word6_3", getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(2)));
                }
            } else if ((lay_row5_word6.getVisibility() == View.VISIBLE) && !row5_word6 && char_row5_word6_3 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(2))]).into(btn_row5_word6_3);
                rotateGuidVerbOnTopAnimation(btn_row5_word6_3);
                char_row5_word6_3 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(2);
                if (isGame) {
                    Hawk.put("char_row5_word6_3", getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(2)));
                }
            } else if ((lay_row3_word5.getVisibility() == View.VISIBLE) && !row3_word5 && char_row3_word5_3 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(2))]).into(btn_row3_word5_3);
                rotateGuidVerbOnTopAnimation(btn_row3_word5_3);
                char_row3_word5_3 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(2);
                if (isGame) {
                    Hawk.put("char_row3_word5_3", getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(2)));
                }
            } else if ((lay_row4_word5.getVisibility() == View.VISIBLE) && !row4_word5 && char_row4_word5_3 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(2))]).into(btn_row4_word5_3);
                rotateGuidVerbOnTopAnimation(btn_row4_word5_3);
                char_row4_word5_3 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(2);
                if (isGame) {
                    Hawk.put("char_row4_word5_3", getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(2)));
                }
            } else if ((lay_row4_word4.getVisibility() == View.VISIBLE) && !row4_word4 && char_row4_word4_3 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(2))]).into(btn_row4_word4_3);
                rotateGuidVerbOnTopAnimation(btn_row4_word4_3);
                char_row4_word4_3 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(2);
                if (isGame) {
                    Hawk.put("char_row4_word4_3", getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(2)));
                }
            } else if ((lay_row3_word4.getVisibility() == View.VISIBLE) && !row3_word4 && char_row3_word4_3 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(2))]).into(btn_row3_word4_3);
                rotateGuidVerbOnTopAnimation(btn_row3_word4_3);
                char_row3_word4_3 = adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(2);
                if (isGame) {
                    Hawk.put("char_row3_word4_3", getLetterIndex(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(2)));
                }
            } else if (lay_row5_word3.getVisibility() == View.VISIBLE && !row5_word3 && char_row5_word3_3 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(2))]).into(btn_row5_word3_3);
                rotateGuidVerbOnTopAnimation(btn_row5_word3_3);
                char_row5_word3_3 = adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(2);
                if (isGame) {
                    Hawk.put("char_row5_word3_3", getLetterIndex(adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(2)));
                }
                // The three-letter words complete at position 3. The word is built from slots 1 to
                // 3 in order, so the string's length always equals the slot count.
                userWord = "";
                userWord = userWord.concat(String.valueOf(char_row5_word3_1)).concat(String.valueOf(char_row5_word3_2)).concat(String.valueOf(char_row5_word3_3));
                helpFinishedAWord();
            } else if (lay_row2_word3.getVisibility() == View.VISIBLE && !row2_word3 && char_row2_word3_3 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(2))]).into(btn_row2_word3_3);
                rotateGuidVerbOnTopAnimation(btn_row2_word3_3);
                char_row2_word3_3 = adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(2);
                if (isGame) {
                    Hawk.put("char_row2_word3_3", getLetterIndex(adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(2)));
                }
                userWord = "";
                userWord = userWord.concat(String.valueOf(char_row2_word3_1)).concat(String.valueOf(char_row2_word3_2)).concat(String.valueOf(char_row2_word3_3));
                helpFinishedAWord();
            } else if (lay_row1_word7.getVisibility() == View.VISIBLE && !row1_word7 && char_row1_word7_4 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(3))]).into(btn_row1_word7_4);
                rotateGuidVerbOnTopAnimation(btn_row1_word7_4);
                char_row1_word7_4 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(3);
                if (isGame) {
                    Hawk.put("char_row1_word7_4", getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(3)));
                }
            } else if ((lay_row6_word7.getVisibility() == View.VISIBLE) && !row6_word7 && char_row6_word7_4 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(3))]).into(btn_row6_word7_4);
                rotateGuidVerbOnTopAnimation(btn_row6_word7_4);
                char_row6_word7_4 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(3);
                if (isGame) {
                    Hawk.put("char_row6_word7_4", getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(3)));
                }
            } else if ((lay_row2_word6.getVisibility() == View.VISIBLE) && !row2_word6 && char_row2_word6_4 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(3))]).into(btn_row2_word6_4);
                rotateGuidVerbOnTopAnimation(btn_row2_word6_4);
                char_row2_word6_4 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(3);
                if (isGame) {
                    Hawk.put("char_row2_word6_4", getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(3)));
                }
            } else if ((lay_row5_word6.getVisibility() == View.VISIBLE) && !row5_word6 && char_row5_word6_4 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(3))]).into(btn_row5_word6_4);
                rotateGuidVerbOnTopAnimation(btn_row5_word6_4);
                char_row5_word6_4 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(3);
                if (isGame) {
                    Hawk.put("char_row5_word6_4", getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(3)));
                }
            } else if ((lay_row3_word5.getVisibility() == View.VISIBLE) && !row3_word5 && char_row3_word5_4 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(3))]).into(btn_row3_word5_4);
                rotateGuidVerbOnTopAnimation(btn_row3_word5_4);
                char_row3_word5_4 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(3);
                if (isGame) {
                    Hawk.put("char_row3_word5_4", getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(3)));
                }
            } else if ((lay_row4_word5.getVisibility() == View.VISIBLE) && !row4_word5 && char_row4_word5_4 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(3))]).into(btn_row4_word5_4);
                rotateGuidVerbOnTopAnimation(btn_row4_word5_4);
                char_row4_word5_4 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(3);
                if (isGame) {
                    Hawk.put("char_row4_word5_4", getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(3)));
                }
            } else if ((lay_row4_word4.getVisibility() == View.VISIBLE) && !row4_word4 && char_row4_word4_4 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(3))]).into(btn_row4_word4_4);
                rotateGuidVerbOnTopAnimation(btn_row4_word4_4);
                char_row4_word4_4 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(3);
                if (isGame) {
                    Hawk.put("char_row4_word4_4", getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(3)));
                }
                // The four-letter words finish here, row4 before row3, which keeps the word order
                // used in every pass.
                userWord = "";
                userWord = userWord.concat(String.valueOf(char_row4_word4_1)).concat(String.valueOf(char_row4_word4_2)).concat(String.valueOf(char_row4_word4_3)).concat(String.valueOf(char_row4_word4_4));
                helpFinishedAWord();
            } else if ((lay_row3_word4.getVisibility() == View.VISIBLE) && !row3_word4 && char_row3_word4_4 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(3))]).into(btn_row3_word4_4);
                rotateGuidVerbOnTopAnimation(btn_row3_word4_4);
                char_row3_word4_4 = adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(3);
                if (isGame) {
                    Hawk.put("char_row3_word4_4", getLetterIndex(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(3)));
                }
                userWord = "";
                userWord = userWord.concat(String.valueOf(char_row3_word4_1)).concat(String.valueOf(char_row3_word4_2)).concat(String.valueOf(char_row3_word4_3)).concat(String.valueOf(char_row3_word4_4));
                helpFinishedAWord();
            } else if (lay_row1_word7.getVisibility() == View.VISIBLE && !row1_word7 && char_row1_word7_5 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(4))]).into(btn_row1_word7_5);
                rotateGuidVerbOnTopAnimation(btn_row1_word7_5);
                char_row1_word7_5 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(4);
                if (isGame) {
                    Hawk.put("char_row1_word7_5", getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(4)));
                }
            } else if ((lay_row6_word7.getVisibility() == View.VISIBLE) && !row6_word7 && char_row6_word7_5 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(4))]).into(btn_row6_word7_5);
                rotateGuidVerbOnTopAnimation(btn_row6_word7_5);
                char_row6_word7_5 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(4);
                if (isGame) {
                    Hawk.put("char_row6_word7_5", getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(4)));
                }
            } else if ((lay_row2_word6.getVisibility() == View.VISIBLE) && !row2_word6 && char_row2_word6_5 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(4))]).into(btn_row2_word6_5);
                rotateGuidVerbOnTopAnimation(btn_row2_word6_5);
                char_row2_word6_5 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(4);
                if (isGame) {
                    Hawk.put("char_row2_word6_5", getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(4)));
                }
            } else if ((lay_row5_word6.getVisibility() == View.VISIBLE) && !row5_word6 && char_row5_word6_5 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(4))]).into(btn_row5_word6_5);
                rotateGuidVerbOnTopAnimation(btn_row5_word6_5);
                char_row5_word6_5 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(4);
                if (isGame) {
                    Hawk.put("char_row5_word6_5", getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(4)));
                }
            } else if ((lay_row3_word5.getVisibility() == View.VISIBLE) && !row3_word5 && char_row3_word5_5 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(4))]).into(btn_row3_word5_5);
                rotateGuidVerbOnTopAnimation(btn_row3_word5_5);
                char_row3_word5_5 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(4);
                if (isGame) {
                    Hawk.put("char_row3_word5_5", getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(4)));
                }
                // Five chars are joined in slot order. By the chain order, slots 1 to 4 were
                // already filled when this branch matched.
                userWord = "";
                userWord = userWord.concat(String.valueOf(char_row3_word5_1)).concat(String.valueOf(char_row3_word5_2)).concat(String.valueOf(char_row3_word5_3)).concat(String.valueOf(char_row3_word5_4)).concat(String.valueOf(char_row3_word5_5));
                helpFinishedAWord();
            } else if ((lay_row4_word5.getVisibility() == View.VISIBLE) && !row4_word5 && char_row4_word5_5 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(4))]).into(btn_row4_word5_5);
                rotateGuidVerbOnTopAnimation(btn_row4_word5_5);
                char_row4_word5_5 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(4);
                if (isGame) {
                    Hawk.put("char_row4_word5_5", getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(4)));
                }
                userWord = "";
                userWord = userWord.concat(String.valueOf(char_row4_word5_1)).concat(String.valueOf(char_row4_word5_2)).concat(String.valueOf(char_row4_word5_3)).concat(String.valueOf(char_row4_word5_4)).concat(String.valueOf(char_row4_word5_5));
                helpFinishedAWord();
            } else if ((lay_row1_word7.getVisibility() == View.VISIBLE) && !row1_word7 && char_row1_word7_6 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(5))]).into(btn_row1_word7_6);
                rotateGuidVerbOnTopAnimation(btn_row1_word7_6);
                char_row1_word7_6 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(5);
                if (isGame) {
                    Hawk.put("char_row1_word7_6", getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(5)));
                }
            } else if ((lay_row6_word7.getVisibility() == View.VISIBLE) && !row6_word7 && char_row6_word7_6 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(5))]).into(btn_row6_word7_6);
                rotateGuidVerbOnTopAnimation(btn_row6_word7_6);
                char_row6_word7_6 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(5);
                if (isGame) {
                    Hawk.put("char_row6_word7_6", getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(5)));
                }
            } else if ((lay_row2_word6.getVisibility() == View.VISIBLE) && !row2_word6 && char_row2_word6_6 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(5))]).into(btn_row2_word6_6);
                rotateGuidVerbOnTopAnimation(btn_row2_word6_6);
                char_row2_word6_6 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(5);
                if (isGame) {
                    Hawk.put("char_row2_word6_6", getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(5)));
                }
                // Six chars are joined in slot order, in the same form the shorter words use.
                userWord = "";
                userWord = userWord.concat(String.valueOf(char_row2_word6_1)).concat(String.valueOf(char_row2_word6_2)).concat(String.valueOf(char_row2_word6_3)).concat(String.valueOf(char_row2_word6_4)).concat(String.valueOf(char_row2_word6_5)).concat(String.valueOf(char_row2_word6_6));
                helpFinishedAWord();
            } else if ((lay_row5_word6.getVisibility() == View.VISIBLE) && !row5_word6 && char_row5_word6_6 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(5))]).into(btn_row5_word6_6);
                rotateGuidVerbOnTopAnimation(btn_row5_word6_6);
                char_row5_word6_6 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(5);
                if (isGame) {
                    Hawk.put("char_row5_word6_6", getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(5)));
                }
                userWord = "";
                userWord = userWord.concat(String.valueOf(char_row5_word6_1)).concat(String.valueOf(char_row5_word6_2)).concat(String.valueOf(char_row5_word6_3)).concat(String.valueOf(char_row5_word6_4)).concat(String.valueOf(char_row5_word6_5)).concat(String.valueOf(char_row5_word6_6));
                helpFinishedAWord();
            } else if (lay_row1_word7.getVisibility() == View.VISIBLE && !row1_word7 && char_row1_word7_7 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(6))]).into(btn_row1_word7_7);
                rotateGuidVerbOnTopAnimation(btn_row1_word7_7);
                char_row1_word7_7 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(6);
                if (isGame) {
                    Hawk.put("char_row1_word7_7", getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(6)));
                }
                userWord = "";
                userWord = userWord.concat(String.valueOf(char_row1_word7_1)).concat(String.valueOf(char_row1_word7_2)).concat(String.valueOf(char_row1_word7_3)).concat(String.valueOf(char_row1_word7_4)).concat(String.valueOf(char_row1_word7_5)).concat(String.valueOf(char_row1_word7_6)).concat(String.valueOf(char_row1_word7_7));
                helpFinishedAWord();
            } else if ((lay_row6_word7.getVisibility() == View.VISIBLE) && !row6_word7 && char_row6_word7_7 == ' ') {
                Glide.with(getApplicationContext()).load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(6))]).into(btn_row6_word7_7);
                rotateGuidVerbOnTopAnimation(btn_row6_word7_7);
                char_row6_word7_7 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(6);
                if (isGame) {
                    Hawk.put("char_row6_word7_7", getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(6)));
                }
                userWord = "";
                userWord = userWord.concat(String.valueOf(char_row6_word7_1)).concat(String.valueOf(char_row6_word7_2)).concat(String.valueOf(char_row6_word7_3)).concat(String.valueOf(char_row6_word7_4)).concat(String.valueOf(char_row6_word7_5)).concat(String.valueOf(char_row6_word7_6)).concat(String.valueOf(char_row6_word7_7));
                helpFinishedAWord();
            }
            // The charge runs once per call, after the chain. If USER_COIN is unset, the -1
            // default applies, so the stored balance becomes -51.
            Hawk.put("USER_COIN", Hawk.get("USER_COIN", -1) - 50);
            // The new balance is stored first, so the label and MainActivity.userCoin below both
            // read the updated value.
            sendClient();
            tv_userCoin.setText(String.valueOf(Hawk.get("USER_COIN", -1)));
            MainActivity.userCoin = Hawk.get("USER_COIN", -1);

    }

    /**
     * Plays a scale-in on the revealed letter. The work is posted to the view's queue so the size
     * is read after the view has been laid out.
     */
    private void rotateGuidVerbOnTopAnimation(final View v) {
        v.post(new Runnable() {
            @Override
            public void run() {
                // A centered pivot makes the letter grow from its middle. Read before layout, the
                // size would be 0 and the pivot would sit at the top-left corner.
                v.setPivotX(v.getWidth() / 2.0F);
                v.setPivotY(v.getHeight() / 2.0F);
                // AnticipateOvershootInterpolator first pulls back, then runs past full size
                // before settling.
                new ScaleInAnimation(v)
                        .setInterpolator(new AnticipateOvershootInterpolator())
                        .animate();
            }
        });
    }

    /**
     * Returns the first answer, in adminWords order, that is not yet in userWords, or "" when
     * every answer is found. When no words are found yet it returns adminWords[1] without
     * scanning, which needs at least one answer in the list.
     */
    private String findFirstWordIsNotDiscovered() {
        if (Integer.parseInt(userWords[0]) > 0) {
            // This loop's i shadows the field i, which keeps its value.
            for (int i = 1; i <= Integer.parseInt(adminWords[0]); i++) {
                if (!isAdminWordInUserWords(adminWords[i])) {
                    return adminWords[i];
                }
            }
            // An empty string means every answer has been found. Callers must check for it before
            // calling charAt on the result.
            return "";
        } else {
            return adminWords[1];
        }
    }

    /**
     * Checks entries 1 to count of userWords for an exact, case-sensitive match. With a count of
     * "0" the loop never runs and the result is false. A count larger than the array allows throws
     * ArrayIndexOutOfBoundsException.
     */
    private boolean isAdminWordInUserWords(String adminWord) {
        boolean isAdminWordInuserWords = false;
        for (int i = 1; i <= Integer.parseInt(userWords[0]); i++) {
            // compareTo returns 0 only when the two strings are equal char for char. A null
            // adminWord throws here.
            if (adminWord.compareTo(userWords[i]) == 0) {
                isAdminWordInuserWords = true;
                break;
            }
        }
        return isAdminWordInuserWords;
    }



    /**
     * Handles the word the player just finished. It shows the word, records it if it is a new
     * answer, reveals every found answer on the board, and schedules the level end once all
     * answers are found.
     */
    private void helpFinishedAWord() {
        userWordPre.setVisibility(View.VISIBLE);
        userWordPre.setText(userWord);


        // A word counts only if it is one of the level's answers. An answer that was already found
        // plays the repeat animation instead of being stored twice.
        if (isUserWordInAdminWords(userWord)) {
            if (isUserWordRepeated(userWord)) {
                startAnimationKalameGhablan(userWordPre);
            } else {

                // The sound plays only when the player is ready and soundSituation is 1.
                if (MainActivity.s.isSoundReady) {
                    if (MainActivity.soundSituation == 1) {
                        MainActivity.s.playShortResource(R.raw.sound_load_char_on_top);
                    }
                }
                // Slot 0 of userWords holds the number of found words as decimal text, and the
                // found words sit in slots 1 to that number. For example, "2" becomes "3" and the
                // word goes into slot 3, so the array must be longer than the number of answers in
                // the level.
                userWords[0] = String.valueOf(Integer.valueOf(userWords[0]) + 1);
                userWords[Integer.parseInt(userWords[0])] = userWord;

                // These blocks run for every visible slot whose answer is already found, not just
                // for the word added now. Earlier answers are therefore loaded again each time a
                // word is accepted.
                if (lay_row1_word2.getVisibility() == View.VISIBLE) {
                    // The layout tag is this slot's index into adminWords, stored as text. Every
                    // visible layout needs a numeric tag; otherwise parseInt throws, or toString
                    // throws on a null tag.
                    if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row1_word2.getTag().toString())])) {

                        // Each letter's image comes from letterTopId through getLetterIndex. The
                        // answer must have at least as many characters as the slot has buttons, or
                        // charAt throws.
                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word2.getTag().toString())].charAt(0))])
                                .into(btn_row1_word2_1);
                        char_row1_word2_1 = adminWords[Integer.parseInt(lay_row1_word2.getTag().toString())].charAt(0);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word2.getTag().toString())].charAt(1))])
                                .into(btn_row1_word2_2);
                        char_row1_word2_2 = adminWords[Integer.parseInt(lay_row1_word2.getTag().toString())].charAt(1);

                        row1_word2 = true;
                        // In each pair of same-length slots the earlier block writes 1 and the
                        // later block writes 2. So once the later slot's word is found, slot 0
                        // ends each pass at 2 whatever the other slot holds.
                        Word2CharCount[0] = 1;
                    }
                }
                if (lay_row6_word2.getVisibility() == View.VISIBLE) {
                    if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row6_word2.getTag().toString())])) {

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word2.getTag().toString())].charAt(0))])
                                .into(btn_row6_word2_1);
                        char_row6_word2_1 = adminWords[Integer.parseInt(lay_row6_word2.getTag().toString())].charAt(0);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word2.getTag().toString())].charAt(1))])
                                .into(btn_row6_word2_2);
                        char_row6_word2_2 = adminWords[Integer.parseInt(lay_row6_word2.getTag().toString())].charAt(1);

                        row6_word2 = true;
                        Word2CharCount[0] = 2;
                    }
                }
                if (lay_row2_word3.getVisibility() == View.VISIBLE) {
                    if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())])) {

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(0))])
                                .into(btn_row2_word3_1);
                        char_row2_word3_1 = adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(0);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(1))])
                                .into(btn_row2_word3_2);
                        char_row2_word3_2 = adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(1);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(2))])
                                .into(btn_row2_word3_3);
                        char_row2_word3_3 = adminWords[Integer.parseInt(lay_row2_word3.getTag().toString())].charAt(2);

                        row2_word3 = true;
                        Word3CharCount[0] = 1;
                    }
                }
                if (lay_row5_word3.getVisibility() == View.VISIBLE) {
                    if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())])) {

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(0))])
                                .into(btn_row5_word3_1);
                        char_row5_word3_1 = adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(0);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(1))])
                                .into(btn_row5_word3_2);
                        char_row5_word3_2 = adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(1);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(2))])
                                .into(btn_row5_word3_3);
                        char_row5_word3_3 = adminWords[Integer.parseInt(lay_row5_word3.getTag().toString())].charAt(2);

                        row5_word3 = true;
                        Word3CharCount[0] = 2;
                    }
                }
                if (lay_row3_word4.getVisibility() == View.VISIBLE) {
                    if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())])) {

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(0))])
                                .into(btn_row3_word4_1);
                        char_row3_word4_1 = adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(0);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(1))])
                                .into(btn_row3_word4_2);
                        char_row3_word4_2 = adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(1);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(2))])
                                .into(btn_row3_word4_3);
                        char_row3_word4_3 = adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(2);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(3))])
                                .into(btn_row3_word4_4);
                        char_row3_word4_4 = adminWords[Integer.parseInt(lay_row3_word4.getTag().toString())].charAt(3);

                        row3_word4 = true;
                        Word4CharCount[0] = 1;
                    }
                }
                if (lay_row4_word4.getVisibility() == View.VISIBLE) {
                    if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())])) {

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(0))])
                                .into(btn_row4_word4_1);
                        char_row4_word4_1 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(0);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(1))])
                                .into(btn_row4_word4_2);
                        char_row4_word4_2 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(1);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(2))])
                                .into(btn_row4_word4_3);
                        char_row4_word4_3 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(2);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(3))])
                                .into(btn_row4_word4_4);
                        char_row4_word4_4 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(3);

                        row4_word4 = true;
                        Word4CharCount[0] = 2;
                    }
                }
                if (lay_row4_word5.getVisibility() == View.VISIBLE) {
                    if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())])) {

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(0))])
                                .into(btn_row4_word5_1);
                        char_row4_word5_1 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(0);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(1))])
                                .into(btn_row4_word5_2);
                        char_row4_word5_2 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(1);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(2))])
                                .into(btn_row4_word5_3);
                        char_row4_word5_3 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(2);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(3))])
                                .into(btn_row4_word5_4);
                        char_row4_word5_4 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(3);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(4))])
                                .into(btn_row4_word5_5);
                        char_row4_word5_5 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(4);

                        row4_word5 = true;
                        Word5CharCount[0] = 1;
                    }
                }
                if (lay_row3_word5.getVisibility() == View.VISIBLE) {
                    if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())])) {

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(0))])
                                .into(btn_row3_word5_1);
                        char_row3_word5_1 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(0);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(1))])
                                .into(btn_row3_word5_2);
                        char_row3_word5_2 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(1);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(2))])
                                .into(btn_row3_word5_3);
                        char_row3_word5_3 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(2);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(3))])
                                .into(btn_row3_word5_4);
                        char_row3_word5_4 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(3);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(4))])
                                .into(btn_row3_word5_5);
                        char_row3_word5_5 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(4);

                        row3_word5 = true;
                        Word5CharCount[0] = 2;
                    }
                }
                if (lay_row5_word6.getVisibility() == View.VISIBLE) {
                    if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())])) {

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(0))])
                                .into(btn_row5_word6_1);
                        char_row5_word6_1 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(0);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(1))])
                                .into(btn_row5_word6_2);
                        char_row5_word6_2 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(1);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(2))])
                                .into(btn_row5_word6_3);
                        char_row5_word6_3 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(2);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(3))])
                                .into(btn_row5_word6_4);
                        char_row5_word6_4 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(3);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(4))])
                                .into(btn_row5_word6_5);
                        char_row5_word6_5 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(4);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(5))])
                                .into(btn_row5_word6_6);
                        char_row5_word6_6 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(5);

                        row5_word6 = true;
                        Word6CharCount[0] = 1;
                    }
                }
                if (lay_row2_word6.getVisibility() == View.VISIBLE) {
                    if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())])) {

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(0))])
                                .into(btn_row2_word6_1);
                        char_row2_word6_1 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(0);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(1))])
                                .into(btn_row2_word6_2);
                        char_row2_word6_2 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(1);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(2))])
                                .into(btn_row2_word6_3);
                        char_row2_word6_3 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(2);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(3))])
                                .into(btn_row2_word6_4);
                        char_row2_word6_4 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(3);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(4))])
                                .into(btn_row2_word6_5);
                        char_row2_word6_5 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(4);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(5))])
                                .into(btn_row2_word6_6);
                        char_row2_word6_6 = adminWords[Integer.parseInt(lay_row2_word6.getTag().toString())].charAt(5);

                        row2_word6 = true;
                        Word6CharCount[0] = 2;
                    }
                }
                if (lay_row6_word7.getVisibility() == View.VISIBLE) {
                    if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())])) {

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(0))])
                                .into(btn_row6_word7_1);
                        char_row6_word7_1 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(0);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(1))])
                                .into(btn_row6_word7_2);
                        char_row6_word7_2 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(1);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(2))])
                                .into(btn_row6_word7_3);
                        char_row6_word7_3 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(2);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(3))])
                                .into(btn_row6_word7_4);
                        char_row6_word7_4 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(3);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(4))])
                                .into(btn_row6_word7_5);
                        char_row6_word7_5 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(4);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(5))])
                                .into(btn_row6_word7_6);
                        char_row6_word7_6 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(5);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(6))])
                                .into(btn_row6_word7_7);
                        char_row6_word7_7 = adminWords[Integer.parseInt(lay_row6_word7.getTag().toString())].charAt(6);

                        row6_word7 = true;
                        Word7CharCount[0] = 1;
                    }
                }
                if (lay_row1_word7.getVisibility() == View.VISIBLE) {
                    if (isUserWordRepeated(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())])) {

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(0))])
                                .into(btn_row1_word7_1);
                        char_row1_word7_1 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(0);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(1))])
                                .into(btn_row1_word7_2);
                        char_row1_word7_2 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(1);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(2))])
                                .into(btn_row1_word7_3);
                        char_row1_word7_3 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(2);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(3))])
                                .into(btn_row1_word7_4);
                        char_row1_word7_4 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(3);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(4))])
                                .into(btn_row1_word7_5);
                        char_row1_word7_5 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(4);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(5))])
                                .into(btn_row1_word7_6);
                        char_row1_word7_6 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(5);

                        Glide.with(getApplicationContext())
                                .load(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(6))])
                                .into(btn_row1_word7_7);
                        char_row1_word7_7 = adminWords[Integer.parseInt(lay_row1_word7.getTag().toString())].charAt(6);

                        row1_word7 = true;
                        Word7CharCount[0] = 2;
                    }
                }
            }
        }

        // The level ends only when the two counters are equal as strings, so adminWords[0] must be
        // written exactly as String.valueOf writes the count, e.g. "7" and not "07". This test
        // runs on every call, not only when a new word was accepted.
        if (userWords[0].compareTo(adminWords[0]) == 0) {
            //levelFinished
            if (MainActivity.s.isSoundReady) {
                if (MainActivity.soundSituation == 1) {
                    MainActivity.s.playShortResource(R.raw.success);
                }
            }

            // One handler is created on first use and reused for later posts.
            if (handler == null) {
                handler = new Handler();
            }
            // The finish steps run 1200 ms after the last word is shown, so by then the activity
            // may already be stopping.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // This clears the first ten selections, so selectedLetters must hold at least
                    // 10 entries.
                    for (int j = 0; j < 10; j++) {
                        selectedLetters[j] = 0;
                    }
                    buttonTouch = 0;
                    // Only finishing the highest unlocked level pays coins and advances progress.
                    // Replaying an earlier level goes straight back to the season screen.
                    if (level == MainActivity.userLevel) {

                        lockPage = true;
                        disableEnable(mainLay, false);

                        // The reward reads userSeason before it is recomputed below, so a finished
                        // level pays at its own season's rate. For example, finishing level 5 pays
                        // season 1's amount, and only afterwards does userSeason become 2. Moving
                        // this after the season update would pay the next season's rate at each
                        // boundary.
                        MainActivity.userCoin = Hawk.get("USER_COIN", -1) + MainActivity.coinPointPerSeasonLevels[MainActivity.userSeason];
                        Hawk.put("USER_COIN", MainActivity.userCoin);

                        coinAnimation();

                        // USER_LEVEL is stored after the increment, so it names the next level to
                        // play.
                        MainActivity.userLevel += 1;
                        Hawk.put("USER_LEVEL", MainActivity.userLevel);



                        sendClient();

                        // "NotFound" is only the default for a missing key, meaning no token is
                        // stored yet. In that case a token is fetched first and the level is sent
                        // from its callback. With no connection, nothing is sent.
                        if (Hawk.get("USERCODE", "NotFound").toString().compareTo("NotFound") == 0) {

                            if (hasInternetConnection()) {
                                getData("getNewToken", new MethodFinished() {

                                    @Override
                                    public void onMethodFinished() {
                                        Hawk.put("USERCODE", MainActivity.tokenModel.getToken());


                                        // This reads the level already advanced above, so the
                                        // server is told only when the new level is 1 or a
                                        // multiple of 5. Finishing level 9 sends 10; finishing
                                        // level 10 sends nothing.
                                        if (Hawk.get("USER_LEVEL", 1) == 1 || Hawk.get("USER_LEVEL", 1) % 5 == 0) {
                                            try {
                                                getClientByTokenAndSend_USER_LEVEL_toServer();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onTryFinished() {

                                    }
                                }, false, false);
                            }

                        } else {

                            try {
                                if (Hawk.get("USER_LEVEL", 1) == 1 || Hawk.get("USER_LEVEL", 1) % 5 == 0) {

                                    getClientByTokenAndSend_USER_LEVEL_toServer();

                                }
                            } catch (Exception ex) {

                            }

                        }


                        // Levels 1–5 are season 1, 6–13 season 2 and 14–23 season 3. After that
                        // every 20 levels make a season: from 24 to 563, season = (level - 24) /
                        // 20 + 4. For example, level 100 gives 76 / 20 + 4 = 7. Outside 1–563,
                        // userSeason keeps its previous value.
                        if (MainActivity.userLevel >= 1 && MainActivity.userLevel <= 5) {

                            MainActivity.userSeason = 1;

                        } else if (MainActivity.userLevel >= 6 && MainActivity.userLevel <= 13) {

                            MainActivity.userSeason = 2;

                        } else if (MainActivity.userLevel >= 14 && MainActivity.userLevel <= 23) {

                            MainActivity.userSeason = 3;

                        } else if (MainActivity.userLevel >= 24 && MainActivity.userLevel <= 43) {

                            MainActivity.userSeason = 4;

                        } else if (MainActivity.userLevel >= 44 && MainActivity.userLevel <= 63) {

                            MainActivity.userSeason = 5;

                        } else if (MainActivity.userLevel >= 64 && MainActivity.userLevel <= 83) {

                            MainActivity.userSeason = 6;

                        } else if (MainActivity.userLevel >= 84 && MainActivity.userLevel <= 103) {

                            MainActivity.userSeason = 7;

                        } else if (MainActivity.userLevel >= 104 && MainActivity.userLevel <= 123) {

                            MainActivity.userSeason = 8;

                        } else if (MainActivity.userLevel >= 124 && MainActivity.userLevel <= 143) {

                            MainActivity.userSeason = 9;

                        } else if (MainActivity.userLevel >= 144 && MainActivity.userLevel <= 163) {

                            MainActivity.userSeason = 10;

                        } else if (MainActivity.userLevel >= 164 && MainActivity.userLevel <= 183) {

                            MainActivity.userSeason = 11;

                        } else if (MainActivity.userLevel >= 184 && MainActivity.userLevel <= 203) {

                            MainActivity.userSeason = 12;

                        } else if (MainActivity.userLevel >= 204 && MainActivity.userLevel <= 223) {

                            MainActivity.userSeason = 13;

                        } else if (MainActivity.userLevel >= 224 && MainActivity.userLevel <= 243) {

                            MainActivity.userSeason = 14;

                        } else if (MainActivity.userLevel >= 244 && MainActivity.userLevel <= 263) {

                            MainActivity.userSeason = 15;

                        } else if (MainActivity.userLevel >= 264 && MainActivity.userLevel <= 283) {

                            MainActivity.userSeason = 16;

                        } else if (MainActivity.userLevel >= 284 && MainActivity.userLevel <= 303) {

                            MainActivity.userSeason = 17;

                        } else if (MainActivity.userLevel >= 304 && MainActivity.userLevel <= 323) {

                            MainActivity.userSeason = 18;

                        } else if (MainActivity.userLevel >= 324 && MainActivity.userLevel <= 343) {

                            MainActivity.userSeason = 19;

                        } else if (MainActivity.userLevel >= 344 && MainActivity.userLevel <= 363) {

                            MainActivity.userSeason = 20;

                        } else if (MainActivity.userLevel >= 364 && MainActivity.userLevel <= 383) {

                            MainActivity.userSeason = 21;

                        } else if (MainActivity.userLevel >= 384 && MainActivity.userLevel <= 403) {

                            MainActivity.userSeason = 22;

                        } else if (MainActivity.userLevel >= 404 && MainActivity.userLevel <= 423) {

                            MainActivity.userSeason = 23;

                        } else if (MainActivity.userLevel >= 424 && MainActivity.userLevel <= 443) {

                            MainActivity.userSeason = 24;

                        } else if (MainActivity.userLevel >= 444 && MainActivity.userLevel <= 463) {

                            MainActivity.userSeason = 25;

                        } else if (MainActivity.userLevel >= 464 && MainActivity.userLevel <= 483) {

                            MainActivity.userSeason = 26;

                        } else if (MainActivity.userLevel >= 484 && MainActivity.userLevel <= 503) {

                            MainActivity.userSeason = 27;

                        } else if (MainActivity.userLevel >= 504 && MainActivity.userLevel <= 523) {

                            MainActivity.userSeason = 28;

                        } else if (MainActivity.userLevel >= 524 && MainActivity.userLevel <= 543) {

                            MainActivity.userSeason = 29;

                        } else if (MainActivity.userLevel >= 544 && MainActivity.userLevel <= 563) {

                            MainActivity.userSeason = 30;

                        }

                        // This is saved even when no range matched, in which case the stored
                        // season stays at its old value.
                        Hawk.put("USER_SEASON", MainActivity.userSeason);


                        // show() throws IllegalStateException once the activity has saved its
                        // state, which this delayed callback can reach. Any exception here is
                        // dropped and the dialog is simply not shown.
                        try {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FinishLevel_DF finish_DF = new FinishLevel_DF();
                            if (fragmentManager != null) {
                                finish_DF.show(fragmentManager, "Dialog Fragment");
                            }
                        } catch (Exception ex) {

                        }

                    } else {
                        // The extras carry this screen's level, coin and season unchanged. No
                        // reward or progress is written on this path.
                        Intent intent = new Intent(LevelActivity.this, SeasonActivity.class);
                        intent.putExtra("LEVEL", level);
                        intent.putExtra("COIN", coin);
                        intent.putExtra("SEASON", season);
                        startActivity(intent);
                    }
                }
            }, 1200);
        }

    }

    /**
     * Maps the drawable's bounds through the image matrix to get the rectangle it occupies in view
     * coordinates. As a side effect, the width and height are stored in MainActivity.regWidth and
     * regHeight.
     */
    public static RectF getImageBounds(ImageView imageView) {
        RectF returnValue = new RectF();
        Drawable bitmap = imageView.getDrawable();
        // With no drawable the rectangle stays all zero, so both stored sizes become 0.
        if (bitmap != null) {
            RectF clipBounds = new RectF(bitmap.getBounds());
            Matrix matrix = imageView.getImageMatrix();

            matrix.mapRect(returnValue, clipBounds);
        }
        // Each edge is truncated before subtracting, so left 10.6 and right 110.4 give 110 - 10 =
        // 100, not 99.8.
        MainActivity.regWidth = (int) returnValue.right - (int) returnValue.left;
        MainActivity.regHeight = (int) returnValue.bottom - (int) returnValue.top;
        return returnValue;
    }


    /**
     * Uses the 160 dpi baseline: at dpi 480 the factor is 3, so 30 px is 10 dp. A dpi of 0 gives
     * Infinity or NaN rather than an exception, since this is float division.
     */
    private float pxToDip(float px) {
        return px / (MainActivity.dpi / 160f);
    }

    /**
     * This is the inverse of pxToDip: at dpi 480, 10 dp is 30 px.
     */
    private float dpToPixel(float dp) {
        return dp * (MainActivity.dpi / 160f);
    }

    /**
     * Callbacks passed to getData. The store flow acts only in onMethodFinished and leaves
     * onTryFinished empty.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    @Override
    public void onClick(View v) {

        // Every click plays the button animation first, whatever the id.
        StaticUtils.btnClickAnimate(v, this);

        int id = v.getId();

        // Any exception from showing these two dialogs is swallowed. Handling then goes on to the
        // id checks below, which do not match these ids.
        try {

            if (id == R.id.iv_level) {

                UserCards_DF userCards_df = new UserCards_DF();
                userCards_df.show(getSupportFragmentManager(), "Dialog Fragment");
            }

            else if (id == R.id.iv_note) {

                FragmentManager fm = getSupportFragmentManager();
                Note_DF note_df = new Note_DF();
                Bundle args = new Bundle();
                // Note_DF receives the current level under the key "Level".
                args.putInt("Level", level);
                note_df.setArguments(args);
                note_df.show(fm, "Dialog Fragment");

            }

        } catch (Exception ex) {

        }

        if (id == R.id.iv_theme) {

            if (theme == 0) {

                iv_theme.setImageResource(R.mipmap.themepaint);
                circle3.setImageResource(R.mipmap.sini3);

                theme = 1;

                Hawk.put("Theme", "Paint");
            } else if (theme == 1) {

                iv_theme.setImageResource(R.mipmap.themenormal);
                circle3.setImageResource(R.mipmap.sininormal);

                theme = 0;

                Hawk.put("Theme", "Normal");
            }

            // This runs after theme has been flipped above, so the colour matches the theme just
            // chosen, not the previous one.
            if (theme == 0) {
                mPaint.setColor(Color.argb(190, 119, 60, 124));
            } else if (theme == 1) {
                mPaint.setColor(Color.argb(200, 35, 0, 120));
            }

            if (theme == 0) {

                // Math.cos and Math.sin take radians, so the entries 1 to 4 of degrees are used as
                // radians. For example, with radias 300 and letterWidth_px 60, xNu1 = 240 × cos(1)
                // ≈ 240 × 0.5403 ≈ 129.7 and yNu1 = 240 × sin(1) ≈ 202.0. The String round-trip
                // narrows each double to float.
                xNu1 = (float) (((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[0]))))));
                xNu2 = (float) (((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[1]))))));
                xNu3 = (float) (((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[2]))))));
                xNu4 = (float) (((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[3]))))));
                yNu1 = (float) ((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[0])))));
                yNu2 = (float) ((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[1])))));
                yNu3 = (float) ((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[2])))));
                yNu4 = (float) ((radias - letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[3])))));

                letterNu1.setBackgroundResource(R.drawable.backnumber);
                letterNu2.setBackgroundResource(R.drawable.backnumber);
                letterNu3.setBackgroundResource(R.drawable.backnumber);
                letterNu4.setBackgroundResource(R.drawable.backnumber);
                letterNu5.setBackgroundResource(R.drawable.backnumber);
                letterNu6.setBackgroundResource(R.drawable.backnumber);
                letterNu7.setBackgroundResource(R.drawable.backnumber);



            } else if (theme == 1) {

                // The paint theme uses radias plus the letter width, which pushes the points
                // outward. With the same numbers, xNu1 = 360 × 0.5403 ≈ 194.5 and yNu1 ≈ 302.9.
                xNu1 = (float) (((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[0]))))));
                xNu2 = (float) (((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[1]))))));
                xNu3 = (float) (((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[2]))))));
                xNu4 = (float) (((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.cos(degrees[3]))))));
                yNu1 = (float) ((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[0])))));
                yNu2 = (float) ((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[1])))));
                yNu3 = (float) ((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[2])))));
                yNu4 = (float) ((radias + letterWidth_px) * Float.parseFloat(String.valueOf((Math.sin(degrees[3])))));

                letterNu1.setBackgroundResource(R.drawable.backnumber);
                letterNu2.setBackgroundResource(R.drawable.backnumber);
                letterNu3.setBackgroundResource(R.drawable.backnumber);
                letterNu4.setBackgroundResource(R.drawable.backnumber);
                letterNu5.setBackgroundResource(R.drawable.backnumber);
                letterNu6.setBackgroundResource(R.drawable.backnumber);
                letterNu7.setBackgroundResource(R.drawable.backnumber);

            }

            // The first four letters get CENTER_IN_PARENT added again after the theme switch.
            RelativeLayout.LayoutParams sense1Lp = (RelativeLayout.LayoutParams) letterNu1.getLayoutParams();
            sense1Lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            letterNu1.setLayoutParams(sense1Lp);

            RelativeLayout.LayoutParams sense2lp = (RelativeLayout.LayoutParams) letterNu2.getLayoutParams();
            sense2lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            letterNu2.setLayoutParams(sense2lp);

            RelativeLayout.LayoutParams sense3lp = (RelativeLayout.LayoutParams) letterNu3.getLayoutParams();
            sense3lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            letterNu3.setLayoutParams(sense3lp);

            RelativeLayout.LayoutParams sense4lp = (RelativeLayout.LayoutParams) letterNu4.getLayoutParams();
            sense4lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            letterNu4.setLayoutParams(sense4lp);


        } else if (id == R.id.iv_setting) {

            // laySettingSituation is a two-state toggle: 0 means the settings panel is closed, 1
            // means it is open.
            if (laySettingSituation == 0) {

                iv_setting.setScaleX(1.2f);
                iv_setting.setScaleY(1.2f);

                iv_backSetting2.setVisibility(View.VISIBLE);
                iv_music.setVisibility(View.VISIBLE);
                iv_sound.setVisibility(View.VISIBLE);
                iv_path.setVisibility(View.VISIBLE);
                iv_theme.setVisibility(View.VISIBLE);
                // On opening iv_note is made INVISIBLE, which keeps its space in the layout.
                // Closing sets it to GONE along with the rest.
                iv_note.setVisibility(View.INVISIBLE);

                // Opening settings refreshes each icon from storage. MUSIC shows muted for
                // anything but 1, while SOUND and PATH change only on an exact 1 or 0.
                if (Hawk.get("MUSIC", -1) == 1) {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.unmute_music2)
                            .into(iv_music);

                } else {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.mute_music2)
                            .into(iv_music);
                }

                if (Hawk.get("SOUND", -1) == 1) {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.unmute_sound2)
                            .into(iv_sound);

                } else if (Hawk.get("SOUND", -1) == 0) {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.mute_sound2)
                            .into(iv_sound);
                }

                if (Hawk.get("PATH", -1) == 1) {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.unpath)
                            .into(iv_path);

                } else if (Hawk.get("PATH", -1) == 0) {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.path)
                            .into(iv_path);
                }

                laySettingSituation = 1;

            } else if (laySettingSituation == 1) {

                iv_setting.setScaleX(1f);
                iv_setting.setScaleY(1f);

                iv_backSetting2.setVisibility(View.GONE);
                iv_music.setVisibility(View.GONE);
                iv_note.setVisibility(View.GONE);
                iv_sound.setVisibility(View.GONE);
                iv_path.setVisibility(View.GONE);
                iv_theme.setVisibility(View.GONE);

                laySettingSituation = 0;
            }

        } else if (id == R.id.iv_music) {

            // Any stored MUSIC value other than 1, including an unset key, counts as off, so the
            // first tap always turns music on.
            if (Hawk.get("MUSIC", -1) == 1) {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.mute_music2)
                        .into(iv_music);

                ((G) getApplicationContext()).setIs_Enable_Music(false);

                Hawk.put("MUSIC", 0);

                if (((G) getApplicationContext()).getMp_Game() != null)
                    ((G) getApplicationContext()).getMp_Game().pause();


            } else {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.unmute_music2)
                        .into(iv_music);

                ((G) getApplicationContext()).setIs_Enable_Music(true);

                Hawk.put("MUSIC", 1);

                ((G) getApplicationContext()).getMp_Game().start();

            }

        } else if (id == R.id.iv_sound) {


            // Unlike MUSIC, SOUND toggles only from an exact 1 or 0. Any other stored value makes
            // this tap do nothing.
            if (Hawk.get("SOUND", -1) == 1) {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.mute_sound2)
                        .into(iv_sound);

                // The static MainActivity.soundSituation is kept in step with the stored SOUND
                // value.
                MainActivity.soundSituation = 0;

                Hawk.put("SOUND", 0);

            } else if (Hawk.get("SOUND", -1) == 0) {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.unmute_sound2)
                        .into(iv_sound);

                MainActivity.soundSituation = 1;

                Hawk.put("SOUND", 1);

            }

        }
        else  if (id == R.id.iv_back) {

            Intent intent = new Intent(this,SeasonActivity.class);
            intent.putExtra("LEVEL",level);
            intent.putExtra("SEASON",season);
            intent.putExtra("COIN",coin);
            intent.putExtra("ORIGINACTIVITY", "LevelActivity");

            // finish() only schedules this activity's end, so the startActivity call after it
            // still runs from this context. The extras let SeasonActivity know where it was opened
            // from and with which level, season and coin.
            finish();
            startActivity(intent);

        }

        else if (id == R.id.iv_path) {

            // PATH follows the same exact 1 or 0 rule as SOUND. The drawing overlay is shown or
            // hidden together with the stored flag.
            if (Hawk.get("PATH", -1) == 1) {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.path)
                        .into(iv_path);

                drawingImageView.setVisibility(View.GONE);

                Hawk.put("PATH", 0);


            } else if (Hawk.get("PATH", -1) == 0) {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.unpath)
                        .into(iv_path);

                drawingImageView.setVisibility(View.VISIBLE);

                Hawk.put("PATH", 1);
            }


            // After a path toggle the paint colour is reset from the current theme. In theme 0
            // this is a different colour from the one the theme button sets.
            if (theme == 0) {
                mPaint.setColor(Color.argb(129, 81, 255, 89));
            } else if (theme == 1) {
                mPaint.setColor(Color.argb(200, 35, 0, 120));
            }

        }

        else if (id == R.id.iv_hidenWords){

            // The button stays disabled until the flip animation ends, which blocks repeated taps
            // from stacking animations and dialogs.
            iv_hidenWords.setEnabled(false);

            new FlipHorizontalAnimation(iv_hidenWords)
                    .setListener(new AnimationListener() {

                        @Override
                        public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                            iv_hidenWords.setEnabled(true);
                        }
                    })
                    .animate();

            try {


                FragmentManager fm = getSupportFragmentManager();
                HidenWords_DF hidenWords_df = new HidenWords_DF();

                // The dialog is shown only when a fragment manager is available, and exceptions
                // are ignored.
                if (fm != null) {
                    hidenWords_df.show(fm, "Dialof Fragment");
                }

            }catch (Exception ex){

            }

        }

        else if (id == R.id.iv_shufle) {

            // As with the other flip buttons, a re-tap is blocked until the animation ends, and
            // then the letters are rotated.
            iv_shufle.setEnabled(false);

            new FlipHorizontalAnimation(iv_shufle)
                    .setListener(new AnimationListener() {

                        @Override
                        public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                            iv_shufle.setEnabled(true);
                        }
                    })
                    .animate();

            translateAllLetters();

        }

        else if (id == R.id.iv_freind_help) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            // The stored user level is read with 1 passed as the default.
            String levelUser = String.valueOf(Hawk.get("USER_LEVEL", 1));

            String text = "---";

            try {

                // The word's letters are joined with single spaces, for example "abc" becomes "a b
                // c  )". A length outside 2 to 7 gives an empty string. A null word throws and
                // leaves the "---" placeholder.
                if (word.getWordChars().length() == 2) {
                    text = String.valueOf(word.getWordChars().charAt(0)) +
                            " " + String.valueOf(word.getWordChars().charAt(1))
                            + "  )";

                } else if (word.getWordChars().length() == 3) {
                    text = String.valueOf(word.getWordChars().charAt(0)) +
                            " " + String.valueOf(word.getWordChars().charAt(1))
                            + " " + String.valueOf(word.getWordChars().charAt(2))
                            + "  )";

                } else if (word.getWordChars().length() == 4) {
                    text = String.valueOf(word.getWordChars().charAt(0)) +
                            " " + String.valueOf(word.getWordChars().charAt(1))
                            + " " + String.valueOf(word.getWordChars().charAt(2))
                            + " " + String.valueOf(word.getWordChars().charAt(3))
                            + " )";

                } else if (word.getWordChars().length() == 5) {
                    text = String.valueOf(word.getWordChars().charAt(0)) +
                            " " + String.valueOf(word.getWordChars().charAt(1))
                            + " " + String.valueOf(word.getWordChars().charAt(2))
                            + " " + String.valueOf(word.getWordChars().charAt(3))
                            + " " + String.valueOf(word.getWordChars().charAt(4))
                            + " )";

                } else if (word.getWordChars().length() == 6) {
                    text = String.valueOf(word.getWordChars().charAt(0)) +
                            " " + String.valueOf(word.getWordChars().charAt(1))
                            + " " + String.valueOf(word.getWordChars().charAt(2))
                            + " " + String.valueOf(word.getWordChars().charAt(3))
                            + " " + String.valueOf(word.getWordChars().charAt(4))
                            + " " + String.valueOf(word.getWordChars().charAt(5))
                            + " )";

                } else if (word.getWordChars().length() == 7) {
                    text = String.valueOf(word.getWordChars().charAt(0)) +
                            " " + String.valueOf(word.getWordChars().charAt(1))
                            + " " + String.valueOf(word.getWordChars().charAt(2))
                            + " " + String.valueOf(word.getWordChars().charAt(3))
                            + " " + String.valueOf(word.getWordChars().charAt(4))
                            + " " + String.valueOf(word.getWordChars().charAt(5))
                            + " " + String.valueOf(word.getWordChars().charAt(6))
                            + " )";

                } else {
                    text = "";
                }
            } catch (Exception ex) {

            }


            String text1 = "----";

            try {

                // userWords[0] holds the count of found words, and entries 1 to n hold the words
                // themselves. A count outside 1 to 12 gives an empty list. A count that does not
                // parse, or an array shorter than the count, throws and leaves the "----"
                // placeholder.
                if (Integer.parseInt(userWords[0]) == 1) {

                    text1 = "(" + userWords[1] + ")";

                } else if (Integer.parseInt(userWords[0]) == 2) {

                    text1 = "(" + userWords[1] + "," + userWords[2] + ")";

                } else if (Integer.parseInt(userWords[0]) == 3) {

                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + ")";

                } else if (Integer.parseInt(userWords[0]) == 4) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + ")";


                } else if (Integer.parseInt(userWords[0]) == 5) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + ")";

                } else if (Integer.parseInt(userWords[0]) == 6) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + userWords[6] + ")";

                } else if (Integer.parseInt(userWords[0]) == 7) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + userWords[6] + "," + userWords[7] + ")";

                } else if (Integer.parseInt(userWords[0]) == 8) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + userWords[6] + "," + userWords[7] + "," + userWords[8] + ")";

                } else if (Integer.parseInt(userWords[0]) == 9) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + userWords[6] + "," + userWords[7] + "," + userWords[8] + "," + userWords[9] + ")";

                } else if (Integer.parseInt(userWords[0]) == 10) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + userWords[6] + "," + userWords[7] + "," + userWords[8] + "," + userWords[9] + "," + userWords[10] + ")";

                } else if (Integer.parseInt(userWords[0]) == 11) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + userWords[6] + "," + userWords[7] + "," + userWords[8] + "," + userWords[9] + "," + userWords[10] + "," + userWords[11] + ")";

                } else if (Integer.parseInt(userWords[0]) == 12) {
                    text1 = "(" + userWords[1] + "," + userWords[2] + "," + userWords[3] + "," + userWords[4] + "," + userWords[5] + "," + userWords[6] + "," + userWords[7] + "," + userWords[8] + "," + userWords[9] + "," + userWords[10] + "," + userWords[11] + "," + userWords[12] + ") ";
                } else {
                    text1 = "";
                }

            } catch (Exception ex) {

            }


            String url = "";
            // market picks the store link that is appended to the message. A value outside 1 to 4
            // leaves url empty.
            if (MainActivity.market == 1) {

                url = "https://is.gd/YAwrps";

            } else if (MainActivity.market == 2) {

                url = "https://myket.ir/app/" + MainActivity.PACKAGE_NAME;

            } else if (MainActivity.market == 3) {

                url = "http://www.charkhoneh.com/push/GAME/930672542";


            } else if (MainActivity.market == 4) {

                url = "http://iranapps.ir/app/" + MainActivity.PACKAGE_NAME;
            }

            // The same sentence is sent as both body and subject, so chooser targets that read
            // either field get the full text.
            sendIntent.putExtra("android.intent.extra.TEXT",
                    "سلام من باباکرم بازی می کنم. تو مرحله " + levelUser + " نیاز به کمک دارم." +
                            "با حروف (" + text + " چه کلمات با معنی میشه ساخت؟ این چند تا را خودم پیدا کردم " +
                            text1 + " بقیه را پیدا کن برام . ممنون. اگه خواستی تو هم باباکرم را نصب کن." +
                            " خیلی خیلی باحاله  " + url);

            sendIntent.putExtra("android.intent.extra.SUBJECT",
                    "سلام من باباکرم بازی می کنم. تو مرحله " + levelUser + " نیاز به کمک دارم." +
                            "با حروف (" + text + " چه کلمات با معنی میشه ساخت؟ این چند تا را خودم پیدا کردم " +
                            text1 + " بقیه را پیدا کن برام . ممنون. اگه خواستی تو هم باباکرم را نصب کن." +
                            " خیلی خیلی باحاله  " + url);


            startActivity(Intent.createChooser(sendIntent, "کمک از دوستان"));


        }

        else if (id == R.id.iv_guidNu) {

            // Nothing happens once the GuidNumber flag is true. In training guidNu() runs
            // directly, and otherwise the WordNumber_DF dialog is shown.
            if (!Hawk.get("GuidNumber", false) && !isTraining) {

                try {

                    FragmentManager fm = getSupportFragmentManager();
                    WordNumber_DF guidNumber_df = new WordNumber_DF();
                    guidNumber_df.show(fm, "Fragment Dialog");

                } catch (Exception ex) {

                }
            } else if (!Hawk.get("GuidNumber", false)&& isTraining) {

                guidNu();
            }

        }

        else if (id == R.id.iv_guid) {

            // Disabled until the flip ends. The coin check below runs right away, not after the
            // animation.
            iv_guid.setEnabled(false);

            new FlipHorizontalAnimation(iv_guid)
                    .setListener(new AnimationListener() {

                        @Override
                        public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                            iv_guid.setEnabled(true);
                        }
                    })
                    .animate();

            // The balance is parsed from the on-screen label, and this local shadows the coin
            // field. Text that is not an integer throws NumberFormatException here, outside any
            // try.
            int coin = Integer.valueOf(tv_userCoin.getText().toString());

            if (coin >= 50) {
                guid();
            } else {

                // With fewer than 50 coins the click is re-dispatched as if the coin button was
                // tapped, so the player lands in the store flow instead of getting a guide.
                onClick(iv_coinBack);
            }

        }

        else if (id == R.id.iv_coinBack
                || id == R.id.iv_coin
                || id == R.id.iv_purchase
                || id == R.id.tv_userCoin
                ) {

            // A det1 of "-2" on the first entry of Main.clients2 blocks the store entirely, and
            // the return skips the market handling below. A player not signed up has no entry.
            if (!Main.clients2.isEmpty() && Main.clients2.get(0).getDet1().trim().equals("-2")){
                Toast.makeText(this, "شما امکان استفاده از فروشگاه را ندارید", Toast.LENGTH_SHORT).show();
                return;
            }

            // For market 4 the store opens only after getData("getVersion") completes. If
            // getNeedCheckIpUrl() is 1, a second "getGeo" call must also set isIr, otherwise a
            // toast is shown instead of the store.
            if (MainActivity.market == 4) {
                getData("getVersion", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        if (MainActivity.market == 4) {
                            if (MainActivity.appModel2Array.get(0).getNeedCheckIpUrl() == 1) {
                                getData("getGeo", new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {
                                        if (MainActivity.isIr) {
                                            Intent intent = new Intent(LevelActivity.this, Bazarche.class);
                                            startActivity(intent);
                                        } else {
                                            Toast.makeText(LevelActivity.this, "در حال حاضر فروشگاه در دسترس نیست", Toast.LENGTH_LONG).show();
                                        }
                                    }

                                    @Override
                                    public void onTryFinished() {

                                    }
                                }, false, false);
                            } else {
                                Intent intent = new Intent(LevelActivity.this, Bazarche.class);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, false, false);
            } else {
                // For every other market no location check is made. isIr is forced to true before
                // the store opens.
                MainActivity.isIr = true;
                Intent intent = new Intent(this, Bazarche.class);
                startActivity(intent);
            }
        }
    }
    public native String getWordById(int i);
    @Override
    public void onTrimMemory(int i) {

    }
    /**
     * The flip animation disables the hint button until it ends, so repeated taps cannot start
     * overlapping flips.
     */
    private void guidNu(){
        iv_guidNu.setEnabled(false);
        final FlipHorizontalAnimation circleAnimation = new FlipHorizontalAnimation(iv_guidNu);
        circleAnimation.setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                iv_guidNu.setEnabled(true);
            }
        })
                .animate();
        // Shows the first N letter slots for a word of length N. Only lengths 2 to 7 are handled;
        // any other length shows none.
        if(charArray.length == 2){
            letterNu1.setVisibility(View.VISIBLE); letterNu2.setVisibility(View.VISIBLE);
        }else if(charArray.length == 3){
            letterNu1.setVisibility(View.VISIBLE); letterNu2.setVisibility(View.VISIBLE); letterNu3.setVisibility(View.VISIBLE);

        }else if(charArray.length == 4){
            letterNu1.setVisibility(View.VISIBLE); letterNu2.setVisibility(View.VISIBLE); letterNu3.setVisibility(View.VISIBLE); letterNu4.setVisibility(View.VISIBLE);

        }else if(charArray.length == 5){
            letterNu1.setVisibility(View.VISIBLE); letterNu2.setVisibility(View.VISIBLE); letterNu3.setVisibility(View.VISIBLE); letterNu4.setVisibility(View.VISIBLE); letterNu5.setVisibility(View.VISIBLE);

        }else if(charArray.length == 6){
            letterNu1.setVisibility(View.VISIBLE); letterNu2.setVisibility(View.VISIBLE); letterNu3.setVisibility(View.VISIBLE); letterNu4.setVisibility(View.VISIBLE); letterNu5.setVisibility(View.VISIBLE);letterNu6.setVisibility(View.VISIBLE);

        }else if(charArray.length == 7){
            letterNu1.setVisibility(View.VISIBLE); letterNu2.setVisibility(View.VISIBLE); letterNu3.setVisibility(View.VISIBLE); letterNu4.setVisibility(View.VISIBLE); letterNu5.setVisibility(View.VISIBLE); letterNu6.setVisibility(View.VISIBLE); letterNu7.setVisibility(View.VISIBLE);
        }
        // The hint is charged only once, while "GuidNumber" is still false. Later calls only
        // reveal the slots.
        if(!Hawk.get("GuidNumber", false)){
            // The balance check reads the on-screen coin text, not the stored value.
            if(Integer.valueOf(tv_userCoin.getText().toString()) >= 150) {
                setLetterNu();
                letterNu1.setText(String.valueOf(chNu1)); letterNu2.setText(String.valueOf(chNu2)); letterNu3.setText(String.valueOf(chNu3)); letterNu4.setText(String.valueOf(chNu4)); letterNu5.setText(String.valueOf(chNu5)); letterNu6.setText(String.valueOf(chNu6)); letterNu7.setText(String.valueOf(chNu7));
                iv_success.playAnimation();
                Hawk.put("GuidNumber",true);
                // Deducts 150 and persists the new balance before syncing, so the sync reads the
                // reduced "USER_COIN".
                MainActivity.userCoin -= 150;
                Hawk.put("USER_COIN", MainActivity.userCoin);
                sendClient();
                tv_userCoin.setText(String.valueOf(MainActivity.userCoin));
            }else {
                // With fewer than 150 coins, the click path for iv_coinBack runs instead.
                onClick(iv_coinBack);
            }
        }

    }
    /**
     * Counts the coin label up from the number it shows to the stored balance, one coin per 120 ms
     * after a 50 ms delay. For example, 400 shown and 410 stored gives 10 ticks, about 1.2 s. It
     * never counts down: if from >= to, nothing happens.
     */
    private void coinAnimation(){
        // If the label text is not a number, the exception is swallowed and from and to keep their
        // values from the previous call.
        try{ from = Integer.parseInt(tv_userCoin.getText().toString());
            to = Hawk.get("USER_COIN", MainActivity.userCoinAtFirst);
        }catch (Exception e){}
        if(from < to ) {
            count = 0;
            // The coin icon stays enlarged while counting and is reset to 1.0 on the tick that
            // finds from == to.
            iv_coin.setScaleX((float) 1.5); iv_coin.setScaleY((float) 1.5);
            timer5 = new Timer();
            timer5.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // This runs on the timer thread and only stops further ticks; the increment
                    // and the final reset are done on the UI thread below.
                    if (from == to)
                        if (timer5 != null) timer5.cancel();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (from != to) {
                                from++; count++;
                                // The coin sound plays only for the first 9 steps (count < 10), so
                                // a large top-up does not play hundreds of sounds.
                                if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1 && count < 10)
                                    MainActivity.s.playShortResource(R.raw.coin);
                                tv_userCoin.setText(String.valueOf(from));
                            } else {
                                if (timer5 != null) timer5.cancel();
                                timer5 = null;
                                iv_coin.setScaleX((float) 1.0); iv_coin.setScaleY((float) 1.0);
                            }
                        }
                    });
                }
            },50, 120);
        }
    }

    /**
     * Three 500 ms steps run in sequence after 100 ms: scale up, spin, scale back, about 1.6 s in
     * all. The rotation target is an absolute 360, so a view already at 360 does not spin again.
     */
    private void startHidenAnimation(final View mTextView){
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTextView, "scaleX", 1.2f).setDuration(500);
        animator.setInterpolator(new BounceInterpolator());

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mTextView, "rotation", 360).setDuration(500);
        animator1.setInterpolator(new BounceInterpolator());

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mTextView, "scaleX", 1.0f).setDuration(500);
        animator2.setInterpolator(new BounceInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.setStartDelay(100);
        animatorSet.playSequentially(animator, animator1, animator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animatorSet.setStartDelay(800);

            }
        });
        mTextView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animatorSet.start();
    }

    private void startAnimationKalameGhablan(final View mTextView){
        userWordPre.setVisibility(View.VISIBLE); userWordPre.setText("کلمه قبلا کشف شده است");
        // The translationY targets are absolute. The view bounces to 10 px, then snaps to -10 px
        // and rests there, not at 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTextView, "translationY", 10f).setDuration(500);
        animator.setInterpolator(new BounceInterpolator());

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mTextView, "translationY", -10f).setDuration(1);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(100);
        animatorSet.playSequentially(animator, animator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animatorSet.setStartDelay(500);
                // The message is cleared and hidden only when both steps have finished.
                userWordPre.setText(""); userWordPre.setVisibility(View.INVISIBLE);
            }
        });
        mTextView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animatorSet.start();
    }

    /**
     * Does nothing unless the view's layout params support margins.
     */
    private void setMargins (View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams())
                    .setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
    /**
     * Runs in post() so the view has been laid out and its size and position are known. It records
     * the laid-out position, jumps to the screen centre in 1 ms, becomes visible, then glides back
     * over 2 s with an overshoot.
     */
    private void animateLvlOpen(final View v){
        v.post(new Runnable() {
            @Override
            public void run() {
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                final float y = v.getTop();
                final float x = v.getLeft();
                translateX1 = ObjectAnimator.ofFloat(v, "x", MainActivity.width/2).setDuration(1);
                translateY1 = ObjectAnimator.ofFloat(v, "y", MainActivity.height/2).setDuration(1);
                Set1 = new AnimatorSet();
                Set1.setStartDelay(1);
                Set1.playTogether(translateX1, translateY1);
                Set1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        v.setVisibility(View.VISIBLE);
                        translateX2 = ObjectAnimator.ofFloat(v, "x", x).setDuration(2000);
                        translateY2 = ObjectAnimator.ofFloat(v, "y", y).setDuration(2000);
                        Set2 = new AnimatorSet();
                        Set2.setStartDelay(1);
                        Set2.playTogether(translateX2, translateY2);
                        Set2.setInterpolator(new AnticipateOvershootInterpolator());
                        Set2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }
                        });
                        v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        if(Set2 != null) Set2.start();
                    }
                });
                v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                if(Set1 != null) Set1.start();
            }
        });

    }

    /**
     * Sums getLeft() up the parent chain until the parent is the root view. For example, left 10
     * inside a parent at left 30 that sits under the root gives 40.
     */
    private int getRelativeLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }

    /**
     * Same walk as getRelativeLeft, summing getTop() instead.
     */
    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * beginDelayedTransition must come before setContentId so the placeholder swap is animated.
     */
    private void swapView(View view){
        final Placeholder placeholder = findViewById(R.id.placeHolder);
        final ConstraintLayout constraintLayout = findViewById(R.id.mainLay);
        TransitionManager.beginDelayedTransition(constraintLayout);
        placeholder.setContentId(view.getId());
    }

    /**
     * Moves the view from its place towards the top-right corner of the screen (width minus its
     * left, minus its top), then hides it. The coin icon flashes when the move starts.
     */
    private void swapView1(final View view, final View view1){
        view.setVisibility(View.VISIBLE);
        final TranslateAnimation anim = new TranslateAnimation(0,
                MainActivity.width -getRelativeLeft(view),0, 0 - getRelativeTop(view));
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                YoYo.with(Techniques.Flash)
                        .repeat(0)
                        .duration(600)
                        .playOn(iv_coin);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // setAnimation only attaches the animation; it starts when the view is next drawn.
        view.setAnimation(anim);
    }
    /**
     * Builds on the stored balance, not the in-memory field. It defaults to 420 when nothing is
     * stored.
     */
    private void addUserCoin(int cnt){
        MainActivity.userCoin = Hawk.get("USER_COIN", MainActivity.userCoinAtFirst) + cnt;
        Hawk.put("USER_COIN", MainActivity.userCoin);
        sendClient();
        tv_userCoin.setText(String.valueOf(MainActivity.userCoin));
    }
    /**
     * Checks Wi-Fi, then mobile, then any active network, and returns true on the first one that
     * is connected.
     */
    public boolean hasInternetConnection(){
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }
        wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }
        wifiInfo = connectivityManager.getActiveNetworkInfo();
        return wifiInfo != null && wifiInfo.isConnected();
    }
    /**
     * Null or empty input gives "". A string that already starts with an upper-case letter is
     * returned unchanged.
     */
    private String capitalize(final String line) {
        if(line == null || line.length() == 0) return "";
        char first = line.charAt(0);
        return Character.isUpperCase(first) ? line : Character.toUpperCase(first) + line.substring(1);
    }
    /**
     * Affects only direct children, not nested ones. v must be a ViewGroup.
     */
    private void disableEnable(View v, boolean enable) {
        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
        }
    }
    /**
     * Each attempt raises MainActivity.tryCounter, and a success resets it to 0. The dialog is
     * shown only when open is true.
     */
    private void postData(String mName, Object anObject, final MethodFinished methodFinished, boolean open, boolean cancel){
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            Progress_Dialog dialog = new Progress_Dialog(mName, anObject, MainActivity.tryCounter++);
            dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }
                @Override
                public void onDataError() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tryAgainMethod("post", mName, anObject, methodFinished, open, cancel);

                        }
                    });

                }
            });
            if(open) {
                dialog.show(fm, "Open");
            }
        }catch (Exception e){

        }
    }
    /**
     * Retries while the counter is below the limit. Past the limit it reports onTryFinished,
     * closes the progress dialog and offers a retry dialog.
     */
    private void tryAgainMethod(final String reguest, final String mName, final Object anObject, final MethodFinished methodFinished, final boolean open, final boolean cancel){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                    if (reguest.equals("post")) postData(mName, anObject, methodFinished, open, cancel);
                    else getData(mName, methodFinished, open, cancel);
                } else {
                    methodFinished.onTryFinished();
                    if(progress_dialog != null) progress_dialog.dismissAllowingStateLoss();
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }
                        TryAgain_Dialog mTryAgain_dialog = new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\nلطفا تنظمیات اینترنت را چک کنید",
                                R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "",
                                new TryAgain_Dialog.PublicNoticeListener() {
                                    @Override
                                    public void onYesClicked() {
                                        // Resets the counter so the user's retry gets a full set
                                        // of attempts, then repeats the original kind of request.
                                        MainActivity.tryCounter = 0;
                                        if(reguest.equals("get"))
                                            getData(mName, methodFinished, open, cancel);
                                        else if(reguest.equals("post"))
                                            postData(mName, anObject, methodFinished, open, cancel);

                                    }

                                    @Override
                                    public void onOkClicked() {

                                    }

                                    @Override
                                    public void onNoClicked() {
                                        // Declining also resets the counter, so the next request
                                        // starts counting from zero.
                                        MainActivity.tryCounter = 0;
                                    }
                                });
                        mTryAgain_dialog.show(fm, "");
                    }catch (Exception e){

                    }
                }
            }
        });

    }
    private void getData(String mName, final MethodFinished methodFinished, final boolean open, boolean cancel){
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }

            // Same attempt counting as postData. cancel is passed to the progress dialog.
            Progress_Dialog dialog = new Progress_Dialog(mName, MainActivity.tryCounter++, cancel);
            dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }
                @Override
                public void onDataError() {
                    tryAgainMethod("get", mName, new Object(), methodFinished, open, cancel);
                }
            });
            if(open) {
                dialog.show(fm, "Open");
            }
        }catch (Exception e){

        }
    }
    /**
     * Sync chain, run only when online and at least one client is loaded: getClientByToken, then
     * updateClient, then updateClient2 when "HaveAuth" is set and clients2 is not empty. No
     * dialogs are shown.
     */
    private void sendClient(){
        if(hasInternetConnection() && Main.clients.size() > 0)
            getData("getClientByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    // The stored coin balance goes into sDate as a string. The level defaults to 1
                    // when none is stored.
                    Main.clients.get(0).setsDate(String.valueOf(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst)));
                    Main.clients.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                    postData("updateClient", Main.clients.get(0), new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            if (hasInternetConnection() && Hawk.get("HaveAuth", false) && Main.clients2.size() > 0) {
                                Main.clients2.get(0).setCoin(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst));
                                Main.clients2.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                                postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {

                                    }

                                    @Override
                                    public void onTryFinished() {

                                    }
                                }, false, false);
                            }
                        }

                        @Override
                        public void onTryFinished() {

                        }
                    }, false, false);
                }

                @Override
                public void onTryFinished() {

                }
            }, false, false);

    }
    public void getClientByTokenAndSend_USER_LEVEL_toServer() throws IOException{

    }
    //*********************************************************************************************
    public class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Intent i2;
            String key = intent.getStringExtra("KEY");

            // Both branches store the broadcast's LEVEL in this activity's level field, or -1 when
            // the extra is absent.
            if (key.compareTo("LEVEL") == 0) {
                i2 = new Intent(LevelActivity.this,SeasonActivity.class);
                level = intent.getIntExtra("LEVEL",-1);

                // The LEVEL branch forwards this activity's own coin and season, not values from
                // the broadcast.
                i2.putExtra("LEVEL",level);
                i2.putExtra("COIN",coin);
                i2.putExtra("SEASON", season);


                startActivity(i2);
                finish();

            } else if (key.compareTo("SEASON") == 0) {
                i2 = new Intent(LevelActivity.this,SeasonActivityIntro.class);
                level = intent.getIntExtra("LEVEL",-1);
                // The SEASON branch forwards all three values from the broadcast itself. Any
                // missing extra arrives at the intro screen as -1.
                i2.putExtra("LEVEL", intent.getIntExtra("LEVEL",-1));
                i2.putExtra("COIN", intent.getIntExtra("COIN",-1));
                i2.putExtra("SEASON",intent.getIntExtra("SEASON",-1));
                startActivity(i2);
                finish();

            }

        }
    }
    //*********************************************************************************************
    private class EndGameReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters itself first, so a repeated end-game broadcast cannot replay this
            // sequence while the animations run.
            unregisterReceiver(endGameReceiver);
            drawingImageView.setVisibility(View.GONE);
            letter1.setVisibility(View.GONE);
            letter2.setVisibility(View.GONE);
            letter3.setVisibility(View.GONE);
            letter4.setVisibility(View.GONE);
            letter5.setVisibility(View.GONE);
            letter6.setVisibility(View.GONE);
            letter7.setVisibility(View.GONE);

            // The centre image is swapped before it starts the rotate animation below.
            circle3.setImageResource(R.mipmap.noche);
            // The six word rows zoom out together over 500 ms. Their animations are not chained.
            YoYo.with(Techniques.ZoomOut)
                    .repeat(0)
                    .duration(500)
                    .playOn(lay_row1);
            YoYo.with(Techniques.ZoomOut)
                    .repeat(0)
                    .duration(500)
                    .playOn(lay_row2);
            YoYo.with(Techniques.ZoomOut)
                    .repeat(0)
                    .duration(500)
                    .playOn(lay_row3);
            YoYo.with(Techniques.ZoomOut)
                    .repeat(0)
                    .duration(500)
                    .playOn(lay_row4);
            YoYo.with(Techniques.ZoomOut)
                    .repeat(0)
                    .duration(500)
                    .playOn(lay_row5);
            YoYo.with(Techniques.ZoomOut)
                    .repeat(0)
                    .duration(500)
                    .playOn(lay_row6);

            // The toolbar icons and counters each wave once for 1000 ms.
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(iv_guid);
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(iv_shufle);
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(iv_guidNu);
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(iv_hidenWords);
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(tv_totalHidenWord);
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(tv_hiden);
            YoYo.with(Techniques.Wave)
                    .repeat(0)
                    .duration(1000)
                    .playOn(iv_setting);
            // Only this animation has an end callback. The main screen opens only after the
            // rotation and all five of its repeats have finished.
            YoYo.with(Techniques.RotateIn)
                    .repeat(5)
                    .duration(500)
                    .onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            startActivity(new Intent(LevelActivity.this,MainActivity.class));
                        }
                    })
                    .playOn(circle3);


        }
    }
}
