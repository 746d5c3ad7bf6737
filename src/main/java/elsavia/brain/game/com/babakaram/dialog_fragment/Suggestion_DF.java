/*
 * Shows a full-screen, non-cancelable dialog for a coin offer, with a looping frame animation and
 * a button that only shows notices. The notice depends on the "HaveAuth" flag in Hawk, on
 * `MainActivity.market` and on whether the device has a connection. `onCreateView` builds both
 * animations, and `onResume` positions them, starts the first and later swaps to the second
 * through a `Handler` that `onPause` clears. Server calls go through `getData`/`postData`, which
 * show a `Progress_Dialog`. On error they hand over to `tryAgainMethod`, and the number of
 * attempts is counted in the shared static `MainActivity.tryCounter`. `sendClient` chains several
 * such calls, and each step starts only from the previous step's success callback.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.io.IOException;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;
import elsavia.brain.game.com.babakaram.model_match.PurchaseModel;
import elsavia.brain.game.com.babakaram.retrofit.ApiClientPHP;
import elsavia.brain.game.com.babakaram.retrofit.ApiServicePHP;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog fragment whose lifecycle methods drive the animation, and whose private helpers run the
 * server request and retry chain.
 */
public class Suggestion_DF extends DialogFragment {
    private    boolean   isInstaledStore = false;
    private    boolean   mIsPremium = true;
    /**
     * Created anew on each `onResume` to post the swap from the first animation to the second;
     * `onPause` removes its pending callbacks.
     */
    private    Handler h ;
    /**
     * Set by `lockPage` and cleared by `lockPageCancle`, together with the spinner and the offer
     * button's enabled state.
     */
    private    boolean   isBackBlocked = false;

    private    boolean javab_server = false ;
    private    boolean bo = false ;


    private      ProgressDialog nDialog;
    /**
     * Log tag used by `onActivityResult` and `progress`.
     */
    private static final String TAG = "aaaaa";
    private static final int RC_REQUEST1 = 2001 ;
    private static int RC_REQUEST;
    private static final String SKU_PREMIUM1 = "coin9300";
    private static final String notice1 = "9300coin";
    private static final int prize1 = 9300;

    /**
     * Static, so these values are shared by every instance of this class. `verifyDeveloperPayload`
     * signs `SKU_PREMIUM`, and `sendClient` puts it and `prize` into the purchase record.
     */
    private static String SKU_PREMIUM = "-----";
    private static String notice = "";
    private static int prize;


        private ImageView iv_only15000t;

    /**
     * Set true before the store setup call and reset to false if that call throws.
     */
    private boolean isBazarInstaled = false ;

    /**
     * Fetched lazily from `getParentFragmentManager` and cached, so every child dialog (notice,
     * progress, retry) is shown through the same manager.
     */
    private FragmentManager fm ;

    private ImageView iv_back  ;

    /**
     * Visible only while the page is locked by `lockPage`.
     */
    private ProgressBar progress_loading ;
    private ImageView iv_close;

    /**
     * Two overlapping views: the first loops frames 1–32, and the second, shown after a delay,
     * loops only frames 23–32.
     */
    private ImageView iv_hidenAnimation ;
    private ImageView iv_hidenAnimation2 ;
    private AnimationDrawable animationDrawable ;
    private AnimationDrawable animationDrawable2 ;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every view reference below must be resolved before the listeners and animation loaders
        // use them.
        View view = inflater.inflate(R.layout.layout_suggestion, container, false);
        iv_close = view.findViewById(R.id.iv_close);
        iv_only15000t = view.findViewById(R.id.iv_only15000t);
        iv_hidenAnimation = view.findViewById(R.id.iv_hidenAnimation);
        iv_hidenAnimation2 = view.findViewById(R.id.iv_hidenAnimation2);
        progress_loading = view.findViewById(R.id.progress_loading);



        // `getDialog` can be null when the fragment is not shown as a dialog. Making it
        // non-cancelable means back presses and outside touches do not dismiss it, so the close
        // button is the way out.
        final Dialog dl = this.getDialog();
        if(dl != null)
            dl.setCancelable(false);




