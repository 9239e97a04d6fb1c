// Stand-in for the AIR runtime's Java extension API (com.adobe.fre), which the runtime brings
// itself: compiled with the code and left out of the extension's jar.
package com.adobe.fre;

/** An ActionScript value passed to or returned from a native function. */
public class FREObject {
    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    /**
     * Never throws here, unlike AIR's, which can throw FREWrongThreadException.
     */
    public static FREObject newObject(boolean value) {
        return new FREObject(value);
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public String getAsString() throws FRETypeMismatchException {
        if (!(value instanceof String)) {
            throw new FRETypeMismatchException();
        }
        return (String) value;
    }

    public boolean getAsBool() throws FRETypeMismatchException {
        if (!(value instanceof Boolean)) {
            throw new FRETypeMismatchException();
        }
        return (Boolean) value;
    }
}
