package Fragments;

import Healper.ApplicationPreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldelix.appsaracms.R;

/**
 * Help page opened from the drawer: the app's name above a fixed help text.
 */
public class Help_Fragment extends Fragment_Base_Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here, since the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_help, container, false);

        // The name from the downloaded settings, or the built-in label before they exist.
        String appName = ApplicationPreferences.getValue("AppName", "", getActivity());
        if (appName.equals("")) {
            appName = getString(R.string.app_name);
        }
        ((TextView) view.findViewById(R.id.txt_help_app_name)).setText(appName);
        return view;
    }
}
