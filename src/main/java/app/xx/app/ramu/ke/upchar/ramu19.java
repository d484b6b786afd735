/*
 * Shows string resource ramu19, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu19 extends ramu1 {
}
