/*
 * Tests two StaticUtils helpers against Main's static state. The first packs Main's day counters
 * into a det4 string, wipes both the plain counters and their "_" twins, unpacks, and expects
 * every field back. The second parses a MatchModel from JSON and checks the prize rows built from
 * it. Because the counters are public static fields of Main, each test saves them and
 * Main.clients2 before it runs and writes them back after, so no test sees another's values.
 */
package elsavia.brain.game.com.babakaram;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.model.PrizeItemModel;
import elsavia.brain.game.com.babakaram.model_match.Client2Model;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;

@RunWith(RobolectricTestRunner.class)
public class StaticUtilsTest {

    /** Main's per-day counters that det4 carries. */
    private static final String[] DAY_STATE = {"vip", "vipCount", "packagePrize", "vid", "vidProduct", "vidCount",
            "vidLimiteCount", "vidTime", "Evile", "dayPlay", "dayPlayDate", "isGhostActive", "vidWatchToday",
            "vidWatchDate", "messageLimit", "goldenTicket", "ticket", "chance", "goldenTicketD", "ticketD", "chanceD",
            "switchToZp"};

    /**
     * Keyed by field name, holding both the plain and the "_" name of each DAY_STATE entry.
     */
    private final Map<String, Object> savedDayState = new HashMap<>();
    private ArrayList<Client2Model> savedClients2;

    /** Main's state is static and outlives a test; it is put back afterwards. */
    @Before
    public void saveMainState() throws Exception {
        for (String name : DAY_STATE) {
            savedDayState.put(name, Main.class.getField(name).get(null));
            savedDayState.put(name + "_", Main.class.getField(name + "_").get(null));
        }
        savedClients2 = Main.clients2;
    }

    @After
    public void restoreMainState() throws Exception {
        for (Map.Entry<String, Object> entry : savedDayState.entrySet()) {
            Main.class.getField(entry.getKey()).set(null, entry.getValue());
        }
        Main.clients2 = savedClients2;
    }

    /** Field i gets 100 + i, or the date text 14020100 + i; with other, -1 or "" instead. */
    private static void setDayState(String suffix, boolean other) throws Exception {
        for (int i = 0; i < DAY_STATE.length; i++) {
            Field field = Main.class.getField(DAY_STATE[i] + suffix);
            if (field.getType() == int.class) {
                field.setInt(null, other ? -1 : 100 + i);
            } else {
                field.set(null, other ? "" : String.valueOf(14020100 + i));
            }
        }
    }

    private static void assertDayState(String suffix) throws Exception {
        for (int i = 0; i < DAY_STATE.length; i++) {
            // The expected type is read from the plain field, so each "_" twin is taken to have
            // the same type as its plain field.
            Object expected = Main.class.getField(DAY_STATE[i]).getType() == int.class ? (Object) (100 + i) : String.valueOf(14020100 + i);
            assertEquals(DAY_STATE[i] + suffix, expected, Main.class.getField(DAY_STATE[i] + suffix).get(null));
        }
    }

    @Test
    public void det4UnpacksToTheCountersItWasPackedFrom() throws Exception {
        setDayState("", false);
        Client2Model client = new Client2Model();
        client.setDet4(StaticUtils.makeDet4forClients2());
        Main.clients2 = new ArrayList<>();
        Main.clients2.add(client);
        // Both sets are wiped after packing, so the asserted values can only come back by
        // unpacking det4.
        setDayState("", true);
        setDayState("_", true);

        // The first call takes no argument, while the packed client sits in Main.clients2; the
        // second is handed the det4 string itself. After both, the plain and the "_" fields must
        // each hold the packed values again.
        StaticUtils.extractDet4Params();
        StaticUtils.extractDet4ParamsIsTest(client.getDet4());

        assertDayState("");
        assertDayState("_");
    }

    @Test
    public void prizeItemModelsHaveOneRowPerPaidRank() {
        // three ranks get money; gold stars go to four ranks and daily badges to two
        MatchModel match = new Gson().fromJson("{\"rankPrize1\":300,\"rankPrize2\":200,\"rankPrize3\":100,"
                + "\"rankPrizeNu\":3,\"det1\":\"4 2 0\"}", MatchModel.class);

        ArrayList<PrizeItemModel> rows = StaticUtils.getPrizeItemModels(match);

        // Four rows although rankPrizeNu is 3: the fourth rank is listed for its star alone, with
        // prize 0.
        assertEquals(4, rows.size());
        int[] prizes = {300, 200, 100, 0};
        for (int rank = 1; rank <= 4; rank++) {
            PrizeItemModel row = rows.get(rank - 1);
            assertEquals(prizes[rank - 1], row.getPrize());
            assertEquals(1, row.getStarNu());
            assertEquals(rank <= 2 ? 1 : 0, row.getDailyNu());
            assertEquals(0, row.getJonNu());
        }
    }
}
