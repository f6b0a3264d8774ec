/*
 * Body sent with the client metadata call, serialized by Gson under the snake_case names given in
 * the annotations.
 */
package ch.local.android.auth;

import com.google.gson.annotations.SerializedName;

public class ClientMetaData {

    public static final String PLATFORM = "android";

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("platform")
    public String platform;

    @SerializedName("version")
    public String version;

    @SerializedName("client_name")
    public String clientName;

    /**
     * Shorthand for this app's own device, filling the platform with the android constant.
     */
    public ClientMetaData(String deviceId, String version, String clientName) {
        this(deviceId, PLATFORM, version, clientName);
    }

    public ClientMetaData(String deviceId, String platform, String version, String clientName) {
        this.deviceId = deviceId;
        this.platform = platform;
        this.version = version;
        this.clientName = clientName;
    }
}
