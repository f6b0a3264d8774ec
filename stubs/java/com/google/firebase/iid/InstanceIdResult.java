// Stand-in for Firebase Instance ID (not served): the id and push token of this install.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
