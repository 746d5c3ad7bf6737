/*
 * Runs the match-list screen, which shows up to four timed league cards or a scrolling league
 * list, today's and tomorrow's matches (at most two of each), daily ticket counters and, in test
 * mode, a row of links to admin screens. onCreate fills the cards from static arrays on Main and
 * starts a per-second Handler countdown for each card that is still open. It then chains server
 * calls through getData (date/time, client, today's matches, tomorrow's matches) before updateUI
 * redraws the screen and configTimer starts the page-wide countdown. getData and postData wrap a
 * Progress_Dialog and hand failures to tryAgainMethod, with MainActivity.tryCounter as the shared
 * retry count. onBackPressed and onDestroy remove every countdown callback.
 */
package elsavia.brain.game.com.babakaram.activity_match;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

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
import elsavia.brain.game.com.babakaram.adapet_match.LeagueAdapter;
import elsavia.brain.game.com.babakaram.dialog.InternetConnection_Dialog;
import elsavia.brain.game.com.babakaram.dialog.MatchDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TamrinDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.model_match.QuestionModel;

public class List extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {

    // Updates the shared connection flag whenever the network state changes
    public class ConnectionInternetCheck extends BroadcastReceiver {
        /**
         * Runs on each connectivity broadcast while the receiver is registered, which is between
         * onStart and onStop. It writes its result to the static MainActivity.isConnected, so
         * other screens read the same flag.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // getSystemService resolves on the enclosing activity because this is a non-static
            // inner class, so the receiver depends on the activity instance that registered it.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


            // getActiveNetworkInfo returns null when no network is active. The null check in the
            // next statement turns that case into false.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // The flag is true while a network is connected or still connecting, so a link that is
            // coming up already counts as online.
            MainActivity.isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();

        }


    }
    /**
     * Static and shared by every instance of this activity and by any class that reads it. The
     * list survives from one opening of the screen to the next.
     */
    public static ArrayList<QuestionModel> questions = new ArrayList<>();
    public static ArrayList<Integer> questionRand;
    /**
     * Static question state, shared the same way as the list above. Nothing on this screen reads
     * or writes it.
     */
    public static int questionNu;
    public static QuestionModel currentQuestion;
    /**
     * Both counters start at -1 and are static, so whatever value another class sets persists
     * across openings of this screen.
     */
    public static int counter = -1;
    public static int counterQuestion = -1;
    /**
     * The two display-mode flags are static and only set in onCreate from the league time mode. A
     * mode other than "0" or "1" leaves whatever an earlier instance stored.
     */
    public static boolean showLeagueNormal;
    public static boolean showLeagueTiming;
    /**
     * Created lazily by every dialog-showing path with getSupportFragmentManager, which is why
     * each path checks it for null first.
     */
    private FragmentManager fm;
    Frag_DF frag_df;
    /**
     * Static token slot. Nothing in this class reads or assigns it.
     */
    public static String thisToken;

    RecyclerView liv;

    LinearLayoutCompat lay_timer;
    /**
     * Views of the page-wide countdown and of the ticket counters. The h/m/s digit views and the
     * colon views are hidden on each tick, and only h1 carries text.
     */
    TextView tv_ticket, tv_ticketHawk, pm, h0, h1, twodot0, twodot1, m0, m1, s0, s1, tv_goldenTicket, tv_newChance, tv_goldenTicketHawk, tv_newChanceHawk;


    LinearLayoutCompat lay_dots;

    ImageView iv_logo;

    ImageView iv_back;


    LinearLayoutCompat lay_todayTitle;

    LinearLayoutCompat lay_tomorrowTitle;

    /**
     * The suffixed groups belong to the per-card timers: _0/_1 with digits 1 to 4 for the four
     * league cards, _5 for today's first match and _6 for its second. Each card shows its text in
     * one view (h1_1 to h4_1, h1_5, h1_6) and hides the rest every tick.
     */
    TextView h1_0, h2_0, h3_0, h4_0, s1_0, s2_0, s3_0, s4_0, m1_0, m2_0, m3_0, m4_0, lay_ticket, lay_goldenTicket, tv_today, tv_tomorrow, lay_newChance, tv_totalTodayPrize, tv_totalTomorrowPrize,
            twodot1_0, twodot2_0, twodot3_0, twodot4_0, h1_5, h1_6, m1_5, m1_6, twodot1_5, twodot1_6, s1_5, s1_6, h0_5, h0_6, s0_5, s0_6, m0_5, m0_6, twodot0_5, twodot0_6;
    TextView h1_1, h2_1, h3_1, h4_1, s1_1, s2_1, s3_1, s4_1, m1_1, m2_1, m3_1, m4_1, twodot1_1, twodot2_1, twodot3_1, twodot4_1;

    /**
     * Lottie animation fields. Nothing in this class binds or uses them.
     */
    private LottieAnimationView clock1, clock2, clock3, clock4, hat1, hat2, hat3, hat4;

    /**
     * Remaining time split into parts for each timer. No suffix is the page timer, 1 to 4 are
     * league cards, and _5/_6 are today's two matches. Each set is recomputed from the matching
     * def value every tick.
     */
    private int hour, min, sec, hour1, min1, sec1, hour2, min2, sec2, hour3, min3, sec3, hour4, min4, sec4, hour_5, hour_6, min_5, min_6, sec_5, sec_6;
    /**
     * now* holds seconds since midnight, and each tick adds one to it. end* is the deadline in the
     * same unit, parsed from a model's Det2 (or Det1 for the page timer). def* is end minus now,
     * and t* is the remainder after whole hours.
     */
    private int now, end, t, def, now1, end1, t1, def1, now2, end2, t2, def2, now3, end3, t3, def3, now4, end4, t4, def4, now_5, end_5, t_5, now_6, end_6, t_6, def_5, def_6;
    /**
     * Tick counters. A runnable reschedules itself only while its counter is nonzero. The page
     * timer also uses its counter to decide when to reload from the server.
     */
    private int counterUpdate, counterUpdate1, counterUpdate2, counterUpdate3, counterUpdate4, counterUpdate_5, counterUpdate_6;


    /**
     * One Handler and one Runnable per countdown. They are kept as fields so onBackPressed,
     * onDestroy and the runnables themselves can remove pending callbacks.
     */
    private Handler handler, handler1, handler2, handler3, handler4, handlerMatch1, handlerMatch2;
    private Runnable runnable, runnable1, runnable2, runnable3, runnable4, runnableMatch1, runnableMatch2;

    private ImageView iv_leagueSubject1, iv_leagueSubject2, iv_leagueSubject3, iv_leagueSubject4, iv_winner1, iv_winner2, iv_winner3, iv_winner4,
            iv_product1_, iv_product2_, iv_product3_, iv_product4_, iv_leaguePrize1, iv_leaguePrize2, iv_leaguePrize3, iv_leaguePrize4;
    private TextView tv_leagueSubject1, tv_leagueSubject2, tv_leagueSubject3, tv_leagueSubject4,
            tv_leaguePrize1, tv_leaguePrize2, tv_leaguePrize3, tv_leaguePrize4, tv_startLeague1, tv_startLeague2, tv_startLeague3, tv_startLeague4, tv_nuOfPlayers1, tv_nuOfPlayers2, tv_nuOfPlayers3, tv_nuOfPlayers4,
            tv_title1, tv_title2, tv_title3, tv_title4,
            tv_productCount1, tv_productCount2, tv_productCount3, tv_productCount4,
            tv_givePrize1, tv_givePrize2, tv_givePrize3, tv_givePrize4, tv_prize_isTest,
            tv_league_isTest, tv_user_isTest, tv_purchase_isTest, tv_receipt_isTest, tv_message_isTest,
            tv_speedTest_isTest, tv_robots_isTest, tv_control_isTest, tv_history_isTest, tv_fcm_isTest, tv_generalInfo_isTest, tv_Auto_isTest, tv_verify_isTest;
    private LinearLayoutCompat lay_startLeague1, lay_startLeague2, lay_startLeague3, lay_startLeague4, lay_timer_league1, lay_timer_league2, lay_timer_league3, lay_timer_league4, isTestLayout;
    private RelativeLayout lay_league1, lay_league2, lay_league3, lay_league4;


    TextView tv_startMatch1, tv_startMatch2, tv_matchNOPlayer1, tv_matchNOPlayer2,
            tv_matchToday_subject1, tv_matchToday_subject2, tv_matchToday_prize1, tv_matchToday_prize2,
            tv_matchTomorrow_subject1, tv_matchTomorrow_subject2, tv_matchTomorrow_prize1, tv_matchTomorrow_prize2;
    ImageView iv_matchToday_logo1, iv_matchToday_logo2, iv_matchTomorrow_logo1, iv_matchTomorrow_logo2;

    LinearLayoutCompat
            lay_timerMatch1, lay_timerMatch2,
            lay_startMatch1, lay_startMatch2,
            lay_tomorrow1, lay_tomorrow2,
            lay_match1, lay_match2,
            lay_tamrin,
            lay_yesterdayWinner;

    /**
     * Once a flag turns true, its runnable stops reposting. isFinishDialogOpen also stops the page
     * timer from leaving for Main twice.
     */
    boolean isFinishDialogOpen = false, isFinishedLeague1 = false, isFinishedLeague2 = false, isFinishedLeague3 = false, isFinishedLeague4 = false
            , isFinishedMatch1 = false, isFinishedMatch2 = false;


    /**
     * Rebuilt and registered in every onStart and unregistered in onStop. That pairing means the
     * field always holds the instance currently registered.
     */
    public ConnectionInternetCheck connectionInternetCheck;

     private MatchDisc_Dialog matchDisc_dialog;
     private Progress_Dialog progress_dialog;
     private InternetConnection_Dialog internetConnection_dialog;
    /**
     * Groups digits in threes, using the default locale's grouping separator: 2500000 becomes
     * "2,500,000". updateUI replaces this instance with a new one built from the same pattern.
     */
    private DecimalFormat df = new DecimalFormat("###,###,###");

