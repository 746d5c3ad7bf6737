/*
 * Runs the app's home screen from launch to an interactive page, and fills many public static
 * fields that other screens read: frame tables, screen-scaled character offsets, strings from the
 * native library and display metrics. The heavy setup in onCreate runs only until the logo has
 * been shown once in the process. After that, initViews, reached directly or through a consent
 * dialog, decides whether the word game is offered. initView0 then binds the views, and
 * continuePage shows the logo, decodes bitmaps into memoryCache and calls serverMethod.
 * startMainActivity opens the page only after both download flags and logoShowTimeFinished are
 * true; it then animates the page in and runs either a version check or first-run profile setup.
 * Every network step goes through getData or postData, which share the static tryCounter and hand
 * failures to tryAgainMethod.
 */
package elsavia.brain.game.com.babakaram.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.EdgeToEdge;
import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.easyandroidanimations.library.FadeInAnimation;
import com.easyandroidanimations.library.FadeOutAnimation;
import com.easyandroidanimations.library.ParallelAnimator;
import com.easyandroidanimations.library.ParallelAnimatorListener;
import com.easyandroidanimations.library.ScaleInAnimation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import elsavia.brain.game.com.babakaram.ActivityEnhanced;
import elsavia.brain.game.com.babakaram.G;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.MemoryCache;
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
import elsavia.brain.game.com.babakaram.activity_match.Bazarche;
import elsavia.brain.game.com.babakaram.activity_match.LeaderBoard;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment.Bazarche_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Disclosure_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Exit_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.FreeCoin_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.InviteCode_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Notice_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.PrivacyPolicy_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Roullete_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Suggestion_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Version_DF;
import elsavia.brain.game.com.babakaram.istest.UserIsTestModel;
import elsavia.brain.game.com.babakaram.model.AppModel2;
import elsavia.brain.game.com.babakaram.model.AppModel;
import elsavia.brain.game.com.babakaram.model.ClientModel;
import elsavia.brain.game.com.babakaram.model.IpModel;
import elsavia.brain.game.com.babakaram.model.TokenModel;
import elsavia.brain.game.com.babakaram.model.WordModel;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;

public class MainActivity extends ActivityEnhanced implements View.OnClickListener, View.OnTouchListener {

    // Used to load the 'native-lib' library on application startup.
    static {
        // Runs when the class is first loaded, so the native methods declared at the end of the
        // class are bound before onCreate calls them to fill the URL, message and key fields.
        System.loadLibrary("native-lib");
    }


    public static final int fadeTime = 100;

    /**
     * Filled from getP() in the first-creation block of onCreate; this class writes it nowhere
     * else.
     */
    public static String P;
    /**
     * Assigned twice in onCreate: first from getSCRT(), then replaced by the SCRTKey value with
     * "BK" appended, so the second value is the one other code reads.
     */
    public static String SCRT;
    public static String userIp = "100.100.100.100";
    public static String pathStoring;
    public static String baseUrl;
    public static String urlDB;
    public static TokenModel tokenModel;
    public static String token;
    public static String purchaseUrl;
    public static String tapsellAppKey;
    public static String tapsellVideoZoneId;
    public static String tapsellVideoZoneIdForGTicketPrize;
    public static String tapsellVideoZoneIdForTicketPrize;
    public static String tapsellVideoZoneIdForContinueTamrin;
    public static String tapsellVideoZoneIdForExtraTamrin;
    public static String base64EncodedPublicKey;
    /**
     * Read at index 0 for the version details and the need-check-IP flag; every reader here calls
     * get(0), so the list must hold at least one entry before those callbacks run.
     */
    public static ArrayList<AppModel2> appModel2Array = new ArrayList<>();
    public static ArrayList<IpModel> ipModels = new ArrayList<>();
    public static ArrayList<UserIsTestModel> isTestList = new ArrayList<>();
    /**
     * Upper bound for tryCounter in tryAgainMethod; initViews replaces the default 10 with the
     * general info's try-again maximum once that request succeeds.
     */
    public static int tryCounterLimit = 10;
    /**
     * Shared by every getData and postData call. Each request passes the current value to
     * Progress_Dialog and then increments it, a success sets it back to 0, and tryAgainMethod
     * compares it with tryCounterLimit to decide between another attempt and the try-again dialog.
     */
    public static int tryCounter;
    public static int requestCounter;
    /**
     * The first-creation block of onCreate sets this to 563 and endBook to 6, so these
     * initialisers hold only until that block has run.
     */
    public static int endLevel = 450;
    public static int endBook = 6;
    /**
     * Store code that selects the public key, which detail string (det1 to det4) the version check
     * reads, and whether the geo and consent paths run (code 4). onCreate sets it to 2 partway
     * through its first-creation block.
     */
    public static int market = 1;
    public static int lastBook = 0;
    public static String from = "MainActivity";
    public static String state = "";
    public static int appVersionCode = 1;
    public static int serverVersionCode = 1;
    public static String serverResponce = "";
    public static String serverResponce2 = "";
    public static boolean isShowedVersionLayout = false;
    public static String phpApiUrl = "";
    public static String deviceId = "";
    public static int birthNu = 0;
    /**
     * Divisors for decode sizes. Character and animation frames are decoded to about
     * width/Dxy_char by height/Dxy_char and backgrounds to width/Dxy_back by height/Dxy_back; on a
     * 1080x1920 screen with Dxy_char 6 a frame targets 180x320.
     */
    public static int Dxy_char = 6;
    public static int Dxy_back = 4;
    /**
     * Per-character screen offsets for characters 1 to 30, with index 0 unused, computed once in
     * onCreate by scaling the reference tables to the current screen size.
     */
    public static int[] chLeft;
    public static int[] chRight;
    public static int[] chTop;
    public static int[] chBottom;
    /**
     * Per-character frame delay in milliseconds, aligned with frameCh rows 1 to 30.
     */
    public static int[] charDelay;
    /**
     * Placeholder date and time values, replaced by the getDateTime results copied in
     * startMainActivity and by jsonStringToTimeDateModel.
     */
    public static int year = 1390;
    public static int month = 6;
    public static int day = 12;
    public static int hour = 15;
    public static int minute = 38;
    public static int secound = 58;
    public static String week = "شنبه";
    /**
     * Frame tables per character: row n holds its frame count at [0], followed by that many
     * resource IDs. Rows 0 and 31 are empty, so loadChar must pick a row from 1 to 30.
     */
    public static int[][] frameCh;
    public static boolean isSeasonIntro = false;
    public static int sdk = Build.VERSION.SDK_INT;
    public static int wordTableSize = 232;
    /**
     * Each of these tables stores its frame count at index 0 and the resource IDs from index 1 on,
     * which is why every load loop runs j from 1 to table[0].
     */
    public static int[] frameShine;
    public static int[] framehiden;
    public static int[] frameCoin;
    public static int[] frameCoin1;
    public static int[] frameSaz1;
    public static int[] frameSaz2;
    public static int[] frameTavalod;
    public static int[] frameSandoghS;
    /**
     * Set to the application's package name during the first-creation block of onCreate.
     */
    public static String PACKAGE_NAME = "null";
    /**
     * Written by getImageBounds as the pixel width and height of the last measured drawable.
     */
    public static int regWidth = 100;
    public static int regHeight = 100;

    public static boolean[] isLoadedBook = {false, false, false, false, false, false, false, false, false, false, false};
    /**
     * Copied from the stored MUSIC and SOUND values in startMainActivity on a returning device,
     * and written back unchanged when a first-run profile is created.
     */
    public static int Music = 1;
    public static int Sound = 1;
    /**
     * Bitmap cache created in continuePage on the first pass. Every frame is stored under
     * String.valueOf(resourceId), and the animation builders read frames back with that same key.
     */
    public static MemoryCache memoryCache;
    /**
     * Created anew on every onCreate, outside the first-creation block.
     */
    public static SoundPoolPlayer s;
    /**
     * Screen size in pixels and density, captured in onCreate and used for every scaled position,
     * margin and decode size.
     */
    public static int height;
    public static int width;
    public static int dpi;
    public static String baseTask;
    /**
     * Filled from getMsg1 to getMsg35 in the first-creation block of onCreate and read by other
     * screens.
     */
    public static String msg1;
    public static String msg2;
    public static String msg3;
    public static String msg4;
    public static String msg5;
    public static String msg6;
    public static String msg7;
    public static String msg8;
    public static String msg9;
    public static String msg10;
    public static String msg11;
    public static String msg12;
    public static String msg13;
    public static String msg14;
    public static String msg15;
    public static String msg16;
    public static String msg17;
    public static String msg18;
    public static String msg19;
    public static String msg20;
    public static String msg21;
    public static String msg22;
    public static String msg23;
    public static String msg24;
    public static String msg25;
    public static String msg26;
    public static String msg27;
    public static String msg28;
    public static String msg29;
    public static String msg30;
    public static String msg31;
    public static String msg32;
    public static String msg33;
    public static String msg34;
    public static String msg35;
    /**
     * Both season tables hold 0 at index 0 and settle at a constant final value, so a lookup by
     * season must stay within each table's own length.
     */
    public static int[] coinPointPerSeasonLevels = {0, 8, 8, 9, 9, 11, 11, 12, 12, 13, 13, 14, 14, 15, 15, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16};
    public static int rewardReserved = 0;
    public static String userCode = "0";
    public static int[] coinPointPerSeason = {0, 38, 45, 50, 55, 60, 65, 70, 75, 80, 85, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90};
    public static String noticeReceived = "";
    public static int dailyGameStartLevel = 0;
    public static int extraWordsLevelStart = 1;
    public static int coinPointPerOnePackExtraWords = 30;
    public static int extraWordCount1 = 5;
    public static int extraWordCount2 = 10;
    public static int extraWordCount3 = 20;
    /**
     * Starting profile values, written to the store when a new profile is set up and when a
     * signed-in user is forced out in onResume.
     */
    public static int userCoinAtFirst = 420;
    public static int userLevelAtFirst = 1;
    public static int userSeasonAtFirst = 1;
    public static int userBookAtFirst = 1;
    /**
     * In-memory copies of the profile. startMainActivity loads them from the store on a returning
     * device, and coin grants update userCoin after writing USER_COIN.
     */
    public static int userCoin = 420;
    public static int userLevel = 1;
    public static int userSeason = 1;
    /**
     * Set to 1 or 0 from the MUSIC and SOUND keys in continuePage; a missing key becomes 1 and is
     * stored.
     */
    public static int musicSituation = 1;
    public static int soundSituation = 1;
    public static int musicVolum = 1;
    /**
     * Shows the test shortcut row and enables extra toasts. The first-creation block of onCreate
     * sets it to false, and the iv_toUser button clears it while the row is shown.
     */
    public static boolean isTest = false;
    /**
     * Holds the messaging token obtained in the match flow; needSendedFcm then turns true, and
     * onCreate shows a short toast on its next run.
     */
    public static String fcmToken = "";
    public static boolean needSendedFcm = false;
    public static String[] fileName = new String[3];
    public static String[] pathStore = new String[3];
    public static String[] pathStoreEnd = new String[3];
    public static String[] pathFile = new String[3];
    public static String[] pathFileEnd = new String[3];
    /**
     * Logo display time in milliseconds; continuePage sets it to 1500 just before scheduling
     * timer1 with it.
     */
    public static int showLogoTime;
    /**
     * Static, so it outlives one activity instance. Once timer1 sets it, later creations in the
     * same process skip both the setup block in onCreate and the logo in continuePage.
     */
    public static boolean isShowedLogo = false;
    public static int roulletNu = 0;
    /**
     * Keeps the daily wheel dialog from opening more than once per process, on top of the stored
     * DayRoullet check.
     */
    public static boolean isShowedRoullete = false;
    public static boolean exitFinishTime = false;
    public static boolean isFinishedIp = false;
    /**
     * Set by MyOnlineReceiver and polled every 200 ms by timer4 in continuePage, which clears it
     * and calls serverMethod.
     */
    static boolean isOnLineReceiver = false;
    public static int coinDelay = 100;
    public static int sandoghSDelay = 50;
    public static String url_NewToken;
    public static String url_getClientByToken;
    public static String url_updateRewardByToken;
    public static String url_deletBirthById;
    public static String url_BirthsByToken;
    public static String url_getQuestion;
    public static String url_getTime;
    public static String url_postBirth;
    public static String url_Version;
    public static int deletedClientTokenId = 0;
    public static int deletedBirthId = 0;
    public static String activity = "MainActivity";
    public static int backSeason;
    /**
     * Stored season modulo 5, set in onCreate; season 7 gives 2 and season 10 gives 0.
     */
    public static int backSibled;
    public static boolean isConnected;
    public static ArrayList<ClientModel> clientModelArrayReserved;
    public static ArrayList<Integer> userSubjectSelected;
    /**
     * Result of the geo check that gates the shop on store code 4; the other store codes set it to
     * true just before opening the shop.
     */
    public static boolean isIr = true;
    public static String userCountry = "";
    public static String flagState;
    public static int[] backStartIds;
    /**
     * Indexed by book from 1 to 6; index 0 holds 0.
     */
    public static int[] backEndIds;
    /**
     * Background resource IDs 1 to 30, five per book: book bk uses entries (bk-1)*5+1 through
     * (bk-1)*5+5.
     */
    public static int[] backResIds;
    /**
     * Current book, taken from USER_BOOK in onCreate and again in startMainActivity on a returning
     * device.
     */
    public static int book;

