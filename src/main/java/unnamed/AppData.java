/*
 * Keeps one eagerly created instance whose coin count and user name, with the static card choice,
 * every screen reads and writes.
 */
package unnamed;

/**
 * The app's state shared by its screens: the coin count, the user name typed on the username
 * screen and the card picked on the reward screen.
 */
public class AppData {
    private static final AppData instance = new AppData();

    public static String cardimage;

    public int coincount;
    public String userNm;

    public static AppData getI() {
        return instance;
    }
}
