package elsavia.brain.game.com.babakaram.activity_match;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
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
import elsavia.brain.game.com.babakaram.dialog.ChaleshDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;
import elsavia.brain.game.com.babakaram.model_match.GeneralInfoModel;
import elsavia.brain.game.com.babakaram.model_match.InfoModel;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;
import elsavia.brain.game.com.babakaram.model_match.MessageModel;
import elsavia.brain.game.com.babakaram.model_match.PurchaseModel;
import elsavia.brain.game.com.babakaram.model_responce.Client2Response;

/**
 * Main match screen. Its static fields hold data shared with other screens and are overwritten by
 * each new instance. onCreate needs generalInfoModels to have at least one entry; every get(0)
 * throws IndexOutOfBoundsException on an empty list.
 */
public class Main extends ActivityEnhanced2 implements View.OnClickListener, Frag_DF.CallBackListener {
    //---------------------------------------------- VAR -----------------------------------------------

    public static String dateIsTest, userDevicePeroperty = "";
    public static InfoModel infoModel = new InfoModel();
    public static ArrayList<GeneralInfoModel> generalInfoModels = new ArrayList<GeneralInfoModel>();
    public static ArrayList<MessageModel> messageModelArray = new ArrayList<MessageModel>();
    public static ArrayList<PurchaseModel> purchaseModelArray = new ArrayList<PurchaseModel>();
    public static ArrayList<MatchModel> chaleshModelArray = new ArrayList<MatchModel>();
    /**
     * Set by the client2 request. When true, the session is ended and the user is sent back to
     * MainActivity.
     */
    public static boolean exitMatch = false;
    /**
     * "NF" is the starting value of today until the date request fills it; yesterday is written as
     * the ticket-video date when a session ends.
     */
    public static String today = "NF", yesterday = "";
    public static boolean isSentenceActive = false;

    /**
     * When true, the challenge button opens the results board instead of the description dialog.
     */
    public boolean isAllowShowChaleshResults = false;
    /**
     * isFinishDialogOpen_ decides whether a challenge click fetches the match first;
     * isFinishDialogOpen is cleared after receipts load.
     */
    boolean isFinishDialogOpen_ = false, isFinishDialogOpen = false;
    private int vidTimeSlap = 3600;
    private int vidCountMax = 4;
    //---------------------------------------------- DESIGN --------------------------------------------
    LinearLayoutCompat lay1, lay2, lay3;
    LinearLayoutCompat lay_timer, lay_chalesh, lay_prizes;
    RelativeLayout lay_tamasha, lay_history, lay_chalesh0;
    LinearLayoutCompat lay_barge;
    private RelativeLayout lay_leaderBoard;

    private LinearLayoutCompat lay_watchVidForTicket;

    private RelativeLayout lay_watchVidForGTicket;

    private LinearLayoutCompat lay_acceptRules, lay_quizcraft;
    private CheckBox ch_acceptRules;
    private TextView tv_rules, quizCraftAd1, quizCraftAd2;

    ProgressBar progress_loadingGT, progress_loadingT;
    private ImageView iv_product1, iv_product2, iv_product3;
    TextView tv_stock;
    TextView tv_golden_ticket;
    TextView tv_tamasha;
    TextView tv_newChance, tv_ticket, tv_tomanPrize, tv_dollarPrize, tv_euroPrize, tv_history, tv_package,tv_name,tv_leaderBoard, tv_foroshgah;
    private TextView h1, h0, m1, m0, s1, s0, twodot0, twodot1;
    TextView tv_delletAllHistory;
    TextView tv_chalesh;
    TextView tv_point;
    TextView tv_earn;
    private CircularProgressBar progressLevel;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;

    ImageView iv_setting, iv_wallet, ads, iv_chanceMashin, iv_quizcraft;
    ImageView iv_card, iv_avatar,iv_jon, iv_arrow,iv_message;
    TextView tv_timer, tv_startMatch, tv_roulleteSign, tv_packageSign, tv_messageSign;

    private LottieAnimationView iv_package, iv_leaderBoard, iv_foroshgah, iv_challenge;
    RecyclerView liv;

