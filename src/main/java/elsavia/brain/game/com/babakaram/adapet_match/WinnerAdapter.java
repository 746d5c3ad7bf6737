/*
 * Binds a ranked list of WinnerModel players into winner_item rows for a RecyclerView, showing
 * rank, name, title, prize amount, play and cup counts, avatar and per-rank reward icons. The
 * constructor fixes the reward string and the number of prize ranks once, either from the static
 * arrays in Main for "Today" or from the passed value for "Yesterday". onBindViewHolder reads
 * those fields for every row. Styling also depends on static flags in MainActivity and Main
 * (isTest, market, isSentenceActive and the ghost flag) and on comparing each row's token with the
 * first entry of Main.clients2. In test mode the holder attaches click handlers that open a client
 * screen or send package-scoped broadcasts, using the row token stored in view tags.
 */
package elsavia.brain.game.com.babakaram.adapet_match;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import elsavia.brain.game.com.babakaram.model_match.WinnerModel;

public class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.ViewHolder> {

    private Context context;
    private ArrayList<WinnerModel> arrayList;

    /**
     * Binding compares this with "Chalesh" to choose which reward icon images are set. The
     * constructor also uses it to pick the Main array.
     */
    public String matchType;
    /**
     * Holds three space-separated counts, "gold blue heart", and each number is the last rank that
     * shows that icon. The default stays when day is neither "Today" nor "Yesterday".
     */
    public String prize = "4 4 4";
    public String gmail = "پرچم بالاست";
    /**
     * Highest rank that counts as prize-winning, used for the red rank text and the blue header.
     * It stays 0 unless day is "Today" and matchType matches one of the three branches; at 0, no
     * rank of 1 or more qualifies.
     */
    public int nuPrize = 0;
    /**
     * Kept per adapter instance, so the message and the screen launch happen at most once while
     * this adapter lives, however often rows are rebound.
     */
    private boolean versionErrorShown = false;

    /**
     * For "Today", spinerNu indexes the Main array chosen by matchType, so it must be within that
     * array's bounds. equals is called on day and matchType, so neither may be null. prise is used
     * only when day is "Yesterday".
     */
    public WinnerAdapter(Context context, ArrayList<WinnerModel> arrayList, String day, String prise, String matchType, int spinerNu) {


        this.context = context;
        this.arrayList = arrayList;
        this.matchType = matchType;



        if (day.equals("Today")) {


            if (matchType.equals("League") || matchType.equals("Pictorial")) {
                // "League" and "Pictorial" both read leagueModelArray. A matchType that matches no
                // branch keeps the default prize and leaves nuPrize at 0.
                prize= Main.leagueModelArray.get(spinerNu).getDet1();
                nuPrize = Main.leagueModelArray.get(spinerNu).getRankPrizeNu();
            } else  if (matchType.equals("Chalesh")) {
                prize= Main.chaleshModelArray.get(spinerNu).getDet1();
                nuPrize = Main.chaleshModelArray.get(spinerNu).getRankPrizeNu();
            } else  if (matchType.equals("Match")) {
                prize= Main.todayMatchArray.get(spinerNu).getDet1();
                nuPrize = Main.todayMatchArray.get(spinerNu).getRankPrizeNu();
            }





        } else if (day.equals("Yesterday")) {
            // nuPrize is not set here, so yesterday's list highlights no prize ranks.
            this.prize =prise;
        }

    }


    @Override
    public WinnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing parent with false gives the row layout params from the RecyclerView without
        // attaching it, because RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.winner_item, parent, false);
        return new WinnerAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        WinnerModel model = arrayList.get(position);

        // Filled either from the packed name or from model.getAvatar(), then used by the switch
        // below to choose the picture.
        int avatar = 0;

        // SENTENCE CODE START
        // the name may hold "name,gradeName,avatar,status"

