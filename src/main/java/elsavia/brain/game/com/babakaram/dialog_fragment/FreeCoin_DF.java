/*
 * Runs a full-screen dialog that pays in-game coins for several actions: opening two social pages,
 * rating the app in a store, inviting friends, and watching rewarded video ads through the Tapsell
 * SDK. Clicks store a "yes" flag in Hawk or start an ad request. onResume later reads those flags
 * and the ad reward state, adds coins to MainActivity.userCoin once per flag, shows Notice_DF and
 * pushes the new balance to the server through sendClient. Server calls go through getData and
 * postData, which wrap Progress_Dialog and call themselves again on error. A "TRYAGAIN" broadcast
 * reruns either invite or startVideo18, whichever last found no network, as recorded in
 * requestFrom.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellRewardListener;
import ir.tapsell.sdk.TapsellShowOptions;
import ir.tapsell.sdk.models.CacheTypeEnum;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;

/**
 * The fragment is its own OnClickListener, so one switch in onClick handles every button wired in
 * onCreateView.
 */
public class FreeCoin_DF extends DialogFragment implements View.OnClickListener {

    /**
     * Set lazily to the parent fragment manager by invite, getData and postData the first time one
     * of them needs it. Elsewhere, local variables with the same name shadow this field.
     */
    private FragmentManager fragmentManager;
    private ProgressBar progress_loading;
    private ImageView iv_gift, iv_close, iv_back, iv_protectus, iv_invite, iv_insta, iv_telegram, iv_video, iv_email;

    private PackageManager pm;
    private List<ApplicationInfo> packages;
    private List<ResolveInfo> activityList;

    /**
     * Created in onCreateView only when a context is available. onResume and startVideo18 reach
     * the ad SDK through it, and onDestroy nulls it.
     */
    private TapselVideoAdClass tapselVideoAdClass;

    /**
     * Holds "invite" or "video" after that path found no network, so MyReceiver knows which action
     * to rerun. An empty value means nothing is rerun.
     */
    private String requestFrom = "";
    private String[] telegramPackages = new String[10];

    /**
     * Set by the package scan in onCreateView. The iv_insta click reads isInstaInstaled to decide
     * whether to open the page.
     */
    private boolean isInstaInstaled = false;
    private boolean isTelegramInstaled = false;
    private int vdate = 0;
    private int vtime = 0;
    private int vcount = 0;

    private String instaPageUrl = "https://www.instagram.com/example_page/";
    private String telegramPageUrl = "https://t.me/ExampleChannel";

    /**
     * Copied from MainActivity's static field when the fragment instance is constructed. A later
     * change to MainActivity.tapsellVideoZoneId is not seen by this instance.
     */
    private String tapsellVideoZoneId = MainActivity.tapsellVideoZoneId;
    public String tapsellAppKey = MainActivity.tapsellAppKey;
    private static final String TAG = "freecoin";

    private Tapsell tapsell;
    /**
     * Day key built in startVideo18's callback by joining Main.year, month and day. onResume
     * compares it with the stored "vdate" when it pays for a video.
     */
    String today;
    /**
     * Seconds since midnight, taken from the same server time as today. Example: 10:30:00 gives
     * 37800.
     */
    int now;
    /**
     * The ad delivered by onAdAvailable and waiting to be shown. showAd and the reward listener
     * reset it to null, so each show needs a fresh request.
     */
    private TapsellAd add;
    private TapsellShowOptions showOptions;
    private TapsellAdRequestListener tapsellAdRequestListener;
    private TapsellRewardListener tapsellRewardListener;
    private TapsellAdShowListener tapsellAdShowListener;
    private TapsellAdRequestOptions options;

    private boolean showCompleteDialog = false;
    private boolean rewardedd = false;
    private boolean completedd = false;

    String subject = "باباکرم";
    String telegram = "https://t.me/ExampleChannel";

    private String InstaPackageName = "com.instagram.android";
    private String telegramPackageName = "org.telegram.messenger";

    private MyReceiver myReceiver;
    private IntentFilter intentFilter;


