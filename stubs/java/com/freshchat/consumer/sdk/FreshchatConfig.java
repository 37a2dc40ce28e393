// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), which no registry serves: only the
// members this app calls. There is no chat service behind it: it keeps the configuration and the
// user it is given, and showConversations opens nothing.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {

    private final String appId;
    private final String appKey;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
