/* Stand-in for the analytics service's event, under its shrunk names: a name and attributes,
 * which b_2 logs. */
package com.crashlytics.android.c;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class d_2<T extends d_2<T>> {
    private String name = "";
    private final Map<String, String> attributes = new LinkedHashMap<>();

    /** Puts an attribute. */
    @SuppressWarnings("unchecked")
    public T b(String key, String value) {
        attributes.put(key, value);
        return (T) this;
    }

    /** Names the event. */
    public void e(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "\"" + name + "\" " + attributes;
    }
}
