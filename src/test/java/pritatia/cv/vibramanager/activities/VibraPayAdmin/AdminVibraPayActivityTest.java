/*
 * Checks the admin home screen: the platform's commission total and the drawer's go-back item. It
 * also checks the refused case, where the first admin is removed before the screen opens.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class AdminVibraPayActivityTest extends AdminTest {

    @Test
    public void homeShowsThePlatformsCommission() {
        AdminVibraPayActivity admin = abrirAdmin();

        // The amount is filled in only after the response, so the test waits until the text is no
        // longer empty before comparing it.
        esperar(() -> !texto(admin, R.id.text_view_montante).isEmpty());
        // 100 + 600 + 360 of the seeded transactions' commissions.
        assertEquals(VibraStub.formatarPrecoCurrency(1060, 0), texto(admin, R.id.text_view_montante));

        // Choosing go-back is expected to finish the admin screen instead of starting another one.
        admin.onNavigationItemSelected(((NavigationView) admin.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_go_back));
        assertTrue(admin.isFinishing());
    }

    @Test
    public void nonAdminIsRefused() {
        // Removing the admin before abrirAdmin makes the home request itself refused, so the
        // amount stays empty and a generic error toast is shown.
        server.lista("admins").remove(0);
        AdminVibraPayActivity admin = abrirAdmin();

        esperar(() -> texto(admin, R.id.text_view_loading).startsWith("Acesso reservado"));
        assertEquals("", texto(admin, R.id.text_view_montante));
        assertEquals("VibraPay encontrou um erro. Tente novamente!", ShadowToast.getTextOfLatestToast());
    }
}
