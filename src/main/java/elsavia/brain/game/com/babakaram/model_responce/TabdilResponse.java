/*
 * Gson binds a reply in this shape: a "data" array of TabdilModel and a "status" string. The
 * object only carries these two values, and any meaning of status is left to whoever reads it.
 */
package elsavia.brain.game.com.babakaram.model_responce;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.model_match.TabdilModel;

public class TabdilResponse {
    /**
     * Null when "data" is absent. A JSON array of zero items gives an empty list instead.
     */
    @SerializedName("data")
    private ArrayList<TabdilModel> tabdilModels;
    @SerializedName("status")
    private String status;

    public TabdilResponse() {
    }

    public TabdilResponse(ArrayList<TabdilModel> tabdilModels, String status) {
        this.tabdilModels = tabdilModels;
        this.status = status;
    }

    public ArrayList<TabdilModel> getTabdilModels() {
        return tabdilModels;
    }

    public void setTabdilModels(ArrayList<TabdilModel> tabdilModels) {
        this.tabdilModels = tabdilModels;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
