/*
 * Wraps a reply whose "data" is one SignupModel object, not an array, next to two strings,
 * "status" and "result". Gson binds all three by their annotated keys and leaves any that are
 * missing as null.
 */
package elsavia.brain.game.com.babakaram.model_responce;

import com.google.gson.annotations.SerializedName;

import elsavia.brain.game.com.babakaram.model_match.SignupModel;

public class SignupResponce {
    /**
     * Expects a JSON object here. If "data" arrives as an array, Gson fails to bind it.
     */
    @SerializedName("data")
    private SignupModel signupModel;
    @SerializedName("status")
    private String status;
    /**
     * Kept as the raw string sent by the server, separate from status. It is not parsed or
     * checked.
     */
    @SerializedName("result")
    private String result;

    public SignupResponce() {
    }

    public SignupResponce(SignupModel signupModel, String status, String result) {
        this.signupModel = signupModel;
        this.status = status;
        this.result = result;
    }

    public SignupModel getSignupModel() {
        return signupModel;
    }

    public void setSignupModel(SignupModel signupModel) {
        this.signupModel = signupModel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
