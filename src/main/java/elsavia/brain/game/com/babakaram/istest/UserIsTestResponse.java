/*
 * Gson target for a response whose "data" field is an array of UserIsTestModel entries, alongside
 * a "status" string. The no-argument constructor lets Gson create the object before filling the
 * annotated fields. If either key is missing from the JSON, Gson leaves that field null.
 */
package elsavia.brain.game.com.babakaram.istest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserIsTestResponse {

    /**
     * The field is package-private, unlike status, so code in this package can read the list
     * directly as well as through the getter.
     */
    @SerializedName("data")
    ArrayList<UserIsTestModel> userIsTestModels;
    @SerializedName("status")
    private String status;

    public UserIsTestResponse() {
    }

    public UserIsTestResponse(ArrayList<UserIsTestModel> userIsTestModels, String status) {
        this.userIsTestModels = userIsTestModels;
        this.status = status;
    }

    public ArrayList<UserIsTestModel> getUserIsTestModels() {
        return userIsTestModels;
    }

    public void setUserIsTestModels(ArrayList<UserIsTestModel> userIsTestModels) {
        this.userIsTestModels = userIsTestModels;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
