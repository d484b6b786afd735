/*
 * Shows string resource ramu21, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu21 extends ramu1 {
}
