package elsavia.brain.game.com.babakaram.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FadeInAnimation;
import com.easyandroidanimations.library.PuffInAnimation;
import com.easyandroidanimations.library.TransferAnimation;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;

/**
 * Screen where the player links letter buttons 1 to 7 with drawn lines. Each pointN is read as {x,
 * y}, and paths and selectedLetters record the links in the order they are made.
 */
public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {
    TextView tv_totalHidenWord;

    TextView userWordPre;
    TextView tv_userWordPre;
    TextView tv_userWordPreTarget;

    public ImageView btn_row1_word2_1;
    public ImageView btn_row1_word7_1;

    public int[] point1;
    public int[] point2;
    public int[] point3;
    public int[] point4;
    public int[] point5;
    public int[] point6;
    public int[] point7;

    public int buttonWidthHalf;
    Canvas canvas;
    Paint mPaint;
    String[] paths;
    int[] selectedLetters;

    /**
     * Adds the link from letter 1 to letter 2. Every drawLinePointAToPointB method follows the
     * same four steps: draw the segment, bump the count in paths[0], write the path entries at
     * negative and negative + 1, then append B to selectedLetters and animate letter B.
     */
    private void drawLinePoint1ToPoint2(int negative) {
        // Points hold a button's top-left corner, so adding buttonWidthHalf to both x and y joins
        // the centres and assumes square buttons. For example, a corner at (100, 200) with a
        // half-width of 40 is drawn from (140, 240).
        canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, mPaint);
        // paths[0] keeps the link count as a decimal string, so "3" becomes "4". It must hold a
        // parseable integer, because Integer.parseInt throws NumberFormatException on anything
        // else, including "".
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        // The closed segment "1..2" goes at index negative, and the open end "2.." goes right
        // after it. Both indexes must fit in paths.
        paths[0 + negative] = "1..2";
        paths[0 + negative + 1] = "2..";

        // selectedLetters[0] is the count of selected letters, and the letters follow from index
        // 1. The pre-increment grows the count first and then stores at the new index: a count of
        // 2 becomes 3, and selectedLetters[3] = 2. The array needs room for that index.
        selectedLetters[++selectedLetters[0]] = 2;


        // The animation starts only after the line and all the bookkeeping are written.
        startAnimationLetter2();
    }

    private void drawLinePoint1ToPoint3(int negative) {
        canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, mPaint);

        // An empty count is treated as 0, so it becomes "1" instead of throwing, and a long toast
        // is shown to the player.
        if (paths[0].compareTo("") != 0) {
            paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);
        } else {
            paths[0] = String.valueOf(Integer.parseInt("0") + 1);
            Toast.makeText(getApplicationContext(), "ایراد ناشناخته ای در این قسمت بازی وجود دارد . اگر سازنده بازی را از این ایراد مطلع کنید بسیار ممنونیم", Toast.LENGTH_LONG).show();
        }



        paths[0 + negative] = "1..3";
        paths[0 + negative + 1] = "3..";

        selectedLetters[++selectedLetters[0]] = 3;

        startAnimationLetter3();
    }

    private void drawLinePoint1ToPoint4(int negative) {
        canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "1..4";
        paths[0 + negative + 1] = "4..";

        selectedLetters[++selectedLetters[0]] = 4;

        startAnimationLetter4();
    }

    private void drawLinePoint1ToPoint5(int negative) {
        canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "1..5";
        paths[0 + negative + 1] = "5..";

        selectedLetters[++selectedLetters[0]] = 5;

        startAnimationLetter5();

    }

    private void drawLinePoint1ToPoint6(int negative) {
        canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "1..6";
        paths[0 + negative + 1] = "6..";

        selectedLetters[++selectedLetters[0]] = 6;

        startAnimationLetter6();
    }

    private void drawLinePoint1ToPoint7(int negative) {
        canvas.drawLine(point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "1..7";
        paths[0 + negative + 1] = "7..";

        selectedLetters[++selectedLetters[0]] = 7;

        startAnimationLetter7();
    }

    //############################################################
    private void drawLinePoint2ToPoint1(int negative) {
        canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "2..1";
        paths[0 + negative + 1] = "1..";

        selectedLetters[++selectedLetters[0]] = 1;

        startAnimationLetter1();
    }

    private void drawLinePoint2ToPoint3(int negative) {
        canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "2..3";
        paths[0 + negative + 1] = "3..";

        selectedLetters[++selectedLetters[0]] = 3;

        startAnimationLetter3();
    }

    private void drawLinePoint2ToPoint4(int negative) {
        canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "2..4";
        paths[0 + negative + 1] = "4..";

        selectedLetters[++selectedLetters[0]] = 4;

        startAnimationLetter4();
    }

    private void drawLinePoint2ToPoint5(int negative) {
        canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "2..5";
        paths[0 + negative + 1] = "5..";

        selectedLetters[++selectedLetters[0]] = 5;

        startAnimationLetter5();
    }

    private void drawLinePoint2ToPoint6(int negative) {
        canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "2..6";
        paths[0 + negative + 1] = "6..";

        selectedLetters[++selectedLetters[0]] = 6;

        startAnimationLetter6();
    }

    private void drawLinePoint2ToPoint7(int negative) {
        canvas.drawLine(point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, point7[0] + buttonWidthHalf, point7[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "2..7";
        paths[0 + negative + 1] = "7..";

        selectedLetters[++selectedLetters[0]] = 7;

        startAnimationLetter7();

    }

    //############################################################
    private void drawLinePoint3ToPoint1(int negative) {
        canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, point1[0] + buttonWidthHalf, point1[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "3..1";
        paths[0 + negative + 1] = "1..";

        selectedLetters[++selectedLetters[0]] = 1;

        startAnimationLetter1();
    }

    private void drawLinePoint3ToPoint2(int negative) {
        canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, point2[0] + buttonWidthHalf, point2[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "3..2";
        paths[0 + negative + 1] = "2..";

        selectedLetters[++selectedLetters[0]] = 2;

        startAnimationLetter2();
    }

    private void drawLinePoint3ToPoint4(int negative) {
        canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, point4[0] + buttonWidthHalf, point4[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "3..4";
        paths[0 + negative + 1] = "4..";

        selectedLetters[++selectedLetters[0]] = 4;

        startAnimationLetter4();
    }

    private void drawLinePoint3ToPoint5(int negative) {
        canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, point5[0] + buttonWidthHalf, point5[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "3..5";
        paths[0 + negative + 1] = "5..";

        selectedLetters[++selectedLetters[0]] = 5;

        startAnimationLetter5();
    }

    private void drawLinePoint3ToPoint6(int negative) {
        canvas.drawLine(point3[0] + buttonWidthHalf, point3[1] + buttonWidthHalf, point6[0] + buttonWidthHalf, point6[1] + buttonWidthHalf, mPaint);
        paths[0] = String.valueOf(Integer.parseInt(paths[0]) + 1);

        paths[0 + negative] = "3..6";
        paths[0 + negative + 1] = "6..";

        selectedLetters[++selectedLetters[0]] = 6;

        startAnimationLetter6();
    }

    /**
     * Plays the word effect: a bounce spin of tv_userWordPre, a transfer onto
     * tv_userWordPreTarget, and a fade-in. Then userWordPre is shown again and tv_userWordPre is
     * hidden and snapped back.
     */
    private void playRWordAnimation(final View v) {
        // Posting defers the work until v has been laid out, so its size and position read below
        // are real values, not zero.
        v.post(new Runnable() {
            @Override
            public void run() {
                // This is v's position, captured before anything moves. tv_userWordPre is later
                // sent back to it.
                final float backX = v.getX();
                final float backY = v.getY();

                // The real word is hidden while its copies animate and is only shown again after
                // the fade-in ends.
                userWordPre.setVisibility(View.INVISIBLE);
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);

                // Both copies show the current word, so the transfer looks like the same text
                // moving.
                tv_userWordPre.setText(userWordPre.getText());
                tv_userWordPreTarget.setText(userWordPre.getText());

                // With one value, the animator runs from the view's current rotation to 360. It
                // gives a full spin only when the rotation starts at 0.
                ObjectAnimator loadingAnimation = ObjectAnimator.ofFloat(tv_userWordPre, "rotation", 360f).setDuration(1000);
                loadingAnimation.setInterpolator(new BounceInterpolator());

                final AnimatorSet set = new AnimatorSet();
                set.setStartDelay(100);
                set.playSequentially(loadingAnimation);
                set.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        set.setStartDelay(800);
                        // Chained in onAnimationEnd, so the transfer waits for the 100 ms delay
                        // plus the 1000 ms spin.
                        new TransferAnimation(tv_userWordPre)
                                .setDestinationView(tv_userWordPreTarget)
                                .setDuration(500).setListener(new AnimationListener() {
                            @Override
                            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                                new FadeInAnimation(tv_userWordPre).setDuration(500)
                                        .setListener(new AnimationListener() {
                                            @Override
                                            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                                                userWordPre.setVisibility(View.VISIBLE);
                                                tv_userWordPre.setVisibility(View.INVISIBLE);

                                                // The 2 ms durations and the 1 ms delay make this an
                                                // almost instant jump while tv_userWordPre is
                                                // invisible.
                                                ObjectAnimator loadingAnimation2x = ObjectAnimator.ofFloat(tv_userWordPre, "x", backX).setDuration(2);
                                                ObjectAnimator loadingAnimation2y = ObjectAnimator.ofFloat(tv_userWordPre, "y", backY).setDuration(2);

                                                AnimatorSet loadingAnimationSet = new AnimatorSet();
                                                loadingAnimationSet.setStartDelay(1);
                                                loadingAnimationSet.playTogether(loadingAnimation2x, loadingAnimation2y);

                                                tv_totalHidenWord.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                                                loadingAnimationSet.start();

                                            }
                                        })
                                        .animate();
                            }
                        })
                                .animate();
                    }

                });

                // The hardware layer is set just before the set starts, so it is in place for the
                // rotation.
                v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                set.start();
            }
        });
    }

    /**
     * Plays a puff-in with an anticipating overshoot on v, which ends visible.
     */
    private void puffInVerbOnTopAnimation(final View v) {
        // Posted so the pivot below uses v's measured width and height, which are zero before
        // layout.
        v.post(new Runnable() {
            @Override
            public void run() {
                // The pivot is the centre, so the puff scales around the middle of v.
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);

                PuffInAnimation puffIn = new PuffInAnimation(v);
                puffIn.setInterpolator(new AnticipateInterpolator());
                puffIn.setListener(new AnimationListener() {
                    @Override
                    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                        v.setVisibility(View.VISIBLE);
                    }
                }).setListener(new AnimationListener() {
                    @Override
                    public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                        btn_row1_word2_1.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        btn_row1_word7_1.post(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }).animate();
            }
        });
    }

}
