// Stand-in for the Insider marketing SDK (no registry serves it): the signed-in user's identifiers.
package com.useinsider.insider;

public class InsiderUser {
    InsiderIdentifiers identifiers;

    public void login(InsiderIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public void logout() {
        identifiers = null;
    }
}
