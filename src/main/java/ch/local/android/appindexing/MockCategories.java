/*
 * Builds a Categories object from a JSON text literal embedded in the code, with no network or
 * file access. The single static method hands the whole string to Gson, which reads the top-level
 * meta and data keys into the matching fields of Categories. The data array holds one object per
 * entry, each with url, title and icon keys, and Gson keeps them in the order written. No state is
 * kept between calls, so there is no call order to respect, and every call parses the literal
 * again from the start.
 */
package ch.local.android.appindexing;

import ch.local.android.backend.api.Categories;

import com.google.gson.Gson;

/**
 * Holds no fields and no instance state; its only member is static, so it is used without creating
 * an instance.
 */
public class MockCategories {

    /**
     * Returns a newly parsed Categories on every call, so two callers never share the same object
     * or its lists and may change their copy freely. Parsing is repeated in full each time, which
     * costs work in proportion to the length of the literal. Any parse failure is not caught here
     * and reaches the caller as an unchecked Gson exception.
     */
    public static Categories categories() {
        // A fresh Gson with default settings is created for this one parse. Its fromJson(String,
        // Class) reads leniently, which is why the unquoted key names such as meta, data, url and
        // title are accepted; a strict reader would reject the text at the first key. Keys with no
        // matching field in Categories are skipped rather than reported. An entry whose title
        // repeats an earlier one still becomes its own element, because each array element is
        // bound separately. Editing the literal must keep it well-formed, since one stray
        // character makes the whole call throw and returns nothing.
        return  new Gson().fromJson(
                "{\n" +
                        "meta: {\n" +
                        "version: 1,\n" +
                        "next_change_id: \"150\"\n" +
                        "},\n" +
                        "data: [\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query_v2|foodarena\",\n" +
                        "title: \"Order Food\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ffoodarena%402x.png&v=1&sig=621210dd937b073f7c11c21c6f097576dc99b1e85fe2e363a4de352469f5d094\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"All Restaurants\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-restaurant%402x.png&v=1&sig=60d34ecf5da210a82104f1590862a6e20d24c8274a02d14b1e84df5a3be9d577\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA AND radius:20|num_favorites:DESC\",\n" +
                        "title: \"Popular Restaurants\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-favorite%402x.png&v=1&sig=b17bb35eb26155cf992b82fd2f04b93256ea08fa867059ddf4094a94f7d74d9a\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=gOSTzWUJGYkO1ZTLWNP5pg,qogq2iNMenlOn2VLikfmJg\",\n" +
                        "title: \"Restaurants By Cuisine Pizzerias\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-pizzeria%402x.png&v=1&sig=7f9ec627950a679dad262764f317ccd146707d62b801841ad6a8d14c77f67179\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,qogq2iNMenlOn2VLikfmJg\",\n" +
                        "title: \"Restaurants By Cuisine Take Away\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-take-away%402x.png&v=1&sig=11e42b409c294ab21d32072bb238e78e73a432bacb4f592a6cdcc4570994bdd8\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|tags:resto:cuisine:swiss|distance\",\n" +
                        "title: \"Restaurants By Cuisine Swiss Cuisine\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-swiss%402x.png&v=1&sig=0a8faa5b35dece9e64cb0ffa980f10dbe8440fa2f8fdedaaff5441bff12fe07d\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|tags:resto:cuisine:chinese resto:cuisine:indian resto:cuisine:japanese resto:cuisine:thai resto:cuisine:vietnamese|distance\",\n" +
                        "title: \"Restaurants By Cuisine Asian Cuisine\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-asian-cuisine%402x.png&v=1&sig=587e0a496c6768b5d8e82c1d7ea7913d9b688253e95d9177fad8a6689898a125\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|tags:resto:cuisine:italian|distance\",\n" +
                        "title: \"Restaurants By Cuisine Italian Cuisine\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-italian%402x.png&v=1&sig=b82d4ab0f0ac0f2f3bd5a25d2a86fc2dd15a63f76ddcee35b926dcfb545f339f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|tags:resto:cuisine:vegetarian|distance\",\n" +
                        "title: \"Restaurants By Cuisine Vegetarian Cuisine\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-vegetarian%402x.png&v=1&sig=59618e168e85b5d085619ab59b43d05f7d9b8963aa28b4cad420d56bc01641e5\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|tags:resto:cuisine:oriental|distance\",\n" +
                        "title: \"Restaurants By Cuisine Middle Eastern Cuisine\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-oriental%402x.png&v=1&sig=94b4808f0f4a15b28902a7f3cd97fe5cc4c8672c131f1ebaeba7305b9e92ceed\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|tags:resto:cuisine:french|distance\",\n" +
                        "title: \"Restaurants By Cuisine French Cuisine\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-french%402x.png&v=1&sig=13e3f657e2ee97b33440929c30a5b930960862986f9e4ecfa025b4539e2cbad0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|tags:resto:cuisine:spanish|distance\",\n" +
                        "title: \"Restaurants By Cuisine Spanish Cuisine\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-spanish%402x.png&v=1&sig=973268eac8501a57cac2a677679f16c52991f53d0d9708ffd4fad3242362d633\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=AYRLVbuUeLqR1v_MkibCRA\",\n" +
                        "title: \"Restaurants By Cuisine Portuguese Cuisine\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-portuguese%402x.png&v=1&sig=a4faa0df956b952d293c6083d3e10d20357da204be21b9cace054a1c8498c1b6\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|tags:resto:cuisine:american|distance\",\n" +
                        "title: \"Restaurants By Cuisine American Cuisine\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-american-cuisine%402x.png&v=1&sig=a3c4c89661673ebd8f39f133dfabf680e668f2c38ac54a6ba7114cfcbdd6edca\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|general_geo:parking AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Location Parking site\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-location%402x.png&v=1&sig=81ec087721e45c6557e618f68e47191665024369f312d3a2350179a9f269b885\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|general_geo:handicapped_accessible AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Location Wheelchair-accessible\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-location%402x.png&v=1&sig=81ec087721e45c6557e618f68e47191665024369f312d3a2350179a9f269b885\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|general_geo:city_center AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Location In city center\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-location%402x.png&v=1&sig=81ec087721e45c6557e618f68e47191665024369f312d3a2350179a9f269b885\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|general_geo:with_view AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Location With view\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-location%402x.png&v=1&sig=81ec087721e45c6557e618f68e47191665024369f312d3a2350179a9f269b885\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|general_geo:close_to_public AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Location Close to public transport\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-location%402x.png&v=1&sig=81ec087721e45c6557e618f68e47191665024369f312d3a2350179a9f269b885\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|general_geo:in_the_mountains AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Location In the mountains\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-location%402x.png&v=1&sig=81ec087721e45c6557e618f68e47191665024369f312d3a2350179a9f269b885\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|general_geo:close_to_trainstation AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Location Close to train station\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-location%402x.png&v=1&sig=81ec087721e45c6557e618f68e47191665024369f312d3a2350179a9f269b885\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|general_geo:in_old_town AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Location In old town\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-location%402x.png&v=1&sig=81ec087721e45c6557e618f68e47191665024369f312d3a2350179a9f269b885\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|general_geo:at_lake AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Location Lake-side\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-location%402x.png&v=1&sig=81ec087721e45c6557e618f68e47191665024369f312d3a2350179a9f269b885\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|general_geo:close_to_museum AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Location Close to museum\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-location%402x.png&v=1&sig=81ec087721e45c6557e618f68e47191665024369f312d3a2350179a9f269b885\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_service:family_friendly AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By friendly\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hospitality-services%402x.png&v=1&sig=24a3008bbb9073801c837df6ae2b24a8029ba0993ebe011c08899d66819ab40f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_service:terrace AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Terrace\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hospitality-services%402x.png&v=1&sig=24a3008bbb9073801c837df6ae2b24a8029ba0993ebe011c08899d66819ab40f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_service:tolerate_domestic_animals AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Animals accepted\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hospitality-services%402x.png&v=1&sig=24a3008bbb9073801c837df6ae2b24a8029ba0993ebe011c08899d66819ab40f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_service:aperitif AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Aperitif\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hospitality-services%402x.png&v=1&sig=24a3008bbb9073801c837df6ae2b24a8029ba0993ebe011c08899d66819ab40f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_service:weddings AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Weddings\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hospitality-services%402x.png&v=1&sig=24a3008bbb9073801c837df6ae2b24a8029ba0993ebe011c08899d66819ab40f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_service:location_event AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Event organising\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hospitality-services%402x.png&v=1&sig=24a3008bbb9073801c837df6ae2b24a8029ba0993ebe011c08899d66819ab40f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_service:wifi AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Wifi\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hospitality-services%402x.png&v=1&sig=24a3008bbb9073801c837df6ae2b24a8029ba0993ebe011c08899d66819ab40f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_service:bar AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Bar\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hospitality-services%402x.png&v=1&sig=24a3008bbb9073801c837df6ae2b24a8029ba0993ebe011c08899d66819ab40f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_service:garden AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Garden\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hospitality-services%402x.png&v=1&sig=24a3008bbb9073801c837df6ae2b24a8029ba0993ebe011c08899d66819ab40f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_service:business_lunch AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Business lunch\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hospitality-services%402x.png&v=1&sig=24a3008bbb9073801c837df6ae2b24a8029ba0993ebe011c08899d66819ab40f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_ambiance:cozy AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Ambiance Cozy\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-ambiance%402x.png&v=1&sig=124f45a3d0cad7c9fa6b1c14085817ad4b07a13ea8a095c17e606ae931a661a0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_ambiance:traditional AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Ambiance Traditional\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-ambiance%402x.png&v=1&sig=124f45a3d0cad7c9fa6b1c14085817ad4b07a13ea8a095c17e606ae931a661a0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_ambiance:rustic AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Ambiance Rustic\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-ambiance%402x.png&v=1&sig=124f45a3d0cad7c9fa6b1c14085817ad4b07a13ea8a095c17e606ae931a661a0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_ambiance:modern AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Ambiance Modern\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-ambiance%402x.png&v=1&sig=124f45a3d0cad7c9fa6b1c14085817ad4b07a13ea8a095c17e606ae931a661a0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_ambiance:AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Ambiance Family\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-ambiance%402x.png&v=1&sig=124f45a3d0cad7c9fa6b1c14085817ad4b07a13ea8a095c17e606ae931a661a0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_ambiance:elegant AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Ambiance Elegant\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-ambiance%402x.png&v=1&sig=124f45a3d0cad7c9fa6b1c14085817ad4b07a13ea8a095c17e606ae931a661a0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_ambiance:romantic AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Ambiance Romantic\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-ambiance%402x.png&v=1&sig=124f45a3d0cad7c9fa6b1c14085817ad4b07a13ea8a095c17e606ae931a661a0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_ambiance:guesthouse AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Ambiance Guesthouse / pension\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-ambiance%402x.png&v=1&sig=124f45a3d0cad7c9fa6b1c14085817ad4b07a13ea8a095c17e606ae931a661a0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_ambiance:gourmet AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Ambiance Gourmet\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-ambiance%402x.png&v=1&sig=124f45a3d0cad7c9fa6b1c14085817ad4b07a13ea8a095c17e606ae931a661a0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_ambiance:bistro AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA\",\n" +
                        "title: \"Restaurants By Ambiance Bistro\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-ambiance%402x.png&v=1&sig=124f45a3d0cad7c9fa6b1c14085817ad4b07a13ea8a095c17e606ae931a661a0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_awards:* AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA|\",\n" +
                        "title: \"Restaurants Award-winning Restaurants\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-awards%402x.png&v=1&sig=8b87d9367e14795bbc8125f1c89288bd53113c95b0ceed4855dce43220b5f9dd\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=localina\",\n" +
                        "title: \"Book a Table\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-suggested%402x.png&v=1&sig=4f9e047740f0fd5c72d60e45520499d780f18cf21e5950e6f406dcdb6835572a\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=Fu5k8YNCLneifryr5G4SaQ\",\n" +
                        "title: \"Bars\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-bar%402x.png&v=1&sig=eb5008dc15569699a20477ae2dbbda9a1a036829a1ad82c7c5e4a452d5ac68ba\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=2jnU11-SwYtIw6elxMkfLw\",\n" +
                        "title: \"Cinemas\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-cinema%402x.png&v=1&sig=968ae6f45a76575d75069a9545be839de1b1d77826cc967ebc0d2a36bbab0932\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=PBKXI8T6mpjeyRWnf3rqSQ\",\n" +
                        "title: \"Concerts\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-concert%402x.png&v=1&sig=1dd84c2cb89a01b862f3e08128478acb1bc89b71e4e9139b66b765f67183ad29\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=fhVF321EEOHwD9M0DDC7nw,GCSzeqMtJbvURdr1sxfAqg,E3FcZ9x8PC7jhhF9iHlzvQ,1gU73ykNAzWVMgrDZnguyA\",\n" +
                        "title: \"Bar Sports\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-billiard_karaoke_bowling%402x.png&v=1&sig=1690e40ba6fa916634f1c7841a30902591e7392fbe508f35db7798e0a1acb9b2\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=fCas1cCxveP9klxef6s7HA,bh6Ntqc1cKMWsYKw54WvmA\",\n" +
                        "title: \"Clubs\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-club%402x.png&v=1&sig=798c89909cd16dd3dbefcd0f8777bb4ee2f755d95b840aff90443926237afbe7\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=XBqjf8wxy2EkRNG3YxTsLQ,Vauib0WhuxqgtQ81riXgpw,SLXW3w2FRXJJ_LHKorZIHQ,GZz6fJQ31sjH-hy9qa19HQ,jPisI0IFEIvMiPVGc3TYWA,lGAj0FIQES3S-g-tsQ4mYg\",\n" +
                        "title: \"Hotels\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hotel%402x.png&v=1&sig=7659697c084f5dfcfa8d60cd3c1001f0c35564f5db8256aee0ec9bb3943fb64d\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=openplaces:XlWsji6EzxrUXCvjUiyyRg\",\n" +
                        "title: \"ATMs\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-bank-atm%402x.png&v=1&sig=802844e096ccd733b625fddc02a68a69e33896a24fdc30eb0109961e53d323e5\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query_v2|post\",\n" +
                        "title: \"Post Offices\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-post%402x.png&v=1&sig=b3a82a4a0923cbb75acdf89f39c7b72536af2c7a8b2c6d94d3b34d59cd2d2526\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=XBqjf8wxy2EkRNG3YxTsLQ,Vauib0WhuxqgtQ81riXgpw,SLXW3w2FRXJJ_LHKorZIHQ,GZz6fJQ31sjH-hy9qa19HQ,jPisI0IFEIvMiPVGc3TYWA,lGAj0FIQES3S-g-tsQ4mYg\",\n" +
                        "title: \"Hotels\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hotel%402x.png&v=1&sig=7659697c084f5dfcfa8d60cd3c1001f0c35564f5db8256aee0ec9bb3943fb64d\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=YVpVqHTEcIaUwl8q8hzbUg,nohoT4lbLYcfvMrcbsLVrg,fEeHINIJs8MxhGR_n8y93w,NpndziKUh71jOq2fQ_A48w\",\n" +
                        "title: \"Garages\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-garage%402x.png&v=1&sig=3d11e93d072bd0f88700000be412973773755680be27f75b05eb49807442c528\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=QFKvT95Agd0L3GHOPdfiTw,pky3DDbdzGqY9L9bteimRw,vxU4SMohKWCO8e35Act2Kg,NMFyqojYrsx1QapgZspKew\",\n" +
                        "title: \"Hair Care\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hairdresser%402x.png&v=1&sig=6e3e911c246df263d1628fc192d2dea18d63a7cfdcd62db34b83420d399e27b3\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=TgnvxubPlCda5JBVycyhiw\",\n" +
                        "title: \"Municipal Administration\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-admin%402x.png&v=1&sig=3c540335f9524dd475aae03347e49a022a90dc2a96987bd0e0bd4b90a36b6905\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=rlXZTbumOWeWynUU-17PyQ,xpq1lpn_SFUnb4dxOgxj_g,Pxam624qay1Ty8IqZlZZag,nh9eiZG-6vTJQnefyoEoAw\",\n" +
                        "title: \"Legal Services\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-law%402x.png&v=1&sig=0f6c1b616b7ebf933819c7e3b1f075147e5a19ea7c4b31795635b541246f00af\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=LOTPArzAAXx51hlQ2tO2mQ,kKUda4rGFvmYoMZhOtRrRQ,Dc1xAlgaZyws6EVY3uGM_w\",\n" +
                        "title: \"Carpentry\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-carpenter%402x.png&v=1&sig=62930ce0dfe8bc47dbe63d783488103c9a5c74e6fb11663bdecf9fdaa8028cbf\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=OHIqFG635PlRKtlFOzQfOA,clVoTt_mXoajrCRvxJwsvA,uW0oe7G8jreD7846gEXbeA,aX-T28GWZI7dX0OOuzJ5iQ,LBXDfQe1QjoufyB8UVBnAw\",\n" +
                        "title: \"Plumbers\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-plumbers%402x.png&v=1&sig=6ec5f0fc282785c9f66baaf6d2dfe3ee0bd736d79055b253baabffdf5101e7cc\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=KBZa_fMBRFITmSE3q8ItoQ,34v-PfIMAMaGdafCr31Qbw,kydW9tfAHFVnBA7TqXaj9A\",\n" +
                        "title: \"Electricians\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-electrician%402x.png&v=1&sig=d36981d24bcf5361509ac5cbc06e8005d2e37e8fb2745282549797e1139b6d82\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=VXPA0GwRPYAaRnBAhW2z0A,Q7hhXVz2hpNcvhj6DavWlQ\",\n" +
                        "title: \"Key Service\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-keyservice%402x.png&v=1&sig=c311e169f996bfa2a8890c978b11d9c41413dfac4e01a1a166661d6f75ed05a7\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=D4Z2vuaaySsSqfvDnsNATA,hN3qJKzNM-3QeeGWhcBFTA\",\n" +
                        "title: \"Real Estate\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-realestate%402x.png&v=1&sig=92c1d33d6272f5c2f6997e2ff931cace79c02668782748a0e1580f1384471052\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=2wLqBwtgrI5F0p8J_q4ZIA,e1LqCpLciGJfP_ibfUECeQ,_25UCXflvcYeacajJ9lqnw,jeQb5bQZ8_Zi7Mt1RhyWSQ\",\n" +
                        "title: \"Architects\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-architect%402x.png&v=1&sig=0dd3c029df11421ee55dd3d8a7f43bc536706417126b7a5b57ae9798a5e8a2ef\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=ZKndEz6FFp6Lx4Rqfxf4jQ\",\n" +
                        "title: \"Engineering Firms\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-services%402x.png&v=1&sig=afbb8086034efc2a8dab9ef240f52cf2e1b6ab4a321ecff6d468736cbc549ad2\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=YrS0Py3nUsf9JLgUDqjroQ,Pvk7Rx0kk96476jiP1dt7A\",\n" +
                        "title: \"Undertakers\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-undertaker%402x.png&v=1&sig=b3dcb8d8017dfe56cf5c19f46b65fb978383ef78c631d8de561ac7c5d5465445\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=Z58jwX2d_XCsf5GfB7eZxw,74h5oQb1j_yDf5Hmb41vGQ,IE5SvrLVNtKbu7VHliCXUg,JAUG_WTlXMcgMlgUsgspAA,2Qk1etIwq5btArKYTVYgoQ,pXid8ylAQ5cSIOMYg-iejA,0nf9MdxR2i8ZcSgec8CJfg,nQnYHGQ7ynjYM8-qMMpXzA,SQfv4g6SEJAy4iQmaRNFiA,IfItYKGio3nY_CBq_pa9Zg\",\n" +
                        "title: \"Cleaners\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-cleaner%402x.png&v=1&sig=47b45a7cf804ee13601bb9d2799c0701fccff1cab23613635f89b93d1fbee04c\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=peGvyR19haWTeiq5PsJ38A,BFTVBaA5AStKzAH4-jgS-g,Tn9kQDOjj81nBPyPT-RmPw,EIDVq1LO39j-H3902D8EnQ\",\n" +
                        "title: \"Recruitment\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-jobs%402x.png&v=1&sig=992f64009c40ea62106fe0ce94fac0af3984b379bdbf4bd2e863bb4d24f24a5d\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=hnDJZQt8yJ3_wcQvnD7m5A,YYfCiSx3Zmlag9OKYt51ZQ,qZ88KZ7ZZGsL1uz9ax6F7w,nUPMe4FL80bwsb1woMi7wg\",\n" +
                        "title: \"Transport\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-removal%402x.png&v=1&sig=b6a08cea662765f01c30005f5371d2e4d856b7deb06bece42e1f24d88fe9cf06\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=3ErfQ3N5Hlup6FLerMQUXg\",\n" +
                        "title: \"Taxis\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-taxi%402x.png&v=1&sig=ea48b4de2a234b336caadcf5c4e61e162c26e9d6c3ed3107a20790260513af98\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=YtneDkhOnpKxD8924FicXA,b7CkyCHg9VcnfFaqd-9NVw,-0GluT-QiXGdkWCmwG_58A,5C7PWXxsBa1qxUQDXxh4ww\",\n" +
                        "title: \"Shopping Groceries\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-groceries%402x.png&v=1&sig=c962cde373fba2d5d0abe32de1656cd8a862abfeadca2786048054ff49cf4a84\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=ktz9JnkBXNW7JrjihaqI-w,bqiceMfc0n2E-jWdsRVjqQ,RGDujzWe9mMeu-Ggd3wJfQ,34yfU48_SF8r8FPa1Z6m3Q,DhnYZvOTu_o6gBRQbRRpjg,dtYU89xt-BnREb0AIBvd7A,6RgjUaa2L1ADb8B3Ne-iqQ,UyKM27xrLH2k9f1F0TlMoA,ahClJdC16K_mqzpufEy1vw,2uJjhEIIuTkVNDLkc9rBiQ\",\n" +
                        "title: \"Shopping Clothes\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-clothing%402x.png&v=1&sig=9fa1f3fe6e887022d4e4b8572c07f875ebb694416e4e4f5ae37f1ded9a572aa4\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=0HouQwk0UkyUB4Dwrp25Cg\",\n" +
                        "title: \"Shopping Lingerie\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-lingerie%402x.png&v=1&sig=4e6a85623560159dd4c861592b398712eb81ef77084b6d3f7f402e745a64d131\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=XwS7nXbR-AOQkyaJ9LK7mQ\",\n" +
                        "title: \"Shopping Kiosks\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-kiosk%402x.png&v=1&sig=c9b1a64c9d9c98eb94869765a0252b848d4e5ebdeda287c2c1c98b6f5ab39329\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=agC-E0Ye-TtxqgLzqQoVtg,sPzbR1tYL7tlhnSC6QNAMg,D0u1bE3OB7N3RlQlnDqppw,iZ2BRAXeivN7o-mrm311Nw,Y8SoLlTKlKvOy21kG0wvsA,X-U7ZKjOjCoJnVtExgh9-A,xCWFjfTMEQplhub6yXkQeg,jKSV3iDSg5WxzrojT0IZvQ\",\n" +
                        "title: \"Shopping Electronics\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-electronics%402x.png&v=1&sig=7b47ff3cbd8c32fdf681500202fee3181a65d41f6c90be900d9e19312da03f4d\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=muAP-nkJr4vOsGhmNK6nDQ\",\n" +
                        "title: \"Shopping Flowers\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-flowers%402x.png&v=1&sig=17d73f2c60f1512b00c731cb3d2d83fbab63360e93bd90864cd1335901d890a4\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=39gsyW2YLhBPr5SWUV-h9A\",\n" +
                        "title: \"Shopping Gifts\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-gifts%402x.png&v=1&sig=f48be7cce7bd9e89ace6d4c653ad2178384c79417bff316bc29e1986502ed164\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=rWWlCGeaemCGKEnYKoiwuw\",\n" +
                        "title: \"Shopping Books\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-books%402x.png&v=1&sig=03aa542bacd49dc4437780074b199749ca5a18164cefee5441ef1c9d59eaf19d\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=GjcQKzqr5c_N00fHZ5X59A,9cSLJ8TaRTFFwWtVCs9k1w\",\n" +
                        "title: \"Shopping Perfume\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-perfume%402x.png&v=1&sig=9396d74123921dabc751634b6e6334117253ec1d8cc4d7f589307c90b7d177ee\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=TZpVLL0dD68v18yENbdLfA,WagIiERAF_HAnn1cQJsirg,cHWy3OAG8oEtLtvaURGkCA,WFrdmfOx8QSzD8-q-FaOZQ,75zEg3pk2lD7TdUrSzVkpQ,_ElNATxSsI93P71F6x0T_g,OlWPBXmZSgfP1mSiF1VNIg\",\n" +
                        "title: \"Shopping Sport\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-sports%402x.png&v=1&sig=f8b775256fd87dc40b861d6c98f2c9d483d7415711e39277003fcde5d8f59587\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=TnOgf3QaVvmd2rJsjiWnpg,j4aP1_NMQBMFNxq0boFqEw,A7qCHlRPskHroSyPAAZZ2w,uoxF4t89-dMxVLvvTQWSyw\",\n" +
                        "title: \"Shopping Jewelry\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-jewelry%402x.png&v=1&sig=6105358b236335aaf402a44c8b45e595f719db850a1e3e57fd97a16b978c2015\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=Ww9w09i6bQDN5MmZo6l8eg\",\n" +
                        "title: \"Shopping Shoes\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-shoes%402x.png&v=1&sig=af411686dc7bb0c2c2e4428d8f537488344402079193b7683ad5e4dcb1971769\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=rxCwSWONN8W2toTlZy73UQ,9ppNsqG_3jpYUR_TMrCUJw,7l7VIcR1L1dciy4srEXaPQ\",\n" +
                        "title: \"Shopping Optician\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-optician%402x.png&v=1&sig=85d9513877f6f25c2b78167ef2bf7d9fcf7329f82010853fa263197af2df22a6\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=openplaces:fpdh07AziJb0eYx3hoVRHg\",\n" +
                        "title: \"Shopping ATMs\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-bank-atm%402x.png&v=1&sig=802844e096ccd733b625fddc02a68a69e33896a24fdc30eb0109961e53d323e5\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=uLJ6zYRFe9RFqQNx-E24oQ\",\n" +
                        "title: \"Parking\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-parking%402x.png&v=1&sig=7f3a5860af34ff2d2728561d1e6f2673715caf0e204e2da525eebd6a88fab794\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=NrP1M8uNuhx5KcEQ1QJMRA\",\n" +
                        "title: \"Gas Stations\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-gas-station%402x.png&v=1&sig=9071e7156cc79c2d5280810646a58832e9ee0e709a021eec0ce286acebdfaf28\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=YVpVqHTEcIaUwl8q8hzbUg,nohoT4lbLYcfvMrcbsLVrg,fEeHINIJs8MxhGR_n8y93w,NpndziKUh71jOq2fQ_A48w\",\n" +
                        "title: \"Garages\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-garage%402x.png&v=1&sig=3d11e93d072bd0f88700000be412973773755680be27f75b05eb49807442c528\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=HBp8mvsi42mfwuEI7NTFSw\",\n" +
                        "title: \"Car Hire\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-car%402x.png&v=1&sig=d5af80f2d7fe239fd37503552814ef0ab065f687aeb6d8727906dfe99ce8f84f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=3ErfQ3N5Hlup6FLerMQUXg\",\n" +
                        "title: \"Taxis\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-taxi%402x.png&v=1&sig=ea48b4de2a234b336caadcf5c4e61e162c26e9d6c3ed3107a20790260513af98\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=openplaces:poi.transport.bus\",\n" +
                        "title: \"Bus\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-bus%402x.png&v=1&sig=139d12704d0507cf29e35c700c0708a8e415acde9ca934a75445198281529998\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=openplaces:GDMXnePPQ0J7_lwanE7O_Q\",\n" +
                        "title: \"Boat\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-boat%402x.png&v=1&sig=2703d838ed145a3179dc030ba672fbf802e283f54d69ef90da3937be70904e5a\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=openplaces:poi.transport.cablefunicular\",\n" +
                        "title: \"Cable Car\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-seilbahn%402x.png&v=1&sig=1972821840bf68ec13780193b5dd33d3cf5ec96fd100551ebe8a7974b931f173\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=openplaces:Q8FDLURQlWg-tPQXFeRQSA\",\n" +
                        "title: \"Train\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-transport%402x.png&v=1&sig=9cf507f41fc9a318f0a5636afdb3163eb9ae3f7e7fda77e9089c12559442b9e8\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=openplaces:jj5ZZ2GUM5_qHamo6nCN9Q\",\n" +
                        "title: \"Tram\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-tram%402x.png&v=1&sig=a3ab12700b579753997b3e9e6cc7291437c53b619d6810cb7f91e6f9df73903e\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=openplaces:poi.mobility\",\n" +
                        "title: \"Mobility\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-mobility%402x.png&v=1&sig=622a150f3537e3748938c20338e548edf11282a9130ae469be181cc9adb4244b\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=IVHC2M6xROlyqr7mTHKjoQ,7yqiiQyTUlgcBOM_QGeYOw,Ie9ENBrzBV8wExlJEwm8yQ,VlXwQmJRW0lmWZR2t9sqmg,wuxg8V49PWYFW3Ny17YbSA,ZmvPAxYSeHrC5U12LqLe2w\",\n" +
                        "title: \"Fitness\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-fitness%402x.png&v=1&sig=f60fe5860f3c2b5f4d1c2cfb954f11b50e4cc7b24975519f2de0fa399529753c\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=8rb4iMQYK9HCxwNUkbOqaQ,80YV6bWtiuUCZK434-X0Ww,JHgxbVkbOmUxxHiunS6DUg\",\n" +
                        "title: \"Swimming\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-swimming%402x.png&v=1&sig=0dcf322ef6a8a2122ec826387eb53b49b67370a444a74bf2664782dcbb91d653\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=TTEf6IXZmsc7RwlrGplcfg,avo9-vALrH304aunT_KGLw,7zHByfXNU3SAjM9OpGzAZA,VmO9aYbEngeggt4r0j5R_g\",\n" +
                        "title: \"Tennis\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-tennis%402x.png&v=1&sig=8840434d574036c79b9552c4e85713099a173003122df4ba74cd041e3f92ad01\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=OlWPBXmZSgfP1mSiF1VNIg\",\n" +
                        "title: \"Golf\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-golf%402x.png&v=1&sig=ebc3563bbb79335086d9c0b94bad95995bf99745462f0003091363006bfac6d0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=1gU73ykNAzWVMgrDZnguyA\",\n" +
                        "title: \"Bowling\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-bowling%402x.png&v=1&sig=a7f89ab260c5cdd85a4d29d0cd211e1c179a5b9f0046529fc0001784608ef29a\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=RY0DvocMHD3YhohZEOsboA,rIhXSq6xeV-UWjp5kZSxng,MHB_Yhxa2hDROA7IsRKSwg,Pac0ay81Bohr5Q4iMPpgBQ,fPFzKG1npPU3OyVK9anPHQ,MuB_2pz0_ajMk0Z6lo8How,pGUCS_tIF8d7e2FUkIiedw,LhOdLoI8NQJDn9cbnFm20Q,gb3nvq8mIxhvPOpF-IHxHA\",\n" +
                        "title: \"Combat sports\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-combatsport%402x.png&v=1&sig=27ffa28331c23de4ee01da9481c241502bcee2cc45d6cab7dfbd477130fb3b60\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=fYSAncfNMwzA5nLyP1xU1A,awzl7g-swxskjcUzi_exBg,AEnO1sp2-JSyQF9n_7BCNw\",\n" +
                        "title: \"Dancing\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-dancing%402x.png&v=1&sig=fd2a4eec26bace63676a8ce0fd85bd31ee34f645c504b1595846b254b2d17f24\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=GCSzeqMtJbvURdr1sxfAqg\",\n" +
                        "title: \"Billiards\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-billard%402x.png&v=1&sig=952030c0b7a7f60d227b7d5ad68d384c87ec0e296d913c0479840fb553a2f7ab\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=vjXpmO1ERDs-xAEGg_R7Qg\",\n" +
                        "title: \"Minigolf\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-minigolf%402x.png&v=1&sig=0622ca6ea352661fc275a44c9c8265467e5f6b90362c09ad24d4dfb447d3273f\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=jqbidLVfZE83YZJ4oJwRVQ\",\n" +
                        "title: \"Squash\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-squash%402x.png&v=1&sig=9cf4bab37c006a2ea74a4ff79d48ceeebc2ddc9c74c899e1d0f562d2ff66de0e\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=UPb6TMQyQcoa18-jL9zRYg\",\n" +
                        "title: \"Badminton\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-badminton%402x.png&v=1&sig=c897502196c423e15b39210d37f0dd6543eadadad0236bb7ad4906181790eb0e\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=F7cEgb_uPJMQfpToOcvuDw\",\n" +
                        "title: \"Yoga\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-yoga%402x.png&v=1&sig=033234cb666fc145c2754571aff31fd0aa2a74930e16a944d1eeb83f3da079e1\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=VlXwQmJRW0lmWZR2t9sqmg\",\n" +
                        "title: \"Pilates\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-pilates%402x.png&v=1&sig=b1d65b05950ad590db88e7cf7341c9e34f8c87803b541015da069003e4ee3cc5\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=pwoY2Yw4LMk8JA37bJpK9Q\",\n" +
                        "title: \"Ice skating\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-iceskating%402x.png&v=1&sig=6e561eedc959c7d763daa49dfa100d265bb441c8aa4acc9d71af855fd3497578\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=RDSwJXWArS6Zrk3ksMTk4w\",\n" +
                        "title: \"Football\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-football%402x.png&v=1&sig=37ff9536339b148909248d168e7bbd00e13a8fc36941bb5180c36da1134dda62\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=openplaces:oSV36HX9QcKVHe2qHkLoNw\",\n" +
                        "title: \"WC-Guide\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-wc-guide%402x.png&v=1&sig=39c106ab822bc4c6bd6e2deb89ffdb3b8d8759403e3415debf204f9ccd6939b9\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=openplaces:poi.swisscom.hotspots\",\n" +
                        "title: \"Hotspots\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hotspot%402x.png&v=1&sig=2f2b293c1c658acbe14ba5991611cc4ef3732c2c51c229aafb49fcc214b638b6\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=TxWDSTXMjKL6nujLiuTbtg\",\n" +
                        "title: \"Emergency Hospitals\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hospital%402x.png&v=1&sig=6f8deaa5fb8a74da8b77c3914f5f6f357dda07eb883394f10782db3603e19018\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=J8PFTsMtOPSFjhUjGps_kQ,bJObyxa_jVhtLbE29MLnCw\",\n" +
                        "title: \"Doctors\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-doctor%402x.png&v=1&sig=6beb2bc6a280562cd0517005fd11a92319c402414311efebae0fd44a2aa11e71\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=bckk5X3R92pOLEmM5BnEFQ,UX5FRCmQH5E9PPpSc5s3xw\",\n" +
                        "title: \"Medical emergency\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-doctor%402x.png&v=1&sig=6beb2bc6a280562cd0517005fd11a92319c402414311efebae0fd44a2aa11e71\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=TxWDSTXMjKL6nujLiuTbtg\",\n" +
                        "title: \"Hospitals\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hospital%402x.png&v=1&sig=6f8deaa5fb8a74da8b77c3914f5f6f357dda07eb883394f10782db3603e19018\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=WpFBVQazQ5j_Gt0U7dkrsQ\",\n" +
                        "title: \"Pharmacies\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-pharmacy%402x.png&v=1&sig=50a113d8b56ca5b92dcea08fed3e66cf561b49311af44792786db16f231b56d2\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=1AIRQVO5W9i8yxIg-2UewA\",\n" +
                        "title: \"Dentists\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-dentist%402x.png&v=1&sig=c40782f3ea09af684121ced21c7847b54f00b32933bc9ed44f8fc37eeb5e8e33\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=9IE86sOfnDBXz2-gVREUbQ,lqHKUreSr6Yb9izQN58_zQ\",\n" +
                        "title: \"Pediatrics\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-paediatrics%402x.png&v=1&sig=616c4635a4c419e66547397e2976e4d28be8bfd94447cc3e7241e009979fe22a\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=zrV_jcmneGqGuueOG2UeWQ\",\n" +
                        "title: \"Midwives\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-midwives%402x.png&v=1&sig=ba9486c859d8d5decbedd74227b53ab2ec3c16d3dc9df91a00fa4cdd2f2b36c5\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=jJ4kAc9P6FfG8d_o9CbN0A\",\n" +
                        "title: \"Chiropractic\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-chiropractic%402x.png&v=1&sig=7bbd90c4ca3e33a1bac2b535875ded11b36a52774a7f7ecec6503b94ac354526\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=7KShd4y7m2VQBYCm_534qQ,aKl4xPAWzzCr0CWKGltDYw, rTbC4-MeGR07Cv9GVt435A, 9PLJ16-9B_pW2nZ70fuxew\",\n" +
                        "title: \"Massage\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-massage%402x.png&v=1&sig=b99188f640407d61d028f8d2802224f21f94c6e7b6e131546c973c2ef41aaf2d\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=b3jli7meMky8NBxAfnKPYw\",\n" +
                        "title: \"Physiotherapy\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-physiotherapy%402x.png&v=1&sig=e4a39695a164751bb90fdc1cad5ef2d60a5de878f62780bf64b5d56f434c606d\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=4-G7e9DB3qGOR39zz8gtMQ,LD6tYrfUbxoBOh5VHZ24iw\",\n" +
                        "title: \"Orthopedics\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-orthopedic%402x.png&v=1&sig=162a5abef6259b999961b099e3230f467c6b5e3d4ca2831913f22e29c4c0eb87\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=ku9fPmhVGMi-HYj1dYHYcQ\",\n" +
                        "title: \"Acupuncture\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-acupuncture%402x.png&v=1&sig=68da09b0a2796fa8e1f4f36293c739504dd66d3a88d20e24c9d6e55dbb91669a\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=jCfLyO2mNyqWRajpb3JDqw\",\n" +
                        "title: \"Homeopathic\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-homeopathy%402x.png&v=1&sig=ac65e59606ebeb7700001a084050c8d2dc3fb076fccbd151fb0e82d611410fc0\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=yIquPm7nK4oav7ONx3EyTw\",\n" +
                        "title: \"Osteopathy\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-osteopathy%402x.png&v=1&sig=e0f9b1eb532b09c67c4dfb1858cb5ea3c1933bcc8d3f00422848112b971319ff\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=YlQblawOivT5XK6jSy3H7Q\",\n" +
                        "title: \"Veterinarian\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-veterinarian%402x.png&v=1&sig=27695216b5b5c9f5384dacbccc99c08ce1f7f0c0279baf3e59e2d087d63424ca\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=JSnu7K0szI-NbYXa-Zr8BTg,stYVzG2Sk4FUtPof06wuQ,dtLpNUR5UlvxdvcyaPsR9Q,BvQ3WwX81_usRKbgw-RQvQ,QSqqg05F0EOFs0qa8JfXxA,zHGBCTEA6EoG0RfXYtvV6g\",\n" +
                        "title: \"Cosmetics\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-cosmetics%402x.png&v=1&sig=cb4c2a763ecd0abfb600cc53201f9d6412ac28708afcfabcce9226079309a2bf\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=dd7ND58BM0FdFych8w31Fw,IXB8vDvlTCL8gQ5Ht995rA,dBeX2YJ5nalHEspgXkB1Rg\",\n" +
                        "title: \"Manicure / Pedicure\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-manicure_pedicure%402x.png&v=1&sig=9b0b720de1350e0f050737618dd26c9ebf56909cd6d3de82322c4a39336ea904\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=qgXjGU6TJEdGDk6jm7ubFQ\",\n" +
                        "title: \"Laser\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-laser%402x.png&v=1&sig=57f6444e44b15302415fe44bf2a6b8e4507f0c6ae2a880db22ad854bab42669d\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=WvJVw6K2pAhPXPUDnIooDw\",\n" +
                        "title: \"Tanning Studio\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-tanning%402x.png&v=1&sig=12c42bfb6624b8e64883e7764fe04e9db3d77674d9ddbc81c1f8ca620755ee5a\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=ApPAlzsEboZthEGKlRIP6g,0vsdTnz8bTx5f9RdHdAKXQ\",\n" +
                        "title: \"Piercing / Tattoo\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-piercing_tattoo%402x.png&v=1&sig=542d42acb7e06170656033cbd3d892dd66a6cac4cce614c41c02fc0d39e482bc\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=byFjOCtpL3TLj9Wb16Tz_Q\",\n" +
                        "title: \"Sauna\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-sauna%402x.png&v=1&sig=e5fc942e6aa65c305422792f2c759c3333bfe40a34faf50a2662f382e3183201\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=IVHC2M6xROlyqr7mTHKjoQ,A7kqqhzleCjx_VZ99zEY1w,y5fLb4Kb0XrXFiJh3bSIKw\",\n" +
                        "title: \"Fitness\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-fitness_club%402x.png&v=1&sig=ac1376185de2e649b31818c246f9c4b3a3c2144e38b788b992408b750aa0127d\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=8rb4iMQYK9HCxwNUkbOqaQ,80YV6bWtiuUCZK434-X0Ww\",\n" +
                        "title: \"Swimming Pool\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-swimming_pool%402x.png&v=1&sig=c2c47cc2dbd4f88992f5d651652351d28bf0b54215cd017e0767438c6bb283d5\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=F7cEgb_uPJMQfpToOcvuDw\",\n" +
                        "title: \"Yoga\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-yoga%402x.png&v=1&sig=033234cb666fc145c2754571aff31fd0aa2a74930e16a944d1eeb83f3da079e1\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=VlXwQmJRW0lmWZR2t9sqmg\",\n" +
                        "title: \"Pilates\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-pilates%402x.png&v=1&sig=b1d65b05950ad590db88e7cf7341c9e34f8c87803b541015da069003e4ee3cc5\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=0HouQwk0UkyUB4Dwrp25Cg\",\n" +
                        "title: \"Lingerie\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-lingerie%402x.png&v=1&sig=4e6a85623560159dd4c861592b398712eb81ef77084b6d3f7f402e745a64d131\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=QFKvT95Agd0L3GHOPdfiTw,pky3DDbdzGqY9L9bteimRw,vxU4SMohKWCO8e35Act2Kg,NMFyqojYrsx1QapgZspKew\",\n" +
                        "title: \"Hair Care\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-hairdresser%402x.png&v=1&sig=6e3e911c246df263d1628fc192d2dea18d63a7cfdcd62db34b83420d399e27b3\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=7KShd4y7m2VQBYCm_534qQ,aKl4xPAWzzCr0CWKGltDYw, rTbC4-MeGR07Cv9GVt435A, 9PLJ16-9B_pW2nZ70fuxew\",\n" +
                        "title: \"Massage\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-massage%402x.png&v=1&sig=b99188f640407d61d028f8d2802224f21f94c6e7b6e131546c973c2ef41aaf2d\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=GjcQKzqr5c_N00fHZ5X59A,9cSLJ8TaRTFFwWtVCs9k1w\",\n" +
                        "title: \"Perfume\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-perfume%402x.png&v=1&sig=9396d74123921dabc751634b6e6334117253ec1d8cc4d7f589307c90b7d177ee\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=TnOgf3QaVvmd2rJsjiWnpg,j4aP1_NMQBMFNxq0boFqEw,A7qCHlRPskHroSyPAAZZ2w,uoxF4t89-dMxVLvvTQWSyw\",\n" +
                        "title: \"Jewelry\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-jewelry%402x.png&v=1&sig=6105358b236335aaf402a44c8b45e595f719db850a1e3e57fd97a16b978c2015\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|*|hospitality_service:family_friendly AND category_ids:u37d17CNjz9p2KDXMaPrLw,BLiFpmusa66Yh74StziDWA,v11yelGC-i46uy_04KYHdg,-ti7FREbK-n0mUJAfmURdw,IT3hWmQ96-CklqppfM4aWg,jkwQgWauzN3ZLICOZ6HkQQ,HUuDLusz2ZYFKZBFwDwmaA|\",\n" +
                        "title: \"Restaurants\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-familyfriendly%402x.png&v=1&sig=1fa87ac1639c7af9a0088c2c3562fbb9bc24bb562b6adcf8f9b02a67bbdb9750\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=NvZ2365a0XbFBr3gLs9Vgw,cM8wNjRbxD8NI6le1CwtIg,O82iBGkyC6dvOq-pYxNMWQ,34yfU48_SF8r8FPa1Z6m3Q\",\n" +
                        "title: \"Baby\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-baby%402x.png&v=1&sig=ca3c42d7a2c95155af79eb9d3bf01161d0d8cd9d5561e3ae98d3304b12eae40a\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=Fzh9vc5Ya2vIsKqi2rQF0g,55OtgSCWJAsVLcHcMXpp0Q\",\n" +
                        "title: \"Toys and games\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-toys%402x.png&v=1&sig=d98704189b00d1bb835a093bb8974789ad3769aaa7b325cd1d7c3a8e0c1e74a6\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=9IE86sOfnDBXz2-gVREUbQ,lqHKUreSr6Yb9izQN58_zQ\",\n" +
                        "title: \"Pediatrics\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-paediatrics%402x.png&v=1&sig=616c4635a4c419e66547397e2976e4d28be8bfd94447cc3e7241e009979fe22a\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=openplaces:poi.playground\",\n" +
                        "title: \"Playgrounds\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Ficon-playground%402x.png&v=1&sig=affc6af5c0482b5386c299fccae46e468bd9f1b3a5e9c3dc14986017e255f521\"\n" +
                        "},\n" +
                        "{\n" +
                        "url: \"https://i.listings.example/#q?q=&cat=query|Salt Store||\",\n" +
                        "title: \"Salt\",\n" +
                        "icon: \"https://www.listings.example/images/ext?format=auto&kernel=cubic&scale=fit&sharpen=0&size=88x88&src=https%3A%2F%2Fmobile.listings-static.example%2Fbrowse-access%2Flogos%2Fsalt%402x.png&v=1&sig=138641050bb20361aa69e9e9ac2d0c56accab180ddfc735e8ed2f775b22222b0\"\n" +
                        "}\n" +
                        "]\n" +
                        "}",
                Categories.class);
    }
}
