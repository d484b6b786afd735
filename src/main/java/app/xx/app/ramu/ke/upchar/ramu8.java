/*
 * Shows string resource ramu8, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu8 extends ramu1 {
}
