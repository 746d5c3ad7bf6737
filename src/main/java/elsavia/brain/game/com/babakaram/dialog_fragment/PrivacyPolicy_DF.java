/*
 * Full-screen consent dialog with two buttons, each of which plays the shared click animation and
 * then dismisses. Only the accept path writes a persistent flag and launches the match hub.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity_match.Main;

/**
 * Privacy consent shown before the first match. Accepting stores Hawk "HaveAuth" and opens the
 * match hub; declining only closes the dialog.
 */
public class PrivacyPolicy_DF extends DialogFragment {

    /**
     * These are fields so the anonymous listeners can pass them to the click animation.
     */
    private TextView tv_accept, tv_decline;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_privacy_policy, container, false);
        tv_accept = view.findViewById(R.id.tv_accept);
        tv_decline = view.findViewById(R.id.tv_decline);

        tv_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_accept,
                        getActivity());
                // The flag is written before navigating, so consent is recorded even when no
                // activity is attached and Main is not started.
                Hawk.put("HaveAuth", true);
                // getActivity() returns null after the fragment is detached. This check skips
                // startActivity in that case, but the dialog is still dismissed.
                if (getActivity() != null)
                    startActivity(new Intent(getActivity(), Main.class));
                dismissAllowingStateLoss();
            }
        });

        tv_decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StaticUtils.btnClickAnimate(tv_decline,
                        getActivity());
                // Declining leaves HaveAuth as it was.
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
