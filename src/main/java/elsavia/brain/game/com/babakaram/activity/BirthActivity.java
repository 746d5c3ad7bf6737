/*
 * Hosts a screen whose container swaps between a list fragment, an add-entry form, an SMS fragment
 * and a daily-points fragment, with image buttons for add and SMS and a looping frame animation.
 * onCreate registers four broadcast receivers and then branches on the ShowCase_Tavalod flag.
 * While it is false, a typed-text introduction runs, and btn_khob continues it until the flag is
 * set. Once it is true, the buttons and animation appear at once. Either path ends in
 * getData("getDateTime"), whose callback copies the fetched date from Main into static fields here
 * and in MainActivity, then adds the list and points fragments. The receivers let the fragments
 * ask for another container view.
 */
package elsavia.brain.game.com.babakaram.activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.prush.typedtextview.TypedTextView;

import java.util.UUID;

import elsavia.brain.game.com.babakaram.ActivityEnhanced;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.fragment_daily.DailyGamePoints_Fragment;
import elsavia.brain.game.com.babakaram.fragment_tavalod.AddBirth_Fragment;
import elsavia.brain.game.com.babakaram.fragment_tavalod.BirthList_Fragment;
import elsavia.brain.game.com.babakaram.fragment_tavalod.Sms_Fragment;

public class BirthActivity extends ActivityEnhanced implements View.OnClickListener {
    /**
     * Static so other classes can read them without a reference to this activity. year, month, day
     * and week hold fixed defaults until a getDateTime callback overwrites them with Main's
     * values. width, height and dpi are copied from MainActivity in onCreate.
     */
    public static int width, height, dpi, year = 1390, month = 6, day = 12, week = 2, final_week;
    /**
     * deviceId comes from getDeviceID in onCreate. userCode is then set to the same string, so the
     * default "0" only lasts until the first onCreate.
     */
    public static String deviceId, userCode = "0";
    public static int birthListSize = 0, hour = 12, minute = 34, secound = 45;
    ImageView iv_addBirth, iv_sms, iv_noche, iv_tavalodAnimation;
    BackToListReceiver backToListReceiver;
    AddListCommandReceiver addListCommandReceiver;
    SecoundReceiver secoundReceiver;
    UpdateBirthListReceiver updateBirthListReceiver;
    Button btn_khob;
    /**
     * Filled lazily by getData and postData on their first call, then reused for showing
     * Progress_Dialog.
     */
    FragmentManager fragmentManager;
    TypedTextView typedTextView;
    public static final int fadeTime = 100;
    AnimationDrawable animationDrawable;
    ProgressBar progressBar;
    public static boolean ss[] = {true, true, true, true, true, true, true, true, true};

