/*
 * Plays the match side of the app through MatchTestBase helpers: tests change the player or
 * general info, start Main, open the match list or dialogs, and use next to build each activity
 * that gets started. Main's static fields clients2, generalInfoModels, question, questionTamrin
 * and historyUserPlayModelArray are what the screens read and what the tests change or check;
 * load("getClient2ByToken") refreshes clients2 before the server-side checks. The private helpers
 * chain together: playGeneralLeague starts the general league through start, answer picks a button
 * by comparing its text with rightText, and cups reads the L02 history count.
 */
package elsavia.brain.game.com.babakaram.activity_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.dialog.ChaleshDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog.GetName_Dialog;
import elsavia.brain.game.com.babakaram.dialog.MatchDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog.Notice_Dialog;
import elsavia.brain.game.com.babakaram.dialog.TamrinDisc_Dialog;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Roules_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Sentence_DF;
import elsavia.brain.game.com.babakaram.dialog_fragment_match.Teach_DF;
import elsavia.brain.game.com.babakaram.model_match.GeneralInfoModel;
import elsavia.brain.game.com.babakaram.model_match.HistoryUserPlayModel;
import elsavia.brain.game.com.babakaram.model_match.QuestionModel;
import elsavia.brain.game.com.babakaram.model_match.QuestionTamrinModel;

/** The hub, the rules, the match list, entering a match and playing it, practice and the challenge. */
@RunWith(RobolectricTestRunner.class)
public class MatchPlayTest extends MatchTestBase {

