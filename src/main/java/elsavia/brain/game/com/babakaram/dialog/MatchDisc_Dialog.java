/*
 * Shows one match or league as a full-screen dialog. The MatchType and MatchNo arguments pick an
 * entry in a static list on Main, and that entry fills the header, a prize list and a collapsible
 * prize panel. Tapping start runs a version check and then a getDateTime request whose success
 * starts a getClient2ByToken request. The code then branches on the fetched client record, the
 * deadline and the ticket counts, fills a shuffled question order in List's static fields and
 * opens Question. Requests go through Progress_Dialog, MainActivity.tryCounter is shared across
 * requests and bounds the automatic retries in tryAgainMethod, and lockPage blocks repeated taps
 * while a chain runs.
 */
package elsavia.brain.game.com.babakaram.dialog;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.Froshgah;
import elsavia.brain.game.com.babakaram.activity_match.List;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.activity_match.Question;
import elsavia.brain.game.com.babakaram.activity_match.WinnerBoard;
import elsavia.brain.game.com.babakaram.activity_match.WinnerBoard0;
import elsavia.brain.game.com.babakaram.activity_match.WinnerBoardP;
import elsavia.brain.game.com.babakaram.adapet_match.PrizeItemAdapter;
import elsavia.brain.game.com.babakaram.dialog_fragment.Version_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Accont_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Frag_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Sentence_DF;
import elsavia.brain.game.com.babakaram.model.PrizeItemModel;
import elsavia.brain.game.com.babakaram.model_match.HistoryUserPlayModel;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;

/**
 * Implements View.OnClickListener for tv_start and tv_winnerTable. It also implements
 * Frag_DF.CallBackListener, whose onDismiss below refetches client data. Most state lives in
 * fields that updateUI2 fills from the arguments during onCreateView, so the click handlers depend
 * on that call having run first. The handlers call get(matchNo) on the Main lists again instead of
 * reusing matchModel, so matchNo and matchType must still index a valid entry when a click
 * arrives.
 */
public class MatchDisc_Dialog extends DialogFragment implements  View.OnClickListener, Frag_DF.CallBackListener {
    /**
     * Copied from the End argument and put unchanged as the End extra on the winners board
     * intents. It is 0 when the argument is absent, since Bundle.getInt defaults to 0.
     */
    private int end;
    /**
     * Selects which static list on Main holds this match. Match reads todayMatchArray, while
     * League, Pictorial and DPictorial read leagueModelArray in updateUI2. The test-only shortcut
     * also maps QPictorial and PPictorial to their own arrays. It is null when the argument is
     * missing, and then no header fields are filled.
     */
    private String matchType;
    /**
     * RecyclerView that lists the prize items updateUI2 builds from matchModel through
     * StaticUtils.getPrizeItemModels.
     */
    private RecyclerView liv;
    private HistoryUserPlayModel historyUserPlayModel1 =new HistoryUserPlayModel();
    /**
     * Per-rank prize labels for rows 1 to 15. When updateUI shows row k, it writes rank prize k,
     * formatted and followed by the currency, into label k.
     */
    private TextView tv_userPrize1,tv_userPrize2,tv_userPrize3,tv_userPrize4,tv_userPrize5,tv_userPrize6,tv_userPrize7,tv_userPrize8,tv_userPrize9,tv_userPrize10,tv_userPrize11,tv_userPrize12,tv_userPrize13,tv_userPrize14,tv_userPrize15;
    /**
     * Per-rank marker icons. In updateUI, icon k of a group is visible only when that group's
     * count parsed from det1 is at least k, so each group lights up a prefix of the rows.
     */
    private ImageView gold1,gold2,gold3,gold4,gold5,gold6,gold8,gold9,gold10,gold7,gold11,gold12, gold13,gold14,gold15;
    private ImageView heart1,heart2,heart3,heart4,heart5,heart6,heart7,heart8,heart9,heart10,heart11,heart12,heart13,heart14,heart15;
    private ImageView blue1,blue2,blue3,blue4,blue5,blue6,blue7,blue8,blue9,blue10,blue11,blue12,blue13,blue14,blue15;
    /**
     * Rank rows 1 to 15. Row k is shown only when k is within the largest of the three det1 counts
     * and the model's rank prize count.
     */
    private LinearLayout row1,row2,row3,row4,row5,row6,row7,row8,row9,row10,row11,row12,row13,row14,row15;
    private TextView tv_start;
    private TextView tv_message, tv_nuOfPlayers, tv_prize, tv_subject, tv_winnerTable;
    private TextView tv_barge;
    /**
     * Wait indicator shown while the start chain runs. releasePage hides it again, on success or
     * when the retries give up.
     */
    private View progress_wait;
    private ImageView iv_arrow;
    private ImageView iv_momey,iv_subject,iv_product;
    private LinearLayoutCompat lay_prize;
    /**
     * PRobo is a shortcut to a winners board that is visible only when MainActivity.isTest is set.
     * lay_barge is the toggle row that opens and closes the prize panel lay_prize.
     */
    private LinearLayoutCompat lay_barge,PRobo;
    private TextView tv_product;
    private TextView tv_productCount;
    /**
     * Index into the Main list chosen by matchType. Every lookup uses it with get, so an index
     * past the end of that list throws IndexOutOfBoundsException.
     */
    private int matchNo;
    /**
     * updateUI2 overwrites both values whenever arguments exist, using 0 for a missing key.
     * matchSubject is replaced again by the randomly chosen subject in the all-subject league path
     * of getQuestionAndStartGame.
     */
    private int matchTime=10,matchSubject=1;
    /**
     * Number of question slots used to build the shuffled order: getQuestionAndStartGame fills ids
     * 1 to questionTableSize minus 1. Each start path in onClick assigns it from generalInfoModels
     * before calling getQuestionAndStartGame, so those paths never read the initial value.
     */
    private int questionTableSize=1426;
    /**
     * Set by the version checks in onClick. It is true only when an update is forced and the
     * server version code is greater than the app's.
     */
    private boolean condition=false;
    /**
     * Tracks whether lay_prize is expanded, so that a tap on lay_barge either opens the panel or
     * calls closeBarge.
     */
    private boolean isBargeOpened=false;
    /**
     * Guards both buttons against re-entry while a request chain or an activity launch is under
     * way. releasePage, goToQuestion and the winners branch clear it.
     */
    private boolean lockPage=false;
    /**
     * Model of the displayed match. When a type matched in updateUI2, this is the same object as
     * the entry in the Main list, because ArrayList.get returns the element itself. A setLeagueNo
     * call on it therefore changes the shared entry.
     */
    private MatchModel matchModel;
    /**
     * Fragment manager used to show child dialogs. It is fetched lazily from
     * getParentFragmentManager at first use and then reused by every later dialog.
     */
    private FragmentManager fm;
    /**
     * Continuation passed to getData and postData. onMethodFinished runs after a successful
     * response. onTryFinished runs when tryAgainMethod finds the retry limit reached, just before
     * the retry dialog appears, and that dialog's retry can still lead to onMethodFinished later.
     */
    interface MethodFinished {
        void onMethodFinished();
        void onTryFinished();
    }
    private  boolean isUserPlayBefore=false;
    private Frag_DF frag_df;

