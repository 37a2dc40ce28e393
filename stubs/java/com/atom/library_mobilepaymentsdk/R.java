// Stand-in for the R class of the Atom mobile payment SDK (com.atom.library_mobilepaymentsdk),
// which no registry serves: only the resource this app names, pointing at the app's own layout of
// the same name.
package com.atom.library_mobilepaymentsdk;

public final class R {

    public static final class layout {
        public static final int spinner_item = com.soldelix.appsaracms.R.layout.spinner_item;
    }
}
