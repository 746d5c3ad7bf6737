package elsavia.brain.game.com.babakaram.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.SharedObject;
import elsavia.brain.game.com.babakaram.dialog_fragment.EndGame_DF;
import elsavia.brain.game.com.babakaram.model.WordModel;

public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener  {

    ImageView test;
    ImageView letter1, letter2, letter3, letter4, letter5, letter6;
    TextView tv_hiden,tv_totalHidenWord;
    private int i = 265;
    String originActivity;
    float x1, y1, x2, y2;
    int level, coin;
    int season;
    int userWordsNo, foundNoOfWordByUser, delBefore;
    String userWords[];
    String adminWords[];
    String adminRWords[];
    int letterCount;
    int hidenWordFinded = 0;
    int selectedLetters[];
    Paint mPaint;
    Canvas canvas;
    ImageView drawingImageView;
    public int[] point1, point2, point3, point4, point5, point6, point7;
    public float[] points;
    public int buttonWidth, buttonWidthHalf;
    public Bitmap bitmap;
    public Animation scale1, rotate, shake;
    private int theme = 0;
    String paths[];
    Coin18 coin18;
    IntentFilter intentFilter1;
    IntentFilter intentFilter4;
    EndGameReceiver endGameReceiver;
    ImageView iv_coin;
    ConstraintLayout mainLay;
    AnimationDrawable animationDrawable;

    int Word2CharCount[] = new int[3];
    int Word3CharCount[] = new int[4];
    int Word4CharCount[] = new int[5];
    int Word5CharCount[] = new int[6];
    int Word6CharCount[] = new int[7];
    int Word7CharCount[] = new int[8];
    WordModel word;
    ImageView hand;
    AnimationSet animSet;
    ScaleAnimation zoom1;
    int buttonTouch = 0;
    String userWord = "";
    boolean isGame;
    ImageView iv_hidenWords;
    boolean lockPage = false;

    public static String[] userRWords;
    SharedObject sharedObject;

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
        adminWords = new String[15];
        adminRWords = new String[16];
        userRWords = new String[16];
        userRWords[0] = "0";

        buttonWidth = letter1.getWidth() + 1;
        buttonWidthHalf = letter1.getWidth() / 2;


        drawingImageView = (ImageView) findViewById(R.id.drawingImageView);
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
     * word wires letter1 to letter5, and a 5-char word wires all six. buttonTouch records which
     * letter was touched before the event goes to the activity's onTouchEvent. While lockPage is
     * set, the listener returns false so the touch is not consumed.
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

    /**
     * Handles "COINANIMATION" broadcasts. The receiver is registered as not exported, so only
     * broadcasts from this app reach it.
     */
    private class Coin18 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            coinAnimation();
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
}
