/*
 * Builds a CallerInfos object by parsing a JSON text that is written into the code as a string
 * literal, so the result comes from no network or database source. The single static method
 * assembles the text, hands it to Gson, and returns what Gson produces. Nothing is cached or kept
 * between calls. Each call parses the literal again and returns a fresh object. Callers therefore
 * share no state, and may change the returned object without affecting later calls.
 */
package ch.local.android.database;

import ch.local.android.backend.api.CallerInfos;

import com.google.gson.Gson;

/**
 * Holds no fields and is never instantiated by its own code. Its only member is a static factory,
 * so callers use it as MockBusinessResponse.getBusinessResponse() and need no setup or call order.
 */
public class MockBusinessResponse {

    /**
     * Returns the parsed response. The input is a fixed literal, so every call yields an object
     * with the same contents. If the literal is edited into something Gson cannot read as a
     * CallerInfos, for example with unbalanced braces or a value of the wrong shape for a field,
     * the failure surfaces here as a Gson runtime exception. It is not caught, so it propagates to
     * the caller instead of producing null.
     */
    public static CallerInfos getBusinessResponse() {
        // Uses a default Gson instance with no type adapters, naming policy or other
        // configuration. JSON keys are therefore matched against the CallerInfos field names, or
        // their serialized-name annotations if any, exactly as written. A key such as phone_number
        // only lands in a field that carries that name or an annotation for it.
        Gson gson = new Gson();
        // Keys in this text are unquoted, as in meta: and data:. That is not strict JSON, but
        // Gson's fromJson(String, Class) reads leniently and accepts them. Each entry in the data
        // array carries phone_number, name, address, type and action, while category and emoji
        // appear only in some entries. For an entry that omits one, Gson leaves the matching field
        // at its Java default, null for a String, so code reading these values must handle null.
        // The embedded \n characters are only whitespace to the parser and change no values.
        String gsonString = "{\n" +
                "meta: {\n" +
                "version: 1,\n" +
                "next_change_id: \"1528826067.46986794471740722656\"\n" +
                "},\n" +
                "data: [\n" +
                "{\n" +
                "phone_number: \"+41213141111\",\n" +
                "name: \"CHUV - Centre hospitalier universitaire vaudois\",\n" +
                "address: \"1011 Lausanne\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41216148888\",\n" +
                "category: \"Restaurant\",\n" +
                "emoji: \"\ud83c\udfe8\ud83c\udf74\",\n" +
                "name: \"Hotel Royal Savoy Lausanne\",\n" +
                "address: \"avenue d'Ouchy 40, 1006 Lausanne\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41216169800\",\n" +
                "category: \"Pharmacy\",\n" +
                "emoji: \"\ud83d\udc8a\",\n" +
                "name: \"Pharmacie Vidy-Pharm\",\n" +
                "address: \"route de Chavannes 9, 1007 Lausanne\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41216257022\",\n" +
                "category: \"Translations\",\n" +
                "name: \"Ars Linguae S\u00e0rl\",\n" +
                "address: \"rue du Grand-Pr\u00e9 4, 1007 Lausanne\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41216313560\",\n" +
                "category: \"Cash desk\",\n" +
                "name: \"Caisse des M\u00e9decins\",\n" +
                "address: \"route de la Pierre 22, 1024 Ecublens VD\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41210000001\",\n" +
                "category: \"Couture\",\n" +
                "name: \"Muster Anna\",\n" +
                "address: \"Musterstrasse 1, 9999 Musterdorf\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41223078073\",\n" +
                "name: \"I CONCORDIA Partnercenter\",\n" +
                "address: \"Bundesplatz 15, 6003 Luzern\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41223479747\",\n" +
                "category: \"Florist\",\n" +
                "emoji: \"\ud83d\udc90\",\n" +
                "name: \"C\u00f4t\u00e9 Fleurs SA\",\n" +
                "address: \"rue de l'Ath\u00e9n\u00e9e 39, 1206 Gen\u00e8ve\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41223643454\",\n" +
                "category: \"Ironing service\",\n" +
                "emoji: \"\ud83d\udc54\",\n" +
                "name: \"Pressing du Mont-Blanc\",\n" +
                "address: \"rue du Borgeaud 4, 1196 Gland\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41220000002\",\n" +
                "category: \"Orthodontics\",\n" +
                "name: \"Beispiel Luca\",\n" +
                "address: \"rue de l'Exemple 2, 1000 Exempleville\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41244680440\",\n" +
                "name: \"Bregy Transport & Logistik GmbH\",\n" +
                "address: \"Sandmattenstrasse 11, 3900 Brig\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41244737699\",\n" +
                "category: \"Shopping center\",\n" +
                "emoji: \"\ud83d\udecd\",\n" +
                "name: \"Centre Manor Monthey\",\n" +
                "address: \"avenue de l'Europe 21, 1870 Monthey\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41264119900\",\n" +
                "category: \"Hotel\",\n" +
                "emoji: \"\ud83c\udfe8\",\n" +
                "name: \"H\u00f4tel R\u00e9sidence de la Croix-blanche\",\n" +
                "address: \"route de Fribourg 71, 1725 Posieux\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41264242826\",\n" +
                "category: \"Sausages\",\n" +
                "emoji: \"\ud83c\udf2d\ud83c\udf57\",\n" +
                "name: \"MARCHE ISTANBUL\",\n" +
                "address: \"route des Arsenaux 3C, 1700 Fribourg\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41260000003\",\n" +
                "category: \"General internal medicine\",\n" +
                "emoji: \"\ud83d\udc68\u200d\u2695\ufe0f\",\n" +
                "name: \"Exemple Louis\",\n" +
                "address: \"rue de l'Exemple 3, 1000 Exempleville\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41266633772\",\n" +
                "category: \"Dumpsters Dumpster transport\",\n" +
                "emoji: \"\ud83d\ude9a\",\n" +
                "name: \"Mota Transports SA\",\n" +
                "address: \"route Saint Eloi 19A, 1470 Estavayer-le-Lac\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41272883017\",\n" +
                "category: \"Sporting goods\",\n" +
                "emoji: \"\u26f7\",\n" +
                "name: \"Vaquin Sports & Loisirs\",\n" +
                "address: \"route de la T\u00e9l\u00e9cabine 2, 1997 Haute-Nendaz\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41279242464\",\n" +
                "category: \"Restaurant\",\n" +
                "emoji: \"\ud83c\udf74\",\n" +
                "name: \"Couronne\",\n" +
                "address: \"Bahnhofstrasse 14, 3900 Brig\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41279480030\",\n" +
                "category: \"Printer\",\n" +
                "emoji: \"\ud83d\udda8\",\n" +
                "name: \"Valmedia AG\",\n" +
                "address: \"Kantonsstrasse 55, 3930 Visp\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41313108000\",\n" +
                "name: \"handwerkspartner bern ag\",\n" +
                "address: \"Schwanengasse 9, 3011 Bern\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41310000004\",\n" +
                "category: \"Podology\",\n" +
                "name: \"Muster Heidi\",\n" +
                "address: \"Musterstrasse 4, 9999 Musterdorf\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41315377373\",\n" +
                "name: \"SMAV Schulmaterial-Verband AG\",\n" +
                "address: \"Weinberglistrasse 4, 6005 Luzern\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41316336001\",\n" +
                "category: \"Cantonal administration\",\n" +
                "emoji: \"\ud83c\udfdb\",\n" +
                "name: \"Region Bern-Mittelland\",\n" +
                "address: \"Br\u00fcnnenstrasse 66, 3018 Bern\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41317712301\",\n" +
                "category: \"Natural cosmetics\",\n" +
                "emoji: \"\ud83d\udc84\",\n" +
                "name: \"Biosana AG\",\n" +
                "address: \"Industriestrasse 16, 3672 Oberdiessbach\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41318187070\",\n" +
                "category: \"Architectural firm\",\n" +
                "emoji: \"\ud83d\udcd0\",\n" +
                "name: \"GHZ Architekten AG\",\n" +
                "address: \"S\u00e4getstrasse 5a, 3123 Belp\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41319244040\",\n" +
                "category: \"Alarm systems security systems\",\n" +
                "emoji: \"\ud83d\udd14\",\n" +
                "name: \"Introgarde AG\",\n" +
                "address: \"Alte Tiefenaustrasse 2, 3048 Worblaufen\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41323771737\",\n" +
                "category: \"Garage\",\n" +
                "emoji: \"\ud83d\ude97\ud83d\udd27\",\n" +
                "name: \"Jost GmbH\",\n" +
                "address: \"Bielstrasse 12, 2542 Pieterlen\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41324216688\",\n" +
                "category: \"Metal and steel construction\",\n" +
                "name: \"Hevron SA\",\n" +
                "address: \"rue de l'Avenir 13, 2852 Court\u00e9telle\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41324229985\",\n" +
                "category: \"Architectural firm\",\n" +
                "emoji: \"\ud83d\udcd0\",\n" +
                "name: \"Caramanna Raimondo S\u00e0rl\",\n" +
                "address: \"rue Saint-Randoald 21, 2800 Del\u00e9mont\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41324847272\",\n" +
                "name: \"Netzwerk psychische Gesundheit AG - R\u00e9seau sant\u00e9 mentale SA\",\n" +
                "address: \"M\u00fchlebr\u00fccke 14, 2502 Biel/Bienne\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41324921140\",\n" +
                "category: \"Tank inspection and cleaning\",\n" +
                "name: \"M\u00e9rillat SA\",\n" +
                "address: \"la Cornette 6, 2735 Malleray\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41326259070\",\n" +
                "category: \"Employment agency\",\n" +
                "name: \"Asoag Personal AG\",\n" +
                "address: \"Hauptbahnhofstrasse 12, 4500 Solothurn\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41327231111\",\n" +
                "category: \"Restaurant\",\n" +
                "emoji: \"\ud83c\udf74\",\n" +
                "name: \"Lake Side\",\n" +
                "address: \"esplanade L.-Robert 2, 2000 Neuch\u00e2tel\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41332220037\",\n" +
                "name: \"Vitaconfort Solutions AG\",\n" +
                "address: \"Oberstrasse 125A, 9000 St. Gallen\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41332252926\",\n" +
                "category: \"Sanitary facilities\",\n" +
                "emoji: \"\ud83d\udebd\",\n" +
                "name: \"Messerli Sanit\u00e4r AG Thun\",\n" +
                "address: \"Florastrasse 1, 3600 Thun\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41333465252\",\n" +
                "category: \"Spitex\",\n" +
                "name: \"Spitex Region Stockhorn\",\n" +
                "address: \"Thunstrasse 87, 3661 Uetendorf\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41334391010\",\n" +
                "category: \"Temporary and permanent employment\",\n" +
                "name: \"Tempro Personal GmbH\",\n" +
                "address: \"Unterdorfstrasse 1, 3612 Steffisburg\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41344477878\",\n" +
                "category: \"Spitex\",\n" +
                "name: \"Spitex AemmePlus\",\n" +
                "address: \"Dorfstrasse 25b, 3324 Hindelbank\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41412051111\",\n" +
                "name: \"Luzerner Kantonsspital\",\n" +
                "address: \"Spitalstrasse, 6004 Luzern\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41410000006\",\n" +
                "category: \"Cosmetic institute\",\n" +
                "emoji: \"\ud83d\udc84\",\n" +
                "name: \"Schoenheitsstudio Muster\",\n" +
                "address: \"Musterstrasse 6, 9999 Musterdorf\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41414494949\",\n" +
                "category: \"Real Estate\",\n" +
                "emoji: \"\ud83c\udfd8\",\n" +
                "name: \"IMMOBILIEN B\u00d6RSE AG\",\n" +
                "address: \"Schachenhof 1, 6014 Luzern\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41414951010\",\n" +
                "name: \"Unimedica Praxis\",\n" +
                "address: \"Spyr 20, 6017 Ruswil\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41415593991\",\n" +
                "name: \"Strukturerhebung der eidgen\u00f6ssischen Volksz\u00e4hlung\",\n" +
                "address: \"6043 Adligenswil\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41419202940\",\n" +
                "category: \"Municipal government\",\n" +
                "emoji: \"\ud83c\udfdb\",\n" +
                "name: \"Schule Mauensee\",\n" +
                "address: \"6216 Mauensee\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41434111030\",\n" +
                "name: \"Bucher Transport AG\",\n" +
                "address: \"Industriestrasse 28, 8157 Dielsdorf\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41442005000\",\n" +
                "category: \"Telecommunications\",\n" +
                "emoji: \"\ud83d\udef0\",\n" +
                "name: \"Backbone Solutions AG\",\n" +
                "address: \"Chaltenbodenstrasse 4a, 8834 Schindellegi\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41444974790\",\n" +
                "name: \"Erhebung zu Familien und Generationen\",\n" +
                "address: \"8000 Z\u00fcrich\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41445081509\",\n" +
                "name: \"Lignum Art\",\n" +
                "address: \"Z\u00fcrcherstrasse 113A, 8952 Schlieren\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41440000005\",\n" +
                "category: \"Painting\",\n" +
                "name: \"Beispiel Hans\",\n" +
                "address: \"Musterstrasse 5, 9999 Musterdorf\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41447637070\",\n" +
                "category: \"Real Estate\",\n" +
                "emoji: \"\ud83c\udfd8\",\n" +
                "name: \"INTUS AG\",\n" +
                "address: \"Industriestrasse 17, 8910 Affoltern am Albis\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41447809080\",\n" +
                "name: \"CasaHome\",\n" +
                "address: \"Z\u00fcrcherstrasse 73, 8800 Thalwil\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41447841889\",\n" +
                "category: \"Plasterer\",\n" +
                "name: \"Armin F\u00f6llmi & Co. AG\",\n" +
                "address: \"Egglirain, 8832 Wilen b. Wollerau\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41522692323\",\n" +
                "category: \"Employment agency\",\n" +
                "name: \"Adato AG\",\n" +
                "address: \"Lagerhausstrasse 10, 8400 Winterthur\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41523200110\",\n" +
                "category: \"Wrecking service\",\n" +
                "emoji: \"\ud83d\ude97\ud83d\udd27\ud83e\udd15\",\n" +
                "name: \"Garage Carrosserie Moser AG\",\n" +
                "address: \"Aspstrasse 4, 8472 Seuzach\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41523642442\",\n" +
                "category: \"Building equipment and appliances\",\n" +
                "name: \"Lehmann S\u00f6hne GmbH\",\n" +
                "address: \"Bahnhofstrasse 5, 8353 Elgg\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41526812736\",\n" +
                "name: \"Thomi Holzbau AG\",\n" +
                "address: \"Hauptstrasse 94, 8217 Wilchingen\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41562014020\",\n" +
                "category: \"Bioproducts\",\n" +
                "name: \"Alb. Lehmann Lindm\u00fchle AG\",\n" +
                "address: \"Lindm\u00fchliweg 5, 5413 Birmenstorf AG\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41562841488\",\n" +
                "category: \"Car body work\",\n" +
                "name: \"Maier Carrosserie GmbH\",\n" +
                "address: \"Steigstrasse 8, 5233 Stilli\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41566330891\",\n" +
                "name: \"Gebosa GmbH\",\n" +
                "address: \"Stafflerstrasse 17, 5626 Hermetschwil-Staffeln\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41582272727\",\n" +
                "name: \"Emmi Schweiz AG\",\n" +
                "address: \"Landenbergstrasse 1, 6005 Luzern\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41589588310\",\n" +
                "name: \"Transaktionsabkl\u00e4rungen Viseca Card Services SA\",\n" +
                "address: \"Hagenholzstrasse 56, 8050 Z\u00fcrich\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41612615970\",\n" +
                "name: \"Marc O'Polo\",\n" +
                "address: \"Falknerstrasse 35, 4001 Basel\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41613190525\",\n" +
                "name: \"BA Store GmbH\",\n" +
                "address: \"Rheinparkstrasse 1, 4127 Birsfelden\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41613312320\",\n" +
                "category: \"Furniture, retail\",\n" +
                "emoji: \"\ud83d\udecb\",\n" +
                "name: \"M\u00f6bel Meier Bodenbel\u00e4ge AG\",\n" +
                "address: \"Reinacherstrasse 129, 4053 Basel\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41614657200\",\n" +
                "category: \"Real estate brokers and agencies\",\n" +
                "emoji: \"\ud83c\udfd8\",\n" +
                "name: \"Rauner Immobilien GmbH\",\n" +
                "address: \"Hauptstrasse 54, 4132 Muttenz\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41614868686\",\n" +
                "category: \"Construction company\",\n" +
                "emoji: \"\ud83c\udfd7\",\n" +
                "name: \"Cron Jean AG\",\n" +
                "address: \"Hegenheimermattweg 61, 4123 Allschwil\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41619210531\",\n" +
                "category: \"Hairdresser\",\n" +
                "emoji: \"\ud83d\udc87\ud83c\udffb\",\n" +
                "name: \"Coiffure Hairstyle\",\n" +
                "address: \"Ringstrasse 104, 4415 Lausen\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41619359090\",\n" +
                "name: \"Gemeindeverwaltung\",\n" +
                "address: \"Hintergasse 20, 4416 Bubendorf\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41622061111\",\n" +
                "name: \"Einwohnerkontrolle\",\n" +
                "address: \"4600 Olten\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41627754848\",\n" +
                "category: \"Windows\",\n" +
                "name: \"Fenstersanierungs AG\",\n" +
                "address: \"Birren 17, 5703 Seon\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41620000007\",\n" +
                "category: \"Hairdresser\",\n" +
                "emoji: \"\ud83d\udc87\ud83c\udffb\",\n" +
                "name: \"Salon Lina\",\n" +
                "address: \"Musterstrasse 7, 9999 Musterdorf\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41628672080\",\n" +
                "category: \"Power supply\",\n" +
                "emoji: \"\ud83c\udfdb\",\n" +
                "name: \"Elektra Mettauertal und Umgebung\",\n" +
                "address: \"Hauptstrasse 164, 5277 Hottwil\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41628868888\",\n" +
                "name: \"Kantonspolizei Aargau\",\n" +
                "address: \"L\u00e4nzert 10, 5503 Schafisheim\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41714467111\",\n" +
                "category: \"Pizzeria\",\n" +
                "emoji: \"\ud83c\udf55\ud83c\udf74\",\n" +
                "name: \"Pizzeria da Antonio\",\n" +
                "address: \"Hauptstrasse 39, 9323 Steinach\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41719955570\",\n" +
                "name: \"Wohngruppe 1\",\n" +
                "address: \"Schwalbenstrasse 18, 8374 Dussnang\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41760000008\",\n" +
                "category: \"Cosmetic institute\",\n" +
                "emoji: \"\ud83d\udc63\ud83d\udc84\",\n" +
                "name: \"Studio Esempio\",\n" +
                "address: \"via Esempio 8, 6999 Esempiovilla\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41760000009\",\n" +
                "category: \"Taxi\",\n" +
                "emoji: \"\ud83d\ude95\",\n" +
                "name: \"Esempio Trasporti\",\n" +
                "address: \"via Esempio 9, 6999 Esempiovilla\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41760000010\",\n" +
                "category: \"Hairdresser\",\n" +
                "emoji: \"\ud83d\udc87\ud83c\udffb\",\n" +
                "name: \"Salon Exemple\",\n" +
                "address: \"rue de l'Exemple 10, 1000 Exempleville\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41786999057\",\n" +
                "name: \"Taxi Navette Low Cost\",\n" +
                "address: \"chemin de la Tour-Grise 16, 1007 Lausanne\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41787236364\",\n" +
                "category: \"Cosmetic institute\",\n" +
                "emoji: \"\ud83d\udc84\",\n" +
                "name: \"Institut Zazen\",\n" +
                "address: \"route des Aunaires 15B, 1870 Monthey\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41788129639\",\n" +
                "name: \"B\u00e9trisey et Albrecht Vins S\u00e0rl\",\n" +
                "address: \"avenue Saint-Fran\u00e7ois 2, 1950 Sion\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41780000011\",\n" +
                "category: \"Bicycles\",\n" +
                "emoji: \"\ud83d\udeb2\",\n" +
                "name: \"Muster Bikes\",\n" +
                "address: \"Musterstrasse 11, 9999 Musterdorf\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41789718923\",\n" +
                "category: \"Electric installations\",\n" +
                "emoji: \"\u26a1\ufe0f\",\n" +
                "name: \"Electricit\u00e9 Gillabert & Cie\",\n" +
                "address: \"chemin d'Arche 23A, 1870 Monthey\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41790000012\",\n" +
                "category: \"Horticulture and yard maintenance\",\n" +
                "name: \"Exemple Marc\",\n" +
                "address: \"rue de l'Exemple 12, 1000 Exempleville\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41793003748\",\n" +
                "category: \"Automotive engineering\",\n" +
                "name: \"Reber Paul AG\",\n" +
                "address: \"Hauptstrasse 58, 6170 Sch\u00fcpfheim\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41793126494\",\n" +
                "name: \"TAXI DEA\",\n" +
                "address: \"rue Industrielle 24, 1820 Montreux\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41795125394\",\n" +
                "category: \"Wine wine trade\",\n" +
                "emoji: \"\ud83c\udf77\",\n" +
                "name: \"Vinodor S\u00e0rl\",\n" +
                "address: \"rue de l'Eglise 13, 1425 Onnens VD\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41790000013\",\n" +
                "category: \"Transport\",\n" +
                "emoji: \"\ud83d\ude9a\",\n" +
                "name: \"Exemple Logistique\",\n" +
                "address: \"rue de l'Exemple 13, 1000 Exempleville\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41796223399\",\n" +
                "category: \"Tool\",\n" +
                "name: \"Eiger Diamant AG\",\n" +
                "address: \"Grossackerweg 24, 3274 Merzligen\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41790000014\",\n" +
                "category: \"Construction and civil engineering\",\n" +
                "emoji: \"\ud83c\udfd7\",\n" +
                "name: \"Exemple Construction\",\n" +
                "address: \"rue de l'Exemple 14, 1000 Exempleville\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41790000015\",\n" +
                "category: \"Tinsmith\",\n" +
                "name: \"Muster Spenglerei\",\n" +
                "address: \"Musterstrasse 15, 9999 Musterdorf\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41790000016\",\n" +
                "category: \"Horticulture and yard maintenance\",\n" +
                "name: \"Muster Garten\",\n" +
                "address: \"Musterstrasse 16, 9999 Musterdorf\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41790000017\",\n" +
                "category: \"Painting\",\n" +
                "name: \"Exemple Claire\",\n" +
                "address: \"rue de l'Exemple 17, 1000 Exempleville\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41797730440\",\n" +
                "category: \"Hairdresser\",\n" +
                "emoji: \"\ud83d\udc87\ud83c\udffb\ud83d\udc85\ud83c\udffb\",\n" +
                "name: \"Faudra Tif Hair\",\n" +
                "address: \"rue Centrale 23, 1983 Evol\u00e8ne\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41800868086\",\n" +
                "category: \"Publisher\",\n" +
                "name: \"localsearch\",\n" +
                "address: \"Schanzenstrasse 4C, 3008 Bern\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41844277277\",\n" +
                "category: \"Insurance\",\n" +
                "emoji: \"\ud83e\udd12\",\n" +
                "name: \"CSS Versicherung\",\n" +
                "address: \"Tribschenstrasse 21, 6005 Luzern\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41848733733\",\n" +
                "name: \"ALL CONSULTING AG\",\n" +
                "address: \"Via Sela 5, 7500 St. Moritz\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41917514145\",\n" +
                "category: \"Interior fittings\",\n" +
                "emoji: \"\ud83d\udcd0\ud83d\udecb\",\n" +
                "name: \"SPAZIO AMBIENTE SA\",\n" +
                "address: \"via Serafino Balestra 4, 6600 Locarno\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41917911111\",\n" +
                "category: \"Painting\",\n" +
                "name: \"Senn Pittura Sagl\",\n" +
                "address: \"via ai Molini 47, 6616 Losone\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "},\n" +
                "{\n" +
                "phone_number: \"+41910000018\",\n" +
                "category: \"Villa\",\n" +
                "name: \"Villa Esempio\",\n" +
                "address: \"via Esempio 18, 6999 Esempiovilla\",\n" +
                "type: \"B\",\n" +
                "action: \"A\"\n" +
                "}\n" +
                "]\n" +
                "}\n";
        // Gson builds the object graph by reflection from the CallerInfos class, filling the
        // nested meta object and the data list. Keys with no matching field are silently skipped
        // rather than reported, so a mistyped key in the literal loses that value without any
        // error.
        return gson.fromJson(gsonString, CallerInfos.class);
    }
}
