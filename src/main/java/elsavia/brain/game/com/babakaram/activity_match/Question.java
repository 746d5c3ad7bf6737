package elsavia.brain.game.com.babakaram.activity_match;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellRewardListener;
import ir.tapsell.sdk.TapsellShowOptions;
import ir.tapsell.sdk.models.CacheTypeEnum;

import java.util.Random;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.InternetConnection_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;
import elsavia.brain.game.com.babakaram.model_match.HistoryUserPlayModel;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;
import elsavia.brain.game.com.babakaram.model_match.QuestionModel;

/**
 * Acts as the click listener for the four answer views only; init_questions_views registers them,
 * and every other button gets its own anonymous listener. It implements Frag_DF.CallBackListener
 * so that a closing Frag_DF calls onDismiss, which refreshes the visible chance count.
 */
public class Question extends AppCompatActivity implements View.OnClickListener, Frag_DF.CallBackListener {

    TextView tv_subject;
    ImageView iv_exteraTime_logo, iv_othereAnswer_logo;
    TextView tv_qNumber, tv_question, tv_answer1, tv_answer2, tv_answer3, tv_answer4, iv_othereAnswer;
    TextView tv_time, tv_Title, tv_exteraTime, tv_winner, tv_exteraChance;
    TextView tv_questionPictorial;
    RelativeLayout lay_q, lay_text, lay_pictorial;
    ImageView iv_matchLogo;
    LinearLayoutCompat lay_top, lr, lay_extraTime, lay_hozarHelp, progress, progressBack, lay_watchVidAndContinue, lay_useExteraShance, lay_afarinBarTo;
    TextView tv_back, tv_answerResult, tv_timer3, tv_rightAnswer, tv_useExteraShance;
    LottieAnimationView iv_answer_lottie;
    TextView h1, h0, m0, m1, s0, s1, twodot0, twodot1;
    /**
     * A new receiver is created in each onStart and unregistered in onStop, so this field always
     * refers to the receiver registered for the current started period.
     */
    public ConnectionInternetCheck connectionInternetCheck;
    /**
     * Built inside a runnable posted from onCreate, once the progress view has a measured height.
     * It slides that view up by its full height over progresTime milliseconds. continuGame and the
     * Glide success path start it, lay_extraTime starts it again, and onClick cancels it, so all
     * of these rely on that posted runnable having run first.
     */
    private ObjectAnimator objectAnimator1;
    private FragmentManager fm;
    private LinearLayoutCompat lay_report;
    private ProgressBar progress_loading;
    private Progress_Dialog progress_dialog;
    private InternetConnection_Dialog internetConnection_dialog;
    /**
     * config_handlers creates every handler here except handler, which configTimer creates only
     * after the getDateTime request succeeds. Each handler is used only with the runnable of the
     * same suffix, which is why every removeCallbacks call is guarded by a null check.
     */
    Handler handler_time, handler, handler_1500, handler_result_1000, handler_500, handler_150;
    private ProgressBar progress_question;
    private RoundedImageView iv_pictorial;
    /**
     * Holds the question on screen. For League, Match, Pictorial and Chalesh, continuGame replaces
     * it with a reference to Main.question, so the shuffle in changeAnswerPlaces writes into that
     * shared object. For Tamrin, this instance keeps its identity and receives copied fields from
     * Main.questionTamrin.
     */
    QuestionModel questionModel;
    MatchModel matchModel;
    Frag_DF frag_df;
    /**
     * While true, runnable_time re-posts itself every second from its finally block. Clearing it,
     * on a tap or at zero, is what stops the question countdown.
     */
    boolean questinTimerFalg = false;
    /**
     * Plays the same role for runnable_result_1000: the 4-second result countdown keeps re-posting
     * only while this is true.
     */
    boolean result3Timer = false;
    /**
     * While true, answer taps, the hint buttons and the lay_afarinBarTo skip are ignored. It is
     * set on a tap and during ad loading, and cleared when the result panel appears or an ad
     * request finishes.
     */
    boolean lockPage = false;
    /**
     * Blink state for runnable_150. isGreen selects the next colour, and blipCounter counts
     * toggles up to six before both are reset to true and 0.
     */
    boolean isGreen = true;
    int blipCounter = 0;
    private int matchNo = 0;
    private String matchType = "Match";
    /**
     * Base answer time in seconds, taken from the MatchTime extra. setTimeAndPeriod derives
     * time_question from it by subtracting up to 5 seconds as userCup grows.
     */
    private int matchTime = 10;
    private int matchSubject = 1;
    /**
     * Animator duration in milliseconds, which is the answer time times 1000. For example,
     * MatchTime 10 gives 10000.
     */
    private int progresTime = 10000;
    /**
     * Once set by goToList or by the time-window clock, the answer, timeout and tick sounds are
     * skipped. Leaving paths set it together with removing the pending runnables.
     */
    private boolean backPressed = false;
    /**
     * The rightAnswer count from the user's history row for this league. It is fed to
     * setTimeAndPeriod to choose the answer time and the period length.
     */
    private int userCup = 0;
    /**
     * Seconds left on the current question. runnable_time decrements it, onClick and lay_extraTime
     * reset it to matchTime, and setTimeAndPeriod overwrites it from userCup.
     */
    int time_question = 10;
    String answer = "";
    /**
     * The chosen option, 1 to 4, after shuffling, or 0 when time ran out. config_result_lay
     * compares it with the right answer to pick among the timeout, correct and wrong panels.
     */
    int userAnswer = 1;
    int rightAnswer;
    /**
     * Seconds left on the result panel before the next question. It is set to 4 wherever the
     * countdown starts, and runnable_result_1000 counts it down to 0.
     */
    int time_result = 4;
    /**
     * How many times each helper (extra time, hozar help, extra chance) can still be used on this
     * screen. Tamrin gets one of each; other modes copy the counts from matchModel in onCreate.
     */
    int nuOfExtraTimePosible = 1;
    int nuOfHozarHelpPosible = 1;
    int nuOfExtraChancePosible = 1;
    /**
     * Remaining extra-chance continuations. A value above 0 makes goToList ask for confirmation
     * before leaving; 0 makes the winner button visible after a miss in League.
     */
    private int nuOfJonPosible = 0;
    private TapselVideoAdClass tapselVideoAdClass;
    private TapsellShowOptions showOptions;
    private TapsellAdRequestListener tapsellAdRequestListener;
    private TapsellAdShowListener tapsellAdShowListener;
    private TapsellRewardListener tapsellRewardListener;
    private TapsellAdRequestOptions options;
    private String tapsellVideoZoneId = MainActivity.tapsellVideoZoneId;
    public String tapsellAppKey = MainActivity.tapsellAppKey;
    public String tapsellVideoZoneIdForContinueTamrin = MainActivity.tapsellVideoZoneIdForContinueTamrin;
    public String tapsellVideoZoneIdForExtraTamrin = MainActivity.tapsellVideoZoneIdForExtraTamrin;
    private TapsellAd add;
    private Tapsell tapsell;
    private boolean showCompleteDialog = false;
    private boolean rewardedd = false;
    private boolean completedd = false;
    /**
     * Fields of the time-window clock, all in seconds. now is the time of day as seconds since
     * midnight, end is the limit read from the server data, and def is the difference used to
     * split out hour, minute and second digits.
     */
    private int hour, min, sec, t, def, now, end, counterUpdate;
    Runnable runnable, runnable_time, runnable_1500, runnable_result_1000, runnable_500, runnable_150;
    /**
     * Set once the clock has launched the exit activity. It stops runnable from re-posting and
     * keeps the second exit branch from firing again.
     */
    boolean isFinishDialogOpen = false;
    private LinearLayoutCompat lay_question;
    private LinearLayoutCompat lay_question0;
    private LinearLayoutCompat lay_r;
    private LinearLayoutCompat lay_time;
    /**
     * Questions per period. It starts at 12 and setTimeAndPeriod lowers it as low as 3.
     * config_question_lay and config_result_lay compare List.counter against it to end the period.
     */
    private int leaguePeriod = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must be called before setContentView, which the platform requires for window features;
        // this is why it comes ahead of the layout inflation two lines below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.question);
        questionModel = new QuestionModel();

        // The ad helper is created before any button can use it; its constructor also creates the
        // Tapsell instance. onResume relies on it being non-null until onDestroy clears it.
        tapselVideoAdClass = new TapselVideoAdClass(this);

        // Reads the match parameters from the launching intent. For example, MatchTime 8 gives
        // time_question 8 and progresTime 8000 ms; a missing MatchTime falls back to 10.
        if (getIntent() != null) {
            matchType = getIntent().getStringExtra("MatchType");
            matchNo = getIntent().getIntExtra("MatchNo", 0);
            matchTime = getIntent().getIntExtra("MatchTime", 10);
            matchSubject = getIntent().getIntExtra("MatchSubject", 1);
            time_question = matchTime;
            progresTime = time_question * 1000;
        }

        // Chooses matchModel from Main's static arrays by matchType, using MatchNo as the index.
        // Pictorial reads the same leagueModelArray as League. Tamrin leaves matchModel null, so
        // later code checks for Tamrin before calling methods on the model.
        switch (matchType) {
            case "Chalesh":
                matchModel = Main.chaleshModelArray.get(matchNo);
                nuOfJonPosible = Main.chaleshModelArray.get(matchNo).getNuOfJonPosible();
                break;
            case "League":
                matchModel = Main.leagueModelArray.get(matchNo);
                nuOfJonPosible = Main.leagueModelArray.get(matchNo).getNuOfJonPosible();
                break;
            case "Match":
                matchModel = Main.todayMatchArray.get(matchNo);
                nuOfJonPosible = Main.todayMatchArray.get(matchNo).getNuOfJonPosible();
                break;
            case "Pictorial":
                matchModel = Main.leagueModelArray.get(matchNo);
                nuOfJonPosible = Main.leagueModelArray.get(matchNo).getNuOfJonPosible();
                break;
            case "Tamrin":
                break;
        }
        // Tamrin always gets one use of each helper. The other modes take the limits from the
        // chosen match model, and the extra-chance limit reuses getNuOfJonPosible, the same value
        // stored in nuOfJonPosible above.
        if (matchType.equals("Tamrin")) {
            nuOfExtraTimePosible = 1;
            nuOfHozarHelpPosible = 1;
            nuOfExtraChancePosible = 1;
        } else {
            nuOfExtraTimePosible = matchModel.getNuOfExteraTimePosible();
            nuOfHozarHelpPosible = matchModel.getNuOfHozarHelpPosible();
            nuOfExtraChancePosible = matchModel.getNuOfJonPosible();
        }

        // The order matters: question views first, then the handlers, then the result views.
        // config_question_lay below touches lay_afarinBarTo, which is a result view, and
        // continueGame2 posts to handler_time, so both must exist before the first question is
        // requested.
        init_questions_views();
        config_handlers();

        init_result_views();

        // Posted to the progress view so that getHeight() returns the laid-out height. Building
        // the animator earlier would capture a height of 0 and the bar would not move.
        progress.post(new Runnable() {

            @Override
            public void run() {
                objectAnimator1 = ObjectAnimator.ofFloat(progress, "y", -progress.getHeight()).setDuration(progresTime);
                objectAnimator1.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

            }
        });
        // Requests and shows the first question. animate_question_zoomin then zooms the question
        // panel in while the request is in progress.
        config_question_lay();
        animate_question_zoomin();

        lockPage = false;

        // Fetches the server date and time without a progress dialog. Only when that succeeds does
        // configTimer start the per-second window clock, so the clock is never built on a failed
        // request.
        getData("getDateTime", new MethodFinished() {
            @Override
            public void onMethodFinished() {
                configTimer();
            }

            @Override
            public void onTryFinished() {

            }
        }, false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the ad objects and the global Tapsell reward listener so the SDK keeps no listener
        // bound to this destroyed activity.
        tapselVideoAdClass = null;

        Tapsell.setRewardListener(null);
        add = null;
        showOptions = null;
        tapsellAdRequestListener = null;
        tapsell = null;
        tapsellRewardListener = null;
        tapsellAdShowListener = null;

        // Removes every pending runnable. Without this, a queued tick could run after destruction
        // and touch released views or start another activity.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (handler_time != null) {
            handler_time.removeCallbacks(runnable_time);
        }
        if (handler_1500 != null) {
            handler_1500.removeCallbacks(runnable_1500);
        }
        if (handler_500 != null) {
            handler_500.removeCallbacks(runnable_500);
        }
        if (handler_result_1000 != null) {
            handler_result_1000.removeCallbacks(runnable_result_1000);
        }
        if (handler_150 != null) {
            handler_150.removeCallbacks(runnable_150);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers for connectivity broadcasts with RECEIVER_NOT_EXPORTED; this registration is
        // paired with the unregister call in onStop.
        connectionInternetCheck = new ConnectionInternetCheck();
        ContextCompat.registerReceiver(this, connectionInternetCheck, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters the receiver registered in onStart; each start creates a fresh one, so there
        // is exactly one to remove here.
        unregisterReceiver(connectionInternetCheck);
    }

    @Override
    public void onDismiss() {
        // Today's daily chances count only when chanceD equals Main.today. For example, chanceD
        // equal to today, Main.chance 2 and newChance 3 display "5"; with an older chanceD the
        // display is "3".
        int chance = Main.chanceD.compareTo(Main.today) == 0 ? Main.chance : 0;
        tv_exteraChance.setText(String.valueOf(Main.clients2.get(0).getNewChance() + chance));
    }

    /**
     * Wraps Tapsell rewarded-video loading and showing for the watch-and-continue button. Its
     * showCompleteDialog, completedd and rewarded fields shadow the activity's fields of the same
     * names; the reward listener inside this class writes these copies, and onResume reads them
     * through tapselVideoAdClass.
     */
    private class TapselVideoAdClass {
        boolean showCompleteDialog = false;
        boolean completedd = false;
        boolean rewarded = false;
        String requestFrom = "";
        Context context;

        private TapselVideoAdClass(Context context) {
            this.context = context;
            tapsell = new Tapsell();
        }

        /**
         * Shows a cached ad right away if one is held in add; otherwise requests one for the given
         * zone. During the request the loading spinner is shown and lockPage is set, and every
         * request callback undoes both.
         */
        private void loadAd(String zoneId, CacheTypeEnum catch_type) {
            if (add == null) {
                options = new TapsellAdRequestOptions(catch_type);
                progress_loading.setVisibility(View.VISIBLE);
                lay_watchVidAndContinue.setEnabled(false);
                lockPage = true;
                tapsellAdRequestListener = new TapsellAdRequestListener() {
                    @Override
                    public void onAdAvailable(TapsellAd ad) {
                        add = ad;
                        Log.e("Tapsell", new StringBuilder().append("adId: ").append(add == null ? "NULL" : ad.getId()).append(" available, zoneId: ").append(add == null ? "NULL" : ad.getZoneId()).toString());
                        progress_loading.setVisibility(View.GONE);
                        lay_watchVidAndContinue.setEnabled(true);
                        lockPage = false;
                        showAd();
                    }

                    // On a request error, no network, or no ad available, the spinner is hidden,
                    // the button is re-enabled, lockPage is cleared, and a toast is shown; no
                    // retry is made from these callbacks.
                    @Override
                    public void onError(String error) {
                        Log.e("Tapsell", "ERROR:" + error);
                        Toast.makeText(Question.this, "ظاهرا ایرادی وجود دارد. اینترنت گوشی را چک کنید.", Toast.LENGTH_SHORT).show();
                        progress_loading.setVisibility(View.GONE);
                        lay_watchVidAndContinue.setEnabled(true);
                        lockPage = false;
                    }

                    @Override
                    public void onNoNetwork() {
                        Toast.makeText(context, "اتصال اینترنت را چک کنید", Toast.LENGTH_SHORT).show();
                        progress_loading.setVisibility(View.GONE);
                        lay_watchVidAndContinue.setEnabled(true);
                        lockPage = false;
                    }

                    @Override
                    public void onNoAdAvailable() {
                        progress_loading.setVisibility(View.GONE);
                        lay_watchVidAndContinue.setEnabled(true);
                        lockPage = false;
                        Toast.makeText(Question.this, "ویدئو آماده نیست!", Toast.LENGTH_SHORT).show();
                        Log.e("Tapsell", "No Ad Available");
                    }

                    // When the held ad is about to expire, it is dropped and the same zone is
                    // requested again with the same cache type, so a later showAd does not use it.
                    @Override
                    public void onExpiring(TapsellAd ad) {
                        add = null;
                        loadAd(zoneId, catch_type);
                    }
                };
                Tapsell.requestAd(context, zoneId, options, tapsellAdRequestListener);
            } else {
                showAd();
            }
        }

        /**
         * Configures the SDK's full-screen playback: back press enabled, with a confirm dialog
         * styled by the resources and colours below, immersive mode, and rotation mode 3. It then
         * shows the ad. Nothing happens if add is null.
         */
        private void showAd() {
            if (add != null) {
                showOptions = new TapsellShowOptions();
                showOptions.setBackDisabled(false);
                showOptions.setImmersiveMode(true);
                showOptions.setRotationMode(3);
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
                    public void onOpened(TapsellAd ad) {
                        Log.e("MainActivity", "on ad opened");
                    }

                    @Override
                    public void onClosed(TapsellAd ad) {
                        Log.e("MainActivity", "on ad closed");
                    }
                };
                add.show(context, showOptions, tapsellAdShowListener);

                // Clears the ad after showing it, so the next tap on lay_watchVidAndContinue goes
                // through a new request instead of reusing a shown ad.
                add = null;

            }
        }

        /**
         * Installs the global reward listener. onResume calls this every time the activity
         * resumes, including on return from the ad, so the listener is set before the result is
         * read.
         */
        private void onPermissionsGranted() {
            tapsellRewardListener = new TapsellRewardListener() {
                @Override
                public void onAdShowFinished(TapsellAd ad, boolean completed) {
                    add = null;
                    showCompleteDialog = true;
                    completedd = completed;
                    if (ad != null) {
                        rewarded = ad.isRewardedAd();
                    }
                }
            };
            Tapsell.setRewardListener(tapsellRewardListener);
        }
    }