    /**
     * setStyle has to run before the dialog is created, which is why the full-screen style is
     * applied here in onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated first so that every button lookup and listener below can bind to
        // it.
        View view = inflater.inflate(R.layout.fragment_freecoin, container, false);

        if(getContext()!=null){
            tapselVideoAdClass=new TapselVideoAdClass(getContext());
        }

        progress_loading = view.findViewById(R.id.progress_loading);
        iv_close = view.findViewById(R.id.iv_close);
        iv_gift = view.findViewById(R.id.iv_gift);
        iv_protectus = view.findViewById(R.id.iv_protectus);
        iv_invite = view.findViewById(R.id.iv_invite);
        iv_insta = view.findViewById(R.id.iv_insta);
        iv_telegram = view.findViewById(R.id.iv_telegram);
        iv_video = view.findViewById(R.id.iv_video);
        iv_email = view.findViewById(R.id.iv_email);
        iv_back = view.findViewById(R.id.iv_back);

        // The gift and email buttons start disabled, and their entry animations disable them
        // again. A disabled view gets no clicks, so their onClick cases do not run while this
        // dialog is open.
        iv_gift.setEnabled(false);
        iv_email.setEnabled(false);

        iv_invite.setOnClickListener(this);
        iv_insta.setOnClickListener(this);
        iv_telegram.setOnClickListener(this);
        iv_video.setOnClickListener(this);
        iv_email.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        iv_gift.setOnClickListener(this);
        iv_protectus.setOnClickListener(this);

        // Registers MyReceiver for the "TRYAGAIN" action with ContextCompat's not-exported flag
        // (4), so only this app's broadcasts reach it. onDestroy unregisters it.
        intentFilter=new IntentFilter("TRYAGAIN");
        myReceiver=new MyReceiver();

        if(getContext()!=null){
            ContextCompat.registerReceiver(getContext(), myReceiver, intentFilter, 4);
        }

        if(getContext()!=null){
            pm = getContext().getPackageManager();
            // Scans the installed applications once per view creation to find the two target
            // package names. The booleans stay as found until the view is rebuilt.
            packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo packageInfo : packages) {
                Log.i(TAG, "PackageName: " + packageInfo.packageName);
                if (packageInfo.packageName.compareTo(InstaPackageName) == 0)
                    isInstaInstaled = true;
                if (packageInfo.packageName.compareTo(telegramPackageName) == 0)
                    isTelegramInstaled = true;
            }
        }

        // Pivots are centred after layout, so the flip and zoom animations turn around each view's
        // middle rather than its corner.
        setPivote(iv_back);
        setPivote(iv_close);
        setPivote(iv_gift);
        setPivote(iv_protectus);
        setPivote(iv_invite);
        setPivote(iv_insta);
        setPivote(iv_telegram);
        setPivote(iv_video);
        setPivote(iv_email);

        // Entry animations: the background zooms in over 300 ms, the option buttons flip in over
        // 800 ms and the close button over 500 ms.
        YoYo.with(Techniques.ZoomInDown).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_back);

        YoYo.with(Techniques.FlipInX).duration(800).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_invite);

        YoYo.with(Techniques.FlipInX).duration(800).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_insta);

        YoYo.with(Techniques.FlipInX).duration(800).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_telegram);

        YoYo.with(Techniques.FlipInX).duration(800).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_video);

        YoYo.with(Techniques.FlipInX).duration(800).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_protectus);

        YoYo.with(Techniques.FlipInX).duration(800).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                // The click sound plays only when the shared sound player is ready and
                // soundSituation is 1.
                if(MainActivity.s.isSoundReady && MainActivity.soundSituation==1)
                    MainActivity.s.playShortResource(R.raw.clickbutton);
                iv_email.setEnabled(false);
                // ImageView.setAlpha(int) takes 0 to 255, so 70 draws the disabled icon at roughly
                // a quarter opacity.
                iv_email.setAlpha(70);
            }
        }).playOn(iv_email);

        YoYo.with(Techniques.FlipInX).duration(800).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                iv_gift.setEnabled(false);
                iv_gift.setAlpha(70);
            }
        }).playOn(iv_gift);

        YoYo.with(Techniques.FlipInX).duration(500).repeat(0).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {

            }
        }).playOn(iv_close);

        return view;
    }

    /**
     * Posting defers the reads of width and height until after layout, when they are no longer
     * zero. Example: a 200x100 view gets pivot (100, 50).
     */
    private void setPivote(final View v) {
        v.post(new Runnable() {
            @Override
            public void run() {
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
            }
        });
    }

