/*
 * Holds a reply in which "data" is a single TokenModel object and "status" is a string. This class
 * declares no no-argument constructor, so Gson creates it without running any constructor and then
 * sets the fields.
 */
package elsavia.brain.game.com.babakaram.model_responce;

import com.google.gson.annotations.SerializedName;

import elsavia.brain.game.com.babakaram.model.TokenModel;

public class TokenResponse {
    @SerializedName("data")
    private TokenModel tokenModel;
    @SerializedName("status")
    private String status;

    public TokenResponse(TokenModel tokenModel, String status) {
        this.tokenModel = tokenModel;
        this.status = status;
    }

    public TokenModel getTokenModel() {
        return tokenModel;
    }

    public void setTokenModel(TokenModel tokenModel) {
        this.tokenModel = tokenModel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
