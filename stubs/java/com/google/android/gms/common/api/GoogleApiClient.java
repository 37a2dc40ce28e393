// Stand-in for Google Play services' GoogleApiClient (com.google.android.gms.common.api), which is
// not served: the app only declares a field of this type and never assigns or uses it.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
