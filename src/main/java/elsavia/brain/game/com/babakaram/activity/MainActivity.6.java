package elsavia.brain.game.com.babakaram.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.easyandroidanimations.library.FadeInAnimation;
import com.easyandroidanimations.library.FadeOutAnimation;
import com.easyandroidanimations.library.ParallelAnimator;
import com.easyandroidanimations.library.ParallelAnimatorListener;
import com.easyandroidanimations.library.ScaleInAnimation;
import java.util.Timer;
import java.util.UUID;

import elsavia.brain.game.com.babakaram.ActivityEnhanced;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.MemoryCache;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.model.WordModel;

public class MainActivity extends ActivityEnhanced implements View.OnClickListener,View.OnTouchListener{
    public static int[] backEndIds;
    public static int[] backResIds;
    public static int[] backStartIds;
    public static int height;
    public static MemoryCache memoryCache;
    public static int tryCounter;
    public static int width;
    /**
     * Divisor for the cached background size; 4 decodes at a quarter of the screen's width and
     * height.
     */
    public static int Dxy_back = 4;
    /**
     * The daily game gets its active image when USER_LEVEL is above this value.
     */
    public static int dailyGameStartLevel = 0;
    ImageView cloud1,cloud2,cloud3,cloud4;
    ImageView iv_bazarche;
    ImageView iv_dailyGame;
    ImageView iv_freeCoin;
    ImageView iv_logo;
    ConstraintLayout iv_logoBack;
    ImageView iv_match;
    ImageView iv_playGame;
    ImageView iv_sazAnimation1;
    ImageView iv_suggestion;
    ImageView mainactivity_back1;
    ImageView mainactivity_back3;
    public ProgressBar progress_loading;
    ImageView suun;
    WordModel word;
    MyOnlineReceiver myOnlineReceiver;
    MyExitReceiver myExitReceiver;
    InviteCodeReceiver inviteCodeReceiver = null;
    private FragmentManager fm;
    Timer timer1 = null,timer2 = null,timer3 = null,timer4 = null;
    AnimatorSet animatorSet1 = null,animatorSet2 = null;

    ObjectAnimator scaleX1,scaleY1,scaleX2,scaleY2;

