/*
 * Declares two callbacks, each passing one string to its implementer.
 */
package com.soldelix.appsaracms.payments;

public interface Communicator {
    public void respond(String data);
    public void actionSelected(String title);
}
