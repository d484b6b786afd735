/*
 * Shows string resource ramu22, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu22 extends ramu1 {
}
