/*
 * Shows a full-screen dialog that pages through seven banner layouts with next and previous
 * controls, cross-fading from the old banner to the new one. A button first runs a data request
 * named "getRoules" through a Progress_Dialog and, once that request succeeds, opens a Roules_DF
 * dialog. getData and postData share one retry loop: each failure goes to tryAgainMethod, which
 * repeats the same request until MainActivity.tryCounter reaches MainActivity.tryCounterLimit.
 * After that it shows a TryAgain_Dialog that lets the user retry with a reset counter or close
 * this dialog. The fm field is filled on first use and reused for every dialog shown from here.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment_match;

import android.animation.Animator;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;

public class Teach_DF extends DialogFragment {
    /**
     * Set from getParentFragmentManager the first time a child dialog is shown, then reused by
     * every later show call.
     */
    private FragmentManager fm;
    private LinearLayoutCompat banner0, banner1, banner2, banner3, banner4, banner5, banner6;
    /**
     * Holds the seven banners in page order, so pageActive indexes straight into it.
     */
    private LinearLayoutCompat[] bannerId;
    private TextView tv_next, tv_pre;
    private Button btn_rules;
    private ImageView iv_close;
    /**
     * Index of the banner in view, kept within 0 to 6 by the wraparound in the next and previous
     * handlers.
     */
    private int pageActive = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_teach_df, container, false);
        banner0 = view.findViewById(R.id.banner0);
        banner1 = view.findViewById(R.id.banner1);
        banner2 = view.findViewById(R.id.banner2);
        banner3 = view.findViewById(R.id.banner3);
        banner5 = view.findViewById(R.id.banner5);
        banner6 = view.findViewById(R.id.banner6);
        banner4 = view.findViewById(R.id.banner4);
        tv_next = view.findViewById(R.id.tv_next);
        tv_pre = view.findViewById(R.id.tv_pre);
        btn_rules = view.findViewById(R.id.btn_rules);

        // The array fixes the page order by banner number, whatever order the views were looked up
        // in. Only banner 0 starts visible, and INVISIBLE rather than GONE keeps each hidden
        // banner's space in the layout.
        bannerId = new LinearLayoutCompat[]{banner0, banner1, banner2, banner3, banner4, banner5, banner6};
        bannerId[0].setVisibility(View.VISIBLE);
        bannerId[1].setVisibility(View.INVISIBLE);
        bannerId[2].setVisibility(View.INVISIBLE);
        bannerId[3].setVisibility(View.INVISIBLE);
        bannerId[4].setVisibility(View.INVISIBLE);
        bannerId[5].setVisibility(View.INVISIBLE);
        bannerId[6].setVisibility(View.INVISIBLE);

        iv_close = view.findViewById(R.id.iv_close);

        btn_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The two true arguments show the progress dialog and pass true as outComandDisable to
            // the Progress_Dialog constructor.
            getData("getRoules", new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    // Runs only after the request succeeds. Any exception from getting the manager
                    // or showing the dialog is swallowed, so the tap then has no visible result.
                    try {
                        if (fm==null){
                            fm = getParentFragmentManager();
                        }
                        Roules_DF roules_df = new Roules_DF();
                        roules_df.show(fm,"Dialog Fragment");
                    }catch (Exception e){}
                }
                @Override
                public void onTryFinished() {}
            },true,true);

            }
        });


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the dismissal go through even after the activity has
                // saved its state.
                dismissAllowingStateLoss();
            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaticUtils.btnClickAnimate(tv_next,getActivity());
                // Example: on page 6, a tap raises pageActive to 7, which wraps to 0, so
                // changeBanner(6, 0) runs.
                int previousPage = pageActive;
                pageActive++;
                if (pageActive == 7) {
                    pageActive = 0;
                }
                changeBanner(previousPage, pageActive);
            }
        });
        tv_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaticUtils.btnClickAnimate(tv_pre,getActivity());
                int previousPage = pageActive;
                pageActive--;
                // Example: on page 0, a tap lowers pageActive to -1, which wraps to 6, so
                // changeBanner(0, 6) runs.
                if (pageActive == -1) {
                    pageActive = 6;
                }
                changeBanner(previousPage, pageActive);
            }
        });

        return view;
    }

    /**
     * Fades the previous banner out over 150 ms, and only when that ends makes the new banner
     * VISIBLE and fades it in over another 150 ms. The previous banner's visibility flag is left
     * unchanged, so only the fade hides it.
     */
    private void changeBanner(int previous, int appear) {
        YoYo.with(Techniques.FadeOut)
                .duration(150)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        bannerId[appear].setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeIn)
                                .duration(150)
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {

                                    }
                                }).playOn(bannerId[appear]);
                    }
                }).playOn(bannerId[previous]);
    }

    /**
     * Callback for the request helpers: onMethodFinished fires on success, and onTryFinished fires
     * once retries are used up.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }

    /**
     * Sends dataSend under the given method name, and the progress dialog is always shown. The
     * current tryCounter is passed before it is incremented, so the first attempt passes 0.
     */
    private void postData(String method, Object dataSend, final MethodFinished methodFinished, boolean showProgres, boolean outputDisable) {

        try {


            if (fm == null) {
                fm = getParentFragmentManager();
            }

            final Progress_Dialog progress_dialog = new Progress_Dialog(method, dataSend, MainActivity.tryCounter++);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {

                    // A success resets the shared counter, so the next request gets its own full
                    // set of attempts.
                    MainActivity.tryCounter = 0;

                    methodFinished.onMethodFinished();

                }

                @Override
                public void onDataError() {

                    // The retry is skipped if the fragment is no longer attached to an activity.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tryAgainMethod("post", method, dataSend, methodFinished, showProgres, outputDisable);
                            }
                        });
                    }
                }
            });
            progress_dialog.show(fm, "DIALOG FRAGMENT");

        } catch (Exception e) {
        }
    }

    /**
     * The automatic retry calls postData when reguest is "post" and getData otherwise. The retry
     * button in the dialog acts only on an exact "get" or "post".
     */
    private void tryAgainMethod(String reguest, String method, Object obj, MethodFinished methodFinished, boolean showProgress, boolean outCommandDisalbed) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example with a limit of 3: the attempts pass 0, 1 and 2 to Progress_Dialog,
                    // leaving the counter at 3. The third failure therefore fails this check and
                    // opens the dialog.
                    if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                        if (reguest.equals("post"))
                            postData(method, obj, methodFinished, showProgress, outCommandDisalbed);
                        else
                            getData(method, methodFinished, showProgress, outCommandDisalbed);

                    } else {
                        // The caller is told that retries are exhausted before the dialog appears.
                        methodFinished.onTryFinished();
                        try {
                            if (fm == null) {
                                fm = getParentFragmentManager();
                            }
                            TryAgain_Dialog tryAgain_dialog = new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\nلطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "", new TryAgain_Dialog.PublicNoticeListener() {
                                @Override
                                public void onYesClicked() {

                                    // Resetting the counter gives the retried request a fresh full
                                    // set of attempts.
                                    MainActivity.tryCounter = 0;
                                    if (reguest.equals("get")) {
                                        getData(method, methodFinished, showProgress, outCommandDisalbed);
                                    } else if (reguest.equals("post")) {
                                        postData(method, obj, methodFinished, showProgress, outCommandDisalbed);
                                    }
                                }

                                @Override
                                public void onOkClicked() {

                                }

                                @Override
                                public void onNoClicked() {

                                    // Leaving resets the counter and closes this dialog only while
                                    // it still has a context.
                                    MainActivity.tryCounter = 0;
                                    if (getContext() != null) {
                                        dismissAllowingStateLoss();
                                    }
                                }
                            });
                            tryAgain_dialog.show(fm, "");
                        } catch (Exception ignored) {
                        }
                    }
                }
            });

        }
    }

    /**
     * Works like postData but sends no payload. The progress dialog is shown only when
     * showProgress is true, and the counter is incremented either way.
     */
    private void getData(String method, final MethodFinished finished, boolean showProgress, boolean outComandDisable) {
        try {
            if (fm == null) {
                fm = getParentFragmentManager();
            }
            final Progress_Dialog progress_dialog = new Progress_Dialog(method, MainActivity.tryCounter++, outComandDisable);
            progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");

                    MainActivity.tryCounter = 0;

                    finished.onMethodFinished();

                }

                @Override
                public void onDataError() {
                    // new Object() only fills the payload slot, since a "get" retry never reads
                    // it.
                    tryAgainMethod("get", method, new Object(), finished, showProgress, outComandDisable);
                }
            });

            if (showProgress) {
                progress_dialog.show(fm, "Open");
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the full-screen theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
