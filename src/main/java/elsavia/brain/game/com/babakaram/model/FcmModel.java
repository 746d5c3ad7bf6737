package elsavia.brain.game.com.babakaram.model;

/**
 * The push-message registration of a device, posted by postFcm. The app fills the names, token,
 * fcmToken, market and the two dates, sends active as 1 and the counts and det fields as 0 or "0".
 */
public class FcmModel {
    private String name;
    private String token;
    private String fcmToken;
    private String date1;
    private String date2;
    private int active;
    private int market;
    private String username;
    private int count1;
    private int count2;
    private int count3;
    private int count4;
    private String det1;
    private String det2;
    private String det3;

    public FcmModel(String name, String token, String fcmToken, String date1, String date2, int active, int market, String username, int count1, int count2, int count3, int count4, String det1, String det2, String det3) {
        this.name = name;
        this.token = token;
        this.fcmToken = fcmToken;
        this.date1 = date1;
        this.date2 = date2;
        this.active = active;
        this.market = market;
        this.username = username;
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.count4 = count4;
        this.det1 = det1;
        this.det2 = det2;
        this.det3 = det3;
    }
}
