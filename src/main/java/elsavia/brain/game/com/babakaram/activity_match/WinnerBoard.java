package elsavia.brain.game.com.babakaram.activity_match;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.adapet_match.WinnerAdapter;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;
import elsavia.brain.game.com.babakaram.model_match.WinnerModel;

/**
 * Today's winners of one match. The extras name the match as its callers do: MatchType ("League",
 * "Pictorial", "Match" or "Chalesh") and MatchNo (its index in the Main list of that type), the
 * subject MatchSubject and End, the match's end in seconds of the day. The winners are fetched by
 * the match's league id into Main.winnerModelArray and drawn through WinnerAdapter.
 */
public class WinnerBoard extends AppCompatActivity {

    protected String matchType;
    protected int matchNo;
    protected MatchModel matchModel;
    private RecyclerView liv;
    private TextView tv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        liv = findViewById(R.id.liv);
        tv_empty = findViewById(R.id.tv_empty);
        liv.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        showMatch();
    }

    protected int layout() {
        return R.layout.activity_winner_board;
    }

    protected void showMatch() {
        matchType = getIntent().getStringExtra("MatchType");
        matchNo = getIntent().getIntExtra("MatchNo", 0);
        int end = getIntent().getIntExtra("End", 0);
        ((TextView) findViewById(R.id.tv_subject)).setText(StaticUtils.getMatchNameById(getIntent().getIntExtra("MatchSubject", 1)));
        ((TextView) findViewById(R.id.tv_end)).setText(String.format(Locale.US, "%02d:%02d", end / 3600, end % 3600 / 60));
        if (matchType.equals("Chalesh")) {
            matchModel = Main.chaleshModelArray.get(matchNo);
        } else if (matchType.equals("Match")) {
            matchModel = Main.todayMatchArray.get(matchNo);
        } else {
            matchModel = Main.leagueModelArray.get(matchNo);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(matchModel.getLeagueName());
        showWinners();
    }

    /**
     * Fetches the winners of matchModel and draws them.
     */
    protected void showWinners() {
        Main.leagueId = matchModel.getLeagueId();
        getData("getWinnerByLeagueId", () -> {
            tv_empty.setVisibility(Main.winnerModelArray.isEmpty() ? View.VISIBLE : View.GONE);
            liv.setAdapter(adapter(Main.winnerModelArray));
        });
    }

    /**
     * The rows of the normal build; the test builds' boards draw them through WinnerAdapter0.
     */
    protected RecyclerView.Adapter<?> adapter(ArrayList<WinnerModel> winners) {
        return new WinnerAdapter(this, winners, "Today", "", matchType, matchNo);
    }

    protected void getData(String method, Runnable onDataReceived) {
        Progress_Dialog progress_dialog = new Progress_Dialog(method, MainActivity.tryCounter++, true);
        progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
            @Override
            public void onDataReceived() {
                MainActivity.tryCounter = 0;
                onDataReceived.run();
            }

            @Override
            public void onDataError() {
                MainActivity.tryCounter = 0;
                Toast.makeText(WinnerBoard.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
        progress_dialog.show(getSupportFragmentManager(), "Open");
    }
}
