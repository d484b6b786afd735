/*
 * Shows string resource ramu5, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu5 extends ramu1 {
}
