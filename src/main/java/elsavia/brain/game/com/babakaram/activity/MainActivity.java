package elsavia.brain.game.com.babakaram.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Timer;

import elsavia.brain.game.com.babakaram.ActivityEnhanced;
import elsavia.brain.game.com.babakaram.MemoryCache;
import elsavia.brain.game.com.babakaram.SoundPoolPlayer;
import elsavia.brain.game.com.babakaram.dialog_fragment.Bazarche_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Suggestion_DF;
import elsavia.brain.game.com.babakaram.istest.UserIsTestModel;
import elsavia.brain.game.com.babakaram.model.AppModel2;
import elsavia.brain.game.com.babakaram.model.ClientModel;
import elsavia.brain.game.com.babakaram.model.IpModel;
import elsavia.brain.game.com.babakaram.model.TokenModel;
import elsavia.brain.game.com.babakaram.model.WordModel;

public class MainActivity extends ActivityEnhanced implements View.OnClickListener, View.OnTouchListener {

    // Used to load the 'native-lib' library on application startup.
    static {
        // The static initializer runs once, when the class is first loaded and before any instance
        // exists. If the library cannot be found, an UnsatisfiedLinkError makes the whole class
        // unusable.
        System.loadLibrary("native-lib");
    }


    public static final int fadeTime = 100;

    /**
     * These static fields are shared by every instance and outlive recreation of the activity, for
     * example on rotation. They go back to the values written here only when the process is
     * restarted.
     */
    public static String P;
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
    public static ArrayList<AppModel2> appModel2Array = new ArrayList<>();
    public static ArrayList<IpModel> ipModels = new ArrayList<>();
    public static ArrayList<UserIsTestModel> isTestList = new ArrayList<>();
    public static int tryCounterLimit = 10;
    /**
     * tryCounter and requestCounter start at 0. tryCounterLimit is a separate, mutable field with
     * a starting value of 10.
     */
    public static int tryCounter;
    public static int requestCounter;
    public static int endLevel = 450;
    public static int endBook = 6;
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
    public static int Dxy_char = 6;
    public static int Dxy_back = 4;
    public static int[] chLeft;
    public static int[] chRight;
    public static int[] chTop;
    public static int[] chBottom;
    public static int[] charDelay;
    public static int year = 1390;
    public static int month = 6;
    public static int day = 12;
    public static int hour = 15;
    public static int minute = 38;
    public static int secound = 58;
    public static String week = "شنبه";
    public static int[][] frameCh;
    public static boolean isSeasonIntro = false;
    /**
     * The SDK level is read once, at class load, and stays fixed for the process.
     */
    public static int sdk = Build.VERSION.SDK_INT;
    public static int wordTableSize = 232;
    public static int[] frameShine;
    public static int[] framehiden;
    public static int[] frameCoin;
    public static int[] frameCoin1;
    public static int[] frameSaz1;
    public static int[] frameSaz2;
    public static int[] frameTavalod;
    public static int[] frameSandoghS;
    public static String PACKAGE_NAME = "null";
    public static int regWidth = 100;
    public static int regHeight = 100;

