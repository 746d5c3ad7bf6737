/*
 * Fills the rows of a RecyclerView ranking list, one per WinnerModel. Each row shows the player's
 * name, title, avatar, rank, prize text, play and cup counts, and up to four reward icons. The
 * constructor settles the prize string and the prize-rank threshold, reading Main's static match
 * lists for "Today". onBindViewHolder then reads that adapter state together with static flags on
 * Main and MainActivity to choose texts, colours and visibility. In test mode, every ViewHolder
 * also gets listeners that send in-app broadcasts or open a screen. Each listener reads the user
 * token that the bind step stored in the view's tag.
 */
package elsavia.brain.game.com.babakaram.adapet_match;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_is_test.ActivityClients_isTest;
import elsavia.brain.game.com.babakaram.activity_match.List;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.model.PrizeItemModel;
import elsavia.brain.game.com.babakaram.model_match.WinnerModel;

/**
 * The adapter keeps no per-row state of its own. Each bind sets every view it touches again,
 * because RecyclerView reuses holders between rows.
 */
public class WinnerAdapter0 extends RecyclerView.Adapter<WinnerAdapter0.ViewHolder> {

    private Context context;
    private ArrayList<WinnerModel> arrayList;
    /**
     * This list is indexed by adapter position, not by rank, so entry i describes the prize for
     * the i-th row shown.
     */
    private ArrayList<PrizeItemModel> prizeItemModels;

    /**
     * "Chalesh" selects the icon rules driven by the prize string. Any other value makes the icons
     * follow prizeItemModels.
     */
    public String matchType ;

    /**
     * A space-separated list of counts. The default stays in place when day is neither "Today" nor
     * "Yesterday", or when the "Today" match type is none of those checked below.
     */
    public String prize = "4 4 4";

    public String gmail = "پرچم بالاست";

    /**
     * Rows whose rank is at or below this number are styled as prize ranks. At 0, which stays in
     * place for "Yesterday", no rank of 1 or more qualifies.
     */
    public int nuPrize =0;
    /**
     * Makes the version warning and its navigation happen at most once for this adapter instance,
     * even though the rank-1 row can be bound many times while scrolling.
     */
    private boolean versionErrorShown = false;






