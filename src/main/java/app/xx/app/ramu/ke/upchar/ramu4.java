/*
 * Shows string resource ramu4, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu4 extends ramu1 {
}
