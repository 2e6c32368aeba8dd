/*
 * Holds one product's fields as parsed from the server's JSON; Gson fills the private fields by
 * name, so each field name must match its JSON key. Prices arrive as strings of whole numbers that
 * the list adapter formats for display.
 */
package garvidor.companyapp.training.BaseModel;

/**
 * One product as the server sends it.
 */
public class Obj_Data {
    private String uuid;
    private String title;
    private String category_title;
    private String image;
    private String price;
    private String discount_price;
    /**
     * Stays 0 when the JSON has no discount_percent, which the adapter test shows as a hidden
     * discount icon.
     */
    private int discount_percent;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory_title() {
        return category_title;
    }

    /** A path under the files' base URL. */
    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }
}
