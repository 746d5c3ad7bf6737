package elsavia.brain.game.com.babakaram.activity_match;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellRewardListener;
import ir.tapsell.sdk.TapsellShowOptions;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced2;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.FinishTime_Dialog;
import elsavia.brain.game.com.babakaram.dialog.InternetConnection_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Accont_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Package_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Setting_DF;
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
 * Activity that receives its own views' clicks and callbacks from Frag_DF. Most of its game state
 * lives in the static fields below, so that state outlives any single instance of this screen.
 */
public class Main extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {

    /**
     * This flag is an instance field, unlike the static state around it, so it resets to false for
     * every new Main.
     */
    public boolean isAllowShowChaleshResults = false;

    /**
     * Unlike most lists in this class, this list and client2Verfy, signUpModel, fcmModles,
     * leagueIdForRobo, matchDateIsTest, dateIsTest, clients2isTest, questionTamrin and question
     * start as null. Each must be assigned before it is dereferenced.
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
    public static String vip = "";
    public static int vipCount = 0;
    public static String packagePrize = "";
    public static String vid = "";
    public static int vidProduct = 1;
    public static int vidCount = 0;
    public static int vidLimiteCount = 0;
    public static int vidTime = 0;
    public static int Evile = 0;
    public static int dayPlay = 0;
    public static String dayPlayDate = "";
    public static int isGhostActive = 0;
    public static int vidWatchToday = 0;
    public static String vidWatchDate = "";
    public static int messageLimit = 6;
    public static int goldenTicket = 0;
    public static int ticket = 0;
    public static int chance = 0;
    public static String goldenTicketD = "";
    public static String ticketD = "";
    public static String chanceD = "";
    public static int switchToZp = -1;
    public static String verificationResult = "";
    public static String purchaseToken = "";
    /**
     * This block repeats the fields above one for one under a trailing underscore, with the same
     * starting values. Keep the two sets' defaults in step when changing either.
     */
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
     * These stay 0 until something assigns them, so a read before then sees year 0, month 0 and so
     * on.
     */
    public static int year;
    public static int month;
    public static int week;
    public static int day;
    public static int hour;
    public static int minute;
    public static int secound;

    /**
     * These counters are static, so every Main instance shares them and they keep counting across
     * instances within one process.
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
     * fcmDate is initialized above this line, so it never picks up this starting value. Moving
     * either declaration changes what fcmDate holds at class load.
     */
    public static String today = "NF";
    public static String tomorrow = "";
    public static String yesterday = "";
    public static String afterTomorrow = "";
    public static String time = "";
    public static boolean isSentenceActive = false;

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

    Handler handler;
    Runnable runnable;

    Handler handler1;
    Runnable runnable1;

    Handler handlerVid;
    Runnable runnableVid;

    Handler purchaseCheckHandler;
    Runnable purchaseCheckRunable;

    IntentFilter intentFilter, intentFilter1, intentFilter2;
    public ConnectionInternetCheck connectionInternetCheck;
    AvatarReceived avatarReceived;
    SignReceived signReceived;
    AcceptRulesReceived acceptRulesReceived;

    private TextView h0, h1, twodot0, twodot1, m0, m1, s0, s1;
    /**
     * All of these start at 0 until the timer logic assigns them.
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

    private boolean isHandlerVidRun = false;
    boolean isFinishDialogOpen = false;

    int now;
    private int timerNow = 0;
    private int vidTimeSlap = 3600;
    private int vidCountMax = 4;
    private CountDownTimer countDownTimer;

    private TapsellAd add_GTicket;
    private TapsellAd add_Ticket;

    private TapselVideoAdClass_GTicket tapselVideoAdClass_GTicket;
    private TapselVideoAdClass_Ticket tapselVideoAdClass_Ticket;


    /**
     * These fields copy MainActivity's static values once, when a Main is constructed. A later
     * change to MainActivity's fields does not reach an existing Main.
     */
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

    boolean isUpdate = false;
    boolean isHistoryOpened = false;
    boolean isFinishDialogOpen_ = false;
    public ArrayList<HistoryUserPlayModel> reverseArrayList;


    /**
     * This is an inner class, so each receiver holds its enclosing Main. That lets it call the
     * activity's getSystemService, and it also ties the receiver's lifetime to that activity.
     */
    public class ConnectionInternetCheck extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // check wifi or data connection etc.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // This returns null when there is no active network, which the next check handles
            // before touching networkInfo.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            // The flag is true only if a network exists and is connected or still connecting. A
            // connection that is only being set up counts as connected. No network at all gives
            // false.
            MainActivity.isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
            boolean isConnected = MainActivity.isConnected;
        }
    }


    /**
     * Any broadcast this receiver gets triggers updateSigns. The intent's action and extras are
     * not read.
     */
    public class AcceptRulesReceived extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            updateSigns();
        }
    }
    /**
     * This does the same as AcceptRulesReceived, refreshing the signs on any broadcast without
     * reading the intent, so either receiver can be registered for a filter with the same result.
     */
    public class SignReceived extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            updateSigns();
        }
    }
}
