/*
 * Carries a name and a string array. When invoked with a BrazeUser, both go with the user to a
 * static helper on the JavaScript interface base or the plugin class, and that helper's result is
 * returned.
 */
package app.braze.bridge2;

import com.braze.BrazeUser;
import com.braze.brazeplugin.BrazePlugin;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

// Applies a string array update to a user; kind selects which call is made.
public final class StringArrayUserUpdater implements Function1 {

    public StringArrayUserUpdater(int kind, String name, String[] values) {
        this.kind = kind;
        this.name = name;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 selects UserJavascriptInterfaceBase.v; any other value selects BrazePlugin.z.
        switch (kind) {
            case 0:
                return UserJavascriptInterfaceBase.v(name, values, (BrazeUser) obj);
            default:
                return BrazePlugin.z(name, values, (BrazeUser) obj);
        }
    }

    public final int kind;
    public final String name;
    public final String values[];
}
