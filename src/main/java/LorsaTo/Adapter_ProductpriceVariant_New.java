/*
 * Shows a list of price variants, one row each with the variant label, unit price, quantity and
 * total, and lets the user raise or lower each row's quantity. The constructor keeps the list,
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it and attaches the plus and minus
 * handlers. State is shared through static fields of Dynamic_New. Binding writes each row's price
 * and variant group by position and reads back any quantity saved there. The handlers save each
 * new quantity both by position and in a single shared field. Those static arrays are indexed by
 * row position, so they must hold at least as many slots as the list has items before the first
 * bind.
 */
package LorsaTo;

import Fragments.Dynamic_New;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldelix.appsaracms.R;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class Adapter_ProductpriceVariant_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * The constructor replaces this with the caller's list, and getItemCount and every bind read
     * that same list object.
     */
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    Dynamic_New_Get_Set current;
    // create constructor to initialize context and data
    public Adapter_ProductpriceVariant_New(FragmentActivity context, List<Dynamic_New_Get_Set> data){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }
    // Inflate the layout when viewholder created
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it here, because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.productprice_variant_new, parent,false);
        MyHolder holder=new MyHolder(view);
        return holder;
    }
    // Bind data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MyHolder holder = (MyHolder) viewHolder;
        // Get current position of item in RecyclerView to bind data and assign values from list
        Dynamic_New_Get_Set current = data.get(position);
        // The literal text "null" is treated like a missing value, and a row without a price shows
        // no price, so a recycled holder does not keep another row's price.
        if (data.get(position).getItem_price()!=null && !data.get(position).getItem_price().equalsIgnoreCase("null") && !data.get(position).getItem_price().equalsIgnoreCase(""))
        {
            holder.item_price_productprice.setText(data.get(position).getItem_price());
            // This single shared price is overwritten by every row that binds, so after a scroll
            // it holds the price of whichever row bound last.
            Dynamic_New.item_price=data.get(position).getItem_price();
            Dynamic_New.item_price_variant[position]=data.get(position).getItem_price();
        } else {
            holder.item_price_productprice.setText("");
        }
        if (data.get(position).getVariant_group()!=null && !data.get(position).getVariant_group().equalsIgnoreCase("null")
                && !data.get(position).getVariant_group().equalsIgnoreCase("")){
            // The slot is written only when a group is present, so a row without a group leaves
            // whatever value the slot already had.
            Dynamic_New.grp_var_id_variant[position]=data.get(position).getVariant_group();
        }
        // A quantity saved by the plus or minus handlers takes priority over the list's quantity,
        // so a changed count survives the row being scrolled away and bound again.
        String saved_qty = Dynamic_New.qty_pprice_variant[position];
        if (saved_qty != null && !saved_qty.equalsIgnoreCase("null") && !saved_qty.equals(""))
        {
            // Only the part before the first dot is parsed, so a stored "2.0" shows as 2.
            holder.txt_qty_productprice.setText(String.valueOf(Integer.parseInt(saved_qty.split("\\.")[0])));
        }
        else if (data.get(position).getQty()!=null && !data.get(position).getQty().equalsIgnoreCase("null") && !data.get(position).getQty().equalsIgnoreCase(""))
        {
            holder.txt_qty_productprice.setText(String.valueOf(Integer.parseInt(data.get(position).getQty().split("\\.")[0])));
        }
        try {
            // The total is price times quantity: for example "12.5" and "3" give "37.5". If either
            // text is not a number, such as the blank price set above, the total is cleared
            // instead.
            Double bound_price = Double.valueOf(holder.item_price_productprice.getText().toString());
            holder.tot_price_productprice.setText(String.valueOf(bound_price * Integer.parseInt(holder.txt_qty_productprice.getText().toString())));
        } catch (NumberFormatException e) {
            holder.tot_price_productprice.setText("");
        }
        try {
            if (data.get(position).getVariant_value()!=null && !data.get(position).getVariant_value().equalsIgnoreCase("null") && !data.get(position).getVariant_value().equalsIgnoreCase(""))
            {
                holder.productprice_variant.setText(data.get(position).getVariant_value());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // A new listener is attached on every bind, replacing the one from the holder's previous
        // row, and it captures this row's position for the shared arrays.
        holder.max_productprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int qty=Integer.parseInt(holder.txt_qty_productprice.getText().toString())+1;
                String item_qty = String.valueOf(qty);
                holder.txt_qty_productprice.setText(item_qty);
                Double item_price=Double.valueOf(holder.item_price_productprice.getText().toString());
                Double tot_amt = item_price * qty;
                holder.tot_price_productprice.setText(String.valueOf(tot_amt));
                Dynamic_New.qty_pprice=holder.txt_qty_productprice.getText().toString();
                Dynamic_New.qty_pprice_variant[position]=holder.txt_qty_productprice.getText().toString();
            }
        });
        // The quantity drops by one but never below zero. At 1 it goes to 0 and the total becomes
        // "0.0", while at 0 nothing changes or is saved.
        holder.min_productprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int qty=Integer.parseInt(holder.txt_qty_productprice.getText().toString());
                if (qty > 0) {
                    qty = qty - 1;
                    String item_qty = String.valueOf(qty);
                    holder.txt_qty_productprice.setText(item_qty);
                    Double item_price=Double.valueOf(holder.item_price_productprice.getText().toString());
                    Double tot_amt = item_price * qty;
                    holder.tot_price_productprice.setText(String.valueOf(tot_amt));
                    Dynamic_New.qty_pprice=holder.txt_qty_productprice.getText().toString();
                    Dynamic_New.qty_pprice_variant[position]=holder.txt_qty_productprice.getText().toString();
                }
            }
        });
    }

    // return total item from List
    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Holds the row's views, looked up once when the holder is created so that each bind reuses
     * them.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        TextView productprice_variant,item_price_productprice,min_productprice,txt_qty_productprice,max_productprice,tot_price_productprice;
        LinearLayout lin_productprice;
        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            lin_productprice= (LinearLayout) itemView.findViewById(R.id.lin_productprice);
            productprice_variant= (TextView) itemView.findViewById(R.id.productprice_variant);
            item_price_productprice= (TextView) itemView.findViewById(R.id.item_price_productprice);
            min_productprice= (TextView) itemView.findViewById(R.id.min_productprice);
            txt_qty_productprice= (TextView) itemView.findViewById(R.id.txt_qty_productprice);
            max_productprice= (TextView) itemView.findViewById(R.id.max_productprice);
            tot_price_productprice= (TextView) itemView.findViewById(R.id.tot_price_productprice);

            try {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics ();
                display.getMetrics(outMetrics);
                int w = outMetrics.widthPixels;
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
