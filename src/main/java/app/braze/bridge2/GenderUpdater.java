/*
 * Kotlin one-argument function that takes a BrazeUser and passes it with the stored Gender to a
 * static helper on either the JavaScript interface base or the plugin class. The helper's result
 * is returned.
 */
package app.braze.bridge2;

import com.braze.BrazeUser;
import com.braze.brazeplugin.BrazePlugin;
import com.braze.enums.Gender;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

// Applies a gender to a user; kind selects which call is made.
public final class GenderUpdater implements Function1 {

    public GenderUpdater(Gender gender, int kind) {
        this.kind = kind;
        this.gender = gender;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 routes to UserJavascriptInterfaceBase; any other kind goes to BrazePlugin.
        switch (kind) {
            case 0:
                return UserJavascriptInterfaceBase.C(gender, (BrazeUser) obj);
            default:
                return BrazePlugin.i(gender, (BrazeUser) obj);
        }
    }

    public final int kind;
    public final Gender gender;
}
