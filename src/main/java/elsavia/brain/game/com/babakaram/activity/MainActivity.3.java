package elsavia.brain.game.com.babakaram.activity;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import java.util.Timer;
import java.util.TimerTask;

import elsavia.brain.game.com.babakaram.ActivityEnhanced;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.MemoryCache;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog_fragment.Notice_DF;

public class MainActivity extends ActivityEnhanced implements View.OnClickListener, View.OnTouchListener {
    public ProgressBar progress_loading;

    ImageView suun, cloud1, cloud2, cloud3, cloud4, iv_freeCoin, iv_playGame, iv_bazarche, iv_suggestion, iv_dailyGame, iv_match, iv_sazAnimation1, iv_sazAnimation2;
    ConstraintLayout iv_logoBack;
    ImageView iv_logo;
    private ImageView iv_music;
    public static int tryCounterLimit = 10;
    public static MemoryCache memoryCache;
    public static int market = 1;
    public static int sdk = android.os.Build.VERSION.SDK_INT;
    /**
     * Stays at 100 until getImageBounds runs.
     */
    public static int regWidth = 100;
    public static int regHeight = 100;
    public static int width;
    public static int height;
    public static int[] frameSaz1;
    public static int[] frameSaz2;
    /**
     * Static, so these flags survive activity recreation within the process.
     */
    private static boolean downloadMusic0Finished = false;
    private static boolean downloadMusic1Finished = false;
    public static String noticeReceived = "";
    public static int dailyGameStartLevel = 0;
    public static int userCoin = 420;
    public static int musicSituation = 1; // 1 is on
    public static int soundSituation = 1; // 1 is on
    public static int showLogoTime;
    public static boolean isShowedLogo = false;

    /**
     * Starts true, so the word game counts as disabled until initViews decides otherwise.
     */
    private static boolean isDesableWordGame = true;
    static boolean isOnLineReceiver = false;
    public static String activity = "MainActivity";
    Timer timer1;
    String FirstOrSecound = "First";
    Timer timer4;
    boolean logoShowTimeFinished;
    boolean isMainActivityStarted = false;
    ImageView mainactivity_back1, mainactivity_back3;
    private AnimationDrawable animationDrawable, animationDrawable2;