        if (Main.isSentenceActive) {

            String name = model.getName();
            String gradeName = "";
            int status=0;

            // Example: "abc,xyz,3,1" gives name "abc", gradeName "xyz", avatar 3 and status 1. A
            // name with no comma splits into one piece, fails the length test, and is shown whole
            // with avatar 0 and status 0.
            String[] nu = name.split(",");

            if (!name.isEmpty() && !name.equals(" ") && nu.length != 1) {

                if(nu.length>0){
                    name = nu[0];
                }else {
                    name = "";
                }
                if(nu.length>1){
                    gradeName = nu[1];
                }else {
                    gradeName = "";
                }
                if(nu.length>2){
                    try {
                        // A piece that is not a number falls back to 0, which is the default
                        // avatar, so the bind does not fail.
                        avatar = Integer.parseInt(nu[2]);
                    }catch (Exception e){
                        avatar = 0;
                    }
                }else {
                    avatar = 0;
                }

                if(nu.length>3){
                    try {
                        status = Integer.parseInt(nu[3]);
                    }catch (Exception e){
                        status = 0;
                    }
                }else {
                    status = 0;
                }

            }

            // Needs Main.generalInfoModels to hold at least one entry. In test mode every row
            // shows both layers, and status 1 adds a cyan background. Outside test mode, a
            // status-1 row whose token differs from the first Main.clients2 token hides
            // layNotGhost and shows the ghost icon fully opaque. A matching row is instead marked
            // cyan with the icon faded to 0.1.
            if (Main.generalInfoModels.get(0).getIsGhostActive() == 1) {
                if (MainActivity.isTest) {


                    // Status values other than 0 and 1 set none of these views, so they keep the
                    // state left by the holder's previous row.
                    if(status==1){
                        holder.layGhost.setVisibility(View.VISIBLE);
                        holder.layGhost.setBackgroundColor(Color.CYAN);
                        holder.layNotGhost.setVisibility(View.VISIBLE);
                        holder.iv_ghost.setAlpha((float) 0.1);
                    }else if(status==0){
                        holder.layGhost.setVisibility(View.VISIBLE);
                        holder.layGhost.setBackgroundResource(R.drawable.backnull);
                        holder.layNotGhost.setVisibility(View.VISIBLE);
                        holder.iv_ghost.setAlpha((float) 0.1);
                    }

                } else {
                    if(status==1){
                        if (model.getUserToken().equals(Main.clients2.get(0).getToken())) {

                            holder.layGhost.setVisibility(View.VISIBLE);
                            holder.layGhost.setBackgroundColor(Color.CYAN);
                            holder.layNotGhost.setVisibility(View.VISIBLE);
                            holder.iv_ghost.setAlpha((float) 0.1);

                        } else {
                            holder.layGhost.setVisibility(View.VISIBLE);
                            holder.layGhost.setBackgroundResource(R.drawable.backnull);
                            holder.layNotGhost.setVisibility(View.INVISIBLE);
                            holder.iv_ghost.setAlpha((float) 1);
                        }
                    }else if(status==0){
                        holder.layGhost.setVisibility(View.VISIBLE);
                        holder.layGhost.setBackgroundResource(R.drawable.backnull);
                        holder.layNotGhost.setVisibility(View.VISIBLE);
                        holder.iv_ghost.setAlpha((float) 0.1);
                    }


                }

            } else {

                // With the ghost feature off, the ghost layer is hidden with INVISIBLE, so it
                // still takes its space in the layout.
                holder.layGhost.setVisibility(View.INVISIBLE);
                holder.layNotGhost.setVisibility(View.VISIBLE);


            }

            holder.tv_name.setText(name);

            // When market is 1, the title shows the grade packed into the name. Other market
            // values derive the title from the card id through StaticUtils.
            if (MainActivity.market==1){
                holder.tv_onvan.setText(gradeName);
            }else {
                holder.tv_name.setError(gradeName);
                holder.tv_onvan.setText(StaticUtils.getOnvanByCardId(model.getCard()));
            }

        } else {



            // Without packed names, the name is shown unchanged and the avatar comes from its own
            // field.
            holder.tv_name.setText(model.getName());

            if (MainActivity.market==1){
                holder.tv_onvan.setText("");
            }else {
                holder.tv_onvan.setText(StaticUtils.getOnvanByCardId(model.getCard()));
            }
            avatar = model.getAvatar();




        }// SENTENCE CODE END



        holder.tv_rank.setText(String.valueOf(model.getRank()));

        //FORMAT AND SHOW USER PRIZE start
        DecimalFormat formatter = new DecimalFormat("###,###,###");

