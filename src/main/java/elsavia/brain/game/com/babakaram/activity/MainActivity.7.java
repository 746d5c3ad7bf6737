package elsavia.brain.game.com.babakaram.activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.ActivityEnhanced;
import elsavia.brain.game.com.babakaram.G;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity_match.Bazarche;
import elsavia.brain.game.com.babakaram.activity_match.LeaderBoard;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment.FreeCoin_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Notice_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.PrivacyPolicy_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment.Suggestion_DF;
import elsavia.brain.game.com.babakaram.model.AppModel2;
import elsavia.brain.game.com.babakaram.model.TokenModel;

public class MainActivity extends ActivityEnhanced implements View.OnClickListener, View.OnTouchListener {

    public static int tryCounter = 0;
    public static int tryCounterLimit = 10;

    public static boolean isTest;
    public static int market = 1;


    boolean lockPage = false;
    public static boolean isIr = true;
    public static ArrayList<AppModel2> appModel2Array = new ArrayList<>();


    public static String from = "MainActivity";

    public static String noticeReceived = "";
    ImageView iv_suggestion, iv_playGame, iv_freeCoin,
            iv_bazarche, iv_dailyGame, iv_match;
    private ImageView iv_music;
    private FragmentManager fm;
    Intent intent;
    public static String fcmToken="";
    private static boolean isDesableWordGame=true;
    public static boolean needSendedFcm;

    public static int dailyGameStartLevel = 0;
    public static String activity = "MainActivity";

    public static TokenModel tokenModel;

    private Suggestion_DF suggestion_df;