    /**
     * Receives the connectivity broadcasts registered in onStart and stores the current state in
     * the static MainActivity.isConnected, which other screens can read.
     */
    public class ConnectionInternetCheck extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            // A missing active network counts as disconnected; a network that is still connecting
            // counts as connected.
            MainActivity.isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            boolean isConnected = MainActivity.isConnected;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (tapselVideoAdClass != null) {
            // Re-installs the reward listener on each resume, then checks whether a finished ad
            // left a completed view behind.
            tapselVideoAdClass.onPermissionsGranted();
            if (tapselVideoAdClass.showCompleteDialog) {
                if (tapselVideoAdClass.completedd) {
                    // Resets the flag so the continue dialog appears once per completed video; the
                    // report button is re-enabled for the question about to follow.
                    tapselVideoAdClass.showCompleteDialog = false;

                    lay_report.setEnabled(true);
                    lay_report.setAlpha(1f);
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }
                        String text = "شما می توانید به تمرین ادامه بدید و برای لیگ های امروز حسابی آماده شوید. بزن بریم!";
                        Notice_Dialog notice_dialog = new Notice_Dialog("", text, R.mipmap.noche, false, 0, true, false, new Notice_Dialog.PublicNoticeListener() {

                            @Override
                            public void onYesClicked() {

                            }

                            // After the user confirms, the screen switches to the success state.
                            // It hides the report and chance buttons, shows the lay_afarinBarTo
                            // skip bar, and starts the same 4-second countdown (time_result 4,
                            // first tick after 1 s) that leads to the next question. The positive
                            // sound is skipped once backPressed is set.
                            @Override
                            public void onOkClicked() {
                                if (!backPressed) {
                                    if (Hawk.get("VIB", true)) {
                                        MainActivity.s.playShortResource(R.raw.positive);
                                    }
                                }
                                lay_top.setVisibility(View.INVISIBLE);
                                iv_answer_lottie.setAnimation("right_answer1.json");
                                tv_answerResult.setText("تبریک! شما به تمرین بازگشتید");

                                lay_report.setVisibility(View.GONE);
                                lay_useExteraShance.setVisibility(View.GONE);
                                lay_watchVidAndContinue.setVisibility(View.GONE);
                                lay_afarinBarTo.setVisibility(View.VISIBLE);

                                tv_timer3.setText("4");
                                time_result = 4;
                                handler_result_1000.postDelayed(runnable_result_1000, 1000);
                                result3Timer = true;
                            }

                            @Override
                            public void onNoClicked() {

                            }
                        });
                        notice_dialog.show(fm, "DIALOG FRAGMENT");
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Shows the question panel, hides the result panel, then zooms the question panel in over 500
     * ms. The zoom is posted so it runs after the visibility change has been laid out.
     */
    private void animate_question_zoomin() {
        lay_q.setVisibility(View.VISIBLE);
        lay_r.setVisibility(View.INVISIBLE);
        lay_q.post(new Runnable() {

            @Override
            public void run() {
                YoYo.with(Techniques.ZoomIn).duration(500).playOn(lay_q);
            }
        });
    }

    /**
     * Zooms the question panel out over 500 ms but does not change its visibility;
     * animate_result_zoomin, called right after it, sets the question panel INVISIBLE.
     */
    private void animate_question_zoomout() {
        YoYo.with(Techniques.ZoomOut).duration(500).playOn(lay_q);
    }

    /**
     * Swaps visibility to the result panel and zooms it in over 500 ms; the callers run
     * config_result_lay first, so the panel is filled before it appears.
     */
    private void animate_result_zoomin() {
        lay_q.setVisibility(View.INVISIBLE);
        lay_r.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.ZoomIn).duration(500).playOn(lay_r);
    }

    private void animate_result_zoomout() {
        YoYo.with(Techniques.ZoomOut).duration(500).playOn(lay_r);
    }

    /**
     * Binds the result-panel views and wires the buttons shown after an answer: winner board,
     * watch video, back, skip to the next question, use an extra chance, report the question, and
     * the two in-question helpers (extra time and hozar help).
     */
    private void init_result_views() {
        tv_rightAnswer = findViewById(R.id.tv_rightAnswer);
        tv_answerResult = findViewById(R.id.tv_answerResult);
        tv_exteraChance = findViewById(R.id.tv_exteraChance);
        tv_timer3 = findViewById(R.id.tv_timer3);
        tv_useExteraShance = findViewById(R.id.tv_useExteraShance);
        lr = findViewById(R.id.lr);
        iv_answer_lottie = findViewById(R.id.iv_answer_lottie);
        tv_winner = findViewById(R.id.tv_winner);
        lay_r = findViewById(R.id.lay_r);
        lay_time = findViewById(R.id.lay_time);
        // The window clock digits are visible only in test builds; configTimer still updates them
        // when they are hidden.
        if (MainActivity.isTest) {
            lay_time.setVisibility(View.VISIBLE);
        } else {
            lay_time.setVisibility(View.GONE);
        }
        lay_top = findViewById(R.id.lay_top);
        tv_back = findViewById(R.id.tv_back);
        lay_report = findViewById(R.id.lay_report);
        lay_useExteraShance = findViewById(R.id.lay_useExteraShance);
        lay_watchVidAndContinue = findViewById(R.id.lay_watchVidAndContinue);
        lay_afarinBarTo = findViewById(R.id.lay_afarinBarTo);
        progress_loading = findViewById(R.id.progress_loading);
        progress_question = findViewById(R.id.progress_question);
        h1 = findViewById(R.id.h1);
        h0 = findViewById(R.id.h0);
        m1 = findViewById(R.id.m1);
        m0 = findViewById(R.id.m0);
        s1 = findViewById(R.id.s1);
        s0 = findViewById(R.id.s0);
        twodot0 = findViewById(R.id.twodot0);
        twodot1 = findViewById(R.id.twodot1);
        lay_report.setEnabled(true);
        lay_report.setAlpha(1f);
        lay_r.setVisibility(View.INVISIBLE);

        // Opens the winner board for this match, choosing WinnerBoard0 in test mode. MatchTime is
        // first put as the screen's matchTime and then replaced by the model's answer time for the
        // four match types, because a second putExtra with the same key overwrites the first;
        // Tamrin keeps matchTime.
        tv_winner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_winner, Question.this);
                Intent intent;
                if (MainActivity.isTest) {
                    intent = new Intent(Question.this, WinnerBoard0.class);
                } else {
                    intent = new Intent(Question.this, WinnerBoard.class);
                }
                intent.putExtra("MatchType", matchType);
                intent.putExtra("MatchNo", matchNo);
                intent.putExtra("MatchTime", matchTime);
                intent.putExtra("MatchSubject", matchSubject);
                if (matchType != null) {
                    if (matchType.equals("Match")) {
                        intent.putExtra("MatchTime", Main.todayMatchArray.get(matchNo).getAnswerTime());
                    } else if (matchType.equals("League")) {
                        intent.putExtra("MatchTime", Main.leagueModelArray.get(matchNo).getAnswerTime());
                    } else if (matchType.equals("Pictorial")) {
                        intent.putExtra("MatchTime", Main.leagueModelArray.get(matchNo).getAnswerTime());
                    } else if (matchType.equals("Chalesh")) {
                        intent.putExtra("MatchTime", Main.chaleshModelArray.get(matchNo).getAnswerTime());
                    }
                }
                startActivity(intent);


            }
        });

        lay_watchVidAndContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(lay_watchVidAndContinue, Question.this);
                try {
                    // Requests a cached rewarded video from the Tamrin continue zone. A
                    // synchronous exception from the request is logged and reported with a toast
                    // instead of crashing.
                    tapselVideoAdClass.loadAd(tapsellVideoZoneIdForContinueTamrin, TapsellAdRequestOptions.CACHE_TYPE_CACHED);

                } catch (Exception e) {
                    Log.i("TAG", "onMethodFinished: " + e.toString());
                    Toast.makeText(Question.this, "به دلایلی ویدیو آماده نیست", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // A Chalesh match model sends the user to Main; every other case, Tamrin included,
                // goes through goToList, which may ask for confirmation first.
                if (!matchType.equals("Tamrin")) {
                    if (matchModel.getType().equals("Chalesh")) {
                        goToMain();
                    } else {
                        goToList();
                    }
                } else {
                    goToList();
                }

            }
        });

        // Lets the user skip the 4-second result countdown. The bar is hidden first, and lockPage
        // guards the rest so a double tap cannot request two questions.
        lay_afarinBarTo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                lay_afarinBarTo.setVisibility(View.GONE);

                if (lockPage == false) {
                    lockPage = true;

                    // Stops the countdown before loading the next question. If the pending tick
                    // stayed queued, runnable_result_1000 could reach zero and call
                    // config_question_lay a second time.
                    result3Timer = false;
                    if (handler_result_1000 != null) {
                        handler_result_1000.removeCallbacks(runnable_result_1000);
                    }
                    // Hides the previous question and answers so they do not flash while the next
                    // one loads; continueGame2 makes them visible again once the new text is set.
                    tv_questionPictorial.setVisibility(View.INVISIBLE);
                    lay_pictorial.setVisibility(View.VISIBLE);
                    tv_question.setVisibility(View.INVISIBLE);
                    tv_answer1.setVisibility(View.INVISIBLE);
                    tv_answer2.setVisibility(View.INVISIBLE);
                    tv_answer3.setVisibility(View.INVISIBLE);
                    tv_answer4.setVisibility(View.INVISIBLE);

                    progressBack.setBackgroundResource(R.drawable.silver);

                    // The same transition runnable_result_1000 makes at zero: result panel out,
                    // next question requested, question panel in.
                    animate_result_zoomout();
                    config_question_lay();
                    animate_question_zoomin();
                    lockPage = false;
                }
            }
        });

        // Spends one extra chance to continue after a timeout or wrong answer. It first hides the
        // result buttons, then reloads the client record so the chance counts come from the
        // server.
        lay_useExteraShance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                lay_afarinBarTo.setVisibility(View.GONE);
                tv_back.setVisibility(View.GONE);
                tv_winner.setVisibility(View.GONE);
                lay_useExteraShance.setVisibility(View.GONE);

                getData("getClient2ByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        boolean isChance = false;

                        // A daily chance is usable only when it is dated today and more than zero.
                        // These daily chances are spent before the client's newChance.
                        if (Main.chanceD.compareTo(Main.today) == 0 && Main.chance > 0) {
                            isChance = true;
                        }

                        // Test builds clear exitMatch so the sign-out branch below never runs
                        // while testing.
                        if (MainActivity.isTest) {
                            Main.exitMatch = false;
                        }

                        // When exitMatch is set, the local session is reset. HaveAuth is set to
                        // false, USERCODE and AuthToken are removed, the coin, season, book and
                        // level values from MainActivity's starting copies are stored again, the
                        // video-ticket counters are zeroed with their date set to Main.yesterday,
                        // and today's goldenTicket, ticket and newChance keys are deleted. The
                        // user is sent to MainActivity and the flag is cleared.
                        if (Main.exitMatch == true) {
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

                            Hawk.put("vforticket_date", Main.yesterday);
                            Hawk.put("vforticket_count", 0);
                            Hawk.put("vforticket_limite_count", 0);

                            Hawk.delete("goldenTicket" + Main.today);
                            Hawk.delete("ticket" + Main.today);
                            Hawk.delete("newChance" + Main.today);

                            Hawk.delete("AuthToken");

                            Main.exitMatch = false;
                        } else {
                            // With no newChance and no usable daily chance, the user is offered a
                            // purchase dialog instead of continuing.
                            if (Main.clients2.get(0).getNewChance() == 0 && !isChance) {


                                try {
                                    Notice_Dialog notice_dialog = new Notice_Dialog("شانس مجدد نداری!!", "می تونی خرید کنی و به بازی ادامه بدی. تمایل به ادامه رقابت دارید؟", R.mipmap.jon, false, 0, false, true, new Notice_Dialog.PublicNoticeListener() {
                                        @Override
                                        public void onOkClicked() {

                                        }

                                        @Override
                                        public void onYesClicked() {
                                            // For market 4, the version data is fetched first. If
                                            // it asks for an IP check (getNeedCheckIpUrl() == 1),
                                            // the geo lookup decides whether Froshgah opens or a
                                            // toast is shown. Without the check, Froshgah opens
                                            // directly.
                                            if (MainActivity.market == 4) {
                                                getData("getVersion", new MethodFinished() {
                                                    @Override
                                                    public void onMethodFinished() {
                                                        if (MainActivity.market == 4) {
                                                            if (MainActivity.appModel2Array.get(0).getNeedCheckIpUrl() == 1) {
                                                                getData("getGeo", new MethodFinished() {
                                                                    @Override
                                                                    public void onMethodFinished() {
                                                                        if (MainActivity.isIr) {
                                                                            startActivity(new Intent(Question.this, Froshgah.class));
                                                                        } else {
                                                                            Toast.makeText(Question.this, "در حال حاضر فروشگاه در دسترس نیست", Toast.LENGTH_LONG).show();

                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onTryFinished() {

                                                                    }
                                                                }, false, false);
                                                            } else {
                                                                startActivity(new Intent(Question.this, Froshgah.class));

                                                            }

                                                        }
                                                    }

                                                    @Override
                                                    public void onTryFinished() {

                                                    }
                                                }, true, true);
                                            } else {
                                                // Other markets skip the geo lookup: isIr is set to
                                                // true and Froshgah opens directly.
                                                MainActivity.isIr = true;
                                                startActivity(new Intent(Question.this, Froshgah.class));
                                            }
                                        }

                                        @Override
                                        public void onNoClicked() {

                                        }
                                    });
                                    if (fm == null) {
                                        fm = getSupportFragmentManager();
                                    }
                                    notice_dialog.show(fm, "DIALOG FRAGMENT");
                                } catch (Exception e) {

                                }


                            } else {
                                // Test builds always get at least one continuation, so this path
                                // can be exercised even when the model allows none.
                                if (MainActivity.isTest) {
                                    if (nuOfJonPosible == 0) {
                                        nuOfJonPosible++;
                                    }
                                }
                                // Continuing requires both an available chance and a remaining
                                // per-screen continuation; the else branch further down handles
                                // the case where nuOfJonPosible is 0.
                                if (nuOfJonPosible > 0) {
                                    // Spends a daily chance when one is dated today. The stored
                                    // count for today is decremented in Hawk, Main.chance is
                                    // decremented, and det4 is rebuilt. Otherwise one newChance is
                                    // taken from the client record. Either way the client is
                                    // posted in the next step.
                                    if (Main.chanceD.compareTo(Main.today) == 0 && Main.chance > 0) {
                                        Hawk.put("newChance" + Main.today, Hawk.get("newChance" + Main.today, 0) - 1);
                                        Main.chance--;
                                        Main.clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
                                    } else {
                                        Main.clients2.get(0).setNewChance(Main.clients2.get(0).getNewChance() - 1);
                                    }
                                    lay_report.setEnabled(true);
                                    lay_report.setAlpha(1f);
                                    // Saves the spent chance to the server. Only after that
                                    // succeeds does the screen switch to success, so a failed save
                                    // shows the retry dialog instead of continuing.
                                    postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            if (!backPressed) {
                                                if (Hawk.get("VIB", true)) {
                                                    MainActivity.s.playShortResource(R.raw.positive);
                                                }
                                            }
                                            lay_top.setVisibility(View.INVISIBLE);
                                            iv_answer_lottie.setAnimation("right_answer1.json");
                                            tv_answerResult.setText("تبریک! شما به بازی بازگشتید");
                                            // Uses up one continuation and then counts the missed
                                            // question as answered. The local history row for this
                                            // league gets rightAnswer + 1. For example, a row at 7
                                            // becomes 8 both locally and in the row posted below.
                                            nuOfJonPosible = nuOfJonPosible - 1;
                                            int finalRightAnswer = 0;
                                            int finalNuOfPlay = 0;
                                            // The loop does not break, so when several rows share
                                            // the leagueId, every one is incremented and the
                                            // counts of the last match are used.
                                            for (int i = 0; i < Main.historyUserPlayModelArray.size(); i++) {
                                                if (Main.historyUserPlayModelArray.get(i).getLeagueId().equals(matchModel.getLeagueId())) {
                                                    finalRightAnswer = Main.historyUserPlayModelArray.get(i).getRightAnswer();
                                                    finalNuOfPlay = Main.historyUserPlayModelArray.get(i).getNuOfPlay();

                                                    HistoryUserPlayModel historyUserPlayModel = Main.historyUserPlayModelArray.get(i);
                                                    historyUserPlayModel.setRightAnswer(finalRightAnswer + 1);
                                                    Main.historyUserPlayModelArray.set(i, historyUserPlayModel);

                                                }
                                            }
                                            final HistoryUserPlayModel[] historyUserPlayModel = new HistoryUserPlayModel[1];

                                            // If the client list is empty, the client is fetched
                                            // again before the history row is built; the sign-out
                                            // rule from exitMatch applies here too.
                                            if (Main.clients2.size() == 0) {
                                                int finalRightAnswer1 = finalRightAnswer;
                                                int finalNuOfPlay1 = finalNuOfPlay;
                                                getData("getClient2ByToken", new MethodFinished() {
                                                    @Override
                                                    public void onMethodFinished() {
                                                        if (Main.exitMatch == true) {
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
                                                            Hawk.put("vforticket_date", Main.yesterday);
                                                            Hawk.put("vforticket_count", 0);
                                                            Hawk.put("vforticket_limite_count", 0);

                                                            Hawk.delete("AuthToken");

                                                            Main.exitMatch = false;
                                                        } else {

                                                            historyUserPlayModel[0] = new HistoryUserPlayModel(Main.today, matchModel.getLeagueId(), matchModel.getLeagueSubject(), Main.clients2.get(0).getToken(), matchModel.getPrize(), finalRightAnswer1 + 1, finalNuOfPlay1, 0, matchModel.getCurency(), Main.clients2.get(0).getName(), Main.clients2.get(0).getCard(), "", "");

                                                            postData("updateHistoryUserPlay_", historyUserPlayModel[0], new MethodFinished() {
                                                                @Override
                                                                public void onMethodFinished() {
                                                                    userCup = historyUserPlayModel[0].getRightAnswer();
                                                                    setTimeAndPeriod(userCup);
                                                                }

                                                                @Override
                                                                public void onTryFinished() {

                                                                }
                                                            }, false, true);
                                                        }
                                                    }

                                                    @Override
                                                    public void onTryFinished() {

                                                    }
                                                }, true, true);
                                            } else {
                                                // Builds a fresh history row from the match model
                                                // and client with the incremented right count and
                                                // the old play count, then posts it. After that
                                                // succeeds, userCup and the time and period are
                                                // updated and the 4-second countdown to the next
                                                // question starts.
                                                historyUserPlayModel[0] = new HistoryUserPlayModel(Main.today, matchModel.getLeagueId(), matchModel.getLeagueSubject(), Main.clients2.get(0).getToken(), matchModel.getPrize(), finalRightAnswer + 1, finalNuOfPlay, 0, matchModel.getCurency(), Main.clients2.get(0).getName(), Main.clients2.get(0).getCard(), "", "");

                                                postData("updateHistoryUserPlay_", historyUserPlayModel[0], new MethodFinished() {
                                                    @Override
                                                    public void onMethodFinished() {
                                                        userCup = historyUserPlayModel[0].getRightAnswer();
                                                        setTimeAndPeriod(userCup);


                                                        lay_report.setVisibility(View.GONE);
                                                        lay_useExteraShance.setVisibility(View.GONE);
                                                        lay_watchVidAndContinue.setVisibility(View.GONE);
                                                        lay_afarinBarTo.setVisibility(View.VISIBLE);

                                                        tv_timer3.setText("4");
                                                        time_result = 4;
                                                        handler_result_1000.postDelayed(runnable_result_1000, 1000);
                                                        result3Timer = true;
                                                    }

                                                    @Override
                                                    public void onTryFinished() {

                                                    }
                                                }, false, true);
                                            }
                                        }

                                        @Override
                                        public void onTryFinished() {

                                        }
                                    }, true, true);
                                } else {
                                    // No continuations left. A wrong sound plays, the back button
                                    // is shown, the winner button appears only when nuOfJonPosible
                                    // is 0, and the answer row lr is hidden, leaving the user only
                                    // a way out.
                                    if (Hawk.get("VIB", true)) {
                                        MainActivity.s.playShortResource(R.raw.wrong);
                                    }
                                    lay_useExteraShance.setVisibility(View.GONE);
                                    tv_back.setVisibility(View.VISIBLE);
                                    if (nuOfJonPosible == 0) {
                                        tv_winner.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_winner.setVisibility(View.GONE);
                                    }
                                    lay_report.setVisibility(View.GONE);
                                    tv_answerResult.setText("دوره ناتمام! مجددا می توانید همین لیگ را بازی کنید و برنده جوایز نقدی شوید");
                                    lr.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, true, true);
            }
        });

        // Lets the user report the current question, except in Tamrin. After confirmation, the
        // report endpoint is chosen from matchType and the league subject.
        lay_report.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(lay_report, Question.this);

                if (!matchType.equals("Tamrin")) {
                    if (fm == null) {
                        fm = getSupportFragmentManager();
                    }
                    String text = "بنظر شما این سوال ایرادی دارد؟!";
                    Notice_Dialog notice_dialog = new Notice_Dialog("گزارش اشکال در سوال", text, R.mipmap.noche, false, 0, false, true, new Notice_Dialog.PublicNoticeListener() {
                        @Override
                        public void onYesClicked() {

                            // an unknown subject or match type leaves the table empty
                            String table = "";
                            // Subjects 1 to 24 map to the same report endpoints for League, Match
                            // and Chalesh; Pictorial maps subjects 25 to 28 to its own endpoints.
                            // An unmatched subject shows a toast and leaves table empty.
                            if (matchType.equals("League")) {
                                switch (Main.leagueModelArray.get(matchNo).getLeagueSubject()) {
                                    case 1:
                                        table = "reportPublicQuestions";
                                        break;
                                    case 2:
                                        table = "reportIQQuestions";
                                        break;
                                    case 3:
                                        table = "reportEnglishQuestions";
                                        break;
                                    case 4:
                                        table = "reportElmiQuestions";
                                        break;
                                    case 5:
                                        table = "reportHistoryQuestions";
                                        break;
                                    case 6:
                                        table = "reportMaarefQuestions";
                                        break;
                                    case 7:
                                        table = "reportFootballQuestions";
                                        break;
                                    case 8:
                                        table = "reportSportQuestions";
                                        break;
                                    case 9:
                                        table = "reportContryCityQuestions";
                                        break;
                                    case 10:
                                        table = "reportPoemQuestions";
                                        break;
                                    case 11:
                                        table = "reportDictationQuestions";
                                        break;
                                    case 12:
                                        table = "reportGuessPictureQuestions";
                                        break;
                                    case 13:
                                        table = "reportCinemaQuestions";
                                        break;
                                    case 14:
                                        table = "reportCelebrityQuestions";
                                        break;
                                    case 15:
                                        table = "reportCheckeredPhotoQuestions";
                                        break;
                                    case 16:
                                        table = "reportDahe60Questions";
                                        break;
                                    case 17:
                                        table = "reportFlagQuestions";
                                        break;
                                    case 18:
                                        table = "reportDrivingQuestions";
                                        break;
                                    case 19:
                                        table = "reportLogoQuestions";
                                        break;
                                    case 20:
                                        table = "reportMashinQuestions";
                                        break;
                                    case 21:
                                        table = "reportLiteratureQuestions";
                                        break;
                                    case 22:
                                        table = "reportFootbalistNameQuestions";
                                        break;
                                    case 23:
                                        table = "reportNameQuestions";
                                        break;
                                    case 24:
                                        table = "reportAllSubjectQuestions";
                                        break;
                                    default:
                                        Toast.makeText(Question.this, "این مدل از مسابقات تعریف نشده است. لطفا برنامه را آپدیت کنید.", Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            } else if (matchType.equals("Match")) {
                                switch (Main.todayMatchArray.get(matchNo).getLeagueSubject()) {
                                    case 1:
                                        table = "reportPublicQuestions";
                                        break;
                                    case 2:
                                        table = "reportIQQuestions";
                                        break;
                                    case 3:
                                        table = "reportEnglishQuestions";
                                        break;
                                    case 4:
                                        table = "reportElmiQuestions";
                                        break;
                                    case 5:
                                        table = "reportHistoryQuestions";
                                        break;
                                    case 6:
                                        table = "reportMaarefQuestions";
                                        break;
                                    case 7:
                                        table = "reportFootballQuestions";
                                        break;
                                    case 8:
                                        table = "reportSportQuestions";
                                        break;
                                    case 9:
                                        table = "reportContryCityQuestions";
                                        break;
                                    case 10:
                                        table = "reportPoemQuestions";
                                        break;
                                    case 11:
                                        table = "reportDictationQuestions";
                                        break;
                                    case 12:
                                        table = "reportGuessPictureQuestions";
                                        break;
                                    case 13:
                                        table = "reportCinemaQuestions";
                                        break;
                                    case 14:
                                        table = "reportCelebrityQuestions";
                                        break;
                                    case 15:
                                        table = "reportCheckeredPhotoQuestions";
                                        break;
                                    case 16:
                                        table = "reportDahe60Questions";
                                        break;
                                    case 17:
                                        table = "reportFlagQuestions";
                                        break;
                                    case 18:
                                        table = "reportDrivingQuestions";
                                        break;
                                    case 19:
                                        table = "reportLogoQuestions";
                                        break;
                                    case 20:
                                        table = "reportMashinQuestions";
                                        break;
                                    case 21:
                                        table = "reportLiteratureQuestions";
                                        break;
                                    case 22:
                                        table = "reportFootbalistNameQuestions";
                                        break;
                                    case 23:
                                        table = "reportNameQuestions";
                                        break;
                                    case 24:
                                        table = "reportAllSubjectQuestions";
                                        break;
                                    default:
                                        Toast.makeText(Question.this, "این مدل از مسابقات تعریف نشده است. لطفا برنامه را آپدیت کنید.", Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            } else if (matchType.equals("Pictorial")) {
                                switch (Main.leagueModelArray.get(matchNo).getLeagueSubject()) {
                                    case 25:
                                        table = "reportPicFootballQuestions";
                                        break;
                                    case 26:
                                        table = "reportPicCinemaQuestions";
                                        break;
                                    case 27:
                                        table = "reportPicTorismQuestions";
                                        break;
                                    case 28:
                                        table = "reportPicEnglishQuestions";
                                        break;
                                    default:
                                        Toast.makeText(Question.this, "این مدل از مسابقات تعریف نشده است. لطفا برنامه را آپدیت کنید.", Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            } else if (matchType.equals("Chalesh")) {
                                switch (Main.chaleshModelArray.get(matchNo).getLeagueSubject()) {
                                    case 1:
                                        table = "reportPublicQuestions";
                                        break;
                                    case 2:
                                        table = "reportIQQuestions";
                                        break;
                                    case 3:
                                        table = "reportEnglishQuestions";
                                        break;
                                    case 4:
                                        table = "reportElmiQuestions";
                                        break;
                                    case 5:
                                        table = "reportHistoryQuestions";
                                        break;
                                    case 6:
                                        table = "reportMaarefQuestions";
                                        break;
                                    case 7:
                                        table = "reportFootballQuestions";
                                        break;
                                    case 8:
                                        table = "reportSportQuestions";
                                        break;
                                    case 9:
                                        table = "reportContryCityQuestions";
                                        break;
                                    case 10:
                                        table = "reportPoemQuestions";
                                        break;
                                    case 11:
                                        table = "reportDictationQuestions";
                                        break;
                                    case 12:
                                        table = "reportGuessPictureQuestions";
                                        break;
                                    case 13:
                                        table = "reportCinemaQuestions";
                                        break;
                                    case 14:
                                        table = "reportCelebrityQuestions";
                                        break;
                                    case 15:
                                        table = "reportCheckeredPhotoQuestions";
                                        break;
                                    case 16:
                                        table = "reportDahe60Questions";
                                        break;
                                    case 17:
                                        table = "reportFlagQuestions";
                                        break;
                                    case 18:
                                        table = "reportDrivingQuestions";
                                        break;
                                    case 19:
                                        table = "reportLogoQuestions";
                                        break;
                                    case 20:
                                        table = "reportMashinQuestions";
                                        break;
                                    case 21:
                                        table = "reportLiteratureQuestions";
                                        break;
                                    case 22:
                                        table = "reportFootbalistNameQuestions";
                                        break;
                                    case 23:
                                        table = "reportNameQuestions";
                                        break;
                                    case 24:
                                        table = "reportAllSubjectQuestions";
                                        break;
                                    default:
                                        Toast.makeText(Question.this, "این مدل از مسابقات تعریف نشده است. لطفا برنامه را آپدیت کنید.", Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            }

                            // Stops on an empty table so nothing is posted and the report button
                            // stays enabled for another try.
                            if (table.equals("")) {
                                return;
                            }

                            // The report is posted only when the general info switch
                            // getIsActiveReportQuestion() is 1. Otherwise the same thanks dialog
                            // appears without a server call.
                            if (Main.generalInfoModels.get(0).getIsActiveReportQuestion() == 1) {
                                postData(table, questionModel, new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {
                                        try {
                                            if (fm == null) {
                                                fm = getSupportFragmentManager();
                                            }
                                            String text = "ضمن تشکر از شما، گزارش ایراد در سوال با موفقیت ثبت شد";
                                            Notice_Dialog notice_dialog = new Notice_Dialog("گزارش", text, R.mipmap.noche, true, 2000, false, false, null);
                                            notice_dialog.show(fm, "Dialog Fragment");
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onTryFinished() {

                                    }
                                }, true, true);
                            } else {
                                try {
                                    if (fm == null) {
                                        fm = getSupportFragmentManager();
                                    }
                                    String text = "ضمن تشکر از شما، گزارش ایراد در سوال با موفقیت ثبت شد";
                                    Notice_Dialog notice_dialog = new Notice_Dialog("گزارش", text, R.mipmap.noche, true, 2000, false, false, null);
                                    notice_dialog.show(fm, "Dialog Fragment");
                                } catch (Exception e) {

                                }
                            }

                            // Greys out the button after one report so the same question is not
                            // reported twice; onResume, the extra chance path and
                            // init_result_views re-enable it.
                            lay_report.setEnabled(false);
                            lay_report.setAlpha(0.5f);
                        }

                        @Override
                        public void onNoClicked() {

                        }

                        @Override
                        public void onOkClicked() {

                        }
                    });

                    notice_dialog.show(fm, "Dialog Fragment");
                }

            }
        });

        // Gives the full matchTime back to the current question. The bar is set back to silver and
        // the bar animator starts again. The button is then greyed out once no uses remain.
        lay_extraTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (lockPage == false) {
                    StaticUtils.btnClickAnimate(lay_extraTime, Question.this);
                    if (nuOfExtraTimePosible > 0) {
                        nuOfExtraTimePosible--;

                        progressBack.setBackgroundResource(R.drawable.silver);

                        // Resets to the base matchTime, not the reduced value from
                        // setTimeAndPeriod. For example, with matchTime 10 and userCup 120, a
                        // question that began at 8 seconds resets to 10.
                        time_question = matchTime;
                        tv_time.setText(String.valueOf(time_question));

                        StaticUtils.btnClickAnimate(tv_time, Question.this);

                        objectAnimator1.start();
                    }
                    // Refreshes the enabled state after every accepted tap, so the last use
                    // disables the button at once.
                    if (nuOfExtraTimePosible > 0) {
                        lay_extraTime.setEnabled(true);
                        lay_extraTime.setAlpha(1f);
                    } else {
                        lay_extraTime.setEnabled(false);
                        lay_extraTime.setAlpha(0.4f);
                    }

                }

            }
        });

        lay_hozarHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lockPage == false) {
                    // Removes two wrong options. The options are checked in the order 1, 3, 4, 2,
                    // and 4 and 2 are hidden only while fewer than two are hidden. Traces: right 1
                    // hides 3 and 4; right 2 hides 1 and 3; right 3 hides 1 and 4; right 4 hides 1
                    // and 3. Exactly two are hidden in each case.
                    if (nuOfHozarHelpPosible > 0) {
                        if (Hawk.get("VIB", true)) {
                            MainActivity.s.playShortResource(R.raw.disapear);
                        }
                        nuOfHozarHelpPosible--;
                        // hide two wrong answers
                        int hide = 0;
                        if (questionModel.getRightAnswer() != 1) {

                            tv_answer1.setBackgroundResource(R.drawable.red);
                            // The option turns red, fades out over 100 ms, and is disabled when
                            // the fade ends, so it can no longer be tapped for the rest of the
                            // question.
                            YoYo.with(Techniques.FadeOut).withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    tv_answer1.setEnabled(false);

                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).duration(100).playOn(tv_answer1);
                            hide++;
                        }
                        if (questionModel.getRightAnswer() != 3) {

                            tv_answer3.setBackgroundResource(R.drawable.red);
                            YoYo.with(Techniques.FadeOut).withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    tv_answer3.setEnabled(false);

                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).duration(100).playOn(tv_answer3);
                            hide++;
                        }
                        if (questionModel.getRightAnswer() != 4) {
                            if (hide < 2) {

                                tv_answer4.setBackgroundResource(R.drawable.red);
                                YoYo.with(Techniques.FadeOut).withListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        tv_answer4.setEnabled(false);

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                }).duration(100).playOn(tv_answer4);
                                hide++;
                            }
                        }
                        if (questionModel.getRightAnswer() != 2) {
                            if (hide < 2) {

                                tv_answer2.setBackgroundResource(R.drawable.red);
                                YoYo.with(Techniques.FadeOut).withListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        tv_answer2.setEnabled(false);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                }).duration(100).playOn(tv_answer2);
                            }
                        }

                    }
                    // Updates the button state the same way as extra time: greyed out and disabled
                    // once the last use is spent.
                    if (nuOfHozarHelpPosible > 0) {
                        lay_hozarHelp.setEnabled(true);
                        lay_hozarHelp.setAlpha(1f);
                    } else {
                        lay_hozarHelp.setEnabled(false);
                        lay_hozarHelp.setAlpha(0.4f);
                    }
                }

            }
        });

    }

    /**
     * Plays the click animation on the back view and opens Main. Unlike goToList, it neither
     * clears the pending runnables nor sets backPressed.
     */
    private void goToMain() {
        StaticUtils.btnClickAnimate(tv_back, Question.this);
        startActivity(new Intent(this, Main.class));
    }

    /**
     * Leaves for List. When continuations remain, a confirmation dialog comes first. Both paths
     * set backPressed and remove every pending runnable before starting List, so no tick or reveal
     * runs after the user leaves.
     */
    private void goToList() {
        StaticUtils.btnClickAnimate(tv_back, Question.this);

        if (nuOfJonPosible > 0) {
            String text;
            // The prompt wording depends only on whether this is Tamrin or a competitive match.
            if (matchType.equals("Tamrin")) {
                text = "از تمرین خارج می شوید؟";
            } else {
                text = "از مسابقه خارج می شوید؟";
            }
            try {
                if (fm == null) {
                    fm = getSupportFragmentManager();
                }
                Notice_Dialog notice_dialog = new Notice_Dialog("", text, R.mipmap.noche, false, 0, false, true, new Notice_Dialog.PublicNoticeListener() {
                    @Override
                    public void onOkClicked() {

                    }

                    @Override
                    public void onYesClicked() {
                        backPressed = true;

                        if (handler != null) {
                            handler.removeCallbacks(runnable);
                        }
                        if (handler_150 != null) {
                            handler_150.removeCallbacks(runnable_150);
                        }
                        if (handler_500 != null) {
                            handler_500.removeCallbacks(runnable_500);
                        }
                        if (handler_1500 != null) {
                            handler_1500.removeCallbacks(runnable_1500);
                        }
                        if (handler_result_1000 != null) {
                            handler_result_1000.removeCallbacks(runnable_result_1000);
                        }
                        if (handler_time != null) {
                            handler_time.removeCallbacks(runnable_time);
                        }
                        startActivity(new Intent(Question.this, List.class));
                    }

                    @Override
                    public void onNoClicked() {

                    }
                });
                notice_dialog.show(fm, "DIALOG FRAGMENT");
            } catch (Exception e) {

            }
        } else {
            // Without continuations left there is nothing to lose, so the screen is left at once
            // with the same cleanup as the confirmed path.
            backPressed = true;

            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
            if (handler_150 != null) {
                handler_150.removeCallbacks(runnable_150);
            }
            if (handler_500 != null) {
                handler_500.removeCallbacks(runnable_500);
            }
            if (handler_1500 != null) {
                handler_1500.removeCallbacks(runnable_1500);
            }
            if (handler_result_1000 != null) {
                handler_result_1000.removeCallbacks(runnable_result_1000);
            }
            if (handler_time != null) {
                handler_time.removeCallbacks(runnable_time);
            }
            startActivity(new Intent(this, List.class));
        }
    }


    /**
     * Binds the question-panel views and registers this activity as the click listener for the
     * four answers. It starts the answers hidden and the panel invisible until the first question
     * arrives, and sets the helper buttons' state from the counts chosen in onCreate.
     */
    private void init_questions_views() {
        tv_subject = findViewById(R.id.tv_subject);
        iv_matchLogo = findViewById(R.id.iv_matchLogo);
        iv_exteraTime_logo = findViewById(R.id.iv_exteraTime_logo);
        iv_othereAnswer_logo = findViewById(R.id.iv_othereAnswer_logo);
        tv_qNumber = findViewById(R.id.tv_qNumber);
        tv_exteraTime = findViewById(R.id.tv_exteraTime);
        iv_othereAnswer = findViewById(R.id.iv_othereAnswer);
        lay_extraTime = findViewById(R.id.lay_extraTime);
        lay_hozarHelp = findViewById(R.id.lay_hozarHelp);
        tv_questionPictorial = findViewById(R.id.tv_questionPictorial);
        tv_question = findViewById(R.id.tv_question);
        tv_answer1 = findViewById(R.id.tv_answer1);
        tv_answer2 = findViewById(R.id.tv_answer2);
        tv_answer3 = findViewById(R.id.tv_answer3);
        tv_answer4 = findViewById(R.id.tv_answer4);
        tv_time = findViewById(R.id.tv_time);
        tv_Title = findViewById(R.id.tv_Title);
        lay_q = findViewById(R.id.lay_q);
        lay_pictorial = findViewById(R.id.lay_pictorial);
        iv_pictorial = findViewById(R.id.iv_pictorial);
        lay_text = findViewById(R.id.lay_text);
        progress = findViewById(R.id.progress);
        progressBack = findViewById(R.id.progressBack);
        tv_answer1.setOnClickListener(this);
        tv_answer2.setOnClickListener(this);
        tv_answer3.setOnClickListener(this);
        tv_answer4.setOnClickListener(this);

        tv_answer1.setVisibility(View.GONE);
        tv_answer2.setVisibility(View.GONE);
        tv_answer3.setVisibility(View.GONE);
        tv_answer4.setVisibility(View.GONE);
        lay_q.setVisibility(View.INVISIBLE);
        // Every mode, Pictorial included, starts with the text layout; continuGame switches
        // Pictorial to the picture layout once an image is loaded.
        if (matchType.equals("League") || matchType.equals("Match") ||
                matchType.equals("Tamrin")) {
            lay_pictorial.setVisibility(View.GONE);
            lay_text.setVisibility(View.VISIBLE);
        } else if (matchType.equals("Pictorial")) {
            lay_pictorial.setVisibility(View.GONE);
            lay_text.setVisibility(View.VISIBLE);
        } else if (matchType.equals("Chalesh")) {
            lay_pictorial.setVisibility(View.GONE);
            lay_text.setVisibility(View.VISIBLE);
        }

        // Buttons with no uses left are disabled and drawn at 0.4 alpha; the click handlers use
        // the same rule after each use.
        if (nuOfExtraTimePosible > 0) {
            lay_extraTime.setEnabled(true);
            lay_extraTime.setAlpha(1f);
        } else {
            lay_extraTime.setEnabled(false);
            lay_extraTime.setAlpha(0.4f);
        }
        if (nuOfHozarHelpPosible > 0) {
            lay_hozarHelp.setEnabled(true);
            lay_hozarHelp.setAlpha(1f);
        } else {
            lay_hozarHelp.setEnabled(false);
            lay_hozarHelp.setAlpha(0.4f);
        }
    }

    /**
     * Prepares and requests the next question. It ends the screen when the period is complete,
     * picks the question endpoint from the subject, sets the header, advances List's counters and
     * picks List.questionNu. It then calls getData, whose success continues in continuGame.
     */
    private void config_question_lay() {

        lay_afarinBarTo.setVisibility(View.GONE);

        // Once List.counter has reached leaguePeriod, no further question is requested.
        // nuOfJonPosible is zeroed so goToList leaves without asking, and the user is sent to Main
        // for Chalesh models, otherwise to List.
        if (List.counter >= leaguePeriod && !matchType.equals("Tamrin")) {
            nuOfJonPosible = 0;
            if (matchModel.getType().equals("Chalesh")) {
                goToMain();
            } else {
                goToList();
            }
        } else {
            // Maps matchSubject to a question endpoint; subjects outside 2 to 28 fall back to the
            // public endpoint.
            String table = "";
            switch (matchSubject) {
                case 1:
                default:
                    table = "getPublicQuestionById";
                    break;
                case 2:
                    table = "getIQQuestionById";
                    break;
                case 3:
                    table = "getEnglishQuestionById";
                    break;
                case 4:
                    table = "getElmiQuestionById";
                    break;
                case 5:
                    table = "getHistoryQuestionById";
                    break;
                case 6:
                    table = "getMaarefQuestionById";
                    break;
                case 7:
                    table = "getFootballQuestionById";
                    break;
                case 8:
                    table = "getSportQuestionById";
                    break;
                case 9:
                    table = "getContryCityQuestionById";
                    break;
                case 10:
                    table = "getPoemQuestionById";
                    break;
                case 11:
                    table = "getDictationQuestionById";
                    break;
                case 12:
                    table = "getGuessPictureQuestionById";
                    break;
                case 13:
                    table = "getCinemaQuestionById";
                    break;
                case 14:
                    table = "getCelebrityQuestionById";
                    break;
                case 15:
                    table = "getCheckeredPhotoQuestionById";
                    break;
                case 16:
                    table = "getDahe60QuestionById";
                    break;
                case 17:
                    table = "getFlagQuestionById";
                    break;
                case 18:
                    table = "getDrivingQuestionById";
                    break;
                case 19:
                    table = "getLogoQuestionById";
                    break;
                case 20:
                    table = "getMashinQuestionById";
                    break;
                case 21:
                    table = "getLiteratureQuestionById";
                    break;
                case 22:
                    table = "getFootbalistNameQuestionById";
                    break;
                case 23:
                    table = "getNameQuestionById";
                    break;
                case 24:
                    table = "getAllSubjectQuestionById";
                    break;
                case 25:
                    table = "getPicFootballQuestionById";
                    break;
                case 26:
                    table = "getPicCinemaQuestionById";
                    break;
                case 27:
                    table = "getPicTorismQuestionById";
                    break;
                case 28:
                    table = "getPicEnglishQuestionById";
                    break;
            }

            // Tamrin always uses its own endpoint, whatever the subject.
            if (matchType.equals("Tamrin")) {
                table = "getTamrinQuestionById";
            }

            switch (matchType) {
                case "League":
                    tv_Title.setText("لیگ ویژه");
                    iv_matchLogo.setImageResource(StaticUtils.getMatchLogoById(matchSubject));
                    // A League with subject 24 shows the subject name under the title; other
                    // League subjects hide it.
                    if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 24) {
                        tv_subject.setText(StaticUtils.getMatchNameById(matchSubject));
                        tv_subject.setVisibility(View.VISIBLE);
                    } else {
                        tv_subject.setVisibility(View.GONE);
                    }
                    break;
                case "Match":
                    tv_Title.setText("لیگ روزانه");
                    iv_matchLogo.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(matchNo).getLeagueSubject()));
                    break;
                case "Pictorial":
                    tv_Title.setText("لیگ تصویری");
                    iv_matchLogo.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(matchNo).getLeagueSubject()));
                    break;
                case "Chalesh":
                    tv_Title.setText("چالش");
                    iv_matchLogo.setImageResource(R.mipmap.logo);
                    break;
                case "Tamrin":
                    tv_Title.setText("تمرین");
                    iv_matchLogo.setImageResource(R.mipmap.logo);
                    break;
            }


            // For subject 24, each question picks one of the user's selected subjects at random.
            // That subject's endpoint, logo and name are used, and matchSubject is overwritten so
            // later questions start from the last one picked.
            if (matchModel != null) {
                if (matchModel.getLeagueSubject() == 24) {
                    // mixed league: pick one of the user's subjects at random
                    int questionCount = 0;

                    Random random = new Random();
                    // Picks an index into the user's selected subject ids. The id at that index
                    // decides which count of valid questions from Main.generalInfoModels is used.
                    int subjectIndex = random.nextInt(MainActivity.userSubjectSelected.size());
                    int subjectId = MainActivity.userSubjectSelected.get(subjectIndex);
                    switch (subjectId) {
                        case 1:
                            questionCount = Main.generalInfoModels.get(0).getValidQ1();
                            break;

                        case 2:
                            questionCount = Main.generalInfoModels.get(0).getValidQ2();
                            break;

                        case 3:
                            questionCount = Main.generalInfoModels.get(0).getValidQ3();
                            break;

                        case 4:
                            questionCount = Main.generalInfoModels.get(0).getValidQ4();
                            break;

                        case 5:
                            questionCount = Main.generalInfoModels.get(0).getValidQ5();
                            break;

                        case 6:
                            questionCount = Main.generalInfoModels.get(0).getValidQ6();
                            break;

                        case 7:
                            questionCount = Main.generalInfoModels.get(0).getValidQ7();
                            break;

                        case 8:
                            questionCount = Main.generalInfoModels.get(0).getValidQ8();
                            break;

                        case 9:
                            questionCount = Main.generalInfoModels.get(0).getValidQ9();
                            break;

                        case 10:
                            questionCount = Main.generalInfoModels.get(0).getValidQ10();
                            break;

                        case 11:
                            questionCount = Main.generalInfoModels.get(0).getValidQ11();
                            break;

                        case 12:
                            questionCount = Main.generalInfoModels.get(0).getValidQ12();
                            break;

                        case 13:
                            questionCount = Main.generalInfoModels.get(0).getValidQ13();
                            break;

                        case 14:
                            questionCount = Main.generalInfoModels.get(0).getValidQ14();
                            break;

                        case 15:
                            questionCount = Main.generalInfoModels.get(0).getValidQ15();
                            break;

                        case 16:
                            questionCount = Main.generalInfoModels.get(0).getValidQ16();
                            break;

                        case 17:
                            questionCount = Main.generalInfoModels.get(0).getValidQ17();
                            break;

                        case 18:
                            questionCount = Main.generalInfoModels.get(0).getValidQ18();
                            break;

                        case 19:
                            questionCount = Main.generalInfoModels.get(0).getValidQ19();
                            break;

                        case 20:
                            questionCount = Main.generalInfoModels.get(0).getValidQ20();
                            break;

                        case 21:
                            questionCount = Main.generalInfoModels.get(0).getValidQ21();
                            break;

                        case 22:
                            questionCount = Main.generalInfoModels.get(0).getValidQ22();
                            break;

                        case 23:
                            questionCount = Main.generalInfoModels.get(0).getValidQ23();
                            break;
                    }
                    matchSubject = MainActivity.userSubjectSelected.get(subjectIndex);

                    switch (matchSubject) {
                        case 1:
                            table = "getPublicQuestionById";
                            break;
                        case 2:
                            table = "getIQQuestionById";
                            break;
                        case 3:
                            table = "getEnglishQuestionById";
                            break;
                        case 4:
                            table = "getElmiQuestionById";
                            break;
                        case 5:
                            table = "getHistoryQuestionById";
                            break;
                        case 6:
                            table = "getMaarefQuestionById";
                            break;
                        case 7:
                            table = "getFootballQuestionById";
                            break;
                        case 8:
                            table = "getSportQuestionById";
                            break;
                        case 9:
                            table = "getContryCityQuestionById";
                            break;
                        case 10:
                            table = "getPoemQuestionById";
                            break;
                        case 11:
                            table = "getDictationQuestionById";
                            break;
                        case 12:
                            table = "getGuessPictureQuestionById";
                            break;
                        case 13:
                            table = "getCinemaQuestionById";
                            break;
                        case 14:
                            table = "getCelebrityQuestionById";
                            break;
                        case 15:
                            table = "getCheckeredPhotoQuestionById";
                            break;
                        case 16:
                            table = "getDahe60QuestionById";
                            break;
                        case 17:
                            table = "getFlagQuestionById";
                            break;
                        case 18:
                            table = "getDrivingQuestionById";
                            break;
                        case 19:
                            table = "getLogoQuestionById";
                            break;
                        case 20:
                            table = "getMashinQuestionById";
                            break;
                        case 21:
                            table = "getLiteratureQuestionById";
                            break;
                        case 22:
                            table = "getFootbalistNameQuestionById";
                            break;
                        case 23:
                            table = "getNameQuestionById";
                            break;
                        case 24:
                            table = "getAllSubjectQuestionById";
                            break;
                        case 25:
                            table = "getPicFootballQuestionById";
                            break;
                        case 26:
                            table = "getPicCinemaQuestionById";
                            break;
                        case 27:
                            table = "getPicTorismQuestionById";
                            break;
                        case 28:
                            table = "getPicEnglishQuestionById";
                            break;
                    }

                    tv_Title.setText("لیگ ویژه");
                    iv_matchLogo.setImageResource(StaticUtils.getMatchLogoById(matchSubject));
                    tv_subject.setText(StaticUtils.getMatchNameById(matchSubject));
                    tv_subject.setVisibility(View.VISIBLE);

                    List.counter++;
                    List.counterQuestion++;
                    // Draws a question number from 1 to questionCount - 1. For example,
                    // questionCount 500 gives nextInt(499) + 1, a value from 1 to 499.
                    List.questionNu = random.nextInt(questionCount - 1) + 1;
                }
            }
            // For models other than subject 24, the next question number comes from
            // List.questionRand at the new counter. For Tamrin, matchModel is null, so the check
            // throws and the catch performs the same advance. Subject 24 has already advanced
            // above, so it is not advanced twice.
            try {
                if (matchModel.getLeagueSubject() != 24) {
                    List.counter++;
                    List.counterQuestion++;
                    List.questionNu = List.questionRand.get(List.counter);
                }
            } catch (Exception e) {
                List.counter++;
                List.counterQuestion++;
                List.questionNu = List.questionRand.get(List.counter);
            }

            // Shows the loading spinner while the question request runs; the success callback
            // hides it.
            progress_question.setVisibility(View.VISIBLE);

            String finalTable = table;
            getData(table, new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    // Counts a new play day the first time a question loads on a date. The dates
                    // are compared as integers, so a numerically larger Main.today than the stored
                    // dayPlayDate counts as a new day and increments dayPlay once.
                    if (Main.dayPlayDate.equals("")) {
                        Main.dayPlayDate = Main.today;
                        Main.dayPlay++;
                    } else if (Integer.parseInt(Main.dayPlayDate) < Integer.parseInt(Main.today)) {
                        Main.dayPlayDate = Main.today;
                        Main.dayPlay++;
                    }

                    progress_question.setVisibility(View.INVISIBLE);
                    if (MainActivity.isTest) {
                        // Test builds show the chosen question number as a toast.
                        Toast.makeText(Question.this, "" + List.questionNu, Toast.LENGTH_LONG).show();
                    }
                    continuGame(finalTable);
                }

                @Override
                public void onTryFinished() {

                }
            }, false, false);
        }
    }

    /**
     * Puts the fetched question into questionModel and shows it. Text modes start the bar at once
     * and fill the answers. Pictorial first waits for Glide to load the image and only then starts
     * the bar and fills the answers, so the countdown does not run during the image download.
     */
    private void continuGame(String table) {

        if (!matchType.equals("Pictorial")) {
            progress.post(new Runnable() {

                @Override
                public void run() {
                    objectAnimator1.start();
                    progressBack.setBackgroundResource(R.drawable.silver);
                }
            });
        }

        // For these modes, the field is pointed at the shared Main.question object, so later
        // changes such as the answer shuffle affect that object.
        if (matchType.equals("League")) {
            questionModel = Main.question;
        } else if (matchType.equals("Match")) {
            questionModel = Main.question;
        } else if (matchType.equals("Pictorial")) {
            questionModel = Main.question;
        } else if (matchType.equals("Tamrin")) {
            // Tamrin copies each field instead. Its correct index comes from getrAnswer, and this
            // activity's own model object stays the one in use.
            questionModel.setId(Main.questionTamrin.getId());
            questionModel.setQuestion(Main.questionTamrin.getQuestion());
            questionModel.setAnswer1(Main.questionTamrin.getAnswer1());
            questionModel.setAnswer2(Main.questionTamrin.getAnswer2());
            questionModel.setAnswer3(Main.questionTamrin.getAnswer3());
            questionModel.setAnswer4(Main.questionTamrin.getAnswer4());
            questionModel.setRightAnswer(Main.questionTamrin.getrAnswer());
        } else if (matchType.equals("Chalesh")) {
            questionModel = Main.question;
        }
        // The header number comes from List.counterQuestion, which config_question_lay has already
        // advanced for this question.
        tv_qNumber.setText("سوال شماره " + String.valueOf(List.counterQuestion));


        if (matchType.equals("Pictorial")) {
            lay_text.setVisibility(View.GONE);
            lay_pictorial.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(questionModel.getDet())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // picture failed to load: move on to the next question
                            List.counter++;
                            List.counterQuestion++;
                            List.questionNu = List.questionRand.get(List.counter);
                            progress_question.setVisibility(View.VISIBLE);
                            // A failed image skips to the next question number and requests it
                            // again with the same endpoint. That retry then comes back through
                            // continuGame, so repeated failures keep advancing List.counter.
                            getData(table, new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    if (Main.dayPlayDate.equals("")) {
                                        Main.dayPlayDate = Main.today;
                                        Main.dayPlay++;
                                    } else if (Integer.parseInt(Main.dayPlayDate) < Integer.parseInt(Main.today)) {
                                        Main.dayPlayDate = Main.today;
                                        Main.dayPlay++;
                                    }

                                    progress_question.setVisibility(View.INVISIBLE);
                                    if (MainActivity.isTest) {
                                        Toast.makeText(Question.this, "" + List.questionNu, Toast.LENGTH_LONG).show();
                                    }
                                    continuGame(table);
                                }

                                @Override
                                public void onTryFinished() {

                                }
                            }, false, false);
                            // Returning false lets Glide run its normal failure handling for the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The question text is set only once the image is ready, and the bar
                            // starts in a posted runnable. The timing of a pictorial question
                            // therefore begins when its picture appears.
                            tv_questionPictorial.setText(questionModel.getQuestion());
                            progress.post(new Runnable() {

                                @Override
                                public void run() {
                                    objectAnimator1.start();
                                    progressBack.setBackgroundResource(R.drawable.silver);
                                }
                            });
                            continueGame2();
                            // Returning false lets Glide place the drawable into iv_pictorial as
                            // usual.
                            return false;
                        }
                    })
                    .into(iv_pictorial);
        } else {
            // Text mode: the picture layout is hidden and the question text is shown before the
            // answers are filled.
            lay_text.setVisibility(View.VISIBLE);
            lay_pictorial.setVisibility(View.GONE);
            tv_questionPictorial.setVisibility(View.GONE);
            tv_question.setText(questionModel.getQuestion());
            continueGame2();
        }

    }

    /**
     * Re-enables the four answers, which the hozar help may have disabled, and shuffles them
     * before writing their text. It charges the entry cost on the first question of a round,
     * resets the colours, applies the cup-based timing and starts the per-second countdown.
     */
    private void continueGame2() {
        tv_answer1.setEnabled(true);
        tv_answer2.setEnabled(true);
        tv_answer3.setEnabled(true);
        tv_answer4.setEnabled(true);
        // The shuffle must come before the setText calls and before any tap, because
        // questionModel's right index is rewritten to the shuffled position.
        changeAnswerPlaces();
        tv_answer1.setText(questionModel.getAnswer1());
        tv_answer2.setText(questionModel.getAnswer2());
        tv_answer3.setText(questionModel.getAnswer3());
        tv_answer4.setText(questionModel.getAnswer4());

        if (matchType.equals("Pictorial")) {
            tv_questionPictorial.setVisibility(View.VISIBLE);
            lay_pictorial.setVisibility(View.VISIBLE);
        } else {
            tv_question.setVisibility(View.VISIBLE);
            tv_questionPictorial.setVisibility(View.GONE);
        }

        tv_answer1.setVisibility(View.VISIBLE);
        tv_answer2.setVisibility(View.VISIBLE);
        tv_answer3.setVisibility(View.VISIBLE);
        tv_answer4.setVisibility(View.VISIBLE);

        YoYo.with(Techniques.ZoomIn).duration(200).playOn(tv_answer1);
        YoYo.with(Techniques.ZoomIn).duration(200).playOn(tv_answer2);
        YoYo.with(Techniques.ZoomIn).duration(200).playOn(tv_answer3);
        YoYo.with(Techniques.ZoomIn).duration(200).playOn(tv_answer4);

        HistoryUserPlayModel historyUserPlayModel = new HistoryUserPlayModel();

        // first question of the round: charge a ticket and record the play
        if (List.counterQuestion == 1) {
            // The first Tamrin question increments today's Tamrin count in Hawk, using the key
            // "Tamrin" plus Main.today, and adds one user point. Main.clients2 is replaced with
            // the posted record only after the post succeeds.
            if (matchType.equals("Tamrin")) {
                String key = "Tamrin" + Main.today;
                Hawk.put(key, Hawk.get(key, 0) + 1);
                Client2Model client2Model = Main.clients2.get(0);
                client2Model.setUserPoint(client2Model.getUserPoint() + 1);

                postData("updateClient2", client2Model, new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        Main.clients2.set(0, client2Model);
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, false, true);

            } else {
                Client2Model client2Model = Main.clients2.get(0);

                // League, Pictorial and Chalesh cost a golden ticket. One of today's local golden
                // tickets is used first when any are dated today; otherwise the client's own
                // golden ticket count is decremented. Each case adds one user point.
                if (matchType.equals("League") || matchType.equals("Pictorial") || matchType.equals("Chalesh")) {
                    client2Model.setUserPoint(client2Model.getUserPoint() + 1);
                    if (Main.goldenTicketD.compareTo(Main.today) == 0 && Main.goldenTicket > 0) {
                        Hawk.put("goldenTicket" + Main.today, Hawk.get("goldenTicket" + Main.today, 0) - 1);
                        Main.goldenTicket--;
                    } else {
                        client2Model.setGoldenTicket(client2Model.getGoldenTicket() - 1);
                    }

                } else if (matchType.equals("Match")) {
                    client2Model.setUserPoint(client2Model.getUserPoint() + 1);
                    // Match costs a regular ticket under the same rule: today's local ticket
                    // first, otherwise one from the client record.
                    if (Main.ticketD.compareTo(Main.today) == 0 && Main.ticket > 0) {
                        Hawk.put("ticket" + Main.today, Hawk.get("ticket" + Main.today, 0) - 1);
                        Main.ticket--;
                    } else {
                        client2Model.setTicket(client2Model.getTicket() - 1);
                    }
                }
                // Rebuilds det4 after the ticket change, so the client record posted next carries
                // both.
                client2Model.setDet4(StaticUtils.makeDet4forClients2());


                postData("updateClient2", client2Model, new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        Main.clients2.set(0, client2Model);
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, false, true);

                boolean isHave = false;

                // Looks for an existing history row for this league. The loop does not break, so
                // when several rows match, the last one is used.
                for (int i = 0; i < Main.historyUserPlayModelArray.size(); i++) {
                    if (Main.historyUserPlayModelArray.get(i).getLeagueId().compareTo(matchModel.getLeagueId()) == 0) {
                        historyUserPlayModel = Main.historyUserPlayModelArray.get(i);
                        isHave = true;
                    }
                }

                if (isHave == false) {
                    // A client with an empty name is given a default display name before the
                    // history row is built.
                    if (Main.clients2.get(0).getName().equals("")) {
                        Main.clients2.get(0).setName("کاربر بی نام");
                    }

                    String avatar = String.valueOf(Main.clients2.get(0).getAvatar());
                    String valid = String.valueOf(Main.clients2.get(0).getEmail());
                    // The name field of a new history row holds a comma-separated list: name,
                    // email, avatar, Main.isGhostActive and Main.Evile, in that order.
                    String myName = Main.clients2.get(0).getName()
                            .concat(",").concat(Main.clients2.get(0).getEmail()
                            .concat(",").concat(String.valueOf(Main.clients2.get(0).getAvatar())).concat(",").concat(String.valueOf(Main.isGhostActive))).concat(",").concat(String.valueOf(Main.Evile));

                    // A new row starts with 0 right answers and 1 play for today. After it is
                    // saved, the match's player count goes up by one and updateMatch0 is posted;
                    // only after that succeeds is the row added to the local history list.
                    historyUserPlayModel = new HistoryUserPlayModel(Main.today, matchModel.getLeagueId(),
                            matchModel.getLeagueSubject(), Main.clients2.get(0).getToken(), matchModel.getPrize(), 0, 1,
                            0, matchModel.getCurency(), myName, Main.clients2.get(0).getCard(), "", "123");

                    HistoryUserPlayModel finalHistoryUserPlayModel = historyUserPlayModel;
                    postData("postHistoryUserPlay_", historyUserPlayModel, new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            userCup = finalHistoryUserPlayModel.getRightAnswer();
                            setTimeAndPeriod(userCup);
                            matchModel.setNuOfPlayers(matchModel.getNuOfPlayers() + 1);
                            matchModel.setBannerUrl("1");

                            postData("updateMatch0", matchModel, new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    Main.historyUserPlayModelArray.add(finalHistoryUserPlayModel);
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
                } else {
                    // A returning player's existing row gets one more play and is updated. The
                    // match's player count is raised only when getIsNumberOfPlayerReal() is 1.
                    historyUserPlayModel.setNuOfPlay(historyUserPlayModel.getNuOfPlay() + 1);

                    final HistoryUserPlayModel[] finalHistoryUserPlayModel = {historyUserPlayModel};
                    postData("updateHistoryUserPlay_", historyUserPlayModel, new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            // userCup is refreshed from the saved row, and setTimeAndPeriod
                            // adjusts the time and period for the player's current right-answer
                            // count.
                            userCup = finalHistoryUserPlayModel[0].getRightAnswer();
                            setTimeAndPeriod(userCup);
                            if (Main.generalInfoModels.get(0).getIsNumberOfPlayerReal() == 1) {
                                matchModel.setNuOfPlayers(matchModel.getNuOfPlayers() + 1);
                                matchModel.setBannerUrl("1");
                                postData("updateMatch0", matchModel, new MethodFinished() {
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

            }
        }


        // Clears the green, red and orange colours left from the previous question before the new
        // countdown starts.
        tv_answer1.setBackgroundResource(R.drawable.blue500);
        tv_answer2.setBackgroundResource(R.drawable.blue500);
        tv_answer3.setBackgroundResource(R.drawable.blue500);
        tv_answer4.setBackgroundResource(R.drawable.blue500);
        // Applied before the time is displayed, so the first value shown already reflects userCup.
        // For example, with matchTime 10 and userCup 60 the countdown shows 9.
        setTimeAndPeriod(userCup);
        tv_time.setText(String.valueOf(time_question));

        // Starts the one-second tick; questinTimerFalg is set right after, so the tick keeps
        // re-posting itself until a tap or a timeout clears it.
        if (handler_time != null) {
            handler_time.postDelayed(runnable_time, 1000);
        }
        questinTimerFalg = true;
    }

    /**
     * Callback pair for postData and getData. onMethodFinished runs after a successful response;
     * onTryFinished runs when retries run out, just before the try-again dialog appears.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    /**
     * Posts object to the server action named by tabel through a Progress_Dialog. On success it
     * resets the shared retry counter and runs method.onMethodFinished. On error it goes to
     * tryAgainMethod on the UI thread. needOpenDialog decides whether the progress dialog is
     * shown; needOpenOrNot is passed through unchanged to the retries. Exceptions while setting
     * this up are swallowed.
     */
    private void postData(String tabel, Object object, MethodFinished method, boolean needOpenDialog, boolean needOpenOrNot) {
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            // Passes the current MainActivity.tryCounter value and then increments it;
            // tryAgainMethod compares this shared counter with tryCounterLimit.
            progress_dialog = new Progress_Dialog(tabel, object, MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    // A success resets the counter to 0, so the next request starts a fresh set of
                    // attempts.
                    MainActivity.tryCounter = 0;
                    method.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tryAgainMethod("post", tabel, object, method, needOpenDialog, needOpenOrNot);
                        }
                    });
                }
            });
            if (needOpenDialog) {
                progress_dialog.show(fm, "Open");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Retries on the UI thread until the shared counter reaches MainActivity.tryCounterLimit. For
     * example, with a limit of 3, calls with counter values 0, 1 and 2 are made, and the fourth
     * failure shows the dialog. At that point onTryFinished runs and the try-again dialog appears.
     */
    private void tryAgainMethod(String reguest, String tabel, Object object, MethodFinished method, boolean needOpenDialog, boolean needOpenOrNot) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                    if (reguest.equals("post"))
                        postData(tabel, object, method, needOpenDialog, needOpenOrNot);
                    else
                        getData(tabel, method, needOpenDialog, needOpenOrNot);
                } else {
                    method.onTryFinished();
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }
                        TryAgain_Dialog tryAgain_dialog = new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\nلطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "", new TryAgain_Dialog.PublicNoticeListener() {
                            @Override
                            public void onOkClicked() {

                            }

                            @Override
                            public void onYesClicked() {
                                // Retrying from the dialog resets the counter and repeats the same
                                // get or post with its original callback.
                                MainActivity.tryCounter = 0;
                                if (reguest.equals("get")) {
                                    getData(tabel, method, needOpenDialog, needOpenOrNot);
                                } else if (reguest.equals("post")) {
                                    postData(tabel, object, method, needOpenDialog, needOpenOrNot);
                                }
                            }

                            @Override
                            public void onNoClicked() {
                                // Declining also resets the counter, so later requests on this
                                // screen are not rejected at once.
                                MainActivity.tryCounter = 0;
                            }
                        });
                        tryAgain_dialog.show(fm, "");
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    /**
     * The read counterpart of postData. It asks Progress_Dialog for the action named by tabel with
     * the current retry count and needOpenOrNot, and runs method on success. On error it goes to
     * tryAgainMethod with an empty Object as the payload.
     */
    private void getData(String tabel, MethodFinished method, boolean needOpenDialog, boolean needOpenOrNot) {
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            progress_dialog = new Progress_Dialog(tabel, MainActivity.tryCounter++, needOpenOrNot);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    method.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    tryAgainMethod("get", tabel, new Object(), method, needOpenDialog, needOpenOrNot);
                }
            });
            if (needOpenDialog) {
                progress_dialog.show(fm, "Open");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds the runnables that drive the question flow: runnable_time for the per-second question
     * countdown, runnable_500 for the green reveal, runnable_150 for the blinking, runnable_1500
     * for the move to the result panel, and runnable_result_1000 for the 4-second countdown to the
     * next question.
     */
    private void config_handlers() {
        handler_time = new Handler();
        runnable_time = new Runnable() {

            @Override
            public void run() {
                try {

                    // Ticks once per second. Above 3 seconds left it plays one clock sound, and
                    // from 3 down another. At 3 the bar background turns red, and at 0 the
                    // question times out.
                    time_question--;

                    if (!backPressed) {
                        if (time_question > 3) {
                            if (Hawk.get("VIB", true)) {
                                MainActivity.s.playShortResource(R.raw.clock0);
                            }
                        } else {
                            if (Hawk.get("VIB", true)) {
                                MainActivity.s.playShortResource(R.raw.clock2);
                            }
                        }
                    }
                    tv_time.setText(String.valueOf(time_question));

                    // A timeout records userAnswer 0, stops the ticks and shows the result panel
                    // the same way runnable_1500 does after a tap, then releases lockPage.
                    if (time_question == 0) {
                        userAnswer = 0;
                        questinTimerFalg = false;
                        if (handler_time != null) {
                            handler_time.removeCallbacks(runnable_time);
                        }
                        animate_question_zoomout();
                        config_result_lay();
                        animate_result_zoomin();

                        lockPage = false;

                    } else if (time_question == 3) {
                        progressBack.setBackgroundResource(R.drawable.red);
                    }

                } catch (Exception e) {

                } finally {
                    // Re-posts only while the flag is true. At zero the flag was cleared above, so
                    // the countdown stops after the timeout tick.
                    if (questinTimerFalg) {
                        handler_time.postDelayed(runnable_time, 1000);
                    }
                }
            }
        };

        handler_500 = new Handler();
        runnable_500 = new Runnable() {

            @Override
            public void run() {
                // Marks the correct option green half a second after the tap. It uses the shuffled
                // right index, and then starts the blinking 100 ms later.
                switch (questionModel.getRightAnswer()) {

                    case 1:
                        StaticUtils.btnClickAnimate(tv_answer1, Question.this);
                        tv_answer1.setBackgroundResource(R.drawable.green800);
                        break;

                    case 2:
                        tv_answer2.setBackgroundResource(R.drawable.green800);
                        StaticUtils.btnClickAnimate(tv_answer2, Question.this);
                        break;

                    case 3:
                        tv_answer3.setBackgroundResource(R.drawable.green800);
                        StaticUtils.btnClickAnimate(tv_answer3, Question.this);
                        break;

                    case 4:
                        tv_answer4.setBackgroundResource(R.drawable.green800);
                        StaticUtils.btnClickAnimate(tv_answer4, Question.this);
                        break;
                }

                handler_150.postDelayed(runnable_150, 100);

            }
        };

        handler_150 = new Handler();
        // Alternates the correct option between blue and green every 100 ms. Starting from isGreen
        // true, runs 1, 3 and 5 set blue and runs 2, 4 and 6 set green, so it stops green after
        // the sixth run. That is about 1.1 s after the tap, before runnable_1500 switches panels
        // at 1.5 s.
        runnable_150 = new Runnable() {

            @Override
            public void run() {
                try {
                    blipCounter++;
                    if (isGreen) {

                        switch (questionModel.getRightAnswer()) {

                            case 1:
                                tv_answer1.setBackgroundResource(R.drawable.blue500);
                                break;

                            case 2:
                                tv_answer2.setBackgroundResource(R.drawable.blue500);
                                break;

                            case 3:
                                tv_answer3.setBackgroundResource(R.drawable.blue500);
                                break;

                            case 4:
                                tv_answer4.setBackgroundResource(R.drawable.blue500);
                                break;
                        }

                        isGreen = false;

                    } else {

                        switch (questionModel.getRightAnswer()) {

                            case 1:
                                tv_answer1.setBackgroundResource(R.drawable.green800);
                                break;

                            case 2:
                                tv_answer2.setBackgroundResource(R.drawable.green800);
                                break;

                            case 3:
                                tv_answer3.setBackgroundResource(R.drawable.green800);
                                break;

                            case 4:
                                tv_answer4.setBackgroundResource(R.drawable.green800);
                                break;

                        }

                        isGreen = true;

                    }

                } catch (Exception e) {

                } finally {
                    // After six toggles the counter and colour flag are reset, so the next reveal
                    // blinks the same way.
                    if (blipCounter >= 6) {
                        if (handler_150 != null) {
                            handler_150.removeCallbacks(runnable_150);
                        }
                        blipCounter = 0;
                        isGreen = true;
                    } else {
                        handler_150.postDelayed(runnable_150, 100);
                    }
                }
            }
        };

        handler_1500 = new Handler();
        // Switches from question to result panel 1.5 s after a tap, giving the reveal and blinking
        // time to be seen, then releases lockPage.
        runnable_1500 = new Runnable() {

            @Override
            public void run() {
                animate_question_zoomout();
                config_result_lay();
                animate_result_zoomin();
                lockPage = false;
            }
        };

        handler_result_1000 = new Handler();
        // Counts the result panel down from 4, once per second. At 0 it hides the answers, resets
        // the bar colour and loads the next question with the same steps as the lay_afarinBarTo
        // skip.
        runnable_result_1000 = new Runnable() {

            @Override
            public void run() {
                try {
                    time_result--;
                    tv_timer3.setText(String.valueOf(time_result));
                    if (time_result == 0) {
                        result3Timer = false;

                        if (handler_result_1000 != null) {
                            handler_result_1000.removeCallbacks(runnable_result_1000);
                        }
                        if (matchType.equals("Pictorial")) {
                            tv_questionPictorial.setVisibility(View.VISIBLE);
                            lay_pictorial.setVisibility(View.VISIBLE);
                        } else {
                            tv_question.setVisibility(View.VISIBLE);
                            tv_questionPictorial.setVisibility(View.GONE);
                        }
                        tv_answer1.setVisibility(View.INVISIBLE);
                        tv_answer2.setVisibility(View.INVISIBLE);
                        tv_answer3.setVisibility(View.INVISIBLE);
                        tv_answer4.setVisibility(View.INVISIBLE);

                        progressBack.setBackgroundResource(R.drawable.silver);

                        animate_result_zoomout();
                        config_question_lay();
                        animate_question_zoomin();

                        lockPage = false;
                    }
                } catch (Exception e) {

                } finally {
                    // Re-posts only while result3Timer is true; the zero branch and the skip
                    // button clear it, which ends the countdown.
                    if (result3Timer) {
                        handler_result_1000.postDelayed(runnable_result_1000, 1000);
                    }
                }
            }
        };
    }

    /**
     * Handles a tap on one of the four answers, and is ignored while lockPage is set. It locks the
     * page, stops the bar and the countdown, marks the tapped view orange and records 1 to 4 from
     * the view id. It then schedules the reveal at 500 ms and the result panel at 1500 ms.
     */
    @Override
    public void onClick(View view) {

        if (!lockPage) {
            StaticUtils.btnClickAnimate(view, Question.this);
            questinTimerFalg = false;
            // Cancelling freezes the bar where it was; continuGame or extra time starts it again
            // for the next question.
            objectAnimator1.cancel();
            lockPage = true;

            view.setBackgroundResource(R.drawable.orange700);

            // Resets the counter to the base time right away; continueGame2 adjusts it again
            // through setTimeAndPeriod for the next question.
            time_question = matchTime;


            lay_afarinBarTo.setVisibility(View.GONE);


            if (handler_time != null) {
                handler_time.removeCallbacks(runnable_time);
            }
            questinTimerFalg = false;


            int id = view.getId();
            if (id == R.id.tv_answer1) {
                userAnswer = 1;
            } else if (id == R.id.tv_answer2) {
                userAnswer = 2;
            } else if (id == R.id.tv_answer3) {
                userAnswer = 3;
            } else if (id == R.id.tv_answer4) {
                userAnswer = 4;
            }

            handler_500.postDelayed(runnable_500, 500);
            handler_1500.postDelayed(runnable_1500, 1500);
        }
    }

    /**
     * Fills the result panel for the last answer. userAnswer 0 gives the timeout view, a match
     * with the right index gives the success view and a saved right answer, and anything else
     * gives the wrong-answer view. After that, it shows the end-of-period dialog if List.counter
     * has reached leaguePeriod.
     */
    private void config_result_lay() {

        lay_afarinBarTo.setVisibility(View.GONE);

        // Reads the right index after the shuffle, so it is compared in the same positions the
        // user saw.
        rightAnswer = questionModel.getRightAnswer();

        switch (questionModel.getRightAnswer()) {

            case 1:
                answer = questionModel.getAnswer1();
                break;

            case 2:
                answer = questionModel.getAnswer2();
                break;

            case 3:
                answer = questionModel.getAnswer3();
                break;

            case 4:
                answer = questionModel.getAnswer4();
                break;

        }
        // Timeout: shows the right answer text. Outside Tamrin, the report button and the
        // extra-chance offer are shown, with the chance count including today's daily chances.
        // Tamrin offers the watch-video button instead.
        if (userAnswer == 0) {
            if (!backPressed) {
                if (Hawk.get("VIB", true)) {
                    MainActivity.s.playShortResource(R.raw.timeout);
                }
            }

            tv_rightAnswer.setText(answer);
            lay_top.setVisibility(View.VISIBLE);
            iv_answer_lottie.setAnimation("time_up.json");
            tv_answerResult.setText("زمان پاسخگویی به سوال پایان یافته است!");
            if (!matchType.equals("Tamrin")) {
                lay_report.setVisibility(View.VISIBLE);


                boolean isChance = false;
                if (Main.chanceD.compareTo(Main.today) == 0) {
                    isChance = true;
                }
                if (isChance) {
                    tv_exteraChance.setText(String.valueOf(Main.clients2.get(0).getNewChance() + Main.chance));
                } else {
                    tv_exteraChance.setText(String.valueOf(Main.clients2.get(0).getNewChance()));
                }

                // The button label ends with the number of continuations left on this screen.
                tv_useExteraShance.setText("استفاده از شانس مجدد و ادامه " + nuOfJonPosible);
                lay_useExteraShance.setVisibility(View.VISIBLE);
                lay_watchVidAndContinue.setVisibility(View.GONE);
                // The winner board button appears only in League once no continuations remain.
                if (matchType.equals("League")) {
                    if (nuOfJonPosible == 0) {
                        tv_winner.setVisibility(View.VISIBLE);
                    } else {
                        tv_winner.setVisibility(View.GONE);
                    }
                } else {
                    tv_winner.setVisibility(View.GONE);
                }
            } else {
                lay_report.setVisibility(View.GONE);
                lay_useExteraShance.setVisibility(View.GONE);
                lay_watchVidAndContinue.setVisibility(View.VISIBLE);
                tv_winner.setVisibility(View.GONE);
            }
            lay_afarinBarTo.setVisibility(View.GONE);
            tv_back.setVisibility(View.VISIBLE);
        } else {
            // Correct answer: the success animation plays, the skip bar appears and the 4-second
            // countdown starts. The back button is hidden so the user moves on to the next
            // question.
            if (userAnswer == rightAnswer) {
                if (!backPressed) {
                    if (Hawk.get("VIB", true)) {
                        MainActivity.s.playShortResource(R.raw.positive);
                    }
                }

                lay_top.setVisibility(View.INVISIBLE);
                iv_answer_lottie.setAnimation("right_answer1.json");
                tv_answerResult.setText("پاسخ شما صحیح بود.");

                tv_winner.setVisibility(View.GONE);

                lay_report.setVisibility(View.GONE);
                lay_useExteraShance.setVisibility(View.GONE);
                lay_watchVidAndContinue.setVisibility(View.GONE);
                lay_afarinBarTo.setVisibility(View.VISIBLE);

                tv_timer3.setText("4");
                time_result = 4;
                // The countdown is not started on the question whose counter equals leaguePeriod,
                // because the end-of-period dialog below takes over instead.
                if (List.counter != leaguePeriod) {
                    handler_result_1000.postDelayed(runnable_result_1000, 1000);
                }
                result3Timer = true;
                tv_back.setVisibility(View.INVISIBLE);

                // Outside Tamrin, the right answer is saved. The local history row for this league
                // goes up by one, and a row with that count and the unchanged play count is
                // posted. For example, a row at 4 right answers becomes 5. On success userCup
                // becomes 5 and the timing is recomputed.
                if (!matchType.equals("Tamrin")) {
                    int finalRightAnswer = 0;
                    int finalNuOfPlay = 0;
                    for (int i = 0; i < Main.historyUserPlayModelArray.size(); i++) {
                        if (Main.historyUserPlayModelArray.get(i).getLeagueId().equals(matchModel.getLeagueId())) {
                            finalRightAnswer = Main.historyUserPlayModelArray.get(i).getRightAnswer();
                            finalNuOfPlay = Main.historyUserPlayModelArray.get(i).getNuOfPlay();

                            HistoryUserPlayModel historyUserPlayModel = Main.historyUserPlayModelArray.get(i);
                            historyUserPlayModel.setRightAnswer(finalRightAnswer + 1);
                            Main.historyUserPlayModelArray.set(i, historyUserPlayModel);

                        }
                    }
                    final HistoryUserPlayModel[] historyUserPlayModel = new HistoryUserPlayModel[1];
                    int finalRightAnswer1 = finalRightAnswer;
                    int finalNuOfPlay1 = finalNuOfPlay;

                    // With no client loaded, the client is fetched first and the exitMatch
                    // sign-out rule applies. Otherwise the row is posted straight away using the
                    // already loaded client.
                    if (Main.clients2.size() == 0) {
                        getData("getClient2ByToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {

                                if (MainActivity.isTest) {
                                    Main.exitMatch = false;
                                }

                                if (Main.exitMatch == true) {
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
                                    Hawk.put("vforticket_date", Main.yesterday);
                                    Hawk.put("vforticket_count", 0);
                                    Hawk.put("vforticket_limite_count", 0);

                                    Hawk.delete("goldenTicket" + Main.today);
                                    Hawk.delete("ticket" + Main.today);
                                    Hawk.delete("newChance" + Main.today);

                                    Hawk.delete("AuthToken");

                                    Main.exitMatch = false;
                                } else {
                                    historyUserPlayModel[0] = new HistoryUserPlayModel(Main
                                            .today, matchModel.getLeagueId(), matchModel.getLeagueSubject(), Main.clients2.get(0).getToken(), matchModel.getPrize(), finalRightAnswer1 + 1, finalNuOfPlay1, 0, matchModel.getCurency(),
                                            Main.clients2.get(0).getName(), Main.clients2.get(0).getCard(), "", "");

                                    postData("updateHistoryUserPlay_", historyUserPlayModel[0], new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            userCup = historyUserPlayModel[0].getRightAnswer();

                                            setTimeAndPeriod(userCup);

                                        }

                                        @Override
                                        public void onTryFinished() {

                                        }
                                    }, false, true);
                                }
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, true, true);
                    } else {
                        historyUserPlayModel[0] = new HistoryUserPlayModel(Main
                                .today, matchModel.getLeagueId(), matchModel.getLeagueSubject(), Main.clients2.get(0).getToken(), matchModel.getPrize(), finalRightAnswer1 + 1, finalNuOfPlay1, 0, matchModel.getCurency(),
                                Main.clients2.get(0).getName(), Main.clients2.get(0).getCard(), "", "");
                        postData("updateHistoryUserPlay_", historyUserPlayModel[0], new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                userCup = historyUserPlayModel[0].getRightAnswer();

                                setTimeAndPeriod(userCup);
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, false, true);
                    }

                }
            } else {
                // Wrong answer: a losing sound plays and the right answer is shown. Outside
                // Tamrin, the report and extra-chance options appear; in Tamrin, the watch-video
                // button appears.
                if (!backPressed) {
                    if (Hawk.get("VIB", true)) {
                        MainActivity.s.playShortResource(R.raw.lost);
                    }
                }
                tv_rightAnswer.setText(answer);
                lay_top.setVisibility(View.VISIBLE);
                iv_answer_lottie.setAnimation("wrong_answer.json");
                tv_answerResult.setText("پاسخ شما اشتباه بود!");

                if (!matchType.equals("Tamrin")) {
                    lay_report.setVisibility(View.VISIBLE);

                    // The chance count is shown after reloading the client when none is loaded;
                    // the sign-out rule applies in that case too.
                    if (Main.clients2.size() == 0) {
                        getData("getClient2ByToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {

                                if (MainActivity.isTest) {
                                    Main.exitMatch = false;
                                }

                                if (Main.exitMatch == true) {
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
                                    Hawk.put("vforticket_date", Main.yesterday);
                                    Hawk.put("vforticket_count", 0);
                                    Hawk.put("vforticket_limite_count", 0);

                                    Hawk.delete("goldenTicket" + Main.today);
                                    Hawk.delete("ticket" + Main.today);
                                    Hawk.delete("newChance" + Main.today);

                                    Hawk.delete("AuthToken");

                                    Main.exitMatch = false;
                                } else {
                                    boolean isChance = false;
                                    if (Main.chanceD.compareTo(Main.today) == 0) {
                                        isChance = true;
                                    }
                                    if (isChance) {
                                        tv_exteraChance.setText(String.valueOf(Main.clients2.get(0).getNewChance() + Main.chance));
                                    } else {
                                        tv_exteraChance.setText(String.valueOf(Main.clients2.get(0).getNewChance()));
                                    }
                                }
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, true, true);
                    } else {
                        boolean isChance = false;
                        if (Main.chanceD.compareTo(Main.today) == 0) {
                            isChance = true;
                        }
                        if (isChance) {
                            tv_exteraChance.setText(String.valueOf(Main.clients2.get(0).getNewChance() + Main.chance));
                        } else {
                            tv_exteraChance.setText(String.valueOf(Main.clients2.get(0).getNewChance()));
                        }
                    }

                    tv_useExteraShance.setText("استفاده از شانس مجدد و ادامه " + nuOfJonPosible);
                    lay_useExteraShance.setVisibility(View.VISIBLE);
                    lay_watchVidAndContinue.setVisibility(View.GONE);
                    if (matchType.equals("League")) {
                        if (nuOfJonPosible == 0) {
                            tv_winner.setVisibility(View.VISIBLE);
                        } else {
                            tv_winner.setVisibility(View.GONE);
                        }
                    } else {
                        tv_winner.setVisibility(View.GONE);
                    }
                } else {
                    lay_report.setVisibility(View.GONE);
                    lay_useExteraShance.setVisibility(View.GONE);
                    lay_watchVidAndContinue.setVisibility(View.VISIBLE);
                    tv_winner.setVisibility(View.GONE);
                }
                lay_afarinBarTo.setVisibility(View.GONE);
                tv_back.setVisibility(View.VISIBLE);
            }
        }


        // Puts placeholder text and the default picture into the pictorial views, so the previous
        // picture is not shown while the next one loads.
        tv_questionPictorial.setText("Wait...");
        iv_pictorial.setImageResource(R.mipmap.babalogo4);

        // Once List.counter has reached leaguePeriod outside Tamrin, a completion dialog is shown.
        // Its OK button zeroes nuOfJonPosible and leaves for Main (Chalesh) or List.
        if (!matchType.equals("Tamrin")) {
            if (List.counter >= leaguePeriod) {
                try {
                    if (fm == null) {
                        fm = getSupportFragmentManager();
                    }
                    // Recomputes the timing for userCup + 1 so the dialog text reports the next
                    // period's length and answer time. For example, userCup 50 becomes 51, which
                    // gives a period of 11 and matchTime - 1 seconds.
                    setTimeAndPeriod(userCup + 1);
                    String text = "شما به یک دوره کامل پاسخ صحیح دادید";

                    text = text + "\n" + "مجددآ می توانید در همین لیگ شرکت کنید";
                    text = text + "\n" + "تعداد سوالات دوره بعدی: " + leaguePeriod;
                    text = text + "\n" + "زمان پاسخ گویی به هر سوال: " + time_question;
                    text = text + "\n" + "دقت کنید که شرایط برای همه کاربران یکسان است. موفق باشید";

                    Notice_Dialog notice_dialog = new Notice_Dialog("تبریک! پایان دوره", text, R.mipmap.noche, false, 0, true, false, new Notice_Dialog.PublicNoticeListener() {

                        @Override
                        public void onOkClicked() {

                            nuOfJonPosible = 0;
                            if (matchModel.getType().equals("Chalesh")) {
                                goToMain();
                            } else {
                                goToList();
                            }

                        }

                        @Override
                        public void onYesClicked() {

                        }

                        @Override
                        public void onNoClicked() {

                        }
                    });
                    notice_dialog.show(fm, "DIALOG FRAGMENT");
                } catch (Exception e) {

                }
            }
        }
    }

    // shuffles the four answers and moves the right answer index with them
    private void changeAnswerPlaces() {
        // Builds a random permutation of 1 to 4 in rand[1] to rand[4] by rejection: each draw is
        // retried until it differs from the slots already filled. Unfilled slots hold 0, which can
        // never match a draw of 1 to 4.
        Random random = new Random();

        int[] rand = new int[5];
        for (int i = 1; i <= 4; i++) {
            int r;
            do {
                r = random.nextInt(4) + 1;
            } while (r == rand[1] || r == rand[2] || r == rand[3] || r == rand[4]);
            rand[i] = r;
        }
        String[] ans = new String[5];

        // rand[i] names the original option that moves to position i. For example, rand = {_, 3,
        // 1, 4, 2} puts answer3, answer1, answer4 and answer2 in positions 1 to 4.
        switch (rand[1]) {
            case 1:
                ans[1] = questionModel.getAnswer1();
                break;
            case 2:
                ans[1] = questionModel.getAnswer2();
                break;
            case 3:
                ans[1] = questionModel.getAnswer3();
                break;
            case 4:
                ans[1] = questionModel.getAnswer4();
                break;
        }

        switch (rand[2]) {
            case 1:
                ans[2] = questionModel.getAnswer1();
                break;
            case 2:
                ans[2] = questionModel.getAnswer2();
                break;
            case 3:
                ans[2] = questionModel.getAnswer3();
                break;
            case 4:
                ans[2] = questionModel.getAnswer4();
                break;
        }

        switch (rand[3]) {
            case 1:
                ans[3] = questionModel.getAnswer1();
                break;
            case 2:
                ans[3] = questionModel.getAnswer2();
                break;
            case 3:
                ans[3] = questionModel.getAnswer3();
                break;
            case 4:
                ans[3] = questionModel.getAnswer4();
                break;
        }

        switch (rand[4]) {
            case 1:
                ans[4] = questionModel.getAnswer1();
                break;
            case 2:
                ans[4] = questionModel.getAnswer2();
                break;
            case 3:
                ans[4] = questionModel.getAnswer3();
                break;
            case 4:
                ans[4] = questionModel.getAnswer4();
                break;
        }

        // The new order is written back into questionModel, which for the non-Tamrin modes is the
        // shared Main.question object.
        questionModel.setAnswer1(ans[1]);
        questionModel.setAnswer2(ans[2]);
        questionModel.setAnswer3(ans[3]);
        questionModel.setAnswer4(ans[4]);

        // Moves the right index along with its text. With the permutation above and right answer
        // 4, rand[3] is 4, so the right answer becomes 3.
        if (rand[1] == questionModel.getRightAnswer()) {
            questionModel.setRightAnswer(1);
        } else if (rand[2] == questionModel.getRightAnswer()) {
            questionModel.setRightAnswer(2);
        } else if (rand[3] == questionModel.getRightAnswer()) {
            questionModel.setRightAnswer(3);
        } else if (rand[4] == questionModel.getRightAnswer()) {
            questionModel.setRightAnswer(4);
        }
    }

    /**
     * The system back key goes through goToList, so it gets the same confirmation and the same
     * runnable cleanup as the back button.
     */
    @Override
    public void onBackPressed() {

        goToList();
    }

    /**
     * Starts a per-second clock over a time window measured in seconds of the day. When the window
     * has ended, or the current time is at or below the bound parsed from getDet2() of the general
     * info, it removes every runnable and leaves. It also shows the remaining hours, minutes and
     * seconds as digit pairs.
     */
    private void configTimer() {
        // Converts the server time to seconds since midnight. For example, 14:30:05 gives 14*3600
        // + 30*60 + 5 = 52205.
        now = (Main.hour * 3600) + (Main.minute * 60) + (Main.secound);

        // In league time mode "1", the limit comes from the match model's det2, or from the
        // general info det1 for Tamrin. In any other mode, the general info det1 is used.
        if (Main.generalInfoModels.get(0).getLeagueTimeMode().equals("1")) {
            if (matchType.equals("Tamrin")) {
                end = Integer.parseInt(Main.generalInfoModels.get(0).getDet1());
            } else {
                end = Integer.parseInt(matchModel.getDet2());
            }
        } else {
            end = Integer.parseInt(Main.generalInfoModels.get(0).getDet1());
        }

        def = now - end;
        hour = 0;
        t = 0;
        min = 0;
        sec = 0;
        counterUpdate = 0;
        handler = new Handler();

        runnable = new Runnable() {
            public void run() {
                try {
                    // Advances the local time by one second per tick instead of asking the server
                    // each second; the refresh further down corrects any drift once.
                    now++;
                    def = end - now;
                    // Splits the seconds left into digits. For example, end 57600 and now 52206
                    // leave 5394, which gives hour 1, t 1794, min 29 and sec 54, shown as
                    // 01:29:54.
                    hour = def / 3600;
                    t = def % 3600;
                    min = t / 60;
                    sec = t % 60;

                    h1.setText(String.valueOf(hour / 10));
                    h0.setText(String.valueOf(hour % 10));
                    m1.setText(String.valueOf(min / 10));
                    m0.setText(String.valueOf(min % 10));
                    s1.setText(String.valueOf(sec / 10));
                    s0.setText(String.valueOf(sec % 10));

                    counterUpdate++;

                    // Java remainders keep the sign, so one second past the end (def -1) gives sec
                    // -1, and sec % 10 is -1, which triggers the exit. Any negative digit means
                    // the window has closed.
                    if (hour / 10 < 0 || hour % 10 < 0 || min / 10 < 0 || min % 10 < 0 || sec / 10 < 0 || sec % 10 < 0) {
                        // The exit is skipped only when both isTest and exitFinishTime are true,
                        // which lets test builds keep playing past the end.
                        if (!MainActivity.isTest || !MainActivity.exitFinishTime) {

                            backPressed = true;

                            if (handler != null) {
                                handler.removeCallbacks(runnable);
                            }
                            if (handler_time != null) {
                                handler_time.removeCallbacks(runnable_time);
                            }
                            if (handler_1500 != null) {
                                handler_1500.removeCallbacks(runnable_1500);
                            }
                            if (handler_500 != null) {
                                handler_500.removeCallbacks(runnable_500);
                            }
                            if (handler_result_1000 != null) {
                                handler_result_1000.removeCallbacks(runnable_result_1000);
                            }
                            if (handler_150 != null) {
                                handler_150.removeCallbacks(runnable_150);
                            }
                            // Marks the exit as done so neither this branch nor the one below
                            // fires again and the clock stops re-posting. Time mode "1" leaves to
                            // List, any other mode to Main.
                            isFinishDialogOpen = true;
                            if (Main.generalInfoModels.get(0).getLeagueTimeMode().equals("1")) {
                                startActivity(new Intent(Question.this, List.class));
                            } else {
                                startActivity(new Intent(Question.this, Main.class));
                            }
                        }
                    } else if (now <= Integer.parseInt(Main.generalInfoModels.get(0).getDet2())) {
                        // Applies the same exit when the current time is at or below that bound,
                        // guarded by isFinishDialogOpen so it runs once.
                        if (!isFinishDialogOpen && (!MainActivity.isTest || !MainActivity.exitFinishTime)) {
                            backPressed = true;

                            if (handler != null) {
                                handler.removeCallbacks(runnable);
                            }
                            if (handler_time != null) {
                                handler_time.removeCallbacks(runnable_time);
                            }
                            if (handler_1500 != null) {
                                handler_1500.removeCallbacks(runnable_1500);
                            }
                            if (handler_500 != null) {
                                handler_500.removeCallbacks(runnable_500);
                            }
                            if (handler_result_1000 != null) {
                                handler_result_1000.removeCallbacks(runnable_result_1000);
                            }
                            if (handler_150 != null) {
                                handler_150.removeCallbacks(runnable_150);
                            }
                            isFinishDialogOpen = true;
                            if (Main.generalInfoModels.get(0).getLeagueTimeMode().equals("1")) {
                                startActivity(new Intent(Question.this, List.class));
                            } else {
                                startActivity(new Intent(Question.this, Main.class));
                            }
                        }
                    }

                    // When the tick count equals the number parsed from getDet3(), the server time
                    // is fetched again and now is reset from it. counterUpdate keeps growing after
                    // that, so this refresh happens once per screen.
                    if (counterUpdate == Integer.parseInt(Main.generalInfoModels.get(0).getDet3())) {
                        getData("getDateTime", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                now = (Main.hour * 3600) + (Main.minute * 60) + (Main.secound);
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, false, false);
                    }
                } catch (Exception e) {

                } finally {
                    // Keeps ticking every second until an exit has been launched.
                    if (!isFinishDialogOpen) {
                        handler.postDelayed(runnable, 1000);
                    }
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Maps the user's right-answer count to the answer time and the number of questions per
     * period. Each step of 50 cups shortens the time by one second, down to matchTime - 4 from 201
     * to 800, and above 800 to matchTime - 5. The period shrinks from 12 down to 3.
     */
    private void setTimeAndPeriod(int userCup) {
        // Boundaries are inclusive at the top of each band. For example, userCup 50 gives
        // matchTime and 12 questions, 51 gives matchTime - 1 and 11, and 120 gives matchTime - 2
        // and 10.
        if (userCup <= 50) {
            time_question = matchTime;
            leaguePeriod = 12;
        } else if (userCup > 50 && userCup <= 100) {
            time_question = matchTime - 1;
            leaguePeriod = 11;
        } else if (userCup > 100 && userCup <= 150) {
            time_question = matchTime - 2;
            leaguePeriod = 10;
        } else if (userCup > 150 && userCup <= 200) {
            time_question = matchTime - 3;
            leaguePeriod = 9;
        } else if (userCup > 200 && userCup <= 250) {
            time_question = matchTime - 4;
            leaguePeriod = 8;
        } else if (userCup > 250 && userCup <= 300) {
            time_question = matchTime - 4;
            leaguePeriod = 7;
        } else if (userCup > 300 && userCup <= 350) {
            time_question = matchTime - 4;
            leaguePeriod = 6;
        } else if (userCup > 350 && userCup <= 400) {
            time_question = matchTime - 4;
            leaguePeriod = 5;
        } else if (userCup > 400 && userCup <= 450) {
            time_question = matchTime - 4;
            leaguePeriod = 5;
        } else if (userCup > 450 && userCup <= 500) {
            time_question = matchTime - 4;
            leaguePeriod = 5;
        } else if (userCup > 500 && userCup <= 550) {
            time_question = matchTime - 4;
            leaguePeriod = 5;
        } else if (userCup > 550 && userCup <= 600) {
            time_question = matchTime - 4;
            leaguePeriod = 4;
        } else if (userCup > 600 && userCup <= 650) {
            time_question = matchTime - 4;
            leaguePeriod = 4;
        } else if (userCup > 650 && userCup <= 700) {
            time_question = matchTime - 4;
            leaguePeriod = 4;
        } else if (userCup > 700 && userCup <= 750) {
            time_question = matchTime - 4;
            leaguePeriod = 4;
        } else if (userCup > 750 && userCup <= 800) {
            time_question = matchTime - 4;
            leaguePeriod = 4;
        } else if (userCup > 800) {
            time_question = matchTime - 5;
            leaguePeriod = 3;
        }
        // progresTime is reset from the base matchTime, not from the reduced time_question.
        progresTime = matchTime * 1000;
    }
}
