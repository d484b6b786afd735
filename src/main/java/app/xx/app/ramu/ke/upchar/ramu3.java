/*
 * Shows string resource ramu3, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu3 extends ramu1 {
}