    /**
     * Binds all views, draws leagues and today's matches from data already loaded, and starts the
     * card countdowns. It then starts a chain of server calls that ends in updateUI.
     * Main.generalInfoModels must hold at least one entry: the league-mode lookup reads index 0
     * without a size check and would throw otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before setContentView so the layout is inflated already
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_list_match);

         // Every view is looked up before any branch below runs. Later code calls methods on these
         // views unconditionally, so a lookup that returns null would make that code throw.
         pm = findViewById(R.id.pm);
        tv_title1 = findViewById(R.id.tv_title1);
        tv_nuOfPlayers1 = findViewById(R.id.tv_nuOfPlayers1);
        tv_leaguePrize1 = findViewById(R.id.tv_leaguePrize1);
        tv_leagueSubject1 = findViewById(R.id.tv_leagueSubject1);
        iv_leagueSubject1 = findViewById(R.id.iv_leagueSubject1);
        iv_leaguePrize1 = findViewById(R.id.iv_leaguePrize1);
        tv_startLeague1 = findViewById(R.id.tv_startLeague1);
        lay_startLeague1 = findViewById(R.id.lay_startLeague1);
        lay_league1 = findViewById(R.id.lay_league1);
        lay_timer_league1 = findViewById(R.id.lay_timer_league1);
        tv_givePrize1 = findViewById(R.id.tv_givePrize1);
        tv_productCount1 = findViewById(R.id.tv_productCount1);
        iv_product1_ = findViewById(R.id.iv_product1_);

        tv_title2 = findViewById(R.id.tv_title2);
        tv_nuOfPlayers2 = findViewById(R.id.tv_nuOfPlayers2);
        tv_leaguePrize2 = findViewById(R.id.tv_leaguePrize2);
        tv_leagueSubject2 = findViewById(R.id.tv_leagueSubject2);
        iv_leagueSubject2 = findViewById(R.id.iv_leagueSubject2);
        iv_leaguePrize2 = findViewById(R.id.iv_leaguePrize2);
        tv_startLeague2 = findViewById(R.id.tv_startLeague2);
        lay_startLeague2 = findViewById(R.id.lay_startLeague2);
        lay_league2 = findViewById(R.id.lay_league2);
        lay_timer_league2 = findViewById(R.id.lay_timer_league2);
        tv_givePrize2 = findViewById(R.id.tv_givePrize2);
        tv_productCount2 = findViewById(R.id.tv_productCount2);
        iv_product2_ = findViewById(R.id.iv_product2_);

        tv_title3 = findViewById(R.id.tv_title3);
        tv_nuOfPlayers3 = findViewById(R.id.tv_nuOfPlayers3);
        tv_leaguePrize3 = findViewById(R.id.tv_leaguePrize3);
        tv_leagueSubject3 = findViewById(R.id.tv_leagueSubject3);
        iv_leagueSubject3 = findViewById(R.id.iv_leagueSubject3);
        iv_leaguePrize3 = findViewById(R.id.iv_leaguePrize3);
        tv_startLeague3 = findViewById(R.id.tv_startLeague3);
        lay_startLeague3 = findViewById(R.id.lay_startLeague3);
        lay_league3 = findViewById(R.id.lay_league3);
        lay_timer_league3 = findViewById(R.id.lay_timer_league3);
        tv_givePrize3 = findViewById(R.id.tv_givePrize3);
        tv_productCount3 = findViewById(R.id.tv_productCount3);
        iv_product3_ = findViewById(R.id.iv_product3_);

        tv_title4 = findViewById(R.id.tv_title4);
        tv_nuOfPlayers4 = findViewById(R.id.tv_nuOfPlayers4);
        tv_leaguePrize4 = findViewById(R.id.tv_leaguePrize4);
        tv_leagueSubject4 = findViewById(R.id.tv_leagueSubject4);
        iv_leagueSubject4 = findViewById(R.id.iv_leagueSubject4);
        iv_leaguePrize4 = findViewById(R.id.iv_leaguePrize4);
        tv_startLeague4 = findViewById(R.id.tv_startLeague4);
        lay_startLeague4 = findViewById(R.id.lay_startLeague4);
        lay_league4 = findViewById(R.id.lay_league4);
        lay_timer_league4 = findViewById(R.id.lay_timer_league4);
        tv_givePrize4 = findViewById(R.id.tv_givePrize4);
        tv_productCount4 = findViewById(R.id.tv_productCount4);
        iv_product4_ = findViewById(R.id.iv_product4_);
        
        lay_match1 =findViewById(R.id.lay_match1);
        lay_match2 = findViewById(R.id.lay_match2);

        liv = findViewById(R.id.liv);
        lay_tamrin = findViewById(R.id.lay_tamrin);

        isTestLayout = findViewById(R.id.isTestLayout);
        lay_yesterdayWinner = findViewById(R.id.lay_yesterdayWinner);
        iv_logo = findViewById(R.id.iv_logo);
        iv_back = findViewById(R.id.iv_back);
        tv_goldenTicket = findViewById(R.id.tv_goldenTicket);
        tv_goldenTicketHawk = findViewById(R.id.tv_goldenTicketHawk);
        lay_goldenTicket = findViewById(R.id.lay_goldenTicket);
        tv_ticket = findViewById(R.id.tv_ticket);
        tv_ticketHawk = findViewById(R.id.tv_ticketHawk);
        lay_ticket = findViewById(R.id.lay_ticket);
        tv_newChance = findViewById(R.id.tv_newChance);
        tv_newChanceHawk = findViewById(R.id.tv_newChanceHawk);
        lay_newChance = findViewById(R.id.lay_newChance);
        
        tv_startMatch1 = findViewById(R.id.tv_startMatch1);
        tv_startMatch2 = findViewById(R.id.tv_startMatch2);
        tv_today = findViewById(R.id.tv_today);
        tv_tomorrow = findViewById(R.id.tv_tomorrow);
        lay_startMatch1 = findViewById(R.id.lay_startMatch1);
        lay_startMatch2 = findViewById(R.id.lay_startMatch2);
        lay_tomorrow1 = findViewById(R.id.lay_tomorrow1);
        lay_tomorrow2 = findViewById(R.id.lay_tomorrow2);
        lay_todayTitle = findViewById(R.id.lay_todayTitle);
        lay_todayTitle = findViewById(R.id.lay_todayTitle);
        lay_tomorrowTitle = findViewById(R.id.lay_tomorrowTitle);
        lay_timer = findViewById(R.id.lay_timer);
        lay_timerMatch1 = findViewById(R.id.lay_timerMatch1);
        lay_timerMatch2 = findViewById(R.id.lay_timerMatch2);
        tv_totalTodayPrize = findViewById(R.id.tv_totalTodayPrize);
        tv_totalTomorrowPrize = findViewById(R.id.tv_totalTomorrowPrize);
        tv_matchToday_subject1 = findViewById(R.id.tv_matchToday_subject1);
        tv_matchToday_prize1 = findViewById(R.id.tv_matchToday_prize1);
        tv_matchToday_subject2 = findViewById(R.id.tv_matchToday_subject2);
        tv_matchToday_prize2 = findViewById(R.id.tv_matchToday_prize2);
        iv_matchToday_logo1 = findViewById(R.id.iv_matchToday_logo1);
        iv_matchToday_logo2 = findViewById(R.id.iv_matchToday_logo2);
        tv_matchNOPlayer1 = findViewById(R.id.tv_matchNOPlayer1);
        tv_matchNOPlayer2 = findViewById(R.id.tv_matchNOPlayer2);
        tv_matchTomorrow_subject1 = findViewById(R.id.tv_matchTomorrow_subject1);
        tv_matchTomorrow_prize1 = findViewById(R.id.tv_matchTomorrow_prize1);
        tv_matchTomorrow_subject2 = findViewById(R.id.tv_matchTomorrow_subject2);
        tv_matchTomorrow_prize2 = findViewById(R.id.tv_matchTomorrow_prize2);
        iv_matchTomorrow_logo1 = findViewById(R.id.iv_matchTomorrow_logo1);
        iv_matchTomorrow_logo2 = findViewById(R.id.iv_matchTomorrow_logo2);

        h1 = findViewById(R.id.h1);
        h0 = findViewById(R.id.h0);
        m1 = findViewById(R.id.m1);
        m0 = findViewById(R.id.m0);
        s1 = findViewById(R.id.s1);
        s0 = findViewById(R.id.s0);
        twodot0 = findViewById(R.id.twodot0);
        twodot1 = findViewById(R.id.twodot1);
        h1_5 = findViewById(R.id.h1_5);
        h0_5 = findViewById(R.id.h0_5);
        m1_5 = findViewById(R.id.m1_5);
        m0_5 = findViewById(R.id.m0_5);
        s1_5 = findViewById(R.id.s1_5);
        s0_5 = findViewById(R.id.s0_5);
        twodot0_5 = findViewById(R.id.twodot0_5);
        twodot1_5 = findViewById(R.id.twodot1_5);
        h1_6 = findViewById(R.id.h1_6);
        h0_6 = findViewById(R.id.h0_6);
        m1_6 = findViewById(R.id.m1_6);
        m0_6 = findViewById(R.id.m0_6);
        s1_6 = findViewById(R.id.s1_6);
        s0_6 = findViewById(R.id.s0_6);
        twodot0_6 = findViewById(R.id.twodot0_6);
        twodot1_6 = findViewById(R.id.twodot1_6);
        h1_1 = findViewById(R.id.h1_1);
        h1_0 = findViewById(R.id.h1_0);
        m1_1 = findViewById(R.id.m1_1);
        m1_0 = findViewById(R.id.m1_0);
        s1_1 = findViewById(R.id.s1_1);
        s1_0 = findViewById(R.id.s1_0);
        twodot1_0 = findViewById(R.id.twodot1_0);
        twodot1_1 = findViewById(R.id.twodot1_1);
        h2_1 = findViewById(R.id.h2_1);
        h2_0 = findViewById(R.id.h2_0);
        m2_1 = findViewById(R.id.m2_1);
        m2_0 = findViewById(R.id.m2_0);
        s2_1 = findViewById(R.id.s2_1);
        s2_0 = findViewById(R.id.s2_0);
        twodot2_0 = findViewById(R.id.twodot2_0);
        twodot2_1 = findViewById(R.id.twodot2_1);
        h3_1 = findViewById(R.id.h3_1);
        h3_0 = findViewById(R.id.h3_0);
        m3_1 = findViewById(R.id.m3_1);
        m3_0 = findViewById(R.id.m3_0);
        s3_1 = findViewById(R.id.s3_1);
        s3_0 = findViewById(R.id.s3_0);
        twodot3_0 = findViewById(R.id.twodot3_0);
        twodot3_1 = findViewById(R.id.twodot3_1);
        h4_1 = findViewById(R.id.h4_1);
        h4_0 = findViewById(R.id.h4_0);
        m4_1 = findViewById(R.id.m4_1);
        m4_0 = findViewById(R.id.m4_0);
        s4_1 = findViewById(R.id.s4_1);
        s4_0 = findViewById(R.id.s4_0);
        twodot4_0 = findViewById(R.id.twodot4_0);
        twodot4_1 = findViewById(R.id.twodot4_1);



        //isTest Items
        tv_fcm_isTest= findViewById(R.id.tv_fcm_isTest);
        tv_purchase_isTest = findViewById(R.id.tv_purchase_isTest);
        tv_message_isTest= findViewById(R.id.tv_message_isTest);
        tv_receipt_isTest= findViewById(R.id.tv_receipt_isTest);
        tv_control_isTest= findViewById(R.id.tv_control_isTest);
        tv_user_isTest= findViewById(R.id.tv_user_isTest);
        tv_verify_isTest = findViewById(R.id.tv_verify_isTest);
        tv_robots_isTest = findViewById(R.id.tv_robots_isTest);
        tv_generalInfo_isTest = findViewById(R.id.tv_generalInfo_isTest);
        tv_league_isTest = findViewById(R.id.tv_league_isTest);
        tv_prize_isTest = findViewById(R.id.tv_prize_isTest);
        tv_speedTest_isTest = findViewById(R.id.tv_speedTest_isTest);
        tv_history_isTest = findViewById(R.id.tv_history_isTest);
        isTestLayout = findViewById(R.id.isTestLayout);
        // Uses the short message from the first general-info entry. With an empty list the label
        // keeps its layout text.
        if (Main.generalInfoModels.size()>0){
            pm.setText(Main.generalInfoModels.get(0).getShortMessageInListActivity());
        }
        // Market 4 hides the logo but keeps its space (INVISIBLE rather than GONE). Its click
        // branch in onClick does nothing either way.
        if (MainActivity.market == 4) {
            iv_logo.setVisibility(View.INVISIBLE);
        }else {
            iv_logo.setVisibility(View.VISIBLE);
        }

        // Both branches map mode "0" to the list view and mode "1" to the timed cards, so test and
        // normal runs behave the same here. Any other mode leaves both static flags at their old
        // values.
        if (MainActivity.isTest){
            if(Main.generalInfoModels.get(0).getLeagueTimeMode().equals("0"))
            {
                showLeagueNormal = true;
                showLeagueTiming = false;
            }
            else if (Main.generalInfoModels.get(0).getLeagueTimeMode().equals("1"))
            {
                showLeagueNormal = false;
                showLeagueTiming = true;
            }

        }else{
            if(Main.generalInfoModels.get(0).getLeagueTimeMode().equals("0"))
            {
                showLeagueNormal = true;
                showLeagueTiming = false;
            }
            else if (Main.generalInfoModels.get(0).getLeagueTimeMode().equals("1"))
            {
                showLeagueNormal = false;
                showLeagueTiming = true;
            }

        }
        // Starts with everything hidden so only the chosen mode's views appear. With neither flag
        // set, no league view is shown at all.
        liv.setVisibility(View.GONE);
        lay_league1.setVisibility(View.GONE);lay_league2.setVisibility(View.GONE);lay_league3.setVisibility(View.GONE);lay_league4.setVisibility(View.GONE);
        // List mode only makes the RecyclerView visible here. It gets its adapter later, in
        // updateUI, once the server data has arrived.
        if (showLeagueNormal) {
            liv.setVisibility(View.VISIBLE);
        }
        // Timed mode fills up to four fixed cards, one per entry of Main.leagueModelArray in
        // order. Entries past the fourth are not shown, and a card with no entry stays hidden.
        if (showLeagueTiming) {
            // The first card needs at least one league. Each block below repeats this pattern for
            // the next index, with its own views, timer and start method.
            if (Main.leagueModelArray.size() > 0) {
                lay_league1.setVisibility(View.VISIBLE);
                // Picks the card background from the league subject number. setBack leaves the
                // background unchanged for subjects outside 1 to 30.
                setBack(Main.leagueModelArray.get(0).getLeagueSubject(), lay_league1);
                // An active value of 1 shows the start label fully opaque. Any other value dims it
                // to 30% but leaves it clickable; only configTimer_league1 disables it.
                if( Main.leagueModelArray.get(0).getActive() ==1){
                    tv_startLeague1.setAlpha(1f);
                }
                else{
                    tv_startLeague1.setAlpha(0.3f);
                }
                tv_title1.setText(Main.leagueModelArray.get(0).getLeagueName());
                tv_nuOfPlayers1.setText(String.valueOf(Main.leagueModelArray.get(0).getNuOfPlayers()));
                // The prize is formatted with grouping and followed by a space and the currency
                // string: a prize of 1200000 shows as "1,200,000" plus the currency.
                DecimalFormat df = new DecimalFormat("###,###,###");
                String moblag = df.format(Main.leagueModelArray.get(0).getPrize())+" "+Main.leagueModelArray.get(0).getCurency();
                tv_leaguePrize1.setText(moblag);
                tv_leagueSubject1.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(0).getLeagueSubject()));
                iv_leagueSubject1.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(0).getLeagueSubject()));
                //prize currency icon
                if(Main.leagueModelArray.get(0).getCurency().equals("دلار"))iv_leaguePrize1.setImageResource(R.mipmap.dolar);
                else                                  iv_leaguePrize1.setImageResource(R.mipmap.toman1);
                // Runs before the league number is read. It decides from the current time whether
                // the card is open, locked or finished, and starts the countdown if it is open.
                configTimer_league1();
                // A league number of 0 is rewritten to 1 in the shared model, so every later
                // reader of that model also sees 1.
                if (Main.leagueModelArray.get(0).getLeagueNo() == 0)Main.leagueModelArray.get(0).setLeagueNo(1);
                tv_productCount1.setText(String.valueOf(Main.leagueModelArray.get(0).getLeagueNo()));

                // Tapping the label always opens the start dialog. Only the wrapping layout checks
                // whether the label is enabled.
                tv_startLeague1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague1,List.this);

                        startLeague1();
                    }
                });

                // If the label is enabled (the league is still open), the dialog opens. Otherwise
                // the tap opens the winner board, which is reachable only when configTimer_league1
                // left this layout enabled, as it does for the finished state.
                lay_startLeague1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague1,List.this);
                        if (tv_startLeague1.isEnabled())startLeague1();
                        else{
                            //start WinnerBoard
                            Intent intent = null;
                            // Test builds open WinnerBoard0 and normal builds open WinnerBoard,
                            // with the same extras in both cases.
                            if(MainActivity.isTest) intent = new Intent(List.this, WinnerBoard0.class);
                            else  intent = new Intent(List.this, WinnerBoard.class);
                            // MatchNo is the card's index in Main.leagueModelArray (0 here).
                            // MatchTime is written twice with the same value, so the second put
                            // has no effect.
                            intent.putExtra("MatchType",Main.leagueModelArray.get(0).getType());
                            intent.putExtra("MatchNo",0);
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(0).getAnswerTime());
                            intent.putExtra("MatchSubject",Main.leagueModelArray.get(0).getLeagueSubject());
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(0).getAnswerTime());
                            startActivity(intent);
                        }
                    }
                });


                // In test builds the prize label links to the control screen. configTimer_league1
                // shows that label only once the league's time has passed.
                if(MainActivity.isTest) {
                    tv_givePrize1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StaticUtils.btnClickAnimate(tv_givePrize1, List.this);
                            startActivity(new Intent(List.this, ActivityControl_isTest.class));

                        }
                    });
                }
            } else {
                // With no league entries the first card stays hidden, and its timer and click
                // handlers are never set up.
                lay_league1.setVisibility(View.GONE);
            }
            // Second card, same steps as the first, but reading index 1 and using
            // configTimer_league2 and startLeague2.
            if (Main.leagueModelArray.size() > 1) {
                lay_league2.setVisibility(View.VISIBLE);
                setBack(Main.leagueModelArray.get(1).getLeagueSubject(), lay_league2);
                if( Main.leagueModelArray.get(1).getActive() ==1){
                    tv_startLeague2.setAlpha(1f);
                }
                else{
                    tv_startLeague2.setAlpha(0.3f);
                }
                tv_title2.setText(Main.leagueModelArray.get(1).getLeagueName());
                tv_nuOfPlayers2.setText(String.valueOf(Main.leagueModelArray.get(1).getNuOfPlayers()));
                DecimalFormat df2 = new DecimalFormat("###,###,###");
                String moblag2 = df2.format(Main.leagueModelArray.get(1).getPrize())+" "+Main.leagueModelArray.get(1).getCurency();
                tv_leaguePrize2.setText(moblag2);

                tv_leagueSubject2.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(1).getLeagueSubject()));
                iv_leagueSubject2.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(1).getLeagueSubject()));
                //prize currency icon
                if(Main.leagueModelArray.get(1).getCurency().equals("دلار"))iv_leaguePrize2.setImageResource(R.mipmap.dolar);
                else                                  iv_leaguePrize2.setImageResource(R.mipmap.toman1);
                configTimer_league2();

                if (Main.leagueModelArray.get(1).getLeagueNo() == 0)Main.leagueModelArray.get(1).setLeagueNo(1);
                tv_productCount2.setText(String.valueOf(Main.leagueModelArray.get(1).getLeagueNo()));
                tv_startLeague2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague2,List.this);
                        startLeague2();
                    }
                });

                lay_startLeague2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague2,List.this);
                        if (tv_startLeague2.isEnabled())startLeague2();
                        else{
                            //start WinnerBoard
                            Intent intent = null;
                            if(MainActivity.isTest) intent = new Intent(List.this, WinnerBoard0.class);
                            else  intent = new Intent(List.this, WinnerBoard.class);
                            intent.putExtra("MatchType",Main.leagueModelArray.get(1).getType());
                            intent.putExtra("MatchNo",1);
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(1).getAnswerTime());
                            intent.putExtra("MatchSubject",Main.leagueModelArray.get(1).getLeagueSubject());
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(1).getAnswerTime());
                            startActivity(intent);
                        }
                    }
                });

                if(MainActivity.isTest) {
                    tv_givePrize2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StaticUtils.btnClickAnimate(tv_givePrize2, List.this);
                            startActivity(new Intent(List.this, ActivityControl_isTest.class));

                        }
                    });
                }
            } else {
                lay_league2.setVisibility(View.GONE);
            }
            // Third card, reading index 2. configTimer_league3 and startLeague3 take the place of
            // the first card's methods.
            if (Main.leagueModelArray.size() > 2) {
                lay_league3.setVisibility(View.VISIBLE);
                setBack(Main.leagueModelArray.get(2).getLeagueSubject(), lay_league3);
                if( Main.leagueModelArray.get(2).getActive() ==1){
                    tv_startLeague3.setAlpha(1f);
                }
                else{
                    tv_startLeague3.setAlpha(0.3f);
                }
                tv_title3.setText(Main.leagueModelArray.get(2).getLeagueName());
                tv_nuOfPlayers3.setText(String.valueOf(Main.leagueModelArray.get(2).getNuOfPlayers()));
                DecimalFormat df3 = new DecimalFormat("###,###,###");
                String moblag3 = df3.format(Main.leagueModelArray.get(2).getPrize())+" "+Main.leagueModelArray.get(2).getCurency();
                tv_leaguePrize3.setText(moblag3);
                tv_leagueSubject3.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(2).getLeagueSubject()));
                iv_leagueSubject3.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(2).getLeagueSubject()));
                //prize currency icon
                if(Main.leagueModelArray.get(2).getCurency().equals("دلار"))iv_leaguePrize3.setImageResource(R.mipmap.dolar);
                else                                  iv_leaguePrize3.setImageResource(R.mipmap.toman1);
                configTimer_league3();
                if (Main.leagueModelArray.get(2).getLeagueNo() == 0)Main.leagueModelArray.get(2).setLeagueNo(1);
                tv_productCount3.setText(String.valueOf(Main.leagueModelArray.get(2).getLeagueNo()));
                tv_startLeague3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague3,List.this);
                        startLeague3();
                    }
                });

                lay_startLeague3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague3,List.this);
                        if (tv_startLeague3.isEnabled())startLeague3();
                        else{
                            //start WinnerBoard
                            Intent intent = null;
                            if(MainActivity.isTest) intent = new Intent(List.this, WinnerBoard0.class);
                            else  intent = new Intent(List.this, WinnerBoard.class);
                            intent.putExtra("MatchType",Main.leagueModelArray.get(2).getType());
                            intent.putExtra("MatchNo",2);
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(2).getAnswerTime());
                            intent.putExtra("MatchSubject",Main.leagueModelArray.get(2).getLeagueSubject());
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(2).getAnswerTime());
                            startActivity(intent);
                        }
                    }
                });

                if( MainActivity.isTest) {
                    tv_givePrize3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StaticUtils.btnClickAnimate(tv_givePrize3, List.this);
                            startActivity(new Intent(List.this, ActivityControl_isTest.class));

                        }
                    });
                }
            } else {
                lay_league3.setVisibility(View.GONE);
            }
            // Fourth card, reading index 3. It is the last card, so a fifth league entry is never
            // drawn in timed mode.
            if (Main.leagueModelArray.size() > 3) {
                lay_league4.setVisibility(View.VISIBLE);
                setBack(Main.leagueModelArray.get(3).getLeagueSubject(), lay_league4);
                if( Main.leagueModelArray.get(3).getActive() ==1){
                    tv_startLeague4.setAlpha(1f);
                }
                else{
                    tv_startLeague4.setAlpha(0.3f);
                }
                tv_title4.setText(Main.leagueModelArray.get(3).getLeagueName());
                tv_nuOfPlayers4.setText(String.valueOf(Main.leagueModelArray.get(3).getNuOfPlayers()));
                DecimalFormat df4 = new DecimalFormat("###,###,###");
                String moblag4 = df4.format(Main.leagueModelArray.get(3).getPrize())+" "+Main.leagueModelArray.get(3).getCurency();
                tv_leaguePrize4.setText(moblag4);
                tv_leagueSubject4.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(3).getLeagueSubject()));
                iv_leagueSubject4.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(3).getLeagueSubject()));
                //prize currency icon
                if(Main.leagueModelArray.get(3).getCurency().equals("دلار"))iv_leaguePrize4.setImageResource(R.mipmap.dolar);
                else                                  iv_leaguePrize4.setImageResource(R.mipmap.toman1);
                configTimer_league4();
                if (Main.leagueModelArray.get(3).getLeagueNo() == 0)Main.leagueModelArray.get(3).setLeagueNo(1);
                tv_productCount4.setText(String.valueOf(Main.leagueModelArray.get(3).getLeagueNo()));
                tv_startLeague4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague4, List.this);
                        startLeague4();
                    }
                });

                lay_startLeague4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(lay_startLeague4, List.this);
                        if (tv_startLeague4.isEnabled())startLeague4();
                        else{
                            //start WinnerBoard
                            Intent intent = null;
                            if(MainActivity.isTest) intent = new Intent(List.this, WinnerBoard0.class);
                            else  intent = new Intent(List.this, WinnerBoard.class);
                            intent.putExtra("MatchType",Main.leagueModelArray.get(3).getType());
                            intent.putExtra("MatchNo",3);
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(3).getAnswerTime());
                            intent.putExtra("MatchSubject",Main.leagueModelArray.get(3).getLeagueSubject());
                            intent.putExtra("MatchTime",Main.leagueModelArray.get(3).getAnswerTime());
                            startActivity(intent);
                        }
                    }
                });

                if(MainActivity.isTest) {
                    tv_givePrize4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            StaticUtils.btnClickAnimate(tv_givePrize4, List.this);
                            startActivity(new Intent(List.this, ActivityControl_isTest.class));

                        }
                    });
                }
            } else {
               lay_league4.setVisibility(View.GONE);
            }
        }

        // Today's matches are handled only for counts 0, 1 and 2. With three or more entries none
        // of these branches runs and the match views keep their layout state.
        if (Main.todayMatchArray.size() == 0) {
            lay_todayTitle.setVisibility(View.GONE);
            lay_match1.setVisibility(View.GONE);
            lay_match2.setVisibility(View.GONE);
        }
        // One match: the first match card is filled and shown, and the second is hidden.
        if (Main.todayMatchArray.size() == 1) {
            lay_todayTitle.setVisibility(View.VISIBLE);
            lay_match1.setVisibility(View.VISIBLE);
            // Plays a 150 ms landing animation from the YoYo library on the card as it appears.
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_match1);

            tv_matchToday_subject1.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchToday_prize1.setText(df.format(Main.todayMatchArray.get(0).getPrize()) + " " +Main.todayMatchArray.get(0).getCurency());
            iv_matchToday_logo1.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchNOPlayer1.setText(String.valueOf(Main.todayMatchArray.get(0).getNuOfPlayers()));
            lay_match2.setVisibility(View.GONE);

            // In test builds the match logo opens the control screen. In normal builds the logo
            // has no click listener.
            if(MainActivity.isTest) {
                iv_matchToday_logo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(iv_matchToday_logo1, List.this);
                        startActivity(new Intent(List.this, ActivityControl_isTest.class));

                    }
                });
            }

            // Starts match 1's countdown only after its views are filled, because
            // configTimer_match1 rewrites the start button's state.
            configTimer_match1();
        }
        // Two matches: both cards are filled, each with its own timer. configTimer_match1 runs
        // before the second card is shown, so the first countdown starts slightly earlier.
        if (Main.todayMatchArray.size() == 2) {
            lay_todayTitle.setVisibility(View.VISIBLE);
            lay_match1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_match1);

            tv_matchToday_subject1.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchToday_prize1.setText(df.format(Main.todayMatchArray.get(0).getPrize()) + " " +Main.todayMatchArray.get(0).getCurency());
            iv_matchToday_logo1.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchNOPlayer1.setText(String.valueOf(Main.todayMatchArray.get(0).getNuOfPlayers()));
            if(MainActivity.isTest) {
                iv_matchToday_logo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(iv_matchToday_logo1, List.this);
                        startActivity(new Intent(List.this, ActivityControl_isTest.class));

                    }
                });
            }
            // Must come after todayMatchArray has at least one entry; it parses entry 0's Det2 as
            // the deadline.
            configTimer_match1();
            lay_match2.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_match2);
            tv_matchToday_subject2.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(1).getLeagueSubject()));
            tv_matchToday_prize2.setText(df.format(Main.todayMatchArray.get(1).getPrize()) + " " +Main.todayMatchArray.get(1).getCurency());
            iv_matchToday_logo2.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(1).getLeagueSubject()));
            tv_matchNOPlayer2.setText(String.valueOf(Main.todayMatchArray.get(1).getNuOfPlayers()));

            if(MainActivity.isTest) {
                iv_matchToday_logo2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StaticUtils.btnClickAnimate(iv_matchToday_logo2, List.this);
                        startActivity(new Intent(List.this, ActivityControl_isTest.class));

                    }
                });
            }
            // Reads entry 1's Det2 as the deadline, so it runs only in the two-match branch.
            configTimer_match2();

        }

        //isTest
        tv_fcm_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_fcm_isTest, List.this);
                startActivity(new Intent(List.this, ActivityFcm_isTest.class));
            }
        });
        // These test links are wired in every build. In normal builds they are unreachable only
        // because isTestLayout is hidden further down.
        tv_purchase_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_purchase_isTest, List.this);
                startActivity(new Intent(List.this, ActivityPurchase_isTest.class));
            }
        });
        tv_message_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_message_isTest, List.this);
                startActivity(new Intent(List.this, ActivityMessage_isTest.class));
            }
        });
        tv_control_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_control_isTest, List.this);
                startActivity(new Intent(List.this, ActivityControl_isTest.class));
            }
        });
        tv_receipt_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_receipt_isTest, List.this);
                startActivity(new Intent(List.this, ActivityReceipt_isTest.class));
            }
        });
        tv_user_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_user_isTest, List.this);
                startActivity(new Intent(List.this, ActivityClients_isTest.class));
            }
        });
        tv_league_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_league_isTest, List.this);
                startActivity(new Intent(List.this, ActivityLeague_isTest.class));
            }
        });
        tv_prize_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_prize_isTest, List.this);
                startActivity(new Intent(List.this, ActivityPrize_isTest.class));
            }
        });
        tv_verify_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_verify_isTest, List.this);
                startActivity(new Intent(List.this, ActivityVerify_isTest.class));
            }
        });
         tv_Auto_isTest = findViewById(R.id.tv_Auto_isTest);
        tv_Auto_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_Auto_isTest, List.this);
                startActivity(new Intent(List.this, ActivityAuto_isTest.class));
            }
        });

        tv_robots_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_robots_isTest, List.this);
                startActivity(new Intent(List.this, ActivityRobots_isTest.class));
            }
        });

        tv_generalInfo_isTest .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_generalInfo_isTest, List.this);
                startActivity(new Intent(List.this, ActivityGeneralInfo_isTest.class));
            }
        });

        tv_speedTest_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_speedTest_isTest, List.this);
                startActivity(new Intent(List.this, ActivityServerSpeedTest_isTest.class));
            }
        });

        tv_history_isTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_history_isTest, List.this);
                startActivity(new Intent(List.this, ActivityHistory_isTest.class));
            }
        });

        // The test panel stays visible in test builds and is removed from the layout (GONE) in all
        // other builds.
        if(!MainActivity.isTest){
            isTestLayout.setVisibility(View.GONE);
        }
        // The remaining controls route through the single onClick below, which branches on the
        // view id.
        lay_tamrin.setOnClickListener(this);
        lay_yesterdayWinner.setOnClickListener(this);
        iv_logo.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_goldenTicket.setOnClickListener(this);tv_goldenTicketHawk.setOnClickListener(this);lay_goldenTicket.setOnClickListener(this);
        tv_ticket.setOnClickListener(this);tv_ticketHawk.setOnClickListener(this);lay_ticket.setOnClickListener(this);
        tv_newChance.setOnClickListener(this);tv_newChanceHawk.setOnClickListener(this);lay_newChance.setOnClickListener(this);
        lay_startMatch1.setOnClickListener(this);tv_startMatch1.setOnClickListener(this);
        lay_startMatch2.setOnClickListener(this);tv_startMatch2.setOnClickListener(this);
        // Starts the load chain. getDateTime runs with openProgress true, so its Progress_Dialog
        // is shown under the tag "Open". The dialog stays until the final step of the chain
        // dismisses it. The later calls pass false and show no dialog.
        getData("getDateTime", new MethodFinished() {
            @Override
            public void onMethodFinished() {
                // The client is fetched only after the date/time call succeeds. The code below
                // reads Main.clients2.get(0), so this call must leave at least one client in that
                // list.
                getData("getClient2ByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // store a device description in the phone field when it is empty
                        if (Main.clients2.get(0).getPhone().isEmpty()){
                            // An empty phone field is filled with a device description and posted
                            // back to the server, at most once per opening of the screen.
                            String osRelease = "NotAvalable";
                            // Each lookup has its own try so one failure leaves only that part at
                            // its fallback value. The other parts still get collected.
                            try{
                                osRelease = Build.VERSION.RELEASE;
                            }catch(Exception e){
                            }
                            // Defaults to 0 if reading the SDK level throws.
                            int sdk = 0;
                            try{
                                sdk = Build.VERSION.SDK_INT;
                            }catch(Exception e){
                            }
                            String device = "NotAvalable";
                            try{
                                device = StaticUtils.getDeviceName();
                            }catch(Exception e){
                            }
                            try{
                                // Builds a string such as "Sto.4 dev.X Ver.Y Sdk.33 AppVer.Z" from
                                // the market number, device name, OS release, SDK level and app
                                // version code. It is kept on Main.userDevicePeroperty as well.
                                Main.userDevicePeroperty = "Sto."+MainActivity.market+" dev."+device+" Ver."+osRelease+" Sdk."+sdk+" AppVer."+MainActivity.appVersionCode;
                            }catch(Exception e){
                                Main.userDevicePeroperty = "NotEvalable";
                            }
                            // Writes the description into the shared client model before posting,
                            // so the local copy shows it even if the post fails.
                            Main.clients2.get(0).setPhone(Main.userDevicePeroperty);
                            // Passes true for both image flags; postData forwards them only to
                            // tryAgainMethod when retrying. Both callbacks are empty, so nothing
                            // waits for this post, and the screen continues at once.
                            postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                                @Override
                                public void onMethodFinished() {

                                }

                                @Override
                                public void onTryFinished() {

                                }
                            },true,true);
                        }

                        // Test builds clear exitMatch, so the logout branch below never runs in
                        // test mode.
                        if (MainActivity.isTest)Main.exitMatch = false;
                        // When exitMatch is set, the account is signed out on this device and the
                        // user is sent to MainActivity. Today's matches are then not loaded on
                        // this path.
                        if(Main.exitMatch){
                            startActivity(new Intent(List.this, MainActivity.class));
                            Toast.makeText(getApplicationContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();
                            // Resets the stored progress values to the starting values held on
                            // MainActivity and removes the saved user code and auth token.
                            Hawk.put("HaveAuth",false);
                            Hawk.delete("USERCODE");
                            Hawk.put("USER_COIN",MainActivity.userCoinAtFirst);
                            Hawk.put("USER_SEASON",MainActivity.userSeasonAtFirst);
                            Hawk.put("USER_BOOK",MainActivity.userBookAtFirst);
                            Hawk.put("USER_LEVEL",MainActivity.userLevelAtFirst);
                            Hawk.put("TOTAL_HIDEN_WORD_FINDED",0);
                            Hawk.put("EXTRA_PACK_COUNT_FINDED",1);
                            // Moves the stored video-ticket date back to yesterday and zeroes both
                            // counters, so the daily count starts again on the next sign-in.
                            Hawk.put("vforticket_date",Main.yesterday);
                            Hawk.put("vforticket_count",0);
                            Hawk.put("vforticket_limite_count",0);
                            // These keys end with today's date stamp, so only today's stored
                            // counts are removed. Entries for other days remain.
                            Hawk.delete("goldenTicket"+Main.today);
                            Hawk.delete("ticket"+Main.today);
                            Hawk.delete("newChance"+Main.today);
                            Hawk.delete("AuthToken");
                            // Cleared after the reset so the check in configTimer's refresh chain
                            // does not log out a second time.
                            Main.exitMatch = false;
                        }else {
                            // Today's matches and then tomorrow's are fetched one after the other,
                            // because updateUI needs both lists.
                            getData("getMatchByDate", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    getData("getMatchTomorrow", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            // Looks up the progress dialog shown under "Open" by
                                            // the first call and closes it.
                                            // dismissAllowingStateLoss also works when the
                                            // activity state has already been saved.
                                            if(fm == null)fm = getSupportFragmentManager();
                                            Fragment prev = fm.findFragmentByTag("Open");
                                            if (prev != null) ((DialogFragment) prev).dismissAllowingStateLoss();

                                            // Redraws the screen from the fresh data, and at its
                                            // end starts the page countdown.
                                            updateUI();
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
                    }

                    @Override
                    public void onTryFinished() {

                    }
                },false,false);
            }

            @Override
            public void onTryFinished() {

            }
        }, true, false);
    }


    /**
     * Opens the start dialog for the fourth league (index 3). Its arguments are the league type,
     * answer time, subject and deadline.
     */
    private void startLeague4() {

        try {
            if (fm == null) fm = getSupportFragmentManager();
            matchDisc_dialog = new MatchDisc_Dialog();
            Bundle bundle = new Bundle();
            bundle.putInt("MatchNo", 3);
            bundle.putString("MatchType", Main.leagueModelArray.get(3).getType());
            bundle.putInt("MatchTime", Main.leagueModelArray.get(3).getAnswerTime());
            bundle.putInt("MatchSubject", Main.leagueModelArray.get(3).getLeagueSubject());
            // Det2 must be numeric. A non-numeric value throws here, the catch below swallows it,
            // and no dialog appears.
            bundle.putInt("End", Integer.parseInt(Main.leagueModelArray.get(3).getDet2()));
            matchDisc_dialog.setArguments(bundle);
            // The empty catch also covers a list shorter than four entries, so a tap then does
            // nothing.
            matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {

        }
    }

    /**
     * Same as startLeague4 but for the third league, index 2.
     */
    private void startLeague3() {
        try {

            if (fm == null) fm = getSupportFragmentManager();
            matchDisc_dialog = new MatchDisc_Dialog();
            Bundle bundle = new Bundle();
            bundle.putInt("MatchNo", 2);
            bundle.putString("MatchType", Main.leagueModelArray.get(2).getType());
            bundle.putInt("MatchTime", Main.leagueModelArray.get(2).getAnswerTime());
            bundle.putInt("MatchSubject", Main.leagueModelArray.get(2).getLeagueSubject());
            bundle.putInt("End", Integer.parseInt(Main.leagueModelArray.get(2).getDet2()));
            matchDisc_dialog.setArguments(bundle);
            matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {

        }
    }

    /**
     * Same as startLeague4 but for the second league, index 1.
     */
    private void startLeague2() {
        try {

            if (fm == null) fm = getSupportFragmentManager();
            matchDisc_dialog = new MatchDisc_Dialog();
            Bundle bundle = new Bundle();
            bundle.putInt("MatchNo", 1);
            bundle.putString("MatchType", Main.leagueModelArray.get(1).getType());
            bundle.putInt("MatchTime", Main.leagueModelArray.get(1).getAnswerTime());
            bundle.putInt("MatchSubject", Main.leagueModelArray.get(1).getLeagueSubject());
            bundle.putInt("End", Integer.parseInt(Main.leagueModelArray.get(1).getDet2()));
            matchDisc_dialog.setArguments(bundle);
            matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {

        }
    }

    /**
     * Same as startLeague4 but for the first league, index 0. Besides this card, it is also
     * reached from the card-wide tap set up in configTimer_league1.
     */
    private void startLeague1() {
        try {

            if (fm == null) fm = getSupportFragmentManager();
            matchDisc_dialog = new MatchDisc_Dialog();
            Bundle bundle = new Bundle();
            bundle.putInt("MatchNo", 0);
            bundle.putString("MatchType", Main.leagueModelArray.get(0).getType());
            bundle.putInt("MatchTime", Main.leagueModelArray.get(0).getAnswerTime());
            bundle.putInt("MatchSubject", Main.leagueModelArray.get(0).getLeagueSubject());
            bundle.putInt("End", Integer.parseInt(Main.leagueModelArray.get(0).getDet2()));
            matchDisc_dialog.setArguments(bundle);
            matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {

        }
    }


    /**
     * Maps a league subject number to a card background. Subjects 1 to 28 use the image with the
     * same number. 29 and 30 have their own cases, shown below. Any other value leaves the current
     * background in place.
     */
    private void setBack(int cat, View layout) {
        switch (cat) {
            case 1:
                layout.setBackgroundResource(R.mipmap.league_back1);
                break;
            case 2:
                layout.setBackgroundResource(R.mipmap.league_back2);
                break;
            case 3:
                layout.setBackgroundResource(R.mipmap.league_back3);
                break;
            case 4:
                layout.setBackgroundResource(R.mipmap.league_back4);
                break;
            case 5:
                layout.setBackgroundResource(R.mipmap.league_back5);
                break;
            case 6:
                layout.setBackgroundResource(R.mipmap.league_back6);
                break;
            case 7:
                layout.setBackgroundResource(R.mipmap.league_back7);
                break;
            case 8:
                layout.setBackgroundResource(R.mipmap.league_back8);
                break;
            case 9:
                layout.setBackgroundResource(R.mipmap.league_back9);
                break;
            case 10:
                layout.setBackgroundResource(R.mipmap.league_back10);
                break;
            case 11:
                layout.setBackgroundResource(R.mipmap.league_back11);
                break;
            case 12:
                layout.setBackgroundResource(R.mipmap.league_back12);
                break;
            case 13:
                layout.setBackgroundResource(R.mipmap.league_back13);
                break;
            case 14:
                layout.setBackgroundResource(R.mipmap.league_back14);
                break;
            case 15:
                layout.setBackgroundResource(R.mipmap.league_back15);
                break;
            case 16:
                layout.setBackgroundResource(R.mipmap.league_back16);
                break;
            case 17:
                layout.setBackgroundResource(R.mipmap.league_back17);
                break;
            case 18:
                layout.setBackgroundResource(R.mipmap.league_back18);

                break;
            case 19:
                layout.setBackgroundResource(R.mipmap.league_back19);

                break;
            case 20:
                layout.setBackgroundResource(R.mipmap.league_back20);

                break;
            case 21:
                layout.setBackgroundResource(R.mipmap.league_back21);

                break;
            case 22:
                layout.setBackgroundResource(R.mipmap.league_back22);

                break;
            case 23:
                layout.setBackgroundResource(R.mipmap.league_back23);

                break;
            case 24:
                layout.setBackgroundResource(R.mipmap.league_back24);

                break;
            case 25:
                layout.setBackgroundResource(R.mipmap.league_back25);

                break;
            case 26:
                layout.setBackgroundResource(R.mipmap.league_back26);

                break;
            case 27:
                layout.setBackgroundResource(R.mipmap.league_back27);

                break;
            case 28:
                layout.setBackgroundResource(R.mipmap.league_back28);

                break;
            // Subject 29 uses the rank_null image instead of a numbered background.
            case 29:
                layout.setBackgroundResource(R.mipmap.rank_null);

                break;
            // Subject 30 reuses the background of subject 26.
            case 30:
                layout.setBackgroundResource(R.mipmap.league_back26);

                break;
        }
    }

    /**
     * Refreshes the ticket counters on every return to the screen, for example after the shop
     * closes. It does nothing while no client has been loaded.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (Main.clients2.size() > 0) {
            // The totals come from the client model with a "+" appended. The daily counts are
            // drawn by fillDailyRes.
            tv_ticket.setText(Main.clients2.get(0).getTicket() + "+");
            tv_goldenTicket.setText(Main.clients2.get(0).getGoldenTicket() + "+");
            tv_newChance.setText(Main.clients2.get(0).getNewChance() + "+");
            fillDailyRes();

        }
    }

    /**
     * Zeroes any daily counter whose stored day is not today, then shows the three counts. Each
     * counter has its own date field, so one can roll over without touching the others.
     */
    private void fillDailyRes() {
        // Runs first because it fills the daily counters and their date fields that the
        // comparisons below read.
        StaticUtils.extractDet4Params();

        // When the stored day differs from today, the count is set to 0 and stamped with today.
        // Running this again later the same day leaves the count unchanged.
        if (Main.goldenTicketD.compareTo(Main.today) != 0) {
            Main.goldenTicket = 0;
            Main.goldenTicketD = Main.today;
        }
        if (Main.ticketD.compareTo(Main.today) != 0) {
            Main.ticket = 0;
            Main.ticketD = Main.today;
        }
        if (Main.chanceD.compareTo(Main.today) != 0) {
            Main.chance = 0;
            Main.chanceD = Main.today;
        }

        // Writes the daily values next to the totals set by the caller.
        tv_ticketHawk.setText(String.valueOf(Main.ticket));
        tv_goldenTicketHawk.setText(String.valueOf(Main.goldenTicket));
        tv_newChanceHawk.setText(String.valueOf(Main.chance));

    }

    /**
     * Lets the system handle back first, then removes every pending countdown so no runnable fires
     * against this screen. It then opens Main.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Each handler is null until its timer has been started, hence the null checks; a card
        // that never became active has no handler.
        if (handler != null) handler.removeCallbacks(runnable);
        if (handler1 != null) handler1.removeCallbacks(runnable1);
        if (handler2 != null) handler2.removeCallbacks(runnable2);
        if (handler3 != null) handler3.removeCallbacks(runnable3);
        if (handler4 != null) handler4.removeCallbacks(runnable4);
        if (handlerMatch1 != null) handlerMatch1.removeCallbacks(runnableMatch1);
        if (handlerMatch2 != null) handlerMatch2.removeCallbacks(runnableMatch2);
        startActivity(new Intent(this, Main.class));
    }


    /**
     * Sets the first league card to one of three states from the current time and the model. It is
     * open (with a countdown) until the deadline. After the deadline it is locked when Det3 is "0"
     * and finished when Det3 is "1"; any other Det3 leaves the button as it was.
     */
    private void configTimer_league1() {
        // Plays a 150 ms landing animation on the timer row before its visibility is set below.
        YoYo.with(Techniques.Landing).duration(150).playOn(lay_timer_league1);

        // Current time in seconds since midnight: 14:05:30 gives 14*3600 + 5*60 + 30 = 50730. Det2
        // must use the same unit for the comparison to make sense.
        now1 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        end1 = Integer.parseInt(Main.leagueModelArray.get(0).getDet2());

        // An equal time still counts as open: with now1 = end1 the card opens, and the first tick
        // then finds a negative remainder and locks it.
        if (now1 <= end1) {
            //timer is active !
            lay_timer_league1.setVisibility(View.VISIBLE);
            tv_startLeague1.setEnabled(true);
            tv_startLeague1.setText("\u0634\u0631\u0648\u0639");
            lay_startLeague1.setBackgroundResource(R.mipmap.started_league);
            lay_startLeague1.setEnabled(true);

            tv_givePrize1.setVisibility(View.GONE);
            // While open, tapping anywhere on the card also starts the league.
            lay_league1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticUtils.btnClickAnimate(lay_league1, List.this);
                    startLeague1();
                }
            });
            // Starts the per-second countdown from the now1 and end1 just computed.
            itIsActiveLeague1();
        } else if (now1 > end1) {
            // Past the deadline the card is disabled, and the click-animation helper runs on it
            // once as it is drawn.
            StaticUtils.btnClickAnimate(lay_league1, this);
            lay_league1.setEnabled(false);

            // Test builds show the prize link for a closed league; normal builds keep it hidden.
            if (MainActivity.isTest)
                tv_givePrize1.setVisibility(View.VISIBLE);
            else tv_givePrize1.setVisibility(View.GONE);

            //time is passed !
            if (Main.leagueModelArray.get(0).getDet3().equals("0")) {
                // Det3 "0" locks the card: both the label and its layout are disabled, so taps do
                // nothing.
                lay_timer_league1.setVisibility(View.INVISIBLE);
                tv_startLeague1.setEnabled(false);
                tv_startLeague1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                lay_startLeague1.setBackgroundResource(R.mipmap.locked);
                lay_startLeague1.setEnabled(false);

            } else if (Main.leagueModelArray.get(0).getDet3().equals("1")) {
                // Det3 "1" marks the league finished. The label is disabled but the layout stays
                // enabled, so a tap reaches the winner-board branch of its listener.
                lay_timer_league1.setVisibility(View.INVISIBLE);
                tv_startLeague1.setEnabled(false);
                tv_startLeague1.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                lay_startLeague1.setBackgroundResource(R.mipmap.finished);
                lay_startLeague1.setEnabled(true);
                if (MainActivity.isTest)
                    tv_givePrize1.setVisibility(View.VISIBLE);
                else tv_givePrize1.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Same three-state logic as configTimer_league1, applied to the second card and model index 1.
     */
    private void configTimer_league2() {
        YoYo.with(Techniques.Landing).duration(150).playOn(lay_timer_league2);

        now2 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        end2 = Integer.parseInt(Main.leagueModelArray.get(1).getDet2());

        if (now2 <= end2) {
            //timer is active !
            lay_timer_league2.setVisibility(View.VISIBLE);
            tv_startLeague2.setEnabled(true);
            tv_startLeague2.setText("\u0634\u0631\u0648\u0639");
            lay_startLeague2.setBackgroundResource(R.mipmap.started_league);
            lay_startLeague2.setEnabled(true);
            tv_givePrize2.setVisibility(View.GONE);

            lay_league2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticUtils.btnClickAnimate(lay_league2, List.this);
                    startLeague2();
                }
            });
            itIsActiveLeague2();

        } else if (now2 > end2) {
            lay_league2.setEnabled(false);
            StaticUtils.btnClickAnimate(lay_league2, this);
            if (MainActivity.isTest)
                tv_givePrize2.setVisibility(View.VISIBLE);
            else tv_givePrize2.setVisibility(View.GONE);
            //time is passed !
            if (Main.leagueModelArray.get(1).getDet3().equals("0")) {
                lay_timer_league2.setVisibility(View.INVISIBLE);
                tv_startLeague2.setEnabled(false);
                tv_startLeague2.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                lay_startLeague2.setBackgroundResource(R.mipmap.locked);
                lay_startLeague2.setEnabled(false);

            } else if (Main.leagueModelArray.get(1).getDet3().equals("1")) {
                lay_timer_league2.setVisibility(View.INVISIBLE);
                tv_startLeague2.setEnabled(false);
                tv_startLeague2.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                lay_startLeague2.setBackgroundResource(R.mipmap.finished);
                lay_startLeague2.setEnabled(true);
                if (MainActivity.isTest) tv_givePrize2.setVisibility(View.VISIBLE);
                else tv_givePrize2.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Same three-state logic as configTimer_league1, applied to the third card and model index 2.
     */
    private void configTimer_league3() {
        YoYo.with(Techniques.Landing).duration(150).playOn(lay_timer_league3);

        now3 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        end3 = Integer.parseInt(Main.leagueModelArray.get(2).getDet2());

        if (now3 <= end3) {
            //timer is active !
            lay_timer_league3.setVisibility(View.VISIBLE);
            tv_startLeague3.setEnabled(true);
            tv_startLeague3.setText("\u0634\u0631\u0648\u0639");
            lay_startLeague3.setBackgroundResource(R.mipmap.started_league);
            lay_startLeague3.setEnabled(true);


            tv_givePrize3.setVisibility(View.GONE);
            lay_league3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticUtils.btnClickAnimate(lay_league3, List.this);
                    startLeague3();
                }
            });
            itIsActiveLeague3();

        } else if (now3 > end3) {
            lay_league3.setEnabled(false);
            StaticUtils.btnClickAnimate(lay_league3, this);
            if (MainActivity.isTest)
                tv_givePrize3.setVisibility(View.VISIBLE);
            else tv_givePrize3.setVisibility(View.GONE);
            //time is passed !
            if (Main.leagueModelArray.get(2).getDet3().equals("0")) {
                lay_timer_league3.setVisibility(View.INVISIBLE);
                tv_startLeague3.setEnabled(false);
                tv_startLeague3.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                lay_startLeague3.setBackgroundResource(R.mipmap.locked);
                lay_startLeague3.setEnabled(false);
                tv_startLeague3.setEnabled(false);
            } else if (Main.leagueModelArray.get(2).getDet3().equals("1")) {
                lay_timer_league3.setVisibility(View.INVISIBLE);
                tv_startLeague3.setEnabled(false);
                tv_startLeague3.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                lay_startLeague3.setBackgroundResource(R.mipmap.finished);
                lay_startLeague3.setEnabled(true);
                if (MainActivity.isTest)
                    tv_givePrize3.setVisibility(View.VISIBLE);
                else tv_givePrize3.setVisibility(View.GONE);

            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    private void configTimer_league4() {

        // Same three-state logic as configTimer_league1, applied to the fourth card and model
        // index 3.
        YoYo.with(Techniques.Landing)
                .duration(150)
                .playOn(lay_timer_league4);
        now4 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        end4 = Integer.parseInt(Main.leagueModelArray.get(3).getDet2());
        if (now4 <= end4) {
            lay_timer_league4.setVisibility(View.VISIBLE);
            tv_startLeague4.setEnabled(true);
            tv_startLeague4.setText("شروع");
            lay_startLeague4.setBackgroundResource(R.mipmap.started_league);
            lay_startLeague4.setEnabled(true);
            tv_givePrize4.setVisibility(View.GONE);
            lay_league4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaticUtils.btnClickAnimate(lay_league4, List.this);
                    startLeague4();
                }
            });
            itIsActiveLeague4();

        } else if (now4 > end4) {
            lay_league4.setEnabled(false);
            StaticUtils.btnClickAnimate(lay_league4, this);
            if (MainActivity.isTest)
                tv_givePrize4.setVisibility(View.VISIBLE);
            else
                tv_givePrize4.setVisibility(View.GONE);
            if (Main.leagueModelArray.get(3).getDet3().equals("0")) {
                lay_timer_league4.setVisibility(View.INVISIBLE);

                tv_startLeague4.setEnabled(false);
                tv_startLeague4.setText("قفل شــد");
                lay_startLeague4.setBackgroundResource(R.mipmap.locked);
                lay_startLeague4.setEnabled(false);
                tv_startLeague4.setEnabled(false);

            } else if (Main.leagueModelArray.get(3).getDet3().equals("1")) {
                lay_timer_league4.setVisibility(View.INVISIBLE);

                tv_startLeague4.setEnabled(false);
                tv_startLeague4.setText("پــایان");
                lay_startLeague4.setBackgroundResource(R.mipmap.finished);
                lay_startLeague4.setEnabled(true);
                if (MainActivity.isTest)
                    tv_givePrize4.setVisibility(View.VISIBLE);
                else
                    tv_givePrize4.setVisibility(View.GONE);
            }

        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Counts league 1 down once per second and locks it when the time is up.
    private void itIsActiveLeague1() {
        // Sets up the first card's countdown; the values are recomputed on the first tick. Each
        // tick adds one second to now1, so the countdown follows ticks, not the device clock,
        // until updateUI sets now1 again.
        def1 = end1 - now1;
        hour1 = 0;
        t1 = 0;
        min1 = 0;
        sec1 = 0;
        counterUpdate1 = 0;

        // The no-argument Handler binds to the calling thread's Looper. This is called from
        // onCreate on the UI thread, so the runnable may touch views.
        handler1 = new Handler();
        runnable1 = new Runnable() {
            public void run() {
                try {
                    // Advancing now1 before the subtraction means the first tick, one second after
                    // start, already shows one second less than at start.
                    now1++;
                    def1 = end1 - now1;
                    // Splits the remainder with integer division: def1 = 3269 gives hour1 0, t1
                    // 3269, min1 54 and sec1 29. The label then shows 54 with a minutes unit, in
                    // yellow because 29 is odd.
                    hour1 = def1 / 3600;
                    t1 = def1 % 3600;
                    min1 = t1 / 60;
                    sec1 = t1 % 60;

                    // The digit and colon views are hidden on every tick because the whole
                    // countdown is shown as one string in h1_1.
                    h1_0.setVisibility(View.GONE);
                    m1_1.setVisibility(View.GONE);
                    m1_0.setVisibility(View.GONE);
                    s1_1.setVisibility(View.GONE);
                    s1_0.setVisibility(View.GONE);
                    twodot1_0.setVisibility(View.GONE);
                    twodot1_1.setVisibility(View.GONE);
                    String st = "";

                    // With an hour or more left, hours and minutes are shown in white and the
                    // label pulses through the no-sound animation helper every tick.
                    if (hour1 > 0) {
                        StaticUtils.btnClickAnimateNoSoundNoVib(h1_1, List.this);
                        h1_1.setTextColor(Color.WHITE);
                        st = String.valueOf(hour1) + " ساعت و " + String.valueOf(min1) + " دقیقه";
                    } else if (hour1 == 0) {
                        if (min1 == 0)
                            st = String.valueOf(sec1) + " ثانیه";
                        else
                            st = String.valueOf(min1) + " دقیقه";
                        if (sec1 % 2 == 0)
                            h1_1.setTextColor(Color.WHITE);
                        else
                            h1_1.setTextColor(Color.YELLOW);
                    }
                    h1_1.setText(st);

                    // Incremented before the expiry check, so after the first tick it is nonzero
                    // and the finally block keeps reposting.
                    counterUpdate1++;
                    // Java integer division and % keep the sign, so any part goes negative once
                    // def1 < 0. For def1 = -1, sec1 = -1 and sec1 % 10 = -1, so this branch is the
                    // expiry case. At zero remaining (def1 = 0) all parts are 0 and nothing fires
                    // yet.
                    if ((int) hour1 / 10 < 0 || (int) hour1 % 10 < 0 || (int) min1 / 10 < 0 || (int) min1 % 10 < 0 || (int) sec1 / 10 < 0 || (int) sec1 % 10 < 0) {
                        StaticUtils.btnClickAnimate(lay_league1, List.this);
                        // When both isTest and exitFinishTime are set, the return skips locking.
                        // finally still runs and reposts because isFinishedLeague1 stays false, so
                        // in that mode the timer keeps counting into negative values.
                        if (MainActivity.isTest && MainActivity.exitFinishTime)
                            return;

                        // Removes any pending copy first, so no second tick is queued.
                        if (handler1 != null)
                            handler1.removeCallbacks(runnable1);
                        // Setting the flag makes the finally block skip the repost, which is what
                        // actually ends the loop.
                        isFinishedLeague1 = true;
                        h1_0.setText(" ");
                        h1_1.setText(" ");
                        m1_0.setText(" ");
                        m1_1.setText(" ");
                        s1_0.setText(" ");
                        s1_1.setText(" ");
                        // The lock mirrors configTimer_league1's locked state, so the card looks
                        // the same as if it had been opened after the deadline.
                        lay_timer_league1.setVisibility(View.INVISIBLE);
                        lay_league1.setEnabled(false);
                        tv_startLeague1.setEnabled(false);
                        lay_startLeague1.setEnabled(false);
                        tv_startLeague1.setText("قفل شــد");
                        lay_startLeague1.setBackgroundResource(R.mipmap.locked);
                    } else if (now1 - end1 > 0 && (now1 - end1) <= Integer.parseInt(Main.generalInfoModels.get(0).getDet2()) && !isFinishedLeague1
                            && (!MainActivity.isTest || !MainActivity.exitFinishTime)) {
                        StaticUtils.btnClickAnimate(lay_league1, List.this);
                        if (handler1 != null)
                            handler1.removeCallbacks(runnable1);
                        isFinishedLeague1 = true;
                        h1_0.setText(" ");
                        h1_1.setText(" ");
                        m1_0.setText(" ");
                        m1_1.setText(" ");
                        s1_0.setText(" ");
                        s1_1.setText(" ");
                        lay_timer_league1.setVisibility(View.INVISIBLE);
                        lay_league1.setEnabled(false);
                        tv_startLeague1.setEnabled(false);
                        lay_startLeague1.setEnabled(false);
                        tv_startLeague1.setText("قفل شــد");
                        lay_startLeague1.setBackgroundResource(R.mipmap.locked);
                    }
                } catch (Exception e) {
                } finally {
                    // The repost happens in finally so an exception inside the tick, which the
                    // empty catch swallows, does not stop the countdown. It is skipped only when
                    // the counter is 0 or the league is finished.
                    if (counterUpdate1 != 0 && !isFinishedLeague1)
                        handler1.postDelayed(runnable1, 1 * 1000);
                }
            }
        };
        // The first tick comes one second after setup; later ticks are chained from inside the
        // runnable.
        handler1.postDelayed(runnable1, 1 * 1000);

    }

    ////////////////////////////////////////////////////////////////////////////////
    // Counts league 2 down once per second and locks it when the time is up.
    private void itIsActiveLeague2() {
        // Same countdown as itIsActiveLeague1 for the second card, using now2, end2 and the views
        // with digit 2.
        def2 = end2 - now2;
        hour2 = 0;
        t2 = 0;
        min2 = 0;
        sec2 = 0;
        counterUpdate2 = 0;

        handler2 = new Handler();
        runnable2 = new Runnable() {
            public void run() {
                try {
                    now2++;
                    def2 = end2 - now2;
                    hour2 = def2 / 3600;
                    t2 = def2 % 3600;
                    min2 = t2 / 60;
                    sec2 = t2 % 60;

                    h2_0.setVisibility(View.GONE);
                    m2_1.setVisibility(View.GONE);
                    m2_0.setVisibility(View.GONE);
                    s2_1.setVisibility(View.GONE);
                    s2_0.setVisibility(View.GONE);
                    twodot2_0.setVisibility(View.GONE);
                    twodot2_1.setVisibility(View.GONE);
                    String st = "";

                    if (hour2 > 0) {
                        StaticUtils.btnClickAnimateNoSoundNoVib(h2_1, List.this);
                        h2_1.setTextColor(Color.WHITE);
                        st = String.valueOf(hour2) + " ساعت و " + String.valueOf(min2) + " دقیقه";
                    } else if (hour2 == 0) {
                        if (min2 == 0)
                            st = String.valueOf(sec2) + " ثانیه";
                        else
                            st = String.valueOf(min2) + " دقیقه";
                        if (sec2 % 2 == 0)
                            h2_1.setTextColor(Color.WHITE);
                        else
                            h2_1.setTextColor(Color.YELLOW);
                    }
                    h2_1.setText(st);

                    // Counter bumped before the checks, for the same reason as in the first card's
                    // timer.
                    counterUpdate2++;
                    // Detects a negative remainder, as in the first card's timer; def2 = -1 gives
                    // sec2 = -1.
                    if ((int) hour2 / 10 < 0 || (int) hour2 % 10 < 0 || (int) min2 / 10 < 0 || (int) min2 % 10 < 0 || (int) sec2 / 10 < 0 || (int) sec2 % 10 < 0) {
                        StaticUtils.btnClickAnimate(lay_league2, List.this);
                        // As for the first card, test mode with exitFinishTime returns without
                        // locking, and finally keeps the countdown going.
                        if (MainActivity.isTest && MainActivity.exitFinishTime)
                            return;
                        if (handler2 != null)
                            handler2.removeCallbacks(runnable2);
                        // The flag stops the repost in finally and ends the loop.
                        isFinishedLeague2 = true;
                        h2_0.setText(" ");
                        h2_1.setText(" ");
                        m2_0.setText(" ");
                        m2_1.setText(" ");
                        s2_0.setText(" ");
                        s2_1.setText(" ");
                        lay_timer_league2.setVisibility(View.INVISIBLE);
                        lay_league2.setEnabled(false);
                        tv_startLeague2.setEnabled(false);
                        lay_startLeague2.setEnabled(false);
                        tv_startLeague2.setText("قفل شــد");
                        lay_startLeague2.setBackgroundResource(R.mipmap.locked);
                    } else if (now2 - end2 > 0 && (now2 - end2) <= Integer.parseInt(Main.generalInfoModels.get(1).getDet2()) && !isFinishedLeague2
                            && (!MainActivity.isTest || !MainActivity.exitFinishTime)) {
                        StaticUtils.btnClickAnimate(lay_league2, List.this);
                        if (handler2 != null)
                            handler2.removeCallbacks(runnable2);
                        isFinishedLeague2 = true;
                        h2_0.setText(" ");
                        h2_1.setText(" ");
                        m2_0.setText(" ");
                        m2_1.setText(" ");
                        s2_0.setText(" ");
                        s2_1.setText(" ");
                        lay_timer_league2.setVisibility(View.INVISIBLE);
                        lay_league2.setEnabled(false);
                        tv_startLeague2.setEnabled(false);
                        lay_startLeague2.setEnabled(false);
                        tv_startLeague2.setText("قفل شــد");
                        lay_startLeague2.setBackgroundResource(R.mipmap.locked);
                    }
                } catch (Exception e) {
                } finally {
                    // Reposts every second unless the counter is 0 or the league is finished;
                    // exceptions are swallowed so the next tick still comes.
                    if (counterUpdate2 != 0 && !isFinishedLeague2)
                        handler2.postDelayed(runnable2, 1 * 1000);
                }
            }
        };
        handler2.postDelayed(runnable2, 1 * 1000);

    }

    /**
     * Countdown for the third card. It matches the first card's timer except that test mode with
     * exitFinishTime is handled by an inverted guard rather than a return: the lock is skipped and
     * the ticks go on.
     */
    private void itIsActiveLeague3(){
        def3 = end3 - now3;
        hour3 = 0;
        // Chained assignment: t3, min3, sec3 and counterUpdate3 all become 0.
        t3 = min3 = sec3 = counterUpdate3 = 0;
        handler3 = new Handler();
        // Ticks once a second until the league is locked
        runnable3 = new Runnable() {
            @Override
            public void run() {
                try {
                    // One simulated second per tick, as in the other card timers.
                    now3++;
                    def3 = end3 - now3;
                    hour3 = def3 / 3600;
                    t3 = def3 % 3600;
                    min3 = t3 / 60;
                    sec3 = t3 % 60;

                    h3_0.setVisibility(View.GONE);
                    m3_1.setVisibility(View.GONE);
                    m3_0.setVisibility(View.GONE);
                    s3_1.setVisibility(View.GONE);
                    s3_0.setVisibility(View.GONE);
                    twodot3_0.setVisibility(View.GONE);
                    twodot3_1.setVisibility(View.GONE);

                    String str = "";
                    // Same label format as the other cards: hours and minutes while an hour or
                    // more is left, then minutes, then seconds, blinking by the parity of sec3.
                    if (hour3 > 0) {
                        StaticUtils.btnClickAnimateNoSoundNoVib(h3_1, List.this);
                        h3_1.setTextColor(Color.WHITE);
                        str = String.valueOf(hour3) + " \u0633\u0627\u0639\u062a \u0648 " + String.valueOf(min3) + " \u062f\u0642\u06cc\u0642\u0647";
                    } else if (hour3 == 0) {
                        if (min3 == 0) {
                            str = String.valueOf(sec3) + " \u062b\u0627\u0646\u06cc\u0647";
                        } else {
                            str = String.valueOf(min3) + " \u062f\u0642\u06cc\u0642\u0647";
                        }
                        if (sec3 % 2 == 0) {
                            h3_1.setTextColor(Color.WHITE);
                        } else {
                            h3_1.setTextColor(Color.YELLOW);
                        }
                    }
                    h3_1.setText(str);
                    // The counter is nonzero from the first tick on, which keeps the finally block
                    // reposting.
                    counterUpdate3++;

                    // True exactly when def3 is negative, because some part then has a negative
                    // quotient or remainder.
                    if ((hour3 / 10 < 0) || (hour3 % 10 < 0) || (min3 / 10 < 0) || (min3 % 10 < 0) || (sec3 / 10 < 0) || (sec3 % 10 < 0)) {
                        StaticUtils.btnClickAnimate(lay_league3, List.this);
                        // The lock runs unless both isTest and exitFinishTime are set. In that
                        // case the countdown continues and keeps showing negative values.
                        if ((!MainActivity.isTest) || (!MainActivity.exitFinishTime)) {
                            if (handler3 != null)
                                handler3.removeCallbacks(runnable3);
                            // The flag stops the repost in finally.
                            isFinishedLeague3 = true;

                            h3_0.setText(" ");
                            h3_1.setText(" ");
                            m3_0.setText(" ");
                            m3_1.setText(" ");
                            s3_0.setText(" ");
                            s3_1.setText(" ");
                            lay_timer_league3.setVisibility(View.INVISIBLE);
                            lay_league3.setEnabled(false);
                            tv_startLeague3.setEnabled(false);
                            tv_startLeague3.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                            lay_startLeague3.setBackgroundResource(R.mipmap.locked);
                            lay_startLeague3.setEnabled(false);
                            tv_startLeague3.setEnabled(false);
                        }

                    } else if (((now3 - end3) > 0) && ((now3 - end3) <= Integer.parseInt(Main.generalInfoModels.get(2).getDet2()))) {
                        if ((!isFinishedLeague3) && ((!MainActivity.isTest) || (!MainActivity.exitFinishTime))) {
                            StaticUtils.btnClickAnimate(lay_league3, List.this);
                            if (handler3 != null)
                                handler3.removeCallbacks(runnable3);
                            isFinishedLeague3 = true;

                            h3_0.setText(" ");
                            h3_1.setText(" ");
                            m3_0.setText(" ");
                            m3_1.setText(" ");
                            s3_0.setText(" ");
                            s3_1.setText(" ");
                            lay_timer_league3.setVisibility(View.INVISIBLE);
                            lay_league3.setEnabled(false);
                            tv_startLeague3.setEnabled(false);
                            tv_startLeague3.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                            lay_startLeague3.setBackgroundResource(R.mipmap.locked);
                            lay_startLeague3.setEnabled(false);
                            tv_startLeague3.setEnabled(false);

                        }
                    }
                } catch (Exception e) {
                } finally {
                    // Stops reposting once the league is finished; otherwise ticks every 1000 ms
                    // even after a swallowed exception.
                    if ((counterUpdate3 != 0) && ((!isFinishedLeague3))) {
                        handler3.postDelayed(runnable3, 1000);
                    }
                }
            }
        };
        // The first tick comes one second after setup.
        handler3.postDelayed(runnable3, 1000);
    }

    /**
     * Countdown for the fourth card. Its logic is the same as the third card's, using now4, end4
     * and the views with digit 4.
     */
    private void itIsActiveLeague4(){
        def4 = end4 - now4;
        hour4 = 0;
        // t4, min4, sec4 and counterUpdate4 are all set to 0 in one chained assignment.
        t4 = min4 = sec4 = counterUpdate4 = 0;
        handler4 = new Handler();
        // Ticks once a second until the league is locked
        runnable4 = new Runnable() {
            @Override
            public void run() {
                try {

                    now4++;
                    def4 = end4 - now4;
                    hour4 = def4 / 3600;
                    t4 = def4 % 3600;
                    min4 = t4 / 60;
                    sec4 = t4 % 60;

                    h4_0.setVisibility(View.GONE);
                    m4_1.setVisibility(View.GONE);
                    m4_0.setVisibility(View.GONE);
                    s4_1.setVisibility(View.GONE);
                    s4_0.setVisibility(View.GONE);
                    twodot4_0.setVisibility(View.GONE);
                    twodot4_1.setVisibility(View.GONE);


                    String str = "";
                    if (hour4 > 0) {
                        StaticUtils.btnClickAnimateNoSoundNoVib(h4_1, List.this);
                        h4_1.setTextColor(Color.WHITE);
                        str = String.valueOf(hour4) + " \u0633\u0627\u0639\u062a \u0648 " + String.valueOf(min4) + " \u062f\u0642\u06cc\u0642\u0647";
                    } else if (hour4 == 0) {
                        if (min4 == 0) {
                            str = String.valueOf(sec4) + " \u062b\u0627\u0646\u06cc\u0647";
                        } else {
                            str = String.valueOf(min4) + " \u062f\u0642\u06cc\u0642\u0647";
                        }
                        if (sec4 % 2 == 0) {
                            h4_1.setTextColor(Color.WHITE);
                        } else {
                            h4_1.setTextColor(Color.YELLOW);
                        }
                    }
                    h4_1.setText(str);
                    counterUpdate4++;

                    // Fires once def4 is negative; for def4 = -3600, hour4 = -1 and hour4 % 10 =
                    // -1.
                    if ((hour4 / 10 < 0) || (hour4 % 10 < 0) || (min4 / 10 < 0) || (min4 % 10 < 0) || (sec4 / 10 < 0) || (sec4 % 10 < 0)) {
                        StaticUtils.btnClickAnimate(lay_league4, List.this);
                        if ((!MainActivity.isTest) || (!MainActivity.exitFinishTime)) {
                            if (handler4 != null)
                                handler4.removeCallbacks(runnable4);
                            // Setting the flag ends the loop through the finally check.
                            isFinishedLeague4 = true;

                            h4_0.setText(" ");
                            h4_1.setText(" ");
                            m4_0.setText(" ");
                            m4_1.setText(" ");
                            s4_0.setText(" ");
                            s4_1.setText(" ");
                            lay_timer_league4.setVisibility(View.INVISIBLE);
                            lay_league4.setEnabled(false);
                            tv_startLeague4.setEnabled(false);
                            lay_startLeague4.setEnabled(false);
                            tv_startLeague4.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                            lay_startLeague4.setBackgroundResource(R.mipmap.locked);
                        }
                    } else if (((now4 - end4) > 0) && ((now4 - end4) <= Integer.parseInt(Main.generalInfoModels.get(3).getDet2()))) {
                        if ((!isFinishedLeague4) && ((!MainActivity.isTest) || (!MainActivity.exitFinishTime))) {
                            StaticUtils.btnClickAnimate(lay_league4, List.this);
                            if (handler4 != null)
                                handler4.removeCallbacks(runnable4);
                            isFinishedLeague4 = true;

                            h4_0.setText(" ");
                            h4_1.setText(" ");
                            m4_0.setText(" ");
                            m4_1.setText(" ");
                            s4_0.setText(" ");
                            s4_1.setText(" ");
                            lay_timer_league4.setVisibility(View.INVISIBLE);
                            lay_league4.setEnabled(false);
                            tv_startLeague4.setEnabled(false);
                            lay_startLeague4.setEnabled(false);
                            tv_startLeague4.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                            lay_startLeague4.setBackgroundResource(R.mipmap.locked);

                        }
                    }

                } catch (Exception e) {
                } finally {
                    // Reposts every second until the league is finished.
                    if ((counterUpdate4 != 0) && ((!isFinishedLeague4))) {
                        handler4.postDelayed(runnable4, 1000);
                    }
                }
            }
        };
        handler4.postDelayed(runnable4, 1000);
    }

    /**
     * Sets today's first match card to one of three states, using the same rules as
     * configTimer_league1: open until the Det2 deadline, then locked or finished by Det3. The open
     * card uses the started image instead of started_league.
     */
    private void configTimer_match1(){
        YoYo.with(Techniques.Landing).duration(150).playOn(lay_timerMatch1);
        // Seconds since midnight, as for the league cards.
        now_5 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        end_5 = Integer.parseInt(Main.todayMatchArray.get(0).getDet2());
        // At or before the deadline the match is open and its countdown starts.
        if (now_5 <= end_5){
            lay_timerMatch1.setVisibility(View.VISIBLE);
            tv_startMatch1.setEnabled(true);
            tv_startMatch1.setText("\u0634\u0631\u0648\u0639");
            lay_startMatch1.setBackgroundResource(R.mipmap.started);
            lay_startMatch1.setEnabled(true);
            // While open, a tap anywhere on the card opens the start dialog as well.
            lay_match1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaticUtils.btnClickAnimate(lay_match1,List.this);
                    startMatch1();
                }
            });
            itIsActiveMatch1();
        }
        else if (now_5 > end_5){
            // Past the deadline, the click-animation helper runs on the card once and the card is
            // disabled.
            StaticUtils.btnClickAnimate(lay_match1,List.this);
            lay_match1.setEnabled(false);
            // Det3 "0" locks the card, so neither the button nor its layout reacts to taps.
            if (Main.todayMatchArray.get(0).getDet3().equals("0")) {
                lay_timerMatch1.setVisibility(View.INVISIBLE);
                tv_startMatch1.setEnabled(false);
                tv_startMatch1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                lay_startMatch1.setBackgroundResource(R.mipmap.locked);
                lay_startMatch1.setEnabled(false);
            }
            else if (Main.todayMatchArray.get(0).getDet3().equals("1")){
                // Det3 "1" marks the match finished and keeps the layout enabled, so onClick opens
                // the winner board.
                lay_timerMatch1.setVisibility(View.INVISIBLE);
                tv_startMatch1.setEnabled(false);
                tv_startMatch1.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                lay_startMatch1.setBackgroundResource(R.mipmap.finished);
                lay_startMatch1.setEnabled(true);
            }
        }
    }

