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
 * Level screen with four letter rows: a four-letter and a five-letter word on row 4, a five-letter
 * word on row 3 and a six-letter word on row 5. Each row is revealed by filling its buttons from
 * an entry of adminWords.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {
    String[] adminWords;
    public ImageView btn_row4_word4_1, btn_row4_word4_2, btn_row4_word4_3, btn_row4_word4_4;
    public ImageView btn_row4_word5_1, btn_row4_word5_2, btn_row4_word5_3, btn_row4_word5_4, btn_row4_word5_5;
    public ImageView btn_row3_word5_1, btn_row3_word5_2, btn_row3_word5_3, btn_row3_word5_4, btn_row3_word5_5;
    public ImageView btn_row5_word6_1, btn_row5_word6_2, btn_row5_word6_3, btn_row5_word6_4, btn_row5_word6_5, btn_row5_word6_6;
    LinearLayout lay_row4_word4, lay_row4_word5, lay_row3_word5, lay_row5_word6;
    /**
     * Each array is one slot longer than its word length: 5 slots for four letters, 6 for five and
     * 7 for six. Only slot 0 is written by the setWord methods.
     */
    int[] Word4CharCount = new int[5], Word5CharCount = new int[6], Word6CharCount = new int[7];

    /**
     * A space marks a slot that has not been filled yet. Each setWord method writes the same
     * character it shows on the matching button, so after a completed call the char fields and the
     * images agree.
     */
    public char char_row4_word4_1 = ' ', char_row4_word4_2 = ' ', char_row4_word4_3 = ' ', char_row4_word4_4 = ' ';
    public char char_row4_word5_1 = ' ', char_row4_word5_2 = ' ', char_row4_word5_3 = ' ', char_row4_word5_4 = ' ', char_row4_word5_5 = ' ';
    public char char_row3_word5_1 = ' ', char_row3_word5_2 = ' ', char_row3_word5_3 = ' ', char_row3_word5_4 = ' ', char_row3_word5_5 = ' ';
    public char char_row5_word6_1 = ' ', char_row5_word6_2 = ' ', char_row5_word6_3 = ' ', char_row5_word6_4 = ' ', char_row5_word6_5 = ' ', char_row5_word6_6 = ' ';
    /**
     * Each flag is set only by its row's setWord method, and nothing shown here sets it back to
     * false.
     */
    public boolean row4_word4 = false, row4_word5 = false, row3_word5 = false, row5_word6 = false;

	// Fills the row's buttons with the letters of the word picked by the layout's tag and reveals them.
	private void setWord6_1() {
		// Backgrounds are switched before any letter is read. If reading the word fails, every
		// button in the row already shows the filled background.
		btn_row5_word6_1.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row5_word6_2.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row5_word6_3.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row5_word6_4.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row5_word6_5.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row5_word6_6.setBackgroundResource(R.drawable.backlettertopfull);
		// The layout tag must parse as a decimal int that indexes adminWords, and that word needs
		// at least six characters. A missing tag throws NullPointerException and a non-numeric tag
		// throws NumberFormatException. A shorter word throws StringIndexOutOfBoundsException
		// partway through, so earlier buttons keep their new letters and later ones don't get
		// theirs.
		btn_row5_word6_1.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(0))]);
		char_row5_word6_1 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(0);
		btn_row5_word6_2.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(1))]);
		char_row5_word6_2 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(1);
		btn_row5_word6_3.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(2))]);
		char_row5_word6_3 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(2);
		btn_row5_word6_4.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(3))]);
		char_row5_word6_4 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(3);
		btn_row5_word6_5.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(4))]);
		char_row5_word6_5 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(4);
		btn_row5_word6_6.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(5))]);
		char_row5_word6_6 = adminWords[Integer.parseInt(lay_row5_word6.getTag().toString())].charAt(5);
		// Characters past the sixth are never read, so a longer word fills the row with its first
		// six letters.
		row5_word6 = true;
		Word6CharCount[0] = 1;
		// The six animations start back to back and run together. Each button is set VISIBLE only
		// in its own end callback, so until that fires its visibility is whatever it was before.
		new BlindAnimation(btn_row5_word6_1).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row5_word6_1.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row5_word6_2).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row5_word6_2.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row5_word6_3).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row5_word6_3.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row5_word6_4).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row5_word6_4.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row5_word6_5).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row5_word6_5.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row5_word6_6).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row5_word6_6.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
	}
    /**
     * Same steps as setWord6_1, for the five-letter word on row 3 chosen by lay_row3_word5's tag.
     * The word needs at least five characters, and any beyond the fifth are ignored.
     */
    private void setWord5_2() {
        btn_row3_word5_1.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row3_word5_2.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row3_word5_3.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row3_word5_4.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row3_word5_5.setBackgroundResource(R.drawable.backlettertopfull);
		btn_row3_word5_1.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(0))]);
		char_row3_word5_1 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(0);
		btn_row3_word5_2.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(1))]);
		char_row3_word5_2 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(1);
		btn_row3_word5_3.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(2))]);
		char_row3_word5_3 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(2);
		btn_row3_word5_4.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(3))]);
		char_row3_word5_4 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(3);
		btn_row3_word5_5.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(4))]);
		char_row3_word5_5 = adminWords[Integer.parseInt(lay_row3_word5.getTag().toString())].charAt(4);
		row3_word5 = true;
		// Rows 3 and 4 share Word5CharCount. Slot 0 ends up 2 or 1 depending on whether this
		// method or setWord5_1 ran last.
		Word5CharCount[0] = 2;
		new BlindAnimation(btn_row3_word5_1).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row3_word5_1.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row3_word5_2).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row3_word5_2.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row3_word5_3).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row3_word5_3.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row3_word5_4).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row3_word5_4.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row3_word5_5).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row3_word5_5.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
	}
    /**
     * Same steps for row 4's five-letter word, chosen by lay_row4_word5's tag. Slot 0 of the
     * shared Word5CharCount gets 1 here, where setWord5_2 writes 2.
     */
    private void setWord5_1() {
        btn_row4_word5_1.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word5_2.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word5_3.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word5_4.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word5_5.setBackgroundResource(R.drawable.backlettertopfull);
		btn_row4_word5_1.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(0))]);
		char_row4_word5_1 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(0);
		btn_row4_word5_2.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(1))]);
		char_row4_word5_2 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(1);
		btn_row4_word5_3.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(2))]);
		char_row4_word5_3 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(2);
		btn_row4_word5_4.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(3))]);
		char_row4_word5_4 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(3);
		btn_row4_word5_5.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(4))]);
		char_row4_word5_5 = adminWords[Integer.parseInt(lay_row4_word5.getTag().toString())].charAt(4);
		row4_word5 = true;
		Word5CharCount[0] = 1;
		new BlindAnimation(btn_row4_word5_1).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row4_word5_1.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word5_2).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row4_word5_2.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word5_3).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row4_word5_3.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word5_4).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row4_word5_4.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word5_5).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row4_word5_5.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
	}
	/**
	 * Same steps for the four-letter word on row 4, chosen by lay_row4_word4's tag. Only the first
	 * four characters are read, and a shorter word throws partway through as in setWord6_1.
	 */
	private void setWord4_2() {
		btn_row4_word4_1.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word4_2.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word4_3.setBackgroundResource(R.drawable.backlettertopfull);
        btn_row4_word4_4.setBackgroundResource(R.drawable.backlettertopfull);
		btn_row4_word4_1.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(0))]);
		char_row4_word4_1 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(0);
		btn_row4_word4_2.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(1))]);
		char_row4_word4_2 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(1);
		btn_row4_word4_3.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(2))]);
		char_row4_word4_3 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(2);
		btn_row4_word4_4.setImageResource(letterTopId[getLetterIndex(adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(3))]);
		char_row4_word4_4 = adminWords[Integer.parseInt(lay_row4_word4.getTag().toString())].charAt(3);
		row4_word4 = true;
		// Slot 0 of Word4CharCount gets 2 here, while setWord6_1 writes 1 into its own array.
		Word4CharCount[0] = 2;
		new BlindAnimation(btn_row4_word4_1).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row4_word4_1.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word4_2).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row4_word4_2.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word4_3).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row4_word4_3.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    	new BlindAnimation(btn_row4_word4_4).setListener(new AnimationListener() {
			@Override
    	    public void onAnimationEnd(Animation animation) {
    	        btn_row4_word4_4.setVisibility(View.VISIBLE);
    	    }
    	}).animate();
    }
}
