/*
 * Each row of the list binds the HistoryUserPlayModel at the same index, and the item count is the
 * list size. The list is the caller's own, so later changes to it appear only after the adapter is
 * notified.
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
import elsavia.brain.game.com.babakaram.model_match.HistoryUserPlayModel;

/**
 * Binds the user's play history to history_item rows for Main: the day, the league, the cups
 * (right answers), how many times it was played, and the rank and prize once there is one.
 */
public class HistoryMatchUserAdapter extends RecyclerView.Adapter<HistoryMatchUserAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is stored as given, not copied.
     */
    private ArrayList<HistoryUserPlayModel> arrayList;

    public HistoryMatchUserAdapter(Context context, ArrayList<HistoryUserPlayModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.history_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HistoryUserPlayModel model = arrayList.get(position);
        // The date is yyyyMMdd; it is shown as MM/dd, like the day titles of List.
        String date = model.getDate();
        // Characters 4–5 and 6–7 are joined with a slash, so an eight-character value yyyyMMdd
        // becomes MM/dd; a null value or any other length is passed through unchanged.
        holder.tv_date.setText(date != null && date.length() == 8 ? date.substring(4, 6) + "/" + date.substring(6, 8) : date);
        holder.tv_name.setText(model.getName());
        holder.tv_nuOfCup.setText(String.valueOf(model.getRightAnswer()));
        holder.tv_nuOfPlay.setText(String.valueOf(model.getNuOfPlay()));
        // A rank of 0 or less means none has been given yet, and a dash is shown.
        holder.tv_rank.setText(model.getRank() > 0 ? String.valueOf(model.getRank()) : "-");
        // A prize of 0 or less leaves the cell blank. A positive prize is grouped by thousands,
        // e.g. 1500000 becomes "1,500,000" where the default locale groups with commas, followed
        // by a space and the currency.
        holder.tv_prize.setText(model.getPrize() > 0 ? new DecimalFormat("###,###,###").format(model.getPrize()) + " " + model.getCurency() : "");
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Caches the six row views once, so binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_date, tv_name, tv_nuOfCup, tv_nuOfPlay, tv_rank, tv_prize;

        ViewHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_nuOfCup = itemView.findViewById(R.id.tv_nuOfCup);
            tv_nuOfPlay = itemView.findViewById(R.id.tv_nuOfPlay);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            tv_prize = itemView.findViewById(R.id.tv_prize);
        }
    }
}