    /**
     * Same as configTimer_match1 for today's second match, index 1, with the _6 timer fields.
     */
    private void configTimer_match2(){
        YoYo.with(Techniques.Landing).duration(150).playOn(lay_timerMatch2);
        now_6 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        end_6 = Integer.parseInt(Main.todayMatchArray.get(1).getDet2());
        if (now_6 <= end_6){
            lay_timerMatch2.setVisibility(View.VISIBLE);
            tv_startMatch2.setEnabled(true);
            tv_startMatch2.setText("\u0634\u0631\u0648\u0639");
            lay_startMatch2.setBackgroundResource(R.mipmap.started);
            lay_startMatch2.setEnabled(true);
            lay_match2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaticUtils.btnClickAnimate(lay_match2,List.this);
                    startMatch2();
                }
            });
            itIsActiveMatch2();
        }
        else if (now_6 > end_6){
            StaticUtils.btnClickAnimate(lay_match2,List.this);
            lay_match2.setEnabled(false);
            if (Main.todayMatchArray.get(1).getDet3().equals("0")) {
                lay_timerMatch2.setVisibility(View.INVISIBLE);
                tv_startMatch2.setEnabled(false);
                tv_startMatch2.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                lay_startMatch2.setBackgroundResource(R.mipmap.locked);
                lay_startMatch2.setEnabled(false);
            }
            else if (Main.todayMatchArray.get(1).getDet3().equals("1")){
                lay_timerMatch2.setVisibility(View.INVISIBLE);
                tv_startMatch2.setEnabled(false);
                tv_startMatch2.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                lay_startMatch2.setBackgroundResource(R.mipmap.finished);
                lay_startMatch2.setEnabled(true);
            }
        }
    }

    /**
     * Countdown for today's first match. It counts like the league timers but without the per-tick
     * pulse when an hour or more is left, and its expiry test is written with >= in reverse: the
     * else branch is the expired case.
     */
    private void itIsActiveMatch1(){

        // Starts from the difference computed in configTimer_match1; each tick then advances now_5
        // by one.
        def_5 = (end_5 - now_5);
        hour_5 = 0;
        t_5 = 0;
        min_5 = 0;
        sec_5 = 0;
        counterUpdate_5 = 0;
        handlerMatch1 = new Handler();
        // Ticks once a second and reschedules itself until the match is locked.
        runnableMatch1 = new Runnable() {
            public void run() {
                try {
                    now_5++;
                    def_5 = (end_5 - now_5);
                    // Integer split as for the leagues: def_5 = 125 gives hour 0, min 2 and sec 5,
                    // shown as 2 minutes in yellow because 5 is odd.
                    hour_5 = def_5 / 3600;
                    t_5 = def_5 % 3600;
                    min_5 = t_5 / 60;
                    sec_5 = t_5 % 60;
                    h0_5.setVisibility(View.GONE);
                    m1_5.setVisibility(View.GONE);
                    m0_5.setVisibility(View.GONE);
                    s1_5.setVisibility(View.GONE);
                    s0_5.setVisibility(View.GONE);
                    twodot0_5.setVisibility(View.GONE);
                    twodot1_5.setVisibility(View.GONE);

                    String timer = "";

                    // In the hour-or-more case the text is white and, unlike the league timers, no
                    // pulse animation is played.
                    if (hour_5 > 0) {
                        h1_5.setTextColor(Color.WHITE);
                        timer = String.valueOf(hour_5) + " ساعت و " + String.valueOf(min_5) + " دقیقه";
                    } else if (hour_5 == 0) {
                        if (min_5 == 0) {
                            timer = String.valueOf(sec_5) + " ثانیه";
                        } else {
                            timer = String.valueOf(min_5) + " دقیقه";
                        }
                        boolean even = sec_5 % 2 == 0;
                        if (even) {
                            h1_5.setTextColor(Color.WHITE);
                        } else {
                            h1_5.setTextColor(Color.YELLOW);
                        }
                    }

                    h1_5.setText(timer);
                    // Bumped each tick so the finally block keeps reposting.
                    counterUpdate_5++;
                    // All parts are non-negative exactly while def_5 >= 0, that is while time
                    // remains.
                    if (hour_5 / 10 >= 0 && hour_5 % 10 >= 0 && min_5 / 10 >= 0 && min_5 % 10 >= 0 && sec_5 / 10 >= 0 && sec_5 % 10 >= 0) {
                        if (now_5 - end_5 > 0 && (now_5 - end_5) <= Integer.parseInt(Main.generalInfoModels.get(0).getDet2()) && !isFinishedMatch1) {
                            if (!MainActivity.isTest || !MainActivity.exitFinishTime) {
                                StaticUtils.btnClickAnimate(lay_match1,List.this);
                                if (handlerMatch1 != null)
                                    handlerMatch1.removeCallbacks(runnableMatch1);
                                isFinishedMatch1 = true;
                                h1_5.setText(" ");
                                h1_5.setText(" ");
                                m1_5.setText(" ");
                                m1_5.setText(" ");
                                s1_5.setText(" ");
                                s1_5.setText(" ");
                                lay_timerMatch1.setVisibility(View.INVISIBLE);
                                lay_match1.setEnabled(false);
                                tv_startMatch1.setEnabled(false);
                                lay_startMatch1.setEnabled(false);
                                tv_startMatch1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                                lay_startMatch1.setBackgroundResource(R.mipmap.locked);
                            }
                        }
                    } else {
                            // Reached once def_5 is negative. The lock is skipped only when both
                            // isTest and exitFinishTime are set, and then the countdown goes on.
                            StaticUtils.btnClickAnimate(lay_match1,List.this);
                            if (!MainActivity.isTest || !MainActivity.exitFinishTime) {
                                if (handlerMatch1 != null)
                                    handlerMatch1.removeCallbacks(runnableMatch1);
                                // The flag stops the repost in finally and so ends the countdown.
                                isFinishedMatch1 = true;
                                h1_5.setText(" ");
                                h1_5.setText(" ");
                                m1_5.setText(" ");
                                m1_5.setText(" ");
                                s1_5.setText(" ");
                                s1_5.setText(" ");
                                lay_timerMatch1.setVisibility(View.INVISIBLE);
                                lay_match1.setEnabled(false);
                                tv_startMatch1.setEnabled(false);
                                lay_startMatch1.setEnabled(false);
                                tv_startMatch1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                                lay_startMatch1.setBackgroundResource(R.mipmap.locked);
                            }
                    }

                } catch (Exception ex) {
                    // rescheduled in finally
                } finally {
                    // Reposts every second until the match is finished, even after an exception
                    // swallowed by the catch above.
                    if (counterUpdate_5 != 0 && !isFinishedMatch1) {
                        handlerMatch1.postDelayed(runnableMatch1, 1000);
                    }
                }

            }
        };

        // The first tick comes one second after setup.
        handlerMatch1.postDelayed(runnableMatch1, 1000);
    }

    /**
     * Countdown for today's second match, with the same structure as itIsActiveMatch1 but using
     * the _6 fields and match 2's views.
     */
    private void itIsActiveMatch2(){

        def_6 = (end_6 - now_6);
        hour_6 = 0;
        t_6 = 0;
        min_6 = 0;
        sec_6 = 0;
        counterUpdate_6 = 0;
        handlerMatch2 = new Handler();
        // Ticks once a second and reschedules itself until the match is locked.
        runnableMatch2 = new Runnable() {
            public void run() {
                try {
                    now_6++;
                    def_6 = (end_6 - now_6);
                    hour_6 = def_6 / 3600;
                    t_6 = def_6 % 3600;
                    min_6 = t_6 / 60;
                    sec_6 = t_6 % 60;
                    h0_6.setVisibility(View.GONE);
                    m1_6.setVisibility(View.GONE);
                    m0_6.setVisibility(View.GONE);
                    s1_6.setVisibility(View.GONE);
                    s0_6.setVisibility(View.GONE);
                    twodot0_6.setVisibility(View.GONE);
                    twodot1_6.setVisibility(View.GONE);

                    String timer = "";

                    if (hour_6 > 0) {
                        h1_6.setTextColor(Color.WHITE);
                        timer = String.valueOf(hour_6) + " ساعت و " + String.valueOf(min_6) + " دقیقه";
                    } else if (hour_6 == 0) {
                        if (min_6 == 0) {
                            timer = String.valueOf(sec_6) + " ثانیه";
                        } else {
                            timer = String.valueOf(min_6) + " دقیقه";
                        }
                        boolean even = sec_6 % 2 == 0;
                        if (even) {
                            h1_6.setTextColor(Color.WHITE);
                        } else {
                            h1_6.setTextColor(Color.YELLOW);
                        }
                    }

                    h1_6.setText(timer);
                    counterUpdate_6++;
                    // All parts are non-negative while def_6 >= 0, so the else branch below is the
                    // expiry case.
                    if (hour_6 / 10 >= 0 && hour_6 % 10 >= 0 && min_6 / 10 >= 0 && min_6 % 10 >= 0 && sec_6 / 10 >= 0 && sec_6 % 10 >= 0) {
                        if (now_6 - end_6 > 0 && (now_6 - end_6) <= Integer.parseInt(Main.generalInfoModels.get(1).getDet2()) && !isFinishedMatch1) {
                            if (!MainActivity.isTest || !MainActivity.exitFinishTime) {
                                StaticUtils.btnClickAnimate(lay_match2,List.this);
                                if (handlerMatch2 != null)
                                    handlerMatch2.removeCallbacks(runnableMatch2);
                                isFinishedMatch2 = true;
                                h1_6.setText(" ");
                                h1_6.setText(" ");
                                m1_6.setText(" ");
                                m1_6.setText(" ");
                                s1_6.setText(" ");
                                s1_6.setText(" ");
                                lay_timerMatch2.setVisibility(View.INVISIBLE);
                                lay_match2.setEnabled(false);
                                tv_startMatch2.setEnabled(false);
                                lay_startMatch2.setEnabled(false);
                                tv_startMatch2.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                                lay_startMatch2.setBackgroundResource(R.mipmap.locked);
                            }
                        }
                    } else {
                        // Runs once the remainder is negative and locks the second match card,
                        // unless both isTest and exitFinishTime are set.
                        StaticUtils.btnClickAnimate(lay_match2,List.this);
                        if (!MainActivity.isTest || !MainActivity.exitFinishTime) {
                            if (handlerMatch2 != null)
                                handlerMatch2.removeCallbacks(runnableMatch2);
                            // Setting the flag ends the repost loop in finally.
                            isFinishedMatch2 = true;
                            h1_6.setText(" ");
                            h1_6.setText(" ");
                            m1_6.setText(" ");
                            m1_6.setText(" ");
                            s1_6.setText(" ");
                            s1_6.setText(" ");
                            lay_timerMatch2.setVisibility(View.INVISIBLE);
                            lay_match2.setEnabled(false);
                            tv_startMatch2.setEnabled(false);
                            lay_startMatch2.setEnabled(false);
                            tv_startMatch2.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                            lay_startMatch2.setBackgroundResource(R.mipmap.locked);
                        }
                    }

                } catch (Exception ex) {
                    // rescheduled in finally
                } finally {
                    // Keeps ticking every second until the second match is finished.
                    if (counterUpdate_6 != 0 && !isFinishedMatch2) {
                        handlerMatch2.postDelayed(runnableMatch2, 1000);
                    }
                }

            }
        };

        handlerMatch2.postDelayed(runnableMatch2, 1000);
    }

    /**
     * Page-wide countdown to the deadline in the first general-info entry's Det1. It redraws h1
     * each second and leaves for Main when its conditions are met. Every Det3 ticks it stops
     * itself and reloads server data; the reload ends in updateUI, which calls this method again,
     * so the countdown restarts from fresh data.
     */
    private void configTimer() {
        YoYo.with(Techniques.Landing).duration(150).playOn(lay_timer);
        // Same seconds-since-midnight clock as the card timers.
        now = Main.hour * 3600 + Main.minute * 60 + Main.secound;
        // Det1 must be numeric; a parse failure here is not caught and would propagate to the
        // caller.
        end = Integer.parseInt(Main.generalInfoModels.get(0).getDet1());
        def = (end - now);
        hour = 0;
        t = 0;
        min = 0;
        sec = 0;
        counterUpdate = 0;
        handler = new Handler();
        // Counts down once a second; every getDet3() ticks the match data is refreshed from the server.
        runnable = new Runnable()
        {
            public void run()
            {
                try
                {
                    // One second is added each tick, so between reloads the time drifts with
                    // Handler delays and is corrected only when the reload restarts this timer.
                    now++;
                    def = (end - now);
                    hour = def / 3600;
                    t = def % 3600;
                    min = t / 60;
                    sec = t % 60;
                    // Only h1 carries text; the other digit and colon views are hidden every tick.
                    h0.setVisibility(View.GONE);
                    m1.setVisibility(View.GONE);m0.setVisibility(View.GONE);s1.setVisibility(View.GONE);s0.setVisibility(View.GONE);twodot0.setVisibility(View.GONE);twodot1.setVisibility(View.GONE);

                    String timer = "";

                    if (hour > 0) {
                        h1.setTextColor(Color.WHITE);
                        timer = String.valueOf(hour) + " ساعت و " + String.valueOf(min) + " دقیقه";
                    } else if (hour == 0) {
                        if (min == 0) {
                            timer = String.valueOf(sec) + " ثانیه";
                        } else {
                            timer = String.valueOf(min) + " دقیقه";
                        }
                        boolean even = sec % 2 == 0;
                        if (even) {
                            h1.setTextColor(Color.WHITE);
                        } else {
                            h1.setTextColor(Color.YELLOW);
                        }
                    }

                        h1.setText(timer);
                    // Counts ticks since the last (re)start; the reload check below compares it
                    // with Det3.
                    counterUpdate++;
                    // Holds while def is zero or positive, that is before the Det1 deadline.
                    if (hour / 10 >= 0 && hour % 10 >= 0 && min / 10 >= 0 && min % 10 >= 0 && sec / 10 >= 0 && sec % 10 >= 0) {
                        // Before the deadline, if the current second is at or before the
                        // general-info Det2 value and no exit is underway, the countdown stops and
                        // Main is opened. isFinishDialogOpen makes that happen at most once.
                        if (now <= Integer.parseInt(Main.generalInfoModels.get(0).getDet2()) && !isFinishDialogOpen) {
                            if (!MainActivity.isTest || !MainActivity.exitFinishTime) {
                                if (handler != null)
                                    handler.removeCallbacks(runnable);
                                isFinishDialogOpen = true;
                                h0.setText(" ");
                                h1.setText(" ");
                                m0.setText(" ");
                                m1.setText(" ");
                                s0.setText(" ");
                                s1.setText(" ");
                                // Starts Main without finishing this activity; the stopped handler
                                // and the flag keep this screen's timer quiet.
                                startActivity(new Intent(List.this, Main.class));
                            }
                        }
                    } else {
                        // After the Det1 deadline the countdown stops and Main opens, unless both
                        // isTest and exitFinishTime are set.
                        if (!MainActivity.isTest || !MainActivity.exitFinishTime) {
                            if (handler != null)
                                handler.removeCallbacks(runnable);
                            isFinishDialogOpen = true;
                            h0.setText(" ");
                            h1.setText(" ");
                            m0.setText(" ");
                            m1.setText(" ");
                            s0.setText(" ");
                            s1.setText(" ");
                            startActivity(new Intent(List.this, Main.class));
                        }
                    }

                    // Every Det3 ticks the data is reloaded. With Det3 = 60 the reload runs about
                    // once a minute. Det3 must parse as an integer, or the catch swallows the
                    // error on every tick.
                    if (counterUpdate == (Integer.parseInt(Main.generalInfoModels.get(0).getDet3()))) {
                            if (handler != null)
                                handler.removeCallbacks(runnable);
                            // Zeroing the counter makes the finally block skip the repost, so the
                            // timer stays paused until the reload chain calls configTimer again.
                            counterUpdate = 0;
                            // The reload chain runs date/time, then client, then today's and
                            // tomorrow's matches, without progress dialogs. A failed step goes
                            // through tryAgainMethod, and the timer stays paused until a later
                            // attempt succeeds.
                            getData("getDateTime", new MethodFinished() {
                                @Override
                                public void onTryFinished() {
                                }

                                @Override
                                public void onMethodFinished() {
                                    getData("getClient2ByToken", new MethodFinished() {
                                        @Override
                                        public void onTryFinished() {
                                        }

                                        @Override
                                        public void onMethodFinished() {
                                            if (MainActivity.isTest) {
                                                Main.exitMatch = false;
                                            }
                                            // Same sign-out handling as in onCreate. The return
                                            // ends the chain, so updateUI and the timer restart
                                            // are skipped.
                                            if (Main.exitMatch) {
                                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                                Toast.makeText(getApplicationContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();
                                                Hawk.put("HaveAuth",false);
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
                                                return;
                                            }

                                            getData("getMatchByDate", new MethodFinished() {
                                                @Override
                                                public void onTryFinished() {
                                                }

                                                @Override
                                                public void onMethodFinished() {
                                                    getData("getMatchTomorrow", new MethodFinished() {
                                                        @Override
                                                        public void onTryFinished() {
                                                        }

                                                        @Override
                                                        public void onMethodFinished() {
                                                            // updateUI ends by fetching the date/time and
                                                            // calling configTimer, which builds a new handler
                                                            // and runnable. That is how the paused countdown
                                                            // resumes.
                                                            updateUI();
                                                            YoYo.with(Techniques.Landing).duration(150).playOn(lay_timer);
                                                        }
                                                    }, false, false);
                                                }
                                            }, false, false);
                                        }
                                    }, false, false);
                                }
                            }, false, false);
                    }
                }
                catch (Exception ex)
                {
                    // rescheduled in finally
                }
                finally {
                    // The timer reposts only while it has ticked since its last reset and no exit
                    // has started.
                    if(counterUpdate!=0 && !isFinishDialogOpen){
                        handler.postDelayed(runnable, 1000);
                    }
                }

            }
        };

        // The first tick comes one second after setup.
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Redraws the screen from the static data on Main after a load: the league list or cards, the
     * ticket counters, the date labels, the prize totals and the match cards. It ends by
     * scheduling configTimer. Main.clients2 must hold at least one entry, because the counters
     * read index 0 without a size check.
     */
    private void updateUI() {
        if (Main.leagueModelArray.size() > 0) {
            // List mode depends on this block. With no leagues, the RecyclerView is hidden and the
            // card code below is skipped.
            YoYo.with(Techniques.Landing).duration(150).playOn(liv);
            // The adapter receives the live static list, so later changes to Main.leagueModelArray
            // show up only when the adapter is notified or rebuilt, as the next updateUI call
            // does.
            LeagueAdapter adapter = new LeagueAdapter(List.this, Main.leagueModelArray,
                    new LeagueAdapter.AdapterListener() {
                        @Override
                        public void onClick(View v, int position) {
                            // Only taps on an item's start button open the dialog; any other view
                            // id in the item is ignored.
                            if (v.getId() == R.id.tv_startLeague) {
                                try {
                                    if (fm == null) fm = getSupportFragmentManager();
                                    matchDisc_dialog = new MatchDisc_Dialog();
                                    Bundle args = new Bundle();
                                    // Unlike the fixed cards, the list always passes type "League"
                                    // and takes the deadline from the page-wide Det1, not from the
                                    // league's own Det2.
                                    args.putInt("MatchNo", position);
                                    args.putString("MatchType", "League");
                                    args.putInt("MatchTime", Main.leagueModelArray.get(position).getAnswerTime());
                                    args.putInt("MatchSubject", Main.leagueModelArray.get(position).getLeagueSubject());
                                    args.putInt("End", Integer.parseInt(Main.generalInfoModels.get(0).getDet1()));
                                    matchDisc_dialog.setArguments(args);
                                    matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    });

            // Reverse layout stacks items from the bottom, so position 0 is drawn last in reading
            // order.
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
            // Scrolls to position 0 with a 20 px offset. The manager is not yet attached to the
            // list at this point, so the request applies when the list lays out.
            manager.scrollToPositionWithOffset(0, 20);
            liv.setLayoutManager(manager);
            liv.setAdapter(adapter);

            DecimalFormat formatter = new DecimalFormat("###,###,###");


            // The cards are refreshed only in place: their text and open/locked/finished state
            // change, but no countdown is started. Timers started in onCreate keep running on
            // their own now and end values, which this block overwrites.
            if (Main.leagueModelArray.size() > 0) {
                tv_title1.setText(Main.leagueModelArray.get(0).getLeagueName());
                tv_nuOfPlayers1.setText(String.valueOf(Main.leagueModelArray.get(0).getNuOfPlayers()));
                String prize1 = formatter.format(Main.leagueModelArray.get(0).getPrize()) + " " + Main.leagueModelArray.get(0).getCurency();
                tv_leaguePrize1.setText(prize1);
                tv_leagueSubject1.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(0).getLeagueSubject()));
                iv_leagueSubject1.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(0).getLeagueSubject()));
                if (Main.leagueModelArray.get(0).getCurency().equals("\u062f\u0644\u0627\u0631"))
                    iv_leaguePrize1.setImageResource(R.mipmap.dolar);
                else
                    iv_leaguePrize1.setImageResource(R.mipmap.toman1);

                // current time as seconds since midnight
                now1 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
                // end1 is overwritten here, and the running first-card countdown reads this new
                // deadline on its next tick.
                end1 = Integer.parseInt(Main.leagueModelArray.get(0).getDet2());
                // Re-applies configTimer_league1's open state without rebuilding its click
                // handler.
                if (now1 <= end1) {
                    lay_timer_league1.setVisibility(View.VISIBLE);
                    tv_startLeague1.setEnabled(true);
                    tv_startLeague1.setText("\u0634\u0631\u0648\u0639");
                    lay_startLeague1.setBackgroundResource(R.mipmap.started_league);
                    lay_startLeague1.setEnabled(true);
                } else if (now1 > end1) {
                    // Past the deadline the card is disabled. The two Det3 branches below choose
                    // between locked and finished.
                    lay_league1.setEnabled(false);
                    StaticUtils.btnClickAnimate(lay_league1, this);
                    if (Main.leagueModelArray.get(0).getDet3().equals("0")) {
                        lay_timer_league1.setVisibility(View.INVISIBLE);
                        tv_startLeague1.setEnabled(false);
                        tv_startLeague1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                        lay_startLeague1.setBackgroundResource(R.mipmap.locked);
                        lay_startLeague1.setEnabled(false);
                    } else if (Main.leagueModelArray.get(0).getDet3().equals("1")) {
                        lay_timer_league1.setVisibility(View.INVISIBLE);
                        tv_startLeague1.setEnabled(false);
                        tv_startLeague1.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                        lay_startLeague1.setBackgroundResource(R.mipmap.finished);
                        lay_startLeague1.setEnabled(true);
                    }
                }
            } else lay_league1.setVisibility(View.GONE);

            // The second card is refreshed the same way from index 1; with fewer than two leagues
            // it is hidden.
            if (Main.leagueModelArray.size() > 1) {
                tv_title2.setText(Main.leagueModelArray.get(1).getLeagueName());
                tv_nuOfPlayers2.setText(String.valueOf(Main.leagueModelArray.get(1).getNuOfPlayers()));
                String prize2 = formatter.format(Main.leagueModelArray.get(1).getPrize()) + " " + Main.leagueModelArray.get(1).getCurency();
                tv_leaguePrize2.setText(prize2);
                tv_leagueSubject2.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(1).getLeagueSubject()));
                iv_leagueSubject2.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(1).getLeagueSubject()));
                if (Main.leagueModelArray.get(1).getCurency().equals("\u062f\u0644\u0627\u0631"))
                    iv_leaguePrize2.setImageResource(R.mipmap.dolar);
                else
                    iv_leaguePrize2.setImageResource(R.mipmap.toman1);

                now2 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
                end2 = Integer.parseInt(Main.leagueModelArray.get(1).getDet2());
                if (now2 <= end2) {
                    lay_timer_league2.setVisibility(View.VISIBLE);
                    tv_startLeague2.setEnabled(true);
                    tv_startLeague2.setText("\u0634\u0631\u0648\u0639");
                    lay_startLeague2.setBackgroundResource(R.mipmap.started_league);
                    lay_startLeague2.setEnabled(true);
                } else if (now2 > end2) {
                    lay_league2.setEnabled(false);
                    StaticUtils.btnClickAnimate(lay_league2, this);
                    if (Main.leagueModelArray.get(1).getDet3().equals("0")) {
                        lay_timer_league2.setVisibility(View.INVISIBLE);
                        tv_startLeague2.setEnabled(false);
                        tv_startLeague2.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                        lay_startLeague2.setBackgroundResource(R.mipmap.locked);
                        lay_startLeague2.setEnabled(false);
                    } else if (Main.leagueModelArray.get(1).getDet3().equals("1")) {
                        lay_timer_league2.setVisibility(View.INVISIBLE);
                        tv_startLeague2.setEnabled(false);
                        tv_startLeague2.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                        lay_startLeague2.setBackgroundResource(R.mipmap.finished);
                        lay_startLeague2.setEnabled(true);
                    }
                }
            } else lay_league2.setVisibility(View.GONE);

            // The third card is refreshed from index 2; with fewer than three leagues it is
            // hidden.
            if (Main.leagueModelArray.size() > 2) {
                tv_title3.setText(Main.leagueModelArray.get(2).getLeagueName());
                tv_nuOfPlayers3.setText(String.valueOf(Main.leagueModelArray.get(2).getNuOfPlayers()));
                String prize3 = formatter.format(Main.leagueModelArray.get(2).getPrize()) + " " + Main.leagueModelArray.get(2).getCurency();
                tv_leaguePrize3.setText(prize3);
                tv_leagueSubject3.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(2).getLeagueSubject()));
                iv_leagueSubject3.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(2).getLeagueSubject()));
                if (Main.leagueModelArray.get(2).getCurency().equals("\u062f\u0644\u0627\u0631"))
                    iv_leaguePrize3.setImageResource(R.mipmap.dolar);
                else
                    iv_leaguePrize3.setImageResource(R.mipmap.toman1);

                now3 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
                end3 = Integer.parseInt(Main.leagueModelArray.get(2).getDet2());
                if (now3 <= end3) {
                    lay_timer_league3.setVisibility(View.VISIBLE);
                    tv_startLeague3.setEnabled(true);
                    tv_startLeague3.setText("\u0634\u0631\u0648\u0639");
                    lay_startLeague3.setBackgroundResource(R.mipmap.started_league);
                    lay_startLeague3.setEnabled(true);
                } else if (now3 > end3) {
                    lay_league3.setEnabled(false);
                    StaticUtils.btnClickAnimate(lay_league3, this);
                    if (Main.leagueModelArray.get(2).getDet3().equals("0")) {
                        lay_timer_league3.setVisibility(View.INVISIBLE);
                        tv_startLeague3.setEnabled(false);
                        tv_startLeague3.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                        lay_startLeague3.setBackgroundResource(R.mipmap.locked);
                        lay_startLeague3.setEnabled(false);
                        tv_startLeague3.setEnabled(false);
                    } else if (Main.leagueModelArray.get(2).getDet3().equals("1")){
                        lay_timer_league3.setVisibility(View.INVISIBLE);
                        tv_startLeague3.setEnabled(false);
                        tv_startLeague3.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                        lay_startLeague3.setBackgroundResource(R.mipmap.finished);
                        lay_startLeague3.setEnabled(true);
                    }
                }
            } else lay_league3.setVisibility(View.GONE);

            // The fourth card is refreshed from index 3; with fewer than four leagues it is
            // hidden.
            if (Main.leagueModelArray.size() > 3) {
                tv_title4.setText(Main.leagueModelArray.get(3).getLeagueName());
                tv_nuOfPlayers4.setText(String.valueOf(Main.leagueModelArray.get(3).getNuOfPlayers()));
                String prize4 = formatter.format(Main.leagueModelArray.get(3).getPrize()) + " " + Main.leagueModelArray.get(3).getCurency();
                tv_leaguePrize4.setText(prize4);
                tv_leagueSubject4.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(3).getLeagueSubject()));
                iv_leagueSubject4.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(3).getLeagueSubject()));
                if (Main.leagueModelArray.get(3).getCurency().equals("\u062f\u0644\u0627\u0631"))
                    iv_leaguePrize4.setImageResource(R.mipmap.dolar);
                else
                    iv_leaguePrize4.setImageResource(R.mipmap.toman1);

                now4 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
                end4 = Integer.parseInt(Main.leagueModelArray.get(3).getDet2());
                if (now4 <= end4) {
                    lay_timer_league4.setVisibility(View.VISIBLE);
                    tv_startLeague4.setEnabled(true);
                    tv_startLeague4.setText("\u0634\u0631\u0648\u0639");
                    lay_startLeague4.setBackgroundResource(R.mipmap.started_league);
                    lay_startLeague4.setEnabled(true);
                } else if (now4 > end4) {
                    lay_league4.setEnabled(false);
                    StaticUtils.btnClickAnimate(lay_league4, this);
                    if (Main.leagueModelArray.get(3).getDet3().equals("0")) {
                        lay_timer_league4.setVisibility(View.INVISIBLE);
                        tv_startLeague4.setEnabled(false);
                        tv_startLeague4.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                        lay_startLeague4.setBackgroundResource(R.mipmap.locked);
                        lay_startLeague4.setEnabled(false);
                    } else if (Main.leagueModelArray.get(3).getDet3().equals("1")) {
                        lay_timer_league4.setVisibility(View.INVISIBLE);
                        tv_startLeague4.setEnabled(false);
                        tv_startLeague4.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                        lay_startLeague4.setBackgroundResource(R.mipmap.finished);
                        lay_startLeague4.setEnabled(true);
                    }
                }
            } else lay_league4.setVisibility(View.GONE);

        } else liv.setVisibility(View.GONE);


        // Animates the three ticket totals before their text is replaced below.
        YoYo.with(Techniques.Landing).duration(150).playOn(tv_newChance);
        YoYo.with(Techniques.Landing).duration(150).playOn(tv_ticket);
        YoYo.with(Techniques.Landing).duration(150).playOn(tv_goldenTicket);

        // Reads the first client without a size check, so this method assumes a client was loaded
        // earlier in the chain.
        tv_ticket.setText(Main.clients2.get(0).getTicket() + "+");

        tv_goldenTicket.setText(Main.clients2.get(0).getGoldenTicket() + "+");

        tv_newChance.setText(Main.clients2.get(0).getNewChance() + "+");


        // The daily counts are recomputed after the totals, so a day change since the last screen
        // refresh is applied here as well.
        fillDailyRes();

        // Takes characters 5–6 and 7–8 of Main.today and joins them with "/": a stamp "abcdefgh"
        // shows as "ef/gh". The stamp must be at least eight characters long, because this call is
        // not wrapped in a try.
        tv_today.setText(Main.today.substring(4, 6).concat("/").concat(Main.today.substring(6, 8)));
        // Adds up the prizes of all of today's matches, including any beyond the two that get
        // cards. Currencies are not checked, and the total gets one fixed suffix.
        int todayPrize = 0;
        for (int i = 0; i < Main.todayMatchArray.size(); i++) {
            todayPrize += Main.todayMatchArray.get(i).getPrize();
        }
        // Replaces the field with a new formatter built from the same pattern. The match cards
        // below use this field.
        df = new DecimalFormat("###,###,###");
        String res = df.format(todayPrize) + " \u062a\u0648\u0645\u0627\u0646";
        tv_totalTodayPrize.setText(res);

        // Tomorrow's stamp is cut the same way. A shorter string makes substring throw, and the
        // catch shows a toast instead.
        try {
            tv_tomorrow.setText(Main.tomorrow.substring(4, 6).concat("/").concat(Main.tomorrow.substring(6, 8)));
        } catch (Exception e) {
            Toast.makeText(this, "yesterday Date wrong format", Toast.LENGTH_SHORT).show();
        }
        // Adds up every prize of tomorrow's matches; an empty list gives 0.
        int tomorrowPrize = 0;
        for (int i = 0; i < Main.tomorrowMatchArray.size(); i++) {
            tomorrowPrize += Main.tomorrowMatchArray.get(i).getPrize();
        }
        df = new DecimalFormat("###,###,###");
        tv_totalTomorrowPrize.setText(df.format(tomorrowPrize) + " \u062a\u0648\u0645\u0627\u0646");

        // Same branches as in onCreate for counts 0, 1 and 2. The state here is recomputed from
        // the current time, and no countdown is started.
        if (Main.todayMatchArray.size() == 0) {
            lay_todayTitle.setVisibility(View.GONE);
            lay_match1.setVisibility(View.GONE);
            lay_match2.setVisibility(View.GONE);
        } else if (Main.todayMatchArray.size() == 1) {
            lay_todayTitle.setVisibility(View.VISIBLE);
            lay_match1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_match1);

            tv_matchToday_subject1.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchToday_prize1.setText(df.format(Main.todayMatchArray.get(0).getPrize()) + " " + Main.todayMatchArray.get(0).getCurency());
            iv_matchToday_logo1.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchNOPlayer1.setText(String.valueOf(Main.todayMatchArray.get(0).getNuOfPlayers()));
            lay_match2.setVisibility(View.GONE);
            // Recomputes now_5 and end_5, which the running match-1 countdown also reads on its
            // next tick.
            now_5 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
            end_5 = Integer.parseInt(Main.todayMatchArray.get(0).getDet2());
            if (now_5 <= end_5) {
                lay_timerMatch1.setVisibility(View.VISIBLE);
                tv_startMatch1.setEnabled(true);
                tv_startMatch1.setText("\u0634\u0631\u0648\u0639");
                lay_startMatch1.setBackgroundResource(R.mipmap.started);
                lay_startMatch1.setEnabled(true);
            } else if (now_5 > end_5) {
                lay_match1.setEnabled(false);
                StaticUtils.btnClickAnimate(lay_match1, this);
                if (Main.todayMatchArray.get(0).getDet3().equals("0")) {
                    lay_timerMatch1.setVisibility(View.INVISIBLE);
                    tv_startMatch1.setEnabled(false);
                    tv_startMatch1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                    lay_startMatch1.setBackgroundResource(R.mipmap.locked);
                    lay_startMatch1.setEnabled(false);

                } else if (Main.todayMatchArray.get(0).getDet3().equals("1")) {
                    lay_timerMatch1.setVisibility(View.INVISIBLE);
                    tv_startMatch1.setEnabled(false);
                    tv_startMatch1.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                    lay_startMatch1.setBackgroundResource(R.mipmap.finished);
                    lay_startMatch1.setEnabled(true);
                }
            }
        }

        // Two matches: both cards are refreshed, each with its own open, locked or finished state.
        if (Main.todayMatchArray.size() == 2) {
            lay_todayTitle.setVisibility(View.VISIBLE);
            lay_match1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_match1);
            tv_matchToday_subject1.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchToday_prize1.setText(df.format(Main.todayMatchArray.get(0).getPrize()) + " " + Main.todayMatchArray.get(0).getCurency());
            iv_matchToday_logo1.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(0).getLeagueSubject()));
            tv_matchNOPlayer1.setText(String.valueOf(Main.todayMatchArray.get(0).getNuOfPlayers()));

            now_5 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
            end_5 = Integer.parseInt(Main.todayMatchArray.get(0).getDet2());
            if (now_5 <= end_5) {
                lay_timerMatch1.setVisibility(View.VISIBLE);
                tv_startMatch1.setEnabled(true);
                tv_startMatch1.setText("\u0634\u0631\u0648\u0639");
                lay_startMatch1.setBackgroundResource(R.mipmap.started);
                lay_startMatch1.setEnabled(true);
            } else if (now_5 > end_5) {
                lay_match1.setEnabled(false);
                StaticUtils.btnClickAnimate(lay_match1, this);
                if (Main.todayMatchArray.get(0).getDet3().equals("0")) {
                    lay_timerMatch1.setVisibility(View.INVISIBLE);
                    tv_startMatch1.setEnabled(false);
                    tv_startMatch1.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                    lay_startMatch1.setBackgroundResource(R.mipmap.locked);
                    lay_startMatch1.setEnabled(false);

                } else if (Main.todayMatchArray.get(0).getDet3().equals("1")) {
                    lay_timerMatch1.setVisibility(View.INVISIBLE);
                    tv_startMatch1.setEnabled(false);
                    tv_startMatch1.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                    lay_startMatch1.setBackgroundResource(R.mipmap.finished);
                    lay_startMatch1.setEnabled(true);
                }
            }

            lay_match2.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_match2);
            tv_matchToday_subject2.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(1).getLeagueSubject()));
            tv_matchToday_prize2.setText(df.format(Main.todayMatchArray.get(1).getPrize()) + " " + Main.todayMatchArray.get(1).getCurency());
            iv_matchToday_logo2.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(1).getLeagueSubject()));
            tv_matchNOPlayer2.setText(String.valueOf(Main.todayMatchArray.get(1).getNuOfPlayers()));

            now_6 = Main.hour * 3600 + Main.minute * 60 + Main.secound;
            end_6 = Integer.parseInt(Main.todayMatchArray.get(1).getDet2());
            if (now_6 <= end_6) {
                lay_timerMatch2.setVisibility(View.VISIBLE);
                tv_startMatch2.setEnabled(true);
                tv_startMatch2.setText("\u0634\u0631\u0648\u0639");
                lay_startMatch2.setBackgroundResource(R.mipmap.started);
                lay_startMatch2.setEnabled(true);
            } else if (now_6 > end_6) {
                lay_match2.setEnabled(false);
                StaticUtils.btnClickAnimate(lay_match2, this);
                if (Main.todayMatchArray.get(1).getDet3().equals("0")) {
                    lay_timerMatch2.setVisibility(View.INVISIBLE);
                    tv_startMatch2.setEnabled(false);
                    tv_startMatch2.setText("\u0642\u0641\u0644 \u0634\u0640\u0640\u062f");
                    lay_startMatch2.setBackgroundResource(R.mipmap.locked);
                    lay_startMatch2.setEnabled(false);

                } else if (Main.todayMatchArray.get(1).getDet3().equals("1")) {
                    lay_timerMatch2.setVisibility(View.INVISIBLE);
                    tv_startMatch2.setEnabled(false);
                    tv_startMatch2.setText("\u067e\u0640\u0640\u0627\u06cc\u0627\u0646");
                    lay_startMatch2.setBackgroundResource(R.mipmap.finished);
                    lay_startMatch2.setEnabled(true);
                }
            }
        }

        // Tomorrow's matches have no timers. Counts 0, 1 and 2 are handled; three or more leave
        // the tomorrow views as they were.
        if (Main.tomorrowMatchArray.size() == 0) {
            lay_tomorrowTitle.setVisibility(View.GONE);
            lay_tomorrow1.setVisibility(View.GONE);
            lay_tomorrow2.setVisibility(View.GONE);
        } else if (Main.tomorrowMatchArray.size() == 1) {
            lay_tomorrowTitle.setVisibility(View.VISIBLE);
            lay_tomorrow1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_tomorrow1);
            tv_matchTomorrow_subject1.setText(StaticUtils.getMatchNameById(Main.tomorrowMatchArray.get(0).getLeagueSubject()));
            tv_matchTomorrow_prize1.setText(df.format(Main.tomorrowMatchArray.get(0).getPrize()) + " " + Main.tomorrowMatchArray.get(0).getCurency());
            iv_matchTomorrow_logo1.setImageResource(StaticUtils.getMatchLogoById(Main.tomorrowMatchArray.get(0).getLeagueSubject()));
            lay_tomorrow2.setVisibility(View.GONE);
        }


        // Two matches fill both tomorrow cards with subject, prize and logo; unlike today's cards,
        // no player count is shown.
        if (Main.tomorrowMatchArray.size() == 2) {
            lay_tomorrowTitle.setVisibility(View.VISIBLE);
            lay_tomorrow1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_tomorrow1);

            tv_matchTomorrow_subject1.setText(StaticUtils.getMatchNameById(Main.tomorrowMatchArray.get(0).getLeagueSubject()));
            tv_matchTomorrow_prize1.setText(df.format(Main.tomorrowMatchArray.get(0).getPrize()) + " " + Main.tomorrowMatchArray.get(0).getCurency());
            iv_matchTomorrow_logo1.setImageResource(StaticUtils.getMatchLogoById(Main.tomorrowMatchArray.get(0).getLeagueSubject()));

            lay_tomorrow2.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing).duration(150).playOn(lay_tomorrow2);

            tv_matchTomorrow_subject2.setText(StaticUtils.getMatchNameById(Main.tomorrowMatchArray.get(1).getLeagueSubject()));
            tv_matchTomorrow_prize2.setText(df.format(Main.tomorrowMatchArray.get(1).getPrize()) + " " + Main.tomorrowMatchArray.get(1).getCurency());
            iv_matchTomorrow_logo2.setImageResource(StaticUtils.getMatchLogoById(Main.tomorrowMatchArray.get(1).getLeagueSubject()));
        }

        // Fetches the date/time without a progress dialog, and only after it succeeds starts the
        // page countdown, so configTimer works from fresh time fields on Main.
        getData("getDateTime", new MethodFinished() {
            @Override
            public void onTryFinished() {

            }

            @Override
            public void onMethodFinished() {
                configTimer();
            }
        }, false, false);
    }


    /**
     * Registers a new receiver on every start and pairs it with the unregister in onStop.
     * RECEIVER_NOT_EXPORTED keeps the registration from receiving broadcasts sent by other apps.
     */
    @Override
    protected void onStart() {
        super.onStart();
        connectionInternetCheck = new ConnectionInternetCheck();
        // CONNECTIVITY_ACTION is the broadcast that ConnectionInternetCheck listens to.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        ContextCompat.registerReceiver(this, connectionInternetCheck, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Must run after onStart registered the receiver. Unregistering a receiver that was never
     * registered throws IllegalArgumentException.
     */
    @Override
    protected void onStop() {
        super.onStop();

        unregisterReceiver(connectionInternetCheck);
    }


    /**
     * Removes every pending countdown so no runnable touches views after the activity is gone.
     * Null checks cover timers that were never started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel any pending timer callbacks so they don't run after the activity is gone
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (handler1 != null) {
            handler1.removeCallbacks(runnable1);
        }
        if (handler2 != null) {
            handler2.removeCallbacks(runnable2);
        }
        if (handler3 != null) {
            handler3.removeCallbacks(runnable3);
        }
        if (handler4 != null) {
            handler4.removeCallbacks(runnable4);
        }
        if (handlerMatch1 != null) {
            handlerMatch1.removeCallbacks(runnableMatch1);
        }
        if (handlerMatch2 != null) {
            handlerMatch2.removeCallbacks(runnableMatch2);
        }
    }

    /**
     * Frag_DF callback: after that dialog closes, the ticket totals and daily counts are redrawn,
     * just as in onResume.
     */
    @Override
    public void onDismiss() {
        if (Main.clients2.size() > 0) {
            tv_ticket.setText(Main.clients2.get(0).getTicket() + "+");
            tv_goldenTicket.setText(Main.clients2.get(0).getGoldenTicket() + "+");
            tv_newChance.setText(Main.clients2.get(0).getNewChance() + "+");
            fillDailyRes();
        }
    }

    /**
     * Callback for the server helpers. onMethodFinished runs on success, and onTryFinished runs
     * once retries reach MainActivity.tryCounterLimit, just before the retry dialog appears.
     */
    interface MethodFinished {
        void onMethodFinished();
        void onTryFinished();
    }

    /**
     * Sends data through a Progress_Dialog and reports the result to methodFinished. On error the
     * retry is queued on the UI thread through tryAgainMethod. The two image flags are only passed
     * on to retries. Exceptions while building or showing the dialog are swallowed, so neither
     * callback fires then.
     */
    private void postData(String method, Object data, MethodFinished methodFinished, boolean putImage, boolean putImagePath) {
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            // Passes the current retry count and then increments the shared counter. Each attempt
            // since the last success therefore gets a count one higher.
            Progress_Dialog progressDialog = new Progress_Dialog(method, data, MainActivity.tryCounter++);
            progressDialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    // A success resets the shared counter, so the next request starts its retries
                    // from zero.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // The error callback may come off the UI thread, so the retry is posted to it
                    // before any dialog is touched.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tryAgainMethod("post", method, data, methodFinished, putImage, putImagePath);
                        }
                    });
                }
            });

            // Shown under the plain "DIALOG FRAGMENT" tag, so the "Open" lookup in onCreate never
            // finds or closes a post dialog.
            progressDialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception ignored) {
        }
    }

    /**
     * Below tryCounterLimit, the call is repeated at once, through getData for "get" and postData
     * for "post".
     * Once the limit is reached, onTryFinished fires and a retry dialog is shown instead. "yes"
     * resets the counter and repeats the call, using getData for "get" and postData for "post".
     * "no" only resets the counter.
     */
    private void tryAgainMethod(String request, String method, Object data, MethodFinished methodFinished, boolean putImage, boolean putImagePath) {
        // Everything runs on the UI thread because the retry may show a dialog. With a
        // tryCounterLimit of 3, for example, the first failures retry at once until the counter
        // reaches 3; after that the dialog appears.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Below the limit the call is simply repeated. The repeat increments the counter
                // again, so each failure moves closer to the dialog.
                if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                    if (request.equals("post"))
                        postData(method, data, methodFinished, putImage, putImagePath);
                    else
                        getData(method, methodFinished, putImage, putImagePath);
                } else {
                    // Runs before the dialog is shown, so the caller learns of the failure
                    // whichever button the user picks.
                    methodFinished.onTryFinished();
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }
                        // The dialog offers a retry button and an exit button. Its listener drives
                        // the yes/no behaviour described above.
                        TryAgain_Dialog successDialog = new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\n" +
                                "لطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false,
                                0, false, true, "تلاش مجدد",
                                "خروج", "", new TryAgain_Dialog.PublicNoticeListener() {
                            @Override
                            public void onOkClicked() {
                            }

                            @Override
                            public void onYesClicked() {

                                // The counter is reset before the repeat, so a retry from the
                                // dialog gets a full new series of automatic retries.
                                MainActivity.tryCounter = 0;
                                if (request.equals("get")) {
                                    getData(method, methodFinished, putImage, putImagePath);
                                } else if (request.equals("post")) {
                                    postData(method, data, methodFinished, putImage, putImagePath);
                                }
                            }

                            @Override
                            public void onNoClicked() {
                                // Resets the counter, so the next request from anywhere starts at
                                // zero.
                                MainActivity.tryCounter = 0;
                            }
                        });
                        // Shown with an empty tag, separate from the "Open" and "DIALOG FRAGMENT"
                        // tags used elsewhere.
                        successDialog.show(fm, "");
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    /**
     * Loads server data for method through a Progress_Dialog. On success methodFinished is told;
     * on error the request goes to tryAgainMethod. The dialog is shown, under the tag "Open", only
     * when openProgress is true, and errors while building it are swallowed.
     */
    private void getData(String method, MethodFinished methodFinished, boolean openProgress, boolean putImagePath) {
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            // The current retry count goes into the dialog and the shared counter is incremented.
            Progress_Dialog progressDialog = new Progress_Dialog(method, MainActivity.tryCounter++, putImagePath);
            progressDialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    // Resets the shared retry counter before the caller's continuation runs, so a
                    // request started in that continuation begins from zero.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // openProgress is passed on in the putImage slot, so the retry again shows or
                    // hides the dialog as the first attempt did. The get branch of tryAgainMethod
                    // never reads data.
                    tryAgainMethod("get", method, new Object(), methodFinished, openProgress, putImagePath);
                }
            });
            // Only the first call in onCreate passes true, which is why that is the dialog the
            // load chain later dismisses by tag.
            if (openProgress) {
                progressDialog.show(fm, "Open");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shared click handler for the controls registered in onCreate. The click animation runs on
     * the tapped view first; the branches then act on its id. The ids of the start-match buttons
     * animate their button layout a second time.
     */
    @Override
    public void onClick(View v) {
        StaticUtils.btnClickAnimate(v, this);

        // Branches on the view id with an if chain; ids not listed here only get the animation.
        int id = v.getId();
        if (id == R.id.lay_tamrin) {
            try {

                if (fm == null) {
                    fm = getSupportFragmentManager();
                }

                Bundle bundle = new Bundle();
                // Practice always uses slot 0, with the answer time from the first general-info
                // entry. No deadline is passed, unlike the match dialogs.
                bundle.putInt("MatchNo", 0);
                bundle.putString("MatchType", "Tamrin");
                bundle.putInt("MatchTime", Main.generalInfoModels.get(0).getTamrinTimeAnswer());
                TamrinDisc_Dialog myDialogFragment = new TamrinDisc_Dialog();
                myDialogFragment.setArguments(bundle);
                myDialogFragment.show(fm, "DIALOG FRAGMENT");
            } catch (Exception e) {
            }
        } else if (id == R.id.lay_yesterdayWinner) {
            // Opens the yesterday-winners screen without finishing this one.
            Intent intent = new Intent(this, Yesterday.class);
            startActivity(intent);
        } else if (id == R.id.iv_back) {
            Intent intent = new Intent(this, Main.class);
            startActivity(intent);
        } else if (id == R.id.iv_logo) {
        } else if (id == R.id.tv_goldenTicket || id == R.id.tv_goldenTicketHawk ||
                id == R.id.lay_goldenTicket || id == R.id.tv_ticket || id == R.id.tv_ticketHawk ||
                id == R.id.lay_ticket || id == R.id.tv_newChance || id == R.id.tv_newChanceHawk ||
                id == R.id.lay_newChance) {
            // Any of the nine ticket controls opens the shop, except when the client's Det1,
            // trimmed, is "-2"; then only a toast is shown.
            if (Main.clients2.get(0).getDet1().trim().equals("-2")) {
                Toast.makeText(List.this, "شما امکان استفاده از فروشگاه را ندارید", Toast.LENGTH_SHORT).show();
            } else {
                // Market 4 fetches the version info first (with a progress dialog) and, when the
                // app model asks for it, a region check. Other markets open the shop at once.
                if (MainActivity.market == 4) {
                    // Refresh version info, and check the region when required, before opening the shop
                    getData("getVersion", new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            if (MainActivity.market == 4) {
                                // A needCheckIpUrl of 1 requires a geo lookup before the shop
                                // opens; any other value skips it.
                                if (MainActivity.appModel2Array.get(0).getNeedCheckIpUrl() == 1) {
                                    getData("getGeo", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            // MainActivity.isIr holds the result of the geo
                                            // lookup: true opens the shop, false shows a toast.
                                            if (MainActivity.isIr) {
                                                Intent intent = new Intent(List.this, Froshgah.class);
                                                startActivity(intent);

                                            } else {
                                                Toast.makeText(List.this, "در حال حاضر فروشگاه در دسترس نیست", Toast.LENGTH_LONG).show();
                                            }
                                        }

                                        @Override
                                        public void onTryFinished() {
                                        }
                                    }, false, false);
                                } else {
                                    Intent intent = new Intent(List.this, Froshgah.class);
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void onTryFinished() {
                        }
                    }, true, true);
                } else {
                    // Outside market 4 the region flag is set to true without a lookup, so later
                    // checks treat the user as allowed.
                    MainActivity.isIr = true;
                    Intent intent = new Intent(List.this, Froshgah.class);
                    startActivity(intent);
                }
            }

        } else if (id == R.id.tv_startMatch1) {
            // The start button always opens the dialog, even when disabled, because enabled state
            // only matters on the layout branch.
            StaticUtils.btnClickAnimate(lay_startMatch1, this);
            startMatch1();
        } else if (id == R.id.lay_startMatch1) {
            StaticUtils.btnClickAnimate(lay_startMatch1, this);
            // An enabled button means the match is open, so the dialog opens. A disabled one
            // (finished or locked) opens the winner board, though a locked layout is itself
            // disabled and never reaches here.
            if (tv_startMatch1.isEnabled()) {

                startMatch1();

            } else {
                // Runs the click animation a third time on the same layout before opening the
                // winner board.
                StaticUtils.btnClickAnimate(lay_startMatch1, this);
                Intent intent;
                if (MainActivity.isTest) {
                    intent = new Intent(List.this, WinnerBoard0.class);
                } else {
                    intent = new Intent(List.this, WinnerBoard.class);
                }
                // Extras for the first match; MatchNo 0 is its index in todayMatchArray, and
                // MatchTime is written twice with the same value.
                intent.putExtra("MatchType", "Match");
                intent.putExtra("MatchNo", 0);
                intent.putExtra("MatchTime", Main.todayMatchArray.get(0).getAnswerTime());
                intent.putExtra("MatchSubject", Main.todayMatchArray.get(0).getLeagueSubject());
                intent.putExtra("MatchTime", Main.todayMatchArray.get(0).getAnswerTime());
                startActivity(intent);
            }
        } else if (id == R.id.tv_startMatch2) {
            // Same as the first match: the button opens the dialog without checking its enabled
            // state.
            StaticUtils.btnClickAnimate(lay_startMatch2, this);

            startMatch2();
        } else if (id == R.id.lay_startMatch2) {
            StaticUtils.btnClickAnimate(lay_startMatch2, this);
            // Enabled opens the start dialog; otherwise the winner board opens with MatchNo 1.
            if (tv_startMatch2.isEnabled()) {

                startMatch2();
            } else {
                StaticUtils.btnClickAnimate(lay_startMatch2, this);
                Intent intent;
                if (MainActivity.isTest) {
                    intent = new Intent(List.this, WinnerBoard0.class);
                } else {
                    intent = new Intent(List.this, WinnerBoard.class);
                }
                intent.putExtra("MatchType", "Match");
                intent.putExtra("MatchNo", 1);
                intent.putExtra("MatchTime", Main.todayMatchArray.get(1).getAnswerTime());
                intent.putExtra("MatchSubject", Main.todayMatchArray.get(1).getLeagueSubject());
                intent.putExtra("MatchTime", Main.todayMatchArray.get(1).getAnswerTime());
                startActivity(intent);
            }
        }

    }

    /**
     * Opens the start dialog for today's second match (index 1), with its Det2 as the deadline.
     * Unlike the other start methods, a failure shows the exception text in a toast.
     */
    private void startMatch2() {
        try {

            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            matchDisc_dialog = new MatchDisc_Dialog();
            Bundle bundle = new Bundle();
            bundle.putInt("MatchNo", 1);
            bundle.putString("MatchType", "Match");
            bundle.putInt("MatchTime", Main.todayMatchArray.get(1).getAnswerTime());
            bundle.putInt("MatchSubject", Main.todayMatchArray.get(1).getLeagueSubject());
            // Det2 must parse as an integer. A bad value throws into the catch below, which shows
            // the error and opens no dialog.
            bundle.putInt("End", Integer.parseInt(Main.todayMatchArray.get(1).getDet2()));
            matchDisc_dialog.setArguments(bundle);
            matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {
            Toast.makeText(List.this, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the start dialog for today's first match (index 0), with its Det2 as the deadline. Any
     * failure, such as an empty list or a non-numeric Det2, is swallowed and no dialog appears.
     */
    private void startMatch1() {
        try {

            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            matchDisc_dialog = new MatchDisc_Dialog();
            Bundle bundle = new Bundle();
            bundle.putInt("MatchNo", 0);
            bundle.putString("MatchType", "Match");
            bundle.putInt("MatchTime", Main.todayMatchArray.get(0).getAnswerTime());
            bundle.putInt("MatchSubject", Main.todayMatchArray.get(0).getLeagueSubject());
            bundle.putInt("End", Integer.parseInt(Main.todayMatchArray.get(0).getDet2()));
            matchDisc_dialog.setArguments(bundle);
            matchDisc_dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {
        }
    }

}