    /**
     * Not static, because it calls the enclosing activity's finishAffinity().
     */
    public class MyExitReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself before reading the extra, so it reacts to one
            // broadcast only and must be registered again for the next.
            context.unregisterReceiver(this);
            // The RESPONCE extra must be present, or this throws a NullPointerException. Only an
            // exact "yes" finishes every activity in the task.
            if(intent.getStringExtra("RESPONCE").compareTo("yes")==0) {
                finishAffinity();
            }
        }
    }

    /**
     * Static, so it holds no reference to the activity. It only sets the shared flag, which
     * nothing here clears.
     */
    public static class MyOnlineReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            MainActivity.isOnLineReceiver = true;
        }
    }

    // Caches the start image, the five resource images and the end image of one background set
    public void loadBacks(int bk) {
        // bk starts at 1. Set bk uses backResIds[(bk-1)*5+1 .. (bk-1)*5+5], so bk=1 reads 1..5 and
        // bk=2 reads 6..10, while the start and end arrays are indexed by bk itself. Each bitmap
        // is decoded at width/Dxy_back by height/Dxy_back (1080x1920 with 4 gives 270x480) and
        // cached under its resource id as a string.
        memoryCache.addBitmapToMemoryCache(String.valueOf(backStartIds[bk]), memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), backStartIds[bk], width / Dxy_back, height / Dxy_back));
        memoryCache.addBitmapToMemoryCache(String.valueOf(backResIds[(bk-1)*5+1]), memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), backResIds[(bk-1)*5+1], width / Dxy_back, height / Dxy_back));
        memoryCache.addBitmapToMemoryCache(String.valueOf(backResIds[(bk - 1) * 5 + 2]), memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), backResIds[(bk - 1) * 5 + 2], width / Dxy_back, height / Dxy_back));
        memoryCache.addBitmapToMemoryCache(String.valueOf(backResIds[(bk - 1) * 5 + 3]), memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), backResIds[(bk - 1) * 5 + 3], width / Dxy_back, height / Dxy_back));
        memoryCache.addBitmapToMemoryCache(String.valueOf(backResIds[(bk - 1) * 5 + 4]), memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), backResIds[(bk - 1) * 5 + 4], width / Dxy_back, height / Dxy_back));
        memoryCache.addBitmapToMemoryCache(String.valueOf(backResIds[(bk - 1) * 5 + 5]), memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), backResIds[(bk - 1) * 5 + 5], width / Dxy_back, height / Dxy_back));
        memoryCache.addBitmapToMemoryCache(String.valueOf(backEndIds[bk]), memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), backEndIds[bk], width / Dxy_back, height / Dxy_back));
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        freeMemory();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (inviteCodeReceiver != null)
            inviteCodeReceiver.clearAbortBroadcast();
        if (myExitReceiver != null)
            myExitReceiver.clearAbortBroadcast();
        if (myOnlineReceiver != null)
            myOnlineReceiver.clearAbortBroadcast();
        // A failure on any cloud view is swallowed so teardown continues. suun is outside the try,
        // so it must be non-null or the timers and animators below stay running.
        try {
            cloud1.postInvalidate();
            cloud2.postInvalidate();
            cloud3.postInvalidate();
            cloud4.postInvalidate();
        } catch (Exception ignore) {
        }
        suun.postInvalidate();
        if (timer1 != null) {
            timer1.cancel();
        }
        if (timer2 != null) {
            timer2.cancel();
        }
        if (timer3 != null) {
            timer3.cancel();
        }
        if (timer4 != null) {
            timer4.cancel();
        }
        if (animatorSet1 != null)
            animatorSet1.setInterpolator(null);
        if (animatorSet2 != null)
            animatorSet2.setInterpolator(null);
        // AnimatorSet.cancel() also fires onAnimationEnd, so cancelling animatorSet1 runs the
        // callback in animateLvlBlip that builds and starts a fresh animatorSet2. The next cancel
        // then hits that new set.
        if (animatorSet1 != null)
            animatorSet1.cancel();
        if (animatorSet2 != null)
            animatorSet2.cancel();
        if (scaleX1 != null)
            scaleX1.cancel();
        if (scaleX2 != null)
            scaleX2.cancel();
        if (scaleY1 != null)
            scaleY1.cancel();
        if (scaleY2 != null)
            scaleY2.cancel();
        // Clearing animatorSet1 is what stops the blip loop, since each pass restarts only while
        // animatorSet1 != null.
        scaleX1 = null;
        scaleX2 = null;
        scaleY1 = null;
        scaleY2 = null;
        animatorSet1 = null;
        animatorSet2 = null;
        word = null;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void animateBackIn() {
        new ParallelAnimator().add(new FadeInAnimation(mainactivity_back1))
                .setDuration(1000).setListener(new ParallelAnimatorListener() {
            @Override
            public void onAnimationEnd(ParallelAnimator animation) {
            }
        }).animate();
        new ParallelAnimator().add(new FadeInAnimation(mainactivity_back3))
                .setDuration(300).setListener(new ParallelAnimatorListener() {
            @Override
            public void onAnimationEnd(ParallelAnimator animation) {
            }
        }).animate();
        new ParallelAnimator().add(new FadeInAnimation(iv_sazAnimation1))
                .setDuration(300).setListener(new ParallelAnimatorListener() {
            @Override
            public void onAnimationEnd(ParallelAnimator animation) {
            }
        }).animate();
    }
    private void animateLogoOut() {
        progress_loading.setVisibility(View.GONE);
        // The logo background fades only after the logo's zoom-out finishes.
        YoYo.with(Techniques.ZoomOut).duration(1000).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                new ParallelAnimator().add(new FadeOutAnimation(iv_logoBack))
                .setListener(new ParallelAnimatorListener() {
                    @Override
                    public void onAnimationEnd(ParallelAnimator animation) {
                    }
                }).animate();
            }
        }).playOn(iv_logo);
    }
    private void animateActivityViews() {
        // The buttons stay disabled until the second scale-in wave ends, so taps cannot land
        // mid-animation.
        iv_playGame.setEnabled(false);
        iv_dailyGame.setEnabled(false);
        iv_bazarche.setEnabled(false);
        iv_suggestion.setEnabled(false);
        iv_freeCoin.setEnabled(false);
        iv_match.setEnabled(false);
        new ParallelAnimator().add(new ScaleInAnimation(iv_playGame))
                .add(new ScaleInAnimation(iv_dailyGame))
                .setDuration(200).setListener(new ParallelAnimatorListener() {
            @Override
            public void onAnimationEnd(ParallelAnimator animation) {
                new ParallelAnimator().add(new ScaleInAnimation(iv_bazarche))
                        .add(new ScaleInAnimation(iv_suggestion))
                        .add(new ScaleInAnimation(iv_freeCoin))
                        .add(new ScaleInAnimation(iv_match))
                        .setDuration(200).setListener(new ParallelAnimatorListener() {
                    @Override
                    public void onAnimationEnd(ParallelAnimator animation) {
                        iv_playGame.setEnabled(true);
                        iv_bazarche.setEnabled(true);
                        iv_suggestion.setEnabled(true);
                        iv_freeCoin.setEnabled(true);
                        iv_match.setEnabled(true);
                        // USER_LEVEL defaults to 1 when unset, which passes the check while
                        // dailyGameStartLevel is 0. Both branches enable the button; only the
                        // image differs.
                        if(Hawk.get("USER_LEVEL", 1) > dailyGameStartLevel) {
                            // With the application context, Glide ties the request to the
                            // application's lifecycle rather than this activity's.
                            Glide.with(MainActivity.this.getApplicationContext())
                                    .load(R.mipmap.cake)
                                    .into(iv_dailyGame);
                            iv_dailyGame.setEnabled(true);
                        }else{
                            Glide.with(MainActivity.this.getApplicationContext())
                                    .load(R.mipmap.dailygame_off)
                                    .into(iv_dailyGame);
                            iv_dailyGame.setEnabled(true);
                        }

                    }
                }).animate();
            }
        }).animate();
    }
    /**
     * Hides the suggestion, bazarche, free-coin and daily-game buttons and animates only play and
     * match.
     */
    private void animateActivityViewsNoWOrd() {
        iv_playGame.setEnabled(false);
        iv_dailyGame.setEnabled(false);
        iv_bazarche.setEnabled(false);
        iv_suggestion.setEnabled(false);
        iv_freeCoin.setEnabled(false);
        iv_match.setEnabled(false);

        iv_suggestion.setVisibility(View.GONE);
        iv_bazarche.setVisibility(View.GONE);
        iv_freeCoin.setVisibility(View.GONE);
        iv_dailyGame.setVisibility(View.GONE);

        new ParallelAnimator().add(new ScaleInAnimation(iv_playGame))
                .setDuration(1).setListener(new ParallelAnimatorListener() {
            @Override
            public void onAnimationEnd(ParallelAnimator animation) {
                new ParallelAnimator().add(new ScaleInAnimation(iv_match))
                        .setDuration(200).setListener(new ParallelAnimatorListener() {
                    @Override
                    public void onAnimationEnd(ParallelAnimator animation) {
                        iv_playGame.setEnabled(true);
                        // Buttons hidden above are enabled again but remain GONE.
                        iv_bazarche.setEnabled(true);
                        iv_suggestion.setEnabled(true);
                        iv_freeCoin.setEnabled(true);
                        iv_match.setEnabled(true);
                        if(Hawk.get("USER_LEVEL", 1) > dailyGameStartLevel) {
                            Glide.with(MainActivity.this.getApplicationContext())
                                    .load(R.mipmap.cake)
                                    .into(iv_dailyGame);
                            iv_dailyGame.setEnabled(true);
                        }else{
                            Glide.with(MainActivity.this.getApplicationContext())
                                    .load(R.mipmap.dailygame_off)
                                    .into(iv_dailyGame);
                            iv_dailyGame.setEnabled(true);
                        }

                    }
                }).animate();
            }
        }).animate();
    }

    /**
     * The work runs in v.post so getWidth()/getHeight() are measured and the pivot lands on the
     * view's centre. The loop grows the view to 1.2x after 100 ms, waits 1000 ms, shrinks it to
     * 0.8x, then starts the grow step again. A second call replaces the fields, so onDestroy can
     * reach only the latest sets.
     */
    private void animateLvlBlip(View v) {
        v.post(new Runnable() {
            @Override
            public void run() {
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);

                scaleX1 = ObjectAnimator
                        .ofFloat(v,
                                "scaleX",1.2f)
                        .setDuration(300);
                scaleY1 = ObjectAnimator
                        .ofFloat(v,
                                "scaleY",1.2f)
                        .setDuration(300);
                animatorSet1 = new AnimatorSet();
                animatorSet1.setStartDelay(100);
                animatorSet1.playTogether(scaleX1,scaleY1);
                animatorSet1.setInterpolator(new BounceInterpolator());
                animatorSet1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // New shrink animators are created on every pass of the loop and overwrite
                        // the previous ones in the fields.
                        scaleX2 = ObjectAnimator
                                .ofFloat(v,
                                        "scaleX",0.8f)
                                .setDuration(300);
                        scaleY2 = ObjectAnimator
                                .ofFloat(v,
                                        "scaleY",0.8f)
                                .setDuration(300);
                        animatorSet2 = new AnimatorSet();
                        animatorSet2.setStartDelay(1000);
                        animatorSet2.playTogether(scaleX2,scaleY2);
                        animatorSet2.setInterpolator(new BounceInterpolator());
                        animatorSet2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // loop back to the grow step
                                if(animatorSet1 != null)
                                    animatorSet1.start();
                            }
                        });
                        v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        animatorSet2.start();
                    }
                });
                // A hardware layer keeps the repeated scaling from redrawing the view's content
                // each frame.
                v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                if(animatorSet1 != null)
                    animatorSet1.start();
            }
        });
    }
    public String getDeviceID() {
        String macAddress = "00:00:00:00:00:00";
        WifiManager wifiMan = (WifiManager) getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);

        if(wifiMan != null) {
            WifiInfo wifiInf = wifiMan.getConnectionInfo();
            macAddress = wifiInf.getMacAddress();

        }
        String androidId;
        androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "0000000000000000";
        }
        // Any value without a colon falls back to the default address before hashing.
        if(macAddress == null || macAddress.contains("\\s+") || !macAddress.contains(":")){
            macAddress = "00:00:00:00:00:00";
        }
        // Each String.hashCode() is a 32-bit int widened to one 64-bit half of the UUID. The
        // result is stable for the same MAC and ANDROID_ID strings.
        UUID deviceUuid = new UUID(
                macAddress.hashCode(), androidId.hashCode());
        return deviceUuid.toString();
    }

    interface MethodFinished{
        void onMethodFinished();
        void onTryFinished();
    }
    /**
     * tryCounter is static and counts attempts across calls; it resets only when data arrives. Any
     * exception while building or showing the dialog is dropped, so neither callback runs in that
     * case.
     */
    private void postData(String func, Object obj, MethodFinished methodFinished,boolean enLog,boolean enDialog){
        try {
            // The fragment manager is fetched once and reused for later dialogs.
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            Progress_Dialog progress_dialog = new Progress_Dialog(func, obj, tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // The retry is posted to the UI thread because it shows another dialog
                    // fragment.
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tryAgainMethod("post",func,new Object(),methodFinished,enLog,enDialog);
                        }
                    });
                }
            });
            progress_dialog.show(fm, "DIALOG FRAGMENT");
        }catch (Exception e){
        }
    }

}
