package elsavia.brain.game.com.babakaram.model_responce;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.model_match.Client2Model;

/**
 * Gson maps "data" to the Client2Model list and "status" to the string. A missing key leaves its
 * field null.
 */
public class Client2Response {
    @SerializedName("data")
    private ArrayList<Client2Model> client2Models;
    @SerializedName("status")
    private String status;

    public Client2Response() {
    }

    public ArrayList<Client2Model> getClient2Models() {
        return client2Models;
    }

    public String getStatus() {
        return status;
    }
}