    /**
     * Callback passed to getData and postData. Every use here leaves onTryFinished empty.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    class saz1Starter implements Runnable {
        @Override
        public void run() {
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
     * Overwrites the stored active flag of Subject1_..Subject24_ with fixed values.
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

    private void continuePage() {

        iv_logo.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.ZoomIn).duration(1000).playOn(iv_logo);


        // Posted so it runs after playSaz1 has set this view's size, since initViews calls
        // continuePage before playSaz1. Margins are scaled from a 720x1280 layout. On a 1080-wide
        // screen, the right margin is 420*1080/720 = 630 px.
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


        // This test runs before showLogoTime is reassigned to 1500 further down, so it sees
        // whatever value was left there earlier.
        if (showLogoTime == 1) {
            animateLogoOut();
            animateBackIn();

        }

        // polls until the online receiver has fired, then contacts the server
        timer4 = new Timer();
        // Polls every 200 ms on the UI thread. It cancels itself and clears isOnLineReceiver, so
        // each receiver signal triggers serverMethod only once.
        timer4.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isOnLineReceiver) {
                            if (timer4 != null) {
                                timer4.cancel();
                            }
                            isOnLineReceiver = false;
                            serverMethod();
                        }
                    }
                });

            }
        }, 200, 200);


        // "Secound" when the stored DEVICE_ID matches this device; any other stored value,
        // including the default, counts as "First".
        if (getDeviceID().compareTo((String) Hawk.get("DEVICE_ID", "NOT_FOUND")) == 0) {
            FirstOrSecound = "Secound";
        } else {
            FirstOrSecound = "First";
        }


        // MUSIC is tri-state: 1 on, 0 off, -1 unset. An unset value is saved as 1. Any other value
        // leaves musicSituation unchanged.
        if (Hawk.get("MUSIC", -1).intValue() == 1) {
            musicSituation = 1;
        } else if (Hawk.get("MUSIC", -1).intValue() == 0) {
            musicSituation = 0;
        } else if (Hawk.get("MUSIC", -1).intValue() == -1) {
            Hawk.put("MUSIC", 1);
            musicSituation = 1;
        }


        // SOUND follows the same rules as MUSIC.
        if (Hawk.get("SOUND", -1).intValue() == 1) {
            soundSituation = 1;
        } else if (Hawk.get("SOUND", -1).intValue() == 0) {
            soundSituation = 0;
        } else if (Hawk.get("SOUND", -1).intValue() == -1) {
            Hawk.put("SOUND", 1);
            soundSituation = 1;
        }

        showLogoTime = 1500;


        // isShowedLogo is static, so the splash and the bitmap loading happen once per process.
        // Later entries take the else branch.
        if (!isShowedLogo) {
            // memoryCache is created only here, and the saz animations read their frames from it.
            memoryCache = new MemoryCache(getApplicationContext());
            loadBacks(Hawk.get("USER_BOOK", 1));
            int bookSeason = Hawk.get("USER_SEASON", 1);
            // Maps any season number onto 1..5: season 7 gives ((7-1)%5)+1 = 2, and season 5 gives
            // 5. A stored season of 0 gives 0, because Java's % keeps the sign of the dividend.
            int seasonNum = ((bookSeason - 1) % 5) + 1;
            loadChar(Hawk.get("USER_BOOK", 1), seasonNum);
            loadCoin();
            loadSandoghS();
            loadSaz1();
            loadSaz2();
            loadTavalodChar();
            loadHidenChar();

            timer1 = new Timer();
            // Fires once, after showLogoTime ms (1500). It cancels itself on its first run, so the
            // repeat period never takes effect.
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
                            // Both download flags must be set before the main screen starts;
                            // isMainActivityStarted keeps it from starting twice.
                            if (downloadMusic0Finished && downloadMusic1Finished && !isMainActivityStarted) {
                                startMainActivity();
                            }
                        }
                    });
                }
            }, showLogoTime, showLogoTime);
        } else {
            // Returning visit: the splash views are hidden and the background is shown at once.
            iv_logoBack.setVisibility(View.GONE);
            iv_logo.setVisibility(View.GONE);
            progress_loading.setVisibility(View.GONE);
            animateBackIn();
            logoShowTimeFinished = true;
        }

        // serverMethod runs here directly, and again when the online receiver fires.
        runOnUiThread(new Runnable() {
            public void run() {
                serverMethod();
            }
        });

    }

    /**
     * Maps the drawable's bounds through the image matrix to get its displayed rectangle. It also
     * overwrites the static regWidth and regHeight. With no drawable, the result is empty and both
     * become 0. Each edge is truncated to int before subtracting.
     */
    public static RectF getImageBounds(ImageView imageView) {
        RectF result = new RectF();
        Drawable d = imageView.getDrawable();
        if (d != null) {
            Matrix m = imageView.getImageMatrix();
            RectF boundsSrc = new RectF(d.getBounds());
            m.mapRect(result, boundsSrc);
        }
        regWidth = (int) result.right - (int) result.left;
        regHeight = (int) result.bottom - (int) result.top;
        return result;
    }




