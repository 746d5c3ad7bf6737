package elsavia.brain.game.com.babakaram.dialog_fragment_match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Random;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Prize_Dialog;
import elsavia.brain.game.com.babakaram.model_match.PackagePrizeModel;

/**
 * The daily chance cards, shown instead of Package_DF where the word game that raises the card is
 * off (market 1). One of three face-down cards is picked; it holds one of the ten packages of
 * Main.packagePrizeModel at random, whose golden tickets, tickets and chances are added for today
 * as Package_DF adds them. Like the package, it can be taken once a day (Main.packagePrize).
 */
public class ChanceCards_DF extends Frag_DF {

    private TextView tv_result;
    private boolean isPressed = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_chancecards_df, container, false);
        tv_result = view.findViewById(R.id.tv_result);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        for (int id : new int[]{R.id.tv_card0, R.id.tv_card1, R.id.tv_card2}) {
            view.findViewById(id).setOnClickListener(this::pick);
        }
        return view;
    }

    private void pick(View card) {
        if (isPressed)
            return;
        isPressed = true;
        int[] prize = pack(Main.packagePrizeModel.get(0), new Random().nextInt(10));
        String packagePrize = Main.packagePrize;
        Main.packagePrize = Main.today;
        Client2Update.addToday(prize[0], prize[1], prize[2]);
        Client2Update.post(requireContext(), getParentFragmentManager(), "Sign", () -> {
            Client2Update.putToday(prize[0], prize[1], prize[2]);
            String message = "تعداد " + prize[0] + " بلیط طلایی و " + prize[1] + " بلیط روزانه و\n" + prize[2] + " شانس مجدد دریافت شد.";
            ((TextView) card).setText(String.valueOf(prize[0] + prize[1] + prize[2]));
            tv_result.setText(message);
            new Prize_Dialog("دریافت هدیه!", message, R.mipmap.noche, R.mipmap.kado, false, 0, true, false, null)
                    .show(getParentFragmentManager(), "");
        }, () -> {
            // The server did not get the card, so it is taken back and a card can be picked again.
            Main.packagePrize = packagePrize;
            Client2Update.addToday(-prize[0], -prize[1], -prize[2]);
            isPressed = false;
        });
    }

    /**
     * Package n's golden tickets, tickets and chances.
     */
    private static int[] pack(PackagePrizeModel p, int n) {
        switch (n) {
            case 0: return new int[]{p.getGoldenTicket0(), p.getTicket0(), p.getNewChance0()};
            case 1: return new int[]{p.getGoldenTicket1(), p.getTicket1(), p.getNewChance1()};
            case 2: return new int[]{p.getGoldenTicket2(), p.getTicket2(), p.getNewChance2()};
            case 3: return new int[]{p.getGoldenTicket3(), p.getTicket3(), p.getNewChance3()};
            case 4: return new int[]{p.getGoldenTicket4(), p.getTicket4(), p.getNewChance4()};
            case 5: return new int[]{p.getGoldenTicket5(), p.getTicket5(), p.getNewChance5()};
            case 6: return new int[]{p.getGoldenTicket6(), p.getTicket6(), p.getNewChance6()};
            case 7: return new int[]{p.getGoldenTicket7(), p.getTicket7(), p.getNewChance7()};
            case 8: return new int[]{p.getGoldenTicket8(), p.getTicket8(), p.getNewChance8()};
            default: return new int[]{p.getGoldenTicket9(), p.getTicket9(), p.getNewChance9()};
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }
}
