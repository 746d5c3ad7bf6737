/*
 * Shows a full-screen end-of-level dialog that plays applause, animates a coin image chosen by
 * season onto a target view, and clears the saved word-grid progress when the stored level equals
 * the current one. The continue button sends the level, coins and card to the server through
 * chained getData and postData calls, then either opens FinishSeason_DF at set levels or
 * broadcasts FINISH and dismisses. The ad button loads and shows a rewarded video through the
 * inner TapselVideoAdClass. Its reward listener only raises flags, which onResume reads to grant
 * 18 coins, sync them, show a notice and continue as if the button had been tapped.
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
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FadeInAnimation;
import com.easyandroidanimations.library.TransferAnimation;
import com.google.gson.Gson;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellRewardListener;
import ir.tapsell.sdk.TapsellShowOptions;
import ir.tapsell.sdk.models.CacheTypeEnum;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.model.WordModel;

public class FinishLevel_DF extends DialogFragment implements View.OnClickListener {


    /**
     * Filled lazily by postData and getData from getParentFragmentManager, and then reused for
     * every later Progress_Dialog.
     */
    private FragmentManager fm;
    private ImageView iv_adv, iv_startSeasons;

    /**
     * Listens for the not-exported "TRYAGAIN" broadcast. It is registered in onCreateView and
     * unregistered in onDestroy, and both steps happen only while a context is attached.
     */
    private MyReceiver myReceiver;
    private IntentFilter intentFilter2;
    private ImageView iv_coins;
    Animation animation;
    private ImageView targetCoin;
    /**
     * Copied from MainActivity's static fields when the view is created, so later changes to those
     * statics do not reach these values.
     */
    private int level, season;
    private int coin;

    //--------------------------TAPSELL VALUES----------------------------------------
    private Tapsell tapsell;
    public String tapsellAppKey = MainActivity.tapsellAppKey;
    //video
    private String tapsellVideoZoneId = MainActivity.tapsellVideoZoneId;
    /**
     * Built only in onCreateView when a context exists. It is set to null in onDestroy, so the
     * other callbacks depend on it being present.
     */
    private TapselVideoAdClass tapselVideoAdClass;
    private TapsellAdRequestOptions options;
    private TapsellAdRequestListener tapsellAdRequestListener;
    private TapsellAdShowListener tapsellAdShowListener;
    private TapsellShowOptions showOptions;
    /**
     * The ad that was loaded and not yet shown. loadAd shows it at once instead of requesting a
     * new one, and showAd, the expiry callback and the reward callback all reset it to null.
     */
    private TapsellAd add;
    private TapsellRewardListener tapsellRewardListener;
    //------------------------END---------------------------------

    private ProgressBar progress_loading;
    private ImageView imageView30, imageView26, imageView27;
    private TextView tv_level;
    /**
     * Indexed directly by season in onCreateView. Each coin image covers two seasons, so season 3
     * and season 4 both give c9. Seasons 14 and higher bypass the table and use c16.
     */
    private int[] cCoinNumberId = {0, R.mipmap.c8, R.mipmap.c8, R.mipmap.c9, R.mipmap.c9, R.mipmap.c11, R.mipmap.c11, R.mipmap.c12, R.mipmap.c12, R.mipmap.c13, R.mipmap.c13, R.mipmap.c14, R.mipmap.c14, R.mipmap.c15, R.mipmap.c15};

    public FinishLevel_DF() {
        // Required empty public constructor
    }

    /**
     * Reads the player state, sets up the views and the coin animation, registers the retry
     * receiver, and resets stored puzzle progress when this level is the saved one. Each of these
     * happens before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_finishlevel, container, false);

        if (getContext() != null) {
            // The ad helper's constructor also creates the shared Tapsell instance, so a missing
            // context leaves both uncreated.
            tapselVideoAdClass = new TapselVideoAdClass(getContext());
        }

        // The applause plays only when the sound pool is loaded and the sound setting equals 1.
        if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1) {
            MainActivity.s.playShortResource(R.raw.claps, 0.4f);
        }

        Hawk.put("GuidNumber", false);

        level = MainActivity.userLevel;
        season = MainActivity.userSeason;
        coin = MainActivity.userCoin;


        tv_level = view.findViewById(R.id.tv_level);
        // Shows one less than the current level number. For example, a userLevel of 12 displays
        // "11".
        tv_level.setText(String.valueOf(level - 1));
        progress_loading = view.findViewById(R.id.progress_loading);

        imageView30 = view.findViewById(R.id.imageView30);
        imageView26 = view.findViewById(R.id.imageView26);
        imageView27 = view.findViewById(R.id.imageView27);

        targetCoin = view.findViewById(R.id.targetCoin);
        iv_adv = view.findViewById(R.id.iv_adv);
        iv_startSeasons = view.findViewById(R.id.iv_startSeasons);
        iv_coins = view.findViewById(R.id.iv_coin);
        // The bound below 14 keeps the index inside the 15-entry table. Season 0 would pick the
        // entry 0, which is not an image resource.
        if (MainActivity.userSeason < 14) {
            iv_coins.setImageResource(cCoinNumberId[MainActivity.userSeason]);
        } else {
            iv_coins.setImageResource(R.mipmap.c16);
        }
        startAnimation(iv_coins);

        iv_adv.setOnClickListener(this);
        iv_startSeasons.setOnClickListener(this);
        intentFilter2 = new IntentFilter("TRYAGAIN");
        myReceiver = new MyReceiver();
        if (getContext() != null) {
            // The RECEIVER_NOT_EXPORTED flag limits delivery to broadcasts from inside the app.
            // The "TRYAGAIN" intent is expected after the no-network dialog.
            ContextCompat.registerReceiver(getContext(), myReceiver, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        Gson gson = new Gson();
        // The words are cleared only when the stored USER_LEVEL, which defaults to -1 when absent,
        // equals the level read above. This also assumes "SaveWord" holds valid JSON; an empty
        // value makes Gson return null.
        if (level == Hawk.get("USER_LEVEL", -1)) {
            WordModel wordModel = gson.fromJson(Hawk.get("SaveWord", ""), WordModel.class);

            // Blanks all 15 entered words and all 15 "r" words, then writes the model back as JSON
            // under the same key.
            wordModel.setWord1("");
            wordModel.setWord2("");
            wordModel.setWord3("");
            wordModel.setWord4("");
            wordModel.setWord5("");
            wordModel.setWord6("");
            wordModel.setWord7("");
            wordModel.setWord8("");
            wordModel.setWord9("");
            wordModel.setWord10("");
            wordModel.setWord11("");
            wordModel.setWord12("");
            wordModel.setWord13("");
            wordModel.setWord14("");
            wordModel.setWord15("");

            wordModel.setrWord1("");
            wordModel.setrWord2("");
            wordModel.setrWord3("");
            wordModel.setrWord4("");
            wordModel.setrWord5("");
            wordModel.setrWord6("");
            wordModel.setrWord7("");
            wordModel.setrWord8("");
            wordModel.setrWord9("");
            wordModel.setrWord10("");
            wordModel.setrWord11("");
            wordModel.setrWord12("");
            wordModel.setrWord13("");
            wordModel.setrWord14("");
            wordModel.setrWord15("");

            Hawk.put("SaveWord", gson.toJson(wordModel));

            // Deletes the per-character keys for each row and word-length pair. The pairs run from
            // two-letter words in rows 1 and 6 up to seven-letter words in rows 6 and 1.
            Hawk.delete("char_row1_word2_1");
            Hawk.delete("char_row1_word2_2");

            Hawk.delete("char_row6_word2_1");
            Hawk.delete("char_row6_word2_2");

            Hawk.delete("char_row2_word3_1");
            Hawk.delete("char_row2_word3_2");
            Hawk.delete("char_row2_word3_3");

            Hawk.delete("char_row5_word3_1");
            Hawk.delete("char_row5_word3_2");
            Hawk.delete("char_row5_word3_3");

            Hawk.delete("char_row3_word4_1");
            Hawk.delete("char_row3_word4_2");
            Hawk.delete("char_row3_word4_3");
            Hawk.delete("char_row3_word4_4");

            Hawk.delete("char_row4_word4_1");
            Hawk.delete("char_row4_word4_2");
            Hawk.delete("char_row4_word4_3");
            Hawk.delete("char_row4_word4_4");

            Hawk.delete("char_row4_word5_1");
            Hawk.delete("char_row4_word5_2");
            Hawk.delete("char_row4_word5_3");
            Hawk.delete("char_row4_word5_4");
            Hawk.delete("char_row4_word5_5");

            Hawk.delete("char_row3_word5_1");
            Hawk.delete("char_row3_word5_2");
            Hawk.delete("char_row3_word5_3");
            Hawk.delete("char_row3_word5_4");
            Hawk.delete("char_row3_word5_5");

            Hawk.delete("char_row5_word6_1");
            Hawk.delete("char_row5_word6_2");
            Hawk.delete("char_row5_word6_3");
            Hawk.delete("char_row5_word6_4");
            Hawk.delete("char_row5_word6_5");
            Hawk.delete("char_row5_word6_6");

            Hawk.delete("char_row2_word6_1");
            Hawk.delete("char_row2_word6_2");
            Hawk.delete("char_row2_word6_3");
            Hawk.delete("char_row2_word6_4");
            Hawk.delete("char_row2_word6_5");
            Hawk.delete("char_row2_word6_6");

            Hawk.delete("char_row6_word7_1");
            Hawk.delete("char_row6_word7_2");
            Hawk.delete("char_row6_word7_3");
            Hawk.delete("char_row6_word7_4");
            Hawk.delete("char_row6_word7_5");
            Hawk.delete("char_row6_word7_6");
            Hawk.delete("char_row6_word7_7");

            Hawk.delete("char_row1_word7_1");
            Hawk.delete("char_row1_word7_2");
            Hawk.delete("char_row1_word7_3");
            Hawk.delete("char_row1_word7_4");
            Hawk.delete("char_row1_word7_5");
            Hawk.delete("char_row1_word7_6");
            Hawk.delete("char_row1_word7_7");
        }

        if (getDialog() != null) {
            // Returning true for the back key consumes it, so back cannot close this dialog. The
            // player has to use one of the two buttons.
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        return view;
    }

    /**
     * Runs again after the video activity returns. Registering the reward listener on every resume
     * keeps Tapsell calling this instance's flags.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (tapselVideoAdClass != null) {
            tapselVideoAdClass.onPermissionsGranted();
            // The reward is paid only when the listener reported a finished show and marked it
            // completed. The flag is cleared first, so a later resume does not pay a second time.
            if (tapselVideoAdClass.showCompleteDialog && tapselVideoAdClass.completedd) {
                tapselVideoAdClass.showCompleteDialog = false;
                // The 18 coins are added to the static total and persisted under "USER_COIN"
                // before sendClient reads that key to update the server.
                MainActivity.userCoin += 18;
                Hawk.put("USER_COIN", MainActivity.userCoin);
                sendClient();
                Intent i = new Intent("COINANIMATION");
                if (getContext() != null) {
                    i.setPackage(getContext().getPackageName());
                }
                if (getContext() != null) {
                    getContext().sendBroadcast(i);
                }

                // Tells Notice_DF which message to display. Any exception while showing it is
                // swallowed, so the flow still continues.
                MainActivity.noticeReceived = "18coin";
                try {
                    FragmentManager fm = getParentFragmentManager();
                    Notice_DF notice_df = new Notice_DF();
                    if (fm != null) {
                        notice_df.show(fm, "Dialog Fragment");
                    }
                } catch (Exception x) {
                }

                // Moves on to the next level exactly as a tap on the continue button would,
                // including its server sync and its season check.
                onClick(iv_startSeasons);
            }
        }

    }

    /**
     * Maps the drawable's intrinsic bounds through the view's image matrix to get the on-screen
     * rectangle of the picture. With no drawable, the rectangle stays empty and both sizes become
     * 0.
     */
    public static RectF getImageBounds(ImageView imageView) {
        RectF bounds = new RectF();
        Drawable drawable = imageView.getDrawable();

        if (drawable != null) {
            Matrix imageMatrix = imageView.getImageMatrix();
            RectF drawableBounds = new RectF(drawable.getBounds());
            imageMatrix.mapRect(bounds, drawableBounds);
        }
        // Each edge is truncated before subtracting. For example, left 10.7 and right 110.2 give
        // 110 - 10 = 100.
        MainActivity.regWidth = (int) bounds.right - (int) bounds.left;
        MainActivity.regHeight = (int) bounds.bottom - (int) bounds.top;
        return bounds;
    }

    /**
     * Animates the tapped view, then branches on its id. The continue branch runs both when the
     * player taps it and when onResume calls it after a reward.
     */
    @Override
    public void onClick(View view) {
        if (getActivity() != null) {
            StaticUtils.btnClickAnimate(view, getActivity());
        }
        int id = view.getId();
        if (id == R.id.iv_startSeasons) {
            //insert on server
            if (Hawk.get("HaveAuth", false) && hasInternetConnection()) {
                getData("getClient2ByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // Assumes getClient2ByToken has filled Main.clients2 with at least one
                        // entry before this callback runs.
                        Main.clients2.get(0).setLvl(MainActivity.userLevel);
                        Main.clients2.get(0).setCoin(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst));
                        Main.clients2.get(0).setCard(StaticUtils.getCardByLevel(MainActivity.userLevel));
                        postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                            }
                        }, false);

                    }
                }, false, false);
            }


            // These are the levels where a season ends: 6, 14, and then every 20 levels from 24 to
            // 964. For example, level 44 opens FinishSeason_DF, while level 45 broadcasts FINISH.
            if (MainActivity.userLevel == 6
                    || MainActivity.userLevel == 14
                    || MainActivity.userLevel == 24
                    || MainActivity.userLevel == 44
                    || MainActivity.userLevel == 64
                    || MainActivity.userLevel == 84
                    || MainActivity.userLevel == 104
                    || MainActivity.userLevel == 124
                    || MainActivity.userLevel == 144
                    || MainActivity.userLevel == 164
                    || MainActivity.userLevel == 184
                    || MainActivity.userLevel == 204
                    || MainActivity.userLevel == 224
                    || MainActivity.userLevel == 244
                    || MainActivity.userLevel == 264
                    || MainActivity.userLevel == 284
                    || MainActivity.userLevel == 304
                    || MainActivity.userLevel == 324
                    || MainActivity.userLevel == 344
                    || MainActivity.userLevel == 364
                    || MainActivity.userLevel == 384
                    || MainActivity.userLevel == 404
                    || MainActivity.userLevel == 424
                    || MainActivity.userLevel == 444
                    || MainActivity.userLevel == 464
                    || MainActivity.userLevel == 484
                    || MainActivity.userLevel == 504
                    || MainActivity.userLevel == 524
                    || MainActivity.userLevel == 544
                    || MainActivity.userLevel == 564
                    || MainActivity.userLevel == 584
                    || MainActivity.userLevel == 604
                    || MainActivity.userLevel == 624
                    || MainActivity.userLevel == 644
                    || MainActivity.userLevel == 664
                    || MainActivity.userLevel == 684
                    || MainActivity.userLevel == 704
                    || MainActivity.userLevel == 724
                    || MainActivity.userLevel == 744
                    || MainActivity.userLevel == 764
                    || MainActivity.userLevel == 784
                    || MainActivity.userLevel == 804
                    || MainActivity.userLevel == 824
                    || MainActivity.userLevel == 844
                    || MainActivity.userLevel == 864
                    || MainActivity.userLevel == 884
                    || MainActivity.userLevel == 904
                    || MainActivity.userLevel == 924
                    || MainActivity.userLevel == 944
                    || MainActivity.userLevel == 964) {
                try {
                    FragmentManager fm = getParentFragmentManager();
                    FinishSeason_DF finishSeason_df = new FinishSeason_DF();
                    if (fm != null) {
                        finishSeason_df.show(fm, "Dialog Fragment");
                    }
                } catch (Exception x) {
                }
                // Uses the state-loss variant so the dismissal still works when it is reached from
                // onResume or after the state has been saved.
                dismissAllowingStateLoss();
            } else {
                // Tells the game screen that a level has finished and passes the level captured
                // when the dialog was created. setPackage keeps the broadcast inside the app.
                Intent i = new Intent("FINISH");
                i.putExtra("KEY", "LEVEL");
                i.putExtra("LEVEL", level);
                if (getContext() != null) {
                    i.setPackage(getContext().getPackageName());
                }
                if (getContext() != null) {
                    getContext().sendBroadcast(i);
                }
                dismissAllowingStateLoss();
            }
        } else if (id == R.id.iv_adv) {
            startVideo18();
        }

    }

    /**
     * Requests the rewarded video in cached mode. Any exception, including one from a null ad
     * helper, is logged and shown to the player as a short toast.
     */
    private void startVideo18() {
        try {
            tapselVideoAdClass.loadAd(tapsellVideoZoneId, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
        } catch (Exception f) {
            if (getContext() != null) {
                Log.i("TAG", "onMethodFinished: " + f.toString());
                Toast.makeText(getContext(), "به دلایلی ویدیو آماده نیست", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Holds the ad state that is shared between Tapsell's callbacks and onResume. requestFrom
     * tells the retry receiver where a failed request came from.
     */
    private class TapselVideoAdClass {
        Context context;
        /**
         * Set by the reward callback and cleared by onResume once the coins have been granted.
         */
        boolean showCompleteDialog = false;
        boolean completedd = false;
        boolean rewarded = false;
        String requestFrom = "";

        private TapselVideoAdClass(Context context) {
            this.context = context;
            tapsell = new Tapsell();
        }


        /**
         * Shows a cached ad right away if one is held. Otherwise it shows the spinner and requests
         * a new ad, and every callback path hides the spinner again except onExpiring.
         */
        private void loadAd(final String zoneId, CacheTypeEnum catchType) {
            if (add == null) {
                options = new TapsellAdRequestOptions(catchType);

                progress_loading.setVisibility(View.VISIBLE);
                tapsellAdRequestListener = new TapsellAdRequestListener() {
                    @Override
                    public void onError(String error) {
                        Log.e("Tapsell", "ERROR:" + error);
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "ظاهرا ایرادی وجود دارد. اینترنت گوشی را چک کنید.", Toast.LENGTH_SHORT).show();
                        }
                        progress_loading.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAdAvailable(TapsellAd tapsellAd) {
                        add = tapsellAd;
                        Log.e("Tapsell", "adId: " + (tapsellAd == null ? "NULL" : tapsellAd.getId()) + " available, zoneId: " + (tapsellAd == null ? "NULL" : tapsellAd.getZoneId()));
                        progress_loading.setVisibility(View.INVISIBLE);
                        showAd();
                    }

                    @Override
                    public void onNoAdAvailable() {
                        progress_loading.setVisibility(View.INVISIBLE);
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "ویدئو آماده نیست!", Toast.LENGTH_SHORT).show();
                        }
                        Log.e("Tapsell", "No Ad Available");
                    }

                    @Override
                    public void onNoNetwork() {
                        // Marks this request as coming from the video button so that MyReceiver
                        // replays it when "TRYAGAIN" arrives. It then offers the online dialog.
                        requestFrom = "video18";
                        try {
                            FragmentManager fm = getParentFragmentManager();
                            Online_DF online_df = new Online_DF();
                            if (fm != null) {
                                online_df.show(fm, "Dialof Fragment");
                            }
                        } catch (Exception x) {
                            // DialogFragment is not attached to a FragmentManager
                        }
                        progress_loading.setVisibility(View.INVISIBLE);
                    }

                    // Drops the expiring ad and requests a new one for the same zone and cache
                    // type through the same path.
                    @Override
                    public void onExpiring(TapsellAd ad) {
                        add = null;
                        loadAd(zoneId, catchType);
                    }
                };
                Tapsell.requestAd(context, zoneId, options, tapsellAdRequestListener);
            } else {
                showAd();
            }
        }

        /**
         * Allows back during playback but warns with a yes/no dialog first. The ad is cleared
         * right after it is shown, so the next tap requests a fresh one.
         */
        private void showAd() {
            if (add != null) {

                showOptions = new TapsellShowOptions();
                showOptions.setBackDisabled(false);
                showOptions.setImmersiveMode(true);
                showOptions.setRotationMode(TapsellShowOptions.ROTATION_UNLOCKED);
                showOptions.setShowDialog(true);
                showOptions.setWarnBackPressedDialogMessage("درصورت خروج جایزه نمیگیرید. ویدیو را ادامه میدهید؟");
                showOptions.setWarnBackPressedDialogMessageTextColor(Color.WHITE);
                showOptions.setWarnBackPressedDialogPositiveButtonText("بله");
                showOptions.setWarnBackPressedDialogNegativeButtonText("خیر");
                showOptions.setWarnBackPressedDialogPositiveButtonBackgroundResId(R.drawable.backred);
                showOptions.setWarnBackPressedDialogNegativeButtonBackgroundResId(R.drawable.backgreen0);
                showOptions.setWarnBackPressedDialogPositiveButtonTextColor(Color.RED);
                showOptions.setWarnBackPressedDialogNegativeButtonTextColor(Color.GREEN);
                showOptions.setWarnBackPressedDialogBackgroundResId(R.mipmap.backpoints);
                showOptions.setBackDisabledToastMessage("لطفا جهت بازگشت تا انتهای پخش ویدیو صبر کنید.");

                tapsellAdShowListener = new TapsellAdShowListener() {
                    @Override
                    public void onOpened(TapsellAd tapsellAd) {
                        Log.e("MainActivity", "on ad opened");

                        //ad opened.

                    }

                    @Override
                    public void onClosed(TapsellAd tapsellAd) {
                        Log.e("MainActivity", "on ad closed");

                        //ad closed.


                    }
                };
                add.show(context, showOptions, tapsellAdShowListener);
                add = null;
            }
        }

        /**
         * Registers one global reward listener with Tapsell. The listener only records the
         * outcome, and onResume pays the reward once this fragment is visible again.
         */
        private void onPermissionsGranted() {

            tapsellRewardListener = new TapsellRewardListener() {
                @Override
                public void onAdShowFinished(TapsellAd ad, boolean completedd) {
                    add = null;
                    showCompleteDialog = true;
                    // The parameter shadows the field of the same name, so the qualified this is
                    // needed to store the result in the field.
                    TapselVideoAdClass.this.completedd = completedd;
                    if (ad != null) {
                        rewarded = ad.isRewardedAd();
                    }
                }
            };

            Tapsell.setRewardListener(tapsellRewardListener);
        }


    }

    /**
     * Removes the global reward listener and drops the references to the ad objects, so Tapsell
     * callbacks no longer reach this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        tapselVideoAdClass = null;
        Tapsell.setRewardListener(null);
        add = null;
        showOptions = null;
        tapsellAdRequestListener = null;
        tapsell = null;
        tapsellRewardListener = null;
        tapsellAdShowListener = null;
        if (getContext() != null) {
            getContext().unregisterReceiver(myReceiver);
        }
    }

    /**
     * Spins the view 360 degrees with a bounce over one second after a 100 ms delay. It then moves
     * the view onto targetCoin for 500 ms, fades it in for 500 ms, and finally hides it.
     */
    private void startAnimation(final View v) {
        final ObjectAnimator animator = ObjectAnimator
                .ofFloat(v, "rotation", 360)
                .setDuration(1000);
        animator.setInterpolator(new BounceInterpolator());
        ObjectAnimator alpha = ObjectAnimator
                .ofFloat(v, "alpha", 0)
                .setDuration(1000);
        alpha.setInterpolator(new BounceInterpolator());
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(100);
        animatorSet.playSequentially(animator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animatorSet.setStartDelay(800);
                new TransferAnimation(v)
                        .setDestinationView(targetCoin)
                        .setDuration(500)
                        .setListener(new AnimationListener() {
                            @Override
                            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                                new FadeInAnimation(v)
                                        .setDuration(500)
                                        .setListener(new AnimationListener() {
                                            @Override
                                            public void onAnimationEnd(com.easyandroidanimations.library.Animation animation) {
                                                v.setVisibility(View.INVISIBLE);

                                            }
                                        })
                                        .animate();
                            }
                        }).animate();
            }
        });
        // Uses a hardware layer so that the rotation is drawn from a cached texture instead of
        // redrawing the view on each frame.
        v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animatorSet.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, so that the full-screen
        // theme takes effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }


    interface MethodFinished {
        void onMethodFinished();
    }

    /**
     * Sends the object through a Progress_Dialog, which shows a visible dialog only when open is
     * true. Each attempt increments the shared tryCounter, and a successful attempt resets it to
     * 0.
     */
    private void postData(String method, Object object, final MethodFinished methodFinished, final boolean open) {
        try {
            if (fm == null) {
                fm = getParentFragmentManager();
            }

            final Progress_Dialog progress_dialog = new Progress_Dialog(method, object, MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // A failure sends the same call again on the UI thread, with no attempt limit.
                    // Nothing is retried when no activity is attached.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                postData(method, object, methodFinished, open);
                            }
                        });
                    }

                }
            });
            if (open) {
                progress_dialog.show(fm, "DIALOG FRAGMENT");
            }
        } catch (Exception x) {
            // DialogFragment is not attached to a FragmentManager
        }
    }

    /**
     * Responds only when the request came from "video18". The "invite" and "video" origins are
     * accepted here but do nothing.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (tapselVideoAdClass.requestFrom.compareTo("invite") == 0) {
            } else if (tapselVideoAdClass.requestFrom.compareTo("video") == 0) {
            } else if (tapselVideoAdClass.requestFrom.compareTo("video18") == 0) {
                startVideo18();
            }
        }
    }

    /**
     * Works like postData but sends no payload. It uses the progrssbar flag to control the spinner
     * inside Progress_Dialog and retries on each error in the same way.
     */
    private void getData(String method, final MethodFinished methodFinished, final boolean open, final boolean progrssbar) {
        try {
            if (fm == null) {
                fm = getParentFragmentManager();
            }
            final Progress_Dialog progress_dialog = new Progress_Dialog(method, MainActivity.tryCounter++, progrssbar);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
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
                                getData(method, methodFinished, open, progrssbar);
                            }
                        });
                    }
                }
            });
            if (open) {
                progress_dialog.show(fm, "Open");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Syncs coins and level to the server in three steps: it fetches the client, posts
     * "updateClient", and then, for an authenticated user with an existing clients2 entry, posts
     * "updateClient2".
     */
    private void sendClient() {
        if (hasInternetConnection() && Main.clients.size() > 0) {
            getData("getClientByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    // The coin total is stored in the date field as a string, for example "250".
                    // Both values are read back from Hawk, with fallbacks for when the keys are
                    // absent.
                    Main.clients.get(0).setsDate(String.valueOf(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst)));
                    Main.clients.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                    postData("updateClient", Main.clients.get(0), new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            if (hasInternetConnection() && Hawk.get("HaveAuth", false) && Main.clients2.size() > 0) {
                                Main.clients2.get(0).setCoin(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst));
                                Main.clients2.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                                postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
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
     * Checks Wi-Fi first, then mobile data, then the active network, and returns true as soon as
     * one of them is connected. It returns false when no context is attached.
     */
    public boolean hasInternetConnection() {
        if (getContext() != null) {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (nInfo != null && nInfo.isConnected()) {
                return true;
            } else {
                nInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (nInfo != null && nInfo.isConnected()) {
                    return true;
                } else {
                    nInfo = cm.getActiveNetworkInfo();
                    return nInfo != null && nInfo.isConnected();
                }
            }
        }
        return false;
    }

}
