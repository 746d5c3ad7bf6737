/*
 * Shows a full-screen dialog where the player either registers an invite code or skips straight to
 * a game. Registering checks the code's length and connectivity, then temporarily swaps
 * MainActivity.token to the entered code and backs up Main.clients. It fetches the matching client
 * through getData, adds one to its reserved reward, saves it through postData, and then restores
 * the player's own token and client list. Results leave the dialog as INVITE_ACTIVITY broadcasts
 * whose RESULT extra is Register or Play. Both network helpers call themselves again whenever
 * Progress_Dialog reports an error.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;

public class InviteCode_DF extends DialogFragment implements View.OnClickListener {

    private ImageView iv_codeRegister, iv_startGame,imageView19,imageView4,iv_inviteCode;
    private EditText et_inviteCode;
    private OnlineReceivedRespound onlineReceivedRespound;
    private IntentFilter intentFilter;
    /**
     * Action of the outcome broadcasts; receivers read the RESULT extra, which is Register after a
     * successful registration or Play when the player skips to the game.
     */
    public static final String INVITE_ACTIVITY = "Invite Activity";
    Intent intent;
    private float textSize;
    /**
     * Filled the first time postData or getData runs, so later retries reuse the same parent
     * manager.
     */
    private FragmentManager fragmentManager;
    ProgressBar progressBar;

    public InviteCode_DF() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_invitecode, container, false);
        // "TRYAGAIN" broadcasts retry sending the invite code
        intentFilter = new IntentFilter("TRYAGAIN");
        onlineReceivedRespound = new OnlineReceivedRespound();
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver;
        // onDestroy unregisters it.
        if(getContext() != null) ContextCompat.registerReceiver(getContext(),onlineReceivedRespound,intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Scales with screen height and is capped at 28, so a height of 1000 gives 24 and 1500
        // gives 36, capped to 28. Low-density tall screens get 5 more, so height 900 at dpi 200
        // gives 21.6 + 5 = 26.6.
        textSize = MainActivity.height * 0.024f;
        if (textSize > 28)
            textSize = 28;
        if ((MainActivity.height >= 800 && MainActivity.dpi < 240))
            textSize += 5;

        iv_codeRegister = view.findViewById(R.id.iv_codeRegister);
        iv_startGame = view.findViewById(R.id.iv_startGame);
        imageView19 = view.findViewById(R.id.imageView19);
        iv_inviteCode = view.findViewById(R.id.iv_inviteCode);
        imageView4 = view.findViewById(R.id.imageView4);
        progressBar = view.findViewById(R.id.progressBar);
        // Stays hidden until a registration starts; sendCodeToServer shows it and hides it again
        // when the request ends or the code is rejected.
        progressBar.setVisibility(View.INVISIBLE);
        et_inviteCode = view.findViewById(R.id.et_inviteCode);

        iv_codeRegister.setOnClickListener(this);
        iv_startGame.setOnClickListener(this);

        return view;
    }

    /**
     * Runs when the register button is tapped or a TRYAGAIN broadcast arrives. When there is no
     * connection it opens Online_DF instead of sending anything.
     */
    private void sendCodeToServer() {
        if (hasInternetConnection()) {
            progressBar.setVisibility(View.VISIBLE);
            // Both buttons stay disabled while a request runs, so a second tap cannot start a
            // parallel registration or close the dialog midway; the branches below enable them
            // again when they finish.
            iv_codeRegister.setEnabled(false);
            iv_startGame.setEnabled(false);
            // The trimmed code must be 8 to 10 characters long: "ABC12345" (8) passes, while
            // "ABC1234" (7) or an 11-character code only shows the error on the field.
            if (et_inviteCode.getText().toString().trim().isEmpty() || et_inviteCode.getText().toString().trim().length() < 8 || et_inviteCode.getText().toString().trim().length() > 10) {
                et_inviteCode.setError("کد دعوت صحیح نیست");
                progressBar.setVisibility(View.INVISIBLE);
                iv_codeRegister.setEnabled(true);
                iv_startGame.setEnabled(true);
            }else {
                final String token = et_inviteCode.getText().toString().trim();
                if(getContext() != null){
                    if (hasInternetConnection()) {
                        progressBar.setVisibility(View.VISIBLE);
                        // The lookup runs under the entered code, so the player's own token and
                        // client list are parked here and put back in both outcome branches.
                        MainActivity.token = token;
                        MainActivity.clientModelArrayReserved = Main.clients;
                        progressBar.setVisibility(View.VISIBLE);
                        getData("getClientByToken", new MethodFinished() {
                            @Override
                            public void onMethodFinished() {
                                // The callback expects getClientByToken to have left the inviting
                                // client in Main.clients; an empty list means no client owns this
                                // code.
                                if (Main.clients.size() > 0) {
                                    // Credits the code's owner with one more reserved reward, then
                                    // saves that client through updateClient before reporting
                                    // success.
                                    Main.clients.get(0).setRewardReserved(Main.clients.get(0).getRewardReserved() + 1);
                                    postData("updateClient", Main.clients.get(0), new MethodFinished() {
                                        @Override
                                        public void onMethodFinished() {
                                            Intent intent = new Intent(INVITE_ACTIVITY);
                                            intent.putExtra("RESULT", "Register");
                                            if(getContext() != null) intent.setPackage(getContext().getPackageName());
                                            if(getContext() != null) getContext().sendBroadcast(intent);
                                            progressBar.setVisibility(View.INVISIBLE);
                                            iv_codeRegister.setEnabled(true);
                                            iv_startGame.setEnabled(true);
                                            // Restores the player's client list and reloads their
                                            // own token from the value Hawk keeps under USERCODE,
                                            // with NOT_FOUND as the fallback.
                                            Main.clients = MainActivity.clientModelArrayReserved;
                                            MainActivity.token = Hawk.get("USERCODE", "NOT_FOUND");
                                            if(getContext() != null) dismissAllowingStateLoss();
                                        }
                                    }, false);
                                } else {
                                    progressBar.setVisibility(View.INVISIBLE);
                                    iv_codeRegister.setEnabled(true);
                                    iv_startGame.setEnabled(true);
                                    Main.clients = MainActivity.clientModelArrayReserved;
                                    MainActivity.token = Hawk.get("USERCODE", "NOT_FOUND");
                                    if(getContext() != null) Toast.makeText(getContext(), "کد کاربری موجود نیست! ", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, false,false);
                    } else {
                        if(getContext() != null) Toast.makeText(getContext(),"تنظیمات اینترنت را چک کنید!",Toast.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.INVISIBLE);
                        iv_codeRegister.setEnabled(true);
                        iv_startGame.setEnabled(true);
                    }

                }
            }

        } else {
            // With no connection, Online_DF is shown on the parent manager; a failure to show it
            // is ignored.
            try {
                FragmentManager fm = getParentFragmentManager();
                Online_DF online_df = new Online_DF();
                if (fm != null) {
                    online_df.show(fm, "Dialof Fragment");
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Maps the drawable's bounds through the view's image matrix to get the rectangle the image
     * actually covers inside the view. With no drawable it returns an empty rectangle.
     */
    public static RectF getImageBounds(ImageView imageView) {
        final RectF bounds = new RectF();
        final Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            imageView.getImageMatrix().mapRect(
                    bounds, new RectF(drawable.getBounds()));
        }
        // As a side effect, stores the size in MainActivity, truncating each edge separately: left
        // 10.7 and right 110.2 give 110 - 10 = 100. With no drawable, both values become 0.
        MainActivity.regWidth = (int) bounds.right - (int) bounds.left;
        MainActivity.regHeight = (int) bounds.bottom - (int) bounds.top;
        return bounds;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; it is skipped if the fragment is no longer
        // attached to a context.
        if(getContext() != null) getContext().unregisterReceiver(onlineReceivedRespound);
    }

    /**
     * Receives the TRYAGAIN broadcasts and reruns the whole registration, including the
     * connectivity and length checks.
     */
    public class OnlineReceivedRespound extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            sendCodeToServer();

        }
    }

    /**
     * Reports a connection if Wi-Fi, mobile data or the active network is connected, checked in
     * that order. It needs an attached context, because getContext() is dereferenced directly.
     */
    public boolean hasInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }

        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            return true;
        }

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void onClick(View v) {
        // The press animation runs only while an activity is attached; the button action below
        // runs either way.
        if(getActivity() != null) StaticUtils.btnClickAnimate(v,getActivity());

        switch (v.getId()) {
            case R.id.iv_codeRegister:
                sendCodeToServer();
                break;

            case R.id.iv_startGame:
                // Skipping needs no code or network: it only broadcasts Play to this app's package
                // and closes the dialog.
                Intent intent = new Intent(INVITE_ACTIVITY);
                intent.putExtra("RESULT", "Play");
                if(getContext() != null) intent.setPackage(getContext().getPackageName());
                if(getContext() != null)  getContext().sendBroadcast(intent);
                dismissAllowingStateLoss();
                break;
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style must be set here, before the dialog window is created, for it to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    /**
     * Sends obj to the server method through a Progress_Dialog and calls methodFinished once
     * Progress_Dialog reports success. On error it builds a fresh dialog and tries again, with no
     * limit, for as long as an activity is attached.
     */
    private void postData(final String method, final Object obj, final MethodFinished methodFinished, final boolean open) {
        try {
            if (fragmentManager == null) fragmentManager = getParentFragmentManager();
            // Each attempt passes the current shared try count and then increments it; a success
            // resets the count to 0, so the next request starts from zero.
            Progress_Dialog progressDialog = new Progress_Dialog(method, obj, MainActivity.tryCounter++);
            progressDialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }
                @Override
                public void onDataError() {
                    // Retries are posted to the UI thread, because the retry creates and may show
                    // a new dialog.
                    if(getActivity() != null){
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
            // The dialog is shown only when open is true; both calls in this class pass false.
            if (open)
                progressDialog.show(fragmentManager, "DIALOG FRAGMENT");
        } catch (Exception e) {
        }
    }

    /**
     * Works like postData, but for fetches that send no object; close is passed through to
     * Progress_Dialog, and errors retry the same way.
     */
    private void getData(final String method, final MethodFinished methodFinished, final boolean open, final boolean close) {
        try {
            if (fragmentManager == null) fragmentManager = getParentFragmentManager();
            Progress_Dialog progressDialog = new Progress_Dialog(method, MainActivity.tryCounter++, close);
            progressDialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }
                @Override
                public void onDataError() {
                    if(getActivity() != null){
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
            if (open)
                progressDialog.show(fragmentManager, "Open");
        } catch (Exception c) {
        }
    }


    /**
     * Success callback for postData and getData; it runs only after Progress_Dialog reports that
     * data arrived.
     */
    interface MethodFinished {
        public void onMethodFinished();
    }

}