    /**
     * position indexes the static Main list picked by matchType, so it must be a valid index in
     * that list when day is "Today". The prize argument is used only for "Yesterday".
     */
    public WinnerAdapter0(Context context, ArrayList<WinnerModel> arrayList, ArrayList<PrizeItemModel> prizeItemModels, String day,String prize , String matchType,int position) {
        this.context = context;
        this.arrayList = arrayList;
        this.matchType = matchType;
        this.prizeItemModels = prizeItemModels;

        // For "Today", both values come from the live match model. "League" and "Pictorial" share
        // the same list.
        if(day.equals("Today")){

            if(matchType.equals("League") || matchType.equals("Pictorial")  ){
                this.prize = Main.leagueModelArray.get(position).getDet1();
                this.nuPrize = Main.leagueModelArray.get(position).getRankPrizeNu();
            }else if(matchType.equals("Chalesh")){
                this.prize =Main.chaleshModelArray.get(position).getDet1();
                this.nuPrize = Main.chaleshModelArray.get(position).getRankPrizeNu();
            }else if(matchType.equals("Match")){
                this.prize = Main.todayMatchArray.get(position).getDet1();
                this.nuPrize = Main.todayMatchArray.get(position).getRankPrizeNu();
            }
        }else if(day.equals("Yesterday")){


            // nuPrize is not set here, so yesterday's lists never get the prize-rank styling.
            this.prize =prize;

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params of winner_item0 apply.
        View view = LayoutInflater.from(context).inflate(R.layout.winner_item0, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Works in two modes. When Main.isSentenceActive is true, name, title, avatar and ghost flag
     * are packed into the model's name field. Otherwise they come from separate model fields.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {

        WinnerModel winnerModel = arrayList.get(i);

        // Defaults used when the packed name has fewer pieces: an empty title, avatar 0 (the
        // default picture) and ghost flag 0.
        String name="" ;
        String onvan ="";
        int avatar =0;
        int pelak_kart = 0;

        if(Main.isSentenceActive) {

            String name0 = winnerModel.getName();

            // name field may carry "name,title,avatar,ghost"
            String[] namePieces = name0.split(",");


            // "".split(",") gives one empty piece, so an empty name also takes this branch and
            // fails isValidName, getting the fixed guest label. A value such as "," splits into
            // zero pieces, goes to the else branch, and ends with an empty name.
            if (name0.isEmpty() || name0.equals(" ") || namePieces.length == 1) {
                if (isValidName(name0)) {
                    name = name0;
                } else {
                    name = "کاربر مهمان";
                }
            } else {
                // Example: "abc,xyz,3,1" gives name "abc", title "xyz", avatar 3 and ghost flag 1.
                // A non-numeric third or fourth piece falls back to 0 through the catch blocks.
                if (namePieces.length > 0) {
                    name = namePieces[0];

                    if (!isValidName(name))
                        name = "کاربر مهمان";
                } else
                    name = "";


                if (namePieces.length > 1)
                    onvan = namePieces[1];
                else
                    onvan = "";

                if (namePieces.length > 2) {
                    try {
                        avatar = Integer.parseInt(namePieces[2]);
                    } catch (Exception e) {
                        avatar = 0;
                    }
                } else {
                    avatar = 0;
                }
                if (namePieces.length > 3) {
                    try {
                        pelak_kart = Integer.parseInt(namePieces[3]);
                    } catch (Exception e) {
                        pelak_kart = 0;
                    }
                } else {
                    pelak_kart = 0;
                }
            }


            // The ghost overlay is used only when the first general-info entry turns it on. In
            // test mode every row shows the row layer, and a flagged player only gets a cyan
            // background.
            if(Main.generalInfoModels.get(0).getIsGhostActive()==1){
                if (MainActivity.isTest) {

                    if (pelak_kart == 1) {
                        holder.layGhost.setVisibility(View.VISIBLE);
                        holder.layGhost.setBackgroundColor(Color.CYAN);
                        holder.layNotGhost.setVisibility(View.VISIBLE);
                        holder.iv_ghost.setAlpha(0.1F);
                    } else if (pelak_kart==0){
                        holder.layGhost.setVisibility(View.VISIBLE);
                        holder.layGhost.setBackgroundResource(R.drawable.backnull);
                        holder.layNotGhost.setVisibility(View.VISIBLE);
                        holder.iv_ghost.setAlpha(0.1F);
                    }

                } else {

                    // Outside test mode, a flagged player sees their own row highlighted, while
                    // other users see the normal layer hidden and the ghost image fully opaque. A
                    // flag value other than 0 or 1 changes none of these views, so they keep what
                    // an earlier bind set.
                    if (pelak_kart == 1) {
                        // Main.clients2.get(0) is taken as the signed-in user. The list must hold
                        // at least one entry and getUserToken must not be null, or this throws.
                        if(winnerModel.getUserToken().equals(Main.clients2.get(0).getToken())) {
                            holder.layGhost.setVisibility(View.VISIBLE);
                            holder.layGhost.setBackgroundColor(Color.CYAN);
                            holder.layNotGhost.setVisibility(View.VISIBLE);
                            holder.iv_ghost.setAlpha(0.1F);
                        }else{
                            holder.layGhost.setVisibility(View.VISIBLE);
                            holder.layGhost.setBackgroundResource(R.drawable.backnull);
                            holder.layNotGhost.setVisibility(View.INVISIBLE);
                            holder.iv_ghost.setAlpha(1F);
                        }
                    } else if (pelak_kart==0){
                        holder.layGhost.setVisibility(View.VISIBLE);
                        holder.layGhost.setBackgroundResource(R.drawable.backnull);
                        holder.layNotGhost.setVisibility(View.VISIBLE);
                        holder.iv_ghost.setAlpha(0.1F);
                    }
                }
            }else {
                holder.layGhost.setVisibility(View.INVISIBLE);
                holder.layNotGhost.setVisibility(View.VISIBLE);
            }



            holder.tv_name.setText(name);

            // In market 1 the parsed title is shown. In any other market, the parsed title is put
            // into tv_name's error text, and the displayed title is looked up from the model's
            // card id instead.
            if (MainActivity.market == 1) {
                holder.tv_onvan.setText(onvan);
            } else {
                holder.tv_name.setError(onvan);

                int onvanId =winnerModel.getCard();

                onvan = StaticUtils.getOnvanByCardId(onvanId);
                holder.tv_onvan.setText(onvan);
            }

        }else{
            // In this mode the avatar number comes straight from the model. Market 1 shows no
            // title at all.
            avatar = winnerModel.getAvatar();
            holder.tv_name.setText(winnerModel.getName());

            if (MainActivity.market == 1) {
                holder.tv_onvan.setText("");
            } else {
                int onvanId =winnerModel.getCard();
                onvan = StaticUtils.getOnvanByCardId(onvanId);
                holder.tv_onvan.setText(onvan);
            }
        }
        holder.tv_rank.setText(String.valueOf(winnerModel.getRank()));

        // Groups thousands with commas, so a prize of 1500000 with currency "T" reads "1,500,000
        // T".
        DecimalFormat formatter = new DecimalFormat("###,###,###");
        // An index past the list or a prize of zero clears the text. Clearing is needed so a
        // reused holder does not keep the previous row's prize.
        if(prizeItemModels.size()>i){
            if(prizeItemModels.get(i).getPrize() > 0) {
                String txtScore = formatter.format(prizeItemModels.get(i).getPrize()) + " " + winnerModel.getCurrecncy();
                holder.tv_userPrize.setText(txtScore);
            }else{
                holder.tv_userPrize.setText("");
            }
        }else{
            holder.tv_userPrize.setText("");
        }
        holder.tv_nuOfPlay.setText(String.valueOf(winnerModel.getNuOfPlay()));
        holder.tv_nuOfCup.setText(String.valueOf(winnerModel.getNuOfCup()));


        // Only avatars 0 to 8 have images. Any other number leaves whatever picture the reused
        // holder last showed.
        switch (avatar){
            case 0:
                holder.iv_pic.setImageResource(R.mipmap.avatar_default);
                break;
            case 1:
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot1);
                break;
            case 2:
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot2);
                break;
            case 3:
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot3);
                break;
            case 4:
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot4);
                break;

