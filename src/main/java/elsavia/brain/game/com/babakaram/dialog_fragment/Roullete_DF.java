/*
 * Shows a full-screen prize wheel dialog: tapping the wheel spins it to a random angle, maps the
 * stopping angle to one of eight coin prizes, adds the prize to the coin total kept in Hawk,
 * animates the coins and then pushes the new total to the server through a chain of
 * Progress_Dialog calls. Two Handler loops drive the seven LED images: a blinking loop that starts
 * as soon as the view is built, and a chasing loop that starts once the wheel or the close button
 * is tapped. Closing goes through closeRoullet, which is reached from the close button, from a
 * "CloseClicked" broadcast, or when a spin finishes while MainActivity.roulletNu is not 0. The
 * dialog is dismissed only when the close button's zoom-out ends. State shared with the rest of
 * the app lives in MainActivity statics (roulletNu, state, tryCounter, sound flags) and in the
 * Main client lists.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Random;
import java.util.Timer;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;

/**
 * Implements the click listener itself, so onClick handles both the wheel and the close button and
 * tells them apart by view id.
 */
public class Roullete_DF extends DialogFragment  implements View.OnClickListener{

    /**
     * Cached by postData and getData on first use, so later retries reuse the same manager.
     */
    FragmentManager fragmentManager;
    /**
     * Picks each spin's end angle; it is set to null in onDestroy.
     */
    Random random;
    private ImageView iv_back;
    private ImageView iv_roullete;
    private ImageView iv_arrowUp;
    private ImageView iv_ring;
    private RelativeLayout lay_led;
    private ImageView iv_coins;
    private ImageView iv_close;
    private LottieAnimationView iv_ribbon;
    private ImageView red;
    private ImageView blue;
    private ImageView yellow;
    private ImageView violet;
    private ImageView green1;
    private ImageView green2;
    private ImageView green3;
    /**
     * Receiver for the "CloseClicked" broadcast; it is set to null once unregistered, so
     * closeRoullet and onDestroy never unregister it twice.
     */
    private CloseClicked closeClicked;
    private IntentFilter intentFilter;
    private RotateAnimation rotates;
    /**
     * degree is the absolute end angle of the last spin, from 720 to 4319; degree_old is where the
     * next spin starts, reduced to 0..359.
     */
    private int degree = 0, degree_old = 0;
    /**
     * Coins won by the current spin; it stays 0 while the wheel is turning.
     */
    private int roullete_Result=0;
    /**
     * Half of a 45-degree sector, 22.5, so sector edges fall on odd multiples of it.
     */
    private static final float factor = 45 / 2f;
    private FinishCoinAnimationReceiver finishAnimationReceiver;
    private IntentFilter intentFilter1;
    /**
     * Set while a spin and its coin animation run, so taps on the wheel are ignored until
     * startAnimation's end handler clears it.
     */
    private boolean isRouletteTurned = false;
    private Timer timer;
    private Handler handler;
    private Runnable runnable;
    private Handler handler1;
    private Runnable runnable1;
    /**
     * Current phase of the blinking loop: true right after the LEDs were lit.
     */
    private boolean isLight=true;
    /**
     * Step 0..6 of the chasing loop, wrapping back to 0 after step 6.
     */
    private int lightNu=0;


    // يتم استدعاءه في بداية عملية بناء الاجزاء الخاصة بهذة الاكتيفيتي
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up once here and kept in fields because the animations, receivers and
        // light loops all reach them later.
        View view = inflater.inflate(R.layout.fragment_roullete, container, false);

        iv_back = view.findViewById(R.id.iv_back);
        iv_roullete = view.findViewById(R.id.iv_roullete);
        iv_arrowUp = view.findViewById(R.id.iv_arrowUp);
        iv_ring = view.findViewById(R.id.iv_ring);
        lay_led = view.findViewById(R.id.lay_led);
        iv_coins = view.findViewById(R.id.iv_coins);
        iv_close = view.findViewById(R.id.iv_close);
        iv_ribbon = view.findViewById(R.id.iv_ribbon);

            //Lights
        red=view.findViewById(R.id.red);
        blue=view.findViewById(R.id.blue);
        yellow=view.findViewById(R.id.yellow);
        violet=view.findViewById(R.id.violet);
        green1=view.findViewById(R.id.green1);
        green2=view.findViewById(R.id.green2);
        green3=view.findViewById(R.id.green3);


