/*
 * Keeps one SQLite database on Android that stores events, their realization dates, ticket types,
 * reserved tickets, sold-ticket counts and a product cart, each in its own table. A caller builds
 * the adapter with a Context and calls open(). That call makes the nested helper create or upgrade
 * the schema and hand back the writable handle held in sqlDatabase. Every add, get, delete and
 * cart method works through that shared handle, so none of them does anything useful before open()
 * has run, and close() ends the session. Writers return the rowid from insert or a negative code.
 * Readers copy cursor rows into model objects and give back an empty collection, a default object
 * or zero when nothing matches or a query throws. The cart methods work out quantities, row counts
 * and a total price from the produtos table.
 */
package pritatia.cv.vibramanager.utilities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedList;

import pritatia.cv.vibramanager.models.Evento;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.models.RealizationDate;
import pritatia.cv.vibramanager.models.SelectedTicketViewModel;
import pritatia.cv.vibramanager.models.Ticket;
import pritatia.cv.vibramanager.models.TicketSoldViewModel;

public class DbAdapter {

    //VARIABLES TO HANDLE ERROR HANDLING AND FLAGES TO HANDLE A BIT ON A DATABASE ROW
    public static long GENERIC_ERROR = -1;
    public static long GENERIC_NO_RESULTS = -2;
    /**
     * Every add method returns ROW_INSERT_FAILED (-3) when it catches an exception. An insert that
     * SQLite rejects without throwing returns -1, the same value as GENERIC_ERROR, so callers
     * should treat any negative result as a failed write.
     */
    public static long ROW_INSERT_FAILED = -3;

    private static final String DATABASE_NAME = "vibra_db";
    /**
     * SQLiteOpenHelper compares this number with the one stored in the database file on each open.
     * A file at a lower number is passed to onUpgrade, which handles the step from version 1 to 2.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Only dates_table has this column; dates_reservado_table is created without it, so only
     * addRealizationDates writes it.
     */
    public static final String CONCELHO_ID_DATE = "concelhu_id";

    //APPLICATION NAME
    public static final String APP_NAME = "Vibra";

    /**
     * evento_table declares no primary key, so adding the same id twice stores two separate rows
     * and getEvento reads both.
     */
    private static final String TABLE_EVENTO = "evento_table";

    public static final String ID_EVENTO = "id";
    public static final String USER_ID_EVENTO = "user_id";
    public static final String NOME_EVENTO = "nome";
    public static final String FLYER_EVENTO = "flyer";
    public static final String PUBLICO_EVENTO = "publico";
    public static final String DESCRIPTION_EVENTO = "description";
    public static final String TIPO_EVENTO = "tipo";

    private static final String TABLE_REALIZATION_DATE = "dates_table";
    /**
     * Both date tables use the column names below; the reserved table differs only by leaving out
     * the concelho column.
     */
    private static final String TABLE_REALIZATION_DATE_RESERVADO = "dates_reservado_table";

    public static final String ID_DATE = "id";
    public static final String MODO_DATE = "Modo";
    public static final String LUGAR_DATE = "Lugar";
    public static final String INICIO_DATE = "StartDay";
    public static final String FIM_DATE = "DataFim";
    public static final String START_HORA_DATE = "StartHour";
    public static final String END_HORA_DATE = "EndHour";
    public static final String PERIODICIDADE_DATE = "Periodicidade";
    public static final String EVENTO_ID_DATE = "EventuId";
    public static final String STATUS_DATE = "Status";
    public static final String ISFREE_DATE = "IsFree";

    /**
     * tickets_table and tickets_comprados are created with these same columns, so the ticket add
     * and read methods share the constants.
     */
    private static final String TABLE_TICKET = "tickets_table";
    public static final String NOME_TICKET = "nome";
    public static final String ID_TICKET = "id";
    public static final String REAL_DATE_ID_TICKET = "date_id";
    public static final String QUANTITY_TICKET = "quantity";
    public static final String MAX_ALLOWED_TICKET = "max_allowed";
    public static final String UNIT_PRICE_TICKET = "unit_price";
    public static final String LIMITE_ALERT_TICKET = "alert_limite";
    public static final String DESCRIPTION_TICKET = "description";

    /**
     * This table holds only a ticket id and a quantity, with no key, so each addTicketsVendido
     * call adds a new row even for an id already present.
     */
    private static final String TABLE_BILHETE_VENDIDO = "vendido_comprados";

    public static final String ID_TICKET_VENDIDO = "id";
    public static final String QUANTITY_TICKET_VENDIDO = "quantity";


    private static final String TABLE_COMPRA = "tickets_comprados";

    /**
     * produtos is the only table with a primary key, on id. The cart methods rely on it so that
     * each product has at most one row.
     */
    private static final String TABLE_PRODUTO = "produtos";

    public static final String KEY_ID = "id";
    public static final String KEY_NOME = "nome";
    public static final String KEY_PRICE = "price";
    public static final String KEY_FOTO = "foto";
    public static final String KEY_MEDIDA = "medida";
    public static final String KEY_QUANTITY = "quantity";
    /**
     * moeda was added in schema version 2. onUpgrade appends it to older databases, and onCreate
     * includes it for new ones.
     */
    public static final String KEY_MOEDA = "moeda";

    //Reference to Databse
    private DbHelper dbHelper;

    //Instance of Databse
    private SQLiteDatabase sqlDatabase;

    //Application context
    private final Context context;

    //Constructor
    public DbAdapter(Context context){
        // Only the context is stored here; dbHelper and sqlDatabase stay null until open() assigns
        // them.
        this.context = context;
    }

    /**
     * Function that will open a Database connection
     * @return true if Databse is opened or false if Database is not opened.
     */
    public boolean open() throws SQLException{
        try{
            // A new helper is built on each call, and the dbHelper field then refers to that
            // latest one, which close() later uses.
            dbHelper = new DbHelper(context);
            // getWritableDatabase is where SQLiteOpenHelper runs onCreate for a missing file or
            // onUpgrade for an older version, so all schema work happens during this call.
            sqlDatabase = dbHelper.getWritableDatabase();
            return sqlDatabase.isOpen();
        }
        catch(SQLException e){
            // The exception is passed on unchanged, so a failure to open reaches the caller as an
            // SQLException instead of a false return.
            throw e;
        }
    }

