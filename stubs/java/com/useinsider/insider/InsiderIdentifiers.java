// Stand-in for the Insider marketing SDK (no registry serves it): the identifiers of a user.
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderIdentifiers {
    final Map<String, String> values = new LinkedHashMap<>();

    public InsiderIdentifiers addUserID(String id) { values.put("user_id", id); return this; }
    public InsiderIdentifiers addEmail(String email) { values.put("email", email); return this; }
    public InsiderIdentifiers addCustomIdentifier(String key, String value) { values.put(key, value); return this; }
}
