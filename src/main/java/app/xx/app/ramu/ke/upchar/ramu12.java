/*
 * Shows string resource ramu12, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu12 extends ramu1 {
}
