// Stand-in for the AIR runtime's Java extension API (com.adobe.fre), which the runtime brings
// itself: compiled with the code and left out of the extension's jar.
package com.adobe.fre;

/** Thrown when an FREObject is read as a type that it does not hold. */
public class FRETypeMismatchException extends Exception {
}
