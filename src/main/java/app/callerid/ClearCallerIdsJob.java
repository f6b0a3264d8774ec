package app.callerid;

import A4.w_2;

import app.util.a_2;

import android.content.Intent;

import ch.local.android.LocalApp;

import f4.j_2;

import j4.d_2;

import l4.h;

import n0.b_2;

import r4.p_2;

/**
 * Broadcasts that the caller IDs were cleared.
 */
public final class ClearCallerIdsJob extends h
        implements p_2
{
    /**
     * Kept so every copy made by a() sends the broadcast through the same application object.
     */
    public final LocalApp app;

    public ClearCallerIdsJob(LocalApp app, d_2 completion)
    {
        super(2, completion);
        this.app = app;
    }

    @Override
    public final d_2 a(d_2 completion, Object value)
    {
        // The value argument is ignored; each call yields a fresh job that shares this app.
        return new ClearCallerIdsJob(this.app, completion);
    }

    @Override
    public final Object e(Object scope, Object completion)
    {
        return ((ClearCallerIdsJob)a((d_2)completion, (w_2)scope)).h(j_2.a);
    }

    @Override
    public final Object h(Object result)
    {
        a_2.y(result);
        // Receivers must register for exactly the "caller_ids_cleared" action string to be
        // notified.
        b_2.a(this.app.getApplicationContext()).c(new Intent("caller_ids_cleared"));
        return j_2.a;
    }
}