    /**
     * Maps the drawable's bounds through the ImageView's image matrix to get the rectangle where
     * the image is drawn inside the view. As a side effect, it stores that rectangle's width and
     * height, with each edge truncated to int, in MainActivity.regWidth and regHeight. With no
     * drawable the rectangle stays empty and both become 0. Example: bounds 0..100 scaled by 1.5
     * map to 0..150, so regWidth is 150.
     */
    public static RectF getImageBounds(ImageView imageView) {
        RectF imageBounds = new RectF();
        Drawable drawable = imageView.getDrawable();

        if (drawable != null) {
            Matrix imageMatrix = imageView.getImageMatrix();
            RectF drawableBounds = new RectF(drawable.getBounds());

            imageMatrix.mapRect(imageBounds, drawableBounds);
        }
        int s1 = (int) imageBounds.right - (int) imageBounds.left;
        int s2 = (int) imageBounds.bottom - (int) imageBounds.top;
        MainActivity.regWidth = s1;
        MainActivity.regHeight = s2;

        return imageBounds;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any stored value other than "no" (the click handlers store "yes") switches the icon to
        // its claimed variant.
        if (((String) Hawk.get("INSTA_PRIZE", "no")).compareTo("no") != 0)
            iv_insta.setImageResource(R.mipmap.insta0);

        if (((String) Hawk.get("TELEGRAM_PRIZE", "no")).compareTo("no") != 0)
            iv_telegram.setImageResource(R.mipmap.telegram0);

        if (((String) Hawk.get("EMAIL_PRIZE", "no")).compareTo("no") != 0)
            iv_email.setImageResource(R.mipmap.email);

        if (((String) Hawk.get("PROTECTUS_PRIZE", "no")).compareTo("no") != 0)
            iv_protectus.setImageResource(R.mipmap.protectus0);

            // A fresh reward listener is installed on every resume. That listener only records
            // flags, and the coins below are paid on a resume after the listener has seen a
            // finished ad that reported completion.
            if(tapselVideoAdClass!=null){
                tapselVideoAdClass.onPermissionsGranted();

                if(tapselVideoAdClass.showCompleteDialog && tapselVideoAdClass.completedd){
                    // showCompleteDialog is cleared before anything else. If onResume runs again,
                    // the same finished ad therefore cannot pay its 36 coins twice.
                    tapselVideoAdClass.showCompleteDialog=false;
                    MainActivity.userCoin+=36;
                    Hawk.put("USER_COIN", MainActivity.userCoin);
                    sendClient();

                    // The broadcast is limited to this app's own package.
                    Intent intent=new Intent("COINANIMATION");
                    if(getContext()!=null){
                        intent.setPackage(getContext().getPackageName());
                    }
                    if(getContext()!=null){
                        getContext().sendBroadcast(intent);
                    }
                    MainActivity.noticeReceived="36coin";
                    // Daily video counter. A new day key resets vtime to now and vcount to 0. On
                    // the same day, a view within 14500 seconds of vtime increments vcount while
                    // it is below 4, and otherwise shows a toast. Once the window has passed, the
                    // counter restarts. Example: vtime 30000 and now 36000 differ by 6000, which
                    // is under 14500, so vcount goes from 2 to 3.
                    if(!((String)Hawk.get("vdate","")).equals(today)){
                        Hawk.put("vdate",today);
                        Hawk.put("vtime",now);
                        Hawk.put("vcount",0);
                    } else{
                        if((now-(Integer)Hawk.get("vtime",-14500)<14500)){
                            if((Integer)Hawk.get("vcount",0)<4){
                                Hawk.put("vcount",(Integer)Hawk.get("vcount",0)+1);
                            } else{
                                if(getContext()!=null){
                                    // The toast shows the raw seconds left. Example: 14500 -
                                    // (36000 - 30000) = 8500.
                                    Toast.makeText(getContext(),"تا زمان دیدن ویدیو بعدی "+String.valueOf(14500-(now-(Integer)Hawk.get("vtime",-14500)))+"باقی مانده است",Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else{
                            Hawk.put("vdate",today);
                            Hawk.put("vtime",now);
                            Hawk.put("vcount",0);
                        }
                    }
                    try {
                        FragmentManager fragmentManager = getParentFragmentManager();
                        Notice_DF notice_df = new Notice_DF();
                        if (fragmentManager != null) {
                            notice_df.show(fragmentManager, "Dialog Fragment");
                        }
                    }
                    catch (Exception e){
                    }
                }
            }

        // The first prize is paid only when its click stored INSTA_PRIZE "yes" and INSTA_PRIZE_GET
        // is still "no". Setting _GET to "yes" blocks any second payment of the 70 coins.
        if (((String) Hawk.get("INSTA_PRIZE", "no")).compareTo("yes") == 0 && ((String) Hawk.get("INSTA_PRIZE_GET", "no")).compareTo("no") == 0) {
            MainActivity.noticeReceived = "70coin";
            try {
                FragmentManager fragmentManager = getParentFragmentManager();
                Notice_DF notice_df = new Notice_DF();
                if (fragmentManager != null) {
                    notice_df.show(fragmentManager, "Dialog Fragment");
                }
            }
            catch (Exception e){
            }
            Hawk.put("INSTA_PRIZE_GET", "yes");
            MainActivity.userCoin += 70;
            Hawk.put("USER_COIN", MainActivity.userCoin);
            sendClient();
            iv_insta.setImageResource(R.mipmap.insta0);
        }

        // Same once-only pattern for the TELEGRAM flags, paying 55 coins.
        if (((String) Hawk.get("TELEGRAM_PRIZE", "no")).compareTo("yes") == 0 && ((String) Hawk.get("TELEGRAM_PRIZE_GET", "no")).compareTo("no") == 0) {
            MainActivity.noticeReceived = "55coin";
            try {
                FragmentManager fragmentManager = getParentFragmentManager();
                Notice_DF notice_df = new Notice_DF();
                if (fragmentManager != null) {
                    notice_df.show(fragmentManager, "Dialog Fragment");
                }
            }
            catch (Exception e){
            }
            Hawk.put("TELEGRAM_PRIZE_GET", "yes");
            MainActivity.userCoin += 55;
            Hawk.put("USER_COIN", MainActivity.userCoin);
            sendClient();
            iv_telegram.setImageResource(R.mipmap.telegram0);
        }

        // Same once-only pattern for the EMAIL flags, paying 36 coins. The claimed icon here is
        // email0, while the check at the top of onResume uses email.
        if (((String) Hawk.get("EMAIL_PRIZE", "no")).compareTo("yes") == 0 && ((String) Hawk.get("EMAIL_PRIZE_GET", "no")).compareTo("no") == 0) {
            MainActivity.noticeReceived = "36coin";
            try {
                FragmentManager fragmentManager = getParentFragmentManager();
                Notice_DF notice_df = new Notice_DF();
                if (fragmentManager != null) {
                    notice_df.show(fragmentManager, "Dialog Fragment");
                }
            }
            catch (Exception e){
            }
            Hawk.put("EMAIL_PRIZE_GET", "yes");
            MainActivity.userCoin += 36;
            Hawk.put("USER_COIN", MainActivity.userCoin);
            sendClient();
            iv_email.setImageResource(R.mipmap.email0);
        }

        if (((String) Hawk.get("PROTECTUS_PRIZE", "no")).compareTo("yes") == 0 && ((String) Hawk.get("PROTECTUS_PRIZE_GET", "no")).compareTo("no") == 0) {
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The button press animation runs before dispatching, and only while the fragment is
        // attached to an activity.
        if(getActivity() != null){
            StaticUtils.btnClickAnimate(view ,getActivity());
        }

        switch (view.getId()) {
            // Close: all buttons zoom out together over 300 ms. Only the iv_back animation's end
            // callback drops the package lists and the cached ad and then dismisses, so dismissal
            // waits for that animation.
            case R.id.iv_close:
                YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        pm = null;
                        activityList = null;
                        packages = null;
                        telegramPackages = null;
                        add = null;
                        // dismissAllowingStateLoss does not throw if the fragment's state was
                        // already saved, which can happen when the animation ends after the
                        // activity has stopped.
                        dismissAllowingStateLoss();
                        // System.gc only requests a collection; it does not force one.
                        System.gc();
                    }
                }).playOn(iv_back);

                YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_close);

                YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_invite);

                YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_insta);

                YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_telegram);

                YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_video);

                YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_protectus);

                YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_email);

                YoYo.with(Techniques.ZoomOut).duration(300).repeat(0).onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {

                    }
                }).playOn(iv_gift);

                break;
            case R.id.iv_invite:
                invite();
                break;
            case R.id.iv_insta:
                // The app must be installed and a connection present. The prize flag is stored as
                // soon as the page intent is launched, and the next onResume pays it out.
                if (isInstaInstaled) {
                    if(getContext()!=null){
                        if (hasInternetConnection()) {
                            Intent myIntent = new Intent(Intent.ACTION_VIEW);
                            myIntent.setData(Uri.parse(instaPageUrl));
                            startActivity(myIntent);
                            Hawk.put("INSTA_PRIZE", "yes");
                        } else
                            if(getContext()!=null){
                                Toast.makeText(getContext(), "اتصال اینترنت را چک کنید", Toast.LENGTH_SHORT).show();
                            }
                    }
                } else
                    if(getContext()!=null){
                        Toast.makeText(getContext(), "اینستاگرام نصب نیست", Toast.LENGTH_SHORT).show();
                    }
                break;
            // This path checks only connectivity, not installation, and wraps the intent in a
            // chooser so any app that handles the link can open it. With no connection, nothing
            // happens.
            case R.id.iv_telegram:
                if(getContext()!=null){
                    if (hasInternetConnection()) {
                        Intent myIntent = new Intent(Intent.ACTION_VIEW);
                        myIntent.setData(Uri.parse(telegramPageUrl));
                        startActivity(Intent.createChooser(myIntent, "عضویت در کانال تلگرام باباکرم"));
                        Hawk.put("TELEGRAM_PRIZE", "yes");
                    }
                }
                break;
            case R.id.iv_video:
                // The IOException declared by startVideo18 is only printed.
                try {
                    startVideo18();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_gift:
                try {
                    FragmentManager fragmentManager = getParentFragmentManager();
                    Gift_DF gift_df = new Gift_DF();
                    if (fragmentManager != null) {
                        gift_df.show(fragmentManager, "Dialog Fragment");
                    }
                }
                catch (Exception e){
                }
                break;
            case R.id.iv_email:
                break;
            // Requires a connection and then picks the store by MainActivity.market, 1 to 4; any
            // other value does nothing. Only the market 1 branch stores PROTECTUS_PRIZE.
            case R.id.iv_protectus:
                if(getContext()!=null){
                    if (hasInternetConnection())
                        if(MainActivity.market==1){
                            Hawk.put("PROTECTUS_PRIZE", "yes");
                            // Opens the store's details page through the store's own package. If
                            // no activity accepts it, the store's login URI is tried, then a toast
                            // is shown.
                            Intent intent = new Intent(Intent.ACTION_EDIT);
                            intent.setData(Uri.parse("bazaar://details?id=" + MainActivity.PACKAGE_NAME));
                            intent.setPackage("com.farsitel.bazaar");
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                                intent1.setData(Uri.parse("bazaar://login"));
                                intent1.setPackage("com.farsitel.bazaar");
                                try {
                                    startActivity(intent1);
                                } catch (Exception e1) {
                                    if(getContext()!=null){
                                        if(getContext()!=null){
                                            Toast.makeText(getContext(), "لطفا کافه بازار را نصب کنید", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        } else{
                            if(MainActivity.market==2){
                                // Market 2 uses a comment URI built from the package name. A
                                // failed start, such as no app handling the scheme, shows a toast.
                                String url = "myket://comment?id=" + MainActivity.PACKAGE_NAME;
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    if(getContext()!=null){
                                        Toast.makeText(getContext(),"لطفا مایکت را برای نظر دادن به باباکرم نصب کنید",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                if(MainActivity.market==3){
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    // Market 3 opens a fixed collection URI with a fixed id rather
                                    // than the package name.
                                    intent.setData(Uri.parse("jhoobin://collection?type=GAME&id=33641"));
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        if(getContext()!=null){
                                            Toast.makeText(getContext(),"لطفا مایکت را برای نظر دادن به باباکرم نصب کنید",Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else{
                                    if(MainActivity.market==4){
                                        // Market 4 builds its URI from the package name and
                                        // targets the store's package directly.
                                        String url = "iranapps://app/" + MainActivity.PACKAGE_NAME + "?a=comment&r=5";
                                        Intent intent = new Intent();
                                        intent.setPackage("ir.tgbs.android.iranapp");
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(url));
                                        try {
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            if(getContext()!=null){
                                                Toast.makeText(getContext(),"....",Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    else{
                        if(getContext()!=null){
                            Toast.makeText(getContext(), "اتصال اینترنت را چک کنید", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * A stored USERCODE means a token already exists, and the invite dialog opens at once.
     * Otherwise, when online, it requests a new token through getData and stores it before opening
     * the dialog. When offline, it records "invite" in requestFrom and shows Online_DF, so a later
     * TRYAGAIN broadcast reruns this method.
     */
    private void invite() {
        if (((String) Hawk.get("USERCODE", "NotFound")).compareTo("NotFound") == 0) {
            if(getContext()!=null){
                if (hasInternetConnection()) {
                    getData("getNewToken", new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            // The token is read from the shared MainActivity.tokenModel once the
                            // request reports success.
                            Hawk.put("USERCODE", MainActivity.tokenModel.getToken());

                            if(fragmentManager==null){
                                fragmentManager= getParentFragmentManager();
                            }

                            InviteFreind_DF inviteFreind_df = new InviteFreind_DF();
                            if (fragmentManager != null) {
                                inviteFreind_df.show(fragmentManager, "DIALOG FRAGMENT");
                            }
                        }
                    }, false, false);
                } else {
                    requestFrom = "invite";
                    try {
                        FragmentManager fragmentManager = getParentFragmentManager();
                        Online_DF online_df = new Online_DF();
                        if (fragmentManager != null) {
                            online_df.show(fragmentManager, "Dialof Fragment");
                        }
                    }
                    catch (Exception e){
                    }
                }
            }
        } else {
            try {
            FragmentManager fragmentManager = getParentFragmentManager();
            InviteFreind_DF inviteFreind_df = new InviteFreind_DF();
            if (fragmentManager != null) {
                inviteFreind_df.show(fragmentManager, "DIALOG FRAGMENT");
            }
        }
        catch (Exception e){
            }
        }
    }

    /**
     * Builds a UUID whose high 64 bits are the MAC string's hashCode and whose low 64 bits are the
     * Android ID's hashCode; each int is sign-extended to long. A null, empty or colon-free MAC
     * string and a null Android ID are each replaced by a fixed string before hashing.
     * getContext() is dereferenced directly, so the fragment must be attached.
     */
    public String getDeviceID() {
        WifiManager wifiMan = (WifiManager) getContext().getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        String macDevice = null;
        if(wifiMan!=null){
            WifiInfo wifiInf = wifiMan.getConnectionInfo();
            macDevice=wifiInf.getMacAddress();
        }

        String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if(androidId==null){
            androidId="0000000000000000";
        }

        if(macDevice!=null){
            if(macDevice.isEmpty()){
                macDevice="00:00:00:00:00:00";
            }else{
                if(macDevice.contains("\\s+")){
                    macDevice="00:00:00:00:00:00";
                }else{
                    if(!macDevice.contains(":"))
                        macDevice="00:00:00:00:00:00";
                }
            }
        }else{
            macDevice="00:00:00:00:00:00";
        }

        return new UUID(macDevice.hashCode(), androidId.hashCode()).toString();
    }

    /**
     * Returns true at the first connected network, checking Wi-Fi, then mobile, then the active
     * network. Callers check getContext() first because it is dereferenced here.
     */
    public boolean hasInternetConnection() {
        // Check for a Wi-Fi, mobile or any other active connection.

            ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }

        return false;
    }

    /**
     * Replacing spaces with commas and splitting turns text shaped like "Www, Mmm D, YYYY h:mm AM"
     * into [Www, "", Mmm, D, "", YYYY, h:mm, AM]. The empty tokens left by ", " are why indices 0,
     * 2, 3, 5, 6 and 7 hold the weekday, month, day, year, time and AM/PM marker.
     */
    private void jsonStringToTimeDateModel(String json) {
        json = json.replace(' ', ',');
        String[] split = json.split(",");

        // Maps the English weekday abbreviation to a Persian weekday name. Unknown text leaves
        // MainActivity.week unchanged.
        if (split[0].compareTo("Sat") == 0)
            MainActivity.week = "شنبه";
        else if (split[0].compareTo("Sun") == 0)
            MainActivity.week = "یکشنبه";
        else if (split[0].compareTo("Mon") == 0)
            MainActivity.week = "دوشنبه";
        else if (split[0].compareTo("Tue") == 0)
            MainActivity.week = "سه شنبه";
        else if (split[0].compareTo("Wed") == 0)
            MainActivity.week = "چهار شنبه";
        else if (split[0].compareTo("Thu") == 0)
            MainActivity.week = "پنج شنبه";
        else if (split[0].compareTo("Fri") == 0)
            MainActivity.week = "جمعه";


        // Maps the month abbreviation to 1 to 12. Unknown text leaves MainActivity.month
        // unchanged.
        if (split[2].compareTo("Jan") == 0)
            MainActivity.month = 1;
        else if (split[2].compareTo("Feb") == 0)
            MainActivity.month = 2;
        else if (split[2].compareTo("Mar") == 0)
            MainActivity.month = 3;
        else if (split[2].compareTo("Apr") == 0)
            MainActivity.month = 4;
        else if (split[2].compareTo("May") == 0)
            MainActivity.month = 5;
        else if (split[2].compareTo("Jun") == 0)
            MainActivity.month = 6;
        else if (split[2].compareTo("Jul") == 0)
            MainActivity.month = 7;
        else if (split[2].compareTo("Aug") == 0)
            MainActivity.month = 8;
        else if (split[2].compareTo("Sep") == 0)
            MainActivity.month = 9;
        else if (split[2].compareTo("Oct") == 0)
            MainActivity.month = 10;
        else if (split[2].compareTo("Nov") == 0)
            MainActivity.month = 11;
        else if (split[2].compareTo("Dec") == 0)
            MainActivity.month = 12;

        // Non-numeric tokens throw NumberFormatException, and input with fewer than 8 tokens
        // throws ArrayIndexOutOfBoundsException.
        MainActivity.day = Integer.parseInt(split[3]);
        MainActivity.year = Integer.parseInt(split[5]);

        String[] split2 = split[6].split(":");

        MainActivity.hour = Integer.parseInt(split2[0]);
        MainActivity.minute = Integer.parseInt(split2[1]);

        // Converts 12-hour time to 24-hour: "10:30" with PM gives 22, "12:xx PM" stays 12, and AM
        // hours, including 12, are kept. Seconds are always set to 0.
        if (split[7].compareTo("PM") == 0 && MainActivity.hour != 12)
            MainActivity.hour += 12;
        MainActivity.secound = 0;

    }

    /**
     * Checks the daily limit against server time rather than the device clock. The time is
     * requested through getData("getDateTime"), and the callback reads Main's static fields. The
     * spinner is shown while that request runs.
     */
    private void startVideo18() throws IOException {
        progress_loading.setVisibility(View.VISIBLE);
        getData("getDateTime", new MethodFinished() {
            @Override
            public void onMethodFinished() {
                // The parts are joined without padding. Example: month 3 and day 7 append "37" to
                // the year digits.
                today = String.valueOf(Main.year) + String.valueOf(Main.month) + String.valueOf(Main.day);
                now = Main.hour*3600 + Main.minute*60 + Main.secound;

                // Loading is skipped only when the stored day matches, now is within 14500 seconds
                // of vtime, and vcount has reached 4. Every other case requests an ad.
                if (((String) Hawk.get("vdate", "")).equals(today)){
                    if ((now-(Integer) Hawk.get("vtime",-14500) < 14500)){
                        if ((Integer)Hawk.get("vcount",0)<4){
                            try{
                                tapselVideoAdClass.loadAd(tapsellVideoZoneId, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                            }
                            catch (Exception ex){
                                if(getContext()!=null){
                                    Log.i("TAG", "onMethodFinished: "+ex.toString());
                                    Toast.makeText(getContext(),"به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        else{
                            // Splits the remaining seconds into hours and minutes. Example: an
                            // elapsed 6000 leaves 8500, which is 2 hours and 21 minutes, so the
                            // text reads "0 : 21 : 2".
                            int sendRemind=14500-(now-((Integer)Hawk.get("vtime",-14500)));
                            int hour1=sendRemind/3600;
                            int minut1=sendRemind%3600/60;
                            String str=String.valueOf(0).concat(" : ").concat(String.valueOf(minut1)).concat(" : ").concat(String.valueOf(hour1));
                            Toast.makeText(getContext(),"تا زمان دیدن ویدیو بعدی "+str+" باقی مانده است",Toast.LENGTH_SHORT).show();
                        }
                    }
                    else{
                        try{
                            tapselVideoAdClass.loadAd(tapsellVideoZoneId, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                        }
                        catch (Exception ex){
                            if(getContext()!=null){
                                Log.i("TAG", "onMethodFinished: "+ex.toString());
                                Toast.makeText(getContext(),"به دلایلی ویدیو آماده نیست",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                else{
                    try{
                        tapselVideoAdClass.loadAd(tapsellVideoZoneId, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
                    }
                    catch (Exception ex){
                        if(getContext()!=null){
                            Toast.makeText(getContext(),"به دلایلی ویدیو آماده نیست" + ex.toString(),Toast.LENGTH_SHORT).show();
                        }
                        progress_loading.setVisibility(View.INVISIBLE);
                    }
                }

                progress_loading.setVisibility(View.INVISIBLE);
            }
        }, false, false);
    }

    /**
     * Clears the SDK's global reward listener set by onPermissionsGranted and unregisters the
     * receiver registered in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        tapselVideoAdClass = null;
        Tapsell.setRewardListener(null);
        add = null;
        showOptions = null;
        tapsellAdRequestListener = null;
        tapsell = null;
        tapsellRewardListener = null;
        tapsellAdShowListener = null;

        if(getContext()!=null){
            getContext().unregisterReceiver(myReceiver);
        }
    }

    /**
     * Sends object under the method name through a Progress_Dialog. Success resets
     * MainActivity.tryCounter to 0 and runs methodFinished. An error posts the same call again on
     * the UI thread. Any exception while building the dialog is swallowed, and methodFinished is
     * then not called.
     */
    private void postData(final String method, final Object object, final MethodFinished methodFinished, final boolean isShowDialog) {
        try{
            if(fragmentManager==null){
                fragmentManager= getParentFragmentManager();
            }

            // tryCounter++ passes the current count to the dialog and then increments it, so each
            // repeat after an error carries a count one higher.
            Progress_Dialog progress_dialog = new Progress_Dialog(method, object, MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // A repeat happens only while the fragment is attached to an activity;
                    // otherwise the error ends the chain without a callback.
                    if(getActivity()!=null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                postData(method, object, methodFinished, isShowDialog);
                            }
                        });
                    }
                }
            });

            // The dialog is shown only when isShowDialog is true, and every call in this file
            // passes false.
            if (isShowDialog)
                if (fragmentManager != null) {
                    progress_dialog.show(fragmentManager, "DIALOG FRAGMENT");
                }
        }
        catch (Exception e){
        }

    }

    /**
     * Same request, counter and repeat pattern as postData, but without a payload. notDie is
     * passed unchanged to Progress_Dialog on every repeat.
     */
    private void getData(final String method, final MethodFinished methodFinished, final boolean isShowDialog, final boolean notDie) {
        try{
            if(fragmentManager==null){
                fragmentManager= getParentFragmentManager();
            }

            Progress_Dialog progress_dialog = new Progress_Dialog(method, MainActivity.tryCounter++, notDie);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    if(getActivity()!=null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                getData(method, methodFinished, isShowDialog, notDie);
                            }
                        });
                    }
                }
            });

            if (isShowDialog)
                if (fragmentManager != null) {
                    progress_dialog.show(fragmentManager, "Open");
                }
        }
        catch (Exception e){
        }
    }

    /**
     * this method update user coin and level in the server
     */
    private void sendClient() {
        // Runs only with a connection and at least one cached client in Main.clients. It first
        // refreshes that client with getClientByToken, then writes the stored coins and level into
        // it and posts updateClient. Only after that succeeds, and if "HaveAuth" is true and
        // Main.clients2 has an entry, does it post updateClient2 with the same values.
        if (hasInternetConnection())
            if (Main.clients.size() > 0) {
                getData("getClientByToken", new MethodFinished() {
                    @Override
                    public void onMethodFinished() {
                        // The coin total is stored as text in the sDate field, falling back to 420
                        // when USER_COIN is absent.
                        Main.clients.get(0).setsDate(String.valueOf(Hawk.get("USER_COIN", Integer.valueOf(420))));
                        Main.clients.get(0).setLvl((int) Hawk.get("USER_LEVEL", 1));

                        postData("updateClient", Main.clients.get(0), new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                if (hasInternetConnection())
                                    if (Hawk.get("HaveAuth", false))
                                        if (Main.clients2.size() > 0) {
                                            // Here a missing USER_COIN falls back to
                                            // MainActivity.userCoinAtFirst instead of 420.
                                            Main.clients2.get(0).setCoin((int) Hawk.get("USER_COIN", MainActivity.userCoinAtFirst));
                                            Main.clients2.get(0).setLvl((int) Hawk.get("USER_LEVEL", 1));
                                            postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {
                                                }
                                            }, false);
                                        }
                            }
                        }, false);
                    }
                }, false, false);
        }
    }

    /**
     * Callback run after a server request reports success.
     */
    interface MethodFinished {
        void onMethodFinished();
    }

    /**
     * The inner class shares the fragment's fields (add, options, the listeners,
     * progress_loading), so loading, showing and rewarding all act on one cached ad slot. Its
     * showCompleteDialog and completedd flags are written by the reward listener and read by
     * onResume.
     */
    private class TapselVideoAdClass{
        Context context;
        boolean showCompleteDialog=false;
        boolean completedd=false;
        boolean rewarded=false;

        private TapselVideoAdClass(Context myContext) {
            context=myContext;
            // The instance is kept in the outer field, while requests and listeners below use
            // Tapsell's static methods.
            tapsell = new Tapsell();

        }

        /**
         * Reuses the cached ad if one is waiting. Otherwise it requests one, and on success stores
         * it in add and shows it immediately. An expiring ad is cleared and requested again with
         * the same zone and cache type. No network records "video" in requestFrom and shows
         * Online_DF, so a TRYAGAIN broadcast reruns startVideo18.
         */
        private void loadAd(String zoneId, CacheTypeEnum catchType){
            if(add==null){
                options=new TapsellAdRequestOptions(catchType);
                progress_loading.setVisibility(View.VISIBLE);
                tapsellAdRequestListener = new TapsellAdRequestListener() {
                    @Override
                    public void onError(String error) {
                        Log.e("Tapsell", "ERROR:" + error);
                        if(getContext()!=null){
                            Toast.makeText(getContext(), "ظاهرا ایرادی وجود دارد. اینترنت گوشی را چک کنید.", Toast.LENGTH_SHORT).show();
                        }
                        progress_loading.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAdAvailable(TapsellAd ad) {
                        add=ad;
                        Log.e("Tapsell", "adId: " + (ad == null ? "NULL" : ad.getId()) + " available, zoneId: " + (ad != null ? ad.getZoneId() : "NULL"));
                        progress_loading.setVisibility(View.INVISIBLE);
                        showAd();
                    }

                    @Override
                    public void onNoAdAvailable() {
                        progress_loading.setVisibility(View.INVISIBLE);
                        if(getContext()!=null){
                            Toast.makeText(getContext(), "ویدئو آماده نیست!", Toast.LENGTH_SHORT).show();
                        }
                        Log.e("Tapsell", "No Ad Available");
                    }

                    @Override
                    public void onNoNetwork() {
                            requestFrom="video";
                            try {
                                FragmentManager fragmentManager = getParentFragmentManager();
                                Online_DF online_df = new Online_DF();
                                if (fragmentManager != null) {
                                    online_df.show(fragmentManager, "Dialof Fragment");
                                }
                            }
                            catch (Exception e){
                            }
                        progress_loading.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onExpiring(TapsellAd ad) {
                        add=null;
                        loadAd(zoneId, catchType); // call request function again
                    }
                };
                // The request is asynchronous; one of the listener callbacks above reports the
                // outcome.
                Tapsell.requestAd(context, zoneId, options, tapsellAdRequestListener);
            }
            else
                showAd();
        }

        /**
         * Back press stays enabled but goes through a warning dialog with these texts, colours and
         * backgrounds, and the video plays in immersive mode.
         */
        private void showAd(){
            if(add!=null){
                showOptions = new TapsellShowOptions();
                showOptions.setBackDisabled(false);
                showOptions.setImmersiveMode(true);
                showOptions.setRotationMode(3);
                showOptions.setShowDialog(true);
                showOptions.setWarnBackPressedDialogMessage("درصورت خروج جایزه نمیگیرید. ویدیو را ادامه میدهید؟");
                showOptions.setWarnBackPressedDialogMessageTextColor(Color.WHITE);
                showOptions.setWarnBackPressedDialogPositiveButtonText("بله");
                showOptions.setWarnBackPressedDialogNegativeButtonText("خیر");
                showOptions.setWarnBackPressedDialogPositiveButtonBackgroundResId(R.drawable.backred);
                showOptions.setWarnBackPressedDialogNegativeButtonBackgroundResId(R.drawable.backgreen0);
                showOptions.setWarnBackPressedDialogPositiveButtonTextColor(Color.RED);
                showOptions.setWarnBackPressedDialogNegativeButtonTextColor(Color.GREEN);
                showOptions.setWarnBackPressedDialogBackgroundResId(R.mipmap.backpoints);
                showOptions.setBackDisabledToastMessage("لطفا جهت بازگشت تا انتهای پخش ویدیو صبر کنید.");
                tapsellAdShowListener = new TapsellAdShowListener() {
                    @Override
                    public void onOpened(TapsellAd ad) {
                        Log.e("MainActivity", "on ad opened");
                    }
                    @Override
                    public void onClosed(TapsellAd ad) {
                        Log.e("MainActivity", "on ad closed");

                    }
                };
                add.show(context, showOptions, tapsellAdShowListener);
                // add is cleared right after show, so the same ad object is never shown twice and
                // the next tap requests a new one.
                add = null;
            }
        }

        /**
         * Installs a global reward listener that records showCompleteDialog, whether the viewer
         * finished, and whether the ad is rewarded. onResume acts on the first two. Setting it
         * again on each resume replaces the previous listener.
         */
        private void onPermissionsGranted() {
            tapsellRewardListener = new TapsellRewardListener() {
                @Override
                public void onAdShowFinished(TapsellAd ad, boolean completed) {
                    add=null;
                    showCompleteDialog=true;
                    completedd=completed;
                    if(ad!=null)
                        rewarded=ad.isRewardedAd();
                }
            };

            Tapsell.setRewardListener(tapsellRewardListener);

        }

    }

        /**
         * When "TRYAGAIN" arrives, reruns the action named in requestFrom. requestFrom is not
         * cleared here, so each later broadcast repeats that action.
         */
        public class MyReceiver extends BroadcastReceiver {

            @Override
            public void onReceive(Context context, Intent intent) {
                if(requestFrom.compareTo("invite")==0)
                    invite();
                else
                if(requestFrom.compareTo("video")==0){
                    try {
                        startVideo18();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
