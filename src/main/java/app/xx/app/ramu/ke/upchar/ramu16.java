/*
 * Shows string resource ramu16, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu16 extends ramu1 {
}