    public static int admin = 2;
    public static String autoFlag = "Robo";
    public ProgressBar seekDown;
    /**
     * Press feedback set, rebuilt on every touch event in onTouch.
     */
    AnimatorSet animatorSet;
    /**
     * Grow and shrink halves of the looping pulse built in animateLvlBlip; onDestroy cancels and
     * clears both.
     */
    AnimatorSet animatorSet1;
    AnimatorSet animatorSet2;
    WordModel word;
    /**
     * Either "First" or "Secound". continuePage sets "Secound" when the current device ID matches
     * the stored DEVICE_ID, and that choice steers serverMethod, startMainActivity and
     * InviteCodeReceiver.
     */
    String FirstOrSecound = "First";
    Intent intent;
    IntentFilter intentFilter;
    MyExitReceiver myExitReceiver;
    IntentFilter intentFilter1;
    MyOnlineReceiver myOnlineReceiver;
    IntentFilter intentFilter2;

    /**
     * timer1 ends the logo wait and timer4 polls isOnLineReceiver; onDestroy cancels all four.
     */
    Timer timer1;
    Timer timer2;
    Timer timer3;
    Timer timer4;

    ImageView iv_logo;
    ConstraintLayout iv_logoBack;
    ImageView cloud1;
    ImageView cloud2;
    ImageView cloud3;
    ImageView cloud4;

    ImageView mainactivity_back1;
    ImageView mainactivity_back3;
    ImageView suun;
    ImageView iv_playGame;
    ImageView iv_suggestion;
    ImageView iv_match;
    ImageView iv_dailyGame;
    ImageView iv_bazarche;
    ImageView iv_freeCoin;

    ImageView iv_sazAnimation1;
    ImageView iv_sazAnimation2;

    private AnimationDrawable animationDrawable;
    private AnimationDrawable animationDrawable2;

    ObjectAnimator scaleX;
    ObjectAnimator scaleY;

    ObjectAnimator scaleX1;
    ObjectAnimator scaleY1;

    ObjectAnimator scaleX2;
    ObjectAnimator scaleY2;
    /**
     * Back-press counter used in onKeyDown; it is reset to 0 as soon as it reaches 1.
     */
    int backPress = 0;
    /**
     * Registered in onCreate only while the BabaKaram preferences lack DEVICE_ID. It unregisters
     * itself when it fires, and onDestroy unregisters it otherwise.
     */
    InviteCodeReceiver inviteCodeReceiver = null;
    /**
     * Set once startMainActivity passes its gates, so the page is animated in at most once per
     * instance.
     */
    boolean isMainActivityStarted = false;
    private LinearLayoutCompat isTestLayout;
    private TextView tv_user_isTest;
    private TextView tv_Auto_isTest;
    private TextView tv_robots_isTest;
    private TextView tv_generalInfo_isTest;
    private TextView tv_message_isTest;
    private TextView tv_history_isTest;
    private TextView tv_league_isTest;
    private TextView tv_prize_isTest;
    private TextView tv_receipt_isTest;
    private TextView tv_purchase_isTest;
    private TextView tv_control_isTest;
    private TextView tv_verify_isTest;
    private TextView tv_speedTest_isTest;
    private TextView tv_error;

    /**
     * Static and true until initViews or the match flow decides otherwise. While true, the play
     * button shows the ranking image and leads to the leaderboard instead of the word game.
     */
    private static boolean isDesableWordGame = true;
    /**
     * Guards an onClick branch while it runs. Each branch clears it before returning, even when it
     * has only started an asynchronous request, so it does not cover the time until that request
     * answers.
     */
    boolean lockPage = false;
    public ProgressBar progress_loading;
    public ProgressBar progressBar2;
    /**
     * Unscaled reference offsets for characters 1 to 30, kept on the instance; chLeft and its
     * siblings hold the screen-scaled values.
     */
    public int[] charsTopRef;
    public int[] charsBottomRef;
    public int[] charsLeftRef;
    public int[] charsRightRef;
    /**
     * Third gate for startMainActivity, set by timer1 after the logo time, or immediately when the
     * logo is skipped.
     */
    boolean logoShowTimeFinished;
    private ImageView iv_toUser;
    private ImageView iv_music;
    private Suggestion_DF suggestion_df;
    Bazarche_DF bazarche_df;
    /**
     * Fragment manager fetched lazily by the request helpers and the dialog code.
     */
    private FragmentManager fm;
    /**
     * Static readiness flags checked by startMainActivity and by timer1; serverMethod sets both to
     * true on every path it takes.
     */
    private static boolean downloadMusic0Finished = false;
    private static boolean downloadMusic1Finished = false;

