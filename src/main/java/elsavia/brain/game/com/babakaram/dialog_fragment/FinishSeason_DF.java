/*
 * Shows a full-screen end-of-season dialog that plays a reward sequence, adds the season's coin
 * reward to the player's total and uploads the new coin and level values to the server.
 * onCreateView copies level, season and coins from MainActivity statics before the reward is
 * added, stores the new total under USER_COIN and starts sendClient. It then chains a fade-in, a
 * frame animation, a ribbon, a spinning coin image and a ticking coin counter through YoYo
 * callbacks and the handler and handler1 delays, and finally reveals the two buttons. The continue
 * button either opens FinishBookActivity_Popop or broadcasts FINISH. The invite button registers a
 * TRYAGAIN receiver and runs the invite flow. onDestroy cancels the counter timer, unregisters
 * that receiver and drops pending delayed steps.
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
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Timer;
import java.util.TimerTask;

import elsavia.brain.game.com.babakaram.G;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.FinishBookActivity_Popop;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;

/**
 * A single onClick serves every clickable view bound in onCreateView and picks its branch from the
 * view id.
 */
public class FinishSeason_DF extends DialogFragment implements View.OnClickListener {
    private FragmentManager fragmentManager;

    private ImageView
            iv_coinBack,
            iv_purchase,
            iv_coin,
            iv_setting,
            iv_backSetting,
            iv_backSetting2,
            iv_path,
            iv_music,
            iv_sound,
            iv_level,
            imageView30,
            imageView26,
            imageView27,
            imageView28;
    private LottieAnimationView iv_ribbon, iv_turn;
    private TextView tv_userCoin;
    /**
     * Counts counter ticks in coinAnimation so that the coin sound plays only for the first few
     * increments.
     */
    int count;
    /**
     * Indexed by userSeason - 1 in onCreateView. The < 11 check limits it to indices 0 to 10, so
     * userSeason 5 picks index 4 (c55), and seasons from 12 upward use c90 directly.
     */
    private int[] cCoinNumberId = new int[]{
            0,
            R.mipmap.c38,
            R.mipmap.c45,
            R.mipmap.c50,
            R.mipmap.c55,
            R.mipmap.c60,
            R.mipmap.c65,
            R.mipmap.c70,
            R.mipmap.c75,
            R.mipmap.c80,
            R.mipmap.c85,
            R.mipmap.c90};
    private AnimationDrawable animationDrawableCoin;
    /**
     * from is the value currently shown by the counter and to is its target. Both are read by the
     * Timer thread and changed on the UI thread.
     */
    private int from;
    int to;
    /**
     * Drives the counter ticks. It is cancelled when from reaches to, or in onDestroy.
     */
    private Timer timer5;