    /**
     * Runs on the UI thread whatever thread reports the error, so the retry and any dialog start
     * there. Below the limit the request is re-issued through getData. Once the limit is reached
     * the caller's onTryFinished runs first, then the try-again dialog is shown.
     */
    private void tryAgainMethod(String type, String reguest, Object objectData, MethodFinished methodFinished, boolean isCancelable, boolean isIntroed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // tryCounter is static and shared by every request. With a limit of 10 and a
                // counter starting at 0, getData runs with 0 through 9 and leaves the counter at
                // 10. The tenth failure then fails this test and shows the dialog.
                if (tryCounter < tryCounterLimit) {
                    getData(reguest, methodFinished, isCancelable, isIntroed);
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
                                        // Both buttons reset the shared counter, so the next
                                        // request gets the full retry budget again. Yes re-issues
                                        // the request through getData or postData, depending on
                                        // type.
                                        tryCounter = 0;
                                        if (type.equals("get")) {
                                            getData(reguest, methodFinished, isCancelable, isIntroed);
                                        } else if (type.equals("post")) {
                                            postData(reguest, objectData, methodFinished, isCancelable, isIntroed);
                                        }

                                    }

                                    @Override
                                    public void onNoClicked() {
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
     * Creates a Progress_Dialog for the named request and wires its result back to methodFinished.
     * On success the counter is reset. On error control goes to tryAgainMethod.
     */
    private void getData(final String reguest, final MethodFinished methodFinished, boolean isCancelable, boolean isIntroed) {
        try {

            if (fm == null) {
                fm = getSupportFragmentManager();
            }

            // Post-increment: the dialog receives the counter value from before this attempt, and
            // the shared counter advances by one.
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
                    tryAgainMethod("get", reguest, new Object(), methodFinished, isCancelable, isIntroed);
                }
            });

            // With isCancelable false the dialog is built and its listener attached, but it is
            // never passed to show.
            if (isCancelable) {
                progress_dialog.show(fm, "Open");
            }
        } catch (Exception e) {
            if (isTest)
                Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Each branch takes lockPage before starting its work and clears it in the same call. A
     * request started here reports back later through its callback, after the lock is already
     * released.
     */
    @Override
    public void onClick(View view) {
        StaticUtils.btnClickAnimate(view, this);
        if (view.getId() == R.id.iv_music) {
            // The stored value 1 means music is on. The default -1 for an unset preference falls
            // to the else branch, so the first press turns music on. The icon, the app flag, the
            // stored value and the menu player are changed together.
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
            if (!lockPage) {
                lockPage = true;
                if (hasInternetConnection()) {
                    // The general-info request must succeed before anything below reads
                    // Main.generalInfoModels.get(0). That call expects the list to be non-empty at
                    // that point.
                    getData("getGeneralInfo", new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            // A push token is requested only when isFullIR is 0. The token is kept
                            // in fcmToken, and needSendedFcm marks it for sending. A failed task
                            // leaves both unchanged.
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

                            // Only 0 and 1 change the flag. Any other value keeps the previous
                            // one, which starts as true.
                            if (Main.generalInfoModels.get(0).getIsDisableWordGameForBazar()==0){
                                isDesableWordGame=false;
                            }else if (Main.generalInfoModels.get(0).getIsDisableWordGameForBazar()==1){
                                isDesableWordGame=true;
                            }

                            // Matches open in test mode or when activeMatches is 1. Otherwise a
                            // notice explains that matches are closed.
                            if (isTest || Main.generalInfoModels.get(0).getActiveMatches() == 1) {

                                if (Hawk.get("HaveAuth", false)) {
                                    startActivity(new Intent(MainActivity.this, Main.class));
                                } else {
                                    // "NOT_FOUND" is only a default meaning no user code is
                                    // stored. A new token is fetched without a visible progress
                                    // dialog and stored as USERCODE. Only then is the privacy
                                    // policy shown.
                                    if (Hawk.get("USERCODE", "NOT_FOUND").equals("NOT_FOUND")){
                                        getData("getNewToken", new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                // Reads the static tokenModel, which is expected to
                                                // hold the result of the getNewToken request.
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
                    try {
                        if (fm == null) {
                            fm = getSupportFragmentManager();
                        }
                        new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\n" +
                                "لطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "",
                                new TryAgain_Dialog.PublicNoticeListener() {
                                    @Override
                                    public void onYesClicked() {
                                        // Re-enters onClick, so the whole branch runs again,
                                        // including the connection check.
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

            lockPage = false;
        } else if (view.getId() == R.id.iv_playGame) {
            if (!lockPage) {
                lockPage = true;
                // While the flag is true (its initial value), this button opens the leaderboard
                // after fetching it. When general info has set the flag false, it opens the season
                // intro with the stored progress.
                if (isDesableWordGame){


                    if (hasInternetConnection()) {
                        getData("getLeader", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                // Authenticated users also fetch their client data before the
                                // leaderboard opens. Others open it with the leaderboard data
                                // alone.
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


                                // onTryFinished runs just before the try-again dialog appears. The
                                // counter is reset here, so it is already 0 while that dialog is
                                // on screen.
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

                        intent = new Intent(MainActivity.this, SeasonActivityIntro.class);
                        // The defaults apply when nothing is stored: -1 for season, level and
                        // coin, and 1 for book.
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
                // The store and suggestions need a stored user code. This check uses "NF" as its
                // default, unlike the "NOT_FOUND" used for the match flow. Without a code only a
                // toast is shown, and the lock is not taken.
                if (!Hawk.get("USERCODE", "NF").equals("NF")) {
                    lockPage = true;
                    // Only market 4 checks the version and, when required, the IP location before
                    // opening the store. market is checked again inside the callback because it is
                    // a mutable static.
                    if (market==4){
                        getData("getVersion", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                if (market==4){
                                    // appModel2Array.get(0) expects the version request to have
                                    // filled the list.
                                    if (appModel2Array.get(0).getNeedCheckIpUrl() == 1){
                                        getData("getGeo", new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                // isIr is read only after the getGeo request
                                                // finishes successfully.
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
                                        startActivity(new Intent(MainActivity.this, Bazarche.class));

                                    }

                                }
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        },true,true);

                    }else {
                        // Outside market 4 the location check is skipped and isIr is forced to
                        // true. The store still needs at least one client in Main.clients2.
                        isIr = true;
                        if (Main.clients2.size() > 0) {
                            startActivity(new Intent(MainActivity.this, Bazarche.class));
                        } else {

                            Toast.makeText(MainActivity.this, "لطفا ابتدا در مسابقات ثبت نام کنید", Toast.LENGTH_LONG).show();

                        }
                    }
                    // Released inside the user-code branch only, since the lock is taken only
                    // there.
                    lockPage = false;
                }else {
                    Toast.makeText(MainActivity.this, "لطفا چند لحظه صبر کنید.", Toast.LENGTH_SHORT).show();
                }


            }

        } else if (view.getId() == R.id.iv_suggestion) {
            if (!lockPage) {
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

                // With dailyGameStartLevel at 0, any stored level of 1 or more passes, including
                // the default of 1 when no level is stored.
                if ((int) Hawk.get("USER_LEVEL", 1) > dailyGameStartLevel) {
                    if (hasInternetConnection()) {

                        startActivity(new Intent(MainActivity.this, BirthActivity.class));

                    } else {
                        // noticeReceived is set before Notice_DF is created. The two notice paths
                        // differ only in this value.
                        noticeReceived = "noInternet";

                        FragmentManager pcFragment = getSupportFragmentManager();
                        Notice_DF privacyPolicy_df = new Notice_DF();
                        if (pcFragment != null) {
                            privacyPolicy_df.show(pcFragment, "Dialog Fragment");
                        }
                    }
                } else {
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
     * Result callback for getData. onMethodFinished runs after a successful request. onTryFinished
     * runs once retries reach tryCounterLimit, before the try-again dialog is shown.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }


}
