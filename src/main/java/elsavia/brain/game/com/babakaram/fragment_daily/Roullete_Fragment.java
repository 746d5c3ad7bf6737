/*
 * Runs a one-shot roulette spin and hands the reward flow off through broadcasts. Tapping the
 * wheel starts a decelerating rotation to a random angle. When the rotation ends, the resting
 * angle is mapped to a sector number, the coin image animates, and a "COINANIMATION" broadcast
 * goes out. A receiver for "CoinAnimationFinished" then reveals the note and bashe images and
 * unregisters itself. isReceiverRegistered keeps registration balanced across onCreateView,
 * onPause, onResume and that self-unregistration, and the bashe and close images both send
 * "StartCircleSubject".
 */
package elsavia.brain.game.com.babakaram.fragment_daily;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Random;
import java.util.Timer;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;

public class Roullete_Fragment extends Fragment implements View.OnClickListener {

    private Random random;
    private Timer timer;
    /**
     * degree holds the total rotation of the last spin, which can exceed 360. degree_old is that
     * rotation reduced to one turn, used as the start angle of the next RotateAnimation.
     */
    private int degree = 0, degree_old = 0, roullete_Result = 0;
    /**
     * Half the angular width of one sector. Thirty-seven sectors of 2 × 4.86 = 9.72 degrees each
     * cover about 360 degrees, so sector k is centred on factor × 2k.
     */
    private static final float factor = 4.86F;
    private ImageView iv_roullete, iv_arrowUp, iv_shanseto, iv_bashe, iv_note, iv_coins, iv_close;
    /**
     * Set on the first wheel tap and not cleared anywhere in this class, so each fragment instance
     * spins at most once.
     */
    private boolean isRouletteTurned = false;
    private RotateAnimation rotates;

