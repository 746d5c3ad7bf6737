package elsavia.brain.game.com.babakaram.activity;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import elsavia.brain.game.com.babakaram.ActivityEnhanced;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.MemoryCache;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.SoundPoolPlayer;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog_fragment.Exit_DF;
import elsavia.brain.game.com.babakaram.model.AppModel;
import elsavia.brain.game.com.babakaram.model.TokenModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends ActivityEnhanced implements View.OnClickListener, View.OnTouchListener
{


    /**
     * Callback for getData. onMethodFinished runs after a successful request; onTryFinished runs
     * after the attempt finishes.
     */
    interface MethodFinished {
        public void onMethodFinished();
        public void onTryFinished();
    }



    public static SoundPoolPlayer s;

    public static MemoryCache memoryCache;
    /**
     * Each frame array is laid out as [count, resId1, resId2, ...].
     */
    public static int[] frameShine;
    public static int[] frameTavalod;


    public static int[] frameSaz1;
    public static int[] frameSaz2;
    public static int[] frameCoin;
    public static int[] frameSandoghS;

    public static int[] framehiden;

    /**
     * One row per level and connect pair, indexed as (levelID-1)*5 + connectID.
     */
    public static int[][] frameCh;


    public static TokenModel tokenModel;

    /**
     * Divisor applied to width and height when sizing character frame bitmaps.
     */
    public static int Dxy_char = 6;
    /**
     * Initial values, replaced each time jsonStringToTimeDateModel parses a server time.
     */
    public static int year = 1390;
    public static int month = 6;
    public static int day = 12;
    public static int hour = 15;
    public static int minute = 38;
    public static int secound = 58;
    public static String week = "شنبه";
    public static int width;
    public static int height;
    /**
     * Starting progress values, also written back when an account reset runs in onResume.
     */
    public static int userCoinAtFirst = 420;
    public static int userLevelAtFirst = 1;
    public static int userSeasonAtFirst = 1;
    public static int userBookAtFirst = 1;
    /**
     * When true, onResume shows iv_toUser, and tapping it clears this flag.
     */
    public static boolean isTest;
    private ImageView  iv_toUser;

    public static Uri getUriToDrawable(@NonNull Context context,
                                       @AnyRes int drawableId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getResources().getResourcePackageName(drawableId)
                + '/' + context.getResources().getResourceTypeName(drawableId)
                + '/' + context.getResources().getResourceEntryName(drawableId));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scaleX = ObjectAnimator.ofFloat(v, "scaleX", 0.9f).setDuration(100);
                scaleY = ObjectAnimator.ofFloat(v, "scaleY", 0.9f).setDuration(100);
                animatorSet = new AnimatorSet();
                // Each scale runs 100 ms after a 100 ms delay. Press shrinks the view to 90%, and
                // release restores it to 100%.
                animatorSet.setStartDelay(100);
                animatorSet.playTogether(scaleX, scaleY);
                // A hardware layer lets the scale animation run without redrawing the view's
                // content each frame.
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
        // Returning false leaves the event unconsumed, so the view's click listener still fires
        // after the press animation.
        return false;
    }

    ObjectAnimator scaleX;
    ObjectAnimator scaleY;
    AnimatorSet animatorSet;


    public void jsonStringToTimeDateModel(String responce) {
        // Each space becomes a comma, so ", " turns into an empty token. "Sat, Sep 12, 2020
        // 3:38:58 PM" splits into [Sat, "", Sep, 12, "", 2020, 3:38:58, PM], which is why the
        // parser reads indexes 0, 2, 3, 5, 6 and 7. Input with fewer tokens throws
        // ArrayIndexOutOfBoundsException, and a non-numeric day or year throws
        // NumberFormatException.
        responce = responce.replace(' ', ',');
        String[] responceToken = responce.split(",");
        String[] timeStamp;

        //Weekday
        if (responceToken[0].compareTo("Sat") == 0) {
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

        hour = Integer.parseInt(timeStamp[0]);
        minute = Integer.parseInt(timeStamp[1]);
        // The reply carries a 12-hour clock. "3 PM" becomes 15, "12 PM" stays 12 and "12 AM"
        // becomes 0. Seconds are always reset to 0, even when the time includes them.
        if (responceToken[7].compareTo("PM") == 0 && hour != 12)
            hour += 12;
        else if (responceToken[7].compareTo("AM") == 0 && hour == 12)
            hour = 0;
        secound = 0;
    }

    public AppModel jsonStringToAppModel(String responce) {
        AppModel appModel = new AppModel();
        JSONObject reader = null;
        JSONArray sys;
        try {
            // A parse error or an empty "data" array returns an AppModel with default fields, not
            // null. Only the first array element is read, and versionCode is kept as a string.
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
     * Clears the device id, coin, book, season and level keys, the first-run flag, and the per-row
     * character keys. The character key pattern is char_row<row>_word<length>_<position>.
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

    IntentFilter intentFilter1;



    public class MyExitReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself before reading the reply, so each dialog's answer is
            // handled once. The "RESPONCE" extra has to be present. Only "yes" closes every
            // activity in the task.
            context.unregisterReceiver(this);
            String rCV = intent.getStringExtra("RESPONCE");
            if (rCV.compareTo("yes") == 0) {
                finishAffinity();
            }
        }
    }

    MyExitReceiver myExitReceiver;

    int backPress = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The counter is reset as soon as it reaches 1, so every back press opens the exit
            // dialog.
            backPress = backPress + 1;
            if (backPress == 1) {
                backPress = 0;
                myExitReceiver = new MyExitReceiver();
                intentFilter1 = new IntentFilter("EXIT");
                // RECEIVER_NOT_EXPORTED limits the "EXIT" broadcast to senders inside this app. A
                // new receiver is registered for each dialog shown.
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
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Test mode shows and enables this button. Otherwise it is disabled and removed from
        // layout with GONE.
        iv_toUser=(ImageView)findViewById(R.id.iv_toUser);
        if (isTest){
            iv_toUser.setEnabled(true);
            iv_toUser.setVisibility(View.VISIBLE);
            iv_toUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticUtils.btnClickAnimate(iv_toUser,MainActivity.this);
                    // This only clears the flag. The button stays visible until the next onResume
                    // hides it.
                    isTest=false;
                }
            });
        }else {
            iv_toUser.setEnabled(false);
            iv_toUser.setVisibility(View.GONE);
        }


        // This counts every resume, not just cold starts.
        Hawk.put("Session" , (int) Hawk.get("Session", 0)+1);

        String prize = Hawk.get("PROTECTUS_PRIZE", "no");
        if (prize.compareTo("yes") == 0)/* user has prize */ {
            String prizeGET = Hawk.get("PROTECTUS_PRIZE_GET", "no");
            if (prizeGET.compareTo("no") == 0)/* user not get prize */ {
            }
        }


        String has_tokenBAZI = (String) Hawk.get("USERCODE", "NOT_FOUND");
        // Without a stored user code, a new token is requested and saved only when the request
        // finishes.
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
                boolean isHaveAuth = (boolean) Hawk.get("HaveAuth", false);
                if (isHaveAuth)
                    getData("getClient2ByToken", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    //when login.
                                        if (Main.exitMatch) {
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

                                        // This is cleared last, so the reset runs once per
                                        // exitMatch.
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


    public void loadShine() {
        // Slot 0 of each frame array holds the frame count, and the resource ids start at slot 1.
        // Each bitmap is cached under its resource id as a string.
        for (int j = 1; j <= frameShine[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameShine[j], 48, 48);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameShine[j]), decodedSampleBitmapFromResource);
        }
    }

    public void loadSaz1() {
        for (int j = 1; j <= frameSaz1[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameSaz1[j], MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameSaz1[j]), decodedSampleBitmapFromResource);
        }
    }

    public void loadSaz2() {
        for (int j = 1; j <= frameSaz2[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameSaz2[j], MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameSaz2[j]), decodedSampleBitmapFromResource);
        }
    }

    public void loadCoin() {
        for (int j = 1; j <= frameCoin[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameCoin[j], 48, 48);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameCoin[j]), decodedSampleBitmapFromResource);
        }
    }

    public void loadSandoghS() {
        for (int j = 1; j <= frameSandoghS[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameSandoghS[j], 100, 100);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameSandoghS[j]), decodedSampleBitmapFromResource);
        }
    }

    public void loadChar(int levelID, int connectID) {
        // frameCh holds five rows per level, so level 2 with connectID 3 selects row (2-1)*5+3 =
        // 8.
        int Sel = ((levelID - 1) * 5) + connectID;
        // Row Sel must exist in frameCh, or this throws ArrayIndexOutOfBoundsException.
        for (int j = 1; j <= frameCh[Sel][0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameCh[Sel][j], MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameCh[Sel][j]), decodedSampleBitmapFromResource);
        }
    }

    public void loadHidenChar() {
        for (int j = 1; j <= framehiden[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.framehiden[j], MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char);
            memoryCache.addBitmapToMemoryCache(String.valueOf(framehiden[j]), decodedSampleBitmapFromResource);
        }
    }

    public void loadTavalodChar() {
        for (int j = 1; j <= frameTavalod[0]; j++) {
            Bitmap decodedSampleBitmapFromResource =
                    memoryCache.decodeSampledBitmapFromResource(getApplicationContext().getResources(), MainActivity.frameTavalod[j], MainActivity.width / MainActivity.Dxy_char, MainActivity.height / MainActivity.Dxy_char);
            memoryCache.addBitmapToMemoryCache(String.valueOf(frameTavalod[j]), decodedSampleBitmapFromResource);
        }
    }
}
