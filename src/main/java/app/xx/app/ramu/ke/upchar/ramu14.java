/*
 * Shows string resource ramu14, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu14 extends ramu1 {
}
