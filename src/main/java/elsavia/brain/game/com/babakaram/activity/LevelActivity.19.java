package elsavia.brain.game.com.babakaram.activity;

import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.easyandroidanimations.library.ScaleInAnimation;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;

/**
 * Level screen for a word board of twelve word slots. Each slot is named rowN_wordL and has a
 * layout, one image view per letter and one char field per letter. L is the slot's letter count,
 * and guid treats letter L as the one that completes the word.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {
    /**
     * guid only reveals letters in layouts that are VISIBLE. Hidden layouts are passed over even
     * when their slots are empty.
     */
    LinearLayout lay_row1_word2;
    LinearLayout lay_row2_word3;
    LinearLayout lay_row5_word3;
    LinearLayout lay_row3_word4;
    LinearLayout lay_row4_word4;
    LinearLayout lay_row4_word5;
    LinearLayout lay_row3_word5;
    LinearLayout lay_row5_word6;
    LinearLayout lay_row2_word6;
    LinearLayout lay_row1_word7;
    LinearLayout lay_row6_word7;
    LinearLayout lay_row6_word2;
    /**
     * Multiplying before dividing keeps the fraction: with a width of 1080 this is 1080 * 57 / 720
     * = 85 (85.5 truncated), while 57 / 720 on its own would be 0 in int math. The initializer
     * runs when the activity object is created, so MainActivity.width must already hold the screen
     * width by then.
     */
    int topLetterSize = (MainActivity.width * 57) / 720;
    /**
     * One image view per letter slot. guid loads the revealed letter's image into it through Glide
     * and then animates it.
     */
    public ImageView btn_row6_word7_2;
    public ImageView btn_row6_word7_3;
    public ImageView btn_row6_word7_4;
    public ImageView btn_row6_word7_5;
    public ImageView btn_row6_word7_6;
    public ImageView btn_row1_word7_1;
    public ImageView btn_row1_word7_2;
    public ImageView btn_row1_word7_3;
    public ImageView btn_row1_word7_4;
    public ImageView btn_row1_word7_5;
    public ImageView btn_row1_word7_6;
    public ImageView btn_row1_word7_7;

    public ImageView btn_row6_word7_1;
    public ImageView btn_row1_word2_1;
    public ImageView btn_row6_word2_1;
    public ImageView btn_row6_word2_2;
    private int i = 265;
    /**
     * Revealed letters are written to Hawk only while this is true.
     */
    boolean isGame;
    public ImageView btn_row1_word2_2;
    public ImageView btn_row2_word3_1;
    public ImageView btn_row2_word3_2;
    public ImageView btn_row2_word3_3;
    public ImageView btn_row5_word3_1;
    public ImageView btn_row5_word3_2;
    public ImageView btn_row5_word3_3;
    public ImageView btn_row3_word4_1;
    public ImageView btn_row3_word4_2;
    public ImageView btn_row3_word4_3;
    public ImageView btn_row3_word4_4;
    public ImageView btn_row4_word4_1;
    public ImageView btn_row4_word4_2;
    public ImageView btn_row4_word4_3;
    public ImageView btn_row4_word4_4;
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
    public ImageView btn_row5_word6_1;
    public ImageView btn_row5_word6_2;
    public ImageView btn_row5_word6_3;
    public ImageView btn_row5_word6_4;
    public ImageView btn_row5_word6_5;
    public ImageView btn_row5_word6_6;
    public ImageView btn_row2_word6_1;
    public ImageView btn_row2_word6_2;
    public ImageView btn_row2_word6_3;
    public ImageView btn_row2_word6_4;
    public ImageView btn_row2_word6_5;
    /**
     * A space marks an empty letter slot. guid only fills a slot whose char is still ' ', so any
     * code that clears a slot has to put ' ' back, not some other blank value.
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
    public ImageView btn_row6_word7_7;
    public ImageView btn_row2_word6_6;
    /**
     * Once a word's flag is true, guid skips that word entirely, even if some of its chars are
     * still ' '.
     */
    public boolean row1_word2 = false;
    TextView tv_userCoin;
    /**
     * Both word arrays hold their count as a decimal string at index 0 and the words from index 1
     * on. A layout's tag is an index into adminWords.
     */
    String[] userWords;
    String[] adminWords;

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
}
