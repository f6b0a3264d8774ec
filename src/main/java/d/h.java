/*
 * Holds a reference of type i, a key and an e.a_2 value, and implements c_2's two methods on them.
 * a looks up the key's code in b.b and throws an IllegalStateException for a key with no code.
 * Otherwise it calls b.b with the code, d and the input while the key sits in the list b.d_3. b()
 * calls b.f with the key.
 */
package d;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class h extends c_2 {
    public final int a;
    public final i b;
    public final String c;
    public final e.a_2 d;

    public h(i registry, String key, e.a_2 contract, int kind) {
        this.a = kind;
        this.b = registry;
        this.c = key;
        this.d = contract;
    }

    @Override
    public final void a(Object input) {
        switch (this.a) {
            case 0:
                i registry = this.b;
                LinkedHashMap codeByKey = registry.b;
                String key = this.c;
                Object code = codeByKey.get(key);

                e.a_2 contract = this.d;
                // A key with no code in b.b cannot be launched, and the message names both d and
                // the input.
                if (code == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch()."
                            .toString());
                }

                // The stored code must be a Number, and its int value becomes the request code.
                int requestCode = ((Number) code).intValue();
                ArrayList keysInFlight = registry.d_3;
                // The key is added before the call so that it is listed while b.b runs. If any
                // exception escapes, the key is taken out again and the exception rethrown,
                // leaving b.d_3 with the same contents as before.
                keysInFlight.add(key);
                try {
                    registry.b(requestCode, contract, input);
                } catch (Exception ex) {
                    keysInFlight.remove(key);
                    throw ex;
                }
                break;
            // Any kind other than 0 runs the same steps as kind 0.
            default:
                i registry2 = this.b;
                LinkedHashMap codeByKey2 = registry2.b;
                String key2 = this.c;
                Object code2 = codeByKey2.get(key2);

                e.a_2 contract2 = this.d;
                if (code2 == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract2 + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch()."
                            .toString());
                }

                int requestCode2 = ((Number) code2).intValue();
                ArrayList keysInFlight2 = registry2.d_3;
                keysInFlight2.add(key2);
                try {
                    registry2.b(requestCode2, contract2, input);
                } catch (Exception ex2) {
                    keysInFlight2.remove(key2);
                    throw ex2;
                }
                break;
        }
    }

    @Override
    public final void b() {
        switch (this.a) {
            case 0:
                this.b.f(this.c);
                break;
            default:
                this.b.f(this.c);
                break;
        }
    }
}
