package ch.local.android.calllookup;

import coroutines.TaskScope;

import functions.SuspendBlock;

import common.UnitValue;
import continuations.ContinuationHandle;
import results.ResultChecks;
import suspend.SuspendTask;

/**
 * Suspend block that pushes a lookup result to the HUD service.
 */
public final class CallerIdLookupContinuation extends SuspendTask implements SuspendBlock {
    public final CallerIdService service;
    public final PhoneLookupResult result;

    public CallerIdLookupContinuation(CallerIdService callerIdService, PhoneLookupResult phoneLookupResult, ContinuationHandle completion) {
        super(2, completion);
        this.service = callerIdService;
        this.result = phoneLookupResult;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle completion, Object value) {
        return new CallerIdLookupContinuation(this.service, this.result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallerIdLookupContinuation) create((ContinuationHandle) completion, (TaskScope) scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed outcome is rethrown before any HUD update is made.
        ResultChecks.throwOnFailure(outcome);
        // An update with no result is created before the one carrying the result.
        new HudUpdate(this.service, null);
        new HudUpdate(this.service, this.result);
        return UnitValue.INSTANCE;
    }
}
