package ch.local.android.backend.api;

import androidx.annotation.Keep;

import ch.local.discoverwidget.TimeData;

import k.n.d_2;

import o.h0.f_2;
import o.h0.t;

/**
 * Kept through code shrinking so this interface and its annotations survive.
 */
@Keep
public interface WidgetApi {
    @f_2("v1/widgets/discovery")
    Object getNextUpdate(@t("width") int width, @t("height") int height, @t("items") int items, @t("latlng") String latlng, d_2<? super TimeData> continuation);
}
