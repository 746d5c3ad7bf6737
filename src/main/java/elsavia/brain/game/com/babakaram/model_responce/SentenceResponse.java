/*
 * Holds a parsed reply in which "data" is an array of SentenceModel and "status" is a string. Gson
 * binds both fields through the annotations, and the getters and setters give plain access
 * afterwards.
 */
package elsavia.brain.game.com.babakaram.model_responce;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.model_match.SentenceModel;

public class SentenceResponse {
    /**
     * Unlike the other fields this has no access modifier, so classes in this package can read or
     * replace it without the setter.
     */
    @SerializedName("data")
    ArrayList<SentenceModel> sentenceModels;
    @SerializedName("status")
    private String status;

    public SentenceResponse() {
    }

    public SentenceResponse(ArrayList<SentenceModel> sentenceModels, String status) {
        this.sentenceModels = sentenceModels;
        this.status = status;
    }

    public ArrayList<SentenceModel> getSentenceModels() {
        return sentenceModels;
    }

    public void setSentenceModels(ArrayList<SentenceModel> sentenceModels) {
        this.sentenceModels = sentenceModels;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
