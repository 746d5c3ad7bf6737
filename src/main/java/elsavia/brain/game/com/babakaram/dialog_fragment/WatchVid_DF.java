/*
 * Full-screen dialog that offers a rewarded video: tapping the ad image asks the Tapsell SDK for
 * an ad in the configured zone and shows it as soon as one is available, while the close image
 * broadcasts "CloseClicked" and dismisses. The inner helper keeps the loaded ad and the reward
 * outcome in fields it shares with the fragment. Its reward listener records whether the video was
 * completed, and onResume reads that record to open Notice_DF and close this dialog. A "TRYAGAIN"
 * broadcast, registered in onCreateView and unregistered in onDestroy, restarts the request after
 * a no-network failure. The back key is consumed, so it does not dismiss the dialog.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.easyandroidanimations.library.Animation;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.TapsellAdShowListener;
import ir.tapsell.sdk.TapsellRewardListener;
import ir.tapsell.sdk.TapsellShowOptions;
import ir.tapsell.sdk.models.CacheTypeEnum;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;

public class WatchVid_DF extends DialogFragment implements View.OnClickListener {

    private ImageView iv_adv, iv_back, iv_close, iv_watchNote;
    private ProgressBar progress_loading;
    Animation animation;

    // tapsell class
    private TapselVideoAdClass tapselVideoAdClass;
    /**
     * Holds the ad delivered by onAdAvailable until it is shown; null means a new request is
     * needed. It is cleared after showing, on expiry, when a show finishes and in onDestroy.
     */
    private TapsellAd add;
    private TapsellAdRequestOptions options;
    private TapsellShowOptions showOptions;
    private TapsellAdRequestListener tapsellAdRequestListener;
    private Tapsell tapsell;
    private TapsellRewardListener tapsellRewardListener;
    private TapsellAdShowListener tapsellAdShowListener;
    /**
     * The zone id and app key are copied from MainActivity's static fields when this fragment
     * object is built, so later changes to those fields don't reach this instance.
     */
    private String tapsellVideoZoneId = MainActivity.tapsellVideoZoneId;
    public String tapsellAppKey = MainActivity.tapsellAppKey;
    private MyReceiver myReceiver;
    private IntentFilter intentFilter2;
    /**
     * Index 0 holds 0 rather than a resource id, and indices 1 to 14 map in pairs to the same
     * image, so 1 and 2 both give c8 and 5 and 6 both give c11.
     */
    int cCoinNumberId[] = {
            0,
            R.mipmap.c8,
            R.mipmap.c8,
            R.mipmap.c9,
            R.mipmap.c9,
            R.mipmap.c11,
            R.mipmap.c11,
            R.mipmap.c12,
            R.mipmap.c12,
            R.mipmap.c13,
            R.mipmap.c13,
            R.mipmap.c14,
            R.mipmap.c14,
            R.mipmap.c15,
            R.mipmap.c15,
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_watchvid, container, false);
        if (getContext() != null) {
            // The ad helper needs a context; without one it stays null, and startVideo18 then ends
            // in its catch block.
            tapselVideoAdClass = new TapselVideoAdClass(getContext());
        }

        // sound
        if (MainActivity.s.isSoundReady && MainActivity.soundSituation == 1){
            // Plays the claps sound at 0.4 volume, but only when the sound player is ready and
            // soundSituation is 1.
            MainActivity.s.playShortResource(R.raw.claps, 0.4f);
        }
        iv_watchNote = view.findViewById(R.id.iv_watchNote);
        iv_adv = view.findViewById(R.id.iv_adv);
        iv_back = view.findViewById(R.id.iv_back);
        iv_close = view.findViewById(R.id.iv_close);
        progress_loading = view.findViewById(R.id.progress_loading);
        //============== video part
        iv_adv.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // broad cast receiver
        intentFilter2 = new IntentFilter("TRYAGAIN");
        myReceiver = new MyReceiver();
        if (getContext() != null){
            // Listens for the "TRYAGAIN" broadcast; RECEIVER_NOT_EXPORTED stops other apps from
            // delivering it.
            ContextCompat.registerReceiver(getContext(), myReceiver, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        //============= if backpress button clicked
        if (getDialog() != null) {
            this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true for the back key consumes both its down and up events, so
                    // back never dismisses the dialog; every other key returns false and gets
                    // normal handling.
                    return (keyCode == KeyEvent.KEYCODE_BACK);
                }
            });
        }
        return view;
    }

    // =================  inner class ================   inner class =================   inner class ================   inner class =================
    private class TapselVideoAdClass {
        /**
         * showCompleteDialog and completedd are set by the reward listener and read in onResume;
         * rewarded records whether the finished ad was a rewarded one.
         */
        boolean showCompleteDialog = false;
        boolean completedd = false;
        boolean rewarded = false;
        /**
         * Set to "video18" on a no-network failure; MyReceiver restarts the video only when it
         * holds that value.
         */
        String requestFrom = "";
        Context context;

        private TapselVideoAdClass(Context context) {
            this.context = context;
            // Stores the SDK instance in the outer tapsell field, which onDestroy clears.
            tapsell = new Tapsell();
        }

        private void loadAd(final String tapsellVideoZoneId, CacheTypeEnum catchType) {
            // An ad that is already loaded is shown at once; otherwise a request is sent, and the
            // progress bar stays visible until one of the callbacks hides it.
            if (add == null) {
                options = new TapsellAdRequestOptions(catchType);
                progress_loading.setVisibility(View.VISIBLE);
                tapsellAdRequestListener = new TapsellAdRequestListener() {
                    @Override
                    public void onError(String s) {
                        Log.e("Tapsell", "ERROR:" + s);
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "ظاهرا ایرادی وجود دارد. اینترنت گوشی را چک کنید.", Toast.LENGTH_SHORT).show();
                        }
                        progress_loading.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAdAvailable(TapsellAd ad) {
                        add = ad;
                        Log.e("Tapsell", "adId: " + (ad == null ? "NULL" : ad.getId()) + " available, zoneId: " + (ad != null ? ad.getZoneId() : "NULL"));
                        progress_loading.setVisibility(View.INVISIBLE);
                        // Showing right after the ad arrives means one tap leads from request to
                        // playback.
                        showAd();
                    }

                    @Override
                    public void onNoAdAvailable() {
                        progress_loading.setVisibility(View.INVISIBLE);
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "ویدئو آماده نیست!", Toast.LENGTH_SHORT).show();
                        }
                        Log.e("Tapsell", "No Ad Available");
                    }

                    @Override
                    public void onNoNetwork() {
                        // Marks the source so MyReceiver can restart the video on a later
                        // "TRYAGAIN" broadcast, then opens Online_DF. Any failure to show that
                        // dialog, such as the fragment no longer being attached, is ignored.
                        TapselVideoAdClass.this.requestFrom = "video18";
                        try {
                            FragmentManager fm = getParentFragmentManager();
                            Online_DF dialogFragment = new Online_DF();
                            if (fm != null) {
                                dialogFragment.show(fm, "Dialof Fragment");
                            }
                        } catch (Exception ignored) {
                        }
                        progress_loading.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onExpiring(TapsellAd ad) {
                        // The expiring ad is dropped and a new one is requested with the same zone
                        // and cache type; because add is now null, loadAd sends a request instead
                        // of showing.
                        add = null;
                        loadAd(tapsellVideoZoneId, catchType);
                    }
                };
                Tapsell.requestAd(context, tapsellVideoZoneId, options, tapsellAdRequestListener);
            } else {
                showAd();
            }
        }

        private void showAd() {
            if (add != null) {
                showOptions = new TapsellShowOptions();
                showOptions.setBackDisabled(false);
                showOptions.setImmersiveMode(true);
                // Back stays enabled during playback; the following options set the text, colours
                // and backgrounds of the back-warning dialog and the back-disabled toast.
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
                    public void onOpened(TapsellAd tapsellAd) {
                        Log.e("MainActivity", "on ad opened");
                    }

                    @Override
                    public void onClosed(TapsellAd tapsellAd) {
                        Log.e("MainActivity", "on ad closed");
                    }
                };
                add.show(context, showOptions, tapsellAdShowListener);
                // Clearing the ad right after show makes each later tap request a new ad instead
                // of reusing this one.
                add = null;
            }
        }

        /**
         * Registers one global reward listener; onResume calls this on every resume, so the
         * listener in place always belongs to the current helper.
         */
        private void onPermissionsGranted() {
            tapsellRewardListener = new TapsellRewardListener() {
                @Override
                public void onAdShowFinished(TapsellAd tapsellAd, boolean c) {
                    // Runs when playback ends; c tells whether the video was watched to the end,
                    // and the flags wait here until onResume acts on them.
                    add = null;
                    showCompleteDialog = true;
                    completedd = c;
                    if (tapsellAd != null) {
                        rewarded = tapsellAd.isRewardedAd();
                    }
                }
            };
            Tapsell.setRewardListener(tapsellRewardListener);
        }
    }


    /**
     * Maps the drawable's bounds through the view's image matrix to find where the image is drawn
     * inside the ImageView, and stores the integer width and height in MainActivity. Example:
     * bounds 0,0,100,50 with a 2x scale matrix give 0,0,200,100, so regWidth is 200 and regHeight
     * 100. With no drawable the rect stays empty and both are 0.
     */
    public static RectF getImageBounds(ImageView imageView) {
        RectF rect = new RectF();
        Drawable d = imageView.getDrawable();
        if (d != null) {
            Matrix m = imageView.getImageMatrix();
            RectF boundsSrc = new RectF(d.getBounds());
            m.mapRect(rect, boundsSrc);
        }
        // Each edge is truncated before the subtraction, so left 0.6 and right 10.4 give 10 - 0 =
        // 10.
        MainActivity.regWidth =  (int)rect.right -  (int)rect.left;
        MainActivity.regHeight = (int)rect.bottom -  (int)rect.top;
        return rect;
    }

    @Override
    public void onClick(View v) {
        if (getActivity() != null){
            // Runs the shared button animation first; the click is still handled if no activity is
            // attached.
            StaticUtils.btnClickAnimate(v, getActivity());
        }
        int id = v.getId();
        if (id == R.id.iv_adv) {
            startVideo18();
        } else if (id == R.id.iv_close) {
            Intent is = new Intent("CloseClicked");
            if (getContext() != null) {
                // setPackage limits the "CloseClicked" broadcast to this app's own receivers.
                is.setPackage(getContext().getPackageName());
            }
            if (getContext() != null) {
                getContext().sendBroadcast(is);
            }
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state, where plain dismiss would throw.
            WatchVid_DF.this.dismissAllowingStateLoss();
        }
    }


    private void startVideo18() {
        try {
            // Any exception from the request, including a null helper, is caught and reported with
            // a toast instead of crashing.
            tapselVideoAdClass.loadAd(tapsellVideoZoneId, TapsellAdRequestOptions.CACHE_TYPE_CACHED);
        } catch (Exception e) {
            if (getContext() != null) {
                Log.i("TAG", "onMethodFinished: " + e.toString());
                Toast.makeText(getContext(), "به دلایلی ویدیو آماده نیست", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onDestroy() {   // free memory
        super.onDestroy();
        tapselVideoAdClass = null;
        // Setting the global reward listener to null releases the one that refers to this
        // fragment.
        Tapsell.setRewardListener(null);
        add = null;
        showOptions = null;
        tapsellAdRequestListener = null;
        tapsell = null;
        tapsellRewardListener = null;
        tapsellAdShowListener = null;
        if (getContext() != null) {
            // Pairs with the registration in onCreateView.
            getContext().unregisterReceiver(myReceiver);
        }

    }


    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only "video18" restarts the video; "invite", "video" and any other value are
            // ignored.
            if (tapselVideoAdClass.requestFrom.compareTo("invite") != 0) {
                if (tapselVideoAdClass.requestFrom.compareTo("video") != 0) {
                    if (tapselVideoAdClass.requestFrom.compareTo("video18") == 0) {
                        startVideo18();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tapselVideoAdClass != null) {
            // Reinstalls the reward listener on each resume, so it is in place before and after
            // each ad plays.
            tapselVideoAdClass.onPermissionsGranted();
            // Acts only after a finished show where the video was completed: it sets
            // noticeReceived to "RepeatRoullete", opens Notice_DF and closes this dialog. A show
            // that finished without completion leaves the flags as they are and the dialog open.
            if (tapselVideoAdClass.showCompleteDialog) {
                if (tapselVideoAdClass.completedd) {
                    tapselVideoAdClass.showCompleteDialog = false;
                    MainActivity.noticeReceived = "RepeatRoullete";
                    try {
                        FragmentManager fm = getParentFragmentManager();
                        Notice_DF dialogFragment = new Notice_DF();
                        if (fm != null) {
                            dialogFragment.show(fm, "Dialog Fragment");
                        }
                    }
                    catch (Exception ignored) {
                    }
                    WatchVid_DF.this.dismissAllowingStateLoss();
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set to full screen
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }


    private void startAnimation(View view)
    {

        // Rotates the view to 360 degrees over 1000 ms with a bounce interpolator, after a 100 ms
        // start delay.
        ObjectAnimator animX = ObjectAnimator.ofFloat(view, "rotation", 360).setDuration(1000);
        animX.setInterpolator(new BounceInterpolator());
        ObjectAnimator animY = ObjectAnimator.ofFloat(view, "alpha", 0.0f).setDuration(1000);
        animY.setInterpolator(new BounceInterpolator());

        final AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.setStartDelay(100);

        animSetXY.playSequentially(animX);

        animSetXY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // After the first run the delay becomes 800 ms, which takes effect only if this
                // same set is started again.
                animSetXY.setStartDelay(800);
            }
        });

        // A hardware layer lets each frame of the rotation be drawn from a cached texture instead
        // of redrawing the view.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animSetXY.start();

    }



}
