/*
 * Holds one string constant that only code in this package can see, because the class has no
 * public modifier.
 */
package elsavia.brain.game.com.babakaram.retrofit;

class Constant {
    public static final String PRE_USER_TOKEN = "pre_user_token";
}
