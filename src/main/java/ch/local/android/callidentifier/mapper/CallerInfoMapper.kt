/*
 * Copies the seven caller fields between the API type CallerInfo and the stored CallerInfoEntity,
 * in both directions, with no conversion.
 */
package ch.local.android.callidentifier.mapper

import ch.local.android.backend.api.CallerInfo
import ch.local.android.callidentifier.entity.CallerInfoEntity

class CallerInfoMapper {
	/**
	 * Builds a new entity on every call and assigns each field directly.
	 */
	fun from(business: CallerInfo): CallerInfoEntity {
		val callerInfoEntry = CallerInfoEntity()

		callerInfoEntry.number = business.number
		callerInfoEntry.name = business.name
		callerInfoEntry.category = business.category
		callerInfoEntry.address = business.address
		callerInfoEntry.emoji = business.emoji
		callerInfoEntry.type = business.type
		callerInfoEntry.action = business.action

		return callerInfoEntry
	}

	/**
	 * The argument order has to match CallerInfo's constructor: number, name, category, address,
	 * emoji, type, action.
	 */
	@Throws(IllegalStateException::class)
	fun from(entity: CallerInfoEntity): CallerInfo {
		return CallerInfo(
			entity.number,
			entity.name,
			entity.category,
			entity.address,
			entity.emoji,
			entity.type,
			entity.action
		)
	}
}
