package elsavia.brain.game.com.babakaram.activity;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import java.util.Random;
import java.util.Timer;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.SharedObject;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment.Bazarche_DF;
import elsavia.brain.game.com.babakaram.model.WordModel;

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


}