    private ProgressBar progresVidForGT;
    TextView tv_progress;
    private TextView tv_fcm_isTest, tv_purchase_isTest, tv_message_isTest, tv_receipt_isTest, tv_control_isTest, tv_user_isTest, tv_verify_isTest, tv_Auto_isTest;
    private FragmentManager fm;
    private LinearLayoutCompat isTestLayout;
    private TextView tv_robots_isTest, tv_generalInfo_isTest, tv_league_isTest, tv_prize_isTest, tv_speedTest_isTest, tv_history_isTest;

    private TapselVideoAdClass_Ticket tapselVideoAdClass_Ticket;
    private TapselVideoAdClass_GTicket tapselVideoAdClass_GTicket;

    //---------------------------------------------- BROADCAST --------------------------------------------
    Client2Response client2Response;
    ArrayList<Client2Model> client2Array;
    IntentFilter intentFilter;
    SignReceived signReceived;

    IntentFilter intentFilter1;
    AvatarReceived avatarReceived;

    IntentFilter intentFilter2;
    AcceptRulesReceived acceptRulesReceived;

    //---------------------------------------------- INTERFACE --------------------------------------------
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }


//---------------------------------------------- METHODS ---------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_match);

        // These replace the field defaults of 3600 and 4 with server values, so the defaults are
        // never used after onCreate.
        vidTimeSlap = generalInfoModels.get(0).getVidTimeSlap();
        vidCountMax = generalInfoModels.get(0).getVidCountMax();

        //---------------------------------------------- DESIGN --------------------------------------------
        isTestLayout = findViewById(R.id.isTestLayout);
        String osVersionName = "NotAvalable", deviceName = "NotAvalable";
        int sdkVersion = 0;
        // Each device read has its own try block, so one failure keeps its fallback ("NotAvalable"
        // or 0) and the others are still collected.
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
        // Example result: "Sto.2 dev.ModelX Ver.13 Sdk.33 AppVer.57", built from the market,
        // device name, OS release, SDK level and app version code.
        userDevicePeroperty = "Sto." + MainActivity.market + " dev." + deviceName + " Ver." + osVersionName + " Sdk." + sdkVersion + " AppVer." + MainActivity.appVersionCode;

        // The test panel stays visible only in test builds.
        if (!MainActivity.isTest)
            isTestLayout.setVisibility(View.GONE);
        // Cached for showing dialogs; the click and startup paths fetch it again if it is null.
        fm = getSupportFragmentManager();

        lay_acceptRules = findViewById(R.id.lay_acceptRules);
        ch_acceptRules = findViewById(R.id.ch_acceptRules);
        tv_rules = findViewById(R.id.tv_rules);
        quizCraftAd1 = findViewById(R.id.quizCraftAd1);
        quizCraftAd2 = findViewById(R.id.quizCraftAd2);

        intentFilter = new IntentFilter(("Sign"));
        signReceived = new SignReceived();
        // The three receivers are registered as not exported, so only broadcasts from this app
        // reach them. Each listens for one action string: "Sign", "Avatar" or "AcceptRules".
        ContextCompat.registerReceiver(this, signReceived, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        intentFilter1 = new IntentFilter(("Avatar"));
        avatarReceived = new AvatarReceived();
        ContextCompat.registerReceiver(this, avatarReceived, intentFilter1, ContextCompat.RECEIVER_NOT_EXPORTED);

        intentFilter2 = new IntentFilter(("AcceptRules"));
        acceptRulesReceived = new AcceptRulesReceived();
        ContextCompat.registerReceiver(this, acceptRulesReceived, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED);

        tapselVideoAdClass_Ticket = new TapselVideoAdClass_Ticket(Main.this);
        tapselVideoAdClass_GTicket = new TapselVideoAdClass_GTicket(Main.this);

        // Each onCreate resets the shared static InfoModel to this fixed set of values, discarding
        // whatever a previous instance left there.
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

        lay_barge = (LinearLayoutCompat) findViewById(R.id.lay_barge);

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

        // INVISIBLE rather than GONE keeps the space of these sections, so the layout does not
        // shift when they are shown.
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


        // The challenge button has three paths. With an empty timer it only asks the user to wait.
        // If the timer is set and isFinishDialogOpen_ is false, the match is fetched first, then
        // the results board or the description dialog opens. If isFinishDialogOpen_ is true, the
        // results open without a fetch when they are allowed.
        lay_chalesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(lay_chalesh, Main.this);

                if (!tv_timer.getText().toString().isEmpty())
                    if (!isFinishDialogOpen_)
                        getData("getMatchByDate", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                // The size check guards every get(0) below; an empty list only
                                // shows a toast.
                                if (chaleshModelArray.size() > 0) {

                                    if (isAllowShowChaleshResults) {

                                        Intent intent;
                                        // Test builds open WinnerBoard0 and normal builds open
                                        // WinnerBoard; both receive the same extras.
                                        if (MainActivity.isTest) {
                                            intent = new Intent(Main.this, WinnerBoard0.class);
                                        } else {
                                            intent = new Intent(Main.this, WinnerBoard.class);
                                        }
                                        intent.putExtra("MatchType", "Chalesh");
                                        intent.putExtra("MatchNo", 0);
                                        intent.putExtra("MatchTime", chaleshModelArray.get(0).getAnswerTime());
                                        intent.putExtra("MatchSubject", chaleshModelArray.get(0).getLeagueSubject());
                                        intent.putExtra("End", Integer.parseInt(chaleshModelArray.get(0).getDet2()));
                                        startActivity(intent);

                                    } else {

                                        // The catch swallows any failure while building or showing
                                        // the dialog, such as a non-numeric Det2 in parseInt or
                                        // show() after state was saved, so the click then does
                                        // nothing visible.
                                        try {
                                            // fm is filled in onCreate, but it is fetched again
                                            // here if it is ever null.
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

        // Message clicks go to this activity's shared onClick handler.
        iv_message.setOnClickListener(this::onClick);

        // The server sends this flag as a string, so only the exact text "1" enables the ticket
        // video button; anything else removes it with GONE.
        if (generalInfoModels.get(0).getIsActiveVidForTicket().equals("1")) {
            lay_watchVidForTicket.setEnabled(true);
            lay_watchVidForTicket.setVisibility(View.VISIBLE);
            lay_watchVidForTicket.setOnClickListener(this::onClick);
        } else {
            lay_watchVidForTicket.setEnabled(false);
            lay_watchVidForTicket.setVisibility(View.GONE);

        }

        if (MainActivity.market == 1) {

            // The package label is replaced only for market 1, and only when the server flag
            // equals 1.
            if (generalInfoModels.get(0).getIsDisableWordGameForBazar() == 1)
                tv_package.setText("\u0634\u0627\u0646\u0633 \u0631\u0648\u0632\u0627\u0646\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0647");

        }

        // Stored in a static field so other screens read the same flag; only the string "1" turns
        // it on.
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


                        // The video view is set up before the session check, so it runs even when
                        // the user is about to be signed out.
                        setVideoView();
                        // In test mode the single-session check is skipped by forcing exitMatch
                        // off before it is read.
                        if (MainActivity.isTest)
                            exitMatch = false;
                        // Ending the session wipes the stored login (HaveAuth, USERCODE,
                        // AuthToken). It resets coins, season, book and level to the values
                        // MainActivity captured at first run, and restarts the video-ticket
                        // counters with yesterday's date. The return keeps the rest of the chain
                        // from loading data for a user who is no longer signed in.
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

                                                                    if (fm == null)
                                                                        fm = getSupportFragmentManager();

                                                                    // The "Open" dialog is closed only once messages
                                                                    // have arrived. dismissAllowingStateLoss is used
                                                                    // because this callback may run after the activity
                                                                    // saved its state, where a plain dismiss would throw
                                                                    // IllegalStateException.
                                                                    Fragment frag = fm.findFragmentByTag("Open");
                                                                    if (frag != null) {
                                                                        ((DialogFragment) frag).dismissAllowingStateLoss();
                                                                    }

                                                                    // This receipts request is started beside the
                                                                    // test-mode chain, not inside it, so both run at
                                                                    // once. Signs are refreshed and isFinishDialogOpen
                                                                    // cleared only when receipts succeed.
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


                                                                    // Outside test mode none of the test requests are
                                                                    // made.
                                                                    if (MainActivity.isTest) {
                                                                        // A new list is assigned before each test-info
                                                                        // fetch, so entries from an earlier load are not
                                                                        // kept.
                                                                        MainActivity.isTestList = new ArrayList<>();
                                                                        getData("getIsTest", new MethodFinished() {
                                                                            @Override
                                                                            public void onMethodFinished() {

                                                                                // dateIsTest must hold today's value before the
                                                                                // date-based test requests are issued; it is set
                                                                                // again before the message request.
                                                                                dateIsTest = today;
                                                                                getData("getPurchaseByDateIsTest", new MethodFinished() {
                                                                                    @Override
                                                                                    public void onMethodFinished() {

                                                                                        // Any difference between the stored count and the
                                                                                        // fetched list size triggers this, in either
                                                                                        // direction. Only the newest purchase is announced.
                                                                                        // The count is saved only when that purchase's
                                                                                        // product text lacks the checked word, so such a
                                                                                        // purchase leaves the mismatch in place and is
                                                                                        // checked again on the next load.
                                                                                        if (Hawk.get("PurchaseCount", 0) != purchaseModelArray.size()) {

                                                                                            if (purchaseModelArray.size() > 0) {
                                                                                                String phone = purchaseModelArray.get(purchaseModelArray.size() - 1).getPhone();
                                                                                                final String[] split = phone.split("\\.");
                                                                                                for (int i = 0; i < split.length; i++) {
                                                                                                    if (!split[i].contains("@") && !split[i].contains("09") && !split[i].equals("") && !split[i].equals("com")) {
                                                                                                        phone = split[i];
                                                                                                    }
                                                                                                }
                                                                                                // Purchases whose product text contains this word
                                                                                                // are neither announced nor counted.
                                                                                                if (!purchaseModelArray.get(purchaseModelArray.size() - 1).getProductText().contains("تبدیل")) {

                                                                                                    Toast.makeText(Main.this, "(BK): " + purchaseModelArray.get(purchaseModelArray.size() - 1).getMarket() + " " + phone + " " + purchaseModelArray.get(purchaseModelArray.size() - 1).getPrice() + " " + purchaseModelArray.get(purchaseModelArray.size() - 1).getSKU(), Toast.LENGTH_LONG).show();
                                                                                                    MainActivity.soundPlayer.playShortResource(R.raw.success);

                                                                                                    Hawk.put("PurchaseCount", purchaseModelArray.size());
                                                                                                }
                                                                                            }

                                                                                        }
                                                                                        dateIsTest = today;

                                                                                        getData("getMessageByDateIsTest", new MethodFinished() {
                                                                                            @Override
                                                                                            public void onMethodFinished() {

                                                                                                // Unlike purchases, messages are announced only when
                                                                                                // the list grew past the stored count, and only the
                                                                                                // newest one is shown before the count is saved.
                                                                                                if (Hawk.get("MessageCount", 0) < messageModelArray.size() && messageModelArray.size() > 0) {
                                                                                                    Toast.makeText(Main.this, "(BK)" + messageModelArray.get(messageModelArray.size() - 1).getMessage(), Toast.LENGTH_LONG).show();
                                                                                                    MainActivity.soundPlayer.playShortResource(R.raw.sound_help);
                                                                                                    Hawk.put("MessageCount", messageModelArray.size());
                                                                                                }

                                                                                            }

                                                                                            @Override
                                                                                            public void onTryFinished() {
                                                                                                Toast.makeText(Main.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                                                                                MainActivity.tryCounter = 0;
                                                                                            }
                                                                                        }, false, false);

                                                                                        // This runs right after the message request is
                                                                                        // issued, without waiting for its result.
                                                                                        startAutoCheckPurcheseMessage();

                                                                                        // In test mode the UI is updated only after the
                                                                                        // purchase request succeeds. Outside test mode it is
                                                                                        // updated directly after messages (the else branch
                                                                                        // below).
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

    /**
     * Each "Sign" broadcast refreshes the badge signs. onReceive runs on the main thread, so it
     * may touch views directly.
     */
    public class SignReceived extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            updateSigns();
        }
    }

}
