/* Stand-in for the analytics service's event: a name and attributes, which Answers logs. */
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AnswersEvent<T extends AnswersEvent<T>> {
    private String name = "";
    private final Map<String, String> attributes = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T putCustomAttribute(String key, String value) {
        attributes.put(key, value);
        return (T) this;
    }

    public void putContentName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "\"" + name + "\" " + attributes;
    }
}
