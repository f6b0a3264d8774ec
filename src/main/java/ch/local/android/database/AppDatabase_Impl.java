package ch.local.android.database;

import B0.d_2;

import android.content.Context;

import cache.CacheDao;

import callerinfo.AppComponent;

import ch.local.android.callidentifier.CallerInfoDao;

import delegate.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v0.b_2;

import w0.e_2;
import w0.m_2;

public final class AppDatabase_Impl extends AppDatabase {
    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final d_2 e(e_2 config) {
        b_2 openHelperCallback = new b_2(config, new OpenHelperDelegate(this), "7999b1973aaaaade7b3c26225a1ae67d", "f540e7b8b8727e9dd553ce7116c3c665");
        Context context = config.a;
        B0.b_2 helperConfig = new B0.b_2(context, config.b, openHelperCallback, false, false);
        return config.c.e(helperConfig);
    }

    @Override
    public final m_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Names the two tables the tracker covers; both maps passed with them are empty.
        return new m_2(this, hashMap, hashMap2, "caller_info_lookup", "cache");
    }

    /**
     * Volatile so the unlocked first read in getCallerInfoDao sees a fully built instance or null.
     */
    public volatile AppComponent callerInfoDao;

    @Override
    public final Map i() {
        // Each DAO class maps to the same shared empty, immutable list.
        HashMap hashMap = new HashMap();
        Class<CallerInfoDao> cls = CallerInfoDao.class;
        Class<CacheDao> cls2 = CacheDao.class;
        List list = Collections.EMPTY_LIST;
        hashMap.put(cls, list);
        hashMap.put(cls2, list);
        return hashMap;
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final CallerInfoDao getCallerInfoDao() {
        AppComponent dao;
        if (this.callerInfoDao != null) {
            return this.callerInfoDao;
        } else {
            synchronized (this) {
                if (this.callerInfoDao == null) {
                    this.callerInfoDao = new AppComponent(this);
                }
                // Read inside the lock so the value returned is the one stored by this or a
                // competing thread.
                dao = this.callerInfoDao;
            }
            return dao;
        }
    }
}
