/*
 * Constants for the two ad networks and a switch naming the one in use.
 */
package ads;

/**
 * The ad networks, and the one in use.
 */
public class AdTypes {
    public static final int CSJ = 1;
    public static final int GDT = 2;

    /**
     * The network whose loader AdLoader uses.
     */
    public static int adProviderName = CSJ;

    /**
     * The network's name as stored under "OPEN_AD_TYPE".
     */
    public static String typeName(int provider) {
        // Anything other than GDT maps to "csj".
        return provider == GDT ? "gdt" : "csj";
    }
}
