/*
 * Bundles the details of one purchase as strings, set once through the constructor and exposed by
 * no getter; the object serves as a body to be serialized.
 */
package elsavia.brain.game.com.babakaram.model_match;

import com.google.gson.annotations.SerializedName;

/**
 * A store purchase sent for checking by verifyDeveloperPayload; the keys are those of the
 * payment check query.
 */
public class PaymentModel {
    private String market;
    /**
     * package is a reserved word in Java, so the field is named packageName, and this annotation
     * makes Gson write and read it under the key "package".
     */
    @SerializedName("package")
    private String packageName;
    private String product;
    private String token_id;
    private String h;
    private String token_user;
    private String name;
    private String price;
    private String phone;
    private String date;
    private String detail;

    public PaymentModel(String market, String packageName, String product, String token_id, String h, String token_user, String name, String price, String phone, String date, String detail) {
        this.market = market;
        this.packageName = packageName;
        this.product = product;
        this.token_id = token_id;
        this.h = h;
        this.token_user = token_user;
        this.name = name;
        this.price = price;
        this.phone = phone;
        this.date = date;
        this.detail = detail;
    }
}
