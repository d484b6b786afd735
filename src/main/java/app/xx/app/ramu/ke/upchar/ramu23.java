/*
 * Shows string resource ramu23, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu23 extends ramu1 {
}
