/*
 * Each row shows the league's name, its subject name and logo, its prize with currency, and its
 * player count. Subject ids are turned into text and images by StaticUtils. Only the start view is
 * given a click listener.
 */
package elsavia.brain.game.com.babakaram.adapet_match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;

/**
 * Binds today's leagues to league_item rows for List when the leagues are not shown as timed
 * cards. A tap on a row's start view is handed to the listener with the row position, which is
 * the league's index in the list.
 */
public class LeagueAdapter extends RecyclerView.Adapter<LeagueAdapter.ViewHolder> {

    public interface AdapterListener {
        void onClick(View v, int position);
    }

    private Context context;
    private ArrayList<MatchModel> arrayList;
    /**
     * Must be non-null, since every start tap calls it.
     */
    private AdapterListener listener;

    public LeagueAdapter(Context context, ArrayList<MatchModel> arrayList, AdapterListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.league_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MatchModel model = arrayList.get(position);
        // A new formatter is built for each bind; with comma grouping, 2500000 shows as
        // "2,500,000".
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        holder.tv_title.setText(model.getLeagueName());
        // The same subject id picks both the name and the logo.
        holder.tv_leagueSubject.setText(StaticUtils.getMatchNameById(model.getLeagueSubject()));
        holder.iv_leagueSubject.setImageResource(StaticUtils.getMatchLogoById(model.getLeagueSubject()));
        holder.tv_leaguePrize.setText(formatter.format(model.getPrize()) + " " + model.getCurency());
        holder.tv_nuOfPlayers.setText(String.valueOf(model.getNuOfPlayers()));
        // The position is read when the tap happens, not when the row is bound, so it stays right
        // after rows move. While a row is being removed it can be RecyclerView.NO_POSITION (-1),
        // and that value is passed on unchanged.
        holder.tv_startLeague.setOnClickListener(v -> listener.onClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_leagueSubject, tv_leaguePrize, tv_nuOfPlayers, tv_startLeague;
        ImageView iv_leagueSubject;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_leagueSubject = itemView.findViewById(R.id.tv_leagueSubject);
            tv_leaguePrize = itemView.findViewById(R.id.tv_leaguePrize);
            tv_nuOfPlayers = itemView.findViewById(R.id.tv_nuOfPlayers);
            tv_startLeague = itemView.findViewById(R.id.tv_startLeague);
            iv_leagueSubject = itemView.findViewById(R.id.iv_leagueSubject);
        }
    }
}
