package elsavia.brain.game.com.babakaram.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import androidx.fragment.app.FragmentManager;

import elsavia.brain.game.com.babakaram.ActivityEnhanced;
import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog_fragment.Notice_DF;

public class MainActivity extends ActivityEnhanced implements View.OnClickListener, View.OnTouchListener {

    public static int width;
    public static String noticeReceived = "";
    public static int userCoin = 420;
    static boolean isOnLineReceiver = false;
    public static String activity = "MainActivity";

    private AnimationDrawable animationDrawable;
    private AnimationDrawable animationDrawable2;
    Intent intent;
    private static boolean isDesableWordGame = true;

    ImageView cloud1;
    ImageView cloud2;
    ImageView cloud3;
    ImageView cloud4;
    ImageView suun;
    private FragmentManager fm;

    private void animationSunAndCloud(){
        AnimationSet set = new AnimationSet(false);
        // Grows from zero to full size around pivot (0,0), the view's top-left corner, because
        // pivot values default to absolute pixels.
        Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        animation.setDuration(1200);
        set.addAnimation(animation);
        // Keeps the sun at full size after the 1200 ms run instead of letting it snap back.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Each cloud drifts by a fraction of the screen width. With width 1080, cloud1
                // moves 594 px over 2 s. If width is still 0, no cloud moves.
                cloud1.animate().xBy((float) (width * 0.55)).setDuration(2000);
                cloud2.animate().xBy((float)(width*0.32)).setDuration(2500);
                cloud3.animate().xBy((float)(width*0.7)).setDuration(2200);
                cloud4.animate().xBy((float)(width*0.2)).setDuration(2700);

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Picks which menu animation runs once the sun has finished growing.
                if (isDesableWordGame){
                    animateActivityViewsNoWOrd();
                }else {
                    animateActivityViews();
                }

            }
            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        // setAnimation only attaches the animation. It starts on the view's next drawn frame.
        suun.setAnimation(animation);
    }

    /**
     * Runs only after animationDrawable has been assigned, because start() is called on it
     * directly.
     */
    class saz1Starter implements Runnable{
        @Override
        public void run() {
            animationDrawable.start();
        }
    }
    class saz2Starter implements Runnable{
        @Override
        public void run() {

            animationDrawable2.start();
        }
    }

    private class InviteCodeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            if (FirstOrSecound.compareTo("Secound") == 0){
                iv_freeCoin.setEnabled(true);
                iv_playGame.setEnabled(true);
                iv_match.setEnabled(true);
                iv_bazarche.setEnabled(true);
                iv_suggestion.setEnabled(true);
                iv_dailyGame.setEnabled(true);
            }else {
                // The button is re-enabled through runOnUiThread because views must be changed on
                // the UI thread.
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
            // All six buttons end up enabled whichever branch ran above.
            iv_freeCoin.setEnabled(true);
            iv_playGame.setEnabled(true);
            iv_match.setEnabled(true);
            iv_bazarche.setEnabled(true);
            iv_suggestion.setEnabled(true);
            iv_dailyGame.setEnabled(true);

            // A completed registration grants 140 coins and shows a notice
            String s = intent.getStringExtra("RESULT");
            // Needs the "RESULT" extra. getStringExtra returns null when it is absent, and
            // compareTo on null throws.
            if (s.compareTo("Register") == 0){
                noticeReceived = "_140coin";
                // Any failure while showing the notice is swallowed, so the coin grant below still
                // runs.
                try {
                    // Fetches the fragment manager only once and reuses it after that.
                    if (fm == null){
                        fm = getSupportFragmentManager();
                    }
                    Notice_DF dialogFragment = new Notice_DF();
                    if (fm != null){
                        dialogFragment.show(fm,"Dialog Fragment");
                    }
                }catch (Exception ex){}
                // Adds 140 to the stored coin count, counting an unset count as 0. For example,
                // 420 becomes 560. The server update and the refresh of userCoin below both read
                // this new value, so this put must come first.
                Hawk.put("USER_COIN",Hawk.get("USER_COIN",0)+140);
                sendClient();
                userCoin = Hawk.get("USER_COIN",421);



            }


            // Unregisters itself after the first broadcast, so it handles one result only and must
            // be registered again to hear the next one.
            context.unregisterReceiver(this);
        }
    }

    /**
     * These values come from native code. Calling one before its native implementation is linked
     * throws UnsatisfiedLinkError.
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
    public native String getBase64EncodedPublicKeybazaar();
    public native String getBase64EncodedPublicKeymyket();
    public native String getBase64EncodedPublicKeycharkhone();
    public native String getBase64EncodedPublicIranApps();
    public native String getSCRT();
    public native String getP();



    public class MyExitReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters before reading the extra, so any reply ends the listening. Only an exact
            // "yes" closes every activity in the task.
            context.unregisterReceiver(this);
            String responce = intent.getStringExtra("RESPONCE");
            if (responce.compareTo("yes") == 0){

                finishAffinity();

            }
        }
    }

    /**
     * Does nothing without a connection or a loaded client. Each step runs in the completion
     * callback of the one before: fetch the client, post "updateClient", then post "updateClient2"
     * only when "HaveAuth" is set and clients2 is not empty.
     */
    private void sendClient(){
        if (hasInternetConnection()){
            if (Main.clients.size() > 0){
                getData("getClientByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // The coin count is stored as text through setsDate. It falls back to 420,
                        // the same as userCoin's starting value.
                        Main.clients.get(0).setsDate(Hawk.get("USER_COIN",420)+"");
                        Main.clients.get(0).setLvl(Hawk.get("USER_LEVEL",1));
                        postData("updateClient", Main.clients.get(0), new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                if (hasInternetConnection()){
                                    if (Hawk.get("HaveAuth",false)){
                                        if (Main.clients2.size() > 0) {
                                            Main.clients2.get(0).setCoin(Hawk.get("USER_COIN",420));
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
    ImageView iv_playGame,iv_match,iv_dailyGame,iv_bazarche,iv_freeCoin,iv_suggestion;
    String FirstOrSecound = "First";


    public static class MyOnlineReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only sets the flag here and does not clear it.
            isOnLineReceiver= true;
        }
    }
    /**
     * The chains in this class act only in onMethodFinished.
     */
    interface MethodFinished{
        void onMethodFinished();
        void onTryFinished();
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
