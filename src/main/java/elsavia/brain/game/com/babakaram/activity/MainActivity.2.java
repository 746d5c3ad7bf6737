package elsavia.brain.game.com.babakaram.activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.SCRTKey;
import elsavia.brain.game.com.babakaram.SoundPoolPlayer;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityClients_isTest;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityControl_isTest;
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
import elsavia.brain.game.com.babakaram.dialog_fragment.Disclosure_DF;
import elsavia.brain.game.com.babakaram.model.AppModel2;

/**
 * Entry screen that also fills process-wide static state: URLs, screen metrics, animation frame
 * tables, per-character positions, messages, ad zone ids and the market public key. These statics
 * hold their initializer values until the first-run block in onCreate has executed in the current
 * process.
 */
public class MainActivity extends ActivityEnhanced implements View.OnClickListener, View.OnTouchListener {
    //<editor-fold defaultstate="collapsed",  desc="Local Fields & Variables">
    // maximums
    public static int endLevel = 450, endBook = 6, admin = 2, market = 1;

    /**
     * Loaded from Hawk on every creation, with default 1.
     */
    public static int book;

    /**
     * Shared list; get(0) is read when market is 4, so it must be filled by then.
     */
    public static ArrayList<AppModel2> appModel2Array = new ArrayList<>();

    private TextView
            tv_purchase_isTest, tv_message_isTest, tv_receipt_isTest, tv_control_isTest, tv_user_isTest, tv_league_isTest, tv_prize_isTest
            , tv_verify_isTest, tv_robots_isTest, tv_generalInfo_isTest, tv_speedTest_isTest, tv_history_isTest;
    private LinearLayoutCompat isTestLayout;

    private ImageView iv_toUser;

    ImageView iv_sazAnimation1, iv_sazAnimation2;

    IntentFilter intentFilter;

    /**
     * deviceId is "" and urlDB is null until the first-run block fills them.
     */
    public static String urlDB, deviceId = "";

    public static SoundPoolPlayer s;

    /**
     * Holds the text "null", not a null reference, until onCreate sets the package name.
     */
    public static String PACKAGE_NAME = "null";

    /**
     * Used unchanged when no exact screen match or Android release check in onCreate replaces
     * them.
     */
    public static int Dxy_char = 6, Dxy_back = 4;

    /**
     * Animation arrays keep the frame count in element 0, followed by exactly that many resource
     * ids. For example, frameShine is 12 followed by shineoff, starr1..starr10 and shineoff again:
     * 12 ids, length 13. Adding or removing a frame means updating element 0 too.
     */
    public static int[]
            chLeft, chRight, chTop, chBottom, frameShine, frameTavalod
            , frameSaz1, frameSaz2, charDelay
            , frameCoin, frameCoin1, frameSandoghS
            , backResIds, backStartIds, backEndIds
            , framehiden;

    /**
     * frameCh[n] is the frame array of character n, for n from 1 to 30, each with its count first
     * (30, 20 or 16). Index 0 and index 31 are empty arrays, so reading element 0 of either
     * throws.
     */
    public static int[][] frameCh;

    public static String
            baseUrl, baseTask, purchaseUrl, phpApiUrl = "",
            SCRT,
            P,

    // لیست پیام های برنامه
    msg1,msg2,msg3,msg4,msg5,msg6,msg7,msg8,msg9,msg10,msg11,msg12,msg13,msg14,msg15,
            msg16,msg17,msg18,msg19,msg20,msg21,msg22,msg23,msg24,msg25,msg26,msg27,msg28,msg29,msg30,
            msg31,msg32,msg33,msg34,msg35,

    tapsellAppKey;
    //</editor-fold>

    // ------------------------------------------------------- Screen Metrics -------------------------------------------------------
    public static int width, height, dpi;

    /**
     * All null until the first-run block builds them.
     */
    public static String url_getTime, url_Version, url_NewToken, url_BirthsByToken, url_postBirth, url_getClientByToken, url_updateRewardByToken, url_deletBirthById, url_getQuestion;
    /**
     * Registered only when no "DEVICE_ID" is stored; otherwise it stays null.
     */
    InviteCodeReceiver inviteCodeReceiver = null;

    // tapsell zoneIds
    public static String tapsellVideoZoneId, tapsellVideoZoneIdForContinueTamrin, tapsellVideoZoneIdForExtraTamrin
                        , tapsellVideoZoneIdForTicketPrize,tapsellVideoZoneIdForGTicketPrize;


    /**
     * Static flags survive activity recreation within the process. isShowedLogo gates the
     * first-run block in onCreate, and isTest is set false inside it.
     */
    public static boolean
            needSendedFcm = false, isShowedLogo = false, isTest = false;

    /**
     * appVersionCode keeps 1 if the package lookup in onCreate fails. backSibled is 0..4 after
     * onCreate for non-negative seasons.
     */
    public static int appVersionCode = 1, backSibled;

    /**
     * Unscaled per-character references in 720x1280 units (character 4 in 600x1024), with index 0
     * unused. These are instance fields, not static, so only the instance that ran the first-run
     * block has them.
     */
    public int[]
            charsBottomRef, charsTopRef, charsRightRef, charsLeftRef;

    /**
     * Chosen by market at the end of the first-run block.
     */
    public static String base64EncodedPublicKey;

