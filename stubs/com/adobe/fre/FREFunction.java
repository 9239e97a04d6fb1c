// Stand-in for the AIR runtime's Java extension API (com.adobe.fre), which the runtime brings
// itself: compiled with the code and left out of the extension's jar.
package com.adobe.fre;

/** A native function that ActionScript calls by the name its context registers. */
public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
