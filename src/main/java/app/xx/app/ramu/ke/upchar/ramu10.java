/*
 * Shows string resource ramu10, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu10 extends ramu1 {
}
