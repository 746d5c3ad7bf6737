/*
 * Shows a full-screen blocking dialog while the static MainActivity.isConnected flag is false and
 * closes itself once the flag turns true. A main-thread Handler checks the flag first after 1000
 * ms and then every 80 ms. onDestroy removes the pending check, and the back key is consumed so
 * the user cannot close the dialog.
 */
package elsavia.brain.game.com.babakaram.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;

public class InternetConnection_Dialog extends DialogFragment {

    private Handler handler;
    private Runnable runnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_internet_dialog, container, false);

        // Disable cancel with click outside
        if (getDialog() != null)
            getDialog().setOnCancelListener(null);

        handler = new Handler();
        // Dismiss once the connection is back, checking repeatedly
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (MainActivity.isConnected)
                        dismissAllowingStateLoss();
                } catch (Exception ignored) {
                } finally {
                    // Reposting in finally keeps polling even after a dismiss call or an
                    // exception; the loop ends only when onDestroy removes the callback.
                    handler.postDelayed(runnable,80);
                }
            }
        };
        handler.postDelayed(runnable,1000);

        // Disable cancel with Back button
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // Only the back key is consumed; every other key returns false and keeps its
                    // default handling.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null)
            handler.removeCallbacks(runnable);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it applies before the dialog window is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
