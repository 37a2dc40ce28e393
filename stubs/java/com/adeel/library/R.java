// Stand-in for the R class of the easyFTP library (com.adeel.library), which no registry serves:
// only the resources this app names, each pointing at the app's own resource of the same name.
package com.adeel.library;

public final class R {

    public static final class id {
        public static final int image = com.soldelix.appsaracms.R.id.image;
    }

    public static final class string {
        public static final int app_name = com.soldelix.appsaracms.R.string.app_name;
    }
}
