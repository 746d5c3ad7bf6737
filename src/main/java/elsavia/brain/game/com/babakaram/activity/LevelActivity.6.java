package elsavia.brain.game.com.babakaram.activity;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.BlindAnimation;
import java.util.Timer;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.model.WordModel;

/**
 * Game screen with fixed word rows, from two-letter rows 1 and 6 to the four-letter row 3. Each
 * row's layout tag holds the index of its word in adminWords.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {
    String[] adminWords;
    AnimationSet animSet;
    AnimationDrawable animationDrawable;
    public Bitmap bitmap;
    public ImageView btn_row1_word2_1;
    public ImageView btn_row1_word2_2;
    public ImageView btn_row2_word3_1;
    public ImageView btn_row2_word3_2;
    public ImageView btn_row2_word3_3;
    public ImageView btn_row3_word4_1;
    public ImageView btn_row3_word4_2;
    public ImageView btn_row3_word4_3;
    public ImageView btn_row3_word4_4;
    public ImageView btn_row5_word3_1;
    public ImageView btn_row5_word3_2;
    public ImageView btn_row5_word3_3;
    public ImageView btn_row6_word2_1;
    public ImageView btn_row6_word2_2;
    Canvas canvas;
    int coin;
    Coin18 coin18;
    Handler handler;
    Handler handler2;
    boolean isGame;
    ImageView iv_coin;
    ImageView iv_freind_help;
    ImageView iv_hidenWords;
    ImageView iv_parde;
    LinearLayout lay_row1_word2;
    LinearLayout lay_row2_word3;
    LinearLayout lay_row3_word4;
    LinearLayout lay_row5_word3;
    LinearLayout lay_row6_word2;
    int level;
    Paint mPaint;
    private ObjectAnimator objectAnimator10;

    String[] paths;
    public int[] point1;
    public int[] point2;
    public int[] point3;
    public int[] point4;
    public int[] point5;
    public int[] point6;
    public int[] point7;
    int season;
    Timer timer;
    Timer timer0;
    Timer timer1;
    Timer timer2;
    Timer timer3;
    Timer timer4;
    Timer timer5;
    TextView tv_hiden;
    TextView tv_totalHidenWord;
    TextView tv_userCoin;
    WordModel word;
    ScaleAnimation zoom1;
    /**
     * In each array, index 0 records which row of that word length was revealed last: 1 for the
     * upper row, 2 for the lower one.
     */
    int[] Word2CharCount = new int[3];
    int[] Word3CharCount = new int[4];
    int[] Word4CharCount = new int[5];
    int[] Word5CharCount = new int[6];
    int[] Word6CharCount = new int[7];
    int[] Word7CharCount = new int[8];
    WordModel saveWord = new WordModel();
    int extraPackCountFinded = 1;
    /**
     * A space means the slot holds no revealed letter. The setWord methods overwrite it with the
     * word's character.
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
    public boolean row1_word2 = false;
    public boolean row6_word2 = false;
    public boolean row2_word3 = false;
    public boolean row5_word3 = false;
    public boolean row3_word4 = false;

    /**
     * Any broadcast delivered to this receiver replays the coin animation. The intent's contents
     * are not read.
     */
    private class Coin18 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LevelActivity.this.coinAnimation();
        }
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
            this.zoom1.setRepeatCount(-1);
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
}
