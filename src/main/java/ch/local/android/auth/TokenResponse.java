/*
 * Gson fills the three fields from the token JSON by their SerializedName keys. The Parcelable
 * half writes and reads the same three strings in a fixed order, so the token can travel in an
 * Intent or a Bundle.
 */
package ch.local.android.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The OAuth token answer of oauth/token; passed between the login screens as a Parcelable. */
public class TokenResponse implements Parcelable {
    @SerializedName("token_type")
    String tokenType;
    @SerializedName("access_token")
    String accessToken;
    @SerializedName("scope")
    String scope;

    /**
     * Gives Gson an instance to create before it sets the fields from JSON.
     */
    public TokenResponse() {
    }

    /**
     * Reads must follow the order of writeToParcel (token type, access token, scope); swapping one
     * side hands the values to the wrong fields.
     */
    protected TokenResponse(Parcel in) {
        tokenType = in.readString();
        accessToken = in.readString();
        scope = in.readString();
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getScope() {
        return scope;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tokenType);
        dest.writeString(accessToken);
        dest.writeString(scope);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    /**
     * Parcelable requires a static field named CREATOR to rebuild instances.
     */
    public static final Creator<TokenResponse> CREATOR = new Creator<TokenResponse>() {
        @Override
        public TokenResponse createFromParcel(Parcel in) {
            return new TokenResponse(in);
        }

        @Override
        public TokenResponse[] newArray(int size) {
            return new TokenResponse[size];
        }
    };
}