        // Both taps go to onClick, which tells them apart by view id.
        iv_roullete.setOnClickListener(this);
        iv_close.setOnClickListener(this);
            //creat a closeClicked Broadcast Receiver
        intentFilter=new IntentFilter("CloseClicked");
        closeClicked=new CloseClicked();
        // Not exported, so only broadcasts from this app reach it. It stays registered until the
        // last zoom-out in closeRoullet ends or the fragment is destroyed.
        if (getContext()!=null)ContextCompat.registerReceiver(getContext(), this.closeClicked,intentFilter,ContextCompat.RECEIVER_NOT_EXPORTED);

        random = new Random();
        //Lights
        handler=new Handler();
        // Blinking loop: each run flips all seven LEDs together between lit and blank, then
        // reposts itself 340 ms later, so a full on/off cycle takes 680 ms.
        runnable=new Runnable() {
            @Override
            public void run() {
                // Any failure while setting the images shows a toast, and the finally block
                // reposts anyway, so one failed frame does not stop the loop.
                try{
                    if (isLight) {
                        blue.setImageResource(R.mipmap.roullete_null);
                        violet.setImageResource(R.mipmap.roullete_null);
                        red.setImageResource(R.mipmap.roullete_null);
                        yellow.setImageResource(R.mipmap.roullete_null);
                        green1.setImageResource(R.mipmap.roullete_null);
                        green2.setImageResource(R.mipmap.roullete_null);
                        green3.setImageResource(R.mipmap.roullete_null);
                        isLight = false;
                    }
                    else {
                        blue.setImageResource(R.mipmap.led_blue);
                        violet.setImageResource(R.mipmap.led_violet);
                        red.setImageResource(R.mipmap.led_red);
                        yellow.setImageResource(R.mipmap.led_yellow);
                        green1.setImageResource(R.mipmap.led_green);
                        green2.setImageResource(R.mipmap.led_green);
                        green3.setImageResource(R.mipmap.led_green);
                        isLight = true;
                    }
                }catch (Exception ignored){
                    if (getContext()!=null)Toast.makeText(getContext(), "an Error Ocured",Toast.LENGTH_SHORT).show();
                }
                finally {
                    // Reposting from finally keeps the loop alive until removeCallbacks in onClick
                    // or onDestroy.
                    handler.postDelayed(this,340);
                }
            }
        };
        // Starts blinking at once; it runs until the first tap on the wheel or the close button.
        handler.post(runnable);


