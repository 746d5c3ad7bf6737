/*
 * The rank shown comes from the row's position, not from the model. The list must therefore
 * already be sorted by rank, with the first prize at index 0. The counts are written as plain
 * integers, and only the prize gets digit grouping.
 */
package elsavia.brain.game.com.babakaram.adapet_match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.model.PrizeItemModel;

/**
 * Binds a match's prize rows to prize_item rows for MatchDisc_Dialog: row i is rank i + 1 with
 * its prize and its star, daily, chance and necklace counts.
 */
public class PrizeItemAdapter extends RecyclerView.Adapter<PrizeItemAdapter.ViewHolder> {

    private Context context;
    private ArrayList<PrizeItemModel> arrayList;

    public PrizeItemAdapter(Context context, ArrayList<PrizeItemModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.prize_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PrizeItemModel model = arrayList.get(position);
        // Position 0 shows rank "1", position 2 shows rank "3".
        holder.tv_rank.setText(String.valueOf(position + 1));
        // Grouped by thousands with no currency; with comma grouping 750000 shows as "750,000".
        holder.tv_prize.setText(new DecimalFormat("###,###,###").format(model.getPrize()));
        holder.tv_starNu.setText(String.valueOf(model.getStarNu()));
        holder.tv_dailyNu.setText(String.valueOf(model.getDailyNu()));
        holder.tv_jonNu.setText(String.valueOf(model.getJonNu()));
        holder.tv_gardoneNu.setText(String.valueOf(model.getGardoneNu()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_rank, tv_prize, tv_starNu, tv_dailyNu, tv_jonNu, tv_gardoneNu;

        ViewHolder(View itemView) {
            super(itemView);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            tv_prize = itemView.findViewById(R.id.tv_prize);
            tv_starNu = itemView.findViewById(R.id.tv_starNu);
            tv_dailyNu = itemView.findViewById(R.id.tv_dailyNu);
            tv_jonNu = itemView.findViewById(R.id.tv_jonNu);
            tv_gardoneNu = itemView.findViewById(R.id.tv_gardoneNu);
        }
    }
}
