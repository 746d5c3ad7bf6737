package elsavia.brain.game.com.babakaram.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.SoundPoolPlayer;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog_fragment.InviteCode_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Roullete_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Version_DF;
import elsavia.brain.game.com.babakaram.model.AppModel;
import elsavia.brain.game.com.babakaram.model.AppModel2;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;

public class MainActivity extends ActivityEnhanced implements View.OnClickListener,View.OnTouchListener {



    /**
     * Rows from "getVersion". Only index 0 is read.
     */
    public static ArrayList<AppModel2>appModel2Array=new ArrayList<>();
    /**
     * Only "Secound" selects the returning-player path. Any other value, including the default,
     * seeds stored state.
     */
    String FirstOrSecound="First";
    boolean logoShowTimeFinished;
    public static boolean
            isShowedRoullete=false;
    /**
     * Selects which of det1 to det4 is consulted. Any other value counts as active.
     */
    public static int market=1;
    public static int appVersionCode=1;
    public static int serverVersionCode=1;
    public static int book;
    private static boolean isDesableWordGame=true;
    public static boolean isShowedVersionLayout=false;
    /**
     * Initial date and time, replaced from Main after getDateTime.
     */
    public static int year=1390;
    public static int month=6;
    public static int day=12;
    public static int hour=15;
    public static int minute=38;
    public static int secound=58;
    public static String week="شنبه";
    ImageView iv_freeCoin, suun;
    public static int Music=1;
    public static int Sound=1;
    private static boolean downloadMusic0Finished=false;
    private static boolean downloadMusic1Finished=false;
      public static SoundPoolPlayer s;
    /**
     * Values used when seeding a new player. 420 is also the threshold at 359.
     */
    public static int userCoinAtFirst=420;
    public static int userLevelAtFirst=1;
    public static int userSeasonAtFirst=1;
    public static int userBookAtFirst=1;
    public static int userCoin=420;
    public static int userLevel=1;
    public static int userSeason=1;
   ImageView cloud1,cloud2,cloud3,cloud4;
    public ProgressBar progress_loading;
    ImageView iv_playGame;
    ImageView iv_match;
    ImageView iv_bazarche;
    ImageView iv_suggestion;
    ImageView iv_dailyGame;
    boolean isMainActivityStarted=false;
    /**
     * Checks Wi-Fi, then mobile, then the active network. Returns false only when all three are
     * null or disconnected.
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
     * Does nothing until both music downloads and the logo timer have finished.
     * isMainActivityStarted limits the body to one run per instance, so every completion can call
     * this method.
     */
    private void startMainActivity() {
        if(downloadMusic0Finished&&downloadMusic1Finished&&logoShowTimeFinished) {
            if (!isMainActivityStarted) {
                // "NOT_FOUND" is the missing-value sentinel. The device id is written only when
                // none is stored yet.
                if (getSharedPreferences("BabaKaram",MODE_PRIVATE).getString("DEVICE_ID", "NOT_FOUND").compareTo("NOT_FOUND") == 0)
                    getSharedPreferences("BabaKaram",MODE_PRIVATE).edit().putString("DEVICE_ID", getDeviceID()).apply();
                // Set before any animation or network call, so a later call from another
                // completion returns at once.
                isMainActivityStarted = true;
                animateLogoOut();
                animateBackIn();
                suun.setVisibility(View.VISIBLE);
                cloud1.setVisibility(View.VISIBLE);
                cloud2.setVisibility(View.VISIBLE);
                cloud3.setVisibility(View.VISIBLE);
                cloud4.setVisibility(View.VISIBLE);
                suun.clearAnimation();
                // Runs on its own thread so that this method does not wait for it.
                Thread thread=new Thread(new Runnable() {
                    @Override
                    public void run() {
                        animationSunAndCloud();
                    }
                });
                thread.start();
                this.loadBacks(Hawk.get("USER_BOOK", 1));
                int season = Hawk.get("USER_SEASON", 1);
                // characters cycle through five per season group
                this.loadChar(Hawk.get("USER_BOOK", 1), (season - 1) % 5 + 1);

                if (FirstOrSecound.compareTo("Secound") == 0) {
                    // Missing keys read as -1 here, not as the first-run defaults. Only the book
                    // falls back to 1.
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
                        // If the package lookup fails, appVersionCode keeps its previous value,
                        // initially 1.
                        appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The version check runs at most once per process, because
                    // isShowedVersionLayout is static and set at 280. Offline, or after the check,
                    // the cached "Active" flag decides, and it defaults to true.
                    if (hasInternetConnection() && !isShowedVersionLayout) {
                        progress_loading.setVisibility(View.VISIBLE);
                        getData("getVersion", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                boolean active = false;
                                // Only the first row is read. An empty appModel2Array throws
                                // IndexOutOfBoundsException here, before the guarded try below, so
                                // the spinner is not hidden.
                                AppModel appModel = new AppModel(appModel2Array.get(0).getVersionCode(), appModel2Array.get(0).getVersionName(), appModel2Array.get(0).getDet1(), appModel2Array.get(0).getDet2(), appModel2Array.get(0).getDet3(), appModel2Array.get(0).getDet4());
                                String t1 = "";
                                String t2 = "";
                                String t3 = "";
                                String t4 = "";
                                // each market's detail starts with '0' when the app is blocked there; from index 2 on it holds the version code
                                try {
                                    // Only a detail whose first character is exactly '0' blocks
                                    // the app. '1', any other character, an empty or null detail
                                    // (the exception), or a market outside 1-4 all count as
                                    // active.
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
                                // The decision is persisted so that a launch without network or
                                // after the check (the branch at 291) still honours it.
                                if (active)
                                    Hawk.put("Active", true);
                                else
                                    Hawk.put("Active", false);
                                if (active) {
                                    try {
                                        // Worked example: a detail of "1:57" gives substring(2) =
                                        // "57", so serverVersionCode is 57. If parsing fails, the
                                        // general version code is tried, then the installed code.
                                        // A bad value therefore never shows the update dialog. A
                                        // market outside 1-4 throws nothing and keeps the previous
                                        // serverVersionCode.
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
                                        // When an update exists, the version dialog is shown after
                                        // getDateTime completes. The date fields are not refreshed
                                        // and no roulette is offered in that case.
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
                                                    // 0 maps to Sunday and 6 to Saturday. Any other
                                                    // value leaves week unchanged.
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
                                                    // Seconds are not copied from Main. secound keeps
                                                    // its previous value, initially 58, and that value
                                                    // is stored at 261.
                                                    day = Main.day;
                                                    month = Main.month;
                                                    year = Main.year;
                                                    hour = Main.hour;
                                                    minute = Main.minute;
                                                    // The roulette is offered at most once per process,
                                                    // since isShowedRoullete is static. It also needs
                                                    // the stored "DayRoullet" to differ from today's day
                                                    // of month. The date fields below are saved whenever
                                                    // the day differs, even if no dialog is shown.
                                                    if (Hawk.get("DayRoullet", -1) != day && !isShowedRoullete) {
                                                        // The invite or roulette dialogs need
                                                        // isDesableWordGame to be false and "Disclosure" to
                                                        // be stored as true.
                                                        if (!isDesableWordGame && Hawk.get("Disclosure", false))
                                                            try {
                                                                FragmentManager fragmentManager = getSupportFragmentManager();

                                                                Roullete_DF m = new Roullete_DF();
                                                                if (fragmentManager != null)
                                                                    m.show(fragmentManager, "Dialog Fragment");

                                                                // Set only if creating or showing the dialog did not
                                                                // throw. It is set even when fragmentManager was
                                                                // null and nothing was shown.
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
                                    } catch (Exception ignored) {
                                    }
                                } else {
                                    Hawk.put("Active", false);
                                    Toast.makeText(MainActivity.this, "باباکرم از طرف توسعه دهنده برای این استور بلاک شد. از استورهای دیگر استفاده کنید", Toast.LENGTH_LONG).show();
                                    // A blocked store ends the activity right after the toast.
                                    finish();
                                }
                                progress_loading.setVisibility(View.INVISIBLE);
                                isShowedVersionLayout = true;
                                progress_loading.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, false, false);

                    } else if (Hawk.get("Active", true)) {
                        // With the cached flag active, the date is refreshed only when online.
                        // With it inactive, the app is blocked without contacting the network.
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
                        Toast.makeText(MainActivity.this, "باباکرم از طرف توسعه دهنده برای این استور بلاک شد. از استورهای دیگر استفاده کنید", Toast.LENGTH_LONG).show();
                        finish();
                    }


                } else {
                    try {
                        appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // "AuthToken" defaults to true, so the token lookup runs only when false has
                    // been stored.
                    if (!Hawk.get("AuthToken", true)) {
                        getData("getClient2ByToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                // A server coin count above 420, the starting amount, is treated
                                // as an existing account. It keeps any stored progress and takes
                                // the server's coins. Anything else reseeds first-run defaults.
                                if (Main.clients2.get(0).getCoin() > 420) {
                                    Hawk.put("DEVICE_ID", getDeviceID());
                                    Hawk.put("USER_COIN", Main.clients2.get(0).getCoin());
                                    Hawk.put("USER_SEASON", Hawk.get("USER_SEASON", userSeasonAtFirst));
                                    // The default here is userSeasonAtFirst, not userBookAtFirst.
                                    // Both are 1, so a missing book still becomes 1.
                                    Hawk.put("USER_BOOK", Hawk.get("USER_BOOK", userSeasonAtFirst));
                                    Hawk.put("USER_LEVEL", Hawk.get("USER_LEVEL", userLevelAtFirst));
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
                                } else {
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
                        // First-run seeding: 420 coins, level, season and book 1, and the
                        // found-word and extra-pack counters reset.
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


    /**
     * Callback given to getData. Every implementation here does its work in onMethodFinished and
     * leaves onTryFinished empty.
     */
    interface MethodFinished{
        void onMethodFinished();
        void onTryFinished();
    }
}
