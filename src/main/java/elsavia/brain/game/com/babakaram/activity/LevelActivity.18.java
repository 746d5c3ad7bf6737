package elsavia.brain.game.com.babakaram.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Random;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.model.WordModel;

/**
 * Level screen with seven letter tiles (letter1..letter7), each paired with a number label
 * (letterNu1..letterNu7). Tile k and label k are shuffled by the same mapping, so each label stays
 * with its tile.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {
    Random rand;

    /**
     * Stored coordinates for each tile, kept apart from the views' live getX/getY. The shuffle
     * moves these by the same mapping as the views, so the k-th pair now holds the stored value of
     * the slot tile k moved to.
     */
    float x1, x2, x3, x4, x5, x6, x7;
    float y1, y2, y3, y4, y5, y6, y7;
    /**
     * Stored coordinates for the number labels, shuffled the same way as the tile fields above.
     */
    float xNu1, xNu2, xNu3, xNu4, xNu5, xNu6, xNu7;
    float yNu1, yNu2, yNu3, yNu4, yNu5, yNu6, yNu7;

    ImageView letter1, letter2, letter3, letter4, letter5, letter6, letter7;
    TextView letterNu1, letterNu2, letterNu3, letterNu4, letterNu5, letterNu6, letterNu7;

    WordModel word;

    /**
     * The loop counter in translateAllLetters is also named i and hides this field there, so the
     * shuffle neither reads nor changes it.
     */
    private int i = 265;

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
}
