/*
 * Shows string resource ramu18, which ramu1 looks up by class name.
 */
package app.xx.app.ramu.ke.upchar;

public class ramu18 extends ramu1 {
}
