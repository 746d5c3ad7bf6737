/*
 * Checks that Gson turns a reply envelope of the form {"status", "data"} into a WinnerResponse,
 * each element of data becoming a WinnerModel read through its getters.
 */
package elsavia.brain.game.com.babakaram.model_responce;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import elsavia.brain.game.com.babakaram.model_match.WinnerModel;

public class WinnerResponseTest {

    @Test
    public void serverReplyParsesIntoWinnerModels() {
        // The second winner carries only rank and name, so parsing must accept missing fields; the
        // key currecncy keeps the spelling that getCurrecncy reads.
        String reply = "{\"status\":\"ok\",\"data\":["
                + "{\"rank\":1,\"name\":\"Ali\",\"prize\":50000,\"currecncy\":\"تومان\"},"
                + "{\"rank\":2,\"name\":\"Sara\"}]}";

        WinnerResponse response = new Gson().fromJson(reply, WinnerResponse.class);

        assertEquals("ok", response.getStatus());
        assertEquals(2, response.getWinnerModelArray().size());
        WinnerModel first = response.getWinnerModelArray().get(0);
        assertEquals(1, first.getRank());
        assertEquals("Ali", first.getName());
        assertEquals(50000, first.getPrize());
        assertEquals("تومان", first.getCurrecncy());
        assertEquals("Sara", response.getWinnerModelArray().get(1).getName());
    }
}
