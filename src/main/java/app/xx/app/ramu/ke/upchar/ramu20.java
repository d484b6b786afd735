/*
 * Shows string resource ramu20, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu20 extends ramu1 {
}
