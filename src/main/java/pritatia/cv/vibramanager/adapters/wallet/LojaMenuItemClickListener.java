/*
 * Handles taps on a store's popup menu. Every tap builds one Bundle with the store id, merchant id
 * and store name. Four items each open their own screen with that Bundle. The edit-logo item
 * instead opens the system image picker through the hosting Activity. The method returns true for
 * the items it handles and false for any other id.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.wallet.CaixaActivity;
import pritatia.cv.vibramanager.activities.wallet.ContaLojaActivity;
import pritatia.cv.vibramanager.activities.wallet.InventarioActivity;
import pritatia.cv.vibramanager.activities.wallet.VolumeVendaActivity;
import pritatia.cv.vibramanager.models.Estabelecimento;

class LojaMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    private Context context;

    private Estabelecimento estab;
    private final int IMG_REQUEST = 1;
    private final int MY_PERMISSIONS_REQUEST_READ_MEDIA = 1;

    public LojaMenuItemClickListener(Estabelecimento _estab, Context _context){
        this.estab = _estab;
        this.context = _context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Built once, before the switch, so the four screen branches all get the same three
        // extras.
        Bundle extras = new Bundle();
        extras.putInt("ESTAB_ID", estab.getId());
        extras.putInt("COMERCIANTE_ID", estab.getComercianteId());
        extras.putString("NOME_ESTAB", estab.getNome());

        switch (menuItem.getItemId()){
            case R.id.submenu_inventario:
                Intent intent3 = new Intent(context, InventarioActivity.class);
                intent3.putExtras(extras);
                context.startActivity(intent3);
                return true;

            case R.id.submenu_caixas:

                Intent intent = new Intent(context, CaixaActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);
                return true;

            case R.id.submenu_conta_loja:
                Intent intent2 = new Intent(context, ContaLojaActivity.class);
                intent2.putExtras(extras);
                context.startActivity(intent2);
                return true;
            case R.id.submenu_volume_vendas:
                Intent intent4 = new Intent(context, VolumeVendaActivity.class);
                intent4.putExtras(extras);
                context.startActivity(intent4);
                return true;
            // The logo item only asks for an image here; the chosen image comes back to the
            // Activity, not to this listener.
            case R.id.submenu_editar_logo:
                selectImage(estab.getId());
                return true;
            default:
                // Returning false tells PopupMenu that this listener did not handle the item.
                return false;
        }
    }

    // The store id is used as the request code of the image picker
    private void selectImage(int lojaId){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        ((Activity) context).startActivityForResult(intent, lojaId);
    }
}
