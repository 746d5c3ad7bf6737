package elsavia.brain.game.com.babakaram.activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;

/**
 * Draws the connecting line between two of seven letter points on a shared canvas and records each
 * step in paths and selectedLetters; every drawLinePointAToPointB method follows the same
 * sequence.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {
    /**
     * Each point array holds the top-left x in [0] and y in [1] of a letter button.
     */
    public int[] point1;
    public int[] point2;
    public int[] point3;
    public int[] point4;
    public int[] point5;
    public int[] point6;
    public int[] point7;
    /**
     * Added to both x and y of a point to reach the button centre, which holds only for square
     * buttons. With a point at (100, 200) and buttonWidthHalf 40, the line ends at (140, 240).
     */
    public int buttonWidthHalf;
    /**
     * paths[0] is the segment count as a decimal string. Later slots hold "A..B" for a finished
     * segment or "B.." for one still open at B.
     */
    String[] paths;
    Canvas canvas;
    Paint mPaint;
    /**
     * selectedLetters[0] is the count of recorded letters, and indexes 1 through count hold the
     * letter numbers in selection order.
     */
    int[] selectedLetters;

    /**
     * Requires i + 1 < paths.length, since slot i + 1 is written, and room in selectedLetters for
     * one more entry.
     */
    private void drawLinePoint3ToPoint7(int i) {
        // Draws from the centre of point 3 to the centre of point 7.
        canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, point7[0] + buttonWidthHalf, point7[1]
                + buttonWidthHalf, mPaint);
        // Throws NumberFormatException if paths[0] is not an integer string. With "2" it becomes
        // "3".
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        // Replaces whatever was in slot i with the finished segment from 3 to 7.
        paths[i] = ("3..7");
        // Leaves an open segment starting at the new endpoint, so a later call writing slot i + 1
        // turns it into a full segment.
        paths[i + 1] = ("7..");
        // The pre-increment makes the count and the stored position move together. With
        // selectedLetters[0] at 2, the count becomes 3 and 7 is stored at index 3. Without spare
        // capacity this throws ArrayIndexOutOfBoundsException.
        selectedLetters[++selectedLetters[0]] = 7;
        // Runs only after paths and selectedLetters already reflect the new letter.
        startAnimationLetter7();
    }

    /**
     * Same steps as drawLinePoint3ToPoint7, with 4 as the start and 1 as the new endpoint. Several
     * endpoints are reachable from more than one start, and each start has its own method.
     */
    private void drawLinePoint4ToPoint1(int i) {
        canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, point1[0] + buttonWidthHalf, point1[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("4..1");
        paths[i + 1] = ("1..");
        selectedLetters[++selectedLetters[0]] = 1;
        startAnimationLetter1();
    }

    private void drawLinePoint4ToPoint2(int i) {
        canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, point2[0] + buttonWidthHalf, point2[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("4..2");
        paths[i + 1] = ("2..");
        selectedLetters[++selectedLetters[0]] = 2;
        startAnimationLetter2();
    }

    private void drawLinePoint4ToPoint3(int i) {
        canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, point3[0] + buttonWidthHalf, point3[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("4..3");
        paths[i + 1] = ("3..");
        selectedLetters[++selectedLetters[0]] = 3;
        startAnimationLetter3();
    }

    private void drawLinePoint4ToPoint5(int i) {
        canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, point5[0] + buttonWidthHalf, point5[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("4..5");
        paths[i + 1] = ("5..");
        selectedLetters[++selectedLetters[0]] = 5;
        startAnimationLetter5();
    }

    private void drawLinePoint4ToPoint6(int i) {
        canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, point6[0] + buttonWidthHalf, point6[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("4..6");
        paths[i + 1] = ("6..");
        selectedLetters[++selectedLetters[0]] = 6;
        startAnimationLetter6();
    }

    private void drawLinePoint4ToPoint7(int i) {
        canvas.drawLine(point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, point7[0] + buttonWidthHalf, point7[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("4..7");
        paths[i + 1] = ("7..");
        selectedLetters[++selectedLetters[0]] = 7;
        startAnimationLetter7();
    }

    private void drawLinePoint5ToPoint1(int i) {
        canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, point1[0] + buttonWidthHalf, point1[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("5..1");
        paths[i + 1] = ("1..");
        selectedLetters[++selectedLetters[0]] = 1;
        startAnimationLetter1();
    }

    private void drawLinePoint5ToPoint2(int i) {
        canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, point2[0] + buttonWidthHalf, point2[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("5..2");
        paths[i + 1] = ("2..");
        selectedLetters[++selectedLetters[0]] = 2;
        startAnimationLetter2();
    }

    private void drawLinePoint5ToPoint3(int i) {
        canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, point3[0] + buttonWidthHalf, point3[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("5..3");
        paths[i + 1] = ("3..");
        selectedLetters[++selectedLetters[0]] = 3;
        startAnimationLetter3();
    }

    /**
     * Here 5 connects back to 4, so the endpoint can be a lower number than the start. Nothing in
     * these methods checks whether the endpoint was already in selectedLetters, so the same letter
     * number can be appended twice.
     */
    private void drawLinePoint5ToPoint4(int i) {
        canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, point4[0] + buttonWidthHalf, point4[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("5..4");
        paths[i + 1] = ("4..");
        selectedLetters[++selectedLetters[0]] = 4;
        startAnimationLetter4();
    }

    private void drawLinePoint5ToPoint6(int i) {
        canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, point6[0] + buttonWidthHalf, point6[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("5..6");
        paths[i + 1] = ("6..");
        selectedLetters[++selectedLetters[0]] = 6;
        startAnimationLetter6();
    }

    private void drawLinePoint5ToPoint7(int i) {
        canvas.drawLine(point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, point7[0] + buttonWidthHalf, point7[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("5..7");
        paths[i + 1] = ("7..");
        selectedLetters[++selectedLetters[0]] = 7;
        startAnimationLetter7();
    }

    private void drawLinePoint6ToPoint1(int i) {
        canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, point1[0] + buttonWidthHalf, point1[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("6..1");
        paths[i + 1] = ("1..");
        selectedLetters[++selectedLetters[0]] = 1;
        startAnimationLetter1();
    }

    private void drawLinePoint6ToPoint2(int i) {
        canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, point2[0] + buttonWidthHalf, point2[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("6..2");
        paths[i + 1] = ("2..");
        selectedLetters[++selectedLetters[0]] = 2;
        startAnimationLetter2();
    }

    private void drawLinePoint6ToPoint3(int i) {
        canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, point3[0] + buttonWidthHalf, point3[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("6..3");
        paths[i + 1] = ("3..");
        selectedLetters[++selectedLetters[0]] = 3;
        startAnimationLetter3();
    }

    private void drawLinePoint6ToPoint4(int i) {
        canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, point4[0] + buttonWidthHalf, point4[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("6..4");
        paths[i + 1] = ("4..");
        selectedLetters[++selectedLetters[0]] = 4;
        startAnimationLetter4();
    }

    private void drawLinePoint6ToPoint5(int i) {
        canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, point5[0] + buttonWidthHalf, point5[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("6..5");
        paths[i + 1] = ("5..");
        selectedLetters[++selectedLetters[0]] = 5;
        startAnimationLetter5();
    }

    private void drawLinePoint6ToPoint7(int i) {
        canvas.drawLine(point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, point7[0] + buttonWidthHalf, point7[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("6..7");
        paths[i + 1] = ("7..");
        selectedLetters[++selectedLetters[0]] = 7;
        startAnimationLetter7();
    }

    /**
     * For a start of 7, endpoints 1 through 5 each have their own method.
     */
    private void drawLinePoint7ToPoint1(int i) {
        canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, point1[0] + buttonWidthHalf, point1[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("7..1");
        paths[i + 1] = ("1..");
        selectedLetters[++selectedLetters[0]] = 1;
        startAnimationLetter1();
    }

    private void drawLinePoint7ToPoint2(int i) {
        canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, point2[0] + buttonWidthHalf, point2[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("7..2");
        paths[i + 1] = ("2..");
        selectedLetters[++selectedLetters[0]] = 2;
        startAnimationLetter2();
    }

    private void drawLinePoint7ToPoint3(int i) {
        canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, point3[0] + buttonWidthHalf, point3[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("7..3");
        paths[i + 1] = ("3..");
        selectedLetters[++selectedLetters[0]] = 3;
        startAnimationLetter3();
    }

    private void drawLinePoint7ToPoint4(int i) {
        canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, point4[0] + buttonWidthHalf, point4[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("7..4");
        paths[i + 1] = ("4..");
        selectedLetters[++selectedLetters[0]] = 4;
        startAnimationLetter4();
    }

    private void drawLinePoint7ToPoint5(int i) {
        canvas.drawLine(point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, point5[0] + buttonWidthHalf, point5[1]
                + buttonWidthHalf, mPaint);
        paths[0] = (String.valueOf(Integer.parseInt(paths[0]) + 1));
        paths[i] = ("7..5");
        paths[i + 1] = ("5..");
        selectedLetters[++selectedLetters[0]] = 5;
        startAnimationLetter5();
    }

}
