/*
 * SharedPreferences keys holding the sync cursor, plus two names that identify caller-info sync
 * jobs, one of them one-shot.
 */
@file:JvmName("CallerIdsSyncWorkerKt")

package ch.local.android.callidentifier

const val CALLER_INFO_LAST_CHANGE_ID = "caller_info_last_change_id"
const val CALLER_INFO_LAST_VERSION = "caller_info_last_version"

const val CALLER_INFO_SYNC_WORK_NAME = "sync_caller_info"
const val CALLER_INFO_SYNC_WORK_NAME_ONE_TIME = "sync_caller_info_one_shot"
