// Stand-in for the AIR runtime's Java extension API (com.adobe.fre), which the runtime brings
// itself: compiled with the code and left out of the extension's jar.
package com.adobe.fre;

/** What the runtime instantiates when it loads an extension. */
public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
