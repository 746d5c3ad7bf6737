/*
 * Carries a parsed reply: the "data" array becomes a list of WinnerModel and "status" a string.
 * Gson sets both through the annotations, and callers then read them through the getters.
 */
package elsavia.brain.game.com.babakaram.model_responce;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.model_match.WinnerModel;

public class WinnerResponse {
    /**
     * Null when "data" is missing. An empty array gives an empty list.
     */
    @SerializedName("data")
    private ArrayList<WinnerModel> winnerModelArray;
    @SerializedName("status")
    private String status;

    public WinnerResponse() {
    }

    public WinnerResponse(ArrayList<WinnerModel> winnerModelArray, String status) {
        this.winnerModelArray = winnerModelArray;
        this.status = status;
    }

    public ArrayList<WinnerModel> getWinnerModelArray() {
        return winnerModelArray;
    }

    public void setWinnerModelArray(ArrayList<WinnerModel> winnerModelArray) {
        this.winnerModelArray = winnerModelArray;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
