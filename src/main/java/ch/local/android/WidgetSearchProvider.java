/*
 * Builds the search widget's click bindings: for each widget id it creates one RemoteViews from
 * the widget layout, attaches PendingIntents that open MainActivity, and pushes the result with
 * updateAppWidget. The search field and logo get plain launch intents carrying a newsearch extra,
 * while seven other views each get an intent carrying an ExtApiBuilder criteria object under
 * LocalIntents.EXTRA_CRITERIA. Every binding uses a distinct request code from 0 to 8, which keeps
 * the PendingIntents from replacing one another.
 */
package ch.local.android;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import ch.local.android.backend.ExtApiBuilder;

public class WidgetSearchProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final int numWidgets = appWidgetIds.length;

        // Nothing below depends on appWidgetId, so every placed widget receives identical
        // bindings, though a fresh RemoteViews is built for each id.
        for (int appWidgetId : appWidgetIds) {
            final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_search);

            // Request codes 0 and 8 keep these two apart: both share the class and ACTION_MAIN, so
            // with equal codes FLAG_UPDATE_CURRENT would let the logo's newsearch value "0"
            // overwrite the search field's "1".
            setupMainIntent(context, views, MainActivity.class, "1", "newsearch", 0, R.id.q);
            setupMainIntent(context, views, MainActivity.class, "0", "newsearch", 8, R.id.local_logo);

            // Each builder travels as an Intent extra, so ExtApiBuilder must be a type putExtra
            // accepts, such as Parcelable or Serializable.
            final ExtApiBuilder b1 = new ExtApiBuilder()
                    .setCat("openplaces:XlWsji6EzxrUXCvjUiyyRg");

            setupIntent(context, views, b1, 1, R.id.ba_atm);

            final ExtApiBuilder bRest = ExtApiBuilder.create()
                    .setCat("Restaurants%7Cu37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA");

            setupIntent(context, views, bRest, 2, R.id.ba_restaurant);

            final ExtApiBuilder bBar = ExtApiBuilder.create()
                    .setCat("Fu5k8YNCLneifryr5G4SaQ");

            setupIntent(context, views, bBar, 3, R.id.ba_bar);

            // Unlike the other shortcuts, this one selects by a wildcard query plus a type instead
            // of by category.
            final ExtApiBuilder bBus = ExtApiBuilder.create().setQ("*").setType("bus");
            setupIntent(context, views, bBus, 4, R.id.ba);

            final ExtApiBuilder bShop = ExtApiBuilder.create().setCat("Shopping%7CYtneDkhOnpKxD8924FicXA,b7CkyCHg9VcnfFaqd-9NVw,-0GluT-QiXGdkWCmwG_58A,5C7PWXxsBa1qxUQDXxh4ww,ktz9JnkBXNW7JrjihaqI-w,bqiceMfc0n2E-jWdsRVjqQ,RGDujzWe9mMeu-Ggd3wJfQ,34yfU48_SF8r8FPa1Z6m3Q,DhnYZvOTu_o6gBRQbRRpjg,dtYU89xt-BnREb0AIBvd7A,6RgjUaa2L1ADb8B3Ne-iqQ,UyKM27xrLH2k9f1F0TlMoA,ahClJdC16K_mqzpufEy1vw,2uJjhEIIuTkVNDLkc9rBiQ,0HouQwk0UkyUB4Dwrp25Cg,XwS7nXbR-AOQkyaJ9LK7mQ,agC-E0Ye-TtxqgLzqQoVtg,sPzbR1tYL7tlhnSC6QNAMg,D0u1bE3OB7N3RlQlnDqppw,iZ2BRAXeivN7o-mrm311Nw,Y8SoLlTKlKvOy21kG0wvsA,X-U7ZKjOjCoJnVtExgh9-A,xCWFjfTMEQplhub6yXkQeg,jKSV3iDSg5WxzrojT0IZvQ,muAP-nkJr4vOsGhmNK6nDQ,39gsyW2YLhBPr5SWUV-h9A,rWWlCGeaemCGKEnYKoiwuw,GjcQKzqr5c_N00fHZ5X59A,9cSLJ8TaRTFFwWtVCs9k1w,TZpVLL0dD68v18yENbdLfA,WagIiERAF_HAnn1cQJsirg,cHWy3OAG8oEtLtvaURGkCA,WFrdmfOx8QSzD8-q-FaOZQ,75zEg3pk2lD7TdUrSzVkpQ,_ElNATxSsI93P71F6x0T_g,OlWPBXmZSgfP1mSiF1VNIg,TnOgf3QaVvmd2rJsjiWnpg,j4aP1_NMQBMFNxq0boFqEw,A7qCHlRPskHroSyPAAZZ2w,uoxF4t89-dMxVLvvTQWSyw,Ww9w09i6bQDN5MmZo6l8eg,rxCwSWONN8W2toTlZy73UQ,9ppNsqG_3jpYUR_TMrCUJw,7l7VIcR1L1dciy4srEXaPQ");
            setupIntent(context, views, bShop, 5, R.id.ba_shopping);

            final ExtApiBuilder bPharm = ExtApiBuilder.create().setCat("WpFBVQazQ5j_Gt0U7dkrsQ");
            setupIntent(context, views, bPharm, 6, R.id.ba_pharmacy);

            final ExtApiBuilder bTaxi = ExtApiBuilder.create().setCat("3ErfQ3N5Hlup6FLerMQUXg");
            setupIntent(context, views, bTaxi, 7, R.id.ba_taxi);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Binds resId to open MainActivity with the given criteria; id serves both as the request code
     * and as the action suffix, so id 3 gives action "wdgid_3".
     */
    private void setupIntent(final Context context, final RemoteViews views,
                             final ExtApiBuilder b1, final int id, final int resId){
        final Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(LocalIntents.EXTRA_CRITERIA, b1);
        // NEW_TASK is needed because the launch comes from outside an activity; CLEAR_TOP removes
        // activities stacked above an existing MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Extras are ignored when PendingIntents are matched, so a distinct action per button
        // keeps each button's criteria from being replaced under FLAG_UPDATE_CURRENT.
        intent.setAction("wdgid_" + id);

        final PendingIntent pendingIntent1 = PendingIntent.getActivity(context, id,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        views.setOnClickPendingIntent(resId, pendingIntent1);
    }

    /**
     * Variant taking any activity class and an optional string extra, which is added only when
     * both key and param are non-null; the action id is also stored under "actionId".
     */
    private void setupIntent(final Context context, final RemoteViews views,
                             final Class<?> clazz, final String param, final String key,
                             final int id, final int resId){
        final Intent intent = new Intent(context, clazz);
        if(param != null && key != null){
            intent.putExtra(key, param);
        }
        intent.putExtra("actionId", "wdgid_" + id);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                );
        intent.setAction(Intent.ACTION_MAIN);
        intent.setAction("wdgid_" + id);

        final PendingIntent pendingIntent1 = PendingIntent.getActivity(context, id,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        views.setOnClickPendingIntent(resId, pendingIntent1);
    }

    /**
     * Like the variant above but tags the intent with source=widget and keeps ACTION_MAIN, so the
     * id is the only thing telling two of these PendingIntents apart.
     */
    private void setupMainIntent(final Context context, final RemoteViews views,
                             final Class<?> clazz,
                             final String param, final String key,
                             final int id, final int resId){
        final Intent intent = new Intent(context, clazz);
        if(param != null && key != null){
            intent.putExtra(key, param);
        }
        intent.putExtra("source", "widget");

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
        );
        intent.setAction(Intent.ACTION_MAIN);

        final PendingIntent pendingIntent1 = PendingIntent.getActivity(context, id,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        views.setOnClickPendingIntent(resId, pendingIntent1);
    }
}