        // Groups digits in threes, so a prize of 1234567 shows as "1,234,567" plus the currency,
        // with the separator taken from the default locale. A prize of 0 or less leaves the text
        // empty.
        if (model.getPrize() > 0) {
            String yourFormattedString = formatter.format(model.getPrize()) + " " + model.getCurrecncy();
            holder.tv_userPrize.setText(yourFormattedString);
        } else {
            holder.tv_userPrize.setText("");
        }
        //FORMAT END


        holder.tv_nuOfPlay.setText(String.valueOf(model.getNuOfPlay()));
        holder.tv_nuOfCup.setText(String.valueOf(model.getNuOfCup()));



        // Values 0 to 8 map to avatar images. Any other value sets nothing, so a recycled row
        // keeps its previous picture.
        switch (avatar) {

            case (0):
                holder.iv_pic.setImageResource(R.mipmap.avatar_default);
                break;
            case (1):
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot1);
                break;
            case (2):
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot2);
                break;
            case (3):
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot3);
                break;
            case (4):
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot4);
                break;
            case (5):
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot5);
                break;
            case (6):
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot6);
                break;
            case (7):
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot7);
                break;
            case (8):
                holder.iv_pic.setImageResource(R.mipmap.avatar_lot8);
                break;
        }


        // TYPE_NULL keeps the name view from taking keyboard input.
        holder.tv_name.setInputType(InputType.TYPE_NULL);


        // Colors and backgrounds are set again on every bind because holders are reused across
        // rows.
        holder.tv_userPrize.setTextColor(Color.rgb(255, 0, 0)); //red
        holder.tv_onvan.setTextColor(Color.rgb(46, 125, 50));//green
        //change back color

        if (model.getUserToken().equals(Main.clients2.get(0).getToken())) {
            // The row whose token equals the first Main.clients2 token gets the white71 header,
            // the green body and a blue name.
            holder.layHeader.setBackgroundResource(R.drawable.white71);




            holder.lay_main.setBackgroundResource(R.drawable.green301);
            holder.tv_name.setTextColor(Color.rgb(0, 0, 255));//blue

        } else {
            holder.lay_main.setBackgroundResource(R.drawable.orange301);

            // Other rows get a blue header only within the prize ranks: with nuPrize 3, ranks 1 to
            // 3 are blue and rank 4 is white.
            if (model.getRank() <= nuPrize) {
                holder.layHeader.setBackgroundResource(R.drawable.blue72);
            } else {
                holder.layHeader.setBackgroundResource(R.drawable.white70);

            }

            holder.tv_name.setTextColor(Color.rgb(0, 0, 0));//BlACK

        }


        // Runs after the styling above, so in test mode it replaces the name color set there.
        // Tokens found in MainActivity.isTestList get red text and the three test buttons, and all
        // other rows are black with the buttons gone.
        if (MainActivity.isTest) {


            if (isUserIsTest(model.getUserToken())) {
                holder.tv_name.setTextColor(Color.rgb(255, 0, 0));
                holder.tv_rank.setTextColor(Color.rgb(255, 0, 0));
                holder.up.setVisibility(View.VISIBLE);
                holder.slow_up.setVisibility(View.VISIBLE);
                holder.slow_auto.setVisibility(View.VISIBLE);


            } else {
                holder.tv_name.setTextColor(Color.rgb(0, 0, 0));
                holder.tv_rank.setTextColor(Color.rgb(255, 255, 255));
                holder.up.setVisibility(View.GONE);
                holder.slow_up.setVisibility(View.GONE);
                holder.slow_auto.setVisibility(View.GONE);
            }


        } else {


            // Outside test mode, prize ranks get a red rank number and the test buttons stay
            // hidden.
            if (model.getRank() <= nuPrize) {

                holder.tv_rank.setTextColor(Color.rgb(255, 0, 0));
            } else {

                holder.tv_rank.setTextColor(Color.rgb(255, 255, 255));
            }
            holder.up.setVisibility(View.GONE);
            holder.slow_up.setVisibility(View.GONE);
            holder.slow_auto.setVisibility(View.GONE);
        }



        // Tags carry the current row's token. The click listeners attached once in ViewHolder read
        // the tags at click time, so a recycled holder acts on the row it now shows.
        holder.up.setTag(String.valueOf(model.getUserToken()));
        holder.slow_up.setTag(String.valueOf(model.getUserToken()));
        holder.slow_auto.setTag(String.valueOf(model.getUserToken()));
        holder.iv_pic.setTag(String.valueOf(model.getUserToken()));
        holder.tv_name.setTag(String.valueOf(model.getUserToken()));


        // A count of 0 shows its icon for no rank, because the rank is compared with <= below.
        int golePrise = 0;
        int bluePrice = 0;
        int heartPrice = 0;

        // prize icon set
        if (matchType.equals("Chalesh")) {
            // Only the "Chalesh" type swaps in other images for the three icons. Other types keep
            // the images from the layout.
            holder.gold.setImageResource(R.mipmap.roulette_logo);
            holder.blue.setImageResource(R.mipmap.gg);
            holder.heart.setImageResource(R.mipmap.hh);
            if (!prize.equals("") && !prize.equals("0")) {
                try {
                    // Example: prize "3 5 10" shows gold for ranks 1–3, blue for 1–5 and heart for
                    // 1–10, so rank 4 shows blue and heart only. A split that does not give
                    // exactly three parts leaves all counts at 0 and hides every icon.
                    String[] nu = prize.split(" ");



                    if (nu.length == 3) {
                        golePrise = Integer.parseInt(nu[0]);
                        bluePrice = Integer.parseInt(nu[1]);
                        heartPrice = Integer.parseInt(nu[2]);
                    }


                } catch (Exception e) {
                    // values parsed before the failure are kept

                }
            } else {

                // An empty or "0" prize hides the icons. Binding the rank-1 row then shows the
                // message and opens List with "VersionError" once per adapter.
                holder.gold.setVisibility(View.GONE);
                holder.blue.setVisibility(View.GONE);
                holder.heart.setVisibility(View.GONE);

                if (model.getRank() == 1 && !versionErrorShown) {
                    versionErrorShown = true;

                    Toast.makeText(context, "شما از نسخه قدیمی استفاده می کنید. لطفا برای بهره برداری از همه امکانات بازی از آخرین نسخه استفاده کنید", Toast.LENGTH_LONG).show();

                    Intent intent = new Intent(context, List.class);
                    intent.putExtra("VersionError","");
                    context.startActivity(intent);
                }

            }
            // These checks always run and set the final visibility, overriding the GONE set in the
            // else branch. With all counts at 0, the icons stay hidden.
            if (model.getRank() <= golePrise) {
                holder.gold.setVisibility(View.VISIBLE);
            } else {
                holder.gold.setVisibility(View.GONE);
            }

            if (model.getRank() <= bluePrice) {
                holder.blue.setVisibility(View.VISIBLE);
            } else {
                holder.blue.setVisibility(View.GONE);
            }

            if (model.getRank() <= heartPrice) {
                holder.heart.setVisibility(View.VISIBLE);
            } else {
                holder.heart.setVisibility(View.GONE);
            }

        } else {



            // Uses the same parsing and rank thresholds as the "Chalesh" branch, but leaves the
            // icon images unchanged.
            if (!prize.equals("") && !prize.equals("0")) {

                try {
                    String[] nu = prize.split(" ");


                    if (nu.length == 3) {
                        golePrise = Integer.parseInt(nu[0]);
                        bluePrice = Integer.parseInt(nu[1]);
                        heartPrice = Integer.parseInt(nu[2]);
                    }


                } catch (Exception e) {
                    // values parsed before the failure are kept

                }
            } else {

                holder.gold.setVisibility(View.GONE);
                holder.blue.setVisibility(View.GONE);
                holder.heart.setVisibility(View.GONE);

                // As in the "Chalesh" branch, the message and the List launch are tied to the
                // rank-1 row and happen once per adapter.
                if (model.getRank() == 1 && !versionErrorShown) {
                    versionErrorShown = true;

                    Toast.makeText(context, "شما از نسخه قدیمی استفاده می کنید. لطفا برای بهره برداری از همه امکانات بازی از آخرین نسخه استفاده کنید", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(context, List.class);
                    intent.putExtra("VersionError","");
                    context.startActivity(intent);
                }

            }

            if (model.getRank() <= golePrise) {
                holder.gold.setVisibility(View.VISIBLE);
            } else {
                holder.gold.setVisibility(View.GONE);
            }

            if (model.getRank() <= bluePrice) {
                holder.blue.setVisibility(View.VISIBLE);
            } else {
                holder.blue.setVisibility(View.GONE);
            }

            if (model.getRank() <= heartPrice) {
                holder.heart.setVisibility(View.VISIBLE);
            } else {
                holder.heart.setVisibility(View.GONE);
            }

        }

        // The cast requires context to be an Activity; otherwise binding throws
        // ClassCastException.
        StaticUtils.btnClickAnimateNoSoundNoVib(holder.iv_pic, (Activity) context);

        StaticUtils.btnClickAnimateNoSoundNoVib(holder.tv_userPrize,(Activity) context);


    }

    private boolean isUserIsTest(String token){

        // Scans MainActivity.isTestList in order and returns true at the first entry whose token
        // equals the given one. It runs for every bound row in test mode, so its cost grows with
        // the list size.
        for (int i = 0;i<MainActivity.isTestList.size();i++){
            if (token.equals(MainActivity.isTestList.get(i).getToken())){
                return true;
            }
        }

        return false;
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor. The adapter keeps that reference,
        // so changes to the list show only after the caller notifies the adapter.
        return arrayList.size();
    }


    private void setPivote(View v) {
        v.post(new Runnable() {
            @Override
            public void run() {

                v.setPivotX(v.getWidth() / 2);
                v.setPivotY(v.getHeight() / 2);

            }
        });
    }


    /**
     * Looks up each row view once per holder. Click handlers are attached only if
     * MainActivity.isTest is true when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_rank, tv_name, tv_onvan, tv_userPrize, tv_nuOfPlay, tv_nuOfCup;
        ImageView up, slow_up, slow_auto, iv_pic;
        RelativeLayout lay_main,layHeader;
        LinearLayoutCompat layNotGhost, layGhost;
        LinearLayoutCompat layBack;
        ImageView iv_ghost,iv_rankBack;
        ImageView gold, blue, heart;

        ViewHolder(final View itemView) {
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



            if (MainActivity.isTest) {

                iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the row's token, then opens ActivityClients_isTest with that token
                        // under "TOKEN".
                        Toast.makeText(context, iv_pic.getTag().toString(), Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(context, ActivityClients_isTest.class);
                        intent.putExtra("TOKEN", iv_pic.getTag().toString());
                        context.startActivity(intent);

                    }
                });

                up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The flag is checked again at click time, so the broadcast is sent only
                        // while test mode is still on.
                        if (MainActivity.isTest) {

                            Intent intent1 = new Intent("UpClicked");
                            intent1.putExtra("token", up.getTag().toString());
                            // setPackage limits delivery to receivers inside this app's own
                            // package.
                            intent1.setPackage(context.getPackageName());
                            context.sendBroadcast(intent1);
                        }

                    }
                });
                slow_up.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {

                        if (MainActivity.isTest) {

                            // Same pattern with action "SlowUpClicked", carrying the token from
                            // this button's tag.
                            Intent intent2 = new Intent("SlowUpClicked");
                            intent2.putExtra("token", slow_up.getTag().toString());
                            intent2.setPackage(context.getPackageName());
                            context.sendBroadcast(intent2);
                        }

                    }
                });
                slow_auto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (MainActivity.isTest) {

                            // Same pattern with action "SlowAutoClicked".
                            Intent intent3 = new Intent("SlowAutoClicked");
                            intent3.putExtra("token", slow_auto.getTag().toString());
                            intent3.setPackage(context.getPackageName());
                            context.sendBroadcast(intent3);
                        }

                    }
                });
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (MainActivity.isTest) {

                            // Tapping the name sends "EditClicked" with the row token. The name
                            // itself cannot be typed into because bind sets TYPE_NULL.
                            Intent intent4 = new Intent("EditClicked");
                            intent4.putExtra("token", tv_name.getTag().toString());
                            intent4.setPackage(context.getPackageName());
                            context.sendBroadcast(intent4);
                        }

                    }
                });

            }


        }
    }

}
