/*
 * Runs the main match screen: once the player's data has come back from a fixed chain of server
 * calls, it draws tickets, prizes, the play streak and several countdowns, and sends each tap to a
 * dialog or another screen. Every server call goes through getData or postData. Each shows a
 * Progress_Dialog and, on failure, retries through tryAgainMethod until MainActivity.tryCounter
 * reaches its limit. Much of the state sits in public static fields and in Hawk keys that end with
 * today's date, so it is shared with other screens and outlives this activity. Two rewarded-video
 * inner classes add daily tickets when a finished ad hands control back to onResume.
 */
package elsavia.brain.game.com.babakaram.activity_match;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.easyandroidanimations.library.FlipHorizontalAnimation;
import com.easyandroidanimations.library.ParallelAnimator;
import com.easyandroidanimations.library.ParallelAnimatorListener;
import com.easyandroidanimations.library.ScaleInAnimation;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellRewardListener;
import ir.tapsell.sdk.TapsellShowOptions;
import ir.tapsell.sdk.models.CacheTypeEnum;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityAuto_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityClients_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityControl_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityFcm_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityGeneralInfo_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityHistory_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityLeague_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityMessage_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityPrize_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityPurchase_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityReceipt_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityRobots_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityServerSpeedTest_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityVerify_isTest;
import elsavia.brain.game.com.babakaram.adapet_match.HistoryMatchUserAdapter;
import elsavia.brain.game.com.babakaram.dialog.ChaleshDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog.FinishTime_Dialog;
import elsavia.brain.game.com.babakaram.dialog.InternetConnection_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Prize_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Accont_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Avatar_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.ChanceCards_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.ContactUs_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Package_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Roules_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Setting_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Teach_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Wallet_DF;
import elsavia.brain.game.com.babakaram.model.BirthModel;
import elsavia.brain.game.com.babakaram.model.ClientModel;
import elsavia.brain.game.com.babakaram.model.FcmModel;
import elsavia.brain.game.com.babakaram.model.UserCountModel;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;
import elsavia.brain.game.com.babakaram.model_match.GeneralInfoModel;
import elsavia.brain.game.com.babakaram.model_match.HistoryUserPlayModel;
import elsavia.brain.game.com.babakaram.model_match.InfoModel;
import elsavia.brain.game.com.babakaram.model_match.LeaderModel;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;
import elsavia.brain.game.com.babakaram.model_match.MessageModel;
import elsavia.brain.game.com.babakaram.model_match.PackagePrizeModel;
import elsavia.brain.game.com.babakaram.model_match.PublicAskModel;
import elsavia.brain.game.com.babakaram.model_match.PurchaseModel;
import elsavia.brain.game.com.babakaram.model_match.QuestionModel;
import elsavia.brain.game.com.babakaram.model_match.QuestionTamrinModel;
import elsavia.brain.game.com.babakaram.model_match.RecyptModel;
import elsavia.brain.game.com.babakaram.model_match.ResModel;
import elsavia.brain.game.com.babakaram.model_match.RoboModel;
import elsavia.brain.game.com.babakaram.model_match.RoulesModel;
import elsavia.brain.game.com.babakaram.model_match.SentenceModel;
import elsavia.brain.game.com.babakaram.model_match.SignupModel;
import elsavia.brain.game.com.babakaram.model_match.WinnerModel;
import elsavia.brain.game.com.babakaram.model_match.WinnerModel2;
import elsavia.brain.game.com.babakaram.model_match.WinnerModelForGift;
import elsavia.brain.game.com.babakaram.model_responce.Client2Response;
import elsavia.brain.game.com.babakaram.model_responce.DateResponse;

/**
 * One onClick serves most views and dispatches on the view id; a few views get their own anonymous
 * listeners in onCreate instead. The Frag_DF callback reaches onDismiss, which redraws the signs.
 */
public class Main extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {

    /**
     * Set to true only by configTimerChalesh, once the challenge countdown has run out and the
     * challenge's det3 is not "0". While it is false, tapping the challenge opens the description
     * dialog or a wait toast instead of the winner board.
     */
    public boolean isAllowShowChaleshResults = false;

    /**
     * These public static fields hold server data and daily counters. Any class can read or write
     * them, and they keep their values across activity restarts for as long as the process lives,
     * so a new Main starts from whatever the last screen left here.
     */
    public static ArrayList<Client2Model> RoboClient2isTest;
    public static ArrayList<RoboModel> roboModels = new ArrayList<>();
    public static Client2Model client2Verfy;
    public static SignupModel signUpModel;
    public static String ref = "---";
    public static String blockToken = "";
    public static String blockDeviceId = "";
    public static ArrayList<UserCountModel> userCountModels = new ArrayList<>();
    public static ArrayList<Integer> userIsTestSelectedArray = new ArrayList<>();
    public static String recyptDate = "";
    // Forward reference: read before "today" is initialized
    public static String fcmDate = Main.today;
    /**
     * Compared against today in updateSign0 and in the chance-machine click. It can be a plain
     * number, today's value, or "vip" followed by a date, and "vip" plus today means the machine
     * was used today.
     */
    public static String vip = "";
    public static int vipCount = 0;
    /**
     * Compared with today both as a string and as an int. A value equal to today, or parsing to an
     * int at least as large, means today's package prize was already taken. A value that does not
     * parse counts as 0.
     */
    public static String packagePrize = "";
    /**
     * Date of the current ticket-video window. It is compared with today in onResume, setVideoView
     * and watchVideoForTicket.
     */
    public static String vid = "";
    /**
     * Which prize the ticket-video ring gives next: 1 is a golden ticket and 2 or 3 is a new
     * chance. At 4 the button refuses further videos for the day.
     */
    public static int vidProduct = 1;
    /**
     * Videos watched in the current window; together with vidTime and vidTimeSlap it limits how
     * often a video can be started.
     */
    public static int vidCount = 0;
    /**
     * Progress on the ring, in videos. The ring shows ten times this value as a percent, so ten
     * videos fill it and it then resets to 0.
     */
    public static int vidLimiteCount = 0;
    /**
     * Start of the current video window, in seconds since midnight, the same unit as now.
     */
    public static int vidTime = 0;
    public static int Evile = 0;
    /**
     * Streak of played days. updateUI flips one cell blue per day, and a value of 5 or more is
     * traded for a golden ticket and reset to 0.
     */
    public static int dayPlay = 0;
    public static String dayPlayDate = "";
    public static int isGhostActive = 0;
    public static int vidWatchToday = 0;
    public static String vidWatchDate = "";
    public static int messageLimit = 6;
    /**
     * Local daily extras: goldenTicket, ticket and chance count what was earned today on top of
     * the server counts. Each pairs with a date field ending in D, and whenever that date differs
     * from today the count is set back to 0 first.
     */
    public static int goldenTicket = 0;
    public static int ticket = 0;
    public static int chance = 0;
    public static String goldenTicketD = "";
    public static String ticketD = "";
    public static String chanceD = "";
    public static int switchToZp = -1;
    public static String verificationResult = "";
    public static String purchaseToken = "";
    public static String vip_ = "";
    public static int vipCount_ = 0;
    public static String packagePrize_ = "";
    public static String vid_ = "";
    public static int vidProduct_ = 1;
    public static int vidCount_ = 0;
    public static int vidLimiteCount_ = 0;
    public static int vidTime_ = 0;
    public static int Evile_ = 0;
    public static int dayPlay_ = 0;
    public static String dayPlayDate_ = "";
    public static int isGhostActive_ = 0;
    public static int vidWatchToday_ = 0;
    public static String vidWatchDate_ = "";
    public static int messageLimit_ = 6;
    public static int goldenTicket_ = 0;
    public static int ticket_ = 0;
    public static int chance_ = 0;
    public static String goldenTicketD_ = "";
    public static String ticketD_ = "";
    public static String chanceD_ = "";
    public static int switchToZp_ = -1;
    public static String tokenIsTest = "";
    public static String det1IsTest = "";
    public static ArrayList<FcmModel> fcmModles;
    public static String  leagueIdForRobo;
    public static String matchDateIsTest;
    public static String dateIsTest;
    public static ArrayList<MatchModel> matchModelArrayisTest = new ArrayList<>();
    public static ArrayList<Client2Model> clients2isTest;
    public static QuestionTamrinModel questionTamrin;
    public static QuestionModel question;
    public static InfoModel infoModel = new InfoModel();
    public static String userDevicePeroperty = "";
    public static MatchModel matchClicked = new MatchModel();
    public static boolean isSmaleLeagueChecked = false;
    public static boolean needChangeSystem = false;

    /**
     * Clock parts that read as the current server time once a getDateTime fetch has finished.
     * Every "now" in this class is hour*3600 + minute*60 + secound; for example 14:05:30 gives
     * 50730.
     */
    public static int year;
    public static int month;
    public static int week;
    public static int day;
    public static int hour;
    public static int minute;
    public static int secound;

    /**
     * Static and never reset here, so it counts auto-check runs for the whole process.
     * startAutoCheckPurcheseMessage schedules its loop only while this is 0.
     */
    private static int purchaseCounter = 0;
    private static int messageCounter = 0;
    public static int userIsTestSelected = -1;
    public static ArrayList<ClientModel> clientIsTest = new ArrayList<>();
    public static ArrayList<ClientModel> clients = new ArrayList<>();
    public static ArrayList<BirthModel> birthModels = new ArrayList<>();
    public static ArrayList<Client2Model> clients2 = new ArrayList<>();
    public static ArrayList<ResModel> resModels = new ArrayList<>();
    public static ArrayList<Client2Model> allClients2 = new ArrayList<>();
    public static ArrayList<GeneralInfoModel> generalInfoModels = new ArrayList<>();
    public static ArrayList<PackagePrizeModel> packagePrizeModel = new ArrayList<>();
    public static ArrayList<HistoryUserPlayModel> historyUserPlayModelArray = new ArrayList<>();
    public static ArrayList<HistoryUserPlayModel> historyUserPlayModelByLeagueId = new ArrayList<>();
    public static ArrayList<MatchModel> todayMatchArray = new ArrayList<>();
    public static ArrayList<MatchModel> tomorrowMatchArray = new ArrayList<>();
    public static ArrayList<MessageModel> messageModelArray = new ArrayList<>();
    public static ArrayList<PublicAskModel> publicAskArray = new ArrayList<>();
    public static ArrayList<PurchaseModel> purchaseModelArray = new ArrayList<>();
    public static ArrayList<RecyptModel> recyptModelArray = new ArrayList<>();
    public static ArrayList<RoulesModel> roulesModelArray = new ArrayList<>();
    public static ArrayList<WinnerModel> winnerModelArray = new ArrayList<>();
    public static ArrayList<WinnerModelForGift> winnerModelArrayAllforGift = new ArrayList<>();
    public static ArrayList<WinnerModel2> winnerModel2Array = new ArrayList<>();
    public static ArrayList<LeaderModel> leaderModelArray = new ArrayList<>();
    public static ArrayList<MatchModel> leagueModelArray = new ArrayList<>();
    public static ArrayList<MatchModel> chaleshModelArray = new ArrayList<>();
    public static ArrayList<MatchModel> pPictorialModelArray = new ArrayList<>();
    public static ArrayList<MatchModel> qPictorialModelArray = new ArrayList<>();
    public static ArrayList<MatchModel> qMusicalModelArray = new ArrayList<>();
    public static ArrayList<MatchModel> leagueModelYesterdayArray = new ArrayList<>();
    public static ArrayList<MatchModel> matchModelArray = new ArrayList<>();
    public static ArrayList<QuestionTamrinModel> questionTamrinArray = new ArrayList<>();
    public static ArrayList<QuestionModel> questionsArray = new ArrayList<>();
    public static ArrayList<SentenceModel> sentenceModels = new ArrayList<>();
    public static String signUpResult = "";
    public static boolean exitMatch = false;
    public static int nuOfQuestionAtFirst = 200;
    public static String leagueId = "";
    /**
     * "NF" means the date has not been fetched yet. updateSigns checks it before updateSign0 runs,
     * because updateSign0 parses today with Integer.parseInt, which would throw on "NF".
     */
    public static String today = "NF";
    public static String tomorrow = "";
    public static String yesterday = "";
    public static String afterTomorrow = "";
    public static String time = "";
    public static boolean isSentenceActive = false;

    /**
     * Set while a rewarded ad request is pending and cleared by the request callbacks.
     */
    boolean lockPage = false;


    ImageView iv_avatar;
    TextView tv_point;
    TextView tv_golden_ticket;
    TextView tv_ticket;
    TextView tv_timer;
    TextView tv_progress;

    TextView tv_history;
    TextView tv_delletAllHistory;

    TextView tv_chalesh;
    TextView tv_teach;
    TextView tv_earn;
    TextView tv_leaderBoard;

    RecyclerView liv;
    ImageView iv_card;
    ImageView iv_jon;
    ImageView iv_quizcraft;
    ImageView iv_wallet;
    ImageView iv_arrow;
    ImageView iv_setting;
    ImageView iv_chanceMashin;
    ImageView iv_message;

    TextView tv_tamasha;
    TextView tv_foroshgah;
    TextView tv_startMatch;
    TextView tv_package;
    TextView tv_roulleteSign;
    TextView tv_messageSign;
    TextView tv_packageSign;
    TextView tv_name;
    TextView tv_newChance;

    TextView tv_dollarPrize;
    TextView tv_euroPrize;
    TextView tv_tomanPrize;
    TextView tv_stock;

    LinearLayoutCompat lay1;
    LinearLayoutCompat lay2;
    LinearLayoutCompat lay3;
    LinearLayoutCompat lay_barge;
    LinearLayoutCompat lay_chalesh;
    RelativeLayout lay_chalesh0, lay_tamasha, lay_history;
    LinearLayoutCompat lay_prizes;
    LinearLayoutCompat lay_timer;

    private LinearLayoutCompat lay_quizcraft;
    ImageView ads;

    /**
     * Drives the challenge countdown in configTimerChalesh, one tick per second.
     */
    Handler handler;
    Runnable runnable;

    /**
     * Drives the league clock in configTimer. It is removed before leaving for the match list or
     * MainActivity and in onDestroy.
     */
    Handler handler1;
    Runnable runnable1;

    /**
     * Drives the wait countdown for the next ticket video, set up in configTimer_vid.
     */
    Handler handlerVid;
    Runnable runnableVid;

    /**
     * Test-mode loop that polls purchases and messages; see startAutoCheckPurcheseMessage.
     */
    Handler purchaseCheckHandler;
    Runnable purchaseCheckRunable;

    IntentFilter intentFilter, intentFilter1, intentFilter2;
    public ConnectionInternetCheck connectionInternetCheck;
    AvatarReceived avatarReceived;
    SignReceived signReceived;
    AcceptRulesReceived acceptRulesReceived;

    private TextView h0, h1, twodot0, twodot1, m0, m1, s0, s1;
    /**
     * Working values of the challenge countdown. They live in fields rather than locals because
     * the runnable and the later date-fetch callback both read them.
     */
    private int sec_, hour_, min_, t_, now_, def_, counterUpdate_, end_;


    DateResponse dateResponse;
    Client2Response client2Response;
    private TextView tv_league_isTest, tv_user_isTest, tv_fcm_isTest,
            tv_prize_isTest, tv_purchase_isTest, tv_message_isTest,
            tv_receipt_isTest, tv_history_isTest, tv_verify_isTest,
            tv_rules, tv_speedTest_isTest, tv_robots_isTest, tv_control_isTest, tv_Auto_isTest,
            tv_generalInfo_isTest;


    private Progress_Dialog progress_dialog;
    private InternetConnection_Dialog internetConnection_dialog;
    FinishTime_Dialog finishTime_dialog;

    private LottieAnimationView iv_foroshgah, iv_leaderBoard, iv_challenge, iv_package;
    TextView m0_, h0_, m1_, h1_, s0_, s1_, twodot0_, twodot1_;
    private RelativeLayout lay_watchVidForGTicket, lay_leaderBoard;
    private LinearLayoutCompat lay_watchVidForTicket, lay_acceptRules, isTestLayout;
    private ProgressBar progresVidForGT;
    ProgressBar progress_loadingGT, progress_loadingT;
    private ImageView iv_product1, iv_product2, iv_product3;
    private View view1, view2, view3, view4, view5;


    ArrayList<Client2Model> client2Array;
    private CircularProgressBar progressLevel;
    private TextView quizCraftAd1, quizCraftAd2;
    private CheckBox ch_acceptRules;

    private Setting_DF setting_df;
    private Package_DF package_df;
    Accont_DF accont_df;
    Frag_DF frag_df;
    private FragmentManager fm;

    /**
     * Guards configTimer_vid against starting a second countdown. It is cleared wherever
     * handlerVid's callbacks are removed.
     */
    private boolean isHandlerVidRun = false;
    /**
     * True while the end-of-day dialog from startFinishTime is up. configTimer then neither
     * reopens it nor reposts its tick.
     */
    boolean isFinishDialogOpen = false;

    int now;
    /**
     * Seconds-since-midnight clock that configTimer_vid advances by one per tick, starting from
     * now.
     */
    private int timerNow = 0;
    /**
     * Length of a video window in seconds. onCreate overwrites this start value from the general
     * info.
     */
    private int vidTimeSlap = 3600;
    /**
     * Most videos allowed in one window before the wait timer shows; onCreate also reads this from
     * the general info.
     */
    private int vidCountMax = 4;
    private CountDownTimer countDownTimer;

    /**
     * Ad that has been loaded but not yet shown, or null. A null value makes the next load request
     * a new ad, and showing the ad sets it back to null.
     */
    private TapsellAd add_GTicket;
    private TapsellAd add_Ticket;

    private TapselVideoAdClass_GTicket tapselVideoAdClass_GTicket;
    private TapselVideoAdClass_Ticket tapselVideoAdClass_Ticket;


    public String tapsellAppKey = MainActivity.tapsellAppKey;

    private Tapsell tapsell_GTicket;
    private Tapsell tapsell_Ticket;

    private String tapsellVideoZoneId = MainActivity.tapsellVideoZoneId;
    public String tapsellVideoZoneIdForContinueTamrin = MainActivity.tapsellVideoZoneIdForContinueTamrin;
    public String tapsellVideoZoneIdForExtraTamrin = MainActivity.tapsellVideoZoneIdForExtraTamrin;
    public String tapsellVideoZoneIdForTicketPrize = MainActivity.tapsellVideoZoneIdForTicketPrize;
    public String tapsellVideoZoneIdForGTicketPrize = MainActivity.tapsellVideoZoneIdForGTicketPrize;

    private TapsellRewardListener tapsellRewardListener_GTicket;
    private TapsellRewardListener tapsellRewardListener_Ticket;

    private TapsellAdRequestListener tapsellAdRequestListener_GTicket;
    private TapsellAdRequestListener tapsellAdRequestListener_Ticket;

    private TapsellAdShowListener tapsellAdShowListener_GTicket;
    private TapsellAdShowListener tapsellAdShowListener_Ticket;