    /**
     * Callback pair passed to getData. In this file follow-up work goes in onMethodFinished, while
     * onTryFinished is left empty or only shows a toast.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With edge-to-edge, content draws under the status and navigation bars; the padding from
        // the listener below keeps it clear of them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        // Pads the root view R.id.rv by the system bar sizes and returns CONSUMED so children do
        // not receive the same insets and pad twice. setContentView must have run first so R.id.rv
        // exists.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rv), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        // Retrieve user's book preference
        book = Hawk.get("USER_BOOK", 1);

        // Set up all subjects and set the active subject
        setUpAllSubject_ActiveSubject();

        // If we need to send FCM, show a toast
        if (needSendedFcm) Toast.makeText(MainActivity.this, "send Fcm", Toast.LENGTH_SHORT).show();

        // Check if the market is "iranApps" (4) and if an IP URL check is required
        if (market == 4 && appModel2Array.get(0).getNeedCheckIpUrl() == 1) {
            // Fetch geographic data using the reusable getData method
            getData("getGeo", new MethodFinished() {
                @Override
                public void onTryFinished() {
                    Toast.makeText(MainActivity.this,"tryFinished",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onMethodFinished() {

                }
            }, false, false);
        }

        // Each id must exist in activity_main. findViewById would return null otherwise, and the
        // setOnClickListener calls below would throw.
        tv_purchase_isTest = (TextView) findViewById(R.id.tv_purchase_isTest);
        tv_message_isTest = (TextView) findViewById(R.id.tv_message_isTest);
        tv_receipt_isTest = (TextView) findViewById(R.id.tv_receipt_isTest);
        tv_control_isTest = (TextView) findViewById(R.id.tv_control_isTest);
        tv_user_isTest = (TextView) findViewById(R.id.tv_user_isTest);
        tv_verify_isTest = (TextView) findViewById(R.id.tv_verify_isTest);
        tv_robots_isTest = (TextView) findViewById(R.id.tv_robots_isTest);
        tv_generalInfo_isTest = (TextView) findViewById(R.id.tv_generalInfo_isTest);
        tv_league_isTest = (TextView) findViewById(R.id.tv_league_isTest);
        tv_prize_isTest = (TextView) findViewById(R.id.tv_prize_isTest);
        tv_speedTest_isTest = (TextView) findViewById(R.id.tv_speedTest_isTest);
        tv_history_isTest = (TextView) findViewById(R.id.tv_history_isTest);
        isTestLayout = (LinearLayoutCompat) findViewById(R.id.isTestLayout);

        // Every test button follows the same pattern: a click animation on the pressed view, then
        // the matching _isTest activity opens.
        tv_purchase_isTest.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      StaticUtils.btnClickAnimate(tv_purchase_isTest, MainActivity.this);
                      startActivity(new Intent(MainActivity.this, ActivityPurchase_isTest.class));
                  }
              }
        );
        tv_message_isTest.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     StaticUtils.btnClickAnimate(tv_message_isTest, MainActivity.this);
                                                     startActivity(new Intent(MainActivity.this, ActivityMessage_isTest.class));
                                                 }
                                             }
        );
        tv_control_isTest.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     StaticUtils.btnClickAnimate(tv_control_isTest, MainActivity.this);
                                                     startActivity(new Intent(MainActivity.this, ActivityControl_isTest.class));
                                                 }
                                             }
        );
        tv_receipt_isTest.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     StaticUtils.btnClickAnimate(tv_receipt_isTest, MainActivity.this);
                                                     startActivity(new Intent(MainActivity.this, ActivityReceipt_isTest.class));
                                                 }
                                             }
        );
        tv_user_isTest.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     StaticUtils.btnClickAnimate(tv_user_isTest, MainActivity.this);
                                                     startActivity(new Intent(MainActivity.this, ActivityClients_isTest.class));
                                                 }
                                             }
        );
        tv_league_isTest.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      StaticUtils.btnClickAnimate(tv_league_isTest, MainActivity.this);
                                                      startActivity(new Intent(MainActivity.this, ActivityLeague_isTest.class));
                                                  }
                                              }
        );
        tv_prize_isTest.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      StaticUtils.btnClickAnimate(tv_prize_isTest, MainActivity.this);
                                                      startActivity(new Intent(MainActivity.this, ActivityPrize_isTest.class));
                                                  }
                                              }
        );
        tv_verify_isTest.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      StaticUtils.btnClickAnimate(tv_verify_isTest, MainActivity.this);
                                                      startActivity(new Intent(MainActivity.this, ActivityVerify_isTest.class));
                                                  }
                                              }
        );
        tv_robots_isTest.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    StaticUtils.btnClickAnimate(tv_robots_isTest, MainActivity.this);
                                                    startActivity(new Intent(MainActivity.this, ActivityRobots_isTest.class));
                                                }
                                            }
        );
        tv_generalInfo_isTest.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    StaticUtils.btnClickAnimate(tv_generalInfo_isTest, MainActivity.this);
                                                    startActivity(new Intent(MainActivity.this, ActivityGeneralInfo_isTest.class));
                                                }
                                            }
        );
        tv_speedTest_isTest.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    StaticUtils.btnClickAnimate(tv_speedTest_isTest, MainActivity.this);
                                                    startActivity(new Intent(MainActivity.this, ActivityServerSpeedTest_isTest.class));
                                                }
                                            }
        );
        tv_history_isTest.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    StaticUtils.btnClickAnimate(tv_history_isTest, MainActivity.this);
                                                    startActivity(new Intent(MainActivity.this, ActivityHistory_isTest.class));
                                                }
                                            }
        );

        // Everything inside runs only while isShowedLogo is false. Static fields set here outlive
        // this activity instance but not the process. Instance fields set here (charsLeftRef and
        // the other Ref arrays) stay null in any instance that skips this block.
        if (!isShowedLogo) {
            // set up urls
            url_getTime = urlgetTime();
            url_Version = urlVersion();
            url_NewToken = urlNewToken();
            url_BirthsByToken = urlBirthsByToken();
            url_postBirth = urlpostBirth();
            url_getClientByToken = urlgetClientByToken();
            url_updateRewardByToken = urlupdateRewardByToken();
            url_deletBirthById = urldeletBirthById();
            url_getQuestion = urlgetQuestion();

            // this block of code set up the screen metrics
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // width and height must be set before the chLeft, chTop, chRight and chBottom arrays
            // below, which scale by them. The Dxy table also matches on these exact values.
            width = displayMetrics.widthPixels;
            height = displayMetrics.heightPixels;
            dpi = displayMetrics.densityDpi;

            deviceId = getDeviceID();

            // Runs once per process on the first pass. The result is only logged and nothing
            // retries on failure.
            FirebaseMessaging.getInstance().subscribeToTopic("weather")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            String msg = getString(R.string.msg_subscribed);
                            if (!task.isSuccessful()) {
                                msg = getString(R.string.msg_subscribe_failed);
                            }
                            Log.d("TAG", msg);
                        }
                    });

            // this block of code initials the arrays of different animations (first item: frame count)
            frameShine = new int[]{12,
                    R.mipmap.shineoff,
                    R.mipmap.starr1, R.mipmap.starr2, R.mipmap.starr3,
                    R.mipmap.starr4, R.mipmap.starr5,
                    R.mipmap.starr6, R.mipmap.starr7,
                    R.mipmap.starr8,
                    R.mipmap.starr9, R.mipmap.starr10,
                    R.mipmap.shineoff};

            frameSaz1 = new int[]{16,
                    R.mipmap.saz1_00, R.mipmap.saz1_01, R.mipmap.saz1_02, R.mipmap.saz1_03,
                    R.mipmap.saz1_04, R.mipmap.saz1_05, R.mipmap.saz1_06, R.mipmap.saz1_07,
                    R.mipmap.saz1_08, R.mipmap.saz1_09, R.mipmap.saz1_10, R.mipmap.saz1_11,
                    R.mipmap.saz1_12, R.mipmap.saz1_13, R.mipmap.saz1_14, R.mipmap.saz1_15
            };

            frameSaz2 = new int[]{16,
                    R.mipmap.saz2_00, R.mipmap.saz2_01, R.mipmap.saz2_02, R.mipmap.saz2_03,
                    R.mipmap.saz2_04, R.mipmap.saz2_05, R.mipmap.saz2_06, R.mipmap.saz2_07,
                    R.mipmap.saz2_08, R.mipmap.saz2_09, R.mipmap.saz2_10, R.mipmap.saz2_11,
                    R.mipmap.saz2_12, R.mipmap.saz2_13, R.mipmap.saz2_14, R.mipmap.saz2_15
            };

            // frameCoin1 and frameCoin list the same 24 ids in separate arrays, so editing one
            // does not change the other.
            frameCoin1 = new int[]{24,
                    R.mipmap.coin1, R.mipmap.coin2, R.mipmap.coin3, R.mipmap.coin4,
                    R.mipmap.coin5, R.mipmap.coin6, R.mipmap.coin7, R.mipmap.coin8,
                    R.mipmap.coin9, R.mipmap.coin10, R.mipmap.coin11, R.mipmap.coin12,
                    R.mipmap.coin13, R.mipmap.coin14, R.mipmap.coin15, R.mipmap.coin16,
                    R.mipmap.coin17, R.mipmap.coin18, R.mipmap.coin19, R.mipmap.coin20,
                    R.mipmap.coin21, R.mipmap.coin22, R.mipmap.coin23, R.mipmap.coin24
            };

            frameCoin = new int[]{24,
                    R.mipmap.coin1, R.mipmap.coin2, R.mipmap.coin3, R.mipmap.coin4,
                    R.mipmap.coin5, R.mipmap.coin6, R.mipmap.coin7, R.mipmap.coin8,
                    R.mipmap.coin9, R.mipmap.coin10, R.mipmap.coin11, R.mipmap.coin12,
                    R.mipmap.coin13, R.mipmap.coin14, R.mipmap.coin15, R.mipmap.coin16,
                    R.mipmap.coin17, R.mipmap.coin18, R.mipmap.coin19, R.mipmap.coin20,
                    R.mipmap.coin21, R.mipmap.coin22, R.mipmap.coin23, R.mipmap.coin24
            };

            // 30 frames, sandoohb_00 to sandoohb_29; the count in element 0 must stay 30.
            frameSandoghS = new int[]{30,
                    R.mipmap.sandoohb_00, R.mipmap.sandoohb_01, R.mipmap.sandoohb_02, R.mipmap.sandoohb_03,
                    R.mipmap.sandoohb_04, R.mipmap.sandoohb_05, R.mipmap.sandoohb_06, R.mipmap.sandoohb_07,
                    R.mipmap.sandoohb_08, R.mipmap.sandoohb_09, R.mipmap.sandoohb_10, R.mipmap.sandoohb_11,
                    R.mipmap.sandoohb_12, R.mipmap.sandoohb_13, R.mipmap.sandoohb_14, R.mipmap.sandoohb_15,
                    R.mipmap.sandoohb_16, R.mipmap.sandoohb_17, R.mipmap.sandoohb_18, R.mipmap.sandoohb_19,
                    R.mipmap.sandoohb_20, R.mipmap.sandoohb_21, R.mipmap.sandoohb_22, R.mipmap.sandoohb_23,
                    R.mipmap.sandoohb_24, R.mipmap.sandoohb_25, R.mipmap.sandoohb_26, R.mipmap.sandoohb_27,
                    R.mipmap.sandoohb_28, R.mipmap.sandoohb_29
            };

            // Besides the placeholder at index 0, the trailing empty array fills index 31; only
            // 1..30 hold frames.
            frameCh = new int[][]{
                    // character index starts from 1; index 0 is an empty placeholder
                    new int[]{}
                    , new int[]{30, R.mipmap.framech1_00, R.mipmap.framech1_01, R.mipmap.framech1_02, R.mipmap.framech1_03,
                    R.mipmap.framech1_04, R.mipmap.framech1_05, R.mipmap.framech1_06, R.mipmap.framech1_07,
                    R.mipmap.framech1_08, R.mipmap.framech1_09, R.mipmap.framech1_10, R.mipmap.framech1_11,
                    R.mipmap.framech1_12, R.mipmap.framech1_13, R.mipmap.framech1_14, R.mipmap.framech1_15,
                    R.mipmap.framech1_16, R.mipmap.framech1_17, R.mipmap.framech1_18, R.mipmap.framech1_19,
                    R.mipmap.framech1_20, R.mipmap.framech1_21, R.mipmap.framech1_22, R.mipmap.framech1_23,
                    R.mipmap.framech1_24, R.mipmap.framech1_25, R.mipmap.framech1_26, R.mipmap.framech1_27,
                    R.mipmap.framech1_28, R.mipmap.framech1_29}
                    , new int[]{20, R.mipmap.framech2_00, R.mipmap.framech2_01, R.mipmap.framech2_02, R.mipmap.framech2_03,
                    R.mipmap.framech2_04, R.mipmap.framech2_05, R.mipmap.framech2_06, R.mipmap.framech2_07,
                    R.mipmap.framech2_08, R.mipmap.framech2_09, R.mipmap.framech2_10, R.mipmap.framech2_11,
                    R.mipmap.framech2_12, R.mipmap.framech2_13, R.mipmap.framech2_14, R.mipmap.framech2_15,
                    R.mipmap.framech2_16, R.mipmap.framech2_17, R.mipmap.framech2_18, R.mipmap.framech2_19}
                    , new int[]{30, R.mipmap.framech3_00, R.mipmap.framech3_01, R.mipmap.framech3_02, R.mipmap.framech3_03,
                    R.mipmap.framech3_04, R.mipmap.framech3_05, R.mipmap.framech3_06, R.mipmap.framech3_07,
                    R.mipmap.framech3_08, R.mipmap.framech3_09, R.mipmap.framech3_10, R.mipmap.framech3_11,
                    R.mipmap.framech3_12, R.mipmap.framech3_13, R.mipmap.framech3_14, R.mipmap.framech3_15,
                    R.mipmap.framech3_16, R.mipmap.framech3_17, R.mipmap.framech3_18, R.mipmap.framech3_19,
                    R.mipmap.framech3_20, R.mipmap.framech3_21, R.mipmap.framech3_22, R.mipmap.framech3_23,
                    R.mipmap.framech3_24, R.mipmap.framech3_25, R.mipmap.framech3_26, R.mipmap.framech3_27,
                    R.mipmap.framech3_28, R.mipmap.framech3_29}
                    , new int[]{16, R.mipmap.framech4_00, R.mipmap.framech4_01, R.mipmap.framech4_02, R.mipmap.framech4_03,
                    R.mipmap.framech4_04, R.mipmap.framech4_05, R.mipmap.framech4_06, R.mipmap.framech4_07,
                    R.mipmap.framech4_08, R.mipmap.framech4_09, R.mipmap.framech4_10, R.mipmap.framech4_11,
                    R.mipmap.framech4_12, R.mipmap.framech4_13, R.mipmap.framech4_14, R.mipmap.framech4_15}
                    , new int[]{16, R.mipmap.framech5_00, R.mipmap.framech5_01, R.mipmap.framech5_02, R.mipmap.framech5_03,
                    R.mipmap.framech5_04, R.mipmap.framech5_05, R.mipmap.framech5_06, R.mipmap.framech5_07,
                    R.mipmap.framech5_08, R.mipmap.framech5_09, R.mipmap.framech5_10, R.mipmap.framech5_11,
                    R.mipmap.framech5_12, R.mipmap.framech5_13, R.mipmap.framech5_14, R.mipmap.framech5_15}
                    , new int[]{20, R.mipmap.framech6_00, R.mipmap.framech6_01, R.mipmap.framech6_02, R.mipmap.framech6_03,
                    R.mipmap.framech6_04, R.mipmap.framech6_05, R.mipmap.framech6_06, R.mipmap.framech6_07,
                    R.mipmap.framech6_08, R.mipmap.framech6_09, R.mipmap.framech6_10, R.mipmap.framech6_11,
                    R.mipmap.framech6_12, R.mipmap.framech6_13, R.mipmap.framech6_14, R.mipmap.framech6_15,
                    R.mipmap.framech6_16, R.mipmap.framech6_17, R.mipmap.framech6_18, R.mipmap.framech6_19}
                    , new int[]{20, R.mipmap.framech7_00, R.mipmap.framech7_01, R.mipmap.framech7_02, R.mipmap.framech7_03,
                    R.mipmap.framech7_04, R.mipmap.framech7_05, R.mipmap.framech7_06, R.mipmap.framech7_07,
                    R.mipmap.framech7_08, R.mipmap.framech7_09, R.mipmap.framech7_10, R.mipmap.framech7_11,
                    R.mipmap.framech7_12, R.mipmap.framech7_13, R.mipmap.framech7_14, R.mipmap.framech7_15,
                    R.mipmap.framech7_16, R.mipmap.framech7_17, R.mipmap.framech7_18, R.mipmap.framech7_19}
                    , new int[]{20, R.mipmap.framech8_00, R.mipmap.framech8_01, R.mipmap.framech8_02, R.mipmap.framech8_03,
                    R.mipmap.framech8_04, R.mipmap.framech8_05, R.mipmap.framech8_06, R.mipmap.framech8_07,
                    R.mipmap.framech8_08, R.mipmap.framech8_09, R.mipmap.framech8_10, R.mipmap.framech8_11,
                    R.mipmap.framech8_12, R.mipmap.framech8_13, R.mipmap.framech8_14, R.mipmap.framech8_15,
                    R.mipmap.framech8_16, R.mipmap.framech8_17, R.mipmap.framech8_18, R.mipmap.framech8_19}
                    , new int[]{20, R.mipmap.framech9_00, R.mipmap.framech9_01, R.mipmap.framech9_02, R.mipmap.framech9_03,
                    R.mipmap.framech9_04, R.mipmap.framech9_05, R.mipmap.framech9_06, R.mipmap.framech9_07,
                    R.mipmap.framech9_08, R.mipmap.framech9_09, R.mipmap.framech9_10, R.mipmap.framech9_11,
                    R.mipmap.framech9_12, R.mipmap.framech9_13, R.mipmap.framech9_14, R.mipmap.framech9_15,
                    R.mipmap.framech9_16, R.mipmap.framech9_17, R.mipmap.framech9_18, R.mipmap.framech9_19}
                    , new int[]{16, R.mipmap.framech10_00, R.mipmap.framech10_01, R.mipmap.framech10_02, R.mipmap.framech10_03,
                    R.mipmap.framech10_04, R.mipmap.framech10_05, R.mipmap.framech10_06, R.mipmap.framech10_07,
                    R.mipmap.framech10_08, R.mipmap.framech10_09, R.mipmap.framech10_10, R.mipmap.framech10_11,
                    R.mipmap.framech10_12, R.mipmap.framech10_13, R.mipmap.framech10_14, R.mipmap.framech10_15}
                    , new int[]{20, R.mipmap.framech11_00, R.mipmap.framech11_01, R.mipmap.framech11_02, R.mipmap.framech11_03,
                    R.mipmap.framech11_04, R.mipmap.framech11_05, R.mipmap.framech11_06, R.mipmap.framech11_07,
                    R.mipmap.framech11_08, R.mipmap.framech11_09, R.mipmap.framech11_10, R.mipmap.framech11_11,
                    R.mipmap.framech11_12, R.mipmap.framech11_13, R.mipmap.framech11_14, R.mipmap.framech11_15,
                    R.mipmap.framech11_16, R.mipmap.framech11_17, R.mipmap.framech11_18, R.mipmap.framech11_19}
                    , new int[]{20, R.mipmap.framech12_00, R.mipmap.framech12_01, R.mipmap.framech12_02, R.mipmap.framech12_03,
                    R.mipmap.framech12_04, R.mipmap.framech12_05, R.mipmap.framech12_06, R.mipmap.framech12_07,
                    R.mipmap.framech12_08, R.mipmap.framech12_09, R.mipmap.framech12_10, R.mipmap.framech12_11,
                    R.mipmap.framech12_12, R.mipmap.framech12_13, R.mipmap.framech12_14, R.mipmap.framech12_15,
                    R.mipmap.framech12_16, R.mipmap.framech12_17, R.mipmap.framech12_18, R.mipmap.framech12_19}
                    , new int[]{20, R.mipmap.framech13_00, R.mipmap.framech13_01, R.mipmap.framech13_02, R.mipmap.framech13_03,
                    R.mipmap.framech13_04, R.mipmap.framech13_05, R.mipmap.framech13_06, R.mipmap.framech13_07,
                    R.mipmap.framech13_08, R.mipmap.framech13_09, R.mipmap.framech13_10, R.mipmap.framech13_11,
                    R.mipmap.framech13_12, R.mipmap.framech13_13, R.mipmap.framech13_14, R.mipmap.framech13_15,
                    R.mipmap.framech13_16, R.mipmap.framech13_17, R.mipmap.framech13_18, R.mipmap.framech13_19}
                    , new int[]{20, R.mipmap.framech14_00, R.mipmap.framech14_01, R.mipmap.framech14_02, R.mipmap.framech14_03,
                    R.mipmap.framech14_04, R.mipmap.framech14_05, R.mipmap.framech14_06, R.mipmap.framech14_07,
                    R.mipmap.framech14_08, R.mipmap.framech14_09, R.mipmap.framech14_10, R.mipmap.framech14_11,
                    R.mipmap.framech14_12, R.mipmap.framech14_13, R.mipmap.framech14_14, R.mipmap.framech14_15,
                    R.mipmap.framech14_16, R.mipmap.framech14_17, R.mipmap.framech14_18, R.mipmap.framech14_19}
                    , new int[]{20, R.mipmap.framech15_00, R.mipmap.framech15_01, R.mipmap.framech15_02, R.mipmap.framech15_03,
                    R.mipmap.framech15_04, R.mipmap.framech15_05, R.mipmap.framech15_06, R.mipmap.framech15_07,
                    R.mipmap.framech15_08, R.mipmap.framech15_09, R.mipmap.framech15_10, R.mipmap.framech15_11,
                    R.mipmap.framech15_12, R.mipmap.framech15_13, R.mipmap.framech15_14, R.mipmap.framech15_15,
                    R.mipmap.framech15_16, R.mipmap.framech15_17, R.mipmap.framech15_18, R.mipmap.framech15_19}
                    , new int[]{20, R.mipmap.framech16_00, R.mipmap.framech16_01, R.mipmap.framech16_02, R.mipmap.framech16_03,
                    R.mipmap.framech16_04, R.mipmap.framech16_05, R.mipmap.framech16_06, R.mipmap.framech16_07,
                    R.mipmap.framech16_08, R.mipmap.framech16_09, R.mipmap.framech16_10, R.mipmap.framech16_11,
                    R.mipmap.framech16_12, R.mipmap.framech16_13, R.mipmap.framech16_14, R.mipmap.framech16_15,
                    R.mipmap.framech16_16, R.mipmap.framech16_17, R.mipmap.framech16_18, R.mipmap.framech16_19}
                    , new int[]{20, R.mipmap.framech17_00, R.mipmap.framech17_01, R.mipmap.framech17_02, R.mipmap.framech17_03,
                    R.mipmap.framech17_04, R.mipmap.framech17_05, R.mipmap.framech17_06, R.mipmap.framech17_07,
                    R.mipmap.framech17_08, R.mipmap.framech17_09, R.mipmap.framech17_10, R.mipmap.framech17_11,
                    R.mipmap.framech17_12, R.mipmap.framech17_13, R.mipmap.framech17_14, R.mipmap.framech17_15,
                    R.mipmap.framech17_16, R.mipmap.framech17_17, R.mipmap.framech17_18, R.mipmap.framech17_19}
                    , new int[]{20, R.mipmap.framech18_00, R.mipmap.framech18_01, R.mipmap.framech18_02, R.mipmap.framech18_03,
                    R.mipmap.framech18_04, R.mipmap.framech18_05, R.mipmap.framech18_06, R.mipmap.framech18_07,
                    R.mipmap.framech18_08, R.mipmap.framech18_09, R.mipmap.framech18_10, R.mipmap.framech18_11,
                    R.mipmap.framech18_12, R.mipmap.framech18_13, R.mipmap.framech18_14, R.mipmap.framech18_15,
                    R.mipmap.framech18_16, R.mipmap.framech18_17, R.mipmap.framech18_18, R.mipmap.framech18_19}
                    , new int[]{20, R.mipmap.framech19_00, R.mipmap.framech19_01, R.mipmap.framech19_02, R.mipmap.framech19_03,
                    R.mipmap.framech19_04, R.mipmap.framech19_05, R.mipmap.framech19_06, R.mipmap.framech19_07,
                    R.mipmap.framech19_08, R.mipmap.framech19_09, R.mipmap.framech19_10, R.mipmap.framech19_11,
                    R.mipmap.framech19_12, R.mipmap.framech19_13, R.mipmap.framech19_14, R.mipmap.framech19_15,
                    R.mipmap.framech19_16, R.mipmap.framech19_17, R.mipmap.framech19_18, R.mipmap.framech19_19}
                    , new int[]{20, R.mipmap.framech20_00, R.mipmap.framech20_01, R.mipmap.framech20_02, R.mipmap.framech20_03,
                    R.mipmap.framech20_04, R.mipmap.framech20_05, R.mipmap.framech20_06, R.mipmap.framech20_07,
                    R.mipmap.framech20_08, R.mipmap.framech20_09, R.mipmap.framech20_10, R.mipmap.framech20_11,
                    R.mipmap.framech20_12, R.mipmap.framech20_13, R.mipmap.framech20_14, R.mipmap.framech20_15,
                    R.mipmap.framech20_16, R.mipmap.framech20_17, R.mipmap.framech20_18, R.mipmap.framech20_19}
                    , new int[]{16, R.mipmap.framech21_00, R.mipmap.framech21_01, R.mipmap.framech21_02, R.mipmap.framech21_03,
                    R.mipmap.framech21_04, R.mipmap.framech21_05, R.mipmap.framech21_06, R.mipmap.framech21_07,
                    R.mipmap.framech21_08, R.mipmap.framech21_09, R.mipmap.framech21_10, R.mipmap.framech21_11,
                    R.mipmap.framech21_12, R.mipmap.framech21_13, R.mipmap.framech21_14, R.mipmap.framech21_15}
                    , new int[]{16, R.mipmap.framech22_00, R.mipmap.framech22_01, R.mipmap.framech22_02, R.mipmap.framech22_03,
                    R.mipmap.framech22_04, R.mipmap.framech22_05, R.mipmap.framech22_06, R.mipmap.framech22_07,
                    R.mipmap.framech22_08, R.mipmap.framech22_09, R.mipmap.framech22_10, R.mipmap.framech22_11,
                    R.mipmap.framech22_12, R.mipmap.framech22_13, R.mipmap.framech22_14, R.mipmap.framech22_15}
                    , new int[]{16, R.mipmap.framech23_00, R.mipmap.framech23_01, R.mipmap.framech23_02, R.mipmap.framech23_03,
                    R.mipmap.framech23_04, R.mipmap.framech23_05, R.mipmap.framech23_06, R.mipmap.framech23_07,
                    R.mipmap.framech23_08, R.mipmap.framech23_09, R.mipmap.framech23_10, R.mipmap.framech23_11,
                    R.mipmap.framech23_12, R.mipmap.framech23_13, R.mipmap.framech23_14, R.mipmap.framech23_15}
                    , new int[]{16, R.mipmap.framech24_00, R.mipmap.framech24_01, R.mipmap.framech24_02, R.mipmap.framech24_03,
                    R.mipmap.framech24_04, R.mipmap.framech24_05, R.mipmap.framech24_06, R.mipmap.framech24_07,
                    R.mipmap.framech24_08, R.mipmap.framech24_09, R.mipmap.framech24_10, R.mipmap.framech24_11,
                    R.mipmap.framech24_12, R.mipmap.framech24_13, R.mipmap.framech24_14, R.mipmap.framech24_15}
                    , new int[]{16, R.mipmap.framech25_00, R.mipmap.framech25_01, R.mipmap.framech25_02, R.mipmap.framech25_03,
                    R.mipmap.framech25_04, R.mipmap.framech25_05, R.mipmap.framech25_06, R.mipmap.framech25_07,
                    R.mipmap.framech25_08, R.mipmap.framech25_09, R.mipmap.framech25_10, R.mipmap.framech25_11,
                    R.mipmap.framech25_12, R.mipmap.framech25_13, R.mipmap.framech25_14, R.mipmap.framech25_15}
                    , new int[]{16, R.mipmap.framech26_00, R.mipmap.framech26_01, R.mipmap.framech26_02, R.mipmap.framech26_03,
                    R.mipmap.framech26_04, R.mipmap.framech26_05, R.mipmap.framech26_06, R.mipmap.framech26_07,
                    R.mipmap.framech26_08, R.mipmap.framech26_09, R.mipmap.framech26_10, R.mipmap.framech26_11,
                    R.mipmap.framech26_12, R.mipmap.framech26_13, R.mipmap.framech26_14, R.mipmap.framech26_15}
                    , new int[]{16, R.mipmap.framech27_00, R.mipmap.framech27_01, R.mipmap.framech27_02, R.mipmap.framech27_03,
                    R.mipmap.framech27_04, R.mipmap.framech27_05, R.mipmap.framech27_06, R.mipmap.framech27_07,
                    R.mipmap.framech27_08, R.mipmap.framech27_09, R.mipmap.framech27_10, R.mipmap.framech27_11,
                    R.mipmap.framech27_12, R.mipmap.framech27_13, R.mipmap.framech27_14, R.mipmap.framech27_15}
                    , new int[]{16, R.mipmap.framech28_00, R.mipmap.framech28_01, R.mipmap.framech28_02, R.mipmap.framech28_03,
                    R.mipmap.framech28_04, R.mipmap.framech28_05, R.mipmap.framech28_06, R.mipmap.framech28_07,
                    R.mipmap.framech28_08, R.mipmap.framech28_09, R.mipmap.framech28_10, R.mipmap.framech28_11,
                    R.mipmap.framech28_12, R.mipmap.framech28_13, R.mipmap.framech28_14, R.mipmap.framech28_15}
                    , new int[]{16, R.mipmap.framech29_00, R.mipmap.framech29_01, R.mipmap.framech29_02, R.mipmap.framech29_03,
                    R.mipmap.framech29_04, R.mipmap.framech29_05, R.mipmap.framech29_06, R.mipmap.framech29_07,
                    R.mipmap.framech29_08, R.mipmap.framech29_09, R.mipmap.framech29_10, R.mipmap.framech29_11,
                    R.mipmap.framech29_12, R.mipmap.framech29_13, R.mipmap.framech29_14, R.mipmap.framech29_15}
                    , new int[]{16, R.mipmap.framech30_00, R.mipmap.framech30_01, R.mipmap.framech30_02, R.mipmap.framech30_03,
                    R.mipmap.framech30_04, R.mipmap.framech30_05, R.mipmap.framech30_06, R.mipmap.framech30_07,
                    R.mipmap.framech30_08, R.mipmap.framech30_09, R.mipmap.framech30_10, R.mipmap.framech30_11,
                    R.mipmap.framech30_12, R.mipmap.framech30_13, R.mipmap.framech30_14, R.mipmap.framech30_15}
                    , new int[]{}
            };

            // frame delay of each character, index 0 unused
            charDelay = new int[]{
                    0
                    , 45
                    , 65
                    , 55
                    , 70
                    , 60
                    , 110
                    , 100
                    , 70
                    , 70
                    , 60
                    , 65
                    , 65
                    , 90
                    , 80
                    , 60
                    , 45
                    , 65
                    , 70
                    , 70
                    , 60
                    , 100
                    , 100
                    , 100
                    , 80
                    , 85
                    , 110
                    , 100
                    , 70
                    , 90
                    , 60
            };

            // 32 frames, the longest sequence here, matching hiden_00 to hiden_31.
            framehiden = new int[]{32,
                    R.mipmap.hiden_00, R.mipmap.hiden_01, R.mipmap.hiden_02, R.mipmap.hiden_03,
                    R.mipmap.hiden_04, R.mipmap.hiden_05, R.mipmap.hiden_06, R.mipmap.hiden_07,
                    R.mipmap.hiden_08, R.mipmap.hiden_09, R.mipmap.hiden_10, R.mipmap.hiden_11,
                    R.mipmap.hiden_12, R.mipmap.hiden_13, R.mipmap.hiden_14, R.mipmap.hiden_15,
                    R.mipmap.hiden_16, R.mipmap.hiden_17, R.mipmap.hiden_18, R.mipmap.hiden_19,
                    R.mipmap.hiden_20, R.mipmap.hiden_21, R.mipmap.hiden_22, R.mipmap.hiden_23,
                    R.mipmap.hiden_24, R.mipmap.hiden_25, R.mipmap.hiden_26, R.mipmap.hiden_27,
                    R.mipmap.hiden_28, R.mipmap.hiden_29, R.mipmap.hiden_30, R.mipmap.hiden_31
            };

            frameTavalod = new int[]{16,
                    R.mipmap.frame_tavalod00, R.mipmap.frame_tavalod01, R.mipmap.frame_tavalod02, R.mipmap.frame_tavalod03,
                    R.mipmap.frame_tavalod04, R.mipmap.frame_tavalod05, R.mipmap.frame_tavalod06, R.mipmap.frame_tavalod07,
                    R.mipmap.frame_tavalod08, R.mipmap.frame_tavalod09, R.mipmap.frame_tavalod10, R.mipmap.frame_tavalod11,
                    R.mipmap.frame_tavalod12, R.mipmap.frame_tavalod13, R.mipmap.frame_tavalod14, R.mipmap.frame_tavalod15
            };

            // Indexed by background number 1..30. Index 0 holds 0, which is not a resource id.
            backResIds = new int[]{
                    0 // 0 non
                    , R.mipmap.back1 // 1
                    , R.mipmap.back2 // 2
                    , R.mipmap.back3 // 3
                    , R.mipmap.back4 // 4
                    , R.mipmap.back5 // 5
                    , R.mipmap.back6 // 6
                    , R.mipmap.back7 // 7
                    , R.mipmap.back8 // 8
                    , R.mipmap.back9 // 9
                    , R.mipmap.back10 // 10
                    , R.mipmap.back11 // 11
                    , R.mipmap.back12 // 12
                    , R.mipmap.back13 // 13
                    , R.mipmap.back14 // 14
                    , R.mipmap.back15 // 15
                    , R.mipmap.back16 // 16
                    , R.mipmap.back17 // 17
                    , R.mipmap.back18 // 18
                    , R.mipmap.back19 // 19
                    , R.mipmap.back20 // 20
                    , R.mipmap.back21 // 21
                    , R.mipmap.back22 // 22
                    , R.mipmap.back23 // 23
                    , R.mipmap.back24 // 24
                    , R.mipmap.back25 // 25
                    , R.mipmap.back26 // 26
                    , R.mipmap.back27 // 27
                    , R.mipmap.back28 // 28
                    , R.mipmap.back29 // 29
                    , R.mipmap.back30 // 30
            };

            // Six entries after the placeholder, the same count as endBook (6); a higher index is
            // out of range.
            backStartIds = new int[]{
                    0 // 0
                    , R.mipmap.backstart1 // 1
                    , R.mipmap.backstart2 // 2
                    , R.mipmap.backstart3 // 3
                    , R.mipmap.backstart4 // 4
                    , R.mipmap.backstart5 // 5
                    , R.mipmap.backstart6 // 6
            };

            // Indexed like backStartIds, so the two arrays need equal lengths.
            backEndIds = new int[]{
                    0 // 0
                    , R.mipmap.backend1 // 1
                    , R.mipmap.backend2 // 2
                    , R.mipmap.backend3 // 3
                    , R.mipmap.backend4 // 4
                    , R.mipmap.backend5 // 5
                    , R.mipmap.backend6 // 6
            };

            // Exact-match table: width, height and densityDpi must all be equal at once. Later
            // matches override earlier ones. A screen that matches none keeps the current values,
            // 6 and 4 from the field initializers on the first pass.
            if (width == 720 && height == 1193 && dpi == 320) {
                Dxy_char = 6;
                Dxy_back = 1;
            }

            if (width == 720 && height == 1280 && dpi == 320) {
                Dxy_char = 6;
                Dxy_back = 1;
            }

            if (width == 480 && height == 800 && dpi == 240) {
                Dxy_char = 4;
                Dxy_back = 1;
            }

            if (width == 1600 && height == 2560 && dpi == 320) {
                Dxy_char = 12;
                Dxy_back = 1;
            }

            if (width == 540 && height == 960 && dpi == 240) {
                Dxy_char = 6;
                Dxy_back = 1;
            }

            if (width == 600 && height == 1024 && dpi == 240) {
                Dxy_char = 6;
                Dxy_back = 1;
            }

            if (width == 1080 && height == 1920 && dpi == 480) {
                Dxy_char = 6;
                Dxy_back = 1;
            }

            if (width == 720 && height == 1280 && dpi == 240) {
                Dxy_char = 6;
                Dxy_back = 1;
            }

            if (width == 900 && height == 1600 && dpi == 320) {
                Dxy_char = 6;
                Dxy_back = 1;
            }

            if (width == 540 && height == 690 && dpi == 160) {
                Dxy_char = 6;
                Dxy_back = 1;
            }

            if (width == 600 && height == 976 && dpi == 160) {
                Dxy_char = 6;
                Dxy_back = 1;
            }

            if (width == 1080 && height == 1920 && dpi == 420) {
                Dxy_char = 6;
                Dxy_back = 4;
            }

            if (width == 1080 && height == 2160 && dpi == 440) {
                Dxy_char = 6;
                Dxy_back = 4;
            }

            if (width == 1440 && height == 2560 && dpi == 560) {
                Dxy_char = 6;
                Dxy_back = 4;
            }

            if (width == 1440 && height == 2880 && dpi == 560) {
                Dxy_char = 6;
                Dxy_back = 4;
            }
            // These release checks come after the screen table and override any match above,
            // whatever the screen. startsWith looks only at the leading character of the release
            // string, so "4.4.2" and "5.1" both hit.
            if (Build.VERSION.RELEASE.startsWith("4")) {
                Dxy_char = 9;
                Dxy_back = 5;
            }
            if (Build.VERSION.RELEASE.startsWith("5")) {
                Dxy_char = 9;
                Dxy_back = 5;
            }

            // این بخش مقدار دهی اکس هر شخصیت می باشد
            int[] leftRefs = new int[]{
                    0 // 0 non
                    , 265 // 1
                    , 185 // 2
                    , 200 // 3
                    , 180 // 4
                    , 364 // 5
                    , 185 // 6
                    , 210 // 7
                    , 254 // 8
                    , 200 // 9
                    , 320 // 10
                    , 265 // 11
                    , 450 // 12
                    , 360 // 13
                    , 250 // 14
                    , 300 // 15
                    , 265 // 16
                    , 250 // 17
                    , 200 // 18
                    , 180 // 19
                    , 364 // 20
                    , 185 // 21
                    , 230 // 22
                    , 254 // 23
                    , 200 // 24
                    , 280 // 25
                    , 170 // 26
                    , 170 // 27
                    , 320 // 28
                    , 223 // 29
                    , 120 // 30
            };
            // leftRefs are in 720-wide units and chLeft scales them below. On a 1080-wide screen,
            // character 1 gives 265*1080/720 = 397 (397.5 truncated). Character 4 uses 600:
            // 180*1080/600 = 324. Multiplying before dividing keeps the precision that dividing
            // first would lose.
            charsLeftRef = leftRefs;

            int[] rightRefs = new int[]{
                    0 // 0 non
                    , 153 // 1
                    , 185 // 2
                    , 215 // 3
                    , 120 // 4
                    , 34 // 5
                    , 130 // 6
                    , 210 // 7
                    , 166 // 8
                    , 310 // 9
                    , 150 // 10
                    , 155 // 11
                    , 20 // 12
                    , 110 // 13
                    , 170 // 14
                    , 170 // 15
                    , 153 // 16
                    , 125 // 17
                    , 215 // 18
                    , 140 // 19
                    , 34 // 20
                    , 235 // 21
                    , 230 // 22
                    , 166 // 23
                    , 230 // 24
                    , 125 // 25
                    , 200 // 26
                    , 200 // 27
                    , 50 // 28
                    , 70 // 29
                    , 100 // 30
            };
            // Same scaling for chRight. On width 1080, character 1 gives 153*1080/720 = 229 (229.5
            // truncated), and character 4 gives 120*1080/600 = 216.
            charsRightRef = rightRefs;

            int[] topRefs = new int[]{
                    0 // 0 non
                    , 666 // 1
                    , 700 // 2
                    , 730 // 3
                    , 579 // 4
                    , 651 // 5
                    , 706 // 6
                    , 675 // 7
                    , 705 // 8
                    , 700 // 9
                    , 701 // 10
                    , 786 // 11
                    , 795 // 12
                    , 695 // 13
                    , 760 // 14
                    , 695 // 15
                    , 666 // 16
                    , 700 // 17
                    , 730 // 18
                    , 685 // 19
                    , 651 // 20
                    , 706 // 21
                    , 675 // 22
                    , 645 // 23
                    , 660 // 24
                    , 651 // 25
                    , 630 // 26
                    , 600 // 27
                    , 600 // 28
                    , 600 // 29
                    , 650 // 30
            };
            // chTop scales by height. On height 1920, character 1 gives 666*1920/1280 = 999.
            // Character 4 uses 1024: 579*1920/1024 = 1085 (1085.625 truncated).
            charsTopRef = topRefs;

            int[] bottomRefs = new int[]{
                    0  // 0 non
                    , 314 // 1
                    , 230 // 2
                    , 200 // 3
                    , 195 // 4
                    , 230 // 5
                    , 124 // 6
                    , 305 // 7
                    , 275 // 8
                    , 280 // 9
                    , 279 // 10
                    , 244 // 11
                    , 125 // 12
                    , 225 // 13
                    , 220 // 14
                    , 225 // 15
                    , 314  // 16
                    , 230  // 17
                    , 200  // 18
                    , 195  // 19
                    , 230  // 20
                    , 214  // 21
                    , 245  // 22
                    , 275  // 23
                    , 230  // 24
                    , 239  // 25
                    , 200  // 26
                    , 230  // 27
                    , 230  // 28
                    , 280  // 29
                    , 230  // 30
            };
            // chBottom uses the same scaling. On height 1920, character 1 gives 314*1920/1280 =
            // 471. The last entry writes height*bottomRefs[30], the same product: 230*1920/1280 =
            // 345.
            charsBottomRef = bottomRefs;

            // reference values are scaled from a 720x1280 screen (index 4 from 600x1024)
            chLeft = new int[]{
                    0 // 0 non
                    , leftRefs[1] * width / 720  // 1
                    , leftRefs[2] * width / 720 // 2
                    , leftRefs[3] * width / 720 // 3
                    , leftRefs[4] * width / 600 // 4
                    , leftRefs[5] * width / 720 // 5
                    , leftRefs[6] * width / 720 // 6
                    , leftRefs[7] * width / 720 // 7
                    , leftRefs[8] * width / 720 // 8
                    , leftRefs[9] * width / 720 // 9
                    , leftRefs[10] * width / 720 // 10
                    , leftRefs[11] * width / 720 // 11
                    , leftRefs[12] * width / 720 // 12
                    , leftRefs[13] * width / 720 // 13
                    , leftRefs[14] * width / 720 // 14
                    , leftRefs[15] * width / 720 // 15
                    , leftRefs[16] * width / 720 // 16
                    , leftRefs[17] * width / 720 // 17
                    , leftRefs[18] * width / 720 // 18
                    , leftRefs[19] * width / 720 // 19
                    , leftRefs[20] * width / 720 // 20
                    , leftRefs[21] * width / 720 // 21
                    , leftRefs[22] * width / 720 // 22
                    , leftRefs[23] * width / 720 // 23
                    , leftRefs[24] * width / 720 // 24
                    , leftRefs[25] * width / 720 // 25
                    , leftRefs[26] * width / 720 // 26
                    , leftRefs[27] * width / 720 // 27
                    , leftRefs[28] * width / 720 // 28
                    , leftRefs[29] * width / 720 // 29
                    , leftRefs[30] * width / 720 // 30
            };

            // این بخش مقدار دهی مختص هر شخصیت در طول (ارتفاع عمودی) صفحه می باشد
            chTop = new int[]{
                    0 // 0 non
                    , topRefs[1] * height / 1280 // 1
                    , topRefs[2] * height / 1280 // 2
                    , topRefs[3] * height / 1280 // 3
                    , topRefs[4] * height / 1024 // 4
                    , topRefs[5] * height / 1280 // 5
                    , topRefs[6] * height / 1280 // 6
                    , topRefs[7] * height / 1280 // 7
                    , topRefs[8] * height / 1280 // 8
                    , topRefs[9] * height / 1280 // 9
                    , topRefs[10] * height / 1280 // 10
                    , topRefs[11] * height / 1280 // 11
                    , topRefs[12] * height / 1280 // 12
                    , topRefs[13] * height / 1280 // 13
                    , topRefs[14] * height / 1280 // 14
                    , topRefs[15] * height / 1280 // 15
                    , topRefs[16] * height / 1280 // 16
                    , topRefs[17] * height / 1280 // 17
                    , topRefs[18] * height / 1280 // 18
                    , topRefs[19] * height / 1280 // 19
                    , topRefs[20] * height / 1280 // 20
                    , topRefs[21] * height / 1280 // 21
                    , topRefs[22] * height / 1280 // 22
                    , topRefs[23] * height / 1280 // 23
                    , topRefs[24] * height / 1280 // 24
                    , topRefs[25] * height / 1280 // 25
                    , topRefs[26] * height / 1280 // 26
                    , topRefs[27] * height / 1280 // 27
                    , topRefs[28] * height / 1280 // 28
                    , topRefs[29] * height / 1280 // 29
                    , topRefs[30] * height / 1280 // 30
            };

            // این بخش اکس سمت راست هر شخصیت را مقدار دهی می کند
            chRight = new int[]{
                    0 // 0 non
                    , rightRefs[1] * width / 720 // 1
                    , rightRefs[2] * width / 720 // 2
                    , rightRefs[3] * width / 720 // 3
                    , rightRefs[4] * width / 600 // 4
                    , rightRefs[5] * width / 720 // 5
                    , rightRefs[6] * width / 720 // 6
                    , rightRefs[7] * width / 720 // 7
                    , rightRefs[8] * width / 720 // 8
                    , rightRefs[9] * width / 720 // 9
                    , rightRefs[10] * width / 720 // 10
                    , rightRefs[11] * width / 720 // 11
                    , rightRefs[12] * width / 720 // 12
                    , rightRefs[13] * width / 720 // 13
                    , rightRefs[14] * width / 720 // 14
                    , rightRefs[15] * width / 720 // 15
                    , rightRefs[16] * width / 720 // 16
                    , rightRefs[17] * width / 720 // 17
                    , rightRefs[18] * width / 720 // 18
                    , rightRefs[19] * width / 720 // 19
                    , rightRefs[20] * width / 720 // 20
                    , rightRefs[21] * width / 720 // 21
                    , rightRefs[22] * width / 720 // 22
                    , rightRefs[23] * width / 720 // 23
                    , rightRefs[24] * width / 720 // 24
                    , rightRefs[25] * width / 720 // 25
                    , rightRefs[26] * width / 720 // 26
                    , rightRefs[27] * width / 720 // 27
                    , rightRefs[28] * width / 720 // 28
                    , rightRefs[29] * width / 720 // 29
                    , rightRefs[30] * width / 720 // 30
            };

            // میکانیسم عیناً به بالا می ماند فقط این مختص پایین تر آمدن می باشد
            chBottom = new int[]{
                    0 // 0 non
                    , bottomRefs[1] * height / 1280 // 1
                    , bottomRefs[2] * height / 1280 // 2
                    , bottomRefs[3] * height / 1280 // 3
                    , bottomRefs[4] * height / 1024 // 4
                    , bottomRefs[5] * height / 1280 // 5
                    , bottomRefs[6] * height / 1280 // 6
                    , bottomRefs[7] * height / 1280 // 7
                    , bottomRefs[8] * height / 1280 // 8
                    , bottomRefs[9] * height / 1280 // 9
                    , bottomRefs[10] * height / 1280 // 10
                    , bottomRefs[11] * height / 1280 // 11
                    , bottomRefs[12] * height / 1280 // 12
                    , bottomRefs[13] * height / 1280 // 13
                    , bottomRefs[14] * height / 1280 // 14
                    , bottomRefs[15] * height / 1280 // 15
                    , bottomRefs[16] * height / 1280 // 16
                    , bottomRefs[17] * height / 1280 // 17
                    , bottomRefs[18] * height / 1280 // 18
                    , bottomRefs[19] * height / 1280 // 19
                    , bottomRefs[20] * height / 1280 // 20
                    , bottomRefs[21] * height / 1280 // 21
                    , bottomRefs[22] * height / 1280 // 22
                    , bottomRefs[23] * height / 1280 // 23
                    , bottomRefs[24] * height / 1280 // 24
                    , bottomRefs[25] * height / 1280 // 25
                    , bottomRefs[26] * height / 1280 // 26
                    , bottomRefs[27] * height / 1280 // 27
                    , bottomRefs[28] * height / 1280 // 28
                    , bottomRefs[29] * height / 1280 // 29
                    , height * bottomRefs[30] / 1280 // 30
            };

            baseUrl = getBaseUrl();
            baseTask = getTaskUrl();
            purchaseUrl = getPurchaseUrl();
            phpApiUrl = getPhpApiUrl();
            SCRT = getSCRT();
            P = getP();
            SCRT = SCRTKey.get(getApplicationContext()).concat("BK");

            msg1 = getMsg1();
            msg2 = getMsg2();
            msg3 = getMsg3();
            msg4 = getMsg4();
            msg5 = getMsg5();
            msg6 = getMsg6();
            msg7 = getMsg7();
            msg8 = getMsg8();
            msg9 = getMsg9();
            msg10 = getMsg10();
            msg11 = getMsg11();
            msg12 = getMsg12();
            msg13 = getMsg13();
            msg14 = getMsg14();
            msg15 = getMsg15();
            msg16 = getMsg16();
            msg17 = getMsg17();
            msg18 = getMsg18();
            msg19 = getMsg19();
            msg20 = getMsg20();
            msg21 = getMsg21();
            msg22 = getMsg22();
            msg23 = getMsg23();
            msg24 = getMsg24();
            msg25 = getMsg25();
            msg26 = getMsg26();
            msg27 = getMsg27();
            msg28 = getMsg28();
            msg29 = getMsg29();
            msg30 = getMsg30();
            msg31 = getMsg31();
            msg32 = getMsg32();
            msg33 = getMsg33();
            msg34 = getMsg34();
            msg35 = getMsg35();

            tapsellVideoZoneId = getTapZonId();
            tapsellVideoZoneIdForContinueTamrin = getTapZonIdForContinueTamrin();
            tapsellVideoZoneIdForExtraTamrin = getTapZonIdForExtraTamrin();
            tapsellVideoZoneIdForTicketPrize = getTapZonIdForTicketPrize();
            tapsellVideoZoneIdForGTicketPrize = getTapZonIdForGTicketPrize();
            tapsellAppKey = getTapAppKey();

            urlDB = getUrlDB();

            // USER_SEASON mod 5 lies in 0..4 for non-negative seasons: season 1 gives 1, season 5
            // gives 0, season 7 gives 2. A negative stored season would give a negative value,
            // since Java's % keeps the dividend's sign.
            backSibled = Hawk.get("USER_SEASON", 1) % 5;
            // PACKAGE_NAME holds the text "null" until this line runs.
            PACKAGE_NAME = getApplicationContext().getPackageName();

            SharedPreferences sharedPreferences = getSharedPreferences("BabaKaram", Context.MODE_PRIVATE);
            String invCode = sharedPreferences.getString("DEVICE_ID", "NOT_FOUND");

            // compareTo(...) == 0 is plain string equality. "NOT_FOUND" is the default returned
            // when the key is absent, so a stored value equal to that text also counts as absent.
            if (invCode.compareTo("NOT_FOUND") == 0) {
                inviteCodeReceiver = new InviteCodeReceiver();
                intentFilter = new IntentFilter("Invite Activity");
                // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from inside this app.
                // Registration happens only while "DEVICE_ID" is absent from the "BabaKaram"
                // preferences. Otherwise inviteCodeReceiver stays null, so unregistering it must
                // check for null.
                ContextCompat.registerReceiver(this,inviteCodeReceiver,intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }

            // Retrieve home page messages
            // Check if there is an internet connection
            if (hasInternetConnection()) {
                // Requested only when hasInternetConnection() reports a connection at this moment;
                // this method makes no later attempt.
                getData("getSentence", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        if(isTest){
                            Toast.makeText(MainActivity.this,"",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onTryFinished() {

                    }
                },true,true);
            }

            // Fields for default values
            endLevel = 563;
            endBook = 6;
            // isTest is forced false after the getSentence request above has started. Its callback
            // reads the static isTest when the callback runs, not when it was created.
            isTest = false;
            admin = 2;

            // 1: Bazaar market
            // 2: MyKet market
            // 3: Charkhoon market
            // 4: IRANApps market
            market = 2;

            Log.d("BuildVariant", "Build Type: release, Flavor: myKet");

            if(isTest) {
                Toast.makeText(MainActivity.this,"",Toast.LENGTH_SHORT).show();
            }


            if (market == 4) {
                // Disclosure stays false until the user agrees. Hawk stores it, so the dialog
                // returns on each first pass until it is accepted.
                if (Hawk.get("Disclosure", false) == false) {
                    try {
                        // The flag is set before show so the check after the first-run block sees
                        // it and does not open a second dialog. If show throws, the empty catch
                        // leaves the flag true, and that later check goes straight to initViews.
                        Hawk.put("DisclosureiSOpened", true);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        Disclosure_DF customdialogFragment = new Disclosure_DF(new Disclosure_DF.DisclosureListener() {
                            @Override
                            public void onAgreeClicked() {
                                Hawk.put("DisclosureiSOpened", false);
                                Hawk.put("Disclosure", true);
                                // Agreeing records consent and clears the open flag before
                                // building the views; disagreeing clears the flag and finishes the
                                // activity.
                                initViews();
                            }

                            @Override
                            public void onDisAgreeClicked() {
                                Hawk.put("DisclosureiSOpened", false);
                                finish();
                            }
                        });
                        customdialogFragment.show(fragmentManager, "Dialog Fragment");
                    } catch (Exception e) {
                    }
                } else {
                    initViews();
                }
            } else {
                // This is the first of two initViews calls on a creation that takes the first-run
                // block; the check after the block makes the second.
                initViews();
            }

            iv_toUser = (ImageView) findViewById(R.id.iv_toUser);

            // Get version code
            try {
                // versionCode is the integer version from the manifest. If the package lookup
                // fails, appVersionCode keeps its previous value, 1 on the first pass.
                appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Only for market 4. After getVersion finishes, the geo request is made when
            // appModel2Array.get(0) asks for it, so the list must be non-empty by the time that
            // callback runs.
            if (market == 4) {
                // getting iranApps market (check version)
                getData("getVersion", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        if (market == 4 && appModel2Array.get(0).getNeedCheckIpUrl() == 1) {
                            getData("getGeo", new MethodFinished() {
                                @Override
                                public void onTryFinished() {
                                    Toast.makeText(MainActivity.this, "tryFinished", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onMethodFinished() {

                                }
                            }, false, false);
                        }
                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, true, true);
            }

            // A market outside 1..4 leaves base64EncodedPublicKey unchanged, which is null on the
            // first pass.
            if (market == 1) base64EncodedPublicKey = getBase64EncodedPublicKeybazaar();
            else if (market == 2) base64EncodedPublicKey = getBase64EncodedPublicKeymyket();
            else if (market == 3) base64EncodedPublicKey = getBase64EncodedPublicKeycharkhone();
            else if (market == 4) base64EncodedPublicKey = getBase64EncodedPublicIranApps();
        }

        // Created on every onCreate, outside the first-run block, so the static s is replaced each
        // time the activity is created. It is built from the application context, not the
        // activity.
        s = new SoundPoolPlayer(getApplicationContext());

        iv_sazAnimation1 = (ImageView) findViewById(R.id.iv_sazAnimation1);
        iv_sazAnimation2 = (ImageView) findViewById(R.id.iv_sazAnimation2);

        if (market == 4) {
            if (Hawk.get("Disclosure", false) == false) {
                // DisclosureiSOpened is stored by Hawk, so it also guards across creations. A
                // dialog is shown here only when no earlier show left the flag true.
                if (Hawk.get("DisclosureiSOpened", false) == false) {
                    try {
                        Hawk.put("DisclosureiSOpened", true);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        Disclosure_DF customdialogFragment = new Disclosure_DF(new Disclosure_DF.DisclosureListener() {
                            @Override
                            public void onAgreeClicked() {
                                // Unlike the dialog in the first-run block, neither handler here
                                // clears DisclosureiSOpened. After this dialog the flag stays true
                                // in Hawk, so later creations that skip the first-run block go to
                                // the else branch below without a dialog.
                                Hawk.put("Disclosure", true);
                                initViews();
                            }

                            @Override
                            public void onDisAgreeClicked() {
                                finish();
                            }
                        });
                        customdialogFragment.show(fragmentManager, "Dialog Fragment");
                    } catch (Exception e) {
                    }
                } else {
                    // This branch is also reached when the dialog from the first-run block was
                    // just shown in this same creation, because that block left DisclosureiSOpened
                    // true. So initViews runs here while that dialog is still on screen, and its
                    // agree handler calls initViews again.
                    initViews();
                }
            } else {
                initViews();
            }
        } else {
            // Any creation that passed through the first-run block already called initViews there.
            // For markets other than 4 it runs again here, so initViews must cope with being
            // called twice.
            initViews();
        }
    }
}
