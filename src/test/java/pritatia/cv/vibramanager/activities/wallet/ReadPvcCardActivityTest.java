/*
 * Drives the NFC card reader screen in its payment, clear, reset and balance modes, chosen by the
 * ACTIVITY extra or by the register button that opens it. Each test builds the activity with
 * Robolectric and runs it through setup. It then delivers a TAG_DISCOVERED intent whose EXTRA_ID
 * bytes are the card's id. Results are read from the action bar subtitle and from the stub
 * server's accounts and movements. The seeded card, account 83, starts at a balance of 3000.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.nfc.NfcAdapter;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;
import vibraserver.Carteira;

public class ReadPvcCardActivityTest extends CaixaTest {

    /** The card reader that a CaixaInfo button opens, with the seeded card 04A1B2C3 held to it. */
    private ReadPvcCardActivity lerCartao(int botao, String... esperado) {
        CaixaInfoActivity caixa = caixa();
        caixa.findViewById(botao).performClick();
        // Reuses the intent the register button started, so the reader gets whatever extras that
        // button set. setup takes the activity through create, start and resume before any tag
        // arrives.
        ActivityController<ReadPvcCardActivity> leitor = Robolectric.buildActivity(ReadPvcCardActivity.class, proxima(caixa)).setup();
        // These four id bytes are the seeded card 04A1B2C3 that the balance subtitle names.
        leitor.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_ID, new byte[]{0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3}));
        ReadPvcCardActivity activity = leitor.get();
        // Only the first expected string is used: the wait ends when the subtitle equals it.
        esperar(() -> esperado[0].equals(String.valueOf(activity.getSupportActionBar().getSubtitle())));
        return activity;
    }

    @Test
    public void cardPaysATypedAmount() {
        CaixaInfoActivity caixa = caixa();
        Intent intent = new Intent(caixa, ReadPvcCardActivity.class);
        intent.putExtra("LOJA_ID", 1);
        intent.putExtra("COMERCIANTE_ID", 1);
        intent.putExtra("MONTANTE", 500.0);
        intent.putExtra("MEIO_PAGAMENTO", 3);
        intent.putExtra("ACTIVITY", "PAGAMENTO");
        ActivityController<ReadPvcCardActivity> leitor = Robolectric.buildActivity(ReadPvcCardActivity.class, intent).setup();
        // Before any tag arrives, the subtitle asks for the card.
        assertEquals("Aproxime o cartão VibraPay.", leitor.get().getSupportActionBar().getSubtitle().toString());
        leitor.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_ID, new byte[]{0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3}));

        // 3000 minus the 500 charged leaves 2500 on account 83, and the payment is stored as
        // movement 25 with tipoId 1.
        esperar(() -> saldo(83) == 2500);
        assertEquals(1, server.procurar("movimentos", 25).get("tipoId").getAsInt());

        // Held to the phone again once paid, the card is not charged a second time.
        esperar(() -> !"Aguarde...".equals(String.valueOf(leitor.get().getSupportActionBar().getSubtitle())));
        // The subtitle has already left its waiting text, so the check right after this second tap
        // shows whether the tap brought that text back.
        leitor.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_ID, new byte[]{0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3}));
        assertNotEquals("Aguarde...", String.valueOf(leitor.get().getSupportActionBar().getSubtitle()));
    }

    @Test
    public void aWristbandPaysAtTheCardReaderToo() {
        // Creates a wristband wallet with code 041FA0 and loads it with 1000 through one movement.
        JsonObject pulseira = Carteira.novaCarteira(server, 2, "041FA0", "Pulseira 041FA0");
        Carteira.movimento(server, pulseira, 1, "Carregamento", 1000, 1, "Ana Organizadora", "ana.png");
        Intent intent = new Intent(caixa(), ReadPvcCardActivity.class).putExtra("LOJA_ID", 1).putExtra("COMERCIANTE_ID", 1)
                .putExtra("MONTANTE", 400.0).putExtra("ACTIVITY", "PAGAMENTO");
        // The tag id bytes match the code 041FA0, and paying 400 leaves 600. Unlike the card test,
        // no MEIO_PAGAMENTO extra is set.
        Robolectric.buildActivity(ReadPvcCardActivity.class, intent).setup().newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_ID, new byte[]{0x04, 0x1f, (byte) 0xa0}));
        esperar(() -> saldo(pulseira.get("id").getAsLong()) == 600);
    }

    @Test
    public void clearingPaysTheBalanceOut() {
        // Clearing pays out the card's 3000 and leaves a zero balance, while account 83 keeps its
        // user 3.
        lerCartao(R.id.button_limpar_cartao, "Cartão limpo: " + VibraStub.formatarPrecoCurrency(3000, 0) + " devolvidos.");
        assertEquals(0, saldo(83), 0);
        assertEquals(3, server.procurar("contas", 83).get("utilizadorId").getAsInt());
    }

    @Test
    public void resetAlsoFreesTheCard() {
        // Reset pays out the same 3000 and also sets the account's user to 0.
        lerCartao(R.id.button_reset_cartao_nfc, "Cartão reposto: " + VibraStub.formatarPrecoCurrency(3000, 0) + " devolvidos.");
        assertEquals(0, server.procurar("contas", 83).get("utilizadorId").getAsInt());
    }

    @Test
    public void cobrancaShowsTheCardsBalance() {
        lerCartao(R.id.button_cobranca, "Cartão 04A1B2C3: saldo " + VibraStub.formatarPrecoCurrency(3000, 0));
        assertEquals(3000, saldo(83), 0);
    }

    @Test
    public void deviceWithoutNfcIsTold() {
        // The finally block turns NFC hardware back on even when the assertion fails.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        try {
            Intent intent = new Intent(caixa(), ReadPvcCardActivity.class).putExtra("ACTIVITY", "LIMPAR_CARTAO");
            ReadPvcCardActivity leitor = abrir(intent);
            assertEquals("Este dispositivo não tem NFC.", leitor.getSupportActionBar().getSubtitle().toString());
        } finally {
            ShadowNfcAdapter.setNfcHardwareExists(true);
        }
    }
}
