// Stand-in for the R class of the fonePaisa payment SDK (fonepaisa.com.fonepaisapg_sdk), which no
// registry serves: only the resource this app names, pointing at the app's own colour of the same
// name.
package fonepaisa.com.fonepaisapg_sdk;

public final class R {

    public static final class color {
        public static final int colorPrimary = com.soldelix.appsaracms.R.color.colorPrimary;
    }
}
