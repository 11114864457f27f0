package pritatia.cv.vibramanager.activities.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pritatia.cv.vibramanager.R;

/** The steps of the merchant's extra screens' tests: a drawer item of the VibraPay home, and an NFC tag held to a screen. */
public abstract class WalletExtraPassos extends LojasPassos {

    /** The controller of the screen that a drawer item of the merchant's home starts. */
    public static <T extends Activity> ActivityController<T> daGaveta(int item) {
        ComercianteActivity home = comerciante();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view_home)).getMenu().findItem(item));
        return seguinte(home);
    }

    /** The controller of the next screen an activity starts, shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> seguinte(Activity de) {
        final Intent[] proxima = new Intent[1];
        esperar(() -> (proxima[0] = shadowOf(de).getNextStartedActivity()) != null);
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(proxima[0].getComponent().getClassName()), proxima[0]).setup();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static void nfc(ActivityController<?> ecra, byte... id) {
        ecra.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, id));
    }
}
