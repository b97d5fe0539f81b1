/*
 * Mutable holder of a name string and a value string, readable through the public fields or the
 * accessors.
 */
package app.model2;

public class NameValuePair {
    public String name;
    public String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
    public void setName(String name) { this.name = name;   }
    public String getName() {
        return name;
    }
}