    /**
     * Function that will close a Database connection.
     * @return true if the Databse is closed or false if Database is not closed.
     */
    public boolean close(){
        // Closing the helper closes the handle it handed out, so isOpen then reports false and the
        // method returns true. It must follow open(), because dbHelper is null before that.
        dbHelper.close();
        return !sqlDatabase.isOpen();
    }

    /**
     * Function that will check if a database is opened.
     * @return true if databse is opened or false if database is closed.
     */
    public boolean isOpen(){
        // Reads the handle assigned in open(), so it too needs open() to have run first.
        return sqlDatabase.isOpen();
    }

    /**
     * Function that will check if the application database has been created.
     * @return true if the database was created or false if not.
     */
    public boolean databaseCreated(){
        // Passes on the flag of the current helper, which is true only when that helper's onCreate
        // finished creating all tables during open(). On a database that already existed onCreate
        // is not called, and the flag stays false.
        return dbHelper.databaseCreated();
    }

    //---insert an event into the database---

    public long addEvento(long id, int user_id, String nome, int tipo, int publico, String flier, String descrpition)
    {
        // The id comes from the caller and is stored as given; the table generates nothing.
        // ContentValues keys each value by column name, so the order of the put calls has no
        // effect.
        try{
            ContentValues values = new ContentValues();
            values.put(ID_EVENTO, id);
            values.put(USER_ID_EVENTO, user_id);
            values.put(NOME_EVENTO, nome);
            values.put(TIPO_EVENTO, tipo);
            values.put(PUBLICO_EVENTO, publico);
            values.put(FLYER_EVENTO, flier);
            values.put(DESCRIPTION_EVENTO, descrpition);

            // insert returns the new rowid, or -1 when SQLite rejects the row without throwing.
            return sqlDatabase.insert(TABLE_EVENTO, null, values);
        }
        catch(Exception e){
            Log.e(APP_NAME, "An error occurred while inserting the row: " + e.toString(), e);
            return ROW_INSERT_FAILED;//code if the database opeartion did'nt went well and didn't insert the values.
        }
    }

    /**
     * Writes one row into dates_table, including the concelho column. The dates and hours are
     * stored as the strings given, and status and is_free as plain integers, with no check on
     * their format or range.
     */
    public long addRealizationDates(long id, int concelho, String inicio_date, String fim_date, int periodo, int modo, String lugar, String hora_inicio, String hora_fim, long evento_id, int status, int is_free)
    {
        try{
            ContentValues values = new ContentValues();
            values.put(ID_DATE, id);
            values.put(CONCELHO_ID_DATE, concelho);
            values.put(INICIO_DATE, inicio_date);
            values.put(FIM_DATE, fim_date);
            values.put(PERIODICIDADE_DATE, periodo);
            values.put(MODO_DATE, modo);
            values.put(LUGAR_DATE, lugar);
            values.put(START_HORA_DATE, hora_inicio);
            values.put(END_HORA_DATE, hora_fim);
            values.put(EVENTO_ID_DATE, evento_id);
            values.put(STATUS_DATE, status);
            values.put(ISFREE_DATE, is_free);

            // The returned rowid is SQLite's own row number. It is separate from the id column
            // written above.
            return sqlDatabase.insert(TABLE_REALIZATION_DATE, null, values);
        }
        catch(Exception e){
            Log.e(APP_NAME, "An error occurred while inserting the row: " + e.toString(), e);
            return ROW_INSERT_FAILED;//code if the database opeartion did'nt went well and didn't insert the values.
        }
    }

    /**
     * Same as addRealizationDates but aimed at dates_reservado_table. That table has no concelho
     * column, so this method takes no concelho argument.
     */
    public long addRealizationDatesReservados(long id, String inicio_date, String fim_date, int periodo, int modo, String lugar, String hora_inicio, String hora_fim, long evento_id, int status, int is_free)
    {
        try{
            ContentValues values = new ContentValues();
            values.put(ID_DATE, id);
            values.put(INICIO_DATE, inicio_date);
            values.put(FIM_DATE, fim_date);
            values.put(PERIODICIDADE_DATE, periodo);
            values.put(MODO_DATE, modo);
            values.put(LUGAR_DATE, lugar);
            values.put(START_HORA_DATE, hora_inicio);
            values.put(END_HORA_DATE, hora_fim);
            values.put(EVENTO_ID_DATE, evento_id);
            values.put(STATUS_DATE, status);
            values.put(ISFREE_DATE, is_free);

            return sqlDatabase.insert(TABLE_REALIZATION_DATE_RESERVADO, null, values);
        }
        catch(Exception e){
            Log.e(APP_NAME, "An error occurred while inserting the row: " + e.toString(), e);
            return ROW_INSERT_FAILED;//code if the database opeartion did'nt went well and didn't insert the values.
        }
    }

    /**
     * Writes one ticket type into tickets_table, linked to a realization date only through the
     * date_id value. unit_price goes into a DOUBLE column that getTickets reads back with
     * getDouble.
     */
    public long addTickets(long id, String nome, long date_id, int quantity, int alert_limite, String description, double unit_price, int max_allowed)
    {
        try{
            ContentValues values = new ContentValues();
            values.put(ID_TICKET, id);
            values.put(NOME_TICKET, nome);
            values.put(REAL_DATE_ID_TICKET, date_id);
            values.put(QUANTITY_TICKET, quantity);
            values.put(LIMITE_ALERT_TICKET, alert_limite);
            values.put(DESCRIPTION_TICKET, description);
            values.put(UNIT_PRICE_TICKET, unit_price);
            values.put(UNIT_PRICE_TICKET, unit_price);
            values.put(MAX_ALLOWED_TICKET, max_allowed);
            return sqlDatabase.insert(TABLE_TICKET, null, values);
        }
        catch(Exception e){
            Log.e(APP_NAME, "An error occurred while inserting the row: " + e.toString(), e);
            return ROW_INSERT_FAILED;//code if the database opeartion did'nt went well and didn't insert the values.
        }
    }

