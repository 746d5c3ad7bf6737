/*
 * Builds the wallet in one pass over the payout list: each payout's cost is added to a running sum
 * and turned into a list row, and the sum is then taken from the client's total earnings to give
 * the stock. Nothing is fetched here; the figures reflect Main.recyptModelArray and Main.clients2
 * as they are when the view is created.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment_match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.model_match.RecyptModel;

/**
 * The wallet: the total earned, the stock (total earned minus what was paid out, as Main's badge
 * counts it) and the payouts of Main.recyptModelArray, fetched by the caller with getRecyptByToken.
 */
public class Wallet_DF extends Frag_DF {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_wallet_df, container, false);
        // Groups digits in threes using the default locale's symbols, so 1234567 shows as
        // 1,234,567 where the comma is that locale's grouping sign.
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
        ArrayList<String> receipts = new ArrayList<>();
        int receiptCost = 0;
        for (RecyptModel recyptModel : Main.recyptModelArray) {
            receiptCost += recyptModel.getCost();
            receipts.add(decimalFormat.format(recyptModel.getCost()) + " تومان");
        }
        int totalEarn = Main.clients2.get(0).getTotalEarn();
        ((TextView) view.findViewById(R.id.tv_earn)).setText(decimalFormat.format(totalEarn) + " تومان");
        ((TextView) view.findViewById(R.id.tv_stock)).setText(decimalFormat.format(totalEarn - receiptCost) + " تومان");
        ((ListView) view.findViewById(R.id.lv)).setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, receipts));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
