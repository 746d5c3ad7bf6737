package elsavia.brain.game.com.babakaram.activity;

import android.view.View;
import android.widget.ImageView;
import com.easyandroidanimations.library.FlipHorizontalAnimation;
import com.easyandroidanimations.library.ParallelAnimator;
import com.easyandroidanimations.library.ScaleInAnimation;
import com.google.gson.Gson;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.model.WordModel;

/**
 * Screen for one level. It loads the level's words into adminWords and adminRWords and animates
 * the letter tiles and circle3 into view.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {

    /**
     * Same layout as adminWords. Slot 0 holds the word count as a string, and slots 1..count hold
     * the words.
     */
    String[] adminRWords;
    /**
     * Slot 0 holds the word count as a string, and slots 1..count hold word1 onward, so the words
     * are 1-based.
     */
    String[] adminWords;
    /**
     * Tile fields are named row, group size, then position. Each animateInBtns method animates
     * exactly the tiles of one group, so a tile added here needs a matching block in its method.
     */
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
    ImageView circle3;
    ImageView iv_hidenWords;
    int level;
    WordModel word;
    /**
     * The loop counters in getLetterIndex and loadWords share this name but are locals, so they
     * never touch this field.
     */
    private int i = 265;
    public char[] charArray = {'پ', 'ب', 'ا', 'پ'};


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
            charArray[2] = 'ر';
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


}
