/*
 * Gson binds a reply made of a "data" array of UserCountModel and a "status" string into this
 * holder. The getters return the stored list itself, so changes a caller makes to it are seen by
 * every other holder of the same object.
 */
package elsavia.brain.game.com.babakaram.model_responce;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.model.UserCountModel;

public class UserCountResponse {
    /**
     * Stays null if the reply has no "data" key. A missing key and an empty array therefore give
     * different results.
     */
    @SerializedName("data")
    private ArrayList<UserCountModel> userCountModels;
    @SerializedName("status")
    private String status;

    public UserCountResponse() {
    }

    public UserCountResponse(ArrayList<UserCountModel> userCountModels, String status) {
        this.userCountModels = userCountModels;
        this.status = status;
    }

    public ArrayList<UserCountModel> getUserCountModels() {
        return userCountModels;
    }

    public void setUserCountModels(ArrayList<UserCountModel> userCountModels) {
        this.userCountModels = userCountModels;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
