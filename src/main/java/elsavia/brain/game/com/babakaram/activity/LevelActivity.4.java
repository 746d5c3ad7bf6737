package elsavia.brain.game.com.babakaram.activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.BlindAnimation;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.R;

/**
 * Level screen built from word rows: each row is a LinearLayout whose tag, parsed as an int,
 * selects its word in adminWords, with one ImageView per letter slot.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {
    /**
     * Words of the level, indexed by the row layouts' tags. A word in a six- or seven-letter row
     * needs at least that many characters, or the charAt calls in the reveal methods throw
     * StringIndexOutOfBoundsException.
     */
    String[] adminWords;
    LinearLayout lay_row1_word7, lay_row2_word6, lay_row6_word7;
    public ImageView btn_row2_word6_1,
            btn_row2_word6_2, btn_row2_word6_3, btn_row2_word6_4, btn_row2_word6_5,
            btn_row2_word6_6, btn_row6_word7_1,
            btn_row6_word7_2, btn_row6_word7_3, btn_row6_word7_4,
            btn_row6_word7_5, btn_row6_word7_6, btn_row6_word7_7,
            btn_row1_word7_1,
            btn_row1_word7_2, btn_row1_word7_3, btn_row1_word7_4,
            btn_row1_word7_5, btn_row1_word7_6, btn_row1_word7_7;

    /**
     * Each array has one more slot than its word length: 7 for six letters, 8 for seven. The
     * reveal methods here write only slot 0. They store 1 after row 6's seven-letter word, 2 after
     * row 1's, and 2 after row 2's six-letter word.
     */
    int[] Word6CharCount = new int[7];
    int[] Word7CharCount = new int[8];

    /**
     * Letter shown in each slot. It stays ' ' until the matching setWord method copies the word's
     * character in, so a space means the slot was never filled here.
     */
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
     * One flag per row, named by row and word length. showWordOnTop reveals a row only while its
     * flag is false; the reveal methods set it true.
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
     * Rows for the shorter words. Like the six- and seven-letter rows, each is skipped while not
     * VISIBLE and otherwise read through its tag.
     */
    LinearLayout lay_row1_word2;
    LinearLayout lay_row6_word2;
    LinearLayout lay_row2_word3;
    LinearLayout lay_row5_word3;
    LinearLayout lay_row3_word4;
    LinearLayout lay_row4_word4;
    LinearLayout lay_row4_word5;
    LinearLayout lay_row3_word5;
    LinearLayout lay_row5_word6;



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
            public void onAnimationEnd(Animation animation) {
                btn_row1_word7_1.setVisibility(View.VISIBLE);
            }
        });
        anim1.animate();
        BlindAnimation anim2 = new BlindAnimation(btn_row1_word7_2).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row1_word7_2.setVisibility(View.VISIBLE);
            }
        });
        anim2.animate();
        BlindAnimation anim3 = new BlindAnimation(btn_row1_word7_3).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row1_word7_3.setVisibility(View.VISIBLE);
            }
        });
        anim3.animate();
        BlindAnimation anim4 = new BlindAnimation(btn_row1_word7_4).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row1_word7_4.setVisibility(View.VISIBLE);
            }
        });
        anim4.animate();
        BlindAnimation anim5 = new BlindAnimation(btn_row1_word7_5).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row1_word7_5.setVisibility(View.VISIBLE);
            }
        });
        anim5.animate();
        BlindAnimation anim6 = new BlindAnimation(btn_row1_word7_6).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row1_word7_6.setVisibility(View.VISIBLE);
            }
        });
        anim6.animate();
        BlindAnimation anim7 = new BlindAnimation(btn_row1_word7_7).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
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
            public void onAnimationEnd(Animation animation) {
                btn_row6_word7_1.setVisibility(View.VISIBLE);
            }
        });
        anim1.animate();
        BlindAnimation anim2 = new BlindAnimation(btn_row6_word7_2).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row6_word7_2.setVisibility(View.VISIBLE);
            }
        });
        anim2.animate();
        BlindAnimation anim3 = new BlindAnimation(btn_row6_word7_3).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row6_word7_3.setVisibility(View.VISIBLE);
            }
        });
        anim3.animate();
        BlindAnimation anim4 = new BlindAnimation(btn_row6_word7_4).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row6_word7_4.setVisibility(View.VISIBLE);
            }
        });
        anim4.animate();
        BlindAnimation anim5 = new BlindAnimation(btn_row6_word7_5).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row6_word7_5.setVisibility(View.VISIBLE);
            }
        });
        anim5.animate();
        BlindAnimation anim6 = new BlindAnimation(btn_row6_word7_6).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row6_word7_6.setVisibility(View.VISIBLE);
            }
        });
        anim6.animate();
        BlindAnimation anim7 = new BlindAnimation(btn_row6_word7_7).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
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
            public void onAnimationEnd(Animation animation) {
                btn_row2_word6_1.setVisibility(View.VISIBLE);
            }
        });
        anim1.animate();
        BlindAnimation anim2 = new BlindAnimation(btn_row2_word6_2).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row2_word6_2.setVisibility(View.VISIBLE);
            }
        });
        anim2.animate();
        BlindAnimation anim3 = new BlindAnimation(btn_row2_word6_3).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row2_word6_3.setVisibility(View.VISIBLE);
            }
        });
        anim3.animate();
        BlindAnimation anim4 = new BlindAnimation(btn_row2_word6_4).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row2_word6_4.setVisibility(View.VISIBLE);
            }
        });
        anim4.animate();
        BlindAnimation anim5 = new BlindAnimation(btn_row2_word6_5).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row2_word6_5.setVisibility(View.VISIBLE);
            }
        });
        anim5.animate();
        BlindAnimation anim6 = new BlindAnimation(btn_row2_word6_6).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                btn_row2_word6_6.setVisibility(View.VISIBLE);
            }
        });
        anim6.animate();
    }

}
