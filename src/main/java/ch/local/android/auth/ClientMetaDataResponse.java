package ch.local.android.auth;

/** The answer to registering this client with the user's account; its content is not read. */
public class ClientMetaDataResponse {
}
