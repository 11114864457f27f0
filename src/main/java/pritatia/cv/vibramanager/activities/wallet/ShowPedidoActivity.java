/*
 * Lists orders grouped by table for one merchant and shop in a two-column grid. onCreate reads the
 * shop and merchant ids, builds the adapter around an empty list, sets up the toolbar and sends
 * one authenticated GET. The JSON array it returns is parsed into Pedido objects appended to that
 * same list, after which the adapter is notified. An empty result shows a text and an image
 * instead, and a failed request shows a toast and may forward the server's error body. Leaving by
 * the toolbar arrow or back opens the cash screen and finishes this one.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import pritatia.cv.vibramanager.adapters.wallet.PedidoAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.models.vibrapay.Pedido;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class ShowPedidoActivity extends AppCompatActivity
{
    private static final String TAG = "Pedidos";
    private ArrayList<Pedido> pedidoList;
    private RecyclerView recyclerView;
    private PedidoAdapter pedidoAdapter;
    private GridLayoutManager gridLayoutManager;
    private ImageView imageViewNoOrder;
    private ProgressBar progressBar;
    private Toolbar toolbar = null;
    private TextView textViewLoadingData = null;
    /**
     * Both stay 0 unless the extras carry them; they are set before the adapter is built.
     */
    private int comercianteId = 0, lojaId = 0;
    private Handler handler = new Handler();
    private Runnable runnable;
    private long delay = 30000;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_show_pedido );
        // The activity must be started with extras. Absent ids fall back to 0. They are read
        // before initializeComponents builds the adapter, which takes the merchant id.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        lojaId = extras.getInt( "LOJA_ID", 0 );
        comercianteId = extras.getInt( "COMERCIANTE_ID", 0 );
        initializeComponents();
        setSupportActionBar( toolbar );
        getSupportActionBar().setTitle( "Pedidos Por Mesa" );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                goBack();
            }
        });

        // Sent after the adapter exists so the response can fill its list.
        getPedidos();
    }

    private void initializeComponents()
    {
        toolbar = findViewById( R.id.toolbar );
        pedidoList = new ArrayList<>();
        recyclerView = findViewById( R.id.recycler_view );
        textViewLoadingData = findViewById( R.id.text_view_loading_data );
        imageViewNoOrder = findViewById( R.id.image_view_no_order );
        progressBar = findViewById( R.id.progress_bar );
        progressBar.getIndeterminateDrawable().setColorFilter( -3407872, PorterDuff.Mode.MULTIPLY );
        setPedidoAdapter( pedidoList );
    }

    private void getPedidos()
    {
        // The application context serves the user lookup, the toast, error reporting and the
        // request queue, and is captured by the callbacks.
        final Context context = getApplicationContext();
        Utilizador oUtilizador = UserSharedPreferenceManager.getInstance( context ).getUser();
        String token = oUtilizador.getToken();
        // The merchant and shop ids are sent as the cid and lid query parameters.
        final String URL = "https://www.shop-backend.example/api/caixaService/getPedidos?cid=" + comercianteId + "&lid=" + lojaId;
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
                    int dataLength = response.length();
                    for ( int i = 0; i < dataLength; i++ )
                    {
                        JSONObject data = response.getJSONObject( i );
                        Pedido item = new Pedido();
                        // Each element must hold mesaId, numero, montante and cor; the cor value
                        // is stored through setData, and the shop and merchant ids come from this
                        // screen.
                        item.setMesaId( data.getInt( "mesaId" ) );
                        item.setNumeroMesa( data.getString( "numero" ) );
                        item.setMontante( data.getString( "montante" ) );
                        item.setData( data.getString( "cor" ) );
                        item.setLojaId( lojaId );
                        item.setComercianteId( comercianteId );
                        // Orders are appended, so a second call would add to the existing entries.
                        pedidoList.add( item );
                    }
                    // An empty array shows both the "no orders" text and image; otherwise the grid
                    // is refreshed.
                    if ( pedidoList.size() == 0 )
                    {
                        ((TextView) findViewById( R.id.text_view_no_order_found )).setVisibility( View.VISIBLE );
                        imageViewNoOrder.setVisibility( View.VISIBLE );
                    }
                    else pedidoAdapter.notifyDataSetChanged();
                }
                catch ( JSONException e )
                {
                    // A missing or mistyped field stops parsing at that element; earlier orders
                    // stay in the list, but the adapter is not notified.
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
                Toast.makeText( context, "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG ).show();
                NetworkResponse response = error.networkResponse;
                // Only a server error with a body is forwarded: it is decoded with the response
                // charset, falling back to UTF-8, parsed as a JSON object and sent to ErroService
                // as text; other failures only show the toast.
                if ( error instanceof ServerError && response != null )
                {
                    try
                    {
                        String res = new String( response.data, HttpHeaderParser.parseCharset( response.headers, "utf-8" ) );
                        JSONObject obj = new JSONObject( res );
                        ErroService.getInstance( context ).sendError( String.valueOf( obj ), 0 );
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
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8" );
                // The token was read from the stored user when the request was built.
                params.put( "Authorization", "Bearer " + token );
                return params;
            }
        };
        VolleySingleton.getInstance( context ).addToRequestQueue( OJsonArrayRequest );
    }

    public void setPedidoAdapter( ArrayList<Pedido> originalPedidoList )
    {
        // The adapter holds the list passed in, here the one getPedidos appends to, so
        // notifyDataSetChanged is enough to show new orders.
        pedidoAdapter = new PedidoAdapter( this, originalPedidoList, comercianteId );
        gridLayoutManager = new GridLayoutManager( this, 2 );
        recyclerView.setHasFixedSize( true );
        recyclerView.setLayoutManager( gridLayoutManager );
        recyclerView.setAdapter( pedidoAdapter );
    }

    private void goBack()
    {
        // Unlike the product screen, this passes no ids to the cash screen.
        Intent intent = new Intent( getApplicationContext(), CaixaInfoActivity.class );
        startActivity( intent );
        finish();
    }

    //region Metodos
    @Override
    public void onBackPressed()
    {
        // The default back handling runs first, then goBack starts the cash screen.
        super.onBackPressed();
        goBack();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }
    //endregion

}