    public static int server_h = 0, server_m = 0, server_s = 0, server_year = 0, server_month = 0, server_day = 0, final_year = 0, final_month = 0, final_day = 0;
    IntentFilter backToListIntentFilter, updateBirthListIntentFilter, addListCommandIntentFilter, secoundIntentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birth);

        deviceId = getDeviceID();

        iv_tavalodAnimation = findViewById(R.id.iv_tavalodAnimation);

        progressBar = findViewById(R.id.progressBar);

        backToListReceiver = new BackToListReceiver();
        backToListIntentFilter = new IntentFilter("BackToList");
        // All four receivers are registered before onCreate can take its first-visit early return.
        // onDestroy therefore always finds each of them registered when it unregisters it.
        ContextCompat.registerReceiver(this,backToListReceiver, backToListIntentFilter, 4);

        updateBirthListReceiver = new UpdateBirthListReceiver();
        updateBirthListIntentFilter = new IntentFilter("UpdateBirthList");
        ContextCompat.registerReceiver(this,updateBirthListReceiver, updateBirthListIntentFilter, 4);

        addListCommandReceiver = new AddListCommandReceiver();
        addListCommandIntentFilter = new IntentFilter("AddListCommand");
        ContextCompat.registerReceiver(this,addListCommandReceiver, addListCommandIntentFilter, 4);

        secoundReceiver = new SecoundReceiver();
        secoundIntentFilter = new IntentFilter("GoSecound");
        ContextCompat.registerReceiver(this,secoundReceiver, secoundIntentFilter, 4);


        // Sizes come from MainActivity's statics, not from this activity's display. They have to
        // be set there before this screen opens.
        width = MainActivity.width;
        height = MainActivity.height;
        dpi = MainActivity.dpi;

        iv_addBirth = findViewById(R.id.iv_addBirth);
        iv_sms = findViewById(R.id.iv_sms);
        iv_noche = findViewById(R.id.iv_noche);
        typedTextView = findViewById(R.id.typedTextView);
        btn_khob = findViewById(R.id.btn_khob);

        btn_khob.setOnClickListener(this);
        iv_addBirth.setOnClickListener(BirthActivity.this);
        iv_sms.setOnClickListener(BirthActivity.this);

        // Both action buttons start hidden. Only the returning-visit branch, the end of the
        // introduction or BackToListReceiver make them visible again.
        iv_addBirth.setVisibility(View.INVISIBLE);
        iv_sms.setVisibility(View.INVISIBLE);

        userCode = deviceId;

        // The flag is read with default false, so a fresh install takes the introduction branch.
        // It becomes true only in the btn_khob flow, and only when a connection was found.
        if (Hawk.get("ShowCase_Tavalod", false) == false) {

            // First visit: show the introduction and wait for the user to continue
            final Handler handler = new Handler();
            iv_noche.setVisibility(View.VISIBLE);
            typedTextView.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.RubberBand).repeat(0).duration(1000).onEnd(new YoYo.AnimatorCallback() {
                @Override
                public void call(Animator animator) {

                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    typedTextView.setOnCharacterTypedListener(new TypedTextView.OnCharacterTypedListener() {
                                        @Override
                                        public void onCharacterTyped(char letter, int index) {

                                            // The listener fires once per typed character.
                                            // Reaching index 170 reveals btn_khob with a bounce,
                                            // which is the only way to continue the introduction.
                                            if (index == 170) {
                                                btn_khob.setVisibility(View.VISIBLE);
                                                YoYo.with(Techniques.BounceInDown).repeat(0).duration(1000).playOn(btn_khob);

                                            }

                                        }
                                    });
                                }
                            }, 1000);

                        }
                    };
                    try {
                        handler.postDelayed(runnable, 1000);
                    } catch (Exception exception) {
                    }
                }
            }).playOn(iv_noche);
            // Returning here skips the network fetch below, so on a first visit the list fragments
            // are loaded only from the btn_khob flow.
            return;

        } else {

            // On a returning visit the typed text is reduced to a single character, and both
            // buttons zoom in over 500 ms.
            typedTextView.setTypedText(".");
            iv_addBirth.setVisibility(View.VISIBLE);
            iv_sms.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.ZoomIn).repeat(0).duration(500).playOn(iv_addBirth);
            YoYo.with(Techniques.ZoomIn).repeat(0).duration(500).playOn(iv_sms);
            // A sound plays only if MainActivity's player reports ready and soundSituation is 1.
            if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1)
                MainActivity.s.playShortResource(R.raw.male_jump);


            // The static first frame bounces in over 279 ms. When the bounce ends it is replaced
            // by roullete_null and the looping frame animation starts, so the bounce and the loop
            // never overlap.
            iv_tavalodAnimation.setImageResource(R.mipmap.frame_tavalod00);
            YoYo.with(Techniques.BounceInUp).duration(279).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                @Override
                public void call(Animator animator) {
                    iv_tavalodAnimation.setImageResource(R.mipmap.roullete_null);
                    playTavalod();
                }
            }).playOn(iv_tavalodAnimation);
        }

                // Reached only on a returning visit. Without a connection a toast is shown and no
                // fragment is added, so the container stays empty until a broadcast fills it.
                if (hasInternetConnection()) {

                    progressBar.setVisibility(View.VISIBLE);

                    getData("getDateTime", new MethodFinished() {
                        @Override
                        public void onMethodFinished() {

                            // Maps Main.week values 0 to 6 to fixed day-name strings. Any other
                            // value leaves MainActivity.week as it was, while BirthActivity.week
                            // below still copies the raw number.
                            if (Main.week == 0)
                                MainActivity.week = "یکشنبه";
                            else if (Main.week == 1)
                                MainActivity.week = "دوشنبه";
                            else if (Main.week == 2)
                                MainActivity.week = "سه شنبه";
                            else if (Main.week == 3)
                                MainActivity.week = "چهار شنبه";
                            else if (Main.week == 4)
                                MainActivity.week = "پنج شنبه";
                            else if (Main.week == 5)
                                MainActivity.week = "جمعه";
                            else if (Main.week == 6)
                                MainActivity.week = "شنبه";


                            // The fetched date and time are written into both MainActivity's and
                            // this class's statics before any fragment is added. Fragments created
                            // afterwards therefore start after these fields are filled.
                            MainActivity.day = Main.day;
                            MainActivity.month = Main.month;
                            MainActivity.year = Main.year;

                            MainActivity.hour = Main.hour;
                            MainActivity.minute = Main.minute;
                            BirthActivity.year = Main.year;
                            BirthActivity.month = Main.month;
                            BirthActivity.day = Main.day;
                            BirthActivity.week = Main.week;

                            Hawk.get("ShowCase_AddBirth_Button", false);

                            progressBar.setVisibility(View.INVISIBLE);
                            // Two separate transactions add the list and then the points fragment
                            // into the same container. commitAllowingStateLoss lets the commit go
                            // through even if the activity's state was already saved.
                            getSupportFragmentManager().beginTransaction().add(R.id.container, new BirthList_Fragment()).commitAllowingStateLoss();
                            getSupportFragmentManager().beginTransaction().add(R.id.container, new DailyGamePoints_Fragment()).commitAllowingStateLoss();

                        }
                    }, false, false);


                } else {

                    Toast.makeText(getApplicationContext(), "اتصال اینترنت را چک کنید ", Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.INVISIBLE);
                }



    }

    /**
     * Builds a looping AnimationDrawable from entries 1 to 16 of MainActivity.frameTavalod, looked
     * up as string keys in MainActivity.memoryCache. Each frame lasts 150 ms, so one loop takes 16
     * × 150 = 2400 ms. Entry 0 is not used here. The cache must already hold these bitmaps when
     * this runs.
     */
    private void loadTavalodAnimation() {
        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= 16; i++) {
            animationDrawable.addFrame(new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameTavalod[i]))), 150);
        }
        animationDrawable.setOneShot(false);

        // Below SDK 16 the older setBackgroundDrawable is used because setBackground only exists
        // from API 16.
        if (MainActivity.sdk < 16)
            iv_tavalodAnimation.setBackgroundDrawable(animationDrawable);
        else
            iv_tavalodAnimation.setBackground(animationDrawable);

    }

    /**
     * Runnable that starts the frame animation. It is posted instead of run directly so the start
     * happens from the view's message queue.
     */
    class tavalodStarter implements Runnable {

        @Override
        public void run() {
            animationDrawable.start();
        }
    }

    /**
     * Builds a new drawable on every call and replaces the view's background with it. Repeated
     * calls start a fresh loop rather than adding to the old one.
     */
    private void playTavalod() {

        loadTavalodAnimation();
        iv_tavalodAnimation.post(new tavalodStarter());

    }

    /**
     * Builds an id from the Wi-Fi MAC address and ANDROID_ID. The UUID's high and low 64 bits are
     * the two strings' hashCodes, so the same pair of inputs always gives the same UUID string.
     * Null sources fall back to fixed text.
     */
    public String getDeviceID() {

        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        final String macAddress = wm == null ? null : wm.getConnectionInfo().getMacAddress();
        final String androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        String szAndroidID = androidId == null ? "0000000000000000" : androidId;
        String szWLANMAC = macAddress == null ? "00:00:00:00:00:00" : macAddress;

        // A MAC string without a colon is replaced by the fixed fallback before hashing.
        if (szWLANMAC.contains("\\s+") || !szWLANMAC.contains(":"))
            szWLANMAC = "00:00:00:00:00:00";
        UUID uuid = new UUID(szWLANMAC.hashCode(), szAndroidID.hashCode());
        return uuid.toString();
    }

    /**
     * Returns true as soon as any of three checks reports a connected network: Wi-Fi, then mobile,
     * then the active network. It returns false only if all three are null or disconnected.
     */
    public boolean hasInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);

        NetworkInfo wifi_networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi_networkInfo != null && wifi_networkInfo.isConnected()) {
            return true;
        }

        NetworkInfo mobile_networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile_networkInfo != null && mobile_networkInfo.isConnected()) {
            return true;
        }

        NetworkInfo network_networkinfo = connectivityManager.getActiveNetworkInfo();
        if (network_networkinfo != null && network_networkinfo.isConnected()) {
            return true;
        }

        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Posted to the view's queue so the margins are applied from a later message. Each margin
        // scales a 720×1280 reference layout to MainActivity's size. For example, at 1080×1920:
        // left 1080*205/720 = 307, top 1920*46/1280 = 69, right 1080*15/720 = 22, bottom
        // 1920*832/1280 = 1248. Multiplying before dividing keeps the integer rounding to a single
        // truncation.
        iv_tavalodAnimation.post(new Runnable() {
            @Override
            public void run() {
                setMargins(iv_tavalodAnimation, MainActivity.width * 205 / 720, MainActivity.height * 46 / 1280, MainActivity.width * 15 / 720, MainActivity.height * 832 / 1280);
            }
        });


    }

    /**
     * Undoes the four registrations from onCreate so no receiver outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(backToListReceiver);
        unregisterReceiver(updateBirthListReceiver);
        unregisterReceiver(addListCommandReceiver);
        unregisterReceiver(secoundReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Does nothing when the view's layout params are not MarginLayoutParams. Otherwise it edits
     * the params in place, and requestLayout makes the new margins take effect.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();

            if (id == R.id.iv_addBirth) {

                // The add form opens only while MainActivity.birthNu is at most 20. Above that, a
                // toast is shown and the buttons stay visible.
                if (MainActivity.birthNu <= 20) {
                    // replace removes whatever fragments the container holds, such as the list and
                    // points fragments, before adding the form. The buttons are hidden while it is
                    // open.
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, new AddBirth_Fragment()).commitAllowingStateLoss();
                    iv_addBirth.setVisibility(View.INVISIBLE);
                    iv_sms.setVisibility(View.INVISIBLE);

                } else
                    Toast.makeText(getApplicationContext(), "حداکثر تعداد تولد 20 عدد می باشد.", Toast.LENGTH_SHORT).show();

            } else if (id == R.id.iv_sms) {

                getSupportFragmentManager().beginTransaction().replace(R.id.container, new Sms_Fragment()).commitAllowingStateLoss();
                iv_addBirth.setVisibility(View.INVISIBLE);
                iv_sms.setVisibility(View.INVISIBLE);
            } else if (id == R.id.btn_khob) {

                // Second stage of the introduction, started 1000 ms after the tap. It hides the
                // button, types a new text and attaches a listener that replaces the one from
                // onCreate's typing stage.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        btn_khob.setVisibility(View.GONE);
                        typedTextView.setTypedText("خب! معرفی می کنم. ایشون قناد باشی هستن. می تونید کیک نوشته سفارش بدید و بفرستین برا دوستان. البته هنوز کارش راه نیوفتاده!. خب!بریم تا بقیه را برات بگم. ");

                        typedTextView.setOnCharacterTypedListener(new TypedTextView.OnCharacterTypedListener() {
                            @Override
                            public void onCharacterTyped(char letter, int index) {

                                // At character 17 the sound, the bounce and the frame animation
                                // start, the same sequence a returning visit runs in onCreate.
                                if (index == 17) {

                                    if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1)
                                        MainActivity.s.playShortResource(R.raw.male_jump);

                                    iv_tavalodAnimation.setImageResource(R.mipmap.frame_tavalod00);
                                    YoYo.with(Techniques.BounceInUp).duration(279).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                                        @Override
                                        public void call(Animator animator) {
                                            iv_tavalodAnimation.setImageResource(R.mipmap.roullete_null);
                                            playTavalod();
                                        }
                                    }).playOn(iv_tavalodAnimation);

                                }

                                // End of the introduction text: hide it and load the birth list
                                if (index == 151) {


                                    // 1000 ms after character 151 the connection is checked. If it
                                    // is missing, a toast shows and ShowCase_Tavalod stays false,
                                    // so the next onCreate runs the whole introduction again.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            if (hasInternetConnection()) {

                                                // After another 1500 ms the introduction views zoom
                                                // out over 300 ms. The flag is stored only at this
                                                // point, so a connection is needed to finish the
                                                // first visit.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        YoYo.with(Techniques.ZoomOut).repeat(0).duration(300).playOn(typedTextView);
                                                        YoYo.with(Techniques.ZoomOut).repeat(0).duration(300).playOn(iv_noche);
                                                        YoYo.with(Techniques.ZoomOut).repeat(0).duration(300).playOn(btn_khob);

                                                        Hawk.put("ShowCase_Tavalod", true);

                                                        iv_addBirth.setVisibility(View.VISIBLE);
                                                        iv_sms.setVisibility(View.VISIBLE);
                                                        YoYo.with(Techniques.ZoomIn).repeat(0).duration(300).playOn(iv_addBirth);
                                                        YoYo.with(Techniques.ZoomIn).repeat(0).duration(300).playOn(iv_sms);
                                                        progressBar.setVisibility(View.VISIBLE);

                                                        // Same fetch and fill sequence as a returning visit
                                                        // in onCreate. The list and points fragments appear
                                                        // only after getDateTime succeeds.
                                                        getData("getDateTime", new MethodFinished() {
                                                            @Override
                                                            public void onMethodFinished() {

                                                                if (Main.week == 0)
                                                                    MainActivity.week = "یکشنبه";
                                                                else if (Main.week == 1)
                                                                    MainActivity.week = "دوشنبه";
                                                                else if (Main.week == 2)
                                                                    MainActivity.week = "سه شنبه";
                                                                else if (Main.week == 3)
                                                                    MainActivity.week = "چهار شنبه";
                                                                else if (Main.week == 4)
                                                                    MainActivity.week = "پنج شنبه";
                                                                else if (Main.week == 5)
                                                                    MainActivity.week = "جمعه";
                                                                else if (Main.week == 6)
                                                                    MainActivity.week = "شنبه";


                                                                MainActivity.day = Main.day;
                                                                MainActivity.month = Main.month;
                                                                MainActivity.year = Main.year;

                                                                MainActivity.hour = Main.hour;
                                                                MainActivity.minute = Main.minute;
                                                                BirthActivity.year = Main.year;
                                                                BirthActivity.month = Main.month;
                                                                BirthActivity.day = Main.day;
                                                                BirthActivity.week = Main.week;

                                                                Hawk.get("ShowCase_AddBirth_Button", false);

                                                                progressBar.setVisibility(View.INVISIBLE);
                                                                getSupportFragmentManager().beginTransaction().add(R.id.container, new BirthList_Fragment()).commitAllowingStateLoss();
                                                                getSupportFragmentManager().beginTransaction().add(R.id.container, new DailyGamePoints_Fragment()).commitAllowingStateLoss();

                                                            }
                                                        }, false, false);
                                                    }
                                                }, 1500);


                                            } else {

                                                Toast.makeText(getApplicationContext(), "اتصال اینترنت را چک کنید!", Toast.LENGTH_SHORT).show();
                                                progressBar.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    }, 1000);


                                }

                            }
                        });


                    }
                }, 1000);

            }

    }


    /**
     * Handles "BackToList". It rebuilds the container as list plus points fragments and shows the
     * action buttons again, undoing the hiding done when the add or SMS fragment opened.
     */
    public class BackToListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new BirthList_Fragment()).commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().add(R.id.container, new DailyGamePoints_Fragment()).commitAllowingStateLoss();

            iv_addBirth.setVisibility(View.VISIBLE);
            iv_sms.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Handles "UpdateBirthList". It rebuilds the same two fragments so the list is recreated, but
     * leaves the buttons' visibility unchanged.
     */
    public class UpdateBirthListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new BirthList_Fragment()).commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().add(R.id.container, new DailyGamePoints_Fragment()).commitAllowingStateLoss();

        }
    }


    /**
     * Handles "AddListCommand". It opens the add form and hides the buttons, like the add button
     * does, but without the 20-entry check in onClick.
     */
    public class AddListCommandReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new AddBirth_Fragment()).commitAllowingStateLoss();
            iv_addBirth.setVisibility(View.INVISIBLE);
            iv_sms.setVisibility(View.INVISIBLE);
        }
    }


    public class SecoundReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }


    /**
     * Callback run by getData and postData after Progress_Dialog reports that data was received.
     */
    interface MethodFinished {
        void onMethodFinished();
    }

    // Sends data through a Progress_Dialog and retries on error
    private void postData(String requestName, Object data, MethodFinished methodFinished, boolean enterProgress) {
        try {
            if (fragmentManager == null)
                fragmentManager = getSupportFragmentManager();

            Progress_Dialog progress_dialog = new Progress_Dialog(requestName, data, MainActivity.tryCounter++);
            final boolean finalEnterProgress = enterProgress;
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("data00", "run: onDataError");
                            postData(requestName, data, methodFinished, finalEnterProgress);
                        }
                    });

                }
            });
            if (enterProgress)
                progress_dialog.show(fragmentManager, "DIALOG FRAGMENT");

        } catch (Exception ignored) {

        }
    }


    // Requests data through a Progress_Dialog and retries on error
    private void getData(String requestName, MethodFinished methodFinished, boolean enterProgress, boolean startLoadingRight) {
        try {

            if (fragmentManager == null)
                fragmentManager = getSupportFragmentManager();

            Progress_Dialog progress_dialog = new Progress_Dialog(requestName, MainActivity.tryCounter++, startLoadingRight);
            final boolean finalEnterProgress = enterProgress;
            final boolean finalStartLoadingRight = startLoadingRight;
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");

                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();

                }

                @Override
                public void onDataError() {
                    // The retry runs through runOnUiThread, so the next attempt and its
                    // FragmentManager use start from the main thread, whatever thread reported the
                    // error.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("data00", "run: onDataError");
                            getData(requestName, methodFinished, finalEnterProgress, finalStartLoadingRight);
                        }
                    });

                }
            });
            if (enterProgress) {
                progress_dialog.show(fragmentManager, "Open");
            }
        } catch (Exception ignored) {
        }


    }


}
