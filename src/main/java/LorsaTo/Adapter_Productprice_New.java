/*
 * Shows product rows, each with a unit price, a quantity with plus and minus buttons, a total, and
 * a spinner for choosing a variant when the row has variant values. The spinner's first entry is
 * the base unit and uses the row's own price. Each later entry picks the same-index element from
 * the comma-separated variant price and variant group strings. Binding and every user change write
 * the current price, selected group and quantity into single static fields of Dynamic_New, with no
 * per-row slots, so those fields hold the values of whichever row changed or bound last. After
 * each change the total is recomputed as price times quantity.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.soldelix.appsaracms.R;

import get_set.Dynamic_New_Get_Set;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Adapter_Productprice_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    Dynamic_New_Get_Set current;
    // create constructor to initialize context and data
    public Adapter_Productprice_New(FragmentActivity context, List<Dynamic_New_Get_Set> data){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }
    // Inflate the layout when viewholder created
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.productprice_new, parent,false);
        MyHolder holder=new MyHolder(view);
        return holder;
    }
    // Bind data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MyHolder holder = (MyHolder) viewHolder;
        // Get current position of item in RecyclerView to bind data and assign values from list
        Dynamic_New_Get_Set current = data.get(position);
        // A missing price, meaning null, the text "null" or an empty string, leaves the price and
        // total views untouched.
        if (data.get(position).getItem_price()!=null && !data.get(position).getItem_price().equalsIgnoreCase("null") && !data.get(position).getItem_price().equalsIgnoreCase(""))
        {
            holder.item_price_productprice.setText(data.get(position).getItem_price());
            Dynamic_New.item_price=data.get(position).getItem_price();
            // The total starts out equal to the unit price; a given quantity replaces it below
            // with price times quantity.
            holder.tot_price_productprice.setText(data.get(position).getItem_price());
        }
        if (data.get(position).getQty()!=null && !data.get(position).getQty().equalsIgnoreCase("null") && !data.get(position).getQty().equalsIgnoreCase(""))
        {
            // Decimal quantities are cut at the first dot, so "3.0" shows as 3.
            holder.txt_qty_productprice.setText(String.valueOf(Integer.parseInt(data.get(position).getQty().split("\\.")[0])));
            String unitPrice=data.get(position).getItem_price();
            if (unitPrice!=null && !unitPrice.equalsIgnoreCase("null") && !unitPrice.equalsIgnoreCase(""))
            {
                // The total is recomputed only when a unit price exists: for example "40" times 3
                // gives "120.0".
                holder.tot_price_productprice.setText(String.valueOf(Double.valueOf(unitPrice) * Double.valueOf(holder.txt_qty_productprice.getText().toString())));
            }
        }
        if (data.get(position).getVariant_value()!=null && !data.get(position).getVariant_value().equalsIgnoreCase("null") && !data.get(position).getVariant_value().equalsIgnoreCase(""))
        {
            // Spinner entries are "Unit" followed by each comma-separated variant, so "S,M" gives
            // Unit, S, M. Entry i after the first matches element i-1 of the variant price and
            // group strings.
            ArrayList<String> cat = new ArrayList<>();
            String variants[]=data.get(position).getVariant_value().split(",");
            String unitLabel="Unit";
            cat.add(unitLabel);
            for (int i=0;i<variants.length;i++)
            {
                cat.add(variants[i]);
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_item, cat);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.spinner_productprice.setAdapter(dataAdapter);
            holder.spinner_productprice.setVisibility(View.VISIBLE);
        }
        else {
            // Rows without variants hide the spinner, but the selection listener below is still
            // attached.
            holder.spinner_productprice.setVisibility(View.GONE);
        }
        holder.spinner_productprice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                // entry 0 is the base unit, the rest map to the variant price and group lists
                if (position1==0)
                {
                    holder.item_price_productprice.setText(data.get(position).getItem_price());
                    Dynamic_New.item_price=data.get(position).getItem_price();
                    // Choosing the base unit resets the shared group id to "0" rather than leaving
                    // the previous variant's group in place.
                    Dynamic_New.grp_var_id="0";
                }
                else {
                    // For variant prices "50,80", choosing the third entry (position1 of 2) shows
                    // "80". The variant price and variant group strings each need at least as many
                    // comma-separated elements as there are variants.
                    holder.item_price_productprice.setText(data.get(position).getVariant_price().split(",")[position1-1]);
                    Dynamic_New.item_price=holder.item_price_productprice.getText().toString();
                    String[] groupArry=data.get(position).getVariant_group().split(",");
                    Dynamic_New.grp_var_id=groupArry[position1-1];
                }
                // An empty price, which a blank element in the variant price string can produce,
                // clears the total and returns before Double.valueOf is given an empty string.
                if (holder.item_price_productprice.getText().toString().isEmpty())
                {
                    holder.tot_price_productprice.setText("");
                    return;
                }
                Double item_price=Double.valueOf(holder.item_price_productprice.getText().toString());
                // The quantity is read as a Double here, while the plus and minus buttons parse it
                // as an int.
                Double item_qty=Double.valueOf(holder.txt_qty_productprice.getText().toString());
                String tot_amt = String.valueOf(item_price * item_qty);
                holder.tot_price_productprice.setText(tot_amt);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The handlers attached here replace those from the holder's earlier row. Each change
        // saves the quantity only in the one shared field, not per row.
        holder.max_productprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Raises the quantity by one and recomputes the total from the price now shown,
                // which may be a variant's price.
                int qty=Integer.parseInt(holder.txt_qty_productprice.getText().toString())+1;
                String item_qty = String.valueOf(qty);
                holder.txt_qty_productprice.setText(item_qty);
                Double item_price=Double.valueOf(holder.item_price_productprice.getText().toString());
                Double tot_amt = item_price * qty;
                holder.tot_price_productprice.setText(String.valueOf(tot_amt));
                Dynamic_New.qty_pprice=holder.txt_qty_productprice.getText().toString();
            }
        });
        holder.min_productprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int qty=Integer.parseInt(holder.txt_qty_productprice.getText().toString());
                // The quantity is lowered only while it is above 1, so a click at 1 or below
                // changes and saves nothing. For example, 2 becomes 1 and the total equals the
                // price.
                if (qty > 1) {
                    qty = qty - 1;
                    String item_qty = String.valueOf(qty);
                    holder.txt_qty_productprice.setText(item_qty);
                    Double item_price=Double.valueOf(holder.item_price_productprice.getText().toString());
                    Double tot_amt = item_price * qty;
                    holder.tot_price_productprice.setText(String.valueOf(tot_amt));
                    Dynamic_New.qty_pprice=holder.txt_qty_productprice.getText().toString();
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
     * Holds the row's views, looked up once when the holder is created and reused on every bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        Spinner spinner_productprice;
        TextView item_price_productprice,min_productprice,txt_qty_productprice,max_productprice,tot_price_productprice;
        LinearLayout lin_productprice;
        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            lin_productprice= (LinearLayout) itemView.findViewById(R.id.lin_productprice);
            spinner_productprice=(Spinner)itemView.findViewById(R.id.spinner_productprice);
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
