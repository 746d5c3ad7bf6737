/*
 * Opens a progress dialog that requests the leaders. On success it lists Main.leaderModelArray in
 * its order as numbered rows; on failure it shows only a toast. MainActivity.tryCounter is passed
 * to the dialog and then incremented, and either callback resets it to 0.
 */
package elsavia.brain.game.com.babakaram.activity_match;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.model_match.LeaderModel;

/**
 * The leaderboard: the leaders are fetched into Main.leaderModelArray and listed in the server's
 * order with their rank, name and points.
 */
public class LeaderBoard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_board);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The dialog gets the counter's value from before the increment.
        Progress_Dialog progress_dialog = new Progress_Dialog("getLeader", MainActivity.tryCounter++, true);
        progress_dialog.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
            @Override
            public void onDataReceived() {
                MainActivity.tryCounter = 0;
                ArrayList<String> rows = new ArrayList<>();
                for (LeaderModel leader : Main.leaderModelArray) {
                    // The rank is the number of rows so far plus one, so the first leader's row
                    // begins with "1. ", followed by the name and the points.
                    rows.add((rows.size() + 1) + ". " + leader.getName() + "   " + leader.getUserPoint() + " امتیاز");
                }
                ((ListView) findViewById(R.id.lv)).setAdapter(new ArrayAdapter<>(LeaderBoard.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onDataError() {
                MainActivity.tryCounter = 0;
                // On error no adapter is set, so the list stays empty.
                Toast.makeText(LeaderBoard.this, "خطای ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        });
        progress_dialog.show(getSupportFragmentManager(), "Open");
    }
}