    /**
     * Takes the same arguments as addTickets but stores them in tickets_comprados.
     * getTicketsReservados and getNumberOfTicketsReservados read that table.
     */
    public long addTicketsReservados(long id, String nome, long date_id, int quantity, int alert_limite, String description, double unit_price, int max_allowed)
    {
        try{
            ContentValues values = new ContentValues();
            values.put(ID_TICKET, id);
            values.put(NOME_TICKET, nome);
            values.put(REAL_DATE_ID_TICKET, date_id);
            values.put(QUANTITY_TICKET, quantity);
            values.put(LIMITE_ALERT_TICKET, alert_limite);
            values.put(DESCRIPTION_TICKET, description);
            values.put(UNIT_PRICE_TICKET, unit_price);
            values.put(MAX_ALLOWED_TICKET, max_allowed);
            return sqlDatabase.insert(TABLE_COMPRA, null, values);
        }
        catch(Exception e){
            Log.e(APP_NAME, "An error occurred while inserting the row: " + e.toString(), e);
            return ROW_INSERT_FAILED;//code if the database opeartion did'nt went well and didn't insert the values.
        }
    }

    /**
     * Adds a row pairing a ticket id with a sold quantity. Two calls for the same id give two
     * rows, which getBilheteVendidos returns as two entries.
     */
    public long addTicketsVendido(long id, int quantity)
    {
        try{
            ContentValues values = new ContentValues();
            values.put(ID_TICKET_VENDIDO, id);
            values.put(QUANTITY_TICKET_VENDIDO, quantity);

            return sqlDatabase.insert(TABLE_BILHETE_VENDIDO, null, values);
        }
        catch(Exception e){
            Log.e(APP_NAME, "An error occurred while inserting the row: " + e.toString(), e);
            return ROW_INSERT_FAILED;//code if the database opeartion did'nt went well and didn't insert the values.
        }
    }

    //Shows a toast with the name of every table in the database
    public void showAllDatabaseTables(){
        // Selects the name of every row of type table in sqlite_master. This covers every table in
        // the file, not only the ones created by DbHelper.
        Cursor c=sqlDatabase.rawQuery("SELECT name FROM sqlite_master WHERE type='table'",null);
        if (c.moveToFirst() ) {
            while ( !c.isAfterLast() ) {
                // One long toast is queued per table name, so seven tables give seven toasts in a
                // row. The stored context must be able to show toasts.
                Toast.makeText(context,  "Table Name => "+c.getString(0), Toast.LENGTH_LONG).show();
                c.moveToNext();
            }
        }
        c.close();
    }

    /**
     * Reads id, user_id, nome and flyer from every event row into one Evento. Each pass of the
     * loop overwrites the previous values, so with rows A then B the result carries B's values.
     * Tipo, publico and description are not read.
     */
    public Evento getEvento()
    {
        Cursor cursor = null;

        // Created before the query, so an empty table or a caught exception still returns a
        // non-null Evento whose fields were never set here.
        Evento _evento = new Evento();

        try{

            String[] columns = {ID_EVENTO, USER_ID_EVENTO, NOME_EVENTO, FLYER_EVENTO};

            cursor = sqlDatabase.query(TABLE_EVENTO, columns, null, null, null, null, null);

            // The count check and moveToFirst together keep the do-while from reading a row that
            // does not exist when the result is empty.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {

                int iID = cursor.getColumnIndex(ID_EVENTO);
                int iNome = cursor.getColumnIndex(NOME_EVENTO);
                int iFlyer= cursor.getColumnIndex(FLYER_EVENTO);
                // Column indexes are looked up once per query and reused for every row.
                int iUserId = cursor.getColumnIndex(USER_ID_EVENTO);

                do{
                    _evento.setId(cursor.getLong(iID));
                    _evento.setNome(cursor.getString(iNome));
                    _evento.setFlyer(cursor.getString(iFlyer));
                    _evento.setUserId(cursor.getInt(iUserId));

                }while (cursor.moveToNext());
            }

        }catch (Exception e){
            Log.e(APP_NAME, "An error occurred while feching data from database." + e.toString(), e);
        }
        finally{
            // The finally block closes the cursor on both the normal and the exception path. The
            // isClosed check avoids closing it a second time.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return _evento;
    }

