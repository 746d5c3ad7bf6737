/*
 * Provides the two hooks that TamrinDisc_Dialog leaves open. describe fills the header from the
 * challenge at the argument MatchNo. onStartClicked first checks for a golden ticket and then
 * looks up the value for the argument MatchSubject. Both methods call requireArguments, so the
 * dialog must be created with an arguments bundle holding these keys.
 */
package elsavia.brain.game.com.babakaram.dialog;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.model_match.GeneralInfoModel;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;

/**
 * Describes the day's challenge (Main.chaleshModelArray) and starts it like the practice round,
 * drawing from the questions of its subject. Like a league it needs a golden ticket: today's
 * bonus ticket or one of the account.
 */
public class ChaleshDisc_Dialog extends TamrinDisc_Dialog {

    @Override
    protected void describe(ImageView iv_subject, TextView tv_title, TextView tv_message) {
        // MatchNo is an index into Main.chaleshModelArray, so it must be within that list's range.
        MatchModel chalesh = Main.chaleshModelArray.get(requireArguments().getInt("MatchNo"));
        iv_subject.setImageResource(StaticUtils.getMatchLogoById(chalesh.getLeagueSubject()));
        tv_title.setText(getString(R.string.match_challenge) + " " + StaticUtils.getMatchNameById(chalesh.getLeagueSubject()));
        // The message has three lines: the challenge description, the prize grouped by thousands
        // with its currency, and the player count.
        tv_message.setText(chalesh.getMatchDisc() + "\n"
                + getString(R.string.dialog_chalesh_prize, new DecimalFormat("###,###,###").format(chalesh.getPrize()), chalesh.getCurency()) + "\n"
                + getString(R.string.dialog_chalesh_players, chalesh.getNuOfPlayers()));
    }

    @Override
    protected void onStartClicked() {
        // The bonus ticket counts only when its day equals Main.today and at least one remains.
        // The account's ticket count is checked separately, so either source is enough.
        boolean haveGoldenTicket = Main.goldenTicketD.compareTo(Main.today) == 0 && Main.goldenTicket > 0;
        if (Main.clients2.get(0).getGoldenTicket() <= 0 && !haveGoldenTicket) {
            // A notice with no listener is shown, and the method returns before anything starts.
            new Notice_Dialog(getString(R.string.dialog_no_golden_ticket), getString(R.string.dialog_golden_ticket_needed),
                    R.mipmap.golden_ticket, false, 0, true, false, null).show(getParentFragmentManager(), "");
            return;
        }
        GeneralInfoModel info = Main.generalInfoModels.get(0);
        // Indexed by subject id, so 29 entries cover ids 0 to 28. Entries 0 and 24 are fixed at 0,
        // so those ids always reach the toast.
        int[] validQ = {0, info.getValidQ1(), info.getValidQ2(), info.getValidQ3(), info.getValidQ4(), info.getValidQ5(),
                info.getValidQ6(), info.getValidQ7(), info.getValidQ8(), info.getValidQ9(), info.getValidQ10(),
                info.getValidQ11(), info.getValidQ12(), info.getValidQ13(), info.getValidQ14(), info.getValidQ15(),
                info.getValidQ16(), info.getValidQ17(), info.getValidQ18(), info.getValidQ19(), info.getValidQ20(),
                info.getValidQ21(), info.getValidQ22(), info.getValidQ23(), 0, info.getValidQ25(), info.getValidQ26(),
                info.getValidQ27(), info.getValidQ28()};
        int subject = requireArguments().getInt("MatchSubject");
        // A value is accepted only when the id is in range and its entry is above 1. For example,
        // id 24 gives 0, and id 30 is out of range; both show the toast.
        if (subject > 0 && subject < validQ.length && validQ[subject] > 1) {
            startQuestion(validQ[subject]);
        } else {
            Toast.makeText(getContext(), R.string.dialog_subject_unknown, Toast.LENGTH_SHORT).show();
        }
    }
}