        handler1=new Handler();
        // Chasing loop: each step lights exactly one LED, in the order green2, yellow, green1,
        // violet, red, green3, blue, and moves on every 150 ms, so one lap of seven steps takes
        // 1050 ms. It is only posted from onClick.
        runnable1=new Runnable() {
            @Override
            public void run() {
                try {
                    // lightNu picks which LED is lit; each branch advances it by one, and the last
                    // branch resets it to 0 so the sequence repeats.
                    if (lightNu==0) {
                        blue.setImageResource(R.mipmap.roullete_null);
                        violet.setImageResource(R.mipmap.roullete_null);
                        red.setImageResource(R.mipmap.roullete_null);
                        yellow.setImageResource(R.mipmap.roullete_null);
                        green1.setImageResource(R.mipmap.roullete_null);
                        green2.setImageResource(R.mipmap.led_green);
                        green3.setImageResource(R.mipmap.roullete_null);
                        lightNu++;
                    }
                    else if (lightNu==1){
                        blue.setImageResource(R.mipmap.roullete_null);
                        violet.setImageResource(R.mipmap.roullete_null);
                        red.setImageResource(R.mipmap.roullete_null);
                        yellow.setImageResource(R.mipmap.led_yellow);
                        green1.setImageResource(R.mipmap.roullete_null);
                        green2.setImageResource(R.mipmap.roullete_null);
                        green3.setImageResource(R.mipmap.roullete_null);
                        lightNu++;
                    }
                    else if (lightNu==2){
                        blue.setImageResource(R.mipmap.roullete_null);
                        violet.setImageResource(R.mipmap.roullete_null);
                        red.setImageResource(R.mipmap.roullete_null);
                        yellow.setImageResource(R.mipmap.roullete_null);
                        green1.setImageResource(R.mipmap.led_green);
                        green2.setImageResource(R.mipmap.roullete_null);
                        green3.setImageResource(R.mipmap.roullete_null);
                        lightNu++;
                    }
                    else if (lightNu==3){
                        blue.setImageResource(R.mipmap.roullete_null);
                        violet.setImageResource(R.mipmap.led_violet);
                        red.setImageResource(R.mipmap.roullete_null);
                        yellow.setImageResource(R.mipmap.roullete_null);
                        green1.setImageResource(R.mipmap.roullete_null);
                        green2.setImageResource(R.mipmap.roullete_null);
                        green3.setImageResource(R.mipmap.roullete_null);
                        lightNu++;
                    }
                    else if (lightNu==4){
                        blue.setImageResource(R.mipmap.roullete_null);
                        violet.setImageResource(R.mipmap.roullete_null);
                        red.setImageResource(R.mipmap.led_red);
                        yellow.setImageResource(R.mipmap.roullete_null);
                        green1.setImageResource(R.mipmap.roullete_null);
                        green2.setImageResource(R.mipmap.roullete_null);
                        green3.setImageResource(R.mipmap.roullete_null);
                        lightNu++;
                    }
                    else if (lightNu==5){
                        blue.setImageResource(R.mipmap.roullete_null);
                        violet.setImageResource(R.mipmap.roullete_null);
                        red.setImageResource(R.mipmap.roullete_null);
                        yellow.setImageResource(R.mipmap.roullete_null);
                        green1.setImageResource(R.mipmap.roullete_null);
                        green2.setImageResource(R.mipmap.roullete_null);
                        green3.setImageResource(R.mipmap.led_green);
                        lightNu++;
                    }
                    else if (lightNu==6){
                        blue.setImageResource(R.mipmap.led_blue);
                        violet.setImageResource(R.mipmap.roullete_null);
                        red.setImageResource(R.mipmap.roullete_null);
                        yellow.setImageResource(R.mipmap.roullete_null);
                        green1.setImageResource(R.mipmap.roullete_null);
                        green2.setImageResource(R.mipmap.roullete_null);
                        green3.setImageResource(R.mipmap.roullete_null);
                        // Wrapping after the seventh step keeps lightNu within 0..6.
                        lightNu=0;
                    }
                } catch (Exception ignored) {
                    if (getContext()!=null)Toast.makeText(getContext(), "an Error Ocured",Toast.LENGTH_SHORT).show();
                }
                finally {
                    // The delay is shorter than the blinking loop's 340 ms, so the chase steps
                    // faster than the blink.
                    handler1.postDelayed(this,150);
                }
            }
        };


        // create a receiver finished coin animation
        finishAnimationReceiver =new FinishCoinAnimationReceiver();
        // The receiver reacts to "CoinAnimationFinished" broadcasts. It is registered only here,
        // so once onPause or its own onReceive unregisters it, it stays off for the rest of this
        // view's life.
        intentFilter1 = new IntentFilter("CoinAnimationFinished");
        if (getActivity()!=null){
        ContextCompat.registerReceiver(getContext(), this.finishAnimationReceiver,intentFilter1,ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        //this method used for prevent the back button click
        if (getDialog()!=null){
            // Returning true for the back key consumes it, so the dialog cannot be dismissed with
            // back and must be closed through closeRoullet; other keys return false and are
            // handled normally.
            getDialog() .setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        return view;
    }

            // for move and animation of coins and ribbon after Rolling the roullete image

    private void startAnimation( View view) {
        //ribbon animation
        iv_coins.setVisibility(View.VISIBLE);
        // Plays the "coin_explode.json" Lottie animation on the ribbon view while the coin image,
        // just chosen by onClick's end listener, spins.
        iv_ribbon.setAnimation("coin_explode.json");
        iv_ribbon.playAnimation();
        // One full turn of the given view over 1000 ms; the bounce interpolator makes it bounce as
        // it settles at the end.
        ObjectAnimator objectAnimator = ObjectAnimator
                .ofFloat(view, "rotation", 0, 360)
                .setDuration(1000); //run time of an impact
        objectAnimator.setInterpolator(new BounceInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // The set starts 100 ms after start() and holds only this one animator, so it ends about
        // 1100 ms after being started.
        animatorSet.setStartDelay(100);
        animatorSet.playSequentially(objectAnimator);

        // The end handler decides whether the player gets another spin or the wheel closes.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                animatorSet.setStartDelay(800);
                // Copies the current "Day" value into "DayRoullet".
                Hawk.put("DayRoullet", Hawk.get("Day"));
                // While MainActivity.roulletNu is 0, the player is offered WatchVid_DF and the
                // wheel is unlocked for another spin; otherwise the wheel closes.
                if (MainActivity.roulletNu==0){
                    MainActivity.roulletNu++;
                    try {
                        FragmentManager fragmentManager = getParentFragmentManager();
                        WatchVid_DF fragment = new WatchVid_DF();
                        if (fragmentManager != null) {
                            fragment.show(fragmentManager, "Dialog Fragment");
                        }
                    }catch (Exception e){
                        // If the dialog cannot be shown now, this flag makes onResume try to show
                        // it again later.
                        MainActivity.state="WatchVid_DF";
                    }
                    // Hides the coins and re-enables closing and spinning, so the wheel is ready
                    // again behind the video offer.
                    iv_coins.setVisibility(View.INVISIBLE);
                    iv_close.setEnabled(true);
                    isRouletteTurned=false;
                }else {
                    closeRoullet();

                }

            }

        });

        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animatorSet.start();
    }

