package elsavia.brain.game.com.babakaram.activity_match;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.FinishTime_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.model_match.GeneralInfoModel;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;

/**
 * Screen driven by two one-second Handler loops: configTimer watches the daily finish window and
 * periodic refreshes, and configTimerChalesh counts down the challenge in tv_timer.
 */
public class Main extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {

    /**
     * Static, so these lists are shared by every instance and outlive the activity within the
     * process. The code reads only index 0, so an empty list throws wherever it is read.
     */
    public static ArrayList<GeneralInfoModel> generalInfoModels = new ArrayList<>();
    public static ArrayList<MatchModel> chaleshModelArray = new ArrayList<>();
    /**
     * Wall-clock time of day. Both timers turn it into seconds since midnight, e.g. 13:05:20 gives
     * 47120.
     */
    public static int hour, minute, secound;
    public static boolean exitMatch = false;
    /**
     * Suffix for per-day Hawk keys such as "DailyMessage" + today and "ticket" + today.
     */
    public static String today = "NF";
    public static String yesterday = "";
    public boolean isAllowShowChaleshResults = false;
    LinearLayoutCompat lay_prizes;
    boolean isHistoryOpened = false;
    RelativeLayout lay_chalesh0;
    ImageView iv_arrow;
    int now;
    /**
     * Guards the challenge timer. isFinishDialogOpen below guards the general timer; the two are
     * set independently.
     */
    boolean isFinishDialogOpen_ = false;
    TextView tv_timer;
    private int end_;
    private int t_;
    private int hour_;
    private int min_;
    private int sec_;
    private int counterUpdate_;
    private int now_;
    private int def_;
    Handler handler, handler1;
    Runnable runnable, runnable1;
    private LottieAnimationView iv_challenge, iv_foroshgah, iv_leaderBoard;
    FinishTime_Dialog finishTime_dialog;
    boolean isFinishDialogOpen = false;

