/*
 * Shows string resource ramu6, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu6 extends ramu1 {
}
