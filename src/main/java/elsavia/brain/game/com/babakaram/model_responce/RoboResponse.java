/*
 * Gson maps a JSON reply onto this class: "data" becomes a list of RoboModel and "status" a
 * string. The setters and the full constructor also let code build the same shape by hand.
 */
package elsavia.brain.game.com.babakaram.model_responce;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.model_match.RoboModel;

public class RoboResponse {

    /**
     * The Java name differs from the JSON key, so the annotation, not the field name, decides what
     * Gson reads and writes.
     */
    @SerializedName("data")
    private ArrayList<RoboModel> roboModels;
    @SerializedName("status")
    private String status;

    /**
     * Gson can call this empty constructor and then set the fields by reflection.
     */
    public RoboResponse() {
    }

    public RoboResponse(ArrayList<RoboModel> roboModels, String status) {
        this.roboModels = roboModels;
        this.status = status;
    }

    public ArrayList<RoboModel> getRoboModels() {
        return roboModels;
    }

    public void setRoboModels(ArrayList<RoboModel> roboModels) {
        this.roboModels = roboModels;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
