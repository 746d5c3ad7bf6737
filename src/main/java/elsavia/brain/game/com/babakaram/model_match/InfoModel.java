package elsavia.brain.game.com.babakaram.model_match;

/**
 * Local settings of the match hub (Main.infoModel). Only nuOfVid_Gticket, the number of videos
 * that earn a golden ticket, is read; the other values are kept in the order they are given.
 */
public class InfoModel {
    private int info1;
    private int info2;
    private int info3;
    private int info4;
    private int info5;
    private int info6;
    private int info7;
    private int info8;
    private int info9;
    private int info10;
    private int nuOfVid_Gticket;
    private int info11;
    private int info12;
    private int info13;
    private int info14;
    private int info15;
    private String det1;
    private String det2;

    public InfoModel() {
    }

    public InfoModel(int info1, int info2, int info3, int info4, int info5, int info6, int info7, int info8, int info9, int info10, int nuOfVid_Gticket, int info11, int info12, int info13, int info14, int info15, String det1, String det2) {
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.info5 = info5;
        this.info6 = info6;
        this.info7 = info7;
        this.info8 = info8;
        this.info9 = info9;
        this.info10 = info10;
        this.nuOfVid_Gticket = nuOfVid_Gticket;
        this.info11 = info11;
        this.info12 = info12;
        this.info13 = info13;
        this.info14 = info14;
        this.info15 = info15;
        this.det1 = det1;
        this.det2 = det2;
    }

    public int getNuOfVid_Gticket() {
        return nuOfVid_Gticket;
    }
}
