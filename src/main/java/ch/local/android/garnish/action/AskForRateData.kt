/*
 * Declares AskForRateData, an empty class that carries no fields at all.
 */
package ch.local.android.garnish.action

class AskForRateData
