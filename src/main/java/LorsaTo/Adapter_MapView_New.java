/*
 * Shows a Google map with a titled marker in each RecyclerView row, and every row uses the
 * location of the first data entry. Each holder creates its MapView, calls onCreate and onResume
 * on it, and asks for the map asynchronously. onMapReady then reads the coordinates, adds the
 * marker, opens its info window and zooms the camera. Binding reads the holder's map reference but
 * changes nothing, so each row's content is set only when its map becomes ready.
 */
package LorsaTo;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.soldelix.appsaracms.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class Adapter_MapView_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    Dynamic_New_Get_Set current;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Shared by all holders; each onMapReady overwrites both values before using them.
     */
    double latitude=0.0;
    double longitude=0.0;

    public Adapter_MapView_New(FragmentActivity context, List<Dynamic_New_Get_Set> data) {
        this.context=context;
        inflater = LayoutInflater.from(this.context);
        this.data=data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.map_new, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyHolder mapViewHolder = (MyHolder) holder;
        GoogleMap googleMap = mapViewHolder.gMap;

    }


    public class MyHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback{

        MapView mMapView;
        GoogleMap gMap;


        public MyHolder(View itemView) {
            super(itemView);

            mMapView = (MapView) itemView.findViewById(R.id.fragment_embedded_map_view_mapview);

            if (mMapView != null) {

                // MapView needs onCreate before getMapAsync; null means no saved state, and
                // onResume lets the map start drawing.
                mMapView.onCreate(null);
                mMapView.onResume();

                //use get Map Async to setup the MapView.
                mMapView.getMapAsync(this);

            }

            try {

                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics ();
                display.getMetrics(outMetrics);

                int screenWidth = outMetrics.widthPixels;

            }catch (Exception e){
                e.printStackTrace();
            }

        }

        @Override
        public void onMapReady(GoogleMap map) {

            // Initializes the Maps API so that the camera and marker factories can be used in this
            // callback.
            MapsInitializer.initialize(context);

            // Index 0 is read for every holder; a missing or non-numeric coordinate makes
            // parseDouble throw here.
            latitude=Double.parseDouble(data.get(0).getLatitude());
            longitude=Double.parseDouble(data.get(0).getLongitude());

            String location=data.get(0).getLocation();

            this.gMap = map;
            // The marker title is built with "" + location, so a null location shows the text
            // "null".
            LatLng currentLatLng=new LatLng(latitude,longitude);
            //create marker

            gMap.addMarker(new MarkerOptions().position(currentLatLng).title(""+location)).showInfoWindow();
            // Zoom level 15 frames street-level detail, and animateCamera moves there smoothly
            // instead of jumping.
            gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng,15));

        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
