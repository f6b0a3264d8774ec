package ch.local.android.model.resultlist;

/**
 * A venue's price level as sent by the server; nothing reads its parts.
 */
public class PriceLevel {
}
