/*
 * Full-screen yes/no dialog: the iv_are image broadcasts "YESWORDNUMBER" within this app and then
 * closes, while the iv_na image just closes without sending anything.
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

public class WordNumber_DF extends DialogFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wordnumber, container, false);

        ImageView iv_are, iv_na;
        iv_are = view.findViewById(R.id.iv_are);
        iv_na = view.findViewById(R.id.iv_na);

        // handling button parts
        iv_are.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent("YESWORDNUMBER");
                if (getContext() != null){
                    // setPackage keeps the broadcast inside this app. It is sent through the
                    // activity, so if the fragment has no activity nothing is sent, but the dialog
                    // still closes.
                    in.setPackage(getContext().getPackageName());
                }
                if (getActivity() != null) {
                    getActivity().sendBroadcast(in);
                }
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                WordNumber_DF.this.dismissAllowingStateLoss();
            }
        });

        iv_na.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WordNumber_DF.this.dismissAllowingStateLoss();
            }
        });

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The full-screen style is set in onCreate because it must be in place before the dialog
        // is created.
        super.onCreate(savedInstanceState);
        // set to full screen
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

}
