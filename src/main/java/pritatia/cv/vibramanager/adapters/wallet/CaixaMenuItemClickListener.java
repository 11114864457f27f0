/*
 * Handles the popup menu of a caixa row. It packs the loja id and the caixa's id, comerciante id
 * and name into extras and, for the cash-flow entry, opens FluxoCaixaActivity with them.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.wallet.FluxoCaixaActivity;
import pritatia.cv.vibramanager.models.Caixa;

class CaixaMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    private int lojaId;
    private Context context;
    private Caixa estab;

    public CaixaMenuItemClickListener(Caixa _estab, Context _context, int _lojaid) {
        this.lojaId = _lojaid;
        this.estab = _estab;
        context = _context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // The extras are built on every click, including clicks on items the switch does not
        // handle.
        Bundle extras = new Bundle();
        extras.putInt("ESTAB_ID", this.lojaId);
        extras.putInt("CAIXA_ID", this.estab.getId());
        extras.putInt("COMERCIANTE_ID", this.estab.getComercianteId());
        extras.putString("NOME_CAIXA", this.estab.getNome());

        switch (menuItem.getItemId()) {
            case R.id.submenu_fluxo_caixas:
                Intent intent = new Intent(context, FluxoCaixaActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);
                return true;
            default:
        }

        // Returning false for any other item leaves the click unconsumed by this listener.
        return false;
    }
}
