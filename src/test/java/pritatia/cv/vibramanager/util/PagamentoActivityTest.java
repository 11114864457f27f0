/*
 * Tests the payment scanner for a register's cart and for a table's bill. pagarCarrinho puts two
 * Cerveja at 150 in the local cart, opens the cart and picks a button on the payment sheet, and
 * the code then read decides which account is charged. The tests trace a 300 sale into the
 * customer's balance, the server's movement and stock, the shop's account and the admin's
 * commission. They also cover the refusals for a short balance, a code of the wrong kind and a
 * deactivated merchant, the last undone by activating the account again.
 */
package pritatia.cv.vibramanager.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.VibraPayAdmin.AdminVibraPayActivity;
import pritatia.cv.vibramanager.activities.vibra.MainActivity;
import pritatia.cv.vibramanager.activities.wallet.CaixaInfoActivity;
import pritatia.cv.vibramanager.activities.wallet.CaixaTest;
import pritatia.cv.vibramanager.activities.wallet.CartProdutoActivity;
import pritatia.cv.vibramanager.activities.wallet.ComercianteActivity;
import pritatia.cv.vibramanager.activities.wallet.ContaLojaActivity;
import pritatia.cv.vibramanager.activities.wallet.LojaActivity;
import pritatia.cv.vibramanager.activities.wallet.LojasPassos;
import pritatia.cv.vibramanager.activities.wallet.RegistoConsumoActivity;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class PagamentoActivityTest extends CaixaTest {

    /**
     * botao is the payment sheet's button id, which sets what kind of code the scanner then
     * accepts.
     */
    private PagamentoActivity pagarCarrinho(int botao) {
        CaixaInfoActivity caixa = caixa();
        // Two units at 150 make the 300 charged in every cart payment below.
        noCarrinho(caixa, 501, "Cerveja", 150, 2);
        Intent intent = new Intent(caixa, CartProdutoActivity.class);
        intent.putExtra("LOJA_ID", 1);
        intent.putExtra("COMERCIANTE_ID", 1);
        CartProdutoActivity carrinho = abrir(intent);
        carrinho.findViewById(R.id.button_pagamento).performClick();
        // The sheet is the latest dialog, shown after the cart's payment button is pressed.
        ShadowDialog.getLatestDialog().findViewById(botao).performClick();
        return seguir(carrinho);
    }

    private static void ler(PagamentoActivity pagamento, String codigo) {
        ((CameraSourcePreview) pagamento.findViewById(R.id.preview)).codigoLido(codigo);
    }

    @Test
    public void cartIsPaidWithTheVibraPayApp() {
        PagamentoActivity pagamento = pagarCarrinho(R.id.bootom_sheet_button_vibra_pay);
        ler(pagamento, "VP-BRUNO-0001");

        String pago = "Pagamento de " + VibraStub.formatarPrecoCurrency(300, 0) + " efectuado.";
        esperar(() -> pago.equals(texto(pagamento, R.id.text_view_info)));
        // The paying account, 80, falls from 5000 to 4700.
        assertEquals(4700, saldo(80), 0);
        JsonObject venda = server.procurar("movimentos", 25);
        // The new movement is number 25, of type 4, and carries the sold products.
        assertEquals(4, venda.get("tipoId").getAsInt());
        assertEquals(501, venda.getAsJsonArray("produtos").get(0).getAsJsonObject().get("produtoId").getAsInt());
        // Server stock of product 501 must read 118 after the two units are sold.
        assertEquals(118, server.procurar("produtos", 501).get("quantity").getAsDouble(), 0);
        DbAdapter db = new DbAdapter(pagamento);
        db.open();
        // The paid cart is emptied from the local table.
        assertEquals(0, db.countTotalProdutoItems());
        db.close();

        // Back on screen after a pause, the paid screen reads no code again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(pagamento);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pagamento);
        // A second read of the same code after resuming changes nothing shown; the message is
        // still the first payment's.
        ler(pagamento, "VP-BRUNO-0001");
        assertEquals(pago, texto(pagamento, R.id.text_view_info));
    }

    @Test
    public void aSaleAtTheRegisterReachesTheShopsAccountAndTheCommission() {
        PagamentoActivity pagamento = pagarCarrinho(R.id.bootom_sheet_button_vibra_pay);
        ler(pagamento, "VP-BRUNO-0001");
        esperar(() -> texto(pagamento, R.id.text_view_info).startsWith("Pagamento de"));

        // The merchant's home, its shops, then the account of the shop the register sold for.
        ComercianteActivity home = abrir(new Intent(pagamento, ComercianteActivity.class));
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view_home)).getMenu().findItem(R.id.nav_lojas));
        LojaActivity lojas = seguir(home);
        // Opens the first shop's row menu and picks its account item.
        LojasPassos.menu(LojasPassos.linhas(lojas, R.id.recycler_view, 2), 0, R.id.submenu_conta_loja);
        ContaLojaActivity conta = seguir(lojas);
        // 45200 and the sale of 300, less the platform's 2% (6), which the admin's commission balance gets.
        String saldos = "Saldo: " + VibraStub.formatarPrecoCurrency(45494, 0) + "\nTroco: " + VibraStub.formatarPrecoCurrency(8250, 0);
        esperar(() -> saldos.equals(texto(conta, R.id.text_view_montante)));
        // Account 999's commission balance ends at 1066 after the 6 from this sale.
        assertEquals(1066, vibraserver.Carteira.saldo(server, 999), 0);
    }

    @Test
    public void shortBalanceOrAnotherKindOfCodeIsRefused() {
        PagamentoActivity pagamento = pagarCarrinho(R.id.bootom_sheet_button_vibra_pay);
        // Account 81 holds 100, short of 300, so the payment is refused and the balance stays.
        ler(pagamento, "VP-CARLA-0002");
        esperar(() -> texto(pagamento, R.id.text_view_info_error).startsWith("Saldo insuficiente"));
        assertEquals(100, saldo(81), 0);

        // The scanner reads again; a wristband code is not a VibraPay app code.
        ler(pagamento, "PULSEIRA-1000-0001");
        esperar(() -> "Código de pagamento não reconhecido.".equals(texto(pagamento, R.id.text_view_info_error)));
        // In app mode a wristband code is refused outright, and account 82 keeps its 2000.
        assertEquals(2000, saldo(82), 0);
    }

    @Test
    public void aTicketsQrCodePaysWithItsWristbandsBalance() {
        // Links ticket 1 to the wristband first, since the ticket then pays from that wristband's
        // account.
        server.procurar("bilhetesEmitidos", 1).addProperty("pulseira", "PULSEIRA-1000-0001");
        PagamentoActivity pagamento = pagarCarrinho(R.id.bootom_sheet_button_bilhete_vibra_pay);
        ler(pagamento, "VB10-100-1000-0001");
        // Account 82 drops from 2000 to 1700, the 300 of the cart.
        esperar(() -> saldo(82) == 1700);
    }

    /** VibraPay Admin → Comerciantes → Ana's row menu → Desactivar or Activar, until the admin's answer shows. */
    private static void activarDesactivarAna(String resposta) {
        // Reaches the admin screen from the drawer of a fresh main screen, then opens its
        // merchants list.
        AdminVibraPayActivity admin = gaveta(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.nav_vibrapay_admin);
        admin.onNavigationItemSelected(((NavigationView) admin.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_comerciante));
        linha(seguir(admin), 0).findViewById(R.id.text_view_menu).performClick();
        // The same menu item both deactivates and activates; the expected toast tells which state
        // was reached.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.submenu_conta_comerciante, 0);
        esperar(() -> resposta.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDeactivatedMerchantsRegisterRefusesToSellUntilActivated() {
        // The scanner is opened before deactivation, so the refusal comes when the code is read,
        // not when the screen opens.
        PagamentoActivity pagamento = pagarCarrinho(R.id.bootom_sheet_button_vibra_pay);
        activarDesactivarAna("Conta desactivada.");
        ler(pagamento, "VP-BRUNO-0001");
        esperar(() -> "A conta de comerciante VibraPay está inactiva.".equals(texto(pagamento, R.id.text_view_info_error)));
        assertEquals(5000, saldo(80), 0);
        // A new register screen shows the same inactive message in place of its orders.
        assertEquals("A conta de comerciante VibraPay está inactiva.", texto(caixa(Robolectric.buildActivity(MainActivity.class).setup().get()), R.id.no_order_found));

        activarDesactivarAna("Conta activada.");
        ler(pagamento, "VP-BRUNO-0001");
        esperar(() -> texto(pagamento, R.id.text_view_info).startsWith("Pagamento de"));
        // After activation, the same scanner takes the same code and charges 300.
        assertEquals(4700, saldo(80), 0);
    }

    @Test
    public void tableBillIsPaidWithAWristband() {
        RegistoConsumoActivity registo = mesa2(caixa());
        // Its result is unused; the call only requires the first bill line to be there before the
        // payment sheet is opened.
        linha(registo, 0);
        registo.findViewById(R.id.button_pagamento).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bootom_sheet_button_bilhete_vibra_pay).performClick();
        PagamentoActivity pagamento = seguir(registo);
        ler(pagamento, "PULSEIRA-1000-0001");

        // The wristband's account 82 pays the whole 750 bill: 2000 less 750 leaves 1250.
        esperar(() -> saldo(82) == 1250);
        assertTrue(server.procurar("caixaConsumos", 700).get("pago").getAsBoolean());
        // Both bill lines, 700 and 701, are marked paid.
        assertTrue(server.procurar("caixaConsumos", 701).get("pago").getAsBoolean());
        // The camera preview is stopped once the bill is paid.
        assertFalse(((CameraSourcePreview) pagamento.findViewById(R.id.preview)).isRunning());
    }
}
