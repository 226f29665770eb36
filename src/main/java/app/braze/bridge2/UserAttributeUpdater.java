/*
 * Holds three values for one of two user updates, chosen by which constructor ran. One shape is an
 * Integer, a Month and an Integer for UserJavascriptInterfaceBase.j; the other is a String and two
 * Doubles for UserJavascriptInterfaceBase.l. Fields are typed Object and Number so both shapes
 * fit, and invoke casts them back according to kind.
 */
package app.braze.bridge2;

import com.braze.BrazeUser;
import com.braze.enums.Month;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

// Applies a three-value attribute update to a user; the constructor used decides which one.
public final class UserAttributeUpdater implements Function1 {

    public UserAttributeUpdater(Integer firstArg, Month secondArg, Integer thirdArg) {
        kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    // These casts match only what the kind 0 constructor stored; a kind 0 instance
                    // never holds Doubles here.
                    Integer third = (Integer) this.thirdArg;
                    BrazeUser user = (BrazeUser) obj;
                    return UserJavascriptInterfaceBase.j((Integer) firstArg, (Month) this.secondArg, third, user);
                }
            default:
                {
                    Double second = (Double) this.secondArg;
                    BrazeUser user = (BrazeUser) obj;
                    Double third = (Double) this.thirdArg;
                    return UserJavascriptInterfaceBase.l((String) firstArg, third, second, user);
                }
        }
    }

    /**
     * Sets kind to 1 and stores the doubles with thirdArg first. Because invoke passes thirdArg
     * before secondArg, l receives the two doubles in the order given to this constructor.
     */
    public UserAttributeUpdater(String firstArg, Double thirdArg, Double secondArg) {
        kind = 1;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Number thirdArg;
}