            case 5:
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot5);
                break;
            case 6:
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot6);
                break;
            case 7:
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot7);
                break;
            case 8:
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot8);
                break;
        }

        // TYPE_NULL keeps the name view from taking text input or showing a keyboard.
        holder.tv_name.setInputType(InputType.TYPE_NULL);


        holder.tv_userPrize.setTextColor(Color.rgb(0,0,255));
        holder.tv_onvan.setTextColor(Color.rgb(46,125,50));
        // The signed-in user's row gets a green body and blue name. Other rows are orange, with a
        // blue header when their rank is within nuPrize.
        if(winnerModel.getUserToken().equals(Main.clients2.get(0).getToken())) {
            holder.layHeader.setBackgroundResource(R.drawable.white71);
            holder.lay_main.setBackgroundResource(R.drawable.green301);
            holder.tv_name.setTextColor(Color.rgb(0,0,255));
        }else{
            holder.lay_main.setBackgroundResource(R.drawable.orange301);

            if(winnerModel.getRank()<=nuPrize){
                holder.layHeader.setBackgroundResource(R.drawable.blue72);
            }else{
                holder.layHeader.setBackgroundResource(R.drawable.white70);
            }
            holder.tv_name.setTextColor(Color.rgb(0,0,0));
        }

        // This runs after the colouring above, so in test mode it resets the name colour for every
        // row, including the signed-in user's. Test accounts found in MainActivity.isTestList are
        // shown in red and get the three control buttons.
        if (MainActivity.isTest) {
            if ( isUserIsTest(winnerModel.getUserToken()) ) {
                holder.tv_name.setTextColor(Color.rgb(255,0,0));
                holder.tv_rank.setTextColor(Color.rgb(255,0,0));
                holder.up.setVisibility(View.VISIBLE);
                holder.slow_up.setVisibility(View.VISIBLE);
                holder.slow_auto.setVisibility(View.VISIBLE);

            }else{
                holder.tv_name.setTextColor(Color.rgb(0, 0, 0));
                holder.tv_rank.setTextColor(Color.rgb(255, 255, 255));
                holder.up.setVisibility(View.GONE);
                holder.slow_up.setVisibility(View.GONE);
                holder.slow_auto.setVisibility(View.GONE);
            }

        }else{
            // Outside test mode, the rank number turns red for prize ranks. Example: with nuPrize
            // 3, ranks 1 to 3 are red and rank 4 is white.
            if ( winnerModel.getRank()<=nuPrize ) {
                holder.tv_rank.setTextColor(Color.rgb(255,0,0));
            }else{
                holder.tv_rank.setTextColor(Color.rgb(255, 255, 255));
            }

            holder.up.setVisibility(View.GONE);
            holder.slow_up.setVisibility(View.GONE);
            holder.slow_auto.setVisibility(View.GONE);

        }

        // Listeners are attached once per holder in the ViewHolder constructor, but the holder
        // moves between rows. They read these tags at click time to learn which user the holder
        // currently shows.
        holder.up.setTag(String.valueOf(winnerModel.getUserToken()));
        holder.slow_up.setTag(String.valueOf(winnerModel.getUserToken()));
        holder.slow_auto.setTag(String.valueOf(winnerModel.getUserToken()));
        holder.iv_pic.setTag(String.valueOf(winnerModel.getUserToken()));
        holder.tv_name.setTag(String.valueOf(winnerModel.getUserToken()));



        // For "Chalesh", each icon stays visible down to the rank given by its count in prize.
        // Example: "3 2 1" sets gold 3, blue 2 and heart 1, so rank 2 shows gold and blue but not
        // heart.
        if(matchType.equals("Chalesh")){

            holder.gold.setImageResource(R.mipmap.roulette_logo);
            holder.blue.setImageResource(R.mipmap.gg);
            holder.heart.setImageResource(R.mipmap.hh);
            holder.gardone.setImageResource(R.mipmap.roulette_logo);

            // These counts stay 0 unless parsing succeeds. A rank of 1 or more then hides the
            // icon.
            int gold =0;
            int blue=0;
            int heart=0;
            int gardone=0;
            // An empty or "0" prize is taken as a sign of an outdated client. Binding the rank-1
            // row shows a toast and opens List with the VersionError extra, once per adapter.
            if(prize.equals("") || prize.equals("0")){

                holder.gold.setVisibility(View.GONE);
                holder.blue.setVisibility(View.GONE);
                holder.heart.setVisibility(View.GONE);
                holder.gardone.setVisibility(View.GONE);
                if(winnerModel.getRank()==1 && !versionErrorShown) {
                    versionErrorShown = true;
                    Toast.makeText(context, "شما از نسخه قدیمی استفاده می کنید. لطفا برای بهره برداری از همه امکانات بازی از آخرین نسخه استفاده کنید", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(context, List.class);
                    intent.putExtra("VersionError", "");
                    context.startActivity(intent);
                }
            }else{

                try {
                    String[] splitPrize = prize.split(" ");

                    // A string that does not split into exactly three pieces, or has a non-numeric
                    // piece, leaves all counts at 0. gardone is never read from prize here, so
                    // that icon shows only for a rank of 0 or below.
                    if (splitPrize.length == 3) {
                        gold = Integer.parseInt(splitPrize[0]);
                        blue = Integer.parseInt(splitPrize[1]);
                        heart = Integer.parseInt(splitPrize[2]);
                    }
                } catch (Exception error) {

                }
            }

            if(winnerModel.getRank()<=gold){
                holder.gold.setVisibility(View.VISIBLE);
            }else{
                holder.gold.setVisibility(View.GONE);
            }
            if(winnerModel.getRank()<=blue){
                holder.blue.setVisibility(View.VISIBLE);
            }else{
                holder.blue.setVisibility(View.GONE);
            }
            if(winnerModel.getRank()<=heart){
                holder.heart.setVisibility(View.VISIBLE);
            }else{
                holder.heart.setVisibility(View.GONE);
            }
            if(winnerModel.getRank()<=gardone){
                holder.gardone.setVisibility(View.VISIBLE);
            }else{
                holder.gardone.setVisibility(View.GONE);
            }

        }else{

            // The same once-per-adapter version warning as in the "Chalesh" branch, for every
            // other match type.
            if(prize.equals("") || prize.equals("0")){

                holder.gold.setVisibility(View.GONE);
                holder.blue.setVisibility(View.GONE);
                holder.heart.setVisibility(View.GONE);
                holder.gardone.setVisibility(View.GONE);
                if(winnerModel.getRank()==1 && !versionErrorShown) {
                    versionErrorShown = true;
                    Toast.makeText(context, "شما از نسخه قدیمی استفاده می کنید. لطفا برای بهره برداری از همه امکانات بازی از آخرین نسخه استفاده کنید", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(context, List.class);
                    intent.putExtra("VersionError", "");
                    context.startActivity(intent);
                }

            }else{

                try{

                    String[] splitPrize = prize.split(" ");

                    int gold = Integer.parseInt(splitPrize[0]);
                    int blue = Integer.parseInt(splitPrize[1]);
                    int heart = Integer.parseInt(splitPrize[2]);
                    int gardone = Integer.parseInt(splitPrize[3]);



                }catch (Exception error){

                }

            }

            // Outside "Chalesh", each icon shows when the prize entry at this row position has a
            // positive count of that item. Rows past the end of prizeItemModels show no icons.
            if(prizeItemModels.size()>i) {
                if(prizeItemModels.get(i).getStarNu()>0) {
                    holder.gold.setVisibility(View.VISIBLE);
                }else {
                    holder.gold.setVisibility(View.GONE);
                }
                if(prizeItemModels.get(i).getDailyNu()>0) {
                    holder.blue.setVisibility(View.VISIBLE);
                }else {
                    holder.blue.setVisibility(View.GONE);
                }
                if(prizeItemModels.get(i).getJonNu()>0) {
                    holder.heart.setVisibility(View.VISIBLE);
                }else {
                    holder.heart.setVisibility(View.GONE);
                }
                if(prizeItemModels.get(i).getGardoneNu()>0) {
                    holder.gardone.setVisibility(View.VISIBLE);
                }else {
                    holder.gardone.setVisibility(View.GONE);
                }
            }else {
                holder.gold.setVisibility(View.GONE);
                holder.blue.setVisibility(View.GONE);
                holder.heart.setVisibility(View.GONE);
                holder.gardone.setVisibility(View.GONE);
            }


        }

        // Casts context to Activity, so the adapter must be built with an Activity context or this
        // throws ClassCastException.
        StaticUtils.btnClickAnimateNoSoundNoVib(holder.iv_pic,(Activity) context);
        StaticUtils.btnClickAnimateNoSoundNoVib(holder.tv_userPrize,(Activity) context);


    }

    /**
     * A linear scan of MainActivity.isTestList comparing tokens. It returns true on the first
     * match and false for an empty list.
     */
    private boolean isUserIsTest(String token) {

        for (int i = 0; i < MainActivity.isTestList.size(); i++) {


            if (token.equals(MainActivity.isTestList.get(i).getToken())) {
                return true;
            }


        }
        return false;

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Each holder looks up its views once. In test mode, it wires listeners that depend only on
     * the tags set during binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_rankBack;
        LinearLayoutCompat layGhost,layNotGhost;
        ImageView iv_ghost;
        TextView tv_rank , tv_name , tv_onvan , tv_userPrize , tv_nuOfPlay, tv_nuOfCup;
        ImageView up ,slow_up ,slow_auto,iv_pic;
        RelativeLayout lay_main;
        LinearLayoutCompat layBack;
        RelativeLayout layHeader;
        ImageView gold,blue,heart,gardone;
        ViewHolder(View itemView) {
            super(itemView);

            layGhost = itemView.findViewById(R.id.layGhost);
            layNotGhost = itemView.findViewById(R.id.layNotGhost);
            iv_ghost = itemView.findViewById(R.id.iv_ghost);

            tv_rank = itemView.findViewById(R.id.tv_rank);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_onvan = itemView.findViewById(R.id.tv_onvan);
            tv_userPrize = itemView.findViewById(R.id.tv_userPrize);
            tv_nuOfPlay = itemView.findViewById(R.id.tv_nuOfPlay);
            tv_nuOfCup = itemView.findViewById(R.id.tv_nuOfCup);

            up = itemView.findViewById(R.id.up);
            slow_up = itemView.findViewById(R.id.slow_up);
            slow_auto = itemView.findViewById(R.id.slow_auto);

            iv_pic = itemView.findViewById(R.id.iv_pic);
            lay_main = itemView.findViewById(R.id.lay_main);
            layBack = itemView.findViewById(R.id.layBack);
            layHeader = itemView.findViewById(R.id.layHeader);
            gold = itemView.findViewById(R.id.gold);
            blue = itemView.findViewById(R.id.blue);
            heart = itemView.findViewById(R.id.heart);
            gardone = itemView.findViewById(R.id.gardone);


            // MainActivity.isTest is read when the holder is created. Holders made while it was
            // false never get these listeners, even if the flag changes later.
            if (MainActivity.isTest) {

                // Shows the tapped row's token and opens the test-client screen with it as the
                // "TOKEN" extra.
                iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Toast.makeText(context, iv_pic.getTag().toString(), Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(context, ActivityClients_isTest.class);
                        intent.putExtra("TOKEN", iv_pic.getTag().toString());
                        context.startActivity(intent);
                    }
                });
                up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MainActivity.isTest) {
                            // setPackage limits each broadcast to receivers in this app. The
                            // receiver gets the row's token in the "token" extra, and the action
                            // name tells which button was pressed.
                            Intent intent = new Intent("UpClicked");
                            intent.putExtra("token", up.getTag().toString());
                            intent.setPackage(context.getPackageName());
                            context.sendBroadcast(intent);
                        }
                    }
                });
                slow_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MainActivity.isTest) {
                            Intent intent = new Intent("SlowUpClicked");
                            intent.putExtra("token", slow_up.getTag().toString());
                            intent.setPackage(context.getPackageName());
                            context.sendBroadcast(intent);
                        }
                    }
                });
                slow_auto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MainActivity.isTest) {
                            Intent intent = new Intent("SlowAutoClicked");
                            intent.putExtra("token", slow_auto.getTag().toString());
                            intent.setPackage(context.getPackageName());
                            context.sendBroadcast(intent);
                        }
                    }
                });



                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MainActivity.isTest) {

                            Intent intent = new Intent("EditClicked");
                            intent.putExtra("token", tv_name.getTag().toString());
                            intent.setPackage(context.getPackageName());
                            context.sendBroadcast(intent);
                        }
                    }
                });

                // A long press sends "BlockClicked", while a short press on the same view sends
                // "EditClicked".
                tv_name.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (MainActivity.isTest) {
                            Intent intent = new Intent("BlockClicked");
                            intent.putExtra("token", tv_name.getTag().toString());
                            intent.setPackage(context.getPackageName());
                            context.sendBroadcast(intent);
                        }
                        // Returning true consumes the long press, so no click event follows it.
                        return true;
                    }
                });

            }

        }
    }

    /**
     * Sets the view's pivot to its centre for scale or rotation.
     */
    private void setPivote(final View v) {
        // Posting defers the work until after layout, when getWidth and getHeight hold measured
        // sizes. Example: a view 120 by 80 gets its pivot at 60, 40.
        v.post(new Runnable() {
            @Override
            public void run() {
                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);
            }
        });
    }

    /**
     * Rejects blank or digits-only names, then any name containing one of a fixed set of
     * substrings. The set includes phone-like digit runs, "@", "+98", mail and web markers, and a
     * list of blocked words.
     */
    private static boolean isValidName(String text) {

        if(text.trim().isEmpty()) {
            return false;
        }
        // string only contains spaces
        if(text.trim().length() == 0) {
            return false;
        }
        // string only contains numbers
        if(TextUtils.isDigitsOnly(text.trim())) {
            return false;
        }
        // string only contains numbers
        if(text.trim().matches("\\d+")) {
            return false;
        }
        // These checks run on the untrimmed text. Some compare lowercased text and some compare
        // case-sensitively. Matching is by plain substring, so "Glass" is rejected because it
        // contains "ass".
        if(text.contains("09") || text.contains("0 9") || text.contains("0_9") || text.contains("0-9") || text.contains("0,9")
                || text.contains("@") ||text.contains("+98") || text.contains("کس") || text.contains("کیر") || text.contains("کون")
                ||text.toLowerCase().contains("kir")||text.toLowerCase().contains("kon")||text.toLowerCase().contains("kos")||text.toLowerCase().contains("ass")
                ||text.contains("GMAIL")||
                text.toLowerCase().contains("www") || text.toLowerCase().contains("gmail")
                || text.toLowerCase().contains("mail") ||text.toLowerCase().contains("mail") || text.toLowerCase().contains(".com")
                || text.contains("0.9") || text.contains("پول") || text.toLowerCase().contains("pussy") || text.contains("\u06a9\u0644\u0627\u0647")) {

            return false;
        }

        return true;
    }

    /**
     * True when any three characters in a row are digits. Example: "ab123" matches at k = 2.
     */
    private boolean isContain3Digit(String str){

        boolean isContain3Digit=false;
        // The loop bound is length - 2, so a string shorter than three characters never enters the
        // loop and returns false.
        for (int k = 0; k < str.length()-2; k++) {
            if( TextUtils.isDigitsOnly(String.valueOf(str.charAt(k))) && TextUtils.isDigitsOnly(String.valueOf(str.charAt(k+1))) && TextUtils.isDigitsOnly(String.valueOf(str.charAt(k+2))) ){
                isContain3Digit=true;
            }
        }

        return isContain3Digit;
    }
    /**
     * The string must not be empty, since charAt(0) throws StringIndexOutOfBoundsException on an
     * empty string.
     */
    private boolean isStartDigit(String str){
        boolean isStartDigit=false;
        if( TextUtils.isDigitsOnly(String.valueOf(str.charAt(0))) ){
            isStartDigit =  true ;
        }
        return isStartDigit;
    }
}