    @Test
    public void theHubDrawsThePlayersDayAndShowsTheTutorialOnce() {
        // Three days played in a row so far.
        Main.clients2.get(0).setDet4(",0,,,1,0,0,0,0,3,,0,0,,6,0,0,0,,,,-1");
        // Sends the changed player to the server before Main starts, so the hub loads it.
        post("updateClient2", Main.clients2.get(0));

        Main main = startMain();
        settle(3000);

        assertEquals("0", text(main, R.id.tv_point));
        assertEquals("0+0", text(main, R.id.tv_golden_ticket));
        assertEquals("630,000 تومان", text(main, R.id.tv_tomanPrize));
        // The two day views are checked by the drawable resource their backgrounds were made from.
        assertEquals(R.drawable.blue500, shadowOf(main.findViewById(R.id.view3).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.green100, shadowOf(main.findViewById(R.id.view4).getBackground()).getCreatedFromResId());
        assertFalse(text(main, R.id.tv_timer).isEmpty());
        assertNotNull(shown(main, Teach_DF.class));
        // Showing Teach_DF stores Teach_Main, so the second startMain below shows no tutorial.
        assertTrue(Hawk.get("Teach_Main", false));

        assertNull(shown(startMain(), Teach_DF.class));
    }

    @Test
    public void theRulesAreAcceptedFromTheHub() {
        Main main = startMain();

        click(main, R.id.tv_rules);
        Roules_DF roules = waitShown(main, Roules_DF.class);
        assertTrue(text(roules.requireView(), R.id.tv_roules).startsWith("هر مسابقه ده پرسش دارد"));
        click(roules.requireView(), R.id.ch_accept);
        // The checkbox has to be ticked before accept; then the hub's own checkbox is ticked and
        // the reloaded player has det3 "1".
        click(roules.requireView(), R.id.tv_accept);
        waitFor(() -> shown(main, Roules_DF.class) == null);
        settle(500);

        assertTrue(((CheckBox) main.findViewById(R.id.ch_acceptRules)).isChecked());
        load("getClient2ByToken");
        assertEquals("1", Main.clients2.get(0).getDet3());
    }

    @Test
    public void theMatchListShowsTodaysLeaguesAndMatches() {
        setReadyPlayer(0);
        List list = openList(startMain());

        RecyclerView liv = list.findViewById(R.id.liv);
        // Four leagues are listed, and the first row is the general league.
        assertEquals(4, liv.getAdapter().getItemCount());
        assertEquals("لیگ همه موضوعات", text(liv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals(StaticUtils.getMatchNameById(7), text(list, R.id.tv_matchToday_subject1));
        assertEquals(StaticUtils.getMatchNameById(13), text(list, R.id.tv_matchToday_subject2));
    }

    @Test
    public void enteringAMatchChecksNameSentenceDeadlineAndTicketInOrder() {
        // A new player: no name yet, the rules accepted.
        setPlayer(client2 -> client2.setDet3("1"));
        List list = openList(startMain());

        // Each start runs into the first check that still fails; setPlayer clears one check before
        // the next start, so the dialogs come in the order name, sentence, deadline, ticket.
        start(list);
        waitShown(list, GetName_Dialog.class).dismiss();

        setPlayer(client2 -> client2.setDet1("1"));
        start(list);
        waitShown(list, Sentence_DF.class).dismiss();

        setPlayer(client2 -> client2.setEmail("سلام"));
        // The loaded general info is saved and put back after the deadline check, so the ticket
        // check below sees the league open again.
        GeneralInfoModel open = Main.generalInfoModels.get(0);
        setGeneralInfo("det1", "0");
        MatchDisc_Dialog lateGeneral = start(list);
        waitNotice(list, "لیگ تمام شد.");
        click(shown(list, Notice_Dialog.class).requireView(), R.id.tv_okButton);
        // OK on the notice also closes the match dialog underneath.
        waitFor(() -> !lateGeneral.isAdded());
        Main.generalInfoModels.set(0, open);

        // Declining the purchase leaves start working: a second tap asks again.
        String noTicket = "بلیط طلایی ندارید! می توانید خرید کنید و به رقابت ادامه دهید. خرید می کنید ؟";
        MatchDisc_Dialog withoutTicket = start(list);
        waitNotice(list, noTicket);
        click(shown(list, Notice_Dialog.class).requireView(), R.id.tv_no);
        waitFor(() -> shown(list, Notice_Dialog.class) == null);
        click(withoutTicket.requireView(), R.id.tv_start);
        waitNotice(list, noTicket);
        click(shown(list, Notice_Dialog.class).requireView(), R.id.tv_yes);
        // Yes on the purchase notice opens Froshgah.
        next(list, Froshgah.class);

        setPlayer(client2 -> client2.setGoldenTicket(1));
        start(list);
        Question question = next(list, Question.class);
        waitFor(() -> !text(question, R.id.tv_question).isEmpty());
    }

    /** Changes one value of the general info the app has loaded. */
    private static void setGeneralInfo(String key, String value) {
        // Round-trips the model through a Gson JSON tree so one field can be changed by its
        // serialized name without a setter; values are strings, as in setGeneralInfo("validQ1",
        // "20").
        JsonObject info = new Gson().toJsonTree(Main.generalInfoModels.get(0)).getAsJsonObject();
        info.addProperty(key, value);
        Main.generalInfoModels.set(0, new Gson().fromJson(info, GeneralInfoModel.class));
    }

    /** Taps start in the general league's dialog. */
    private static MatchDisc_Dialog start(List list) {
        // Every open MatchDisc_Dialog is closed at once with dismissNow, so the shown() calls that
        // follow find only the new dialog.
        for (MatchDisc_Dialog old = shown(list, MatchDisc_Dialog.class); old != null; old = shown(list, MatchDisc_Dialog.class)) {
            old.dismissNow();
        }
        MatchDisc_Dialog dialog = openLeague(list, 1);
        click(dialog.requireView(), R.id.tv_start);
        return dialog;
    }

    /**
     * Listed in answer order, so index i holds answer i + 1.
     */
    private static final int[] ANSWERS = {R.id.tv_answer1, R.id.tv_answer2, R.id.tv_answer3, R.id.tv_answer4};

    /** The general league's first question, entered with a golden ticket from the list. */
    private static Question playGeneralLeague(List list) {
        // A period asks up to 12 of the subject's questions; the stand-in serves its few round and round.
        setGeneralInfo("validQ1", "20");
        start(list);
        Question question = next(list, Question.class);
        waitFor(() -> !text(question, R.id.tv_answer1).isEmpty());
        return question;
    }

    /** Taps the right answer of the question shown, or a wrong one, and waits for the result. */
    private static void answer(Question question, String rightText, boolean right) {
        // Taps the first button whose match with rightText equals right: true taps the correct
        // answer and false taps the first wrong one; when none fits, nothing is tapped and the
        // wait still runs.
        for (int id : ANSWERS) {
            if (text(question, id).equals(rightText) == right) {
                click(question, id);
                break;
            }
        }
        // lay_r becomes visible once the result of the answer is shown.
        waitFor(() -> question.findViewById(R.id.lay_r).getVisibility() == View.VISIBLE);
    }

    private static String rightText(QuestionModel question) {
        // rightAnswer 1 to 3 gives that answer, and any other value, 4 included, gives answer4.
        switch (question.getRightAnswer()) {
            case 1:
                return question.getAnswer1();
            case 2:
                return question.getAnswer2();
            case 3:
                return question.getAnswer3();
            default:
                return question.getAnswer4();
        }
    }

    private static int cups() {
        // Returns rightAnswer of the first L02 play, or -1 while none has been loaded.
        for (HistoryUserPlayModel play : Main.historyUserPlayModelArray) {
            if (play.getLeagueId().equals("L02"))
                return play.getRightAnswer();
        }
        return -1;
    }

    @Test
    public void aRightAnswerRaisesTheCupsAndAWrongOneUsesTheExtraChance() {
        setReadyPlayer(1);
        // One extra chance is given so the wrong answer below can be covered.
        setPlayer(client2 -> client2.setNewChance(1));
        Question question = playGeneralLeague(openList(startMain()));
        waitFor(() -> cups() == 0);

        answer(question, rightText(Main.question), true);
        assertEquals("پاسخ شما صحیح بود.", text(question, R.id.tv_answerResult));
        waitFor(() -> cups() == 1);

        // lay_afarinBarTo moves on to question 2, which is loaded when its number and answers
        // appear.
        click(question, R.id.lay_afarinBarTo);
        waitFor(() -> text(question, R.id.tv_qNumber).endsWith("2") && !text(question, R.id.tv_answer1).isEmpty());
        answer(question, rightText(Main.question), false);
        assertEquals("پاسخ شما اشتباه بود!", text(question, R.id.tv_answerResult));
        assertEquals(View.VISIBLE, question.findViewById(R.id.lay_useExteraShance).getVisibility());
        click(question, R.id.lay_useExteraShance);
        // Using the extra chance counts the wrong answer as right, so cups goes from 1 to 2.
        waitFor(() -> cups() == 2);

        load("getClient2ByToken");
        // On the server the chance and the golden ticket are both spent.
        assertEquals(0, Main.clients2.get(0).getNewChance());
        assertEquals(0, Main.clients2.get(0).getGoldenTicket());
    }

    @Test
    public void extraTimeAndFiftyFiftyHelpAndTheEndOfThePeriodLeadsBackToTheList() {
        setReadyPlayer(1);
        List list = openList(startMain());
        Question question = playGeneralLeague(list);

        click(question, R.id.lay_extraTime);
        // Extra time sets the clock to 15 and disables the button, so it can be used only once per
        // question.
        assertEquals("15", text(question, R.id.tv_time));
        assertFalse(question.findViewById(R.id.lay_extraTime).isEnabled());

        String right = rightText(Main.question);
        click(question, R.id.lay_hozarHelp);
        settle(500);
        int enabled = 0;
        for (int id : ANSWERS) {
            View answer = question.findViewById(id);
            if (answer.isEnabled())
                enabled++;
            else
                assertFalse(text(question, id).equals(right));
        }
        // Fifty-fifty leaves two answers enabled, and no disabled answer is the right one.
        assertEquals(2, enabled);

        // List.counter is set to 100 before answering; after the next tap a notice appears, and
        // its OK leads back to List.
        List.counter = 100;
        answer(question, right, true);
        click(question, R.id.lay_afarinBarTo);
        click(waitShown(question, Notice_Dialog.class).requireView(), R.id.tv_okButton);
        next(question, List.class);
    }

    @Test
    public void practiceStartsFromTheListAndCountsTheDay() {
        setReadyPlayer(0);
        List list = openList(startMain());

        click(list, R.id.lay_tamrin);
        click(waitShown(list, TamrinDisc_Dialog.class).requireView(), R.id.tv_start);
        Question question = next(list, Question.class);
        waitFor(() -> !text(question, R.id.tv_answer1).isEmpty());
        // Practice is counted for the day in Hawk under Tamrin plus Main.today.
        assertEquals(1, (int) Hawk.get("Tamrin" + Main.today, 0));

        QuestionTamrinModel tamrin = Main.questionTamrin;
        // getrAnswer is 1-based, and the empty string at index 0 lines the array up so answers[1]
        // is answer1.
        String[] answers = {"", tamrin.getAnswer1(), tamrin.getAnswer2(), tamrin.getAnswer3(), tamrin.getAnswer4()};
        answer(question, answers[tamrin.getrAnswer()], true);
        assertEquals("پاسخ شما صحیح بود.", text(question, R.id.tv_answerResult));
    }

    @Test
    public void theChallengeOpensFromTheHubAndIsPlayedWithAGoldenTicket() {
        setReadyPlayer(1);
        Main main = startMain();
        // A filled timer shows the hub has loaded before the challenge is opened.
        waitFor(() -> !text(main, R.id.tv_timer).isEmpty());

        click(main, R.id.lay_chalesh);
        ChaleshDisc_Dialog challenge = waitShown(main, ChaleshDisc_Dialog.class);
        click(challenge.requireView(), R.id.tv_start);
        Question question = next(main, Question.class);
        waitFor(() -> !text(question, R.id.tv_answer1).isEmpty());

        assertEquals("چالش", text(question, R.id.tv_Title));
        // Polled with a fresh load each time, because the spent ticket appears on the server only
        // after the question opens.
        waitFor(() -> {
            load("getClient2ByToken");
            return Main.clients2.get(0).getGoldenTicket() == 0;
        });
    }

    @Test
    public void theWinnersOfAMatchAreShownFromItsDialog() {
        setReadyPlayer(0);
        List list = openList(startMain());

        click(openLeague(list, 1).requireView(), R.id.tv_winnerTable);
        WinnerBoard board = next(list, WinnerBoard.class);
        RecyclerView liv = board.findViewById(R.id.liv);
        // Waits until the adapter is set and its first row is bound before reading the rank.
        waitFor(() -> liv.getAdapter() != null && liv.findViewHolderForAdapterPosition(0) != null);

        assertEquals("لیگ عمومی", text(board, R.id.tv_title));
        assertEquals("1", text(liv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_rank));
    }
}
