/*
 * Replaces WinnerBoard's match setup while keeping its screen and winner fetch. Instead of reading
 * the match from the intent, showMatch fetches yesterday's leagues and fills a spinner with them.
 * Each spinner selection sets matchNo, matchModel and matchType, then calls the inherited
 * showWinners, which in turn calls the adapter override below.
 */
package elsavia.brain.game.com.babakaram.activity_match;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.adapet_match.WinnerAdapter;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;
import elsavia.brain.game.com.babakaram.model_match.WinnerModel;

/**
 * Yesterday's winners: yesterday's leagues are fetched into Main.leagueModelYesterdayArray and
 * offered in a spinner; the chosen league's winners are drawn through WinnerAdapter with that
 * league's prize thresholds.
 */
public class Yesterday extends WinnerBoard {

    /**
     * WinnerBoard's onCreate still looks up liv, tv_empty and iv_back, so this layout must contain
     * those views as well as sp_league.
     */
    @Override
    protected int layout() {
        return R.layout.activity_yesterday;
    }

    @Override
    protected void showMatch() {
        // The spinner is built only when the fetch succeeds; on an error getData only shows a
        // toast, and the spinner stays empty.
        getData("getMatchYesterday", () -> {
            // Names are added in list order, so a spinner position is also an index into
            // Main.leagueModelYesterdayArray.
            ArrayList<String> names = new ArrayList<>();
            for (MatchModel match : Main.leagueModelYesterdayArray) {
                names.add(match.getLeagueName());
            }
            Spinner sp_league = findViewById(R.id.sp_league);
            sp_league.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
            sp_league.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // These three fields must be set before showWinners, because it reads
                    // matchModel and the adapter reads all three.
                    matchNo = position;
                    matchModel = Main.leagueModelYesterdayArray.get(position);
                    matchType = matchModel.getType();
                    showWinners();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        });
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(ArrayList<WinnerModel> winners) {
        // WinnerBoard passes an empty string in this slot; here the chosen league's det1 is
        // passed, with "Yesterday" in place of "Today".
        return new WinnerAdapter(this, winners, "Yesterday", matchModel.getDet1(), matchType, matchNo);
    }
}
