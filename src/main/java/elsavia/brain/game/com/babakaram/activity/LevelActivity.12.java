package elsavia.brain.game.com.babakaram.activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.model.WordModel;

/**
 * Level screen with up to seven letter buttons. Touches are hit-tested against the buttons, and
 * lines are drawn between button centres on canvas, which drawingImageView shows. selectedLetters
 * keeps the chosen letter numbers in order, and paths keeps the drawn segments as text.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {

	ImageView drawingImageView;
	// selectedLetters[0] holds the number of selected letters
	int[] selectedLetters;
	Canvas canvas;
	Paint mPaint;
	// paths[0] holds the number of drawn lines
	String[] paths;
	ImageView letter7, letter6,letter5 ,letter4 ,letter3, letter2, letter1;

	// ******(word) animation*************************************************************//
	float x7, y7, xx7, yy7 ;
	float x6, y6, xx6, yy6 ;
	float x5, y5, xx5, yy5 ;
	float x4, y4, xx4, yy4 ;
	float xx3, yy3 ;
	float xx2, yy2 ;
	float xx1, yy1 ;
	/**
	 * Each pointN holds the top-left corner of letter N as {x, y}, in the same raw screen
	 * coordinates as MotionEvent.getRawX/getRawY, because the hit tests compare them directly.
	 */
	public int[] point1, point2, point3, point4, point5, point6, point7;
	/**
	 * buttonWidth serves as both width and height of a square button. buttonWidthHalf moves a
	 * corner to the centre: corner (100, 200) with buttonWidthHalf 40 gives centre (140, 240).
	 */
	public int buttonWidth;
	public int buttonWidthHalf;

	WordModel word;

	/**
	 * Joins letter 7 to letter 6 and records the move. pathNum is the slot of the open segment
	 * from 7, and slot pathNum + 1 must also exist in paths.
	 */
	private void drawLinePoint7ToPoint6(int pathNum) {
		canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, point6[0] + buttonWidthHalf,
				point6[1] + buttonWidthHalf, mPaint);
		// The line count in paths[0] is kept as decimal text, so it is parsed, changed and written
		// back. A non-numeric value throws NumberFormatException.
		paths[0] = Integer.toString(Integer.parseInt(paths[0]) + 1);
		// Closes the segment as "7..6" and opens "6.." in the next slot for the next move from
		// letter 6.
		paths[pathNum] = "7..6";
		paths[pathNum + 1] = "6..";
		// Pre-increment raises the count first, so letters are stored from index 1 on. With count
		// 2, the 6 lands in selectedLetters[3] and the count becomes 3.
		selectedLetters[++selectedLetters[0]] = 6;
		startAnimationLetter6();
	}

	/**
	 * Undoes the last step: lowers the line count, puts oldPath back into the previous slot,
	 * shrinks the last letter and removes it from the selection.
	 */
	private void deletBefreLine(int pathNum, String oldPath) {
		paths[0] = Integer.toString(Integer.parseInt(paths[0]) - 1);
		paths[pathNum - 1] = oldPath;
		// Must run before the clear below, because it reads selectedLetters[selectedLetters[0]].
		// Swapped, it would shrink the letter selected before the last one.
		finishAnimationLetter();
		// Post-decrement zeroes the top slot at the current count, then lowers the count: count 3
		// clears selectedLetters[3] and leaves 2.
		selectedLetters[selectedLetters[0]--] = 0;
	}

	/**
	 * Rubber-band line from letter 1's centre to the finger in raw screen coordinates. invalidate
	 * makes drawingImageView redraw with the updated canvas. The other drawLinePointNToEvent
	 * methods follow the same pattern.
	 */
	private void drawLinePoint1ToEvent(MotionEvent event) {
		canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, event.getRawX(),
				event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	private void drawLinePoint2ToEvent(MotionEvent event) {
		canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf,
				event.getRawX(), event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	private void drawLinePoint3ToEvent(MotionEvent event) {
		canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf,
				event.getRawX(), event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	private void drawLinePoint4ToEvent(MotionEvent event) {
		canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf,
				event.getRawX(), event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	private void drawLinePoint5ToEvent(MotionEvent event) {
		canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf,
				event.getRawX(), event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	private void drawLinePoint6ToEvent(MotionEvent event) {
		canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf,
				event.getRawX(), event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	private void drawLinePoint7ToEvent(MotionEvent event) {
		canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf,
				event.getRawX(), event.getRawY(), mPaint);
		drawingImageView.invalidate();
	}

	/**
	 * Shrinks the most recently selected letter. With nothing selected, the index is 0 and the
	 * count itself (0) is read; that matches no case, so nothing happens. Values outside 1..7 are
	 * ignored the same way.
	 */
	private void finishAnimationLetter() {
		switch (selectedLetters[selectedLetters[0]]) {
			case 1:
				finishAnimationLetter1();
				break;
			case 2:
				finishAnimationLetter2();
				break;
			case 3:
				finishAnimationLetter3();
				break;
			case 4:
				finishAnimationLetter4();
				break;
			case 5:
				finishAnimationLetter5();
				break;
			case 6:
				finishAnimationLetter6();
				break;
			case 7:
				finishAnimationLetter7();
				break;
		}
	}

	/**
	 * Inclusive on all four edges of a buttonWidth square, and true only when the word has more
	 * than six characters, so letters beyond the word length never register. Corner (100, 200)
	 * with buttonWidth 80 accepts x 100..180 and y 200..280.
	 */
	private boolean isOnLetter7(MotionEvent event) {
		return event.getRawX() >= point7[0] &&
				event.getRawX() <= point7[0] + buttonWidth &&
				event.getRawY() >= point7[1] &&
				event.getRawY() <= point7[1] + buttonWidth &&
				word.getWordChars().length() > 6;
	}

	/**
	 * Same test for letter 6. Each isOnLetterN needs a word of at least N characters.
	 */
	private boolean isOnLetter6(MotionEvent event) {
		return event.getRawX() >= point6[0] &&
				event.getRawX() <= point6[0] + buttonWidth &&
				event.getRawY() >= point6[1] &&
				event.getRawY() <= point6[1] + buttonWidth &&
				word.getWordChars().length() > 5;
	}

	private boolean isOnLetter5(MotionEvent event) {
		return event.getRawX() >= point5[0] &&
				event.getRawX() <= point5[0] + buttonWidth &&
				event.getRawY() >= point5[1] &&
				event.getRawY() <= point5[1] + buttonWidth &&
				word.getWordChars().length() > 4;
	}

	private boolean isOnLetter4(MotionEvent event) {
		return event.getRawX() >= point4[0] &&
				event.getRawX() <= point4[0] + buttonWidth &&
				event.getRawY() >= point4[1] &&
				event.getRawY() <= point4[1] + buttonWidth &&
				word.getWordChars().length() > 3;
	}

	private boolean isOnLetter3(MotionEvent event) {
		return event.getRawX() >= point3[0] &&
				event.getRawX() <= point3[0] + buttonWidth &&
				event.getRawY() >= point3[1] &&
				event.getRawY() <= point3[1] + buttonWidth &&
				word.getWordChars().length() > 2;
	}

	private boolean isOnLetter2(MotionEvent event) {
		return event.getRawX() >= point2[0] &&
				event.getRawX() <= point2[0] + buttonWidth &&
				event.getRawY() >= point2[1] &&
				event.getRawY() <= point2[1] + buttonWidth &&
				word.getWordChars().length() > 1;
	}

	private boolean isOnLetter1(MotionEvent event) {
		return event.getRawX() >= point1[0] &&
				event.getRawX() <= point1[0] + buttonWidth &&
				event.getRawY() >= point1[1] &&
				event.getRawY() <= point1[1] + buttonWidth &&
				word.getWordChars().length() > 0;
	}

	// ********************************BUTTON COMPLETED ANIMATION**************************************
	private void finishAnimationLetter7() {
		// Shrinks the letter from 1.4x back to normal size over 400 ms, starting at the 1.4x that
		// startAnimationLetter7 leaves it at. The pivot xx7/yy7 is the one stored by the last
		// start call, so the letter shrinks about the point it grew from.
		letter7.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx7, yy7);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		// Fill-after keeps the final scale once the animation ends instead of snapping back.
		scale.setFillAfter(true);
		letter7.setAnimation(scale);
	}
	private void finishAnimationLetter6() {
		letter6.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx6, yy6);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		scale.setFillAfter(true);
		letter6.setAnimation(scale);
	}
	private void finishAnimationLetter5() {
		letter5.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx5, yy5);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		scale.setFillAfter(true);
		letter5.setAnimation(scale);
	}
	private void finishAnimationLetter4() {
		letter4.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx4, yy4);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		scale.setFillAfter(true);
		letter4.setAnimation(scale);
	}
	private void finishAnimationLetter3() {
		letter3.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx3, yy3);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		scale.setFillAfter(true);
		letter3.setAnimation(scale);
	}
	private void finishAnimationLetter2() {
		letter2.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx2, yy2);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		scale.setFillAfter(true);
		letter2.setAnimation(scale);
	}
	private void finishAnimationLetter1() {
		letter1.clearAnimation();

		AnimationSet animationSet = new AnimationSet(false);
		ScaleAnimation scale = new ScaleAnimation(1.4f, 1, 1.4f, 1, xx1, yy1);
		scale.setDuration(400);
		animationSet.addAnimation(scale);
		scale.setFillAfter(true);
		letter1.setAnimation(scale);
	}
	// ********************************BUTTON START ANIMATION****************************************/

	private void startAnimationLetter7() {
		// The sound plays only for a selection count of 2 to 7, so the first letter is silent. It
		// also needs the sound player to be ready and soundSituation to be 1.
		switch (selectedLetters[0]) {
			case 7:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1)
				{
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 6:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 5:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 4:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 3:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 2:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
		}

		letter7.clearAnimation();
		// The pivot is x7 plus half the view size, with getWidth()/2 in integer division: x7 = 100
		// and width 81 give 140.0.
		xx7 = x7 + letter7.getWidth() / 2;
		yy7 = y7 + letter7.getHeight() / 2;
		AnimationSet animationSet1 = new AnimationSet(false);
		// Grows to 1.6x in 1000 ms, then settles at 1.4x in another 1000 ms. Fill-after holds 1.4x
		// until finishAnimationLetter7 shrinks it back.
		ScaleAnimation scale1 = new ScaleAnimation(1, 1.6f, 1, 1.6f, xx7, yy7);
		ScaleAnimation scale2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx7, yy7);
		scale1.setDuration(1000);
		scale2.setDuration(1000);
		animationSet1.addAnimation(scale1);
		animationSet1.addAnimation(scale2);
		scale1.setFillAfter(true);
		scale2.setFillAfter(true);
		letter7.setAnimation(scale1);
		letter7.setAnimation(scale2);
	}
	private void startAnimationLetter6() {
		// drawLinePoint7ToPoint6 raises the count before calling this, so the count already
		// includes letter 6 when the sound is chosen.
		switch (selectedLetters[0]) {
			case 7:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 6:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 5:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 4:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 3:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 2:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
		}

		letter6.clearAnimation();
		xx6 = x6 + letter6.getWidth() / 2;
		yy6 = y6 + letter6.getHeight() / 2;
		AnimationSet animationSet1 = new AnimationSet(false);
		ScaleAnimation scale1 = new ScaleAnimation(1, 1.6f, 1, 1.6f, xx6, yy6);
		ScaleAnimation scale2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx6, yy6);
		scale1.setDuration(1000);
		scale2.setDuration(1000);
		animationSet1.addAnimation(scale1);
		animationSet1.addAnimation(scale2);
		scale1.setFillAfter(true);
		scale2.setFillAfter(true);
		letter6.setAnimation(scale1);
		letter6.setAnimation(scale2);
	}

	private void startAnimationLetter5() {
		switch (selectedLetters[0]) {
			case 7:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 6:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 5:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 4:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 3:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 2:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
		}

		letter5.clearAnimation();
		xx5 = x5 + letter5.getWidth() / 2;
		yy5 = y5 + letter5.getHeight() / 2;
		AnimationSet animationSet1 = new AnimationSet(false);
		ScaleAnimation scale1 = new ScaleAnimation(1, 1.6f, 1, 1.6f, xx5, yy5);
		ScaleAnimation scale2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx5, yy5);
		scale1.setDuration(1000);
		scale2.setDuration(1000);
		animationSet1.addAnimation(scale1);
		animationSet1.addAnimation(scale2);
		scale1.setFillAfter(true);
		scale2.setFillAfter(true);
		letter5.setAnimation(scale1);
		letter5.setAnimation(scale2);
	}
	private void startAnimationLetter4() {
		switch (selectedLetters[0]) {
			case 7:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 6:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 5:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 4:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 3:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
			case 2:
				if (MainActivity.s.isSoundReady && elsavia.brain.game.com.babakaram.activity.MainActivity.soundSituation == 1) {
					elsavia.brain.game.com.babakaram.activity.MainActivity.s.playShortResource(elsavia.brain.game.com.babakaram.R.raw.mono);
				}
				break;
		}

		letter4.clearAnimation();
		xx4 = x4 + letter4.getWidth() / 2;
		yy4 = y4 + letter4.getHeight() / 2;
		AnimationSet animationSet1 = new AnimationSet(false);
		ScaleAnimation scale1 = new ScaleAnimation(1, 1.6f, 1, 1.6f, xx4, yy4);
		ScaleAnimation scale2 = new ScaleAnimation(1.6f, 1.4f, 1.6f, 1.4f, xx4, yy4);
		scale1.setDuration(1000);
		scale2.setDuration(1000);
		animationSet1.addAnimation(scale1);
		animationSet1.addAnimation(scale2);
		scale1.setFillAfter(true);
		scale2.setFillAfter(true);
		letter4.setAnimation(scale1);
		letter4.setAnimation(scale2);
	}

}
