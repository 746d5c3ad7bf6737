/*
 * Shows a full-screen coin shop dialog with six packs and sends the chosen pack's purchase details
 * to the server. onCreateView runs the store setup for the current market code, binds the views
 * and builds a looping shine animation. onResume plays a zoom-in entrance for the backgrounds and
 * then flips the pack images into view. A tap on a pack, when a network is connected, copies that
 * pack's product id, request code, coin count, label and price into static fields; sendClient and
 * verifyDeveloperPayload later read those fields. Network calls run through Progress_Dialog, and a
 * retry loop shares MainActivity.tryCounter against tryCounterLimit.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.io.IOException;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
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
 * The selection fields (SKU_PREMIUM, RC_REQUEST, prize, notice, price) are static, so every
 * instance of this dialog shares them; the last pack tapped in any instance is the one that
 * sendClient and verifyDeveloperPayload read.
 */
public class Bazarche_DF extends DialogFragment implements View.OnClickListener {
    /**
     * Label of the selected pack, copied from notice1 to notice6 on a pack tap; it stays empty
     * until a pack is chosen while online.
     */
    private static String notice="";
    /**
     * Product ids of the six packs. Pack n pairs with noticeN, prizeN, priceN and RC_REQUESTN, and
     * onClick copies one whole set at a time.
     */
    private static final String SKU_PREMIUM1 = "coin650";
    private static final String SKU_PREMIUM2 = "coin1800";
    private static final String SKU_PREMIUM3 = "coin4100";
    private static final String SKU_PREMIUM4 = "coin8800";
    private static final String SKU_PREMIUM5 = "coin24200";
    private static final String SKU_PREMIUM6 = "coin53200";
    private static final String notice1 = "650coin";
    private static final String notice2 = "1800coin";
    private static final String notice3 = "4100coin";
    private static final String notice4 = "8800coin";
    private static final String notice5 = "24200coin";
    private static final String notice6 = "53200coin";

    /**
     * Coin count of the selected pack, written into the purchase description in sendClient; a tap
     * on the second pack sets it to 1800.
     */
    private static int prize;
    private static final int prize1 = 650;
    private static final int prize2 = 1800;
    private static final int prize3 = 4100;
    private static final int prize4 = 8800;
    private static final int prize5 = 24200;
    private static final int prize6 = 53200;


    /**
     * Price of the selected pack. It is sent as an int in PurchaseModel and as a string in
     * paymentCheck; a tap on the third pack sets it to 10000.
     */
    private static int price;
    private static final int price1 = 2000;
    private static final int price2 = 5000;
    private static final int price3 = 10000;
    private static final int price4 = 20000;
    private static final int price5 = 50000;
    private static final int price6 = 100000;