        // For market 4, or with no context, store setup is skipped and the page is just unlocked.
        // Otherwise the flag is set first, so a throwing setup call flips it back in the catch.
        if(getContext() != null && MainActivity.market != 4) {
            try {
                isBazarInstaled = true;


                strartSetupMHelper();
            } catch (Exception e) {
                isBazarInstaled = false;

                // The fallback opens the store's login deep link, limited to that package. If no
                // app handles it, `startActivity` throws, and a market-specific toast is shown
                // instead.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("bazaar://login"));
                intent.setPackage("com.farsitel.bazaar");
                try {
                    startActivity(intent);
                } catch (Exception ee) {
                    if (MainActivity.market == 1) {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "لطفا کافه بازار را نصب کنید", Toast.LENGTH_SHORT).show();
                    } else if (MainActivity.market == 2) {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "لطفا مایکت را نصب کنید", Toast.LENGTH_SHORT).show();
                    } else if (MainActivity.market == 3) {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "لطفا چارخونه را نصب کنید", Toast.LENGTH_SHORT).show();
                    } else if (MainActivity.market == 4) {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "...", Toast.LENGTH_SHORT).show();
                    }


                    // `dismissAllowingStateLoss` avoids the exception that a plain dismiss throws
                    // when the fragment state has already been saved.
                    dismissAllowingStateLoss();
                }
            }

        }else {

            // Unlocks the page: hides the spinner, clears the back block and re-enables the offer
            // button.
            lockPageCancle();
        }




        // Both drawables are built here, but only the first view stays visible. The second stays
        // hidden until the delayed runnable from `onResume` shows it.
        loadHidenAnimation();
        loadHidenAnimation2();
        iv_hidenAnimation2.setVisibility(View.GONE);



        // Three outcomes: a logged-in user on a store market gets a toast that depends on
        // connectivity, market 4 gets a toast and an unlock, and a user who is not logged in gets
        // a notice dialog.
        iv_only15000t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                StaticUtils.btnClickAnimate(iv_only15000t,getActivity());


                // Hawk returns the default false when the key was never stored, so a fresh install
                // takes the notice-dialog branch.
                if(Hawk.get("HaveAuth",false)){
                    if(getContext() != null && MainActivity.market != 4) {


                        // Even with a connection, only a toast is shown. No purchase request is
                        // started from this click.
                        if(hasInternetConnection()){

                            Toast.makeText(getContext(), "در حال حاضر پیشنهاد ویژه فعال نیست!", Toast.LENGTH_LONG).show();

                        }else {
                            if(getContext() != null)
                                Toast.makeText(getContext(), "برای خرید باید با اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(getContext(), "پیشنهاد ویژه غیر فعال است", Toast.LENGTH_SHORT).show();

                        lockPageCancle();
                    }
                }else {

                    // Any exception from getting the manager or showing the notice (for example
                    // after state was saved) is swallowed, and the click simply has no visible
                    // effect.
                    try {
                        if(fm == null)
                            fm = getParentFragmentManager();
                        new Notice_Dialog("غیر فعال", "با ورود به بخش مسابقات و ثبت نام ، تخفیف شگفت انگیز باباکرم فعال می شود", R.mipmap.noche, false, 0, true, false, new Notice_Dialog.PublicNoticeListener() {
                            @Override
                            public void onYesClicked() {

                            }

                            @Override
                            public void onNoClicked() {

                            }

                            @Override
                            public void onOkClicked() {

                            }
                        }).show(fm, "");
                    }catch (Exception e){

                    }

                }


            }
        });


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The click animation is started before dismissal, and the fragment is then
                // removed without state-loss checks.
                StaticUtils.btnClickAnimate(iv_close,getActivity());

                dismissAllowingStateLoss();
            }
        });



        return view;
    }

    /**
     * `lockPage` and `lockPageCancle` must stay symmetric: each toggles the same three things
     * (spinner, back flag, button enablement).
     */
    private void lockPage(){

        progress_loading.setVisibility(View.VISIBLE);
        isBackBlocked = true ;
        iv_only15000t.setEnabled(false);
    }

    private void lockPageCancle(){

        progress_loading.setVisibility(View.GONE);
        isBackBlocked = false ;
        iv_only15000t.setEnabled(true);
    }

    /**
     * Only logs the result. No request code is acted on here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult("+requestCode + "," + resultCode + "," + data);



    }

    /**
     * Builds a signed payment check and sends the server's raw reply text to the listener.
     * `market_name` is empty for markets other than 1 and 2.
     */
    private void verifyDeveloperPayload(String developer_payload, final Bazarche_DF.OnResultListener onResultListener){

        String market_name = "" ;
        if(MainActivity.market == 1){
            market_name = "Bazaar" ;
        }else if(MainActivity.market == 2){
            market_name = "Myket" ;
        }


        // Each client field is read in its own try, so a missing client list or entry falls back
        // to that field's placeholder without affecting the others.
        String token = "NotReg";
        try {
            token = Main.clients2.get(0).getToken() ;
        }catch (Exception e){

        }
        // The signature is SHA-256 over "token&secret&SKU&payload". For example, with no client
        // and payload "p1", the hashed text is "NotReg&" + secret + "&-----&p1".
        final String signature = StaticUtils.sha256(token.concat("&").concat(MainActivity.SCRT).concat("&").concat(SKU_PREMIUM).concat("&").concat(developer_payload)) ;


        String token2 = "NotReg";
        try {
            token2 = Main.clients2.get(0).getToken() ;
        }catch (Exception e){

        }
        String name = "NotRegN";
        try {
            name = Main.clients2.get(0).getName() ;
        }catch (Exception e){
        }

        String username = "NotRegUN";
        try {
            username = Main.clients2.get(0).getUsername() ;
        }catch (Exception e){

        }
        String phone = ".";


         // Retrofit's `enqueue` runs the call asynchronously and delivers `onResponse` or
         // `onFailure` later. The request carries the fixed amount "15000" and `Main.today`.
         ApiClientPHP
                .getClient(MainActivity.purchaseUrl)
                .create(ApiServicePHP.class)
                .paymentCheck(market_name,MainActivity.PACKAGE_NAME,SKU_PREMIUM,developer_payload,signature,token2, name,"15000",username,Main.today, phone)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        try {
                            // `string()` reads the whole body. An `IOException` while reading is
                            // only printed, and the listener is then not called.
                            onResultListener.onResult(response.body().string());
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        // Network failures are shown only in test builds, and otherwise are
                        // silent.
                        if(MainActivity.isTest)
                            Toast.makeText(getContext(), t.toString(), Toast.LENGTH_LONG).show();


                    }
                });


    }


    private void progress(){

        Log.d(TAG, "onClick : ");
    }

    private void repeat(){



        String name = "NF";

        String api_key = "NF";


        if(javab_server){

            nDialog.dismiss();


            try {
                String                          username = Main.clients2.get(0).getUsername() ;
            }catch (Exception e){

            }
            try {
                name = Main.clients2.get(0).getName() ;
            }catch (Exception e){

            }
            try {
                api_key = Main.clients2.get(0).getToken() ;
            }catch (Exception e){

            }

            String data = name.concat(" ").concat(api_key) ;


        }

        countDownTimer = new CountDownTimer(500, 500) {
            public void onTick(long millisUntilFinished) {

                repeat();
            }

            public void onFinish() {


            }
        };

    }

    private CountDownTimer countDownTimer;

    /**
     * Does nothing when the view's layout params do not support margins. Otherwise it sets all
     * four and requests a new layout pass.
     */
    private void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();



        // Posting defers the margin change until the view is attached, when its layout params are
        // in place. Margins are scaled from a 720×1280 reference.
        iv_hidenAnimation.post(new Runnable() {
            @Override
            public void run() {
                // Multiplying before dividing keeps integer precision. On a 1080×1920 screen: left
                // 130·1080/720 = 195, top 242·1920/1280 = 363, right 285, bottom 1032.
                setMargins(iv_hidenAnimation,(130 * MainActivity.width) / 720,(242 * MainActivity.height) / 1280,(190 * MainActivity.width) / 720,(688 * MainActivity.height) / 1280);

            }
        });


        iv_hidenAnimation2.post(new Runnable() {
            @Override
            public void run() {
                // Uses the same margins as the first view, so the two animations overlap exactly
                // and the swap is seamless.
                setMargins(iv_hidenAnimation2,(130 * MainActivity.width) / 720,(242 * MainActivity.height) / 1280,(190 * MainActivity.width) / 720,(688 * MainActivity.height) / 1280);


            }
        });


        // The start of the first animation is posted to its view, so it runs once the view is
        // attached.
        playHiden();


        // Each frame lasts 150 ms, so the delay equals `frameTavalod[0]` frames of the first
        // animation. If that value were 32, the swap would come after 4800 ms, one full pass.
        h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {

                iv_hidenAnimation.setVisibility(View.GONE);
                iv_hidenAnimation2.setVisibility(View.VISIBLE);
                playHiden2();

            }
        }, MainActivity.frameTavalod[0] * 150);


    }

    /**
     * Removing all callbacks stops a pending swap from firing while the fragment is paused.
     * `onResume` creates a new `Handler` and posts the swap again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (h != null)
            h.removeCallbacksAndMessages(null);
    }



    //hiden
    private void loadHidenAnimation() {
        animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= 32; i++) {

            animationDrawable.addFrame(new BitmapDrawable(getResources(),MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.framehiden[i]))), 150);
        }

        // Not one-shot, so the animation loops until stopped. `setBackground` exists only from API
        // 16, so older devices use the deprecated `setBackgroundDrawable`.
        animationDrawable.setOneShot(false);
        if(MainActivity.sdk<16)
            iv_hidenAnimation.setBackgroundDrawable(animationDrawable);
        else
            iv_hidenAnimation.setBackground(animationDrawable);
    }


    /**
     * Posted instead of called directly, because `AnimationDrawable.start` may have no effect
     * before the drawable's view is attached to a window.
     */
    class hidenStarter implements Runnable {

        /**
         * Starts the animation
         */
        @Override
        public void run() {
            animationDrawable.start();
        }

    }

    private void playHiden() {
        iv_hidenAnimation.post(new hidenStarter());
    }

    /**
     * Uses only indices 23 through 32, so after the full intro the second view keeps repeating the
     * last ten frames, a 1500 ms loop.
     */
    private void loadHidenAnimation2() {
        animationDrawable2 = new AnimationDrawable();
        for (int i = 23; i <= 32; i++) {
            animationDrawable2.addFrame(new BitmapDrawable(getResources(),MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.framehiden[i]))), 150);
        }
        animationDrawable2.setOneShot(false);

        if(MainActivity.sdk<16)
            iv_hidenAnimation2.setBackgroundDrawable(animationDrawable2);
        else
            iv_hidenAnimation2.setBackground(animationDrawable2);
    }


    class hidenStarter2 implements Runnable {


        @Override
        public void run() {
            animationDrawable2.start();
        }

    }

    private void playHiden2() {
        iv_hidenAnimation2.post(new hidenStarter2());
    }



    @Override
    public void onDestroy() {
        super.onDestroy();


        countDownTimer = null;


    }


    /**
     * The full-screen style must be set here, before the dialog is created, or it does not apply.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    /**
     * Returns false when detached. Otherwise it returns true as soon as Wi-Fi, mobile data or the
     * active network reports connected, checked in that order.
     */
    public boolean hasInternetConnection() {

        if (getContext() == null)
            return false;
        //CHECK WIFI RETURN TRUE IF THERE IS INTERNET
        ConnectivityManager cm = (ConnectivityManager)
                getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }

        //CHECK MOBILE DATA RETURN TRUE IF THERE IS INTERNET
        networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }

        //CHECK OTHER NETWORKS
        networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Callbacks for the request helpers. `onMethodFinished` runs on success, and `onTryFinished`
     * runs once the retry limit is reached, just before the retry dialog appears.
     */
    interface MethodFinished {

        void onMethodFinished();
        void onTryFinished();

    }

    /**
     * The `Progress_Dialog` receives the counter's current value, and the post-increment then
     * advances the shared counter. Success resets it to 0 before calling back, so the next request
     * starts fresh.
     */
    private void postData(final String method, final Object data, final MethodFinished methodFinished, final boolean open, final boolean close){
        try {

            if(fm == null)
                fm = getParentFragmentManager();
            Progress_Dialog progress_dialog = new Progress_Dialog(method, data, MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0 ;


                    methodFinished.onMethodFinished();

                }

                @Override
                public void onDataError() {
                    // The error callback hops to the UI thread before retrying, because
                    // `tryAgainMethod` ends up showing dialogs.
                    if(getActivity() != null)
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tryAgainMethod("post",method, data, methodFinished,open,close);

                            }
                        });
                }
            });
            progress_dialog.show(fm, "DIALOG FRAGMENT");
        }catch (Exception e){

        }
    }


    /**
     * Below tryCounterLimit the request is reissued silently as it was sent. At the limit, the
     * caller's onTryFinished runs and a retry dialog appears. "Retry" resets the counter and
     * repeats as get or post according to reguest. "Exit" resets the counter and dismisses this
     * fragment.
     */
    private void tryAgainMethod(final String reguest, final String method, final Object obj, final MethodFinished methodFinished, final boolean open, final boolean close){
        if(getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Every attempt increments the shared counter. Starting from 0 with a limit of
                    // 3, attempts run with counter values 0, 1 and 2, and the fourth error
                    // (counter 3) shows the dialog.
                    if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                        if (reguest.equals("post")) postData(method, obj, methodFinished,open,close);
                        else getData(method, methodFinished,open,close);
                    } else {
                        methodFinished.onTryFinished();

                        try {
                            if(fm == null)
                                fm = getParentFragmentManager();
                            new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\nلطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "", new TryAgain_Dialog.PublicNoticeListener() {
                                @Override
                                public void onYesClicked() {
                                    MainActivity.tryCounter = 0;
                                    if (reguest.equals("get")) {
                                        getData(method, methodFinished,open,close);
                                    } else if (reguest.equals("post")) {
                                        postData(method, obj, methodFinished,open,close);

                                    }
                                }

                                @Override
                                public void onNoClicked() {

                                    MainActivity.tryCounter = 0;
                                    dismissAllowingStateLoss();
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
     * Same pattern as `postData` but without a payload. The `Progress_Dialog` is shown only when
     * `open` is true.
     */
    private void getData(final String method, final MethodFinished methodFinished, final boolean open, final boolean close) {

        try {
            if(fm == null)
                fm = getParentFragmentManager();

            final Progress_Dialog progress_dialog = new Progress_Dialog(method,MainActivity.tryCounter++, close);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {

                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0 ;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {

                    // The empty `Object` fills the payload slot. `tryAgainMethod` reads it only on
                    // the post path, so a get retry ignores it.
                    tryAgainMethod("get",method, new Object(), methodFinished,open,close);

                }
            });
            if(open)
            progress_dialog.show(fm, "Open");


        } catch (Exception ignored) {
        }



    }

    private void strartSetupMHelper(){

    }
    /**
     * The steps run in a fixed order, each from the previous step's success: fetch the client by
     * token, push `clients[0]` with its coin and level from Hawk, then, if online, logged in and
     * `clients2` is not empty, push `clients2[0]`, and finally post a purchase record.
     */
    private void sendClient(){

        if(hasInternetConnection()){
            if(Main.clients.size() > 0){
                getData("getClientByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // Reads the coin total from Hawk (default `userCoinAtFirst`) and stores
                        // its text through `setsDate`. The level defaults to 1.
                        Main.clients.get(0).setsDate(String.valueOf(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst)));
                        Main.clients.get(0).setLvl(Hawk.get("USER_LEVEL",1));

                        postData("updateClient", Main.clients.get(0), new MethodFinished() {
                            @Override
                            public void onMethodFinished() {

                                if(hasInternetConnection()){
                                    if(Hawk.get("HaveAuth", false)){
                                        if(Main.clients2.size() > 0){
                                            Main.clients2.get(0).setCoin(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst));
                                            Main.clients2.get(0).setLvl(Hawk.get("USER_LEVEL",1));
                                            postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {
                                                    //client update succesfully






                                                    String tt = "" ;
                                                    // Maps markets 1 to 4 to store names. Any other
                                                    // value leaves `tt` empty in the purchase record.
                                                    if(MainActivity.market == 1){
                                                        tt = "bazaar" ;


                                                    }else if(MainActivity.market == 2){
                                                        tt = "myket" ;


                                                    }else if(MainActivity.market == 3){
                                                        tt = "charkhone" ;

                                                    }else if(MainActivity.market == 4){
                                                        tt = "google" ;

                                                    }
                                                    String message = "خرید بسته "+prize+" سکه" ;
                                                    String token2 = "NotReg";
                                                    try {
                                                        token2 = Main.clients2.get(0).getToken() ;
                                                    }catch (Exception e){

                                                    }
                                                    String name = "NotRegN";
                                                    try {
                                                        name = Main.clients2.get(0).getName() ;
                                                    }catch (Exception e){

                                                    }

                                                    String username = "NotRegUN";
                                                    try {
                                                        username = Main.clients2.get(0).getUsername() ;
                                                    }catch (Exception e){

                                                    }
                                                    // The purchase record combines the static SKU and
                                                    // prize with the fixed amount 15000, the client
                                                    // token, `username_name` (for example
                                                    // "NotRegUN_NotRegN" without a client), the store
                                                    // name and `Main.today`.
                                                    PurchaseModel purchaseModel = new PurchaseModel("خرید سکه",message,SKU_PREMIUM,15000,token2,username +"_" +name,tt,Main.today);

                                                    postData("postPurchase", purchaseModel, new MethodFinished() {
                                                        @Override
                                                        public void onMethodFinished() {

                                                            // The last step in the chain shows a short toast
                                                            // once the purchase record is accepted.
                                                            Toast.makeText(getContext(), "ok", Toast.LENGTH_SHORT).show();

                                                        }

                                                        @Override
                                                        public void onTryFinished() {


                                                        }
                                                    }, false,false);

                                                }

                                                @Override
                                                public void onTryFinished() {


                                                }
                                            }, false,false);

                                        }

                                    }

                                }

                            }

                            @Override
                            public void onTryFinished() {


                            }
                        }, false,false);

                    }

                    @Override
                    public void onTryFinished() {


                    }
                }, false,false);
            }


        }

    }


}
