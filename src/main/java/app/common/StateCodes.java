/*
 * Declares two short constants, 1 and 2, shared as implicitly static interface fields.
 */
package app.common;

public interface StateCodes {
    
    short CODE_ONE = 1;
    
    short CODE_TWO = 2;
}