    private TapsellShowOptions showOptions_GTicket;
    private TapsellShowOptions showOptions_Ticket;

    private TapsellAdRequestOptions options_GTicket;
    private TapsellAdRequestOptions options_Ticket;

    /**
     * Set when getDataAndUpdateUI refreshes the screen, so updateUI skips the zoom-in entrance
     * animation on refreshes.
     */
    boolean isUpdate = false;
    /**
     * True while the history panel is expanded. A history tap, a periodic refresh or back press
     * then collapses it through closeBarge.
     */
    boolean isHistoryOpened = false;
    /**
     * Becomes true once the challenge countdown has ended. The runnable stops reposting, and the
     * challenge tap no longer refetches.
     */
    boolean isFinishDialogOpen_ = false;
    /**
     * History rows newest first, built on each opening of the panel and handed to the adapter.
     */
    public ArrayList<HistoryUserPlayModel> reverseArrayList;


    /**
     * Keeps MainActivity.isConnected in line with the active network whenever a connectivity
     * broadcast arrives. It is registered in onStart and removed in onStop.
     */
    public class ConnectionInternetCheck extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // check wifi or data connection etc.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            // No active network, or one that is neither connected nor connecting, counts as
            // offline.
            MainActivity.isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
            boolean isConnected = MainActivity.isConnected;
        }
    }


    /**
     * Redraws the signs when the rules-accepted broadcast arrives, which refreshes the rules
     * checkbox from det3 among the rest.
     */
    public class AcceptRulesReceived extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            updateSigns();
        }
    }
    /**
     * Redraws the signs whenever a "Sign" broadcast is received.
     */
    public class SignReceived extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            updateSigns();
        }
    }


