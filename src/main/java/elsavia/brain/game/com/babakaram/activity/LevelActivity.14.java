package elsavia.brain.game.com.babakaram.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.model.WordModel;

// loadWordPlaces places the word buttons and their rows on screen for a level,
// sizes the buttons and coins to fit, and shows the hat-coin hint for the chosen word.
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {

    /**
     * When false, loadWordPlaces still places and sizes the slots but skips the hat-coin hint at
     * the end.
     */
    boolean isGame;

    /**
     * Letters per row, with index 0 for row 1 through index 5 for row 6. loadWordPlaces fills it
     * from the slot tags. A row holding both of its slots sums to 9 (2+7, 3+6 or 4+5).
     */
    int[] maxX = {0, 0, 0, 0, 0, 0};

    /**
     * Number of the hint word's slot, counting the twelve slots in row order with each row's
     * first-choice slot before its second. So 1 and 2 are row 1's two- and seven-letter slots, 3
     * and 4 are row 2's three- and six-letter slots, and so on up to 11 and 12 for row 6's seven-
     * and two-letter slots. Odd numbers are first-choice slots and even numbers are second slots.
     */
    private int wordHatCoin;

    /**
     * Six rows, each hosting two slots whose lengths add up to 9. Every length from 2 to 7
     * therefore has a first slot in one row and a second slot in the mirrored row: row 1 pairs
     * with row 6, row 2 with row 5, row 3 with row 4.
     */
    LinearLayout lay_row1;
    LinearLayout lay_row2;
    LinearLayout lay_row3;
    LinearLayout lay_row4;
    LinearLayout lay_row5;
    LinearLayout lay_row6;

    /**
     * In each row, the slot declared first is the first choice for its own length. The other slot
     * holds the next word of the length it belongs to. In row 1, for example, word2 is a first
     * choice and word7 is the second slot for seven-letter words.
     */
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

    LinearLayout lay_row6_word7;
    LinearLayout lay_row6_word2;

    /**
     * One button per letter position; the trailing number counts from 1 up to the slot's length.
     */
    public ImageView btn_row1_word2_1, btn_row1_word2_2,
            btn_row1_word7_1, btn_row1_word7_2, btn_row1_word7_3, btn_row1_word7_4, btn_row1_word7_5, btn_row1_word7_6, btn_row1_word7_7,

    btn_row2_word3_1, btn_row2_word3_2, btn_row2_word3_3,
            btn_row2_word6_1, btn_row2_word6_2, btn_row2_word6_3, btn_row2_word6_4, btn_row2_word6_5, btn_row2_word6_6,

    btn_row3_word4_1, btn_row3_word4_2, btn_row3_word4_3, btn_row3_word4_4,
            btn_row3_word5_1, btn_row3_word5_2, btn_row3_word5_3, btn_row3_word5_4, btn_row3_word5_5,

    btn_row4_word4_1, btn_row4_word4_2, btn_row4_word4_3, btn_row4_word4_4,
            btn_row4_word5_1, btn_row4_word5_2, btn_row4_word5_3, btn_row4_word5_4, btn_row4_word5_5,

            btn_row5_word3_1, btn_row5_word3_2, btn_row5_word3_3,
            btn_row5_word6_1, btn_row5_word6_2, btn_row5_word6_3, btn_row5_word6_4, btn_row5_word6_5, btn_row5_word6_6,

    btn_row6_word2_1, btn_row6_word2_2,
            btn_row6_word7_1, btn_row6_word7_2, btn_row6_word7_3, btn_row6_word7_4, btn_row6_word7_5, btn_row6_word7_6, btn_row6_word7_7;

    /**
     * Coin images, resized together with the letter buttons so they match them.
     */
    ImageView iv_coins1, iv_coins2, iv_coins3, iv_coins4, iv_coins5, iv_coins6, iv_coins7;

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
                // length's first slot is visible. Each branch paints every button of the chosen
                // slot with the hat coin and stores that slot's number in wordHatCoin.
                if (word.length() == 2) {
                    if (lay_row1_word2.getVisibility() != View.VISIBLE) {
                        btn_row6_word2_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row6_word2_2.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 12;
                    } else {
                        btn_row1_word2_1.setImageResource(R.mipmap.hatcoin2);
                        btn_row1_word2_2.setImageResource(R.mipmap.hatcoin2);
                        wordHatCoin = 1;
                    }
                } else if (word.length() == 3) {
                    if (lay_row2_word3.getVisibility() != View.VISIBLE) {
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
                    if (lay_row3_word4.getVisibility() != View.VISIBLE) {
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
                    if (lay_row4_word5.getVisibility() != View.VISIBLE) {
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
                    if (lay_row5_word6.getVisibility() != View.VISIBLE) {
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
                    if (lay_row6_word7.getVisibility() != View.VISIBLE) {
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

}
