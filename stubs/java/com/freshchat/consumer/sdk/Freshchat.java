// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), which no registry serves: only the
// members this app calls. There is no chat service behind it: it keeps the configuration and the
// user it is given, and showConversations opens nothing.
package com.freshchat.consumer.sdk;

import android.content.Context;

public class Freshchat {

    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    /** There is no conversation service to open. */
    public static void showConversations(Context context) {
    }
}