    /**
     * Returns one TicketSoldViewModel per row of vendido_comprados. No ordering is requested, so
     * the order is whatever SQLite returns.
     */
    public ArrayList<TicketSoldViewModel> getBilheteVendidos()
    {
        Cursor cursor = null;

        ArrayList<TicketSoldViewModel> ticketSolds = new ArrayList<>();

        try{
            String[] columns = {ID_TICKET_VENDIDO, QUANTITY_TICKET_VENDIDO};
            cursor = sqlDatabase.query(TABLE_BILHETE_VENDIDO, columns, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                int iID = cursor.getColumnIndex(ID_TICKET_VENDIDO);
                int iQuantity = cursor.getColumnIndex(QUANTITY_TICKET_VENDIDO);
                do{
                    TicketSoldViewModel sold = new TicketSoldViewModel();

                    sold.setIdTicket(cursor.getLong(iID));
                    sold.setQuantity(cursor.getInt(iQuantity));
                    ticketSolds.add(sold);

                }while (cursor.moveToNext());
            }
        }catch (Exception e){
            // On an error the list keeps the entries built before the failure, so a partial list
            // can be returned without any signal to the caller.
            Log.e(APP_NAME, "An error occurred while feching data from database." + e.toString(), e);
        }
        finally{
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return ticketSolds;
    }

    /**
     * Reads nine columns of dates_table. Concelho, event id and is_free are not selected, so this
     * method never sets those fields on the returned RealizationDate objects.
     */
    public ArrayList<RealizationDate> getRealizationDates()
    {
        Cursor cursor = null;

        ArrayList<RealizationDate> results = new ArrayList<>();

        try{
            String[] columns = {ID_DATE, LUGAR_DATE, INICIO_DATE, FIM_DATE, START_HORA_DATE, END_HORA_DATE, STATUS_DATE, PERIODICIDADE_DATE, MODO_DATE};
            cursor = sqlDatabase.query(TABLE_REALIZATION_DATE, columns, null, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                int iID = cursor.getColumnIndex(ID_DATE);
                int iLugar = cursor.getColumnIndex(LUGAR_DATE);
                int iDataInicio = cursor.getColumnIndex(INICIO_DATE);
                int iDataFim = cursor.getColumnIndex(FIM_DATE);
                int iHoraInicio = cursor.getColumnIndex(START_HORA_DATE);
                int iHoraFim = cursor.getColumnIndex(END_HORA_DATE);
                int iStatus = cursor.getColumnIndex(STATUS_DATE);
                int iPeriodo = cursor.getColumnIndex(PERIODICIDADE_DATE);
                int iModo = cursor.getColumnIndex(MODO_DATE);

                do{
                    RealizationDate data = new RealizationDate();

                    data.setId(cursor.getLong(iID));
                    data.setLugar(cursor.getString(iLugar));
                    data.setStartDate(cursor.getString(iDataInicio));
                    data.setDataFim(cursor.getString(iDataFim));
                    data.setStartHour(cursor.getString(iHoraInicio));
                    data.setEndHour(cursor.getString(iHoraFim));
                    data.setStatus(cursor.getInt(iStatus));
                    data.setPeriodicidade(cursor.getInt(iPeriodo));
                    data.setModo(cursor.getInt(iModo));

                    results.add(data);

                }while (cursor.moveToNext());
            }
        }catch (Exception e){
            Log.e(APP_NAME, "An error occurred while feching data from database." + e.toString(), e);
        }
        finally{
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return results;
    }

    /**
     * Mirrors getRealizationDates against dates_reservado_table, selecting the same nine columns
     * and mapping them to the same setters.
     */
    public ArrayList<RealizationDate> getRealizationDatesReservados()
    {
        Cursor cursor = null;

        ArrayList<RealizationDate> results = new ArrayList<>();

        try{
            String[] columns = {ID_DATE, LUGAR_DATE, INICIO_DATE, FIM_DATE, START_HORA_DATE, END_HORA_DATE, STATUS_DATE, PERIODICIDADE_DATE, MODO_DATE};
            cursor = sqlDatabase.query(TABLE_REALIZATION_DATE_RESERVADO, columns, null, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                int iID = cursor.getColumnIndex(ID_DATE);
                int iLugar = cursor.getColumnIndex(LUGAR_DATE);
                int iDataInicio = cursor.getColumnIndex(INICIO_DATE);
                int iDataFim = cursor.getColumnIndex(FIM_DATE);
                int iHoraInicio = cursor.getColumnIndex(START_HORA_DATE);
                int iHoraFim = cursor.getColumnIndex(END_HORA_DATE);
                int iStatus = cursor.getColumnIndex(STATUS_DATE);
                int iPeriodo = cursor.getColumnIndex(PERIODICIDADE_DATE);
                int iModo = cursor.getColumnIndex(MODO_DATE);

                do{
                    RealizationDate data = new RealizationDate();

                    data.setId(cursor.getLong(iID));
                    data.setLugar(cursor.getString(iLugar));
                    data.setStartDate(cursor.getString(iDataInicio));
                    data.setDataFim(cursor.getString(iDataFim));
                    data.setStartHour(cursor.getString(iHoraInicio));
                    data.setEndHour(cursor.getString(iHoraFim));
                    data.setStatus(cursor.getInt(iStatus));
                    data.setModo(cursor.getInt(iModo));
                    data.setPeriodicidade(cursor.getInt(iPeriodo));

                    results.add(data);

                }while (cursor.moveToNext());
            }
        }catch (Exception e){
            Log.e(APP_NAME, "An error occurred while feching data from database." + e.toString(), e);
        }
        finally{
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return results;
    }

    /**
     * Builds one Ticket per tickets_table row. The alert limit column is not selected, so it is
     * not set on the returned tickets.
     */
    public ArrayList<Ticket> getTickets()
    {
        Cursor cursor = null;

        ArrayList<Ticket> results = new ArrayList<>();

        try{
            String[] columns = {ID_TICKET, NOME_TICKET, DESCRIPTION_TICKET, QUANTITY_TICKET, REAL_DATE_ID_TICKET, MAX_ALLOWED_TICKET, UNIT_PRICE_TICKET};

            cursor = sqlDatabase.query(TABLE_TICKET, columns, null, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                int iID = cursor.getColumnIndex(ID_TICKET);
                int iNome = cursor.getColumnIndex(NOME_TICKET);
                int iDescription = cursor.getColumnIndex(DESCRIPTION_TICKET);
                int iQuantity = cursor.getColumnIndex(QUANTITY_TICKET);
                int iDateId = cursor.getColumnIndex(REAL_DATE_ID_TICKET);
                int iMaxAllowed = cursor.getColumnIndex(MAX_ALLOWED_TICKET);
                int iPrice = cursor.getColumnIndex(UNIT_PRICE_TICKET);

                do{
                    Ticket ticket = new Ticket();
                    ticket.setId(cursor.getLong(iID));
                    ticket.setNome(cursor.getString(iNome));
                    ticket.setDescription(cursor.getString(iDescription));
                    ticket.setQuantity(cursor.getInt(iQuantity));
                    ticket.setRealizationDateId(cursor.getLong(iDateId));
                    ticket.setMaxAllowed(cursor.getInt(iMaxAllowed));
                    // unit_price is read with getDouble to match the DOUBLE type the column was
                    // created with.
                    ticket.setUnitPrice(cursor.getDouble(iPrice));

                    results.add(ticket);

                }while (cursor.moveToNext());
            }
        } catch (Exception e){
            Log.e(APP_NAME, "An error occurred while feching data from database." + e.toString(), e);
        }
        finally{
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return results;
    }

    /**
     * Reads tickets_comprados, filled by addTicketsReservados, into SelectedTicketViewModel
     * objects.
     */
    public ArrayList<SelectedTicketViewModel> getTicketsReservados()
    {
        Cursor cursor = null;

        ArrayList<SelectedTicketViewModel> results = new ArrayList<>();

        try{
            String[] columns = {ID_TICKET, NOME_TICKET, DESCRIPTION_TICKET, QUANTITY_TICKET, REAL_DATE_ID_TICKET, MAX_ALLOWED_TICKET, UNIT_PRICE_TICKET};

            cursor = sqlDatabase.query(TABLE_COMPRA, columns, null, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                int iId = cursor.getColumnIndex(ID_TICKET);
                int iNome = cursor.getColumnIndex(NOME_TICKET);
                int iDescription = cursor.getColumnIndex(DESCRIPTION_TICKET);
                int iQuantity = cursor.getColumnIndex(QUANTITY_TICKET);
                int iDateId = cursor.getColumnIndex(REAL_DATE_ID_TICKET);
                int iMaxAllowed = cursor.getColumnIndex(MAX_ALLOWED_TICKET);
                int iPrice = cursor.getColumnIndex(UNIT_PRICE_TICKET);


                do{
                    SelectedTicketViewModel ticket = new SelectedTicketViewModel();

                    ticket.setId(cursor.getLong(iId));
                    // The single stored id fills both the id and the ticket id of the view model,
                    // because the table keeps only one id column.
                    ticket.setTicketId(cursor.getLong(iId));
                    ticket.setNome(cursor.getString(iNome));
                    ticket.setQuantity(cursor.getInt(iQuantity));
                    ticket.setDateId(cursor.getLong(iDateId));
                    ticket.setMaxAllowed(cursor.getInt(iMaxAllowed));
                    ticket.setPrice(cursor.getDouble(iPrice));

                    results.add(ticket);

                }while (cursor.moveToNext());
            }
        }catch (Exception e){
            Log.e(APP_NAME, "An error occurred while feching data from database." + e.toString(), e);
        }
        finally{
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return results;
    }

    /**
     * Counts reserved ticket rows by stepping the cursor once per row. It counts rows, not the sum
     * of their quantity column, so rows with quantities 3 and 4 give 2. An empty table or a failed
     * query gives 0.
     */
    public int getNumberOfTicketsReservados()
    {
        Cursor cursor = null;

        int numberOfTickets = 0;

        try{
            String[] columns = {ID_TICKET, QUANTITY_TICKET, REAL_DATE_ID_TICKET, MAX_ALLOWED_TICKET};

            cursor = sqlDatabase.query(TABLE_COMPRA, columns, null, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                int iId = cursor.getColumnIndex(ID_TICKET);
                int iQuantity = cursor.getColumnIndex(QUANTITY_TICKET);
                int iDateId = cursor.getColumnIndex(REAL_DATE_ID_TICKET);
                int iMaxAllowed = cursor.getColumnIndex(MAX_ALLOWED_TICKET);

                do{
                    numberOfTickets ++;

                }while (cursor.moveToNext());
            }
        }catch (Exception e){
            Log.e(APP_NAME, "An error occurred while feching data from database." + e.toString(), e);
        }
        finally{
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return numberOfTickets;
    }

        /**
         * Function that will delete all data from table evento_table.
         */
        public boolean deleteEventoTableTableRecords(){
            try{
                // DELETE without a WHERE clause removes every row but keeps the table, so later
                // inserts still work. The brackets quote the table name as an SQLite identifier.
                sqlDatabase.execSQL("DELETE FROM [" + TABLE_EVENTO + "];");
                Log.i(APP_NAME, "Data deleted!");
                // Returns true whenever execSQL does not throw, including when the table was
                // already empty.
                return true;
            }
            catch (Exception e){
                Log.e(APP_NAME, "An error occurred while deleting the database: " + e.toString(), e);
                return false;
            }
        }

    /**
     * Empties vendido_comprados in the same way; false means an exception was caught and logged.
     */
    public boolean deleteBilhetesVendidosTableTableRecords(){
        try{
            sqlDatabase.execSQL("DELETE FROM [" + TABLE_BILHETE_VENDIDO + "];");
            Log.i(APP_NAME, "Data deleted!");
            return true;
        }
        catch (Exception e){
            Log.e(APP_NAME, "An error occurred while deleting the database: " + e.toString(), e);
            return false;
        }
    }

    /**
     * Empties dates_table only. Ticket rows that refer to those dates through date_id are left as
     * they are, since the schema declares no foreign keys.
     */
    public boolean deleteRealizationDatesTableRecords(){
        try{
            sqlDatabase.execSQL("DELETE FROM [" + TABLE_REALIZATION_DATE + "];");
            Log.i(APP_NAME, "Data deleted!");
            return true;
        }
        catch (Exception e){
            Log.e(APP_NAME, "An error occurred while deleting the database: " + e.toString(), e);
            return false;
        }
    }

    /**
     * Empties dates_reservado_table, the table that addRealizationDatesReservados fills.
     */
    public boolean deleteRealizationDatesReservadosTableRecords(){
        try{
            sqlDatabase.execSQL("DELETE FROM [" + TABLE_REALIZATION_DATE_RESERVADO + "];");
            Log.i(APP_NAME, "Data deleted!");
            return true;
        }
        catch (Exception e){
            Log.e(APP_NAME, "An error occurred while deleting the database: " + e.toString(), e);
            return false;
        }
    }

    /**
     * Empties tickets_table and leaves the reserved copies in tickets_comprados untouched.
     */
    public boolean deleteBilhesTableRecords(){
        try{
            sqlDatabase.execSQL("DELETE FROM [" + TABLE_TICKET + "];");
            Log.i(APP_NAME, "Data deleted!");
            return true;
        }
        catch (Exception e){
            Log.e(APP_NAME, "An error occurred while deleting the database: " + e.toString(), e);
            return false;
        }
    }

    /**
     * Empties tickets_comprados, after which getNumberOfTicketsReservados returns 0.
     */
    public boolean deleteBilhesReservadosTableRecords(){
        try{
            sqlDatabase.execSQL("DELETE FROM [" + TABLE_COMPRA + "];");
            Log.i(APP_NAME, "Data deleted!");
            return true;
        }
        catch (Exception e){
            Log.e(APP_NAME, "An error occurred while deleting the database: " + e.toString(), e);
            return false;
        }
    }
    /*
    Verificar se um produto foi já selecionado
     */
    public long insertOrUpdateProdutoCartRow(Produto _produto, double quantity){
        try{
            // The quantity already stored decides which path below is taken. The row values are
            // built first because the update and insert calls both use them.
            double quantityOfProduct = produtoExists(_produto.getId());
            ContentValues values = new ContentValues();
            values.put(KEY_ID, _produto.getId());
            values.put(KEY_NOME, _produto.getNome());
            // The given quantity replaces the stored one rather than adding to it, so passing 2
            // for a product stored with 3 leaves 2.
            values.put(KEY_QUANTITY,quantity);
            values.put(KEY_PRICE, _produto.getPrecoVendaNumerico());
            values.put(KEY_FOTO, _produto.getFoto());
            values.put(KEY_MEDIDA, _produto.getMedida());
            values.put(KEY_MOEDA, _produto.getMoeda());
            // A stored quantity above zero takes the update path directly. Otherwise an update is
            // tried first, so a row already stored with quantity 0 is still updated. A product
            // absent from the table reads as 0.0, matches no row, and is inserted.
            if(quantityOfProduct > 0){
                // update returns the number of rows changed. Because id is the primary key this is
                // 1, and the caller gets that count instead of a rowid.
                return sqlDatabase.update(TABLE_PRODUTO, values, KEY_ID+ " = " + _produto.getId(), null);
            }
            int rowsUpdated = sqlDatabase.update(TABLE_PRODUTO, values, KEY_ID + " = ?", new String[]{String.valueOf(_produto.getId())});
            if(rowsUpdated > 0){
                return rowsUpdated;
            }
            // insert returns the new rowid, which in a table with an INTEGER PRIMARY KEY equals
            // the product id, or -1 if the row is rejected.
            return sqlDatabase.insert(TABLE_PRODUTO, null, values);
        }catch (Exception e){
            //Failed to insert the row in database produto table
            Log.e(APP_NAME, "An error occurred while inserting the row in table product: " + e.toString(), e);
            // Any exception, including one thrown by a null _produto, ends here, and the caller
            // gets ROW_INSERT_FAILED.
            return ROW_INSERT_FAILED;
        }
    }
    /*
    return the quantity that exists for product with productId
     */
    public double produtoExists(long productId){
        Cursor cursor = null;
        double quantityOfProduct = 0.0;

        try{

            String[] columns = {KEY_ID, KEY_NOME, KEY_QUANTITY, KEY_PRICE, KEY_FOTO, KEY_MEDIDA, KEY_MOEDA};

            // The product id is built into the where clause as a number. Because id is the primary
            // key, at most one row can match.
            cursor = sqlDatabase.query(TABLE_PRODUTO, columns, KEY_ID+" = "+productId, null, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                int iQuantity = cursor.getColumnIndex(KEY_QUANTITY);
                do{
                    // With one match the loop runs once. If there were more rows, the last one
                    // read would decide the result.
                    quantityOfProduct = cursor.getDouble(iQuantity);
                }while (cursor.moveToNext());
            }
        }
        catch (Exception e){
            Log.e(APP_NAME, "An error occurred while searching for productId "+productId+": " + e.toString(), e);
        }
        finally{
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // Returns 0.0 for a product that is absent, one stored with quantity zero, or a failed
        // query, so the value alone does not tell these cases apart.
        return quantityOfProduct;
    }
    /**
     * Removes the cart row with the given id. The count that delete returns is not checked, so the
     * result is true even when no row matched; false means an exception was caught.
     */
    public boolean deleteCartProdutoItem(long productId){
        try{
            sqlDatabase.delete(TABLE_PRODUTO,KEY_ID+"="+productId,null);
            return true;
        }catch (Exception e){
            Log.e(APP_NAME, "An error occurred while deletin produto for "+productId+": " + e.toString(), e);
        }
        return false;
    }
    /**
     * Clears the whole cart table and keeps its structure, returning false only if execSQL throws.
     */
    public boolean deleteProdutos(){
        try{
            sqlDatabase.execSQL("DELETE FROM [" + TABLE_PRODUTO + "];");
            Log.i(APP_NAME, "Proddutos deleted from database!");
            return true;
        }
        catch (Exception e){
            Log.e(APP_NAME, "An error occurred while deleting produtos from database: " + e.toString(), e);
        }
        return false;
    }
    /**
     * Returns one readable line per cart row. Each column is fetched with getString, so numeric
     * values appear as SQLite converts them to text, and every line ends with a newline.
     */
    public LinkedList<String> getProdutos()
    {
        Cursor cursor = null;

        LinkedList<String> results = new LinkedList<>();

        try{
            String[] columns = {KEY_ID, KEY_NOME, KEY_QUANTITY, KEY_PRICE, KEY_FOTO, KEY_MEDIDA, KEY_MOEDA};

            cursor = sqlDatabase.query(TABLE_PRODUTO, columns, null, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                int iID = cursor.getColumnIndex(KEY_ID);
                int iNome= cursor.getColumnIndex(KEY_NOME);
                int iQuantity= cursor.getColumnIndex(KEY_QUANTITY);
                int iPrice= cursor.getColumnIndex(KEY_PRICE);
                int iFoto= cursor.getColumnIndex(KEY_FOTO);
                int iMedida= cursor.getColumnIndex(KEY_MEDIDA);

                do{
                    // The medida value is written twice, once after the quantity and once under
                    // its own label. The moeda column is selected but not added to the text.
                    results.add("ID: "+cursor.getString(iID)+", Nome: "+cursor.getString(iNome)+", Qty: "+cursor.getString(iQuantity)+" "+cursor.getString(iMedida)+", Preço: "+cursor.getString(iPrice)+", Medida: "+cursor.getString(iMedida)+", Foto: "+cursor.getString(iFoto)+"\n");
                }while (cursor.moveToNext());
            }

        }catch (Exception e){
            Log.e(APP_NAME, "An error occurred while feching data from database." + e.toString(), e);
        }
        finally{
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return results;
    }

    /**
     * Rebuilds a Produto from each cart row, passing null in the fourth constructor position and 0
     * in the eighth, since no column is read for those positions.
     */
    public ArrayList<Produto> getAllProdutos()
    {
        Cursor cursor = null;

        ArrayList<Produto> results = new ArrayList<>();

        try{
            String[] columns = {KEY_ID, KEY_NOME, KEY_QUANTITY, KEY_PRICE, KEY_FOTO, KEY_MEDIDA, KEY_MOEDA};

            cursor = sqlDatabase.query(TABLE_PRODUTO, columns, null, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                int iID = cursor.getColumnIndex(KEY_ID);
                int iNome = cursor.getColumnIndex(KEY_NOME);
                int iQuantity = cursor.getColumnIndex(KEY_QUANTITY);
                int iPrice = cursor.getColumnIndex(KEY_PRICE);
                int iFoto = cursor.getColumnIndex(KEY_FOTO);
                int iMedida = cursor.getColumnIndex(KEY_MEDIDA);
                int iMoeda = cursor.getColumnIndex(KEY_MOEDA);

                do{
                    // moeda is read with getInt. For rows added before the version 2 upgrade that
                    // column holds NULL.
                    results.add(new Produto(cursor.getLong(iID),cursor.getString(iNome),cursor.getString(iFoto),null,cursor.getString(iMedida),cursor.getDouble(iPrice),cursor.getDouble(iQuantity),0, cursor.getInt(iMoeda)));
                }while (cursor.moveToNext());

            }

        }catch (Exception e){
            Log.e(APP_NAME, "An error occurred while feching data from table produto. " + e.toString(), e);
        }
        finally{
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return results;
    }

    /**
     * Adds up quantity times price over every cart row. For rows (2.0, 3.5) and (1.0, 10.0) the
     * loop gives 7.0 + 10.0 = 17.0, and an empty cart gives 0.0.
     */
    public double getTotalPrice()
    {
        Cursor cursor = null;
        double results = 0.0;
        try{
            String[] columns = {KEY_ID, KEY_NOME, KEY_QUANTITY, KEY_PRICE, KEY_FOTO, KEY_MEDIDA, KEY_MOEDA};

            cursor = sqlDatabase.query(TABLE_PRODUTO, columns, null, null, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                int iQuantity = cursor.getColumnIndex(KEY_QUANTITY);
                int iPrice = cursor.getColumnIndex(KEY_PRICE);

                do{
                    results += cursor.getDouble(iQuantity) * cursor.getDouble(iPrice);//add the price of each product row
                }while (cursor.moveToNext());

            }

        }catch (Exception e){
            // After an error the sum built up to the failing row is still returned.
            Log.e(APP_NAME, "An error occurred while compute total total price of produtos : " + e.toString(), e);

        }
        finally{
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return results;
    }

    /**
     * Counts cart rows, which is one per distinct product id, not the total of their quantities:
     * products with quantities 3 and 5 give 2.
     */
    public int countTotalProdutoItems()
    {
        Cursor cursor = null;
        int totalItems = 0;
        try{
            String[] columns = {KEY_ID, KEY_NOME, KEY_QUANTITY, KEY_PRICE, KEY_FOTO, KEY_MEDIDA, KEY_MOEDA};

            cursor = sqlDatabase.query(TABLE_PRODUTO, columns, null, null, null, null, null);
            // If the query or getCount throws, the catch leaves totalItems at 0.
            totalItems = cursor.getCount();
        }
        catch (Exception e){
            Log.e(APP_NAME, "An error occurred while conting data from table produto."  + e.toString(), e);
        }
        finally{
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return totalItems;
    }

    /**
     * Helper class that will close and create the application database.
     */
    private static class DbHelper extends SQLiteOpenHelper {

        //If databse was created during object instance, default false
        private boolean databaseCreated = false;

        /**
         * Class constructor that will create the application databse if was not created.
         *
         * @param context Application context.
         */
        DbHelper(Context context) {
            // SQLiteOpenHelper uses the name to find the file and the version to choose between
            // onCreate, onUpgrade or neither the first time a database is requested.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /*
        * Adds the moeda column to table produtos when upgrading from version 1
        *  */
        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int version, int newVersion) {

            // Only databases below version 2 lack the moeda column, so a database already at 2
            // skips the ALTER. Existing rows get NULL in the new column.
            if(version < 2)
            {
                // The table name is written out here; it is the same name as TABLE_PRODUTO.
                sqLiteDatabase.execSQL("ALTER TABLE produtos ADD COLUMN "+KEY_MOEDA+" INTEGER");
            }
        }

        /**
         * Function that will create the application database.
         *
         * @param db Instance of the database object.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {// Create the TABLEs in the database

            Log.d(DbAdapter.APP_NAME, "Creating the application database");//Log a messagem when creating database

            try {
                // The seven tables are created one after another. If any statement throws, the
                // catch drops the tables made so far and databaseCreated stays false.
                db.execSQL("CREATE TABLE "      + TABLE_EVENTO + "(" +
                        ID_EVENTO               + " INTEGER, " +
                        USER_ID_EVENTO          + " INTEGER, " +
                        NOME_EVENTO             + " TEXT, " +
                        TIPO_EVENTO             + " INTEGER, " +
                        PUBLICO_EVENTO          + " INTEGER, " +
                        FLYER_EVENTO            + " TEXT," +
                        DESCRIPTION_EVENTO      + " TEXT);");

                // dates_table has concelhu_id in second place; the reserved table created next has
                // the same columns without it.
                db.execSQL("CREATE TABLE "      + TABLE_REALIZATION_DATE + "(" +
                        ID_DATE                 + " INTEGER, " +
                        CONCELHO_ID_DATE        + " INTEGER, " +
                        INICIO_DATE             + " TEXT, " +
                        FIM_DATE                + " TEXT, " +
                        PERIODICIDADE_DATE      + " INTEGER," +
                        MODO_DATE               + " INTEGER, " +
                        LUGAR_DATE              + " TEXT," +
                        START_HORA_DATE         + " TEXT, " +
                        END_HORA_DATE           + " TEXT, " +
                        EVENTO_ID_DATE          + " INTEGER, " +
                        STATUS_DATE             + " INTEGER, " +
                        ISFREE_DATE             + " INTEGER);");

                db.execSQL("CREATE TABLE "      + TABLE_REALIZATION_DATE_RESERVADO + "(" +
                        ID_DATE                 + " INTEGER, " +
                        INICIO_DATE             + " TEXT, " +
                        FIM_DATE                + " TEXT, " +
                        PERIODICIDADE_DATE      + " INTEGER," +
                        MODO_DATE               + " INTEGER, " +
                        LUGAR_DATE              + " TEXT," +
                        START_HORA_DATE         + " TEXT, " +
                        END_HORA_DATE           + " TEXT, " +
                        EVENTO_ID_DATE          + " INTEGER, " +
                        STATUS_DATE             + " INTEGER, " +
                        ISFREE_DATE             + " INTEGER);");

                // No column is declared as a key, so duplicate ticket ids are accepted.
                db.execSQL("CREATE TABLE " + TABLE_TICKET + "(" +
                        ID_TICKET               + " INTEGER, " +
                        NOME_TICKET             + " TEXT, " +
                        REAL_DATE_ID_TICKET     + " INTEGER, " +
                        QUANTITY_TICKET         + " INTEGER, " +
                        LIMITE_ALERT_TICKET     + " INTEGER," +
                        DESCRIPTION_TICKET      + " TEXT, " +
                        UNIT_PRICE_TICKET       + " DOUBLE, " +
                        MAX_ALLOWED_TICKET      + " INTEGER);");

                // tickets_comprados repeats the tickets_table layout so that a reserved ticket
                // keeps the same fields as the ticket type it came from.
                db.execSQL("CREATE TABLE " + TABLE_COMPRA + "(" +
                        ID_TICKET               + " INTEGER, " +
                        NOME_TICKET             + " TEXT, " +
                        REAL_DATE_ID_TICKET     + " INTEGER, " +
                        QUANTITY_TICKET         + " INTEGER, " +
                        LIMITE_ALERT_TICKET     + " INTEGER," +
                        DESCRIPTION_TICKET      + " TEXT, " +
                        UNIT_PRICE_TICKET       + " DOUBLE, " +
                        MAX_ALLOWED_TICKET      + " INTEGER);");

                // Only an id and a quantity are kept per sold entry.
                db.execSQL("CREATE TABLE " + TABLE_BILHETE_VENDIDO + "(" +
                        ID_TICKET_VENDIDO + " INTEGER, " +
                        QUANTITY_TICKET_VENDIDO + " INTEGER);");
                // Only this table declares a primary key. Its id then aliases the SQLite rowid,
                // which the cart insert path and the one-row-per-product lookups depend on.
                db.execSQL("CREATE TABLE " + TABLE_PRODUTO + "(" +
                        KEY_ID + " INTEGER PRIMARY KEY, " +
                        KEY_NOME + " TEXT, " +
                        KEY_QUANTITY + " DOUBLE, " +
                        KEY_PRICE + " DOUBLE, " +
                        KEY_FOTO + " TEXT, " +
                        KEY_MEDIDA + " TEXT, " +
                        KEY_MOEDA + " INTEGER);");

                //If all the table is created set databaseCreated to true
                databaseCreated = true;

            } catch (Exception e) {
                Log.e(APP_NAME, "An error occurred while creating the database: " + e.toString(), e);

                // The partly built schema is dropped here, and the databaseCreated flag stays
                // false, which databaseCreated() then reports to the caller.
                deleteDatabaseStructure(db);//Delete all the table if any table was not created
            }
        }


        /**
         * Function that will check if TABLEs where created during instantiation.
         *
         * @return Database created flag.
         */
        public boolean databaseCreated() {
            return databaseCreated;
        }

        /**
         * Function that will drop all the tables of the database
         *
         * @param db Instance of the database object.
         * @return Database delete status.
         */
        private boolean deleteDatabaseStructure(SQLiteDatabase db) {
            try {

                // IF EXISTS lets the drops run after a partial create, removing only the tables
                // that were made and skipping the rest without error.
                db.execSQL("DROP TABLE IF EXISTS [" + TABLE_EVENTO + "];");
                db.execSQL("DROP TABLE IF EXISTS [" + TABLE_REALIZATION_DATE + "];");
                db.execSQL("DROP TABLE IF EXISTS [" + TABLE_TICKET + "];");
                db.execSQL("DROP TABLE IF EXISTS [" + TABLE_COMPRA + "];");
                db.execSQL("DROP TABLE IF EXISTS [" + TABLE_BILHETE_VENDIDO + "];");
                db.execSQL("DROP TABLE IF EXISTS [" + TABLE_REALIZATION_DATE_RESERVADO + "];");
                db.execSQL("DROP TABLE IF EXISTS [" + TABLE_PRODUTO + "];");

                // Returns true only when every drop statement ran without throwing; any exception
                // is logged and gives false.
                return true;
            } catch (Exception e) {
                Log.e(APP_NAME, "An error occurred while deleting the database: " + e.toString(), e);
                return false;
            }
        }
    }
}