    private int level;
    private int season;
    private int coin;
    private TextView tv_season;
    private ImageView iv_coins, iv_sandogh;
    /**
     * Set to "invite" when the invite flow finds no connection, so that MyReceiver knows to rerun
     * invite on a TRYAGAIN broadcast.
     */
    private String requestFrom = "";
    float textSize = 20;
    private ProgressBar progress_loading;
    /**
     * handler and handler1 hold the delayed steps of the entrance sequence, so onDestroy can
     * remove them before they touch views of a destroyed dialog.
     */
    private Handler handler;
    private Handler handler1;
    private Handler handler2;
    private AnimationDrawable animationDrawable;
    /**
     * 0 while the settings controls are hidden and 1 while they are shown. Each tap on iv_setting
     * flips it.
     */
    private int laySettingSituation = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_finishseason, container, false);
        // The applause plays only when the sound helper is ready and the player has sound switched
        // on (soundSituation 1).
        if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
            MainActivity.s.playShortResource(R.raw.claps2, 0.4f);
        }

        iv_coinBack = view.findViewById(R.id.iv_coinBack);
        iv_purchase = view.findViewById(R.id.iv_purchase);
        tv_userCoin = view.findViewById(R.id.tv_userCoin);
        iv_coin = view.findViewById(R.id.iv_coin);
        iv_setting = view.findViewById(R.id.iv_setting);
        iv_backSetting = view.findViewById(R.id.iv_backSetting);
        iv_backSetting2 = view.findViewById(R.id.iv_backSetting2);
        iv_path = view.findViewById(R.id.iv_path);
        iv_music = view.findViewById(R.id.iv_music);
        iv_sound = view.findViewById(R.id.iv_sound);
        iv_level = view.findViewById(R.id.iv_level);

        // The settings controls start hidden. Only iv_backSetting, iv_music and iv_sound are shown
        // again by the iv_setting toggle.
        iv_backSetting.setVisibility(View.GONE);
        iv_backSetting2.setVisibility(View.GONE);
        iv_path.setVisibility(View.GONE);
        iv_music.setVisibility(View.GONE);
        iv_sound.setVisibility(View.GONE);
        iv_level.setVisibility(View.GONE);


        iv_coinBack.setOnClickListener(this);
        iv_purchase.setOnClickListener(this);
        iv_music.setOnClickListener(this);
        iv_sound.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        iv_backSetting.setOnClickListener(this);
        iv_backSetting2.setOnClickListener(this);
        iv_path.setOnClickListener(this);
        iv_coin.setOnClickListener(this);
        tv_userCoin.setOnClickListener(this);

        // These snapshots are taken before the reward is added below, so the intents built in
        // onClick carry the coin value from before this season's reward.
        this.level = MainActivity.userLevel;
        this.season = MainActivity.userSeason;
        this.coin = MainActivity.userCoin;

        // Shows the total from before the reward. coinAnimation later parses this text as the
        // counter's starting point.
        tv_userCoin.setText(String.valueOf(MainActivity.userCoin));

        tv_season = view.findViewById(R.id.tv_season);
        btn_inviteFreind = view.findViewById(R.id.btn_inviteFreind);
        btn_startSeasonIntro = view.findViewById(R.id.btn_startSeasonIntro);

        imageView30 = view.findViewById(R.id.imageView30);
        imageView26 = view.findViewById(R.id.imageView26);
        imageView27 = view.findViewById(R.id.imageView27);

        progress_loading = view.findViewById(R.id.progress_loading);

        iv_ribbon = view.findViewById(R.id.iv_ribbon);

        iv_coins = view.findViewById(R.id.iv_coins);

        iv_sandogh = view.findViewById(R.id.iv_sandogh);

        // The image is picked by userSeason; for example, userSeason 3 uses index 2, which is c45.
        if (MainActivity.userSeason - 1 < 11) {
            iv_coins.setImageResource(this.cCoinNumberId[MainActivity.userSeason - 1]);
        } else {
            iv_coins.setImageResource(R.mipmap.c90);
        }

        // Appends three spaces and season - 1 to the layout's text, so userSeason 4 is displayed
        // as 3.
        String s = tv_season.getText().toString().concat("   ").concat(String.valueOf(this.season - 1));
        tv_season.setText(s);

        btn_inviteFreind.setOnClickListener(this);
        btn_startSeasonIntro.setOnClickListener(this);
        // The reward comes from coinPointPerSeason at the same userSeason - 1 index. It is stored
        // under USER_COIN before sendClient and coinAnimation run, because both of them read the
        // total from that key.
        MainActivity.userCoin = MainActivity.userCoin + MainActivity.coinPointPerSeason[MainActivity.userSeason - 1];
        Hawk.put("USER_COIN", MainActivity.userCoin);

        // Runs only after USER_COIN holds the new total, so the upload carries the rewarded
        // amount.
        sendClient();

        iv_sandogh.setVisibility(View.VISIBLE);
        // Step one: fade iv_sandogh in over 1500 ms, then start its frame animation and schedule
        // the next step.
        YoYo.with(Techniques.FadeInDown).duration(1500).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                playSandoghS();

                handler = new Handler();
                // The delay is frameSandoghS[0] / 3 * sandoghSDelay, which is about a third of the
                // frame animation's length, with integer division done first. For example, 31
                // frames at 50 ms gives 31 / 3 = 10, so the delay is 500 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iv_ribbon.playAnimation();
                        iv_coins.setVisibility(View.VISIBLE);
                        startAnimation(iv_coins);
                        // setPackage limits this broadcast to receivers in this app's own package.
                        Intent intent = new Intent("COINANIMATION");
                        if (getContext() != null) {
                            intent.setPackage(getContext().getPackageName());
                        }
                        if (getContext() != null) {
                            getContext().sendBroadcast(intent);
                        }
                        // Starts the counter at the same moment as the coin image spin and the
                        // ribbon.
                        coinAnimation();

                        handler1 = new Handler();
                        // Two seconds after the coin step, both buttons are made visible and slide
                        // in from opposite sides.
                        handler1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                btn_startSeasonIntro.setVisibility(View.VISIBLE);
                                btn_inviteFreind.setVisibility(View.VISIBLE);
                                YoYo.with(Techniques.SlideInRight).duration(300).repeat(0).playOn(btn_startSeasonIntro);
                                YoYo.with(Techniques.SlideInLeft).duration(300).repeat(0).playOn(btn_inviteFreind);
                            }
                        }, 2000);
                    }
                }, MainActivity.frameSandoghS[0] / 3 * MainActivity.sandoghSDelay);
            }
        }).playOn(iv_sandogh);

        // Returning true for KEYCODE_BACK consumes the Back key, so Back does not close the dialog
        // and the player leaves through btn_startSeasonIntro. Every other key is passed on.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }

        return view;
    }

    /**
     * Counts the displayed coins up one at a time toward the stored total. It does nothing when
     * the stored value is not larger than the shown one, including when USER_COIN is missing and
     * the default -1 is read.
     */
    private void coinAnimation() {
        from = Integer.parseInt(tv_userCoin.getText().toString());
        to = Hawk.get("USER_COIN", -1);

        // For example, from 100 to 145 takes 45 ticks at 120 ms each, so the count lasts about 5.4
        // s after the first 50 ms delay. iv_coin is enlarged to 1.5× for the length of the count.
        if (from < to) {
            count = 0;
            iv_coin.setScaleX(1.5f);
            iv_coin.setScaleY(1.5f);
            timer5 = new Timer();
            timer5.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // This check runs on the Timer thread. The UI branch below also cancels the
                    // timer on equality, so whichever side sees from == to first ends the
                    // schedule.
                    if (from == to) {
                        if (timer5 != null) {
                            timer5.cancel();
                        }
                    }
                    // If the fragment is detached, a tick changes nothing, but the timer keeps
                    // firing until it is cancelled, for example in onDestroy.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (from != to) {
                                    from++;
                                    count++;
                                    // count is incremented before this test, so the sound plays on
                                    // ticks 1 to 9 only.
                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1 && count < 10) {
                                        MainActivity.s.playShortResource(R.raw.coin);
                                    }
                                    tv_userCoin.setText(String.valueOf(from));
                                } else {
                                    // Cancels the timer, drops the reference and returns iv_coin
                                    // to its normal size once the target is shown.
                                    if (timer5 != null) {
                                        timer5.cancel();
                                    }
                                    if (timer5 != null) {
                                        timer5 = null;
                                    }

                                    iv_coin.setScaleX(1f);
                                    iv_coin.setScaleY(1f);
                                }
                            }
                        });
                    }
                }
            }, 50, 120);
        }
    }

    /**
     * Builds a looping frame animation from cached bitmaps. frameCoin[0] holds the frame count,
     * entries 1 to n are the cache keys (as strings), and each frame lasts coinDelay.
     */
    private void loadCoinAnimation() {
        animationDrawableCoin = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameCoin[0]; i++) {
            animationDrawableCoin.addFrame(new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameCoin[i]))), MainActivity.coinDelay);
        }
        animationDrawableCoin.setOneShot(false);
        // setBackground exists only from API 16, so older platforms use the deprecated
        // setBackgroundDrawable.
        if (MainActivity.sdk < 16) {
            iv_coin.setBackgroundDrawable(animationDrawableCoin);
        } else {
            iv_coin.setBackground(animationDrawableCoin);
        }
    }

    /**
     * Called from onResume, so the coin animation is rebuilt and restarted each time the dialog
     * resumes.
     */
    private void playCoin() {
        loadCoinAnimation();
        // Starting through the view's message queue runs start() on the UI thread after the
        // current work, once the drawable has been set as the background.
        iv_coin.post(new coinStarter());
    }

    /**
     * Uses the same layout as the coin frames: frameSandoghS[0] is the count, and entries 1 to n
     * are cache keys with sandoghSDelay per frame. onCreateView uses that same count to time its
     * next step.
     */
    private void loadSandoghAnimation() {
        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= MainActivity.frameSandoghS[0]; i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameSandoghS[i]))), MainActivity.sandoghSDelay);
        }
        // Plays once and stays on the last frame, unlike the looping coin animation.
        animationDrawable.setOneShot(true);
        if (MainActivity.sdk < 16) {
            iv_sandogh.setBackgroundDrawable(animationDrawable);
        } else {
            iv_sandogh.setBackground(animationDrawable);
        }
    }

    /**
     * Runs from the fade-in's end callback, so the frames start only after iv_sandogh is fully
     * shown.
     */
    private void playSandoghS() {
        loadSandoghAnimation();
        iv_sandogh.post(new sandoghSStarter());
    }

    /**
     * Starts the one-shot drawable that loadSandoghAnimation has just set as the background.
     */
    class sandoghSStarter implements Runnable {
        @Override
        public void run() {
            animationDrawable.start();
        }
    }

    /**
     * Releases everything that could outlive the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer thread would otherwise keep posting counter updates to the activity.
        if (timer5 != null) {
            timer5.cancel();
        }
        timer5 = null;
        // The receiver exists only if the invite button was tapped. It is nulled after
        // unregistering so it is never unregistered twice.
        if (myReceiver != null && getContext() != null) {
            getContext().unregisterReceiver(myReceiver);
            myReceiver = null;
        }
        // Removing all callbacks stops the pending delayed steps of the entrance sequence from
        // firing after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
            handler1 = null;
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
            handler2 = null;
        }
    }

    /**
     * Starts the looping coin drawable set up by loadCoinAnimation.
     */
    class coinStarter implements Runnable {
        @Override
        public void run() {
            animationDrawableCoin.start();
        }
    }

    /**
     * Maps the drawable's bounds through the ImageView's image matrix to get the rectangle the
     * image covers inside the view. If the view has no drawable, the result is an empty rectangle.
     */
    public static RectF getImageBounds(ImageView imageView) {
        RectF bounds = new RectF();
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            Matrix imageMatrix = imageView.getImageMatrix();
            RectF boundingBox = new RectF(drawable.getBounds());
            imageMatrix.mapRect(bounds, boundingBox);
        }

        // Also stores the size in MainActivity.regWidth and regHeight. Each edge is truncated
        // before subtracting, so left 10.7 and right 110.2 give 110 - 10 = 100.
        MainActivity.regWidth = (int) bounds.right - (int) bounds.left;
        MainActivity.regHeight = (int) bounds.bottom - (int) bounds.top;
        return bounds;
    }


    /**
     * Both fields are created when the invite button is tapped and cleaned up in onDestroy.
     */
    private IntentFilter intentFilter;
    private MyReceiver myReceiver;

    /**
     * Bound in onCreateView and kept hidden until the handler1 step reveals them.
     */
    private ImageView btn_inviteFreind, btn_startSeasonIntro;

    /**
     * Plays the shared click animation on the tapped view, but only while the fragment is
     * attached, since that call needs an activity.
     */
    @Override
    public void onClick(View v) {
        if (getActivity() != null) {
            StaticUtils.btnClickAnimate(v, getActivity());
        }
        int id = v.getId();

        // Toggles the settings controls. When showing them, it sets their icons from the stored
        // MUSIC and SOUND values.
        if (id == R.id.iv_setting) {
            if (laySettingSituation == 0) {
                iv_backSetting.setVisibility(View.VISIBLE);
                iv_music.setVisibility(View.VISIBLE);
                iv_sound.setVisibility(View.VISIBLE);
                // Any MUSIC value other than 1, including the missing default -1, shows the muted
                // icon.
                if (Hawk.get("MUSIC", -1) == 1) {
                    if (getActivity() != null) {
                        Glide.with(getActivity().getApplicationContext()).load(R.mipmap.unmute_music2).into(iv_music);
                    }
                } else {
                    if (getActivity() != null) {
                        Glide.with(getActivity().getApplicationContext()).load(R.mipmap.mute_music2).into(iv_music);
                    }
                }
                // The sound icon is set only for SOUND values 1 and 0. When the key is missing,
                // the icon is left as it is.
                if (Hawk.get("SOUND", -1) == 1) {
                    if (getActivity() != null) {
                        Glide.with(getActivity().getApplicationContext()).load(R.mipmap.unmute_sound2).into(iv_sound);
                    }
                } else if (Hawk.get("SOUND", -1) == 0) {
                    if (getActivity() != null) {
                        Glide.with(getActivity().getApplicationContext()).load(R.mipmap.mute_sound2).into(iv_sound);
                    }
                }
                laySettingSituation = 1;
            } else if (laySettingSituation == 1) {
                iv_backSetting.setVisibility(View.GONE);
                iv_music.setVisibility(View.GONE);
                iv_sound.setVisibility(View.GONE);
                laySettingSituation = 0;
            }
        } else if (id == R.id.iv_music) {

            // MUSIC 1 switches music off: it stores 0 and pauses the menu player. Any other value,
            // including a missing key, switches music on and starts the player.
            if (Hawk.get("MUSIC", -1) == 1) {
                if (getActivity() != null) {
                    Glide.with(getActivity().getApplicationContext()).load(R.mipmap.mute_music2).into(iv_music);
                }
                if (getActivity() != null) {
                    ((G) (getActivity().getApplicationContext())).setIs_Enable_Music(false);
                }
                Hawk.put("MUSIC", 0);
                if (getActivity() != null) {
                    ((G) (getActivity().getApplicationContext())).getMp_Menu().pause();
                }
            } else {
                if (getActivity() != null) {
                    Glide.with(getActivity().getApplicationContext()).load(R.mipmap.unmute_music2).into(iv_music);
                }
                if (getActivity() != null) {
                    ((G) (getActivity().getApplicationContext())).setIs_Enable_Music(true);
                }
                Hawk.put("MUSIC", 1);
                if (getActivity() != null) {
                    ((G) (getActivity().getApplicationContext())).getMp_Menu().start();
                }
            }
        } else if (id == R.id.iv_sound) {
            // Acts only when SOUND is 1 or 0, so while the key is missing a tap changes nothing.
            // soundSituation is the flag that gates every sound played in this dialog.
            if (Hawk.get("SOUND", -1) == 1) {
                if (getActivity() != null) {
                    Glide.with(getActivity().getApplicationContext()).load(R.mipmap.mute_sound2).into(iv_sound);
                }
                MainActivity.soundSituation = 0;
                Hawk.put("SOUND", 0);
            } else if (Hawk.get("SOUND", -1) == 0) {
                if (getActivity() != null) {
                    Glide.with(getActivity().getApplicationContext()).load(R.mipmap.unmute_sound2).into(iv_sound);
                }
                MainActivity.soundSituation = 1;
                Hawk.put("SOUND", 1);
            }
        } else if (id == R.id.btn_startSeasonIntro) {
            // Slides both buttons out and lifts iv_sandogh away. The next step waits for the end
            // of that lift.
            YoYo.with(Techniques.SlideOutRight).duration(300).repeat(0).playOn(btn_startSeasonIntro);
            YoYo.with(Techniques.SlideOutLeft).duration(300).repeat(0).playOn(btn_inviteFreind);
            YoYo.with(Techniques.SlideOutUp).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                @Override
                public void call(Animator animator) {
                    // Levels ending in 64 close a book
                    if (MainActivity.userLevel == 64 ||
                            MainActivity.userLevel == 164 ||
                            MainActivity.userLevel == 264 ||
                            MainActivity.userLevel == 364 ||
                            MainActivity.userLevel == 464 ||
                            MainActivity.userLevel == 564 ||
                            MainActivity.userLevel == 664 ||
                            MainActivity.userLevel == 764 ||
                            MainActivity.userLevel == 864 ||
                            MainActivity.userLevel == 964) {

                        // Only the listed levels 64, 164 and so on up to 964 reach this branch. It
                        // raises USER_BOOK by one (a missing key counts as 1, so the first time
                        // gives 2) and mirrors the result into MainActivity.book.
                        Hawk.put("USER_BOOK", Hawk.get("USER_BOOK", 1) + 1);
                        MainActivity.book = Hawk.get("USER_BOOK", 1);
                        if (getContext() != null) {
                            Intent intent = new Intent(getContext(), FinishBookActivity_Popop.class);
                            // LEVEL, COIN and SEASON are the snapshots taken in onCreateView, so
                            // COIN excludes this season's reward.
                            intent.putExtra("LEVEL", level);
                            intent.putExtra("COIN", coin);
                            intent.putExtra("SEASON", season);
                            intent.putExtra("ORIGINACTIVITY", "LevelActivity");
                            startActivity(intent);
                        }
                        // Runs from an animation callback, which may come after the activity has
                        // saved its state. dismissAllowingStateLoss avoids the exception a plain
                        // dismiss would throw in that case.
                        dismissAllowingStateLoss();

                    } else {
                        // For all other levels, the result is announced by a FINISH broadcast with
                        // KEY "SEASON" and the same snapshot extras, limited to this app's
                        // package.
                        Intent intent = new Intent("FINISH");
                        intent.putExtra("KEY", "SEASON");
                        intent.putExtra("LEVEL", level);
                        intent.putExtra("COIN", coin);
                        intent.putExtra("SEASON", season);
                        intent.putExtra("ORIGINACTIVITY", "MainActivity");
                        if (getContext() != null) {
                            intent.setPackage(getContext().getPackageName());
                        }
                        if (getContext() != null) {
                            getContext().sendBroadcast(intent);
                        }
                        dismissAllowingStateLoss();
                    }
                }
            }).playOn(iv_sandogh);
        } else if (id == R.id.btn_inviteFreind) {
            // Registers a TRYAGAIN listener before starting the invite flow, so a later retry
            // broadcast can rerun invite.
            intentFilter = new IntentFilter("TRYAGAIN");
            if (getContext() != null) {
                // Unregistering the previous receiver first keeps repeated taps from leaving
                // several receivers registered at once.
                if (myReceiver != null) {
                    getContext().unregisterReceiver(myReceiver);
                }
                myReceiver = new MyReceiver();
                // RECEIVER_NOT_EXPORTED means broadcasts from other apps cannot reach this
                // receiver.
                ContextCompat.registerReceiver(getContext(), myReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
            invite();
        }
    }

    /**
     * Sends toPostObj for urlTag through a Progress_Dialog and calls mf when it succeeds. On error
     * it calls itself again on the UI thread with the same arguments, and this method sets no
     * limit on retries.
     */
    private void postData(String urlTag, Object toPostObj, MethodFinished mf, boolean showShowProgressDialog) {
        try {
            if (fragmentManager == null) {
                fragmentManager = getParentFragmentManager();
            }
            // tryCounter is post-incremented, so each attempt gets the next number. It goes back
            // to 0 on success.
            Progress_Dialog progress_dialog = new Progress_Dialog(urlTag, toPostObj, MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {

                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    mf.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // If the fragment is detached when an error arrives, no retry is made.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                postData(urlTag, toPostObj, mf, showShowProgressDialog);
                            }
                        });
                    }
                }
            });
            // The dialog is attached only when showing progress is requested. sendClient passes
            // false for every one of its calls.
            if (showShowProgressDialog) {
                progress_dialog.show(fragmentManager, "DIALOG FRAGMENT");
            }
        } catch (Exception e) {

        }

    }

    /**
     * A success callback used to chain requests, as sendClient does with getData then postData.
     */
    interface MethodFinished {
        void onMethodFinished();
    }

    /**
     * Fetches url through a Progress_Dialog with the same success, retry and tryCounter handling
     * as postData, and passes isAuth through to the dialog.
     */
    private void getData(String url, MethodFinished mf, boolean showProgressDialog, boolean isAuth) {
        try {
            if (fragmentManager == null) {
                fragmentManager = getParentFragmentManager();
            }
            // Any exception here is swallowed, for example the IllegalStateException that
            // getParentFragmentManager throws when the fragment is not attached.
            Progress_Dialog progress_dialog = new Progress_Dialog(url, MainActivity.tryCounter++, isAuth);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {

                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    mf.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                getData(url, mf, showProgressDialog, isAuth);
                            }
                        });
                    }
                }
            });
            if (showProgressDialog) {
                progress_dialog.show(fragmentManager, "Open");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens InviteFreind_DF. If no USERCODE is stored (the "NotFound" default), it first fetches a
     * token and stores it as USERCODE, and only when online.
     */
    private void invite() {
        String userCode = Hawk.get("USERCODE", "NotFound");
        // The online path stores MainActivity.tokenModel's token after getNewToken succeeds, then
        // shows the invite dialog.
        if (userCode.compareTo("NotFound") == 0) {
            if (getContext() != null) {
                if (hasInternetConnection()) {
                    getData("getNewToken", new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            Hawk.put("USERCODE", MainActivity.tokenModel.getToken());
                            try {
                                if (fragmentManager == null) {
                                    fragmentManager = getParentFragmentManager();
                                }
                                InviteFreind_DF inviteFreind_df = new InviteFreind_DF();
                                if (fragmentManager != null) {
                                    inviteFreind_df.show(fragmentManager, "DIALOG FRAGMENT");
                                }
                            } catch (Exception e) {

                            }
                        }
                    }, false, false);
                } else {
                    // When offline, it marks the request and shows Online_DF instead. A later
                    // TRYAGAIN broadcast then reaches MyReceiver, which calls invite again.
                    requestFrom = "invite";
                    try {
                        FragmentManager df = getParentFragmentManager();
                        Online_DF online_df = new Online_DF();
                        if (df != null) {
                            online_df.show(df, "Dialof Fragment");
                        }
                    } catch (Exception e) {

                    }
                }
            }
        } else {
            // A code is already stored, so the invite dialog opens without any request.
            try {
                FragmentManager df = getParentFragmentManager();
                InviteFreind_DF inviteFreind_df = new InviteFreind_DF();
                if (df != null) {
                    inviteFreind_df.show(df, "DIALOG FRAGMENT");
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Restarts the looping coin animation on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        playCoin();
    }

    /**
     * Returns true if a Wi-Fi, mobile or active network reports itself connected, checked in that
     * order. It returns false when the fragment has no context.
     */
    public boolean hasInternetConnection() {
        if (getContext() != null) {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetwork != null && wifiNetwork.isConnected()) {
                return true;
            }

            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetwork != null && mobileNetwork.isConnected()) {
                return true;
            }

            final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Registered in the invite branch of onClick for TRYAGAIN broadcasts.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // requestFrom is not cleared after the retry, so every later TRYAGAIN runs invite
            // again.
            if (requestFrom.compareTo("invite") == 0) {
                invite();
            }

        }
    }

    /**
     * Spins the view to 360° and then fades it to transparent. Each step takes 1000 ms with a
     * bounce, after a 100 ms start delay, so the coin image is gone about 2.1 s after it appears.
     */
    private void startAnimation(View view) {
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, "rotation", 360).setDuration(1000);
        objectAnimator1.setInterpolator(new BounceInterpolator());

        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "alpha", 0).setDuration(1000);
        objectAnimator2.setInterpolator(new BounceInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(100);
        // playSequentially makes the fade begin only after the rotation has ended.
        animatorSet.playSequentially(objectAnimator1, objectAnimator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Changes the delay on the finished set. A set started again later would wait 800
                // ms.
                animatorSet.setStartDelay(800);
            }
        });
        // Draws the view on a hardware layer while its rotation and alpha animate.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animatorSet.start();

    }

    /**
     * The style must be set here, before the dialog is created, for the full-screen theme to take
     * effect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    /**
     * Uploads the new coin total and level, but only when online and Main.clients is not empty. It
     * first refreshes the client with getClientByToken, then posts updateClient, and, for users
     * with HaveAuth, also posts updateClient2. No progress dialog is shown at any step.
     */
    private void sendClient() {
        if (hasInternetConnection()) {
            if (Main.clients.size() > 0) {
                getData("getClientByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // setsDate receives the coin total as a string. If USER_COIN is missing,
                        // MainActivity.userCoinAtFirst is used, and the level defaults to 1.
                        Main.clients.get(0).setsDate(String.valueOf(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst)));
                        Main.clients.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                        postData("updateClient", Main.clients.get(0), new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                if (hasInternetConnection()) {
                                    // The second record is updated only for users with HaveAuth
                                    // set and only when Main.clients2 has an entry. Its final
                                    // callback does nothing.
                                    if (Hawk.get("HaveAuth", false)) {
                                        if (Main.clients2.size() > 0) {
                                            Main.clients2.get(0).setCoin(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst));
                                            Main.clients2.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                                            postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {

                                                }
                                            }, false);
                                        }
                                    }
                                }
                            }
                        }, false);
                    }
                }, false, false);
            }
        }
    }
}
