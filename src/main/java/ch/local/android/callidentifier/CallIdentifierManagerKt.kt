/*
 * Upper bound on entries requested per sync page, passed as the limit.
 */
@file:JvmName("CallIdentifierManagerKt")

package ch.local.android.callidentifier

const val BUSINESS_SYNC_DEFAULT_LIMIT: Int = 10000
