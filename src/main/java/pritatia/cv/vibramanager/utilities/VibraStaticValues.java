/*
 * Defines codes for free and paid items and for presence modes 1 to 3, each mode paired with a
 * display label.
 */
package pritatia.cv.vibramanager.utilities;

public class VibraStaticValues {
    public static int GRATIS = 1;
    public static int PAGO = 0;

    public static final int PRESENCIAL = 1, ONLINE = 2, PRESENCIAL_AND_ONLINE = 3;
    public static final String STR_PRESENCIAL = "Presencial", STR_ONLINE = "Online", STR_PRESENCIAL_AND_ONLINE = "Presencial e Online";
}
