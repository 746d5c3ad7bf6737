/*
 * Asks whether to exit. Each button broadcasts an EXIT action within this app's package, with the
 * RESPONCE extra set to yes or no, and then dismisses itself, leaving the actual decision to
 * whatever receives the broadcast.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;

public class Exit_DF extends DialogFragment {

    private ImageView iv_yes, iv_no;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_exit, container, false);
        iv_no = view.findViewById(R.id.iv_no);
        iv_yes = view.findViewById(R.id.iv_yes);

        iv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the no handler, this one passes getActivity to the animation without a
                // null check.
                StaticUtils.btnClickAnimate(iv_yes,
                        getActivity());
                Intent intent = new Intent();
                intent.setAction("EXIT");
                intent.putExtra("RESPONCE", "yes");
                // When the fragment is detached, both checks fail and no broadcast goes out, but
                // the dismissal below still runs.
                if (getContext() != null)
                    intent.setPackage(getContext().getPackageName());
                if (getContext() != null)
                    getContext().sendBroadcast(intent);
                dismissAllowingStateLoss();
            }
        });

        iv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animation is skipped when no activity is attached, while the broadcast and
                // dismissal still proceed.
                if (getActivity() != null) {
                    StaticUtils.btnClickAnimate(view,
                            getActivity());
                }
                Intent intent = new Intent();
                intent.setAction("EXIT");
                intent.putExtra("RESPONCE", "no");
                if (getContext() != null)
                    intent.setPackage(getContext().getPackageName());
                if (getContext() != null)
                    getContext().sendBroadcast(intent);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
