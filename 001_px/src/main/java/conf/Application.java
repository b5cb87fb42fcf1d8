package conf;

import java.awt.Color;

/**
 * Settings shared by the whole program.
 */
public class Application {

    /**
     * The user stamped on CREATE_BY and MODIFY_BY.
     */
    public static long PEASX_USER_ID = 1;

    public static Color FRAME_TRANSPARENT = new Color(255, 255, 255, 0);
}