    /**
     * Callback for getData. Every onTryFinished in this class shows a server-error toast and
     * resets MainActivity.tryCounter to 0.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    private FragmentManager fm;

    /**
     * Shows the end-of-day dialog. Its OK button refetches in a fixed order: date/time, client,
     * client2, then either sign-out or general info, history, date/time and matches. Each step
     * starts only from the previous step's success callback.
     */
    private void startFinishTime() {
        try {
            if (fm == null)
                fm = getSupportFragmentManager();
            // result unused; fails early when det1 is missing
            generalInfoModels.get(0).getDet1().equals("0");
            // det2 is in seconds and is shown in whole minutes, e.g. "330" becomes "5". A
            // non-numeric det2 lands in the catch below, and no dialog is shown.
            String durationTime = String.valueOf((Integer.parseInt(generalInfoModels.get(0).getDet2())) / 60);
            // Built only once. Later calls reuse this instance, so the minute count in its text
            // stays as it was on the first call.
            if (finishTime_dialog == null)
                finishTime_dialog = new FinishTime_Dialog("اتمام لیگ های امروز", "همه لیگ ها ساعت 12 شب تمام می شوند. مراسم اهدا جوایز" + durationTime + " دقیقه طول می کشد و لیگ های جدید شروع می شود.", R.mipmap.noche, false, 0, false, false, new FinishTime_Dialog.PublicNoticeListener() {
                    @Override
                    public void onOkClicked() {
                        getData("getDateTime", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                getData("getClientByToken", new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {
                                        getData("getClient2ByToken", new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                // Test builds never take the sign-out branch.
                                                if (MainActivity.isTest)
                                                    exitMatch = false;
                                                // Sign-out path: start MainActivity, then clear auth
                                                // and per-day keys and restore the stored values
                                                // from MainActivity's *AtFirst fields.
                                                if (exitMatch) {
                                                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                                    Toast.makeText(getApplicationContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();
                                                    Hawk.put("HaveAuth", false);
                                                    Hawk.delete("USERCODE");
                                                    Hawk.put("USER_COIN", MainActivity.userCoinAtFirst);
                                                    Hawk.put("USER_SEASON", MainActivity.userSeasonAtFirst);
                                                    Hawk.put("USER_BOOK", MainActivity.userBookAtFirst);
                                                    Hawk.put("USER_LEVEL", MainActivity.userLevelAtFirst);
                                                    Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                                                    Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);
                                                    // Stored as yesterday, not today.
                                                    Hawk.put("vforticket_date", yesterday);
                                                    Hawk.put("vforticket_count", 0);
                                                    Hawk.put("vforticket_limite_count", 0);
                                                    Hawk.delete("goldenTicket" + today);
                                                    Hawk.delete("ticket" + today);
                                                    Hawk.delete("newChance" + today);
                                                    Hawk.delete("AuthToken");
                                                    // Cleared so the next finish-time flow does not sign
                                                    // out again.
                                                    exitMatch = false;
                                                } else {
                                                    getData("getGeneralInfo", new MethodFinished() {
                                                        @Override
                                                        public void onMethodFinished() {
                                                            // Runs after general info arrives and before the
                                                            // history fetch.
                                                            leaderboardSet();
                                                            getData("getHistoryUserPlayByToken", new MethodFinished() {
                                                                @Override
                                                                public void onMethodFinished() {
                                                                    getData("getDateTime", new MethodFinished() {
                                                                        @Override
                                                                        public void onMethodFinished() {
                                                                            getData("getMatchByDate", new MethodFinished() {
                                                                                @Override
                                                                                public void onMethodFinished() {
                                                                                    StaticUtils.btnClickAnimate(lay_prizes, Main.this);
                                                                                    if (fm == null)
                                                                                        fm = getSupportFragmentManager();
                                                                                    Fragment prev = fm.findFragmentByTag("Open");
                                                                                    if (prev != null) {
                                                                                        DialogFragment df = (DialogFragment) prev;
                                                                                        // Allows state loss because this runs from a network
                                                                                        // callback, which can come after the activity's
                                                                                        // state was saved. A plain dismiss would throw then.
                                                                                        df.dismissAllowingStateLoss();
                                                                                    }
                                                                                    updateUI();
                                                                                    // Lets the general timer open the finish dialog
                                                                                    // again once it ticks again.
                                                                                    isFinishDialogOpen = false;
                                                                                    // Shown at most once per day key. The flag is set
                                                                                    // only on OK, so closing the dialog any other way
                                                                                    // shows it again next time.
                                                                                    if (!Hawk.get("DailyMessage" + today, false))
                                                                                        try {
                                                                                            if (fm == null)
                                                                                                fm = getSupportFragmentManager();
                                                                                            new Notice_Dialog("", generalInfoModels.get(0).getDailyMessage(), R.mipmap.noche, false, 0, true, false, new Notice_Dialog.PublicNoticeListener() {
                                                                                                @Override
                                                                                                public void onOkClicked() {
                                                                                                    Hawk.put("DailyMessage" + today, true);
                                                                                                }

                                                                                                @Override
                                                                                                public void onYesClicked() {

                                                                                                }

                                                                                                @Override
                                                                                                public void onNoClicked() {

                                                                                                }
                                                                                            }).show(fm, "DIALOG FRAGMENT");
                                                                                        } catch (Exception e) {

                                                                                        }
                                                                                }

                                                                                @Override
                                                                                public void onTryFinished() {
                                                                                    Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                                                    MainActivity.tryCounter = 0;
                                                                                }
                                                                            }, false, false);
                                                                        }

                                                                        @Override
                                                                        public void onTryFinished() {
                                                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                                            MainActivity.tryCounter = 0;
                                                                        }
                                                                    }, false, false);
                                                                }

                                                                @Override
                                                                public void onTryFinished() {
                                                                    Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                                    MainActivity.tryCounter = 0;
                                                                }
                                                            }, false, false);
                                                        }

                                                        @Override
                                                        public void onTryFinished() {
                                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                            MainActivity.tryCounter = 0;
                                                        }
                                                    }, false, false);
                                                }
                                            }

                                            @Override
                                            public void onTryFinished() {
                                                Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                MainActivity.tryCounter = 0;
                                            }
                                        }, false, false);
                                    }

                                    @Override
                                    public void onTryFinished() {
                                        Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                        MainActivity.tryCounter = 0;
                                    }
                                }, false, false);
                            }

                            @Override
                            public void onTryFinished() {
                                Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                MainActivity.tryCounter = 0;
                            }
                        }, false, false);
                    }

                    @Override
                    public void onYesClicked() {

                    }

                    @Override
                    public void onNoClicked() {

                    }
                });
            finishTime_dialog.show(fm, "FinishTimeDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void configTimer() {
        // One-element arrays let the anonymous Runnable change these values, since it can capture
        // only effectively final locals.
        final int[] Now = {hour * 3600 + minute * 60 + Main.secound};
        // Parsed once, outside the Runnable's try. A non-numeric det1 or an empty list throws out
        // of configTimer before anything is posted.
        int end = Integer.parseInt(generalInfoModels.get(0).getDet1());
        final int[] Def = {Now[0] - end};
        final int[] counterUpdate = {0};
        handler1 = new Handler();
        runnable1 = new Runnable() {
            public void run() {
                try {
                    // Time advances by one per tick and is not reread from the clock. It is only
                    // as exact as the one-second postDelayed.
                    Now[0]++;
                    Def[0] = Now[0] - end;
                    counterUpdate[0]++;

                    // True during the first det2 seconds after midnight. Test builds skip it when
                    // exitFinishTime is set.
                    if (Now[0] <= Integer.parseInt(generalInfoModels.get(0).getDet2()) && !isFinishDialogOpen
                            && !(MainActivity.isTest && MainActivity.exitFinishTime)) {
                        // Drops any pending tick so nothing else runs while the dialog is up. The
                        // finally block does not repost while isFinishDialogOpen is true.
                        if (handler1 != null)
                            handler1.removeCallbacks(runnable1);

                        startFinishTime();
                        // Set even if startFinishTime failed, because startFinishTime catches its
                        // own exceptions.
                        isFinishDialogOpen = true;
                    }
                    // Refreshes every det3 ticks. det3 is parsed on each tick. A det3 of 0 or less
                    // never matches, because the counter is already 1 on the first tick.
                    if (counterUpdate[0] == Integer.parseInt(generalInfoModels.get(0).getDet3())) {
                        // Runs iv_arrow through onClick so the history view is toggled before the
                        // refresh.
                        if (isHistoryOpened)
                            onClick(iv_arrow);
                        if (handler1 != null)
                            handler1.removeCallbacks(runnable1);

                        // With the counter at 0, the finally block does not repost this Runnable.
                        counterUpdate[0] = 0;
                        getDataAndUpdateUI();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // repost
                    if (!isFinishDialogOpen && counterUpdate[0] != 0 && handler1 != null)
                        handler1.postDelayed(runnable1, 1000);
                }
            }
        };
        handler1.postDelayed(runnable1, 1000);
    }
    private void configTimerChalesh() {
        YoYo.with(Techniques.Landing).duration(150).playOn(tv_timer);
        // Seconds left in the challenge, e.g. end 50400 at now 47120 leaves 3280.
        now_ = hour * 3600 + minute * 60 + Main.secound;
        end_ = Integer.parseInt(chaleshModelArray.get(0).getDet2());
        def_ = end_ - now_;
        hour_ = 0;
        t_ = 0;
        min_ = 0;
        sec_ = 0;
        counterUpdate_ = 0;
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                try {
                    String seTimerText = "";
                    now_++;
                    def_ = end_ - now_;
                    // Worked example: 3280 gives hour 0, remainder 3280, min 54, sec 40, shown as
                    // "54 دقیقه".
                    hour_ = def_ / 3600;
                    t_ = def_ % 3600;
                    min_ = t_ / 60;
                    sec_ = t_ % 60;
                    if (hour_ > 0) {
                        tv_timer.setTextColor(Color.BLACK);
                        // No zero padding: 2 h 5 min shows "2:5".
                        seTimerText = String.valueOf(hour_) + ":" + String.valueOf(min_);
                    } else if (hour_ == 0) {
                        // Under an hour, minutes are shown, or seconds in the last minute. The
                        // color alternates black and red each second.
                        seTimerText = (min_ == 0) ? String.valueOf(sec_) + " ثانیه" : String.valueOf(min_) + " دقیقه";
                        if (sec_ % 2 == 0) tv_timer.setTextColor(Color.BLACK); else tv_timer.setTextColor(Color.RED);
                    }
                    tv_timer.setText(seTimerText);
                    iv_challenge.animate();

                    counterUpdate_++;
                    // Java division and remainder truncate toward zero, so for -5, -5/10 is 0 but
                    // -5%10 is -5. The whole test therefore holds exactly when def_ >= 0, meaning
                    // time is left.
                    if ((hour_ / 10 >= 0) && (hour_ % 10 >= 0) && (min_ / 10 >= 0) && (min_ % 10 >= 0) && (sec_ / 10 >= 0) && (sec_ % 10 >= 0)) {
                        // Even with time left, entering the post-midnight window ends the
                        // challenge display.
                        if (now_ <= Integer.parseInt(generalInfoModels.get(0).getDet2()) && !isFinishDialogOpen_
                                && !(MainActivity.isTest && MainActivity.exitFinishTime)) {
                            if (handler != null)
                                handler.removeCallbacks(runnable);

                            isFinishDialogOpen_ = true;

                            // Challenge det3 "0" means locked. Any other value reveals results and
                            // sets isAllowShowChaleshResults.
                            if (chaleshModelArray.get(0).getDet3().equals("0")) {
                                iv_challenge.cancelAnimation();
                                tv_timer.setText("قفل شد");
                            } else {
                                iv_challenge.cancelAnimation();
                                iv_challenge.setVisibility(View.INVISIBLE);
                                tv_timer.setTextColor(Color.WHITE);
                                tv_timer.setText("نتایج");
                                lay_chalesh0.setBackgroundResource(R.mipmap.sport_logo);
                                isAllowShowChaleshResults = true;
                            }
                        }
                    } else {
                        // Time has run out. Test builds with exitFinishTime keep counting into
                        // negative values.
                        if (!(MainActivity.isTest && MainActivity.exitFinishTime)) {
                            if (handler != null)
                                handler.removeCallbacks(runnable);

                            isFinishDialogOpen_ = true;

                            if (chaleshModelArray.get(0).getDet3().equals("0")) {
                                iv_challenge.cancelAnimation();
                                tv_timer.setText("قفل شد");
                            } else {
                                iv_challenge.cancelAnimation();
                                iv_challenge.setVisibility(View.INVISIBLE);
                                tv_timer.setTextColor(Color.WHITE);
                                tv_timer.setText("نتایج");
                                lay_chalesh0.setBackgroundResource(R.mipmap.sport_logo);
                                isAllowShowChaleshResults = true;
                            }
                        }
                    }

                    // Every det3 ticks, the time is resynced through getDateTime. After the
                    // counter reset, neither the finally block nor this callback reposts the
                    // Runnable.
                    if (counterUpdate_ == Integer.parseInt(generalInfoModels.get(0).getDet3())) {
                        if (handler != null)
                            handler.removeCallbacks(runnable);
                        counterUpdate_ = 0;
                        Main.this.getData("getDateTime", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                YoYo.with(Techniques.Landing).duration(150).playOn(tv_timer);

                                // now_ is rebuilt from the static clock fields. The text below
                                // still uses hour_ and min_ from the last tick.
                                now_ = hour * 3600 + minute * 60 + Main.secound;
                                String seTimerText = String.valueOf(Main.this.hour_) + ":" + String.valueOf(Main.this.min_);
                                tv_timer.setText(seTimerText);

                                iv_foroshgah.animate();
                                iv_leaderBoard.animate();
                                if (MainActivity.isTest)
                                    Toast.makeText(Main.this, "آپدیت صفحه", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, false, false);
                    }
                } catch (Exception ex) {

                } finally {
                    // always repost, even if the update above throws
                    if (counterUpdate_ != 0 && !isFinishDialogOpen_)
                        handler.postDelayed(runnable, 1000);
                }

            }
        };

        handler.postDelayed(runnable, 1000);
    }
}
