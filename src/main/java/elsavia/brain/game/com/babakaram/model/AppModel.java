/*
 * Plain holder for the app record's id, version pair and four per-market detail strings, with
 * getters and setters and no parsing of its own.
 */
package elsavia.brain.game.com.babakaram.model;

/**
 * The app record of the getVersion reply. det1..det4 carry one market each: a first character
 * of '0' blocks the app on that market, "1:57" keeps it active with version code 57.
 */
public class AppModel {
    private int id;
    private String versionName;
    /**
     * Stored as text, so a numeric comparison with an installed version code needs a parse first.
     */
    private String versionCode;
    private String det1;
    private String det2;
    private String det3;
    private String det4;

    /**
     * The empty constructor leaves every field null or 0 for the setters to fill.
     */
    public AppModel() {
    }

    /**
     * Note the argument order: versionCode comes before versionName, the reverse of the field
     * order, and id is left at 0.
     */
    public AppModel(String versionCode, String versionName, String det1, String det2, String det3, String det4) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.det1 = det1;
        this.det2 = det2;
        this.det3 = det3;
        this.det4 = det4;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getDet1() {
        return det1;
    }

    public void setDet1(String det1) {
        this.det1 = det1;
    }

    public String getDet2() {
        return det2;
    }

    public void setDet2(String det2) {
        this.det2 = det2;
    }

    public String getDet3() {
        return det3;
    }

    public void setDet3(String det3) {
        this.det3 = det3;
    }

    public String getDet4() {
        return det4;
    }

    public void setDet4(String det4) {
        this.det4 = det4;
    }
}
