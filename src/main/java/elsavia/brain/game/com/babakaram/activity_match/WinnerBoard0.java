package elsavia.brain.game.com.babakaram.activity_match;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.adapet_match.WinnerAdapter0;
import elsavia.brain.game.com.babakaram.model_match.WinnerModel;

/**
 * The test build's winner board: the same match and winners as WinnerBoard, drawn through
 * WinnerAdapter0 with the match's prize rows.
 */
public class WinnerBoard0 extends WinnerBoard {

    @Override
    protected RecyclerView.Adapter<?> adapter(ArrayList<WinnerModel> winners) {
        return new WinnerAdapter0(this, winners, StaticUtils.getPrizeItemModels(matchModel), "Today", "", matchType, matchNo);
    }
}
