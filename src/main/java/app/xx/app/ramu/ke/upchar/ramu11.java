/*
 * Shows string resource ramu11, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu11 extends ramu1 {
}
