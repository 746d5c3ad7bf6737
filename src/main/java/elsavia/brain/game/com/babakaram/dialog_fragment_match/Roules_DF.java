/*
 * Joins the rule texts into one block separated by blank lines and sets the checkbox from the
 * first client's det3. Accept goes ahead only while the box is ticked, and it closes the dialog
 * after the post succeeds.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment_match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.model_match.RoulesModel;

/**
 * The match rules (Main.roulesModelArray, fetched by the caller with getRoules). Accepting them
 * sets the client's det3 to "1", which starting a match needs, posts it, and broadcasts
 * "AcceptRules" so that Main refreshes.
 */
public class Roules_DF extends Frag_DF {

    /**
     * This is a field because accept() reads its state outside onCreateView.
     */
    private CheckBox ch_accept;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_roules_df, container, false);
        // Each rule is followed by two newlines, and the final trim removes the last pair. Three
        // rules A, B and C give A, blank, B, blank, C, and an empty list gives empty text.
        StringBuilder roules = new StringBuilder();
        for (RoulesModel roule : Main.roulesModelArray) {
            roules.append(roule.getRoule()).append("\n\n");
        }
        ((TextView) view.findViewById(R.id.tv_roules)).setText(roules.toString().trim());
        ch_accept = view.findViewById(R.id.ch_accept);
        // The box is ticked only when a client exists and det3 is exactly "1". The size check
        // avoids get(0) on an empty list, and calling equals on the constant also copes with a
        // null det3.
        ch_accept.setChecked(Main.clients2.size() > 0 && "1".equals(Main.clients2.get(0).getDet3()));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.tv_accept).setOnClickListener(v -> accept());
        return view;
    }

    private void accept() {
        // An unticked box shows a toast and returns without touching the client.
        if (!ch_accept.isChecked()) {
            Toast.makeText(getContext(), "کاربر عزیز برای شرکت در لیگ ها لازم است قوانین و مقررات را مورد قبول قرار دهید", Toast.LENGTH_SHORT).show();
            return;
        }
        // det3 is written even if it is already "1", so accepting again posts again. After a
        // failed post it stays "1" locally and the dialog remains open.
        Main.clients2.get(0).setDet3("1");
        Client2Update.post(requireContext(), getParentFragmentManager(), "AcceptRules", this::dismissAllowingStateLoss);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
