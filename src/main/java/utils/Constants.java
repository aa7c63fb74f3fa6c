package utils;

public class Constants {

    /**
     * SharedPreferences key of the boolean that marks a recorded purchase; readers default it to
     * false.
     */
    public static final String PURCHASE_FLAG = "purchase_flag";
}
