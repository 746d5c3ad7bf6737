/*
 * Gson fills this holder from a JSON reply: the "data" array becomes a list of ResModel and
 * "status" stays a plain string. Callers read both through the getters.
 */
package elsavia.brain.game.com.babakaram.model_responce;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.model_match.ResModel;

public class ResResponse {
    /**
     * If the reply has no "data" key or it is JSON null, this stays null rather than an empty
     * list, so check it before iterating.
     */
    @SerializedName("data")
    private ArrayList<ResModel> res;

    @SerializedName("status")
    private String status;

    public ResResponse() {
    }

    public ResResponse(ArrayList<ResModel> res, String status) {
        this.res = res;
        this.status = status;
    }

    public ArrayList<ResModel> getRes() {
        return res;
    }

    public void setRes(ArrayList<ResModel> res) {
        this.res = res;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
