/*
 * Shows the products of one category for a shop in a two-column grid, optionally tied to a table,
 * and links onward to the cart or back to the category list. onCreate builds the views and adapter
 * first, then reads the shop, table, category and merchant ids from the intent extras, sets up the
 * toolbar, loads the cart count from the local database and sends one authenticated GET. The JSON
 * array it returns is parsed into Produto objects and appended to the same list the adapter was
 * built with, so notifying the adapter is enough to show them. The toolbar arrow, the "more
 * products" button and back all go through goBack, which reopens the category screen with the shop
 * context.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andremion.counterfab.CounterFab;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.ProdutoVendaAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class ShowMoreProdutoActivity extends AppCompatActivity
{
    /**
     * Used as the prefix of the toolbar title, not as a log tag.
     */
    private static final String TAG = "Produtos";
    private DbAdapter dbAdapter;
    private ArrayList<Produto> produtoList;
    private RecyclerView recyclerView;
    private ProdutoVendaAdapter produtoAdapter;
    private Menu mToolbarMenu;
    private GridLayoutManager gridLayoutManager;
    private ProgressBar progressBar;
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    private boolean isLoading = true;
    private int pageNumber = 1;
    private int previousTotal = 0;
    private int viewThreshold = 10;
    private Toolbar toolbar = null;
    private CounterFab counterFab, counterFabMaisProduto;
    private TextView textViewLoadingData = null;
    /**
     * Each holds 0 until onCreate copies it from the extras, and 0 is also the fallback when an
     * extra is absent; the request and every intent this screen starts carry these values.
     */
    private int comercianteId = 0, lojaId = 0, categoriaId = 0, mesaId = 0;
    private boolean isFavorite = false;
    private String numeroMesa = null;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_show_more_produto );
        // The views and adapter must exist before the extras are read, because the toolbar and
        // counter button are used below; the adapter itself takes no ids.
        initializeComponents();
        hideSystemUI();

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        lojaId = extras.getInt( "LOJA_ID", 0 );
        mesaId = extras.getInt( "MESA_ID", 0 );
        categoriaId = extras.getInt( "CATEGORIA_ID", 0 );
        comercianteId = extras.getInt( "COMERCIANTE_ID", 0 );
        numeroMesa = extras.getString( "NUMERO_MESA", null );
        String categoriaNome = extras.getString( "CATEGORIA_NOME", null );
        String mesa = "";
        // The table suffix is added only for a positive table id: mesaId 3 with NUMERO_MESA "7"
        // gives the title "Produtos (Mesa 7)", while mesaId 0 leaves just "Produtos".
        if (mesaId > 0 ) mesa = " (Mesa " + numeroMesa + ")";
        setSupportActionBar( toolbar );
        getSupportActionBar().setTitle( TAG + mesa );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setSubtitle( categoriaNome );

        // The cart count comes from the local database and is read once here; the connection is
        // opened only for this count and closed right after.
        dbAdapter = new DbAdapter( this );
        dbAdapter.open();
        int totalItems = dbAdapter.countTotalProdutoItems();
        dbAdapter.close();
        counterFab.setCount( totalItems );

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                goBack();
            }
        });

        // Opens the cart with the shop, table and merchant context; the category id is not passed
        // on.
        counterFab.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                Bundle extras = new Bundle();
                extras.putInt( "LOJA_ID", lojaId );
                extras.putInt( "MESA_ID", mesaId );
                extras.putInt( "COMERCIANTE_ID", comercianteId );
                extras.putString( "NUMERO_MESA", numeroMesa );
                Intent intent = new Intent( getApplicationContext(), CartProdutoActivity.class );
                intent.putExtras( extras );
                startActivity( intent );
            }
        });

        // The "more products" button leads back to the category list rather than reloading this
        // screen.
        counterFabMaisProduto.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                goBack();
            }
        });

        // The request is sent last, after the views and adapter it updates exist.
        getProdutosByCategoria();
    }

    /**
     * Immersive sticky mode hides both the status and navigation bars, and the layout flags let
     * content draw beneath them so it does not shift when the bars briefly reappear.
     */
    private void hideSystemUI()
    {
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN ); // hide status bar
    }

    @Override
    public void onWindowFocusChanged( boolean hasFocus )
    {
        // The flags are re-applied each time the window regains focus, so they are restored after
        // a dialog or another window has held focus.
        super.onWindowFocusChanged( hasFocus );
        if (hasFocus)
        {
            hideSystemUI();
        }
    }

    private void initializeComponents()
    {
        toolbar = findViewById( R.id.toolbar );
        produtoList = new ArrayList<>();
        recyclerView = findViewById( R.id.recycler_view );
        textViewLoadingData = findViewById( R.id.text_view_loading_data );
        progressBar = findViewById( R.id.progress_bar );
        // Tints the spinner drawable by multiplying it with a fixed colour value.
        progressBar.getIndeterminateDrawable().setColorFilter( -3407872, PorterDuff.Mode.MULTIPLY );
        counterFab = findViewById( R.id.counter_fab );
        counterFabMaisProduto = findViewById( R.id.counter_fab_mais_produtos );
        // Must run after recyclerView and counterFab are found, since the adapter and grid are
        // attached to them.
        setProdutoAdapter();
    }

    private void getProdutosByCategoria()
    {
        // The bearer token is read from the stored user when the request is built and is captured
        // by getHeaders below.
        Utilizador oUtilizador = UserSharedPreferenceManager.getInstance( this ).getUser();
        String token = oUtilizador.getToken();
        // The merchant, shop and category ids are sent as the c, l and ca query parameters.
        final String URL = "https://www.shop-backend.example/api/productService/getProdutosByCategoria?c=" + comercianteId + "&l=" + lojaId + "&ca=" + categoriaId;
        progressBar.setVisibility( View.VISIBLE );
        JsonArrayRequest OJsonArrayRequest = new JsonArrayRequest( Request.Method.GET, URL, null, new Response.Listener<JSONArray>()
        {
            @Override
            public void onResponse( JSONArray response )
            {
                // Both loading indicators are hidden before parsing, whether or not the array
                // parses.
                progressBar.setVisibility( View.GONE );
                textViewLoadingData.setVisibility( View.GONE );
                try
                {
                    int produtoLength = response.length();
                    for ( int i = 0; i < produtoLength; i++ )
                    {
                        JSONObject oJsonObject = response.getJSONObject( i );
                        Produto item = new Produto();
                        item.setId( oJsonObject.getLong( "id" ) );
                        item.setNome( oJsonObject.getString( "nome" ) );
                        item.setFoto( oJsonObject.getString( "foto" ) );
                        item.setPreco( oJsonObject.getString( "priceVenda" ) );
                        item.setMedida( oJsonObject.getString( "medida" ) );
                        item.setPrecoVendaNumerico( oJsonObject.getDouble( "precoVendaNumerico" ) );
                        // The shop id comes from this screen, not from the JSON element.
                        item.setLojaId( lojaId );
                        item.setIsFavorite( oJsonObject.getBoolean( "isFavorite" ) );
                        item.setMoeda( oJsonObject.getInt( "moeda" ) );
                        // Items are appended, not replaced, so a second call would add to the
                        // existing entries.
                        produtoList.add( item );
                    }
                    // An empty array reveals the "no items" text instead of refreshing the grid.
                    if ( produtoList.size() == 0 )
                    {
                        ((TextView) findViewById( R.id.text_view_no_order_found )).setVisibility( View.VISIBLE );
                    }
                    else produtoAdapter.notifyDataSetChanged();
                }
                catch ( JSONException e )
                {
                    // A missing or mistyped field stops parsing at that element; items already
                    // added stay in the list, but the adapter is not notified.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse( VolleyError error )
            {
                progressBar.setVisibility( View.GONE );
                textViewLoadingData.setVisibility( View.GONE );
                Toast.makeText( getApplicationContext(), "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG ).show();
                NetworkResponse response = error.networkResponse;
                // Only a server error with a response body is reported: the body is decoded with
                // the charset named in its headers, falling back to UTF-8, parsed as a JSON object
                // and passed to ErroService as text with 0 as the second argument. A body that is
                // not a JSON object is only printed, and other failures only show the toast.
                if ( error instanceof ServerError && response != null )
                {
                    try
                    {
                        String res = new String( response.data, HttpHeaderParser.parseCharset( response.headers, "utf-8" ) );
                        JSONObject obj = new JSONObject( res );
                        ErroService.getInstance( getApplicationContext() ).sendError( String.valueOf( obj ), 0 );
                    }
                    catch ( UnsupportedEncodingException e1 ) {
                        e1.printStackTrace();
                    }
                    catch ( JSONException e2 ) {
                        e2.printStackTrace();
                    }
                }
            }
        })
        {
            @Override
            public String getBodyContentType()
            {
                // The body type is declared as JSON, although this GET is built with a null body.
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8" );
                // Every request carries the stored token as a Bearer credential.
                params.put( "Authorization", "Bearer " + token );
                return params;
            }
        };
        VolleySingleton.getInstance( this ).addToRequestQueue( OJsonArrayRequest );
    }

    public void setProdutoAdapter()
    {
        // The adapter shares produtoList with the request callback, so items appended there appear
        // after notifyDataSetChanged; it also receives the counter button.
        produtoAdapter = new ProdutoVendaAdapter( this, produtoList, mToolbarMenu, counterFab );
        // Two columns per row.
        gridLayoutManager = new GridLayoutManager( this, 2 );
        recyclerView.setHasFixedSize( true );
        recyclerView.setLayoutManager( gridLayoutManager );
        recyclerView.setAdapter( produtoAdapter );
    }

    /**
     * Returns to the category screen with the shop, table and merchant ids and the table number,
     * but without the category. finish() removes this screen from the back stack.
     */
    private void goBack()
    {
        Bundle extras = new Bundle();
        extras.putInt( "LOJA_ID", lojaId );
        extras.putInt( "MESA_ID", mesaId );
        extras.putInt( "COMERCIANTE_ID", comercianteId );
        extras.putString( "NUMERO_MESA", numeroMesa );
        Intent intent = new Intent( getApplicationContext(), ProdutoCategoriaActivity.class );
        intent.putExtras( extras );
        startActivity( intent );
        finish();
    }

    //region Metodos
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The default back handling runs first, then goBack starts a new category screen with the
        // shop context.
        goBack();
    }

    //endregion
}