    private FinishCoinAnimationReceiver finishAnimationReceiver;
    private IntentFilter intentFilter1;
    /**
     * Guards against a double register in onResume after onCreateView, and against unregistering a
     * receiver that has already removed itself in onReceive.
     */
    private boolean isReceiverRegistered = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_roullete, container, false);

        iv_roullete = view.findViewById(R.id.iv_roullete);
        iv_arrowUp = view.findViewById(R.id.iv_arrowUp);
        iv_shanseto = view.findViewById(R.id.iv_shanseto);
        iv_bashe = view.findViewById(R.id.iv_bashe);
        iv_note = view.findViewById(R.id.iv_note);
        iv_coins = view.findViewById(R.id.iv_coins);
        iv_close = view.findViewById(R.id.iv_close);

        iv_roullete.setOnClickListener(this);
        iv_bashe.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        random = new Random();
        timer = new Timer();

        finishAnimationReceiver = new FinishCoinAnimationReceiver();
        intentFilter1 = new IntentFilter("CoinAnimationFinished");
        if (getActivity() != null) {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which fits the
            // package-scoped intents sent elsewhere in this class.
            ContextCompat.registerReceiver(getActivity(), finishAnimationReceiver, intentFilter1, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReceiverRegistered = true;
        }

        return view;
    }

    /**
     * Plays a 100 ms delay, then a one-second bounced 360-degree spin, then a one-second bounced
     * fade to transparent. The view is left invisible (alpha 0) afterwards.
     */
    private void startAnimation(View view) {

        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 360).setDuration(1000);
        rotateAnimator.setInterpolator(new BounceInterpolator());

        ObjectAnimator fadeoOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 0).setDuration(1000);
        fadeoOutAnimator.setInterpolator(new BounceInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(100);
        animatorSet.playSequentially(rotateAnimator, fadeoOutAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Changes only the delay of any later start of this same set; the first run keeps
                // the 100 ms delay.
                animatorSet.setStartDelay(800);
            }
        });

        // Renders the view from a hardware layer while rotation and alpha animate, so it is not
        // redrawn each frame.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animatorSet.start();

    }

    /**
     * Cancels the Timer so no scheduled task outlives the fragment, then drops the references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        random = null;
        if (timer != null)
            timer.cancel();
        timer = null;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.iv_roullete) {

                if (!isRouletteTurned) {
                    isRouletteTurned = true;

                    // The spin sound plays only when the shared sound player has finished loading
                    // and the sound setting equals 1.
                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1)
                        MainActivity.s.playShortResource(R.raw.roulette);

                    degree_old = degree % 360; // Fetch the position
                    // Always at least two full turns: nextInt(3600) + 720 gives 720 to 4319
                    // degrees.
                    degree = random.nextInt(3600) + 720; // Random Degree

                    // Pivots at the image centre, from the previous resting angle to the new
                    // total. fillAfter keeps the wheel at its final angle after the animation
                    // ends, because a RotateAnimation does not change the view's own rotation.
                    rotates = new RotateAnimation(degree_old, degree, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    rotates.setDuration(7200);
                    rotates.setFillAfter(true);
                    rotates.setInterpolator(new DecelerateInterpolator());

                    rotates.setAnimationListener(new Animation.AnimationListener() {


                        @Override
                        public void onAnimationStart(Animation animation) {
                            roullete_Result = 0;
                            // The close image stays hidden for the whole spin, so the player
                            // cannot leave before the result.
                            iv_close.setVisibility(View.INVISIBLE);
                            if (getContext() != null)
                                Toast.makeText(getContext(), "Start", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // The wheel turned clockwise by degree, so the fixed pointer now sits
                            // over the wheel angle 360 - (degree % 360). For example, degree 1000
                            // gives 1000 % 360 = 280, then 80, which falls in the sector mapped to
                            // 17. When degree % 360 is 0 the argument is 360, which matches no
                            // range and yields 0.
                            roullete_Result = currentNumber(360 - (degree % 360));

                            if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1)
                                MainActivity.s.playShortResource(R.raw.coin);

                            iv_coins.setBackgroundResource(R.mipmap.c15);
                            startAnimation(iv_coins);
                            // Scoped to this package with setPackage, so only receivers inside the
                            // app get the coin-animation start.
                            Intent intentAnimator = new Intent("COINANIMATION");
                            if (getContext() != null)
                                intentAnimator.setPackage(getContext().getPackageName());
                            if (getContext() != null)
                                getContext().sendBroadcast(intentAnimator);
                            iv_close.setVisibility(View.VISIBLE);

                            if (getContext() != null)
                                Toast.makeText(getContext(), "end", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}

                    });
                    iv_roullete.startAnimation(rotates);


                }

        } else if (id == R.id.iv_bashe) {
                // Bashe and close send the same "StartCircleSubject" action, so a receiver cannot
                // tell which one was tapped.
                Intent intentBegin = new Intent("StartCircleSubject");
                if (getContext() != null)
                    intentBegin.setPackage(getContext().getPackageName());
                if (getContext() != null)
                    getContext().sendBroadcast(intentBegin);

        } else if (id == R.id.iv_close) {
                Intent intentClose = new Intent("StartCircleSubject");
                if (getContext() != null)
                    intentClose.setPackage(getContext().getPackageName());
                if (getContext() != null)
                    getContext().sendBroadcast(intentClose);

        }

    }

    /**
     * Inner class, so it reads the fragment's views and receiver field. It expects delivery while
     * those views exist, which holds between onCreateView and onPause.
     */
    public class FinishCoinAnimationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters itself on the first delivery so the note and bashe images are revealed
            // once. The flag update lets onResume register it again later.
            if (getContext() != null) {
                getContext().unregisterReceiver(finishAnimationReceiver);
                isReceiverRegistered = false;
            }
            iv_note.setVisibility(View.VISIBLE);
            iv_bashe.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pairs with onResume so the receiver is active only while the fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getContext() != null && isReceiverRegistered) {
            getContext().unregisterReceiver(finishAnimationReceiver);
            isReceiverRegistered = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && !isReceiverRegistered) {
            ContextCompat.registerReceiver(getActivity(), finishAnimationReceiver, intentFilter1, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReceiverRegistered = true;
        }
    }

    // Maps an angle in degrees to the roulette number of its sector.
    private int currentNumber(int degrees) {
        // Each if tests a closed range [factor × (2k−1), factor × (2k+1)] and later matches
        // overwrite earlier ones. An angle exactly on a shared boundary therefore takes the higher
        // sector's number.
        int number = 0;
        // The numbers follow the wheel artwork's order going around, starting next to the 0 sector
        // at the top.
        if (degrees >= (factor * 1) && degrees <= (factor * 3)) {
            number = 32;
        }

        if (degrees >= (factor * 3) && degrees <= (factor * 5)) {
            number = 15;
        }
        if (degrees >= (factor * 5) && degrees <= (factor * 7)) {
            number = 19;
        }
        if (degrees >= (factor * 7) && degrees <= (factor * 9)) {
            number = 4;
        }
        if (degrees >= (factor * 9) && degrees <= (factor * 11)) {
            number = 21;
        }
        if (degrees >= (factor * 11) && degrees <= (factor * 13)) {
            number = 2;
        }
        if (degrees >= (factor * 13) && degrees <= (factor * 15)) {
            number = 25;
        }

        if (degrees >= (factor * 15) && degrees <= (factor * 17)) {
            number = 17;
        }
        if (degrees >= (factor * 17) && degrees <= (factor * 19)) {
            number = 34;
        }
        if (degrees >= (factor * 19) && degrees <= (factor * 21)) {
            number = 6;
        }
        if (degrees >= (factor * 21) && degrees <= (factor * 23)) {
            number = 27;
        }
        if (degrees >= (factor * 23) && degrees <= (factor * 25)) {
            number = 13;
        }
        if (degrees >= (factor * 25) && degrees <= (factor * 27)) {
            number = 36;
        }
        if (degrees >= (factor * 27) && degrees <= (factor * 29)) {
            number = 11;
        }

        if (degrees >= (factor * 29) && degrees <= (factor * 31)) {
            number = 30;
        }
        if (degrees >= (factor * 31) && degrees <= (factor * 33)) {
            number = 8;
        }
        if (degrees >= (factor * 33) && degrees <= (factor * 35)) {
            number = 23;
        }
        if (degrees >= (factor * 35) && degrees <= (factor * 37)) {
            number = 10;
        }
        if (degrees >= (factor * 37) && degrees <= (factor * 39)) {
            number = 5;
        }
        if (degrees >= (factor * 39) && degrees <= (factor * 41)) {
            number = 24;
        }
        if (degrees >= (factor * 41) && degrees <= (factor * 43)) {
            number = 16;
        }


        if (degrees >= (factor * 43) && degrees <= (factor * 45)) {
            number = 33;
        }
        if (degrees >= (factor * 45) && degrees <= (factor * 47)) {
            number = 1;
        }
        if (degrees >= (factor * 47) && degrees <= (factor * 49)) {
            number = 20;
        }
        if (degrees >= (factor * 49) && degrees <= (factor * 51)) {
            number = 14;
        }
        if (degrees >= (factor * 51) && degrees <= (factor * 53)) {
            number = 31;
        }
        if (degrees >= (factor * 53) && degrees <= (factor * 55)) {
            number = 9;
        }
        if (degrees >= (factor * 55) && degrees <= (factor * 57)) {
            number = 22;
        }

        if (degrees >= (factor * 57) && degrees <= (factor * 59)) {
            number = 18;
        }
        if (degrees >= (factor * 59) && degrees <= (factor * 61)) {
            number = 29;
        }
        if (degrees >= (factor * 61) && degrees <= (factor * 63)) {
            number = 7;
        }
        if (degrees >= (factor * 63) && degrees <= (factor * 65)) {
            number = 28;
        }
        if (degrees >= (factor * 65) && degrees <= (factor * 67)) {
            number = 12;
        }
        if (degrees >= (factor * 67) && degrees <= (factor * 69)) {
            number = 35;
        }
        if (degrees >= (factor * 69) && degrees <= (factor * 71)) {
            number = 3;
        }
        if (degrees >= (factor * 71) && degrees <= (factor * 73)) {
            number = 26;
        }

        // The 0 sector wraps past 360: angles from factor × 73 (about 354.8) up to 359, plus 0 up
        // to factor (about 4.86).
        if (degrees >= (factor * 73) && degrees < 360 || (degrees >= 0 && degrees < factor)) {
            number = 0;
        }

        // Stays 0 for any angle outside 0 to 359, which includes 360.
        return number;
    }
}
