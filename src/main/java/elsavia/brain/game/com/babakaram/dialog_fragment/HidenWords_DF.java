/*
 * A full-screen dialog that shows progress toward an extra-words prize and pays it out. On
 * creation it lists the words held in LevelActivity.userRWords and reads the found-word count and
 * pack counter from Hawk, then shows them as finded/progressMax. The prize button pays coins only
 * when the threshold is reached: it updates the stored counters, shows a notice, broadcasts
 * COINANIMATION and syncs coins and level to the server through chained getData/postData calls.
 * onResume plays a looping 32-frame animation and, after a delay held on the shared handler, swaps
 * to a second view that loops frames 23 to 32; onDestroy clears that handler.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.LevelActivity;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;

public class HidenWords_DF extends DialogFragment {

    private ProgressBar progress_hidenWord;
    private ImageView iv_close;
    private ImageView iv_hidenAnimation;
    private ImageView iv_hidenAnimation2;
    private ImageView iv_hidenBack;
    private ImageView iv_getPrize;
    private TextView tv_hidenWord;
    private TextView tv_allDiscovered;
    /**
     * Cached lazily by postData and getData the first time either needs a manager for the progress
     * dialog.
     */
    private FragmentManager fm;
    private AnimationDrawable animationDrawable;
    private AnimationDrawable animationDrawable2;
    /**
     * Created in onResume for the delayed animation swap and drained and nulled in onDestroy.
     */
    private Handler handler;
    /**
     * Words needed for the current pack: 5 for pack 1, 10 for packs 2 to 4, 20 from pack 5 on. A
     * stored counter below 1 matches no branch and leaves the value at 1, so the percentage
     * division never divides by zero.
     */
    private int progressMax;
    /**
     * Words found toward the current pack, mirrored under the Hawk key TOTAL_HIDEN_WORD_FINDED.
     */
    private int finded;
    /**
     * Which pack is being earned, starting at 1, mirrored under the Hawk key
     * EXTRA_PACK_COUNT_FINDED.
     */
    private int extraPackCountFinded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_hiden, container, false);
        // Back presses and outside taps do not close the dialog, so iv_close is the only way out.
        if (getDialog() != null) {
            getDialog().setCancelable(false);
        }

        progress_hidenWord = view.findViewById(R.id.progress_hidenWord);
        iv_close = view.findViewById(R.id.iv_close);

        iv_hidenAnimation = view.findViewById(R.id.iv_hidenAnimation);
        iv_hidenAnimation2 = view.findViewById(R.id.iv_hidenAnimation2);
        iv_hidenBack = view.findViewById(R.id.iv_hidenBack);
        iv_getPrize = view.findViewById(R.id.iv_getPrize);

        tv_hidenWord = view.findViewById(R.id.tv_hidenWord);
        tv_allDiscovered = view.findViewById(R.id.tv_allDiscovered);

        // Both animations are built before the second view is hidden. Their frames come from
        // MainActivity's memory cache.
        loadHidenAnimation();
        loadHidenAnimation2();

        iv_hidenAnimation2.setVisibility(View.GONE);

        StringBuilder stringBuilderAllWords = new StringBuilder();
        // Only indices 1 to 15 are read, index 0 is skipped and null slots are left out. Each word
        // gets three leading spaces, so the text starts with spaces.
        for (int i = 1; i <= 15; i++){
            if (LevelActivity.userRWords[i] != null) {
                stringBuilderAllWords.append("   ").append(LevelActivity.userRWords[i]);
            }
        }
        tv_allDiscovered.setText(stringBuilderAllWords.toString());

        // The threshold comes from the pack counter. For example, a stored counter of 3 falls in
        // the 2 to 4 branch and gives 10.
        progressMax = 1;
        finded = Hawk.get("TOTAL_HIDEN_WORD_FINDED", 0);
        extraPackCountFinded = Hawk.get("EXTRA_PACK_COUNT_FINDED", 1);
        if (extraPackCountFinded == 1) {
            progressMax = 5;
        } else if (extraPackCountFinded == 2 || extraPackCountFinded == 3 || extraPackCountFinded == 4) {
            progressMax = 10;
        } else if (extraPackCountFinded >= 5) {
            progressMax = 20;
        }

        // Integer percentage: finded 3 with threshold 5 gives 3*100/5 = 60.
        progress_hidenWord.setProgress(finded * 100 / progressMax);
        tv_hidenWord.setText(String.valueOf(finded).concat("/").concat(String.valueOf(progressMax)));

        iv_getPrize.setOnClickListener(v -> {

            StaticUtils.btnClickAnimate(iv_getPrize, getActivity());

            // Pays out only once the threshold is reached; otherwise nothing stored changes and
            // only a notice is shown.
            if (finded >= progressMax) {

                // The counter is raised before the threshold is recomputed below, so the next pack
                // uses the new goal. Moving from 1 to 2 raises the goal from 5 to 10.
                extraPackCountFinded++;
                Hawk.put("EXTRA_PACK_COUNT_FINDED", extraPackCountFinded);
                // Read-add-write of the stored coin total; sendClient runs after this, so the
                // server receives the new total.
                Hawk.put("USER_COIN", Hawk.get("USER_COIN", 0) + MainActivity.coinPointPerOnePackExtraWords);
                sendClient();

                // Surplus carries over instead of resetting: 7 found against a threshold of 5
                // leaves 2 toward the next pack.
                finded = finded - progressMax;
                Hawk.put("TOTAL_HIDEN_WORD_FINDED", finded);

                // The shared static is set before the notice dialog is created and shown.
                MainActivity.noticeReceived = "30coin";
                FragmentManager fragmentManager = getParentFragmentManager();
                Notice_DF notice_df = new Notice_DF();
                if (fragmentManager != null) {
                    notice_df.show(fragmentManager, "Dialog Fragment");
                }

                // The broadcast is limited to this app's package and is sent only while a context
                // is available.
                Intent i = new Intent("COINANIMATION");
                if (getContext() != null) {
                    i.setPackage(getContext().getPackageName());
                }
                if (getContext() != null) {
                    getContext().sendBroadcast(i);
                }

                if (extraPackCountFinded == 1) {
                    progressMax = 5;
                } else if (extraPackCountFinded == 2 || extraPackCountFinded == 3 || extraPackCountFinded == 4) {
                    progressMax = 10;
                } else if (extraPackCountFinded >= 5) {
                    progressMax = 20;
                }

                progress_hidenWord.setProgress(finded * 100 / progressMax);
                tv_hidenWord.setText(String.valueOf(finded).concat("/").concat(String.valueOf(progressMax)));

            } else {

                MainActivity.noticeReceived = "noEnouphExtra";
                FragmentManager fragmentManager = getParentFragmentManager();
                Notice_DF notice_df = new Notice_DF();
                if (fragmentManager != null) {
                    notice_df.show(fragmentManager, "Dialog Fragment");
                }
            }

        });

        iv_close.setOnClickListener(v -> {
            StaticUtils.btnClickAnimate(iv_close, getActivity());
            // Allowing state loss lets the close button work even after the host has saved its
            // state.
            dismissAllowingStateLoss();
        });

        return view;
    }

    /**
     * Applies margins only when the view's layout params support them; otherwise the call does
     * nothing.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Margins are scaled from a 720x1280 reference. With a width of 1080 the left margin is
        // 130*1080/720 = 195. The change is posted so it runs once the view has its layout params.
        iv_hidenAnimation.post(() -> setMargins(iv_hidenAnimation, 130 * MainActivity.width / 720,
                242 * MainActivity.height / 1280, 190 * MainActivity.width / 720, 688 * MainActivity.height / 1280));

        iv_hidenAnimation2.post(() -> setMargins(iv_hidenAnimation2, 130 * MainActivity.width / 720,
                242 * MainActivity.height / 1280, 190 * MainActivity.width / 720, 688 * MainActivity.height / 1280));

        playHiden();

        if (handler == null) {
            handler = new Handler();
        }
        // The delay is frameTavalod[0] multiplied by 150 ms, the per-frame duration both loaders
        // use. When it fires, the first view is hidden and the tail animation starts.
        handler.postDelayed(() -> {
            iv_hidenAnimation.setVisibility(View.GONE);
            iv_hidenAnimation2.setVisibility(View.VISIBLE);
            playHiden2();
        }, (MainActivity.frameTavalod[0] * 150));

    }

    /**
     * Builds a looping animation of 32 frames at 150 ms each, using framehiden[1..32] as cache
     * keys. Below SDK 16 the older setBackgroundDrawable is used.
     */
    private void loadHidenAnimation() {
        animationDrawable = new AnimationDrawable();

        for (int i = 1; i <= 32; i++) {
            animationDrawable.addFrame(new BitmapDrawable(
                    getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.framehiden[i]))), 150);
        }
        animationDrawable.setOneShot(false);
        if (MainActivity.sdk < 16) {
            iv_hidenAnimation.setBackgroundDrawable(animationDrawable);
        } else {
            iv_hidenAnimation.setBackground(animationDrawable);
        }
    }

    private void playHiden() {
        // Started through the view's message queue so the animation begins after the view is
        // attached.
        iv_hidenAnimation.post(new hidenStarter());
    }

    class hidenStarter implements Runnable {
        @Override
        public void run() {
            animationDrawable.start();
        }
    }

    /**
     * Only frames 23 to 32 (10 frames) are used, so after the swap just the last part of the
     * sequence repeats.
     */
    private void loadHidenAnimation2() {
        animationDrawable2 = new AnimationDrawable();

        for (int i = 23; i <= 32; i++) {
            animationDrawable2.addFrame(new BitmapDrawable(
                    getResources(), MainActivity.memoryCache.getBitmapFromMemCache(String.valueOf(MainActivity.framehiden[i]))), 150);
        }
        animationDrawable2.setOneShot(false);

        if (MainActivity.sdk < 16) {
            iv_hidenAnimation2.setBackgroundDrawable(animationDrawable2);
        } else {
            iv_hidenAnimation2.setBackground(animationDrawable2);
        }
    }

    private void playHiden2() {
        iv_hidenAnimation2.post(new hidenStarter2());
    }

    class hidenStarter2 implements Runnable {
        @Override
        public void run() {
            animationDrawable2.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes a pending swap so it cannot touch the views after destruction. Nulling lets the
        // next onResume create a fresh handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style must be set here, before the dialog itself is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    /**
     * Builds a Progress_Dialog with the method name, payload and a post-incremented
     * MainActivity.tryCounter. Success resets tryCounter to 0 and runs the callback. Each error
     * calls postData again on the UI thread with the same arguments, so tryCounter grows by one
     * per attempt. The progress dialog is shown only when open is true, and any exception is
     * swallowed.
     */
    private void postData(final String method, final Object obj, final MethodFinished methodFinished, final boolean open) {
        try {
            if (fm == null) {
                fm = getParentFragmentManager();
            }
            final Progress_Dialog progressEventFragment = new Progress_Dialog(method, obj, MainActivity.tryCounter++);
            progressEventFragment.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();

                }

                @Override
                public void onDataError() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                postData(method, obj, methodFinished, open);
                            }
                        });
                    }
                }
            });
            if (open) {
                progressEventFragment.show(fm, "DIALOG FRAGMENT");
            }
        } catch (Exception e) {
        }

    }

    /**
     * Same flow as postData, without a payload. The close flag is passed to Progress_Dialog and
     * kept unchanged on every retry.
     */
    private void getData(final String method, final MethodFinished methodFinished, final boolean open, final boolean close) {
        try {
            if (fm == null) {
                fm = getParentFragmentManager();
            }
            final Progress_Dialog progressEventFragment = new Progress_Dialog(method, MainActivity.tryCounter++, close);
            progressEventFragment.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("data00", "run: onDataError");
                                getData(method, methodFinished, open, close);
                            }
                        });
                    }
                }
            });
            if (open) {
                progressEventFragment.show(fm, "Open");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Callback that each network step runs after success, so the next step can start.
     */
    interface MethodFinished {
        void onMethodFinished();
    }

    /**
     * Runs only with a connection and at least one client. It fetches the client by token, then
     * stores the coin total as text through setsDate along with the level, and sends updateClient.
     * After that succeeds it sends updateClient2 only if there is still a connection, HaveAuth is
     * true and clients2 is not empty. Every step passes open as false, so no progress dialog
     * appears.
     */
    private void sendClient() {
        if (hasInternetConnection() && Main.clients.size() > 0) {
            getData("getClientByToken", new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    Main.clients.get(0).setsDate(String.valueOf(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst)));
                    Main.clients.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
                    postData("updateClient", Main.clients.get(0), new MethodFinished() {
                        @Override
                        public void onMethodFinished() {
                            if (hasInternetConnection() && Hawk.get("HaveAuth", false) && Main.clients2.size() > 0) {
                                Main.clients2.get(0).setCoin(Hawk.get("USER_COIN", MainActivity.userCoinAtFirst));
                                Main.clients2.get(0).setLvl(Hawk.get("USER_LEVEL", 1));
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
     * Checks Wi-Fi, then mobile, then the active network, and returns true at the first one that
     * is connected. It returns false when the fragment has no context.
     */
    public boolean hasInternetConnection() {
        if (getContext() != null) {
            ConnectivityManager cm =
                    (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeWifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (activeWifiNetwork != null && activeWifiNetwork.isConnected()) {
                return true;
            }
            NetworkInfo activeMobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (activeMobileNetwork != null && activeMobileNetwork.isConnected()) {
                return true;
            }
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return true;
            }
        }
        return false;
    }
}
