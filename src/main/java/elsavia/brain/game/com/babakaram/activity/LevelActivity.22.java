package elsavia.brain.game.com.babakaram.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FlipHorizontalAnimation;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;

public class LevelActivity extends ActivityEnhanced2 implements View.OnClickListener {
    public native String getWordById(int i);

    private int i = 265;
    Timer timer5;
    int from;
    int count;
    int to;
    private Progress_Dialog progress_dialog;
    FragmentManager fm;
    ImageView iv_guidNu, iv_coin, iv_coinBack;
    LottieAnimationView iv_success;
    TextView tv_userCoin, letterNu1, letterNu2, letterNu3, letterNu4, letterNu5, letterNu6, letterNu7;
    public char[] charArray = {'پ', 'ب', 'ا', 'پ'};
    int chNu1 = 0;
    int chNu2 = 0;
    int chNu3 = 0;
    int chNu4 = 0;
    int chNu5 = 0;
    int chNu6 = 0;
    int chNu7 = 0;
    AnimatorSet Set1, Set2;
    ObjectAnimator translateX1, translateY1, translateX2, translateY2;
    TextView userWordPre;
    @Override
    public void onTrimMemory(int i) {

    }
    /**
     * The flip animation disables the hint button until it ends, so repeated taps cannot start
     * overlapping flips.
     */
    private void guidNu(){
        iv_guidNu.setEnabled(false);
        final FlipHorizontalAnimation circleAnimation = new FlipHorizontalAnimation(iv_guidNu);
        circleAnimation.setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                iv_guidNu.setEnabled(true);
            }
        })
                .animate();
        // Shows the first N letter slots for a word of length N. Only lengths 2 to 7 are handled;
        // any other length shows none.
        if(charArray.length == 2){
            letterNu1.setVisibility(View.VISIBLE); letterNu2.setVisibility(View.VISIBLE);
        }else if(charArray.length == 3){
            letterNu1.setVisibility(View.VISIBLE); letterNu2.setVisibility(View.VISIBLE); letterNu3.setVisibility(View.VISIBLE);

        }else if(charArray.length == 4){
            letterNu1.setVisibility(View.VISIBLE); letterNu2.setVisibility(View.VISIBLE); letterNu3.setVisibility(View.VISIBLE); letterNu4.setVisibility(View.VISIBLE);

        }else if(charArray.length == 5){
            letterNu1.setVisibility(View.VISIBLE); letterNu2.setVisibility(View.VISIBLE); letterNu3.setVisibility(View.VISIBLE); letterNu4.setVisibility(View.VISIBLE); letterNu5.setVisibility(View.VISIBLE);

        }else if(charArray.length == 6){
            letterNu1.setVisibility(View.VISIBLE); letterNu2.setVisibility(View.VISIBLE); letterNu3.setVisibility(View.VISIBLE); letterNu4.setVisibility(View.VISIBLE); letterNu5.setVisibility(View.VISIBLE);letterNu6.setVisibility(View.VISIBLE);

        }else if(charArray.length == 7){
            letterNu1.setVisibility(View.VISIBLE); letterNu2.setVisibility(View.VISIBLE); letterNu3.setVisibility(View.VISIBLE); letterNu4.setVisibility(View.VISIBLE); letterNu5.setVisibility(View.VISIBLE); letterNu6.setVisibility(View.VISIBLE); letterNu7.setVisibility(View.VISIBLE);
        }
        // The hint is charged only once, while "GuidNumber" is still false. Later calls only
        // reveal the slots.
        if(!Hawk.get("GuidNumber", false)){
            // The balance check reads the on-screen coin text, not the stored value.
            if(Integer.valueOf(tv_userCoin.getText().toString()) >= 150) {
                letterNu1.setText(String.valueOf(chNu1)); letterNu2.setText(String.valueOf(chNu2)); letterNu3.setText(String.valueOf(chNu3)); letterNu4.setText(String.valueOf(chNu4)); letterNu5.setText(String.valueOf(chNu5)); letterNu6.setText(String.valueOf(chNu6)); letterNu7.setText(String.valueOf(chNu7));
                iv_success.playAnimation();
                Hawk.put("GuidNumber",true);
                // Deducts 150 and persists the new balance before syncing, so the sync reads the
                // reduced "USER_COIN".
                MainActivity.userCoin -= 150;
                Hawk.put("USER_COIN", MainActivity.userCoin);
                sendClient();
                tv_userCoin.setText(String.valueOf(MainActivity.userCoin));
            }else {
                // With fewer than 150 coins, the click path for iv_coinBack runs instead.
                onClick(iv_coinBack);
            }
        }

    }
    /**
     * Counts the coin label up from the number it shows to the stored balance, one coin per 120 ms
     * after a 50 ms delay. For example, 400 shown and 410 stored gives 10 ticks, about 1.2 s. It
     * never counts down: if from >= to, nothing happens.
     */
    private void coinAnimation(){
        // If the label text is not a number, the exception is swallowed and from and to keep their
        // values from the previous call.
        try{ from = Integer.parseInt(tv_userCoin.getText().toString());
            to = Hawk.get("USER_COIN", 420);
        }catch (Exception e){}
        if(from < to ) {
            count = 0;
            // The coin icon stays enlarged while counting and is reset to 1.0 on the tick that
            // finds from == to.
            iv_coin.setScaleX((float) 1.5); iv_coin.setScaleY((float) 1.5);
            timer5 = new Timer();
            timer5.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // This runs on the timer thread and only stops further ticks; the increment
                    // and the final reset are done on the UI thread below.
                    if (from == to)
                        if (timer5 != null) timer5.cancel();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (from != to) {
                                from++; count++;
                                // The coin sound plays only for the first 9 steps (count < 10), so
                                // a large top-up does not play hundreds of sounds.
                                if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1 && count < 10)
                                    MainActivity.s.playShortResource(R.raw.coin);
                                tv_userCoin.setText(String.valueOf(from));
                            } else {
                                if (timer5 != null) timer5.cancel();
                                timer5 = null;
                                iv_coin.setScaleX((float) 1.0); iv_coin.setScaleY((float) 1.0);
                            }
                        }
                    });
                }
            },50, 120);
        }
    }

    /**
     * Three 500 ms steps run in sequence after 100 ms: scale up, spin, scale back, about 1.6 s in
     * all. The rotation target is an absolute 360, so a view already at 360 does not spin again.
     */
    private void startHidenAnimation(final View mTextView){
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTextView, "scaleX", 1.2f).setDuration(500);
        animator.setInterpolator(new BounceInterpolator());

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mTextView, "rotation", 360).setDuration(500);
        animator1.setInterpolator(new BounceInterpolator());

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mTextView, "scaleX", 1.0f).setDuration(500);
        animator2.setInterpolator(new BounceInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.setStartDelay(100);
        animatorSet.playSequentially(animator, animator1, animator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animatorSet.setStartDelay(800);

            }
        });
        mTextView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animatorSet.start();
    }

    private void startAnimationKalameGhablan(final View mTextView){
        userWordPre.setVisibility(View.VISIBLE); userWordPre.setText("کلمه قبلا کشف شده است");
        // The translationY targets are absolute. The view bounces to 10 px, then snaps to -10 px
        // and rests there, not at 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTextView, "translationY", 10f).setDuration(500);
        animator.setInterpolator(new BounceInterpolator());

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mTextView, "translationY", -10f).setDuration(1);

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(100);
        animatorSet.playSequentially(animator, animator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animatorSet.setStartDelay(500);
                // The message is cleared and hidden only when both steps have finished.
                userWordPre.setText(""); userWordPre.setVisibility(View.INVISIBLE);
            }
        });
        mTextView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animatorSet.start();
    }

    /**
     * Does nothing unless the view's layout params support margins.
     */
    private void setMargins (View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams())
                    .setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
    /**
     * Runs in post() so the view has been laid out and its size and position are known. It records
     * the laid-out position, jumps to the screen centre in 1 ms, becomes visible, then glides back
     * over 2 s with an overshoot.
     */
    private void animateLvlOpen(final View v){
        v.post(new Runnable() {
            @Override
            public void run() {
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
                final float y = v.getTop();
                final float x = v.getLeft();
                translateX1 = ObjectAnimator.ofFloat(v, "x", MainActivity.width/2).setDuration(1);
                translateY1 = ObjectAnimator.ofFloat(v, "y", MainActivity.height/2).setDuration(1);
                Set1 = new AnimatorSet();
                Set1.setStartDelay(1);
                Set1.playTogether(translateX1, translateY1);
                Set1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        v.setVisibility(View.VISIBLE);
                        translateX2 = ObjectAnimator.ofFloat(v, "x", x).setDuration(2000);
                        translateY2 = ObjectAnimator.ofFloat(v, "y", y).setDuration(2000);
                        Set2 = new AnimatorSet();
                        Set2.setStartDelay(1);
                        Set2.playTogether(translateX2, translateY2);
                        Set2.setInterpolator(new AnticipateOvershootInterpolator());
                        Set2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }
                        });
                        v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        if(Set2 != null) Set2.start();
                    }
                });
                v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                if(Set1 != null) Set1.start();
            }
        });

    }

    /**
     * Sums getLeft() up the parent chain until the parent is the root view. For example, left 10
     * inside a parent at left 30 that sits under the root gives 40.
     */
    private int getRelativeLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }

    /**
     * Same walk as getRelativeLeft, summing getTop() instead.
     */
    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * beginDelayedTransition must come before setContentId so the placeholder swap is animated.
     */
    private void swapView(View view){
        final Placeholder placeholder = (Placeholder) findViewById(R.id.placeHolder);
        final ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.mainLay);
        TransitionManager.beginDelayedTransition(constraintLayout);
        placeholder.setContentId(view.getId());
    }

    /**
     * Moves the view from its place towards the top-right corner of the screen (width minus its
     * left, minus its top), then hides it. The coin icon flashes when the move starts.
     */
    private void swapView1(final View view, final View view1){
        view.setVisibility(View.VISIBLE);
        final TranslateAnimation anim = new TranslateAnimation(0,
                MainActivity.width -getRelativeLeft(view),0, 0 - getRelativeTop(view));
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                YoYo.with(Techniques.Flash)
                        .repeat(0)
                        .duration(600)
                        .playOn(iv_coin);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // setAnimation only attaches the animation; it starts when the view is next drawn.
        view.setAnimation(anim);
    }
    /**
     * Builds on the stored balance, not the in-memory field. It defaults to 420 when nothing is
     * stored.
     */
    private void addUserCoin(int cnt){
        MainActivity.userCoin = Hawk.get("USER_COIN", 420) + cnt;
        Hawk.put("USER_COIN", MainActivity.userCoin);
        sendClient();
        tv_userCoin.setText(String.valueOf(MainActivity.userCoin));
    }
    /**
     * Replays the coin count-up whenever this broadcast arrives.
     */
    private class Coin18 extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            coinAnimation();
        }
    }
    /**
     * Checks Wi-Fi, then mobile, then any active network, and returns true on the first one that
     * is connected.
     */
    public boolean hasInternetConnection(){
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }
        wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }
        wifiInfo = connectivityManager.getActiveNetworkInfo();
        return wifiInfo != null && wifiInfo.isConnected();
    }
    /**
     * Null or empty input gives "". A string that already starts with an upper-case letter is
     * returned unchanged.
     */
    private String capitalize(final String line) {
        if(line == null || line.length() == 0) return "";
        char first = line.charAt(0);
        return Character.isUpperCase(first) ? line : Character.toUpperCase(first) + line.substring(1);
    }
    /**
     * Affects only direct children, not nested ones. v must be a ViewGroup.
     */
    private void disableEnable(View v, boolean enable) {
        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
        }
    }
    interface MethodFinished {
        void onMethodFinished();
        void onTryFinished();
    }
    /**
     * Each attempt raises MainActivity.tryCounter, and a success resets it to 0. The dialog is
     * shown only when open is true.
     */
    private void postData(String mName, Object anObject, final MethodFinished methodFinished, boolean open, boolean cancel){
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            Progress_Dialog dialog = new Progress_Dialog(mName, anObject, MainActivity.tryCounter++);
            dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }
                @Override
                public void onDataError() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tryAgainMethod("post", mName, new Object(), methodFinished, open, cancel);

                        }
                    });

                }
            });
            if(open) {
                dialog.show(fm, "Open");
            }
        }catch (Exception e){

        }
    }
    /**
     * Retries while the counter is below the limit. Past the limit it reports onTryFinished,
     * closes the progress dialog and offers a retry dialog.
     */
    private void tryAgainMethod(final String reguest, final String mName, final Object anObject, final MethodFinished methodFinished, final boolean open, final boolean cancel){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(MainActivity.tryCounter < MainActivity.tryCounterLimit)
                    getData(mName, methodFinished, open, cancel);
                else {
                    methodFinished.onTryFinished();
                    if(progress_dialog != null) progress_dialog.dismissAllowingStateLoss();
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }
                        TryAgain_Dialog mTryAgain_dialog = new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\nلطفا تنظمیات اینترنت را چک کنید",
                                R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "",
                                new TryAgain_Dialog.PublicNoticeListener() {
                                    @Override
                                    public void onYesClicked() {
                                        // Resets the counter so the user's retry gets a full set
                                        // of attempts, then repeats the original kind of request.
                                        MainActivity.tryCounter = 0;
                                        if(reguest.equals("get"))
                                            getData(mName, methodFinished, open, cancel);
                                        else if(reguest.equals("post"))
                                            postData(mName, anObject, methodFinished, open, cancel);

                                    }

                                    @Override
                                    public void onOkClicked() {

                                    }

                                    @Override
                                    public void onNoClicked() {
                                        // Declining also resets the counter, so the next request
                                        // starts counting from zero.
                                        MainActivity.tryCounter = 0;
                                    }
                                });
                        mTryAgain_dialog.show(fm, "");
                    }catch (Exception e){

                    }
                }
            }
        });

    }
    private void getData(String mName, final MethodFinished methodFinished, final boolean open, boolean cancel){
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }

            // Same attempt counting as postData. cancel is passed to the progress dialog.
            Progress_Dialog dialog = new Progress_Dialog(mName, MainActivity.tryCounter++, cancel);
            dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }
                @Override
                public void onDataError() {
                    tryAgainMethod("get", mName, new Object(), methodFinished, open, cancel);
                }
            });
            if(open) {
                dialog.show(fm, "Open");
            }
        }catch (Exception e){

        }
    }
    /**
     * Sync chain, run only when online and at least one client is loaded: getClientByToken, then
     * updateClient, then updateClient2 when "HaveAuth" is set and clients2 is not empty. No
     * dialogs are shown.
     */
    private void sendClient(){
        if(hasInternetConnection() && Main.clients.size() > 0)
            getData("getClientByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    // The stored coin balance goes into sDate as a string. The level defaults to 1
                    // when none is stored.
                    Main.clients.get(0).setsDate(String.valueOf(Hawk.get("USER_COIN", 420)));
                    Main.clients.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                    postData("updateClient", Main.clients.get(0), new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            if (hasInternetConnection() && Hawk.get("HaveAuth", false) && Main.clients2.size() > 0) {
                                Main.clients2.get(0).setCoin(Hawk.get("USER_COIN", 420));
                                Main.clients2.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                                postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {

                                    }

                                    @Override
                                    public void onTryFinished() {

                                    }
                                }, false, false);
                            }
                        }

                        @Override
                        public void onTryFinished() {

                        }
                    }, false, false);
                }

                @Override
                public void onTryFinished() {

                }
            }, false, false);

    }
    public void getClientByTokenAndSend_USER_LEVEL_toServer() throws IOException{

    }
}