    private static final String TAG= "aaaaa";
    /**
     * Views bound in onCreateView. The six pack images take clicks, the iv_back group and iv_close
     * zoom in and out, and the imageView group is animated only in close_animate_out.
     */
    private ImageView iv_close,iv_coin650_2000t_Pack1,iv_coin2000_5000t_Pack2,iv_coin4000_10000t_Pack3,iv_coin7000_20000t_Pack4,
            iv_coin20000_50000t_Pack5,iv_coin70000_100000t_Pack6,iv_back,iv_back1,iv_back2,iv_back3,iv_back4,iv_back5,iv_back6,
            imageView2,imageView3,imageView5,imageView6,imageView7,imageView8,imageView12,imageView13,imageView14,imageView16,imageView17,imageView18,
            iv_shine;
    /**
     * Dismissed by repeat once javab_server is true.
     */
    private ProgressDialog nDialog;
    private Handler handler;
    /**
     * Parent fragment manager, fetched lazily by postData, getData and tryAgainMethod so that the
     * progress and retry dialogs are all shown under the same parent.
     */
    private FragmentManager fm;
    /**
     * isBazarInstaled is set to true just before the market-1 setup call and reset to false if
     * that call throws.
     */
    private boolean javab_server =false,bo=false,mIsPremium=true,isBazarInstaled=false;
    /**
     * Request codes 2001 to 2006, one per pack; onClick copies the matching one into RC_REQUEST.
     */
    private static final int RC_REQUEST1 = 2001;
    private static final int RC_REQUEST2 = 2002;
    private static final int RC_REQUEST3 = 2003;
    private static final int RC_REQUEST4 = 2004;
    private static final int RC_REQUEST5 = 2005;
    private static final int RC_REQUEST6 = 2006;
    /**
     * Request code of the selected pack, set together with the other selection fields.
     */
    private static int RC_REQUEST;
    /**
     * Product id of the selected pack. It holds dashes until a pack is tapped, and it feeds both
     * the signature string and the paymentCheck request.
     */
    private static String SKU_PREMIUM = "-----";
    /**
     * Frame animation built by loadShineAnimation and started through playShine and ShineStarter.
     */
    private AnimationDrawable animationDrawable;
    private CountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bazarche,container,false);
        Log.d(TAG, "Starting setup.");
        // On market code 1, a throwing setup opens the store's login deep link, limited to that
        // store's package. If no app can take the link, a toast is shown and the dialog closes.
        if(MainActivity.market==1) {
            try {
                // The flag is raised before the call, so it stays true unless strartSetupMHelper
                // throws.
                isBazarInstaled = true;
                    strartSetupMHelper();
            } catch (Exception e) {
                isBazarInstaled = false;
                // An ACTION_VIEW intent with an explicit package can be handled only by that app,
                // so startActivity throws when the app is absent, and the inner catch handles that
                // case.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("bazaar://login"));
                intent.setPackage("com.farsitel.bazaar");
                try {
                    startActivity(intent);
                }catch (Exception ee){
                    // getContext is null once the fragment is detached. In that case the toast is
                    // skipped, but the dismiss still runs.
                    if (getContext()!=null)
                        Toast.makeText(getContext(), "لطفا کافه بازار را نصب کنید", Toast.LENGTH_SHORT).show();
                    dismissAllowingStateLoss();
                }
            }

        }else{


            // Other market codes run the same setup but ignore any exception, so the dialog opens
            // regardless of the result.
            try {
                    strartSetupMHelper();
            }catch (Exception e){

            }

        }
        iv_close = view.findViewById(R.id.iv_close);
        iv_coin650_2000t_Pack1 = view.findViewById(R.id.iv_coin650_2000t_Pack1);
        iv_coin2000_5000t_Pack2 = view.findViewById(R.id.iv_coin2000_5000t_Pack2);
        iv_coin4000_10000t_Pack3 = view.findViewById(R.id.iv_coin4000_10000t_Pack3);
        iv_coin7000_20000t_Pack4 = view.findViewById(R.id.iv_coin7000_20000t_Pack4);
        iv_coin20000_50000t_Pack5 = view.findViewById(R.id.iv_coin20000_50000t_Pack5);
        iv_coin70000_100000t_Pack6 = view.findViewById(R.id.iv_coin70000_100000t_Pack6);
        iv_back = view.findViewById(R.id.iv_back);
        // The background field names do not match their ids: iv_back1 to iv_back3 bind goldT1,
        // goldT5 and goldT20, and iv_back4 to iv_back6 bind jon2, jon5 and jon20.
        iv_back1 = view.findViewById(R.id.goldT1);
        iv_back2 = view.findViewById(R.id.goldT5);
        iv_back3 = view.findViewById(R.id.goldT20);
        iv_back4 = view.findViewById(R.id.jon2);
        iv_back5 = view.findViewById(R.id.jon5);
        iv_back6 = view.findViewById(R.id.jon20);
        iv_shine = view.findViewById(R.id.iv_shine);
        imageView2 = view.findViewById(R.id.imageView2);
        imageView3 = view.findViewById(R.id.imageView3);
        imageView5 = view.findViewById(R.id.imageView5);
        imageView6 = view.findViewById(R.id.imageView6);
        imageView7 = view.findViewById(R.id.imageView7);
        imageView8 = view.findViewById(R.id.imageView8);
        imageView12 = view.findViewById(R.id.imageView12);
        imageView13 = view.findViewById(R.id.imageView13);
        imageView14 = view.findViewById(R.id.imageView14);
        imageView16 = view.findViewById(R.id.imageView16);
        imageView17 = view.findViewById(R.id.imageView17);
        imageView18 = view.findViewById(R.id.imageView18);


        // All six pack images share this fragment's onClick, which tells them apart by view id.
        iv_coin650_2000t_Pack1.setOnClickListener(this);
        iv_coin2000_5000t_Pack2.setOnClickListener(this);
        iv_coin4000_10000t_Pack3.setOnClickListener(this);
        iv_coin7000_20000t_Pack4.setOnClickListener(this);
        iv_coin20000_50000t_Pack5.setOnClickListener(this);
        iv_coin70000_100000t_Pack6.setOnClickListener(this);

        // Close goes through close_animate_out, so the dismiss waits until the zoom-out on iv_back
        // ends.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close_animate_out();
            }
        });

        // The shine frames are built here, after inflation, because loadShineAnimation sets the
        // drawable on iv_shine and needs that view bound.
        loadShineAnimation();

        return view;
    }

    public void test(){
        new Thread(){
            @Override
            public void run() {
                super.run();
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        }.run();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The packs stay invisible, and so cannot be tapped, until the zoom-in on iv_back ends.
        iv_coin650_2000t_Pack1.setVisibility(View.INVISIBLE);
        iv_coin2000_5000t_Pack2.setVisibility(View.INVISIBLE);
        iv_coin4000_10000t_Pack3.setVisibility(View.INVISIBLE);
        iv_coin7000_20000t_Pack4.setVisibility(View.INVISIBLE);
        iv_coin20000_50000t_Pack5.setVisibility(View.INVISIBLE);
        iv_coin70000_100000t_Pack6.setVisibility(View.INVISIBLE);
        // Pivots are set from posted runnables because width and height are only known after
        // layout.
        setPivote(iv_back);
        setPivote(iv_close);
        setPivote(iv_back1);
        setPivote(iv_back2);
        setPivote(iv_back3);
        setPivote(iv_back4);
        setPivote(iv_back5);
        setPivote(iv_back6);
        // Close is disabled until the sixth pack's flip ends, so the dialog cannot be dismissed in
        // the middle of the entrance.
        iv_close.setEnabled(false);

        // Only the iv_back zoom-in carries the reveal step; the other background zooms have empty
        // end callbacks.
        YoYo.with(Techniques.ZoomIn).duration(500).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                // The packs are made visible before their flips start, so each FlipInX animates a
                // visible view.
                iv_coin650_2000t_Pack1.setVisibility(View.VISIBLE);
                iv_coin2000_5000t_Pack2.setVisibility(View.VISIBLE);
                iv_coin4000_10000t_Pack3.setVisibility(View.VISIBLE);
                iv_coin7000_20000t_Pack4.setVisibility(View.VISIBLE);
                iv_coin20000_50000t_Pack5.setVisibility(View.VISIBLE);
                iv_coin70000_100000t_Pack6.setVisibility(View.VISIBLE);
                // The click sound plays only when the sound player reports ready and the saved
                // sound setting equals 1.
                if (MainActivity.s.isSoundReady) {
                    if (MainActivity.soundSituation == 1){
                        MainActivity.s.playShortResource(R.raw.clickbutton);
                    }
                }
                YoYo.with(Techniques.FlipInX).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_coin650_2000t_Pack1);
                YoYo.with(Techniques.FlipInX).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_coin2000_5000t_Pack2);
                YoYo.with(Techniques.FlipInX).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_coin4000_10000t_Pack3);
                YoYo.with(Techniques.FlipInX).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_coin7000_20000t_Pack4);
                YoYo.with(Techniques.FlipInX).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_coin20000_50000t_Pack5);
                // All six flips start together with the same 300 ms duration, so this last one
                // ending means the packs are shown and close can be re-enabled.
                YoYo.with(Techniques.FlipInX).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        iv_close.setEnabled(true);
                    }
                }).playOn(iv_coin70000_100000t_Pack6);





            }
        }).playOn(iv_back);
        YoYo.with(Techniques.ZoomIn).duration(500).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_back1);
        YoYo.with(Techniques.ZoomIn).duration(500).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_back2);
        YoYo.with(Techniques.ZoomIn).duration(500).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_back3);
        YoYo.with(Techniques.ZoomIn).duration(500).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_back4);
        YoYo.with(Techniques.ZoomIn).duration(500).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_back5);
        YoYo.with(Techniques.ZoomIn).duration(500).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_back6);
        // Close zooms in in 250 ms, half the 500 ms used for the backgrounds.
        YoYo.with(Techniques.ZoomIn).duration(250).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_close);


        // A new Handler is created on each resume and replaces the earlier field value.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 2000);
        // created but never started
        new CountDownTimer(20000, 2000) {
            @Override
            public void onTick(long l) {
                setMargins(iv_shine,200,200,0,0);
            }

            @Override
            public void onFinish() {
            }
        };

    }
    /**
     * Changes margins only when the view's layout params support them, then asks for a new layout
     * so the margins take effect. Views with other params types are left unchanged.
     */
    private void setMargins (View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
    /**
     * Posts to the view's queue so that getWidth and getHeight return measured sizes. Integer
     * division rounds down, so a width of 101 gives a pivot X of 50.
     */
    private void setPivote(final View v){
        v.post(new Runnable() {
            @Override
            public void run() {
                v.setPivotX(v.getWidth()/2);
                v.setPivotY(v.getHeight()/2);
            }
        });
    }
    /**
     * Builds a looping frame animation from bitmaps in MainActivity.memoryCache. frameShine[0]
     * holds the frame count and frameShine[1..n] hold the cache keys as numbers.
     */
    private void loadShineAnimation(){
        int duration = 140;
        animationDrawable = new AnimationDrawable();
        // Frames 1 to 11 last 140 ms. From frame 12 on, the duration stays at 2000 ms because it
        // is never reset, so 14 frames give 11×140 + 3×2000 = 7540 ms per loop.
        for (int j = 1; j <= MainActivity.frameShine[0]; j++) {
            if (j==12){
                duration = 2000;
            }
            BitmapDrawable frame = new BitmapDrawable(getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.frameShine[j])));
            animationDrawable.addFrame(frame, duration);
        }
        // setOneShot(false) makes the sequence repeat until it is stopped.
        animationDrawable.setOneShot(false);
        // setBackground exists only from API 16, so lower levels, read from MainActivity.sdk, use
        // setBackgroundDrawable.
        if (MainActivity.sdk < 16) {
            iv_shine.setBackgroundDrawable(animationDrawable);
        } else {
            iv_shine.setBackground(animationDrawable);
        }
    }
    /**
     * Starting through a posted runnable lets the drawable start after iv_shine has been attached
     * and laid out.
     */
    private void playShine(){
        iv_shine.post(new ShineStarter());
    }
    /**
     * Assumes loadShineAnimation has already set animationDrawable.
     */
    class ShineStarter implements Runnable {
        @Override
        public void run() {
            animationDrawable.start();
        }
    }

    /**
     * Called at the end of each online pack selection; it writes one debug log line.
     */
    private void progress(){
        Log.d(TAG, "onClick : ");
    }
    /**
     * Dismisses the progress dialog only after javab_server has been set to true.
     */
    private void repeat(){
        if (javab_server ){
            nDialog.dismiss();
        }
    }
    private void lockPage() {
    }
    private void lockPageCancle() {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The press animation runs for every clicked view before the id check, so offline taps
        // animate too.
        if (getActivity() != null)
            StaticUtils.btnClickAnimate(view, getActivity());
        int id = view.getId();
        // Pack 1 has no market split. For example, a tap sets SKU coin650, RC_REQUEST 2001, prize
        // 650, notice 650coin and price 2000.
        if (id == R.id.iv_coin650_2000t_Pack1) {
                if (hasInternetConnection()) {
                    SKU_PREMIUM = SKU_PREMIUM1;
                    RC_REQUEST = RC_REQUEST1;
                    prize = prize1;
                    notice = notice1;
                    price = price1;
                    progress();
                } else {
                    if (getContext() != null)
                        Toast.makeText(getContext(), "برای خرید باید با اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
                }

        } else if (id == R.id.iv_coin2000_5000t_Pack2) {
                // Packs 2 to 6 branch on market code 2, and both branches assign the same values,
                // so a change to a pack has to be made in both.
                if (MainActivity.market == 2) {
                    if (hasInternetConnection()) {
                        SKU_PREMIUM = SKU_PREMIUM2;
                        RC_REQUEST = RC_REQUEST2;
                        prize = prize2;
                        notice = notice2;
                        price = price2;
                        progress();
                    } else {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "برای خرید باید با اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (hasInternetConnection()) {
                        SKU_PREMIUM = SKU_PREMIUM2;
                        RC_REQUEST = RC_REQUEST2;
                        prize = prize2;
                        notice = notice2;
                        price = price2;
                        progress();
                    } else {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "برای خرید باید با اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
                    }
                }
        } else if (id == R.id.iv_coin4000_10000t_Pack3) {
                if (MainActivity.market == 2) {
                    if (hasInternetConnection()) {
                        SKU_PREMIUM = SKU_PREMIUM3;
                        RC_REQUEST = RC_REQUEST3;
                        prize = prize3;
                        notice = notice3;
                        price = price3;
                        progress();
                    } else {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "برای خرید باید با اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (hasInternetConnection()) {
                        SKU_PREMIUM = SKU_PREMIUM3;
                        RC_REQUEST = RC_REQUEST3;
                        prize = prize3;
                        notice = notice3;
                        price = price3;
                        progress();
                    } else {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "برای خرید باید با اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
                    }
                }
        } else if (id == R.id.iv_coin7000_20000t_Pack4) {
                if (MainActivity.market == 2) {
                    if (hasInternetConnection()) {
                        SKU_PREMIUM = SKU_PREMIUM4;
                        RC_REQUEST = RC_REQUEST4;
                        prize = prize4;
                        notice = notice4;
                        price = price4;
                        progress();
                    } else {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "برای خرید باید با اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (hasInternetConnection()) {
                        SKU_PREMIUM = SKU_PREMIUM4;
                        RC_REQUEST = RC_REQUEST4;
                        prize = prize4;
                        notice = notice4;
                        price = price4;
                        progress();
                    } else {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "برای خرید باید با اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
                    }
                }
        } else if (id == R.id.iv_coin20000_50000t_Pack5) {
                if (MainActivity.market == 2) {
                    if (hasInternetConnection()) {
                        SKU_PREMIUM = SKU_PREMIUM5;
                        RC_REQUEST = RC_REQUEST5;
                        prize = prize5;
                        notice = notice5;
                        price = price5;
                        progress();
                    } else {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "برای خرید باید با اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (hasInternetConnection()) {
                        SKU_PREMIUM = SKU_PREMIUM5;
                        RC_REQUEST = RC_REQUEST5;
                        prize = prize5;
                        notice = notice5;
                        price = price5;
                        progress();
                    } else {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "برای خرید باید با اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
                    }
                }
        } else if (id == R.id.iv_coin70000_100000t_Pack6) {
                if (MainActivity.market == 2) {
                    if (hasInternetConnection()) {
                        SKU_PREMIUM = SKU_PREMIUM6;
                        RC_REQUEST = RC_REQUEST6;
                        prize = prize6;
                        notice = notice6;
                        price = price6;
                        progress();
                    } else {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "برای خرید باید با اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (hasInternetConnection()) {
                        SKU_PREMIUM = SKU_PREMIUM6;
                        RC_REQUEST = RC_REQUEST6;
                        prize = prize6;
                        notice = notice6;
                        price = price6;
                        progress();
                    } else {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "برای خرید باید با اینترنت وصل باشید", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }
    /**
     * Disables close first so repeated taps cannot start a second dismissal, then zooms out every
     * view over 300 ms. Only the iv_back end callback dismisses, using dismissAllowingStateLoss so
     * that it also works after the activity has saved its state.
     */
    private void close_animate_out() {
        if (getActivity() != null)
            StaticUtils.btnClickAnimate(iv_close, getActivity());

        iv_close.setEnabled(false);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                dismissAllowingStateLoss();
            }
        }).playOn(iv_back);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_back1);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_back2);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_back3);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_back4);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_back5);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_back6);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_close);
        // The pack images zoom out along with the backgrounds so that nothing is left standing
        // while the dialog closes.
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_coin650_2000t_Pack1);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_coin2000_5000t_Pack2);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_coin4000_10000t_Pack3);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_coin7000_20000t_Pack4);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_coin20000_50000t_Pack5);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
            }
        }).playOn(iv_coin70000_100000t_Pack6);

        // The imageView group gets no entrance animation and is animated only on the way out.
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(imageView2);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(imageView3);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(imageView5);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(imageView6);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(imageView7);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(imageView8);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(imageView12);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(imageView13);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(imageView14);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(imageView16);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(imageView17);
        YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(imageView18);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
    private void strartSetupMHelper(){
    }

    /**
     * Callback for postData and getData. onMethodFinished runs after a request succeeds, and
     * onTryFinished runs when tryAgainMethod has used up its automatic retries.
     */
    interface MethodFinished {
        void onMethodFinished();
        void onTryFinished();
    }
    /**
     * Chains four requests, each started from the previous one's success: getClientByToken,
     * updateClient with the stored coin and level, updateClient2 when authenticated, and then
     * postPurchase for the selected pack. Nothing starts when offline or when Main.clients is
     * empty. Every call passes false for showDialog and viewBlock.
     */
    private void sendClient(){
        if (hasInternetConnection()) {
            // check exist client@!
            if (Main.clients.size()>0) {
                getData("getClientByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // check exist client@
                        if (Main.clients.size() > 0) {
                            // The coin total is read from Hawk, with MainActivity.userCoinAtFirst
                            // as the default, and stored as a string through setsDate.
                            Main.clients.get(0).setsDate(String.valueOf(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst)));
                        }
                        // check exist client@
                        if (Main.clients.size() > 0) {
                            // The level defaults to 1 when USER_LEVEL has never been saved.
                            Main.clients.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                        }
                        postData("updateClient", Main.clients.get(0), new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                // Connectivity is checked again here because this step runs only
                                // after two network round trips.
                                if (hasInternetConnection()) {
                                    // The second client record is updated only when the stored
                                    // HaveAuth flag is true and Main.clients2 has at least one
                                    // entry.
                                    if (Hawk.get("HaveAuth", false)) {
                                        // for update client2@
                                        if (Main.clients2.size() > 0) {
                                            // The coin is stored as a number here, unlike the
                                            // first client record, which takes it as a string.
                                            Main.clients2.get(0).setCoin(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst));
                                            Main.clients2.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                                            postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {
                                                    String DIRECTORY = "";
                                                    // The market code picks the directory string sent
                                                    // with the purchase. Codes 1 to 4 each map to one
                                                    // name, and any other code leaves it empty.
                                                    if (MainActivity.market == 1) {
                                                        DIRECTORY = "bazaar";
                                                    } else if (MainActivity.market == 2) {
                                                        DIRECTORY = "myket";
                                                    } else if (MainActivity.market == 3) {
                                                        DIRECTORY = "charkhone";
                                                    } else if (MainActivity.market == 4) {
                                                        DIRECTORY = "google";
                                                    }
                                                    // send purchase

                                                    String purchaseSpecifications = "خرید بسته " + prize + " سکه";
                                                    // The purchase carries the selected SKU and price,
                                                    // the second client's token, a label built as
                                                    // username, underscore, name, the market directory,
                                                    // and Main.today.
                                                    PurchaseModel purchaseModel = new PurchaseModel("خرید سکه",purchaseSpecifications, SKU_PREMIUM, price, Main.clients2.get(0).getToken(), Main.clients2.get(0).getUsername() + "_" +
                                                            Main.clients2.get(0).getName(), DIRECTORY, Main.today);
                                                    postData("postPurchase", purchaseModel, new MethodFinished() {
                                                        @Override
                                                        public void onMethodFinished() {
                                                            Toast.makeText(getContext(), "ok", Toast.LENGTH_SHORT).show();
                                                        }

                                                        @Override
                                                        public void onTryFinished() {

                                                        }
                                                    }, false, false);
                                                }

                                                @Override
                                                public void onTryFinished() {

                                                }
                                            }, false, false);

                                        }
                                    }
                                }
                            }

                            @Override
                            public void onTryFinished() {

                            }
                        }, false, false);

                    }

                    @Override
                    public void onTryFinished() {

                    }
                }, false, false);
            }
        }

    }
    /**
     * Receives the raw response text returned by paymentCheck.
     */
    interface OnResultListener {
        void onResult(String newData);
    }
    /**
     * Signs the purchase payload and sends it to the purchase server for checking. The signature
     * is StaticUtils.sha256 of userCode, MainActivity.SCRT, SKU_PREMIUM and payload joined with
     * ampersands. The response text goes to onResultListener, and a network failure shows the
     * error text in a long toast instead.
     */
    private void verifyDeveloperPayload(String payload, final OnResultListener onResultListener) {
        // The platform name is set for market codes 1 and 2 only; any other code sends an empty
        // string.
        String platform="";
        if (MainActivity.market == 1) {
            platform = "Bazaar";
        } else if (MainActivity.market == 2) {
            platform = "Myket";
        }
        // اگر در لیست کلایان ها یک یو زر باشد یعنی شناسایی شده است
        String userCode = "";
        String userName = "Not Found";
        String name = "Not Found";
        // When a second client is known, its token, name and username are used. Note that userName
        // takes getName and name takes getUsername. Otherwise the code comes from Hawk key
        // USERCODE with default NF, and both names stay Not Found.
        if (Main.clients2.size()>0){
            userCode = Main.clients2.get(0).getToken();
            userName = Main.clients2.get(0).getName();
            name = Main.clients2.get(0).getUsername();
        }else{
            userCode = Hawk.get("USERCODE","NF");
        }
        // Field order matters: with token T, product coin650 and payload P, the hashed string is
        // T&SCRT value&coin650&P, and the server has to join the fields the same way.
        String a = userCode.concat("&").concat(MainActivity.SCRT).concat("&").concat(SKU_PREMIUM).concat("&").concat(payload);
        String signature = StaticUtils.sha256(a);
        // The Retrofit client is built from MainActivity.purchaseUrl on each call.
        ApiServicePHP apiServicePHP = ApiClientPHP.getClient(MainActivity.purchaseUrl).create(ApiServicePHP.class);
        // The price is sent as text, for example "5000" for the second pack, and the final
        // argument is a fixed dot.
        Call<ResponseBody> paymentCheck = apiServicePHP.paymentCheck(platform, MainActivity.PACKAGE_NAME,SKU_PREMIUM,
                payload,signature,userCode,userName,String.valueOf(price),name, Main.today,".");
        paymentCheck.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // If reading the body throws an IOException, the error is printed and the
                    // listener is not called.
                    onResultListener.onResult(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getContext(),t.toString(),Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Maps the drawable's bounds through the image matrix to find where the image is drawn in view
     * coordinates. As a side effect it stores the size in MainActivity.regWidth and regHeight.
     */
    public static RectF getImageBounds(ImageView imageView) {
        RectF drawableBounds = new RectF();
        Drawable mdrawable = imageView.getDrawable();
        // With no drawable the rect stays empty, so both stored sizes become 0.
        if (mdrawable != null) {
            // get image matrix value
            Matrix matrix = imageView.getImageMatrix();
            // create RectF that should have same size as original Drawable
            RectF bounds = new RectF(mdrawable.getBounds());
            // apply matrix to RectF
            matrix.mapRect(drawableBounds, bounds);
        }
        // Left and right are truncated separately before subtracting, so left 0.6 and right 10.4
        // give 10 - 0 = 10 rather than 9.8.
        MainActivity.regWidth = (int)drawableBounds.right-(int)drawableBounds.left;
        MainActivity.regHeight = (int)drawableBounds.bottom-(int)drawableBounds.top;
        return drawableBounds;
    }
    /**
     * Shows a Progress_Dialog that performs the named request. Success resets
     * MainActivity.tryCounter and calls onMethodFinished; an error hands over to tryAgainMethod on
     * the UI thread. The dialog is shown whatever showDialog says, and the two flags are only
     * passed on to retries.
     */
    private void postData(String method, Object model, MethodFinished methodFinished, boolean showDialog, boolean viewBlock) {
        try {
            if (fm == null) {
                fm = getParentFragmentManager();
            }
            // Post-increment: the dialog receives the count from before this attempt, for example
            // 0 on a first try, and the shared counter becomes 1.
            Progress_Dialog dialog = new Progress_Dialog(method, model, MainActivity.tryCounter++);
            dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    // A success clears the shared counter, so the next failure starts a fresh
                    // retry round.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    //retry//
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tryAgainMethod("post", method, model, methodFinished, showDialog, viewBlock);
                            }
                        });
                    }
                }
            });
            // Any exception, such as getParentFragmentManager throwing because the fragment is not
            // attached, is swallowed, and the request is not made.
            dialog.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {

        }
    }
    /**
     * Retries without asking while MainActivity.tryCounter is below tryCounterLimit, and each
     * attempt raises the counter. Starting from 0 with a limit of 3, a failing post is tried three
     * times before giving up. After that, onTryFinished runs and a dialog offers a fresh round or
     * an exit that dismisses this fragment.
     */
    private void tryAgainMethod(String requestMethod, String method, Object someObject, MethodFinished methodFinished, boolean showDialog, boolean viewBlock) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                        // requestMethod is "post" or "get"; any other value falls through to
                        // getData here.
                        if (requestMethod.equals("post")) postData(method, someObject, methodFinished, showDialog, viewBlock);
                        else getData(method, methodFinished, showDialog, viewBlock);
                    }else {
                        methodFinished.onTryFinished();
                        try {
                            if (fm == null) {
                                fm = getParentFragmentManager();
                            }

                            // The dialog shows a wifi icon and two button labels, routed to
                            // onYesClicked and onNoClicked.
                            new TryAgain_Dialog("", "\u0638\u0627\u0647\u0631\u0627\u064b \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0646\u06cc\u0633\u062a\u06cc\u062f\n\u0644\u0637\u0641\u0627 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f", R.mipmap.wifi,
                                    false, 0, false, true, "تلاش مجدد", "خروج", "", new TryAgain_Dialog.PublicNoticeListener() {
                                @Override
                                public void onYesClicked() {
                                    // Resetting the counter gives the request a full new round of
                                    // automatic retries.
                                    MainActivity.tryCounter = 0;
                                    if (requestMethod.equals("get")) {
                                        getData(method, methodFinished, showDialog, viewBlock);
                                    } else if (requestMethod.equals("post")) {
                                        postData(method, someObject, methodFinished, showDialog, viewBlock);
                                    }
                                }

                                @Override
                                public void onNoClicked() {
                                    // Exit also resets the shared counter, so later requests start
                                    // counting from zero.
                                    MainActivity.tryCounter = 0;
                                    dismissAllowingStateLoss();
                                }

                                @Override
                                public void onOkClicked() {

                                }
                            }).show(fm, "");

                        } catch (Exception e) {

                        }
                    }
                }
            });
        }
    }
    /**
     * Works like postData but without a model. viewBlock goes to the dialog, and the dialog is
     * shown only when showDialog is true.
     */
    private void getData(String method, MethodFinished methodFinished, boolean showDialog, boolean viewBlock) {
        try {
            if (fm == null) {
                fm = getParentFragmentManager();
            }
            // As in postData, the dialog receives the count from before this attempt, and the
            // shared counter goes up by one.
            Progress_Dialog dialog = new Progress_Dialog(method, MainActivity.tryCounter++, viewBlock);
            dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    // A success clears the shared retry counter before handing control to the
                    // caller's callback.
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    //retry//
                    tryAgainMethod("get", method, new Object(), methodFinished, showDialog, viewBlock);
                }
            });
            // With showDialog false the dialog is built and its listener set, but it is never
            // added to the fragment manager.
            if (showDialog)
                dialog.show(fm, "Open");
        } catch (Exception e) {

        }

    }
    // check Internet//
    public boolean hasInternetConnection(){
        // Returns false when getContext is null, that is, when the fragment is detached. Otherwise
        // it reports true if Wi-Fi, mobile data or the active network is connected.
        if (getContext() != null) {
            ConnectivityManager connManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Wi-Fi is checked first and mobile data second. The final check on the active network
            // also covers connection types outside those two.
            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWifi != null && mWifi.isConnected()) return true;
            NetworkInfo mData = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mData != null && mData.isConnected()) return true;
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }
}
