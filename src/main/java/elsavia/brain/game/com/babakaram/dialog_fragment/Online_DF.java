/*
 * Reuses the notice layout with fixed offline text and relabels its OK button as a retry. The
 * retry is a broadcast limited to this app's package, so only receivers the app registers for
 * "TRYAGAIN" get it.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.R;

/**
 * Tells the user that the device is offline. "Try again" sends the app-local broadcast "TRYAGAIN",
 * on which the screen that showed it repeats its request, and closes.
 */
public class Online_DF extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notice_df, container, false);
        ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.online_message);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setText(R.string.online_try_again);
        tv_ok.setOnClickListener(v -> {
            // The broadcast is sent before dismissing because requireContext() throws once the
            // fragment is detached.
            Intent intent = new Intent("TRYAGAIN");
            // setPackage keeps the broadcast from reaching other apps' receivers.
            intent.setPackage(requireContext().getPackageName());
            requireContext().sendBroadcast(intent);
            dismissAllowingStateLoss();
        });
        return view;
    }
}
