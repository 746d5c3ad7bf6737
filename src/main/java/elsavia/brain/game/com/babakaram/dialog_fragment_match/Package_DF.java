/*
 * Shows a full-screen dialog listing ten reward packages, indexed 0 to 9, with amounts read from
 * the static lists in Main, and pulses the get button whose index equals the client's card.
 * Tapping a get button hides all ten, marks the package as taken today, posts the client record
 * through a Progress_Dialog, and on success calls getPrize for that index. getPrize adds the
 * amounts to Main's daily counters and to Hawk, posts again, then chains a prize dialog, a notice
 * dialog and the List activity. postData, getData and tryAgainMethod share MainActivity.tryCounter
 * to retry failed requests. The close icon and the back key broadcast a "Sign" intent and dismiss.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment_match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.List;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Prize_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Progress_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TryAgain_Dialog;

/**
 * Dialog fragment that acts as its own click listener for the ten get buttons, so onClick must
 * tell the tiers apart by view id once the first post succeeds.
 */
public class Package_DF extends DialogFragment implements View.OnClickListener {


    private Progress_Dialog progress_dialog;
    /**
     * Four groups of ten views, one group per amount kind; the digit suffix is the tier index, the
     * same number compared with getCard() in updateUI and getPrize.
     */
    private TextView tv_newChance0, tv_newChance1, tv_newChance2, tv_newChance3, tv_newChance4, tv_newChance5, tv_newChance6, tv_newChance7, tv_newChance8, tv_newChance9,
            tv_get0, tv_get1, tv_get2, tv_get3, tv_get4, tv_get5, tv_get6, tv_get7, tv_get8, tv_get9, tv_golden_ticket0, tv_golden_ticket1, tv_golden_ticket2, tv_golden_ticket3
            , tv_golden_ticket4, tv_golden_ticket5, tv_golden_ticket6, tv_golden_ticket7, tv_golden_ticket8, tv_golden_ticket9, tv_ticket0, tv_ticket1, tv_ticket2, tv_ticket3, tv_ticket4, tv_ticket5, tv_ticket6, tv_ticket7, tv_ticket8, tv_ticket9;
    private ScrollView sv;
    private ImageView iv_close;
            /**
             * Gate for onClick: set on the first accepted tap so further taps are ignored while
             * the posts run; only the success callback inside getPrize sets it back to false.
             */
            private boolean isPressed = false;
    /**
     * Fragment manager that hosts every child dialog; filled lazily from
     * getParentFragmentManager() inside try blocks, because that call throws when the fragment is
     * not attached.
     */
    private FragmentManager fm;
    /**
     * The two halves of the pulse loop started by animateLvlBlip; onDestroyView nulls them, and
     * that null is what stops the loop from restarting itself.
     */
    private AnimatorSet animatorSet2, animatorSet1;
    private ObjectAnimator scaleX2, scaleY2, scaleX1, scaleY1;
    /**
     * Count of accepted taps, shown only in the test-mode toast; each accepted tap raises it
     * twice, once in onClick and once in the branch for the tapped id.
     */
    private int pressnu=0;

