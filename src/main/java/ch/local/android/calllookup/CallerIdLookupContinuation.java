/*
 * Coroutine body, taking two arguments, that passes a lookup result to the call HUD service.
 * create copies the service and result into a fresh instance bound to the given completion, and
 * invoke runs that instance's invokeSuspend. The body makes two HudUpdate objects in a fixed
 * order, first with null and then with the result.
 */
package ch.local.android.calllookup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallerIdLookupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallerIdService service;
    public final PhoneLookupResult result;

    public CallerIdLookupContinuation(CallerIdService callerIdService, PhoneLookupResult phoneLookupResult, Continuation completion) {
        super(2, completion);
        this.service = callerIdService;
        this.result = phoneLookupResult;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CallerIdLookupContinuation(this.service, this.result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallerIdLookupContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Rethrows if the value given on resumption is a failure, before any update is made.
        ResultKt.throwOnFailure(outcome);
        // The HudUpdate objects are not kept, so their whole effect lies in the constructor; the
        // null one always comes before the one carrying the result.
        new HudUpdate(this.service, null);
        new HudUpdate(this.service, this.result);
        return Unit.INSTANCE;
    }
}
