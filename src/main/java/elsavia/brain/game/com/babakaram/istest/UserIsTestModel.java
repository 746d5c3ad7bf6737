/*
 * Read-only holder of one listed user: no method sets the four fields, so each getter returns null
 * or 0 unless a reply fills them.
 */
package elsavia.brain.game.com.babakaram.istest;

/**
 * A user listed on the test screens (getIsTest).
 */
public class UserIsTestModel {
    private int id;
    private String name;
    private String phone;
    private String token;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }
}
