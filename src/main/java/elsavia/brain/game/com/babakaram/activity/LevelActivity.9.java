package elsavia.brain.game.com.babakaram.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.dialog_fragment.FinishLevel_DF;
import elsavia.brain.game.com.babakaram.model.WordModel;

/**
 * One level of the game. The player drags across up to seven letter views, and lines between them
 * are drawn on canvas. On release, the letters form a word that is checked against adminWords,
 * then against the RWords list, and otherwise counted as a miss. Found admin words fill their row
 * of letter cells, one chosen row also pays coins, and when every admin word is found the level
 * ends one second later.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener  {

    /**
     * Static, so it is shared by every instance of this activity. Slot 0 holds the number of
     * RWords found as a decimal string, and slots 1 onward hold the words in the order found.
     */
    public static String[] userRWords;

    /**
     * Selects which of saveWord's rWord1 to rWord15 setters receives a new RWord; values outside 1
     * to 15 store nothing.
     */
    int adminRWordIndex;
    /**
     * Selects which of saveWord's word1 to word15 setters receives a new admin word; values
     * outside 1 to 15 go to the default branch and store nothing.
     */
    int adminWordIndex;
    /**
     * Slot 0 holds the number of admin words as a decimal string, compared as text with
     * userWords[0] to end the level. The tag on every row layout is a decimal index into this
     * array.
     */
    String[] adminWords;
    AnimationSet animSet;

    public ImageView btn_row1_word2_1, btn_row1_word2_2;
    public ImageView btn_row1_word7_1, btn_row1_word7_2, btn_row1_word7_3, btn_row1_word7_4, btn_row1_word7_5, btn_row1_word7_6, btn_row1_word7_7;
    public ImageView btn_row2_word3_1, btn_row2_word3_2, btn_row2_word3_3;
    public ImageView btn_row2_word6_1, btn_row2_word6_2, btn_row2_word6_3, btn_row2_word6_4, btn_row2_word6_5, btn_row2_word6_6;
    public ImageView btn_row3_word4_1, btn_row3_word4_2, btn_row3_word4_3, btn_row3_word4_4, btn_row3_word5_1, btn_row3_word5_2, btn_row3_word5_3, btn_row3_word5_4, btn_row3_word5_5;
    public ImageView btn_row4_word4_1, btn_row4_word4_2, btn_row4_word4_3, btn_row4_word4_4, btn_row4_word5_1, btn_row4_word5_2, btn_row4_word5_3, btn_row4_word5_4, btn_row4_word5_5;
    public ImageView btn_row5_word3_1, btn_row5_word3_2, btn_row5_word3_3;
    public ImageView btn_row5_word6_1, btn_row5_word6_2, btn_row5_word6_3, btn_row5_word6_4, btn_row5_word6_5, btn_row5_word6_6;
    public ImageView btn_row6_word2_1, btn_row6_word2_2;
    public ImageView btn_row6_word7_1, btn_row6_word7_2, btn_row6_word7_3, btn_row6_word7_4, btn_row6_word7_5, btn_row6_word7_6, btn_row6_word7_7;

    public int buttonWidth;
    /**
     * Half of letter1's width, added to both x and y of every letter's position to reach its
     * centre. Every letter is therefore joined as if it were square and the same size as letter1:
     * a letter at (200, 900) with half-width 45 is joined at (245, 945).
     */
    public int buttonWidthHalf;
    /**
     * Layer the drag lines are drawn on. Every clear uses PorterDuff.Mode.CLEAR, which leaves all
     * pixels transparent whatever colour is passed.
     */
    Canvas canvas;
    /**
     * Passed to SeasonActivity as "COIN" when an older level is replayed to its end.
     */
    int coin;
    Handler handler;
    /**
     * Gates every write to saveWord, every "SaveWord" store, and the hidden-word counters. With it
     * false, found admin words are still counted in userWords.
     */
    boolean isGame;
    /**
     * Set to true when the paying row is filled, and cleared after the cheer animation starts. The
     * cheer plays only when isGame is also true.
     */
    boolean isHat;
    ImageView iv_cheer;
    ImageView iv_coins1, iv_coins2, iv_coins3, iv_coins4, iv_coins5, iv_coins6, iv_coins7;
    ImageView iv_guid, iv_guidNu, iv_hidenWords, iv_shufle;

    LinearLayout lay_row1_word2, lay_row1_word7, lay_row2_word3, lay_row2_word6, lay_row3_word4, lay_row3_word5,
            lay_row4_word4, lay_row4_word5, lay_row5_word3, lay_row5_word6, lay_row6_word2, lay_row6_word7;

    // letters clickable image views
    ImageView letter1, letter2, letter3, letter4, letter5, letter6, letter7;
    /**
     * Upper bound for nextPath in the move handler. A letter not yet in the path is joined only
     * while nextPath is below this value.
     */
    int letterCount;
    TextView letterNu1, letterNu2, letterNu3, letterNu4, letterNu5, letterNu6, letterNu7;
    /**
     * Compared with MainActivity.userLevel at the level end; only equality gives the reward and
     * raises the level.
     */
    int level;
    Paint mPaint;
    ConstraintLayout mainLay;
    /**
     * Drag path kept as strings. paths[0] is the number of finished segments in decimal. paths[1]
     * to paths[count] are finished segments "a..b", from letter a to letter b. paths[count + 1] is
     * the open segment "a..", which follows the finger from letter a. For example, {"1", "3..1",
     * "1.."} means the path has gone from letter 3 to letter 1 and now follows the finger from
     * letter 1. ACTION_UP resets every slot to "0", which matches no segment and no open end.
     */
    String[] paths;
    /**
     * Window position of letter1 as {x, y}, refreshed by getLocationInWindow on every handled
     * event, which needs an array of at least two ints. point2 to point7 follow the same rule for
     * letters 2 to 7.
     */
    public int[] point1;
    public int[] point2;
    public int[] point3;
    public int[] point4;
    public int[] point5;
    public int[] point6;
    public int[] point7;
    int season;
    /**
     * Slot 0 is the number of letters selected in the drag, and slots 1 onward hold their 1-based
     * letter numbers in drag order. {3, 2, 5, 1} reads charArray[1], charArray[4] and
     * charArray[0]. The level-end handler clears indexes 0 to 9, so ten slots are needed.
     */
    int[] selectedLetters;
    ImageView targetCoin;
    /**
     * Each outcome has its own Timer field, and a new Timer replaces the field on every release of
     * that outcome. The task cancels whichever timer the field holds when it runs.
     */
    Timer timer;
    Timer timer1;
    Timer timer2;
    Timer timer3;
    Timer timer4;
    TextView tv_hiden;
    TextView tv_totalHidenWord;
    TextView userWordPre;
    String[] userWords;
    WordModel word;
    /**
     * Number of the single row whose completion pays coins: 1 row1_word2, 2 row1_word7, 3
     * row2_word3, 4 row2_word6, 5 row3_word4, 6 row3_word5, 7 row4_word5, 8 row4_word4, 9
     * row5_word6, 10 row5_word3, 11 row6_word7, 12 row6_word2. Any other value pays nothing.
     */
    private int wordHatCoin;
    /**
     * End point of the line drawn on a wrong answer; that line starts at the canvas origin (0, 0).
     */
    float x1;
    float y1;
    ScaleAnimation zoom1;
    private int i = 265;
    /**
     * Misses since the last reset. The shuffle hint is highlighted at 6, the guide at 15 and the
     * number guide at 20, where the count returns to 0.
     */
    public int wrongAnswerNu = 0;

    /**
     * Only slot 0 is written in this method, with 1 or 2 naming which of the two rows of that
     * length was filled most recently. For two-letter words, 1 is row 1 and 2 is row 6.
     */
    int[] Word2CharCount = new int[3];
    /**
     * For three-letter words, 1 is row 2 and 2 is row 5.
     */
    int[] Word3CharCount = new int[4];
    /**
     * For four-letter words, 1 is row 3 and 2 is row 4.
     */
    int[] Word4CharCount = new int[5];
    /**
     * For five-letter words, 1 is row 4 and 2 is row 3.
     */
    int[] Word5CharCount = new int[6];
    /**
     * Word built from the last released drag; empty until the first release.
     */
    String userWord = "";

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
}