    /**
     * This holds eleven flags, so valid indexes are 0 to 10. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean[] isLoadedBook = {false, false, false, false, false, false, false, false, false, false, false};
    public static int Music = 1;
    public static int Sound = 1;
    public static MemoryCache memoryCache;
    public static SoundPoolPlayer s;
    public static int height;
    public static int width;
    public static int dpi;
    public static String baseTask;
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
     * Entry 0 is 0, and values rise in pairs from 8 to 16 before holding at 16. Indexing past the
     * last entry throws.
     */
    public static int[] coinPointPerSeasonLevels = {0, 8, 8, 9, 9, 11, 11, 12, 12, 13, 13, 14, 14, 15, 15, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16};
    public static int rewardReserved = 0;
    public static String userCode = "0";
    /**
     * Entry 0 is 0. From 45 the values grow by 5 per index up to 90 and then stay at 90, so
     * coinPointPerSeason[3] is 50 and coinPointPerSeason[15] is 90.
     */
    public static int[] coinPointPerSeason = {0, 38, 45, 50, 55, 60, 65, 70, 75, 80, 85, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90, 90};
    public static String noticeReceived = "";
    public static int dailyGameStartLevel = 0;
    public static int extraWordsLevelStart = 1;
    public static int coinPointPerOnePackExtraWords = 30;
    public static int extraWordCount1 = 5;
    public static int extraWordCount2 = 10;
    public static int extraWordCount3 = 20;
    public static int userCoinAtFirst = 420;
    public static int userLevelAtFirst = 1;
    public static int userSeasonAtFirst = 1;
    public static int userBookAtFirst = 1;
    /**
     * These start equal to the *AtFirst values above, with 420 coins at level 1 and season 1. They
     * are separate fields, so changing one set does not change the other.
     */
    public static int userCoin = 420;
    public static int userLevel = 1;
    public static int userSeason = 1;
    public static int musicSituation = 1;
    public static int soundSituation = 1;
    public static int musicVolum = 1;
    public static boolean isTest = false;
    public static String fcmToken = "";
    public static boolean needSendedFcm = false;
    /**
     * Each of these arrays has exactly three slots, indexes 0 to 2, and every slot is null until
     * it is assigned.
     */
    public static String[] fileName = new String[3];
    public static String[] pathStore = new String[3];
    public static String[] pathStoreEnd = new String[3];
    public static String[] pathFile = new String[3];
    public static String[] pathFileEnd = new String[3];
    public static int showLogoTime;
    public static boolean isShowedLogo = false;
    public static int roulletNu = 0;
    public static boolean isShowedRoullete = false;
    public static boolean exitFinishTime = false;
    public static boolean isFinishedIp = false;
    /**
     * This is package-private, unlike its neighbours, and MyOnlineReceiver sets it to true.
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
    public static int backSibled;
    public static boolean isConnected;
    public static ArrayList<ClientModel> clientModelArrayReserved;
    public static ArrayList<Integer> userSubjectSelected;
    public static boolean isIr = true;
    public static String userCountry = "";
    public static String flagState;
    public static int[] backStartIds;
    public static int[] backEndIds;
    public static int[] backResIds;
    public static int book;

    public static int admin = 2;
    public static String autoFlag = "Robo";
    public ProgressBar seekDown;
    AnimatorSet animatorSet;
    AnimatorSet animatorSet1;
    AnimatorSet animatorSet2;
    WordModel word;
    String FirstOrSecound = "First";
    Intent intent;
    IntentFilter intentFilter;
    MyExitReceiver myExitReceiver;
    IntentFilter intentFilter1;
    MyOnlineReceiver myOnlineReceiver;
    IntentFilter intentFilter2;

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
    int backPress = 0;
    /**
     * This stays null until a receiver is created, so code that unregisters it must check for null
     * first.
     */
    InviteCodeReceiver inviteCodeReceiver = null;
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

    private static boolean isDesableWordGame = true;
    boolean lockPage = false;
    public ProgressBar progress_loading;
    public ProgressBar progressBar2;
    public int[] charsTopRef;
    public int[] charsBottomRef;
    public int[] charsLeftRef;
    public int[] charsRightRef;
    boolean logoShowTimeFinished;
    private ImageView iv_toUser;
    private ImageView iv_music;
    private Suggestion_DF suggestion_df;
    Bazarche_DF bazarche_df;
    private FragmentManager fm;
    private static boolean downloadMusic0Finished = false;
    private static boolean downloadMusic1Finished = false;

    /**
     * This is an inner class, not a static one, because it needs the enclosing activity to call
     * finishAffinity. Each instance keeps that activity reachable while it stays registered.
     */
    public class MyExitReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering on the first broadcast means only one answer is ever handled; a second
            // "RESPONCE" broadcast is not delivered unless the receiver is registered again.
            context.unregisterReceiver(this);
            // Only an exact, case-sensitive "yes" closes the app; any other value leaves the
            // activity running.
            if (intent.getStringExtra("RESPONCE").compareTo("yes") == 0) {
                // finishAffinity finishes this activity and every activity below it in the current
                // task that shares its affinity, not just this screen.
                MainActivity.this.finishAffinity();
            }
        }
    }

    /**
     * This is a static nested class, so it holds no reference to an activity. It can only record
     * the event in the static flag.
     */
    static public class MyOnlineReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Nothing in this receiver clears the flag, so after the first broadcast it stays true
            // until other code resets it or the process ends.
            isOnLineReceiver = true;
        }
    }

}
