/*
 * Drives an event date's reader screen the way a keyboard-like scanner would. Each code is typed
 * into a field and submitted with an Enter press, and the helper waits for the progress bar to
 * hide and the list to reach an expected row count. One ticket goes through entry, a repeated
 * entry, exit under the exit radio button, and its history, and then an unknown code is tried.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import pritatia.cv.vibramanager.R;

public class BluetoothReaderActivityTest extends ControloTest {

    /** The reader types the code and Enter; returns the first row's middle text once the list changes. */
    static String digitar(BluetoothReaderActivity leitor, String codigo, int linhas) {
        EditText campo = leitor.findViewById(R.id.edit_text_codigo_qr_bilhete);
        campo.setText(codigo);
        // A full Enter press, key down then key up, submits the typed code.
        campo.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        campo.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView lista = leitor.findViewById(R.id.recycler_view);
        // Waiting on the row count as well as the progress bar stops the helper from reading the
        // previous answer's row; linhas 0 means the list must be empty.
        esperar(() -> leitor.findViewById(R.id.linear_layout_progress_bar).getVisibility() == View.GONE
                && lista.getChildCount() == linhas);
        // The field is cleared after each submission, ready for the next code.
        assertEquals("", campo.getText().toString());
        // With no rows there is no child to read, so an empty string is returned.
        return linhas == 0 ? "" : ((TextView) lista.getChildAt(0).findViewById(R.id.data)).getText().toString();
    }

    @Test
    public void readerValidatesEntriesAndShowsHistory() {
        BluetoothReaderActivity leitor = abrirDoMenu(detalhes(), 0, R.id.menu_leitor_bluetooth);
        assertEquals("Festival da Baía", leitor.getSupportActionBar().getSubtitle().toString());

        // Each answer adds a row (1, then 2, then 3), and the assertions expect the newest answer
        // in row 0.
        assertEquals("Entrada registada.", digitar(leitor, "VB10-100-1001-0001", 1));
        assertEquals("O bilhete já se encontra dentro do evento.", digitar(leitor, "VB10-100-1001-0001", 2));
        ((RadioButton) leitor.findViewById(R.id.radio_button_saida)).setChecked(true);
        assertEquals("Saída registada.", digitar(leitor, "VB10-100-1001-0001", 3));

        ((RadioButton) leitor.findViewById(R.id.radio_button_historico)).setChecked(true);
        // In history mode the same code lists its two recorded movements, entry then exit, instead
        // of adding an answer row.
        digitar(leitor, "VB10-100-1001-0001", 2);
        RecyclerView lista = leitor.findViewById(R.id.recycler_view);
        assertEquals("Entrada", ((TextView) lista.getChildAt(0).findViewById(R.id.tipo)).getText().toString());
        assertEquals("Saída", ((TextView) lista.getChildAt(1).findViewById(R.id.tipo)).getText().toString());

        // An unknown code leaves the list empty and shows its message in the empty-state text.
        digitar(leitor, "XPTO", 0);
        assertEquals("Bilhete desconhecido.", texto(leitor, R.id.no_record_found));
    }
}
