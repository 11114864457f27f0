/*
 * Robolectric test of the accept-payment screen. With no amount, the card button shows a field
 * error and starts nothing. With 500 typed, it starts the card reader with the job name, means of
 * payment, amount and shop id as extras.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;

import pritatia.cv.vibramanager.R;

public class AceitarPagamentoActivityTest extends CaixaTest {

    @Test
    public void typedAmountGoesToTheCardReaderAndNeedsAValue() {
        CaixaInfoActivity caixa = caixa();
        caixa.findViewById(R.id.button_aceitar_pagamento).performClick();
        AceitarPagamentoActivity aceitar = seguir(caixa);

        aceitar.findViewById(R.id.button_cartao_vibra_pay).performClick();
        assertEquals("Indique o montante.", ((TextInputEditText) aceitar.findViewById(R.id.input_text_montante)).getError().toString());
        // Checked at once, without waiting, because the refusal happens within the click itself.
        assertNull(shadowOf(aceitar).getNextStartedActivity());

        ((TextView) aceitar.findViewById(R.id.input_text_montante)).setText("500");
        aceitar.findViewById(R.id.button_cartao_vibra_pay).performClick();
        // Waits, since the reader may be started after the click returns.
        Intent intent = proxima(aceitar);
        assertEquals(ReadPvcCardActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("PAGAMENTO", intent.getStringExtra("ACTIVITY"));
        assertEquals(3, intent.getIntExtra("MEIO_PAGAMENTO", 0));
        // The amount travels as a double, so 500 is compared with a zero delta.
        assertEquals(500, intent.getDoubleExtra("MONTANTE", 0), 0);
        assertEquals(1, intent.getIntExtra("LOJA_ID", 0));
    }
}