    /**
     * Zooms out seven views at once, each over 500 ms. Only the close button's end callback does
     * any work: it unregisters the close receiver and dismisses the dialog, so the dialog stays
     * until that animation ends. dismissAllowingStateLoss lets the dismiss go through even after
     * the state was saved.
     */
    private void closeRoullet() {
        YoYo.with(Techniques.ZoomOut)
                .duration(500L)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                })
                .playOn(iv_back);

        YoYo.with(Techniques.ZoomOut)
                .duration(500L)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                })
                .playOn(iv_roullete);

        YoYo.with(Techniques.ZoomOut)
                .duration(500L)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                })
                .playOn(iv_arrowUp);
        YoYo.with(Techniques.ZoomOut)
                .duration(500L)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                })
                .playOn(iv_ring);

        YoYo.with(Techniques.ZoomOut)
                .duration(500L)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                })
                .playOn(iv_coins);
        YoYo.with(Techniques.ZoomOut)
                .duration(500L)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                })
                .playOn(lay_led);

        YoYo.with(Techniques.ZoomOut)
                .duration(500L)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        // Unregistering and then nulling here keeps onDestroy from unregistering
                        // the same receiver again, which would throw IllegalArgumentException.
                        if (getContext()!=null&&closeClicked!=null){
                            getContext().unregisterReceiver(closeClicked);
                            closeClicked=null;
                        }
                        dismissAllowingStateLoss();

                    }
                })
                .playOn(iv_close);


    }
    @Override
    public void onDestroy() {
        // Stops both light loops before their handlers are dropped, so no pending run touches
        // views after destruction. closeClicked is unregistered here only if closeRoullet has not
        // already done so.
        super.onDestroy();
        random=null;
        timer=null;
        if (getContext()!=null&&closeClicked!=null){
            getContext().unregisterReceiver(closeClicked);
            closeClicked=null;
        }
        //Lights
        handler.removeCallbacks(runnable);
        handler=null;
        runnable=null;

        handler1.removeCallbacks(runnable1);
        handler1=null;
        runnable1=null;
    }


    @Override
    public void onClick(View v) {
        //Lights
        handler.removeCallbacks(runnable);
        // Together with the removal above, any tap on the wheel or on close switches the lights
        // from blinking to chasing. The chase is removed before it is posted, so repeated taps
        // never leave two chains running.
        handler1.removeCallbacks(runnable1);
        handler1.post(runnable1);
        switch (v.getId()) {
            case R.id.iv_roullete:
                if (!isRouletteTurned) {
                    // Close is disabled for the whole spin, so the dialog cannot be closed while
                    // coins are still being awarded.
                    iv_close.setEnabled(false);
                    // to ensure user don`t rotate roullete while last rotate  is running
                    isRouletteTurned=true;
                    // The sound plays only when MainActivity.s.isSoundReady is true and
                    // MainActivity.soundSituation is 1; the same check guards every sound in this
                    // class.
                    if (MainActivity.s.isSoundReady&&MainActivity.soundSituation==1) MainActivity.s.playShortResource(R.raw.roulette,0.2f);

                    //check teh roulette result
                    degree_old = degree % 360;
                    // The end angle falls in 720..4319, at least two full turns. Because
                    // degree_old is at most 359, the wheel always turns forward by at least 361
                    // degrees. Starting from the previous angle mod 360 makes a new spin begin
                    // where the last one stopped.
                    degree= random.nextInt(3600)+720;
                    // Rotates around the wheel's own center.
                    rotates = new RotateAnimation(degree_old, degree,
                            Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
                    // The spin lasts 7.2 s and decelerates to a stop; fillAfter keeps the wheel at
                    // its end angle after the animation finishes.
                    rotates.setDuration(7200);
                    rotates.setFillAfter(true);
                    rotates.setInterpolator(new DecelerateInterpolator());
                    rotates.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            roullete_Result=0;
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The wheel ends rotated clockwise by degree, so the angle checked is
                            // the opposite turn, reduced to 0..359; the outer % 360 turns 360 into
                            // 0 when degree is a multiple of 360. Example: degree 1000 gives 1000
                            // % 360 = 280, then 360 - 280 = 80, which currentNumber maps to 95.
                            roullete_Result = currentNumber((360 - (degree % 360)) % 360);

                            if (MainActivity.s.isSoundReady&&MainActivity.soundSituation==1) MainActivity.s.playShortResource(R.raw.coin,0.1f);
                            // Each of the eight prizes has its own coin image, and currentNumber
                            // returns only these eight values for 0..359, so one branch always
                            // matches.
                            if (roullete_Result==25){
                                iv_coins.setImageResource(R.mipmap.c25);
                            }else if (roullete_Result==95){
                                iv_coins.setImageResource(R.mipmap.c95);
                            }else if (roullete_Result==75){
                                iv_coins.setImageResource(R.mipmap.c75);
                            }else if (roullete_Result==35){
                                iv_coins.setImageResource(R.mipmap.c35);
                            }else if (roullete_Result==100){
                                iv_coins.setImageResource(R.mipmap.c100);
                            }else if (roullete_Result==85){
                                iv_coins.setImageResource(R.mipmap.c85);
                            }else if (roullete_Result==65){
                                iv_coins.setImageResource(R.mipmap.c65);
                            }else if (roullete_Result==45){
                                iv_coins.setImageResource(R.mipmap.c45);
                            }
                            // Runs after the image is set, so the spinning coins show the amount
                            // just won.
                            startAnimation(iv_coins);

                            // Adds the prize to the stored coin total, starting from
                            // MainActivity.userCoinAtFirst when none is stored. The total is saved
                            // right away, before the coin animation ends.
                            Hawk.put("USER_COIN", Hawk.get("USER_COIN", MainActivity.userCoinAtFirst)+roullete_Result);
                            // Pushes the new total to the server; it does nothing when offline or
                            // when Main.clients is empty.
                            sendClient();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    iv_roullete.startAnimation(rotates);
                }
                break;
            case R.id.iv_close:
                if (MainActivity.s.isSoundReady&&MainActivity.soundSituation==1) MainActivity.s.playShortResource(R.raw.clickbutton,0.1f);
                closeRoullet();
                break;
        }

    }

    //for animation of close Button
    private class CloseClicked extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Lets other parts of the app close the wheel with a "CloseClicked" broadcast, using
            // the same animated close as the button.
            closeRoullet();
        }
    }

    //for check if use clicked watchvideo and get the coins
    @Override
    public void onResume() {
        super.onResume();

            // Picks up a WatchVid_DF show that failed earlier in startAnimation. The flag is
            // cleared only after show is called and is set again if showing throws, so the show is
            // retried on the next resume.
            if (MainActivity.state.compareTo("WatchVid_DF")==0){
            try{
                FragmentManager fragmentManager = getParentFragmentManager();
                WatchVid_DF fragment = new WatchVid_DF();
                if (fragmentManager!=null){
                fragment.show(fragmentManager,"Dialog Fragment");}
                MainActivity.state="";
            }catch (Exception e){
                MainActivity.state="WatchVid_DF";
            }
        }
    }

    //for unregister event when is not in the activity
    @Override
    public void onPause() {
        super.onPause();
        try {
            // The receiver may already have been unregistered by its own onReceive or by an
            // earlier pause; unregisterReceiver then throws IllegalArgumentException, which is
            // caught here and only logged.
            if (getContext()!=null)getContext().unregisterReceiver(finishAnimationReceiver);
        }catch (Exception e){
            Log.i("TAG", "onPause: ");
        }
    }

    //for create fullscreen dialog
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is created, for the full-screen style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

            // receives the coin animation finished broadcast
    public class FinishCoinAnimationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters itself on the first broadcast, so it reacts only once; a later onPause
            // then finds it unregistered and the resulting exception is caught there.
            if (getContext()!=null)getContext().unregisterReceiver(finishAnimationReceiver);
            Toast.makeText(context, "finishAnimatin received", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Callback run once a network step succeeds; sendClient chains its steps through it.
     */
    interface MethodFinished {
        void onMethodFinished();
    }

    /**
     * Sends data under the given method name through a Progress_Dialog and calls methodFinished on
     * success. MainActivity.tryCounter is passed and then incremented on each attempt, and reset
     * to 0 on success. On error, postData calls itself again on the UI thread with the same
     * arguments. This repeats as long as errors keep coming and an activity is attached.
     */
    private void postData(String method, Object data, MethodFinished methodFinished, boolean open) {
        try {
            // getParentFragmentManager throws IllegalStateException when the fragment is not
            // attached; the outer catch then drops the whole call without notice.
            if (fragmentManager==null)fragmentManager = getParentFragmentManager();
            Progress_Dialog progressDialog = new Progress_Dialog(method, data,MainActivity.tryCounter++);
            progressDialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                postData(method, data, methodFinished, open);
                            }
                        });
                    }
                }
            });
            // With open false, the dialog is built and given its listener but never shown here.
            if (open) {
                progressDialog.show(fragmentManager, "DIALOG FRAGMENT");
            }
        }catch (Exception ignored){}
    }

    /**
     * Uses the same retry scheme as postData for a request with no payload. The close flag is
     * passed on to Progress_Dialog, and when the dialog is shown it uses the tag "Open".
     */
    private void getData(String method, MethodFinished methodFinished, boolean open, boolean close) {
        try {
            if (fragmentManager==null)fragmentManager = getParentFragmentManager();
            Progress_Dialog progressDialog = new Progress_Dialog(method,MainActivity.tryCounter++,close);
            progressDialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }
                @Override
                public void onDataError() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                getData(method, methodFinished, open, close);
                            }
                        });
                    }
                }
            });
            if (open) {
                progressDialog.show(fragmentManager, "Open");
            }
        }catch (Exception ignored){}
    }
    /**
     * Runs three steps in order, each started only from the previous step's success callback:
     * fetch the client by token; post the updated first entry of Main.clients; then, if HaveAuth
     * is true and Main.clients2 is not empty, post its first entry. None of these steps shows its
     * dialog.
     */
    private void sendClient(){
        if (hasInternetConnection() && Main.clients.size() > 0) {
            getData("getClientByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    // The coin total is written as a string through setsDate; the level defaults
                    // to 1 when none is stored.
                    Main.clients.get(0).setsDate(String.valueOf(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst)));
                    Main.clients.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                    Roullete_DF.this.postData("updateClient", Main.clients.get(0), new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            // Connectivity is checked again because this callback runs only after
                            // two network round trips have finished.
                            if (hasInternetConnection() && Hawk.get("HaveAuth", false) && Main.clients2.size() > 0) {
                                Main.clients2.get(0).setCoin(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst));
                                Main.clients2.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                                Roullete_DF.this.postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {

                                    }
                                }, false);
                            }
                        }
                    }, false);
                }
            }, false, false);
        }
    }

    /**
     * Checks Wi-Fi, then mobile, then the active network, and returns true on the first one that
     * is connected; it returns false when the fragment has no context.
     */
    public boolean hasInternetConnection() {
        if (getContext()!= null) {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkWifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkWifiInfo != null && networkWifiInfo.isConnected()) {
                return true;
            }
            NetworkInfo networkMobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkMobileInfo != null && networkMobileInfo.isConnected()) {
                return true;
            }
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return true;
            }
        }
            return false;
        }


    // maps the wheel angle to the coin prize of its sector
    private int currentNumber(int degrees) {
        // Splits the angle into eight 45-degree sectors whose edges are odd multiples of 22.5. The
        // edges are never whole numbers, so an int angle falls in exactly one range even though
        // each range includes its end points. The ranges are 23..67 for 25, 68..112 for 95,
        // 113..157 for 75, 158..202 for 35, 203..247 for 100, 248..292 for 85 and 293..337 for 65,
        // and the last sector wraps across 0 (338..359 and 0..22) for 45. A result of 0 is left
        // only for angles outside 0..359.
        int Result = 0;
        if (degrees >= (factor) && degrees <= (factor *3) )Result = 25;
        if (degrees >= (factor*3) && degrees<= (factor *5)) Result = 95;
        if (degrees >= (factor *5) && degrees <= (factor *7)) Result = 75;
        if (degrees >= (factor*7) && degrees<= (factor*9)) Result = 35;
        if (degrees >= (factor*9) && degrees <= (factor*11)) Result = 100;
        if (degrees >= (factor*11) && degrees<= (factor*13)) Result = 85;
        if (degrees >= (factor*13) && degrees<= (factor*15)) Result = 65;
        if ((degrees >= (factor*15) && degrees < 360) || (degrees >= 0 && degrees < (factor ))) Result = 45;
        return Result;
    }
}
