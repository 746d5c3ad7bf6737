package elsavia.brain.game.com.babakaram.istest;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target for a response whose "data" field is a single UserIsTestModel object rather than an
 * array, alongside a "status" string. Gson leaves either field null when its key is absent.
 */
public class UserIsTestResponse2 {

    /**
     * Despite the plural name this holds one model, matching a JSON object under "data".
     */
    @SerializedName("data")
    UserIsTestModel userIsTestModels;
    @SerializedName("status")
    private String status;

    public UserIsTestResponse2() {
    }

    public UserIsTestResponse2(UserIsTestModel userIsTestModels, String status) {
        this.userIsTestModels = userIsTestModels;
        this.status = status;
    }

    public UserIsTestModel getUserIsTestModels() {
        return userIsTestModels;
    }

    public void setUserIsTestModels(UserIsTestModel userIsTestModels) {
        this.userIsTestModels = userIsTestModels;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
