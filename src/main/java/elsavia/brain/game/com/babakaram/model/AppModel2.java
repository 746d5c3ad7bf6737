/*
 * Getter-only mirror of a getVersion entry: no method sets a field, so each keeps its Java
 * default, null or 0, unless the reply fills it. Unlike AppModel it has no id, and it adds the
 * four update links, the region-check switch and three robot integers.
 */
package elsavia.brain.game.com.babakaram.model;

/**
 * One entry of the getVersion reply (MainActivity.appModel2Array): versions and market flags as in
 * AppModel, the store links to update from, whether the region check runs, and robot settings.
 */
public class AppModel2 {
    private String versionName;
    /**
     * Text, as in AppModel, so it must be parsed before any numeric comparison.
     */
    private String versionCode;
    private String det1;
    private String det2;
    private String det3;
    private String det4;
    /**
     * An int switch rather than a boolean, so an absent value reads as 0.
     */
    private int needCheckIpUrl;
    private String updateStore1;
    private String updateStore2;
    private String updateStore3;
    private String updateStore4;
    private int lAllRobo;
    private int pFootRobo;
    private int pCinemaRobo;

    public String getVersionName() {
        return versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getDet1() {
        return det1;
    }

    public String getDet2() {
        return det2;
    }

    public String getDet3() {
        return det3;
    }

    public String getDet4() {
        return det4;
    }

    public int getNeedCheckIpUrl() {
        return needCheckIpUrl;
    }

    public String getUpdateStore1() {
        return updateStore1;
    }

    public String getUpdateStore2() {
        return updateStore2;
    }

    public String getUpdateStore3() {
        return updateStore3;
    }

    public String getUpdateStore4() {
        return updateStore4;
    }

    public int getLAllRobo() {
        return lAllRobo;
    }

    public int getPFootRobo() {
        return pFootRobo;
    }

    public int getPCinemaRobo() {
        return pCinemaRobo;
    }
}
