/*
 * Collects static helpers that turn timestamps of the form yyyy-MM-dd'T'HH:mm:ss into display
 * patterns and format prices with a currency suffix, alongside status and role codes. Each date
 * helper builds new SimpleDateFormat objects per call, so no formatter state is shared between
 * calls. Input that does not parse yields an empty string.
 */
package pritatia.cv.vibramanager.utilities;

import android.content.Context;
import android.view.Menu;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VibraStub {
    public static int Normal = 0, Administrador = 1, Organizer = 2;
    public static final int RealizationDateActivo = 0, RealizationDateRealizado = 1, RealizationDateCancelado = 2, RealizationDateInactivo = 3, RealizationDateAdiado = 4;
    public static final String Gratis = "Grátis",Moeda = "$00",  Resta = "Resta", Esgotado = "Esgotado";
    public static int UMA_VEZ = 1,DIARIO = 2;

    public static void createCartBadge(int quantity, Menu menu, Context context) {
    }

    public static String formatarData(String data) {
        // Both patterns use the device's default locale, so the month name produced by MMM follows
        // the device language.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yy HH:mm");
        SimpleDateFormat formattedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            // parse stops after the part matching the pattern, so trailing fractional seconds or a
            // zone suffix are ignored; a null input throws NullPointerException instead of
            // returning an empty string.
            Date date = formattedDate.parse(data);
            return formatter.format(date);
        } catch (ParseException ex) {
            ex.printStackTrace();
            return "";
        }
    }
    public static String formatarDataDiaMesAnoHoraMinutoShort(String data) {
        // Parses the same way as formatarData; only the output differs, with numeric month,
        // slashes and a two-digit year.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yy HH:mm");
        SimpleDateFormat formattedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date = formattedDate.parse(data);
            return formatter.format(date);
        } catch (ParseException ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static String formatarDataShort(String data) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat formattedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date = formattedDate.parse(data);
            return formatter.format(date);
        } catch (ParseException ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static String formatarDataLong(String data) {
        // EEE adds the abbreviated weekday name, also taken from the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm");
        SimpleDateFormat formattedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date = formattedDate.parse(data);
            return formatter.format(date);
        } catch (ParseException ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static String formatarPrecoCurrency (double price, int moeda){
        // French number format uses a space-like grouping character, a comma decimal separator and
        // at most three fraction digits, so 1234.5 becomes "1 234,5".
        String valor = NumberFormat.getNumberInstance(Locale.FRANCE).format(price);
        // Only moeda 0 gets ECV; any other value gets EUR, so formatarPrecoCurrency(1234.5, 0)
        // returns "1 234,5 ECV".
        if(moeda == 0){
            valor = valor + " ECV";
        } else {
            valor = valor + " EUR";
        }
        return  valor;
    }

}