    /**
     * Inflates the layout, looks up every view, wires the prize toggle and the test shortcut, then
     * calls updateUI2 to fill the content. The lookups must come first because updateUI2 writes
     * into those views. updateUI2 also sets matchType, matchNo and the other argument fields that
     * the click handlers read later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_match_disc_dialog, container, false);
        // The shortcut is visible and clickable only in test mode. Otherwise it is set to GONE, so
        // it takes no layout space and has no listener.
        PRobo=view.findViewById(R.id.PRobo);
        if(MainActivity.isTest){
            PRobo.setVisibility(View.VISIBLE);
            PRobo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaticUtils.btnClickAnimate(PRobo,getActivity());
                    // This listener is attached only when isTest is true, so the check below
                    // selects WinnerBoardP. The extras mirror those sent by the tv_winnerTable
                    // branch of onClick.
                    Intent intent=new Intent();
                    if(MainActivity.isTest) {
                        intent = new Intent(getActivity() ,WinnerBoardP.class);
                    }else {
                        intent = new Intent(getActivity() , WinnerBoard.class);
                    }
                    intent.putExtra("MatchType", matchType);
                    intent.putExtra("MatchNo", matchNo);
                    intent.putExtra("MatchTime", matchTime);
                    intent.putExtra("MatchSubject", matchSubject);
                    intent.putExtra("End", end);
                    // MatchTime was already put from the field above and is overwritten here by
                    // the selected entry's answer time, because a second putExtra with the same
                    // key replaces the first. For example, an argument of 10 and an answer time of
                    // 15 reach the board as 15. An unknown or null type keeps the argument value.
                    if (matchType != null) {
                        if (matchType.equals("Match")) {
                            intent.putExtra("MatchTime", Main.todayMatchArray.get(matchNo).getAnswerTime());
                        } else if (matchType.equals("League") || matchType.equals("Pictorial")) {
                            intent.putExtra("MatchTime", Main.leagueModelArray.get(matchNo).getAnswerTime());
                        } else if (matchType.equals("QPictorial")) {
                            intent.putExtra("MatchTime", Main.qPictorialModelArray.get(matchNo).getAnswerTime());
                        } else if (matchType.equals("PPictorial")) {
                            intent.putExtra("MatchTime", Main.pPictorialModelArray.get(matchNo).getAnswerTime());
                        }
                    }
                    startActivity(intent);
                }
            });
        }else{
            PRobo.setVisibility(View.GONE);
        }
        // Binds the header, prize panel and toggle views that updateUI2 and the listeners below
        // write to.
        liv=view.findViewById(R.id.liv);
        iv_subject=view.findViewById(R.id.iv_subject);
        progress_wait=view.findViewById(R.id.progress_wait);
        iv_momey = view.findViewById(R.id.iv_momey);
        tv_nuOfPlayers = view.findViewById(R.id.tv_nuOfPlayers);
        tv_subject= view.findViewById(R.id.tv_subject);
        tv_message = view.findViewById(R.id.tv_message);
        tv_prize = view.findViewById(R.id.tv_prize);
        tv_winnerTable = view.findViewById(R.id.tv_winnerTable);
        tv_start = view.findViewById(R.id.tv_start);
        lay_prize = view.findViewById(R.id.lay_prize);
        lay_barge = view.findViewById(R.id.lay_barge);
        tv_barge = view.findViewById(R.id.tv_barge);
        tv_product = view.findViewById(R.id.tv_product);
        iv_product=view.findViewById(R.id.iv_product);
        tv_productCount = view.findViewById(R.id.tv_productCount);
        iv_arrow = view.findViewById(R.id.iv_arrow);

        // Toggles the prize panel. When it is closed, this fades lay_prize in, stretches it to
        // fill its parent, shows it and marks it open. When it is open, this delegates to
        // closeBarge.
        lay_barge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBargeOpened) {
                    // The fade runs for 1000 ms, while the size and visibility changes below take
                    // effect at once.
                    YoYo.with(Techniques.FadeIn)
                            .duration(1000)
                            .onEnd(new YoYo.AnimatorCallback() {
                                @Override
                                public void call(Animator animator) {

                                }
                            })
                            .playOn(lay_prize);
                    // The cast requires lay_prize's parent to be a LinearLayoutCompat, and any
                    // other parent type throws ClassCastException. setLayoutParams is what
                    // requests a new layout for the changed values.
                    LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) lay_prize.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.leftMargin = 1;
                    layoutParams.rightMargin = 1;
                    layoutParams.bottomMargin = 10;
                    lay_prize.setLayoutParams(layoutParams);
                    lay_prize.setVisibility(View.VISIBLE);
                    // A rotation of 360 degrees draws the arrow the same as 0, and closeBarge sets
                    // 180, so the arrow flips between the two states.
                    iv_arrow.setRotation(360);
                    // Switches the toggle's caption to the open-state text. closeBarge restores
                    // the closed-state caption.
                    tv_barge.setText("\u06a9\u0645\u062a\u0640\u0640\u0631");
                    // Keeps the toggle row visible once the panel is open, so it can be closed.
                    lay_barge.setVisibility(View.VISIBLE);
                    isBargeOpened = true;
                } else {
                   closeBarge();
                }
            }
        });

        // Rank rows and their per-rank icons and labels. Only updateUI writes to these views.
        row1=view.findViewById(R.id.row1);
        row2=view.findViewById(R.id.row2);
        row3=view.findViewById(R.id.row3);
        row4=view.findViewById(R.id.row4);
        row5=view.findViewById(R.id.row5);
        row6=view.findViewById(R.id.row6);
        row7=view.findViewById(R.id.row7);
        row8=view.findViewById(R.id.row8);
        row9=view.findViewById(R.id.row9);
        row10=view.findViewById(R.id.row10);
        row11=view.findViewById(R.id.row11);
        row12=view.findViewById(R.id.row12);
        row13=view.findViewById(R.id.row13);
        row14=view.findViewById(R.id.row14);
        row15=view.findViewById(R.id.row15);
        heart1=view.findViewById(R.id.heart1);
        heart2=view.findViewById(R.id.heart2);
        heart3=view.findViewById(R.id.heart3);
        heart4=view.findViewById(R.id.heart4);
        heart5=view.findViewById(R.id.heart5);
        heart6=view.findViewById(R.id.heart6);
        heart7=view.findViewById(R.id.heart7);
        heart8=view.findViewById(R.id.heart8);
        heart9=view.findViewById(R.id.heart9);
        heart10=view.findViewById(R.id.heart10);
        heart11=view.findViewById(R.id.heart11);
        heart12=view.findViewById(R.id.heart12);
        heart13=view.findViewById(R.id.heart13);
        heart14=view.findViewById(R.id.heart14);
        heart15=view.findViewById(R.id.heart15);
        blue1=view.findViewById(R.id.blue1);
        blue2=view.findViewById(R.id.blue2);
        blue3=view.findViewById(R.id.blue3);
        blue4=view.findViewById(R.id.blue4);
        blue5=view.findViewById(R.id.blue5);
        blue6=view.findViewById(R.id.blue6);
        blue7=view.findViewById(R.id.blue7);
        blue8=view.findViewById(R.id.blue8);
        blue9=view.findViewById(R.id.blue9);
        blue10=view.findViewById(R.id.blue10);
        blue11=view.findViewById(R.id.blue11);
        blue12=view.findViewById(R.id.blue12);
        blue13=view.findViewById(R.id.blue13);
        blue14=view.findViewById(R.id.blue14);
        blue15=view.findViewById(R.id.blue15);

        tv_userPrize1=view.findViewById(R.id.tv_userPrize1);
        tv_userPrize2=view.findViewById(R.id.tv_userPrize2);
        tv_userPrize3=view.findViewById(R.id.tv_userPrize3);
        tv_userPrize4=view.findViewById(R.id.tv_userPrize4);
        tv_userPrize5=view.findViewById(R.id.tv_userPrize5);
        tv_userPrize6=view.findViewById(R.id.tv_userPrize6);
        tv_userPrize7=view.findViewById(R.id.tv_userPrize7);
        tv_userPrize8=view.findViewById(R.id.tv_userPrize8);
        tv_userPrize9=view.findViewById(R.id.tv_userPrize9);
        tv_userPrize10=view.findViewById(R.id.tv_userPrize10);
        tv_userPrize11=view.findViewById(R.id.tv_userPrize11);
        tv_userPrize12=view.findViewById(R.id.tv_userPrize12);
        tv_userPrize13=view.findViewById(R.id.tv_userPrize13);
        tv_userPrize14=view.findViewById(R.id.tv_userPrize14);
        tv_userPrize15=view.findViewById(R.id.tv_userPrize15);
        gold1=view.findViewById(R.id.gold1);
        gold2=view.findViewById(R.id.gold2);
        gold3=view.findViewById(R.id.gold3);
        gold4=view.findViewById(R.id.gold4);
        gold5=view.findViewById(R.id.gold5);
        gold6=view.findViewById(R.id.gold6);
        gold7=view.findViewById(R.id.gold7);
        gold8=view.findViewById(R.id.gold8);
        gold9=view.findViewById(R.id.gold9);
        gold10=view.findViewById(R.id.gold10);
        gold11=view.findViewById(R.id.gold11);
        gold12=view.findViewById(R.id.gold12);
        gold13=view.findViewById(R.id.gold13);
        gold14=view.findViewById(R.id.gold14);
        gold15=view.findViewById(R.id.gold15);

        // Must run after every findViewById call above, since it writes to those views and also
        // sets the fields the click handlers read.
        updateUI2();

        // Both buttons share onClick, which dispatches on the view id.
        tv_start.setOnClickListener(this);
        tv_winnerTable.setOnClickListener(this);
        // A cancel by back press or outside tap becomes dismissAllowingStateLoss, which does not
        // throw when the fragment's state has already been saved. getDialog can be null when the
        // fragment is not shown as a dialog, hence the check.
        if(getDialog()!=null) {
            getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dismissAllowingStateLoss();
                }
            });
        }
        return view;
    }

    /**
     * Reverses the open step of the lay_barge listener. It starts a one-second fade out, restores
     * WRAP_CONTENT sizing with the same margins and hides the panel. It then turns the arrow to
     * 180 degrees, restores the closed caption and clears isBargeOpened, so the next tap opens the
     * panel again.
     */
    private void  closeBarge(){

        YoYo.with(Techniques.FadeOut)
                .duration(1000)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                    }
                })
                .playOn(lay_prize);

        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams)lay_prize.getLayoutParams();
        layoutParams.width =  ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.leftMargin= 1;
        layoutParams.rightMargin= 1;
        layoutParams.bottomMargin= 10;
        lay_prize.setLayoutParams(layoutParams);
        lay_prize.setVisibility(View.GONE);
        iv_arrow.setRotation(180);
        tv_barge.setText("\u062c\u0640\u0640\u0640\u0640\u0648\u0627\u06cc\u0632");
        isBargeOpened=false;
    }

    /**
     * Fills the header the way updateUI2 does, then lays out fifteen fixed rank rows from the
     * model instead of the RecyclerView. Row k is shown when the highest of the gold, blue and
     * heart counts and getRankPrizeNu is at least k. Each icon in row k is shown when its own
     * count is at least k.
     */
    private void updateUI(){
        matchModel=new MatchModel();
        // A missing key gives 0 from getInt and null from getString. A null matchType skips every
        // model lookup below.
        if (getArguments() != null) {
            matchNo=getArguments().getInt("MatchNo");
            matchType=getArguments().getString("MatchType");
            matchTime=getArguments().getInt("MatchTime");
            matchSubject=getArguments().getInt("MatchSubject");
            end=getArguments().getInt("End");

            // Groups digits in threes with the default locale's grouping separator, so 1234567
            // becomes 1,234,567. The pattern has no fraction part, so a fractional amount is
            // rounded to a whole number.
            DecimalFormat formatter = new DecimalFormat("###,###,###");
            if(matchType !=null) {
                    if(matchType.equals("Match") ) {
                        matchModel=Main.todayMatchArray.get(matchNo);
                        tv_product.setText("بلیط روزانه");
                        iv_product.setImageResource(R.mipmap.ticket);
                        tv_nuOfPlayers.setText(String.valueOf(Main.todayMatchArray.get(matchNo).getNuOfPlayers()));
                        tv_message.setText(Main.todayMatchArray.get(matchNo).getMatchDisc());
                        tv_subject.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(matchNo).getLeagueSubject()));
                        tv_prize.setText(String.format("%s  %s",
                                String.valueOf(formatter.format(Main.todayMatchArray.get(matchNo).getPrize())),
                                String.valueOf(Main.todayMatchArray.get(matchNo).getCurency())));
                        // Writes the question count into a static on Main that is shared with
                        // other screens, each time this header is filled.
                        Main.nuOfQuestionAtFirst = Main.todayMatchArray.get(matchNo).getNuOfQuestion();
                        // Picks the currency icon by comparing the currency string with one fixed
                        // literal. Any other value gets the second icon, and a null currency makes
                        // equals throw NullPointerException.
                        if (Main.todayMatchArray.get(matchNo).getCurency().equals("دلار")) {
                            iv_momey.setImageResource(R.mipmap.dolar);
                        } else {
                            iv_momey.setImageResource(R.mipmap.toman1);
                        }
                        iv_subject.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(matchNo).getLeagueSubject()));
                    }
                    else if(matchType.equals("League") || matchType.equals("Pictorial")  ) {
                        matchModel= Main.leagueModelArray.get(matchNo);
                        tv_product.setText("بلیط طلایی");
                        iv_product.setImageResource(R.mipmap.golden_ticket);
                        tv_nuOfPlayers.setText(String.valueOf(Main.leagueModelArray.get(matchNo).getNuOfPlayers()));
                        tv_message.setText(Main.leagueModelArray.get(matchNo).getMatchDisc());
                        tv_subject.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(matchNo).getLeagueSubject()));
                        tv_prize.setText(String.format("%s  %s",
                                String.valueOf(formatter.format(Main.leagueModelArray.get(matchNo).getPrize())),
                                String.valueOf(Main.leagueModelArray.get(matchNo).getCurency())));
                        Main.nuOfQuestionAtFirst = Main.leagueModelArray.get(matchNo).getNuOfQuestion();
                        if (Main.leagueModelArray.get(matchNo).getCurency().equals("دلار")) {
                            iv_momey.setImageResource(R.mipmap.dolar);
                        } else {
                            iv_momey.setImageResource(R.mipmap.toman1);
                        }
                        iv_subject.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(matchNo).getLeagueSubject()));
                    }

                // det1 holds "gold blue heart" counts separated by spaces
                String sub=matchModel.getDet1();
                // Parses det1 as three space-separated integers, so "3 2 1" gives gold 3, blue 2
                // and heart 1. Any other number of parts leaves all three at 0. If the first or
                // second part fails to parse, the outer catch zeroes blue and heart but keeps any
                // gold already parsed, so "3 x 1" gives 3, 0 and 0. A failed third part zeroes
                // only heart, and a null det1 fails at split and leaves all three at 0.
                int goldNu=0,blueNu=0,heartNu=0;
                String[] subArray;
                try {
                    subArray = sub.split(" ");
                    if(subArray.length==3){
                        goldNu=Integer.parseInt(subArray[0]);
                        blueNu=Integer.parseInt(subArray[1]);
                        try {
                            heartNu=Integer.parseInt(subArray[2]);
                        }catch (Exception e){
                            heartNu=0;
                        }
                    }
                }catch (Exception e){
                    blueNu=0;
                    heartNu=0;
                }


                // Takes the largest of the three counts and getRankPrizeNu as the number of rows
                // to show. With counts 3, 2 and 1 and a rank prize count of 5, rows 1 to 5 appear.
                // Row 1 shows all three icons, row 2 shows gold and blue, row 3 shows gold only,
                // and rows 4 and 5 show just their prize.
                int hieghestRankPrizeNu =0;
                if(goldNu>blueNu){hieghestRankPrizeNu =goldNu; }else{hieghestRankPrizeNu =blueNu;}
                if(heartNu> hieghestRankPrizeNu){hieghestRankPrizeNu =heartNu;}
                if(matchModel.getRankPrizeNu()> hieghestRankPrizeNu){hieghestRankPrizeNu =matchModel.getRankPrizeNu();}

                // Row 1 appears for any positive maximum. Each following block repeats the pattern
                // with a threshold one higher, so row k tests the maximum against k minus 1.
                if( hieghestRankPrizeNu >0){
                    row1.setVisibility(View.VISIBLE);
                    // Each label joins the formatted rank prize and the model's currency with a
                    // single space.
                    tv_userPrize1.setText(formatter.format(matchModel.getRankPrize1())+ " "+ matchModel.getCurency());
                    if(goldNu>0){gold1.setVisibility(View.VISIBLE);}else{gold1.setVisibility(View.GONE);}
                    if(blueNu>0){blue1.setVisibility(View.VISIBLE);}else{blue1.setVisibility(View.GONE);}
                    if(heartNu>0){heart1.setVisibility(View.VISIBLE);}else{heart1.setVisibility(View.GONE);}
                }else{
                    row1.setVisibility(View.GONE);
                }

                if( hieghestRankPrizeNu>1){
                    row2.setVisibility(View.VISIBLE);
                    tv_userPrize2.setText(formatter.format(matchModel.getRankPrize2())+ " "+ matchModel.getCurency());
                    if(goldNu>1){gold2.setVisibility(View.VISIBLE);}else{gold2.setVisibility(View.GONE);}
                    if(blueNu>1){blue2.setVisibility(View.VISIBLE);}else{blue2.setVisibility(View.GONE);}
                    if(heartNu>1){heart2.setVisibility(View.VISIBLE);}else{heart2.setVisibility(View.GONE);}
                }else{
                    row2.setVisibility(View.GONE);
                }
                if( hieghestRankPrizeNu>2){
                    row3.setVisibility(View.VISIBLE);
                    tv_userPrize3.setText(formatter.format(matchModel.getRankPrize3())+ " "+ matchModel.getCurency());
                    if(goldNu>2){gold3.setVisibility(View.VISIBLE);}else{gold3.setVisibility(View.GONE);}
                    if(blueNu>2){blue3.setVisibility(View.VISIBLE);}else{blue3.setVisibility(View.GONE);}
                    if(heartNu>2){heart3.setVisibility(View.VISIBLE);}else{heart3.setVisibility(View.GONE);}
                }else{
                    row3.setVisibility(View.GONE);
                }
                if( hieghestRankPrizeNu>3){
                    row4.setVisibility(View.VISIBLE);
                    tv_userPrize4.setText(formatter.format(matchModel.getRankPrize4())+ " "+ matchModel.getCurency());
                    if(goldNu>3){gold4.setVisibility(View.VISIBLE);}else{gold4.setVisibility(View.GONE);}
                    if(blueNu>3){blue4.setVisibility(View.VISIBLE);}else{blue4.setVisibility(View.GONE);}
                    if(heartNu>3){heart4.setVisibility(View.VISIBLE);}else{heart4.setVisibility(View.GONE);}
                }else{
                    row4.setVisibility(View.GONE);
                }
                if( hieghestRankPrizeNu>4){
                    row5.setVisibility(View.VISIBLE);
                    tv_userPrize5.setText(formatter.format(matchModel.getRankPrize5())+ " "+ matchModel.getCurency());
                    if(goldNu>4){gold5.setVisibility(View.VISIBLE);}else{gold5.setVisibility(View.GONE);}
                    if(blueNu>4){blue5.setVisibility(View.VISIBLE);}else{blue5.setVisibility(View.GONE);}
                    if(heartNu>4){heart5.setVisibility(View.VISIBLE);}else{heart5.setVisibility(View.GONE);}
                }else{
                    row5.setVisibility(View.GONE);
                }
                if( hieghestRankPrizeNu>5){
                    row6.setVisibility(View.VISIBLE);
                    tv_userPrize6.setText(formatter.format(matchModel.getRankPrize6())+ " "+ matchModel.getCurency());
                    if(goldNu>5){gold6.setVisibility(View.VISIBLE);}else{gold6.setVisibility(View.GONE);}
                    if(blueNu>5){blue6.setVisibility(View.VISIBLE);}else{blue6.setVisibility(View.GONE);}
                    if(heartNu>5){heart6.setVisibility(View.VISIBLE);}else{heart6.setVisibility(View.GONE);}
                }else{
                    row6.setVisibility(View.GONE);
                }
                if( hieghestRankPrizeNu>6){
                    row7.setVisibility(View.VISIBLE);
                    tv_userPrize7.setText(formatter.format(matchModel.getRankPrize7())+ " "+ matchModel.getCurency());
                    if(goldNu>6){gold7.setVisibility(View.VISIBLE);}else{gold7.setVisibility(View.GONE);}
                    if(blueNu>6){blue7.setVisibility(View.VISIBLE);}else{blue7.setVisibility(View.GONE);}
                    if(heartNu>6){heart7.setVisibility(View.VISIBLE);}else{heart7.setVisibility(View.GONE);}
                }else{
                    row7.setVisibility(View.GONE);
                }
                if( hieghestRankPrizeNu >7){
                    row8.setVisibility(View.VISIBLE);
                    tv_userPrize8.setText(formatter.format(matchModel.getRankPrize8())+ " "+ matchModel.getCurency());
                    if(goldNu>7){gold8.setVisibility(View.VISIBLE);}else{gold8.setVisibility(View.GONE);}
                    if(blueNu>7){blue8.setVisibility(View.VISIBLE);}else{blue8.setVisibility(View.GONE);}
                    if(heartNu>7){heart8.setVisibility(View.VISIBLE);}else{heart8.setVisibility(View.GONE);}
                }else{
                    row8.setVisibility(View.GONE);
                }

                if( hieghestRankPrizeNu>8){
                    row9.setVisibility(View.VISIBLE);
                    tv_userPrize9.setText(formatter.format(matchModel.getRankPrize9())+ " "+ matchModel.getCurency());
                    if(goldNu>8){gold9.setVisibility(View.VISIBLE);}else{gold9.setVisibility(View.GONE);}
                    if(blueNu>8){blue9.setVisibility(View.VISIBLE);}else{blue9.setVisibility(View.GONE);}
                    if(heartNu>8){heart9.setVisibility(View.VISIBLE);}else{heart9.setVisibility(View.GONE);}
                }else{
                    row9.setVisibility(View.GONE);
                }

                if( hieghestRankPrizeNu>9){
                    row10.setVisibility(View.VISIBLE);
                    tv_userPrize10.setText(formatter.format(matchModel.getRankPrize10())+ " "+ matchModel.getCurency());
                    if(goldNu>9){gold10.setVisibility(View.VISIBLE);}else{gold10.setVisibility(View.GONE);}
                    if(blueNu>9){blue10.setVisibility(View.VISIBLE);}else{blue10.setVisibility(View.GONE);}
                    if(heartNu>9){heart10.setVisibility(View.VISIBLE);}else{heart10.setVisibility(View.GONE);}
                }else{
                    row10.setVisibility(View.GONE);
                }

                if( hieghestRankPrizeNu>10){
                    row11.setVisibility(View.VISIBLE);
                    tv_userPrize11.setText(formatter.format(matchModel.getRankPrize11())+ " "+ matchModel.getCurency());
                    if(goldNu>10){gold11.setVisibility(View.VISIBLE);}else{gold11.setVisibility(View.GONE);}
                    if(blueNu>10){blue11.setVisibility(View.VISIBLE);}else{blue11.setVisibility(View.GONE);}
                    if(heartNu>10){heart11.setVisibility(View.VISIBLE);}else{heart11.setVisibility(View.GONE);}
                }else{
                    row11.setVisibility(View.GONE);
                }

                if( hieghestRankPrizeNu>11){
                    row12.setVisibility(View.VISIBLE);
                    tv_userPrize12.setText(formatter.format(matchModel.getRankPrize12())+ " "+ matchModel.getCurency());
                    if(goldNu>11){gold12.setVisibility(View.VISIBLE);}else{gold12.setVisibility(View.GONE);}
                    if(blueNu>11){blue12.setVisibility(View.VISIBLE);}else{blue12.setVisibility(View.GONE);}
                    if(heartNu>11){heart12.setVisibility(View.VISIBLE);}else{heart12.setVisibility(View.GONE);}
                }else{
                    row12.setVisibility(View.GONE);
                }

                if( hieghestRankPrizeNu >12){
                    row13.setVisibility(View.VISIBLE);
                    tv_userPrize13.setText(formatter.format(matchModel.getRankPrize13())+ " "+ matchModel.getCurency());
                    if(goldNu>12){gold13.setVisibility(View.VISIBLE);}else{gold13.setVisibility(View.GONE);}
                    if(blueNu>12){blue13.setVisibility(View.VISIBLE);}else{blue13.setVisibility(View.GONE);}
                    if(heartNu>12){heart13.setVisibility(View.VISIBLE);}else{heart13.setVisibility(View.GONE);}
                }else{
                    row13.setVisibility(View.GONE);
                }

                if( hieghestRankPrizeNu >13){
                    row14.setVisibility(View.VISIBLE);
                    tv_userPrize14.setText(formatter.format(matchModel.getRankPrize14())+ " "+ matchModel.getCurency());
                    if(goldNu>13){gold14.setVisibility(View.VISIBLE);}else{gold14.setVisibility(View.GONE);}
                    if(blueNu>13){blue14.setVisibility(View.VISIBLE);}else{blue14.setVisibility(View.GONE);}
                    if(heartNu>13){heart14.setVisibility(View.VISIBLE);}else{heart14.setVisibility(View.GONE);}
                }else{
                    row14.setVisibility(View.GONE);
                }

                // Row 15 is the last row. A maximum above 15 still shows only these fifteen rows.
                if( hieghestRankPrizeNu >14){
                    row15.setVisibility(View.VISIBLE);
                    tv_userPrize15.setText(formatter.format(matchModel.getRankPrize15())+ " "+ matchModel.getCurency());
                    if(goldNu>14){gold15.setVisibility(View.VISIBLE);}else{gold15.setVisibility(View.GONE);}
                    if(blueNu>14){blue15.setVisibility(View.VISIBLE);}else{blue15.setVisibility(View.GONE);}
                    if(heartNu>14){heart15.setVisibility(View.VISIBLE);}else{heart15.setVisibility(View.GONE);}
                }else{
                    row15.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads the arguments into fields, fills the header from the selected model and binds the
     * prize list to liv through PrizeItemAdapter. It then shows the model's league number as the
     * product count. It is called from onCreateView, and the click handlers depend on the
     * matchType, matchNo and matchModel it leaves behind.
     */
    private void updateUI2(){
        // Starts from a new MatchModel, so matchModel is not null when there are no arguments or
        // when the type matches neither branch.
        matchModel=new MatchModel();
        if (getArguments() != null) {
            matchNo=getArguments().getInt("MatchNo");
            matchType=getArguments().getString("MatchType");
            matchTime=getArguments().getInt("MatchTime");
            matchSubject=getArguments().getInt("MatchSubject");
            end=getArguments().getInt("End");

            DecimalFormat formatter = new DecimalFormat("###,###,###");
            if(matchType !=null) {
                if(matchType.equals("Match") ) {
                    matchModel=Main.todayMatchArray.get(matchNo);
                    tv_product.setText("بلیط روزانه");
                    iv_product.setImageResource(R.mipmap.ticket);
                    tv_nuOfPlayers.setText(String.valueOf(Main.todayMatchArray.get(matchNo).getNuOfPlayers()));
                    tv_message.setText(Main.todayMatchArray.get(matchNo).getMatchDisc());
                    tv_subject.setText(StaticUtils.getMatchNameById(Main.todayMatchArray.get(matchNo).getLeagueSubject()));
                    tv_prize.setText(String.format("%s  %s",
                            String.valueOf(formatter.format(Main.todayMatchArray.get(matchNo).getPrize())),
                            String.valueOf(Main.todayMatchArray.get(matchNo).getCurency())));
                    Main.nuOfQuestionAtFirst = Main.todayMatchArray.get(matchNo).getNuOfQuestion();
                    if (Main.todayMatchArray.get(matchNo).getCurency().equals("دلار")) {
                        iv_momey.setImageResource(R.mipmap.dolar);
                    } else {
                        iv_momey.setImageResource(R.mipmap.toman1);
                    }
                    iv_subject.setImageResource(StaticUtils.getMatchLogoById(Main.todayMatchArray.get(matchNo).getLeagueSubject()));
                }
                else if(matchType.equals("League") || matchType.equals("Pictorial") || matchType.equals("DPictorial") ) {
                    matchModel= Main.leagueModelArray.get(matchNo);
                    tv_product.setText("بلیط طلایی");
                    iv_product.setImageResource(R.mipmap.golden_ticket);
                    tv_nuOfPlayers.setText(String.valueOf(Main.leagueModelArray.get(matchNo).getNuOfPlayers()));
                    tv_message.setText(Main.leagueModelArray.get(matchNo).getMatchDisc());
                    tv_subject.setText(StaticUtils.getMatchNameById(Main.leagueModelArray.get(matchNo).getLeagueSubject()));
                    tv_prize.setText(String.format("%s  %s",
                            String.valueOf(formatter.format(Main.leagueModelArray.get(matchNo).getPrize())),
                            String.valueOf(Main.leagueModelArray.get(matchNo).getCurency())));
                    // Publishes the question count to the shared static on Main each time the
                    // dialog's view is built.
                    Main.nuOfQuestionAtFirst = Main.leagueModelArray.get(matchNo).getNuOfQuestion();
                    if (Main.leagueModelArray.get(matchNo).getCurency().equals("دلار")) {
                        iv_momey.setImageResource(R.mipmap.dolar);
                    } else {
                        iv_momey.setImageResource(R.mipmap.toman1);
                    }
                    iv_subject.setImageResource(StaticUtils.getMatchLogoById(Main.leagueModelArray.get(matchNo).getLeagueSubject()));
                }

                // The prize list comes from matchModel. When the type matched neither branch, that
                // is the blank model created at the start of this method.
                ArrayList<PrizeItemModel> prizeItemModels= StaticUtils.getPrizeItemModels(matchModel);
                PrizeItemAdapter prizeItemAdapter=new PrizeItemAdapter(getContext(),prizeItemModels);
                liv.setLayoutManager(new LinearLayoutManager(getContext()));
                liv.setAdapter(prizeItemAdapter);

            }
        }
        // A league number of 0 is shown and stored as 1. When a type matched, matchModel is the
        // Main list entry itself, so every other user of that entry sees the stored change.
        if(matchModel.getLeagueNo()==0){
            matchModel.setLeagueNo(1);
        }
        tv_productCount.setText(String.valueOf(matchModel.getLeagueNo()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    /**
     * Starts one POST attempt through a Progress_Dialog and attaches the listener that decides
     * what happens next. On success it resets the shared counter and continues with
     * methodFinished. On error it hands the same arguments to tryAgainMethod on the UI thread. The
     * progress dialog is shown only when isShowProgress is true.
     */
    private void postData(String url, Object data, MethodFinished methodFinished, boolean isShowProgress, boolean isCounterProgress) {
        try {
            if (fm == null) {
                fm = getParentFragmentManager();
            }
            // The dialog receives the counter value before the post-increment. The first attempt
            // after a reset therefore gets 0 and leaves the counter at 1.
            Progress_Dialog frag_df1 = new Progress_Dialog(url,data,MainActivity.tryCounter++);
            frag_df1.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    // Resetting here gives the next, unrelated request a full retry budget.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // Skips the retry when the fragment has lost its activity before the error
                    // arrived.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tryAgainMethod("post",url, data, methodFinished, isShowProgress, isCounterProgress);

                            }
                        });
                    }

                }
            });
            if (isShowProgress) {
                frag_df1.show(fm, "Open");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Decides on the UI thread between an automatic retry and giving up. While
     * MainActivity.tryCounter is below tryCounterLimit, it repeats the same request: "post" reruns
     * postData and any other value reruns getData. Once the limit is reached, it calls
     * onTryFinished and shows a TryAgain_Dialog. For example, with a limit of 3 and a counter
     * starting at 0, the attempts receive 0, 1 and 2, the third failure finds the counter at 3,
     * and the dialog appears.
     */
    private void tryAgainMethod(String reguest,String url, Object obj, final MethodFinished methodFinished, boolean isShowProgress, boolean isCounterProgress) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                        if (reguest.equals("post"))
                            postData(url, obj, methodFinished, isShowProgress, isCounterProgress);
                        else
                            getData(url, methodFinished, isShowProgress, isCounterProgress);
                    } else {

                        // onTryFinished runs before the dialog is shown. This lets the caller undo
                        // its waiting state, as onClick does through releasePage, even if the user
                        // retries later.
                        methodFinished.onTryFinished();

                        try {
                            if (fm == null) {
                                fm = getParentFragmentManager();
                            }
                            TryAgain_Dialog                               df1= new TryAgain_Dialog("",
                                    "ظاهراً به اینترنت وصل نیستید" + "\nلطفا تنظیمات اینترنت را چک کنید",
                                    R.mipmap.wifi, false, 0, false, true, "تلاش مجدد", "خروج", "", new TryAgain_Dialog.PublicNoticeListener() {
                                @Override
                                public void onOkClicked() {
                                }
                                // Retry resets the counter to give the new chain a full budget. It
                                // then reissues the same request type with the same callback, so a
                                // later success still continues the original chain.
                                @Override
                                public void onYesClicked() {
                                    MainActivity.tryCounter = 0;
                                    if (reguest.equals("get")) {
                                        getData(url, methodFinished, isShowProgress, isCounterProgress);
                                    } else if(reguest.equals("post")) {
                                        postData(url, obj, methodFinished, isShowProgress, isCounterProgress);
                                    }
                                }
                                // The exit choice resets the counter and dismisses this fragment
                                // while it still has a context.
                                @Override
                                public void onNoClicked() {
                                    MainActivity.tryCounter = 0;
                                    if (getContext() != null) {
                                        dismissAllowingStateLoss();
                                    }
                                }
                            });
                            df1.show(fm,"");
                        } catch (Exception e) {}
                    }
                }
            });
        }
    }

    /**
     * GET counterpart of postData, with the same counter handling and success path. The error path
     * calls tryAgainMethod directly, which posts its work to the UI thread itself, and passes a
     * new Object as the body, which the "get" paths there do not use.
     */
    private void getData(String url, final MethodFinished methodFinished, boolean isShowProgress, boolean isCounterProgress) {
        try {
            if (fm == null) {
                fm = getParentFragmentManager();
            }
            // Forwards isCounterProgress to the dialog. The attempt number follows the same
            // post-increment rule as in postData.
            Progress_Dialog frag_df1 =new Progress_Dialog(url,MainActivity.tryCounter++,isCounterProgress);
            frag_df1.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    MainActivity.tryCounter = 0;
                    Log.i("data00", "onDataReceived: receive Data successfully");
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    tryAgainMethod("get",url, new Object(), methodFinished, isShowProgress, isCounterProgress);
                }
            });

            // With isShowProgress false, the dialog is built and its listener attached, but it is
            // not shown. The start chain in onClick passes false for both of its requests.
            if (isShowProgress) {
                frag_df1.show(fm, "Open");
            }
        } catch (Exception e) {
        }
    }
   /**
    * Frag_DF.CallBackListener callback. It refetches getClient2 with the progress dialog shown and
    * counter display on. Both outcomes of the fetch end without further action here.
    */
   @Override
   public void onDismiss(){
        getData("getClient2", new MethodFinished() {
            @Override
            public void onMethodFinished() {

            }

            @Override
            public void onTryFinished() {

            }
        }, true, true);
    }
    /**
     * Routes taps on tv_start and tv_winnerTable. tv_start runs the version check, then the
     * getDateTime and getClient2ByToken chain, then the client, deadline and ticket checks. These
     * end in a question screen, a purchase offer or an informational dialog. tv_winnerTable runs
     * the same version check and opens a winners board. Neither branch acts while lockPage is set.
     */
    @Override
    public void onClick(View v) {
            // The press animation is skipped while the page is locked, so repeated taps during a
            // chain give no visual response.
            if (!lockPage) {
                if (getActivity() != null)
                    StaticUtils.btnClickAnimate(v, getActivity());
            }
            // Dispatch happens even while locked, because each branch checks lockPage itself.
            int id = v.getId();
            if (id == R.id.tv_start) {
                    if (!lockPage) {
                            // Decides whether a forced update blocks the action. Test mode never
                            // blocks, and isUpdateForce 0 never blocks. Otherwise it blocks only
                            // when serverVersionCode is greater than appVersionCode: with the
                            // force flag on, server 42 and app 41 block, while 42 and 42 do not.
                            if(MainActivity.isTest){
                                condition=false;
                            }else{
                                if(Main.generalInfoModels.get(0).getIsUpdateForce()==0){
                                    condition=false;
                                }else{
                                    if (MainActivity.serverVersionCode > MainActivity.appVersionCode) {
                                        condition=true;
                                    }else{
                                        condition=false;
                                    }
                                }
                            }
                            if (!condition) {
                                // lockPage is set before any network call, so further taps skip
                                // both the animation and this branch until the client result
                                // arrives or the retries run out.
                                progress_wait.setVisibility(View.VISIBLE);
                                lockPage = true;
                                // The subject image is hidden while the wait indicator shows, and
                                // releasePage brings it back.
                                iv_subject.setVisibility(View.GONE);
                                // First request of the chain. The client request starts only from
                                // its success callback, so the two never overlap. If either
                                // request gives up after its retries, its onTryFinished unlocks
                                // the page.
                                getData("getDateTime", new MethodFinished() {
                                    @Override
                                    public void onMethodFinished() {
                                        // The decision below reads Main.clients2.get(0) directly,
                                        // so clients2 must hold at least one entry when this
                                        // request succeeds. Otherwise get(0) throws
                                        // IndexOutOfBoundsException.
                                        getData("getClient2ByToken", new MethodFinished() {
                                            @Override
                                            public void onMethodFinished() {
                                                // Unlocks first, so that every branch below leaves
                                                // the page usable again, including those that only
                                                // show a dialog or a toast.
                                                releasePage();
                                                // A set Main.exitMatch takes priority over every
                                                // other check. The user is sent to MainActivity with
                                                // a toast, the stored session is cleared, and the
                                                // flag is reset so this runs once per setting.
                                                if (Main.exitMatch) {
                                                    if (getContext() != null) {
                                                        Intent intent = new Intent(getContext(), MainActivity.class);
                                                        startActivity(intent);
                                                    }
                                                    if (getContext() != null) {
                                                        Toast.makeText(getContext(), "ورود به حساب کاربری فقط با یک کاربر مجاز است!!", Toast.LENGTH_LONG).show();
                                                    }
                                                    // Clears the authentication flag and restores the
                                                    // stored coin, season, book and level to the values
                                                    // MainActivity captured at startup. vforticket_date
                                                    // becomes Main.yesterday with both of its counters
                                                    // at 0. USERCODE and AuthToken are deleted rather
                                                    // than overwritten.
                                                    Hawk.put("HaveAuth",false);
                                                    Hawk.delete("USERCODE");
                                                    Hawk.put("USER_COIN",MainActivity.userCoinAtFirst);
                                                    Hawk.put("USER_SEASON",MainActivity.userSeasonAtFirst);
                                                    Hawk.put("USER_BOOK",MainActivity.userBookAtFirst);
                                                    Hawk.put("USER_LEVEL",MainActivity.userLevelAtFirst);
                                                    Hawk.put("TOTAL_HIDEN_WORD_FINDED",0);
                                                    Hawk.put("EXTRA_PACK_COUNT_FINDED",1);
                                                    Hawk.put("vforticket_date",Main.yesterday);
                                                    Hawk.put("vforticket_count",0);
                                                    Hawk.put("vforticket_limite_count",0);
                                                    Hawk.delete("AuthToken");
                                                    Main.exitMatch=false;
                                                } else if (!Main.clients2.get(0).getDet1().trim().equals("")
                                                            && !Main.clients2.get(0).getDet3().trim().equals("")
                                                            && !Main.clients2.get(0).getDet3().trim().equals("0")) {
                                                        // Reached when det1 and det3 are both non-blank and
                                                        // det3 is not "0". An avatar of 0 or an empty email
                                                        // opens Sentence_DF and dismisses this dialog
                                                        // instead of starting a game.
                                                        if (Main.clients2.get(0).getAvatar() == 0 || Main.clients2.get(0).getEmail().equals("")) {
                                                            try {
                                                                if (fm == null) {
                                                                    fm = getParentFragmentManager();
                                                                }
                                                                Sentence_DF frag_df = new Sentence_DF();
                                                                frag_df.show(fm, "");
                                                                Toast.makeText(getContext(), "شروع کن", Toast.LENGTH_SHORT).show();
                                                                dismissAllowingStateLoss();
                                                            } catch (Exception e) {
                                                            }
                                                        }else {
                                                            // Play is allowed only when det3 is "1" and det1 is
                                                            // "0" or "1". The non-short-circuit & evaluates both
                                                            // sides, which gives the same result because neither
                                                            // side has side effects. Other combinations fall to
                                                            // the else branch, which handles det1 "-1" and "-2"
                                                            // and does nothing for any other value.
                                                            if (Main.clients2.get(0).getDet3().trim().equals("1") & (Main.clients2.get(0).getDet1().trim().equals("0")|| Main.clients2.get(0).getDet1().trim().equals("1")) ){
                                                                // Deadline in seconds since midnight. It stays 0 in
                                                                // test mode, where the deadline comparison below is
                                                                // skipped anyway.
                                                                int leagueDeadLine=0;
                                                                if(!MainActivity.isTest){
                                                                    // A leagueTimeMode of "1" takes the deadline from
                                                                    // the selected entry's own det2, and any other mode
                                                                    // uses det1 of generalInfoModels. Both values must
                                                                    // be plain integers, or Integer.parseInt throws
                                                                    // NumberFormatException. A matchType other than
                                                                    // League, Pictorial or Match leaves the deadline at
                                                                    // 0.
                                                                    if(Main.generalInfoModels.get(0).getLeagueTimeMode().equals("1")){
                                                                        if (matchType.equals("League") || matchType.equals("Pictorial")) {
                                                                            leagueDeadLine = Integer.parseInt(Main.leagueModelArray.get(matchNo).getDet2());
                                                                        } else if (matchType.equals("Match")) {
                                                                            leagueDeadLine = Integer.parseInt(Main.todayMatchArray.get(matchNo).getDet2());
                                                                        }
                                                                    }else {
                                                                        leagueDeadLine= Integer.parseInt(Main.generalInfoModels.get(0).getDet1());
                                                                    }
                                                                }
                                                                // Compares the time of day, built from Main.hour,
                                                                // minute and secound, with the deadline. At 14:05:30
                                                                // the sum is 14*3600+5*60+30 = 50730, so with a
                                                                // deadline of 50400 the league is over and only a
                                                                // notice appears, whose Ok dismisses this dialog.
                                                                // The test uses >=, so reaching the deadline exactly
                                                                // also ends it.
                                                                if(!MainActivity.isTest && (Main.hour*3600+Main.minute*60+Main.secound)>=leagueDeadLine ){
                                                                    try {
                                                                        if (fm == null) {
                                                                            fm = getParentFragmentManager();
                                                                        }
                                                                        Notice_Dialog df1 = new Notice_Dialog("", "لیگ تمام شد.", R.mipmap.noche, false, 0, true, false, new Notice_Dialog.PublicNoticeListener() {
                                                                            @Override
                                                                            public void onOkClicked() {
                                                                                dismissAllowingStateLoss();
                                                                            }
                                                                            @Override
                                                                            public void onNoClicked() {
                                                                            }
                                                                            @Override
                                                                            public void onYesClicked() {
                                                                            }
                                                                        });
                                                                        df1.show(fm, "");
                                                                    } catch (Exception e) {
                                                                    }
                                                                }else{
                                                                    // League and Pictorial need a golden ticket and
                                                                    // Match needs a daily ticket. Each branch checks
                                                                    // tickets first, then maps the subject to a question
                                                                    // count before starting.
                                                                    if(matchType.equals("League")) {
                                                                        // A locally held ticket counts only when its date
                                                                        // equals Main.today and its count is positive. A
                                                                        // purchase is offered only when the server count in
                                                                        // clients2 is also 0 or less, so either source is
                                                                        // enough to play. Server 0 with a local count of 2
                                                                        // dated today plays, while the same count dated
                                                                        // yesterday offers a purchase.
                                                                        int haveGoldenTicket;
                                                                        if(Main.goldenTicketD.compareTo(Main.today)==0 && Main.goldenTicket>0){
                                                                            haveGoldenTicket=1;
                                                                        }else{
                                                                            haveGoldenTicket=0;
                                                                        }
                                                                        if(Main.clients2.get(0).getGoldenTicket()<=0&&haveGoldenTicket==0) {
                                                                            purchaseTicket("بلیط طلایی");
                                                                        }else{
                                                                            // Each subject from 1 to 23 takes its question count
                                                                            // from the matching getValidQ field of
                                                                            // generalInfoModels. It then calls
                                                                            // getQuestionAndStartGame with a subject-specific
                                                                            // method name and the ticket kind.
                                                                            if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 1) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ1();
                                                                                getQuestionAndStartGame("getPublicQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 2) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ2();
                                                                                getQuestionAndStartGame("getIQQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 3) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ3();
                                                                                getQuestionAndStartGame("getEnglishQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 4) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ4();
                                                                                getQuestionAndStartGame("getElmiQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 5) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ5();
                                                                                getQuestionAndStartGame("getHistoryQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 6) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ6();
                                                                                getQuestionAndStartGame("getMaarefQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 7) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ7();
                                                                                getQuestionAndStartGame("getFootballQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 8) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ8();
                                                                                getQuestionAndStartGame("getSportQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 9) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ9();
                                                                                getQuestionAndStartGame("getContryCityQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 10) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ10();
                                                                                getQuestionAndStartGame("getPoemQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 11) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ11();
                                                                                getQuestionAndStartGame("getDictationQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 12) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ12();
                                                                                getQuestionAndStartGame("getGuessPictureQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 13) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ13();
                                                                                getQuestionAndStartGame("getCinemaQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 14) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ14();
                                                                                getQuestionAndStartGame("getCelebrityQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 15) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ15();
                                                                                getQuestionAndStartGame("getCheckeredPhotoQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 16) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ16();
                                                                                getQuestionAndStartGame("getDahe60QuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 17) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ17();
                                                                                getQuestionAndStartGame("getFlagQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 18) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ18();
                                                                                getQuestionAndStartGame("getDrivingQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 19) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ19();
                                                                                getQuestionAndStartGame("getLogoQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 20) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ20();
                                                                                getQuestionAndStartGame("getMashinQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 21) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ21();
                                                                                getQuestionAndStartGame("getLiteratureQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 22) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ22();
                                                                                getQuestionAndStartGame("getFootbalistNameQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 23) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ23();
                                                                                getQuestionAndStartGame("getNameQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 24) {
                                                                                // Subject 24 sets the count to 0.
                                                                                // getQuestionAndStartGame then picks one concrete
                                                                                // subject and replaces questionTableSize with that
                                                                                // subject's count.
                                                                                questionTableSize = 0;
                                                                                getQuestionAndStartGame("getAllSubjectQuestionById","GoldenTicket");
                                                                            }else {
                                                                                // A subject outside 1 to 24 shows a toast and starts
                                                                                // nothing. The page was already unlocked by
                                                                                // releasePage above.
                                                                                if (getContext() != null)
                                                                                    Toast.makeText(getContext(), "این مدل از مسابقات تعریف نشده است. لطفا برنامه را آپدیت کنید.", Toast.LENGTH_SHORT).show();

                                                                            }
                                                                        }
                                                                    }  else if(matchType.equals("Match")) {
                                                                        // Same rule as the golden ticket check, applied to
                                                                        // the daily ticket's date and count.
                                                                        int haveTicket;
                                                                        if(Main.ticketD.compareTo(Main.today)==0 && Main.ticket>0){
                                                                            haveTicket=1;
                                                                        }else{
                                                                            haveTicket=0;
                                                                        }
                                                                        if(Main.clients2.get(0).getTicket()<=0&&haveTicket==0) {
                                                                            purchaseTicket("بلیط روزانه");
                                                                        }else{
                                                                            if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 1) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ1();
                                                                                getQuestionAndStartGame("getPublicQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 2) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ2();
                                                                                getQuestionAndStartGame("getIQQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 3) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ3();
                                                                                getQuestionAndStartGame("getEnglishQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 4) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ4();
                                                                                getQuestionAndStartGame("getElmiQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 5) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ5();
                                                                                getQuestionAndStartGame("getHistoryQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 6) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ6();
                                                                                getQuestionAndStartGame("getMaarefQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 7) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ7();
                                                                                getQuestionAndStartGame("getFootballQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 8) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ8();
                                                                                getQuestionAndStartGame("getSportQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 9) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ9();
                                                                                getQuestionAndStartGame("getContryCityQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 10) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ10();
                                                                                getQuestionAndStartGame("getPoemQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 11) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ11();
                                                                                getQuestionAndStartGame("getDictationQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 12) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ12();
                                                                                getQuestionAndStartGame("getGuessPictureQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 13) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ13();
                                                                                getQuestionAndStartGame("getCinemaQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 14) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ14();
                                                                                getQuestionAndStartGame("getCelebrityQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 15) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ15();
                                                                                getQuestionAndStartGame("getCheckeredPhotoQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 16) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ16();
                                                                                getQuestionAndStartGame("getDahe60QuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 17) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ17();
                                                                                getQuestionAndStartGame("getFlagQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 18) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ18();
                                                                                getQuestionAndStartGame("getDrivingQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 19) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ19();
                                                                                getQuestionAndStartGame("getLogoQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 20) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ20();
                                                                                getQuestionAndStartGame("getMashinQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 21) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ21();
                                                                                getQuestionAndStartGame("getLiteratureQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 22) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ22();
                                                                                getQuestionAndStartGame("getFootbalistNameQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 23) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ23();
                                                                                getQuestionAndStartGame("getNameQuestionById","Ticket");
                                                                            }else if (Main.todayMatchArray.get(matchNo).getLeagueSubject() == 24) {
                                                                                questionTableSize = 0;
                                                                                getQuestionAndStartGame("getAllSubjectQuestionById","Ticket");
                                                                            }else{
                                                                                if (getContext() != null)
                                                                                    Toast.makeText(getContext(), "این مدل از مسابقات تعریف نشده است. لطفا برنامه را آپدیت کنید.", Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        }

                                                                    }else if(matchType.equals("Pictorial")) {
                                                                        int haveGoldenTicket;
                                                                        if(Main.goldenTicketD.compareTo(Main.today)==0 && Main.goldenTicket>0){
                                                                            haveGoldenTicket=1;
                                                                        }else{
                                                                            haveGoldenTicket=0;
                                                                        }
                                                                        if(Main.clients2.get(0).getGoldenTicket()<=0&&haveGoldenTicket==0) {
                                                                            purchaseTicket("بلیط طلایی");
                                                                        }else{
                                                                            // Pictorial leagues use only subjects 25 to 28, each
                                                                            // with its own valid-question count. Any other
                                                                            // subject shows the same toast as the other
                                                                            // branches.
                                                                            if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 25) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ25();
                                                                                getQuestionAndStartGame("getPicFootballQuestionById", "GoldenTicket");
                                                                            } else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 26) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ26();
                                                                                getQuestionAndStartGame("getPicCinemaQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 27) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ27();
                                                                                getQuestionAndStartGame("getPicTorismQuestionById","GoldenTicket");
                                                                            }else if (Main.leagueModelArray.get(matchNo).getLeagueSubject() == 28) {
                                                                                questionTableSize = Main.generalInfoModels.get(0).getValidQ28();
                                                                                getQuestionAndStartGame("getPicEnglishQuestionById","GoldenTicket");
                                                                            }else{
                                                                                if (getContext() != null)
                                                                                    Toast.makeText(getContext(), "این مدل از مسابقات تعریف نشده است. لطفا برنامه را آپدیت کنید.", Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }else{
                                                                // For det1 "-1", a Notice_Dialog is shown. Its Ok
                                                                // returns at once if clients2 already reports det1
                                                                // "1". Otherwise it refetches the client by token
                                                                // and then opens Accont_DF.
                                                                if (Main.clients2.get(0).getDet1().trim().equals("-1")) {
                                                                        if (fm == null) {
                                                                            fm = getParentFragmentManager();
                                                                        }
                                                                        Notice_Dialog df = new Notice_Dialog("کاربر عزیز", "نام کاربری شما تایید نشد. لطفا با مراجعه به حساب کاربری خود، نسبت به تعیین نام مناسب اقدام کنید", R.mipmap.noche, false, 0, true, false, new Notice_Dialog.PublicNoticeListener() {
                                                                            @Override
                                                                            public void onOkClicked() {
                                                                                // clients2 is read again at tap time, so a change
                                                                                // made while the notice was open is seen here.
                                                                                if (Main.clients2.get(0).getDet1().trim().equals("1"))
                                                                                    return;
                                                                                getData("getClientByToken", new MethodFinished() {
                                                                                    @Override
                                                                                    public void onMethodFinished() {
                                                                                        try {
                                                                                            if (fm == null) {
                                                                                                fm = getParentFragmentManager();
                                                                                            }
                                                                                            Accont_DF df = new Accont_DF();
                                                                                            df.show(fm, "Dialog Fragment");
                                                                                        } catch (Exception e) {
                                                                                        }
                                                                                    }
                                                                                    @Override
                                                                                    public void onTryFinished() {

                                                                                    }
                                                                                }, true, true);

                                                                            }

                                                                            @Override
                                                                            public void onNoClicked() {

                                                                            }

                                                                            @Override
                                                                            public void onYesClicked() {

                                                                            }
                                                                        });
                                                                        df.show(fm, "");
                                                                } else if (Main.clients2.get(0).getDet1().trim().equals("-2")) {
                                                                    // det1 "-2" only shows a toast.
                                                                    if (getActivity() != null)
                                                                        Toast.makeText(getContext(), "کاربر گرامی : حساب شما مسدود است!!", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }

                                                        }
                                                    }else {
                                                        // Reached when det1 or det3 is blank or det3 is "0",
                                                        // and opens GetName_Dialog. Its Ok sends a "Sign"
                                                        // broadcast, shows a toast and dismisses this
                                                        // dialog.
                                                        try {
                                                            if (fm == null) {
                                                                fm = getParentFragmentManager();
                                                            }
                                                            GetName_Dialog df = new GetName_Dialog("انتخاب نام", "لطفا نام کاربری خود را ثبت کنید", R.mipmap.noche, false, 0, true, false, new GetName_Dialog.PublicNoticeListener() {
                                                                @Override
                                                                public void onOkClicked() {
                                                                    Intent i1 = new Intent("Sign");
                                                                    if (getContext() != null) {
                                                                        // setPackage restricts the broadcast to this app's
                                                                        // package, so only receivers inside the app get it.
                                                                        i1.setPackage(getContext().getPackageName());
                                                                    }
                                                                    if (getContext() != null) {
                                                                        getContext().sendBroadcast(i1);
                                                                    }
                                                                    Toast.makeText(getContext(), "نام کاربری تایید شد.", Toast.LENGTH_SHORT).show();
                                                                    if(getContext()!=null) {
                                                                        dismissAllowingStateLoss();
                                                                    }
                                                                    dismissAllowingStateLoss();
                                                                }

                                                                @Override
                                                                public void onNoClicked() {

                                                                }

                                                                @Override
                                                                public void onYesClicked() {

                                                                }
                                                            });
                                                            df.show(fm, "");
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onTryFinished() {
                                                    // Both give-up handlers of the chain call
                                                    // releasePage, so a chain that runs out of retries
                                                    // does not leave the buttons locked.
                                                    releasePage();
                                                }
                                            }, false, false);
                                        }

                                        @Override
                                        public void onTryFinished() {
                                            // A getDateTime request that gives up never reaches
                                            // the client request, so the page is unlocked here.
                                            releasePage();
                                        }
                                    }, false, false);

                                } else {
                                    // When an update is required, the start chain does not run and
                                    // lockPage stays as it was. A toast is shown and Version_DF
                                    // opens.
                                    Toast.makeText(getContext(), "شما از نسخه قدیمی استفاده می کنید. لطفا برای بهره برداری از همه امکانات از آخرین نسخه استفاده کنید", Toast.LENGTH_LONG).show();
                                    try {
                                        if (fm == null) {
                                            fm = getParentFragmentManager();
                                        }
                                        Version_DF df = new Version_DF();
                                        df.show(fm, "Dialog Fragment");
                                    } catch (Exception e) {
                                    }
                                }
                    }
            } else if (id == R.id.tv_winnerTable) {
                    if (!lockPage) {
                        // Locked before the version check. In this branch lockPage is cleared
                        // again when an update is required or after the board activity has started.
                        lockPage = true;
                        // Same version rule as the tv_start branch, evaluated after the page is
                        // locked.
                        if(MainActivity.isTest){
                            condition=false;
                        }else{
                            if(Main.generalInfoModels.get(0).getIsUpdateForce()==0){
                                condition=false;
                            }else{
                                if (MainActivity.serverVersionCode > MainActivity.appVersionCode) {
                                    condition=true;
                                }else{
                                    condition=false;
                                }
                            }
                        }
                        if (condition) {
                            Toast.makeText(getContext(), "شما از نسخه قدیمی استفاده می کنید. لطفا برای بهره برداری از همه امکانات از آخرین نسخه استفاده کنید", Toast.LENGTH_LONG).show();
                            try {
                                if (fm == null) {
                                    fm = getParentFragmentManager();
                                }
                                Version_DF df = new Version_DF();
                                df.show(fm, "Dialog Fragment");
                            } catch (Exception e) {
                            }
                            lockPage = false;
                            return;
                        }
                        if (getActivity() != null) {
                            // Test mode opens WinnerBoard0 and normal mode opens WinnerBoard.
                            // MatchTime is replaced by the answer time for Match, League and
                            // Pictorial, as in the other intents built here.
                            Intent intent=new Intent();
                            if(MainActivity.isTest) {
                                intent = new Intent(getActivity() , WinnerBoard0.class);
                            }else {
                                intent = new Intent(getActivity() , WinnerBoard.class);
                            }
                            intent.putExtra("MatchType", matchType);
                            intent.putExtra("MatchNo", matchNo);
                            intent.putExtra("MatchTime", matchTime);
                            intent.putExtra("MatchSubject", matchSubject);
                            intent.putExtra("End", end);
                            if (matchType != null) {
                                if (matchType.equals("Match")) {
                                    intent.putExtra("MatchTime", Main.todayMatchArray.get(matchNo).getAnswerTime());
                                } else if (matchType.equals("League") || matchType.equals("Pictorial")) {
                                    intent.putExtra("MatchTime", Main.leagueModelArray.get(matchNo).getAnswerTime());
                                }
                            }
                            startActivity(intent);
                            lockPage = false;
                        }
                    }
            }
    }

    /**
     * Offers to buy the named ticket in a Notice_Dialog built from ticketName, and Ok dismisses
     * this dialog. Yes leads to the store activity Froshgah. When MainActivity.market is 4, it
     * first fetches getVersion. If appModel2Array then reports getNeedCheckIpUrl 1, it fetches
     * getGeo and opens the store only when MainActivity.isIr is true, otherwise a toast appears.
     * Other markets set isIr to true and open the store directly.
     */
    private void purchaseTicket(String ticketName) {
        try {
            if (fm == null) {
                fm = getParentFragmentManager();
            }
            // The title and the message both start with ticketName followed by fixed text, so one
            // dialog serves both ticket kinds.
            String message = ticketName + " ندارید! می توانید خرید کنید و به رقابت ادامه دهید. خرید می کنید ؟";
            Notice_Dialog df = new Notice_Dialog(ticketName + " ندارید ", message, R.mipmap.golden_ticket, false, 0, false, true, new Notice_Dialog.PublicNoticeListener() {
                @Override
                public void onYesClicked() {
                    if (getContext() != null) {
                        if (MainActivity.market == 4) {
                            getData("getVersion", new MethodFinished() {
                                @Override
                                public void onMethodFinished() {
                                    // market is read again after getVersion succeeds, so a change
                                    // made during the fetch skips opening the store.
                                    if (MainActivity.market == 4) {
                                        if (MainActivity.appModel2Array.get(0).getNeedCheckIpUrl() == 1) {
                                            getData("getGeo", new MethodFinished() {
                                                @Override
                                                public void onMethodFinished() {
                                                    // isIr is read after getGeo succeeds. If the geo
                                                    // fetch gives up, its onTryFinished does nothing and
                                                    // the store does not open.
                                                    if (MainActivity.isIr) {
                                                        startActivity(new Intent(getContext(), Froshgah.class));
                                                    } else {
                                                        Toast.makeText(getContext(), "در حال حاضر فروشگاه در دسترس نیست", Toast.LENGTH_LONG).show();
                                                    }
                                                }

                                                @Override
                                                public void onTryFinished() {

                                                }
                                            }, false, false);

                                        } else {
                                            startActivity(new Intent(getContext(), Froshgah.class));
                                        }
                                    }
                                }

                                @Override
                                public void onTryFinished() {

                                }
                            }, true, true);

                        } else {
                            MainActivity.isIr = true;
                            startActivity(new Intent(getContext(), Froshgah.class));
                        }
                    } else {
                        MainActivity.isIr = true;
                        startActivity(new Intent(getContext(), Froshgah.class));
                    }
                }

                @Override
                public void onOkClicked() {
                    if (getContext() != null) {
                        dismissAllowingStateLoss();
                    }

                }

                @Override
                public void onNoClicked() {

                }
            });
            df.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {}
    }

    /**
     * Builds a new shuffled order of question ids in List's static fields and opens Question. For
     * any subject except 24, it uses the questionTableSize that onClick set. For subject 24, it
     * first picks one subject at random, from the stored flags or after GetSubject_Dialog, and
     * takes that subject's count.
     */
    private void getQuestionAndStartGame(String method,String from){
        // A new list replaces the previous order, so ids from an earlier game do not carry over.
        List.questionRand = new ArrayList<Integer>();
        if(matchModel.getLeagueSubject()!=24){
                // Fills ids 1 to questionTableSize minus 1. With 5, the list is [1, 2, 3, 4], the
                // shuffle might make it [3, 1, 4, 2], and questionNu becomes 3. questionTableSize
                // must be at least 2, otherwise the list is empty and get(0) throws
                // IndexOutOfBoundsException.
                for (int index = 1; index < questionTableSize; index++) {
                    List.questionRand.add(index);
                }
                Collections.shuffle(List.questionRand);
                // Both counters restart at 0, so Question begins at the first shuffled id.
                List.counterQuestion=0;
                List.counter=0;
                List.questionNu = List.questionRand.get(List.counter);
                // goToQuestion starts the activity and also dismisses this dialog.
                if(getActivity()!=null)
                goToQuestion();
        }else{
            // When users may not choose a subject, the pool is every subject from 1 to 23 whose
            // stored SubjectN_ flag is true. A missing key reads as false.
            if (Main.generalInfoModels.get(0).getIsAlowUserSellectSubjectInAllSubjectLeague()!=1) {

                MainActivity.userSubjectSelected=new ArrayList<Integer>();
                if(Hawk.get("Subject1_",false)){MainActivity.userSubjectSelected.add(1);}
                if(Hawk.get("Subject2_",false)){MainActivity.userSubjectSelected.add(2);}
                if(Hawk.get("Subject3_",false)){MainActivity.userSubjectSelected.add(3);}
                if(Hawk.get("Subject4_",false)){MainActivity.userSubjectSelected.add(4);}
                if(Hawk.get("Subject5_",false)){MainActivity.userSubjectSelected.add(5);}
                if(Hawk.get("Subject6_",false)){MainActivity.userSubjectSelected.add(6);}
                if(Hawk.get("Subject7_",false)){MainActivity.userSubjectSelected.add(7);}
                if(Hawk.get("Subject8_",false)){MainActivity.userSubjectSelected.add(8);}
                if(Hawk.get("Subject9_",false)){MainActivity.userSubjectSelected.add(9);}
                if(Hawk.get("Subject10_",false)){MainActivity.userSubjectSelected.add(10);}
                if(Hawk.get("Subject11_",false)){MainActivity.userSubjectSelected.add(11);}
                if(Hawk.get("Subject12_",false)){MainActivity.userSubjectSelected.add(12);}
                if(Hawk.get("Subject13_",false)){MainActivity.userSubjectSelected.add(13);}
                if(Hawk.get("Subject14_",false)){MainActivity.userSubjectSelected.add(14);}
                if(Hawk.get("Subject15_",false)){MainActivity.userSubjectSelected.add(15);}
                if(Hawk.get("Subject16_",false)){MainActivity.userSubjectSelected.add(16);}
                if(Hawk.get("Subject17_",false)){MainActivity.userSubjectSelected.add(17);}
                if(Hawk.get("Subject18_",false)){MainActivity.userSubjectSelected.add(18);}

                if(Hawk.get("Subject19_",false)){MainActivity.userSubjectSelected.add(19);}
                if(Hawk.get("Subject20_",false)){MainActivity.userSubjectSelected.add(20);}
                if(Hawk.get("Subject21_",false)){MainActivity.userSubjectSelected.add(21);}
                if(Hawk.get("Subject22_",false)){MainActivity.userSubjectSelected.add(22);}
                if(Hawk.get("Subject23_",false)){MainActivity.userSubjectSelected.add(23);}
                // nextInt needs a positive bound, so with no flag set the list is empty and
                // Random.nextInt(0) throws IllegalArgumentException. With flags 2, 5 and 9 set,
                // the list is [2, 5, 9] and each is chosen with equal chance.
                int selectedIndex = new Random().nextInt(MainActivity.userSubjectSelected.size());
                // A value outside 1 to 23 matches no case and keeps questionTableSize at the 0
                // that onClick set for subject 24.
                switch (MainActivity.userSubjectSelected.get(selectedIndex)){
                    case 1:questionTableSize = Main.generalInfoModels.get(0).getValidQ1();break;
                    case 2:questionTableSize = Main.generalInfoModels.get(0).getValidQ2();break;
                    case 3:questionTableSize = Main.generalInfoModels.get(0).getValidQ3();break;
                    case 4:questionTableSize = Main.generalInfoModels.get(0).getValidQ4();break;
                    case 5:questionTableSize = Main.generalInfoModels.get(0).getValidQ5();break;
                    case 6:questionTableSize = Main.generalInfoModels.get(0).getValidQ6();break;
                    case 7:questionTableSize = Main.generalInfoModels.get(0).getValidQ7();break;
                    case 8:questionTableSize = Main.generalInfoModels.get(0).getValidQ8();break;
                    case 9:questionTableSize = Main.generalInfoModels.get(0).getValidQ9();break;
                    case 10:questionTableSize = Main.generalInfoModels.get(0).getValidQ10();break;
                    case 11:questionTableSize = Main.generalInfoModels.get(0).getValidQ11();break;
                    case 12:questionTableSize = Main.generalInfoModels.get(0).getValidQ12();break;
                    case 13:questionTableSize = Main.generalInfoModels.get(0).getValidQ13();break;
                    case 14:questionTableSize = Main.generalInfoModels.get(0).getValidQ14();break;
                    case 15:questionTableSize = Main.generalInfoModels.get(0).getValidQ15();break;
                    case 16:questionTableSize = Main.generalInfoModels.get(0).getValidQ16();break;
                    case 17:questionTableSize = Main.generalInfoModels.get(0).getValidQ17();break;
                    case 18:questionTableSize = Main.generalInfoModels.get(0).getValidQ18();break;
                    case 19:questionTableSize = Main.generalInfoModels.get(0).getValidQ19();break;
                    case 20:questionTableSize = Main.generalInfoModels.get(0).getValidQ20();break;
                    case 21:questionTableSize = Main.generalInfoModels.get(0).getValidQ21();break;
                    case 22:questionTableSize = Main.generalInfoModels.get(0).getValidQ22();break;
                    case 23:questionTableSize = Main.generalInfoModels.get(0).getValidQ23();break;
                }
                // The chosen subject replaces matchSubject, so goToQuestion forwards it as
                // MatchSubject.
                matchSubject=MainActivity.userSubjectSelected.get(selectedIndex);
                for (int index = 1; index < questionTableSize; index++) {
                    List.questionRand.add(index);
                }

                Collections.shuffle(List.questionRand);
                List.counterQuestion=0;
                List.counter=0;
                List.questionNu = List.questionRand.get(List.counter);
                if(getActivity()!=null)
                    goToQuestion();

                Toast.makeText(getContext(), "شروع کن", Toast.LENGTH_SHORT).show();
                dismissAllowingStateLoss();
            } else {
                // When users may choose, GetSubject_Dialog is shown. Its Ok performs the same
                // random pick, list fill and start as the branch above, using whatever
                // MainActivity.userSubjectSelected holds at that moment.
                try {
                    if (fm == null) {
                        fm = getParentFragmentManager();
                    }
                    GetSubject_Dialog df = new GetSubject_Dialog("انتخاب موضوع", "", R.mipmap.noche, false,0, true, false, new GetSubject_Dialog.PublicNoticeListener() {
                        @Override
                        public void onOkClicked() {
                            int selectedIndex = new Random().nextInt(MainActivity.userSubjectSelected.size());
                            switch (MainActivity.userSubjectSelected.get(selectedIndex)){
                                case 1:questionTableSize = Main.generalInfoModels.get(0).getValidQ1();break;
                                case 2:questionTableSize = Main.generalInfoModels.get(0).getValidQ2();break;
                                case 3:questionTableSize = Main.generalInfoModels.get(0).getValidQ3();break;
                                case 4:questionTableSize = Main.generalInfoModels.get(0).getValidQ4();break;
                                case 5:questionTableSize = Main.generalInfoModels.get(0).getValidQ5();break;
                                case 6:questionTableSize = Main.generalInfoModels.get(0).getValidQ6();break;
                                case 7:questionTableSize = Main.generalInfoModels.get(0).getValidQ7();break;
                                case 8:questionTableSize = Main.generalInfoModels.get(0).getValidQ8();break;
                                case 9:questionTableSize = Main.generalInfoModels.get(0).getValidQ9();break;
                                case 10:questionTableSize = Main.generalInfoModels.get(0).getValidQ10();break;
                                case 11:questionTableSize = Main.generalInfoModels.get(0).getValidQ11();break;
                                case 12:questionTableSize = Main.generalInfoModels.get(0).getValidQ12();break;
                                case 13:questionTableSize = Main.generalInfoModels.get(0).getValidQ13();break;
                                case 14:questionTableSize = Main.generalInfoModels.get(0).getValidQ14();break;
                                case 15:questionTableSize = Main.generalInfoModels.get(0).getValidQ15();break;
                                case 16:questionTableSize = Main.generalInfoModels.get(0).getValidQ16();break;
                                case 17:questionTableSize = Main.generalInfoModels.get(0).getValidQ17();break;
                                case 18:questionTableSize = Main.generalInfoModels.get(0).getValidQ18();break;
                                case 19:questionTableSize = Main.generalInfoModels.get(0).getValidQ19();break;
                                case 20:questionTableSize = Main.generalInfoModels.get(0).getValidQ20();break;
                                case 21:questionTableSize = Main.generalInfoModels.get(0).getValidQ21();break;
                                case 22:questionTableSize = Main.generalInfoModels.get(0).getValidQ22();break;
                                case 23:questionTableSize = Main.generalInfoModels.get(0).getValidQ23();break;
                            }
                            matchSubject=MainActivity.userSubjectSelected.get(selectedIndex);
                            for (int index = 1; index < questionTableSize; index++) {
                                List.questionRand.add(index);
                            }

                            Collections.shuffle(List.questionRand);
                            List.counterQuestion=0;
                            List.counter=0;
                            List.questionNu = List.questionRand.get(List.counter);
                            if(getActivity()!=null)
                                goToQuestion();

                            Toast.makeText(getContext(), "شروع کن", Toast.LENGTH_SHORT).show();
                            dismissAllowingStateLoss();
                        }
                        @Override
                        public void onNoClicked() {

                        }
                        @Override
                        public void onYesClicked() {
                        }
                    });
                    df.show(fm, "");
                } catch (Exception e) {
                }
            }

        }
    }

    /**
     * Starts Question with the match identity and timing as extras, then clears lockPage and
     * dismisses this dialog. MatchTime starts as the argument value and is replaced by the answer
     * time for Match, League and Pictorial.
     */
    private void goToQuestion(){
        Intent intent = new Intent(getActivity(), Question.class);
        intent.putExtra("MatchType", matchType);
        intent.putExtra("MatchNo", matchNo);
        intent.putExtra("MatchTime", matchTime);
        intent.putExtra("MatchSubject", matchSubject);
        if (matchType != null) {
            if (matchType.equals("Match")) {
                intent.putExtra("MatchTime", Main.todayMatchArray.get(matchNo).getAnswerTime());
            } else if (matchType.equals("League") || matchType.equals("Pictorial")) {
                intent.putExtra("MatchTime", Main.leagueModelArray.get(matchNo).getAnswerTime());
            }
        }
        startActivity(intent);
        // Clears lockPage after the Question activity was started.
        lockPage = false;
        // dismissAllowingStateLoss does not throw when the host has already saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * Undoes the waiting state that onClick sets for the start chain. It unlocks both buttons,
     * hides the wait indicator and shows the subject image again. The chain's success path and
     * both of its give-up callbacks call it.
     */
    private void releasePage(){
        lockPage = false;
        progress_wait.setVisibility(View.GONE);
        iv_subject.setVisibility(View.VISIBLE);
    }
}
