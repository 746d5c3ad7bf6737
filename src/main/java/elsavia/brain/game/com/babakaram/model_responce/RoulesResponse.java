/*
 * Gson reads a reply whose "data" array holds RoulesModel items and whose "status" is a string,
 * and stores them here. Nothing is checked or converted beyond what Gson does when it binds the
 * fields.
 */
package elsavia.brain.game.com.babakaram.model_responce;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.model_match.RoulesModel;

public class RoulesResponse {
    /**
     * Holds null, not an empty list, when the reply lacks "data". An empty JSON array [] gives a
     * list of size zero.
     */
    @SerializedName("data")
    private ArrayList<RoulesModel> roulesModelArray;
    @SerializedName("status")
    private String status;

    /**
     * Lets Gson create the object before it sets the fields.
     */
    public RoulesResponse() {
    }

    public RoulesResponse(ArrayList<RoulesModel> roulesModelArray, String status) {
        this.roulesModelArray = roulesModelArray;
        this.status = status;
    }

    public ArrayList<RoulesModel> getRoulesModelArray() {
        return roulesModelArray;
    }

    public void setRoulesModelArray(ArrayList<RoulesModel> roulesModelArray) {
        this.roulesModelArray = roulesModelArray;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
