package elsavia.brain.game.com.babakaram.activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.Glide;

import java.io.IOException;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.dialog_fragment.FinishLevel_DF;

public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {

    private int i = 265;

    public ImageView btn_row1_word2_1;
    public ImageView btn_row1_word2_2;
    public ImageView btn_row1_word7_1;
    public ImageView btn_row1_word7_2;
    public ImageView btn_row1_word7_3;
    public ImageView btn_row1_word7_4;
    public ImageView btn_row1_word7_5;
    public ImageView btn_row1_word7_6;
    public ImageView btn_row1_word7_7;
    public ImageView btn_row2_word3_1;
    public ImageView btn_row2_word3_2;
    public ImageView btn_row2_word3_3;
    public ImageView btn_row2_word6_1;
    public ImageView btn_row2_word6_2;
    public ImageView btn_row2_word6_3;
    public ImageView btn_row2_word6_4;
    public ImageView btn_row2_word6_5;
    public ImageView btn_row2_word6_6;
    public ImageView btn_row3_word4_1;
    public ImageView btn_row3_word4_2;
    public ImageView btn_row3_word4_3;
    public ImageView btn_row3_word4_4;
    public ImageView btn_row3_word5_1;
    public ImageView btn_row3_word5_2;
    public ImageView btn_row3_word5_3;
    public ImageView btn_row3_word5_4;
    public ImageView btn_row3_word5_5;
    public ImageView btn_row4_word4_1;
    public ImageView btn_row4_word4_2;
    public ImageView btn_row4_word4_3;
    public ImageView btn_row4_word4_4;
    public ImageView btn_row4_word5_1;
    public ImageView btn_row4_word5_2;
    public ImageView btn_row4_word5_3;
    public ImageView btn_row4_word5_4;
    public ImageView btn_row4_word5_5;
    public ImageView btn_row5_word3_1;
    public ImageView btn_row5_word3_2;
    public ImageView btn_row5_word3_3;
    public ImageView btn_row5_word6_1;
    public ImageView btn_row5_word6_2;
    public ImageView btn_row5_word6_3;
    public ImageView btn_row5_word6_4;
    public ImageView btn_row5_word6_5;
    public ImageView btn_row5_word6_6;
    public ImageView btn_row6_word2_1;
    public ImageView btn_row6_word2_2;
    public ImageView btn_row6_word7_1;
    public ImageView btn_row6_word7_2;
    public ImageView btn_row6_word7_3;
    public ImageView btn_row6_word7_4;
    public ImageView btn_row6_word7_5;
    public ImageView btn_row6_word7_6;
    public ImageView btn_row6_word7_7;

    /**
     * Only slot 0 is written here. It holds 1 or 2, telling which of the two same-length slots was
     * filled last in the most recent pass.
     */
    int[] Word2CharCount = new int[3];
    int[] Word3CharCount = new int[4];
    int[] Word4CharCount = new int[5];
    int[] Word5CharCount = new int[6];
    int[] Word6CharCount = new int[7];
    int[] Word7CharCount = new int[8];

    /**
     * Each of these holds a space until its word is revealed, then that word's letter.
     */
    public char char_row1_word2_1=' ';
    public char char_row1_word2_2=' ';
    public char char_row6_word2_1=' ';
    public char char_row6_word2_2=' ';
    public char char_row2_word3_1=' ';
    public char char_row2_word3_2=' ';
    public char char_row2_word3_3=' ';
    public char char_row5_word3_1=' ';
    public char char_row5_word3_2=' ';
    public char char_row5_word3_3=' ';
    public char char_row3_word4_1=' ';
    public char char_row3_word4_2=' ';
    public char char_row3_word4_3=' ';
    public char char_row3_word4_4=' ';
    public char char_row4_word4_1=' ';
    public char char_row4_word4_2=' ';
    public char char_row4_word4_3=' ';
    public char char_row4_word4_4=' ';
    public char char_row4_word5_1=' ';
    public char char_row4_word5_2=' ';
    public char char_row4_word5_3=' ';
    public char char_row4_word5_4=' ';
    public char char_row4_word5_5=' ';
    public char char_row3_word5_1=' ';
    public char char_row3_word5_2=' ';
    public char char_row3_word5_3=' ';
    public char char_row3_word5_4=' ';
    public char char_row3_word5_5=' ';
    public char char_row5_word6_1=' ';
    public char char_row5_word6_2=' ';
    public char char_row5_word6_3=' ';
    public char char_row5_word6_4=' ';

    LinearLayout lay_row1_word2;
    LinearLayout lay_row1_word7;
    LinearLayout lay_row2_word3;
    LinearLayout lay_row2_word6;
    LinearLayout lay_row3_word4;
    LinearLayout lay_row3_word5;
    LinearLayout lay_row4_word4;
    LinearLayout lay_row4_word5;
    LinearLayout lay_row5_word3;
    LinearLayout lay_row5_word6;
    LinearLayout lay_row6_word2;
    LinearLayout lay_row6_word7;
    TextView userWordPre;
    String userWord = "";
    ConstraintLayout mainLay;

    int coin;
    int season;
    int level;

    Handler handler;

    String[] adminWords;

    String[] userWords;

    /**
     * Only the first ten entries are reset when the level ends.
     */
    int[] selectedLetters;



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

}
