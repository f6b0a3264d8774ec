package ch.local.android.backend.response;

/** The answer to a report of a missing or changed entry; its content is not read. */
public class UserInputResponse {
}
