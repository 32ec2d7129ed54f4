/*
 * Declares a class with no fields or methods of its own.
 */
package androidx;

public class EmptyHolder {}