    /**
     * Registered in onKeyDown for "EXIT" broadcasts. It unregisters itself on the first one, and
     * closes this task's activities only when the RESPONCE extra equals "yes".
     */
    public class MyExitReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this);
            if (intent.getStringExtra("RESPONCE").compareTo("yes") == 0) {
                MainActivity.this.finishAffinity();
            }
        }
    }

    /**
     * Only raises isOnLineReceiver; the polling timer in continuePage does the rest.
     */
    static public class MyOnlineReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            isOnLineReceiver = true;
        }
    }

    /**
     * Callback pair for getData and postData: onMethodFinished runs on success, and onTryFinished
     * runs when tryAgainMethod has reached tryCounterLimit attempts.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    /**
     * Sets up the window, the static configuration and the first data requests, then reaches
     * initViews either directly or through the consent dialog. Everything inside the isShowedLogo
     * check runs only until the logo has been shown once in this process, so a later creation in
     * the same process only rebinds views and reuses the statics.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before the content view is set, so the insets listener registered next receives
        // the system bar insets.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        // Pads the root view by the system bar insets so content drawn edge to edge stays clear of
        // the bars, and returns CONSUMED so child views receive no further insets.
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
                    // Shown when the geo request gives up after tryCounterLimit failed attempts;
                    // the success callback does nothing here.
                    Toast.makeText(MainActivity.this,"tryFinished",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onMethodFinished() {

                }
            }, false, false);
        }

        // Binds the test-only shortcuts; onResume shows their container only while isTest is true.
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

        // Each shortcut plays the shared click animation and opens its own test screen; none of
        // them touches lockPage.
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

        // Per-process setup. isShowedLogo turns true only when timer1 finishes the logo wait, so a
        // creation before that point repeats this whole block and rebuilds every table and string
        // below.
        if (!isShowedLogo) {
            // set up urls
            url_getTime = urlgetTime();
            // Each endpoint string comes from the native library and is kept in a static for other
            // screens.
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
            // Reads the display size; width, height and dpi feed every scaled position, margin and
            // decode size that follows.
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            width = displayMetrics.widthPixels;
            height = displayMetrics.heightPixels;
            dpi = displayMetrics.densityDpi;

            // Kept in a static for other screens; continuePage still calls getDeviceID() itself
            // when comparing with the stored value.
            deviceId = getDeviceID();

            // Topic subscription runs on each pass through this block; the outcome is only logged,
            // using the success or failure string resource.
            FirebaseMessaging.getInstance().subscribeToTopic("weather")
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            // Chooses the log text only; a failed subscription is not retried
                            // here.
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

            // Sixteen frames each; loadSaz1 and loadSaz2 decode them into the cache, and the two
            // animation builders read them back by resource ID.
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

            // frameCoin1 and frameCoin list the same 24 coin frames; loadCoin decodes the frames
            // of frameCoin.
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

            // Thirty frames, decoded at a 100x100 target by loadSandoghS.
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

            // Thirty filled rows between the two empty ones, each holding 30, 20 or 16 frames. For
            // book 2 and season group 3, loadChar picks row (2-1)*5+3 = 8, a 20-frame row.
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

            // Thirty-two frames, decoded by loadHidenChar at the character frame size.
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

            // Sixteen frames, decoded by loadTavalodChar at the character frame size.
            frameTavalod = new int[]{16,
                    R.mipmap.frame_tavalod00, R.mipmap.frame_tavalod01, R.mipmap.frame_tavalod02, R.mipmap.frame_tavalod03,
                    R.mipmap.frame_tavalod04, R.mipmap.frame_tavalod05, R.mipmap.frame_tavalod06, R.mipmap.frame_tavalod07,
                    R.mipmap.frame_tavalod08, R.mipmap.frame_tavalod09, R.mipmap.frame_tavalod10, R.mipmap.frame_tavalod11,
                    R.mipmap.frame_tavalod12, R.mipmap.frame_tavalod13, R.mipmap.frame_tavalod14, R.mipmap.frame_tavalod15
            };

            // Each index equals the image's trailing number; loadBacks reads five consecutive
            // entries per book.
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

            // One start image per book, 1 to 6.
            backStartIds = new int[]{
                    0 // 0
                    , R.mipmap.backstart1 // 1
                    , R.mipmap.backstart2 // 2
                    , R.mipmap.backstart3 // 3
                    , R.mipmap.backstart4 // 4
                    , R.mipmap.backstart5 // 5
                    , R.mipmap.backstart6 // 6
            };

            // One end image per book, 1 to 6.
            backEndIds = new int[]{
                    0 // 0
                    , R.mipmap.backend1 // 1
                    , R.mipmap.backend2 // 2
                    , R.mipmap.backend3 // 3
                    , R.mipmap.backend4 // 4
                    , R.mipmap.backend5 // 5
                    , R.mipmap.backend6 // 6
            };

            // Known screen configurations get fixed divisors. The checks run in order and none
            // stops the others, so a screen that matches none keeps the values already held, the
            // field defaults 6 and 4 on a first pass.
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

            // From here on Dxy_back is 4 rather than 1, so on these denser screens backgrounds are
            // decoded at a quarter of the screen size in each direction.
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
            // The release-string checks come last, so a release starting with 4 or 5 ends with
            // Dxy_char 9 and Dxy_back 5 whatever screen matched above.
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
            // The unscaled table is kept on the instance; the scaled copy for the current screen
            // is built into chLeft further down.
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
            // Unscaled right offsets, the counterpart of charsLeftRef for the right edge.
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
            // Unscaled top offsets against a 1280-pixel-tall layout (1024 for character 4).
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
            // The scaled tables below multiply before dividing, so integer division loses less. On
            // 1080x1920, character 1 gets left 265*1080/720 = 397 (397.5 truncated) and top
            // 666*1920/1280 = 999, while character 4 uses its own base: 180*1080/600 = 324.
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

            // Server, task, purchase and PHP addresses all come from the native library.
            baseUrl = getBaseUrl();
            baseTask = getTaskUrl();
            purchaseUrl = getPurchaseUrl();
            phpApiUrl = getPhpApiUrl();
            // The value returned by getSCRT() is replaced two statements later by the SCRTKey
            // value with "BK" appended.
            SCRT = getSCRT();
            P = getP();
            SCRT = SCRTKey.get(getApplicationContext()).concat("BK");

            // Thirty-five message strings from the native library, kept in statics for other
            // screens.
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

            // Video zone IDs and the app key, read from the native library for other screens.
            tapsellVideoZoneId = getTapZonId();
            tapsellVideoZoneIdForContinueTamrin = getTapZonIdForContinueTamrin();
            tapsellVideoZoneIdForExtraTamrin = getTapZonIdForExtraTamrin();
            tapsellVideoZoneIdForTicketPrize = getTapZonIdForTicketPrize();
            tapsellVideoZoneIdForGTicketPrize = getTapZonIdForGTicketPrize();
            tapsellAppKey = getTapAppKey();

            // Database address from the native library.
            urlDB = getUrlDB();

            // Uses the stored season, not userSeason, which startMainActivity loads later.
            backSibled = Hawk.get("USER_SEASON", 1) % 5;
            PACKAGE_NAME = getApplicationContext().getPackageName();

            // Only startMainActivity writes DEVICE_ID into these preferences, so a missing entry
            // marks a first run and arms the invite receiver for it.
            SharedPreferences sharedPreferences = getSharedPreferences("BabaKaram", Context.MODE_PRIVATE);
            String invCode = sharedPreferences.getString("DEVICE_ID", "NOT_FOUND");

            if (invCode.compareTo("NOT_FOUND") == 0) {
                inviteCodeReceiver = new InviteCodeReceiver();
                intentFilter = new IntentFilter("Invite Activity");
                // Registered as not exported, so only broadcasts sent from inside the app reach
                // it.
                ContextCompat.registerReceiver(this,inviteCodeReceiver,intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }

            // Retrieve home page messages
            // Check if there is an internet connection
            if (hasInternetConnection()) {
                // Requested with its progress dialog shown; the success callback only toasts in
                // test mode.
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
            // These assignments come after the checks earlier in this method that read market and
            // isTest, so those checks saw the values held before this point.
            endBook = 6;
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


            // Consent flow for store code 4. DisclosureiSOpened marks the dialog as on screen so
            // the second gate at the end of onCreate does not open another one. Agreeing stores
            // Disclosure and runs initViews; refusing finishes the activity.
            if (market == 4) {
                if (Hawk.get("Disclosure", false) == false) {
                    try {
                        Hawk.put("DisclosureiSOpened", true);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        Disclosure_DF customdialogFragment = new Disclosure_DF(new Disclosure_DF.DisclosureListener() {
                            @Override
                            public void onAgreeClicked() {
                                Hawk.put("DisclosureiSOpened", false);
                                Hawk.put("Disclosure", true);
                                initViews();
                            }

                            @Override
                            public void onDisAgreeClicked() {
                                Hawk.put("DisclosureiSOpened", false);
                                // Disclosure stays false after a refusal, so the dialog appears
                                // again on the next start.
                                finish();
                            }
                        });
                        customdialogFragment.show(fragmentManager, "Dialog Fragment");
                    } catch (Exception e) {
                    }
                } else {
                    initViews();
                }
            }

            // Bound here on the first pass; onResume binds it again on every resume.
            iv_toUser = findViewById(R.id.iv_toUser);

            // Get version code
            try {
                // The installed versionCode is compared later with the server's value to decide
                // whether to show the update dialog.
                appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // For store code 4 the version data is fetched first, so the geo check can read its
            // need-check-IP flag from the fresh data.
            if (market == 4) {
                // getting iranApps market (check version)
                getData("getVersion", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // Runs the geo check only when the version data just fetched asks for it.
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

            // Picks the public key that matches the store code; a code outside 1 to 4 leaves the
            // field unchanged.
            if (market == 1) base64EncodedPublicKey = getBase64EncodedPublicKeybazaar();
            else if (market == 2) base64EncodedPublicKey = getBase64EncodedPublicKeymyket();
            else if (market == 3) base64EncodedPublicKey = getBase64EncodedPublicKeycharkhone();
            else if (market == 4) base64EncodedPublicKey = getBase64EncodedPublicIranApps();
        }

        // Recreated on every creation, outside the setup block.
        s = new SoundPoolPlayer(getApplicationContext());

        iv_sazAnimation1 = findViewById(R.id.iv_sazAnimation1);
        iv_sazAnimation2 = findViewById(R.id.iv_sazAnimation2);

        // Second consent gate, run on every creation. With store code 4 and no stored consent it
        // opens the dialog unless DisclosureiSOpened is already true; in that case, which is how
        // the first gate leaves it, it calls initViews at once. Every other case calls initViews
        // directly.
        if (market == 4) {
            if (Hawk.get("Disclosure", false) == false) {
                if (Hawk.get("DisclosureiSOpened", false) == false) {
                    try {
                        Hawk.put("DisclosureiSOpened", true);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        Disclosure_DF customdialogFragment = new Disclosure_DF(new Disclosure_DF.DisclosureListener() {
                            @Override
                            public void onAgreeClicked() {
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
                    initViews();
                }
            } else {
                initViews();
            }
        } else {
            initViews();
        }
    }

    /**
     * Posted to the view rather than called directly, so start() runs on a later pass of the UI
     * thread, after the drawable has been set as the view's background.
     */
    class saz1Starter implements Runnable{
        @Override
        public void run() {
            // animationDrawable must already be built by loadSaz1Animation; playSaz1 builds it
            // before posting this runnable.
            animationDrawable.start();
        }
    }

    class saz2Starter implements Runnable {
        @Override
        public void run() {
            animationDrawable2.start();
        }
    }

    /**
     * Called on every onCreate, so the 24 stored subject flags always return to this fixed set: 1,
     * 3, 4, 6, 7, 9 and 13 on, all others off.
     */
    private void setUpAllSubject_ActiveSubject() {
        Hawk.put("Subject1_", true);
        Hawk.put("Subject2_", false);
        Hawk.put("Subject3_", true);
        Hawk.put("Subject4_", true);
        Hawk.put("Subject5_", false);
        Hawk.put("Subject6_", true);
        Hawk.put("Subject7_", true);
        Hawk.put("Subject8_", false);
        Hawk.put("Subject9_", true);
        Hawk.put("Subject10_", false);
        Hawk.put("Subject11_", false);
        Hawk.put("Subject12_", false);
        Hawk.put("Subject13_", true);
        Hawk.put("Subject14_", false);
        Hawk.put("Subject15_", false);
        Hawk.put("Subject16_", false);
        Hawk.put("Subject17_", false);
        Hawk.put("Subject18_", false);
        Hawk.put("Subject19_", false);
        Hawk.put("Subject20_", false);
        Hawk.put("Subject21_", false);
        Hawk.put("Subject22_", false);
        Hawk.put("Subject23_", false);
        Hawk.put("Subject24_", false);
    }

    /**
     * Second stage of start-up, reached only from initViews after initView0 has bound every view
     * it touches. It positions the animation views, starts polling for the online flag, classifies
     * the device as first or returning, settles the music and sound flags, and on the first pass
     * loads bitmaps and starts the logo timer. It ends by calling serverMethod.
     */
    private void continuePage() {

        // Shows the logo with a one-second zoom-in while the loading below runs.
        iv_logo.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.ZoomIn).duration(1000).playOn(iv_logo);


        // Margins are applied after layout through post. The values come from a 720x1280 design,
        // so on 1080x1920 iv_sazAnimation1 gets a top margin of 730*1920/1280 = 1095.
        iv_sazAnimation1.post(new Runnable() {
            public void run() {
                setMargins(iv_sazAnimation1, 0 * width / 720, 730 * height / 1280, 420 * width / 720, 220 * height / 1280);

            }
        });

        iv_sazAnimation2.post(new Runnable() {
            public void run() {
                setMargins(iv_sazAnimation2, 340 * width / 720, 860 * height / 1280, 50 * width / 720, 150 * height / 1280);
            }
        });


        // Runs only when showLogoTime already equals 1; this method sets it to 1500 further down.
        if (showLogoTime == 1) {
            animateLogoOut();
            animateBackIn();

        }

        // polls until the online receiver has fired, then contacts the server
        timer4 = new Timer();
        // Checks every 200 ms after an initial 200 ms delay. The timer thread only hops to the UI
        // thread, where the flag is read and the timer cancelled before serverMethod runs.
        timer4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stays idle until MyOnlineReceiver raises the flag.
                        if (isOnLineReceiver) {
                            if (timer4 != null) {
                                timer4.cancel();
                            }
                            // Cleared so that a new broadcast is needed before the flag is seen
                            // again.
                            isOnLineReceiver = false;
                            serverMethod();
                        }
                    }
                });

            }
        }, 200, 200);


        // DEVICE_ID in the store is written when a first-run profile is created in
        // startMainActivity, so the next start that reaches this point finds a match and becomes
        // "Secound".
        if (getDeviceID().compareTo((String) Hawk.get("DEVICE_ID", "NOT_FOUND")) == 0) {
            FirstOrSecound = "Secound";
        } else {
            FirstOrSecound = "First";
        }


        // MUSIC has three states in the store: 1, 0, or missing (read as -1), and a missing value
        // is stored as 1.
        if (Hawk.get("MUSIC", -1).intValue() == 1) {
            musicSituation = 1;
        } else if (Hawk.get("MUSIC", -1).intValue() == 0) {
            musicSituation = 0;
        } else if (Hawk.get("MUSIC", -1).intValue() == -1) {
            Hawk.put("MUSIC", 1);
            musicSituation = 1;
        }


        // Same three states and default for SOUND.
        if (Hawk.get("SOUND", -1).intValue() == 1) {
            soundSituation = 1;
        } else if (Hawk.get("SOUND", -1).intValue() == 0) {
            soundSituation = 0;
        } else if (Hawk.get("SOUND", -1).intValue() == -1) {
            Hawk.put("SOUND", 1);
            soundSituation = 1;
        }

        // Set before timer1 is scheduled with it, on this and every later call.
        showLogoTime = 1500;


        // First pass only. Creates the cache and decodes the current book's backgrounds, the
        // current character's frames and the shared animation frames, all before timer1 starts
        // counting.
        if (!isShowedLogo) {
            memoryCache = new MemoryCache(getApplicationContext());
            loadBacks(Hawk.get("USER_BOOK", 1));
            int bookSeason = Hawk.get("USER_SEASON", 1);
            // Maps any season to 1 through 5: season 7 gives (7-1)%5+1 = 2 and season 5 gives 5.
            int seasonNum = ((bookSeason - 1) % 5) + 1;
            loadChar(Hawk.get("USER_BOOK", 1), seasonNum);
            loadCoin();
            loadSandoghS();
            loadSaz1();
            loadSaz2();
            loadTavalodChar();
            loadHidenChar();

            // Scheduled at a fixed rate, but it cancels itself on its first run, so it fires once,
            // showLogoTime after scheduling.
            timer1 = new Timer();
            timer1.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    if (timer1 != null) {
                        timer1.cancel();
                    }
                    MainActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            logoShowTimeFinished = true;
                            isShowedLogo = true;
                            // serverMethod sets both flags, and on the returning-device path it
                            // also calls startMainActivity, which stays shut until
                            // logoShowTimeFinished is true. Whichever of the two calls comes later
                            // is the one that opens the page.
                            if (downloadMusic0Finished && downloadMusic1Finished && !isMainActivityStarted) {
                                startMainActivity();
                            }
                        }
                    });
                }
            }, showLogoTime, showLogoTime);
        } else {
            // Logo already shown in this process: hide the logo views, skip the bitmap loading,
            // bring the backgrounds in and open the last gate at once.
            iv_logoBack.setVisibility(View.GONE);
            iv_logo.setVisibility(View.GONE);
            progress_loading.setVisibility(View.GONE);
            animateBackIn();
            logoShowTimeFinished = true;
        }

        // serverMethod can also run from timer4 if the online broadcast arrives.
        runOnUiThread(new Runnable() {
            public void run() {
                serverMethod();
            }
        });

    }

    /**
     * Maps the drawable's bounds through the image matrix to get its rectangle inside the view,
     * and records the size in regWidth and regHeight as a side effect. With no drawable the
     * rectangle stays empty and both sizes become 0.
     */
    public static RectF getImageBounds(ImageView imageView) {
        RectF result = new RectF();
        Drawable d = imageView.getDrawable();
        if (d != null) {
            Matrix m = imageView.getImageMatrix();
            RectF boundsSrc = new RectF(d.getBounds());
            m.mapRect(result, boundsSrc);
        }
        // Each edge is truncated before subtracting, so left 10.7 and right 110.2 give a width of
        // 110 - 10 = 100.
        regWidth = (int) result.right - (int) result.left;
        regHeight = (int) result.bottom - (int) result.top;
        return result;
    }




    /**
     * Decides whether the word game is offered, binds the views through initView0, continues the
     * page and starts both looping animations. Online, this happens only after the general info
     * arrives; offline it happens at once, with store code 1 disabling the word game and every
     * other code enabling it.
     */
    private void initViews() {
        if (hasInternetConnection()) {
            getData("getGeneralInfo", new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    // Server flag 0 enables the word game for every store; flag 1 disables it only
                    // on store code 1.
                    if (Main.generalInfoModels.get(0).getIsDisableWordGameForBazar() == 0) {
                        isDesableWordGame = false;
                        initView0();
                    } else if (Main.generalInfoModels.get(0).getIsDisableWordGameForBazar() == 1) {
                        if (market == 1) {
                            isDesableWordGame = true;
                            initView0();
                        } else {
                            isDesableWordGame = false;
                            initView0();
                        }
                    }
                    // The retry limit comes from the server once the general info arrives.
                    tryCounterLimit = Main.generalInfoModels.get(0).getTryAgainMax();

                    continuePage();
                    playSaz1();
                    playSaz2();
                }

                @Override
                public void onTryFinished() {

                }
            }, false, false);
        } else {
            // Offline default, the same rule as server flag 1.
            if (market == 1) {
                isDesableWordGame = true;
                initView0();
            } else {
                isDesableWordGame = false;
                initView0();
            }

            continuePage();
            playSaz1();
            playSaz2();
        }

    }

    /**
     * Binds the home views and loads their images through Glide. Every home button ends disabled;
     * the entry animations, startMainActivity or InviteCodeReceiver enable them later.
     */
    private void initView0() {
        suun = findViewById(R.id.suun);
        cloud1 = findViewById(R.id.cloud1);
        cloud2 = findViewById(R.id.cloud2);
        cloud3 = findViewById(R.id.cloud3);
        cloud4 = findViewById(R.id.cloud4);
        iv_freeCoin = findViewById(R.id.iv_freeCoin);
        iv_playGame = findViewById(R.id.iv_playGame);
        iv_bazarche = findViewById(R.id.iv_bazarche);
        iv_suggestion = findViewById(R.id.iv_suggestion);
        iv_dailyGame = findViewById(R.id.iv_dailyGame);
        iv_match = findViewById(R.id.iv_match);
        iv_logoBack = findViewById(R.id.iv_logoBack);
        iv_logo = findViewById(R.id.iv_logo);
        iv_music = findViewById(R.id.iv_music);
        iv_music.setOnClickListener(this);

        // Any stored value other than 0, including a missing key, shows the unmuted icon.
        if (Hawk.get("MUSIC", -1).intValue() != 0) {
            Glide.with(getApplicationContext()).load(R.mipmap.unmute_music2).into(iv_music);
        } else {
            Glide.with(getApplicationContext()).load(R.mipmap.mute_music2).into(iv_music);
        }
        progress_loading = findViewById(R.id.progress_loading);
        mainactivity_back1 = findViewById(R.id.mainactivity_back1);
        mainactivity_back3 = findViewById(R.id.mainactivity_back3);
        iv_sazAnimation1 = findViewById(R.id.iv_sazAnimation1);
        iv_sazAnimation2 = findViewById(R.id.iv_sazAnimation2);
        Glide.with(getApplicationContext()).load(R.mipmap.suun2).into(suun);
        Glide.with(getApplicationContext()).load(R.mipmap.cloud1).into(cloud1);
        Glide.with(getApplicationContext()).load(R.mipmap.cloud2).into(cloud2);
        Glide.with(getApplicationContext()).load(R.mipmap.cloud3).into(cloud3);
        Glide.with(getApplicationContext()).load(R.mipmap.cloud2).into(cloud4);
        Glide.with(getApplicationContext()).load(R.mipmap.freecoin).into(iv_freeCoin);

        // The same button has two roles: the ranking image when the word game is off and the word
        // game image otherwise, and onClick branches on the same flag.
        if (isDesableWordGame) {
            Glide.with(getApplicationContext()).load(R.mipmap.radebandi).into(iv_playGame);
        } else {
            Glide.with(getApplicationContext()).load(R.mipmap.wordgame).into(iv_playGame);
        }
        Glide.with(getApplicationContext()).load(R.mipmap.bazarche).into(iv_bazarche);
        Glide.with(getApplicationContext()).load(R.mipmap.suggestion).into(iv_suggestion);
        // USER_LEVEL above dailyGameStartLevel picks the active icon. The enable calls in both
        // branches are undone by the block at the end of this method.
        if (Hawk.get("USER_LEVEL", 1).intValue() > dailyGameStartLevel) {
            Glide.with(getApplicationContext()).load(R.mipmap.cake).into(iv_dailyGame);
            iv_dailyGame.setEnabled(true);
        } else {
            Glide.with(getApplicationContext()).load(R.mipmap.dailygame_off).into(iv_dailyGame);
            iv_dailyGame.setEnabled(true);

        }
        Glide.with(getApplicationContext()).load(R.mipmap.match_).into(iv_match);
        iv_freeCoin.setOnClickListener(this);
        iv_playGame.setOnClickListener(this);
        iv_match.setOnClickListener(this);
        iv_bazarche.setOnClickListener(this);
        iv_suggestion.setOnClickListener(this);
        iv_dailyGame.setOnClickListener(this);
        iv_freeCoin.setOnTouchListener(this);
        iv_playGame.setOnTouchListener(this);
        iv_match.setOnTouchListener(this);
        iv_bazarche.setOnTouchListener(this);
        iv_suggestion.setOnTouchListener(this);
        iv_dailyGame.setOnTouchListener(this);

        // All buttons start disabled so nothing can be tapped before the page is opened.
        iv_freeCoin.setEnabled(false);
        iv_playGame.setEnabled(false);
        iv_match.setEnabled(false);
        iv_bazarche.setEnabled(false);
        iv_suggestion.setEnabled(false);
        iv_dailyGame.setEnabled(false);
    }


    /**
     * Builds a looping 16-frame animation from cached bitmaps at 70 ms per frame, 1120 ms per
     * loop. The frames must already be in memoryCache under String.valueOf(id), which loadSaz1
     * does on the first pass.
     */
    private void loadSaz1Animation() {
        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= 16; i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(), memoryCache.getBitmapFromMemCache(String.valueOf(frameSaz1[i]))), 70);
        }
        animationDrawable.setOneShot(false);
        // Below API level 16 only setBackgroundDrawable is available.
        if (sdk < 16) {
            iv_sazAnimation1.setBackgroundDrawable(animationDrawable);
        } else {
            iv_sazAnimation1.setBackground(animationDrawable);
        }
    }

    /**
     * Same as loadSaz1Animation, but with frameSaz2 at 100 ms per frame, a 1600 ms loop.
     */
    private void loadSaz2Animation() {
        animationDrawable2 = new AnimationDrawable();
        for (int i = 1; i <= 16; i++) {
            animationDrawable2.addFrame(new BitmapDrawable(getResources(), memoryCache.getBitmapFromMemCache(String.valueOf(frameSaz2[i]))), 100);
        }
        animationDrawable2.setOneShot(false);
        if (sdk < 16) {
            iv_sazAnimation2.setBackgroundDrawable(animationDrawable2);
        } else {
            iv_sazAnimation2.setBackground(animationDrawable2);
        }
    }

    /**
     * Sizes the view to 250/720 of the width and 250/1280 of the height (375x375 on 1080x1920),
     * shows it, builds the animation and starts it on the next UI pass.
     */
    private void playSaz1() {
        iv_sazAnimation1.getLayoutParams().width = 250 * width / 720;
        iv_sazAnimation1.getLayoutParams().height = 250 * height / 1280;
        iv_sazAnimation1.setVisibility(View.VISIBLE);
        loadSaz1Animation();
        iv_sazAnimation1.post(new saz1Starter());
    }

    /**
     * 300/720 of the width and 300/1280 of the height, 450x450 on 1080x1920.
     */
    private void playSaz2() {
        iv_sazAnimation2.getLayoutParams().width = 300 * width / 720;
        iv_sazAnimation2.getLayoutParams().height = 300 * height / 1280;
        iv_sazAnimation2.setVisibility(View.VISIBLE);
        loadSaz2Animation();
        iv_sazAnimation2.post(new saz2Starter());
    }

    /**
     * Does nothing when the view's layout params are not margin params.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Asks the runtime for finalization and garbage collection; the runtime may treat both as
     * hints. Called from onRestart.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
    /**
     * Settles what happens before the page opens, based on connectivity and FirstOrSecound, and
     * sets both download flags on every path. A first run online also resets the ticket counters.
     * A returning device with a stored USERCODE also starts a client fetch that can redeem a
     * reserved reward. Every path except the online first run ends by calling startMainActivity,
     * which stays shut until the logo time has passed.
     */
    private void serverMethod() {
        if (hasInternetConnection()) {
            // A first run online only opens the two gates; timer1 then opens the page when the
            // logo time ends.
            if (FirstOrSecound.compareTo("First") == 0) {
                downloadMusic0Finished = true;
                downloadMusic1Finished = true;

                // Gives a fresh profile empty video-ticket counters and removes today's video
                // product entry, using the day keys held in Main.
                Hawk.put("vforticket_date", Main.yesterday);
                Hawk.put("vforticket_count", 0);
                Hawk.put("vforticket_limite_count", 0);
                Hawk.delete(Main.today + "VidProduct");

            } else {
                // Without a stored user code there is no client to fetch, so the page is simply
                // allowed to open.
                if ((((String) Hawk.get("USERCODE", "NotFound")).compareTo("NotFound") != 0)) {
                    if (hasInternetConnection()) {
                        // Runs without a progress dialog and without waiting for it:
                        // startMainActivity is called just after the request starts.
                        getData("getClientByToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                // Hidden once the client fetch answers, and shown again only while
                                // a reward update is being posted.
                                progress_loading.setVisibility(View.INVISIBLE);
                                if (Main.clients.size() > 0) {
                                    // One reserved reward is redeemed per run: with 3 reserved,
                                    // the client is posted with 2 and 140 coins are added, and the
                                    // rest wait for later starts.
                                    if (Main.clients.get(0).getRewardReserved() > 0) {
                                        MainActivity.this.runOnUiThread(new Runnable() {
                                            public void run() {
                                                progress_loading.setVisibility(View.VISIBLE);
                                            }
                                        });

                                        // The decrement goes to the server first, and coins are
                                        // added locally only after updateClient succeeds.
                                        Main.clients.get(0).setRewardReserved((Main.clients.get(0).getRewardReserved() - 1));
                                        postData("updateClient", Main.clients.get(0), new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                // Set before the dialog opens so Notice_DF is shown
                                                // while noticeReceived holds this value.
                                                noticeReceived = "140coin";
                                                try {
                                                    FragmentManager manager = getSupportFragmentManager();
                                                    Notice_DF df = new Notice_DF();
                                                    df.show(manager, "Dialog Fragment");
                                                } catch (Exception e) {
                                                }
                                                // Adds to the stored balance (the static one may
                                                // not be loaded yet) and persists it as USER_COIN.
                                                userCoin = Hawk.get("USER_COIN", userCoin) + 140;
                                                Hawk.put("USER_COIN", userCoin);
                                                // Pushes the new coin total and the level to the
                                                // server records.
                                                sendClient();
                                                MainActivity.this.runOnUiThread(new Runnable() {
                                                    public void run() {
                                                        progress_loading.setVisibility(View.INVISIBLE);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onTryFinished() {

                                            }
                                        }, false, true);
                                    }
                                }
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, false, false);

                        // Opened without waiting for the client fetch above.
                        downloadMusic0Finished = true;
                        downloadMusic1Finished = true;
                        startMainActivity();
                    } else {
                        downloadMusic0Finished = true;
                        downloadMusic1Finished = true;
                        startMainActivity();

                    }
                } else {
                    downloadMusic0Finished = true;
                    downloadMusic1Finished = true;
                    startMainActivity();
                }
            }
        } else {
            // Offline, both device kinds take the same path: open both gates and try to open the
            // page.
            if (FirstOrSecound.compareTo("First") == 0) {
                downloadMusic0Finished = true;
                downloadMusic1Finished = true;
                startMainActivity();

            } else {
                downloadMusic0Finished = true;
                downloadMusic1Finished = true;
                startMainActivity();
            }
        }

    }
    /**
     * Returns true if Wi-Fi, mobile or the active network reports connected, checked in that
     * order; returns false when none is connected or the service returns no info.
     */
    public boolean hasInternetConnection()
    {
        ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mobile != null && mobile.isConnected()) {
            return true;
        }
        mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile != null && mobile.isConnected()) {
            return true;
        }
        mobile = connectivityManager.getActiveNetworkInfo();
        if (mobile != null && mobile.isConnected()) {
            return true;
        }
        return false;
    }
    /**
     * Opens the home page once all three gates are true, at most once per instance. It saves the
     * device ID to preferences on first use, runs the logo-out and background animations, starts
     * the sun and cloud animation and reloads the book's bitmaps. A returning device then loads
     * its profile and runs the version check; a first run creates a profile.
     */
    private void startMainActivity() {
        if(downloadMusic0Finished&&downloadMusic1Finished&&logoShowTimeFinished) {
            if (!isMainActivityStarted) {
                // The preference entry written here is what onCreate checks when deciding whether
                // to arm InviteCodeReceiver.
                if (getSharedPreferences("BabaKaram",MODE_PRIVATE).getString("DEVICE_ID", "NOT_FOUND").compareTo("NOT_FOUND") == 0)
                    getSharedPreferences("BabaKaram",MODE_PRIVATE).edit().putString("DEVICE_ID", getDeviceID()).apply();
                // Set before any animation starts, so a second call made while they run returns at
                // once.
                isMainActivityStarted = true;
                animateLogoOut();
                animateBackIn();
                suun.setVisibility(View.VISIBLE);
                cloud1.setVisibility(View.VISIBLE);
                cloud2.setVisibility(View.VISIBLE);
                cloud3.setVisibility(View.VISIBLE);
                cloud4.setVisibility(View.VISIBLE);
                suun.clearAnimation();
                // The sun's animation is set on the UI thread, the one that owns the views.
                animationSunAndCloud();
                // Reloaded from the current USER_BOOK and USER_SEASON; when these match the first
                // pass, the same cache keys are simply written again.
                this.loadBacks(Hawk.get("USER_BOOK", 1));
                int season = Hawk.get("USER_SEASON", 1);
                // characters cycle through five per season group
                this.loadChar(Hawk.get("USER_BOOK", 1), (season - 1) % 5 + 1);

                // Returning device: copy the stored profile into the statics and enable the
                // buttons right away.
                if (FirstOrSecound.compareTo("Secound") == 0) {
                    // Defaults of -1 make a missing key read as -1 rather than as a starting
                    // value; only the book defaults to 1.
                    userCoin = Hawk.get("USER_COIN", -1);
                    userSeason = Hawk.get("USER_SEASON", -1);
                    MainActivity.book = Hawk.get("USER_BOOK", 1);
                    userLevel = Hawk.get("USER_LEVEL", -1);
                    Music = Hawk.get("MUSIC", -1);
                    Sound = Hawk.get("SOUND", -1);
                    iv_freeCoin.setEnabled(true);
                    iv_playGame.setEnabled(true);
                    iv_match.setEnabled(true);
                    iv_bazarche.setEnabled(true);
                    iv_suggestion.setEnabled(true);
                    iv_dailyGame.setEnabled(true);
                    try {
                        appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The version check runs once per process; later starts rely on the Active
                    // flag it stored.
                    if (hasInternetConnection() && !isShowedVersionLayout) {
                        progress_loading.setVisibility(View.VISIBLE);
                        getData("getVersion", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                boolean active = false;
                                // Rebuilds the fetched version data as an AppModel so the det
                                // strings can be read per store.
                                AppModel appModel = new AppModel(appModel2Array.get(0).getVersionCode(), appModel2Array.get(0).getVersionName(), appModel2Array.get(0).getDet1(), appModel2Array.get(0).getDet2(), appModel2Array.get(0).getDet3(), appModel2Array.get(0).getDet4());
                                String t1 = "";
                                String t2 = "";
                                String t3 = "";
                                String t4 = "";
                                // each market's detail starts with '0' when the app is blocked there; from index 2 on it holds the version code
                                try {
                                    // Only the first character of the store's detail string
                                    // decides: '0' blocks the app, while '1' or any other
                                    // character allows it. An empty or null string throws inside
                                    // this try, and the catch treats the app as active.
                                    if (market == 1) {
                                        t1 = appModel.getDet1();
                                        if (t1.charAt(0) == '1')
                                            active = true;
                                        else if (t1.charAt(0) == '0')
                                            active = false;
                                        else
                                            active = true;
                                    } else if (market == 2) {
                                        t2 = appModel.getDet2();
                                        if (t2.charAt(0) == '1')
                                            active = true;
                                        else if (t2.charAt(0) == '0')
                                            active = false;
                                        else
                                            active = true;
                                    } else if (market == 3) {
                                        t3 = appModel.getDet3();
                                        if (t3.charAt(0) == '1')
                                            active = true;
                                        else if (t3.charAt(0) == '0')
                                            active = false;
                                        else
                                            active = true;
                                    } else if (market == 4) {
                                        t4 = appModel.getDet4();
                                        if (t4.charAt(0) == '1')
                                            active = true;
                                        else if (t4.charAt(0) == '0')
                                            active = false;
                                        else
                                            active = true;
                                    } else {
                                        active = true;
                                    }
                                } catch (Exception ignored) {
                                    active = true;
                                }
                                // Stored so that later starts in this process, which skip the
                                // check, can still apply the block.
                                if (active)
                                    Hawk.put("Active", true);
                                else
                                    Hawk.put("Active", false);
                                if (active) {
                                    try {
                                        // The server version is read from index 2 of the detail
                                        // string onward, so a detail of "1x57" gives 57. If that
                                        // parse fails, the model's versionCode is parsed; if that
                                        // fails too, the installed version is used and no update
                                        // dialog can follow.
                                        if (market == 1)
                                            serverVersionCode = Integer.parseInt(t1.substring(2));
                                        else if (market == 2)
                                            serverVersionCode = Integer.parseInt(t2.substring(2));
                                        else if (market == 3)
                                            serverVersionCode = Integer.parseInt(t3.substring(2));
                                        else if (market == 4)
                                            serverVersionCode = Integer.parseInt(t4.substring(2));
                                    } catch (Exception ignored) {
                                        try {
                                            serverVersionCode = Integer.parseInt(appModel.getVersionCode());


                                        } catch (Exception ignored1) {

                                            serverVersionCode = appVersionCode;
                                        }
                                    }
                                    try {
                                        // A newer server version fetches the date first, then
                                        // shows Version_DF.
                                        if (serverVersionCode > appVersionCode) {
                                            getData("getDateTime", new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {
                                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                                    Version_DF m = new Version_DF();
                                                    m.show(fragmentManager, "Dialog Fragment");
                                                }

                                                @Override
                                                public void onTryFinished() {

                                                }
                                            }, true, true);
                                        } else if (hasInternetConnection()) {
                                            getData("getDateTime", new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {
                                                    // Maps Main.week values 0 to 6 onto Persian weekday
                                                    // names, from Sunday for 0 through Saturday for 6.
                                                    if (Main.week == 0)
                                                        week = "یکشنبه";
                                                    else if (Main.week == 1)
                                                        week = "دوشنبه";
                                                    else if (Main.week == 2)
                                                        week = "سه شنبه";
                                                    else if (Main.week == 3)
                                                        week = "چهار شنبه";
                                                    else if (Main.week == 4)
                                                        week = "پنج شنبه";
                                                    else if (Main.week == 5)
                                                        week = "جمعه";
                                                    else if (Main.week == 6)
                                                        week = "شنبه";
                                                    day = Main.day;
                                                    month = Main.month;
                                                    year = Main.year;
                                                    hour = Main.hour;
                                                    minute = Main.minute;
                                                    // The wheel opens only when the stored DayRoullet
                                                    // differs from today's day number and it has not yet
                                                    // been shown in this process, and only with the word
                                                    // game enabled and consent stored.
                                                    if (Hawk.get("DayRoullet", -1) != day && !isShowedRoullete) {
                                                        if (!isDesableWordGame && Hawk.get("Disclosure", false))
                                                            try {
                                                                FragmentManager fragmentManager = getSupportFragmentManager();

                                                                Roullete_DF m = new Roullete_DF();
                                                                if (fragmentManager != null)
                                                                    m.show(fragmentManager, "Dialog Fragment");

                                                                isShowedRoullete = true;
                                                            } catch (Exception ignored) {
                                                            }
                                                        // The date fields are stored only on this path, when
                                                        // the day differs from DayRoullet and the wheel has
                                                        // not been shown in this process.
                                                        Hawk.put("Year", year);
                                                        Hawk.put("Month", month);
                                                        Hawk.put("Day", day);
                                                        Hawk.put("Hour", hour);
                                                        Hawk.put("Minute", minute);
                                                        Hawk.put("Secound", secound);
                                                        Hawk.put("Week", week);
                                                    }
                                                }

                                                @Override
                                                public void onTryFinished() {

                                                }
                                            }, false, false);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                } else {
                                    // Blocked in this store: record it, tell the user and close
                                    // the activity.
                                    Hawk.put("Active", false);
                                    Toast.makeText(MainActivity.this, "باباکرم از طرف توسعه دهنده برای این استور بلاک شد. از استورهای دیگر استفاده کنید", Toast.LENGTH_LONG).show();
                                    finish();
                                }
                                progress_loading.setVisibility(View.INVISIBLE);
                                // Set whatever the outcome, so the check is not repeated in this
                                // process.
                                isShowedVersionLayout = true;
                                progress_loading.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, false, false);

                    } else if (Hawk.get("Active", true)) {
                        // The version was already checked in this process. A stored Active of
                        // true, which is also the default when never stored, only refreshes the
                        // date and the wheel.
                        if (hasInternetConnection()) {
                            getData("getDateTime", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    if (Main.week == 0)
                                        week = "یکشنبه";
                                    else if (Main.week == 1)
                                        week = "دوشنبه";
                                    else if (Main.week == 2)
                                        week = "سه شنبه";
                                    else if (Main.week == 3)
                                        week = "چهار شنبه";
                                    else if (Main.week == 4)
                                        week = "پنج شنبه";
                                    else if (Main.week == 5)
                                        week = "جمعه";
                                    else if (Main.week == 6)
                                        week = "شنبه";
                                    day = Main.day;
                                    month = Main.month;
                                    year = Main.year;
                                    hour = Main.hour;
                                    minute = Main.minute;
                                    if (Hawk.get("DayRoullet", -1) != day && !isShowedRoullete) {
                                        if (!isDesableWordGame && Hawk.get("Disclosure", false))
                                            try {
                                                FragmentManager fragmentManager = getSupportFragmentManager();

                                                Roullete_DF m = new Roullete_DF();
                                                if (fragmentManager != null)
                                                    m.show(fragmentManager, "Dialog Fragment");

                                                isShowedRoullete = true;
                                            } catch (Exception ignored) {

                                            }
                                        Hawk.put("Year", year);
                                        Hawk.put("Month", month);
                                        Hawk.put("Day", day);
                                        Hawk.put("Hour", hour);
                                        Hawk.put("Minute", minute);
                                        Hawk.put("Secound", secound);
                                        Hawk.put("Week", week);
                                    }
                                }

                                @Override
                                public void onTryFinished() {

                                }
                            }, false, false);
                        }
                    } else {
                        // A stored Active of false closes the activity with the block message.
                        Toast.makeText(MainActivity.this, "باباکرم از طرف توسعه دهنده برای این استور بلاک شد. از استورهای دیگر استفاده کنید", Toast.LENGTH_LONG).show();
                        finish();
                    }


                } else {
                    // First run: read the installed version, then create a profile.
                    try {
                        appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // AuthToken defaults to true, so only a stored false fetches the signed-in
                    // client first; otherwise the starting profile is written directly.
                    if (!Hawk.get("AuthToken", true)) {
                        getData("getClient2ByToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                // A server balance above 420 is kept as USER_COIN: 900 stays 900,
                                // while 420 or less falls through to the starting values.
                                if (Main.clients2.get(0).getCoin() > 420) {
                                    // Storing DEVICE_ID here is what makes continuePage treat the
                                    // next start as a returning device.
                                    Hawk.put("DEVICE_ID", getDeviceID());
                                    Hawk.put("USER_COIN", Main.clients2.get(0).getCoin());
                                    // Keeps any stored season, book and level and fills only the
                                    // missing ones; the coin balance is the one value taken from
                                    // the server.
                                    Hawk.put("USER_SEASON", Hawk.get("USER_SEASON", userSeasonAtFirst));
                                    Hawk.put("USER_BOOK", Hawk.get("USER_BOOK", userSeasonAtFirst));
                                    Hawk.put("USER_LEVEL", Hawk.get("USER_LEVEL", userLevelAtFirst));
                                    Hawk.put("MUSIC", Music);
                                    Hawk.put("PATH", 1);
                                    Hawk.put("SOUND", Sound);
                                    Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                                    Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);
                                    // The invite-code dialog needs the word game to be enabled and
                                    // consent to be stored.
                                    if (!isDesableWordGame && Hawk.get("Disclosure", false))
                                        try {
                                            FragmentManager fragmentManager = getSupportFragmentManager();
                                            InviteCode_DF m = new InviteCode_DF();
                                            if (fragmentManager != null)
                                                m.show(fragmentManager, "Dialog Fragment");
                                        } catch (Exception ignored) {

                                        }
                                } else {
                                    // Starting profile: initial coin, season, book and level,
                                    // music and sound from the statics, path 1, no hidden words
                                    // found and one extra pack.
                                    Hawk.put("DEVICE_ID", getDeviceID());
                                    Hawk.put("USER_COIN", userCoinAtFirst);
                                    Hawk.put("USER_SEASON", userSeasonAtFirst);
                                    Hawk.put("USER_BOOK", userBookAtFirst);
                                    Hawk.put("USER_LEVEL", userLevelAtFirst);
                                    Hawk.put("MUSIC", Music);
                                    Hawk.put("PATH", 1);
                                    Hawk.put("SOUND", Sound);
                                    Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                                    Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);
                                    if (!isDesableWordGame && Hawk.get("Disclosure", false))
                                        try {
                                            FragmentManager fragmentManager = getSupportFragmentManager();
                                            InviteCode_DF m = new InviteCode_DF();
                                            if (fragmentManager != null)
                                                m.show(fragmentManager, "Dialog Fragment");
                                        } catch (Exception ignored) {

                                        }
                                }
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, true, true);
                    } else {
                        // Same starting profile for a device with no signed-in client to restore.
                        Hawk.put("DEVICE_ID", getDeviceID());
                        Hawk.put("USER_COIN", userCoinAtFirst);
                        Hawk.put("USER_SEASON", userSeasonAtFirst);
                        Hawk.put("USER_BOOK", userBookAtFirst);
                        Hawk.put("USER_LEVEL", userLevelAtFirst);
                        Hawk.put("MUSIC", Music);
                        Hawk.put("PATH", 1);
                        Hawk.put("SOUND", Sound);
                        Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                        Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);
                        if (!isDesableWordGame && Hawk.get("Disclosure", false))
                            try {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                InviteCode_DF m = new InviteCode_DF();
                                if (fragmentManager != null)
                                    m.show(fragmentManager, "Dialog Fragment");
                            } catch (Exception ignored) {

                            }
                    }
                }

            }
        }

    }

    public static Uri getUriToDrawable(@NonNull Context context,
                                       @AnyRes int drawableId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getResources().getResourcePackageName(drawableId)
                + '/' + context.getResources().getResourceTypeName(drawableId)
                + '/' + context.getResources().getResourceEntryName(drawableId));
    }

    /**
     * Press feedback for the home buttons: after a 100 ms delay the view shrinks to 0.9 over 100
     * ms on press and returns to full size on release. Returning false leaves the event
     * unconsumed, so the click listener still fires.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scaleX = ObjectAnimator.ofFloat(v, "scaleX", 0.9f).setDuration(100);
                scaleY = ObjectAnimator.ofFloat(v, "scaleY", 0.9f).setDuration(100);
                animatorSet = new AnimatorSet();
                animatorSet.setStartDelay(100);
                animatorSet.playTogether(scaleX, scaleY);
                // Renders the view on a hardware layer while it scales.
                v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                animatorSet.start();
                break;
            case MotionEvent.ACTION_UP:
                scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1f).setDuration(100);
                scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1f).setDuration(100);
                animatorSet = new AnimatorSet();
                animatorSet.setStartDelay(100);
                animatorSet.playTogether(scaleX, scaleY);
                v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                animatorSet.start();

                break;
        }
        return false;
    }


    /**
     * Parses a space-separated date text, not JSON. Spaces become commas before the split, so a
     * comma followed by a space yields an empty token. The layout "weekday, month day, year time
     * AM/PM" becomes weekday, empty, month, day, empty, year, time, marker at indices 0 to 7,
     * which is why indices 1 and 4 are never read.
     */
    public void jsonStringToTimeDateModel(String responce) {
        // A text with fewer than eight tokens, or non-numeric day, year or time fields, throws out
        // of this method.
        responce = responce.replace(' ', ',');
        String[] responceToken = responce.split(",");
        String[] timeStamp;

        //Weekday
        if (responceToken[0].compareTo("Sat") == 0) {
            // An unrecognised weekday or month name leaves the previous week or month value in
            // place.
            week = "شنبه";
        } else if (responceToken[0].compareTo("Sun") == 0) {
            week = "یکشنبه";
        } else if (responceToken[0].compareTo("Mon") == 0) {
            week = "دوشنبه";
        } else if (responceToken[0].compareTo("Tue") == 0) {
            week = "سه شنبه";
        } else if (responceToken[0].compareTo("Wed") == 0) {
            week = "چهار شنبه";
        } else if (responceToken[0].compareTo("Thu") == 0) {
            week = "پنج شنبه";
        } else if (responceToken[0].compareTo("Fri") == 0) {
            week = "جمعه";
        }

        //Month
        if (responceToken[2].compareTo("Jan") == 0) {
            month = 1;
        } else if (responceToken[2].compareTo("Feb") == 0) {
            month = 2;
        } else if (responceToken[2].compareTo("Mar") == 0) {
            month = 3;
        } else if (responceToken[2].compareTo("Apr") == 0) {
            month = 4;
        } else if (responceToken[2].compareTo("May") == 0) {
            month = 5;
        } else if (responceToken[2].compareTo("Jun") == 0) {
            month = 6;
        } else if (responceToken[2].compareTo("Jul") == 0) {
            month = 7;
        } else if (responceToken[2].compareTo("Aug") == 0) {
            month = 8;
        } else if (responceToken[2].compareTo("Sep") == 0) {
            month = 9;
        } else if (responceToken[2].compareTo("Oct") == 0) {
            month = 10;
        } else if (responceToken[2].compareTo("Nov") == 0) {
            month = 11;
        } else if (responceToken[2].compareTo("Dec") == 0) {
            month = 12;
        }

        //DateDay
        day = Integer.parseInt(responceToken[3]);

        //Year
        year = Integer.parseInt(responceToken[5]);

        //HH:MM:SS AM/PM
        timeStamp = responceToken[6].split(":");

        // Converts to 24-hour time: 3 with PM gives 15, 12 with PM stays 12, and 12 with AM
        // becomes 0.
        hour = Integer.parseInt(timeStamp[0]);
        minute = Integer.parseInt(timeStamp[1]);
        if (responceToken[7].compareTo("PM") == 0 && hour != 12)
            hour += 12;
        else if (responceToken[7].compareTo("AM") == 0 && hour == 12)
            hour = 0;
        // Seconds are never read from the text and are always set to 0.
        secound = 0;
    }

    /**
     * Reads only the first element of the data array. An empty array or invalid JSON returns an
     * AppModel with its defaults; a missing field throws, and the fields filled before it are
     * kept.
     */
    public AppModel jsonStringToAppModel(String responce) {
        AppModel appModel = new AppModel();
        JSONObject reader = null;
        JSONArray sys;
        try {
            reader = new JSONObject(responce);

            sys = reader.getJSONArray("data");

            if (sys.length() > 0) {
                JSONObject object = sys.getJSONObject(0);
                appModel.setId(object.getInt("id"));
                appModel.setVersionName(object.getString("versionName"));
                appModel.setVersionCode(object.getString("versionCode"));
                appModel.setDet1(object.getString("det1"));
                appModel.setDet2(object.getString("det2"));
                appModel.setDet3(object.getString("det3"));
                appModel.setDet4(object.getString("det4"));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appModel;
    }

    /**
     * Deletes the stored profile keys and the per-row, per-word character keys for word lengths 2
     * to 7.
     */
    private void resetApp() {
        Hawk.delete("DEVICE_ID");
        Hawk.delete("USER_COIN");
        Hawk.delete("USER_BOOK");
        Hawk.delete("USER_SEASON");
        Hawk.delete("USER_LEVEL");
        Hawk.delete("ISFIRST");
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * backPress reaches 1 and is reset at once, so every back press re-registers the exit receiver
     * and shows the exit dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPress = backPress + 1;
            if (backPress == 1) {
                backPress = 0;
                // The earlier receiver may already have unregistered itself on its broadcast,
                // which is why IllegalArgumentException is ignored here.
                if (myExitReceiver != null)
                    try { unregisterReceiver(myExitReceiver); } catch (IllegalArgumentException ignored) { }
                myExitReceiver = new MyExitReceiver();
                intentFilter1 = new IntentFilter("EXIT");
                // Registered before the dialog opens, so the receiver is in place when the dialog
                // answers.
                ContextCompat.registerReceiver(this, myExitReceiver, intentFilter1, ContextCompat.RECEIVER_NOT_EXPORTED);
                try {
                    final FragmentManager fm = getSupportFragmentManager();
                    Exit_DF ad = new Exit_DF();
                    if (fm != null)
                        ad.show(fm, "Dialof Fragment");
                } catch (Exception ex) {

                }
            }
        }
        // Returns false for every key, back included, so the key event is reported as not handled.
        return false;
    }

    /**
     * Runs after every onCreate and on each return to the screen. It shows the test controls only
     * while isTest is true, counts sessions, and makes sure a user code exists; for a signed-in
     * user it refreshes the signed-in client instead.
     */
    @Override
    protected void onResume() {
        super.onResume();

        iv_toUser=findViewById(R.id.iv_toUser);
        // Test controls follow isTest on every resume, so switching it off hides them on the next
        // resume.
        if (isTest){
            iv_toUser.setEnabled(true);
            iv_toUser.setVisibility(View.VISIBLE);
            isTestLayout.setVisibility(View.VISIBLE);
            iv_toUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticUtils.btnClickAnimate(iv_toUser,MainActivity.this);
                    // Only clears the flag; the controls stay visible until the next onResume
                    // runs.
                    isTest=false;
                }
            });
        }else {
            iv_toUser.setEnabled(false);
            iv_toUser.setVisibility(View.GONE);
            isTestLayout.setVisibility(View.GONE);
        }


        // Session counter kept in the store, incremented on every resume.
        Hawk.put("Session" , (int) Hawk.get("Session", 0)+1);

        String prize = Hawk.get("PROTECTUS_PRIZE", "no");
        if (prize.compareTo("yes") == 0)/* user has prize */ {
            String prizeGET = Hawk.get("PROTECTUS_PRIZE_GET", "no");
            if (prizeGET.compareTo("no") == 0)/* user not get prize */ {
            }
        }


        // No stored USERCODE: fetch a new token in the background and store it once it arrives.
        String has_tokenBAZI = (String) Hawk.get("USERCODE", "NOT_FOUND");
        if (has_tokenBAZI.equals("NOT_FOUND")) {
            if (hasInternetConnection())
                getData("getNewToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                Hawk.put("USERCODE", tokenModel.getToken());
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }
                        , false
                        , false);
        } else {
            if (hasInternetConnection()) {
                // With a user code and HaveAuth stored, the signed-in client is refreshed.
                boolean isHaveAuth = (boolean) Hawk.get("HaveAuth", false);
                if (isHaveAuth)
                    getData("getClient2ByToken", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    //when login.
                                        if (Main.exitMatch) {
                                            // When Main.exitMatch is set, the signed-in session is
                                            // dropped: the activity is started again, the user
                                            // code, auth flags and today's ticket entries are
                                            // removed, and the profile goes back to the starting
                                            // values.
                                            startActivity(new Intent(getApplicationContext() , MainActivity.class));
                                        Toast.makeText(getApplicationContext(),"ورود به حساب کاربری فقط با یک کاربر مجاز است!!",Toast.LENGTH_LONG).show();
                                        Hawk.put("HaveAuth", false);
                                        Hawk.delete("USERCODE");

                                        Hawk.put("USER_COIN", userCoinAtFirst);
                                        Hawk.put("USER_SEASON", userSeasonAtFirst);
                                        Hawk.put("USER_BOOK",userBookAtFirst);
                                        Hawk.put("USER_LEVEL",userLevelAtFirst);

                                        Hawk.put("TOTAL_HIDEN_WORD_FINDED", 0);
                                        Hawk.put("EXTRA_PACK_COUNT_FINDED", 1);

                                        Hawk.put("vforticket_date", Main.yesterday);
                                        Hawk.put("vforticket_count", 0);
                                        Hawk.put("vforticket_limite_count", 0);
                                        Hawk.delete("goldenTicket" + Main.today);
                                        Hawk.delete("ticket" + Main.today);
                                        Hawk.delete("newChance" + Main.today);
                                        Hawk.delete("AuthToken");

                                        // Cleared so the reset runs once for each exitMatch
                                        // signal.
                                        Main.exitMatch = false;
                                        }
                                }

                                @Override
                                public void onTryFinished() {

                                }
                            }
                            , false
                            , false);

            }
        }
    }


    /**
     * Each load method decodes every frame of its table to the given target size and stores it in
     * memoryCache under String.valueOf(resourceId), taking the frame count from index 0. Shine
     * frames use a 48x48 target.
     */
    public void loadShine() {
        for (int j = 1; j <= frameShine[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameShine[j], 48, 48);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameShine[j]), decodedSampleBitmapFromResource);
        }
    }

    /**
     * Target size is width/Dxy_char by height/Dxy_char, 180x320 on 1080x1920 with Dxy_char 6.
     */
    public void loadSaz1() {
        for (int j = 1; j <= frameSaz1[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameSaz1[j], MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameSaz1[j]), decodedSampleBitmapFromResource);
        }
    }

    /**
     * Same target size as loadSaz1, for the second animation's 16 frames.
     */
    public void loadSaz2() {
        for (int j = 1; j <= frameSaz2[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameSaz2[j], MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameSaz2[j]), decodedSampleBitmapFromResource);
        }
    }

    /**
     * 48x48 target for each of the 24 coin frames.
     */
    public void loadCoin() {
        for (int j = 1; j <= frameCoin[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameCoin[j], 48, 48);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameCoin[j]), decodedSampleBitmapFromResource);
        }
    }

    /**
     * 100x100 target for each of the 30 frames.
     */
    public void loadSandoghS() {
        for (int j = 1; j <= frameSandoghS[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameSandoghS[j], 100, 100);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameSandoghS[j]), decodedSampleBitmapFromResource);
        }
    }

    /**
     * Loads one character's frames from row (levelID-1)*5 + connectID, so book 3 with season group
     * 4 loads row 14. levelID must be 1 to 6 and connectID 1 to 5; otherwise the row is empty or
     * out of range, and reading its count at [0] throws.
     */
    public void loadChar(int levelID, int connectID) {
        int Sel = ((levelID - 1) * 5) + connectID;
        for (int j = 1; j <= frameCh[Sel][0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameCh[Sel][j], MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameCh[Sel][j]), decodedSampleBitmapFromResource);
        }
    }

    /**
     * Character-sized target for the 32 frames.
     */
    public void loadHidenChar() {
        for (int j = 1; j <= framehiden[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.framehiden[j], MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char);
            memoryCache.addBitmapToMemoryCache(String.valueOf(framehiden[j]), decodedSampleBitmapFromResource);
        }
    }

    /**
     * Character-sized target for the 16 frames.
     */
    public void loadTavalodChar() {
        for (int j = 1; j <= frameTavalod[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameTavalod[j], MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameTavalod[j]), decodedSampleBitmapFromResource);
        }
    }

    // Caches the start image, the five resource images and the end image of one background set
    public void loadBacks(int bk) {
        // The cache keys are resource IDs, so loading the same book twice rewrites the same seven
        // entries. For bk 2 this caches backstart2, back6 to back10 and backend2 at width/Dxy_back
        // by height/Dxy_back, 270x480 on 1080x1920 with Dxy_back 4.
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

    /**
     * Asks for garbage collection each time the activity comes back after being stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        freeMemory();
    }
    /**
     * Releases receivers, timers and animation state when the activity goes away; each step checks
     * its field or catches the error, so an instance destroyed before setup finished still tears
     * down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A receiver that already unregistered itself on its broadcast throws here; that is ignored.
        if (inviteCodeReceiver != null)
            try { unregisterReceiver(inviteCodeReceiver); } catch (IllegalArgumentException ignored) { }
        if (myExitReceiver != null)
            try { unregisterReceiver(myExitReceiver); } catch (IllegalArgumentException ignored) { }
        if (myOnlineReceiver != null)
            try { unregisterReceiver(myOnlineReceiver); } catch (IllegalArgumentException ignored) { }
        // A failure on any cloud or sun view (not found yet when the app is left during the logo)
        // is swallowed so teardown continues.
        try {
            cloud1.postInvalidate();
            cloud2.postInvalidate();
            cloud3.postInvalidate();
            cloud4.postInvalidate();
            suun.postInvalidate();
        } catch (Exception ignore) {
        }
        // Stops the logo timer and the online poll so neither runs against a destroyed activity.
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
        // then hits that new set. animatorSet1 is cleared first, which is what stops the blip
        // loop, since each pass restarts only while animatorSet1 != null.
        AnimatorSet blipSet = animatorSet1;
        animatorSet1 = null;
        if (blipSet != null)
            blipSet.cancel();
        if (animatorSet2 != null)
            animatorSet2.cancel();
        // Cancels the separate scale animators from the last pulse cycle, then clears every
        // animation reference.
        if (scaleX1 != null)
            scaleX1.cancel();
        if (scaleX2 != null)
            scaleX2.cancel();
        if (scaleY1 != null)
            scaleY1.cancel();
        if (scaleY2 != null)
            scaleY2.cancel();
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

    /**
     * Fades in the two background views and the first animation view; the listeners are empty, so
     * nothing follows these fades.
     */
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
    /**
     * Hides the progress bar and zooms the logo out over one second; only when that ends does the
     * logo background fade out.
     */
    private void animateLogoOut() {
        progress_loading.setVisibility(View.GONE);
        YoYo.with(Techniques.ZoomOut).duration(1000).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                // Started from the zoom's end callback, so the background fades only after the
                // logo has gone.
                new ParallelAnimator().add(new FadeOutAnimation(iv_logoBack))
                .setListener(new ParallelAnimatorListener() {
                    @Override
                    public void onAnimationEnd(ParallelAnimator animation) {
                    }
                }).animate();
            }
        }).playOn(iv_logo);
    }
    /**
     * Keeps all six buttons disabled while they scale in, in two 200 ms waves: play and daily game
     * first, then the other four. The buttons are enabled when the second wave ends.
     */
    private void animateActivityViews() {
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
                        // The daily game button is enabled in both branches; only its icon depends
                        // on the level.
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
     * Layout without the word game: four buttons are hidden, the play button appears almost at
     * once (1 ms), and the match button follows over 200 ms.
     */
    private void animateActivityViewsNoWOrd() {
        iv_playGame.setEnabled(false);
        iv_dailyGame.setEnabled(false);
        iv_bazarche.setEnabled(false);
        iv_suggestion.setEnabled(false);
        iv_freeCoin.setEnabled(false);
        iv_match.setEnabled(false);

        // Hidden with GONE, so the enable calls at the end leave them enabled but untappable.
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
     * Loops a pulse on the view: after 100 ms it grows to 1.2 over 300 ms with a bounce, waits
     * 1000 ms, shrinks to 0.8 over 300 ms, then restarts the grow step, about 1700 ms per cycle.
     * The loop continues only while animatorSet1 is non-null.
     */
    private void animateLvlBlip(View v) {
        v.post(new Runnable() {
            @Override
            public void run() {
                // Pivot is set to the centre after layout, which is why this work is posted;
                // before layout the view's size would still be 0.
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
                        scaleX2 = ObjectAnimator
                                .ofFloat(v,
                                        "scaleX",0.8f)
                                .setDuration(300);
                        scaleY2 = ObjectAnimator
                                .ofFloat(v,
                                        "scaleY",0.8f)
                                .setDuration(300);
                        animatorSet2 = new AnimatorSet();
                        // The 1000 ms start delay is the pause between the grow and shrink steps
                        // of each cycle.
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
                // Renders the view on a hardware layer while it pulses.
                v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                if(animatorSet1 != null)
                    animatorSet1.start();
            }
        });
    }
    /**
     * Builds a UUID from the hash codes of the Wi-Fi MAC string and ANDROID_ID, so the same inputs
     * give the same ID on every run.
     */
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
        // A missing ANDROID_ID is replaced by a fixed string of zeros before hashing.
        if (androidId == null) {
            androidId = "0000000000000000";
        }
        // A null MAC, or one without a colon, is replaced by the all-zero address so hashing
        // always has a value.
        if(macAddress == null || macAddress.contains("\\s+") || !macAddress.contains(":")){
            macAddress = "00:00:00:00:00:00";
        }
        // The MAC hash fills the high 64 bits and the ANDROID_ID hash the low 64 bits.
        UUID deviceUuid = new UUID(
                macAddress.hashCode(), androidId.hashCode());
        return deviceUuid.toString();
    }
    /**
     * Sends obj under the request name func through Progress_Dialog and always shows the dialog.
     * enLog and enDialog are only passed on to retries; any exception while building or showing
     * the dialog is swallowed.
     */
    private void postData(String func, Object obj, MethodFinished methodFinished,boolean enLog,boolean enDialog){
        try {
            if (fm == null) {
                fm = getSupportFragmentManager();
            }
            // Passes the current tryCounter, then increments it; a success sets it back to 0.
            Progress_Dialog progress_dialog = new Progress_Dialog(func, obj, tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // An error hands the same request to tryAgainMethod as a post retry, on the UI
                    // thread.
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tryAgainMethod("post",func,obj,methodFinished,enLog,enDialog);
                        }
                    });
                }
            });
            progress_dialog.show(fm, "DIALOG FRAGMENT");
        }catch (Exception e){
        }
    }


    /**
     * Runs on the UI thread whatever thread reports the error, so the retry and any dialog start
     * there. Below the limit the request is re-issued as it was sent. Once the limit is reached
     * the caller's onTryFinished runs first, then the try-again dialog is shown.
     */
    private void tryAgainMethod(String type, String reguest, Object objectData, MethodFinished methodFinished, boolean isCancelable, boolean isIntroed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // tryCounter is static and shared by every request. With a limit of 10 and a
                // counter starting at 0, the request is re-sent with 0 through 9 and leaves the
                // counter at 10. The tenth failure then fails this test and shows the dialog.
                if (tryCounter < tryCounterLimit) {
                    if (type.equals("post")) postData(reguest, objectData, methodFinished, isCancelable, isIntroed);
                    else getData(reguest, methodFinished, isCancelable, isIntroed);
                } else {
                    methodFinished.onTryFinished();
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }
                        new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\n" +
                                "لطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "",
                                new TryAgain_Dialog.PublicNoticeListener() {
                                    @Override
                                    public void onYesClicked() {
                                        // A fresh counter gives the repeated request the full
                                        // number of attempts again.
                                        tryCounter = 0;
                                        if (type.equals("get")) {
                                            getData(reguest, methodFinished, isCancelable, isIntroed);
                                        } else if (type.equals("post")) {
                                            postData(reguest, objectData, methodFinished, isCancelable, isIntroed);
                                        }

                                    }

                                    @Override
                                    public void onNoClicked() {
                                        // The request is dropped, but the shared counter is reset
                                        // so the next request starts from 0.
                                        tryCounter = 0;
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
     * Runs the request named reguest through Progress_Dialog, which reports success or error
     * through the listener. Like postData, it passes and increments tryCounter, resets it on
     * success and sends errors to tryAgainMethod as a get retry. isIntroed goes to the dialog's
     * constructor, and exceptions are swallowed, with a toast only in test mode.
     */
    private void getData(final String reguest, final MethodFinished methodFinished, boolean isCancelable, boolean isIntroed) {
        try {

            if (fm == null) {
                fm = getSupportFragmentManager();
            }

            final Progress_Dialog progress_dialog = new Progress_Dialog(reguest, tryCounter ++, isIntroed);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // Get retries ignore the object argument.
                    tryAgainMethod("get", reguest, new Object(), methodFinished, isCancelable, isIntroed);
                }
            });

            // The dialog is shown with fm only when isCancelable is true.
            if (isCancelable) {
                progress_dialog.show(fm, "Open");
            }
        } catch (Exception e) {
            if (isTest)
                Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Routes home-screen taps: every tap first plays the click animation, then the branch for the
     * view's ID runs. Each branch sets lockPage while it works and clears it before returning.
     */
    @Override
    public void onClick(View view) {
        StaticUtils.btnClickAnimate(view, this);
        if (view.getId() == R.id.iv_music) {
            // Toggles music. A stored 1 mutes and pauses the menu player held by the application
            // object; any other value, including a missing one, unmutes and starts it.
            if (Hawk.get("MUSIC", -1) == 1) {
                Glide.with(getApplicationContext()).load(R.mipmap.mute_music2).into(iv_music);
                ((G) getApplicationContext()).setIs_Enable_Music(false);
                Hawk.put("MUSIC", 0);
                ((G) getApplicationContext()).getMp_Menu().pause();
            } else {
                Glide.with(getApplicationContext()).load(R.mipmap.unmute_music2).into(iv_music);
                ((G) getApplicationContext()).setIs_Enable_Music(true);
                Hawk.put("MUSIC", 1);
                ((G) getApplicationContext()).getMp_Menu().start();
            }


        } else if (view.getId() == R.id.iv_match) {
            // Match flow: fetch the general info, optionally obtain a messaging token and refresh
            // the word game flag. Then open the match screen for a signed-in user, show the
            // privacy dialog (getting a user code first when none is stored), or show the
            // closed-matches notice.
            if (!lockPage) {
                lockPage = true;
                if (hasInternetConnection()) {
                    getData("getGeneralInfo", new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            // A full-IR flag of 0 selects the standard messaging service; the
                            // token lands in fcmToken and needSendedFcm is raised.
                            if (Main.generalInfoModels.get(0).getIsFullIR()==0){
                                //get Fcm from Normal gms service
                                FirebaseApp.initializeApp(getApplicationContext());
                                FirebaseMessaging.getInstance().setAutoInitEnabled(true);
                                FirebaseMessaging.getInstance().getToken()
                                        .addOnCompleteListener(new OnCompleteListener<String>() {
                                            @Override
                                            public void onComplete(Task<String> task) {
                                                if (!task.isSuccessful()) {
                                                }else{
                                                    if (isTest) {
                                                        // Get new FCM registration token
                                                        String token = task.getResult();
                                                        Log.e("tag", "fcm token of this device is:" + token);
                                                    }
                                                    fcmToken=task.getResult();
                                                    needSendedFcm=true;
                                                }
                                            }
                                        });
                            }

                            // Refreshes the word game flag for every store, unlike initViews,
                            // which disables it for store code 1 only.
                            if (Main.generalInfoModels.get(0).getIsDisableWordGameForBazar()==0){
                                isDesableWordGame=false;
                            }else if (Main.generalInfoModels.get(0).getIsDisableWordGameForBazar()==1){
                                isDesableWordGame=true;
                            }

                            // Test mode bypasses the server's active-matches switch.
                            if (isTest || Main.generalInfoModels.get(0).getActiveMatches() == 1) {

                                // A stored HaveAuth goes straight to the match screen.
                                if (Hawk.get("HaveAuth", false)) {
                                    startActivity(new Intent(MainActivity.this, Main.class));
                                } else {
                                    // Without a user code, a token is fetched first and the
                                    // privacy dialog opens only after it has been stored.
                                    if (Hawk.get("USERCODE", "NOT_FOUND").equals("NOT_FOUND")){
                                        getData("getNewToken", new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                Hawk.put("USERCODE", tokenModel.getToken());

                                                try {
                                                    FragmentManager pcFragment = getSupportFragmentManager();
                                                    PrivacyPolicy_DF privacyPolicy_df = new PrivacyPolicy_DF();
                                                    privacyPolicy_df.show(pcFragment, "Dialog Fragment");
                                                } catch (Exception e) {

                                                }



                                            }

                                            @Override
                                            public void onTryFinished() {

                                            }
                                        }, false, false);
                                    }else {
                                        try {
                                            FragmentManager pcFragment = getSupportFragmentManager();
                                            PrivacyPolicy_DF privacyPolicy_df = new PrivacyPolicy_DF();
                                            privacyPolicy_df.show(pcFragment, "Dialog Fragment");
                                        } catch (Exception e) {

                                        }

                                    }

                                }
                            } else {
                                try {
                                    if (fm == null) {
                                        fm = getSupportFragmentManager();
                                    }
                                    // Shown when matches are switched off on the server and test
                                    // mode is off.
                                    new Notice_Dialog("کاربر عزیز", "مسابقات باباکرم به علت ایجاد شرایط مساوی برای همه کاربران در زمان کوتاهی تعطیل است. به محض راه اندازی به شما اطلاع داده می شود.",
                                            R.mipmap.noche, false, 0, true, false,
                                            new Notice_Dialog.PublicNoticeListener() {
                                                @Override
                                                public void onYesClicked() {

                                                }

                                                @Override
                                                public void onNoClicked() {

                                                }

                                                @Override
                                                public void onOkClicked() {

                                                }
                                            }).show(fm, "DIALOG FRAGMENT");
                                } catch (Exception ignored) {

                                }




                            }


                        }

                        @Override
                        public void onTryFinished() {

                        }
                    }, true, true);
                } else {
                    // Offline: offer a retry instead of starting the request.
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }
                        new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\n" +
                                "لطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "",
                                new TryAgain_Dialog.PublicNoticeListener() {
                                    @Override
                                    public void onYesClicked() {
                                        // Retry replays the whole tap.
                                        onClick(iv_match);

                                    }

                                    @Override
                                    public void onNoClicked() {

                                    }

                                    @Override
                                    public void onOkClicked() {

                                    }
                                }).show(fm, "");
                    } catch (Exception ignored) {

                    }

                }
            }

            // Cleared right after the branch has started its request, not when the request
            // completes.
            lockPage = false;
        } else if (view.getId() == R.id.iv_playGame) {
            if (!lockPage) {
                lockPage = true;
                // Word game off: the button opens the leaderboard after fetching it, and refreshes
                // the signed-in client first when HaveAuth is stored.
                if (isDesableWordGame){


                    if (hasInternetConnection()) {
                        getData("getLeader", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                if (Hawk.get("HaveAuth", false)) {
                                    getData("getClient2ByToken", new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            startActivity(new Intent(MainActivity.this, LeaderBoard.class));
                                        }

                                        @Override
                                        public void onTryFinished() {

                                        }
                                    }, true, true);
                                } else {
                                    startActivity(new Intent(MainActivity.this, LeaderBoard.class));
                                }


                            }

                            @Override
                            public void onTryFinished() {


                                // The leaderboard fetch gave up: report the failure and reset the
                                // shared counter.
                                Toast.makeText(MainActivity.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                tryCounter = 0;
                            }
                        }, true, true);
                    } else {
                        try {
                            if (fm == null) {
                                fm = getSupportFragmentManager();
                            }
                            new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\n" +
                                    "لطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "",
                                    new TryAgain_Dialog.PublicNoticeListener() {
                                        @Override
                                        public void onYesClicked() {
                                            onClick(iv_playGame);

                                        }

                                        @Override
                                        public void onNoClicked() {

                                        }

                                        @Override
                                        public void onOkClicked() {

                                        }
                                    }).show(fm, "");
                        } catch (Exception ignored) {

                        }
                    }

                }else {

                        // Word game on: opens the season intro with the stored season, book, level
                        // and coin as extras; -1 marks a missing value, except for the book, which
                        // defaults to 1.
                        intent = new Intent(MainActivity.this, SeasonActivityIntro.class);
                        intent.putExtra("SEASON", (int) Hawk.get("USER_SEASON", -1));
                        intent.putExtra("BOOK", (int) Hawk.get("USER_BOOK", 1));
                        intent.putExtra("LEVEL", (int) Hawk.get("USER_LEVEL", -1));
                        intent.putExtra("COIN", (int) Hawk.get("USER_COIN", -1));
                        startActivity(intent);


                }


                from = "MainActivity";
                lockPage = false;

            }

        } else if (view.getId() == R.id.iv_bazarche) {
            if (!lockPage) {
                // The shop needs a stored user code. Until onResume or the match flow stores one,
                // the user is asked to wait and lockPage is left untouched.
                if (!Hawk.get("USERCODE", "NF").equals("NF")) {
                    lockPage = true;
                    // Store code 4 re-reads the version data and, when that asks for it, runs the
                    // geo check. The shop opens only when isIr is true and a signed-in client has
                    // been loaded into Main.clients2.
                    if (market==4){
                        getData("getVersion", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                if (market==4){
                                    if (appModel2Array.get(0).getNeedCheckIpUrl() == 1){
                                        getData("getGeo", new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                if (isIr) {
                                                    if (Main.clients2.size() > 0) {
                                                        startActivity(new Intent(MainActivity.this, Bazarche.class));
                                                    } else {

                                                        Toast.makeText(MainActivity.this, "لطفا ابتدا در مسابقات ثبت نام کنید", Toast.LENGTH_LONG).show();

                                                    }



                                                } else {
                                                    Toast.makeText(MainActivity.this, "در حال حاضر فروشگاه در دسترس نیست", Toast.LENGTH_LONG).show();
                                                }


                                            }

                                            @Override
                                            public void onTryFinished() {
                                                Toast.makeText(MainActivity.this, "tryFinished", Toast.LENGTH_SHORT).show();



                                            }
                                        },false,false);
                                    }else {
                                        // No geo check requested: the shop opens without the isIr
                                        // and client checks.
                                        startActivity(new Intent(MainActivity.this, Bazarche.class));

                                    }

                                }
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        },true,true);

                    }else {
                        // Other store codes skip the geo check and need only a loaded client.
                        isIr = true;
                        if (Main.clients2.size() > 0) {
                            startActivity(new Intent(MainActivity.this, Bazarche.class));
                        } else {

                            Toast.makeText(MainActivity.this, "لطفا ابتدا در مسابقات ثبت نام کنید", Toast.LENGTH_LONG).show();

                        }
                    }
                    lockPage = false;
                }else {
                    Toast.makeText(MainActivity.this, "لطفا چند لحظه صبر کنید.", Toast.LENGTH_SHORT).show();
                }


            }

        } else if (view.getId() == R.id.iv_suggestion) {
            if (!lockPage) {
                // Same user-code precondition as the shop before the suggestion dialog opens.
                if (!Hawk.get("USERCODE", "NF").equals("NF")) {

                    lockPage = true;
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }

                        suggestion_df = new Suggestion_DF();

                        suggestion_df.show(fm, "Dialog Fragment");
                    } catch (Exception ignored) {

                    }
                    lockPage = false;
                } else {
                    Toast.makeText(MainActivity.this, "لطفا چند لحظه صبر کنید.", Toast.LENGTH_SHORT).show();
                }

            }


        } else if (view.getId() == R.id.iv_freeCoin) {
            if (!lockPage) {
                lockPage = true;

                // The free-coin dialog opens without any network or profile check.
                try {
                    if (fm == null) {
                        fm = getSupportFragmentManager();
                    }
                    FreeCoin_DF freeCoin_df = new FreeCoin_DF();
                    if (fm != null) {
                        freeCoin_df.show(fm, "DIALOG FRAGMENT");
                    }
                } catch (Exception ignored) {

                }


                lockPage = false;
            }

        } else if (view.getId() == R.id.iv_dailyGame) {

            if (!lockPage) {
                lockPage = true;

                // With dailyGameStartLevel 0, any stored level of 1 or more qualifies. Online, the
                // daily game opens; offline, or below the level, a notice is shown instead.
                if ((int) Hawk.get("USER_LEVEL", 1) > dailyGameStartLevel) {
                    if (hasInternetConnection()) {

                        startActivity(new Intent(MainActivity.this, BirthActivity.class));

                    } else {
                        // noticeReceived is set before Notice_DF opens, selecting the no-internet
                        // message.
                        noticeReceived = "noInternet";

                        FragmentManager pcFragment = getSupportFragmentManager();
                        Notice_DF privacyPolicy_df = new Notice_DF();
                        if (pcFragment != null) {
                            privacyPolicy_df.show(pcFragment, "Dialog Fragment");
                        }
                    }
                } else {
                    // Set before Notice_DF opens, selecting the not-yet-available message.
                    noticeReceived = "DailyGameNoticeNoAvalabel";

                    FragmentManager pcFragment = getSupportFragmentManager();
                    Notice_DF privacyPolicy_df = new Notice_DF();
                    if (pcFragment != null) {
                        privacyPolicy_df.show(pcFragment, "Dialog Fragment");
                    }

                }

                lockPage = false;
            }


        }
    }

    /**
     * Scales the sun from nothing to full size over 1200 ms around its top-left corner and keeps
     * the end state. setAnimation attaches the animation so it runs when the view is next drawn.
     */
    private void animationSunAndCloud(){
        AnimationSet set = new AnimationSet(false);
        Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        animation.setDuration(1200);
        set.addAnimation(animation);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Clouds drift right by fixed shares of the screen width as the sun starts; on a
                // 1080-wide screen cloud1 moves 594 px over 2 s.
                cloud1.animate().xBy((float) (width * 0.55)).setDuration(2000);
                cloud2.animate().xBy((float)(width*0.32)).setDuration(2500);
                cloud3.animate().xBy((float)(width*0.7)).setDuration(2200);
                cloud4.animate().xBy((float)(width*0.2)).setDuration(2700);

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // When the sun finishes, the home buttons come in, with the layout chosen by
                // isDesableWordGame.
                if (isDesableWordGame){
                    animateActivityViewsNoWOrd();
                }else {
                    animateActivityViews();
                }

            }
            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        suun.setAnimation(animation);
    }

    /**
     * Armed on a first run. On any broadcast it enables the home buttons, credits 140 coins when
     * RESULT is "Register", and then unregisters itself.
     */
    private class InviteCodeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            // A returning device gets its buttons enabled directly.
            if (FirstOrSecound.compareTo("Secound") == 0){
                iv_freeCoin.setEnabled(true);
                iv_playGame.setEnabled(true);
                iv_match.setEnabled(true);
                iv_bazarche.setEnabled(true);
                iv_suggestion.setEnabled(true);
                iv_dailyGame.setEnabled(true);
            }else {
                // For a first run, the play button is also enabled from a new thread that posts to
                // the UI thread; the direct calls just below already enable all six buttons.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                iv_playGame.setEnabled(true);

                            }
                        });
                    }
                });
                thread.start();
            }
            iv_freeCoin.setEnabled(true);
            iv_playGame.setEnabled(true);
            iv_match.setEnabled(true);
            iv_bazarche.setEnabled(true);
            iv_suggestion.setEnabled(true);
            iv_dailyGame.setEnabled(true);

            // A completed registration grants 140 coins and shows a notice
            String s = intent.getStringExtra("RESULT");
            if (s.compareTo("Register") == 0){
                noticeReceived = "_140coin";
                try {
                    if (fm == null){
                        fm = getSupportFragmentManager();
                    }
                    Notice_DF dialogFragment = new Notice_DF();
                    if (fm != null){
                        dialogFragment.show(fm,"Dialog Fragment");
                    }
                }catch (Exception ex){}
                // Adds 140 to the stored balance (0 when missing), pushes it with sendClient, then
                // reloads userCoin from the store.
                Hawk.put("USER_COIN",Hawk.get("USER_COIN",0)+140);
                sendClient();
                userCoin = Hawk.get("USER_COIN",421);



            }


            // Self-unregistering, so it fires at most once per registration; onDestroy's later
            // unregister then hits the ignored exception.
            context.unregisterReceiver(this);
        }
    }

    /**
     * Implemented in native-lib, which the static block loads; each returns a configuration string
     * that onCreate stores in a static field.
     */
    public native String getTapZonId();
    public native String getTapZonIdForContinueTamrin();
    public native String getTapZonIdForExtraTamrin();
    public native String getTapZonIdForTicketPrize();
    public native String getTapZonIdForGTicketPrize();
    public native String getUrlDB();
    public native String getUrlRaw();
    public native String getTapAppKey();
    public native String getPhpApiUrl();
    public native String urlgetQuestion();
    public native String urlgetClientByToken();
    public native String urlBirthsByToken();
    public native String urldeletBirthById();
    public native String urlupdateRewardByToken();

    public native String getBaseUrl();
    public native String getTaskUrl();
    public native String getPurchaseUrl();
    public native String urlpostBirth();
    public native String urlVersion();
    public native String urlNewToken();
    public native String urlgetTime();
    public native String getMsg1();
    public native String getMsg2();
    public native String getMsg3();
    public native String getMsg4();
    public native String getMsg5();
    public native String getMsg6();
    public native String getMsg7();
    public native String getMsg8();
    public native String getMsg9();
    public native String getMsg10();
    public native String getMsg11();
    public native String getMsg12();
    public native String getMsg13();
    public native String getMsg14();
    public native String getMsg15();
    public native String getMsg16();
    public native String getMsg17();
    public native String getMsg18();
    public native String getMsg19();
    public native String getMsg20();
    public native String getMsg21();
    public native String getMsg22();
    public native String getMsg23();
    public native String getMsg24();
    public native String getMsg25();
    public native String getMsg26();
    public native String getMsg27();
    public native String getMsg28();
    public native String getMsg29();
    public native String getMsg30();
    public native String getMsg31();
    public native String getMsg32();
    public native String getMsg33();
    public native String getMsg34();
    public native String getMsg35();
    /**
     * One public key per store code; onCreate calls the one that matches market.
     */
    public native String getBase64EncodedPublicKeybazaar();
    public native String getBase64EncodedPublicKeymyket();
    public native String getBase64EncodedPublicKeycharkhone();
    public native String getBase64EncodedPublicIranApps();
    public native String getSCRT();
    public native String getP();

    /**
     * Pushes the local coin total and level to the server, only when online and Main.clients
     * already holds a client. It refreshes that client, copies USER_COIN (as text, through
     * setsDate) and USER_LEVEL into it and posts updateClient. On success, a signed-in user's
     * Main.clients2 record gets the same values through updateClient2.
     */
    private void sendClient(){
        if (hasInternetConnection()){
            if (Main.clients.size() > 0){
                getData("getClientByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // The values are read from the store after the refresh, so local coins and
                        // level overwrite what the fetch returned.
                        Main.clients.get(0).setsDate(Hawk.get("USER_COIN", userCoinAtFirst)+"");
                        Main.clients.get(0).setLvl(Hawk.get("USER_LEVEL",1));
                        postData("updateClient", Main.clients.get(0), new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                if (hasInternetConnection()){
                                    // The second record is updated only for a signed-in user with
                                    // a loaded client.
                                    if (Hawk.get("HaveAuth",false)){
                                        if (Main.clients2.size() > 0) {
                                            Main.clients2.get(0).setCoin(Hawk.get("USER_COIN", userCoinAtFirst));
                                            Main.clients2.get(0).setLvl(Hawk.get("USER_LEVEL",1));
                                            postData("updateClient2",Main.clients2.get(0),new MainActivity.MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {

                                                }

                                                @Override
                                                public void onTryFinished() {

                                                }
                                            },false,true);
                                        }
                                    }

                                }
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        },false,true);
                    }

                    @Override
                    public void onTryFinished() {

                    }
                },false,false);

            }
        }
    }

    public void test(){
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                    }
                });
            }
        };
        thread.run();

    }
}
