/*
 * Resource id constants for three tag manager preview dialog strings: a button, a message and a
 * title.
 */
package com.google.android.gms.tagmanager.impl;

public abstract class R$string {
	public static int tagmanager_preview_dialog_button = 0x7f1100f5;
	public static int tagmanager_preview_dialog_message = 0x7f1100f6;
	public static int tagmanager_preview_dialog_title = 0x7f1100f7;
}