//---------------------------------------------- METHODS ---------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar before the layout is set, so the layout is measured full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_match);

        // Requires generalInfoModels to hold at least one entry before this screen opens; with an
        // empty list get(0) throws and creation fails.
        vidTimeSlap = generalInfoModels.get(0).getVidTimeSlap();
        vidCountMax = generalInfoModels.get(0).getVidCountMax();

        //---------------------------------------------- DESIGN --------------------------------------------
        isTestLayout = findViewById(R.id.isTestLayout);
        // Each device detail starts at a fallback and is replaced only if reading it succeeds, so
        // one failing lookup cannot stop onCreate.
        String osVersionName = "NotAvalable", deviceName = "NotAvalable";
        int sdkVersion = 0;
        try {
            osVersionName = android.os.Build.VERSION.RELEASE;
        } catch (Exception e) { //do nothing
        }
        try {
            sdkVersion = android.os.Build.VERSION.SDK_INT;
        } catch (Exception e) { //do nothing
        }
        try {
            deviceName = StaticUtils.getDeviceName();
        } catch (Exception e) { //do nothing
        }
        // Joins market, device, OS release, SDK level and app version code into one
        // space-separated string, each with a short prefix such as "Sdk.". Any value that could
        // not be read keeps its fallback.
        userDevicePeroperty = "Sto." + MainActivity.market + " dev." + deviceName + " Ver." + osVersionName + " Sdk." + sdkVersion + " AppVer." + MainActivity.appVersionCode;

        // The test-tools row stays visible only in test mode.
        if (!MainActivity.isTest)
            isTestLayout.setVisibility(View.GONE);
        fm = getSupportFragmentManager();

        lay_acceptRules = findViewById(R.id.lay_acceptRules);
        ch_acceptRules = findViewById(R.id.ch_acceptRules);
        tv_rules = findViewById(R.id.tv_rules);
        quizCraftAd1 = findViewById(R.id.quizCraftAd1);
        quizCraftAd2 = findViewById(R.id.quizCraftAd2);

        // Three app-internal broadcasts, "Sign", "Avatar" and "AcceptRules", redraw parts of the
        // screen. Registering them as not exported keeps broadcasts from other apps out.
        intentFilter = new IntentFilter(("Sign"));
        signReceived = new SignReceived();
        ContextCompat.registerReceiver(this, signReceived, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        intentFilter1 = new IntentFilter(("Avatar"));
        avatarReceived = new AvatarReceived();
        ContextCompat.registerReceiver(this, avatarReceived, intentFilter1, ContextCompat.RECEIVER_NOT_EXPORTED);

        intentFilter2 = new IntentFilter(("AcceptRules"));
        acceptRulesReceived = new AcceptRulesReceived();
        ContextCompat.registerReceiver(this, acceptRulesReceived, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Both ad helpers are built before any tap can reach watchVideoForTicket or
        // watchVideoForGTicket, which call into them without a null check.
        tapselVideoAdClass_Ticket = new TapselVideoAdClass_Ticket(Main.this);
        tapselVideoAdClass_GTicket = new TapselVideoAdClass_GTicket(Main.this);

        // Replaces the shared infoModel with fixed values on every creation. onResume reads
        // getNuOfVid_Gticket from it as the size of the golden-ticket ring.
        infoModel = new InfoModel(1, 0, 1, 1, 4, 1, 1, 0, 1, 1, 4, 3600, 1, 0, 1, 1, "0", "0");

        //---------------------------------------------- DESIGN --------------------------------------------
        lay_timer = findViewById(R.id.lay_timer);
        tv_tamasha = findViewById(R.id.tv_tamasha);
        lay_tamasha = findViewById(R.id.lay_tamasha);
        iv_product1 = findViewById(R.id.iv_product1);
        iv_product2 = findViewById(R.id.iv_product2);
        iv_product3 = findViewById(R.id.iv_product3);
        h1 = findViewById(R.id.h1);
        h0 = findViewById(R.id.h0);
        m1 = findViewById(R.id.m1);
        m0 = findViewById(R.id.m0);
        s1 = findViewById(R.id.s1);
        s0 = findViewById(R.id.s0);
        twodot0 = findViewById(R.id.twodot0);
        twodot1 = findViewById(R.id.twodot1);
        lay1 = findViewById(R.id.lay1);
        lay2 = findViewById(R.id.lay2);
        lay3 = findViewById(R.id.lay3);
        lay_history = findViewById(R.id.lay_history);

        lay_barge = findViewById(R.id.lay_barge);

        tv_delletAllHistory = findViewById(R.id.tv_delletAllHistory);
        tv_delletAllHistory.setOnClickListener(this);

        ads = findViewById(R.id.ads);
        iv_setting = findViewById(R.id.iv_setting);
        iv_wallet = findViewById(R.id.iv_wallet);
        tv_stock = findViewById(R.id.tv_stock);
        iv_quizcraft = findViewById(R.id.iv_quizcraft);
        lay_quizcraft = findViewById(R.id.lay_quizcraft);
        iv_chanceMashin = findViewById(R.id.iv_chanceMashin);
        iv_card = findViewById(R.id.iv_card);
        iv_avatar = findViewById(R.id.iv_avatar);
        iv_jon = findViewById(R.id.iv_jon);
        iv_arrow = findViewById(R.id.iv_arrow);
        tv_history = findViewById(R.id.tv_history);
        tv_golden_ticket = findViewById(R.id.tv_golden_ticket);
        tv_newChance = findViewById(R.id.tv_newChance);
        tv_ticket = findViewById(R.id.tv_ticket);
        tv_startMatch = findViewById(R.id.tv_startMatch);
        tv_chalesh = findViewById(R.id.tv_chalesh);
        lay_chalesh = findViewById(R.id.lay_chalesh);
        lay_chalesh0 = findViewById(R.id.lay_chalesh0);
        tv_package = findViewById(R.id.tv_package);
        iv_package = findViewById(R.id.iv_package);
        tv_foroshgah = findViewById(R.id.tv_foroshgah);
        iv_foroshgah = findViewById(R.id.iv_foroshgah);
        iv_challenge = findViewById(R.id.iv_challenge);
        tv_tomanPrize = findViewById(R.id.tv_tomanPrize);
        tv_dollarPrize = findViewById(R.id.tv_dollarPrize);
        tv_euroPrize = findViewById(R.id.tv_euroPrize);
        lay_prizes = findViewById(R.id.lay_prizes);
        tv_name = findViewById(R.id.tv_name);
        tv_point = findViewById(R.id.tv_point);
        tv_earn = findViewById(R.id.tv_earn);
        tv_leaderBoard = findViewById(R.id.tv_leaderBoard);
        iv_leaderBoard = findViewById(R.id.iv_leaderBoard);
        lay_leaderBoard = findViewById(R.id.lay_leaderBoard);
        lay_watchVidForTicket = findViewById(R.id.lay_watchVidForTicket);
        lay_watchVidForGTicket = findViewById(R.id.lay_watchVidForGTicket);
         progressLevel = findViewById(R.id.progressLevel);
        progress_loadingT = findViewById(R.id.progress_loadingT);
        progress_loadingGT = findViewById(R.id.progress_loadingGT);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        view4 = findViewById(R.id.view4);
        view5 = findViewById(R.id.view5);
        tv_progress = findViewById(R.id.tv_progress);
        liv = findViewById(R.id.liv);
        //---------------------------------------------- LISTENER --------------------------------------------
        lay_history.setOnClickListener(this);
        lay_watchVidForGTicket.setOnClickListener(this);
        lay1.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        iv_wallet.setOnClickListener(this);
        tv_stock.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        lay_quizcraft.setOnClickListener(this);
        iv_chanceMashin.setOnClickListener(this);
        tv_startMatch.setOnClickListener(this);
        tv_package.setOnClickListener(this);
        iv_package.setOnClickListener(this);
        tv_foroshgah.setOnClickListener(this);
        iv_foroshgah.setOnClickListener(this);
        iv_arrow.setOnClickListener(this);
        iv_card.setOnClickListener(this);
        iv_avatar.setOnClickListener(this);
        tv_history.setOnClickListener(this);
        tv_leaderBoard.setOnClickListener(this);
        iv_leaderBoard.setOnClickListener(this);
        ch_acceptRules.setOnClickListener(this);
        lay_acceptRules.setOnClickListener(this);
        tv_rules.setOnClickListener(this);

        // The three panels and the history stay invisible until updateUI shows them and plays
        // their zoom-in.
        lay1.setVisibility(View.INVISIBLE);
        lay2.setVisibility(View.INVISIBLE);
        lay3.setVisibility(View.INVISIBLE);
        lay_history.setVisibility(View.INVISIBLE);

        //---------------------------------------------- DESIGN --------------------------------------------
        tv_roulleteSign = findViewById(R.id.tv_roulleteSign);
        tv_packageSign = findViewById(R.id.tv_packageSign);
        iv_message = findViewById(R.id.iv_message);
        tv_messageSign = findViewById(R.id.tv_messageSign);
        progresVidForGT = findViewById(R.id.progresVidForGT);
        tv_timer = findViewById(R.id.tv_timer);

        tv_fcm_isTest = findViewById(R.id.tv_fcm_isTest);
        tv_purchase_isTest = findViewById(R.id.tv_purchase_isTest);
        tv_message_isTest = findViewById(R.id.tv_message_isTest);
        tv_receipt_isTest = findViewById(R.id.tv_receipt_isTest);
        tv_control_isTest = findViewById(R.id.tv_control_isTest);
        tv_user_isTest = findViewById(R.id.tv_user_isTest);
        tv_verify_isTest = findViewById(R.id.tv_verify_isTest);
        tv_robots_isTest = findViewById(R.id.tv_robots_isTest);
        tv_generalInfo_isTest = findViewById(R.id.tv_generalInfo_isTest);
        tv_league_isTest = findViewById(R.id.tv_league_isTest);
        tv_prize_isTest = findViewById(R.id.tv_prize_isTest);
        tv_speedTest_isTest = findViewById(R.id.tv_speedTest_isTest);
        tv_history_isTest = findViewById(R.id.tv_history_isTest);
        isTestLayout = findViewById(R.id.isTestLayout);

        //---------------------------------------------- DATA --------------------------------------------

        quizCraftAd1.setText(generalInfoModels.get(0).getQuizCraftAd1());
        quizCraftAd2.setText(generalInfoModels.get(0).getQuizCraftAd2());

        //isActiveQuizCraftLink
        if (MainActivity.market == 1) {
            if (generalInfoModels.get(0).getActiveQuizCraftLinkStore1() == 1) {
                lay_quizcraft.setVisibility(View.VISIBLE);
            } else {
                lay_quizcraft.setVisibility(View.GONE);
            }
        } else if (MainActivity.market == 2) {
            if (generalInfoModels.get(0).getActiveQuizCraftLinkStore2() == 1) {
                lay_quizcraft.setVisibility(View.VISIBLE);
            } else {
                lay_quizcraft.setVisibility(View.GONE);
            }
        } else if (MainActivity.market == 3) {
            if (generalInfoModels.get(0).getActiveQuizCraftLinkStore3() == 1) {
                lay_quizcraft.setVisibility(View.VISIBLE);
            } else {
                lay_quizcraft.setVisibility(View.GONE);
            }
        }
        else if (MainActivity.market == 4) {
            lay_quizcraft.setVisibility(View.INVISIBLE);
        }


        // Tapping the challenge checks its state first. Before the countdown has ended the match
        // list is refetched; after that only the cached data is used.
        lay_chalesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(lay_chalesh, Main.this);

                // An empty timer text means no countdown has been drawn yet, and that case only
                // shows a wait toast.
                if (!tv_timer.getText().toString().isEmpty())
                    if (!isFinishDialogOpen_)
                        getData("getMatchByDate", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                if (chaleshModelArray.size() > 0) {

                                    // Once results are allowed, the winner board opens directly.
                                    // Test mode uses WinnerBoard0, and every other mode uses
                                    // WinnerBoard.
                                    if (isAllowShowChaleshResults) {

                                        Intent intent;
                                        if (MainActivity.isTest) {
                                            intent = new Intent(Main.this, WinnerBoard0.class);
                                        } else {
                                            intent = new Intent(Main.this, WinnerBoard.class);
                                        }
                                        intent.putExtra("MatchType", "Chalesh");
                                        intent.putExtra("MatchNo", 0);
                                        intent.putExtra("MatchTime", chaleshModelArray.get(0).getAnswerTime());
                                        intent.putExtra("MatchSubject", chaleshModelArray.get(0).getLeagueSubject());
                                        // End is the challenge's det2 parsed as an int; a det2
                                        // that is not a number makes parseInt throw
                                        // NumberFormatException.
                                        intent.putExtra("End", Integer.parseInt(chaleshModelArray.get(0).getDet2()));
                                        startActivity(intent);

                                    } else {

                                        // Showing a dialog fragment after the activity state is
                                        // saved throws IllegalStateException. This try swallows
                                        // that and any other failure, and then no dialog appears.
                                        try {
                                            if (fm == null)
                                                fm = getSupportFragmentManager();
                                            ChaleshDisc_Dialog noticeFragment2 = new ChaleshDisc_Dialog();
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("MatchNo", 0);
                                            bundle.putString("MatchType", chaleshModelArray.get(0).getType());
                                            bundle.putInt("MatchTime", chaleshModelArray.get(0).getAnswerTime());
                                            bundle.putInt("MatchSubject", chaleshModelArray.get(0).getLeagueSubject());
                                            bundle.putInt("End", Integer.parseInt(chaleshModelArray.get(0).getDet2()));

                                            noticeFragment2.setArguments(bundle);

                                            noticeFragment2.show(fm, "DIALOG FRAGMENT");
                                        } catch (Exception ex) {
                                        }
                                    }

                                } else
                                    Toast.makeText(Main.this, "چالش فعال نیست", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onTryFinished() {
                            }
                        }, true, true);
                else {
                    // The countdown has ended: without a new fetch, results open only if they are
                    // allowed, and a wait toast is shown otherwise.
                    if (isAllowShowChaleshResults) {

                        Intent intent;
                        if (MainActivity.isTest) {
                            intent = new Intent(Main.this, WinnerBoard0.class);
                        } else {
                            intent = new Intent(Main.this, WinnerBoard.class);
                        }
                        intent.putExtra("MatchType", "Chalesh");
                        intent.putExtra("MatchNo", 0);
                        intent.putExtra("MatchTime", chaleshModelArray.get(0).getAnswerTime());
                        intent.putExtra("MatchSubject", chaleshModelArray.get(0).getLeagueSubject());
                        // After the countdown, End comes from the general det1 instead of the
                        // challenge's det2.
                        intent.putExtra("End", Integer.parseInt(generalInfoModels.get(0).getDet1()));
                        startActivity(intent);

                    } else {
                        Toast.makeText(Main.this, "چند لحظه صبر کنید.", Toast.LENGTH_SHORT).show();
                    }

                }
                else
                    Toast.makeText(Main.this, "لطفا صبر کنید", Toast.LENGTH_SHORT).show();
            }
        });

        // The message icon goes through the shared onClick, which loads messages before opening
        // ContactUs_DF.
        iv_message.setOnClickListener(this::onClick);

        // The ticket video is offered only when the server flag is exactly the string "1". Any
        // other value hides and disables the button, and it then gets no listener.
        if (generalInfoModels.get(0).getIsActiveVidForTicket().equals("1")) {
            lay_watchVidForTicket.setEnabled(true);
            lay_watchVidForTicket.setVisibility(View.VISIBLE);
            lay_watchVidForTicket.setOnClickListener(this::onClick);
        } else {
            lay_watchVidForTicket.setEnabled(false);
            lay_watchVidForTicket.setVisibility(View.GONE);

        }

        // For market 1, when the word-game switch is set to 1, the package button gets a fixed
        // alternative label.
        if (MainActivity.market == 1) {

            if (generalInfoModels.get(0).getIsDisableWordGameForBazar() == 1)
                tv_package.setText("\u0634\u0627\u0646\u0633 \u0631\u0648\u0632\u0627\u0646\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0647");

        }

        // Only the exact string "1" turns sentences on; anything else, null aside, turns them off.
        if (generalInfoModels.get(0).getIsSentenceActive().equals("1")) {
            isSentenceActive = true;
        } else {
            isSentenceActive = false;
        }

        //---------------------------------------------- VALUATION --------------------------------------------
        progresVidForGT.setProgress(1);
        tv_progress.setText("1/".concat("4"));


        client2Response = new Client2Response();
        client2Array = new ArrayList<>();


        // The test buttons each animate and open one test screen; their row is visible only in
        // test mode.
        tv_fcm_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_fcm_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityFcm_isTest.class));
            }
        });
        tv_purchase_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_purchase_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityPurchase_isTest.class));
            }
        });
        tv_message_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_message_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityMessage_isTest.class));
            }
        });
        tv_control_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_control_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityControl_isTest.class));
            }
        });
        tv_receipt_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_receipt_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityReceipt_isTest.class));
            }
        });
        tv_user_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_user_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityClients_isTest.class));
            }
        });
        tv_league_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_league_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityLeague_isTest.class));
            }
        });
        tv_prize_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_prize_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityPrize_isTest.class));
            }
        });
        tv_verify_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_verify_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityVerify_isTest.class));
            }
        });


        tv_Auto_isTest = findViewById(R.id.tv_Auto_isTest);
        tv_Auto_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_Auto_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityAuto_isTest.class));
            }
        });

        tv_robots_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_robots_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityRobots_isTest.class));
            }
        });
        tv_generalInfo_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_generalInfo_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityGeneralInfo_isTest.class));
            }
        });
        tv_speedTest_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_speedTest_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityServerSpeedTest_isTest.class));
            }
        });
        tv_history_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_history_isTest, Main.this);
                startActivity(new Intent(Main.this, ActivityHistory_isTest.class));
            }
        });

        //---------------------------------------------- METHOD --------------------------------------------

        if (!((String) Hawk.get("USERCODE", "NOT_FOUND")).equals("NOT_FOUND"))
            getData("getClientByToken", new MethodFinished() {
            @Override
            public void onMethodFinished() {

                getData("getClient2ByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {


                        // The video state is drawn as soon as the player data is in, before the
                        // single-login check below.
                        setVideoView();
                        // Test mode clears exitMatch first, so it never signs out here.
                        if (MainActivity.isTest)
                            exitMatch = false;
                        // When exitMatch is set after the player fetch, the app returns to
                        // MainActivity. It removes the stored login and auth token, resets coin,
                        // season, book and level to MainActivity's start values, zeroes the word
                        // counters and moves the ticket-video date back to yesterday. Then it
                        // stops the chain.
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
                            Hawk.put("vforticket_date", yesterday);
                            Hawk.put("vforticket_count", 0);
                            Hawk.put("vforticket_limite_count", 0);
                            Hawk.delete("AuthToken");
                            return;
                        } else {
                            // General info is fetched again here, so leaderboardSet and the later
                            // timers see the latest server values.
                            getData("getGeneralInfo", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {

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

                                                            getData("getMessageByToken", new MethodFinished() {
                                                                @Override
                                                                public void onMethodFinished() {

                                                                    // "Open" is the tag getData gives its progress
                                                                    // dialog when showProgress is true. Any such dialog
                                                                    // still up is closed before the screen is filled.
                                                                    if (fm == null)
                                                                        fm = getSupportFragmentManager();

                                                                    Fragment frag = fm.findFragmentByTag("Open");
                                                                    if (frag != null) {
                                                                        ((DialogFragment) frag).dismissAllowingStateLoss();
                                                                    }

                                                                    // The receipt fetch starts here, and without waiting
                                                                    // for it the test branch or updateUI runs at once.
                                                                    // The signs are redrawn only after the receipts
                                                                    // arrive, so the stock sum includes them.
                                                                    getData("getRecyptByToken", new MethodFinished() {
                                                                        @Override
                                                                        public void onMethodFinished() {

                                                                            updateSigns();
                                                                            isFinishDialogOpen = false;
                                                                        }

                                                                        @Override
                                                                        public void onTryFinished() {
                                                                        }
                                                                    }, true, true);


                                                                    // In test mode the test list is loaded, then today's
                                                                    // purchases and messages. The newest of each is
                                                                    // announced, the periodic check starts, and only
                                                                    // then is the screen drawn.
                                                                    if (MainActivity.isTest) {
                                                                        MainActivity.isTestList = new ArrayList<>();
                                                                        getData("getIsTest", new MethodFinished() {
                                                                            @Override
                                                                            public void onMethodFinished() {

                                                                                dateIsTest = today;
                                                                                getData("getPurchaseByDateIsTest", new MethodFinished() {
                                                                                    @Override
                                                                                    public void onMethodFinished() {

                                                                                        // PurchaseCount holds how many purchases have been
                                                                                        // announced. When it differs from the list size, the
                                                                                        // newest purchase is announced, unless its product
                                                                                        // text contains a fixed word.
                                                                                        if (Hawk.get("PurchaseCount", 0) != purchaseModelArray.size()) {

                                                                                            if (purchaseModelArray.size() > 0) {
                                                                                                String phone = purchaseModelArray.get(purchaseModelArray.size() - 1).getPhone();
                                                                                                final String[] split = phone.split("\\.");
                                                                                                for (int i = 0; i < split.length; i++) {
                                                                                                    if (!split[i].contains("@") && !split[i].contains("09") && !split[i].equals("") && !split[i].equals("com")) {
                                                                                                        phone = split[i];
                                                                                                    }
                                                                                                }
                                                                                                if (!purchaseModelArray.get(purchaseModelArray.size() - 1).getProductText().contains("تبدیل")) {

                                                                                                    Toast.makeText(Main.this, "(BK): " + purchaseModelArray.get(purchaseModelArray.size() - 1).getMarket() + " " + phone + " " + purchaseModelArray.get(purchaseModelArray.size() - 1).getPrice() + " " + purchaseModelArray.get(purchaseModelArray.size() - 1).getSKU(), Toast.LENGTH_LONG).show();
                                                                                                    MainActivity.s.playShortResource(R.raw.success);

                                                                                                    // The stored count moves only when a toast was
                                                                                                    // shown, so a purchase whose product text contains
                                                                                                    // the word is checked again on the next run.
                                                                                                    Hawk.put("PurchaseCount", purchaseModelArray.size());
                                                                                                }
                                                                                            }

                                                                                        }
                                                                                        dateIsTest = today;

                                                                                        getData("getMessageByDateIsTest", new MethodFinished() {
                                                                                            @Override
                                                                                            public void onMethodFinished() {

                                                                                                // Same pattern for messages: the newest one is
                                                                                                // announced only when the list has grown past the
                                                                                                // stored MessageCount, and the count is then stored.
                                                                                                if (Hawk.get("MessageCount", 0) < messageModelArray.size() && messageModelArray.size() > 0) {
                                                                                                    Toast.makeText(Main.this, "(BK)" + messageModelArray.get(messageModelArray.size() - 1).getMessage(), Toast.LENGTH_LONG).show();
                                                                                                    MainActivity.s.playShortResource(R.raw.sound_help);
                                                                                                    Hawk.put("MessageCount", messageModelArray.size());
                                                                                                }

                                                                                            }

                                                                                            @Override
                                                                                            public void onTryFinished() {
                                                                                                Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                                                                MainActivity.tryCounter = 0;
                                                                                            }
                                                                                        }, false, false);

                                                                                        // Starts the polling loop; later calls are no-ops
                                                                                        // because purchaseCounter is no longer 0.
                                                                                        startAutoCheckPurcheseMessage();

                                                                                        updateUI();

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

                                                                    } else {

                                                                        // Outside test mode the screen is drawn right after
                                                                        // the messages arrive.
                                                                        updateUI();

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
                                                    }, false, true);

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
        }, true, false);
    }


    // In test mode, periodically fetches today's purchases and messages from the server and announces new ones.
    private void startAutoCheckPurcheseMessage() {
        // Polls today's purchases and then today's messages in a self-rescheduling loop, and only
        // in test mode. The handler and runnable are created once and reused.
        if (MainActivity.isTest) {
            if (purchaseCheckHandler == null) {
                purchaseCheckHandler = new Handler();
            }
            if (purchaseCheckRunable == null) {
                purchaseCheckRunable = new Runnable() {
                    public void run() {
                        try {
                            // Both counters grow on every run; purchaseCounter also marks that the
                            // loop has started.
                            purchaseCounter++;
                            messageCounter++;
                            dateIsTest = today;
                            getData("getPurchaseByDateIsTest", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    // Here the newest purchase is announced only when the list has
                                    // grown past the stored count; the same phone-part rule as in
                                    // onCreate picks what is shown.
                                    if (Hawk.get("PurchaseCount", 0) < purchaseModelArray.size()) {
                                        String[] phoneArray;
                                        String phone;
                                        String productText;
                                        phone = purchaseModelArray.get(purchaseModelArray.size() - 1).getPhone();
                                        phoneArray = phone.split("\\.");
                                        for (int i = 0; i < phoneArray.length; i++) {
                                            if (!phoneArray[i].contains("@") && !phoneArray[i].contains("09") && !phoneArray[i].equals("") && !phoneArray[i].equals("com")) {
                                                phone = phoneArray[i];
                                            }
                                        }

                                        productText = purchaseModelArray.get(purchaseModelArray.size() - 1).getProductText();

                                        if (!productText.contains("تبدیل")) {

                                            Toast.makeText(Main.this, "(BK): " + purchaseModelArray.get(purchaseModelArray.size() - 1).getMarket() + " " + phone + " " + purchaseModelArray.get(purchaseModelArray.size() - 1).getPrice() + " " + purchaseModelArray.get(purchaseModelArray.size() - 1).getSKU(), Toast.LENGTH_LONG).show();
                                            MainActivity.s.playShortResource(R.raw.success);
                                            Hawk.put("PurchaseCount", purchaseModelArray.size());

                                        }
                                    }
                                    dateIsTest = today;
                                    // Messages are fetched only after the purchase fetch has
                                    // succeeded, so one failed purchase fetch skips that round's
                                    // message check.
                                    getData("getMessageByDateIsTest", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            if (Hawk.get("MessageCount", 0) < messageModelArray.size()) {
                                                Toast.makeText(Main.this, "(BK)" + messageModelArray.get(messageModelArray.size() - 1).getMessage(), Toast.LENGTH_LONG).show();
                                                MainActivity.s.playShortResource(R.raw.sound_help);
                                                Hawk.put("MessageCount", messageModelArray.size());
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
                        } catch (Exception e) {
                        } finally {
                            // The finally block reschedules even if the body throws. The fetches
                            // themselves run asynchronously, so their later failures do not stop
                            // the loop either. Turning isActiveAutoGet off ends the loop after a
                            // toast.
                            if (Hawk.get("isActiveAutoGet", true)) {
                                // The delay in ms is the stored spanPurchseMessageGetfromServer if
                                // present, else autoGetTimer times 1000. With neither key stored
                                // it is 1000 * 1000 = 1,000,000 ms, about 16.7 minutes; with
                                // autoGetTimer 30 it is 30,000 ms.
                                purchaseCheckHandler.postDelayed(purchaseCheckRunable, Hawk.get("spanPurchseMessageGetfromServer", Hawk.get("autoGetTimer", 1000) * 1000));
                            } else {
                                Toast.makeText(Main.this, "AutoGet is DeActive", Toast.LENGTH_LONG).show();
                            }
                        }

                    }

                };
            }


            // The first schedule happens only while purchaseCounter is 0, that is, before any run
            // in this process. Later calls from a new Main then leave the running loop alone.
            if (purchaseCounter == 0) {
                if (Hawk.get("isActiveAutoGet", true)) {
                    purchaseCheckHandler.postDelayed(purchaseCheckRunable, Hawk.get("spanPurchseMessageGetfromServer", Hawk.get("autoGetTimer", 1000) * 1000));
                } else {
                    Toast.makeText(Main.this, "AutoGet is DeActive", Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Market 4 removes both the link banner and the custom ad. Other markets show the ad only
        // when the server enables custom ads.
        if (MainActivity.market == 4) {
            lay_quizcraft.setVisibility(View.GONE);
            ads.setVisibility(View.GONE);
        } else {
            if (generalInfoModels.get(0).getIsActiveCustomAds() == 1) {
                ads.setVisibility(View.VISIBLE);
                // Glide loads the ad picture from the server link into the ad view.
                Glide.with(this).load(generalInfoModels.get(0).getCustomeAdsPictureLink()).into(ads);

                ads.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StaticUtils.btnClickAnimate(ads, Main.this);
                        StaticUtils.btnClickAnimate(ads, Main.this);

                        // The target link is chosen by market and stays an empty string when that
                        // market's link is null. A failing startActivity is swallowed, so the tap
                        // then just animates.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        String url = "";
                        if (MainActivity.market == 1 && generalInfoModels.get(0).getCustomeAdsLink1() != null) {
                            url = generalInfoModels.get(0).getCustomeAdsLink1();
                        } else if (MainActivity.market == 2 && generalInfoModels.get(0).getCustomeAdsLink2() != null) {
                            url = generalInfoModels.get(0).getCustomeAdsLink2();
                        } else if (MainActivity.market == 3 && generalInfoModels.get(0).getCustomeAdsLink3() != null) {
                            url = generalInfoModels.get(0).getCustomeAdsLink3();
                        } else if (MainActivity.market == 4 && generalInfoModels.get(0).getCustomeAdsLink4() != null) {
                            url = generalInfoModels.get(0).getCustomeAdsLink4();
                        }
                        browserIntent.setData(Uri.parse(url));
                        try {
                            startActivity(browserIntent);
                        } catch (Exception e) {
                        }
                    }
                });
                // Starts a self-restarting bounce of the ad every 12 seconds.
                adsTimerAnimate();
            }
        }
        // Redraws the signs on every return to this screen.
        updateSigns();
        // When a push token still needs sending, the player fields are read from clients2, each
        // with its own fallback, so a missing player still yields a post.
        if (MainActivity.needSendedFcm) {

            if (MainActivity.isTest) {
                Toast.makeText(this, "send Fcm", Toast.LENGTH_SHORT).show();
            }
            String name;
            String token;
            int market;
            String username;

            try {
                name = clients2.get(0).getName();
            } catch (Exception e) {
                name = "no name";
            }
            try {
                token = clients2.get(0).getToken();
            } catch (Exception e) {
                token = "no token";
            }
            try {
                market = MainActivity.market;
            } catch (Exception e) {
                market = -1;
            }
            try {
                username = clients2.get(0).getUsername();
            } catch (Exception e) {
                username = "no username";
            }
            // The post goes out only when getIsFullIR() is 0. Success clears needSendedFcm;
            // failure leaves it set, so the next onResume tries again.
            if (generalInfoModels.get(0).getIsFullIR() == 0) {
                postData("postFcm", new FcmModel(name, token, MainActivity.fcmToken, today, today, 1, market, username, 0, 0, 0, 0, "0", "0", "0"), new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        MainActivity.needSendedFcm = false;
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, false, false);
            }
        }

        // The golden-ticket ring and its "count/needed" label are restored from Hawk on each
        // resume. With nothing stored and getNuOfVid_Gticket() at 4, this draws 0 and "0/4".
        int vidForGtLimitecount = Hawk.get("vforgticket_limite_count", 0);
        progresVidForGT.setProgress(vidForGtLimitecount);
        tv_progress.setText(String.valueOf(vidForGtLimitecount).concat("/").concat(String.valueOf(infoModel.getNuOfVid_Gticket())));

        if (tapselVideoAdClass_Ticket != null) {
            // Registers the ticket reward listener again on every resume. This replaces any
            // golden-ticket listener, which that class sets again just before showing its own ad.
            tapselVideoAdClass_Ticket.onPermissionsGranted_Ticket();
            // The listener sets showCompleteDialog after an ad ends, and completedd is true only
            // for an ad watched to the end. The flag is cleared first, so the same video is
            // credited once even if onResume runs again.
            if (tapselVideoAdClass_Ticket.showCompleteDialog && tapselVideoAdClass_Ticket.completedd) {
                tapselVideoAdClass_Ticket.showCompleteDialog = false;
                // Same date and fewer than vidTimeSlap seconds since vidTime means the window is
                // still open. For example, vidTime 36000 with now 37800 and vidTimeSlap 3600
                // leaves 1800 seconds.
                if (vid.compareTo(today) == 0) {
                    if ((now - vidTime) < vidTimeSlap) {
                        // An open window takes at most 4 credited videos. Past that, a toast gives
                        // the remaining seconds and nothing is added.
                        if (vidCount < 4) {
                            vidCount++;
                            vidLimiteCount++;
                            // Ten videos fill the ring: each adds 10 percent.
                            progressLevel.setProgress(vidLimiteCount * 10);
                            StaticUtils.btnClickAnimate(progressLevel, this);
                            // The tenth video turns the ring into the day's prize. vidProduct 1
                            // gives a golden ticket and 2 or 3 a new chance, each in the local
                            // daily counter after its date check. Then vidProduct moves on and the
                            // ring resets.
                            if (vidLimiteCount == 10) {
                                int icon = 0;
                                String d;
                                String giftText;
                                if (vidProduct == 1) {
                                    giftText = "بلیط طلایی";
                                    d = "goldenTicket" + today;
                                    if (goldenTicketD.compareTo(today) != 0) {
                                        goldenTicket = 0;
                                        goldenTicketD = today;
                                    }
                                    goldenTicket++;
                                    icon = R.mipmap.golden_ticket;
                                } else if (vidProduct == 2) {
                                    giftText = "شانس مجدد";
                                    d = "newChance" + today;
                                    if (chanceD.compareTo(today) != 0) {
                                        chance = 0;
                                        chanceD = today;
                                    }
                                    chance++;
                                    icon = R.mipmap.jon;
                                } else if (vidProduct == 3) {
                                    giftText = "شانس مجدد";
                                    d = "newChance" + today;
                                    if (chanceD.compareTo(today) != 0) {
                                        chance = 0;
                                        chanceD = today;
                                    }
                                    chance++;
                                    icon = R.mipmap.jon;
                                } else {
                                    d = "";
                                    giftText = "";
                                }
                                // det4 is rebuilt with StaticUtils.makeDet4forClients2() after the
                                // daily counters change, so the player copy carries them.
                                clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
                                Hawk.put(d, Hawk.get(d, 0) + 1);

                                // After the third prize vidProduct reaches 4, where setVideoView
                                // shows the day as done and the button refuses further videos.
                                vidProduct++;
                                Hawk.put(d, Hawk.get(d, 0) + 1);
                                updateSigns();

                                vidLimiteCount = 0;
                                progressLevel.setProgress(0);
                                StaticUtils.btnClickAnimate(progressLevel, this);
                                showDayPrize(giftText, icon);
                            }
                        } else {

                            // The toast shows vidTimeSlap minus the time already used, in seconds.
                            Toast.makeText(this, "تا زمان دیدن ویدیو بعدی " + String.valueOf(vidTimeSlap - (now - vidTime)) + "باقی مانده است", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Same date but the window has passed: a new window starts now with this
                        // video as its first.
                        vid = today;
                        vidTime = now;

                        vidCount = 1;
                        vidLimiteCount++;
                        progressLevel.setProgress(vidLimiteCount * 10);
                        StaticUtils.btnClickAnimate(progressLevel, this);
                        if (vidLimiteCount == 10) {
                            int icon = 0;
                            String d;
                            String giftText;
                            if (vidProduct == 1) {
                                giftText = "بلیط طلایی";
                                d = "goldenTicket" + today;
                                if (goldenTicketD.compareTo(today) != 0) {
                                    goldenTicket = 0;
                                    goldenTicketD = today;
                                }
                                goldenTicket++;
                                icon = R.mipmap.golden_ticket;
                            } else if (vidProduct == 2) {
                                giftText = "شانس مجدد";
                                d = "newChance" + today;
                                if (chanceD.compareTo(today) != 0) {
                                    chance = 0;
                                    chanceD = today;
                                }
                                chance++;
                                icon = R.mipmap.jon;
                            } else if (vidProduct == 3) {
                                giftText = "شانس مجدد";
                                d = "newChance" + today;
                                if (chanceD.compareTo(today) != 0) {
                                    chance = 0;
                                    chanceD = today;
                                }
                                chance++;
                                icon = R.mipmap.jon;
                            } else {
                                d = "";
                                giftText = "";
                            }
                            clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
                            Hawk.put(d, Hawk.get(d, 0) + 1);

                            vidProduct++;
                            updateSigns();

                            vidLimiteCount = 0;
                            progressLevel.setProgress(0);
                            StaticUtils.btnClickAnimate(progressLevel, this);
                            showDayPrize(giftText, icon);
                        }
                    }
                } else {
                    // A different date starts a window for today at now.
                    vid = today;
                    vidTime = now;

                    vidCount++;
                    vidLimiteCount++;
                    progressLevel.setProgress(vidLimiteCount * 10);
                    if (vidLimiteCount >= 10) {
                        int icon = 0;
                        String d;
                        String giftText;
                        if (vidProduct == 1) {
                            giftText = "بلیط طلایی";
                            d = "goldenTicket" + today;
                            if (goldenTicketD.compareTo(today) != 0) {
                                goldenTicket = 0;
                                goldenTicketD = today;
                            }
                            goldenTicket++;
                            icon = R.mipmap.golden_ticket;
                        } else if (vidProduct == 2) {
                            giftText = "شانس مجدد";
                            d = "newChance" + today;
                            if (chanceD.compareTo(today) != 0) {
                                chance = 0;
                                chanceD = today;
                            }
                            chance++;
                            icon = R.mipmap.jon;
                        } else if (vidProduct == 3) {
                            giftText = "شانس مجدد";
                            d = "newChance" + today;
                            if (chanceD.compareTo(today) != 0) {
                                chance = 0;
                                chanceD = today;
                            }
                            chance++;
                            icon = R.mipmap.jon;
                        } else {
                            d = "";
                            giftText = "";
                        }
                        clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
                        Hawk.put(d, Hawk.get(d, 0) + 1);

                        vidProduct++;
                        Hawk.put(d, Hawk.get(d, 0) + 1);
                        updateSigns();


                        vidLimiteCount = 0;
                        progressLevel.setProgress(0);
                        StaticUtils.btnClickAnimate(progressLevel, this);
                        showDayPrize(giftText, icon);
                    }
                    StaticUtils.btnClickAnimate(progressLevel, this);
                }


                // Every credited ticket video ends with a posted player record. On success the
                // button animates and the signs are redrawn from the stored values.
                clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
                postData("updateClient2", clients2.get(0), new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        if (MainActivity.isTest) {
                            Toast.makeText(Main.this, "اطلاعات مشاهده ویدیو در سابقه کاربر در سرور ذخیره شد", Toast.LENGTH_SHORT).show();
                        }
                        StaticUtils.btnClickAnimate(lay_watchVidForTicket, Main.this);
                        updateSigns();
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, true, true);

            }
        }

        // The golden-ticket video: its reward listener is set when its ad is shown, so its flags
        // hold its own result. Its window (date, start time, count) and its ring are kept in Hawk.
        if (tapselVideoAdClass_GTicket != null) {
            if (tapselVideoAdClass_GTicket.showCompleteDialog && tapselVideoAdClass_GTicket.completedd) {
                tapselVideoAdClass_GTicket.showCompleteDialog = false;
                // On a first run vforgticket_time is absent and defaults to -vidTimeSlap. now
                // minus that is now + vidTimeSlap, never below vidTimeSlap, so the first video
                // always opens a new window.
                int vidForGtCount = Hawk.get("vforgticket_count", 0);
                // A new day, or a vidTimeSlap window that has passed, starts a new window.
                if (!((String) Hawk.get("vforgticket_date", "NF")).equals(today)
                        || (now - Hawk.get("vforgticket_time", -vidTimeSlap)) >= vidTimeSlap) {
                    Hawk.put("vforgticket_date", today);
                    Hawk.put("vforgticket_time", now);
                    vidForGtCount = 0;
                }
                // At most 4 videos count per window. A further finished video in the same window
                // leaves the ring, the count and Hawk untouched.
                if (vidForGtCount < 4) {
                    Hawk.put("vforgticket_count", vidForGtCount + 1);
                    // The ring count comes from vforgticket_limite_count, read earlier in
                    // onResume, and is stored again below.
                    vidForGtLimitecount++;
                    // The video that fills the ring gives one golden ticket for today.
                    if (vidForGtLimitecount >= infoModel.getNuOfVid_Gticket()) {
                        // The golden-ticket extra belongs to one day; a stale date zeroes it
                        // before the new ticket is added.
                        if (goldenTicketD.compareTo(today) != 0) {
                            goldenTicket = 0;
                            goldenTicketD = today;
                        }
                        goldenTicket++;
                        // The per-day Hawk key goldenTicket plus today also counts the ticket,
                        // next to the in-memory counter.
                        Hawk.put("goldenTicket" + today, Hawk.get("goldenTicket" + today, 0) + 1);
                        clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
                        // The hub's signs read the player back from the server, so they are drawn
                        // once the post is stored.
                        postData("updateClient2", clients2.get(0), new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                updateSigns();
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, true, true);
                        // The ring empties after a prize. If getNuOfVid_Gticket() is 4, the fourth
                        // counted video gives the ticket and the ring goes back to 0.
                        vidForGtLimitecount = 0;
                        showDayPrize("بلیط طلایی", R.mipmap.golden_ticket);
                    }
                    // The new ring value is stored before it is drawn, so the next resume restores
                    // it.
                    Hawk.put("vforgticket_limite_count", vidForGtLimitecount);
                    progresVidForGT.setProgress(vidForGtLimitecount);
                    tv_progress.setText(String.valueOf(vidForGtLimitecount).concat("/").concat(String.valueOf(infoModel.getNuOfVid_Gticket())));
                    StaticUtils.btnClickAnimate(progresVidForGT, this);
                }
            }
        }

        // Redraws the product icons and the wait timer, which may have changed above.
        setVideoView();
    }


    /** Shows that one of the given gift, for one day, was received. */
    private void showDayPrize(String giftText, int icon) {
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            String giftText2_1 = " تعداد 1 ";
            String giftText2_2 = " یکروزه دریافت شد ";
            String giftText2_3 = giftText2_1 + giftText + giftText2_2;
            new Prize_Dialog("دریافت " + giftText, giftText2_3, R.mipmap.noche, icon, false, 1800, true, false, new Prize_Dialog.PublicNoticeListener() {
                @Override
                public void onOkClicked() {

                }

                @Override
                public void onYesClicked() {

                }

                @Override
                public void onNoClicked() {

                }
            }).show(fm, "");

        } catch (Exception e) {
        }
    }

    @Override
    public void onDismiss() {
        updateSigns();
    }



    /**
     * Draws the wallet stock, ticket counts, package, chance-machine and message signs from the
     * current data. It needs clients2 to hold a player, since it reads element 0 before any size
     * check.
     */
    private void updateSign0() {

        // Stock is total earnings minus the cost of all receipts. With earnings 250000 and
        // receipts of 100000 and 50000 it shows 100,000 followed by the currency word.
        int receiptCost = 0;
        for (int i = 0; i < recyptModelArray.size(); i++) {
            receiptCost += recyptModelArray.get(i).getCost();
        }
        // The pattern groups thousands with commas and drops decimals.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
        int stock = clients2.get(0).getTotalEarn() - receiptCost;
        tv_stock.setText(decimalFormat.format(stock) + " تومان");


        // An empty packagePrize means the package date is not known yet. The player is read again
        // first, and the same checks then run in the callback.
        if (packagePrize.isEmpty())
            getData("getClient2ByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {

                    // A packagePrize that does not parse counts as 0, so the sign then depends
                    // only on the string compare with today.
                    int received_date =0;
                    try {
                        received_date = Integer.parseInt(packagePrize);
                    } catch (Exception ignored) {
                    }
                    // The package sign and its animation stop when the prize date equals today or
                    // parses to a value at least as large as today. Otherwise the sign shows and
                    // the icon animates.
                    if ( packagePrize.compareTo(today) == 0||  received_date >= Integer.parseInt(today) )
                    {
                        tv_packageSign.setVisibility(View.GONE);
                        iv_package.cancelAnimation();
                    }
                    else
                    {
                        tv_packageSign.setVisibility(View.VISIBLE);
                        iv_package.animate();
                    }
                    // After StaticUtils.extractDet4Params() runs, each daily extra whose date is
                    // not today is zeroed and moved to today before it is drawn.
                    if (clients2.size() > 0) {
                        StaticUtils.extractDet4Params();

                        if (goldenTicketD.compareTo(today) != 0) {
                            goldenTicket = 0;
                            goldenTicketD = today;
                        }
                        if (ticketD.compareTo(today) != 0) {
                            ticket = 0;
                            ticketD = today;
                        }
                        if (chanceD.compareTo(today) != 0) {
                            chance = 0;
                            chanceD = today;
                        }
                        // Each count reads "server+today"; with 3 tickets on the server and 1
                        // earned today the label is "3+1".
                        tv_ticket.setText(clients2.get(0).getTicket() + "+" + ticket);
                        tv_golden_ticket.setText(clients2.get(0).getGoldenTicket() + "+" + goldenTicket);
                        tv_newChance.setText(clients2.get(0).getNewChance() + "+" + chance);
                        tv_point.setText(String.valueOf(clients2.get(0).getUserPoint()));
                        // A det3 that is null, "0" or empty leaves the rules box unticked, and "1"
                        // ticks it. Other values leave the box as it was.
                        if ((clients2.get(0).getDet3()==null) || (clients2.get(0).getDet3().equals("0")) || (clients2.get(0).getDet3().equals("")))
                            ch_acceptRules.setChecked(false);
                        else if (clients2.get(0).getDet3().equals("1"))
                            ch_acceptRules.setChecked(true);
                    }

                    if ( clients2.size() > 0)
                    {

                        // Sign rules: a VIP count above 0 or vip equal to today gives green. "vip"
                        // plus today, or a number above today, hides the sign. Another "vip"
                        // value, or a number below today, including a non-numeric vip read as 0,
                        // gives red. Checked case by case, the sign is hidden exactly where the
                        // chance-machine tap does not open ChanceMashin.
                        if ( clients2.get(0).getVip() > 0)
                            tv_roulleteSign.setBackgroundResource(R.drawable.greenround);
                        else if (vip.startsWith("vip"))
                        {
                            if (vip.equals("vip" + today))
                                tv_roulleteSign.setVisibility(View.GONE);

                            else
                                tv_roulleteSign.setBackgroundResource(R.drawable.redround);
                        }
                        else
                        {
                            if (vip.equals(today))
                                tv_roulleteSign.setBackgroundResource(R.drawable.greenround);
                            else
                            {
                                int p = 0;
                                try {
                                    p = Integer.parseInt(vip);
                                } catch (Exception ignored) {
                                }

                                if ( p > Integer.parseInt(today) )
                                    tv_roulleteSign.setVisibility(View.GONE);
                                else if ( p < Integer.parseInt(today) )
                                    tv_roulleteSign.setBackgroundResource(R.drawable.redround);
                                else
                                    tv_roulleteSign.setVisibility(View.GONE);
                            }
                        }
                    }
                    int received_date2 =0;
                    try {
                        received_date2 = Integer.parseInt(packagePrize);
                    } catch (Exception ignored) {
                    }
                    if ( packagePrize.compareTo(today) == 0||  received_date2 >= Integer.parseInt(today))
                    {
                        tv_packageSign.setVisibility(View.GONE);
                        iv_package.cancelAnimation();
                    }
                    else
                    {
                        tv_packageSign.setVisibility(View.VISIBLE);
                        iv_package.animate();
                    }

                    // The message sign shows while the message list is longer than the stored
                    // MessageCount.
                    int mcount = Hawk.get("MessageCount", 0);
                    if((messageModelArray.size()>mcount) )
                        tv_messageSign.setVisibility(View.VISIBLE);
                    else
                        tv_messageSign.setVisibility(View.GONE);

                }

                @Override
                public void onTryFinished() {

                }
            }, false, false);
        else {
            // Same checks without a new fetch, for when the package date is already known. Here
            // stale daily extras are zeroed but their dates are left unchanged.
            int received_date =0;
            try {
                received_date = Integer.parseInt(packagePrize);
            } catch (Exception ignored) {
            }
            if ( packagePrize.compareTo(today) == 0||  received_date >=Integer.parseInt(today))
            {
                tv_packageSign.setVisibility(View.GONE);
                iv_package.cancelAnimation();
            }
            else
            {
                tv_packageSign.setVisibility(View.VISIBLE);
                iv_package.animate();
            }

            if (clients2.size() > 0) {
                StaticUtils.extractDet4Params();
                if (goldenTicketD.compareTo(today) != 0)
                    goldenTicket = 0;
                if (ticketD.compareTo(today) != 0)
                    ticket = 0;
                if (chanceD.compareTo(today) != 0)
                    chance = 0;

                tv_ticket.setText(clients2.get(0).getTicket() + "+" + ticket);
                tv_golden_ticket.setText(clients2.get(0).getGoldenTicket() + "+" + goldenTicket);
                tv_newChance.setText(clients2.get(0).getNewChance() + "+" + chance);
                tv_point.setText(String.valueOf(clients2.get(0).getUserPoint()));

                if ((clients2.get(0).getDet3()==null) || (clients2.get(0).getDet3().equals("0")) || (clients2.get(0).getDet3().equals("")))
                    ch_acceptRules.setChecked(false);
                else if (clients2.get(0).getDet3().equals("1"))
                    ch_acceptRules.setChecked(true);

            }

            if ( clients2.size() > 0)
            {

                if ( clients2.get(0).getVip() > 0)
                    tv_roulleteSign.setBackgroundResource(R.drawable.greenround);
                else if (vip.startsWith("vip"))
                {
                    if (vip.equals("vip" + today))
                        tv_roulleteSign.setVisibility(View.GONE);

                    else
                        tv_roulleteSign.setBackgroundResource(R.drawable.redround);
                }
                else
                {
                    if (vip.equals(today))
                        tv_roulleteSign.setBackgroundResource(R.drawable.greenround);
                    else
                    {
                        int p = 0;
                        try {
                            p = Integer.parseInt(vip);
                        } catch (Exception ignored) {
                        }

                        if ( p > Integer.parseInt(today) )
                            tv_roulleteSign.setVisibility(View.GONE);
                        else if ( p < Integer.parseInt(today) )
                            tv_roulleteSign.setBackgroundResource(R.drawable.redround);
                        else
                            tv_roulleteSign.setVisibility(View.GONE);
                    }
                }
            }

            int received_date2 =0;
            try {
                received_date2 = Integer.parseInt(packagePrize);
            } catch (Exception ignored) {
            }
            if ( packagePrize.compareTo(today) == 0||  received_date2 >= Integer.parseInt(today))
            {
                tv_packageSign.setVisibility(View.GONE);
                iv_package.cancelAnimation();
            }
            else
            {
                tv_packageSign.setVisibility(View.VISIBLE);
                iv_package.animate();
            }

            int mcount = Hawk.get("MessageCount", 0);
            if((messageModelArray.size()>mcount) )
                tv_messageSign.setVisibility(View.VISIBLE);
            else
                tv_messageSign.setVisibility(View.GONE);

        }
    }

    /**
     * Makes sure both the date and the player are loaded before updateSign0 runs. When today is
     * still "NF" the date is fetched first, and when clients2 is empty the player is fetched. Both
     * fetches show progress.
     */
    private void updateSigns() {
        if (today.equals("NF")) {
            this.getData("getDateTime", new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    if (clients2.size() > 0) {
                        updateSign0();
                    } else {
                        getData("getClient2ByToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                updateSign0();
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, true, true);

                    }
                }

                @Override
                public void onTryFinished() {

                }
            }, true, true);
        } else {
            if (clients2.size() > 0) {
                updateSign0();
            } else {
                getData("getClient2ByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        updateSign0();
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, true, true);
            }
        }
    }


    /**
     * Sends obj under the given server method through a Progress_Dialog, which is shown whatever
     * showProgress says. The flags only travel on to retries.
     */
    private void postData(final String method,final  Object obj,final MethodFinished methodFinished,final boolean showProgress,final boolean showAL) {
        try {
            if (fm == null)
                fm = getSupportFragmentManager();

            // The dialog receives the current tryCounter and the counter is raised by one, so
            // every attempt, retries included, moves it toward the limit.
            Progress_Dialog pd = new Progress_Dialog(method,obj, MainActivity.tryCounter++);
            pd.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {

                    // Success sets the shared counter back to 0 before the caller's callback, so
                    // the caller's next request starts a fresh retry budget.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // Errors may arrive off the main thread, so the retry decision is moved to the
                    // UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tryAgainMethod("post",method,obj, methodFinished, showProgress, showAL);
                        }
                    });
                }
            });
            // A failure while building or showing the dialog is swallowed; then neither callback
            // ever runs.
            pd.show(fm, "DIALOG FRAGMENT");

        } catch (Exception ignored) {

        }

    }

    /**
     * Decides between an automatic retry and giving up. With a limit of 3 and tryCounter at 0,
     * attempts go out with counters 0, 1 and 2. After the third failure the counter is 3, so
     * onTryFinished runs and the try-again dialog opens.
     */
    private void tryAgainMethod(final String reguest,final String method,final  Object obj,final MethodFinished methodFinished,
                                final boolean showProgress,final boolean showAL) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Automatic retries go back through getData or postData, which raise tryCounter
                // again. That keeps this loop bounded by the limit.
                if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                    if (reguest.equals("post"))
                        postData(method, obj, methodFinished, showProgress, showAL);
                    else
                        getData(method, methodFinished, showProgress, showAL);
                } else {
                    // The caller's give-up callback runs before the dialog opens. Most callers
                    // show an error toast there and set tryCounter back to 0.
                    methodFinished.onTryFinished();

                    // progress_dialog is a separate field from the per-request dialogs and is
                    // dismissed only when it is set.
                    if (progress_dialog != null) {
                        progress_dialog.dismissAllowingStateLoss();
                    }
                    try {
                        if (fm == null)
                            fm = getSupportFragmentManager();
                        // The try-again dialog offers a retry and an exit button; both set the
                        // counter back to 0.
                        new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\nلطفا تنظیمات اینترنت را چک کنید",
                                R.mipmap.wifi,
                                false, 0, false,
                                true, "تلاش مجدد",
                                "خروج", "",
                                new TryAgain_Dialog.PublicNoticeListener() {
                                    @Override
                                    public void onYesClicked() {
                                        // A manual retry sets the counter to 0 first, so it gets a
                                        // full set of automatic attempts again.
                                        MainActivity.tryCounter = 0;
                                        if (reguest.equals("get"))
                                            getData(method, methodFinished, showProgress, showAL);
                                        else if (reguest.equals("post"))
                                            postData(method,obj,methodFinished,showProgress,showAL);
                                    }

                                    @Override
                                    public void onNoClicked() {
                                        // Declining only sets the counter back to 0; the original
                                        // callback has already had onTryFinished.
                                        MainActivity.tryCounter = 0;
                                    }

                                    @Override
                                    public void onOkClicked() {
                                    }
                                }).show(fm, "");
                    } catch (Exception ignored) {

                    }
                }
            }
        });
    }

    /**
     * Fetches the given server method through a Progress_Dialog. showAL goes to the dialog, and
     * showProgress decides whether the dialog is shown, under the tag "Open". Success sets
     * tryCounter to 0 and calls onMethodFinished, while an error goes to tryAgainMethod.
     */
    private void getData(final String method,final MethodFinished methodFinished,final boolean showProgress,final boolean showAL) {
        try {
            if (fm == null)
                fm = getSupportFragmentManager();
            // The current tryCounter goes to the dialog and the counter is raised, in the same way
            // as postData.
            Progress_Dialog pd = new Progress_Dialog(method, MainActivity.tryCounter++, showAL);
            pd.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // A get carries no body, so an empty Object is passed only to fill the shared
                    // retry signature.
                    tryAgainMethod("get", method, new Object(), methodFinished, showProgress, showAL);
                }
            });
            // Without showProgress the dialog is built and wired but not shown through the
            // fragment manager.
            if (showProgress)
                pd.show(fm, "Open");

        } catch (Exception ignored) {

        }
    }

    /**
     * Opens the end-of-day dialog. Its text quotes the general det2 divided by 60 as a number of
     * minutes, so det2 is read as seconds; for example 1800 gives 30. Confirming reloads the whole
     * screen.
     */
    private void startFinishTime() {
        try {
            if (fm == null)
                fm = getSupportFragmentManager();
            // result unused; fails early when det1 is missing
            generalInfoModels.get(0).getDet1().equals("0");
            String durationTime = String.valueOf((Integer.parseInt(generalInfoModels.get(0).getDet2())) / 60);
            // The dialog is built once and reused, so its listener and text come from the first
            // call in this activity.
            if (finishTime_dialog == null)
                finishTime_dialog = new FinishTime_Dialog("اتمام لیگ های امروز", "همه لیگ ها ساعت 12 شب تمام می شوند. مراسم اهدا جوایز" + durationTime + " دقیقه طول می کشد و لیگ های جدید شروع می شود.", R.mipmap.noche, false, 0, false, false, new FinishTime_Dialog.PublicNoticeListener() {
                    @Override
                    public void onOkClicked() {
                        // OK runs the same reload chain as onCreate: date, client, player, general
                        // info, history, date again and matches. Then the screen is redrawn and
                        // the guard is cleared.
                        getData("getDateTime", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                getData("getClientByToken", new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {
                                        getData("getClient2ByToken", new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                if (MainActivity.isTest)
                                                    exitMatch = false;
                                                // Same sign-out as in onCreate. This one also
                                                // deletes today's golden-ticket, ticket and chance
                                                // keys and then clears exitMatch.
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
                                                    Hawk.put("vforticket_date", yesterday);
                                                    Hawk.put("vforticket_count", 0);
                                                    Hawk.put("vforticket_limite_count", 0);
                                                    Hawk.delete("goldenTicket" + today);
                                                    Hawk.delete("ticket" + today);
                                                    Hawk.delete("newChance" + today);
                                                    Hawk.delete("AuthToken");
                                                    exitMatch = false;
                                                } else {
                                                    getData("getGeneralInfo", new MethodFinished() {
                                                        @Override
                                                        public void onMethodFinished() {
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
                                                                                    // Closes any progress dialog tagged "Open" still
                                                                                    // left from the chain before redrawing.
                                                                                    Fragment prev = fm.findFragmentByTag("Open");
                                                                                    if (prev != null) {
                                                                                        DialogFragment df = (DialogFragment) prev;
                                                                                        df.dismissAllowingStateLoss();
                                                                                    }
                                                                                    updateUI();
                                                                                    // Clearing this flag lets the next configTimer run
                                                                                    // open the end-of-day dialog again.
                                                                                    isFinishDialogOpen = false;
                                                                                    // The daily message shows once per date. Only
                                                                                    // pressing OK stores DailyMessage plus today, so a
                                                                                    // dialog closed another way shows again on the next
                                                                                    // reload.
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
            // Shown under its own tag. A failure is printed and the dialog is left unshown.
            finishTime_dialog.show(fm, "FinishTimeDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs a one-second league clock. It opens the end-of-day dialog while the time is inside the
     * first det2 seconds of the day, and refreshes the whole screen every det3 ticks.
     */
    private void configTimer() {
        // One-element arrays let the anonymous runnable change these counts; a captured local
        // would have to stay fixed.
        final int[] Now = {hour * 3600 + minute * 60 + Main.secound};
        // The general det1 must be an integer string, because parseInt throws on anything else and
        // configTimer would then fail before any tick is posted.
        int end = Integer.parseInt(generalInfoModels.get(0).getDet1());
        final int[] Def = {Now[0] - end};
        final int[] counterUpdate = {0};
        handler1 = new Handler();
        runnable1 = new Runnable() {
            public void run() {
                try {
                    Now[0]++;
                    Def[0] = Now[0] - end;
                    // The count of ticks since the last refresh; reaching det3 triggers the
                    // refresh.
                    counterUpdate[0]++;

                    // With det2 at 1800, any tick at or before second 1800 of the day (00:30:00)
                    // opens the dialog, unless it is already open or test mode has exitFinishTime
                    // set. Its callbacks are removed first.
                    if (Now[0] <= Integer.parseInt(generalInfoModels.get(0).getDet2()) && !isFinishDialogOpen
                            && !(MainActivity.isTest && MainActivity.exitFinishTime)) {
                        if (handler1 != null)
                            handler1.removeCallbacks(runnable1);

                        startFinishTime();
                        isFinishDialogOpen = true;
                    }
                    // After det3 ticks the open history panel is folded up through onClick, the
                    // count is set back to 0 and getDataAndUpdateUI reloads everything. That
                    // reload ends in updateUI, which builds a new clock.
                    if (counterUpdate[0] == Integer.parseInt(generalInfoModels.get(0).getDet3())) {
                        if (isHistoryOpened)
                            onClick(iv_arrow);
                        if (handler1 != null)
                            handler1.removeCallbacks(runnable1);

                        // Zeroing the count also stops this runnable, because the repost below
                        // requires a count other than 0.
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

    /**
     * Counts down to the challenge end, its det2 in seconds since midnight, and redraws the timer
     * each second. When time is up it shows either a locked label or a results link. Every det3
     * ticks it refetches the date.
     */
    private void configTimerChalesh() {
        YoYo.with(Techniques.Landing).duration(150).playOn(tv_timer);
        // now_ starts from the fetched clock, and the gap to the end is held in def_.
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
                    // Splits the remaining seconds. For example, end 72000 with now 68430 leaves
                    // 3570, which is 0 hours, 59 minutes and 30 seconds.
                    hour_ = def_ / 3600;
                    t_ = def_ % 3600;
                    min_ = t_ / 60;
                    sec_ = t_ % 60;
                    // With at least an hour left the label is "h:m" in black. Under an hour it
                    // shows minutes only, or seconds once under a minute, with the colour
                    // switching between black and red on even and odd seconds.
                    if (hour_ > 0) {
                        tv_timer.setTextColor(Color.BLACK);
                        seTimerText = String.valueOf(hour_) + ":" + String.valueOf(min_);
                    } else if (hour_ == 0) {
                        seTimerText = (min_ == 0) ? String.valueOf(sec_) + " ثانیه" : String.valueOf(min_) + " دقیقه";
                        if (sec_ % 2 == 0) tv_timer.setTextColor(Color.BLACK); else tv_timer.setTextColor(Color.RED);
                    }
                    tv_timer.setText(seTimerText);
                    iv_challenge.animate();

                    counterUpdate_++;
                    // Every part stays at 0 or above only while def_ is 0 or more. With def_ at
                    // -5, Java's truncating division gives 0 hours and -5 seconds, sec_ % 10 is
                    // then -5, and control goes to the else branch below, which ends the
                    // countdown.
                    if ((hour_ / 10 >= 0) && (hour_ % 10 >= 0) && (min_ / 10 >= 0) && (min_ % 10 >= 0) && (sec_ / 10 >= 0) && (sec_ % 10 >= 0)) {
                        // While time remains, the countdown also ends when the clock is inside the
                        // general det2 seconds at the start of the day. That matches the window
                        // where configTimer opens the end-of-day dialog.
                        if (now_ <= Integer.parseInt(generalInfoModels.get(0).getDet2()) && !isFinishDialogOpen_
                                && !(MainActivity.isTest && MainActivity.exitFinishTime)) {
                            if (handler != null)
                                handler.removeCallbacks(runnable);

                            isFinishDialogOpen_ = true;

                            // A challenge det3 of "0" shows a locked label. Any other value hides
                            // the icon, shows a results label on the logo background and allows
                            // the results.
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
                        // Time is up: the countdown ends the same way unless test mode has
                        // exitFinishTime set.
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

                    // After det3 ticks the date is refetched. The callback redraws the label from
                    // the last hour and minute but does not repost the runnable, because the
                    // counter is 0 by then.
                    if (counterUpdate_ == Integer.parseInt(generalInfoModels.get(0).getDet3())) {
                        if (handler != null)
                            handler.removeCallbacks(runnable);
                        counterUpdate_ = 0;
                        Main.this.getData("getDateTime", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                YoYo.with(Techniques.Landing).duration(150).playOn(tv_timer);

                                // now_ takes the new server time, but def_ and the label parts are
                                // recomputed only on a next tick.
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

    /**
     * Reloads client, player, general info, history, date and matches in order, as the periodic
     * refresh. It ends in updateUI with isUpdate set, so the entrance zoom is skipped.
     */
    private void getDataAndUpdateUI() {

        getData("getClientByToken",
                new MethodFinished() {
                    @Override
                    public void onMethodFinished() {

                        getData("getClient2ByToken",
                                new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {

                                        if (MainActivity.isTest)
                                            exitMatch = false;
                                        // Same sign-out as in onCreate, including today's reward
                                        // keys. Test mode clears exitMatch first, so it never
                                        // signs out here.
                                        if (exitMatch) {

                                            iv_foroshgah.animate();
                                            iv_leaderBoard.animate();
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
                                            Hawk.put("vforticket_date", yesterday);
                                            Hawk.put("vforticket_count", 0);
                                            Hawk.put("vforticket_limite_count", 0);
                                            Hawk.delete("goldenTicket" + today);
                                            Hawk.delete("ticket" + today);
                                            Hawk.delete("newChance" + today);
                                            Hawk.delete("AuthToken");
                                            exitMatch = false;

                                        } else {

                                            getData("getGeneralInfo",
                                                    new MethodFinished() {
                                                        @Override
                                                        public void onMethodFinished() {

                                                            leaderboardSet();

                                                            getData("getHistoryUserPlayByToken",
                                                                    new MethodFinished() {
                                                                        @Override
                                                                        public void onMethodFinished() {

                                                                            getData("getDateTime",
                                                                                    new MethodFinished() {
                                                                                        @Override
                                                                                        public void onMethodFinished() {

                                                                                            getData("getMatchByDate",
                                                                                                    new MethodFinished() {
                                                                                                        @Override
                                                                                                        public void onMethodFinished() {
                                                                                                            // Marks the coming updateUI as a refresh.
                                                                                                            isUpdate = true;
                                                                                                            updateUI();
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onTryFinished() {
                                                                                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                                                                            MainActivity.tryCounter = 0;
                                                                                                        }
                                                                                                    },
                                                                                                    false, false);

                                                                                        }

                                                                                        @Override
                                                                                        public void onTryFinished() {
                                                                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                                                            MainActivity.tryCounter = 0;
                                                                                        }
                                                                                    },
                                                                                    false, false);

                                                                        }

                                                                        @Override
                                                                        public void onTryFinished() {
                                                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                                            MainActivity.tryCounter = 0;
                                                                        }
                                                                    },
                                                                    false, false);

                                                        }

                                                        @Override
                                                        public void onTryFinished() {
                                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                            MainActivity.tryCounter = 0;
                                                        }
                                                    },
                                                    false, false);

                                        }

                                    }

                                    @Override
                                    public void onTryFinished() {
                                        Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                        MainActivity.tryCounter = 0;
                                    }
                                },
                                false, false);

                    }

                    @Override
                    public void onTryFinished() {
                        Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                        MainActivity.tryCounter = 0;
                    }
                },
                false, false);

    }

    /**
     * Draws the ticket-video progress icons and chooses between the watch button and the wait
     * timer. Only vidProduct values from 1 to 4 change the icons.
     */
    private void setVideoView() {


        // The ring shows ten times the ring count as a percent.
        progressLevel.setProgress(vidLimiteCount * 10);

        if (vidProduct != 4) {

            StaticUtils.btnClickAnimate(iv_product1, this);

            // The current step is half-faded at 0.7, earlier steps are full and later steps dim at
            // 0.4. With vidProduct 2 the icons get 1, 0.7 and 0.4.
            switch (vidProduct) {

                case 1:
                    iv_product1.setAlpha((float) 0.7);
                    iv_product2.setAlpha((float) 0.4);
                    iv_product3.setAlpha((float) 0.4);
                    break;

                case 2:
                    iv_product1.setAlpha((float) 1);
                    iv_product2.setAlpha((float) 0.7);
                    iv_product3.setAlpha((float) 0.4);
                    break;

                case 3:
                    iv_product1.setAlpha((float) 1);
                    iv_product2.setAlpha((float) 1);
                    iv_product3.setAlpha((float) 0.7);
                    break;

            }

            getData("getDateTime",
                    new MethodFinished() {
                        @Override
                        public void onMethodFinished() {

                            // now is taken from the fresh server time before the window is
                            // checked.
                            now = hour * 3600 + minute * 60 + secound;

                            // A window from another day means the button is free again.
                            if (vid.compareTo(Main.today) != 0) {
                                lay_tamasha.setVisibility(View.VISIBLE);
                                lay_timer.setVisibility(View.GONE);
                            } else {

                                // within the time slot the video can be watched until the daily cap is reached
                                if (now - vidTime < vidTimeSlap)
                                    if (vidCount < vidCountMax){
                                        lay_tamasha.setVisibility(View.VISIBLE);
                                        lay_timer.setVisibility(View.GONE);
                                    }
                                    else {
                                        lay_tamasha.setVisibility(View.GONE);
                                        lay_timer.setVisibility(View.VISIBLE);
                                        // Once the window's cap is used, the timer replaces the
                                        // button; its countdown starts only if none is already
                                        // running.
                                        if (!isHandlerVidRun)
                                            configTimer_vid();
                                    }
                                else {
                                    lay_tamasha.setVisibility(View.VISIBLE);
                                    lay_timer.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onTryFinished() {
                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                            MainActivity.tryCounter = 0;
                        }
                    },
                    false, false);

        } else {

            // All three prizes are taken: every icon is full and the button shows a finished
            // label.
            lay_tamasha.setVisibility(View.VISIBLE);
            lay_timer.setVisibility(View.GONE);
            tv_tamasha.setText("تمام شد");
            iv_product1.setAlpha((float) 1);
            iv_product2.setAlpha((float) 1);
            iv_product3.setAlpha((float) 1);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start registers a new receiver, and onStop removes it, so the pair stays balanced
        // across visible periods.
        connectionInternetCheck = new ConnectionInternetCheck();
        ContextCompat.registerReceiver(this, connectionInternetCheck,
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Fills the whole screen from the loaded data. It plays the streak cells, may trade a five-day
     * streak for a golden ticket, sums the prizes, and draws the name, points, card and avatar. It
     * then starts the timers and may show the first-run guide. It needs a player in clients2.
     */
    private void updateUI() {
        view1.setBackgroundResource(R.drawable.green100);
        view2.setBackgroundResource(R.drawable.green100);
        view3.setBackgroundResource(R.drawable.green100);
        view4.setBackgroundResource(R.drawable.green100);
        view5.setBackgroundResource(R.drawable.green100);
        // All five cells start green and scale in together over 200 ms. The listener then flips
        // them one by one.
        new ParallelAnimator()
                .add(new ScaleInAnimation(view1))
                .add(new ScaleInAnimation(view2))
                .add(new ScaleInAnimation(view3))
                .add(new ScaleInAnimation(view4))
                .add(new ScaleInAnimation(view5))
                .setDuration(200)
                .setListener(new ParallelAnimatorListener() {
                    @Override
                    public void onAnimationEnd(ParallelAnimator animator) {
                        // Each flip starts only after the one before it has ended, and only while
                        // dayPlay is above that cell's index. With dayPlay 3, cells 1 to 3 turn
                        // blue and 4 and 5 stay green.
                        if (dayPlay > 0) {
                            view1.setBackgroundResource(R.drawable.blue500);
                            new ParallelAnimator()
                                    .add(new FlipHorizontalAnimation(view1).setDuration(200))
                                    .setListener(new ParallelAnimatorListener() {
                                        @Override
                                        public void onAnimationEnd(ParallelAnimator animator1) {
                                            if (dayPlay > 1) {
                                                view2.setBackgroundResource(R.drawable.blue500);
                                                new ParallelAnimator()
                                                        .add(new FlipHorizontalAnimation(view2).setDuration(200))
                                                        .setListener(new ParallelAnimatorListener() {
                                                            @Override
                                                            public void onAnimationEnd(ParallelAnimator animator2) {
                                                                if (dayPlay > 2) {
                                                                    view3.setBackgroundResource(R.drawable.blue500);
                                                                    new ParallelAnimator()
                                                                            .add(new FlipHorizontalAnimation(view3).setDuration(200))
                                                                            .setListener(new ParallelAnimatorListener() {
                                                                                @Override
                                                                                public void onAnimationEnd(ParallelAnimator animator3) {
                                                                                    if (dayPlay > 3) {
                                                                                        view4.setBackgroundResource(R.drawable.blue500);
                                                                                        new ParallelAnimator()
                                                                                                .add(new FlipHorizontalAnimation(view4).setDuration(200))
                                                                                                .setListener(new ParallelAnimatorListener() {
                                                                                                    @Override
                                                                                                    public void onAnimationEnd(ParallelAnimator animator4) {
                                                                                                        if (dayPlay > 4) {
                                                                                                            view5.setBackgroundResource(R.drawable.blue500);
                                                                                                            new ParallelAnimator()
                                                                                                                    .add(new FlipHorizontalAnimation(view5).setDuration(200))
                                                                                                                    .setListener(new ParallelAnimatorListener() {
                                                                                                                        @Override
                                                                                                                        public void onAnimationEnd(ParallelAnimator animator) {

                                                                                                                        }
                                                                                                                    }).animate();
                                                                                                        }
                                                                                                    }
                                                                                                }).animate();
                                                                                    }
                                                                                }
                                                                            }).animate();
                                                                }
                                                            }
                                                        }).animate();
                                            }
                                        }
                                    }).animate();
                        }
                    }
                }).animate();
        // A streak of five or more becomes one golden ticket for today, in Hawk and in the daily
        // extra. The streak goes back to 0, the player is posted and then a prize dialog opens.
        if (dayPlay >= 5) {
            dayPlay = 0;
            Hawk.put("goldenTicket" + today, Hawk.get("goldenTicket" + today, 0) + 1);
            if (goldenTicketD.compareTo(today) != 0) {
                goldenTicket = 0;
                goldenTicketD = today;
            }
            goldenTicket++;

            // det4 is rebuilt after the extra changes, so the posted player includes the new
            // ticket.
            clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
            postData("updateClient2", clients2.get(0),
                    new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            try {
                                if (fm == null)
                                    fm = getSupportFragmentManager();
                                new Prize_Dialog("دریافت هدیه 5 روز بازی",
                                        "تعداد 1 بلیط طلایی",
                                        R.mipmap.noche, R.mipmap.golden_ticket,
                                        false, 0, true, false,
                                        new Prize_Dialog.PublicNoticeListener() {
                                            @Override
                                            public void onYesClicked() {

                                            }

                                            @Override
                                            public void onNoClicked() {

                                            }

                                            @Override
                                            public void onOkClicked() {
                                                Toast.makeText(Main.this,
                                                        "هدیه 5 روز بازی شما واریز شد.(مهلت استفاده فقط امروز)",
                                                        Toast.LENGTH_SHORT).show();
                                                updateSigns();
                                            }
                                        }).show(fm, "");
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onTryFinished() {

                        }
                    }, true, true);
        }
        // The signs are redrawn whether or not a streak prize was given.
        updateSigns();

        // Prizes are summed per currency word from the league list. Up to two of today's matches
        // are added as toman, and the challenge counts only when there is exactly one. Leagues of
        // 500000 toman plus two matches of 100000 give 700,000.
        int tPrize = 0, dPrize = 0, ePrize = 0;
        for (int i = 0; i < leagueModelArray.size(); i++) {
            switch (leagueModelArray.get(i).getCurency()) {
                case "تومان":
                    tPrize += +leagueModelArray.get(i).getPrize();
                    break;
                case "دلار":
                    dPrize += +leagueModelArray.get(i).getPrize();
                    break;
                case "یورو":
                    ePrize += +leagueModelArray.get(i).getPrize();
                    break;
            }
        }
        // Only the first two of today's matches are added; a longer list adds nothing from this
        // array.
        if (todayMatchArray.size() != 0) {
            if (todayMatchArray.size() == 1)
                tPrize += +todayMatchArray.get(0).getPrize();
            else if (todayMatchArray.size() == 2) {
                tPrize += +todayMatchArray.get(0).getPrize();
                tPrize += +todayMatchArray.get(1).getPrize();
            }
        }

        if (chaleshModelArray.size() != 0)
            if (chaleshModelArray.size() == 1) {
                switch (chaleshModelArray.get(0).getCurency()) {
                    case "تومان":
                        tPrize += +chaleshModelArray.get(0).getPrize();
                        break;
                    case "دلار":
                        dPrize += +chaleshModelArray.get(0).getPrize();
                        break;
                    case "یورو":
                        ePrize += +chaleshModelArray.get(0).getPrize();
                        break;
                }
            }

        // A currency with a total of 0 or less is hidden rather than shown as zero.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
        if (tPrize > 0)
            tv_tomanPrize.setText(decimalFormat.format(tPrize)
                    + " تومان");
        else
            tv_tomanPrize.setVisibility(View.GONE);

        if (dPrize > 0)
            tv_dollarPrize.setText(decimalFormat.format(dPrize)
                    + " دلار");
        else
            tv_dollarPrize.setVisibility(View.GONE);

        if (ePrize > 0)
            tv_euroPrize.setText(decimalFormat.format(ePrize)
                    + " یورو");
        else
            tv_euroPrize.setVisibility(View.GONE);

        // det1 chooses the name label: "0" shows the real name, while "", "1", "-1" and "-2" show
        // fixed status texts. Any other value leaves the label untouched. The shop and chance
        // machine also refuse a player whose det1 is "-2".
        if (clients2.get(0).getDet1().trim().equals(""))
            tv_name.setText("نیاز به تکمیل حساب کاربری");
        else if (clients2.get(0).getDet1().trim().equals("1"))
            tv_name.setText("درحال بررسی نام کاربر");
        else if (clients2.get(0).getDet1().trim().equals("0"))
            tv_name.setText(clients2.get(0).getName());
        else if (clients2.get(0).getDet1().trim().equals("-1"))
            tv_name.setText("نیاز به اصلاح حساب کاربری");
        else if (clients2.get(0).getDet1().trim().equals("-2"))
            tv_name.setText("حساب مسدود است!");

        tv_point.setText(String.valueOf(clients2.get(0).getUserPoint()));

        tv_earn.setText(decimalFormat.format(clients2.get(0).getTotalEarn())
                + " تومان");

        // Here det3 must not be null, because equals is called on it directly.
        if (clients2.get(0).getDet3().equals("0"))
            ch_acceptRules.setChecked(false);
        else if (clients2.get(0).getDet3().equals("1"))
            ch_acceptRules.setChecked(true);

        // Cards 1 to 9 and avatars 0 to 8 map to fixed images; any other number keeps the image
        // already shown.
        switch (clients2.get(0).getCard()) {
            case 1:
                iv_card.setImageResource(R.mipmap.card1);
                break;
            case 2:
                iv_card.setImageResource(R.mipmap.card2);
                break;
            case 3:
                iv_card.setImageResource(R.mipmap.card3);
                break;
            case 4:
                iv_card.setImageResource(R.mipmap.card4);
                break;
            case 5:
                iv_card.setImageResource(R.mipmap.card5);
                break;
            case 6:
                iv_card.setImageResource(R.mipmap.card6);
                break;
            case 7:
                iv_card.setImageResource(R.mipmap.card7);
                break;
            case 8:
                iv_card.setImageResource(R.mipmap.card8);
                break;
            case 9:
                iv_card.setImageResource(R.mipmap.card9);
                break;
        }

        // for avatar
        switch (clients2.get(0).getAvatar()) {
            case 0:
                iv_avatar.setImageResource(R.mipmap.avatar_default);
                break;
            case 1:
                iv_avatar.setImageResource(R.mipmap.avatar_lot1);
                break;
            case 2:
                iv_avatar.setImageResource(R.mipmap.avatar_lot2);
                break;
            case 3:
                iv_avatar.setImageResource(R.mipmap.avatar_lot3);
                break;
            case 4:
                iv_avatar.setImageResource(R.mipmap.avatar_lot4);
                break;
            case 5:
                iv_avatar.setImageResource(R.mipmap.avatar_lot5);
                break;
            case 6:
                iv_avatar.setImageResource(R.mipmap.avatar_lot6);
                break;
            case 7:
                iv_avatar.setImageResource(R.mipmap.avatar_lot7);
                break;
            case 8:
                iv_avatar.setImageResource(R.mipmap.avatar_lot8);
                break;
        }

        // The panels become visible only now. The first draw zooms them in with staggered
        // durations, and refreshes skip that animation.
        lay1.setVisibility(View.VISIBLE);
        lay2.setVisibility(View.VISIBLE);
        lay3.setVisibility(View.VISIBLE);
        lay_history.setVisibility(View.VISIBLE);
        if (!isUpdate) {
            YoYo.with(Techniques.ZoomIn)
                    .duration(100)
                    .playOn(lay1);
            YoYo.with(Techniques.ZoomIn)
                    .duration(200)
                    .playOn(lay2);
            YoYo.with(Techniques.ZoomIn)
                    .duration(400)
                    .playOn(lay3);
            YoYo.with(Techniques.ZoomIn)
                    .duration(300)
                    .playOn(lay_history);
        }


        // Both timers start from a fresh clock. A screen with no challenge shows an inactive label
        // in red instead.
        getData("getDateTime",
                new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        configTimer();
                        if (chaleshModelArray.size() > 0)
                            configTimerChalesh();
                        else {
                            tv_timer.setTextColor(Color.RED);
                            tv_timer.setText("غیرفعال");
                        }
                    }

                    @Override
                    public void onTryFinished() {
                        Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                        MainActivity.tryCounter = 0;
                    }
                }, false, false);

        // Outside test mode, the first visit shows the guide once. Later visits ask whether to see
        // it until the user declines, which stores ShowCase_Main.
        if (!MainActivity.isTest) {
            if (!Hawk.get("Teach_Main", false)) {
                try {
                    if (fm == null)
                        fm = getSupportFragmentManager();
                    new Teach_DF().show(fm, "");
                    Hawk.put("Teach_Main", true);
                    Hawk.put("VIB", false);
                } catch (Exception e) {
                    // hich
                }
            } else if (!Hawk.get("ShowCase_Main", false)) {
                try {
                    if (fm == null)
                        fm = getSupportFragmentManager();
                    new Notice_Dialog("",
                            "نیاز به آموزش داری؟",
                            R.mipmap.noche, false, 0,
                            false, true,
                            new Notice_Dialog.PublicNoticeListener() {
                                @Override
                                public void onYesClicked() {
                                    showCastMethod();
                                }

                                @Override
                                public void onNoClicked() {
                                    Hawk.put("ShowCase_Main", true);
                                }

                                @Override
                                public void onOkClicked() {

                                }
                            }).show(fm, "");
                } catch (Exception e) {
                    // hich
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the receiver from onStart; the null check covers a stop without a start.
        if (connectionInternetCheck != null)
            unregisterReceiver(connectionInternetCheck);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the league clock and the video timer so their runnables do not touch views after
        // destruction.
        if(handler1 != null)
            handler1.removeCallbacks(runnable1);
        if(handlerVid != null) {
            handlerVid.removeCallbacks(runnableVid);
            isHandlerVidRun = false;
        }

        // Drops both ad helpers and their listeners. Setting the reward listener to null detaches
        // whichever one Tapsell holds.
        tapselVideoAdClass_Ticket = null;

        Tapsell.setRewardListener(null);
        add_Ticket = null;
        showOptions_Ticket = null;
        tapsellAdRequestListener_Ticket = null;
        tapsell_Ticket = null;
        tapsellRewardListener_Ticket = null;
        tapsellAdShowListener_Ticket = null;

        tapselVideoAdClass_GTicket = null;

        add_GTicket = null;
        showOptions_GTicket = null;
        tapsellAdRequestListener_GTicket = null;
        tapsell_GTicket = null;
        tapsellRewardListener_GTicket = null;
        tapsellAdShowListener_GTicket = null;
    }

    /**
     * Refetches the clock and then requests a ticket video, unless the open window has already
     * used vidCountMax videos. In that case it shows the wait time and requests nothing.
     */
    private void watchVideoForTicket() throws IOException {
        progress_loadingT.setVisibility(View.VISIBLE);
        getData("getDateTime", new MethodFinished() {

            @Override
            public void onMethodFinished() {
                now =hour*3600 + minute*60 + secound;
                // Another date, or a window whose vidTimeSlap seconds have passed, always goes
                // straight to loading an ad.
                if(vid.compareTo(today)==0){
                    if((now-vidTime)<vidTimeSlap){
                        if(vidCount<vidCountMax){
                            try {
                                tapselVideoAdClass_Ticket.loadAdT(tapsellVideoZoneIdForTicketPrize, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                            }catch (Exception e){
                                Log.i("TAG", "onMethodFinished: "+e.toString());
                                Toast.makeText(Main.this, "به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();

                            }
                        }else {
                            // Wait time split into parts. For example, 2600 seconds left gives h
                            // 0, m 43, s 20.
                            int timeRem = (vidTimeSlap-(now-vidTime));
                            int h = (timeRem/3600);
                            int m = ((timeRem%3600)/60);
                            int s = ((timeRem%3600)%60);
                            // The message lists seconds first and hours last, as "s : m : h".
                            String msg = String.valueOf(s).concat(" : ").concat(String.valueOf(m)).concat(" : ").concat(String.valueOf(h));
                            Toast.makeText(Main.this, "تا زمان دیدن ویدیو بعدی "+msg+" باقی مانده است",Toast.LENGTH_SHORT).show();
                            progress_loadingT.setVisibility(View.GONE);
                        }

                    }else{
                        try {
                            tapselVideoAdClass_Ticket.loadAdT(tapsellVideoZoneIdForTicketPrize, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                        }catch (Exception e){
                            Log.i("TAG", "onMethodFinished: "+e.toString());
                            Toast.makeText(Main.this, "به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();

                        }
                    }

                }else {
                    try {
                        tapselVideoAdClass_Ticket.loadAdT(tapsellVideoZoneIdForTicketPrize, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                    }catch (Exception e){
                        Log.i("TAG", "onMethodFinished: "+e.toString());
                        Toast.makeText(Main.this, "به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();
                        progress_loadingT.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onTryFinished() {
                Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                MainActivity.tryCounter =0;
            }
        }, false, false);

    }


    /**
     * Checks the golden-ticket window kept in Hawk and either requests an ad or shows how long to
     * wait. Today's first request always loads an ad.
     */
    private void watchVideoForGTicket() throws IOException {
        progress_loadingGT.setVisibility(View.VISIBLE);
        getData("getDateTime", new MethodFinished() {
            @Override
            public void onMethodFinished() {
                now = hour*3600 + minute*60 + secound;
                if(!((String) Hawk.get("vforgticket_date", "NF")).equals(today)){
                    try {
                        tapselVideoAdClass_GTicket.loadAdGT(tapsellVideoZoneIdForGTicketPrize, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                    }catch (Exception e){
                        Log.i("TAG", "onMethodFinished: "+e.toString());
                        Toast.makeText(Main.this, "به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();
                        progress_loadingGT.setVisibility(View.GONE);
                    }
                }else{
                    // An open window with fewer than 4 counted videos loads an ad. At 4, the wait
                    // until the window ends is shown.
                    if((now-Hawk.get("vforgticket_time",-vidTimeSlap)) < vidTimeSlap){
                        if(Hawk.get("vforgticket_count",0)<4){
                            try {
                                tapselVideoAdClass_GTicket.loadAdGT(tapsellVideoZoneIdForGTicketPrize, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                            }catch (Exception e){
                                Log.i("TAG", "onMethodFinished: "+e.toString());
                                Toast.makeText(Main.this, "به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // Remaining time uses the stored window start. With vidTimeSlap 3600,
                            // start 36000 and now 36500 it is 3100 seconds, which is 0 h, 51 m and
                            // 40 s.
                            int timeRem = vidTimeSlap-(now-(int) Hawk.get("vforgticket_time",-vidTimeSlap));
                            int h = (timeRem/3600);
                            int m = ((timeRem%3600)/60);
                            int s = ((timeRem%3600)%60);
                            String msg = String.valueOf(s).concat(" : ").concat(String.valueOf(m)).concat(" : ").concat(String.valueOf(h));
                            Toast.makeText(Main.this, "تا زمان دیدن ویدیو بعدی "+msg+" باقی مانده است",Toast.LENGTH_SHORT).show();
                            progress_loadingGT.setVisibility(View.GONE);
                        }
                    }else {
                        try {
                            tapselVideoAdClass_GTicket.loadAdGT(tapsellVideoZoneIdForGTicketPrize, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                        }catch (Exception e){
                            Log.i("TAG", "onMethodFinished: "+e.toString());
                            Toast.makeText(Main.this, "به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }
            @Override
            public void onTryFinished() {
                Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                MainActivity.tryCounter =0;
            }
        }, false, false);
    }

    /**
     * Two-way result of every request: onMethodFinished on success, and onTryFinished once the
     * automatic retries are used up.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }


    /**
     * Every tap animates the view first, then the branches below act by view id.
     */
    @Override
    public void onClick(View view) {
        StaticUtils.btnClickAnimate(view, this);
        // The rules row, its checkbox and its label share one action. The box is reset to the
        // stored det3 state, so a tap cannot change it by itself, and then the rules dialog opens
        // after the rules are fetched.
        if (view.getId() == R.id.lay_acceptRules || view.getId() == R.id.ch_acceptRules ||
                view.getId() == R.id.tv_rules) {
            if (clients2.get(0).getDet3().equals("1")) {
                ch_acceptRules.setChecked(true);
            } else if (clients2.get(0).getDet3().equals("0")) {
                ch_acceptRules.setChecked(false);
            }

            Main.this.getData("getRoules", new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
            }
                        new Roules_DF().show(fm,
                                "Dialog Fragment");
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onTryFinished() {

                }
            }, true, true);

        }
        else if (view.getId() == R.id.lay_watchVidForGTicket) {
            // The golden-ticket video has no product gate here; its limits are checked in
            // watchVideoForGTicket.
            try {
                watchVideoForGTicket();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if (view.getId() == R.id.lay_watchVidForTicket) {
            // The ticket video is refused for the rest of the day once vidProduct has reached 4.
            if (vidProduct != 4) {
                try {
                    watchVideoForTicket();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "سهمیه تمام شد،دیگه تا فردا", Toast.LENGTH_SHORT).show();
            }
        }
        else if (view.getId() == R.id.tv_delletAllHistory) {
            // Deleting history asks for confirmation first. On yes the history is deleted on the
            // server, a notice is posted as a message to the player, and today's request is then
            // marked and the panel folded.
            try {
                if (fm == null) {
                    fm = getSupportFragmentManager();
                }

                new Notice_Dialog("کاربر عزیز", "آیا به درخواست شما تمام تاریخچه مسابقات (بجز امروز) حذف شوند؟", R.mipmap.noche,
                        false, 0, false, true,
                        new Notice_Dialog.PublicNoticeListener() {
                            @Override
                            public void onOkClicked() {

                            }

                            @Override
                            public void onNoClicked() {

                            }

                            @Override
                            public void onYesClicked() {
                                // List.thisToken is set to the player's token before the delete
                                // request is made.
                                List.thisToken = clients2.get(0).getToken();

                                Main.this.getData("deleteHistoryByToken", new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {

                                        Toast.makeText(Main.this, "تاریخچه باموفقیت حذف شد.", Toast.LENGTH_SHORT).show();

                                        MessageModel messageModel = new MessageModel(0, 0,
                                                clients2.get(0).getToken(),
                                                2, clients2.get(0).getName() +
                                                ":به درخواست شما تاریخچه رقابتهای شما حذف شد.",
                                                1, today);
                                        Main.this.postData("postMessage",
                                                messageModel, new MethodFinished() {
                                                    @Override
                                                    public void onTryFinished() {

                                                    }

                                                    @Override
                                                    public void onMethodFinished() {

                                                        Toast.makeText(Main.this, "درخواست حذف تاریخچه ارسال شد.", Toast.LENGTH_LONG).show();
                                                        // The per-day flag makes the delete button come back
                                                        // disabled on the next opening today.
                                                        Hawk.put("RequestHistoryDelete" + today, true);
                                                        StaticUtils.btnClickAnimate(tv_delletAllHistory, Main.this);
                                                        tv_delletAllHistory.setText("درخواست حذف");
                                                        tv_delletAllHistory.setEnabled(false);
                                                        historyUserPlayModelArray.clear();
                                                        // The click goes through onClick again. Since the
                                                        // panel is open it takes the closing path and calls
                                                        // closeBarge.
                                                        tv_history.callOnClick();


                                                    }

                                                }, true, true);

                                    }

                                    @Override
                                    public void onTryFinished() {

                                    }
                                }, true, true);

                            }
                        }).show(fm,
                        "DIALOG FRAGMENT");

            } catch (Exception e) {

            }
        }
        else if (view.getId() == R.id.iv_arrow || view.getId() == R.id.tv_history) {

            // Opening reloads the history first. An empty history shows a notice instead of
            // expanding, and a second tap on an open panel folds it.
            if (!isHistoryOpened) {

                getData("getHistoryUserPlayByToken", new MethodFinished() {

                    @Override
                    public void onMethodFinished() {

                        if (historyUserPlayModelArray.size() > 0) {
                            YoYo.with(Techniques.FadeOut)
                                    .duration(1000)
                                    .onEnd(new YoYo.AnimatorCallback() {
                                        @Override
                                        public void call(Animator animator) {

                                        }
                                    })
                                    .playOn(lay3);
                            // The panel grows to fill its parent with margins of 90, 90 and 20
                            // while the third panel fades out. closeBarge restores wrap size with
                            // 45, 45 and 30.
                            LinearLayoutCompat.LayoutParams paramsh = (LinearLayoutCompat.LayoutParams) lay_history.getLayoutParams();
                            paramsh.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            paramsh.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            paramsh.leftMargin = 90;
                            paramsh.rightMargin = 90;
                            paramsh.bottomMargin = 20;
                            lay_history.setLayoutParams(paramsh);
                            iv_arrow.setRotation(360);
                            tv_history.setText("نمایش کمتر");
                            // show the history in reverse order
                            reverseArrayList = new ArrayList<>();
                            // Fills the copy newest first: for [A, B, C] the loop adds C, B and
                            // then A.
                            int m = historyUserPlayModelArray.size() - 1;
                            for (HistoryUserPlayModel hist : historyUserPlayModelArray) {
                                reverseArrayList.add(historyUserPlayModelArray.get(m));
                                m--;
                            }


                            HistoryMatchUserAdapter adapt = new HistoryMatchUserAdapter(Main.this, reverseArrayList);
                            liv.setLayoutManager(new LinearLayoutManager(Main.this));
                            liv.setAdapter(adapt);

                            // The delete flag is stored as false when absent, so the true default
                            // below only applies if storing fails. A stored true means today's
                            // request was already sent, and the button stays disabled.
                            if (!Hawk.contains("RequestHistoryDelete" + today)) {
                                Hawk.put("RequestHistoryDelete" + today, false);
                            }
                            if (Hawk.get("RequestHistoryDelete" + today, true)) {
                                tv_delletAllHistory.setEnabled(false);
                                tv_delletAllHistory.setText("درخواست حذف");
                            } else {
                                tv_delletAllHistory.setEnabled(true);
                                tv_delletAllHistory.setText("حذف همه");
                            }


                            tv_delletAllHistory.setVisibility(View.VISIBLE);
                            liv.setVisibility(View.VISIBLE);
                            isHistoryOpened = true;

                        } else {
                            // Passing fm == null makes the helper fetch the fragment manager only
                            // when none is held yet.
                            roulleteUsedBefore(fm == null, "سابقه ای از مسابقات شما یافت نشد. با شرکت در مسابقات جوایز نقدی دریافت کنید.", 2500, "DIALOG FRAGMENT");

                        }

                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, true, true);

            } else {
                closeBarge();
            }
        }
        else if (view.getId() == R.id.lay_quizcraft) {

            // The link opens in the market's own app or a browser; a failing start shows a toast
            // asking to install the store.
            if (hasInternetConnection()) {
                if (MainActivity.market == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(generalInfoModels.get(0).getQuizCraftLinkStore1()));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "جهت دیدن محصولات ، لطفا کافه بازار را نصب کنید", Toast.LENGTH_SHORT).show();

                    }
                } else if (MainActivity.market == 2) {
                    Intent in = new Intent();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(generalInfoModels.get(0).getQuizCraftLinkStore2()));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "جهت دیدن محصولات ، لطفا مایکت را نصب کنید", Toast.LENGTH_SHORT).show();

                    }
                } else if (MainActivity.market == 3) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(generalInfoModels.get(0).getQuizCraftLinkStore3()));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "جهت دیدن محصولات ، لطفا استور مورد نظر را نصب کنید", Toast.LENGTH_SHORT).show();
                    }
                } else if (MainActivity.market == 4) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(generalInfoModels.get(0).getQuizCraftLinkStore4()));
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "جهت دیدن محصولات ، لطفا استور مورد نظر را نصب کنید", Toast.LENGTH_SHORT).show();

                    }
                }
            } else {
                Toast.makeText(this, "اتصال اینترنت را چک کنید", Toast.LENGTH_SHORT).show();
            }
        }
        else if (view.getId() == R.id.iv_wallet || view.getId() == R.id.tv_stock) {

            // Receipts are refreshed before the wallet opens, so its totals match the server.
            getData("getRecyptByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {

                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }

                        new Wallet_DF().show(fm,
                                "DIALOG FRAGMENT");
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onTryFinished() {

                }
            }, true, true);

        }
        else if (view.getId() == R.id.iv_setting) {
            try {
                if (fm == null) {
                    fm = getSupportFragmentManager();
                }
                // The settings fragment is created once and reused on later taps.
                if (setting_df == null)
                    setting_df = new Setting_DF();

                setting_df.show(fm,
                        "Dialog Fragment");
            } catch (Exception e) {

            }
        }
        else if (view.getId() == R.id.iv_chanceMashin) {

            // A blocked player, with det1 "-2", is refused. Everyone else gets a date and player
            // refresh, and the VIP rules then decide.
            if (clients2.get(0).getDet1().trim().equals("-2")) {
                Toast.makeText(this, "شما امکان استفاده از گردونه شانس را ندارید", Toast.LENGTH_SHORT).show();

            } else {
                Main.this.getData("getDateTime", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {

                        Main.this.getData("getClient2ByToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {

                                // The video countdown stops before anything else, because this
                                // path may leave the screen.
                                if (handlerVid != null) {
                                    handlerVid.removeCallbacks(runnableVid);
                                    isHandlerVidRun = false;
                                }


                                if (exitMatch) {
                                    Main.this.startActivity(
                                            new Intent(getApplicationContext(), MainActivity.class));
                                    Toast.makeText(getApplicationContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();
                                    Hawk.put("HaveAuth", false);
                                    Hawk.delete("USERCODE");
                                    Hawk.put("USER_COIN", MainActivity.userCoinAtFirst);
                                    Hawk.put("USER_SEASON", MainActivity.userSeasonAtFirst);
                                    Hawk.put("USER_BOOK", MainActivity.userBookAtFirst);
                                    Hawk.put("USER_LEVEL", MainActivity.userLevelAtFirst);
                                    Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                                    Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);
                                    Hawk.put("vforticket_date", yesterday);
                                    Hawk.put("vforticket_count", 0);
                                    Hawk.put("vforticket_limite_count", 0);
                                    Hawk.delete("goldenTicket" + Main.today);
                                    Hawk.delete("ticket" + Main.today);
                                    Hawk.delete("newChance" + Main.today);
                                    Hawk.delete("AuthToken");

                                    exitMatch = false;
                                } else {
                                    // Opens the chance machine when VIP is above 0, when vip is
                                    // another "vip" day, when vip equals today, or when it parses
                                    // below today. "vip" plus today or a number above today shows
                                    // the used-today notice. An equal number that is not the same
                                    // string shows an unknown-state toast.
                                    if (clients2.get(0).getVip() > 0) {
                                        Main.this.startActivity(new Intent(Main.this, ChanceMashin.class));
                                    } else {
                                        if (vip.startsWith("vip")) {
                                            if (vip.equals("vip" + today)) {
                                                roulleteUsedBefore(fm == null, "ماشین شانس امروز را قبلا استفاده کرده اید.", 0, "");

                                            } else {
                                                Main.this.startActivity(new Intent(Main.this, ChanceMashin.class));
                                            }
                                        } else {
                                            if (vip.equals(today)) {
                                                Main.this.startActivity(new Intent(Main.this, ChanceMashin.class));
                                            } else {

                                                // A vip that does not parse stays 0 and so falls
                                                // below today, which opens the machine.
                                                int v = 0;
                                                try {
                                                    v = Integer.parseInt(vip);
                                                } catch (Exception e) {
                                                }
                                                if (v > Integer.parseInt(today)) {
                                                    roulleteUsedBefore(fm == null, "ماشین شانس امروز را قبلا استفاده کرده اید.", 0, "");
                                                } else if (v < Integer.parseInt(today)) {
                                                    Main.this.startActivity(new Intent(Main.this, ChanceMashin.class));
                                                } else {
                                                    Toast.makeText(Main.this, "وضعیت نامشخص ... ", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onTryFinished() {
                                Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                MainActivity.tryCounter = 0;
                            }
                        }, true, true);

                    }

                    @Override
                    public void onTryFinished() {
                        Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                        MainActivity.tryCounter = 0;
                    }
                }, true, true);

            }
        } else if (view.getId() == R.id.tv_startMatch) {

            if (clients2.get(0).getDet3().equals("1")) // ایام اکانت رول را قبول کرده است
            {
                // Rules accepted: the league clock stops before the match list opens, so it does
                // not tick while this screen is hidden.
                if (handler1 != null) {
                    handler1.removeCallbacks(runnable1);
                }
                startActivity(new Intent(Main.this, List.class));
            } else {
                try {
                    if (fm == null) {
                        fm = getSupportFragmentManager();
                    }

                    new Notice_Dialog("توجه", "کاربر گرامی، لطفا قوانین و مقررات بازی را مطالعه و تایید نمایید.", R.mipmap.noche,
                            false, 0, true, false,
                            new Notice_Dialog.PublicNoticeListener() {
                                @Override
                                public void onOkClicked() {
                                    Main.this.getData("getRoules", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            try {
                                                if (fm == null) {
                                                    fm = getSupportFragmentManager();
                                                }
                                                new Roules_DF().show(fm,
                                                        "Dialog Fragment");
                                            } catch (Exception e) {
                                            }
                                        }

                                        @Override
                                        public void onTryFinished() {
                                            Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                            MainActivity.tryCounter = 0;
                                        }
                                    }, true, true);

                                }

                                @Override
                                public void onNoClicked() {

                                }

                                @Override
                                public void onYesClicked() {

                                }
                            }).show(fm,
                            "DIALOG FRAGMENT");
                } catch (Exception e) {
                }
            }
        } else if (view.getId() == R.id.iv_package) {

            // The package prize needs a fresh player, then the same single-login check as
            // onCreate. It is offered only when packagePrize is not today and parses below today,
            // including a value that does not parse, since that counts as 0.
            Main.this.getData("getClient2ByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {

                    if (MainActivity.isTest) {
                        exitMatch = false;
                    }

                    if (exitMatch) {
                        Main.this.startActivity(
                                new Intent(getApplicationContext(), MainActivity.class));
                        Toast.makeText(getApplicationContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();
                        Hawk.put("HaveAuth", false);
                        Hawk.delete("USERCODE");
                        Hawk.put("USER_COIN", MainActivity.userCoinAtFirst);
                        Hawk.put("USER_SEASON", MainActivity.userSeasonAtFirst);
                        Hawk.put("USER_BOOK", MainActivity.userBookAtFirst);
                        Hawk.put("USER_LEVEL", MainActivity.userLevelAtFirst);
                        Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                        Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);
                        Hawk.put("vforticket_date", yesterday);
                        Hawk.put("vforticket_count", 0);
                        Hawk.put("vforticket_limite_count", 0);
                        Hawk.delete("goldenTicket" + Main.today);
                        Hawk.delete("ticket" + Main.today);
                        Hawk.delete("newChance" + Main.today);
                        Hawk.delete("AuthToken");
                        exitMatch = false;
                        return;
                    }

                    int v = 0;
                    if (packagePrize.compareTo(today) != 0) {
                        try {
                            v = Integer.parseInt(packagePrize);
                        } catch (Exception e) {
                        }
                        if (v < Integer.parseInt(today)) {
                            Main.this.getData("getDateTime", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {

                                    Main.this.getData("getPackagePrizes", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {

                                            // Market 1 with the word-game switch on gets the
                                            // chance cards. Every other case gets the package
                                            // dialog, which is created once and reused.
                                            if (MainActivity.market == 1 &&
                                                    generalInfoModels.get(0).getIsDisableWordGameForBazar() == 1) {
                                                try {
                                                    if (fm == null) {
                                                        fm = getSupportFragmentManager();
                                                    }

                                                    new ChanceCards_DF().show(fm,
                                                            "Dialog Fragment");

                                                } catch (Exception e) {
                                                }

                                            } else {
                                                try {
                                                    if (fm == null) {
                                                        fm = getSupportFragmentManager();
                                                    }
                                                    if (package_df == null)
                                                        package_df = new Package_DF();

                                                    package_df.show(fm,
                                                            "Dialog Fragment");

                                                } catch (Exception e) {
                                                }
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
                            }, true, true);

                        } else {
                            roulleteUsedBefore(fm == null, "کارت شانس امروز را قبلا دریافت کرده اید.", 0, "DIALOG FRAGMENT");
                            return;
                        }

                    } else {
                        roulleteUsedBefore(fm == null, "کارت شانس امروز را قبلا دریافت کرده اید.", 0, "DIALOG FRAGMENT");
                        return;
                    }


                }

                @Override
                public void onTryFinished() {
                    Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    MainActivity.tryCounter = 0;
                }
            }, true, true);

        } else if (view.getId() == R.id.lay1 || view.getId() == R.id.iv_foroshgah) {


            // The shop refuses a blocked player. Market 4 checks the app version and, when the
            // server asks for it, the location before opening the shop. Other markets set isIr to
            // true and open it directly.
            if (clients2.get(0).getDet1().trim().equals("-2")) {
                Toast.makeText(this, "شما امکان استفاده از فروشگاه را ندارید", Toast.LENGTH_SHORT).show();

            } else if (MainActivity.market == 4) {

                Main.this.getData("getVersion", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        if (MainActivity.market == 4) {
                            // With getNeedCheckIpUrl() at 1 the shop opens only when the geo fetch
                            // sets isIr. Any other value opens it at once.
                            if (MainActivity.appModel2Array.get(0).getNeedCheckIpUrl() == 1) {
                                Main.this.getData("getGeo", new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {
                                        if (MainActivity.isIr) {
                                            Main.this.startActivity(new Intent(Main.this, Froshgah.class));
                                        } else {
                                            Toast.makeText(Main.this, "در حال حاضر فروشگاه در دسترس نیست", Toast.LENGTH_LONG).show();
                                        }
                                    }

                                    @Override
                                    public void onTryFinished() {

                                    }
                                }, false, false);
                            } else {
                                Main.this.startActivity(new Intent(Main.this, Froshgah.class));
                            }
                        }

                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, true, true);
            } else {
                MainActivity.isIr = true;
                startActivity(new Intent(this, Froshgah.class));
            }
        }
        else if (view.getId() == R.id.iv_card) {

            Main.this.getData("getClient2ByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {

                    if (MainActivity.isTest)
                        exitMatch = false;

                    if (exitMatch) {
                        Main.this.startActivity(
                                new Intent(getApplicationContext(), MainActivity.class));
                        Toast.makeText(getApplicationContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();
                        Hawk.put("HaveAuth", false);
                        Hawk.delete("USERCODE");
                        Hawk.put("USER_COIN", MainActivity.userCoinAtFirst);
                        Hawk.put("USER_SEASON", MainActivity.userSeasonAtFirst);
                        Hawk.put("USER_BOOK", MainActivity.userBookAtFirst);
                        Hawk.put("USER_LEVEL", MainActivity.userLevelAtFirst);
                        Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                        Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);
                        Hawk.put("vforticket_date", yesterday);
                        Hawk.put("vforticket_count", 0);
                        Hawk.put("vforticket_limite_count", 0);
                        Hawk.delete("goldenTicket" + Main.today);
                        Hawk.delete("ticket" + Main.today);
                        Hawk.delete("newChance" + Main.today);
                        Hawk.delete("AuthToken");
                        exitMatch = false;
                        return;
                    }

                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }

                        // A new account dialog is created each time, after the player refresh and
                        // the single-login check.
                        accont_df = new Accont_DF();


                        accont_df.show(fm,
                                "Dialog Fragment");
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onTryFinished() {
                    Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    MainActivity.tryCounter = 0;
                }
            }, true, true);
        }
        else if (view.getId() == R.id.iv_avatar) {
            try {
                if (fm == null) {
                    fm = getSupportFragmentManager();
                }

                new Avatar_DF().show(fm,
                        "Dialog Fragment");
            } catch (Exception e) {

            }
        }
        else if (view.getId() == R.id.iv_leaderBoard) {
            // The video countdown stops before the leaderboard opens.
            if (handlerVid != null) {
                handlerVid.removeCallbacks(runnableVid);
                isHandlerVidRun = false;
            }
            startActivity(new Intent(this, LeaderBoard.class));
        }
        else if (view.getId() == R.id.iv_message) {

            Main.this.getData("getMessageByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {

                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }

                        ContactUs_DF contactUs_df = new ContactUs_DF();
                        contactUs_df.show(fm,
                                "DIALOG Fragment");

                        // The dismiss listener is set only if the dialog already exists right
                        // after show; when it is set, closing the dialog redraws the signs.
                        if (contactUs_df.getDialog() != null) {
                            contactUs_df.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    updateSigns();
                                }
                            });
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onTryFinished() {
                    Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    MainActivity.tryCounter = 0;
                }
            }, true, true);
        }
    }

    /**
     * Loads and shows the golden-ticket rewarded ad. The result reaches onResume through
     * showCompleteDialog and completedd, which the reward listener sets when the ad ends.
     */
    private class TapselVideoAdClass_GTicket {

        /**
         * showCompleteDialog is true after an ad has ended and until onResume consumes it.
         * completedd records whether the ad was watched to the end.
         */
        boolean showCompleteDialog = false;
        boolean completedd = false;
        boolean rewarded = false;
        String requestFrom="";

        Context context;

        private TapselVideoAdClass_GTicket(Context context) {
            this.context = context;

            // Stores a new Tapsell in the activity field tapsell_GTicket.
            tapsell_GTicket = new Tapsell();

        }


        private void loadAdGT(final String zoneId, final CacheTypeEnum catchType) {

            // A request is made only when add_GTicket is null. While it is pending, the button is
            // disabled and lockPage is set. Every callback except onExpiring undoes both.
            if (add_GTicket == null) {
                options_GTicket = new TapsellAdRequestOptions(catchType);

                progress_loadingGT.setVisibility(View.VISIBLE);
                lay_watchVidForTicket.setEnabled(false);
                lockPage = true;

                tapsellAdRequestListener_GTicket=new TapsellAdRequestListener() {
                    @Override
                    public void onError(String s) {
                        Log.e("Tapsell","ERROR:"+s);
                        Toast.makeText(Main.this, "ظاهرا ایرادی وجود دارد. اینترنت گوشی را چک کنید.", Toast.LENGTH_SHORT).show();

                        progress_loadingGT.setVisibility(View.GONE);
                        lay_watchVidForTicket.setEnabled(true);
                        lockPage = false;

                    }

                    @Override
                    public void onAdAvailable(TapsellAd tapsellAd) {
                        // Holding the ad in add_GTicket lets showAd_GTicket use it; the request
                        // state is undone before showing.
                        add_GTicket = tapsellAd;
                        Log.e("Tapsell", "adId: " + (tapsellAd == null ? "NULL" : tapsellAd.getId()) + " available, zoneId: " + (tapsellAd == null ? "NULL" : tapsellAd.getZoneId()));

                        progress_loadingGT.setVisibility(View.GONE);
                        lay_watchVidForTicket.setEnabled(true);
                        lockPage = false;

                        showAd_GTicket();

                    }

                    @Override
                    public void onNoAdAvailable() {

                        progress_loadingGT.setVisibility(View.GONE);
                        lay_watchVidForTicket.setEnabled(true);
                        lockPage = false;

                        Toast.makeText(Main.this, "ویدئو آماده نیست!", Toast.LENGTH_SHORT).show();
                        Log.e("Tapsell", "No Ad Available");

                    }

                    @Override
                    public void onNoNetwork() {
                        Toast.makeText(Main.this, "اتصال اینترنت را چک کنید", Toast.LENGTH_SHORT).show();

                        progress_loadingGT.setVisibility(View.GONE);
                        lay_watchVidForTicket.setEnabled(true);
                        lockPage = false;

                    }

                    @Override
                    public void onExpiring(TapsellAd tapsellAd) {
                        // An expiring ad is dropped and requested again with the same zone and
                        // cache type.
                        add_GTicket = null;
                        loadAdGT(zoneId, catchType);
                    }
                };

                // The request goes to the zone given by the caller with cache options built from
                // catchType.
                Tapsell.requestAd(context, zoneId, options_GTicket, tapsellAdRequestListener_GTicket);


            } else {
                showAd_GTicket();
            }

        }

        /**
         * Shows the loaded ad with immersive mode, a rotation mode of 3, back allowed with a
         * warning dialog, and fixed texts and colours. Without an ad it only hides the spinner.
         */
        private void showAd_GTicket() {

            if (add_GTicket != null) {

                showOptions_GTicket = new TapsellShowOptions();
                showOptions_GTicket.setBackDisabled(false);
                showOptions_GTicket.setImmersiveMode(true);
                showOptions_GTicket.setRotationMode(3);
                showOptions_GTicket.setShowDialog(true);
                showOptions_GTicket.setWarnBackPressedDialogMessage("درصورت خروج جایزه نمیگیرید. ویدیو را ادامه میدهید؟");
                showOptions_GTicket.setWarnBackPressedDialogMessageTextColor(Color.WHITE);
                showOptions_GTicket.setWarnBackPressedDialogPositiveButtonText("بله");
                showOptions_GTicket.setWarnBackPressedDialogNegativeButtonText("خیر");
                showOptions_GTicket.setWarnBackPressedDialogPositiveButtonBackgroundResId(R.drawable.backred);
                showOptions_GTicket.setWarnBackPressedDialogNegativeButtonBackgroundResId(R.drawable.backgreen0);
                showOptions_GTicket.setWarnBackPressedDialogPositiveButtonTextColor(Color.RED);
                showOptions_GTicket.setWarnBackPressedDialogNegativeButtonTextColor(Color.GREEN);
                showOptions_GTicket.setWarnBackPressedDialogBackgroundResId(R.mipmap.backpoints);
                showOptions_GTicket.setBackDisabledToastMessage("لطفا جهت بازگشت تا انتهای پخش ویدیو صبر کنید.");


                tapsellAdShowListener_GTicket=new TapsellAdShowListener() {
                    @Override
                    public void onOpened(TapsellAd tapsellAd) {
                        Log.e("MainActivity", "on ad opened");

                    }

                    @Override
                    public void onClosed(TapsellAd tapsellAd) {
                        Log.e("MainActivity", "on ad closed");

                    }
                };


                // The golden-ticket reward listener is set right before showing, because onResume
                // sets the ticket one on every return.
                onPermissionsGranted_GTicket();
                add_GTicket.show(context, showOptions_GTicket, tapsellAdShowListener_GTicket);
                // The ad is cleared once shown, so the next tap requests a new one.
                add_GTicket = null;


            } else {
                progress_loadingGT.setVisibility(View.GONE);
            }

        }

        /**
         * Builds the golden-ticket reward listener and hands it to Tapsell, replacing any listener
         * set before.
         */
        private void onPermissionsGranted_GTicket() {

            tapsellRewardListener_GTicket=new TapsellRewardListener() {
                @Override
                public void onAdShowFinished(TapsellAd tapsellAd, boolean completedd) {
                    // Clears the held ad and raises showCompleteDialog for onResume. rewarded is
                    // read from the ad only when Tapsell passes one.
                    add_GTicket = null;
                    showCompleteDialog=true;
                    TapselVideoAdClass_GTicket.this.completedd=completedd;
                    if (tapsellAd != null)
                        TapselVideoAdClass_GTicket.this.rewarded=tapsellAd.isRewardedAd();
                }
            };

            Tapsell.setRewardListener(tapsellRewardListener_GTicket);

        }

    }

    /**
     * Shows a plain notice with the given message, mode and tag, with listeners that do nothing.
     * When resetFragmentManager is true it fetches the manager first. Any failure is swallowed.
     */
    private void roulleteUsedBefore(boolean resetFragmentManager, String message, int dialogMode, String tag) {
        try {
            if (resetFragmentManager)
                fm = getSupportFragmentManager();

            new Notice_Dialog("", message, R.mipmap.noche, false, dialogMode, true, false,
                    new Notice_Dialog.PublicNoticeListener() {
                        @Override
                        public void onNoClicked() {
                        }

                        @Override
                        public void onOkClicked() {
                        }

                        @Override
                        public void onYesClicked() {
                        }
                    }).show(fm, tag);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {

        // Back always stops the video countdown. It then folds an open history panel or,
        // otherwise, stops the league clock and starts MainActivity.
        if (handlerVid != null) {
            handlerVid.removeCallbacks(runnableVid);
            isHandlerVidRun = false;
        }

        if (isHistoryOpened)
            closeBarge();
        else {
            if (handler1 != null)
                handler1.removeCallbacks(runnable1);
            // super.onBackPressed is not called, so Android's default back action, which finishes
            // this activity, does not run here.
            startActivity(new Intent(Main.this, MainActivity.class));
        }

    }

    // Collapses the history panel back to its compact size.
    private void closeBarge() {

        // Reverses the expansion done in onClick: the delete button hides, the third panel fades
        // back in, and the arrow turns to 180.
        tv_delletAllHistory.setVisibility(View.GONE);

        YoYo.with(Techniques.FadeIn).duration(1000).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(lay3);

        // The history keeps its current parameters object and only its size and margins change, so
        // other layout settings stay.
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) lay_history.getLayoutParams();
        layoutParams.width = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
        layoutParams.height = LinearLayoutCompat.LayoutParams.WRAP_CONTENT;
        layoutParams.leftMargin = 45;
        layoutParams.rightMargin = 45;
        layoutParams.bottomMargin = 30;
        lay_history.setLayoutParams(layoutParams);

        iv_arrow.setRotation(180);
        tv_history.setText("تاریخچه بازی");
        liv.setVisibility(View.GONE);
        isHistoryOpened = false;

    }

    /**
     * Shows a per-second countdown to the end of the current video window, split into two digits
     * each for hours, minutes and seconds.
     */
    private void configTimer_vid() {

        YoYo.with(Techniques.Landing).duration(300).playOn(lay_timer);

        // The countdown runs from its own clock, timerNow, started at now, so later changes to now
        // do not move it.
        timerNow = now;
        int secLeft = vidTimeSlap - (timerNow - vidTime);

        // Splits the seconds left. For example, 3725 becomes 1 hour, 2 minutes and 5 seconds,
        // drawn as 01 : 02 : 05.
        int hourLeft = secLeft / 3600;
        int restLeft = secLeft % 3600;
        int minLeft = restLeft / 60;
        int secOfMinLeft = restLeft % 60;

        h1.setText(String.valueOf(hourLeft / 10));
        h0.setText(String.valueOf(hourLeft % 10));
        m1.setText(String.valueOf(minLeft / 10));
        m0.setText(String.valueOf(minLeft % 10));
        s1.setText(String.valueOf(secOfMinLeft / 10));
        s0.setText(String.valueOf(secOfMinLeft % 10));

        handlerVid = new Handler();
        runnableVid = new Runnable() {
            @Override
            public void run() {

                timerNow++;
                int secLeft = vidTimeSlap - (timerNow - vidTime);

                int hourLeft = secLeft / 3600;
                int restLeft = secLeft % 3600;
                int minLeft = restLeft / 60;
                int secOfMinLeft = restLeft % 60;

                h1.setText(String.valueOf(hourLeft / 10));
                h0.setText(String.valueOf(hourLeft % 10));
                m1.setText(String.valueOf(minLeft / 10));
                m0.setText(String.valueOf(minLeft % 10));
                s1.setText(String.valueOf(secOfMinLeft / 10));
                s0.setText(String.valueOf(secOfMinLeft % 10));

                // At 0 or below the timer hides and the watch button comes back with a landing
                // animation; no further tick is posted.
                if (secLeft > 0)
                    handlerVid.postDelayed(runnableVid, 1000);
                else {
                    lay_tamasha.setVisibility(View.VISIBLE);
                    lay_timer.setVisibility(View.GONE);
                    YoYo.with(Techniques.Landing).duration(300).playOn(lay_watchVidForTicket);
                }

            }
        };

        // The first tick is posted only if no countdown is running yet.
        if (!isHandlerVidRun) {
            handlerVid.postDelayed(runnableVid, 1000);
            isHandlerVidRun = true;
        }


    }

    /**
     * Shows the guide again unless ShowCase_Main is already stored.
     */
    private void showCastMethod() {

        boolean teach_lay1 = Hawk.get("ShowCase_Main", false);

        if (!teach_lay1) {

            View imageView = findViewById(R.id.iv_logo);

            try {
                if (fm == null)
                    fm = getSupportFragmentManager();

                new Teach_DF().show(fm, "");
            } catch (final Exception e) {
            }

        }

    }

    /**
     * Capitalises the first letter after the start or any whitespace. Non-letters are copied and
     * leave the switch set, so "2nd place" becomes "2Nd Place". Null or empty input is returned as
     * given.
     */
    private static String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;

        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }

    /**
     * Reports a connection when Wi-Fi, mobile data or, last, the active network says it is
     * connected.
     */
    public boolean hasInternetConnection() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
            return true;
        }
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
            return true;
        }

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    private static Uri getUriToDrawable(@NonNull Context context,
                                        @AnyRes int drawableId) {

        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getResources().getResourcePackageName(drawableId)
                + '/' + context.getResources().getResourceTypeName(drawableId)
                + '/' + context.getResources().getResourceEntryName(drawableId));
    }

    /**
     * Bounces the ad every 12 seconds: each finished 12-second timer animates the ad and starts a
     * new timer. The one-second ticks do nothing.
     */
    private void adsTimerAnimate() {

        countDownTimer = new CountDownTimer(12000, 1000) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {

                // Cancelling the finished timer is done before the next one is stored in the same
                // field.
                countDownTimer.cancel();

                YoYo.with(Techniques.Bounce).duration(500).playOn(ads);

                adsTimerAnimate();

            }
        }.start();

    }

    /**
     * Test mode always shows the leaderboard button. Otherwise it shows only when the server flag
     * is 1.
     */
    private void leaderboardSet() {

        if (MainActivity.isTest)
            lay_leaderBoard.setVisibility(View.VISIBLE);
        else {
            if (generalInfoModels.get(0).getIsActiveLeaderBoard() == 1)
                lay_leaderBoard.setVisibility(View.VISIBLE);
            else
                lay_leaderBoard.setVisibility(View.GONE);
        }

    }

    /**
     * Loads and shows the ticket rewarded ad. Its reward listener is not set here; onResume
     * registers it through onPermissionsGranted_Ticket on each return.
     */
    private class TapselVideoAdClass_Ticket {
        boolean showCompleteDialog = false;
        boolean completedd = false;
        boolean rewarded = false;
        String requestFrom = "";
        Context context;

        private TapselVideoAdClass_Ticket(Context context) {
            this.context = context;
            tapsell_Ticket = new Tapsell();
        }

        /**
         * A new request is made only when add_Ticket is null. While it is pending the button is
         * disabled and lockPage is set, and every callback except onExpiring undoes both.
         */
        private void loadAdT(String zoneId, CacheTypeEnum catchType) {
            if (add_Ticket == null) {
                options_Ticket = new TapsellAdRequestOptions(catchType);
                progress_loadingT.setVisibility(View.VISIBLE);

                lay_watchVidForTicket.setEnabled(false);

                lockPage=true;

                tapsellAdRequestListener_Ticket = new TapsellAdRequestListener() {
                    @Override
                    public void onError(String s) {
                        Log.e("Tapsell", "ERROR:" + s);
                        Toast.makeText(Main.this, "ظاهرا ایرادی وجود دارد. اینترنت گوشی را چک کنید.", Toast.LENGTH_SHORT).show();
                        progress_loadingT.setVisibility(View.GONE);

                        lay_watchVidForTicket.setEnabled(true);

                        lockPage=false;
                    }

                    @Override
                    public void onAdAvailable(TapsellAd ad) {
                        // The returned ad is kept and shown at once, after the button is enabled
                        // again.
                        add_Ticket = ad;
                        Log.e("Tapsell", "adId: " + ((add_Ticket == null) ? "NULL" : add_Ticket.getId()) + " available, zoneId: " + ((add_Ticket == null) ? "NULL" : add_Ticket.getZoneId()));
                        progress_loadingT.setVisibility(View.GONE);

                        lay_watchVidForTicket.setEnabled(true);

                        lockPage=false;

                        showAd_Ticket();
                    }

                    @Override
                    public void onNoAdAvailable() {
                        progress_loadingT.setVisibility(View.GONE);

                        lay_watchVidForTicket.setEnabled(true);

                        lockPage=false;

                        Toast.makeText(Main.this, "ویدئو آماده نیست!", Toast.LENGTH_SHORT).show();

                        Log.e("Tapsell", "No Ad Available");
                    }

                    @Override
                    public void onNoNetwork() {
                        Toast.makeText(Main.this, "اتصال اینترنت را چک کنید", Toast.LENGTH_SHORT).show();

                        progress_loadingT.setVisibility(View.GONE);

                        lay_watchVidForTicket.setEnabled(true);

                        lockPage=false;
                    }

                    @Override
                    public void onExpiring(TapsellAd ad) {

                        // An expiring ad is dropped and requested again with the same zone and
                        // cache type.
                        add_Ticket = null;
                        loadAdT(zoneId, catchType);

                    }
                };

                Tapsell.requestAd(context, zoneId, options_Ticket, tapsellAdRequestListener_Ticket);
            } else {
                showAd_Ticket();
            }
        }

        /**
         * Uses the same show options as the golden-ticket ad. Without a loaded ad nothing happens,
         * and the spinner is not touched.
         */
        private void showAd_Ticket() {
            if (add_Ticket != null) {
                showOptions_Ticket = new TapsellShowOptions();
                showOptions_Ticket.setBackDisabled(false);
                showOptions_Ticket.setImmersiveMode(true);
                showOptions_Ticket.setRotationMode(3);
                showOptions_Ticket.setShowDialog(true);

                showOptions_Ticket.setWarnBackPressedDialogMessage("درصورت خروج جایزه نمیگیرید. ویدیو را ادامه میدهید؟");
                showOptions_Ticket.setWarnBackPressedDialogMessageTextColor(Color.WHITE);
                showOptions_Ticket.setWarnBackPressedDialogPositiveButtonText("بله");
                showOptions_Ticket.setWarnBackPressedDialogNegativeButtonText("خیر");
                showOptions_Ticket.setWarnBackPressedDialogPositiveButtonBackgroundResId(R.drawable.backred);
                showOptions_Ticket.setWarnBackPressedDialogNegativeButtonBackgroundResId(R.drawable.backgreen0);

                showOptions_Ticket.setWarnBackPressedDialogPositiveButtonTextColor(Color.RED);
                showOptions_Ticket.setWarnBackPressedDialogNegativeButtonTextColor(Color.GREEN);

                showOptions_Ticket.setWarnBackPressedDialogBackgroundResId(R.mipmap.backpoints);
                showOptions_Ticket.setBackDisabledToastMessage("لطفا جهت بازگشت تا انتهای پخش ویدیو صبر کنید.");
                tapsellAdShowListener_Ticket = new TapsellAdShowListener() {
                    @Override
                    public void onOpened(TapsellAd ad) {
                        Log.e("MainActivity", "on ad opened");
                    }

                    @Override
                    public void onClosed(TapsellAd ad) {
                        Log.e("MainActivity", "on ad closed");
                    }
                };

                // The ad is cleared once shown, so the next tap requests a new one.
                add_Ticket.show(context, showOptions_Ticket, tapsellAdShowListener_Ticket);
                add_Ticket = null;
            }
        }

        /**
         * Builds the ticket reward listener and hands it to Tapsell, replacing any listener set
         * before.
         */
        private void onPermissionsGranted_Ticket() {
            tapsellRewardListener_Ticket = new TapsellRewardListener() {
                @Override
                public void onAdShowFinished(TapsellAd ad, boolean completedd) {
                    add_Ticket = null;

                    // Raises showCompleteDialog for onResume and records whether the ad was
                    // watched to the end. rewarded is read only when Tapsell passes an ad.
                    showCompleteDialog = true;
                    TapselVideoAdClass_Ticket.this.completedd = completedd;

                    if (ad != null) {
                        rewarded = ad.isRewardedAd();
                    }
                }
            };

            Tapsell.setRewardListener(tapsellRewardListener_Ticket);
        }
    }

   /**
    * Redraws the avatar after an "Avatar" broadcast, using the same index-to-image map as
    * updateUI.
    */
   public class AvatarReceived extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            StaticUtils.btnClickAnimate(iv_avatar,Main.this);

            // Avatars 0 to 8 map to fixed images, and any other index keeps the current image; a
            // player must be loaded, since element 0 is read.
            switch (clients2.get(0).getAvatar()) {
                case 0:
                    iv_avatar.setImageResource(R.mipmap.avatar_default);
                    break;
                case 1:
                    iv_avatar.setImageResource(R.mipmap.avatar_lot1);
                    break;
                case 2:
                    iv_avatar.setImageResource(R.mipmap.avatar_lot2);
                    break;
                case 3:
                    iv_avatar.setImageResource(R.mipmap.avatar_lot3);
                    break;
                case 4:
                    iv_avatar.setImageResource(R.mipmap.avatar_lot4);
                    break;
                case 5:
                    iv_avatar.setImageResource(R.mipmap.avatar_lot5);
                    break;
                case 6:
                    iv_avatar.setImageResource(R.mipmap.avatar_lot6);
                    break;

                case 7:
                    iv_avatar.setImageResource(R.mipmap.avatar_lot7);
                    break;

                case 8:
                    iv_avatar.setImageResource(R.mipmap.avatar_lot8);
                    break;
            }
        }
    }
}