    /**
     * Inflates the layout, binds every view, wires the close, back-key and get-button handlers,
     * and fills the amounts through updateUI or updateUIEVILE depending on the static Evile flags.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_package_df, container, false);
        this.iv_close = view.findViewById(R.id.iv_close);
        this.sv=view.findViewById(R.id.sv);
        // The forty lookups below must match ids in layout_package_df; a missing id leaves its
        // field null and the setText calls in updateUI would then throw.
        this.tv_newChance0 = view.findViewById(R.id.tv_newChance0);
        this.tv_newChance1 = view.findViewById(R.id.tv_newChance1);
        this.tv_newChance2 = view.findViewById(R.id.tv_newChance2);
        this.tv_newChance3 = view.findViewById(R.id.tv_newChance3);
        this.tv_newChance4 = view.findViewById(R.id.tv_newChance4);
        this.tv_newChance5 = view.findViewById(R.id.tv_newChance5);
        this.tv_newChance6 = view.findViewById(R.id.tv_newChance6);
        this.tv_newChance7 = view.findViewById(R.id.tv_newChance7);
        this.tv_newChance8 = view.findViewById(R.id.tv_newChance8);
        this.tv_newChance9 = view.findViewById(R.id.tv_newChance9);
        this.tv_ticket0 = view.findViewById(R.id.tv_ticket0);
        this.tv_ticket1 = view.findViewById(R.id.tv_ticket1);
        this.tv_ticket2 = view.findViewById(R.id.tv_ticket2);
        this.tv_ticket3 = view.findViewById(R.id.tv_ticket3);
        this.tv_ticket4 = view.findViewById(R.id.tv_ticket4);
        this.tv_ticket5 = view.findViewById(R.id.tv_ticket5);
        this.tv_ticket6 = view.findViewById(R.id.tv_ticket6);
        this.tv_ticket7 = view.findViewById(R.id.tv_ticket7);
        this.tv_ticket8 = view.findViewById(R.id.tv_ticket8);
        this.tv_ticket9 = view.findViewById(R.id.tv_ticket9);
        this.tv_golden_ticket0 = view.findViewById(R.id.tv_golden_ticket0);
        this.tv_golden_ticket1 = view.findViewById(R.id.tv_golden_ticket1);
        this.tv_golden_ticket2 = view.findViewById(R.id.tv_golden_ticket2);
        this.tv_golden_ticket3 = view.findViewById(R.id.tv_golden_ticket3);
        this.tv_golden_ticket4 = view.findViewById(R.id.tv_golden_ticket4);
        this.tv_golden_ticket5 = view.findViewById(R.id.tv_golden_ticket5);
        this.tv_golden_ticket6 = view.findViewById(R.id.tv_golden_ticket6);
        this.tv_golden_ticket7 = view.findViewById(R.id.tv_golden_ticket7);
        this.tv_golden_ticket8 = view.findViewById(R.id.tv_golden_ticket8);
        this.tv_golden_ticket9 = view.findViewById(R.id.tv_golden_ticket9);
        this.tv_get0 = view.findViewById(R.id.tv_get0);
        this.tv_get1 = view.findViewById(R.id.tv_get1);
        this.tv_get2 = view.findViewById(R.id.tv_get2);
        this.tv_get3 = view.findViewById(R.id.tv_get3);
        this.tv_get4 = view.findViewById(R.id.tv_get4);
        this.tv_get5 = view.findViewById(R.id.tv_get5);
        this.tv_get6 = view.findViewById(R.id.tv_get6);
        this.tv_get7 = view.findViewById(R.id.tv_get7);
        this.tv_get8 = view.findViewById(R.id.tv_get8);
        this.tv_get9 = view.findViewById(R.id.tv_get9);
        // A view keeps only one click listener, so the anonymous listener set on the next line
        // replaces this one and close taps never reach onClick.
        this.iv_close.setOnClickListener(this);
        // Close sends the "Sign" broadcast first and dismisses second, the reverse of the back-key
        // handler; both end with the same broadcast and dismissal.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("Sign");
                // setPackage limits delivery of the broadcast to receivers inside this app's own
                // package; when there is no context the intent goes out without that limit.
                if (getContext() != null) {
                    intent.setPackage(getContext().getPackageName());
                }
                if (getActivity() != null)
                    getActivity().sendBroadcast(intent);
                // dismissAllowingStateLoss is used so the dismissal does not throw if the host has
                // already saved its state.
                if (getContext() != null)
                    dismissAllowingStateLoss();
            }
        });

        // All ten get buttons share this fragment's onClick; whether a tap is accepted is decided
        // there by isPressed, not by which button was tapped.
        this.tv_get0.setOnClickListener(this);
        this.tv_get1.setOnClickListener(this);
        this.tv_get2.setOnClickListener(this);
        this.tv_get3.setOnClickListener(this);
        this.tv_get4.setOnClickListener(this);
        this.tv_get5.setOnClickListener(this);
        this.tv_get6.setOnClickListener(this);
        this.tv_get7.setOnClickListener(this);
        this.tv_get8.setOnClickListener(this);
        this.tv_get9.setOnClickListener(this);
        // Chooses which layout of amounts to show: both Main.Evile and the first general-info
        // model's flag must equal 1 for the swapped layout; any other value, including 0, falls to
        // updateUI.
        if (Main.Evile == 1 && Main.generalInfoModels.get(0).getIsMoreReduceEvile() == 1) {
            // Debug toast shown only when MainActivity.isTest is set; it does not change which
            // update method runs.
            if (MainActivity.isTest)
            Toast.makeText(getContext(),"it is Evile",Toast.LENGTH_SHORT).show();
            updateUIEVILE();
        } else
            updateUI();


        // The back button closes the dialog and broadcasts the "Sign" intent
       if ( getDialog()!=null)
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Any back-key event, down or up, is handled here because the action is not checked;
            // returning true stops the dialog from running its own back handling.
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Dismisses before broadcasting; the getContext and getActivity checks still
                    // matter because the fragment may already be detached when the key arrives.
                    dismissAllowingStateLoss();
                    Intent intent = new Intent("Sign");
                    if (getContext() != null) {
                        intent.setPackage(getContext().getPackageName());
                    }
                    if (getActivity() != null)
                        getActivity().sendBroadcast(intent);
                    // Consuming the event keeps the default cancel from also closing the dialog,
                    // which would skip the "Sign" broadcast.
                    return true;
                }
                return false; // pass on to be processed as normal
            }
        });

        return view;
    }

    /**
     * Fills each tier's three amount views with their matching getters from the first package
     * model, then highlights and enables the get button for the client's card.
     */
    private void updateUI() {

        // Main.packagePrizeModel and Main.clients2 must each hold at least one element; get(0)
        // throws on an empty list and onCreateView would fail.
        this.tv_newChance0.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance0()));
        this.tv_newChance1.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance1()));
        this.tv_newChance2.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance2()));
        this.tv_newChance3.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance3()));
        this.tv_newChance4.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance4()));
        this.tv_newChance5.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance5()));
        this.tv_newChance6.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance6()));
        this.tv_newChance7.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance7()));
        this.tv_newChance8.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance8()));
        this.tv_newChance9.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance9()));

        this.tv_golden_ticket0.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket0()));
        this.tv_golden_ticket1.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket1()));
        this.tv_golden_ticket2.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket2()));
        this.tv_golden_ticket3.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket3()));
        this.tv_golden_ticket4.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket4()));
        this.tv_golden_ticket5.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket5()));
        this.tv_golden_ticket6.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket6()));
        this.tv_golden_ticket7.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket7()));
        this.tv_golden_ticket8.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket8()));
        this.tv_golden_ticket9.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket9()));

        this.tv_ticket0.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket0()));
        this.tv_ticket1.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket1()));
        this.tv_ticket2.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket2()));
        this.tv_ticket3.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket3()));
        this.tv_ticket4.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket4()));
        this.tv_ticket5.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket5()));
        this.tv_ticket6.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket6()));
        this.tv_ticket7.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket7()));
        this.tv_ticket8.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket8()));
        this.tv_ticket9.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket9()));



        // Only the button whose index equals the card is enabled and made opaque here; a card
        // outside 0 to 9 matches no case, so no button is highlighted and no animation starts.
        switch (Main.clients2.get(0).getCard()) {
            case 0: {
                // animateLvlBlip runs at most once per updateUI call, so a single pulse loop owns
                // the shared animator fields.
                this.animateLvlBlip(tv_get0);
                tv_get0.setEnabled(true);
                tv_get0.setAlpha(1);
            }
            break;
            case 1: {
                this.animateLvlBlip(tv_get1);
                tv_get1.setEnabled(true);
                tv_get1.setAlpha(1);
            }
            break;
            case 2: {
                this.animateLvlBlip(tv_get2);
                tv_get2.setEnabled(true);
                tv_get2.setAlpha(1);
            }
            break;
            case 3: {
                this.animateLvlBlip(tv_get3);
                tv_get3.setEnabled(true);
                tv_get3.setAlpha(1);
            }
            break;
            case 4: {
                this.animateLvlBlip(tv_get4);
                tv_get4.setEnabled(true);
                tv_get4.setAlpha(1);
            }
            break;
            case 5: {
                this.animateLvlBlip(tv_get5);
                tv_get5.setEnabled(true);
                tv_get5.setAlpha(1);
            }
            break;
            case 6: {
                this.animateLvlBlip(tv_get6);
                tv_get6.setEnabled(true);
                tv_get6.setAlpha(1);
            }
            break;
            case 7: {
                this.animateLvlBlip(tv_get7);
                tv_get7.setEnabled(true);
                tv_get7.setAlpha(1);
            }
            break;
            case 8: {
                this.animateLvlBlip(tv_get8);
                tv_get8.setEnabled(true);
                tv_get8.setAlpha(1);
            }
            break;
            case 9: {
                this.animateLvlBlip(tv_get9);
                tv_get9.setEnabled(true);
                tv_get9.setAlpha(1);
            }
            break;
        }

    }




    /**
     * Same as updateUI except that the golden-ticket and ticket rows are crossed: each
     * golden-ticket view shows the ticket amount and each ticket view shows the golden-ticket
     * amount.
     */
    private void updateUIEVILE() {
        this.tv_newChance0.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance0()));
        this.tv_newChance1.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance1()));
        this.tv_newChance2.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance2()));
        this.tv_newChance3.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance3()));
        this.tv_newChance4.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance4()));
        this.tv_newChance5.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance5()));
        this.tv_newChance6.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance6()));
        this.tv_newChance7.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance7()));
        this.tv_newChance8.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance8()));
        this.tv_newChance9.setText(String.valueOf(Main.packagePrizeModel.get(0).getNewChance9()));


        // Crossed mapping: for tier 2 this row shows getTicket2(). onClick crosses the arguments
        // the same way, so what is shown matches what getPrize adds.
        this.tv_golden_ticket0.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket0()));
        this.tv_golden_ticket1.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket1()));
        this.tv_golden_ticket2.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket2()));
        this.tv_golden_ticket3.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket3()));
        this.tv_golden_ticket4.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket4()));
        this.tv_golden_ticket5.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket5()));
        this.tv_golden_ticket6.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket6()));
        this.tv_golden_ticket7.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket7()));
        this.tv_golden_ticket8.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket8()));
        this.tv_golden_ticket9.setText(String.valueOf(Main.packagePrizeModel.get(0).getTicket9()));


        // Ticket views take the golden-ticket getters, the other half of the swap started above.
        this.tv_ticket0.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket0()));
        this.tv_ticket1.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket1()));
        this.tv_ticket2.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket2()));
        this.tv_ticket3.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket3()));
        this.tv_ticket4.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket4()));
        this.tv_ticket5.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket5()));
        this.tv_ticket6.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket6()));
        this.tv_ticket7.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket7()));
        this.tv_ticket8.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket8()));
        this.tv_ticket9.setText(String.valueOf(Main.packagePrizeModel.get(0).getGoldenTicket9()));


        // The button choice does not depend on the Evile flags; both update methods highlight the
        // same index.
        switch (Main.clients2.get(0).getCard()) {
            case 0: {
                this.animateLvlBlip(tv_get0);
                tv_get0.setEnabled(true);
                tv_get0.setAlpha(1);
            }
            break;
            case 1: {
                this.animateLvlBlip(tv_get1);
                tv_get1.setEnabled(true);
                tv_get1.setAlpha(1);
            }
            break;
            case 2: {
                this.animateLvlBlip(tv_get2);
                tv_get2.setEnabled(true);
                tv_get2.setAlpha(1);
            }
            break;
            case 3: {
                this.animateLvlBlip(tv_get3);
                tv_get3.setEnabled(true);
                tv_get3.setAlpha(1);
            }
            break;
            case 4: {
                this.animateLvlBlip(tv_get4);
                tv_get4.setEnabled(true);
                tv_get4.setAlpha(1);
            }
            break;
            case 5: {
                this.animateLvlBlip(tv_get5);
                tv_get5.setEnabled(true);
                tv_get5.setAlpha(1);
            }
            break;
            case 6: {
                this.animateLvlBlip(tv_get6);
                tv_get6.setEnabled(true);
                tv_get6.setAlpha(1);
            }
            break;
            case 7: {
                this.animateLvlBlip(tv_get7);
                tv_get7.setEnabled(true);
                tv_get7.setAlpha(1);
            }
            break;
            case 8: {
                this.animateLvlBlip(tv_get8);
                tv_get8.setEnabled(true);
                tv_get8.setAlpha(1);
            }
            break;
            case 9: {
                this.animateLvlBlip(tv_get9);
                tv_get9.setEnabled(true);
                tv_get9.setAlpha(1);
            }
            break;
        }
    }



    /**
     * Applies the full-screen style when the fragment is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    /**
     * Stops the endless pulse loop before the view is torn down, so no animator keeps scaling a
     * detached view.
     */
    @Override
    public void onDestroyView() {
        // The fields are copied and nulled first: cancel fires onAnimationEnd, and a listener that
        // ran anyway would find animatorSet1 null and not restart the loop.
        AnimatorSet set1 = animatorSet1, set2 = animatorSet2;
        animatorSet1 = null;
        animatorSet2 = null;
        if (set1 != null) {
            // Removing listeners before cancel keeps the end callbacks from building and starting
            // a fresh animatorSet2 while the view is being destroyed.
            set1.removeAllListeners();
            set1.cancel();
        }
        if (set2 != null) {
            set2.removeAllListeners();
            set2.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Grants the package for tier card when it equals the client's card, otherwise explains the
     * refusal; stage is used only in the refusal text, and the three amounts are added to Main's
     * daily totals.
     */
    private void getPrize(int card, int stage, int goldenTicket, int ticket, int newShance) {
        // Only an exact match grants anything; lower and higher tiers both fall to the notice
        // branch below.
        if (Main.clients2.get(0).getCard() == card) {
            // Records the package as taken on Main.today; onClick has already set this before the
            // first post, so it is written again before the second.
            Main.packagePrize=Main.today;
            // det4 is rebuilt here and again after the counters change, so the record that is
            // posted reflects the updated totals.
            Main.clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
            // Daily reset: if goldenTicketD is yesterday and goldenTicket is 5, a grant of 3
            // clears it to 0 and gives 3; if goldenTicketD is already today, 5 becomes 8.
            if (Main.goldenTicketD.compareTo(Main.today) != 0) {
                Main.goldenTicket = 0;
                Main.goldenTicketD = Main.today;
            }
            Main.goldenTicket += goldenTicket;
            // The ticket and chance counters keep their own dates, so each resets on its own the
            // first time it is granted on a new day.
            if (Main.ticketD.compareTo(Main.today) != 0) {
                Main.ticket = 0;
                Main.ticketD = Main.today;
            }
            Main.ticket += ticket;
            if (Main.chanceD.compareTo(Main.today) != 0) {
                Main.chance = 0;
                Main.chanceD = Main.today;
            }
            Main.chance += newShance;
            // The second rebuild picks up the counters just changed; it must stay after all three
            // additions.
            Main.clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
            // Second post of the client record; every dialog and the Hawk update below wait for
            // its success callback.
            postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
                @Override
                public void onMethodFinished() {
                    // Reopens the tap gate only after a confirmed grant; the refusal branch and
                    // the first post's failure paths leave it set.
                    isPressed = false;
                    if (MainActivity.isTest)
                        Toast.makeText(getContext(),"pressNu = "+pressnu,Toast.LENGTH_SHORT).show();

                    try {
                        final int defVal = 0;
                        // Per-day totals in Hawk are keyed by kind plus Main.today: with
                        // "ticket"+today stored at 2 and a grant of 3 the value becomes 5, and an
                        // absent key starts from defVal 0 and becomes 3.
                        Hawk.put("goldenTicket" + Main.today, Hawk.get("goldenTicket" + Main.today, defVal) + goldenTicket);
                        Hawk.put("ticket" + Main.today, Hawk.get("ticket" + Main.today, defVal) + ticket);
                        Hawk.put("newChance" + Main.today, Hawk.get("newChance" + Main.today, defVal) + newShance);
                        // Checked again because the fragment may have been detached while the post
                        // ran; an IllegalStateException here lands in the catch and nothing is
                        // shown.
                        if (fm == null)
                            fm = getParentFragmentManager();


                        // Message reporting the three granted amounts, in the order golden ticket,
                        // ticket, chance.
                        String message = "تعداد " + goldenTicket + " بلیط طلایی و " + ticket + " بلیط روزانه و\n" + newShance + " شانس مجدد دریافت شد.";

                        // Prize dialog first; only its OK button leads on to the notice dialog,
                        // and Yes and No do nothing.
                        Prize_Dialog dialog = new Prize_Dialog("دریافت هدیه!", message, R.mipmap.noche, R.mipmap.kado, false, 1800, true, false, new Prize_Dialog.PublicNoticeListener() {
                            @Override
                            public void onYesClicked() {

                            }

                            @Override
                            public void onNoClicked() {
                            }

                            // Second step of the chain: a notice dialog whose OK opens the List
                            // activity and closes this fragment.
                            @Override
                            public void onOkClicked() {
                                try {
                                    if (fm == null)
                                        fm = getParentFragmentManager();
                                    Notice_Dialog dialog2 = new Notice_Dialog("تبریک!", "هدایای امروز دریافت شد. هدایا فقط مخصوص لیگ های امروز هستند."
                                            + "فراموش نکن که هر تعداد که خواستی می تونی مسابقه بدی ."
                                            + "امتیاز هر بازی با امتیاز بازی قبلی اضافه میشه. موفق باشی.",
                                            R.mipmap.noche, false, 2500, true, false, new Notice_Dialog.PublicNoticeListener() {
                                        @Override
                                        public void onYesClicked() {

                                        }

                                        @Override
                                        public void onNoClicked() {

                                        }

                                        @Override
                                        public void onOkClicked() {
                                            // Starts List before dismissing; each call is guarded
                                            // separately, so a missing activity skips the start
                                            // but a present context still dismisses.
                                            if (getActivity() != null)
                                                startActivity(new Intent(getActivity(), List.class));
                                            if (getContext() != null)
                                                dismissAllowingStateLoss();
                                        }
                                    });
                                    dialog2.show(fm, "DIALOG FRAGMENT");
                                } catch (Exception e) {
                                    // A failure to show the notice dialog is swallowed, leaving
                                    // the prize dialog as the last thing shown.
                                    return;
                                }
                            }
                        });
                        dialog.show(fm, "");
                    } catch (Exception e) {
                        return;
                    }
                }

                @Override
                public void onTryFinished() {

                }
            }, true, true);
        }
        else {
            // Refusal path: no counters, no Hawk keys and no post; only a notice is shown.
            try {
                if (fm == null)
                    fm = getParentFragmentManager();

                // The ternary picks between two texts: card below the client's card, say client 5
                // and tier 3, gives the higher-card text; tier 7 instead names the client's card
                // title and stage 663.
                String message = (card < Main.clients2.get(0).getCard()) ? "شما کارت اعتباری بالاتری دارید " : "کارت شما " + StaticUtils.getOnvanByCardId(Main.clients2.get(0).getCard()) + " است و نمی توانید از این پکیج استفاده کنید." +
                        "\nبرای دریافت این جوایز باید تا مرحله " + stage + " از بازی کلمات را حل کنید. موفق باشید";

                Notice_Dialog dialog = new Notice_Dialog("توجه", message,
                        R.mipmap.noche, false, 0, true, false, new Notice_Dialog.PublicNoticeListener() {
                    @Override
                    public void onYesClicked() {

                    }

                    @Override
                    public void onNoClicked() {

                    }

                    @Override
                    public void onOkClicked() {

                    }
                });

                // Nothing in this branch resets isPressed or restores the hidden get buttons.
                dialog.show(fm, "DIALOG FRAGMENT");
            } catch (Exception e) {
                return;
            }

        }

    }


    /**
     * Handles a get-button tap: hides every get button, marks today's package, posts the client
     * record, and only after that post succeeds routes the tapped id to getPrize.
     */
    @Override
    public void onClick(View v) {

        // Taps are accepted only while isPressed is false; a second tap during the posts returns
        // without doing anything.
        if (isPressed==false) {
            isPressed = true;
            pressnu++;
        // All ten buttons are hidden, not only the tapped one, so no other tier can be tapped
        // while the grant is in progress.
        tv_get9.setEnabled(false);
        tv_get9.setVisibility(View.GONE);

        tv_get8.setEnabled(false);
        tv_get8.setVisibility(View.GONE);

        tv_get7.setEnabled(false);
        tv_get7.setVisibility(View.GONE);

        tv_get6.setEnabled(false);
        tv_get6.setVisibility(View.GONE);

        tv_get5.setEnabled(false);
        tv_get5.setVisibility(View.GONE);

        tv_get4.setEnabled(false);
        tv_get4.setVisibility(View.GONE);

        tv_get3.setEnabled(false);
        tv_get3.setVisibility(View.GONE);


        tv_get2.setEnabled(false);
        tv_get2.setVisibility(View.GONE);


        tv_get1.setEnabled(false);
        tv_get1.setVisibility(View.GONE);


        tv_get0.setEnabled(false);
        tv_get0.setVisibility(View.GONE);
        // Click feedback on the tapped view; it needs an activity, so it is skipped when the
        // fragment is detached.
        if (getActivity() != null)
            StaticUtils.btnClickAnimate(v, getActivity());
        // packagePrize is set before the first post for every tier tapped, even one that getPrize
        // will refuse.
        Main.packagePrize=Main.today;
        Main.clients2.get(0).setDet4(StaticUtils.makeDet4forClients2());
        // First post of the client record; the id dispatch waits for its success, and on repeated
        // failure the retry dialog takes over.
        postData("updateClient2", Main.clients2.get(0), new MethodFinished() {
            @Override
            public void onMethodFinished() {

                // v is the tapped view captured from onClick; its id selects the tier, and an id
                // outside the ten get buttons falls through without a grant.
                int id = v.getId();
                if (id == R.id.tv_get0) {
                        // Repeats what onClick already did, so pressnu ends one higher per branch;
                        // the tapped button is already hidden.
                        isPressed = true;
                        pressnu++;

                        tv_get0.setEnabled(false);
                        tv_get0.setVisibility(View.GONE);
                        // In the crossed mode the ticket amount is passed as goldenTicket and the
                        // golden-ticket amount as ticket, matching what updateUIEVILE displays.
                        if (Main.Evile == 1 && Main.generalInfoModels.get(0).getIsMoreReduceEvile() == 1)
                            getPrize(0, 0, Main.packagePrizeModel.get(0).getTicket0(), Main.packagePrizeModel.get(0).getGoldenTicket0(),
                                    Main.packagePrizeModel.get(0).getNewChance0());
                        else
                            getPrize(0, 0, Main.packagePrizeModel.get(0).getGoldenTicket0(), Main.packagePrizeModel.get(0).getTicket0(),
                                    Main.packagePrizeModel.get(0).getNewChance0());
                } else if (id == R.id.tv_get1) {
                        // Tier 1 needs stage 63; tiers 1 to 9 step by 100, so tier n uses 63 + 100
                        // × (n − 1), for example tier 4 gives 363, while tier 0 uses stage 0.
                        isPressed = true;
                        pressnu++;
                        tv_get1.setEnabled(false);
                        tv_get1.setVisibility(View.GONE);
                        if (Main.Evile == 1 && Main.generalInfoModels.get(0).getIsMoreReduceEvile() == 1)
                            getPrize(1, 63, Main.packagePrizeModel.get(0).getTicket1(), Main.packagePrizeModel.get(0).getGoldenTicket1(),
                                    Main.packagePrizeModel.get(0).getNewChance1());
                        else
                            getPrize(1, 63, Main.packagePrizeModel.get(0).getGoldenTicket1(), Main.packagePrizeModel.get(0).getTicket1(),
                                    Main.packagePrizeModel.get(0).getNewChance1());
                } else if (id == R.id.tv_get2) {
                        isPressed = true;
                        pressnu++;

                        tv_get2.setEnabled(false);
                        tv_get2.setVisibility(View.GONE);
                        if (Main.Evile == 1 && Main.generalInfoModels.get(0).getIsMoreReduceEvile() == 1)
                            getPrize(2, 163, Main.packagePrizeModel.get(0).getTicket2(), Main.packagePrizeModel.get(0).getGoldenTicket2(),
                                    Main.packagePrizeModel.get(0).getNewChance2());
                        else
                            getPrize(2, 163, Main.packagePrizeModel.get(0).getGoldenTicket2(), Main.packagePrizeModel.get(0).getTicket2(),
                                    Main.packagePrizeModel.get(0).getNewChance2());
                } else if (id == R.id.tv_get3) {
                        isPressed = true;
                        pressnu++;

                        tv_get3.setEnabled(false);
                        tv_get3.setVisibility(View.GONE);
                        if (Main.Evile == 1 && Main.generalInfoModels.get(0).getIsMoreReduceEvile() == 1)
                            getPrize(3, 263, Main.packagePrizeModel.get(0).getTicket3(), Main.packagePrizeModel.get(0).getGoldenTicket3(),
                                    Main.packagePrizeModel.get(0).getNewChance3());
                        else
                            getPrize(3, 263, Main.packagePrizeModel.get(0).getGoldenTicket3(), Main.packagePrizeModel.get(0).getTicket3(),
                                    Main.packagePrizeModel.get(0).getNewChance3());
                } else if (id == R.id.tv_get4) {
                        isPressed = true;
                        pressnu++;

                        tv_get4.setEnabled(false);
                        tv_get4.setVisibility(View.GONE);
                        if (Main.Evile == 1 && Main.generalInfoModels.get(0).getIsMoreReduceEvile() == 1)
                            getPrize(4, 363, Main.packagePrizeModel.get(0).getTicket4(), Main.packagePrizeModel.get(0).getGoldenTicket4(),
                                    Main.packagePrizeModel.get(0).getNewChance4());
                        else
                            getPrize(4, 363, Main.packagePrizeModel.get(0).getGoldenTicket4(), Main.packagePrizeModel.get(0).getTicket4(),
                                    Main.packagePrizeModel.get(0).getNewChance4());
                } else if (id == R.id.tv_get5) {
                        isPressed = true;
                        pressnu++;

                        tv_get5.setEnabled(false);
                        tv_get5.setVisibility(View.GONE);
                        if (Main.Evile == 1 && Main.generalInfoModels.get(0).getIsMoreReduceEvile() == 1)
                            getPrize(5, 463, Main.packagePrizeModel.get(0).getTicket5(), Main.packagePrizeModel.get(0).getGoldenTicket5(),
                                    Main.packagePrizeModel.get(0).getNewChance5());
                        else
                            getPrize(5, 463, Main.packagePrizeModel.get(0).getGoldenTicket5(), Main.packagePrizeModel.get(0).getTicket5(),
                                    Main.packagePrizeModel.get(0).getNewChance5());
                } else if (id == R.id.tv_get6) {
                        isPressed = true;
                        pressnu++;

                        tv_get6.setEnabled(false);
                        tv_get6.setVisibility(View.GONE);
                        if (Main.Evile == 1 && Main.generalInfoModels.get(0).getIsMoreReduceEvile() == 1)
                            getPrize(6, 563, Main.packagePrizeModel.get(0).getTicket6(), Main.packagePrizeModel.get(0).getGoldenTicket6(),
                                    Main.packagePrizeModel.get(0).getNewChance6());
                        else
                            getPrize(6, 563, Main.packagePrizeModel.get(0).getGoldenTicket6(), Main.packagePrizeModel.get(0).getTicket6(),
                                    Main.packagePrizeModel.get(0).getNewChance6());
                } else if (id == R.id.tv_get7) {
                        isPressed = true;
                        pressnu++;

                        tv_get7.setEnabled(false);
                        tv_get7.setVisibility(View.GONE);
                        if (Main.Evile == 1 && Main.generalInfoModels.get(0).getIsMoreReduceEvile() == 1)
                            getPrize(7, 663, Main.packagePrizeModel.get(0).getTicket7(), Main.packagePrizeModel.get(0).getGoldenTicket7(),
                                    Main.packagePrizeModel.get(0).getNewChance7());
                        else
                            getPrize(7, 663, Main.packagePrizeModel.get(0).getGoldenTicket7(), Main.packagePrizeModel.get(0).getTicket7(),
                                    Main.packagePrizeModel.get(0).getNewChance7());
                } else if (id == R.id.tv_get8) {
                        isPressed = true;
                        pressnu++;

                        tv_get8.setEnabled(false);
                        tv_get8.setVisibility(View.GONE);
                        if (Main.Evile == 1 && Main.generalInfoModels.get(0).getIsMoreReduceEvile() == 1)
                            getPrize(8, 763, Main.packagePrizeModel.get(0).getTicket8(), Main.packagePrizeModel.get(0).getGoldenTicket8(),
                                    Main.packagePrizeModel.get(0).getNewChance8());
                        else
                            getPrize(8, 763, Main.packagePrizeModel.get(0).getGoldenTicket8(), Main.packagePrizeModel.get(0).getTicket8(),
                                    Main.packagePrizeModel.get(0).getNewChance8());
                } else if (id == R.id.tv_get9) {
                        isPressed = true;
                        pressnu++;

                        tv_get9.setEnabled(false);
                        tv_get9.setVisibility(View.GONE);
                        // Last tier, stage 863 = 63 + 100 × 8.
                        if (Main.Evile == 1 && Main.generalInfoModels.get(0).getIsMoreReduceEvile() == 1)
                            getPrize(9, 863, Main.packagePrizeModel.get(0).getTicket9(), Main.packagePrizeModel.get(0).getGoldenTicket9(),
                                    Main.packagePrizeModel.get(0).getNewChance9());
                        else
                            getPrize(9, 863, Main.packagePrizeModel.get(0).getGoldenTicket9(), Main.packagePrizeModel.get(0).getTicket9(),
                                    Main.packagePrizeModel.get(0).getNewChance9());
                }
            }

            @Override
            public void onTryFinished() {

            }
        }, true, true);
    }}

    /**
     * Posts data through a Progress_Dialog and calls methodFinished.onMethodFinished on success;
     * an error goes to tryAgainMethod, which decides between another attempt and a user prompt.
     */
    private void postData(String method, Object data, MethodFinished methodFinished, boolean isOpenDialog, boolean canDismiss) {
        try {
            if (fm == null)
                fm = getParentFragmentManager();
            // tryCounter++ passes the current value and then raises it, so the first attempt gets
            // 0 and leaves the counter at 1.
            Progress_Dialog postDataOperationProgress = new Progress_Dialog(method, data, MainActivity.tryCounter++);
            postDataOperationProgress.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    // A success clears the shared counter so the next request starts with the full
                    // retry allowance.
                    MainActivity.tryCounter = 0;
                    methodFinished.onMethodFinished();
                }

                @Override
                public void onDataError() {

                    // The error callback may arrive off the main thread; hopping to the UI thread
                    // keeps the retry and its dialogs on it, and a detached fragment drops the
                    // retry.
                    if (getActivity() != null)
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tryAgainMethod("post", method, data, methodFinished, isOpenDialog, canDismiss);
                            }
                        });

                }
            });
            postDataOperationProgress.show(fm, "DIALOG FRAGMENT");
        } catch (Exception e) {
            // Any exception, including a detached fragment manager, ends the request silently with
            // no callback at all.
            return;
        }
    }

    /**
     * Retries a failed request from the UI thread using the shared counter; request "post" re-runs
     * postData, and in the first branch any other value re-runs getData.
     */
    private void tryAgainMethod(final String request, String method, Object data, MethodFinished methodFinished, boolean isOpenDialog, boolean canDismiss) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // tryCounter is shared static state. Below tryCounterLimit the request is
                    // repeated straight away with no prompt. At the limit, onTryFinished fires
                    // and the user chooses between retry and exit, and both choices reset the
                    // counter.
                    if (MainActivity.tryCounter < MainActivity.tryCounterLimit) {
                        // With a limit of 3, attempts pass 0, 1 and 2; after the third failure the
                        // counter is 3, the test fails, and the prompt is shown.
                        if (request.equals("post"))
                            postData(method, data, methodFinished, isOpenDialog, canDismiss);
                        else
                            getData(method, methodFinished, isOpenDialog, canDismiss);
                    } else {
                        // onTryFinished is called before the prompt appears; the callbacks in this
                        // fragment leave it empty.
                        methodFinished.onTryFinished();
                        try {
                            if (fm == null)
                                fm = getParentFragmentManager();
                            TryAgain_Dialog dialog;
                            dialog = new TryAgain_Dialog("", "ظاهراً به اینترنت وصل نیستید\n" +
                                    "لطفا تنظیمات اینترنت را چک کنید", R.mipmap.wifi,
                                    false, 0, false, true, "تلاش مجدد", "خروج", "",
                                    new TryAgain_Dialog.PublicNoticeListener() {
                                        @Override
                                        public void onYesClicked() {
                                            // Retry only handles "get" and "post"; any other
                                            // request string resets the counter and does nothing
                                            // more.
                                            MainActivity.tryCounter = 0;
                                            if (request.equals("get"))
                                                getData(method, methodFinished, isOpenDialog, canDismiss);
                                            else if (request.equals("post"))
                                                postData(method, data, methodFinished, isOpenDialog, canDismiss);

                                        }

                                        @Override
                                        public void onNoClicked() {
                                            // Exit abandons the request and closes this fragment,
                                            // so a grant whose post failed is never applied here.
                                            MainActivity.tryCounter = 0;
                                            if (getContext() != null)
                                                dismissAllowingStateLoss();
                                        }

                                        @Override
                                        public void onOkClicked() {

                                        }
                                    });
                            dialog.show(fm, "");
                        } catch (Exception e) {
                            return;
                        }
                        // Ends run after the prompt is shown; the request resumes only from the
                        // prompt's buttons.
                        return;
                    }
                }
            });
    }

    /**
     * Fetches data by method name through a Progress_Dialog with the same success and retry
     * handling as postData, but without a payload.
     */
    private void getData(String method, MethodFinished finished, boolean isOpenDialog, boolean canDismiss) {
        try {
            if (fm == null)
                fm = getParentFragmentManager();
            // Same post-increment as postData: the dialog gets the current count and the shared
            // counter goes up by one.
            Progress_Dialog getDataOperationProgress = new Progress_Dialog(method, MainActivity.tryCounter++, canDismiss);
            getDataOperationProgress.setDataReceiveListener(new Progress_Dialog.dataReceiveListener() {
                @Override
                public void onDataReceived() {
                    Log.i("data00", "onDataReceived: " +
                            "receive Data " +
                            "successfully");
                    MainActivity.tryCounter = 0;
                    finished.onMethodFinished();
                }

                @Override
                public void onDataError() {
                    // A retried get has no payload, so a fresh Object fills the data slot that
                    // tryAgainMethod requires.
                    tryAgainMethod("get", method, new Object(), finished, isOpenDialog, canDismiss);
                }
            });
            // The progress dialog is shown only when isOpenDialog is true; with false it is built
            // and given its listener but not added to fm.
            if (isOpenDialog)
                getDataOperationProgress.show(fm, "Open");


        } catch (Exception e) {
            // Exceptions while building or showing the dialog are swallowed and the caller gets no
            // callback.
            return;
        }
    }

    /**
     * Starts an endless pulse on v: grow to 1.1, wait, shrink to 0.9, wait, repeat, until
     * onDestroyView cancels it; one cycle is 100 + 300 + 1000 + 300 = 1700 ms.
     */
    private void animateLvlBlip(final View v) {

        // Waits until all the components have finished drawing themselves
        v.post(new Runnable() {
            // Runs after v is laid out, so getWidth and getHeight are real sizes rather than 0.
            public void run() {
                // centralizes the view's center point as its origin for scaling
                v.setPivotX(v.getWidth() / 2);
                // A pivot at half width and height scales the view about its centre; for a 200 ×
                // 80 view the pivot is (100, 40).
                v.setPivotY(v.getHeight() / 2);
                // A single target value animates from the current scale, so after the first cycle
                // this grows from 0.9 to 1.1.
                scaleX1 = ObjectAnimator.ofFloat(v, "scaleX", 1.1f).setDuration(300);
                scaleY1 = ObjectAnimator.ofFloat(v, "scaleY", 1.1f).setDuration(300);
                animatorSet1 = new AnimatorSet();
                // The 100 ms delay applies on every restart of animatorSet1, not only the first.
                animatorSet1.setStartDelay(100);
                animatorSet1.playTogether(scaleX1, scaleY1);
                animatorSet1.setInterpolator(new BounceInterpolator());
                animatorSet1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Each end of animatorSet1 builds a new animatorSet2 and overwrites the
                        // shared fields, so only the latest shrink set is reachable for
                        // cancelling.
                        scaleX2 = ObjectAnimator.ofFloat(v, "scaleX", 0.9f).setDuration(300);
                        scaleY2 = ObjectAnimator.ofFloat(v, "scaleY", 0.9f).setDuration(300);
                        animatorSet2 = new AnimatorSet();
                        animatorSet2.setStartDelay(1000);
                        animatorSet2.playTogether(scaleX2, scaleY2);
                        animatorSet2.setInterpolator(new BounceInterpolator());
                        animatorSet2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {

                                // Closes the loop: the grow set restarts only while the field is
                                // non-null, and onDestroyView nulls it to stop the cycle.
                                if (animatorSet1 != null)
                                    animatorSet1.start();
                            }
                        });
                        // A hardware layer keeps the repeated scaling from redrawing the view's
                        // content each frame; the layer is never switched back off.
                        v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        animatorSet2.start();

                    }
                });

                v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // Null check covers onDestroyView having run between the post and this runnable.
                if (animatorSet1 != null)
                    animatorSet1.start();
            }
        });

    }

    /**
     * Callbacks for postData and getData: onMethodFinished after a successful request,
     * onTryFinished when the retry limit is reached, just before the retry prompt is shown.
     */
    interface MethodFinished {
        void onMethodFinished();

        void onTryFinished();
    }
}
