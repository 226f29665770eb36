// Stand-in for the Insider marketing SDK (no registry serves it): an event name with its parameters.
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsiderEvent {
    final String name;
    final Map<String, Object> parameters = new LinkedHashMap<>();

    InsiderEvent(String name) {
        this.name = name;
    }

    public InsiderEvent addParameterWithBoolean(String key, boolean value) { parameters.put(key, value); return this; }
    public InsiderEvent addParameterWithDouble(String key, double value) { parameters.put(key, value); return this; }
    public InsiderEvent addParameterWithInt(String key, int value) { parameters.put(key, value); return this; }
    public InsiderEvent addParameterWithString(String key, String value) { parameters.put(key, value); return this; }
    public InsiderEvent addParameterWithArray(String key, String[] value) { parameters.put(key, value); return this; }

    /**
     * Does nothing: tagEvent already recorded the event, whereas the real SDK sends it on build.
     */
    public void build() {
    }
}
