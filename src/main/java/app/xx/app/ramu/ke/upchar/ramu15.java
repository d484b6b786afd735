/*
 * Shows string resource ramu15, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu15 extends ramu1 {
}
