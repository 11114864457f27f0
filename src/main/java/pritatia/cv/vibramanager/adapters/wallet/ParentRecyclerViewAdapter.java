/*
 * Builds a two-level product list. Each outer row is one product category, showing its name, a
 * "show more" link and a nested two-column grid of its products. On every bind a new
 * GridLayoutManager and a new ChildRecyclerViewAdapter are made for the row's inner RecyclerView.
 * Each child adapter gets the same CounterFab this adapter was given. The link opens a screen that
 * lists more of that category, passing the category's store, merchant and category ids and its
 * name.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andremion.counterfab.CounterFab;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.wallet.ShowMoreProdutoActivity;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.models.vibrapay.CategoriaProduto;

public class ParentRecyclerViewAdapter extends RecyclerView.Adapter<ParentRecyclerViewAdapter.MyViewHolder> {

    public Context context;

    private ArrayList<CategoriaProduto> categoriaProdutos;
    /**
     * Not used by this adapter itself; it is handed unchanged to every child adapter it creates.
     */
    public CounterFab counterFab;

    private int pageNumber = 1;
    private int previousTotal = 0;
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    private int viewThreshold = 10;
    private boolean isLoading = true;

    public ParentRecyclerViewAdapter(ArrayList<CategoriaProduto> categoriaProdutos, Context context, CounterFab _counterFab) {

        this.context = context;
        this.categoriaProdutos = categoriaProdutos;
        this.counterFab = _counterFab;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(
                parent.getContext())
                .inflate(
                        R.layout.parent_recyclerview_items, parent,
                        false);

        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categoriaProdutos.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,
                                 int position)
    {

        // The product category shown in this row
        final CategoriaProduto item = categoriaProdutos.get(position);
        // A fresh two-span grid per bind; five products, for example, are laid out as rows of 2, 2
        // and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);

        // Set layout manager to position the items

        holder.childRecyclerView.setLayoutManager(gridLayoutManager);

        // Tells the inner RecyclerView that its own size does not change with its adapter's
        // contents, so it can skip some layout passes.
        holder.childRecyclerView.setHasFixedSize(true);

        // Set the text of the RecyclerView
        holder.category.setText(item.getCategoria().getNome());
        // The listener captures this row's category and is replaced on each bind, so a recycled
        // row always opens the category it now shows.
        holder.showMoreProduto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //INICIAR NOVA ACTIVIDADE PARA MOSTRAR MAIS ITEMS DESTA CATEGORIA
                // o id da categoria deve ser passado como extra

                Bundle extras = new Bundle();
                extras.putInt("LOJA_ID",  item.getCategoria().getLojaId());
                extras.putInt("COMERCIANTE_ID",  item.getCategoria().getComercianteId());
                extras.putInt("CATEGORIA_ID",  item.getCategoria().getId());
                extras.putString("CATEGORIA_NOME",  item.getCategoria().getNome());


                Intent intent = new Intent(context, ShowMoreProdutoActivity.class);
                intent.putExtras(extras);
                context.startActivity(intent);
            }
        });

        // The product list goes straight to the child adapter and is also measured for the link
        // rule, so it must not be null.
        ArrayList<Produto> arrayList = item.getProdutos();
        // With fewer than 6 products the link is GONE and takes no space; for example, 5 products
        // hide it and 6 show it. Both branches are needed because a recycled row may last have
        // shown it.
        if (arrayList.size() < 6){
            holder.showMoreProduto.setVisibility(View.GONE);
        }else{
            holder.showMoreProduto.setVisibility(View.VISIBLE);
        }

        // Create an object of the Child Item Adapter class
        // and pass the ArrayList inside the Adapter Class
        ChildRecyclerViewAdapter childItemAdapter = new ChildRecyclerViewAdapter(arrayList, holder.childRecyclerView.getContext(), counterFab);


        // Set the adapter for the Child RecyclerView
        holder.childRecyclerView.setAdapter(childItemAdapter);
    }

    // This class is to initialize
    // the Views present in
    // the parent RecyclerView
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views found once when the holder is built and reused on every bind.
         */
        public TextView category;
        public TextView showMoreProduto;
        public RecyclerView childRecyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);


            category = itemView
                    .findViewById(R.id.text_view_category);

            showMoreProduto = itemView
                    .findViewById(R.id.text_view_more_produto);

            childRecyclerView = itemView
                    .findViewById(R.id.Child_RV);
        }
    }

}
