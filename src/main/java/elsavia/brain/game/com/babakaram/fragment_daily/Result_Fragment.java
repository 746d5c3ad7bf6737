/*
 * Builds the end-of-day result screen from the shared GameState singleton and pays out the coin
 * reward when the prize button is tapped. onCreateView binds the views, fills them from the state
 * and the static day and month in BirthActivity, and adds the reward into totalCoinGift. The click
 * listener then credits that total to the Hawk-stored coin count, records the finished day, resets
 * the daily game and starts one coin animation per level through startAnimation. The listener
 * reads the totalCoinGift and gameState that onCreateView filled in. Two broadcasts leave the
 * fragment: COIN_ANIMATION on the tap, and FinishDailyGame when the fifth coin's animation ends.
 */
package elsavia.brain.game.com.babakaram.fragment_daily;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.BirthActivity;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.model.GameState;

public class Result_Fragment extends Fragment {

    /**
     * Five subject slots show the chosen subjects, and three stars show how many sub-levels were
     * won.
     */
    private ImageView iv_subject1, iv_subject2, iv_subject3, iv_subject4, iv_subject5, iv_star1, iv_star2, iv_star3;
    private TextView tv_dm;
    private String dmText;
    /**
     * One coin image per level, 1 to 5, each showing the reward earned for that level's three
     * sub-levels.
     */
    private ImageView iv_lvlCoin1, iv_lvlCoin2, iv_lvlCoin3, iv_lvlCoin4, iv_lvlCoin5;
    /**
     * One tile per sub-level, three per level; its background turns green or red depending on that
     * sub-level's state.
     */
    private ImageView iv_lvl1_sub1, iv_lvl1_sub2, iv_lvl1_sub3, iv_lvl2_sub1, iv_lvl2_sub2, iv_lvl2_sub3, iv_lvl3_sub1, iv_lvl3_sub2, iv_lvl3_sub3;
    private ImageView iv_lvl4_sub1, iv_lvl4_sub2, iv_lvl4_sub3, iv_lvl5_sub1, iv_lvl5_sub2, iv_lvl5_sub3;
    private GameState gameState;
    /**
     * Sum of the five per-level rewards, built up by the coin switches in onCreateView and paid
     * out only when the prize button is tapped.
     */
    private int totalCoinGift = 0;
    private ImageView iv_getPrize;
    private Fragment fragment;
    /**
     * Eight drawables indexed by a subject value, so a subject must be in the range 0 to 7 to be
     * shown.
     */
    private int[] subjectDrowIds = {R.mipmap.subject1, R.mipmap.subject2, R.mipmap.subject3, R.mipmap.subject4, R.mipmap.subject5, R.mipmap.subject6, R.mipmap.subject7, R.mipmap.subject8};
    private TextView iv_textAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_lvlresult, container, false);

        iv_star1 = result.findViewById(R.id.iv_star1);
        iv_star2 = result.findViewById(R.id.iv_star2);
        iv_star3 = result.findViewById(R.id.iv_star3);
        tv_dm = result.findViewById(R.id.tv_dm);
        iv_textAd = result.findViewById(R.id.iv_textAd);
        // Linkify scans the text just set and turns any recognised pattern into a clickable span,
        // so the text must be set before this call.
        iv_textAd.setText("https://link.example/app");
        Linkify.addLinks(iv_textAd, Linkify.ALL);

        iv_subject1 = result.findViewById(R.id.iv_subject1);
        iv_subject2 = result.findViewById(R.id.iv_subject2);
        iv_subject3 = result.findViewById(R.id.iv_subject3);
        iv_subject4 = result.findViewById(R.id.iv_subject4);
        iv_subject5 = result.findViewById(R.id.iv_subject5);

        iv_lvlCoin1 = result.findViewById(R.id.iv_lvlCoin1);
        iv_lvlCoin2 = result.findViewById(R.id.iv_lvlCoin2);
        iv_lvlCoin3 = result.findViewById(R.id.iv_lvlCoin3);
        iv_lvlCoin4 = result.findViewById(R.id.iv_lvlCoin4);
        iv_lvlCoin5 = result.findViewById(R.id.iv_lvlCoin5);

        iv_lvl1_sub1 = result.findViewById(R.id.iv_lvl1_sub1);
        iv_lvl1_sub2 = result.findViewById(R.id.iv_lvl1_sub2);
        iv_lvl1_sub3 = result.findViewById(R.id.iv_lvl1_sub3);

        iv_lvl2_sub1 = result.findViewById(R.id.iv_lvl2_sub1);
        iv_lvl2_sub2 = result.findViewById(R.id.iv_lvl2_sub2);
        iv_lvl2_sub3 = result.findViewById(R.id.iv_lvl2_sub3);

        iv_lvl3_sub1 = result.findViewById(R.id.iv_lvl3_sub1);
        iv_lvl3_sub2 = result.findViewById(R.id.iv_lvl3_sub2);
        iv_lvl3_sub3 = result.findViewById(R.id.iv_lvl3_sub3);

        iv_lvl4_sub1 = result.findViewById(R.id.iv_lvl4_sub1);
        iv_lvl4_sub2 = result.findViewById(R.id.iv_lvl4_sub2);
        iv_lvl4_sub3 = result.findViewById(R.id.iv_lvl4_sub3);

        iv_lvl5_sub1 = result.findViewById(R.id.iv_lvl5_sub1);
        iv_lvl5_sub2 = result.findViewById(R.id.iv_lvl5_sub2);
        iv_lvl5_sub3 = result.findViewById(R.id.iv_lvl5_sub3);


        iv_getPrize = result.findViewById(R.id.iv_getPrize);

        // Every later step reads this singleton, so whatever it holds at this point decides the
        // whole screen.
        if (getContext() != null)
            gameState = GameState.getSingletonGameState();

        // subjects
        if (gameState.getSubject1() != -1)
            iv_subject1.setImageResource(subjectDrowIds[gameState.getSubject1()]);

        // Each non-negative subject value is used directly as an index into subjectDrowIds; -1
        // skips the slot and keeps the layout's default image.
        if (gameState.getSubject2() != -1)
            iv_subject2.setImageResource(subjectDrowIds[gameState.getSubject2()]);

        if (gameState.getSubject3() != -1)
            iv_subject3.setImageResource(subjectDrowIds[gameState.getSubject3()]);

        if (gameState.getSubject4() != -1)
            iv_subject4.setImageResource(subjectDrowIds[gameState.getSubject4()]);

        if (gameState.getSubject5() != -1)
            iv_subject5.setImageResource(subjectDrowIds[gameState.getSubject5()]);
        // end subjects

        //coin of level 1
        switch (gameState.getSubLevelStates1() + gameState.getSubLevelStates2() + gameState.getSubLevelStates3()) {
            // The case is the number of sub-levels won in level 1, so states are expected to be 0
            // or 1 and the sum to lie between 0 and 3. Each level pays a fixed amount per win: 3,
            // 4, 6, 8 and 10 coins for levels 1 to 5. For example, two wins in level 1 and three
            // in level 5 give 6 + 30 = 36 from those levels, and the maximum is 3 × 31 = 93. A sum
            // outside 0 to 3 matches no case and adds nothing.
            case 0:
                iv_lvlCoin1.setImageResource(R.mipmap.time_is_over);
                totalCoinGift = 0 + totalCoinGift;
                break;
            case 1:
                iv_lvlCoin1.setImageResource(R.mipmap.cc3);
                totalCoinGift = 3 + totalCoinGift;
                break;
            case 2:
                iv_lvlCoin1.setImageResource(R.mipmap.cc6);
                totalCoinGift = 6 + totalCoinGift;
                break;
            case 3:
                iv_lvlCoin1.setImageResource(R.mipmap.cc9);
                totalCoinGift = 9 + totalCoinGift;
                break;
        }
        //coin of level 2
        switch (gameState.getSubLevelStates4() + gameState.getSubLevelStates5() + gameState.getSubLevelStates6()) {
            // Level 2 pays 4 coins per sub-level won, so the image steps through 4, 8 and 12.
            case 0:
                iv_lvlCoin2.setImageResource(R.mipmap.time_is_over);
                totalCoinGift = 0 + totalCoinGift;
                break;
            case 1:
                iv_lvlCoin2.setImageResource(R.mipmap.cc4);
                totalCoinGift = 4 + totalCoinGift;
                break;
            case 2:
                iv_lvlCoin2.setImageResource(R.mipmap.cc8);
                totalCoinGift = 8 + totalCoinGift;
                break;
            case 3:
                iv_lvlCoin2.setImageResource(R.mipmap.cc12);
                totalCoinGift = 12 + totalCoinGift;
                break;
        }
        //coin of level 3
        switch (gameState.getSubLevelStates7() + gameState.getSubLevelStates8() + gameState.getSubLevelStates9()) {
            // Level 3 pays 6 coins per sub-level won, up to 18.
            case 0:
                iv_lvlCoin3.setImageResource(R.mipmap.time_is_over);
                totalCoinGift = 0 + totalCoinGift;
                break;
            case 1:
                iv_lvlCoin3.setImageResource(R.mipmap.cc6);
                totalCoinGift = 6 + totalCoinGift;
                break;
            case 2:
                iv_lvlCoin3.setImageResource(R.mipmap.cc12);
                totalCoinGift = 12 + totalCoinGift;
                break;
            case 3:
                iv_lvlCoin3.setImageResource(R.mipmap.cc18);
                totalCoinGift = 18 + totalCoinGift;
                break;
        }
        //coin of level 4
        switch (gameState.getSubLevelStates10() + gameState.getSubLevelStates11() + gameState.getSubLevelStates12()) {
            // Level 4 pays 8 coins per sub-level won, up to 24.
            case 0:
                iv_lvlCoin4.setImageResource(R.mipmap.time_is_over);
                totalCoinGift = 0 + totalCoinGift;
                break;
            case 1:
                iv_lvlCoin4.setImageResource(R.mipmap.cc8);
                totalCoinGift = 8 + totalCoinGift;
                break;
            case 2:
                iv_lvlCoin4.setImageResource(R.mipmap.cc16);
                totalCoinGift = 16 + totalCoinGift;
                break;
            case 3:
                iv_lvlCoin4.setImageResource(R.mipmap.cc24);
                totalCoinGift = 24 + totalCoinGift;
                break;
        }
        //coin of level 5
        switch (gameState.getSubLevelStates13() + gameState.getSubLevelStates14() + gameState.getSubLevelStates15()) {
            // Level 5 pays the most: 10 coins per sub-level won, up to 30.
            case 0:
                iv_lvlCoin5.setImageResource(R.mipmap.time_is_over);
                totalCoinGift = 0 + totalCoinGift;
                break;
            case 1:
                iv_lvlCoin5.setImageResource(R.mipmap.cc10);
                totalCoinGift = 10 + totalCoinGift;
                break;
            case 2:
                iv_lvlCoin5.setImageResource(R.mipmap.cc20);
                totalCoinGift = 20 + totalCoinGift;
                break;
            case 3:
                iv_lvlCoin5.setImageResource(R.mipmap.cc30);
                totalCoinGift = 30 + totalCoinGift;
                break;
        }

        // birth day
        dmText = String.valueOf(BirthActivity.day).concat(" ");


        // Appends a month name for months 1 to 12; any other value leaves only the day number and
        // its trailing space, for example "7 ".
        switch (BirthActivity.month) {
            case 1:
                dmText = dmText.concat("فروردین");
                break;
            case 2:
                dmText = dmText.concat("اردیبهشت");
                break;
            case 3:
                dmText = dmText.concat("خرداد");
                break;
            case 4:
                dmText = dmText.concat("تیر");
                break;
            case 5:
                dmText = dmText.concat("مرداد");
                break;
            case 6:
                dmText = dmText.concat("شهریور");
                break;
            case 7:
                dmText = dmText.concat("مهر");
                break;
            case 8:
                dmText = dmText.concat("آبان");
                break;
            case 9:
                dmText = dmText.concat("آذر");
                break;
            case 10:
                dmText = dmText.concat("دی");
                break;
            case 11:
                dmText = dmText.concat("بهمن");
                break;
            case 12:
                dmText = dmText.concat("اسفند");
                break;
        }
        // The date label is taken from BirthActivity's static fields, not from gameState's day and
        // month.
        tv_dm.setText(dmText);

        //stars and result of sub levels
        iv_star1.setImageResource(R.mipmap.star_off);
        // All three stars start off, so a counter below 3 shows an empty row.
        iv_star2.setImageResource(R.mipmap.star_off);
        iv_star3.setImageResource(R.mipmap.star_off);
        // The thresholds are cumulative and setStar is called for each one reached, so the last
        // call leaves the highest star. A counter of 13 passes 3 and 12 but not 15: setStar(1)
        // then setStar(2), with the first two stars lit and the third still off.
        if (gameState.getDailyGameResultCounter() >= 3) {
            gameState.setStar(1);
            iv_star1.setImageResource(R.mipmap.star_on);
        }
        if (gameState.getDailyGameResultCounter() >= 12) {
            gameState.setStar(2);
            iv_star2.setImageResource(R.mipmap.star_on);
        }
        // Reaching 15 means all fifteen sub-levels counted, which is the three-star case.
        if (gameState.getDailyGameResultCounter() >= 15) {
            gameState.setStar(3);
            iv_star3.setImageResource(R.mipmap.star_on);
        }
        //sub levels
        if (gameState.getSubLevelStates1() == 1) {
            // Only a state of exactly 1 gets the green background; every other value, including 0,
            // gets the red one.
            iv_lvl1_sub1.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl1_sub1.setBackgroundResource(R.drawable.backred);
        }
        if (gameState.getSubLevelStates2() == 1) {
            iv_lvl1_sub2.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl1_sub2.setBackgroundResource(R.drawable.backred);
        }
        if (gameState.getSubLevelStates3() == 1) {
            iv_lvl1_sub3.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl1_sub3.setBackgroundResource(R.drawable.backred);
        }

        if (gameState.getSubLevelStates4() == 1) {
            iv_lvl2_sub1.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl2_sub1.setBackgroundResource(R.drawable.backred);
        }
        if (gameState.getSubLevelStates5() == 1) {
            iv_lvl2_sub2.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl2_sub2.setBackgroundResource(R.drawable.backred);
        }
        if (gameState.getSubLevelStates6() == 1) {
            iv_lvl2_sub3.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl2_sub3.setBackgroundResource(R.drawable.backred);
        }

        if (gameState.getSubLevelStates7() == 1) {
            iv_lvl3_sub1.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl3_sub1.setBackgroundResource(R.drawable.backred);
        }
        if (gameState.getSubLevelStates8() == 1) {
            iv_lvl3_sub2.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl3_sub2.setBackgroundResource(R.drawable.backred);
        }
        if (gameState.getSubLevelStates9() == 1) {
            iv_lvl3_sub3.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl3_sub3.setBackgroundResource(R.drawable.backred);
        }

        if (gameState.getSubLevelStates10() == 1) {
            iv_lvl4_sub1.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl4_sub1.setBackgroundResource(R.drawable.backred);
        }
        if (gameState.getSubLevelStates11() == 1) {
            iv_lvl4_sub2.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl4_sub2.setBackgroundResource(R.drawable.backred);
        }
        if (gameState.getSubLevelStates12() == 1) {
            iv_lvl4_sub3.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl4_sub3.setBackgroundResource(R.drawable.backred);
        }

        if (gameState.getSubLevelStates13() == 1) {
            iv_lvl5_sub1.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl5_sub1.setBackgroundResource(R.drawable.backred);
        }
        if (gameState.getSubLevelStates14() == 1) {
            iv_lvl5_sub2.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl5_sub2.setBackgroundResource(R.drawable.backred);
        }
        if (gameState.getSubLevelStates15() == 1) {
            iv_lvl5_sub3.setBackgroundResource(R.drawable.backgreen0);
        } else {
            iv_lvl5_sub3.setBackgroundResource(R.drawable.backred);
        }

        iv_getPrize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The press animation needs the activity, so it is skipped when the fragment is
                // detached, but the payout below still runs.
                if (getActivity() != null)
                    StaticUtils.btnClickAnimate(iv_getPrize, getActivity());
                // Disabling the button straight away stops a second tap on this view from
                // crediting the reward again.
                iv_getPrize.setEnabled(false);

                // Adds this day's reward to the stored coin balance; when no balance is stored
                // yet, the count starts from 1 rather than 0.
                Hawk.put("USER_COIN", Hawk.get("USER_COIN", 1) + totalCoinGift);
                // Counts how many daily games have been finished in total, one per payout.
                final int dailyGameFinishedCounter = Hawk.get("DailyGameFinished", 0);
                Hawk.put("DailyGameFinished", dailyGameFinishedCounter + 1);

                 // All five coin animations start together; only the one with flag 5 sends the
                 // finish broadcast when it ends.
                 startAnimation(iv_lvlCoin1, 1);
                 startAnimation(iv_lvlCoin2, 2);
                 startAnimation(iv_lvlCoin3, 3);
                 startAnimation(iv_lvlCoin4, 4);
                 startAnimation(iv_lvlCoin5, 5);

                // The day and month are read from gameState before resetDailyGame runs, so the
                // saved values come from the game just shown.
                Hawk.put("LastDayPlayFinished", gameState.getDay() );
                Hawk.put("LastMonthPlayFinished", gameState.getMonth());
                gameState.resetDailyGame();

                // setPackage limits delivery to receivers in this app's own package; without a
                // context the intent goes out with no package set.
                Intent intent = new Intent("COIN_ANIMATION");
                if (getContext() != null)
                    intent.setPackage(getContext().getPackageName());

                // The COIN_ANIMATION broadcast is sent through the activity, so nothing is sent
                // once the fragment is detached.
                if (getActivity() != null)
                    getActivity().sendBroadcast(intent);
            }
        });

        return result;
    }

    /**
     * Plays the coin sound when the shared sound player is ready and sound is switched on
     * (soundSituation == 1). It then spins the view to 360 degrees and fades it to alpha 0, one
     * after the other, each taking 1000 ms with a bounce interpolator, after a 100 ms start delay:
     * about 2.1 s per coin. flag marks which coin this is; flag 5 triggers the FinishDailyGame
     * broadcast at the end. Because the listener calls this once per coin, the sound is played up
     * to five times at once.
     */
    private void startAnimation(View view , final int flag) {
        if (MainActivity.s.isSoundReady && MainActivity.soundSituation==1) {
            MainActivity.s.playShortResource(R.raw.coin);
        }

        // Only an end value is passed, so the rotation starts from the view's current rotation.
        ObjectAnimator rotation = ObjectAnimator
                .ofFloat(view, "rotation", 360)
                .setDuration(1000);
        rotation.setInterpolator(new android.view.animation.BounceInterpolator());

        ObjectAnimator alphaAnimator = ObjectAnimator
                .ofFloat(view, "alpha", 0)
                .setDuration(1000);
        alphaAnimator.setInterpolator(new android.view.animation.BounceInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(100);
        // The fade starts only after the spin finishes, so the coin is fully visible while it
        // turns.
        animatorSet.playSequentially(rotation, alphaAnimator);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Changing the start delay here only takes effect if this set is started again;
                // the current run has already ended.
                animatorSet.setStartDelay(800);
                // the last coin's animation ends the daily game
                if (flag == 5) {
                    // Sent only from the last coin's listener, and only while a context is
                    // available, restricted to this app's package like COIN_ANIMATION.
                    Intent intent = new Intent("FinishDailyGame");
                    if (getContext() != null)
                        intent.setPackage(getContext().getPackageName());

                    if (getContext() != null) {
                        getContext().sendBroadcast(intent);
                    }
                }
            }
        });
        // Draws the view into a hardware layer, so the rotation and alpha changes are applied to
        // the layer instead of redrawing the image each frame.
        view.setLayerType(View.LAYER_TYPE_HARDWARE , null);
        animatorSet.start();
    }
}
