/*
 * Shows string resource ramu13, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu13 extends ramu1 {
}