    private void initViews() {
        if (hasInternetConnection()) {
            getData("getGeneralInfo", new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    // Flag 0 enables the word game in every market. Flag 1 disables it only when
                    // market == 1. Reads index 0, so generalInfoModels must not be empty.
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
                    // Replaces the default of 10. Offline, the default stays.
                    tryCounterLimit = Main.generalInfoModels.get(0).getTryAgainMax();

                    // Must follow initView0, because these calls use the views it binds.
                    continuePage();
                    playSaz1();
                    playSaz2();
                }

                @Override
                public void onTryFinished() {

                }
            }, false, false);
        } else {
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

        if (Hawk.get("MUSIC", -1).intValue() == 1) {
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

        if (isDesableWordGame) {
            Glide.with(getApplicationContext()).load(R.mipmap.radebandi).into(iv_playGame);
        } else {
            Glide.with(getApplicationContext()).load(R.mipmap.wordgame).into(iv_playGame);
        }
        Glide.with(getApplicationContext()).load(R.mipmap.bazarche).into(iv_bazarche);
        Glide.with(getApplicationContext()).load(R.mipmap.suggestion).into(iv_suggestion);
        // Strictly greater than: with dailyGameStartLevel 0, level 1 already gets the cake icon.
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

        // All six buttons end up disabled, whatever the setEnabled(true) calls above did. They
        // have listeners but ignore clicks until re-enabled.
        iv_freeCoin.setEnabled(false);
        iv_playGame.setEnabled(false);
        iv_match.setEnabled(false);
        iv_bazarche.setEnabled(false);
        iv_suggestion.setEnabled(false);
        iv_dailyGame.setEnabled(false);
    }


    private void loadSaz1Animation() {
        animationDrawable = new AnimationDrawable();
        // Uses indices 1..16, so frameSaz1 needs at least 17 entries; index 0 is never read. At 70
        // ms per frame, one loop lasts 1120 ms.
        for (int i = 1; i <= 16; i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(), memoryCache.getBitmapFromMemCache(String.valueOf(frameSaz1[i]))), 70);
        }
        animationDrawable.setOneShot(false);
        // setBackground exists only from API 16, so older devices use the deprecated
        // setBackgroundDrawable.
        if (sdk < 16) {
            iv_sazAnimation1.setBackgroundDrawable(animationDrawable);
        } else {
            iv_sazAnimation1.setBackground(animationDrawable);
        }
    }

    private void loadSaz2Animation() {
        animationDrawable2 = new AnimationDrawable();
        // Also uses indices 1..16 of frameSaz2. At 100 ms per frame, one loop lasts 1600 ms.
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

    private void playSaz1() {
        // Sized from 720x1280 reference units. On 1080x1920, the view is 375x375 px.
        iv_sazAnimation1.getLayoutParams().width = 250 * width / 720;
        iv_sazAnimation1.getLayoutParams().height = 250 * height / 1280;
        iv_sazAnimation1.setVisibility(View.VISIBLE);
        loadSaz1Animation();
        // Started through post so that start() runs once the view is attached and laid out.
        iv_sazAnimation1.post(new saz1Starter());
    }

    private void playSaz2() {
        // On 1080x1920, this view is 450x450 px.
        iv_sazAnimation2.getLayoutParams().width = 300 * width / 720;
        iv_sazAnimation2.getLayoutParams().height = 300 * height / 1280;
        iv_sazAnimation2.setVisibility(View.VISIBLE);
        loadSaz2Animation();
        iv_sazAnimation2.post(new saz2Starter());
    }

    /**
     * Does nothing when the view's layout params carry no margins.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
    /**
     * Every branch sets both download flags. The online first-run branch does not call
     * startMainActivity itself and leaves that to the logo timer's check.
     */
    private void serverMethod() {
        if (hasInternetConnection()) {
            if (FirstOrSecound.compareTo("First") == 0) {
                downloadMusic0Finished = true;
                downloadMusic1Finished = true;

                // Resets the video-ticket counters to Main.yesterday and removes today's
                // VidProduct key.
                Hawk.put("vforticket_date", Main.yesterday);
                Hawk.put("vforticket_count", 0);
                Hawk.put("vforticket_limite_count", 0);
                Hawk.delete(Main.today + "VidProduct");

            } else {
                // The client is fetched only when a USERCODE has been stored.
                if ((((String) Hawk.get("USERCODE", "NotFound")).compareTo("NotFound") != 0)) {
                    if (hasInternetConnection()) {
                        getData("getClientByToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                progress_loading.setVisibility(View.INVISIBLE);
                                if (Main.clients.size() > 0) {
                                    if (Main.clients.get(0).getRewardReserved() > 0) {
                                        MainActivity.this.runOnUiThread(new Runnable() {
                                            public void run() {
                                                progress_loading.setVisibility(View.VISIBLE);
                                            }
                                        });

                                        // The reserved count is decremented locally before
                                        // updateClient is posted, so one reward is granted per
                                        // launch.
                                        Main.clients.get(0).setRewardReserved((Main.clients.get(0).getRewardReserved() - 1));
                                        postData("updateClient", Main.clients.get(0), new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                noticeReceived = "140coin";
                                                // A dialog that cannot be shown is ignored, so the
                                                // 140 coins below are still credited.
                                                try {
                                                    FragmentManager manager = getSupportFragmentManager();
                                                    Notice_DF df = new Notice_DF();
                                                    df.show(manager, "Dialog Fragment");
                                                } catch (Exception e) {
                                                }
                                                // Adds to the static in-memory balance (420 by
                                                // default) and then persists it as USER_COIN.
                                                userCoin = userCoin + 140;
                                                Hawk.put("USER_COIN", userCoin);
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

                        // startMainActivity runs right after the request is issued, without
                        // waiting for its callback, so the reward below may arrive after the main
                        // screen has started.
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

}
